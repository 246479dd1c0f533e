/*
 * Runs one payment for one of several order kinds, picked by the "flag" string extra, either in an
 * embedded WebView (H5) or through the Alipay app SDK. onCreate reads a serializable "data" bean,
 * turns its fields into a sorted query string, and fills the shared treeMap with token and random,
 * which initAliPayWeb then sends as request headers. For "aliAppPay", a background task fetches an
 * order string; onSuccess runs PayTask.payV2 on a worker thread and posts the result map to
 * mHandler, which routes by flag on the main thread. For H5, the WebViewClient passes each http
 * URL to the SDK interceptor, and its callback routes results in almost the same way. Some success
 * paths keep this screen open with a success panel and a five-second CountDownTimer; the timer's
 * end, the join button, close or back then leave it.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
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
import com.ralderia.yijinyigou.bean.OrderSettleMentBean;
import com.ralderia.yijinyigou.bean.PayActivityOrderBean;
import com.ralderia.yijinyigou.bean.PayResult;
import com.ralderia.yijinyigou.bean.SurePayBean;
import com.ralderia.yijinyigou.bean.VipPayNumBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetAliPayInfoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetAliPayInfoTask;
import com.ralderia.yijinyigou.task.NewGetAliPayInfoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyWebView;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Nearly every branch calls getIntent().getStringExtra("flag").equals(...), and the
 * "gold_make_an_apponit" paths do the same with "content". Callers must therefore always supply
 * "flag", plus "content" for that flow, along with a "data" bean of the type the flag expects.
 */
