/*
 * Drives a preorder checkout screen for a gold product. It requests order settlement details,
 * turns the returned product specs into weight radio buttons and an image banner, and keeps a
 * running price total as the quantity, spec, invoice, activity, coupon and discount choices
 * change. Most state is held in String fields that carry decimal amounts, and initTicket turns
 * them into order_total_number_sub and the bottom total after each change. Buying runs a chain of
 * requests whose replies arrive in onSuccess and onFail: real-name state, then the pay list, then
 * a pay-way check, after which a payment web activity is opened with an OrderSettleMentBean. A
 * broadcast receiver registered in onCreateView and removed in onDestroy brings back address,
 * coupon, invoice-title and refresh events from other screens.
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
 * 预约购买下单界面
 */
public class PreorderBuyFragment2 extends BaseFragment {
    /**
     * Shown when the order has a delivery address. Tapping it, like tapping the empty-address row,
     * opens the address list with "order" as its data extra.
     */
    @BindView(R.id.order_settlement_contain_user_informaton_rv)
    RelativeLayout orderSettlementContainUserInformatonRv;
    @BindView(R.id.order_settlement_name_tv)
    TextView orderSettlementNameTv;
    @BindView(R.id.order_settlement_shopping_price_tv)
    TextView orderSettlementShoppingPriceTv;
    @BindView(R.id.order_settlement_stock)
    TextView orderSettlementStock;
    /**
     * Quantity text. The price code parses it both as an int and as a BigDecimal, so it must hold
     * a plain integer. initValue and the spec radio buttons are the code here that writes it.
     */
    @BindView(R.id.order_settlement_num_tv)
    TextView orderSettlementNumTv;
    @BindView(R.id.order_settlement_sub_iv)
    ImageView orderSettlementSubIv;
    @BindView(R.id.order_settlement_add_iv)
    ImageView orderSettlementAddIv;
    @BindView(R.id.order_settlement_selother_rgp)
    LinearLayout orderSettlementSelotherRgp;
    /**
     * Filled at runtime with one RadioButton per product spec from the settlement reply, and
     * emptied before each refill.
     */
    @BindView(R.id.order_settlement_rgp)
    RadioGroup orderSettlementRgp;
    /**
     * Shows the fixed chart page that loadUrlWebView loads from onCreateView.
     */
    @BindView(R.id.activity_buy_webview)
    WebView activity_buy_webview;
    @BindView(R.id.order_settlement_user_informaton_rv)
    RelativeLayout orderSettlementUserInformatonRv;
    @BindView(R.id.order_settlement_details_no_address_icon_iv1)
    ImageView orderSettlementDetailsNoAddressIconIv1;
    @BindView(R.id.order_settlement_details_no_address_icon_iv)
    ImageView orderSettlementDetailsNoAddressIconIv;
    @BindView(R.id.order_settlement_details_address_tv)
    TextView orderSettlementDetailsAddressTv;
    @BindView(R.id.order_settlement_details_name_tv)
    TextView orderSettlementDetailsNameTv;
    @BindView(R.id.order_settlement_details_phone_number_tv)
    TextView orderSettlementDetailsPhoneNumberTv;
    @BindView(R.id.gold_ten_g_phone_number_tv1)
    TextView goldTenGPhoneNumberTv1;
    @BindView(R.id.order_settlement_details_no_address_right_iv)
    ImageView orderSettlementDetailsNoAddressRightIv;
    @BindView(R.id.order_settlement_details_address_icon_iv)
    ImageView orderSettlementDetailsAddressIconIv;
    @BindView(R.id.order_settlement_details_phone_number_lv)
    LinearLayout orderSettlementDetailsPhoneNumberLv;
    @BindView(R.id.order_settlement_details_no_contain_user_informaton_rv)
    RelativeLayout orderSettlementDetailsNoContainUserInformatonRv;
    @BindView(R.id.order_settlement_details_youhuimoney_tv)
    TextView orderSettlementDetailsYouhuimoneyTv;
    @BindView(R.id.order_settlement_bottom_rv)
    RelativeLayout orderSettlementBottomRv;
    /**
     * Bottom total. Only initTicket writes it, as "¥：" followed by order_total_number_sub.
     */
    @BindView(R.id.order_settlement_number_tv)
    TextView orderSettlementNumberTv;
    /**
     * Disabled when the selected spec has no stock, when the reply has no specs, and while the pay
     * list is being fetched. A GET_PAY_LIST success with entries, or a GET_PAY_LIST failure,
     * enables it again.
     */
    @BindView(R.id.order_settlement_now_buy_tv)
    TextView orderSettlementNowBuyTv;
    @BindView(R.id.order_settlement_youhuimoney_rv)
    RelativeLayout orderSettlementYouhuimoneyRv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_tv)
    TextView gold_convenience_shopping_mail_details_invoice_title_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_rv3)
    LinearLayout gold_convenience_shopping_mail_details_invoice_title_rv;
    /**
     * When checked, initTicket adds invoice money to the total, and a buy attempt needs a
     * non-empty invoiceInfo or the invoice prompt is shown instead. The payment bean sends "1" for
     * it.
     */
    @BindView(R.id.order_settlement_invoice_ck)
    CheckBox orderSettlementInvoiceCk;
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_iv)
    ImageView goldMakeAnAppointmentDetailsInvoiceTitleIv;
    /**
     * When checked, initTicket adds activityFee to the total and the payment bean carries
     * isactivity "1".
     */
    @BindView(R.id.order_settlement_joinac_ck)
    CheckBox orderSettlementJoinacCk;
    @BindView(R.id.order_settlement_youhuimoney_tv)
    TextView orderSettlementYouhuimoneyTv;
    @BindView(R.id.order_settlement_youhuimoney_right_iv)
    ImageView orderSettlementYouhuimoneyRightIv;
    @BindView(R.id.preorder_buy_bootom_show_rel)
    RelativeLayout preorder_buy_bootom_show_rel;
    /**
     * Image banner filled from the selected spec's image list. Tapping an image opens
     * BannerActivity at that position.
     */
    @BindView(R.id.order_settlement_banner_pv)
    Banner orderSettlementBannerPv;
    @BindView(R.id.scrollview_ordersettment)
    ParallaxScrollView scrollviewOrdersettment;
    @BindView(R.id.scro_lin)
    LinearLayout scroLin;
    @BindView(R.id.scroview_header_lin)
    LinearLayout scroviewHeaderLin;
    @BindView(R.id.scroview_header_tv)
    TextView scroviewHeaderTv;
    @BindView(R.id.order_settlement_specification_iv)
    ImageView orderSettlementSpecificationIv;
    @BindView(R.id.order_settlement_selother_iv)
    ImageView orderSettlementSelotherIv;
    /**
     * Bottom area that opens the fee breakdown popup, as order_settlement_tishi_iv also does. Both
     * are enabled and disabled together with the buy button.
     */
    @BindView(R.id.order_bootom_clicklin)
    RelativeLayout order_bootom_clicklin;
    @BindView(R.id.order_settlement_tishi_iv)
    ImageView order_settlement_tishi_iv;

    /**
     * Stock count of the selected spec as text, taken from its stock string before the first
     * comma. The plus button compares the shown quantity to it as a string, and initValue forces
     * the quantity to 0 when it is "0".
     */
    private String max_number = "1";
    private String typeId;
    private String ticket_money;
    /**
     * Coupon id from the select_ticket_shop broadcast, empty when no coupon is chosen. It is
     * passed into the payment bean.
     */
    private String ticket_id = "";
    /**
     * Id of the chosen delivery address, empty when there is none. Buying stops with a toast while
     * it is empty.
     */
    private String addressId = "";
    /**
     * Working discount inside initTicket before it is capped by the wage and stored in
     * seldismoney.
     */
    private BigDecimal dismoney_decimal;

    /**
     * Account discount available, as sent in the settlement reply. It is the upper limit for any
     * discount that initTicket applies.
     */
    private String totaldismoney = "0";
    /**
     * Discount actually subtracted from the total by initTicket. It is also sent in the payment
     * bean and shown in the breakdown popup.
     */
    private String seldismoney = "0";
    /**
     * Coupon amount actually applied, which is selalltoketmoney capped at the wage total.
     */
    private String selct_ticket_money = "0";
    private String selalldismoney = "0";
    private String dis_money = "0";
    /**
     * Final payable amount as text with two decimals; initTicket stores at least 0.00. It is sent
     * to the pay-way check and to the huiFu payment screen.
     */
    private String order_total_number_sub = "0";
    /**
     * Weight of one piece of the selected spec in grams, as text. It is used for the amounts and
     * for the 200 g limit in initEnableState.
     */
    private String orderSettleWeight = "0";
    /**
     * Processing fee for the shown quantity, rounded up to cents. It caps both the coupon and the
     * discount.
     */
    private String orderSettleWage = "0";
    /**
     * Processing fee for one piece, rounded up to cents. initValue multiplies it by the new
     * quantity.
     */
    private BigDecimal orderWage = new BigDecimal("0");
    private OrderSettlementDetailsResponse.DataBean data;
    private String jinprice = "0";
    private String activitymoney = "0";
    private String invoicemoney = "0";
    /**
     * Gold amount for one piece (price per gram × weight), kept unrounded.
     */
    private BigDecimal jinprice_ecimal = new BigDecimal("0");
    /**
     * Gold amount for the shown quantity, rounded up to cents. The invoice money is a rate of this
     * value.
     */
    private String jinpricemoney = "0";
    private String logisticfee = "0";
    private String activityFee = "0";
    /**
     * Default invoice rate, replaced by the value in the settlement reply when present.
     */
    private String invoiceRate = "0.1";
    private OrderSettleMentBean makeAnAppointmentBean;
    private ArrayList<String> banner_List = new ArrayList<>();
    private String invoiceInfo = "";
    private PopupWindow popUpWindow;
    /**
     * Id of the selected spec, sent as the product id in the payment bean.
     */
    private String shopping_order_id = "";
    private String orderIdBuy;
    /**
     * Pay code picked in the pay dialog. The CHECK_PAY_WAY reply reads it to choose the payment
     * screen.
     */
    private String pay_code = "";
    /**
     * Order id from the settlement reply, sent in the payment bean.
     */
    private String order_id = "";
    /**
     * True after the user picks an amount in DiscountMoneyActivity, so initTicket keeps that pick.
     * When false, initTicket applies the account amount. A new settlement reply and a pick that
     * overflows the wage both reset it.
     */
    private boolean iseldis = false;
    public static OrderSettlementActivity orderSettlementActivity = null;
    private String payurl;
    private String skip_url;
    private boolean isactivity;
    private boolean isRegistReceiver = false;
    private Bitmap radioButtonBitmap = null;
    /**
     * Full coupon amount from the select_ticket_shop broadcast, "0.0" before any arrives.
     * initTicket caps it at the wage.
     */
    private String selalltoketmoney = "0.0";

    /**
     * Binds the views and registers the receiver before sending the settlement request, so refresh
     * and selection broadcasts are caught. The reply to that request fills the page in onSuccess.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preorder_buy2, container, false);
        ButterKnife.bind(this, view);
        // The four actions the receiver handles: address picked, coupon picked, invoice title
        // chosen and a full refresh.
        IntentFilter filter = new IntentFilter();
        filter.addAction("delivery_address");
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        filter.addAction(Constant.REFRESHBUYGOLD);
        // On API 33 and later a runtime receiver must state whether it is exported. Here it is
        // not, so only this app's broadcasts reach it. Older versions instead require senders to
        // hold Constant.BROADCAST_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getMyActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getMyActivity().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
        // onDestroy checks this flag so the receiver is unregistered at most once.
        isRegistReceiver = true;
        // Id of this preorder, "1" when the argument is absent. It is also used to filter coupon
        // broadcasts by their ticketType.
        orderIdBuy = getArguments().getString(Constant.PREDORBUYID, "1");

        // The reply arrives in onSuccess under RequestCode.ORDERSETTMENT. The same request is sent
        // again on a Constant.REFRESHBUYGOLD broadcast.
        OrderSettlementDetailsTask orderSettlementDetailsTask = new OrderSettlementDetailsTask(getUserToken(), RegexUtils.getRandom(), orderIdBuy, "2");
        executeTask(orderSettlementDetailsTask);

        orderSettlementInvoiceCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking shows the invoice title row, with a prompt when no title is set.
                // Invoice money is the gold amount times invoiceRate, rounded up to cents: 1234.56
                // × 0.1 = 123.456 becomes 123.46. initTicket then recomputes it along with the
                // total.
                if (b) {
                    gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.VISIBLE);
                    if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");
                    }
                    invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
                } else {
                    invoicemoney = "0";
                    gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.GONE);
                }
                initTicket();
            }
        });
        // Loads a fixed chart page into the embedded WebView.
        loadUrlWebView("http://static.goldshop.example/webHicharts/40yearDetail.html");
        return view;
    }

    /**
     * Enables JavaScript, DOM storage, zoom and wide-viewport overview mode, so the page is scaled
     * to the view's width, then loads the given address.
     */
    private void loadUrlWebView(String weburl) {
        activity_buy_webview.getSettings().setJavaScriptEnabled(true);
        activity_buy_webview.getSettings().setSupportZoom(true);
        activity_buy_webview.getSettings().setBuiltInZoomControls(true);
        activity_buy_webview.getSettings().setDomStorageEnabled(true);
        activity_buy_webview.requestFocus();

        activity_buy_webview.getSettings().setUseWideViewPort(true);
        activity_buy_webview.getSettings().setLoadWithOverviewMode(true);

        activity_buy_webview.loadUrl(weburl);
    }


    /**
     * Handles each reply by its request code. The buy flow moves from GET_REAL_NAME_STATE to
     * GET_PAY_LIST to CHECK_PAY_WAY, each step started by the previous reply or by a pick in the
     * pay dialog. ORDERSETTMENT fills the page.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Hides the progress dialog shown by the buy button. The buy controls are enabled
            // again only when at least one pay method came back. initPayDialog receives the list
            // as it arrived.
            case RequestCode.GET_PAY_LIST:
                hideprogressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        if (data != null) {
                            if (data.size() > 0) {
                                orderSettlementNowBuyTv.setEnabled(true);
                                order_bootom_clicklin.setEnabled(true);
                                order_settlement_tishi_iv.setEnabled(true);
                            }
                        }
                        initPayDialog(data);
                    }
                }
                break;
            // A success means the chosen method may be used. pay_code, set in the pay dialog,
            // decides which payment web activity receives makeAnAppointmentBean. The huiFu route
            // also receives the payable total, and a code outside the three branches opens
            // nothing.
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    if (pay_code != null && !TextUtils.isEmpty(pay_code)) {
                        if (pay_code.equals("wxH5Pay")) {
                            // The wxH5Pay route first checks that the needed client package is
                            // installed, and shows a toast instead when it is not.
                            if (isWeixinAvilible(getMyActivity())) {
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
                }
                break;
            // Only a reply code equal to Constant.REQUEST_SUCCESS_CODE1 goes on. Buying then needs
            // an address, plus an invoice title when the invoice box is checked, before the pay
            // list is fetched.
            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        if (addressId != null && !TextUtils.isEmpty(addressId)) {
                            // Reads as: the invoice box is unchecked, or it is checked and
                            // invoiceInfo is non-empty. Otherwise initInvoiceDialog asks for a
                            // title.
                            if (orderSettlementInvoiceCk.isChecked() && (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo))
                                    || !orderSettlementInvoiceCk.isChecked()) {
                                // Pay-list request. The buy button stays disabled until
                                // GET_PAY_LIST succeeds with entries or fails, which stops
                                // repeated taps from sending more requests.
                                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                                executeTask(gold_task);
                                orderSettlementNowBuyTv.setEnabled(false);
                            } else {
                                hideprogressDialog();
                                initInvoiceDialog();
                            }
                        } else {
                            hideprogressDialog();
                            showLongToast("请选择收货地址");
                        }
                    }
                }
                break;
            // Copies fees, invoice info, address and product specs from the reply into fields and
            // views, then recomputes every amount through initTicket.
            case RequestCode.ORDERSETTMENT:
                if (response != null) {
                    OrderSettlementDetailsResponse orderSettlementDetailsResponse = (OrderSettlementDetailsResponse) response;
                    if (orderSettlementDetailsResponse != null) {
                        if (orderSettlementDetailsResponse.getData() != null) {
                            data = orderSettlementDetailsResponse.getData();
                            if (data != null) {
                                // A fresh reply drops any discount the user picked earlier, so
                                // initTicket falls back to the account amount.
                                iseldis = false;
                                // Each fee keeps its previous value when the reply leaves it null.
                                // activityFee is also copied into activitymoney, which initTicket
                                // then sets from the activity checkbox.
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
                                // The discount shown is the account amount capped at
                                // orderSettleWage: account 120 with wage 300 shows -¥120, and
                                // account 400 shows -¥300. The wage compared here is the one from
                                // before this reply, because the product block below recomputes
                                // it. initTicket at the end of this case applies the cap again
                                // with the new wage.
                                if (String.valueOf(data.getAccount()) != null) {
                                    totaldismoney = String.valueOf(data.getAccount());
                                    // A zero account disables the discount row, so
                                    // DiscountMoneyActivity cannot be opened.
                                    if (!totaldismoney.equals("0") && data.getAccount() != 0f) {
                                        BigDecimal total_discimal = new BigDecimal(totaldismoney);
                                        BigDecimal wage_icmal = new BigDecimal(orderSettleWage);
                                        int i = total_discimal.compareTo(wage_icmal);
                                        if (i == 1) {
                                            seldismoney = orderSettleWage;
                                            selalldismoney = orderSettleWage;
                                            orderSettlementYouhuimoneyTv.setText("-¥" + orderSettleWage);
                                        } else {
                                            seldismoney = totaldismoney;
                                            selalldismoney = totaldismoney;
                                            orderSettlementYouhuimoneyTv.setText("-¥" + totaldismoney);
                                        }
                                        orderSettlementYouhuimoneyTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
                                        orderSettlementYouhuimoneyRv.setEnabled(true);
                                    } else {
                                        seldismoney = "0";
                                        selalldismoney = "0";
                                        orderSettlementYouhuimoneyRv.setEnabled(false);
                                    }
                                }
                                // Invoice types 1 and 2 map to the personal and company labels,
                                // and other types leave invoiceInfo unchanged. A null invoice info
                                // clears it, so checking the invoice box then asks for a title.
                                if (data.getInvoiceInfo() != null) {
                                    if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                        invoiceInfo = "个人";
                                    } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                        invoiceInfo = "公司";
                                    }
                                } else {
                                    invoiceInfo = "";
                                }

                                // The title row mirrors invoiceInfo, with "请添加" when there is no
                                // invoice info.
                                if (data.getInvoiceInfo() == null) {
                                    gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");
                                } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("1")) {
                                    gold_convenience_shopping_mail_details_invoice_title_tv.setText("个人");
                                } else if (String.valueOf(data.getInvoiceInfo().getInvoiceType()).equals("2")) {
                                    gold_convenience_shopping_mail_details_invoice_title_tv.setText("公司");
                                }

                                // A returned address is shown and its id stored. Without one, the
                                // empty-address row is shown and addressId is cleared, which
                                // blocks buying.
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
                                if (data.getProductInfo() != null) {
                                    List<OrderSettlementDetailsResponse.DataBean.ProductInfoBean> productInfo = data.getProductInfo();
                                    // At least one spec is required. The first spec is treated as
                                    // selected: it fills the banner, name, price, stock and
                                    // amounts, and the radio group is rebuilt with one button per
                                    // spec.
                                    if (productInfo != null && productInfo.size() > 0) {
                                        order_bootom_clicklin.setEnabled(true);
                                        order_settlement_tishi_iv.setEnabled(true);
                                        orderSettlementNowBuyTv.setEnabled(true);
                                        if (productInfo.get(0).getPImgs() != null && productInfo.get(0).getPImgs().size() > 0) {
                                            // banner_List is reused and also handed to
                                            // BannerActivity on a tap, so it is cleared and
                                            // refilled rather than replaced.
                                            if (banner_List.size() > 0) {
                                                banner_List.clear();
                                            }
                                            for (int i = 0; i < productInfo.get(0).getPImgs().size(); i++) {
                                                banner_List.add(productInfo.get(0).getPImgs().get(i));
                                            }
                                            //设置内置样式
                                            orderSettlementBannerPv.setBannerStyle(1);
                                            //设置图片加载器
                                            orderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                                            //设置图片集合
                                            orderSettlementBannerPv.setImages(banner_List);
                                            //设置banner动画效果
                                            orderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                            //设置自动轮播
                                            orderSettlementBannerPv.isAutoPlay(true);
                                            //设置轮播时间
                                            orderSettlementBannerPv.setDelayTime(3000);
                                            //设置指示器位置
                                            orderSettlementBannerPv.setIndicatorGravity(6);
                                            // A tap opens BannerActivity with every image url and
                                            // the tapped position.
                                            orderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    Intent intent = new Intent(getMyActivity(), BannerActivity.class);
                                                    intent.putStringArrayListExtra("imageUrls", banner_List);
                                                    intent.putExtra("position", position);
                                                    startActivity(intent);
                                                }
                                            });
                                            //banner设置方法全部调用完毕时最后调用
                                            orderSettlementBannerPv.start();
                                        }

                                        shopping_order_id = productInfo.get(0).getId(); //商品id
                                        orderSettlementNameTv.setText(productInfo.get(0).getPName()); //商品名称
                                        orderSettlementShoppingPriceTv.setText(productInfo.get(0).getPPrice() + "元/克");//商品均价
                                        jinprice = productInfo.get(0).getPPrice();  //金均价
                                        orderSettleWeight = productInfo.get(0).getWeight(); //商品重量
                                        // The stock text must contain a comma, and only the part
                                        // before the first comma is used, so "25,x" gives 25.
                                        // Without a comma, indexOf returns -1 and substring
                                        // throws.
                                        max_number = productInfo.get(0).getStock().substring(0, productInfo.get(0).getStock().indexOf(","));
                                        orderSettlementStock.setText(productInfo.get(0).getStock().substring(0, productInfo.get(0).getStock().indexOf(",")));//商品库存
                                        BigDecimal orderweight_ecimal = new BigDecimal(orderSettleWeight); //商品重量
                                        BigDecimal orderwage_ecimal = new BigDecimal(productInfo.get(0).getProcessFee()); //商品工费
                                        // The quantity is read from the shown text, so a refresh
                                        // keeps the current count while the spec resets to the
                                        // first one.
                                        BigDecimal order_num_ecimal = new BigDecimal(orderSettlementNumTv.getText().toString().trim());//商品数量
                                        skip_url = productInfo.get(0).getPUrl();
                                        // The per-piece fee is weight × fee per gram, and the
                                        // total fee multiplies by the quantity before rounding up
                                        // to cents. For 10 g at 15.5 per gram and 3 pieces: 155.00
                                        // per piece and 465.00 in total. The gold amount is price
                                        // per gram × weight, so 400 per gram gives 4000 per piece
                                        // and 12000.00 for 3.
                                        orderWage = orderweight_ecimal.multiply(orderwage_ecimal).setScale(2, BigDecimal.ROUND_UP);//单价工费
                                        orderSettleWage = orderweight_ecimal.multiply(orderwage_ecimal).multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                        jinprice_ecimal = new BigDecimal(productInfo.get(0).getPPrice()).multiply(new BigDecimal(productInfo.get(0).getWeight())); //金额
                                        jinpricemoney = jinprice_ecimal.multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                        // Old buttons are removed so that a refresh does not stack
                                        // duplicates.
                                        orderSettlementRgp.removeAllViews();
                                        for (int i = 0; i < productInfo.size(); i++) {
                                            RadioButton radioButton = new RadioButton(getMyActivity());
                                            // Ids are the spec indexes 0 to n-1. The click
                                            // listener uses the captured index, not the id.
                                            radioButton.setId(i);
                                            radioButton.setText(productInfo.get(i).getWeight() + " 克");
                                            // radioButtonBitmap stays null in this class, so the
                                            // button drawable has no bitmap to draw. The
                                            // btn_selector4 background and the text color list
                                            // mark the checked state.
                                            radioButton.setButtonDrawable(new BitmapDrawable(radioButtonBitmap));
                                            radioButton.setBackground(getMyActivity().getResources().getDrawable(R.drawable.btn_selector4));
                                            radioButton.setTextColor(getMyActivity().getResources().getColorStateList(R.color.text_selbg4));
                                            // Only the first button starts checked, matching the
                                            // spec whose values were filled above.
                                            if (i == 0) {
                                                radioButton.setChecked(true);
                                            }

                                            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                                                    RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                            // The first button gets a left margin of 10, and every
                                            // button gets 10 on the right.
                                            if (i == 0) {
                                                layoutParams.setMargins(10, 0, 10, 0);
                                            } else {
                                                layoutParams.setMargins(0, 0, 10, 0);
                                            }
                                            final int finalI = i;
                                            // Switching spec reloads stock, id, url, price, weight
                                            // and fees from that spec. The quantity resets to 1,
                                            // or to 0 with the buttons disabled when stock is zero
                                            // or negative. The totals and the banner are then
                                            // rebuilt.
                                            radioButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    max_number = (productInfo.get(finalI).getStock().substring(0, productInfo.get(finalI).getStock().indexOf(",")));
                                                    // With zero or negative stock, the quantity becomes
                                                    // 0 and plus, minus and every buy control are
                                                    // disabled.
                                                    if (new BigDecimal(max_number).compareTo(new BigDecimal("0")) == 0 ||
                                                            new BigDecimal(max_number).compareTo(new BigDecimal("0")) == -1) {
                                                        orderSettlementNumTv.setText("0");
                                                        orderSettlementAddIv.setEnabled(false);
                                                        orderSettlementSubIv.setEnabled(false);
                                                        initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
                                                        showShortToast("此规格暂无库存！");
                                                        order_bootom_clicklin.setEnabled(false);
                                                        order_settlement_tishi_iv.setEnabled(false);
                                                        orderSettlementNowBuyTv.setEnabled(false);


                                                    } else {
                                                        // With stock, the quantity is set to 1, so minus is
                                                        // disabled and plus enabled. The buy controls are
                                                        // enabled again.
                                                        orderSettlementNumTv.setText("1");
                                                        orderSettlementAddIv.setEnabled(true);
                                                        orderSettlementSubIv.setEnabled(false);
                                                        initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
                                                        order_bootom_clicklin.setEnabled(true);
                                                        order_settlement_tishi_iv.setEnabled(true);
                                                        orderSettlementNowBuyTv.setEnabled(true);

                                                    }
                                                    shopping_order_id = productInfo.get(finalI).getId();
                                                    orderSettlementStock.setText((productInfo.get(finalI).getStock().substring(0, productInfo.get(finalI).getStock().indexOf(","))));//商品库存
                                                    skip_url = productInfo.get(finalI).getPUrl();
                                                    BigDecimal orderwage_ecimal = new BigDecimal(productInfo.get(finalI).getProcessFee());
                                                    // The quantity is read after the reset above, so the
                                                    // amounts use 1 or 0 pieces.
                                                    BigDecimal order_num_ecimal = new BigDecimal(orderSettlementNumTv.getText().toString().trim());
                                                    jinprice = productInfo.get(finalI).getPPrice();
                                                    orderSettleWeight = productInfo.get(finalI).getWeight(); //商品重量
                                                    BigDecimal orderweight_ecimal = new BigDecimal(orderSettleWeight);
                                                    jinprice_ecimal = new BigDecimal(productInfo.get(finalI).getPPrice()).multiply(new BigDecimal(productInfo.get(finalI).getWeight())); //金额
                                                    jinpricemoney = jinprice_ecimal.multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                                    orderWage = orderweight_ecimal.multiply(orderwage_ecimal).setScale(2, BigDecimal.ROUND_UP);
                                                    orderSettleWage = orderweight_ecimal.multiply(orderwage_ecimal).multiply(order_num_ecimal).setScale(2, BigDecimal.ROUND_UP).toString();
                                                    // initTicket runs after every amount field is set,
                                                    // so the total reflects the new spec.
                                                    initTicket();
                                                    if (productInfo.get(finalI).getPImgs() != null && productInfo.get(finalI).getPImgs().size() > 0) {
                                                        if (banner_List.size() > 0) {
                                                            banner_List.clear();
                                                        }
                                                        for (int i = 0; i < productInfo.get(finalI).getPImgs().size(); i++) {
                                                            banner_List.add(productInfo.get(finalI).getPImgs().get(i));
                                                        }
                                                        //设置内置样式
                                                        orderSettlementBannerPv.setBannerStyle(1);
                                                        //设置图片加载器
                                                        orderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                                                        //设置图片集合
                                                        orderSettlementBannerPv.setImages(banner_List);
                                                        //设置banner动画效果
                                                        orderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                                                        //设置自动轮播
                                                        orderSettlementBannerPv.isAutoPlay(true);
                                                        //设置轮播时间
                                                        orderSettlementBannerPv.setDelayTime(3000);
                                                        //设置指示器位置
                                                        orderSettlementBannerPv.setIndicatorGravity(6);
                                                        orderSettlementBannerPv.start();
                                                        orderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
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
                                        // With no specs nothing can be bought, so every buy
                                        // control is disabled.
                                        showShortToast("此商品下暂无规格可选！");
                                        order_bootom_clicklin.setEnabled(false);
                                        order_settlement_tishi_iv.setEnabled(false);
                                        orderSettlementNowBuyTv.setEnabled(false);
                                    }

                                }
                            }

                        }
                        // Runs even when the reply has no data, so the total still matches the
                        // current fields.
                        initTicket();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A pay-list failure enables the buy controls again so the user can retry. A pay-way check
     * failure shows the server message. A real-name failure with code 1002 opens the real-name
     * authentication screen, and other codes only hide the progress dialog.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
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
            case RequestCode.GET_REAL_NAME_STATE:
                hideprogressDialog();
                if (response != null) {
                    if (response.getCode() == 1002) {
                        startActivity(new Intent(getMyActivity(), MineRealNameAuthenticationActivity.class));
                    }

                }
                break;
        }
    }

    /**
     * Walks the installed package list and returns true at the first package whose name matches
     * the fixed client package. It returns false when nothing matches or the list is null.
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

    /**
     * Handles the four actions registered in onCreateView. Each branch updates fields and views
     * directly, and the coupon branch also recomputes the total.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        private AddressBean addressBean;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an intent without an id extra carries a new address in its data extra. An
            // intent with an id is ignored here.
            if (intent.getAction().equals("delivery_address")) {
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
                // Coupon updates apply only when ticketType equals this page's orderIdBuy, so
                // picks for other orders are ignored. A non-empty id with data sets the coupon
                // amount, and a non-empty id without data only stores the id. An empty id resets
                // the coupon id and amount to zero.
                if (intent.getStringExtra("id") != null) {
                    if (intent.getStringExtra("ticketType").equals(orderIdBuy)) {
                        if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                            ticket_id = intent.getStringExtra("id");
                            if (intent.getStringExtra("data") != null && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                                selalltoketmoney = intent.getStringExtra("data");
                                initTicket();
                            }
                        } else {
                            if (TextUtils.isEmpty(intent.getStringExtra("id"))) {
                                ticket_id = "";
                                selalltoketmoney = "0";
                                initTicket();
                            }
                        }
                    }

                }
            } else if (intent.getAction().equals("invoice_state")) {
                // A voice value of 1 or 2 sets the personal or company title, and other values
                // change nothing. invoiceInfo is the value the buy checks read.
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
                // A refresh sends the settlement request again, which rebuilds the specs and
                // resets the discount pick.
                OrderSettlementDetailsTask orderSettlementDetailsTask = new OrderSettlementDetailsTask(getUserToken(), RegexUtils.getRandom(), orderIdBuy, "2");
                executeTask(orderSettlementDetailsTask);
            }
        }
    };

    /**
     * One ButterKnife click handler for every listed view, dispatched by view id.
     */
    @OnClick({R.id.gold_convenience_shopping_mail_details_invoice_title_rv3, R.id.order_settlement_youhuimoney_rv, R.id.order_settlement_details_no_contain_user_informaton_rv, R.id.order_settlement_contain_user_informaton_rv, R.id.order_settlement_sub_iv, R.id.order_settlement_add_iv, R.id.order_settlement_now_buy_tv, R.id.order_bootom_clicklin, R.id.order_settlement_tishi_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gold_convenience_shopping_mail_details_invoice_title_rv3:
                startActivity(new Intent(getMyActivity(), MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                break;
            // Totals are recomputed first, so the breakdown popup shows current values.
            case R.id.order_bootom_clicklin:
            case R.id.order_settlement_tishi_iv:
                initTicket();
                showPopupWindow(jinpricemoney, orderSettleWage, logisticfee, activitymoney, invoicemoney, seldismoney, selct_ticket_money, order_total_number_sub);
                break;
            // Buying starts with the real-name check. Its reply in onSuccess goes on to the
            // address and invoice checks and then the pay list.
            case R.id.order_settlement_now_buy_tv:
                initTicket();
                showprogressDialog();
                GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                executeTask(task);
                break;
            case R.id.order_settlement_contain_user_informaton_rv:
                startActivity(new Intent(getMyActivity(), MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.order_settlement_details_no_contain_user_informaton_rv:
                startActivity(new Intent(getMyActivity(), MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;

            // At quantity 1 minus goes no lower, and only the button states are refreshed. The
            // total is recomputed in both cases.
            case R.id.order_settlement_sub_iv:
                if (getString(orderSettlementNumTv).equals("1")) {
                    initEnableState();
                } else {
                    initValue("sub");
                }
                initTicket();
                break;
            case R.id.order_settlement_add_iv:
                // The shown quantity is compared as text with max_number, so at the stock limit
                // only the button states are refreshed.
                if (getString(orderSettlementNumTv).equals(max_number)) {
                    initEnableState();
                } else {
                    initValue("add");
                }
                initTicket();
                break;
            // Opens the discount picker with the account amount, applied coupon, wage and current
            // discount. Its result returns to onActivityResult under request code 112.
            case R.id.order_settlement_youhuimoney_rv:
                startActivityForResult(new Intent(getMyActivity(), DiscountMoneyActivity.class).putExtra("totalDismoney", totaldismoney).putExtra("selticketmoney", selct_ticket_money).putExtra("orderwage", orderSettleWage).putExtra("nowmoney", seldismoney), 112);
                break;
        }
    }

    /**
     * Shows a prompt for an invoice title, 180 narrower than getMetricseWidth(). Its confirm
     * button only closes it, and a new Dialog is built on each call.
     */
    public void initInvoiceDialog() {
        final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.show_invoice_title_layout, null);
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
     * 费用明细弹框
     */
    private void showPopupWindow(String jinm, String wage, String yun, String activity, String invoice, String dis, String coup, String total) {
        // Builds a new popup on each call from the passed amounts. Discount and coupon get a minus
        // sign, and the total gets the currency prefix. The window is focusable, and a touch
        // outside closes it.
        View popUpWindowView = getLayoutInflater().inflate(R.layout.ordersettlement_popupwindow, null);
        popUpWindow = new PopupWindow(popUpWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popUpWindow.setTouchable(true);
        popUpWindow.setOutsideTouchable(true);
        // Dims the activity window to half opacity. The dismiss listener restores full opacity.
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

        // The popup's buy button checks address and invoice title before sending the real-name
        // request, so missing input is reported without a request. Unlike the main buy button, it
        // shows no progress dialog.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTicket();
                if (addressId != null && !TextUtils.isEmpty(addressId)) {
                    if ((orderSettlementInvoiceCk.isChecked() && (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)))
                            || !orderSettlementInvoiceCk.isChecked()) {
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

        // Three views close the popup, and each goes through closePopupWindow.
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

        // Shown at the bottom of the window that holds orderSettlementBottomRv.
        popUpWindow.showAtLocation(orderSettlementBottomRv, Gravity.BOTTOM, 0, 0);
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);

            }
        });

    }

    /**
     * Does nothing when no popup was created or it is already closed. A pick in the pay dialog
     * also calls it to close a popup that is open.
     */
    private void closePopupWindow() {
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
    }

    /**
     * Changes the alpha of the hosting activity's whole window, not just this fragment's views.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getMyActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getMyActivity().getWindow().setAttributes(lp);
    }

    /**
     * Steps the quantity by one for "sub" or "add", or shows 0 when the stock is "0". It then
     * refreshes the button states and recomputes the gold amount and wage from the per-piece
     * values: per-piece gold 4000 and wage 155.00 at quantity 2 give 8000.00 and 310.00. The
     * bounds are checked by the caller.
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

        initEnableState();
        // Per-piece values are multiplied by the new count here. Invoice money and the total are
        // left to the caller's initTicket.
        BigDecimal bigDecimal = new BigDecimal(orderSettlementNumTv.getText().toString().trim());
        jinpricemoney = jinprice_ecimal.multiply(bigDecimal).setScale(2, BigDecimal.ROUND_UP).toString();
        orderSettleWage = orderWage.multiply(bigDecimal).setScale(2, BigDecimal.ROUND_UP).toString();
    }

    /**
     * Decides which of plus and minus are enabled from the stock, the shown quantity and a 200 g
     * limit on total weight. i compares the current weight with 200, k compares the weight after
     * one more piece, and j compares a single piece.
     */
    private void initEnableState() {
        int i = new BigDecimal(orderSettleWeight).multiply(new BigDecimal(orderSettlementNumTv.getText().toString().trim())).compareTo(new BigDecimal(200));
        int k = new BigDecimal(orderSettleWeight).multiply(new BigDecimal(Integer.parseInt(orderSettlementNumTv.getText().toString().trim()) + 1)).compareTo(new BigDecimal(200));
        int j = new BigDecimal(orderSettleWeight).compareTo(new BigDecimal(200));
        // Neither plus nor minus works when the stock is empty, 0 or 1, or when one piece already
        // weighs 200 g or more.
        if (TextUtils.isEmpty(max_number) || max_number.equals("0") || max_number.equals("1")
                || j == 1 || j == 0) {
            orderSettlementAddIv.setEnabled(false);
            orderSettlementSubIv.setEnabled(false);
            initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add_false);
        } else {
            if (getString(orderSettlementNumTv).equals("1")) {
                orderSettlementAddIv.setEnabled(true);
                orderSettlementSubIv.setEnabled(false);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub, R.mipmap.easy_gold_make_an_appointment_add);
            } else if (getString(orderSettlementNumTv).equals(max_number)) {
                orderSettlementAddIv.setEnabled(false);
                orderSettlementSubIv.setEnabled(true);
                initIcon(R.mipmap.easy_gold_make_an_appointment_sub_true, R.mipmap.easy_gold_make_an_appointment_add_false);
            } else {
                // Plus is disabled once one more piece would go over 200 g, or the current weight
                // already reaches 200 g. With 50 g pieces at quantity 3, the weight is 150 g now
                // and 200 g next, so plus stays on. At quantity 4 the weight equals 200 and plus
                // turns off.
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
     * Sets the minus image, then the plus image. Callers pass the active or greyed variants to
     * match setEnabled.
     */
    public void initIcon(int img_frist, int img_second) {
        orderSettlementSubIv.setImageResource(img_frist);
        orderSettlementAddIv.setImageResource(img_second);
    }

    /**
     * Only the discount picker result (request 112) is handled, and only when it returns data. A
     * pick sets iseldis so initTicket keeps it, and an empty selwage means zero.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                //优惠金额选择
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
                    orderSettlementYouhuimoneyTv.setText("-¥" + seldismoney);
                    initTicket();
                    break;
            }
        }
    }

    /**
     * Pay-method dialog reused across calls. onDestroy dismisses and clears it.
     */
    private Dialog mDialog2 = null;

    /**
     * Replaces the dialog content with a new list of pay methods. Back and outside touches cannot
     * cancel it, so only the close icon or a valid pick closes it.
     */
    public void initPayDialog(List<GetPayListResponse.DataBean> list) {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(getContext(), R.style.mask_dialog);
        }
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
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
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(getMyActivity(), list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);

        // A pick builds the payment bean from the current fields and starts the pay-way check. The
        // CHECK_PAY_WAY reply then opens the payment screen.
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                closePopupWindow();
                // The invoice and activity flags are sent as "1" or "0" from the two checkboxes.
                String needInvoice = "0";
                if (orderSettlementInvoiceCk.isChecked()) {
                    needInvoice = "1";
                }
                String pImgs = "";
                String json = "";
                String isactivity = "0";
                if (orderSettlementJoinacCk.isChecked()) {
                    isactivity = "1";
                }
                // The product list is a JSON array holding one map with packageId "0" and id "1".
                // It is Base64 encoded with the DEFAULT flag, which inserts line breaks, and
                // passed as the bean's pImgs field.
                ArrayList<Map> productInfo_list = new ArrayList<>();
                try {
                    Map productInfo = new HashMap();
                    productInfo.put("packageId", "0");
                    productInfo.put("id", "1");
                    productInfo_list.add(productInfo);
                    json = JSON.toJSONString(productInfo_list);
                    pImgs = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Items without an interface URL are ignored, and the dialog stays open. Otherwise
                // the bean takes the current amounts, so initTicket must already have run.
                // pay_code is stored for the CHECK_PAY_WAY reply, and only the three listed codes
                // start the check.
                if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                    makeAnAppointmentBean = new OrderSettleMentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(), addressId,
                            needInvoice, order_id, list.get(position).getPayCode(),
                            shopping_order_id, ticket_id, seldismoney, isactivity, orderSettlementNumTv.getText().toString(), pImgs);
                    pay_code = list.get(position).getPayCode();
                    payurl = list.get(position).getInterfaceUrl();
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
     * Recomputes every derived amount: activity fee, invoice money, coupon, discount and the final
     * total, which it writes to the bottom view. Each change to quantity, spec, checkbox, coupon
     * or discount calls it afterwards.
     */
    private void initTicket() {
        if (orderSettlementJoinacCk.isChecked()) {
            activitymoney = activityFee;
        } else {
            activitymoney = "0";
        }
        // Invoice money is recomputed from jinpricemoney here, so it follows quantity and spec
        // changes.
        if (orderSettlementInvoiceCk.isChecked()) {
            invoicemoney = new BigDecimal(jinpricemoney).multiply(new BigDecimal(invoiceRate)).setScale(2, BigDecimal.ROUND_UP).toString();
        } else {
            invoicemoney = "0";
        }
        // The coupon is capped at the wage total: a coupon of 50 with wage 300 stays 50, and a
        // coupon of 500 becomes 300.
        if (new BigDecimal(selalltoketmoney).compareTo(new BigDecimal(orderSettleWage)) == -1) {
            selct_ticket_money = selalltoketmoney;
        } else {
            selct_ticket_money = orderSettleWage;
        }
        BigDecimal allwage_decimal = new BigDecimal(orderSettleWage);
        BigDecimal jinallmoney_decimal = new BigDecimal(jinpricemoney);
        BigDecimal yunall_decimal = new BigDecimal(logisticfee);
        BigDecimal activityallmoney_decimal = new BigDecimal(activitymoney);
        BigDecimal invoiceallmoney_decimal = new BigDecimal(invoicemoney);
        BigDecimal coup_decimal = new BigDecimal(selct_ticket_money);
        // With a coupon, discount plus coupon may not go above the wage.
        if (coup_decimal.compareTo(new BigDecimal(0)) == 1) {
            if (iseldis) {
                // A user pick that overflows is cut: wage 300, coupon 50 and pick 280 sum to 330,
                // so the discount becomes 250. iseldis is then cleared, and later runs use the
                // automatic rule.
                if (new BigDecimal(seldismoney).add(coup_decimal).compareTo(allwage_decimal) == 1) {
                    dismoney_decimal = allwage_decimal.subtract(coup_decimal);
                    iseldis = false;
                } else {
                    // Otherwise the pick is kept but capped at the account amount.
                    if (new BigDecimal(seldismoney).compareTo(new BigDecimal(totaldismoney)) == 1) {
                        dismoney_decimal = new BigDecimal(totaldismoney);
                    } else {
                        dismoney_decimal = new BigDecimal(seldismoney);
                    }
                }
            } else {
                // Automatic rule: the room left is wage minus coupon, and the discount is the
                // smaller of that room and the account amount. Wage 300, coupon 50 and account 100
                // give a room of 250 and a discount of 100.
                dismoney_decimal = allwage_decimal.subtract(coup_decimal);
                if (new BigDecimal(totaldismoney).compareTo(dismoney_decimal) == 1) {

                } else {
                    dismoney_decimal = new BigDecimal(totaldismoney);
                }
            }
        } else {
            // Without a coupon, the pick or the account amount is used as it is. The wage cap
            // follows below.
            if (iseldis) {
                dismoney_decimal = new BigDecimal(seldismoney);
            } else {
                dismoney_decimal = new BigDecimal(totaldismoney);
            }
        }

        if (dismoney_decimal != null) {
            // When there is no account amount, the no-discount label is shown and 0 is applied.
            // Otherwise the discount is capped at the wage, and a zero or negative result shows -¥
            // 0.
            if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(0)) == 1) {
                if (dismoney_decimal.compareTo(new BigDecimal(0)) == 1) {
                    if (dismoney_decimal.compareTo(allwage_decimal) == 1) {
                        seldismoney = allwage_decimal.toString();
                    } else {
                        seldismoney = dismoney_decimal.toString();
                    }
                    orderSettlementYouhuimoneyTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
                    orderSettlementYouhuimoneyTv.setText("-¥" + seldismoney);
                } else {
                    orderSettlementYouhuimoneyTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
                    orderSettlementYouhuimoneyTv.setText("-¥ 0");
                    seldismoney = "0";
                }
            } else {
                orderSettlementYouhuimoneyTv.setText("无可用");
                seldismoney = "0";
                orderSettlementYouhuimoneyTv.setTextColor(getMyActivity().getResources().getColor(R.color.color_fe7c1c));
            }

        }

        // Total = wage + gold + logistics + activity + invoice − coupon − discount, rounded up to
        // cents. For example, 300 + 8000 + 20 + 0 + 0 − 50 − 100 = 8170.00.
        BigDecimal decimal = allwage_decimal.add(jinallmoney_decimal).add(yunall_decimal).add(activityallmoney_decimal).add(invoiceallmoney_decimal)
                .subtract(coup_decimal).subtract(new BigDecimal(seldismoney)).setScale(2, BigDecimal.ROUND_UP);
        // A zero or negative result is shown and sent as 0.00.
        if (decimal.compareTo(
                new BigDecimal(0)) == 1) {
            order_total_number_sub = decimal.toString();
        } else {
            order_total_number_sub = "0.00";
        }
        orderSettlementNumberTv.setText("¥：" + order_total_number_sub);
    }

    /**
     * Unregisters the receiver once, guarded by the flag, and dismisses the pay dialog so it does
     * not stay on screen after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (receiver != null && isRegistReceiver) {
            Log.e("xbs", "" + isRegistReceiver);
            isRegistReceiver = false;
            getMyActivity().unregisterReceiver(receiver);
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
