/*
 * Shows one strategy post with its author, text and up to three image thumbnails, and below it a
 * paged list of comments that can be liked, opened or added to. Every request goes out through
 * executeTask, and its response comes back to onSuccess or onFail, which branch on the RequestCode
 * identifier. The post details are requested once in onCreate. The comment list is rebuilt from
 * page one in onResume and after a posted comment, and grows page by page through the load
 * listener. The list field backs the adapter, so each change to it is followed by a notify call on
 * the adapter.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.ralderia.yijinyigou.utils.pic.SquareImageView;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Acts as the adapter's click listener, so taps on a comment row's see-more and like controls come
 * back to the two On...ClickListener methods with that row's position.
 */
public class Strategy2DetailsActivity extends BaseActivity implements Strategy2DetailsAdapter.OnClickListener {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.strategy2details_iv)
    ImageView strategy2detailsIv;
    @BindView(R.id.strategy2details_name)
    TextView strategy2detailsName;
    @BindView(R.id.strategy2details_time)
    TextView strategy2detailsTime;
    @BindView(R.id.strategy2details_content)
    TextView strategy2detailsContent;
    @BindView(R.id.strategy2details_iv1)
    SquareImageView strategy2detailsIv1;
    @BindView(R.id.strategy2details_iv2)
    SquareImageView strategy2detailsIv2;
    @BindView(R.id.strategy2details_iv3)
    SquareImageView strategy2detailsIv3;
    @BindView(R.id.strategy2details_more_iv_rel3)
    RelativeLayout strategy2details_more_iv_rel3;
    @BindView(R.id.strategy2details_pic)
    LinearLayout strategy2detailsPic;
    @BindView(R.id.strategy2details_rv)
    SwipeRefreshRecyclerView strategy2detailsRv;
    @BindView(R.id.strategy2details_more_iv)
    TextView strategy2detailsMoreIv;
    @BindView(R.id.strategy2detailstv_more)
    TextView strategy2detailstvMore;
    @BindView(R.id.strategy2detail_ping_et)
    EditText strategy2detailPingEt;
    @BindView(R.id.strategy2detail_ping_commit)
    TextView strategy2detailPingCommit;
    @BindView(R.id.strategy2details_bootom_lin)
    LinearLayout strategy2detailsBootomLin;
    @BindView(R.id.strategy2details_noping_lin)
    LinearLayout strategy2detailsNopingLin;
    /**
     * 1-based page of comments to request, 20 rows per page. It is reset to 1 whenever the list is
     * rebuilt, and onFail moves it back one so a failed page is asked for again.
     */
    private int pageNum = 1;
    private Strategy2DetailsAdapter adapter;
    /**
     * Comment rows passed to the adapter at creation; pages are appended here and cleared here,
     * and each change is followed by a notify call on the adapter.
     */
    private List<StrategyDetailsPingListReponse.DataBean> list = new ArrayList<>();
    /**
     * Post id taken from the launching intent's "strateId" extra and sent with the detail,
     * comment-list and new-comment requests. When the extra is absent the details are not fetched,
     * but onResume still requests comments with a null id.
     */
    private String strateId;
    /**
     * True while a load-more page request is waiting for its response.
     */
    private boolean pageLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy2_details);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Must run before any bound field is used, because every @BindView field stays null until
        // this call; the title setup on the next lines depends on it.
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("查看主题");

        //限制输入表情
        strategy2detailPingEt.addTextChangedListener(new TextWatcher() {
            public String str;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strs = strategy2detailPingEt.getText().toString();
                str = stringFilter(strs.toString(),"post");
                // Calling setText here fires onTextChanged again, but the already filtered text
                // passes through the filter unchanged, so that second pass stops at this check and
                // does not loop.
                if (!strs.trim().equals(str)){
                    strategy2detailPingEt.setText(str);
                    // setText moves the cursor, so it is put back at the end. Text that differs
                    // only by surrounding whitespace is left as typed.
                    strategy2detailPingEt.setSelection(str.length());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Pull-to-refresh is left off and only load-more is on. The first comment page comes from
        // onResume, and later pages come from the listener below.
        strategy2detailsRv.setEnabled(false);
        strategy2detailsRv.setEnabledLoad(true);
        strategy2detailsRv.setLoading(false);
        strateId = getIntent().getStringExtra("strateId");
        if (strateId != null) {
            StrategyNewDetailsTask strategyNewDetailsTask = new StrategyNewDetailsTask(getUserToken(), RegexUtils.getRandom(), strateId);
            executeTask(strategyNewDetailsTask);
        }

        strategy2detailsRv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new Strategy2DetailsAdapter(this, list);
        adapter.setOnCilckListenet(this);
        strategy2detailsRv.setAdapter(adapter);
        strategy2detailsRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Ignores a load-more trigger while an earlier page is still awaited, so pageNum
                // is not advanced twice for one response; pageLoading is cleared in both onSuccess
                // and onFail for the list request.
                if (pageLoading) {
                    strategy2detailsRv.setLoading(false);
                    return;
                }
                pageLoading = true;
                // Advanced before the request so initNetWork sends the new number, e.g. after page
                // 1 the call asks for page 2.
                pageNum++;
                initNetWork();
                // The loading indicator is closed at once rather than when the response arrives;
                // the new rows appear when onSuccess appends them.
                strategy2detailsRv.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Clears the rows and requests page 1 each time the activity comes to the foreground,
     * including the first time after onCreate, so the first comment page is always loaded from
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        StrategyNewListDetailsPingListTask strategyNewListDetailsPingListTask = new StrategyNewListDetailsPingListTask(getUserToken(), RegexUtils.getRandom(), pageNum + "", "20", strateId);
        executeTask(strategyNewListDetailsPingListTask);

    }

    /**
     * Requests the comment page named by pageNum, 20 rows at a time, for the current post; the
     * rows arrive in onSuccess under STRATEGYNEWSLISTDETAILSPINGLIST.
     */
    private void initNetWork() {
        StrategyNewListDetailsPingListTask strategyNewListDetailsPingListTask = new StrategyNewListDetailsPingListTask(getUserToken(), RegexUtils.getRandom(), pageNum + "", "20", strateId);
        executeTask(strategyNewListDetailsPingListTask);
    }


    private int updatePosition;

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.STRATEGYNEWSLISTDETAILS:
                if (response != null) {
                    StrategyNewsListDetailsResponse strategyNewsListDetailsResponse = (StrategyNewsListDetailsResponse) response;
                    if (strategyNewsListDetailsResponse != null) {
                        if (strategyNewsListDetailsResponse.getData() != null) {
                            StrategyNewsListDetailsResponse.DataBean data = strategyNewsListDetailsResponse.getData();

                            // Falls back to the bundled default head image when the avatar URL is
                            // null or empty.
                            if (data.getUserHeadImage() != null && !data.getUserHeadImage().equals("")) {
                                Picasso.with(this).load(data.getUserHeadImage()).transform(new CircleTransform(this)).into(strategy2detailsIv);
                            }else{
                                strategy2detailsIv.setImageResource(R.mipmap.default_head_protrait);
                            }

                            if (data.getUserNickName() != null) {
                                strategy2detailsName.setText(data.getUserNickName());
                            }
                            if (data.getCreateDate() != null) {
                                strategy2detailsTime.setText(data.getCreateDate());
                            }
                            if (data.getContent() != null) {
                                strategy2detailsContent.setText(data.getContent());
                            }

                            // Image URLs arrive as one comma-separated string. A null string
                            // becomes a single empty entry, and splitting an empty string also
                            // yields a single empty entry, so both cases reach the hidden-gallery
                            // branch below.
                            final String[] strs = data.getContentImgs() != null ? data.getContentImgs().split(",") : new String[]{""};

                             // Holds every URL, not just the three shown, and is passed whole to
                             // BannerActivity together with the tapped index; it is final because
                             // the click listeners capture it.
                             final ArrayList<String> list = new ArrayList<>();
                            for(int i = 0;i < strs.length;i++){
                                list.add(strs[i]);
                            }

                            // Up to three thumbnails are filled in order. With more URLs, the
                            // overlay on the third slot shows how many are left over, e.g. five
                            // URLs show the first three and "+ 2".
                            if (strs.length > 0&&!strs[0].equals("")) {

                                strategy2detailsPic.setVisibility(View.VISIBLE);
                                if (strs.length == 1) {
                                    strategy2details_more_iv_rel3.setVisibility(View.GONE);
                                    Glide.with(this).load(strs[0]).into(strategy2detailsIv1);
                                } else if (strs.length == 2) {
                                    strategy2details_more_iv_rel3.setVisibility(View.GONE);
                                    Glide.with(this).load(strs[0]).into(strategy2detailsIv1);
                                    Glide.with(this).load(strs[1]).into(strategy2detailsIv2);
                                } else if (strs.length == 3) {
                                    strategy2details_more_iv_rel3.setVisibility(View.GONE);
                                    Glide.with(this).load(strs[0]).into(strategy2detailsIv1);
                                    Glide.with(this).load(strs[1]).into(strategy2detailsIv2);
                                    Glide.with(this).load(strs[2]).into(strategy2detailsIv3);
                                } else {
                                    strategy2details_more_iv_rel3.setVisibility(View.VISIBLE);
                                    strategy2detailsMoreIv.setText("+ "+(strs.length - 3));
                                    strategy2detailsMoreIv.setTextColor(getResources().getColor(R.color.white));
                                    Glide.with(this).load(strs[0]).into(strategy2detailsIv1);
                                    Glide.with(this).load(strs[1]).into(strategy2detailsIv2);
                                    Glide.with(this).load(strs[2]).into(strategy2detailsIv3);
                                }
                            }else{
                                strategy2detailsPic.setVisibility(View.GONE);
                            }
                            // Listeners are set even when the gallery is hidden; each one opens
                            // the full URL list at its own index, 0, 1 or 2.
                            strategy2detailsIv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Strategy2DetailsActivity.this,BannerActivity.class);
                                    intent.putStringArrayListExtra("imageUrls",list);
                                    intent.putExtra("position",0);
                                    startActivity(intent);
                                }
                            });
                            strategy2detailsIv2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Strategy2DetailsActivity.this,BannerActivity.class);
                                    intent.putStringArrayListExtra("imageUrls",list);
                                    intent.putExtra("position",1);
                                    startActivity(intent);
                                }
                            });
                            strategy2detailsIv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Strategy2DetailsActivity.this,BannerActivity.class);
                                    intent.putStringArrayListExtra("imageUrls",list);
                                    intent.putExtra("position",2);
                                    startActivity(intent);
                                }
                            });


                        }
                    }
                }
                break;
            case RequestCode.STRATEGYNEWSLISTDETAILSPINGLIST:
                // Cleared first so that a new load-more is allowed whatever this response holds.
                pageLoading = false;
                if (response != null) {
                    StrategyDetailsPingListReponse strategyDetailsPingListReponse = (StrategyDetailsPingListReponse) response;
                    if (strategyDetailsPingListReponse != null) {
                        List<StrategyDetailsPingListReponse.DataBean> data = strategyDetailsPingListReponse.getData();

                        if (data != null) {
                            // Three cases. No rows yet and an empty page shows the no-comments
                            // layout. A non-empty page is appended. An empty page after earlier
                            // rows keeps the list visible, which is what happens once the pages
                            // run out.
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
            // A posted comment clears the input and reloads the list from page one. It then
            // re-enables the submit button that onViewClicked disabled.
            case RequestCode.STRATEGYNEWSLISTDETAILSADDPING:
                showLongToast(response.getMsg());
                strategy2detailPingEt.setText("");
                list.clear();
                pageNum = 1;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                initNetWork();
                strategy2detailPingCommit.setEnabled(true);
                break;
            case RequestCode.STRATEGYNEWSLISTDETAILSDIANZAN:
                if (response != null) {
                    showLongToast(response.getMsg());
                    // The liked row is found again with indexOf instead of the stored position,
                    // because onResume or a posted comment may have rebuilt the list since the
                    // tap. If the row is gone, only the toast is shown; otherwise the count is
                    // raised by one locally without refetching the page.
                    int likedIndex = dataBeanUpdate != null ? list.indexOf(dataBeanUpdate) : -1;
                    if (likedIndex >= 0) {
                        int dianzanNum = dataBeanUpdate.getDianzanNum();
                        dataBeanUpdate.setDianzanNum(dianzanNum + 1);
                        adapter.notifyItemChanged(likedIndex);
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
            case RequestCode.STRATEGYNEWSLISTDETAILSPINGLIST:
                pageLoading = false;
                // Undoes the increment from the load listener so the next load-more asks for the
                // same page again; pageNum never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
            case RequestCode.STRATEGYNEWSLISTDETAILSADDPING:
                // Re-enables submit so the comment can be sent again after a failed post.
                strategy2detailPingCommit.setEnabled(true);
                break;
        }
    }

    @Override
    public void OnSeeMoreClickListener(int positon) {
        startActivity(new Intent(this, MyBackCallActivity.class).putExtra("commentId", list.get(positon).getId()));
    }

    /**
     * Row of the most recent like tap, read by onSuccess to raise that row's like count.
     */
    private StrategyDetailsPingListReponse.DataBean dataBeanUpdate;

    @Override
    public void OnDianZanClickListener(int positon) {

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
                // Input is trimmed before the empty check, so text made only of whitespace is
                // rejected with a toast and never sent.
                String s = strategy2detailPingEt.getText().toString().trim();
                if (s == null || s.equals("")) {
                    Toast.makeText(this, "请填写评论内容!", Toast.LENGTH_SHORT).show();
                } else {
                    StrategyDetailsAddPingTask strategyDetailsAddPingTask = new StrategyDetailsAddPingTask(getUserToken(), RegexUtils.getRandom(), s, strateId);
                    executeTask(strategyDetailsAddPingTask);
                    // Submit stays disabled until the add-comment request succeeds or fails, so
                    // repeated taps cannot post the same comment twice.
                    strategy2detailPingCommit.setEnabled(false);

                }
                break;
        }
    }

    /**
     * Removes every character the chosen rule rejects, then trims the result. Flags "chinese",
     * "name" and "all" keep only Chinese characters, only ASCII letters and digits, or both.
     * "post" instead deletes what its own pattern matches and keeps everything else. Any other
     * flag uses the letters, digits and Chinese rule. Example: stringFilter("ab-1 汉", "name")
     * returns "ab1". A null flag throws on the first equals call.
     */
    public static String stringFilter(String str, String flag) throws PatternSyntaxException {
        // 只允许字母、数字和汉字
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        // 只允许汉字
        if (flag.equals("chinese")) {
            regEx = "[^\u4e00-\u9fa5]";
        }
        // 只允许字母和数字
        if (flag.equals("name")) {
            regEx = "[^a-zA-Z0-9]";
        }
        //汉字、数字、字母
        if (flag.equals("all")) {
            regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        }
        Pattern p;
        if (flag.equals("post")) {
            //过滤表情及部分符号
            p = Pattern.compile(
                    "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        } else {
            //按上面选定的规则过滤
            p = Pattern.compile(regEx);
        }
        Matcher m = p.matcher(str);
        // This trim is why the text watcher compares the filtered text against a trimmed copy of
        // the input.
        return m.replaceAll("").trim();
    }

}
