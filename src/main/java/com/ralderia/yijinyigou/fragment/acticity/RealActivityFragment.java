/*
 * Runs a gold-price guessing activity page. Each resume requests activity data, the weekly rank,
 * the guess start time and the user's totals, and onSuccess fills the views from each reply
 * according to its request code. An arrow tap records the direction and requests the user's
 * orders. That reply stores the order weights and asks for red packets, and only that second reply
 * opens the guess dialog or a buy prompt. The dialog gathers orderId, productId, redPacketId and
 * the discount picked in two linked lists that share finalPosition, then submits a start-guess
 * request.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.PositionActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.RealExperWeekRankActivity;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsNoticeListActivity;
import com.ralderia.yijinyigou.adapter.DialogRedAdapter;
import com.ralderia.yijinyigou.adapter.WeekRealRankAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.JoinActivityBean;
import com.ralderia.yijinyigou.bean.SelRedBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.fragment.SpacesItemDecorationList;
import com.ralderia.yijinyigou.listener.OnBottomClickListener;
import com.ralderia.yijinyigou.listener.OnClickListener;
import com.ralderia.yijinyigou.response.ActiveMessResponse;
import com.ralderia.yijinyigou.response.GetActivityRedGoldResponse;
import com.ralderia.yijinyigou.response.GetGuessResponse;
import com.ralderia.yijinyigou.response.GetOrderWeightRealGuessResponse;
import com.ralderia.yijinyigou.response.GetRealActivityContrastResponse;
import com.ralderia.yijinyigou.response.GetRealActivityResponse;
import com.ralderia.yijinyigou.response.GetRealUserInfoResponse;
import com.ralderia.yijinyigou.response.GetUserRealRankResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.Service2ProductInfoResponse;
import com.ralderia.yijinyigou.task.GetActivityRedGoldTask;
import com.ralderia.yijinyigou.task.GetGuessTimeTask;
import com.ralderia.yijinyigou.task.GetOrderWeightRealGuessTask;
import com.ralderia.yijinyigou.task.GetRealActivityWeightTask;
import com.ralderia.yijinyigou.task.GetRealUserInfoTask;
import com.ralderia.yijinyigou.task.GetUserRealRankTask;
import com.ralderia.yijinyigou.task.RealStartGuessTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.HorizontalRecycleview;
import com.ralderia.yijinyigou.view.MyWebView;
import com.ralderia.yijinyigou.view.NoticeView2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 真实活动
 */
public class RealActivityFragment extends BaseFragment {

    @BindView(R.id.realactivity_tobuy)
    TextView realactivityTobuy;
    @BindView(R.id.realactivity_getmoney_tv)
    TextView realactivityGetmoneyTv;
    @BindView(R.id.realactivity_goldweight)
    TextView realactivityGoldweight;
    @BindView(R.id.realactivity_record)
    TextView realactivityRecord;
    @BindView(R.id.realactivity_rank)
    TextView realactivityRank;
    @BindView(R.id.realactivity_rule_tv)
    TextView realactivityRuleTv;
    @BindView(R.id.realactivity_his_rel)
    LinearLayout realactivityHisRel;
    @BindView(R.id.realactivity_code_iv)
    ImageView realactivityCodeIv;
    @BindView(R.id.realactivity_notive)
    NoticeView2 realactivityNotive;
    @BindView(R.id.realexperience_top_rv)
    RecyclerView realexperienceTopRv;
    @BindView(R.id.realexperience_bottom_rv)
    RecyclerView realexperienceBottomRv;
    @BindView(R.id.realactivity_rv_top)
    RecyclerView realactivityRvTop;
    @BindView(R.id.realactivity_top_mor_tv)
    TextView realactivityTopMorTv;
    @BindView(R.id.realactivity_webview)
    MyWebView realactivityWebview;
    @BindView(R.id.realactivity_up_iv)
    ImageView realactivityUpIv;
    @BindView(R.id.realactivity_down_iv)
    ImageView realactivityDownIv;
    @BindView(R.id.real_activity_down_ratio_num)
    TextView realActivityDownRatioNum;
    /**
     * Down-ratio bar: its width is 0 and its LinearLayout weight is the down percentage divided by
     * 100, so its share of the row follows that percentage relative to the other weights in its
     * parent.
     */
    @BindView(R.id.real_activity_down_ratio_bg)
    TextView realActivityDownRatioBg;
    /**
     * Up-ratio bar that also carries its own "N%" text; its weight is the up percentage over 100,
     * and it is hidden when that value is 0.
     */
    @BindView(R.id.real_activity_up_ratio_bgandnum)
    TextView realActivityUpRatioBgandnum;
    /**
     * Text showing the down percentage; hidden when the down value is 0.
     */
    @BindView(R.id.real_activity_down_ratio_num222)
    TextView realActivityDownRatioNum222;
    /**
     * Shows startGuessTime once the GETGUESSTIME reply arrives.
     */
    @BindView(R.id.realactivity_start_time)
    TextView realactivity_start_time;


