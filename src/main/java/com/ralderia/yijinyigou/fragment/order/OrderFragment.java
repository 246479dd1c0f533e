/*
 * Shows the user's orders as a five-page swipeable pager under a row of tab labels, with a sliding
 * indicator and a highlighted label following the current page. onCreateView binds the views and
 * registers a broadcast receiver. Only when isLogin() returns false does it build the five child
 * fragments, hand them to MineOrderAdapter and attach page-change callbacks. Tab clicks, the
 * "order_state" broadcast and swipes all move the same ViewPager, whose onPageSelected recolors
 * the labels. Back presses open a confirm-to-quit dialog, and onResume sets shared flags in
 * Constant.
 */
package com.ralderia.yijinyigou.fragment.order;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentListctivity;
import com.ralderia.yijinyigou.adapter.MineOrderAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.fragment.mine.MineOrderAllFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderAlreadyCompleteFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderAlreadyPayFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderRefundMoneyFragment;
import com.ralderia.yijinyigou.fragment.mine.MineOrderWaitReceiveFragment;
import com.ralderia.yijinyigou.utils.StatusbarUtils;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.status_bar_fix)
    View status_bar_fix;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    @BindView(R.id.mine_order_all_tv)
    TextView mine_order_all_tv;
    @BindView(R.id.mine_order_refundmoney)
    TextView mine_order_refundmoney;
    @BindView(R.id.mine_order_already_pay_tv)
    TextView mine_order_already_pay_tv;
    @BindView(R.id.mine_order_wait_receive_tv)
    TextView mine_order_wait_receive_tv;
    @BindView(R.id.mine_order_already_complete_tv)
    TextView mine_order_already_complete_tv;
    @BindView(R.id.mine_record_view_rv)
    RelativeLayout mine_record_view_rv;
    @BindView(R.id.mine_record_view)
    View mine_record_view;
    @BindView(R.id.mine_order_viewpager)
    ViewPager mine_order_viewpager;
    /**
     * Starts true and nothing in this class changes it, so onBackPressed takes the dialog branch.
     */
    private Boolean backHandled=true;
    private  int measureWidth=0;
    /**
     * Holds the child pages in pager order; it is filled only inside the !isLogin() branch,
     * otherwise it stays empty and the pager gets no adapter.
     */
    private ArrayList<Fragment> totalFragment = null;
    private MineOrderAlreadyCompleteFragment mineOrderAlreadyCompleteFragment;
    private MineOrderAlreadyPayFragment mineOrderAlreadyPayFragment;
    //退款
    private MineOrderRefundMoneyFragment mineOrderRefundMoneyFragment;
    private MineOrderAllFragment mineOrderAllFragment;
    private MineOrderWaitReceiveFragment mineOrderWaitReceiveFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        status_bar_fix.setBackgroundResource(R.color.color_white);
        status_bar_fix.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity())));
        title_back_tv.setText("我的订单");
        title_back_iv.setVisibility(View.GONE);
        totalFragment = new ArrayList<Fragment>();

        IntentFilter filter = new IntentFilter();
        filter.addAction("order_state");
        // Registered with Constant.BROADCAST_PERMISSION, so only senders holding that permission
        // reach the receiver; the matching unregister is in onDestroy.
        getContext().registerReceiver(receiver,filter,Constant.BROADCAST_PERMISSION,null);
        if (!isLogin()) {
            // The indicator is one fifth of the screen width, one slot per tab, and onPageScrolled
            // moves it in the same fifths.
            mine_record_view_rv.getLayoutParams().width = getMetricseWidth()/5;
            //默认设置全部背景颜色
            initTextView(mine_order_all_tv,mine_order_refundmoney,mine_order_already_pay_tv,mine_order_wait_receive_tv,mine_order_already_complete_tv);
            mineOrderAllFragment = new MineOrderAllFragment();
            mineOrderRefundMoneyFragment = new MineOrderRefundMoneyFragment();
            mineOrderAlreadyPayFragment = new MineOrderAlreadyPayFragment();
            mineOrderWaitReceiveFragment = new MineOrderWaitReceiveFragment();
            mineOrderAlreadyCompleteFragment = new MineOrderAlreadyCompleteFragment();
            // The add order fixes the page indices: 0 all, 1 wait receive, 2 refund, 3 already
            // pay, 4 already complete. OnClick, onPageSelected and the receiver all depend on this
            // mapping.
            totalFragment.add(mineOrderAllFragment);
            totalFragment.add(mineOrderWaitReceiveFragment);
            totalFragment.add(mineOrderRefundMoneyFragment);
            totalFragment.add(mineOrderAlreadyPayFragment);
            totalFragment.add(mineOrderAlreadyCompleteFragment);
            //调用Adapter
            MineOrderAdapter mineOrderAdapter = new MineOrderAdapter(getChildFragmentManager(), totalFragment,getContext());
            mine_order_viewpager.setAdapter(mineOrderAdapter);
            mine_order_viewpager.setOffscreenPageLimit(0);
            mine_order_viewpager.setCurrentItem(0);
            mine_order_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Moves the indicator by one fifth of the swipe distance. For example, a 1080
                    // px wide screen at position 2 with 540 px offset gives 1080*2/5 = 432 plus
                    // 540/5 = 108, so X = 540. The integer division drops any remainder.
                    mine_record_view_rv.setX(getMetricseWidth()*(position)/5 + positionOffsetPixels/5);
                }

                @Override
                public void onPageSelected(int position) {
                    // The first argument to initTextView is the one highlighted, so each branch
                    // passes the label of the page at that index first and the other four in any
                    // order.
                    if (position==0) {
                        initTextView(mine_order_all_tv,mine_order_refundmoney,mine_order_already_pay_tv,mine_order_wait_receive_tv,mine_order_already_complete_tv);
                    }else if (position==1){
                        initTextView(mine_order_wait_receive_tv,mine_order_refundmoney,mine_order_already_pay_tv,mine_order_all_tv,mine_order_already_complete_tv);
                    }else if (position==2){
                        initTextView(mine_order_refundmoney,mine_order_already_pay_tv,mine_order_all_tv,mine_order_wait_receive_tv,mine_order_already_complete_tv);
                    }
                    else if (position==3){
                        initTextView(mine_order_already_pay_tv,mine_order_refundmoney,mine_order_all_tv,mine_order_wait_receive_tv,mine_order_already_complete_tv);
                    }else if (position==4){
                        initTextView(mine_order_already_complete_tv,mine_order_refundmoney,mine_order_already_pay_tv,mine_order_wait_receive_tv,mine_order_all_tv);
                    }
                }
                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shared flags are set on every resume. The quit dialog's confirm sets exit_app to "false"
        // before finishing.
        Constant.exit_app= "true";
        Constant.SHOW_GESTURE_PASSWORD = "false";
        if (isLogin()){
            Constant.Log_Out_Sign = "shopping_yes";
            // Sent without a required permission, unlike the registration in onCreateView.
            getContext().sendBroadcast(new Intent().setAction("mine"));
        }else if (!isLogin()){
            // Looks in the host activity's views, not this fragment's layout; if the activity has
            // no total_linearlaout, findViewById returns null and setVisibility throws.
            LinearLayout layout = (LinearLayout) getMyActivity().findViewById(R.id.total_linearlaout);
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any "order_state" broadcast jumps the pager to page 3 (already pay), which also fires
     * onPageSelected and recolors the labels.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getAction();
            if (type.equals("order_state")){
                mine_order_viewpager.setCurrentItem(3);
            }

        }
    };
    /**
     * Paints the first label with color_text_color and the other four with color_565656. The
     * second parameter shadows the field of the same name, and it is just another unselected
     * label.
     */
    private void initTextView(TextView selectViewText,TextView mine_order_refundmoney,TextView fristNoSelectViewText, TextView secondNoSelectViewText, TextView threeNoSelectViewText){
        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        mine_order_refundmoney.setTextColor(getResources().getColor(R.color.color_565656));
        fristNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
        secondNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
        threeNoSelectViewText.setTextColor(getResources().getColor(R.color.color_565656));
    }
    /**
     * Each tab id selects the page index set up in onCreateView, and the pager's onPageSelected
     * then recolors the labels; order_back_buy_tv instead opens
     * GoldBuyMakeAnAppointmentListctivity.
     */
    @OnClick({R.id.mine_order_all_tv,R.id.mine_order_refundmoney,R.id.mine_order_already_pay_tv,R.id.mine_order_wait_receive_tv,R.id.mine_order_already_complete_tv,R.id.order_back_buy_tv})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.order_back_buy_tv:
                startActivity(new Intent(getMyActivity(), GoldBuyMakeAnAppointmentListctivity.class));
                break;
            case R.id.mine_order_all_tv:
                mine_order_viewpager.setCurrentItem(0);
                break;
            case R.id.mine_order_wait_receive_tv:
                mine_order_viewpager.setCurrentItem(1);
                break;
            case R.id.mine_order_already_pay_tv:
                mine_order_viewpager.setCurrentItem(3);
                break;
            case R.id.mine_order_refundmoney:
                mine_order_viewpager.setCurrentItem(2);
                break;
            case R.id.mine_order_already_complete_tv:
                mine_order_viewpager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }
    //返回键退出程序
    @Override
    public boolean onBackPressed() {
        if(backHandled){
            final Dialog mDialog=new Dialog(getContext(),R.style.mask_dialog);
            View view=LayoutInflater.from(getContext()).inflate(R.layout.quit_layout,null);
            // The dialog is the screen width less 180 px wide and as tall as its content.
            mDialog.setContentView(view,new ViewGroup.LayoutParams(getMetricseWidth()-180, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView confirm=(TextView) view.findViewById(R.id.dialog_confirm);
            TextView cancle=(TextView) view.findViewById(R.id.dialog_cancle);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cleared before finish so the shared flag reads "false" after leaving;
                    // onResume sets it back to "true".
                    Constant.exit_app = "false";
                    getMyActivity().finish();
                    mDialog.dismiss();
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
            // Reports the back press as handled here, so the super implementation is not used.
            return true;
        }else {
            return super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreateView. Android throws IllegalArgumentException
        // when unregistering a receiver that is not registered.
        getContext().unregisterReceiver(receiver);
    }
}
