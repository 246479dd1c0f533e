/*
 * Drives a single-product checkout screen. onCreate registers a broadcast receiver and requests
 * the settlement details, and the SHOPNOWBUY branch of onSuccess fills the address, invoice,
 * coupon, balance, exchange card and price sections from that response. The user's choices come
 * back in two ways: through onActivityResult (spec and quantity 0x9a, exchange card 0xbd, balance
 * 112) or through broadcasts (address, coupon, invoice title, reload). Most of them end in
 * initTicket, which recomputes every amount from the shared string and BigDecimal fields.
 * Submitting runs a real-name check, then the address and invoice checks, then either a payment
 * method list followed by a channel check, or a full-balance confirmation. A share flow fetches
 * the user id and builds a savable poster from the banner images.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionCountActivity;
import com.ralderia.yijinyigou.activity.redemption.SelRedemptionCardActivity;
import com.ralderia.yijinyigou.adapter.DialogRedAdapter;
import com.ralderia.yijinyigou.adapter.DownLoadImgAdapter;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.OrderSettleMentBean;
import com.ralderia.yijinyigou.bean.SelLoadImgBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.fragment.DiscountMoneyActivity;
import com.ralderia.yijinyigou.fragment.GoldMakeAnAppointmentDetailsSelectTicketActivity2;
import com.ralderia.yijinyigou.fragment.SpacesItemDecorationLoadImg;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.GetUserIdResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IsYiSecondResponse;
import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.GetUserIdTask;
import com.ralderia.yijinyigou.task.IsYiSecondTask;
import com.ralderia.yijinyigou.task.OrderSettlementDetailsTask2;
import com.ralderia.yijinyigou.task.SureDismoneyTask3;
import com.ralderia.yijinyigou.utils.GlideImageLoader;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.ralderia.yijinyigou.view.SharePop2;
import com.kyleduo.switchbutton.SwitchButton;
import com.nirhart.parallaxscroll.views.ParallaxScrollView;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every money amount lives as a decimal string or BigDecimal in fields shared by the network
 * callbacks, the broadcast receiver and onActivityResult. Code that changes one of those inputs
 * must call initTicket afterwards, or the labels and the values sent on submit fall out of step.
 */
