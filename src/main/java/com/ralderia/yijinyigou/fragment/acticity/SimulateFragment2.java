/*
 * Drives a gold price up/down guessing screen built on a chain of server tasks. onCreateView loads
 * a chart page and requests base info once, and onResume refreshes the weekly rank, today's
 * rewards, the up/down ratio and the guess time. Replies arrive in onSuccess or onFail, keyed by
 * RequestCode, and the handlers update views or start the next task: phone binding, weight list,
 * guess dialog, guess submission, and for code 1008 a real-name check and then a payment-method
 * dialog. Both discount lists use finalPosition as their selected index, and the guess dialog
 * reads that same index.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.SimulateExperRecrodActivity;
import com.ralderia.yijinyigou.activity.activity.SimulateJoinCompleteActivity2;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsNoticeListActivity;
import com.ralderia.yijinyigou.activity.integral.ExperWeekRankMoreActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter2;
import com.ralderia.yijinyigou.adapter.WeekRankAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.SurePayBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.listener.OnBottomClickListener;
import com.ralderia.yijinyigou.listener.OnClickListener;
import com.ralderia.yijinyigou.response.ClickSimulateResponse;
import com.ralderia.yijinyigou.response.ExperLoginResponse;
import com.ralderia.yijinyigou.response.ExperMyActivityResponsee;
import com.ralderia.yijinyigou.response.GetExperBaseInfo;
import com.ralderia.yijinyigou.response.GetGuessResponse;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.GetPhoneResponse;
import com.ralderia.yijinyigou.response.GetSimulateConvertReponse;
import com.ralderia.yijinyigou.response.GetSimulateGoldWeightResponse;
import com.ralderia.yijinyigou.response.GetWeekRankResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.ExperStartGuessTask2;
import com.ralderia.yijinyigou.task.GetExperBaseInfoTask;
import com.ralderia.yijinyigou.task.GetGuessTimeTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.GetPhoneTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.GetSimulateConvertTask;
import com.ralderia.yijinyigou.task.GetSimulateGoldWeightTask;
import com.ralderia.yijinyigou.task.GetSimulateGoldWeightTask3;
import com.ralderia.yijinyigou.task.GetWeekRankTask;
import com.ralderia.yijinyigou.task.TodayMyActivityTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyWebView;
import com.ralderia.yijinyigou.view.NoticeView2;
import com.igexin.sdk.PushManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 主页_体验
 */
public class SimulateFragment2 extends BaseFragment {

