/*
 * Shows the redemption rules page, takes a handwritten signature and submits the redemption order.
 * Tapping save opens DialogSignActivity with request code 156. onActivityResult decodes the
 * returned bytes into the signature image and posts message 155 to handler one second later. The
 * handler then snapshots lin_sign_rules, getFile writes the snapshot to external storage, and
 * upLoadMore posts it as multipart form data. On a success code, the returned image URLs and the
 * Intent extras read in onCreate build a RedemptionNewCommitTask, and onSuccess then opens
 * MainActivity and closes this screen.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.PostMessResponse;
import com.ralderia.yijinyigou.task.RedemptionNewCommitTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyScrollView;
import com.ralderia.yijinyigou.view.SignView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RedemptionRulesActivity3 extends BaseActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.redemption_rules_webview)
    WebView redemptionRulesWebview;
    @BindView(R.id.redemption_rules_signview)
    SignView redemptionRulesSignview;
    @BindView(R.id.redemption_rules_save)
    TextView redemptionRulesSave;
    @BindView(R.id.sign_name_iv)
    ImageView sign_name_iv;
    @BindView(R.id.signer_framelayout)
    RelativeLayout signer_framelayout;
    @BindView(R.id.lin_sign_rules)
    LinearLayout lin_sign_rules;
    @BindView(R.id.scrollview_rules)
    MyScrollView scrollview_rules;
    @BindView(R.id.linall)
    LinearLayout linall;
    @BindView(R.id.rel_topall)
    RelativeLayout rel_topall;
    @BindView(R.id.lin_bottom_lin)
    LinearLayout lin_bottom_lin;
    @BindView(R.id.redemption_rules_sign_iv)
    ImageView redemption_rules_sign_iv;
    /**
     * Filled from same-named Intent extras in onCreate; an absent extra leaves the field null.
     */
    private String name;
    private String phone;
    private String goldWeight;
    private String dateAndTime;
    private String address;
    private String revisePrice;
    /**
     * Signature decoded in onActivityResult and shown in redemption_rules_sign_iv.
     */
    private Bitmap bitmapp;
    private String goldType;
    /**
     * The upload request created by upLoadMore.
     */
    private Call call;
    /**
     * Last file written by getFile; it is reset to null when saving fails, and getFile returns
     * this field.
     */
    private File file;

    /**
     * Created along with the activity on the main thread, so its messages are handled there.
     * Message 155 starts the capture and upload. Message 1 hides the progress dialog; the OkHttp
     * callbacks send it from their background thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 155) {
                // The one second delay from onActivityResult lets the layout measure and draw the
                // newly shown signature before this capture.
                Bitmap bitmap = loadBitmapFromView(lin_sign_rules);
                File resultfile = getFile(bitmap);
                // After a save failure getFile has already hidden the dialog and shown a toast, so
                // nothing is uploaded.
                if (resultfile == null) {
                    return;
                }
                // TreeMap keeps keys sorted, so the form fields and the sign header both see
                // random before token.
                TreeMap<String, String> map = new TreeMap<>();
                map.put("token", getUserToken());
                map.put("random", RegexUtils.getRandom());
                upLoadMore(map, resultfile);
            } else if (msg.what == 1) {
                hideProgressDialog();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_rules3);
        //改变状态栏颜色
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(RedemptionRulesActivity3.this);

        ButterKnife.bind(this);

        titleBackTv.setText("换购须知");
        loadUrlWebView("http://oss.redemption-shop.example/active/hgxz.html");

        address = getIntent().getStringExtra("address");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        dateAndTime = getIntent().getStringExtra("dateAndTime");
        revisePrice = getIntent().getStringExtra("revisePrice");
        goldWeight = getIntent().getStringExtra("goldWeight");
        goldType = getIntent().getStringExtra("goldType");

    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {

            // Reply to the commit task started after a successful upload. A null response leaves
            // the user on this screen.
            case RequestCode.REDEMPTIONCOMMITNEW:
                if (response != null) {
                    showLongToast(response.getMsg());
                    startActivity(new Intent(RedemptionRulesActivity3.this, MainActivity.class).putExtra("redemptiondaiyou", "redemptiondaiyou"));
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Enables JavaScript and DOM storage and turns zoom off. Wide viewport with overview mode
     * scales the page to the WebView's width.
     */
    private void loadUrlWebView(String weburl) {
        redemptionRulesWebview.getSettings().setJavaScriptEnabled(true);
        redemptionRulesWebview.getSettings().setSupportZoom(false);
        redemptionRulesWebview.getSettings().setBuiltInZoomControls(false);
        redemptionRulesWebview.getSettings().setDisplayZoomControls(false);
        redemptionRulesWebview.getSettings().setDomStorageEnabled(true);
        redemptionRulesWebview.requestFocus();
        redemptionRulesWebview.getSettings().setUseWideViewPort(true);
        redemptionRulesWebview.getSettings().setLoadWithOverviewMode(true);
        redemptionRulesWebview.loadUrl(weburl);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only the signature dialog's result, request 156 with non-null data, is handled here.
            if (requestCode == 156) {
                showProgressDialog();
                // decodeByteArray returns null when the bytes cannot be decoded as an image.
                byte[] bitmapByte = data.getByteArrayExtra("bitmap");
                bitmapp = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                lin_bottom_lin.setVisibility(View.VISIBLE);
                redemption_rules_sign_iv.setImageBitmap(bitmapp);
                // Shows the bottom row with the signature first, so message 155 captures it a
                // second later.
                handler.sendEmptyMessageDelayed(155, 1000);
            }
        }
    }

    @OnClick({R.id.redemption_rules_signview, R.id.rel_topall, R.id.title_back_iv,
            R.id.redemption_rules_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.redemption_rules_save:
                // The result arrives in onActivityResult under request code 156.
                startActivityForResult(new Intent(RedemptionRulesActivity3.this, DialogSignActivity.class), 156);
                break;
            case R.id.redemption_rules_signview:
                // Touching the signature view passes false to the scroll view, and touching the
                // top area passes true.
                scrollview_rules.setMyValue(false);
                break;
            case R.id.rel_topall:
                scrollview_rules.setMyValue(true);
                break;
        }
    }

    //获取Viewbitmap
    private Bitmap loadBitmapFromView(View v) {
        // Draws the view at its current size onto an RGB_565 bitmap, which has no alpha channel.
        // The canvas is first shifted by the view's own scroll offsets. The view must already be
        // laid out, because createBitmap rejects a zero width or height. A null view yields null.
        Bitmap screenshot;
        if (v == null)
            screenshot = null;
        else {
            screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
            Canvas c = new Canvas(screenshot);
            c.translate(-v.getScrollX(), -v.getScrollY());
            v.draw(c);
        }
        return screenshot;
    }

    //压缩图片
    public static Bitmap resizeImage(Bitmap bitmap, int w,
                                     int h) {
        // Scales to exactly w by h, stretching each axis on its own. For example, resizing 200 by
        // 100 to 100 by 100 gives scaleWidth 0.5 and scaleHeight 1.0, so the aspect ratio changes.
        // The float cast matters because integer division would make 100 / 200 equal 0.
        Bitmap BitmapOrg = bitmap;

        int originWidth = BitmapOrg.getWidth();
        int originHeight = BitmapOrg.getHeight();

        // 缩放比例
        float scaleWidth = (float) w / originWidth;
        float scaleHeight = (float) h / originHeight;

        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();

        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);

        // The final true enables filtering while the bitmap is scaled.
        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0,
                originWidth, originHeight, matrix, true);

        return resizedBitmap;
    }

    /**
     * 上传图片
     *
     * @param bean
     * @param file
     */
    private void upLoadMore(TreeMap<String, String> bean, File file) {
        // Sends the file as form part file0 and each map entry as a text field. The device, token
        // and sign headers are added, with sign computed from the map. The call is asynchronous,
        // and nothing is sent when file is null.
        showProgressDialog();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .build();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("file0", file.getName(), RequestBody.create(MediaType.parse("text/x-markdown"), file));
            // Parts go into the body in order: file0 first, then the map entries in key order, so
            // random comes before token.
            Iterator<Map.Entry<String, String>> iter = bean.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                String key = entry.getKey();
                builder.addFormDataPart(key, value);
            }
            Request request = new Request.Builder()
                    .addHeader("device", "Android")
                    .addHeader("token", getUserToken())
                    .addHeader("sign", RegexUtils.getSign(bean))
                    .url("http://api.redemption-shop.example/user/uploadPicMore")
                    .post(builder.build())
                    .build();
            call = okHttpClient.newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Both callbacks run off the main thread, so the dialog is hidden through
                    // handler message 1.
                    Log.e("TAG", "上传失败" + e.getLocalizedMessage());
                    showLongToast("网络错误，请稍后再试");
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String jsonResult = response.body().string();
                    Log.e("TAG", "上传成功" + jsonResult);
                    handler.sendEmptyMessage(1);
                    if (jsonResult != null) {
                        // A body is parsed as JSON only if it holds both code and msg and none of
                        // the listed markers. Any other body, such as an HTML page containing
                        // DOCTYPE, shows the network error toast.
                        if (jsonResult.contains("code") && jsonResult.contains("msg")
                                && !jsonResult.contains("cmcc") && !jsonResult.contains("var")
                                && !jsonResult.contains("DOCTYPE") && !jsonResult.contains("Proxy")
                                && !jsonResult.contains("WISPA")) {
                            PostMessResponse postMessResponse = new Gson().fromJson(jsonResult, PostMessResponse.class);
                            if (postMessResponse != null) {
                                // On success, data lists the URLs of the stored images.
                                if (postMessResponse.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                                    List<String> data = postMessResponse.getData();
                                    // URLs are joined with commas: ["a", "b", "c"] gives "a,b,c",
                                    // and an empty list gives "".
                                    String imgurl = "";
                                    for (int i = 0; i < data.size(); i++) {
                                        if (i == 0) {
                                            imgurl = imgurl + data.get(i);
                                        } else {
                                            imgurl = imgurl + "," + data.get(i);
                                        }
                                    }
                                    // The reply to this task reaches onSuccess under
                                    // RequestCode.REDEMPTIONCOMMITNEW.
                                    RedemptionNewCommitTask redemptionNewCommitTask = new RedemptionNewCommitTask(getUserToken(), RegexUtils.getRandom(), address, name, phone, dateAndTime, goldWeight, goldType, imgurl);
                                    executeTask(redemptionNewCommitTask);
                                } else if (postMessResponse.getCode() == 1006) {
                                    saveUserToken("");
                                    tologin();
                                } else {
                                    showLongToast(postMessResponse.getMsg());
                                }
                            }
                        } else {
                            showLongToast("网络错误，请稍后再试");
                        }
                    }
                }
            });
        }
    }


    //保存图片到SDCard
    private File getFile(Bitmap bmp) {
        // Writes bmp to the external storage root under a yyyyMMddHHmmss timestamp name, so two
        // saves in the same second reuse and overwrite one file. Any exception, including the one
        // getSDCardPath throws when storage is not mounted, hides the dialog, shows a toast and
        // makes the method return null.
        try {
            final String SavePath = getSDCardPath();
            File path = new File(SavePath);
            //文件
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
            Log.i("FilePath", "" + filepath);

            file = new File(filepath);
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
                    // PNG is lossless, so the quality value 90 does not change the output.
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Asks the media scanner to index the new file. When called from the handler this
                // is already the main thread, so the lambda runs at once.
                runOnUiThread(() -> {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    hideProgressDialog();
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            e.printStackTrace();
            file = null;
            showLongToast("签名保存失败，请稍后再试");
        }
        return file;
    }

    //获取SDCard的目录路径功能
    private String getSDCardPath() {
        // Returns the external storage root when it is mounted. Otherwise sdcardDir stays null and
        // toString throws a NullPointerException, which getFile catches.
        File sdcardDir = null;
        //判断SDCard是否存在
        boolean sdcardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

}
