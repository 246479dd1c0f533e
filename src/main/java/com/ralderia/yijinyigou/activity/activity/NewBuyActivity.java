/*
 * Runs the checkout screen for buying one product. On create it registers a broadcast receiver and
 * requests the settlement details for the intent's type id. The response fills in the address, the
 * invoice title, one radio button per spec, the image banner and a web page. `initTicket`
 * recomputes the invoice fee, wallet deduction and total from string amount fields that many
 * handlers share, so it runs after every change to them. Buying first checks real-name status. A
 * positive total then opens a pay-method dialog, a pay-way check and a payment activity; a zero
 * total instead confirms a full balance deduction, shows a success layer and starts a five-second
 * timer back to the main screen.
 */
package com.ralderia.yijinyigou.activity.activity;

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
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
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
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.fragment.DiscountMoneyActivity;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.OrderSettlementDetailsTask;
import com.ralderia.yijinyigou.task.SureDismoneyTask;
import com.ralderia.yijinyigou.utils.GlideImageLoader;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.kyleduo.switchbutton.SwitchButton;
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
 * Every money field below holds a decimal string that `initTicket` passes to `new BigDecimal`, so
 * each one must always stay parseable. That is why they start as "0" rather than "" or null.
 */
public class NewBuyActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.newbuy_activity_buy_webview)
    WebView newbuyActivityBuyWebview;
    @BindView(R.id.newbuy_scroview_header_tv)
    TextView newbuyScroviewHeaderTv;
    @BindView(R.id.newbuy_gold_ten_g_phone_number_tv1)
    TextView newbuyGoldTenGPhoneNumberTv1;
    @BindView(R.id.newbuy_order_settlement_name_tv)
    TextView newbuyOrderSettlementNameTv;
    @BindView(R.id.newbuy_order_settlement_shopping_price_tv)
    TextView newbuyOrderSettlementShoppingPriceTv;
    @BindView(R.id.newbuy_order_settlement_specification_iv)
    ImageView newbuyOrderSettlementSpecificationIv;
    @BindView(R.id.newbuy_scroview_header_lin)
    LinearLayout newbuyScroviewHeaderLin;
    @BindView(R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3)
    LinearLayout newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3;
    @BindView(R.id.newbuy_order_settlement_bottom_rv)
    RelativeLayout newbuyOrderSettlementBottomRv;
    /**
     * Rebuilt on each `showPopupWindow` call. `closePopupWindow` dismisses it only while it is
     * showing, so that method is a no-op when no popup has been opened.
     */
    private PopupWindow popUpWindow;
    @BindView(R.id.pay_success_join_activity_tv)
    TextView pay_success_join_activity_tv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.newbuy_order_settlement_details_phone_number_lv)
    LinearLayout newbuyOrderSettlementDetailsPhoneNumberLv;
    @BindView(R.id.newbuy_order_settlement_fapiao_rv)
    RelativeLayout newbuyOrderSettlementFapiaoRv;
    @BindView(R.id.scro_lin)
    LinearLayout scroLin;
    @BindView(R.id.newbuy_order_settlement_number_tv)
    TextView newbuyOrderSettlementNumberTv;
    @BindView(R.id.newbuy_order_settlement_now_buy_tv)
    TextView newbuyOrderSettlementNowBuyTv;
    @BindView(R.id.newbuy_order_settlement_tishi_iv)
    ImageView newbuyOrderSettlementTishiIv;
    @BindView(R.id.scrollview_ordersettment)
    ParallaxScrollView scrollviewOrdersettment;
    @BindView(R.id.newbuy_order_settlement_user_informaton_rv)
    RelativeLayout newbuyOrderSettlementUserInformatonRv;
    @BindView(R.id.newbuy_order_settlement_contain_user_informaton_rv)
    RelativeLayout newbuyOrderSettlementContainUserInformatonRv;
    @BindView(R.id.newbuy_order_settlement_details_name_tv)
    TextView newbuyOrderSettlementDetailsNameTv;
    @BindView(R.id.newbuy_order_settlement_details_phone_number_tv)
    TextView newbuyOrderSettlementDetailsPhoneNumberTv;
    @BindView(R.id.newbuy_order_settlement_details_address_icon_iv)
    ImageView newbuyOrderSettlementDetailsAddressIconIv;
    @BindView(R.id.newbuy_order_settlement_details_address_tv)
    TextView newbuyOrderSettlementDetailsAddressTv;
    @BindView(R.id.newbuy_order_settlement_details_no_contain_user_informaton_rv)
    RelativeLayout newbuyOrderSettlementDetailsNoContainUserInformatonRv;
    @BindView(R.id.newbuy_order_settlement_details_no_address_icon_iv)
    ImageView newbuyOrderSettlementDetailsNoAddressIconIv;
    @BindView(R.id.newbuy_order_settlement_details_no_address_icon_iv1)
    ImageView newbuyOrderSettlementDetailsNoAddressIconIv1;
    @BindView(R.id.newbuy_order_settlement_details_no_address_right_iv)
    ImageView newbuyOrderSettlementDetailsNoAddressRightIv;
    @BindView(R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_tv)
    TextView newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv;
    @BindView(R.id.newbuy_gold_make_an_appointment_details_invoice_title_iv)
    ImageView newbuyGoldMakeAnAppointmentDetailsInvoiceTitleIv;


    @BindView(R.id.newbuy_preorder_buy_bootom_show_rel)
    RelativeLayout newbuyPreorderBuyBootomShowRel;
    @BindView(R.id.newbuy_preorder_right_lin)
    LinearLayout newbuyPreorderRightLin;
    @BindView(R.id.newbuy_preorder_iv)
    ImageView newbuyPreorderIv;
    @BindView(R.id.newbuy_order_settlement_rgp)
    RadioGroup newbuyOrderSettlementRgp;
    @BindView(R.id.newbuy_order_settlement_youhuimoney_tv)
    TextView newbuyOrderSettlementYouhuimoneyTv;
    @BindView(R.id.newbuy_order_settlement_youhuimoney_rv)
    RelativeLayout newbuyOrderSettlementYouhuimoneyRv;
    @BindView(R.id.newbuy_order_settlement_details_youhuimoney_tv)
    TextView newbuyOrderSettlementDetailsYouhuimoneyTv;
    @BindView(R.id.newbuy_order_settlement_youhuimoney_right_iv)
    ImageView newbuyOrderSettlementYouhuimoneyRightIv;
    @BindView(R.id.newbuy_order_settlement_details_fapiao_switch_button)
    SwitchButton newbuyOrderSettlementDetailsFapiaoSwitchButton;
    @BindView(R.id.newbuy_order_settlement_details_fapiao_tv)
    TextView newbuyOrderSettlementDetailsFapiaoTv;
    @BindView(R.id.newbuy_order_bootom_clicklin)
    RelativeLayout newbuyOrderBootomClicklin;
    @BindView(R.id.pay_success_lv)
    RelativeLayout pay_success_lv;
    @BindView(R.id.alipayjoin_close)
    ImageView alipayjoin_close;
    @BindView(R.id.newbuy_order_settlement_banner_pv)
    Banner newbuyOrderSettlementBannerPv;

    /**
     * Wallet deduction actually applied, set by `initTicket`. It is never larger than `allMoney`;
     * for example, a balance of 200 against a 118 order leaves 118 here.
     */
    private BigDecimal dismoney_decimal;
    /**
     * Price plus logistic fee plus invoice fee, before any deduction. It stays null until
     * `initTicket` first runs, which is why the deduction-row click calls `initTicket` before
     * reading it.
     */
    private BigDecimal allMoney;
    /**
     * Type id from the intent. It is required both for the first details request and for every
     * refresh broadcast.
     */
    private String typeIdJin;
    /**
     * Last settlement details received; replaced on each successful details response.
     */
    private OrderSettlementDetailsResponse.DataBean data;

    /**
     * Empty until an invoice type of 1 or 2 arrives from the server or a broadcast. While the
     * invoice switch is on, the buy flows refuse to continue with it empty and show the invoice
     * notice dialog instead.
     */
    private String invoiceInfo = "";
    /**
     * Invoice fee as a string; `initTicket` sets it to price times `invoiceRate`, or to "0" when
     * the switch is off.
     */
    private String invoicemoney = "0";
    /**
     * True once the user has picked a deduction in `DiscountMoneyActivity`. `initTicket` then caps
     * `seldismoney` instead of the full balance. Each details reload resets it to false.
     */
    private boolean iseldis = false;
    private String logisticfee = "0";
    /**
     * Multiplier for the invoice fee until the server supplies its own; with this default a price
     * of 100 gives a fee of 10.00.
     */
    private String invoiceRate = "0.1";
    /**
     * Server order id, sent with every payment request and passed to the main screen as "joinId".
     */
    private String order_id = "";
    /**
     * Deduction amount sent to the server. `initTicket` overwrites it with the capped value, and
     * it falls back to "0" when nothing can be deducted.
     */
    private String seldismoney = "0";
    private String selalldismoney = "0";
    /**
     * Wallet balance from the response's account field. It caps the deduction while the user has
     * not chosen an amount and is handed to `DiscountMoneyActivity`.
     */
    private String totaldismoney = "0";
    /**
     * Shown as the wage row of the price popup. It only changes when a spec radio button is
     * clicked.
     */
    private String orderSettleWage = "0";
    //选择的收货地址的id
    private String addressId = "";
    /**
     * Shared image list for the banner and for `BannerActivity`. It is cleared and refilled in
     * place whenever the shown spec changes, so the banner and later click intents see the new
     * images.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Id of the currently selected spec, sent as the product in both the full-deduction task and
     * the payment bean.
     */
    private String shopping_order_id = "";
    /**
     * Optional spec name from the intent. A radio button whose name equals it starts checked and
     * drives the initial price, page and images.
     */
    private String prodName;
    /**
     * Spec price used by `initTicket` for both the invoice fee and the order sum, so it must be
     * parseable by `BigDecimal`.
     */
    private String jinpricemoney = "0";
    private String jinprice = "0";
    /**
     * Optional product id from the intent. It preselects the matching spec after the name match is
     * applied, so it takes effect over `prodName` when both match.
     */
    private String productId;
    /**
     * URL of the selected spec's detail page. It is still "" when `onCreate` loads the web view
     * and gets its real value from the details response.
     */
    private String skip_url = "";
    /**
     * Stays null, so every radio button gets a drawable carrying no bitmap as its button image.
     */
    private Bitmap buttonBitmap = null;
    /**
     * Pay code of the last tapped pay-dialog item. It is read when the pay-way check succeeds to
     * decide which payment activity to open.
     */
    private String pay_code = "";

    /**
     * The pay-method dialog is created once and reused. `onDestroy` dismisses it and sets it to
     * null.
     */
    private Dialog mDialog2 = null;

    /**
     * Final amount payable, never below "0.00". A value above zero leads to the pay-method list;
     * zero leads to the full-deduction confirmation.
     */
    private String order_total_number_sub = "0";
    /**
     * Guards `onDestroy` so the receiver is unregistered at most once.
     */
    private boolean isRegistReceiver = false;
    /**
     * Sent to `SureDismoneyTask` and `OrderSettleMentBean` as the ticket id; nothing in this class
     * assigns it after its declaration.
     */
    private String ticket_id = "";
    /**
     * Countdown started after a full-deduction payment succeeds; `initTimerCancle` stops it.
     */
    private CountDownTimer timer;
    /**
     * Payment parameters built when a pay method is tapped, then handed to the payment activity
     * once the pay-way check succeeds.
     */
    private OrderSettleMentBean makeAnAppointmentBean;
    private String payurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: the layout must be set before ButterKnife binds, and binding
        // must finish before any bound view is touched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_buy);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        // The title stays blank until the details response supplies a type name.
        titleBackTv.setText("");
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.white));

        // The receiver handles address choice, invoice title choice and the refresh action. The
        // "select_ticket_shop" action is registered but matches none of its branches.
        IntentFilter filter = new IntentFilter();
        filter.addAction("delivery_address");
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        filter.addAction(Constant.REFRESHBUYGOLD);
        // From API 33 a runtime receiver has to declare whether it is exported; here it is not.
        // Older versions instead only accept senders holding `Constant.BROADCAST_PERMISSION`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
        // Set right after registering so `onDestroy` knows an unregister is needed.
        isRegistReceiver = true;

        typeIdJin = getIntent().getStringExtra("typeId");
        prodName = getIntent().getStringExtra("prodName");
        productId = getIntent().getStringExtra("productId");

        // Without a type id no request is sent; the screen then keeps its default "0" amounts and
        // the web view stays on the empty URL.
        if (typeIdJin != null) {
            // The refresh broadcast reuses the same token, random value, type id and "5" argument
            // to reload the same data.
            OrderSettlementDetailsTask orderSettlementDetailsTask = new OrderSettlementDetailsTask(getUserToken(), RegexUtils.getRandom(), typeIdJin, "5");
            executeTask(orderSettlementDetailsTask);

        }
        //监听开关的改变
        newbuyOrderSettlementDetailsFapiaoSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on shows the invoice title row and asks for a title if none
                // is known. Turning it off zeroes the fee and hides the row. Either way
                // `initTicket` recomputes; with a 100 price and 0.1 rate, the total moves by
                // 10.00.
                if (isChecked) {
                    newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3.setVisibility(View.VISIBLE);
                    if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                        newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                    }
                } else {
                    invoicemoney = "0";
                    newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3.setVisibility(View.GONE);
                }
                initTicket();
            }
        });
        // `skip_url` is still "" at this point; the real page loads once the details response or a
        // spec selection sets it.
        loadUrlWebView(skip_url);
    }

    /**
     * Applies the settings on every call, since each spec change reloads the page. JavaScript and
     * DOM storage are enabled, zoom is off, and wide viewport with overview mode fits the page to
     * the view width.
     */
    private void loadUrlWebView(String weburl) {
        newbuyActivityBuyWebview.getSettings().setJavaScriptEnabled(true);
        newbuyActivityBuyWebview.getSettings().setSupportZoom(false);
        newbuyActivityBuyWebview.getSettings().setBuiltInZoomControls(false);
        newbuyActivityBuyWebview.getSettings().setDisplayZoomControls(false);
        newbuyActivityBuyWebview.getSettings().setDomStorageEnabled(true);
        newbuyActivityBuyWebview.requestFocus();
        newbuyActivityBuyWebview.getSettings().setUseWideViewPort(true);
        newbuyActivityBuyWebview.getSettings().setLoadWithOverviewMode(true);
        newbuyActivityBuyWebview.loadUrl(weburl);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Settlement details rebuild the whole screen. This also runs again on each refresh
            // broadcast.
            case RequestCode.NEWGOLDBUYDETAILS:
                if (response != null) {
                    OrderSettlementDetailsResponse orderSettlementDetailsResponse = (OrderSettlementDetailsResponse) response;
                    if (orderSettlementDetailsResponse != null && orderSettlementDetailsResponse.getData() != null) {
                        data = orderSettlementDetailsResponse.getData();
                        if (data != null) {
                            // Dropping the user's earlier deduction choice makes `initTicket` fall
                            // back to capping the full balance for the reloaded data.
                            iseldis = false;

                            // Server values replace the defaults only when present, so a missing
                            // fee or rate keeps the previous value.
                            if (data.getLogisticFee() != null) {
                                logisticfee = data.getLogisticFee();
                            }
                            if (data.getInvoiceRate() != null) {
                                invoiceRate = data.getInvoiceRate();
                            }
                            if (data.getOrderId() != null) {
                                order_id = data.getOrderId();
                            }
                            if (data.getTypeName() != null) {
                                titleBackTv.setText(data.getTypeName());
                            } else {
                                titleBackTv.setText("");
                            }

                            if (String.valueOf(data.getAccount()) != null) {
                                // `String.valueOf` on a float zero gives "0.0", not "0", so the
                                // numeric comparison is what catches an empty balance. It then
                                // clears the deduction and disables the row that opens
                                // `DiscountMoneyActivity`.
                                totaldismoney = String.valueOf(data.getAccount());
                                if (totaldismoney.equals("0") || data.getAccount() == 0f) {
                                    seldismoney = "0";
                                    selalldismoney = "0";
                                    newbuyOrderSettlementYouhuimoneyRv.setEnabled(false);
                                }
                            }

                            if (data.getInvoiceInfo() != null) {
                                // Type 1 maps to personal and type 2 to company. Any other type
                                // leaves `invoiceInfo` as it was.
                                if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                    invoiceInfo = "个人";
                                } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                    invoiceInfo = "公司";
                                }
                            } else {
                                invoiceInfo = "";
                            }

                            if (data.getInvoiceInfo() == null) {
                                newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                            } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("个人");
                            } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("公司");
                            }

                            // With an address, the filled card is shown and its id is kept.
                            // Without one, the placeholder card is shown and `addressId` is
                            // cleared, which blocks both buy paths until an address is chosen.
                            if (data.getUserAddress() != null) {
                                newbuyOrderSettlementDetailsNameTv.setText(data.getUserAddress().getContactName());
                                newbuyOrderSettlementDetailsPhoneNumberTv.setText(data.getUserAddress().getContactPhone());
                                newbuyOrderSettlementDetailsAddressTv.setText(data.getUserAddress().getReceiveAddress());
                                addressId = data.getUserAddress().getId();
                                newbuyOrderSettlementDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                                newbuyOrderSettlementContainUserInformatonRv.setVisibility(View.VISIBLE);
                            } else {
                                newbuyOrderSettlementDetailsNoContainUserInformatonRv.setVisibility(View.VISIBLE);
                                addressId = "";
                                newbuyOrderSettlementContainUserInformatonRv.setVisibility(View.GONE);
                            }

                            if (data.getProductInfo() != null) {
                                List<OrderSettlementDetailsResponse.DataBean.ProductInfoBean> productInfo = data.getProductInfo();
                                if (productInfo != null && productInfo.size() > 0) {

                                    // These three buy controls may have been disabled by an
                                    // earlier response that had no specs, so they are re-enabled
                                    // here.
                                    newbuyOrderBootomClicklin.setEnabled(true);
                                    newbuyOrderSettlementTishiIv.setEnabled(true);
                                    newbuyOrderSettlementNowBuyTv.setEnabled(true);

                                    // The first spec's images fill the banner by default. A later
                                    // name or id match below replaces them.
                                    if (productInfo.get(0).getPImgs() != null && productInfo.get(0).getPImgs().size() > 0) {
                                        if (banner_List.size() > 0) {
                                            banner_List.clear();
                                        }
                                        for (int i = 0; i < productInfo.get(0).getPImgs().size(); i++) {
                                            banner_List.add(productInfo.get(0).getPImgs().get(i));
                                        }
                                        // 设置指示器样式

                                        newbuyOrderSettlementBannerPv.setBannerStyle(1);
                                        // imageLoader 设置图片加载器
                                        newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                                        // images 设置图片网址或地址的集合
                                        newbuyOrderSettlementBannerPv.setImages(banner_List);
                                        // 设置轮播的动画效果
                                        newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                        // isAutoPlay 设置是否自动轮播，默认自动
                                        newbuyOrderSettlementBannerPv.isAutoPlay(true);
                                        // delayTime 设置轮播时间
                                        newbuyOrderSettlementBannerPv.setDelayTime(3000);
                                        // indicatorGravity 设置指示器位置（左、中、右）
                                        newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                                        newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                Intent intent = new Intent(NewBuyActivity.this, BannerActivity.class);
                                                intent.putStringArrayListExtra("imageUrls", banner_List);
                                                intent.putExtra("position", position);
                                                startActivity(intent);
                                            }
                                        });
                                        newbuyOrderSettlementBannerPv.start();
                                    }

                                    // Defaults to the first spec; the matching loop below can
                                    // override every one of these fields.
                                    shopping_order_id = productInfo.get(0).getId();

                                    if (productInfo.get(0).getLongName() != null) {
                                        newbuyOrderSettlementNameTv.setText(productInfo.get(0).getLongName());
                                    }
                                    newbuyOrderSettlementShoppingPriceTv.setText(productInfo.get(0).getPPrice() + "元");
                                    jinprice = productInfo.get(0).getPPrice();
                                    skip_url = productInfo.get(0).getPUrl();
                                    loadUrlWebView(productInfo.get(0).getPUrl());
                                    jinpricemoney = productInfo.get(0).getPPrice();

                                    // Clearing first keeps a reload from appending a second set of
                                    // spec buttons.
                                    newbuyOrderSettlementRgp.removeAllViews();
                                    for (int i = 0; i < productInfo.size(); i++) {
                                        RadioButton radioButton = new RadioButton(this);
                                        // The index doubles as the view id, so the id inside the
                                        // group equals the spec's position in `productInfo`.
                                        radioButton.setId(i);
                                        radioButton.setMaxLines(2);
                                        String showName = productInfo.get(i).getPName() + ",约" + productInfo.get(i).getWeight() + "克";
                                        // Splits the label into two lines at half its length,
                                        // rounded down. For example, a nine-character label
                                        // becomes its first four characters, a newline, then the
                                        // last five.
                                        int show = showName.length() / 2;
                                        String showName1 = showName.substring(0, show);
                                        String showName2 = showName.substring(show, showName.length());
                                        radioButton.setText(showName1 + "\n" + showName2);
                                        radioButton.setTextSize(12);
                                        radioButton.setButtonDrawable(new BitmapDrawable(buttonBitmap));
                                        radioButton.setBackground(getResources().getDrawable(R
                                                .drawable.btn_selector5));
                                        radioButton.setTextColor(getResources().getColorStateList(R
                                                .color.text_selbg4));

                                        // A name match checks this button and copies that spec's
                                        // name, price, page and images into the shared fields.
                                        // Without a match, index 0 is checked. When a later button
                                        // is added already checked, the group unchecks the earlier
                                        // one, so the last checked button shows as selected.
                                        if (prodName != null && prodName.equals(productInfo.get(i).getPName())) {
                                            radioButton.setChecked(true);

                                            shopping_order_id = productInfo.get(i).getId();

                                            if (productInfo.get(i).getLongName() != null) {
                                                newbuyOrderSettlementNameTv.setText(productInfo.get(i).getLongName());
                                            }
                                            newbuyOrderSettlementShoppingPriceTv.setText(productInfo.get(i).getPPrice() + "元");
                                            jinprice = productInfo.get(i).getPPrice();
                                            skip_url = productInfo.get(i).getPUrl();
                                            loadUrlWebView(skip_url);
                                            jinpricemoney = productInfo.get(i).getPPrice();

                                            if (productInfo.get(i).getPImgs() != null && productInfo.get(i).getPImgs().size() > 0) {
                                                if (banner_List.size() > 0) {
                                                    banner_List.clear();
                                                }
                                                for (int k = 0; k < productInfo.get(i).getPImgs().size(); k++) {
                                                    banner_List.add(productInfo.get(i).getPImgs().get(k));
                                                }
                                                // 设置指示器样式

                                                newbuyOrderSettlementBannerPv.setBannerStyle(1);
                                                // imageLoader 设置图片加载器
                                                newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                                                // images 设置图片网址或地址的集合
                                                newbuyOrderSettlementBannerPv.setImages(banner_List);
                                                // 设置轮播的动画效果
                                                newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                                // isAutoPlay 设置是否自动轮播，默认自动
                                                newbuyOrderSettlementBannerPv.isAutoPlay(true);
                                                // delayTime 设置轮播时间
                                                newbuyOrderSettlementBannerPv.setDelayTime(3000);
                                                // indicatorGravity 设置指示器位置（左、中、右）
                                                newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                                                newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                                    @Override
                                                    public void OnBannerClick(int position) {
                                                        Intent intent = new Intent(NewBuyActivity.this, BannerActivity.class);
                                                        intent.putStringArrayListExtra("imageUrls", banner_List);
                                                        intent.putExtra("position", position);
                                                        startActivity(intent);
                                                    }
                                                });
                                                newbuyOrderSettlementBannerPv.start();
                                            }

                                        } else if (i == 0) {
                                            radioButton.setChecked(true);
                                        }

                                        // Same handling as the name match, but by product id.
                                        // Because it runs second, it wins when both match
                                        // different specs.
                                        if (productId != null && productId.equals(productInfo.get(i).getId())) {
                                            radioButton.setChecked(true);

                                            shopping_order_id = productInfo.get(i).getId();

                                            if (productInfo.get(i).getLongName() != null) {
                                                newbuyOrderSettlementNameTv.setText(productInfo.get(i).getLongName());
                                            }
                                            newbuyOrderSettlementShoppingPriceTv.setText(productInfo.get(i).getPPrice() + "元");
                                            jinprice = productInfo.get(i).getPPrice();
                                            skip_url = productInfo.get(i).getPUrl();
                                            loadUrlWebView(skip_url);
                                            jinpricemoney = productInfo.get(i).getPPrice();

                                            if (productInfo.get(i).getPImgs() != null && productInfo.get(i).getPImgs().size() > 0) {
                                                if (banner_List.size() > 0) {
                                                    banner_List.clear();
                                                }
                                                for (int k = 0; k < productInfo.get(i).getPImgs().size(); k++) {
                                                    banner_List.add(productInfo.get(i).getPImgs().get(k));
                                                }
                                                // 设置指示器样式

                                                newbuyOrderSettlementBannerPv.setBannerStyle(1);
                                                // imageLoader 设置图片加载器
                                                newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                                                // images 设置图片网址或地址的集合
                                                newbuyOrderSettlementBannerPv.setImages(banner_List);
                                                // 设置轮播的动画效果
                                                newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                                // isAutoPlay 设置是否自动轮播，默认自动
                                                newbuyOrderSettlementBannerPv.isAutoPlay(true);
                                                // delayTime 设置轮播时间
                                                newbuyOrderSettlementBannerPv.setDelayTime(3000);
                                                // indicatorGravity 设置指示器位置（左、中、右）
                                                newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                                                newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                                    @Override
                                                    public void OnBannerClick(int position) {
                                                        Intent intent = new Intent(NewBuyActivity.this, BannerActivity.class);
                                                        intent.putStringArrayListExtra("imageUrls", banner_List);
                                                        intent.putExtra("position", position);
                                                        startActivity(intent);
                                                    }
                                                });
                                                newbuyOrderSettlementBannerPv.start();
                                            }

                                        } else if (i == 0) {
                                            radioButton.setChecked(true);
                                        }

                                        RadioGroup.LayoutParams layoutParams = new RadioGroup
                                                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                        // Only the first button gets a left margin, so the row
                                        // starts 10 px in and the buttons are spaced 10 px apart.
                                        if (i == 0) {
                                            layoutParams.setMargins(10, 0, 10, 0);
                                        } else {
                                            layoutParams.setMargins(0, 0, 10, 0);
                                        }

                                        // Effectively-final copy of the index for the click
                                        // listener below.
                                        int finalI = i;
                                        // A tap copies the tapped spec's id, page, prices and name
                                        // into the shared fields and sets the wage row. It then
                                        // recomputes the total before swapping the banner images.
                                        radioButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                shopping_order_id = productInfo.get(finalI).getId();
                                                skip_url = productInfo.get(finalI).getPUrl();
                                                loadUrlWebView(skip_url);
                                                jinprice = productInfo.get(finalI).getPPrice();

                                                orderSettleWage = productInfo.get(finalI).getPPrice();

                                                jinpricemoney = productInfo.get(finalI).getPPrice();

                                                if (productInfo.get(finalI).getLongName() != null) {
                                                    newbuyOrderSettlementNameTv.setText(productInfo.get(finalI).getLongName());
                                                }
                                                newbuyOrderSettlementShoppingPriceTv.setText(productInfo.get(finalI).getPPrice() + "元");

                                                initTicket();

                                                if (productInfo.get(finalI).getPImgs() != null && productInfo.get(finalI).getPImgs().size() > 0) {
                                                    if (banner_List.size() > 0) {
                                                        banner_List.clear();
                                                    }
                                                    for (int i = 0; i < productInfo.get(finalI).getPImgs().size(); i++) {
                                                        banner_List.add(productInfo.get(finalI).getPImgs().get(i));
                                                    }
                                                    // 设置指示器样式

                                                    newbuyOrderSettlementBannerPv.setBannerStyle(1);
                                                    // imageLoader 设置图片加载器
                                                    newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                                                    // images 设置图片网址或地址的集合
                                                    newbuyOrderSettlementBannerPv.setImages(banner_List);
                                                    // 设置轮播的动画效果
                                                    newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                                    // isAutoPlay 设置是否自动轮播，默认自动
                                                    newbuyOrderSettlementBannerPv.isAutoPlay(true);
                                                    // delayTime 设置轮播时间
                                                    newbuyOrderSettlementBannerPv.setDelayTime(3000);
                                                    // indicatorGravity 设置指示器位置（左、中、右）
                                                    newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                                                    newbuyOrderSettlementBannerPv.start();
                                                    newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                                        @Override
                                                        public void OnBannerClick(int position) {
                                                            Intent intent = new Intent(NewBuyActivity.this, BannerActivity.class);
                                                            intent.putStringArrayListExtra("imageUrls", banner_List);
                                                            intent.putExtra("position", position);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                        newbuyOrderSettlementRgp.addView(radioButton, layoutParams);
                                    }
                                } else {
                                    // A details response with no specs disables every buy control
                                    // so no order can start without a selected spec.
                                    showShortToast("此商品下暂无规格可选！");
                                    newbuyOrderBootomClicklin.setEnabled(false);
                                    newbuyOrderSettlementTishiIv.setEnabled(false);
                                    newbuyOrderSettlementNowBuyTv.setEnabled(false);
                                }
                            }
                        }
                    }

                    // Runs after every details response, even an empty one, so the total always
                    // reflects the latest price, fee and balance.
                    initTicket();

                }
                break;
            // A non-empty list re-enables the buy controls that were disabled while the request
            // ran. The dialog opens with whatever list arrived.
            case RequestCode.GET_PAY_LIST:
                hideProgressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        if (data != null && data.size() > 0) {

                            newbuyOrderBootomClicklin.setEnabled(true);
                            newbuyOrderSettlementTishiIv.setEnabled(true);
                            newbuyOrderSettlementNowBuyTv.setEnabled(true);
                        }
                        initPayDialog(data);
                    }
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                // Routes using the pay code saved when the dialog item was tapped. Each target
                // receives the same "orderSettlemet" flag and payment bean, and the
                // "huiFuPay_response" route also gets the total. Pay codes with no branch here
                // open nothing.
                if (response != null && pay_code != null && !TextUtils.isEmpty(pay_code)) {
                    if (pay_code.equals("wxH5Pay")) {
                        // "wxH5Pay" needs the package that `isWeixinAvilible` looks for; without
                        // it only a toast is shown.
                        if (isWeixinAvilible(this)) {
                            startActivity(new Intent(this, WxWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        startActivity(new Intent(this, AliPayWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra
                                ("data", makeAnAppointmentBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        startActivity(new Intent(this, UntionWebviewActvity.class).putExtra("flag",
                                "orderSettlemet").putExtra("data", makeAnAppointmentBean).putExtra("Money_number", order_total_number_sub));

                    }
                }
                break;
            // A successful full-balance deduction shows the success layer and closes the price
            // popup. The five-second timer then takes the user to the main screen unless they tap
            // first.
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY:
                pay_success_lv.setVisibility(View.VISIBLE);
                closePopupWindow();
                initTimer();
                break;
            case RequestCode.GET_REAL_NAME_STATE:
//实名认证状态返回
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (addressId != null && !TextUtils.isEmpty(addressId)) {
                        // Passes when the invoice switch is off, or when it is on and a title is
                        // set.
                        if ((newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked() && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) || (!newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked())) {
                            if (new BigDecimal(order_total_number_sub).compareTo(new BigDecimal(0)) == 1) {//判断支付方式
                                // `compareTo` returning 1 means strictly above zero, so a "0.00"
                                // total takes the confirmation branch instead of listing pay
                                // methods.
                                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                                executeTask(gold_task);
                            } else {
                                hideProgressDialog();
                                CommomDialog dialog2 = new CommomDialog(this, R.style.dialog, "确定使用余额全额抵扣？", new CommomDialog.OnRightBtnListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        dialog.dismiss();
                                        // "1" tells the server an invoice is wanted, mirroring the
                                        // switch state at the moment of confirming.
                                        String needInvoice = "0";
                                        if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {
                                            needInvoice = "1";
                                        }
                                        // Pays the whole order from the balance with the capped
                                        // `seldismoney`; its success case is
                                        // `PRODUCE_EASY_GOLD_SUREDISMONEYPAY`.
                                        SureDismoneyTask sureDismoneyTask = new
                                                SureDismoneyTask(getUserToken(), RegexUtils.getRandom(), order_id, addressId, needInvoice, seldismoney, shopping_order_id, "1", ticket_id);
                                        executeTask(sureDismoneyTask);
                                        newbuyOrderSettlementNowBuyTv.setEnabled(false);
                                    }
                                }, new CommomDialog.OnLeftBtnListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // Cancelling re-enables the buy button that was disabled
                                        // when this branch ran.
                                        newbuyOrderSettlementNowBuyTv.setEnabled(true);
                                    }
                                });
                                dialog2.show();
                                dialog2.setNegativeButton("取消");
                                dialog2.setPositiveButton("确定");
                            }
                            // Disables buying while either the pay list request or the
                            // confirmation dialog is pending. A pay-list failure or a cancel turns
                            // it back on.
                            newbuyOrderSettlementNowBuyTv.setEnabled(false);
                        } else {
                            hideProgressDialog();
                            initInvoiceDialog();

                        }
                    } else {
                        hideProgressDialog();
                        Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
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
//实名认证状态返回
            case RequestCode.GET_REAL_NAME_STATE:
                hideProgressDialog();
                if (response != null) {
//未实名认证
                    if (response.getCode() == 1002) {
                        startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                    }
                }
                break;
//查询支付方式返回
            case RequestCode.GET_PAY_LIST:
                // Re-enables the buy controls so the user can retry after the pay list fails.
                hideProgressDialog();
                newbuyOrderSettlementNowBuyTv.setEnabled(true);
                newbuyOrderBootomClicklin.setEnabled(true);
                newbuyOrderSettlementTishiIv.setEnabled(true);
                break;
//检查支付方式返回
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    // Shows the server's reason and opens no payment activity.
                    showLongToast(response.getMsg());
                }
                break;
            default:
                break;
        }
    }

    //接收广播
    BroadcastReceiver receiver = new BroadcastReceiver() {

        // Kept across broadcasts; it is replaced only when a new address arrives without an "id"
        // extra.
        private AddressBean addressBean;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts with no "id" extra carry an `AddressBean` here. They fill the
            // address card and set `addressId`, which both buy paths require.
            if (intent.getAction().equals("delivery_address")) {
                if (intent.getStringExtra("id") == null || TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    addressBean = (AddressBean) intent.getSerializableExtra("data");
                    if (addressBean != null) {
                        newbuyOrderSettlementDetailsNameTv.setText(addressBean.getName());
                        newbuyOrderSettlementDetailsPhoneNumberTv.setText(addressBean.getPhone());
                        newbuyOrderSettlementDetailsAddressTv.setText(addressBean.getAddress());
                        addressId = addressBean.getId();
                        newbuyOrderSettlementDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                        newbuyOrderSettlementContainUserInformatonRv.setVisibility(View.VISIBLE);
                    }
                }
            } else if (intent.getAction().equals("invoice_state")) {

                // Value "1" means personal and "2" means company; anything else is ignored. This
                // sets only the title, and the fee does not change, since `initTicket` depends on
                // the switch and not on the title.
                if (intent.getStringExtra("voice") != null && !TextUtils.isEmpty(intent.getStringExtra("voice"))) {
                    if (intent.getStringExtra("voice").equals("1")) {
                        invoiceInfo = "个人";
                        newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("个人");
                    } else if (intent.getStringExtra("voice").equals("2")) {
                        invoiceInfo = "公司";
                        newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("公司");
                    }
                }
            } else if (intent.getAction().equals(Constant.REFRESHBUYGOLD)) {
                // Reloads the details with the same arguments as `onCreate`. That resets the
                // deduction choice, the spec buttons and the total.
                OrderSettlementDetailsTask orderSettlementDetailsTask = new OrderSettlementDetailsTask
                        (getUserToken(), RegexUtils.getRandom(), typeIdJin, "5");
                executeTask(orderSettlementDetailsTask);
            }
        }
    };

    /**
     * Five seconds in total with one-second ticks that do nothing. Only `onFinish` acts, and
     * `initTimerCancle` prevents it.
     */
    private void initTimer() {
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                // Does the same as tapping the join text: hides the success layer, asks for a
                // refresh and opens the main screen with the order id as "joinId".
                pay_success_lv.setVisibility(View.GONE);
                //刷新界面
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                //进入主页
                startActivity(new Intent(NewBuyActivity.this, MainActivity.class).putExtra("joinActivity", "joinActivity").putExtra("joinId", order_id));
            }
        };
        timer.start();
    }

    @OnClick({R.id.alipayjoin_close, R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3, R.id.newbuy_order_settlement_details_no_contain_user_informaton_rv, R.id.pay_success_join_activity_tv, R.id
            .title_back_iv, R.id.newbuy_order_settlement_contain_user_informaton_rv, R.id.newbuy_order_settlement_now_buy_tv, R.id.newbuy_order_settlement_tishi_iv, R.id.newbuy_order_settlement_youhuimoney_rv, R.id
            .newbuy_order_settlement_fapiao_rv, R.id.newbuy_order_bootom_clicklin, R.id.pay_success_lv})
    public void onViewClicked(View view) {
        // Routes the bound views. Most buy-related taps call `initTicket` first so the amounts
        // they show or send are current.
        switch (view.getId()) {
            case R.id.alipayjoin_close:
                // Closing the success layer refreshes the data but cancels the timer, so the
                // automatic jump to the main screen does not happen.
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                pay_success_lv.setVisibility(View.GONE);
                initTimerCancle();
                break;
            case R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3:
                startActivity(new Intent(this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                break;
            case R.id.newbuy_order_bootom_clicklin:
                // Recomputes, then shows the price breakdown. The activity and coupon rows are
                // always "0" from this screen.
                initTicket();
                showPopupWindow(jinpricemoney, orderSettleWage, logisticfee, "0", invoicemoney, seldismoney, "0", order_total_number_sub);
                break;


            case R.id.title_back_iv:
                finish();
                break;
            //立即购买
            case R.id.newbuy_order_settlement_now_buy_tv:
                // Starts the payment chain; the next step happens in `onSuccess` when the
                // real-name state returns.
                initTicket();

                showProgressDialog();
                GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                executeTask(task);

                break;
            case R.id.newbuy_order_settlement_tishi_iv:
                // Does the same as the bottom bar tap: recompute, then show the breakdown popup.
                initTicket();
                showPopupWindow(jinpricemoney, orderSettleWage, logisticfee, "0", invoicemoney, seldismoney, "0", order_total_number_sub);
                break;


            //购买页面地址点击编辑
            case R.id.newbuy_order_settlement_contain_user_informaton_rv:
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;

            case R.id.newbuy_order_settlement_details_no_contain_user_informaton_rv:
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.newbuy_order_settlement_youhuimoney_rv:
                // Request code 112 must match onActivityResult. allMoney is set by the initTicket
                // call below.
                initTicket();
                // Passes the balance, a ticket amount of "0", the pre-deduction sum and the
                // current deduction. For example, a 100 price, an 8 fee and no invoice send "108"
                // as `orderwage`.
                startActivityForResult(new Intent(this, DiscountMoneyActivity.class).putExtra("totalDismoney", totaldismoney).
                        putExtra("selticketmoney", "0").
                        putExtra("orderwage", allMoney.toString()).
                        putExtra("nowmoney", seldismoney), 112);
                break;

            case R.id.newbuy_order_settlement_fapiao_rv:
                startActivity(new Intent(this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                break;

            case R.id.pay_success_join_activity_tv:
                // Cancelling first stops the timer from opening the main screen a second time
                // after this tap does.
                initTimerCancle();
                //刷新界面
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                //进入主页
                startActivity(new Intent(this, MainActivity.class).putExtra
                        ("joinActivity", "joinActivity").putExtra("joinId", order_id));
                break;

            default:
                break;
        }
    }

    /**
     * 弹出显示发票抬头的dialog
     */
    public void initInvoiceDialog() {
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.show_invoice_title_layout, null);
        // 必须固定dialog的宽度
        mDialog.setContentView(view, new ViewGroup.LayoutParams
                (getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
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
     * 弹出选择支付方式的dialog
     */
    public void initPayDialog(List<GetPayListResponse.DataBean> list) {
        // The dialog object is reused, but its content view is replaced on every call, so each pay
        // list gets fresh views and listeners.
        if (mDialog2 == null) {
            mDialog2 = new Dialog(this, R.style.mask_dialog);
        }
        // Not cancelable by back or an outside tap. Only the close icon or a tap on an item with a
        // URL dismisses it.
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        // 必须固定dialog的宽度
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog2.dismiss();
            }
        });


        //适配器
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);

        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the price popup first, because this can be reached from the popup's buy
                // button.
                closePopupWindow();
                String needInvoice = "0";
                if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {
                    needInvoice = "1";
                }

                String isactivity = "1";


                String urlEncoded = "";

                // Builds a fixed product list with packageId "0" and id "1", serialises it with
                // fastjson, then Base64-encodes it. The encoded string goes into the payment bean.
                ArrayList<Map> productInfo_list = new ArrayList<>();
                try {
                    HashMap<String, String> productInfo = new HashMap<>();
                    productInfo.put("packageId", "0");
                    productInfo.put("id", "1");
                    productInfo_list.add(productInfo);
                    String json = JSON.toJSONString(productInfo_list);
                    urlEncoded = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Items without an interface URL do nothing, and the dialog stays open.
                if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {

                    // Collects everything the payment activity needs. It is kept in a field
                    // because it is only used after the pay-way check succeeds.
                    makeAnAppointmentBean = new OrderSettleMentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(), addressId, needInvoice, order_id, list.get
                            (position).getPayCode(), shopping_order_id,
                            ticket_id, seldismoney, isactivity, "1", urlEncoded);

                    // Saved so the `CHECK_PAY_WAY` success case knows which payment activity to
                    // open.
                    pay_code = list.get(position).getPayCode();
                    payurl = list.get(position).getInterfaceUrl();

                    //这里去判断支付方式是否可用

                    if (list.get(position).getPayCode().equals("wxH5Pay")) {

                        // All three known pay codes send the same check with the current total.
                        // Other codes build the bean but send no check, so no payment activity
                        // opens.
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(),
                                order_total_number_sub, list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {

                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(),
                                order_total_number_sub, list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(),
                                order_total_number_sub, list.get(position).getPayCode());
                        executeTask(task);
                    }
                    mDialog2.dismiss();
                }
            }
        });
        mDialog2.show();

    }


    //接着显示popouwindows
    //定义popuwindows和其他布局参数
    private void showPopupWindow(String jinm, String wage, String yun, String activity, String invoice, String dis, String coup, String total) {
        //设置contentView
        View popUpWindowView = getLayoutInflater().inflate(R.layout.ordersettlement_popupwindow3, null);
        // A new focusable popup is built on each call, so amounts shown are the ones passed in and
        // do not update later.
        popUpWindow = new PopupWindow(popUpWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置PopupWindow的触摸性
        popUpWindow.setTouchable(true);
        // 设置PopupWindow的点击外部可取消
        popUpWindow.setOutsideTouchable(true);
        // Dims the activity window while the popup is up; the dismiss listener restores full
        // opacity.
        setBackgroundAlpha(0.5f);

        ImageView imageView = (ImageView) popUpWindowView.findViewById(R.id.popuwin_tishi_iv);
        TextView textView = (TextView) popUpWindowView.findViewById(R.id.popuwin_now_buy_tv);

        TextView totaltv = (TextView) popUpWindowView.findViewById(R.id.popuwin_number_tv);
        TextView jinmoney = (TextView) popUpWindowView.findViewById(R.id.popu_jinmoney);
        TextView wagetv = (TextView) popUpWindowView.findViewById(R.id.popu_wage);
        TextView yuntv = (TextView) popUpWindowView.findViewById(R.id.popu_yunprice);
        TextView activitytv = (TextView) popUpWindowView.findViewById(R.id.popu_activityprice);
        TextView invoicetv = (TextView) popUpWindowView.findViewById(R.id.popu_invoice_money);
        TextView distv = (TextView) popUpWindowView.findViewById(R.id.popu_dismoney);
        TextView couptv = (TextView) popUpWindowView.findViewById(R.id.popu_coupmoney);

        LinearLayout popu_lin_bottom = (LinearLayout) popUpWindowView.findViewById(R.id.popu_lin_bottom);
        ImageView dialog_popu_iv = (ImageView) popUpWindowView.findViewById(R.id.dialog_popu_iv);

        totaltv.setText("¥：" + total);
        jinmoney.setText(jinm);
        wagetv.setText(wage);
        yuntv.setText(yun);
        activitytv.setText(activity);
        invoicetv.setText(invoice);
        distv.setText("-" + dis);
        couptv.setText("-" + coup);

        //弹出支付
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recomputes first so the real-name flow that follows reads the current total and
                // deduction.
                initTicket();
                // Same address and invoice checks as the real-name success case, done here too so
                // a missing address or title is caught before any request is sent.
                if (addressId != null && !TextUtils.isEmpty(addressId)) {
                    if ((newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked() && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) || (!newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked())) {
                        GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(task);
                    } else {
                        initInvoiceDialog();
                    }
                } else {
                    Toast.makeText(NewBuyActivity.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(NewBuyActivity.this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                }
            }
        });

        dialog_popu_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();

            }
        });
        popu_lin_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closePopupWindow();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopupWindow();
            }
        });
        // Anchored to the bottom bar and aligned with the bottom of the window at zero offset.
        popUpWindow.showAtLocation(newbuyOrderSettlementBottomRv, Gravity.BOTTOM, 0, 0);
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }

    /**
     * Safe to call at any time: it does nothing if no popup exists or it is already dismissed.
     */
    private void closePopupWindow() {
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();

        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Recomputes the invoice fee, the deduction and the total from the string fields, then writes
     * them back and updates the labels. Example: price 100, rate 0.1, fee 8, switch on gives 10.00
     * + 108 = 118.00. With a 50 balance the deduction is 50 and the total 68.00; with a 200
     * balance it is capped at 118 and the total is 0.00.
     */
    private void initTicket() {
        if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {
            // `ROUND_UP` rounds away from zero at two places; for example 33.33 × 0.1 = 3.333
            // becomes 3.34. The logistic fee is not included.
            invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
        } else {
            invoicemoney = "0";
        }

        BigDecimal jinpricemoney_decimal = new BigDecimal(jinpricemoney);
        BigDecimal logisticfee_decimal = new BigDecimal(logisticfee);
        BigDecimal invoicemoney_decimal = new BigDecimal(invoicemoney);
        allMoney = new BigDecimal(jinpricemoney).add(new BigDecimal(logisticfee)).add(new BigDecimal(invoicemoney));
        //计算钱包
        if (iseldis) {
            if (new BigDecimal(seldismoney).compareTo(allMoney) == 1) {
                dismoney_decimal = allMoney;
            } else {
                dismoney_decimal = new BigDecimal(seldismoney);
            }
        } else {
            if (new BigDecimal(totaldismoney).compareTo(allMoney) == 1) {
                dismoney_decimal = allMoney;
            } else {
                dismoney_decimal = new BigDecimal(totaldismoney);
            }
        }

        // A positive deduction is written back to `seldismoney`, so the capped value is what gets
        // sent. Otherwise "0" is stored and the label reads "无可用" when the balance itself is not
        // positive.
        if (dismoney_decimal.compareTo(new BigDecimal(0)) == 1) {
            seldismoney = dismoney_decimal.toString();
            newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
            newbuyOrderSettlementYouhuimoneyTv.setText("-¥" + seldismoney);
        } else {
            newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
            newbuyOrderSettlementYouhuimoneyTv.setText("-¥ 0");
            if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(0)) != 1) {
                newbuyOrderSettlementYouhuimoneyTv.setText("无可用");
            }
            seldismoney = "0";
        }

        // Rounded up to two places; since the deduction is capped at `allMoney`, the difference is
        // never negative.
        BigDecimal decimal = allMoney.subtract(dismoney_decimal).setScale(2, BigDecimal.ROUND_UP);

        int r = decimal.compareTo(new BigDecimal(0));

        //        总价=商品金额+运费+发票金额-抵扣金额
        if (r == 1) {
            // Positive totals keep two decimals, such as "68.00". A zero difference is stored as
            // "0.00", which sends the buy flow to full-balance deduction.
            order_total_number_sub = decimal.toString();
        } else {
            order_total_number_sub = "0.00";
        }

        newbuyOrderSettlementNumberTv.setText("¥：" + order_total_number_sub);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null && isRegistReceiver) {
            Log.e("xbs", "" + isRegistReceiver);
            isRegistReceiver = false;
            unregisterReceiver(receiver);
        }
        if (mDialog2 != null) {
            mDialog2.dismiss();
            mDialog2 = null;
        }
        initTimerCancle();

    }

    private void initTimerCancle() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            switch (requestCode) {
                //选择抵扣金额回调
                case 112:
                    // Marks a user choice, so `initTicket` caps the chosen amount instead of the
                    // full balance. An empty "selwage" means zero, and a chosen 150 against a 118
                    // sum is lowered to 118 by the `initTicket` call below.
                    iseldis = true;
                    if (data.getStringExtra("selwage").equals("")) {
                        seldismoney = "0";
                        selalldismoney = "0";
                    } else {
                        seldismoney = data.getStringExtra("selwage");
                        selalldismoney = data.getStringExtra("selwage");
                    }
                    newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                    newbuyOrderSettlementYouhuimoneyTv.setText("-¥" + seldismoney);
                    initTicket();
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * 判断是否安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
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
}
