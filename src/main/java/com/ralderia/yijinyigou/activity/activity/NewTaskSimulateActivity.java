/*
 * Runs the trial-gold guessing screen: the user picks a discount tier from two linked horizontal
 * lists, taps up or down, chooses a weight in a dialog and submits a guess. onCreate loads a chart
 * page into the web view and asks for base info. onResume requests the weekly ranking, the user's
 * activity summary, the up/down ratio and the draw time. Every reply is routed by request code
 * through onSuccess or onFail, and several replies start further requests, so the state fields
 * fill in whatever order the replies arrive. finalPosition is the one selection index shared by
 * both adapters and the submit button.
 */
package com.ralderia.yijinyigou.activity.activity;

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
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsNoticeListActivity;
import com.ralderia.yijinyigou.activity.integral.ExperWeekRankMoreActivity;
import com.ralderia.yijinyigou.adapter.WeekRankAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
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
import com.ralderia.yijinyigou.task.TodayMyActivityTask2;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.MyWebView;
import com.ralderia.yijinyigou.view.NoticeView2;
import com.igexin.sdk.PushManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新手任务-体验金
 **/
public class NewTaskSimulateActivity extends BaseActivity {

    /**
     * Fields with BindView are filled by ButterKnife.bind in onCreate and stay null until then, so
     * nothing may touch them before setContentView and bind have run.
     */
    @BindView(R.id.newtask_simulate_title_back_iv)
    ImageView newtaskSimulateTitleBackIv;
    @BindView(R.id.newtask_simulate_title_back_tv)
    TextView newtaskSimulateTitleBackTv;
    @BindView(R.id.simulate_rule_tv)
    TextView simulateRuleTv;
    @BindView(R.id.simulate_record)
    TextView simulateRecord;
    /**
     * Vertical notice ticker, filled once from the notice list in the base info reply.
     */
    @BindView(R.id.simulate_notive)
    NoticeView2 simulateNotive;
    @BindView(R.id.simulate_code_lin)
    LinearLayout simulateCodeLin;
    @BindView(R.id.simulate_getmoney_tv)
    TextView simulateGetmoneyTv;
    @BindView(R.id.simulate_goldweight)
    TextView simulateGoldweight;
    @BindView(R.id.simulate_his_rel)
    LinearLayout simulateHisRel;
    @BindView(R.id.simulateexperience_top_rv)
    RecyclerView simulateexperienceTopRv;
    @BindView(R.id.simulate_down_iv)
    ImageView simulateDownIv;
    @BindView(R.id.simulate_up_iv)
    ImageView simulateUpIv;
    @BindView(R.id.simulateexperience_bottom_rv)
    RecyclerView simulateexperienceBottomRv;
    @BindView(R.id.simulate_activity_tobuy)
    TextView simulateActivityTobuy;
    /**
     * Percentage label for the down side; the matching bar below gets its layout weight from the
     * same value in the GETSIMULATEACTIVITYCONTRAST branch.
     */
    @BindView(R.id.simulate_activity_down_ratio_num222)
    TextView simulateActivityDownRatioNum222;
    @BindView(R.id.simulate_activity_down_ratio_num)
    TextView simulateActivityDownRatioNum;
    @BindView(R.id.simulate_activity_down_ratio_bg)
    TextView simulateActivityDownRatioBg;
    /**
     * One view serves as both the up bar and its percentage text, so hiding it or changing its
     * weight affects both.
     */
    @BindView(R.id.simulate_activity_up_ratio_bgandnum)
    TextView simulateActivityUpRatioBgandnum;
    /**
     * Chart page holder, set up and loaded by initWebUrl from onCreate.
     */
    @BindView(R.id.simulate_webview)
    MyWebView simulateWebview;
    @BindView(R.id.simulate_activity_starttime)
    TextView simulateActivityStarttime;
    @BindView(R.id.simulate_code_iv)
    ImageView simulateCodeIv;
    /**
     * Shows the user's own rank taken from the first entry of the weekly ranking reply, or a
     * no-ranking text when the list is empty.
     */
    @BindView(R.id.simulate_rank)
    TextView simulateRank;
    /**
     * Holds a new WeekRankAdapter on each ranking reply; the previous adapter is replaced rather
     * than updated.
     */
    @BindView(R.id.simulate_rv_top)
    RecyclerView simulateRvTop;
    @BindView(R.id.simulate_top_mor_tv)
    TextView simulateTopMorTv;
    /**
     * Created only when the base info reply carries discount keys; the bottom adapter's click
     * listener calls notifyDataSetChanged on this one, so both must exist before the user taps
     * either list.
     */
    private ExperTopRvAdapter experTopRvAdapter;
    /**
     * Created only when the base info reply carries discount values; the top adapter's click
     * listener refreshes it as well.
     */
    private ExperBottomRvAdapter experBottomRvAdapter;
    /**
     * Parallel to discountValue: the submit button joins the entries of both lists at
     * finalPosition, so the two lists are expected to have matching lengths.
     */
    private List<String> discountKey;
    private List<String> discountValue;
    /**
     * Index of the chosen tier in both lists. It starts at 2, so the third entry is highlighted
     * before any tap, and a list with fewer than three entries shows no highlight until the user
     * taps one.
     */
    private int finalPosition = 2;
    /**
     * Weight options from the GETSIMULATEGOLDWEIGHT reply, later passed to initDialog to build one
     * radio button per entry.
     */
    private List<Integer> dataShowList;
    /**
     * Stays null in the code shown; initDialog wraps it in a BitmapDrawable for each radio
     * button's button drawable.
     */
    private Bitmap buttonBitmap = null;
    /**
     * Draw time text. It starts as "" and is replaced by the GETGUESSTIME reply; initDialog copies
     * it into the dialog.
     */
    private String startGuessTime="";
    /**
     * Direction label set by the last up or down tap and passed as the state argument of
     * initDialog, which turns it into the "0" or "1" code.
     */
    private String upordown;
    /**
     * Extra read from the launching intent; when it is null or empty, the activity request sends
     * "0" in its place.
     */
    private String point;
    private ClickSimulateResponse clickSimulateResponse;
    /**
     * Last activity summary reply. The GETSIMULATEGOLDWEIGHT branch reads its leftover amount, so
     * that branch only opens the dialog if this reply arrived first.
     */
    private ExperMyActivityResponsee experMyActivityResponsee;
    private GetPhoneResponse getPhoneResponse;

