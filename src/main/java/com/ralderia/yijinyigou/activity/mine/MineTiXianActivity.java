/*
 * Withdrawal screen that switches one container between two fragments: one for Alipay and one for
 * a bank card. Each onResume requests withdrawal info with GetWithDrawInfoTask. onSuccess copies
 * the returned fields into this activity and calls initFragment, which creates and shows the
 * fragments the first time and afterwards only passes the new values to them. The two tabs stay
 * unclickable until the first successful response creates the fragments they switch between. A
 * broadcast with action CLOSEACTIVITY from a holder of Constant.BROADCAST_PERMISSION finishes the
 * activity; the receiver is registered in onCreate and removed in onDestroy.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.mine.MineTiXianGoBankFragment;
import com.ralderia.yijinyigou.fragment.mine.MineTiXianGoZhiFuBaoFragment;
import com.ralderia.yijinyigou.response.GetWithDrawInfoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetWithDrawInfoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

public class MineTiXianActivity extends BaseActivity {

    private MyReceiver myReceiver;
    /**
     * Action that other screens broadcast to close this one; it is public and static but not
     * final.
     */
    public static String CLOSEACTIVITY = "closeTiXian";

    @BindView(R.id.mine_ti_xian_container_rv)
    RelativeLayout mine_ti_xian_container_rv;
    @BindView(R.id.mine_ti_xian_go_zhi_fu_bao_tv)
    TextView mine_ti_xian_go_zhi_fu_bao_tv;
    @BindView(R.id.mine_ti_xian_go_bank_tv)
    TextView mine_ti_xian_go_bank_tv;

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    private MineTiXianGoZhiFuBaoFragment mineTiXianGoZhiFuBaoFragment;

    private MineTiXianGoBankFragment mineTiXianGoBankFragment;

    /**
     * This and the following fields hold values from the last successful GET_WITHDRAW_INFO
     * response and are null until one arrives.
     */
    private String accountBalance;

    private String alipayNum;

    private String bankCardNum;

    private String useGestureOrNot;

    private String withdrawalExplain;

    private String withdrawalPoundage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_ti_xian);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter(CLOSEACTIVITY);
        // Because the receiver is registered with a permission, only senders holding
        // Constant.BROADCAST_PERMISSION reach MyReceiver.
        registerReceiver(myReceiver,intentFilter,Constant.BROADCAST_PERMISSION,null);

        title_back_tv.setText("提现");
        // The tabs stay inactive until initFragmentCommit enables them, after the first response
        // has built the fragments.
        mine_ti_xian_go_zhi_fu_bao_tv.setClickable(false);
        mine_ti_xian_go_bank_tv.setClickable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen reloads the balance and account
        // details.
        GetWithDrawInfoTask mGetWithDrawInfoTask = new GetWithDrawInfoTask(getUserToken(),RegexUtils.getRandom());
        executeTask(mGetWithDrawInfoTask);
    }

    private void initFragment() {
        // Both fragments are created together, so either both are null or neither is. The first
        // pass builds them and selects the bank tab.
        if (mineTiXianGoZhiFuBaoFragment == null && mineTiXianGoBankFragment == null){
            Bundle mBundle = new Bundle();
            mBundle.putString("accountBalance",accountBalance);
            mBundle.putString("alipayNum",alipayNum);
            mBundle.putString("useGestureOrNot",useGestureOrNot);
            mBundle.putString("withdrawalExplain",withdrawalExplain);
            mineTiXianGoZhiFuBaoFragment = new MineTiXianGoZhiFuBaoFragment();
            mineTiXianGoZhiFuBaoFragment.setArguments(mBundle);

            mineTiXianGoBankFragment = new MineTiXianGoBankFragment();
            mineTiXianGoBankFragment.setArguments(mBundle);
            initFragmentCommit(mineTiXianGoBankFragment,mineTiXianGoZhiFuBaoFragment, mine_ti_xian_go_bank_tv, mine_ti_xian_go_zhi_fu_bao_tv,"bank");
        }else {
            // Later responses update the existing fragments in place; the bank fragment's
            // refreshView takes no Alipay number.
            if (mineTiXianGoZhiFuBaoFragment != null){
                mineTiXianGoZhiFuBaoFragment.refreshView(accountBalance,alipayNum,useGestureOrNot,withdrawalExplain);
            }
            if (mineTiXianGoBankFragment != null){
                mineTiXianGoBankFragment.refreshView(accountBalance,useGestureOrNot,withdrawalExplain);
            }

        }

    }


    @OnClick({R.id.title_back_iv,
            R.id.mine_ti_xian_go_zhi_fu_bao_tv,
            R.id.mine_ti_xian_go_bank_tv})
    public void OnLClick(View v) {
        switch (v.getId()) {
            case R.id.mine_ti_xian_go_zhi_fu_bao_tv:

                // The same pair is passed in the opposite order, so the tapped tab's fragment is
                // shown and the other is hidden.
                initFragmentCommit(mineTiXianGoZhiFuBaoFragment, mineTiXianGoBankFragment, mine_ti_xian_go_zhi_fu_bao_tv, mine_ti_xian_go_bank_tv, "zhi_fu_bao");
                break;
            case R.id.mine_ti_xian_go_bank_tv:
                initFragmentCommit(mineTiXianGoBankFragment, mineTiXianGoZhiFuBaoFragment, mine_ti_xian_go_bank_tv, mine_ti_xian_go_zhi_fu_bao_tv, "bank");
                break;
            case R.id.title_back_iv:
                finish();
                break;

            default:
        }

    }

    /**
     * fristFragment and s_textview belong to the tab being selected, secondFragment and a_textview
     * to the other tab. flag picks which background pair to apply; a flag other than zhi_fu_bao or
     * bank leaves the backgrounds unchanged.
     */
    private void initFragmentCommit(BaseFragment fristFragment, BaseFragment secondFragment, TextView s_textview, TextView a_textview, String flag) {

        mine_ti_xian_go_zhi_fu_bao_tv.setClickable(true);
        mine_ti_xian_go_bank_tv.setClickable(true);
        if (flag.equals("zhi_fu_bao")) {
            mine_ti_xian_go_zhi_fu_bao_tv.setBackground(getResources().getDrawable(R.drawable.shape_buy_gold_deal_order_right_solid_color_yellow_stroke_color_yellow));
            mine_ti_xian_go_bank_tv.setBackground(getResources().getDrawable(R.drawable.shape_buy_gold_deal_order_left_solid_color_back_background_stroke_color_yellow));
        } else if (flag.equals("bank")) {
            mine_ti_xian_go_zhi_fu_bao_tv.setBackground(getResources().getDrawable(R.drawable.shape_buy_gold_deal_order_right_solid_color_back_background_stroke_color_yellow));
            mine_ti_xian_go_bank_tv.setBackground(getResources().getDrawable(R.drawable.shape_buy_gold_deal_order_left_solid_color_yellow_stroke_color_yellow));
        }
        // The selected tab's text turns white and the other tab's text takes color_fe7c1c, to
        // match the backgrounds set above.
        s_textview.setTextColor(getResources().getColor(R.color.color_white));
        a_textview.setTextColor(getResources().getColor(R.color.color_fe7c1c));
        FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
        // An added fragment is simply shown and the other hidden. Otherwise replace puts the
        // fragment into the container and removes what was there, with an extra show when the
        // fragment is marked hidden.
        if (fristFragment.isAdded()) {
            fragmentTransaction1.show(fristFragment).hide(secondFragment);
        } else if (fristFragment.isHidden()) {
            fragmentTransaction1.replace(R.id.mine_ti_xian_container_rv, fristFragment).show(fristFragment).hide(secondFragment);
        } else {
            fragmentTransaction1.replace(R.id.mine_ti_xian_container_rv, fristFragment).hide(secondFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, for
        // example when a response arrives while the activity is in the background; the change may
        // then be lost when the activity is restored.
        fragmentTransaction1.commitAllowingStateLoss();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_WITHDRAW_INFO:
                if (response != null) {
                    GetWithDrawInfoResponse mGetWithDrawInfoResponse = (GetWithDrawInfoResponse) response;
                    // Only REQUEST_SUCCESS_CODE1 counts as success here; any other code shows the
                    // server message and leaves the fragments untouched.
                    if (mGetWithDrawInfoResponse.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        GetWithDrawInfoResponse.DataBean mDataBean = mGetWithDrawInfoResponse.getData();
                        accountBalance = mDataBean.getAccountBalance();
                        alipayNum = mDataBean.getAlipayNum();
                        bankCardNum = mDataBean.getBankCardNum();
                        useGestureOrNot = mDataBean.getUseGestureOrNot();
                        withdrawalExplain = mDataBean.getWithdrawalExplain();
                        withdrawalPoundage = mDataBean.getWithdrawalPoundage();
                        initFragment();
                    }else {
                        Toast.makeText(this,response.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_WITHDRAW_INFO:
                // Unlike onSuccess, this path checks for a null message before showing the toast.
                if (response != null && response.getMsg() != null) {
                    Toast.makeText(this,response.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;

            default:
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Matches the registration in onCreate.
        unregisterReceiver(myReceiver);
    }

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the close action is acted on; the filter set up in onCreate lets no other
            // action through.
            if (action.equals(CLOSEACTIVITY)){
                finish();
            }

        }
    }
}
