/*
 * Runs the checkout screen for buying a product by weight. It first asks for the product types
 * (FirstBottomListTask), loads the details of the first or the tapped type, and builds one radio
 * button per type and per weight spec. From the chosen spec and quantity it keeps money fields as
 * decimal strings, and initTicket rebuilds the payable total from them after every change. Buying
 * is a chain of requests whose results land in onSuccess: real-name state, then the payment list,
 * then a payment-way check, then a payment web screen. Address, coupon and invoice choices made on
 * other screens arrive through the broadcast receiver.
 */
package com.ralderia.yijinyigou.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.OrderSettleMentBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.FirstBootomList;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.FirstBottomListTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.OrderSettlementDetailsTask;
import com.ralderia.yijinyigou.utils.GlideImageLoader;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.nirhart.parallaxscroll.views.ParallaxScrollView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The static orderSettlementActivity reference and the broadcast receiver are both tied to this
 * instance. onCreate sets them and onDestroy releases them.
 */
public class OrderSettlementActivity extends BaseActivity {
    @BindView(R.id.order_settlement_banner_pv)
    Banner orderSettlementBannerPv;
    /**
     * Holds one radio button per product type from the FIRSTBOOTOMLIST response. It is cleared and
     * refilled on each such response.
     */
    @BindView(R.id.order_product_rgp)
    RadioGroup order_product_rgp;
    /**
     * Holds one radio button per weight spec of the current type. It is rebuilt on every
     * ORDERSETTMENT response.
     */
    @BindView(R.id.order_settlement_rgp)
    RadioGroup orderSettlementRgp;
    @BindView(R.id.order_settlement_selother_rgp)
    LinearLayout orderSettlementSelotherRgp;
    @BindView(R.id.order_settlement_name_tv)
    TextView orderSettlementNameTv;
    @BindView(R.id.order_settlement_about_gold_tv)
    TextView orderSettlementAboutGoldTv;
    @BindView(R.id.order_settlement_sub_iv)
    ImageView orderSettlementSubIv;
    @BindView(R.id.order_settlement_stock)
    TextView orderSettlementStock;
    @BindView(R.id.order_settlement_add_iv)
    ImageView orderSettlementAddIv;

