/*
 * Shows the detail page of one custom-made product. onCreate reads a product id from the launching
 * intent, sends a details request, and sets up a ViewPager whose first page can be a video played
 * through one shared GSYVideoHelper, followed by the product images. Responses arrive in
 * onSuccess, keyed by request code. The details branch rebuilds video_banner_List, which MyAdapter
 * reads by reference, so every change to that list is followed by notifyDataSetChanged. Two
 * buttons send further requests whose answers open dialogs: one shows a contact id and QR image
 * that can be copied or saved, the other composes selected product images into one picture and
 * saves it to storage.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity2;
import com.ralderia.yijinyigou.adapter.DialogRedAdapter;
import com.ralderia.yijinyigou.adapter.DownLoadImgAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SelLoadImgBean;
import com.ralderia.yijinyigou.bean.VideoBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.fragment.BannerActivity3;
import com.ralderia.yijinyigou.fragment.SpacesItemDecorationLoadImg;
import com.ralderia.yijinyigou.response.GetUserIdResponse;
import com.ralderia.yijinyigou.response.GetWxPhoneResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.SiRenDetailsResponse;
import com.ralderia.yijinyigou.task.GetUserIdTask;
import com.ralderia.yijinyigou.task.GetWxPhoneTask;
import com.ralderia.yijinyigou.task.SiRenDetalsTask;
import com.ralderia.yijinyigou.utils.GlideImageLoader;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Calls such as executeTask, getUserToken, showProgressDialog, showLongToast and the status-bar
 * setters are not defined in this class, so they come from BaseActivity. Request results come back
 * through the onSuccess override below.
 */
