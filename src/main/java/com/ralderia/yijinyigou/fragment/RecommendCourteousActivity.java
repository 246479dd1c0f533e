/*
 * Shows a web page in a WebView under a title bar. The title comes from the "title" extra and
 * falls back to "详情" when that is null or empty. The back arrow finishes the activity. The
 * WebView, with JavaScript and DOM storage on, loads the "url" extra if present. onBackPressed
 * uses the webView set in onCreate to step back through page history before leaving.
 */
package com.ralderia.yijinyigou.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

/**
 * A web page of an activity or a task (extras "title" and "url"; Constant.SHARECONTENT carries
 * the page's share text). Links open inside the page; back steps through the page history first.
 */
public class RecommendCourteousActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_courteous);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        TextView title = findViewById(R.id.title_back_tv);
        String text = getIntent().getStringExtra("title");
        title.setText(TextUtils.isEmpty(text) ? "详情" : text);
        findViewById(R.id.title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.recommend_courteous_webview);
        WebSettings settings = webView.getSettings();
        // Both settings are turned on before any load, so a page that needs scripts or
        // localStorage works from its first load.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With a null or empty url, nothing loads, and the page stays blank under the title.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links, two back presses return to the first page, and a
        // third one leaves the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