    @BindView(R.id.order_settlement_shopping_price_tv)
    TextView orderSettlementShoppingPriceTv;
    @BindView(R.id.order_settlement_shopping_gongprice_tv)
    TextView orderSettlementShoppingGongpriceTv;
    /**
     * Shows the processing fee per gram of the selected spec. The same line also binds the invoice
     * views used by the invoice checkbox.
     */
    @BindView(R.id.order_settlement_wage_tv)
    TextView orderSettlementWageTv; @BindView(R.id.gold_make_an_appointment_details_invoice_title_iv) ImageView gold_make_an_appointment_details_invoice_title_iv;
    @BindView(R.id.gold_ten_g_phone_number_tv1) TextView goldTenGPhoneNumberTv1;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_rv3) LinearLayout gold_convenience_shopping_mail_details_invoice_title_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_tv) TextView gold_convenience_shopping_mail_details_invoice_title_tv;
    @BindView(R.id.order_settlement_contain_user_informaton_rv)
    RelativeLayout orderSettlementContainUserInformatonRv;
    @BindView(R.id.order_settlement_details_name_tv)
    TextView orderSettlementDetailsNameTv;
    @BindView(R.id.order_settlement_details_phone_number_tv)
    TextView orderSettlementDetailsPhoneNumberTv;
    @BindView(R.id.order_settlement_details_address_tv)
    TextView orderSettlementDetailsAddressTv;
    @BindView(R.id.order_settlement_details_no_contain_user_informaton_rv)
    RelativeLayout orderSettlementDetailsNoContainUserInformatonRv;
    @BindView(R.id.order_settlement_details_no_address_icon_iv)
    ImageView orderSettlementDetailsNoAddressIconIv;
    @BindView(R.id.order_settlement_details_no_address_right_iv)
    ImageView orderSettlementDetailsNoAddressRightIv;
    @BindView(R.id.order_settlement_coupon_right_iv)
    ImageView orderSettlementCouponRightIv;
    /**
     * Its text also acts as state: the coupon row only opens the picker while the text is not
     * "无可用". initTicket rewrites it after every recalculation.
     */
    @BindView(R.id.order_settlement_coupon_spend_tv)
    TextView orderSettlementCouponSpendTv;
    @BindView(R.id.order_settlement_coupon_rv)
    RelativeLayout orderSettlementCouponRv;
    @BindView(R.id.order_settlement_invoice_ck)
    CheckBox orderSettlementInvoiceCk;
    @BindView(R.id.order_settlement_joinac_ck)
    CheckBox orderSettlementJoinacCk;
    @BindView(R.id.order_settlement_now_buy_tv)
    TextView orderSettlementNowBuyTv;
    @BindView(R.id.order_settlement_details_address_icon_iv)
    ImageView orderSettlementDetailsAddressIconIv;
    @BindView(R.id.order_settlement_details_no_address_icon_iv1)
    ImageView orderSettlementDetailsNoAddressIconIv1;
    @BindView(R.id.order_settlement_user_informaton_rv)
    RelativeLayout orderSettlementUserInformatonRv;
    /**
     * Shows order_total_number_sub, the payable total that initTicket writes.
     */
    @BindView(R.id.order_settlement_number_tv)
    TextView orderSettlementNumberTv;
    /**
     * Holds the purchase quantity. Several calculations parse it back with new BigDecimal or
     * Integer.parseInt, so it must always contain a plain integer such as "1" or "0".
     */
    @BindView(R.id.order_settlement_num_tv)
    TextView orderSettlementNumTv;
    @BindView(R.id.order_settlement_specification_iv)
    ImageView orderSettlementSpecificationIv;
    @BindView(R.id.order_settlement_bottom_rv)
    RelativeLayout orderSettlementBottomRv;
    @BindView(R.id.order_settlement_details_youhuimoney_tv)
    TextView orderSettlementDetailsYouhuimoneyTv;
    @BindView(R.id.order_settlement_details_coupon_tv)
    TextView orderSettlementDetailsCouponTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.order_settlement_details_phone_number_lv)
    LinearLayout orderSettlementDetailsPhoneNumberLv;
    @BindView(R.id.order_settlement_selother_iv)
    ImageView orderSettlementSelotherIv;
    @BindView(R.id.order_settlement_youhuimoney_rv)
    RelativeLayout orderSettlementYouhuimoneyRv;
    @BindView(R.id.order_settlement_youhuimoney_tv)
    TextView orderSettlementYouhuimoneyTv;
    @BindView(R.id.order_settlement_youhuimoney_right_iv)
    ImageView orderSettlementYouhuimoneyRightIv;
    @BindView(R.id.order_settlement_tishi_iv) ImageView order_settlement_tishi_iv;/*------------- 标题数据-------------*/
    @BindView(R.id.scroview_header_lin) LinearLayout scroview_header_lin;
    @BindView(R.id.title_back_iv) ImageView titleBackIv;
    @BindView(R.id.title_back_tv) TextView titleBackTv;
    @BindView(R.id.title_with_back_bg) RelativeLayout titleWithBackBg;
    @BindView(R.id.scroview_header_tv) TextView scroview_header_tv;
    @BindView(R.id.scro_lin) LinearLayout scro_lin;/*-------动态点击事件的布局标签------*/
    @BindView(R.id.order_bootom_clicklin)
    LinearLayout order_bootom_clicklin;/*----------------------------ScrollView 滑动事件的布局标签---------------------*/
    @BindView(R.id.scrollview_ordersettment) ParallaxScrollView scrollview_ordersettment;/*banner  集合*/
    /**
     * Image URLs of the selected spec. The list is cleared and refilled in place, then handed to
     * the banner and to BannerActivity when an image is tapped.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    private PopupWindow popUpWindow;
    /**
     * Stays null, so every radio button gets a BitmapDrawable with no bitmap as its button
     * drawable. The btn_selector background is what the user sees.
     */
    private Bitmap buttonBitmap = null;/*--------------------------------网络数据的复制------------------------------------*/
    /**
     * The last order details from the server. It is read for the voucher list and passed whole to
     * the coupon picker.
     */
    private OrderSettlementDetailsResponse.DataBean data;
    /**
     * Stock of the selected spec, taken as the text before the first comma of getStock(). "0"
     * disables the quantity steppers and buying.
     */
    private String max_number = "1";
    /**
     * Id of the coupon chosen through the select_ticket_shop broadcast. It is empty when none is
     * chosen and is sent in the payment bean.
     */
    private String ticket_id = "";
    /**
     * Id of the delivery address. Both purchase paths refuse to go on while it is empty and show
     * "请选择收货地址".
     */
    private String addressId = "";
    /**
     * The coupon amount actually applied. initTicket sets it to the smaller of selalltoketmoney
     * and orderSettleWage.
     */
    private String selct_ticket_money = "0";/*选择的优惠券金额*/
    private String dis_money = "0";
    /**
     * Payable total as a two-decimal string, never below "0.00". It is passed to
     * CheckPayWayIsUseTask and to the union payment screen.
     */
    private String order_total_number_sub = "0";
    /**
     * Weight of one unit of the selected spec. initEnableState compares it against the 200 limit.
     */
    private String orderSettleWeight = "0";
    /**
     * Processing fee for the whole quantity: weight × fee per gram × quantity, rounded up to 2
     * decimals.
     */
    private String orderSettleWage = "0";
    /**
     * Processing fee for a single unit. initValue multiplies it by the new quantity.
     */
    private BigDecimal orderWage = new BigDecimal("0");/*选择规格价格后更改*/
    private String jinprice = "0";/*克重的价格*/
    private String activitymoney = "0";
    private String invoicemoney = "0";
    /**
     * Goods price of a single unit: price per gram × weight, unscaled.
     */
    private BigDecimal jinprice_ecimal = new BigDecimal("0");
    /**
     * Goods price for the whole quantity, rounded up to 2 decimals. The invoice fee is a
     * percentage of this amount.
     */
    private String jinpricemoney = "0"; /*购买克重个数的总价*/
    /**
     * Discount pool from the server's account value. It caps the discount initTicket applies, and
     * "0" makes the discount row show "无可用".
     */
    private String totaldismoney = "0";
    /**
     * Discount amount actually subtracted from the total. It is set from the server, from
     * DiscountMoneyActivity, or by initTicket's capping rules.
     */
    private String seldismoney = "0";
    private String selalldismoney = "0";
    /**
     * Logistics fee from the server. initTicket adds it to the total unchanged.
     */
    private String logisticfee = "0";
    /**
     * Activity fee from the server. It is copied into activitymoney only while the join-activity
     * checkbox is checked.
     */
    private String activityFee = "0";
    /**
     * Invoice fee rate used until the details response supplies one. For example, 1000.00 × 0.1
     * gives 100.00.
     */
    private String invoiceRate = "0.1";
    /**
     * Working value of initTicket's discount rules. It stays null until the first run.
     */
    private BigDecimal dismoney_decimal;
    /**
     * Invoice title label, "个人" or "公司". An empty value blocks purchase while the invoice checkbox
     * is checked.
     */
    private String invoiceInfo = "";
    /**
     * Id of the selected weight spec, sent in the payment bean.
     */
    private String shopping_order_id = "";/*规格Id*/
    /**
     * Pay code of the method last picked in the payment dialog. The CHECK_PAY_WAY result uses it
     * to choose which payment screen to open.
     */
    private String pay_code = "";
    private String order_id = "";
    /**
     * Becomes true after the user sets a discount in DiscountMoneyActivity, so initTicket starts
     * from seldismoney instead of the full pool. initTicket resets it when discount plus coupon
     * exceeds the fee.
     */
    private boolean iseldis = false;
    private boolean isactivity;
    private String payurl;
    private String ticket_money;
    /**
     * Face value of the chosen coupon before capping. It returns to "0" when the coupon is
     * cleared.
     */
    private String selalltoketmoney = "0.0";
    /**
     * Payment dialog, created once and reused. Its content view is replaced on every initPayDialog
     * call.
     */
    private Dialog mDialog = null;
    private FirstBootomList firstBootomList;
    /**
     * Payment request parameters built when a payment method is tapped. They are passed as "data"
     * to the payment web screen.
     */
    private OrderSettleMentBean makeAnAppointmentBean;
    /**
     * Info page URL of the selected spec. The about-gold link does nothing while it is empty.
     */
    private String skip_url;
    private String typeId;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_settlement);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        titleBackTv.setText("商品详情");
        // Listens for the delivery_address, select_ticket_shop and invoice_state broadcasts from
        // the address, coupon and invoice screens.
        IntentFilter filter = new IntentFilter();
        filter.addAction("delivery_address");
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        // From Android 13 an export flag is required, and RECEIVER_NOT_EXPORTED limits delivery to
        // this app. Older versions instead limit senders to holders of
        // Constant.BROADCAST_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
        orderSettlementActivity = this;
        // Starts the chain: the type list response builds the type buttons and then requests the
        // details of the first type.
        FirstBottomListTask task = new FirstBottomListTask(getUserToken(), RegexUtils.getRandom(),"2");
        executeTask(task);
        orderSettlementJoinacCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // initTicket also derives activitymoney from this checkbox, so the total picks up
                // the new state either way.
                if (b) {
                    activitymoney = activityFee;
                } else {
                    activitymoney = "0";
                }
                initTicket();
            }
        });
        orderSettlementInvoiceCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.VISIBLE);
                    // Only shows the "请添加" placeholder when no invoice title is known yet. An
                    // existing title stays on screen.
                    if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");
                    }
                    // ROUND_UP rounds away from zero. For example, 333.33 × 0.1 = 33.333 becomes
                    // 33.34.
                    invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
                } else {
                    invoicemoney = "0";
                    gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.GONE);
                }
                initTicket();
            }
        });

    }

    /**
     * Runs when a new Intent reaches this existing instance. It reloads the product types, and
     * with them the details and every computed amount.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FirstBottomListTask task = new FirstBottomListTask(getUserToken(), RegexUtils.getRandom(), "2");
        executeTask(task);
    }

    @Override protected void onResume() {
        super.onResume();
    }

    /**
     * Handles the responses of all tasks started here, keyed by request code. The purchase chain
     * goes GET_REAL_NAME_STATE → GET_PAY_LIST → CHECK_PAY_WAY, with the payment dialog between the
     * last two steps.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // A real-name check passed. Purchase still needs an address, and an invoice title when
            // an invoice is requested.
            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (addressId != null && !TextUtils.isEmpty(addressId)) {
                        // Passes when the invoice checkbox is off, or when it is on and a title is
                        // set. Otherwise the invoice prompt is shown.
                        if ((orderSettlementInvoiceCk.isChecked() && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) || !orderSettlementInvoiceCk.isChecked()) {
                            GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                            executeTask(gold_task);
                            // Blocks a second tap while the payment list loads. A non-empty list
                            // or onFail re-enables the button.
                            orderSettlementNowBuyTv.setEnabled(false);
                        } else {
                            initInvoiceDialog();
                        }
                    } else {
                        showLongToast("请选择收货地址");
                    }
                }
                break;

            case RequestCode.GET_PAY_LIST:
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        // Buttons come back only for a non-empty list. The dialog is shown either
                        // way, so an empty list gives an empty dialog.
                        if (data != null && data.size() > 0) {
                            orderSettlementNowBuyTv.setEnabled(true);
                            order_bootom_clicklin.setEnabled(true);
                            order_settlement_tishi_iv.setEnabled(true);
                        }
                        initPayDialog(data);
                    }
                }
                break;
            // Loads the details of one product type and refreshes every price input. The
            // initTicket call at the end recomputes the total from them.
            case RequestCode.ORDERSETTMENT:
                if (response != null) {
                    OrderSettlementDetailsResponse orderSettlementDetailsResponse = (OrderSettlementDetailsResponse) response;
                    if (orderSettlementDetailsResponse != null && orderSettlementDetailsResponse.getData() != null) {
                        data = orderSettlementDetailsResponse.getData();
                        if (data != null) {
                            if (data.getActivityFee() != null) {
                                activityFee = data.getActivityFee();
                                // Sets activitymoney as well, but initTicket resets it from the
                                // join-activity checkbox.
                                activitymoney = data.getActivityFee();
                            }
                            if (data.getLogisticFee() != null) {
                                logisticfee = data.getLogisticFee();
                            }
                            if (data.getInvoiceRate() != null) {
                                invoiceRate = data.getInvoiceRate();
                            }
                            if (data.getOrderId() != null) {
                                order_id = data.getOrderId();
                            }
                            if (String.valueOf(data.getAccount()) != null) {
                                totaldismoney = String.valueOf(data.getAccount());
                                if (totaldismoney.equals("0") || data.getAccount() == 0.0f) { /*订单优惠券为空的情况显示*/
                                    seldismoney = "0";
                                    selalldismoney = "0";
                                    orderSettlementYouhuimoneyRv.setEnabled(false);
                                } else {
                                    BigDecimal total_discimal = new BigDecimal(totaldismoney);
                                    BigDecimal wage_icmal = new BigDecimal(orderSettleWage);
                                    // Caps the discount at the processing fee. For example,
                                    // account 50 against fee 30 gives -¥30. orderSettleWage still
                                    // holds the previous spec's value here, or "0" on first load,
                                    // and initTicket applies the cap again after the new fee is
                                    // set.
                                    int i = total_discimal.compareTo(wage_icmal);
                                    if (i == 1) { /*存在多余积分*/
                                        seldismoney = orderSettleWage;
                                        selalldismoney = orderSettleWage;
                                        orderSettlementYouhuimoneyTv.setText("-¥" + orderSettleWage);
                                    } else {
                                        seldismoney = totaldismoney;
                                        selalldismoney = totaldismoney;
                                        orderSettlementYouhuimoneyTv.setText("-¥" + totaldismoney);
                                    }
                                    orderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_yellow));
                                    orderSettlementYouhuimoneyRv.setEnabled(true);
                                }
                            }
                            // Only shows whether any voucher exists. A chosen coupon amount
                            // replaces this text later in initTicket or the receiver.
                            if (data.getVochers() != null && data.getVochers().size() > 0) {
                                orderSettlementCouponSpendTv.setText("可用");
                            } else {
                                orderSettlementCouponSpendTv.setText("无可用");
                            }
                            orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_yellow));
                            // Invoice type 1 maps to "个人" and 2 to "公司". Any other value leaves
                            // invoiceInfo unchanged.
                            if (data.getInvoiceInfo() != null) {
                                if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                    invoiceInfo = "个人";
                                } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                    invoiceInfo = "公司";
                                }
                            }
                            if (data.getInvoiceInfo() == null) {
                                gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");
                            } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                gold_convenience_shopping_mail_details_invoice_title_tv.setText("个人");
                            } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                gold_convenience_shopping_mail_details_invoice_title_tv.setText("公司");
                            }
                            // A saved address becomes the default delivery address. Its id
                            // satisfies the address check of the purchase paths.
                            if (data.getUserAddress() != null) {
                                orderSettlementDetailsNameTv.setText(data.getUserAddress().getContactName());
                                orderSettlementDetailsPhoneNumberTv.setText(data.getUserAddress().getContactPhone());
                                orderSettlementDetailsAddressTv.setText(data.getUserAddress().getReceiveAddress());
                                addressId = data.getUserAddress().getId();
                                orderSettlementDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                                orderSettlementContainUserInformatonRv.setVisibility(View.VISIBLE);
                            } else {
                                orderSettlementDetailsNoContainUserInformatonRv.setVisibility(View.VISIBLE);
                                orderSettlementContainUserInformatonRv.setVisibility(View.GONE);
                            }
                            if (data.getProductInfo() != null) {
                                final List<OrderSettlementDetailsResponse.DataBean.ProductInfoBean> productInfo = data.getProductInfo();
                                // Buying is enabled again here because tapping a type button
                                // disables it until these details arrive.
                                if (productInfo != null && productInfo.size() > 0) {/*判断是否存在产品信息*/
                                    order_bootom_clicklin.setEnabled(true);
                                    order_settlement_tishi_iv.setEnabled(true);
                                    orderSettlementNowBuyTv.setEnabled(true);
                                    orderSettlementNowBuyTv.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray));
                                    // The banner shows the first spec's images, matching the first
                                    // radio button that is checked below.
                                    if (productInfo.get(0).getPImgs() != null && productInfo.get(0).getPImgs().size() > 0) {
                                        if (banner_List.size() > 0) {
                                            banner_List.clear();
                                        }
                                        for (int i = 0; i < productInfo.get(0).getPImgs().size(); i++) {
                                            banner_List.add(productInfo.get(0).getPImgs().get(i));
                                        }
                                        orderSettlementBannerPv.setBannerStyle(1);
                                        orderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                                        orderSettlementBannerPv.setImages(banner_List);
                                        orderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                        orderSettlementBannerPv.isAutoPlay(true);
                                        orderSettlementBannerPv.setDelayTime(3000);
                                        orderSettlementBannerPv.setIndicatorGravity(6);
                                        orderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                            @Override public void OnBannerClick(int position) {
                                                Intent intent = new Intent(OrderSettlementActivity.this, BannerActivity.class);
                                                intent.putStringArrayListExtra("imageUrls", banner_List);
                                                intent.putExtra("position", position);
                                                startActivity(intent);
                                            }
                                        });
                                        orderSettlementBannerPv.start();
                                    }
                                    shopping_order_id = productInfo.get(0).getId();
                                    orderSettlementNameTv.setText(productInfo.get(0).getPName());
                                    orderSettlementWageTv.setText(productInfo.get(0).getProcessFee() + "元/克");
                                    orderSettlementShoppingPriceTv.setText(productInfo.get(0).getPPrice() + "元/克");
                                    jinprice = productInfo.get(0).getPPrice();
                                    orderSettleWeight = productInfo.get(0).getWeight();
                                    // Stock text must contain a comma. Without one, indexOf
                                    // returns -1 and substring throws. For example, "12,…" gives
                                    // "12".
                                    max_number = productInfo.get(0).getStock().substring(0, productInfo.get(0).getStock().indexOf(","));
                                    orderSettlementStock.setText(productInfo.get(0).getStock().substring(0, productInfo.get(0).getStock().indexOf(",")));
                                    // Stock at or below zero sets the quantity to "0" and disables
                                    // buying. Otherwise initEnableState sets the steppers.
                                    if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) <= 0) {
                                        initNoStockState();
                                    } else {
                                        initEnableState();
                                    }
                                    BigDecimal orderweight_ecimal = new BigDecimal(orderSettleWeight);
                                    BigDecimal orderwage_ecimal = new BigDecimal(productInfo.get(0).getProcessFee());
                                    // Reads the quantity already on screen: "1" after a type tap,
                                    // "0" after a no-stock spec.
                                    BigDecimal order_num_ecimal = new BigDecimal(orderSettlementNumTv.getText().toString().trim());
                                    skip_url = productInfo.get(0).getPUrl();
                                    // Example: weight 10 and fee 15 per gram give a unit fee of
                                    // 150.00. With price 400 per gram, the unit price is 4000, so
                                    // quantity 2 gives jinpricemoney 8000.00 and orderSettleWage
                                    // 300.00.
                                    orderWage = orderweight_ecimal.multiply(orderwage_ecimal).setScale(2, BigDecimal.ROUND_UP);
                                    orderSettleWage = orderweight_ecimal.multiply(orderwage_ecimal).multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                    jinprice_ecimal = new BigDecimal(productInfo.get(0).getPPrice()).multiply(new BigDecimal(productInfo.get(0).getWeight()));
                                    jinpricemoney = jinprice_ecimal.multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                    orderSettlementRgp.removeAllViews();
                                    for (int i = 0; i < productInfo.size(); i++) {
                                        RadioButton radioButton = new RadioButton(this);
                                        // Ids are list indexes. They only need to be unique within
                                        // this group.
                                        radioButton.setId(i);// 为每个RadioButton设置内容
                                        radioButton.setText(productInfo.get(i).getWeight() + " 克");
                                        radioButton.setButtonDrawable(new BitmapDrawable(buttonBitmap));
                                        radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector));
                                        radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg));
                                        // The first spec is checked to match the values computed
                                        // above from productInfo.get(0).
                                        if (i == 0) {
                                            radioButton.setChecked(true);
                                        }
                                        RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                        if (i == 0) {
                                            rp.setMargins(10, 0, 10, 0);
                                        } else {
                                            rp.setMargins(0, 0, 10, 0);
                                        }
                                        final int finalI = i;
                                        // Selecting a spec resets the quantity to 1 when it has
                                        // stock. It then recomputes stock, unit price, fees and
                                        // banner for that spec. The listener reads the final
                                        // productInfo list from this response.
                                        radioButton.setOnClickListener(new View.OnClickListener() {/*克重数目的点击事件*/
                                            @Override
                                            public void onClick(View view) {
                                                max_number = productInfo.get(finalI).getStock().substring(0, productInfo.get(finalI).getStock().indexOf(","));
                                                // Same test as compareTo(...) <= 0: zero or negative
                                                // stock.
                                                if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) == 0 || new BigDecimal(max_number).compareTo(new BigDecimal("0")) == -1) {
                                                    initNoStockState();
                                                } else {
                                                    orderSettlementNumTv.setText("1");
                                                    orderSettlementAddIv.setEnabled(true);
                                                    orderSettlementSubIv.setEnabled(false);
                                                    initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
                                                    order_bootom_clicklin.setEnabled(true);
                                                    order_settlement_tishi_iv.setEnabled(true);
                                                    orderSettlementNowBuyTv.setEnabled(true);
                                                    orderSettlementNowBuyTv.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray));
                                                }
                                                shopping_order_id = productInfo.get(finalI).getId();
                                                orderSettlementStock.setText(productInfo.get(finalI).getStock().substring(0, productInfo.get(finalI).getStock().indexOf(",")));
                                                skip_url = productInfo.get(finalI).getPUrl();
                                                final BigDecimal orderwage_ecimal = new BigDecimal(productInfo.get(finalI).getProcessFee());
                                                BigDecimal order_num_ecimal = new BigDecimal(orderSettlementNumTv.getText().toString().trim());
                                                jinprice = productInfo.get(finalI).getPPrice();
                                                orderSettleWeight = productInfo.get(finalI).getWeight();
                                                final BigDecimal orderweight_ecimal = new BigDecimal(orderSettleWeight);
                                                jinprice_ecimal = new BigDecimal(productInfo.get(finalI).getPPrice()).multiply(new BigDecimal(productInfo.get(finalI).getWeight()));
                                                jinpricemoney = jinprice_ecimal.multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                                orderWage = orderweight_ecimal.multiply(orderwage_ecimal).setScale(2, BigDecimal.ROUND_UP);
                                                orderSettleWage = orderweight_ecimal.multiply(orderwage_ecimal).multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                                // Runs before the banner is rebuilt, so the total is
                                                // updated even when the spec has no images.
                                                initTicket();
                                                if (productInfo.get(finalI).getPImgs() != null && productInfo.get(finalI).getPImgs().size() > 0) {
                                                    if (banner_List.size() > 0) {
                                                        banner_List.clear();
                                                    }
                                                    for (int i = 0; i < productInfo.get(finalI).getPImgs().size(); i++) {
                                                        banner_List.add(productInfo.get(finalI).getPImgs().get(i));
                                                    }
                                                    orderSettlementBannerPv.setBannerStyle(1);
                                                    orderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                                                    orderSettlementBannerPv.setImages(banner_List);
                                                    orderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                                    orderSettlementBannerPv.isAutoPlay(true);
                                                    orderSettlementBannerPv.setDelayTime(3000);
                                                    orderSettlementBannerPv.setIndicatorGravity(6);
                                                    orderSettlementBannerPv.start();
                                                    orderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                                        @Override
                                                        public void OnBannerClick(int position) {
                                                            Intent intent = new Intent(OrderSettlementActivity.this, BannerActivity.class);
                                                            intent.putStringArrayListExtra("imageUrls", banner_List);
                                                            intent.putExtra("position", position);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                        orderSettlementRgp.addView(radioButton, rp);
                                    }
                                } else {
                                    // An empty spec list leaves nothing to buy, so both entry
                                    // points to purchase are disabled.
                                    showShortToast("此商品下暂无规格可选！");
                                    order_bootom_clicklin.setEnabled(false);
                                    order_settlement_tishi_iv.setEnabled(false);
                                    orderSettlementNowBuyTv.setEnabled(false);
                                    orderSettlementNowBuyTv.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                                }
                            }
                        }
                    }
                    // Recomputes the total after every details response, including one that had no
                    // data.
                    initTicket();
                }
                break;
            // The server accepted the chosen payment way. A screen opens only for the three known
            // pay codes, and each receives makeAnAppointmentBean.
            case RequestCode.CHECK_PAY_WAY:
                if (response != null && pay_code != null && !TextUtils.isEmpty(pay_code)) {
                    if (pay_code.equals("wxH5Pay")) {
                        // The payment screen opens only when isWeixinAvilible finds the app's
                        // package installed. Otherwise a toast asks the user to install it.
                        if (isWeixinAvilible(this)) {
                            startActivity(new Intent(this, WxWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        startActivity(new Intent(this, AliPayWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        // Also receives the payable total, which the other two payment screens are
                        // not given.
                        startActivity(new Intent(this, UntionWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean).putExtra("Money_number", order_total_number_sub));
                    }
                }
                break;
            // The response is cast and read without a null check, so this handler needs a
            // FirstBootomList with data.
            case RequestCode.FIRSTBOOTOMLIST:/*一次请求*/
                FirstBootomList   bean = (FirstBootomList) response;
                firstBootomList = bean;
                if (firstBootomList.getData() != null && firstBootomList.getData() != null && firstBootomList.getData().size() > 0) {
                    order_product_rgp.removeAllViews();
                    for (int i = 0; i < firstBootomList.getData().size(); i++) {
                        RadioButton radioButton = new RadioButton(this);
                        radioButton.setId(i);// 为每个RadioButton设置内容
                        radioButton.setText(firstBootomList.getData().get(i).getTypeName()+"");
                        radioButton.setButtonDrawable(new BitmapDrawable(buttonBitmap));
                        radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector));
                        radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg));
                        if (i == 0) {
                            radioButton.setChecked(true);
                        }
                        RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        if(i==0){
                            rp.setMargins(10, 0, 10, 0);
                        }else{
                            rp.setMargins(0, 0, 10, 0);
                        }

                        // The first type becomes current in the static Constant.TYPEID, and its
                        // details are requested so the screen fills without a tap.
                        Constant.TYPEID = firstBootomList.getData().get(0).getId() + "";
                        OrderSettlementDetailsTask task = new OrderSettlementDetailsTask(getUserToken(), RegexUtils.getRandom(), firstBootomList.getData().get(0).getId() + "", "2");
                        executeTask(task);
                        final int finalI = i;
                        // Tapping a type resets the quantity to 1 and disables buying. It then
                        // records the type globally and requests its details, whose handler
                        // re-enables buying.
                        radioButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Constant.TYPEID = firstBootomList.getData().get(finalI).getId() + "";
                                orderSettlementNumTv.setText("1");
                                order_bootom_clicklin.setEnabled(false);
                                order_settlement_tishi_iv.setEnabled(false);
                                orderSettlementNowBuyTv.setEnabled(false);
                                orderSettlementNowBuyTv.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                                OrderSettlementDetailsTask task = new OrderSettlementDetailsTask(getUserToken(), RegexUtils.getRandom(), firstBootomList.getData().get(finalI).getId() + "", "2");
                                executeTask(task);

                            }
                        });
                        order_product_rgp.addView(radioButton, rp);

                    }
                }

                break;
        }
    }

    /**
     * Handles failed requests. Only three request codes get special handling.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_REAL_NAME_STATE:
                // Code 1002 from the real-name check opens the real-name screen. Other failure
                // codes do nothing here.
                if (response != null && response.getCode() == 1002) {
                    startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.GET_PAY_LIST:
                // Restores the buttons disabled while the payment list was loading, so the user
                // can try again.
                orderSettlementNowBuyTv.setEnabled(true);
                order_bootom_clicklin.setEnabled(true);
                order_settlement_tishi_iv.setEnabled(true);
                break;
        }
    }

    /**
     * 判断是否已安装微信
     *
     * @param ctx
     * @return
     */
    public static boolean isWeixinAvilible(Context ctx) {
        // Scans all installed packages for one exact package name. It returns false when the list
        // is null or has no match.
        final PackageManager packageManager = ctx.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName
                        .equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Single click handler for the bound views. The popup and the buy button both call initTicket
     * first, so shown amounts are current.
     */
    @OnClick({R.id.order_settlement_coupon_rv,R.id.order_settlement_details_no_contain_user_informaton_rv,R.id.gold_convenience_shopping_mail_details_invoice_title_rv3,R.id.order_settlement_add_iv,R.id.order_settlement_contain_user_informaton_rv, R.id.order_settlement_tishi_iv, R.id.order_settlement_about_gold_tv, R.id.order_settlement_now_buy_tv,R.id.title_back_iv,R.id.order_bootom_clicklin,R.id.order_settlement_youhuimoney_rv, R.id.order_settlement_sub_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gold_convenience_shopping_mail_details_invoice_title_rv3:
                startActivity(new Intent(this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                break;
            case R.id.order_bootom_clicklin:
                initTicket();
                // Opens the price breakdown popup with the amounts initTicket just computed.
                showPopupWindow(jinpricemoney,orderSettleWage,logisticfee,activitymoney,invoicemoney,seldismoney,selct_ticket_money,order_total_number_sub);
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.order_settlement_add_iv:
                // At the stock limit the quantity is left as is and only the stepper state is
                // refreshed. Otherwise initValue adds one and recomputes the amounts.
                if (getString(this.orderSettlementNumTv).equals(this.max_number)) {
                    initEnableState();
                } else {
                    initValue("add");
                }
                this.initTicket();
                break;
            case R.id.order_settlement_details_no_contain_user_informaton_rv:
            case R.id.order_settlement_contain_user_informaton_rv:
                // Both address rows open the address list. The chosen address returns through the
                // delivery_address broadcast.
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;

            case R.id.order_settlement_youhuimoney_rv:
                // Opens the discount picker with the pool, coupon and fee limits. The result comes
                // back with request code 112 in onActivityResult.
                startActivityForResult(new Intent(this, DiscountMoneyActivity.class)
                        .putExtra("totalDismoney", totaldismoney).putExtra("selticketmoney", selct_ticket_money)
                        .putExtra("orderwage", orderSettleWage).putExtra("nowmoney", seldismoney), 112);
                break;
            case R.id.order_settlement_about_gold_tv:
                if (skip_url != null && !TextUtils.isEmpty(skip_url)) {
                    Intent intent = new Intent(this, ServiceAgreementActivity.class);
                    intent.putExtra("title", "关于金条");
                    intent.putExtra("url", skip_url);
                    startActivity(intent);
                }
                break;
            case R.id.order_settlement_tishi_iv:
                initTicket();
                showPopupWindow(jinpricemoney,orderSettleWage,logisticfee,activitymoney,invoicemoney,seldismoney,selct_ticket_money,order_total_number_sub);
                break;
            case R.id.order_settlement_now_buy_tv:
                // Purchase starts with the real-name check. The address and invoice checks run in
                // its success handler.
                initTicket();
                GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                executeTask(task);
                break;
            case R.id.order_settlement_coupon_rv: /*选择代金券*/
                // Once a coupon is chosen the text becomes "-¥…", so the picker can still be
                // reopened to change it.
                if (!getString(orderSettlementCouponSpendTv).equals("无可用")) {
                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsSelectTicketActivity2.class).putExtra("selTicketBean", data));
                }
                break;
            case R.id.order_settlement_sub_iv: /*加减认证处理-数字的处理*/
                // At quantity 1 the minus button does not go lower and only refreshes the stepper
                // state.
                if (getString(orderSettlementNumTv).equals("1")) {
                    initEnableState();
                } else {
                    initValue("sub");
                }
                this.initTicket();
                break;
        }
    }

    /**
     * Modal prompt shown when an invoice is requested without a title. Its only button closes it.
     */
    public void initInvoiceDialog() {
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.show_invoice_title_layout, null);
        // Width is the screen width minus 180 pixels, from getMetricseWidth.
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

    /*初始化切换视图效果的处理*/
    private void showPopupWindow(String jinm,String wage,String yun,String activity,String invoice,String dis,String coup,String total) {
        View popUpWindowView = getLayoutInflater().inflate(R.layout.ordersettlement_popupwindow, null);
        popUpWindow = new PopupWindow(popUpWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popUpWindow.setTouchable(true);
        popUpWindow.setOutsideTouchable(true);
        // Dims the activity window while the popup is open. The dismiss listener restores full
        // opacity.
        setBackgroundAlpha(0.5f);
        ImageView imageView = (ImageView) popUpWindowView.findViewById(R.id.popuwin_tishi_iv);
        TextView textView = (TextView) popUpWindowView.findViewById(R.id.popuwin_now_buy_tv);
        TextView totaltv=(TextView)popUpWindowView.findViewById(R.id.popuwin_number_tv);
        TextView jinmoney=(TextView)popUpWindowView.findViewById(R.id.popu_jinmoney);
        TextView wagetv=(TextView)popUpWindowView.findViewById(R.id.popu_wage);
        TextView yuntv=(TextView)popUpWindowView.findViewById(R.id.popu_yunprice);
        TextView activitytv=(TextView)popUpWindowView.findViewById(R.id.popu_activityprice);
        TextView invoicetv=(TextView)popUpWindowView.findViewById(R.id.popu_invoice_money);
        TextView distv=(TextView)popUpWindowView.findViewById(R.id.popu_dismoney);
        TextView couptv=(TextView)popUpWindowView.findViewById(R.id.popu_coupmoney);
        totaltv.setText(total);
        jinmoney.setText(jinm);
        wagetv.setText(wage);
        yuntv.setText(yun);
        activitytv.setText(activity);
        invoicetv.setText(invoice);
        distv.setText("-"+dis);
        couptv.setText("-"+coup);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks address and invoice title before the real-name request. The success
                // handler checks them again before loading the payment list.
                initTicket();
                if (addressId != null && !TextUtils.isEmpty(addressId)) {
                    if ((orderSettlementInvoiceCk.isChecked() && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) || !orderSettlementInvoiceCk.isChecked()) {
                        GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(task);
                    } else {
                        initInvoiceDialog();
                    }
                } else {
                    showLongToast("请选择收货地址");
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopupWindow();
            }
        });
        // Anchored to the bottom bar with no offset.
        popUpWindow.showAtLocation(orderSettlementBottomRv, Gravity.BOTTOM, 00, 00);
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Only dismisses a popup that is showing, so it can be called when none was opened.
     */
    private void closePopupWindow() {
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
    }

    //设置透明度：0.0~1.0 ，1.0为不透明，0.0为完全透明
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Steps the quantity by one for "sub" or "add" and shows it, forcing "0" while stock is "0".
     * It then recomputes the goods price and processing fee. Example: unit price 4000, unit fee
     * 150, quantity 2 → 3 gives 12000.00 and 450.00.
     */
    private void initValue(String state) {
        int i = Integer.parseInt(getString(orderSettlementNumTv));
        if (state.equals("sub")) {
            i--;
        } else if (state.equals("add")) {
            i++;
        }
        if (max_number.equals("0")) {
            orderSettlementNumTv.setText("0");
        } else {
            orderSettlementNumTv.setText(String.valueOf(i));
        }
        // Refreshes the stepper state for the new quantity before the amounts are recomputed.
        initEnableState();
        BigDecimal bigDecimal = new BigDecimal(orderSettlementNumTv.getText().toString().trim());
        jinpricemoney = jinprice_ecimal.multiply(bigDecimal).setScale(2, BigDecimal.ROUND_UP).toString();
        orderSettleWage = orderWage.multiply(bigDecimal).setScale(2, BigDecimal.ROUND_UP).toString();
    }
    /**
     * A spec with no stock: quantity 0, both steppers and buying disabled.
     */
    private void initNoStockState() {
        orderSettlementNumTv.setText("0");
        orderSettlementAddIv.setEnabled(false);
        orderSettlementSubIv.setEnabled(false);
        // With no stock, both steppers show their inactive icons.
        initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
        showShortToast("此规格暂无库存！");
        order_bootom_clicklin.setEnabled(false);
        order_settlement_tishi_iv.setEnabled(false);
        orderSettlementNowBuyTv.setEnabled(false);
        orderSettlementNowBuyTv.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
    }

    /**
     * Sets the quantity steppers from stock and a 200 limit on total weight. i compares quantity ×
     * weight with 200, k does the same for one more unit, and j checks a single unit. Both
     * steppers stay disabled unless stock is above 1 and one unit weighs under 200. Example:
     * weight 50 at quantity 3 gives i=-1 and k=0, so both are enabled; at quantity 4, i=0 disables
     * plus.
     */
    private void initEnableState() {
        int i = new BigDecimal(orderSettleWeight).multiply(new BigDecimal(orderSettlementNumTv.getText().toString().trim())).compareTo(new BigDecimal(200));
        // Integer.parseInt needs a whole number in the quantity view. A decimal or empty text
        // throws.
        int k = new BigDecimal(orderSettleWeight).multiply(new BigDecimal(Integer.parseInt(orderSettlementNumTv.getText().toString().trim()) + 1)).compareTo(new BigDecimal(200));
        int j = new BigDecimal(orderSettleWeight).compareTo(new BigDecimal(200));
        if (!TextUtils.isEmpty(max_number) && !max_number.equals("0") && !max_number.equals("1") && j != 1 && j != 0) { /*库存数是否大于0*/
            // Checked in order: quantity 1 only allows plus, quantity at stock only allows minus,
            // reaching or passing the weight limit only allows minus, and anything else allows
            // both.
            if (getString(orderSettlementNumTv).equals("1")) {
                orderSettlementAddIv.setEnabled(true);
                orderSettlementSubIv.setEnabled(false);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
            } else if (getString(orderSettlementNumTv).equals(max_number)) {
                orderSettlementAddIv.setEnabled(false);
                orderSettlementSubIv.setEnabled(true);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add_false);
            } else if (k == 1 || i == 1 || i == 0) {
                orderSettlementAddIv.setEnabled(false);
                orderSettlementSubIv.setEnabled(true);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add_false);
            } else {
                orderSettlementAddIv.setEnabled(true);
                orderSettlementSubIv.setEnabled(true);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add);
            }
        } else {
            orderSettlementAddIv.setEnabled(false);
            orderSettlementSubIv.setEnabled(false);
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
        }
    }

    /**
     * First image goes to the minus button, second to the plus button.
     */
    public void initIcon(int img_frist, int img_second) {
        orderSettlementSubIv.setImageResource(img_frist);
        orderSettlementAddIv.setImageResource(img_second);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 112:/*优惠金额回发数据-ECHO*/
                    // Marks the discount as user-chosen, so initTicket keeps seldismoney within
                    // its caps instead of taking the whole pool.
                    iseldis = true;
                    // The picker must return the "selwage" extra. An empty value means no discount
                    // and sets both amounts to "0".
                    if (data.getStringExtra("selwage").equals("")) {
                        seldismoney = "0";
                        selalldismoney = "0";
                    } else {
                        seldismoney = data.getStringExtra("selwage");
                        selalldismoney = data.getStringExtra("selwage");
                    }
                    orderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_yellow));
                    orderSettlementYouhuimoneyTv.setText("-¥" + seldismoney);
                    initTicket();
                    break;
            }
        }
    }

    /*初始化支付数据*/
    public void initPayDialog(List<GetPayListResponse.DataBean> list) {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mask_dialog);
        }
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the breakdown popup in case the purchase started from it.
                closePopupWindow();
                String needInvoice = "0";
                if (orderSettlementInvoiceCk.isChecked()) {
                    needInvoice = "1";
                }
                String isactivity = "0";
                if (orderSettlementJoinacCk.isChecked()) {
                    isactivity = "1";
                }
                // Builds a one-element JSON array of a map with fixed packageId and id values and
                // encodes it with Base64.DEFAULT. That flag adds line breaks to the output.
                List<Map> productInfo_list = new ArrayList<>();
                String json = "";
                String urlEncoded = "";
                try {
                    Map productInfo = new HashMap<>();
                    productInfo.put("packageId", "0"); /*套餐Id*/
                    productInfo.put("id", "1");/*产品Id*/
                    productInfo_list.add(productInfo);
                    json = JSON.toJSONString(productInfo_list);
                    urlEncoded = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A method without an interface URL does nothing, and the dialog stays open.
                if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                    makeAnAppointmentBean = new OrderSettleMentBean(list.get(position).getInterfaceUrl(),
                            getUserToken(), RegexUtils.getRandom(), addressId, needInvoice, order_id, list.get(position).getPayCode(), shopping_order_id, ticket_id, seldismoney, isactivity, orderSettlementNumTv.getText().toString(), urlEncoded);
                    pay_code = list.get(position).getPayCode();
                    payurl = list.get(position).getInterfaceUrl();
                    // The three pay codes send the same check request with the payable total. A
                    // different code still stores the bean and closes the dialog but sends no
                    // check.
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                        executeTask(task);
                    }
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }

    /*计算优惠券金额的数据 */
    private void initTicket() {
        if (orderSettlementJoinacCk.isChecked()) {
            activitymoney = activityFee;
        } else {
            activitymoney = "0";
        }
        if (orderSettlementInvoiceCk.isChecked()) {
            invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
        } else {
            invoicemoney = "0";
        }
        // Example: coupon 50 against fee 30 applies 30, while coupon 20 against fee 30 applies 20.
        if (new BigDecimal(selalltoketmoney).compareTo(new BigDecimal(orderSettleWage)) == -1) {
            selct_ticket_money = selalltoketmoney; /*如果选择的折扣卷的金额小于服务费 */
        } else {
            selct_ticket_money = orderSettleWage; /*如果选择的折扣卷的金额大于服务费金额，折扣卷的金额等于服务费的金额*/
        }
        // With no coupon applied, the row goes back to showing whether vouchers exist, but only
        // once details have loaded.
        if (new BigDecimal(selct_ticket_money).compareTo(new BigDecimal(0)) == 0) {
            if (data != null) {
                if (data.getVochers() != null && data.getVochers().size() > 0) {
                    orderSettlementCouponSpendTv.setText("可用");
                } else {
                    orderSettlementCouponSpendTv.setText("无可用");
                }
            }
        } else {
            orderSettlementCouponSpendTv.setText("-¥" + selct_ticket_money.toString());
        }
        final BigDecimal allwage_decimal = new BigDecimal(orderSettleWage);/*手续费*/
        final BigDecimal jinallmoney_decimal = new BigDecimal(jinpricemoney);/*金条钱数*/
        BigDecimal yunall_decimal = new BigDecimal(logisticfee);/*运费*/
        final BigDecimal activityallmoney_decimal = new BigDecimal(activitymoney);/*活动费用*/
        BigDecimal invoiceallmoney_decimal = new BigDecimal(invoicemoney);/*开发票*/
        BigDecimal coup_decimal = new BigDecimal(selct_ticket_money);  /*优惠券折扣*/
        /*优惠券处理*/
        if (coup_decimal.compareTo(new BigDecimal(0)) == 1) {/*优惠卷不为空*/
            if (iseldis) {
                if (new BigDecimal(seldismoney).add(coup_decimal).compareTo(allwage_decimal) == 1) {
                    dismoney_decimal = allwage_decimal.subtract(coup_decimal);
                    iseldis = false;
                } else {
                    if (new BigDecimal(seldismoney).compareTo(new BigDecimal(totaldismoney)) == 1) {
                        dismoney_decimal = new BigDecimal(totaldismoney);
                    } else {
                        dismoney_decimal = new BigDecimal(seldismoney);
                    }
                }
            } else {
                dismoney_decimal = allwage_decimal.subtract(coup_decimal);
                if (new BigDecimal(totaldismoney).compareTo(dismoney_decimal) != 1) {
                    dismoney_decimal = new BigDecimal(totaldismoney);
                }
            }
        } else {
            // Without a coupon, the user's chosen discount is used if there is one, otherwise the
            // whole pool.
            if (iseldis) {
                dismoney_decimal = new BigDecimal(seldismoney);
            } else {
                dismoney_decimal = new BigDecimal(totaldismoney);
            }
        }
        if (dismoney_decimal != null) {
            // A pool of zero always shows "无可用" and zeroes the discount, whatever the steps above
            // produced.
            if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(0)) == 1) {/*优惠券不等于0*/
                if (dismoney_decimal.compareTo(new BigDecimal(0)) == 1) {
                    // A positive discount is finally capped at the processing fee. Example:
                    // discount 40 against fee 30 gives 30.
                    if (dismoney_decimal.compareTo(allwage_decimal) == 1) {
                        seldismoney = allwage_decimal.toString();
                    } else {
                        seldismoney = dismoney_decimal.toString();
                    }
                    orderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_yellow));
                    orderSettlementYouhuimoneyTv.setText("-¥" + seldismoney);
                } else {
                    orderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_yellow));
                    orderSettlementYouhuimoneyTv.setText("-¥ 0");
                    seldismoney = "0";
                }
            } else {
                orderSettlementYouhuimoneyTv.setText("无可用");
                seldismoney = "0";
                orderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_yellow));
            }
        }
        // Total = fee + goods + logistics + activity + invoice − coupon − discount, rounded up to
        // 2 decimals. Example: 150 + 4000 + 20 + 0 + 400 − 30 − 20 gives 4520.00.
        BigDecimal decimal = allwage_decimal
                .add(jinallmoney_decimal)
                .add(yunall_decimal)
                .add(activityallmoney_decimal)
                .add(invoiceallmoney_decimal)
                .subtract(coup_decimal)
                .subtract(new BigDecimal(seldismoney)).setScale(2, BigDecimal.ROUND_UP);
        // A zero or negative result is shown as "0.00".
        if (decimal.compareTo(new BigDecimal(0)) == 1) {
            order_total_number_sub = decimal.toString();
        } else {
            order_total_number_sub = "0.00";
        }
        orderSettlementNumberTv.setText(order_total_number_sub);
    }

    /**
     * Static handle to the live screen. onCreate sets it, and onDestroy clears it only if it still
     * points to the instance being destroyed.
     */
    public static OrderSettlementActivity orderSettlementActivity = null;
    /**
     * Gets the choices made on other screens. Address and invoice changes only update fields and
     * labels, while coupon changes also run initTicket.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        AddressBean addressBean;
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("delivery_address")) {
                // The address is applied only when the "id" extra is absent or empty. It is then
                // read from the serializable "data" extra.
                if (intent.getStringExtra("id") == null || TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    addressBean = (AddressBean) intent.getSerializableExtra("data");
                    if (addressBean != null) {
                        orderSettlementDetailsNameTv.setText(addressBean.getName());
                        orderSettlementDetailsPhoneNumberTv.setText(addressBean.getPhone());
                        orderSettlementDetailsAddressTv.setText(addressBean.getAddress());
                        addressId = addressBean.getId();
                        orderSettlementDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                        orderSettlementContainUserInformatonRv.setVisibility(View.VISIBLE);
                    }
                }
            } else if (intent.getAction().equals("select_ticket_shop")) {/*选择代金券*/
                // A non-empty id applies the coupon and its amount from "data". An empty id clears
                // the coupon and resets the row to "可用". A missing id is ignored.
                if (intent.getStringExtra("id") != null ) {
                    if(!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                        ticket_id = intent.getStringExtra("id");
                        orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_yellow));
                        // The label is set before "data" is checked, so an empty amount changes
                        // the label without recalculating.
                        orderSettlementCouponSpendTv.setText("-¥"+intent.getStringExtra("data"));
                        if (intent.getStringExtra("data") != null && !TextUtils.isEmpty(intent.getStringExtra("data")) ) {/*代金券价格不为空*/
                            selalltoketmoney = intent.getStringExtra("data");
                            initTicket();
                        }
                    }else if(TextUtils.isEmpty(intent.getStringExtra("id"))){
                        ticket_id=  "";
                        selalltoketmoney="0";
                        orderSettlementCouponSpendTv.setText("可用");
                        initTicket();
                    }
                }
            } else if (intent.getAction().equals("invoice_state")) {
                if (intent.getStringExtra("voice") != null && !TextUtils.isEmpty(intent.getStringExtra("voice"))) {
                    // "voice" 1 sets the title to "个人" and 2 to "公司". This gives invoiceInfo the
                    // value the purchase checks need.
                    if (intent.getStringExtra("voice").equals("1")) {
                        invoiceInfo = "个人";
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("个人");
                    } else if (intent.getStringExtra("voice").equals("2")) {
                        invoiceInfo = "公司";
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("公司");
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver stops after the screen is gone.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // Clears the static handle only when it still refers to this instance, so a newer screen's
        // handle stays in place.
        if (orderSettlementActivity == this) {
            orderSettlementActivity = null;
        }
    }
}