    /**
     * Guess dialog, created on first use in initDialog and reused after that; onDestroy dismisses
     * it and drops the reference. The buy prompt in onSuccess uses its own local Dialog instead.
     */
    private Dialog mDialog;
    /**
     * Never assigned, so it stays null; each order RadioButton in the dialog is still given a
     * BitmapDrawable built from it as its button drawable.
     */
    private Bitmap radioBitmap = null;
    /**
     * Filled from the GETGUESSTIME reply and shown both on the page and in the dialog's time
     * field; empty until that reply arrives.
     */
    private String startGuessTime = "";//开始竞猜时间
    /**
     * Discount entries in the form "label-amount". The top list shows the text before the last "-"
     * and the bottom list the text after it. The entry at finalPosition is submitted with every
     * "-" turned into "_", e.g. "A-5" shows "A" on top and "5" below, and is sent as "A_5".
     */
    private List<String> discount_moneyList;
    private RealExperBottomRvAdapter realExperBottomRvAdapter;
    private RealExperTopRvAdapter realExperTopRvAdapter;
    /**
     * Order and product sent with the start-guess request; initDialog presets them from the
     * preselected order, and each order radio button overwrites them on tap.
     */
    private String orderId = "";
    private String productId = "";
    /**
     * Red packet sent with the guess; "" means none is chosen. It is reset to "" when the dialog
     * has no packets or when the selected packet is tapped again.
     */
    private String redPacketId = "";
    /**
     * Index into the order list that the dialog preselects; 0 when no order matches
     * serviceOrderId.
     */
    private int checkPosition = 0;
    /**
     * Last discount entry sent, starting at "0"; it keeps its previous value whenever
     * finalPosition is not a valid index into discount_moneyList.
     */
    private String discount = "0";
    /**
     * Red packets from the latest GETACTIVITYUSERREDGOLD reply that had data; a reply without data
     * leaves the earlier list in place.
     */
    private List<GetActivityRedGoldResponse.DataBean> dataRedPacketList;
    /**
     * Orders from the latest SERVICE2WEIFHT reply. It becomes an empty list when that reply has
     * none, which makes the next red-packet reply show the buy prompt instead of the guess dialog.
     */
    private List<GetOrderWeightRealGuessResponse.DataBean.ListBean> listGetWeight;
    /**
     * Total weight text from the same reply, "0.00" when the reply gives none; it stays null until
     * the first reply, which also routes to the buy prompt.
     */
    private String totalWeight;
    private int redPosition;
    private GetActivityRedGoldResponse getActivityRedGoldResponse;
    /**
     * Direction label, "猜涨" (guess up) or "猜跌" (guess down), set by the arrow last tapped and
     * passed to initDialog, which turns it into "0" or "1".
     */
    private String upordown = "";
    /**
     * Order to preselect in the dialog, set by the JOINACTIVITYID broadcast or the sticky
     * JoinActivityBean event; null, or an id not in the order list, falls back to the first order.
     */
    private String serviceOrderId;//点击订单传过来的id
    /**
     * Index highlighted in both discount lists and used to pick the submitted discount. It starts
     * at 2, the third entry, and is not reset when the lists are rebuilt, so a selection survives
     * a refresh.
     */
    private int finalPosition = 2;

