/*
 * Shows one product series page in a web view. onCreate reads a serializable series record from
 * the launching intent under the key seriesData. It loads the record's url and shows its type name
 * as the title when each is non-null. initWebUrl configures the web view settings, keeps http and
 * https navigation inside the view and then starts the load. onViewClicked closes the screen from
 * the back icon, or opens ShopListActivity with the record's id and name when a record was
 * received.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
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

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.response.IndexEasyGoldResponse;
import com.ralderia.yijinyigou.view.MyWebView;

public class SeriesActivity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.eries_more_but)
    TextView eriesMoreBut;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.series_webview)
    MyWebView seriesWebview;
    private String typeId;
    /**
     * Set once in onCreate. With no seriesData extra it stays null: no page loads, the title stays
     * blank and the more button does nothing.
     */
    private IndexEasyGoldResponse.DataBean.NewProductTypeBean newProductTypeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(SeriesActivity.this);
        // Binding must follow setContentView so the annotated ids resolve in this layout. It must
        // also come before any bound field is used below.
        ButterKnife.bind(this);
        // The title is blanked first, so it stays empty unless the record supplies a type name.
        titleBackTv.setText("");
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.white));
        // This cast throws ClassCastException if the extra under this key holds a different
        // Serializable type.
        newProductTypeBean= (IndexEasyGoldResponse.DataBean.NewProductTypeBean) getIntent().getSerializableExtra("seriesData");

        if(newProductTypeBean!=null&&newProductTypeBean.getUrl()!=null){
            initWebUrl(newProductTypeBean.getUrl(), seriesWebview);
        }
        if(newProductTypeBean!=null&&newProductTypeBean.getTypeName()!=null){
            titleBackTv.setText(newProductTypeBean.getTypeName());
        }
    }
    /**
     * 通过传url初始化WEBVIEW
     */
    private void initWebUrl(String intent_url, MyWebView myWebView) {
        WebSettings settings = myWebView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //网络图片可用
        settings.setBlockNetworkImage(false);
        //网络资源可用
        settings.setBlockNetworkLoads(false);


        settings.setJavaScriptEnabled(true);//设置和js交互
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置允许JS弹窗
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据.
        settings.setAppCacheEnabled(true);//设置支持缓存

        // Wide viewport and overview mode are set to true again further down. Those later values
        // are the ones in effect.
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);//设置是否出现缩放工具
        settings.setSupportZoom(false);//设置是否支持变焦
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);// 保存表单数据
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);//启用地理定位
        settings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());// 设置定位的数据库路径
        settings.setDomStorageEnabled(true);
        myWebView.requestFocus();
        // The two file-URL restrictions exist only from API 16. Older devices skip them and
        // instead turn off automatic image loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        settings.setDatabaseEnabled(true);
        // Extends the default agent string rather than replacing it. Pages see the device's usual
        // agent with this suffix after it.
        settings.setUserAgentString(settings.getUserAgentString() + ";native-android");
        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // Returning false lets the web view load the link itself. Any other scheme, such
                // as tel:, returns true, so that navigation is dropped with nothing else done.
                if (url.startsWith("http") || url.startsWith("https")) {

                    return false;// false 允许webview内部跳转，true不允许webview内部跳转
                }
                return true;
            }
            // This override and onPageFinished only call the superclass, so errors and page
            // completion get default handling.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String weburl) {
                super.onPageFinished(view, weburl);
            }
        });
        // Loading starts only after the client is set, so links followed from the first page
        // already pass through shouldOverrideUrlLoading.
        myWebView.loadUrl(intent_url);
    }
    /**
     * Both ids route to this one method, which picks the action by the clicked view's id.
     */
    @OnClick({R.id.title_back_iv, R.id.eries_more_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.eries_more_but:
                if(newProductTypeBean!=null){
                    // The id is joined to an empty string so it travels as a String extra whatever
                    // its type. typeName may still be null.
                    startActivity(new Intent(this,ShopListActivity.class).
                            putExtra("typeId",""+newProductTypeBean.getId())
                            .putExtra("typeName",newProductTypeBean.getTypeName()));
                }
                break;
        }
    }
}
