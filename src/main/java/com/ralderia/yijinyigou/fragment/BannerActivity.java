/*
 * Full-screen image viewer. It reads a list of image URLs and a start index from the launching
 * intent, shows them in a swipeable pager of zoomable images, and keeps an "n/total" counter in
 * step with the page. A broadcast receiver handles two actions: one closes the screen, and the
 * other offers a dialog to save the current image. The save runs on a background thread that loads
 * a bitmap through ImageUtils, writes it as a JPEG into the public DCIM folder and asks the media
 * scanner to index it. The position field is set from the intent, updated on each page change and
 * read by the save path.
 */
package com.ralderia.yijinyigou.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.view.ZoomImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BannerActivity extends BaseActivity {
    private ImageView dialog_dialog_iv;
    private ViewPager iamge_scale_pager;
    private TextView image_scale_text;
    private ArrayList<String> imageUrls;
    /**
     * Index of the page shown; -1 means the intent carried no index, which disables both the pager
     * setup and saving.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        ButterKnife.bind(this);
        setStatusBar(R.color.backgound);
        setStatusBarTextColor(this);
        //注册消息
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.FINISHBANNER);
        filter.addAction(Constant.SAVEBANNER);
        // Passing Constant.BROADCAST_PERMISSION means only senders holding that permission reach
        // the receiver; no handler is given, so onReceive runs on the main thread.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        initView();
    }

    private void initView() {
        iamge_scale_pager = (ViewPager) findViewById(R.id.iamge_scale_pager);
        image_scale_text = (TextView) findViewById(R.id.image_scale_text);
        dialog_dialog_iv = (ImageView) findViewById(R.id.dialog_colse_iv);
        //获取数据
        Intent intent = getIntent();
        imageUrls = intent.getStringArrayListExtra("imageUrls");
        // -1 is the "no index supplied" marker tested below and in the save path.
        position = intent.getIntExtra("position",-1);
        dialog_dialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The counter is one-based: with three URLs and position 1 it shows "2/3". If the list is
        // null or empty, or no index came in, no adapter is set and only the close button works.
        if (null != imageUrls && imageUrls.size() > 0 && position != -1){
            image_scale_text.setText((position + 1) + "/" + imageUrls.size());
            ImageScaleAdapter imageScaleAdapter = new ImageScaleAdapter();
            iamge_scale_pager.setAdapter(imageScaleAdapter);
            // Passing false jumps straight to the start page without a scroll animation.
            iamge_scale_pager.setCurrentItem(position, false);
            iamge_scale_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int positionn) {
                    // Because the parameter is named positionn, position here is the activity's
                    // field, which the save path later reads.
                    position = positionn;
                    image_scale_text.setText(positionn + 1 + "/" + imageUrls.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }
    /**
     * Created with the activity and unregistered in onDestroy; since it runs on the main thread,
     * it can call finish() and show a dialog directly.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.FINISHBANNER)) {
                finish();
            }else if (intent.getAction().equals(Constant.SAVEBANNER)){
                // The dialog has one item, so which is 0 when that item is chosen.
                new AlertDialog.Builder(BannerActivity.this).setItems(new String[]{"保存图片到本地"}, (dialog1, which) -> {
                    switch (which) {
                        case 0:
                            // Saves the image on the page currently shown, guarded against a
                            // missing list or index.
                            if (imageUrls != null && position != -1 && imageUrls != null && imageUrls.get(position) != null){
                                // saveImage does blocking bitmap loading and file writing, so it
                                // runs on a new thread rather than the main thread.
                                new Thread(() -> {
                                    saveImage(imageUrls.get(position));
                                }).start();
                            }

                            break;
                    }

                }).show();
            }
        }
    };private class ImageScaleAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Only called once an adapter is set, which initView does only for a non-empty list.
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its view, because instantiateItem returns the view itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ZoomImageView zoomImageView = new ZoomImageView(BannerActivity.this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            zoomImageView.setLayoutParams(layoutParams);
            Glide.with(BannerActivity.this).load(imageUrls.get(position)).into(zoomImageView);
            container.addView(zoomImageView);
            return zoomImageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, so pages the pager discards leave the
            // container.
            container.removeView((View) object);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // Pairs with the registerReceiver call in onCreate so the receiver does not outlive
            // the activity.
            unregisterReceiver(receiver);
        }
    }
    /**
     * Runs on the worker thread, so each failure toast is posted through runOnUiThread; a null
     * bitmap and a thrown exception both show "保存失败".
     */
    public void saveImage(final String data) {
        try {
            Bitmap bitMBitmap = ImageUtils.getBitMBitmap(data);
            if (bitMBitmap != null){
                // Named by the current time to the second plus ".jpg"; two saves within the same
                // second get the same name, and the second replaces the first file.
                String pname = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date())+".jpg";
                save2Album(bitMBitmap, pname);
            }else {
                BannerActivity.this.runOnUiThread(() -> {
                    Toast.makeText(BannerActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                });
            }
        } catch (Exception e) {
            BannerActivity.this.runOnUiThread(() -> {
                Toast.makeText(BannerActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            });
            e.printStackTrace();
        }
    }

    /**
     * 存图片路径
     * @param bmp
     * @param fileName
     */
    private void save2Album(Bitmap bmp, String fileName) {
        // Writes to the shared DCIM folder rather than app storage, so the picture can appear in
        // the gallery once scanned.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            runOnUiThread(() -> {
                // The scan-file broadcast asks the media scanner to index the new file so that
                // gallery apps list it.
                BannerActivity.this.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
                showLongToast( "保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> showLongToast( "保存失败"));
            e.printStackTrace();
        } finally {
            // Closes again in every case; closing an already-closed FileOutputStream has no
            // effect, and the empty catch absorbs the error when fos is still null because opening
            // failed.
            try {
                fos.close();
            } catch (Exception e) {

            }
        }
    }
}
