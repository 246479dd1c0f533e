/*
 * Shows one product's detail screen and the actions that start from it. At creation it sends a
 * product request with the id from the launching intent. The two product responses fill the price
 * and weight fields, a description WebView and a ViewPager banner; the first response also builds
 * one radio button per specification. The banner shows an optional video page first and then image
 * pages, and the video follows the pager position and the scroll offset. The fields productId,
 * typeId, vipPrice and progressFee are written by responses and radio clicks and read by the click
 * handlers. The share action fetches a user id and then opens a dialog that lays out chosen images
 * beside a QR code and saves them as a PNG.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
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
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity3;
import com.ralderia.yijinyigou.fragment.SpacesItemDecorationLoadImg;
import com.ralderia.yijinyigou.response.GetUserIdResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.NewBuyBeforeSaveOrderResponse;
import com.ralderia.yijinyigou.response.ShopFirstNowBuyResponse;
import com.ralderia.yijinyigou.task.BuyJinShiFirstNewTask;
import com.ralderia.yijinyigou.task.GetUserIdTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Responses arrive through the BaseActivity onSuccess hook, and views are bound by ButterKnife
 * before any of them is used.
 */
public class ShopFirstNowBuyActivity extends BaseActivity {
	   /**
	    * Created on the first share and then reused, so later shares only swap its content view.
	    */
	   private Dialog downLoadImg;
	   /**
	    * Set by the GETUSERID response. The share dialog reads its data as the uid for the QR
	    * image and skips the image when the data is null or empty.
	    */
	   private GetUserIdResponse getUserIdResponse;
	   /**
	    * Set only by the BUYJINSHIFIRSTNEW response. The buy button and onActivityResult both read
	    * it, so neither does anything useful before that response arrives.
	    */
	   private NewBuyBeforeSaveOrderResponse newBuyBeforeSaveOrderResponse;
	   /**
	    * Id of the specification now selected. It is set from item 0 of the BUYJINSHIFIRST data or
	    * from a tapped radio button, and it is sent to the exchange screen.
	    */
	   private String productId;
	   /**
	    * Product id taken from the launching intent and sent with the first product request.
	    */
	   private String productId1;
	   /**
	    * Type id passed on to the exchange and order screens. Both response branches and the radio
	    * buttons overwrite it.
	    */
	   private String typeId;
	   /**
	    * Starts as "0" so a price string exists before any response. The share dialog shows it as
	    * the price.
	    */
	   private String vipPrice="0";
	   /**
	    * Starts as "0" so the BigDecimal comparison in the exchange click always has a number to
	    * parse. Only the BUYJINSHIFIRST branch and the radio buttons change it; otherwise the
	    * exchange button shows the not-supported toast.
	    */
	   private String progressFee="0";
	   @BindView(R.id.mine_tixian_wenhao)
	    ImageView mineTixianWenhao;
	    @BindView(R.id.title_back_tv)
	    TextView titleBackTv;
	    @BindView(R.id.shop_first_now_buy_vp)
	    ViewPager shopFirstNowBuyVp;
	    /**
	     * 当前页
	     */
	    @BindView(R.id.shop_first_now_buy_now_num_tv)
	    TextView shopFirstNowBuyNowNumTv;
	    /**
	     * 总页数
	     */
	    @BindView(R.id.shop_first_now_buy_all_num_tv)
	    TextView shopFirstNowBuyAllNumTv;
	    @BindView(R.id.shop_first_now_buy_allchina_lin1)
	    TextView shopFirstNowBuyAllchinaLin1;
	    @BindView(R.id.shop_first_now_buy_allchina_lin2)
	    TextView shopFirstNowBuyAllchinaLin2;
	    @BindView(R.id.shop_first_now_buy_allchina_lin4)
	    TextView shopFirstNowBuyAllchinaLin4;
	    @BindView(R.id.shop_first_now_buy_go_user_lin)
	    LinearLayout shopFirstNowBuyGoUserLin;
	    @BindView(R.id.shop_first_now_buy_go_buy_but)
	    TextView shopFirstNowBuyGoBuyBut;
	    @BindView(R.id.shop_first_now_buy_rgp)
	    RadioGroup shopFirstNowBuyRgp;
	    /**
	     * 商品名称
	     */
	    @BindView(R.id.shop_first_now_buy_name_tv)
	    TextView shopFirstNowBuyNameTv;
	    @BindView(R.id.shop_first_now_buy_yuan_price_tv)
	    TextView shopFirstNowBuyYuanPriceTv;
	    /**
	     * 非会员
	     */
	    @BindView(R.id.shop_first_now_buy_vip_new_tv)
	    TextView shop_first_now_buy_vip_new_tv;
	    @BindView(R.id.shop_first_now_buy_huangoupadding_iv)
	    TextView shop_first_now_buy_huangoupadding_iv;
	    @BindView(R.id.shop_first_now_buy_vip_price_tv)
	    TextView shopFirstNowBuyVipPriceTv;
	    @BindView(R.id.shop_first_now_buy_weight_tv)
	    TextView shop_first_now_buy_weight_tv;
	    @BindView(R.id.shop_first_now_buy_vip_can_jie_price_tv)
	    TextView shopFirstNowBuyVipCanJiePriceTv;
	    @BindView(R.id.shop_first_now_buy_redemption_go_but)
	    TextView shopFirstNowBuyRedemptionGoBut;
	    @BindView(R.id.shop_first_now_buy_all_rel)
	    RelativeLayout shopFirstNowBuyAllRel;
	    @BindView(R.id.shop_first_now_buy_sv)
	    NestedScrollView shop_first_now_buy_sv;
	    @BindView(R.id.shop_first_now_buy_webview)
	    WebView shopFirstNowBuyWebview;
	    @BindView(R.id.video_full_container)
	    FrameLayout video_list_rel;
	    @BindView(R.id.title_back_iv)
	    ImageView titleBackIv;
	    @BindView(R.id.title_with_back_bg)
	    RelativeLayout titleWithBackBg;
	    //视频播放基类
	    private GSYVideoHelper smallVideoHelper;
	    /**
	     * Pager adapter that reads video_banner_List directly, so each change to that list must be
	     * followed by notifyDataSetChanged.
	     */
	    private MyAdapter myAdapter;
		/**
		 * Cover image given to the video helper builder, loaded from the first image page when one
		 * exists.
		 */
		private ImageView imageView;
		/**
		 * Stays null; the radio buttons are given a BitmapDrawable made from it in place of the
		 * default radio mark.
		 */
		private Bitmap buttonIconBitmap=null;
		/**
		 * Kept in a field so the response handlers can call onPageSelected(0) by hand after they
		 * rebuild the banner.
		 */
		private ViewPager.OnPageChangeListener pageChangeListener;
		/**
		 * Banner pages in display order: at most one video entry (state 1) at index 0, then image
		 * entries (state 0). The adapter, page listener and share action all read this list.
		 */
		private ArrayList<VideoBean> video_banner_List=new ArrayList<>();
		/**
		 * Sets up the screen and sends the product request. It then configures the video helper
		 * and its callbacks, attaches the pager adapter and page listener, and on API 23+ links
		 * the scroll position to the small video window.
		 */
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_shop_first_now_buy);
	        //设置状态栏颜色
	    		setStatusBar(R.color.color_white);
	    		//设置状态栏字体为黑色
	    		setStatusBarTextColor(ShopFirstNowBuyActivity.this);

	        // Binding must come before the next lines, which all touch bound views.
	        ButterKnife.bind(this);
	        titleBackTv.setText("");
	        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.white));
	        // The first loadUrlWebView call uses an empty URL, so the WebView settings are in
	        // place before a response supplies the real page URL.
	        productId1=getIntent().getStringExtra("productId");
	        loadUrlWebView("");
	        // The response comes back through onSuccess with a request code. Which branch handles
	        // it depends on the task's own request code.
	        BuyJinShiFirstNewTask buyJinShiFirstNewTask=new BuyJinShiFirstNewTask(getUserToken(),RegexUtils.getRandom(),productId1);
	        executeTask(buyJinShiFirstNewTask);
			//小窗口管理
			smallVideoHelper = new GSYVideoHelper(this);
			//视频封面
			imageView = new ImageView(this);
			// The same builder instance is handed to the adapter, which later sets the video URL
			// on it just before starting playback.
			GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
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
						// On entering full screen, a playing video is paused and then resumed with
						// false, which keeps it playing in the new full-screen view.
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

						// Same pause and resume step as on entering full screen, run on the way
						// back to the inline view.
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
							//视频准备播放时隐藏页码
							shopFirstNowBuyAllRel.setVisibility(View.GONE);
						}

						//自动播放完成
						@Override
						public void onAutoComplete(String url, Object... objects) {
							super.onAutoComplete(url, objects);
							// When the video finishes, the page counter is shown again, since
							// onStartPrepared hid it.
							shopFirstNowBuyAllRel.setVisibility(View.VISIBLE);
							if (smallVideoHelper != null) {
								// Any full-screen or small-window mode is left before the player
								// is released, and the scroll view is reset to the top.
								if (smallVideoHelper.isFull()) {//全屏退出
									smallVideoHelper.backFromFull();
									shop_first_now_buy_sv.scrollTo(0, 0);
								}
								if (smallVideoHelper.isSmall()) {  //退出小窗口
									// The return from the small window is posted so it runs after
									// this callback has returned.
									new Handler().post(new Runnable() {
										@Override
										public void run() {
											smallVideoHelper.smallVideoToNormal();
										}
									});
								}
							}
							// After release, notifyDataSetChanged makes the adapter rebuild every
							// page, because getItemPosition returns POSITION_NONE. The video page
							// then gets a fresh cover and play button.
							smallVideoHelper.releaseVideoPlayer();
							myAdapter.notifyDataSetChanged();
						}

						@Override
						public void onQuitSmallWidget(String url, Object... objects) {
							super.onQuitSmallWidget(url, objects);
						}
					});

	        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        // The adapter holds video_banner_List itself, not a copy, so the response handlers change
        // pages by editing this list and notifying.
        myAdapter = new MyAdapter(video_banner_List, this, smallVideoHelper, gsySmallVideoHelperBuilder);
		myAdapter.setRootView(video_list_rel);
		//viewpage的适配器
        shopFirstNowBuyVp.setAdapter(myAdapter);

		// Keeps the page counter and the video in step with the pager. Page 0 is treated as the
		// possible video page, and every other page pauses a playing video.
		pageChangeListener =new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

				// Page 0 is the video page only when a video URL was added; if not, these checks
				// still run on the player's state.
				if (position==0){
						if (smallVideoHelper!=null){
							// Each branch reads the player's state again. Only the branch for
							// state 2 touches playback, restarting it through the manager; the
							// others just decide whether the page counter overlay is visible.
							if (smallVideoHelper.getGsyVideoPlayer().getCurrentState()==-1){
								//视频未播放
								shopFirstNowBuyAllRel.setVisibility(View.VISIBLE);
							}else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState()==6 ||smallVideoHelper.getGsyVideoPlayer().getCurrentState()==0){
								//播放完成或初始状态
								shopFirstNowBuyAllRel.setVisibility(View.VISIBLE);
							}else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState()==5){
								//暂停
								shopFirstNowBuyAllRel.setVisibility(View.GONE);
							}else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState()==2){
                               //播放中 继续播放
								smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().start();
								shopFirstNowBuyAllRel.setVisibility(View.GONE);
							}else {
							 //其他
								shopFirstNowBuyAllRel.setVisibility(View.GONE);
							}

						}
					// The counter is one-based. For example, position 2 of a five-entry list shows
					// "3" and "5".
					shopFirstNowBuyNowNumTv.setText(""+(position + 1));
					shopFirstNowBuyAllNumTv.setText("" + video_banner_List.size());
				}else {
					//其他图片
					shopFirstNowBuyAllRel.setVisibility(View.VISIBLE);
					shopFirstNowBuyNowNumTv.setText(""+(position + 1));
					shopFirstNowBuyAllNumTv.setText("" + video_banner_List.size());
					//切换到其他页时暂停播放
					if (smallVideoHelper != null) {
						if (smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
							smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().pause();

						}
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		};
		// The listener is also called by hand with position 0 after each banner rebuild, so the
		// counter and video state are correct without a real page change.
		shopFirstNowBuyVp.setOnPageChangeListener(pageChangeListener);
		if (video_banner_List.size()>0) {
			shopFirstNowBuyVp.post(new Runnable() {
				@Override
				public void run() {
					pageChangeListener.onPageSelected(0);
				}
			});
		}
		//ScrollView滑动监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This listener is only set on API 23 and above, where View.setOnScrollChangeListener
            // exists. On older versions the small video window never appears from scrolling.
            shop_first_now_buy_sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                           int oldScrollY) {
                    //scrollY >= 0 有的手机能反弹
                    //全屏时不处理
                    if (!smallVideoHelper.isFull()) {
						// Negative scrollY values are ignored; the existing note says some devices
						// bounce past the top.
						if (scrollY >= 0) {
							// Scrolling past the pager's full height moves the video into a small
							// floating window. For example, with a 900px pager, scrollY 901 opens
							// it and 900 or less closes it.
							if (scrollY > shopFirstNowBuyVp.getHeight()) {
								if (!smallVideoHelper.isSmall()) {
									if (!smallVideoHelper.isFull()) {
										// The small window size is 150 by 130 dp, converted to
										// pixels for this device's density.
										int size = CommonUtil.dip2px(ShopFirstNowBuyActivity.this, 150);
										int size1 = CommonUtil.dip2px(ShopFirstNowBuyActivity.this, 130);
										smallVideoHelper.showSmallVideo(new Point(size, size1), false, true);
									}
								}
							} else {
								//隐藏小窗口
								if (smallVideoHelper.isSmall()) {
									// Posted so the small window returns to normal after the
									// current scroll callback.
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

		/**
		 * Routes each finished request by its request code. The share branch opens the image
		 * dialog, and the two product branches fill the fields and rebuild the banner.
		 */
		@Override
		public void onSuccess(int identifiter, HttpResponse response) {
			super.onSuccess(identifiter, response);
			switch (identifiter) {
				case RequestCode.GETUSERID:
					// The dialog offers only image entries (state 0), so a video URL is never
					// offered for saving.
					getUserIdResponse=(GetUserIdResponse)response;
					List<String> loadImgList=new ArrayList<>();
					for (int i = 0; i < video_banner_List.size(); i++) {
						if (video_banner_List.get(i).getState()==0)
							loadImgList.add(video_banner_List.get(i).getImgOrVideoUrl());
					}
					showDownLoadImgDialog(vipPrice, shopFirstNowBuyNameTv.getText().toString(), loadImgList);
					break;
				case RequestCode.BUYJINSHIFIRST:
					// Builds one radio button per specification and shows item 0 at once. A null
					// response, null data or an empty list leaves the screen as it is.
					ShopFirstNowBuyResponse shopFirstNowBuyResponse=(ShopFirstNowBuyResponse)response;
					if (shopFirstNowBuyResponse!=null)
					if (shopFirstNowBuyResponse.getData()!=null){
						List<ShopFirstNowBuyResponse.DataBean> data = shopFirstNowBuyResponse.getData();
						if (data.size()>0){
							// Old buttons are removed first, so a repeated response does not add
							// duplicates.
							shopFirstNowBuyRgp.removeAllViews();
							for (int i = 0; i <data.size() ; i++) {
                                RadioButton radioButton2 = new RadioButton(this);
                                // Button ids are the list indexes 0..n-1, so ids can repeat across
                                // separate responses but not within one.
                                radioButton2.setId(i);
								radioButton2.setText(data.get(i).getPName()+",约"+data.get(i).getWeight()+"克");
								// A BitmapDrawable made from the null field has no bitmap to draw,
								// which leaves only the background selector as the checked
								// indicator.
								radioButton2.setButtonDrawable(new BitmapDrawable(buttonIconBitmap));
                                radioButton2.setBackground(getResources().getDrawable(R.drawable.btn_selector7));
                                radioButton2.setTextColor(getResources().getColorStateList(R.color.text_selbg7));//设置点击效果
                                if (i == 0) {
                                    radioButton2.setChecked(true);
                                }
                                // Padding and margins are raw pixels, not dp, so the spacing
                                // changes with screen density.
                                radioButton2.setPadding(70, 20, 70, 20);
                                RadioGroup.LayoutParams layoutParams2 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                if (i == 0) {
									// Only the first button gets a 70px left margin, which moves
									// the row in from the edge.
									layoutParams2.setMargins(70, 0, 10, 0);
								} else {
									layoutParams2.setMargins(10, 0, 10, 0);
								}
                                //默认显示第一个
								productId=data.get(0).getId();
								// This item-0 setup sits inside the button loop, so it runs once
								// per specification. Each pass resets the fields, WebView, text
								// and banner to item 0 before that pass's button is added.
								typeId=data.get(0).getTypeId();
								vipPrice=data.get(0).getVipPrice();
								progressFee=data.get(0).getProcessFee();

								// Only this branch loads the specification's own page URL; a radio
								// click does not reload the WebView.
								loadUrlWebView(data.get(0).getPUrl());
								refreshLayout(data.get(0).getPName(),data.get(0).getPPrice(),data.get(0).getVipPrice(),data.get(0).getWeight(),data.get(0).getProcessFee());
								if (data.get(0).getPImgs()!=null)
								if (data.get(0).getPImgs().size()>0){
                                    // Clearing the list and notifying before refilling makes the
                                    // adapter drop all old pages, so pages from an earlier
                                    // specification do not stay.
                                    if (video_banner_List.size()>0){
                                        video_banner_List.clear();
                                        myAdapter.notifyDataSetChanged();
                                    }
									// The video entry is added only for a non-null, non-empty URL,
									// and always before the images, so a video is always page 0.
									if (data.get(0).getVideoUrl()!=null)
										if (!data.get(0).getVideoUrl().equals(""))
									video_banner_List.add(new VideoBean(1,data.get(0).getVideoUrl()));
                                    myAdapter.notifyDataSetChanged();
									// Notifying after each add rebuilds all pages each time,
									// because getItemPosition returns POSITION_NONE.
									for (int j = 0; j < data.get(0).getPImgs().size(); j++) {
										video_banner_List.add(new VideoBean(0,data.get(0).getPImgs().get(j)));
										myAdapter.notifyDataSetChanged();
									}
									//视频封面使用第二项的图片
                                    if (video_banner_List.size()>1){
										// Index 1 is the first image only when a video sits at
										// index 0; with no video it is the second image.
										Picasso.with(this).load(video_banner_List.get(1).getImgOrVideoUrl()).into(imageView);
									} else {
										imageView.setBackground(getResources().getDrawable(R.mipmap.home_page_place_holde));
									}
									// The counter is reset to page 1 because the rebuilt pager is
									// shown from its first page.
									shopFirstNowBuyNowNumTv.setText("1");
									shopFirstNowBuyAllNumTv.setText("" + video_banner_List.size());
									if (video_banner_List.size()>0) {
										// Posted so onPageSelected(0) runs after the pager has
										// taken in the new pages, and then sets the counter
										// overlay and video state for page 0.
										shopFirstNowBuyVp.post(new Runnable() {
											@Override
											public void run() {
												pageChangeListener.onPageSelected(0);
											}
										});
									}
								}

							    // A final copy of the loop index, which the click listener needs
							    // in order to pick its own specification from data.
							    int finalI = i;
                                radioButton2.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// A tap makes this specification current: it updates the
										// shared fields, the text and, when it has images, the
										// banner. The WebView keeps item 0's page.
										productId=data.get(finalI).getId();
										typeId=data.get(finalI).getTypeId();
										vipPrice=data.get(finalI).getVipPrice();
										progressFee=data.get(finalI).getProcessFee();
										refreshLayout(data.get(finalI).getPName(),data.get(finalI).getPPrice(),data.get(finalI).getVipPrice(),data.get(finalI).getWeight(),data.get(finalI).getProcessFee());
										// Same banner rebuild as for item 0 above, using this
										// button's specification.
										if (data.get(finalI).getPImgs()!=null)
											if (data.get(finalI).getPImgs().size()>0){
                                                if (video_banner_List.size()>0){
                                                    video_banner_List.clear();
                                                    myAdapter.notifyDataSetChanged();
                                                }
												if (data.get(finalI).getVideoUrl()!=null)
													if (!data.get(finalI).getVideoUrl().equals(""))
												video_banner_List.add(new VideoBean(1,data.get(finalI).getVideoUrl()));
                                                myAdapter.notifyDataSetChanged();
												for (int j = 0; j < data.get(finalI).getPImgs().size(); j++) {
													video_banner_List.add(new VideoBean(0,data.get(finalI).getPImgs().get(j)));
													myAdapter.notifyDataSetChanged();
												}
												if (video_banner_List.size()>1){
													Picasso.with(ShopFirstNowBuyActivity.this).load(video_banner_List.get(1).getImgOrVideoUrl()).into(imageView);
												} else {
													imageView.setBackground(getResources().getDrawable(R.mipmap.home_page_place_holde));
												}
												shopFirstNowBuyNowNumTv.setText("1");
												shopFirstNowBuyAllNumTv.setText("" + video_banner_List.size());
												if (video_banner_List.size()>0) {
													shopFirstNowBuyVp.post(new Runnable() {
														@Override
														public void run() {
															pageChangeListener.onPageSelected(0);
														}
													});
												}
										    }
									}
                                });
								// Each button is added with the margins chosen above; the first is
								// checked, so item 0 shows as selected.
								shopFirstNowBuyRgp.addView(radioButton2, layoutParams2);
							}

						}
					}
					break;
				case RequestCode.BUYJINSHIFIRSTNEW:
					// Fills the screen from the order-form response, which the buy button and
					// onActivityResult also read later.
					newBuyBeforeSaveOrderResponse=(NewBuyBeforeSaveOrderResponse)response;
					//展示商品
                    if (newBuyBeforeSaveOrderResponse.getData()!=null)
					if (newBuyBeforeSaveOrderResponse.getData()!=null){
						NewBuyBeforeSaveOrderResponse.DataBean data=newBuyBeforeSaveOrderResponse.getData();
						// typeId is updated here, but productId, vipPrice and progressFee keep
						// their earlier values.
						typeId=data.getTypeId();
						loadUrlWebView(data.getPUrl());
						// The text uses only the first specification. With no specifications, name
						// and prices are not shown from this response.
						if (data.getYgProductSpecifications()!=null)
						if (data.getYgProductSpecifications().size()>0){
						refreshLayout(data.getPName(),data.getYgProductSpecifications().get(0).getFixedPrice(),data.getYgProductSpecifications().get(0).getVipPrice(),data.getYgProductSpecifications().get(0).getSpecificationWight(),data.getYgProductSpecifications().get(0).getTotalProcessingFee());
						}
                        // Same rebuild as in the other branch, but the video cover image is not
                        // reloaded here.
                        if (data.getPImgs()!=null)
							if (data.getPImgs().size()>0){
								if (video_banner_List.size()>0){
									video_banner_List.clear();
									myAdapter.notifyDataSetChanged();
								}
								if (data.getVideoUrl()!=null)
									if (!data.getVideoUrl().equals(""))
								video_banner_List.add(new VideoBean(1,data.getVideoUrl()));
								myAdapter.notifyDataSetChanged();
								for (int j = 0; j < data.getPImgs().size(); j++) {
									video_banner_List.add(new VideoBean(0,data.getPImgs().get(j)));
									myAdapter.notifyDataSetChanged();
								}
								// The counter is reset to page 1 of the new size, as in the other
								// branch.
								shopFirstNowBuyNowNumTv.setText("1");
								shopFirstNowBuyAllNumTv.setText("" + video_banner_List.size());
								if (video_banner_List.size()>0) {
									shopFirstNowBuyVp.post(new Runnable() {
										@Override
										public void run() {
											pageChangeListener.onPageSelected(0);
										}
									});
								}
							}
					}
					break;
				default:
					break;
			}
	    }

	    /**
	     * Writes one specification's name, prices, weight and processing fee into the fields. The
	     * exchange row's visibility depends on whether the fee is positive.
	     */
	    private void refreshLayout(String name,String nowPrice,String vipPrice,String weight,String progressPrice) {
	    	shopFirstNowBuyNameTv.setText(name);
	    	shopFirstNowBuyYuanPriceTv.setText("¥ "+nowPrice);
	    	shop_first_now_buy_vip_new_tv.setText("成为VIP可享受会员专享价¥"+vipPrice);
	    	// compareTo returns 1 only when the fee is greater than zero. For example "12.50"
	    	// shows the row with "¥12.50", while "0" or "-1" hides it. A null or non-numeric
	    	// string makes the BigDecimal constructor throw.
	    	if (new BigDecimal(progressPrice).compareTo(new BigDecimal(0))==1) {
				shop_first_now_buy_huangoupadding_iv.setVisibility(View.VISIBLE);
	    	shopFirstNowBuyVipPriceTv.setText("¥"+progressPrice);
	    	} else {
	    		shop_first_now_buy_huangoupadding_iv.setVisibility(View.GONE);
	    		shopFirstNowBuyVipPriceTv.setText("不支持换购");
	    	}
	    	// The weight string is shown as it is with "g" added, so "5.2" becomes "5.2g".
	    	shop_first_now_buy_weight_tv.setText(weight+"g");
	    	shopFirstNowBuyVipCanJiePriceTv.setText("VIP专享价¥"+vipPrice);
	    }
	    /**
	     * Shared by the buy_call_iv branch, which first holds a package launch intent in it and
	     * then the chat intent.
	     */
	    private Intent intent;
		/**
		 * One handler for all bound buttons, chosen by view id. Some actions need a response to
		 * have arrived first: the buy button needs newBuyBeforeSaveOrderResponse, and the exchange
		 * button needs progressFee and productId.
		 */
		@OnClick({R.id.title_back_iv, R.id.shop_first_now_buy_go_buy_but, R.id.shop_first_now_buy_redemption_go_but,R.id.shoptop3_callphone_iv,R.id.shoptop3_share_iv,R.id.buy_call_iv})
	    public void onViewClicked(View view) {
	        switch (view.getId()) {
				case R.id.buy_call_iv:
	            {
					// getLaunchIntentForPackage returns null when the named package is not
					// installed, and that choice selects the branch below.
					intent=ShopFirstNowBuyActivity.this.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
					// These two shared static fields are set before either branch, so they change
					// even when the chat cannot open.
					Constant.leave_time="frist";
					Constant.Source="Picture";
					if (intent!=null) {
						// The launch intent is only used as an install check. It is replaced by a
						// VIEW intent on a custom-scheme chat URI.
						intent=new Intent("android.intent.action.VIEW",
								Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"));//uin是客服的qq号码
						startActivity(intent);

					} else {
						showLongToast("请安装QQ");
						//没有安装要打开的应用 跳转到应用商店
						Uri uri = Uri.parse("market://details?id=com.tencent.mobileqq");
						// With the package missing, a market URI for it is opened instead.
						Intent it = new Intent(Intent.ACTION_VIEW, uri);
						// Request code 1001 has no case in onActivityResult, so the result of this
						// screen is ignored.
						startActivityForResult(it, 1001);
					}
	            }
	                break;
	            case R.id.shop_first_now_buy_go_buy_but:
                    // Does nothing until the BUYJINSHIFIRSTNEW response has data. With an empty
                    // specification list, a toast asks the user to contact their manager.
                    if (newBuyBeforeSaveOrderResponse!=null)
						if (newBuyBeforeSaveOrderResponse.getData()!=null){
							NewBuyBeforeSaveOrderResponse.DataBean data=newBuyBeforeSaveOrderResponse.getData();
							if (data.getYgProductSpecifications()!=null)
							if (data.getYgProductSpecifications().size()>0){
								// The whole data bean is sent as an extra, and 154 is the code
								// that onActivityResult looks for.
								startActivityForResult(new Intent(this,DialogNewShopActivity.class).putExtra("userToken",getUserToken()).putExtra("typeProductBean",data),154);
							} else {
								Toast.makeText(this,"请联系客户经理添加规格",Toast.LENGTH_SHORT).show();
							}
						}
	                break;
	            case R.id.shop_first_now_buy_redemption_go_but:
                    // Opens the exchange screen only when the current specification's processing
                    // fee is above zero. While the fee is still the initial "0", the toast is
                    // shown.
                    if (new BigDecimal(progressFee).compareTo(new BigDecimal(0))==1) {
						startActivity(new Intent(this, ShopSecondNowBuyActivity2.class).putExtra("productId",productId).putExtra("typeId",typeId));
                    } else {
						Toast.makeText(this,"该规格商品不支持换购",Toast.LENGTH_SHORT).show();
					}
	                break;
	            case R.id.title_back_iv:
	            	// Back only closes this screen; video release happens in onDestroy.
	            	finish();
	                break;
	            case R.id.shoptop3_callphone_iv:
	            {
	                //在线客服
                    Intent intent = new Intent(this,ExperienceVoucherActivity2.class);
                    // Opens a help web page inside ExperienceVoucherActivity2, which is given a
                    // title and a URL.
                    intent.putExtra("title", "联系客服");
                    intent.putExtra("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
                    startActivity(intent);
	            }
					break;
	            case R.id.shoptop3_share_iv:
	           {
					// Share first asks for the user id. The GETUSERID branch of onSuccess then
					// opens the image dialog, so the QR code can use that id.
					GetUserIdTask getUserIdTask=new GetUserIdTask(getUserToken(),RegexUtils.getRandom());
					executeTask(getUserIdTask);
	            }
					break;

			default:
	                break;
	        }
	    }

		/**
		 * The helper's player is released before the global release of every GSY video. Nothing
		 * still plays after the screen is gone.
		 */
		@Override
		public void onDestroy() {
			super.onDestroy();
			smallVideoHelper.releaseVideoPlayer();
			GSYVideoManager.releaseAllVideos();
		}
		/**
		 * Builds banner pages from VideoBean entries: a video player page for state 1 and a
		 * tappable image page for any other state.
		 */
		class MyAdapter extends PagerAdapter {
			/**
			 * Tag used with the position to register and select the player on the video page.
			 */
			public static final  String TAG="TT22";
			private Context context;
			private ViewGroup rootView;
			private GSYVideoHelper smallVideoHelper;
			private List<VideoBean> stringList;
			private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
			public void setRootView(ViewGroup rootView1) {
				this.rootView = rootView1;
			}
			/**
			 * The list is kept as passed in, so changes made by the activity show in getCount.
			 */
			public MyAdapter(List<VideoBean> stringList, Context context, GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
				this.stringList = stringList;
				this.context = context;
				this.smallVideoHelper = smallVideoHelper;
				this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
			}

			/**
			 * The count follows the live list, which is why every change to it is followed by
			 * notifyDataSetChanged.
			 */
			@Override
			public int getCount() {
				return stringList.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object obj) {
				return view==obj;
			}

			//每次刷新都重建页面
			@Override
			public int getItemPosition(Object object) {
				// Returning POSITION_NONE for every page makes each notifyDataSetChanged destroy
				// and recreate all pages, so cleared or reordered entries never show stale views.
				return POSITION_NONE;
			}
			/**
			 * Inflates and adds the page for the given position, then returns the root view as the
			 * key that isViewFromObject compares against.
			 */
			@Override
			public Object instantiateItem(ViewGroup container, final int position) {
				// State 1 means a video entry; every other state is treated as an image.
				if (stringList.get(position).getState()==1) {
					View convertView = LayoutInflater.from(context).inflate(R.layout.list_video_simple_mode3, null);

					//小窗口播放视频的容器
					FrameLayout frameLayoutContainer = (FrameLayout) convertView.findViewById(R.id.list_item_container);
					//播放按钮
					ImageView btnImg = (ImageView) convertView.findViewById(R.id.list_item_btn);
					//当前的播放张数  总数张数
					TextView banner_now_num_tv = (TextView) convertView.findViewById(R.id.banner_video_now_num_tv);
					TextView banner_all_num_tv = (TextView) convertView.findViewById(R.id.banner_video_all_num_tv);
					RelativeLayout banner_all_rel = (RelativeLayout) convertView.findViewById(R.id.banner_video_all_rel);
					//封面图片
					final ImageView imageView = new ImageView(context);
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					if (stringList != null)
						if (stringList.size() > 1) {
							// The video cover is taken from the next entry, which is the first
							// image when the video sits at index 0.
							Picasso.with(context).load(stringList.get(position+1).getImgOrVideoUrl()).into(imageView);
						}

					//增加封面
					smallVideoHelper.addVideoPlayer(position, imageView, TAG, frameLayoutContainer, btnImg);

					// Sets the global GSY display type to default scaling before the player is
					// shown.
					GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
					// Tapping play registers this position as the one to play, rebuilds the pages,
					// puts this entry's URL on the shared builder, and then starts playback.
					btnImg.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Must come before startPlay so the helper knows which registered
							// container holds the player.
							smallVideoHelper.setPlayPositionAndTag(position, TAG);
							notifyDataSetChanged();//刷新list便于里面数据发生改变可以刷新
							gsySmallVideoHelperBuilder.setVideoTitle("").setUrl(stringList.get(position).getImgOrVideoUrl());
							smallVideoHelper.startPlay();
						}
					});
					// The view must be added to the container here; the pager only keeps the
					// object this method returns.
					container.addView(convertView);
					return convertView;
				} else {
					//不是视频
					View convertView = LayoutInflater.from(context).inflate(R.layout.list_banner_image, null);
					// Image pages carry their own one-based counter. For example, the fourth of
					// five entries shows "4" and "5".
					ImageView imageView=(ImageView)convertView.findViewById(R.id.list_item_banner_iv);
					TextView textView_now_num=(TextView)convertView.findViewById(R.id.banner_now_num_tv);
					TextView textView_all_num=(TextView)convertView.findViewById(R.id.banner_all_num_tv);
					textView_now_num.setText(""+(position+1));
					textView_all_num.setText(""+stringList.size());
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					Picasso.with(context).load(stringList.get(position).getImgOrVideoUrl()).into(imageView);
					// A tap opens BannerActivity3 with the whole list and the tapped position, so
					// the viewer starts on this image.
					imageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Intent intent=new Intent(context, BannerActivity3.class);
							intent.putExtra("imageUrls", (Serializable) stringList);
							intent.putExtra("position",position);
							startActivity(intent);
						}
					});
					container.addView(convertView);
					return convertView;
				}
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// The object is the page root returned by instantiateItem, so removing it undoes
				// the addView there.
				container.removeView((View)object);
			}
		}

	/**
	 * Applies the WebView settings again and loads the URL. It is called with an empty string at
	 * creation and later with the product page URL.
	 */
	private void loadUrlWebView(String weburl) {
		//启用支持javascript
		shopFirstNowBuyWebview.getSettings().setJavaScriptEnabled(true);
		//不支持缩放
		shopFirstNowBuyWebview.getSettings().setSupportZoom(false);
		shopFirstNowBuyWebview.getSettings().setBuiltInZoomControls(false);
		//不显示缩放控件
		shopFirstNowBuyWebview.getSettings().setDisplayZoomControls(false);
		// DOM storage and JavaScript are turned on together, so pages that keep data in web
		// storage can run.
		shopFirstNowBuyWebview.getSettings().setDomStorageEnabled(true);
		shopFirstNowBuyWebview.requestFocus();
		// Wide viewport with overview mode scales the page to fit the screen width.
		shopFirstNowBuyWebview.getSettings().setUseWideViewPort(true);// 页面自适应手机屏幕
		shopFirstNowBuyWebview.getSettings().setLoadWithOverviewMode(true);
		shopFirstNowBuyWebview.loadUrl(weburl);
	}
	/**
	 * Continues the buy flow after the specification dialog returns, and opens the order screen
	 * with the chosen specification and quantity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The switch uses the result code, not the request code, so the dialog screen must return
		// 154 as its result for this case to run.
		switch (resultCode) {
			case 154:
				if (data!=null)
					if (data.getSerializableExtra("dialogProdBean")!=null){
						NewBuyBeforeSaveOrderResponse.DataBean.YgProductSpecificationsBean ygProductSpecificationsBean= (NewBuyBeforeSaveOrderResponse.DataBean.YgProductSpecificationsBean) data.getSerializableExtra("dialogProdBean");
						// buyNum keeps its earlier value (first "1") when the dialog returns no
						// quantity.
						if (data.getStringExtra("dialogProdNum")!=null)
							buyNum=data.getStringExtra("dialogProdNum");

						// Reads newBuyBeforeSaveOrderResponse again, which the buy button already
						// checked before opening the dialog.
						startActivity(new Intent(this,NewShopSecondNowBuyActivity.class).putExtra("productAdditionalInfoId",newBuyBeforeSaveOrderResponse.getData().getProductAdditionalInfoId())
						.putExtra("specificationId",ygProductSpecificationsBean.getId())
						.putExtra("buyNum",buyNum)
						.putExtra("typeId",typeId));
					}
				break;
			default:
				break;
		}
	}
		/**
		 * 下载图片
		 */
		private void showDownLoadImgDialog(String price, String name, List<String> banners) {
	        // One Dialog instance is kept for the activity's lifetime and reused on later shares.
	        if (downLoadImg == null) {
	            downLoadImg = new Dialog(this, R.style.mask_dialog2);
	        }
	        //引入布局
	        View view2 = LayoutInflater.from(this).inflate(R.layout.item_downloadimg, null);
	        // A freshly inflated layout replaces the content each time, so the rows start empty
	        // and no views from an earlier share remain.
	        downLoadImg.setContentView(view2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

	        Window window2 = downLoadImg.getWindow();
	        // The window is stretched to fill the screen in both directions.
	        window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			//当前多少张
			TextView downloadimg_sel_num = (TextView) view2.findViewById(R.id.downloadimg_sel_num);
			//总共多少张
	        TextView downloadimg_all_num = (TextView) view2.findViewById(R.id.downloadimg_all_num);
	        RecyclerView downloadimg_rv = (RecyclerView) view2.findViewById(R.id.downloadimg_rv);
			//首张图片
	        ImageView downloadimg_sel_iv=(ImageView)view2.findViewById(R.id.downloadimg_sel_iv);
	        //上面图片
			LinearLayout downloadimg_sel_lin1=(LinearLayout)view2.findViewById(R.id.downloadimg_sel_lin1);
	        //下面图片
			LinearLayout downloadimg_sel_lin2=(LinearLayout)view2.findViewById(R.id.downloadimg_sel_lin2);
			TextView dialog_downloadimg_name=(TextView)view2.findViewById(R.id.dialog_downloadimg_name);
	        TextView dialog_downloadimg_price=(TextView)view2.findViewById(R.id.dialog_downloadimg_price);
			//二维码
	        ImageView downloadimg_codeiv=(ImageView)view2.findViewById(R.id.downloadimg_codeiv);
	        //保存
			Button downloadimg_save=(Button)view2.findViewById(R.id.downloadimg_save);
	        //截图区域
			ScrollView downloadimg_sel_sv=(ScrollView)view2.findViewById(R.id.downloadimg_sel_sv);
	        //关闭按钮
			ImageView downloadimg_close_iv=(ImageView)view2.findViewById(R.id.downloadimg_close_iv);
			//图片上下分两行
	        downloadimg_sel_lin1.measure(0, 0);
	        // measure(0, 0) uses the UNSPECIFIED spec, so these widths come from the rows'
	        // content, not from the screen.
	        downloadimg_sel_lin2.measure(0, 0);
	        //单行图片宽高度
			int img_lin1width=downloadimg_sel_lin1.getMeasuredWidth() / 2;
			int img_lin1heightall=(downloadimg_sel_lin1.getMeasuredWidth() / 4) * 4;
			int img_lin1heighthalf=(img_lin1width / 4) * 4;
			int img_lin2width=downloadimg_sel_lin2.getMeasuredWidth() / 2;
			int img_lin2heightall=(downloadimg_sel_lin2.getMeasuredWidth() / 4) * 4;
			int img_lin2heighthalf=(img_lin2width / 4) * 4;
	        // A null price or name leaves the layout's default text in place.
	        if (price!=null){
				dialog_downloadimg_price.setText(price);
			}
	        if (name!=null){
				dialog_downloadimg_name.setText(name);
			}
	        // Close only dismisses the dialog; the next share replaces its content anyway.
	        downloadimg_close_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (downLoadImg!=null){
						downLoadImg.dismiss();
					}
				}
			});

	        // The QR image loads only when the user-id response has non-empty data. The
	        // placeholder shows while it loads and also when it fails.
	        if (getUserIdResponse!=null)
	       if (getUserIdResponse.getData()!=null)
	        if (!getUserIdResponse.getData().equals(""))
	        {
	        	Picasso.with(this).load("http://shop.example/user/generateInvitationQRCodeByPhone?uid=" +
	        					getUserIdResponse.getData()).
	        					placeholder(R.mipmap.nomcodeiv).error(R.mipmap.nomcodeiv).
	        					into(downloadimg_codeiv);
	        }
	        //默认选中第一张
                List<SelLoadImgBean> selBeanList= new ArrayList<>();
				// The dialog is built and shown only for a non-null, non-empty list of images.
				// With no images, the share tap shows nothing.
				if (banners!=null){
				if (banners.size()>0){
		        	for (int i=0;i<banners.size();i++){
		        		if (i==0){
		        			// Only the first image starts selected, so the selected count opens at
		        			// 1.
		        			selBeanList.add(new SelLoadImgBean(true,banners.get(i)));
						} else {
							selBeanList.add(new SelLoadImgBean(false,banners.get(i)));
						}
					}
	        	// Collects the selected URLs in list order, which decides where each one is placed
	        	// in the layout.
	        	List<String> stringList=new ArrayList<>();
				for (int i = 0; i < selBeanList.size(); i++) {
				    if (selBeanList.get(i).isSel())
				        stringList.add(selBeanList.get(i).getPosition());
				}
				downloadimg_sel_num.setText(""+stringList.size());
	    		downloadimg_all_num.setText(""+selBeanList.size());
	    		// The first selected image always goes in the single top slot.
	    		Picasso.with(this).load(stringList.get(0)).into(downloadimg_sel_iv);
				// With one image selected at open, only the top slot is filled here. These layout
				// blocks take effect when onItemClick repeats them for larger selections.
				if (stringList.size()>1) {
					ImageView imageView=new ImageView(getApplicationContext());
					imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					Picasso.with(this).load(stringList.get(1)).into(imageView);
					ViewGroup.LayoutParams params = imageView.getLayoutParams();
					// The second image fills the first row alone at full height when exactly two
					// are selected. From three on it shares the row at half height.
					if (stringList.size()>=3)
					        params.height = img_lin1heighthalf;//设置高
					else
						params.height = img_lin1heightall;//设置高
					imageView.setLayoutParams(params);
					//在添加布局中
					downloadimg_sel_lin1.addView(imageView);

				}
				// The third image always joins the first row at half height.
				if (stringList.size()>2) {
					ImageView imageView=new ImageView(getApplicationContext());
					imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					Picasso.with(this).load(stringList.get(2)).into(imageView);
					ViewGroup.LayoutParams params = imageView.getLayoutParams();
					params.height = img_lin1heighthalf;//设置高
					imageView.setLayoutParams(params);
					//在添加布局中
					downloadimg_sel_lin1.addView(imageView);

				}
					// The fourth and fifth images use the second row by the same rule. The fourth
					// is full height when exactly four are selected, and half height from five.
					// Images beyond the fifth are not placed.
					if (stringList.size()>3) {
						ImageView imageView=new ImageView(getApplicationContext());
						imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
						imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						Picasso.with(this).load(stringList.get(3)).into(imageView);
						ViewGroup.LayoutParams params = imageView.getLayoutParams();
						if (stringList.size()>=5)
							params.height = img_lin2heighthalf;//设置高
						else
							params.height = img_lin2heightall;//设置高
						imageView.setLayoutParams(params);
						//在添加布局中
						downloadimg_sel_lin2.addView(imageView);

				}
					if (stringList.size()>4) {
						ImageView imageView=new ImageView(getApplicationContext());
						imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
						imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						Picasso.with(this).load(stringList.get(4)).into(imageView);
						ViewGroup.LayoutParams params = imageView.getLayoutParams();
							params.height = img_lin2heighthalf;//设置高
						imageView.setLayoutParams(params);
						//在添加布局中
						downloadimg_sel_lin2.addView(imageView);

					}
				// The adapter gets selBeanList, and the click handler below reads the selection
				// back from that same list.
				DownLoadImgAdapter dialogAdapter = new DownLoadImgAdapter(selBeanList,this);
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
				downloadimg_rv.setLayoutManager(linearLayoutManager);
				downloadimg_rv.setAdapter(dialogAdapter);
				// The RecyclerView is new with each inflated layout, so this spacing decoration is
				// added once per view.
				downloadimg_rv.addItemDecoration(new SpacesItemDecorationLoadImg(10));
				// A tap toggles one image and redraws the layout from the new selection; at least
				// one image must stay selected.
				dialogAdapter.setItemClickListener(new DialogRedAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(int position) {
						//每次重新选中都要先把所有的删除
						downloadimg_sel_lin1.removeAllViews();
						downloadimg_sel_lin2.removeAllViews();
						//单行图片宽高
						int img_lin1width=downloadimg_sel_lin1.getMeasuredWidth() / 2;
						int img_lin1heightall=(downloadimg_sel_lin1.getMeasuredWidth() / 4) * 4;
						int img_lin1heighthalf=(img_lin1width / 4) * 4;
						int img_lin2width=downloadimg_sel_lin2.getMeasuredWidth() / 2;
						int img_lin2heightall=(downloadimg_sel_lin2.getMeasuredWidth() / 4) * 4;
						int img_lin2heighthalf=(img_lin2width / 4) * 4;
						// Snapshot of the selection before the tap, used to decide between select,
						// deselect and refusal.
						List<String> stringList=new ArrayList<>();
						for (int i = 0; i < selBeanList.size(); i++) {
							if (selBeanList.get(i).isSel())
								stringList.add(selBeanList.get(i).getPosition());
						}
						if (stringList.size()>0) {
							// A checked item is deselected, unless it is the last selected item,
							// which must stay.
							if (dialogAdapter.isItemChecked(position)) {
								// Removing the only selected image would leave the top slot empty,
								// so it is refused with a toast.
								if (stringList.size()==1) {
									Toast.makeText(ShopFirstNowBuyActivity.this,"最少要选择一个图片",Toast.LENGTH_SHORT).show();
								} else {
									// After the change, the selection is read again from
									// selBeanList, and the same five-slot layout as at open is
									// rebuilt from it.
									dialogAdapter.setItemSelClick(position, false);
									List<String> stringList2=new ArrayList<>();
									for (int i = 0; i < selBeanList.size(); i++) {
										if (selBeanList.get(i).isSel())
											stringList2.add(selBeanList.get(i).getPosition());
									}
									downloadimg_sel_num.setText(""+stringList2.size());
									downloadimg_all_num.setText(""+selBeanList.size());
									Picasso.with(ShopFirstNowBuyActivity.this).load(stringList2.get(0)).into(downloadimg_sel_iv);
									if (stringList2.size()>1) {
										ImageView imageView=new ImageView(ShopFirstNowBuyActivity.this.getApplicationContext());
										imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
										imageView.setScaleType(ImageView.ScaleType.FIT_XY);
										Picasso.with(ShopFirstNowBuyActivity.this).load(stringList2.get(1)).into(imageView);
										ViewGroup.LayoutParams params = imageView.getLayoutParams();
										if (stringList2.size()>=3)
											params.height = img_lin1heighthalf;//设置高
										else
											params.height = img_lin1heightall;//设置高
										imageView.setLayoutParams(params);
										//在添加布局中
										downloadimg_sel_lin1.addView(imageView);

									}
									if (stringList2.size()>2) {
										ImageView imageView=new ImageView(ShopFirstNowBuyActivity.this.getApplicationContext());
										imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
										imageView.setScaleType(ImageView.ScaleType.FIT_XY);
										Picasso.with(ShopFirstNowBuyActivity.this).load(stringList2.get(2)).into(imageView);
										ViewGroup.LayoutParams params = imageView.getLayoutParams();
										params.height = img_lin1heighthalf;//设置高
										imageView.setLayoutParams(params);
										//在添加布局中
										downloadimg_sel_lin1.addView(imageView);

									}
									if (stringList2.size()>3) {
										ImageView imageView=new ImageView(ShopFirstNowBuyActivity.this.getApplicationContext());
										imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
										imageView.setScaleType(ImageView.ScaleType.FIT_XY);
										Picasso.with(ShopFirstNowBuyActivity.this).load(stringList2.get(3)).into(imageView);
										ViewGroup.LayoutParams params = imageView.getLayoutParams();
										if (stringList2.size()>=5)
											params.height = img_lin2heighthalf;//设置高
										else
											params.height = img_lin2heightall;//设置高
										imageView.setLayoutParams(params);
										//在添加布局中
										downloadimg_sel_lin2.addView(imageView);

									}
									if (stringList2.size()>4) {
										ImageView imageView=new ImageView(ShopFirstNowBuyActivity.this.getApplicationContext());
										imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
										imageView.setScaleType(ImageView.ScaleType.FIT_XY);
										Picasso.with(ShopFirstNowBuyActivity.this).load(stringList2.get(4)).into(imageView);
										ViewGroup.LayoutParams params = imageView.getLayoutParams();
										params.height = img_lin2heighthalf;//设置高
										imageView.setLayoutParams(params);
										//在添加布局中
										downloadimg_sel_lin2.addView(imageView);

									}
								}
							} else {
									// An unchecked item is selected, and the layout is rebuilt
									// with one more image. The top slot stays with the first
									// selected image in list order.
									dialogAdapter.setItemSelClick(position, true);
									List<String> stringList3=new ArrayList<>();
									for (int i = 0; i < selBeanList.size(); i++) {
										if (selBeanList.get(i).isSel())
											stringList3.add(selBeanList.get(i).getPosition());
									}
									downloadimg_sel_num.setText(""+stringList3.size());
									downloadimg_all_num.setText(""+selBeanList.size());
									Picasso.with(ShopFirstNowBuyActivity.this).load(stringList3.get(0)).into(downloadimg_sel_iv);
									if (stringList3.size()>1) {
										ImageView imageView=new ImageView(ShopFirstNowBuyActivity.this.getApplicationContext());
										imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
										imageView.setScaleType(ImageView.ScaleType.FIT_XY);
										Picasso.with(ShopFirstNowBuyActivity.this).load(stringList3.get(1)).into(imageView);
										ViewGroup.LayoutParams params = imageView.getLayoutParams();
										if (stringList3.size()>=3)
											params.height = img_lin1heighthalf;//设置高
										else
											params.height = img_lin1heightall;//设置高
										imageView.setLayoutParams(params);
										//在添加布局中
										downloadimg_sel_lin1.addView(imageView);

									}
									if (stringList3.size()>2) {
										ImageView imageView=new ImageView(ShopFirstNowBuyActivity.this.getApplicationContext());
										imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
										imageView.setScaleType(ImageView.ScaleType.FIT_XY);
										Picasso.with(ShopFirstNowBuyActivity.this).load(stringList3.get(2)).into(imageView);
										ViewGroup.LayoutParams params = imageView.getLayoutParams();
										params.height = img_lin1heighthalf;//设置高
										imageView.setLayoutParams(params);
										//在添加布局中
										downloadimg_sel_lin1.addView(imageView);

									}
									if (stringList3.size()>3) {
										ImageView imageView=new ImageView(ShopFirstNowBuyActivity.this.getApplicationContext());
										imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
										imageView.setScaleType(ImageView.ScaleType.FIT_XY);
										Picasso.with(ShopFirstNowBuyActivity.this).load(stringList3.get(3)).into(imageView);
										ViewGroup.LayoutParams params = imageView.getLayoutParams();
										if (stringList3.size()>=5)
											params.height = img_lin2heighthalf;//设置高
										else
											params.height = img_lin2heightall;//设置高
										imageView.setLayoutParams(params);
										//在添加布局中
										downloadimg_sel_lin2.addView(imageView);

									}
									if (stringList3.size()>4) {
										ImageView imageView=new ImageView(ShopFirstNowBuyActivity.this.getApplicationContext());
										imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
										imageView.setScaleType(ImageView.ScaleType.FIT_XY);
										Picasso.with(ShopFirstNowBuyActivity.this).load(stringList3.get(4)).into(imageView);
										ViewGroup.LayoutParams params = imageView.getLayoutParams();
										params.height = img_lin2heighthalf;//设置高
										imageView.setLayoutParams(params);
										//在添加布局中
										downloadimg_sel_lin2.addView(imageView);

									}
							}
						} else {
							Toast.makeText(ShopFirstNowBuyActivity.this,"最少要选择一个图片",Toast.LENGTH_SHORT).show();
						}
						// Refreshes the thumbnail strip so its checked marks match selBeanList.
						dialogAdapter.notifyDataSetChanged();
					}
				});
	    	// Save captures the whole scroll area as one bitmap and writes it to a PNG. The
	    	// progress dialog is hidden only by the save method.
	    	downloadimg_save.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The progress dialog is shown before the capture because both the drawing and
					// the file write run on this click's thread.
					showProgressDialog();
					Bitmap bitmap=loadBitmapFromView(downloadimg_sel_sv);
					getAndSaveCurrentImage2(bitmap);
				}
			});

	        // Tapping outside or pressing back closes the dialog the same way as the close icon.
	        downLoadImg.setCanceledOnTouchOutside(true);
	        downLoadImg.setCancelable(true);
	        downLoadImg.show();
				}
				}
	    }
	    /**
	     * Order quantity sent to the order screen; it starts as "1" and is replaced by the
	     * dialog's result.
	     */
	    private String buyNum="1";
	    /**
	     * Draws the full content of a ScrollView, including parts scrolled off screen, into one
	     * bitmap. The height is the sum of the children's heights and the width is the view's own
	     * width.
	     */
	    public static Bitmap loadBitmapFromView(ScrollView v) {                     //scrollview中所有图片高度加上
	    	int h = 0;
	    	for(int i = 0 ; i < v.getChildCount() ; i++) {
	    		// A ScrollView holds one child, so this sum is that child's full height, not the
	    		// visible height.
	    		h += v.getChildAt(i).getHeight();
	    	} // 获取高度
	    	// ARGB_8888 uses 4 bytes per pixel. A 1080 by 3000 capture therefore takes about 12.96
	    	// million bytes.
	    	Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_8888); //创建对应大小的bitmap
	    	Canvas canvas = new Canvas(bitmap);
	    	// Drawing the view itself starts at the top of the content, so the bitmap matches the
	    	// layout from its top edge.
	    	v.draw(canvas);
	    	return bitmap;
	    }

		/**
		 * 获取SD卡根目录路径的方法
		 * @return String 类型的SD卡根目录
		 */
		private String getSDCardPath(){
			// Returns the external storage root when the state is MEDIA_MOUNTED; otherwise
			// sdcardDir stays null.
			File sdcardDir = null;
			//判断SD卡是否存在
			boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
			// Only the mounted state counts; read-only or absent storage leaves the directory
			// unset.
			if(sdcardExist){
				sdcardDir = Environment.getExternalStorageDirectory();
			}
			return sdcardDir.toString();
		}

		/**
		 * 保存图片的方法
		 */
		private void getAndSaveCurrentImage2( Bitmap bmp) {
			//获取根目录路径
			try {
				// Files go straight into the external storage root, not into a subfolder.
				String SavePath = getSDCardPath();
				File path = new File(SavePath);
				//文件
				String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
				// The name uses the yyyyMMddHHmmss pattern, so two saves in the same second map to
				// the same file, and the second save overwrites the first.
				Log.i("FilePath",""+filepath);
				File file = new File(filepath);
				if (!path.exists()) {
					path.mkdirs();
				}
				// createNewFile runs only for a new name, and FileOutputStream then truncates the
				// file either way.
				if (!file.exists()) {
					file.createNewFile();
				}
				//文件流
				FileOutputStream fos = new FileOutputStream(file);
				if (fos != null) {
					// For PNG the quality value 90 has no effect, since PNG is lossless. The
					// stream is closed in finally even when compress or flush fails.
					try {
						//写入SD卡
						bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
						fos.flush();
					} finally {
						//关闭流
						fos.close();
					}
					// This is already the UI thread when called from the save button, so the block
					// runs straight away.
					runOnUiThread(() -> {
						//通知图库更新
						Intent intent_scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						// The media scanner broadcast makes the new PNG appear in gallery apps
						// without waiting for a rescan.
						intent_scan.setData(Uri.fromFile(file));
						ShopFirstNowBuyActivity.this.sendBroadcast(intent_scan);
						Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show();
						hideProgressDialog();
					});
				}

			} catch (Exception e) {

				// Any failure in path lookup, file creation or writing ends here. The progress
				// dialog is hidden and a failure toast is shown.
				e.printStackTrace();
				hideProgressDialog();
				runOnUiThread(() -> {
					Toast.makeText(this,"保存失败",Toast.LENGTH_SHORT).show();
					});

				e.printStackTrace();
			}
		}

}
