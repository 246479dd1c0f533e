/*
 * Shows one comment with its replies, and lets the user post a reply to it or like one of the
 * replies. onCreate reads the comment id from the launching Intent and sends the details request.
 * onSuccess then fills the header views and builds the reply list adapter. Posting a reply runs
 * the add task; on success it clears the input and requests the details again, so the list is
 * rebuilt from the server. A like stores the tapped item in zanBean before sending, and the like
 * response finds that item in replyList to raise its count by one without a reload.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MyBackCallAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MyBackCallResponse;
import com.ralderia.yijinyigou.task.StrategyDetailsMorePingAddPingTask;
import com.ralderia.yijinyigou.task.StrategyDetailsMorePingDetailsTask;
import com.ralderia.yijinyigou.task.StrategyDetailsZanTask;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MyBackCallActivity extends BaseActivity implements MyBackCallAdapter.OnClickListener {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mybackcall_iv)
    ImageView mybackcallIv;
    @BindView(R.id.mybackcall_name)
    TextView mybackcallName;
    @BindView(R.id.mybackcall_content)
    TextView mybackcallContent;
    @BindView(R.id.mybackcall_time)
    TextView mybackcallTime;
    @BindView(R.id.mybackcall_seeboby)
    TextView mybackcallSeeboby;
    @BindView(R.id.mybackcall_rv)
    SwipeRefreshRecyclerView mybackcallRv;
    @BindView(R.id.strategy2detail_moreaddping_et)
    EditText strategy2detailMoreaddpingEt;
    @BindView(R.id.strategy2detail_moreaddping_commit)
    TextView strategy2detailMoreaddpingCommit;
    @BindView(R.id.strategy2details_moreaddping_bootom_lin)
    LinearLayout strategy2detailsMoreaddpingBootomLin;
    /**
     * Last reply request sent; kept so that a new submit can cancel it while it is still running.
     */
    private StrategyDetailsMorePingAddPingTask strategyDetailsMorePingAddPingTask;
    /**
     * Id of the comment shown here, read from the "commentId" Intent extra; both the details
     * request and the reply request send it.
     */
    private String commentId;
    /**
     * Replies from the latest details response that had at least one; null until such a response
     * arrives, and the like handlers index into it.
     */
    private List<MyBackCallResponse.DataBean.ReplyListBean> replyList;
    /**
     * Recreated on each details response that has replies; the like branch uses it to redraw a
     * single row.
     */
    private MyBackCallAdapter adapter;
    /**
     * Item last passed to OnDianZanClickListener; the 1260 branch updates it while it is listed.
     */
    private MyBackCallResponse.DataBean.ReplyListBean zanBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_back_call);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("更多回复");
        strategy2detailMoreaddpingEt.addTextChangedListener(new TextWatcher() {
            private String str;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strs = strategy2detailMoreaddpingEt.getText().toString();
                // "post" removes only the emoji ranges. trim also drops leading and trailing
                // whitespace, so the text is only replaced when more than that changed.
                str = stringFilter(strs.toString(), "post");
                // Calling setText here fires this watcher again with the filtered text. On that
                // pass the filter returns the same string, which equals its own trim, so the
                // recursion stops after one round. Example: "hi☀" filters to "hi", which differs
                // from "hi☀", so the field becomes "hi" with the cursor at index 2.
                if (!strs.trim().equals(str)) {
                    strategy2detailMoreaddpingEt.setText(str);
                    // Places the cursor after the last character of the replaced text.
                    strategy2detailMoreaddpingEt.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Null when the launcher did not set the extra; the value is passed to the task as is.
        commentId = getIntent().getStringExtra("commentId");
        StrategyDetailsMorePingDetailsTask strategyDetailsMorePingDetailsTask = new StrategyDetailsMorePingDetailsTask(getUserToken(), RegexUtils.getRandom(), commentId);
        executeTask(strategyDetailsMorePingDetailsTask);
        // Turns off pull-to-refresh and load-more on the list, so the replies change only through
        // the details request.
        mybackcallRv.setEnabled(false);
        mybackcallRv.setEnabledLoad(false);
        mybackcallRv.setLoading(false);
    }

    @OnClick({R.id.title_back_iv, R.id.strategy2detail_moreaddping_commit, R.id.mybackcall_seeboby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mybackcall_seeboby:
                finish();
                break;
            // The text is trimmed but not filtered again here, and whitespace-only input sends
            // nothing.
            case R.id.strategy2detail_moreaddping_commit:
                String s = strategy2detailMoreaddpingEt.getText().toString().trim();
                if (s != null && !s.equals("")) {
                    // Only one reply request is kept in flight: a running one is cancelled before
                    // the new one starts.
                    if (strategyDetailsMorePingAddPingTask != null && strategyDetailsMorePingAddPingTask.getStatus() == AsyncTask.Status.RUNNING) {
                        strategyDetailsMorePingAddPingTask.cancel(true);
                    }
                    strategyDetailsMorePingAddPingTask = new StrategyDetailsMorePingAddPingTask(getUserToken(), RegexUtils.getRandom(), commentId, s);
                    executeTask(strategyDetailsMorePingAddPingTask);
                }
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.STRATEGYNEWSLISTDETAILSMOREPINGADDPING://回复别人评论
                if (response != null) {
                    showLongToast(response.getMsg());
                    // Clearing the input runs the TextWatcher with an empty string, which the
                    // filter leaves empty, so no further change follows.
                    strategy2detailMoreaddpingEt.setText("");
                    // Reloads the comment so the new reply appears; the details branch below
                    // replaces replyList and the adapter.
                    StrategyDetailsMorePingDetailsTask strategyDetailsMorePingDetailsTask = new StrategyDetailsMorePingDetailsTask(getUserToken(), RegexUtils.getRandom(), commentId);
                    executeTask(strategyDetailsMorePingDetailsTask);
                }
                break;
            case RequestCode.STRATEGYNEWSLISTDETAILSMOREPINGDETAILS://回复别人评论详情
                if (response != null) {
                    MyBackCallResponse myBackCallResponse = (MyBackCallResponse) response;
                    if (myBackCallResponse != null && myBackCallResponse.getData() != null) {
                        MyBackCallResponse.DataBean data = myBackCallResponse.getData();
                        if (data.getCommentMsg() != null) {
                            // A null or empty avatar URL falls back to the bundled default head
                            // image; otherwise Picasso loads the URL and crops the image round
                            // through CircleTransform.
                            if (data.getCommentMsg().getUserHeadImage() != null && !data.getCommentMsg().getUserHeadImage().equals("")) {
                                Picasso.with(this).load(data.getCommentMsg().getUserHeadImage()).transform(new CircleTransform(this)).into(mybackcallIv);
                            } else {
                                mybackcallIv.setImageResource(R.mipmap.default_head_protrait);
                            }
                            if (data.getCommentMsg().getUserNickName() != null) {
                                mybackcallName.setText(data.getCommentMsg().getUserNickName());
                            }
                            if (data.getCommentMsg().getCreateDate() != null) {
                                mybackcallTime.setText(data.getCommentMsg().getCreateDate());
                            }
                            if (data.getCommentMsg().getContent() != null) {
                                mybackcallContent.setText(data.getCommentMsg().getContent());
                            }
                            // When the response has no replies, the previous list and adapter stay
                            // in place.
                            if (data.getReplyList() != null && data.getReplyList().size() > 0) {
                                replyList = data.getReplyList();
                                // A new layout manager and adapter are set on each response, so
                                // old rows and positions are discarded.
                                mybackcallRv.setLayoutManager(new WrapContentLinearLayoutManager(this));
                                adapter = new MyBackCallAdapter(this, replyList);
                                adapter.setOnCilckListenet(this);
                                mybackcallRv.setAdapter(adapter);
                            }
                        }
                    }
                }
                break;
            case RequestCode.STRATEGYNEWSLISTDETAILSDIANZAN:
                if (response != null) {
                    showLongToast(response.getMsg());
                    // indexOf gives -1 when the stored item is not in the current list, for
                    // example when zanBean is still null, and then nothing is changed.
                    int updatePosition = replyList.indexOf(zanBean);
                    MyBackCallResponse.DataBean.ReplyListBean replyListBean = updatePosition >= 0 ? zanBean : null;
                    if (replyListBean != null) {
                        int dianzanNum = replyListBean.getDianzanNum();
                        // The count is raised locally by one instead of reloading the details; for
                        // example, 4 becomes 5 and only that row is redrawn.
                        replyListBean.setDianzanNum(dianzanNum + 1);
                        adapter.notifyItemChanged(updatePosition);
                    }
                }
                break;
        }
    }

    @Override
    public void OnDianZanClickListener(int positon) {
        // Remember the item before sending, so the 1260 response can find it. A second tap before
        // that response arrives replaces the stored item.
        zanBean = replyList.get(positon);
        // positon comes from the adapter and indexes replyList directly; the like request sends
        // that reply's id.
        StrategyDetailsZanTask strategyDetailsZanTask = new StrategyDetailsZanTask(getUserToken(), RegexUtils.getRandom(), replyList.get(positon).getId());
        executeTask(strategyDetailsZanTask);
    }

    /**
     * @param flag 过滤
     */
    public static String stringFilter(String str, String flag) throws PatternSyntaxException {
        // Picks a regex of characters to delete, based on flag. A flag not matched below keeps
        // this default, which is the same set as "all": ASCII letters, digits and CJK ideographs
        // U+4E00 to U+9FA5 are kept and everything else is removed.
        String regEx;
        // 清除掉所有特殊字符
        regEx = "[^a-zA-Z0-9一-龥]";
        // Flags are compared with equals one after another, so a null flag throws
        // NullPointerException here.
        if (flag.equals("chinese")) {
            // Keeps only CJK ideographs; for example, "ab中1" becomes "中".
            regEx = "[^\u4E00-\u9fa5]";
        }
        if (flag.equals("name")) {
            // Keeps only ASCII letters and digits; for example, "a_b 1" becomes "ab1".
            regEx = "[^a-zA-Z0-9]";
        }
        if (flag.equals("all")) {
            regEx = "[^a-zA-Z0-9一-龥]";
            // 只允许数字、字母、中文
        }

        Pattern p;
        // "post" ignores regEx and instead removes three ranges. Java regex reads each surrogate
        // pair as one code point, so the first two classes cover U+1F000 to U+1F3FF and U+1F400 to
        // U+1F7FF, and the third covers U+2600 to U+27FF. Everything else, including spaces and
        // punctuation, is kept.
        if (flag.equals("post")) {
            // 清除掉非法表情
            p = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        } else {
            p = Pattern.compile(regEx);
        }
        Matcher m = p.matcher(str);
        // Deletes every match, then trims the result; for example, with "all", " a-b 中 " becomes
        // "ab中".
        return m.replaceAll("").trim();
    }
}