    /**
     * Binds the views, subscribes to EventBus and to the join broadcast, and starts loading the
     * chart page; the data requests are left to onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_real_activity, container, false);
        ButterKnife.bind(this, view);
        // EventBus throws when the same subscriber registers twice, so this check covers a
        // repeated onCreateView while the registration from an earlier call is still in place.
        if (!EventBus.getDefault().isRegistered(RealActivityFragment.this)) {
            EventBus.getDefault().register(RealActivityFragment.this);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.JOINACTIVITYID);
        // The permission argument limits delivery to senders holding
        // Constant.BROADCAST_PERMISSION; the null handler makes onReceive run on the main thread.
        getActivity().registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);

        //加载网页
        String http = "http://static.goldapp.example/appHighcharts/index.html";
        initWebUrl(http, realactivityWebview);
        return view;
    }

    /**
     * Sends four requests on every resume, so the page refreshes whenever the user returns, for
     * example from the positions screen opened after a guess. Replies come back through onSuccess,
     * and each request carries a fresh value from RegexUtils.getRandom().
     */
    @Override
    public void onResume() {
        super.onResume();
        GetRealActivityWeightTask getRealActivityWeightTask = new GetRealActivityWeightTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getRealActivityWeightTask);
        GetUserRealRankTask getUserRealRankTask = new GetUserRealRankTask(getUserToken(), RegexUtils.getRandom(), "1", "5");
        executeTask(getUserRealRankTask);
        GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getGuessTimeTask);
        GetRealUserInfoTask getRealUserInfoTask = new GetRealUserInfoTask(getUserToken(), RegexUtils.getRandom(), getTuiPhone());
        executeTask(getRealUserInfoTask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Cleanup happens here rather than in onDestroyView, so the event and broadcast subscriptions
     * made in onCreateView stay active between view teardown and fragment destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(RealActivityFragment.this);
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
        // Dismissing a still-showing dialog before its activity goes away avoids Android's
        // leaked-window error.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Keeps only the latest serviceOrderId. It is read the next time initDialog runs and does not
     * change a dialog that is already open.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.JOINACTIVITYID)) {
                serviceOrderId = intent.getStringExtra("serviceOrderId");
            }
        }
    };

    /**
     * Sticky delivery hands over the last JoinActivityBean posted, even one posted before this
     * fragment registered; events of any other type value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessage(JoinActivityBean joinActivityBean) {
        if (joinActivityBean.getType().equals("joinActivity")) {
            serviceOrderId = joinActivityBean.getJoinId();
            // removeAllStickyEvents clears every sticky event on the default bus, of any type, so
            // the same join id is not delivered again on a later registration.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    /**
     * Dispatches each successful reply by its request code. A case whose data is missing leaves
     * the views as they were.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter) {
            // Final step of the arrow flow, reached after SERVICE2WEIFHT stored the orders. The
            // dialog opens only when a total weight and at least one order exist, which is the
            // non-empty precondition initDialog relies on. Otherwise a one-button prompt leads to
            // the buy page.
            case RequestCode.GETACTIVITYUSERREDGOLD:
                if (response != null) {
                    getActivityRedGoldResponse = (GetActivityRedGoldResponse) response;
                    if (getActivityRedGoldResponse != null && getActivityRedGoldResponse.getData() != null) {
                        dataRedPacketList = getActivityRedGoldResponse.getData();
                    }
                }
                if (totalWeight != null && listGetWeight != null && listGetWeight.size() > 0) {
                    initDialog(upordown, totalWeight, listGetWeight, dataRedPacketList);
                } else {
                    Dialog mDialog = new Dialog(getActivity(), R.style.mask_dialog);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.activitydialog_layout, null);
                    // The prompt is 200 px narrower than getMetricseWidth() and as tall as its
                    // content.
                    mDialog.setContentView(view, new ViewGroup.LayoutParams(this.getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                            startActivity(new Intent(getActivity(), BuyActivityActivity.class));
                        }
                    });
                    mDialog.show();
                }
                break;
            // The guess was accepted: open the positions screen on its "joining" view and
            // re-enable the arrows that the dialog's submit disabled.
            case RequestCode.STARTGUESS:
                startActivity(new Intent(getActivity(), PositionActivity.class).putExtra("seltype", "joining"));
                realactivityUpIv.setEnabled(true);
                realactivityDownIv.setEnabled(true);
                break;
            // Builds one notice line per entry that has a user name and starts the flipping notice
            // bar; entries with a null name are skipped.
            case RequestCode.ACTIVITEMESSCODE:
                ActiveMessResponse activeMessResponse = (ActiveMessResponse) response;
                if (activeMessResponse != null && activeMessResponse.getData() != null) {
                    List<ActiveMessResponse.DataBean> data = activeMessResponse.getData();
                    List<String> noticlist = new ArrayList<String>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getUserName() != null) {
                            // An 11-character name is masked to its first 3 and last 4 characters
                            // with "****" in between, e.g. "abcdefghijk" becomes "abc****hijk"; a
                            // name of any other length is shown whole.
                            if (data.get(i).getUserName().length() == 11) {
                                noticlist.add("恭喜用户" + data.get(i).getUserName().substring(0, 3) + "****" + data.get(i).getUserName().substring(7, 11) + "获得" + data.get(i).getMoney() + "优惠金");
                            } else {
                                noticlist.add("恭喜用户" + data.get(i).getUserName() + "获得" + data.get(i).getMoney() + "优惠金");
                            }
                        }

                    }
                    realactivityNotive.addNotice(noticlist);
                    realactivityNotive.startFlipping();
                    realactivityNotive.setFocusable(false);
                    realactivityNotive.setOnNoticeClickListener(new NoticeView2.OnNoticeClickListener() {
                        @Override
                        public void onNotieClick(int position, String notice) {
                        }
                    });
                }
                break;
            // Handles three independent parts of the activity data: the winners notice bar, the
            // up/down ratio bars and the two discount lists. Each part is skipped when its own
            // data is null, so one missing part does not block the others.
            case RequestCode.GETREALACTIVTYWEIGHT:
                if (response != null) {
                    GetRealActivityResponse getRealActivityResponse = (GetRealActivityResponse) response;
                    if (getRealActivityResponse != null && getRealActivityResponse.getData() != null) {
                        GetRealActivityResponse.DataBean data = getRealActivityResponse.getData();
                        if (data.getGetActiveNotice() != null && data.getGetActiveNotice().size() > 0) {
                            List<GetRealActivityResponse.DataBean.GetActiveNoticeBean> getActiveNotice = data.getGetActiveNotice();
                            List<String> noticlist = new ArrayList<String>();
                            for (int i = 0; i < getActiveNotice.size(); i++) {
                                if (getActiveNotice.get(i).getUserName() != null) {
                                    // Same 11-character masking rule as in the ACTIVITEMESSCODE
                                    // case.
                                    if (getActiveNotice.get(i).getUserName().length() == 11) {
                                        noticlist.add("恭喜用户" + getActiveNotice.get(i).getUserName().substring(0, 3) + "****" + getActiveNotice.get(i).getUserName().substring(7, 11) + "获得" + getActiveNotice.get(i).getMoney() + "优惠金");
                                    } else {
                                        noticlist.add("恭喜用户" + getActiveNotice.get(i).getUserName() + "获得" + getActiveNotice.get(i).getMoney() + "优惠金");
                                    }
                                }
                            }
                            realactivityNotive.addNotice(noticlist);
                            realactivityNotive.startFlipping();
                            realactivityNotive.setFocusable(false);
                            realactivityNotive.setOnNoticeClickListener(new NoticeView2.OnNoticeClickListener() {
                                @Override
                                public void onNotieClick(int position, String notice) {
                                }
                            });
                        }

                        if (data.getGetUserGuessContrast() != null) {
                            if (String.valueOf(data.getGetUserGuessContrast().getDown()) != null) {
                                String downStr = String.valueOf(data.getGetUserGuessContrast().getDown());
                                realActivityDownRatioNum222.setText(downStr + "%");
                                // The percentage becomes a layout weight, e.g. 35 becomes 0.35;
                                // with width 0, the bar's width follows this weight relative to
                                // the other weights in its parent.
                                double down = Double.valueOf(downStr) / 100;
                                realActivityDownRatioBg.setLayoutParams(new LinearLayout.LayoutParams(0,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, (float) down));
                                // At exactly 0 the percentage label is hidden and the bar
                                // collapses to weight 0.
                                if (down == 0) {
                                    realActivityDownRatioNum222.setVisibility(View.GONE);
                                } else {
                                    realActivityDownRatioNum222.setVisibility(View.VISIBLE);
                                }
                            } else {
                                realActivityDownRatioNum222.setText("0%");
                                realActivityDownRatioBg.setLayoutParams(new LinearLayout.LayoutParams(0,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, 0));
                            }
                            if (String.valueOf(data.getGetUserGuessContrast().getUp()) != null) {
                                String upStr = String.valueOf(data.getGetUserGuessContrast().getUp());
                                realActivityUpRatioBgandnum.setText(upStr + "%");
                                // Same conversion for the up bar, e.g. 65 gives weight 0.65.
                                double up = Double.valueOf(upStr) / 100;
                                realActivityUpRatioBgandnum.setLayoutParams(new LinearLayout.LayoutParams(0,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, (float) up));
                                if (up == 0) {
                                    realActivityUpRatioBgandnum.setVisibility(View.GONE);
                                } else {
                                    realActivityUpRatioBgandnum.setVisibility(View.VISIBLE);
                                }
                            } else {
                                realActivityUpRatioBgandnum.setText("0%");
                                realActivityUpRatioBgandnum.setLayoutParams(new LinearLayout.LayoutParams(0,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, 0));
                            }
                        }

                        // Only the first product's discount entries are used. Both lists share
                        // discount_moneyList and finalPosition, and new adapters are created on
                        // every reply.
                        if (data.getProductTypeByOrderId() != null) {
                            List<GetRealActivityResponse.DataBean.ProductTypeByOrderIdBean> productTypeByOrderId = data.getProductTypeByOrderId();
                            if (productTypeByOrderId != null && productTypeByOrderId.size() > 0) {
                                discount_moneyList = productTypeByOrderId.get(0).getDiscount_moneyList();
                                realExperTopRvAdapter = new RealExperTopRvAdapter(getActivity(), discount_moneyList);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                // Each click listener stores the tapped index and refreshes both
                                // adapters, so the highlight moves in step in both lists. The
                                // listener reads realExperBottomRvAdapter at click time, after it
                                // has been assigned below.
                                realExperTopRvAdapter.setOnCilckListenet(new OnClickListener() {
                                    @Override
                                    public void clickOnItem(int positon) {
                                        finalPosition = positon;
                                        realExperTopRvAdapter.notifyDataSetChanged();
                                        realExperBottomRvAdapter.notifyDataSetChanged();
                                    }
                                });
                                realexperienceTopRv.setLayoutManager(linearLayoutManager);
                                realexperienceTopRv.setAdapter(realExperTopRvAdapter);
                                // A fixed size lets RecyclerView skip re-measuring itself when
                                // items change; with nested scrolling off, the list does not take
                                // part in nested scrolling with its parent.
                                realexperienceTopRv.setHasFixedSize(true);
                                realexperienceTopRv.setNestedScrollingEnabled(false);
                                realexperienceTopRv.setFocusable(false);

                                //bottomRecycle
                                realExperBottomRvAdapter = new RealExperBottomRvAdapter(getActivity(), discount_moneyList);
                                // Built on the same list as the top strip, so both show the same
                                // number of items.
                                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                realExperBottomRvAdapter.setOnCilckListenet(new OnBottomClickListener() {
                                    @Override
                                    public void clickBottomOnItem(int positon) {
                                        finalPosition = positon;
                                        realExperBottomRvAdapter.notifyDataSetChanged();
                                        realExperTopRvAdapter.notifyDataSetChanged();
                                    }
                                });
                                realexperienceBottomRv.setLayoutManager(linearLayoutManager2);
                                realexperienceBottomRv.setAdapter(realExperBottomRvAdapter);
                                realexperienceBottomRv.setHasFixedSize(true);
                                realexperienceBottomRv.setNestedScrollingEnabled(false);
                                realexperienceBottomRv.setFocusable(false);
                            }
                        }
                    }
                }
                break;
            // Same ratio rendering as in the activity-data reply, but the values arrive as
            // strings. A null value gives "0%" and weight 0, and a non-null value must be numeric
            // text, because Double.valueOf throws otherwise.
            case RequestCode.GETREALACTIVITYCONTRAST:
                if (response != null) {
                    GetRealActivityContrastResponse getRealActivityContrastResponse = (GetRealActivityContrastResponse) response;
                    if (getRealActivityContrastResponse != null && getRealActivityContrastResponse.getData() != null) {
                        if (getRealActivityContrastResponse.getData().getDown() != null) {
                            realActivityDownRatioNum222.setText(getRealActivityContrastResponse.getData().getDown() + "%");
                            double down = Double.valueOf(getRealActivityContrastResponse.getData().getDown()) / 100;
                            realActivityDownRatioBg.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, (float) down));
                            if (down == 0) {
                                realActivityDownRatioNum222.setVisibility(View.GONE);
                            } else {
                                realActivityDownRatioNum222.setVisibility(View.VISIBLE);
                            }
                        } else {
                            realActivityDownRatioNum222.setText("0%");
                            realActivityDownRatioBg.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, 0));
                        }
                        if (getRealActivityContrastResponse.getData().getUp() != null) {
                            realActivityUpRatioBgandnum.setText(getRealActivityContrastResponse.getData().getUp() + "%");
                            double up = Double.valueOf(getRealActivityContrastResponse.getData().getUp()) / 100;
                            realActivityUpRatioBgandnum.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, (float) up));
                            if (up == 0) {
                                realActivityUpRatioBgandnum.setVisibility(View.GONE);
                            } else {
                                realActivityUpRatioBgandnum.setVisibility(View.VISIBLE);
                            }
                        } else {
                            realActivityUpRatioBgandnum.setText("0%");
                            realActivityUpRatioBgandnum.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, 0));
                        }
                    }
                }
                break;
            // A reply whose data is null leaves the earlier start-time text unchanged.
            case RequestCode.GETGUESSTIME:
                if (response != null) {
                    GetGuessResponse getGuessResponse = (GetGuessResponse) response;
                    if (getGuessResponse.getData() != null) {
                        startGuessTime = getGuessResponse.getData();
                        if (startGuessTime != null) {
                            realactivity_start_time.setText(startGuessTime);
                        } else {
                            realactivity_start_time.setText("");
                        }
                    }
                }
                break;
            // Shows the rank list in realactivityRvTop. An empty list writes "暂无排名" (no ranking
            // yet) into realactivityRank, the same view the user-info reply fills, so whichever
            // reply arrives last decides that text.
            case RequestCode.GETUSERREALRANK://实物活动排行榜
                if (response != null) {
                    GetUserRealRankResponse getUserRealRankResponse = (GetUserRealRankResponse) response;
                    if (getUserRealRankResponse != null && getUserRealRankResponse.getData() != null) {
                        GetUserRealRankResponse.DataBean data = getUserRealRankResponse.getData();
                        if (data.getList() != null && data.getList().size() > 0) {
                            WeekRealRankAdapter weekRealRankAdapter = new WeekRealRankAdapter(getActivity(), data.getList());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            realactivityRvTop.setLayoutManager(linearLayoutManager);
                            realactivityRvTop.setAdapter(weekRealRankAdapter);
                            realactivityRvTop.setHasFixedSize(true);
                            realactivityRvTop.setNestedScrollingEnabled(false);
                            realactivityRvTop.setFocusable(false);
                        } else {
                            realactivityRank.setText("暂无排名");
                        }
                    }
                }
                break;
            // Fills the user's totals, falling back to "0.00元", "0.00克" and rank 0 when a value is
            // missing; the record reads wins over total, e.g. 3 wins in 10 shows "3/10".
            case RequestCode.GETUSERINFO:
                if (response != null) {
                    GetRealUserInfoResponse getRealUserInfoResponse = (GetRealUserInfoResponse) response;
                    if (getRealUserInfoResponse != null && getRealUserInfoResponse.getData() != null) {
                        GetRealUserInfoResponse.DataBean data = getRealUserInfoResponse.getData();
                        if (data.getDiscount() != null) {
                            realactivityGetmoneyTv.setText(data.getDiscount() + "元");
                        } else {
                            realactivityGetmoneyTv.setText("0.00元");
                        }
                        if (data.getWeight() != null) {
                            realactivityGoldweight.setText(data.getWeight() + "克");
                        } else {
                            realactivityGoldweight.setText("0.00克");
                        }
                        if (String.valueOf(data.getWinCount()) != null && String.valueOf(data.getSum()) != null) {
                            realactivityRecord.setText(data.getWinCount() + "/" + data.getSum());
                        } else {
                            realactivityRecord.setText("0/0");
                        }
                        if (data.getMyRank() != null) {
                            realactivityRank.setText("当前排名" + data.getMyRank());
                        } else {
                            realactivityRank.setText("当前排名" + "0");
                        }

                    }
                }
                break;


            // Requests the guess time again, then rebuilds both discount lists from the first
            // product in the same way as the activity-data reply.
            case RequestCode.SERVICE2PRODUCTINFOT:
                GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getGuessTimeTask);
                Service2ProductInfoResponse service2ProductInfoResponse = (Service2ProductInfoResponse) response;
                if (service2ProductInfoResponse != null && service2ProductInfoResponse.getData() != null) {
                    List<Service2ProductInfoResponse.DataBean> data = service2ProductInfoResponse.getData();
                    if (data != null && data.size() > 0) {
                        discount_moneyList = data.get(0).getDiscount_moneyList();
                        realExperTopRvAdapter = new RealExperTopRvAdapter(getActivity(), discount_moneyList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                        realExperTopRvAdapter.setOnCilckListenet(new OnClickListener() {
                            @Override
                            public void clickOnItem(int positon) {
                                finalPosition = positon;
                                realExperTopRvAdapter.notifyDataSetChanged();
                                realExperBottomRvAdapter.notifyDataSetChanged();
                            }
                        });
                        realexperienceTopRv.setLayoutManager(linearLayoutManager);
                        realexperienceTopRv.setAdapter(realExperTopRvAdapter);
                        realexperienceTopRv.setHasFixedSize(true);
                        realexperienceTopRv.setNestedScrollingEnabled(false);
                        realexperienceTopRv.setFocusable(false);

                        //bottomRecycle
                        realExperBottomRvAdapter = new RealExperBottomRvAdapter(getActivity(), discount_moneyList);
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                        realExperBottomRvAdapter.setOnCilckListenet(new OnBottomClickListener() {
                            @Override
                            public void clickBottomOnItem(int positon) {
                                finalPosition = positon;
                                realExperBottomRvAdapter.notifyDataSetChanged();
                                realExperTopRvAdapter.notifyDataSetChanged();
                            }
                        });
                        realexperienceBottomRv.setLayoutManager(linearLayoutManager2);
                        realexperienceBottomRv.setAdapter(realExperBottomRvAdapter);
                        realexperienceBottomRv.setHasFixedSize(true);
                        realexperienceBottomRv.setNestedScrollingEnabled(false);
                        realexperienceBottomRv.setFocusable(false);

                    }
                }
                break;
            // Reply to an arrow tap. It stores the total weight and the orders and only then asks
            // for red packets, so the dialog waits for both replies; with null data the chain
            // stops and nothing opens.
            case RequestCode.SERVICE2WEIFHT:

                if (response != null) {
                    GetOrderWeightRealGuessResponse getOrderWeightRealGuessResponse = (GetOrderWeightRealGuessResponse) response;
                    if (getOrderWeightRealGuessResponse != null && getOrderWeightRealGuessResponse.getData() != null) {
                        if (getOrderWeightRealGuessResponse.getData().getTotal() != null) {
                            totalWeight = getOrderWeightRealGuessResponse.getData().getTotal();
                        } else {
                            totalWeight = "0.00";
                        }
                        if (getOrderWeightRealGuessResponse.getData().getList() != null && getOrderWeightRealGuessResponse.getData().getList().size() > 0) {
                            listGetWeight = getOrderWeightRealGuessResponse.getData().getList();
                        } else {
                            listGetWeight = new ArrayList<>();
                        }
                        // Its reply arrives as GETACTIVITYUSERREDGOLD, which reads totalWeight and
                        // listGetWeight as set just above.
                        GetActivityRedGoldTask getActivityRedGoldTask = new GetActivityRedGoldTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(getActivityRedGoldTask);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * After a failed start-guess, the arrows are re-enabled so the user can try again; other
     * failures get only the base handling.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.STARTGUESS:
                realactivityUpIv.setEnabled(true);
                realactivityDownIv.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Both arrows run the same order-weight request and differ only in the label stored in
     * upordown; the other ids open other screens.
     */
    @OnClick({R.id.realactivity_up_iv, R.id.realactivity_down_iv, R.id.realactivity_code_iv, R.id.realactivity_code_lin, R.id.realactivity_his_rel, R.id.realactivity_tobuy, R.id.realactivity_rule_tv, R.id.realactivity_top_mor_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.realactivity_up_iv:
                // The arrows stay enabled here; they are disabled only when the dialog submits.
                upordown = "猜涨";
                GetOrderWeightRealGuessTask getOrderWeightRealGuessTask = new GetOrderWeightRealGuessTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getOrderWeightRealGuessTask);
                break;
            case R.id.realactivity_down_iv:
                upordown = "猜跌";
                GetOrderWeightRealGuessTask getOrderWeightRealGuessTask2 = new GetOrderWeightRealGuessTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getOrderWeightRealGuessTask2);
                break;
            case R.id.realactivity_code_iv:
            case R.id.realactivity_code_lin:
                startActivity(new Intent(getActivity(), GoldNewsNoticeListActivity.class).putExtra("xtabType", "1"));
                break;
            case R.id.realactivity_his_rel:
                startActivity(new Intent(getActivity(), PositionActivity.class).putExtra("seltype", "joining"));
                break;
            case R.id.realactivity_tobuy:
                startActivity(new Intent(getActivity(), BuyActivityActivity.class));
                break;
            case R.id.realactivity_rule_tv:
                startActivity(new Intent(getActivity(), ActiveRuleActivity.class).putExtra("type", "rules"));
                break;
            case R.id.realactivity_top_mor_tv:
                startActivity(new Intent(getActivity(), RealExperWeekRankActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows the guess dialog. listweight must be non-empty (the caller checks this).
     */
    public void initDialog(String s, String totalweight, final List<GetOrderWeightRealGuessResponse.DataBean.ListBean> listweight, final List<GetActivityRedGoldResponse.DataBean> dataRedPacketList) {
        // Reset on each call. The loop keeps the last index whose orderId equals serviceOrderId:
        // with orders A, B, C and serviceOrderId "B" it picks 1, and with no match it stays 0.
        checkPosition = 0;
        for (int i = 0; i < listweight.size(); i++) {
            if (serviceOrderId != null && serviceOrderId.equals(listweight.get(i).getOrderId())) {
                checkPosition = i;
            }
        }
        // Presetting these means that submitting without touching a radio button uses the
        // preselected order.
        orderId = listweight.get(checkPosition).getOrderId();
        productId = listweight.get(checkPosition).getProductId();
        // The dialog is reused, and setContentView swaps in a freshly inflated layout each time,
        // so radio buttons from an earlier opening are not carried over.
        if (mDialog == null) {
            mDialog = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout3, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(this.getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Vertical offset in px, measured from the top once the gravity below is applied: a
        // getMetricseHeight() of 1920 gives 1920 / 2 - 560 = 400.
        params.y = this.getMetricseHeight() / 2 - 560;
        window.setAttributes(params);
        ImageView dialog_colse_iv = (ImageView) view.findViewById(R.id.colse_iv);
        HorizontalRecycleview recyclerView = view.findViewById(R.id.dialog_rv);
        final RadioGroup radioGroup = view.findViewById(R.id.dialog_rgp);
        RadioGroup dialog_rgp_big = view.findViewById(R.id.dialog_rgp_big);
        TextView tvmyweight = view.findViewById(R.id.dialog_myweight);
        Button buttonsel = view.findViewById(R.id.commit);
        final TextView dialogstate = view.findViewById(R.id.dialog_state);
        TextView dialog3_goldweight_title = view.findViewById(R.id.dialog3_goldweight_title);
        TextView diakogtime = view.findViewById(R.id.dialog_time);
        TextView startTime = view.findViewById(R.id.dialog_time_tv);
        if (startGuessTime != null) {
            startTime.setText(startGuessTime);
        }
        dialogstate.setText(s);
        diakogtime.setText("预言" + loadCurrentDate() + "黄金价格");
        tvmyweight.setText(totalweight);
        // Local variable that shadows the field: "猜涨" maps to "0" with the up background, and any
        // other label maps to "1" with the down background.
        String upordown = "";
        if (s.equals("猜涨")) {
            upordown = "0";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caiup));
        } else {
            upordown = "1";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caidown));
        }
        // The red-packet row and its title appear only when packets exist; otherwise redPacketId
        // is cleared so that an id from an earlier dialog is not sent.
        if (dataRedPacketList != null && dataRedPacketList.size() > 0) {
            dialog_rgp_big.setVisibility(View.VISIBLE);
            dialog3_goldweight_title.setVisibility(View.VISIBLE);
            //初始化集合，默认都为未选中
            List<SelRedBean> selBeanList = new ArrayList<>();
            // Every packet starts unselected.
            for (int i = 0; i < dataRedPacketList.size(); i++) {
                selBeanList.add(new SelRedBean(false, dataRedPacketList.get(i)));
            }
            final DialogRedAdapter dialogAdapter = new DialogRedAdapter(selBeanList, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(dialogAdapter);
            recyclerView.addItemDecoration(new SpacesItemDecorationList(10));
            final List<SelRedBean> finalSelBeanList = selBeanList;
            // Single-selection toggle. Tapping the selected packet unselects all and empties
            // redPacketId; tapping another one resets all, marks it and takes its id. redPosition
            // records the last tap either way.
            dialogAdapter.setItemClickListener(new DialogRedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    redPosition = position;
                    if (dialogAdapter.isItemChecked(position)) {
                        //取消了选中状态
                        for (int i = 0; i < finalSelBeanList.size(); i++) {
                            finalSelBeanList.set(i, new SelRedBean(false, dataRedPacketList.get(i)));
                        }
                        redPacketId = "";
                    } else {
                        //如果此条目未被选中
                        for (int i = 0; i < finalSelBeanList.size(); i++) {
                            finalSelBeanList.set(i, new SelRedBean(false, dataRedPacketList.get(i)));
                        }
                        dialogAdapter.setItemSelClick(position, true);
                        redPacketId = finalSelBeanList.get(position).getPosition().getId();
                    }
                    dialogAdapter.notifyDataSetChanged();
                }
            });
        } else {
            redPacketId = "";
            dialog3_goldweight_title.setVisibility(View.GONE);
            dialog_rgp_big.setVisibility(View.GONE);
        }
        // One RadioButton per order, with a view id equal to its index; the one at checkPosition
        // starts checked.
        for (int i = 0; i < listweight.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setId(i);
            radioButton.setText(listweight.get(i).getWeight() + " 克");
            radioButton.setButtonDrawable(new BitmapDrawable(radioBitmap));
            radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector3));
            radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg3));
            if (i == checkPosition) {
                radioButton.setChecked(true);
            }
            radioButton.setPadding(40, 20, 40, 20);//设置一下间距
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);//创建一下布局
            if (i == 0) {//设置一下布局
                layoutParams.setMargins(10, 0, 10, 0);
            } else {
                layoutParams.setMargins(10, 0, 10, 0);
            }
            final int finalI = i;
            // Each button captures its own index in finalI, so a tap sets the order and product of
            // that row.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderId = listweight.get(finalI).getOrderId();
                    productId = listweight.get(finalI).getProductId();
                }
            });
            radioGroup.addView(radioButton, layoutParams);
        }
        // Copied into a final local so the submit listener can capture it.
        final String finalUpordown = upordown;
        buttonsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty orderId shows a toast saying there are no orders left to enter,
                // instead of submitting.
                if (orderId != null && !orderId.equals("")) {
                    if (discount_moneyList != null && finalPosition < discount_moneyList.size()) {
                        // If finalPosition is not a valid index into the list, discount keeps its
                        // previous value.
                        discount = discount_moneyList.get(finalPosition);
                    }
                    // Every "-" in the discount becomes "_", e.g. "A-5" is sent as "A_5". The
                    // arrows are then disabled until onSuccess or onFail for STARTGUESS turns them
                    // back on.
                    RealStartGuessTask startGuessTask = new RealStartGuessTask(getUserToken(), RegexUtils.getRandom(), productId, finalUpordown, orderId, redPacketId, discount.replace("-", "_"));
                    executeTask(startGuessTask);
                    realactivityUpIv.setEnabled(false);
                    realactivityDownIv.setEnabled(false);
                    mDialog.dismiss();
                } else {
                    showShortToast("您没有未参与活动的订单");
                }
            }
        });
        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // Taps outside the dialog do not close it; only the close icon or a submit does.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        // Top gravity is applied after show, and the y offset computed above counts from the top
        // edge.
        window.setGravity(Gravity.TOP);

    }

    /**
     * 加载当前日期
     *
     * @return 当前日期，格式为 MM月dd日
     */
    public static String loadCurrentDate() {
        // Uses the device's default locale and time zone, e.g. 5 March gives "03月05日".
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        return date;
    }

    /**
     * Bottom strip of discount amounts. It reads the outer finalPosition to highlight one item and
     * reports taps to its listener, leaving the selection itself to the fragment.
     */
    class RealExperBottomRvAdapter extends RecyclerView.Adapter<RealExperBottomRvAdapter.RealExperBottomRvViewHolder> {
        private Context context;
        private List<String> dismoneyValueList = new ArrayList<>();
        private OnBottomClickListener listener;
        /**
         * Parent width at the moment each holder is created; every item takes a third of it.
         */
        private int mParentWidth;

        public RealExperBottomRvAdapter(Context context, List<String> dismoneyValueList) {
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
        public RealExperBottomRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_experbottomrv, parent, false);
            DisplayMetrics diplay = context.getResources().getDisplayMetrics();
            int widthPixels = diplay.widthPixels;//总宽度
            if (parent != null) {//total 均分
                mParentWidth = parent.getWidth();
            }
            ViewGroup.LayoutParams layoutParam = view.getLayoutParams();
            // E.g. a 1080 px parent makes each item 360 px, so three fit across; a parent not yet
            // laid out reports 0 and gives items of width 0.
            layoutParam.width = mParentWidth / 3;
            RealExperBottomRvViewHolder viewHolder = new RealExperBottomRvViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RealExperBottomRvViewHolder holder, final int position) {
            // Takes the text after the last "-", e.g. "A-5" gives "5"; an entry without "-" is
            // shown whole, because lastIndexOf returns -1.
            String bottomtv = dismoneyValueList.get(position).substring(dismoneyValueList.get(position).
                    lastIndexOf("-") + 1, dismoneyValueList.get(position).length());
            holder.itemExperBottomrvMoney.setText(bottomtv);
            // The selected item shows the indicator view with 25 sp text; all other items use 17
            // sp.
            if (finalPosition == position) {
                holder.itemExperBottomrvView.setVisibility(View.VISIBLE);
                holder.itemExperBottomrvMoney.setTextSize(25);
            } else {
                holder.itemExperBottomrvView.setVisibility(View.GONE);
                holder.itemExperBottomrvMoney.setTextSize(17);
            }
            // The listener must be set before the first tap; the fragment sets it right after
            // constructing the adapter. The position reported is the one captured at bind time.
            holder.item_exper_bottomrv_allrel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.clickBottomOnItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dismoneyValueList.size();
        }

        class RealExperBottomRvViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.item_exper_bottomrv_tv)
            TextView itemExperBottomrvTv;
            @BindView(R.id.item_exper_bottomrv_money)
            TextView itemExperBottomrvMoney;
            @BindView(R.id.item_exper_bottomrv_view)
            View itemExperBottomrvView;
            @BindView(R.id.item_exper_bottomrv_allrel)
            RelativeLayout item_exper_bottomrv_allrel;

            public RealExperBottomRvViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Top strip of discount labels, with the same highlight rule and tap reporting as the bottom
     * strip; both read finalPosition.
     */
    public class RealExperTopRvAdapter extends RecyclerView.Adapter<RealExperTopRvAdapter.RealExperTopRvViewHolder> {
        private Context context;
        private List<String> dismoneyKeyList = new ArrayList<>();
        private OnClickListener listener;
        private int mParentWidth;

        public RealExperTopRvAdapter(Context context, List<String> dismoneyKeyList) {
            this.context = context;
            this.dismoneyKeyList = dismoneyKeyList;
        }

        public void setOnCilckListenet(OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public RealExperTopRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_expertoprv, parent, false);
            DisplayMetrics diplay = context.getResources().getDisplayMetrics();
            int widthPixels = diplay.widthPixels;//总宽度
            if (parent != null) {//total 均分
                mParentWidth = parent.getWidth();
            }
            ViewGroup.LayoutParams layoutParam = view.getLayoutParams();
            // Same one-third width rule as the bottom strip.
            layoutParam.width = mParentWidth / 3;
            RealExperTopRvViewHolder viewHolder = new RealExperTopRvViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RealExperTopRvViewHolder holder, final int position) {
            // Takes the text before the last "-", e.g. "A-5" gives "A"; every entry must contain
            // "-", because substring(0, -1) throws.
            String toptv = dismoneyKeyList.get(position).substring(0, dismoneyKeyList.get(position).
                    lastIndexOf("-"));
            holder.itemExpertopTv.setText(toptv);
            // The selected label gets the selected background at full alpha 255 plus the marker
            // image; others get the plain background at alpha 100 and no marker.
            if (finalPosition == position) {
                holder.itemExpertopTv.setBackground(context.getResources().getDrawable(R.mipmap.simulateactivity_sel_bg));
                holder.itemExpertopTv.getBackground().setAlpha(255);
                holder.itemExpertopIv.setVisibility(View.VISIBLE);
            } else {
                holder.itemExpertopTv.setBackground(context.getResources().getDrawable(R.mipmap.activity_nosel_bg));
                holder.itemExpertopTv.getBackground().setAlpha(100);
                holder.itemExpertopIv.setVisibility(View.GONE);
            }
            // The listener must be set before the first tap; it receives the position captured at
            // bind time.
            holder.item_expertop_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.clickOnItem(position);

                }
            });
        }

        @Override
        public int getItemCount() {
            return dismoneyKeyList.size();
        }

        class RealExperTopRvViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.item_expertop_iv)
            ImageView itemExpertopIv;
            @BindView(R.id.item_expertop_tv)
            TextView itemExpertopTv;
            @BindView(R.id.item_expertop_rel)
            RelativeLayout item_expertop_rel;

            public RealExperTopRvViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Configures the chart WebView and loads intent_url. Where a setting is applied twice the
     * later call wins, so wide viewport and overview mode end up on.
     */
    private void initWebUrl(String intent_url, MyWebView mDetailWebView) {
        WebSettings webSettings = mDetailWebView.getSettings();


        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Page loads ignore the HTTP cache and always go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);//使用应用缓存


        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        //禁止缩放
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(false);

        //自动缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setGeolocationEnabled(true);

        // Geolocation data is kept under the app's files directory.
        webSettings.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath());
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        mDetailWebView.requestFocus();

        // On Jelly Bean and later, pages loaded from file URLs are denied access to other file and
        // cross-origin content; on older versions images are not loaded automatically.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setDatabaseEnabled(true);
        String userAgentString = webSettings.getUserAgentString();
        // Appends ";native-android" to the default user agent sent with each page request.
        webSettings.setUserAgentString(userAgentString + ";" + "native-android");

        String path = getActivity().getCacheDir().getAbsolutePath();
        // 设置应用缓存路径
        webSettings.setAppCachePath(path);


        // Only URL loading is changed; the error and page-finished callbacks just call the
        // defaults.
        mDetailWebView.setWebViewClient(new WebViewClient() {
            /**
             * http/https 链接在本 WebView 中打开，其他协议的链接不加载
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // Returns false for any URL starting with "http", which also covers "https", so
                // the WebView loads it itself; any other scheme returns true and is not loaded.
                return !(url.startsWith("http") || url.startsWith("https"));
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView webView, String webUrl) {
                super.onPageFinished(webView, webUrl);
            }
        });
        mDetailWebView.loadUrl(intent_url);
    }

}
