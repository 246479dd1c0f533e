/*
 * Shows a full-screen pager over a list of VideoBean items received through the launching Intent.
 * Items whose state is 1 become video pages, all played through one shared GSYVideoHelper, and
 * every other item becomes a zoomable image loaded with Glide. A receiver registered in onCreate
 * and unregistered in onDestroy lets other components close the screen or ask to save the current
 * image. Saving runs on a worker thread that writes a JPEG into DCIM, then posts its toasts and a
 * media-scan broadcast back to the UI thread. The field position links the pieces: it starts from
 * the Intent, the page listener updates it, and the save action and the counter text read it.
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

public class BannerActivity3 extends BaseActivity {
    /**
     * Index of the page on screen. It is -1 when the Intent has no "position" extra, and that
     * value skips both the pager setup and the save action.
     */
    private int position;
    private ViewPager iamge_scale_pager;
    private ImageScaleAdapter imageScaleAdapter;
    private ArrayList<VideoBean> imageUrls;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private TextView image_scale_text;
    /**
     * One helper is shared by every video page. The adapter registers each video slot with it, and
     * the fullscreen callbacks and the page listener drive playback through it.
     */
    GSYVideoHelper smallVideoHelper;

    private ImageView dialog_dialog_iv;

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
        // Registering with Constant.BROADCAST_PERMISSION limits delivery to senders that hold that
        // permission.
        registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        initView();
    }

    /**
     * FINISHBANNER closes the screen. SAVEBANNER opens a dialog with a single item, and choosing
     * that item (which == 0) saves the image of the current page.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.FINISHBANNER)) {
                finish();
            } else if (intent.getAction().equals(Constant.SAVEBANNER)) {
                new AlertDialog.Builder(BannerActivity3.this).setItems(new String[]{"保存图片到本地"}, (dialog1, which) -> {
                    switch (which) {
                        case 0:
                            if (imageUrls != null && position != -1) {
                                if (imageUrls.get(position) != null) {
                                    // Runs on a new thread so that the bitmap load and the file
                                    // write inside saveImage stay off the UI thread. The index is
                                    // read when the thread runs, not when the dialog item is
                                    // tapped.
                                    new Thread(() -> saveImage(imageUrls.get(position).getImgOrVideoUrl())).start();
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

    private void initView() {
        iamge_scale_pager = (ViewPager) findViewById(R.id.iamge_scale_pager);
        image_scale_text = (TextView) findViewById(R.id.image_scale_text);
        dialog_dialog_iv = (ImageView) findViewById(R.id.dialog_colse_iv);
        Intent intent = getIntent();
        //接收
        imageUrls = (ArrayList<VideoBean>) intent.getSerializableExtra("imageUrls");
        position = intent.getIntExtra("position", -1);
        dialog_dialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The pager, the video helper and the page listener are built only for a non-empty list
        // with a given position. Otherwise only the close button works.
        if (imageUrls != null && imageUrls.size() > 0 && position != -1) {
            // The counter is one-based: position 0 in a 5-item list shows "1/5".
            image_scale_text.setText(position + 1 + "/" + imageUrls.size());
            smallVideoHelper = new GSYVideoHelper(this);
            ImageView imageView = new ImageView(this);
            // The thumbnail attached to the shared builder comes from the second item (index 1),
            // and only when the list holds at least two items.
            if (imageUrls != null && imageUrls.size() > 1) {
                Picasso.with(this).load(imageUrls.get(1).getImgOrVideoUrl()).into(imageView);
            }
            GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
            gsySmallVideoHelperBuilder.setHideStatusBar(true)
                    //2.缩略图
                    .setThumbImageView(imageView)
                    .setNeedLockFull(true)
                    .setCacheWithPlay(true)
                    .setShowFullAnimation(false)
                    //3.是否需要自动转横竖屏
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setThumbImageView(imageView)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        // When fullscreen is entered or left while the video is playing, the
                        // player is paused and then resumed through onVideoResume(false).
                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            if (smallVideoHelper != null) {
                                if (smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                                    smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                                    smallVideoHelper.getGsyVideoPlayer().onVideoResume(false);
                                }
                            }
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            if (smallVideoHelper != null) {
                                if (smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                                    smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                                    smallVideoHelper.getGsyVideoPlayer().onVideoResume(false);
                                }
                            }
                        }

                        @Override
                        public void onClickStartIcon(String url, Object... objects) {
                            super.onClickStartIcon(url, objects);
                        }

                        @Override
                        public void onStartPrepared(String url, Object... objects) {
                            super.onStartPrepared(url, objects);
                        }

                        // On completion the player first leaves fullscreen if it is in it, then is
                        // released. Because getItemPosition returns POSITION_NONE, the notify call
                        // re-instantiates every page.
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            if (smallVideoHelper != null) {
                                if (smallVideoHelper.isFull()) {
                                    smallVideoHelper.backFromFull();
                                }
                            }
                            smallVideoHelper.releaseVideoPlayer();
                            imageScaleAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onQuitSmallWidget(String url, Object... objects) {
                            super.onQuitSmallWidget(url, objects);
                        }
                    });
            // The helper keeps this builder, so URLs set on the builder later are the ones
            // startPlay uses.
            smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);

            imageScaleAdapter = new ImageScaleAdapter(imageUrls, this, smallVideoHelper, gsySmallVideoHelperBuilder);
            iamge_scale_pager.setAdapter(imageScaleAdapter);
            // Jumps to the requested page without animation, before the listener is attached, so
            // this initial jump does not pass through onPageSelected.
            iamge_scale_pager.setCurrentItem(position, false);
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getCurrentState() != -1 && smallVideoHelper.getGsyVideoPlayer().getCurrentState() != 6 && smallVideoHelper.getGsyVideoPlayer().getCurrentState() != 0 && smallVideoHelper.getGsyVideoPlayer().getCurrentState() != 5) {
                            if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 2) {
                                smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().start();
                            }
                        }
                    } else {
                        if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                            smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().pause();
                        }
                    }
                    // The parameter shadows the field, so the qualified name is needed to store
                    // the new index for the save action.
                    BannerActivity3.this.position = position;
                    image_scale_text.setText(position + 1 + "/" + imageUrls.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            };
            iamge_scale_pager.setOnPageChangeListener(pageChangeListener);
        }
    }


    /**
     * Builds one page per list item. A state-1 item inflates the video layout and registers it
     * with the shared helper; any other item gets a ZoomImageView.
     */
    private class ImageScaleAdapter extends PagerAdapter {
        public static final String TAG = "TT222";
        private List<VideoBean> stringList;
        private Context context;
        private GSYVideoHelper smallVideoHelper;
        //构建者
        private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

        public ImageScaleAdapter(List<VideoBean> stringList, Context context, GSYVideoHelper smallVideoHelpers, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
            this.stringList = stringList;
            this.context = context;
            this.smallVideoHelper = smallVideoHelpers;
            this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
        }

        @Override
        public int getCount() {
            // The count reads the activity's imageUrls. The constructor is given that same list as
            // stringList.
            return imageUrls.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;   // 这是重点，重写这个方法，可以实现 notifyDataSetChanged 时从新加载数据。
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // State 1 selects the video layout; every other state selects the image branch.
            if (imageUrls.get(position).getState() == 1) {
                View view = LayoutInflater.from(context).inflate(R.layout.list_video_simple_mode3, null);
                FrameLayout videoContainer = (FrameLayout) view.findViewById(R.id.list_item_container);
                ImageView playerBtn = (ImageView) view.findViewById(R.id.list_item_btn);
                TextView nowNumTv = (TextView) view.findViewById(R.id.banner_video_now_num_tv);
                TextView allNumTv = (TextView) view.findViewById(R.id.banner_video_all_num_tv);
                RelativeLayout videoAllRel = (RelativeLayout) view.findViewById(R.id.banner_video_all_rel);

                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The slot's thumbnail loads the URL of the following item (position + 1), and
                // only when the list has more than one item.
                if (stringList != null && stringList.size() > 1) {
                    Picasso.with(context).load(stringList.get(position + 1).getImgOrVideoUrl()).into(imageView);
                }
                // Registers this slot with the helper under its page index and TAG, with the
                // container and button it should use.
                smallVideoHelper.addVideoPlayer(position, imageView, TAG, videoContainer, playerBtn);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                playerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order matters here: mark this index as the one to play, rebuild the
                        // pages, set this item's URL on the shared builder, and only then call
                        // startPlay.
                        smallVideoHelper.setPlayPositionAndTag(position, TAG);
                        notifyDataSetChanged();
                        gsySmallVideoHelperBuilder
                                .setVideoTitle("")
                                .setUrl(stringList.get(position).getImgOrVideoUrl());
                        smallVideoHelper.startPlay();
                    }
                });
                container.addView(view);
                return view;
            } else {
                // Width matches the pager and height wraps the loaded image.
                ZoomImageView view = new ZoomImageView(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Glide.with(context).load(imageUrls.get(position).getImgOrVideoUrl()).into(view);
                container.addView(view);
                return view;
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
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
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves a fullscreen video when backFromFull reports that it did. Only
        // otherwise does the activity close.
        if (smallVideoHelper != null && smallVideoHelper.backFromFull()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Called off the UI thread. A null bitmap and any exception both end in the failure toast,
     * posted through runOnUiThread.
     */
    public void saveImage(String url) {
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(url);
            if (bitmap != null) {
                // The name is a fourteen-digit timestamp from year down to seconds plus ".jpg", so
                // two saves within the same second produce the same file name.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                String fileName = sdf.format(new Date()) + ".jpg";
                save2Album(bitmap, fileName);
            } else {
                runOnUiThread(() -> {
                    Toast.makeText(BannerActivity3.this, "保存失败", Toast.LENGTH_SHORT).show();
                });
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(BannerActivity3.this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    private void save2Album(Bitmap finalBitmap, String fileName) {
        // The file goes to the public DCIM directory as a JPEG at quality 100.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            runOnUiThread(() -> {
                // The scan broadcast tells the media store about the new file so that gallery apps
                // can list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception e) {

            }
        }
    }
}
