/*
 * Shows the user's orders as five swipeable pages in a ViewPager, with five tab labels above it
 * and a sliding indicator one fifth of the screen wide. onCreate builds the pages and adds a pager
 * listener that moves the indicator and recolours the labels. Tab clicks, the "orderType" extra
 * (read in onCreate and onNewIntent) and an "order_state" broadcast each pick a page by index.
 * Page order is all, wait receive, refund money, already pay, complete, and every index used in
 * the class follows that order. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.ralderia.yijinyigou.activity.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.ralderia.yijinyigou.fragment.mine.MineOrderAllFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderAlreadyCompleteFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderAlreadyPayFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderRefundMoneyFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderWaitReceiveFragment;

import java.util.ArrayList;
import com.ralderia.yijinyigou.constant.Constant;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.myorder_back_buy_tv)
    TextView myorderBackBuyTv;
    @BindView(R.id.my_order_all_tv)
    TextView myOrderAllTv;
    @BindView(R.id.my_order_wait_receive_tv)
    TextView myOrderWaitReceiveTv;
    @BindView(R.id.my_order_refundmoney)
    TextView myOrderRefundmoney;
    @BindView(R.id.my_order_already_pay_tv)
    TextView myOrderAlreadyPayTv;
    @BindView(R.id.my_order_already_complete_tv)
    TextView myOrderAlreadyCompleteTv;
    @BindView(R.id.my_order_record_view)
    View myOrderRecordView;
    @BindView(R.id.my_order_record_view_rv)
    RelativeLayout myOrderRecordViewRv;
    @BindView(R.id.my_order_viewpager)
    ViewPager myOrderViewpager;

    /**
     * Pages in the pager, in tab order; index i in this list is page i for every setCurrentItem
     * call and position check in the class.
     */
    private ArrayList<Fragment> totalFragment = null;

    private MineOrderAllFragment mineOrderAllFragment;
    private MineOrderAlreadyCompleteFragment mineOrderAlreadyCompleteFragment;
    private MineOrderAlreadyPayFragment mineOrderAlreadyPayFragment;
    private MineOrderRefundMoneyFragment mineOrderRefundMoneyFragment;
    private MineOrderWaitReceiveFragment mineOrderWaitReceiveFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must come before any BindView field is used below, since until then those fields
        // are null.
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("我的订单");
        totalFragment = new ArrayList<>();

        IntentFilter filter = new IntentFilter();
        filter.addAction("order_state");
        // The receiver field is initialised when the activity object is constructed, so it already
        // exists here. Passing Constant.BROADCAST_PERMISSION means only senders holding that
        // permission can deliver "order_state" to it.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        // Setup continues past this check only when isLogin() returns false. When it returns true,
        // onCreate ends here with the receiver registered but no adapter set on the pager.
        if(!isLogin()){
        }else {
            return;
        }
        // Each of the five tabs gets one fifth of the screen width; on a 1080-pixel-wide screen
        // the indicator is 216 pixels wide.
        myOrderRecordView.getLayoutParams().width = getMetricseWidth() / 5;
        // Page 0 is current at start, so its label starts highlighted.
        initTextView(myOrderAllTv, myOrderRefundmoney, myOrderAlreadyPayTv, myOrderWaitReceiveTv, myOrderAlreadyCompleteTv);
        mineOrderAllFragment = new MineOrderAllFragment();
        mineOrderRefundMoneyFragment = new MineOrderRefundMoneyFragment();
        mineOrderAlreadyPayFragment = new MineOrderAlreadyPayFragment();
        mineOrderWaitReceiveFragment = new MineOrderWaitReceiveFragment();
        mineOrderAlreadyCompleteFragment = new MineOrderAlreadyCompleteFragment();
        totalFragment.add(mineOrderAllFragment);
        totalFragment.add(mineOrderWaitReceiveFragment);
        totalFragment.add(mineOrderRefundMoneyFragment);
        totalFragment.add(mineOrderAlreadyPayFragment);
        totalFragment.add(mineOrderAlreadyCompleteFragment);
        MineOrderAdapter adapter = new MineOrderAdapter(getSupportFragmentManager(), totalFragment, MyOrderActivity.this);
        myOrderViewpager.setAdapter(adapter);
        // ViewPager raises limits below 1 to its default of 1, so one page on each side of the
        // current one is still kept alive.
        myOrderViewpager.setOffscreenPageLimit(0);
        myOrderViewpager.setCurrentItem(0);
        myOrderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator's left edge follows the swipe: page index times a fifth of the
                // width, plus a fifth of the drag offset. With width 1080, position 2 and 540
                // pixels dragged, x = 2160/5 + 540/5 = 432 + 108 = 540. Integer division drops
                // remainders.
                myOrderRecordViewRv.setX((getMetricseWidth() * position) / 5 + positionOffsetPixels / 5);
            }

            @Override
            public void onPageSelected(int position) {
                // The first argument to initTextView is the label to highlight; the other four are
                // set to the unselected colour in any order.
                if (position == 0) {
                    initTextView(myOrderAllTv, myOrderRefundmoney, myOrderAlreadyPayTv, myOrderWaitReceiveTv, myOrderAlreadyCompleteTv);
                } else if (position == 1) {
                    initTextView(myOrderWaitReceiveTv, myOrderRefundmoney, myOrderAlreadyPayTv, myOrderAllTv, myOrderAlreadyCompleteTv);
                } else if (position == 2) {
                    initTextView(myOrderRefundmoney, myOrderAlreadyPayTv, myOrderAllTv, myOrderWaitReceiveTv, myOrderAlreadyCompleteTv);
                } else if (position == 3) {
                    initTextView(myOrderAlreadyPayTv, myOrderRefundmoney, myOrderAllTv, myOrderWaitReceiveTv, myOrderAlreadyCompleteTv);
                } else if (position == 4) {
                    initTextView(myOrderAlreadyCompleteTv, myOrderRefundmoney, myOrderAlreadyPayTv, myOrderWaitReceiveTv, myOrderAllTv);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The extra picks the starting page: "alreaypay" gives 0, "waitreceive" 1, "refunmoney" 2,
        // "daiti" 3 and "complete" 4. An unknown value or a missing extra leaves page 0.
        if (getIntent().getStringExtra("orderType") != null) {
            if (getIntent().getStringExtra("orderType").equals("alreaypay")) {
                myOrderViewpager.setCurrentItem(0);
            } else if (getIntent().getStringExtra("orderType").equals("waitreceive")) {
                myOrderViewpager.setCurrentItem(1);
            } else if (getIntent().getStringExtra("orderType").equals("refunmoney")) {
                myOrderViewpager.setCurrentItem(2);
            } else if (getIntent().getStringExtra("orderType").equals("daiti")) {
                myOrderViewpager.setCurrentItem(3);
            } else if (getIntent().getStringExtra("orderType").equals("complete")) {
                myOrderViewpager.setCurrentItem(4);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the same mapping as onCreate for an intent delivered to the running activity; it
        // reads the extra from the new intent, not from getIntent().
        if (intent.getStringExtra("orderType") != null) {
            if (intent.getStringExtra("orderType").equals("alreaypay")) {
                myOrderViewpager.setCurrentItem(0);
            } else if (intent.getStringExtra("orderType").equals("waitreceive")) {
                myOrderViewpager.setCurrentItem(1);
            } else if (intent.getStringExtra("orderType").equals("refunmoney")) {
                myOrderViewpager.setCurrentItem(2);
            } else if (intent.getStringExtra("orderType").equals("daiti")) {
                myOrderViewpager.setCurrentItem(3);
            } else if (intent.getStringExtra("orderType").equals("complete")) {
                myOrderViewpager.setCurrentItem(4);
            }
        }
    }

    /**
     * Gives the first label the selected colour and the other four the unselected colour; the
     * parameter names do not limit which labels may be passed in which slot.
     */
    private void initTextView(TextView selectViewText, TextView mine_order_refundmoney, TextView fristNoSelectViewText, TextView secondNoSelectViewText
            , TextView threeNoSelectViewText){
        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        mine_order_refundmoney.setTextColor(getResources().getColor(R.color.color_565656));
        fristNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
        secondNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
        threeNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
    }

    /**
     * Each tab label jumps to its page by index, and the page listener then recolours the labels.
     * The back icon finishes the activity.
     */
    @OnClick({R.id.my_order_all_tv, R.id.my_order_wait_receive_tv, R.id.my_order_refundmoney, R.id.my_order_already_pay_tv, R.id.my_order_already_complete_tv,R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_order_all_tv:
                myOrderViewpager.setCurrentItem(0);
                break;
            case R.id.my_order_wait_receive_tv:
                myOrderViewpager.setCurrentItem(1);
                break;
            case R.id.my_order_refundmoney:
                myOrderViewpager.setCurrentItem(2);
                break;
            case R.id.my_order_already_pay_tv:
                myOrderViewpager.setCurrentItem(3);
                break;
            case R.id.my_order_already_complete_tv:
                myOrderViewpager.setCurrentItem(4);
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate. registerReceiver runs before the login check, so
        // on every path through onCreate there is a registration to undo.
        if (receiver!=null)
            unregisterReceiver(receiver);
    }

    /**
     * On an "order_state" broadcast, switches the pager to page 3, the already-pay tab; the page
     * listener then updates the labels.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The filter registered in onCreate admits only this action, so this check passes for
            // every broadcast delivered here.
            if (intent.getAction().equals("order_state")) {
                myOrderViewpager.setCurrentItem(3);
            }
        }

    };

}
