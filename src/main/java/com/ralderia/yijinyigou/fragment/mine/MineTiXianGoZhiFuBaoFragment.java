/*
 * A withdrawal screen that lets the user move part or all of accountBalance to the account held in
 * alipayNum. The values arrive as fragment arguments in onAttach and can be replaced later through
 * refreshView. The amount field is kept to two decimals and capped at the balance as the user
 * types. Pressing commit validates the input and then submits ApplyTiXianTask in one of two ways:
 * directly after a confirm dialog, or, when gestures are on, through GetUserGesturePasswordTask, a
 * verification activity and onActivityResult. Server replies come back through onSuccess and
 * onFail, keyed by RequestCode, and the shared cashNumber field carries the amount across these
 * asynchronous steps.
 */
package com.ralderia.yijinyigou.fragment.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.HomePageHandPassWordLoginActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.MineZhiFuBaoActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.listener.TiXianDealListener;
import com.ralderia.yijinyigou.response.GetUserGesturePasswordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ValidateForWithDrawalResponse;
import com.ralderia.yijinyigou.task.ApplyTiXianTask;
import com.ralderia.yijinyigou.task.GetUserGesturePasswordTask;
import com.ralderia.yijinyigou.utils.DialogUtil;
import com.ralderia.yijinyigou.utils.NumberUtil;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;

import java.math.BigDecimal;

/**
 * Implements TiXianDealListener so that the dialogs built by DialogUtil in the VALIDATE_WITHDRAW
 * branch can call back into dealNoTimes.
 */
public class MineTiXianGoZhiFuBaoFragment extends BaseFragment implements TiXianDealListener {
    @BindView(R.id.mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et)
    EditText mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et;
    @BindView(R.id.mine_ti_xian_go_zhi_fu_bao_state_text_tv)
    TextView mine_ti_xian_go_zhi_fu_bao_state_text_tv;
    @BindView(R.id.mine_ti_xian_go_zhi_fu_bao_most_ti_xian_number_tv)
    TextView mine_ti_xian_go_zhi_fu_bao_most_ti_xian_number_tv;
    @BindView(R.id.tv_needknow)
    TextView tv_needknow;
    /**
     * Kept as a string and turned into BigDecimal only for comparisons, so decimal amounts compare
     * exactly; before each comparison the code first checks it with NumberUtil.isDoubleNmber.
     */
    private String accountBalance;//账户余额
    private String alipayNum;
    /**
     * Read only by getGestureStatus, which decides whether commit goes through gesture
     * verification or a plain confirm dialog.
     */
    private String useGestureOrNot;
    private String withdrawalExplain;
    /**
     * Set when commit is pressed and replaced by the verification activity's result; the dialog
     * callbacks and response handlers read it later, so it must still hold the amount when they
     * run.
     */
    private String cashNumber;
    /**
     * Dismissed when any VALIDATE_WITHDRAW success response arrives, and replaced whenever a new
     * input or confirm dialog is shown for repeated failures.
     */
    public Dialog verifymDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each key is optional, and a missing key leaves its field as it was (null on first
        // attach); because this runs before onCreateView, the views are filled from these values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("accountBalance")) {
                accountBalance = bundle.getString("accountBalance");
            }
            if (bundle.containsKey("alipayNum")) {
                alipayNum = bundle.getString("alipayNum");
            }
            if (bundle.containsKey("useGestureOrNot")) {
                useGestureOrNot = bundle.getString("useGestureOrNot");
            }
            if (bundle.containsKey("withdrawalExplain")) {
                withdrawalExplain = bundle.getString("withdrawalExplain");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_ti_xian_go_zhi_fu_bao, container, false);
        ButterKnife.bind(this, view);
        // An empty or missing account number shows the unbound label instead.
        if (!TextUtils.isEmpty(alipayNum)) {
            mine_ti_xian_go_zhi_fu_bao_state_text_tv.setText(alipayNum);
        }else{
            mine_ti_xian_go_zhi_fu_bao_state_text_tv.setText("未绑定");
        }
        if (!TextUtils.isEmpty(withdrawalExplain)) {
            tv_needknow.setText(withdrawalExplain);
        }
        // Set whatever the balance holds here, whereas refreshView only updates this label when
        // the new balance is non-empty.
        mine_ti_xian_go_zhi_fu_bao_most_ti_xian_number_tv.setText("最大可提取:"+accountBalance);

        mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims input to two decimals, e.g. "12.345": the dot is at index 2, 6 - 1 - 2 = 3
                // > 2, so the text becomes subSequence(0, 5) = "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);//截取从开始 到小数点后两位的数
                        // setText here runs the watcher again on the shortened text, and the local
                        // s is reassigned so the checks below see the trimmed value too.
                        mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setText(s);//输入到edittext 里
                        mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setSelection(s.length());//设置光标显示到最后
                    }
                }
                // substring(0) returns the whole trimmed string, so this matches only when the
                // text is exactly ".", which becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    //如第一个输入的为. 则强制在. 前补0
                    s = "0" + s;
                    mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setText(s);
                    mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setSelection(2);
                }


                // With a leading zero, only a dot may follow: "05" is reset to "0", while "0.5" is
                // kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    //第一个输入0 则后面只能输入 . 否则只保留0
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setText(s.subSequence(0, 1));
                        mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the amount at the balance, e.g. balance "100.50" and input "200" give
                // compareTo = 1, so the text is replaced by "100.50"; the cap is skipped when the
                // balance is not numeric.
                String input_num =  s.toString();
                if(!TextUtils.isEmpty(input_num) && NumberUtil.isDoubleNmber(accountBalance)){
                    BigDecimal compare_a = new BigDecimal(input_num);
                    BigDecimal compare_b = new BigDecimal(accountBalance);
                    int compare = compare_a.compareTo(compare_b);
                    if (compare>0) {
                        mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setText(accountBalance);
                        mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setSelection(accountBalance.length());
                    }
                }
            }
        });
        return view;
    }
    /**
     * Updates all four fields, and a label only once its view is bound (non-null); when called
     * before onCreateView, only the fields change and onCreateView shows them later. An empty
     * explanation leaves the previous notice text in place.
     */
    public void refreshView(String tmepAccountBalance, String tepAlipayNum,String  tpuseGestureOrNot,String  tepwithdrawalExplain){
        accountBalance = tmepAccountBalance;
        alipayNum = tepAlipayNum;
        useGestureOrNot = tpuseGestureOrNot;
        withdrawalExplain = tepwithdrawalExplain;
        if(null != mine_ti_xian_go_zhi_fu_bao_state_text_tv){
            if (!TextUtils.isEmpty(alipayNum)) {
                mine_ti_xian_go_zhi_fu_bao_state_text_tv.setText(alipayNum);
            }else{
                mine_ti_xian_go_zhi_fu_bao_state_text_tv.setText("未绑定");
            }
        }
        if(null != tv_needknow){
            if (!TextUtils.isEmpty(withdrawalExplain)) {
                tv_needknow.setText(withdrawalExplain);
            }
        }
        if(null != mine_ti_xian_go_zhi_fu_bao_most_ti_xian_number_tv){
            if (!TextUtils.isEmpty(accountBalance)) {
                mine_ti_xian_go_zhi_fu_bao_most_ti_xian_number_tv.setText("最大可提取:"+accountBalance);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Handles three views: the account row opens the account screen, the all button fills in the
     * full balance, and commit validates and submits.
     */
    @OnClick({R.id.mine_ti_xian_go_zhi_fu_bao_carsh_number_all_tv, R.id.mine_ti_xian_go_zhi_fu_bao_commit_tv,R.id.mine_ti_xian_go_zhi_fu_bao_state_bank_rv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mine_ti_xian_go_zhi_fu_bao_state_bank_rv:
                startActivity(new Intent(getMyActivity(), MineZhiFuBaoActivity.class));
                break;
            case R.id.mine_ti_xian_go_zhi_fu_bao_carsh_number_all_tv:
                // Filling in the full balance runs the watcher too; since the value equals the
                // balance, compareTo gives 0 and the cap leaves it unchanged.
                String cashNumberAll = accountBalance;
                mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setText(cashNumberAll);
                mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setSelection(mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.getText().length());
                break;
            case R.id.mine_ti_xian_go_zhi_fu_bao_commit_tv:
                // The checks run in order (numeric balance, account present, amount present,
                // amount not above balance), and the first one that fails shows a toast and stops
                // the submit.
                if (!NumberUtil.isDoubleNmber(accountBalance)) {
                    Toast.makeText(getMyActivity(), "金额错误，不能提现", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(alipayNum)) {
                    Toast.makeText(getMyActivity(), "支付宝账号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                cashNumber = mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.getText().toString();
                if (TextUtils.isEmpty(cashNumber)) {
                    Toast.makeText(getMyActivity(), "提现金额不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    BigDecimal compare_a = new BigDecimal(cashNumber);
                    BigDecimal compare_b = new BigDecimal(accountBalance);
                    // compareTo ignores scale, so "50" against a balance of "50.00" gives 0 and is
                    // accepted.
                    int compare = compare_a.compareTo(compare_b);
                    if (compare > 0) {
                        Toast.makeText(getMyActivity(), "提现金额不能超过账户余额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The gesture path only sends the query here; the withdrawal goes on in onSuccess
                // under GET_USER_GESTURE_PASSWORD_TIXIAN.
                if (getGestureStatus()) {//如果打开了手势密码（需要校验密码）
                    GetUserGesturePasswordTask getUserGesturePasswordTask = new GetUserGesturePasswordTask(getUserToken(), RegexUtils.getRandom(), "tixian");
                    executeTask(getUserGesturePasswordTask);
                } else {//没有手势密码
                    CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要提现吗？", new CommomDialog.OnRightBtnListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            // Uses the cashNumber field as it stands when the user confirms.
                            ApplyTiXianTask applyTiXianTask = new ApplyTiXianTask(getUserToken(), RegexUtils.getRandom(), alipayNum, cashNumber, "2");
                            executeTask(applyTiXianTask);
                        }
                    });
                    dialog.show();
                    dialog.setNegativeButton("取消");
                    dialog.setPositiveButton("确定");
                }
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_USER_GESTURE_PASSWORD_TIXIAN://检查手势密码
                if (response != null) {
                    GetUserGesturePasswordResponse getUserGesturePasswordResponse = (GetUserGesturePasswordResponse) response;
                    if (null != getUserGesturePasswordResponse) {
                        GetUserGesturePasswordResponse.DataBean dataBean = getUserGesturePasswordResponse.getData();
                        if (null != dataBean) {
                            // A state of "1" opens the verification activity with the amount, and
                            // request code 101 is matched in onActivityResult; a state of "0" does
                            // nothing, so nothing is submitted in that case.
                            if (dataBean.getGestureState().equals("1")) {
                                //需要跳转去验证
                                Intent intent = new Intent(getMyActivity(), HomePageHandPassWordLoginActivity.class);
                                intent.putExtra("data", "false");
                                intent.putExtra("isTixianCheck", true);//需要校验
                                intent.putExtra("cashNumber", cashNumber);
                                startActivityForResult(intent, 101);
                            } else if (dataBean.getGestureState().equals("0")) {
                            }
                        }
                    }
                }
                break;

            case RequestCode.APPLY_TIXIAN://申请提现
                if (response != null) {
                    // On the success code, the user sees a toast and the host activity finishes,
                    // which closes this screen; any other code shows the server's message.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        Toast.makeText(getMyActivity(), "申请提现成功", Toast.LENGTH_SHORT).show();
                        getMyActivity().finish();
                    } else {
                        Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case RequestCode.VALIDATE_WITHDRAW://提现校验
                // Any open verification dialog is closed first, before the response is looked at.
                if (verifymDialog != null)
                    if (verifymDialog.isShowing()) {
                        verifymDialog.dismiss();
                    }

                if (response != null) {
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        ValidateForWithDrawalResponse validateForWithDrawalResponse = (ValidateForWithDrawalResponse) response;
                        String state = validateForWithDrawalResponse.getData().getState();
                        if (!TextUtils.isEmpty(state)) {
                            // Only the exact string "SUCCESS" submits the withdrawal; any other
                            // non-empty state shows the server message.
                            if (state.equals("SUCCESS")) {
                                //校验成功，申请提现
                                ApplyTiXianTask applyTiXianTask = new ApplyTiXianTask(getUserToken(), RegexUtils.getRandom(), alipayNum, cashNumber, "2");
                                executeTask(applyTiXianTask);
                            } else {
                                //校验失败，错误次数不小于3且小于5时弹出输入对话框，不小于5时弹出确认对话框
                                int failCount = validateForWithDrawalResponse.getData().getErrorCount() ;
                                showLongToast(validateForWithDrawalResponse.getData().getMessage());
                                // With fewer than 3 failures, only the toast appears; both dialogs
                                // receive this fragment as listener and need the host activity to
                                // be a BaseActivity because of the cast.
                                if (failCount >= 3 && failCount < 5) {
                                    verifymDialog = DialogUtil.initIntputCardIdDialog((BaseActivity) getMyActivity(), this);
                                    verifymDialog.show();
                                } else if (failCount>=5) {
                                    verifymDialog = DialogUtil.initConfirmDialog((BaseActivity) getMyActivity(), this, validateForWithDrawalResponse.getData().getMessage());
                                    verifymDialog.show();
                                }
                            }
                        }
                    } else {
                        Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }


    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_USER_GESTURE_PASSWORD_TIXIAN://检查手势密码
                Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            case RequestCode.APPLY_TIXIAN://申请提现失败，未实名认证时对话框提示去认证
                Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                // Matches the exact message text; when it matches, a dialog opens whose confirm
                // button starts MineRealNameAuthenticationActivity.
                if (response.getMsg() != null && response.getMsg().equals("请先完成实名认证")) {
                    CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "请先去实名认证？", new CommomDialog.OnRightBtnListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            startActivity(new Intent(getMyActivity(), MineRealNameAuthenticationActivity.class));
                        }
                    });
                    dialog.setNegativeButton("取消");
                    dialog.setPositiveButton("去实名");
                    dialog.show();
                }

                break;
            case RequestCode.VALIDATE_WITHDRAW://提现校验失败
                if (response != null) {
                    Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101, started from the gesture branch of onSuccess, is handled; other
        // result codes for it, such as RESULT_CANCELED, do nothing.
        switch (requestCode) {
            case 101:
                // The amount is taken back from the result and overwrites both the field and the
                // input before submitting. A resultCode of 1 is treated as the user cancelling.
                if (resultCode == Activity.RESULT_OK) {
                    cashNumber = data.getStringExtra("cashNumber");
                    // Setting the text runs the watcher, which caps the displayed amount at the
                    // current balance, but the request below sends the cashNumber field as
                    // returned.
                    mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setText(cashNumber);
                    mine_ti_xian_go_zhi_fu_bao_ti_xian_number_et.setSelection(cashNumber.length());
                    ApplyTiXianTask applyTiXianTask = new ApplyTiXianTask(getUserToken(), RegexUtils.getRandom(), alipayNum, cashNumber, "2");
                    executeTask(applyTiXianTask);
                } else if (resultCode == 1) {
                    Toast.makeText(getMyActivity(), "取消提现申请", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * 用户是否开启了手势密码。true 已开启 false 未开启
     *
     * @return
     */
    public boolean getGestureStatus() {
        // Returns true only for exactly "Y"; null, empty, "y" or any other value count as gestures
        // being off.
        if (!TextUtils.isEmpty(useGestureOrNot)) {
            return useGestureOrNot.equals("Y") ? true : false;
        }
        return false;
    }

    @Override
    public void dealNoTimes() {
        getMyActivity().finish();
    }
}
