package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.buygold.SureActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
import com.ralderia.yijinyigou.activity.shop.ShopSecondNowBuyActivity;
import com.ralderia.yijinyigou.activity.shop.ShopSecondNowBuyActivity2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;
import com.ralderia.yijinyigou.bean.GoldTiJinBean;
import com.ralderia.yijinyigou.bean.JoinActivityBean;
import com.ralderia.yijinyigou.bean.OrderJsonBean;
import com.ralderia.yijinyigou.bean.OrderSettleMentBean;
import com.ralderia.yijinyigou.bean.PayActivityOrderBean;
import com.ralderia.yijinyigou.bean.SurePayBean;
import com.ralderia.yijinyigou.bean.VipPayNumBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderNoResponse;
import com.ralderia.yijinyigou.response.GetWxPayResultResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.WxWebviewResponse;
import com.ralderia.yijinyigou.task.GetAginPayResultTask;
import com.ralderia.yijinyigou.task.GetOrderNoTask;
import com.ralderia.yijinyigou.task.GetWxPayResultTask;
import com.ralderia.yijinyigou.task.NewWxWebviewTask;
import com.ralderia.yijinyigou.task.WxWebviewTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyWebView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信H5支付页面
 **/
public class WxWebviewActvity extends BaseActivity {

    /**
     * Success overlay, made visible only by the activity-payment success branches in onSuccess.
     */
    @BindView(R.id.pay_success_wx_lv)
    RelativeLayout pay_success_wx_lv;

    /**
     * Hidden once a non-empty result string arrives, or when the result request fails.
     */
    @BindView(R.id.weixin_rv)
    LinearLayout weixin_rv;

    /**
     * The loading GIF is loaded again on every onResume, not only on first creation.
     */
    @BindView(R.id.wx_progress_gif)
    ImageView wx_progress_gif;

    @BindView(R.id.wxjoin_close)
    ImageView wxjoin_close;

    /**
     * What this overlay button does depends on shop_details_pay_state and on which order bean
     * onCreate filled in.
     */
    @BindView(R.id.pay_success_wx_join_activity_tv)
    TextView pay_success_wx_join_activity_tv;

    @BindView(R.id.weixin_wv)
    MyWebView weixin_wv;

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    /**
     * Made visible, with the WebView hidden, only when the main frame fails to load.
     */
    @BindView(R.id.weixin_text)
    TextView weixin_text;

    /**
     * Only created when the flag is not "orderCarPay"; onBackPressed cancels it if it exists.
     */
    private WxWebviewTask task;

    /**
     * Non-null only for the flags "gold_make_an_apponit", "shopping_car" and "make_an_apponit";
     * the overlay button uses this to pick the guess-page route.
     */
    private GoldMakeAnAppointmentBean goldMakeAnAppointmentBean;
    private  PayActivityOrderBean payActivityOrderBean;

    Boolean tag = true;
    private String flag = "false";
    /**
     * Set to true when the payment link is handed to another app; onResume resets it to false
     * before starting the lookup, so each return from that app triggers at most one lookup.
     */
    private Boolean IsGoWx = false;

    /**
     * Built as base URL + "?" + pairs that each end in "&"; onCreate then drops the last
     * character, so "u/android?a=1&b=2&" becomes "u/android?a=1&b=2".
     */
    private String web_url;

    /**
     * Filled for "orderSettlemet", "orderCarPay" and "orderSettlemetSure"; its isactivity value
     * chooses between the overlay and the result screen, and the timer's onFinish reads its order
     * id.
     */
    private OrderSettleMentBean orderSettleMentBean;

    /**
     * Filled only for "aginPayJoin"; after payment, its order id is what JoinActivityActivity is
     * told about through EventBus.
     */
    private SurePayBean surePayBean;

    private GetWxPayResultTask getWxPayResultTask;
    private GetOrderNoTask getOrderNoTask;

    /**
     * The builders put token and random into this field and then declare a local map with the same
     * name, so the query strings come only from the local maps.
     */
    TreeMap<String, String> treeMap = new TreeMap<>();

    /**
     * Order number used for the result lookups. For "orderCarPay" it is the first id in a JSON
     * list and stays null if that list is empty; the "vipPayOrder" branch never sets it.
     */
    private String orderNo;

    /**
     * Starts as ""; the activity-payment success branches set it to "success", and the overlay
     * button turns "fail" into "success". onBackPressed lets the user leave only in the "" and
     * "success" cases it checks.
     */
    private String shop_details_pay_state = "";

