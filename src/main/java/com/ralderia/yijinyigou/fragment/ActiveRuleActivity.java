/*
 * Shows one of several fixed web pages in a single WebView screen, picked by the "type" string
 * extra. onCreate reads that extra, sets the title text and passes the page address to initWebUrl.
 * initWebUrl configures the WebView, exposes a JsInterface to page scripts, installs a client that
 * keeps same-host links inside and sends other hosts outside, then loads the page. A main-frame
 * load error swaps the WebView for a retry text, and tapping that text reloads the page and swaps
 * the views back.
 */
package com.ralderia.yijinyigou.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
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

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.view.JsInterface;
import com.ralderia.yijinyigou.view.MyWebView;

public class ActiveRuleActivity extends BaseActivity {


    /**
     * ButterKnife fills these views in onCreate, so they stay null until ButterKnife.bind has run.
     */
    @BindView(R.id.acticerule_instruction_mywebview)
    MyWebView acticeruleInstructionMywebview;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;

    @BindView(R.id.acticerule_instruction_activity_introduce)
    TextView acticeruleInstructionActivityIntroduce;
    @BindView(R.id.acticerule_instruction_text)
    TextView acticeruleInstructionText;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_rule);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // The extra picks both the title and the page. A value that matches no branch leaves the
        // title unchanged, never calls initWebUrl, and leaves the WebView blank with its layout
        // visibility.
        String intent_type = getIntent().getStringExtra("type");
        if (intent_type.equals("activity")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.goldmall.example/webHicharts/deal-rule.html");
        } else if (intent_type.equals("aboutus")) {
            titleBackTv.setText("了解我们");
            initWebUrl("http://static.goldmall.example/activityPage/about_us.html");
        } else if (intent_type.equals("yiteacherpk")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://oss.goldmall.example/rules/pk_rules.html");
        } else if (intent_type.equals("rules")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.goldmall.example/activityPage/activity_rules.html");
        } else if (intent_type.equals("realrules")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://oss.goldmall.example/rules/guess_rules.html");
        } else if (intent_type.equals("strategy")) {
            titleBackTv.setText("购金攻略");
            initWebUrl("http://static.goldmall.example/activityPage/BuyGoldStrategy.html");
        } else if (intent_type.equals("safe")) {
            titleBackTv.setText("安全保障");
            initWebUrl("http://static.goldmall.example/activityPage/securityAssurance.html");
        }else if(intent_type.equals("minezhexian")){
            titleBackTv.setText("购金统计");
            // The user token is read once, when the screen opens, and sent as a query parameter,
            // so the page shows data for whoever is logged in at that moment.
            initWebUrl("http://static.goldmall.example/zxt/line-stack.html?token="+getUserToken());
        }else if(intent_type.equals("integral")){
            titleBackTv.setText("积分攻略");
            initWebUrl("http://static.goldmall.example/activityPage/IntegralStrategy.html");
        }else if(intent_type.equals("integralcir")){
            titleBackTv.setText("积分抽奖");
            initWebUrl("http://static.goldmall.example/IntegralDraw/index.html?token="+getUserToken());
        }else if(intent_type.equals("experrules")){
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.goldmall.example/expupdownApp/activity_rules.html");
        }else if(intent_type.equals("aboutproduct")){
            titleBackTv.setText("了解产品");
        }else if(intent_type.equals("newtaskrules")){
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.goldmall.example/activityPage/new_rules.html");
        }else if(intent_type.equals("callphonerules")){
            titleBackTv.setText("在线客服");
            initWebUrl("https://cschat-ccs.aliyun.com/index.htm?tntInstId=TNT_INST_ID_PLACEHOLDER&scene=SCENE_ID_PLACEHOLDER");
        }else if(intent_type.equals("backbuyandredemptionrules")){
            titleBackTv.setText("");
            initWebUrl("http://oss.goldmall.example/rules/goldmall.html");
        }

    }


    /**
     * Settings are applied in order, so a later call overrides an earlier one for the same
     * setting. The client is attached before loadUrl, so the first page and every link it follows
     * go through the URL rules below.
     */
    private void initWebUrl(String intent_url) {

        WebSettings mwWebSettings = acticeruleInstructionMywebview.getSettings();
        // An empty address only hides the WebView; the settings and the loadUrl call below still
        // run.
        if (TextUtils.isEmpty(intent_url)) {
            acticeruleInstructionMywebview.setVisibility(View.GONE);
        } else {
            acticeruleInstructionMywebview.setVisibility(View.VISIBLE);
        }
        mwWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mwWebSettings.setBlockNetworkImage(false);
        mwWebSettings.setBlockNetworkLoads(false);
        mwWebSettings.setJavaScriptEnabled(true);
        mwWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every visit fetch a fresh copy of the page instead of reusing a
        // cached one.
        mwWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mwWebSettings.setAppCacheEnabled(true);
        // The true values set a few lines below win, so pages use their viewport width and are
        // zoomed out to fit the screen.
        mwWebSettings.setUseWideViewPort(false);
        mwWebSettings.setLoadWithOverviewMode(false);
        mwWebSettings.setDomStorageEnabled(true);
        mwWebSettings.setBuiltInZoomControls(false);
        mwWebSettings.setSupportZoom(false);
        mwWebSettings.setAllowFileAccess(false);
        // 排版适应屏幕
        mwWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mwWebSettings.setUseWideViewPort(true);
        mwWebSettings.setLoadWithOverviewMode(true);

        // 保存表单数据
        mwWebSettings.setSavePassword(true);
        mwWebSettings.setSaveFormData(true);
        mwWebSettings.setJavaScriptEnabled(true);

        // 启用地理定位
        mwWebSettings.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        mwWebSettings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        mwWebSettings.setDomStorageEnabled(true);


        //按键获取焦点
        acticeruleInstructionMywebview.requestFocus();
        // From API 16 on, pages opened from file URLs may not read other file URLs. On older
        // versions, images are not loaded automatically instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mwWebSettings.setAllowFileAccessFromFileURLs(false);

        } else {
            //关闭图片
            mwWebSettings.setLoadsImagesAutomatically(false);
        }

        mwWebSettings.setDatabaseEnabled(true);
        // The suffix is sent with every request, so page scripts and servers can tell the page is
        // running inside this app.
        mwWebSettings.setUserAgentString(mwWebSettings.getUserAgentString() + ";native-android");

        mwWebSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        // Page scripts call into JsInterface through the global name Android.
        acticeruleInstructionMywebview.addJavascriptInterface(new JsInterface(this, this), "Android");
        acticeruleInstructionMywebview.setWebChromeClient(new WebChromeClient());

    acticeruleInstructionMywebview.setWebViewClient(new WebViewClient() {
        // 非 http(s) 链接不加载，本站 http(s) 链接在本窗口中打开，他站链接在浏览器打开
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("++", "shouldOverrideUrlLoading===" + url);
            // Returning true without other action drops the link. A tel: or mailto: link, for
            // example, is neither loaded nor passed on.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true;
            }
            // Hosts are compared with the page now shown. A link to the same host returns false
            // and loads in this WebView; a link to any other host goes to an external viewer
            // through ACTION_VIEW.
            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            return false;

        }

        // The system calls this overload only from API 23, so on older devices load errors never
        // bring up the retry text.
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // Only a main-page failure counts. A broken image or script inside a loaded page
            // leaves the page on screen.
            if (request.isForMainFrame()) {
                acticeruleInstructionText.setVisibility(View.VISIBLE);
                acticeruleInstructionMywebview.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String weburl) {
            super.onPageFinished(view, weburl);
        }
    });

        acticeruleInstructionMywebview.loadUrl(intent_url);
    }

    /**
     * The retry text and the back arrow share one handler that branches on the view id.
     */
    @OnClick({R.id.title_back_iv, R.id.acticerule_instruction_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acticerule_instruction_text:
                // reload repeats the last load, which brings the page back after a main-frame
                // error once the network recovers.
                acticeruleInstructionMywebview.reload();
                acticeruleInstructionText.setVisibility(View.GONE);
                acticeruleInstructionMywebview.setVisibility(View.VISIBLE);
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
