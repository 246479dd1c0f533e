/*
 * First step of changing the password: the user enters the current password, and a tap on "next
 * step" sends it with GetOlderPasswordTask. The button stays disabled while the request runs. On
 * success the second-step screen opens and this one finishes; on failure the server's message is
 * shown and the button is enabled again. onSuccess and onFail tell the result apart by
 * RequestCode.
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

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetOlderPasswordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

public class MineModifyaPasswordActivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_modify_password_next_step_tv)
    TextView mine_modify_password_next_step_tv;
    @BindView(R.id.mine_modify_old_password_et)
    EditText mine_modify_old_password_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_modifya_password);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.modify_password);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter){
            case RequestCode.GET_OLDER_PASSWORD:
                if (response != null){
                    // The next step opens only after the server has accepted the old password;
                    // finishing this screen takes it off the back stack.
                    mine_modify_password_next_step_tv.setEnabled(true);
                    startActivity(new Intent(this,MineSecondModifyaPasswordActivity.class));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter){
            case RequestCode.GET_OLDER_PASSWORD:
                if (response != null){
                    // The failure text comes from the server response, not from this screen.
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    mine_modify_password_next_step_tv.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.title_back_iv,R.id.mine_modify_password_next_step_tv})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_modify_password_next_step_tv:
                // An empty old password is caught here without any request: a toast is shown,
                // focus moves to the field and the button stays enabled.
                if (TextUtils.isEmpty(getString(mine_modify_old_password_et))){
                    Toast.makeText(this, "原密码不能空,请输入", Toast.LENGTH_SHORT).show();
                    mine_modify_old_password_et.requestFocus();
                }else {
                    GetOlderPasswordTask task = new GetOlderPasswordTask(getUserToken(), RegexUtils.getRandom(),getString(mine_modify_old_password_et));
                    executeTask(task);
                    // Disabled to block duplicate submissions; onSuccess or onFail enables it
                    // again.
                    mine_modify_password_next_step_tv.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

}
