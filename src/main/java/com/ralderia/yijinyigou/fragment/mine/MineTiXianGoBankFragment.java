/*
 * Lets the user withdraw part or all of the account balance to a chosen bank card. The balance,
 * the gesture flag and the explanation text arrive as fragment arguments in onAttach, or later
 * through refreshView. While the user types, the amount field is kept to two decimals and capped
 * at the balance. A card is picked in MineBankCardActivity, and onActivityResult stores it in
 * bankInfo. Submitting checks the balance, the card and the amount. It then either asks the server
 * for the gesture state, which leads to the gesture screen or an ID-check dialog, or shows a
 * confirm dialog; each path that succeeds ends in ApplyTiXianTask, handled in onSuccess or onFail.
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
import com.ralderia.yijinyigou.activity.mine.MineBankCardActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.listener.TiXianDealListener;
import com.ralderia.yijinyigou.response.GetBankCardListResponse;
import com.ralderia.yijinyigou.response.GetUserGesturePasswordResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ValidateForWithDrawalResponse;
import com.ralderia.yijinyigou.task.ApplyTiXianTask;
import com.ralderia.yijinyigou.task.GetUserGesturePasswordTask;
import com.ralderia.yijinyigou.utils.DialogUtil;
import com.ralderia.yijinyigou.utils.LogUtil;
import com.ralderia.yijinyigou.utils.NumberUtil;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;

import java.math.BigDecimal;

/***
 * 提现到银行卡
 *
 */