public class AliPayWebviewActvity extends BaseActivity {
    /**
     * Shows the animated loading GIF that Glide loads in onCreate.
     */
    @BindView(R.id.ali_progress_gif)
    ImageView ali_progress_gif;
    /**
     * Hidden at first; onReceivedError shows it in place of the WebView when the main page fails
     * to load.
     */
    @BindView(R.id.ali_text)
    TextView ali_text;
    /**
     * Built as the bean's URL plus "/android?" (plain "?" for orderCarPay) plus a query string
     * that always ends in '&'. The H5 path loads it and GetAliPayInfoTask receives it.
     */
    private String web_url;
    /**
     * Released and set to null in onDestroy, which is why that method checks it for null first.
     */
    @BindView(R.id.ali_wv)
    MyWebView ali_wv;
    /**
     * Extra HTTP headers for the WebView load. Every init* method writes "token" and "random" into
     * it, and onCreate calls only one of them per launch, so it ends up holding exactly those two
     * entries.
     */
    TreeMap<String, String> treeMap = new TreeMap<String, String>();
    /**
     * Set only for the "orderSettlemet", "orderCarPay" and "orderSettlemetSure" flags. The result
     * handlers, the join button and the timer check it for null to decide whether to go on to
     * RealJoinActivityActivity with its order id.
     */
    private OrderSettleMentBean orderSettleMentBean;
    /**
     * Close button, wired in onCreate. It works whatever the payment state.
     */
    @BindView(R.id.alipayjoin_close)
    ImageView alipayjoin_close;
    /**
     * Hidden as soon as a pay result arrives or the WebView hands a URL to the SDK.
     */
    @BindView(R.id.ali_rv)
    LinearLayout ali_rv;
    /**
     * Set only for "aginPayJoin" and "aginPayJoin2". Its order id goes, through a sticky EventBus
     * post, to JoinActivityActivity after a successful payment.
     */
    private SurePayBean surePayBean;
    /**
     * Holds the order string from the server reply, so the pay Runnable started in onSuccess can
     * pass it to payV2.
     */
    private String orderInfo = "";
    /**
     * Success panel that stays on screen in the "activity"-style success paths until the timer
     * ends or the user leaves.
     */
    @BindView(R.id.pay_success_lv)
    RelativeLayout pay_success_lv;
    /**
     * Join button on the success panel. Its listener in onCreate picks the next screen from
     * whichever bean is set.
     */
    @BindView(R.id.pay_success_join_activity_tv)
    TextView pay_success_join_activity_tv;
    /**
     * Starts as "" and becomes "success" once the success panel is shown. onBackPressed only lets
     * back through when it equals "success", and the join listener compares it with "fail".
     */
    private String shop_details_pay_state = "";
    /**
     * Created by initTimer and cancelled by initTimerCancle. It stays null until a success panel
     * is first shown.
     */
    private CountDownTimer timer;
    /**
     * Value of Message.what that tags the SDK result sent from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set for the "gold_make_an_apponit", "shopping_car" and "make_an_apponit" flags. When it is
     * non-null, the join button opens ServiceAgreementActivity with its order id.
     */
    private GoldMakeAnAppointmentBean goldMakeAnAppointmentBean;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread. Results posted from the pay worker thread are therefore handled where views
     * may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Only SDK_PAY_FLAG messages are acted on; any other what value is ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in onSuccess; PayResult wraps it to
                    // read the status code.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // The spinner is hidden before branching, so paths that keep this screen open
                    // (success panel, null order id) no longer show it.
                    ali_rv.setVisibility(View.GONE);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // Success routing by flag. Each branch either finishes, opens a result or
                        // next screen, or shows the success panel and starts the five-second
                        // timer.
                        if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")) {
                            if (getIntent().getStringExtra("content").equals("buy")) {
                                // For an appointment purchase, closes the product details screen
                                // through its static reference, opens MainActivity on its
                                // "shopping_car" fragment and announces the change with an
                                // "order_state" broadcast.
                                GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                                startActivity(new Intent(AliPayWebviewActvity.this, MainActivity.class).putExtra("fragment", "shopping_car"));
                                sendBroadcast(new Intent().setAction("order_state"));
                                finish();
                            } else if (getIntent().getStringExtra("content").equals("activity")) {
                                // Already on the main thread here. The block shows the panel, sets
                                // the state to "success" so back works, and starts the timer,
                                // which does not navigate for this flow because
                                // orderSettleMentBean is null.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pay_success_lv.setVisibility(View.VISIBLE);
                                        shop_details_pay_state = "success";
                                        initTimer();
                                    }
                                });
                            }
                        } else if (getIntent().getStringExtra("flag").equals("vipPayOrder")) {
                            // The same "vip_pay_order_state" broadcast is sent on failure too, so
                            // receivers must query the real order state rather than assume
                            // success.
                            sendBroadcast(new Intent().setAction("vip_pay_order_state"));
                            finish();
                        } else if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
                            //金条订单
                            if (orderSettleMentBean != null) {
                                // Closes whichever of the two buy screens is still alive through
                                // their static references. The null checks cover a screen that was
                                // never opened or has already been cleared.
                                if (ShopSecondNowBuyActivity.shopSecondNowBuyActivity != null) {
                                    ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                                }
                                if (ShopSecondNowBuyActivity2.shopSecondNowBuyActivity != null) {
                                    ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                                }
                                // When getIsactivity() is "1", the user stays on the success
                                // panel; any other value opens the result screen with "SUCCESS"
                                // and the original flag.
                                if (orderSettleMentBean.getIsactivity().equals("1")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            pay_success_lv.setVisibility(View.VISIBLE);
                                            shop_details_pay_state = "success";
                                            initTimer();
                                        }
                                    });

                                } else {
                                    // The original flag is passed along so the result screen can
                                    // tell which order flow finished.
                                    startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                                    finish();
                                }
                            }
                        } else if (getIntent().getStringExtra("flag").equals("orderSettlemetSure")) {
                            // Same split as "orderSettlemet", but the buy screens are left open.
                            if (orderSettleMentBean != null) {


                                if (orderSettleMentBean.getIsactivity().equals("1")) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            pay_success_lv.setVisibility(View.VISIBLE);
                                            shop_details_pay_state = "success";
                                            initTimer();
                                        }
                                    });

                                } else {
                                    startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                                    finish();
                                }
                            }
                        } else if (getIntent().getStringExtra("flag").equals("order_activity_pay")) {
                            // For an activity order, finishing is the whole outcome; the caller
                            // sees the user come back.
                            finish();
                        } else if (getIntent().getStringExtra("flag").equals("aginPayJoin")) {

                            // With no order id there is nothing to post, so the screen stays open
                            // with the spinner already hidden and the user must close it.
                            if (surePayBean == null || surePayBean.getOrderId() == null) {
                            } else {
                                startActivity(new Intent(AliPayWebviewActvity.this, JoinActivityActivity.class));
                                // postSticky keeps the JoinActivityBean around, so
                                // JoinActivityActivity still receives it when it registers after
                                // this post, which happens after startActivity returns.
                                EventBus.getDefault().postSticky(new JoinActivityBean("joinActivity", surePayBean.getOrderId()));
                                finish();
                            }
                        } else if (getIntent().getStringExtra("flag").equals("aginPayJoin2")) {
                            startActivity(new Intent(AliPayWebviewActvity.this, JoinActivityActivity.class));
                            // Same as "aginPayJoin" but without the null guard on surePayBean or
                            // its order id.
                            EventBus.getDefault().postSticky(new JoinActivityBean("joinActivity", surePayBean.getOrderId()));
                            finish();
                        } else {
                            // Fallback for every other flag, for example "orderCarPay",
                            // "shopping_car", "make_an_apponit" and "ti_jin": open the result
                            // screen with "SUCCESS".
                            startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                            finish();

                        }

                    } else {
                        // Failure routing. For the appointment flow both "content" branches are
                        // empty, so any non-"9000" status just finishes.
                        if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")) {
                            if (getIntent().getStringExtra("content").equals("buy")) {

                            } else if (getIntent().getStringExtra("content").equals("activity")) {

                            }
                            finish();
                        } else if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
                            // A failed settlement order still closes both buy screens before
                            // showing the result screen with "FAIL".
                            if (ShopSecondNowBuyActivity.shopSecondNowBuyActivity != null) {
                                ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                            }
                            if (ShopSecondNowBuyActivity2.shopSecondNowBuyActivity != null) {
                                ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                            }
                            startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "FAIL").putExtra("flag", getIntent().getStringExtra("flag")));
                            finish();
                        } else if (getIntent().getStringExtra("flag").equals("orderSettlemetSure")) {

                            startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "FAIL").putExtra("flag", getIntent().getStringExtra("flag")));
                            finish();
                        } else if (getIntent().getStringExtra("flag").equals("order_activity_pay")) {
                            finish();
                        } else if (getIntent().getStringExtra("flag").equals("aginPayJoin")) {
                            finish();
                        } else if (getIntent().getStringExtra("flag").equals("aginPayJoin2")) {
                            finish();
                        } else if (getIntent().getStringExtra("flag").equals("vipPayOrder")) {
                            // VIP orders send the same broadcast as on success and then finish.
                            sendBroadcast(new Intent().setAction("vip_pay_order_state"));
                            finish();
                        } else {
                            // Every other flag lands on the result screen with "FAIL" and its
                            // flag.
                            startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "FAIL").putExtra("flag", getIntent().getStringExtra("flag")));
                            finish();
                        }

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Builds the payment URL for the given flag and starts either the H5 or the app payment, then
     * wires the two buttons. A flag outside the listed values starts nothing, leaving only the
     * spinner and close button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_pay_webview_actvity);
        // Binding must come before any use of the @BindView fields below, including
        // ali_progress_gif on the next line.
        ButterKnife.bind(this);
        // asGif makes Glide decode the drawable as an animated GIF, so the spinner moves while the
        // payment loads.
        Glide.with(this).asGif().load(R.drawable.loading).into(ali_progress_gif);

        // These three flags share GoldMakeAnAppointmentBean and the same query builder. That
        // builder adds voucherId only when the flag is "gold_make_an_apponit".
        if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit") || getIntent().getStringExtra("flag").equals("shopping_car") || getIntent().getStringExtra("flag").equals("make_an_apponit")) {
            goldMakeAnAppointmentBean = (GoldMakeAnAppointmentBean) getIntent().getSerializableExtra("data");
            web_url = goldMakeAnAppointmentBean.getUrl() + "/android?" + initMaKeAnAPpointmentParameter(goldMakeAnAppointmentBean);
            // The bean's payType picks the path: "aliH5Pay_response" loads the page in the
            // WebView, "aliAppPay" asks the server for an order string. Any other value starts
            // neither path.
            if (goldMakeAnAppointmentBean.getPayType().equals("aliH5Pay_response")) {
                initAliPayWeb(web_url);
            } else if (goldMakeAnAppointmentBean.getPayType().equals("aliAppPay")) {
                // Receives the same URL the WebView would load, plus the user token and a fresh
                // random value. onSuccess handles the reply under RequestCode.ALIPAY_CODE.
                GetAliPayInfoTask task = new GetAliPayInfoTask(getUserToken(), RegexUtils.getRandom(), web_url);
                executeTask(task);
            }


        } else if (getIntent().getStringExtra("flag").equals("vipPayOrder")) {
            // VIP payment: the query comes from initVipOrder, and the same payType check selects
            // the path.
            VipPayNumBean vipPayNumBean = (VipPayNumBean) getIntent().getSerializableExtra("data");
            web_url = vipPayNumBean.getUrl() + "/android?" + initVipOrder(vipPayNumBean);
            if (vipPayNumBean.getPayType().equals("aliH5Pay_response")) {
                initAliPayWeb(web_url);
            } else if (vipPayNumBean.getPayType().equals("aliAppPay")) {
                GetAliPayInfoTask task = new GetAliPayInfoTask(getUserToken(), RegexUtils.getRandom(), web_url);
                executeTask(task);
            }
        } else if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
            // Gold bar settlement order: orderSettleMentBean is kept in a field because result
            // handling checks its activity flag later.
            orderSettleMentBean = (OrderSettleMentBean) getIntent().getSerializableExtra("data");
            web_url = orderSettleMentBean.getUrl() + "/android?" + initOrderSettment(orderSettleMentBean);
            if (orderSettleMentBean.getPayType().equals("aliH5Pay_response")) {
                initAliPayWeb(web_url);
            } else if (orderSettleMentBean.getPayType().equals("aliAppPay")) {
                GetAliPayInfoTask task = new GetAliPayInfoTask(getUserToken(), RegexUtils.getRandom(), web_url);
                executeTask(task);
            }
        } else if (getIntent().getStringExtra("flag").equals("orderCarPay")) {
            // Cart payment differs in two ways: the query follows a bare "?", and the app path
            // uses NewGetAliPayInfoTask, which takes the bean instead of the built URL.
            orderSettleMentBean = (OrderSettleMentBean) getIntent().getSerializableExtra("data");
            web_url = orderSettleMentBean.getUrl() + "?" + initOrderCar(orderSettleMentBean);
            if (orderSettleMentBean.getPayType().equals("aliH5Pay_response")) {
                initAliPayWeb(web_url);
            } else if (orderSettleMentBean.getPayType().equals("aliAppPay")) {
                NewGetAliPayInfoTask task = new NewGetAliPayInfoTask(getUserToken(), RegexUtils.getRandom(), orderSettleMentBean);
                executeTask(task);
            }
        } else if (getIntent().getStringExtra("flag").equals("orderSettlemetSure")) {
            // Built exactly like "orderSettlemet"; only result handling and back handling differ.
            orderSettleMentBean = (OrderSettleMentBean) getIntent().getSerializableExtra("data");
            web_url = orderSettleMentBean.getUrl() + "/android?" + initOrderSettment(orderSettleMentBean);
            if (orderSettleMentBean.getPayType().equals("aliH5Pay_response")) {
                initAliPayWeb(web_url);
            } else if (orderSettleMentBean.getPayType().equals("aliAppPay")) {
                GetAliPayInfoTask task = new GetAliPayInfoTask(getUserToken(), RegexUtils.getRandom(), web_url);
                executeTask(task);
            }
        } else if (getIntent().getStringExtra("flag").equals("ti_jin")) {
            // Gold pickup orders read getPayWay instead of getPayType, and their query values are
            // URL-encoded.
            GoldTiJinBean goldTiJinBean = (GoldTiJinBean) getIntent().getSerializableExtra("data");
            web_url = goldTiJinBean.getUrl() + "/android?" + initTijinParameter(goldTiJinBean);
            if (goldTiJinBean.getPayWay().equals("aliH5Pay_response")) {
                initAliPayWeb(web_url);
            } else if (goldTiJinBean.getPayWay().equals("aliAppPay")) {
                GetAliPayInfoTask task = new GetAliPayInfoTask(getUserToken(), RegexUtils.getRandom(), web_url);
                executeTask(task);
            }

        } else if (getIntent().getStringExtra("flag").equals("order_activity_pay")) {
            // Activity orders use a short query of token, random, orderId, payType and source.
            PayActivityOrderBean payActivityOrderBean = (PayActivityOrderBean) getIntent().getSerializableExtra("data");
            web_url = payActivityOrderBean.getUrl() + "/android?" + initPayActivityOrderParameter(payActivityOrderBean);
            if (payActivityOrderBean.getPayType().equals("aliH5Pay_response")) {
                initAliPayWeb(web_url);
            } else if (payActivityOrderBean.getPayType().equals("aliAppPay")) {
                GetAliPayInfoTask task = new GetAliPayInfoTask(getUserToken(), RegexUtils.getRandom(), web_url);
                executeTask(task);
            }
        } else if (getIntent().getStringExtra("flag").equals("aginPayJoin")) {
            // Repeat payment reads its base URL from getPauurl and keeps surePayBean for the later
            // EventBus post.
            surePayBean = (SurePayBean) getIntent().getSerializableExtra("data");
            web_url = surePayBean.getPauurl() + "/android?" + initAginPayJoinParameter(surePayBean);
            if (surePayBean.getPayType().equals("aliH5Pay_response")) {
                initAliPayWeb(web_url);
            } else if (surePayBean.getPayType().equals("aliAppPay")) {
                GetAliPayInfoTask task = new GetAliPayInfoTask(getUserToken(), RegexUtils.getRandom(), web_url);
                executeTask(task);
            }
        } else if (getIntent().getStringExtra("flag").equals("aginPayJoin2")) {
            // Set up the same way as "aginPayJoin"; only success handling differs.
            surePayBean = (SurePayBean) getIntent().getSerializableExtra("data");
            web_url = surePayBean.getPauurl() + "/android?" + initAginPayJoinParameter(surePayBean);
            if (surePayBean.getPayType().equals("aliH5Pay_response")) {
                initAliPayWeb(web_url);
            } else if (surePayBean.getPayType().equals("aliAppPay")) {
                GetAliPayInfoTask task = new GetAliPayInfoTask(getUserToken(), RegexUtils.getRandom(), web_url);
                executeTask(task);
            }
        }


        // Closing asks listeners to refresh with REFRESHBUYGOLD and stops any running timer, so
        // onFinish cannot start another screen after this one is gone.
        alipayjoin_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                initTimerCancle();
                finish();
            }
        });
        // Moves on from the success panel before the timer ends. The timer is cancelled first so
        // it cannot navigate a second time.
        pay_success_join_activity_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In the "fail" state, the button shows a toast, switches the state to "success"
                // and disables itself, so further taps do nothing.
                if (shop_details_pay_state.equals("fail")) {
                    showLongToast("\u6d3b\u52a8\u5df2\u8fc7\u671f");
                    shop_details_pay_state = "success";
                    pay_success_join_activity_tv.setEnabled(false);
                } else {
                    // Only the appointment flows set this bean, and the settlement flows set
                    // orderSettleMentBean, so at most one of the two blocks below runs.
                    if (goldMakeAnAppointmentBean != null) {
                        initTimerCancle();
                        GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                        // Opens ServiceAgreementActivity with a title, a page address and this
                        // order's id, after closing the product details screen.
                        startActivity(new Intent(AliPayWebviewActvity.this, ServiceAgreementActivity.class).putExtra("title", "\u731c\u91d1\u4ef7\u9001\u4f18\u60e0").putExtra("url", "http://static.goldshop.example/guessPage/index.html").putExtra("id",goldMakeAnAppointmentBean.getOrderId()));
                        finish();
                    }

                    if (orderSettleMentBean != null) {
                        initTimerCancle();
                        // Only the plain settlement flow asks for a refresh; "orderSettlemetSure"
                        // and "orderCarPay" go straight on.
                        if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
                            sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                        }

                        if (orderSettleMentBean != null) {
                            startActivity(new Intent(AliPayWebviewActvity.this, RealJoinActivityActivity.class).putExtra("activeOrderId", orderSettleMentBean.getOrderId()));
                            finish();
                        }

                    }
                }
            }
        });

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.ALIPAY_CODE:
                // The reply is cast to GetAliPayInfoResponse; getData() holds the order string
                // that payV2 expects.
                if (response != null) {
                    GetAliPayInfoResponse getAliPayInfoResponse = (GetAliPayInfoResponse) response;
                    if (getAliPayInfoResponse != null) {
                        orderInfo = getAliPayInfoResponse.getData();
                        // An empty order string starts nothing, so the spinner keeps showing until
                        // the user closes the screen.
                        if (!TextUtils.isEmpty(orderInfo)) {
                            // These shared static Constant fields are set just before the SDK
                            // payment is launched.
                            Constant.leave_time = "frist";
                            Constant.Source = "Picture";
                            final Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    // payV2 blocks until the user finishes or leaves the payment.
                                    // The true argument lets the SDK show its own loading
                                    // indicator.
                                    PayTask alipay = new PayTask(AliPayWebviewActvity.this);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);

                                    // The result map travels back in a Message so mHandler can
                                    // route it on the main thread.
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
            case RequestCode.ALIPAY_CODE:
                if (response != null) {
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Loads the H5 payment page with the query string and the treeMap headers, and lets the SDK
     * intercept payment URLs. The substring drops the last character, always the trailing '&' from
     * the query builders, so "B/android?a=1&b=2&" becomes "B/android?a=1&b=2".
     */
    private void initAliPayWeb(String web_url) {
        String s = web_url.substring(0, web_url.length() - 1);
        WebSettings mWebSettings = ali_wv.getSettings();
        // Images and network loads are left enabled and JavaScript is on, because the payment page
        // needs scripts and remote content.
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setBlockNetworkImage(false);

        mWebSettings.setBlockNetworkLoads(false);
        // 设置支持javascript
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持AppCache
        mWebSettings.setAppCacheEnabled(true);
        // Wide viewport and overview mode are off, so the page lays out at device width and is not
        // zoomed out to fit.
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(false);
        mWebSettings.setDomStorageEnabled(true);
        // H5的缩放合并处理
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setSupportZoom(false);
        // File access from the WebView is turned off; on KitKat and above, file URLs are also
        // denied access to other files and origins.
        mWebSettings.setAllowFileAccess(false);
        //缩放屏幕以适应自已
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSavePassword(true);
        mWebSettings.setSaveFormData(true);
        mWebSettings.setGeolocationEnabled(true);
        // Geolocation data is stored under the app's private files directory.
        mWebSettings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());

        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);

        // 触摸焦点起作用.如果不设置，则在点击网页文本输入框时，不能弹出软键盘及不响应其他的一些事件。
        ali_wv.requestFocus();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        mWebSettings.setDatabaseEnabled(true);
        // Appends ";native-android" to the default user agent, so the server can tell the page is
        // shown inside the app.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + ";native-android");
        mWebSettings.setAppCachePath(getCacheDir().getAbsolutePath());

        // Handles navigation, page errors and page finish for the payment page.
        ali_wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    ali_rv.setVisibility(View.GONE);
                    PayTask task = new PayTask(AliPayWebviewActvity.this);
                    // payInterceptorWithUrl returns whether the SDK has taken this URL over. When
                    // it has, the SDK finishes the payment itself and later reports back through
                    // onPayResult.
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            result.getReturnUrl();
                            String resultCode = result.getResultCode();
                            // An empty result code leads to no action, and the screen stays open.
                            if (!TextUtils.isEmpty(resultCode)) {
                                // Mirrors the success routing in mHandler. It adds a
                                // "make_an_apponit" branch, and its fallback for any other flag
                                // (including "orderCarPay") opens the result screen with an extra
                                // "1" of "2".
                                if (resultCode.equals("9000")) {
                                    if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")) {
                                        if (getIntent().getStringExtra("content").equals("buy")) {
                                            GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                                            startActivity(new Intent(AliPayWebviewActvity.this, MainActivity.class).putExtra("fragment", "shopping_car"));
                                            sendBroadcast(new Intent().setAction("order_state"));
                                            finish();
                                        } else if (getIntent().getStringExtra("content").equals("activity")) {
                                            // onPayResult may not run on the main thread, so view
                                            // changes and timer creation go through runOnUiThread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    shop_details_pay_state = "success";
                                                    pay_success_lv.setVisibility(View.VISIBLE);
                                                    initTimer();
                                                }
                                            });
                                        }
                                    } else if (getIntent().getStringExtra("flag").equals("order_activity_pay")) {
                                        finish();
                                    } else if (getIntent().getStringExtra("flag").equals("vipPayOrder")) {
                                        sendBroadcast(new Intent().setAction("vip_pay_order_state"));
                                        finish();
                                    } else if (getIntent().getStringExtra("flag").equals("aginPayJoin")) {
                                        if (surePayBean == null || surePayBean.getOrderId() == null) {
                                        } else {
                                            startActivity(new Intent(AliPayWebviewActvity.this, JoinActivityActivity.class));
                                            EventBus.getDefault().postSticky(new JoinActivityBean("joinActivity", surePayBean.getOrderId()));
                                            finish();
                                        }
                                    } else if (getIntent().getStringExtra("flag").equals("aginPayJoin2")) {
                                        startActivity(new Intent(AliPayWebviewActvity.this, JoinActivityActivity.class));
                                        EventBus.getDefault().postSticky(new JoinActivityBean("joinActivity", surePayBean.getOrderId()));
                                        finish();
                                    } else if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
                                        //金条订单
                                        if (orderSettleMentBean != null) {
                                            if (ShopSecondNowBuyActivity.shopSecondNowBuyActivity != null) {
                                                ShopSecondNowBuyActivity.shopSecondNowBuyActivity.finish();
                                            }
                                            if (ShopSecondNowBuyActivity2.shopSecondNowBuyActivity != null) {
                                                ShopSecondNowBuyActivity2.shopSecondNowBuyActivity.finish();
                                            }
                                            if (orderSettleMentBean.getIsactivity().equals("1")) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        shop_details_pay_state = "success";
                                                        pay_success_lv.setVisibility(View.VISIBLE);
                                                        initTimer();
                                                    }
                                                });

                                            } else {
                                                startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                                                finish();

                                            }
                                        }
                                    } else if (getIntent().getStringExtra("flag").equals("orderSettlemetSure")) {
                                        if (orderSettleMentBean != null) {

                                            if (orderSettleMentBean.getIsactivity().equals("1")) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        shop_details_pay_state = "success";
                                                        pay_success_lv.setVisibility(View.VISIBLE);
                                                        initTimer();
                                                    }
                                                });

                                            } else {
                                                startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                                                finish();
                                            }
                                        }
                                    } else if (getIntent().getStringExtra("flag").equals("make_an_apponit")) {
                                        // A worker thread waits 500 ms before opening the result
                                        // screen and finishing; an interrupt skips both and only
                                        // prints the trace.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Thread.sleep(500);
                                                    startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("1", "2").putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                                                    finish();
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();
                                    }else {
                                        Log.e("++", "run=========1 ");
                                        startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("1", "2").putExtra("data", "SUCCESS").putExtra("flag", getIntent().getStringExtra("flag")));
                                        finish();
                                    }
                                } else {
                                    // Failure routing matches mHandler, except that
                                    // "orderSettlemet" and "orderSettlemetSure" fall to the
                                    // generic "FAIL" result screen and do not close the buy
                                    // screens.
                                    if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")) {
                                        if (getIntent().getStringExtra("content").equals("buy")) {

                                        } else if (getIntent().getStringExtra("content").equals("activity")) {

                                        }
                                        finish();
                                    } else if (getIntent().getStringExtra("flag").equals("order_activity_pay")) {
                                        finish();
                                    } else if (getIntent().getStringExtra("flag").equals("aginPayJoin")) {
                                        finish();
                                    } else if (getIntent().getStringExtra("flag").equals("aginPayJoin2")) {
                                        finish();
                                    } else if (getIntent().getStringExtra("flag").equals("vipPayOrder")) {
                                        sendBroadcast(new Intent().setAction("vip_pay_order_state"));
                                        finish();
                                    } else {
                                        startActivity(new Intent(AliPayWebviewActvity.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "FAIL").putExtra("flag", getIntent().getStringExtra("flag")));
                                        finish();
                                    }
                                }
                            }
                        }
                    });
                    // 未被支付宝拦截时继续加载该地址
                    if (!isIntercepted) {
                        // When the SDK does not take the URL, loading it here keeps ordinary
                        // navigation working inside the page, since the method still returns true.
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    ali_text.setVisibility(View.VISIBLE);
                    ali_wv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        // Loads the stripped URL and sends treeMap as extra request headers, so token and random
        // reach the server both in the query and in the headers.
        ali_wv.loadUrl(s, treeMap);

    }


    /**
     * Builds the cart payment query. The order id is sent under the key "orderInfo", and values
     * are appended without URL-encoding. TreeMap sorts keys, so with addressId "5", invoice "0",
     * orderInfo "9", payType "aliAppPay", random "r" and token "t" the result is
     * "addressId=5&invoice=0&orderInfo=9&payType=aliAppPay&random=r&token=t&".
     */
    public String initOrderCar(OrderSettleMentBean bean) {
        // Fills the shared header map before the bean's query map is built.
        treeMap.put("token", bean.getToken());
        treeMap.put("random", bean.getRandom());
        TreeMap<String, String> map = new TreeMap<String, String>();
        if (bean != null) {
            map.put("token", bean.getToken());
            map.put("random", bean.getRandom());
            map.put("addressId", bean.getAddressId());
            map.put("invoice", bean.getInvoice());
            map.put("orderInfo", bean.getOrderId());
            // account, discountId and exchangeId are sent only when the bean's value is non-empty,
            // so the server never gets them as empty keys.
            if (bean.getDismoney() != null && !TextUtils.isEmpty(bean.getDismoney())) {
                map.put("account", bean.getDismoney());
            }
            if (bean.getPhoneId() != null && !TextUtils.isEmpty(bean.getPhoneId())) {
                map.put("discountId", bean.getPhoneId());
            }
            if (bean.getExchangeId() != null && !TextUtils.isEmpty(bean.getExchangeId())) {
                map.put("exchangeId", bean.getExchangeId());
            }
            map.put("payType", bean.getPayType());
        }

        // Every entry is appended as key=value& in key order, so the string always ends in '&',
        // which initAliPayWeb strips.
        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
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
     * Builds the settlement query for both "orderSettlemet" and "orderSettlemetSure". It sends the
     * order id as "orderId" and adds product, count, spec and activity fields. Values are not
     * encoded, so a value with '&' or '=' would split into extra parameters.
     */
    public String initOrderSettment(OrderSettleMentBean bean) {
        treeMap.put("token", bean.getToken());
        treeMap.put("random", bean.getRandom());
        TreeMap<String, String> map = new TreeMap<String, String>();
        if (bean != null) {
            map.put("token", bean.getToken());
            map.put("random", bean.getRandom());
            map.put("addressId", bean.getAddressId());
            map.put("invoice", bean.getInvoice());
            map.put("orderId", bean.getOrderId());
            if (bean.getDismoney() != null && !TextUtils.isEmpty(bean.getDismoney())) {
                map.put("account", bean.getDismoney());
            }
            if (bean.getPhoneId() != null && !TextUtils.isEmpty(bean.getPhoneId())) {
                map.put("discountId", bean.getPhoneId());
            }
            if (bean.getExchangeId() != null && !TextUtils.isEmpty(bean.getExchangeId())) {
                map.put("exchangeId", bean.getExchangeId());
            }
            map.put("payType", bean.getPayType());
            // voucherId is added only for a non-empty ticket id. productId, isActivity, buyNum,
            // productInfo, specificationId and productAdditionalInfoId are always added, even when
            // null.
            if (bean.getTicket_id() != null && !TextUtils.isEmpty(bean.getTicket_id())) {
                map.put("voucherId", bean.getTicket_id());
            }
            map.put("productId", bean.getProductId());
            map.put("isActivity", bean.getIsactivity());
            map.put("buyNum", bean.getBuynum());
            map.put("productInfo", bean.getUrlen());
            map.put("specificationId", bean.getSpecificationId());
            map.put("productAdditionalInfoId", bean.getProductAdditionalInfoId());
        }

        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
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
     * Builds the query for the three appointment-style flags. account is sent when it is neither
     * null nor "", and voucherId only when the flag is "gold_make_an_apponit" and the ticket id is
     * non-empty.
     */
    public String initMaKeAnAPpointmentParameter(GoldMakeAnAppointmentBean bean) {
        treeMap.put("token", bean.getToken());
        treeMap.put("random", bean.getRandom());
        TreeMap<String, String> map = new TreeMap<String, String>();
        if (bean != null) {
            map.put("token", bean.getToken());
            map.put("random", bean.getRandom());
            map.put("addressId", bean.getAddressId());
            map.put("invoice", bean.getInvoice());
            map.put("orderId", bean.getOrderId());
            map.put("payType", bean.getPayType());
            if (bean.getAccount() != null && !bean.getAccount().equals("")) {
                map.put("account", bean.getAccount());
            }
            if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")) {
                if (bean.getTicket_id() != null && !TextUtils.isEmpty(bean.getTicket_id())) {
                    map.put("voucherId", bean.getTicket_id());
                }
            }
            // productInfo is always added, after the optional keys; its place in the string still
            // follows TreeMap key order, not insertion order.
            map.put("productInfo", bean.getProductInfo());

        }

        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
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
     * Builds the gold pickup query. Unlike the other builders, each value passes through
     * Uri.encode, so contact names, phones and addresses with spaces or '&' arrive intact.
     */
    public String initTijinParameter(GoldTiJinBean bean) {
        treeMap.put("token", bean.getToken());
        treeMap.put("random", bean.getRandom());
        TreeMap<String, String> map = new TreeMap<String, String>();
        if (bean != null) {
            map.put("token", bean.getToken());
            map.put("random", bean.getRandom());
            map.put("contactName", bean.getContactName());
            map.put("contactPhone", bean.getContactPhone());
            map.put("hasIntegral", bean.getHasIntegral());
            map.put("hasVoucher", bean.getHasVoucher());
            map.put("invoiceInfo", bean.getInvoiceInfo());
            map.put("invoiceType", bean.getInvoiceType());
            map.put("jqOrderId", bean.getJqOrderId());
            map.put("needInvoice", bean.getNeedInvoice());
            map.put("payWay", bean.getPayWay());
            map.put("receiveAddress", bean.getReceiveAddress());
            map.put("source", bean.getSource());


        }

        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                String key = entry.getKey();
                // Uri.encode escapes reserved characters in the value only; keys are appended as
                // they are.
                builder.append(key + "=" + Uri.encode(value) + "&");
            }
        }

        return builder.toString();
    }

    /**
     * Builds the activity order query from five fields, sent sorted as orderId, payType, random,
     * source, token.
     */
    public String initPayActivityOrderParameter(PayActivityOrderBean payActivityOrderBean) {
        treeMap.put("token", payActivityOrderBean.getToken());
        treeMap.put("random", payActivityOrderBean.getRandom());
        TreeMap<String, String> map = new TreeMap<String, String>();
        if (payActivityOrderBean != null) {
            map.put("token", payActivityOrderBean.getToken());
            map.put("random", payActivityOrderBean.getRandom());
            map.put("orderId", payActivityOrderBean.getOrderId());
            map.put("payType", payActivityOrderBean.getPayType());
            map.put("source", payActivityOrderBean.getSource());
        }

        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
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
     * Builds the VIP query. account always carries the fixed string "398", and productInfo comes
     * from getUrlen.
     */
    public String initVipOrder(VipPayNumBean bean) {
        treeMap.put("token", bean.getToken());
        treeMap.put("random", bean.getRandom());
        TreeMap<String, String> map = new TreeMap<String, String>();
        if (bean != null) {
            map.put("token", bean.getToken());
            map.put("random", bean.getRandom());
            map.put("payType", bean.getPayType());
            map.put("productInfo", bean.getUrlen());
            map.put("account", "398");
        }

        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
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
     * Builds the repeat payment query for both "aginPayJoin" flags, with the same five keys as the
     * activity order builder.
     */
    public String initAginPayJoinParameter(SurePayBean surePayBean) {
        treeMap.put("token", surePayBean.getToken());
        treeMap.put("random", surePayBean.getRandom());
        TreeMap<String, String> map = new TreeMap<String, String>();
        if (surePayBean != null) {
            map.put("token", surePayBean.getToken());
            map.put("random", surePayBean.getRandom());
            map.put("orderId", surePayBean.getOrderId());
            map.put("payType", surePayBean.getPayType());
            map.put("source", surePayBean.getSource());
        }

        StringBuilder builder = new StringBuilder();
        if (map != null && map.size() > 0) {
            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                String key = entry.getKey();
                builder.append(key + "=" + value + "&");
            }
        }

        return builder.toString();
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getStringExtra("flag").equals("gold_make_an_apponit")) {
            // The appointment flow also needs "content" to be "activity". It closes the product
            // details screen as well.
            if (getIntent().getStringExtra("content").equals("activity") && shop_details_pay_state.equals("success")) {
                super.onBackPressed();
                GoldConvenienceShoppingMailDetailsActivity.getGoldConvenienceShoppingDetailsActivity.finish();
                initTimerCancle();
            }
        }
        // The plain settlement flow asks for a refresh on the way out.
        if (getIntent().getStringExtra("flag").equals("orderSettlemet") && shop_details_pay_state.equals("success")) {
            super.onBackPressed();
            sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
            initTimerCancle();
        }
        // The confirmation flow also closes SureActivity through its static reference, if it is
        // still alive.
        if (getIntent().getStringExtra("flag").equals("orderSettlemetSure") && shop_details_pay_state.equals("success")) {
            super.onBackPressed();
            if (SureActivity.sureActivity != null) {
                SureActivity.sureActivity.finish();
            }
            initTimerCancle();
        }

    }

    /**
     * Stops a running success timer. It does nothing when no timer was ever started; a stopped
     * timer stays referenced in the field.
     */
    private void initTimerCancle() {
        if (timer != null) {
            timer.cancel();
        }

    }

    /**
     * Counts down 5000 ms, ticking every 1000 ms, and then acts in onFinish. Each call makes a new
     * timer and stores it in the field, replacing the reference to any earlier one.
     */
    private void initTimer() {
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // When the countdown ends in the plain settlement flow, listeners are asked to
                // refresh, as the close button and back also do.
                if (getIntent().getStringExtra("flag").equals("orderSettlemet")) {
                    sendBroadcast(new Intent().setAction(Constant.REFRESHBUYGOLD));
                }
                // The appointment flow has no settlement bean, so its success view stays for its button.
                if (orderSettleMentBean != null) {
                    // Same step as the join button: open RealJoinActivityActivity with the order
                    // id and finish.
                    startActivity(new Intent(AliPayWebviewActvity.this, RealJoinActivityActivity.class).putExtra("activeOrderId", orderSettleMentBean.getOrderId()));
                    finish();
                }
            }
        };
        timer.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ali_wv != null) {
            // Child views are removed before destroy(), and any Throwable from destroy is
            // swallowed, so shutdown continues even if the WebView fails to tear down.
            ali_wv.removeAllViews();
            try {
                ali_wv.destroy();
            } catch (Throwable ex) {

            }
            // Clearing the field lets the garbage collector free the WebView and makes a repeat
            // onDestroy skip this block.
            ali_wv = null;
        }
    }
}
