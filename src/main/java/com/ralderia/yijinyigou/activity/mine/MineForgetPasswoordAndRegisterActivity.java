/*
 * Collects a phone number as the first step of either the forgotten-password flow or the
 * registration flow, chosen by the "data" extra. In forgotten-password mode it asks the server
 * through ForgetPassWordExistPhoneTask and disables the Next button until onSuccess or onFail
 * turns it back on. In registration mode it shows the agreement row and needs the checkbox ticked,
 * then moves on with no server call. Both paths open MineSecondForgetPasswoordAndRegisterActivity
 * with the phone under "data" and the mode under "content", then close this screen.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.ForgetPassWordExistPhoneTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;

public class MineForgetPasswoordAndRegisterActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_register_welcome_tv)
    TextView mine_register_welcome_tv;
    @BindView(R.id.mine_forget_password_and_register_phoneNumber_et)
    EditText mine_forget_password_and_register_phoneNumber_et;
    @BindView(R.id.mine_frist_input_password_tv)
    TextView mine_frist_input_password_tv;
    @BindView(R.id.regist_lin_xieyi)
    LinearLayout regist_lin_xieyi;
    @BindView(R.id.regist_ck)
    CheckBox registCk;
    @BindView(R.id.regist_xieyi)
    TextView registXieyi;
    @BindView(R.id.regist_yinsi)
    TextView registYinsi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.transparencyBar(this);
        setContentView(R.layout.activity_mine_forget_passwoord_and_register);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setVisibility(View.GONE);
        // With a missing or empty "data" extra neither branch runs and the layout's defaults stay.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            if (getIntent().getStringExtra("data").equals("忘记密码")) {
                regist_lin_xieyi.setVisibility(View.GONE);
                mine_register_welcome_tv.setText("请填写您的账号");
            } else if (getIntent().getStringExtra("data").equals("注册")) {
                regist_lin_xieyi.setVisibility(View.VISIBLE);
                mine_register_welcome_tv.setText("请填写一个手机号");
            }
        }

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.FORGET_PASSWORD_EXIST_PHONE:
                if (null != response) {
                    // The button is re-enabled and this screen finished, so Back from the next
                    // step does not return here.
                    mine_frist_input_password_tv.setEnabled(true);
                    startActivity(new Intent(this, MineSecondForgetPasswoordAndRegisterActivity.class).
                            putExtra("data", getString(mine_forget_password_and_register_phoneNumber_et)).putExtra("content", getIntent().getStringExtra("data")));
                    finish();
                }
                break;
        }
    }

    /**
     * A failed check shows the server's message and re-enables Next so the user can try again.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.FORGET_PASSWORD_EXIST_PHONE:
                if (null != response) {
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    mine_frist_input_password_tv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.regist_xieyi, R.id.regist_yinsi, R.id.title_back_iv, R.id.mine_frist_input_password_tv, R.id.mine_forget_password_and_register_user_name_delete_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mine_frist_input_password_tv://下一步
                // Here a false result from textViewIsEmpty is treated as an empty field.
                if (!textViewIsEmpty(mine_forget_password_and_register_phoneNumber_et)) {
                    initToast("请输入手机号");
                } else if (mine_forget_password_and_register_phoneNumber_et.getText().toString().length() < 11) {
                    initToast("请输入正确手机号");
                } else if (textViewIsEmpty(mine_forget_password_and_register_phoneNumber_et)) {
                    if (getIntent().getStringExtra("data").equals("忘记密码")) {
                        ForgetPassWordExistPhoneTask task = new ForgetPassWordExistPhoneTask(getUserToken(), RegexUtils.getRandom(), getString(mine_forget_password_and_register_phoneNumber_et));
                        executeTask(task);
                        // Next stays disabled while the check is in flight, so repeated taps
                        // cannot start duplicate requests.
                        mine_frist_input_password_tv.setEnabled(false);
                    } else if (getIntent().getStringExtra("data").equals("注册")) {
                        // Registration goes ahead only with the agreement checkbox ticked;
                        // otherwise a toast asks the user to tick it.
                        if (registCk.isChecked()){
                            startActivity(new Intent(this, MineSecondForgetPasswoordAndRegisterActivity.class).
                                    putExtra("data", getString(mine_forget_password_and_register_phoneNumber_et)).putExtra("content", getIntent().getStringExtra("data")));
                            finish();
                        }else {
                            Toast.makeText(this, "请确认勾选已查看并同意用户协议和隐私政策!", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                break;
            case R.id.regist_xieyi:
                // The agreement and privacy pages open in ServiceAgreementActivity, which is given
                // a title and a page address as extras.
                startActivity(new Intent(this, ServiceAgreementActivity.class).putExtra("title", "用户服务协议").putExtra("url", "http://static.app.example/webHicharts/serviceAgreement.html"));
                break;
            case R.id.regist_yinsi:
                startActivity(new Intent(this, ServiceAgreementActivity.class).putExtra("title", "隐私政策").putExtra("url", "http://static.app.example/webHicharts/PrivacyAgreement.html"));
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_forget_password_and_register_user_name_delete_iv://清除输入框
                mine_forget_password_and_register_phoneNumber_et.setText("");
                break;

        }
    }

    /**
     * Shows the message and moves focus back to the phone field so the user can correct it.
     */
    private void initToast(String content) {
        showLongToast(content);
        mine_forget_password_and_register_phoneNumber_et.requestFocus();
    }

}
