/*
 * Shows a web page loaded with the user's token inside a WebView, with native actions around it.
 * onCreateView binds the views, sizes the status-bar spacer and calls initWebUrl, which configures
 * the WebView, attaches a JavaScript bridge and installs a client. That client sends links to
 * other hosts to an outside app and shows the contact button only on the service page. Tapping the
 * button runs GetWxPhoneTask, whose result reaches onSuccess and opens initDialog with a WeChat ID
 * and a QR image that can be copied or saved. Back presses step through WebView history first and
 * ask to exit only when none is left.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetWxPhoneResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetWxPhoneTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.ralderia.yijinyigou.view.JsInterface;
import com.ralderia.yijinyigou.view.MyWebView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SiRenFragment extends BaseFragment {
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.acticerule_instruction_mywebview)
    MyWebView acticeruleInstructionMywebview;
    @BindView(R.id.acticerule_instruction_text)
    TextView acticeruleInstructionText;
    @BindView(R.id.call_kehu)
    TextView callKehu;
    /**
     * Created lazily on the first initDialog call and reused afterwards; each call replaces its
     * content view.
     */
    private Dialog mDialogCall;
    /**
     * Holds the latest contact response; onSuccess overwrites it on every successful request.
     */
    private GetWxPhoneResponse getWxPhoneResponse;
    /**
     * Holds the last clip placed on the clipboard by the copy button.
     */
    private ClipData clipData;
    /**
     * While true, onBackPressed handles the key itself and never defers to the base class; the
     * shown code never assigns it.
     */
    private Boolean backHandled = true;

    //初始化沉浸栏高度
    private void initStatusHeight(View statusBarFix) {
        statusBarFix.setBackgroundResource(R.color.color_white);
        // Gives the spacer the status bar's height so the layout below it starts beneath the bar.
        statusBarFix.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(getMyActivity())));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_si_ren, container, false);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because the bound fields are null until then.
        initStatusHeight(statusBarFix);
        // The page receives the user token as a query parameter, so the token must be available
        // before the view is created.
        initWebUrl("https://static.goldmall.example/newActivePage/customization/styles.html?token=" + getUserToken());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Nothing is shown if the response or its data is null.
            case RequestCode.GETWXPHONE:
                getWxPhoneResponse = (GetWxPhoneResponse) response;
                if (getWxPhoneResponse != null) {
                    if (getWxPhoneResponse.getData() != null) {
                        // A null image URL or ID becomes an empty string, which initDialog treats
                        // as missing and replaces with its fallbacks.
                        initDialog(getWxPhoneResponse.getData().getWxImg() != null ? "" + getWxPhoneResponse.getData().getWxImg() : "",
                                getWxPhoneResponse.getData().getWxId() != null ? "" + getWxPhoneResponse.getData().getWxId() : "");
                    }
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (backHandled) {
            // A null WebView or one with no history leads to the exit confirmation; otherwise the
            // key only steps back one page.
            if (acticeruleInstructionMywebview == null || !acticeruleInstructionMywebview.canGoBack()) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // Dialog width is getMetricseWidth() minus 180; for example, 1080 gives 900.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets these shared Constant flags before the activity finishes.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } else {
                // Every back step hides the contact button; it reappears only when
                // shouldOverrideUrlLoading next sees the service page URL.
                acticeruleInstructionMywebview.goBack();
                callKehu.setVisibility(View.GONE);
            }
            // Returning true tells the caller the back press was consumed, whether the dialog
            // opened or the page went back.
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    private void initWebUrl(String url) {
        WebSettings webSettings = acticeruleInstructionMywebview.getSettings();
        // An empty URL only hides the WebView; the settings and loadUrl below still run.
        if (TextUtils.isEmpty(url)) {
            acticeruleInstructionMywebview.setVisibility(View.GONE);
        } else {
            acticeruleInstructionMywebview.setVisibility(View.VISIBLE);
        }
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);

        // The later calls below set both of these to true, so those values are the ones in effect.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDomStorageEnabled(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(false);//是否可访问文件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局

        //设置可以被显示的屏幕控制
        webSettings.setUseWideViewPort(true);
        //设置默认为屏幕宽度适应模式
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        webSettings.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath());// 设置定位的数据库路径
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        acticeruleInstructionMywebview.requestFocus();
        // On API 16 and above, file URLs may not read other file URLs; below that, images are not
        // loaded automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }


        webSettings.setDatabaseEnabled(true);   // 开启 database storage API 功能
        String cacheDirPath = getActivity().getCacheDir().getAbsolutePath();
        // The page sees ";native-android" appended to the default user agent string.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";native-android");
        webSettings.setAppCachePath(cacheDirPath);  //设置  Application Caches 缓存目录
        // Exposes JsInterface to the page's JavaScript under the global name Android.
        acticeruleInstructionMywebview.addJavascriptInterface(new JsInterface(getActivity(), getActivity()), "Android");
        acticeruleInstructionMywebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // An http(s) link whose host differs from the current page's host opens through
                // ACTION_VIEW in another app. For example, a link to b.example from a page on
                // a.example leaves the WebView, while same-host links stay inside it.
                if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // The contact button is visible only while navigating to the service page and is
                // hidden for every other link that gets this far.
                if (url.contains("newActivePage/customization/service.html")) {
                    callKehu.setVisibility(View.VISIBLE);
                } else {
                    callKehu.setVisibility(View.GONE);
                }

                // 非 http(s) 链接不在 WebView 中加载
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return true;
                }
                // Returning false lets the WebView load same-host http(s) links itself.
                return false;
            }

            // 页面本身加载失败时隐藏网页并显示重试提示
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Only a failure of the page itself swaps in the retry text; failed sub-resources
                // such as images leave the page visible.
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

        acticeruleInstructionMywebview.loadUrl(url);
    }

    @OnClick({R.id.acticerule_instruction_text, R.id.call_kehu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acticerule_instruction_text:
                // Retry reloads the page and reverses the swap made in onReceivedError.
                acticeruleInstructionMywebview.reload();
                acticeruleInstructionText.setVisibility(View.GONE);
                acticeruleInstructionMywebview.setVisibility(View.VISIBLE);
                break;
            case R.id.call_kehu:
                // Each tap sends a new request; its result comes back to onSuccess under
                // RequestCode.GETWXPHONE.
                GetWxPhoneTask getWxPhoneTask = new GetWxPhoneTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getWxPhoneTask);
                break;
            default:
                break;
        }
    }


    private void initDialog(final String img, final String phoneId) {
        // The view is re-inflated on every call, so the listeners below always capture the img and
        // phoneId of the latest response.
        if (mDialogCall == null) {
            mDialogCall = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_call2, null);
        // Width is getMetricseWidth() minus 100.
        mDialogCall.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = (ImageView) view.findViewById(R.id.colse_iv);
        TextView phone = (TextView) view.findViewById(R.id.dialog_call_phone);
        final ImageView codeIv = (ImageView) view.findViewById(R.id.dialog_callcode_iv);
        TextView dialog_redeemcode_copyphone = (TextView) view.findViewById(R.id.dialog_call_copyphone);
        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                // A null or empty ID falls back to the fixed ID, here for the copy and below for
                // the displayed text.
                if (phoneId != null && !phoneId.equals("")) {
                    clipData = ClipData.newPlainText("phoneId", phoneId);
                } else {
                    clipData = ClipData.newPlainText("phoneId", "service_wx_01");
                }
                mClipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getActivity(), "已复制", Toast.LENGTH_SHORT).show();
            }
        });
        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SiRenFragment.this.mDialogCall != null) {
                    mDialogCall.dismiss();
                }
            }
        });

        if (phoneId != null && !phoneId.equals("")) {
            phone.setText("微信号:" + phoneId);
        } else {
            phone.setText("微信号:" + "service_wx_01");
        }

        // Picasso loads the remote image and shows the placeholder if loading fails. With no URL,
        // the placeholder is set directly as the background.
        if (img != null && !img.equals("")) {
            Picasso.with(getActivity())
                    .load(img)
                    .error(R.mipmap.nomcodeiv)
                    .into(codeIv);
        } else {
            codeIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.nomcodeiv));
        }

        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(getActivity())
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    if (img != null && !img.equals("")) {
                                        // A remote image is fetched on a new thread, while the
                                        // placeholder is written on the click's own thread.
                                        new Thread(() -> SiRenFragment.this.saveImage(img)).start();
                                    } else {
                                        getAndSaveCurrentImage();
                                    }
                                    Log.e("xu", "点击保存");
                                    break;
                                default:
                                    break;
                            }
                        })
                        .show();
                // The long press is not reported as consumed.
                return false;
            }
        });
        mDialogCall.setCancelable(true);
        mDialogCall.setCanceledOnTouchOutside(true);
        mDialogCall.show();
    }

    /**
     * Runs on a background thread, so both failure toasts are posted through runOnUiThread. A null
     * bitmap from ImageUtils.getBitMBitmap counts as a failure, just like an exception.
     */
    public void saveImage(String data) {
        try {

            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                // The name is 14 timestamp digits plus ".jpg", so two saves within the same second
                // produce the same name.
                String fileNname = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                save2Album(bitmap, fileNname);
            } else {
                getMyActivity().runOnUiThread(() -> Toast.makeText(getMyActivity(), "保存失败", Toast.LENGTH_SHORT).show());
            }

        } catch (Exception e) {
            getMyActivity().runOnUiThread(() -> Toast.makeText(getMyActivity(), "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    private void save2Album(Bitmap bitmap, String fileName) {
        FileOutputStream fos = null;
        // 获取待存入内容的文件
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            getMyActivity().runOnUiThread(() -> {
                // The media-scan broadcast makes the new file visible to gallery apps; it and the
                // toast run on the UI thread.
                getMyActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            getMyActivity().runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            // Closes the stream again whatever happened above, ignoring any exception from the
            // second close.
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    private void getAndSaveCurrentImage() {
        //1.构建Bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(SiRenFragment.this.getResources(), R.mipmap.nomcodeiv);

        try {
            String savePath = getSDCardPath();
            File path = new File(savePath);
            //创建文件
            String filepath = savePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            // Creates the directory and the empty file when they do not exist, before the stream
            // is opened.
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
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Posts the media scan and success toast to the UI thread, as save2Album does.
                getActivity().runOnUiThread(() -> {
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    showLongToast("保存成功");
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        }
    }

    /**
     * Returns the external storage root directory as a string, checked only when the storage state
     * is MEDIA_MOUNTED.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断sdcard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            //获取根目录
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }
}
