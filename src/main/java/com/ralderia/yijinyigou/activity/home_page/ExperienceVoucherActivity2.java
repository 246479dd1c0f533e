/*
 * Hosts a web page in a WebView, taking its title and URL from the launching intent, and adds
 * native features around it: a share popup that posts through ShareSDK, image upload for the
 * page's file inputs, long-press saving of page images into DCIM, and a WeChat contact dialog
 * filled from a server task. onCreate writes bundled images to external storage and registers a
 * share-broadcast receiver, then initWebUrlll configures the WebView, installs its clients and
 * loads the URL. The share button, the broadcast receiver and the WebView callbacks all work
 * through shared fields: sharePop, the two upload callbacks, web_url and the image paths. The
 * static experienceVoucherActivity points at the live instance and is cleared in onDestroy only
 * while it still refers to this one.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetWxPhoneResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetWxPhoneTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.JsInterface;
import com.ralderia.yijinyigou.view.MyWebView2;
import com.ralderia.yijinyigou.view.SharePop;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ExperienceVoucherActivity2 extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.experience_mywebview)
    MyWebView2 experience_voucher_instruction_mywebview;
    @BindView(R.id.experience_voucher_instruction_text)
    TextView experience_voucher_instruction_text;
    /**
     * Pending callback from the single-Uri openFileChooser variants; kept until onActivityResult
     * hands it the picked image, then set back to null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser; when set, onActivityResult answers it instead of
     * uploadMessage.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Page URL from the intent; the share button also sends it as the shared link.
     */
    private String web_url = "";
    /**
     * Set to this instance in onCreate and cleared in onDestroy, so it is non-null only while an
     * instance is alive.
     */
    public static ExperienceVoucherActivity2 experienceVoucherActivity = null;
    /**
     * Share text and title for the share button; they stay empty unless the URL matches one of the
     * two campaign pages in onCreate.
     */
    private String sContent = "";
    private String title = "";
    /**
     * Replaced by a new popup on every share-button click or share broadcast; the back key
     * dismisses it before anything else.
     */
    private SharePop sharePop;
    @BindView(R.id.experienceme_share_popu)
    RelativeLayout experiencemeSharePopu;
    @BindView(R.id.experience_share)
    TextView experience_share;
    /**
     * Path of Screen.png, which getAndSaveCurrentImage fills with the app logo; share passes it as
     * the image for QQ and QZone.
     */
    private String filePath;
    /**
     * Path of Screen2.png, written by getAndSaveCurrentImage3 for the two campaign pages.
     */
    private String filePath2;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    /**
     * Last clip put on the clipboard by the copy button in the contact dialog.
     */
    private ClipData clipData;
    @BindView(R.id.call_kehu)
    TextView call_kehu;
    /**
     * Created on the first initDialog call and reused; each later call gives it a freshly inflated
     * content view.
     */
    private Dialog mDialogCall;
    private GetWxPhoneResponse getWxPhoneResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_voucher);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Registered with Constant.BROADCAST_PERMISSION, so only senders holding that permission
        // reach the receiver; onDestroy unregisters it.
        IntentFilter filter =new IntentFilter();
        filter.addAction(Constant.SHARE);
        registerReceiver(receiver,filter,Constant.BROADCAST_PERMISSION,null);
        experienceVoucherActivity = this;
        String savePath = getSDCardPath();
        File path = new File(savePath);
        filePath = savePath + "/Screen.png";
        // Writes the logo to Screen.png before any share can run, so filePath points at an
        // existing image when QQ is chosen.
        getAndSaveCurrentImage();
        // A missing or empty "title" extra falls back to the default heading text.
        if (getIntent().getStringExtra("title") != null && !getIntent().getStringExtra("title").equals("")) {
            titleBackTv.setText(getIntent().getStringExtra("title"));
        }else {
            titleBackTv.setText("详情");
        }
        // Without a "url" extra the WebView is never configured or loaded. The URL is matched by
        // substring: each campaign page shows the share button, sets its own text and title and
        // writes Screen2.png; any other page hides the share button.
        if (getIntent().getStringExtra("url") != null && !TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            web_url = getIntent().getStringExtra("url");
            if (web_url.contains("bannerDetails/christmasBanner.html")||web_url.contains("bannerDetails/christmasDetail.html")){
                experience_share.setVisibility(View.VISIBLE);
                sContent = "圣诞新品上新啦！令人眼前一亮的雪花造型，简约经典的苹果……更多优惠等你呦！";
                title="解锁你的温馨圣诞";
                filePath2 = savePath + "/Screen2.png";
                getAndSaveCurrentImage3();
            } else if (web_url.contains("active/yd.html")) {
                experience_share.setVisibility(View.VISIBLE);
                sContent = "新年红包来啦！送亲朋烟酒，不如送点“真金”；给晚辈压岁现金，不如送真正的压岁黄金。";
                title="过年送礼送什么？有里有面压岁金！";
                filePath2 = savePath + "/Screen2.png";
                getAndSaveCurrentImage3();
            } else {
                experience_share.setVisibility(View.GONE);
            }
            initWebUrlll(web_url);

        }

    }
    private void initWebUrlll(String intent_url) {
        WebSettings webSettings = experience_voucher_instruction_mywebview.getSettings();
        // An empty URL hides the WebView, but the settings and clients below are still applied.
        if (TextUtils.isEmpty(intent_url)) {
            experience_voucher_instruction_mywebview.setVisibility(View.GONE);
        } else {
            experience_voucher_instruction_mywebview.setVisibility(View.VISIBLE);
        }
        // Several settings are set twice; the later call wins, so wide viewport and overview mode
        // end up true and JavaScript and DOM storage stay on.
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);//是否显示网络图像
        webSettings.setBlockNetworkLoads(false);//是否从网络中加载
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every load go to the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDomStorageEnabled(true); // 打开本地DOM存储
        webSettings.setBuiltInZoomControls(false);//不使用内置缩放控件
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setAllowFileAccess(false);//不允许webview访问文件
        // 适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);// 保存表单数据
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        webSettings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());// 设置定位的数据库路径
        webSettings.setDomStorageEnabled(true);
        experience_voucher_instruction_mywebview.requestFocus();
        // From Jelly Bean on, file URLs may not read other file URLs; on older versions images are
        // instead not loaded automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setDatabaseEnabled(true);
        // Appends ";native-android" to the default user agent, so the page can tell from the
        // request that it runs inside this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";native-android");
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());

        // Exposes a JsInterface to page scripts as the global object "Android".
        experience_voucher_instruction_mywebview.addJavascriptInterface(new JsInterface(this, this), "Android");

        // Every file-chooser entry point stores its callback in the matching field and opens the
        // same image picker; onShowFileChooser returns true to tell the WebView the app will
        // answer the callback.
        experience_voucher_instruction_mywebview.setWebChromeClient(new MyWebView2.WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback,
                                        String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

        });

        experience_voucher_instruction_mywebview.setWebViewClient(new WebViewClient() {
            //所有跳转的链接都在此方法中回调
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // A link to a host other than the current page's leaves the app through
                // ACTION_VIEW and is not loaded here.
                if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // The customer-contact button is shown only while navigating to the service page;
                // every other in-app navigation hides it again.
                if (url.contains("newActivePage/customization/service.html")) {
                    call_kehu.setVisibility(View.VISIBLE);
                } else {
                    call_kehu.setVisibility(View.GONE);
                }
                // Non-http schemes are consumed by returning true and nothing is opened for them;
                // same-host http(s) links return false so the WebView loads them itself.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return true;
                }
                return false;
            }

            // Only a failed main-frame load swaps the WebView for the retry text; failed
            // sub-resources such as images leave the page visible. This overload is called from
            // API 23 on.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    experience_voucher_instruction_text.setVisibility(View.VISIBLE);
                    experience_voucher_instruction_mywebview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });


        experience_voucher_instruction_mywebview.loadUrl(intent_url);

        // 长按webview中的图片时弹出保存对话框
        experience_voucher_instruction_mywebview.setOnLongClickListener(v -> {
            // Only image hits open the save dialog. getExtra holds the image URL, downloaded on a
            // new thread because saveImage fetches from the network. Without a URL the logo is
            // rewritten to Screen.png, with no toast.
            final WebView.HitTestResult hitTestResult = experience_voucher_instruction_mywebview.getHitTestResult();
            // 如果是图片类型或者是带有图片链接的类型
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // 弹出保存图片的对话框
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            //获取图片的路径
                            String pic = hitTestResult.getExtra();
                            switch (which) {
                                case 0:
                                    if (pic != null && !pic.equals("")) {
                                        new Thread(() -> saveImage(pic)).start();
                                    } else {
                                        getAndSaveCurrentImage();
                                    }


                                    break;
                                default:
                                    break;
                            }
                        }).show();

                // Returning true consumes the long press so the WebView shows no default handling;
                // any other hit type returns false and passes it on.
                return true;
            }
            return false;
        });
    }
    /**
     * Opens a system chooser for any openable image; the choice comes back to onActivityResult
     * under FILE_CHOOSER_RESULT_CODE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    /**
     * A cancelled pick or a missing intent yields a null result, which is still delivered, so the
     * pending callback is always completed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With neither callback pending, the result does not belong to a page file chooser and
            // is ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The array callback is checked first, so when both are set only uploadMessageAboveL
            // is answered.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * Multi-select results come through ClipData, one Uri per item. If the intent also has a data
     * string, it replaces that list: a clip with 3 items plus a data string gives a one-element
     * array holding the data string's Uri. On cancel the callback gets null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared after use, so the next onShowFileChooser starts with no stale callback.
        uploadMessageAboveL = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in order: close the share popup, else step back in WebView history and
        // hide the contact button, else let the base class handle it.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (sharePop!=null&&sharePop.isShowing()){
            sharePop.dismiss();
        }else{
            if (experience_voucher_instruction_mywebview != null && experience_voucher_instruction_mywebview.canGoBack()) {
                experience_voucher_instruction_mywebview.goBack();
                call_kehu.setVisibility(View.GONE);
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        // True marks the back key as consumed when the popup closed or the WebView went back.
        return true;
    }
    /**
     * Called with the result of the task started by the contact button; only
     * RequestCode.GETWXPHONE is handled here.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETWXPHONE:
                getWxPhoneResponse= (GetWxPhoneResponse) response;
                if (getWxPhoneResponse!=null&&getWxPhoneResponse.getData()!=null){
                    // Null image or ID fields become empty strings, and initDialog then uses its
                    // fallback image and ID text.
                    initDialog(getWxPhoneResponse.getData().getWxImg() != null ? getWxPhoneResponse.getData().getWxImg()+"" : "",
                            getWxPhoneResponse.getData().getWxId() != null ? getWxPhoneResponse.getData().getWxId()+"" : "");
                }

                break;
        }
    }
    @OnClick({R.id.title_back_iv,R.id.experience_voucher_instruction_text,R.id.experience_share,R.id.call_kehu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // The retry text reloads the page and swaps back to the WebView; a new failure shows
            // the text again through onReceivedError.
            case R.id.experience_voucher_instruction_text:
                experience_voucher_instruction_mywebview.reload();
                experience_voucher_instruction_text.setVisibility(View.GONE);
                experience_voucher_instruction_mywebview.setVisibility(View.VISIBLE);
                break;
            // Each platform button shares the campaign text, title and web_url, then dismisses the
            // popup.
            case R.id.experience_share:
                sharePop = new SharePop(ExperienceVoucherActivity2.this, experiencemeSharePopu, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            case R.id.share_wechat_friend:
                                share(Wechat.NAME, sContent, title, web_url);
                                sharePop.dismiss();
                                break;
                            case R.id.share_wechat_friend_circle:
                                share(WechatMoments.NAME, sContent, title, web_url);
                                sharePop.dismiss();
                                break;
                            case R.id.share_qq_friend:
                                share(QQ.NAME, sContent,title, web_url);
                                sharePop.dismiss();
                                break;
                            case R.id.share_sinaweibo:
                                share(SinaWeibo.NAME, sContent, title, web_url);
                                sharePop.dismiss();
                                break;
                        }
                    }
                });
                break;
            // Shows progress and runs GetWxPhoneTask; the response reaches onSuccess, which opens
            // the contact dialog.
            case R.id.call_kehu:
                showProgressDialog();
                GetWxPhoneTask getWxPhoneTask = new GetWxPhoneTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getWxPhoneTask);
                break;

        }
    }

    /**
     * Builds webpage-type share params whose image depends on the platform: QQ and QZone get the
     * local Screen.png plus a title link, Sina Weibo gets the logoappshare bitmap, and both WeChat
     * targets get the applogo bitmap. The listener only logs error, completion and cancel.
     */
    private void share(String name, String content, String title, String url) {
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(title);

        sp.setText(content);

        sp.setUrl(url);

        if (name.equals(QQ.NAME) || name.equals(QZone.NAME)) {
            sp.setTitleUrl(url); // 标题的超链接
            sp.setImagePath(filePath);
        }
        if (name.equals(SinaWeibo.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logoappshare);
            sp.setImageData(bitmap);
        }
        if (name.equals(Wechat.NAME) || name.equals(WechatMoments.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
            sp.setImageData(bitmap);
        }

        sp.setShareType(Platform.SHARE_WEBPAGE);

        // Looks the platform up by the same NAME constant used in the checks above.
        Platform fb = ShareSDK.getPlatform(name);

        fb.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                // 操作失败的处理代码
                Log.i("1234", t.toString());
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                Log.i("1234", "onComplete");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                // 取消操作的处理代码
                Log.v("1234", "onCancel");

            }
        });

        fb.share(sp);

    }
    /**
     * Callers run this on a background thread, so toasts are posted with runOnUiThread. A null
     * bitmap or any exception shows the failure toast; otherwise the file gets a 14-digit local
     * timestamp name with ".jpg" and goes to save2Album.
     */
    public void saveImage(String imageurl) {
        try {
            Bitmap drawable = null;
            // 传递过来是网络链接，需要转化为bitmap
            drawable = ImageUtils.getBitMBitmap(imageurl);
            if (drawable != null) {
                String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                save2Album(drawable, fileName);
            } else {
                runOnUiThread(() -> Toast.makeText(ExperienceVoucherActivity2.this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception d) {
            runOnUiThread(() -> Toast.makeText(ExperienceVoucherActivity2.this, "保存失败", Toast.LENGTH_SHORT).show());
            d.printStackTrace();
        }

    }

    /**
     * Compresses the bitmap to JPEG into a memory buffer, then inserts it into MediaStore under
     * the title "Title" and parses the returned string into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Expects data-URL text of the form "header,base64"; only the part after the first comma is
     * decoded. Input without a comma throws ArrayIndexOutOfBoundsException.
     */
    public Bitmap webData2bitmap(String imgdata) {
        byte[] imgbytes = Base64.decode(imgdata.split(",")[1], Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imgbytes, 0, imgbytes.length);
        return bitmap;
    }

    /**
     * 保存图片到相册
     */
    private void save2Album(Bitmap bitmap, String path) {
        // Writes straight into the public DCIM directory under the given name as a JPEG at quality
        // 100.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), path);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(folder);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The media-scan broadcast lets gallery apps see the new file; it and the toast run on
            // the UI thread because callers are on a worker thread.
            runOnUiThread(() -> {
                ExperienceVoucherActivity2.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(folder)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            // The finally block closes the stream again and swallows any error it raises.
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 保存图片到本地
     */
    private void getAndSaveCurrentImage2() {
        //1.构建Bitmap
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);
        // Writes the nomcodeiv placeholder image as a PNG named by the current 14-digit timestamp
        // into the storage root; the contact dialog uses it when the QR image URL is empty. PNG is
        // lossless, so the quality value 90 has no effect.
        String savePath = getSDCardPath();
        try {
            //3.判断路径是否存在
            File path = new File(savePath);
            String filepath = savePath + "/"+new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) +".png";
            Log.i("FilePath", "" + filepath);

            File file = new File(filepath);

            // The folder and file are created before the stream opens, so the write does not fail
            // on a missing directory.
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            if (null != fos) {

                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Unlike the Screen.png and Screen2.png writers, this one triggers a media scan
                // and shows a result toast.
                runOnUiThread(() -> {
                    ExperienceVoucherActivity2.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    showLongToast("保存成功");
                });


            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        }
    }

    /**
     * 保存图片到本地
     */
    private void getAndSaveCurrentImage() {
        //1.构建Bitmap
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
        // Overwrites the fixed file Screen.png with the app logo on every call, the same path
        // onCreate stores in filePath; failures are only printed.
        String savePath = getSDCardPath();
        try {
            //3.判断路径是否存在
            File path = new File(savePath);
            String filepath = savePath + "/" + "Screen" + ".png";
            Log.i("FilePath", "" + filepath);

            File file = new File(filepath);

            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            if (null != fos) {

                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getAndSaveCurrentImage3() {
        //1.构建Bitmap
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.shopping_place_holde);
        // Same steps as getAndSaveCurrentImage, but writes the shopping_place_holde image to
        // Screen2.png, the path stored in filePath2.
        String savePath = getSDCardPath();
        try {
            //3.判断路径是否存在
            File path = new File(savePath);
            String filepath = savePath + "/" + "Screen2" + ".png";
            Log.i("FilePath", "" + filepath);

            File file = new File(filepath);

            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            if (null != fos) {

                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取系统SD卡路径
     *
     * @return Sd卡路径
     */
    private String getSDCardPath() {
        // Returns the external storage root only while it is mounted; otherwise it returns an
        // empty string.
        File sdcardDir = null;
        boolean sdcardExist =
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir == null ? "" : sdcardDir.toString();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so a newer instance's
        // reference is kept.
        if (experienceVoucherActivity == this) {
            experienceVoucherActivity = null;
        }
        if (receiver!=null){
            unregisterReceiver(receiver);
        }
    }
    /**
     * 接收分享广播，弹出分享框
     */
    BroadcastReceiver receiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Share broadcasts bring their own title, content and URL extras; the popup built here
            // shares those captured values instead of the activity's campaign fields.
            if (intent.getAction().equals(Constant.SHARE)){
               String shareTitle= intent.getStringExtra(Constant.SHARETIELE);
                String shareContent=intent.getStringExtra(Constant.SHARECONTENT);
                String shareUrl=intent.getStringExtra(Constant.SHAREURL);
                sharePop = new SharePop(ExperienceVoucherActivity2.this, experiencemeSharePopu, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            case R.id.share_wechat_friend:
                                share(Wechat.NAME, shareContent, shareTitle, shareUrl);
                                sharePop.dismiss();
                                break;
                            case R.id.share_wechat_friend_circle:
                                share(WechatMoments.NAME, shareContent, shareTitle, shareUrl);
                                sharePop.dismiss();
                                break;
                            case R.id.share_qq_friend:
                                share(QQ.NAME, shareContent,shareTitle, shareUrl);
                                sharePop.dismiss();
                                break;
                            case R.id.share_sinaweibo:
                                share(SinaWeibo.NAME, shareContent, shareTitle, shareUrl);
                                sharePop.dismiss();
                                break;
                        }
                    }
                });
            }

            }
    };
    /**
     * Each call inflates a new layout into the reused dialog, sized to the screen width minus 100
     * px.
     */
    private void initDialog(String img,String phoneId) {
        {
            if (mDialogCall == null)
                mDialogCall = new Dialog(this, R.style.mask_dialog);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
            mDialogCall.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 100,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView dialog_colse_iv = view.findViewById(R.id.colse_iv);
            TextView phone = view.findViewById(R.id.dialog_call_phone);
            ImageView codeIv = view.findViewById(R.id.dialog_callcode_iv);
            TextView dialog_redeemcode_copyphone = view.findViewById(R.id.dialog_call_copyphone);
            dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // An empty or null ID copies the fallback text instead, which matches what the
                    // dialog displays.
                    if (phoneId!=null&&!phoneId.equals("")){
                        clipData = ClipData.newPlainText("phoneId", phoneId);
                    }else{
                        clipData = ClipData.newPlainText("phoneId", "example_wechat_id");
                    }
                    mClipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(ExperienceVoucherActivity2.this,"已复制",Toast.LENGTH_SHORT).show();
                }
            });
            dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialogCall != null) {
                        mDialogCall.dismiss();
                    }
                }
            });
            if (phoneId!=null&&!phoneId.equals("")){
                phone.setText("微信号:"+phoneId);
            }else{
                phone.setText("微信号:"+"example_wechat_id");
            }
            // Picasso shows nomcodeiv as placeholder and on error; with no URL that image is set
            // directly as the background.
            if (img != null && !img.equals("")) {
                Picasso.with(this).load(img).error(R.mipmap.nomcodeiv).placeholder(R.mipmap.nomcodeiv).into(codeIv);
            } else {
                codeIv.setBackground(getResources().getDrawable(R.mipmap.nomcodeiv));
            }
            codeIv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // 弹出保存图片的对话框
                    new android.app.AlertDialog.Builder(ExperienceVoucherActivity2.this)
                            .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                                switch (which) {
                                    case 0:
                                        // With an image URL the QR code is downloaded on a new
                                        // thread; otherwise the placeholder resource is saved as a
                                        // timestamped PNG.
                                        if (img != null && !img.equals("")) {
                                            new Thread(() -> saveImage(img)).start();
                                        } else {
                                            getAndSaveCurrentImage2();
                                        }

                                        Log.e("xu", "点击保存");

                                        break;
                                    default:
                                        break;
                                }
                            }).show();

                    // Returning false leaves the long press unconsumed, so other handling on the
                    // view can still run.
                    return false;
                }
            });
            // The dialog closes on back, on an outside touch, or through its close icon.
            mDialogCall.setCancelable(true);
            mDialogCall.setCanceledOnTouchOutside(true);
            mDialogCall.show();
        }
    }
}
