/*
 * Final step of a password-setting flow. It checks the entered password and its confirmation,
 * sends them through MineThreeForgetPasswoordAndRegisterUserTask together with values from the
 * launching Intent, and on success stores the returned token and opens MainActivity. OnClick
 * validates the input, starts the task and disables the complete button. BaseActivity then calls
 * onSuccess or onFail with RequestCode.REGISTER_USER. onFail shows the server message and enables
 * the button again so the user can retry. The Intent must carry non-empty data and content extras,
 * or the click does nothing.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.UserInfo;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.LoginResponse;
import com.ralderia.yijinyigou.task.MineThreeForgetPasswoordAndRegisterUserTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;

public class MineThreeForgetPasswoordAndRegisterActivity extends BaseActivity {


    @BindView(R.id.mine_three_forget_password_and_register_complete_tv)
    TextView mine_three_forget_password_and_register_complete_tv;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;


    @BindView(R.id.mine_three_forget_password_and_register_password_et)
    EditText mine_three_forget_password_and_register_password_et;
    @BindView(R.id.mine_three_forget_password_and_register_again_password_et)
    EditText mine_three_forget_password_and_register_again_password_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusbarUtils.transparencyBar(this);
        setContentView(R.layout.activity_mine_three_forget_passwoord_and_register);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        // Hides the title text, so only the back image stays in the title bar.
        title_back_tv.setVisibility(View.GONE);

    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // Only REGISTER_USER is handled; other identifiers reach the empty default.
        super.onSuccess(identifiter, response);
        switch (identifiter){
            case RequestCode.REGISTER_USER:
                if (response != null){
                    // Calls saveIsDialog and sets Constant.input_password_time to 1 before the new
                    // session starts; the cast assumes the task returns a LoginResponse.
                    saveIsDialog("true");
                    Constant.input_password_time = 1;
                    LoginResponse mLoginResponse = (LoginResponse) response;

                    // A new UserInfo keeps only the token from the response and stores an empty
                    // user id and phone; if getData is empty, the token is left unset.
                    UserInfo info = new UserInfo();
                    if(!TextUtils.isEmpty(mLoginResponse.getData())) {
                        info.setUSerToken(mLoginResponse.getData());
                    }
                    info.setUserId("");
                    info.setUserPhone("");
                    saveUserInfo(info);
                    Intent mIntent = new Intent(this, MainActivity.class);
                    startActivity(mIntent);
                    // finish removes this screen, so pressing back in MainActivity does not return
                    // here.
                    finish();
                }
                break;

                default:
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter){
            case RequestCode.REGISTER_USER:
                if (response != null){
                    Toast.makeText(this,response.getMsg(),Toast.LENGTH_SHORT).show();
                    // Enables the button again after OnClick disabled it, so the user can resubmit
                    // after reading the message.
                    mine_three_forget_password_and_register_complete_tv.setEnabled(true);
                }
                break;

            default:
        }
    }

    @OnClick({R.id.title_back_iv,
            R.id.mine_three_forget_password_and_register_complete_tv})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_three_forget_password_and_register_complete_tv:
                // The checks run in order and stop at the first failure. For example, a
                // 5-character entry such as abc12 passes the empty check and stops at the length
                // check. Only the minimum length is tested here; any upper bound is left to
                // RegexUtils.isOKPwd.
                if (TextUtils.isEmpty(getString(mine_three_forget_password_and_register_password_et))){
                    initContent("密码不能为空,请重新输入");
                    return;
                }
                if (getString(mine_three_forget_password_and_register_password_et).length() < 6) {
                    initContent("密码是6~10位,请重新输入");
                    return;
                }
                if (!RegexUtils.isOKPwd(getString(mine_three_forget_password_and_register_password_et))) {
                    initContent("密码为6~10位数字和字母的组合,请重新输入");
                    return;
                }
                // On a mismatch, focus moves to the confirm field, while the other failures go
                // through initContent and focus the first field.
                if (!getString(mine_three_forget_password_and_register_password_et).equals(getString(mine_three_forget_password_and_register_again_password_et))) {
                    showLongToast("两次输入密码不一致,请重新输入");
                    mine_three_forget_password_and_register_again_password_et.requestFocus();
                    return;
                }
                // If the content or data extra is missing, the click ends silently: no message is
                // shown and the button stays enabled.
                if (TextUtils.isEmpty(this.getIntent().getStringExtra("content")))return;
                if (TextUtils.isEmpty(this.getIntent().getStringExtra("data")))return;
                // The confirm field's text is sent as the password; the check above makes it equal
                // to the first field. inviteCode and inviteSmsCode may be absent and are passed as
                // they come.
                MineThreeForgetPasswoordAndRegisterUserTask mMineThreeForgetPasswoordAndRegisterUserTask = new MineThreeForgetPasswoordAndRegisterUserTask(getUserToken(), RegexUtils.getRandom(),getIntent().getStringExtra("data"),getString(mine_three_forget_password_and_register_again_password_et),getIntent().getStringExtra("content"),getIntent().getStringExtra("inviteCode"),getIntent().getStringExtra("inviteSmsCode"));
                executeTask(mMineThreeForgetPasswoordAndRegisterUserTask);
                // The button is disabled after the task is queued, so further taps send nothing
                // until onFail enables it.
                mine_three_forget_password_and_register_complete_tv.setEnabled(false);
                break;

            default:
        }
    }

    /**
     * Shows the message and returns focus to the first password field for re-entry.
     */
    private void initContent(String content) {
        showLongToast(content);
        mine_three_forget_password_and_register_password_et.requestFocus();
    }
}
