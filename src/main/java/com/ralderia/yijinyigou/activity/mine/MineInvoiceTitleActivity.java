/*
 * Loads the user's saved invoice title details, lets the user pick type "1" or "2" and edit mail,
 * title name and tax number, and saves them back. onResume fetches the data with
 * GetInvoiceTitleMessageTask, and onSuccess fills the fields and the type. Confirming checks the
 * inputs and sends ModifyInvoiceTitleMessageTask. A successful save sets isColse and fetches
 * again, and that reload finishes the screen when a "data" extra is present, first broadcasting
 * the type if the extra is "shopping_details". The type string is shared by the selection icons,
 * the tax-number row's visibility and the save request.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetInvoiceTitleMessageResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetInvoiceTitleMessageTask;
import com.ralderia.yijinyigou.task.ModifyInvoiceTitleMessageTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MineInvoiceTitleActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_invoice_title_people_iv)
    ImageView mine_invoice_title_people_iv;
    @BindView(R.id.mine_invoice_title_company_iv)
    ImageView mine_invoice_title_company_iv;
    @BindView(R.id.mine_invoice_title_e_mail_et)
    EditText mine_invoice_title_e_mail_et;
    @BindView(R.id.mine_invoice_title_title_name_et)
    EditText mine_invoice_title_title_name_et;
    @BindView(R.id.mine_invoice_title_duty_paragraph_et)
    EditText mine_invoice_title_duty_paragraph_et;
    @BindView(R.id.mine_invoice_title_affirm_tv)
    TextView mine_invoice_title_affirm_tv;
    @BindView(R.id.mine_invoice_title_title_name_rv)
    RelativeLayout mine_invoice_title_title_name_rv;
    @BindView(R.id.mine_invoice_title_title_name_number_tv)
    TextView mine_invoice_title_title_name_number_tv;
    @BindView(R.id.mine_invoice_title_duty_paragraph_lv)
    LinearLayout mine_invoice_title_duty_paragraph_lv;
    /**
     * Invoice type sent on save: "1" hides the tax-number row, and "2" shows it and makes it
     * required. It stays "1" until a load or a tap changes it.
     */
    private String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_invoice_title);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.invoice_title);
        // Sets the title row to a fifth of getMetricseHeight(); a value of 1920 gives a row 384
        // tall.
        mine_invoice_title_title_name_rv.getLayoutParams().height = (getMetricseHeight() / 5);
        mine_invoice_title_title_name_et.addTextChangedListener(new TextWatcher() {
            public String str;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows characters typed against 50, so typing "abc" gives "3/50".
                if (TextUtils.isEmpty(s.toString())) {
                    mine_invoice_title_title_name_number_tv.setText("0/50");
                } else {
                    mine_invoice_title_title_name_number_tv.setText(s.toString().length() + "/50");
                }
            }
        });
    }

    /**
     * Set only when a save succeeds, so that only the reload it triggers may close the screen;
     * onResume resets it so an ordinary load never does.
     */
    private boolean isColse;

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, so edits that were not saved are replaced by the server's data
        // when the screen comes back.
        initNetWork();
        isColse = false;
    }

    private void initNetWork() {
        GetInvoiceTitleMessageTask getInvoiceTitleMessageTask = new GetInvoiceTitleMessageTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getInvoiceTitleMessageTask);
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_INVOICE_TITLE_MESSAGE:
                // Confirm is re-enabled on any successful load, before the response is checked.
                hideProgressDialog();
                mine_invoice_title_affirm_tv.setEnabled(true);
                if (response != null) {
                    GetInvoiceTitleMessageResponse getInvoiceTitleMessageResponse = (GetInvoiceTitleMessageResponse) response;
                    if (getInvoiceTitleMessageResponse != null) {
                        GetInvoiceTitleMessageResponse.DataBean data = getInvoiceTitleMessageResponse.getData();
                        if (data != null) {
                            // Only "1" and "2" change the type and icons; any other value keeps
                            // the previous type and selection.
                            if (data.getInvoiceType().equals("1")) {
                                type = "1";
                                mine_invoice_title_duty_paragraph_lv.setVisibility(View.GONE);
                                initmipmap(mine_invoice_title_people_iv, mine_invoice_title_company_iv);
                            } else if (data.getInvoiceType().equals("2")) {
                                type = "2";
                                mine_invoice_title_duty_paragraph_lv.setVisibility(View.VISIBLE);
                                initmipmap(mine_invoice_title_company_iv, mine_invoice_title_people_iv);
                            }
                            mine_invoice_title_e_mail_et.setText(data.getInvoiceReceiveMail());
                            // Each cursor is placed after its restored text; a stored mail of 12
                            // characters puts the selection at 12.
                            mine_invoice_title_e_mail_et.setSelection(data.getInvoiceReceiveMail().length());
                            mine_invoice_title_duty_paragraph_et.setText(data.getInvoiceTaxNum());
                            mine_invoice_title_duty_paragraph_et.setSelection(data.getInvoiceTaxNum().length());
                            mine_invoice_title_title_name_et.setText(data.getInvoiceTitle());
                            mine_invoice_title_title_name_et.setSelection(data.getInvoiceTitle().length());
                            // The "invoice_state" broadcast with extra "voice" carries the current
                            // type to any registered receiver. It is sent on every load with the
                            // "shopping_details" extra, not only after a save.
                            if (getIntent().getStringExtra("data") != null) {
                                if (getIntent().getStringExtra("data").equals("shopping_details")) {
                                    if (type != null && !TextUtils.isEmpty(type)) {
                                        sendBroadcast(new Intent().setAction("invoice_state").putExtra("voice", type));
                                    }
                                }
                                // Closing needs both a non-null "data" extra and isColse, so a
                                // screen opened without the extra stays open after saving.
                                if (isColse) {
                                    finish();
                                }
                            }
                        }
                    }

                }

                break;
            case RequestCode.MODIFY_INVOICE_TITLE_MESSAGE:
                hideProgressDialog();
                if (response != null) {
                    showLongToast(response.getMsg());
                    mine_invoice_title_affirm_tv.setEnabled(true);
                    // Marks the coming reload as following a save, then fetches again so the
                    // fields show what the server stored.
                    isColse = true;
                    initNetWork();
                }
                break;
        }
    }


    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_INVOICE_TITLE_MESSAGE:
            case RequestCode.MODIFY_INVOICE_TITLE_MESSAGE:
                hideProgressDialog();
                if (response != null) {
                    showLongToast(response.getMsg());
                    mine_invoice_title_affirm_tv.setEnabled(true);

                }
                break;
        }
    }

    @OnClick({R.id.title_back_iv, R.id.mine_invoice_title_people_iv, R.id.mine_invoice_title_company_iv, R.id.mine_invoice_title_affirm_tv})
    public void OnClick(View view) {
        ModifyInvoiceTitleMessageTask modifyInvoiceTitleMessageTask;
        String paragraph_type;
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // Tapping an icon changes only the local type and the row's visibility; nothing is
            // sent until confirm.
            case R.id.mine_invoice_title_people_iv:
                type = "1";
                mine_invoice_title_duty_paragraph_lv.setVisibility(View.GONE);
                initmipmap(mine_invoice_title_people_iv, mine_invoice_title_company_iv);
                break;
            case R.id.mine_invoice_title_company_iv:
                type = "2";
                mine_invoice_title_duty_paragraph_lv.setVisibility(View.VISIBLE);
                initmipmap(mine_invoice_title_company_iv, mine_invoice_title_people_iv);
                break;
            case R.id.mine_invoice_title_affirm_tv:
                // Checks run in order: mail, then title name, then the tax number only when type
                // is "2". The first empty field gets a toast and focus, and no request is sent.
                if (TextUtils.isEmpty(getString(mine_invoice_title_e_mail_et))) {
                    showLongToast("邮箱不能为空,请输入");
                    mine_invoice_title_e_mail_et.requestFocus();
                } else if (TextUtils.isEmpty(getString(mine_invoice_title_title_name_et))) {
                    showLongToast("抬头名称不能为空,请输入");
                    mine_invoice_title_title_name_et.requestFocus();
                } else if (type.equals("2")) {
                    if (TextUtils.isEmpty(getString(mine_invoice_title_duty_paragraph_et))) {
                        showLongToast("税号不能为空,请输入");
                        mine_invoice_title_duty_paragraph_et.requestFocus();
                    } else {
                        // In this branch type is "2", so paragraph_type becomes the tax-number
                        // text.
                        paragraph_type = null;
                        if (type.equals("1") || TextUtils.isEmpty(type)) {
                            paragraph_type = "";
                        } else if (type.equals("2")) {
                            paragraph_type = getString(mine_invoice_title_duty_paragraph_et);

                        }


                        if (paragraph_type != null) {
                            showProgressDialog();
                            modifyInvoiceTitleMessageTask = new ModifyInvoiceTitleMessageTask(getUserToken(), RegexUtils.getRandom(), getString(mine_invoice_title_e_mail_et), paragraph_type,
                                    getString(mine_invoice_title_title_name_et), type);
                            executeTask(modifyInvoiceTitleMessageTask);
                            // Confirm stays disabled until the save's onSuccess or onFail answers.
                            mine_invoice_title_affirm_tv.setEnabled(false);
                        }
                    }
                } else {
                    // With type "1" the tax number is sent as an empty string, whatever text the
                    // hidden field still holds.
                    paragraph_type = null;
                    if (type.equals("1") || TextUtils.isEmpty(type)) {
                        paragraph_type = "";
                    } else if (type.equals("2")) {
                        paragraph_type = getString(mine_invoice_title_duty_paragraph_et);

                    }


                    if (paragraph_type != null) {
                        showProgressDialog();
                        modifyInvoiceTitleMessageTask = new ModifyInvoiceTitleMessageTask(getUserToken(), RegexUtils.getRandom(), getString(mine_invoice_title_e_mail_et), paragraph_type,
                                getString(mine_invoice_title_title_name_et), type);
                        executeTask(modifyInvoiceTitleMessageTask);
                        mine_invoice_title_affirm_tv.setEnabled(false);
                    }
                }
                break;
        }
    }

    /**
     * The first icon gets the selected circle and the second the unselected one; callers swap the
     * order to switch the selection.
     */
    private void initmipmap(ImageView selectImgview, ImageView selectNoImgview) {
        selectImgview.setImageResource(R.mipmap.sel_title_cir);
        selectNoImgview.setImageResource(R.mipmap.nosel_title_cir);
    }

    /**
     * @param str  输入的字符串
     * @param flag 需要输入的类型如：name（姓名）address（地址）
     * @return 返回过滤后的字符串
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str, String flag) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";//过滤不需要的字符
        // The "name" and "address" flags set the same pattern as the default, so every flag gives
        // the same result; flag must not be null, since equals is called on it.
        if (flag.equals("name")) {
            regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        if (flag.equals("address")) {
            regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
