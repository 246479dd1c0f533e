/*
 * Shows a titled web page whose title, URL and optional id come from the launching Intent, and
 * lets one kind of page switch to an introduction page and back. onCreate sets the title and, for
 * the title "猜金价送优惠" only, reveals the introduce label reading "活动介绍". It then passes the URL to
 * initWebUrl, which configures the WebView, registers a JsInterface as "Android", installs a
 * client that routes links, and loads the page. The label's text doubles as page state: "活动介绍" or
 * empty means the main page is showing, and "规则" means the introduction is showing. OnClick and
 * onBackPressed both read that state.
 */
package com.ralderia.yijinyigou;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.view.JsInterface;
import com.ralderia.yijinyigou.view.MyWebView;

public class ServiceAgreementActivity extends BaseActivity {

    /**
     * Filled from the Intent's "title" extra when that extra is non-empty.
     */
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    @BindView(R.id.real_gold_instruction_mywebview)
    MyWebView real_gold_instruction_mywebview;
    @BindView(R.id.real_gold_instruction_text)
    TextView real_gold_instruction_text;
    @BindView(R.id.real_gold_instruction_activity_introduce)
    TextView real_gold_instruction_activity_introduce;
    /**
     * Holds the "url" extra, and is assigned only when that extra is non-empty.
     */
    private String web_url = "";
    /**
     * Written by onPageFinished: true when the page that finished loading has exactly the URL
     * passed to the latest initWebUrl call, false otherwise.
     */
    private Boolean tag = true;

    /**
     * Static reference to the live instance: set in onCreate and cleared in onDestroy.
     */
    public static ServiceAgreementActivity serviceAgreementActivity = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        setStatusBar(R.color.color_white);//修改状态栏颜色
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        serviceAgreementActivity = this;
        // Without a non-empty title the header text is left as is. The introduce label is shown
        // only for an exact title match; for any other title its visibility is not touched here.
        if (getIntent().getStringExtra("title") != null &&
                !TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            title_back_tv.setText(getIntent().getStringExtra("title"));
            if (getIntent().getStringExtra("title").equals("猜金价送优惠")){
                real_gold_instruction_activity_introduce.setVisibility(View.VISIBLE);
                real_gold_instruction_activity_introduce.setText("活动介绍");
            }
        }