public class ShopNowBuyActivity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.newbuy_order_settlement_name_tv)
    TextView newbuyOrderSettlementNameTv;
    @BindView(R.id.newbuy_order_settlement_shopping_price_tv)
    TextView newbuyOrderSettlementShoppingPriceTv;
    @BindView(R.id.newbuy_order_settlement_now_buy_tv)
    TextView newbuyOrderSettlementNowBuyTv;
    @BindView(R.id.order_settlement_coupon_spend_tv)
    TextView orderSettlementCouponSpendTv;
    @BindView(R.id.order_settlement_coupon_rv)
    RelativeLayout orderSettlementCouponRv;
    @BindView(R.id.newbuy_order_settlement_youhuimoney_tv)
    TextView newbuyOrderSettlementYouhuimoneyTv;
    @BindView(R.id.newbuy_order_settlement_youhuimoney_rv)
    RelativeLayout newbuyOrderSettlementYouhuimoneyRv;
    @BindView(R.id.newbuy_order_settlement_number_tv)
    TextView newbuyOrderSettlementNumberTv;
    @BindView(R.id.newbuy_order_settlement_tishi_iv)
    ImageView newbuyOrderSettlementTishiIv;
    @BindView(R.id.newbuy_order_settlement_bottom_rv)
    RelativeLayout newbuyOrderSettlementBottomRv;
    @BindView(R.id.newbuy_order_settlement_youhuimoney_right_iv)
    ImageView newbuyOrderSettlementYouhuimoneyRightIv;
    @BindView(R.id.newbuy_order_settlement_details_name_tv)
    TextView newbuyOrderSettlementDetailsNameTv;
    @BindView(R.id.newbuy_order_settlement_details_phone_number_tv)
    TextView newbuyOrderSettlementDetailsPhoneNumberTv;
    @BindView(R.id.newbuy_order_settlement_details_address_tv)
    TextView newbuyOrderSettlementDetailsAddressTv;
    @BindView(R.id.newbuy_order_settlement_contain_user_informaton_rv)
    RelativeLayout newbuyOrderSettlementContainUserInformatonRv;
    @BindView(R.id.newbuy_order_settlement_details_no_address_icon_iv)
    ImageView newbuyOrderSettlementDetailsNoAddressIconIv;
    @BindView(R.id.newbuy_order_settlement_details_no_address_icon_iv1)
    ImageView newbuyOrderSettlementDetailsNoAddressIconIv1;
    @BindView(R.id.newbuy_order_settlement_details_no_address_right_iv)
    ImageView newbuyOrderSettlementDetailsNoAddressRightIv;
    @BindView(R.id.newbuy_order_settlement_details_no_contain_user_informaton_rv)
    RelativeLayout newbuyOrderSettlementDetailsNoContainUserInformatonRv;
    @BindView(R.id.newbuy_order_settlement_user_informaton_rv)
    RelativeLayout newbuyOrderSettlementUserInformatonRv;
    @BindView(R.id.order_settlement_coupon_right_iv)
    ImageView orderSettlementCouponRightIv;
    @BindView(R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_tv)
    TextView newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv;
    @BindView(R.id.newbuy_gold_make_an_appointment_details_invoice_title_iv)
    ImageView newbuyGoldMakeAnAppointmentDetailsInvoiceTitleIv;
    @BindView(R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3)
    LinearLayout newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3;
    @BindView(R.id.newbuy_order_settlement_details_fapiao_switch_button)
    SwitchButton newbuyOrderSettlementDetailsFapiaoSwitchButton;
    @BindView(R.id.newbuy_order_settlement_details_fapiao_tv)
    TextView newbuyOrderSettlementDetailsFapiaoTv;
    @BindView(R.id.newbuy_order_settlement_fapiao_rv)
    RelativeLayout newbuyOrderSettlementFapiaoRv;
    @BindView(R.id.order_settlement_details_coupon_tv)
    TextView orderSettlementDetailsCouponTv;
    @BindView(R.id.newbuy_order_settlement_details_youhuimoney_tv)
    TextView newbuyOrderSettlementDetailsYouhuimoneyTv;
    @BindView(R.id.newbuy_order_settlement_details_phone_number_lv)
    LinearLayout newbuyOrderSettlementDetailsPhoneNumberLv;
    @BindView(R.id.newbuy_order_settlement_specification_iv)
    ImageView newbuyOrderSettlementSpecificationIv;
    @BindView(R.id.newbuy_order_settlement_yuan_price_tv)
    TextView newbuy_order_settlement_yuan_price_tv;
    @BindView(R.id.newbuy_order_settlement_vip_iv)
    ImageView newbuy_order_settlement_vip_iv;
    @BindView(R.id.newbuy_order_settlement_shopping_wage_tv)
    TextView newbuy_order_settlement_shopping_wage_tv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.shop_now_buy_et)
    EditText shopNowBuyEt;
    @BindView(R.id.show_now_buy_vip_rel)
    RelativeLayout show_now_buy_vip_rel;
    @BindView(R.id.shop_now_buy_sel_type)
    TextView shopNowBuySelType;
    @BindView(R.id.newbuy_order_settlement_redemption_goldcard_use_tv)
    TextView newbuy_order_settlement_redemption_goldcard_use_tv;
    @BindView(R.id.newbuy_order_settlement_shopping_daoprice_tv)
    TextView newbuy_order_settlement_shopping_daoprice_tv;
    @BindView(R.id.newbuy_order_settlement_specification_rel)
    RelativeLayout newbuyOrderSettlementSpecificationRel;
    @BindView(R.id.scro_lin)
    LinearLayout scroLin;
    @BindView(R.id.newbuy_order_settlement_details_address_icon_iv)
    ImageView newbuyOrderSettlementDetailsAddressIconIv;
    @BindView(R.id.scrollview_ordersettment)
    ParallaxScrollView scrollviewOrdersettment;
    @BindView(R.id.newbuy_preorder_iv)
    ImageView newbuyPreorderIv;
    @BindView(R.id.newbuy_scroview_header_lin)
    LinearLayout newbuyScroviewHeaderLin;
    @BindView(R.id.newbuy_scroview_header_tv)
    TextView newbuyScroviewHeaderTv;
    @BindView(R.id.newbuy_preorder_buy_bootom_show_rel)
    RelativeLayout newbuyPreorderBuyBootomShowRel;
    @BindView(R.id.newbuy_order_bootom_clicklin)
    RelativeLayout newbuyOrderBootomClicklin;
    @BindView(R.id.newbuy_preorder_right_lin)
    LinearLayout newbuyPreorderRightLin;
    @BindView(R.id.pay_success_lv)
    RelativeLayout paySuccessLv;
    @BindView(R.id.newbuy_gold_ten_g_phone_number_tv1)
    TextView newbuyGoldTenGPhoneNumberTv1;
    @BindView(R.id.pay_success_join_activity_tv)
    TextView paySuccessJoinActivityTv;
    @BindView(R.id.newbuy_order_settlement_banner_pv)
    Banner newbuyOrderSettlementBannerPv;
    /**
     * Shows the selected spec's detail page; loadUrlWebView reapplies the settings and reloads it
     * whenever a spec URL arrives.
     */
    @BindView(R.id.newbuy_activity_buy_webview)
    WebView ShopNowBuyActivityBuyWebview;
    @BindView(R.id.alipayjoin_close)
    ImageView alipayjoinClose;
    @BindView(R.id.shop_now_buy_share)
    TextView shopNowBuyShare;
    @BindView(R.id.shopnow_buy_share_popu)
    RelativeLayout shopnow_buy_share_popu;

    /**
     * Spec list from the last details response. An empty list disables the buy controls, and a
     * non-empty one is what lets the spec dialog be opened from the various rows.
     */
    private List<OrderSettlementDetailsResponse.DataBean.ProductInfoBean> productInfo;
    /**
     * Invoice title label, either the personal or the company text, or empty when none is set.
     * With the invoice switch on, an empty value blocks submission and shows the invoice prompt
     * dialog instead.
     */
    private String invoiceInfo = "";
    private Intent intentResult;
    /**
     * Invoice charge as a decimal string, recomputed by initTicket as goods total times
     * invoiceRate, and reset to "0" whenever the invoice switch is off.
     */
    private String invoicemoney = "0";
    /**
     * True once the user has picked a balance amount on the discount screen (request 112). While
     * false, initTicket applies as much balance as fits. Each details response resets it to false.
     */
    private boolean iseldis = false;
    /**
     * Shipping fee from the server, added unchanged to allMoney in initTicket.
     */
    private String logisticfee = "0";
    /**
     * Invoice rate used as a multiplier and replaced by the server's value when present; with
     * "0.1", goods worth 200 get an invoice charge of 20.00.
     */
    private String invoiceRate = "0.1";
    private String order_id = "";
    /**
     * Balance amount actually applied to this order, after initTicket caps it by the available
     * balance and by allMoney; every submit path sends it.
     */
    private String seldismoney = "0";
    private String selalldismoney = "0";
    /**
     * Total balance the user has, taken from the response's account value; "0" disables the
     * balance row.
     */
    private String totaldismoney = "0";
    /**
     * Unit price of the chosen spec, passed to the breakdown popup as its wage line.
     */
    private String orderSettleWage = "0";
    /**
     * Id of the delivery address; while it is empty, submit opens the address list instead.
     */
    private String addressId = "";
    /**
     * Spec the user confirmed in DialogActivity. While it is null, nearly every click and the
     * invoice switch open the spec dialog instead of acting, and initTicket is not reached from
     * the details response.
     */
    private OrderSettlementDetailsResponse.DataBean.ProductInfoBean productInfoBeanResult;
    private PopupWindow popUpWindow;
    private int redPosition;
    /**
     * Image URLs of the current spec, shared by the banner, the full-screen viewer and the share
     * poster. Updates clear and refill this same list instead of replacing it.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Id of the chosen spec item, sent as the product id on every submit path.
     */
    private String shopping_order_id = "";
    /**
     * Unit price that initTicket uses when VIP pricing is off. It holds the VIP price when the
     * server marks the user as VIP, and the regular price otherwise.
     */
    private String jinpricemoney = "0";
    /**
     * Unit VIP price, used by initTicket whenever inputEtVip is true.
     */
    private String jinVipPriceMoney = "0";
    private String jinprice = "0";
    private String skip_url = "";
    private Bitmap cachedBitmap = null;
    /**
     * Payment code of the method last picked in the pay dialog; the CHECK_PAY_WAY callback reads
     * it to choose which payment web screen to open.
     */
    private String pay_code = "";
    /**
     * Order payload built when a payment method is picked, then handed to the payment web screen
     * after the channel check succeeds.
     */
    private OrderSettleMentBean makeAnAppointmentBean;
    /**
     * Payment method dialog, created once and reused; onDestroy dismisses it and clears the
     * reference.
     */
    private Dialog mDialog2 = null;
    /**
     * Final payable amount from initTicket. A non-positive result is stored as "0.00", and that
     * routes submit to the full-balance confirmation instead of the payment list.
     */
    private String order_total_number_sub = "0";
    /**
     * Makes onDestroy unregister the receiver only once.
     */
    private boolean isRegistReceiver = false;
    /**
     * Selected coupon id, empty for none. The details response clears it, and so does initTicket
     * whenever the applied coupon amount comes out as zero.
     */
    private String ticket_id = "";
    private String prodName;
    /**
     * Purchase quantity as decimal text returned by the spec dialog. It multiplies prices, weight
     * and card amounts throughout, so it must parse as a BigDecimal.
     */
    private String maxNum = "1";
    /**
     * Details payload from the last SHOPNOWBUY response, passed whole to the spec, coupon and card
     * screens.
     */
    private OrderSettlementDetailsResponse.DataBean data;
    /**
     * Order total before coupon and balance: goods plus shipping plus invoice, minus the exchange
     * card, and minus the per-weight discount when isYiSecond is true, rounded to two places.
     */
    private BigDecimal allMoney;
    /**
     * Coupon value as granted by the selected coupon, before any cap. initTicket caps it by
     * allMoney and stores the result in selct_ticket_money.
     */
    private String selalltoketmoney = "0.0";
    /**
     * Coupon amount actually applied, the smaller of selalltoketmoney and allMoney.
     */
    private String selct_ticket_money = "0";
    private BigDecimal dismoney_decimal;
    /**
     * Per-weight discount, yiSecondDis times 40, subtracted from allMoney only while isYiSecond is
     * true.
     */
    private BigDecimal yiDismoney;
    /**
     * Total weight of the order, spec weight times maxNum, or zero when the spec has no weight.
     */
    private BigDecimal yiSecondDis = new BigDecimal(0);
    boolean isYiSecond = false;
    /**
     * Last account check started by initPhoneId, kept so that a still-running one can be
     * cancelled.
     */
    private IsYiSecondTask task;
    /**
     * Order weight, spec weight times quantity rounded up to two places, passed to the exchange
     * card screen.
     */
    private String weightSelShop = "0";
    /**
     * Exchange card selection: its id, its regular-price and VIP-price amounts, and whichever
     * amount applies to the current pricing. All four reset to empty or "0" when the spec changes
     * or a details response arrives.
     */
    private String selRedemptionCardId = "";
    private String selRedemptionYuanMoney = "0";
    private String selRedemptionVipMoney = "0";
    private String selRedemptionMoney = "0";
    /**
     * True when VIP pricing applies, either because the server says the user is VIP or because the
     * account field holds at least 11 trimmed characters.
     */
    private boolean inputEtVip = false;
    /**
     * Goods total, the chosen unit price times quantity, computed by initTicket. The popup reads
     * it, so initTicket must have run before the popup is shown.
     */
    private BigDecimal jinallmoney_decimal;
    /**
     * Exchange card amount actually deducted, capped at the goods total by initTicket.
     */
    private String useSelRedemptionMoney = "0";
    private IsYiSecondResponse isYiSecondResponse;
    private Dialog downLoadImg;
    private GetUserIdResponse getUserIdResponse;
    private List<SelLoadImgBean> selBeanList;
    private String payurl;
    /**
     * Image path that share attaches for the QQ.NAME and QZone.NAME platforms; it sits under the
     * directory from getSDCardPath.
     */
    private String filePath;
    private SharePop2 sharePop;
    private String typeIdNew;
    private String productId;
    private String typeIdJin;
    /**
     * Threshold amount of the selected coupon, taken from the select_ticket_shop broadcast. With
     * cardType "7", initTicket drops the coupon when allMoney is below it.
     */
    private String maxMoneyMan;
    /**
     * Card type of the selected coupon, set only for the jinshi selection state. initTicket and
     * the 0xbd result branch on its value.
     */
    private String cardType;
    /**
     * Five-second timer that hides the pay-success overlay and triggers a reload; initTimerCancle
     * cancels it.
     */
    private CountDownTimer timer;
    /**
     * Three-second timer whose finish runs the account check when the account field is not empty.
     */
    private CountDownTimer timer2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_now_buy);
        // Binding must follow setContentView so that the @BindView fields resolve against this
        // layout.
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        titleBackTv.setText("");
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.white));
        //初始化广播
        IntentFilter filter = new IntentFilter();
        // The receiver listens for address, coupon and invoice title picks made on other screens,
        // plus the reload action. It is registered here and unregistered in onDestroy, guarded by
        // isRegistReceiver.
        filter.addAction("delivery_address");
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        filter.addAction(Constant.REFRESHBUYGOLD);
        // Only senders that hold Constant.BROADCAST_PERMISSION reach the receiver.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        isRegistReceiver = true;

        // The share image path lives under external storage when it is mounted, and under the
        // app's files directory otherwise.
        String savePath = getSDCardPath();
        filePath = savePath + "/Screen.png";

        // Writes the bundled app logo to shownowtop.png at startup; any failure is only logged.
        getAndSaveCurrentImage();
        //接收转入的值
        typeIdNew = getIntent().getStringExtra("typeId");
        // typeId and productId from the launching intent identify the product in every details
        // request, including the reloads started by the receiver.
        productId = getIntent().getStringExtra("productId");

        //初始化网络请求
        initNetWork();
        // With a spec chosen, turning the switch on shows the title row and prompts to add a title
        // when none is set, while turning it off zeroes invoicemoney. Either way the totals are
        // then recomputed. With no spec chosen, the switch opens the spec dialog and flips itself
        // back off.
        newbuyOrderSettlementDetailsFapiaoSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (productInfoBeanResult != null) {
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
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(ShopNowBuyActivity.this, DialogActivity.class).putExtra("typeProductBean", data), 0x9a);
                        newbuyOrderSettlementDetailsFapiaoSwitchButton.setChecked(false);
                    }

                }
            }
        });
        // Applies the WebView settings up front; skip_url is still empty at this point, and the
        // spec URL is loaded later from the details response or the spec result.
        loadUrlWebView(skip_url);
        // Each edit re-derives inputEtVip from the field length, where 11 or more trimmed
        // characters means VIP pricing, and then recomputes the totals. Prices therefore switch as
        // soon as the 11th character is typed or removed.
        shopNowBuyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(shopNowBuyEt.getText().toString())) {
                    if (shopNowBuyEt.getText().toString().trim().length() >= 11) {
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
        // On the IME Done action it hides the keyboard and applies the same length rule as the
        // text watcher. Any other action returns false so that default handling continues.
        shopNowBuyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if (!TextUtils.isEmpty(shopNowBuyEt.getText().toString())) {
                        if (shopNowBuyEt.getText().toString().trim().length() >= 11) {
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
     * 查询输入的账号是否可用
     */
    private void initPhoneId() {
        // Cancels a check that is still running, so that at most one account check is in flight.
        // The result is handled in onSuccess under ISYISECOND.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Sends the account text untrimmed, unlike the submit paths, which trim it.
        task = new IsYiSecondTask(getUserToken(), RegexUtils.getRandom(), shopNowBuyEt.getText().toString());
        executeTask(task);

    }

    /**
     * 初始化网络请求
     */
    private void initNetWork() {
        // Requests the settlement details for this type and product, with "9" passed as given. The
        // SHOPNOWBUY branch of onSuccess reads the reply, and the receiver repeats this same
        // request on REFRESHBUYGOLD.
        OrderSettlementDetailsTask2 orderSettlementDetailsTask2 = new OrderSettlementDetailsTask2(getUserToken(), RegexUtils.getRandom(), typeIdNew, productId, "9");
        executeTask(orderSettlementDetailsTask2);
    }

    private void initTimer2() {
        // Builds the timer without starting it, so the caller must call start(); it ticks each
        // second for three seconds.
        timer2 = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                timer2.cancel();
                if (!TextUtils.isEmpty(shopNowBuyEt.getText().toString())) {
                    initPhoneId();
                }
            }
        };
    }

    private void loadUrlWebView(String weburl) {
        // Turns on JavaScript and DOM storage, fits the page to the view width through wide
        // viewport plus overview mode, and disables all zoom before loading the given URL.
        ShopNowBuyActivityBuyWebview.getSettings().setJavaScriptEnabled(true);
        //用于设置webview放大、缩小
        ShopNowBuyActivityBuyWebview.getSettings().setSupportZoom(false);
        //设置出现缩放工具
        ShopNowBuyActivityBuyWebview.getSettings().setBuiltInZoomControls(false);
        ShopNowBuyActivityBuyWebview.getSettings().setDisplayZoomControls(false);
        //H5的缓存打开，默认是关闭的。
        ShopNowBuyActivityBuyWebview.getSettings().setDomStorageEnabled(true);
        ShopNowBuyActivityBuyWebview.requestFocus();
        ShopNowBuyActivityBuyWebview.getSettings().setUseWideViewPort(true);
        ShopNowBuyActivityBuyWebview.getSettings().setLoadWithOverviewMode(true);
        ShopNowBuyActivityBuyWebview.loadUrl(weburl);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Dispatches each finished request by its code. Several branches enable or disable the buy
        // controls, so the buttons' enabled state depends on which responses have arrived.
        switch (identifiter) {
            // Settlement details: the previous coupon, card and balance selections are reset, and
            // every section is filled from the response.
            case RequestCode.SHOPNOWBUY:
                if (response != null) {
                    OrderSettlementDetailsResponse orderSettlementDetailsResponse = (OrderSettlementDetailsResponse) response;
                    if (orderSettlementDetailsResponse != null && orderSettlementDetailsResponse.getData() != null) {
                        data = orderSettlementDetailsResponse.getData();
                        if (data != null) {
                            // A fresh response returns the balance to automatic mode, in which
                            // initTicket applies as much balance as fits.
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
                            if (data.getTypeName() != null) {
                                titleBackTv.setText(data.getTypeName());
                            } else {
                                titleBackTv.setText("");
                            }
                            // Server-side VIP status hides the account entry row and forces VIP
                            // pricing. Otherwise VIP pricing depends on the account field length,
                            // the same rule the text watcher applies.
                            if (data.getIsVip() == 1) {
                                show_now_buy_vip_rel.setVisibility(View.GONE);
                                inputEtVip = true;
                            } else {
                                show_now_buy_vip_rel.setVisibility(View.VISIBLE);
                                if (shopNowBuyEt.getText().toString().trim().length() >= 11) {
                                    inputEtVip = true;
                                } else {
                                    inputEtVip = false;
                                }

                            }
                            // The balance row is enabled only for a non-zero account. A zero
                            // balance also clears any balance selection.
                            if (String.valueOf(data.getAccount()) != null) {
                                totaldismoney = String.valueOf(data.getAccount());
                                if (totaldismoney.equals("0") || data.getAccount() == 0) {
                                    seldismoney = "0";
                                    selalldismoney = "0";
                                    newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                                    newbuyOrderSettlementYouhuimoneyTv.setText("无可用");
                                    newbuyOrderSettlementYouhuimoneyRv.setEnabled(false);
                                } else {
                                    newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                                    newbuyOrderSettlementYouhuimoneyTv.setText("可用");
                                    newbuyOrderSettlementYouhuimoneyRv.setEnabled(true);
                                }
                            } else {
                                newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                                newbuyOrderSettlementYouhuimoneyTv.setText("无可用");
                                newbuyOrderSettlementYouhuimoneyRv.setEnabled(false);
                            }
                            // Any coupon chosen earlier is dropped on each response; only the
                            // label differs, according to whether the server reports usable
                            // coupons.
                            if (data.getHaveUsable() == 1) {
                                orderSettlementCouponSpendTv.setText("可用");
                                ticket_id = "";
                                selalltoketmoney = "0";
                                orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                            } else {
                                ticket_id = "";
                                selalltoketmoney = "0";
                                orderSettlementCouponSpendTv.setText("无可用");
                                orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                            }

                            // The exchange card selection is reset in the same way; the label
                            // reads usable only when the response carries at least one card.
                            if (data.getExchangeCard() != null && data.getExchangeCard().size() > 0) {
                                //判断金牌可用兑换卡是否置灰
                                newbuy_order_settlement_redemption_goldcard_use_tv.setText("可用");
                                selRedemptionCardId = "";
                                selRedemptionMoney = "0";
                                selRedemptionYuanMoney = "0";
                                selRedemptionVipMoney = "0";
                                newbuy_order_settlement_redemption_goldcard_use_tv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                            } else {
                                selRedemptionCardId = "";
                                selRedemptionMoney = "0";
                                selRedemptionYuanMoney = "0";
                                selRedemptionVipMoney = "0";
                                newbuy_order_settlement_redemption_goldcard_use_tv.setText("无可用");
                                newbuy_order_settlement_redemption_goldcard_use_tv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                            }

                            // Invoice type 1 maps to the personal title and 2 to the company
                            // title. A null invoice info empties invoiceInfo, while any other type
                            // value leaves both invoiceInfo and the label as they were.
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
                                newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                            } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("个人");
                            } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("公司");
                            }
                            // A saved address fills the address block and sets addressId. Without
                            // one, addressId is emptied and the add-address block is shown, which
                            // makes submit ask for an address.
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
                            // The buttons are enabled only when the product has at least one spec;
                            // an empty list shows a toast and disables them.
                            if (data.getProductInfo() != null) {
                                productInfo = data.getProductInfo();
                                if (productInfo != null && productInfo.size() > 0) {
                                    //判断是否有商品，有的话就按钮可点击
                                    newbuyOrderBootomClicklin.setEnabled(true);
                                    newbuyOrderSettlementTishiIv.setEnabled(true);
                                    newbuyOrderSettlementNowBuyTv.setEnabled(true);
                                    // On a reload with a spec already chosen, prices, weight and
                                    // banner are refreshed from that kept spec object and the
                                    // current quantity, and the totals are recomputed. The
                                    // server's copy of the spec is not consulted.
                                    if (productInfoBeanResult != null) {   //当对象不为空时刷新数据
                                        shopping_order_id = productInfoBeanResult.getId();
                                        skip_url = productInfoBeanResult.getPUrl();
                                        jinprice = productInfoBeanResult.getPPrice();
                                        orderSettleWage = productInfoBeanResult.getPPrice();
                                        jinVipPriceMoney = productInfoBeanResult.getVipPrice();
                                        if (data.getIsVip() == 1) {
                                            jinpricemoney = productInfoBeanResult.getVipPrice();
                                        } else {
                                            jinpricemoney = productInfoBeanResult.getPPrice();
                                        }
                                        // Example: weight "2.5" with maxNum "2" gives yiSecondDis
                                        // 5.0.
                                        yiSecondDis = productInfoBeanResult.getWeight() != null ? new BigDecimal(productInfoBeanResult.getWeight()).multiply(new BigDecimal(maxNum)) : new BigDecimal(0);
                                        if (productInfoBeanResult.getLongName() != null) {
                                            newbuyOrderSettlementNameTv.setText(productInfoBeanResult.getLongName());
                                        }
                                        // The process fee appears in brackets only when it is
                                        // strictly positive; getProcessFee must parse as a
                                        // decimal.
                                        if (new BigDecimal(productInfoBeanResult.getProcessFee()).compareTo(new BigDecimal(0)) == 1) {
                                            newbuy_order_settlement_shopping_wage_tv.setText("（含工费¥" + productInfoBeanResult.getProcessFee() + ")");
                                        } else {
                                            newbuy_order_settlement_shopping_wage_tv.setText("");
                                        }
                                        if (productInfoBeanResult.getWeight() != null) {
                                            // setScale(2, 0) uses rounding mode 0, which is
                                            // BigDecimal's ROUND_UP (away from zero). Weight
                                            // "3.333" times quantity "3" is 9.999, stored as
                                            // 10.00.
                                            weightSelShop = new BigDecimal(productInfoBeanResult.getWeight()).multiply(new BigDecimal(maxNum)).setScale(2, 0).toString();
                                            // The label shows price minus weight times 80, floored
                                            // at "0". Price 500 and weight 5 show 100; price 300
                                            // and weight 5 show 0.
                                            BigDecimal multiply = new BigDecimal(productInfoBeanResult.getWeight()).multiply(new BigDecimal(80));
                                            BigDecimal subtract = new BigDecimal(productInfoBeanResult.getPPrice()).subtract(multiply);
                                            if (subtract.compareTo(new BigDecimal(0)) == 1) {
                                                newbuy_order_settlement_shopping_daoprice_tv.setText(subtract.toString());
                                            } else {
                                                newbuy_order_settlement_shopping_daoprice_tv.setText("0");
                                            }
                                        }
                                        // The main price line shows the VIP price, and the regular
                                        // price goes on the original-price line.
                                        newbuyOrderSettlementShoppingPriceTv.setText(productInfoBeanResult.getVipPrice() + "元");
                                        newbuy_order_settlement_vip_iv.setVisibility(View.VISIBLE);
                                        newbuy_order_settlement_yuan_price_tv.setVisibility(View.VISIBLE);
                                        newbuy_order_settlement_yuan_price_tv.setText("原价¥" + productInfoBeanResult.getPPrice());
                                        shopNowBuySelType.setText("已选中" + productInfoBeanResult.getPName() + ",约" + productInfoBeanResult.getWeight() + "克");
                                        initTicket();
                                        // The banner is rebuilt only when the spec has images;
                                        // otherwise the previous images stay in place.
                                        if (productInfoBeanResult.getPImgs() != null && productInfoBeanResult.getPImgs().size() > 0) {
                                            if (banner_List.size() > 0) {
                                                banner_List.clear();
                                            }
                                            for (int i = 0; i < productInfoBeanResult.getPImgs().size(); i++) {
                                                banner_List.add(productInfoBeanResult.getPImgs().get(i));
                                            }
                                            //设置图片集合
                                            newbuyOrderSettlementBannerPv.setBannerStyle(1);
                                            newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                                            newbuyOrderSettlementBannerPv.setImages(banner_List);
                                            newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                            newbuyOrderSettlementBannerPv.isAutoPlay(true);
                                            newbuyOrderSettlementBannerPv.setDelayTime(3000);
                                            newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                                            newbuyOrderSettlementBannerPv.start();
                                            // Tapping a banner opens the full-screen viewer at
                                            // that index, with the whole URL list.
                                            newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    Intent intent = new Intent(ShopNowBuyActivity.this, BannerActivity.class);
                                                    intent.putStringArrayListExtra("imageUrls", banner_List);
                                                    intent.putExtra("position", position);
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                    } else {
                                        // No spec chosen yet: the first spec is shown as a preview
                                        // (banner, name, prices, web page) and its prices fill the
                                        // price fields. productInfoBeanResult stays null, so
                                        // actions still open the spec dialog, and initTicket is
                                        // not run on this path.
                                        if (productInfo.get(0).getPImgs() != null && productInfo.get(0).getPImgs().size() > 0) {
                                            if (banner_List.size() > 0) {
                                                banner_List.clear();
                                            }
                                            for (int i = 0; i < productInfo.get(0).getPImgs().size(); i++) {
                                                banner_List.add(productInfo.get(0).getPImgs().get(i));
                                            }
                                            //设置图片集合
                                            newbuyOrderSettlementBannerPv.setBannerStyle(1);
                                            newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                                            newbuyOrderSettlementBannerPv.setImages(banner_List);
                                            newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                            newbuyOrderSettlementBannerPv.isAutoPlay(true);
                                            newbuyOrderSettlementBannerPv.setDelayTime(3000);
                                            newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                                            newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    Intent intent = new Intent(ShopNowBuyActivity.this, BannerActivity.class);
                                                    intent.putStringArrayListExtra("imageUrls", banner_List);
                                                    intent.putExtra("position", position);
                                                    startActivity(intent);
                                                }
                                            });
                                            newbuyOrderSettlementBannerPv.start();
                                        }
                                        shopping_order_id = productInfo.get(0).getId();
                                        if (productInfo.get(0).getLongName() != null) {
                                            newbuyOrderSettlementNameTv.setText(productInfo.get(0).getLongName());
                                        }
                                        if (new BigDecimal(productInfo.get(0).getProcessFee()).compareTo(new BigDecimal(0)) == 1) {
                                            newbuy_order_settlement_shopping_wage_tv.setText("（含工费¥" + productInfo.get(0).getProcessFee() + ")");
                                        } else {
                                            newbuy_order_settlement_shopping_wage_tv.setText("");
                                        }
                                        if (productInfo.get(0).getWeight() != null) {
                                            weightSelShop = new BigDecimal(productInfo.get(0).getWeight()).multiply(new BigDecimal(maxNum)).setScale(2, 0).toString();
                                            BigDecimal multiply = new BigDecimal(productInfo.get(0).getWeight()).multiply(new BigDecimal(80));
                                            BigDecimal subtract = new BigDecimal(productInfo.get(0).getPPrice()).subtract(multiply);
                                            if (subtract.compareTo(new BigDecimal(0)) == 1) {
                                                newbuy_order_settlement_shopping_daoprice_tv.setText(subtract.toString());
                                            } else {
                                                newbuy_order_settlement_shopping_daoprice_tv.setText("0");
                                            }
                                        }
                                        newbuyOrderSettlementShoppingPriceTv.setText(productInfo.get(0).getVipPrice() + "元");
                                        newbuy_order_settlement_vip_iv.setVisibility(View.VISIBLE);
                                        newbuy_order_settlement_yuan_price_tv.setVisibility(View.VISIBLE);
                                        newbuy_order_settlement_yuan_price_tv.setText("原价¥" + productInfo.get(0).getPPrice());
                                        jinprice = productInfo.get(0).getPPrice();
                                        skip_url = productInfo.get(0).getPUrl();
                                        loadUrlWebView(productInfo.get(0).getPUrl());
                                        jinVipPriceMoney = productInfo.get(0).getVipPrice();
                                        if (data.getIsVip() == 1) {
                                            jinpricemoney = productInfo.get(0).getVipPrice();
                                        } else {
                                            jinpricemoney = productInfo.get(0).getPPrice();
                                        }
                                    }
                                } else {
                                    //判断是否有商品，没有的话就按钮不可点击
                                    showShortToast("此商品下暂无规格可选！");
                                    newbuyOrderBootomClicklin.setEnabled(false);
                                    newbuyOrderSettlementTishiIv.setEnabled(false);
                                    newbuyOrderSettlementNowBuyTv.setEnabled(false);
                                }
                            }

                        }
                    }
                }
                break;
            // Payment methods arrived. The progress dialog from the buy tap is closed, the buttons
            // are re-enabled when at least one method exists, and the method dialog is shown with
            // the list as received.
            case RequestCode.GET_PAY_LIST:
                hideProgressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        //判断支付方式集合，有的话就按钮可点击
                        if (data != null && data.size() > 0) {
                            newbuyOrderBootomClicklin.setEnabled(true);
                            newbuyOrderSettlementTishiIv.setEnabled(true);
                            newbuyOrderSettlementNowBuyTv.setEnabled(true);
                        }
                        //显示支付方式
                        initPayDialog(data);
                    }
                }
                break;

            //实名状态校验通过后继续下单
            case RequestCode.GET_REAL_NAME_STATE:
                // Only the success code continues. An address must exist, and with the invoice
                // switch on an invoice title must be set.
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (addressId != null && !TextUtils.isEmpty(addressId)) {
                        // This reads as (switch on and title set) or switch off, because && binds
                        // tighter than ||.
                        if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked() && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo) || (!newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked())) {
                            // A positive payable asks for payment methods with argument "3". A
                            // payable of "0.00" means the discounts and balance cover everything,
                            // so a confirmation dialog submits SureDismoneyTask3 directly.
                            if (new BigDecimal(order_total_number_sub).compareTo(new BigDecimal(0)) == 1) {
                                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                                executeTask(gold_task);
                            } else {
                                CommomDialog dialog2 = new CommomDialog(this, R.style.dialog, "确定使用余额全额抵扣？", new CommomDialog.OnRightBtnListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        dialog.dismiss();
                                        String needInvoice = "0";
                                        if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {
                                            needInvoice = "1";
                                        }
                                        // Submits the order with the applied balance, chosen spec,
                                        // quantity, coupon, trimmed account and exchange card;
                                        // needInvoice is "1" only while the switch is on.
                                        SureDismoneyTask3 sureDismoneyTask = new SureDismoneyTask3(getUserToken(), RegexUtils.getRandom(), order_id,
                                                addressId, needInvoice, seldismoney, shopping_order_id, maxNum, ticket_id,
                                                shopNowBuyEt.getText().toString().trim(), selRedemptionCardId);
                                        executeTask(sureDismoneyTask);
                                        // The buy button stays disabled until the submit fails,
                                        // when onFail re-enables it.
                                        newbuyOrderSettlementNowBuyTv.setEnabled(false);
                                    }
                                }, new CommomDialog.OnLeftBtnListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        newbuyOrderSettlementNowBuyTv.setEnabled(true);
                                    }
                                });
                                dialog2.show();
                                dialog2.setNegativeButton("取消");
                                dialog2.setPositiveButton("确定");
                            }
                            // Disabled on both paths so that a second tap cannot start another
                            // submit. A GET_PAY_LIST response or the dialog's cancel button
                            // re-enables it.
                            newbuyOrderSettlementNowBuyTv.setEnabled(false);
                        } else {
                            // Invoice switch on but no title: only a prompt dialog is shown.
                            initInvoiceDialog();
                        }
                    } else {
                        // No address: a toast, then the address list opens in order mode. The
                        // picked address comes back through the delivery_address broadcast.
                        Toast.makeText(ShopNowBuyActivity.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                    }
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                // The channel check passed. pay_code, set when the method was picked, selects the
                // payment web screen, and each screen receives makeAnAppointmentBean. The wxH5Pay
                // path first checks that the required app package is installed, and
                // huiFuPay_response also receives the payable amount.
                if (response != null && pay_code != null && !TextUtils.isEmpty(pay_code)) {
                    if (pay_code.equals("wxH5Pay")) {
                        if (isWeixinAvilible(ShopNowBuyActivity.this)) {
                            startActivity(new Intent(this, WxWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        startActivity(new Intent(this, AliPayWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        startActivity(new Intent(this, UntionWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean).putExtra("Money_number", order_total_number_sub));
                    }
                }
                break;
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY:
                // Full-balance submit succeeded: the breakdown popup closes and the result screen
                // opens with SUCCESS.
                closePopupWindow();
                startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class)
                        .putExtra("data", "SUCCESS").putExtra("flag", "orderSettlemet"));
                break;
            case RequestCode.GETUSERID:
                // User id for the share poster arrived. The poster uses it for the QR image and
                // shows the current unit price, the product name and the banner images.
                getUserIdResponse = (GetUserIdResponse) response;
                showDownLoadImgDialog(jinpricemoney, newbuyOrderSettlementNameTv.getText().toString(), banner_List);
                break;
            case RequestCode.ISYISECOND:
                // Account check result. The bottom bar is re-enabled; a valid account gets a
                // toast, and an invalid one clears the field, which through the text watcher turns
                // off VIP pricing and recomputes the totals.
                newbuyOrderSettlementBottomRv.setEnabled(true);
                isYiSecondResponse = (IsYiSecondResponse) response;
                if (isYiSecondResponse != null) {
                    if (isYiSecondResponse.isData()) {
                        Toast.makeText(ShopNowBuyActivity.this, "此易小二优惠账号可用", Toast.LENGTH_SHORT).show();
                    } else {
                        shopNowBuyEt.setText("");
                        Toast.makeText(ShopNowBuyActivity.this, "请输入正确的易小二优惠账号", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        // Failures restore the controls that each request had disabled, so the user can try again.
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                hideProgressDialog();
                newbuyOrderSettlementNowBuyTv.setEnabled(true);
                //支付方式失败也要确定按钮可点击
                newbuyOrderBootomClicklin.setEnabled(true);
                newbuyOrderSettlementTishiIv.setEnabled(true);
                break;
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY:
                newbuyOrderSettlementNowBuyTv.setEnabled(true);
                //提交失败也要确定按钮可点击
                newbuyOrderBootomClicklin.setEnabled(true);
                newbuyOrderSettlementTishiIv.setEnabled(true);
                break;
            case RequestCode.CHECK_PAY_WAY:
                // Shows the server's message for a failed channel check.
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                // Closes the progress dialog opened by the buy tap. Code 1002 opens real-name
                // authentication; any other failure just stops the flow.
                hideProgressDialog();
                if (response != null && response.getCode() == 1002) {
                    startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                }
                break;
        }
    }

    private void initTimer() {
        // Starts a five-second timer. When it finishes, the pay-success overlay is hidden and
        // REFRESHBUYGOLD is broadcast, which this activity's own receiver answers by reloading the
        // details.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                paySuccessLv.setVisibility(View.GONE);
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
            }
        }.start();
    }

    @OnClick({2131233518, 2131234089, 2131233611, 2131233526, 2131234034, 2131233669, 2131233492, 2131230856,
            2131233668, 2131233514, 2131233527, 2131233496, 2131234444, 2131233512, 2131233531, 2131233499, 2131233508})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // Buy recomputes the totals, shows progress and checks real-name status first. The
            // rest of the submit flow continues in the GET_REAL_NAME_STATE callbacks.
            case R.id.newbuy_order_settlement_now_buy_tv:
                //去提交订单前主要做的事
                if (productInfoBeanResult != null) {
                    initTicket();
                    showProgressDialog();
                    GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(task);
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(this, DialogActivity.class).putExtra("typeProductBean", data), 0x9a);
                    }
                }
                break;
            // The coupon picker opens only when the label does not read the none-usable text. It
            // receives allMoney from the last initTicket run, and the pick comes back through the
            // select_ticket_shop broadcast rather than onActivityResult.
            case R.id.order_settlement_coupon_rv:
                if (productInfoBeanResult != null) {
                    if (!getString(orderSettlementCouponSpendTv).equals("无可用")) {
                        startActivity(new Intent(this, GoldMakeAnAppointmentDetailsSelectTicketActivity2.class).putExtra("selRedemptionCardId",
                                selRedemptionCardId).putExtra("selTicketBean", data).putExtra("ticketType", typeIdNew)
                                .putExtra("selState", "jinshi").putExtra("allMoney", allMoney.toString()));
                    }
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(this, DialogActivity.class).putExtra("typeProductBean", data), 0x9a);
                    }
                }
                break;

            // The balance picker gets the total balance, the applied coupon, the order total
            // before coupon and the current balance; its pick returns under request 112.
            case R.id.newbuy_order_settlement_youhuimoney_rv:
                if (productInfoBeanResult != null) {
                    startActivityForResult(new Intent(this, DiscountMoneyActivity.class).putExtra("totalDismoney", totaldismoney).putExtra("selticketmoney", selct_ticket_money).putExtra("orderwage", allMoney.toString()).putExtra("nowmoney", seldismoney), 112);
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(this, DialogActivity.class).putExtra("typeProductBean", data), 0x9a);
                    }
                }
                break;
            // The bottom bar and the hint icon both recompute the totals and then show the
            // breakdown popup, with the activity line fixed at "0".
            case R.id.newbuy_order_bootom_clicklin:
                if (productInfoBeanResult != null) {
                    initTicket();
                    showPopupWindow(useSelRedemptionMoney, jinallmoney_decimal.toString(), orderSettleWage, logisticfee, "0", invoicemoney, seldismoney, selct_ticket_money, order_total_number_sub, isYiSecond, yiDismoney.toString());
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(this, DialogActivity.class).putExtra("typeProductBean", data), 0x9a);
                    }
                }
                break;

            case R.id.newbuy_order_settlement_tishi_iv:
                if (productInfoBeanResult != null) {
                    initTicket();
                    showPopupWindow(useSelRedemptionMoney, jinallmoney_decimal.toString(), orderSettleWage, logisticfee, "0", invoicemoney, seldismoney, selct_ticket_money, order_total_number_sub, isYiSecond, yiDismoney.toString());
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(this, DialogActivity.class).putExtra("typeProductBean", data), 0x9a);
                    }
                }
                break;
            // Both address blocks open the same list in order mode.
            case R.id.newbuy_order_settlement_contain_user_informaton_rv:
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            // Opens the invoice title screen; the chosen title returns through the invoice_state
            // broadcast.
            case R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3:
                if (productInfoBeanResult != null) {
                    startActivity(new Intent(this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(this, DialogActivity.class).putExtra("typeProductBean", data), 0x9a);
                    }
                }
                break;
            case R.id.newbuy_order_settlement_details_no_contain_user_informaton_rv:
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            // The exchange card picker receives the VIP flag as "true" or "false" text, the
            // current card, the order weight and the details; its result comes back under 0xbd.
            case R.id.newbuy_order_settlement_redemption_goldcard_rv:
                if (productInfoBeanResult != null) {
                    if (!getString(newbuy_order_settlement_redemption_goldcard_use_tv).equals("无可用")) {
                        startActivityForResult(new Intent(this, SelRedemptionCardActivity.class).putExtra("isVip", inputEtVip + "").putExtra("selRedemptionCardId", selRedemptionCardId).putExtra("selProdWeight", weightSelShop).putExtra("typeProductBean", data), 0xbd);
                    }
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(this, DialogActivity.class).putExtra("typeProductBean", data), 0x9a);
                    }
                }
                break;
            // Reopens the spec dialog with the current spec and quantity; the result comes back
            // under 0x9a.
            case R.id.newbuy_order_settlement_specification_rel:
                if (productInfoBeanResult != null) {
                    startActivityForResult(new Intent(this, DialogActivity.class).putExtra("typeProductBean", data).putExtra("selProdBean", productInfoBeanResult).putExtra("maxNum", maxNum), 0x9a);
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(this, DialogActivity.class).putExtra("typeProductBean", data), 0x9a);
                    }
                }
                break;
            // Closing the pay-success overlay reloads the details at once and cancels the pending
            // auto-close timer, so that the timer does not send a second reload.
            case R.id.alipayjoin_close:
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                paySuccessLv.setVisibility(View.GONE);
                initTimerCancle();
                break;
            case R.id.shopnowbuy_redemption_but:
                //跳转金条兑换链接
                startActivity(new Intent(ShopNowBuyActivity.this, RedemptionCountActivity.class).putExtra("productId", productId));
                break;
            // Joining from the pay-success overlay only sends the reload broadcast.
            case R.id.pay_success_join_activity_tv:
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                break;
            // Share first fetches the user id; the poster dialog opens from the GETUSERID
            // callback.
            case R.id.shop_now_buy_share:
                GetUserIdTask getUserIdTask = new GetUserIdTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getUserIdTask);
                break;
        }
    }


    public void initInvoiceDialog() {
        // Builds a new prompt dialog on each call, as wide as getMetricseWidth minus 180 px; its
        // confirm button only dismisses it.
        final Dialog mDialog = new Dialog(ShopNowBuyActivity.this, R.style.mask_dialog);
        //填充对话框的布局
        final View view = LayoutInflater.from(ShopNowBuyActivity.this).inflate(R.layout.show_invoice_title_layout, null);
        //将布局设置给Dialog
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

    public void initPayDialog(List<GetPayListResponse.DataBean> list) {
        // One dialog is reused, but new content is inflated on each call. Back and outside touches
        // cannot cancel it, so only the close icon or a method pick dismisses it.
        if (mDialog2 == null) {
            mDialog2 = new Dialog(this, R.style.mask_dialog);
        }
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        //填充对话框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        //将布局设置给Dialog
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
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a method closes the breakdown popup and then builds the order payload.
                closePopupWindow();
                String needInvoice = "0";
                if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {
                    needInvoice = "1";
                }
                String isactivity = "0";
                String urlEncoded = "";
                // The list serializes to a one-element JSON array holding packageId "0" and id
                // "1". That JSON is Base64-encoded with DEFAULT flags, which end the output with a
                // line break, and sent as the encoded product field. If encoding fails, the field
                // stays empty.
                ArrayList<Map> productInfo_list = new ArrayList<>();
                try {
                    Map productInfo = new HashMap<>();
                    productInfo.put("packageId", "0");
                    productInfo.put("id", "1");
                    productInfo_list.add(productInfo);
                    String json = JSON.toJSONString(productInfo_list);
                    urlEncoded = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A method without an interface URL does nothing, and the dialog stays open.
                if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                    makeAnAppointmentBean = new OrderSettleMentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(),
                            addressId, needInvoice, order_id, list.get(position).getPayCode(), shopping_order_id, ticket_id,
                            seldismoney, isactivity, maxNum, urlEncoded, shopNowBuyEt.getText().toString().trim(), selRedemptionCardId);
                    // pay_code and payurl are remembered because the channel check result arrives
                    // later and needs them.
                    pay_code = list.get(position).getPayCode();
                    payurl = list.get(position).getInterfaceUrl();
                    // The three known codes each run the same channel check with the payable
                    // amount. Any other code builds the payload and closes the dialog without a
                    // check, so the flow stops there.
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
     * Shows the breakdown popup with each value written exactly as passed in. Deductions get a
     * leading minus, and the per-weight line appears only when isYiSecond2 is true.
     */
    private void showPopupWindow(String redemptionMoney, String jinm, String wage, String yun, String activity, String invoice, String dis, String coup, String total, boolean isYiSecond2, String yiDismoney2) {
        //设置contentView
        View popUpWindowView = getLayoutInflater().inflate(R.layout.ordersettlement_popupwindow4, null);
        // The popup is focusable, so back or a tap outside dismisses it.
        popUpWindow = new PopupWindow(popUpWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popUpWindow.setTouchable(true);
        popUpWindow.setOutsideTouchable(true);
        // The window is dimmed while the popup shows; the dismiss listener below restores it.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
        ImageView imageView = popUpWindowView.findViewById(R.id.popuwin_tishi_iv);
        TextView textView = popUpWindowView.findViewById(R.id.popuwin_now_buy_tv);
        TextView totaltv = popUpWindowView.findViewById(R.id.popuwin_number_tv);
        TextView jinmoney = popUpWindowView.findViewById(R.id.popu_jinmoney);
        TextView wagetv = popUpWindowView.findViewById(R.id.popu_wage);
        TextView yuntv = popUpWindowView.findViewById(R.id.popu_yunprice);
        TextView activitytv = popUpWindowView.findViewById(R.id.popu_activityprice);
        TextView invoicetv = popUpWindowView.findViewById(R.id.popu_invoice_money);
        TextView distv = popUpWindowView.findViewById(R.id.popu_dismoney);
        TextView couptv = popUpWindowView.findViewById(R.id.popu_coupmoney);
        LinearLayout popu_lin_bottom = popUpWindowView.findViewById(R.id.popu_lin_bottom);
        ImageView dialog_popu_iv = popUpWindowView.findViewById(R.id.dialog_popu_iv);
        RelativeLayout popu_yisecondmoney_rel = popUpWindowView.findViewById(R.id.popu_yisecondmoney_rel);
        TextView popu_yisecondmoney = popUpWindowView.findViewById(R.id.popu_yisecondmoney);
        TextView popu_redemption_money = popUpWindowView.findViewById(R.id.popu_redemption_money);
        if (isYiSecond2) {
            popu_yisecondmoney_rel.setVisibility(View.VISIBLE);
            popu_yisecondmoney.setText(yiDismoney2);
        } else {
            popu_yisecondmoney_rel.setVisibility(View.GONE);
        }
        totaltv.setText("¥：" + total);
        jinmoney.setText(jinm);
        wagetv.setText(wage);
        yuntv.setText(yun);
        activitytv.setText(activity);
        invoicetv.setText(invoice);
        distv.setText("-" + dis);
        couptv.setText("-" + coup);
        popu_redemption_money.setText("-" + redemptionMoney);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buy from the popup recomputes the totals and repeats the address and invoice
                // checks before the real-name request, without the progress dialog that the
                // bottom-bar buy shows.
                initTicket();
                if (addressId != null && !TextUtils.isEmpty(addressId)) {
                    if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked() && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo) || (!newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked())) {
                        GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(task);
                    } else {
                        initInvoiceDialog();
                    }
                } else {
                    Toast.makeText(ShopNowBuyActivity.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ShopNowBuyActivity.this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                }
            }
        });
        // The close icon, the bottom area and the hint icon all just dismiss the popup.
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

        // Anchored to the bottom bar at the bottom of the screen; dismissing it puts the window
        // alpha back to 1.0.
        popUpWindow.showAtLocation(newbuyOrderSettlementBottomRv, Gravity.BOTTOM, 0, 0);
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);//设置屏幕透明度
            }
        });

    }

    private void closePopupWindow() {
        // Dismisses only when a popup exists and is showing, so callers need no check of their
        // own.
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
    }

    /**
     * 设置透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 dims it behind the popup, and 1.0
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Recomputes all amounts from the current fields and updates the coupon, balance, card and
     * total labels, in this order: invoice, goods, card, allMoney, coupon cap, balance, payable.
     * Example with price 100, quantity 2, rate 0.1, switch on, shipping 10, coupon 50 and balance
     * 30 in automatic mode: invoice 20.00, goods 200, allMoney 230.00, coupon 50, balance 30,
     * payable 150.00.
     */
    private void initTicket() {
        if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {

            // The invoice is charged on goods only, at the VIP or regular unit price as inputEtVip
            // says, and rounded up to two places.
            if (inputEtVip) {
                invoicemoney = new BigDecimal(jinVipPriceMoney).multiply(new BigDecimal(maxNum)).multiply(new BigDecimal(invoiceRate)).setScale(2, 0).toString();
            } else {
                invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(maxNum)).multiply(new BigDecimal(invoiceRate)).setScale(2, 0).toString();
            }
        } else {
            invoicemoney = "0";
        }
        if (inputEtVip) {
            jinallmoney_decimal = new BigDecimal(jinVipPriceMoney).multiply(new BigDecimal(maxNum));
        } else {
            jinallmoney_decimal = new BigDecimal(jinpricemoney).multiply(new BigDecimal(maxNum));
        }
        // logisticfee and invoicemoney must parse as decimals; new BigDecimal throws
        // NumberFormatException for empty text.
        BigDecimal logdecimal = new BigDecimal(logisticfee);
        BigDecimal invoidecimal = new BigDecimal(invoicemoney);
        // Example: a total weight of 6 gives a per-weight discount of 240.
        yiDismoney = yiSecondDis.multiply(new BigDecimal(40));
        //首先根据当时是会员不是会员拿到那个价格
        if (inputEtVip) {
            selRedemptionMoney = selRedemptionVipMoney;
        } else {
            selRedemptionMoney = selRedemptionYuanMoney;
        }
        // The card deduction is capped at the goods total. A card worth 300 on goods of 200
        // deducts 200, and a card worth 150 deducts 150.
        if (new BigDecimal(selRedemptionMoney).compareTo(new BigDecimal(0)) == 1) {
            if (jinallmoney_decimal.compareTo(new BigDecimal(selRedemptionMoney)) == 1) {
                useSelRedemptionMoney = selRedemptionMoney;
            } else {
                useSelRedemptionMoney = jinallmoney_decimal.toString();
            }
            newbuy_order_settlement_redemption_goldcard_use_tv.setText("-¥" + useSelRedemptionMoney);
        } else {
            // No card value: the selection is cleared, and the label resets to usable or
            // none-usable according to whether the details list any cards.
            if (data != null && data.getExchangeCard() != null && data.getExchangeCard().size() > 0) {
                newbuy_order_settlement_redemption_goldcard_use_tv.setText("可用");
                selRedemptionCardId = "";
                selRedemptionMoney = "0";
                newbuy_order_settlement_redemption_goldcard_use_tv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
            } else {
                selRedemptionCardId = "";
                selRedemptionMoney = "0";
                newbuy_order_settlement_redemption_goldcard_use_tv.setText("无可用");
                newbuy_order_settlement_redemption_goldcard_use_tv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
            }
            useSelRedemptionMoney = "0";
        }
        // Rounded up to two places; the per-weight discount is subtracted only while isYiSecond is
        // true.
        if (isYiSecond) {
            allMoney = jinallmoney_decimal.add(logdecimal).add(invoidecimal).subtract(yiDismoney).subtract(new BigDecimal(useSelRedemptionMoney)).setScale(2, 0);
        } else {
            allMoney = jinallmoney_decimal.add(logdecimal).add(invoidecimal).subtract(new BigDecimal(useSelRedemptionMoney)).setScale(2, 0);
        }
        // With card type "7", a total strictly below maxMoneyMan drops the coupon. With a
        // threshold of 500, a total of 499.00 clears it and 500.00 keeps it.
        if (cardType != null && cardType.equals("7") && maxMoneyMan != null && !(allMoney.compareTo(new BigDecimal(maxMoneyMan)) == 1) && !(allMoney.compareTo(new BigDecimal(maxMoneyMan)) == 0)) {
            ticket_id = "";
            selalltoketmoney = "0";
        }
        // The applied coupon is the smaller of its value and allMoney, so a 300 coupon on 230.00
        // applies 230.00.
        if (new BigDecimal(selalltoketmoney).compareTo(allMoney) == -1) {
            selct_ticket_money = selalltoketmoney;
        } else {
            selct_ticket_money = allMoney.toString();
        }
        // A zero applied coupon, which also happens when allMoney itself is zero, drops any
        // selected ticket and resets the label.
        if (new BigDecimal(selct_ticket_money).compareTo(new BigDecimal(0)) == 0) {
            if (data != null) {
                if (data.getHaveUsable() == 1) {
                    ticket_id = "";
                    selalltoketmoney = "0";
                    orderSettlementCouponSpendTv.setText("可用");
                    orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                } else {
                    ticket_id = "";
                    selalltoketmoney = "0";
                    orderSettlementCouponSpendTv.setText("无可用");
                    orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                }
            }
        } else {
            orderSettlementCouponSpendTv.setText("-¥" + selct_ticket_money.toString());
            orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
        }
        BigDecimal coup_decimal = new BigDecimal(selct_ticket_money);
        if (coup_decimal.compareTo(new BigDecimal(0)) == 1) {
            // A user-picked balance is kept unless it plus the coupon exceeds allMoney. In that
            // case it is cut to allMoney minus the coupon, and the mode returns to automatic:
            // allMoney 230, coupon 50 and a pick of 200 give 180. Otherwise it is capped at the
            // available balance.
            if (iseldis) {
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
                // Automatic mode applies the smaller of the available balance and allMoney minus
                // the coupon. A balance of 30 against 180 gives 30; a balance of 500 gives 180.
                dismoney_decimal = allMoney.subtract(coup_decimal);
                if (!(new BigDecimal(totaldismoney).compareTo(dismoney_decimal) == 1)) {
                    dismoney_decimal = new BigDecimal(totaldismoney);
                }
            }
        } else {
            // Without a coupon, the starting value is the picked amount or the whole balance; the
            // cap to allMoney follows below.
            if (iseldis) {
                dismoney_decimal = new BigDecimal(seldismoney);
            } else {
                dismoney_decimal = new BigDecimal(totaldismoney);
            }
        }
        // Final cap to allMoney. With no available balance, the label shows none-usable and
        // nothing is applied.
        if (dismoney_decimal != null) {
            if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(0)) == 1) {
                if (dismoney_decimal.compareTo(new BigDecimal(0)) == 1) {
                    int i = dismoney_decimal.compareTo(allMoney);
                    if (i == 1) {
                        seldismoney = allMoney.toString();
                    } else {
                        seldismoney = dismoney_decimal.toString();
                    }
                    newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                    newbuyOrderSettlementYouhuimoneyTv.setText("-¥" + seldismoney);
                } else {
                    newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                    newbuyOrderSettlementYouhuimoneyTv.setText("-¥ 0");
                    seldismoney = "0";
                }
            } else {
                newbuyOrderSettlementYouhuimoneyTv.setText("无可用");
                seldismoney = "0";
                newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
            }
        }
        // Payable is allMoney minus coupon minus balance, rounded up to two places. Zero or
        // negative stores "0.00", which the submit flow treats as fully covered by balance.
        BigDecimal decimal = allMoney.subtract(coup_decimal).subtract(new BigDecimal(seldismoney)).setScale(2, 0);
        int r = decimal.compareTo(new BigDecimal(0));
        if (r == 1) {
            order_total_number_sub = decimal.toString();
        } else {
            order_total_number_sub = "0.00";
        }
        newbuyOrderSettlementNumberTv.setText("¥：" + order_total_number_sub);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver once, dismisses the pay dialog and cancels the pay-success
        // timer, so that the auto-close does not fire after the activity is gone.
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
        // Cancels the five-second pay-success timer when one was created; timer2 is not touched
        // here.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 广播接收者
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Address from the last delivery_address broadcast.
        private AddressBean addressBean;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Address picks are applied only when the intent has no id extra. Name, phone, address
            // and id come from the serialized AddressBean, and a null bean changes nothing.
            if (intent.getAction().equals("delivery_address")) {   //地址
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
            } else if (intent.getAction().equals("invoice_state")) { //选择发票 为空 个人 公司
                // Invoice title picks: "1" sets the personal title and "2" the company title,
                // while other or empty values change nothing. The totals are not recomputed,
                // because the title does not change the invoice amount.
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
                // Reload request: repeats the details request. Its response resets the coupon,
                // card and balance selections.
                OrderSettlementDetailsTask2 orderSettlementDetailsTask2 = new OrderSettlementDetailsTask2(getUserToken(), RegexUtils.getRandom(), typeIdNew, productId, "9");
                executeTask(orderSettlementDetailsTask2);
            } else if (intent.getAction().equals("select_ticket_shop")) {  //卡券
                // Coupon picks apply only when ticketType matches this screen's typeIdNew. A
                // non-empty id selects the coupon, and an empty id clears it.
                if (intent.getStringExtra("id") != null) {
                    //判断是否是相同类型的商品卡券
                    if (intent.getStringExtra("ticketType").equals(typeIdNew)) {
                        if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                            // The intent is kept so that a later spec change can recompute the
                            // coupon value for the new weight and quantity.
                            intentResult = intent;
                            ticket_id = intent.getStringExtra("id");
                            orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                            // The label shows the raw coupon value first; the initTicket call
                            // below replaces it with the capped amount.
                            orderSettlementCouponSpendTv.setText("-¥" + intent.getStringExtra("data"));
                            // maxMoneyMan keeps its previous value when the extra is missing.
                            if (intent.getStringExtra("cardmaxMoney") != null && !TextUtils.isEmpty(intent.getStringExtra("cardmaxMoney"))) {
                                maxMoneyMan = intent.getStringExtra("cardmaxMoney");
                            }
                            if (intent.getStringExtra("data") != null && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                                // For the jinshi state, the value of card type "6" scales with
                                // quantity and weight: quantity 2, weight 5 and data 1.5 give
                                // 15.00. Without a chosen spec, selalltoketmoney keeps its old
                                // value. Other types use the amount as given.
                                if (intent.getStringExtra("selState") != null && intent.getStringExtra("selState").equals("jinshi")) {
                                    cardType = intent.getStringExtra("cardIdType");
                                    if (intent.getStringExtra("cardIdType") != null && intent.getStringExtra("cardIdType").equals("6")) {
                                        if (productInfoBeanResult != null && productInfoBeanResult.getWeight() != null) {
                                            selalltoketmoney = new BigDecimal(maxNum).multiply(new BigDecimal(productInfoBeanResult.getWeight())).multiply(new BigDecimal(intent.getStringExtra("data"))).setScale(2, 0).toString();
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
                            if (TextUtils.isEmpty(intent.getStringExtra("id"))) {
                                ticket_id = "";
                                selalltoketmoney = "0";
                                orderSettlementCouponSpendTv.setText("可用");
                                initTicket();
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Applies results from the spec dialog (0x9a), the card picker (0xbd) and the balance
        // picker (112). Results without data are ignored, and each branch ends in initTicket so
        // that the totals match the new choice.
        super.onActivityResult(requestCode, resultCode, resultData);
        if (resultData != null) {
            switch (requestCode) {
                // A new spec or quantity resets any exchange card, because card amounts depend on
                // the order; price, weight and page are then reloaded from the returned spec.
                case 0x9a:   //商品规格界面回传
                    selRedemptionCardId = "";
                    selRedemptionMoney = "0";
                    selRedemptionYuanMoney = "0";
                    selRedemptionVipMoney = "0";
                    // maxNum comes back as text and must parse as a decimal in every later
                    // BigDecimal use.
                    maxNum = resultData.getStringExtra("dialogProdNum");
                    productInfoBeanResult = (OrderSettlementDetailsResponse.DataBean.ProductInfoBean) resultData.getSerializableExtra("dialogProdBean");
                    // shopping_order_id and skip_url switch to the new spec, and the web page
                    // reloads immediately.
                    shopping_order_id = productInfoBeanResult.getId();
                    skip_url = productInfoBeanResult.getPUrl();
                    loadUrlWebView(skip_url);
                    jinprice = productInfoBeanResult.getPPrice();
                    orderSettleWage = productInfoBeanResult.getPPrice();
                    jinVipPriceMoney = productInfoBeanResult.getVipPrice();
                    // data must already be loaded here; VIP users are priced at the VIP price.
                    if (data.getIsVip() == 1) {
                        jinpricemoney = productInfoBeanResult.getVipPrice();
                    } else {
                        jinpricemoney = productInfoBeanResult.getPPrice();
                    }
                    // The per-weight base now uses the new quantity.
                    yiSecondDis = productInfoBeanResult.getWeight() != null ? new BigDecimal(productInfoBeanResult.getWeight()).multiply(new BigDecimal(maxNum)) : new BigDecimal(0);
                    if (productInfoBeanResult.getLongName() != null) {
                        newbuyOrderSettlementNameTv.setText(productInfoBeanResult.getLongName());
                    }
                    if (new BigDecimal(productInfoBeanResult.getProcessFee()).compareTo(new BigDecimal(0)) == 1) {
                        newbuy_order_settlement_shopping_wage_tv.setText("（含工费¥" + productInfoBeanResult.getProcessFee() + ")");
                    } else {
                        newbuy_order_settlement_shopping_wage_tv.setText("");
                    }
                    // Re-derives the coupon value from the last select_ticket_shop intent. Type
                    // "6" is recomputed from the new weight and quantity, type "5" is dropped, and
                    // any other type reuses the stored amount.
                    if (intentResult != null && intentResult.getStringExtra("data") != null && !TextUtils.isEmpty(intentResult.getStringExtra("data"))) {
                        if (intentResult.getStringExtra("selState") != null && intentResult.getStringExtra("selState").equals("jinshi")) {
                            if (intentResult.getStringExtra("cardIdType") != null && intentResult.getStringExtra("cardIdType").equals("6")) {
                                if (productInfoBeanResult != null && productInfoBeanResult.getWeight() != null) {
                                    selalltoketmoney = new BigDecimal(maxNum).multiply(new BigDecimal(productInfoBeanResult.getWeight())).multiply(new BigDecimal(intentResult.getStringExtra("data"))).setScale(2, 0).toString();
                                }
                            } else if (intentResult.getStringExtra("cardIdType") != null && intentResult.getStringExtra("cardIdType").equals("5")) {
                                if (data != null) {
                                    if (data.getHaveUsable() == 1) {
                                        ticket_id = "";
                                        selalltoketmoney = "0";
                                        orderSettlementCouponSpendTv.setText("可用");
                                        orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                                    } else {
                                        ticket_id = "";
                                        selalltoketmoney = "0";
                                        orderSettlementCouponSpendTv.setText("无可用");
                                        orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                                    }
                                }
                            } else {
                                selalltoketmoney = intentResult.getStringExtra("data");
                            }
                        } else {
                            selalltoketmoney = intentResult.getStringExtra("data");
                        }
                    }
                    if (productInfoBeanResult.getWeight() != null) {
                        weightSelShop = new BigDecimal(productInfoBeanResult.getWeight()).multiply(new BigDecimal(maxNum)).setScale(2, 0).toString();
                        BigDecimal multiply = new BigDecimal(productInfoBeanResult.getWeight()).multiply(new BigDecimal(80));
                        BigDecimal subtract = new BigDecimal(productInfoBeanResult.getPPrice()).subtract(multiply);
                        if (subtract.compareTo(new BigDecimal(0)) == 1) {
                            newbuy_order_settlement_shopping_daoprice_tv.setText(subtract.toString());
                        } else {
                            newbuy_order_settlement_shopping_daoprice_tv.setText("0");
                        }
                    }
                    newbuyOrderSettlementShoppingPriceTv.setText(productInfoBeanResult.getVipPrice() + "元");
                    newbuy_order_settlement_vip_iv.setVisibility(View.VISIBLE);
                    newbuy_order_settlement_yuan_price_tv.setVisibility(View.VISIBLE);
                    newbuy_order_settlement_yuan_price_tv.setText("原价¥" + productInfoBeanResult.getPPrice());
                    shopNowBuySelType.setText("已选中" + productInfoBeanResult.getPName() + ",约" + productInfoBeanResult.getWeight() + "克");
                    initTicket();
                    // The banner is refreshed only when the new spec has images.
                    if (productInfoBeanResult.getPImgs() != null && productInfoBeanResult.getPImgs().size() > 0) {
                        if (banner_List.size() > 0) {
                            banner_List.clear();
                        }
                        for (int i = 0; i < productInfoBeanResult.getPImgs().size(); i++) {
                            banner_List.add(productInfoBeanResult.getPImgs().get(i));
                        }
                        //设置图片集合
                        newbuyOrderSettlementBannerPv.setBannerStyle(1);
                        newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                        newbuyOrderSettlementBannerPv.setImages(banner_List);
                        newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                        newbuyOrderSettlementBannerPv.isAutoPlay(true);
                        newbuyOrderSettlementBannerPv.setDelayTime(3000);
                        newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                        newbuyOrderSettlementBannerPv.start();
                        newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                Intent intent = new Intent(ShopNowBuyActivity.this, BannerActivity.class);
                                intent.putStringArrayListExtra("imageUrls", banner_List);
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }
                    break;
                case 0xbd:      //是否使用兑换卡
                    // Card result: a missing or empty id clears the card. Otherwise both the
                    // regular and the VIP amount are stored, so initTicket can switch between them
                    // when inputEtVip changes.
                    if (resultData.getStringExtra("selRedemptionId") != null) {
                        if (resultData.getStringExtra("selRedemptionId").equals("")) {
                            selRedemptionCardId = "";
                            selRedemptionMoney = "0";
                            selRedemptionYuanMoney = "0";
                            selRedemptionVipMoney = "0";
                        } else {
                            // A selected coupon of type "5" is dropped when a card is chosen.
                            if (cardType != null && cardType.equals("5") && data != null) {
                                if (data.getHaveUsable() == 1) {
                                    ticket_id = "";
                                    selalltoketmoney = "0";
                                    orderSettlementCouponSpendTv.setText("可用");
                                    orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                                } else {
                                    ticket_id = "";
                                    selalltoketmoney = "0";
                                    orderSettlementCouponSpendTv.setText("无可用");
                                    orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                                }
                            }
                            selRedemptionCardId = resultData.getStringExtra("selRedemptionId");
                            selRedemptionYuanMoney = resultData.getStringExtra("selRedemptionMoney");
                            selRedemptionVipMoney = resultData.getStringExtra("selRedemptionVipMoney");
                            //判断是否是会员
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
                        initTicket();
                    }
                    break;
                case 112://选择的优惠金额回传
                    // Balance result: switches to user-picked mode and stores the amount, with an
                    // empty pick meaning zero. initTicket may still cut it down to fit allMoney.
                    iseldis = true;
                    if (resultData.getStringExtra("selwage").equals("")) {
                        seldismoney = "0";
                        selalldismoney = "0";
                    } else {
                        seldismoney = resultData.getStringExtra("selwage");
                        selalldismoney = resultData.getStringExtra("selwage");
                    }
                    newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                    newbuyOrderSettlementYouhuimoneyTv.setText("-¥" + seldismoney);
                    initTicket();
                    break;
            }
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        // Returns true when the name of any installed package equals the hard-coded package name.
        // Flag 0 asks for basic package info only.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the share popup is showing, any key dismisses it and consumes the event; otherwise
        // the default handling, including back, applies.
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void share(String name, String s, String title, String url) {
        //快捷分享
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(s);
        sp.setUrl(url);
        if (name.equals(QQ.NAME) || name.equals(QZone.NAME)) {
            sp.setTitleUrl(url);
            sp.setImagePath(filePath);
        }
        if (name.equals(SinaWeibo.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logoappshare);
            sp.setImageData(bitmap);
        }
        if (name.equals(Wechat.NAME) || name.equals(WechatMoments.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
            sp.setImageData(bitmap);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform fb = ShareSDK.getPlatform(name);
        fb.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("1234", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("1234", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.v("1234", "onCancel");
            }
        });
        fb.share(sp);
    }

    private void getAndSaveCurrentImage() {
        //构建Bitmap
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
        String SavePath = getSDCardPath();

        try {
            File path = new File(SavePath);
            String filepath = SavePath + "/shownowtop.png";

            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            if (!path.exists()) {//判断目录是否存在
                path.mkdirs();//当不存在时创建
            }
            if (!file.exists()) {//判断文件是否存在
                file.createNewFile();//当不存在时创建新文件
            }
            FileOutputStream fos = new FileOutputStream(file);//文件输出流
            if (fos != null) {
                try {
                    //把位图的压缩信息写入到字节输出流中
                    Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取SDCard的目录路径功能
     *
     * @return
     */
    private String getSDCardPath() {
        // Returns the external storage root while it is mounted, and the app's internal files
        // directory otherwise.
        File sdcardDir = null;
        //判断SDcard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            //获取根目录
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir != null ? sdcardDir.toString() : getFilesDir().toString();
    }

    //显示保存图片的对话框
    private void showDownLoadImgDialog(String price, String name, List<String> banners) {
        // Builds the share poster: the QR image for the user id, price, name, and a preview of the
        // selected images. The dialog is created once and its content replaced on each call, and
        // it is shown only when at least one image URL exists.
        if (downLoadImg == null) {
            downLoadImg = new Dialog(this, R.style.mask_dialog2);
        }
        //填充对话框的布局
        View view2 = LayoutInflater.from(this).inflate(R.layout.item_downloadimg, null);
        //将布局设置给Dialog
        downLoadImg.setContentView(view2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        downLoadImg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView downloadimg_sel_num = (TextView) view2.findViewById(R.id.downloadimg_sel_num);
        TextView downloadimg_all_num = (TextView) view2.findViewById(R.id.downloadimg_all_num);
        RecyclerView downloadimg_rv = (RecyclerView) view2.findViewById(R.id.downloadimg_rv);
        ImageView downloadimg_sel_iv = (ImageView) view2.findViewById(R.id.downloadimg_sel_iv);
        LinearLayout downloadimg_sel_lin1 = (LinearLayout) view2.findViewById(R.id.downloadimg_sel_lin1);
        LinearLayout downloadimg_sel_lin2 = (LinearLayout) view2.findViewById(R.id.downloadimg_sel_lin2);
        TextView dialog_downloadimg_name = (TextView) view2.findViewById(R.id.dialog_downloadimg_name);
        TextView dialog_downloadimg_price = (TextView) view2.findViewById(R.id.dialog_downloadimg_price);
        ImageView downloadimg_codeiv = (ImageView) view2.findViewById(R.id.downloadimg_codeiv);
        Button downloadimg_save = (Button) view2.findViewById(R.id.downloadimg_save);
        ScrollView downloadimg_sel_sv = (ScrollView) view2.findViewById(R.id.downloadimg_sel_sv);
        ImageView downloadimg_close_iv = (ImageView) view2.findViewById(R.id.downloadimg_close_iv);
        // Measures the two rows with UNSPECIFIED specs so that heights can be set before layout.
        // Each image is three quarters as tall as its width, and a row with two images splits its
        // width: a row 800 px wide gives 600 for one image and 300 each for two.
        downloadimg_sel_lin1.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        downloadimg_sel_lin2.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width1 = downloadimg_sel_lin1.getMeasuredWidth() / 2;
        int heightAll = downloadimg_sel_lin1.getMeasuredWidth() / 4 * 3;
        int heightSingle = (width1 / 4) * 3;
        int width2 = downloadimg_sel_lin2.getMeasuredWidth() / 2;
        int heightAll2 = downloadimg_sel_lin2.getMeasuredWidth() / 4 * 3;
        int heightSingle2 = (width2 / 4) * 3;
        if (price != null) {
            dialog_downloadimg_price.setText(price);
        }
        if (name != null) {
            dialog_downloadimg_name.setText(name);
        }
        downloadimg_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downLoadImg != null) {
                    downLoadImg.dismiss();
                }
            }
        });
        // The QR image loads only for a non-empty user id; the placeholder covers both loading and
        // errors.
        if (getUserIdResponse != null && getUserIdResponse.getData() != null && !getUserIdResponse.getData().equals("")) {
            Picasso.with(ShopNowBuyActivity.this).load("http://qrcode.example/user/generateInvitationQRCodeByPhone?uid=" + getUserIdResponse.getData()).placeholder(R.mipmap.nomcodeiv).error(R.mipmap.nomcodeiv).into(downloadimg_codeiv);
        }
        // This local list shadows the selBeanList field. The first image starts selected, so the
        // list of selected URLs below has at least one entry.
        List<SelLoadImgBean> selBeanList = new ArrayList<SelLoadImgBean>();
        if (banners != null && banners.size() > 0) {
            for (int i = 0; i < banners.size(); i++) {
                if (i == 0) {
                    selBeanList.add(new SelLoadImgBean(true, banners.get(i)));
                } else {
                    selBeanList.add(new SelLoadImgBean(false, banners.get(i)));
                }
            }
            //选择展示的界面
            List<String> stringList2 = new ArrayList<String>();
            for (int k = 0; k < selBeanList.size(); k++) {
                if (selBeanList.get(k).isSel()) {
                    stringList2.add(selBeanList.get(k).getPosition());
                }
            }
            downloadimg_sel_num.setText(stringList2.size() + "");
            downloadimg_all_num.setText(selBeanList.size() + "");
            // Selected images fill the preview in order: the first goes to the top view, the
            // second and third to the first row, and the fourth and fifth to the second row. A
            // sixth or later is not drawn.
            Picasso.with(ShopNowBuyActivity.this).load(stringList2.get(0)).into(downloadimg_sel_iv);
            if (stringList2.size() > 1) {
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                imageView.setLayoutParams(params2);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(ShopNowBuyActivity.this).load(stringList2.get(1)).into(imageView);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // With a third image, the second shares its row and takes the split height;
                // otherwise it takes the full-row height.
                if (stringList2.size() >= 3) {
                    params.height = heightSingle;
                } else {
                    params.height = heightAll;
                }
                imageView.setLayoutParams(params);
                downloadimg_sel_lin1.addView(imageView);
            }
            if (stringList2.size() > 2) {
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                imageView.setLayoutParams(params2);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(ShopNowBuyActivity.this).load(stringList2.get(2)).into(imageView);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = heightSingle;
                imageView.setLayoutParams(params);
                downloadimg_sel_lin1.addView(imageView);
            }
            if (stringList2.size() > 3) {
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                imageView.setLayoutParams(params2);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(ShopNowBuyActivity.this).load(stringList2.get(3)).into(imageView);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (stringList2.size() >= 5) {
                    params.height = heightSingle2;
                } else {
                    params.height = heightAll2;
                }
                imageView.setLayoutParams(params);
                downloadimg_sel_lin2.addView(imageView);
            }
            if (stringList2.size() > 4) {
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                imageView.setLayoutParams(params2);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(ShopNowBuyActivity.this).load(stringList2.get(4)).into(imageView);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = heightSingle2;
                imageView.setLayoutParams(params);
                downloadimg_sel_lin2.addView(imageView);
            }
            // Horizontal thumbnail strip with spacing 10; taps toggle selection.
            final DownLoadImgAdapter dialogAdapter = new DownLoadImgAdapter(selBeanList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            downloadimg_rv.setLayoutManager(linearLayoutManager);
            downloadimg_rv.setAdapter(dialogAdapter);
            downloadimg_rv.addItemDecoration(new SpacesItemDecorationLoadImg(10));
            dialogAdapter.setItemClickListener(new DialogRedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Each tap clears both rows and rebuilds the preview from the current
                    // selection, measuring the row widths again.
                    downloadimg_sel_lin1.removeAllViews();
                    downloadimg_sel_lin2.removeAllViews();
                    int width1 = downloadimg_sel_lin1.getMeasuredWidth() / 2;
                    int heightAll = downloadimg_sel_lin1.getMeasuredWidth() / 4 * 3;
                    int heightSingle = (width1 / 4) * 3;
                    int width2 = downloadimg_sel_lin2.getMeasuredWidth() / 2;
                    int heightAll2 = downloadimg_sel_lin2.getMeasuredWidth() / 4 * 3;
                    int heightSingle2 = (width2 / 4) * 3;
                    List<String> stringList = new ArrayList<String>();
                    for (int k = 0; k < selBeanList.size(); k++) {
                        if (selBeanList.get(k).isSel()) {
                            stringList.add(selBeanList.get(k).getPosition());
                        }
                    }
                    if (stringList.size() > 0) {
                        // Deselecting is refused while only one image is selected, so the preview
                        // keeps a first image for get(0).
                        if (dialogAdapter.isItemChecked(position)) {
                            if (stringList.size() == 1) {
                                Toast.makeText(ShopNowBuyActivity.this, "最少要选择一个图片", Toast.LENGTH_SHORT).show();
                            } else {
                                dialogAdapter.setItemSelClick(position, false);
                                //选择展示的界面
                                List<String> stringList2 = new ArrayList<String>();
                                for (int k = 0; k < selBeanList.size(); k++) {
                                    if (selBeanList.get(k).isSel()) {
                                        stringList2.add(selBeanList.get(k).getPosition());
                                    }
                                }
                                downloadimg_sel_num.setText(stringList2.size() + "");
                                downloadimg_all_num.setText(selBeanList.size() + "");
                                Picasso.with(ShopNowBuyActivity.this).load(stringList2.get(0)).into(downloadimg_sel_iv);
                                if (stringList2.size() > 1) {
                                    ImageView imageView = new ImageView(getApplicationContext());
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                                    imageView.setLayoutParams(params2);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(ShopNowBuyActivity.this).load(stringList2.get(1)).into(imageView);
                                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                    if (stringList2.size() >= 3) {
                                        params.height = heightSingle;
                                    } else {
                                        params.height = heightAll;
                                    }
                                    imageView.setLayoutParams(params);
                                    downloadimg_sel_lin1.addView(imageView);
                                }
                                if (stringList2.size() > 2) {
                                    ImageView imageView = new ImageView(getApplicationContext());
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                                    imageView.setLayoutParams(params2);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(ShopNowBuyActivity.this).load(stringList2.get(2)).into(imageView);
                                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                    params.height = heightSingle;
                                    imageView.setLayoutParams(params);
                                    downloadimg_sel_lin1.addView(imageView);
                                }
                                if (stringList2.size() > 3) {
                                    ImageView imageView = new ImageView(getApplicationContext());
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                                    imageView.setLayoutParams(params2);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(ShopNowBuyActivity.this).load(stringList2.get(3)).into(imageView);
                                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                    if (stringList2.size() >= 5) {
                                        params.height = heightSingle2;
                                    } else {
                                        params.height = heightAll2;
                                    }
                                    imageView.setLayoutParams(params);
                                    downloadimg_sel_lin2.addView(imageView);
                                }
                                if (stringList2.size() > 4) {
                                    ImageView imageView = new ImageView(getApplicationContext());
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                                    imageView.setLayoutParams(params2);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(ShopNowBuyActivity.this).load(stringList2.get(4)).into(imageView);
                                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                    params.height = heightSingle2;
                                    imageView.setLayoutParams(params);
                                    downloadimg_sel_lin2.addView(imageView);
                                }
                            }
                        } else {
                            // Selecting an unselected image adds it, and the preview is rebuilt
                            // with the same placement rules.
                            dialogAdapter.setItemSelClick(position, true);
                            //选择展示的界面
                            List<String> stringList3 = new ArrayList<String>();
                            for (int k = 0; k < selBeanList.size(); k++) {
                                if (selBeanList.get(k).isSel()) {
                                    stringList3.add(selBeanList.get(k).getPosition());
                                }
                            }
                            downloadimg_sel_num.setText(stringList3.size() + "");
                            downloadimg_all_num.setText(selBeanList.size() + "");
                            Picasso.with(ShopNowBuyActivity.this).load(stringList3.get(0)).into(downloadimg_sel_iv);
                            if (stringList3.size() > 1) {
                                ImageView imageView = new ImageView(getApplicationContext());
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                                imageView.setLayoutParams(params2);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(ShopNowBuyActivity.this).load(stringList3.get(1)).into(imageView);
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                if (stringList3.size() >= 3) {
                                    params.height = heightSingle;
                                } else {
                                    params.height = heightAll;
                                }
                                imageView.setLayoutParams(params);
                                downloadimg_sel_lin1.addView(imageView);
                            }
                            if (stringList3.size() > 2) {
                                ImageView imageView = new ImageView(getApplicationContext());
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                                imageView.setLayoutParams(params2);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(ShopNowBuyActivity.this).load(stringList3.get(2)).into(imageView);
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.height = heightSingle;
                                imageView.setLayoutParams(params);
                                downloadimg_sel_lin1.addView(imageView);
                            }
                            if (stringList3.size() > 3) {
                                ImageView imageView = new ImageView(getApplicationContext());
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                                imageView.setLayoutParams(params2);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(ShopNowBuyActivity.this).load(stringList3.get(3)).into(imageView);
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                if (stringList3.size() >= 5) {
                                    params.height = heightSingle2;
                                } else {
                                    params.height = heightAll2;
                                }
                                imageView.setLayoutParams(params);
                                downloadimg_sel_lin2.addView(imageView);
                            }
                            if (stringList3.size() > 4) {
                                ImageView imageView = new ImageView(getApplicationContext());
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                                imageView.setLayoutParams(params2);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(ShopNowBuyActivity.this).load(stringList3.get(4)).into(imageView);
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.height = heightSingle2;
                                imageView.setLayoutParams(params);
                                downloadimg_sel_lin2.addView(imageView);
                            }
                        }
                    } else {
                        Toast.makeText(ShopNowBuyActivity.this, "最少要选择一个图片", Toast.LENGTH_SHORT).show();
                    }
                    // Refreshes the strip so that its checked state matches the selection.
                    dialogAdapter.notifyDataSetChanged();
                }
            });
            // Save snapshots the whole scroll view content into a bitmap and writes it as a
            // timestamped PNG; the progress dialog closes whether saving succeeds or fails.
            downloadimg_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    Bitmap bitmap = loadBitmapFromView(downloadimg_sel_sv);
                    getAndSaveCurrentImage2(bitmap);
                }
            });
            downLoadImg.setCanceledOnTouchOutside(true);
            downLoadImg.setCancelable(true);
            downLoadImg.show();
        }
    }

    /**
     * Draws the scroll view into a bitmap as wide as the view and as tall as the sum of its
     * children's heights, so content scrolled out of sight is captured too. It must run after
     * layout, because views that have not been laid out report zero size.
     */
    public static Bitmap loadBitmapFromView(ScrollView v) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < v.getChildCount(); i++) {
            h += v.getChildAt(i).getHeight();//把所有的子view的高度进行累加
        }
        bitmap = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG named by the local time to the second (yyyyMMddHHmmss) in the
     * getSDCardPath directory. A second save within the same second reuses the name and overwrites
     * that file.
     */
    private void getAndSaveCurrentImage2(Bitmap bmp) {
        String SavePath = getSDCardPath();
        try {
            File path = new File(SavePath);
            //文件
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            if (!path.exists()) {//判断目录是否存在
                path.mkdirs();//当不存在时创建
            }
            if (!file.exists()) {//判断文件是否存在
                file.createNewFile();//当不存在时创建新文件
            }
            FileOutputStream fos = new FileOutputStream(file);//文件输出流
            if (fos != null) {
                try {
                    //把位图的压缩信息写入到字节输出流中
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // After a successful write, the media scanner broadcast lets gallery apps see the
                // file; then a success toast shows and the progress dialog closes on the UI
                // thread.
                runOnUiThread(() -> {
                    //发送广播通知更新相册
                    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                    hideProgressDialog();
                });
            }
        } catch (Exception e) {
            // Any failure closes the progress dialog and shows a failure toast.
            e.printStackTrace();
            hideProgressDialog();
            runOnUiThread(() -> {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            });
            e.printStackTrace();
        }
    }

}