    /**
     * setContentView must come before ButterKnife.bind, because bind looks the ids up in the
     * content view. The web page and base info request then run once per creation, unlike the
     * requests in onResume, which repeat.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task_simulate);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(NewTaskSimulateActivity.this);
        ButterKnife.bind(NewTaskSimulateActivity.this);
        //加载web
        initWebUrl("http://static.goldshop.example/appHighcharts/index.html", simulateWebview);

        // point is read here and read again in onResume, which runs right after onCreate, so the
        // later read is the one the requests use.
        point = getIntent().getStringExtra("point");
        //获取体验新手首页基础信息
        GetExperBaseInfoTask getExperBaseInfoTask = new GetExperBaseInfoTask(getUserToken(), RegexUtils.getRandom());
        // The base info reply supplies the notices and both discount lists that the tier selectors
        // need.
        executeTask(getExperBaseInfoTask);

    }

    /**
     * Runs on each return to the screen, for example after coming back from the guess-complete
     * screen, so the ranking, activity summary, ratio and draw time are fetched again every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取排行榜
        GetWeekRankTask getWeekRankTask = new GetWeekRankTask(getUserToken(), getTuiPhone(),
                RegexUtils.getRandom(), "1", "5");
        executeTask(getWeekRankTask);

        point = getIntent().getStringExtra("point");
        // A missing or empty point sends "0" as the last argument. The same two-way choice repeats
        // in the EXPERSTARTGUESS, GETPHONE, GETPHONE2 and CLICKSIM branches of onSuccess.
        if (point != null && !point.equals("")) {
            //第一步我的体验活动
            TodayMyActivityTask2 todayMyActivityTask = new TodayMyActivityTask2(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "1", point);
            executeTask(todayMyActivityTask);
        } else {
            //第一步我的体验活动
            TodayMyActivityTask2 todayMyActivityTask = new TodayMyActivityTask2(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "1", "0");
            executeTask(todayMyActivityTask);
        }

        //获取折可
        GetSimulateConvertTask getSimulateConvertTask = new GetSimulateConvertTask(getExperUserToken(), RegexUtils.getRandom());
        executeTask(getSimulateConvertTask);

        //开奖时间
        GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getGuessTimeTask);

    }

    /**
     * Calls the base handler first, then dispatches on the request code. Each branch casts the
     * response to the type it expects and null-checks each level of data before touching views, so
     * a missing level leaves the screen unchanged. Codes not listed here are ignored.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {

            case RequestCode.GETEXPERBASEINFO:
                if (response != null) {
                    GetExperBaseInfo getExperBaseInfo = (GetExperBaseInfo) response;
                    if (getExperBaseInfo != null) {
                        if (getExperBaseInfo.getData() != null) {
                            //获取公告信息
                            if (getExperBaseInfo.getData().getNoticeList() != null) {
                                List<GetExperBaseInfo.DataBean.NoticeListBean> noticeList = getExperBaseInfo.getData()
                                        .getNoticeList();
                                List<String> noticlist2 = new ArrayList<>();
                                // Notices without a phone are skipped, so three notices with one
                                // null phone produce two ticker lines, each built from the phone
                                // and the discount amount.
                                for (int i = 0; i < noticeList.size(); i++) {
                                    if (noticeList.get(i).getPhone() != null) {
                                        noticlist2.add("恭喜" + noticeList.get(i).getPhone() + "获得"
                                                + noticeList.get(i).getDiscdiscountAmount() + "元");
                                    }
                                }
                                // The lines are added before startFlipping, so the ticker begins
                                // with the full list; this branch runs once per base info reply.
                                simulateNotive.addNotice(noticlist2);
                                simulateNotive.startFlipping();//上下轮播
                                simulateNotive.setFocusable(false);
                                // Notice taps get an empty handler, so tapping a ticker line does
                                // nothing.
                                simulateNotive.setOnNoticeClickListener(new NoticeView2.OnNoticeClickListener() {
                                    @Override
                                    public void onNotieClick(int position, String notice) {

                                    }
                                });
                            }

                            //获取折扣和价格信息
                            if (getExperBaseInfo.getData().getDiscountSection() != null) {
                                if (getExperBaseInfo.getData().getDiscountSection().getDiscountKey() != null) {
                                    // The key list is kept in the field as well as passed to the
                                    // adapter, because the submit button reads it by finalPosition
                                    // later.
                                    discountKey = getExperBaseInfo.getData().getDiscountSection().getDiscountKey();
                                    experTopRvAdapter = new ExperTopRvAdapter(NewTaskSimulateActivity.this, discountKey);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                                            (NewTaskSimulateActivity.this, LinearLayoutManager.HORIZONTAL, false);//添加布局管理器
                                    // A tap on the top row stores the tapped index and redraws
                                    // both rows, so the highlight in the top row and the enlarged
                                    // value in the bottom row move together.
                                    experTopRvAdapter.setOnCilckListenet(new OnClickListener() {
                                        @Override
                                        public void clickOnItem(int positon) {
                                            finalPosition = positon;
                                            experTopRvAdapter.notifyDataSetChanged();
                                            experBottomRvAdapter.notifyDataSetChanged();
                                        }
                                    });
                                    simulateexperienceTopRv.setLayoutManager(linearLayoutManager);
                                    simulateexperienceTopRv.setAdapter(experTopRvAdapter);
                                    // Fixed size lets the list skip re-measuring itself on data
                                    // changes; nested scrolling and focus are turned off so the
                                    // row does not take scroll or focus from the page around it.
                                    simulateexperienceTopRv.setHasFixedSize(true);
                                    simulateexperienceTopRv.setNestedScrollingEnabled(false);
                                    simulateexperienceTopRv.setFocusable(false);
                                }
                                if (getExperBaseInfo.getData().getDiscountSection().getDiscountValue() != null) {
                                    // The value list is kept in the field for the submit button,
                                    // in parallel with discountKey.
                                    discountValue = getExperBaseInfo.getData().getDiscountSection().getDiscountValue();
                                    experBottomRvAdapter = new ExperBottomRvAdapter(NewTaskSimulateActivity.this,
                                            discountValue);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                                            (NewTaskSimulateActivity.this, LinearLayoutManager.HORIZONTAL, false);//添加布局管理器
                                    // Mirror of the top listener: a bottom tap moves the shared
                                    // index and redraws both rows.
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
                }
                break;
            // The trial token is saved before the weight task is built, because the task reads it
            // through getExperUserToken at construction.
            case RequestCode.EXPERLOGIN:
                if (response != null) {
                    ExperLoginResponse experLoginResponse = (ExperLoginResponse) response;
                    if (experLoginResponse != null) {
                        if (experLoginResponse.getData() != null) {
                            saveExperUserToken(experLoginResponse.getData());
                            saveExperUserLogin("true");
                            //体验用户我的折克
                            GetSimulateGoldWeightTask getSimulateGoldWeightTask = new GetSimulateGoldWeightTask(getExperUserToken(), RegexUtils.getRandom());
                            executeTask(getSimulateGoldWeightTask);

                        }
                    }
                }

                break;
            case RequestCode.EXPERMYACTIVITY:
                if (response != null) {
                    // The whole reply is stored in the field, not only shown, because the
                    // GETSIMULATEGOLDWEIGHT branch later checks its leftover amount.
                    experMyActivityResponsee = (ExperMyActivityResponsee) response;

                    if (experMyActivityResponsee != null) {
                        if (experMyActivityResponsee.getData() != null) {
                            ExperMyActivityResponsee.DataBean dataBean = experMyActivityResponsee.getData();
                            if (dataBean.getDiscountAmountSum() != null) {
                                simulateGetmoneyTv.setText(dataBean.getDiscountAmountSum() + "元");
                            }
                            if (dataBean.getGuessCountSum() != null && dataBean.getWinCount() != null) {
                                // Shown as wins over total guesses, for example 3 wins of 5
                                // guesses gives "3/5"; it is written only when both counts are
                                // present.
                                simulateRecord.setText(dataBean.getWinCount() + "/" + dataBean.getGuessCountSum());
                            }
                            if (String.valueOf(dataBean.getLeftOver()) != null) {
                                // The leftover amount is shown with a gram suffix, for example 2
                                // becomes "2克".
                                simulateGoldweight.setText(dataBean.getLeftOver() + "克");
                            }


                        }
                    }
                }
                break;
            // A successful guess hides the progress dialog, shows the server message and opens the
            // complete screen. It then re-enables the up and down buttons that the submit button
            // disabled, and fetches the activity summary and the ratio again so the counters and
            // bars reflect the new guess.
            case RequestCode.EXPERSTARTGUESS: {

                hideProgressDialog();
                showLongToast(response.getMsg());
                //竞猜成功跳转到交单完成
                Intent intent = new Intent(NewTaskSimulateActivity.this, SimulateJoinCompleteActivity
                        .class);
                startActivity(intent);
                //恢复点击事件
                simulateUpIv.setEnabled(true);
                simulateDownIv.setEnabled(true);


                if (point != null && !point.equals("")) {
                    //第一步我的体验活动
                    TodayMyActivityTask2 todayMyActivityTask = new TodayMyActivityTask2(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "1", point);
                    executeTask(todayMyActivityTask);
                } else {
                    //第一步我的体验活动
                    TodayMyActivityTask2 todayMyActivityTask = new TodayMyActivityTask2(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "1", "0");
                    executeTask(todayMyActivityTask);
                }
                //获取折可
                GetSimulateConvertTask getSimulateConvertTask = new GetSimulateConvertTask(getExperUserToken(), RegexUtils.getRandom());
                executeTask(getSimulateConvertTask);

                break;
            }
            // The weight dialog opens only when a stored activity summary exists, its leftover is
            // above zero and the weight list is non-empty; every other case shows the same
            // daily-limit toast. For example, a leftover of 0 gives the toast even when weights
            // came back, and a summary not yet received gives it too.
            case RequestCode.GETSIMULATEGOLDWEIGHT:
                hideProgressDialog();
                if (response != null) {
                    GetSimulateGoldWeightResponse getSimulateGoldWeightResponse = (GetSimulateGoldWeightResponse) response;
                    if (getSimulateGoldWeightResponse != null) {
                        if (getSimulateGoldWeightResponse.getData() != null) {
                            dataShowList = getSimulateGoldWeightResponse.getData();
                            if (experMyActivityResponsee != null) {
                                if (experMyActivityResponsee.getData() != null) {
                                    if (experMyActivityResponsee.getData().getLeftOver() > 0) {
                                        if (dataShowList != null && dataShowList.size() > 0) {
                                            // The dialog's direction comes from the label stored
                                            // by the last up or down tap, and its total comes from
                                            // the stored summary, not from this reply.
                                            initDialog(upordown, experMyActivityResponsee.getData()
                                                    .getLeftOver() + "", dataShowList);
                                        } else {
                                            Toast.makeText(NewTaskSimulateActivity.this, "一天最多只能参与五次", Toast
                                                    .LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(NewTaskSimulateActivity.this, "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(NewTaskSimulateActivity.this, "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(NewTaskSimulateActivity.this, "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }
                break;
            // Each side shows its raw number with "%" and gets layout weight value/100 at width 0,
            // so inside the LinearLayout the bars share the free space by those weights. For
            // example, down "40" and up "60" give weights 0.4 and 0.6, which is a 40/60 split.
            case RequestCode.GETSIMULATEACTIVITYCONTRAST:
                if (response != null) {
                    GetSimulateConvertReponse getSimulateConvertReponse = (GetSimulateConvertReponse) response;
                    if (getSimulateConvertReponse != null) {
                        if (getSimulateConvertReponse.getData() != null) {
                            if (getSimulateConvertReponse.getData().getDown() != null) {

                                simulateActivityDownRatioNum222.setText(getSimulateConvertReponse.getData()
                                        .getDown() + "%");
                                // The value is parsed with Double.valueOf, so a non-numeric string
                                // throws NumberFormatException here.
                                double down = Double.valueOf(getSimulateConvertReponse.getData().getDown()) / 100;
                                simulateActivityDownRatioBg.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout
                                        .LayoutParams.WRAP_CONTENT, (float) down));
                                // A zero ratio hides the separate down label, so an empty bar
                                // shows no "0%" text; any non-zero value shows it again.
                                if (down == 0) {
                                    simulateActivityDownRatioNum222.setVisibility(View.GONE);
                                } else {
                                    simulateActivityDownRatioNum222.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // When the down value is missing, the bar weight drops to 0 and
                                // the text to "0%", but the label's visibility keeps whatever the
                                // last reply set.
                                simulateActivityDownRatioNum222.setText("0%");
                                simulateActivityDownRatioBg.setLayoutParams(new LinearLayout.LayoutParams(0,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, 0));
                            }
                            if (getSimulateConvertReponse.getData().getUp() != null) {
                                simulateActivityUpRatioBgandnum.setText(getSimulateConvertReponse.getData().getUp() +
                                        "%");
                                double up = Double.valueOf(getSimulateConvertReponse.getData().getUp()) / 100;
                                simulateActivityUpRatioBgandnum.setLayoutParams(new LinearLayout.LayoutParams(0,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, (float) up));
                                // Since the up view is both bar and label, hiding it for 0 removes
                                // the bar and the text together.
                                if (up == 0) {
                                    simulateActivityUpRatioBgandnum.setVisibility(View.GONE);
                                } else {
                                    simulateActivityUpRatioBgandnum.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // When the up value is missing, the view shows "0%" at weight 0,
                                // and its visibility keeps its previous state.
                                simulateActivityUpRatioBgandnum.setText("0%");
                                simulateActivityUpRatioBgandnum.setLayoutParams(new LinearLayout.LayoutParams(0,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, 0));
                            }

                        }
                    }
                }

                break;
            case RequestCode.GETGUESSTIME:
                if (response != null) {
                    GetGuessResponse getGuessResponse = (GetGuessResponse) response;
                    if (getGuessResponse.getData() != null) {

                        // Stored in the field so that a dialog opened later shows the same draw
                        // time as the page.
                        startGuessTime = getGuessResponse.getData();
                        if (startGuessTime != null) {
                            simulateActivityStarttime.setText(startGuessTime);

                        } else {
                            simulateActivityStarttime.setText("");

                        }
                    }
                }
                break;
            // After the phone is fetched, the phone and a "true" login flag are stored, so the
            // next up or down tap goes straight to the weight request. The activity summary is
            // then fetched with the new phone, and the weights are requested at once, which
            // finishes the tap that started this chain.
            case RequestCode.GETPHONE:
                if (response != null) {
                    getPhoneResponse = (GetPhoneResponse) response;

                    if (getPhoneResponse != null) {
                        if (getPhoneResponse.getData() != null) {
                            if (getPhoneResponse.getData().getPhone() != null) {
                                saveTuiPhone(getPhoneResponse.getData().getPhone());
                                saveExperUserLogin("true");
                                if (point != null && !point.equals("")) {
                                    //第一步我的体验活动
                                    TodayMyActivityTask2 todayMyActivityTask = new TodayMyActivityTask2(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "1", point);
                                    executeTask(todayMyActivityTask);
                                } else {
                                    //第一步我的体验活动
                                    TodayMyActivityTask2 todayMyActivityTask = new TodayMyActivityTask2(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "1", "0");
                                    executeTask(todayMyActivityTask);
                                }

                                // The weights are fetched with the main user token and "1", the
                                // same arguments the up and down taps use.
                                GetSimulateGoldWeightTask2 getSimulateGoldWeightTask = new GetSimulateGoldWeightTask2(getUserToken(), RegexUtils.getRandom(), "1");
                                executeTask(getSimulateGoldWeightTask);
                            }
                        }
                    }

                }
                break;
            // Same as GETPHONE, except that no weight request follows, so no dialog opens from
            // this branch.
            case RequestCode.GETPHONE2:
                if (response != null) {
                    getPhoneResponse = (GetPhoneResponse) response;

                    if (getPhoneResponse != null) {
                        if (getPhoneResponse.getData() != null) {
                            if (getPhoneResponse.getData().getPhone() != null) {
                                saveTuiPhone(getPhoneResponse.getData().getPhone());
                                saveExperUserLogin("true");
                                if (point != null && !point.equals("")) {
                                    //第一步我的体验活动
                                    TodayMyActivityTask2 todayMyActivityTask = new TodayMyActivityTask2(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "1", point);
                                    executeTask(todayMyActivityTask);
                                } else {
                                    //第一步我的体验活动
                                    TodayMyActivityTask2 todayMyActivityTask = new TodayMyActivityTask2(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "1", "0");
                                    executeTask(todayMyActivityTask);
                                }
                            }
                        }
                    }

                }
                break;
            case RequestCode.GETWEEKRANK:
                if (response != null) {
                    GetWeekRankResponse getWeekRankResponse = (GetWeekRankResponse) response;

                    if (getWeekRankResponse != null) {
                        if (getWeekRankResponse.getData() != null) {
                            GetWeekRankResponse.DataBean data = getWeekRankResponse.getData();
                            if (data.getList() != null && data.getList().size() > 0) {
                                // The label reads the user's own rank from the first row; the rows
                                // themselves come from the same reply.
                                simulateRank.setText("当前排名" + data.getList().get(0).getMyRank());
                                WeekRankAdapter weekRankAdapter = new WeekRankAdapter
                                        (NewTaskSimulateActivity.this, data.getList());
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                                        (NewTaskSimulateActivity.this);
                                simulateRvTop.setLayoutManager(linearLayoutManager);
                                simulateRvTop.setAdapter(weekRankAdapter);
                                simulateRvTop.setHasFixedSize(true);
                                simulateRvTop.setNestedScrollingEnabled(false);
                                simulateRvTop.setFocusable(false);
                            } else {
                                // An empty or missing list leaves the previous adapter in place
                                // and only changes the label.
                                simulateRank.setText("暂无排名");

                            }

                        }
                    }
                }
                break;

            case RequestCode.EXPERLOGIN2:
                if (response != null) {
                    ExperLoginResponse experLoginResponse = (ExperLoginResponse) response;
                    if (experLoginResponse != null) {
                        if (experLoginResponse.getData() != null) {
                            saveExperUserLogin("true");
                            // The token is saved before the record screen opens, so that screen
                            // can read it from storage.
                            saveExperUserToken(experLoginResponse.getData());

                            Intent intent = new Intent(NewTaskSimulateActivity.this, SimulateExperRecrodActivity
                                    .class);
                            startActivity(intent);

                        }
                    }
                }
                break;

            // The token is saved and the activity summary fetched again only when the reply
            // carries a token. The dialog decision then uses this reply's own leftover and weight
            // list, not the stored activity summary.
            case RequestCode.CLICKSIM:
                if (response != null) {
                    clickSimulateResponse = (ClickSimulateResponse) response;

                    if (clickSimulateResponse != null) {
                        if (clickSimulateResponse.getData() != null) {
                            ClickSimulateResponse.DataBean dataBean = clickSimulateResponse.getData();
                            if (dataBean.getToken() != null) {
                                saveExperUserToken(dataBean.getToken());

                                if (point != null && !point.equals("")) {
                                    //第一步我的体验活动
                                    TodayMyActivityTask2 todayMyActivityTask = new TodayMyActivityTask2(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "1", point);
                                    executeTask(todayMyActivityTask);
                                } else {
                                    //第一步我的体验活动
                                    TodayMyActivityTask2 todayMyActivityTask = new TodayMyActivityTask2(getExperUserToken(), RegexUtils.getRandom(), getTuiPhone(), "1", "0");
                                    executeTask(todayMyActivityTask);
                                }
                            }

                            if (dataBean != null) {
                                if (dataBean.getWeightList() != null) {
                                    // Same rule as the GETSIMULATEGOLDWEIGHT branch: leftover
                                    // above zero and at least one weight opens the dialog,
                                    // anything else shows the daily-limit toast.
                                    if (dataBean.getLeftOver() > 0) {
                                        if (dataBean.getWeightList() != null && dataBean.getWeightList().size() > 0) {
                                            initDialog(upordown, dataBean.getLeftOver() + "", dataBean.getWeightList());
                                        } else {
                                            Toast.makeText(NewTaskSimulateActivity.this, "一天最多只能参与五次", Toast
                                                    .LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(NewTaskSimulateActivity.this, "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(NewTaskSimulateActivity.this, "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(NewTaskSimulateActivity.this, "一天最多只能参与五次", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Does not call the base onFail, so all failure handling is in this switch; codes not listed,
     * such as base info or ranking, fail with no feedback at all.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        switch (identifiter) {


            // Most failures follow one pattern: hide progress and toast the server message. When
            // the code is 1006, they also clear the session state and restart MainActivity on its
            // "mine" tab in a fresh task.
            case RequestCode.GETPHONE:
                hideProgressDialog();

                if (response != null) {
                    Toast.makeText(NewTaskSimulateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        // The push alias is unbound before saveTuiPhone("") runs, because the
                        // unbind reads the stored phone; reversing the two would pass the blanked
                        // value.
                        PushManager.getInstance().unBindAlias(NewTaskSimulateActivity.this, getTuiPhone(), true);

                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(NewTaskSimulateActivity.this, MainActivity.class);
                        // The "data" extra carries Constant.DATA, which was just set to "".
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        // NEW_TASK with CLEAR_TASK removes this activity and the rest of the back
                        // stack, so Back cannot return to the signed-out screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
                break;
            case RequestCode.EXPERMYACTIVITY:
                hideProgressDialog();

                if (response != null) {
                    Toast.makeText(NewTaskSimulateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        PushManager.getInstance().unBindAlias(NewTaskSimulateActivity.this, getTuiPhone(), true);

                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(NewTaskSimulateActivity.this, MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
                break;
            // A failed guess re-enables both direction buttons before anything else. Code 1006
            // fetches the phone again instead of signing out, any other code with a response
            // toasts its message, and a null response only hides the progress dialog.
            case RequestCode.EXPERSTARTGUESS:
                hideProgressDialog();
                //恢复点击事件
                simulateUpIv.setEnabled(true);
                simulateDownIv.setEnabled(true);
                if (response != null && response.getCode() == 1006) {

                    GetPhoneTask getPhoneTask2 = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getPhoneTask2);
                } else if (response != null) {
                    Toast.makeText(NewTaskSimulateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case RequestCode.GETSIMULATEGOLDWEIGHT:
                hideProgressDialog();
                if (response != null) {
                    Toast.makeText(NewTaskSimulateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        PushManager.getInstance().unBindAlias(NewTaskSimulateActivity.this, getTuiPhone(), true);

                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(NewTaskSimulateActivity.this, MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
                break;
            case RequestCode.GETPHONE2:
                hideProgressDialog();
                if (response != null) {
                    Toast.makeText(NewTaskSimulateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        PushManager.getInstance().unBindAlias(NewTaskSimulateActivity.this, getTuiPhone(), true);

                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(NewTaskSimulateActivity.this, MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
                break;
            case RequestCode.EXPERLOGIN2:
                hideProgressDialog();

                if (response != null) {
                    Toast.makeText(NewTaskSimulateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        PushManager.getInstance().unBindAlias(NewTaskSimulateActivity.this, getTuiPhone(), true);

                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(NewTaskSimulateActivity.this, MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
                break;
            case RequestCode.CLICKSIM:
                hideProgressDialog();
                if (response != null) {
                    Toast.makeText(NewTaskSimulateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    if (response.getCode() == 1006) {
                        Constant.DATA = "";
                        PushManager.getInstance().unBindAlias(NewTaskSimulateActivity.this, getTuiPhone(), true);

                        signOut();
                        saveExperUserToken("");
                        saveExperUserLogin("");
                        saveTuiPhone("");
                        saveBindAlias("");
                        Intent intent = new Intent(NewTaskSimulateActivity.this, MainActivity.class);
                        intent.putExtra("fragment", "mine").putExtra("data", Constant.DATA);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Dispatches taps on the bound ids; each case either finishes, opens another screen or starts
     * the guess flow.
     */
    @OnClick({R.id.newtask_simulate_title_back_iv, R.id.simulate_rule_tv, R.id.simulate_his_rel, R.id.simulate_down_iv
            , R.id.simulate_up_iv, R.id.simulate_activity_tobuy, R.id.simulate_code_lin, R.id.simulate_code_iv,
            R.id.simulate_top_mor_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.newtask_simulate_title_back_iv:
                finish();
                break;
            case R.id.simulate_his_rel:

                Intent intent3 = new Intent(NewTaskSimulateActivity.this, SimulateJoinCompleteActivity.class);
                startActivity(intent3);
                break;
            // This case and simulate_code_iv open the same notice list with xtabType "1", so the
            // row and its icon act as one target.
            case R.id.simulate_code_lin:

                Intent intent2 = new Intent(NewTaskSimulateActivity.this, GoldNewsNoticeListActivity.class).putExtra
                        ("xtabType", "1");
                startActivity(intent2);
                break;
            case R.id.simulate_code_iv:

                Intent intent3333 = new Intent(NewTaskSimulateActivity.this, GoldNewsNoticeListActivity.class).putExtra
                        ("xtabType", "1");
                startActivity(intent3333);
                break;
            case R.id.simulate_rule_tv:
                Intent intent4 = new Intent(NewTaskSimulateActivity.this, ActiveRuleActivity.class).putExtra("type",
                        "experrules");
                startActivity(intent4);
                break;
            case R.id.simulate_top_mor_tv:
                Intent intent5 = new Intent(NewTaskSimulateActivity.this, ExperWeekRankMoreActivity.class);
                startActivity(intent5);
                break;
            // Both guess buttons store their label and show progress, then branch on the stored
            // login flag. Only the exact string "true" requests the weights directly; null, empty
            // or any other value requests the phone first, and the GETPHONE success branch then
            // requests the weights.
            case R.id.simulate_down_iv:
                upordown = "猜跌";
                showProgressDialog();
                if (getExperUserLogin() != null && !getExperUserLogin().equals("") && getExperUserLogin().equals
                        ("true")) {
                    GetSimulateGoldWeightTask2 getSimulateGoldWeightTask2 = new GetSimulateGoldWeightTask2
                            (getUserToken(), RegexUtils.getRandom(), "1");
                    executeTask(getSimulateGoldWeightTask2);
                } else {

                    GetPhoneTask getPhoneTask2 = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getPhoneTask2);
                }
                break;
            // Same flow as the down button, with the up label, which initDialog maps to direction
            // code "0".
            case R.id.simulate_up_iv:
                upordown = "猜涨";
                showProgressDialog();

                if (getExperUserLogin() != null && !getExperUserLogin().equals("") && getExperUserLogin().equals
                        ("true")) {

                    GetSimulateGoldWeightTask2 getSimulateGoldWeightTask2 = new GetSimulateGoldWeightTask2
                            (getUserToken(), RegexUtils.getRandom(), "1");
                    executeTask(getSimulateGoldWeightTask2);
                } else {

                    GetPhoneTask getPhoneTask2 = new GetPhoneTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getPhoneTask2);
                }
                break;
            case R.id.simulate_activity_tobuy:
                Intent intent = new Intent(NewTaskSimulateActivity.this, BuyActivityActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Applies settings and a client to the given web view, then loads the url; the settings must
     * be in place before loadUrl for the first page to use them. Several setters run twice, such
     * as wide viewport, overview mode, JavaScript and DOM storage; the later call wins, so wide
     * viewport and overview mode end up true.
     */
    private void initWebUrl(String intent_url, MyWebView webView) {
        WebSettings ws = webView.getSettings();
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setBlockNetworkImage(false);
        ws.setBlockNetworkLoads(false);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes each load go to the network, even though the app cache is switched
        // on and given a path below.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setAppCacheEnabled(true);
        ws.setUseWideViewPort(false);
        ws.setLoadWithOverviewMode(false);
        ws.setDomStorageEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        ws.setAllowFileAccess(false);
        ws.setUseWideViewPort(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setLoadWithOverviewMode(true);
        ws.setSavePassword(true);
        ws.setSaveFormData(true);
        ws.setJavaScriptEnabled(true);
        ws.setGeolocationEnabled(true);
        ws.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        ws.setDomStorageEnabled(true);
        webView.requestFocus();
        // On API 16 and later, file URLs may not reach other files or origins; below that,
        // automatic image loading is turned off instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ws.setAllowFileAccessFromFileURLs(false);
            ws.setAllowUniversalAccessFromFileURLs(false);
        } else {
            //设置是否支持自动加载图片
            ws.setLoadsImagesAutomatically(false);
        }
        ws.setDatabaseEnabled(true);
        //设置WebView的UserAgent
        String User_Agent = ";native-android";

        // The suffix is appended to the default agent rather than replacing it, so the page
        // receives the usual agent string followed by ";native-android".
        ws.setUserAgentString(ws.getUserAgentString() + User_Agent);
        ws.setAppCachePath(getCacheDir().getAbsolutePath());
        // The client keeps http and https navigation inside this web view and swallows other
        // schemes. For example, a "tel:" link returns true and nothing opens, while an https link
        // returns false and loads in place.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // 非 http/https 链接不予加载
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return true;
                } else {
                    return false;
                }
            }

