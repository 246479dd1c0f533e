/*
 * Shows a gold redemption form where the user types a weight in grams and sees an estimated
 * amount, computed as that weight times a price loaded from the server each time the fragment
 * resumes. A TextWatcher on the weight field trims input to two decimals and writes the product,
 * rounded half-up to two places, into the amount view. Tapping the commit button first requests
 * the user's real-name state. Success opens the redemption details screen with the typed weight.
 * Failure shows a dialog that leads to real-name authentication. Back presses are handled here,
 * sometimes behind a quit confirmation dialog.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.RedemptionDetailsActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity3;
import com.ralderia.yijinyigou.response.GetBackBuyPriceResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionNewPriceResponse;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.GetRedemptionNewPriceTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyListView;

import java.math.BigDecimal;

/**
 * 黄金兑换（兑换新）
 */
public class RedemptionNewFragment extends BaseFragment {


    private GetBackBuyPriceResponse getBackBuyPriceResponse;

    private Dialog mDialog2;

    private String vipPrice = "0";

    /**
     * Starts true, so onBackPressed takes its own branch and returns true instead of deferring to
     * BaseFragment.
     */
    private Boolean backHandled = true;


    /**
     * Filled with the data string of the REDEMPTIONPRICE response; the watcher reads it as a
     * BigDecimal multiplier, so it must hold a plain number.
     */
    @BindView(R.id.manage_money_real_gold_back_buy_price_tv)
    TextView manage_money_real_gold_back_buy_price_tv;

    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_tv)
    TextView manage_money_real_gold_back_buy_vipprice_tv;
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_iv)
    ImageView manage_money_real_gold_back_buy_vipprice_iv;
    @BindView(R.id.manage_money_real_gold_back_buy_vipprice_lin)
    LinearLayout manage_money_real_gold_back_buy_vipprice_lin;

    @BindView(R.id.easy_buy_make_an_appointment_back_ground_rv)
    RelativeLayout easyBuyMakeAnAppointmentBackGroundRv;
    /**
     * Weight entry; the watcher limits it to two decimal places, and onResume empties it.
     */
    @BindView(R.id.easy_buy_make_an_appointment_back_buy_input_tv)
    EditText easy_buy_make_an_appointment_back_buy_input_tv;
    /**
     * Estimated amount: grey "0.00" for empty input, otherwise weight times price at scale 2.
     */
    @BindView(R.id.easy_buy_make_an_appointment_back_buy_money_tv)
    TextView easy_buy_make_an_appointment_back_buy_money_tv;


    //勾选
    @BindView(R.id.manage_money_real_gold_back_buy_service_agreement_iv)
    ImageView manageMoneyRealGoldBackBuyServiceAgreementIv;
    @BindView(R.id.manage_money_real_gold_back_buy_service_agreement_instruction_tv)
    TextView manageMoneyRealGoldBackBuyServiceAgreementInstructionTv;

    //服务协议的布局
    @BindView(R.id.gold_save_details_service_agreement_linearlayout)
    LinearLayout goldSaveDetailsServiceAgreementLinearlayout;


    /**
     * Disabled on tap while the real-name request is pending; re-enabled by onSuccess, onFail or a
     * price response.
     */
    @BindView(R.id.manage_money_real_gold_back_buy_commit_tv)
    TextView manage_money_real_gold_back_buy_commit_tv;

    @BindView(R.id.listview_stores)
    MyListView listviewStores;
    @BindView(R.id.strategy2_mess_backtv)
    TextView strategy2MessBacktv;

    @BindView(R.id.home_page_easy_buy_lv)
    LinearLayout homePageEasyBuyLv;
    @BindView(R.id.easy_buy_make_an_appointment_calculator_lv)
    LinearLayout easyBuyMakeAnAppointmentCalculatorLv;

    /**
     * Tapping it opens ActiveRuleActivity3 with type "backbuyandredemptionrules".
     */
    @BindView(R.id.backbuy_show_pice_lin)
    LinearLayout backbuyShowPiceLin;

    @BindView(R.id.mine_backbuy_noyou_red)
    TextView mineBackbuyNoyouRed;
    @BindView(R.id.mine_backbuy_noyou_red_rel)
    RelativeLayout mineBackbuyNoyouRedRel;
    @BindView(R.id.mine_backbuy_noyoulin)
    RelativeLayout mineBackbuyNoyoulin;
    @BindView(R.id.mine_backbuy_daiyan_red)
    TextView mineBackbuyDaiyanRed;
    @BindView(R.id.mine_backbuy_daiyan_red_rel)
    RelativeLayout mineBackbuyDaiyanRedRel;
    @BindView(R.id.mine_backbuy_daiyan_lin)
    RelativeLayout mineBackbuyDaiyanLin;
    @BindView(R.id.mine_backbuy_yiwan_red)
    TextView mineBackbuyYiwanRed;
    @BindView(R.id.mine_backbuy_yiwan_red_rel)
    RelativeLayout mineBackbuyYiwanRedRel;
    @BindView(R.id.mine_backbuy_yiwan_lin)
    RelativeLayout mineBackbuyYiwanLin;
    @BindView(R.id.mine_backbuy_cancel_red)
    TextView mineBackbuyCancelRed;
    @BindView(R.id.mine_backbuy_cancel_red_rel)
    RelativeLayout mineBackbuyCancelRedRel;
    @BindView(R.id.mine_backbuy_cancel_lin)
    RelativeLayout mineBackbuyCancelLin;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_redemption_new, container, false);
        // Must run before the listener is added, since the bound fields are null until ButterKnife
        // fills them.
        ButterKnife.bind(this, view);//绑定黄油刀

        easy_buy_make_an_appointment_back_buy_input_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits to s inside afterTextChanged call this watcher again; the nested pass sees
                // text that is already normalized and makes no further edit, so the recursion
                // ends.
                if (s.toString().contains(".")) {
                    String s1 = s.toString();
                    int pos_dot = s1.indexOf(".");
                    if (pos_dot == 0) {
                        // A leading dot gets a zero before it. Example: ".123" becomes "0.123";
                        // the dot moves to index 1, 5 - 1 - 1 = 3 digits exceed 2, so characters
                        // from index 4 are deleted, leaving "0.12".
                        s.insert(0, "0");
                        String s2 = s.toString();
                        pos_dot = s2.indexOf(".");
                        if (s2.length() - pos_dot - 1 > 2) {
                            s.delete(pos_dot + 3, s2.length());//保留两位小数
                        }
                    } else {
                        if (s1.length() - pos_dot - 1 > 2) {
                            // Example: "12.345" has the dot at 2, and 6 - 2 - 1 = 3 digits, so the
                            // text from index 5 goes, leaving "12.34".
                            s.delete(pos_dot + 3, s1.length());//保留两位小数
                        }
                    }
                }

                // 判断输入框不为空同时price_tv有值（商品有价格）
                String content = s.toString();
                // A lone dot cannot be parsed by BigDecimal, so it is treated like empty input and
                // gives a grey "0.00".
                if (TextUtils.isEmpty(content) || content.equals(".")) {
                    setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_c4c4c4);
                    easy_buy_make_an_appointment_back_buy_money_tv.setText("0.00");
                    return;
                }
                // Until the price has arrived the amount view is left unchanged.
                if (!TextUtils.isEmpty(getString(manage_money_real_gold_back_buy_price_tv))) {

                    setTextColor(easy_buy_make_an_appointment_back_buy_money_tv, R.color.color_text_color);


                    BigDecimal mBigDecimal1 = new BigDecimal(content);
                    BigDecimal mBigDecimal2 = new BigDecimal(getString(manage_money_real_gold_back_buy_price_tv));
                    // Half-up rounding to two places. Example: weight "2.5" times price "300.33"
                    // is 750.825, shown as "750.83". A trailing dot such as "12." still parses as
                    // 12.
                    BigDecimal mBigDecimal3 = mBigDecimal1.multiply(mBigDecimal2)
                            .setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数

                    easy_buy_make_an_appointment_back_buy_money_tv.setText(mBigDecimal3.toString());

                }
            }

        });

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the input fires the watcher, which writes "0.00"; the amount text is then
        // cleared so its hint shows in place of that value.
        easy_buy_make_an_appointment_back_buy_input_tv.setText("");
        easy_buy_make_an_appointment_back_buy_input_tv.setHint("请输入换购克重");
        easy_buy_make_an_appointment_back_buy_money_tv.setText("");
        easy_buy_make_an_appointment_back_buy_money_tv.setHint("预估金额");
        // Requests the price again on every resume; the commit button becomes enabled once the
        // REDEMPTIONPRICE response has data.
        GetRedemptionNewPriceTask task = new GetRedemptionNewPriceTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);

    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter) {

            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    // Only REQUEST_SUCCESS_CODE1 moves on; the weight passes to
                    // RedemptionDetailsActivity as a string extra named "redemptionweight".
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        //到兑换详细页面

                        startActivity(new Intent(
                                getActivity(), RedemptionDetailsActivity.class)

                                .putExtra("redemptionweight", "" + getString(easy_buy_make_an_appointment_back_buy_input_tv)));
                        manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                    }
                }
                break;

            case RequestCode.REDEMPTIONPRICE:
                // The REDEMPTIONPRICE response is cast to RedemptionNewPriceResponse; null data
                // leaves the price view and button as they were.
                RedemptionNewPriceResponse redemptionNewPriceResponse = (RedemptionNewPriceResponse) response;
                if (redemptionNewPriceResponse != null && redemptionNewPriceResponse.getData() != null) {
                    manage_money_real_gold_back_buy_price_tv.setText(redemptionNewPriceResponse.getData());
                    manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {

            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    // Any code other than success shows the server message in a dialog that links
                    // to real-name authentication.
                    if (response.getCode() != Constant.REQUEST_SUCCESS_CODE1) {
                        initInvoiceDialog(response.getMsg());
                        manage_money_real_gold_back_buy_commit_tv.setEnabled(true);
                    }
                }
                break;

            default:
                break;
        }
    }


    /**
     * Builds and shows a one-button dialog titled with content. Its confirm button opens
     * MineRealNameAuthenticationActivity and then dismisses the dialog.
     */
    public void initInvoiceDialog(String content) {

        final Dialog mDialog = new Dialog(getActivity(), R.style.mask_dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.show_invoice_title_layout, null);
        // Dialog width is getMetricseWidth() minus 180; the height wraps the content.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView invoice_dialog_confirm = (TextView) view.findViewById(R.id.invoice_dialog_confirm);
        TextView diaog_title = (TextView) view.findViewById(R.id.diaog_title);
        diaog_title.setText(content);
        diaog_title.setTextColor(getResources().getColor(R.color.color_text_color));
        invoice_dialog_confirm.setTextColor(getResources().getColor(R.color.color_text_color));
        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        if (backHandled) {
            // With the flag equal to "false", the user must confirm in a quit dialog. Any other
            // value finishes the host activity at once.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);

                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before finishing, confirm resets these shared Constant fields: exit_app
                        // becomes "false" and both log-out signs become empty.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } else {
                getMyActivity().finish();
            }

            // Returning true marks the back press as consumed, including while the dialog is still
            // open.
            return true;
        } else {
            return super.onBackPressed();
        }
    }


    /**
     * Wired through the binding class, which sends both views' clicks here.
     */
    @OnClick({R.id.backbuy_show_pice_lin,
            R.id.manage_money_real_gold_back_buy_commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backbuy_show_pice_lin:
                startActivity(new Intent(getActivity(), ActiveRuleActivity3.class).putExtra("type", "backbuyandredemptionrules"));
                break;
            case R.id.manage_money_real_gold_back_buy_commit_tv:

                GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                executeTask(task);

                // Disabling after the request starts blocks repeat taps, so at most one real-name
                // check is pending from this button.
                manage_money_real_gold_back_buy_commit_tv.setEnabled(false);

                break;
        }
    }


}
