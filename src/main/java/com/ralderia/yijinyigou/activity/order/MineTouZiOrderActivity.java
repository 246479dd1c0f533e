/*
 * Hosts five order fragments in a ViewPager below a row of five tab labels, with an underline view
 * one fifth of the screen wide that slides as the pages scroll. Pages are ordered all,
 * wait-receive, refund, already-pay and complete. Tapping a label jumps to that label's page
 * index, and onPageSelected recolours the labels so the current one is highlighted. The pager, its
 * fragments and its listeners are set up only when isLogin() returns false; otherwise the screen
 * shows just the title bar.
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
import com.ralderia.yijinyigou.fragment.order.MineOrderAllFragment2;
import com.ralderia.yijinyigou.fragment.order.MineOrderAlreadyCompleteFragment2;
import com.ralderia.yijinyigou.fragment.order.MineOrderAlreadyPayFragment2;
import com.ralderia.yijinyigou.fragment.order.MineOrderRefundMoneyFragment2;
import com.ralderia.yijinyigou.fragment.order.MineOrderWaitReceiveFragment2;

import java.util.ArrayList;

/**
 * 投资金订单页面
 */

public class MineTouZiOrderActivity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.mine_touzi_all_tv)
    TextView mineTouziAllTv;
    @BindView(R.id.mine_touziorder_refundmoney)
    TextView mineTouziorderRefundmoney;
    @BindView(R.id.mine_touziorder_already_pay_tv)
    TextView mineTouziorderAlreadyPayTv;
    @BindView(R.id.mine_touziorder_wait_receive_tv)
    TextView mineTouziorderWaitReceiveTv;
    @BindView(R.id.mine_touziorder_already_complete_tv)
    TextView mineTouziorderAlreadyCompleteTv;
    @BindView(R.id.mine_touziorder_viewpager)
    ViewPager mineTouziorderViewpager;
    @BindView(R.id.mine_touzirecord_view)
    View mineTouzirecordView;
    @BindView(R.id.mine_touzirecord_view_rv)
    RelativeLayout mineTouzirecordViewRv;
    /**
     * Pages in pager order; the index of each fragment here must match the indices used in
     * onPageSelected and onViewClicked.
     */
    private ArrayList<Fragment> totalFragment;
    //全部订单fragment
    private MineOrderAllFragment2 mineOrderAllFragment;
    //待退款fragment
    private MineOrderRefundMoneyFragment2 mineOrderRefundMoneyFragment;
    //已支付fragment
    private MineOrderAlreadyPayFragment2 mineOrderAlreadyPayFragment;
    //待收货fragment
    private MineOrderWaitReceiveFragment2 mineOrderWaitReceiveFragment;
    //已完成fragment
    private MineOrderAlreadyCompleteFragment2 mineOrderAlreadyCompleteFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_tou_zi_order);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("投资金订单");
        totalFragment = new ArrayList<>();
        if (!isLogin()) {
            // The underline is one fifth of the screen wide, one slot per tab; e.g. a 1080 px wide
            // screen gives a 216 px underline.
            mineTouzirecordViewRv.getLayoutParams().width = getMetricseWidth() / 5;
            // The first page is shown at start, so the "all" label gets the highlight colour here.
            initTextView(mineTouziAllTv, mineTouziorderRefundmoney, mineTouziorderAlreadyPayTv, mineTouziorderWaitReceiveTv, mineTouziorderAlreadyCompleteTv);
            mineOrderAllFragment = new MineOrderAllFragment2();
            mineOrderRefundMoneyFragment = new MineOrderRefundMoneyFragment2();
            mineOrderAlreadyPayFragment = new MineOrderAlreadyPayFragment2();
            mineOrderWaitReceiveFragment = new MineOrderWaitReceiveFragment2();
            mineOrderAlreadyCompleteFragment = new MineOrderAlreadyCompleteFragment2();
            // The add order fixes the page indices: 0 all, 1 wait-receive, 2 refund, 3
            // already-pay, 4 complete.
            totalFragment.add(mineOrderAllFragment);
            totalFragment.add(mineOrderWaitReceiveFragment);
            totalFragment.add(mineOrderRefundMoneyFragment);
            totalFragment.add(mineOrderAlreadyPayFragment);
            totalFragment.add(mineOrderAlreadyCompleteFragment);
            MineOrderAdapter adapter = new MineOrderAdapter(getSupportFragmentManager(), totalFragment, this);
            mineTouziorderViewpager.setAdapter(adapter);
            mineTouziorderViewpager.setOffscreenPageLimit(0);
            mineTouziorderViewpager.setCurrentItem(0);
            mineTouziorderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The underline's x is the start of the current slot plus one fifth of the
                    // drag distance, using integer division. For example, on a 1080 px wide screen
                    // at position 1 with a 540 px offset, x is 216 + 108 = 324.
                    mineTouzirecordViewRv.setX(getMetricseWidth() * position / 5 + positionOffsetPixels / 5);
                }

                @Override
                public void onPageSelected(int position) {
                    // Each branch passes the selected page's label first so that it gets the
                    // highlight colour; the other four labels are dimmed.
                    if (position == 0) {
                        initTextView(mineTouziAllTv, mineTouziorderRefundmoney, mineTouziorderAlreadyPayTv, mineTouziorderWaitReceiveTv, mineTouziorderAlreadyCompleteTv);
                    } else if (position == 1) {
                        initTextView(mineTouziorderWaitReceiveTv, mineTouziorderRefundmoney, mineTouziorderAlreadyPayTv, mineTouziAllTv, mineTouziorderAlreadyCompleteTv);
                    } else if (position == 2) {
                        initTextView(mineTouziorderRefundmoney, mineTouziorderAlreadyPayTv, mineTouziAllTv, mineTouziorderWaitReceiveTv, mineTouziorderAlreadyCompleteTv);
                    } else if (position == 3) {
                        initTextView(mineTouziorderAlreadyPayTv, mineTouziorderRefundmoney, mineTouziAllTv, mineTouziorderWaitReceiveTv, mineTouziorderAlreadyCompleteTv);
                    } else if (position == 4) {
                        initTextView(mineTouziorderAlreadyCompleteTv, mineTouziorderRefundmoney, mineTouziorderAlreadyPayTv, mineTouziorderWaitReceiveTv, mineTouziAllTv);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }


    /**
     * Only the argument's place matters: the first view gets color_text_color and the other four
     * get color_565656, whatever their parameter names say.
     */
    private void initTextView(TextView selectViewText, TextView mineTouziorderRefundmoney, TextView fristNoSelectViewText, TextView secondNoSelectViewText, TextView threeNoSelectViewText) {
        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        mineTouziorderRefundmoney.setTextColor(getResources().getColor(R.color.color_565656));
        fristNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
        secondNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
        threeNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
    }

    @OnClick({R.id.title_back_iv, R.id.mine_touzi_all_tv, R.id.mine_touziorder_refundmoney, R.id.mine_touziorder_already_pay_tv,
            R.id.mine_touziorder_wait_receive_tv, R.id.mine_touziorder_already_complete_tv})
    public void onViewClicked(View view) {
        // Each label maps to its page index from the add order, so the refund label goes to page 2
        // and the wait-receive label to page 1. Changing the page fires the pager listener, which
        // recolours the labels and moves the underline.
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_touzi_all_tv://全部
                mineTouziorderViewpager.setCurrentItem(0);
                break;
            case R.id.mine_touziorder_refundmoney:
                mineTouziorderViewpager.setCurrentItem(2);
                break;
            case R.id.mine_touziorder_already_pay_tv:
                mineTouziorderViewpager.setCurrentItem(3);
                break;
            case R.id.mine_touziorder_wait_receive_tv:
                mineTouziorderViewpager.setCurrentItem(1);
                break;
            case R.id.mine_touziorder_already_complete_tv:
                mineTouziorderViewpager.setCurrentItem(4);
                break;
        }
    }
}