    @BindView(R.id.simulate_webview)
    MyWebView simulateWebview;
    @BindView(R.id.simulate_notive)
    NoticeView2 simulateNotive;
    @BindView(R.id.simulateexperience_top_rv)
    RecyclerView simulateexperienceTopRv;
    @BindView(R.id.simulateexperience_bottom_rv)
    RecyclerView simulateexperienceBottomRv;
    @BindView(R.id.simulate_code_iv)
    ImageView simulateCodeIv;
    @BindView(R.id.simulate_rank)
    TextView simulateRank;
    @BindView(R.id.simulate_rv_top)
    RecyclerView simulateRvTop;
    @BindView(R.id.simulate_top_mor_tv)
    TextView simulateTopMorTv;
    @BindView(R.id.simulate_getmoney_tv)
    TextView simulateGetmoneyTv;
    @BindView(R.id.simulate_record)
    TextView simulateRecord;
    @BindView(R.id.simulate_goldweight)
    TextView simulateGoldweight;
    @BindView(R.id.simulate_up_iv)
    ImageView simulateUpIv;
    @BindView(R.id.simulate_down_iv)
    ImageView simulateDownIv;
    @BindView(R.id.simulate_rule_tv)
    TextView simulateRuleTv;
    @BindView(R.id.simulate_his_rel)
    LinearLayout simulateHisRel;
    /**
     * Its layout weight is set from the "down" percentage in the GETSIMULATEACTIVITYCONTRAST
     * handler.
     */
    @BindView(R.id.simulate_activity_down_ratio_bg)
    TextView simulateActivityDownRatioBg;
    /**
     * Both the bar and the label for the "up" percentage: its text shows the value and its layout
     * weight grows with it.
     */
    @BindView(R.id.simulate_activity_up_ratio_bgandnum)
    TextView simulateActivityUpRatioBgandnum;
    @BindView(R.id.simulate_activity_down_ratio_num)
    TextView simulateActivityDownRatioNum;
    /**
     * Label for the "down" percentage; it is hidden when that percentage is zero.
     */
    @BindView(R.id.simulate_activity_down_ratio_num222)
    TextView simulateActivityDownRatioNum222;
    /**
     * Shows startGuessTime once the GETGUESSTIME reply arrives.
     */
    @BindView(R.id.simulate_activity_starttime)
    TextView simulate_activity_starttime;
    /**
     * Weight options from the GETSIMULATEGOLDWEIGHT reply, offered as radio buttons in the guess
     * dialog; null until that reply arrives.
     */
    private List<Integer> dataShowList; //重量数据
    private ExperTopRvAdapter experTopRvAdapter;
    private ExperBottomRvAdapter experBottomRvAdapter;
    /**
     * Labels for the top list, taken from the base-info discount section; the entries at
     * finalPosition in this list and in discountValue form the guessDiscount sent with a guess.
     */
    private List<String> discountKey;
    /**
     * Values shown in the bottom list, indexed in parallel with discountKey.
     */
    private List<String> discountValue;
    /**
     * Selected index for both discount lists; it starts at 2, the third entry, and changes when an
     * item in either list is clicked.
     */
    private int finalPosition = 2;
    /**
     * mDialogPay holds the recharge prompt from showFirstDialog and mDialog2 the payment-method
     * list; each is created once and reused.
     */
    private Dialog mDialogPay, mDialog2;
    /**
     * Guess dialog, created on first use by initDialog and reset to null in onDestroy.
     */
    private Dialog mDiaog222;
    /**
     * Payment code chosen in the payment dialog; the CHECK_PAY_WAY success handler uses it to
     * decide which web view to open.
     */
    private String pay_code;
    /**
     * Payment request data built from the chosen list entry and passed as the "data" extra to the
     * payment web view.
     */
    private SurePayBean surePayBean;
    /**
     * Last EXPERMYACTIVITY reply. The GETSIMULATEGOLDWEIGHT handler reads its leftOver to decide
     * whether the guess dialog opens, so a weight reply that arrives before any rewards reply only
     * shows the daily-limit toast.
     */
    private ExperMyActivityResponsee experMyActivityResponsee;
    private GetPhoneResponse getPhoneResponse;
    private ClickSimulateResponse clickSimulateResponse;
    /**
     * Set to the up or down label by the arrow clicks and passed to initDialog, which turns it
     * into the "0"/"1" direction code.
     */
    private String upordown; //涨是否状态

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_simulate2, container, false);
        // Binding must happen before initWebUrl and before any reply, because both write to the
        // bound views.
        ButterKnife.bind(this, view);
        initWebUrl("http://static.app.example/appHighcharts/index.html", simulateWebview); //初始化webview
        // Base info (notices and both discount lists) is requested only here, so the lists are
        // built once per view; the data in onResume is refreshed on every resume.
        GetExperBaseInfoTask getExperBaseInfoTask = new GetExperBaseInfoTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getExperBaseInfoTask);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // These four requests run on every resume. The rank and guess-time tasks use the user
        // token, while the rewards and ratio tasks use the token stored by saveExperUserToken.
        GetWeekRankTask getWeekRankTask = new GetWeekRankTask(getUserToken(), getTuiPhone(), RegexUtils.getRandom(), "1", "5");
        executeTask(getWeekRankTask);
        TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "");
        executeTask(todayMyActivityTask);
        GetSimulateConvertTask getSimulateConvertTask = new GetSimulateConvertTask(getExperUserToken(), RegexUtils.getRandom());
        executeTask(getSimulateConvertTask);
        GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getGuessTimeTask);
    }

    /**
     * Handles each successful reply by its request id. Each cast assumes the reply class that
     * matches the id, and most branches do nothing when the reply or its data is null.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETEXPERBASEINFO:
                if (response != null) {
                    GetExperBaseInfo getExperBaseInfo = (GetExperBaseInfo) response;
                    if (getExperBaseInfo != null && getExperBaseInfo.getData() != null) {
                        if (getExperBaseInfo.getData().getNoticeList() != null) {
                            List<GetExperBaseInfo.DataBean.NoticeListBean> noticeList = getExperBaseInfo.getData().getNoticeList();
                            List<String> noticlist2 = new ArrayList<>();
                            // Only entries with a phone become notice lines, so the flipper may
                            // get fewer lines than the notice list holds, or none at all.
                            for (int i = 0; i < noticeList.size(); i++) {
                                if (noticeList.get(i).getPhone() != null) {
                                    noticlist2.add("恭喜" + noticeList.get(i).getPhone() + "获得" + noticeList.get(i).getDiscdiscountAmount() + "元");
                                }
                            }

                            // Starts flipping through the built lines; the click listener set
                            // below does nothing, so the notices are for display only.
                            simulateNotive.addNotice(noticlist2);
                            simulateNotive.startFlipping();
                            simulateNotive.setFocusable(false);
                            simulateNotive.setOnNoticeClickListener(new NoticeView2.OnNoticeClickListener() {
                                @Override
                                public void onNotieClick(int position, String notice) {

                                }
                            });
                        }

                        if (getExperBaseInfo.getData().getDiscountSection() != null) {
                            //本期可参与金额
                            if (getExperBaseInfo.getData().getDiscountSection().getDiscountKey() != null) {
                                // The key list feeds the top adapter, laid out horizontally so
                                // items sit side by side.
                                discountKey = getExperBaseInfo.getData().getDiscountSection().getDiscountKey();
                                experTopRvAdapter = new ExperTopRvAdapter(getActivity(), discountKey);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                experTopRvAdapter.setOnCilckListenet(new OnClickListener() {
                                    @Override
                                    public void clickOnItem(int positon) {
                                        // Each click refreshes both adapters, so the top highlight
                                        // and the bottom enlarged value stay on the same index.
                                        finalPosition = positon;
                                        experTopRvAdapter.notifyDataSetChanged();
                                        experBottomRvAdapter.notifyDataSetChanged();
                                    }
                                });
                                simulateexperienceTopRv.setLayoutManager(linearLayoutManager);
                                simulateexperienceTopRv.setAdapter(experTopRvAdapter);
                                simulateexperienceTopRv.setHasFixedSize(true);
                                simulateexperienceTopRv.setNestedScrollingEnabled(false);
                                simulateexperienceTopRv.setFocusable(false);

                            }
                            //买总金
                            if (getExperBaseInfo.getData().getDiscountSection().getDiscountValue() != null) {
                                // The bottom list is built the same way from the value list, and
                                // its click handler updates the same finalPosition.
                                discountValue = getExperBaseInfo.getData().getDiscountSection().getDiscountValue();
                                experBottomRvAdapter = new ExperBottomRvAdapter(getActivity(), discountValue);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                experBottomRvAdapter.setOnCilckListenet(new OnBottomClickListener() {
                                    @Override
                                    public void clickBottomOnItem(int positon) {
                                        finalPosition = positon;
                                        experBottomRvAdapter.notifyDataSetChanged();
                                        experTopRvAdapter.notifyDataSetChanged();
                                    }
                                });
                                simulateexperienceBottomRv.setLayoutManager(linearLayoutManager);
                                simulateexperienceBottomRv.setAdapter(experBottomRvAdapter);
                                simulateexperienceBottomRv.setHasFixedSize(true);
                                simulateexperienceBottomRv.setNestedScrollingEnabled(false);
                                simulateexperienceBottomRv.setFocusable(false);
                            }
                        }

                    }
                }
                break;
            case RequestCode.GETWEEKRANK: //周排名
                if (response != null) {
                    GetWeekRankResponse getWeekRankResponse = (GetWeekRankResponse) response;
                    if (getWeekRankResponse != null && getWeekRankResponse.getData() != null) {
                        GetWeekRankResponse.DataBean data = getWeekRankResponse.getData();
                        // An empty or missing list shows the no-rank text and builds no adapter.
                        if (data.getList() != null && data.getList().size() > 0) {
                            // The current user's rank is read from the first entry only.
                            simulateRank.setText("当前排名" + data.getList().get(0).getMyRank());
                            WeekRankAdapter weekRankAdapter = new WeekRankAdapter(getActivity(), data.getList());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            simulateRvTop.setLayoutManager(linearLayoutManager);
                            simulateRvTop.setAdapter(weekRankAdapter);
                            simulateRvTop.setHasFixedSize(true);
                            simulateRvTop.setNestedScrollingEnabled(false);
                            simulateRvTop.setFocusable(false);
                        } else {
                            simulateRank.setText("暂无排名");
                        }
                    }
                }
                break;
            // Reached from an arrow click when the login flag is not "true". A non-null phone
            // means the account is bound. The phone and the flag are stored before the tasks below
            // are built, so getTuiPhone() already returns the new phone.
            case RequestCode.GETPHONE: //判断是否绑定手机号码
                if (response != null) {
                    getPhoneResponse = (GetPhoneResponse) response;
                    if (getPhoneResponse != null && getPhoneResponse.getData() != null) {
                        if (getPhoneResponse.getData().getPhone() != null) {
                            saveTuiPhone(getPhoneResponse.getData().getPhone());
                            saveExperUserLogin("true");
                            TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(getUserToken(), RegexUtils.getRandom(), getTuiPhone(), "");
                            executeTask(todayMyActivityTask);
                            //绑定了 请求体验金
                            GetSimulateGoldWeightTask3 getSimulateGoldWeightTask = new GetSimulateGoldWeightTask3(getUserToken(), RegexUtils.getRandom());
                            executeTask(getSimulateGoldWeightTask);
                        }
                    }
                }

                break;
            // Same as GETPHONE, but it stops after refreshing today's rewards and requests no
            // weights.
            case RequestCode.GETPHONE2: //判断是否绑定手机号码
                if (response != null) {
                    getPhoneResponse = (GetPhoneResponse) response;
                    if (getPhoneResponse != null && getPhoneResponse.getData() != null) {
                        if (getPhoneResponse.getData().getPhone() != null) {
                            saveTuiPhone(getPhoneResponse.getData().getPhone());
                            saveExperUserLogin("true");
                            TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(getUserToken(), RegexUtils.getRandom(), getTuiPhone(), "");
                            executeTask(todayMyActivityTask);
                        }
                    }
                }
                break;
            case RequestCode.EXPERMYACTIVITY://体验活动奖励
                if (response != null) {
                    // Kept in a field because the GETSIMULATEGOLDWEIGHT handler reads
                    // getLeftOver() from it later.
                    experMyActivityResponsee = (ExperMyActivityResponsee) response;
                    if (experMyActivityResponsee != null && experMyActivityResponsee.getData() != null) {
                        ExperMyActivityResponsee.DataBean data = experMyActivityResponsee.getData();
                        // Each value is shown only when present; a missing field leaves the
                        // previous text in place.
                        if (data.getDiscountAmountSum() != null) {
                            simulateGetmoneyTv.setText(data.getDiscountAmountSum() + "元");
                        }
                        // Shown as wins over total guesses; for example, 2 wins out of 5 guesses
                        // shows "2/5".
                        if (data.getGuessCountSum() != null && data.getWinCount() != null) {
                            simulateRecord.setText(data.getWinCount() + "/" + data.getGuessCountSum());
                        }
                        if (String.valueOf(data.getLeftOver()) != null) {
                            //体验金
                            simulateGoldweight.setText(data.getLeftOver() + "克");
                        }
                    }
                }
                break;
            case RequestCode.EXPERLOGIN: //体验用户登录
                if (response != null) {
                    ExperLoginResponse experLoginResponse = (ExperLoginResponse) response;
                    if (experLoginResponse != null && experLoginResponse.getData() != null) {
                        // The token is stored first, so getExperUserToken() below returns it for
                        // both the log line and the weight task.
                        saveExperUserToken(experLoginResponse.getData());
                        Log.e("体验用户", getExperUserToken());
                        saveExperUserLogin("true");
                        GetSimulateGoldWeightTask getSimulateGoldWeightTask = new GetSimulateGoldWeightTask(getExperUserToken(), RegexUtils.getRandom());
                        executeTask(getSimulateGoldWeightTask);
                    }
                }
                break;
            // Runs when a submitted guess succeeds. It opens the completion screen and re-enables
            // both arrows, which the dialog's commit had disabled. It then refreshes rewards and
            // ratios so the counters include this guess.
            case RequestCode.EXPERSTARTGUESS: { //参与体验
                hideprogressDialog();
                showLongToast(response.getMsg());

                startActivity(new Intent(getMyActivity(), SimulateJoinCompleteActivity2.class));
                simulateUpIv.setEnabled(true);
                simulateDownIv.setEnabled(true);
                TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "");
                executeTask(todayMyActivityTask);
                GetSimulateConvertTask getSimulateConvertTask = new GetSimulateConvertTask(getExperUserToken(), RegexUtils.getRandom());
                executeTask(getSimulateConvertTask);
                break;
            }
            // The down and up percentages arrive as numeric strings and become the layout weights
            // of the two bars.
            case RequestCode.GETSIMULATEACTIVITYCONTRAST:
                if (response != null) {
                    GetSimulateConvertReponse getSimulateConvertReponse = (GetSimulateConvertReponse) response;
                    if (getSimulateConvertReponse != null && getSimulateConvertReponse.getData() != null) {
                        //跌
                        if (getSimulateConvertReponse.getData().getDown() != null) {
                            simulateActivityDownRatioNum222.setText(getSimulateConvertReponse.getData().getDown() + "%");
                            // The percentage is divided by 100, so "35" gives weight 0.35. A width
                            // of 0 plus a weight makes the bar take its share of the row in
                            // proportion. The string must parse as a number for Double.valueOf.
                            double down = (double) Double.valueOf(getSimulateConvertReponse.getData().getDown()) / 100;
                            simulateActivityDownRatioBg.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) down));
                            // With weight 0 the bar has no width, and the label is hidden as well.
                            if (down == 0) {
                                simulateActivityDownRatioNum222.setVisibility(View.GONE);
                            } else {
                                simulateActivityDownRatioNum222.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A missing value shows "0%" and collapses the bar, but leaves the
                            // label's visibility as it was.
                            simulateActivityDownRatioNum222.setText("0%");
                            simulateActivityDownRatioBg.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0));
                        }
                        if (getSimulateConvertReponse.getData().getUp() != null) {
                            simulateActivityUpRatioBgandnum.setText(getSimulateConvertReponse.getData().getUp() + "%");
                            // The up view is both the bar and its label; for example, "65" gives
                            // weight 0.65 and the text "65%".
                            double up = (double) Double.valueOf(getSimulateConvertReponse.getData().getUp()) / 100;
                            simulateActivityUpRatioBgandnum.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) up));
                            if (up == 0) {
                                simulateActivityUpRatioBgandnum.setVisibility(View.GONE);
                            } else {
                                simulateActivityUpRatioBgandnum.setVisibility(View.VISIBLE);
                            }
                        } else {
                            simulateActivityUpRatioBgandnum.setText("0%");
                            simulateActivityUpRatioBgandnum.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0));
                        }
                    }
                }
                break;
            case RequestCode.GETSIMULATEGOLDWEIGHT://请求重量（这里是获取随机重量）
                // Hides the progress dialog shown by the arrow click before any outcome.
                hideprogressDialog();
                if (response != null) {
                    GetSimulateGoldWeightResponse getSimulateGoldWeightResponse = (GetSimulateGoldWeightResponse) response;
                    if (getSimulateGoldWeightResponse != null && getSimulateGoldWeightResponse.getData() != null) {
                        dataShowList = getSimulateGoldWeightResponse.getData();
                        // The dialog opens only if the cached rewards reply shows leftOver above 0
                        // and the weight list is non-empty. Every other case, including when no
                        // rewards reply has arrived yet, shows the same toast about the
                        // five-per-day limit.
                        if (experMyActivityResponsee != null && experMyActivityResponsee.getData() != null && experMyActivityResponsee.getData().getLeftOver() > 0) {
                            if (dataShowList != null && dataShowList.size() > 0) {
                                // leftOver is passed as text for the dialog's total-weight field;
                                // for example, 3 becomes "3".
                                initDialog(upordown, experMyActivityResponsee.getData().getLeftOver() + "", dataShowList);
                            } else {
                                Toast.makeText(getActivity(), "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;

            case RequestCode.CLICKSIM://请求重量（这里是获取随机重量_切实获取体验金）
                if (response != null) {
                    clickSimulateResponse = (ClickSimulateResponse) response;
                    if (clickSimulateResponse != null && clickSimulateResponse.getData() != null) {
                        ClickSimulateResponse.DataBean data = clickSimulateResponse.getData();
                        // A returned token replaces the stored experience token, and today's
                        // rewards are fetched with that token directly.
                        if (data.getToken() != null) {
                            saveExperUserToken(data.getToken());
                            Log.e("体验用户", getExperUserToken());
                            TodayMyActivityTask todayMyActivityTask2 = new TodayMyActivityTask(data.getToken(), RegexUtils.getRandom(), getTuiPhone(), "");
                            executeTask(todayMyActivityTask2);
                        }
                        // Unlike GETSIMULATEGOLDWEIGHT, this path reads leftOver and the weight
                        // list from its own reply rather than from experMyActivityResponsee.
                        if (data != null && data.getWeightList() != null && data.getLeftOver() > 0) {
                            if (data.getWeightList() != null && data.getWeightList().size() > 0) {
                                initDialog(upordown, data.getLeftOver() + "", data.getWeightList());
                            } else {
                                Toast.makeText(getActivity(), "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case RequestCode.EXPERLOGIN2:
                //点击赢得体验金图标
                if (response != null) {
                    ExperLoginResponse experLoginResponse = (ExperLoginResponse) response;
                    if (experLoginResponse != null && experLoginResponse.getData() != null) {
                        // The login flag and token are saved before the record screen opens, so
                        // that screen can read them.
                        saveExperUserLogin("true");
                        saveExperUserToken(experLoginResponse.getData());
                        startActivity(new Intent(getActivity(), SimulateExperRecrodActivity.class));

                    }
                }
                break;
            case RequestCode.CHECK_PAY_WAY://判断该支付方式是否可用
                // pay_code is set in the payment dialog before the check task is sent; if it is
                // null or empty, nothing opens.
                if (response != null && pay_code != null && !TextUtils.isEmpty(pay_code)) {
                    if (pay_code.equals("wxH5Pay")) {
                        // The "wxH5Pay" route also needs a specific package to be installed, which
                        // isWeixinAvilible checks; otherwise a toast asks the user to install it.
                        boolean avilible = isWeixinAvilible(getActivity());
                        if (avilible) {
                            startActivity(new Intent(getActivity(), WxWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }

                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        // Two codes share this web view. Every route passes the flag "aginPayJoin"
                        // and surePayBean as extras.
                        startActivity(new Intent(getActivity(), AliPayWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        startActivity(new Intent(getActivity(), UntionWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));
                    }
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE: { //实名认证通过后请求支付列表
                // Runs when the real-name check started from showFirstDialog succeeds; it then
                // fetches the payment list with the argument "5".
                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "5");
                executeTask(gold_task);
                break;
            }

            case RequestCode.GET_PAY_LIST:
                //获取支付列表
                hideprogressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        if (data != null && data.size() > 0) {
                            // An empty or missing list opens no dialog; the user only sees the
                            // progress indicator disappear.
                            initPayDialog(data);
                        }
                    }
                }
                break;
            case RequestCode.GETGUESSTIME:
                //请求竞猜时间
                if (response != null) {
                    GetGuessResponse getGuessResponse = (GetGuessResponse) response;
                    if (getGuessResponse.getData() != null) {
                        // Stored for initDialog, which shows it on the dialog. A reply with null
                        // data keeps the previous value, which is "" at start.
                        startGuessTime = getGuessResponse.getData();
                        if (startGuessTime != null) {
                            simulate_activity_starttime.setText(startGuessTime);
                        } else {
                            simulate_activity_starttime.setText("");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Scans the installed packages one by one for a fixed package name. It returns false when the
     * list is null or has no match, and its cost grows with the number of installed apps.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 asks only for basic package info.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Handles failed replies by request id. Code 1006 runs the same sign-out sequence in the
     * GETPHONE, EXPERMYACTIVITY, GETSIMULATEGOLDWEIGHT, EXPERLOGIN2, CLICKSIM and GETPHONE2
     * branches; for EXPERSTARTGUESS it re-checks phone binding instead.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        switch (identifiter) {
            case RequestCode.GET_REAL_NAME_STATE:
                hideprogressDialog();
                // Only code 1002 opens real-name authentication; any other failure just hides the
                // progress dialog.
                if (response != null && response.getCode() == 1002) {//未认证
                    startActivity(new Intent(getContext(), MineRealNameAuthenticationActivity.class));
                }
                break;
            case RequestCode.GET_PAY_LIST:
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                hideprogressDialog();
                break;
            case RequestCode.CHECK_PAY_WAY:
                hideprogressDialog();
                Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;

            case RequestCode.GETPHONE:
                //判断是否绑定手机号码

                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();

                    if (response.getCode() == 1006) {
                        //登录过期了
                        Constant.DATA = "";
                        // The push alias is unbound while the phone is still stored, so this call
                        // must stay before saveTuiPhone("") below.
                        PushManager.getInstance().unBindAlias(getContext(), getTuiPhone(), true);
                        // Signs out, then clears the experience token, login flag, phone and alias
                        // flag. The next arrow click therefore starts again with GetPhoneTask.
                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        // NEW_TASK together with CLEAR_TASK removes the current activity stack, so
                        // the main activity starts fresh on its "mine" fragment. Constant.DATA is
                        // already "" when it is added as an extra.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getMyActivity().startActivity(intent);
                    }
                }

                break;
            case RequestCode.EXPERMYACTIVITY: //体验活动奖励
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    if (response.getCode() == 1006) {
                        //登录过期了
                        Constant.DATA = "";
                        PushManager.getInstance().unBindAlias(getContext(), getTuiPhone(), true);
                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getMyActivity().startActivity(intent);
                    }
                }
                break;
            case RequestCode.EXPERSTARTGUESS: //参与体验
                hideprogressDialog();
                // Re-enables the arrows that the commit disabled, so the user can try again.
                simulateUpIv.setEnabled(true);
                simulateDownIv.setEnabled(true);
                // Here 1006 leads to a new phone-binding check instead of signing out.
                if (response.getCode() == 1006) {
                    GetPhoneTask getPhoneTask = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getPhoneTask);
                } else {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case RequestCode.GETSIMULATEGOLDWEIGHT://请求重量
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    // After the server message toast, 1006 signs out, 1007 opens real-name
                    // authentication and 1008 shows the recharge prompt.
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        PushManager.getInstance().unBindAlias(getContext(), getTuiPhone(), true);
                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getMyActivity().startActivity(intent);
                    } else if (response.getCode() == 1007) {
                        //需要实名认证
                        startActivity(new Intent(getContext(), MineRealNameAuthenticationActivity.class));
                    } else if (response.getCode() == 1008) {
                        //提示去开通充值账户
                        showFirstDialog();
                    }
                }
                break;
            case RequestCode.EXPERLOGIN2: //点击赢得体验金
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    // Same sign-out sequence on 1006 as in the branches above.
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        PushManager.getInstance().unBindAlias(getContext(), getTuiPhone(), true);
                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getMyActivity().startActivity(intent);
                    }
                }
                break;
            case RequestCode.CLICKSIM:
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    // Same sign-out sequence on 1006 as in the branches above.
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        PushManager.getInstance().unBindAlias(getContext(), getTuiPhone(), true);
                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getMyActivity().startActivity(intent);
                    }
                }
                break;
            case RequestCode.GETPHONE2://判断是否绑定手机号码
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    // Same sign-out sequence on 1006 as in the branches above.
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        PushManager.getInstance().unBindAlias(getContext(), getTuiPhone(), true);
                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getMyActivity().startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提示去开通充值账户
     */
    private void showFirstDialog() {
        // The dialog is created once and reused. Each call inflates a fresh layout and sets it as
        // the content, so the listeners below attach to new views every time.
        if (mDialogPay == null) {
            mDialogPay = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.first_showpay, null);
        // Width comes from getMetricseWidth(); the height wraps the content.
        mDialogPay.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView firstdialog_iv = (ImageView) view2.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = (ImageView) view2.findViewById(R.id.firstdialog_close);
        // The image click closes the prompt and starts the real-name check. Its reply continues to
        // the payment list on success, or to the authentication screen on code 1002.
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogPay != null) {
                    mDialogPay.dismiss();
                }
                showprogressDialog();
                GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                executeTask(task);

            }
        });

        //关闭
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogPay != null) {
                    mDialogPay.dismiss();
                }
            }
        });

        // Neither the back key nor an outside touch closes it; only the two images do.
        mDialogPay.setCanceledOnTouchOutside(false);
        mDialogPay.setCancelable(false);
        mDialogPay.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * ButterKnife routes clicks on these eight ids here. Two of them, simulate_activity_tobuy and
     * simulate_code_lin, have no bound field in this class.
     */
    @OnClick({R.id.simulate_top_mor_tv, R.id.simulate_code_iv, R.id.simulate_up_iv, R.id.simulate_down_iv, R.id.simulate_his_rel, R.id.simulate_rule_tv, R.id.simulate_activity_tobuy, R.id.simulate_code_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simulate_top_mor_tv: //排名更多
                startActivity(new Intent(getActivity(), ExperWeekRankMoreActivity.class));
                break;
            case R.id.simulate_code_iv: //资讯
                startActivity(new Intent(getActivity(), GoldNewsNoticeListActivity.class).putExtra("xtabType", "1"));
                break;

            // Same target as simulate_code_iv: the news list with tab type "1".
            case R.id.simulate_code_lin: //资讯
                startActivity(new Intent(getActivity(), GoldNewsNoticeListActivity.class).putExtra("xtabType", "1"));
                break;
            case R.id.simulate_up_iv: //涨
                // Remembers the chosen direction for the dialog and shows progress. It then asks
                // for weights directly when bound, or checks phone binding first. Both paths end
                // in the guess dialog when the replies allow it.
                upordown = "猜涨";
                showprogressDialog();
                // Only the exact string "true" counts as bound; null and "" fall through to the
                // phone check.
                if (getExperUserLogin() != null && !getExperUserLogin().equals("") && getExperUserLogin().equals("true")) {
                    //已绑定
                    GetSimulateGoldWeightTask3 getSimulateGoldWeightTask = new GetSimulateGoldWeightTask3(getUserToken(), RegexUtils.getRandom());
                    executeTask(getSimulateGoldWeightTask);
                } else {
                    //未绑定 去绑定
                    GetPhoneTask getPhoneTask = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getPhoneTask);
                }

                break;
            case R.id.simulate_down_iv: //跌
                // Same as the up case, with the down label.
                upordown = "猜跌";
                showprogressDialog();
                if (getExperUserLogin() != null && !getExperUserLogin().equals("") && getExperUserLogin().equals("true")) {
                    //已绑定
                    GetSimulateGoldWeightTask3 getSimulateGoldWeightTask = new GetSimulateGoldWeightTask3(getUserToken(), RegexUtils.getRandom());
                    executeTask(getSimulateGoldWeightTask);
                } else {
                    //未绑定 去绑定
                    GetPhoneTask getPhoneTask2 = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getPhoneTask2);
                }

                break;
            case R.id.simulate_his_rel: //点击checkv体验记录
                // Opens the same completion screen that a successful guess opens.
                startActivity(new Intent(getActivity(), SimulateJoinCompleteActivity2.class));
                break;
            case R.id.simulate_rule_tv:
                //规则
                startActivity(new Intent(getActivity(), ActiveRuleActivity.class).putExtra("type", "experrules"));
                break;
            case R.id.simulate_activity_tobuy: //去购买活动页面
                // Opens the buy-activity screen.
                startActivity(new Intent(getActivity(), BuyActivityActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化webview链接
     *
     * @param intent_url url
     * @param webView    webview
     */
    private void initWebUrl(String intent_url, MyWebView webView) {

        // Sets up the web view for a script-driven page: JavaScript and DOM storage are on, the
        // HTTP cache is off, zoom is off, and file access is allowed.
        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE fetches the page from the network on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        // Both of these are set again to true below, and the later calls win, so the page ends up
        // with a wide viewport and overview mode.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true); // 关键点
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        //设置定位的数据库路径
        webSettings.setGeolocationEnabled(true);
        // Geolocation data is kept under the app's files directory.
        webSettings.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath());
        webSettings.setDomStorageEnabled(true);

        webView.requestFocus();

        // On API 16 and later, file URLs may read other file URLs; on older versions, automatic
        // image loading is turned off instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setDatabaseEnabled(true);

        String userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgent + ";native-android");//设置用户代理，区别ios,其他
        webSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load http and https links itself. Any other
                // scheme returns true and is dropped; for example, a "tel:" link opens nothing.
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // http(s) 链接留在当前 WebView 内加载，其他协议拦截
                return !url.startsWith("http") && !url.startsWith("https");
            }

            // Both overrides only call the base class and add no behaviour.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Loading starts only after the settings and the client are in place, so the first request
        // already uses them.
        webView.loadUrl(intent_url);

    }

    /**
     * Horizontal list of discount keys. The item at finalPosition gets the selected background at
     * full opacity plus its icon; the others get a dimmed background and no icon. Clicks go to the
     * listener set by setOnCilckListenet, which must be set before the first click.
     */
    public class ExperTopRvAdapter extends RecyclerView.Adapter<ExperTopRvAdapter.ExperTopRvViewHolder> {

        private OnClickListener listener;

        private Context context;
        private List<String> dismoneyKeyList;
        /**
         * Last parent width seen; each item gets a third of it.
         */
        private int mParentWidth;

        public ExperTopRvAdapter(Context context, List<String> dismoneyKeyList) {
            this.context = context;
            this.dismoneyKeyList = dismoneyKeyList;
        }

        public void setOnCilckListenet(OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public ExperTopRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_expertoprv, parent, false);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int widthPixels = metrics.widthPixels;
            if (parent != null) {
                mParentWidth = parent.getWidth();
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Each item is a third of the parent, so 1080 px gives 360 px and three items fill the
            // row. A parent that has not been laid out yet reports 0, and the item then gets width
            // 0.
            layoutParams.width = mParentWidth / 3;
            ExperTopRvViewHolder viewHolder = new ExperTopRvViewHolder(view);
            return viewHolder;
        }

        class ExperTopRvViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_expertop_tv)
            TextView itemExpertopTv;
            @BindView(R.id.item_expertop_iv)
            ImageView itemExpertopIv;
            @BindView(R.id.item_expertop_rel)
            RelativeLayout item_expertop_rel;

            public ExperTopRvViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindViewHolder(ExperTopRvViewHolder holder, final int position) {
            String s = dismoneyKeyList.get(position);
            holder.itemExpertopTv.setText(s);
            // finalPosition belongs to the fragment, so both adapters read the same selection.
            if (finalPosition == position) {
                holder.itemExpertopTv.setBackground(context.getResources().getDrawable(R.mipmap.simulateactivity_sel_bg));
                holder.itemExpertopTv.getBackground().setAlpha(255);
                holder.itemExpertopIv.setVisibility(View.VISIBLE);
            } else {
                holder.itemExpertopTv.setBackground(context.getResources().getDrawable(R.mipmap.activity_nosel_bg));
                // Alpha 100 out of 255 leaves unselected backgrounds about 39% opaque.
                holder.itemExpertopTv.getBackground().setAlpha(100);
                holder.itemExpertopIv.setVisibility(View.GONE);
            }
            // The listener captures the position from this bind. notifyDataSetChanged rebinds
            // after every selection, so the captured value stays current.
            holder.item_expertop_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickOnItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // dismoneyKeyList must be non-null; the fragment builds this adapter only after
            // checking that.
            return dismoneyKeyList.size();
        }
    }

    /**
     * Horizontal list of discount values. It uses the same width rule and the same selection as
     * the top list; the selected item shows the marker view and larger text.
     */
    class ExperBottomRvAdapter extends RecyclerView.Adapter<ExperBottomRvAdapter.ExperBottomRvViewHolder> {

        private OnBottomClickListener listener;

        private Context context;
        private List<String> dismoneyValueList;
        private int mParentWidth;

        public ExperBottomRvAdapter(Context context, List<String> dismoneyValueList) {
            this.context = context;
            this.dismoneyValueList = dismoneyValueList;
        }

        public void setOnCilckListenet(OnBottomClickListener listener) {
            this.listener = listener;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public List<String> getDismoneyValueList() {
            return dismoneyValueList;
        }

        /**
         * Replaces the list without calling notifyDataSetChanged, so the caller must refresh the
         * list.
         */
        public void setDismoneyValueList(List<String> dismoneyValueList) {
            this.dismoneyValueList = dismoneyValueList;
        }

        @Override
        public ExperBottomRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_experbottomrv, parent, false);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int widthPixels = metrics.widthPixels;
            if (parent != null) {
                mParentWidth = parent.getWidth();
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Same third-of-parent width rule as the top list.
            layoutParams.width = mParentWidth / 3;
            ExperBottomRvViewHolder viewHolder = new ExperBottomRvViewHolder(view);
            return viewHolder;
        }

        class ExperBottomRvViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_exper_bottomrv_tv)
            TextView itemExperBottomrvTv;
            @BindView(R.id.item_exper_bottomrv_money)
            TextView itemExperBottomrvMoney;
            @BindView(R.id.item_exper_bottomrv_view)
            View itemExperBottomrvView;
            @BindView(R.id.item_exper_bottomrv_allrel)
            RelativeLayout item_exper_bottomrv_allrel;

            public ExperBottomRvViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindViewHolder(ExperBottomRvViewHolder holder, final int position) {
            String s = dismoneyValueList.get(position);
            holder.itemExperBottomrvMoney.setText(s);
            if (finalPosition == position) {
                holder.itemExperBottomrvView.setVisibility(View.VISIBLE);
                // setTextSize(float) takes sp, so the selected value is 25 sp and the others are
                // 17 sp.
                holder.itemExperBottomrvMoney.setTextSize(25);
            } else {
                holder.itemExperBottomrvView.setVisibility(View.GONE);
                holder.itemExperBottomrvMoney.setTextSize(17);
            }
            // Reports the bound position to the fragment, which sets finalPosition and refreshes
            // both lists.
            holder.item_exper_bottomrv_allrel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickBottomOnItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dismoneyValueList.size();
        }

    }

    /**
     * Dismisses any open dialog when the fragment is destroyed. Only mDiaog222 is also reset to
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDiaog222 != null) {
            mDiaog222.dismiss();
            mDiaog222 = null;
        }
        if (mDialog2 != null) {
            mDialog2.dismiss();
        }
        if (mDialogPay != null) {
            mDialogPay.dismiss();
        }
    }

    /**
     * Not assigned anywhere else in this class, so it stays null; initDialog wraps it as the
     * indicator drawable of each radio button.
     */
    private Bitmap buttonDrawableBitmap = null;
    /**
     * Guess start time from GETGUESSTIME; it is "" until that reply arrives, and initDialog shows
     * it.
     */
    private String startGuessTime = "";

    /**
     * Shows the guess dialog. s is the direction label, totalweight the remaining weight as text,
     * and listweight the weight options, one radio button each. Commit sends an
     * ExperStartGuessTask2 with the direction code and a guessDiscount taken from finalPosition.
     */
    public void initDialog(String s, String totalweight, List<Integer> listweight) {
        // The dialog is reused across calls. setContentView with a freshly inflated layout
        // replaces the old radio buttons instead of adding to them.
        if (mDiaog222 == null) {
            mDiaog222 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view = null;
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout4, null);
        // Width is the screen width minus 200 px; for example, 1080 gives 880.
        mDiaog222.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = mDiaog222.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Because gravity is TOP, y is the offset from the top edge. A height of 1920 gives 960 -
        // 560 = 400 px, and screens shorter than 1120 px give a negative y.
        params.y = getMetricseHeight() / 2 - 560;
        window.setAttributes(params);

        ImageView dialog_colse_iv = (ImageView) view.findViewById(R.id.colse_iv);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.dialog_rgp);
        TextView tvmyweight = (TextView) view.findViewById(R.id.dialog_myweight);
        Button buttonsel = (Button) view.findViewById(R.id.commit);
        TextView dialogstate = (TextView) view.findViewById(R.id.dialog_state);
        TextView diakogtime = (TextView) view.findViewById(R.id.dialog_time);
        TextView startTime = (TextView) view.findViewById(R.id.dialog_time_tv);
        if (startGuessTime != null) {
            startTime.setText(startGuessTime);
        }
        dialogstate.setText(s);
        diakogtime.setText("预言" + loadCurrentDate() + "黄金价格");
        tvmyweight.setText(totalweight);
        // This local hides the upordown field and holds the code sent to the server: "0" for the
        // up label and "1" for any other text.
        String upordown = "";
        if (s.equals("猜涨")) {
            upordown = "0";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caiup));
        } else {
            upordown = "1";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caidown));
        }
        for (int i = 0; i < listweight.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            // Ids are the list indexes, so three weights give ids 0, 1 and 2, with the first one
            // checked.
            radioButton.setId(i);
            // Each weight shows as its number plus " 克"; for example, 5 becomes "5 克".
            radioButton.setText(String.valueOf(listweight.get(i)) + " 克");
            radioButton.setButtonDrawable(new BitmapDrawable(buttonDrawableBitmap));
            radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector3));
            radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg3));
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioButton.setPadding(40, 20, 40, 20);
            /** 设置间隔 */
            RadioGroup.LayoutParams ll = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            if (i == 0) {
                ll.setMargins(10, 0, 10, 0);
            } else {
                ll.setMargins(10, 0, 10, 0);
            }
            // Buttons are added in list order with 10 px side margins.
            radioGroup.addView(radioButton, ll);
        }


        // Copied into a final local so the click listener can read it.
        final String finalUpordown = upordown;
        buttonsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens unless both discount lists have arrived; in that case the dialog
                // stays open.
                if (discountKey != null && discountValue != null) {
                    // Pairs the key and value at the shared index; for example, keys [a, b, c] and
                    // values [x, y, z] with finalPosition 2 give "c-z". Both lists must hold that
                    // index.
                    String guessDiscount = discountKey.get(finalPosition) + "-" + discountValue.get(finalPosition);
                    showprogressDialog();
                    ExperStartGuessTask2 experStartGuessTask = new ExperStartGuessTask2(getUserToken(), RegexUtils.getRandom(), finalUpordown, guessDiscount, "2");
                    executeTask(experStartGuessTask);
                    // The arrows stay disabled until the EXPERSTARTGUESS reply; both its success
                    // and failure handlers re-enable them.
                    simulateUpIv.setEnabled(false);
                    simulateDownIv.setEnabled(false);
                    mDiaog222.dismiss();
                }
            }
        });

        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDiaog222.dismiss();
            }
        });
        // An outside touch does not close it, and cancelability is not changed here.
        mDiaog222.setCanceledOnTouchOutside(false);
        mDiaog222.show();
        // Gravity TOP makes params.y an offset from the top edge.
        window.setGravity(Gravity.TOP);
    }

    /**
     * 获取当前日期的方法
     */
    public static String loadCurrentDate() {
        // The pattern gives a two-digit month and day with literal characters between them; the
        // result goes into the dialog's prediction title.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        return formatter.format(curDate);
    }

    /**
     * Lists the payment methods. Choosing one with a non-empty pay code stores pay_code and
     * surePayBean. For the three known codes it also sends a CheckPayWayIsUseTask, and that task's
     * success opens the matching web view.
     */
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {

        // The dialog is created once, but a new layout and adapter are set on every call, so the
        // list shows the latest reply.
        if (mDialog2 == null) {
            mDialog2 = new Dialog(getActivity(), R.style.mask_dialog);
        }

        // Only the close image or an item click closes it.
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        View view = null;
        view = LayoutInflater.from(getActivity()).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        // Width is the screen width minus 180 px.
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog2.dismiss();
            }
        });


        GoldMakeAnAppointmentDetailsPayAdapter2 adapter = new GoldMakeAnAppointmentDetailsPayAdapter2(getActivity(), list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An entry with an empty pay code does nothing except close the dialog below.
                if (!TextUtils.isEmpty(list.get(position).getPayCode())) {
                    // The bean is built before the check so it is ready when CHECK_PAY_WAY
                    // succeeds.
                    surePayBean = new SurePayBean(list.get(position).getInterfaceUrl(), getTuiPhone(), getUserToken(), RegexUtils.getRandom(), list.get(position).getPayCode(), "Android", getTuiPhone());
                    pay_code = list.get(position).getPayCode(); //用来判断使用哪种支付方式
                    // All three routes send the same check task with the argument "4". A code
                    // outside these three is stored but starts no check.
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        //调用检测接口
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "4", list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {
                        //调用检测接口
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "4", list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                        //调用检测接口
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "4", list.get(position).getPayCode());
                        executeTask(task);
                    }
                }

                // The dialog closes on every item click, whatever the code.
                mDialog2.dismiss();
            }
        });
        // Shown after the adapter and listeners are set.
        mDialog2.show();
    }
}
