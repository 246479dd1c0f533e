/*
 * Shows a confirm-order screen for buying one shop product right away. It loads the order details
 * from the server and lets the user change the quantity, address, invoice, coupon, exchange card
 * and account-balance deduction, keeping the amount to pay current. initNetWork sends the detail
 * request, and onSuccess stores the response in data and seeds the shared price, fee, rate and
 * availability fields. initTicket then recomputes every amount from those fields; each picker
 * result, whether it arrives by broadcast or through onActivityResult, ends in another initTicket
 * call. Payment either fetches a pay-method list and runs a check before opening a payment page,
 * or confirms a balance-only payment.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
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
 * 立即购买
 */
public class ShopSecondNowBuyActivity extends BaseActivity {
    /**
     * Read from the launching intent in onCreate and sent with the detail request. typeId is also
     * compared with the ticketType of coupon broadcasts, so only coupons for this product type are
     * applied.
     */
    private String productId;
    private String typeId;
    @BindView(R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3)
    LinearLayout showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3;
    @BindView(R.id.show_second_now_buy_shopping_mail_details_invoice_title_tv)
    TextView showSecondNowBuyShoppingMailDetailsInvoiceTitleTv;
    @BindView(R.id.show_second_now_buy_details_fapiao_switch_button)
    SwitchButton showSecondNowBuyDetailsFapiaoSwitchButton;
    @BindView(R.id.show_second_now_buy_fapiao_rv)
    RelativeLayout showSecondNowBuyFapiaoRv;
    @BindView(R.id.show_second_now_buy_scroview_header_lin)
    LinearLayout showSecondNowBuyScroviewHeaderLin;
    @BindView(R.id.show_second_now_buy_scroview_header_tv)
    TextView showSecondNowBuyScroviewHeaderTv;
    /**
     * True once the user has picked a balance deduction (request 112), so initTicket keeps that
     * amount instead of filling in the largest allowed one. It is reset to false when details
     * load, and when the picked amount plus the coupon exceeds allMoney.
     */
    private boolean iseldis = false;
    //用户选择的积分抵扣的钱
    @BindView(R.id.show_second_now_buy_youhuimoney_rv)
    RelativeLayout showSecondNowBuyYouhuimoneyRv;
    @BindView(R.id.show_second_now_buy_youhuimoney_tv)
    TextView showSecondNowBuyYouhuimoneyTv;
    //物流费
    private String logisticfee = "0";
    //发票税率
    private String invoiceRate = "0.1";
    //规格和价钱
    @BindView(R.id.shop_second_now_buy_prod_typename_tv)
    TextView shop_second_now_buy_prod_typename_tv;
    @BindView(R.id.shopsecond_product_price_tv)
    TextView shopsecond_product_price_tv;
    @BindView(R.id.shop_second_now_buy_prod_iv)
    ImageView shopSecondNowBuyProdIv;
    @BindView(R.id.shop_second_bootom_rel)
    RelativeLayout shopSecondBootomRel;
    /**
     * Server order id from the detail response, sent with both the payment bean and the
     * balance-only payment task; it stays empty if the response has none.
     */
    private String order_id = "";
    /**
     * Selects member prices in initTicket. It is set true from the detail response for members and
     * recomputed on every edit of the phone field (true when the trimmed length is at least 11),
     * so editing that field overrides the server value.
     */
    private boolean inputEtVip = false;
    /**
     * Account balance from the detail response, kept as text; it is the upper bound for any
     * balance deduction, while seldismoney holds the deduction currently applied.
     */
    private String totaldismoney = "0";
    private String seldismoney = "0";
    private String selalldismoney = "0";

