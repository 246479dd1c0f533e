/*
 * Shows a full-screen pager of images and videos handed over in the launching intent, with a
 * "current/total" counter above the pages. Items whose state is 1 get a video page played through
 * one shared GSYVideoHelper, and every other item becomes a zoomable image. The helper, its option
 * builder and the adapter are built together in initView, and the page listener pauses or restarts
 * that shared player as pages change. A broadcast receiver can close the screen or offer to save
 * the current item into the public DCIM folder, with the saving done on a background thread.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.VideoBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.view.ZoomImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity holding the pager, the shared video helper and the index of the page now shown;
 * position is also read by the save action to choose what to save.
 */
public class BannerActivity2 extends BaseActivity {

    private ViewPager iamge_scale_pager;

    private ImageScaleAdapter imageScaleAdapter;

    private ArrayList<VideoBean> imageUrls;

    private TextView image_scale_text;

    private ImageView dialog_dialog_iv;

    /**
     * Starts as the "position" intent extra, with -1 when it is absent, and is then kept in step
     * with the selected page by onPageSelected.
     */
    private int position;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * One helper for the whole pager, so only one video plays at a time; it stays null when
     * initView finds no items or no start position.
     */
    GSYVideoHelper smallVideoHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner2);
        ButterKnife.bind(this);
        setStatusBar(R.color.backgound);
        setStatusBarTextColor(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.FINISHBANNER);
        intentFilter.addAction(Constant.SAVEBANNER);
        // Passing Constant.BROADCAST_PERMISSION means only senders holding that permission can
        // reach the receiver; it is registered before initView, so a close or save broadcast can
        // arrive at any time until onDestroy.
        registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        initView();
    }

    private void initView() {
        iamge_scale_pager = (ViewPager) findViewById(R.id.iamge_scale_pager);
        image_scale_text = (TextView) findViewById(R.id.image_scale_text);
        dialog_dialog_iv = (ImageView) findViewById(R.id.dialog_colse_iv);

        Intent intent = getIntent();
        // Unchecked cast; the extra is expected to be an ArrayList of VideoBean, and a missing
        // extra leaves imageUrls null.
        imageUrls = (ArrayList<VideoBean>) intent.getSerializableExtra("imageUrls");
        position = intent.getIntExtra("position", -1);

        dialog_dialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Without items or a valid start position, no adapter or listener is set and the pager
        // stays empty, while the close button still works.
        if (imageUrls != null && imageUrls.size() > 0 && position != -1) {
            // Counter is one-based, so position 0 in a list of 3 items shows "1/3".
            image_scale_text.setText((position + 1) + "/" + imageUrls.size());
            smallVideoHelper = new GSYVideoHelper(this);
            // Default thumbnail for the helper's player, loaded by Picasso from the item at index
            // 1 and only when the list has at least two entries.
            ImageView imageView = new ImageView(this);
            if (imageUrls != null && imageUrls.size() > 1) {
                Picasso.with(this).load(imageUrls.get(1).getImgOrVideoUrl()).into(imageView);
            }
            GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
            gsySmallVideoHelperBuilder.setHideStatusBar(true)
                    .setThumbImageView(imageView)
                    .setNeedLockFull(true)
                    .setCacheWithPlay(true)
                    .setShowFullAnimation(false)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setThumbImageView(imageView)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            // After entering fullscreen, a playing video is paused and then
                            // resumed through onVideoResume(false), so playback goes on in the new
                            // view.
                            if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                                smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                                smallVideoHelper.getGsyVideoPlayer().onVideoResume(false);
                            }
                        }

                        @Override
                        public void onQuitFullscreen(String path, Object... objects) {
                            super.onQuitFullscreen(path, objects);
                            if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                                smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                                smallVideoHelper.getGsyVideoPlayer().onVideoResume(false);
                            }
                        }

                        @Override
                        public void onClickStartIcon(String url, Object... objects) {
                            super.onClickStartIcon(url, objects);
                        }

                        public void onStartPrepared(String url, Object... objects) {
                            super.onStartPrepared(url, objects);
                        }

                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // When a video ends, fullscreen is left first and then the player is
                            // released, and notifyDataSetChanged rebuilds every page because
                            // getItemPosition returns POSITION_NONE.
                            if (smallVideoHelper != null && smallVideoHelper.isFull()) {
                                smallVideoHelper.backFromFull();
                            }
                            smallVideoHelper.releaseVideoPlayer();
                            imageScaleAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onQuitSmallWidget(String url, Object... objects) {
                            super.onQuitSmallWidget(url, objects);
                        }
                    });
            // The helper keeps this builder, and the adapter gets the same instance so it can set
            // the URL on it just before each play.
            smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
            imageScaleAdapter = new ImageScaleAdapter(imageUrls, this, smallVideoHelper, gsySmallVideoHelperBuilder);
            iamge_scale_pager.setAdapter(imageScaleAdapter);
            // false jumps straight to the start page with no scroll animation.
            iamge_scale_pager.setCurrentItem(position, false);

            pageChangeListener = new ViewPager.OnPageChangeListener() {
                public void onPageScrollStateChanged(int state) {
                }

                public void onPageSelected(int position) {
                    // Only page 0 restarts the shared player; leaving for any other page pauses it
                    // if it is playing.
                    if (position == 0) {
                        // resume the video only when it is paused
                        if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getCurrentState() != -1 && smallVideoHelper.getGsyVideoPlayer().getCurrentState() != 6
                                && smallVideoHelper.getGsyVideoPlayer().getCurrentState() != 0
                                && smallVideoHelper.getGsyVideoPlayer().getCurrentState() != 5
                                && smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 2) {
                            // Given the final check, the whole condition holds exactly when the
                            // current state is 2, as every other test is then already true.
                            smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().start();
                        }
                    } else {
                        if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                            smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().pause();
                        }
                    }
                    // Qualified with the class name because the parameter hides the field; this
                    // keeps the save action aimed at the page now shown.
                    BannerActivity2.this.position = position;
                    image_scale_text.setText((position + 1) + "/" + imageUrls.size());
                }

                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            };
            iamge_scale_pager.setOnPageChangeListener(pageChangeListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
        }
        GSYVideoManager.releaseAllVideos();
        if (receiver != null) {
            unregisterReceiver(receiver);//不能忘了注销广播接收者
        }
    }

    @Override
    public void onBackPressed() {
        // backFromFull returns true when it has just left fullscreen, and the back press is then
        // used up instead of closing the screen.
        if (smallVideoHelper != null && smallVideoHelper.backFromFull()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Adapter that builds a page for each item on demand; it reads the outer imageUrls for the
     * count and for most lookups, which is the same list handed in as stringList.
     */
    private class ImageScaleAdapter extends PagerAdapter {
        /**
         * Tag handed to the helper along with the page position to mark which player slot is
         * meant.
         */
        public static final String TAG = "TT222";
        private List<VideoBean> stringList;
        private Context context;
        private GSYVideoHelper smallVideoHelper;
        private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

        public ImageScaleAdapter(List<VideoBean> list, Context context, GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
            this.stringList = list;
            this.context = context;
            this.smallVideoHelper = smallVideoHelper;
            this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager throw away and rebuild every page on each
            // notifyDataSetChanged, so video pages are set up again against the helper.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = null;
            // State 1 marks a video item; all other states fall to the image branch below.
            if (imageUrls.get(position).getState() == 1) {
                view = LayoutInflater.from(context).inflate(R.layout.list_video_simple_mode2, null);
                FrameLayout frameLayout = view.findViewById(R.id.list_item_container);
                ImageView imageView = view.findViewById(R.id.list_item_btn);
                TextView banner_video_now_num_tv = view.findViewById(R.id.banner_video_now_num_tv);
                TextView banner_video_all_num_tv = view.findViewById(R.id.banner_video_all_num_tv);
                RelativeLayout banner_video_all_rel = view.findViewById(R.id.banner_video_all_rel);
                // Cover image for this video page, loaded from the item after this one when the
                // list has more than one entry.
                ImageView item_video_play = new ImageView(context);
                item_video_play.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (stringList != null && stringList.size() > 1) {
                    Picasso.with(context).load(stringList.get(position + 1).getImgOrVideoUrl()).into(item_video_play);
                }
                // Hands this page's position, tag, cover, container and start button to the
                // helper, so the shared player can be shown in this page.
                smallVideoHelper.addVideoPlayer(position, item_video_play, TAG, frameLayout, imageView);
                // A static, process-wide setting, so it affects every GSY player, not only this
                // page.
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order matters: the play slot is chosen first, pages are rebuilt, the URL
                        // for this item is set on the shared builder, and only then does playback
                        // start.
                        smallVideoHelper.setPlayPositionAndTag(position, TAG);
                        notifyDataSetChanged();
                        gsySmallVideoHelperBuilder.setVideoTitle("")
                                .setUrl(stringList.get(position).getImgOrVideoUrl());
                        smallVideoHelper.startPlay();
                    }
                });
                container.addView(view);
            } else {
                // Images use a ZoomImageView filling the width with wrapped height, loaded by
                // Glide straight from the item's URL.
                ZoomImageView view1 = new ZoomImageView(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view1.setLayoutParams(layoutParams);
                Glide.with(context).load(imageUrls.get(position).getImgOrVideoUrl()).into(view1);
                container.addView(view1);
                view = view1;
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes whichever view instantiateItem returned, since isViewFromObject treats the
            // page object and its view as the same thing.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // FINISHBANNER closes the screen; SAVEBANNER opens a one-item menu whose only entry
            // saves the current item as an image.
            if (intent.getAction().equals(Constant.FINISHBANNER)) {
                //退出
                finish();
            } else if (intent.getAction().equals(Constant.SAVEBANNER)) {
                new AlertDialog.Builder(BannerActivity2.this)
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    if (imageUrls != null) {
                                        if (position != -1) {
                                            if (imageUrls.get(position) != null) {
                                                // Download and file writing leave the main thread;
                                                // the lambda reads position when the thread runs, so
                                                // a page change made in the meantime picks another
                                                // item.
                                                new Thread(() -> {
                                                    saveImage(imageUrls.get(position).getImgOrVideoUrl());
                                                }).start();
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }).show();
            }
        }
    };

    /**
     * Runs on a worker thread, so every toast goes through runOnUiThread; a null bitmap or any
     * thrown exception both end in the same failure toast.
     */
    public void saveImage(String path) {
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(path);
            if (bitmap != null) {
                // Name is a 14-digit local timestamp plus ".jpg"; two saves within the same second
                // get the same name, and FileOutputStream replaces the earlier file.
                String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                save2Album(bitmap, name);
            } else {
                runOnUiThread(() -> Toast.makeText(BannerActivity2.this,
                        "保存失败",
                        Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(BannerActivity2.this,
                    "保存失败",
                    Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 into the public DCIM folder, then on the main
     * thread asks the media scanner to index the new file so it shows up in the gallery.
     */
    private void save2Album(Bitmap bitmap, String name) {
        FileOutputStream fos = null;
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            runOnUiThread(() -> {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (final Exception e) {
            runOnUiThread(() -> {
                showLongToast("保存失败");
            });
            e.printStackTrace();
        } finally {
            // Makes sure the stream is closed on the failure path; on success it was closed
            // already, and any error from this close is ignored.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {

            }
        }
    }

}
