/*
 * Shows the three-step newcomer task screen: it fetches the user's task state, draws three task
 * cards and a detail list from it, and turns button taps into task, reward or navigation requests.
 * Each onResume sends a details request, so the cards refresh when the user returns from a task
 * screen. When a task or reward request succeeds, onSuccess sends the details request again, so
 * the cards always come from the server's latest answer. The card buttons' label text doubles as
 * their state: onViewClicked acts only when the label matches the branch that onSuccess set.
 * Sharing uses a logo image written to storage in onCreate, whose path is kept in filePath.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.mine.MyCardActivity;
import com.ralderia.yijinyigou.adapter.GreenHandDetailsAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GreenHandResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetGreenRedTask;
import com.ralderia.yijinyigou.task.GetMissionTask;
import com.ralderia.yijinyigou.task.GreenHandTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.SharePop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Tasks run through executeTask, and their results come back to onSuccess or onFail, keyed by the
 * RequestCode identifier of the task that was sent.
 */
public class GreenHandActivity extends BaseActivity {
    /**
     * Views below are injected by ButterKnife.bind in onCreate. They are null before that call, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.greenhand_bottom_rv)
    RecyclerView greenhandBottomRv;
    @BindView(R.id.greenhand_first_iv)
    ImageView greenhandFirstIv;
    @BindView(R.id.greenhand_first_but)
    TextView greenhandFirstBut;
    @BindView(R.id.greenhand_first_red_tv)
    TextView greenhandFirstRedTv;
    @BindView(R.id.greenhand_second_red_tv)
    TextView greenhandSecondRedTv;
    @BindView(R.id.greenhand_second_but)
    TextView greenhandSecondBut;
    @BindView(R.id.greenhand_second_state_tv)
    TextView greenhandSecondStateTv;
    @BindView(R.id.greenhand_second_iv)
    ImageView greenhandSecondIv;
    @BindView(R.id.greenhand_three_red_tv)
    TextView greenhandThreeRedTv;
    @BindView(R.id.greenhand_three_but)
    TextView greenhandThreeBut;
    @BindView(R.id.greenhand_three_state_tv)
    TextView greenhandThreeStateTv;
    @BindView(R.id.greenhand_three_iv)
    ImageView greenhandThreeIv;
    @BindView(R.id.greenhand_first_convert_tv)
    TextView greenhandFirstConvertTv;
    @BindView(R.id.greenhand_second_convertstart_tv)
    TextView greenhandSecondConvertstartTv;
    @BindView(R.id.greenhand_second_convertend_tv)
    TextView greenhandSecondConvertendTv;
    @BindView(R.id.greenhand_three_convertstart_tv)
    TextView greenhandThreeConvertstartTv;
    @BindView(R.id.greenhand_three_convertend_tv)
    TextView greenhandThreeConvertendTv;

    /**
     * Per-card "completed" badges, shown only when that task's isSuccess is 1.
     */
    @BindView(R.id.greenhand_first_complete_iv)
    ImageView greenhandFirstCompleteIv;
    @BindView(R.id.greenhand_second_complete_iv)
    ImageView greenhandSecondCompleteIv;
    @BindView(R.id.greenhand_three_complete_iv)
    ImageView greenhandThreeCompleteIv;
    /**
     * Per-card lock rows, visible only while a task is open but not yet successful (isOpen 1,
     * isSuccess 0).
     */
    @BindView(R.id.greenhand_suo_lin)
    LinearLayout greenhandSuoLin;
    @BindView(R.id.greenhand_second_suo_lin)
    LinearLayout greenhandSecondSuoLin;
    @BindView(R.id.greenhand_three_suo_lin)
    LinearLayout greenhandThreeSuoLin;

    /**
     * Progress rows for cards two and three, shown only once the matching task is open.
     */
    @BindView(R.id.greenhand_second_convert_lin)
    LinearLayout greenhandSecondConvertLin;
    @BindView(R.id.greenhand_three_convert_lin)
    LinearLayout greenhandThreeConvertLin;
    @BindView(R.id.greenhand_second_join_num_tv)
    TextView greenhandSecondJoinNumTv;