    //可用金币的钱数，和支付按钮需要支付的钱数
    @BindView(R.id.show_second_now_buy_coupon_spend_tv)
    TextView showSecondNowBuyCouponSpendTv;
    @BindView(R.id.shop_second_now_buy_prod_name_tv)
    TextView shopSecondNowBuyProdNameTv;//商品名
    //优惠券id
    private String ticket_id = "";
    /**
     * Coupon value before capping: a fixed amount from the coupon picker, or for per-gram coupons
     * (cardType 6) count × product weight × unit value. initTicket caps it at allMoney into
     * selct_ticket_money.
     */
    private String selalltoketmoney = "0.0";
    /**
     * Takes picker results sent as broadcasts: a delivery address, an invoice title type, or a
     * selected coupon. The address and invoice branches only update fields and labels; the coupon
     * branch ends in initTicket so the totals follow.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        private AddressBean addressBean;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("delivery_address")) {
                // Only broadcasts whose id extra is null or empty are handled here; the address
                // comes in the serializable data extra, and a null bean changes nothing.
                if (intent.getStringExtra("id") == null || TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    addressBean = (AddressBean) intent.getSerializableExtra("data");

                    if (addressBean != null) {
                        shopSecondNowBuyDetailsNameTv.setText(addressBean.getName());
                        shopSecondNowBuyDetailsPhoneNumberTv.setText(addressBean.getPhone());
                        shopSecondNowBuyDetailsAddressTv.setText(addressBean.getAddress());
                        // addressId is what the pay button checks; once it is set, the filled
                        // address row replaces the empty-address prompt.
                        addressId = addressBean.getId();
                        shopSecondNowBuyDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                        shopSecondNowBuyContainUserInformatonRv.setVisibility(View.VISIBLE);
                    }
                }
            }else if(intent.getAction().equals("invoice_state")){
                // A voice value of 1 maps to the personal title and 2 to the company title; any
                // other value leaves invoiceInfo unchanged. A non-empty invoiceInfo is what lets
                // payment go ahead while the invoice switch is on.
                if(intent.getStringExtra("voice")!=null&&!TextUtils.isEmpty(intent.getStringExtra("voice"))){
                    if(intent.getStringExtra("voice").equals("1")){
                        invoiceInfo = "个人";
                        showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("个人");
                    }else if(intent.getStringExtra("voice").equals("2")){
                        invoiceInfo = "公司";
                        showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("公司");
                    }
                }
            } else if (intent.getAction().equals("select_ticket_shop")) {
                //接受选择了的优惠券的金额字符串
                if (intent.getStringExtra("id") != null) {
                    // Coupons chosen for a different product type are ignored.
                    String ticketType = intent.getStringExtra("ticketType");
                    if (ticketType.equals(typeId)) {
                        // A non-empty id means a coupon was selected; an empty id means the
                        // selection was cleared.
                        if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                            ticket_id = intent.getStringExtra("id");
                            showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_text_color));
                            //接收的优惠券的钱
                            showSecondNowBuyCouponSpendTv.setText("-¥" + intent.getStringExtra("data"));
                            // cardmaxMoney is kept as the threshold that initTicket compares
                            // allMoney against when cardType is 7.
                            if (intent.getStringExtra("cardmaxMoney") != null && !TextUtils.isEmpty(intent.getStringExtra("cardmaxMoney"))) {
                                maxMoneyMan = intent.getStringExtra("cardmaxMoney");
                            }
                            if (intent.getStringExtra("data") != null && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                                // Only the jinshi selection state, which this screen sends to the
                                // coupon picker, reads cardIdType; type 6 values are per gram.
                                if (intent.getStringExtra("selState") != null && intent.getStringExtra("selState").equals("jinshi")) {
                                    cardType = intent.getStringExtra("cardIdType");
                                    if (intent.getStringExtra("cardIdType") != null && intent.getStringExtra("cardIdType").equals("6")) {
                                        //	金币 按克的
                                        selTicketUnitMoney = intent.getStringExtra("data");
                                        // Example: maxNum 2, product weight 10 and unit value 3.5
                                        // give 2 × 10 × 3.5 = 70.00, rounded up to two places.
                                        // Without loaded product weight the value stays as it was.
                                        // initTicket repeats this with selTicketUnitMoney whenever
                                        // the count changes.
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
                            // Clearing resets the coupon to none and shows the available label
                            // before recomputing.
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

    @BindView(R.id.show_second_now_buy_coupon_rv)
    RelativeLayout showSecondNowBuyCouponRv;

    @BindView(R.id.nowbuy_sub_iv)
    RelativeLayout nowbuySubIv;
    @BindView(R.id.nowbuy_number_tv)
    TextView nowbuyNumberTv;
    @BindView(R.id.nowbuy_add_iv)
    RelativeLayout nowbuyAddIv;
    /**
     * Purchase count, kept between 1 and 100 by the minus and plus buttons and mirrored into
     * nowbuyNumberTv, whose text initTicket reads as maxNum.
     */
    private int numgoumai = 1;//购买的金价数目
    //发票
    private String invoiceInfo = "";
    //手机号的edittext
    @BindView(R.id.show_second_now_buy_et)
    EditText showSecondNowBuyEt;
    @BindView(R.id.newbuy_gold_ten_g_phone_number_tv1)
    TextView newbuyGoldTenGPhoneNumberTv1;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.shop_second_now_buy_details_name_tv)
    TextView shopSecondNowBuyDetailsNameTv;
    @BindView(R.id.shop_second_now_buy_details_phone_number_tv)
    TextView shopSecondNowBuyDetailsPhoneNumberTv;
    @BindView(R.id.shop_second_now_buy_details_phone_number_lv)
    LinearLayout shopSecondNowBuyDetailsPhoneNumberLv;
    @BindView(R.id.shop_second_now_buy_details_address_icon_iv)
    ImageView shopSecondNowBuyDetailsAddressIconIv;

    @BindView(R.id.shop_second_now_buy_details_address_tv)
    TextView shopSecondNowBuyDetailsAddressTv;

    @BindView(R.id.shop_second_now_buy_details_no_address_icon_iv)
    ImageView shopSecondNowBuyDetailsNoAddressIconIv;
    @BindView(R.id.shop_second_now_buy_details_no_address_icon_iv1)
    ImageView shopSecondNowBuyDetailsNoAddressIconIv1;
    @BindView(R.id.shop_second_now_buy_details_no_address_right_iv)
    ImageView shopSecondNowBuyDetailsNoAddressRightIv;
    @BindView(R.id.shop_second_now_buy_details_no_contain_user_informaton_rv)
    RelativeLayout shopSecondNowBuyDetailsNoContainUserInformatonRv;
    @BindView(R.id.shop_second_now_buy_contain_user_informaton_rv)
    RelativeLayout shopSecondNowBuyContainUserInformatonRv;

    //创建订单返回的结果
    private ShopSecondNowBuyResponse.DataBean data;
    /**
     * Id of the chosen delivery address; empty means none, which blocks payment and reopens the
     * address list.
     */
    private String addressId = "";
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.shop_second_now_buy_price_tv)
    TextView shopSecondNowBuyPriceTv;
    @BindView(R.id.show_second_now_buy_redemption_goldcard_rv)
    RelativeLayout showSecondNowBuyRedemptionGoldcardRv;
    @BindView(R.id.show_second_now_buy_redemption_goldcard_right_iv)
    ImageView showSecondNowBuyRedemptionGoldcardRightIv;
    @BindView(R.id.show_second_now_buy_redemption_goldcard_use_tv)
    TextView showSecondNowBuyRedemptionGoldcardUseTv;
    @BindView(R.id.shop_second_now_buy_pay_money_but)
    TextView shop_second_now_buy_pay_money_but;
    @BindView(R.id.show_second_now_buy_vip_rel)
    RelativeLayout showSecondNowBuyVipRel;
    /**
     * Count as text, copied from nowbuyNumberTv at the start of each initTicket; every amount is
     * multiplied by it, and both payment requests send it.
     */
    private String maxNum = "1";

    /**
     * Goods amount (unit price × count) computed by initTicket.
     */
    private BigDecimal jinallmoney_decimal;
    /**
     * Working value for the balance deduction before it is capped and stored in seldismoney; it
     * stays null until the first initTicket.
     */
    private BigDecimal dismoney_decimal;
    /**
     * The member unit price, and next to it the price chosen by the response's member flag;
     * initTicket picks one of them according to inputEtVip.
     */
    private String jinVipPriceMoney = "0";
    private String jinpricemoney = "0";

    //可用兑换券
    private String selRedemptionCardId = "";
    /**
     * selRedemptionMoney is the exchange-card value for the current pricing mode, copied from the
     * Vip or Yuan field in initTicket; useSelRedemptionMoney is that value capped at the goods
     * amount.
     */
    private String selRedemptionMoney = "0";
    private String useSelRedemptionMoney = "0";
    private String selRedemptionYuanMoney = "0";
    private String selRedemptionVipMoney = "0";
    //选择的兑换券重量
    private String selRedemptionWeightNum = "0";
    /**
     * Coupon amount actually subtracted: selalltoketmoney capped at allMoney. It is also passed to
     * the balance picker as selticketmoney.
     */
    private String selct_ticket_money = "0";
    /**
     * Goods plus logistics plus invoice amount, minus the applied exchange card, rounded up to
     * cents. It is null until the first initTicket, which keeps the coupon and balance pickers
     * from opening.
     */
    private BigDecimal allMoney;
    /**
     * Amount left to pay after the coupon and balance deduction, never below 0.00; it decides
     * between the pay-method list and balance-only payment.
     */
    private String order_total_number_sub = "0";

    //当是金币类型的优惠券时，最大优惠的钱
    private String maxMoneyMan;
    /**
     * Payment request bean built when a pay method is picked; it is handed to the payment page
     * once the check request succeeds.
     */
    private OrderSettleMentBean makeAnAppointmentBean;
    /**
     * Pay code of the picked method, read in onSuccess to choose which payment page opens.
     */
    private String pay_code = "";
    /**
     * Total weight (product weight × count, rounded up to two places), sent to the exchange-card
     * picker and compared with the card's weight.
     */
    private String weightSelShop = "0";
    /**
     * Product info id from the response, sent with both payment requests.
     */
    private String shopping_order_id = "";
    //跳webview 需要的参数
    private String payurl;
    /**
     * cardIdType from the last coupon broadcast with the jinshi state. Values 5, 6 and 7 switch
     * the special cases in onActivityResult, the receiver and initTicket.
     */
    private String cardType;
    /**
     * 按重计算券的单价面额
     */
    private String selTicketUnitMoney = "0";

    /**
     * Binds the views, registers the receiver for picker broadcasts, reads the product ids and
     * requests the order details. The invoice switch and phone-field listeners all end with
     * initTicket, so the shown total follows each change.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_second_now_buy);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("确认订单");
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.white));
        // Publishes this instance through the static field; onDestroy clears it only while it
        // still points here.
        shopSecondNowBuyActivity = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction("delivery_address");
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        filter.addAction(Constant.REFRESHBUYGOLD);
        // On API 33 and later the receiver is registered as not exported; older versions instead
        // require senders to hold Constant.BROADCAST_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Context.RECEIVER_NOT_EXPORTED，只接收本应用发送的广播
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        }

        // Both ids must be read before initNetWork, because the detail task is built from them.
        productId = getIntent().getStringExtra("productId");
        typeId = getIntent().getStringExtra("typeId");
        initNetWork();

        // Turning the switch on shows the title row, with the add prompt when no title is known;
        // turning it off zeroes the invoice amount. Either way initTicket recomputes, since the
        // invoice amount is the share of the goods amount given by invoiceRate.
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

        showSecondNowBuyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A trimmed length of at least 11 switches to member prices; shorter or empty text
                // switches back. initTicket runs after every edit.
                if (!TextUtils.isEmpty(showSecondNowBuyEt.getText().toString())) {
                    if (showSecondNowBuyEt.getText().toString().trim().length() >= 11) {
                        inputEtVip = true;
                    } else {
                        inputEtVip = false;
                    }
                } else {
                    inputEtVip = false;
                }
                initTicket();
            }
        });
        showSecondNowBuyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the Done action the keyboard is hidden, and the same member check and
                // recompute as the text watcher run. Returning true consumes the action; other
                // actions return false and are left to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

                    }
                    if (!TextUtils.isEmpty(showSecondNowBuyEt.getText().toString())) {
                        if (showSecondNowBuyEt.getText().toString().trim().length() >= 11) {
                            inputEtVip = true;
                        } else {
                            inputEtVip = false;
                        }
                    } else {
                        inputEtVip = false;
                    }

                    initTicket();

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends the detail request with the user token, a random value from RegexUtils, typeId and
     * productId. The response is handled in onSuccess under SHOPTOP3BUYSAVE.
     */
    private void initNetWork() {
        ShopSecondNowBuyDetailsTask shopSecondNowBuyDetailsTask = new ShopSecondNowBuyDetailsTask(getUserToken(), RegexUtils.getRandom(), typeId, productId);
        executeTask(shopSecondNowBuyDetailsTask);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataa) {
        super.onActivityResult(requestCode, resultCode, dataa);
        if (dataa != null) {
            switch (requestCode) {
                case 189:
                    // A null or empty selRedemptionId clears every exchange-card field; otherwise
                    // the card id, both prices and the weight are stored.
                    if (dataa.getStringExtra("selRedemptionId") != null) {
                        if (dataa.getStringExtra("selRedemptionId").equals("")) {
                            selRedemptionCardId = "";
                            selRedemptionMoney = "0";
                            selRedemptionYuanMoney = "0";
                            selRedemptionVipMoney = "0";
                            selRedemptionWeightNum = "0";
                        } else {
                            // When the last coupon choice had cardType 5 and the details are
                            // loaded, choosing an exchange card drops the coupon and restores the
                            // coupon label according to haveUsable.
                            if(cardType != null &&cardType.equals("5")){
                                if(data != null){
                                    if(data.getHaveUsable() == 1){
                                        ticket_id = "";
                                        selalltoketmoney = "0";
                                        showSecondNowBuyCouponSpendTv.setText("可用");
                                        showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_text_color));
                                    }else{
                                        ticket_id = "";
                                        selalltoketmoney = "0";
                                        showSecondNowBuyCouponSpendTv.setText("无可用");
                                        showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_999999));
                                    }
                                }
                            }
                            selRedemptionCardId = dataa.getStringExtra("selRedemptionId");
                            selRedemptionYuanMoney = dataa.getStringExtra("selRedemptionMoney");
                            selRedemptionVipMoney = dataa.getStringExtra("selRedemptionVipMoney");
                            selRedemptionWeightNum = dataa.getStringExtra("selRedemptionWeight");
                            // The applied card value depends on the pricing mode. initTicket
                            // repeats this choice, so the value stays in step if the mode changes
                            // later.
                            if (inputEtVip) {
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
                case 112:
                    // Marks the deduction as user-chosen, so initTicket keeps it within its caps
                    // instead of using the whole balance; an empty selwage means a deduction of 0.
                    iseldis = true;
                    if (dataa.getStringExtra("selwage").equals("")) {
                        seldismoney = "0";
                        selalldismoney = "0";
                    } else {
                        seldismoney = dataa.getStringExtra("selwage");
                        selalldismoney = dataa.getStringExtra("selwage");
                    }

                    showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_text_color));
                    //选择的抵扣钱数
                    showSecondNowBuyYouhuimoneyTv.setText("-¥" + seldismoney);

                    initTicket();
                    break;
            }
        }
    }

    /**
     * Shown when the invoice switch is on but no invoice title is set. The dialog is as wide as
     * getMetricseWidth minus 180, and its confirm button only closes it.
     */
    public void initInvoiceDialog() {
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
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
     * Routes the bound clicks. Pickers open only once their preconditions hold, the count buttons
     * change the quantity and recompute, and the pay button runs the checks that lead to one of
     * the two payment paths.
     */
    @OnClick({R.id.shop_second_now_buy_details_no_contain_user_informaton_rv, R.id.shop_second_now_buy_contain_user_informaton_rv
            , R.id.nowbuy_sub_iv,R.id.nowbuy_add_iv,
            R.id.show_second_now_buy_coupon_rv, R.id.show_second_now_buy_youhuimoney_rv, R.id.show_second_now_buy_redemption_goldcard_rv, R.id.shop_second_now_buy_pay_money_but,
            R.id.title_back_iv, R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3:
                startActivity(new Intent(this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.show_second_now_buy_coupon_rv://选择优惠券
                // Opens only after allMoney exists and while coupons are not marked unavailable.
                // The picker is started without a result request; this screen takes coupon choices
                // from the select_ticket_shop broadcast.
                if (allMoney != null && !getString(showSecondNowBuyCouponSpendTv).equals("无可用")) {
                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsSelectTicketActivity3.class)
                            .putExtra("selRedemptionCardId", selRedemptionCardId)
                            .putExtra("selTicketBean", data)
                            .putExtra("ticketType", typeId)
                            .putExtra("selState", "jinshi")
                            .putExtra("allMoney", allMoney.toString()));
                }
                break;
            case R.id.show_second_now_buy_youhuimoney_rv://选择余额抵扣
                if (allMoney != null) {
                    // Passes the balance, the applied coupon, the order amount and the current
                    // deduction; the choice comes back under request 112.
                    startActivityForResult(new Intent(this, DiscountMoneyActivity.class).putExtra("totalDismoney", totaldismoney)
                            .putExtra("selticketmoney", selct_ticket_money)
                            .putExtra("orderwage", allMoney.toString())
                            .putExtra("nowmoney", seldismoney), 112);
                }
                break;
            case R.id.show_second_now_buy_redemption_goldcard_rv://兑换券
                // Passes the pricing mode, the current card, the total weight and the detail data;
                // the result is read under request 189.
                if (!getString(showSecondNowBuyRedemptionGoldcardUseTv).equals("无可用")) {
                    startActivityForResult(new Intent(this, SelRedemptionCardActivity2.class)
                            .putExtra("isVip", inputEtVip + "")
                            .putExtra("selRedemptionCardId", selRedemptionCardId)
                            .putExtra("selProdWeight", weightSelShop)
                            .putExtra("typeProductBean", data), 189);
                }
                break;
            case R.id.shop_second_now_buy_contain_user_informaton_rv://选择配送地址
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.shop_second_now_buy_details_no_contain_user_informaton_rv:
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.shop_second_now_buy_pay_money_but://支付按钮
                // Nothing happens until the details have loaded. initTicket runs first, so the
                // checks below use fresh amounts.
                if (data != null) {
                    initTicket();
                    if(addressId == null|| TextUtils.isEmpty(addressId)){
                        Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                    }else{
                        // Payment continues when the invoice switch is off, or when it is on and a
                        // title has been chosen; otherwise the invoice notice dialog appears.
                        if ((showSecondNowBuyDetailsFapiaoSwitchButton.isChecked() && !TextUtils.isEmpty(invoiceInfo)) || !showSecondNowBuyDetailsFapiaoSwitchButton.isChecked()) {

                            // A positive remaining amount fetches pay methods with type 3. Zero
                            // means the coupon and balance cover everything, so a confirmation
                            // dialog offers balance-only payment.
                            if(new BigDecimal(order_total_number_sub).compareTo(new BigDecimal(0)) ==1){
                                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                                executeTask(gold_task);
                            }else{
                                CommomDialog dialog2 = new CommomDialog(this, R.style.dialog, "确定使用余额全额抵扣？", new CommomDialog.OnRightBtnListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        dialog.dismiss();
                                        // needInvoice is 1 when the invoice switch is on and 0
                                        // otherwise, the same rule as in the pay-method path.
                                        String needInvoice = "0";
                                        if (showSecondNowBuyDetailsFapiaoSwitchButton.isChecked()) {
                                            needInvoice = "1";
                                        }
                                        showProgressDialog();
                                        SureDismoneyTask3 sureDismoneyTask = new SureDismoneyTask3(getUserToken(),
                                                RegexUtils.getRandom(),
                                                order_id,
                                                addressId,
                                                needInvoice,
                                                seldismoney,
                                                shopping_order_id,
                                                maxNum,
                                                ticket_id,
                                                showSecondNowBuyEt.getText().toString().trim(),
                                                selRedemptionCardId);
                                        executeTask(sureDismoneyTask);
                                        shop_second_now_buy_pay_money_but.setEnabled(false);
                                    }
                                }, new CommomDialog.OnLeftBtnListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // Cancel re-enables the pay button, which was disabled
                                        // after the click.
                                        shop_second_now_buy_pay_money_but.setEnabled(true);
                                    }
                                });
                                dialog2.show();
                                dialog2.setNegativeButton("取消");
                                dialog2.setPositiveButton("确定");
                            }

                            // The button stays disabled until a response or a dialog action
                            // enables it again, which holds back a second request while one is
                            // pending.
                            shop_second_now_buy_pay_money_but.setEnabled(false);
                        }else{
                            initInvoiceDialog();
                        }

                    }
                }

                break;
            case R.id.nowbuy_sub_iv://购买减法
                // The count never drops below 1; initTicket still runs, so maxNum matches the
                // shown count.
                if (numgoumai > 1) {
                    numgoumai--;
                    nowbuyNumberTv.setText(String.valueOf(numgoumai));
                }
                //重新计算金额
                initTicket();
                break;
            case R.id.nowbuy_add_iv://购买加法
                // The count is incremented first and then read back from the view. Above 100 a
                // toast appears and the count steps back: 100 plus one gives 101, which returns to
                // 100 without a recompute.
                numgoumai++;
                nowbuyNumberTv.setText(String.valueOf(numgoumai));
                String num = nowbuyNumberTv.getText().toString().trim();
                int i2 = Integer.parseInt(num);
                int i1 = Integer.parseInt("100");
                if(i2<=i1){
                    initTicket();
                }else{
                    Toast.makeText(this, "单次最多只能购买" + 100 + "件！", Toast.LENGTH_SHORT).show();
                    numgoumai--;
                    nowbuyNumberTv.setText(String.valueOf(numgoumai));
                }

                break;
        }
    }

    private Dialog mDialog2;

    /**
     * Shows the pay methods returned by the pay-list request in a non-cancelable dialog; the close
     * icon hides it and re-enables the pay button. The dialog object is created once, and its
     * content is replaced on each call.
     */
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(this, R.style.mask_dialog);
        }
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        final ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog2.dismiss();
                shop_second_now_buy_pay_money_but.setEnabled(true);
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String needInvoice = "0";
                if (showSecondNowBuyDetailsFapiaoSwitchButton.isChecked()) {
                    needInvoice = "1";
                }
                String  isactivity = "0";

                String urlEncoded = "";
                // Builds a one-entry JSON list with packageId 0 and id 1, serialises it with
                // fastjson and Base64-encodes its bytes with flag 0 (Base64.DEFAULT). A failure
                // here leaves urlEncoded empty and is only logged.
                ArrayList<Map> productInfo_list = new ArrayList<>();
                try {
                    Map productInfo = new HashMap();
                    productInfo.put("packageId", "0");
                    productInfo.put("id", "1");
                    productInfo_list.add(productInfo);
                    String json = JSON.toJSONString(productInfo_list);
                    byte[] bytes = json.toString().getBytes();
                    urlEncoded = Base64.encodeToString(bytes, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Methods without an interface URL are ignored, and the dialog stays open.
                if (!TextUtils.isEmpty(list.get(i).getInterfaceUrl())) {
                    // The bean collects what the payment page needs. It is kept in a field because
                    // the page opens only after the check request answers in onSuccess.
                    makeAnAppointmentBean = new OrderSettleMentBean(list.get(i).getInterfaceUrl(),
                            getUserToken(),
                            RegexUtils.getRandom(),
                            addressId,
                            needInvoice,
                            order_id,
                            list.get(i).getPayCode(),
                            shopping_order_id,
                            ticket_id,
                            seldismoney,
                            isactivity,
                            maxNum,
                            urlEncoded,
                            showSecondNowBuyEt.getText().toString().trim(),
                            selRedemptionCardId);
                    pay_code = list.get(i).getPayCode();
                    payurl = list.get(i).getInterfaceUrl();
                    // Each supported pay code sends the same availability check with the remaining
                    // amount; any other code only closes the dialog.
                    if (list.get(i).getPayCode().equals("wxH5Pay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(i).getPayCode());
                        executeTask(task);
                    } else if (list.get(i).getPayCode().equals("aliH5Pay_response") || list.get(i).getPayCode().equals("aliAppPay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(i).getPayCode());
                        executeTask(task);
                    } else if (list.get(i).getPayCode().equals("huiFuPay_response")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(i).getPayCode());
                        executeTask(task);
                    }
                    mDialog2.dismiss();
                }
            }
        });
        mDialog2.show();

    }

    /**
     * Dispatches responses by request id. The pay list opens the method dialog, the method check
     * opens the payment page, the balance-only payment goes to the result screen, and the detail
     * load fills the screen.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST: {
                hideProgressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        // The pay button is re-enabled only for a non-empty list; the dialog is
                        // shown either way.
                        if (data != null && data.size() > 0) {
                            shop_second_now_buy_pay_money_but.setEnabled(true);
                        }
                        initPayDialog(data);
                    }
                }
            }
            break;
            case RequestCode.CHECK_PAY_WAY:
                // pay_code was set when the method was picked. The matching page receives
                // makeAnAppointmentBean, and the huiFuPay_response page also gets the remaining
                // amount.
                if (response != null && pay_code != null && !TextUtils.isEmpty(pay_code)) {
                    if (pay_code.equals("wxH5Pay")) {
                        // The wxH5Pay page opens only when isWeixinAvilible finds the required app
                        // installed; otherwise a toast asks the user to install it.
                        if (isWeixinAvilible(this)) {
                            startActivity(new Intent(this, WxWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        startActivity(new Intent(this, AliPayWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        startActivity(new Intent(this, UntionWebviewActvity.class)
                                .putExtra("flag", "orderSettlemet")
                                .putExtra("data", makeAnAppointmentBean)
                                .putExtra("Money_number", order_total_number_sub));
                    }
                }
                break;
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY: {
                // A balance-only payment needs no payment page, so the result screen opens with
                // SUCCESS and this screen closes.
                startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", "orderSettlemet"));
                finish();
            }

            break;
            case RequestCode.SHOPTOP3BUYSAVE: {
                // Loading details resets the discount choices: the deduction flag is reset and the
                // coupon and exchange card are cleared. The logistics fee and invoice rate
                // defaults are replaced when the response has values.
                ShopSecondNowBuyResponse orderSettlementDetailsResponse = (ShopSecondNowBuyResponse) response;
                if (orderSettlementDetailsResponse != null) {
                    if (orderSettlementDetailsResponse.getData() != null) {
                        data = orderSettlementDetailsResponse.getData();
                        iseldis = false;
                        //初始化物流费
                        if (data.getLogisticFee() != null) {
                            logisticfee = data.getLogisticFee();
                        }
                        //初始化发票税率
                        if (data.getInvoiceRate() != null) {
                            invoiceRate = data.getInvoiceRate();
                        }
                        if (data.getOrderId() != null) {
                            order_id = data.getOrderId();
                        }

                        // Members with a positive vipNum can pay. Members without it, and all
                        // non-members, get a disabled grey pay button and a membership toast.
                        if (data.getIsVip() == 1) {
                            showSecondNowBuyVipRel.setVisibility(View.GONE);
                            inputEtVip = true;
                            if (data.getVipNum() > 0) {
                                shop_second_now_buy_pay_money_but.setEnabled(true);
                                shop_second_now_buy_pay_money_but.setBackgroundColor(getResources().getColor(R.color.black));
                            } else {
                                shop_second_now_buy_pay_money_but.setEnabled(false);
                                Toast.makeText(this, "会员制出厂价购金,请先成为会员", Toast.LENGTH_SHORT).show();
                                shop_second_now_buy_pay_money_but.setBackgroundColor(getResources().getColor(R.color.color_B5B5B5));
                            }
                        } else {
                            showSecondNowBuyVipRel.setVisibility(View.GONE);
                            if (showSecondNowBuyEt.getText().toString().trim().length() >= 11) {
                                inputEtVip = false;
                            } else {
                                inputEtVip = false;
                            }
                            shop_second_now_buy_pay_money_but.setEnabled(false);
                            Toast.makeText(this, "会员制出厂价购金,请先成为会员", Toast.LENGTH_SHORT).show();
                            shop_second_now_buy_pay_money_but.setBackgroundColor(getResources().getColor(R.color.color_B5B5B5));
                        }

                        //账户余额
                        if (String.valueOf(data.getAccount()) != null) {
                            // A zero balance disables the balance row and zeroes the deduction;
                            // otherwise the row shows it is available, and initTicket later fills
                            // in the amount.
                            totaldismoney = String.valueOf(data.getAccount());
                            if (totaldismoney.equals("0") || data.getAccount() == 0) {
                                seldismoney = "0";
                                selalldismoney = "0";
                                showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_999999));
                                showSecondNowBuyYouhuimoneyTv.setText("无可用");
                                showSecondNowBuyYouhuimoneyRv.setEnabled(false);
                            } else {
                                showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_text_color));
                                showSecondNowBuyYouhuimoneyTv.setText("可用");
                                showSecondNowBuyYouhuimoneyRv.setEnabled(true);
                            }
                        } else {
                            showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_999999));
                            showSecondNowBuyYouhuimoneyTv.setText("无可用");
                            showSecondNowBuyYouhuimoneyRv.setEnabled(false);
                        }

                        //可用优惠券
                        if (data.getHaveUsable() == 1) {
                            // A haveUsable of 1 marks coupons as available; either way no coupon
                            // is selected after a load.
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

                        //兑换卡
                        if (data.getExchangeCard() != null && data.getExchangeCard().size() > 0) {
                            // Exchange cards are offered only when the list is non-empty; any
                            // earlier card choice is dropped.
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
                        //发票
                        if(data.getInvoiceInfo() != null){
                            // Invoice types 1 and 2 set the saved title and its label; no invoice
                            // info clears the title and shows the add prompt.
                            if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                invoiceInfo = "个人";
                            }else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                invoiceInfo = "公司";
                            }
                        }else{
                            invoiceInfo = "";
                        }

                        if (data.getInvoiceInfo() == null){
                            showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                        }else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                            showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("个人");
                        }else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                            showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("公司");
                        }
                        //产品信息
                        if (data.getProductInfo() != null) {
                            //重量
                            weightSelShop = new BigDecimal(data.getProductInfo().getProductWeight()).multiply(new BigDecimal(maxNum)).setScale(2, BigDecimal.ROUND_UP).toString();
                            // Product info supplies the id sent with payment, the member price,
                            // the name, the spec text and the image; jinpricemoney takes the
                            // member or fixed price according to the response's member flag.
                            shopping_order_id = data.getProductInfo().getId();
                            jinVipPriceMoney = data.getProductInfo().getVipPrice();
                            if (data.getProductInfo().getLongName() != null) {
                                shopSecondNowBuyProdNameTv.setText(data.getProductInfo().getLongName());
                            } else {
                                shopSecondNowBuyProdNameTv.setText("");
                            }
                            //品牌 规格 重量
                            if (data.getProductInfo().getProductName() != null) {
                                shop_second_now_buy_prod_typename_tv.setText("规格: " + data.getProductInfo().getProductName() + " ;  " + data.getProductInfo().getProductWeight() + "g");
                            } else {
                                shop_second_now_buy_prod_typename_tv.setText("");
                            }

                            if (data.getProductInfo().getOrderImg() != null && !data.getProductInfo().getOrderImg().equals("")) {
                                Picasso.with(this).load(data.getProductInfo().getOrderImg()).into(shopSecondNowBuyProdIv);
                            }
                            //商品
                            if (data.getIsVip() == 1) {
                                jinpricemoney = data.getProductInfo().getVipPrice();
                            } else {
                                jinpricemoney = data.getProductInfo().getFixedPrice();
                            }
                        }

                        //默认收货地址
                        if (data.getUserAddress() != null) {
                            shopSecondNowBuyDetailsNameTv.setText(data.getUserAddress().getContactName());
                            shopSecondNowBuyDetailsPhoneNumberTv.setText(data.getUserAddress().getContactPhone());
                            shopSecondNowBuyDetailsAddressTv.setText(data.getUserAddress().getReceiveAddress());
                            // A default address from the response is used directly; without one,
                            // the empty-address prompt shows and addressId is cleared.
                            addressId = data.getUserAddress().getId();
                            shopSecondNowBuyDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                            shopSecondNowBuyContainUserInformatonRv.setVisibility(View.VISIBLE);
                        } else {
                            shopSecondNowBuyDetailsNoContainUserInformatonRv.setVisibility(View.VISIBLE);
                            addressId = "";
                            shopSecondNowBuyContainUserInformatonRv.setVisibility(View.GONE);
                        }
                        // Recomputes all amounts now that the price and availability fields are
                        // set.
                        initTicket();
                    }

                }
            }
            break;
        }
    }

    /**
     * Failures of the pay-list and balance-only requests re-enable the pay button, and a failed
     * method check shows the server message. A real-name state failure with code 1002 opens
     * real-name authentication.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                hideProgressDialog();
                shop_second_now_buy_pay_money_but.setEnabled(true);
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                hideProgressDialog();
                if (response != null && response.getCode() == 1002) {
                    startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY:
                shop_second_now_buy_pay_money_but.setEnabled(true);
                break;
        }
    }

    /**
     * 判断是否安装了微信客户端
     *
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans the installed packages and returns true at the first exact package-name match; a
        // null list returns false.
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

    /**
     * Invoice amount: unit price × count × invoiceRate, rounded up to cents; it is 0 while the
     * switch is off.
     */
    private String invoicemoney = "0";

    /**
     * Recomputes every amount from the shared fields and refreshes the labels, in this order:
     * count and weight, per-gram coupon, exchange-card weight check, invoice, goods amount, card
     * cap, allMoney, coupon cap, balance deduction, and finally the amount to pay. Each step reads
     * values set by the steps before it, so reordering them changes the totals.
     */
    private void initTicket() {
//       选择了多金币的时候一定要初始化优惠券和兑换券
        maxNum = nowbuyNumberTv.getText().toString().trim();
        if(data!=null &&data.getProductInfo()!=null) {
        // Example: weight 10 and count 2 give 20.00. An exchange card of 30 is then heavier than
        // the order, so the card is dropped below.
        weightSelShop = new BigDecimal(data.getProductInfo().getProductWeight()).multiply(new BigDecimal(maxNum)).setScale(2, BigDecimal.ROUND_UP).toString();
            // A per-gram coupon scales with the count, so its value is recomputed here from
            // selTicketUnitMoney.
            if (cardType != null && cardType.equals("6") && !TextUtils.isEmpty(ticket_id)) {
                selalltoketmoney = new BigDecimal(maxNum).multiply(new BigDecimal(data.getProductInfo().getProductWeight())).multiply(new BigDecimal(selTicketUnitMoney)).setScale(2, BigDecimal.ROUND_UP).toString();
            }
            if( new BigDecimal(weightSelShop).compareTo(new BigDecimal(selRedemptionWeightNum))==-1){
                //商品重量小于兑换券重量时取消兑换券
                selRedemptionCardId = "";
                selRedemptionMoney = "0";
                selRedemptionYuanMoney = "0";
                selRedemptionVipMoney = "0";
                selRedemptionWeightNum = "0";
           }
            // The unit price label follows the pricing mode.
            if (inputEtVip) {
                //vip价格
                shopsecond_product_price_tv.setText("¥" + data.getProductInfo().getVipPrice());
            }else{
                //原价格
                shopsecond_product_price_tv.setText("¥" + data.getProductInfo().getFixedPrice());
            }
        }
        //发票金额
        if (showSecondNowBuyDetailsFapiaoSwitchButton.isChecked()) {
            // Example: price 400, count 2 and rate 0.1 give 80.000, which ROUND_UP stores as
            // 80.00; a product of 33.333 would become 33.34.
            if (inputEtVip) {
                invoicemoney = new BigDecimal(jinVipPriceMoney).multiply(new BigDecimal(maxNum)).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
            } else {
                invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(maxNum)).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
            }
        } else {
            invoicemoney = "0";
        }
        //选择的金价的金额
        if (inputEtVip) {
            jinallmoney_decimal = new BigDecimal(jinVipPriceMoney).multiply(new BigDecimal(maxNum));
        } else {
            jinallmoney_decimal = new BigDecimal(jinpricemoney).multiply(new BigDecimal(maxNum));
        }

        BigDecimal logisticfee_decimal = new BigDecimal(logisticfee);
        BigDecimal invoicemoney_decimal = new BigDecimal(invoicemoney);

        // The card value follows the current pricing mode.
        if (inputEtVip) {
            selRedemptionMoney = selRedemptionVipMoney;
        } else {
            selRedemptionMoney = selRedemptionYuanMoney;
        }
        // A positive card value is capped at the goods amount: with goods of 800, a 500 card
        // applies 500; with goods of 300 it applies 300. When the two are equal, the goods amount
        // is used.
        if(new BigDecimal(selRedemptionMoney).compareTo(new BigDecimal(0))==1){
            if(jinallmoney_decimal.compareTo(new BigDecimal(selRedemptionMoney))==1){
                useSelRedemptionMoney = selRedemptionMoney;
            }else{
                useSelRedemptionMoney = jinallmoney_decimal.toString();
            }
            showSecondNowBuyRedemptionGoldcardUseTv.setText("-¥" + useSelRedemptionMoney);
        }else{
            // Without a card value, the label shows whether any cards exist, and the applied value
            // is 0.
            if (data != null && data.getExchangeCard() != null && data.getExchangeCard().size() > 0) {
                showSecondNowBuyRedemptionGoldcardUseTv.setText( "可用");
                //初始化兑换券抵扣的钱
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
        // Example: goods 800, logistics 0, invoice 80.00 and no card give an allMoney of 880.00.
        allMoney = jinallmoney_decimal
                .add(new BigDecimal(logisticfee))
                .add(new BigDecimal(invoicemoney))
                .subtract(new BigDecimal(useSelRedemptionMoney))
                .setScale(2, BigDecimal.ROUND_UP);

        // For cardType 7 with maxMoneyMan set, the coupon stays only while allMoney is at least
        // maxMoneyMan; below it, the coupon selection is cleared.
        if(cardType != null && cardType.equals("7")){
            //当使用优惠券，且优惠券是满减优惠券时，
            if(maxMoneyMan !=null){
                if(allMoney.compareTo(new BigDecimal(maxMoneyMan)) ==1 || allMoney.compareTo(new BigDecimal(maxMoneyMan)) ==0){
                }else{
                    //取消选择优惠券
                    ticket_id = "";
                    selalltoketmoney = "0";
                }
            }
        }

        //初始化优惠券金额 先和产品的总金额比较
        if(new BigDecimal(selalltoketmoney).compareTo(allMoney)==-1){
            // The coupon is capped at allMoney: 50 against 880.00 applies 50, while a coupon equal
            // to or above allMoney applies allMoney.
            selct_ticket_money = selalltoketmoney;
        }else{
            selct_ticket_money = allMoney.toString();
        }
        // A zero coupon amount resets the selection and shows availability from haveUsable;
        // otherwise the label shows the applied amount.
        if(new BigDecimal(selct_ticket_money).compareTo(new BigDecimal(0)) == 0){
            if(data != null){
                if(data.getHaveUsable() == 1){
                    ticket_id = "";
                    selalltoketmoney = "0";
                    showSecondNowBuyCouponSpendTv.setText("可用");
                    showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_text_color));
                }else{
                    ticket_id = "";
                    selalltoketmoney = "0";
                    showSecondNowBuyCouponSpendTv.setText("无可用");
                    showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        }else{
            showSecondNowBuyCouponSpendTv.setText("-¥" + selct_ticket_money.toString());
            showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_text_color));
        }

        // Balance deduction: without a user choice, it takes the balance capped at what the coupon
        // leaves of allMoney. With a choice, it keeps the picked amount capped at the balance,
        // unless that amount plus the coupon exceeds allMoney.
        BigDecimal coup_decimal = new BigDecimal(selct_ticket_money);
        if (coup_decimal.compareTo(new BigDecimal(0)) == 1) {
            if (iseldis) {
                //是否超过抵用额度
                if (new BigDecimal(seldismoney).add(coup_decimal).compareTo(allMoney) == 1) {
                    // When the picked deduction plus the coupon is too large, the deduction falls
                    // back to whatever the coupon leaves, and the flag returns to automatic mode.
                    dismoney_decimal = allMoney.subtract(coup_decimal);
                    iseldis = false;
                } else {
                    // The picked deduction is also capped at the balance.
                    if (new BigDecimal(seldismoney).compareTo(new BigDecimal(totaldismoney)) == 1) {
                        dismoney_decimal = new BigDecimal(totaldismoney);
                    } else {
                        dismoney_decimal = new BigDecimal(seldismoney);
                    }
                }
            } else {
                // Example: allMoney 880.00 and a coupon of 50 give 830.00. A balance of 100 is not
                // above that, so the deduction becomes 100.
                dismoney_decimal = allMoney.subtract(coup_decimal);
                if (new BigDecimal(totaldismoney).compareTo(dismoney_decimal) != 1) {
                    dismoney_decimal = new BigDecimal(totaldismoney);
                }
            }
        } else {
            // With no coupon, a picked deduction is used as is; otherwise the whole balance is
            // offered. Both are capped against allMoney below.
            if (iseldis) {
                dismoney_decimal = new BigDecimal(seldismoney);
            } else {
                dismoney_decimal = new BigDecimal(totaldismoney);
            }
        }
        if (dismoney_decimal != null) {
            // Only a positive balance allows a deduction. The stored deduction is dismoney_decimal
            // capped at allMoney, or 0.
            if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(0)) == 1) {
                if (dismoney_decimal.compareTo(new BigDecimal(0)) == 1) {
                    int i = dismoney_decimal.compareTo(allMoney);
                    if (i == 1) {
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
        // Example continued: 880.00 − 50 − 100 = 730.00. A zero or negative result is shown and
        // stored as 0.00, which sends the pay button down the balance-only path.
        BigDecimal order_total_number = allMoney.subtract(coup_decimal).subtract(new BigDecimal(seldismoney)).setScale(2, BigDecimal.ROUND_UP);
        int r = order_total_number.compareTo(new BigDecimal(0));
        if (r == 1) {
            order_total_number_sub = order_total_number.toString();
        } else {
            order_total_number_sub = "0.00";
        }
        shopSecondNowBuyPriceTv.setText("¥" + order_total_number_sub);

    }

    /**
     * Static handle to the live instance, set in onCreate.
     */
    public static ShopSecondNowBuyActivity shopSecondNowBuyActivity = null;

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate. The static handle is cleared only if it
        // still refers to this instance, so a newer screen keeps its handle.
        unregisterReceiver(receiver);
        if (shopSecondNowBuyActivity == this) {
            shopSecondNowBuyActivity = null;
        }
        super.onDestroy();

    }
}
