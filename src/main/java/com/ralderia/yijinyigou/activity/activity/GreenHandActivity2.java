/*
 * Drives a three-stage new-user task page: it loads each stage's state from the server, shows one
 * of several button and progress layouts per stage, and turns taps into mission, red-packet,
 * restart, commit or record requests. onResume sends GreenHandTask2, and the GREENHAN2 branch of
 * onSuccess rebuilds every stage view from the returned data. It also caches that data in
 * userGuessVOList and in the pointRedMoney fields, where the click handlers and reward dialogs
 * read it. The mission, red-packet and restart successes each send GreenHandTask2 again, so the
 * page re-renders after each change. onCreate writes the app icon to external storage as the image
 * file used when sharing to QQ.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.ralderia.yijinyigou.activity.integral.IntegralActivity;
import com.ralderia.yijinyigou.activity.mine.MyCardActivity;
import com.ralderia.yijinyigou.adapter.GreenHand2RecordAdapter;
import com.ralderia.yijinyigou.adapter.GreenHandDetailsAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.fragment.BannerActivity;
import com.ralderia.yijinyigou.response.CommitGreenHandResponse;
import com.ralderia.yijinyigou.response.GetGreenHandRecordResponse;
import com.ralderia.yijinyigou.response.GetRedPacketThreeResponse;
import com.ralderia.yijinyigou.response.GreenHand2Response;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CommitGreenHandTask;
import com.ralderia.yijinyigou.task.GetGreenHandRecordTask;
import com.ralderia.yijinyigou.task.GetGreenRedTask;
import com.ralderia.yijinyigou.task.GetMissionTask;
import com.ralderia.yijinyigou.task.GetRedPacketThreeTask;
import com.ralderia.yijinyigou.task.GreenHandTask2;
import com.ralderia.yijinyigou.task.RestartMissionTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.SharePop;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseActivity, which supplies executeTask, getUserToken and getMetricseWidth; each
 * request result comes back through onSuccess or onFail with its RequestCode constant as the
 * identifier, and the switches below dispatch on that value.
 */
