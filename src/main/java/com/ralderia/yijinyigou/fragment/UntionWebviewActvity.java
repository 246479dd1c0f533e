/*
 * Hosts a payment page in a WebView and turns the page's bank-payment return into a native result
 * flow. onCreate reads the "flag" extra to pick a Serializable bean from the "data" extra. It
 * builds a sorted query string with one of the init*Parameter builders and loads the page, sending
 * token and random as extra request headers. When the page loads a resource under the eBank pay
 * return path, the WebViewClient starts a result query. onSuccess then routes by the returned
 * SUCCESS/FAIL value and the same flag, either leaving for a result screen or showing a
 * five-second countdown panel. The fields shop_details_pay_state and timer are shared with the
 * back handlers so leaving after a success cancels the pending countdown.
 */
package com.ralderia.yijinyigou.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.buygold.SureActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.shop.ShopSecondNowBuyActivity;
import com.ralderia.yijinyigou.activity.shop.ShopSecondNowBuyActivity2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;
import com.ralderia.yijinyigou.bean.JoinActivityBean;
import com.ralderia.yijinyigou.bean.OrderSettleMentBean;
import com.ralderia.yijinyigou.bean.PayActivityOrderBean;
import com.ralderia.yijinyigou.bean.SurePayBean;
import com.ralderia.yijinyigou.bean.VipPayNumBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderNoResponse;
import com.ralderia.yijinyigou.response.GetWxPayResultResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetAginPayResultTask;
import com.ralderia.yijinyigou.task.GetBankPayResultTask;
import com.ralderia.yijinyigou.task.GetOrderNoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyWebView;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Every branch below calls equals on getIntent().getStringExtra("flag") directly, so the launching
 * Intent has to carry a non-null flag extra. The "content" extra is read the same way whenever the
 * flag is gold_make_an_apponit.
 */
