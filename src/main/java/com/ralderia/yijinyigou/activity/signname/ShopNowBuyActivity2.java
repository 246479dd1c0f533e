package com.ralderia.yijinyigou.activity.signname;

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
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity2;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionCountActivity;
import com.ralderia.yijinyigou.activity.redemption.SelRedemptionCardActivity;
import com.ralderia.yijinyigou.activity.shop.DialogActivity;
import com.ralderia.yijinyigou.adapter.DialogRedAdapter;
import com.ralderia.yijinyigou.adapter.DownLoadImgAdapter;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.OrderSettleMentBean;
import com.ralderia.yijinyigou.bean.SelLoadImgBean;
import com.ralderia.yijinyigou.bean.VideoBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity2;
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
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 立即购买
 * 订单结算
 */
public class ShopNowBuyActivity2 extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.shopnow_buy_vp)
    ViewPager shopnow_buy_vp;
    @BindView(R.id.newbuy_scroview_header_lin)
    LinearLayout newbuyScroviewHeaderLin;
    @BindView(R.id.newbuy_scroview_header_tv)
    TextView newbuyScroviewHeaderTv;
    @BindView(R.id.newbuy_order_settlement_banner_pv)
    Banner newbuyOrderSettlementBannerPv;
    @BindView(R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_tv)
    TextView newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv;
    @BindView(R.id.newbuy_gold_make_an_appointment_details_invoice_title_iv)
    ImageView newbuyGoldMakeAnAppointmentDetailsInvoiceTitleIv;
    @BindView(R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3)
    LinearLayout newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3;
    @BindView(R.id.newbuy_order_settlement_details_name_tv)
    TextView newbuyOrderSettlementDetailsNameTv;
    @BindView(R.id.newbuy_order_settlement_details_phone_number_tv)
    TextView newbuyOrderSettlementDetailsPhoneNumberTv;
    @BindView(R.id.newbuy_order_settlement_details_address_tv)
    TextView newbuyOrderSettlementDetailsAddressTv;
    @BindView(R.id.newbuy_order_settlement_details_no_address_icon_iv1)
    ImageView newbuyOrderSettlementDetailsNoAddressIconIv1;
    @BindView(R.id.newbuy_order_settlement_details_no_address_icon_iv)
    ImageView newbuyOrderSettlementDetailsNoAddressIconIv;
    @BindView(R.id.newbuy_order_settlement_details_no_address_right_iv)
    ImageView newbuyOrderSettlementDetailsNoAddressRightIv;
    @BindView(R.id.newbuy_order_settlement_details_no_contain_user_informaton_rv)
    RelativeLayout newbuyOrderSettlementDetailsNoContainUserInformatonRv;
    @BindView(R.id.newbuy_order_settlement_details_fapiao_switch_button)
    SwitchButton newbuyOrderSettlementDetailsFapiaoSwitchButton;
    @BindView(R.id.newbuy_order_settlement_contain_user_informaton_rv)
    RelativeLayout newbuyOrderSettlementContainUserInformatonRv;
    @BindView(R.id.newbuy_order_settlement_user_informaton_rv)
    RelativeLayout newbuyOrderSettlementUserInformatonRv;
    @BindView(R.id.newbuy_order_settlement_fapiao_rv)
    RelativeLayout newbuyOrderSettlementFapiaoRv;
    @BindView(R.id.newbuy_order_settlement_details_address_icon_iv)
    ImageView newbuyOrderSettlementDetailsAddressIconIv;
    @BindView(R.id.newbuy_order_settlement_details_phone_number_lv)
    LinearLayout newbuyOrderSettlementDetailsPhoneNumberLv;
    @BindView(R.id.newbuy_order_settlement_details_fapiao_tv)
    TextView newbuyOrderSettlementDetailsFapiaoTv;
    @BindView(R.id.newbuy_order_settlement_details_youhuimoney_tv)
    TextView newbuyOrderSettlementDetailsYouhuimoneyTv;
    @BindView(R.id.newbuy_order_settlement_specification_rel)
    RelativeLayout newbuyOrderSettlementSpecificationRel;
    @BindView(R.id.newbuy_order_settlement_name_tv)
    TextView newbuyOrderSettlementNameTv;
    @BindView(R.id.newbuy_order_settlement_shopping_price_tv)
    TextView newbuyOrderSettlementShoppingPriceTv;
    @BindView(R.id.newbuy_order_settlement_specification_iv)
    ImageView newbuyOrderSettlementSpecificationIv;
    @BindView(R.id.newbuy_order_settlement_number_tv)
    TextView newbuyOrderSettlementNumberTv;
    @BindView(R.id.newbuy_order_settlement_youhuimoney_rv)
    RelativeLayout newbuyOrderSettlementYouhuimoneyRv;
    @BindView(R.id.newbuy_order_settlement_youhuimoney_tv)
    TextView newbuyOrderSettlementYouhuimoneyTv;
    @BindView(R.id.newbuy_order_settlement_youhuimoney_right_iv)
    ImageView newbuyOrderSettlementYouhuimoneyRightIv;
    @BindView(R.id.newbuy_order_settlement_tishi_iv)
    ImageView newbuyOrderSettlementTishiIv;
    @BindView(R.id.newbuy_order_settlement_now_buy_tv)
    TextView newbuyOrderSettlementNowBuyTv;
    @BindView(R.id.newbuy_order_bootom_clicklin)
    RelativeLayout newbuyOrderBootomClicklin;
    @BindView(R.id.newbuy_order_settlement_bottom_rv)
    RelativeLayout newbuyOrderSettlementBottomRv;
    @BindView(R.id.newbuy_preorder_iv)
    ImageView newbuyPreorderIv;
    @BindView(R.id.newbuy_preorder_right_lin)
    LinearLayout newbuyPreorderRightLin;
    @BindView(R.id.newbuy_preorder_buy_bootom_show_rel)
    RelativeLayout newbuyPreorderBuyBootomShowRel;
    @BindView(R.id.banner_video_now_num_tv)
    TextView banner_video_now_num_tv;
    @BindView(R.id.banner_video_all_num_tv)
    TextView banner_video_all_num_tv;
    @BindView(R.id.banner_video_all_rel)
    RelativeLayout banner_video_all_rel;
    /**
     * Container handed to the page adapter as its root view; the video helper uses it when the
     * player leaves the pager.
     */
    @BindView(R.id.video_full_container)
    FrameLayout video_list_rel;
    /**
     * Scroll position of this view decides when the playing video moves into or out of the small
     * floating window.
     */
    @BindView(R.id.scrollview_ordersettment)
    NestedScrollView scrollviewOrdersettment;
    @BindView(R.id.pay_success_join_activity_tv)
    TextView paySuccessJoinActivityTv;
    @BindView(R.id.alipayjoin_close)
    ImageView alipayjoinClose;
    @BindView(R.id.pay_success_lv)
    RelativeLayout paySuccessLv;
    /**
     * Product detail page; configured and loaded by loadUrlWebView whenever a specification's page
     * URL becomes known.
     */
    @BindView(R.id.newbuy_activity_buy_webview)
    WebView ShopNowBuyActivityBuyWebview;
    @BindView(R.id.newbuy_gold_ten_g_phone_number_tv1)
    TextView newbuyGoldTenGPhoneNumberTv1;
    @BindView(R.id.scro_lin)
    LinearLayout scroLin;
    @BindView(R.id.newbuy_order_settlement_shopping_wage_tv)
    TextView newbuy_order_settlement_shopping_wage_tv;
    @BindView(R.id.order_settlement_coupon_rv)
    RelativeLayout orderSettlementCouponRv;
    @BindView(R.id.order_settlement_details_coupon_tv)
    TextView orderSettlementDetailsCouponTv;
    @BindView(R.id.order_settlement_coupon_spend_tv)
    TextView orderSettlementCouponSpendTv;
    @BindView(R.id.order_settlement_coupon_right_iv)
    ImageView orderSettlementCouponRightIv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    /**
     * Account field: 11 or more trimmed characters switch pricing to VIP prices, and its trimmed
     * text is sent with every order submission.
     */
    @BindView(R.id.shop_now_buy_et)
    EditText shopNowBuyEt;
    @BindView(R.id.show_now_buy_vip_rel)
    RelativeLayout show_now_buy_vip_rel;
    @BindView(R.id.shop_now_buy_sel_type)
    TextView shopNowBuySelType;
    @BindView(R.id.shop_now_buy_share)
    TextView shopNowBuyShare;
    @BindView(R.id.newbuy_order_settlement_yuan_price_tv)
    TextView newbuy_order_settlement_yuan_price_tv;
    @BindView(R.id.newbuy_order_settlement_vip_iv)
    ImageView newbuy_order_settlement_vip_iv;
    @BindView(R.id.shopnow_buy_share_popu)
    RelativeLayout shopnow_buy_share_popu;
    //优惠金 到手价
    @BindView(R.id.newbuy_order_settlement_shopping_daoprice_tv)
    TextView newbuy_order_settlement_shopping_daoprice_tv;
    //兑换金
    @BindView(R.id.newbuy_order_settlement_redemption_goldcard_use_tv)
    TextView newbuy_order_settlement_redemption_goldcard_use_tv;
    /**
     * Discount-balance amount worked out inside initTicket before it is capped by allMoney and
     * copied into seldismoney.
     */
    private BigDecimal dismoney_decimal;
    /**
     * Subtotal before coupon and discount balance: goods + freight + invoice fee − per-weight
     * discount − exchange amount, scale 2 rounded up; null until initTicket first runs.
     */
    private BigDecimal allMoney;
    /**
     * Invoice fee as a decimal string; "0" while the invoice switch is off, otherwise unit price ×
     * quantity × invoiceRate.
     */
    private String invoicemoney = "0";
    /**
     * True once the user has chosen a discount-balance amount (request 112); reset on every
     * settlement reload and when the chosen amount no longer fits beside the coupon.
     */
    private boolean iseldis = false;
    private String logisticfee = "0";
    /**
     * Default rate used until the settlement reply supplies one; multiplied by the goods total, so
     * 300 × 2 × 0.1 gives an invoice fee of 60.00.
     */
    private String invoiceRate = "0.1";
    private String order_id = "";
    /**
     * Discount-balance amount applied to the order; sent with the zero-pay submission and inside
     * the payment bean.
     */
    private String seldismoney = "0";
    private String selalldismoney = "0";
    /**
     * User's whole discount balance from the settlement reply; upper bound for the amount
     * initTicket applies.
     */
    private String totaldismoney = "0";
    /**
     * Selected specification's price, shown as its own row in the price breakdown popup.
     */
    private String orderSettleWage = "0";
    private String addressId = "";
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Pager pages in order; a VideoBean with state 1 is the video and is always added first, state
     * 0 entries are images. MyAdapter holds this same list, so clearing or adding here changes the
     * pager's page count.
     */
    private ArrayList<VideoBean> video_banner_List = new ArrayList<>();
    /**
     * Id of the chosen specification, sent as the product id with every order.
     */
    private String shopping_order_id = "";
    /**
     * Unit price chosen by the server's VIP flag: VIP price when getIsVip() is 1, otherwise the
     * list price; used when inputEtVip is false.
     */
    private String jinpricemoney = "0";
    /**
     * VIP unit price of the chosen specification, used instead of jinpricemoney whenever
     * inputEtVip is true.
     */
    private String jinVipPriceMoney = "0";
    private PopupWindow popUpWindow;
    private String jinprice = "0";
    /**
     * Detail page URL of the current specification; empty until a specification is known.
     */
    private String skip_url = "";
    private Bitmap bitmap = null;
    /**
     * Pay code picked in the pay dialog, kept until the CHECK_PAY_WAY reply decides which payment
     * page to open.
     */
    private String pay_code = "";
    /**
     * Invoice title kind, "个人" or "公司", or empty; an empty value with the invoice switch on blocks
     * submission and shows the invoice dialog.
     */
    private String invoiceInfo = "";
    /**
     * Pay-method dialog, created once and given new content on each initPayDialog call.
     */
    private Dialog mDialog2 = null;
    private Dialog downLoadImg;
    private String payurl;
    /**
     * Final payable amount as a string; initTicket never lets it fall below "0.00", and a zero
     * value selects the balance-only confirm path.
     */
    private String order_total_number_sub = "0";
    /**
     * Threshold sent with the selected coupon; for coupon type "7" initTicket drops the coupon
     * when allMoney is below it.
     */
    private String maxMoneyMan;
    private boolean isRegistReceiver = false;
    /**
     * Type of the selected coupon: "6" is priced by weight, "7" is checked against maxMoneyMan,
     * and "5" is cleared when an exchange card is chosen.
     */
    private String cardType;
    /**
     * Latest settlement reply; reused as an intent extra by the picker activities and read for the
     * VIP flag, coupon availability and exchange cards.
     */
    private OrderSettlementDetailsResponse.DataBean data;
    private String ticket_id = "";
    private String filePath;
    /**
     * Quantity as a decimal string, starting at "1" and replaced by the specification dialog's
     * result; every price, weight and fee is multiplied by it.
     */
    private String maxNum = "1";
    /**
     * Face amount of the selected coupon before capping; for weight coupons it is quantity ×
     * weight × per-gram amount.
     */
    private String selalltoketmoney = "0.0";
    /**
     * Coupon amount actually applied: the smaller of selalltoketmoney and allMoney, so the coupon
     * never exceeds the subtotal.
     */
    private String selct_ticket_money = "0";
    /**
     * Product type id from the launching intent; sent with each settlement request and compared
     * with a coupon broadcast's ticketType.
     */
    private String typeIdNew;
    private String productId;
    private String prodName;
    private List<OrderSettlementDetailsResponse.DataBean.ProductInfoBean> productInfo;
    /**
     * Specification picked in DialogActivity; null until the user picks one, and while null most
     * clicks open the picker instead of acting.
     */
    private OrderSettlementDetailsResponse.DataBean.ProductInfoBean productInfoBeanResult;
    /**
     * Weight × quantity of the chosen specification; initTicket multiplies it by 40 to get
     * yiDismoney.
     */
    private BigDecimal yiSecondDis = new BigDecimal(0);
    /**
     * When true, initTicket subtracts yiDismoney from the subtotal and the popup shows the
     * matching row.
     */
    boolean isYiSecond = false;
    private IsYiSecondResponse isYiSecondResponse;
    /**
     * Weight × quantity at scale 2, rounded up, passed to the exchange card picker.
     */
    private String weightSelShop = "0";
    private String typeIdJin;
    //兑换金相关参数
    private String selRedemptionCardId = "";
    /**
     * Exchange card value at list price as returned by the card picker; used when inputEtVip is
     * false.
     */
    private String selRedemptionYuanMoney = "0";
    /**
     * Exchange card value at VIP price; used when inputEtVip is true.
     */
    private String selRedemptionVipMoney = "0";
    /**
     * Whichever of the two card values matches the current pricing mode, reassigned by each
     * initTicket run.
     */
    private String selRedemptionMoney = "0";
    /**
     * Goods total: the unit price for the current pricing mode × quantity.
     */
    private BigDecimal jinallmoney_decimal;
    /**
     * Weight-based deduction, yiSecondDis × 40; a weight of 3 g and quantity 2 gives 6 × 40 = 240.
     */
    private BigDecimal yiDismoney;
    /**
     * Pricing mode: true when the server marks the user as VIP or the account field holds 11 or
     * more trimmed characters.
     */
    private boolean inputEtVip = false;
    /**
     * Exchange amount actually deducted, capped at the goods total; shown as the redemption row in
     * the popup.
     */
    private String useSelRedemptionMoney = "0";

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected boolean isPause;
    protected boolean isPlay;
    /**
     * One helper shared by the page adapter, the playback callbacks and the scroll listener, so
     * they all see the same player state.
     */
    GSYVideoHelper smallVideoHelper;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private ImageView imageView;
    protected OrientationUtils orientationUtils;
    private boolean isSmall;
    private MyAdapter myAdapter;
    /**
     * Kept in a field so code can call onPageSelected(0) directly after rebuilding the pages,
     * without a real page change.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Order parameters built when a pay method is chosen; passed whole to the payment web activity
     * after the pay-way check succeeds.
     */
    private OrderSettleMentBean makeAnAppointmentBean;
    /**
     * Last accepted coupon broadcast; replayed after a specification change so a weight coupon is
     * repriced for the new weight and quantity.
     */
    private Intent intentResult;
    /**
     * Reply holding the user id that the share dialog puts into its QR code image request.
     */
    private GetUserIdResponse getUserIdResponse;
    private SharePop2 sharePop;
    private int redPosition;
    private List<SelLoadImgBean> selBeanList;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // A full-screen video consumes the back press and only returns to the normal player; the
        // screen closes on a later press.
        if (smallVideoHelper.backFromFull()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the views after setContentView inflates the layout.
        setContentView(R.layout.activity_shop_now_buy2);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(ShopNowBuyActivity2.this);
        titleBackTv.setText("");
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.white));
        // One receiver handles address, coupon, invoice and refresh broadcasts; only senders
        // holding Constant.BROADCAST_PERMISSION are accepted.
        IntentFilter filter = new IntentFilter();
        filter.addAction("delivery_address");
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        filter.addAction(Constant.REFRESHBUYGOLD);
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        // Set right after registering so onDestroy unregisters exactly once.
        isRegistReceiver = true;
        // Storage root, or the app's files directory when external storage is not mounted; the
        // share image path is built from it.
        String savePath = getSDCardPath();
        filePath = savePath + "/Screen.png";
        // Writes the app logo as a PNG to the storage root before any sharing can happen.
        getAndSaveCurrentImage();
        // Both extras are sent unchanged with each settlement request, here and on refresh
        // broadcasts.
        typeIdNew = getIntent().getStringExtra("typeId");
        productId = getIntent().getStringExtra("productId");
        initNetWork();
        smallVideoHelper = new GSYVideoHelper(this);
        // The invoice switch also acts as a gate: without a chosen specification it opens the
        // picker and is turned back off.
        newbuyOrderSettlementDetailsFapiaoSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                /**
                 * 已选择规格时的发票开关切换
                 */
                if (productInfoBeanResult != null) {
                    // Switching on shows the invoice title row; switching off drops the fee; both
                    // paths end in initTicket so the totals follow.
                    if (isChecked) {
                        newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3.setVisibility(View.VISIBLE);
                        // With no invoice title yet, the row shows the "请添加" prompt until an
                        // invoice_state broadcast fills it.
                        if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                            newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("请添加");
                        }
                    } else {
                        invoicemoney = "0";
                        newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleRv3.setVisibility(View.GONE);
                    }
                    initTicket();
                }
                /**
                 * 此处为商品列表打开详情页选择规格切换按钮
                 */
                else {
                    if (productInfo != null && productInfo.size() > 0) {
                        // Request code 154 returns the chosen specification and quantity to
                        // onActivityResult.
                        startActivityForResult(new Intent(ShopNowBuyActivity2.this, DialogActivity.class).putExtra("typeProductBean", data), 154);
                        newbuyOrderSettlementDetailsFapiaoSwitchButton.setChecked(false);
                    }
                }

            }
        });
        // skip_url still holds its initial empty value here; the detail page is loaded again once
        // a specification is known.
        loadUrlWebView(skip_url);
        // Every edit of the account field re-evaluates the pricing mode and recalculates, so
        // prices switch as soon as the text reaches 11 trimmed characters.
        shopNowBuyEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field, or one with fewer than 11 trimmed characters, falls back to list
                // pricing.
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
        // The Done key hides the keyboard and applies the same 11-character rule; returning true
        // consumes the action.
        shopNowBuyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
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
        // Thumbnail for the video player; filled later with the second pager entry or a
        // placeholder.
        imageView = new ImageView(this);
        GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // Shared player options: caching during playback and rotation with the system are off,
        // landscape is locked in full screen, and the callback keeps the page counter overlay in
        // step with playback.
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)
                .setThumbImageView(imageView)
                .setCacheWithPlay(false)
                .setRotateWithSystem(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        // Pauses and resumes the playing video around the switch into full screen
                        // so playback carries on in the new container.
                        super.onEnterFullscreen(url, objects);
                        if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                            smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                            smallVideoHelper.getGsyVideoPlayer().onVideoResume(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // The same pause and resume is applied when leaving full screen.
                        super.onQuitFullscreen(url, objects);
                        if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                            smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                            smallVideoHelper.getGsyVideoPlayer().onVideoResume(false);
                        }
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        // The counter overlay is hidden while the video plays.
                        banner_video_all_rel.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // On completion the overlay returns, the player leaves full screen or the
                        // small window, and the player is released.
                        super.onAutoComplete(url, objects);
                        banner_video_all_rel.setVisibility(View.VISIBLE);
                        if (smallVideoHelper != null && smallVideoHelper.isFull()) {
                            smallVideoHelper.backFromFull();
                            //这里滚动未回顶部防止滚动后的位置因为全屏后页面高度增大而无法保持滑动位置同步
                            scrollviewOrdersettment.scrollTo(0, 0);
                        }
                        if (smallVideoHelper != null && smallVideoHelper.isSmall()) {
                            // Returning from the small window is posted to the main queue instead
                            // of running inside this callback.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    smallVideoHelper.smallVideoToNormal();
                                }
                            });
                        }
                        smallVideoHelper.releaseVideoPlayer();
                        // Because getItemPosition returns POSITION_NONE, this notify rebuilds
                        // every page, giving the video page a fresh player view.
                        myAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        // The adapter receives the same list object, so later changes to video_banner_List show up
        // once the adapter is notified.
        myAdapter = new MyAdapter(video_banner_List, ShopNowBuyActivity2.this, smallVideoHelper, gsySmallVideoHelperBuilder);
        myAdapter.setRootView(video_list_rel);
        shopnow_buy_vp.setAdapter(myAdapter);
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 holds the video when one exists; the overlay shows only when the player
                // state is -1, 0 or 6, is hidden otherwise, and state 2 also restarts the manager.
                if (position == 0) {
                    if (smallVideoHelper != null) {
                        if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == -1) {
                            banner_video_all_rel.setVisibility(View.VISIBLE);
                        } else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 6 || smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 0) {//播放结束和未开始播放状态
                            banner_video_all_rel.setVisibility(View.VISIBLE);

                        } else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 5) {//暂停
                            banner_video_all_rel.setVisibility(View.GONE);
                        } else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 2) {//播放
                            smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().start();
                            banner_video_all_rel.setVisibility(View.GONE);
                        } else {
                            banner_video_all_rel.setVisibility(View.GONE);
                        }
                    }
                    // The counter is 1-based, so page 0 always reads 1 of the list size.
                    banner_video_now_num_tv.setText("" + (1));
                    banner_video_all_num_tv.setText("" + video_banner_List.size());
                } else {
                    // Any other page shows the overlay and counter, e.g. position 2 of 5 pages
                    // reads 3 and 5, and a playing video is paused.
                    banner_video_all_rel.setVisibility(View.VISIBLE);
                    banner_video_now_num_tv.setText("" + (position + 1));
                    banner_video_all_num_tv.setText("" + video_banner_List.size());
                    if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                        smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().pause();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        shopnow_buy_vp.setOnPageChangeListener(pageChangeListener);
        if (video_banner_List.size() > 0) {
            // Posted so the first page's overlay state is applied after the pager has laid out.
            shopnow_buy_vp.post(new Runnable() {
                @Override
                public void run() {
                    pageChangeListener.onPageSelected(0);
                }
            });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The floating-window behaviour needs View.OnScrollChangeListener, which exists only
            // from API 23.
            scrollviewOrdersettment.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //显示小窗口
                    if (!smallVideoHelper.isFull()) {
                        if (scrollY < 0 || scrollY < 0) {

                        } else {
                            // Once the scroll passes the pager's height, the video moves into a
                            // 150 × 130 dp floating window unless it is already small or full
                            // screen.
                            if (scrollY > ShopNowBuyActivity2.this.shopnow_buy_vp.getHeight()) {
                                if (!smallVideoHelper.isSmall() && !smallVideoHelper.isFull()) {
                                    int size = CommonUtil.dip2px(ShopNowBuyActivity2.this, 150);
                                    int size2 = CommonUtil.dip2px(ShopNowBuyActivity2.this, 130);
                                    smallVideoHelper.showSmallVideo(new Point(size, size2), false, true);
                                }
                            } else {
                                // Scrolling back above the pager returns a small video to its
                                // normal place, posted to the main queue.
                                if (smallVideoHelper.isSmall()) {
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            smallVideoHelper.smallVideoToNormal();
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Last account check started; kept so a newer check can cancel one still running.
     */
    private IsYiSecondTask task;

    private void initPhoneId() {
        // Cancelling the running check before starting the next means only the latest text is
        // checked; the reply is handled under ISYISECOND.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        /**
         *防止快速输入
         */
        task = new IsYiSecondTask(getUserToken(), RegexUtils.getRandom(), shopNowBuyEt.getText().toString());
        executeTask(task);
    }

    /**
     * Each action updates one part of the checkout state; the coupon branch also calls initTicket
     * so the totals follow.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        private AddressBean addressBean;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("delivery_address")) {
                //采购商品相关收货地址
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
                //采购商品相关发票切换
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
                // Reloads the settlement with the same arguments as initNetWork; sent after
                // payment success by the timer and by the success panel buttons.
                OrderSettlementDetailsTask2 orderSettlementDetailsTask = new OrderSettlementDetailsTask2(getUserToken(), RegexUtils.getRandom(), typeIdNew, productId, "9");
                executeTask(orderSettlementDetailsTask);
            } else if (intent.getAction().equals("select_ticket_shop")) {
                // A broadcast without "id" is ignored, and one for another product type fails the
                // ticketType check below.
                if (intent.getStringExtra("id") == null) {
                    return;
                }
                if (intent.getStringExtra("ticketType").equals(typeIdNew)) {
                    if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                        // A non-empty id selects a coupon: the broadcast is kept for replay after
                        // a specification change, and the label shows the face value until
                        // initTicket writes the capped amount.
                        intentResult = intent;
                        ticket_id = intent.getStringExtra("id");
                        orderSettlementCouponSpendTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
                        orderSettlementCouponSpendTv.setText("-¥" + intent.getStringExtra("data"));
                        if (intent.getStringExtra("cardmaxMoney") != null && !TextUtils.isEmpty(intent.getStringExtra("cardmaxMoney"))) {
                            maxMoneyMan = intent.getStringExtra("cardmaxMoney");
                        }
                        if (intent.getStringExtra("data") != null && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                            if (intent.getStringExtra("selState") != null && intent.getStringExtra("selState").equals("jinshi")) {
                                cardType = intent.getStringExtra("cardIdType");
                                /**
                                 * 计重券
                                 */
                                if (intent.getStringExtra("cardIdType") != null && intent.getStringExtra("cardIdType").equals("6")) {
                                    if (productInfoBeanResult != null) {
                                        if (productInfoBeanResult.getWeight() != null) {
                                            // A type "6" coupon is worth quantity × weight ×
                                            // per-gram amount, rounded up to 2 places; 2 × 3.5 ×
                                            // 1.2 gives 8.40. With no specification chosen the
                                            // previous amount stays.
                                            selalltoketmoney = new BigDecimal(maxNum)
                                                    .multiply(new BigDecimal(productInfoBeanResult.getWeight()))
                                                    .multiply(new BigDecimal(intent.getStringExtra("data"))).setScale(2, BigDecimal.ROUND_UP).toString();
                                        }
                                    }
                                } else {
                                    selalltoketmoney = intent.getStringExtra("data");
                                }
                            } else
                                selalltoketmoney = intent.getStringExtra("data");
                            initTicket();
                        }
                    } else {
                        // An empty id removes the coupon, and initTicket then restores the
                        // available or none label.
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
    };

    /**
     * Fetches the settlement details; the reply is handled under RequestCode.SHOPNOWBUY in
     * onSuccess.
     */
    private void initNetWork() {
        OrderSettlementDetailsTask2 orderSettlementDetailsTask = new OrderSettlementDetailsTask2(getUserToken(), RegexUtils.getRandom(), typeIdNew, productId, "9");
        executeTask(orderSettlementDetailsTask);
    }

    private CountDownTimer timer2;

    private void initTimer2() {
        // Three-second countdown that, when finished with text in the account field, starts the
        // account check; the ticks do nothing.
        timer2 = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                timer2.cancel();
                if (!TextUtils.isEmpty(shopNowBuyEt.getText().toString())) {
                    initPhoneId();
                } else {

                }
            }
        };
    }

    /**
     * Enables JavaScript and DOM storage, turns zoom off and fits the page to the view width
     * through the wide viewport and overview mode.
     */
    private void loadUrlWebView(String weburl) {
        ShopNowBuyActivityBuyWebview.getSettings().setJavaScriptEnabled(true);
        ShopNowBuyActivityBuyWebview.getSettings().setSupportZoom(false);
        ShopNowBuyActivityBuyWebview.getSettings().setBuiltInZoomControls(false);
        ShopNowBuyActivityBuyWebview.getSettings().setDisplayZoomControls(false);
        WebSettings ws = ShopNowBuyActivityBuyWebview.getSettings();
        ws.setDomStorageEnabled(true);
        ShopNowBuyActivityBuyWebview.requestFocus();
        ShopNowBuyActivityBuyWebview.getSettings().setUseWideViewPort(true);
        ShopNowBuyActivityBuyWebview.getSettings().setLoadWithOverviewMode(true);
        ShopNowBuyActivityBuyWebview.loadUrl(weburl);
    }

    /**
     * Dispatches replies by request code; each case casts the reply to the response type of the
     * request that was sent.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                // The buy controls are enabled only when at least one pay method comes back;
                // initPayDialog is called with whatever list arrived.
                hideProgressDialog();
                if (response != null) {
                    GetPayListResponse result = (GetPayListResponse) response;
                    if (result != null) {
                        List<GetPayListResponse.DataBean> list = result.getData();
                        /**
                         * 当支付方式不为空时，才能点击按钮下单
                         */
                        if (list != null && list.size() > 0) {
                            newbuyOrderBootomClicklin.setEnabled(true);
                            newbuyOrderSettlementTishiIv.setEnabled(true);
                            newbuyOrderSettlementNowBuyTv.setEnabled(true);
                        }
                        initPayDialog(list);
                    }
                }

                break;

            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {

                    }
                }
                break;
            case RequestCode.SHOPNOWBUY:
                // A settlement reply resets all selections that depend on it: chosen discount
                // amount, coupon and exchange card.
                if (response != null) {
                    OrderSettlementDetailsResponse orderSettlementDetailsResponse = (OrderSettlementDetailsResponse) response;
                    if (orderSettlementDetailsResponse != null)
                        if (orderSettlementDetailsResponse.getData() != null) {
                            data = orderSettlementDetailsResponse.getData();
                            if (data != null) {
                                /**
                                 * 重置是否手动选择了优惠金
                                 */
                                iseldis = false;
                                if (data.getLogisticFee() != null)
                                    logisticfee = data.getLogisticFee();
                                if (data.getInvoiceRate() != null)
                                    invoiceRate = data.getInvoiceRate();
                                if (data.getOrderId() != null)
                                    order_id = data.getOrderId();
                                if (data.getTypeName() != null)
                                    titleBackTv.setText(data.getTypeName());
                                else titleBackTv.setText("");
                                /**
                                 * 是否为vip会员 1是其他否
                                 */
                                if (data.getIsVip() == 1) {
                                    // A VIP user gets VIP pricing and no account field; otherwise
                                    // the field's current text decides the pricing mode.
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
                                if (String.valueOf(data.getAccount()) != null) {
                                    // The balance becomes a string; 0.0 gives "0.0", which fails
                                    // the "0" check but is caught by the numeric test, disabling
                                    // the row and clearing the chosen amount.
                                    totaldismoney = String.valueOf(data.getAccount());
                                    if (totaldismoney.equals("0") || data.getAccount() == 0.0) {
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
                                // The coupon selection is always cleared on reload; haveUsable
                                // only decides between the available and none labels.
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
                                /**
                                 * 兑换金卡
                                 */
                                if (data.getExchangeCard() != null && data.getExchangeCard().size() > 0) {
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
                                // Invoice type 1 or 2 sets the title kind; a missing invoice
                                // record empties it so submission asks for a title.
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
                                } else {
                                    if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                        newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("个人");
                                    } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                        newbuyGoldConvenienceShoppingMailDetailsInvoiceTitleTv.setText("公司");
                                    }
                                }
                                /**
                                 * 初始化收货地址
                                 */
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
                                /**
                                 * 初始化商品相关数据
                                 */
                                if (data.getProductInfo() != null) {
                                    productInfo = data.getProductInfo();
                                    // A non-empty specification list enables the buy controls; an
                                    // empty one disables them below.
                                    if (productInfo != null && productInfo.size() > 0) {
                                        newbuyOrderBootomClicklin.setEnabled(true);
                                        newbuyOrderSettlementTishiIv.setEnabled(true);
                                        newbuyOrderSettlementNowBuyTv.setEnabled(true);
                                        // After a reload with a specification already chosen, the
                                        // chosen one is repriced from its own fields, not the
                                        // first list entry.
                                        if (productInfoBeanResult != null) {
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
                                            // Missing weight gives a zero weight deduction.
                                            yiSecondDis = productInfoBeanResult.getWeight() != null ? new BigDecimal(productInfoBeanResult.getWeight()).multiply(new BigDecimal(maxNum)) : new BigDecimal(0);
                                            if (productInfoBeanResult.getLongName() != null)
                                                newbuyOrderSettlementNameTv.setText(productInfoBeanResult.getLongName());
                                            // The processing fee note appears only when the fee is
                                            // above zero.
                                            if (new BigDecimal(productInfoBeanResult.getProcessFee()).compareTo(new BigDecimal(0)) == 1) {
                                                newbuy_order_settlement_shopping_wage_tv.setText("（含工费¥" + productInfoBeanResult.getProcessFee() + ")");
                                            } else {
                                                newbuy_order_settlement_shopping_wage_tv.setText("");
                                            }
                                            if (productInfoBeanResult.getWeight() != null) {
                                                // Price shown in the hand-price label is list price
                                                // − weight × 80, floored at 0: 260 at 2.5 g gives
                                                // 60, and 180 at 2.5 g gives 0.
                                                weightSelShop = new BigDecimal(productInfoBeanResult.getWeight())
                                                        .multiply(new BigDecimal(maxNum)).setScale(2, BigDecimal.ROUND_UP).toString();
                                                //计算优惠金 到手价 克重价-金本位*克重
                                                BigDecimal allJinb = new BigDecimal(productInfoBeanResult.getWeight())
                                                        .multiply(new BigDecimal(80));
                                                BigDecimal list_discount = (new BigDecimal(productInfoBeanResult.getPPrice())
                                                ).subtract(allJinb);
                                                if (list_discount.compareTo(new BigDecimal(0)) == 1) {
                                                    newbuy_order_settlement_shopping_daoprice_tv.setText("" + list_discount.toString());
                                                } else {
                                                    newbuy_order_settlement_shopping_daoprice_tv.setText("" + "0");
                                                }
                                            }
                                            newbuyOrderSettlementShoppingPriceTv.setText(productInfoBeanResult.getVipPrice() + "元");

                                            newbuy_order_settlement_vip_iv.setVisibility(View.VISIBLE);
                                            newbuy_order_settlement_yuan_price_tv.setVisibility(View.VISIBLE);
                                            newbuy_order_settlement_yuan_price_tv.setText("原价¥" + productInfoBeanResult.getPPrice());
                                            shopNowBuySelType.setText("已选中" + productInfoBeanResult.getPName() + ",约" + productInfoBeanResult.getWeight() + "克");
                                            // Recalculates with the reloaded settlement values
                                            // before the pager is rebuilt.
                                            initTicket();
                                            /**
                                             * 初始化banner及视频
                                             */
                                            if (productInfoBeanResult.getPImgs() != null) {
                                                if (productInfoBeanResult.getPImgs().size() > 0) {
                                                    // The pager list is rebuilt as an optional video
                                                    // followed by every image; the adapter is notified
                                                    // after each step because it shares the list.
                                                    if (video_banner_List.size() > 0) {
                                                        video_banner_List.clear();
                                                        myAdapter.notifyDataSetChanged();
                                                    }
                                                    if (productInfoBeanResult.getVideoUrl() != null && !productInfoBeanResult.getVideoUrl().equals("")) {
                                                        video_banner_List.add(new VideoBean(1, productInfoBeanResult.getVideoUrl()));
                                                    }
                                                    myAdapter.notifyDataSetChanged();
                                                    for (int i = 0; i < productInfoBeanResult.getPImgs().size(); i++) {
                                                        video_banner_List.add(new VideoBean(0, productInfoBeanResult.getPImgs().get(i)));
                                                        myAdapter.notifyDataSetChanged();
                                                    }
                                                    //加载第二张图片
                                                    if (video_banner_List.size() > 1) {
                                                        Picasso.with(ShopNowBuyActivity2.this)
                                                                .load(video_banner_List.get(1).getImgOrVideoUrl())
                                                                .into(imageView);
                                                    } else {
                                                        imageView.setBackground(getResources().getDrawable(R.mipmap.home_page_place_holde));
                                                    }
                                                    banner_video_now_num_tv.setText("" + 1);
                                                    banner_video_all_num_tv.setText("" + video_banner_List.size());

                                                    if (video_banner_List.size() > 0) {
                                                        shopnow_buy_vp.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                pageChangeListener.onPageSelected(0);

                                                            }
                                                        });
                                                    }
                                                    // The Banner setters all run before start(), and the
                                                    // click listener opens BannerActivity2 at the tapped
                                                    // position.
                                                    newbuyOrderSettlementBannerPv.setBannerStyle(1);
                                                    newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());//设置图片加载器
                                                    //设置图片集合
                                                    newbuyOrderSettlementBannerPv.setImages(banner_List);
                                                    //设置banner动画效果
                                                    newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                                    //设置自动轮播
                                                    newbuyOrderSettlementBannerPv.isAutoPlay(true);
                                                    //设置轮播时间
                                                    newbuyOrderSettlementBannerPv.setDelayTime(3000);
                                                    //设置指示器位置（当banner模式中有指示器时）
                                                    newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                                                    //banner设置方法全部调用完毕时最后调用
                                                    newbuyOrderSettlementBannerPv.start();
                                                    //设置点击事件
                                                    newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                                        @Override
                                                        public void OnBannerClick(int position) {
                                                            Intent intent = new Intent(ShopNowBuyActivity2.this, BannerActivity2.class);
                                                            intent.putStringArrayListExtra("imageUrls", banner_List);
                                                            intent.putExtra("position", position);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                            }
                                        } else {
                                            // Without a chosen specification, the first entry in
                                            // the list is displayed, but productInfoBeanResult
                                            // stays null so buy clicks still open the picker;
                                            // initTicket is not called in this branch.
                                            if (productInfo.get(0).getPImgs() != null) {
                                                if (productInfo.get(0).getPImgs().size() > 0) {

                                                    if (video_banner_List.size() > 0) {
                                                        video_banner_List.clear();
                                                        myAdapter.notifyDataSetChanged();
                                                    }
                                                    if (productInfo.get(0).getVideoUrl() != null && !productInfo.get(0).getVideoUrl().equals("")) {
                                                        video_banner_List.add(new VideoBean(1, productInfo.get(0).getVideoUrl()));
                                                    }
                                                    myAdapter.notifyDataSetChanged();
                                                    for (int i = 0; i < productInfo.get(0).getPImgs().size(); i++) {
                                                        video_banner_List.add(new VideoBean(0, productInfo.get(0).getPImgs().get(i)));
                                                        myAdapter.notifyDataSetChanged();
                                                    }
                                                    //加载第二张图片
                                                    if (video_banner_List.size() > 1) {
                                                        Picasso.with(ShopNowBuyActivity2.this)
                                                                .load(video_banner_List.get(1).getImgOrVideoUrl())
                                                                .into(imageView);
                                                    } else {
                                                        imageView.setBackground(getResources().getDrawable(R.mipmap.home_page_place_holde));
                                                    }
                                                    if (video_banner_List.size() > 0) {
                                                        shopnow_buy_vp.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                pageChangeListener.onPageSelected(0);

                                                            }
                                                        });
                                                    }
                                                    banner_video_now_num_tv.setText("" + 1);
                                                    banner_video_all_num_tv.setText("" + video_banner_List.size());

                                                    newbuyOrderSettlementBannerPv.setBannerStyle(1);
                                                    newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());//设置图片加载器
                                                    //设置图片集合
                                                    newbuyOrderSettlementBannerPv.setImages(banner_List);
                                                    //设置banner动画效果
                                                    newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                                    //设置自动轮播
                                                    newbuyOrderSettlementBannerPv.isAutoPlay(true);
                                                    //设置轮播时间
                                                    newbuyOrderSettlementBannerPv.setDelayTime(3000);
                                                    //设置指示器位置（当banner模式中有指示器时）
                                                    newbuyOrderSettlementBannerPv.setIndicatorGravity(6);

                                                    //设置点击事件
                                                    newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                                        @Override
                                                        public void OnBannerClick(int position) {
                                                            Intent intent = new Intent(ShopNowBuyActivity2.this, BannerActivity2.class);
                                                            intent.putStringArrayListExtra("imageUrls", banner_List);
                                                            intent.putExtra("position", position);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    //banner设置方法全部调用完毕时最后调用
                                                    newbuyOrderSettlementBannerPv.start();
                                                }
                                            }
                                            // These first-entry fields prefill the displayed
                                            // price, weight, page and ids until the user picks a
                                            // specification.
                                            shopping_order_id = productInfo.get(0).getId();
                                            if (productInfo.get(0).getLongName() != null)
                                                newbuyOrderSettlementNameTv.setText(productInfo.get(0).getLongName());
                                            if (new BigDecimal(productInfo.get(0).getProcessFee()).compareTo(new BigDecimal(0)) == 1) {
                                                newbuy_order_settlement_shopping_wage_tv.setText("（含工费¥" + productInfo.get(0).getProcessFee() + ")");
                                            } else {
                                                newbuy_order_settlement_shopping_wage_tv.setText("");
                                            }
                                            if (productInfo.get(0).getWeight() != null) {
                                                weightSelShop = new BigDecimal(productInfo.get(0).getWeight())
                                                        .multiply(new BigDecimal(maxNum)).setScale(2, BigDecimal.ROUND_UP).toString();
                                                //计算优惠金 到手价 克重价-金本位*克重
                                                BigDecimal allJinb = new BigDecimal(productInfo.get(0).getWeight())
                                                        .multiply(new BigDecimal(80));
                                                BigDecimal list_discount = (new BigDecimal(productInfo.get(0).getPPrice())
                                                ).subtract(allJinb);
                                                if (list_discount.compareTo(new BigDecimal(0)) == 1) {
                                                    newbuy_order_settlement_shopping_daoprice_tv.setText("" + list_discount.toString());
                                                } else {
                                                    newbuy_order_settlement_shopping_daoprice_tv.setText("" + "0");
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
                                        // An empty specification list leaves the buy button,
                                        // bottom row and hint icon disabled.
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
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    // The pay code stored by initPayDialog picks the payment page; an empty code
                    // opens nothing.
                    if (pay_code != null && !TextUtils.isEmpty(pay_code)) {
                        //微信H5支付
                        if (pay_code.equals("wxH5Pay")) {
                            // The web payment for "wxH5Pay" opens only when isWeixinAvilible finds
                            // the required app installed; otherwise a long toast asks to install
                            // it.
                            if (isWeixinAvilible(ShopNowBuyActivity2.this)) {
                                startActivity(new Intent(ShopNowBuyActivity2.this, WxWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                            } else {
                                showLongToast("尚未安装微信,请先安装微信");
                            }
                        } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {//阿里H5支付宝
                            startActivity(new Intent(ShopNowBuyActivity2.this, AliPayWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean));
                        } else if (pay_code.equals("huiFuPay_response")) {//汇付支付
                            // This payment page also receives the payable amount string.
                            startActivity(new Intent(ShopNowBuyActivity2.this, UntionWebviewActvity.class).putExtra("flag", "orderSettlemet").putExtra("data", makeAnAppointmentBean).putExtra("Money_number", order_total_number_sub));
                        }
                    }

                }
                break;
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY:
                // A successful balance-only order closes the breakdown popup and opens the result
                // page with "SUCCESS".
                closePopupWindow();
                startActivity(new Intent(ShopNowBuyActivity2.this, GoldMakeAnAppointmentDetailsPayResultActivity.class)
                        .putExtra("data", "SUCCESS")
                        .putExtra("flag", "orderSettlemet"));
                break;
            case RequestCode.GETUSERID: {
                getUserIdResponse = (GetUserIdResponse) response;
                /**
                 * 收集可下载的图片
                 */
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < video_banner_List.size(); i++) {
                    if (video_banner_List.get(i).getState() == 0) {
                        stringList.add(video_banner_List.get(i).getImgOrVideoUrl());
                    }
                }
                showDownLoadImgDialog(jinpricemoney, newbuyOrderSettlementNameTv.getText().toString(), stringList);
                break;
            }
            case RequestCode.ISYISECOND:
                // The bottom row is re-enabled whatever the check says; a failed check clears the
                // field, which through the TextWatcher also returns pricing to list prices.
                newbuyOrderSettlementBottomRv.setEnabled(true);
                isYiSecondResponse = (IsYiSecondResponse) response;
                if (isYiSecondResponse != null) {
                    if (isYiSecondResponse.isData()) {
                        Toast.makeText(ShopNowBuyActivity2.this, "此易小二优惠账号可用", Toast.LENGTH_SHORT).show();
                    } else {
                        shopNowBuyEt.setText("");
                        Toast.makeText(ShopNowBuyActivity2.this, "请输入正确的易小二优惠账号", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failures re-enable controls that the buy path disabled, or show the server's message.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                hideProgressDialog();
                //防止快速点击 ,在onfail里开启
                newbuyOrderSettlementNowBuyTv.setEnabled(true);
                newbuyOrderBootomClicklin.setEnabled(true);
                newbuyOrderSettlementTishiIv.setEnabled(true);
                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                hideProgressDialog();
                if (response != null) {
                    // Code 1002 from the real-name query opens the real-name authentication
                    // screen.
                    if (response.getCode() == 1002) {
                        startActivity(new Intent(ShopNowBuyActivity2.this, MineRealNameAuthenticationActivity.class));
                    }
                }
                break;
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY:
                //防止快速点击 ,在onfail里开启
                newbuyOrderSettlementNowBuyTv.setEnabled(true);
                newbuyOrderBootomClicklin.setEnabled(true);
                newbuyOrderSettlementTishiIv.setEnabled(true);
                break;
            default:
                break;
        }
    }

    //支付成功计时5秒
    private CountDownTimer timer;

    /**
     * Starts right away: after five seconds the pay-success panel hides and a refresh broadcast
     * reloads the settlement.
     */
    private void initTimer() {
        timer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                paySuccessLv.setVisibility(View.GONE);
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
            }
        }.start();
    }

    /**
     * Most cases that need a specification fall back to opening the picker with request 154 when
     * none is chosen yet but the list has entries.
     */
    @OnClick({R.id.shopnowbuy_callphone_but, R.id.newbuy_order_settlement_specification_rel, R.id.shop_now_buy_share,
            R.id.newbuy_order_settlement_shopping_price_tv, R.id.newbuy_order_settlement_bottom_rv, R.id.order_settlement_coupon_rv,
            R.id.alipayjoin_close, R.id.pay_success_join_activity_tv, R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3,
            R.id.newbuy_order_settlement_contain_user_informaton_rv, R.id.newbuy_order_settlement_details_no_contain_user_informaton_rv,
            R.id.newbuy_order_bootom_clicklin, R.id.newbuy_order_settlement_now_buy_tv, R.id.newbuy_order_settlement_redemption_goldcard_rv,
            R.id.newbuy_order_settlement_tishi_iv, R.id.newbuy_order_settlement_youhuimoney_rv, R.id.title_back_iv,
            R.id.shopnowbuy_redemption_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopnowbuy_redemption_but:
                startActivity(new Intent(ShopNowBuyActivity2.this, RedemptionCountActivity.class).putExtra("productId", productId));
                break;
            case R.id.shopnowbuy_callphone_but:
                // Opens the in-app web page titled "联系客服".
                Intent intent = new Intent(ShopNowBuyActivity2.this, ExperienceVoucherActivity2.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
                startActivity(intent);
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.newbuy_order_settlement_redemption_goldcard_rv:
                if (productInfoBeanResult != null) {
                    // The exchange card picker opens only when its label is not "无可用"; it gets the
                    // pricing mode as "true" or "false", the current card and the selected weight,
                    // and returns through request 189.
                    if (!getString(newbuy_order_settlement_redemption_goldcard_use_tv).equals("无可用")) {
                        startActivityForResult(new Intent(ShopNowBuyActivity2.this, SelRedemptionCardActivity.class)
                                .putExtra("isVip", inputEtVip + "")
                                .putExtra("selRedemptionCardId", selRedemptionCardId)
                                .putExtra("selProdWeight", weightSelShop)
                                .putExtra("typeProductBean", data), 189);//商城商品
                    }
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(ShopNowBuyActivity2.this, DialogActivity.class).putExtra("typeProductBean", data), 154);
                    }
                }
                break;
            case R.id.shop_now_buy_share:
                // Only fetches the user id; the share dialog opens when the GETUSERID reply
                // arrives.
                GetUserIdTask getUserIdTask = new GetUserIdTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getUserIdTask);
                break;
            case R.id.alipayjoin_close:
                // Closing the success panel refreshes the settlement at once and cancels the
                // five-second timer so it does not refresh again.
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                paySuccessLv.setVisibility(View.GONE);
                initTimerCancle();
                break;
            case R.id.pay_success_join_activity_tv:
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                break;
            case R.id.order_settlement_coupon_rv:
                /**
                 * 商品列表入口
                 */
                if (productInfoBeanResult != null) {
                    // The coupon picker gets the current subtotal; its choice comes back as a
                    // select_ticket_shop broadcast, not an activity result.
                    if (!getString(orderSettlementCouponSpendTv).equals("无可用")) {
                        startActivity(new Intent(ShopNowBuyActivity2.this, GoldMakeAnAppointmentDetailsSelectTicketActivity2.class)
                                .putExtra("selRedemptionCardId", selRedemptionCardId)
                                .putExtra("selTicketBean", data)
                                .putExtra("ticketType", typeIdNew)
                                .putExtra("selState", "jinshi")
                                .putExtra("allMoney", allMoney.toString()));
                    }
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(ShopNowBuyActivity2.this, DialogActivity.class).putExtra("typeProductBean", data), 154);
                    }
                }
                break;
            case R.id.newbuy_order_settlement_youhuimoney_rv:
                if (productInfoBeanResult != null) {
                    // The discount picker receives the whole balance, the applied coupon, the
                    // subtotal and the current amount; the choice returns through request 112.
                    startActivityForResult(new Intent(ShopNowBuyActivity2.this, DiscountMoneyActivity.class)
                            .putExtra("totalDismoney", totaldismoney)
                            .putExtra("selticketmoney", selct_ticket_money)
                            .putExtra("orderwage", allMoney.toString())
                            .putExtra("nowmoney", seldismoney), 112);
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(ShopNowBuyActivity2.this, DialogActivity.class).putExtra("typeProductBean", data), 154);
                    }
                }
                break;
            case R.id.newbuy_order_settlement_tishi_iv:
                if (productInfoBeanResult != null) {
                    // Recalculates first so the breakdown popup shows current figures.
                    initTicket();
                    showPopupWindow(useSelRedemptionMoney, jinallmoney_decimal.toString(), orderSettleWage, logisticfee, "0", "" + invoicemoney, "" + seldismoney
                            , selct_ticket_money, order_total_number_sub, isYiSecond, yiDismoney.toString());
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(ShopNowBuyActivity2.this, DialogActivity.class).putExtra("typeProductBean", data), 154);
                    }
                }
                break;
            case R.id.newbuy_order_bootom_clicklin:
                if (productInfoBeanResult != null) {
                    initTicket();
                    showPopupWindow(useSelRedemptionMoney, jinallmoney_decimal.toString(), orderSettleWage, logisticfee, "0", "" + invoicemoney, "" + seldismoney
                            , selct_ticket_money, order_total_number_sub, isYiSecond, yiDismoney.toString());
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(ShopNowBuyActivity2.this, DialogActivity.class).putExtra("typeProductBean", data), 154);
                    }
                }
                break;
            case R.id.newbuy_order_settlement_details_no_contain_user_informaton_rv:
                // A picked address comes back through the delivery_address broadcast.
                startActivity(new Intent(ShopNowBuyActivity2.this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.newbuy_order_settlement_contain_user_informaton_rv:
                startActivity(new Intent(ShopNowBuyActivity2.this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.newbuy_gold_convenience_shopping_mail_details_invoice_title_rv3:
                if (productInfoBeanResult != null) {
                    // A picked invoice title comes back through the invoice_state broadcast.
                    startActivity(new Intent(ShopNowBuyActivity2.this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(ShopNowBuyActivity2.this, DialogActivity.class).putExtra("typeProductBean", data), 154);
                    }
                }
                break;
            case R.id.newbuy_order_settlement_specification_rel:
                if (productInfoBeanResult != null) {
                    // Passes the current specification and quantity so the picker can open on the
                    // previous choice.
                    startActivityForResult(new Intent(ShopNowBuyActivity2.this, DialogActivity.class)
                                    .putExtra("typeProductBean", data)//商城商品
                                    .putExtra("selProdBean", productInfoBeanResult)//商城商品
                                    .putExtra("maxNum", maxNum),//保存上次选择的数量
                            154);
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(ShopNowBuyActivity2.this, DialogActivity.class).putExtra("typeProductBean", data), 154);
                    }
                }
                break;
            case R.id.newbuy_order_settlement_now_buy_tv:
                if (productInfoBeanResult != null) {
                    // Checks run in order: address, then the invoice title when the switch is on,
                    // then the payable amount picks the pay list or the balance-only confirm
                    // dialog.
                    initTicket();
                    if (addressId == null || TextUtils.isEmpty(addressId)) {
                        Toast.makeText(ShopNowBuyActivity2.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(ShopNowBuyActivity2.this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                    } else if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {
                        if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                            initInvoiceDialog();
                        } else {
                            /**
                             * 只有应付金额大于0才会去选择支付方式
                             * 当不需要需要支付时，维持按钮状态使其不可点击，显示相关提示弹窗
                             */
                            if ((new BigDecimal(order_total_number_sub)).compareTo(new BigDecimal(0)) == 1) {
                                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                                executeTask(gold_task);
                            } else {
                                CommomDialog dialog2 = new CommomDialog(this, R.style.dialog, "确定使用余额全额抵扣？", new CommomDialog.OnRightBtnListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        dialog.dismiss();
                                        // The invoice switch is sent as "1" or "0".
                                        String needInvoice = "0";
                                        if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {
                                            needInvoice = "1";
                                        }
                                        showProgressDialog();
                                        // Submits the order paid fully by balance and deductions;
                                        // its reply is PRODUCE_EASY_GOLD_SUREDISMONEYPAY.
                                        SureDismoneyTask3 sureDismoneyTask = new SureDismoneyTask3(getUserToken(),
                                                RegexUtils.getRandom(), order_id, addressId, needInvoice,
                                                seldismoney, shopping_order_id,
                                                maxNum, ticket_id, shopNowBuyEt.getText().toString().trim(), selRedemptionCardId);
                                        executeTask(sureDismoneyTask);
                                        newbuyOrderSettlementNowBuyTv.setEnabled(false);
                                    }

                                }, new CommomDialog.OnLeftBtnListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // Cancelling the dialog re-enables the buy button that was
                                        // disabled when the dialog opened.
                                        newbuyOrderSettlementNowBuyTv.setEnabled(true);
                                    }
                                });
                                dialog2.show();
                                dialog2.setNegativeButton("取消");
                                dialog2.setPositiveButton("确定");
                            }
                            // The buy button stays disabled until a reply or the cancel button
                            // enables it, so repeated taps do not send duplicate requests.
                            newbuyOrderSettlementNowBuyTv.setEnabled(false);
                        }
                    } else {
                        /**
                         * 只有应付金额大于0才会去选择支付方式
                         * 当不需要需要支付时，维持按钮状态使其不可点击，显示相关提示弹窗
                         */
                        if ((new BigDecimal(order_total_number_sub)).compareTo(new BigDecimal(0)) == 1) {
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
                                    showProgressDialog();
                                    SureDismoneyTask3 sureDismoneyTask = new SureDismoneyTask3(getUserToken(),
                                            RegexUtils.getRandom(), order_id, addressId, needInvoice,
                                            seldismoney, shopping_order_id,
                                            maxNum, ticket_id, shopNowBuyEt.getText().toString().trim(), selRedemptionCardId);
                                    executeTask(sureDismoneyTask);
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
                        // Disabled here as in the invoice branch; GET_PAY_LIST with methods, any
                        // failure reply or the cancel button turns it back on.
                        newbuyOrderSettlementNowBuyTv.setEnabled(false);
                    }
                } else {
                    if (productInfo != null && productInfo.size() > 0) {
                        startActivityForResult(new Intent(ShopNowBuyActivity2.this, DialogActivity.class).putExtra("typeProductBean", data), 154);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tells the user to add an invoice title; the dialog is getMetricseWidth() minus 180 wide and
     * closes only from its confirm text.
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
     * Shows the pay methods in a dialog that ignores back and outside taps, so only the close icon
     * or a choice dismisses it.
     */
    public void initPayDialog(List<GetPayListResponse.DataBean> list) {
        /**
         * 当dialog未被第一次创建时才创建
         */
        if (mDialog2 == null) {
            mDialog2 = new Dialog(this, R.style.mask_dialog);
        }
        //设置点击返回键和外部区域无响应
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        // The content view is inflated anew on every call, replacing the previous list and
        // listeners.
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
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
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(ShopNowBuyActivity2.this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closePopupWindow();
                String needInvoice = "0";
                if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {
                    needInvoice = "1";
                }
                String isactivity = "0";
                String productInfoBeanSt = "";
                // Builds a one-entry product list {packageId "0", id "1"} as JSON, then Base64
                // with the DEFAULT flag, for the payment bean.
                ArrayList<Map> productInfo_list = new ArrayList<>();
                try {
                    Map<String, String> productInfo = new HashMap<>();
                    productInfo.put("packageId", "" + "0");
                    productInfo.put("id", "" + "1");
                    productInfo_list.add(productInfo);
                    productInfoBeanSt = JSON.toJSONString(productInfo_list);
                    productInfoBeanSt = Base64.encodeToString(productInfoBeanSt.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A row without an interface URL does nothing and leaves the dialog open.
                if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                    makeAnAppointmentBean = new OrderSettleMentBean(list.get(position).getInterfaceUrl(),
                            getUserToken(), RegexUtils.getRandom(), addressId, needInvoice, order_id,
                            list.get(position).getPayCode(), shopping_order_id, ticket_id, seldismoney,
                            isactivity, maxNum, productInfoBeanSt, shopNowBuyEt.getText().toString().trim(), selRedemptionCardId);
                    // Stored so the CHECK_PAY_WAY reply knows which payment page to open.
                    pay_code = list.get(position).getPayCode();
                    payurl = list.get(position).getInterfaceUrl();
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {

                        // Each supported pay code first asks the server whether it can be used for
                        // this amount; the payment page opens only on success.
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                        executeTask(task);

                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {
                        /**
                         * 先去请求,用于判断当前的支付方式是否可用
                         */
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number_sub, list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                        /**
                         * 先去请求,用于判断当前的支付方式是否可用
                         */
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
     * Shows the price breakdown from already formatted strings; the values are displayed as given,
     * with the deductions prefixed by "-".
     */
    private void showPopupWindow(String redemptionMoney, String jinm, String wage, String yun, String activity, String invoice, String dis, String coup, String total, boolean isYiSecond2, String yiDismoney2) {
        View popUpWindowView = getLayoutInflater().inflate(R.layout.ordersettlement_popupwindow4, null);
        // Focusable popup that closes on outside touches; the window is dimmed to 0.5 while it is
        // shown.
        popUpWindow = new PopupWindow(popUpWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popUpWindow.setTouchable(true);
        popUpWindow.setOutsideTouchable(true);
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
        RelativeLayout popu_yisecondmoney_rel = (RelativeLayout) popUpWindowView.findViewById(R.id.popu_yisecondmoney_rel);
        TextView popu_yisecondmoney = (TextView) popUpWindowView.findViewById(R.id.popu_yisecondmoney);
        TextView popu_redemption_money = (TextView) popUpWindowView.findViewById(R.id.popu_redemption_money);
        // The weight deduction row appears only when isYiSecond2 is true.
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
        /**
         * 商品列表中直接购买的立即购买
         */
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup's buy button repeats the address and invoice checks and then queries
                // the real-name state.
                initTicket();
                if (addressId == null || TextUtils.isEmpty(addressId)) {
                    Toast.makeText(ShopNowBuyActivity2.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ShopNowBuyActivity2.this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                } else if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {
                    if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                        initInvoiceDialog();
                    } else {
                        //查询实名认证状态
                        GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(task);
                    }
                } else {
                    //查询实名认证状态
                    GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(task);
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

        popUpWindow.showAtLocation(newbuyOrderSettlementBottomRv, Gravity.BOTTOM, 0, 0);
        // Restores full window brightness however the popup is dismissed.
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                /**
                 * 当PopupWindow消失，屏幕变亮
                 */
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Does nothing when no popup exists or it is already hidden.
     */
    private void closePopupWindow() {
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
    }

    /**
     * Changes the alpha of the whole activity window; 0.5 dims it behind the popup and 1 restores
     * it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Recomputes the order from the shared fields in a fixed order: invoice fee, goods total,
     * exchange deduction, subtotal, coupon, discount balance and payable. Each step reads what the
     * previous one wrote, so reordering changes the result.
     */
    private void initTicket() {
        // Invoice fee is unit price × quantity × rate, rounded up to 2 places: 299.99 × 1 × 0.1 =
        // 29.999 gives 30.00.
        if (newbuyOrderSettlementDetailsFapiaoSwitchButton.isChecked()) {
            if (inputEtVip) {
                invoicemoney = new BigDecimal(jinVipPriceMoney).multiply(new BigDecimal(maxNum)).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
            } else {
                invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(maxNum)).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
            }
        } else {
            invoicemoney = "0";
        }
        // Goods total uses VIP prices whenever inputEtVip is true, regardless of the server's VIP
        // flag.
        if (inputEtVip) {
            jinallmoney_decimal = new BigDecimal(jinVipPriceMoney).multiply(new BigDecimal(maxNum));
        } else {
            jinallmoney_decimal = new BigDecimal(jinpricemoney).multiply(new BigDecimal(maxNum));
        }
        //金额 + 运费 + 发票费 - 优惠金 -兑换金
        BigDecimal logisticfee_decimal = new BigDecimal(logisticfee);
        BigDecimal invoicemoney_decimal = new BigDecimal(invoicemoney);
        yiDismoney = yiSecondDis.multiply(new BigDecimal(40));
        /**
         * 使用兑换金金额
         */
        if (inputEtVip) {
            selRedemptionMoney = selRedemptionVipMoney;
        } else {
            selRedemptionMoney = selRedemptionYuanMoney;
        }
        /**
         * 此处为兑换金金额选择逻辑
         * 当前选择兑换金使用金额大于0
         */
        if (new BigDecimal(selRedemptionMoney).compareTo(new BigDecimal(0)) == 1) {

            // The exchange deduction is capped at the goods total: goods 500 with a card worth 600
            // deducts 500, and with 200 it deducts 200.
            if (jinallmoney_decimal.compareTo(new BigDecimal(selRedemptionMoney)) == 1) {
                useSelRedemptionMoney = selRedemptionMoney;
            } else {
                useSelRedemptionMoney = jinallmoney_decimal.toString();
            }
            newbuy_order_settlement_redemption_goldcard_use_tv.setText("-¥" + useSelRedemptionMoney);
        } else {
            /**
             * 此处为兑换金金额选择逻辑
             * 当前选择兑换金使用金额等于0
             */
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
        // Subtotal example: goods 500 + freight 10 + invoice 50 − exchange 200 gives 360.00; with
        // isYiSecond the weight deduction is also subtracted.
        if (isYiSecond) {
            allMoney = (jinallmoney_decimal).add(logisticfee_decimal).add(invoicemoney_decimal).subtract(yiDismoney).subtract(new BigDecimal(useSelRedemptionMoney)).setScale(2, BigDecimal.ROUND_UP);
        } else {
            allMoney = (jinallmoney_decimal).add(logisticfee_decimal).add(invoicemoney_decimal).subtract(new BigDecimal(useSelRedemptionMoney)).setScale(2, BigDecimal.ROUND_UP);
        }
        if (cardType != null && cardType.equals("7")) {
            if (maxMoneyMan != null) {
                // A type "7" coupon is kept only while the subtotal is at or above its threshold:
                // threshold 300 and subtotal 299.99 drops it.
                if (allMoney.compareTo(new BigDecimal(maxMoneyMan)) == 1 || allMoney.compareTo(new BigDecimal(maxMoneyMan)) == 0) {

                } else {
                    ticket_id = "";
                    selalltoketmoney = "0";
                }
            }
        }
        // Applied coupon is the smaller value; when equal to the subtotal the subtotal is used. A
        // 400 coupon on a 360 subtotal applies 360.
        if (new BigDecimal(selalltoketmoney).compareTo(allMoney) == -1) {
            selct_ticket_money = selalltoketmoney;
        } else {
            selct_ticket_money = allMoney.toString();
        }
        // A zero coupon clears the selection and restores the available or none label from
        // haveUsable.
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
        // With a coupon, a chosen balance that would push coupon + balance over the subtotal
        // shrinks to subtotal − coupon and stops counting as chosen; otherwise it is capped at the
        // whole balance.
        if (coup_decimal.compareTo(new BigDecimal(0)) == 1) {
            if (iseldis) {
                if ((new BigDecimal(seldismoney)).add(coup_decimal).compareTo(allMoney) == 1) {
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
                // Without a chosen amount, the balance fills what the coupon leaves, up to the
                // whole balance: subtotal 360, coupon 60 and balance 100 give 100.
                dismoney_decimal = allMoney.subtract(coup_decimal);
                int r = new BigDecimal(totaldismoney).compareTo(dismoney_decimal);
                if (r == 1) {
                } else {
                    dismoney_decimal = new BigDecimal(totaldismoney);
                }
            }
        } else {
            // Without a coupon, the chosen amount is used as is, or the whole balance when nothing
            // was chosen.
            if (iseldis) {
                dismoney_decimal = new BigDecimal(seldismoney);
            } else
                dismoney_decimal = new BigDecimal(totaldismoney);
        }
        if (dismoney_decimal != null) {
            // A positive balance is applied up to the subtotal: balance 500 on a 360 subtotal
            // applies 360; a zero result shows "-¥ 0".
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
                // A zero total balance shows "无可用" and applies nothing.
                newbuyOrderSettlementYouhuimoneyTv.setText("无可用");
                seldismoney = "0";
                newbuyOrderSettlementYouhuimoneyTv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
            }
        }
        // Payable = subtotal − coupon − balance, floored at "0.00": 360 − 60 − 100 gives 200.00.
        BigDecimal decimal = allMoney.subtract(coup_decimal).subtract(new BigDecimal(seldismoney)).setScale(2, BigDecimal.ROUND_UP);
        int r = decimal.compareTo(new BigDecimal(0));
        if (r == 1) {
            order_total_number_sub = decimal.toString();
        } else {
            order_total_number_sub = "0.00";
        }
        newbuyOrderSettlementNumberTv.setText("¥：" + order_total_number_sub);
    }

    /**
     * Builds pager pages from VideoBean entries; one player view is registered with the shared
     * helper for the video page.
     */
    class MyAdapter extends PagerAdapter {

        public static final String TAG = "TT22";
        private List<VideoBean> stringList;
        private Context context;
        private GSYVideoHelper smallVideoHelper;
        private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
        private ViewGroup rootView;

        public void setRootView(ViewGroup rootView) {
            this.rootView = rootView;
        }

        public MyAdapter(List<VideoBean> stringList, Context context, GSYVideoHelper smallVideoHelper
                , GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
            this.stringList = stringList;
            this.context = context;
            this.smallVideoHelper = smallVideoHelper;
            this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
        }

        @Override
        public int getCount() {
            // Counts the activity's list, so the pager sees additions once notified.
            return stringList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages instead
            // of keeping existing ones.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View convertView;

            // State 1 builds the video page; every other state builds an image page.
            if (stringList.get(position).getState() == 1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_video_simple_mode2, null);
                FrameLayout videoContainer = (FrameLayout) convertView.findViewById(R.id.list_item_container);
                ImageView playerBtn = (ImageView) convertView.findViewById(R.id.list_item_btn);
                TextView view = (TextView) convertView.findViewById(R.id.banner_video_now_num_tv);
                TextView view1 = (TextView) convertView.findViewById(R.id.banner_video_all_num_tv);
                RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.banner_video_all_rel);

                //视频封面使用下一张图片
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The video cover is the entry after this position; the video is added first, so
                // with more than one entry this is the first image.
                if (stringList != null && stringList.size() > 1) {
                    Picasso.with(context)
                            .load(stringList.get(position + 1).getImgOrVideoUrl())
                            .into(imageView);
                }

                // Registers this page's container, cover and play button with the helper under the
                // position and TAG so it can place the player here.
                smallVideoHelper.addVideoPlayer(position, imageView, TAG, videoContainer, playerBtn);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                playerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap selects this page for playback, rebuilds the pages, sets the video
                        // URL on the shared builder and starts playback.
                        smallVideoHelper.setPlayPositionAndTag(position, TAG);
                        notifyDataSetChanged();
                        gsySmallVideoHelperBuilder
                                .setVideoTitle("")
                                .setUrl(stringList.get(position).getImgOrVideoUrl());
                        smallVideoHelper.startPlay();
                    }
                });
                container.addView(convertView);

            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_banner_image, null);
                ImageView imageView = (ImageView) convertView.findViewById(R.id.list_item_banner_iv);
                TextView textViewALlNum = (TextView) convertView.findViewById(R.id.banner_now_num_tv);
                TextView textViewALlNum2 = (TextView) convertView.findViewById(R.id.banner_all_num_tv);
                // Image pages carry their own 1-based counter.
                textViewALlNum.setText("" + (position + 1));
                textViewALlNum2.setText("" + stringList.size());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(context)
                        .load(stringList.get(position).getImgOrVideoUrl())
                        .into(imageView);

                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MyAdapter.this.context, BannerActivity2.class);
                        // Opens the full-screen viewer with the whole VideoBean list, video entry
                        // included, at this position.
                        intent.putExtra("imageUrls", (Serializable) stringList);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
                container.addView(convertView);
            }

            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view created by instantiateItem; pages are never reused.
            container.removeView((View) object);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players before the screen goes away.
        smallVideoHelper.releaseVideoPlayer();
        GSYVideoManager.releaseAllVideos();
        if(receiver!=null){
            // The flag keeps the receiver from being unregistered twice.
            if(isRegistReceiver){
                Log.e("xbs",""+isRegistReceiver);
                isRegistReceiver=false;
                unregisterReceiver(receiver);
            }
        }
        if (mDialog2 != null) {
            mDialog2.dismiss();
            mDialog2 = null;
        }
        // Stops the pay-success timer so it does not send a refresh broadcast after the screen is
        // gone.
        initTimerCancle();
    }

    /**
     * Cancels only the five-second pay-success timer; timer2 is left alone.
     */
    private void initTimerCancle() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent changes nothing; request codes 189, 112 and 154 come from the
        // exchange card, discount and specification pickers.
        if (data != null) {
            switch (requestCode) {
                //兑换金卡
                case 189:
                    if (data.getStringExtra("selRedemptionId") != null) {
                        // An empty card id removes the exchange card; a non-empty one replaces it.
                        if (data.getStringExtra("selRedemptionId").equals("")) {
                            selRedemptionCardId = "";
                            selRedemptionMoney = "0";
                            selRedemptionYuanMoney = "0";
                            selRedemptionVipMoney = "0";
                        } else {
                            /**
                             * 判断是否使用五金券，否则重置五金券
                             */
                            if (cardType != null && cardType.equals("5")) {
                                if (this.data != null) {
                                    if (this.data.getHaveUsable() == 1) {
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


                            }
                            selRedemptionCardId = data.getStringExtra("selRedemptionId");
                            selRedemptionYuanMoney = data.getStringExtra("selRedemptionMoney");
                            selRedemptionVipMoney = data.getStringExtra("selRedemptionVipMoney");

                            // Stores both card values and picks the one matching the current
                            // pricing mode before recalculating.
                            if (inputEtVip) {
                                selRedemptionMoney = selRedemptionVipMoney;
                            } else {
                                selRedemptionMoney = selRedemptionYuanMoney;
                            }
                        }
                        initTicket();
                    } else {
                        // A result without the card id extra also removes the card.
                        selRedemptionCardId = "";
                        selRedemptionMoney = "0";
                        selRedemptionYuanMoney = "0";
                        selRedemptionVipMoney = "0";
                        initTicket();
                    }


                    break;
                case 112:
                    // Marks the amount as user-chosen so initTicket keeps it within limits instead
                    // of filling the whole balance.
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
                //选择规格
                case 154:
                    /**
                     * 切换规格后重置兑换金
                     */
                    selRedemptionCardId = "";
                    selRedemptionMoney = "0";
                    selRedemptionYuanMoney = "0";
                    selRedemptionVipMoney = "0";


                    // The specification dialog returns both the quantity and the chosen
                    // specification; the specification is used below without a null check.
                    maxNum = data.getStringExtra("dialogProdNum");
                    productInfoBeanResult = (OrderSettlementDetailsResponse.DataBean.ProductInfoBean) data.getSerializableExtra("dialogProdBean");
                    shopping_order_id = productInfoBeanResult.getId();
                    skip_url = productInfoBeanResult.getPUrl();
                    loadUrlWebView(skip_url);
                    jinprice = productInfoBeanResult.getPPrice();
                    orderSettleWage = productInfoBeanResult.getPPrice();
                    jinVipPriceMoney = productInfoBeanResult.getVipPrice();
                    // this.data is the settlement reply; the data parameter is the result intent
                    // and shadows the field.
                    if (this.data.getIsVip() == 1) {
                        jinpricemoney = productInfoBeanResult.getVipPrice();
                    } else {
                        jinpricemoney = productInfoBeanResult.getPPrice();
                    }
                    yiSecondDis = productInfoBeanResult.getWeight() != null ? new BigDecimal(productInfoBeanResult.getWeight()).multiply(new BigDecimal(maxNum)) : new BigDecimal(0);
                    if (productInfoBeanResult.getLongName() != null)
                        newbuyOrderSettlementNameTv.setText(productInfoBeanResult.getLongName());
                    if (new BigDecimal(productInfoBeanResult.getProcessFee()).compareTo(new BigDecimal(0)) == 1) {
                        newbuy_order_settlement_shopping_wage_tv.setText("（含工费¥" + productInfoBeanResult.getProcessFee() + ")");
                    } else {
                        newbuy_order_settlement_shopping_wage_tv.setText("");
                    }
                    // Replays the last coupon broadcast so a weight coupon follows the new weight
                    // and quantity: 3 × 3.5 × 1.2 gives 12.60.
                    if (intentResult != null) {
                        if (intentResult.getStringExtra("data") != null && !TextUtils.isEmpty(intentResult.getStringExtra("data"))) {
                            if (intentResult.getStringExtra("selState") != null && intentResult.getStringExtra("selState").equals("jinshi")) {
                                /**
                                 * 计重券
                                 */
                                if (intentResult.getStringExtra("cardIdType") != null && intentResult.getStringExtra("cardIdType").equals("6")) {
                                    if (productInfoBeanResult != null) {
                                        if (productInfoBeanResult.getWeight() != null) {
                                            selalltoketmoney = new BigDecimal(maxNum)
                                                    .multiply(new BigDecimal(productInfoBeanResult.getWeight()))
                                                    .multiply(new BigDecimal(intentResult.getStringExtra("data"))).setScale(2, BigDecimal.ROUND_UP).toString();
                                        }
                                    }
                                } else {
                                    selalltoketmoney = intentResult.getStringExtra("data");
                                }
                            } else
                                selalltoketmoney = intentResult.getStringExtra("data");
                        }
                    }
                    /**
                     * 计算优惠金 到手价 克重价-金本位*克重
                     */

                    if (productInfoBeanResult.getWeight() != null) {
                        // Same hand-price rule as in the settlement reply: list price − weight ×
                        // 80, floored at 0.
                        weightSelShop = new BigDecimal(productInfoBeanResult.getWeight())
                                .multiply(new BigDecimal(maxNum)).setScale(2, BigDecimal.ROUND_UP).toString();
                        BigDecimal allJinb = new BigDecimal(productInfoBeanResult.getWeight())
                                .multiply(new BigDecimal(80));

                        BigDecimal list_discount = (new BigDecimal(productInfoBeanResult.getPPrice())
                        ).subtract(allJinb);
                        if (list_discount.compareTo(new BigDecimal(0)) == 1) {
                            newbuy_order_settlement_shopping_daoprice_tv.setText("" + list_discount.toString());
                        } else {
                            newbuy_order_settlement_shopping_daoprice_tv.setText("" + "0");
                        }
                    }


                    newbuyOrderSettlementShoppingPriceTv.setText(productInfoBeanResult.getVipPrice() + "元");
                    newbuy_order_settlement_vip_iv.setVisibility(View.VISIBLE);
                    newbuy_order_settlement_yuan_price_tv.setVisibility(View.VISIBLE);
                    newbuy_order_settlement_yuan_price_tv.setText("原价¥" + productInfoBeanResult.getPPrice());
                    shopNowBuySelType.setText("已选中" + productInfoBeanResult.getPName() + ",约" + productInfoBeanResult.getWeight() + "克");
                    // Recalculates once everything for the new specification is set, then rebuilds
                    // the pager for its media.
                    initTicket();
                    /**
                     * banner图片视频切换
                     */
                    if (productInfoBeanResult.getPImgs() != null) {
                        if (productInfoBeanResult.getPImgs().size() > 0) {

                            // Same pager rebuild as after a settlement reply: optional video
                            // first, then images, with the second entry as the video thumbnail.
                            if (video_banner_List.size() > 0) {
                                video_banner_List.clear();
                                myAdapter.notifyDataSetChanged();
                            }
                            if (productInfoBeanResult.getVideoUrl() != null && !productInfoBeanResult.getVideoUrl().equals("")) {
                                video_banner_List.add(new VideoBean(1, productInfoBeanResult.getVideoUrl()));
                            }
                            myAdapter.notifyDataSetChanged();
                            for (int i = 0; i < productInfoBeanResult.getPImgs().size(); i++) {
                                video_banner_List.add(new VideoBean(0, productInfoBeanResult.getPImgs().get(i)));
                                myAdapter.notifyDataSetChanged();
                            }

                            //加载第二张图片
                            if (video_banner_List.size() > 1) {
                                Picasso.with(ShopNowBuyActivity2.this)
                                        .load(video_banner_List.get(1).getImgOrVideoUrl())
                                        .into(imageView);
                            } else {
                                imageView.setBackground(getResources().getDrawable(R.mipmap.home_page_place_holde));
                            }
                            banner_video_now_num_tv.setText("" + 1);
                            banner_video_all_num_tv.setText("" + video_banner_List.size());

                            if (video_banner_List.size() > 0) {
                                shopnow_buy_vp.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        pageChangeListener.onPageSelected(0);

                                    }
                                });
                            }
                            newbuyOrderSettlementBannerPv.setBannerStyle(1);
                            newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());//设置图片加载器
                            //设置图片集合
                            newbuyOrderSettlementBannerPv.setImages(banner_List);
                            //设置banner动画效果
                            newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                            //设置自动轮播
                            newbuyOrderSettlementBannerPv.isAutoPlay(true);
                            //设置轮播时间
                            newbuyOrderSettlementBannerPv.setDelayTime(3000);
                            //设置指示器位置（当banner模式中有指示器时）
                            newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                            //banner设置方法全部调用完毕时最后调用
                            newbuyOrderSettlementBannerPv.start();
                            //设置点击事件
                            newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    Intent intent = new Intent(ShopNowBuyActivity2.this, BannerActivity2.class);
                                    intent.putStringArrayListExtra("imageUrls", banner_List);
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Looks through all installed packages for the exact package name compared below; returns true
     * on the first match and false when the list is null or nothing matches.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the share popup is showing, any key closes it and the key event is consumed.
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 微信/QQ/微博 分享单张图片
     */

    private void share(String name, String s, String title, String url) {
        //分享参数：标题，新闻内容，分享链接，图片

        Platform.ShareParams sp = new Platform.ShareParams();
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
        // Share type 4 is passed literally for every platform.
        sp.setShareType(4);
        //拿到平台类
        Platform fb = ShareSDK.getPlatform(name);
        //设置分享事件回调
        fb.setPlatformActionListener(new PlatformActionListener() {
            //分享成功的回调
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
        //执行图文分享
        fb.share(sp);
    }

    /**
     * Decodes the app logo and writes it as a PNG named shownowtop.png in the storage root,
     * creating missing directories; failures are only printed.
     */
    private void getAndSaveCurrentImage() {
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
        //获取文件
        String SavePath = getSDCardPath();
        try {
            File path = new File(SavePath);
            //文件
            String filepath = SavePath + "/shownowtop.png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);

            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            if (null != fos) {
                try {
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
     * 获取SD卡根目录
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断SD卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            //获取跟目录
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir != null ? sdcardDir.toString() : getFilesDir().toString();

    }

    /**
     * Shows the share picture dialog: the first image is selected from the start, a large view
     * shows the first selected image, and up to four more fill two rows below it. Tapping a
     * thumbnail toggles its selection while keeping at least one, and the save button renders the
     * scroll view content to a PNG.
     */
    private void showDownLoadImgDialog(String price, String name, List<String> banners) {
        // The dialog is created once and given fresh content on each call.
        if (downLoadImg == null) {
            downLoadImg = new Dialog(this, R.style.mask_dialog2);
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.item_downloadimg, null);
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
        // measure(0, 0) measures the rows with an unspecified size, so thumbnail sizes can be
        // computed before the dialog is shown.
        downloadimg_sel_lin1.measure(0, 0);
        downloadimg_sel_lin2.measure(0, 0);
        // Thumbnail heights come from the row width: for 400 px, half is 200, three quarters is
        // 300 and three quarters of the half is 150; integer division drops remainders.
        int height_size1 = downloadimg_sel_lin1.getMeasuredWidth() / 2;
        int width_size1 = downloadimg_sel_lin1.getMeasuredWidth() / 4 * 3;
        int width_size11 = height_size1 / 4 * 3;

        int height_size2 = downloadimg_sel_lin2.getMeasuredWidth() / 2;
        int width_size2 = downloadimg_sel_lin2.getMeasuredWidth() / 4 * 3;
        int width_size22 = height_size2 / 4 * 3;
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
        // The QR code image is requested only when the user id reply holds a non-empty id, with a
        // placeholder while loading and on error.
        if (getUserIdResponse != null) {
            if (getUserIdResponse.getData() != null && !getUserIdResponse.getData().equals("")) {
                Picasso.with(ShopNowBuyActivity2.this)
                        .load("http://gold.shop.example/user/generateInvitationQRCodeByPhone?uid=" + getUserIdResponse.getData())
                        .placeholder(R.mipmap.nomcodeiv)
                        .error(R.mipmap.nomcodeiv)
                        .into(downloadimg_codeiv);
            }
        }
        // This local list shadows the field of the same name; the adapter and the click listener
        // below both use this local one.
        List<SelLoadImgBean> selBeanList = new ArrayList<>();
        if (banners != null && banners.size() > 0) {
            for (int i = 0; i < banners.size(); i++) {
                if (i == 0) {
                    selBeanList.add(new SelLoadImgBean(true, banners.get(i)));
                } else {
                    selBeanList.add(new SelLoadImgBean(false, banners.get(i)));
                }
            }
            // Gathers the selected image URLs; index 0 is always present because the first banner
            // starts selected.
            List<String> stringList = new ArrayList<>();
            for (int k = 0; k < selBeanList.size(); k++) {
                if (selBeanList.get(k).isSel() == true) {
                    stringList.add(selBeanList.get(k).getPosition());
                }
            }
            downloadimg_sel_num.setText("" + stringList.size());
            downloadimg_all_num.setText("" + selBeanList.size());
            Picasso.with(ShopNowBuyActivity2.this)
                    .load(stringList.get(0))
                    .into(downloadimg_sel_iv);

            // Images 2 and 3 go into the first row; the second image gets the taller height only
            // when exactly two are selected.
            if (stringList.size() > 1) {
                ImageView imageViewShow = new ImageView(getApplicationContext());
                imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(ShopNowBuyActivity2.this).load(stringList.get(1)).into(imageViewShow);
                ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                if (stringList.size() >= 3) {
                    params2.height = width_size11;
                } else {
                    params2.height = width_size1;
                }
                imageViewShow.setLayoutParams(params2);
                downloadimg_sel_lin1.addView(imageViewShow);
            }
            if (stringList.size() > 2) {
                ImageView imageViewShow = new ImageView(getApplicationContext());
                imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(ShopNowBuyActivity2.this).load(stringList.get(2)).into(imageViewShow);
                ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                params2.height = width_size11;
                imageViewShow.setLayoutParams(params2);
                downloadimg_sel_lin1.addView(imageViewShow);
            }
            // Images 4 and 5 go into the second row; the fourth image is taller only when exactly
            // four are selected.
            if (stringList.size() > 3) {
                ImageView imageViewShow = new ImageView(getApplicationContext());
                imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(ShopNowBuyActivity2.this).load(stringList.get(3)).into(imageViewShow);
                ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                if (stringList.size() >= 5) {
                    params2.height = width_size22;
                } else {
                    params2.height = width_size2;
                }
                imageViewShow.setLayoutParams(params2);
                downloadimg_sel_lin2.addView(imageViewShow);
            }
            if (stringList.size() > 4) {
                ImageView imageViewShow = new ImageView(getApplicationContext());
                imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(ShopNowBuyActivity2.this).load(stringList.get(4)).into(imageViewShow);
                ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                params2.height = width_size22;
                imageViewShow.setLayoutParams(params2);
                downloadimg_sel_lin2.addView(imageViewShow);
            }

            // Horizontal thumbnail strip with 10 spacing between items.
            DownLoadImgAdapter dialogAdapter = new DownLoadImgAdapter(selBeanList, ShopNowBuyActivity2.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShopNowBuyActivity2.this, LinearLayoutManager.HORIZONTAL, false);
            downloadimg_rv.setLayoutManager(linearLayoutManager);
            downloadimg_rv.setAdapter(dialogAdapter);
            downloadimg_rv.addItemDecoration(new SpacesItemDecorationLoadImg(10));
            // Each tap clears both rows and rebuilds the preview from the current selection.
            dialogAdapter.setItemClickListener(new DialogRedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    downloadimg_sel_lin1.removeAllViews();
                    downloadimg_sel_lin2.removeAllViews();
                    int height_size1 = downloadimg_sel_lin1.getMeasuredWidth() / 2;
                    int width_size1 = downloadimg_sel_lin1.getMeasuredWidth() / 4 * 3;
                    int width_size11 = height_size1 / 4 * 3;

                    int height_size2 = downloadimg_sel_lin2.getMeasuredWidth() / 2;
                    int width_size2 = downloadimg_sel_lin2.getMeasuredWidth() / 4 * 3;
                    int width_size22 = height_size2 / 4 * 3;
                    // Reads selBeanList afresh, the same list the adapter was built with, to count
                    // what is selected before the tap.
                    List<String> stringList = new ArrayList<>();
                    for (int k = 0; k < selBeanList.size(); k++) {
                        if (selBeanList.get(k).isSel() == true) {
                            stringList.add(selBeanList.get(k).getPosition());
                        }
                    }
                    if (stringList.size() > 0) {
                        if (dialogAdapter.isItemChecked(position)) {
                            // Unselecting the only selected image is refused with a toast, so the
                            // preview always has a first image.
                            if (stringList.size() == 1) {
                                Toast.makeText(ShopNowBuyActivity2.this,
                                        "最少要选择一个图片", Toast.LENGTH_SHORT).show();
                            } else {
                                // Unselects the image, then collects the selection again and lays
                                // out up to five images by the same rules as the first display.
                                dialogAdapter.setItemSelClick(position, false);


                                List<String> stringList2 = new ArrayList<>();
                                for (int k = 0; k < selBeanList.size(); k++) {
                                    if (selBeanList.get(k).isSel() == true) {
                                        stringList2.add(selBeanList.get(k).getPosition());
                                    }
                                }
                                downloadimg_sel_num.setText("" + stringList2.size());
                                downloadimg_all_num.setText("" + selBeanList.size());
                                Picasso.with(ShopNowBuyActivity2.this)
                                        .load(stringList2.get(0))
                                        .into(downloadimg_sel_iv);
                                if (stringList2.size() > 1) {
                                    ImageView imageViewShow = new ImageView(getApplicationContext());
                                    imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                    imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(ShopNowBuyActivity2.this).load(stringList2.get(1)).into(imageViewShow);
                                    ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                                    if (stringList2.size() >= 3) {
                                        params2.height = width_size11;
                                    } else {
                                        params2.height = width_size1;
                                    }
                                    imageViewShow.setLayoutParams(params2);
                                    downloadimg_sel_lin1.addView(imageViewShow);
                                }
                                if (stringList2.size() > 2) {
                                    ImageView imageViewShow = new ImageView(getApplicationContext());
                                    imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                    imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(ShopNowBuyActivity2.this).load(stringList2.get(2)).into(imageViewShow);
                                    ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                                    params2.height = width_size11;
                                    imageViewShow.setLayoutParams(params2);
                                    downloadimg_sel_lin1.addView(imageViewShow);
                                }
                                if (stringList2.size() > 3) {
                                    ImageView imageViewShow = new ImageView(getApplicationContext());
                                    imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                    imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(ShopNowBuyActivity2.this).load(stringList2.get(3)).into(imageViewShow);
                                    ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                                    if (stringList2.size() >= 5) {
                                        params2.height = width_size22;
                                    } else {
                                        params2.height = width_size2;
                                    }
                                    imageViewShow.setLayoutParams(params2);
                                    downloadimg_sel_lin2.addView(imageViewShow);
                                }
                                if (stringList2.size() > 4) {
                                    ImageView imageViewShow = new ImageView(getApplicationContext());
                                    imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                    imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(ShopNowBuyActivity2.this).load(stringList2.get(4)).into(imageViewShow);
                                    ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                                    params2.height = width_size22;
                                    imageViewShow.setLayoutParams(params2);
                                    downloadimg_sel_lin2.addView(imageViewShow);
                                }
                            }
                        } else {
                            // Selecting an unselected image adds it, and the preview is rebuilt
                            // with the new selection.
                            dialogAdapter.setItemSelClick(position, true);

                            List<String> stringList3 = new ArrayList<>();
                            for (int k = 0; k < selBeanList.size(); k++) {
                                if (selBeanList.get(k).isSel() == true) {
                                    stringList3.add(selBeanList.get(k).getPosition());
                                }
                            }
                            downloadimg_sel_num.setText("" + stringList3.size());
                            downloadimg_all_num.setText("" + selBeanList.size());
                            Picasso.with(ShopNowBuyActivity2.this)
                                    .load(stringList3.get(0))
                                    .into(downloadimg_sel_iv);
                            if (stringList3.size() > 1) {
                                ImageView imageViewShow = new ImageView(getApplicationContext());
                                imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(ShopNowBuyActivity2.this).load(stringList3.get(1)).into(imageViewShow);
                                ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                                if (stringList3.size() >= 3) {
                                    params2.height = width_size11;
                                } else {
                                    params2.height = width_size1;
                                }
                                imageViewShow.setLayoutParams(params2);
                                downloadimg_sel_lin1.addView(imageViewShow);
                            }
                            if (stringList3.size() > 2) {
                                ImageView imageViewShow = new ImageView(getApplicationContext());
                                imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(ShopNowBuyActivity2.this).load(stringList3.get(2)).into(imageViewShow);
                                ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                                params2.height = width_size11;
                                imageViewShow.setLayoutParams(params2);
                                downloadimg_sel_lin1.addView(imageViewShow);
                            }
                            if (stringList3.size() > 3) {
                                ImageView imageViewShow = new ImageView(getApplicationContext());
                                imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(ShopNowBuyActivity2.this).load(stringList3.get(3)).into(imageViewShow);
                                ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                                if (stringList3.size() >= 5) {
                                    params2.height = width_size22;
                                } else {
                                    params2.height = width_size2;
                                }
                                imageViewShow.setLayoutParams(params2);
                                downloadimg_sel_lin2.addView(imageViewShow);
                            }
                            if (stringList3.size() > 4) {
                                ImageView imageViewShow = new ImageView(getApplicationContext());
                                imageViewShow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                imageViewShow.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(ShopNowBuyActivity2.this).load(stringList3.get(4)).into(imageViewShow);
                                ViewGroup.LayoutParams params2 = imageViewShow.getLayoutParams();
                                params2.height = width_size22;
                                imageViewShow.setLayoutParams(params2);
                                downloadimg_sel_lin2.addView(imageViewShow);
                            }
                        }
                    } else {
                        // Shown when the list holds no selected image at all.
                        Toast.makeText(ShopNowBuyActivity2.this,
                                "最少要选择一个图片", Toast.LENGTH_SHORT).show();
                    }
                    // Refreshes the thumbnail strip so its selection marks match the beans.
                    dialogAdapter.notifyDataSetChanged();
                }
            });
            downloadimg_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    // Draws the whole scroll view content, including parts scrolled out of view,
                    // and saves it.
                    Bitmap bitmap = loadBitmapFromView(downloadimg_sel_sv);
                    getAndSaveCurrentImage2(bitmap);
                }
            });
            // The dialog opens only when there are images to choose from; otherwise nothing is
            // shown.
            downLoadImg.setCanceledOnTouchOutside(true);
            downLoadImg.setCancelable(true);
            downLoadImg.show();
        }


    }

    /**
     * 将 ScrollView 的全部内容绘制为 bitmap
     *
     * @param v
     * @return
     */

    public static Bitmap loadBitmapFromView(ScrollView v) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < v.getChildCount(); i++) {
            h += v.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG named after the current time to the second, so two saves in the
     * same second share a file name. It then asks the media scanner to index the file and reports
     * the result on the UI thread.
     */
    private void getAndSaveCurrentImage2(Bitmap bmp) {
        //获取文件
        String SavePath = getSDCardPath();
        try {
            File path = new File(SavePath);
            //文件
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            if (null != fos) {
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                runOnUiThread(() -> {
                    // The scan broadcast lets gallery apps see the saved picture.
                    ShopNowBuyActivity2.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                    hideProgressDialog();
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the progress dialog is hidden and a failure toast is posted to the UI
            // thread.
            hideProgressDialog();
            runOnUiThread(() -> {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            });
            e.printStackTrace();
        }
    }
}
