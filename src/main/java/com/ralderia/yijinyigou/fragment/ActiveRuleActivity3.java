/*
 * Shows one of several fixed web pages inside a WebView, choosing the page and the title text from
 * the "type" string extra of the launching intent. onCreate binds the views and matches the type,
 * then initWebUrl configures the WebView, installs a JavaScript bridge and two clients, and loads
 * the address. Links to another host leave the app through an ACTION_VIEW intent. A failed
 * main-frame load swaps the WebView for a text view, and tapping that text reloads the page.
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

public class ActiveRuleActivity3 extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.acticerule_instruction_mywebview)
    WebView acticeruleInstructionMywebview;
    /**
     * Fallback text that takes the WebView's place after a main-frame load error; onViewClicked
     * reloads the page when it is tapped.
     */
    @BindView(R.id.acticerule_instruction_text)
    TextView acticeruleInstructionText;
    @BindView(R.id.acticerule_instruction_activity_introduce)
    TextView acticeruleInstructionActivityIntroduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_rule3);

        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        //修改状态栏文字颜色
        setStatusBarTextColor(this);


        // The extra must be present because equals is called on it directly. A type that matches
        // no branch leaves the title and the WebView as the layout defines them, and nothing is
        // loaded.
        String type = getIntent().getStringExtra("type");

        if (type.equals("activity")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.goldshop.example/webHicharts/deal-rule.html");
        } else if (type.equals("aboutus")) {
            titleBackTv.setText("了解我们");
            initWebUrl("http://static.goldshop.example/activityPage/about_us.html");
        } else if (type.equals("yiteacherpk")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://oss.goldshop.example/rules/pk_rules.html");
        } else if (type.equals("rules")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.goldshop.example/activityPage/activity_rules.html");
        } else if (type.equals("realrules")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://oss.goldshop.example/rules/guess_rules.html");
        } else if (type.equals("strategy")) {
            titleBackTv.setText("购金攻略");
            initWebUrl("http://static.goldshop.example/activityPage/BuyGoldStrategy.html");
        } else if (type.equals("safe")) {//安全保障
            titleBackTv.setText("安全保障");
            initWebUrl("http://static.goldshop.example/activityPage/securityAssurance.html");
        } else if (type.equals("minezhexian")) {
            titleBackTv.setText("购金统计");
            // The user's token is concatenated into the query string, so the page receives it as
            // its token parameter.
            initWebUrl("https://static.goldshop.example/zxt/line-stack.html?token=" + getUserToken());
        } else if (type.equals("integral")) {
            titleBackTv.setText("积分攻略");
            initWebUrl("http://static.goldshop.example/activityPage/IntegralStrategy.html");

        } else if (type.equals("integralcir")) {
            titleBackTv.setText("积分抽奖");
            initWebUrl("https://static.goldshop.example/IntegralDraw/index.html?token=" + getUserToken());
        } else if (type.equals("experrules")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.goldshop.example/expupdownApp/activity_rules.html");

        } else if (type.equals("aboutproduct")) {
            // This branch only sets the title and never calls initWebUrl, so the WebView gets none
            // of the settings or clients below and no page is loaded.
            titleBackTv.setText("了解产品");
        }else if (type.equals("newtaskrules")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.goldshop.example/activityPage/new_rules.html");
        }else if (type.equals("callphonerules")){
            titleBackTv.setText("在线客服");
            initWebUrl("https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
        }else if (type.equals("backbuyandredemptionrules")){
            // This page is shown with an empty title.
            titleBackTv.setText("");
            initWebUrl("http://oss.goldshop.example/rules/yijinyigou.html");
        }
    }

    /**
     * Applies every setting, the JavaScript bridge and both clients before calling loadUrl last,
     * so the first request already runs under them. An empty or null url only hides the WebView;
     * the setup and loadUrl still run.
     */
    private void initWebUrl(String intent_url) {
        WebSettings websettings = acticeruleInstructionMywebview.getSettings();
        if(TextUtils.isEmpty(intent_url)) {
            acticeruleInstructionMywebview.setVisibility(View.GONE);
        }else {
            acticeruleInstructionMywebview.setVisibility(View.VISIBLE);
        }
        websettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染优先级
        websettings.setBlockNetworkImage(false);
        websettings.setBlockNetworkLoads(false);
        //支持js
        websettings.setJavaScriptEnabled(true);
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用缓存
        websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        websettings.setAppCacheEnabled(true);

        websettings.setUseWideViewPort(false);
        websettings.setLoadWithOverviewMode(false);
        websettings.setDomStorageEnabled(true);

        //缩放操作
        websettings.setBuiltInZoomControls(false); //不使用内置的缩放控件
        websettings.setSupportZoom(false); //不支持缩放
        websettings.setAllowFileAccess(false); //设置不可以访问文件
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置自适应屏幕，两者合用
        websettings.setUseWideViewPort(true);
        websettings.setLoadWithOverviewMode(true);
        //密码
        websettings.setSavePassword(true);
        //表单数据
        websettings.setSaveFormData(true);
        websettings.setJavaScriptEnabled(true);
        //地理位置
        websettings.setGeolocationEnabled(true);
        //地理位置数据库路径
        websettings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        // 启用DOM storage API功能
        websettings.setDomStorageEnabled(true);
        acticeruleInstructionMywebview.requestFocus();
        // On API 16 and above, pages loaded from file URLs may not read other file URLs. Below
        // that level, images are not loaded automatically instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            websettings.setAllowFileAccessFromFileURLs(false);
        } else {
            websettings.setLoadsImagesAutomatically(false);
        }
        // 启用数据库
        websettings.setDatabaseEnabled(true);
        // Appending ";native-android" to the user agent lets the loaded pages tell that they run
        // inside this app.
        String ua = websettings.getUserAgentString();
        websettings.setUserAgentString(ua + ";" + "native-android");
        String dir = getCacheDir().getAbsolutePath();
        //应用缓存路径
        websettings.setAppCachePath(dir);
        // Page scripts reach the JsInterface methods through the global name Android. The object
        // is built with this activity passed as both constructor arguments.
        acticeruleInstructionMywebview.addJavascriptInterface(new JsInterface(this, this), "Android");
        acticeruleInstructionMywebview.setWebChromeClient(new WebChromeClient());
        acticeruleInstructionMywebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // Any "https" URL also starts with "http", so this test admits both. Any other
                // scheme returns true, so the WebView drops the link and nothing opens.
                if (url.startsWith("http") || url.startsWith("https")) {
                    // Hosts are compared against the page currently shown. A link from host A to
                    // host B opens in an external viewer while the WebView stays on A. A link
                    // within A returns false and loads in place.
                    if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    return false;
                } else {
                    return true;
                }

            }

            // The system calls this overload only on API 23 and above, so on older devices a load
            // error does not bring up the fallback text.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failed sub-resources such as images or scripts are ignored; only a failed page
                // load hides the WebView.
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
     * The back icon closes the screen. Tapping the fallback text reloads the page and reverses the
     * swap made in onReceivedError; if the reload fails again, that callback hides the WebView
     * once more.
     */
    @OnClick({R.id.title_back_iv, R.id.acticerule_instruction_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.acticerule_instruction_text:
                acticeruleInstructionMywebview.reload();
                acticeruleInstructionText.setVisibility(View.GONE);
                acticeruleInstructionMywebview.setVisibility(View.VISIBLE);
                break;
        }
    }

}
