package com.sc.github.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView with a switchable disk cache, and a preload that fetches a page into the cache ahead of
 * its first display.
 */
public class FastWebView extends WebView {

    public FastWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public FastWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public FastWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
    }

    /* Loads the page once in an off-screen view so that a later display comes from the cache. */
    public static void preload(Context context, String url) {
        FastWebView webView = new FastWebView(context.getApplicationContext());
        webView.setDiskCacheEnable(true);
        webView.loadUrl(url);
    }

    public void setDiskCacheEnable(boolean enable) {
        getSettings().setCacheMode(enable ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
    }
}