public class UntionWebviewActvity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.untion_wv)
    MyWebView untion_wv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.untion_text)
    TextView untion_text;
    @BindView(R.id.wxjoin_close)
    ImageView wxjoin_close;
    @BindView(R.id.pay_success_wx_lv)
    RelativeLayout pay_success_wx_lv;
    @BindView(R.id.pay_success_wx_join_activity_tv)
    TextView pay_success_wx_join_activity_tv;
    /**
     * Set only when the flag is make_an_apponit. The join-activity button uses a non-null check on
     * it to tell this payment kind apart from the others.
     */
    private GoldMakeAnAppointmentBean goldMakeAnAppointmentBean;
    /**
     * Set for both orderSettlemet and orderSettlemetSure. The success branches read its isactivity
     * value ("1" means show the countdown panel), and the countdown and join button take its order
     * id.
     */
    private OrderSettleMentBean orderSettleMentBean;
    /**
     * Set only for aginPayJoin. Its order id is posted to the join-activity screen once the repeat
     * payment result arrives.
     */
    private SurePayBean surePayBean;
    /**
     * The full page address: the bean's base URL, then "/android?", then the query string built
     * for the current flag.
     */
    private String web_url;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    Boolean tag = true;
    private String flag = "false";
    /**
     * Order number that the eBank return handler passes to the result-query tasks. It is left null
     * for vipPayOrder, which broadcasts instead of querying.
     */
    private String orderNo;
    /**
     * Stays true until the cashier result URL checked in shouldOverrideUrlLoading is seen for the
     * first time. The first hit reloads that URL; only a second hit leaves the page.
     */
    boolean isfirstfial=true;

    /**
     * Filled by each init*Parameter builder with token and random, then passed to loadUrl as
     * additional HTTP headers for the first request.
     */
    TreeMap<String, String> treeMap = new TreeMap<>();
    /**
     * Empty until a successful result shows the countdown panel, which sets it to "success". The
     * back handlers and the join button compare it against "success" and "fail".
     */
    private String shop_details_pay_state = "";//支付成功动画状态
    /**
     * Holds the countdown started by initTimer. initTimerCancle checks it for null, so it is safe
     * to call before any countdown exists.
     */
    private CountDownTimer timer;//倒计时定时器
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_untion_webview_actvity);
        ButterKnife.bind(this);
        setStatusBarTextColor(this);
        title_back_tv.setText("支付");

        if (getIntent().getStringExtra("flag").equals("vipPayOrder")) {
            VipPayNumBean vipPayNumBean = (VipPayNumBean) getIntent().getSerializableExtra("data");
            getIntent().getStringExtra("Money_number");
            // The query string ends with a trailing "&". For example, a base URL U gives
            // "U/android?account=398&payType=…&productInfo=…&random=…&token=…&".
            web_url = vipPayNumBean.getUrl() + "/android?" + initVipOrder(vipPayNumBean);
        } else if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
            orderSettleMentBean = (OrderSettleMentBean) getIntent().getSerializableExtra("data");
            //拿取金额
            getIntent().getStringExtra("Money_number");
            //确认订单
            if(OrderSettlementActivity.orderSettlementActivity!=null){
                // Closes the order-confirmation screen held in a static field, so it is not left
                // on the back stack under this payment page.
                OrderSettlementActivity.orderSettlementActivity.finish();
            }
            // The order id doubles as the order number for the eBank return query.
            orderNo=orderSettleMentBean.getOrderId();
            web_url = orderSettleMentBean.getUrl() + "/android?" + initOrderSettment(orderSettleMentBean);
        }else if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){//立即购买确认订单
            orderSettleMentBean = (OrderSettleMentBean) getIntent().getSerializableExtra("data");
            //拿取金额
            getIntent().getStringExtra("Money_number");
            //立即购买确认订单
            if(SureActivity.sureActivity!=null){
                // The buy-now path closes its own confirmation screen instead. The back handlers
                // reopen SureActivity for this flag.
                SureActivity.sureActivity.finish();
            }
            orderNo=orderSettleMentBean.getOrderId();
            web_url = orderSettleMentBean.getUrl() + "/android?" + initOrderSettment(orderSettleMentBean);
        } else if (getIntent().getStringExtra("flag").equals("make_an_apponit")) {
            // Closes the appointment details screen before paying. The bean's orderNo is used for
            // the bank result query, and its orderId is used for the guess-price link.
            if (EasyGoldMakeAnAppointmentDetailsActivity.getEasyGoldMakeAnAppointmentDetailsActivity != null) {
                EasyGoldMakeAnAppointmentDetailsActivity.getEasyGoldMakeAnAppointmentDetailsActivity.finish();
            }
            goldMakeAnAppointmentBean = (GoldMakeAnAppointmentBean) getIntent().getSerializableExtra("data");
            orderNo=goldMakeAnAppointmentBean.getOrderNo();
            web_url = goldMakeAnAppointmentBean.getUrl() + "/android?" + initMaKeAnAPpointmentParameter(goldMakeAnAppointmentBean);
        } else if (getIntent().getStringExtra("flag").equals("order_activity_pay")) {//预约活动支付
            // Reservation activity payment keeps no bean field. Only its order number survives for
            // the result query.
            PayActivityOrderBean payActivityOrderBean = (PayActivityOrderBean) getIntent().getSerializableExtra("data");
            orderNo=payActivityOrderBean.getOrderNo();
            web_url = payActivityOrderBean.getUrl() + "/android?" + initPayActivityOrderParameter(payActivityOrderBean);
        } else if (getIntent().getStringExtra("flag").equals("aginPayJoin")) {//参加活动再次支付参数
            surePayBean = (SurePayBean) getIntent().getSerializableExtra("data");
            orderNo=surePayBean.getOrderNo();
            // The base URL for this flag comes from getPauurl rather than getUrl.
            web_url = surePayBean.getPauurl() + "/android?" + initAginPayJoinParameter(surePayBean);
        }

        // Several settings are set twice below. The later call is the one in effect, so wide
        // viewport and overview mode both end up enabled.
        WebSettings mWebSettings = untion_wv.getSettings();
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 加快网页解析速度
        mWebSettings.setBlockNetworkImage(false);// 允许加载网络图片
        mWebSettings.setBlockNetworkLoads(false);
        // 设置支持js
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(false);
        mWebSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        mWebSettings.setBuiltInZoomControls(false);//设置是否支持缩放，默认为false

        mWebSettings.setSupportZoom(false); // 不支持放大缩小
        // File access is turned off here. On API 16 and later, file-URL cross access is also
        // turned off further down.
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSavePassword(true);
        mWebSettings.setSaveFormData(true);// 保存表单数据
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);// 启用地理定位
        mWebSettings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());// 设置定位的数据库路径
        // 是否使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        mWebSettings.setDomStorageEnabled(true);    //开启DOMStorage缓存


        // 请求焦点
        untion_wv.requestFocus();
        // setAllowFileAccessFromFileURLs and setAllowUniversalAccessFromFileURLs exist only from
        // API 16, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        mWebSettings.setDatabaseEnabled(true);
        // The page sees the platform's default agent string with ";native-android" appended.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + ";native-android");
        mWebSettings.setAppCachePath(getCacheDir().getAbsolutePath());

        //加载和处理自己的网页
        untion_wv.setWebViewClient(new WebViewClient() {

            // Called for every resource the page loads, so the return-path check below runs on
            // each sub-request, not just on navigations.
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // 只记录地址部分，查询参数中带有token
                Log.e("yjyg", "url=: " + (url == null ? null : url.split("\\?")[0]));
                // Seeing the bank return path is the signal that the user finished on the cashier
                // page. The flag then decides which result query, if any, runs.
                if (url.contains("pay/payBack/eBankPayReturn")) {//获取ebankPay的信息
                    if (getIntent().getStringExtra("flag").equals("orderSettlemet")){//结算页面
                        // Settlement payments first ask the server for the order number. onSuccess
                        // then chains a GetBankPayResultTask with the number returned under
                        // GETORDERNO.
                        GetOrderNoTask getOrderNoTask = new GetOrderNoTask(getUserToken(), RegexUtils.getRandom(), orderNo);
                        executeTask(getOrderNoTask);
                    }else if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){//立即购买确认订单
                        GetOrderNoTask getOrderNoTask = new GetOrderNoTask(getUserToken(), RegexUtils.getRandom(), orderNo);
                        executeTask(getOrderNoTask);
                    }else if (getIntent().getStringExtra("flag").equals("aginPayJoin")) {//参加活动重新支付
                        // A repeat join payment uses its own result task. Its response is handled
                        // under GETAGINPAYRESULT in onSuccess.
                        GetAginPayResultTask getAginPayResultTask = new GetAginPayResultTask(getUserToken(), RegexUtils.getRandom(), orderNo);
                        executeTask(getAginPayResultTask);
                    }else if(getIntent().getStringExtra("flag").equals("vipPayOrder")){//vip支付
                        // VIP payment does not query a result. It broadcasts vip_pay_order_state
                        // and closes, leaving the result to whichever receiver listens for that
                        // action.
                        sendBroadcast(new Intent().setAction("vip_pay_order_state"));
                        UntionWebviewActvity.this.finish();
                    } else {
                        // Every other flag queries the bank result directly with the order number
                        // taken in onCreate.
                        GetBankPayResultTask getBankPayResultTask = new GetBankPayResultTask(getUserToken(), RegexUtils.getRandom(), orderNo);
                        executeTask(getBankPayResultTask);
                    }
                }

            }
            // Returning false lets the WebView continue the navigation itself, while returning
            // true drops it. Every http(s) address therefore stays inside this WebView, and any
            // other scheme is ignored.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("xzt","url==>: "+(url == null ? null : url.split("\\?")[0]));
                if(url.startsWith("http") || url.startsWith("https")){
                    // Exact string comparison against one cashier result address; any change to
                    // its query text makes this branch unreachable.
                    if(url.equals("https://cashier.juhebaopay.com/result.jsp?code=0&msg=%20%20%20%205000%20%20%20%201")){
                        // On the first hit the address is loaded again rather than treated as
                        // final.
                        if(isfirstfial){
                            isfirstfial=false;
                            view.loadUrl(url);
                            return false;
                        }else{
                            // On a repeat hit, settlement payments refresh the buy-gold screen and
                            // close, and buy-now payments reopen SureActivity. Other flags stay on
                            // the page, and the method then returns true.
                            if (getIntent().getStringExtra("flag").equals("orderSettlemet")){//结算页面
                                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                                finish();
                            }
                            if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){
                                startActivity(new Intent(UntionWebviewActvity.this, SureActivity.class));
                                finish();
                            }
                        }
                    }else{
                        // Ordinary web navigation. The explicit loadUrl is issued on top of
                        // returning false.
                        view.loadUrl(url);
                        return false;
                    }
                }

                // Non-http schemes and the repeat cashier hit end here, so the WebView does not
                // load them.
                return true;
            }


            // Only a failure of the page itself swaps in the error text. Failed images or scripts
            // leave the WebView visible.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    //页面本身加载错误时显示错误文字提示
                    untion_text.setVisibility(View.VISIBLE);
                    untion_wv.setVisibility(View.GONE);
                }
            }

          });
        // The headers map already holds token and random because the builder ran earlier in this
        // method.
        untion_wv.loadUrl(web_url, treeMap);
    //关闭Activity
        wxjoin_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button on the success panel returns to MainActivity with payresult
                // "aginbuy". It cancels the countdown so onFinish cannot open another screen after
                // this one is gone.
                startActivity(new Intent(UntionWebviewActvity.this, MainActivity.class).putExtra("payresult", "aginbuy"));
                initTimerCancle();
                finish();

            }
        });


        pay_success_wx_join_activity_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the "fail" state, the first tap only shows the toast. It then moves the state
                // to "success" and disables the button, so no further taps act.
                if(shop_details_pay_state.equals("fail")){//支付失败状态
                    showLongToast("活动已过期");
                    shop_details_pay_state = "success";
                    pay_success_wx_join_activity_tv.setEnabled(false);
                }else{
                    // Appointment payments go to the guess-price page with the order id. The
                    // static details screen is finished directly here, with no null check.
                    if (goldMakeAnAppointmentBean != null) {
                        initTimerCancle();
                        GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                        startActivity(new Intent(UntionWebviewActvity.this, ServiceAgreementActivity.class).putExtra("title", "猜金价送优惠").putExtra("url", "http://static.goldshop.example/guessPage/index.html").putExtra("id", goldMakeAnAppointmentBean.getOrderId()));
                        finish();
                    }
                    //参与活动
                    if (orderSettleMentBean != null) {
                        // Settlement payments skip the five-second wait and open the join screen
                        // right away. For orderSettlemet, the buy-gold refresh broadcast is also
                        // sent first.
                        initTimerCancle();
                        if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
                            sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                        }
                        startActivity(new Intent(UntionWebviewActvity.this, RealJoinActivityActivity.class).putExtra("activeOrderId", orderSettleMentBean.getOrderId()));
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Receives the results of the tasks started from onLoadResource, keyed by the request code of
     * each task.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Only a response code equal to REQUEST_SUCCESS_CODE1 continues. The data field is
            // taken as the order number for the bank result query; any other code ends the flow
            // silently.
            case RequestCode.GETORDERNO:
                GetOrderNoResponse getOrderNoResponse = (GetOrderNoResponse) response;
                if(getOrderNoResponse.getCode()==Constant.REQUEST_SUCCESS_CODE1){
                    GetBankPayResultTask getBankPayResultTask = new GetBankPayResultTask(getUserToken(), RegexUtils.getRandom(), getOrderNoResponse.getData());
                    executeTask(getBankPayResultTask);
                }
                break;
            // The server message is toasted first, whatever the outcome. The data string then
            // selects the SUCCESS or FAIL handling, and any other non-empty value only hides the
            // WebView.
            case RequestCode.GET_BANK_PAY_RESULT://支付结果
                if (response != null) {
                    showLongToast(response.getMsg());
                    GetWxPayResultResponse getWxPayResultResponse = (GetWxPayResultResponse) response;
                    if (getWxPayResultResponse != null) {
                        String data = getWxPayResultResponse.getData();
                        if (data != null && !TextUtils.isEmpty(data)) {
                            // The page is hidden as soon as any result value arrives. This leaves
                            // room for the success panel or a blank screen before finishing.
                            untion_wv.setVisibility(View.GONE);
                            if (data.equals("SUCCESS")) {
                                // gold_make_an_apponit with content "buy" goes to the shopping car
                                // tab and broadcasts order_state. With content "activity" it shows
                                // the countdown panel instead.
                                if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")) {
                                    if (getIntent().getStringExtra("content").equals("buy")) {
                                        GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();

                                        startActivity(new Intent(UntionWebviewActvity.this, MainActivity.class).putExtra("fragment", "shopping_car"));

                                        sendBroadcast(new Intent().setAction("order_state"));
                                        finish();
                                    } else if (getIntent().getStringExtra("content").equals("activity")) {
                                        //倒计时动画
                                        pay_success_wx_lv.setVisibility(View.VISIBLE);
                                        shop_details_pay_state = "success";
                                        initTimer();
                                    }
                                }else if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
                                    // An isactivity value of "1" means an activity purchase, which
                                    // shows the panel and starts the countdown. Any other value is
                                    // a normal trade that opens the result screen and closes both
                                    // buy-now screens if they exist.
                                    if (orderSettleMentBean != null){
                                        if(orderSettleMentBean.getIsactivity().equals("1")) {
                                            //倒计时动画
                                            pay_success_wx_lv.setVisibility(View.VISIBLE);
                                            shop_details_pay_state = "success";//设置标志
                                            initTimer();
                                        }else{//普通交易
                                            startActivity(new Intent(UntionWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                                            if(ShopSecondNowBuyActivity.shopSecondNowBuyActivity!=null){
                                                ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                                            }
                                            if(ShopSecondNowBuyActivity2.shopSecondNowBuyActivity!=null){
                                                ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                                            }
                                            finish();
                                        }
                                    }
                                }else if (getIntent().getStringExtra("flag").equals("orderSettlemetSure")) {
                                    if (orderSettleMentBean != null){
                                        // Same split as the settlement case, but the normal trade
                                        // leaves the buy-now screens open.
                                        if(orderSettleMentBean.getIsactivity().equals("1")){
                                            //倒计时动画
                                            pay_success_wx_lv.setVisibility(View.VISIBLE);
                                            shop_details_pay_state = "success";
                                            initTimer();
                                        }else{
                                            startActivity(new Intent(UntionWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                                            finish();
                                        }
                                    }
                                }else if (getIntent().getStringExtra("flag").equals("order_activity_pay")) {//预约活动支付
                                    // Reservation activity payment simply closes on success with
                                    // no result screen.
                                    finish();
                                }else if (getIntent().getStringExtra("flag").equals("aginPayJoin")) {//参加活动再次支付
                                    // Posts the order id as a sticky event so JoinActivityActivity
                                    // gets it even though it registers after this post.
                                    if (surePayBean != null && surePayBean.getOrderId() != null) {
                                        startActivity(new Intent(UntionWebviewActvity.this, JoinActivityActivity.class));
                                        EventBus.getDefault().postSticky(new JoinActivityBean("joinActivity", surePayBean.getOrderId()));
                                        finish();
                                    }
                                }else if(getIntent().getStringExtra("flag").equals("vipPayOrder")){//vip支付
                                    sendBroadcast(new Intent().setAction("vip_pay_order_state"));
                                    UntionWebviewActvity.this.finish();
                                } else {
                                    // Flags with no branch of their own fall back to the generic
                                    // success result screen.
                                    startActivity(new Intent(UntionWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                                    finish();
                                }
                        } else if (data.equals("FAIL")) {
                                // FAIL first routes by flag. Most flags open the result screen
                                // with paytype bankpay and the server message as failmessage, and
                                // the shared finish below then closes this screen in every FAIL
                                // case.
                                if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")) {
                                    if (getIntent().getStringExtra("content").equals("buy")) {
                                        //实物
                                    } else if (getIntent().getStringExtra("content").equals("activity")) {// 枪金
                                    }
                                }else if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {//普通交易支付回调
                                    // Settlement failure also closes both buy-now screens, so
                                    // backing out of the result screen does not land on them.
                                    startActivity(new Intent(UntionWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("paytype", "bankpay").putExtra("failmessage",getWxPayResultResponse.getMsg()).putExtra("data", "FAIL").putExtra("flag", getIntent().getStringExtra("flag")));
                                    if(ShopSecondNowBuyActivity.shopSecondNowBuyActivity!=null){
                                        ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                                    }
                                    if(ShopSecondNowBuyActivity2.shopSecondNowBuyActivity!=null){
                                        ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                                    }
                                }
                                else if (getIntent().getStringExtra("flag").equals("orderSettlemetSure")) {//普通交易支付回调
                                    startActivity(new Intent(UntionWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("paytype", "bankpay").putExtra("failmessage",getWxPayResultResponse.getMsg()).putExtra("data", "FAIL").putExtra("flag", getIntent().getStringExtra("flag")));
                                    }
                                else if (getIntent().getStringExtra("flag").equals("order_activity_pay")) {//预约活动支付，不跳转结果页
                                } else if (getIntent().getStringExtra("flag").equals("aginPayJoin")) {//参加活动再次支付，不跳转结果页
                                }else if(getIntent().getStringExtra("flag").equals("vipPayOrder")){//vip支付失败

                                    sendBroadcast(new Intent().setAction("vip_pay_order_state"));
                                    UntionWebviewActvity.this.finish();
                                }else {
                                    startActivity(new Intent(UntionWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("paytype", "bankpay").putExtra("failmessage",getWxPayResultResponse.getMsg()).putExtra("data", "FAIL").putExtra("flag", getIntent().getStringExtra("flag")));
                                }
                                // Runs after every FAIL branch, including the empty ones, so a
                                // failed payment always leaves this screen.
                                finish();
                            }
                        }
                    }
                }
                break;
            // The message is toasted, and the join screen opens only when a SurePayBean with an
            // order id exists, whatever the result said.
            case RequestCode.GETAGINPAYRESULT://参加活动再次支付结果
                if (response != null) {
                    showLongToast(response.getMsg());
                    if (surePayBean != null && surePayBean.getOrderId() != null) {
                            startActivity(new Intent(UntionWebviewActvity.this, JoinActivityActivity.class));
                            EventBus.getDefault().postSticky(new JoinActivityBean("joinActivity", surePayBean.getOrderId()));
                            finish();
                    }
                }
                break;
        }
    }

    /**
     * Handles the title back arrow and the tap-to-retry error text through ButterKnife bindings.
     */
    @OnClick({R.id.title_back_iv, R.id.untion_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                // Mirrors onKeyDown. A settlement payment that reached the success panel also
                // closes the buy-now screens and cancels the countdown, and it always refreshes
                // buy-gold before closing.
                if(getIntent().getStringExtra("flag").equals("orderSettlemet")){
                    if (shop_details_pay_state.equals("success")) {
                        if(ShopSecondNowBuyActivity.shopSecondNowBuyActivity!=null){//返回删除之前的页面
                            ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                        }
                        if(ShopSecondNowBuyActivity2.shopSecondNowBuyActivity!=null){
                            ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                        }
                        initTimerCancle();
                    }
                    sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                    finish();
                }else if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){
                    initTimerCancle();
                    startActivity(new Intent(UntionWebviewActvity.this, SureActivity.class));
                    finish();
                } else{
                    finish();
                }
                break;
            // Retry after a main-frame load error: reload the page and swap the error text back
            // for the WebView.
            case R.id.untion_text:
                untion_wv.reload();
                untion_text.setVisibility(View.GONE);
                untion_wv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the settlement query from the bean. Keys come out in TreeMap order, so the string is
     * always alphabetical by key, whatever order the puts happen in.
     */
    public String initOrderSettment(OrderSettleMentBean orderSettleMentBean) {
        treeMap.put("token", orderSettleMentBean.getToken());
        treeMap.put("random", orderSettleMentBean.getRandom());
        // A fresh map per call, so this query string never includes headers from earlier builders.
        TreeMap<String, String> tm = new TreeMap<>();
        if (orderSettleMentBean != null) {
            tm.put("token", orderSettleMentBean.getToken());
            tm.put("random", orderSettleMentBean.getRandom());
            tm.put("addressId", orderSettleMentBean.getAddressId());
            tm.put("invoice", orderSettleMentBean.getInvoice());//支持发票开票
            tm.put("orderId", orderSettleMentBean.getOrderId());
            // Discount amount, discount id, exchange id and voucher id are optional. They are
            // added only when non-empty, while the other keys are always present.
            if(orderSettleMentBean.getDismoney()!=null && !TextUtils.isEmpty(orderSettleMentBean.getDismoney()))tm.put("account", orderSettleMentBean.getDismoney());
            if(orderSettleMentBean.getPhoneId()!=null && !TextUtils.isEmpty(orderSettleMentBean.getPhoneId()))tm.put("discountId", orderSettleMentBean.getPhoneId());
            if(orderSettleMentBean.getExchangeId()!=null && !TextUtils.isEmpty(orderSettleMentBean.getExchangeId()))tm.put("exchangeId", orderSettleMentBean.getExchangeId());
            tm.put("payType", orderSettleMentBean.getPayType());

            if(orderSettleMentBean.getTicket_id()!=null && !TextUtils.isEmpty(orderSettleMentBean.getTicket_id()))tm.put("voucherId", orderSettleMentBean.getTicket_id());
            tm.put("productId", orderSettleMentBean.getProductId());
            tm.put("isActivity", orderSettleMentBean.getIsactivity());
            tm.put("buyNum", orderSettleMentBean.getBuynum());
            tm.put("productInfo", orderSettleMentBean.getUrlen());
            tm.put("specificationId", orderSettleMentBean.getSpecificationId());//规格id
            tm.put("productAdditionalInfoId", orderSettleMentBean.getProductAdditionalInfoId());//其他加项id
        }
        // Each entry is written as key=value& with no encoding step. A null value becomes the text
        // "null" through string concatenation, and the result keeps a trailing "&".
        StringBuilder buffer = new StringBuilder();
        if (tm != null && tm.size() > 0) {
            Iterator iter = tm.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String val = (String) entry.getValue();
                String key = (String) entry.getKey();

                buffer.append(key + "=" + val + "&");
            }
        }
        return buffer.toString();
    }

    /**
     * VIP query. It sends token, random, payType, productInfo and a fixed account, and fills the
     * header map the same way as the other builders.
     */
    public String initVipOrder(VipPayNumBean vipPayNumBean) {
        treeMap.put("token", vipPayNumBean.getToken());
        treeMap.put("random", vipPayNumBean.getRandom());
        TreeMap<String, String> tm = new TreeMap<>();
        if (vipPayNumBean != null) {
            tm.put("token", vipPayNumBean.getToken());
            tm.put("random",vipPayNumBean.getRandom());
            tm.put("payType", vipPayNumBean.getPayType());
            tm.put("productInfo",vipPayNumBean.getUrlen());
            // The account value is a literal here, not read from the bean.
            tm.put("account","398");
        }
        StringBuilder buffer = new StringBuilder();
        if (tm != null && tm.size() > 0) {
            Iterator iter = tm.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String val = (String) entry.getValue();
                String key = (String) entry.getKey();
                buffer.append(key + "=" + val + "&");
            }
        }
        return buffer.toString();
    }



    //拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the first back key event. The routing matches the title back arrow, and
        // repeat events fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (getIntent().getStringExtra("flag").equals("orderSettlemet")){
                if (shop_details_pay_state.equals("success")) {//支付结果判定
                    if(ShopSecondNowBuyActivity.shopSecondNowBuyActivity!=null){//返回删除之前的页面
                        ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                    }
                    if(ShopSecondNowBuyActivity2.shopSecondNowBuyActivity!=null){
                        ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                    }
                    initTimerCancle();
                }
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                finish();
            }else if(getIntent().getStringExtra("flag").equals("orderSettlemetSure")){
                initTimerCancle();
                startActivity(new Intent(UntionWebviewActvity.this, SureActivity.class));
                finish();
            } else{
                finish();
            }

            // Returning true keeps the platform from also processing this key press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Appointment query. account is skipped when null or empty.
     */
    public String initMaKeAnAPpointmentParameter(GoldMakeAnAppointmentBean goldMakeAnAppointmentBean) {
        treeMap.put("token", goldMakeAnAppointmentBean.getToken());
        treeMap.put("random", goldMakeAnAppointmentBean.getRandom());
        TreeMap<String, String> tm = new TreeMap<>();
        if (goldMakeAnAppointmentBean != null) {
            tm.put("token", goldMakeAnAppointmentBean.getToken());
            tm.put("random", goldMakeAnAppointmentBean.getRandom());
            tm.put("addressId", goldMakeAnAppointmentBean.getAddressId());
            tm.put("invoice", goldMakeAnAppointmentBean.getInvoice());//支持发票开票
            tm.put("orderId", goldMakeAnAppointmentBean.getOrderId());
            tm.put("payType", goldMakeAnAppointmentBean.getPayType());
            if(goldMakeAnAppointmentBean.getAccount()!=null && !goldMakeAnAppointmentBean.getAccount().equals(""))tm.put("account", goldMakeAnAppointmentBean.getAccount());
            // voucherId is added only when the intent flag is gold_make_an_apponit and the ticket
            // id is non-empty.
            if(getIntent().getStringExtra("flag").equals("gold_make_an_apponit") && goldMakeAnAppointmentBean.getTicket_id()!=null &&!TextUtils.isEmpty(goldMakeAnAppointmentBean.getTicket_id()))tm.put("voucherId", goldMakeAnAppointmentBean.getTicket_id());
            tm.put("productInfo", goldMakeAnAppointmentBean.getProductInfo());
        }
        StringBuilder buffer = new StringBuilder();
        if (tm != null && tm.size() > 0) {
            Iterator iter = tm.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String val = (String) entry.getValue();
                String key = (String) entry.getKey();

                buffer.append(key + "=" + val + "&");
            }
        }
        return buffer.toString();
    }
    /**
     * Reservation activity query with exactly five keys. For example, sorted output is
     * "orderId=…&payType=…&random=…&source=…&token=…&".
     */
    public String initPayActivityOrderParameter(PayActivityOrderBean payActivityOrderBean) {
        treeMap.put("token", payActivityOrderBean.getToken());
        treeMap.put("random", payActivityOrderBean.getRandom());
        TreeMap<String, String> tm = new TreeMap<>();
        if (payActivityOrderBean != null) {
            tm.put("token", payActivityOrderBean.getToken());
            tm.put("random", payActivityOrderBean.getRandom());
            tm.put("orderId", payActivityOrderBean.getOrderId());
            tm.put("payType", payActivityOrderBean.getPayType());
            tm.put("source", payActivityOrderBean.getSource());
        }
        StringBuilder buffer = new StringBuilder();
        if (tm != null && tm.size() > 0) {
            Iterator iter = tm.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String val = (String) entry.getValue();
                String key = (String) entry.getKey();

                buffer.append(key + "=" + val + "&");
            }
        }
        return buffer.toString();
    }


    //启动倒计时
    private void initTimer() {
        // Five-second countdown with one-second ticks. onTick does nothing, so only onFinish
        // matters, and it runs once after about 5000 ms unless initTimerCancle is called first.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                // After the wait, a settlement payment refreshes the buy-gold screen first.
                if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {//结算界面
                    sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                }
                // Only order-settlement beans move on to the join screen. For other flags, the
                // countdown ends without leaving this screen.
                if(orderSettleMentBean!=null){
                    startActivity(new Intent(UntionWebviewActvity.this, RealJoinActivityActivity.class).putExtra("activeOrderId", orderSettleMentBean.getOrderId()));
                    finish();
                }
            }
        }.start();
    }

    /**
     * Repeat join payment query. It has the same five keys as the reservation builder but reads
     * from SurePayBean.
     */
    public String initAginPayJoinParameter(SurePayBean surePayBean) {
        treeMap.put("token", surePayBean.getToken());
        treeMap.put("random", surePayBean.getRandom());
        TreeMap<String, String> tm = new TreeMap<>();
        if (surePayBean != null) {
            tm.put("token", surePayBean.getToken());
            tm.put("random", surePayBean.getRandom());
            tm.put("orderId", surePayBean.getOrderId());
            tm.put("payType", surePayBean.getPayType());
            tm.put("source", surePayBean.getSource());
        }
        StringBuilder buffer = new StringBuilder();
        if (tm != null && tm.size() > 0) {
            Iterator iter = tm.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String val = (String) entry.getValue();
                String key = (String) entry.getKey();
                buffer.append(key + "=" + val + "&");
            }
        }
        return buffer.toString();
    }


    /**
     * Back only takes effect after a success in these three cases. For the guess-price case and
     * the buy-now case, super.onBackPressed does the closing; the settlement case also calls
     * finish and refreshes buy-gold. In every other state this override does nothing.
     */
    @Override
    public void onBackPressed() {
        // Guess-price activity with content "activity": after success, leaving also closes the
        // shopping details screen and cancels the countdown.
        if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit") && getIntent().getStringExtra("content").equals("activity")) {//猜金价页面返回
            if (shop_details_pay_state.equals("success")) {//支付结果判定
                super.onBackPressed();
                GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                initTimerCancle();
            }
        }
        // Settlement success mirrors the key handler. It closes both buy-now screens, refreshes
        // buy-gold and cancels the countdown.
        if(getIntent().getStringExtra("flag").equals("orderSettlemet") && shop_details_pay_state.equals("success")){
            super.onBackPressed();
            if(ShopSecondNowBuyActivity.shopSecondNowBuyActivity!=null){//返回删除之前的页面
                ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
            }
            if(ShopSecondNowBuyActivity2.shopSecondNowBuyActivity!=null){
                ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
            }
            sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
            initTimerCancle();
            finish();
        }
        // Buy-now success closes the confirmation screen instead of reopening it as the key
        // handler does.
        if (getIntent().getStringExtra("flag").equals("orderSettlemetSure") && shop_details_pay_state.equals("success")){
            super.onBackPressed();
            if(SureActivity.sureActivity!=null){
                SureActivity.sureActivity.finish();
            }
            initTimerCancle();
        }
    }

    //取消倒计时
    private void initTimerCancle() {
        // Cancelling before leaving stops onFinish from starting RealJoinActivityActivity after
        // this screen has already moved elsewhere.
        if (timer != null) {
            timer.cancel();
        }
    }

}
