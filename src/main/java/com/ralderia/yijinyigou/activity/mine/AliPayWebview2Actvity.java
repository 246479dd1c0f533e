/*
 * Takes a payment request from the launching intent, builds a payment URL from it, and completes
 * the payment through Alipay, either in an embedded web view or through the Alipay app SDK. The
 * "flag" extra selects the request bean and its query-string builder. The bean's pay type then
 * selects the route: the H5 route loads the URL and lets the SDK intercept navigation, and the app
 * route fetches an order string and pays on a worker thread that reports back through a Handler.
 * Both routes treat "9000" as success and then branch on "flag" and "content".
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;
import com.ralderia.yijinyigou.bean.GoldTiJinBean;
import com.ralderia.yijinyigou.bean.PayActivityOrderBean;
import com.ralderia.yijinyigou.bean.PayResult;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetAliPayInfoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.AliPayWorkResultTask;
import com.ralderia.yijinyigou.task.GetAliPayInfoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyWebView;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付宝支付
 */
public class AliPayWebview2Actvity extends BaseActivity {
    @BindView(R.id.ali_wv)
    MyWebView ali_wv;
    @BindView(R.id.ali_rv)
    LinearLayout ali_rv;
    @BindView(R.id.ali_progress_gif)
    ImageView ali_progress_gif;
    @BindView(R.id.ali_text)
    TextView ali_text;
    @BindView(R.id.pay_success_join_activity_tv)
    TextView pay_success_join_activity_tv;
    @BindView(R.id.pay_success_lv)
    RelativeLayout pay_success_lv;
    /**
     * Set only for the three appointment-style flags. It stays null for "ti_jin" and
     * "order_activity_pay", so on those flows the join button and the result query do nothing.
     */
    private GoldMakeAnAppointmentBean goldMakeAnAppointmentBean;//预约数据实体类
    /**
     * Whichever parameter builder runs puts the request's token and random here. When the H5 page
     * loads, they are sent as extra HTTP request headers, so the two values travel in both the
     * query string and the headers.
     */
    TreeMap<String,String> treeMap=new TreeMap<>();
    /**
     * The bean's base URL, then "/android?", then the sorted query string. The string still ends
     * with "&" at this point.
     */
    private String web_url;
    /**
     * Ten-minute countdown started after a successful activity purchase. It is kept so it can be
     * cancelled when the user leaves.
     */
    private CountDownTimer timer;
    /**
     * Message code that routes the app-SDK payment result to the matching case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order string from the server, passed unchanged to payV2. An empty value stops the payment
     * before the SDK is launched.
     */
    private String orderInfo = ""; // 订单信息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ali_pay_webview_actvity);
        ButterKnife.bind(this);
        //适用于ImageView 这里写的是具体的gif图片资源
        Glide.with(this).asGif().load(R.drawable.loading).into(ali_progress_gif);

