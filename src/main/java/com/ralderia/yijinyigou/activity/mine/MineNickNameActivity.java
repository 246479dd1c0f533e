/*
 * Lets the user view and change their nickname. onResume fetches the current name, which fills the
 * field and sets the button label to save or modify. A text watcher removes disallowed characters
 * on every edit. Tapping the button sends the filtered text and disables the button until the
 * reply: success shows the server message and closes the screen, and failure shows the message and
 * re-enables the button.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMineNickNameResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetMineNickNameTask;
import com.ralderia.yijinyigou.task.ModifyMineNickNameTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MineNickNameActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_nick_name_et)
    EditText mine_nick_name_et;
    @BindView(R.id.mine_nick_name_save_tv)
    TextView mine_nick_name_save_tv;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_nick_name);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.nick_name);
        // Filters during onTextChanged, so a pasted or typed disallowed character is removed right
        // away.
        mine_nick_name_et.addTextChangedListener(new TextWatcher() {
            String str;
            public void beforeTextChanged(CharSequence charSequence, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
                String strs = mine_nick_name_et.getText().toString();
                // "address" matches none of the flags in stringFilter, so the default set applies:
                // ASCII letters, digits and CJK characters U+4E00 to U+9FA5 are kept.
                str = stringFilter(strs.toString(), "address");
                // setText re-enters this callback, but the second pass finds the text already
                // clean and stops, so there is no loop; the cursor then goes to the end.
                if (!strs.equals(str)) {
                    mine_nick_name_et.setText(str);
                    //设置新的光标所在位置
                    mine_nick_name_et.setSelection(str.length());
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        GetMineNickNameTask task = new GetMineNickNameTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_MINE_NICK_NAME:
                hideProgressDialog();
                if (response != null) {
                    GetMineNickNameResponse getMineNickNameResponse = (GetMineNickNameResponse) response;
                    if (getMineNickNameResponse != null) {
                        // Turns the save button on once the current name has loaded.
                        mine_nick_name_save_tv.setEnabled(true);
                        // An empty stored name gives the "保存" label, and an existing one gives
                        // "修改" and fills the field; the filled text also passes through the
                        // watcher.
                        if (TextUtils.isEmpty(getMineNickNameResponse.getData().getUserNickName())) {
                            mine_nick_name_save_tv.setText("保存");
                        } else if (!TextUtils.isEmpty(getMineNickNameResponse.getData().getUserNickName())) {
                            mine_nick_name_save_tv.setText("修改");
                            mine_nick_name_et.setText(getMineNickNameResponse.getData().getUserNickName());
                            //设置新的光标所在位置
                            mine_nick_name_et.setSelection(getMineNickNameResponse.getData().getUserNickName().length());
                        }
                    }
                }
                break;
            case RequestCode.MODIFYF_MINE_NICK_NAME:
                hideProgressDialog();
                if (response != null) {
                    // After a successful change, shows the server's message and closes the screen,
                    // so onResume never reloads the name here.
                    showLongToast(response.getMsg());
                    finish();
                }
                break;
        }
    }
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.MODIFYF_MINE_NICK_NAME:
                hideProgressDialog();
                if (response != null) {
                    showLongToast(response.getMsg());
                    // Re-enables the button that the save tap disabled, so the user can retry.
                    mine_nick_name_save_tv.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }
    @OnClick({R.id.title_back_iv, R.id.mine_nick_name_save_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mine_nick_name_save_tv:
                // Blocks saving an empty nickname and puts focus back on the field instead of
                // sending a request.
                if (TextUtils.isEmpty(getString(mine_nick_name_et))) {
                    showLongToast("请输入用户昵称");
                    mine_nick_name_et.requestFocus();
                } else {
                    showProgressDialog();
                    ModifyMineNickNameTask task = new ModifyMineNickNameTask(getUserToken(), RegexUtils.getRandom(), getString(mine_nick_name_et));
                    executeTask(task);
                    // Disabled until onSuccess closes the screen or onFail re-enables it, so
                    // repeated taps cannot send duplicate changes.
                    mine_nick_name_save_tv.setEnabled(false);
                }
                break;
        }
    }

    /**
     * 字符过滤
     */
    public static String stringFilter(String str, String flag) throws PatternSyntaxException {
        // The flag picks which characters survive: "chinese" keeps only CJK, "name" keeps only
        // ASCII letters and digits, and "all" or any other flag keeps both. For example, "ab c!中"
        // becomes "abc中" under the default set.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        if (flag.equals("chinese")) {
            regEx = "[^\u4E00-\u9FA5]";
        }
        if (flag.equals("name")) {
            regEx = "[^a-zA-Z0-9]";
        }
        if (flag.equals("all")) {
            regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // 替换掉所有非法字符 - 返回的是一个不含非法字符的字符串
        return m.replaceAll("").trim();
    }

}
