/*
 * Runs the buyback screen for precious metals, where the user picks a metal with a radio button,
 * types a weight and sees an estimated amount. Each resume clears the input and requests buyback
 * prices, and the price response fills the price for the checked metal and the member subsidy
 * line. Typing a weight or switching metal multiplies the weight by the shown price to get the
 * estimate. Commit first asks for the user's real-name state: success opens the appointment screen
 * with the weight and metal code, and failure shows a dialog that leads to real-name
 * authentication. The radio listener and the price callback share the stored price response, and
 * the listener does nothing until the first response arrives.
 */
package com.ralderia.yijinyigou.fragment.shop;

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

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity2;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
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
import com.ralderia.yijinyigou.view.MyListView;

import java.math.BigDecimal;

/**
 * 回购
 */
public class BackBuyNewFragment extends BaseFragment {

    @BindView(R.id.backbuynew_kgold_tv)
    RadioButton backbuynewKgoldTv;
    @BindView(R.id.backbuynew_bagold_tv)
    RadioButton backbuynewBagoldTv;
    @BindView(R.id.backbuynew_bogold_tv)
    RadioButton backbuynewBogoldTv;
    @BindView(R.id.backbuynew_yingold_tv)
    RadioButton backbuynewYingoldTv;
    @BindView(R.id.backbuynew_zu_tv)
    RadioButton backbuynewZuTv;
    @BindView(R.id.home_page_easy_buy_more_tv)
    TextView homePageEasyBuyMoreTv;
    @BindView(R.id.home_page_easy_buy_lv)
    LinearLayout homePageEasyBuyLv;
    @BindView(R.id.listview_stores)
    MyListView listviewStores;
    @BindView(R.id.home_page_easy_buy_back_quick_withdraw_deposit_iv)
    ImageView homePageEasyBuyBackQuickWithdrawDepositIv;
    @BindView(R.id.home_page_easy_buy_back_profession_quality_testing_iv)
    ImageView homePageEasyBuyBackProfessionQualityTestingIv;
    @BindView(R.id.home_page_easy_buy_back_make_an_appointment_iv)
    ImageView homePageEasyBuyBackMakeAnAppointmentIv;
    @BindView(R.id.easy_buy_make_an_appointment_calculator_lv)
    LinearLayout easyBuyMakeAnAppointmentCalculatorLv;
    @BindView(R.id.easy_buy_make_an_appointment_back_ground_rv)
    RelativeLayout easyBuyMakeAnAppointmentBackGroundRv;
    @BindView(R.id.easy_buy_make_an_appointment_back_buy_input_tv)
    EditText easy_buy_make_an_appointment_back_buy_input_tv;
    @BindView(R.id.easy_buy_make_an_appointment_back_buy_money_tv)
    TextView easy_buy_make_an_appointment_back_buy_money_tv;
    @BindView(R.id.manage_money_real_gold_back_buy_price_tv)
    TextView manage_money_real_gold_back_buy_price_tv;
    @BindView(R.id.manage_money_real_gold_back_buy_commit_tv)
    TextView manage_money_real_gold_back_buy_commit_tv;
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_tv)
    TextView manage_money_real_gold_back_buy_vipprice_tv;
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_iv)
    ImageView manage_money_real_gold_back_buy_vipprice_iv;
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_lin)
    LinearLayout manage_money_real_gold_back_buy_vipprice_lin;
    @BindView(R.id.home_page_easy_buy_back_express_go_home_iv)
    ImageView homePageEasyBuyBackExpressGoHomeIv;
    @BindView(R.id.home_page_arrows_tv)
    TextView homePageArrowsTv;
    @BindView(R.id.home_page_arrows1_tv)
    TextView homePageArrows1Tv;
    @BindView(R.id.home_page_arrows2_tv)
    TextView homePageArrows2Tv;
    @BindView(R.id.backbuy_show_pice_lin)
    LinearLayout backbuyShowPiceLin;
    @BindView(R.id.mine_backbuy_noyou_red_rel)
    RelativeLayout mineBackbuyNoyouRedRel;
    @BindView(R.id.mine_backbuy_noyoulin)
    RelativeLayout mineBackbuyNoyoulin;
    @BindView(R.id.mine_backbuy_noyou_red)
    TextView mineBackbuyNoyouRed;
    @BindView(R.id.mine_backbuy_daiyan_red_rel)
    RelativeLayout mineBackbuyDaiyanRedRel;
    @BindView(R.id.mine_backbuy_daiyan_lin)
    RelativeLayout mineBackbuyDaiyanLin;
    @BindView(R.id.mine_backbuy_daiyan_red)
    TextView mineBackbuyDaiyanRed;
    @BindView(R.id.mine_backbuy_yiwan_red_rel)
    RelativeLayout mineBackbuyYiwanRedRel;
    @BindView(R.id.mine_backbuy_yiwan_lin)
    RelativeLayout mineBackbuyYiwanLin;
    @BindView(R.id.mine_backbuy_yiwan_red)
    TextView mineBackbuyYiwanRed;
    @BindView(R.id.mine_backbuy_cancel_red_rel)
    RelativeLayout mineBackbuyCancelRedRel;
    @BindView(R.id.mine_backbuy_cancel_lin)
    RelativeLayout mineBackbuyCancelLin;
    @BindView(R.id.mine_backbuy_cancel_red)
    TextView mineBackbuyCancelRed;

    @BindView(R.id.manage_money_real_gold_back_buy_service_agreement_iv)
    ImageView manage_money_real_gold_back_buy_service_agreement_iv;//协议
    @BindView(R.id.gold_save_details_service_agreement_linearlayout)
    LinearLayout gold_save_details_service_agreement_linearlayout;
    @BindView(R.id.manage_money_real_gold_back_buy_service_agreement_instruction_tv)
    TextView manage_money_real_gold_back_buy_service_agreement_instruction_tv;
    @BindView(R.id.strategy2_mess_backtv)
    TextView strategy2_mess_backtv;
    /**
     * Single dialog reused across calls of initDialog; the broadcast receiver and a tap on its
     * image both dismiss it, each only while it is showing.
     */
    private Dialog mDialog2;
    /**
     * Starts at "0" and is overwritten only when the price response carries a nonzero subsidy; a
     * later zero subsidy hides the views but leaves the previous value here.
     */
    private String vipPrice = "0";//会员加价
    @BindView(R.id.backbuynew_rgp)
    RadioGroup backbuynew_rgp;
    /**
     * Nothing here reassigns this field, so onBackPressed always takes its own branch and never
     * defers to the base class.
     */
    private Boolean backHandled = true;

    /**
     * Most recent price response, null until the first GET_BACK_BUY_PRICE success; the radio
     * listener reads it to swap the displayed price when the metal changes.
     */
    private GetBackBuyPriceResponse getBackBuyPriceResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_back_buy_new, container, false);
        ButterKnife.bind(this, view);
        //广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.FINISHBANNER);
        intentFilter.addAction(Constant.SAVEBANNER);
        // Registering with Constant.BROADCAST_PERMISSION means only senders holding that
        // permission reach this receiver; it is registered on the host activity and unregistered
        // in onDestroy, so the two calls must stay paired.
        getMyActivity().registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);

        easy_buy_make_an_appointment_back_buy_input_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Keeps the weight at no more than two decimals and turns a leading dot into "0.",
            // then recomputes the estimate. Every edit made here fires this watcher again; the
            // nested pass sees text that already fits, so it changes nothing and the edits stop.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().contains(".")) {
                    String s = editable.toString();
                    int pos_dot = s.indexOf(".");
                    // Example: ".123" gets a "0" in front to become "0.123". The dot has then
                    // moved to index 1, so its position is looked up again. Length 5 minus 1 minus
                    // 1 is 3 digits, which is more than 2, so the text from index 4 onward is
                    // deleted, leaving "0.12".
                    if (pos_dot == 0) {
                        editable.insert(0, "0");
                        String s1 = editable.toString();
                        pos_dot = s1.indexOf(".");
                        if (s1.length() - pos_dot - 1 > 2) {
                            editable.delete(pos_dot + 3, s1.length());
                        }
                    } else {
                        // Example: "1.234" has its dot at 1 and three digits after it, so the text
                        // from index 4 to the end is deleted, leaving "1.23".
                        if (s.length() - pos_dot - 1 > 2) {
                            editable.delete(pos_dot + 3, s.length());
                        }
                    }
                }
                String s2 = editable.toString();
                // A lone "." cannot be parsed as a number, so it is treated like empty input. Both
                // cases show a grey "0.00". When no price is shown yet, the estimate text is left
                // as it was.
                if (!TextUtils.isEmpty(s2) && !s2.equals(".")) {
                    if (!TextUtils.isEmpty(getString(manage_money_real_gold_back_buy_price_tv))) {
                        setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_text_color);
                        BigDecimal decimal = new BigDecimal(s2);
                        BigDecimal decimal1 = new BigDecimal(getString(manage_money_real_gold_back_buy_price_tv));
                        // Estimate = weight × price, rounded half-up to two decimals. Example:
                        // 1.25 × 400.13 = 500.1625, which shows as 500.16.
                        BigDecimal decimal2 = decimal.multiply(decimal1).setScale(2, BigDecimal.ROUND_HALF_UP);
                        easy_buy_make_an_appointment_back_buy_money_tv.setText(decimal2.toString());
                    }
                } else {
                    setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_c4c4c4);
                    easy_buy_make_an_appointment_back_buy_money_tv.setText("0.00");
                }

            }
        });

        backbuynew_rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Until the price request has succeeded there is nothing to switch to, so changes
                // to the checked button are ignored.
                if (getBackBuyPriceResponse == null || getBackBuyPriceResponse.getData() == null)
                    return;
                // Each metal maps to its own price field in the response, with the zu button
                // mapped to the revise price. If that field is null or empty, the previously shown
                // price stays, so the estimate below may use another metal's price.
                switch (i) {
                    case R.id.backbuynew_kgold_tv:
                        if (getBackBuyPriceResponse.getData().getkRecyclePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getkRecyclePrice())) {
                            manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getkRecyclePrice());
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
                    case R.id.backbuynew_yingold_tv:
                        if (getBackBuyPriceResponse.getData().getSilverRecyclePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getSilverRecyclePrice())) {
                            manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getSilverRecyclePrice());
                        }
                        break;
                    case R.id.backbuynew_zu_tv:
                        if (getBackBuyPriceResponse.getData().getRevisePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getRevisePrice())) {
                            manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getRevisePrice());
                        }
                        break;
                }

                // Recomputes the estimate with the same rounding as the text watcher. Nothing is
                // changed when the weight or the price is empty, so an empty weight keeps whatever
                // estimate or hint is already shown.
                if (getString(easy_buy_make_an_appointment_back_buy_input_tv) == null || getString(easy_buy_make_an_appointment_back_buy_input_tv).equals("") || TextUtils.isEmpty(getString(manage_money_real_gold_back_buy_price_tv))) {

                } else {
                    setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_text_color);
                    BigDecimal decimal = new BigDecimal(getString(easy_buy_make_an_appointment_back_buy_input_tv));
                    BigDecimal decimal1 = new BigDecimal(getString(manage_money_real_gold_back_buy_price_tv));
                    BigDecimal decimal2 = decimal.multiply(decimal1).setScale(2, BigDecimal.ROUND_HALF_UP);
                    easy_buy_make_an_appointment_back_buy_money_tv.setText(decimal2.toString());
                }
            }
        });
        return view;
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // FINISHBANNER only closes mDialog2, and only if that dialog exists and is showing.
            if (intent.getAction().equals(Constant.FINISHBANNER)) {
                if (mDialog2 != null && mDialog2.isShowing()) {
                    mDialog2.dismiss();
                }
            } else if (intent.getAction().equals(Constant.SAVEBANNER)) {
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            getMyActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the input fires the text watcher, which writes a grey "0.00" into the estimate.
        // The next-but-one line then blanks the estimate so its hint shows instead, which is why
        // the order of these calls matters.
        easy_buy_make_an_appointment_back_buy_input_tv.setText("");
        easy_buy_make_an_appointment_back_buy_input_tv.setHint("请输入回购克重");
        easy_buy_make_an_appointment_back_buy_money_tv.setText("");
        easy_buy_make_an_appointment_back_buy_money_tv.setHint("预估金额");

        // Prices are fetched again on every resume, so the screen shows current prices after
        // returning from another activity; the result arrives in onSuccess or onFail under
        // GET_BACK_BUY_PRICE.
        GetBackBuyPriceTask task = new GetBackBuyPriceTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }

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
                    // The response is stored before any radio button is changed, so that the
                    // checked-change listener fired by setChecked below finds data to work with.
                    getBackBuyPriceResponse = (GetBackBuyPriceResponse) response;
                    if (getBackBuyPriceResponse != null && getBackBuyPriceResponse.getData() != null) {
                        // The displayed price and the commit button are updated only when the
                        // revise price is non-empty; otherwise both keep their earlier state.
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
                                // When none of the other four buttons is checked, the zu button is
                                // checked. This fires the radio listener, which also writes the
                                // revise price and recomputes the estimate from any weight already
                                // typed.
                                backbuynewZuTv.setChecked(true);
                                manage_money_real_gold_back_buy_price_tv.setText(getBackBuyPriceResponse.getData().getRevisePrice());
                            }
                            manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                        }
                        // The subsidy is hidden when it is null, the literal "0", or any text that
                        // parses to zero such as "0.00". For example, "5" shows as "+5" and is
                        // kept in vipPrice.
                        if (getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue() == null || getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue().equals("0") || Double.parseDouble(getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue()) == 0) {
                            manage_money_real_gold_back_buy_vipprice_tv.setVisibility(View.GONE);
                            manage_money_real_gold_back_buy_vipprice_iv.setVisibility(View.GONE);
                            manage_money_real_gold_back_buy_vipprice_lin.setVisibility(View.GONE);
                        } else {
                            manage_money_real_gold_back_buy_vipprice_tv.setVisibility(View.VISIBLE);
                            manage_money_real_gold_back_buy_vipprice_iv.setVisibility(View.VISIBLE);
                            manage_money_real_gold_back_buy_vipprice_lin.setVisibility(View.VISIBLE);
                            vipPrice = getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue();
                            manage_money_real_gold_back_buy_vipprice_tv.setText("+" + getBackBuyPriceResponse.getData().getVipGoBackSubsidyValue());
                        }
                    }

                }
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    // Codes sent to the appointment screen: "kk", "ba", "bo" or "yin" for the
                    // first four buttons, and an empty string when the zu button or no button is
                    // checked.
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
                    // The weight is passed as text exactly as typed, after the watcher's
                    // two-decimal trim; with an empty input, or a null from getString, the ""
                    // prefix still yields a string.
                    startActivity(new Intent(getActivity(), EasyBuyMakeAnAppointmentActivity2.class)
                            .putExtra("backbuyweight", "" + getString(easy_buy_make_an_appointment_back_buy_input_tv))
                            .putExtra("selType", selType));
                    // Re-enables the commit button that onViewClicked disabled before this
                    // request.
                    manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                }
                break;

        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_BACk_GOLD_INFORMATION2:
                // The dialog is shown and the commit button re-enabled only when a response exists
                // and carries a non-success code; otherwise commit stays disabled.
                if (response != null && response.getCode() != Constant.REQUEST_SUCCESS_CODE1) {
                    initInvoiceDialog(response.getMsg());
                    manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                }
                break;
            case RequestCode.GET_BACK_BUY_PRICE:
                // A failed price fetch still enables commit, even though no price may have been
                // filled in.
                manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                // As with success, commit is re-enabled only on this path. A null response, or one
                // that carries the success code, leaves the button disabled until the next resume
                // or a later response.
                if (response != null && response.getCode() != Constant.REQUEST_SUCCESS_CODE1) {
                    initInvoiceDialog(response.getMsg());
                    manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Builds a new dialog on each call, showing the server message as its title. Its width is the
     * value from getMetricseWidth minus 180. Confirming opens real-name authentication and then
     * dismisses the dialog.
     */
    public void initInvoiceDialog(String content) {
        Dialog mDialog = new Dialog(getActivity(), R.style.mask_dialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.show_invoice_title_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView invoice_dialog_confirm = view.findViewById(R.id.invoice_dialog_confirm);
        TextView diaog_title = view.findViewById(R.id.diaog_title);
        diaog_title.setText(content);
        diaog_title.setTextColor(getResources().getColor(R.color.color_text_color));
        invoice_dialog_confirm.setTextColor(getResources().getColor(R.color.color_text_color));
        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MineRealNameAuthenticationActivity.class));
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller that back was handled here. When the flag reads "false",
        // a quit dialog asks for confirmation; otherwise the host activity finishes at once.
        if (backHandled) {
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.quit_layout, null);
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming quit resets these shared flags before finishing the host
                        // activity; cancel only closes the dialog and leaves the activity open.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } else {
                getMyActivity().finish();
            }
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @OnClick({R.id.manage_money_real_gold_back_buy_commit_tv, R.id.backbuy_show_pice_lin, R.id.back_now_buy_history_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_now_buy_history_tv:
                // 按所选品种打开回购价走势图
                String type = "足金";
                if (backbuynewKgoldTv.isChecked()) {
                    type = "K金";
                } else if (backbuynewBagoldTv.isChecked()) {
                    type = "钯金";
                } else if (backbuynewBogoldTv.isChecked()) {
                    type = "铂金";
                } else if (backbuynewYingoldTv.isChecked()) {
                    type = "白银";
                }

                startActivity(new Intent(getActivity(), LineChartActivity1.class).putExtra("selTypeChat", type));
                break;
            case R.id.backbuy_show_pice_lin:
                // Opens the rules screen, keyed by the literal type "backbuyandredemptionrules".
                startActivity(new Intent(getActivity(), ActiveRuleActivity3.class)
                        .putExtra("type", "backbuyandredemptionrules"));
                break;
            case R.id.manage_money_real_gold_back_buy_commit_tv:
                // The real-name check must succeed before the appointment screen opens. Disabling
                // commit right after sending the request blocks repeat taps while it is pending;
                // the handlers in onSuccess and onFail turn the button back on.
                GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                executeTask(task);
                manage_money_real_gold_back_buy_commit_tv.setEnabled(false);
                break;
        }
    }

    /**
     * mDialog2 is created once but gets freshly inflated content on each call. The image is loaded
     * only when the URL is neither null nor empty, and a tap on the image, a tap outside or the
     * back key dismisses the dialog.
     */
    private void initDialog(String imgUrl) {
        if (mDialog2 == null)
            mDialog2 = new Dialog(getActivity(), R.style.mask_dialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_showbackbuy_price_lin, null);
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_showbackbuy_price_lin_iv = view.findViewById(R.id.dialog_showbackbuy_price_lin_iv);
        if (imgUrl != null && !imgUrl.equals("")) {
            Glide.with(getActivity()).load(imgUrl).into(dialog_showbackbuy_price_lin_iv);
        }
        dialog_showbackbuy_price_lin_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog2 != null && mDialog2.isShowing()) {
                    mDialog2.dismiss();
                }
            }
        });
        mDialog2.setCancelable(true);
        mDialog2.setCanceledOnTouchOutside(true);
        mDialog2.show();
    }

}
