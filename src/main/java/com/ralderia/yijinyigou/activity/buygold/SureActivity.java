/*
 * Builds the order confirmation screen for one product and carries the buyer from the price
 * breakdown to payment. onCreate registers a receiver for address, coupon and invoice choices and
 * requests a list, and the id of that list's first entry drives a settlement-details request. The
 * details reply fills the fee, balance, coupon, address and invoice fields and builds one radio
 * button per spec. Every later change of spec, count, coupon, balance deduction or invoice box
 * ends in initTicket, which recomputes the payable total from the shared string fields. Buying
 * first checks the real-name state, then either opens the payment-method dialog and a pay-way
 * check before a payment web screen, or, when the total is zero, asks to confirm a full balance
 * deduction.
 */
package com.ralderia.yijinyigou.activity.buygold;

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
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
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
import com.ralderia.yijinyigou.fragment.GoldMakeAnAppointmentDetailsSelectTicketActivity2;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.FirstBootomList;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.FirstBottomListTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.OrderSettlementDetailsTask;
import com.ralderia.yijinyigou.task.SureDismoneyTask;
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

/**
 * Money values are kept mostly as decimal strings and turned into BigDecimal for each calculation,
 * so every string field below must hold a parseable number; onSuccess and onFail switch on the
 * request identifier to move the purchase flow forward.
 */
