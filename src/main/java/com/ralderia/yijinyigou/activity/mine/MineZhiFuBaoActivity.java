/*
 * Lets the user bind or change the ZhiFuBao account linked to their profile. On each resume it
 * fetches the current binding. The response stores the binding id, sets the submit button's label
 * to 修改 when both id and account exist and to 提交 otherwise, and fills the account field. On
 * submit, that label decides whether a bind request or a modify request carrying the stored id is
 * sent. The button is disabled on submit and the response callbacks re-enable it, and a successful
 * bind or modify closes the screen.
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
import com.ralderia.yijinyigou.response.GetZhiFuBaoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BindZhiFuBaoTask;
import com.ralderia.yijinyigou.task.GetZhiFuBaoTask;
import com.ralderia.yijinyigou.task.ModifyZhiFUBaoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

//我的支付宝
public class MineZhiFuBaoActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_zhi_fu_bao_account_number_et)
    EditText mine_zhi_fu_bao_account_number_et;
    @BindView(R.id.mine_zhi_fu_bao_commit_tv)
    TextView mine_zhi_fu_bao_commit_tv;
    //绑定的支付宝标识
    private String id;

    /**
     * Binding must come before the title is set, since title_back_tv is only assigned by
     * ButterKnife.bind.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_zhi_fu_bao);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.my_zhf);
    }

    /**
     * Fetching in onResume rather than onCreate refreshes the label and account each time the
     * screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initNetWork();
    }

    private void initNetWork() {
        GetZhiFuBaoTask getZhiFuBaoTask = new GetZhiFuBaoTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getZhiFuBaoTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ZHI_FU_BAO://获取支付宝信息
                if (response != null) {
                    GetZhiFuBaoResponse getZhiFuBaoResponse = (GetZhiFuBaoResponse) response;
                    if (getZhiFuBaoResponse != null) {
                        GetZhiFuBaoResponse.DataBean data = getZhiFuBaoResponse.getData();
                        if (data != null) {
                            // id is stored even when null or empty; the modify branch in OnClick
                            // later sends no request without it.
                            id = data.getId();
                            if (data.getId() != null && !TextUtils.isEmpty(data.getId())
                                    && data.getAliPayNum() != null && !TextUtils.isEmpty(data.getAliPayNum())) {
                                // This label is the only state OnClick reads to choose between
                                // binding and modifying, so changing the text here changes which
                                // request is sent.
                                mine_zhi_fu_bao_commit_tv.setText("修改");
                            } else {
                                mine_zhi_fu_bao_commit_tv.setText("提交");
                            }
                            if (!TextUtils.isEmpty(data.getAliPayNum()) && data.getAliPayNum() != null) {
                                mine_zhi_fu_bao_account_number_et.setText(data.getAliPayNum());
                                // Moves the cursor to the end of the loaded account, for example
                                // after position 11 for an 11-character account.
                                mine_zhi_fu_bao_account_number_et.setSelection(data.getAliPayNum().length());
                            }
                        }
                    }
                    //解决防止重复点击
                    mine_zhi_fu_bao_commit_tv.setEnabled(true);
                }
                break;
            case RequestCode.BIND_ZHI_FU_BAO://绑定支付宝
            // Bind and modify share handling: both hide the progress dialog, show the server
            // message, re-enable the button and close the screen; a null response only hides the
            // dialog.
            case RequestCode.MODIFY_ZHI_FU_BAO://修改支付宝
                hideProgressDialog();
                if (response != null) {
                    Toast.makeText(MineZhiFuBaoActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    //解决防止重复点击
                    mine_zhi_fu_bao_commit_tv.setEnabled(true);
                    finish();
                }
                break;
        }
    }

    /**
     * On failure the screen stays open, so the user can correct the account and submit again once
     * the button is re-enabled.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ZHI_FU_BAO://获取支付宝信息
                if (response != null) {
                    Toast.makeText(MineZhiFuBaoActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    //解决防止重复点击
                    mine_zhi_fu_bao_commit_tv.setEnabled(true);
                }
                break;
            case RequestCode.BIND_ZHI_FU_BAO://绑定支付宝
            case RequestCode.MODIFY_ZHI_FU_BAO://修改支付宝
                hideProgressDialog();
                if (response != null) {
                    Toast.makeText(MineZhiFuBaoActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    //解决防止重复点击
                    mine_zhi_fu_bao_commit_tv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.title_back_iv, R.id.mine_zhi_fu_bao_commit_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_zhi_fu_bao_commit_tv://提交
                // An empty account field is rejected before the button is disabled, so the user
                // can retype and tap again.
                if (TextUtils.isEmpty(getString(mine_zhi_fu_bao_account_number_et))) {
                    Toast.makeText(MineZhiFuBaoActivity.this, "账号不能为空,请重新输入", Toast.LENGTH_SHORT).show();
                    mine_zhi_fu_bao_account_number_et.requestFocus();
                } else {
                    if (!TextUtils.isEmpty(getString(mine_zhi_fu_bao_commit_tv))) {
                        // Example: if the last fetch returned an id and an account, the label
                        // reads 修改 and the modify request sends the edited account with that id;
                        // otherwise the label reads 提交 and a bind request sends only the account.
                        if (mine_zhi_fu_bao_commit_tv.getText().toString().trim().equals("提交")) {//绑定支付宝
                            showProgressDialog();
                            BindZhiFuBaoTask bindZhiFuBaoTask = new BindZhiFuBaoTask(getUserToken(), RegexUtils.getRandom(), getString(mine_zhi_fu_bao_account_number_et));
                            executeTask(bindZhiFuBaoTask);
                        } else if (mine_zhi_fu_bao_commit_tv.getText().toString().trim().equals("修改")) {
                            //id为支付宝标识
                            if (id != null && !TextUtils.isEmpty(id)) {
                                showProgressDialog();
                                ModifyZhiFUBaoTask modifyZhiFUBaoTask = new ModifyZhiFUBaoTask(getUserToken(), RegexUtils.getRandom(), getString(mine_zhi_fu_bao_account_number_et), id);
                                executeTask(modifyZhiFUBaoTask);
                            }
                        }
                    }
                    // Disabling blocks repeated submissions while a request is pending; onSuccess
                    // and onFail turn the button back on.
                    mine_zhi_fu_bao_commit_tv.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Removes every character that is not a letter, digit or CJK character.
     */
    public static String stringFilter(String str, String flag) throws PatternSyntaxException {
        // The flag only chooses among identical patterns, so every flag gives the same result; for
        // example "a b-1中" becomes "ab1中". A null flag throws a NullPointerException from
        // flag.equals.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        if (flag.equals("name")) {
            regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        if (flag.equals("address")) {
            regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        Pattern p = Pattern.compile(regEx);
        return p.matcher(str).replaceAll("").trim();
    }

}
