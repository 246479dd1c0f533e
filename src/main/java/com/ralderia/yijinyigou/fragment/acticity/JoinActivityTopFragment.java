/*
 * Runs a guess-rise or guess-drop gold activity screen. It shows a live price and the activity
 * state, a rolling notice of winners, a chart page in a WebView, and two linked horizontal lists
 * for picking a discount tier. onResume restarts MyService and requests the activity data and the
 * guess time; price and state then arrive as broadcasts that restyle the rise and drop buttons.
 * Pressing rise or drop starts a chain of requests through onSuccess: holdings, then red packets,
 * then either a holdings dialog or a buy prompt. The dialog's confirm button sends the guess with
 * the chosen order, packet and tier. The selected tier index finalPosition is shared by both
 * adapters, the arrow buttons and the confirm step.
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
import android.os.Handler;
import android.os.Message;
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

import com.ralderia.yijinyigou.PositionActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.BuyActivityActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsNoticeListActivity;
import com.ralderia.yijinyigou.adapter.DialogRedAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.JoinActivityBean;
import com.ralderia.yijinyigou.bean.SelRedBean;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.fragment.SpacesItemDecorationList;
import com.ralderia.yijinyigou.listener.OnBottomClickListener;
import com.ralderia.yijinyigou.listener.OnClickListener;
import com.ralderia.yijinyigou.response.GetActivityRedGoldResponse;
import com.ralderia.yijinyigou.response.GetGuessResponse;
import com.ralderia.yijinyigou.response.GetOrderWeightRealGuessResponse;
import com.ralderia.yijinyigou.response.GetRealActivityResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.service.MyService;
import com.ralderia.yijinyigou.task.GetActivityRedGoldTask;
import com.ralderia.yijinyigou.task.GetGuessTimeTask;
import com.ralderia.yijinyigou.task.GetOrderWeightRealGuessTask;
import com.ralderia.yijinyigou.task.GetRealActivityWeightTask;
import com.ralderia.yijinyigou.task.RealStartGuessTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.HorizontalRecycleview;
import com.ralderia.yijinyigou.view.MyWebView;
import com.ralderia.yijinyigou.view.NoticeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinActivityTopFragment extends BaseFragment {
    @BindView(R.id.joinactivitytop_code_lin)
    LinearLayout joinactivitytopCodeLin;
    @BindView(R.id.joinactivitytop_bottom_rv)
    RecyclerView joinactivitytopBottomRv;
    @BindView(R.id.joinactivitytop_top_rv)
    RecyclerView joinactivitytopTopRv;
    @BindView(R.id.joinactivitytop_notive)
    NoticeView joinactivitytopNotive;
    @BindView(R.id.joinactivitytop_price_now)
    TextView joinactivitytopPriceNow;
    @BindView(R.id.joinactivitytop_code_iv)
    ImageView joinactivitytopCodeIv;
    @BindView(R.id.joinactivitytop_topprice_state)
    TextView joinactivitytopToppriceState;
    @BindView(R.id.realactivity_rule_tv)
    TextView realactivityRuleTv;
    @BindView(R.id.joinactivitytop_exchange_bottom)
    LinearLayout joinactivitytopExchangeBottom;
    @BindView(R.id.joinactivitytop_exchange_drop)
    LinearLayout joinactivitytopExchangeDrop;
    @BindView(R.id.joinactivitytop_exchange_rise)
    LinearLayout joinactivitytopExchangeRise;
    @BindView(R.id.joinactivitytop_exchange_drop_number)
    TextView joinactivitytopExchangeDropNumber;
    @BindView(R.id.joinactivitytop_exchange_rise_number)
    TextView joinactivitytopExchangeRiseNumber;
    @BindView(R.id.joinactivitytop_webview)
    MyWebView joinactivitytopWebview;
    @BindView(R.id.joinactivitytop_liftsel)
    ImageView joinactivitytopLiftsel;
    @BindView(R.id.joinactivitytop_rightsel)
    ImageView joinactivitytopRightsel;
    @BindView(R.id.joinactivitytop_nowsel)
    TextView joinactivitytopNowsel;
    @BindView(R.id.joinactivitytop_record)
    TextView joinactivitytopRecord;

    /**
     * Last price received from a socket update; the handler reads it when its message runs, and an
     * empty value leaves the price labels unchanged.
     */
    private String price = "";
    /**
     * Label of the last pressed button, stored before holdings are requested and passed on as the
     * dialog title; initDialog turns it into the code "0" for the rise label and "1" for anything
     * else.
     */
    private String upordown = "";
    /**
     * Index of the selected discount tier in discount_moneyList, read by both adapters, the arrow
     * buttons and confirm. Starting at 2 preselects the third tier, and the label is only filled
     * at load when the list has at least three entries.
     */
    private int finalPosition = 2;
    /**
     * orderId and productId describe the holding the guess will use; initDialog presets them from
     * checkPosition, and each radio button overwrites them on click.
     */
    private String orderId = "";
    private String productId = "";
    /**
     * Recomputed on every dialog build: 0 by default, or the last holding index whose orderId
     * equals serviceOrderId.
     */
    private int checkPosition = 0;
    private String startGuessTime = "";
    /**
     * Filled either by the JOINACTIVITYID broadcast or by a sticky JoinActivityBean event; it only
     * steers which holding the dialog preselects.
     */
    private String serviceOrderId;
    /**
     * Empty means no packet is chosen; initDialog resets it on each build, so a choice from an
     * earlier dialog does not carry over.
     */
    private String redPacketId = "";
    private Bitmap radioButtonBitmap = null;
    private Dialog mDialog1;
    /**
     * Starts as "0" and is replaced by the selected tier entry at confirm time, but only when
     * finalPosition lies inside the list.
     */
    private String discount = "0";
    private int redPosition;
    private Dialog mDialogbuy;
    /**
     * totalWeight and listGetWeight are filled by the holdings response and read in the red packet
     * branch that follows it in the chain.
     */
    private String totalWeight;
    private GetActivityRedGoldResponse getActivityRedGoldResponse;
    private List<GetActivityRedGoldResponse.DataBean> dataRedPacketList;
    private List<String> discount_moneyList;
    private List<GetOrderWeightRealGuessResponse.DataBean.ListBean> listGetWeight;
    private RealExperTopRvAdapter realExperTopRvAdapter;
    private RealExperBottomRvAdapter realExperBottomRvAdapter;

    /**
     * Built without a looper argument, this handler binds to the looper of the thread that creates
     * the fragment, so the label update from showViewBySocketBean runs there. Message 1 copies
     * price, passed through RegexUtils.getTwoNumber, into both button numbers and the current
     * price label.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!TextUtils.isEmpty(price)) {
                    joinactivitytopExchangeDropNumber.setText(RegexUtils.getTwoNumber(price));
                    joinactivitytopExchangeRiseNumber.setText(RegexUtils.getTwoNumber(price));
                    joinactivitytopPriceNow.setText(RegexUtils.getTwoNumber(price));
                }

            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_activity_top, container, false);
        ButterKnife.bind(this, view);
        // Receives socket price updates, activity state changes, GETWEEKTIME and join ids.
        // Registration comes after ButterKnife.bind, because the receiver writes to bound views.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SOCKET");
        intentFilter.addAction("STATE");
        intentFilter.addAction(Constant.GETWEEKTIME);
        intentFilter.addAction(Constant.JOINACTIVITYID);
        // On Android 13 and later the not-exported flag limits the receiver to broadcasts from
        // inside the app; older versions instead require senders to hold
        // Constant.BROADCAST_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getMyActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getMyActivity().registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        }
        // The chart page loads once per created view, not on every resume.
        initWebUrl("http://static.chartsite.example/m_appHighcharts/index.html", joinactivitytopWebview);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MyService is stopped and then started again on each resume; onDestroy stops it without
        // restarting.
        Intent intentservice = new Intent(getMyActivity(), MyService.class);
        getMyActivity().stopService(intentservice);
        getMyActivity().startService(intentservice);

        // Both requests go out on every resume, and their results come back in onSuccess under
        // GETREALACTIVTYWEIGHT and GETGUESSTIME.
        GetRealActivityWeightTask getRealActivityWeightTask = new GetRealActivityWeightTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getRealActivityWeightTask);

        GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getGuessTimeTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // The request code tells which task finished; SERVICE2WEIFHT and GETACTIVITYUSERREDGOLD
        // form a chain that is started only by the rise and drop buttons.
        switch (identifiter) {
            case RequestCode.GETREALACTIVTYWEIGHT:
                //获取活动通知跟具体活动信息
                if (response != null) {
                    GetRealActivityResponse getRealActivityResponse = (GetRealActivityResponse) response;
                    if (getRealActivityResponse != null && getRealActivityResponse.getData() != null) {
                        GetRealActivityResponse.DataBean data = getRealActivityResponse.getData();
                        //活动通知
                        if (data.getGetActiveNotice() != null && data.getGetActiveNotice().size() > 0) {
                            List<GetRealActivityResponse.DataBean.GetActiveNoticeBean> getActiveNotice = data.getGetActiveNotice();
                            List<String> noticlist = new ArrayList<String>();
                            // Entries with a null user name are skipped, so the notice list can be
                            // shorter than the response.
                            for (int i = 0; i < getActiveNotice.size(); i++) {
                                if (getActiveNotice.get(i).getUserName() != null) {
                                    // 用户名称，11位时隐藏中间四位
                                    if (getActiveNotice.get(i).getUserName().length() == 11) {
                                        // An 11-character name keeps its first three and last four
                                        // characters, so abcdefghijk is shown as abc****hijk;
                                        // names of any other length are shown whole.
                                        noticlist.add("恭喜用户" + getActiveNotice.get(i).getUserName().substring(0, 3) + "****" + getActiveNotice.get(i).getUserName().substring(7, 11) + "获得" + getActiveNotice.get(i).getMoney() + "优惠金");
                                    } else {
                                        noticlist.add("恭喜用户" + getActiveNotice.get(i).getUserName() + "获得" + getActiveNotice.get(i).getMoney() + "优惠金");
                                    }
                                }
                            }
                            // The notice view receives the full list before flipping starts.
                            joinactivitytopNotive.addNotice(noticlist);
                            //开始滚动
                            joinactivitytopNotive.startFlipping();
                            //不获取焦点
                            joinactivitytopNotive.setFocusable(false);

                            joinactivitytopNotive.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                                @Override
                                public void onNotieClick(int position, String notice) {

                                }
                            });
                        }

                        if (data.getProductTypeByOrderId() != null) {
                            List<GetRealActivityResponse.DataBean.ProductTypeByOrderIdBean> productTypeByOrderId = data.getProductTypeByOrderId();
                            if (productTypeByOrderId != null && productTypeByOrderId.size() > 0) {
                                //金额列表
                                discount_moneyList = productTypeByOrderId.get(0).getDiscount_moneyList();
                                // Each tier entry is split at its last '-': the part after it is
                                // the amount shown in the current label and the bottom row, and
                                // the part before it labels the top row. For example, "10-5" shows
                                // 10 above and 5 below. The bounds check matters here because
                                // finalPosition may still hold the default 2 while the list is
                                // shorter.
                                if (discount_moneyList != null && finalPosition < discount_moneyList.size() && discount_moneyList.get(finalPosition) != null) {
                                    String toptv = discount_moneyList.get(finalPosition).substring(discount_moneyList.get(finalPosition).lastIndexOf("-") + 1, discount_moneyList.get(finalPosition).length());
                                    joinactivitytopNowsel.setText(toptv);
                                }
                                // Both adapters get the same list instance and read finalPosition
                                // from the fragment, so they stay in step only when every
                                // selection change notifies both of them, as the two callbacks and
                                // the arrow buttons do.
                                realExperTopRvAdapter = new RealExperTopRvAdapter(getActivity(), discount_moneyList);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                realExperTopRvAdapter.setOnCilckListenet(new OnClickListener() {
                                    @Override
                                    public void clickOnItem(int positon) {
                                        finalPosition = positon;
                                        if (discount_moneyList != null && discount_moneyList.get(finalPosition) != null) {
                                            String toptv = discount_moneyList.get(finalPosition).substring(discount_moneyList.get(finalPosition).lastIndexOf("-") + 1, discount_moneyList.get(finalPosition).length());
                                            joinactivitytopNowsel.setText(toptv);
                                        }
                                        realExperTopRvAdapter.notifyDataSetChanged();

                                        // realExperBottomRvAdapter is assigned further down in
                                        // this same branch, before any item can be shown or
                                        // tapped, so it is set by the time this callback runs.
                                        realExperBottomRvAdapter.notifyDataSetChanged();
                                    }
                                });
                                joinactivitytopTopRv.setLayoutManager(linearLayoutManager);
                                joinactivitytopTopRv.setAdapter(realExperTopRvAdapter);
                                // Fixed size tells the RecyclerView that adapter changes do not
                                // resize it. With nested scrolling off, the enclosing scroll
                                // container handles drags, and turning focus off keeps the list
                                // from taking focus on load.
                                joinactivitytopTopRv.setHasFixedSize(true);
                                joinactivitytopTopRv.setNestedScrollingEnabled(false);
                                joinactivitytopTopRv.setFocusable(false);

                                realExperBottomRvAdapter = new RealExperBottomRvAdapter(getActivity(), discount_moneyList);
                                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                realExperBottomRvAdapter.setOnCilckListenet(new OnBottomClickListener() {
                                    @Override
                                    public void clickBottomOnItem(int positon) {
                                        finalPosition = positon;
                                        if (discount_moneyList != null && discount_moneyList.get(finalPosition) != null) {
                                            String toptv = discount_moneyList.get(finalPosition).substring(discount_moneyList.get(finalPosition).lastIndexOf("-") + 1, discount_moneyList.get(finalPosition).length());
                                            joinactivitytopNowsel.setText(toptv);
                                        }
                                        realExperBottomRvAdapter.notifyDataSetChanged();
                                        realExperTopRvAdapter.notifyDataSetChanged();

                                    }
                                });
                                joinactivitytopBottomRv.setLayoutManager(linearLayoutManager2);
                                joinactivitytopBottomRv.setAdapter(realExperBottomRvAdapter);
                                joinactivitytopBottomRv.setHasFixedSize(true);
                                joinactivitytopBottomRv.setNestedScrollingEnabled(false);
                                joinactivitytopBottomRv.setFocusable(false);


                            }
                        }

                    }
                }
                break;
            // The guess was accepted: the progress dialog shown at confirm is hidden, the position
            // screen opens in "joining" mode, and the rise and drop buttons disabled at confirm
            // are turned back on.
            case RequestCode.STARTGUESS:
                hideprogressDialog();
                startActivity(new Intent(getActivity(), PositionActivity.class).putExtra("seltype", "joining"));
                joinactivitytopExchangeRise.setEnabled(true);
                joinactivitytopExchangeDrop.setEnabled(true);
                break;
            case RequestCode.GETGUESSTIME:
                if (response != null) {
                    GetGuessResponse getGuessResponse = (GetGuessResponse) response;
                    if (getGuessResponse.getData() != null) {
                        // A null data field keeps the previous startGuessTime; initDialog displays
                        // whatever is stored here.
                        startGuessTime = getGuessResponse.getData();
                    }
                }

                break;
            // First link of the chain started by rise or drop. It stores the holdings, defaulting
            // to "0.00" and an empty list, then sends the red packet request. The progress dialog
            // shown on click stays up until that second request answers.
            case RequestCode.SERVICE2WEIFHT:
                //获取用户持仓量列表
                if (response != null) {
                    GetOrderWeightRealGuessResponse getOrderWeightRealGuessResponse = (GetOrderWeightRealGuessResponse) response;
                    if (getOrderWeightRealGuessResponse != null && getOrderWeightRealGuessResponse.getData() != null) {
                        //总持仓
                        if (getOrderWeightRealGuessResponse.getData().getTotal() != null) {
                            totalWeight = getOrderWeightRealGuessResponse.getData().getTotal();
                        }else {
                            totalWeight = "0.00";
                        }
                        //具体信息
                        if (getOrderWeightRealGuessResponse.getData().getList() != null && getOrderWeightRealGuessResponse.getData().getList().size() > 0) {
                            listGetWeight = getOrderWeightRealGuessResponse.getData().getList();

                        }else {
                            listGetWeight = new ArrayList<>();
                        }
                        // The red packet request is sent only when the holdings response carried
                        // data.
                        GetActivityRedGoldTask getActivityRedGoldTask = new GetActivityRedGoldTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(getActivityRedGoldTask);
                    }

                }
                break;

            // Second link: it hides the progress dialog and stores the packets. A non-empty
            // holdings list opens the guess dialog with the stored label, total and lists;
            // otherwise a prompt offers the buy screen.
            case RequestCode.GETACTIVITYUSERREDGOLD:
                hideprogressDialog();
                if (response != null) {
                    getActivityRedGoldResponse = (GetActivityRedGoldResponse) response;
                    if (getActivityRedGoldResponse != null && getActivityRedGoldResponse.getData() != null) {
                        dataRedPacketList = getActivityRedGoldResponse.getData();

                    }
                }
                if (totalWeight != null && listGetWeight != null && listGetWeight.size() > 0) {
                    //该用户已有持仓量，弹出dialog
                    initDialog(upordown, totalWeight, listGetWeight,dataRedPacketList);
                } else {
                    // mDialogbuy is created once and reused; its content is replaced by a freshly
                    // inflated layout on each show, so the confirm listener always belongs to the
                    // content on screen.
                    if (mDialogbuy == null) {
                        mDialogbuy = new Dialog(getActivity(), R.style.mask_dialog);
                    }
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.activitydialog_layout, null);
                    // The width is getMetricseWidth() less 200 pixels, and the height wraps the
                    // content.
                    mDialogbuy.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialogbuy.dismiss();
                            //跳购买页面
                            startActivity(new Intent(getActivity(), BuyActivityActivity.class));
                        }
                    });
                    mDialogbuy.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // Every branch here hides the progress dialog. STARTGUESS re-enables the buttons so the
        // user can try again, while the two chain steps show response.getMsg(), so they expect a
        // non-null response object.
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.STARTGUESS:
                hideprogressDialog();
                joinactivitytopExchangeRise.setEnabled(true);
                joinactivitytopExchangeDrop.setEnabled(true);
                break;
            case RequestCode.SERVICE2WEIFHT:
                hideprogressDialog();
                Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            case RequestCode.GETACTIVITYUSERREDGOLD:
                hideprogressDialog();
                Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here stops the dialog from outliving the view it was built for. Clearing the
        // reference makes the next initDialog create a new Dialog from the current activity.
        if (mDialog1 != null) {
            if (mDialog1.isShowing()) {
                mDialog1.dismiss();
            }
            mDialog1 = null;
        }
    }

    @OnClick({R.id.joinactivitytop_code_iv, R.id.joinactivitytop_code_lin, R.id.joinactivitytop_exchange_drop, R.id.joinactivitytop_exchange_rise, R.id.joinactivitytop_liftsel, R.id.joinactivitytop_record, R.id.joinactivitytop_rightsel, R.id.realactivity_rule_tv})
    public void onViewClicked(View view) {
        // One handler serves every bound click by switching on the view id; the code image and its
        // row share a case.
        switch (view.getId()) {

            case R.id.joinactivitytop_code_iv:
            case R.id.joinactivitytop_code_lin:
                startActivity(new Intent(getActivity(), GoldNewsNoticeListActivity.class).putExtra("xtabType", "1"));
                break;
            // The drop and rise cases differ only in the label stored in upordown; both start the
            // holdings request, whose answer continues in onSuccess.
            case R.id.joinactivitytop_exchange_drop:
                //点击跌按钮
                upordown = "猜跌";
                showprogressDialog();
                GetOrderWeightRealGuessTask getOrderWeightRealGuessTask2 = new GetOrderWeightRealGuessTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getOrderWeightRealGuessTask2);

                break;
            case R.id.joinactivitytop_exchange_rise:
                //点击涨按钮
                upordown = "猜涨";
                showprogressDialog();
                GetOrderWeightRealGuessTask getOrderWeightRealGuessTask = new GetOrderWeightRealGuessTask(getUserToken(), RegexUtils.getRandom());
                executeTask(getOrderWeightRealGuessTask);
                break;

            case R.id.realactivity_rule_tv:
                startActivity(new Intent(getActivity(), ActiveRuleActivity.class).putExtra("type", "rules"));
                break;
            case R.id.joinactivitytop_liftsel:
                // The left arrow moves the selection down one step and stops at index 0 without
                // touching any views; from 2 it goes to 1, and at 0 it returns early.
                if (finalPosition > 0) {
                    finalPosition -= 1;
                } else {
                    return;
                }

                if (discount_moneyList != null && finalPosition < discount_moneyList.size() && discount_moneyList.get(finalPosition) != null) {
                    String toptv = discount_moneyList.get(finalPosition).substring(discount_moneyList.get(finalPosition).lastIndexOf("-") + 1, discount_moneyList.get(finalPosition).length());
                    joinactivitytopNowsel.setText(toptv);
                }
                // The adapters are null until activity data has loaded, so each one is checked
                // before notifying.
                if (realExperTopRvAdapter != null) {
                    realExperTopRvAdapter.notifyDataSetChanged();
                }
                if (realExperBottomRvAdapter != null) {
                    realExperBottomRvAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.joinactivitytop_rightsel:
                // The right arrow returns early when no list has loaded or the selection is
                // already on the last index; with four entries, index 3 stays put.
                if (discount_moneyList == null || finalPosition >= discount_moneyList.size() - 1) {
                    return;
                } else {
                    finalPosition += 1;
                }
                if (discount_moneyList != null && discount_moneyList.get(finalPosition) != null) {
                    String toptv = discount_moneyList.get(finalPosition).substring(discount_moneyList.get(finalPosition).lastIndexOf("-") + 1, discount_moneyList.get(finalPosition).length());
                    joinactivitytopNowsel.setText(toptv);
                }
                if (realExperTopRvAdapter != null) {
                    realExperTopRvAdapter.notifyDataSetChanged();
                }
                if (realExperBottomRvAdapter != null) {
                    realExperBottomRvAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.joinactivitytop_record:
                // A logged-in user triggers an "intent_mine" broadcast with data "joinactivity";
                // otherwise PositionActivity opens with no seltype extra.
                if (isLogin()) {
                    getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "joinactivity"));
                } else if (!isLogin()) {
                    startActivity(new Intent(getMyActivity(), PositionActivity.class));
                }
                break;
        }
    }

    private void initWebUrl(String intent_url, MyWebView myWebView) {
        // Applies all settings and the client first, and only then loads the URL, so the first
        // page already uses them.
        WebSettings settings = myWebView.getSettings();
        //让webview优先加载网络图片
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);

        // 打开js支持
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 启动应用缓存
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDomStorageEnabled(true);

        settings.setBuiltInZoomControls(false); //false不显示缩放控件
        settings.setSupportZoom(false); //设置是否支持缩放
        settings.setAllowFileAccess(true);  //设置在WebView内部是否允许访问文件：

        // These calls overwrite the earlier ones, so wide viewport and overview mode both end up
        // true; JavaScript and DOM storage are also set twice, with the same value.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);
        myWebView.requestFocus();
        // From Jelly Bean on, pages loaded from file URLs may read other file URLs; on older
        // versions automatic image loading is switched off instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        settings.setDatabaseEnabled(true);

        // ";native-android" is appended to the WebView's default user agent string.
        settings.setUserAgentString(settings.getUserAgentString() +
                ";native-android");
        // 设置 Application Caches 缓存目录
        settings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());


        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // Returning true stops the WebView from loading the URL. Any URL starting with
                // "http", https included, loads in place; other schemes are dropped without any
                // further action.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return true;
                } else {
                    return false;
                }

            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onPageFinished(WebView view, String weburl) {
                super.onPageFinished(view, weburl);
            }
        });
        myWebView.loadUrl(intent_url);
    }


    public void showViewBySocketBean(SocketBean socketBean) {
        // The price is stored first so the queued refresh shows it. State "1" enables and restyles
        // the buttons as active, and "0" disables them as ended. Any other state only updates the
        // stored price and sends no refresh message. getState() must be non-null, because equals
        // is called on it.
        price = socketBean.getPrice();
        if (socketBean.getState().equals("1")) {
            joinactivitytopExchangeRise.setBackgroundResource(R.mipmap.bgleft);
            joinactivitytopExchangeDrop.setBackgroundResource(R.mipmap.bgrightt);
            joinactivitytopToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg));
            joinactivitytopToppriceState.setText("活动中");
            joinactivitytopExchangeRise.setEnabled(true);
            joinactivitytopExchangeDrop.setEnabled(true);
            // The labels are not set here but through the handler, which reads price only when the
            // message runs; if a newer update arrives before then, both messages show the newer
            // price.
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);

        } else if (socketBean.getState().equals("0")) {
            joinactivitytopExchangeRise.setBackgroundResource(R.mipmap.bgleftno);
            joinactivitytopExchangeDrop.setBackgroundResource(R.mipmap.bgrightno);
            joinactivitytopToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg2));
            joinactivitytopToppriceState.setText("活动结束");
            joinactivitytopExchangeRise.setEnabled(false);
            joinactivitytopExchangeDrop.setEnabled(false);
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dispatches on the action, so every intent reaching this receiver must carry one;
            // actions not matched below change nothing.
            if (intent.getAction().equals("SOCKET")) {
                SocketBean socketBean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if (socketBean != null) {
                    showViewBySocketBean(socketBean);
                }
            } else if (intent.getAction().equals("STATE")) {
                // A STATE intent must carry an AUTD extra, because equals is called on it
                // directly. It applies the same styling as the socket path but leaves the price
                // labels alone.
                if (intent.getStringExtra("AUTD").equals("1")) {
                    joinactivitytopExchangeRise.setBackgroundResource(R.mipmap.bgleft);
                    joinactivitytopExchangeDrop.setBackgroundResource(R.mipmap.bgrightt);
                    joinactivitytopToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg));
                    joinactivitytopToppriceState.setText("活动中");
                    joinactivitytopExchangeRise.setEnabled(true);
                    joinactivitytopExchangeDrop.setEnabled(true);

                } else if (intent.getStringExtra("AUTD").equals("0")) {
                    joinactivitytopExchangeRise.setBackgroundResource(R.mipmap.bgleftno);
                    joinactivitytopExchangeDrop.setBackgroundResource(R.mipmap.bgrightno);
                    joinactivitytopToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg2));
                    joinactivitytopToppriceState.setText("活动结束");
                    joinactivitytopExchangeRise.setEnabled(false);
                    joinactivitytopExchangeDrop.setEnabled(false);
                }
            } else if (intent.getAction().equals(Constant.JOINACTIVITYID)) {
                // serviceOrderId is replaced only when the intent carries a joinId extra.
                if (intent.getStringExtra("joinId") != null) {
                    serviceOrderId = intent.getStringExtra("joinId");
                }
            }


        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // Undoes the registration made in onCreateView and stops MyService, which onResume
            // keeps restarting.
            getMyActivity().unregisterReceiver(receiver);
        }
        Intent intentservice = new Intent(getMyActivity(), MyService.class);
        getMyActivity().stopService(intentservice);
    }

    /**
     * Because the subscription is sticky and runs on the main thread, an event posted before this
     * subscriber registered is still delivered. After the join id is taken, removeAllStickyEvents
     * clears every sticky event of every type, so the same id is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(JoinActivityBean joinActivityBean) {
        if (joinActivityBean.getType().equals("joinActivity")) {
            serviceOrderId = joinActivityBean.getJoinId();
            EventBus.getDefault().removeAllStickyEvents();
        }
    }


    /**
     * 初始化dialog
     *
     * @param s
     * @param totalweight
     * @param listweight
     */
    public void initDialog(String s, String totalweight, List<GetOrderWeightRealGuessResponse.DataBean.ListBean> listweight, List<GetActivityRedGoldResponse.DataBean> dataRedPacketList) {
        // listweight must be non-empty, which the caller checks, because the holding at
        // checkPosition is read right after this loop; when several holdings match serviceOrderId,
        // the last match wins.
        checkPosition = 0;
        for (int i = 0; i < listweight.size(); i++) {
            //用户持有量列表orderId
            if (serviceOrderId != null && serviceOrderId.equals(listweight.get(i).getOrderId())) {
                checkPosition = i;
            }
        }
        //默认选中持有量
        orderId = listweight.get(checkPosition).getOrderId();
        // orderId above and productId here come from the preselected holding, so confirming
        // without tapping a radio button uses that holding.
        productId = listweight.get(checkPosition).getProductId();

        // The dialog object is reused, but setContentView installs a newly inflated layout each
        // time, so the radio group and packet list start empty on every build.
        if (mDialog1 == null) {
            mDialog1 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout3, null);
        mDialog1.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog1.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置位置
        params.y = getMetricseHeight() / 2 - 560;
        // The y offset set just above is half the screen height less 560 pixels, 400 on a
        // 1920-pixel-high screen. With the TOP gravity applied after show, it is measured down
        // from the top edge.
        window.setAttributes(params);
        ImageView dialog_colse_iv = view.findViewById(R.id.colse_iv);
        HorizontalRecycleview recyclerView = view.findViewById(R.id.dialog_rv);
        RadioGroup radioGroup = view.findViewById(R.id.dialog_rgp);
        RadioGroup dialog_rgp_big = view.findViewById(R.id.dialog_rgp_big);
        TextView tvmyweight = view.findViewById(R.id.dialog_myweight);
        Button buttonsel = view.findViewById(R.id.commit);
        TextView dialogstate = view.findViewById(R.id.dialog_state);
        TextView dialog3_goldweight_title = view.findViewById(R.id.dialog3_goldweight_title);
        TextView diakogtime = view.findViewById(R.id.dialog_time);
        TextView startTime = view.findViewById(R.id.dialog_time_tv);
        if (startGuessTime != null) {
            startTime.setText(startGuessTime);
        }
        //猜涨猜跌
        dialogstate.setText(s);
        //获取当前时间
        diakogtime.setText("预言" + loadCurrentDate() + "黄金价格");
        //totalweight总持有量
        tvmyweight.setText(totalweight);
        // This local shadows the field and holds the code sent with the guess: "0" when the label
        // is the rise text, "1" for any other label.
        String upordown;
        if (s.equals("猜涨")) {
            upordown = "0";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caiup));
        } else {
            upordown = "1";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caidown));
        }

        // With packets available, the section is shown, any earlier choice is cleared, and each
        // packet is wrapped as an unchecked SelRedBean.
        if (dataRedPacketList != null && dataRedPacketList.size() > 0) {
            dialog_rgp_big.setVisibility(View.VISIBLE);
            dialog3_goldweight_title.setVisibility(View.VISIBLE);
            redPacketId = "";
            //红包列表
            List<SelRedBean> selBeanList = new ArrayList<>();
            for (int i = 0; i < dataRedPacketList.size(); i++) {
                selBeanList.add(new SelRedBean(false, dataRedPacketList.get(i)));
            }
            DialogRedAdapter dialogAdapter = new DialogRedAdapter(selBeanList, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            //设置布局管理器
            recyclerView.setLayoutManager(linearLayoutManager);
            //设置Adapter
            recyclerView.setAdapter(dialogAdapter);
            // The list is newly inflated on each build, so the spacing decoration is added once
            // per list and does not stack.
            recyclerView.addItemDecoration(new SpacesItemDecorationList(10));
            dialogAdapter.setItemClickListener(new DialogRedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // At most one packet is selected at a time. Tapping a checked item resets
                    // every entry to unchecked and clears redPacketId; tapping an unchecked one
                    // resets all, then marks it and takes its id. For example, tapping item 1
                    // twice leaves none selected, while tapping 1 then 2 leaves only 2.
                    redPosition = position;
                    if (dialogAdapter.isItemChecked(position)) {
                        for (int i = 0; i < selBeanList.size(); i++) {
                            selBeanList.set(i, new SelRedBean(false, dataRedPacketList.get(i)));
                        }
                        redPacketId = "";
                    } else {
                        for (int i = 0; i < selBeanList.size(); i++) {
                            selBeanList.set(i, new SelRedBean(false, dataRedPacketList.get(i)));
                        }
                        dialogAdapter.setItemSelClick(position, true);
                        redPacketId = selBeanList.get(position).getPosition().getId();
                    }
                    dialogAdapter.notifyDataSetChanged();
                }
            });
        } else {
            redPacketId = "";
            dialog3_goldweight_title.setVisibility(View.GONE);
            dialog_rgp_big.setVisibility(View.GONE);
        }

        for (int i = 0; i < listweight.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            // Each holding gets a radio button whose id is its list index and whose text is its
            // weight plus the gram unit; the button at checkPosition starts checked to match the
            // preset orderId.
            radioButton.setId(i);
            radioButton.setText(listweight.get(i).getWeight() + " 克");
            radioButton.setButtonDrawable(new BitmapDrawable(radioButtonBitmap));
            radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector3));
            //按钮字体颜色
            radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg3));
            //RadioButton是否默认选中
            if (i == checkPosition) {
                radioButton.setChecked(true);
            }
            radioButton.setPadding(40, 20, 40, 20);
            //RadioButton布局
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                layoutParams.setMargins(10, 0, 10, 0);
            } else {
                layoutParams.setMargins(10, 0, 10, 0);
            }

            // The anonymous listener needs an effectively final copy of the loop index.
            int finalI = i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderId = listweight.get(finalI).getOrderId();
                    productId = listweight.get(finalI).getProductId();
                }
            });
            radioGroup.addView(radioButton, layoutParams);
        }


        // The confirm listener needs an effectively final copy of the local code.
        String finalUpordown = upordown;
        //确定按钮点击
        buttonsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no orderId, a toast is shown and the dialog stays open. Otherwise discount
                // takes the current tier, with '-' replaced by '_', so "10-5" is sent as "10_5".
                // The rise and drop buttons stay disabled until the STARTGUESS success or failure
                // branch turns them back on.
                if (orderId != null && !orderId.equals("")) {
                    if (discount_moneyList != null && finalPosition < discount_moneyList.size()) {
                        discount = discount_moneyList.get(finalPosition);
                    }
                    showprogressDialog();
                    RealStartGuessTask startGuessTask = new RealStartGuessTask(getUserToken(), RegexUtils.getRandom(), productId, finalUpordown, orderId, redPacketId,discount.replace("-","_"));
                    executeTask(startGuessTask);

                    joinactivitytopExchangeRise.setEnabled(false);
                    joinactivitytopExchangeDrop.setEnabled(false);
                    mDialog1.dismiss();
                } else {
                    showShortToast("您没有未参与活动的订单");
                }
            }
        });
        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog1.dismiss();
            }
        });

        //设置点击外部不消失
        mDialog1.setCanceledOnTouchOutside(false);
        // The TOP gravity set after show places the dialog in the upper half of the screen, offset
        // by params.y.
        mDialog1.show();
        //将dialog显示在上半屏
        window.setGravity(Gravity.TOP);
    }


    //底部列表数值
    class RealExperBottomRvAdapter extends RecyclerView.Adapter<RealExperBottomRvAdapter.RealExperBottomRvViewHolder> {
        /**
         * As a non-static inner class, the adapter reads finalPosition and resources from the
         * fragment to decide which item is highlighted; the list itself holds only the tier
         * strings.
         */
        private Context context;
        private List<String> dismoneyValueList;
        private OnBottomClickListener listener;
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

        /**
         * Replacing the list does not notify the view; the caller has to call notifyDataSetChanged
         * afterwards.
         */
        public void setDismoneyValueList(List<String> dismoneyValueList) {
            this.dismoneyValueList = dismoneyValueList;
        }

        @Override
        public RealExperBottomRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each item is a third of the parent's current width, so three items fill the visible
            // row; a 1080-pixel-wide parent gives 360-pixel items.
            View view = LayoutInflater.from(context).inflate(R.layout.item_experbottomrv2, parent, false);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int widthPixels = metrics.widthPixels;
            if (parent != null) {
                mParentWidth = parent.getWidth();
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = mParentWidth / 3;
            RealExperBottomRvViewHolder viewHolder = new RealExperBottomRvViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RealExperBottomRvViewHolder holder, final int position) {
            // Shows the part after the last '-'; an entry with no '-' is shown whole, because
            // lastIndexOf returns -1.
            String bottomtv = dismoneyValueList.get(position).substring(dismoneyValueList.get(position).lastIndexOf("-") + 1, dismoneyValueList.get(position).length());
            holder.itemExperBottomrvMoney.setText(bottomtv);
            // The selected tier shows its underline view and larger black text; every other item
            // hides the underline and uses smaller gray text.
            if (finalPosition == position) {
                holder.itemExperBottomrvView.setVisibility(View.VISIBLE);
                holder.itemExperBottomrvMoney.setTextSize(25);
                holder.itemExperBottomrvMoney.setTextColor(getResources().getColor(R.color.black));
                holder.itemExperBottomrvTv.setTextColor(getResources().getColor(R.color.black));

            } else {
                holder.itemExperBottomrvView.setVisibility(View.GONE);
                holder.itemExperBottomrvMoney.setTextSize(17);
                holder.itemExperBottomrvMoney.setTextColor(getResources().getColor(R.color.color_807f7f));
                holder.itemExperBottomrvTv.setTextColor(getResources().getColor(R.color.color_807f7f));

            }
            // The listener has to be set through setOnCilckListenet before items can be tapped;
            // the fragment sets it right after constructing the adapter.
            holder.item_exper_bottomrv_allrel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickBottomOnItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Expects a non-null list, since its size is read directly.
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
                // The holder's fields are filled by ButterKnife right away, so they are usable as
                // soon as onCreateViewHolder returns.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Mirrors the bottom adapter, but labels each item with the part of the tier string before its
     * last '-', and marks the selected item with a triangle image instead of an underline.
     */
    public class RealExperTopRvAdapter extends RecyclerView.Adapter<RealExperTopRvAdapter.RealExperTopRvViewHolder> {
        private Context context;
        private List<String> dismoneyKeyList;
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_expertoprv2, parent, false);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int widthPixels = metrics.widthPixels;
            if (parent != null) {
                mParentWidth = parent.getWidth();
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Same one-third-of-parent width as the bottom row, so the two rows line up column for
            // column.
            layoutParams.width = mParentWidth / 3;
            RealExperTopRvViewHolder viewHolder = new RealExperTopRvViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RealExperTopRvViewHolder holder, final int position) {
            // The end index is the position of the last '-', so every entry must contain a '-';
            // without one the end index is -1 and substring throws.
            String toptv = dismoneyKeyList.get(position).substring(0, dismoneyKeyList.get(position).lastIndexOf("-"));
            holder.itemExpertopTv.setText(toptv);
            // The selected item hides its expertoprv2ViewSel view, shows the triangle, and uses
            // larger black text; all other items do the opposite and use smaller gray text.
            if (finalPosition == position) {
                holder.expertoprv2ViewSel.setVisibility(View.GONE);
                holder.itemExpertopTv.setTextSize(20);
                holder.itemExpertopTv.setTextColor(getResources().getColor(R.color.black));
                holder.expertoprv2_view_selsanjiao.setVisibility(View.VISIBLE);
            } else {
                holder.expertoprv2ViewSel.setVisibility(View.VISIBLE);
                holder.expertoprv2_view_selsanjiao.setVisibility(View.GONE);
                holder.itemExpertopTv.setTextSize(17);
                holder.itemExpertopTv.setTextColor(getResources().getColor(R.color.color_707070));
            }
            holder.itemExpertopRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickOnItem(position);
                }
            });
            // The divider after each item is hidden on the last one, so the row does not end with
            // a trailing line.
            if (position == (dismoneyKeyList.size() - 1)) {
                holder.viewLine.setVisibility(View.GONE);
            } else {
                holder.viewLine.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return dismoneyKeyList.size();
        }

        class RealExperTopRvViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_expertop_tv)
            TextView itemExpertopTv;
            @BindView(R.id.expertoprv2_view1)
            View expertoprv2View1;
            @BindView(R.id.expertoprv2_view_sel)
            View expertoprv2ViewSel;
            @BindView(R.id.expertoprv2_view2)
            View expertoprv2View2;
            @BindView(R.id.view_line)
            View viewLine;
            @BindView(R.id.item_expertop_rel)
            LinearLayout itemExpertopRel;
            @BindView(R.id.joinactivity_lin1)
            LinearLayout joinactivity_lin1;
            @BindView(R.id.joinactivity_lin2)
            LinearLayout joinactivity_lin2;
            @BindView(R.id.expertoprv2_view_selsanjiao)
            ImageView expertoprv2_view_selsanjiao;

            public RealExperTopRvViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Formats today as a two-digit month and day, zero padded, in the default locale and time
     * zone; a new formatter is built on each call.
     */
    public static String loadCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        // 创建当前时间对象
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    private Boolean backHandled = true;

    @Override
    public boolean onBackPressed() {
        // When GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG is "false", a quit dialog asks first: confirm
        // resets three Constant flags and finishes the activity, and cancel only closes the
        // dialog. Otherwise the activity finishes at once. Both paths return true.
        if (backHandled) {//如果需要自己处理返回键
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });

                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });

                mDialog.show();
            } else {
                getMyActivity().finish();
            }
            return true;
        } else {//否则调用默认的处理
            return super.onBackPressed();
        }
    }
}
