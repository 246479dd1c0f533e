/*
 * Shows the user's points and sign-in status and lets them sign in, toggle a sign-in reminder and
 * jump to the screens for each points task. Each data refresh goes through initNetWork, which runs
 * a GetSignTask, and its reply lands in onSuccess under MYSIGNFIRST, where every label, button
 * state, the level progress bar and the daily sign-in list are rebuilt from the reply. The sign-in
 * and reminder taps run ToSignTask and SetRemindTask; their replies also land in onSuccess, and
 * each one starts a fresh GetSignTask, so the screen state always comes from the server rather
 * than from local changes. Sign-in results are then shown in one of two dialogs, and a third
 * dialog shows the rules; each dialog is created once and reused.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.activity.NewTaskAnswerActivity2;
import com.ralderia.yijinyigou.activity.strategy.PostMessageActivity;
import com.ralderia.yijinyigou.adapter.GetMySingAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.fragment.RecommendCourteousActivity;
import com.ralderia.yijinyigou.response.GetSignResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ToSignResponse;
import com.ralderia.yijinyigou.task.GetSignTask;
import com.ralderia.yijinyigou.task.SetRemindTask;
import com.ralderia.yijinyigou.task.ToSignTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.math.BigDecimal;

public class MyIntegralActivity extends BaseActivity {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, so they stay null until
     * that call has run.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.integral_title_right_tv)
    TextView integralTitleRightTv;
    @BindView(R.id.my_integral_wenhao_iv)
    ImageView myIntegralWenhaoIv;
    @BindView(R.id.my_integral_day_num_tv)
    TextView myIntegralDayNumTv;
    @BindView(R.id.my_integral_num_tv)
    TextView myIntegralNumTv;
    @BindView(R.id.my_integral_go_qiandao_but)
    TextView myIntegralGoQiandaoBut;
    @BindView(R.id.my_integral_leval)
    TextView myIntegralLeval;
    @BindView(R.id.my_integral_leval_num)
    TextView myIntegralLevalNum;
    @BindView(R.id.my_integral_progress)
    ProgressBar myIntegralProgress;

    @BindView(R.id.my_integral_day_rv)
    RecyclerView myIntegralDayRv;
    @BindView(R.id.my_integral_qiandao_tixing_iv)
    ImageView my_integral_qiandao_tixing_iv;
    @BindView(R.id.my_integral_qiandao_but)
    TextView myIntegralQiandaoBut;
    @BindView(R.id.my_integral_qiandao_lin4)
    LinearLayout myIntegralQiandaoLin4;
    @BindView(R.id.my_integral_answer_lin5)
    LinearLayout myIntegralAnswerLin5;
    @BindView(R.id.my_integral_qiandao_iv1)
    ImageView myIntegralQiandaoIv1;
    @BindView(R.id.my_integral_qiandao_but2)
    TextView myIntegralQiandaoBut2;
    @BindView(R.id.my_integral_joinchou_iv)
    ImageView myIntegralJoinchouIv;
    @BindView(R.id.my_integral_qiandao_but3)
    TextView myIntegralQiandaoBut3;
    @BindView(R.id.my_integral_qiandao_iv2)
    ImageView myIntegralQiandaoIv2;
    @BindView(R.id.my_integral_qiandao_but4)
    TextView myIntegralQiandaoBut4;
    @BindView(R.id.my_integral_gold_card_lin)
    LinearLayout myIntegralGoldCardLin;
    @BindView(R.id.my_integral_shop_iv)
    ImageView myIntegralShopIv;
    @BindView(R.id.my_integral_qiandao_iv3)
    ImageView myIntegralQiandaoIv3;
    @BindView(R.id.my_integral_qiandao_iv4)
    ImageView myIntegralQiandaoIv4;
    @BindView(R.id.my_integral_answer_but5)
    TextView my_integral_answer_but5;
    @BindView(R.id.my_integral_answer_iv4)
    ImageView myIntegralAnswerIv4;

    /**
     * One reusable Dialog for each popup: rules, plain sign-in success and card reward. Each is
     * created the first time its show method runs, and later calls reuse it with freshly inflated
     * content.
     */
    private Dialog dialog;
    private Dialog dialog2;
    private Dialog dialog3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the annotated
        // views in the inflated content.
        setContentView(R.layout.activity_my_integral);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(MyIntegralActivity.this);
        ButterKnife.bind(this);
        // Starts the first status fetch once the views are bound, so the MYSIGNFIRST reply has
        // views to write into.
        initNetWork();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so returning from posting, inviting
        // or answering shows the updated task states.
        initNetWork();
    }

    private void initNetWork() {
        // Each request is built with the current user token and a value from
        // RegexUtils.getRandom(), and a new task object is made for every call.
        GetSignTask getSignTask = new GetSignTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getSignTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // Lets BaseActivity handle the reply first, then this switch picks the work by the
        // identifier the finished task reported.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.MYSIGNFIRST:
                GetSignResponse getSignResponse = (GetSignResponse) response;
                // If the reply or its data is null, nothing on screen is changed and the previous
                // values stay visible.
                if (getSignResponse != null && getSignResponse.getData() != null) {
                    GetSignResponse.DataBean data = getSignResponse.getData();
                    //签到 积分

                    myIntegralNumTv.setText(data.getIntegral() + "");

                    //累计签到天数
                    myIntegralDayNumTv.setText(data.getDaySum() + "");

                    //用户当天是否签过到   1表示签过了
                    if (data.getIsTodayIsSignIn() == 1) {
                        myIntegralGoQiandaoBut.setText("已签到");
                        myIntegralGoQiandaoBut.setEnabled(false);
                        // Throughout this block a finished task turns its button off with
                        // background my_integral_but_bg1, and an open task keeps it on with
                        // my_integral_but_bg2; the flags count as finished only when they equal 1.
                        myIntegralGoQiandaoBut.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg1));
                    } else {
                        //点击弹窗签到
                        myIntegralGoQiandaoBut.setText("去签到");
                        myIntegralGoQiandaoBut.setEnabled(true);
                        myIntegralGoQiandaoBut.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg2));
                    }

                    //用户签到提醒  1表示开启
                    if (data.getIsRemind() == 1) {
                        // The icon only mirrors the server flag; tapping it sends SetRemindTask,
                        // and the new icon appears only after the refetch that follows that reply.
                        my_integral_qiandao_tixing_iv.setBackground(getResources().getDrawable(R.mipmap.my_integeal_qiandao_ck));
                    } else {
                        my_integral_qiandao_tixing_iv.setBackground(getResources().getDrawable(R.mipmap.icon_radio));
                    }

                    //页面底部 签到按钮专属操作
                    //判断当天是否签到
                    if (data.getIsTodayIsSignIn() == 1) {//isTodayIsSignIn
                        //是
                        myIntegralQiandaoBut.setText("已签到");
                        // The bottom sign-in button gets the same state as the top one, so that
                        // neither can send a second sign-in on the same day.
                        myIntegralQiandaoBut.setEnabled(false);
                        myIntegralQiandaoBut.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg1));
                    } else {//否
                        myIntegralQiandaoBut.setText("去签到");
                        myIntegralQiandaoBut.setEnabled(true);
                        myIntegralQiandaoBut.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg2));
                    }

                    //判断是否可以给用户奖励发布信息积分  是   显示已完成    否   显示去发帖
                    if (data.getIsMessageIntegral() == 1) {
                        myIntegralQiandaoBut2.setText("已完成");
                        myIntegralQiandaoBut2.setEnabled(false);
                        myIntegralQiandaoBut2.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg1));
                    } else {
                        myIntegralQiandaoBut2.setText("去发帖");
                        myIntegralQiandaoBut2.setEnabled(true);
                        myIntegralQiandaoBut2.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg2));
                    }

                    //判断是否可以给用户奖励进入赛马活动   两种情况都显示去参与
                    if (data.getIsGoToRunGuess() == 1) {
                        // Both branches use the same label; only the enabled state and the
                        // background tell the two states apart.
                        myIntegralQiandaoBut3.setText("去参与");
                        myIntegralQiandaoBut3.setEnabled(false);
                        myIntegralQiandaoBut3.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg1));
                    } else {
                        //去参与
                        myIntegralQiandaoBut3.setText("去参与");
                        myIntegralQiandaoBut3.setEnabled(true);
                        myIntegralQiandaoBut3.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg2));
                    }

                    //判断是否可以给用户奖励邀请奖励
                    if (data.getIsInvite() == 1) {
                        myIntegralQiandaoBut4.setText("已完成");
                        myIntegralQiandaoBut4.setEnabled(false);
                        myIntegralQiandaoBut4.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg1));
                    } else {
                        myIntegralQiandaoBut4.setText("去邀请");
                        myIntegralQiandaoBut4.setEnabled(true);
                        myIntegralQiandaoBut4.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg2));
                    }

                    //判断是否可以给用户答题奖励
                    if (data.getIsAnswer() == 1) {
                        my_integral_answer_but5.setText("已完成");
                        my_integral_answer_but5.setEnabled(false);
                        my_integral_answer_but5.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg1));
                    } else {
                        my_integral_answer_but5.setText("去答题");
                        my_integral_answer_but5.setEnabled(true);
                        my_integral_answer_but5.setBackground(getResources().getDrawable(R.drawable.my_integral_but_bg2));
                    }

                    //等级
                    myIntegralLeval.setText("会员等级V" + data.getLevel() + "");

                    //已获取的积分值/目标积分值
                    myIntegralLevalNum.setText("成长值 " + data.getIntegralNumSum() + "/" + data.getTatgetValue());

                    //进度条
                    if (data.getTatgetValue() != null && !data.getTatgetValue().equals("0")) {
                        //百分比
                        int progress = new BigDecimal(data.getIntegralNumSum()).divide(new BigDecimal(data.getTatgetValue()), 2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_DOWN).intValue();
                        // The percentage is sum divided by target, cut to two decimals, times 100,
                        // then cut to a whole number. For example, 150 and 400 give 0.375, which
                        // becomes 0.37 and then 37. If the target is null or "0", the bar keeps
                        // its old value, so the division by zero never runs.
                        myIntegralProgress.setProgress(progress);
                    }

                    //每一天签到的情况
                    if (data.getSigns() != null) {
                        // A new adapter and layout manager are made on every refresh, so each
                        // fetch replaces the whole day list rather than updating it.
                        GetMySingAdapter getMySingAdapter = new GetMySingAdapter(data.getSigns(), this);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        // The days are laid out in one horizontal row.
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        myIntegralDayRv.setLayoutManager(linearLayoutManager);
                        myIntegralDayRv.setAdapter(getMySingAdapter);
                        myIntegralDayRv.setHasFixedSize(true);
                        // With nested scrolling off, this list does not scroll along with the page
                        // that holds it.
                        myIntegralDayRv.setNestedScrollingEnabled(false);
                        myIntegralDayRv.setFocusable(false);
                    }
                }
                break;
            case RequestCode.SETREMIND:
                // The reminder reply is not read; the screen refetches the sign status and shows
                // the reminder icon from that.
                initNetWork();
                break;
            case RequestCode.TOSIGN:
                ToSignResponse toSignResponse = (ToSignResponse) response;
                // The refetch starts before the result dialog opens, so the buttons behind the
                // dialog switch to signed in without waiting for it to close.
                initNetWork();
                if (toSignResponse != null && toSignResponse.getData() != null) {
                    // An isGetCard of 0 means a plain points reward and 1 means a card reward; any
                    // other value shows no dialog.
                    if (toSignResponse.getData().getIsGetCard() == 0) {
                        //普通签到 积分勋章
                        showQianSuccess(toSignResponse.getData().getIntegral(), toSignResponse.getData().getDays());
                    } else if (toSignResponse.getData().getIsGetCard() == 1) {
                        //卡片弹窗
                        showQianCardSuccess(toSignResponse.getData().getCardName());
                    }
                }
                break;
        }
    }

    /**
     * One handler for every clickable view listed in the annotation; a view that is missing from
     * the list never reaches this switch.
     */
    @OnClick({R.id.title_back_iv, R.id.integral_title_right_tv, R.id.my_integral_go_qiandao_but, R.id.my_integral_qiandao_tixing_iv, R.id.my_integral_wenhao_iv, R.id.my_integral_qiandao_but, R.id.my_integral_qiandao_but2, R.id.my_integral_qiandao_but3, R.id.my_integral_qiandao_but4, R.id.my_integral_gold_card_lin, R.id.my_integral_shop_iv, R.id.my_integral_answer_but5, R.id.my_integral_joinchou_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.integral_title_right_tv:
                startActivity(new Intent(this, MyIntegralDetailsActivity.class));
                break;
            case R.id.my_integral_joinchou_iv:
                startActivity(new Intent(this, ActiveRuleActivity.class).putExtra("type", "integralcir"));
                break;
            case R.id.my_integral_go_qiandao_but:
                // The progress dialog is shown before the sign request, which is sent the same way
                // as from the bottom sign-in button.
                showProgressDialog();
                ToSignTask toSignTask2 = new ToSignTask(getUserToken(), RegexUtils.getRandom());
                executeTask(toSignTask2);
                break;
            case R.id.my_integral_qiandao_tixing_iv://用户提醒
                showProgressDialog();
                // The request carries no on or off value, only the token and random value, so the
                // server decides the new reminder state.
                SetRemindTask setRemindTask = new SetRemindTask(getUserToken(), RegexUtils.getRandom());
                executeTask(setRemindTask);
                break;
            case R.id.my_integral_qiandao_but://签到按钮
                showProgressDialog();
                // Sends the same sign request as the top button; both replies go to the TOSIGN
                // branch.
                ToSignTask toSignTask = new ToSignTask(getUserToken(), RegexUtils.getRandom());
                executeTask(toSignTask);
                break;
            case R.id.my_integral_wenhao_iv:
                showRlues();
                break;
            case R.id.my_integral_qiandao_but2://去发帖
                if (isLogin()) {
                    //发广播通知首页
                    Intent intent = new Intent();
                    intent.setAction("intent_mine");
                    intent.putExtra("data", "首页商城订单");
                    sendBroadcast(intent);
                } else {
                    if (!isLogin()) {
                        startActivity(new Intent(this, PostMessageActivity.class));
                    }
                }
                break;
            case R.id.my_integral_qiandao_but3://去参与
                // Opens the activity list whatever state the participate button was given in
                // onSuccess; the button is only tappable while it is enabled.
                startActivity(new Intent(this, JoinActivityActivity.class));
                break;

            case R.id.my_integral_qiandao_but4://去邀请 推荐好友
                startActivity(new Intent(this, RecommendCourteousActivity.class));
                break;
            case R.id.my_integral_gold_card_lin://我的礼品勋章
                startActivity(new Intent(this, MyGlodCardActivity.class));
                break;
            case R.id.my_integral_shop_iv://积分商城
                startActivity(new Intent(this, IntegrelShopActivity.class));
                break;
            case R.id.my_integral_answer_but5: // 答题中心 点击去答题跳转答题界面
                startActivity(new Intent(this, NewTaskAnswerActivity2.class));
                break;
        }

    }

    /**
     * 玩法规则
     */
    private void showRlues() {
        // The dialog is built once with the mask_dialog style and kept in the field for later
        // calls.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.mask_dialog);
        }
        // A new rules view is inflated on every call and replaces the dialog's previous content,
        // so each close listener belongs to the view shown now.
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.show_rules, null);
        dialog.setContentView(inflate1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView show_rules_close_iv = inflate1.findViewById(R.id.show_rules_close_iv);

        show_rules_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing rather than dropping the dialog keeps the instance for the next
                // showRlues call.
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * 签到成功
     */
    private void showQianSuccess(int integral, int dayNum) {
        if (dialog2 == null) {
            // Built lazily like the rules dialog, so repeated sign-ins reuse one Dialog but get
            // fresh content each time.
            dialog2 = new Dialog(this, R.style.mask_dialog);
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.my_integral, null);
        dialog2.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView show_my_integral_day_num = inflate.findViewById(R.id.show_my_integral_day_num);
        TextView show_my_integral_add = inflate.findViewById(R.id.show_my_integral_add);

        ImageView show_my_integral_but = inflate.findViewById(R.id.show_my_integral_but);
        ImageView show_my_integral__close_iv = inflate.findViewById(R.id.show_my_integral__close_iv);

        // The day count and the points come straight from the ToSignResponse fields passed in by
        // onSuccess; for example 3 and 10 show "3" and "+10".
        show_my_integral_day_num.setText(dayNum + "");
        show_my_integral_add.setText("+" + integral);
        show_my_integral__close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismiss();
            }
        });
        // The action button and the close icon both only dismiss the dialog.
        show_my_integral_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismiss();
            }
        });
        dialog2.show();
    }

    /**
     * 签到勋章弹窗
     */
    private void showQianCardSuccess(String cardName) {
        if (dialog3 == null) {
            dialog3 = new Dialog(this, R.style.mask_dialog);
        }
        View inflate2 = LayoutInflater.from(this).inflate(R.layout.show_qian_card, null);
        // Unlike the other two dialogs, this one takes the width given by getMetricseWidth()
        // instead of wrapping its content.
        dialog3.setContentView(inflate2, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView showqiancard_state_tv = inflate2.findViewById(R.id.showqiancard_state_tv);
        ImageView show_qian_card_iv = inflate2.findViewById(R.id.show_qian_card_iv);
        TextView show_qian_card_but = inflate2.findViewById(R.id.show_qian_card_but);
        ImageView show_qian_card_close_iv = inflate2.findViewById(R.id.show_qian_card_close_iv);

        // A null card name shows an empty title and leaves the card image as the freshly inflated
        // layout defines it.
        if (cardName != null) {
            showqiancard_state_tv.setText(cardName);
            // Four known card names each map to their own image; any other name sets the title
            // text but keeps the layout's default image.
            if (cardName.equals("心动卡")) {
                show_qian_card_iv.setBackground(getResources().getDrawable(R.mipmap.my_card_xindong_iv));
            } else if (cardName.equals("希望卡")) {
                show_qian_card_iv.setBackground(getResources().getDrawable(R.mipmap.my_card_xiwang_iv));
            } else if (cardName.equals("守护卡")) {
                show_qian_card_iv.setBackground(getResources().getDrawable(R.mipmap.my_card_shouhu_iv));
            } else if (cardName.equals("纪念卡")) {
                show_qian_card_iv.setBackground(getResources().getDrawable(R.mipmap.my_card_jinian_iv));
            }
        } else {
            showqiancard_state_tv.setText("");
        }

        //关闭弹窗关闭标志
        show_qian_card_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog3.dismiss();
            }
        });
        //查看勋章
        show_qian_card_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view-card button, like the close icon, only dismisses the dialog and opens
                // no other screen.
                dialog3.dismiss();
            }
        });
        // Shown after onSuccess has already started the status refetch for this sign-in.
        dialog3.show();

    }
}