            // The annotation marks this override as API 23 and later; it only defers to the
            // default handling.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String weburl) {
                super.onPageFinished(view, weburl);
            }
        });
        webView.loadUrl(intent_url);
    }

    /**
     * One dialog is kept and reused across initDialog calls; each call replaces its content view
     * with a freshly inflated layout.
     */
    private Dialog mDiaog222;

    /**
     * A dialog still showing when its activity is destroyed leaks its window, so it is dismissed
     * here before the reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and its reference dropped here.
        if (mDiaog222 != null) {
            mDiaog222.dismiss();
            mDiaog222 = null;
        }
    }

    /**
     * Builds and shows the weight dialog, with the direction label, today's date line, the total
     * weight and one radio button per weight. Its submit button starts the guess from the shared
     * tier index and disables the direction buttons until the guess reply arrives.
     */
    public void initDialog(String state, String totalweight, List<Integer> listweight) {
        if (mDiaog222 == null) {
            mDiaog222 = new Dialog(NewTaskSimulateActivity.this, R.style.mask_dialog);
        }

        View view = LayoutInflater.from(NewTaskSimulateActivity.this).inflate(R.layout.dialog_layout4, null);
        // The content width is the value from getMetricseWidth minus 200 pixels; for example, 1080
        // gives 880.
        mDiaog222.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams
                .WRAP_CONTENT));

        Window window = mDiaog222.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Vertical offset is half of getMetricseHeight minus 560; for example, 1920 gives 960 -
        // 560 = 400. Gravity TOP is applied after show, so the offset counts from the top edge,
        // and a height under 1120 gives a negative offset.
        params.y = ((getMetricseHeight() / 2) - 560);
        window.setAttributes(params); //设置生效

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

        dialogstate.setText(state);
        diakogtime.setText("预言" + loadCurrentDate() + "黄金价格");
        tvmyweight.setText(totalweight);
        String upordown;
        // Only the exact label "猜涨" maps to "0"; every other label, including "猜跌", maps to "1"
        // and gets the down background.
        if (state.equals("猜涨")) {
            upordown = "0";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caiup));
        } else {
            upordown = "1";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caidown));

        }


        // Each weight becomes a radio button whose id is its index. For example, weights [1, 2, 5]
        // give ids 0, 1 and 2 with texts "1 克", "2 克" and "5 克", and the first one starts checked.
        for (int i = 0; i < listweight.size(); i++) {
            RadioButton radioButton = new RadioButton(NewTaskSimulateActivity.this);
            radioButton.setId(i);
            radioButton.setText(String.valueOf(listweight.get(i)) + " 克");
            radioButton.setButtonDrawable(new BitmapDrawable(buttonBitmap));
            radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector3));
            radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg3));
            if (i == 0) {
                radioButton.setChecked(true);
            }
            // Padding and margins are raw pixel values, so the spacing does not scale with screen
            // density.
            radioButton.setPadding(40, 20, 40, 20);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);

            if (i == 0) {
                layoutParams.setMargins(10, 0, 10, 0);
            } else {
                layoutParams.setMargins(10, 0, 10, 0);
            }
            radioGroup.addView(radioButton, layoutParams);
        }


        // Copied into an effectively final local so the anonymous click listener can capture it.
        String finalUpordown = upordown;
        buttonsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit does nothing and the dialog stays open unless both discount lists exist.
                // Otherwise it joins the entries at finalPosition with "-": with the index at 2
                // and entries "A" and "B", it sends "A-B" along with the direction code and "1".
                if (discountKey != null && discountValue != null) {
                    String guessDiscount = discountKey.get(finalPosition) + "-" + discountValue.get(finalPosition);
                    showProgressDialog();
                    ExperStartGuessTask2 experStartGuessTask = new ExperStartGuessTask2(getUserToken(), RegexUtils
                            .getRandom(), finalUpordown, guessDiscount, "1");
                    executeTask(experStartGuessTask);
                    //关闭点击事件
                    simulateUpIv.setEnabled(false);
                    simulateDownIv.setEnabled(false);
                    mDiaog222.dismiss();
                }

            }
        });
        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDiaog222.dismiss();
            }
        });


        // Taps outside the dialog are ignored, so it closes through the close icon or a successful
        // submit.
        mDiaog222.setCanceledOnTouchOutside(false);
        mDiaog222.show();
        // Gravity is set after show on the same window, and together with params.y it places the
        // dialog near the top.
        window.setGravity(Gravity.TOP);//此处可以设置dialog显示的位置
    }


    /**
     * Formats the current time as "MM月dd日" using the default locale and time zone; for example, 5
     * March gives "03月05日".
     */
    public static String loadCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String curTime = formatter.format(curDate);
        return curTime;
    }

    /**
     * Inner, non-static adapter that shows the discount keys. It reads the activity's
     * finalPosition when binding, so the item at that index gets the selected background at full
     * alpha and a visible icon, while every other item gets the plain background at alpha 100 of
     * 255. Taps only report the position to the listener, which moves the index and redraws.
     */
    public class ExperTopRvAdapter extends RecyclerView.Adapter<ExperTopRvAdapter.ExperTopRvViewHolder> {
        private Context context;
        private List<String> dismoneyKeyList;
        private OnClickListener listener;
        /**
         * Width of the RecyclerView taken when each holder is created; it is 0 if the list has not
         * been laid out yet.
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
        public ExperTopRvAdapter.ExperTopRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_expertoprv, parent, false);
            //获取屏幕宽度
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            if (parent != null) {
                mParentWidth = parent.getWidth();
            }

            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            // Each item gets a third of the list width, so three items fill the row; for example,
            // 1080 pixels gives 360 per item, and an unmeasured parent gives 0.
            layoutParams.width = mParentWidth / 3;
            ExperTopRvViewHolder viewHolder = new ExperTopRvViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ExperTopRvViewHolder holder, int position) {
            String key = dismoneyKeyList.get(position);
            holder.itemExpertopTv.setText(key);
            // The selection state is recomputed on every bind, so a notifyDataSetChanged after
            // finalPosition changes is enough to move the highlight.
            if (finalPosition == position) {
                holder.itemExpertopTv.setBackground(context.getResources().getDrawable(R.mipmap
                        .simulateactivity_sel_bg));
                holder.itemExpertopTv.getBackground().setAlpha(255);
                holder.itemExpertopIv.setVisibility(View.VISIBLE);
            } else {
                holder.itemExpertopTv.setBackground(context.getResources().getDrawable(R.mipmap
                        .activity_nosel_bg));
                holder.itemExpertopTv.getBackground().setAlpha(100);
                holder.itemExpertopIv.setVisibility(View.GONE);
            }
            //点击事件
            holder.item_expertop_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, which stays correct because each
                    // selection change calls notifyDataSetChanged and rebinds every item. The
                    // listener must be set before the first tap; the activity sets it right after
                    // constructing the adapter.
                    listener.clickOnItem(position);

                }
            });
        }

        @Override
        public int getItemCount() {
            return dismoneyKeyList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind through the matching binding class, which
         * throws if any of the three ids is missing from the item layout.
         */
        class ExperTopRvViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_expertop_iv)
            ImageView itemExpertopIv;
            @BindView(R.id.item_expertop_tv)
            TextView itemExpertopTv;
            @BindView(R.id.item_expertop_rel)
            RelativeLayout item_expertop_rel;

            public ExperTopRvViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(ExperTopRvViewHolder.this, itemView);
            }
        }
    }

    /**
     * Inner adapter for the discount values, sharing the activity's finalPosition with the top
     * adapter. The selected item gets its indicator view and 25sp text, other items hide the
     * indicator and use 17sp, so the two rows show the same tier as chosen.
     */
    class ExperBottomRvAdapter extends RecyclerView.Adapter<ExperBottomRvAdapter.ExperBottomRvViewHolder> {
        private Context context;
        private List<String> dismoneyValueList;
        private OnBottomClickListener listener;
        private int mParentWidth;

        public ExperBottomRvAdapter(Context context, List<String> dismoneyValueList) {
            this.context = context;
            this.dismoneyValueList = dismoneyValueList;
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
         * Replaces the list without notifying the RecyclerView, so the caller has to call
         * notifyDataSetChanged for the new values to appear.
         */
        public void setDismoneyValueList(List<String> dismoneyValueList) {
            this.dismoneyValueList = dismoneyValueList;
        }

        public void setOnCilckListenet(OnBottomClickListener listener) {
            this.listener = listener;
        }

        @Override
        public ExperBottomRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_experbottomrv, parent, false);

            //获取屏幕宽度
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            if (parent != null) {
                mParentWidth = parent.getWidth();
            }

            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            // Same one-third sizing as the top row, so the values line up under the keys when both
            // rows share a width.
            layoutParams.width = mParentWidth / 3;

            ExperBottomRvViewHolder viewHolder = new ExperBottomRvViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ExperBottomRvViewHolder holder, int position) {
            String value = dismoneyValueList.get(position);
            holder.itemExperBottomrvMoney.setText(value);
            // setTextSize with a single float uses sp units, so the selected value grows from 17sp
            // to 25sp.
            if (finalPosition == position) {
                holder.itemExperBottomrvView.setVisibility(View.VISIBLE);
                holder.itemExperBottomrvMoney.setTextSize(25);
            } else {
                holder.itemExperBottomrvView.setVisibility(View.GONE);
                holder.itemExperBottomrvMoney.setTextSize(17);
            }
            //点击事件
            holder.item_exper_bottomrv_allrel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the bound position; the activity's listener then updates
                    // finalPosition and redraws both rows.
                    listener.clickBottomOnItem(position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return dismoneyValueList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind through the matching binding class;
         * itemExperBottomrvView is only shown or hidden by onBindViewHolder.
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
                ButterKnife.bind(ExperBottomRvViewHolder.this, itemView);
            }
        }
    }

}
