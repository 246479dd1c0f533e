/*
 * Collects a customer's handwritten signature for a buy-back request, snapshots the declaration
 * layout with that signature into a file, uploads it, then submits the appointment. The order
 * details arrive as Intent extras in onCreate and stay in fields until the final task is built.
 * Confirming needs a signature and storage permission; either grant path shows progress, copies
 * the signature into the preview image and posts message 155 one second later. The handler then
 * snapshots, saves and uploads. The upload callback starts the appointment task, and its success
 * in onSuccess returns to the main screen.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ralderia.yijinyigou.task.ApplyBuyBackMakeAnAppointmentTask3;
import com.ralderia.yijinyigou.utils.PermissionUtil;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.UiUtils;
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

public class BackBuySignNewActivity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.backbuy_sign_new_time)
    TextView backbuySignNewTime;
    @BindView(R.id.back_buy_sign_new_signer_dialog_signview)
    SignView backBuySignNewSignerDialogSignview;
    @BindView(R.id.back_buy_sign_new_signer_dialog_framelayout)
    FrameLayout backBuySignNewSignerDialogFramelayout;
    @BindView(R.id.back_buy_sign_new_sv)
    ScrollView backBuySignNewSv;
    @BindView(R.id.back_buy_sign_new_agin_sign_but)
    TextView backBuySignNewAginSignBut;
    @BindView(R.id.back_buy_sign_new_bottom_confirm_tv)
    Button backBuySignNewBottomConfirmTv;
    @BindView(R.id.backbuy_sign_new_signview)
    ImageView backbuySignNewSignview;
    @BindView(R.id.backbuy_sign_new_alllin)
    LinearLayout backbuySignNewAlllin;

    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    /**
     * Order details copied from the launching Intent in onCreate and handed unchanged to the
     * appointment task once the upload succeeds.
     */
    private String dateAndTime;
    private String address;
    private String name;
    private String phone;
    private String revisePrice;
    private String goldWeight;
    private String goldType;
    private Call call;
    /**
     * Last saved snapshot; getFile assigns it and returns it, and sets it to null when saving
     * throws.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_buy_sign_new);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("客户声明");
        address = getIntent().getStringExtra("address");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        dateAndTime = getIntent().getStringExtra("dateAndTime");
        revisePrice = getIntent().getStringExtra("revisePrice");
        goldWeight = getIntent().getStringExtra("goldWeight");
        goldType = getIntent().getStringExtra("goldType");
        backbuySignNewTime.setText("" + UiUtils.loadCurrentDate());
        // Touching the scroll view lets its ancestors intercept again, so scrolling works outside
        // the signature pad; returning false keeps normal touch handling.
        backBuySignNewSv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //让父控件重新拦截触摸事件
                backBuySignNewSignerDialogSignview.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        // The pad stops its ancestors, the scroll view among them, from taking over the gesture,
        // so a vertical stroke draws instead of scrolling. Returning false lets the pad's own
        // touch handling still receive the event.
        backBuySignNewSignerDialogSignview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //通知父控件不要干扰
                backBuySignNewSignerDialogSignview.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    // Each finished stroke refreshes the preview image from the pad's cached
                    // bitmap, so the layout that is later snapshotted holds the latest signature.
                    case MotionEvent.ACTION_UP:
                        Bitmap bitmap = backBuySignNewSignerDialogSignview.getCachebBitmap();
                        backbuySignNewSignview.setVisibility(View.VISIBLE);
                        backbuySignNewSignview.setImageBitmap(bitmap);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Request code that ties onRequestPermissionsResult back to the checkPermission call made on
     * confirm.
     */
    private static final int REQUEST_PERMISSION_CODE_TAKE_PIC2 = 601;
    //所需申请的权限数组
    String[] REQUEST_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Grant path for when the system permission dialog had to be shown; it repeats the steps of
     * the success callback in onViewClicked, so both paths lead to message 155.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE_TAKE_PIC2) {
            if (PermissionUtil.verifyPermissions(grantResults)) {//如果同意了权限
                showProgressDialog();
                Bitmap bitmap = backBuySignNewSignerDialogSignview.getCachebBitmap();
                backbuySignNewSignview.setVisibility(View.VISIBLE);
                backbuySignNewSignview.setImageBitmap(bitmap);
                handler.sendEmptyMessageDelayed(155, 1000);
            } else {//如果没有同意权限
                // Both branches show the same dialog that points the user to the app settings.
                if (!PermissionUtil.shouldShowPermissions(this, permissions)) {
                    UiUtils.showDialogTipUserGoToAppSettting(this);
                } else {
                    UiUtils.showDialogTipUserGoToAppSettting(this);
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @OnClick({R.id.back_buy_sign_new_agin_sign_but, R.id.back_buy_sign_new_bottom_confirm_tv, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing also resets the touched flag, so confirming again demands a fresh
            // signature.
            case R.id.back_buy_sign_new_agin_sign_but:
                backBuySignNewSignerDialogSignview.clear();
                backBuySignNewSignerDialogSignview.setTouched(false);
                break;
            case R.id.back_buy_sign_new_bottom_confirm_tv:
                // The touched flag keeps an untouched pad from being uploaded; without it the user
                // only gets a toast asking them to sign first.
                if (backBuySignNewSignerDialogSignview.getTouched()) {
                    PermissionUtil.checkPermission(this, null, REQUEST_PERMISSIONS, REQUEST_PERMISSION_CODE_TAKE_PIC2, new PermissionUtil.permissionInterface() {
                        @Override
                        public void success() {
                            showProgressDialog();
                            Bitmap bitmap = backBuySignNewSignerDialogSignview.getCachebBitmap();
                            backbuySignNewSignview.setVisibility(View.VISIBLE);
                            backbuySignNewSignview.setImageBitmap(bitmap);
                            // The one-second delay means message 155 snapshots the layout after
                            // the newly visible preview image has had time to be laid out and
                            // drawn.
                            handler.sendEmptyMessageDelayed(155, 1000);
                        }
                    });
                } else {
                    Toast.makeText(this, "请先完成签名", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.title_back_iv:
                BackBuySignNewActivity.this.finish();
                break;
        }
    }


    /**
     * Built with the no-argument constructor in a field initializer, so it runs on the thread that
     * creates the activity, normally the main thread. The network callbacks post message 1 here to
     * hide the progress dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 155) {
                // Snapshot, save and upload run one after another on this thread; only the HTTP
                // request itself is asynchronous.
                Bitmap bitmap = loadBitmapFromView(backbuySignNewAlllin);
                File file = getFile(bitmap);
                // The TreeMap keeps keys sorted, so the form fields are added as random then
                // token, and the same map feeds the sign header.
                TreeMap<String, String> bean = new TreeMap<>();
                bean.put("token", getUserToken());
                bean.put("random", RegexUtils.getRandom());
                upLoadMore(bean, file);
            } else if (msg.what == 1) {
                hideProgressDialog();
            }
        }
    };


    /**
     * Renders the view at its current size; a view not yet laid out has zero width or height,
     * which Bitmap.createBitmap rejects with an exception.
     */
    private Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // RGB_565 uses two bytes per pixel and no alpha, e.g. a 1080 by 2000 snapshot takes
        // 4,320,000 bytes.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(screenshot);
        // Shifting by the negative scroll offset puts the part currently scrolled into view at the
        // bitmap origin.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }

    /**
     * Names the file with fourteen digits, year through second, plus .jpg, so a second save within
     * the same second reuses and overwrites that file.
     */
    private File getFile(Bitmap bmp) {
        String SavePath = getSDCardPath();
        File path = null;
        try {
            path = new File(SavePath);
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
            Log.i("FilePath", "" + filepath);
            file = new File(filepath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(file);
            if (null != fos) {
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // The media scan broadcast lets gallery apps index the new file; the dialog hidden
                // here is shown again at the start of upLoadMore.
                runOnUiThread(() -> {
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                    hideProgressDialog();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
            hideProgressDialog();
            e.printStackTrace();
        }
        // This returns the field, which is null when the save failed.
        return file;
    }

    /**
     * Falls back to app-private internal storage when external storage is not mounted, so a
     * directory path is returned either way.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        } else {
            sdcardDir = getFilesDir();
        }
        return sdcardDir.toString();

    }

    /**
     * Sends the file and the signed fields as one multipart form; with a null file no request is
     * made and only the progress dialog is hidden.
     */
    private void upLoadMore(TreeMap<String, String> bean, File file) {
        showProgressDialog();
        // A new client per upload with a 20-second connect timeout; the read and write timeouts
        // keep OkHttp's defaults.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .build();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            // The file goes in part file0 and each bean entry becomes its own form field, while
            // the token and the sign computed over the same map also travel as headers.
            builder.addFormDataPart("file0", file.getName(),
                    RequestBody.create(MediaType.parse("text/x-markdown"), file));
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
                    .url("https://app.example/user/uploadPicMore")
                    .post(builder.build())
                    .build();
            call = okHttpClient.newCall(request);
            // Callbacks run on an OkHttp worker thread, so every failure path hides the progress
            // dialog by posting message 1 to the handler.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("TAG", "上传失败" + e.getLocalizedMessage());
                    showLongToast("网络错误，请稍后再试");
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String string = response.body().string();
                    Log.e("TAG", "上传成功" + string);
                    if (string != null) {
                        // A body that lacks "code" or "msg", or holds any of the listed markers,
                        // is not taken as the server's JSON and counts as a network error before
                        // Gson sees it.
                        if (!string.contains("code") || !string.contains("msg") || string.contains("cmcc") || string.contains("var") || string.contains("DOCTYPE") || string.contains("Proxy") || string.contains("WISPA")) {
                            handler.sendEmptyMessage(1);
                            showLongToast("网络错误，请稍后再试");
                            return;
                        }
                        Gson gson = new Gson();
                        PostMessResponse postMessResponse = gson.fromJson(string, PostMessResponse.class);
                        if (postMessResponse != null) {
                            // On success the returned image addresses are joined with commas, e.g.
                            // ["a","b","c"] becomes "a,b,c"; an empty list gives an empty string.
                            if (postMessResponse.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                                List<String> data = postMessResponse.getData();
                                String imgurl = "";
                                for (int i = 0; i < data.size(); i++) {
                                    if (i == 0) {
                                        imgurl = imgurl + data.get(i);
                                    } else {
                                        imgurl = imgurl + "," + data.get(i);
                                    }
                                }


                                // No message 1 is posted on this branch, so the dialog is not
                                // hidden here; the empty string fills the slot between weight and
                                // type, and the old gold image comes straight from the launching
                                // Intent.
                                ApplyBuyBackMakeAnAppointmentTask3 task = new ApplyBuyBackMakeAnAppointmentTask3(getUserToken(), RegexUtils.getRandom(),
                                        address, name, phone, dateAndTime, revisePrice, goldWeight, "", goldType, imgurl, getIntent().getStringExtra("oldGlodImg"));
                                executeTask(task);
                            } else if (postMessResponse.getCode() == 1006) {
                                handler.sendEmptyMessage(1);
                                saveUserToken("");
                                tologin();
                            } else {
                                handler.sendEmptyMessage(1);
                                showLongToast(postMessResponse.getMsg());
                            }
                        } else {
                            handler.sendEmptyMessage(1);
                            showLongToast("网络错误，请稍后再试");
                        }
                    } else {
                        handler.sendEmptyMessage(1);
                        showLongToast("网络错误，请稍后再试");
                    }

                }
            });
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.APPLY_BUY_BACK_MAKE_AN_APPOINTMENT:
                if (response != null) {
                    Toast.makeText(this, "示例金店提供免费锁价服务，如有需要，请联系客户经理", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, MainActivity.class).putExtra("backbuydaiyou", "backbuydaiyou"));
                    finish();
                }
                break;
        }
    }
}
