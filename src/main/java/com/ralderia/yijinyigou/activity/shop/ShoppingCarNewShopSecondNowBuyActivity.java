/*
 * Drives the order confirmation and payment screen for an order already saved from the shopping
 * cart. onCreate reads the saved order bean, the cart total and the product ids from the intent,
 * then fills the product list, the address and the invoice state from them. initTicket recomputes
 * the payable amount whenever the quantity, the phone input, the invoice switch, a coupon, a
 * redemption card or the discount balance changes. Those choices come back through registered
 * broadcasts and through onActivityResult with request codes 112 and 189. Paying either loads a
 * payment method list and opens a web view for the chosen method, or confirms a full balance
 * deduction when nothing is left to pay.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ralderia.yijinyigou.adapter.ShoppingCarProductAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.OrderJsonBean;
import com.ralderia.yijinyigou.bean.OrderSettleMentBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.DiscountMoneyActivity;
import com.ralderia.yijinyigou.fragment.GoldMakeAnAppointmentDetailsSelectTicketActivity3;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ShopSecondNowBuyResponse;
import com.ralderia.yijinyigou.response.ShoppingCarSaveOrderResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.ShopSecondNowBuyDetailsTaskNew;
import com.ralderia.yijinyigou.task.SureDismoneyTask3;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All amounts are kept as decimal strings and parsed into BigDecimal on each use, so each one must
 * hold a parseable number. A null or empty value throws NumberFormatException inside initTicket or
 * the click handlers.
 */
public class ShoppingCarNewShopSecondNowBuyActivity extends BaseActivity {

    /**
     * Shown in place of the "no address" row once an address is known, whether it came from the
     * saved order, the details response or the "delivery_address" broadcast.
     */
    @BindView(R.id.shop_second_now_buy_contain_user_informaton_rv)
    RelativeLayout shopSecondNowBuyContainUserInformatonRv;//选择后的收货信息
    @BindView(R.id.shop_second_now_buy_details_no_contain_user_informaton_rv)
    RelativeLayout shopSecondNowBuyDetailsNoContainUserInformatonRv;//没有选择收货信息的Rv
    @BindView(R.id.shop_second_now_buy_details_no_address_icon_iv)
    ImageView shopSecondNowBuyDetailsNoAddressIconIv;//没有收货地址的图标
    @BindView(R.id.shop_second_now_buy_details_no_address_icon_iv1)
    ImageView shopSecondNowBuyDetailsNoAddressIconIv1;//没有收货地址的图标
    @BindView(R.id.shop_second_now_buy_details_no_address_right_iv)
    ImageView shopSecondNowBuyDetailsNoAddressRightIv;//向右的箭头
    @BindView(R.id.shop_second_now_buy_details_address_icon_iv)
    ImageView shopSecondNowBuyDetailsAddressIconIv;//有收货地址的图标
    @BindView(R.id.shop_second_now_buy_details_name_tv)
    TextView shopSecondNowBuyDetailsNameTv;//收货人姓名
    @BindView(R.id.shop_second_now_buy_details_phone_number_tv)
    TextView shopSecondNowBuyDetailsPhoneNumberTv;//收货人电话

    @BindView(R.id.shop_second_now_buy_details_phone_number_lv)
    LinearLayout shopSecondNowBuyDetailsPhoneNumberLv;//收货人电话Lv
    @BindView(R.id.shop_second_now_buy_details_address_tv)
    TextView shopSecondNowBuyDetailsAddressTv;//收货人地址
    /**
     * Lists the cart products from saveOrderDataBean. It is filled once in onCreate and does not
     * change when the quantity changes.
     */
    @BindView(R.id.shopping_car_product_rv)
    RecyclerView shopping_car_product_rv;

    @BindView(R.id.shop_second_now_buy_prod_iv)
    ImageView shopSecondNowBuyProdIv;//商品图
    @BindView(R.id.shop_second_now_buy_prod_name_tv)
    TextView shopSecondNowBuyProdNameTv;//商品名称
    @BindView(R.id.shop_second_now_buy_prod_typename_tv)
    TextView shop_second_now_buy_prod_typename_tv;//商品描述

    /**
     * Shows the unit price. initTicket chooses the VIP price or the fixed price from inputEtVip,
     * but only after a details response has set data.
     */
    @BindView(R.id.shopsecond_product_price_tv)
    TextView shopsecond_product_price_tv;/*商品价格*/

    @BindView(R.id.newbuy_gold_ten_g_phone_number_tv1)
    TextView newbuyGoldTenGPhoneNumberTv1;
    @BindView(R.id.nowbuy_sub_iv)
    RelativeLayout nowbuySubIv;
    /**
     * The text of this view is the quantity read at the start of initTicket. The add and subtract
     * handlers write numgoumai into it before they call initTicket.
     */
    @BindView(R.id.nowbuy_number_tv)
    TextView nowbuyNumberTv;//当前购买的数量
    @BindView(R.id.nowbuy_add_iv)
    RelativeLayout nowbuyAddIv;

    @BindView(R.id.show_second_now_buy_coupon_rv)
    RelativeLayout showSecondNowBuyCouponRv;//优惠卷Rv
    @BindView(R.id.show_second_now_buy_coupon_spend_tv)
    TextView showSecondNowBuyCouponSpendTv;//优惠卷使用情况

    @BindView(R.id.show_second_now_buy_vip_rel)
    RelativeLayout showSecondNowBuyVipRel;

    @BindView(R.id.show_second_now_buy_youhuimoney_rv)
    RelativeLayout showSecondNowBuyYouhuimoneyRv;//优惠金额
    @BindView(R.id.show_second_now_buy_youhuimoney_tv)
    TextView showSecondNowBuyYouhuimoneyTv;//可使用的优惠金额的显示

    @BindView(R.id.shop_second_bootom_rel)
    RelativeLayout shopSecondBootomRel;//底部的实际支付的Rel
    @BindView(R.id.shop_second_now_buy_price_tv)
    TextView shopSecondNowBuyPriceTv;//底部实际支付的金额

    /**
     * Phone input. A trimmed value of 11 or more characters sets inputEtVip, which moves unit
     * prices, the invoice fee and the redemption card value over to VIP amounts.
     */
    @BindView(R.id.show_second_now_buy_et)
    EditText showSecondNowBuyEt;//输入框

    @BindView(R.id.show_second_now_buy_fapiao_rv)
    RelativeLayout showSecondNowBuyFapiaoRv;//发票整个layout
    /**
     * Turning this on adds an invoice fee, worked out from invoiceRate, to the payable amount. It
     * also makes the pay button require invoiceInfo to be set.
     */
    @BindView(R.id.show_second_now_buy_details_fapiao_switch_button)
    SwitchButton showSecondNowBuyDetailsFapiaoSwitchButton;//发票按钮
    @BindView(R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3)
    LinearLayout showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3;
    @BindView(R.id.show_second_now_buy_shopping_mail_details_invoice_title_tv)
    TextView showSecondNowBuyShoppingMailDetailsInvoiceTitleTv;

