/*
 * Lets the user set a new password by checking the new and confirmation inputs and sending a
 * MODIFY_OLDER_PASSWORD task with the user token. The commit label is disabled while the request
 * is pending. onSuccess or onFail re-enables it and shows the server message, and success also
 * closes the screen.
 */
package com.ralderia.yijinyigou.activity.mine;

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
import com.ralderia.yijinyigou.task.ModifyOlderPasswordTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

/**
 * 修改密码页面
 */
public class MineSecondModifyaPasswordActivity extends BaseActivity {


    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_modify_password_please_input_new_password_et)
    EditText mine_modify_password_please_input_new_password_et;
    @BindView(R.id.mine_modify_password_affirm_password_et)
    EditText mine_modify_password_affirm_password_et;
    @BindView(R.id.mine_modify_password_commit_tv)
    TextView mine_modify_password_commit_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_second_modifya_password);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        //使用ButterKnife
        ButterKnife.bind(this);

        // The title comes from a string resource, not a literal as on the other screens.
        title_back_tv.setText(R.string.modify_password);


    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.MODIFY_OLDER_PASSWORD:
                if (response != null) {
                    //显示
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    // Re-enabled before finish, in step with the failure path.
                    mine_modify_password_commit_tv.setEnabled(true);
                    //关闭
                    finish();
                }
                break;
        }

    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.MODIFY_OLDER_PASSWORD:
                if (response != null) {
                    //显示
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    // On failure the screen stays open so the user can correct the input and
                    // resubmit.
                    mine_modify_password_commit_tv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.title_back_iv, R.id.mine_modify_password_commit_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The checks run in order (empty, shorter than 6, RegexUtils.isOKPwd, then match with
            // the confirmation), and the first failure shows a toast and stops; for example
            // "abc12" has length 5 and stops at the second check.
            case R.id.mine_modify_password_commit_tv: //修改密码

                // 非空判断
                if (TextUtils.isEmpty(getString(mine_modify_password_please_input_new_password_et))) {
                    initContent("密码不能为空,请重新输入");
                    return;
                }
                // Only the minimum of 6 is checked here; the rest of the stated rule is left to
                // RegexUtils.isOKPwd.
                if (getString(mine_modify_password_please_input_new_password_et).length() < 6) {
                    initContent("密码是6~10位,请重新输入");
                    return;
                }
                if (!RegexUtils.isOKPwd(getString(mine_modify_password_please_input_new_password_et))) {
                    initContent("密码为6~10位数字和字母的组合,请重新输入");
                    return;
                }
                // A mismatch focuses the confirmation field, while the earlier checks focus the
                // new-password field through initContent.
                if (!getString(mine_modify_password_please_input_new_password_et).equals(getString(mine_modify_password_affirm_password_et))) {
                    Toast.makeText(this, "两次输入密码不一致,请重新输入", Toast.LENGTH_SHORT).show();
                    mine_modify_password_affirm_password_et.requestFocus();
                    return;
                } else {
                    //执行请求操作
                    ModifyOlderPasswordTask modifyOlderPasswordTask = new ModifyOlderPasswordTask(getUserToken(), RegexUtils.getRandom(), getString(mine_modify_password_affirm_password_et));
                    // The confirmation text is sent, and at this point it equals the new password.
                    executeTask(modifyOlderPasswordTask);
                    mine_modify_password_commit_tv.setEnabled(false);
                }


                break;
            case R.id.title_back_iv: //关闭页面
                //关闭页面
                finish();
                break;
        }
    }

    /**
     * Shows the given message and moves focus back to the new-password field for re-entry.
     */
    private void initContent(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
        mine_modify_password_please_input_new_password_et.requestFocus();
    }
}
