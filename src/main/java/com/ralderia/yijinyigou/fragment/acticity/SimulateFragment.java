/*
 * Drives the daily gold-price up/down guessing screen. On creation it loads a chart page into the
 * web view and fetches base info, which fills a scrolling winner notice and two linked horizontal
 * lists, discount keys on top and amounts below, that share one selected index. Each resume
 * refetches the weekly ranking, the user's tallies, the up/down split and the guess start time.
 * Tapping an arrow either requests gram options directly or first fetches a phone number. A
 * weights result with grams left opens a dialog whose commit sends the guess. All results arrive
 * through onSuccess and onFail keyed by request code, so handlers cannot rely on any arrival
 * order.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralderia.yijinyigou.adapter.WeekRankAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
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
import com.ralderia.yijinyigou.response.GetPhoneResponse;
import com.ralderia.yijinyigou.response.GetSimulateConvertReponse;
import com.ralderia.yijinyigou.response.GetSimulateGoldWeightResponse;
import com.ralderia.yijinyigou.response.GetWeekRankResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.ExperStartGuessTask2;
import com.ralderia.yijinyigou.task.GetExperBaseInfoTask;
import com.ralderia.yijinyigou.task.GetGuessTimeTask;
import com.ralderia.yijinyigou.task.GetPhoneTask;
import com.ralderia.yijinyigou.task.GetSimulateConvertTask;
import com.ralderia.yijinyigou.task.GetSimulateGoldWeightTask;
import com.ralderia.yijinyigou.task.GetSimulateGoldWeightTask2;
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
 * Fields bound below are filled by ButterKnife.bind in onCreateView, and the result handlers write
 * straight into them.
 */