    @BindView(R.id.show_second_now_buy_redemption_goldcard_rv)
    RelativeLayout showSecondNowBuyRedemptionGoldcardRv;//兑换的Rv
    @BindView(R.id.show_second_now_buy_redemption_goldcard_right_iv)
    ImageView show_second_now_buy_redemption_goldcard_right_iv;
    /**
     * Shows whether a redemption card is available, or the deduction in use as "-¥amount". Both
     * the pay list check and the card picker compare its text with "无可用".
     */
    @BindView(R.id.show_second_now_buy_redemption_goldcard_use_tv)
    TextView show_second_now_buy_redemption_goldcard_use_tv;/*兑换卡使用情况*/
    @BindView(R.id.show_second_now_buy_redemption_goldcard_right_iv)
    ImageView showSecondNowBuyRedemptionGoldcardRightIv;
    @BindView(R.id.show_second_now_buy_scroview_header_tv)
    TextView showSecondNowBuyScroviewHeaderTv;
    @BindView(R.id.show_second_now_buy_scroview_header_lin)
    LinearLayout showSecondNowBuyScroviewHeaderLin;
    /**
     * Disabled while a pay list or full deduction request is in flight. It is re-enabled by a
     * non-empty pay list, by a failed request, by closing the pay dialog or by cancelling the
     * deduction dialog.
     */
    @BindView(R.id.shop_second_now_buy_pay_money_but)
    TextView shop_second_now_buy_pay_money_but;


    /**
     * Static handle to the live screen, set in onCreate. onDestroy clears it only if it still
     * points to the instance being destroyed, so a newer instance's handle is not wiped by an
     * older one.
     */
    public static ShoppingCarNewShopSecondNowBuyActivity shopSecondNowBuyActivity = null;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;

    /**
     * True after the user picks a discount amount on the request 112 screen. initTicket then
     * honours seldismoney instead of applying the whole balance. A details response resets it, and
     * so does initTicket when the discount plus the coupon would exceed the subtotal.
     */
    private boolean iseldis = false;//是否选择优惠金额
    /**
     * The discount balance to apply, worked out in initTicket. Each branch there assigns it, so it
     * is null only before the first initTicket call.
     */
    private BigDecimal dismoney_decimal;//优惠金额

    /**
     * Payment request built when a method is picked in the pay dialog. It is handed on as the
     * "data" extra to the payment web view after CHECK_PAY_WAY succeeds.
     */
    private OrderSettleMentBean makeAnAppointmentBean;
    /**
     * Subtotal after the redemption card but before the coupon and the discount balance. It stays
     * null until initTicket runs, and the coupon row will not open while it is null.
     */
    private BigDecimal allMoney;
    /**
     * Created once and reused. initPayDialog replaces its content view on every call.
     */
    private Dialog mDialog2;
    /**
     * Freight amount added in initTicket. It stays "0" unless a details response supplies one.
     */
    private String logisticfee = "0";//运费
    /**
     * Invoice rate as a decimal fraction, so "0.1" adds 10% of the goods amount.
     */
    private String invoiceRate = "0.1";//税率
    /**
     * Unit price times quantity. It caps the redemption card deduction and is the base of
     * allMoney.
     */
    private BigDecimal jinallmoney_decimal;//商品总金额

    /**
     * Sent to the server as the order identifier. At pay time it is rebuilt as a JSON array of
     * OrderJsonBean, one entry per cart product.
     */
    private String order_id = "";//订单id
    /**
     * Chooses VIP amounts over regular ones. It is set by the phone input and by a details
     * response with isVip 1.
     */
    private boolean inputEtVip = false;//vip是否输入
    private String addressId = "";//地址id
    /**
     * Total discount balance available. It caps dismoney_decimal, and when it is not above zero
     * the discount row reads "无可用".
     */
    private String totaldismoney = "0";//可用优惠总额
    /**
     * Discount balance applied to this order and sent with both payment paths. initTicket clamps
     * it so it never exceeds allMoney.
     */
    private String seldismoney = "0";//优惠金额
    private String selalldismoney = "0";    //已选优惠金额
    private String ticket_id = "";//优惠券id
    private ShopSecondNowBuyResponse.DataBean data;
    /**
     * Coupon amount as selected. initTicket clamps it to allMoney and stores the result in
     * selct_ticket_money.
     */
    private String selalltoketmoney = "0.0";//已选择的优惠券总金额

    private String payurl;//支付的url

    /**
     * Empty means no card is selected. It is cleared whenever the card no longer applies.
     */
    private String selRedemptionCardId = "";//选中的兑换卡id
    /**
     * Card value actually used in the totals. initTicket copies it from the VIP or the regular
     * value below, depending on inputEtVip.
     */
    private String selRedemptionMoney = "0";//选中兑换卡金额
    private String selRedemptionYuanMoney = "0";//选中兑换卡金额
    private String selRedemptionVipMoney = "0";//选中兑换卡金额

    private String invoiceInfo = "";//发票信息
    /**
     * Integer form of the quantity, kept at 1 or more by the subtract handler and reverted above
     * 100 by the add handler.
     */
    private int numgoumai = 1;//购买的数量
    private String invoicemoney = "0";//发票的钱
    /**
     * Quantity as a string, re-read from nowbuyNumberTv at the start of each initTicket. It is
     * sent as the count to both payment paths.
     */
    private String maxNum = "1";//购买的个数
    /**
     * VIP unit price. It starts as the cart total so that, before any details response, quantity 1
     * yields the cart total.
     */
    private String jinVipPriceMoney = "0";
    /**
     * Regular unit price, with the same cart total default as jinVipPriceMoney.
     */
    private String jinpricemoney = "0";
    private String useSelRedemptionMoney = "0";
    private String selct_ticket_money = "0";//选择的优惠券金额
    /**
     * Amount the user will pay, shown at the bottom. It never goes below "0.00". At pay time a
     * value above zero leads to the pay list and anything else to the full deduction dialog.
     */
    private String order_total_number_sub = "0";//实际金额

    /**
     * Order weight, product weight times quantity. It is passed to the card picker so it can match
     * card weights.
     */
    private String weightSelShop = "0";
    private String typeId;
    /**
     * Product id from the details response, sent as the shopping order id in both payment
     * requests.
     */
    private String shopping_order_id = "";
    /**
     * Method chosen in the pay dialog. CHECK_PAY_WAY success reads it to pick which web view to
     * open.
     */
    private String pay_code="";
    private String buyNum;//商品个数
    private String productAdditionalInfoId;
    private String specificationId;//规格id

