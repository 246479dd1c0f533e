/*
 * Shows one strategy post with its author, text and image banner, below it a paged list of
 * comments, and lets the user post a comment or like one. onCreate asks for the post details, and
 * onResume, after clearing the list, asks for the first comment page. Both replies, and the
 * replies to posting and liking, arrive in onSuccess, which switches on the request identifier.
 * Each non-empty comment page is appended and the next one is requested at once. A worker thread
 * fetches the first banner image's size and posts it to mhandler, which sizes the banner on the
 * main thread.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.Strategy2DetailsAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.BannerActivity;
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
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StrategyNew2DetailsActivity extends BaseActivity implements Strategy2DetailsAdapter.OnClickListener {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.strategy2details_iv1)
    Banner strategy2detailsIv1;
    @BindView(R.id.strategy2details_iv)
    ImageView strategy2detailsIv;
    @BindView(R.id.strategy2details_name)
    TextView strategy2detailsName;
    @BindView(R.id.strategy2details_time)
    TextView strategy2details_time;
    @BindView(R.id.strategy2details_content)
    TextView strategy2detailsContent;
    @BindView(R.id.strategy2details_rv)
    RecyclerView strategy2detailsRv;
    @BindView(R.id.strategy2details_bootom_lin)
    LinearLayout strategy2detailsBootomLin;
    @BindView(R.id.lin_bot)
    LinearLayout linBot;
    @BindView(R.id.strategy2detail_ping_et)
    EditText strategy2detailPingEt;
    @BindView(R.id.strategy2detail_ping_commit)
    TextView strategy2detailPingCommit;
    @BindView(R.id.strategy2details_noping_lin)
    LinearLayout strategy2detailsNopingLin;
    @BindView(R.id.strategy2_newdetails_top_iv)
    ImageView strategy2_newdetails_top_iv;
    /**
     * Next comment page to request. It restarts at 1 whenever the list is cleared and goes up by
     * one after each non-empty page.
     */
    private int pageNum = 1;
    /**
     * Post id read from the intent extra "strateId" and sent with the detail, comment-list and
     * add-comment requests.
     */
    private String strateId;
    private Strategy2DetailsAdapter adapter;
    /**
     * Backing list handed to the adapter itself, so it is only changed in place and each change is
     * followed by a notify call.
     */
    private List<StrategyDetailsPingListReponse.DataBean> list = new ArrayList<>();
    /**
     * Row of the last "see more" tap, kept as a string. It outlives the reload in onResume, so
     * every page appended afterwards scrolls back to that row.
     */
    private String clickPosition;
    /**
     * Row of the like request in flight. Only the latest tap is kept, in dataBeanUpdate, and the
     * 1260 reply applies to that comment only while it is still in the list.
     */
    private int updatePosition;
    /**
     * Comment object the pending like refers to. It is looked up again in list when the reply
     * arrives.
     */
    private StrategyDetailsPingListReponse.DataBean dataBeanUpdate;
    /**
     * Banner image URLs from the post, also handed whole to BannerActivity when an image is
     * tapped.
     */
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Width at [0] and height at [1] of the first banner image. The worker thread writes it and
     * mhandler reads it after message 123.
     */
    private int[] imgWH;
    private int heightAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy2_newdetails);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Views must be bound before the watcher and the RecyclerView setup below touch them.
        ButterKnife.bind(this);
        // Every edit is run through stringFilter with "post", which drops those symbols and trims
        // the ends. The text is written back only when symbols were dropped, so spaces at the ends
        // stay while typing. The setText call fires this
        // watcher again, and that second pass stops because nothing differs any more.
        strategy2detailPingEt.addTextChangedListener(new TextWatcher() {
            String str;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strs = strategy2detailPingEt.getText().toString();
                //可过滤表情
                str = stringFilter(strs.toString(),"post");
                if (!strs.trim().equals(str)) {
                    strategy2detailPingEt.setText(str);
                    strategy2detailPingEt.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        strateId = getIntent().getStringExtra("strateId");
        if (strateId != null) {
            // The detail request runs only when an id was passed. Its reply fills the header and
            // banner in onSuccess.
            StrategyNewDetailsTask strategyNewDetailsTask = new StrategyNewDetailsTask(getUserToken(), RegexUtils.getRandom(), strateId);
            executeTask(strategyNewDetailsTask);
        }
        strategy2detailsRv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new Strategy2DetailsAdapter(this, list);
        adapter.setOnCilckListenet(this);
        strategy2detailsRv.setAdapter(adapter);
        strategy2detailsRv.setHasFixedSize(true);
        // Nested scrolling and focus are turned off for the list, so it neither handles nested
        // scroll gestures nor takes focus when the screen opens.
        strategy2detailsRv.setNestedScrollingEnabled(false);
        strategy2detailsRv.setFocusable(false);
        // Change animations are removed so notifyItemChanged after a like redraws the row in place
        // without a cross-fade.
        strategy2detailsRv.getItemAnimator().setChangeDuration(0);
        ((DefaultItemAnimator) strategy2detailsRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again each time the screen returns, for example from
        // MyBackCallActivity, so the comments are always reloaded from page 1 with a page size of
        // "20".
        pageNum = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        StrategyNewListDetailsPingListTask strategyNewListDetailsPingListTask = new StrategyNewListDetailsPingListTask(getUserToken(), RegexUtils.getRandom(), "" + pageNum, "20", strateId);
        executeTask(strategyNewListDetailsPingListTask);
    }

    /**
     * Requests page pageNum with the same size and post id as onResume. Callers set pageNum first.
     */
    private void initNetWork() {
        StrategyNewListDetailsPingListTask strategyNewListDetailsPingListTask = new StrategyNewListDetailsPingListTask(getUserToken(), RegexUtils.getRandom(), "" + pageNum, "20", strateId);
        executeTask(strategyNewListDetailsPingListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Post detail reply: each header field is set only when present, and the text view is
            // hidden when the content is empty.
            case RequestCode.STRATEGYNEWSLISTDETAILS:
                if (response != null) {
                    StrategyNewsListDetailsResponse strategyNewsListDetailsResponse = (StrategyNewsListDetailsResponse) response;
                    if (strategyNewsListDetailsResponse != null) {
                        if (strategyNewsListDetailsResponse.getData() != null) {
                            StrategyNewsListDetailsResponse.DataBean data = strategyNewsListDetailsResponse.getData();
                            if (data.getUserHeadImage() != null && !data.getUserHeadImage().equals("")) {
                                // A non-empty head image URL is loaded through Picasso and cropped
                                // by CircleTransform. Otherwise the bundled default portrait is
                                // shown.
                                Picasso.with(this).load(data.getUserHeadImage()).transform(new CircleTransform(this)).into(strategy2detailsIv);
                            } else {
                                strategy2detailsIv.setImageResource(R.mipmap.default_head_protrait);
                            }
                            if (data.getUserNickName() != null) {
                                strategy2detailsName.setText(data.getUserNickName());
                            }
                            if (data.getCreateDate() != null) {
                                strategy2details_time.setText(data.getCreateDate());
                            }
                            if (data.getContent() != null && !data.getContent().equals("")) {
                                strategy2detailsContent.setVisibility(View.VISIBLE);
                                strategy2detailsContent.setText(data.getContent());
                            } else {
                                strategy2detailsContent.setVisibility(View.GONE);
                                strategy2detailsContent.setText("");
                            }
                            // contentImgs is a comma-separated URL list. For example,
                            // "a.jpg,b.jpg" gives a banner of two images, while null, "" or a
                            // leading comma make strs[0] empty and hide the banner.
                            String[] strs = data.getContentImgs() != null ? data.getContentImgs().split(",") : new String[]{""};
                            if (strs.length > 0 && !strs[0].equals("")) {
                                strategy2detailsIv1.setVisibility(View.VISIBLE);
                                // Cleared before refilling so a second detail reply does not add
                                // the images twice.
                                if (banner_List.size() > 0) {
                                    banner_List.clear();
                                }
                                for (int i = 0; i < strs.length; i++) {
                                    banner_List.add(strs[i]);
                                }
                                // UiUtils.getImgWH is called off the main thread, and its result
                                // reaches the UI only through mhandler. If the call throws, no
                                // message is sent and the banner keeps its layout height.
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
                                strategy2detailsIv1.setBannerStyle(1);
                                Banner strategy2_detail_top_banner = strategy2detailsIv1;
                                // Each banner path is a String URL, loaded by Picasso with the
                                // application context.
                                strategy2_detail_top_banner.setImageLoader(new ImageLoader() {
                                    @Override
                                    public void displayImage(Context context, Object path, ImageView imageView) {
                                        Picasso.with(context.getApplicationContext()).load((String) path).into(imageView);
                                    }
                                });
                                strategy2detailsIv1.setImages(banner_List);
                                strategy2detailsIv1.setBannerAnimation(Transformer.DepthPage);
                                strategy2detailsIv1.isAutoPlay(false);
                                strategy2detailsIv1.setDelayTime(3000);
                                strategy2detailsIv1.setIndicatorGravity(6);
                                strategy2detailsIv1.setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                        Intent intent = new Intent(StrategyNew2DetailsActivity.this, BannerActivity.class);
                                        // The whole URL list and the tapped index are passed so
                                        // BannerActivity can open at the same image.
                                        intent.putExtra("imageUrls", banner_List);
                                        intent.putExtra("position", position);
                                        startActivity(intent);
                                    }
                                });
                                // start is called last, after the images, loader, animation and
                                // listener are all set.
                                strategy2detailsIv1.start();
                            } else {
                                strategy2detailsIv1.setVisibility(View.GONE);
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
                            // An empty first page shows the "no comments" placeholder. A non-empty
                            // page is appended and the next one requested. An empty later page
                            // keeps the rows already shown.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                strategy2detailsRv.setVisibility(View.GONE);
                                strategy2detailsNopingLin.setVisibility(View.VISIBLE);
                            } else if (data != null && data.size() > 0) {
                                strategy2detailsRv.setVisibility(View.VISIBLE);
                                strategy2detailsNopingLin.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                                // Chained loading: with 45 comments, pages 1 and 2 bring 20 each
                                // and page 3 brings 5. Page 4 comes back empty, falls to the last
                                // branch and ends the chain with pageNum at 4.
                                pageNum++;
                                initNetWork();
                                if (clickPosition != null && !clickPosition.equals("")) {
                                    // Every appended page repeats this scroll, so the row is
                                    // reached once the page holding it has loaded.
                                    strategy2detailsRv.scrollToPosition(Integer.parseInt(clickPosition));
                                }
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
                // After a comment is posted, the input is emptied and the list is reloaded from
                // page 1 so the new comment appears.
                showLongToast(response.getMsg());
                strategy2detailPingEt.setText("");
                list.clear();
                pageNum = 1;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                initNetWork();
                // Re-enables the button that onViewClicked disabled when the post was sent.
                strategy2detailPingCommit.setEnabled(true);
                break;
            case RequestCode.STRATEGYNEWSLISTDETAILSDIANZAN:
                if (response != null) {
                    showLongToast(response.getMsg());
                    updatePosition = list.indexOf(dataBeanUpdate);
                    if (dataBeanUpdate != null && updatePosition >= 0) {
                        // The count is raised by one locally instead of refetching, and only that
                        // row is redrawn.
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

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.STRATEGYNEWSLISTDETAILSADDPING:
                // A failed post also re-enables the button, so the user can send again.
                strategy2detailPingCommit.setEnabled(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void OnSeeMoreClickListener(int positon) {
        // Kept so the reload in onResume can scroll back to this row.
        clickPosition = String.valueOf(positon);
        // Opens MyBackCallActivity with the id of the tapped comment as "commentId".
        startActivity(new Intent(this, MyBackCallActivity.class).putExtra("commentId", list.get(positon).getId()));
    }

    @Override
    public void OnDianZanClickListener(int positon) {
        // Only the latest tap is kept. An earlier like still in flight updates whichever comment
        // was tapped last.
        updatePosition = positon;
        dataBeanUpdate = list.get(positon);
        StrategyDetailsZanTask strategyDetailsZanTask = new StrategyDetailsZanTask(getUserToken(), RegexUtils.getRandom(), list.get(positon).getId());
        executeTask(strategyDetailsZanTask);
    }

    @OnClick({R.id.title_back_iv, R.id.strategy2detail_ping_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.strategy2detail_ping_commit:
                String s = strategy2detailPingEt.getText().toString().trim();
                // The text is trimmed here, so blank-only input becomes empty
                // and is rejected.
                if (s == null || s.equals("")) {
                    Toast.makeText(this, "请填写评论内容!", Toast.LENGTH_SHORT).show();
                } else {
                    StrategyDetailsAddPingTask strategyDetailsAddPingTask = new StrategyDetailsAddPingTask(getUserToken(), RegexUtils.getRandom(), s, strateId);
                    executeTask(strategyDetailsAddPingTask);
                    // Disabled until onSuccess or onFail for this request, so one tap sends one
                    // comment.
                    strategy2detailPingCommit.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created at field setup on the main thread, so handleMessage runs there and can resize the
     * banner.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 123 && imgWH != null) {
                int widthBan = strategy2detailsIv1.getWidth();
                int imgWidth = imgWH[0];
                int imgHeight = imgWH[1];
                // Banner height is its width divided by the image's width/height ratio, rounded to
                // 2 places. For example, an 800×600 image gives 1.33, and a 1080-px-wide banner
                // gives 1080 / 1.33 = 812.03, truncated to 812.
                BigDecimal divide = new BigDecimal(imgWidth).divide(new BigDecimal(imgHeight),2,BigDecimal.ROUND_HALF_UP);
                int bannerHeight = new BigDecimal(widthBan).divide(divide, 2, BigDecimal.ROUND_HALF_UP).intValue();
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                // Cap is the display height minus the pixel value DisplayUtil gives for 180 dp.
                BigDecimal subtract = new BigDecimal(display.getHeight()).subtract(new BigDecimal(DisplayUtil.dip2px(StrategyNew2DetailsActivity.this, 180)));
                // compareTo returns 1 only when bannerHeight is strictly above the cap. An equal
                // height takes the else branch with the same value.
                if (new BigDecimal(bannerHeight).compareTo(subtract) == 1) {
                    ViewGroup.LayoutParams params = strategy2detailsIv1.getLayoutParams();
                    params.height = subtract.intValue();
                    strategy2detailsIv1.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = strategy2detailsIv1.getLayoutParams();
                    params.height = bannerHeight;
                    strategy2detailsIv1.setLayoutParams(params);
                }
            }
        }
    };

    /**
     * Removes every character that matches the pattern chosen by flag and trims the result. flag
     * must not be null, because equals is called on it.
     */
    public static String stringFilter(String str, String flag) throws PatternSyntaxException {
        // The default pattern, also used for "all", matches anything other than ASCII letters,
        // digits and CJK ideographs U+4E00–U+9FA5. "chinese" keeps only those ideographs, and
        // "name" keeps only ASCII letters and digits.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        if (flag.equals("chinese")){
             regEx = "[^\u4E00-\u9FA5]";
        }
        if (flag.equals("name")){
             regEx = "[^a-zA-Z0-9]";
        }
        if (flag.equals("all")){
             regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        Pattern p;
        if (flag.equals("post")){
            // "post" removes surrogate pairs in code points U+1F000–U+1F7FF and characters
            // U+2600–U+27FF, and leaves all other text.
            p = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        } else {
            p = Pattern.compile(regEx);
        }
        Matcher m = p.matcher(str);
        // trim also drops leading and trailing spaces. For example, " hi " with flag "post"
        // returns "hi".
        return m.replaceAll("").trim();
    }
}
