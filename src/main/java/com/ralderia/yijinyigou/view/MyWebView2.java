package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;

/**
 * The app's web view for pages that pick files: MyWebView plus a chrome client that also has the
 * openFileChooser callbacks older WebViews call for an upload field.
 */
public class MyWebView2 extends MyWebView {

    public MyWebView2(Context context) {
        super(context);
    }

    public MyWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class WebChromeClient extends android.webkit.WebChromeClient {

        /** Upload field on WebViews before Android 5; the page waits for valueCallback. */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            valueCallback.onReceiveValue(null);
        }
    }
}
