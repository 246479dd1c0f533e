/*
 * Shows a web page named in the launching intent inside a WebView, with the user's token appended,
 * and adds native features around it: sharing, saving long-pressed images and a customer-contact
 * dialog. onCreate writes bundled bitmaps to storage so share() can attach Screen.png, sets the
 * share text for two known page URLs, then calls initWebUrlll, whose WebViewClient decides which
 * links stay in the view and when the contact button shows. Sharing starts either from the share
 * button, using sContent, title and web_url fixed in onCreate, or from a broadcast that carries
 * its own title, content and URL; both paths build a SharePop whose buttons route to share(). The
 * contact button runs GetWxPhoneTask, and onSuccess passes its result to initDialog; the receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.ralderia.yijinyigou.activity.home_page;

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
import com.ralderia.yijinyigou.view.SharePop;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ExperienceVoucherActivity extends BaseActivity {
    /**
     * Static handle to the running instance, assigned in onCreate so other code can reach this
     * activity.
     */
    public static ExperienceVoucherActivity experienceVoucherActivity=null;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.experience_mywebview)
    WebView experience_voucher_instruction_mywebview;
    @BindView(R.id.experience_voucher_instruction_text)
    TextView experience_voucher_instruction_text;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.experienceme_share_popu)
    RelativeLayout experiencemeSharePopu;
    @BindView(R.id.experience_share)
    TextView experience_share;//分享控件
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    /**
     * Raw URL from the intent, kept without the "?app=1&token=" suffix; the share button sends
     * this value, so shared links never carry the user's token.
     */
    private String web_url = "";
    private SharePop sharePop;
    /**
     * Built from the same getSDCardPath() result that getAndSaveCurrentImage writes to, so it
     * points at the app logo PNG; share() attaches it only for QQ and QZone.
     */
    private String filePath;//获取本地图片的uri去分享
    /**
     * Assigned only for the two page URL families matched in onCreate, at the same moment
     * getAndSaveCurrentImage3 writes that file.
     */
    private String filePath2;//获取本地图片的uri去分享
    /**
     * Share text and title for the share button; they stay empty for any URL not matched in
     * onCreate, where the button is hidden.
     */
    private String sContent = "";
    private String title = "";
    @BindView(R.id.call_kehu)
    TextView call_kehu;
    /**
     * Last response of GetWxPhoneTask; its wxImg and wxId fill the contact dialog.
     */
    private GetWxPhoneResponse getWxPhoneResponse;
    /**
     * Created once on first use and reused by initDialog, which replaces its content view on each
     * call.
     */
    private Dialog mDialogCall;
    private ClipData clipData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_voucher);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // The receiver only accepts senders holding Constant.BROADCAST_PERMISSION; it must be
        // unregistered in onDestroy, which does so.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.SHARE);
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        experienceVoucherActivity=this;

        // Storage root or, when external storage is not mounted, the private files directory;
        // Screen.png is written here before any share can happen.
        String savePath = getSDCardPath();
        File path = new File(savePath);
        filePath = savePath + "/Screen.png";
        getAndSaveCurrentImage();


        // A missing or empty "title" extra falls back to the default heading.
        if (getIntent().getStringExtra("title") != null && !getIntent().getStringExtra("title").equals("")) {
            titleBackTv.setText(getIntent().getStringExtra("title") + "");
        } else {
            titleBackTv.setText("详情");
        }

        // Without a non-empty "url" extra the WebView is never configured or loaded, and the share
        // button keeps its layout visibility.
        if (getIntent().getStringExtra("url") != null && !TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            web_url = getIntent().getStringExtra("url");
            // Two URL families enable sharing with preset text; for example a url containing
            // "active/yd.html" takes the second branch, while any other url hides the share
            // button.
            if (web_url.contains("bannerDetails/christmasBanner.html") || web_url.contains("bannerDetails/christmasDetail.html")) {
                experience_share.setVisibility(View.VISIBLE);
                sContent = "\u5723\u8bde\u65b0\u54c1\u4e0a\u65b0\u5566\uff01\u4ee4\u4eba\u773c\u524d\u4e00\u4eae\u7684\u96ea\u82b1\u9020\u578b\uff0c\u7b80\u7ea6\u7ecf\u5178\u7684\u82f9\u679c\u2026\u2026\u66f4\u591a\u4f18\u60e0\u7b49\u4f60\u5466\uff01";
                title = "\u89e3\u9501\u4f60\u7684\u6e29\u99a8\u5723\u8bde";
                filePath2 = savePath + "/Screen2.png";
                getAndSaveCurrentImage3();
            } else if (web_url.contains("active/yd.html")) {
                experience_share.setVisibility(View.VISIBLE);
                sContent= "\u65b0\u5e74\u7ea2\u5305\u6765\u5566\uff01\u9001\u4eb2\u670b\u70df\u9152\uff0c\u4e0d\u5982\u9001\u70b9\u201c\u771f\u91d1\u201d\uff1b\u7ed9\u665a\u8f88\u538b\u5c81\u73b0\u91d1\uff0c\u4e0d\u5982\u9001\u771f\u6b63\u7684\u538b\u5c81\u9ec4\u91d1\u3002";
                title = "\u8fc7\u5e74\u9001\u793c\u9001\u4ec0\u4e48\uff1f\u6709\u91cc\u6709\u9762\u538b\u5c81\u91d1\uff01";
                filePath2 = savePath + "/Screen2.png";
                getAndSaveCurrentImage3();
            } else {
                experience_share.setVisibility(View.GONE);
            }
            initWebUrlll(web_url + "?app=1&token=" + getUserToken());
        }
    }


    /**
     * 初始化webview设置
     *
     * @param intent_url 加载的链接
     */
    private void initWebUrlll(String intent_url) {

        WebSettings settings = experience_voucher_instruction_mywebview.getSettings();
        // An empty URL hides the WebView, but the settings below are still applied and loadUrl
        // still runs.
        if (TextUtils.isEmpty(intent_url)) {
            experience_voucher_instruction_mywebview.setVisibility(View.GONE);
        } else {
            experience_voucher_instruction_mywebview.setVisibility(View.VISIBLE);
        }
        // Rendering and network loading settings; images and network loads are explicitly
        // unblocked.
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);//解决图片不显示
        settings.setBlockNetworkLoads(false);
        settings.setJavaScriptEnabled(true);//允许JS执行
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //获取资源（图片文件等）有三种方法：丛网络；丛缓存（离线）；丛数据库

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);//应用可以有缓存
        settings.setUseWideViewPort(false);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(false);// 缩放至屏幕的大小
        settings.setDomStorageEnabled(true);  //开启 DOM storage API 功能
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);//不支持缩放
        //不允许访问文件
        settings.setAllowFileAccess(false);
        // The later setUseWideViewPort(true) and setLoadWithOverviewMode(true) calls replace the
        // false values set above, so wide viewport and overview mode end up on.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);//将图片调整到适合webVIew的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSavePassword(true);

        settings.setSaveFormData(true);    // 支持保存数据
        settings.setJavaScriptEnabled(true);
        // 设置定位的数据库路径
        settings.setGeolocationEnabled(true);
        // Geolocation data goes into the app's private files directory.
        settings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);

        // 当webview调用requestFocus时为webview设置节点
        experience_voucher_instruction_mywebview.requestFocus();
        //设置false，js不能通过file URL访问文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        /**
         * 启用和禁用html5本地缓存数据库（HTML5定义了一种本地缓存机制，在没有Internet情况下作为本地数据库使用。）
         */
        settings.setDatabaseEnabled(true);

        //设置 User-Agent, 用于区分app和网页平台, 在原有 User-Agent 后追加 ";native-android"
        String oldUserAgent = settings.getUserAgentString();
        settings.setUserAgentString(oldUserAgent + ";native-android");

        //设置应用缓存路径
        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        //AndroidInterface：网页那边需要用到的一个java类
        experience_voucher_instruction_mywebview.addJavascriptInterface(new JsInterface(this, this), "Android");
        // The client keeps same-host http(s) navigation inside this view, sends other hosts to an
        // external app, toggles the contact button and swaps to the retry text on main-frame
        // errors.
        experience_voucher_instruction_mywebview.setWebViewClient(new WebViewClient() {

            //页面跳转时调用：他站链接在浏览器打开；客服页面显示客服按钮；本站http/https链接在当前webview打开，其它链接拦截
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }

                // Each navigation that reaches this point re-evaluates the button, so leaving the
                // service page hides it again.
                if (url.contains("newActivePage/customization/service.html")) {
                    call_kehu.setVisibility(View.VISIBLE);
                } else {
                    call_kehu.setVisibility(View.GONE);
                }

                // Non-http schemes such as "tel:" return true and are dropped with no action
                // taken.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return false;
                } else return true;

            }


            // This overload is only invoked on API 23 and later.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failed subresources such as images are ignored; only a failed main document
                // replaces the page with the retry text, which onViewClicked handles.
                if (!request.isForMainFrame()) {
                    return;
                }
                experience_voucher_instruction_text.setVisibility(View.VISIBLE);
                experience_voucher_instruction_mywebview.setVisibility(View.GONE);

            }

            @Override
            public void onPageFinished(WebView view, String weburl) {
                super.onPageFinished(view, weburl);

            }

        });

        experience_voucher_instruction_mywebview.loadUrl(intent_url);

        //长按图片时弹出保存选项
        experience_voucher_instruction_mywebview.setOnLongClickListener(v -> {

            // The hit test reports what lies under the long-pressed point; for image types
            // getExtra() holds the image URL.
            WebView.HitTestResult hitTestResult = experience_voucher_instruction_mywebview.getHitTestResult();

            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                new AlertDialog.Builder(ExperienceVoucherActivity.this)//添加AlertDialog确定是否下载图片
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            String pic = hitTestResult.getExtra();
                            switch (which) {
                                case 0:
                                    //提示是否保存图片
                                    //创建线程保存图片到相册
                                    if (pic == null || pic.equals("")) {
                                        // With no image URL, the app logo is rewritten to
                                        // Screen.png in the storage root; nothing goes to the
                                        // album and no toast is shown.
                                        getAndSaveCurrentImage();


                                    } else {
                                        // The download runs off the UI thread; saveImage and
                                        // save2Album post their toasts back through runOnUiThread.
                                        new Thread(() -> saveImage(pic)).start();//创建线程下载并保存图片
                                    }
                                    break;

                            }
                        }).show();
                // Returning true consumes the long press so the WebView's own long-press handling
                // does not run.
                return true;
            }
            //这里没有改变原事件处理，如果像page内一般点击事件可以修改为return ture;
            return false;
        });

    }


    //按返回键是返回上一级页面还是返回桌面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order matters: an open share popup is closed first, then WebView history is walked back,
        // and only when neither applies does the default handling leave the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && experience_voucher_instruction_mywebview != null && experience_voucher_instruction_mywebview.canGoBack()) {   //表示按返回键 时的操作
            experience_voucher_instruction_mywebview.goBack();   //后退webview网页
            // The page left behind may have been the service page, so the contact button is hidden
            // after going back.
            call_kehu.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Null wxImg or wxId is turned into "" so initDialog falls back to its default QR
            // image and ID.
            case RequestCode.GETWXPHONE:
                getWxPhoneResponse = (GetWxPhoneResponse) response;
                if (getWxPhoneResponse != null && getWxPhoneResponse.getData() != null) {
                    initDialog(getWxPhoneResponse.getData().getWxImg() != null ? getWxPhoneResponse.getData().getWxImg() + "" : "",
                            getWxPhoneResponse.getData().getWxId() != null ? getWxPhoneResponse.getData().getWxId() + "" : "");
                }
                break;
        }
    }

    /**
     * 收到分享广播后弹出分享框
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each matching broadcast builds a new SharePop and overwrites sharePop, so onKeyDown
            // and the buttons act on the latest popup; extras missing from the intent arrive as
            // null.
            if (intent.getAction().equals(Constant.SHARE)) {
                final String shareTitle = intent.getStringExtra(Constant.SHARETIELE);
                final String shareContent = intent.getStringExtra(Constant.SHARECONTENT);
                final String shareUrl = intent.getStringExtra(Constant.SHAREURL);

                sharePop = new SharePop(ExperienceVoucherActivity.this, experiencemeSharePopu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {

                            case R.id.share_wechat_friend:
                                share(Wechat.NAME, shareContent, shareTitle, shareUrl);
                                // The popup is dismissed after handing the request to share(),
                                // whether or not sharing later succeeds.
                                sharePop.dismiss();
                                break;
                            case R.id.share_wechat_friend_circle:
                                share(WechatMoments.NAME, shareContent, shareTitle, shareUrl);
                                sharePop.dismiss();
                                break;
                            case R.id.share_sinaweibo:
                                share(SinaWeibo.NAME, shareContent, shareTitle, shareUrl);
                                sharePop.dismiss();
                                break;
                            case R.id.share_qq_friend:
                                share(QQ.NAME, shareContent, shareTitle, shareUrl);
                                sharePop.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }
    };


    @OnClick({R.id.title_back_iv, R.id.experience_voucher_instruction_text, R.id.experience_share, R.id.call_kehu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // Retry path after onReceivedError: reloading and showing the WebView again before the
            // new result is known.
            case R.id.experience_voucher_instruction_text:
                experience_voucher_instruction_mywebview.reload();
                experience_voucher_instruction_text.setVisibility(View.GONE);
                experience_voucher_instruction_mywebview.setVisibility(View.VISIBLE);
                break;
            case R.id.experience_share:
                // Uses the preset sContent and title and the token-free web_url set in onCreate,
                // unlike the broadcast path, which shares what the page sent.
                sharePop = new SharePop(ExperienceVoucherActivity.this, experiencemeSharePopu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {

                            case R.id.share_wechat_friend:
                                share(Wechat.NAME, sContent, title, web_url);
                                sharePop.dismiss();
                                break;
                            case R.id.share_wechat_friend_circle:
                                share(WechatMoments.NAME, sContent, title, web_url);
                                sharePop.dismiss();
                                break;
                            case R.id.share_sinaweibo:
                                share(SinaWeibo.NAME, sContent, title, web_url);
                                sharePop.dismiss();
                                break;
                            case R.id.share_qq_friend:
                                share(QQ.NAME, sContent, title, web_url);
                                sharePop.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case R.id.call_kehu:
                // The progress dialog covers the GetWxPhoneTask request; its result comes back
                // through onSuccess with RequestCode.GETWXPHONE.
                showProgressDialog();
                GetWxPhoneTask getWxPhoneTask = new GetWxPhoneTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getWxPhoneTask);
                break;
        }
    }

    /**
     * 分享逻辑
     *
     * @param name  平台名
     * @param s     分享内容
     * @param title 分享标题
     * @param url   分享链接
     */
    private void share(String name, String s, String title, String url) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(s);
        sp.setUrl(url);
        // Image choice depends on the platform: QQ and QZone get the title link and the Screen.png
        // file, Weibo and WeChat get bitmaps decoded from resources, and any other name shares
        // text and link only.
        if (name.equals(QQ.NAME) || name.equals(QZone.NAME)) {
            sp.setTitleUrl(url);
            sp.setImagePath(filePath);//本地图片路径
        }
        if (name.equals(SinaWeibo.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logoappshare);
            sp.setImageData(bitmap);
        }
        if (name.equals(Wechat.NAME) || name.equals(WechatMoments.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
            sp.setImageData(bitmap);
        }
        // Every platform shares as a web page card pointing at url.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform fb = ShareSDK.getPlatform(name);
        // The callbacks only log, so the user gets no feedback after completing, failing or
        // cancelling a share.
        fb.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("1234", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("1234", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.v("1234", "onCancel");
            }
        });  // 设置分享事件回调
        // 执行图文分享
        fb.share(sp);
    }


    /**
     * 下载图片并保存到相册
     *
     * @param data 图片地址
     */
    public void saveImage(String data) {
        try {
            // Any exception, including a failed download, is caught below and reported with a
            // failure toast.
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                // The name is a 14-digit local time stamp plus ".jpg", so two saves within the
                // same second share a file name and the second overwrites the first in save2Album.
                String TimeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                String TimeStampName = TimeStamp + ".jpg";
                save2Album(bitmap, TimeStampName);

            } else {
                // This method runs on a worker thread, so the toast has to be posted to the UI
                // thread.
                runOnUiThread( () -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }

    }

    public  Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap in the system image collection under the title "Title" and
        // returns its content URI as a string, which is parsed back into a Uri.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    //    base64转为bitmap
    public Bitmap webData2bitmap(String webDataString) {
        // Expects a data URL like "data:image/png;base64,AAAA" and decodes the text after the
        // first comma; input without a comma makes split[1] throw ArrayIndexOutOfBoundsException.
        String[] split = webDataString.split(",");
        byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return bitmap;
    }

    /**
     * 保存图片到相册
     *
     * @param bitmap      图片
     * @param displayName 图片的一个显示名字
     */
    private void save2Album(final Bitmap bitmap, String displayName) {

        FileOutputStream fos = null;
        // The file goes into the public DCIM directory so gallery apps can find it; an existing
        // file with the same name is overwritten.
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), displayName);
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 100; the stream is flushed and closed before the media scan so the
            // scanner reads a complete file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            //通知一下媒体，说图片已经变化了，然后相册的图片就能在第一时间显示这张新相片了（有的相册app会自己更新）
            runOnUiThread( () -> {
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        showLongToast("保存成功");
                    }
            );
        } catch (Exception e) {

            runOnUiThread( () -> {
                        showLongToast("保存失败");
                    }
            );
            e.printStackTrace();
        } finally {
            // A second close on the already closed stream does nothing; any exception here,
            // including one from a stream that was never opened, is swallowed.
            try {
                fos.close();
            } catch (Exception e) {
            }
        }

    }


    /**
     * 保存默认微信二维码图片并通知相册
     */
    private void getAndSaveCurrentImage2() {
        // Saves the bundled default QR image as a time-stamped PNG in the storage root, not in
        // DCIM, then asks the media scanner to index it; used when the contact dialog has no QR
        // URL.
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);
        String SavePath = getSDCardPath();
        try {
            File path = new File(SavePath);
            // 文件
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            // The directory is created first, because createNewFile fails when the parent
            // directory does not exist.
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
                    // PNG is lossless, so the quality value 90 has no effect on the output.
                    Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                runOnUiThread( () -> {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            showLongToast("保存成功");
                        }
                );

            }

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread( () -> {

                        showLongToast("保存失败");
                    }
            );
            e.printStackTrace();

        }
    }

    /**
     * 将应用图标保存为SD卡根目录下的Screen.png，供分享使用
     */
    private void getAndSaveCurrentImage() {
        // Rewrites Screen.png with the app logo on each onCreate so share() has an image at
        // filePath; failures are only logged, so a share may go ahead with an older or missing
        // file.
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
        String SavePath = getSDCardPath();
        try {
            File path = new File(SavePath);
            // 文件
            String filepath = SavePath + "/" + "Screen.png";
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
                    Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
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
     * 将占位图保存为SD卡根目录下的Screen2.png
     */
    private void getAndSaveCurrentImage3() {
        // Same steps as getAndSaveCurrentImage, but writes the placeholder image to Screen2.png;
        // called only for the two share-enabled page URLs.
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.shopping_place_holde);
        String SavePath = getSDCardPath();
        try {
            File path = new File(SavePath);
            // 文件
            String filepath = SavePath + "/" + "Screen2.png";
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
                    Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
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
     * 获取SD卡根目录路径
     *
     * @return SD卡根目录路径
     */

    private String getSDCardPath() {
        File sdcardDir = null;
        // 判断SDCard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir == null ? getFilesDir().toString() : sdcardDir.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver field is set when the object is built, so this always unregisters the
        // receiver registered in onCreate.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

    }

    //微信
    private void initDialog(String img, String phoneId) {
        // The dialog is created once, but the view is inflated and its listeners bound on every
        // call, so they always use the latest img and phoneId.
        if (mDialogCall == null) {
            mDialogCall = new Dialog(ExperienceVoucherActivity.this, R.style.mask_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
        // Width is screen width minus 100 pixels, e.g. 1080 becomes 980, as long as
        // getMetricseWidth reports pixels.
        mDialogCall.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = view.findViewById(R.id.colse_iv);
        TextView phone = view.findViewById(R.id.dialog_call_phone);
        ImageView codeIv = view.findViewById(R.id.dialog_callcode_iv);
        TextView dialog_redeemcode_copyphone = view.findViewById(R.id.dialog_call_copyphone);
        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // An empty or null ID copies the default ID shown below instead, so the text
                // copied always matches the text displayed.
                if (phoneId != null && !phoneId.equals("")) {
                    clipData = ClipData.newPlainText("phoneId", phoneId + "");
                } else {
                    clipData = ClipData.newPlainText("phoneId", "example_wx_id");
                }
                mClipboardManager.setPrimaryClip(clipData);
                Toast.makeText(ExperienceVoucherActivity.this, "已复制", Toast.LENGTH_SHORT).show();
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
        if (phoneId != null && !phoneId.equals("")) {
            phone.setText("微信号:" + phoneId + "");
        } else {
            phone.setText("微信号:example_wx_id");
        }

        // Picasso shows the bundled QR while loading and also if the download fails.
        if (img != null && !img.equals("")) {
            Picasso.with(this).load(img).error(R.mipmap.nomcodeiv).placeholder(R.mipmap.nomcodeiv).into(codeIv);
        } else {
            // Without a URL the bundled QR is set as the view background rather than its image.
            codeIv.setBackground(getResources().getDrawable(R.mipmap.nomcodeiv));
        }
        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(ExperienceVoucherActivity.this)//添加AlertDialog确定是否下载图片
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    //提示是否保存图片
                                    //创建线程保存图片到相册
                                    if (img == null || img.equals("")) {
                                        // With no QR URL the bundled image is saved and scanned
                                        // directly; otherwise a worker thread downloads the URL
                                        // into DCIM through saveImage.
                                        getAndSaveCurrentImage2();
                                    } else {
                                        new Thread(() -> saveImage(img)).start();//创建线程下载并保存图片
                                    }
                                    Log.e("dev", "点击保存");


                                    break;

                            }
                        }).show();


                // Returning false leaves the long press unconsumed, so other long-click handling
                // on the view may also run.
                return false;
            }
        });
        // The dialog can be closed by back, by a touch outside it, or by the close icon.
        mDialogCall.setCancelable(true);
        mDialogCall.setCanceledOnTouchOutside(true);
        mDialogCall.show();
    }

}
