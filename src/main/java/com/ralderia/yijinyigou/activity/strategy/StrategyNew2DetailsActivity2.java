/*
 * Shows one strategy post: the author's avatar, name and text, a swipeable pager of the post's
 * media, and a comment list with a box for writing new comments. onCreate binds the views, sizes
 * the media area, wires the comment filter, the video helper and the pager, and sends the post
 * request when the intent carries an id. onResume reloads the first comment page each time the
 * screen returns. Every network result arrives in onSuccess or onFail, keyed by a RequestCode, and
 * each branch changes the shared lists list or video_banner_List before notifying the adapter that
 * reads them. The first image's size is measured on a worker thread, and mhandler then sets the
 * banner height on the main thread.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.Strategy2DetailsAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.VideoBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity3;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.StrategyDetailsPingListReponse;
import com.ralderia.yijinyigou.response.StrategyNewsListDetailsResponse;
import com.ralderia.yijinyigou.task.StrategyDetailsAddPingTask;
import com.ralderia.yijinyigou.task.StrategyDetailsZanTask;
import com.ralderia.yijinyigou.task.StrategyNewDetailsTask;
import com.ralderia.yijinyigou.task.StrategyNewListDetailsPingListTask;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.ralderia.yijinyigou.utils.DisplayUtil;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.UiUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.ralderia.yijinyigou.utils.pic.SquareImageView2;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Serves as the comment adapter's click listener, so taps on "see more" and on like inside a
 * comment row come back here with that row's position.
 */