public class MineTiXianGoBankFragment extends BaseFragment implements TiXianDealListener {
    @BindView(R.id.mine_ti_xian_go_bank_carsh_number_all_tv)
    TextView mine_ti_xian_go_bank_carsh_number_all_tv;
    @BindView(R.id.mine_ti_xian_go_bank_most_ti_xian_number_tv)
    TextView mine_ti_xian_go_bank_most_ti_xian_number_tv;
    @BindView(R.id.mine_ti_xian_go_bank_ti_xian_number_et)
    EditText mine_ti_xian_go_bank_ti_xian_number_et;
    @BindView(R.id.mine_ti_xian_go_bank_state_text_tv)
    TextView mine_ti_xian_go_bank_state_text_tv;
    /**
     * Balance as text, used both as display text and as the upper limit for the amount; when
     * NumberUtil.isDoubleNmber rejects it, submitting is refused and the typing cap is skipped.
     */
    private String accountBalance;
    /**
     * Amount read from the field on submit or returned by the gesture screen; later requests built
     * in onSuccess and onActivityResult reuse this value, so it must be set before any of them
     * run.
     */
    private String cashNumber;
    /**
     * Only the exact value "Y" turns on the gesture-check path; see getGestureStatus.
     */
    private String useGestureOrNot;
    private String withdrawalExplain;
    /**
     * ID-check or lock-out dialog from DialogUtil, kept so the VALIDATE_WITHDRAW response can
     * dismiss it before deciding what to show next.
     */
    public Dialog verifymDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("accountBalance")) {
                accountBalance = bundle.getString("accountBalance");
            }
            if (bundle.containsKey("useGestureOrNot")) {
                useGestureOrNot = bundle.getString("useGestureOrNot");
            }
            if (bundle.containsKey("withdrawalExplain")) {
                withdrawalExplain = bundle.getString("withdrawalExplain");
            }
        }
    }

    @BindView(R.id.tv_needknow)
    TextView tv_needknow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_ti_xian_go_bank, container, false);
        ButterKnife.bind(this, view);
        if (!TextUtils.isEmpty(withdrawalExplain)) {
            tv_needknow.setText(withdrawalExplain);
        }
        // Unlike refreshView, this label is set without checking that accountBalance is non-empty.
        mine_ti_xian_go_bank_most_ti_xian_number_tv.setText("最大可提取:" + accountBalance);

        mine_ti_xian_go_bank_ti_xian_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().contains(".")) {
                    // More than two digits after the point are cut off: "12.345" has 6-1-2=3
                    // digits after the point, so it becomes subSequence(0, 5) = "12.34" with the
                    // cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mine_ti_xian_go_bank_ti_xian_number_et.setText(s);
                        mine_ti_xian_go_bank_ti_xian_number_et.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mine_ti_xian_go_bank_ti_xian_number_et.setText(s);
                    mine_ti_xian_go_bank_ti_xian_number_et.setSelection(2);
                }

                // A leading zero followed by anything but a point is cut back to "0": "05" becomes
                // "0", while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mine_ti_xian_go_bank_ti_xian_number_et.setText(s.subSequence(0, 1));
                        mine_ti_xian_go_bank_ti_xian_number_et.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input_num = s.toString();
                if (!TextUtils.isEmpty(input_num) && NumberUtil.isDoubleNmber(accountBalance)) {
                    BigDecimal bigDecimal_input = new BigDecimal(input_num);//提现金额
                    BigDecimal bigDecimal_balance = new BigDecimal(accountBalance);//账户余额
                    int state = bigDecimal_input.compareTo(bigDecimal_balance);
                    if (state > 0) {
                        mine_ti_xian_go_bank_ti_xian_number_et.setText(accountBalance);
                        mine_ti_xian_go_bank_ti_xian_number_et.setSelection(accountBalance.length());
                    }
                }
            }
        });
        return view;
    }

    /**
     * Stores new values and updates the labels only when their views are bound and the value is
     * non-empty; otherwise onCreateView shows the stored values once it runs.
     */
    public void refreshView(String accountBalance, String useGestureOrNot, String withdrawalExplain) {
        this.accountBalance = accountBalance;
        this.useGestureOrNot = useGestureOrNot;
        this.withdrawalExplain = withdrawalExplain;

        if (tv_needknow != null && !TextUtils.isEmpty(this.withdrawalExplain)) {
            tv_needknow.setText(this.withdrawalExplain);
        }

        if (mine_ti_xian_go_bank_most_ti_xian_number_tv != null && !TextUtils.isEmpty(this.accountBalance)) {
            mine_ti_xian_go_bank_most_ti_xian_number_tv.setText("最大可提取:" + this.accountBalance);
        }
    }

    @OnClick({R.id.mine_ti_xian_go_bank_state_bank_rv, R.id.mine_ti_xian_go_bank_commit_tv,
            R.id.mine_ti_xian_go_bank_carsh_number_all_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mine_ti_xian_go_bank_state_bank_rv://银行卡选择
                Intent bankIntent = new Intent(getMyActivity(), MineBankCardActivity.class);
                // The chosen card comes back through onActivityResult under GETBANKCODE.
                startActivityForResult(bankIntent, GETBANKCODE);
                break;
            case R.id.mine_ti_xian_go_bank_commit_tv://提交提现
                // Checks run in this order: numeric balance, a selected card with an id, a
                // non-empty amount not above the balance. Each failure shows a toast and stops.
                if (NumberUtil.isDoubleNmber(accountBalance)) {
                    if (bankInfo != null && !TextUtils.isEmpty(bankInfo.getId())) {
                        cashNumber = mine_ti_xian_go_bank_ti_xian_number_et.getText().toString();
                        if (!TextUtils.isEmpty(cashNumber)) {
                            BigDecimal bigDecimal_input = new BigDecimal(cashNumber);//提现金额
                            BigDecimal bignum = new BigDecimal(accountBalance);//账户余额
                            int state = bigDecimal_input.compareTo(bignum);
                            if (state > 0) {
                                Toast.makeText(getMyActivity(), "提现金额不能超过账户余额", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Toast.makeText(getMyActivity(), "提现金额不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // With gestures on, the flow continues after the server replies, in
                        // onSuccess under GET_USER_GESTURE_PASSWORD_TIXIAN; otherwise the confirm
                        // dialog sends the withdrawal directly.
                        if (getGestureStatus()) {
                            GetUserGesturePasswordTask taks = new GetUserGesturePasswordTask(getUserToken(), RegexUtils.getRandom(), "tixian");
                            executeTask(taks);
                        } else {
                            CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要提现吗？", new CommomDialog.OnRightBtnListener() {

                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                    // Every ApplyTiXianTask in this class gets the same trailing
                                    // argument "1".
                                    ApplyTiXianTask applyTiXianTask = new ApplyTiXianTask(getUserToken(), RegexUtils.getRandom(), bankInfo.getId(), cashNumber, "1");
                                    executeTask(applyTiXianTask);
                                }
                            });
                            dialog.show();
                            dialog.setNegativeButton("取消");
                            dialog.setPositiveButton("确定");
                        }
                    } else {
                        Toast.makeText(getMyActivity(), "银行卡账号不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getMyActivity(), "金额错误，不能提现", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mine_ti_xian_go_bank_carsh_number_all_tv://全部提现
                // Copies the balance into the field; the watcher then finds the amount equal to
                // the balance and leaves it as it is.
                String bank_all_carsh_number = accountBalance;
                mine_ti_xian_go_bank_ti_xian_number_et.setText(bank_all_carsh_number);
                mine_ti_xian_go_bank_ti_xian_number_et.setSelection(mine_ti_xian_go_bank_ti_xian_number_et.getText().length());
                break;
        }
    }

    /**
     * Request code for the card picker; the gesture screen uses the literal 101, so the two codes
     * must stay distinct.
     */
    public final static int GETBANKCODE = 1000;//银行卡响应

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logDebug(getClass(), "requestCode==" + requestCode + "   resultCode===" + resultCode);
        switch (requestCode) {
            case GETBANKCODE:
                // Any result other than RESULT_OK, including backing out, clears bankInfo, so
                // submitting is refused until a card is picked again.
                if (resultCode == Activity.RESULT_OK) {//已选择银行卡
                    // The selected card arrives as the "dataBean" extra; only its last four digits
                    // are shown, so "12345678" becomes "尾号 5678", and numbers of four characters
                    // or fewer are shown as they are.
                    bankInfo = (GetBankCardListResponse.DataBean) data.getSerializableExtra("dataBean");
                    String cardNumberStr = bankInfo.getBankCardNum();
                    LogUtil.logDebug(getClass(), "bankNum==" + cardNumberStr);
                    LogUtil.logDebug(getClass(), "bankInfo==" + bankInfo.toString());
                    if (!TextUtils.isEmpty(cardNumberStr)&&cardNumberStr.length()>4) {
                        cardNumberStr = cardNumberStr.substring(cardNumberStr.length() - 4);
                        cardNumberStr = "尾号 " + cardNumberStr;
                    }
                    mine_ti_xian_go_bank_state_text_tv.setText(cardNumberStr);
                } else {
                    //银行卡未选择
                    bankInfo = null;
                    mine_ti_xian_go_bank_state_text_tv.setText("请选择");
                }
                break;
            case 101:
                // The gesture screen returns the amount as "cashNumber", which replaces the field
                // and is sent with the stored card. Result code 1 means the user cancelled; any
                // other code does nothing.
                if (resultCode == Activity.RESULT_OK) {//验证成功
                    cashNumber = data.getStringExtra("cashNumber");
                    mine_ti_xian_go_bank_ti_xian_number_et.setText(cashNumber);
                    mine_ti_xian_go_bank_ti_xian_number_et.setSelection(cashNumber.length());
                    ApplyTiXianTask applyTiXianTask = new ApplyTiXianTask(getUserToken(), RegexUtils.getRandom(), bankInfo.getId(), cashNumber, "1");
                    executeTask(applyTiXianTask);
                } else if (resultCode == 1) {
                    Toast.makeText(getMyActivity(), "取消提现申请", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.APPLY_TIXIAN://提现
                if (response != null) {
                    // Only REQUEST_SUCCESS_CODE1 counts as accepted, and the hosting activity is
                    // then closed; any other code shows the server message.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        Toast.makeText(getMyActivity(), "申请提现成功", Toast.LENGTH_SHORT).show();
                        getMyActivity().finish();
                    } else {
                        Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case RequestCode.GET_USER_GESTURE_PASSWORD_TIXIAN://手势同步接口
                if (response != null) {
                    GetUserGesturePasswordResponse gesturePasswordResponse = (GetUserGesturePasswordResponse) response;
                    if (gesturePasswordResponse != null) {
                        GetUserGesturePasswordResponse.DataBean dataBean = gesturePasswordResponse.getData();
                        if (dataBean != null) {
                            // Gesture state "1" opens the gesture screen for result 101 and passes
                            // the amount. State "0" shows the ID-card input dialog, with this
                            // fragment as its TiXianDealListener. Any other value does nothing.
                            if (dataBean.getGestureState().equals("1")) {
                                Intent checkGestureIntent = new Intent(getMyActivity(), HomePageHandPassWordLoginActivity.class);
                                checkGestureIntent.putExtra("data", "false");
                                checkGestureIntent.putExtra("isTixianCheck", true);
                                checkGestureIntent.putExtra("cashNumber", cashNumber);
                                startActivityForResult(checkGestureIntent, 101);
                            } else if (dataBean.getGestureState().equals("0")) {
                        /*调用验证弹窗*/
                                verifymDialog = DialogUtil.initIntputCardIdDialog((BaseActivity) getMyActivity(), this);
                                verifymDialog.show();
                            }
                        }
                    }
                }
                break;
            case RequestCode.VALIDATE_WITHDRAW://验证接口
                // The open dialog is closed first, so a retry or lock-out dialog can take its
                // place.
                if (verifymDialog != null && verifymDialog.isShowing()) {
                    verifymDialog.dismiss();
                }

                if (response != null) {
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        //提现申请验证
                        String state;
                        ValidateForWithDrawalResponse validateForWithDrawalResponse = (ValidateForWithDrawalResponse) response;
                        state = validateForWithDrawalResponse.getData().getState();
                        if (!TextUtils.isEmpty(state)) {
                            // SUCCESS sends the withdrawal. Otherwise the server message is shown
                            // and errorCount picks the next step: 3 or 4 reopens the input dialog,
                            // 5 or more shows a confirm dialog with the message, and below 3 only
                            // the toast appears.
                            if (state.equals("SUCCESS")) {//验证成功,提交提现申请
                                ApplyTiXianTask applyTiXianTask = new ApplyTiXianTask(getUserToken(),
                                        RegexUtils.getRandom(), bankInfo.getId(), cashNumber, "1");
                                executeTask(applyTiXianTask);
                            } else {
                                int errorCount = validateForWithDrawalResponse.getData().getErrorCount();
                                showLongToast(validateForWithDrawalResponse.getData().getMessage());
                                if (errorCount >= 3 && errorCount < 5) {
                                    verifymDialog = DialogUtil.initIntputCardIdDialog((BaseActivity) getMyActivity(), this);
                                    verifymDialog.show();
                                } else if (errorCount >= 5) {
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
            case RequestCode.APPLY_TIXIAN://提现
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    // A withdrawal refused with exactly this message also gets a dialog whose
                    // positive button opens MineRealNameAuthenticationActivity.
                    if (response.getMsg() != null && response.getMsg().equals("请先完成实名认证")) {
                        CommomDialog dialog1 = new CommomDialog(getActivity(), R.style.dialog, "请先去实名认证？", new CommomDialog.OnRightBtnListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                Intent intent = new Intent(getMyActivity(), MineRealNameAuthenticationActivity.class);
                                startActivity(intent);
                            }
                        });
                        dialog1.setNegativeButton("取消");
                        dialog1.setPositiveButton("去实名");
                        dialog1.show();
                    }
                }
                break;
            case RequestCode.GET_USER_GESTURE_PASSWORD_TIXIAN://手势同步接口
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case RequestCode.VALIDATE_WITHDRAW://验证接口
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }


    /**
     * True only when useGestureOrNot equals "Y"; null, empty or any other value gives false.
     */
    public boolean getGestureStatus() {
        //是否有手势密码
        boolean result = false;
        if (TextUtils.isEmpty(useGestureOrNot)) {
            result = false;
        } else {
            if (useGestureOrNot.equals("Y")) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Card chosen in the picker, set or cleared only in onActivityResult. Submitting needs it,
     * with a non-empty id, and every ApplyTiXianTask reads its id.
     */
    GetBankCardListResponse.DataBean bankInfo;


    /**
     * TiXianDealListener callback that closes the hosting activity.
     */
    @Override
    public void dealNoTimes() {
        //销毁当前页面
        getMyActivity().finish();
    }
}
