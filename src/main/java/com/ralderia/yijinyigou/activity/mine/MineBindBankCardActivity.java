/*
 * Screen for binding a bank card: it fetches the user's real-name authentication state on every
 * resume, lets the user pick an opening bank from MineBankCardListActivity, and submits the typed
 * card number with the chosen bank id. Network results come back through onSuccess and onFail,
 * keyed by RequestCode. Those callbacks share realNameAuthState, BankId and the save button's
 * enabled state with the click handler. The save button is disabled while a bind request is in
 * flight and is re-enabled when a non-null response arrives; a successful bind closes the screen.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBankListResponse;
import com.ralderia.yijinyigou.response.GetRealNameAuthenticationStateResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BindBankCardTask;
import com.ralderia.yijinyigou.task.GetRealNameAuthenticationStateTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

public class MineBindBankCardActivity extends BaseActivity {

    @BindView(R.id.mine_bind_bank_card_username_state_tv)
    TextView mine_bind_bank_card_username_state_tv;
    @BindView(R.id.mine_bind_bank_open_bank_tv)
    TextView mine_bind_bank_open_bank_tv;
    @BindView(R.id.mine_bind_bank_number_et)
    EditText mine_bind_bank_number_et;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_bind_bank_card_save_tv)
    TextView mine_bind_bank_card_save_tv;
    /**
     * Authentication state from the latest state response. It stays null until the first response
     * arrives, and while it is null taps on the authenticate row and on save do nothing.
     */
    private String realNameAuthState;
    /**
     * Id of the bank chosen in the list screen. It stays empty until a selection comes back, and
     * the bind request is sent only when it is non-empty.
     */
    private String BankId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bind_bank_card);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        title_back_tv.setText(R.string.mine_bind_bank_card_title);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate refreshes the state label after returning from the
        // real-name authentication screen.
        initNetWork();
    }

    private void initNetWork() {

        GetRealNameAuthenticationStateTask getRealNameAuthenticationStateTask =
                new GetRealNameAuthenticationStateTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getRealNameAuthenticationStateTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter) {
            case RequestCode.GET_REAL_NAME_AUTHENTICATION_STATE:

                if (response != null) {

                    GetRealNameAuthenticationStateResponse getRealNameAuthenticationStateResponse =
                            (GetRealNameAuthenticationStateResponse) response;

                    if (getRealNameAuthenticationStateResponse != null) {

                        GetRealNameAuthenticationStateResponse.DataBean data =
                                getRealNameAuthenticationStateResponse.getData();

                        if (data != null) {

                            realNameAuthState = data.getRealNameAuthState();

                            // Any state response with data re-enables saving, whatever the state
                            // value is.
                            mine_bind_bank_card_save_tv.setEnabled(true);

                            if (realNameAuthState != null && !TextUtils.isEmpty(realNameAuthState)) {
                                // States 1 and 4 prompt the user to authenticate, while 2 and 3
                                // show review and verified labels; any other value leaves the
                                // label as it was.
                                if (realNameAuthState.equals("1") || realNameAuthState.equals("4")) {
                                    mine_bind_bank_card_username_state_tv.setText("去认证");
                                } else if (realNameAuthState.equals("2")) {// 审核中
                                    mine_bind_bank_card_username_state_tv.setText("审核中");
                                } else if (realNameAuthState.equals("3")) {// 已实名
                                    mine_bind_bank_card_username_state_tv.setText("已实名");
                                }
                            }
                        }
                    }
                }


                break;
            case RequestCode.BIND_BANK_CARD:

                // The dialog was shown by the save click, so it is hidden before the result is
                // handled.
                hideProgressDialog();

                if (response != null) {

                    showLongToast(response.getMsg());

                    mine_bind_bank_card_save_tv.setEnabled(true);

                    // The screen closes only when the response is non-null; a null success
                    // response keeps it open with save still disabled.
                    finish();

                }

                break;

        }

    }

    @OnClick({R.id.mine_bind_bank_card_please_select_rv, R.id.title_back_iv, R.id.mine_bind_bank_card_rv,
            R.id.mine_bind_bank_card_save_tv})
    public void OnClick(View view) {

        switch (view.getId()) {

            // 返回
            case R.id.title_back_iv:

                finish();

                break;

            // 选择银行卡
            case R.id.mine_bind_bank_card_please_select_rv:

                // Request code 123 is matched in onActivityResult to read the chosen bank.
                startActivityForResult(new Intent(this, MineBankCardListActivity.class), 123);

                break;

            // 去认证
            case R.id.mine_bind_bank_card_rv:

                // With the state still unknown because no response has arrived yet, the tap has no
                // effect.
                if (realNameAuthState != null && !TextUtils.isEmpty(realNameAuthState)) {
                    if (realNameAuthState.equals("1") || realNameAuthState.equals("4")) {
                        startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                    } else if (realNameAuthState.equals("2")) {// 审核中
                        showLongToast("请等待实名认证审核通过");
                    } else if (realNameAuthState.equals("3")) {// 已实名
                        showLongToast("请等待实名认证审核已通过");
                    }
                }

                break;

            // 保存
            case R.id.mine_bind_bank_card_save_tv:

                // States 1 and 4 redirect to authentication and state 2 shows a wait message. Any
                // other state goes on to validate the bank label and the card number before the
                // BankId check.
                if (realNameAuthState != null && !TextUtils.isEmpty(realNameAuthState)) {

                    if (realNameAuthState.equals("1") || realNameAuthState.equals("4")) {
                        startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                        break;
                    } else if (realNameAuthState.equals("2")) {// 审核中
                        showLongToast("请等待实名认证审核通过");
                        break;
                    } else if (getString(mine_bind_bank_open_bank_tv).equals("请选择")) {
                        showLongToast("请选择开户行");
                    } else if (TextUtils.isEmpty(getString(mine_bind_bank_number_et))) {
                        showLongToast("请输入银行卡号");

                        mine_bind_bank_number_et.requestFocus();

                        // The authentication branches and the empty-number branch leave the switch
                        // here; every other branch falls through to the BankId check.
                        break;
                    }
                    if (!TextUtils.isEmpty(BankId)) {

                        showProgressDialog();

                        BindBankCardTask bankCardTask = new BindBankCardTask(
                                getUserToken(), RegexUtils.getRandom(),
                                getString(mine_bind_bank_number_et), BankId);
                        executeTask(bankCardTask);

                        // Disabling save blocks a second submission; onSuccess and onFail turn it
                        // back on.
                        mine_bind_bank_card_save_tv.setEnabled(false);
                    }
                }
                break;
        }

    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);


        switch (identifiter) {
            case RequestCode.BIND_BANK_CARD:

                // Only bind requests are handled here, so a failed state request changes nothing
                // on screen.
                hideProgressDialog();

                if (response != null) {

                    showLongToast(response.getMsg());

                    mine_bind_bank_card_save_tv.setEnabled(true);
                }

                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the bank list screen opened with code 123 and confirmed with RESULT_OK
        // are used.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {

                    // The selected bank arrives as a serializable extra under the key data.
                    GetBankListResponse.DataBean dataBean =
                            (GetBankListResponse.DataBean)
                                    data.getSerializableExtra("data");

                    // The label switches from placeholder styling to the normal text color before
                    // it shows the bank name.
                    setTextColor(mine_bind_bank_open_bank_tv, R.color.color_text_color);
                    mine_bind_bank_open_bank_tv.setText(dataBean.getBankName());

                    BankId = dataBean.getId();

                }
            }
        }
    }
}