        // "flag" decides which bean class is cast from the "data" extra, so the sender must put
        // the matching type there. In each branch, "aliH5Pay_response" goes to the web view and
        // "aliAppPay" to the server request for an order string. Any other pay type starts no
        // payment at all.
        if(getIntent().getStringExtra("flag").equals("gold_make_an_apponit")||getIntent().getStringExtra("flag").equals("shopping_car")||getIntent().getStringExtra("flag").equals("make_an_apponit")){
            goldMakeAnAppointmentBean= (GoldMakeAnAppointmentBean) getIntent().getSerializableExtra("data");
            web_url=goldMakeAnAppointmentBean.getUrl()+"/android?"+initMaKeAnAPpointmentParameter(goldMakeAnAppointmentBean);
            if(goldMakeAnAppointmentBean.getPayType().equals("aliH5Pay_response")){
                initAliPayWeb(web_url);
            }else if(goldMakeAnAppointmentBean.getPayType().equals("aliAppPay")){
                // The app route sends the untrimmed URL, trailing "&" included, together with a
                // freshly generated random value.
                GetAliPayInfoTask getAliPayInfoTask=new GetAliPayInfoTask(getUserToken(),RegexUtils.getRandom(),web_url);
                executeTask(getAliPayInfoTask);
            }
        }else if(getIntent().getStringExtra("flag").equals("ti_jin")){
            GoldTiJinBean goldTiJinBean= (GoldTiJinBean) getIntent().getSerializableExtra("data");
            // Pickup flow. Its builder is the only one that URL-encodes the values.
            web_url=goldTiJinBean.getUrl()+"/android?"+initTijinParameter(goldTiJinBean);
            if(goldTiJinBean.getPayWay().equals("aliH5Pay_response")){
                initAliPayWeb(web_url);
            }else if(goldTiJinBean.getPayWay().equals("aliAppPay")){
                GetAliPayInfoTask getAliPayInfoTask=new GetAliPayInfoTask(getUserToken(),RegexUtils.getRandom(),web_url);
                executeTask(getAliPayInfoTask);
            }
        }else if(getIntent().getStringExtra("flag").equals("order_activity_pay")){
            PayActivityOrderBean payActivityOrderBean= (PayActivityOrderBean) getIntent().getSerializableExtra("data");
            // Order-activity flow. goldMakeAnAppointmentBean stays null on this path.
            web_url=payActivityOrderBean.getUrl()+"/android?"+initPayActivityOrderParameter(payActivityOrderBean);
            if(payActivityOrderBean.getPayType().equals("aliH5Pay_response")){
                initAliPayWeb(web_url);
            }else if(payActivityOrderBean.getPayType().equals("aliAppPay")){
                GetAliPayInfoTask getAliPayInfoTask=new GetAliPayInfoTask(getUserToken(),RegexUtils.getRandom(),web_url);
                executeTask(getAliPayInfoTask);
            }
        }
        // If the countdown has expired ("fail"), the click reports that the activity is over,
        // resets the state to "success" so the back key works again, and disables the button.
        // Otherwise it cancels the countdown, closes the shop details page through its static
        // reference, opens the guess-price page with the order id, and closes this screen.
        pay_success_join_activity_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否为10分钟内
                if(shop_details_pay_state.equals("fail")){
                    showLongToast("活动已过期");
                    shop_details_pay_state="success";
                    pay_success_join_activity_tv.setEnabled(false);
                }else{
                    //参加活动
                    if(goldMakeAnAppointmentBean!=null){
                        // The countdown is stopped before leaving so it cannot fire for a screen
                        // that is closing.
                        initTimerCancle();
                        GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                        startActivity(new Intent(AliPayWebview2Actvity.this, ServiceAgreementActivity.class).putExtra("title", "猜金价送优惠").putExtra("url", "http://static.goldshop.example/guessPage/index.html").putExtra("id",goldMakeAnAppointmentBean.getOrderId()));
                        finish();
                    }
                }


            }
        });
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter){
            // Order-string reply for the app route. An empty data string ends here without any
            // message. Otherwise two shared Constant values are set, and payV2 runs on a new
            // thread because it waits until the Alipay flow returns.
            case RequestCode.ALIPAY_CODE://支付宝支付
                if(response!=null){
                    GetAliPayInfoResponse getAliPayInfoResponse= (GetAliPayInfoResponse) response;
                    if(getAliPayInfoResponse!=null){
                        orderInfo=getAliPayInfoResponse.getData();
                        if (TextUtils.isEmpty(orderInfo)) {
                            return;
                        }
                        Constant.leave_time="frist";
                        Constant.Source="Picture";
                        final Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(AliPayWebview2Actvity.this);
                                // The result map is wrapped in a Message tagged SDK_PAY_FLAG and
                                // posted to mHandler. That moves the UI work back to the main
                                // thread.
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
                break;
            // Reply to the result query started after a "make_an_apponit" success. Any non-null
            // reply counts as success: it opens the result screen with "SUCCESS" and the original
            // flag, then closes this screen.
            case RequestCode.ALIPAYRESULTCODE://查询支付宝支付结果
                if(response!=null){
                    startActivity(new Intent(AliPayWebview2Actvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse resultResponse) {
        super.onFail(identifiter, resultResponse);
        switch (identifiter){
            // Only a failed order-string request is handled here: the server message is shown and
            // the screen closes. Every other failure is passed to the base class only.
            case RequestCode.ALIPAY_CODE:
                if(resultResponse!=null){
                    showShortToast(resultResponse.getMsg());
                    finish();
                }
                break;

        }
    }

    /**
     * 支付宝支付 h5
     * @param web_url
     */
    private void initAliPayWeb(String web_url) {
        final String url = web_url.substring(0,web_url.length()-1);

        //得到WebSettings类对象，方便管理Webview
        WebSettings mWebSettings = ali_wv.getSettings();
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        mWebSettings.setBlockNetworkImage(false);//允许显示网络图像
        mWebSettings.setBlockNetworkLoads(false);// 允许从网络下载数据
        //js脚本支持
        mWebSettings.setJavaScriptEnabled(true);
        //JS中打开新窗口的url  设置支持通过JS打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //关闭webview中缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启应用程序缓存
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setUseWideViewPort(false); // 不使用宽视口
        mWebSettings.setLoadWithOverviewMode(false);//不按概览模式加载

        mWebSettings.setDomStorageEnabled(true);//启用DOM缓存
        mWebSettings.setBuiltInZoomControls(false);//不显示缩放控件
        mWebSettings.setSupportZoom(false); //不支持缩放
        // File access is refused both to the view and, on newer platforms below, to pages loaded
        // from file URLs.
        mWebSettings.setAllowFileAccess(false);// 不允许访问文件
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        mWebSettings.setSavePassword(true); // 保存密码
        mWebSettings.setSaveFormData(true);// 保存表单数据
        // 启动地理定位
        mWebSettings.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        mWebSettings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持H5 storage
        mWebSettings.setDomStorageEnabled(true);
        //获取焦点
        ali_wv.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        mWebSettings.setDatabaseEnabled(true); //启用数据库存储

        //在UA后追加标识
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + ";native-android");

        String cacheDirPath=getCacheDir().getAbsolutePath();
        mWebSettings.setAppCachePath(cacheDirPath);//设置  Application Caches 缓存目录

        ali_wv.setWebViewClient(new WebViewClient(){

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url){
                    // Each http or https navigation is first offered to the SDK, which decides
                    // whether it is a payment page to take over. The "https" test is already
                    // covered by the "http" prefix. Only URLs the SDK does not intercept are
                    // loaded in this view.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        //隐藏加载动画
                        ali_rv.setVisibility(View.GONE);
                        //当前支付使用sdk 执行
                        final PayTask task = new PayTask(AliPayWebview2Actvity.this);
                        boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                            @Override
                            public void onPayResult(final H5PayResultModel result) {
                                result.getReturnUrl();
                                // "9000" runs the success branches. Any other non-empty code runs
                                // the failure branches. An empty code does nothing and leaves the
                                // page open.
                                final String resultCode = result.getResultCode();
                                if (!TextUtils.isEmpty(resultCode)) {
                                    if(resultCode.equals("9000")){
                                        //预约支付成功后跳转
                                        if(getIntent().getStringExtra("flag").equals("gold_make_an_apponit")){
                                            //判断是购买还是参加活动 支付成功
                                            if(getIntent().getStringExtra("content").equals("buy")){//支付成功结束所有的activity
                                                GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                                                startActivity(new Intent(AliPayWebview2Actvity.this, MainActivity.class).putExtra("fragment", "shopping_car"));
                                                sendBroadcast(new Intent().setAction("order_state"));
                                                finish();
                                            }else  if(getIntent().getStringExtra("content").equals("activity")){//参加活动
                                                // An activity purchase keeps this screen open: the
                                                // panel appears, the state becomes "success" so the
                                                // back key and join button work, and the ten-minute
                                                // countdown starts. runOnUiThread puts these view
                                                // changes on the main thread whichever thread
                                                // delivers the callback.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        shop_details_pay_state="success";
                                                        pay_success_lv.setVisibility(View.VISIBLE);
                                                        initTimer();
                                                    }
                                                });

                                            }

                                        }
                                        else if(getIntent().getStringExtra("flag").equals("order_activity_pay")){
                                           //订单活动支付成功后跳转
                                           finish();
                                        }
                                        else if(getIntent().getStringExtra("flag").equals("make_an_apponit")){
                                            //预约支付成功后在工作线程查询支付宝支付结果
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if(goldMakeAnAppointmentBean!=null&&goldMakeAnAppointmentBean.getOrderNo()!=null){
                                                        AliPayWorkResultTask aliPayWorkResultTask=new AliPayWorkResultTask(getUserToken(),RegexUtils.getRandom(),goldMakeAnAppointmentBean.getOrderNo());
                                                        executeTask(aliPayWorkResultTask);
                                                    }
                                                }
                                            }).start();
                                        }
                                        else{
                                            Log.e("++", "run=========1 ");
                                            // Pickup, shopping-cart and any other flag open the
                                            // result screen with "SUCCESS". The extra "1" is sent
                                            // only on this H5 route.
                                            startActivity(new Intent(AliPayWebview2Actvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("1", "2").putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                                            finish();
                                        }
                                    }else{
                                        //预约支付失败或者取消支付 参加活动选择继续支付或者订单活动继续支付跳转
                                        if(getIntent().getStringExtra("flag").equals("gold_make_an_apponit")){
                                            //判断是购买还是参加活动
                                            if(getIntent().getStringExtra("content").equals("buy")){//取消回到订单页支付

                                            }else  if(getIntent().getStringExtra("content").equals("activity")){//没有支付 参加活动

                                            }

                                        }else if(getIntent().getStringExtra("flag").equals("order_activity_pay")){
                                            //订单活动跳转
                                        }else{
                                            //失败跳转
                                            startActivity(new Intent(AliPayWebview2Actvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "FAIL").putExtra("flag",getIntent().getStringExtra("flag")));
                                        }
                                        finish();
                                    }

                                }
                            }
                        });

                        if (!isIntercepted) {
                            view.loadUrl(url);
                        }
                    }

                    // Returning true for every URL means the view never navigates on its own.
                    // Non-http schemes are dropped, and http ones load only through the explicit
                    // loadUrl above.
                    return true;
                }


                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // This overload is called only on Android 6.0 and later. Errors for
                    // sub-resources such as images or scripts leave the page visible.
                    if (request.isForMainFrame()) {
                        // On a load error of the page itself, the web view is replaced by the error text.
                        ali_text.setVisibility(View.VISIBLE);
                        ali_wv.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String weburl) {
                    super.onPageFinished(view, weburl);
                }
            });

        // Loads the trimmed URL and sends token and random from treeMap as extra request headers.
        ali_wv.loadUrl(url,treeMap);
    }

    /**
     * 参数格式
     */
    public  String initMaKeAnAPpointmentParameter(GoldMakeAnAppointmentBean goldMakeAnAppointmentBean) {
        treeMap.put("token",goldMakeAnAppointmentBean.getToken());
        treeMap.put("random",goldMakeAnAppointmentBean.getRandom());
        // TreeMap sorts the keys, so the pairs come out as addressId, invoice, orderId, payType,
        // productInfo, random, token, then voucherId. Each pair is written raw as key=value& with
        // no URL encoding, and string concatenation turns a null value into the text "null".
        TreeMap<String, String> map = new TreeMap<>();
        if (goldMakeAnAppointmentBean != null) {
            map.put("token",goldMakeAnAppointmentBean.getToken());
            map.put("random",goldMakeAnAppointmentBean.getRandom());
            map.put("addressId", goldMakeAnAppointmentBean.getAddressId());
            map.put("invoice", goldMakeAnAppointmentBean.getInvoice());
            map.put("orderId", goldMakeAnAppointmentBean.getOrderId());
            map.put("payType", goldMakeAnAppointmentBean.getPayType());
            if(getIntent().getStringExtra("flag").equals("gold_make_an_apponit")){
                // The voucher id is sent only for "gold_make_an_apponit", and only when it is
                // non-empty.
                if(goldMakeAnAppointmentBean.getTicket_id()!=null&&!TextUtils.isEmpty(goldMakeAnAppointmentBean.getTicket_id()))
                map.put("voucherId", goldMakeAnAppointmentBean.getTicket_id());
            }
            map.put("productInfo", goldMakeAnAppointmentBean.getProductInfo());
        }
        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            for (Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry<String, String> entry = iter.next();

                String value = entry.getValue();
                String key = entry.getKey();
                builder.append(key + "=" + value + "&");
            }
        }
        return builder.toString();
    }

    /**
     * 提金
     * 参数格式
     */
    public  String initTijinParameter(GoldTiJinBean goldTiJinBean) {
        treeMap.put("token",goldTiJinBean.getToken());
        treeMap.put("random",goldTiJinBean.getRandom());
        // Sorted output order: contactName, contactPhone, hasIntegral, hasVoucher, invoiceInfo,
        // invoiceType, jqOrderId, needInvoice, payWay, random, receiveAddress, source, token.
        TreeMap<String, String> map = new TreeMap<>();
        if (goldTiJinBean != null) {
            map.put("token",goldTiJinBean.getToken());
            map.put("random",goldTiJinBean.getRandom());
            map.put("contactName", goldTiJinBean.getContactName());
            map.put("contactPhone", goldTiJinBean.getContactPhone());
            map.put("hasIntegral", goldTiJinBean.getHasIntegral());
            map.put("hasVoucher", goldTiJinBean.getHasVoucher());
            map.put("invoiceInfo", goldTiJinBean.getInvoiceInfo());
            map.put("invoiceType", goldTiJinBean.getInvoiceType());
            map.put("jqOrderId", goldTiJinBean.getJqOrderId());
            map.put("needInvoice", goldTiJinBean.getNeedInvoice());
            map.put("payWay", goldTiJinBean.getPayWay());
            map.put("receiveAddress", goldTiJinBean.getReceiveAddress());
            map.put("source", goldTiJinBean.getSource());
        }
        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            for (Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry<String, String> entry = iter.next();

                String value = entry.getValue();
                String key = entry.getKey();
                // Uri.encode escapes reserved characters, so an address such as "a b&c" becomes
                // "a%20b%26c" and cannot split the query into extra pairs.
                builder.append(key + "=" + Uri.encode(value) + "&");
            }
        }
        return builder.toString();
    }


    /**
     * 订单活动参数格式
     */
    public  String initPayActivityOrderParameter(PayActivityOrderBean payActivityOrderBean) {
        treeMap.put("token",payActivityOrderBean.getToken());
        treeMap.put("random",payActivityOrderBean.getRandom());
        // Sorted output order: orderId, payType, random, source, token. Values are appended
        // unencoded.
        TreeMap<String, String> map = new TreeMap<>();
        if (payActivityOrderBean != null) {
            map.put("token",payActivityOrderBean.getToken());
            map.put("random",payActivityOrderBean.getRandom());
            map.put("orderId", payActivityOrderBean.getOrderId());
            map.put("payType", payActivityOrderBean.getPayType());
            map.put("source", payActivityOrderBean.getSource());
        }
        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            for (Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry<String, String> entry = iter.next();

                String value = entry.getValue();
                String key = entry.getKey();
                builder.append(key + "=" + value + "&");
            }
        }
        return builder.toString();
    }

    //返回键仅在参加活动支付成功后可用
    @Override
    public void onBackPressed() {

        //判断activity
        if(getIntent().getStringExtra("flag").equals("gold_make_an_apponit")){
            //判断购买和参加活动
            if(getIntent().getStringExtra("content").equals("activity")) {
                // Back works only in the "gold_make_an_apponit" activity flow after a successful
                // payment. In every other flow, before success, or after the countdown has
                // expired, the key is ignored. When back is allowed, the shop details page is also
                // closed and the countdown cancelled.
                if (shop_details_pay_state.equals("success")) {//是否参加活动
                    super.onBackPressed();
                    GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                    initTimerCancle();
                }
            }
        }


    }

    /**
     * 取消倒计时
     */
    private void initTimerCancle() {
        // Does nothing when no countdown was ever started.
        if(timer!=null)
            timer.cancel();
    }

    /**
     * 状态
     */
    private String shop_details_pay_state="";
    /**
     * 10分钟倒计时
     */
    private void initTimer() {
        // 600000 ms with 1000 ms ticks is ten minutes. Ticks do nothing. Only the finish moves the
        // state to "fail", which the join button and back key then read.
        timer = new CountDownTimer(600000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                shop_details_pay_state="fail";
            }
        }.start();
    }


    /**
     * Built while the activity is constructed on the main thread, so the default Handler binds to
     * the main looper. handleMessage therefore runs there, where the pay thread's result becomes
     * navigation.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus drives the outcome. The synchronous result is read but not
                    // checked.
                    String resultStatus = payResult.getResultStatus();
                    // Hides the loading overlay whatever the outcome, because the SDK has
                    // finished.
                    ali_rv.setVisibility(View.GONE);
                    // Same branching as the H5 callback, with two differences: the result query
                    // runs directly on the main thread here, and the result screen gets no "1"
                    // extra.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if(getIntent().getStringExtra("flag").equals("gold_make_an_apponit")){
                            //判断是购买还是参加活动 支付成功
                            if(getIntent().getStringExtra("content").equals("buy")){//支付成功结束所有的activity
                                GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                                startActivity(new Intent(AliPayWebview2Actvity.this, MainActivity.class).putExtra("fragment", "shopping_car"));
                                sendBroadcast(new Intent().setAction("order_state"));
                                finish();
                            }else  if(getIntent().getStringExtra("content").equals("activity")){//参加活动
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pay_success_lv.setVisibility(View.VISIBLE);
                                        shop_details_pay_state="success";
                                        initTimer();
                                    }
                                });

                            }

                        }

                        else if(getIntent().getStringExtra("flag").equals("order_activity_pay")){
                            //订单活动支付成功后跳转
                            finish();
                        }

                        else if(getIntent().getStringExtra("flag").equals("make_an_apponit")){
                            //预约支付成功后查询支付宝支付结果
                            if(goldMakeAnAppointmentBean!=null&&goldMakeAnAppointmentBean.getOrderNo()!=null){
                                AliPayWorkResultTask aliPayWorkResultTask=new AliPayWorkResultTask(getUserToken(),RegexUtils.getRandom(),goldMakeAnAppointmentBean.getOrderNo());
                                executeTask(aliPayWorkResultTask);
                            }
                        }else{
                            startActivity(new Intent(AliPayWebview2Actvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                            finish();
                        }
                    } else {
                        // Failure or cancel: the appointment and order-activity flows only close,
                        // and every other flow first opens the result screen with "FAIL".
                        if(getIntent().getStringExtra("flag").equals("gold_make_an_apponit")){
                            //判断是购买还是参加活动
                            if(getIntent().getStringExtra("content").equals("buy")){//取消回到订单页支付

                            }else  if(getIntent().getStringExtra("content").equals("activity")){//没有支付 参加活动

                            }

                        }else if(getIntent().getStringExtra("flag").equals("order_activity_pay")){

                        }else{
                            //失败跳转
                            startActivity(new Intent(AliPayWebview2Actvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "FAIL").putExtra("flag",getIntent().getStringExtra("flag")));
                        }

                        finish();

                    }
                    break;
                }
                default:
                    break;
            }
        };
    };



    /**
     * 执行销毁
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Child views are removed before destroy, any error from destroy is swallowed, and the
        // field is cleared so the destroyed view is no longer referenced.
        if (ali_wv != null) {
            ali_wv.removeAllViews();//清理webview中的所有view
            try {
                ali_wv.destroy();
            } catch (Throwable ex) {
            }
            ali_wv = null;
        }
    }
}
