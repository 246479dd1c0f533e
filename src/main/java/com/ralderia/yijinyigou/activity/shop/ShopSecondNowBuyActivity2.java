/*
 * Shows a checkout screen for buying one second-hand product. It loads order details for the
 * productId and typeId passed by the launching intent, lets the user pick a quantity, delivery
 * address, coupon, exchange card, balance deduction and invoice, and then submits the order.
 * Selections arrive three ways: click handlers, activity results (request codes 112 and 189), and
 * broadcasts from other screens. Most of them end in initTicket, which recomputes every amount
 * from the shared string and BigDecimal fields and refreshes the labels. Payment goes either
 * through a pay-method list, a pay-way check and a web payment screen, or, when nothing is left to
 * pay, straight to a balance-deduction submit.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.activity.redemption.SelRedemptionCardActivity2;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.OrderSettleMentBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.DiscountMoneyActivity;
import com.ralderia.yijinyigou.fragment.GoldMakeAnAppointmentDetailsSelectTicketActivity3;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ShopSecondNowBuyResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.ShopSecondNowBuyDetailsTask;
import com.ralderia.yijinyigou.task.SureDismoneyTask3;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.kyleduo.switchbutton.SwitchButton;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手平台--提交订单
 */
public class ShopSecondNowBuyActivity2 extends BaseActivity {
    @BindView(R.id.shop_second_now_buy_details_name_tv)
    TextView shopSecondNowBuyDetailsNameTv;
    @BindView(R.id.shop_second_now_buy_details_phone_number_tv)
    TextView shopSecondNowBuyDetailsPhoneNumberTv;
    @BindView(R.id.show_second_now_buy_shopping_mail_details_invoice_title_tv)
    TextView showSecondNowBuyShoppingMailDetailsInvoiceTitleTv;
    @BindView(R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3)
    LinearLayout showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3;
    @BindView(R.id.show_second_now_buy_scroview_header_lin)
    LinearLayout showSecondNowBuyScroviewHeaderLin;
    @BindView(R.id.shop_second_now_buy_details_address_tv)
    TextView shopSecondNowBuyDetailsAddressTv;
    @BindView(R.id.shop_second_now_buy_contain_user_informaton_rv)
    RelativeLayout shopSecondNowBuyContainUserInformatonRv;
    @BindView(R.id.shop_second_now_buy_details_no_contain_user_informaton_rv)
    RelativeLayout shopSecondNowBuyDetailsNoContainUserInformatonRv;
    @BindView(R.id.show_second_now_buy_youhuimoney_tv)
    TextView showSecondNowBuyYouhuimoneyTv;
    @BindView(R.id.show_second_now_buy_youhuimoney_rv)
    RelativeLayout showSecondNowBuyYouhuimoneyRv;
    @BindView(R.id.show_second_now_buy_vip_rel)
    RelativeLayout showSecondNowBuyVipRel;
    @BindView(R.id.show_second_now_buy_redemption_goldcard_right_iv)
    ImageView showSecondNowBuyRedemptionGoldcardRightIv;
    @BindView(R.id.show_second_now_buy_redemption_goldcard_rv)
    RelativeLayout showSecondNowBuyRedemptionGoldcardRv;
    @BindView(R.id.show_second_now_buy_coupon_rv)
    RelativeLayout showSecondNowBuyCouponRv;
    @BindView(R.id.show_second_now_buy_coupon_spend_tv)
    TextView showSecondNowBuyCouponSpendTv;
    @BindView(R.id.show_second_now_buy_details_fapiao_switch_button)
    SwitchButton showSecondNowBuyDetailsFapiaoSwitchButton;
    @BindView(R.id.show_second_now_buy_fapiao_rv)
    RelativeLayout showSecondNowBuyFapiaoRv;
    @BindView(R.id.show_second_now_buy_et)
    EditText showSecondNowBuyEt;
    @BindView(R.id.shop_second_now_buy_prod_iv)
    ImageView shopSecondNowBuyProdIv;
    @BindView(R.id.shop_second_now_buy_prod_name_tv)
    TextView shopSecondNowBuyProdNameTv;
    @BindView(R.id.nowbuy_sub_iv)
    RelativeLayout nowbuySubIv;
    @BindView(R.id.nowbuy_number_tv)
    TextView nowbuyNumberTv;
    @BindView(R.id.nowbuy_add_iv)
    RelativeLayout nowbuyAddIv;
    @BindView(R.id.show_second_now_buy_scroview_header_tv)
    TextView showSecondNowBuyScroviewHeaderTv;
    @BindView(R.id.shop_second_now_buy_prod_typename_tv)
    TextView shop_second_now_buy_prod_typename_tv;
    @BindView(R.id.newbuy_gold_ten_g_phone_number_tv1)
    TextView newbuyGoldTenGPhoneNumberTv1;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.shopsecond_product_price_tv)
    TextView shopsecond_product_price_tv;
    @BindView(R.id.shop_second_now_buy_pay_money_but)
    TextView shop_second_now_buy_pay_money_but;
    @BindView(R.id.shop_second_now_buy_price_tv)
    TextView shopSecondNowBuyPriceTv;
    @BindView(R.id.show_second_now_buy_redemption_goldcard_use_tv)
    TextView showSecondNowBuyRedemptionGoldcardUseTv;
    @BindView(R.id.shop_second_now_buy_details_no_address_icon_iv1)
    ImageView shopSecondNowBuyDetailsNoAddressIconIv1;
    @BindView(R.id.shop_second_now_buy_details_address_icon_iv)
    ImageView shopSecondNowBuyDetailsAddressIconIv;
    @BindView(R.id.shop_second_now_buy_details_no_address_icon_iv)
    ImageView shopSecondNowBuyDetailsNoAddressIconIv;
    @BindView(R.id.shop_second_now_buy_details_no_address_right_iv)
    ImageView shopSecondNowBuyDetailsNoAddressRightIv;
    @BindView(R.id.shop_second_now_buy_details_phone_number_lv)
    LinearLayout shopSecondNowBuyDetailsPhoneNumberLv;
    @BindView(R.id.shop_second_bootom_rel)
    RelativeLayout shopSecondBootomRel;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    /**
     * 是否已选 默认false
     */
    private boolean iseldis = false;
    /**
     * 运费
     */
    private String logisticfee = "0";
    /**
     * 发票系数
     */
    private String invoiceRate = "0.1";
    /**
     * 总订单号
     */
    private String order_id = "";
    /**
     * 二手回调数据
     */
    private ShopSecondNowBuyResponse.DataBean data;
    /**
     * 是否为vip 判定
     */
    private boolean inputEtVip = false;
    /**
     * 总抵扣金额
     */
    private String totaldismoney = "0";
    /**
     * 选中的抵扣金额
     */
    private String seldismoney = "0";
    /**
     * 选中的抵扣金额
     */
    private String selalldismoney = "0";
    /**
     * 选中的券  id
     */
    private String ticket_id = "";
    /**
     * 选中的券  面额
     */
    private String selalltoketmoney = "0.0";
    /**
     * 选中的兑换金卡的id
     */
    private String selRedemptionCardId = "";
    /**
     * 选中的兑换金卡的金额（减额度）
     */
    private String selRedemptionMoney = "0";
    /**
     * 选中的现货兑换金卡的金额（减额度 ）
     */
    private String selRedemptionYuanMoney = "0";
    /**
     * 选中的vip 兑换金卡的金额（减额度 ）
     */
    private String selRedemptionVipMoney = "0";
    /**
     * 发票类型
     */
    private String invoiceInfo = "";
    /**
     * 地址id
     */
    private String addressId = "";
    /**
     * 购买的数量(用于计算总金额 )
     */
    private int numgoumai = 1;
    /**
     * 发票金额
     */
    private String invoicemoney = "0";
    /**
     * 购买数量
     */
    private String maxNum = "1";
    /**
     * 商城 vip 售价
     */
    private String jinVipPriceMoney = "0";
    /**
     * 商城 原价格
     */
    private String jinpricemoney = "0";
    /**
     * 计算后的兑换金卡减金额
     */
    private String useSelRedemptionMoney = "0";
    /**
     * 选中的总优惠券的金额
     */
    private String selct_ticket_money = "0";
    /**
     * 再去减去 抵扣 得出应付金额
     */
    private String order_total_number_sub = "0";
    /**
     * 商品的id 为了提交订单
     */
    private String shopping_order_id = "";

    /**
     * Payment-method dialog, created on first use and then reused; initPayDialog replaces its
     * content view and list adapter on each call.
     */
    private Dialog mDialog2;
    /**
     * 支付方式
     */
    private String pay_code = "";
    /**
     * Order request built when a payment method is tapped. The CHECK_PAY_WAY success branch hands
     * it to the web payment screen, so it has to be set before the check is sent.
     */
    private OrderSettleMentBean makeAnAppointmentBean;
    /**
     * Product id from the launching intent, sent unchanged in the order-details request.
     */
    private String productId;

    /**
     * Type id from the launching intent. It is sent in the details request and passed to the
     * coupon picker, and coupon broadcasts whose ticketType differs from it are ignored.
     */
    private String typeId;
    /**
     * Order amount before coupon and balance: goods plus freight plus invoice minus the
     * exchange-card amount, at scale 2. It stays null until initTicket first runs, which is why
     * the coupon and balance clicks check it.
     */
    private BigDecimal allMoney;
    /**
     * Interface URL of the payment method last tapped in the pay dialog.
     */
    private String payurl;
    /**
     * Weight covered by the selected exchange card, kept as a decimal string. initTicket drops the
     * card when this is larger than weightSelShop.
     */
    private String selRedemptionWeightNum = "0";
    /**
     * Product weight times quantity, rounded up to 2 decimals; for example 5.5 g × 3 = 16.50. It
     * is passed to the card picker and compared with the card weight.
     */
    private String weightSelShop = "0";
    /**
     * Goods total, which is the unit price (VIP or regular) times the quantity, without freight or
     * invoice.
     */
    private BigDecimal jinallmoney_decimal;
    /**
     * Working value for the balance deduction inside initTicket, before it is clamped to allMoney
     * and stored in seldismoney.
     */
    private BigDecimal dismoney_decimal;
    /**
     * The cardIdType from the last coupon broadcast. "6" makes the coupon priced per gram, "7"
     * ties it to the maxMoneyMan threshold, and "5" makes choosing an exchange card clear the
     * coupon.
     */
    private String cardType;
    /**
     * Threshold amount from the last coupon broadcast. With cardType "7", initTicket clears the
     * coupon whenever allMoney is below it.
     */
    private String maxMoneyMan;
    /**
     * 按重计算券的单价面额
     */
    private String selTicketUnitMoney = "0";

    /**
     * Static pointer to the live instance, set in onCreate. onDestroy clears it only if it still
     * points to the instance being destroyed, so an older screen closing late cannot wipe a newer
     * one.
     */
    public static ShopSecondNowBuyActivity2 shopSecondNowBuyActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks the ids up in
        // the inflated views.
        setContentView(R.layout.activity_shop_second_now_buy2);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("确认订单");
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.white));
        // Publishes this instance through the static field before any request is sent.
        shopSecondNowBuyActivity = this;
        // Listens for address, coupon and invoice results sent by other screens. Because a
        // permission is given, only senders holding Constant.BROADCAST_PERMISSION are delivered.
        // onDestroy must unregister this receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("delivery_address");
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        filter.addAction(Constant.REFRESHBUYGOLD);
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);


        // Missing extras come back as null and go into the details request as they are.
        productId = getIntent().getStringExtra("productId");
        typeId = getIntent().getStringExtra("typeId");

        // The details request runs in the background; its reply fills data and the prices before
        // amounts mean anything. Until then, initTicket works from the field defaults, and the pay
        // button does nothing while data is null.
        initNetWork();
        // Turning the invoice switch on shows the title row and prompts "请添加" when no title is
        // known. Turning it off zeroes invoicemoney. Either way, initTicket recomputes the totals.
        showSecondNowBuyDetailsFapiaoSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3.setVisibility(View.VISIBLE);
                    if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                        showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                    }
                } else {
                    invoicemoney = "0";
                    showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3.setVisibility(View.GONE);
                }
                initTicket();
            }
        });
        // Every edit to the remark field recomputes the amounts. The remark text itself is read
        // again at submit time, both for the full-balance submit and for the payment bean.
        showSecondNowBuyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                initTicket();
            }
        });
        //监听完成按钮
        showSecondNowBuyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 键盘完成键:(换行、发送、搜索..)
                boolean flag = false;
                // Only IME_ACTION_DONE is handled: it hides the keyboard, recomputes and returns
                // true to consume the event. Other actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //此处为按下完成按钮处理事务
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    initTicket();
                    flag = true;
                }
                return flag;
            }
        });
    }

    /**
     * Sends the order-details request with the user token and a random value. The reply is handled
     * in onSuccess, which stores it in data and resets every selection.
     */
    private void initNetWork() {
        ShopSecondNowBuyDetailsTask shopSecondNowBuyDetailsTask = new ShopSecondNowBuyDetailsTask(getUserToken(), RegexUtils.getRandom(), typeId, productId);
        executeTask(shopSecondNowBuyDetailsTask);
    }

    /**
     * Single click handler for the quantity buttons, the address rows, the pay button, the card,
     * coupon, invoice and balance rows, and the back arrow.
     */
    @OnClick({R.id.nowbuy_add_iv,
            R.id.nowbuy_sub_iv,
            R.id.shop_second_now_buy_details_no_contain_user_informaton_rv,
            R.id.shop_second_now_buy_contain_user_informaton_rv,
            R.id.shop_second_now_buy_pay_money_but,
            R.id.show_second_now_buy_redemption_goldcard_rv,
            R.id.show_second_now_buy_coupon_rv,
            R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3,
            R.id.show_second_now_buy_youhuimoney_rv, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nowbuy_add_iv:
                // The count is incremented first and then read back from the label to check the
                // 100-item limit. For example, pressing add at 100 gives 101, so a toast is shown
                // and the count goes back to 100 without a recompute.
                numgoumai++;
                nowbuyNumberTv.setText(String.valueOf(numgoumai));
                //做判断,是否大于限购数量
                String num1 = nowbuyNumberTv.getText().toString().trim();
                int a1 = Integer.parseInt(num1);
                int a2 = Integer.parseInt("100");
                if (a1 <= a2) {
                    initTicket();
                } else {
                    Toast.makeText(ShopSecondNowBuyActivity2.this, "单次最多只能购买100件！", Toast.LENGTH_SHORT).show();
                    numgoumai--;
                    nowbuyNumberTv.setText(String.valueOf(numgoumai));
                }
                break;
            case R.id.nowbuy_sub_iv:
                // The count never drops below 1, but the amounts are recomputed even when the
                // count did not change.
                if (numgoumai > 1) {
                    numgoumai--;
                    nowbuyNumberTv.setText(String.valueOf(numgoumai));
                }
                initTicket();
                break;
            //  添加用户信息
            case R.id.shop_second_now_buy_contain_user_informaton_rv:
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.shop_second_now_buy_details_no_contain_user_informaton_rv:
                startActivity(
                        new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            //去兑换金卡
            case R.id.show_second_now_buy_redemption_goldcard_rv:
                // Opens the card picker only when the label is not "无可用". It passes the VIP flag,
                // the current card, the order weight and the details bean, and the choice returns
                // to onActivityResult under request code 189.
                if (!getString(showSecondNowBuyRedemptionGoldcardUseTv).equals("无可用")) {
                    startActivityForResult(new Intent(this,
                                    SelRedemptionCardActivity2.class).putExtra("isVip", inputEtVip + "")
                                    .putExtra("selRedemptionCardId", selRedemptionCardId).putExtra("selProdWeight", weightSelShop).putExtra("typeProductBean", data),
                            189);
                }
                break;
            //优惠券
            case R.id.show_second_now_buy_coupon_rv:
                // The coupon picker needs allMoney, so it cannot open before the first recompute.
                // Its choice returns through the "select_ticket_shop" broadcast with selState
                // "jinshi".
                if (allMoney != null && !getString(showSecondNowBuyCouponSpendTv).equals("无可用")) {
                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsSelectTicketActivity3.class)
                            .putExtra("selRedemptionCardId", selRedemptionCardId).putExtra("selTicketBean", data)
                            .putExtra("ticketType", typeId).putExtra("selState", "jinshi").putExtra("allMoney", allMoney.toString()));

                }
                break;
            case R.id.show_second_now_buy_youhuimoney_rv:
                // Opens the balance picker with the total balance, the current coupon amount,
                // allMoney as the order amount and the current deduction. Its choice returns to
                // onActivityResult under request code 112.
                if (allMoney == null) {
                    break;
                }
                startActivityForResult(new Intent(this, DiscountMoneyActivity.class)
                        .putExtra("totalDismoney", totaldismoney).putExtra("selticketmoney", selct_ticket_money)
                        .putExtra("orderwage", allMoney.toString()).putExtra("nowmoney", seldismoney), 112);
                break;
            //去发票
            case R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3:
                // The chosen invoice title comes back through the "invoice_state" broadcast.
                startActivity(new Intent(this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                break;
            case R.id.shop_second_now_buy_pay_money_but:
                // Submission checks run in this order: details loaded, address set, exchange card
                // chosen, and an invoice title present if the switch is on. initTicket runs first
                // so that order_total_number_sub matches the current selections.
                if (data != null) {
                    initTicket();
                    if (addressId != null && !TextUtils.isEmpty(addressId)) {
                        if (selRedemptionCardId != null && !selRedemptionCardId.equals("")) {
                            if ((showSecondNowBuyDetailsFapiaoSwitchButton.isChecked() && invoiceInfo != null && !TextUtils.isEmpty((invoiceInfo))) || !showSecondNowBuyDetailsFapiaoSwitchButton.isChecked()) {
                                // compareTo == 1 means strictly positive. A positive payable
                                // amount requests the pay-method list with "3"; zero asks the user
                                // to confirm paying entirely from the balance.
                                if (new BigDecimal(order_total_number_sub).compareTo(new BigDecimal(0)) == 1) {
                                    GetPayListTask gold_task = new GetPayListTask(getUserToken(),
                                            RegexUtils.getRandom(), "3");
                                    executeTask(gold_task);
                                } else {
                                    CommomDialog dialog2 = new CommomDialog(this,
                                            R.style.dialog, "确定使用余额全额抵扣？",
                                            new CommomDialog.OnRightBtnListener() {

                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    dialog.dismiss();

                                                    // needInvoice is "1" when the invoice switch is on
                                                    // and "0" otherwise. The submit carries the balance
                                                    // deduction, the quantity in maxNum, the coupon, the
                                                    // remark and the exchange card.
                                                    String needInvoice = "0";
                                                    if (showSecondNowBuyDetailsFapiaoSwitchButton
                                                            .isChecked()) {
                                                        needInvoice = "1";
                                                    }
                                                    showProgressDialog();
                                                    SureDismoneyTask3 sureDismoneyTask = new SureDismoneyTask3(
                                                            getUserToken(), RegexUtils.getRandom(),
                                                            order_id, addressId, needInvoice, seldismoney,
                                                            shopping_order_id, maxNum, ticket_id, showSecondNowBuyEt.getText().toString().trim(), selRedemptionCardId);
                                                    executeTask(sureDismoneyTask);
                                                    // Disabling the button stops a second tap from
                                                    // sending the same submission twice. onFail
                                                    // re-enables it.
                                                    shop_second_now_buy_pay_money_but.setEnabled(false);
                                                }

                                            }, new CommomDialog.OnLeftBtnListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            shop_second_now_buy_pay_money_but.setEnabled(true);
                                        }
                                    });
                                    dialog2.show();
                                    dialog2.setNegativeButton("取消");
                                    dialog2.setPositiveButton("确定");
                                }
                                // Runs after either branch, so the button stays disabled until the
                                // pay list arrives with entries, the pay dialog is closed, the
                                // confirmation is cancelled, or a request fails.
                                shop_second_now_buy_pay_money_but.setEnabled(false);
                            } else {
                                // The invoice switch is on but no title has been chosen.
                                initInvoiceDialog();
                            }
                        } else {
                            // No exchange card is selected. The message depends on whether the
                            // details reply offered any cards at all.
                            if (data.getExchangeCard() != null && data.getExchangeCard().size() > 0) {
                                Toast.makeText(this, "换购必须使用换金卡", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(this, "请邮寄旧金获取换金卡", Toast.LENGTH_SHORT).show();

                            }
                        }
                    } else {
                        // No address is set: shows a toast and opens the address picker straight
                        // away.
                        Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        startActivity(
                                new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                    }
                }
                break;
            case R.id.title_back_iv:
                finish();
                break;
            default:
                break;

        }

    }

    /**
     * Builds a new title-reminder dialog on every call. Its width is the screen width minus 180
     * px, and its confirm button only dismisses it.
     */
    public void initInvoiceDialog() {
        Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.show_invoice_title_layout, null);

        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView invoice_dialog_confirm = (TextView) view.findViewById(R.id.invoice_dialog_confirm);
        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 支付方式
     */
    public void initPayDialog(List<GetPayListResponse.DataBean> list) {
        // The dialog is created once and reused; its content view is replaced below on every call.
        if (mDialog2 == null) {
            mDialog2 = new Dialog(this, R.style.mask_dialog);
        }
        // Neither the back key nor a touch outside closes this dialog, so the close icon is the
        // only way out and the only place that re-enables the pay button.
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);

        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view
                .findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout layout = (LinearLayout) view
                .findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view
                .findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        // Closing without choosing a method re-enables the pay button.
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog2.dismiss();
                shop_second_now_buy_pay_money_but.setEnabled(true);
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(
                ShopSecondNowBuyActivity2.this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override //商城下单
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Invoice flag: "1" when the switch is on, otherwise "0".
                        String needInvoice = "0";
                        if (showSecondNowBuyDetailsFapiaoSwitchButton.isChecked()) {
                            needInvoice = "1";
                        }
                        String isactivity = "0";
                        String urlEncoded = "";
                        // Builds a JSON array holding one map with fixed values and Base64-encodes
                        // it. The DEFAULT flag line-wraps the output and adds a trailing newline.
                        // If encoding throws, urlEncoded stays empty.
                        ArrayList<Map> productInfo_list = new ArrayList<>();
                        try {
                            Map productInfo = new HashMap();
                            productInfo.put("packageId", "0");
                            productInfo.put("id", "1");
                            productInfo_list.add(productInfo);
                            String json = JSON.toJSONString(productInfo_list);
                            urlEncoded = Base64.encodeToString(json.toString().getBytes(),
                                    Base64.DEFAULT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Rows without an interface URL are ignored, and the dialog stays open for
                        // another choice.
                        if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                            // Takes a snapshot of the current selections for the payment screen.
                            // Later changes on this screen do not reach it unless a method is
                            // chosen again.
                            makeAnAppointmentBean = new OrderSettleMentBean(
                                    list.get(position).getInterfaceUrl(), getUserToken(),
                                    RegexUtils.getRandom(), addressId, needInvoice, order_id,
                                    list.get(position).getPayCode(), shopping_order_id, ticket_id,
                                    seldismoney, isactivity, maxNum, urlEncoded, showSecondNowBuyEt.getText().toString().trim(), selRedemptionCardId);
                            // pay_code is remembered so that the CHECK_PAY_WAY reply knows which
                            // payment screen to open.
                            pay_code = list.get(position).getPayCode();
                            payurl = list.get(position).getInterfaceUrl();

                            // Three groups of pay codes send an availability check with the
                            // payable amount. For any other code, the dialog closes and nothing is
                            // sent.
                            if (list.get(position).getPayCode().equals("wxH5Pay")) {
                                CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(),
                                        RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                                executeTask(task);
                            } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {
                                CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(),
                                        RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                                executeTask(task);
                            } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                                CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(),
                                        RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                                executeTask(task);
                            }
                            mDialog2.dismiss();
                        }
                    }
                });
        mDialog2.show();
    }

    /**
     * 广播接收
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Last address received in a "delivery_address" broadcast.
        private AddressBean addressBean;

        @Override
        public void onReceive(Context context, final Intent intent) {
            // Address broadcasts are applied only when their "id" extra is null or empty;
            // otherwise they are ignored. The serialized AddressBean supplies the labels and
            // addressId.
            if (intent.getAction().equals("delivery_address")) {
                if (intent.getStringExtra("id") == null || TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    addressBean = (AddressBean) intent.getSerializableExtra("data");
                    if (addressBean != null) {
                        shopSecondNowBuyDetailsNameTv.setText(addressBean.getName());
                        shopSecondNowBuyDetailsPhoneNumberTv.setText(addressBean.getPhone());
                        shopSecondNowBuyDetailsAddressTv.setText(addressBean.getAddress());
                        addressId = addressBean.getId();
                        shopSecondNowBuyDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                        shopSecondNowBuyContainUserInformatonRv.setVisibility(View.VISIBLE);
                    }

                }
            } else if (intent.getAction().equals("invoice_state")) {
                // "voice" "1" maps to 个人 and "2" maps to 公司; other values change nothing. Amounts
                // are not recomputed here, because the invoice fee depends only on the switch.
                if (intent.getStringExtra("voice") != null
                        && !TextUtils.isEmpty(intent.getStringExtra("voice"))) {
                    if (intent.getStringExtra("voice").equals("1")) {
                        invoiceInfo = "个人";
                        showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("个人");

                    } else if (intent.getStringExtra("voice").equals("2")) {
                        invoiceInfo = "公司";
                        showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("公司");

                    }
                }
            } else if (intent.getAction().equals("select_ticket_shop")) {
                if (intent.getStringExtra("id") != null) {
                    // Only coupons for this product type are taken.
                    if (intent.getStringExtra("ticketType").equals(typeId)) { //手动选择优惠券
                        // A non-empty id selects the coupon, and an optional "cardmaxMoney"
                        // updates the threshold.
                        if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                            ticket_id = intent.getStringExtra("id");
                            showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_text_color));
                            showSecondNowBuyCouponSpendTv.setText("-¥" + intent.getStringExtra("data"));
                            if (intent.getStringExtra("cardmaxMoney") != null && !TextUtils.isEmpty(intent.getStringExtra("cardmaxMoney"))) {
                                maxMoneyMan = intent.getStringExtra("cardmaxMoney");
                            }
                            if (intent.getStringExtra("data") != null
                                    && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                                //重新计算最大限制
                                if (intent.getStringExtra("selState") != null && intent.getStringExtra("selState").equals("jinshi")) {
                                    // 判断 券是否按重计算
                                    cardType = intent.getStringExtra("cardIdType");

                                    // For type "6", the coupon value is quantity × weight × unit
                                    // value, rounded up. For example, 3 × 5.5 × 2 = 33.00. The
                                    // unit value is kept in selTicketUnitMoney so initTicket can
                                    // rescale it when the quantity changes.
                                    if (intent.getStringExtra("cardIdType") != null && intent.getStringExtra("cardIdType").equals("6")) {
                                        selTicketUnitMoney = intent.getStringExtra("data");
                                        if (data != null && data.getProductInfo() != null && data.getProductInfo().getProductWeight() != null) {
                                            selalltoketmoney = new BigDecimal(maxNum).multiply(new BigDecimal(data.getProductInfo().getProductWeight())).multiply(new BigDecimal(intent.getStringExtra("data"))).setScale(2, BigDecimal.ROUND_UP).toString();
                                        }
                                    } else {
                                        selalltoketmoney = intent.getStringExtra("data");
                                    }
                                } else {
                                    selalltoketmoney = intent.getStringExtra("data");
                                }
                                initTicket();
                            }
                        } else {
                            // An empty id clears the coupon and resets its label to "可用".
                            if (TextUtils.isEmpty(intent.getStringExtra("id"))) {
                                ticket_id = "";
                                selalltoketmoney = "0";
                                showSecondNowBuyCouponSpendTv.setText("可用");
                                initTicket();
                            }
                        }
                    }
                }
            }

        }
    };


    /**
     * 获取网络数据回调
     */
    @Override
    public void onSuccess(int identifiter, final HttpResponse response) {
        // Handles the replies to this screen's requests, keyed by request code.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            //二手入口
            case RequestCode.SHOPTOP3BUYSAVE:
                // A new order-details reply replaces data and resets iseldis, so the balance
                // deduction goes back to being filled in automatically.
                ShopSecondNowBuyResponse orderSettlementDetailsResponse = (ShopSecondNowBuyResponse) response;
                if (orderSettlementDetailsResponse != null && orderSettlementDetailsResponse.getData() != null) {
                    data = orderSettlementDetailsResponse.getData();
                    iseldis = false;
                    if (data.getLogisticFee() != null) {
                        logisticfee = data.getLogisticFee();
                    }
                    if (data.getInvoiceRate() != null) {
                        invoiceRate = data.getInvoiceRate();
                    }
                    if (data.getOrderId() != null) {
                        order_id = data.getOrderId();
                    }
                    // A non-zero account balance enables the balance row; zero clears any chosen
                    // deduction and disables the row.
                    if (String.valueOf(data.getAccount()) != null) {
                        totaldismoney = String.valueOf(data.getAccount());
                        if (!totaldismoney.equals("0") && data.getAccount() != 0) {
                            showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_text_color));
                            showSecondNowBuyYouhuimoneyTv.setText("可用");
                            showSecondNowBuyYouhuimoneyRv.setEnabled(true);
                        } else {
                            seldismoney = "0";
                            selalldismoney = "0";
                            showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_999999));
                            showSecondNowBuyYouhuimoneyTv.setText("无可用");
                            showSecondNowBuyYouhuimoneyRv.setEnabled(false);
                        }
                    } else {
                        showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_999999));
                        showSecondNowBuyYouhuimoneyTv.setText("无可用");
                        showSecondNowBuyYouhuimoneyRv.setEnabled(false);

                    }
                    //卡券
                    if (data.getHaveUsable() == 1) {
                        showSecondNowBuyCouponSpendTv.setText("可用");
                        ticket_id = "";
                        selalltoketmoney = "0";
                        showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_text_color));
                    } else {
                        ticket_id = "";
                        selalltoketmoney = "0";
                        showSecondNowBuyCouponSpendTv.setText("无可用");
                        showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_999999));
                    }
                    //兑换金卡
                    if (data.getExchangeCard() != null && data.getExchangeCard().size() > 0) {
                        showSecondNowBuyRedemptionGoldcardUseTv.setText("可用");
                        selRedemptionCardId = "";
                        selRedemptionMoney = "0";
                        selRedemptionYuanMoney = "0";
                        selRedemptionVipMoney = "0";
                        selRedemptionWeightNum = "0";
                        showSecondNowBuyRedemptionGoldcardUseTv.setTextColor(getResources().getColor(R.color.color_text_color));
                    } else {
                        selRedemptionCardId = "";
                        selRedemptionMoney = "0";
                        selRedemptionYuanMoney = "0";
                        selRedemptionVipMoney = "0";
                        selRedemptionWeightNum = "0";
                        showSecondNowBuyRedemptionGoldcardUseTv.setText("无可用");
                        showSecondNowBuyRedemptionGoldcardUseTv.setTextColor(getResources().getColor(R.color.color_999999));
                    }
                    // 初始化发票信息
                    if (data.getInvoiceInfo() != null) {
                        if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                            invoiceInfo = "个人";
                        } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                            invoiceInfo = "公司";
                        }
                    } else {
                        invoiceInfo = "";
                    }
                    if (data.getInvoiceInfo() == null) {
                        showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                    } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                        showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("个人");
                    } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                        showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("公司");
                    }
                    // The product block supplies the weight, the id used when submitting, and the
                    // VIP and fixed prices. These price strings are later parsed with new
                    // BigDecimal in initTicket, so they must be numeric.
                    if (data.getProductInfo() != null) {
                        weightSelShop = new BigDecimal(data.getProductInfo().getProductWeight()).multiply(new BigDecimal(maxNum)).setScale(2, BigDecimal.ROUND_UP).toString();
                        shopping_order_id = data.getProductInfo().getId();
                        jinVipPriceMoney = data.getProductInfo().getVipPrice();
                        if (data.getProductInfo().getLongName() != null) {
                            shopSecondNowBuyProdNameTv.setText(data.getProductInfo().getLongName());
                        } else {
                            shopSecondNowBuyProdNameTv.setText("");
                        }

                        if (data.getProductInfo().getProductName() != null) {
                            shop_second_now_buy_prod_typename_tv.setText("规格: " + data.getProductInfo().getProductName() + " ;  " + data.getProductInfo().getProductWeight() + "g");
                        } else {
                            shop_second_now_buy_prod_typename_tv.setText("");
                        }

                        if (data.getProductInfo().getOrderImg() != null && !data.getProductInfo().getOrderImg().equals("")) {
                            Picasso.with(ShopSecondNowBuyActivity2.this).load(data.getProductInfo().getOrderImg()).into(shopSecondNowBuyProdIv);
                        }
                        jinpricemoney = data.getProductInfo().getFixedPrice();
                    }

                    // The server's default address is used when present; otherwise addressId is
                    // emptied and the "no address" row is shown.
                    if (data.getUserAddress() != null) {
                        shopSecondNowBuyDetailsNameTv.setText(data.getUserAddress().getContactName());
                        shopSecondNowBuyDetailsPhoneNumberTv.setText(data.getUserAddress().getContactPhone());
                        shopSecondNowBuyDetailsAddressTv.setText(data.getUserAddress().getReceiveAddress());
                        addressId = data.getUserAddress().getId();
                        shopSecondNowBuyDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                        shopSecondNowBuyContainUserInformatonRv.setVisibility(View.VISIBLE);
                    } else {
                        shopSecondNowBuyDetailsNoContainUserInformatonRv.setVisibility(View.VISIBLE);
                        addressId = "";
                        shopSecondNowBuyContainUserInformatonRv.setVisibility(View.GONE);
                    }
                    // 进入页面 重新计算一下
                    initTicket();

                }
                break;
            // Pay-method list. The dialog is shown even for an empty list, but the pay button is
            // re-enabled only when the list has entries. The local data here shadows the field.
            case RequestCode.GET_PAY_LIST:
                hideProgressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        if (data != null && data.size() > 0) {
                            shop_second_now_buy_pay_money_but.setEnabled(true);
                        }
                        initPayDialog(data);
                    }
                }
                break;
            // A successful full-balance submit opens the result screen with "SUCCESS" and the
            // "orderSettlemet" flag, then closes this screen.
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY:
                startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class)
                        .putExtra("data", "SUCCESS").putExtra("flag", "orderSettlemet"));
                finish();
                break;
            // After the availability check passes, pay_code chooses the web payment screen that
            // receives makeAnAppointmentBean. The wxH5Pay path first checks that the app is
            // installed, and the huiFu path also passes the payable amount.
            case RequestCode.CHECK_PAY_WAY:
                if (response != null && pay_code != null && !TextUtils.isEmpty(pay_code)) {
                    if (pay_code.equals("wxH5Pay")) {
                        if (!isWeixinAvilible(ShopSecondNowBuyActivity2.this)) {
                            showLongToast("尚未安装微信,请先安装微信");
                        } else {
                            startActivity(new Intent(this, WxWebviewActvity.class)
                                    .putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        startActivity(new Intent(this, AliPayWebviewActvity.class)
                                .putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        startActivity(new Intent(this, UntionWebviewActvity.class)
                                .putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean).putExtra("Money_number", order_total_number_sub));
                    }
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
            case RequestCode.GET_PAY_LIST:
                hideProgressDialog();
                shop_second_now_buy_pay_money_but.setEnabled(true);
                break;
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY:
                shop_second_now_buy_pay_money_but.setEnabled(true);
                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                hideProgressDialog();
                if (response != null) {
                    // Code 1002 on the real-name state request opens the real-name screen; other
                    // codes are ignored.
                    if (response.getCode() == 1002) {
                        startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact package-name match and stops at the first
        // hit. It returns false when the list is null.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // A null result Intent, such as a picker closed without data, leaves every selection
        // unchanged.
        super.onActivityResult(requestCode, resultCode, resultIntent);
        if (resultIntent != null) {
            switch (requestCode) {
                case 112:
                    // Request code 112 is the balance picker. Setting iseldis marks the deduction
                    // as chosen by the user, so initTicket keeps it (within limits) instead of
                    // filling it in automatically. An empty choice becomes "0".
                    iseldis = true;
                    if (resultIntent.getStringExtra("selwage").equals("")) {
                        seldismoney = "0";
                        selalldismoney = "0";
                    } else {
                        seldismoney = resultIntent.getStringExtra("selwage");
                        selalldismoney = resultIntent.getStringExtra("selwage");
                    }
                    showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_text_color));
                    showSecondNowBuyYouhuimoneyTv.setText("-¥" + seldismoney);

                    initTicket();
                    break;
                //兑换金卡
                case 189:
                    // Request code 189 is the card picker. A null or empty id clears all card
                    // fields. Otherwise, the regular amount, VIP amount and weight of the card are
                    // copied.
                    if (resultIntent.getStringExtra("selRedemptionId") != null) {
                        if (resultIntent.getStringExtra("selRedemptionId").equals("")) {
                            selRedemptionCardId = "";
                            selRedemptionMoney = "0";
                            selRedemptionYuanMoney = "0";
                            selRedemptionVipMoney = "0";
                            selRedemptionWeightNum = "0";
                        } else {
                            // When the last coupon had type "5", choosing a card clears that
                            // coupon.
                            if (cardType != null && cardType.equals("5")) {
                                if (data != null) {
                                    if (data.getHaveUsable() == 1) {
                                        ticket_id = "";
                                        selalltoketmoney = "0";
                                        showSecondNowBuyCouponSpendTv.setText("可用");
                                        showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_text_color));
                                    } else {
                                        ticket_id = "";
                                        selalltoketmoney = "0";
                                        showSecondNowBuyCouponSpendTv.setText("无可用");
                                        showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_999999));
                                    }
                                }
                            }
                            selRedemptionCardId = resultIntent.getStringExtra("selRedemptionId");
                            selRedemptionYuanMoney = resultIntent.getStringExtra("selRedemptionMoney");
                            selRedemptionVipMoney = resultIntent.getStringExtra("selRedemptionVipMoney");
                            selRedemptionWeightNum = resultIntent.getStringExtra("selRedemptionWeight");

                            // The VIP flag decides which card amount counts; initTicket makes this
                            // same choice again on every run.
                            if (inputEtVip) { //vip 选中
                                selRedemptionMoney = selRedemptionVipMoney;
                            } else {
                                selRedemptionMoney = selRedemptionYuanMoney;
                            }
                        }
                        initTicket();
                    } else {
                        selRedemptionCardId = "";
                        selRedemptionMoney = "0";
                        selRedemptionYuanMoney = "0";
                        selRedemptionVipMoney = "0";
                        selRedemptionWeightNum = "0";
                        initTicket();
                    }
                    break;
            }
        }
    }


    /**
     * 所有计算金额
     */
    private void initTicket() {
        // Recomputes every amount. The quantity is read from its label, which is the source of
        // truth for maxNum.
        maxNum = nowbuyNumberTv.getText().toString().trim();
        if (data != null) {
            if (data.getProductInfo() != null) {
                // Rebuilds the order weight and, for a per-gram coupon, rescales its value to the
                // new quantity.
                weightSelShop = new BigDecimal(data.getProductInfo().getProductWeight()).multiply(new BigDecimal(maxNum)).setScale(2, BigDecimal.ROUND_UP).toString();
                if (cardType != null && cardType.equals("6") && !TextUtils.isEmpty(ticket_id)) {
                    selalltoketmoney = new BigDecimal(maxNum).multiply(new BigDecimal(data.getProductInfo().getProductWeight())).multiply(new BigDecimal(selTicketUnitMoney)).setScale(2, BigDecimal.ROUND_UP).toString();
                }
                // A card covering more weight than the order is dropped. For example, a 20 g card
                // against a 16.50 g order is cleared.
                if (new BigDecimal(weightSelShop).compareTo(new BigDecimal(selRedemptionWeightNum)) == -1) {
                    selRedemptionCardId = "";
                    selRedemptionMoney = "0";
                    selRedemptionYuanMoney = "0";
                    selRedemptionVipMoney = "0";
                    selRedemptionWeightNum = "0";
                }
                if (inputEtVip) {
                    shopsecond_product_price_tv.setText("¥" + data.getProductInfo().getVipPrice());
                } else {
                    shopsecond_product_price_tv.setText("¥" + data.getProductInfo().getFixedPrice());
                }
            }
        }


        // The invoice fee is price × quantity × invoiceRate, rounded up. For example, 500 × 2 ×
        // 0.1 = 100.00.
        if (showSecondNowBuyDetailsFapiaoSwitchButton.isChecked()) {
            if (inputEtVip) {
                invoicemoney = new BigDecimal(jinVipPriceMoney).multiply(new BigDecimal(maxNum)).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
            } else {
                invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(maxNum)).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
            }
        } else {
            invoicemoney = "0";
        }

        if (inputEtVip) {
            jinallmoney_decimal = new BigDecimal(jinVipPriceMoney).multiply(new BigDecimal(maxNum));
        } else {
            jinallmoney_decimal = new BigDecimal(jinpricemoney).multiply(new BigDecimal(maxNum));
        }

        BigDecimal logisticfee_decimal = new BigDecimal(logisticfee);
        BigDecimal invoicemoney_decimal = new BigDecimal(invoicemoney);

        // Chooses the VIP or regular card amount to match the current price.
        if (inputEtVip) {
            selRedemptionMoney = selRedemptionVipMoney;
        } else {
            selRedemptionMoney = selRedemptionYuanMoney;
        }
        //抵扣金额大于0
        if (new BigDecimal(selRedemptionMoney).compareTo(new BigDecimal(0)) == 1) {
            //大于 抵扣额度 用额度
            if (jinallmoney_decimal.compareTo(new BigDecimal(selRedemptionMoney)) == 1) {
                useSelRedemptionMoney = selRedemptionMoney; //抵扣额度
            } else {
                useSelRedemptionMoney = jinallmoney_decimal.toString(); //抵扣额度
            }
            showSecondNowBuyRedemptionGoldcardUseTv.setText("-¥" + useSelRedemptionMoney);
        } else {
            // With no card amount, the card id is cleared and the label shows whether any cards
            // are offered.
            if (data != null && data.getExchangeCard() != null && data.getExchangeCard().size() > 0) {
                showSecondNowBuyRedemptionGoldcardUseTv.setText("可用");
                selRedemptionCardId = "";
                selRedemptionMoney = "0";
                showSecondNowBuyRedemptionGoldcardUseTv.setTextColor(getResources().getColor(R.color.color_text_color));
            } else {
                selRedemptionCardId = "";
                selRedemptionMoney = "0";
                showSecondNowBuyRedemptionGoldcardUseTv.setText("无可用");
                showSecondNowBuyRedemptionGoldcardUseTv.setTextColor(getResources().getColor(R.color.color_999999));
            }
            useSelRedemptionMoney = "0";
        }

        // For example, goods 1000 + freight 10 + invoice 100 − card 300 gives allMoney 810.00.
        // ROUND_UP rounds away from zero, so 12.341 becomes 12.35.
        allMoney = jinallmoney_decimal.add(logisticfee_decimal).add(invoicemoney_decimal).subtract(new BigDecimal(useSelRedemptionMoney)).setScale(2, BigDecimal.ROUND_UP);

        // Both comparisons are false only when allMoney is below the threshold. For example, 180
        // against 200 clears the coupon, while 200 keeps it.
        if (cardType != null && cardType.equals("7") && maxMoneyMan != null) {
            // 未达到满减金额 清空优惠券
            if (allMoney.compareTo(new BigDecimal(maxMoneyMan)) != 1 && allMoney.compareTo(new BigDecimal(maxMoneyMan)) != 0) {
                ticket_id = "";
                selalltoketmoney = "0";
            }
        }

        // The coupon is capped at allMoney. For example, a 50 coupon stays 50, but a 900 coupon on
        // 810 uses 810.
        if (new BigDecimal(selalltoketmoney).compareTo(allMoney) == -1) {
            selct_ticket_money = selalltoketmoney;
        } else {
            selct_ticket_money = allMoney.toString(); //全部减去
        }

        // A zero coupon resets the coupon fields and shows whether coupons are available.
        if (new BigDecimal(selct_ticket_money).compareTo(new BigDecimal(0)) == 0) { // 优惠券金额等于零

            if (data != null) {
                if (data.getHaveUsable() == 1) {
                    ticket_id = "";
                    selalltoketmoney = "0";
                    showSecondNowBuyCouponSpendTv.setText("可用");
                    showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_text_color));
                } else {
                    ticket_id = "";
                    selalltoketmoney = "0";
                    showSecondNowBuyCouponSpendTv.setText("无可用");
                    showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        } else {
            showSecondNowBuyCouponSpendTv.setText("-¥" + selct_ticket_money.toString());
            showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_text_color));
        }

        BigDecimal coup_decimal = new BigDecimal(selct_ticket_money);
        //如果选中
        if (coup_decimal.compareTo(new BigDecimal(0)) == 1) {
            // With a user-chosen deduction, going over allMoney together with the coupon trims it
            // to allMoney − coupon and drops the user flag; otherwise, the deduction is capped at
            // the total balance.
            if (iseldis) {
                if (new BigDecimal(seldismoney).add(coup_decimal).compareTo(allMoney) == 1) { //超过  受限制跟能减去的
                    dismoney_decimal = allMoney.subtract(coup_decimal);
                    iseldis = false;
                } else {
                    if (new BigDecimal(seldismoney).compareTo(new BigDecimal(totaldismoney)) == 1) {
                        dismoney_decimal = new BigDecimal(totaldismoney);
                    } else {
                        dismoney_decimal = new BigDecimal(seldismoney);
                    }
                }
            } else {
                // Automatic mode takes the smaller of allMoney − coupon and the total balance. For
                // example, 810 − 50 = 760 against a balance of 200 gives 200.
                dismoney_decimal = allMoney.subtract(coup_decimal); //用计算差值

                if (new BigDecimal(totaldismoney).compareTo(dismoney_decimal) != 1) {
                    dismoney_decimal = new BigDecimal(totaldismoney);
                }
            }
        } else {
            // Without a coupon, the deduction is the user's choice or else the whole balance; it
            // is clamped to allMoney below.
            if (iseldis) {
                dismoney_decimal = new BigDecimal(seldismoney);
            } else {
                dismoney_decimal = new BigDecimal(totaldismoney);
            }
        }
        //根据总额和选中的优惠券做比较
        if (dismoney_decimal != null) {
            // With no balance at all, the row shows "无可用" and the deduction is forced to 0.
            if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(0)) == 1) {
                if (dismoney_decimal.compareTo(new BigDecimal(0)) == 1) {
                    int comparii = dismoney_decimal.compareTo(allMoney);
                    if (comparii == 1) {
                        seldismoney = allMoney.toString();
                    } else {
                        seldismoney = dismoney_decimal.toString();
                    }
                    showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_text_color));
                    showSecondNowBuyYouhuimoneyTv.setText("-¥" + seldismoney);

                } else {
                    showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_text_color));
                    showSecondNowBuyYouhuimoneyTv.setText("-¥ 0");
                    seldismoney = "0";

                }
            } else {
                showSecondNowBuyYouhuimoneyTv.setText("无可用");
                seldismoney = "0";
                showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
        // Payable amount is allMoney − coupon − balance, rounded up and never below 0.00. For
        // example, 810 − 50 − 200 = 560.00. It decides between the pay list and the full-balance
        // path, and it is sent in the pay-way check.
        BigDecimal decimal = allMoney.subtract(coup_decimal).subtract(new BigDecimal(seldismoney)).setScale(2, BigDecimal.ROUND_UP);
        int src = decimal.compareTo(new BigDecimal(0));
        if (src == 1) {
            order_total_number_sub = decimal.toString();
        } else {
            order_total_number_sub = "0.00";
        }
        shopSecondNowBuyPriceTv.setText("¥" + order_total_number_sub);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate, and clears the static pointer only if
        // it still refers to this instance.
        unregisterReceiver(receiver);
        if (shopSecondNowBuyActivity == this) {
            shopSecondNowBuyActivity = null;
        }
        super.onDestroy();
    }
}
