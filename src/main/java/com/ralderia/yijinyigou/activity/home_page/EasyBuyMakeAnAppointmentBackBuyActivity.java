/*
 * Shows a buy-back calculator that multiplies a typed weight by the current buy-back price, adding
 * a VIP subsidy when the price reply carries one. onResume requests the price each time the screen
 * returns. onSuccess stores the reply in getBackBuyPriceResponse and shows the price label, which
 * the text watcher from onCreate then reads to fill the amount with two decimals. Tapping commit
 * while the agreement flag is "true" disables the button and sends a real-name state check. A
 * success reply opens the appointment screen with the typed weight, and a failure with a
 * non-success code shows a dialog leading to real-name authentication.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBackBuyPriceResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetBackBuyPriceTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.math.BigDecimal;

/**
 * 回购计算器
 */

public class EasyBuyMakeAnAppointmentBackBuyActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.easy_buy_make_an_appointment_back_ground_rv)
    RelativeLayout easy_buy_make_an_appointment_back_ground_rv;
    @BindView(R.id.easy_buy_make_an_appointment_calculator_lv)
    LinearLayout easy_buy_make_an_appointment_calculator_lv;
    @BindView(R.id.manage_money_real_gold_back_buy_price_tv)
    TextView manage_money_real_gold_back_buy_price_tv;
    @BindView(R.id.manage_money_real_gold_back_buy_service_agreement_iv)
    ImageView manage_money_real_gold_back_buy_service_agreement_iv;//回购协议
    @BindView(R.id.easy_buy_make_an_appointment_back_buy_money_tv)
    TextView easy_buy_make_an_appointment_back_buy_money_tv;
    @BindView(R.id.easy_buy_make_an_appointment_back_buy_input_tv)
    EditText easy_buy_make_an_appointment_back_buy_input_tv;
    @BindView(R.id.manage_money_real_gold_back_buy_commit_tv)
    TextView manage_money_real_gold_back_buy_commit_tv;
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_tv)
    TextView manage_money_real_gold_back_buy_vipprice_tv;
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_iv)
    ImageView manage_money_real_gold_back_buy_vipprice_iv;
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_lin)
    LinearLayout manage_money_real_gold_back_buy_vipprice_lin;

    /**
     * Agreement toggle kept as the text "true" or "false"; the agreement icon click flips it, and
     * the commit tap only proceeds on "true".
     */
    private String manage_money_real_gold_back_buy_service_agreenment = "true";//回购协议 默认选中
    /**
     * Subsidy text for the VIP tip dialog; stays "0" until a reply carries a non-zero subsidy, and
     * a later reply without one leaves the old value in place.
     */
    private String vipPrice = "0";
    /**
     * Header height read after the first layout pass; used only to place the calculator card.
     */
    private int measuredHeight;
    /**
     * Latest price reply; while it is null the watcher takes the no-subsidy branch and multiplies
     * by the shown price alone.
     */
    private GetBackBuyPriceResponse getBackBuyPriceResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_buy_make_an_appointment_back_buy);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText("回购");
        ViewGroup.LayoutParams layoutParams2 = easy_buy_make_an_appointment_back_ground_rv.getLayoutParams();
        // Keeps the header at a 563:403 width-to-height ratio with integer division; a metric
        // width of 1080 gives 1080 * 403 / 563 = 773.
        layoutParams2.height = getMetricseWidth() * 403 / 563;
        // The header's real height exists only after layout, so the card is moved from a global
        // layout callback rather than here.
        ViewTreeObserver observer0 = easy_buy_make_an_appointment_back_ground_rv.getViewTreeObserver();
        observer0.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removing the listener first makes this run once; otherwise every later layout
                // pass, including the one setLayoutParams below triggers, would call it again.
                easy_buy_make_an_appointment_back_ground_rv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                measuredHeight = easy_buy_make_an_appointment_back_ground_rv.getMeasuredHeight();
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The card's top sits at half the header height plus 110 pixels, with 30-pixel
                // side margins; a 773-pixel header gives 386 + 110 = 496.
                rlp.setMargins(30, measuredHeight / 2 + 110, 30, 0);
                easy_buy_make_an_appointment_calculator_lv.setLayoutParams(rlp);
            }
        });
        easy_buy_make_an_appointment_back_buy_input_tv.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // 小数点开头时补0，最多保留两位小数
                if (s.toString().contains(".")) {
                    String s1 = s.toString();
                    int pos_dot = s1.indexOf(".");
                    // A leading dot gets a 0 in front, so ".5" becomes "0.5"; the text is read
                    // again because the insert moved the dot to index 1 before extra decimals are
                    // cut.
                    if (pos_dot == 0) {
                        // Editing s inside afterTextChanged calls the watcher again; that nested
                        // pass sees the dot no longer at index 0 and does not insert again.
                        s.insert(0, "0");
                        String s2 = s.toString();
                        pos_dot = s2.indexOf(".");
                        if (s2.length() - pos_dot - 1 > 2) {
                            s.delete(pos_dot + 3, s2.length());
                        }
                    } else if (s1.length() - pos_dot - 1 > 2) {
                        // For "12.345" the dot is at 2 with three digits after it, so characters
                        // from index 5 on are removed, leaving "12.34".
                        s.delete(pos_dot + 3, s1.length());
                    }
                }
                String content = s.toString();
                // An empty field or a lone dot has no number to parse, so the amount falls back to
                // a grey 0.00.
                if (TextUtils.isEmpty(content) || content.equals(".")) {
                    setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_c4c4c4);
                    easy_buy_make_an_appointment_back_buy_money_tv.setText("0.00");
                } else {
                    // The subsidy counts only when present and non-zero: the string test rejects
                    // "0" and the parse rejects forms such as "0.00".
                    if (getBackBuyPriceResponse != null && getBackBuyPriceResponse.getData() != null
                            && getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue() != null
                            && !getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue().equals("0")
                            && Double.parseDouble(getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue()) != 0) {
                        // With an empty price label nothing is computed and the amount keeps its
                        // earlier text; onSuccess later re-sets the input to run this watcher
                        // again.
                        if (!TextUtils.isEmpty(getString(manage_money_real_gold_back_buy_price_tv))) {
                            setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_text_color);
                            BigDecimal decimal = new BigDecimal(content);
                            BigDecimal decimal1 = new BigDecimal(getString(manage_money_real_gold_back_buy_price_tv));
                            BigDecimal vipPrice = new BigDecimal(getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue());
                            BigDecimal allprice = decimal1.add(vipPrice);
                            // Weight times price plus subsidy, rounded half-up to cents; weight
                            // 2.5 at price 300.10 with subsidy 2 gives 2.5 × 302.10 = 755.25.
                            BigDecimal decimal2 = decimal.multiply(allprice).setScale(2, BigDecimal.ROUND_HALF_UP);
                            easy_buy_make_an_appointment_back_buy_money_tv.setText(decimal2.toString());
                        }
                    } else {
                        if (!TextUtils.isEmpty(getString(manage_money_real_gold_back_buy_price_tv))) {
                            setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_text_color);
                            BigDecimal decimal = new BigDecimal(content);
                            BigDecimal decimal1 = new BigDecimal(getString(manage_money_real_gold_back_buy_price_tv));
                            // Weight times price alone; 1.234 × 300.10 = 370.3234, shown as
                            // 370.32.
                            BigDecimal decimal2 = decimal.multiply(decimal1).setScale(2, BigDecimal.ROUND_HALF_UP);
                            easy_buy_make_an_appointment_back_buy_money_tv.setText(decimal2.toString());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so the price is refreshed after coming back from the agreement,
        // record or authentication screens.
        GetBackBuyPriceTask task = new GetBackBuyPriceTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_BACK_BUY_PRICE://获取回购计算的实时金价
                if (response != null) {
                    // Kept in a field because the text watcher reads the subsidy from this same
                    // reply.
                    getBackBuyPriceResponse = (GetBackBuyPriceResponse) response;
                    if (getBackBuyPriceResponse != null && getBackBuyPriceResponse.getData() != null) {
                        if (getBackBuyPriceResponse.getData().getRevisePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getRevisePrice())) {
                            manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getRevisePrice());
                            // Commit becomes usable once a non-empty price is shown.
                            manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                            // Setting the input to its own text fires the watcher, so the amount
                            // is recomputed with the new price; setText moves the cursor, so it is
                            // put back at the end.
                            easy_buy_make_an_appointment_back_buy_input_tv.setText(getString(easy_buy_make_an_appointment_back_buy_input_tv));
                            easy_buy_make_an_appointment_back_buy_input_tv.setSelection(easy_buy_make_an_appointment_back_buy_input_tv.getText().length());
                        }
                        // Same non-zero test the watcher uses, so the VIP row appears in the same
                        // cases where the subsidy can enter the amount.
                        if (getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue() != null
                                && !getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue().equals("0")
                                && Double.parseDouble(getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue()) != 0) {
                            manage_money_real_gold_back_buy_vipprice_tv.setVisibility(View.VISIBLE);
                            manage_money_real_gold_back_buy_vipprice_iv.setVisibility(View.VISIBLE);
                            manage_money_real_gold_back_buy_vipprice_lin.setVisibility(View.VISIBLE);
                            vipPrice = getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue();
                            manage_money_real_gold_back_buy_vipprice_tv.setText("+" + getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue());
                        } else {
                            manage_money_real_gold_back_buy_vipprice_tv.setVisibility(View.GONE);
                            manage_money_real_gold_back_buy_vipprice_iv.setVisibility(View.GONE);
                            manage_money_real_gold_back_buy_vipprice_lin.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE://实名认证状态
                // Only the success code opens the next screen, passing the typed weight as text
                // under "backbuyweight".
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    Intent intent = new Intent(this, EasyBuyMakeAnAppointmentActivity2.class);
                    intent.putExtra("backbuyweight", "" + getString(easy_buy_make_an_appointment_back_buy_input_tv));
                    startActivity(intent);
                }
                // Re-enabled whatever the reply, undoing the disable done on the commit tap.
                manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                break;

            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_BACK_BUY_PRICE://获取回购计算的实时金价
                if (response != null) {
                    showLongToast(response.getMsg());
                    // On a price failure the button is re-enabled only when a reply object came
                    // back.
                    manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE://实名认证状态
                // Re-enabled first so the user can retry even when the reply is null.
                manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                if (response != null) {
                    // A non-success code opens the dialog whose confirm button leads to real-name
                    // authentication, with the reply message as its title.
                    if (response.getCode() != Constant.REQUEST_SUCCESS_CODE1) {
                        initInvoiceDialog(response.getMsg());
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.manage_money_real_gold_back_buy_vipprice_iv,//vip价格提示
            R.id.manage_money_real_gold_back_buy_commit_tv,//预约回购
            R.id.manage_money_real_gold_back_buy_service_agreement_iv,//选中协议按钮
            R.id.manage_money_real_gold_back_buy_service_agreement_instruction_tv,//点击查看协议
            R.id.title_back_iv,//关闭当前页面
            R.id.easy_buy_make_an_appointment_text_tv//点击预约记录
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.manage_money_real_gold_back_buy_vipprice_iv://vip价格提示
                // Shows the stored subsidy, which is still "0" if no reply has carried one.
                initDialog(vipPrice);
                break;
            case R.id.manage_money_real_gold_back_buy_commit_tv://点击预约回购
                // Sending the check disables the button so repeated taps cannot send duplicate
                // requests. The reply to the check turns it back on.
                if (manage_money_real_gold_back_buy_service_agreenment.equals("true")) {
                    GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(task);
                    manage_money_real_gold_back_buy_commit_tv.setEnabled(false);
                } else {
                    showLongToast("请先同意星禾金业金条回购协议");
                }
                break;
            case R.id.manage_money_real_gold_back_buy_service_agreement_instruction_tv://点击查看协议
                Intent intent0 = new Intent(EasyBuyMakeAnAppointmentBackBuyActivity.this, ServiceAgreementActivity.class);
                intent0.putExtra("title", "星禾金业金条回购协议");
                intent0.putExtra("url", "http://static.example/webHicharts/gold_record_agreement.html");
                startActivity(intent0);
                break;
            case R.id.manage_money_real_gold_back_buy_service_agreement_iv:
                // Flips the flag and swaps the icon to match; icon_radio_on marks the agreed
                // state, which is the default.
                if (manage_money_real_gold_back_buy_service_agreenment.equals("true")) {
                    manage_money_real_gold_back_buy_service_agreenment = "false";
                    manage_money_real_gold_back_buy_service_agreement_iv.setImageResource(R.mipmap.icon_radio);
                } else {
                    manage_money_real_gold_back_buy_service_agreenment = "true";
                    manage_money_real_gold_back_buy_service_agreement_iv.setImageResource(R.mipmap.icon_radio_on);
                }
                break;
            case R.id.title_back_iv:
                EasyBuyMakeAnAppointmentBackBuyActivity.this.finish();
                break;
            case R.id.easy_buy_make_an_appointment_text_tv:
                Intent intent = new Intent(EasyBuyMakeAnAppointmentBackBuyActivity.this, GoldBuyMakeAnAppointmentListctivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Used after a failed real-name check; the dialog is 180 narrower than the metric width, and
     * confirming opens the authentication screen before dismissing it.
     */
    public void initInvoiceDialog(String content) {
        Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.show_invoice_title_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView invoice_dialog_confirm = view.findViewById(R.id.invoice_dialog_confirm);
        TextView diaog_title = view.findViewById(R.id.diaog_title);
        diaog_title.setText(content);
        diaog_title.setTextColor(getResources().getColor(R.color.color_text_color));
        invoice_dialog_confirm.setTextColor(getResources().getColor(R.color.color_text_color));
        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EasyBuyMakeAnAppointmentBackBuyActivity.this, MineRealNameAuthenticationActivity.class));
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * The vipPrice parameter shadows the field; the dialog is 200 narrower than the metric width
     * and pinned near the top.
     */
    private void initDialog(String vipPrice) {
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_backbuyvipprice, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));

        // With TOP gravity, y is the offset from the top edge: half the metric height less 450, so
        // a height of 1920 gives 960 - 450 = 510.
        Window window = mDialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams params = window.getAttributes();
        //设置窗口纵向偏移
        params.y = getMetricseHeight() / 2 - 450;
        //将属性设置给窗体
        window.setAttributes(params);
        TextView textContent = view.findViewById(R.id.dialog_time_tv);
        TextView dialogBut = view.findViewById(R.id.dialog_buy_vip_but);
        textContent.setText("VIP客户回购价为在原回购价基础上加" + vipPrice + "元");

        dialogBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        // Gravity is set after show; until then y would be measured from the default position
        // rather than the top.
        window.setGravity(Gravity.TOP);
    }
}
