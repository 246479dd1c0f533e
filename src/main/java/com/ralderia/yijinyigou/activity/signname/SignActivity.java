/*
 * Gets a signature image from SignNameActivity, shows it on a DragView inside a frame, and saves a
 * snapshot of that frame as a PNG in external storage. The sign button starts SignNameActivity
 * with request code 112. When that result returns, onActivityResult decodes the "bitmap" byte
 * extra into bitmapp and shows it on the DragView. The save button then draws signerFramelayout
 * into a bitmap on a worker thread and writes the file, and the outcome is reported by a toast on
 * the UI thread. Saving needs bitmapp to be set first; otherwise a toast is shown instead.
 */
package com.ralderia.yijinyigou.activity.signname;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.view.DragView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SignActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.sign_go_but)
    TextView signGoBut;
    @BindView(R.id.signimageview)
    ImageView signimageview;
    @BindView(R.id.dragview)
    DragView dragview;
    @BindView(R.id.signer_framelayout)
    FrameLayout signerFramelayout;
    /**
     * The last signature received from SignNameActivity; it stays null until the first result and
     * decides whether saving is allowed.
     */
    private Bitmap bitmapp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // Fills the @BindView fields and attaches the @OnClick handler; it has to run after
        // setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);

    }

    /**
     * All three ids come to this one method, which picks the action from view.getId().
     */
    @OnClick({R.id.sign_go_but, R.id.signimageview_but, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_go_but:
                // This request code must equal the one checked in onActivityResult, or the
                // returned signature is ignored.
                startActivityForResult(new Intent(this, SignNameActivity.class), 112);
                break;
            case R.id.signimageview_but: //截屏
                if (bitmapp == null) {
                    Toast.makeText(this, "请先签名", Toast.LENGTH_SHORT).show();
                } else {

                    //启动新的线程
                    showProgressDialog();
                    // Drawing and file writing run off the main thread; the progress dialog shown
                    // above is hidden by the callbacks inside getAndSaveCurrentImage2.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            Bitmap bitmap = loadBitmapFromView(signerFramelayout);
                            getAndSaveCurrentImage2(bitmap);
                            handler.sendEmptyMessage(145);
                        }
                    }.start();

                }
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    /**
     * Returns null for a null view. Otherwise it draws the view into a new bitmap of its current
     * size in RGB_565, which has no alpha and uses 2 bytes per pixel; for example, a 1080x600 view
     * takes 1,296,000 bytes.
     */
    private Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        //得到View的切面图形
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.RGB_565);
        //创建画布
        Canvas c = new Canvas(screenshot);
        //布局到画布
        c.translate(-v.getScrollX(), -v.getScrollY());
        //布局到画布
        v.draw(c);
        return screenshot;

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 112 with a non-null intent is handled; resultCode is not looked at.
        if (data != null && requestCode == 112) {
            byte[] bitmapByte = data.getByteArrayExtra("bitmap");

            bitmapp = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
            dragview.setImageBitmap(bitmapp);
        }
    }


    //保存截图
    private void getAndSaveCurrentImage2(Bitmap bmp) {
        //生成路径
        String SavePath = getSDCardPath();
        FileOutputStream fos = null;
        try {
            File path = new File(SavePath);
            //文件
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", filepath + "");
            File file = new File(filepath);
            // The directory is created first, so that createNewFile below has a parent to create
            // the file in.
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            if (null != fos) {
                try {
                    // PNG is lossless, so compress ignores the quality value 90.
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }

                //保存图片后发送广播通知更新数据库
                runOnUiThread(() -> {
                    Uri uri = Uri.fromFile(file);
                    // Asks the media scanner to index the new file so that gallery apps can list
                    // it.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    Toast.makeText(SignActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                     hideProgressDialog();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            runOnUiThread(() -> {
                Toast.makeText(SignActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            });
            e.printStackTrace();
        }
    }


    //获取SDCard路径，未挂载时返回null
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断SDCard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir != null ? sdcardDir.toString() : null;
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


}
