/*
 * Shows three order pages in a swipeable pager, with three text labels and an indicator strip one
 * third of the screen wide. Swiping slides the strip along with the scroll, and the labels are
 * recolored when a page is selected. Tapping a label jumps the pager to that page, which fires the
 * same listener. The pager, labels and indicator are set up only when isLogin() returns false;
 * otherwise none of them are configured.
 */
package com.ralderia.yijinyigou.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MineOrderAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.fragment.order.MineOrderAllFragment3;
import com.ralderia.yijinyigou.fragment.order.MineOrderAlreadyCompleteFragment3;
import com.ralderia.yijinyigou.fragment.order.MineOrderWaitReceiveFragment3;

import java.util.ArrayList;

public class MineSure2Activity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.mine_sure2order_wait_receive_tv)
    TextView mineSure2orderWaitReceiveTv;
    @BindView(R.id.mine_sure2_all_tv)
    TextView mineSure2AllTv;
    @BindView(R.id.mine_sure2order_already_complete_tv)
    TextView mineSure2orderAlreadyCompleteTv;
    @BindView(R.id.mine_sure2record_view)
    View mineSure2recordView;
    @BindView(R.id.mine_sure2record_view_rv)
    RelativeLayout mineSure2recordViewRv;
    @BindView(R.id.mine_sure2order_viewpager)
    ViewPager mineSure2orderViewpager;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    /**
     * Holds the pages at indices 0, 1 and 2. These are the same indices that the label clicks and
     * onPageSelected use.
     */
    private ArrayList<Fragment> totalFragment;
    private MineOrderAllFragment3 mineOrderAllFragment;
    private MineOrderWaitReceiveFragment3 mineOrderWaitReceiveFragment;
    private MineOrderAlreadyCompleteFragment3 mineOrderAlreadyCompleteFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_sure2);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("稳赚金订单");
        totalFragment = new ArrayList<>();
        if (!isLogin()) {
            // Makes the indicator one third of the screen width, so three slots fill the width.
            // The scroll listener moves it in the same width/3 unit.
            mineSure2recordViewRv.getLayoutParams().width = getMetricseWidth() / 3;
            // Page 0 is the starting page, so its label starts highlighted and the other two start
            // muted.
            initTextView(mineSure2AllTv, mineSure2orderWaitReceiveTv, mineSure2orderAlreadyCompleteTv);
            mineOrderAllFragment = new MineOrderAllFragment3();
            mineOrderWaitReceiveFragment = new MineOrderWaitReceiveFragment3();
            mineOrderAlreadyCompleteFragment = new MineOrderAlreadyCompleteFragment3();
            totalFragment.add(mineOrderAllFragment);
            totalFragment.add(mineOrderWaitReceiveFragment);
            totalFragment.add(mineOrderAlreadyCompleteFragment);
            // The adapter is given the same fragment list built above, in the order all,
            // wait-receive, already-complete.
            MineOrderAdapter adapter = new MineOrderAdapter(getSupportFragmentManager(), totalFragment, MineSure2Activity.this);
            mineSure2orderViewpager.setAdapter(adapter);
            mineSure2orderViewpager.setOffscreenPageLimit(0);
            mineSure2orderViewpager.setCurrentItem(0);

            mineSure2orderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Moves the indicator by one third of the pager's pixel offset, so a full page
                    // swipe shifts it by exactly one slot. The math uses integers: with width
                    // 1080, position 1 and offset 540 px, x = 1*1080/3 + 540/3 = 360 + 180 = 540.
                    mineSure2recordViewRv.setX(position * getMetricseWidth() / 3 + positionOffsetPixels / 3);
                }

                @Override
                public void onPageSelected(int position) {
                    // The first argument passed to initTextView is highlighted, and the other two
                    // get the same muted color, so their order does not matter. A position outside
                    // 0–2 leaves the colors unchanged.
                    if (position == 0) {
                        initTextView(mineSure2AllTv, mineSure2orderWaitReceiveTv, mineSure2orderAlreadyCompleteTv);
                    } else if (position == 1) {
                        initTextView(mineSure2orderWaitReceiveTv, mineSure2AllTv, mineSure2orderAlreadyCompleteTv);
                    } else if (position == 2) {
                        initTextView(mineSure2orderAlreadyCompleteTv, mineSure2orderWaitReceiveTv, mineSure2AllTv);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }


    /**
     * Sets the highlight color on one label and the muted color on the other two. Every call
     * reapplies all three colors, so calling it again for the same page is harmless.
     */
    private void initTextView(TextView selectViewText, TextView secondNoSelectViewText, TextView threeNoSelectViewText) {
        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        secondNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
        threeNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
    }

    @OnClick({R.id.title_back_iv, R.id.mine_sure2_all_tv, R.id.mine_sure2order_wait_receive_tv,
            R.id.mine_sure2order_already_complete_tv})
    public void onViewClicked(View view) {
        // Tapping a label only changes the pager page. The page-change listener then moves the
        // indicator and recolors the labels, and the back icon closes the screen.
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_sure2_all_tv:
                mineSure2orderViewpager.setCurrentItem(0);
                break;
            case R.id.mine_sure2order_wait_receive_tv:
                mineSure2orderViewpager.setCurrentItem(1);
                break;
            case R.id.mine_sure2order_already_complete_tv:
                mineSure2orderViewpager.setCurrentItem(2);
                break;
        }
    }
}
