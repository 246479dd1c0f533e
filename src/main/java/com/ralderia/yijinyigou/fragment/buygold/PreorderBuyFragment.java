/*
 * Drives a preorder purchase screen for a gold product. It loads settlement details for the order
 * id in its arguments and lets the user pick a weight spec and a quantity. It keeps a running
 * total that adds goods price, processing wage, logistics, activity fee and invoice charge, then
 * subtracts a coupon and a discount. Changes to spec, quantity, checkboxes, coupon, discount or
 * details are followed by initTicket, which rederives the payable amount from shared string and
 * BigDecimal fields. Address, coupon and invoice-title choices made on other screens return
 * through a broadcast receiver, and the discount returns as an activity result. Buying runs a
 * fixed request chain: real-name check, payment-method list, an availability check for the chosen
 * method, then a payment web screen.
 */
package com.ralderia.yijinyigou.fragment.buygold;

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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.OrderSettleMentBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.fragment.DiscountMoneyActivity;
import com.ralderia.yijinyigou.fragment.GoldMakeAnAppointmentDetailsSelectTicketActivity2;
import com.ralderia.yijinyigou.fragment.OrderSettlementActivity;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.OrderSettlementDetailsTask;
import com.ralderia.yijinyigou.utils.GlideImageLoader;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.nirhart.parallaxscroll.views.ParallaxScrollView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreorderBuyFragment extends BaseFragment {


    @BindView(R.id.order_settlement_joinac_ck)
    CheckBox orderSettlementJoinacCk;
    @BindView(R.id.order_settlement_coupon_spend_tv)
    TextView orderSettlementCouponSpendTv;
    @BindView(R.id.order_settlement_name_tv)
    TextView orderSettlementNameTv;
    @BindView(R.id.order_settlement_wage_tv)
    TextView orderSettlementWageTv;
    @BindView(R.id.order_settlement_sub_iv)
    ImageView orderSettlementSubIv;
    @BindView(R.id.order_settlement_num_tv)
    TextView orderSettlementNumTv;
    @BindView(R.id.order_settlement_add_iv)
    ImageView orderSettlementAddIv;
    @BindView(R.id.order_settlement_stock)
    TextView orderSettlementStock;
    @BindView(R.id.order_settlement_youhuimoney_right_iv)
    ImageView orderSettlementYouhuimoneyRightIv;
    @BindView(R.id.order_settlement_coupon_right_iv)
    ImageView orderSettlementCouponRightIv;
    @BindView(R.id.order_settlement_details_address_icon_iv)
    ImageView orderSettlementDetailsAddressIconIv;
    @BindView(R.id.order_settlement_details_name_tv)
    TextView orderSettlementDetailsNameTv;
    @BindView(R.id.order_settlement_details_phone_number_lv)
    LinearLayout orderSettlementDetailsPhoneNumberLv;
    @BindView(R.id.order_settlement_details_address_tv)
    TextView orderSettlementDetailsAddressTv;
    @BindView(R.id.order_settlement_details_no_address_right_iv)
    ImageView orderSettlementDetailsNoAddressRightIv;
    @BindView(R.id.order_settlement_details_phone_number_tv)
    TextView orderSettlementDetailsPhoneNumberTv;
    @BindView(R.id.order_settlement_details_no_address_icon_iv)
    ImageView orderSettlementDetailsNoAddressIconIv;
    @BindView(R.id.order_settlement_details_no_address_icon_iv1)
    ImageView orderSettlementDetailsNoAddressIconIv1;
    @BindView(R.id.order_settlement_details_coupon_tv)
    TextView orderSettlementDetailsCouponTv;
    @BindView(R.id.order_settlement_details_no_contain_user_informaton_rv)
    RelativeLayout orderSettlementDetailsNoContainUserInformatonRv;
    @BindView(R.id.order_settlement_details_youhuimoney_tv)
    TextView orderSettlementDetailsYouhuimoneyTv;
    @BindView(R.id.order_settlement_user_informaton_rv)
    RelativeLayout orderSettlementUserInformatonRv;
    @BindView(R.id.order_settlement_contain_user_informaton_rv)
    RelativeLayout orderSettlementContainUserInformatonRv;
    @BindView(R.id.order_settlement_coupon_rv)
    RelativeLayout orderSettlementCouponRv;
    @BindView(R.id.order_settlement_youhuimoney_rv)
    RelativeLayout orderSettlementYouhuimoneyRv;
    @BindView(R.id.order_settlement_youhuimoney_tv)
    TextView orderSettlementYouhuimoneyTv;
    @BindView(R.id.order_settlement_number_tv)
    TextView orderSettlementNumberTv;
    @BindView(R.id.order_settlement_now_buy_tv)
    TextView orderSettlementNowBuyTv;
    @BindView(R.id.order_settlement_bottom_rv)
    RelativeLayout orderSettlementBottomRv;
    @BindView(R.id.scroview_header_tv)
    TextView scroviewHeaderTv;
    @BindView(R.id.scro_lin)
    LinearLayout scroLin;
    @BindView(R.id.activity_buy_webview)
    WebView activity_buy_webview;
    @BindView(R.id.order_settlement_specification_iv)
    ImageView orderSettlementSpecificationIv;
    @BindView(R.id.order_settlement_invoice_ck)
    CheckBox orderSettlementInvoiceCk;
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_iv)
    ImageView goldMakeAnAppointmentDetailsInvoiceTitleIv;
    @BindView(R.id.gold_ten_g_phone_number_tv1)
    TextView goldTenGPhoneNumberTv1;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_tv)
    TextView gold_convenience_shopping_mail_details_invoice_title_tv;
    @BindView(R.id.order_settlement_selother_iv)
    ImageView orderSettlementSelotherIv;
    @BindView(R.id.order_settlement_selother_rgp)
    LinearLayout orderSettlementSelotherRgp;
    @BindView(R.id.order_settlement_rgp)
    RadioGroup orderSettlementRgp;
    @BindView(R.id.order_settlement_banner_pv)
    Banner orderSettlementBannerPv;
    @BindView(R.id.order_settlement_shopping_price_tv)
    TextView orderSettlementShoppingPriceTv;
    @BindView(R.id.order_settlement_shopping_gongprice_tv)
    TextView orderSettlementShoppingGongpriceTv;
    @BindView(R.id.order_bootom_clicklin)
    RelativeLayout order_bootom_clicklin;
    @BindView(R.id.order_settlement_tishi_iv)
    ImageView order_settlement_tishi_iv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_rv3)
    LinearLayout gold_convenience_shopping_mail_details_invoice_title_rv;
    @BindView(R.id.preorder_buy_bootom_show_rel)
    RelativeLayout preorder_buy_bootom_show_rel;
    @BindView(R.id.scrollview_ordersettment)
    ParallaxScrollView scrollviewOrdersettment;
    @BindView(R.id.scroview_header_lin)
    LinearLayout scroviewHeaderLin;

    /**
     * Holds the most recently shown price-breakdown popup. showPopupWindow replaces it on each
     * call, so closePopupWindow can only reach the latest one.
     */
    private PopupWindow popUpWindow;
    /**
     * Set once the receiver is registered and cleared when it is unregistered, so onDestroy
     * unregisters it at most once.
     */
    private boolean isRegistReceiver = false;
    /**
     * Settlement details from the last successful details request, null until the first one
     * arrives. initTicket reads its coupon-availability flag, and the coupon screen receives it as
     * an extra.
     */
    private OrderSettlementDetailsResponse.DataBean data;
    private boolean isactivity;
    private Bitmap radioButtonBitmap = null;
    /**
     * Working discount that initTicket computes before clamping it into seldismoney. It stays null
     * until initTicket first assigns it, which is why that method checks it for null.
     */
    private BigDecimal dismoney_decimal;
    /**
     * Stock of the selected spec, taken as the text before the first comma of its stock string.
     * The add button compares the shown quantity with it as text, and in initValue a value of "0"
     * forces the quantity to 0.
     */
    private String max_number = "1";
    /**
     * Id of the chosen coupon, or empty when none is chosen; it goes into the order bean built in
     * initPayDialog.
     */
    private String ticket_id = "";
    /**
     * Id of the delivery address. While it is empty, both buy paths stop and open the address
     * screen instead of continuing.
     */
    private String addressId = "";
    /**
     * Coupon amount actually applied, set by initTicket as the chosen coupon capped at the total
     * processing wage.
     */
    private String selct_ticket_money = "0";
    private String dis_money = "0";
    /**
     * Payable total as text, written by initTicket and never below "0.00". It is sent with the
     * payment availability check and passed to the huiFuPay screen.
     */
    private String order_total_number_sub = "0";
    /**
     * Per-piece weight in grams of the selected spec, as text; initEnableState multiplies it by
     * the quantity to apply the 200-gram limit.
     */
    private String orderSettleWeight = "0";
    /**
     * Total processing wage, computed as weight × fee per gram × quantity and rounded up to cents.
     * It also caps both the coupon and the discount.
     */
    private String orderSettleWage = "0";
    /**
     * Per-piece processing wage (weight × fee per gram). initValue multiplies it by the new
     * quantity, so it must be set by the details response or a spec click first.
     */
    private BigDecimal orderWage = new BigDecimal("0");
    private String jinprice = "0";
    private String activitymoney = "0";
    private String invoicemoney = "0";
    /**
     * Unrounded per-piece goods price (price per gram × weight). initValue multiplies it by the
     * quantity to refresh jinpricemoney.
     */
    private BigDecimal jinprice_ecimal = new BigDecimal("0");
    /**
     * Goods price for the current quantity, rounded up to cents; the invoice charge is computed
     * from this value.
     */
    private String jinpricemoney = "0";
    /**
     * Discount balance reported by the details response. It is the upper limit for any discount
     * applied, and a value of 0 or less shows the discount row as unavailable.
     */
    private String totaldismoney = "0";
    /**
     * Discount applied to the total. When the balance is positive, initTicket keeps it between 0
     * and the total wage.
     */
    private String seldismoney = "0";
    private String selalldismoney = "0";

    private String logisticfee = "0";
    private String activityFee = "0";
    /**
     * Rate multiplied by the goods price for the invoice charge. It stays 0.1 until a details
     * response supplies its own rate.
     */
    private String invoiceRate = "0.1";
    private String payurl;
    private ArrayList<String> banner_List = new ArrayList<>();
    private String invoiceInfo = "";
    private String shopping_order_id = "";
    private String pay_code = "";
    private String skip_url;
    private String ticket_money;
    private String typeId;
    private String order_id = "";
    public static OrderSettlementActivity orderSettlementActivity = null;
    /**
     * Becomes true when the discount screen returns a user-chosen amount, which makes initTicket
     * honour seldismoney instead of deriving the discount itself. It is reset on each details
     * reload, and also when that choice plus the coupon would exceed the wage.
     */
    private boolean iseldis = false;
    /**
     * Face value of the chosen coupon as received in the coupon broadcast, or "0" when none is
     * chosen. It must always parse as a BigDecimal because initTicket parses it unchecked.
     */
    private String selalltoketmoney = "0.0";
    /**
     * Order id read from the arguments. It is sent with every details request, and coupon
     * broadcasts must carry it as ticketType to be applied here.
     */
    private String orderIdBuy;
    /**
     * Payment-method dialog. It is created on first use, reused by later calls to initPayDialog,
     * and dismissed and cleared in onDestroy.
     */
    private Dialog mDialog2 = null;


    /**
     * Inflates and binds the layout, then registers the receiver for results coming back from the
     * address, coupon and invoice screens. It starts the details request and wires both
     * checkboxes. The WebView is first pointed at an empty URL, and the product page is loaded
     * only once the details arrive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preorder_buy, container, false);
        ButterKnife.bind(this, view);

        IntentFilter filter = new IntentFilter();
        filter.addAction("delivery_address");
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        filter.addAction(Constant.REFRESHBUYGOLD);
        // RECEIVER_NOT_EXPORTED exists from API 33 and limits these broadcasts to ones sent within
        // the app; older versions ask senders for the app's own signature permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getMyActivity().registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getMyActivity().registerReceiver(this.receiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
         isRegistReceiver = true;
         // getArguments() must be non-null here. When the key is absent, the id falls back to "1".
         orderIdBuy = getArguments().getString(Constant.PREDORBUYID, "1");

        // The reply arrives in onSuccess under ORDERSETTMENT, which fills the screen and then
        // calls initTicket.
        OrderSettlementDetailsTask orderSettlementDetailsTask = new OrderSettlementDetailsTask(getUserToken(), RegexUtils.getRandom(), orderIdBuy, "2");
        executeTask(orderSettlementDetailsTask);

        //是否参与活动的按钮状态
        orderSettlementJoinacCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Unchecking the box does not wait for the confirm dialog. initTicket below runs at
            // once with the box unchecked, so the activity fee drops out immediately. Choosing the
            // left button re-checks the box, which re-enters this listener with isChecked true and
            // restores the fee. Confirming only sets activitymoney to "0", which is already
            // reflected in the total.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    activitymoney = activityFee;
                } else {
                    CommomDialog dialog2 = new CommomDialog(getContext(), R.style.dialog, "确定不参与活动吗？", new CommomDialog.OnRightBtnListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            activitymoney = "0";
                        }
                    }, new CommomDialog.OnLeftBtnListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                            activitymoney = activityFee;
                            orderSettlementJoinacCk.setChecked(true);
                        }
                    });
                    dialog2.show();
                    // The button labels are set after show(), on the dialog instance that is
                    // already displayed.
                    dialog2.setNegativeButton("取消");
                    dialog2.setPositiveButton("确定");
                }
                initTicket();
            }
        });

        // 是否需要发票的状态
        orderSettlementInvoiceCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.VISIBLE);
                    if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");
                    }
                    // Invoice charge is the goods price × invoiceRate, rounded up to cents. For
                    // example, 4000.00 × 0.1 = 400.00, while 3333.33 × 0.1 = 333.333 becomes
                    // 333.34.
                    invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
                } else {
                    invoicemoney = "0";
                    gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.GONE);
                }
                initTicket();
            }
        });
        loadUrlWebView("");
        return view;
    }

    /**
     * Enables JavaScript and DOM storage and turns zoom off. Wide viewport together with overview
     * mode makes the product page fit the view width. An empty URL leaves the view blank until the
     * details supply pUrl.
     */
    private void loadUrlWebView(String weburl) {
        activity_buy_webview.getSettings().setJavaScriptEnabled(true);
        activity_buy_webview.getSettings().setSupportZoom(false);  // 不支持缩放
        activity_buy_webview.getSettings().setBuiltInZoomControls(false);  // 不显示缩放工具
        activity_buy_webview.getSettings().setDisplayZoomControls(false);
        activity_buy_webview.getSettings().setDomStorageEnabled(true);
        activity_buy_webview.requestFocus();
        activity_buy_webview.getSettings().setUseWideViewPort(true);
        activity_buy_webview.getSettings().setLoadWithOverviewMode(true);
        activity_buy_webview.loadUrl(weburl);
    }

    //接口
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            //订单结算详情
            case RequestCode.ORDERSETTMENT:
                if (response != null) {
                    OrderSettlementDetailsResponse orderSettlementDetailsResponse = (OrderSettlementDetailsResponse) response;
                    if (orderSettlementDetailsResponse != null && orderSettlementDetailsResponse.getData() != null) {
                        data = orderSettlementDetailsResponse.getData();
                        if (data != null) {
                            // A fresh details load discards any discount the user picked earlier,
                            // so initTicket returns to deriving it from the balance.
                            iseldis = false;
                            if (data.getActivityFee() != null) {
                                activityFee = data.getActivityFee();
                                activitymoney = data.getActivityFee();
                            }
                            if (data.getLogisticFee() != null) {
                                logisticfee = data.getLogisticFee();
                            }
                            if (data.getInvoiceRate() != null) {
                                invoiceRate = data.getInvoiceRate();
                            }
                            //订单id
                            if (data.getOrderId() != null) {
                                order_id = data.getOrderId();
                            }
                            if (String.valueOf(data.getAccount()) != null) {
                                totaldismoney = String.valueOf(data.getAccount());
                                //优惠金额
                                if (totaldismoney.equals("0") || (float) data.getAccount() == 0) {
                                    seldismoney = "0";
                                    selalldismoney = "0";
                                    orderSettlementYouhuimoneyRv.setEnabled(false);
                                } else {
                                    BigDecimal total_discimal = new BigDecimal(totaldismoney);
                                    BigDecimal wage_icmal = new BigDecimal(orderSettleWage);
                                    // compareTo returns 1 when the balance exceeds the wage, and
                                    // the discount is then capped at the wage. For example, a
                                    // balance of 80 against a wage of 50 gives 50.
                                    int i = total_discimal.compareTo(wage_icmal);
                                    if (i == 1) {
                                        seldismoney = orderSettleWage;
                                        selalldismoney = orderSettleWage;
                                        orderSettlementYouhuimoneyTv.setText("-\u00a5" + orderSettleWage);
                                    } else {
                                        seldismoney = totaldismoney;
                                        selalldismoney = totaldismoney;
                                        orderSettlementYouhuimoneyTv.setText("-\u00a5" + totaldismoney);
                                    }
                                    orderSettlementYouhuimoneyTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
                                    orderSettlementYouhuimoneyRv.setEnabled(true);
                                }

                            }
                            // 优惠券状态
                            if (data.getHaveUsable() == 1) {
                                orderSettlementCouponSpendTv.setText("可用");
                                ticket_id = "";
                                selalltoketmoney = "0";
                            } else {
                                selalltoketmoney = "0";
                                ticket_id = "";
                                orderSettlementCouponSpendTv.setText("无可用");
                            }
                            orderSettlementCouponSpendTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
                            if (data.getInvoiceInfo() != null) {
                                // Invoice type 1 maps to "个人" (personal) and type 2 to "公司"
                                // (company). Any other type leaves invoiceInfo and the title label
                                // as they were.
                                if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                    invoiceInfo = "个人";
                                } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                    invoiceInfo = "公司";
                                }
                            } else {
                                invoiceInfo = "";
                            }
                            //判断是否是否添加
                            if (data.getInvoiceInfo() == null) {
                                gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");
                            } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                gold_convenience_shopping_mail_details_invoice_title_tv.setText("个人");
                            } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                gold_convenience_shopping_mail_details_invoice_title_tv.setText("公司");
                            }

                            //地址信息
                            if (data.getUserAddress() != null) {
                                orderSettlementDetailsNameTv.setText(data.getUserAddress().getContactName());
                                orderSettlementDetailsPhoneNumberTv.setText(data.getUserAddress().getContactPhone());
                                orderSettlementDetailsAddressTv.setText(data.getUserAddress().getReceiveAddress());
                                addressId = data.getUserAddress().getId();
                                orderSettlementDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                                orderSettlementContainUserInformatonRv.setVisibility(View.VISIBLE);
                            } else {
                                orderSettlementDetailsNoContainUserInformatonRv.setVisibility(View.VISIBLE);
                                addressId = "";
                                orderSettlementContainUserInformatonRv.setVisibility(View.GONE);
                            }

                            //商品规格信息
                            if (data.getProductInfo() != null) {
                                final List<OrderSettlementDetailsResponse.DataBean.ProductInfoBean> productInfo = data.getProductInfo();
                                // A non-empty spec list re-enables the buy controls, and the first
                                // spec supplies the initial price, wage, stock, page and images.
                                if (productInfo != null && productInfo.size() > 0) {
                                    order_bootom_clicklin.setEnabled(true);
                                    order_settlement_tishi_iv.setEnabled(true);
                                    orderSettlementNowBuyTv.setEnabled(true);
                                    if (productInfo.get(0).getPImgs() != null && productInfo.get(0).getPImgs().size() > 0) {
                                        // 轮播图
                                        if (banner_List.size() > 0) {
                                            banner_List.clear();
                                        }
                                        for (int i = 0; i < productInfo.get(0).getPImgs().size(); i++) {
                                            banner_List.add(productInfo.get(0).getPImgs().get(i));
                                        }
                                        orderSettlementBannerPv.setBannerStyle(1); //设置指示器样式（当banner模式有多张图片时）
                                        orderSettlementBannerPv.setImageLoader(new GlideImageLoader());  //设置图片加载器
                                        orderSettlementBannerPv.setImages(banner_List);  //设置图片网址或地址的集合
                                        orderSettlementBannerPv.setBannerAnimation(Transformer.Default); //设置轮播样式（没有动画效果默认为Default）
                                        orderSettlementBannerPv.isAutoPlay(true); //设置是否自动轮播（不设置则默认自动）
                                        orderSettlementBannerPv.setDelayTime(3000);  //设置轮播时间
                                        orderSettlementBannerPv.setIndicatorGravity(6);  //设置指示器位置（当banner模式中有指示器时）
                                        orderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {//点击监听
                                            @Override
                                            public void OnBannerClick(int position) {
                                                Intent intent = new Intent(getMyActivity(), BannerActivity.class);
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
                                    loadUrlWebView(productInfo.get(0).getPUrl());
                                    // The stock string must contain a comma, because substring(0,
                                    // -1) throws when indexOf finds none. For "12,0" both
                                    // max_number and the stock label become "12".
                                    max_number = productInfo.get(0).getStock().substring(0, productInfo.get(0).getStock().indexOf(","));

                                    orderSettlementStock.setText(productInfo.get(0).getStock().substring(0, productInfo.get(0).getStock().indexOf(",")));

                                    BigDecimal orderweight_ecimal = new BigDecimal(orderSettleWeight);
                                    BigDecimal orderwage_ecimal = new BigDecimal(productInfo.get(0).getProcessFee());
                                    // Quantity is read from the on-screen counter. A refresh
                                    // through REFRESHBUYGOLD therefore keeps the current quantity,
                                    // even though the spec buttons below reset to the first spec.
                                    BigDecimal order_num_ecimal = new BigDecimal(orderSettlementNumTv.getText().toString().trim());
                                    skip_url = productInfo.get(0).getPUrl();
                                    // ROUND_UP rounds any fractional cent away from zero. Weight
                                    // 10 and fee 5 give a per-piece wage of 50.00; with quantity 2
                                    // the total wage is 100.00, and 10.005 would become 10.01.
                                    orderWage = orderweight_ecimal.multiply(orderwage_ecimal).setScale(2, BigDecimal.ROUND_UP);
                                    orderSettleWage = orderweight_ecimal.multiply(orderwage_ecimal).multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                    //下单克重与产品金额
                                    jinprice_ecimal = new BigDecimal(productInfo.get(0).getPPrice()).multiply(new BigDecimal(productInfo.get(0).getWeight()));
                                    jinpricemoney = jinprice_ecimal.multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();

                                    // 规格选择
                                    orderSettlementRgp.removeAllViews();
                                    for (int i = 0; i < productInfo.size(); i++) {
                                        RadioButton radioButton = new RadioButton(getMyActivity());
                                        /**
                                         * 将RadioButton 单独设置
                                         */
                                        radioButton.setId(i);
                                        radioButton.setText(productInfo.get(i).getWeight() + " 克");
                                        // Replaces the default radio graphic with a drawable built
                                        // from radioButtonBitmap, which is null. The checked state
                                        // is therefore shown through the btn_selector4 background
                                        // and the text_selbg4 colours.
                                        radioButton.setButtonDrawable(new BitmapDrawable(radioButtonBitmap));
                                        radioButton.setBackground(getMyActivity().getResources().getDrawable(R.drawable.btn_selector4));
                                        radioButton.setTextColor(getMyActivity().getResources().getColorStateList(R.color.text_selbg4));
                                        if (i == 0) {
                                            radioButton.setChecked(true);
                                        }
                                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                        // The first button gets a left margin of 10 px; every
                                        // button gets a 10 px right margin.
                                        if (i == 0) {
                                            layoutParams.setMargins(10, 0, 10, 0);
                                        } else {
                                            layoutParams.setMargins(0, 0, 10, 0);
                                        }

                                        final int finalI = i;
                                        radioButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Selecting a spec resets the quantity and
                                                // recomputes every amount for that spec, then calls
                                                // initTicket.
                                                max_number = productInfo.get(finalI).getStock().substring(0, productInfo.get(finalI).getStock().indexOf(","));
                                                // Stock at or below zero sets the quantity to 0 and
                                                // disables both steppers and all buy controls.
                                                // Because the recomputation below multiplies by this
                                                // quantity, the goods price and wage both become
                                                // 0.00.
                                                if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) == 0 || new BigDecimal(max_number).compareTo(new BigDecimal("0")) == -1) {
                                                    orderSettlementNumTv.setText("0");
                                                    orderSettlementAddIv.setEnabled(false);
                                                    orderSettlementSubIv.setEnabled(false);
                                                    initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
                                                    showShortToast("此规格暂无库存！");
                                                    order_bootom_clicklin.setEnabled(false);
                                                    order_settlement_tishi_iv.setEnabled(false);
                                                    orderSettlementNowBuyTv.setEnabled(false);
                                                } else {
                                                    // With stock available, the quantity restarts at 1.
                                                    // initEnableState then applies the stock and
                                                    // 200-gram limits to the stepper buttons.
                                                    orderSettlementNumTv.setText("1");
                                                    orderSettlementAddIv.setEnabled(true);
                                                    orderSettlementSubIv.setEnabled(false);
                                                    initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
                                                    orderSettleWeight = productInfo.get(finalI).getWeight();
                                                    initEnableState();
                                                    order_bootom_clicklin.setEnabled(true);
                                                    order_settlement_tishi_iv.setEnabled(true);
                                                    orderSettlementNowBuyTv.setEnabled(true);
                                                }

                                                // These lines run for both branches, so the stock
                                                // label, page URL and order product id always follow
                                                // the clicked spec.
                                                shopping_order_id = productInfo.get(finalI).getId();
                                                orderSettlementStock.setText(productInfo.get(finalI).getStock().substring(0, productInfo.get(finalI).getStock().indexOf(",")));
                                                skip_url = productInfo.get(finalI).getPUrl();
                                                BigDecimal orderwage_ecimal = new BigDecimal(productInfo.get(finalI).getProcessFee());
                                                BigDecimal order_num_ecimal = new BigDecimal(orderSettlementNumTv.getText().toString().trim());
                                                jinprice = productInfo.get(finalI).getPPrice();
                                                orderSettleWeight = productInfo.get(finalI).getWeight();
                                                BigDecimal orderweight_ecimal = new BigDecimal(orderSettleWeight);
                                                jinprice_ecimal = new BigDecimal(productInfo.get(finalI).getPPrice()).multiply(new BigDecimal(productInfo.get(finalI).getWeight()));
                                                jinpricemoney = jinprice_ecimal.multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                                orderWage = orderweight_ecimal.multiply(orderwage_ecimal).setScale(2, BigDecimal.ROUND_UP);
                                                orderSettleWage = orderweight_ecimal.multiply(orderwage_ecimal).multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                                initTicket();
                                                // 轮播图
                                                if (productInfo.get(finalI).getPImgs() != null && productInfo.get(finalI).getPImgs().size() > 0) {
                                                    if (banner_List.size() > 0) {
                                                        banner_List.clear();
                                                    }
                                                    for (int i = 0; i < productInfo.get(finalI).getPImgs().size(); i++) {
                                                        banner_List.add(productInfo.get(finalI).getPImgs().get(i));
                                                    }
                                                    orderSettlementBannerPv.setBannerStyle(1); //设置指示器样式（当banner模式有多张图片时）
                                                    orderSettlementBannerPv.setImageLoader(new GlideImageLoader());  //设置图片加载器
                                                    orderSettlementBannerPv.setImages(banner_List);  //设置图片网址或地址的集合
                                                    orderSettlementBannerPv.setBannerAnimation(Transformer.Default); //设置轮播样式（没有动画效果默认为Default）
                                                    orderSettlementBannerPv.isAutoPlay(true); //设置是否自动轮播（不设置则默认自动）
                                                    orderSettlementBannerPv.setDelayTime(3000);  //设置轮播时间
                                                    orderSettlementBannerPv.setIndicatorGravity(6);  //设置指示器位置（当banner模式中有指示器时）
                                                    orderSettlementBannerPv.start();
                                                    orderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {//点击监听
                                                        @Override
                                                        public void OnBannerClick(int position) {
                                                            Intent intent = new Intent(getMyActivity(), BannerActivity.class);
                                                            intent.putStringArrayListExtra("imageUrls", banner_List);
                                                            intent.putExtra("position", position);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }

                                            }
                                        });
                                        orderSettlementRgp.addView(radioButton, layoutParams);
                                    }
                                } else {
                                    // An empty spec list disables all three buy controls, so
                                    // checkout cannot start.
                                    showShortToast("此商品下暂无规格可选！");
                                    order_bootom_clicklin.setEnabled(false);
                                    order_settlement_tishi_iv.setEnabled(false);
                                    orderSettlementNowBuyTv.setEnabled(false);
                                }
                            }
                        }
                    }
                    // Runs for any non-null details reply, even one without data. The label and
                    // total are then refreshed from whatever state the fields already hold.
                    initTicket();
                }
                break;
            //请求支付方式
            case RequestCode.GET_PAY_LIST:
                // Here the local data is the list of payment methods and hides the field of the
                // same name. The buy controls disabled when this request was sent are re-enabled
                // only for a non-empty list, but the dialog opens whatever the list size.
                hideprogressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        if (data != null && data.size() > 0) {
                            orderSettlementNowBuyTv.setEnabled(true);
                            order_bootom_clicklin.setEnabled(true);
                            order_settlement_tishi_iv.setEnabled(true);
                        }
                        initPayDialog(data);
                    }
                }
                break;
            //检查支付方式是否可用
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    // pay_code is set when an item is picked in initPayDialog. Without it there is
                    // nothing to dispatch, so the reply is ignored.
                    if (pay_code == null || TextUtils.isEmpty(pay_code)) {
                        return;
                    }
                    // Each known code opens its own payment web screen, passing the order bean
                    // built at pick time. The wxH5Pay path first requires one fixed package to be
                    // installed, and the huiFuPay_response path also passes the payable total.
                    if (pay_code.equals("wxH5Pay")) {
                        if (isWeixinAvilible(getMyActivity()) == true) {
                            startActivity(new Intent(getMyActivity(), WxWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        startActivity(new Intent(getMyActivity(), AliPayWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        startActivity(new Intent(getMyActivity(), UntionWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean).putExtra("Money_number", order_total_number_sub));
                    }
                }
                break;
            //实名认证请求
            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    // Only REQUEST_SUCCESS_CODE1 continues the chain. The address is checked
                    // first, then the invoice title, and only then are payment methods requested.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        if (addressId == null || TextUtils.isEmpty(addressId)) {
                            hideprogressDialog();
                            Toast.makeText(getMyActivity(), "请选择收货地址", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getMyActivity(), MineDeliveryAddressActivity.class).putExtra("data", "order"));
                        } else {
                            // Passes when no invoice is wanted, or when one is wanted and a title
                            // type has been set.
                            if ((orderSettlementInvoiceCk.isChecked() == true && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) || (orderSettlementInvoiceCk.isChecked() == false)) {
                                // The buy button stays disabled until the payment-list reply or
                                // failure re-enables it, which blocks a second request in the
                                // meantime.
                                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                                executeTask(gold_task);
                                orderSettlementNowBuyTv.setEnabled(false);
                            } else {
                                hideprogressDialog();
                                initInvoiceDialog();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_REAL_NAME_STATE:
                hideprogressDialog();
                if (response != null) {
                    if (response.getCode() == 1002) {
                        Intent intent = new Intent(getMyActivity(), MineRealNameAuthenticationActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case RequestCode.GET_PAY_LIST:
                hideprogressDialog();
                orderSettlementNowBuyTv.setEnabled(true);
                order_bootom_clicklin.setEnabled(true);
                order_settlement_tishi_iv.setEnabled(true);
                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;
        }
    }

    //判断设备是否安装微信
    public static boolean isWeixinAvilible(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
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

    //广播接收者，用于接收收件人姓名，手机号，地址，优惠券，选取知道发票的状态
    BroadcastReceiver receiver = new BroadcastReceiver() {
        private AddressBean addressBean;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("delivery_address")) {
                // An address is applied only when the id extra is missing or empty. The data extra
                // must then hold an AddressBean; a null bean is ignored.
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
            } else if (intent.getAction().equals("select_ticket_shop")) {

                // Applies only coupons picked for this order: ticketType must equal orderIdBuy.
                // Senders must include ticketType whenever id is present, because equals is called
                // on it.
                if ((intent.getStringExtra("id") != null) && intent.getStringExtra("ticketType").equals(orderIdBuy)) {
                    // A non-empty id applies the coupon. initTicket then caps the amount at the
                    // wage and may rewrite the label it shows.
                    if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                        ticket_id = intent.getStringExtra("id");
                        orderSettlementCouponSpendTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
                        orderSettlementCouponSpendTv.setText("-\u00a5" + intent.getStringExtra("data"));
                        if (intent.getStringExtra("data") != null && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                            selalltoketmoney = intent.getStringExtra("data");
                            initTicket();
                        }
                    } else {
                        // An empty id clears the coupon, and initTicket recomputes the total
                        // without it.
                        if (TextUtils.isEmpty(intent.getStringExtra("id"))) {
                            ticket_id = "";
                            selalltoketmoney = "0";
                            orderSettlementCouponSpendTv.setText("可用");
                            initTicket();
                        }
                    }
                }
            } else if (intent.getAction().equals("invoice_state")) {
                // Updates only the invoice title type, "1" for personal and "2" for company. The
                // charge itself follows the invoice checkbox in initTicket.
                if (intent.getStringExtra("voice") != null && !TextUtils.isEmpty(intent.getStringExtra("voice"))) {
                    if (intent.getStringExtra("voice").equals("1")) {
                        invoiceInfo = "个人";
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("个人");

                    } else if (intent.getStringExtra("voice").equals("2")) {
                        invoiceInfo = "公司";
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("公司");
                    }
                }
            } else if (intent.getAction().equals(Constant.REFRESHBUYGOLD)) {
                // Reloads the details, which resets coupon, discount choice and spec selection.
                OrderSettlementDetailsTask orderSettlementDetailsTask = new OrderSettlementDetailsTask(getUserToken(), RegexUtils.getRandom(), orderIdBuy, "2");
                executeTask(orderSettlementDetailsTask);
            }
        }
    };

    /**
     * Routes taps on the bound views. Buying starts the real-name request, and the price row shows
     * the breakdown. Address, coupon, invoice-title and discount rows open their screens, and the
     * steppers change the quantity within the limits set by initEnableState.
     */
    @OnClick({R.id.order_settlement_now_buy_tv, R.id.order_bootom_clicklin, R.id.order_settlement_tishi_iv, R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, R.id.order_settlement_coupon_rv, R.id.order_settlement_youhuimoney_rv, R.id.order_settlement_details_no_contain_user_informaton_rv, R.id.order_settlement_contain_user_informaton_rv, R.id.order_settlement_sub_iv, R.id.order_settlement_add_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //订单结算
            case R.id.order_settlement_now_buy_tv:
                // initTicket runs first so the amounts are current. The progress dialog is hidden
                // by the real-name and payment-list handlers.
                initTicket();
                showprogressDialog();
                GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                executeTask(task);
                break;
            //发票抬头
            case R.id.gold_convenience_shopping_mail_details_invoice_title_rv3:
                Intent intent_invoice = new Intent(getMyActivity(), MineInvoiceTitleActivity.class);
                intent_invoice.putExtra("data", "shopping_details");
                startActivity(intent_invoice);
                break;
            case R.id.order_bootom_clicklin:
                // initTicket runs before the popup so the breakdown shows freshly computed values.
                initTicket();
                showPopupWindow(jinpricemoney, orderSettleWage, logisticfee, activitymoney, invoicemoney, seldismoney, selct_ticket_money, order_total_number_sub);
                break;
            case R.id.order_settlement_tishi_iv:
                initTicket();
                showPopupWindow(jinpricemoney, orderSettleWage, logisticfee, activitymoney, invoicemoney, seldismoney, selct_ticket_money, order_total_number_sub);
                break;
            // 地址选择
            case R.id.order_settlement_contain_user_informaton_rv:
                startActivity(new Intent(getMyActivity(), MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            // 无地址选择
            case R.id.order_settlement_details_no_contain_user_informaton_rv:
                startActivity(new Intent(getMyActivity(), MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            // 优惠券选择
            case R.id.order_settlement_coupon_rv:
                // The coupon screen opens unless the label reads "无可用" (none available). A label
                // showing an amount still allows changing the coupon.
                if (!getString(orderSettlementCouponSpendTv).equals("无可用")) {
                    startActivity(new Intent(getMyActivity(), GoldMakeAnAppointmentDetailsSelectTicketActivity2.class).putExtra("selTicketBean", data).putExtra("ticketType", orderIdBuy).putExtra("selState", ""));
                }
                break;
            case R.id.order_settlement_youhuimoney_rv:
                // The result comes back with request code 112 in onActivityResult. The screen
                // receives the balance, the applied coupon, the wage and the current discount.
                startActivityForResult(new Intent(getMyActivity(), DiscountMoneyActivity.class).putExtra("totalDismoney", totaldismoney).putExtra("selticketmoney", selct_ticket_money).putExtra("orderwage", orderSettleWage).putExtra("nowmoney", seldismoney), 112);
                break;
            // 数量减号
            case R.id.order_settlement_sub_iv:
                // A quantity of 1 is the floor, so the tap only refreshes the stepper states.
                if (getString(orderSettlementNumTv).equals("1")) {
                    initEnableState();
                } else {
                    initValue("sub");
                }
                initTicket();
                break;
            // 数量加号
            case R.id.order_settlement_add_iv:
                // The shown quantity is compared with max_number as text, and reaching it only
                // refreshes the stepper states.
                if (getString(orderSettlementNumTv).equals(max_number)) {
                    initEnableState();
                } else {
                    initValue("add");
                }
                initTicket();
                break;
        }
    }


    /**
     * Shows a plain notice dialog when an invoice is requested without a title. It is sized to
     * getMetricseWidth() minus 180, and its confirm button only dismisses it.
     */
    public void initInvoiceDialog() {
        final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.show_invoice_title_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(
                getMetricseWidth() - 180,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        TextView invoice_dialog_confirm = (TextView) view.findViewById(R.id.invoice_dialog_confirm);
        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    //价格明细弹窗
    private void showPopupWindow(String jinm, String wage, String yun, String activity, String invoice, String dis, String coup, String total) {
        View popUpWindowView = getLayoutInflater().inflate(R.layout.ordersettlement_popupwindow, null);
        popUpWindow = new PopupWindow(popUpWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popUpWindow.setTouchable(true);
        popUpWindow.setOutsideTouchable(true);
        // Dims the whole activity window to half opacity; the dismiss listener below restores it
        // to full.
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

        totaltv.setText("\u00a5：" + total);
        jinmoney.setText(jinm);
        wagetv.setText(wage);
        yuntv.setText(yun);
        activitytv.setText(activity);
        invoicetv.setText(invoice);
        // Discount and coupon are shown with a minus sign because initTicket subtracts both.
        distv.setText("-" + dis);
        couptv.setText("-" + coup);

        // Unlike the main buy button, this path checks the address and invoice title before the
        // real-name request and shows no progress dialog. The real-name reply repeats the same
        // checks.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTicket();
                if (addressId == null || TextUtils.isEmpty(addressId)) {
                    Toast.makeText(getMyActivity(), "请选择收货地址", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getMyActivity(), MineDeliveryAddressActivity.class).putExtra("data", "order"));
                } else {

                    if ((orderSettlementInvoiceCk.isChecked() == true && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) || (orderSettlementInvoiceCk.isChecked() == false)) {
                        GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(task);
                    } else {
                        initInvoiceDialog();
                    }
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

        popUpWindow.showAtLocation(orderSettlementBottomRv, Gravity.BOTTOM, 0, 0);
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 关闭价格明细弹窗
     */
    private void closePopupWindow() {
        // Safe to call when no popup exists or it is already closed. initPayDialog also calls it
        // so the breakdown closes once a payment method is picked.
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
    }

    /**
     * Changes the alpha of the host activity's window attributes, which affects everything drawn
     * in that window.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getMyActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getMyActivity().getWindow().setAttributes(lp);
    }

    //改变数量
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
        initEnableState();
        BigDecimal bigDecimal = new BigDecimal(orderSettlementNumTv.getText().toString().trim());
        jinpricemoney = jinprice_ecimal.multiply(bigDecimal).setScale(2, BigDecimal.ROUND_UP).toString();
        orderSettleWage = orderWage.multiply(bigDecimal).setScale(2, BigDecimal.ROUND_UP).toString();
    }

    //设置图片是否可用
    private void initEnableState() {
        int i = new BigDecimal(orderSettleWeight).multiply(new BigDecimal(orderSettlementNumTv.getText().toString().trim())).compareTo(new BigDecimal(200));
        int k = new BigDecimal(orderSettleWeight).multiply(new BigDecimal(Integer.parseInt(orderSettlementNumTv.getText().toString().trim()) + 1)).compareTo(new BigDecimal(200));
        int j = new BigDecimal(orderSettleWeight).compareTo(new BigDecimal(200));
        if (TextUtils.isEmpty(max_number) || max_number.equals("0") || max_number.equals("1") || j == 1 || j == 0) {
            orderSettlementAddIv.setEnabled(false);
            orderSettlementSubIv.setEnabled(false);
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
        } else if (getString(orderSettlementNumTv).equals("1")) {
            orderSettlementAddIv.setEnabled(true);
            orderSettlementSubIv.setEnabled(false);
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
        } else {
            if (getString(orderSettlementNumTv).equals(max_number)) {
                orderSettlementAddIv.setEnabled(false);
                orderSettlementSubIv.setEnabled(true);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add_false);
            } else {
                if (k == 1 || i == 1 || i == 0) {
                    orderSettlementAddIv.setEnabled(false);
                    orderSettlementSubIv.setEnabled(true);
                    initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add_false);
                } else {
                    orderSettlementAddIv.setEnabled(true);
                    orderSettlementSubIv.setEnabled(true);
                    initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add);
                }
            }
        }
    }

    /**
     * Sets the subtract image first and the add image second, matching the enabled states chosen
     * by the caller.
     */
    public void initIcon(int img_frist, int img_second) {
        orderSettlementSubIv.setImageResource(img_frist);
        orderSettlementAddIv.setImageResource(img_second);
    }

    /**
     * Handles only request 112 from the discount screen. The result must carry selwage, because
     * equals is called on it; an empty value means no discount. The choice marks iseldis so
     * initTicket honours it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 112:
                    iseldis = true;
                    if (data.getStringExtra("selwage").equals("")) {
                        seldismoney = "0";
                        selalldismoney = "0";
                    } else {
                        seldismoney = data.getStringExtra("selwage");
                        selalldismoney = data.getStringExtra("selwage");
                    }
                    orderSettlementYouhuimoneyTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
                    orderSettlementYouhuimoneyTv.setText("-\u00a5" + seldismoney);
                    initTicket();
                    break;
            }
        }
    }


    private OrderSettleMentBean makeAnAppointmentBean;

    /**
     * Shows the payment methods in a dialog that cannot be cancelled by back or an outside tap;
     * only the close icon or a valid pick dismisses it. Picking a method builds the order bean
     * from the current state and records pay_code, then starts the availability check. The
     * CHECK_PAY_WAY reply relies on both values.
     */
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(getContext(), R.style.mask_dialog);
        }
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);//点击窗口以外区域是否取消窗口
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(
                getMetricseWidth() - 180,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog2.dismiss();
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(getMyActivity(), list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closePopupWindow();
                String needInvoice = "0";
                if (orderSettlementInvoiceCk.isChecked()) {
                    needInvoice = "1";
                }
                String isactivity = "0";
                if (orderSettlementJoinacCk.isChecked()) {
                    isactivity = "1";
                }
                // The product payload is a one-item JSON list built from fixed values. It is
                // Base64-encoded with DEFAULT flags, which add line breaks to the output.
                ArrayList<Map> productInfo_list = new ArrayList<>();
                String urlEncoded = "";
                try {
                    HashMap productInfo = new HashMap<>();
                    productInfo.put("packageId", "0");
                    productInfo.put("id", "1");
                    productInfo_list.add(productInfo);
                    String json = JSON.toJSONString(productInfo_list);
                    urlEncoded = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An item with an empty interface URL is ignored, and the dialog stays open.
                if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                    // The bean captures address, invoice and activity flags, coupon, discount and
                    // quantity at pick time; later changes on the screen do not reach it.
                    makeAnAppointmentBean = new OrderSettleMentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(), addressId, needInvoice, order_id, list.get(position).getPayCode(), shopping_order_id, ticket_id, seldismoney, isactivity, orderSettlementNumTv.getText().toString(), urlEncoded);
                    pay_code = list.get(position).getPayCode();
                    payurl = list.get(position).getInterfaceUrl();
                    // The three code families each start an availability check for the payable
                    // total. Any other code only closes the dialog.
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
                    mDialog2.dismiss();
                }
            }
        });
        mDialog2.show();
    }

    /**
     * Recomputes everything shown from the shared fields: activity fee and invoice charge from the
     * checkboxes, the coupon capped at the wage, then the discount and the payable total. Example:
     * wage 50, goods 4000, logistics 0, activity 0, invoice 400, coupon 30 and balance 40 give a
     * discount of 20 and a total of 4400.00.
     */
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
        // The coupon is capped at the total wage. A coupon of 80 against a wage of 50 applies 50,
        // while a coupon of 30 applies 30.
        if (new BigDecimal(selalltoketmoney).compareTo(new BigDecimal(orderSettleWage)) == -1) {
            selct_ticket_money = selalltoketmoney;
        } else {
            selct_ticket_money = orderSettleWage;
        }
        // A zero coupon shows availability from the details, with no change while they are
        // missing. A non-zero coupon shows its applied amount.
        if (new BigDecimal(selct_ticket_money).compareTo(new BigDecimal(0)) == 0) {
            if (data != null) {
                if (data.getHaveUsable() == 1) {
                    orderSettlementCouponSpendTv.setText("可用");
                } else {
                    orderSettlementCouponSpendTv.setText("无可用");
                }
            }
        } else {
            orderSettlementCouponSpendTv.setText("-\u00a5" + (selct_ticket_money).toString());
        }
        BigDecimal allwage_decimal = new BigDecimal(orderSettleWage);
        BigDecimal jinallmoney_decimal = new BigDecimal(jinpricemoney);
        BigDecimal yunall_decimal = new BigDecimal(logisticfee);
        BigDecimal activityallmoney_decimal = new BigDecimal(activitymoney);
        BigDecimal invoiceallmoney_decimal = new BigDecimal(invoicemoney);
        BigDecimal coup_decimal = new BigDecimal(selct_ticket_money);
        // With a coupon, a user-chosen discount is kept unless it plus the coupon exceeds the
        // wage. In that case it drops to wage minus coupon and the choice is forgotten: chosen 25
        // with coupon 30 on wage 50 gives 20. Otherwise the discount is the smaller of wage minus
        // coupon and the balance. Without a coupon, it is the chosen amount or the whole balance.
        if (coup_decimal.compareTo(new BigDecimal(0)) == 1) {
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
            if (iseldis) {
                dismoney_decimal = new BigDecimal(seldismoney);
            } else {
                dismoney_decimal = new BigDecimal(totaldismoney);
            }
        }

        // With a positive balance, the discount is clamped into the range 0 to wage; a balance of
        // 80 with no coupon on wage 50 gives 50. A balance of 0 or less shows "无可用" (none
        // available) and applies nothing.
        if (dismoney_decimal != null) {
            if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(0)) == 1) {
                if (dismoney_decimal.compareTo(new BigDecimal(0)) == 1) {
                    if (dismoney_decimal.compareTo(allwage_decimal) == 1) {
                        seldismoney = allwage_decimal.toString();
                    } else {
                        seldismoney = dismoney_decimal.toString();
                    }
                    orderSettlementYouhuimoneyTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
                    orderSettlementYouhuimoneyTv.setText("-\u00a5" + seldismoney);
                } else {
                    orderSettlementYouhuimoneyTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
                    orderSettlementYouhuimoneyTv.setText("-\u00a5 0");
                    seldismoney = "0";
                }

            } else {
                orderSettlementYouhuimoneyTv.setText("无可用");
                seldismoney = "0";
                orderSettlementYouhuimoneyTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
            }
        }
        // Total = wage + goods + logistics + activity + invoice − coupon − discount, rounded up to
        // cents.
        BigDecimal decimal = allwage_decimal.add(jinallmoney_decimal).add(yunall_decimal).add(activityallmoney_decimal).add(invoiceallmoney_decimal).subtract(coup_decimal).subtract(new BigDecimal(seldismoney)).setScale(2, BigDecimal.ROUND_UP);

        // A sum of zero or below is shown and sent as "0.00".
        if (decimal.compareTo(new BigDecimal(0)) == 1) {
            order_total_number_sub = decimal.toString();
        } else {
            order_total_number_sub = "0.00";
        }

        orderSettlementNumberTv.setText("\u00a5：" + order_total_number_sub);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.receiver != null && isRegistReceiver) {
            Log.e("xbs", "" + isRegistReceiver);
            isRegistReceiver = false;
            getMyActivity().unregisterReceiver(this.receiver);
        }
        if (mDialog2 != null) {
            mDialog2.dismiss();
            mDialog2 = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