    /**
     * Every branch calls equals on the "flag" extra, so the intent must carry a non-null flag, and
     * the "data" extra must be the bean type that matches that flag. After the URL is built, one
     * fetch task is started and the two click listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_webview_actvity);
        ButterKnife.bind(this);
        title_back_tv.setText("充值");

        // These three flags share one bean type and builder. The page URL is the bean's URL plus
        // "/android?" plus the sorted parameter pairs.
        if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit") || getIntent().getStringExtra("flag").equals("shopping_car")
                || getIntent().getStringExtra("flag").equals("make_an_apponit")) {
            goldMakeAnAppointmentBean = (GoldMakeAnAppointmentBean) getIntent().getSerializableExtra("data");
            orderNo =  goldMakeAnAppointmentBean.getOrderNo();
            web_url = goldMakeAnAppointmentBean.getUrl() + "/android?" + initMaKeAnAPpointmentParameter(goldMakeAnAppointmentBean);
        } else if(getIntent().getStringExtra("flag").equals("ti_jin")){
            // Gold-withdrawal order; its builder is the only one that URL-encodes the values.
            final  GoldTiJinBean goldTiJinBean1 = (GoldTiJinBean)getIntent().getSerializableExtra("data");
            orderNo  = goldTiJinBean1.getOrderNo();
            web_url = goldTiJinBean1.getUrl() + "/android?" + initTijinParameter(goldTiJinBean1);
        }else if(getIntent().getStringExtra("flag").equals("order_activity_pay")){
            // The activity-order payment uses only orderId, payType and source besides token and
            // random.
            payActivityOrderBean = (PayActivityOrderBean)getIntent().getSerializableExtra("data");

            orderNo = payActivityOrderBean.getOrderNo();
            web_url = payActivityOrderBean.getUrl()+"/android?"+initPayActivityOrderParameter(payActivityOrderBean);
        }else if(getIntent().getStringExtra("flag").equals("orderSettlemet")){
            // Plain settlement: the order id is read directly from the bean, and the same builder
            // serves "orderSettlemetSure".
            orderSettleMentBean  = (OrderSettleMentBean) getIntent().getSerializableExtra("data");
            orderNo = orderSettleMentBean.getOrderId();
            web_url = orderSettleMentBean.getUrl()+"/android?"+initOrderSettment(orderSettleMentBean);
        }else if(getIntent().getStringExtra("flag").equals("orderCarPay")){
            // Cart payment: the bean's order id field holds a JSON array of order objects rather
            // than a single id.
            orderSettleMentBean  = (OrderSettleMentBean) getIntent().getSerializableExtra("data");
            // 购物车订单号以JSON列表传入，取第一个订单号
            Type type = new TypeToken<List<OrderJsonBean>>() {}.getType();
            List<OrderJsonBean> data = new Gson().fromJson(orderSettleMentBean.getOrderId(), type);
            // With an empty list, orderNo stays null and the later order-number lookup is sent
            // with null.
            if(data.size()>0){
                orderNo = data.get(0).getOrderId();
            }
            // Unlike every other flag, no "/android" path segment is inserted before the query.
            web_url = orderSettleMentBean.getUrl()+"?"+initOrderCar(orderSettleMentBean);
        } else if(getIntent().getStringExtra("flag").equals("vipPayOrder")){
            // VIP payment sets no orderNo, and onResume for this flag only broadcasts and closes
            // instead of querying a result.
            VipPayNumBean payNumBean = (VipPayNumBean)getIntent().getSerializableExtra("data");
            web_url = payNumBean.getUrl()+"/android?"+initVipOrder(payNumBean);
        }else if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){
            // Built the same way as "orderSettlemet"; the two flags differ only in how results and
            // the back key are handled.
            orderSettleMentBean  = (OrderSettleMentBean) getIntent().getSerializableExtra("data");
            orderNo = orderSettleMentBean.getOrderId();
            web_url = orderSettleMentBean.getUrl()+"/android?"+initOrderSettment(orderSettleMentBean);
        }else if(getIntent().getStringExtra("flag").equals("aginPayJoin")){
            // The base URL here comes from getPauurl instead of getUrl.
            surePayBean = (SurePayBean)getIntent().getSerializableExtra("data");
            orderNo=surePayBean.getOrderNo();
            web_url = surePayBean.getPauurl()+"/android?"+initAginPayJoinParameter(surePayBean);
        }

        // 去掉参数串末尾的 "&"
        web_url = web_url.substring(0, web_url.length() - 1);

        // For the cart flag, the task gets the whole bean instead of the trimmed web_url, so the
        // URL built above is not sent for this flag.
        if(getIntent().getStringExtra("flag").equals("orderCarPay")){
            final NewWxWebviewTask newwax1 = new NewWxWebviewTask(getUserToken(), RegexUtils.getRandom(),orderSettleMentBean);
            executeTask(newwax1);
        }else {
            task = new WxWebviewTask(getUserToken(), RegexUtils.getRandom(),web_url);
            executeTask(task);
        }

        // Cancelling the timer before finishing stops a pending onFinish from opening another
        // screen after the user has closed this one.
        wxjoin_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                initTimerCancle();
                finish();
            }
        });

        // Handles the tap on the success overlay; at most one of the two bean branches can run,
        // because onCreate fills only one of the two beans for any flag.
        pay_success_wx_join_activity_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the "fail" state, the tap shows an expiry toast, switches the state to
                // "success" and disables the button, so later back presses pass the "success"
                // checks in onBackPressed.
                if (shop_details_pay_state.equals("fail")) {
                    showLongToast("活动已过期");
                    shop_details_pay_state = "success";
                    pay_success_wx_join_activity_tv.setEnabled(false);
                } else {
                    // Appointment flow: closes the shopping-details screen through its static
                    // reference, which must be non-null here, and opens the guess page with this
                    // order's id.
                    if (goldMakeAnAppointmentBean != null) {
                        initTimerCancle();
                        GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                        startActivity(new Intent(WxWebviewActvity.this, ServiceAgreementActivity.class)
                                .putExtra("title", "猜金价送优惠").putExtra("url", "http://static.goldmall.example/guessPage/index.html").putExtra("id", goldMakeAnAppointmentBean.getOrderId()));
                        finish();
                    }

                    if (orderSettleMentBean != null) {
                        initTimerCancle();
                        // Only plain settlement asks the buy-gold screen to refresh, matching what
                        // the timer's onFinish does.
                        if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
                            sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                        }
                        startActivity(new Intent(WxWebviewActvity.this, RealJoinActivityActivity.class).putExtra("activeOrderId", orderSettleMentBean.getOrderId()));
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Sets up the WebView, installs the client that catches the payment link, and loads a tiny
     * HTML page whose script navigates to the given URL. The string parameter is the page URL from
     * the fetch response.
     */
    private void initWeb(String string, String htmlStr2) {
        WebSettings mWebSettings = weixin_wv.getSettings();
        //设置渲染优先级
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不阻止加载网络图片
        mWebSettings.setBlockNetworkImage(false);
        //不阻止从网络加载资源
        mWebSettings.setBlockNetworkLoads(false);
        // JavaScript must be on, or the redirect script loaded at the end never runs.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //不使用缓存，只从网络获取数据
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAppCacheEnabled(true);

        // These two values are set again further down, and the later calls leave both wide
        // viewport and overview mode on.
        mWebSettings.setUseWideViewPort(false);//不扩大比例
        mWebSettings.setLoadWithOverviewMode(false);


        mWebSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        weixin_wv.requestFocus();       //触摸焦点
        mWebSettings.setBuiltInZoomControls(false); // 不显示缩放工具
        //缩放操作
        mWebSettings.setSupportZoom(false);
        mWebSettings.setAllowFileAccess(true); // 支持文件读取
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebSettings.setUseWideViewPort(true);    //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        // Form data and password saving are switched on; whether they take effect depends on the
        // platform version.
        mWebSettings.setSavePassword(true);
        mWebSettings.setSaveFormData(true);
        mWebSettings.setJavaScriptEnabled(true);
        // enable navigator.geolocation
        mWebSettings.setGeolocationEnabled(true);
        // The geolocation database path points at the app's private files directory.
        mWebSettings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);
        // setAllowFileAccessFromFileURLs exists only from API 16, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebSettings.setAllowFileAccessFromFileURLs(true);
        }
        //存储数据到本地
        mWebSettings.setDatabaseEnabled(true);
        //获取webview的原始UA
        String ua = mWebSettings.getUserAgentString();
        // Tags every request from this WebView by appending ";native-android" to the default user
        // agent, e.g. "...Mobile Safari/537.36;native-android".
        mWebSettings.setUserAgentString(ua + ";" + "native-android");

        //这个是缓存的地址
        mWebSettings.setAppCachePath(getCacheDir().getAbsolutePath());


        // Only two kinds of navigation are intercepted; every other URL loads in the WebView as
        // normal.
        weixin_wv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself; false lets it
                // continue.
                boolean result = false;

                // Any URL containing "userCenter" closes the payment screen instead of being
                // shown.
                if (url.contains("userCenter")) {
                    result = true;
                    finish();
                } else if (url.startsWith("weixin://wap/pay?")) {
                    // Static fields in Constant are set before leaving the app so that other
                    // screens can read them.
                    Constant.leave_time = "frist";
                    Constant.Source = "Picture";
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent wx = new Intent();
                        wx.setAction(Intent.ACTION_VIEW);
                        wx.setData(Uri.parse(url));
                        result = true;
                        IsGoWx = true;
                        startActivity(wx);
                    } else {
                        Map<String, String> extraHeaders = new HashMap<>();
                        result = true;
                        IsGoWx = true;
                        extraHeaders.put("Referer", "http://test.goldmall.example");
                        view.loadUrl(url, extraHeaders);
                    }
                }
                return result;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // This overload is only called on API 23 and later. Errors for sub-resources are
            // ignored, so only a failed main page swaps the WebView for the error text.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    weixin_text.setVisibility(View.VISIBLE);
                    weixin_wv.setVisibility(View.GONE);
                }

            }
        });

        // 通过脚本跳转到支付地址，使页面带上基址
        String html2 = "<script>";
        // The target URL is placed inside a JavaScript string literal that sets
        // window.location.href.
        html2 += "window.location.href=\""+ string +"\";";
        html2 += "</script>";

        // Loading the page under this base URL gives it that origin, not an empty data: origin.
        weixin_wv.loadDataWithBaseURL("http://test.goldmall.example",html2,"text/html","utf-8",null);

    }

    /**
     * Routes each finished request by its identifier; the order-number and re-pay lookups are
     * started from onResume.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_WX_PAY_URL:
                // The page is loaded only when the code matches REQUEST_SUCCESS_CODE1 and the data
                // string is non-empty; otherwise this branch does nothing.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    WxWebviewResponse wxWebviewResponse = (WxWebviewResponse) response;
                    if (wxWebviewResponse != null) {
                        String my_url = wxWebviewResponse.getData();
                        if (!TextUtils.isEmpty(my_url)) {
                            initWeb(wxWebviewResponse.getData(), wxWebviewResponse.getMsg());
                        }
                    }
                }
                break;

            // Shows the server message first, then acts only on the data values "SUCCESS" and
            // "FAIL"; any other value leaves the screen open.
            case RequestCode.GET_WX_PAY_RESULT:
                if (response != null) {
                    showLongToast(response.getMsg());
                    GetWxPayResultResponse wxPayResultResponse = (GetWxPayResultResponse) response;
                    if (wxPayResultResponse != null) {
                        String result = wxPayResultResponse.getData();
                        if (result != null && !TextUtils.isEmpty(result)){
                            weixin_rv.setVisibility(View.GONE);
                            if (result.equals("SUCCESS")){
                                // Flag "gold_make_an_apponit" uses the "content" extra: "buy"
                                // closes the details screen, opens MainActivity on its
                                // shopping-car fragment and broadcasts "order_state"; "activity"
                                // shows the overlay and starts the five-second timer.
                                if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")){
                                    if (getIntent().getStringExtra("content").equals("buy")){
                                        GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                                        startActivity(new Intent(WxWebviewActvity.this, MainActivity.class).putExtra("fragment","shopping_car"));
                                        sendBroadcast(new Intent().setAction("order_state"));
                                        finish();
                                    }else if (getIntent().getStringExtra("content").equals("activity")){
                                        pay_success_wx_lv.setVisibility(View.VISIBLE);
                                        shop_details_pay_state = "success";
                                        initTimer();
                                    }
                                }else if(getIntent().getStringExtra("flag").equals("orderSettlemet")){
                                    // With isactivity equal to "1", the overlay and timer are
                                    // shown; any other value opens the SUCCESS result screen and
                                    // closes whichever buy-now screens are still open.
                                    if(orderSettleMentBean!=null){
                                        if(orderSettleMentBean.getIsactivity().equals("1")){
                                            pay_success_wx_lv.setVisibility(View.VISIBLE);
                                            shop_details_pay_state = "success";
                                            initTimer();
                                        }else{
                                            startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data","SUCCESS").putExtra("flag",getIntent().getStringExtra("flag")));
                                            if (ShopSecondNowBuyActivity.shopSecondNowBuyActivity!=null){
                                                ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                                            }
                                            if (ShopSecondNowBuyActivity2.shopSecondNowBuyActivity!=null){
                                                ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                                            }
                                            finish();
                                        }
                                    }
                                }else if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){
                                    if(orderSettleMentBean!=null){
                                        if(orderSettleMentBean.getIsactivity().equals("1")){
                                            pay_success_wx_lv.setVisibility(View.VISIBLE);
                                            shop_details_pay_state = "success";
                                            initTimer();
                                        }else{
                                            startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data","SUCCESS").putExtra("flag",getIntent().getStringExtra("flag")));
                                            finish();
                                        }
                                    }
                                }else if(getIntent().getStringExtra("flag").equals("order_activity_pay")){

                                    finish();
                                }else if(getIntent().getStringExtra("flag").equals("aginPayJoin")){
                                    // The sticky post keeps the JoinActivityBean stored after
                                    // posting, so JoinActivityActivity, started just before, can
                                    // still receive it once it subscribes.
                                    if(surePayBean!=null) {
                                        if (surePayBean.getOrderId()!=null) {
                                            startActivity(new Intent(this,JoinActivityActivity.class));
                                            EventBus.getDefault().postSticky(new JoinActivityBean("joinActivity", surePayBean.getOrderId()));
                                            finish();
                                        }
                                    }
                                }
                                else {
                                    // Reached by "shopping_car", "make_an_apponit", "ti_jin" and
                                    // "orderCarPay", which all get the generic SUCCESS result
                                    // screen.
                                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data","SUCCESS").putExtra("flag",getIntent().getStringExtra("flag")));
                                    finish();
                                }
                            }else if (result.equals("FAIL")){
                                // In every FAIL branch the screen closes at the end; for
                                // "gold_make_an_apponit" nothing else happens before that.
                                if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")){
                                    if (getIntent().getStringExtra("content").equals("buy")){
                                    }else if (getIntent().getStringExtra("content").equals("activity")){
                                    }
                                }else if(getIntent().getStringExtra("flag").equals("orderSettlemet")){
                                    // Plain settlement shows the FAIL screen and also closes the
                                    // buy-now screens, the same way the success path does.
                                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data","FAIL").putExtra("flag",getIntent().getStringExtra("flag")));
                                    if (ShopSecondNowBuyActivity.shopSecondNowBuyActivity!=null){
                                        ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                                    }
                                    if (ShopSecondNowBuyActivity2.shopSecondNowBuyActivity!=null){
                                        ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                                    }
                                }else if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){
                                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data","FAIL").putExtra("flag",getIntent().getStringExtra("flag")));
                                }else if(getIntent().getStringExtra("flag").equals("order_activity_pay")||getIntent().getStringExtra("flag").equals("aginPayJoin")){

                                }else {
                                    // Flags not listed above get the generic FAIL result screen;
                                    // "order_activity_pay" and "aginPayJoin" only close.
                                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data","FAIL").putExtra("flag",getIntent().getStringExtra("flag")));
                                }
                                finish();
                            }
                        }
                    }
                }
                break;
            case RequestCode.GETORDERNO:
                // Second step of the settlement and cart lookups: onResume asks for the order
                // number, and here the returned data is sent to the result query, whose answer
                // comes back as GET_WX_PAY_RESULT. The orderNo field itself is not updated.
                GetOrderNoResponse getOrderNoResponse = (GetOrderNoResponse)response;
                if(getOrderNoResponse.getCode() == Constant.REQUEST_SUCCESS_CODE1){
                    getWxPayResultTask = new GetWxPayResultTask(getUserToken(), RegexUtils.getRandom(), getOrderNoResponse.getData());
                    executeTask(getWxPayResultTask);
                }
                break;
            case RequestCode.GETAGINPAYRESULT:
                // The re-pay result is not inspected: the message is shown and, when the order id
                // is set, the join screen opens whatever the outcome.
                if(response!=null){
                    showLongToast(response.getMsg());
                    if(surePayBean!=null) {
                        if (surePayBean.getOrderId()!=null) {
                            startActivity(new Intent(this,JoinActivityActivity.class));
                            EventBus.getDefault().postSticky(new JoinActivityBean("joinActivity", surePayBean.getOrderId()));
                            finish();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Failed requests mostly close the screen. A failed result lookup also hides the progress
     * area, closes the buy-now screens for plain settlement, and opens the FAIL screen for flags
     * not listed.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter){
            case RequestCode.GET_WX_PAY_RESULT:
                if (response != null){
                    weixin_rv.setVisibility(View.GONE);
                    if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")){
                        if (getIntent().getStringExtra("content").equals("buy")){
                        }else if (getIntent().getStringExtra("content").equals("activity")){
                        }
                    }else if(getIntent().getStringExtra("flag").equals("orderSettlemet")){
                        if (ShopSecondNowBuyActivity.shopSecondNowBuyActivity!=null){
                            ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                        }
                        if (ShopSecondNowBuyActivity2.shopSecondNowBuyActivity!=null){
                            ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                        }
                    }else if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){


                    }else if(getIntent().getStringExtra("flag").equals("order_activity_pay")||getIntent().getStringExtra("flag").equals("aginPayJoin")){

                    }else {
                        startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data","FAIL").putExtra("flag",getIntent().getStringExtra("flag")));
                    }
                    finish();
                }
                break;
            case RequestCode.GET_WX_PAY_URL:
                // A failed page-URL fetch closes the screen only when a response object is
                // present.
                if (response!=null){
                    finish();
                }
                break;
            case RequestCode.GETORDERNO:
                // Failed order-number or re-pay lookups close the screen even without a response.
                finish();
                break;
            case RequestCode.GETAGINPAYRESULT:
                finish();
                break;
        }
    }

    @OnClick(R.id.title_back_tv)
    public void onClick(View view){
        switch (view.getId()){
        }
    }

    /**
     * The IsGoWx check means no lookup runs on the first resume, only after the payment link has
     * been opened. Settlement and cart flags look up the order number first; "aginPayJoin" uses
     * its own result task; the remaining flags query the payment result with orderNo directly.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Glide.with(this).asGif().load(R.drawable.loading).into(wx_progress_gif);
        if(getIntent().getStringExtra("flag").equals("orderSettlemet")){
            if (IsGoWx){
                IsGoWx = false;
                getOrderNoTask = new GetOrderNoTask(getUserToken(),RegexUtils.getRandom(),orderNo);
                executeTask(getOrderNoTask);
            }
        }else if(getIntent().getStringExtra("flag").equals("orderCarPay")){
            if (IsGoWx){
                IsGoWx = false;
                getOrderNoTask = new GetOrderNoTask(getUserToken(),RegexUtils.getRandom(),orderNo);
                executeTask(getOrderNoTask);
            }
        }else if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){
            if (IsGoWx){
                IsGoWx = false;
                getOrderNoTask = new GetOrderNoTask(getUserToken(),RegexUtils.getRandom(),orderNo);
                executeTask(getOrderNoTask);
            }
        }else if(getIntent().getStringExtra("flag").equals("aginPayJoin")){
            if (IsGoWx){
                IsGoWx = false;
                GetAginPayResultTask getPayResultTask = new GetAginPayResultTask(getUserToken(),RegexUtils.getRandom(),orderNo);
                executeTask(getPayResultTask);
            }
        }else if(getIntent().getStringExtra("flag").equals("vipPayOrder")){
            if (IsGoWx){
                IsGoWx = false;
                // VIP payment only tells listeners of "vip_pay_order_state" and closes, without
                // querying a result here.
                sendBroadcast(new Intent().setAction("vip_pay_order_state"));
                finish();
            }
        }else{
            if (IsGoWx){
                IsGoWx = false;
                getWxPayResultTask = new GetWxPayResultTask(getUserToken(),RegexUtils.getRandom(),orderNo);
                executeTask(getWxPayResultTask);
            }
        }

    }

    /**
     * Joins the pairs as "key=value&" in TreeMap key order. For example addressId 3, orderId 5 and
     * token t give "addressId=3&...&orderId=5&...&token=t&". Values are not URL-encoded, and a
     * null value is written as the text "null".
     */
    public String initMaKeAnAPpointmentParameter(GoldMakeAnAppointmentBean bean) {
        treeMap.put("token", bean.getToken());
        treeMap.put("random", bean.getRandom());
        TreeMap<String, String> treeMap = new TreeMap<>();
        if (bean != null) {
            treeMap.put("token", bean.getToken());
            treeMap.put("random", bean.getRandom());
            treeMap.put("addressId", bean.getAddressId());
            treeMap.put("invoice", bean.getInvoice());
            treeMap.put("orderId", bean.getOrderId());
            treeMap.put("payType", bean.getPayType());
            // account is added only when it is non-empty, and voucherId only for
            // "gold_make_an_apponit" when the ticket id is non-empty.
            if (bean.getAccount() != null && !bean.getAccount().equals("")) {
                treeMap.put("account", bean.getAccount());
            }
            if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")) {
                if (bean.getTicket_id() != null && !TextUtils.isEmpty(bean.getTicket_id())) {
                    treeMap.put("voucherId", bean.getTicket_id());
                }
            }
            treeMap.put("productInfo", bean.getProductInfo());
        }
        StringBuilder builder = new StringBuilder();
        // Because the map is sorted, the order in which keys are put has no effect on the result
        // string.
        if (treeMap != null && treeMap.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = treeMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                String key = entry.getKey();
                builder.append(key + "=" + value + "&");
            }
        }
        return builder.toString();
    }

    /**
     * 支付vip订单
     */
    public String initVipOrder(VipPayNumBean bean){
        // Always five pairs, in the order account, payType, productInfo, random, token. account is
        // the fixed literal string, not a bean value, and productInfo comes from getUrlen.
        treeMap.put("token", bean.getToken());
        treeMap.put("random", bean.getRandom());
        TreeMap<String, String> treeMap = new TreeMap<>();
        if(bean!=null){
            treeMap.put("token", bean.getToken());
            treeMap.put("random", bean.getRandom());
            treeMap.put("payType", bean.getPayType());
            treeMap.put("productInfo", bean.getUrlen());
            treeMap.put("account", "498");
        }
        StringBuilder builder = new StringBuilder();
        if (treeMap != null && treeMap.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = treeMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                String key = entry.getKey();
                builder.append(key + "=" + value + "&");
            }
        }
        return builder.toString();
    }

    public String initOrderCar(OrderSettleMentBean bean){
        // Cart parameters have no orderId, because the order ids reach the server through the task
        // bean. getDismoney is sent as account and getPhoneId as discountId, each only when
        // non-empty.
        treeMap.put("token", bean.getToken());
        treeMap.put("random", bean.getRandom());
        TreeMap<String, String> treeMap = new TreeMap<>();
        if(bean!=null){
            treeMap.put("token", bean.getToken());
            treeMap.put("random", bean.getRandom());
            treeMap.put("addressId", bean.getAddressId());
            treeMap.put("invoice", bean.getInvoice());
            if(bean.getDismoney()!=null&&!TextUtils.isEmpty(bean.getDismoney())){
                treeMap.put("account",bean.getDismoney());
            }
            if(bean.getPhoneId()!=null&&!TextUtils.isEmpty(bean.getPhoneId())){
                treeMap.put("discountId",bean.getPhoneId());
            }
            if(bean.getExchangeId()!=null&&!TextUtils.isEmpty(bean.getExchangeId())){
                treeMap.put("exchangeId",bean.getExchangeId());
            }
            treeMap.put("payType", bean.getPayType());
        }
        StringBuilder builder = new StringBuilder();
        if (treeMap != null && treeMap.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = treeMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                String key = entry.getKey();
                builder.append(key + "=" + value + "&");
            }
        }
        return builder.toString();
    }

    /**
     * Settlement parameters add orderId, product and specification fields, isActivity and buyNum
     * to the cart set. voucherId, account, discountId and exchangeId appear only when their bean
     * values are non-empty.
     */
    public String initOrderSettment(OrderSettleMentBean bean){
        treeMap.put("token", bean.getToken());
        treeMap.put("random", bean.getRandom());
        TreeMap<String, String> treeMap = new TreeMap<>();
        if(bean!=null){
            treeMap.put("token", bean.getToken());
            treeMap.put("random", bean.getRandom());
            treeMap.put("addressId", bean.getAddressId());
            treeMap.put("invoice", bean.getInvoice());
            treeMap.put("orderId",bean.getOrderId());
            if(bean.getDismoney()!=null&&!TextUtils.isEmpty(bean.getDismoney())){
                treeMap.put("account",bean.getDismoney());
            }
            if(bean.getPhoneId()!=null&&!TextUtils.isEmpty(bean.getPhoneId())){
                treeMap.put("discountId",bean.getPhoneId());
            }
            if(bean.getExchangeId()!=null&&!TextUtils.isEmpty(bean.getExchangeId())){
                treeMap.put("exchangeId",bean.getExchangeId());
            }
            treeMap.put("payType", bean.getPayType());
            if(bean.getTicket_id()!=null&&!TextUtils.isEmpty(bean.getTicket_id())) {
                treeMap.put("voucherId", bean.getTicket_id());
            }
            treeMap.put("productId",bean.getProductId());
            treeMap.put("isActivity",bean.getIsactivity());
            treeMap.put("buyNum",bean.getBuynum());
            treeMap.put("productInfo",bean.getUrlen());
            treeMap.put("specificationId",bean.getSpecificationId());
            treeMap.put("productAdditionalInfoId",bean.getProductAdditionalInfoId());
        }
        StringBuilder builder = new StringBuilder();
        if (treeMap != null && treeMap.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = treeMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                String key = entry.getKey();
                builder.append(key + "=" + value + "&");
            }
        }
        return builder.toString();
    }

    /**
     * The only builder that URL-encodes values with Uri.encode, so an address "A St 1" is sent as
     * "A%20St%201". The thirteen keys come out in alphabetical order, from contactName to token.
     */
    public String initTijinParameter(GoldTiJinBean bean){
        treeMap.put("token",bean.getToken());
        treeMap.put("random",bean.getRandom());
        TreeMap<String, String> treeMap = new TreeMap<>();
        if(bean!=null){
            treeMap.put("token",bean.getToken());
            treeMap.put("random",bean.getRandom());
            treeMap.put("contactName",bean.getContactName());
            treeMap.put("contactPhone",bean.getContactPhone());
            treeMap.put("hasIntegral",bean.getHasIntegral());
            treeMap.put("hasVoucher",bean.getHasVoucher());
            treeMap.put("invoiceInfo",bean.getInvoiceInfo());
            treeMap.put("invoiceType",bean.getInvoiceType());
            treeMap.put("jqOrderId",bean.getJqOrderId());
            treeMap.put("needInvoice",bean.getNeedInvoice());
            treeMap.put("payWay",bean.getPayWay());
            treeMap.put("receiveAddress",bean.getReceiveAddress());
            treeMap.put("source",bean.getSource());
        }
        StringBuilder builder = new StringBuilder();
        if (treeMap != null && treeMap.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = treeMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                String key = entry.getKey();
                builder.append(key + "=" + Uri.encode(value) + "&");
            }
        }
        return builder.toString();
    }


    /**
     * Five keys in sorted order: orderId, payType, random, source, token.
     */
    public String initPayActivityOrderParameter(PayActivityOrderBean payActivityOrderBean){
        treeMap.put("token",payActivityOrderBean.getToken());
        treeMap.put("random",payActivityOrderBean.getRandom());
        TreeMap<String, String> treeMap = new TreeMap<>();
        if(payActivityOrderBean!=null){
            treeMap.put("token",payActivityOrderBean.getToken());
            treeMap.put("random",payActivityOrderBean.getRandom());
            treeMap.put("orderId",payActivityOrderBean.getOrderId());
            treeMap.put("payType",payActivityOrderBean.getPayType());
            treeMap.put("source",payActivityOrderBean.getSource());
        }
        StringBuilder builder = new StringBuilder();
        if (treeMap != null && treeMap.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = treeMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                String key = entry.getKey();
                builder.append(key + "=" + value + "&");
            }
        }
        return builder.toString();
    }

    /**
     * Same five keys as the activity-order builder, read from the re-pay bean.
     */
    public String initAginPayJoinParameter(SurePayBean surePayBean){
        treeMap.put("token",surePayBean.getToken());
        treeMap.put("random",surePayBean.getRandom());
        TreeMap<String, String> treeMap = new TreeMap<>();
        if(surePayBean!=null){
            treeMap.put("token",surePayBean.getToken());
            treeMap.put("random",surePayBean.getRandom());
            treeMap.put("orderId",surePayBean.getOrderId());
            treeMap.put("payType",surePayBean.getPayType());
            treeMap.put("source",surePayBean.getSource());
        }
        StringBuilder builder = new StringBuilder();
        if (treeMap != null && treeMap.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = treeMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                String key = entry.getKey();
                builder.append(key + "=" + value + "&");
            }
        }
        return builder.toString();
    }

    /**
     * Each gated block calls super.onBackPressed only in its allowed state. When the state is
     * "success" for one of the three flags checked, or "fail", or the state is not matched at all,
     * the back key is swallowed and the screen stays.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")){
            if (getIntent().getStringExtra("content").equals("activity")){
                // After a successful activity payment, leaving also closes the shopping-details
                // screen and stops the timer, so it cannot open RealJoinActivityActivity later.
                if (shop_details_pay_state.equals("success")){
                    super.onBackPressed();
                    GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                    initTimerCancle();
                }
            }

        }

        if (getIntent().getStringExtra("flag").equals("orderSettlemet")){
            if (shop_details_pay_state.equals("success")){
                super.onBackPressed();
                if (ShopSecondNowBuyActivity.shopSecondNowBuyActivity!=null){
                    ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                }
                if (ShopSecondNowBuyActivity2.shopSecondNowBuyActivity!=null){
                    ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                }
                // Leaving after a settlement success also asks the buy-gold screen to refresh.
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                initTimerCancle();
            }
        }

        if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){
            if (shop_details_pay_state.equals("success")){
                super.onBackPressed();
                // For "orderSettlemetSure", the confirm screen is closed through its static
                // reference when it exists.
                if (SureActivity.sureActivity!=null){
                    SureActivity.sureActivity.finish();
                }
                initTimerCancle();
            }
        }

        // Before any result has arrived, back works normally, and the page load and whichever
        // fetch or lookup tasks exist are cancelled.
        if (shop_details_pay_state.equals("")){
            super.onBackPressed();

            if ( weixin_rv != null) {

                weixin_wv.stopLoading();
            }
            if (task != null) {
                task.cancel(true);
            }
            if (getWxPayResultTask!=null){
                getWxPayResultTask.cancel(true);
            }

            if (getOrderNoTask!=null){
                getOrderNoTask.cancel(true);
            }

            if (getIntent().getStringExtra("flag").equals("orderSettlemet")){
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                finish();
            }
            if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){
                // Leaving an unpaid "orderSettlemetSure" payment returns to SureActivity.
                startActivity(new Intent(this, SureActivity.class));
                finish();
            }
        }
    }

    /**
     * Holds only the most recently started timer, which is what initTimerCancle cancels.
     */
    private CountDownTimer timer;
    /**
     * Does nothing if no timer has been started yet.
     */
    private void initTimerCancle() {
        if (timer != null) {
            timer.cancel();
        }
    }
    private void initTimer() {
        // Runs 5000 ms with 1000 ms ticks and nothing done per tick. After five seconds, onFinish
        // opens RealJoinActivityActivity only when orderSettleMentBean is set, so in the
        // appointment flow the overlay simply stays.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Same refresh broadcast as the overlay button, so the automatic path and the tap
                // path leave the buy-gold screen in the same state.
                if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
                    sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                }
                if (orderSettleMentBean!=null) {
                    startActivity(new Intent(WxWebviewActvity.this, RealJoinActivityActivity.class).putExtra("activeOrderId", orderSettleMentBean.getOrderId()));
                    finish();
                }
            }
        }.start();
    }

}