    @BindView(R.id.greenhand_first_lin)
    RelativeLayout greenhandFirstLin;
    @BindView(R.id.greenhand_second_lin)
    RelativeLayout greenhandSecondLin;
    @BindView(R.id.greenhand_three_lin)
    RelativeLayout greenhandThreeLin;
    /**
     * Share popup, created anew on each share tap. closePop and onKeyDown check it to dismiss it.
     */
    private SharePop sharePop;
    /**
     * Anchor view passed to SharePop, looked up by id in onCreate.
     */
    private RelativeLayout meSharePopu;
    /**
     * Location of the logo PNG written by getAndSaveCurrentImage; share attaches it for QQ and
     * QZone. It must match the path built inside that method.
     */
    private String filePath;
    /**
     * Single reward dialog, created on first use and reused for later rewards. Its content view is
     * replaced on each showFirstDialog call.
     */
    private Dialog mDialogFirst2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_hand);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must come before the title text is set just below, or the bound fields would
        // still be null.
        ButterKnife.bind(this);
        titleBackTv.setText("新手任务");
        meSharePopu = (RelativeLayout) findViewById(R.id.greenhand_share_popu);
        // getSDCardPath returns the external storage root when it is mounted, otherwise the app's
        // internal files directory. The PNG is therefore named Screen.png in whichever directory
        // applies.
        String savePath = getSDCardPath();
        filePath = savePath + "/" + "Screen" + ".png";
        // Writes the PNG now, so it exists before any share can reference filePath.
        getAndSaveCurrentImage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, including the first after onCreate, so a new details
        // request goes out each time the screen returns to the front. RegexUtils.getRandom
        // supplies a per-request random value alongside the token.
        GreenHandTask greenHandTask = new GreenHandTask(getUserToken(), RegexUtils.getRandom());
        executeTask(greenHandTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Every task-state change (GETMISSION, GETGREENRED1-3) ends by sending GreenHandTask
        // again. The cards are only ever redrawn from a GREENHANDETAILS response, never patched
        // locally.
        switch (identifiter) {
            case RequestCode.GREENHANDETAILS:
                if (response != null) {
                    // The cast assumes the base class hands back a GreenHandResponse for this
                    // identifier; any other type would throw ClassCastException here.
                    GreenHandResponse greenHandResponse = (GreenHandResponse) response;
                    if (greenHandResponse != null && greenHandResponse.getData() != null) {
                        GreenHandResponse.DataBean dataBean = greenHandResponse.getData();
                        if (dataBean.getInfoList() != null) {
                            // A new adapter and layout manager are built on every details
                            // response, replacing the previous list rather than updating it.
                            GreenHandDetailsAdapter greenHandDetailsAdapter = new GreenHandDetailsAdapter(GreenHandActivity.this, dataBean.getInfoList());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GreenHandActivity.this);
                            greenhandBottomRv.setLayoutManager(linearLayoutManager);
                            greenhandBottomRv.setAdapter(greenHandDetailsAdapter);
                            greenhandBottomRv.setHasFixedSize(true);
                            // With nested scrolling off, the list does not scroll on its own, and
                            // scroll gestures pass to whatever scroll container encloses it.
                            greenhandBottomRv.setNestedScrollingEnabled(false);
                            greenhandBottomRv.setFocusable(false);
                        }
                        if (dataBean.getUserGuessVOList() != null) {
                            // Cached for onViewClicked, which reads the same flags to choose an
                            // action. It stays null until the first successful details response,
                            // so taps before then do nothing.
                            userGuessVOList = dataBean.getUserGuessVOList();
                            if (userGuessVOList != null && userGuessVOList.size() > 0) {
                                if (userGuessVOList.get(0) != null) {
                                    GreenHandResponse.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(0);
                                    // Card one has three states. With isOpen 0 the button reads
                                    // the claim-task label and the face value is shown. With
                                    // isOpen 1 and isSuccess 0 it reads the go-complete label and
                                    // the lock row shows. With isSuccess 1 the badge shows and
                                    // isGetRed picks between claimed (disabled) and
                                    // claim-red-packet.
                                    if (userGuessVOListBean.getIsOpen() == 1) {
                                        greenhandFirstIv.setVisibility(View.GONE);
                                        greenhandFirstRedTv.setText("黄金猜猜猜体验次数");
                                        greenhandFirstRedTv.setTextColor(getResources().getColor(R.color.white));
                                        greenhandFirstConvertTv.setVisibility(View.VISIBLE);
                                        // Progress is shown as experienceCount/targetCount; for
                                        // example, 3 and 10 display as 3/10.
                                        greenhandFirstConvertTv.setText(userGuessVOListBean.getExperienceCount() + "/" + userGuessVOListBean.getTargetCount());

                                        if (userGuessVOListBean.getIsSuccess() == 1) {
                                            greenhandSuoLin.setVisibility(View.GONE);
                                            greenhandFirstCompleteIv.setVisibility(View.VISIBLE);
                                            // isGetRed 1 means the reward was already taken, so
                                            // the button is disabled. This keeps a second
                                            // GetGreenRedTask from being sent for this card.
                                            if (userGuessVOListBean.getIsGetRed() == 1) {
                                                greenhandFirstBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                                                greenhandFirstBut.setTextColor(getResources().getColor(R.color.white));
                                                greenhandFirstBut.setText("已领取");
                                                greenhandFirstBut.setEnabled(false);
                                            } else {
                                                greenhandFirstBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                                greenhandFirstBut.setTextColor(getResources().getColor(R.color.color_c73ab7));
                                                greenhandFirstBut.setText("领取红包");
                                                greenhandFirstBut.setEnabled(true);
                                            }
                                        } else {
                                            // The button is re-enabled because an earlier response
                                            // may have disabled it; views keep their old state
                                            // between refreshes.
                                            greenhandFirstBut.setEnabled(true);
                                            greenhandSuoLin.setVisibility(View.VISIBLE);
                                            greenhandFirstCompleteIv.setVisibility(View.GONE);
                                            greenhandFirstBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first2));
                                            greenhandFirstBut.setTextColor(getResources().getColor(R.color.white));
                                            greenhandFirstBut.setText("去完成");
                                        }
                                    } else {
                                        // Not yet claimed. The face value plus the red-packet
                                        // suffix replaces the progress text, and every progress,
                                        // lock and badge view is hidden.
                                        greenhandFirstBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                        greenhandFirstBut.setTextColor(getResources().getColor(R.color.color_c73ab7));
                                        greenhandFirstBut.setEnabled(true);
                                        greenhandFirstBut.setText("领取任务");
                                        greenhandFirstIv.setVisibility(View.VISIBLE);
                                        greenhandFirstRedTv.setText(userGuessVOListBean.getFaceValue() + "现金红包");
                                        greenhandFirstRedTv.setTextColor(getResources().getColor(R.color.color_fbea58));
                                        greenhandFirstCompleteIv.setVisibility(View.GONE);
                                        greenhandFirstConvertTv.setVisibility(View.GONE);
                                        greenhandSuoLin.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // Card two needs at least two entries. Its button is only visible once
                            // task one has isSuccess 1; before that a status text stands in. This
                            // gates the tasks in order.
                            if (userGuessVOList != null && userGuessVOList.size() > 1) {
                                if (userGuessVOList.get(0) != null) {
                                    GreenHandResponse.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(0);
                                    if (userGuessVOListBean.getIsSuccess() == 1) {
                                        greenhandSecondBut.setVisibility(View.VISIBLE);
                                        greenhandSecondStateTv.setVisibility(View.GONE);
                                    } else {
                                        greenhandSecondBut.setVisibility(View.GONE);
                                        greenhandSecondStateTv.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (userGuessVOList.get(1) != null) {
                                    GreenHandResponse.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(1);
                                    // Same three-state rendering as card one, but progress is
                                    // shown as two numbers, experienceRate and comlateProbability,
                                    // plus a joined-count line.
                                    if (userGuessVOListBean.getIsOpen() == 1) {
                                        greenhandSecondIv.setVisibility(View.GONE);
                                        greenhandSecondRedTv.setText("黄金猜猜猜参与10次以上体验胜率");
                                        greenhandSecondRedTv.setTextColor(getResources().getColor(R.color.white));
                                        greenhandSecondConvertLin.setVisibility(View.VISIBLE);
                                        // Appending "" turns the numeric getters into strings.
                                        // setText with a bare int would be read as a resource id.
                                        greenhandSecondConvertstartTv.setText(userGuessVOListBean.getExperienceRate() + "");
                                        greenhandSecondConvertendTv.setText(userGuessVOListBean.getComlateProbability() + "");
                                        greenhandSecondJoinNumTv.setVisibility(View.VISIBLE);
                                        greenhandSecondJoinNumTv.setText("已参与" + userGuessVOListBean.getExperienceCount() + "次");


                                        if (userGuessVOListBean.getIsSuccess() == 1) {
                                            greenhandSecondSuoLin.setVisibility(View.GONE);
                                            greenhandSecondCompleteIv.setVisibility(View.VISIBLE);
                                            // The joined-count line is hidden once the task
                                            // succeeds, although it was shown a few lines above
                                            // for every open task.
                                            greenhandSecondJoinNumTv.setVisibility(View.GONE);
                                            if (userGuessVOListBean.getIsGetRed() == 1) {
                                                greenhandSecondBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                                                greenhandSecondBut.setTextColor(getResources().getColor(R.color.white));
                                                greenhandSecondBut.setText("已领取");
                                                greenhandSecondBut.setEnabled(false);
                                            } else {
                                                greenhandSecondBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                                greenhandSecondBut.setTextColor(getResources().getColor(R.color.color_c73ab7));
                                                greenhandSecondBut.setText("领取红包");
                                                greenhandSecondBut.setEnabled(true);
                                            }
                                        } else {
                                            greenhandSecondBut.setEnabled(true);
                                            greenhandSecondSuoLin.setVisibility(View.VISIBLE);
                                            greenhandSecondCompleteIv.setVisibility(View.GONE);
                                            greenhandSecondBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first2));
                                            greenhandSecondBut.setTextColor(getResources().getColor(R.color.white));
                                            greenhandSecondBut.setText("去完成");
                                        }
                                    } else {
                                        // The joined-count line is hidden here too, so it appears
                                        // only for an open task that has not yet succeeded.
                                        greenhandSecondJoinNumTv.setVisibility(View.GONE);
                                        greenhandSecondBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                        greenhandSecondBut.setTextColor(getResources().getColor(R.color.color_c73ab7));
                                        greenhandSecondBut.setEnabled(true);
                                        greenhandSecondBut.setText("领取任务");
                                        greenhandSecondIv.setVisibility(View.VISIBLE);
                                        greenhandSecondRedTv.setText(userGuessVOListBean.getFaceValue() + "现金红包");
                                        greenhandSecondRedTv.setTextColor(getResources().getColor(R.color.color_fbea58));
                                        greenhandSecondCompleteIv.setVisibility(View.GONE);
                                        greenhandSecondConvertLin.setVisibility(View.GONE);
                                        greenhandSecondSuoLin.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // Card three mirrors card two's gating, showing its button only after
                            // task two has isSuccess 1. It needs at least three entries.
                            if (userGuessVOList != null && userGuessVOList.size() > 2) {
                                if (userGuessVOList.get(1) != null) {
                                    GreenHandResponse.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(1);
                                    if (userGuessVOListBean.getIsSuccess() == 1) {
                                        greenhandThreeBut.setVisibility(View.VISIBLE);
                                        greenhandThreeStateTv.setVisibility(View.GONE);
                                    } else {
                                        greenhandThreeBut.setVisibility(View.GONE);
                                        greenhandThreeStateTv.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (userGuessVOList.get(2) != null) {
                                    GreenHandResponse.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(2);
                                    if (userGuessVOListBean.getIsOpen() == 1) {
                                        greenhandThreeIv.setVisibility(View.GONE);
                                        greenhandThreeRedTv.setText("购买任意金条");
                                        greenhandThreeRedTv.setTextColor(getResources().getColor(R.color.white));
                                        greenhandThreeConvertLin.setVisibility(View.VISIBLE);

                                        // Each weight is written only when non-null. A null leaves
                                        // whatever text the view already held from layout or an
                                        // earlier refresh.
                                        if (userGuessVOListBean.getBuyGoldbWight() != null) {
                                            greenhandThreeConvertstartTv.setText(userGuessVOListBean.getBuyGoldbWight());
                                        }
                                        if (userGuessVOListBean.getTargetGoldWight() != null) {
                                            greenhandThreeConvertendTv.setText(userGuessVOListBean.getTargetGoldWight());
                                        }

                                        // Same completion and reward rendering as the other cards;
                                        // only the go-complete target differs, and that is handled
                                        // in onViewClicked.
                                        if (userGuessVOListBean.getIsSuccess() == 1) {
                                            greenhandThreeSuoLin.setVisibility(View.GONE);
                                            greenhandThreeCompleteIv.setVisibility(View.VISIBLE);
                                            if (userGuessVOListBean.getIsGetRed() == 1) {
                                                greenhandThreeBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                                                greenhandThreeBut.setTextColor(getResources().getColor(R.color.white));
                                                greenhandThreeBut.setText("已领取");
                                                greenhandThreeBut.setEnabled(false);
                                            } else {
                                                greenhandThreeBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                                greenhandThreeBut.setTextColor(getResources().getColor(R.color.color_c73ab7));
                                                greenhandThreeBut.setText("领取红包");
                                                greenhandThreeBut.setEnabled(true);
                                            }
                                        } else {
                                            greenhandThreeBut.setEnabled(true);
                                            greenhandThreeSuoLin.setVisibility(View.VISIBLE);
                                            greenhandThreeCompleteIv.setVisibility(View.GONE);
                                            greenhandThreeBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first2));
                                            greenhandThreeBut.setTextColor(getResources().getColor(R.color.white));
                                            greenhandThreeBut.setText("去完成");
                                        }
                                    } else {
                                        greenhandThreeBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                        greenhandThreeBut.setTextColor(getResources().getColor(R.color.color_c73ab7));
                                        greenhandThreeBut.setEnabled(true);
                                        greenhandThreeBut.setText("领取任务");
                                        greenhandThreeIv.setVisibility(View.VISIBLE);
                                        greenhandThreeRedTv.setText(userGuessVOListBean.getFaceValue() + "现金红包");
                                        greenhandThreeRedTv.setTextColor(getResources().getColor(R.color.color_fbea58));
                                        greenhandThreeCompleteIv.setVisibility(View.GONE);
                                        greenhandThreeConvertLin.setVisibility(View.GONE);
                                        greenhandThreeSuoLin.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // A task was claimed, so the details are fetched again to redraw the cards in their
            // open state.
            case RequestCode.GETMISSION:
                GreenHandTask greenHandTask = new GreenHandTask(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask);
                break;
            // Reward one granted: the cards refresh and the reward dialog opens. The three
            // GETGREENRED cases differ only in the point string passed to showFirstDialog.
            case RequestCode.GETGREENRED:
                GreenHandTask greenHandTask1 = new GreenHandTask(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask1);
                // The dialog opens right away, while the refresh request is still in flight.
                showFirstDialog("1");
                break;
            case RequestCode.GETGREENRED2:
                GreenHandTask greenHandTask2 = new GreenHandTask(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask2);
                showFirstDialog("2");
                break;
            case RequestCode.GETGREENRED3:
                GreenHandTask greenHandTask3 = new GreenHandTask(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask3);
                showFirstDialog("3");
                break;
        }
    }


    /**
     * Holds the per-task flags from the last details response: index 0, 1 and 2 map to cards one,
     * two and three.
     */
    private List<GreenHandResponse.DataBean.UserGuessVOListBean> userGuessVOList;

    /**
     * Only a failed details request changes the UI. Failures of other requests fall through to the
     * base class alone.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // The first button is disabled with a no-eligibility label, while the other cards keep
            // whatever state they last showed.
            case RequestCode.GREENHANDETAILS:
                greenhandFirstBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                greenhandFirstBut.setTextColor(getResources().getColor(R.color.white));
                greenhandFirstBut.setText("无资格");
                greenhandFirstBut.setEnabled(false);
                break;
        }
    }

    /**
     * Click targets include the title back arrow, the share trigger and the three card buttons.
     */
    @OnClick({R.id.title_back_iv, R.id.greenhand_share, R.id.greenhand_first_but, R.id.greenhand_second_but, R.id.greenhand_three_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.greenhand_share:
                // SharePop gets the anchor view and a listener for its four platform buttons. Each
                // branch shares and then dismisses the popup.
                sharePop = new SharePop(GreenHandActivity.this, meSharePopu, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.share_qq_friend:
                                // For a null or empty token, the link is shared without a query
                                // string. For a logged-in user, the token is appended as the token
                                // query parameter of the same page.
                                if (GreenHandActivity.this.getUserToken() == null || GreenHandActivity.this.getUserToken().equals("")) {
                                    share(Wechat.NAME, "做新手任务，领现金红包", "新手任务", "http://static.shop.example/activityPage/static_bluntshut/index.html");
                                } else {
                                    share(QQ.NAME, "做新手任务，领现金红包", "新手任务", "http://static.shop.example/activityPage/static_bluntshut/index.html?token=" + GreenHandActivity.this.getUserToken());
                                }
                                sharePop.dismiss();
                                break;
                            case R.id.share_sinaweibo:
                                if (GreenHandActivity.this.getUserToken() == null || GreenHandActivity.this.getUserToken().equals("")) {
                                    share(Wechat.NAME, "做新手任务，领现金红包", "新手任务", "http://static.shop.example/activityPage/static_bluntshut/index.html");
                                } else {
                                    share(SinaWeibo.NAME, "做新手任务，领现金红包", "新手任务", "http://static.shop.example/activityPage/static_bluntshut/index.html?token=" + GreenHandActivity.this.getUserToken());
                                }
                                sharePop.dismiss();
                                break;
                            case R.id.share_wechat_friend:
                                if (GreenHandActivity.this.getUserToken() == null || GreenHandActivity.this.getUserToken().equals("")) {
                                    share(Wechat.NAME, "做新手任务，领现金红包", "新手任务", "http://static.shop.example/activityPage/static_bluntshut/index.html");
                                } else {
                                    share(Wechat.NAME, "做新手任务，领现金红包", "新手任务", "http://static.shop.example/activityPage/static_bluntshut/index.html?token=" + GreenHandActivity.this.getUserToken());
                                }
                                sharePop.dismiss();
                                break;
                            case R.id.share_wechat_friend_circle:
                                if (GreenHandActivity.this.getUserToken() == null || GreenHandActivity.this.getUserToken().equals("")) {
                                    share(Wechat.NAME, "做新手任务，领现金红包", "新手任务", "http://static.shop.example/activityPage/static_bluntshut/index.html");
                                } else {
                                    share(WechatMoments.NAME, "做新手任务，领现金红包", "新手任务", "http://static.shop.example/activityPage/static_bluntshut/index.html?token=" + GreenHandActivity.this.getUserToken());
                                }
                                sharePop.dismiss();
                                break;
                        }
                    }
                });
                break;

            // Each card button picks its action from both the cached flags and its current label.
            // It claims the task (GetMissionTask), opens the task screen, or claims the reward
            // (GetGreenRedTask). The label check keeps a stale tap from sending a request that
            // does not match what the card shows.
            case R.id.greenhand_first_but:
                if (userGuessVOList != null && userGuessVOList.size() > 0) {
                    GreenHandResponse.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(0);
                    if (userGuessVOListBean.getIsOpen() == 0 && greenhandFirstBut.getText().toString().equals("领取任务")) {
                        // The trailing "1" names the first task. Cards two and three send "2" and
                        // "3", matching their index in userGuessVOList plus one.
                        GetMissionTask getMissionTask = new GetMissionTask(getUserToken(), RegexUtils.getRandom(), "1");
                        executeTask(getMissionTask);
                    } else if (userGuessVOListBean.getIsOpen() == 1 && userGuessVOListBean.getIsSuccess() == 0 && greenhandFirstBut.getText().toString().equals("去完成")) {

                        // Tasks one and two are completed in NewTaskSimulateActivity. Returning
                        // from it triggers onResume, which refreshes the progress.
                        Intent intent = new Intent(GreenHandActivity.this, NewTaskSimulateActivity.class);
                        startActivity(intent);
                    } else if (userGuessVOListBean.getIsSuccess() == 1 && userGuessVOListBean.getIsGetRed() == 0 && greenhandFirstBut.getText().toString().equals("领取红包")) {
                        // A successful result arrives as RequestCode.GETGREENRED, which refreshes
                        // the cards and opens the reward dialog.
                        GetGreenRedTask getGreenRedTask = new GetGreenRedTask(getUserToken(), RegexUtils.getRandom(), "1");
                        executeTask(getGreenRedTask);
                    }
                }

                break;
            // Same three-way dispatch for task two. The list must hold at least two entries or the
            // tap is ignored.
            case R.id.greenhand_second_but:
                if (userGuessVOList != null && userGuessVOList.size() > 1) {
                    GreenHandResponse.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(1);
                    if (userGuessVOListBean.getIsOpen() == 0 && greenhandSecondBut.getText().toString().equals("领取任务")) {
                        GetMissionTask getMissionTask = new GetMissionTask(getUserToken(), RegexUtils.getRandom(), "2");
                        executeTask(getMissionTask);
                    } else if (userGuessVOListBean.getIsOpen() == 1 && userGuessVOListBean.getIsSuccess() == 0 && greenhandSecondBut.getText().toString().equals("去完成")) {


                        Intent intent = new Intent(GreenHandActivity.this, NewTaskSimulateActivity.class);
                        startActivity(intent);
                    } else if (userGuessVOListBean.getIsSuccess() == 1 && userGuessVOListBean.getIsGetRed() == 0 && greenhandSecondBut.getText().toString().equals("领取红包")) {
                        GetGreenRedTask getGreenRedTask = new GetGreenRedTask(getUserToken(), RegexUtils.getRandom(), "2");
                        executeTask(getGreenRedTask);
                    }
                }
                break;
            // Same dispatch for task three, with the same size guard of at least three entries.
            case R.id.greenhand_three_but:

                if (userGuessVOList != null && userGuessVOList.size() > 2) {
                    GreenHandResponse.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(2);
                    if (userGuessVOListBean.getIsOpen() == 0 && greenhandThreeBut.getText().toString().equals("领取任务")) {
                        GetMissionTask getMissionTask = new GetMissionTask(getUserToken(), RegexUtils.getRandom(), "3");
                        executeTask(getMissionTask);
                    } else if (userGuessVOListBean.getIsOpen() == 1 && userGuessVOListBean.getIsSuccess() == 0 && greenhandThreeBut.getText().toString().equals("去完成")) {
                        // Task three is completed by buying, so the go-complete action opens
                        // BuyActivityActivity instead of the simulation screen.
                        Intent intent = new Intent(GreenHandActivity.this, BuyActivityActivity.class);
                        startActivity(intent);
                    } else if (userGuessVOListBean.getIsSuccess() == 1 && userGuessVOListBean.getIsGetRed() == 0 && greenhandThreeBut.getText().toString().equals("领取红包")) {
                        GetGreenRedTask getGreenRedTask = new GetGreenRedTask(getUserToken(), RegexUtils.getRandom(), "3");
                        executeTask(getGreenRedTask);
                    }
                }

                break;
        }
    }

    /**
     * Builds and shows the reward dialog. Each call inflates a new content view into the shared
     * Dialog, so listeners from earlier calls are dropped with their old view.
     */
    private void showFirstDialog(String point) {
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(this, R.style.mask_dialog);
        }

        final View view2 = LayoutInflater.from(this).inflate(R.layout.first_greengetred, null);
        // Width is the value from getMetricseWidth minus 160, and height wraps the content. For
        // example, a width of 1080 gives a dialog 920 wide.
        mDialogFirst2.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 160, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView firstdialog_iv = (ImageView) view2.findViewById(R.id.dialog_green_red_ivv);
        if (point.equals("1")) {

        } else if (point.equals("2")) {

        } else if (point.equals("3")) {

        }
        // Tapping the image closes the dialog and opens MyCardActivity. The dialog is closed first
        // so it is not left over this screen when the user comes back.
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }

                Intent intent = new Intent(GreenHandActivity.this, MyCardActivity.class);
                startActivity(intent);
            }
        });

        // The dialog can also be closed by tapping outside it or pressing back.
        mDialogFirst2.setCanceledOnTouchOutside(true);
        mDialogFirst2.setCancelable(true);
        mDialogFirst2.show();
    }


    /**
     * Shares a web page through ShareSDK. sharename picks the platform, content and title fill the
     * card, and s is the link to open.
     */
    private void share(String sharename, String content, String title, String s) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);  //分享标题
        shareParams.setText(content);   //分享文本
        shareParams.setUrl(s);//点击微信分享内容跳转到的界面, 设置网页地址必须填写
        // Only QQ and QZone get titleUrl and the on-disk PNG, which depends on
        // getAndSaveCurrentImage having written filePath.
        if (sharename.equals(QQ.NAME) || sharename.equals(QZone.NAME)) {
            shareParams.setTitleUrl(s);//点击QQ分享内容跳转到的界面, 设置网页地址必须填写
            shareParams.setImagePath(filePath);

        }
        // Weibo and WeChat receive in-memory bitmaps decoded from resources instead of a file
        // path. Weibo uses a separate share logo.
        if (sharename.equals(SinaWeibo.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logoappshare);
            shareParams.setImageData(bitmap);
        }
        if (sharename.equals(Wechat.NAME) || sharename.equals(WechatMoments.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
            shareParams.setImageData(bitmap);
        }
        // SHARE_WEBPAGE makes the platforms render a link card built from title, text, URL and
        // image.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        Platform qq = ShareSDK.getPlatform(sharename);
        // The callbacks only log the outcome, so success, error and cancel do not change the
        // screen.
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("1234", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

                Log.i("1234", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.v("1234", "onCancel");
            }
        });
        qq.share(shareParams);
    }

    /**
     * Returns true only when a visible popup was dismissed, so a caller can tell whether the event
     * was handled.
     */
    public boolean closePop() {
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
            return true;
        }
        return false;
    }

    /**
     * While the share popup is showing, any key press, not only back, dismisses it and is
     * consumed. Otherwise the key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the app logo as Screen.png in the directory from getSDCardPath, replacing any earlier
     * file. Any exception is only printed, so the screen still opens.
     */
    private void getAndSaveCurrentImage() {
        //构建Bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);

        // The same directory is computed in onCreate to build filePath. Both must agree for QQ
        // shares to find the file.
        String savePath = getSDCardPath();

        //保存Bitmap
        try {
            File path = new File(savePath);
            //文件
            String filepath = savePath + "/" + "Screen" + ".png";

            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            // Creates the directory chain first, because createNewFile below fails if the parent
            // directory does not exist.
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
                    // PNG is lossless, so Android ignores the quality argument of 90 for this
                    // format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    // The finally block closes the stream even if compress or flush throws. The
                    // exception then goes on to the outer catch.
                    fos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses where the share image is stored.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断sd卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // A mounted state means external storage can be read and written. In any other state, such
        // as removed or read-only, the internal files directory is used.
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        // The result is never null: the fallback getFilesDir is app-private storage that needs no
        // mount.
        return sdcardDir == null ? getFilesDir().toString() : sdcardDir.toString();

    }
}
