/*
 * Runs the gold-buying guide screen. Each time the screen resumes it resets the chosen gram count
 * to "0" and sends two requests: one for the user's gold trading right state and one for product
 * settings (the gram options and an adjustment value). The right state decides what happens next:
 * "0" enables the bottom controls and loads the chart page, "1" shows a real-name dialog, "2"
 * shows a timed ID-card dialog, and "3" closes the screen. Broadcasts open a gram picker or the
 * rules page. The picked gram is written into a text view, sent into the page by JavaScript, and
 * later read by the rise and drop buttons. The fields mDialog, timer and isFinish are shared by
 * the dialog code, the ID-card response handling and onPause.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.adapter.GoodsCategory;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldStrategyIDCardInspectStatusTask;
import com.ralderia.yijinyigou.response.BuyGoldStrategyInspectStatusResponse;
import com.ralderia.yijinyigou.response.GetProductConfigInformationResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BuyGoldStrategyInspectStatusTask;
import com.ralderia.yijinyigou.task.GetProductConfigInformationTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.JsInterface;
import com.ralderia.yijinyigou.view.MyWebView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuyGoldStrategyActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.buy_gold_strategy_bottom_make_an_appointment_tv)
    TextView buy_gold_strategy_bottom_make_an_appointment_tv;
    @BindView(R.id.buy_gold_strategy_bottom_order_lv)
    LinearLayout buy_gold_strategy_bottom_order_lv;
    @BindView(R.id.buy_gold_strategy_gold_buy_text_tv)
    TextView buy_gold_strategy_gold_buy_text_tv;
    @BindView(R.id.buy_gold_strategy_bottom_left_white_top_rv)
    RelativeLayout buy_gold_strategy_bottom_left_white_top_rv;
    @BindView(R.id.buy_gold_strategy_bottom_right_white_bottom_rv)
    RelativeLayout buy_gold_strategy_bottom_right_white_bottom_rv;
    @BindView(R.id.buy_gold_strategy_middle_webview)
    MyWebView buy_gold_strategy_middle_webview;
    @BindView(R.id.buy_gold_strategy_middle_textview)
    TextView buy_gold_strategy_middle_textview;
    /**
     * Holds whichever dialog was shown last, either the real-name dialog or the ID-card dialog.
     * The ID-card response branch and onPause dismiss it through this field.
     */
    private Dialog mDialog = null;
    /**
     * Read by the ID-card dialog's dismiss listener: true means dismissing that dialog closes the
     * activity. Code that dismisses the dialog on purpose sets it to false first.
     */
    private Boolean isFinish = true;
    /**
     * Comma-separated gram options from the product settings response. It stays null until that
     * response arrives, so "select_num" broadcasts before then are ignored.
     */
    private String setGram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_gold_strategy);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText("买金攻略");

        IntentFilter filter = new IntentFilter();
        filter.addAction("select_num");
        filter.addAction("strategy_rule");
        // Only senders holding Constant.BROADCAST_PERMISSION reach this receiver. The matching
        // unregister is in onDestroy.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to "0" means the rise and drop buttons ask for a new gram choice after every
        // resume, for example after coming back from the real-name screen.
        buy_gold_strategy_bottom_make_an_appointment_tv.setText("0");
        // The rights check runs again on every resume, so a state changed on another screen is
        // picked up here.
        BuyGoldStrategyInspectStatusTask task = new BuyGoldStrategyInspectStatusTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
        initGetInformation();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PRODUCT_CONFIG_INFORMATION://获取产品相关配置
                if (response != null) {
                    GetProductConfigInformationResponse getProductConfigInformationResponse = (GetProductConfigInformationResponse) response;
                    if (getProductConfigInformationResponse != null) {
                        // Kept for initSelectNumber. Constant.PRODUCT_REVISEVALUE is a shared
                        // static field, so other code reads the adjustment value from there rather
                        // than from this screen.
                        setGram = getProductConfigInformationResponse.getData().getSetGram();
                        Constant.PRODUCT_REVISEVALUE = getProductConfigInformationResponse.getData().getAdjustValue();//调整点位
                    }
                }
                break;
            case RequestCode.INSPECT_STATUS://买金攻略显示数据判断
                if (response != null) {
                    BuyGoldStrategyInspectStatusResponse buyGoldStrategyInspectStatusResponse = (BuyGoldStrategyInspectStatusResponse) response;
                    if (buyGoldStrategyInspectStatusResponse != null) {
                        BuyGoldStrategyInspectStatusResponse.DataBean data = buyGoldStrategyInspectStatusResponse.getData();
                        if (data != null) {
                            // Only these four exact strings are handled. Any other value leaves
                            // the screen as it is.
                            if (data.getGoldRightState().equals("0")) {//0-可交易，1-需实名认证，2-需验证身份证号，3-未开通
                                initEnable();
                                initWeb("http://static.goldapp.example/webHicharts/data.html");
                            } else if (data.getGoldRightState().equals("1")) {
                                initDialog();
                            } else if (data.getGoldRightState().equals("2")) {
                                // The ID-card dialog opens only when the server also sends the
                                // remaining seconds for its countdown.
                                if (data.getSurplusSeconds() != null) {
                                    initIntputCardIdDialog(data.getSurplusSeconds());
                                }
                            } else if (data.getGoldRightState().equals("3")) {
                                Toast.makeText(this, "金权交易未开通，请联系客服", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }
                }
                break;
            // Answer to the ID number submitted from the ID-card dialog, so mDialog and timer here
            // belong to that dialog.
            case RequestCode.ID_CARD_INSPECT_STATUS:
                if (response != null) {
                    BuyGoldStrategyInspectStatusResponse buyGoldStrategyInspectStatusResponse = (BuyGoldStrategyInspectStatusResponse) response;
                    if (buyGoldStrategyInspectStatusResponse != null) {
                        BuyGoldStrategyInspectStatusResponse.DataBean data = buyGoldStrategyInspectStatusResponse.getData();
                        if (data != null) {
                            if (data.getGoldRightState().equals("0")) {
                                initEnable();
                                // Cancelling the countdown keeps its onFinish from closing the
                                // screen. Setting isFinish to false before the dismiss makes the
                                // dismiss listener leave the activity open.
                                timer.cancel();
                                isFinish = false;
                                mDialog.dismiss();
                                initWeb("http://static.goldapp.example/webHicharts/data.html");
                            } else if (data.getGoldRightState().equals("1")) {
                                // The ID-card dialog is replaced by the real-name dialog. That
                                // dialog's own listener closes the activity when it is dismissed.
                                isFinish = false;
                                mDialog.dismiss();
                                initDialog();
                            } else if (data.getGoldRightState().equals("2")) {
                                showLongToast("身份验证错误,请重新输入");
                                if (data.getSurplusSeconds() != null) {
                                    // The old listener is removed so that dismissing the old
                                    // dialog does not close the activity. The new dialog restarts
                                    // the countdown from the seconds the server just returned and
                                    // sets isFinish back to true.
                                    mDialog.setOnDismissListener(null);
                                    mDialog.dismiss();
                                    timer.cancel();
                                    initIntputCardIdDialog(data.getSurplusSeconds());
                                }
                            } else if (data.getGoldRightState().equals("3")) {
                                // Shows the server message and closes only the dialog. initEnable
                                // is not called on this path.
                                showLongToast(response.getMsg());
                                isFinish = false;
                                mDialog.dismiss();
                            }
                        }
                    }
                }
                break;
        }
    }

    //产品相关配置请求
    private void initGetInformation() {
        // The result comes back through onSuccess under GET_PRODUCT_CONFIG_INFORMATION, separately
        // from the rights check started just before it in onResume.
        GetProductConfigInformationTask task = new GetProductConfigInformationTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // Only a failed rights check is handled here: the message is shown and the screen
            // closes. Other failed requests get only the base class handling.
            case RequestCode.INSPECT_STATUS:
                showLongToast(response.getMsg());
                finish();
                break;
        }
    }

    //初始化webview
    private void initWeb(String web_url) {
        // Sets up the WebView each time it is called, including the retry from the fallback text,
        // then loads the chart page.
        WebSettings mWebSettings = buy_gold_strategy_middle_webview.getSettings();
        // 设置HTML5相关参数
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setBlockNetworkLoads(false);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(false);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setAllowFileAccess(false);
        //设置自适应屏幕，两者合用
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //自适应屏
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        //设置是否能缓存或存储密码数据
        mWebSettings.setSavePassword(true);
        mWebSettings.setSaveFormData(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings
                .setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        // 设置缓冲的模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能

        buy_gold_strategy_middle_webview.requestFocus();
        // Page scripts can reach JsInterface under the name "Android".
        buy_gold_strategy_middle_webview.addJavascriptInterface(new JsInterface(this), "Android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebSettings.setAllowFileAccessFromFileURLs(false);
        }

        // 开启数据库缓冲
        mWebSettings.setDatabaseEnabled(true);

        // 设置用户代理
        mWebSettings
                .setUserAgentString(mWebSettings.getUserAgentString()
                        + ";native-android");


        // 应用可以有缓存
        mWebSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        buy_gold_strategy_middle_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An http or https link to a different host than the current page is handed to an
                // outside viewer through ACTION_VIEW. Same-host and non-http links return false
                // and load in place. For example, a link from static.goldapp.example to another
                // domain opens outside the app.
                if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(
                    WebView view,
                    WebResourceRequest request,
                    WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main page swaps in the fallback text. Failed
                // sub-resources, such as images, leave the page showing. Tapping the text retries
                // the load through OnClick.
                if (request.isForMainFrame()) {
                    buy_gold_strategy_middle_textview.setVisibility(View.VISIBLE);
                    buy_gold_strategy_middle_webview.setVisibility(View.GONE);
                }
            }
        });
        buy_gold_strategy_middle_webview.loadUrl("http://static.goldapp.example/webHicharts/data.html");
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles two broadcast actions: "select_num" opens the gram picker and
            // "strategy_rule" opens the rules page.
            if (intent.getAction().equals("select_num")) {
                // If the gram options have not arrived yet, nothing happens.
                if (TextUtils.isEmpty(setGram) || setGram == null) {
                    return;
                }
                initSelectNumber();
            } else if (intent.getAction().equals("strategy_rule")) {
                // Opens the rules page in ServiceAgreementActivity, passing its title and URL as
                // extras.
                startActivity(new Intent(BuyGoldStrategyActivity.this, ServiceAgreementActivity.class).putExtra("title", "规则须知").putExtra("url", "http://static.goldapp.example/webHicharts/deal-rule.html"));
            }
        }
    };

    //选择克数弹框
    public void initSelectNumber() {
        // Splits setGram on commas into picker items with ids starting at 1. For example, "1,5,10"
        // becomes (1,"1"), (2,"5") and (3,"10").
        List<GoodsCategory> data = new ArrayList<>();
        ArrayList<String> objects = new ArrayList<>();
        //用split将字符串分割
        if (setGram != null && !TextUtils.isEmpty(setGram)) {
            String[] split = setGram.split(",");
            Collections.addAll(objects, split);
        }
        for (int i = 1; i < objects.size() + 1; i++) {
            data.add(new GoodsCategory(i, objects.get(i - 1)));
        }
        SinglePicker<GoodsCategory> picker = new SinglePicker<>(this, data);
        picker.setCanceledOnTouchOutside(false);
        // Preselects the third entry, which is "10" in the example above.
        picker.setSelectedIndex(2);
        picker.setDividerColor(getResources().getColor(R.color.color_text_color));
        picker.setDividerVisible(false);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
            @Override
            public void onItemPicked(int index, GoodsCategory item) {
                // The rise and drop buttons later read this text back.
                buy_gold_strategy_bottom_make_an_appointment_tv.setText(item.getName());
                // Calls the page's showInfoFromApp with the picked name inside single quotes, for
                // example javascript:showInfoFromApp('5').
                buy_gold_strategy_middle_webview.loadUrl("javascript:showInfoFromApp('" + item.getName() + "')");
            }
        });
        picker.show();
    }

    //实名认证弹框
    public void initDialog() {
        // The dialog is the screen width minus 180 pixels wide.
        mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.buy_gold_strategy_dialog_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView buy_gold_strategy_go_attestation_tv = view.findViewById(R.id.buy_gold_strategy_go_attestation_tv);

        buy_gold_strategy_go_attestation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the real-name authentication screen. Leaving this screen runs onPause,
                // which dismisses this dialog and so triggers the listener below.
                startActivity(new Intent(BuyGoldStrategyActivity.this, MineRealNameAuthenticationActivity.class));
            }
        });
        // Any dismissal of the real-name dialog closes the activity.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        mDialog.show();
    }

    /**
     * Countdown for the ID-card dialog. It is a field so that the response handler and onPause can
     * cancel it.
     */
    CountDownTimer timer;

    //输入身份证号弹框
    public void initIntputCardIdDialog(String second) {
        // A fresh ID-card dialog starts with isFinish true, so if the user dismisses it the
        // activity closes.
        isFinish = true;
        mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.buy_gold_strategy_input_card_id_dialog_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText buy_gold_strategy_input_card_id_dialog_bank_card_id_et = view.findViewById(R.id.buy_gold_strategy_input_card_id_dialog_bank_card_id_et);
        TextView buy_gold_strategy_input_card_id_dialog_commit_attestation_tv = view.findViewById(R.id.buy_gold_strategy_input_card_id_dialog_commit_attestation_tv);
        TextView buy_gold_strategy_input_card_id_dialog_time_tv = view.findViewById(R.id.buy_gold_strategy_input_card_id_dialog_time_tv);
        // Turns whole seconds into milliseconds for CountDownTimer, for example "90" becomes
        // 90000.
        BigDecimal bigDecimal = new BigDecimal(second);
        BigDecimal bigDecimal1 = new BigDecimal("1000");
        BigDecimal multiply = bigDecimal.multiply(bigDecimal1);
        Long aLong = Long.parseLong(multiply.toString());
        // Shows the starting time straight away, before the first tick arrives.
        initText(second, buy_gold_strategy_input_card_id_dialog_time_tv);
        // Ticks every 1000 ms. onTick gets the remaining milliseconds and turns them into whole
        // seconds for display.
        timer = new CountDownTimer(aLong, 1000) {
            @Override
            public void onTick(long l) {
                initText(String.valueOf(l / 1000), buy_gold_strategy_input_card_id_dialog_time_tv);
            }

            @Override
            public void onFinish() {
                // When time runs out, the activity closes.
                finish();
                timer.cancel();
            }
        };
        timer.start();
        buy_gold_strategy_input_card_id_dialog_commit_attestation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty ID number blocks the request and puts focus back on the field.
                // Otherwise the number is sent with the user token, and the answer arrives in the
                // ID_CARD_INSPECT_STATUS branch.
                if (TextUtils.isEmpty(getString(buy_gold_strategy_input_card_id_dialog_bank_card_id_et))) {
                    showLongToast("身份证号不能为空,请输入身份证号");
                    buy_gold_strategy_input_card_id_dialog_bank_card_id_et.requestFocus();
                } else {
                    BuyGoldStrategyIDCardInspectStatusTask task = new BuyGoldStrategyIDCardInspectStatusTask(getUserToken(), RegexUtils.getRandom(), getString(buy_gold_strategy_input_card_id_dialog_bank_card_id_et));
                    executeTask(task);
                }
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // False only when a server response has already dismissed the dialog on purpose.
                if (isFinish) {
                    finish();
                }
            }
        });
        mDialog.show();
    }

    private void initText(String second, TextView buy_gold_strategy_input_card_id_dialog_time_tv) {
        // Formats seconds as minutes:seconds, adding a leading zero only to seconds below 10. For
        // example, 125 becomes "2:05", 65 becomes "1:05" and 600 becomes "10:00".
        String s2 = String.valueOf(Integer.parseInt(second) / 60);
        String s1 = String.valueOf(Integer.parseInt(second) % 60);
        if (10 > Integer.parseInt(s1)) {
            s1 = "0" + String.valueOf(Integer.parseInt(second) % 60);
        }
        buy_gold_strategy_input_card_id_dialog_time_tv.setText(s2 + ":" + s1);
    }

    //设置可点击
    public void initEnable() {
        // Turns on the buy text, order area, rise button and drop button. Only state "0" calls
        // this.
        buy_gold_strategy_gold_buy_text_tv.setEnabled(true);
        buy_gold_strategy_bottom_order_lv.setEnabled(true);
        buy_gold_strategy_bottom_left_white_top_rv.setEnabled(true);
        buy_gold_strategy_bottom_right_white_bottom_rv.setEnabled(true);
    }

    @OnClick({R.id.title_back_iv, R.id.buy_gold_strategy_bottom_order_lv, R.id.buy_gold_strategy_gold_buy_text_tv, R.id.buy_gold_strategy_middle_textview, R.id.buy_gold_strategy_bottom_left_white_top_rv, R.id.buy_gold_strategy_bottom_right_white_bottom_rv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.buy_gold_strategy_bottom_order_lv:
                startActivity(new Intent(this, BuyGoldDealOrderActivity.class));
                break;
            case R.id.buy_gold_strategy_bottom_left_white_top_rv:
                // "0" is the placeholder set in onResume, so a gram must be picked first. The rise
                // and drop buttons pass "rise" or "drop" along with the shown gram text.
                if (getString(buy_gold_strategy_bottom_make_an_appointment_tv).equals("0")) {
                    showLongToast("请选择克数");
                } else {
                    startActivity(new Intent(this, BuyGoldStrategyDetailsActivity.class).putExtra("data", "rise").putExtra("content", getString(buy_gold_strategy_bottom_make_an_appointment_tv)));
                }
                break;
            case R.id.buy_gold_strategy_bottom_right_white_bottom_rv:
                if (getString(buy_gold_strategy_bottom_make_an_appointment_tv).equals("0")) {
                    showLongToast("请选择克数");
                } else {
                    startActivity(new Intent(this, BuyGoldStrategyDetailsActivity.class).putExtra("data", "drop").putExtra("content", getString(buy_gold_strategy_bottom_make_an_appointment_tv)));
                }
                break;
            case R.id.buy_gold_strategy_gold_buy_text_tv:
                startActivity(new Intent(this, BuyGoldStrategyBuyGoldActivity.class).putExtra("data", "rise"));
                break;
            case R.id.buy_gold_strategy_middle_textview:
                // Retries after a main-page load error: the fallback text is hidden, the WebView
                // shown again and the page reloaded.
                buy_gold_strategy_middle_textview.setVisibility(View.GONE);
                buy_gold_strategy_middle_webview.setVisibility(View.VISIBLE);
                initWeb("http://static.goldapp.example/webHicharts/data.html");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here runs the dialog's listener, which closes the activity for the real-name
        // dialog, and for the ID-card dialog when isFinish is true.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (timer != null) {
            // Cancelling stops further ticks and keeps onFinish from running.
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }
}