public class GreenHandActivity2 extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.greenhand_share)
    TextView greenhandShare;
    /**
     * Stage one views: icon, hint, red-packet amount, completion badge, progress row and the
     * action button whose text the click handler later compares.
     */
    @BindView(R.id.greenhand_first_iv)
    ImageView greenhandFirstIv;
    @BindView(R.id.greenhand_first_tishi)
    TextView greenhandFirstTishi;
    @BindView(R.id.greenhand_first_red_tv)
    TextView greenhandFirstRedTv;
    @BindView(R.id.greenhand_first_complete_iv)
    ImageView greenhandFirstCompleteIv;
    @BindView(R.id.first_convert_lin)
    LinearLayout firstConvertLin;
    @BindView(R.id.greenhand_first_convert_tv)
    TextView greenhandFirstConvertTv;
    @BindView(R.id.greenhand_first_but)
    TextView greenhandFirstBut;
    /**
     * Stage two views follow the same pattern as stage one, but progress is split into separate
     * start and end text views, and a state text takes the button's place until stage one
     * succeeds.
     */
    @BindView(R.id.greenhand_second_iv)
    ImageView greenhandSecondIv;
    @BindView(R.id.greenhand_second_suo_lin)
    LinearLayout greenhandSecondSuoLin;
    @BindView(R.id.greenhand_second_convert_lin)
    LinearLayout greenhandSecondConvertLin;
    @BindView(R.id.greenhand_second_complete_iv)
    ImageView greenhandSecondCompleteIv;
    @BindView(R.id.greenhand_second_convertstart_tv)
    TextView greenhandSecondConvertstartTv;
    @BindView(R.id.greenhand_second_convertend_tv)
    TextView greenhandSecondConvertendTv;
    @BindView(R.id.greenhand_second_red_tv)
    TextView greenhandSecondRedTv;
    @BindView(R.id.greenhand_second_but)
    TextView greenhandSecondBut;
    /**
     * Stage three views; besides the stage one and two pattern they carry a round counter, a
     * commit button, a restart button and a record link used for the multi-round challenge.
     */
    @BindView(R.id.greenhand_three_iv)
    ImageView greenhandThreeIv;
    @BindView(R.id.greenhand_three_suo_lin)
    LinearLayout greenhandThreeSuoLin;
    @BindView(R.id.greenhand_three_convert_lin)
    LinearLayout greenhandThreeConvertLin;
    @BindView(R.id.greenhand_three_complete_iv)
    ImageView greenhandThreeCompleteIv;
    @BindView(R.id.greenhand_three_convertstart_tv)
    TextView greenhandThreeConvertstartTv;
    @BindView(R.id.greenhand_three_convertend_tv)
    TextView greenhandThreeConvertendTv;
    @BindView(R.id.greenhand_three_red_tv)
    TextView greenhandThreeRedTv;
    @BindView(R.id.greenhand_three_but)
    TextView greenhandThreeBut;
    /**
     * Second stage-three button; its click handler tests the text of greenhandThreeBut rather than
     * its own text.
     */
    @BindView(R.id.greenhand_three_but2)
    TextView greenhandThreeBut2;
    @BindView(R.id.greenhand_three_join_num_tv)
    TextView greenhandThreeJoinNumTv;
    @BindView(R.id.greenhand_three_tiaorecord)
    TextView greenhand_three_tiaorecord;
    @BindView(R.id.greenhand_three_record)
    TextView greenhandThreeRecord;
    @BindView(R.id.greenhand_three_commitbut)
    TextView greenhand_three_commitbut;
    @BindView(R.id.three_red_rel)
    LinearLayout threeRedRel;
    /**
     * Row that the render shows in place of greenhandThreeBut while stage three is in its rest
     * state, and hides in every other stage-three state.
     */
    @BindView(R.id.three_twobut_lin)
    LinearLayout threeTwobutLin;
    @BindView(R.id.three_tishi2)
    TextView threeTishi2;
    @BindView(R.id.three_aleay_get_tv)
    TextView threeAleayGetTv;
    @BindView(R.id.greenhand_second_state_tv)
    TextView greenhandSecondStateTv;
    @BindView(R.id.greenhand_three_state_tv)
    TextView greenhandThreeStateTv;
    /**
     * Same view that onCreate also looks up by id into meSharePopu, which SharePop uses as its
     * anchor.
     */
    @BindView(R.id.greenhand_share_popu)
    RelativeLayout greenhandSharePopu;
    @BindView(R.id.greenhand_three_aginbut)
    TextView greenhandThreeAginbut;
    @BindView(R.id.second_tishi2)
    TextView secondTishi2;
    @BindView(R.id.greenhand_second_answerrecord)
    TextView greenhandSecondAnswerrecord;
    @BindView(R.id.second_red_rel)
    LinearLayout secondRedRel;
    /**
     * Shows the server's open time, or a fixed "not yet open" text when the response has none.
     */
    @BindView(R.id.opemtime_time_tv)
    TextView opemtime_time_tv;
    @BindView(R.id.greenhand_suo_lin)
    LinearLayout greenhandSuoLin;
    @BindView(R.id.first_tishi2)
    TextView firstTishi2;
    @BindView(R.id.greenhand_first_record)
    TextView greenhandFirstRecord;
    @BindView(R.id.first_red_rel)
    LinearLayout firstRedRel;
    @BindView(R.id.greenhand_first_lin)
    RelativeLayout greenhandFirstLin;
    @BindView(R.id.greenhand_second_tishi)
    TextView greenhandSecondTishi;
    @BindView(R.id.greenhand_second_lin)
    RelativeLayout greenhandSecondLin;
    @BindView(R.id.greenhand_three_tishi)
    TextView greenhandThreeTishi;
    @BindView(R.id.greenhand2_rouls)
    TextView greenhand2Rouls;
    @BindView(R.id.greenhand_three_lin)
    RelativeLayout greenhandThreeLin;
    @BindView(R.id.greenhan_rel)
    RelativeLayout greenhanRel;
    /**
     * Rebuilt on every load with one child cell per character of the fixed money pool string.
     */
    @BindView(R.id.lin_money_add)
    LinearLayout linMoneyAdd;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    /**
     * Each dialog is created lazily on first use and then reused; its content view is inflated
     * anew on each show, so texts and listeners never carry over from the last show.
     */
    private Dialog mDialogFirst2, mDialogFirst3, mDialogFirst4, mDialogFirst5;
    /**
     * Face values for stages one to three as strings, cached only while that stage is open;
     * showFirstDialog shows a fixed default amount when the cached value is null.
     */
    private String pointRedMoney1;
    private String pointRedMoney2;
    private String pointRedMoney3;
    /**
     * Bottom list whose adapter is replaced with a fresh GreenHandDetailsAdapter on every load
     * that has an info list.
     */
    @BindView(R.id.greenhand_bottom_rv)
    RecyclerView greenhandBottomRv;
    /**
     * Replaced wholesale by each successful record response before the record dialog is shown.
     */
    private List<GetGreenHandRecordResponse.DataBean> dataRecordList = new ArrayList<>();
    /**
     * Cleared on every onResume and set to true when stage three reports a red packet ready to
     * collect.
     */
    private boolean isCompleteThree = false;
    /**
     * Location of the share image that getAndSaveCurrentImage writes; QQ shares send this path.
     */
    private String filePath;
    /**
     * Anchor view for SharePop, looked up by id in onCreate.
     */
    private RelativeLayout meSharePopu;
    /**
     * Per-stage data from the last load, with index 0, 1 and 2 for stages one, two and three; it
     * is null until the first GREENHAN2 success, and the click handlers fall back to a reload
     * while it is null or too short.
     */
    private List<GreenHand2Response.DataBean.UserGuessVOListBean> userGuessVOList;

    /**
     * Binding has to follow setContentView, and titleBackTv can only be set after
     * ButterKnife.bind; otherwise the bound fields are still null and setText throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_hand2);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("新手任务");
        // Looks up the same share anchor that is also bound as greenhandSharePopu.
        meSharePopu = (RelativeLayout) findViewById(R.id.greenhand_share_popu);
        //这个是设置图标分享出去的图片
        String savePath = getSDCardPath();
        // When external storage is not mounted, getSDCardPath returns null and the concatenation
        // produces the text "null/Screen.png"; getAndSaveCurrentImage then returns without writing
        // anything.
        filePath = savePath + "/Screen.png";
        // The icon is written once here, so a share that sends the image path finds a file already
        // present.
        getAndSaveCurrentImage();

    }

    /**
     * Runs on first display and on every return from a screen this activity launched (simulation,
     * answer, card, points), so the page always re-reads stage state from the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the reload; the GREENHAN2 render sets it again only when stage three
        // still has a packet to collect.
        isCompleteThree = false;
        // Each request gets the user token and a fresh RegexUtils.getRandom value, the same pair
        // every task built in this class takes.
        GreenHandTask2 greenHandTask = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
        executeTask(greenHandTask);

    }

    /**
     * Calls super first, then handles each request code; codes not listed here get only the base
     * handling.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // A mission was accepted, so the page is reloaded to show the stage as opened.
            case RequestCode.GETMISSION:
                GreenHandTask2 greenHandTask = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask);

                break;
            // Stage one's red packet was collected; the page reloads and the reward dialog shows
            // pointRedMoney1 as it stands when the dialog is built.
            case RequestCode.GETGREENRED://领取一个红包
                GreenHandTask2 greenHandTask2 = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask2);
                showFirstDialog("1");
                break;
            // Same as the stage one case, but the dialog reads pointRedMoney2.
            case RequestCode.GETGREENRED2:
                GreenHandTask2 greenHandTask22 = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask22);

                showFirstDialog("2");
                break;
            // Stage three shows no reward dialog here; it asks GetRedPacketThreeTask for the
            // packet details instead, and that result opens the packet dialog in the
            // GETREDPACKETTHREE case.
            case RequestCode.GETGREENRED3:
                GreenHandTask2 greenHandTask3 = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask3);
                GetRedPacketThreeTask getRedPacketThreeTask = new GetRedPacketThreeTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getRedPacketThreeTask);
                break;
            // Main render; each nested check skips its part of the layout when the field is
            // missing, so a partial response updates only the parts it carries.
            case RequestCode.GREENHAN2:
                if (response != null) {
                    GreenHand2Response greenHandResponse = (GreenHand2Response) response;
                    if (greenHandResponse != null && greenHandResponse.getData() != null) {
                        GreenHand2Response.DataBean data = greenHandResponse.getData();
                        // Splits the pool string into one-character strings, one display cell
                        // each; for example "1280" gives four cells "1", "2", "8", "0".
                        if (data.getFixedMoneyPool() != null) {
                            String[] intarray = new String[data.getFixedMoneyPool().length()];
                            for (int i=0;i<data.getFixedMoneyPool().length();i++) {
                                Character character = data.getFixedMoneyPool().charAt(i);
                                intarray[i] = String.valueOf(character.toString());
                            }
                            // Clearing first stops repeated loads from adding a second row of
                            // digit cells.
                            linMoneyAdd.removeAllViews();
                            for (int i=0;i<intarray.length;i++) {
                                Log.e("xu", intarray[i]+"**");

                                // Inflated with a null parent, so the root layout params of
                                // tv_layout are dropped and the default params of addView apply.
                                View view = LayoutInflater.from(this).inflate(R.layout.tv_layout,null);
                                TextView tvadd = (TextView) view.findViewById(R.id.tv_layout_add);
                                tvadd.setText(""+intarray[i]);
                                linMoneyAdd.addView(view);
                            }
                        }
                        // A null open time falls back to the fixed "not yet open" text.
                        if (data.getOpenTime() != null) {
                            opemtime_time_tv.setText(data.getOpenTime());
                        } else {
                            opemtime_time_tv.setText("活动暂未开启");
                        }
                        if (data.getInfoList() != null) {
                            GreenHandDetailsAdapter greenHandDetailsAdapter = new GreenHandDetailsAdapter(this, data.getInfoList());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                            greenhandBottomRv.setLayoutManager(linearLayoutManager);
                            greenhandBottomRv.setAdapter(greenHandDetailsAdapter);
                            // The list's own nested scrolling is turned off and it is kept from
                            // taking focus.
                            greenhandBottomRv.setHasFixedSize(true);
                            greenhandBottomRv.setNestedScrollingEnabled(false);
                            greenhandBottomRv.setFocusable(false);
                        }
                        // Stages render in order, and the button of stages two and three is shown
                        // only when the stage before it has isSuccess 1.
                        if (data.getUserGuessVOList() != null) {
                            userGuessVOList = data.getUserGuessVOList();
                            GreenHand2Response.DataBean.UserGuessVOListBean userGuessVOListBean;
                            if (userGuessVOList != null && userGuessVOList.size() > 0) {
                                if (userGuessVOList.get(0) != null) {
                                    userGuessVOListBean = userGuessVOList.get(0);
                                    // isOpen 1 means the mission was taken: the intro icon and
                                    // amount are hidden and progress is shown as
                                    // experience/target, for example 3 and 5 give "3/5".
                                    if (userGuessVOListBean.getIsOpen() == 1) {//说明挑战过了
                                        greenhandFirstIv.setVisibility(View.GONE);
                                        firstRedRel.setVisibility(View.GONE);
                                        firstTishi2.setVisibility(View.VISIBLE);
                                        greenhandFirstTishi.setVisibility(View.GONE);
                                        firstConvertLin.setVisibility(View.VISIBLE);
                                        greenhandFirstRecord.setVisibility(View.VISIBLE);
                                        // Cached for showFirstDialog("1"); it stays at its old
                                        // value when the stage is not open.
                                        pointRedMoney1 = userGuessVOListBean.getFaceValue() != null ? userGuessVOListBean.getFaceValue() + "" : null;
                                        greenhandFirstConvertTv.setText(userGuessVOListBean.getExperienceCount() + "/" + userGuessVOListBean.getTargetCount());
                                        //显示按钮需要处于可点击的状态
                                        if (userGuessVOListBean.getIsSuccess() == 1) {
                                            // Three button states: success with the packet
                                            // collected shows "已领取" and is disabled; success
                                            // without the packet shows "领取红包"; no success shows
                                            // "去完成". onViewClicked compares these exact strings,
                                            // so any change to them must also be made there.
                                            greenhandFirstCompleteIv.setVisibility(View.VISIBLE);
                                            if (userGuessVOListBean.getIsGetRed() == 1) {
                                                //需要处于不可点击的状态
                                                greenhandFirstBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                                                greenhandFirstBut.setTextColor(getResources().getColor(R.color.white));
                                                greenhandFirstBut.setText("已领取");
                                                greenhandFirstBut.setEnabled(false);

                                            } else {
                                                greenhandFirstBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                                greenhandFirstBut.setTextColor(getResources().getColor(R.color.color_db19e6));
                                                greenhandFirstBut.setText("领取红包");
                                                greenhandFirstBut.setEnabled(true);
                                            }

                                        } else {//需要去完成任务
                                            greenhandFirstBut.setEnabled(true);
                                            greenhandFirstCompleteIv.setVisibility(View.GONE);
                                            greenhandFirstBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                            greenhandFirstBut.setTextColor(getResources().getColor(R.color.color_db19e6));

                                            greenhandFirstBut.setText("去完成");

                                        }

                                    } else {//说明还未参与过
                                        // Not yet taken: the button offers "领取任务", which the click
                                        // handler maps to GetMissionTask for stage "1".
                                        greenhandFirstBut.setBackground(getResources().getDrawable(R.drawable.greenhand2_tv_first));
                                        greenhandFirstBut.setTextColor(getResources().getColor(R.color.white));
                                        greenhandFirstBut.setEnabled(true);
                                        greenhandFirstBut.setText("领取任务");
                                        greenhandFirstIv.setVisibility(View.VISIBLE);
                                        firstRedRel.setVisibility(View.VISIBLE);
                                        firstTishi2.setVisibility(View.GONE);
                                        greenhandFirstTishi.setVisibility(View.VISIBLE);
                                        greenhandFirstTishi.setText("过关即可获得现金红包");
                                        greenhandFirstRedTv.setText(userGuessVOListBean.getFaceValue() + "");
                                        greenhandFirstCompleteIv.setVisibility(View.GONE);
                                        firstConvertLin.setVisibility(View.GONE);
                                        greenhandFirstRecord.setVisibility(View.GONE);
                                    }
                                }

                            }
                            // This gate runs only when at least two stages exist; stage two's
                            // button appears once stage one's isSuccess is 1, and until then the
                            // state text stands in its place.
                            if (userGuessVOList != null && userGuessVOList.size() > 1) {
                                if (userGuessVOList.get(0) != null) {
                                    if (userGuessVOList.get(0).getIsSuccess() == 1) {
                                        greenhandSecondBut.setVisibility(View.VISIBLE);
                                        greenhandSecondStateTv.setVisibility(View.GONE);
                                    } else {
                                        greenhandSecondBut.setVisibility(View.GONE);
                                        greenhandSecondStateTv.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (userGuessVOList.get(1) != null) {
                                    //用户赚圈第2关卡任务信息
                                    userGuessVOListBean = userGuessVOList.get(1);
                                    // Stage two uses the same open/success/collected logic as
                                    // stage one; only its progress view and the screen its "去完成"
                                    // tap opens differ.
                                    if (userGuessVOListBean.getIsOpen() == 1) {//说明挑战过了
                                        greenhandSecondIv.setVisibility(View.GONE);
                                        secondRedRel.setVisibility(View.GONE);
                                        secondTishi2.setVisibility(View.VISIBLE);
                                        greenhandSecondTishi.setVisibility(View.GONE);
                                        greenhandSecondAnswerrecord.setVisibility(View.VISIBLE);
                                        greenhandSecondConvertLin.setVisibility(View.VISIBLE);
                                        // Experience and target counts go into separate views,
                                        // each turned into a string by appending an empty string.
                                        greenhandSecondConvertstartTv.setText(userGuessVOListBean.getExperienceCount() + "");
                                        greenhandSecondConvertendTv.setText(userGuessVOListBean.getTargetCount() + "");
                                        // Cached for showFirstDialog("2").
                                        pointRedMoney2 = userGuessVOListBean.getFaceValue() != null ? userGuessVOListBean.getFaceValue() + "" : null;
                                        //显示按钮需要处于可点击的状态
                                        if (userGuessVOListBean.getIsSuccess() == 1) {
                                            greenhandSecondCompleteIv.setVisibility(View.VISIBLE);

                                            if (userGuessVOListBean.getIsGetRed() == 1) {
                                                //需要处于不可点击的状态
                                                greenhandSecondBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                                                greenhandSecondBut.setTextColor(getResources().getColor(R.color.white));
                                                greenhandSecondBut.setText("已领取");
                                                greenhandSecondBut.setEnabled(false);

                                            } else {

                                                greenhandSecondBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                                greenhandSecondBut.setTextColor(getResources().getColor(R.color.color_db19e6));
                                                greenhandSecondBut.setText("领取红包");
                                                greenhandSecondBut.setEnabled(true);
                                            }

                                        } else {//需要去完成任务
                                            greenhandSecondBut.setEnabled(true);
                                            greenhandSecondCompleteIv.setVisibility(View.GONE);
                                            greenhandSecondBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                            greenhandSecondBut.setTextColor(getResources().getColor(R.color.color_db19e6));

                                            greenhandSecondBut.setText("去完成");

                                        }

                                    } else {//说明还未参与过,未解锁且未领取

                                        // Unopened stage two: the packet amount and "领取任务" are
                                        // shown and the progress and answer-record views are
                                        // hidden.
                                        greenhandSecondBut.setBackground(getResources().getDrawable(R.drawable.greenhand2_tv_first));
                                        greenhandSecondBut.setTextColor(getResources().getColor(R.color.white));
                                        greenhandSecondBut.setEnabled(true);
                                        greenhandSecondBut.setText("领取任务");
                                        greenhandSecondIv.setVisibility(View.VISIBLE);
                                        secondRedRel.setVisibility(View.VISIBLE);
                                        greenhandSecondRedTv.setText(userGuessVOListBean.getFaceValue() + "");
                                        greenhandSecondCompleteIv.setVisibility(View.GONE);
                                        greenhandSecondConvertLin.setVisibility(View.GONE);
                                        greenhandSecondTishi.setText("过关即可获得现金红包");
                                        secondTishi2.setVisibility(View.GONE);
                                        greenhandSecondTishi.setVisibility(View.VISIBLE);
                                        greenhandSecondAnswerrecord.setVisibility(View.GONE);

                                    }
                                }

                            }
                            // Stage three's button appears only when stage two's isSuccess is 1;
                            // otherwise its state text is shown.
                            if (userGuessVOList != null && userGuessVOList.size() > 2) {
                                if (userGuessVOList.get(1) != null) {
                                    if (userGuessVOList.get(1).getIsSuccess() == 1) {
                                        greenhandThreeBut.setVisibility(View.VISIBLE);
                                        greenhandThreeStateTv.setVisibility(View.GONE);
                                    } else {
                                        greenhandThreeBut.setVisibility(View.GONE);
                                        greenhandThreeStateTv.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (userGuessVOList.get(2) != null) {
                                    userGuessVOListBean = userGuessVOList.get(2);
                                    // Opened stage three shows the challenge layout with the
                                    // record links; which action layout follows depends on
                                    // isToGetRedPackage and then on isViewFirstRestWindow.
                                    if (userGuessVOListBean.getIsOpen() == 1) {//说明挑战过了
                                        greenhandThreeIv.setVisibility(View.GONE);
                                        threeRedRel.setVisibility(View.GONE);
                                        threeAleayGetTv.setVisibility(View.VISIBLE);
                                        // Cached for showFirstDialog("3").
                                        pointRedMoney3 = userGuessVOListBean.getFaceValue() != null ? userGuessVOListBean.getFaceValue() + "" : null;
                                        threeTishi2.setVisibility(View.VISIBLE);
                                        greenhandThreeTishi.setVisibility(View.GONE);
                                        greenhandThreeRecord.setVisibility(View.VISIBLE);
                                        greenhand_three_tiaorecord.setVisibility(View.VISIBLE);
                                        greenhandThreeConvertLin.setVisibility(View.VISIBLE);
                                        // The discount amount is written only when
                                        // getBuyGoldbWight is non-null, and the face value only
                                        // when getTargetGoldWight is non-null; otherwise each view
                                        // keeps its earlier text.
                                        if (userGuessVOListBean.getBuyGoldbWight() != null) {
                                            greenhandThreeConvertstartTv.setText(userGuessVOListBean.getDiscountAmount() + "优惠金");
                                        }
                                        if (userGuessVOListBean.getTargetGoldWight() != null) {
                                            greenhandThreeConvertendTv.setText(userGuessVOListBean.getFaceValue() + "");
                                        }
                                        greenhandThreeJoinNumTv.setVisibility(View.VISIBLE);

                                        // runCount 1 to 3 picks the round label; for example
                                        // runCount 2, completeCount 1 and targetCount 3 give
                                        // "回合二:1/3次". Any other runCount leaves the text as it
                                        // was.
                                        if (userGuessVOListBean.getRunCount() == 1) {
                                            greenhandThreeJoinNumTv.setText("回合一:" + userGuessVOListBean.getCompleteCount() + "/" + userGuessVOListBean.getTargetCount() + "次");
                                        } else if (userGuessVOListBean.getRunCount() == 2) {
                                            greenhandThreeJoinNumTv.setText("回合二:" + userGuessVOListBean.getCompleteCount() + "/" + userGuessVOListBean.getTargetCount() + "次");
                                        } else if (userGuessVOListBean.getRunCount() == 3) {
                                            greenhandThreeJoinNumTv.setText("回合三:" + userGuessVOListBean.getCompleteCount() + "/" + userGuessVOListBean.getTargetCount() + "次");
                                        }
                                        // isToGetRedPackage 1 means the challenge is finished: the
                                        // badge is shown, the round counter and the rest-state row
                                        // are hidden, and only the packet button remains.
                                        if (userGuessVOListBean.getIsToGetRedPackage() == 1) {
                                            isCompleteThree = true;
                                            //参与了第3关
                                            // 1.siComplete 0-1 0没完成,1完成了
                                            // 2.isGetRed 0-1 0没领取，1领取了
                                            // 3.isViewFirstRestWindow 0-1 0-不查看休整窗口，1-查看休整窗口（比如第一关和第二关，还是休整的状态就是1）
                                            greenhandThreeCompleteIv.setVisibility(View.VISIBLE);
                                            greenhandThreeJoinNumTv.setVisibility(View.GONE);
                                            threeTwobutLin.setVisibility(View.GONE);
                                            // Same collected/not-collected button states as the
                                            // earlier stages; the "领取红包" text is what the stage
                                            // three click handler tests for before it sends
                                            // GetGreenRedTask.
                                            if (userGuessVOListBean.getIsGetRed() == 1) {
                                                //需要处于不可点击的状态
                                                greenhandThreeBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                                                greenhandThreeBut.setTextColor(getResources().getColor(R.color.white));
                                                greenhandThreeBut.setText("已领取");
                                                greenhandThreeBut.setEnabled(false);
                                                greenhandThreeBut.setVisibility(View.VISIBLE);
                                            } else {
                                                greenhandThreeBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                                greenhandThreeBut.setTextColor(getResources().getColor(R.color.color_db19e6));
                                                greenhandThreeBut.setText("领取红包");
                                                greenhandThreeBut.setEnabled(true);

                                            }
                                            // The label text is still set even though the counter
                                            // was hidden above; the badge image changes with the
                                            // round, and any runCount outside 1 to 3 keeps the
                                            // previous image.
                                            if (userGuessVOListBean.getRunCount() == 1) {
                                                greenhandThreeJoinNumTv.setText("回合一");
                                                greenhandThreeCompleteIv.setImageResource(R.mipmap.tianzhanfirst);

                                            } else if (userGuessVOListBean.getRunCount() == 2) {
                                                greenhandThreeJoinNumTv.setText("回合二");
                                                greenhandThreeCompleteIv.setImageResource(R.mipmap.tiaozhansecond);

                                            } else if (userGuessVOListBean.getRunCount() == 3) {
                                                greenhandThreeJoinNumTv.setText("回合三");
                                                greenhandThreeCompleteIv.setImageResource(R.mipmap.tianzhanthree);

                                            }
                                            // Writes the discount amount and, when non-null, the
                                            // face value here whatever the gold weight fields
                                            // hold.
                                            greenhandThreeConvertstartTv.setText(userGuessVOListBean.getDiscountAmount() + "优惠金");
                                            if (userGuessVOListBean.getFaceValue() != null) {
                                                greenhandThreeConvertendTv.setText(userGuessVOListBean.getFaceValue() + "");
                                            }

                                        } else {//第三关未参与和挑战中和休整过，判断是否休整完毕了
                                            // Default clickable styling comes first and the
                                            // rest-window branch below then overrides it per
                                            // round.
                                            greenhandThreeBut.setEnabled(true);
                                            greenhandThreeCompleteIv.setVisibility(View.GONE);
                                            greenhandThreeBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first));
                                            greenhandThreeBut.setTextColor(getResources().getColor(R.color.color_db19e6));
                                            threeTwobutLin.setVisibility(View.GONE);
                                            greenhandThreeBut.setVisibility(View.VISIBLE);

                                            // Rest state: the single button is hidden and the
                                            // two-button row takes its place, with the round
                                            // marked "已完成".
                                            if (userGuessVOListBean.getIsViewFirstRestWindow() == 1) {//处于休整状态
                                                if (userGuessVOListBean.getRunCount() == 1) {
                                                    greenhandThreeBut.setVisibility(View.GONE);
                                                    threeTwobutLin.setVisibility(View.VISIBLE);
                                                    greenhandThreeJoinNumTv.setText("回合一:已完成");
                                                } else if (userGuessVOListBean.getRunCount() == 2) {
                                                    greenhandThreeJoinNumTv.setText("回合二:已完成");
                                                    greenhandThreeBut.setVisibility(View.GONE);
                                                    threeTwobutLin.setVisibility(View.VISIBLE);
                                                } else if (userGuessVOListBean.getRunCount() == 3) {
                                                    greenhandThreeBut.setVisibility(View.GONE);
                                                    greenhandThreeJoinNumTv.setText("回合三:已完成");
                                                    threeTwobutLin.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                // Active round: the button shows the round's
                                                // background image with empty text, so the text
                                                // tests in the click handler do not match and the
                                                // handler decides by the isToGetRedPackage and
                                                // rest-window flags alone.
                                                if (userGuessVOListBean.getRunCount() == 1) {
                                                    greenhandThreeBut.setVisibility(View.VISIBLE);
                                                    threeTwobutLin.setVisibility(View.GONE);
                                                    greenhandThreeBut.setText("");
                                                    greenhandThreeBut.setBackground(getResources().getDrawable(R.mipmap.greehhand2_but_bg_first));
                                                } else if (userGuessVOListBean.getRunCount() == 2) {
                                                    greenhandThreeBut.setVisibility(View.VISIBLE);
                                                    threeTwobutLin.setVisibility(View.GONE);
                                                    greenhandThreeBut.setText("");
                                                    greenhandThreeBut.setBackground(getResources().getDrawable(R.mipmap.greehhand2_but_bg_second));
                                                } else if (userGuessVOListBean.getRunCount() == 3) {
                                                    greenhandThreeBut.setVisibility(View.VISIBLE);
                                                    threeTwobutLin.setVisibility(View.GONE);
                                                    greenhandThreeBut.setText("");
                                                    greenhandThreeBut.setBackground(getResources().getDrawable(R.mipmap.greehhand2_but_bg_three));
                                                }
                                            }

                                        }

                                    } else {//说明还未参与过,未解锁且未领取
                                        // Unopened stage three resets every challenge view it may
                                        // have shown on an earlier load and offers "领取任务".
                                        greenhandThreeJoinNumTv.setVisibility(View.GONE);
                                        greenhandThreeBut.setBackground(getResources().getDrawable(R.drawable.greenhand2_tv_first));
                                        greenhandThreeBut.setTextColor(getResources().getColor(R.color.white));
                                        greenhandThreeBut.setEnabled(true);
                                        greenhandThreeBut.setText("领取任务");
                                        greenhandThreeIv.setVisibility(View.VISIBLE);
                                        greenhandThreeRedTv.setText(userGuessVOListBean.getFaceValue() + "");
                                        greenhandThreeCompleteIv.setVisibility(View.GONE);
                                        greenhandThreeConvertLin.setVisibility(View.GONE);
                                        threeRedRel.setVisibility(View.VISIBLE);
                                        threeAleayGetTv.setVisibility(View.GONE);
                                        threeTishi2.setVisibility(View.GONE);
                                        threeTwobutLin.setVisibility(View.GONE);
                                        greenhandThreeTishi.setVisibility(View.VISIBLE);
                                        greenhandThreeRecord.setVisibility(View.GONE);
                                        greenhand_three_tiaorecord.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }

                    }
                }
                break;
            // A restart request succeeded, so the page reloads to show the new round.
            case RequestCode.RESTARTMISSION:
                GreenHandTask2 greenHandTask4 = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask4);
                break;
            // The commit result opens a non-cancelable dialog; the page is reloaded only when that
            // dialog is closed.
            case RequestCode.COMMITGREENHAND2://提交作答
                CommitGreenHandResponse commitGreenHandResponse = (CommitGreenHandResponse) response;
                if (commitGreenHandResponse != null && commitGreenHandResponse.getData() != null) {
                    // runCount is passed on so that the dialog can also request the challenge
                    // record once the third round is over.
                    showFirstDialogCommit(commitGreenHandResponse.getData().getRunCount(),
                            commitGreenHandResponse.getData().getProductName(),
                            commitGreenHandResponse.getData().getDiscountAmount(),
                            commitGreenHandResponse.getData().getPicUrl(),
                            commitGreenHandResponse.getData().getMaxValue(),
                            commitGreenHandResponse.getData().getRedPackageValue());
                }
                break;
            case RequestCode.GETGREENHAND2RECORD://新手任务表格
                GetGreenHandRecordResponse getGreenHandRecordResponse = (GetGreenHandRecordResponse) response;
                if (getGreenHandRecordResponse != null && getGreenHandRecordResponse.getData() != null) {
                    // The cached list is replaced rather than merged.
                    dataRecordList = getGreenHandRecordResponse.getData();
                    showFirstDialogRecord(dataRecordList);
                }
                break;
            // Result of the packet request sent in the GETGREENRED3 case.
            case RequestCode.GETREDPACKETTHREE:
                GetRedPacketThreeResponse getRedPacketThreeResponse = (GetRedPacketThreeResponse) response;
                if (getRedPacketThreeResponse != null) {
                    showFirstDialogGetRedPacket(getRedPacketThreeResponse);
                }
                break;
        }
    }

    /**
     * Only GREENHANDETAILS gets extra handling here; every other failure goes to the base class
     * alone.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {

        super.onFail(identifiter, response);
        switch (identifiter) {
            // Stage one's button becomes a disabled "无资格", and it stays that way until a later
            // load restyles it.
            case RequestCode.GREENHANDETAILS:
                greenhandFirstBut.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                greenhandFirstBut.setTextColor(getResources().getColor(R.color.white));

                greenhandFirstBut.setText("无资格");
                greenhandFirstBut.setEnabled(false);
                break;

        }

    }

    /**
     * Every stage button decides its action from the cached userGuessVOList flags together with
     * its current text; when either does not match, it sends GreenHandTask2 again so the view
     * catches up with the server.
     */
    @OnClick({R.id.title_back_iv,
            R.id.greenhand2_rouls,
            R.id.greenhand_first_but,
            R.id.greenhand_first_record,
            R.id.greenhand_second_answerrecord,
            R.id.greenhand_second_but,
            R.id.greenhand_three_record,
            R.id.greenhand_share,
            R.id.greenhand_three_but,
            R.id.greenhand_three_aginbut,
            R.id.greenhand_three_but2,
            R.id.greenhand_three_commitbut,
            R.id.greenhand_three_tiaorecord
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                this.finish();
                break;
            case R.id.greenhand2_rouls:
                // The "type" extra selects which rules the rule screen shows.
                startActivity(new Intent(this, ActiveRuleActivity.class).putExtra("type", "newtaskrules"));
                break;
            case R.id.greenhand_first_but:
                if (userGuessVOList != null && userGuessVOList.size() > 0) {
                    GreenHand2Response.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(0);
                    // Example: isOpen 1, isSuccess 0 and the text "去完成" open
                    // NewTaskSimulateActivity; isSuccess 1, isGetRed 0 and "领取红包" send
                    // GetGreenRedTask for stage "1".
                    if (userGuessVOListBean.getIsOpen() == 0 && greenhandFirstBut.getText().toString().equals("领取任务")) {
                        // The third argument is the stage number as a string, "1" to "3".
                        GetMissionTask getMissionTask = new GetMissionTask(getUserToken(), RegexUtils.getRandom(), "1");
                        executeTask(getMissionTask);
                    } else if (userGuessVOListBean.getIsOpen() == 1 && userGuessVOListBean.getIsSuccess() == 0 && greenhandFirstBut.getText().toString().equals("去完成")) {
                        //挑战过了，且没有完成，需要去完成
                        startActivity(new Intent(this, NewTaskSimulateActivity.class));
                    } else if (userGuessVOListBean.getIsSuccess() == 1 && userGuessVOListBean.getIsGetRed() == 0 && greenhandFirstBut.getText().toString().equals("领取红包")) {
                        GetGreenRedTask getGreenRedTask = new GetGreenRedTask(getUserToken(), RegexUtils.getRandom(), "1");
                        executeTask(getGreenRedTask);
                    } else {
                        GreenHandTask2 greenHandTask = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                        executeTask(greenHandTask);
                    }
                } else {
                    // Nothing has loaded yet, so the tap only asks for the page data.
                    GreenHandTask2 greenHandTask = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                    executeTask(greenHandTask);
                }
                break;
            // Stage one and stage three record links open the same screen with the same extra.
            case R.id.greenhand_first_record:// 获奖记录
                startActivity(new Intent(this, SimulateJoinCompleteActivity.class).putExtra("newtaskrecord", "complete"));
                break;
            case R.id.greenhand_second_answerrecord://作答记录
                startActivity(new Intent(this, NewTaskAnswerActivity.class));
                break;
            case R.id.greenhand_second_but:
                if (userGuessVOList != null && userGuessVOList.size() > 1) {
                    GreenHand2Response.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(1);
                    // Same decision table as stage one, except that "去完成" opens
                    // NewTaskAnswerActivity.
                    if (userGuessVOListBean.getIsOpen() == 0 && greenhandSecondBut.getText().toString().equals("领取任务")) {
                        GetMissionTask getMissionTask = new GetMissionTask(getUserToken(), RegexUtils.getRandom(), "2");
                        executeTask(getMissionTask);
                    } else if (userGuessVOListBean.getIsOpen() == 1 && userGuessVOListBean.getIsSuccess() == 0 && greenhandSecondBut.getText().toString().equals("去完成")) {
                        //挑战过了，且没有完成，需要去完成
                        startActivity(new Intent(this, NewTaskAnswerActivity.class));
                    } else if (userGuessVOListBean.getIsSuccess() == 1 && userGuessVOListBean.getIsGetRed() == 0 && greenhandSecondBut.getText().toString().equals("领取红包")) {
                        GetGreenRedTask getGreenRedTask = new GetGreenRedTask(getUserToken(), RegexUtils.getRandom(), "2");
                        executeTask(getGreenRedTask);
                    } else {
                        GreenHandTask2 greenHandTask = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                        executeTask(greenHandTask);
                    }
                } else {
                    GreenHandTask2 greenHandTask = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                    executeTask(greenHandTask);
                }
                break;
            case R.id.greenhand_three_record:
                startActivity(new Intent(this, SimulateJoinCompleteActivity.class).putExtra("newtaskrecord", "complete"));
                break;
            case R.id.greenhand_share:
                // A new SharePop is built on each tap and stored in sharePop before any entry can
                // be tapped, so the listener's dismiss call closes this same popup; every platform
                // entry shares the same text, title and page address.
                sharePop = new SharePop(this, meSharePopu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.share_wechat_friend:
                                share(Wechat.NAME, "做新手任务，领现金红包", "新手任务", "http://static.goldmall.example/activityPage/static_bluntshut/index.html");
                                sharePop.dismiss();
                                break;
                            case R.id.share_wechat_friend_circle:
                                share(WechatMoments.NAME, "做新手任务，领现金红包", "新手任务", "http://static.goldmall.example/activityPage/static_bluntshut/index.html");
                                sharePop.dismiss();
                                break;
                            case R.id.share_qq_friend:
                                share(QQ.NAME, "做新手任务，领现金红包", "新手任务", "http://static.goldmall.example/activityPage/static_bluntshut/index.html");
                                sharePop.dismiss();
                                break;
                            case R.id.share_sinaweibo:
                                share(SinaWeibo.NAME, "做新手任务，领现金红包", "新手任务", "http://static.goldmall.example/activityPage/static_bluntshut/index.html");
                                sharePop.dismiss();
                                break;
                        }
                    }
                });
                break;
            case R.id.greenhand_three_but:

                if (userGuessVOList != null && userGuessVOList.size() > 2) {
                    GreenHand2Response.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(2);
                    // Only an unopened stage whose button reads "領取任务" as rendered, that is
                    // "领取任务", takes the mission; an opened stage goes by its flags.
                    if (userGuessVOListBean.getIsOpen() == 0 && greenhandThreeBut.getText().toString().equals("领取任务")) {
                        GetMissionTask getMissionTask = new GetMissionTask(getUserToken(), RegexUtils.getRandom(), "3");
                        executeTask(getMissionTask);
                    } else {
                        // Neither finished nor resting means a round is in progress, so the
                        // simulation screen opens with point "3"; the empty button text set by the
                        // render leads here.
                        if (userGuessVOListBean.getIsToGetRedPackage() != 1 && userGuessVOListBean.getIsViewFirstRestWindow() != 1) {//说明未参与
                            startActivity(new Intent(this, NewTaskSimulateActivity.class).putExtra("point", "3"));
                        } else if (userGuessVOListBean.getIsToGetRedPackage() == 1 && userGuessVOListBean.getIsGetRed() == 0 && greenhandThreeBut.getText().toString().equals("领取红包")) {//参与了且完成，但没领取
                            // Finished with the packet not yet collected, and the button text must
                            // read "领取红包".
                            GetGreenRedTask getGreenRedTask = new GetGreenRedTask(getUserToken(), RegexUtils.getRandom(), "3");
                            executeTask(getGreenRedTask);
                        } else {//刷新
                            // Every other combination, such as a finished and collected stage,
                            // only reloads.
                            GreenHandTask2 greenHandTask = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                            executeTask(greenHandTask);
                        }
                    }
                } else {
                    GreenHandTask2 greenHandTask = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                    executeTask(greenHandTask);
                }
                break;
            case R.id.greenhand_three_but2:
                //只能领取红包
                if (userGuessVOList != null && userGuessVOList.size() > 2) {
                    GreenHand2Response.DataBean.UserGuessVOListBean userGuessVOListBean = userGuessVOList.get(2);
                    // Requires isSuccess 1, isGetRed 0 and greenhandThreeBut's text "领取红包"; any
                    // other combination reloads.
                    if (userGuessVOListBean.getIsSuccess() == 1 && userGuessVOListBean.getIsGetRed() == 0 && greenhandThreeBut.getText().toString().equals("领取红包")) {
                        GetGreenRedTask getGreenRedTask = new GetGreenRedTask(getUserToken(), RegexUtils.getRandom(), "3");
                        executeTask(getGreenRedTask);
                    } else {
                        GreenHandTask2 greenHandTask = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                        executeTask(greenHandTask);
                    }
                } else {
                    GreenHandTask2 greenHandTask = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                    executeTask(greenHandTask);
                }
                break;
            case R.id.greenhand_three_aginbut:
                // Its success case reloads the page.
                RestartMissionTask restartMissionTask = new RestartMissionTask(getUserToken(), RegexUtils.getRandom());
                executeTask(restartMissionTask);
                break;
            case R.id.greenhand_three_commitbut://提交成绩
                // Its result is handled in the COMMITGREENHAND2 case, which opens the commit
                // dialog.
                CommitGreenHandTask commitGreenHandTask = new CommitGreenHandTask(getUserToken(), RegexUtils.getRandom());
                executeTask(commitGreenHandTask);
                break;
            case R.id.greenhand_three_tiaorecord://挑战记录
                // Its result opens the record dialog through the GETGREENHAND2RECORD case.
                GetGreenHandRecordTask getGreenHandRecordTask = new GetGreenHandRecordTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getGreenHandRecordTask);
                break;
        }

    }

    /**
     * Reward dialog after a packet is collected; point "1" to "3" selects the cached amount, with
     * "3.60", "6.60" or "18.00" shown when that cache is null, and any other point leaves the
     * layout's own text.
     */
    private void showFirstDialog(String point) {
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(this, R.style.mask_dialog2);
        }
        // Inflated anew each time so the amount and listeners reflect this call only.
        View view2 = LayoutInflater.from(this).inflate(R.layout.first_greengetred2, null);
        mDialogFirst2.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialogFirst2.getWindow();

        // params.y is applied before show, and the top gravity is set after show on the same
        // window.
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置顶部悬浮
        params.y = 0; // dialog距离顶部的距离
        window.setAttributes(params);
        ImageView firstdialog_iv = (ImageView) view2.findViewById(R.id.dialog_green_red_ivv);
        TextView dialog_green_red_num = (TextView) view2.findViewById(R.id.dialog_green_red_num);
        TextView dialog_green_red_but = (TextView) view2.findViewById(R.id.dialog_green_red_but);
        if (point.equals("1")) {
            if (pointRedMoney1 != null) {
                dialog_green_red_num.setText(pointRedMoney1);
            } else {
                dialog_green_red_num.setText("3.60");
            }

        } else if (point.equals("2")) {
            if (pointRedMoney2 != null) {
                dialog_green_red_num.setText(pointRedMoney2);

            } else {
                dialog_green_red_num.setText("6.60");
            }


        } else if (point.equals("3")) {
            if (pointRedMoney3 != null) {
                dialog_green_red_num.setText(pointRedMoney3);

            } else {
                dialog_green_red_num.setText("18.00");
            }

        }
        // The button and the image both dismiss the dialog and open MyCardActivity.
        dialog_green_red_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                startActivity(new Intent(GreenHandActivity2.this, MyCardActivity.class));
            }
        });
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                startActivity(new Intent(GreenHandActivity2.this, MyCardActivity.class));

            }
        });

        // Unlike the other dialogs this one can be dismissed by back or by an outside touch, which
        // skips the card screen.
        mDialogFirst2.setCanceledOnTouchOutside(true);
        mDialogFirst2.setCancelable(true);
        mDialogFirst2.show();
        window.setGravity(Gravity.TOP);

    }

    /**
     * @param runCount        1-3
     * @param name            商品名称
     * @param dismoney        优惠金数量
     * @param picurl
     * @param maxDis
     * @param redPacketValue  获得红包金额
     */
    private void showFirstDialogCommit(int runCount, String name, String dismoney, String picurl, String maxDis, String redPacketValue) {
        // Commit result dialog; it reuses the one Dialog instance and inflates a fresh layout on
        // every call.
        if (mDialogFirst3 == null) {
            mDialogFirst3 = new Dialog(this, R.style.mask_dialog2);
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.first_greengetred2commit, null);
        mDialogFirst3.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView dialog_greenhand2commit_iv = (ImageView) view2.findViewById(R.id.dialog_greenhand2commit_iv);
        TextView dialog_greenhand2commit_dismoney_tv = (TextView) view2.findViewById(R.id.dialog_greenhand2commit_dismoney_tv);
        TextView dialog_greenhand2commit_red_tv = (TextView) view2.findViewById(R.id.dialog_greenhand2commit_red_tv);
        TextView dialog_greenhand2commit_jiesheng_tv = (TextView) view2.findViewById(R.id.dialog_greenhand2commit_jiesheng_tv);
        TextView dialog_greenhand2commit_prodname_tv = (TextView) view2.findViewById(R.id.dialog_greenhand2commit_prodname_tv);
        TextView dialog_greenhand2commit_price_tv = (TextView) view2.findViewById(R.id.dialog_greenhand2commit_price_tv);
        TextView dialog_greenhand2commit_but = (TextView) view2.findViewById(R.id.dialog_greenhand2commit_but);
        ImageView dialog_greenhand2commit_close = (ImageView) view2.findViewById(R.id.dialog_greenhand2commit_close);

        // A null name shows empty text; a null discount, packet value or max value leaves the
        // layout's default text in place.
        if (name != null) {
            dialog_greenhand2commit_prodname_tv.setText(name);
        } else {
            dialog_greenhand2commit_prodname_tv.setText("");
        }
        if (dismoney != null) {
            dialog_greenhand2commit_dismoney_tv.setText(dismoney);
        }
        // The packet value fills two views.
        if (redPacketValue != null) {
            dialog_greenhand2commit_red_tv.setText(redPacketValue);
            dialog_greenhand2commit_jiesheng_tv.setText(redPacketValue);
        }
        if (maxDis != null) {
            dialog_greenhand2commit_price_tv.setText(maxDis);
        }
        // The image and its tap-to-enlarge only apply to a non-empty URL; Picasso shows the app
        // logo while loading and on error.
        if (picurl != null && !picurl.equals("")) {
            Picasso.with(this).load(picurl).placeholder(R.mipmap.applogo).error(R.mipmap.applogo).into(dialog_greenhand2commit_iv);
            // BannerActivity gets a one-item URL list opened at position 0.
            final ArrayList<String> banner_List = new ArrayList<>();
            banner_List.add(picurl);
            dialog_greenhand2commit_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GreenHandActivity2.this, BannerActivity.class);
                    intent.putStringArrayListExtra("imageUrls", banner_List);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
            });
        }
        // Close and confirm do the same thing: dismiss, fetch the challenge record when runCount
        // is 3 (which then opens the record dialog), and reload the page.
        dialog_greenhand2commit_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst3 != null) {
                    mDialogFirst3.dismiss();
                }

                // Only the third round's result leads to the record dialog; rounds 1 and 2 just
                // reload.
                if (runCount == 3) {
                    GetGreenHandRecordTask getGreenHandRecordTask = new GetGreenHandRecordTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getGreenHandRecordTask);
                }

                GreenHandTask2 greenHandTask5 = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask5);
            }
        });
        dialog_greenhand2commit_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst3 != null) {
                    mDialogFirst3.dismiss();
                }
                if (runCount == 3) {
                    GetGreenHandRecordTask getGreenHandRecordTask = new GetGreenHandRecordTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getGreenHandRecordTask);


                }
                GreenHandTask2 greenHandTask5 = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask5);
            }
        });
        // Back and outside touches are blocked, so the dialog can only close through the two
        // controls that trigger the reload.
        mDialogFirst3.setCanceledOnTouchOutside(false);
        mDialogFirst3.setCancelable(false);
        mDialogFirst3.show();
    }

    /**
     * 新手任务挑战记录弹窗
     *
     * @param dataRecordList
     */
    private void showFirstDialogRecord(final List<GetGreenHandRecordResponse.DataBean> dataRecordList) {
        // Challenge record dialog; a null or empty list shows the no-record text instead of the
        // list.
        if (mDialogFirst4 == null) {
            mDialogFirst4 = new Dialog(this, R.style.mask_dialog2);
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.first_greengetred2record, null);
        mDialogFirst4.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView dialog_greenhand2record_rv = (RecyclerView) view2.findViewById(R.id.dialog_greenhand2record_rv);
        TextView dialog_greenhand2record_norecord = (TextView) view2.findViewById(R.id.dialog_greenhand2record_norecord);
        TextView dialog_greenhand2record_but = (TextView) view2.findViewById(R.id.dialog_greenhand2record_but);
        ImageView dialoggreenhand2record_close = (ImageView) view2.findViewById(R.id.dialoggreenhand2record_close);
        if (dataRecordList != null && dataRecordList.size() > 0) {
            dialog_greenhand2record_rv.setVisibility(View.VISIBLE);
            dialog_greenhand2record_norecord.setVisibility(View.GONE);
            // A fresh adapter is bound to the fresh layout on each show.
            GreenHand2RecordAdapter greenHand2RecordAdapter = new GreenHand2RecordAdapter(dataRecordList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            dialog_greenhand2record_rv.setLayoutManager(linearLayoutManager);
            dialog_greenhand2record_rv.setAdapter(greenHand2RecordAdapter);
        } else {
            dialog_greenhand2record_rv.setVisibility(View.GONE);
            dialog_greenhand2record_norecord.setVisibility(View.VISIBLE);

        }
        // Both controls dismiss and reload the page; the dialog is not cancelable, so one of them
        // is the only way out.
        dialoggreenhand2record_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst4 != null) {
                    mDialogFirst4.dismiss();
                }
                GreenHandTask2 greenHandTask5 = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask5);
            }
        });
        dialog_greenhand2record_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst4 != null) {
                    mDialogFirst4.dismiss();
                }
                GreenHandTask2 greenHandTask5 = new GreenHandTask2(getUserToken(), RegexUtils.getRandom());
                executeTask(greenHandTask5);
            }
        });
        mDialogFirst4.setCanceledOnTouchOutside(false);
        mDialogFirst4.setCancelable(false);
        mDialogFirst4.show();
    }

    /**
     * Stage three packet dialog; when the response data is null, all three texts keep the layout's
     * defaults.
     */
    private void showFirstDialogGetRedPacket(GetRedPacketThreeResponse getRedPacketThreeResponse) {
        if (mDialogFirst5 == null) {
            mDialogFirst5 = new Dialog(this, R.style.mask_dialog2);
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.first_greengetred2getredpacket, null);
        mDialogFirst5.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView dialog_greenhand2getredpacket_dismoney_tv = (TextView) view2.findViewById(R.id.dialog_greenhand2getredpacket_dismoney_tv);
        TextView dialog_greenhand2getredpacket_red_tv = (TextView) view2.findViewById(R.id.dialog_greenhand2getredpacket_red_tv);
        TextView dialog_greenhand2getredpacket_jiesheng_tv = (TextView) view2.findViewById(R.id.dialog_greenhand2getredpacket_jiesheng_tv);
        TextView dialog_greenhand2getredpacket_but = (TextView) view2.findViewById(R.id.dialog_greenhand2getredpacket_but);
        ImageView dialog_greenhand2getredpacket_close = (ImageView) view2.findViewById(R.id.dialog_greenhand2getredpacket_close);
        if (getRedPacketThreeResponse != null && getRedPacketThreeResponse.getData() != null) {
            GetRedPacketThreeResponse.DataBean data = getRedPacketThreeResponse.getData();
            // A null discount or packet value shows "0".
            if (data.getDiscountAmount() != null) {
                dialog_greenhand2getredpacket_dismoney_tv.setText(data.getDiscountAmount());
            } else {
                dialog_greenhand2getredpacket_dismoney_tv.setText("0");

            }
            if (data.getRedPackageValue() != null) {
                dialog_greenhand2getredpacket_red_tv.setText(data.getRedPackageValue());

            } else {
                dialog_greenhand2getredpacket_red_tv.setText("0");
            }
            // The integral is appended to an empty string, so whatever its string form is appears
            // as is.
            dialog_greenhand2getredpacket_jiesheng_tv.setText(data.getIntegral() + "");
        }
        // Both controls dismiss and open IntegralActivity.
        dialog_greenhand2getredpacket_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst5 != null) {
                    mDialogFirst5.dismiss();
                }


                startActivity(new Intent(GreenHandActivity2.this, IntegralActivity.class));

            }
        });
        dialog_greenhand2getredpacket_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst5 != null) {
                    mDialogFirst5.dismiss();
                }
                startActivity(new Intent(GreenHandActivity2.this, IntegralActivity.class));

            }
        });
        mDialogFirst5.setCanceledOnTouchOutside(false);
        mDialogFirst5.setCancelable(false);
        mDialogFirst5.show();
    }

    /**
     * Set each time the share popup opens; closePop and onKeyDown read it to close the popup.
     */
    private SharePop sharePop;

    /**
     * 分享
     */
    private void share(String name, String s, String title, String url) {

        // Every share is sent as a web page; the image source depends on the platform name, and
        // names other than the five tested get no image.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(s);
        sp.setUrl(url);
        // QQ and QZone shares carry the title link and the local file written in onCreate.
        if (name.equals(QQ.NAME) || name.equals(QZone.NAME)) {
            sp.setTitleUrl(url);
            sp.setImagePath(filePath);
        }
        // Sina Weibo and WeChat shares get an in-memory bitmap decoded from resources instead of
        // the file.
        if (name.equals(SinaWeibo.NAME)) {

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logoappshare);
            sp.setImageData(bitmap);
        }
        if (name.equals(Wechat.NAME) || name.equals(WechatMoments.NAME)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
            sp.setImageData(bitmap);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // ShareSDK resolves the platform by the NAME constant passed in.
        Platform fb = ShareSDK.getPlatform(name);
        // The listener only logs the outcome and does not change the page.
        fb.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享完成后的回调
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
        // 执行分享
        fb.share(sp);
    }

    /**
     * Returns true only when it actually dismissed a showing popup.
     */
    public boolean closePop() {
        boolean isOld = false;
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
            isOld = true;
        }
        return isOld;
    }

    /**
     * While the popup is showing, any key closes it and is consumed; otherwise the default
     * handling runs, where back finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isOld = false;
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
            isOld = true;
        } else {
            isOld = super.onKeyDown(keyCode, event);
        }
        return isOld;
    }

    /**
     * Writes the app icon as a PNG to Screen.png under the external storage root, creating the
     * folder and file when needed; a null root returns without writing.
     */
    private void getAndSaveCurrentImage() {
        //把应用图标保存为分享用的图片
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.applogo);
        String SavePath = getSDCardPath();
        File path = null;
        try {
            // 创建文件夹
            if (SavePath != null) {
                path = new File(SavePath);
                String filepath = SavePath + "/Screen.png";
                Log.i("FilePath", "" + filepath);
                File file = new File(filepath);
                if (!path.exists()) {
                    //文件夹不存在，创建
                    path.mkdirs();
                }
                if (!file.exists()) {
                    //文件不存在，创建文件
                    file.createNewFile();
                }
                FileOutputStream fos = null;

                // The stream replaces any existing content of the file.
                fos = new FileOutputStream(file);
                if (null != fos) {
                    try {
                        // PNG compression is lossless, so the quality value 90 has no effect.
                        Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                        fos.flush();
                    } finally {
                        // The finally block closes the stream even when compress or flush throws.
                        fos.close();
                    }

                }
            } else {
                return;
            }
        } catch (Exception e) {
            // Any I/O failure is only printed; the share still goes ahead later with whatever file
            // exists.
            e.printStackTrace();
            return;
        }
    }

    /**
     * 获取SD卡路径
     */
    private String getSDCardPath() {
        // Returns the external storage root as a string only when its state is MEDIA_MOUNTED, and
        // null in every other state.
        File sdcardDir = null;
        //判断sd卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            //获取根目录
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        //sd卡不存在时返回null
        return sdcardDir != null ? sdcardDir.toString() : null;
    }
}
