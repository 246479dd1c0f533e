/*
 * Shows three coupon fragments in a ViewPager, switched either by swiping or by tapping one of
 * three tab views. A sliding indicator one third of the screen wide follows the pager's scroll
 * offset. Each page selection recolors the three tab labels so the current one is highlighted. Tab
 * taps only call setCurrentItem, and the page change listener then updates the indicator and the
 * label colors.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MineOrderAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.fragment.mine.MineCouponAlreadyUseCardComlunmFragment;
import com.ralderia.yijinyigou.fragment.mine.MineCouponNoUseCardComlunmFragment;
import com.ralderia.yijinyigou.fragment.mine.MineCouponOverDateCardComlunmFragment;

import java.util.ArrayList;

public class MineCouponActivity extends BaseActivity {


    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_coupon_fragment_viewpager)
    ViewPager mine_coupon_fragment_viewpager;
    @BindView(R.id.mine_coupon_fragment_no_user_text_tv)
    TextView mine_coupon_fragment_no_user_text_tv;
    @BindView(R.id.mine_coupon_fragment_already_user_text_tv)
    TextView mine_coupon_fragment_already_user_text_tv;
    @BindView(R.id.mine_coupon_fragment_over_date_text_tv)
    TextView mine_coupon_fragment_over_date_text_tv;
    @BindView(R.id.mine_coupon_fragment_view)
    View mine_coupon_fragment_view;
    @BindView(R.id.mine_coupon_fragment_rv)
    RelativeLayout mine_coupon_fragment_rv;
    /**
     * The order of adds here sets the pager indices: 0 is the NoUse fragment, 1 AlreadyUse and 2
     * OverDate. The tab clicks and onPageSelected both rely on this order.
     */
    private ArrayList<Fragment> totalFragment = new ArrayList<>();
    private MineCouponAlreadyUseCardComlunmFragment mineCouponAlreadyUseCardComlunmFragment;
    private MineCouponNoUseCardComlunmFragment mineCouponNoUseCardComlunmFragment;
    private MineCouponOverDateCardComlunmFragment mineCouponOverDateCardComlunmFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_coupon);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        title_back_tv.setText(R.string.coupon);

        // The indicator width is a third of the screen, so each of the three tabs gets one slot.
        mine_coupon_fragment_rv.getLayoutParams().width = getMetricseWidth() / 3;

        mineCouponAlreadyUseCardComlunmFragment = new MineCouponAlreadyUseCardComlunmFragment();
        mineCouponNoUseCardComlunmFragment = new MineCouponNoUseCardComlunmFragment();
        mineCouponOverDateCardComlunmFragment = new MineCouponOverDateCardComlunmFragment();


        totalFragment.add(mineCouponNoUseCardComlunmFragment);
        totalFragment.add(mineCouponAlreadyUseCardComlunmFragment);
        totalFragment.add(mineCouponOverDateCardComlunmFragment);


        MineOrderAdapter adapter = new MineOrderAdapter(getSupportFragmentManager(), totalFragment, this);
        mine_coupon_fragment_viewpager.setAdapter(adapter);

        mine_coupon_fragment_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // The indicator x is the start of the page's slot plus a third of the drag
                // distance, so a full page swipe moves it exactly one slot. For example, with
                // width 1080, position 1 and offset 540 px: 1*1080/3 + 540/3 = 360 + 180 = 540.
                mine_coupon_fragment_rv.setX(position * getMetricseWidth() / 3 + positionOffsetPixels / 3);

            }

            public void onPageSelected(int position) {

                // initTextView highlights its first argument and dims the other two, so each
                // branch passes the selected page's label first.
                if (position == 0) {

                    initTextView(mine_coupon_fragment_no_user_text_tv,
                            mine_coupon_fragment_already_user_text_tv,
                            mine_coupon_fragment_over_date_text_tv);


                } else if (position == 1) {

                    initTextView(mine_coupon_fragment_already_user_text_tv,
                            mine_coupon_fragment_over_date_text_tv,
                            mine_coupon_fragment_no_user_text_tv);

                } else if (position == 2) {

                    initTextView(mine_coupon_fragment_over_date_text_tv,
                            mine_coupon_fragment_no_user_text_tv,
                            mine_coupon_fragment_already_user_text_tv);

                }
            }

            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The parameter names mark positions only: the first view gets the highlight color and the
     * second and third get the dimmed color, whichever views are passed.
     */
    private void initTextView(TextView mine_coupon_fragment_no_user_text_tv,
                              TextView mine_coupon_fragment_already_user_text_tv,
                              TextView mine_coupon_fragment_over_date_text_tv) {

        mine_coupon_fragment_no_user_text_tv.setTextColor(getResources().getColor(R.color.color_text_color));
        mine_coupon_fragment_already_user_text_tv.setTextColor(getResources().getColor(R.color.color_565656));
        mine_coupon_fragment_over_date_text_tv.setTextColor(getResources().getColor(R.color.color_565656));

    }


    @OnClick({R.id.title_back_iv, R.id.mine_coupon_fragment_no_user_lv, R.id.mine_coupon_fragment_already_use_lv,
            R.id.mine_coupon_fragment_over_date_lv})
    public void OnClick(View view) {

        switch (view.getId()) {

            // 返回
            case R.id.title_back_iv:

                finish();

                break;
            case R.id.mine_coupon_fragment_no_user_lv:

                // When the page actually changes, the listener added in onCreate moves the
                // highlight and the indicator.
                mine_coupon_fragment_viewpager.setCurrentItem(0);

                break;
            case R.id.mine_coupon_fragment_already_use_lv:

                mine_coupon_fragment_viewpager.setCurrentItem(1);

                break;
            case R.id.mine_coupon_fragment_over_date_lv:

                mine_coupon_fragment_viewpager.setCurrentItem(2);

                break;
        }

    }

}