public class SiRenDetailsActivity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.newbuy_order_settlement_banner_pv)
    Banner newbuyOrderSettlementBannerPv;
    @BindView(R.id.order_settlement_name_tv)
    TextView orderSettlementNameTv;
    @BindView(R.id.order_settlement_shopping_price_tv)
    TextView orderSettlementShoppingPriceTv;
    @BindView(R.id.order_settlement_wage_tv)
    TextView orderSettlementWageTv;
    @BindView(R.id.newbuy_order_settlement_specification_iv)
    ImageView newbuyOrderSettlementSpecificationIv;
    @BindView(R.id.pay_success_lv)
    RelativeLayout paySuccessLv;
    @BindView(R.id.pay_success_join_activity_tv)
    TextView paySuccessJoinActivityTv;
    @BindView(R.id.newbuy_preorder_buy_bootom_show_rel)
    RelativeLayout newbuyPreorderBuyBootomShowRel;
    @BindView(R.id.newbuy_activity_buy_webview)
    WebView newbuyActivityBuyWebview;
    @BindView(R.id.scrollview_ordersettment)
    NestedScrollView scrollviewOrdersettment;
    @BindView(R.id.alipayjoin_close)
    ImageView alipayjoinClose;
    @BindView(R.id.shopnowbuy_callphone_but)
    ImageView shopnowbuy_callphone_but;

    /**
     * Holds the image URLs given to the auto-playing Banner. A banner click hands the same list,
     * with the clicked index, to BannerActivity.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    @BindView(R.id.siren_details_call)
    TextView sirenDetailsCall;
    /**
     * Holds the first address loaded into the WebView in onCreate, before the details response can
     * supply product_url.
     */
    private String skip_url = "";
    /**
     * Holds the contact dialog. It is created on the first call to initDialog and reused, but its
     * content view is re-inflated on every call.
     */
    private Dialog mDialogCall;
    private ClipData clipData;
    /**
     * Holds the latest user-id response. showDownLoadImgDialog reads it to request the QR image,
     * so onSuccess must store it before opening that dialog.
     */
    private GetUserIdResponse getUserIdResponse;
    /**
     * Holds the image-composition dialog, created on first use. Each later call gives it a freshly
     * inflated layout.
     */
    private Dialog downLoadImg;
    @BindView(R.id.scro_lin)
    LinearLayout scroLin;
    @BindView(R.id.sirendetails_buy_vp)
    ViewPager shopnow_buy_vp;
    @BindView(R.id.banner_video_now_num_tv)
    TextView banner_video_now_num_tv;
    @BindView(R.id.banner_video_all_num_tv)
    TextView banner_video_all_num_tv;
    @BindView(R.id.banner_video_all_rel)
    RelativeLayout banner_video_all_rel;
    /**
     * Lists the pager's pages, and myAdapter holds the same list object. After a details response
     * it contains at most one entry of state 1 (the video, always first) and then one entry of
     * state 0 for each image URL.
     */
    private ArrayList<VideoBean> video_banner_List = new ArrayList<>();
    /**
     * The one player helper used throughout. The adapter, the scroll listener, the page listener,
     * back handling and onDestroy all go through it, so it must be built before MyAdapter.
     */
    private GSYVideoHelper smallVideoHelper;
    /**
     * Cover image given to the player builder. onSuccess fills it from list index 1 or, when the
     * list has one entry or none, from a placeholder drawable.
     */
    private ImageView imageView;
    @BindView(R.id.video_full_container)
    FrameLayout video_list_rel;
    private MyAdapter myAdapter;
    /**
     * Kept as a field so code can call onPageSelected(0) itself, which sets the overlay visibility
     * and page counters for the first page.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onBackPressed() {
        // While the player is full screen, backFromFull reports true and this back press is used
        // up leaving full screen. Otherwise the activity closes as usual.
        if (smallVideoHelper.backFromFull()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si_ren_details);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("私人定制");
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.white));
        String productId = getIntent().getStringExtra("productId");
        // The product id is the only intent extra read here. Like every request in this class, the
        // task also carries the user token and a fresh value from RegexUtils.getRandom.
        SiRenDetalsTask siRenDetalsTask = new SiRenDetalsTask(getUserToken(), RegexUtils.getRandom(), productId);
        executeTask(siRenDetalsTask);
        // Loads skip_url first. When the details response carries product_url, the same method is
        // called again with that address.
        loadUrlWebView(skip_url);
        smallVideoHelper = new GSYVideoHelper(this);

        //视频封面图
        imageView = new ImageView(this);

        //默认布局参数
        GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // These options apply to every video this helper plays. MyAdapter later sets the URL on
        // this same builder object before starting playback, so a change here affects all playback
        // on the page.
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)
                .setThumbImageView(imageView)
                .setCacheWithPlay(false)
                .setRotateWithSystem(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // If the player is playing when it enters full screen, it is paused and at once
                // resumed with false as the argument. onQuitFullscreen runs the same step when
                // leaving full screen.
                if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                    smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                    smallVideoHelper.getGsyVideoPlayer().onVideoResume(false);
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                //是否在播放
                if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                    smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                    smallVideoHelper.getGsyVideoPlayer().onVideoResume(false);
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                // Hides the page-counter overlay once playback preparation begins, so the counter
                // does not sit over the video.
                banner_video_all_rel.setVisibility(View.GONE);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // When a video ends, the overlay comes back. The player then leaves full screen
                // (scrolling the page back to the top) or leaves the small window. Finally the
                // player is released and the pager is refreshed; because getItemPosition returns
                // POSITION_NONE, the video page is rebuilt with a fresh cover and play button.
                banner_video_all_rel.setVisibility(View.VISIBLE);
                //退出全屏
                if (smallVideoHelper != null && smallVideoHelper.isFull()) {
                    smallVideoHelper.backFromFull();
                    scrollviewOrdersettment.scrollTo(0, 0);
                }
                //退出小屏
                if (smallVideoHelper != null && smallVideoHelper.isSmall()) {
                    // Posting to a Handler runs smallVideoToNormal after this callback has
                    // returned, rather than from inside the player's own completion callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            smallVideoHelper.smallVideoToNormal();
                        }
                    });
                }
                //释放视频
                smallVideoHelper.releaseVideoPlayer();
                //刷新ViewPager数据
                myAdapter.notifyDataSetChanged();
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
                super.onQuitSmallWidget(url, objects);
            }
        });
        // Attaches the configured builder to the helper before the adapter is created, so the
        // first call to addVideoPlayer already sees these options.
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        // Passes the activity's own list rather than a copy, so getCount follows every add and
        // clear made in onSuccess.
        myAdapter = new MyAdapter(video_banner_List, SiRenDetailsActivity.this, smallVideoHelper, gsySmallVideoHelperBuilder);
        myAdapter.setRootView(video_list_rel);
        shopnow_buy_vp.setAdapter(myAdapter);

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the video slot when the product has a video. Which overlay state it
                // gets depends on the player's current state.
                if (position == 0) {
                    if (smallVideoHelper != null) {
                        // Branches on the player's numeric state codes. -1, 0 and 6 show the
                        // overlay. 5 hides it. 2 restarts the manager and hides it. Any other code
                        // hides it.
                        if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == -1) {
                            banner_video_all_rel.setVisibility(View.VISIBLE);
                        } else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 6 || smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 0) {
                            banner_video_all_rel.setVisibility(View.VISIBLE);
                        } else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 5) {
                            banner_video_all_rel.setVisibility(View.GONE);
                        } else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 2) {
                            smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().start();
                            banner_video_all_rel.setVisibility(View.GONE);
                        } else {
                            banner_video_all_rel.setVisibility(View.GONE);
                        }
                    }
                    // The counters are 1-based. For example, position 2 in a list of 4 entries
                    // shows "3" of "4".
                    banner_video_now_num_tv.setText(position + 1 + "");
                    banner_video_all_num_tv.setText(video_banner_List.size() + "");
                } else {
                    // Any page other than 0 shows an image, so the overlay is made visible. A
                    // video that is still playing is paused so it does not keep going off screen.
                    banner_video_all_rel.setVisibility(View.VISIBLE);
                    banner_video_now_num_tv.setText(position + 1 + "");
                    banner_video_all_num_tv.setText(video_banner_List.size() + "");
                    if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                        smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().pause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        shopnow_buy_vp.setOnPageChangeListener(pageChangeListener);//页面变化监听
        // This runs only if entries already exist when onCreate reaches it. Posting waits until
        // the pager has handled its adapter before the first page's state is applied.
        if (video_banner_List.size() > 0) {
            shopnow_buy_vp.post(new Runnable() {
                @Override
                public void run() {
                    pageChangeListener.onPageSelected(0);
                }
            });
        }

        // View.setOnScrollChangeListener exists only from API 23. On older devices the player
        // never switches to the small window on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollviewOrdersettment.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //播放器不是全屏模式才进行滑动监听
                    if (!smallVideoHelper.isFull()) {
                        //滑动超过一定的距离移动到小窗口播放
                        if (scrollY >= 0) {
                            //显示小窗口
                            if (scrollY > shopnow_buy_vp.getHeight()) {
                                // Once the scroll offset passes the pager's height (for example
                                // 901 px for a 900 px pager), the pager is out of view and
                                // playback moves to a small window. The guard stops showSmallVideo
                                // from being called again on every later scroll event.
                                if (!smallVideoHelper.isSmall() && !smallVideoHelper.isFull()) {
                                    // Converts 150 dp and 130 dp to pixels for the Point given to
                                    // showSmallVideo. The actual pixel values depend on the screen
                                    // density.
                                    int size = CommonUtil.dip2px(SiRenDetailsActivity.this, 150);
                                    int margin = CommonUtil.dip2px(SiRenDetailsActivity.this, 130);
                                    smallVideoHelper.showSmallVideo(new Point(size, margin), false, true);
                                }
                            } else {
                                //关闭小窗口
                                if (smallVideoHelper.isSmall()) {
                                    // Scrolling back within the pager's height returns the small
                                    // window to the inline player. As in onAutoComplete, this is
                                    // posted so it runs after the current callback.
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            smallVideoHelper.smallVideoToNormal();
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this helper's player and then every player held by GSYVideoManager, so no
        // playback continues after the activity is destroyed.
        smallVideoHelper.releaseVideoPlayer();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Each executeTask call in this class ends here. Its request code picks which response
        // type the generic HttpResponse is cast to.
        switch (identifiter) {
            case RequestCode.SIRENDETAILS:  //私人定制商品详情
                SiRenDetailsResponse siRenDetailsResponse = (SiRenDetailsResponse) response;
                // A null response or null data leaves the page unchanged, so the previous pager
                // contents stay on screen.
                if (siRenDetailsResponse != null && siRenDetailsResponse.getData() != null) {
                    SiRenDetailsResponse.DataBean data = siRenDetailsResponse.getData();
                    if (data.getProductName() != null) {
                        orderSettlementNameTv.setText(data.getLongName());
                    } else {
                        orderSettlementNameTv.setText("");
                    }
                    if (data.getDescription() != null) {
                        orderSettlementWageTv.setText(data.getProductName());
                    } else {
                        orderSettlementWageTv.setText("");
                    }
                    // Replaces the WebView content that onCreate loaded from skip_url.
                    if (data.getProduct_url() != null) {
                        loadUrlWebView(data.getProduct_url());
                    }
                    // productImgs is one comma-separated string of image URLs. The pager is
                    // rebuilt only when it is non-null and non-empty.
                    if (siRenDetailsResponse.getData().getProductImgs() != null && !siRenDetailsResponse.getData().getProductImgs().equals("")) {
                        // For example, "a.jpg,b.jpg" splits into two URLs. Trailing empty pieces
                        // are dropped, so "," gives an empty array.
                        String[] strArray = siRenDetailsResponse.getData().getProductImgs().split(",");
                        // Because of that, a value made only of commas yields length 0 and leaves
                        // the existing pages as they were.
                        if (strArray != null && strArray.length > 0) {
                            // Empties the old pages first, and tells the adapter right away so the
                            // pager does not see a count change it was not told about.
                            if (video_banner_List.size() > 0) {
                                video_banner_List.clear();
                                myAdapter.notifyDataSetChanged();
                            }

                            // The video, when present, is always added before any image, so it
                            // lands at index 0. That is the position the page listener and
                            // onPageSelected(0) treat as the video slot.
                            if (data.getProductVideo() != null && !data.getProductVideo().equals("")) {
                                video_banner_List.add(new VideoBean(1, data.getProductVideo()));
                            }
                            myAdapter.notifyDataSetChanged();
                            // The adapter is notified after every add, so its count and the list
                            // size never differ. For a video plus "a.jpg,b.jpg", the list ends as
                            // video, a, b, with a count of 3.
                            for (int i = 0; i < strArray.length; i++) {
                                video_banner_List.add(new VideoBean(0, strArray[i]));
                                myAdapter.notifyDataSetChanged();
                            }
                            // Index 1 is used as the cover because, when a video exists, it is the
                            // first image after the video at index 0.
                            if (video_banner_List.size() > 1) {
                                Picasso.with(this).load(video_banner_List.get(1).getImgOrVideoUrl()).into(imageView);
                            } else {
                                imageView.setBackground(getResources().getDrawable(R.mipmap.home_page_place_holde));
                            }
                            // The page counters start at "1" of the new total. The posted
                            // onPageSelected(0) below then applies the overlay state for page 0.
                            banner_video_now_num_tv.setText("1");
                            banner_video_all_num_tv.setText(video_banner_List.size() + "");
                            if (video_banner_List.size() > 0) {
                                shopnow_buy_vp.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        pageChangeListener.onPageSelected(0);
                                    }
                                });
                            }

                            // The banner auto-advances every 3000 ms, using the default transition
                            // and the style and indicator values passed here.
                            newbuyOrderSettlementBannerPv.setBannerStyle(1);
                            newbuyOrderSettlementBannerPv.setImageLoader(new GlideImageLoader());
                            newbuyOrderSettlementBannerPv.setImages(banner_List);
                            newbuyOrderSettlementBannerPv.setBannerAnimation(Transformer.Default);
                            newbuyOrderSettlementBannerPv.isAutoPlay(true);
                            newbuyOrderSettlementBannerPv.setDelayTime(3000);
                            newbuyOrderSettlementBannerPv.setIndicatorGravity(6);
                            // A banner tap opens BannerActivity with the full banner URL list and
                            // the tapped index.
                            newbuyOrderSettlementBannerPv.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    Intent intent = new Intent(SiRenDetailsActivity.this, BannerActivity.class);
                                    intent.putStringArrayListExtra("imageUrls", banner_List);
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            });
                            newbuyOrderSettlementBannerPv.start();
                        }
                    }
                }
                break;
            case RequestCode.GETWXPHONE:
                GetWxPhoneResponse getWxPhoneResponse = (GetWxPhoneResponse) response;
                if (getWxPhoneResponse != null && getWxPhoneResponse.getData() != null) {
                    // Appending "" turns each value into a String. A null field is passed as an
                    // empty string, so initDialog falls back to its defaults.
                    initDialog(getWxPhoneResponse.getData().getWxImg() != null ? getWxPhoneResponse.getData().getWxImg() + "" : "",
                            getWxPhoneResponse.getData().getWxId() != null ? getWxPhoneResponse.getData().getWxId() + "" : "");
                }
                break;
            case RequestCode.GETUSERID:   //获取用户ID
                // Stores the response before building the dialog, because showDownLoadImgDialog
                // reads this field for the QR request.
                getUserIdResponse = (GetUserIdResponse) response;

                // Only state-0 entries are collected, so the video URL never appears among the
                // images offered for sharing.
                List<String> loadImgList=new ArrayList<>();
                for (int i=0;i<video_banner_List.size();i++){
                    if (video_banner_List.get(i).getState()==0){
                        loadImgList.add(video_banner_List.get(i).getImgOrVideoUrl());
                    }
                }
                // The fixed title is passed as the dialog's price text, and the product name is
                // read from the name TextView as currently shown.
                showDownLoadImgDialog("私人订制",orderSettlementNameTv.getText().toString(),loadImgList);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the back arrow, the contact and share buttons, and the customer-service icon.
     * Contact and share only start requests; their dialogs open later from onSuccess.
     */
    @OnClick({R.id.title_back_iv, R.id.siren_details_call, R.id.shopnowbuy_callphone_but,R.id.siren_details_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens ExperienceVoucherActivity2 with a fixed title and a fixed chat address as
            // extras.
            case R.id.shopnowbuy_callphone_but:   //客服
                Intent intent1 = new Intent(this, ExperienceVoucherActivity2.class);
                intent1.putExtra("title", "联系客服");
                intent1.putExtra("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
                startActivity(intent1);
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.siren_details_call:
                // The reply arrives in onSuccess under GETWXPHONE, which calls initDialog with the
                // returned image and id.
                GetWxPhoneTask getWxPhoneTask = new GetWxPhoneTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getWxPhoneTask);
                break;
            case R.id.siren_details_share:
                // The reply arrives in onSuccess under GETUSERID, which gathers the image URLs and
                // opens the composition dialog.
                GetUserIdTask getUserIdTask = new GetUserIdTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getUserIdTask);
                break;
        }
    }

    /**
     * Builds and shows the contact dialog: an id that can be copied to the clipboard, and a QR
     * image that offers a save option on long press. An empty or null img or phoneId falls back to
     * a default image or id, both for display and for copying.
     */
    private void initDialog(String img, String phoneId) {
        if (mDialogCall == null) {
            mDialogCall = new Dialog(this, R.style.mask_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
        // The dialog width is getMetricseWidth() minus 100 pixels. For example, 1080 gives 980,
        // and the height wraps the content.
        mDialogCall.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = (ImageView) view.findViewById(R.id.colse_iv);
        TextView phone = (TextView) view.findViewById(R.id.dialog_call_phone);
        ImageView codeIv = (ImageView) view.findViewById(R.id.dialog_callcode_iv);
        TextView dialog_redeemcode_copyphone = (TextView) view.findViewById(R.id.dialog_call_copyphone);
        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same id that the dialog displays. When phoneId is empty, the fallback
                // id shown in the label is copied instead, so what is copied always matches what
                // is shown.
                if (phoneId != null && !phoneId.equals("")) {
                    clipData = ClipData.newPlainText("phoneId", phoneId);
                } else {
                    clipData = ClipData.newPlainText("phoneId", "example_wx_id");
                }
                mClipboardManager.setPrimaryClip(clipData);
                Toast.makeText(SiRenDetailsActivity.this, "已复制", Toast.LENGTH_SHORT).show();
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
            phone.setText("微信号:example_wx_id");
        }
        // A failed load of a non-empty URL shows the nomcodeiv drawable. An empty URL sets that
        // drawable as the background directly, without a network request.
        if (img != null && !img.equals("")) {
            Picasso.with(this).load(img).error(R.mipmap.nomcodeiv).into(codeIv);
        } else {
            codeIv.setBackground(getResources().getDrawable(R.mipmap.nomcodeiv));
        }
        // Captures img in a local variable for the lambda inside the long-click listener, which
        // decides the save path from it.
        final String imgUrl = img;
        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long-press menu has a single entry, so which is always 0 when an entry is
                // chosen.
                AlertDialog alertDialog1 = new AlertDialog.Builder(SiRenDetailsActivity.this)
                        .setItems(new String[]{"保存图片到本地"}, (dialog1, which) -> {
                            //点击事件
                            switch (which) {
                                case 0:  //保存本地
                                    // A non-empty image URL is saved on a new thread, which is why
                                    // saveImage reports back through runOnUiThread.
                                    if (imgUrl != null && !imgUrl.equals("")) {
                                        new Thread(() -> saveImage(imgUrl)).start();
                                    } else {
                                        // With no URL, the bundled nomcodeiv drawable is saved
                                        // instead. This runs on the UI thread.
                                        getAndSaveCurrentImage();
                                    }
                                    Log.e("xu", "点击保存");
                                    break;
                                default:
                                    break;
                            }
                        })
                        .show();
                return false;
            }
        });


        mDialogCall.setCancelable(true);
        mDialogCall.setCanceledOnTouchOutside(true);
        mDialogCall.show();
    }


    /**
     * Gets a bitmap for the given URL through ImageUtils.getBitMBitmap and hands it to save2Album.
     * A null bitmap or any exception shows a failure toast, posted to the UI thread because this
     * runs on a worker thread.
     */
    public void saveImage(String data) {
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                // The file name is a 14-digit timestamp, year through second, plus ".jpg". Two
                // saves within the same second therefore write to the same file.
                save2Album(bitmap, new SimpleDateFormat("yyyyMMddHHmmss",
                        Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                runOnUiThread(() -> Toast.makeText(SiRenDetailsActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            }

        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(SiRenDetailsActivity.this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the public DCIM directory. On success it
     * asks the media scanner to index the file, so it shows up in the gallery.
     */
    private void save2Album(Bitmap bitmap, String fileName) {
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            runOnUiThread(() -> {
                // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE with the file's Uri is what makes
                // the new picture show up in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Saves the bundled nomcodeiv drawable as a PNG in the external storage root. The file is
     * named with the same second-precision timestamp as other saves, with a .png extension.
     */
    private void getAndSaveCurrentImage() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);
        try {
            String savePath = getSDCardPath();
            File path = new File(savePath);
            //文件
            String filepath = savePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            // Creates the directory if needed, then the file. If the file already exists,
            // FileOutputStream overwrites it.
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
                    // close sits in a finally block, so the stream is closed even when compress or
                    // flush throws. The exception then reaches the outer catch and shows the
                    // failure toast.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                runOnUiThread(() -> {
                    //通知相册更新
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
     * 获取存储卡路径
     */
    private String getSDCardPath() {
        // Returns the external storage root as a string, but only when the storage state is
        // MEDIA_MOUNTED.
        File sdcardDir = null;
        //判断SDCard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

    /**
     * 加载url 地址
     */
    private void loadUrlWebView(String weburl) {
        // Each call reapplies the same WebView settings before loading: JavaScript and DOM storage
        // on, zoom and zoom controls off.
        newbuyActivityBuyWebview.getSettings().setJavaScriptEnabled(true);
        newbuyActivityBuyWebview.getSettings().setSupportZoom(false);
        newbuyActivityBuyWebview.getSettings().setBuiltInZoomControls(false);
        newbuyActivityBuyWebview.getSettings().setDisplayZoomControls(false);//不显示缩放按钮
        newbuyActivityBuyWebview.getSettings().setDomStorageEnabled(true);
        //  获取焦点
        newbuyActivityBuyWebview.requestFocus();
        // A wide viewport together with overview mode makes the page lay out at its own width and
        // then scale to fit the WebView's width.
        newbuyActivityBuyWebview.getSettings().setUseWideViewPort(true);
        newbuyActivityBuyWebview.getSettings().setLoadWithOverviewMode(true);
        newbuyActivityBuyWebview.loadUrl(weburl);
    }

    /**
     * Builds a dialog where the user picks product images and sees them arranged as one picture,
     * with the name, the price text and a QR image. The first selected image goes into
     * downloadimg_sel_iv, the second and third into downloadimg_sel_lin1, and the fourth and fifth
     * into downloadimg_sel_lin2. Only the first five selected images appear in the picture.
     * Nothing is shown when banners is null or empty.
     */
    private void showDownLoadImgDialog(String price,String name,List<String> banners) {
        if (downLoadImg == null) {
            downLoadImg = new Dialog(this, R.style.mask_dialog2);
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.item_downloadimg2, null);
        downLoadImg.setContentView(view2, new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The window layout is set after setContentView, so the dialog fills the whole screen.
        downLoadImg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView downloadimg_sel_num = (TextView) view2.findViewById(R.id.downloadimg_sel_num);
        TextView downloadimg_all_num = (TextView) view2.findViewById(R.id.downloadimg_all_num);
        RecyclerView downloadimg_rv = (RecyclerView) view2.findViewById(R.id.downloadimg_rv);
        ImageView downloadimg_sel_iv = (ImageView) view2.findViewById(R.id.downloadimg_sel_iv);
        LinearLayout downloadimg_sel_lin1 = (LinearLayout) view2.findViewById(R.id.downloadimg_sel_lin1);
        LinearLayout downloadimg_sel_lin2 = (LinearLayout) view2.findViewById(R.id.downloadimg_sel_lin2);
        TextView dialog_downloadimg_name = (TextView) view2.findViewById(R.id.dialog_downloadimg_name);
        TextView dialog_downloadimg_price = (TextView) view2.findViewById(R.id.dialog_downloadimg_price);
        ImageView downloadimg_codeiv = (ImageView) view2.findViewById(R.id.downloadimg_codeiv);//生成二维码
        Button downloadimg_save = (Button) view2.findViewById(R.id.downloadimg_save);  //保存图片
        ScrollView downloadimg_sel_sv=(ScrollView) view2.findViewById(R.id.downloadimg_sel_sv);
        ImageView downloadimg_close_iv=(ImageView) view2.findViewById(R.id.downloadimg_close_iv);
        //测量宽度
        downloadimg_sel_lin1.measure(0,0);
        downloadimg_sel_lin2.measure(0,0);
        // Heights are rounded down to a multiple of 4. For a measured width of 483, width1 is 241,
        // heightAll is 480 and heightSingle is 240. So a single image in a row gets about the
        // row's width as height, and two images share about half each.
        int width1=(downloadimg_sel_lin1.getMeasuredWidth())/2;  //宽度
        int heightAll = (downloadimg_sel_lin1.getMeasuredWidth())/4 * 4;
        int heightSingle = width1/4 * 4;
        int width2=(downloadimg_sel_lin2.getMeasuredWidth())/2;
        int heightAll2 = (downloadimg_sel_lin2.getMeasuredWidth())/4 * 4;
        int heightSingle2 = width2/4 * 4;
        // Null values keep the layout's own text in these fields.
        if (price!=null){
            dialog_downloadimg_price.setText(price);
        }
        if (name!=null){
            dialog_downloadimg_name.setText(name);
        }
        downloadimg_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downLoadImg != null) {
                    downLoadImg.dismiss();
                }
            }
        });
        // The QR image is requested only when a non-empty user id is stored. nomcodeiv shows while
        // it loads and if loading fails.
        if (getUserIdResponse != null && getUserIdResponse.getData() != null && !getUserIdResponse.getData().equals("")) {
            Picasso.with(this).load("http://api.example/user/generateInvitationQRCodeByPhone?uid=" + getUserIdResponse.getData()).placeholder(R.mipmap.nomcodeiv).error(R.mipmap.nomcodeiv).into(downloadimg_codeiv);
        }
        List<SelLoadImgBean> selBeanList = new ArrayList<>();   //是否处于选中状态
        if (banners != null && banners.size() > 0) {
            for (int i = 0; i < banners.size(); i++) {  //创建默认加入选中集合
                // At first only the first image is selected, so imageUrls2 holds one URL and none
                // of the row blocks below run when the dialog first opens.
                if (i == 0) {
                    selBeanList.add(new SelLoadImgBean(true, banners.get(i)));
                } else {
                    selBeanList.add(new SelLoadImgBean(false, banners.get(i)));
                }
            }
            List<String> imageUrls2 = new ArrayList<>();
            for (int k = 0; k < selBeanList.size(); k++) {
                if (selBeanList.get(k).isSel()) {
                    imageUrls2.add(selBeanList.get(k).getPosition());
                }
            }
            downloadimg_sel_num.setText(imageUrls2.size() + "");
            downloadimg_all_num.setText(selBeanList.size() + "");
            Picasso.with(this).load(imageUrls2.get(0)).into(downloadimg_sel_iv);
            // The second image fills row 1 at heightAll when it is the last one selected, or at
            // heightSingle when a third will sit beside it. For example, with 3 images selected,
            // both get 240 for a 483-pixel row.
            if (imageUrls2.size() > 1) {
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(this).load(imageUrls2.get(1)).into(imageView);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (imageUrls2.size() >= 3) {
                    params.height = heightSingle;
                } else {
                    params.height =heightAll;
                }
                imageView.setLayoutParams(params);
                downloadimg_sel_lin1.addView(imageView);
            }
            if (imageUrls2.size() > 2) {
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(this).load(imageUrls2.get(2)).into(imageView);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = heightSingle;
                imageView.setLayoutParams(params);
                downloadimg_sel_lin1.addView(imageView);
            }
            // Row 2 follows the same rule for the fourth and fifth selected images, using heights
            // derived from row 2's measured width.
            if (imageUrls2.size() > 3) {
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(this).load(imageUrls2.get(3)).into(imageView);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (imageUrls2.size() >= 5) {
                    params.height = heightSingle2;
                } else {
                    params.height = heightAll2;
                }
                imageView.setLayoutParams(params);
                downloadimg_sel_lin2.addView(imageView);
            }
            if (imageUrls2.size() > 4) {
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(this).load(imageUrls2.get(4)).into(imageView);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = heightSingle2;
                imageView.setLayoutParams(params);
                downloadimg_sel_lin2.addView(imageView);
            }
            // The adapter gets the same selBeanList. After each setItemSelClick, the code below
            // recounts selections from selBeanList, so it relies on the adapter updating those
            // same bean objects.
            final DownLoadImgAdapter dialogAdapter = new DownLoadImgAdapter(selBeanList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            downloadimg_rv.setLayoutManager(linearLayoutManager);
            downloadimg_rv.setAdapter(dialogAdapter);
            // Adds item spacing of 10, a value defined by SpacesItemDecorationLoadImg.
            downloadimg_rv.addItemDecoration(new SpacesItemDecorationLoadImg(10));
            dialogAdapter.setItemClickListener(new DialogRedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Each tap rebuilds both rows from scratch from the current selection, instead
                    // of adding or removing a single view.
                    downloadimg_sel_lin1.removeAllViews();  //先清除所有布局
                    downloadimg_sel_lin2.removeAllViews();
                    //根据已测量的宽度，动态设置高度
                    int width1=(downloadimg_sel_lin1.getMeasuredWidth())/2;  //宽度
                    int heightAll = (downloadimg_sel_lin1.getMeasuredWidth())/4 * 4;
                    int heightSingle = width1/4 * 4;
                    int width2=(downloadimg_sel_lin2.getMeasuredWidth())/2;
                    int heightAll2 = (downloadimg_sel_lin2.getMeasuredWidth())/4 * 4;
                    int heightSingle2 = width2/4 * 4;

                    List<String> imageUrls = new ArrayList<>();    //重新获取列表
                    for (int k = 0; k < selBeanList.size(); k++) {
                        if (selBeanList.get(k).isSel()) {
                            imageUrls.add(selBeanList.get(k).getPosition());
                        }
                    }
                    if (imageUrls.size() > 0) {
                        //先判断当前位置是否选中
                        if (dialogAdapter.isItemChecked(position)) {
                            // Deselecting is refused when the tapped image is the only one
                            // selected, so at least one image always stays selected and
                            // imageUrls2.get(0) has an item to read.
                            if (imageUrls.size() == 1) {
                                //说明最后一张选中状态
                                Toast.makeText(SiRenDetailsActivity.this, "最少要选择一个图片", Toast.LENGTH_SHORT).show();
                            } else {
                                // Deselects the tapped image, then recounts and redraws. For
                                // example, with 4 selected and one removed, rows 1 and 2 get two
                                // and one images.
                                dialogAdapter.setItemSelClick(position, false);  //原本选中，根据选中去掉一个
                                List<String> imageUrls2 = new ArrayList<>();   //重新获取选中集合
                                for (int k = 0; k < selBeanList.size(); k++) {
                                    if (selBeanList.get(k).isSel()) {
                                        imageUrls2.add(selBeanList.get(k).getPosition());
                                    }
                                }
                                downloadimg_sel_num.setText(imageUrls2.size() + "");
                                downloadimg_all_num.setText(selBeanList.size() + "");
                                Picasso.with(SiRenDetailsActivity.this).load(imageUrls2.get(0)).into(downloadimg_sel_iv);
                                if (imageUrls2.size() > 1) {
                                    ImageView imageView = new ImageView(getApplicationContext());
                                    imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(SiRenDetailsActivity.this).load(imageUrls2.get(1)).into(imageView);
                                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                    if (imageUrls2.size() >= 3) {
                                        params.height = heightSingle;
                                    } else {
                                        params.height = heightAll;
                                    }
                                    imageView.setLayoutParams(params);
                                    downloadimg_sel_lin1.addView(imageView);
                                }
                                if (imageUrls2.size() > 2) {
                                    ImageView imageView = new ImageView(getApplicationContext());
                                    imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(SiRenDetailsActivity.this).load(imageUrls2.get(2)).into(imageView);
                                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                    params.height = heightSingle;
                                    imageView.setLayoutParams(params);
                                    downloadimg_sel_lin1.addView(imageView);
                                }
                                if (imageUrls2.size() > 3) {
                                    ImageView imageView = new ImageView(getApplicationContext());
                                    imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(SiRenDetailsActivity.this).load(imageUrls2.get(3)).into(imageView);
                                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                    if (imageUrls2.size() >= 5) {
                                        params.height = heightSingle2;
                                    } else {
                                        params.height = heightAll2;
                                    }
                                    imageView.setLayoutParams(params);
                                    downloadimg_sel_lin2.addView(imageView);
                                }
                                if (imageUrls2.size() > 4) {
                                    ImageView imageView = new ImageView(getApplicationContext());
                                    imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(SiRenDetailsActivity.this).load(imageUrls2.get(4)).into(imageView);
                                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                    params.height = heightSingle2;
                                    imageView.setLayoutParams(params);
                                    downloadimg_sel_lin2.addView(imageView);
                                }
                            }
                        } else {
                            // Selects a previously unselected image, then redraws with the same
                            // layout rules. Images selected beyond the fifth add to the count but
                            // do not appear in the picture.
                            dialogAdapter.setItemSelClick(position, true);  //原本非选中，根据位置变为选中
                            List<String> imageUrls3 = new ArrayList<>();    //重新获取选中集合
                            for (int k = 0; k < selBeanList.size(); k++) {
                                if (selBeanList.get(k).isSel()) {
                                    imageUrls3.add(selBeanList.get(k).getPosition());
                                }
                            }
                            downloadimg_sel_num.setText(imageUrls3.size() + "");
                            downloadimg_all_num.setText(selBeanList.size() + "");
                            Picasso.with(SiRenDetailsActivity.this).load(imageUrls3.get(0)).into(downloadimg_sel_iv);
                            if (imageUrls3.size() > 1) {
                                ImageView imageView = new ImageView(getApplicationContext());
                                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(SiRenDetailsActivity.this).load(imageUrls3.get(1)).into(imageView);
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                if (imageUrls3.size() >= 3) {
                                    params.height = heightSingle;
                                } else {
                                    params.height = heightAll;
                                }
                                imageView.setLayoutParams(params);
                                downloadimg_sel_lin1.addView(imageView);
                            }
                            if (imageUrls3.size() > 2) {
                                ImageView imageView = new ImageView(getApplicationContext());
                                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(SiRenDetailsActivity.this).load(imageUrls3.get(2)).into(imageView);
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.height = heightSingle;
                                imageView.setLayoutParams(params);
                                downloadimg_sel_lin1.addView(imageView);
                            }
                            if (imageUrls3.size() > 3) {
                                ImageView imageView = new ImageView(getApplicationContext());
                                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(SiRenDetailsActivity.this).load(imageUrls3.get(3)).into(imageView);
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                if (imageUrls3.size() >= 5) {
                                    params.height = heightSingle2;
                                } else {
                                    params.height = heightAll2;
                                }
                                imageView.setLayoutParams(params);
                                downloadimg_sel_lin2.addView(imageView);
                            }
                            if (imageUrls3.size() > 4) {
                                ImageView imageView = new ImageView(getApplicationContext());
                                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Picasso.with(SiRenDetailsActivity.this).load(imageUrls3.get(4)).into(imageView);
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.height = heightSingle2;
                                imageView.setLayoutParams(params);
                                downloadimg_sel_lin2.addView(imageView);
                            }
                        }
                    } else {
                        // Reached only if nothing was selected at all, which the deselect rule
                        // above prevents once the dialog is open.
                        Toast.makeText(SiRenDetailsActivity.this, "最少要选择一个图片", Toast.LENGTH_SHORT).show();
                    }
                    //通知
                    dialogAdapter.notifyDataSetChanged();
                }
            });

            // Saving draws the scroll view into a bitmap on the UI thread and writes it out. The
            // progress dialog shown first is hidden on both success and failure.
            downloadimg_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    Bitmap bitmap = loadBitmapFromView(downloadimg_sel_sv);
                    getAndSaveCurrentImage2(bitmap);
                }
            });
            downLoadImg.setCanceledOnTouchOutside(true);
            downLoadImg.setCancelable(true);
            downLoadImg.show();
        }
    }

    /**
     * Sums the heights of the ScrollView's children so the bitmap covers all of the content, not
     * just the visible part. For example, width 1080 and content height 2400 make an ARGB_8888
     * bitmap of 1080 × 2400 × 4 = 10,368,000 bytes. Both sizes must be positive, or createBitmap
     * throws.
     */
    public static Bitmap loadBitmapFromView(ScrollView v) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < v.getChildCount(); i++) {
            h += v.getChildAt(i).getHeight();
        }
        bitmap = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the composed bitmap as a PNG in the external storage root, named with a
     * second-precision timestamp. On success it triggers a media scan and a toast, then hides the
     * progress dialog.
     */
    private void getAndSaveCurrentImage2(Bitmap bmp) {
        try {
            String savePath = getSDCardPath();
            File path = new File(savePath);
            //文件
            String filepath = savePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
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
                runOnUiThread(() -> {
                    //通知相册更新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                    hideProgressDialog();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, the progress dialog is hidden directly, and only the toast is posted to
            // the UI thread.
            hideProgressDialog();
            runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    /**
     * Pager adapter over the shared list of VideoBean entries. A state-1 entry becomes a video
     * page managed by smallVideoHelper; any other state becomes a tappable image page.
     */
    class MyAdapter extends PagerAdapter {
        /**
         * Used together with the page position to identify the video slot in smallVideoHelper,
         * both when adding the player and when choosing which one to play.
         */
        public static final String TAG = "TT22";
        private Context context;
        private List<VideoBean> videoList;
        private GSYVideoHelper smallVideoHelper;
        private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
        private ViewGroup rootView;

        /**
         * Stores the full-screen container given by the activity. The adapter does not read it
         * when building pages.
         */
        public void setRootView(ViewGroup rootView) {
            this.rootView = rootView;
        }

        public MyAdapter(List<VideoBean> videoList, Context context, GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
            this.videoList = videoList;
            this.context = context;
            this.smallVideoHelper = smallVideoHelper;
            this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
        }

        @Override
        public int getCount() {
            return videoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        //返回POSITION_NONE，刷新数据时重建所有页面
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all
            // live pages. That is how the video page gets a new player view after playback ends or
            // Play is tapped.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View convertView = null;
            // A state-1 entry gets the video layout. The player is placed in list_item_container,
            // and list_item_btn becomes its start control.
            if (videoList.get(position).getState() == 1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_video_simple_mode3, null);
                FrameLayout videoContainer = convertView.findViewById(R.id.list_item_container);
                ImageView playerBtn = convertView.findViewById(R.id.list_item_btn);
                TextView view = convertView.findViewById(R.id.banner_video_now_num_tv);
                TextView view1 = convertView.findViewById(R.id.banner_video_all_num_tv);
                RelativeLayout layout = convertView.findViewById(R.id.banner_video_all_rel);
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The cover comes from the next entry, position + 1. With the video at index 0,
                // that is the first product image; when the list has one entry or none, no cover
                // is loaded.
                if (videoList != null && videoList.size() > 1) {
                    Picasso.with(context).load(videoList.get(position + 1).getImgOrVideoUrl()).into(imageView);
                }
                //将播放器添加到FrameLayout中 并设置控制按键为playButton
                smallVideoHelper.addVideoPlayer(position, imageView, TAG, videoContainer, playerBtn);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                playerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On tap, the play position and tag are set, the pages are rebuilt, the
                        // video URL is put on the shared builder, and then playback starts. The
                        // URL must be on the builder before startPlay is called.
                        smallVideoHelper.setPlayPositionAndTag(position, TAG);
                        notifyDataSetChanged();
                        gsySmallVideoHelperBuilder.setVideoTitle("").setUrl(videoList.get(position).getImgOrVideoUrl());
                        smallVideoHelper.startPlay();
                    }
                });
                container.addView(convertView);
            } else {
                // Every non-video entry becomes a full-size image page with its own 1-based
                // counter. For example, position 1 of 3 entries shows "2" and "3".
                convertView = LayoutInflater.from(context).inflate(R.layout.list_banner_image, null);
                ImageView imageView = convertView.findViewById(R.id.list_item_banner_iv);
                TextView textViewNowNum = convertView.findViewById(R.id.banner_now_num_tv);
                TextView textViewAllNum = convertView.findViewById(R.id.banner_all_num_tv);
                textViewNowNum.setText((position + 1) + "");
                textViewAllNum.setText(videoList.size() + "");
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Picasso.with(context).load(videoList.get(position).getImgOrVideoUrl()).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the whole list, video entry included, as a Serializable extra
                        // along with the tapped index. This works only if VideoBean is
                        // serializable.
                        Intent intent = new Intent(context, BannerActivity3.class);
                        intent.putExtra("imageUrls", (Serializable) videoList);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
                container.addView(convertView);
            }
            // The inflated view is both the page and its key, which is why isViewFromObject
            // compares by identity.
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }

}