public class StrategyNew2DetailsActivity2 extends BaseActivity implements Strategy2DetailsAdapter.OnClickListener {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.strategy2details_iv)
    ImageView strategy2detailsIv;
    @BindView(R.id.strategy2details_iv1)
    Banner strategy2detailsIv1;
    @BindView(R.id.strategy2details_name)
    TextView strategy2detailsName;
    @BindView(R.id.strategy2details_content)
    TextView strategy2detailsContent;
    @BindView(R.id.strategy2details_rv)
    RecyclerView strategy2detailsRv;
    @BindView(R.id.strategy2details_bootom_lin)
    LinearLayout strategy2detailsBootomLin;
    @BindView(R.id.strategy2detail_ping_et)
    EditText strategy2detailPingEt;
    @BindView(R.id.strategy2detail_ping_commit)
    TextView strategy2detailPingCommit;
    @BindView(R.id.strategy2details_noping_lin)
    LinearLayout strategy2detailsNopingLin;
    @BindView(R.id.lin_bot)
    LinearLayout linBot;
    @BindView(R.id.strategy2new_sv)
    NestedScrollView strategy2new_sv;
    @BindView(R.id.strategy2_new_vp_rel)
    RelativeLayout strategy2NewVpRel;
    @BindView(R.id.shop_first_now_buy_vp)
    ViewPager shopFirstNowBuyVp;
    @BindView(R.id.shop_first_now_buy_now_num_tv)
    TextView shopFirstNowBuyNowNumTv;
    @BindView(R.id.shop_first_now_buy_all_num_tv)
    TextView shopFirstNowBuyAllNumTv;
    @BindView(R.id.shop_first_now_buy_all_rel)
    RelativeLayout shopFirstNowBuyAllRel;
    @BindView(R.id.video_full_container)
    FrameLayout video_list_rel;
    /**
     * Page index sent with each comment request. It is reset to 1 before every reload and is never
     * advanced in this class, so each request asks for the first 20 comments.
     */
    private int pageNum = 1;
    //请求时传递的参数
    private String strateId;
    /**
     * Comment rows shown by adapter. The adapter is built on this same list, so any clear or fill
     * here must be followed by a notify call on adapter.
     */
    private List<StrategyDetailsPingListReponse.DataBean> list = new ArrayList<>();
    private Strategy2DetailsAdapter adapter;
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Media entries for the pager. MyAdapter holds this same list reference, so its page count and
     * the counters follow every change made in onSuccess.
     */
    private ArrayList<VideoBean> video_banner_List = new ArrayList<>();


    //小视频切换帮助类
    private GSYVideoHelper smallVideoHelper;
    /**
     * Thumbnail view handed to the video helper builder. onSuccess loads it from the second media
     * URL when there are at least two entries, and otherwise sets a placeholder background.
     */
    private ImageView imageView;
    private MyAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy2_newdetails2);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(StrategyNew2DetailsActivity2.this);
        // Binding must come after setContentView, because the bound fields stay null until then
        // and the code below uses them.
        ButterKnife.bind(this);

        // Once layout has run, the media area's height is set to 1.2 times its measured width; a
        // width of 1000 px gives 1200 px.
        ViewTreeObserver viewTreeObserver2 = strategy2NewVpRel.getViewTreeObserver();
        viewTreeObserver2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int heightAll = (int) (strategy2NewVpRel.getWidth() * 1.2);
                ViewGroup.LayoutParams params = strategy2NewVpRel.getLayoutParams();
                params.height = heightAll;
                strategy2NewVpRel.setLayoutParams(params);
                // Removing the listener makes the resize happen once. setLayoutParams starts
                // another layout pass, which would otherwise call this listener again.
                strategy2NewVpRel.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        strategy2detailPingEt.addTextChangedListener(new TextWatcher() {
            private String str;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter result replaces the text only when it differs. The setText call
                // re-enters this method, but the filtered text then passes unchanged, so the loop
                // stops after one pass. The cursor is moved to the end because setText resets the
                // selection. Text that differs only by surrounding whitespace is left as typed.
                String strs = strategy2detailPingEt.getText().toString();
                // The "post" flag deletes only characters in stringFilter's surrogate and symbol
                // ranges, so letters, digits, Chinese text and ordinary punctuation stay as typed.
                str = stringFilter(strs.toString(), "post");
                if (!strs.trim().equals(str)) {
                    strategy2detailPingEt.setText(str);
                    strategy2detailPingEt.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The post id is used by the detail, comment-list and add-comment requests. Without it
        // only the detail request is skipped here; onResume still sends the comment request.
        strateId = getIntent().getStringExtra("strateId");
        if (strateId != null) {
            StrategyNewDetailsTask strategyNewDetailsTask = new StrategyNewDetailsTask(getUserToken(), RegexUtils.getRandom(), strateId);
            executeTask(strategyNewDetailsTask);
        }

        // Nested scrolling is off so the comment list moves with the outer NestedScrollView
        // instead of scrolling inside it.
        strategy2detailsRv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new Strategy2DetailsAdapter(StrategyNew2DetailsActivity2.this, list);
        adapter.setOnCilckListenet(this);
        strategy2detailsRv.setAdapter(adapter);
        strategy2detailsRv.setHasFixedSize(true);
        strategy2detailsRv.setNestedScrollingEnabled(false);

        strategy2detailsRv.setFocusable(false);
        // Change animations are disabled, so notifyItemChanged after a like redraws the row in
        // place with no fade. The cast below relies on the list still using a DefaultItemAnimator.
        strategy2detailsRv.getItemAnimator().setChangeDuration(0);
        ((DefaultItemAnimator) strategy2detailsRv.getItemAnimator()).setSupportsChangeAnimations(false);


        //小视频
        smallVideoHelper = new GSYVideoHelper(this);
        //配置,查看GSYVideoHelperBuilder中的配置
        imageView = new ImageView(this);
        // One builder configures every player the helper creates: hidden status bar, no caching
        // while playing, no system or automatic rotation, landscape lock in full screen, and the
        // callbacks below that keep the page-counter overlay in step with playback.
        GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)//隐藏状态栏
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
                        // While a video is playing during the switch to full screen, it is paused
                        // and then resumed with false. The same pair runs on leaving full screen.
                        if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                            smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                            smallVideoHelper.getGsyVideoPlayer().onVideoResume(false);
                        }

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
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
                        // Hides the page-counter overlay as soon as playback starts preparing.
                        // onAutoComplete and onPageSelected show it again.
                        shopFirstNowBuyAllRel.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // At the end of a video, full screen is left and the outer view scrolls to
                        // the top. A small window is returned to normal on a later main-loop pass,
                        // and the player is released. notifyDataSetChanged then makes MyAdapter
                        // rebuild every page, because getItemPosition returns POSITION_NONE.
                        shopFirstNowBuyAllRel.setVisibility(View.VISIBLE);
                        if (null != smallVideoHelper && smallVideoHelper.isFull()) {
                            smallVideoHelper.backFromFull();
                            strategy2new_sv.scrollTo(0, 0);
                        }
                        if (null != smallVideoHelper && smallVideoHelper.isSmall()) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    smallVideoHelper.smallVideoToNormal();
                                }
                            });
                        }
                        smallVideoHelper.releaseVideoPlayer();
                        myAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                    }
                });

        // The builder must be on the helper before the adapter creates pages. Each play click sets
        // its URL on this same builder and then starts playback.
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        myAdapter = new MyAdapter(video_banner_List, StrategyNew2DetailsActivity2.this, smallVideoHelper, gsySmallVideoHelperBuilder);
        myAdapter.setRootView(video_list_rel);
        shopFirstNowBuyVp.setAdapter(myAdapter);

        // Kept in a field so onSuccess can call onPageSelected(0) directly after filling the
        // pager. Setting an adapter does not report the first page through this listener.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On page 0 the overlay follows the player's getCurrentState value. -1, 0 and 6
                // show the overlay. 2 restarts the manager and hides it. 5 and every other value
                // hide it.
                if (position == 0) {
                    if (smallVideoHelper != null) {
                        if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == -1) {
                            shopFirstNowBuyAllRel.setVisibility(View.VISIBLE);
                        } else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() != 6 && smallVideoHelper.getGsyVideoPlayer().getCurrentState() != 0) {
                            if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 5) {
                                shopFirstNowBuyAllRel.setVisibility(View.GONE);
                            } else if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 2) {
                                smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().start();
                                shopFirstNowBuyAllRel.setVisibility(View.GONE);
                            } else {
                                shopFirstNowBuyAllRel.setVisibility(View.GONE);
                            }
                        } else {
                            shopFirstNowBuyAllRel.setVisibility(View.VISIBLE);
                        }
                    }
                    // Counters are one-based. Position 0 with 3 entries shows "1" and "3".
                    shopFirstNowBuyNowNumTv.setText((position + 1) + "");
                    shopFirstNowBuyAllNumTv.setText(video_banner_List.size() + "");
                } else {
                    // Any other page shows the overlay, updates the counter (position 2 of 4 shows
                    // "3" and "4"), and pauses a playing video so it stops while off screen.
                    shopFirstNowBuyAllRel.setVisibility(View.VISIBLE);
                    shopFirstNowBuyNowNumTv.setText((position + 1) + "");
                    shopFirstNowBuyAllNumTv.setText(video_banner_List.size() + "");
                    if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                        smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().pause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        shopFirstNowBuyVp.setOnPageChangeListener(pageChangeListener);


        if (video_banner_List.size() > 0) {
            shopFirstNowBuyVp.post(new Runnable() {
                @Override
                public void run() {
                    pageChangeListener.onPageSelected(0);
                }
            });
        }

    }

    private ViewPager.OnPageChangeListener pageChangeListener;


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts the comments from page 1. The list is cleared and the adapter
        // notified before the request, so the reply's rows are appended to an empty list rather
        // than duplicated. This also covers the first start, right after onCreate.
        pageNum = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        StrategyNewListDetailsPingListTask strategyNewListDetailsPingListTask = new StrategyNewListDetailsPingListTask(getUserToken(), RegexUtils.getRandom(), "" + pageNum, "20", strateId);
        executeTask(strategyNewListDetailsPingListTask);

    }

    /**
     * Sends the same first-page request as onResume, with a page size of "20". Its caller resets
     * pageNum and clears list first.
     */
    private void initNetWork() {
        StrategyNewListDetailsPingListTask strategyNewListDetailsPingListTask = new StrategyNewListDetailsPingListTask(getUserToken(), RegexUtils.getRandom(), "" + pageNum, "20", strateId);
        executeTask(strategyNewListDetailsPingListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // identifiter is the RequestCode of the finished task. Each case casts response to that
        // task's response type.
        switch (identifiter) {
            case RequestCode.STRATEGYNEWSLISTDETAILS:
                if (response != null) {
                    StrategyNewsListDetailsResponse strategyNewsListDetailsResponse = (StrategyNewsListDetailsResponse) response;
                    if (strategyNewsListDetailsResponse != null) {
                        StrategyNewsListDetailsResponse.DataBean data = strategyNewsListDetailsResponse.getData();
                        if (data != null) {
                            // A non-empty avatar URL is loaded through Picasso with a circular
                            // transform. A null or empty URL falls back to the default head image.
                            if (data.getUserHeadImage() != null && !data.getUserHeadImage().equals("")) {
                                Picasso.with(this).load(data.getUserHeadImage()).transform(new CircleTransform(this)).into(strategy2detailsIv);
                            } else {
                                strategy2detailsIv.setImageResource(R.mipmap.default_head_protrait);
                            }

                            if (data.getUserNickName() != null) {
                                strategy2detailsName.setText(data.getUserNickName());
                            }

                            if (data.getContent() != null) {
                                strategy2detailsContent.setText(data.getContent());
                            }
                            // The comma-separated image string becomes one pager entry per part:
                            // "a.jpg,b.jpg" gives two entries and the counter "1" and "2". A null
                            // value becomes a one-element array holding an empty string, which,
                            // like an empty source string, hides the media area.
                            final String[] strs = data.getContentImgs() != null ? data.getContentImgs().split(",") : new String[]{""};
                            if (strs.length > 0 && !strs[0].equals("")) {

                                strategy2NewVpRel.setVisibility(View.VISIBLE);
                                // Old entries are removed first, so a repeated detail response
                                // replaces the pages instead of adding to them.
                                if (video_banner_List.size() > 0) {
                                    video_banner_List.clear();
                                    myAdapter.notifyDataSetChanged();
                                }
                                myAdapter.notifyDataSetChanged();

                                for (int i = 0; i < strs.length; i++) {
                                    // Every entry is created with state 0, which instantiateItem
                                    // renders with the image layout. Only state 1 builds a video
                                    // page.
                                    video_banner_List.add(new VideoBean(0, strs[i]));
                                    myAdapter.notifyDataSetChanged();
                                }

                                if (video_banner_List.size() > 1) {
                                    Picasso.with(StrategyNew2DetailsActivity2.this).load(video_banner_List.get(1).getImgOrVideoUrl()).into(imageView);
                                } else {
                                    imageView.setBackground(getResources().getDrawable(R.mipmap.home_page_place_holde));
                                }

                                // The counter starts at "1" because the pager shows page 0 after
                                // new data. The total is the number of parts in the split string.
                                shopFirstNowBuyNowNumTv.setText("1");
                                shopFirstNowBuyAllNumTv.setText(video_banner_List.size() + "");

                                if (video_banner_List.size() > 0) {
                                    // Posted so it runs after the pager has laid out the new
                                    // pages. The page-0 overlay and counter logic then sees the
                                    // filled list.
                                    shopFirstNowBuyVp.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            pageChangeListener.onPageSelected(0);
                                        }
                                    });
                                }

                                // UiUtils.getImgWH is called with the first URL on a worker
                                // thread. Its result goes into imgWH, and message 123 hands the
                                // view change to mhandler, because views may only be changed on
                                // the main thread. An exception is only printed, and the banner
                                // keeps its height.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            imgWH = UiUtils.getImgWH(strs[0]);
                                            mhandler.sendEmptyMessage(123);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();


                            } else {
                                strategy2NewVpRel.setVisibility(View.GONE);
                            }

                        }
                    }
                }
                break;
            case RequestCode.STRATEGYNEWSLISTDETAILSPINGLIST:
                if (response != null) {
                    StrategyDetailsPingListReponse strategyDetailsPingListReponse = (StrategyDetailsPingListReponse) response;
                    if (strategyDetailsPingListReponse != null) {
                        List<StrategyDetailsPingListReponse.DataBean> data = strategyDetailsPingListReponse.getData();
                        if (data != null) {
                            // Three outcomes: an empty reply to an empty list shows the no-comment
                            // layout; a non-empty reply is appended and shown; an empty reply to a
                            // filled list keeps the current rows visible.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                strategy2detailsRv.setVisibility(View.GONE);
                                strategy2detailsNopingLin.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                strategy2detailsRv.setVisibility(View.VISIBLE);
                                strategy2detailsNopingLin.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                strategy2detailsRv.setVisibility(View.VISIBLE);
                                strategy2detailsNopingLin.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            case RequestCode.STRATEGYNEWSLISTDETAILSADDPING:
                // After a comment is added, the box is emptied and the comments are reloaded from
                // page 1. Clearing list first makes the new comment appear among a fresh first
                // page rather than after the old rows.
                showLongToast(response.getMsg());
                strategy2detailPingEt.setText("");
                list.clear();
                pageNum = 1;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                initNetWork();
                // Re-enables the button that onViewClicked disabled on send. onFail does the same,
                // so a failed send does not leave the button off.
                strategy2detailPingCommit.setEnabled(true);
                break;
            case RequestCode.STRATEGYNEWSLISTDETAILSDIANZAN:
                if (response != null) {
                    showLongToast(response.getMsg());
                    // dataBeanUpdate was set when the like was sent. The count is raised by one
                    // locally instead of reloading the page.
                    updatePosition = list.indexOf(dataBeanUpdate);
                    // indexOf returns -1 when the stored row is no longer in list, for example
                    // after onResume cleared it. The count is then left unchanged.
                    if (dataBeanUpdate != null && updatePosition >= 0) {
                        int dianzanNum = dataBeanUpdate.getDianzanNum();
                        dataBeanUpdate.setDianzanNum(dianzanNum + 1);
                        adapter.notifyItemChanged(updatePosition);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both fields are set by OnDianZanClickListener and read when the like reply reaches
     * onSuccess.
     */
    private int updatePosition;
    private StrategyDetailsPingListReponse.DataBean dataBeanUpdate;

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.STRATEGYNEWSLISTDETAILSADDPING:
                // The only failure handled here is a failed comment send. It restores the commit
                // button; other failures are left to the base class.
                strategy2detailPingCommit.setEnabled(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void OnSeeMoreClickListener(int positon) {
        // Opens the reply screen for the tapped comment, passing its id as "commentId".
        startActivity(new Intent(StrategyNew2DetailsActivity2.this, MyBackCallActivity.class)
                .putExtra("commentId", list.get(positon).getId()));
    }

    @Override
    public void OnDianZanClickListener(int positon) {
        // The row object is remembered so the reply in onSuccess can find it again by identity and
        // raise its like count.
        updatePosition = positon;
        dataBeanUpdate = list.get(positon);
        StrategyDetailsZanTask strategyDetailsZanTask = new StrategyDetailsZanTask(getUserToken(), RegexUtils.getRandom(), list.get(positon).getId());
        executeTask(strategyDetailsZanTask);
    }

    @OnClick({R.id.strategy2detail_ping_commit, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.strategy2detail_ping_commit:
                // The text is trimmed, so a box holding only spaces counts as empty and shows a
                // toast instead of sending. The button stays disabled from a send until onSuccess
                // or onFail, which blocks repeat submissions.
                String pingStr = strategy2detailPingEt.getText().toString().trim();
                if (pingStr != null && !pingStr.equals("")) {
                    StrategyDetailsAddPingTask strategyDetailsAddPingTask = new StrategyDetailsAddPingTask(getUserToken(), RegexUtils.getRandom(), pingStr, strateId);
                    executeTask(strategyDetailsAddPingTask);
                    strategy2detailPingCommit.setEnabled(false);
                } else {
                    Toast.makeText(StrategyNew2DetailsActivity2.this, "请填写评论内容!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }


    /**
     * 正则过滤表情
     *
     * @param str
     * @param flag
     * @return
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str, String flag)
            throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";

        if (flag.equals("chinese")) {
            regEx = "[^\u4E00-\u9FA5]";

        }
        if (flag.equals("name")) {
            regEx = "[^a-zA-Z0-9]";
        }
        if (flag.equals("all")) {
            regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        Pattern p;
        if (flag.equals("post")) {
            p = Pattern.compile(
                    "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        } else {
            p = Pattern.compile(regEx);
        }

        Matcher m = p.matcher(str);

        return m.replaceAll("").trim();
    }

    /**
     * Written by the worker thread in onSuccess and read in mhandler: index 0 is the width, index
     * 1 the height.
     */
    private int[] imgWH;
    /**
     * Created in a field initializer while the activity is built on the main thread, so its
     * messages are handled on the main looper, where view changes are allowed.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 123:
                    if (imgWH != null) {
                        //获取轮播图的宽度
                        int widthBan = strategy2detailsIv1.getWidth();
                        //获取图片的宽高
                        int imgWidth = imgWH[0];
                        int imgHeight = imgWH[1];
                        WindowManager windowManager = getWindowManager();
                        Display display = windowManager.getDefaultDisplay();
                        // The height limit is the screen height minus 150 dp. An image taller than
                        // that (compareTo returning 1) gets the limit. Otherwise the height is the
                        // banner width divided by the width-to-height ratio rounded to two places:
                        // a 1080 px banner with an 800 by 600 image gives a ratio of 1.33, and
                        // 1080 / 1.33 = 812.03, truncated to 812.
                        BigDecimal subtract = new BigDecimal(display.getHeight()).subtract(new BigDecimal(DisplayUtil.dip2px(StrategyNew2DetailsActivity2.this, 150)));
                        if (new BigDecimal(imgHeight).compareTo(subtract) == 1) {
                            ViewGroup.LayoutParams params = strategy2detailsIv1.getLayoutParams();
                            params.height = subtract.intValue();
                            strategy2detailsIv1.setLayoutParams(params);
                        } else {
                            BigDecimal divide = new BigDecimal(imgWidth).divide(new BigDecimal(imgHeight), 2, BigDecimal.ROUND_HALF_UP);
                            int bannerHeight = new BigDecimal(widthBan).divide(divide, 2, BigDecimal.ROUND_HALF_UP).intValue();
                            ViewGroup.LayoutParams params = strategy2detailsIv1.getLayoutParams();
                            params.height = bannerHeight;
                            strategy2detailsIv1.setLayoutParams(params);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Pages over the activity's video_banner_List. Entries with state 1 become video pages and all
     * others become image pages; each page's view is also its key object.
     */
    class MyAdapter extends PagerAdapter {
        public static final String TAG = "TT22";
        private Context context;
        private List<VideoBean> stringList;
        //小视频切换帮助类
        private GSYVideoHelper smallVideoHelper;
        private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
        private ViewGroup rootView;

        public void setRootView(ViewGroup rootView) {
            this.rootView = rootView;
        }

        public MyAdapter(List<VideoBean> stringList, Context context,
                         GSYVideoHelper smallVideoHelper,
                         GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
            this.stringList = stringList;
            this.context = context;
            this.smallVideoHelper = smallVideoHelper;
            this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
        }

        @Override
        public int getCount() {
            return stringList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and re-create every page on each
            // notifyDataSetChanged. That is how a replaced list, or the end of a video, appears on
            // screen.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View convertView;
            if (stringList.get(position).getState() == 1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_video_simple_mode3, null);
                FrameLayout videoContainer = (FrameLayout) convertView.findViewById(R.id.list_item_container);
                final ImageView playerBtn = (ImageView) convertView.findViewById(R.id.list_item_btn);
                TextView nowNumTv = (TextView) convertView.findViewById(R.id.banner_video_now_num_tv);
                TextView allNumTv = (TextView) convertView.findViewById(R.id.banner_video_all_num_tv);
                RelativeLayout allRel = (RelativeLayout) convertView.findViewById(R.id.banner_video_all_rel);

                // Cover image for the player. When there is more than one entry, it is loaded from
                // the entry after this position.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                if (stringList != null && stringList.size() > 1) {
                    Picasso.with(context).load(stringList.get(position + 1).getImgOrVideoUrl()).into(imageView);
                }
                // Registers this page's container and play button with the helper under this
                // position and TAG, so setPlayPositionAndTag below selects this page's player.
                smallVideoHelper.addVideoPlayer(position, imageView, TAG, videoContainer, playerBtn);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

                playerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click marks this page as the playing one and rebuilds the pages. It
                        // then sets the URL on the shared builder, which must happen before
                        // startPlay, and starts playback.
                        smallVideoHelper.setPlayPositionAndTag(position, TAG);
                        notifyDataSetChanged();
                        gsySmallVideoHelperBuilder.setVideoTitle("")
                                .setUrl(stringList.get(position).getImgOrVideoUrl());
                        smallVideoHelper.startPlay();
                    }
                });
                container.addView(convertView);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_banner_image2, null);
                SquareImageView2 imageView = (SquareImageView2) convertView.findViewById(R.id.list_item_banner_iv);
                TextView textViewNowNum = (TextView) convertView.findViewById(R.id.banner_now_num_tv);
                TextView textViewAllNum = (TextView) convertView.findViewById(R.id.banner_all_num_tv);
                // Per-page counters are one-based: position 1 of 3 shows "2" and "3".
                textViewNowNum.setText((position + 1) + "");
                textViewAllNum.setText(stringList.size() + "");
                Picasso.with(context).load(stringList.get(position).getImgOrVideoUrl()).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens BannerActivity3 with the whole entry list and the tapped index.
                        // The cast holds because the list passed in is the activity's ArrayList,
                        // which implements Serializable.
                        Intent intent = new Intent(context, BannerActivity3.class);
                        intent.putExtra("imageUrls", (Serializable) stringList);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
                container.addView(convertView);
            }
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the page view returned by instantiateItem, so it can be removed from the
            // container directly.
            container.removeView((View) object);
        }
    }


}
