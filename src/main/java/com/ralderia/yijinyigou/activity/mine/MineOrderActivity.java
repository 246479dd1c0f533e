/*
 * Shows the user's orders in four swipeable tabs, each a fragment in a ViewPager. Above the pager,
 * an indicator bar a quarter of the screen wide slides with the swipe, and the selected tab's
 * label gets the highlight color. Tapping a label jumps to its page. The launching Intent must
 * carry a "state" extra, which picks the starting page.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentListctivity;
import com.ralderia.yijinyigou.adapter.MineOrderAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.fragment.mine.MineOrderAllFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderAlreadyCompleteFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderAlreadyPayFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderWaitReceiveFragment;

import java.util.ArrayList;

public class MineOrderActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_order_all_tv)
    TextView mine_order_all_tv;
    @BindView(R.id.mine_order_already_pay_tv)
    TextView mine_order_already_pay_tv;
    @BindView(R.id.mine_order_wait_receive_tv)
    TextView mine_order_wait_receive_tv;
    @BindView(R.id.mine_order_already_complete_tv)
    TextView mine_order_already_complete_tv;
    @BindView(R.id.mine_record_view)
    View mine_record_view;
    @BindView(R.id.mine_order_viewpager)
    ViewPager mine_order_viewpager;
    @BindView(R.id.mine_record_view_rv)
    RelativeLayout mine_record_view_rv;
    private MineOrderAllFragment mineOrderAllFragment;
    private MineOrderAlreadyPayFragment mineOrderAlreadyPayFragment;
    private MineOrderWaitReceiveFragment mineOrderWaitReceiveFragment;
    private MineOrderAlreadyCompleteFragment mineOrderAlreadyCompleteFragment;
    private int measureWidth = 0;
    /**
     * List position is the page index: 0 all, 1 already pay, 2 wait receive, 3 already complete;
     * click handlers, onPageSelected and the start-state mapping all rely on this order.
     */
    private ArrayList<Fragment> totalFragment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.order);
        ViewGroup.LayoutParams layoutParams = mine_record_view_rv.getLayoutParams();
        // Each of the four tabs gets a quarter of the screen width, so the indicator spans one
        // tab.
        layoutParams.width = (getMetricseWidth() / 4);
        // Page 0 is highlighted first because the pager starts there.
        initTextView(mine_order_all_tv, mine_order_already_pay_tv, mine_order_wait_receive_tv, mine_order_already_complete_tv);
        mineOrderAllFragment = new MineOrderAllFragment();
        mineOrderAlreadyPayFragment = new MineOrderAlreadyPayFragment();
        mineOrderWaitReceiveFragment = new MineOrderWaitReceiveFragment();
        mineOrderAlreadyCompleteFragment = new MineOrderAlreadyCompleteFragment();
        totalFragment.add(mineOrderAllFragment);
        totalFragment.add(mineOrderAlreadyPayFragment);
        totalFragment.add(mineOrderWaitReceiveFragment);
        totalFragment.add(mineOrderAlreadyCompleteFragment);
        MineOrderAdapter adapter = new MineOrderAdapter(getSupportFragmentManager(), totalFragment, this);
        mine_order_viewpager.setAdapter(adapter);
        mine_order_viewpager.setOffscreenPageLimit(0);
        mine_order_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator by a quarter of the swipe distance. With a 1080px screen,
                // position 1 and 540px offset: 1080*1/4 + 540/4 = 270 + 135 = 405. Integer
                // division drops any remainder.
                mine_record_view_rv.setX(getMetricseWidth() * position / 4 + positionOffsetPixels / 4);
            }

            @Override
            public void onPageSelected(int position) {
                // The first argument is the tab to highlight; the other three are greyed, so each
                // branch names the selected page's label first.
                if (position == 0) {
                    initTextView(mine_order_all_tv, mine_order_already_pay_tv, mine_order_wait_receive_tv, mine_order_already_complete_tv);
                } else if (position == 1) {
                    initTextView(mine_order_already_pay_tv, mine_order_all_tv, mine_order_wait_receive_tv, mine_order_already_complete_tv);
                } else if (position == 2) {
                    initTextView(mine_order_wait_receive_tv, mine_order_already_pay_tv, mine_order_all_tv, mine_order_already_complete_tv);
                } else if (position == 3) {
                    initTextView(mine_order_already_complete_tv, mine_order_already_pay_tv, mine_order_wait_receive_tv, mine_order_all_tv);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Maps the state extra to a page: "all" to 0, "send_goods" to 1, "wait_goods" to 2,
        // "wait_pay" to 3; any other value leaves page 0.
        if (getIntent().getStringExtra("state").equals("all")) {
            mine_order_viewpager.setCurrentItem(0);
        } else if (getIntent().getStringExtra("state").equals("wait_goods")) {
            mine_order_viewpager.setCurrentItem(2);
        } else if (getIntent().getStringExtra("state").equals("wait_pay")) {
            mine_order_viewpager.setCurrentItem(3);
        } else if (getIntent().getStringExtra("state").equals("send_goods")) {
            mine_order_viewpager.setCurrentItem(1);
        }
    }

    /**
     * Gives one label color_text_color and the other three color_565656; callers must pass all
     * four labels, each once.
     */
    private void initTextView(TextView selectViewText, TextView fristNoSelectViewText, TextView secondNoSelectViewText, TextView threeNoSelectViewText) {
        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        fristNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
        secondNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
        threeNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
    }

    @OnClick({R.id.title_back_iv, R.id.mine_order_back_buy_tv, R.id.mine_order_all_tv, R.id.mine_order_already_pay_tv, R.id.mine_order_wait_receive_tv, R.id.mine_order_already_complete_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_order_back_buy_tv:
                startActivity(new Intent(this,GoldBuyMakeAnAppointmentListctivity.class));
                break;
            // These four cases jump to the page for the tapped label; the page-change listener
            // then updates the indicator and colors.
            case R.id.mine_order_all_tv:
                mine_order_viewpager.setCurrentItem(0);
                break;
            case R.id.mine_order_already_pay_tv:
                mine_order_viewpager.setCurrentItem(1);
                break;
            case R.id.mine_order_wait_receive_tv:
                mine_order_viewpager.setCurrentItem(2);
                break;
            case R.id.mine_order_already_complete_tv:
                mine_order_viewpager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }
}