public class SimulateFragment extends BaseFragment {
    @BindView(R.id.simulate_his_rel)
    LinearLayout simulateHisRel;
    @BindView(R.id.simulate_rule_tv)
    TextView simulateRuleTv;
    @BindView(R.id.simulate_getmoney_tv)
    TextView simulateGetmoneyTv;
    @BindView(R.id.simulate_record)
    TextView simulateRecord;
    @BindView(R.id.simulate_goldweight)
    TextView simulateGoldweight;
    @BindView(R.id.simulate_activity_up_ratio_bgandnum)
    TextView simulateActivityUpRatioBgandnum;
    @BindView(R.id.simulate_activity_down_ratio_bg)
    TextView simulateActivityDownRatioBg;
    @BindView(R.id.simulate_activity_down_ratio_num)
    TextView simulateActivityDownRatioNum;
    @BindView(R.id.simulate_rank)
    TextView simulateRank;
    @BindView(R.id.simulate_top_mor_tv)
    TextView simulateTopMorTv;
    @BindView(R.id.simulate_rv_top)
    RecyclerView simulateRvTop;
    @BindView(R.id.simulate_webview)
    MyWebView simulateWebview;
    @BindView(R.id.simulate_activity_down_ratio_num222)
    TextView simulateActivityDownRatioNum222;
    @BindView(R.id.simulate_up_iv)
    ImageView simulateUpIv;
    @BindView(R.id.simulate_down_iv)
    ImageView simulateDownIv;
    @BindView(R.id.simulateexperience_top_rv)
    RecyclerView simulateexperienceTopRv;
    @BindView(R.id.simulateexperience_bottom_rv)
    RecyclerView simulateexperienceBottomRv;
    @BindView(R.id.simulate_notive)
    NoticeView2 simulateNotive;
    @BindView(R.id.simulate_code_iv)
    ImageView simulateCodeIv;
    @BindView(R.id.simulate_activity_starttime)
    TextView simulate_activity_starttime;
    //记录最终选择的position
    private int finalPosition = 2;
    /**
     * discountKey and discountValue come from the base info and are read in parallel at
     * finalPosition, which starts at 2, so the default selection needs at least three entries in
     * each list. A commit pairs the two values; e.g. keys [a,b,c] and values [5,10,20] at index 2
     * give "c-20".
     */
    private List<String> discountKey, discountValue;
    /**
     * Gram options from the last gold weight result; each becomes one radio button in the dialog.
     */
    private List<Integer> dataShowList;
    /**
     * Last tally result. The gold weight handler reads its leftover grams, so a weights result
     * that arrives before any tally ends in the toast branch.
     */
    private ExperMyActivityResponsee experMyActivityResponsee;
    private ClickSimulateResponse clickSimulateResponse;
    private Bitmap radioButtonBitmap = null;
    /**
     * Single dialog reused across guesses; initDialog replaces its content view on each call, and
     * onDestroy dismisses it.
     */
    private Dialog mDiaog222;
    /**
     * Label of the last tapped arrow; initDialog displays it and compares it to pick the direction
     * code sent with the guess.
     */
    private String upordown;//用来记录猜涨猜跌
    private ExperTopRvAdapter experTopRvAdapter;
    private ExperBottomRvAdapter experBottomRvAdapter;
    private GetPhoneResponse getPhoneResponse;
    /**
     * Starts empty and is overwritten by each guess time result; the dialog copies whatever value
     * it holds when it opens.
     */
    private String startGuessTime = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simulate, container, false);
        // Binding must happen before initWebUrl and before any request result, since both touch
        // bound fields.
        ButterKnife.bind(this, view);
        initWebUrl("http://static.app.example/appHighcharts/index.html", simulateWebview);
        //调用基本接口
        GetExperBaseInfoTask getExperBaseInfoTask = new GetExperBaseInfoTask(getUserToken(), RegexUtils.getRandom());
        // Its result builds both discount lists; until it arrives, discountKey and discountValue
        // stay null and the dialog's commit does nothing.
        executeTask(getExperBaseInfoTask);
        return view;
    }


    @Override
    public void onResume() {
        // Runs on every return to the screen, so the four queries below refresh ranking, tallies,
        // split and start time each time. The tally and split queries send the experience token,
        // while the other two send the user token.
        super.onResume();
        //周排行查询
        GetWeekRankTask getWeekRankTask = new GetWeekRankTask(getUserToken(), getTuiPhone(), RegexUtils.getRandom(), "1", "5");
        executeTask(getWeekRankTask);
        //我的体验活动查询
        TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "");
        executeTask(todayMyActivityTask);
        //调用转化比例查询
        GetSimulateConvertTask getSimulateConvertTask = new GetSimulateConvertTask(getExperUserToken(), RegexUtils.getRandom());
        executeTask(getSimulateConvertTask);

        // Its result lands in the GETGUESSTIME case, which sets both the start time label and the
        // field the dialog reads.
        GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getGuessTimeTask);

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETPHONE:
                if (response != null) {
                    getPhoneResponse = (GetPhoneResponse) response;
                    // Only a non-null phone counts. It is saved, the login flag becomes "true" so
                    // later arrow taps skip this lookup, and the tally and gram option queries the
                    // arrow tap was waiting on are sent.
                    if (getPhoneResponse != null && getPhoneResponse.getData() != null && getPhoneResponse.getData().getPhone() != null) {
                        saveTuiPhone(getPhoneResponse.getData().getPhone());
                        saveExperUserLogin("true");
                        TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(getUserToken(), RegexUtils.getRandom(), getTuiPhone(), "");
                        executeTask(todayMyActivityTask);
                        GetSimulateGoldWeightTask2 getSimulateGoldWeightTask2 = new GetSimulateGoldWeightTask2(getUserToken(), RegexUtils.getRandom(), "");
                        executeTask(getSimulateGoldWeightTask2);
                    }
                }
                break;
            // Saves the returned data as the experience token and sets the login flag before
            // opening the record screen, so that screen finds both already stored.
            case RequestCode.EXPERLOGIN2:
                if (response != null) {
                    ExperLoginResponse experLoginResponse = (ExperLoginResponse) response;
                    if (experLoginResponse != null && experLoginResponse.getData() != null) {
                        saveExperUserLogin("true");
                        saveExperUserToken(experLoginResponse.getData());
                        startActivity(new Intent(getActivity(), SimulateExperRecrodActivity.class));
                    }
                }
                break;
            case RequestCode.GETPHONE2:
                if (response != null) {
                    getPhoneResponse = (GetPhoneResponse) response;
                    // Same as GETPHONE except that no gram option query follows, so only the
                    // tallies are refreshed.
                    if (getPhoneResponse != null && getPhoneResponse.getData() != null && getPhoneResponse.getData().getPhone() != null) {
                        saveTuiPhone(getPhoneResponse.getData().getPhone());
                        saveExperUserLogin("true");
                        TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(getUserToken(), RegexUtils.getRandom(), getTuiPhone(), "");
                        executeTask(todayMyActivityTask);
                    }
                }
                break;
            case RequestCode.EXPERMYACTIVITY:
                if (response != null) {
                    // Kept in a field because the gold weight handler later checks its leftover
                    // grams.
                    experMyActivityResponsee = (ExperMyActivityResponsee) response;
                    if (experMyActivityResponsee != null && experMyActivityResponsee.getData() != null) {
                        ExperMyActivityResponsee.DataBean dataBean = experMyActivityResponsee.getData();
                        if (dataBean.getDiscountAmountSum() != null) {
                            simulateGetmoneyTv.setText(dataBean.getDiscountAmountSum() + "元");
                        }
                        if (dataBean.getGuessCountSum() != null && dataBean.getWinCount() != null) {
                            // Shown as wins over total guesses; e.g. 3 wins out of 5 guesses reads
                            // "3/5".
                            simulateRecord.setText(dataBean.getWinCount() + "/" + dataBean.getGuessCountSum());
                        }
                        if (String.valueOf(dataBean.getLeftOver()) != null) {
                            simulateGoldweight.setText(dataBean.getLeftOver() + "克");
                        }
                    }

                }
                break;
            case RequestCode.GETGUESSTIME:
                if (response != null) {
                    GetGuessResponse getGuessResponse = (GetGuessResponse) response;
                    // When data is absent, the label and the field keep their earlier values.
                    if (getGuessResponse.getData() != null) {
                        startGuessTime = getGuessResponse.getData();
                        if (startGuessTime != null) {
                            simulate_activity_starttime.setText(startGuessTime);
                        } else {
                            simulate_activity_starttime.setText("");
                        }
                    }
                }
                break;
            case RequestCode.EXPERLOGIN:
                if (response != null) {
                    ExperLoginResponse experLoginResponse = (ExperLoginResponse) response;
                    if (experLoginResponse != null && experLoginResponse.getData() != null) {
                        // The weight query that follows uses the experience token just saved, not
                        // the user token.
                        saveExperUserToken(experLoginResponse.getData());
                        saveExperUserLogin("true");
                        GetSimulateGoldWeightTask getSimulateGoldWeightTask = new GetSimulateGoldWeightTask(getExperUserToken(), RegexUtils.getRandom());
                        executeTask(getSimulateGoldWeightTask);

                    }
                }
                break;
            case RequestCode.GETEXPERBASEINFO:
                if (response != null) {
                    GetExperBaseInfo getExperBaseInfo = (GetExperBaseInfo) response;
                    if (getExperBaseInfo != null && getExperBaseInfo.getData() != null) {
                        if (getExperBaseInfo.getData().getNoticeList() != null) {
                            List<GetExperBaseInfo.DataBean.NoticeListBean> noticeList = getExperBaseInfo.getData().getNoticeList();
                            List<String> noticlist2 = new ArrayList<>();
                            // Entries without a phone are skipped, so the notice can hold fewer
                            // lines than the list. Each line names the phone and the amount in
                            // yuan.
                            for (int i = 0; i < noticeList.size(); i++) {
                                if (noticeList.get(i).getPhone() != null) {
                                    noticlist2.add("恭喜" + noticeList.get(i).getPhone() + "获得"
                                            + noticeList.get(i).getDiscdiscountAmount() + "元");
                                }
                            }
                            simulateNotive.addNotice(noticlist2);
                            simulateNotive.startFlipping();
                            simulateNotive.setFocusable(false);
                            // The listener body is empty, so this fragment does nothing when a
                            // notice is tapped.
                            simulateNotive.setOnNoticeClickListener(new NoticeView2.OnNoticeClickListener() {
                                @Override
                                public void onNotieClick(int position, String notice) {
                                }
                            });
                        }
                        if (getExperBaseInfo.getData().getDiscountSection() != null) {
                            if (getExperBaseInfo.getData().getDiscountSection().getDiscountKey() != null) {
                                discountKey = getExperBaseInfo.getData().getDiscountSection().getDiscountKey();
                                experTopRvAdapter = new ExperTopRvAdapter(getActivity(), discountKey);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                                        LinearLayoutManager.HORIZONTAL, false);
                                // Both adapters read finalPosition while binding, so a tap on
                                // either list refreshes both to move the highlight in step. This
                                // handler refreshes the bottom adapter, which exists only when the
                                // discount values were also present.
                                experTopRvAdapter.setOnCilckListenet(new OnClickListener() {
                                    @Override
                                    public void clickOnItem(int positon) {
                                        finalPosition = positon;
                                        experTopRvAdapter.notifyDataSetChanged();
                                        experBottomRvAdapter.notifyDataSetChanged();
                                    }
                                });
                                // Horizontal, fixed size, no nested scrolling and not focusable,
                                // so the list scrolls sideways inside the page without taking
                                // focus.
                                simulateexperienceTopRv.setLayoutManager(linearLayoutManager);
                                simulateexperienceTopRv.setAdapter(experTopRvAdapter);
                                simulateexperienceTopRv.setHasFixedSize(true);
                                simulateexperienceTopRv.setNestedScrollingEnabled(false);
                                simulateexperienceTopRv.setFocusable(false);
                            }
                            if (getExperBaseInfo.getData().getDiscountSection().getDiscountValue() != null) {
                                discountValue = getExperBaseInfo.getData().getDiscountSection().getDiscountValue();
                                experBottomRvAdapter = new ExperBottomRvAdapter(getActivity(), discountValue);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                                        LinearLayoutManager.HORIZONTAL, false);
                                // Mirror of the top handler, so the chosen amount and its discount
                                // key always share one index.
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
            case RequestCode.GETSIMULATEACTIVITYCONTRAST:
                if (response != null) {
                    GetSimulateConvertReponse getSimulateConvertReponse = (GetSimulateConvertReponse) response;
                    if (getSimulateConvertReponse != null && getSimulateConvertReponse.getData() != null) {
                        if (getSimulateConvertReponse.getData().getDown() != null) {
                            //设置跌数字
                            simulateActivityDownRatioNum222.setText(getSimulateConvertReponse.getData().getDown() + "%");
                            // The percentage becomes a layout weight on a zero-width view, so each
                            // bar's width follows its weight share of the row. E.g. down 30 and up
                            // 70 give weights 0.3 and 0.7, a 30:70 split.
                            Double down = Double.valueOf(getSimulateConvertReponse.getData().getDown()) / 100;
                            //设置跌比例
                            simulateActivityDownRatioBg.setLayoutParams(new LinearLayout.LayoutParams(
                                    0, LinearLayout.LayoutParams.WRAP_CONTENT, down.floatValue()));
                            // At zero the separate down label is hidden. A later non-zero result
                            // shows it again, because visibility persists across refreshes.
                            if (down == 0) {
                                simulateActivityDownRatioNum222.setVisibility(View.GONE);
                            } else {
                                simulateActivityDownRatioNum222.setVisibility(View.VISIBLE);

                            }
                        } else {
                            // A missing value shows "0%" with zero weight but leaves the label's
                            // visibility as it was.
                            simulateActivityDownRatioNum222.setText("0%");
                            simulateActivityDownRatioBg.setLayoutParams(new LinearLayout.LayoutParams(
                                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 0));

                        }
                        if (getSimulateConvertReponse.getData().getUp() != null) {
                            simulateActivityUpRatioBgandnum.setText(getSimulateConvertReponse.getData().getUp() + "%");
                            //涨占比
                            Double up = Double.valueOf(getSimulateConvertReponse.getData().getUp()) / 100;

                            simulateActivityUpRatioBgandnum.setLayoutParams(new LinearLayout.LayoutParams(
                                    0, LinearLayout.LayoutParams.WRAP_CONTENT, up.floatValue()));
                            // On the up side the bar itself carries the text, so a zero share
                            // hides the whole bar.
                            if (up == 0) {
                                simulateActivityUpRatioBgandnum.setVisibility(View.GONE);
                            } else {
                                simulateActivityUpRatioBgandnum.setVisibility(View.VISIBLE);
                            }
                        } else {
                            simulateActivityUpRatioBgandnum.setText("0%");
                            simulateActivityUpRatioBgandnum.setLayoutParams(new LinearLayout.LayoutParams(
                                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 0));
                        }
                    }
                }
                break;
            case RequestCode.GETWEEKRANK:
                if (response != null) {
                    GetWeekRankResponse getWeekRankResponse = (GetWeekRankResponse) response;
                    if (getWeekRankResponse != null && getWeekRankResponse.getData() != null) {
                        GetWeekRankResponse.DataBean dataBean = getWeekRankResponse.getData();
                        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                            //设置当前排名
                            simulateRank.setText("当前排名" + dataBean.getList().get(0).getMyRank());

                            // A new adapter and layout manager are attached on each result,
                            // replacing the previous list wholesale.
                            WeekRankAdapter weekRankAdapter = new WeekRankAdapter(getActivity(), dataBean.getList());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            simulateRvTop.setLayoutManager(linearLayoutManager);
                            simulateRvTop.setAdapter(weekRankAdapter);
                            simulateRvTop.setHasFixedSize(true);
                            simulateRvTop.setNestedScrollingEnabled(false);
                            simulateRvTop.setFocusable(false);
                        } else {
                            // An empty or missing list changes only the rank text; any ranking
                            // attached earlier stays on screen.
                            simulateRank.setText("暂无排名");
                        }
                    }
                }
                break;
            case RequestCode.GETSIMULATEGOLDWEIGHT:
                // Closes the progress shown by the arrow tap, whichever branch follows.
                hideprogressDialog();
                if (response != null) {
                    GetSimulateGoldWeightResponse getSimulateGoldWeightResponse = (GetSimulateGoldWeightResponse) response;
                    if (getSimulateGoldWeightResponse != null && getSimulateGoldWeightResponse.getData() != null) {
                        dataShowList = getSimulateGoldWeightResponse.getData();
                        // The dialog opens only when a tally with grams left exists and the gram
                        // list is non-empty. For example, a leftover of 0 or an empty list both
                        // end in the daily-limit toast.
                        if (experMyActivityResponsee != null && experMyActivityResponsee.getData() != null && experMyActivityResponsee.getData().getLeftOver() > 0) {
                            if (dataShowList != null && dataShowList.size() > 0) {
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
            case RequestCode.CLICKSIM:
                if (response != null) {
                    clickSimulateResponse = (ClickSimulateResponse) response;
                    if (clickSimulateResponse != null && clickSimulateResponse.getData() != null) {
                        ClickSimulateResponse.DataBean dataBean = clickSimulateResponse.getData();
                        if (dataBean.getToken() != null) {
                            // The returned token replaces the stored experience token and is
                            // passed straight into the tally refresh.
                            saveExperUserToken(dataBean.getToken());
                            TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(dataBean.getToken(), RegexUtils.getRandom(), getTuiPhone(), "");
                            executeTask(todayMyActivityTask);
                        }
                        // Here the leftover grams and the gram options come from this response,
                        // not from the stored tally.
                        if (dataBean != null && dataBean.getWeightList() != null && dataBean.getLeftOver() > 0) {
                            if (dataBean.getWeightList() != null && dataBean.getWeightList().size() > 0) {
                                initDialog(upordown, dataBean.getLeftOver() + "", dataBean.getWeightList());
                            } else {
                                Toast.makeText(getActivity(), "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(getActivity(), "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case RequestCode.EXPERSTARTGUESS:
                // Success closes progress, opens the participation screen and re-enables the
                // arrows that commit disabled. It then refreshes the tallies and the up/down split
                // so the new guess is reflected.
                hideprogressDialog();
                showLongToast(response.getMsg());
                startActivity(new Intent(getMyActivity(), SimulateJoinCompleteActivity2.class));
                simulateUpIv.setEnabled(true);
                simulateDownIv.setEnabled(true);
                TodayMyActivityTask todayMyActivityTask = new TodayMyActivityTask(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "");
                executeTask(todayMyActivityTask);
                //调用转化比例查询
                GetSimulateConvertTask getSimulateConvertTask = new GetSimulateConvertTask(getExperUserToken(), RegexUtils.getRandom());
                executeTask(getSimulateConvertTask);
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // Failures toast the server message. For six of the handled requests, code 1006 clears the
        // push alias, the login, the experience token, the flag, the phone and the bind alias,
        // then restarts MainActivity on the mine tab. Codes not listed here are ignored.
        switch (identifiter) {
            case RequestCode.GETPHONE:
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        // Alias unbinding reads the stored phone, so it must run before
                        // saveTuiPhone clears that phone.
                        PushManager.getInstance().unBindAlias(getContext(), getTuiPhone(), true);
                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        // NEW_TASK with CLEAR_TASK drops the current back stack, so the restarted
                        // main screen becomes the only one in the task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getMyActivity().startActivity(intent);
                    }
                }
                break;

            case RequestCode.GETPHONE2:
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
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
            case RequestCode.EXPERSTARTGUESS:
                hideprogressDialog();
                // The arrows are re-enabled before the code check, so they recover on any guess
                // failure.
                simulateUpIv.setEnabled(true);
                simulateDownIv.setEnabled(true);
                // Code 1006 here triggers a phone lookup instead of a logout; that lookup's
                // success path sets the login flag again.
                if (response.getCode() == 1006) {
                    GetPhoneTask getPhoneTask = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getPhoneTask);
                } else {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case RequestCode.EXPERMYACTIVITY:
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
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
            case RequestCode.EXPERLOGIN2:
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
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
            case RequestCode.GETSIMULATEGOLDWEIGHT:
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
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
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.simulate_his_rel, R.id.simulate_rule_tv, R.id.simulate_top_mor_tv, R.id.simulate_activity_tobuy, R.id.simulate_up_iv, R.id.simulate_down_iv, R.id.simulate_code_iv, R.id.simulate_code_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simulate_activity_tobuy://去购买
                startActivity(new Intent(getActivity(), BuyActivityActivity.class));
                break;
            case R.id.simulate_his_rel://我的体验记录
                startActivity(new Intent(getActivity(), SimulateJoinCompleteActivity2.class));
                break;
            case R.id.simulate_rule_tv://查看规则
                startActivity(new Intent(getActivity(), ActiveRuleActivity.class).putExtra("type", "experrules"));
                break;
            case R.id.simulate_top_mor_tv://周排行更多
                startActivity(new Intent(getActivity(), ExperWeekRankMoreActivity.class));
                break;
            case R.id.simulate_up_iv://猜涨
                // The label is set before the request goes out because the later weights result
                // passes it to initDialog.
                upordown = "猜涨";
                showprogressDialog();
                // Only a stored value of exactly "true" skips the phone lookup; any other value
                // sends GetPhoneTask first, and its success sends the gram option query.
                if (getExperUserLogin() != null && !getExperUserLogin().equals("") && getExperUserLogin().equals("true")) {
                    GetSimulateGoldWeightTask2 getSimulateGoldWeightTask2 = new GetSimulateGoldWeightTask2(getUserToken(), RegexUtils.getRandom(), "");
                    executeTask(getSimulateGoldWeightTask2);
                } else {
                    GetPhoneTask getPhoneTask = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getPhoneTask);
                }

                break;
            case R.id.simulate_down_iv://猜跌
                // Same as the up arrow except for the label, which initDialog maps to direction
                // code "1".
                upordown = "猜跌";
                showprogressDialog();
                if (getExperUserLogin() != null && !getExperUserLogin().equals("") && getExperUserLogin().equals("true")) {
                    GetSimulateGoldWeightTask2 getSimulateGoldWeightTask2 = new GetSimulateGoldWeightTask2(getUserToken(), RegexUtils.getRandom(), "");
                    executeTask(getSimulateGoldWeightTask2);
                } else {
                    GetPhoneTask getPhoneTask = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getPhoneTask);
                }
                break;
            case R.id.simulate_code_iv://跳转新闻
            case R.id.simulate_code_lin://跳转新闻
                // Both the icon and its row open the news list with tab type "1".
                startActivity(new Intent(getActivity(), GoldNewsNoticeListActivity.class).putExtra("xtabType", "1"));
                break;
        }
    }

    /**
     * Configures the chart web view and loads the page. Several settings are written twice and the
     * later call wins, so wide viewport and overview mode end up on, while JavaScript, DOM
     * storage, database and geolocation are enabled.
     */
    private void initWebUrl(String intentUrl, final MyWebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        //设置渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //网络图片阻塞
        webSettings.setBlockNetworkImage(false);
        //网络block
        webSettings.setBlockNetworkLoads(false);
        //设置支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //允许JS执行window.open
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //缓存设置
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);//是否支持放大缩小功能
        webSettings.setAllowFileAccess(false);// 是否可访问文件
        // Overrides the false written a few lines above; the final value is true.
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        // enable navigator.geolocation 
        webSettings.setGeolocationEnabled(true);
        // Geolocation data is kept under the app's files directory.
        webSettings.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath());
        // enable Web Storage: localStorage, sessionStorage  
        webSettings.setDomStorageEnabled(true);
        mWebView.requestFocus();
        // From Jelly Bean on, pages loaded from file URLs may not read other files or origins; on
        // older versions image auto-loading is turned off instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setDatabaseEnabled(true);
        // Appends ";native-android" to the default user agent, so every request from this view
        // carries that marker.
        webSettings.setUserAgentString(webSettings.getUserAgentString()
                + ";native-android");
        webSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // Returning false lets the web view load http and https links itself; any other
                // scheme returns true and is not loaded.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return false;
                }
                // 非http链接不在WebView中加载
                return true;
            }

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
        // The client is attached before loadUrl so that it also handles the first page load.
        mWebView.loadUrl(intentUrl);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the reused dialog so its window does not outlive the fragment, and nulls it so
        // the next view creation builds a fresh one.
        if (mDiaog222 != null) {
            mDiaog222.dismiss();
            mDiaog222 = null;
        }
    }


    /**
     * Fills and shows the guess dialog with the direction label, today's date, the grams left and
     * one radio per gram option; commit sends the guess with the shared discount index. The dialog
     * is reused, so each call inflates a fresh layout and replaces the content view, which keeps
     * old radios from piling up.
     */
    public void initDialog(String updown, String totalweight, List<Integer> listweight) {
        if (mDiaog222 == null) {
            mDiaog222 = new Dialog(getActivity(), R.style.mask_dialog);

        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout4, null);
        // The width is the screen width minus 200 px; e.g. 1080 px gives an 880 px dialog.
        mDiaog222.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDiaog222.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // lp.y becomes an offset from the top once gravity is set to TOP after show. For example,
        // a 1920 px tall screen gives 960 − 560 = 400 px.
        lp.y = getMetricseHeight() / 2 - 560;
        window.setAttributes(lp);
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
        dialogstate.setText(updown);
        diakogtime.setText("预言" + loadCurrentDate() + "黄金价格");
        tvmyweight.setText(totalweight);
        // Direction code sent with the guess: "0" for the up label and "1" for any other label.
        String upOrDown = "0";
        if (updown.equals("猜涨")) {
            upOrDown = "0";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caiup));
        } else {
            upOrDown = "1";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caidown));
        }

        for (int i = 0; i < listweight.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            // Ids run from 0 to n−1 to match list indexes, and the first option starts checked.
            radioButton.setId(i);
            radioButton.setText(String.valueOf(listweight.get(i)) + " 克");

            radioButton.setButtonDrawable(new BitmapDrawable(radioButtonBitmap));//隐藏系统Button左边横线
            //使用选择器同时设置RadioButton的文字颜色和背景颜色
            radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector3));
            radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg3));
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioButton.setPadding(40, 20, 40, 20);
            RadioGroup.LayoutParams lp2 = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                lp2.setMargins(10, 0, 10, 0);
            } else {
                lp2.setMargins(10, 0, 10, 0);
            }
            radioGroup.addView(radioButton, lp2);
        }

        // Copied into a final local so the anonymous listener can capture it.
        final String finalUpordown = upOrDown;
        buttonsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit does nothing until base info has filled both discount lists. Otherwise it
                // pairs the key and value at finalPosition, sends the guess with the user token,
                // and disables both arrows until a success or failure re-enables them.
                if (discountKey != null && discountValue != null) {
                    String guessDiscount = discountKey.get(finalPosition) + "-" + discountValue.get(finalPosition);
                    showprogressDialog();
                    ExperStartGuessTask2 experStartGuessTask = new ExperStartGuessTask2(getUserToken(), RegexUtils.getRandom(),
                            finalUpordown, guessDiscount, "");
                    executeTask(experStartGuessTask);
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
        mDiaog222.setCanceledOnTouchOutside(false);
        mDiaog222.show();
        // Gravity is applied after show, which makes lp.y a distance from the top edge.
        window.setGravity(Gravity.TOP);
    }

    /**
     * Formats the current moment as a two-digit month and day with Chinese suffixes, using the
     * default locale and time zone.
     */
    public static String loadCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }


    //下方金额列表
    class ExperBottomRvAdapter extends RecyclerView.Adapter<ExperBottomRvAdapter.ExperBottomRvViewHolder> {
        /**
         * The context and the amount strings are supplied by the fragment; the list is kept by
         * reference, so changes made by the caller show on the next bind.
         */
        private Context context;
        private List<String> dismoneyValueList;
        /**
         * Cached parent width, updated whenever a holder is created in a parent of a different
         * width.
         */
        private int mParentWidth;
        /**
         * Must be set before any item is tapped, because the click handler calls it without a null
         * check.
         */
        private OnBottomClickListener listener;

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

        public void setDismoneyValueList(List<String> dismoneyValueList) {
            this.dismoneyValueList = dismoneyValueList;
        }

        @Override
        public ExperBottomRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_experbottomrv,
                    parent, false);
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            if (parent != null && mParentWidth != parent.getWidth()) {
                mParentWidth = parent.getWidth();
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Each item takes a third of the parent width so three fit across; e.g. a 900 px
            // parent gives 300 px items.
            lp.width = mParentWidth / 3;
            ExperBottomRvViewHolder viewHolder = new ExperBottomRvViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ExperBottomRvViewHolder holder, final int position) {
            String s = dismoneyValueList.get(position);
            holder.itemExperBottomrvMoney.setText(s);
            //初始设置
            if (finalPosition == position) {
                holder.itemExperBottomrvView.setVisibility(View.VISIBLE);
                holder.itemExperBottomrvMoney.setTextSize(25);
            } else {
                holder.itemExperBottomrvView.setVisibility(View.GONE);
                holder.itemExperBottomrvMoney.setTextSize(17);
            }
            // position is captured at bind time; the full rebind on every selection change keeps
            // it current.
            holder.item_exper_bottomrv_allrel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.clickBottomOnItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {

            // The count is read from the live list on every call.
            return dismoneyValueList.size();
        }

        /**
         * Fields are package-visible so the binding class can assign them.
         */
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
    }

    //上方优惠列表
    public class ExperTopRvAdapter extends RecyclerView.Adapter<ExperTopRvAdapter.ExperTopRvViewHolder> {
        /**
         * Holds the discount key strings by reference and sizes its items from the parent width,
         * like the amount list.
         */
        private Context context;
        private List<String> dismoneyKeyList;
        private OnClickListener listener;
        private int mParentWidth;

        public ExperTopRvAdapter(Context context, List<String> dismoneyKeyList) {
            this.context = context;
            this.dismoneyKeyList = dismoneyKeyList;
        }

        /**
         * Must be set before any item is tapped, because the click handler calls it without a null
         * check.
         */
        public void setOnCilckListenet(OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public ExperTopRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_expertoprv,
                    parent, false);
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            if (parent != null && mParentWidth != parent.getWidth()) {
                mParentWidth = parent.getWidth();
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = mParentWidth / 3;
            ExperTopRvViewHolder viewHolder = new ExperTopRvViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ExperTopRvViewHolder holder, final int position) {
            String s = dismoneyKeyList.get(position);
            //按钮设置
            holder.itemExpertopTv.setText(s);
            // The selected key gets the selected background at full alpha plus the marker icon;
            // the others get the plain background at alpha 100 of 255 with the icon hidden.
            if (finalPosition == position) {
                holder.itemExpertopTv.setBackground(context.getResources().getDrawable(R.mipmap.simulateactivity_sel_bg));
                holder.itemExpertopTv.getBackground().setAlpha(255);//背景不透明
                holder.itemExpertopIv.setVisibility(View.VISIBLE);
            } else {
                holder.itemExpertopTv.setBackground(context.getResources().getDrawable(R.mipmap.activity_nosel_bg));
                holder.itemExpertopTv.getBackground().setAlpha(100);//背景透明
                holder.itemExpertopIv.setVisibility(View.GONE);
            }
            holder.item_expertop_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the bound index; the fragment's listener stores it in finalPosition
                    // and rebinds both lists.
                    listener.clickOnItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the key list, which must not be null once the adapter is attached.
            return dismoneyKeyList.size();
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
                // Populates the annotated fields through the generated binding, which fails if any
                // required id is missing from the item layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
