/*
 * Shows a buy-back estimate screen for five precious metals and starts a buy-back appointment.
 * Each time the screen resumes, the weight input is cleared and a price request is sent. The reply
 * is kept in getBackBuyPriceResponse, and the per-gram price of the checked metal is written into
 * manage_money_real_gold_back_buy_price_tv. That price text is the shared value that both the
 * weight TextWatcher and the RadioGroup listener read; each multiplies weight by price and shows
 * the amount rounded to two decimals. The commit button sends a real-name check, and a success
 * opens the appointment screen with the weight and a metal code. Failures show a dialog that leads
 * to real-name authentication.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity2;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity3;
import com.ralderia.yijinyigou.linechat.LineChartActivity1;
import com.ralderia.yijinyigou.response.GetBackBuyPriceResponse;
import com.ralderia.yijinyigou.response.GetBackGoldInformationResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetBackBuyPriceTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.ralderia.yijinyigou.view.MyListView;

import java.math.BigDecimal;

/**
 * 回购页面
 */

public class BackBuyNewActivity extends BaseActivity {

    @BindView(R.id.backbuy_show_pice_lin)
    LinearLayout backbuyShowPiceLin;//回收价格规则
    @BindView(R.id.strategy2_mess_backtv)
    TextView strategy2MessBacktv;
    @BindView(R.id.easy_buy_make_an_appointment_calculator_lv)
    LinearLayout easyBuyMakeAnAppointmentCalculatorLv;
    @BindView(R.id.easy_buy_make_an_appointment_back_buy_input_tv)
    EditText easy_buy_make_an_appointment_back_buy_input_tv;//输入回购重量g
    @BindView(R.id.easy_buy_make_an_appointment_back_buy_money_tv)
    TextView easy_buy_make_an_appointment_back_buy_money_tv;//输入回购重量对应价格¥
    /**
     * Holds the per-gram price of the checked metal as plain text. Both amount calculations parse
     * it with new BigDecimal, so it must be empty or a decimal string; it is empty until a price
     * reply arrives.
     */
    @BindView(R.id.manage_money_real_gold_back_buy_price_tv)
    TextView manage_money_real_gold_back_buy_price_tv;
    /**
     * Shown or hidden together with the icon and the row below, based on the VIP subsidy value in
     * the price reply.
     */
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_tv)
    TextView manage_money_real_gold_back_buy_vipprice_tv;
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_iv)
    ImageView manage_money_real_gold_back_buy_vipprice_iv;
    /**
     * Its checked button picks which price field of the reply is shown and which metal code or
     * label is passed to other screens.
     */
    @BindView(R.id.backbuynew_rgp)
    RadioGroup backbuynew_rgp;
    @BindView(R.id.gold_save_details_service_agreement_linearlayout)
    LinearLayout goldSaveDetailsServiceAgreementLinearlayout;//回购服务协议
    @BindView(R.id.easy_buy_make_an_appointment_back_ground_rv)
    RelativeLayout easyBuyMakeAnAppointmentBackGroundRv;//背景
    @BindView(R.id.manage_money_real_gold_back_buy_commit_tv)
    TextView manage_money_real_gold_back_buy_commit_tv;//提交按钮
    @BindView(R.id.home_page_easy_buy_lv)
    LinearLayout homePageEasyBuyLv;//轻松购区域
    @BindView(R.id.home_page_easy_buy_more_tv)
    TextView homePageEasyBuyMoreTv;//轻松购更多
    @BindView(R.id.home_page_easy_buy_back_express_go_home_iv)
    ImageView homePageEasyBuyBackExpressGoHomeIv;//轻松购快递送货上门
    @BindView(R.id.home_page_easy_buy_back_profession_quality_testing_iv)
    ImageView homePageEasyBuyBackProfessionQualityTestingIv;//轻松购专业检测
    @BindView(R.id.home_page_easy_buy_back_make_an_appointment_iv)
    ImageView homePageEasyBuyBackMakeAnAppointmentIv;//轻松购预约回购
    @BindView(R.id.home_page_easy_buy_back_quick_withdraw_deposit_iv)
    ImageView homePageEasyBuyBackQuickWithdrawDepositIv;//轻松购快速提现
    @BindView(R.id.home_page_arrows_tv)
    TextView homePageArrowsTv;//箭头
    @BindView(R.id.home_page_arrows1_tv)
    TextView homePageArrows1Tv;//箭头
    @BindView(R.id.home_page_arrows2_tv)
    TextView homePageArrows2Tv;//箭头
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_lin)
    LinearLayout manage_money_real_gold_back_buy_vipprice_lin;//vip补贴

    @BindView(R.id.mine_backbuy_yiwan_lin)
    RelativeLayout mineBackbuyYiwanLin;
    @BindView(R.id.mine_backbuy_yiwan_red_rel)
    RelativeLayout mineBackbuyYiwanRedRel;
    @BindView(R.id.mine_backbuy_yiwan_red)
    TextView mineBackbuyYiwanRed;
    @BindView(R.id.mine_backbuy_daiyan_lin)
    RelativeLayout mineBackbuyDaiyanLin;
    @BindView(R.id.mine_backbuy_daiyan_red_rel)
    RelativeLayout mineBackbuyDaiyanRedRel;
    @BindView(R.id.mine_backbuy_daiyan_red)
    TextView mineBackbuyDaiyanRed;
    @BindView(R.id.mine_backbuy_cancel_lin)
    RelativeLayout mineBackbuyCancelLin;
    @BindView(R.id.mine_backbuy_cancel_red_rel)
    RelativeLayout mineBackbuyCancelRedRel;
    @BindView(R.id.mine_backbuy_cancel_red)
    TextView mineBackbuyCancelRed;
    @BindView(R.id.mine_backbuy_noyou_red_rel)
    RelativeLayout mineBackbuyNoyouRedRel;
    @BindView(R.id.mine_backbuy_noyou_red)
    TextView mineBackbuyNoyouRed;
    @BindView(R.id.mine_backbuy_noyoulin)
    RelativeLayout mineBackbuyNoyoulin;
    /**
     * Treated as the default metal: it is checked when a price reply arrives and none of the other
     * four buttons is checked, and the click handlers use it whenever the other four are
     * unchecked.
     */
    @BindView(R.id.backbuynew_zu_tv)
    RadioButton backbuynewZuTv;
    @BindView(R.id.backbuynew_kgold_tv)
    RadioButton backbuynewKgoldTv;
    @BindView(R.id.backbuynew_yingold_tv)
    RadioButton backbuynewYingoldTv;
    @BindView(R.id.backbuynew_bagold_tv)
    RadioButton backbuynewBagoldTv;
    @BindView(R.id.backbuynew_bogold_tv)
    RadioButton backbuynewBogoldTv;
    @BindView(R.id.listview_stores)
    MyListView listviewStores;


    @BindView(R.id.manage_money_real_gold_back_buy_service_agreement_instruction_tv)
    TextView manageMoneyRealGoldBackBuyServiceAgreementInstructionTv;
    @BindView(R.id.manage_money_real_gold_back_buy_service_agreement_iv)
    ImageView manageMoneyRealGoldBackBuyServiceAgreementIv;

    /**
     * Replaced with the subsidy string whenever a non-zero subsidy is shown. A later reply with a
     * zero subsidy hides the row but leaves the earlier value here.
     */
    private String vipPrice = "0";
    /**
     * Last successful price reply; null until the first GET_BACK_BUY_PRICE success, so the radio
     * listener does nothing before then.
     */
    private GetBackBuyPriceResponse getBackBuyPriceResponse;


    /**
     * Binds the views, registers the broadcast receiver and installs the two listeners that keep
     * the estimated amount in step with the weight and the chosen metal.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.transparencyBar(this);
        setContentView(R.layout.activity_back_buy_new);
        // Must run after setContentView, because the @BindView fields are looked up in the
        // inflated layout; the listeners below would hit null views without it.
        ButterKnife.bind(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.FINISHBANNER);
        intentFilter.addAction(Constant.SAVEBANNER);
        // Only senders holding Constant.BROADCAST_PERMISSION can reach this receiver. The
        // registration is undone in onDestroy.
        registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);

        // Keeps the weight to at most two decimal places and recomputes the estimated amount after
        // each edit.
        easy_buy_make_an_appointment_back_buy_input_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A leading dot gets a zero in front, and digits past the second decimal are cut.
                // Example: ".125" becomes "0.125", the dot is at 1 and 5-1-1=3 > 2, so delete(4,5)
                // leaves "0.12". Editing s here makes the watcher run again; on that pass nothing
                // is cut, so it stops.
                if (s.toString().contains(".")) {
                    String s1 = s.toString();
                    int pos_dot = s1.indexOf(".");
                    if (pos_dot == 0) {
                        s.insert(0, "0");
                        String s2 = s.toString();
                        pos_dot = s2.indexOf(".");
                        if (s2.length() - pos_dot - 1 > 2) {
                            s.delete(pos_dot + 3, s2.length());
                        }
                    } else {
                        if (s1.length() - pos_dot - 1 > 2) {
                            s.delete(pos_dot + 3, s1.length());
                        }
                    }
                }

                // An empty input shows "0.00" in grey instead of an amount.
                String content = s.toString();
                //首先判断输入的是否为空
                if (!TextUtils.isEmpty(content) && !content.equals(".")) {
                    // With no price loaded, the amount is left as it was. Example: weight 1.23 and
                    // price 400.55 give 492.6765, which ROUND_HALF_UP turns into 492.68.
                    if (!TextUtils.isEmpty(getString(manage_money_real_gold_back_buy_price_tv))) {
                        setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_text_color);

                        //将需要计算的值转为BigDecimal进行运算
                        BigDecimal weight = new BigDecimal(content);
                        BigDecimal price = new BigDecimal(getString(manage_money_real_gold_back_buy_price_tv));
                        BigDecimal pro_bigDecimal = weight.multiply(price).setScale(2, BigDecimal.ROUND_HALF_UP);
                        easy_buy_make_an_appointment_back_buy_money_tv.setText(pro_bigDecimal.toString());
                    }

                } else {
                    setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_c4c4c4);
                    easy_buy_make_an_appointment_back_buy_money_tv.setText("0.00");
                }
            }
        });


        // When the metal changes, the price text is cleared and refilled from the stored reply,
        // then the amount is recomputed from the current weight.
        backbuynew_rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (getBackBuyPriceResponse != null && getBackBuyPriceResponse.getData() != null) {
                    manage_money_real_gold_back_buy_price_tv.setText("");
                    switch (checkedId) {
                        case R.id.backbuynew_zu_tv:
                            // If the chosen metal has no price, the price is left empty and no
                            // amount is shown below.
                            if (getBackBuyPriceResponse.getData().getRevisePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getRevisePrice())) {
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getRevisePrice());
                            }
                            break;
                        case R.id.backbuynew_kgold_tv:

                            if (getBackBuyPriceResponse.getData().getkRecyclePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getkRecyclePrice())) {
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getkRecyclePrice());
                            }
                            break;
                        case R.id.backbuynew_yingold_tv:

                            if (getBackBuyPriceResponse.getData().getSilverRecyclePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getSilverRecyclePrice())) {
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getSilverRecyclePrice());
                            }
                            break;
                        case R.id.backbuynew_bagold_tv:

                            if (getBackBuyPriceResponse.getData().getPdRecyclePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getPdRecyclePrice())) {
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getPdRecyclePrice());
                            }
                            break;
                        case R.id.backbuynew_bogold_tv:

                            if (getBackBuyPriceResponse.getData().getPtRecyclePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getPtRecyclePrice())) {
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getPtRecyclePrice());
                            }
                            break;
                    }

                    // Without a weight the amount text is not touched. If the new metal has no
                    // price, the amount is cleared to "" rather than "0.00", so no estimate from
                    // the previous metal stays on screen.
                    if (getString(easy_buy_make_an_appointment_back_buy_input_tv) != null && !getString(easy_buy_make_an_appointment_back_buy_input_tv).equals("")) {
                        if (!TextUtils.isEmpty(getString(manage_money_real_gold_back_buy_price_tv))) {
                            setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_text_color);

                            //将需要计算的值转为BigDecimal进行运算
                            BigDecimal weight = new BigDecimal(getString(easy_buy_make_an_appointment_back_buy_input_tv));
                            BigDecimal price = new BigDecimal(getString(manage_money_real_gold_back_buy_price_tv));
                            BigDecimal pro_bigDecimal = weight.multiply(price).setScale(2, BigDecimal.ROUND_HALF_UP);
                            easy_buy_make_an_appointment_back_buy_money_tv.setText(pro_bigDecimal.toString());
                        } else {
                            easy_buy_make_an_appointment_back_buy_money_tv.setText("");
                        }
                    }
                }
            }
        });

    }

    /**
     * Handles back, price history, price rules and commit taps.
     */
    @OnClick({R.id.back_buy_new_back_iv, R.id.back_now_buy_history_tv, R.id.backbuy_show_pice_lin, R.id.manage_money_real_gold_back_buy_commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_buy_new_back_iv:
                finish();
                break;
            case R.id.back_now_buy_history_tv:
                // Label sent to the chart screen; the default label is kept when none of the other
                // four metal buttons is checked.
                String selTypeChat = "足金";
                if (backbuynewKgoldTv.isChecked()) {
                    selTypeChat = "K金";
                } else if (backbuynewBagoldTv.isChecked()) {
                    selTypeChat = "钯金";
                } else if (backbuynewBogoldTv.isChecked()) {
                    selTypeChat = "铂金";
                } else if (backbuynewYingoldTv.isChecked()) {
                    selTypeChat = "白银";
                }
                startActivity(new Intent(this, LineChartActivity1.class).putExtra("selTypeChat", selTypeChat));
                break;
            case R.id.backbuy_show_pice_lin:
                //回收价格规则
                startActivity(new Intent(this, ActiveRuleActivity3.class).putExtra("type", "backbuyandredemptionrules"));
                break;
            case R.id.manage_money_real_gold_back_buy_commit_tv:
                // Checks real-name state before booking; the reply arrives in onSuccess or onFail
                // under GET_REAL_NAME_STATE.
                GetRealNameStateTask getRealNameStateTask = new GetRealNameStateTask(
                        getUserToken(),
                        RegexUtils.getRandom());
                executeTask(getRealNameStateTask);

                // Disabled so repeated taps cannot send more checks while one is pending. It is
                // enabled again in onSuccess when the code equals REQUEST_SUCCESS_CODE1, or in
                // onFail when it does not.
                manage_money_real_gold_back_buy_commit_tv.setEnabled(false);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Resets the input and refetches prices every time the screen comes to the front, so prices
     * are not carried over from an earlier visit.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing the text runs the watcher, which sets the amount to grey "0.00"; the amount
        // lines below then replace that with an empty text and a hint, so this order matters.
        easy_buy_make_an_appointment_back_buy_input_tv.setText("");
        easy_buy_make_an_appointment_back_buy_input_tv.setHint("请输入回购克重");
        easy_buy_make_an_appointment_back_buy_money_tv.setText("");
        easy_buy_make_an_appointment_back_buy_money_tv.setHint("预估金额");

        //获取回收价格数据
        GetBackBuyPriceTask getBackBuyPriceTask = new GetBackBuyPriceTask(getUserToken(),
                RegexUtils.getRandom());
        executeTask(getBackBuyPriceTask);

    }


    /**
     * Routes each reply by its request code; the price and real-name codes are the ones acted on
     * here.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_BACk_GOLD_INFORMATION2:
                if (response != null) {
                    GetBackGoldInformationResponse getBackGoldInformationResponse = (GetBackGoldInformationResponse) response;
                }
                break;
            case RequestCode.GET_BACK_BUY_PRICE:
                if (response != null) {
                    getBackBuyPriceResponse = (GetBackBuyPriceResponse) response;
                    if (getBackBuyPriceResponse != null && getBackBuyPriceResponse.getData() != null) {
                        // Prices are filled and commit is enabled only when the default metal's
                        // price is present. The other metals' prices are copied without an
                        // emptiness check.
                        if (getBackBuyPriceResponse.getData().getRevisePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getRevisePrice())) {

                            if (backbuynewKgoldTv.isChecked()) {
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getkRecyclePrice());
                            } else if (backbuynewBagoldTv.isChecked()) {
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getPdRecyclePrice());
                            } else if (backbuynewBogoldTv.isChecked()) {
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getPtRecyclePrice());
                            } else if (backbuynewYingoldTv.isChecked()) {
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getSilverRecyclePrice());
                            } else {
                                // setChecked fires the RadioGroup listener. Because
                                // getBackBuyPriceResponse is already assigned, that listener fills
                                // the price and recomputes the amount, and the next line sets the
                                // same price again.
                                backbuynewZuTv.setChecked(true);
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getRevisePrice());
                            }

                            manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                        }

                        // A subsidy is shown only when it is non-null, is not the string "0", and
                        // parses to a non-zero number; "0.00" fails the last test and hides the
                        // row.
                        if (getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue() != null && !getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue().equals("0") && Double.parseDouble(getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue()) != 0) {
                            manage_money_real_gold_back_buy_vipprice_tv.setVisibility(View.VISIBLE);
                            manage_money_real_gold_back_buy_vipprice_iv.setVisibility(View.VISIBLE);
                            manage_money_real_gold_back_buy_vipprice_lin.setVisibility(View.VISIBLE);

                            vipPrice = getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue();
                            // Shown with a leading plus sign, as an amount added on top of the
                            // price.
                            manage_money_real_gold_back_buy_vipprice_tv.setText("+" + getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue());
                        } else {
                            manage_money_real_gold_back_buy_vipprice_tv.setVisibility(View.GONE);
                            manage_money_real_gold_back_buy_vipprice_iv.setVisibility(View.GONE);
                            manage_money_real_gold_back_buy_vipprice_lin.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE://预约回购
                if (response != null) {
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {

                        // Metal code for the appointment screen; it stays empty for the default
                        // metal.
                        String selType = "";
                        if (backbuynewKgoldTv.isChecked()) {
                            selType = "kk";
                        } else if (backbuynewBagoldTv.isChecked()) {
                            selType = "ba";
                        } else if (backbuynewBogoldTv.isChecked()) {
                            selType = "bo";
                        } else if (backbuynewYingoldTv.isChecked()) {
                            selType = "yin";
                        }
                        // The weight is passed as text, exactly as typed after the watcher trimmed
                        // it.
                        startActivity(new Intent(this, EasyBuyMakeAnAppointmentActivity2.class).
                                putExtra("backbuyweight", "" + getString(easy_buy_make_an_appointment_back_buy_input_tv)).putExtra("selType", selType));
                        manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                    }
                }
                break;

        }
    }

    /**
     * Shows the server message for failed real-name or gold-information checks and makes commit
     * usable again.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_BACk_GOLD_INFORMATION2:
                if (response != null) {
                    if (response.getCode() != Constant.REQUEST_SUCCESS_CODE1) {
                        initInvoiceDialog(response.getMsg());
                        manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                    }
                }
                break;
            case RequestCode.GET_BACK_BUY_PRICE:
                // Re-enables commit even though a failed price request leaves the price text and
                // the subsidy row as they were.
                manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    if (response.getCode() != Constant.REQUEST_SUCCESS_CODE1) {
                        initInvoiceDialog(response.getMsg());
                        manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                    }
                }
                break;
        }
    }

    /**
     * Builds and shows a one-button dialog with the given message. Its confirm button always opens
     * real-name authentication and then closes the dialog.
     */
    public void initInvoiceDialog(String content) {

        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.show_invoice_title_layout, null);
        // The width is getMetricseWidth() minus 180 and the height wraps its content, so the
        // dialog is narrower than the value that call returns.
        mDialog.setContentView(v, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView invoice_dialog_confirm = (TextView) v.findViewById(R.id.invoice_dialog_confirm);
        TextView diaog_title = (TextView) v.findViewById(R.id.diaog_title);
        diaog_title.setText(content);
        diaog_title.setTextColor(getResources().getColor(R.color.color_text_color));
        invoice_dialog_confirm.setTextColor(getResources().getColor(R.color.color_text_color));

        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //实名认证
                startActivity(new Intent(BackBuyNewActivity.this, MineRealNameAuthenticationActivity.class));
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    /**
     * Reacts to the two actions registered in onCreate. FINISHBANNER closes mDialog2 when it is
     * non-null and showing, and SAVEBANNER does nothing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.FINISHBANNER)) {
                if (mDialog2 != null) {
                    if (mDialog2.isShowing()) {
                        mDialog2.dismiss();
                    }
                }
            } else if (intent.getAction().equals(Constant.SAVEBANNER)) {
            }
        }
    };
    /**
     * Read only when a broadcast arrives, so it may be declared after the receiver that uses it.
     */
    private Dialog mDialog2;

}