public class SureActivity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.sureorder_coupon_rv)
    RelativeLayout sureorderCouponRv;
    @BindView(R.id.sureorder_details_coupon_tv)
    TextView sureorderDetailsCouponTv;
    @BindView(R.id.sureorder_details_youhuimoney_tv)
    TextView sureorderDetailsYouhuimoneyTv;
    @BindView(R.id.sureorder_specification_iv)
    ImageView sureorderSpecificationIv;
    @BindView(R.id.sureorder_rgp)
    RadioGroup sureorderRgp;
    @BindView(R.id.sureorder_selother_iv)
    ImageView sureorderSelotherIv;
    @BindView(R.id.sureorder_selother_rgp)
    LinearLayout sureorderSelotherRgp;
    @BindView(R.id.sureorder_sub_iv)
    ImageView sureorderSubIv;
    @BindView(R.id.sureorder_num_tv)
    TextView sureorderNumTv;
    @BindView(R.id.sureorder_add_iv)
    ImageView sureorderAddIv;
    @BindView(R.id.sureorder_details_phone_number_tv)
    TextView sureorderDetailsPhoneNumberTv;
    @BindView(R.id.sureorder_details_address_tv)
    TextView sureorderDetailsAddressTv;
    @BindView(R.id.sureorder_details_address_icon_iv)
    ImageView sureorderDetailsAddressIconIv;
    @BindView(R.id.sureorder_details_phone_number_lv)
    LinearLayout sureorderDetailsPhoneNumberLv;
    @BindView(R.id.sureorder_details_name_tv)
    TextView sureorderDetailsNameTv;
    @BindView(R.id.sureorder_contain_user_informaton_rv)
    RelativeLayout sureorderContainUserInformatonRv;
    @BindView(R.id.sureorder_details_no_address_icon_iv)
    ImageView sureorderDetailsNoAddressIconIv;
    @BindView(R.id.sureorder_details_no_address_right_iv)
    ImageView sureorderDetailsNoAddressRightIv;
    @BindView(R.id.sureorder_details_no_contain_user_informaton_rv)
    RelativeLayout sureorderDetailsNoContainUserInformatonRv;
    @BindView(R.id.sureorder_user_informaton_rv)
    RelativeLayout sureorderUserInformatonRv;
    @BindView(R.id.sureorder_now_buy_tv)
    TextView sureorderNowBuyTv;
    @BindView(R.id.sureorder_invoice_ck)
    CheckBox sureorderInvoiceCk;
    @BindView(R.id.sureorder_joinac_ck)
    CheckBox sureorderJoinacCk;
    @BindView(R.id.gold_ten_g_phone_number_tv1)
    TextView goldTenGPhoneNumberTv1;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_rv3)
    LinearLayout goldConvenienceShoppingMailDetailsInvoiceTitleRv3;
    @BindView(R.id.sureorder_bottom_rv)
    RelativeLayout sureorderBottomRv;
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_iv)
    ImageView goldMakeAnAppointmentDetailsInvoiceTitleIv;
    @BindView(R.id.sureorder_wage_tv)
    TextView sureorderWageTv;
    @BindView(R.id.sureorder_shopping_price_tv)
    TextView sureorderShoppingPriceTv;
    @BindView(R.id.sureorder_shopping_gongprice_tv)
    TextView sureorderShoppingGongpriceTv;
    @BindView(R.id.order_bootom_clicklin)
    LinearLayout orderBootomClicklin;
    @BindView(R.id.scro_lin)
    LinearLayout scroLin;
    @BindView(R.id.scroview_header_tv)
    TextView scroviewHeaderTv;
    @BindView(R.id.scroview_header_lin)
    LinearLayout scroviewHeaderLin;
    @BindView(R.id.scrollview_ordersettment)
    ParallaxScrollView scrollviewOrdersettment;
    @BindView(R.id.sureorder_tishi_iv)
    ImageView sureorderTishiIv;
    @BindView(R.id.sureorder_banner_pv)
    Banner sureorderBannerPv;
    @BindView(R.id.sureorder_name_tv)
    TextView sureorderNameTv;
    @BindView(R.id.sureorder_stock)
    TextView sureorderStock;
    @BindView(R.id.sureorder_number_tv)
    TextView sureorderNumberTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.sureorder_youhuimoney_right_iv)
    ImageView sureorderYouhuimoneyRightIv;
    @BindView(R.id.sureorder_youhuimoney_tv)
    TextView sureorderYouhuimoneyTv;
    @BindView(R.id.sureorder_youhuimoney_rv)
    RelativeLayout sureorderYouhuimoneyRv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_tv)
    TextView goldConvenienceShoppingMailDetailsInvoiceTitleTv;
    @BindView(R.id.sureorder_coupon_spend_tv)
    TextView sureorderCouponSpendTv;
    @BindView(R.id.sureorder_coupon_right_iv)
    ImageView sureorderCouponRightIv;
    @BindView(R.id.sureorder_details_no_address_icon_iv1)
    ImageView sureorderDetailsNoAddressIconIv1;
    /**
     * Balance-deduction candidate worked out inside initTicket before it is capped into
     * seldismoney; it stays null until initTicket reaches its positive-total branch.
     */
    private BigDecimal dismoney_decimal;
    /**
     * Gross total from the last initTicket run: wage plus gold amount plus freight plus activity
     * fee plus invoice fee, rounded up to two places; it is null until initTicket first runs,
     * which is why the discount row click calls initTicket before reading it.
     */
    private BigDecimal decimal;
    private String ticket_money;
    /**
     * Last settlement-details payload; null until that reply arrives, and the full-deduction path
     * returns early while it is null.
     */
    private OrderSettlementDetailsResponse.DataBean data;
    /**
     * Payment request assembled when a pay method is picked; it is handed to the payment web
     * screen only after the pay-way check succeeds.
     */
    private OrderSettleMentBean makeAnAppointmentBean;
    private boolean isactivity;
    private Bitmap buttonBitmap = null;
    /**
     * Stock of the selected spec, taken as the text before the first comma of its stock string;
     * the add button stops at this value and "0" pins the count to 0.
     */
    private String max_number = "1";//最大值
    /**
     * Coupon id from the coupon broadcast; an empty string means no coupon and is sent as such in
     * the pay and deduction requests.
     */
    private String ticket_id = "";//券Id
    /**
     * Delivery address id; an empty value blocks payment with the "select an address" toast.
     */
    private String addressId = "";//收货地址Id
    private String selct_ticket_money = "0";//选择券的金额
    private String dis_money = "0";//选择优惠金额
    /**
     * Payable total as text, written only by initTicket; it is shown in the bottom bar and popup,
     * sent to the pay-way check and, when zero, switches the flow to full balance deduction.
     */
    private String order_total_number_sub = "0";
    /**
     * Weight in grams of the selected spec, used with the per-gram price and per-gram processing
     * fee.
     */
    private String orderSettleWeight = "0";
    /**
     * Processing fee for the whole order (per-unit fee times count), rounded up to two places.
     */
    private String orderSettleWage = "0";
    /**
     * Processing fee for one unit (weight times per-gram fee, rounded up); initValue multiplies
     * this rounded value by the new count.
     */
    private BigDecimal orderWage = new BigDecimal("0");
    private String jinprice = "0";
    private String activitymoney = "0";//活动费
    private String invoicemoney = "0";//发票费
    /**
     * Price of one unit (per-gram price times weight), kept unrounded; for example 400.5 × 10 =
     * 4005.0.
     */
    private BigDecimal jinprice_ecimal = new BigDecimal("0");
    /**
     * Gold amount for the whole order, unit price times count rounded up, e.g. 4005.0 × 2 =
     * 8010.00; the invoice fee is computed from this.
     */
    private String jinpricemoney = "0";//金额
    /**
     * Balance available for deduction, from the account value in the details reply; initTicket
     * never lets the applied deduction exceed it on the automatic path.
     */
    private String totaldismoney = "0";//优惠改金额
    /**
     * Balance deduction actually applied and sent with the pay or deduction request; initTicket
     * rewrites it on each run.
     */
    private String seldismoney = "0";//查看优惠券返回的数值
    private String selalldismoney = "0";//选择的优惠金额
    private String logisticfee = "0";//运费
    private String activityFee = "0";//活动费
    /**
     * Default invoice rate until the details reply supplies one; with a 500.00 gold amount the
     * invoice fee is 500.00 × 0.1 = 50.00.
     */
    private String invoiceRate = "0.1";
    /**
     * Image URLs of the current spec, shared by the banner and the full-screen viewer it opens.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Chosen invoice title text; when the invoice box is checked it must be non-empty before
     * payment can start.
     */
    private String invoiceInfo = "";
    private String shopping_order_id = "";
    private String pay_code = "";
    private String order_id = "";
    private PopupWindow popUpWindow;
    /**
     * Set when the discount screen returns, so initTicket keeps the user's chosen deduction
     * instead of auto-filling the largest allowed one; initTicket clears it when the chosen amount
     * plus coupon exceeds the total.
     */
    private boolean iseldis = false;
    private String payurl;
    /**
     * Coupon face value from the coupon broadcast; initTicket caps it at the gross total before
     * using it.
     */
    private String selalltoketmoney = "0.0";
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only when it
     * still points at this instance.
     */
    public static SureActivity sureActivity = null;
    public static SureActivity SureActivity_2 = null;
    /**
     * Single payment-method dialog reused across purchases; initPayDialog creates it once and
     * replaces its content each time.
     */
    private Dialog mDialog = null;
    private String skip_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must run before any bound view is touched, starting with the title bar on the
        // next line.
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("商品详情");
        sureActivity = this;
        // One receiver handles three actions: a chosen delivery address, a chosen coupon and a
        // chosen invoice title.
        IntentFilter filter = new IntentFilter();
        //选择地址完成返回时触发
        filter.addAction("delivery_address");
        //券
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        // From API 33 the receiver is registered as not exported; on older versions only senders
        // holding Constant.BROADCAST_PERMISSION can deliver to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
        // Starts the load: onSuccess turns the first entry of this list reply into a
        // settlement-details request, whose reply fills the whole screen.
        FirstBottomListTask bannerTask = new FirstBottomListTask(getUserToken(), RegexUtils.getRandom(), "4");
        executeTask(bannerTask);
        // Toggling the invoice box shows or hides the invoice title row and prompts "请添加" when no
        // title is set yet; initTicket then recomputes the invoice fee and total.
        sureorderInvoiceCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    goldConvenienceShoppingMailDetailsInvoiceTitleRv3.setVisibility(View.VISIBLE);
                    if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                        goldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                    }
                    //发票费用
                    invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
                } else {
                    // Clearing the fee here and again in initTicket keeps both paths consistent;
                    // initTicket is what actually refreshes the shown total.
                    invoicemoney = "0";
                    goldConvenienceShoppingMailDetailsInvoiceTitleRv3.setVisibility(View.GONE);
                }
                initTicket();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent repeats the whole load chain, so the spec buttons, fees and banner are
        // rebuilt from fresh replies.
        FirstBottomListTask bannerTask = new FirstBottomListTask(getUserToken(), RegexUtils.getRandom(), "4");
        executeTask(bannerTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.PRODUCE_EASY_GOLD_SURE://一级列表
                FirstBootomList firstBootomList = (FirstBootomList) response;
                // An empty or missing list ends the chain here, leaving the screen unfilled with
                // no details request sent.
                if (firstBootomList.getData() == null || firstBootomList.getData().size() <= 0) {
                } else {
                    //子目录列表数据
                    OrderSettlementDetailsTask orderSettlementDetailsTask = new OrderSettlementDetailsTask(getUserToken(), RegexUtils.getRandom(), "" + firstBootomList.getData().get(0).getId(), "4");
                    executeTask(orderSettlementDetailsTask);
                }
                break;
            case RequestCode.PRODUCE_EASY_GOLD_SUREDETAILS://订单详情
                if (response == null) {
                    return;
                }
                OrderSettlementDetailsResponse orderSettlementDetailsResponse = (OrderSettlementDetailsResponse) response;
                // Without a payload, initTicket still runs on the default zeros, so the total
                // shows freight-only or "0.00".
                if (orderSettlementDetailsResponse == null || orderSettlementDetailsResponse.getData() == null) {
                    initTicket();
                    return;
                }
                data = orderSettlementDetailsResponse.getData();
                if (data == null) {
                    initTicket();
                    return;
                }
                // Each fee is copied only when present, so a missing field keeps its default of
                // "0" (or 0.1 for the rate).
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
                if (data.getOrderId() != null) {
                    order_id = data.getOrderId();
                }
                if (String.valueOf(data.getAccount()) != null) {
                    // A zero balance disables the balance-deduction row; otherwise the full
                    // balance is preselected as the deduction and shown in yellow.
                    totaldismoney = String.valueOf(data.getAccount());
                    if (totaldismoney.equals("0") || data.getAccount() == 0) {
                        seldismoney = "0";
                        selalldismoney = "0";
                        sureorderYouhuimoneyRv.setEnabled(false);
                    } else {
                        seldismoney = totaldismoney;
                        sureorderYouhuimoneyTv.setText("-¥" + totaldismoney);
                        sureorderYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_yellow));
                        sureorderYouhuimoneyRv.setEnabled(true);
                    }
                }
                // The coupon label reflects only whether the reply lists any vouchers; initTicket
                // may later replace it with the applied amount.
                if (data.getVochers() != null && data.getVochers().size() > 0) {
                    sureorderCouponSpendTv.setText("可用");
                } else {
                    sureorderCouponSpendTv.setText("无可用");
                }
                sureorderCouponSpendTv.setTextColor(getResources().getColor(R.color.color_yellow));
                if (data.getInvoiceInfo() != null) {
                    // Invoice type 1 maps to a personal title and 2 to a company title; any other
                    // type leaves the previous title untouched.
                    if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                        invoiceInfo = "个人";
                    } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                        invoiceInfo = "公司";
                    }
                }
                if (data.getInvoiceInfo() == null) {
                    goldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                } else {
                    if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                        goldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("个人");
                    } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                        goldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("公司");
                    }
                }
                // With an address on file its id is stored, which is what later unlocks payment;
                // without one the "add address" block is shown instead.
                if (data.getUserAddress() != null) {
                    sureorderDetailsNameTv.setText(data.getUserAddress().getContactName());
                    sureorderDetailsPhoneNumberTv.setText(data.getUserAddress().getContactPhone());
                    sureorderDetailsAddressTv.setText(data.getUserAddress().getReceiveAddress());
                    addressId = data.getUserAddress().getId();
                    sureorderDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                    sureorderContainUserInformatonRv.setVisibility(View.VISIBLE);
                } else {
                    sureorderDetailsNoContainUserInformatonRv.setVisibility(View.VISIBLE);
                    sureorderContainUserInformatonRv.setVisibility(View.GONE);
                }
                if (data.getProductInfo() != null) {
                    List<OrderSettlementDetailsResponse.DataBean.ProductInfoBean> productInfo = data.getProductInfo();
                    // An empty spec list disables the bottom bar, the price-detail icon and the
                    // buy button and greys the buy button.
                    if (productInfo == null || productInfo.size() <= 0) {
                        showShortToast("此商品下暂无规格可选！");
                        orderBootomClicklin.setEnabled(false);
                        sureorderTishiIv.setEnabled(false);
                        sureorderNowBuyTv.setEnabled(false);
                        sureorderNowBuyTv.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                    } else {
                        orderBootomClicklin.setEnabled(true);
                        sureorderTishiIv.setEnabled(true);
                        sureorderNowBuyTv.setEnabled(true);
                        sureorderNowBuyTv.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray));
                        // The banner is only rebuilt when the first spec has images; otherwise the
                        // previous images stay.
                        if (productInfo.get(0).getPImgs() == null || productInfo.get(0).getPImgs().size() <= 0) {
                        } else {
                            //设置banner图
                            if (banner_List.size() > 0) {
                                banner_List.clear();
                            }
                            for (int i = 0; i < productInfo.get(0).getPImgs().size(); i++) {
                                banner_List.add(productInfo.get(0).getPImgs().get(i));
                            }
                            //设置banner样式
                            sureorderBannerPv.setBannerStyle(1);
                            //设置图片加载器
                            sureorderBannerPv.setImageLoader(new GlideImageLoader());
                            //设置图片集合
                            sureorderBannerPv.setImages(banner_List);
                            //设置banner动画效果
                            sureorderBannerPv.setBannerAnimation(Transformer.Default);
                            //设置自动轮播，默认为true
                            sureorderBannerPv.isAutoPlay(true);
                            //设置轮播时间
                            sureorderBannerPv.setDelayTime(3000);
                            //设置指示器位置（当banner模式中有指示器时）
                            sureorderBannerPv.setIndicatorGravity(6);
                            // Tapping a banner image opens the full-screen viewer with the whole
                            // list and the tapped position.
                            sureorderBannerPv.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    Intent intent = new Intent(SureActivity.this, BannerActivity.class);
                                    intent.putStringArrayListExtra("imageUrls", banner_List);
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            });
                            //banner设置方法全部调用完毕时最后调用
                            sureorderBannerPv.start();
                        }
                        //商品Id
                        shopping_order_id = productInfo.get(0).getId();
                        // The first spec is shown and priced by default, matching the radio button
                        // checked below.
                        sureorderNameTv.setText(productInfo.get(0).getPName());
                        sureorderWageTv.setText(productInfo.get(0).getProcessFee() + "元/克");
                        sureorderShoppingPriceTv.setText((productInfo.get(0)).getPPrice() + "元/克");
                        //设置克数价格
                        jinprice = productInfo.get(0).getPPrice();
                        //设置克数
                        orderSettleWeight = productInfo.get(0).getWeight();
                        // The stock text before the first comma becomes the add limit and the
                        // shown stock, so a stock string starting "12," gives "12".
                        max_number = productInfo.get(0).getStock().substring(0, productInfo.get(0).getStock().indexOf(","));
                        sureorderStock.setText(productInfo.get(0).getStock().substring(0, productInfo.get(0).getStock().indexOf(",")));
                        BigDecimal orderweight_ecimal = new BigDecimal(orderSettleWeight);
                        BigDecimal orderwage_ecimal = new BigDecimal(productInfo.get(0).getProcessFee());
                        // The count is read back from the count view, so whatever count it shows
                        // drives the first totals.
                        BigDecimal order_num_ecimal = new BigDecimal(sureorderNumTv.getText().toString().trim());
                        skip_url = productInfo.get(0).getPUrl();
                        //克数手续费
                        orderWage = orderweight_ecimal.multiply(orderwage_ecimal).setScale(2, BigDecimal.ROUND_UP);
                        // The whole-order wage multiplies the unrounded unit fee by the count and
                        // rounds once: weight 3, fee 1.111, count 2 gives 6.666, rounded up to
                        // 6.67.
                        orderSettleWage = orderweight_ecimal.multiply(orderwage_ecimal).multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                        //按克数价格
                        jinprice_ecimal = new BigDecimal(productInfo.get(0).getPPrice()).multiply(new BigDecimal(productInfo.get(0).getWeight()));
                        //金额
                        jinpricemoney = jinprice_ecimal.multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                        // Old spec buttons are removed first so a repeated details reply does not
                        // duplicate them.
                        sureorderRgp.removeAllViews();
                        for (int i = 0; i < productInfo.size(); i++) {
                            RadioButton radioButton = new RadioButton(SureActivity.this);
                            // Button ids equal the spec index (0, 1, 2 and so on), and only index
                            // 0 starts checked.
                            radioButton.setId(i);
                            radioButton.setText(productInfo.get(i).getWeight() + " 克");
                            radioButton.setButtonDrawable(new BitmapDrawable(buttonBitmap));
                            radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector));
                            radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg));
                            if (i == 0) {
                                radioButton.setChecked(true);
                            }
                            // -2 is the WRAP_CONTENT value; the first button gets a 10-pixel
                            // margin on both sides, later ones only on the right.
                            RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(-2, -2);
                            if (i == 0) {
                                rp.setMargins(10, 0, 10, 0);
                            } else {
                                rp.setMargins(0, 0, 10, 0);
                            }
                            final int finalI = i;
                            // Picking a spec resets the count and re-prices everything from that
                            // spec's price, weight, fee and stock, then refreshes images.
                            radioButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    max_number = productInfo.get(finalI).getStock().substring(0, productInfo.get(finalI).getStock().indexOf(","));
                                    // A stock of zero or less sets the count to 0 and disables the
                                    // count buttons and every buy control, with a toast.
                                    if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) == 0 || new BigDecimal(max_number).compareTo(new BigDecimal("0")) == -1) {
                                        sureorderNumTv.setText("0");
                                        sureorderAddIv.setEnabled(false);
                                        sureorderSubIv.setEnabled(false);
                                        initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
                                        showShortToast("此规格暂无库存！");
                                        orderBootomClicklin.setEnabled(false);
                                        sureorderTishiIv.setEnabled(false);
                                        sureorderNowBuyTv.setEnabled(false);
                                        sureorderNowBuyTv.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                                    } else {
                                        // With stock available the count always restarts at 1, so
                                        // only the add button is enabled.
                                        sureorderNumTv.setText("1");
                                        sureorderAddIv.setEnabled(true);
                                        sureorderSubIv.setEnabled(false);
                                        initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
                                        orderBootomClicklin.setEnabled(true);
                                        sureorderTishiIv.setEnabled(true);
                                        sureorderNowBuyTv.setEnabled(true);
                                        sureorderNowBuyTv.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray));
                                    }
                                    shopping_order_id = productInfo.get(finalI).getId();
                                    sureorderStock.setText(productInfo.get(finalI).getStock().substring(0, productInfo.get(finalI).getStock().indexOf(",")));
                                    skip_url = productInfo.get(finalI).getPUrl();
                                    BigDecimal orderwage_ecimal = new BigDecimal(productInfo.get(finalI).getProcessFee());
                                    // The count is read after it was just reset, so it is 0 for an
                                    // empty spec and 1 otherwise; the totals below follow.
                                    BigDecimal order_num_ecimal = new BigDecimal(sureorderNumTv.getText().toString().trim());
                                    jinprice = productInfo.get(finalI).getPPrice();
                                    orderSettleWeight = productInfo.get(finalI).getWeight();
                                    BigDecimal orderweight_ecimal = new BigDecimal(orderSettleWeight);
                                    jinprice_ecimal = new BigDecimal(productInfo.get(finalI).getPPrice()).multiply(new BigDecimal(productInfo.get(finalI).getWeight()));
                                    jinpricemoney = jinprice_ecimal.multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                    // Same rounding as in the first load: unit wage rounded up,
                                    // whole-order wage from the unrounded product times the count.
                                    orderWage = orderweight_ecimal.multiply(orderwage_ecimal).setScale(2, BigDecimal.ROUND_UP);
                                    orderSettleWage = orderweight_ecimal.multiply(orderwage_ecimal).multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                    // Recalculated before the banner work, so the total is updated
                                    // even when this spec has no images.
                                    initTicket();
                                    if (productInfo.get(finalI).getPImgs() == null || productInfo.get(finalI).getPImgs().size() <= 0) {
                                    } else {
                                        //设置banner图
                                        if (banner_List.size() > 0) {
                                            banner_List.clear();
                                        }
                                        for (int i = 0; i < productInfo.get(finalI).getPImgs().size(); i++) {
                                            banner_List.add(productInfo.get(finalI).getPImgs().get(i));
                                        }
                                        //设置banner样式
                                        sureorderBannerPv.setBannerStyle(1);
                                        //设置图片加载器
                                        sureorderBannerPv.setImageLoader(new GlideImageLoader());
                                        //设置图片集合
                                        sureorderBannerPv.setImages(banner_List);
                                        //设置banner动画效果
                                        sureorderBannerPv.setBannerAnimation(Transformer.Default);
                                        //设置自动轮播，默认为true
                                        sureorderBannerPv.isAutoPlay(true);
                                        //设置轮播时间
                                        sureorderBannerPv.setDelayTime(3000);
                                        //设置指示器位置（当banner模式中有指示器时）
                                        sureorderBannerPv.setIndicatorGravity(6);
                                        sureorderBannerPv.start();
                                        sureorderBannerPv.setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                Intent intent = new Intent(SureActivity.this, BannerActivity.class);
                                                intent.putStringArrayListExtra("imageUrls", banner_List);
                                                intent.putExtra("position", position);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                }
                            });
                            sureorderRgp.addView(radioButton, rp);
                        }
                    }
                }
                // Runs even when the product list was missing, so the total always reflects
                // whatever fee fields were set.
                initTicket();
                break;
            case RequestCode.GET_PAY_LIST://支付方式列表
                // A non-empty list re-enables the buy controls that were disabled while paying;
                // the dialog opens in either case.
                GetPayListResponse list = (GetPayListResponse) response;
                if (list != null) {
                    List<GetPayListResponse.DataBean> data = list.getData();
                    if (data == null || data.size() <= 0) {
                    } else {
                        sureorderNowBuyTv.setEnabled(true);
                        orderBootomClicklin.setEnabled(true);
                        sureorderTishiIv.setEnabled(true);
                    }
                    initPayDialog(data);
                }
                break;
            case RequestCode.CHECK_PAY_WAY://检查支付方式是否可用
                if (response == null) {
                    return;
                }
                // pay_code was stored by the pay dialog's item click, and it selects which payment
                // web screen receives the prepared request.
                if (pay_code == null || TextUtils.isEmpty(pay_code)) {
                } else {
                    if (pay_code.equals("wxH5Pay")) {
                        // That payment screen opens only if the required app is installed;
                        // otherwise a long toast asks the user to install it.
                        if (isWeixinAvilible(this)) {
                            startActivity(new Intent(SureActivity.this, WxWebviewActvity.class).putExtra("flag", "orderSettlemetSure").putExtra("data", makeAnAppointmentBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        startActivity(new Intent(SureActivity.this, AliPayWebviewActvity.class).putExtra("flag", "orderSettlemetSure").putExtra("data", makeAnAppointmentBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        // This payment screen also receives the payable total as "Money_number".
                        startActivity(new Intent(SureActivity.this, UntionWebviewActvity.class).putExtra("flag", "orderSettlemetSure").putExtra("data", makeAnAppointmentBean).putExtra("Money_number", order_total_number_sub));
                    }
                }
                break;
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY://余额全额抵扣
                if (response == null) {
                    return;
                }
                // A successful full deduction goes straight to the result screen with "SUCCESS"
                // and closes this screen.
                sureorderNowBuyTv.setEnabled(true);
                startActivity(new Intent(SureActivity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", "orderSettlemetSure"));
                finish();
                break;
            case RequestCode.GET_REAL_NAME_STATE://实名认证状态
                if (response == null) {
                    return;
                }
                // On success the address is checked first, then the payable total decides between
                // the payment-method list and a full balance deduction.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (addressId == null || TextUtils.isEmpty(addressId)) {
                        showLongToast("请选择收货地址");
                    } else {
                        // An empty total text means initTicket has not filled it yet, so nothing
                        // happens.
                        if (sureorderNumberTv.getText().toString().equals("")) {
                            return;
                        }
                        // A total above zero needs a real payment, so the pay list is requested
                        // and the buy button stays disabled until the dialog or a failure
                        // re-enables it.
                        if (new BigDecimal(sureorderNumberTv.getText().toString()).compareTo(new BigDecimal(0)) == 1) {
                            GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                            executeTask(gold_task);
                            //正在支付不可点击
                            sureorderNowBuyTv.setEnabled(false);
                        } else {
                            // A zero total means the balance and coupon cover everything, so the
                            // user is asked to confirm a full deduction instead.
                            sureorderNowBuyTv.setEnabled(true);
                            String needInvoice = "0";
                            if (sureorderInvoiceCk.isChecked()) {
                                needInvoice = "1";
                            }
                            if (this.data == null) {
                                return;
                            }
                            if (this.data.getOrderId() != null) {
                                String finalNeedInvoice = needInvoice;
                                // Confirming sends the order id, address, invoice flag, applied
                                // deduction, spec id, count and coupon id; cancelling only
                                // re-enables the buy button.
                                CommomDialog dialog2 = new CommomDialog(this, R.style.dialog, "确定使用余额全额抵扣？", new CommomDialog.OnRightBtnListener() {

                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        dialog.dismiss();
                                        SureDismoneyTask sureDismoneyTask = new SureDismoneyTask(getUserToken(), RegexUtils.getRandom(), SureActivity.this.data.getOrderId(), addressId, finalNeedInvoice, seldismoney, shopping_order_id, sureorderNumTv.getText().toString(), ticket_id);
                                        executeTask(sureDismoneyTask);
                                        sureorderNowBuyTv.setEnabled(false);
                                    }
                                }, new CommomDialog.OnLeftBtnListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        sureorderNowBuyTv.setEnabled(true);
                                    }
                                });
                                // Button labels are set after show, on the dialog that is already
                                // visible.
                                dialog2.show();
                                dialog2.setNegativeButton("取消");
                                dialog2.setPositiveButton("确定");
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
            // A failed pay-list request re-enables the buy controls so the user can try again.
            case RequestCode.GET_PAY_LIST: {//支付方式列表
                sureorderNowBuyTv.setEnabled(true);
                orderBootomClicklin.setEnabled(true);
                sureorderTishiIv.setEnabled(true);
            }
            break;
            case RequestCode.CHECK_PAY_WAY://检查支付方式是否可用
                if (response == null) {
                    return;
                }
                showLongToast(response.getMsg());
                break;
            // Any failure re-enables the buy button, and a 1002 code also opens the real-name
            // authentication screen.
            case RequestCode.GET_REAL_NAME_STATE://实名认证状态
                if (response == null) {
                    return;
                }
                sureorderNowBuyTv.setEnabled(true);
                if (response.getCode() == 1002) {
                    startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                }
                break;
            // A failed full deduction re-enables the buy controls without leaving the screen.
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY://余额全额抵扣
                sureorderNowBuyTv.setEnabled(true);
                orderBootomClicklin.setEnabled(true);
                sureorderTishiIv.setEnabled(true);
                break;
        }
    }

    /**
     * Created with the activity and registered in onCreate; each broadcast updates shared fields
     * and, for coupons, recomputes the total.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        private AddressBean addressBean;

        @Override
        public void onReceive(Context context, Intent intent) {

            //选择地址完成返回时触发
            if (intent.getAction().equals("delivery_address")) {
                // The address is applied only when the "id" extra is null or empty; the serialized
                // AddressBean in "data" supplies name, phone, address and id.
                if (intent.getStringExtra("id") == null || TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    addressBean = (AddressBean) intent.getSerializableExtra("data");
                    if (addressBean != null) {
                        sureorderDetailsNameTv.setText(addressBean.getName());
                        sureorderDetailsPhoneNumberTv.setText(addressBean.getPhone());
                        sureorderDetailsAddressTv.setText(addressBean.getAddress());
                        addressId = addressBean.getId();
                        sureorderDetailsNoContainUserInformatonRv.setVisibility(View.GONE);
                        sureorderContainUserInformatonRv.setVisibility(View.VISIBLE);
                    }
                }
            } else if (intent.getAction().equals("select_ticket_shop")) {

                // A null "id" is ignored; a non-empty id applies the coupon amount from "data",
                // while an empty id clears the coupon back to zero.
                if (intent.getStringExtra("id") != null) {
                    if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                        ticket_id = intent.getStringExtra("id");
                        sureorderCouponSpendTv.setTextColor(getResources().getColor(R.color.color_yellow));
                        sureorderCouponSpendTv.setText("-¥" + intent.getStringExtra("data"));
                        // The total is recomputed only when an amount came with the id; otherwise
                        // only the label shows the missing amount.
                        if (intent.getStringExtra("data") != null && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                            selalltoketmoney = intent.getStringExtra("data");
                            initTicket();
                        }
                    } else if (TextUtils.isEmpty(intent.getStringExtra("id"))) {
                        ticket_id = "";
                        selalltoketmoney = "0";
                        sureorderCouponSpendTv.setText("可用");
                        initTicket();
                    }
                }
            } else if (intent.getAction().equals("invoice_state")) {//选择发票

                // A missing or empty "voice" extra changes nothing; "1" sets a personal title and
                // "2" a company title.
                if (intent.getStringExtra("voice") == null || TextUtils.isEmpty(intent.getStringExtra("voice"))) {
                } else {
                    if (intent.getStringExtra("voice").equals("1")) {
                        invoiceInfo = "个人";
                        goldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("个人");
                    } else if (intent.getStringExtra("voice").equals("2")) {
                        invoiceInfo = "公司";
                        goldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("公司");
                    }
                }
            }

        }
    };


    /**
     * Scans every installed package for one exact package name and returns true on the first
     * match; a null list or no match gives false.
     */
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


    /**
     * One click handler for every clickable view; several branches call initTicket first so the
     * values they read are current.
     */
    @OnClick({R.id.title_back_iv, R.id.sureorder_contain_user_informaton_rv, R.id.sureorder_coupon_rv,
            R.id.sureorder_details_no_contain_user_informaton_rv, R.id.sureorder_sub_iv, R.id.sureorder_add_iv,
            R.id.sureorder_now_buy_tv, R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, R.id.sureorder_tishi_iv,
            R.id.order_bootom_clicklin, R.id.sureorder_youhuimoney_rv, R.id.sure_about_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.sureorder_contain_user_informaton_rv:
                startActivity(new Intent(SureActivity.this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.sureorder_coupon_rv:
                // The coupon picker opens unless the label reads "无可用", so it also opens while an
                // applied amount is shown.
                if (!getString(sureorderCouponSpendTv).equals("无可用")) {
                    startActivity(new Intent(SureActivity.this, GoldMakeAnAppointmentDetailsSelectTicketActivity2.class).putExtra("selTicketBean", data));
                }
                break;
            case R.id.sureorder_details_no_contain_user_informaton_rv:
                startActivity(new Intent(SureActivity.this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.sureorder_now_buy_tv:
                initTicket();
                // Payment proceeds when the invoice box is unchecked, or checked with a title
                // chosen; otherwise a dialog asks for an invoice title.
                if ((sureorderInvoiceCk.isChecked() && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) || !sureorderInvoiceCk.isChecked()) {
                    //可以支付
                    GetRealNameStateTask gold_task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(gold_task);
                } else {
                    initInvoiceDialog();
                }
                break;
            case R.id.sureorder_tishi_iv:
                initTicket();
                // The popup gets a snapshot of the current breakdown strings; it does not update
                // while open.
                showPopupWindow(jinpricemoney, orderSettleWage, logisticfee, activitymoney, invoicemoney, seldismoney, selct_ticket_money,
                        order_total_number_sub);
                break;
            case R.id.order_bootom_clicklin:
                initTicket();
                showPopupWindow(jinpricemoney, orderSettleWage, logisticfee, activitymoney, invoicemoney, seldismoney, selct_ticket_money,
                        order_total_number_sub);
                break;
            case R.id.gold_convenience_shopping_mail_details_invoice_title_rv3:
                startActivity(new Intent(SureActivity.this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                break;
            case R.id.sureorder_youhuimoney_rv:
                // initTicket must run first so decimal is set before its text is passed; result
                // code 112 is matched in onActivityResult.
                initTicket();
                startActivityForResult(new Intent(SureActivity.this, DiscountMoneyActivity.class)
                        .putExtra("totalDismoney", totaldismoney)
                        .putExtra("selticketmoney", selct_ticket_money)
                        .putExtra("orderwage", decimal.toString())
                        .putExtra("nowmoney", seldismoney), 112);
                break;
            case R.id.sureorder_sub_iv:
                // At a count of 1 the subtract tap only refreshes button states, so the count
                // never drops below 1 here.
                if (getString(sureorderNumTv).equals("1")) {
                    initEnableState();
                } else {
                    initValue("sub");
                }
                initTicket();
                break;
            case R.id.sureorder_add_iv:
                // At the stock limit the add tap only refreshes button states, so the count never
                // passes max_number here.
                if (getString(sureorderNumTv).equals(max_number)) {
                    initEnableState();
                } else {
                    initValue("add");
                }
                initTicket();
                break;
            case R.id.sure_about_product:
                Intent aboutServiceIntent = new Intent(SureActivity.this, ServiceAgreementActivity.class);
                aboutServiceIntent.putExtra("title", "关于产品");
                aboutServiceIntent.putExtra("url", "http://static.goldshop.example/activityPage/wzjdetails.html");
                startActivity(aboutServiceIntent);
                break;
        }
    }

    /**
     * Shows the price breakdown in a bottom popup; the activity-fee row is always hidden, and its
     * buy button repeats the address and invoice checks before the real-name request.
     */
    private void showPopupWindow(String jinm, String wage, String yun, String activity, String invoice, String dis, String coup, String total) {

        View popUpWindowView = getLayoutInflater().inflate(R.layout.ordersettlement_popupwindow2, null);
        // The popup is focusable and closes on an outside touch; each call inflates a new view and
        // replaces the stored popup.
        popUpWindow = new PopupWindow(popUpWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popUpWindow.setTouchable(true);
        popUpWindow.setOutsideTouchable(true);
        // The window is dimmed to half opacity while the popup shows; the dismiss listener below
        // restores full opacity.
        setBackgroundAlpha(0.5f);
        ImageView imageView = (ImageView) popUpWindowView.findViewById(R.id.popuwin_tishi_iv);
        TextView textView = (TextView) popUpWindowView.findViewById(R.id.popuwin_now_buy_tv);
        TextView totaltv = (TextView) popUpWindowView.findViewById(R.id.popuwin_number_tv);

        TextView jinmoney = (TextView) popUpWindowView.findViewById(R.id.popu_jinmoney);

        TextView wagetv = (TextView) popUpWindowView.findViewById(R.id.popu_wage);

        TextView yuntv = (TextView) popUpWindowView.findViewById(R.id.popu_yunprice);

        TextView activitytv = (TextView) popUpWindowView.findViewById(R.id.popu_activityprice);
        View popu_activity_view = popUpWindowView.findViewById(R.id.popu_activity_view);
        RelativeLayout popu_activity_rel = (RelativeLayout) popUpWindowView.findViewById(R.id.popu_activity_rel);

        TextView invoicetv = (TextView) popUpWindowView.findViewById(R.id.popu_invoice_money);

        TextView distv = (TextView) popUpWindowView.findViewById(R.id.popu_dismoney);

        TextView couptv = (TextView) popUpWindowView.findViewById(R.id.popu_coupmoney);
        totaltv.setText(total);

        jinmoney.setText(jinm);
        wagetv.setText(wage);
        yuntv.setText(yun);
        popu_activity_view.setVisibility(View.GONE);
        popu_activity_rel.setVisibility(View.GONE);
        activitytv.setText(activity);
        invoicetv.setText(invoice);
        // Balance deduction and coupon are shown with a leading minus; the values passed in are
        // plain amounts.
        distv.setText("-" + dis);
        couptv.setText("-" + coup);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTicket();
                if (addressId == null || TextUtils.isEmpty(addressId)) {
                    showLongToast("请选择收货地址");
                } else {
                    if ((sureorderInvoiceCk.isChecked() && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) || !sureorderInvoiceCk.isChecked()) {
                        //可以支付
                        GetRealNameStateTask gold_task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(gold_task);
                        sureorderNowBuyTv.setEnabled(false);
                    } else {
                        initInvoiceDialog();
                    }
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopupWindow();
            }
        });
        //设置PopupWindow显示的位置
        popUpWindow.showAtLocation(sureorderBottomRv, Gravity.BOTTOM, 0, 0);
        //设置popUpWindow消失监听
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup closes, by outside touch, the close icon
                // or the pay dialog.
                setBackgroundAlpha(1.0f);
            }
        });

    }

    /**
     * 关闭popUpWindow
     */
    private void closePopupWindow() {
        // Safe to call when no popup was ever shown; the pay dialog uses it to close the breakdown
        // before paying.
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
    }

    /**
     * Alpha applies to the whole activity window, from 0.0 (transparent) to 1.0 (opaque).
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //数量加减并重算金额和工费
    private void initValue(String state) {
        // The count text must be an integer; "add" from 2 gives 3 and "sub" from 3 gives 2, with
        // the bounds enforced by the caller.
        int i = Integer.parseInt(getString(sureorderNumTv));
        if (state.equals("sub")) {
            i--;
        } else if (state.equals("add")) {
            i++;
        }
        // Zero stock forces the count to 0 whatever the button pressed.
        if (max_number.equals("0")) {
            sureorderNumTv.setText("0");
        } else {
            sureorderNumTv.setText(String.valueOf(i));
        }
        // Button states are updated from the new count text before the money is recomputed.
        initEnableState();
        BigDecimal order_num_ecimal = new BigDecimal(sureorderNumTv.getText().toString().trim());
        // Gold amount is the unrounded unit price times the new count: 4005.0 × 3 = 12015.00.
        jinpricemoney = jinprice_ecimal.multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
        // Whole-order wage uses the already rounded unit wage, so 3.34 × 3 gives 10.02.
        orderSettleWage = orderWage.multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
    }

    /**
     * With a stock of 0, 1 or empty both buttons are disabled; for a stock of 5, a count of 1
     * enables only add, 5 enables only subtract, and anything between enables both.
     */
    private void initEnableState() {
        if (!TextUtils.isEmpty(max_number) && !max_number.equals("0") && !max_number.equals("1")) {
            if (getString(sureorderNumTv).equals("1")) {
                sureorderAddIv.setEnabled(true);
                sureorderSubIv.setEnabled(false);
                //设计按钮图标的方法
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
            } else if (getString(sureorderNumTv).equals(max_number)) {
                sureorderAddIv.setEnabled(false);
                sureorderSubIv.setEnabled(true);
                //设计按钮图标的方法
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add_false);
            } else {
                sureorderAddIv.setEnabled(true);
                sureorderSubIv.setEnabled(true);
                //设计按钮图标的方法
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add);
            }
        } else {
            sureorderAddIv.setEnabled(false);
            sureorderSubIv.setEnabled(false);
            //设计按钮图标的方法
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
        }

    }

    /**
     * The first image goes on the subtract button and the second on the add button.
     */
    public void initIcon(int img_frist, int img_second) {
        //给iv设置可用状态和不可用状态
        sureorderSubIv.setImageResource(img_frist);
        sureorderAddIv.setImageResource(img_second);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result (for example leaving the discount screen with no result) changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 112:
                // Marks the deduction as user-chosen so initTicket keeps it instead of applying
                // the largest allowed one.
                iseldis = true;
                // An empty "selwage" means no deduction; otherwise that amount becomes both the
                // applied and the chosen deduction.
                if (data.getStringExtra("selwage").equals("")) {
                    seldismoney = "0";
                    selalldismoney = "0";
                } else {
                    seldismoney = data.getStringExtra("selwage");
                    selalldismoney = data.getStringExtra("selwage");
                }
                sureorderYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_yellow));
                sureorderYouhuimoneyTv.setText("-¥" + seldismoney);
                // initTicket may still lower the chosen amount if it plus the coupon exceeds the
                // total.
                initTicket();
                break;
        }
    }


    /**
     * Shows a notice that an invoice title is needed; its width is getMetricseWidth() minus 180
     * and its confirm button only closes it.
     */
    public void initInvoiceDialog() {
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.show_invoice_title_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView invoice_dialog_confirm = (TextView) view.findViewById(R.id.invoice_dialog_confirm);
        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }

    /**
     * Fills the reused dialog with the pay methods; it cannot be cancelled by back or an outside
     * touch, so only the close icon or choosing a method with a URL dismisses it.
     */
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
                // Closes the price popup first so it does not stay over the payment screen.
                closePopupWindow();
                String needInvoice = "0";
                if (sureorderInvoiceCk.isChecked()) {
                    needInvoice = "1";
                }
                String isactivity = "0";

                String urlEncoded = "";
                // The product list sent with the order is fixed: one entry with packageId "0" and
                // id "1", serialized to JSON and Base64-encoded.
                ArrayList<Map> productInfo_list = new ArrayList<>();
                try {
                    Map productInfo = new HashMap();
                    productInfo.put("packageId", "0");
                    productInfo.put("id", "1");
                    productInfo_list.add(productInfo);
                    String json = JSON.toJSONString(productInfo_list);
                    urlEncoded = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A method without an interface URL does nothing and leaves the dialog open.
                if (TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                } else {
                    // The request captures the current address, invoice flag, order id, spec,
                    // coupon, deduction and count at the moment of the tap.
                    makeAnAppointmentBean = new OrderSettleMentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(), addressId, needInvoice, order_id, list.get(position).getPayCode(), shopping_order_id, ticket_id, seldismoney, isactivity, sureorderNumTv.getText().toString(), urlEncoded);
                    pay_code = list.get(position).getPayCode();
                    payurl = list.get(position).getInterfaceUrl();
                    // Only these three pay codes start the pay-way check; any other code stores
                    // the request but starts no check before the dialog closes.
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        CheckPayWayIsUseTask checkPayWayIsUseTask = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                        executeTask(checkPayWayIsUseTask);
                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {
                        CheckPayWayIsUseTask checkPayWayIsUseTask = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                        executeTask(checkPayWayIsUseTask);
                    } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                        CheckPayWayIsUseTask checkPayWayIsUseTask = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                        executeTask(checkPayWayIsUseTask);
                    }
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }

    /**
     * Recomputes the payable total from the shared fields: gross total first, then caps the coupon
     * and balance deduction and subtracts both, writing the result to the bottom bar.
     */
    private void initTicket() {
        // The activity fee counts only while the join box is checked.
        if (sureorderJoinacCk.isChecked()) {
            activitymoney = activityFee;
        } else {
            activitymoney = "0";
        }
        // Invoice fee is the gold amount times the rate, rounded up: 500.00 × 0.1 = 50.00.
        if (sureorderInvoiceCk.isChecked()) {
            invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
        } else {
            invoicemoney = "0";
        }
        BigDecimal allwage_decimal = new BigDecimal(orderSettleWage);
        BigDecimal jinallmoney_decimal = new BigDecimal(jinpricemoney);
        BigDecimal yunall_decimal = new BigDecimal(logisticfee);
        BigDecimal activityallmoney_decimal = new BigDecimal(activitymoney);
        BigDecimal invoiceallmoney_decimal = new BigDecimal(invoicemoney);
        // For example wage 20.00, gold 500.00, freight 10, activity 0 and invoice 0 give 530.00.
        decimal = allwage_decimal.add(jinallmoney_decimal).add(yunall_decimal).add(activityallmoney_decimal).add(invoiceallmoney_decimal).setScale(2, BigDecimal.ROUND_UP);
        // A zero or negative gross total shows "0.00" and skips the coupon and deduction logic
        // entirely, leaving seldismoney unchanged.
        if (decimal.compareTo(new BigDecimal(0)) == 1) {
            order_total_number_sub = decimal.toString();
        } else {
            order_total_number_sub = "0.00";
        }
        if (decimal.compareTo(new BigDecimal(0)) == 1) {
            // The coupon is capped at the gross total: 50 against 530.00 stays 50, while 600
            // becomes 530.00.
            if (new BigDecimal(selalltoketmoney).compareTo(decimal) == -1) {
                selct_ticket_money = selalltoketmoney;
            } else {
                selct_ticket_money = decimal.toString();
            }
            // With no coupon applied the label falls back to "可用" or "无可用" depending on the
            // vouchers in the details payload.
            if (new BigDecimal(selct_ticket_money).compareTo(new BigDecimal(0)) == 0) {
                if (data == null) {

                } else {
                    if (data.getVochers() != null && data.getVochers().size() > 0) {
                        sureorderCouponSpendTv.setText("可用");
                    } else {
                        sureorderCouponSpendTv.setText("无可用");
                    }
                }
            } else {
                sureorderCouponSpendTv.setText("-¥" + selct_ticket_money.toString());
            }
            BigDecimal coup_decimal = new BigDecimal(selct_ticket_money);
            if (coup_decimal.compareTo(new BigDecimal(0)) == 1) {
                // A user-chosen deduction is kept unless it plus the coupon exceeds the total;
                // then it becomes total minus coupon and the choice flag is cleared, otherwise it
                // is capped at the available balance.
                if (iseldis) {
                    if (new BigDecimal(seldismoney).add(coup_decimal).compareTo(decimal) == 1) {
                        dismoney_decimal = decimal.subtract(coup_decimal);
                        iseldis = false;
                    } else {
                        if (new BigDecimal(seldismoney).compareTo(new BigDecimal(totaldismoney)) == 1) {
                            dismoney_decimal = new BigDecimal(totaldismoney);
                        } else {
                            dismoney_decimal = new BigDecimal(seldismoney);
                        }
                    }
                } else {
                    // Automatically the deduction is the smaller of the balance and total minus
                    // coupon: balance 100 against 530.00 − 50 = 480.00 gives 100.
                    dismoney_decimal = decimal.subtract(coup_decimal);
                    if (new BigDecimal(totaldismoney).compareTo(dismoney_decimal) == 1) {
                    } else {
                        dismoney_decimal = new BigDecimal(totaldismoney);
                    }
                }
            } else {
                // With no coupon the deduction is the chosen amount, or the whole balance when
                // none was chosen.
                if (iseldis) {
                    dismoney_decimal = new BigDecimal(seldismoney);
                } else {
                    dismoney_decimal = new BigDecimal(totaldismoney);
                }
            }
            if (dismoney_decimal == null) {
            } else {
                // A positive balance caps the deduction at the gross total and shows it; a zero
                // balance shows "无可用" and applies nothing.
                if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(0)) == 1) {
                    if (dismoney_decimal.compareTo(new BigDecimal(0)) == 1) {
                        if (dismoney_decimal.compareTo(decimal) == 1) {
                            seldismoney = decimal.toString();
                        } else {
                            seldismoney = dismoney_decimal.toString();
                        }
                        sureorderYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_yellow));
                        sureorderYouhuimoneyTv.setText("-¥" + seldismoney);
                    } else {
                        sureorderYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_yellow));
                        sureorderYouhuimoneyTv.setText("-¥ 0");
                        seldismoney = "0";
                    }
                } else {
                    sureorderYouhuimoneyTv.setText("无可用");
                    seldismoney = "0";
                    sureorderYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_yellow));
                }
            }
            // Payable total is gross minus deduction minus coupon: 530.00 − 100 − 50 = 380.00.
            order_total_number_sub = decimal.subtract(new BigDecimal(seldismoney)).subtract(new BigDecimal(selct_ticket_money)).setScale(2, BigDecimal.ROUND_UP).toString();
        }
        sureorderNumberTv.setText(order_total_number_sub);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points at this instance, so a newer instance's handle is not
        // wiped.
        if (sureActivity == this) {
            sureActivity = null;
        }
        if (receiver != null) {
            // Unregisters the receiver registered in onCreate, so no broadcast reaches the
            // destroyed activity's views.
            unregisterReceiver(receiver);
        }
    }
}