    /**
     * Minimum subtotal for a type "7" coupon. initTicket drops the coupon when allMoney falls
     * below it.
     */
    private String maxMoneyMan;  //选择的金卡可用的最大金额
    /**
     * Card type of the last coupon selected. "6" makes the coupon a per-gram amount, "7" adds the
     * minimum total check, and "5" clears the coupon when a redemption card is picked.
     */
    private String cardType;  //选择的金卡类型
    /**
     * Saved order passed in by the caller. onCreate dereferences it without a check, so the
     * "shoppingSvaeBean" extra must be present.
     */
    private ShoppingCarSaveOrderResponse.DataBean saveOrderDataBean;//创建订单的返回数据
    /**
     * Weight the chosen card covers. initTicket drops the card once the order weight falls below
     * this value.
     */
    private String selRedemptionWeightNum = "0";  //选择兑换卡的克数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // ids in the inflated view tree.
        setContentView(R.layout.activity_shop_second_now_buy_shopping_car);

        setStatusBar(R.color.color_white);//状态栏颜色
        setStatusBarTextColor(this);//设置状态文字
        ButterKnife.bind(this);

        titleBackTv.setText("确认订单");
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.white));//设置标题背景颜色
        shopSecondNowBuyActivity = this;
        // The anonymous IntentFilter subclass adds its actions in an instance initializer. The
        // permission argument restricts delivery to senders holding Constant.BROADCAST_PERMISSION,
        // and onDestroy unregisters the receiver again.
        registerReceiver(receiver, new IntentFilter() {{
            addAction("delivery_address");
            addAction("select_ticket_shop");//选择优惠卷
            addAction("invoice_state");//选择发票
            addAction(Constant.REFRESHBUYGOLD);
        }}, Constant.BROADCAST_PERMISSION, null);

        // These ids are stored for initNetWork. productAdditionalInfoId and specificationId also
        // go into the payment bean.
        productAdditionalInfoId = getIntent().getStringExtra("productAdditionalInfoId");
        specificationId = getIntent().getStringExtra("specificationId");//规格id
        buyNum = getIntent().getStringExtra("buyNum");//购买的件数
        typeId = getIntent().getStringExtra("typeId");
        saveOrderDataBean = (ShoppingCarSaveOrderResponse.DataBean) getIntent().getSerializableExtra("shoppingSvaeBean");//创建订单返回信息

        // buyNum must be numeric, because Integer.parseInt throws on anything else. When it is
        // absent, numgoumai stays 1 and the view shows maxNum, which is also "1".
        if (buyNum != null) {
            nowbuyNumberTv.setText(buyNum);//购买的件数
            numgoumai = Integer.parseInt(buyNum);
        } else {
            nowbuyNumberTv.setText(maxNum);
        }

        // The adapter is given the product list of the saved order. A missing order bean fails
        // here with NullPointerException.
        ShoppingCarProductAdapter shoppingCarProductAdapter = new ShoppingCarProductAdapter(saveOrderDataBean.getProductInfos(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        shopping_car_product_rv.setLayoutManager(linearLayoutManager);
        shopping_car_product_rv.setAdapter(shoppingCarProductAdapter);
        // With nested scrolling off, the list scrolls along with the surrounding page rather than
        // on its own.
        shopping_car_product_rv.setHasFixedSize(true);
        shopping_car_product_rv.setNestedScrollingEnabled(false);
        shopping_car_product_rv.setFocusable(false);

        // A missing total falls back to "0" so that later BigDecimal parsing of this value
        // succeeds.
        String allSaveOrderMoney = getIntent().getStringExtra("allSaveOrderMoney");//总金额
        if(allSaveOrderMoney == null){
            allSaveOrderMoney = "0";
        }
        order_total_number_sub = allSaveOrderMoney;
        // The cart sends no product details, so initTicket works from the cart total as one item.
        jinpricemoney = allSaveOrderMoney;
        jinVipPriceMoney = allSaveOrderMoney;

        shopSecondNowBuyPriceTv.setText("¥"+allSaveOrderMoney);

        // If the saved order carries an address, it is shown and addressId is filled. Otherwise
        // addressId stays empty, and the pay button sends the user to pick an address.
        if(saveOrderDataBean.getUserAddress()!=null){
            shopSecondNowBuyDetailsNameTv.setText(saveOrderDataBean.getUserAddress().getContactName());
            shopSecondNowBuyDetailsPhoneNumberTv.setText(saveOrderDataBean.getUserAddress().getContactPhone());
            shopSecondNowBuyDetailsAddressTv.setText(saveOrderDataBean.getUserAddress().getReceiveAddress());
            addressId = saveOrderDataBean.getUserAddress().getId();
            shopSecondNowBuyDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
            shopSecondNowBuyContainUserInformatonRv.setVisibility(View.VISIBLE);
        }else{
            shopSecondNowBuyDetailsNoContainUserInformatonRv.setVisibility(View.VISIBLE);
            addressId = "";
            shopSecondNowBuyContainUserInformatonRv.setVisibility(View.GONE);
        }

        // A final copy is needed for the switch listener below to capture, since allSaveOrderMoney
        // is reassigned above and is not effectively final.
        String finalAllSaveOrderMoney = allSaveOrderMoney;

        // Invoice type 1 maps to personal and 2 to company. Any other type leaves invoiceInfo at
        // its initial empty value, which blocks paying while the invoice switch is on.
        if(saveOrderDataBean.getInvoiceInfo()!=null){
            //判断发票类型
            if(String.valueOf(saveOrderDataBean.getInvoiceInfo().getInvoiceType()).equals("1")){
                invoiceInfo="个人";
            }else if(String.valueOf(saveOrderDataBean.getInvoiceInfo().getInvoiceType()).equals("2")){
                invoiceInfo="公司";
            }
        }else{
            invoiceInfo="";
        }

        // The switch computes its fee from the cart total directly, without initTicket. It then
        // sets order_total_number_sub to the cart total plus that fee only.
        showSecondNowBuyDetailsFapiaoSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3.setVisibility(View.VISIBLE);
                    // The title text follows the invoice type of the saved order. With no usable
                    // type it shows the "please add" prompt.
                    if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) {
                        if(saveOrderDataBean.getInvoiceInfo()==null){
                            showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                        }else{
                            if(String.valueOf(saveOrderDataBean.getInvoiceInfo().getInvoiceType()).equals("1")){
                                showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("个人");
                            }else if(String.valueOf(saveOrderDataBean.getInvoiceInfo().getInvoiceType()).equals("2")){
                                showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("公司");
                            }
                        }
                    } else {
                        showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                    }
                    // The fee is the cart total times the rate, rounded up to cents, for example
                    // 199.99 × 0.1 = 19.999 → 20.00. ROUND_UP rounds away from zero at any
                    // remainder.
                    invoicemoney = new BigDecimal(finalAllSaveOrderMoney).multiply(new BigDecimal(invoiceRate)).setScale(2,BigDecimal.ROUND_UP).toString();
                } else {
                    invoicemoney = "0";
                    showSecondNowBuyShoppingMailDetailsInvoiceTitleRv3.setVisibility(View.GONE);
                }
                // Continuing the example, 199.99 + 20.00 gives 219.99. Turning the switch off
                // gives back the bare cart total, because invoicemoney is reset to "0".
                order_total_number_sub = new BigDecimal(finalAllSaveOrderMoney).add(new BigDecimal(invoicemoney)).setScale(2, BigDecimal.ROUND_UP).toString();
                shopSecondNowBuyPriceTv.setText("¥" + order_total_number_sub);
            }
        });

        //输入框文字改变
        showSecondNowBuyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the trimmed length is checked: 11 or more characters enable VIP pricing,
                // and a shorter or empty value disables it.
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

        //键盘完成点击时间控制
        showSecondNowBuyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isFinish = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only while the input method is active, using the
                    // window token of the edited view.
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
                    isFinish = true;
                    initTicket();
                }
                return isFinish;
            }
        });


    }

    //商品详情网络请求
    private void initNetWork() {
        // Requests the product details for the type, product info id, specification and buyNum
        // taken from the intent. Its reply is handled in onSuccess, which fills data and then runs
        // initTicket.
        ShopSecondNowBuyDetailsTaskNew taskNew = new ShopSecondNowBuyDetailsTaskNew(getUserToken(), RegexUtils.getRandom(),typeId,productAdditionalInfoId,specificationId,buyNum);
        executeTask(taskNew);
    }

    /**
     * ButterKnife routes clicks on every listed id to this one method, which branches on the view
     * id.
     */
    @OnClick({R.id.nowbuy_add_iv, R.id.show_second_now_buy_youhuimoney_rv, R.id.show_second_now_buy_redemption_goldcard_rv, R.id.show_second_now_buy_coupon_rv,R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3,R.id.nowbuy_sub_iv,R.id.shop_second_now_buy_contain_user_informaton_rv,R.id.shop_second_now_buy_details_no_contain_user_informaton_rv,R.id.shop_second_now_buy_pay_money_but,R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                this.finish();
                break;
            //收货地址信息
            case R.id.shop_second_now_buy_details_no_contain_user_informaton_rv:
                // Both address rows open the address list in "order" mode. The chosen address
                // comes back through the "delivery_address" broadcast.
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            //收货地址信息
            case R.id.shop_second_now_buy_contain_user_informaton_rv:
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            //提交订单支付
            case R.id.shop_second_now_buy_pay_money_but:
                // The pay flow first rebuilds order_id, then checks the address and the invoice,
                // and then chooses between online payment and a full balance deduction.
                if(saveOrderDataBean!=null) {
                    List<OrderJsonBean> orderJsonBeans = new ArrayList<>();
                    if(saveOrderDataBean.getProductInfos()!=null) {
                        for (int i = 0; i < saveOrderDataBean.getProductInfos().size(); i++) {
                            // Each cart product becomes one OrderJsonBean of its buy count and
                            // order id. Gson serializes the list, so an order with no products
                            // yields "[]".
                            orderJsonBeans.add(new OrderJsonBean(saveOrderDataBean.getProductInfos().get(i).getBuyNum(), saveOrderDataBean.getProductInfos().get(i).getOrderId()));
                        }
                    }
                    order_id = new Gson().toJson(orderJsonBeans);

                    // Without an address, the flow stops here: it shows a toast and opens the
                    // address list. The pay button stays enabled because nothing was sent.
                    if (addressId == null || TextUtils.isEmpty(addressId)) {
                        Toast.makeText(ShoppingCarNewShopSecondNowBuyActivity.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(ShoppingCarNewShopSecondNowBuyActivity.this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                        return;
                    }
                    // Because && binds tighter than ||, this passes when the invoice switch is
                    // off, or when it is on and invoiceInfo is non-empty. Otherwise the invoice
                    // prompt dialog is shown.
                    if (!showSecondNowBuyDetailsFapiaoSwitchButton.isChecked() || (invoiceInfo != null) && (!TextUtils.isEmpty(invoiceInfo))) {

                        // compareTo returning 1 means strictly greater than zero. A payable "0.00"
                        // therefore skips the pay list and asks to cover the order from the
                        // balance.
                        if (new BigDecimal(order_total_number_sub).compareTo(new BigDecimal(0)) == 1) {
                            GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                            //制造支付列表数据
                            executeTask(gold_task);
                        } else {
                            // After confirmation, SureDismoneyTask3 is sent with the order ids,
                            // address, invoice flag, discount, product id, quantity, coupon, phone
                            // and card id. Success opens the result screen.
                            CommomDialog dialog2 = new CommomDialog(ShoppingCarNewShopSecondNowBuyActivity.this, R.style.dialog, "确定使用余额全额抵扣？",
                                    new CommomDialog.OnRightBtnListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            dialog.dismiss();
                                            String needInvoice = "0";
                                            if (showSecondNowBuyDetailsFapiaoSwitchButton.isChecked()) {
                                                needInvoice = "1";
                                            }
                                            showProgressDialog();

                                            SureDismoneyTask3 task = new SureDismoneyTask3(getUserToken(), RegexUtils.getRandom(), order_id, addressId, needInvoice, seldismoney, shopping_order_id,maxNum,ticket_id,showSecondNowBuyEt.getText().toString().trim(),selRedemptionCardId);
                                            executeTask(task);
                                            // Keeps the button disabled until onFail re-enables it
                                            // for PRODUCE_EASY_GOLD_SUREDISMONEYPAY, or success
                                            // finishes the screen.
                                            shop_second_now_buy_pay_money_but.setEnabled(false);

                                        }
                                    }, new CommomDialog.OnLeftBtnListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // Cancelling re-enables the button, which was disabled as soon
                                    // as the dialog was shown.
                                    shop_second_now_buy_pay_money_but.setEnabled(true);
                                }
                            });
                            dialog2.show();
                            dialog2.setNegativeButton("取消");
                            dialog2.setPositiveButton("确定");
                        }
                        // Runs in both branches, right after the pay list request is sent or the
                        // confirm dialog is shown. That guards against a second tap while either
                        // is pending.
                        shop_second_now_buy_pay_money_but.setEnabled(false);
                    }else{
                        initInvoiceDialog();
                    }
                }
                break;
            case R.id.nowbuy_add_iv:
                // numgoumai is pre-incremented and shown, then read back and checked against 100.
                // For example, 100 becomes 101, the toast appears and the value reverts to 100
                // without recomputing.
                nowbuyNumberTv.setText(String.valueOf(++numgoumai));

                String num1 = nowbuyNumberTv.getText().toString().trim();
                int count = Integer.parseInt(num1);
                int limit = Integer.parseInt("100");
                if (count <= limit) {
                    initTicket();
                } else {
                    Toast.makeText(ShoppingCarNewShopSecondNowBuyActivity.this, "单次最多只能购买100件！", Toast.LENGTH_SHORT).show();
                    nowbuyNumberTv.setText(String.valueOf(--numgoumai));
                }
                break;
            case R.id.nowbuy_sub_iv:
                // The quantity never drops below 1. initTicket runs even when it did not change.
                if (numgoumai > 1) {
                    nowbuyNumberTv.setText(String.valueOf(--numgoumai));
                }
                initTicket();
                break;
            //发票
            case R.id.show_second_now_buy_shopping_mail_details_invoice_title_rv3:
                // The chosen title type comes back through the "invoice_state" broadcast as
                // "voice" 1 or 2.
                startActivity(new Intent(ShoppingCarNewShopSecondNowBuyActivity.this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                break;
            //优惠券
            case R.id.show_second_now_buy_coupon_rv:
                // The coupon picker opens only after initTicket has set allMoney and while coupons
                // are not marked "无可用". The selection returns through the "select_ticket_shop"
                // broadcast.
                if(allMoney != null && !getString(showSecondNowBuyCouponSpendTv).equals("无可用")){
                    startActivity(new Intent(ShoppingCarNewShopSecondNowBuyActivity.this, GoldMakeAnAppointmentDetailsSelectTicketActivity3.class).putExtra("selRedemptionCardId", selRedemptionCardId).putExtra("selTicketBean", data).putExtra("ticketType", typeId).putExtra("selState", "jinshi").putExtra("allMoney",allMoney.toString()));
                }
                break;
            //兑换卡
            case R.id.show_second_now_buy_redemption_goldcard_rv:
                if(!getString(show_second_now_buy_redemption_goldcard_use_tv).equals("无可用")) {
                    // The VIP flag goes out as the string "true" or "false", along with the order
                    // weight and the details bean. The result comes back to onActivityResult under
                    // 189.
                    startActivityForResult(new Intent(ShoppingCarNewShopSecondNowBuyActivity.this, SelRedemptionCardActivity2.class).putExtra("isVip", "" + inputEtVip).putExtra("selRedemptionCardId", selRedemptionCardId).putExtra("selProdWeight",weightSelShop).putExtra("typeProductBean", data), 189);
                }
                break;
            //优惠金额
            case R.id.show_second_now_buy_youhuimoney_rv:
                // The discount screen gets the balance, the coupon in use and the subtotal, or the
                // payable amount if initTicket has not run yet. It returns "selwage" under 112.
                startActivityForResult(new Intent(ShoppingCarNewShopSecondNowBuyActivity.this, DiscountMoneyActivity.class).putExtra("totalDismoney", totaldismoney).putExtra("selticketmoney", selct_ticket_money).putExtra("orderwage", allMoney == null ? order_total_number_sub : allMoney.toString())
                        .putExtra("nowmoney", seldismoney), 112);
                break;
            default:
                break;
        }
    }

    //发票弹窗
    public void initInvoiceDialog() {
        // The dialog's only action is its confirm button, which dismisses it. The pay button was
        // not disabled on this path, so it needs no re-enabling.
        Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.show_invoice_title_layout, null);
        // Width is the value from getMetricseWidth minus 180 pixels, and the height wraps the
        // content.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView invoice_dialog_confirm = (TextView) view.findViewById(R.id.invoice_dialog_confirm);
        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    //支付列表弹窗
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {
        // The dialog is created once. Later calls replace its content view, so the listeners
        // always refer to the list passed in.
        if (mDialog2 == null) {
            mDialog2 = new Dialog(this, R.style.mask_dialog);
        }
        // With both cancel routes off, the dialog closes only through the close icon or a usable
        // method pick.
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without a pick re-enables the pay button so the user can try again.
                mDialog2.dismiss();
                shop_second_now_buy_pay_money_but.setEnabled(true);
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The server expects "1" when an invoice is wanted and "0" otherwise.
                String needInvoice = "0";
                if (showSecondNowBuyDetailsFapiaoSwitchButton.isChecked()) {
                    needInvoice = "1";
                }
                //data={"packageId":"0","id":"1"}
                String isactivity = "0";
                String productJson = "";
                // The product payload is a fixed single entry, serialized with fastjson and
                // Base64-encoded with DEFAULT flags. If anything throws, productJson stays empty.
                ArrayList<Map> str = new ArrayList<>();
                try {
                    Map<String, String> dataMp = new HashMap<>();
                    dataMp.put("packageId", "0");
                    dataMp.put("id", "1");
                    str.add(dataMp);
                    String jsonData = JSON.toJSONString(str);
                    productJson = Base64.encodeToString(jsonData.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Methods with no interface URL are ignored, and the dialog stays open for another
                // pick.
                if (!TextUtils.isEmpty(list.get(i).getInterfaceUrl())) {
                    // The bean snapshots all current selections along with a fixed endpoint. It is
                    // stored for the web view that opens after the availability check.
                    makeAnAppointmentBean = new OrderSettleMentBean("http://pay.shop.example/goldBuy/newBuy/payOrder/android", getUserToken(), RegexUtils.getRandom(), addressId, needInvoice, order_id, list.get(i).getPayCode(), shopping_order_id, ticket_id, seldismoney, isactivity,maxNum,productJson,showSecondNowBuyEt.getText().toString().trim(),selRedemptionCardId,specificationId,productAdditionalInfoId);
                    pay_code = list.get(i).getPayCode();
                    payurl = "http://pay.shop.example/goldBuy/newPayOrder";
                    // Each of the three known codes triggers an availability check for the current
                    // payable amount. Any other code sends no request, but the dialog still
                    // closes.
                    if (list.get(i).getPayCode().equals("wxH5Pay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(i).getPayCode());//微信支付是否可用
                        executeTask(task);
                    } else if (list.get(i).getPayCode().equals("aliH5Pay_response") || list.get(i).getPayCode().equals("aliAppPay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(i).getPayCode());//支付宝
                        executeTask(task);
                    } else if (list.get(i).getPayCode().equals("huiFuPay_response")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(i).getPayCode());//银联
                        executeTask(task);
                    }
                    mDialog2.dismiss();
                }
            }
        });

        mDialog2.show();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // Responses are told apart by the request identifier. Identifiers not listed get only the
        // base class handling.
        super.onSuccess(identifiter, response);

        switch (identifiter) {
            //支付列表
            case RequestCode.GET_PAY_LIST:
                // The pay button is re-enabled only for a non-empty list, yet the dialog is shown
                // for whatever list arrived.
                hideProgressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> list = getPayListResponse.getData();
                        if (list != null && list.size() > 0) {
                            shop_second_now_buy_pay_money_but.setEnabled(true);
                        }
                        initPayDialog(list);
                    }
                }
                break;
            //支付方式可用，跳转支付页面
            case RequestCode.CHECK_PAY_WAY:
                // The pay code stored by initPayDialog selects the web view, each opened with flag
                // "orderCarPay" and the stored payment bean.
                if (response != null && pay_code != null && !TextUtils.isEmpty(pay_code)) {
                    if (pay_code.equals("wxH5Pay")) {
                        // The web view opens only when the package checked by isWeixinAvilible is
                        // installed. Otherwise a toast asks the user to install it first.
                        if (isWeixinAvilible(this)) {
                            startActivity(new Intent(this, WxWebviewActvity.class).putExtra("flag", "orderCarPay").putExtra("data", makeAnAppointmentBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        startActivity(new Intent(this, AliPayWebviewActvity.class).putExtra("flag", "orderCarPay").putExtra("data", makeAnAppointmentBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        startActivity(new Intent(this, UntionWebviewActvity.class).putExtra("flag", "orderCarPay").putExtra("data", makeAnAppointmentBean).putExtra("Money_number", order_total_number_sub));
                    }
                }
                break;
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY:
                // After a full balance deduction succeeds, the screen goes to the result page and
                // finishes, so Back does not return to a paid order.
                Intent intent = new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", "orderSettlemet");
                startActivity(intent);
                finish();
                break;
            //现在购买详情
            case RequestCode.SHOPTOP3BUYSAVENEW:
                // A details reply resets the discount, coupon and redemption card choices. It then
                // reloads prices, invoice, product and address, and ends by recomputing through
                // initTicket.
                ShopSecondNowBuyResponse orderSettlementDetailsResponse = (ShopSecondNowBuyResponse) response;
                if (orderSettlementDetailsResponse != null && orderSettlementDetailsResponse.getData() != null) {
                    data = orderSettlementDetailsResponse.getData();
                    iseldis = false;
                    // Null fields leave the earlier freight, rate and order id in place.
                    if (data.getLogisticFee() != null) {
                        logisticfee = data.getLogisticFee();
                    }

                    if (data.getInvoiceRate() != null) {
                        invoiceRate = data.getInvoiceRate();
                    }
                    if (data.getOrderId() != null) {
                        order_id = data.getOrderId();
                    }
                    // isVip 1 switches pricing to VIP amounts even with no phone entered.
                    if (data.getIsVip() == 1) {
                        showSecondNowBuyVipRel.setVisibility(View.GONE);
                        inputEtVip = true;
                    } else {
                        showSecondNowBuyVipRel.setVisibility(View.GONE);
                    }
                    if (String.valueOf(data.getAccount()) != null) {
                        totaldismoney = "" + 0;
                        //优惠余额
                        if (totaldismoney == null || totaldismoney.equals("0") || data.getAccount() == 0.0f) {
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

                    // A coupon chosen earlier is dropped either way. Only the label and its colour
                    // depend on whether coupons are usable.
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

                    // Any previously chosen card is cleared either way. The label shows whether
                    // the response lists any exchange cards.
                    if (data.getExchangeCard() != null && data.getExchangeCard().size()>0) {
                        show_second_now_buy_redemption_goldcard_use_tv.setText("可用");
                        selRedemptionCardId = "";
                        selRedemptionMoney = "0";
                        selRedemptionYuanMoney = "0";
                        selRedemptionVipMoney = "0";
                        selRedemptionWeightNum = "0";
                        show_second_now_buy_redemption_goldcard_use_tv.setTextColor(getResources().getColor(R.color.color_text_color));
                    } else {
                        selRedemptionCardId = "";
                        selRedemptionMoney = "0";
                        selRedemptionYuanMoney = "0";
                        selRedemptionVipMoney = "0";
                        selRedemptionWeightNum = "0";
                        show_second_now_buy_redemption_goldcard_use_tv.setText("无可用");
                        show_second_now_buy_redemption_goldcard_use_tv.setTextColor(getResources().getColor(R.color.color_999999));
                    }


                    // The same type mapping as in onCreate, now taken from the server details,
                    // which replace the saved order's invoice state.
                    if(data.getInvoiceInfo()!=null){
                        //判断发票类型
                        if(String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")){
                            invoiceInfo="个人";
                        }else if(String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")){
                            invoiceInfo="公司";
                        }
                    }else{
                        invoiceInfo="";
                    }


                    if(data.getInvoiceInfo()==null){
                        showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                    }else{
                        if(String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")){
                            showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("个人");
                        }else if(String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")){
                            showSecondNowBuyShoppingMailDetailsInvoiceTitleTv.setText("公司");
                        }
                    }


                    if (data.getYgProductSpecification() != null) {
                        // Gives a first weight from the specification weight times the quantity.
                        // initTicket recomputes it from the product weight right after.
                        weightSelShop = new BigDecimal(data.getYgProductSpecification().getSpecificationWight()).multiply(new BigDecimal(maxNum)).setScale(2, BigDecimal.ROUND_UP).toString(); //获取当前这个商品的克重
                        shopping_order_id = data.getProductInfo().getId();
                        jinVipPriceMoney = data.getYgProductSpecification().getVipPrice();

                        if (data.getProductInfo().getProductName() != null) {
                            shopSecondNowBuyProdNameTv.setText(data.getProductInfo().getProductName());
                        } else {
                            shopSecondNowBuyProdNameTv.setText("");
                        }

                        if (data.getYgProductSpecification().getSpecificationName() != null) {
                            shop_second_now_buy_prod_typename_tv.setText("规格: " + data.getYgProductSpecification().getSpecificationName()+" ;  "+data.getYgProductSpecification().getSpecificationWight()+"g");
                        } else {
                            shop_second_now_buy_prod_typename_tv.setText("");
                        }

                        // The image is loaded only for a non-empty URL, so the placeholder stays
                        // otherwise.
                        if(data.getProductInfo().getOrderImg()!=null &&!data.getProductInfo().getOrderImg().equals("")) {
                            Picasso.with(this).load(data.getProductInfo().getOrderImg()).into(shopSecondNowBuyProdIv);
                        }

                        // Replaces the cart total defaults with real unit prices. jinVipPriceMoney
                        // always gets the VIP price, while jinpricemoney follows isVip.
                        if (data.getIsVip() == 1) {
                            jinpricemoney = data.getYgProductSpecification().getVipPrice();
                        } else {
                            jinpricemoney = data.getYgProductSpecification().getFixedPrice();
                        }
                    }
                    //地址信息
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
                    // Recomputes everything with the new prices and the cleared selections.
                    initTicket();
                }
                break;

        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // The pay button is re-enabled for failed pay list and deduction requests. A failed
        // availability check shows the server message, and code 1002 on the real-name state opens
        // the verification page.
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
                //判断是否实名认证
                if (response != null && response.getCode() == 1002) {
                    startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                }
                break;


        }
    }

    //微信的支付判断。
    public static boolean isWeixinAvilible(Context context) {
        // Scans the installed packages (flags 0) for one fixed package name and returns true on
        // the first match. A null list gives false.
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
     * Receives the address, invoice and coupon choices made on other screens. Only the three
     * actions compared in onReceive change state here.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        private AddressBean addressBean;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("delivery_address")) {
                // The AddressBean in "data" is used only when the "id" extra is absent or empty. A
                // null bean changes nothing.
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
                // "voice" 1 means personal and 2 means company. Other values and empty ones are
                // ignored.
                if (intent.getStringExtra("voice") != null && !TextUtils.isEmpty(intent.getStringExtra("voice"))) {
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
                    // A coupon is applied only when its ticket type matches this order's typeId. A
                    // non-empty id applies it and an empty id clears it.
                    if (intent.getStringExtra("ticketType").equals(typeId)) {
                        if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                            ticket_id = intent.getStringExtra("id");
                            showSecondNowBuyCouponSpendTv.setTextColor(getResources().getColor(R.color.color_text_color));
                            showSecondNowBuyCouponSpendTv.setText("-¥" + intent.getStringExtra("data"));
                            if (intent.getStringExtra("cardmaxMoney") != null && !TextUtils.isEmpty(intent.getStringExtra("cardmaxMoney"))) {
                                maxMoneyMan = intent.getStringExtra("cardmaxMoney");
                            }
                            if (intent.getStringExtra("data") != null && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                                if (intent.getStringExtra("selState") != null && intent.getStringExtra("selState").equals("jinshi")) {
                                    cardType = intent.getStringExtra("cardIdType");
                                    //兑换卡
                                    if (intent.getStringExtra("cardIdType") != null && intent.getStringExtra("cardIdType").equals("6")) {
                                        if (data!= null && data.getProductInfo() != null && data.getProductInfo().getProductWeight() != null) {
                                            //计算单个规格的克重*数量*当前的抵扣金额
                                            selalltoketmoney = (new BigDecimal(maxNum).multiply(new BigDecimal(data.getProductInfo().getProductWeight())))
                                                    .multiply(new BigDecimal(intent.getStringExtra("data"))).setScale(2, BigDecimal.ROUND_UP).toString();
                                        }
                                    } else {
                                        selalltoketmoney = intent.getStringExtra("data");
                                    }
                                } else {
                                    selalltoketmoney = intent.getStringExtra("data");
                                }
                                // Recomputes so the coupon is clamped to the subtotal and checked
                                // against any type "7" minimum.
                                initTicket();
                            }
                        } else {
                            // Clearing the coupon restores the "usable" label and zeroes its
                            // amount before recomputing.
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches only on requestCode. A null result intent, as when the user backs out, changes
        // nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 112://优惠金额
                    // An empty "selwage" means no discount is used. Setting iseldis makes
                    // initTicket honour this amount instead of the whole balance.
                    iseldis = true;
                    if (data.getStringExtra("selwage").equals("")) {
                        seldismoney = "0";
                        selalldismoney = "0";
                    } else {
                        seldismoney = data.getStringExtra("selwage");
                        selalldismoney = data.getStringExtra("selwage");
                    }
                    showSecondNowBuyYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_text_color));
                    showSecondNowBuyYouhuimoneyTv.setText("-¥" + seldismoney);
                    initTicket();
                    break;

                case 189://兑换卡
                    // A null or empty card id clears every card field. Both paths recompute
                    // through initTicket.
                    if (data.getStringExtra("selRedemptionId") != null) {
                        if (data.getStringExtra("selRedemptionId").equals("")) {
                            selRedemptionCardId = "";
                            selRedemptionMoney = "0";
                            selRedemptionYuanMoney = "0";
                            selRedemptionVipMoney = "0";
                            selRedemptionWeightNum = "0";
                        } else {

                            //兑换卡
                            if (cardType != null && cardType.equals("5")) {
                                if (this.data!= null) {
                                    //优惠券判断 是否有可用
                                    if (this.data.getHaveUsable() == 1) {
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

                            // Both the regular and VIP values are kept so that initTicket can
                            // switch between them when the VIP flag changes later.
                            selRedemptionCardId = data.getStringExtra("selRedemptionId");
                            selRedemptionYuanMoney = data.getStringExtra("selRedemptionMoney");
                            selRedemptionVipMoney = data.getStringExtra("selRedemptionVipMoney");
                            selRedemptionWeightNum = data.getStringExtra("selRedemptionWeight");  //加上选择使用的克重
                            if (inputEtVip == true) {
                                selRedemptionMoney = selRedemptionVipMoney;
                            } else {
                                selRedemptionMoney = selRedemptionYuanMoney;
                            }
                        }
                        initTicket();
                    }else{
                        selRedemptionCardId = "";
                        selRedemptionMoney = "0";
                        selRedemptionYuanMoney = "0";
                        selRedemptionVipMoney = "0";
                        selRedemptionWeightNum = "0";
                        initTicket();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    //底部实际支付的方法
    private void initTicket() {
        // Works in this order: quantity, card validity by weight, invoice fee, goods total, card
        // deduction, subtotal, coupon, discount balance and final amount. Each later step depends
        // on values set by the earlier ones.
        maxNum = nowbuyNumberTv.getText().toString().trim();
        if(data!=null && data.getProductInfo()!=null) {
            // Weight is product weight × quantity, for example 5 × 3 = 15.00. If the card covers
            // 20, then 15 < 20 and the card is dropped before its value is used.
            weightSelShop = new BigDecimal(data.getProductInfo().getProductWeight()).multiply(new BigDecimal(maxNum)).setScale(2, BigDecimal.ROUND_UP).toString(); //获取当前这个商品的克重
            if((new BigDecimal(weightSelShop)).compareTo(new BigDecimal(selRedemptionWeightNum)) == -1){ //当前数量不足以抵扣克重
                selRedemptionCardId = "";
                selRedemptionMoney = "0";
                selRedemptionYuanMoney = "0";
                selRedemptionVipMoney = "0";
                selRedemptionWeightNum = "0";
            }
            // getYgProductSpecification is dereferenced here whenever data and its product info
            // exist.
            if (inputEtVip == true) {
                shopsecond_product_price_tv.setText("¥"+data.getYgProductSpecification().getVipPrice());
            } else {
                shopsecond_product_price_tv.setText("¥"+data.getYgProductSpecification().getFixedPrice());
            }
        }

        //发票判断是否需要计算
        if (showSecondNowBuyDetailsFapiaoSwitchButton.isChecked()) {
            if (inputEtVip == true) {
                invoicemoney = new BigDecimal(jinVipPriceMoney).multiply(new BigDecimal(maxNum)).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
            } else {
                invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(maxNum)).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
            }
        } else {
            invoicemoney = "0";
        }

        //计算当前金额的总金额
        if (inputEtVip == true) {
            // The goods total is not rounded here. Rounding happens when allMoney is formed.
            jinallmoney_decimal = new BigDecimal(jinVipPriceMoney).multiply(new BigDecimal(maxNum));
        } else {
            jinallmoney_decimal = new BigDecimal(jinpricemoney).multiply(new BigDecimal(maxNum));
        }
        //运费与发票金额
        BigDecimal logis_decimal1 = new BigDecimal(logisticfee);
        BigDecimal invo_decimal = new BigDecimal(invoicemoney);

        //判断大于0金额 抵减完成以后
        if (inputEtVip == true) {
            selRedemptionMoney = selRedemptionVipMoney;
        } else {
            selRedemptionMoney = selRedemptionYuanMoney;
        }


        // The card deduction is capped at the goods total. With goods at 300 and a card worth 500,
        // 300 is used, and with goods at 600 the full 500 is used.
        if (new BigDecimal(selRedemptionMoney).compareTo(new BigDecimal(0)) == 1) {
            if (jinallmoney_decimal.compareTo(new BigDecimal(selRedemptionMoney)) == 1) {
                useSelRedemptionMoney = selRedemptionMoney;
            } else {
                useSelRedemptionMoney = jinallmoney_decimal.toString();
            }
            show_second_now_buy_redemption_goldcard_use_tv.setText("-¥" + useSelRedemptionMoney);
        } else {
            // Without a positive card value, the label falls back to availability taken from the
            // exchange cards in data, and the card id is cleared.
            if (data!= null && data.getExchangeCard() != null && data.getExchangeCard().size()>0) {
                show_second_now_buy_redemption_goldcard_use_tv.setText("可用");
                selRedemptionCardId = "";
                selRedemptionMoney = "0";
                show_second_now_buy_redemption_goldcard_use_tv.setTextColor(getResources().getColor(R.color.color_text_color));
            } else {
                selRedemptionCardId = "";
                selRedemptionMoney = "0";
                show_second_now_buy_redemption_goldcard_use_tv.setText("无可用");
                show_second_now_buy_redemption_goldcard_use_tv.setTextColor(getResources().getColor(R.color.color_999999));
            }
            useSelRedemptionMoney = "0";
        }


        //底部总的应该支付的金额
        allMoney = jinallmoney_decimal.add(logis_decimal1).add(invo_decimal).subtract(new BigDecimal(useSelRedemptionMoney)).setScale(2, BigDecimal.ROUND_UP);  //商品金额+运费+发票-兑换卡抵扣，尚未扣除优惠券和优惠金额
        //对于满金额抵扣券。
        if(cardType!=null && cardType.equals("7")){
            if(maxMoneyMan!=null) {
               int maxMan_Money =   allMoney.compareTo(new BigDecimal(maxMoneyMan));  //-1: allMoney 未达到满减金额
               if(maxMan_Money == -1){ //清除已选优惠券
                   ticket_id = "";
                   selalltoketmoney = "0";
               }
            }
        }

        //优惠券金额判断
        if ((new BigDecimal(selalltoketmoney)).compareTo(allMoney) == -1) { //对于 0.00 == 0  这个相等。 -1 小于
            selct_ticket_money = selalltoketmoney;
        } else {
            selct_ticket_money = allMoney.toString();
        }

        // A zero coupon resets the coupon label from the availability in data. Without data the
        // label is left as it was.
        if (new BigDecimal(selct_ticket_money).compareTo(new BigDecimal(0)) == 0) {
            if(data!= null) {
                //优惠券判断 是否有可用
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

        //优惠金额金额
        BigDecimal coup_decimal = new BigDecimal(selct_ticket_money);//优惠券
        // With a coupon, a chosen discount is cut to subtotal minus coupon when the two together
        // exceed the subtotal, otherwise to the balance. Without a chosen discount, the smaller of
        // the balance and the subtotal minus the coupon is used.
        if (coup_decimal.compareTo(new BigDecimal(0)) == 1) {
            if (iseldis == true) {
                //优惠金额加优惠券超过总金额
                if (new BigDecimal(seldismoney).add(coup_decimal).compareTo(allMoney) == 1) {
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
                dismoney_decimal = allMoney.subtract(coup_decimal);
                //优惠券+优惠
                if (new BigDecimal(totaldismoney).compareTo(dismoney_decimal) == 1) {
                } else {
                    dismoney_decimal = new BigDecimal(totaldismoney);
                }

            }
        } else {
            // With no coupon, the chosen discount is used as is, or the whole balance when none
            // was chosen. The clamp below then caps it at the subtotal.
            if (iseldis == true) {
                dismoney_decimal = new BigDecimal(seldismoney);
            } else {
                dismoney_decimal = new BigDecimal(totaldismoney);
            }
        }



        // Every branch above assigns dismoney_decimal, so this block always runs. When the balance
        // is not above zero, the discount is forced to "0" and shown as "无可用".
        if(dismoney_decimal!= null) {

            if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(0)) == 1) {
                //判断是否使用优惠金额抵扣 ，如果使用了要计算除以总金额判断
                if (dismoney_decimal.compareTo(new BigDecimal(0)) == 1) {
                    int cmp = dismoney_decimal.compareTo(allMoney);
                    // The discount is capped at the subtotal. For example, a 200 balance against a
                    // 170 subtotal gives 170.00.
                    if (cmp == 1) {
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

        //扣除优惠券和优惠金额后的实际支付金额
        BigDecimal vip_decimal = allMoney.subtract(coup_decimal).subtract(new BigDecimal(seldismoney)).setScale(2, BigDecimal.ROUND_UP);

        int cpmare = vip_decimal.compareTo(new BigDecimal(0));  //0.00 = 0
        // Any result not above zero is shown and sent as "0.00", which leads the pay button to the
        // full deduction dialog.
        if (cpmare == 1) {
            order_total_number_sub = vip_decimal.toString();
        } else {
            order_total_number_sub = "0" + ".00";
        }
        shopSecondNowBuyPriceTv.setText("¥" + order_total_number_sub);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, so no broadcast reaches a
        // destroyed screen.
        unregisterReceiver(receiver);
        if (shopSecondNowBuyActivity == this) {
            shopSecondNowBuyActivity = null;
        }
    }


}