        // With no non-empty "url" extra, initWebUrl is never called from here, so the WebView is
        // neither configured nor loaded.
        if (getIntent().getStringExtra("url") != null &&
                !TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            web_url = getIntent().getStringExtra("url");
            initWebUrl(web_url);

        }
    }

    /**
     * Called from onCreate and again on every switch between the main and introduction pages. Each
     * call re-applies all settings, registers a fresh JsInterface, replaces the WebViewClient and
     * loads the given URL.
     */
    private void initWebUrl(String intent_url) {
        final WebSettings settings = real_gold_instruction_mywebview.getSettings();
        // An empty URL only hides the WebView and leaves the fallback text's visibility unchanged.
        // A non-empty URL shows the WebView and hides the text, and onReceivedError reverses that
        // on a main-frame failure.
        if (TextUtils.isEmpty(intent_url)) {//是否加载webview
            real_gold_instruction_mywebview.setVisibility(View.GONE);
        } else {
            real_gold_instruction_mywebview.setVisibility(View.VISIBLE);
            real_gold_instruction_text.setVisibility(View.GONE);
        }
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setJavaScriptEnabled(true);
                /*//支持js*/
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every load go to the network, whatever the app-cache settings below.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                /*不使用缓存，总是从网络加载*/
        settings.setAppCacheEnabled(true);
                /*//开启 Application Caches 功能*/

        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDomStorageEnabled(true);
                /*//localStorage可访问*/
        settings.setBuiltInZoomControls(false);
                /*缩放操作*/
        settings.setSupportZoom(false);
                /*不可访问文件*/
        settings.setAllowFileAccess(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // These later calls override the false values set just above, so wide viewport and
        // overview mode end up enabled.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
                /*支持JavaScript*/
        settings.setJavaScriptEnabled(true);
                /*支持地理定位*/
        settings.setGeolocationEnabled(true);
        // Geolocation permission data is kept under the app's private files directory.
        settings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);
                /*请求获得焦点*/
        real_gold_instruction_mywebview.requestFocus();
        /**
         * JsInterface 传入订单id
         */
        JsInterface jsInterface = new JsInterface(this, this);
        // The order id is handed to the JsInterface before it is registered, and only when the
        // "id" extra is non-empty.
        if (getIntent().getStringExtra("id") != null &&
                !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            jsInterface.getOrderId(getIntent().getStringExtra("id"));
        }

        // Page JavaScript reaches the interface under the name "Android". Each initWebUrl call
        // registers a new instance under that same name.
        real_gold_instruction_mywebview.addJavascriptInterface(jsInterface, "Android");

        // On API 16 and above, file URLs are barred from reading other file or universal origins.
        // Below API 16 those settings do not exist, and automatic image loading is switched off
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        } else {
            settings.setLoadsImagesAutomatically(false);//是否自动加载图片
        }


        settings.setDatabaseEnabled(true);
                /*设置身份*/
        String nativeAndroid = ";native-android";
        // Appends ";native-android" to the current user agent, so requests from this WebView carry
        // that marker.
        settings.setUserAgentString(settings.getUserAgentString() + nativeAndroid);
                /* 设置缓存路径*/
        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        real_gold_instruction_mywebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // Every https URL also starts with "http", so this test alone decides. Any other
                // scheme is swallowed: returning true stops the WebView from loading it, and
                // nothing else opens it.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return true;
                } else {

                    // 支付页跳转到支付中心时关闭页面
                    if ("支付".equals(getIntent().getStringExtra("title"))) {
                        if (url.contains("https://pay.xaipay.com")) {
                            finish();
                            return true;
                        } else if (url.contains("xzf-pay-center")) {
                            finish();
                            return true;
                        } else if (url.contains("h5pay.html/undefined")) {
                            finish();
                            return true;
                        } else if (url.contains("https://pay.xaipay.com/xzf-pay-center/h5pay.html/undefined")) {
                            finish();
                            return true;
                        } else {
                            // A link to a different host than the current page is handed to the
                            // system with ACTION_VIEW, and true keeps the WebView from loading it.
                            // A same-host link returns false, so the WebView loads it itself.
                            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                return true;
                            }
                            return false;
                        }
                    }
                    // The same host rule applies to every other title.
                    if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    return false;
                }
            }


            // This overload is only called on API 23 and above. Only a failure of the main
            // document swaps the WebView for the fallback text; failed images or scripts are
            // ignored.
            @RequiresApi(api = 23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    real_gold_instruction_text.setVisibility(View.VISIBLE);
                    real_gold_instruction_mywebview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String weburl) {
                super.onPageFinished(view, weburl);
                // The comparison is exact, so a page that ends on a redirected URL leaves tag
                // false. Each client compares against the URL of the initWebUrl call that
                // installed it.
                if (weburl.equals(intent_url)) {
                    tag = true;
                } else {
                    tag = false;
                }

            }

        });

        real_gold_instruction_mywebview.loadUrl(intent_url);
    }


    /**
     * Handles both the back icon and the introduce label, and branches on the label's text as
     * returned by getString.
     */
    @OnClick({R.id.title_back_iv, R.id.real_gold_instruction_activity_introduce})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                // "活动介绍" or an empty label means the main page is showing, so back closes the
                // activity. "规则" means the introduction is showing: the label is restored and the
                // Intent's original URL is reloaded.
                if (getString(real_gold_instruction_activity_introduce).equals("活动介绍")||
                        TextUtils.isEmpty(getString(real_gold_instruction_activity_introduce))){
                    finish();
                }else if (getString(real_gold_instruction_activity_introduce).equals("规则")){
                    real_gold_instruction_activity_introduce.setText("活动介绍");
                    real_gold_instruction_activity_introduce.setVisibility(View.VISIBLE);
                    initWebUrl(getIntent().getStringExtra("url"));
                }
                break;
            // Tapping the label switches to the introduction. The label is renamed "规则" and hidden
            // so it cannot be tapped again, which leaves the back icon or back key as the only
            // ways to return.
            case R.id.real_gold_instruction_activity_introduce:
                if (getString(real_gold_instruction_activity_introduce).equals("活动介绍")){
                    real_gold_instruction_activity_introduce.setText("规则");
                    real_gold_instruction_activity_introduce.setVisibility(View.GONE);
                    initWebUrl("http://static.shop.example/guessPage/introduce.html");
                }
                break;
        }
    }
    /**
     * Mirrors the back icon and never calls super. The back key therefore either finishes the
     * activity or returns to the main page, and never walks WebView history.
     */
    @Override
    public void onBackPressed() {
        if (getString(real_gold_instruction_activity_introduce).equals("活动介绍")||
                TextUtils.isEmpty(getString(real_gold_instruction_activity_introduce))){
            finish();
        }else if (getString(real_gold_instruction_activity_introduce).equals("规则")){
            real_gold_instruction_activity_introduce.setVisibility(View.VISIBLE);
            real_gold_instruction_activity_introduce.setText("活动介绍");
            initWebUrl(getIntent().getStringExtra("url"));

        }

    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only if it still points to this instance, so destroying an
        // older instance does not drop a newer one.
        if (serviceAgreementActivity == this) {
            serviceAgreementActivity = null;
        }
        super.onDestroy();
    }
}
