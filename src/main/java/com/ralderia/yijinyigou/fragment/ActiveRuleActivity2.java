/*
 * Shows one of several web pages in a full-screen WebView, chosen by the "type" intent extra, and
 * offers a customer-service dialog for reaching support over WeChat. Creating the activity sets
 * the title, configures and loads the page, and starts a request whose reply is kept for the
 * dialog. The WebView client shows the service button only on the service page. The dialog copies
 * the service ID and can save the QR image to storage on a long press. Back navigation goes
 * through the WebView history before the activity finishes.
 */
package com.ralderia.yijinyigou.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetWxPhoneResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetWxPhoneTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.JsInterface;
import com.ralderia.yijinyigou.view.MyWebView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActiveRuleActivity2 extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.acticerule_instruction_activity_introduce)
    TextView acticeruleInstructionActivityIntroduce;
    @BindView(R.id.acticerule_instruction_mywebview)
    MyWebView acticeruleInstructionMywebview;
    /**
     * Created on the first dialog open and then reused; each open gives it a newly inflated
     * content view.
     */
    private Dialog mDialogCall;
    @BindView(R.id.acticerule_instruction_text)
    TextView acticeruleInstructionText;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.call_kehu)
    TextView call_kehu;

    /**
     * Stays null until a GETWXPHONE request succeeds, and until then the service button click does
     * nothing.
     */
    private GetWxPhoneResponse getWxPhoneResponse;
    /**
     * Overwritten on every copy click; it holds only the most recent clip.
     */
    private ClipData clipData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_rule2);
        ButterKnife.bind(this);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);

        // Each known value sets a title and a page URL. "aboutproduct" sets only a title and loads
        // nothing, and a value matching no branch leaves the title and WebView unchanged.
        String type = getIntent().getStringExtra("type");
        if (type.equals("activity")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.h5-host.example/webHicharts/deal-rule.html");
        } else if (type.equals("aboutus")) {
            titleBackTv.setText("了解我们");
            initWebUrl("http://static.h5-host.example/activityPage/about_us.html");
        } else if (type.equals("rules")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.h5-host.example/activityPage/activity_rules.html");
        } else if (type.equals("strategy")) {
            titleBackTv.setText("购金攻略");
            initWebUrl("http://static.h5-host.example/activityPage/BuyGoldStrategy.html");
        } else if (type.equals("safe")) {
            titleBackTv.setText("安全保障");
            initWebUrl("http://static.h5-host.example/activityPage/securityAssurance.html");
        } else if (type.equals("minezhexian")) {
            titleBackTv.setText("购金统计");
            // Pages that need the signed-in user get the token appended as a query parameter.
            initWebUrl("http://static.h5-host.example/zxt/line-stack.html?token=" + getUserToken());
        } else if (type.equals("integral")) {
            titleBackTv.setText("积分攻略");
            initWebUrl("http://static.h5-host.example/activityPage/IntegralStrategy.html");

        } else if (type.equals("integralcir")) {
            titleBackTv.setText("积分抽奖");
            initWebUrl("http://static.h5-host.example/IntegralDraw/index.html?token=" + getUserToken());


        } else if (type.equals("experrules")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.h5-host.example/expupdownApp/activity_rules.html");
        } else if (type.equals("aboutproduct")) {
            titleBackTv.setText("了解产品");

        } else if (type.equals("newtaskrules")) {
            titleBackTv.setText("活动规则");
            initWebUrl("http://static.h5-host.example/activityPage/new_rules.html");
        } else if (type.equals("siren")) {
            titleBackTv.setText("私人定制");
            initWebUrl("http://static.h5-host.example/newActivePage/customization/index.html?token=" + getUserToken());
        } else if (type.equals("yisecondquanyi")) {
            titleBackTv.setText("易小二权益");
            initWebUrl("http://oss.h5-host.example/rules/interests.html");
        } else if (type.equals("getmoney")) {
            titleBackTv.setText("赚钱攻略");
            initWebUrl("http://oss.h5-host.example/rules/first_attqact.html");
        }

        // Sent whatever page is shown, so the service dialog has data if the user reaches the
        // service page. The reply comes back in onSuccess.
        GetWxPhoneTask getWxPhoneTask = new GetWxPhoneTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getWxPhoneTask);

    }


    /**
     * Applies all WebView settings, installs the JS bridge and the client, then loads the URL. It
     * is called at most once per create.
     */
    private void initWebUrl(String intent_url) {
        WebSettings settings = acticeruleInstructionMywebview.getSettings();

        // An empty URL only hides the view. The settings and the loadUrl call below still run.
        if (TextUtils.isEmpty(intent_url)) {
            acticeruleInstructionMywebview.setVisibility(View.GONE);
        } else {
            acticeruleInstructionMywebview.setVisibility(View.VISIBLE);
        }

        // Some settings are set twice in this method and the later call wins: the wide viewport
        // and overview mode end up true, so the page is laid out wide and scaled to fit the
        // screen.
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);//显示网络图片
        // 设置网络阻塞
        settings.setBlockNetworkLoads(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // No cache is used when loading, so each visit fetches fresh content even though app cache
        // and DOM storage are on.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDomStorageEnabled(true);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false); // 不允许访问文件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true); // 关键点
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);// 保存表单数据
        settings.setJavaScriptEnabled(true);
        // 启用地理定位
        settings.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        settings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);
        acticeruleInstructionMywebview.requestFocus();
        // On Jelly Bean and later, scripts in file URLs may not read other file URLs. On older
        // versions images are instead not loaded automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setDatabaseEnabled(true);
        // The added suffix lets page scripts tell they are running inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + ";" + "native-android");
        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        // Page scripts can call the JsInterface methods through a global named "Android".
        acticeruleInstructionMywebview.addJavascriptInterface(new JsInterface(this, this), "Android");
        acticeruleInstructionMywebview.setWebViewClient(new WebViewClient() {
            // 非 http(s) 链接不在 WebView 中加载；进入客服页面时显示客服按钮
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // An http(s) link to another host is handed to the system as ACTION_VIEW, for
                // example a browser, and the WebView does not load it. For example, if a page on
                // one host links to a different host, that link opens outside the app.
                if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }

                // The check runs on every intercepted navigation, so the button appears on
                // entering the service page and hides on leaving it.
                if (url.contains("newActivePage/customization/service.html" )) {
                      call_kehu.setVisibility(View.VISIBLE);
                } else {
                    call_kehu.setVisibility(View.GONE);
                }


                // Any "https" URL also starts with "http", so all http(s) links on the same host
                // return false and load here. Other schemes return true, so the WebView skips them
                // and nothing else opens them.
                return !url.startsWith("http") && !url.startsWith("https");
            }

            /**
             * 设置网页资源错误时的加载，可根据自己需要自己布局
             */
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the main page swaps in the tappable error text. Failed images
                // or scripts inside the page leave the view as it is.
                super.onReceivedError(view, request, error);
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

    @OnClick({R.id.title_back_iv, R.id.acticerule_instruction_text, R.id.call_kehu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                // Steps back through page history before leaving the activity. The service button
                // is hidden because the page being left may have been the service page.
                if (acticeruleInstructionMywebview != null && acticeruleInstructionMywebview.canGoBack()) {
                    acticeruleInstructionMywebview.goBack();
                    call_kehu.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            // Tapping the error text retries the load and shows the WebView again.
            case R.id.acticerule_instruction_text: //刷新网页
                acticeruleInstructionMywebview.reload();
                acticeruleInstructionText.setVisibility(View.GONE);
                acticeruleInstructionMywebview.setVisibility(View.VISIBLE);
                break;
            case R.id.call_kehu:
                // Null fields become empty strings, which initDialog treats as missing and
                // replaces with fallbacks.
                if (getWxPhoneResponse != null && getWxPhoneResponse.getData() != null) {
                    initDialog(getWxPhoneResponse.getData().getWxImg() != null ? "" + getWxPhoneResponse.getData().getWxImg() : "",
                            getWxPhoneResponse.getData().getWxId() != null ? "" + getWxPhoneResponse.getData().getWxId() : "");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // keyCode is not checked, so any key that reaches here while there is history steps the
        // WebView back. Otherwise the default handling runs, which finishes the activity on back.
        if (acticeruleInstructionMywebview != null && acticeruleInstructionMywebview.canGoBack()) {
            acticeruleInstructionMywebview.goBack();
            call_kehu.setVisibility(View.GONE);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * 接口请求成功回调
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class handles the response first, and then the reply is matched by request
        // code.
        super.onSuccess(identifiter, response);

        switch (identifiter) {

            case RequestCode.GETWXPHONE: // 获取客服微信信息
                // The response is only stored here. It is read later when the service button is
                // tapped.
                getWxPhoneResponse = (GetWxPhoneResponse) response;

                break;
        }
    }

    /**
     * img is a QR image URL and phoneId is the WeChat ID. When either is empty, the bundled QR
     * image or the fixed fallback ID is used instead.
     */
    private void initDialog(String img, final String phoneId) {
        if (mDialogCall == null) {
            mDialogCall = new Dialog(this, R.style.mask_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
        // The dialog is the screen width minus 100 pixels wide and as tall as its content.
        mDialogCall.setContentView(view, new ViewGroup.LayoutParams((getMetricseWidth() - 100), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = (ImageView) view.findViewById(R.id.colse_iv);
        final TextView phone = (TextView) view.findViewById(R.id.dialog_call_phone);
        final ImageView codeIv = (ImageView) view.findViewById(R.id.dialog_callcode_iv);
        TextView dialog_redeemcode_copyphone = (TextView) view.findViewById(R.id.dialog_call_copyphone);
        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // An empty or null ID copies the fixed fallback ID, the same text the label shows
                // below.
                if (phoneId != null && !phoneId.equals("")) {
                    clipData = ClipData.newPlainText("phoneId", "" + phoneId);
                } else {
                    clipData = ClipData.newPlainText("phoneId", "service_wechat_id");
                }
                mClipboardManager.setPrimaryClip(clipData);
                Toast.makeText(ActiveRuleActivity2.this, "已复制", Toast.LENGTH_SHORT).show();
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
            phone.setText("微信号:" + phoneId);
        } else {
            phone.setText("微信号:" + "service_wechat_id");
        }

        // Picasso shows the bundled image while loading and if the download fails. With no URL,
        // the bundled image is set directly as the background.
        if (img != null && !img.equals("")) {
            Picasso.with(this).load(img).error(R.mipmap.nomcodeiv).placeholder(R.mipmap.nomcodeiv).into(codeIv);
        } else {
            codeIv.setBackground(this.getResources().getDrawable(R.mipmap.nomcodeiv));
        }

        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The list has one entry, so which is 0 whenever an item is chosen.
                new AlertDialog.Builder(ActiveRuleActivity2.this).setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            if (img != null && !img.equals("")) {
                                // A remote image is fetched and saved on a new thread. The bundled
                                // image is saved on the current thread, since it needs no network.
                                new Thread(() -> saveImage(img)).start();

                            } else {
                                getAndSaveCurrentImage();
                            }
                            Log.e("dev", "点击保存");
                            break;
                    }
                }).show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        mDialogCall.setCancelable(true);
        mDialogCall.setCanceledOnTouchOutside(true);
        mDialogCall.show();

    }

    /**
     * Runs off the UI thread, so every toast is posted back with runOnUiThread. A null bitmap or
     * any exception reports failure.
     */
    public void saveImage(String data) {
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                // The name is 14 digits from year to second plus ".jpg", so two saves in the same
                // second use the same name.
                save2Album(bitmap, new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }


    private void save2Album(Bitmap bitmap, String fileName) {
        // Saves into the shared DCIM folder. An existing file with the same name is overwritten,
        // because FileOutputStream truncates it.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 100 keeps the most detail and gives the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The media-scan broadcast lets gallery apps see the new file without waiting for a
            // full rescan.
            runOnUiThread(() -> {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();

        } finally {
            try {
                // Any exception thrown by this close is swallowed.
                fos.close();
            } catch (Exception e1) {
            }
        }
    }


    /**
     * 单击保存图片
     */
    private void getAndSaveCurrentImage() {

        // Saves the bundled QR image, the one shown when no URL was given.
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);

        try {
            // Writes to the root of external storage rather than DCIM, as a PNG named by
            // timestamp. PNG is lossless, so the quality value 90 has no effect on the output.
            String SavePath = getSDCardPath();
            // 创建文件搞
            File path = new File(SavePath);
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";

            Log.i("FilePath", "" + filepath);

            File file = new File(filepath);
            // Parent directories are created first, then the empty file, before the stream opens
            // it.
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream类对象，这是文件输出流对象
            // 这个文件输出流对象用于向指定的文件中写入数据
            FileOutputStream fos = new FileOutputStream(file);
            if (fos != null) {
                try {
                    Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Like save2Album, it triggers a media scan and a success toast on the UI thread.
                runOnUiThread(() -> {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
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
     * 获取SD卡路径
     */
    private String getSDCardPath() {
        // Returns the root of external storage when its state is MEDIA_MOUNTED.
        File sdcardDir = null;
        // 判断SDCard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }



}
