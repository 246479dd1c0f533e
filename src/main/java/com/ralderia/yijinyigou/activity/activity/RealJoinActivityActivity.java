/*
 * Runs the real-gold rise-or-drop activity screen: the user picks a category through selType and a
 * rebate tier through clickPosition within typeSelBean, watches live prices delivered by
 * broadcasts, then presses rise or drop to join with one order. onResume restarts MyService and
 * requests the activity data and the start time; the GETREALGUESSACTIVITY reply fills
 * typeYiMasterVOS, typeSelBean and clickPosition. A rise or drop click chains requests:
 * GetRealNewWeightTask, whose reply stores totalWeight and listGetWeight and fires
 * GetRealNewRedWeightTask, whose reply opens initDialog or a go-buy prompt; the dialog's commit
 * sends RealStartGuessTask. selType, typeSelBean and clickPosition are shared by the click
 * handlers, the broadcast receiver, refreshLayout, showPopupWindow, SpAdapter and initDialog, and
 * the paths that switch selType also reselect typeSelBean and clickPosition before refreshLayout
 * runs.
 */
package com.ralderia.yijinyigou.activity.activity;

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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.ralderia.yijinyigou.activity.money.GlodSouceActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.activity.yiteacher.YiTeacher2Activity;
import com.ralderia.yijinyigou.adapter.DialogRedAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.JoinActivityBean;
import com.ralderia.yijinyigou.bean.SelRedBean;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.fragment.SpacesItemDecorationList;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.GetActivityRedGoldResponse;
import com.ralderia.yijinyigou.response.GetGuessResponse;
import com.ralderia.yijinyigou.response.GetOrderWeightRealGuessResponse;
import com.ralderia.yijinyigou.response.GetRealGuessResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.service.MyService;
import com.ralderia.yijinyigou.task.GetGuessTimeTask;
import com.ralderia.yijinyigou.task.GetRealGuessActivityTask;
import com.ralderia.yijinyigou.task.GetRealNewRedWeightTask;
import com.ralderia.yijinyigou.task.GetRealNewWeightTask;
import com.ralderia.yijinyigou.task.RealStartGuessTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.HorizontalRecycleview;
import com.ralderia.yijinyigou.view.NoticeView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealJoinActivityActivity extends BaseActivity {

    @BindView(R.id.sim_yi_teacher_guess_webview)
    WebView simYiTeacherGuessWebview;
    @BindView(R.id.sim_yi_teacher_guess_topprice_state)
    TextView simYiTeacherGuessToppriceState;
    @BindView(R.id.sim_yi_teacher_guess_price_now)
    TextView simYiTeacherGuessPriceNow;
    @BindView(R.id.sim_yi_teacher_guess_exchange_drop)
    LinearLayout simYiTeacherGuessExchangeDrop;
    @BindView(R.id.sim_yi_teacher_guess_exchange_rise)
    LinearLayout simYiTeacherGuessExchangeRise;
    @BindView(R.id.sim_yi_teacher_guess_exchange_drop_number)
    TextView simYiTeacherGuessExchangeDropNumber;
    @BindView(R.id.sim_yi_teacher_guess_exchange_rise_number)
    TextView simYiTeacherGuessExchangeRiseNumber;
    /**
     * Id of the order to preselect in initDialog; set by the JOINACTIVITYID broadcast or a sticky
     * JoinActivityBean, and taken from the activeOrderId intent extra only while it is still null.
     */
    private String serviceOrderId;

    /**
     * Latest price string from a SocketBean; handler message 1 copies it into three views, and
     * while it is empty those views keep their text.
     */
    private String price = "";
    /**
     * The Chinese rise or drop label set by the last rise or drop click; initDialog turns it into
     * "0" for rise and "1" for anything else.
     */
    private String upordown = "";
    @BindView(R.id.sim_yi_teacher_guess_exchange_bottom)
    LinearLayout simYiTeacherGuessExchangeBottom;
    /**
     * Created once and reused; each initDialog call gives it a freshly inflated content view.
     */
    private Dialog mDialog1;
    private int finalPosition = 2;
    /**
     * Both listGetWeight and totalWeight are reset by every rise or drop click and refilled by the
     * GETREALNEWWEIGHT reply; the later red-packet reply opens the join dialog only when this list
     * is non-empty.
     */
    private List<GetOrderWeightRealGuessResponse.DataBean.ListBean> listGetWeight;
    private String totalWeight;
    private GetActivityRedGoldResponse getActivityRedGoldResponse;
    /**
     * Red packets from the last GETREALNEWWREDEIGHT reply; a reply without data leaves the
     * previous list in place.
     */
    private List<GetActivityRedGoldResponse.DataBean> dataRedPacketList;
    /**
     * The order the commit button sends: initDialog sets orderId and productId from the
     * preselected row, and each radio button click replaces them with its own row.
     */
    private String orderId = "";
    private String productId = "";
    /**
     * Index into the dialog's order list of the row that starts checked; recomputed on every
     * initDialog call.
     */
    private int checkPosition = 0;
    /**
     * Start-time text shown in the join dialog; stays empty until a GETGUESSTIME reply carries
     * data.
     */
    private String startGuessTime = "";

    /**
     * Empty means no red packet is sent; initDialog resets it each time the dialog opens, and only
     * a checked red-packet row fills it.
     */
    private String redPacketId = "";
    private int redPosition;
    private Bitmap buttonBitmap = null;
    /**
     * Holds the tier string sent with the last commit; it stays "0" when typeSelBean has no
     * values, and its '-' is replaced by '_' before sending.
     */
    private String discount = "0";//浮动值
    /**
     * Index into typeSelBean.getValues(); read by refreshLayout, SpAdapter and initDialog, and
     * initDialog indexes the list directly, so it must stay below the list size whenever the list
     * is non-empty.
     */
    private int clickPosition = 0;//选择在第几个

    /**
     * Created as a field initializer while the activity is constructed on the main thread, so its
     * messages run there; message 1 writes price, formatted by RegexUtils.getTwoNumber, into the
     * drop, rise and current-price views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!TextUtils.isEmpty(price)) {
                        simYiTeacherGuessExchangeDropNumber.setText(RegexUtils.getTwoNumber(price));
                        simYiTeacherGuessExchangeRiseNumber.setText(RegexUtils.getTwoNumber(price));
                        simYiTeacherGuessPriceNow.setText(RegexUtils.getTwoNumber(price));
                    }
                    break;
            }
        }

    };
    @BindView(R.id.join_activity_top_notive)
    NoticeView joinActivityTopNotive;
    @BindView(R.id.joinactivity_jinshi_weight_canuse_tv)
    TextView joinactivityJinshiWeightCanuseTv;
    @BindView(R.id.joinactivity_jinshi_weight_canuse_num)
    TextView joinactivityJinshiWeightCanuseNum;
    @BindView(R.id.joinactivity_jinshi_weight_canuse_lin)
    LinearLayout joinactivityJinshiWeightCanuseLin;
    @BindView(R.id.joinactivity_jintiao_weight_canuse_tv)
    TextView joinactivityJintiaoWeightCanuseTv;
    @BindView(R.id.joinactivity_jintiao_weight_canuse_num)
    TextView joinactivityJintiaoWeightCanuseNum;
    @BindView(R.id.joinactivity_jintiao_weight_canuse_lin)
    LinearLayout joinactivityJintiaoWeightCanuseLin;
    @BindView(R.id.joinactivity_yi_teacher_guess_allweight_tv)
    TextView joinactivityYiTeacherGuessAllweightTv;
    @BindView(R.id.joinactvity_yi_teacher_guess_fanmoney)
    TextView joinactvityYiTeacherGuessFanmoney;
    @BindView(R.id.joinactivity_yi_teacher_guess_golod_jun_price)
    TextView joinactivityYiTeacherGuessGolodJunPrice;
    @BindView(R.id.sim_yi_teacher_guess_record_iv)
    ImageView simYiTeacherGuessRecordIv;
    @BindView(R.id.yi_teacher_souce_lin)
    LinearLayout yiTeacherSouceLin;
    @BindView(R.id.joinactivity_jinshi_tv_iv)
    TextView joinactivityJinshiTvIv;
    @BindView(R.id.joinactivity_jintiao_tv_iv)
    TextView joinactivityJintiaoTvIv;
    @BindView(R.id.joinactivity_dangwei_rel_bg)
    RelativeLayout joinactivityDangweiRelBg;
    @BindView(R.id.real_guess_go_buy_iv)
    ImageView realGuessGoBuyIv;

    //选择规格
    @BindView(R.id.joinactivity_real_sp_tv)
    TextView joinactivityRealSpTv;
    @BindView(R.id.joinactivity_real_sp_iv)
    ImageView joinactivityRealSpIv;
    @BindView(R.id.joinactivity_real_sp)
    RelativeLayout joinactivityRealSp;
    /**
     * Each showPopupWindow call creates a new window here; closePopupWindow dismisses whichever is
     * latest.
     */
    private PopupWindow popUpWindow;//pop
    private String price1;
    private String selType = "goldSel";
    @BindView(R.id.realactivity_rule_tv)
    TextView realactivityRuleTv;//活动规则
    private GetRealGuessResponse.DataBean data;
    private List<GetRealGuessResponse.DataBean.TypeYiMasterVOSBean> typeYiMasterVOS;
    /**
     * Starts as an empty bean rather than null; it holds the category entry whose values are the
     * selectable rebate tiers, and only the paths that find a matching entry replace it.
     */
    private GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeSelBean = new GetRealGuessResponse.DataBean.TypeYiMasterVOSBean();
    private Dialog mDialogbuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_join_activity);
        setStatusBar(R.color.white);   // 白色
        setStatusBarTextColor(this); //黑色
        // Binding must follow setContentView so every @BindView id resolves in the inflated
        // layout.
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("SOCKET");
        filter.addAction("STATE");
        filter.addAction(Constant.GETWEEKTIME);
        filter.addAction(Constant.JOINACTIVITYID);
        filter.addAction(Constant.JOINACTIVITYID2);
        // With this permission argument, only senders holding Constant.BROADCAST_PERMISSION reach
        // the receiver; onDestroy unregisters it to match this call.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        //初始化webview
        initWebUrl("http://static.goldshop.example/m_appHighcharts/index.html", simYiTeacherGuessWebview);
        selType = "goldSel";
        clickPosition = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开启socket
        Intent intentservice = new Intent(this, MyService.class);
        // Stopping before starting makes each resume recreate MyService rather than leave an
        // earlier instance running.
        stopService(intentservice);
        startService(intentservice);

        //参与实物活动看是否有机会
        GetRealGuessActivityTask getRealGuessActivityTask = new GetRealGuessActivityTask(getUserToken(), RegexUtils.getRandom());
        // These requests run on every resume, so the GETREALGUESSACTIVITY reply reselects the
        // category and tier each time the screen comes back.
        executeTask(getRealGuessActivityTask);

        //获取开始活动信息
        GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getGuessTimeTask);

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            //获取开始活动信息
            case RequestCode.GETGUESSTIME:
                // A null reply or null data keeps the previous startGuessTime.
                if (response != null) {
                    GetGuessResponse getGuessResponse = (GetGuessResponse) response;
                    if (getGuessResponse.getData() != null) {
                        startGuessTime = getGuessResponse.getData();
                    }
                }
                break;
            //参与实物活动开始
            case RequestCode.STARTGUESS:
                // The rise and drop views were disabled when the dialog committed; success
                // re-enables them here after opening PositionActivity, and onFail re-enables them
                // on failure.
                hideProgressDialog();
                startActivity(new Intent(this, PositionActivity.class).putExtra("seltype", "joining"));
                simYiTeacherGuessExchangeRise.setEnabled(true);
                simYiTeacherGuessExchangeDrop.setEnabled(true);
                break;
            //实物活动数据
            case RequestCode.GETREALGUESSACTIVITY:
                // Replaces data and then rebuilds the notice, the totals, the per-category weights
                // and the tier selection; a null reply or null data changes nothing.
                GetRealGuessResponse getRealGuessResponse = (GetRealGuessResponse) response;
                if (getRealGuessResponse != null && getRealGuessResponse.getData() != null) {
                    data = getRealGuessResponse.getData();
                    //滚动的视图
                    if (data.getGetActiveNotice() != null) {
                        List<GetRealGuessResponse.DataBean.GetActiveNoticeBean> getActiveNotice = data.getGetActiveNotice();
                        List<String> noticlist = new ArrayList<>();
                        // Only entries whose user name has exactly 11 characters become notice
                        // lines; with three entries where one name has 10 characters, two lines
                        // are added.
                        for (int i = 0; i < getActiveNotice.size(); i++) {
                            if (getActiveNotice.get(i).getUserName() != null) {
                                if (getActiveNotice.get(i).getUserName().length() == 11) {
                                    noticlist.add("恭喜用户" + getActiveNotice.get(i).getUserName() + "获得" + getActiveNotice.get(i).getMoney() + "返现");
                                }
                            }
                        }

                        joinActivityTopNotive.addNotice(noticlist);
                        joinActivityTopNotive.startFlipping();

                        joinActivityTopNotive.setFocusable(false);
                        // Notice clicks are accepted but do nothing.
                        joinActivityTopNotive.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                            @Override
                            public void onNotieClick(int position, String notice) {
                            }
                        });

                    }
                    //重量
                    if (data.getGoldSum() != null) {
                        // Each total falls back to a zero text with its unit when the server value
                        // is null.
                        joinactivityYiTeacherGuessAllweightTv.setText(data.getGoldSum() + "克");
                    } else {
                        joinactivityYiTeacherGuessAllweightTv.setText("0.00克");
                    }
                    //返利金额
                    if (data.getDiscountAmount() != null) {
                        joinactvityYiTeacherGuessFanmoney.setText(data.getDiscountAmount() + "元");
                    } else {
                        joinactvityYiTeacherGuessFanmoney.setText("0.00元");
                    }
                    //均价
                    if (data.getAvgPrice() != null) {
                        joinactivityYiTeacherGuessGolodJunPrice.setText(data.getAvgPrice() + "元/克");
                    } else {
                        joinactivityYiTeacherGuessGolodJunPrice.setText("0.00元/克");
                    }

                    //可参与重量
                    if (data.getTypeYiMasterVOS() != null) {
                        // Only the first two entries are read; each one's weight goes to the
                        // jintiao view when goldType is 1 and to the jinshi view otherwise.
                        typeYiMasterVOS = data.getTypeYiMasterVOS();
                        if (typeYiMasterVOS.size() > 0) {
                            GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean = typeYiMasterVOS.get(0);
                            // selType is "goldSel" (金条) or "jinshiSel" (金饰). It
                            // decides which branch picks typeSelBean and clickPosition.
                            if (selType.equals("goldSel")) {
                                // In this first pass goldSel takes an entry whose goldType is not
                                // 1 with clickPosition 0, while jinshiSel takes a goldType 1 entry
                                // with clickPosition 2; the reset further down can overwrite both.
                                if (typeYiMasterVOSBean.getGoldType() != 1) {
                                    clickPosition = 0;//开始
                                    typeSelBean = typeYiMasterVOSBean;
                                }
                            } else {
                                if (typeYiMasterVOSBean.getGoldType() == 1) {
                                    clickPosition = 2;
                                    typeSelBean = typeYiMasterVOSBean;
                                }
                            }
                            if (typeYiMasterVOSBean.getGoldType() == 1) {
                                joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                            } else {
                                joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                            }
                            // A second entry is matched the same way and wins over the first when
                            // both match.
                            if (typeYiMasterVOS.size() > 1) {
                                GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean2 = typeYiMasterVOS.get(1);
                                if (selType.equals("goldSel")) {
                                    if (typeYiMasterVOSBean2.getGoldType() != 1) {
                                        clickPosition = 0;//开始
                                        typeSelBean = typeYiMasterVOSBean2;
                                    }
                                } else {
                                    if (typeYiMasterVOSBean2.getGoldType() == 1) {
                                        clickPosition = 2;
                                        typeSelBean = typeYiMasterVOSBean2;
                                    }
                                }
                                if (typeYiMasterVOSBean2.getGoldType() == 1) {
                                    joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                                } else {
                                    joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                                }
                            }
                        }
                        //判断是否有weight
                        if (joinactivityJintiaoWeightCanuseNum.getText().toString().trim() != null) {
                            // Strips the last character, the unit, from the jintiao weight label
                            // and parses the rest, so "3.50克" gives 3.50; the remaining text must
                            // be a number or BigDecimal throws. compareTo returning 1 means the
                            // weight is above zero.
                            String substring = joinactivityJintiaoWeightCanuseNum.getText().toString().trim().substring(0, joinactivityJintiaoWeightCanuseNum.getText().toString().trim().length() - 1);
                            if (new BigDecimal(substring).compareTo(new BigDecimal(0)) == 1) {
                                // Both outcomes of the comparison switch the screen to goldSel:
                                // the jinshi texts turn orange, the jintiao texts white, and the
                                // two category backgrounds take their goldSel images.
                                joinactivityRealSpTv.setText("请选择规格");
                                selType = "goldSel";
                                joinactivityJinshiWeightCanuseTv.setTextColor(getResources().getColor(R.color.color_f8933a));
                                joinactivityJinshiWeightCanuseNum.setTextColor(getResources().getColor(R.color.color_f8933a));
                                joinactivityJintiaoWeightCanuseTv.setTextColor(getResources().getColor(R.color.white));
                                joinactivityJintiaoWeightCanuseNum.setTextColor(getResources().getColor(R.color.white));
                                joinactivityDangweiRelBg.setBackground(getResources().getDrawable(R.mipmap.real_join_bottom_bg));
                                joinactivityJinshiTvIv.setBackground(getResources().getDrawable(R.mipmap.jinshi_iv2));
                                joinactivityJintiaoTvIv.setBackground(getResources().getDrawable(R.mipmap.jintiao_iv2));

                                if (typeYiMasterVOS != null) {
                                    if (typeYiMasterVOS.size() > 0) {
                                        GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean = typeYiMasterVOS.get(0);
                                        // This pass overwrites the first: typeSelBean becomes the
                                        // goldType 1 entry, the second entry winning if both are
                                        // goldType 1; with no such entry it keeps what the first
                                        // pass chose.
                                        if (typeYiMasterVOSBean.getGoldType() == 1) {
                                            typeSelBean = typeYiMasterVOSBean;
                                            joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                                        } else {
                                            joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                                        }
                                        if (typeYiMasterVOS.size() > 1) {
                                            GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean2 = typeYiMasterVOS.get(1);
                                            if (typeYiMasterVOSBean2.getGoldType() == 1) {
                                                typeSelBean = typeYiMasterVOSBean2;
                                                joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                                            } else {
                                                joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                                            }
                                        }
                                    }
                                }
                                if (typeSelBean != null && typeSelBean.getValues() != null) {
                                    List<String> stringList = new ArrayList<>();
                                    for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                                        // Each value is split at its last '-': "2.00-0.5" gives
                                        // tnumtv "2.00" and moneytv "0.5", shown as
                                        // 返现0.5元/克（成功波动2.00后可得）. A value without '-' makes
                                        // substring(0, -1) throw.
                                        String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                                        String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                                        stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
                                    }
                                    // Only the count matters here: three tiers put clickPosition
                                    // at 2, the last one, and no tiers put it at 0.
                                    if (stringList.size() > 0) {
                                        clickPosition = stringList.size() - 1;//倒数第一
                                    } else {
                                        clickPosition = 0;//开始
                                    }
                                }
                            } else {
                                // Same reset as the branch above: goldSel styling, the goldType 1
                                // entry and the last tier.
                                joinactivityRealSpTv.setText("请选择规格");
                                selType = "goldSel";
                                joinactivityJinshiWeightCanuseTv.setTextColor(getResources().getColor(R.color.color_f8933a));
                                joinactivityJinshiWeightCanuseNum.setTextColor(getResources().getColor(R.color.color_f8933a));
                                joinactivityJintiaoWeightCanuseTv.setTextColor(getResources().getColor(R.color.white));
                                joinactivityJintiaoWeightCanuseNum.setTextColor(getResources().getColor(R.color.white));
                                joinactivityDangweiRelBg.setBackground(getResources().getDrawable(R.mipmap.real_join_bottom_bg));
                                joinactivityJinshiTvIv.setBackground(getResources().getDrawable(R.mipmap.jinshi_iv2));
                                joinactivityJintiaoTvIv.setBackground(getResources().getDrawable(R.mipmap.jintiao_iv2));

                                if (typeYiMasterVOS != null) {
                                    if (typeYiMasterVOS.size() > 0) {
                                        GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean = typeYiMasterVOS.get(0);
                                        if (typeYiMasterVOSBean.getGoldType() == 1) {
                                            typeSelBean = typeYiMasterVOSBean;
                                            joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                                        } else {
                                            joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                                        }
                                        if (typeYiMasterVOS.size() > 1) {
                                            GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean2 = typeYiMasterVOS.get(1);
                                            if (typeYiMasterVOSBean2.getGoldType() == 1) {
                                                typeSelBean = typeYiMasterVOSBean2;
                                                joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                                            } else {
                                                joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                                            }
                                        }
                                    }
                                }
                                if (typeSelBean != null && typeSelBean.getValues() != null) {
                                    List<String> stringList = new ArrayList<>();
                                    for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                                        String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                                        String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                                        stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
                                    }
                                    if (stringList.size() > 0) {
                                        clickPosition = stringList.size() - 1;//倒数第一
                                    } else {
                                        clickPosition = 0;//开始
                                    }
                                }
                            }
                        }

                        // Shows the label of the tier chosen above in joinactivityRealSpTv.
                        refreshLayout();
                    }
                }
                break;
            //获取开始活动红包列表
            case RequestCode.GETREALNEWWREDEIGHT:
                // Last step of the chain a rise or drop click starts, so the progress dialog from
                // that click is hidden first.
                hideProgressDialog();
                if (response != null) {
                    getActivityRedGoldResponse = (GetActivityRedGoldResponse) response;
                    if (getActivityRedGoldResponse != null && getActivityRedGoldResponse.getData() != null) {
                        dataRedPacketList = getActivityRedGoldResponse.getData();
                    }
                }
                // With at least one order from the weight reply the join dialog opens; otherwise a
                // prompt asks the user to buy first.
                if (totalWeight != null && listGetWeight != null && listGetWeight.size() > 0) {
                    initDialog(upordown, totalWeight, listGetWeight, dataRedPacketList);
                } else {
                    // The prompt dialog is created once and reused, but its content view is
                    // inflated anew on each show, at screen width minus 200.
                    if (mDialogbuy == null) {
                        mDialogbuy = new Dialog(this, R.style.mask_dialog);
                    }
                    View view2 = LayoutInflater.from(this).inflate(R.layout.activitydialog_layout, null);
                    mDialogbuy.setContentView(view2, new android.view.ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView confirm = view2.findViewById(R.id.dialog_confirm);
                    TextView diaog_title = view2.findViewById(R.id.diaog_title);
                    // Title and confirm target both follow selType: goldSel leads to
                    // BuyActivityActivity and jinshiSel to ShopListActivity; the confirm listener
                    // reads selType when tapped, not when built.
                    if (selType.equals("goldSel")) {
                        diaog_title.setText("您还没有可参与活动的金条，请先完成购金");
                    } else {
                        if (selType.equals("jinshiSel")) {
                            diaog_title.setText("您还没有可参与活动的金饰，请先完成购金");
                        }
                    }
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialogbuy.dismiss();
                            if (selType.equals("goldSel")) {
                                startActivity(new Intent(RealJoinActivityActivity.this, BuyActivityActivity.class));
                            } else {
                                if (selType.equals("jinshiSel")) {
                                    startActivity(new Intent(RealJoinActivityActivity.this, ShopListActivity.class));
                                }
                            }
                        }
                    });
                    mDialogbuy.show();
                }
                break;
            //获取可参与活动的总重量和订单列表
            case RequestCode.GETREALNEWWEIGHT:
                // A null total becomes "0.00" and a missing or empty list becomes an empty list,
                // so an account without orders ends at the buy prompt.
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
                        // The red-packet request carries "" for goldSel and "1" for jinshiSel;
                        // selType is only ever set to these two values in this class.
                        if (selType.equals("goldSel")) {
                            GetRealNewRedWeightTask getRealNewRedWeightTask = new GetRealNewRedWeightTask(getUserToken(), RegexUtils.getRandom(), "");
                            executeTask(getRealNewRedWeightTask);
                        } else {
                            if (selType.equals("jinshiSel")) {
                                GetRealNewRedWeightTask getRealNewRedWeightTask = new GetRealNewRedWeightTask(getUserToken(), RegexUtils.getRandom(), "1");//1是金条 2是金饰
                                executeTask(getRealNewRedWeightTask);
                            }
                        }
                    } else {
                        // Without data the chain stops here, so the progress dialog opened by the
                        // click is closed.
                        hideProgressDialog();
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        // Each handled failure hides the progress dialog shown by the click or the commit; the two
        // lookup steps also show the server message in a toast.
        switch (identifiter) {
            case RequestCode.STARTGUESS:
                hideProgressDialog();
                simYiTeacherGuessExchangeRise.setEnabled(true);
                simYiTeacherGuessExchangeDrop.setEnabled(true);
                break;
            case RequestCode.GETREALNEWWREDEIGHT:
                hideProgressDialog();
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            case RequestCode.GETREALNEWWEIGHT:
                hideProgressDialog();
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @OnClick({R.id.sim_yi_teacher_guess_exchange_drop, R.id.sim_yi_teacher_guess_exchange_rise, R.id.yi_teacher_souce_lin, R.id.sim_yi_teacher_guess_record_iv, R.id.joinactivity_jinshi_weight_canuse_lin,
            R.id.joinactivity_jintiao_weight_canuse_lin, R.id.real_guess_go_buy_iv, R.id.title_back_iv, R.id.joinactivity_real_sp, R.id.real_join_go_sim_iv, R.id.realactivity_rule_tv})
    public void onViewClicked(View view) {
        // One handler for all the ids listed in @OnClick; each case reads or resets the shared
        // selection state before navigating or requesting.
        switch (view.getId()) {
            //返回
            case R.id.title_back_iv:
                finish();
                break;
            //规则
            case R.id.realactivity_rule_tv:
                startActivity(new Intent(this, ActiveRuleActivity.class).putExtra("type", "realrules"));
                break;
            //选择规格
            case R.id.joinactivity_real_sp:
                showPopupWindow(typeSelBean);
                break;
            //跳转到模拟活动
            case R.id.real_join_go_sim_iv:
                startActivity(new Intent(this, YiTeacher2Activity.class));
                break;
            //猜涨
            case R.id.sim_yi_teacher_guess_exchange_rise:
                // Clearing the previous orders first keeps a list from an earlier click from
                // reaching initDialog when this weight reply has none.
                totalWeight = "0.00";
                listGetWeight = new ArrayList<>();
                upordown = "猜涨";
                showProgressDialog();//显示dialog
                //去获取总数量
                if (selType.equals("goldSel")) {
                    GetRealNewWeightTask getRealNewWeightTask = new GetRealNewWeightTask(getUserToken(), RegexUtils.getRandom(), "1");//1是金条 2是金饰
                    executeTask(getRealNewWeightTask);
                } else {
                    if (selType.equals("jinshiSel")) {
                        GetRealNewWeightTask getRealNewWeightTask = new GetRealNewWeightTask(getUserToken(), RegexUtils.getRandom(), "2");//1是金条 2是金饰
                        executeTask(getRealNewWeightTask);
                    }
                }
                break;
            //猜跌
            case R.id.sim_yi_teacher_guess_exchange_drop:
                // Same request chain as the rise case; only the upordown label differs, which
                // initDialog later maps to "1".
                totalWeight = "0.00";
                listGetWeight = new ArrayList<>();
                upordown = "猜跌";
                showProgressDialog();//显示dialog
                //去获取总数量
                if (selType.equals("goldSel")) {
                    GetRealNewWeightTask getRealNewWeightTask = new GetRealNewWeightTask(getUserToken(), RegexUtils.getRandom(), "1");//1是金条 2是金饰
                    executeTask(getRealNewWeightTask);
                } else {
                    if (selType.equals("jinshiSel")) {
                        GetRealNewWeightTask getRealNewWeightTask = new GetRealNewWeightTask(getUserToken(), RegexUtils.getRandom(), "2");//1是金条 2是金饰
                        executeTask(getRealNewWeightTask);
                    }
                }
                break;
            //购金
            case R.id.real_guess_go_buy_iv:
                startActivity(new Intent(this, BuyActivityActivity.class));
                break;
            //实物流水
            case R.id.sim_yi_teacher_guess_record_iv:
                startActivity(new Intent(this, PositionActivity.class));
                break;
            //土豪金来源
            case R.id.yi_teacher_souce_lin:
                // Before the activity-data reply, data is null and the tap does nothing; a null
                // gold source is sent as the text "null" because of the string concatenation.
                if (data != null) {
                    startActivity(new Intent(this, GlodSouceActivity.class).putExtra("souceContent", data.getGoldSource() + ""));
                }
                break;
            //金饰
            case R.id.joinactivity_jinshi_weight_canuse_lin:
                // Selects the jinshi category: the entry whose goldType is not 1 becomes
                // typeSelBean and clickPosition goes to the first tier, not the last; if no entry
                // matches, typeSelBean keeps its previous value.
                joinactivityRealSpTv.setText("请选择规格");
                selType = "jinshiSel";
                joinactivityJinshiWeightCanuseTv.setTextColor(getResources().getColor(R.color.white));
                joinactivityJinshiWeightCanuseNum.setTextColor(getResources().getColor(R.color.white));
                joinactivityJintiaoWeightCanuseTv.setTextColor(getResources().getColor(R.color.color_f8933a));
                joinactivityJintiaoWeightCanuseNum.setTextColor(getResources().getColor(R.color.color_f8933a));
                joinactivityDangweiRelBg.setBackground(getResources().getDrawable(R.mipmap.real_join_bottom_bg));
                joinactivityJinshiTvIv.setBackground(getResources().getDrawable(R.mipmap.jinshi_tv));
                joinactivityJintiaoTvIv.setBackground(getResources().getDrawable(R.mipmap.jintiao_tv));
                if (typeYiMasterVOS != null) {
                    if (typeYiMasterVOS.size() > 0) {
                        GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean = typeYiMasterVOS.get(0);
                        if (typeYiMasterVOSBean.getGoldType() != 1) {
                            typeSelBean = typeYiMasterVOSBean;
                            joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                        } else {
                            joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                        }
                        if (typeYiMasterVOS.size() > 1) {
                            GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean2 = typeYiMasterVOS.get(1);
                            if (typeYiMasterVOSBean2.getGoldType() != 1) {
                                typeSelBean = typeYiMasterVOSBean2;
                                joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                            } else {
                                joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                            }
                        }
                    }
                }
                clickPosition = 0;
                refreshLayout();
                break;
            //金条
            case R.id.joinactivity_jintiao_weight_canuse_lin:
                // Selects the jintiao category: the goldType 1 entry becomes typeSelBean and, as
                // in the activity-data reply, clickPosition moves to its last tier.
                joinactivityRealSpTv.setText("请选择规格");
                selType = "goldSel";
                joinactivityJinshiWeightCanuseTv.setTextColor(getResources().getColor(R.color.color_f8933a));
                joinactivityJinshiWeightCanuseNum.setTextColor(getResources().getColor(R.color.color_f8933a));
                joinactivityJintiaoWeightCanuseTv.setTextColor(getResources().getColor(R.color.white));
                joinactivityJintiaoWeightCanuseNum.setTextColor(getResources().getColor(R.color.white));
                joinactivityDangweiRelBg.setBackground(getResources().getDrawable(R.mipmap.real_join_bottom_bg));
                joinactivityJinshiTvIv.setBackground(getResources().getDrawable(R.mipmap.jinshi_iv2));
                joinactivityJintiaoTvIv.setBackground(getResources().getDrawable(R.mipmap.jintiao_iv2));
                if (typeYiMasterVOS != null) {
                    if (typeYiMasterVOS.size() > 0) {
                        GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean = typeYiMasterVOS.get(0);
                        if (typeYiMasterVOSBean.getGoldType() == 1) {
                            typeSelBean = typeYiMasterVOSBean;
                            joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                        } else {
                            joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                        }
                        if (typeYiMasterVOS.size() > 1) {
                            GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean2 = typeYiMasterVOS.get(1);
                            if (typeYiMasterVOSBean2.getGoldType() == 1) {
                                typeSelBean = typeYiMasterVOSBean2;
                                joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                            } else {
                                joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                            }
                        }
                    }
                }
                if (typeSelBean != null && typeSelBean.getValues() != null) {
                    List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                        String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                        String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                        stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
                    }
                    if (stringList.size() > 0) {
                        clickPosition = stringList.size() - 1;//倒数第一
                    } else {
                        clickPosition = 0;//开始
                    }
                }
                refreshLayout();
                break;
        }
    }

    //初始化webview
    private void initWebUrl(String intent_url, WebView myWebView) {
        // Several settings are written twice and the later call wins, so wide viewport and
        // overview mode end up enabled along with JavaScript and DOM storage.
        WebSettings settings = myWebView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getFilesDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);
        myWebView.requestFocus();
        // setAllowFileAccessFromFileURLs exists only from API 16; older devices instead have
        // automatic image loading turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setDatabaseEnabled(true);
        // Appends ";native-android" to the default user agent, which the WebView then sends with
        // every page request.
        String ua = settings.getUserAgentString() + ";native-android";
        settings.setUserAgentString(ua);
        String appCacheDir = getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCacheDir);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                // Returning false lets the WebView load the URL itself; "https" also starts with
                // "http", so the second test adds nothing, and any other scheme is not loaded
                // here.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return false;
                } else {
                    return true;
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

    //socket返回的数据
    public void showViewBySocketBean(SocketBean bean) {
        // price is stored for any state, but the views change only for state "1", active with
        // buttons enabled, or "0", ended with buttons disabled; the price text is refreshed
        // through handler message 1 in those two cases only.
        price = bean.getPrice();
        if (bean.getState().equals("1")) {
            simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleft);
            simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightt);
            simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg));
            simYiTeacherGuessToppriceState.setText("活动中");
            simYiTeacherGuessExchangeRise.setEnabled(true);
            simYiTeacherGuessExchangeDrop.setEnabled(true);
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        } else if (bean.getState().equals("0")) {
            simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleftno);
            simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightno);
            simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg2));
            simYiTeacherGuessToppriceState.setText("活动结束");
            simYiTeacherGuessExchangeRise.setEnabled(false);
            simYiTeacherGuessExchangeDrop.setEnabled(false);
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Five actions are registered in onCreate but four are handled: Constant.GETWEEKTIME reaches
     * onReceive and matches no branch.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SOCKET")) {
                SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if (bean != null) {
                    showViewBySocketBean(bean);
                }
            } else if (intent.getAction().equals("STATE")) {
                // Styles the rise and drop buttons and the banner as showViewBySocketBean does,
                // without touching the price; AUTD values other than "1" or "0" change nothing.
                if (intent.getStringExtra("AUTD").equals("1")) {
                    simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleft);
                    simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightt);
                    simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg));
                    simYiTeacherGuessToppriceState.setText("活动中");
                    simYiTeacherGuessExchangeRise.setEnabled(true);
                    simYiTeacherGuessExchangeDrop.setEnabled(true);
                } else if (intent.getStringExtra("AUTD").equals("0")) {
                    simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleftno);
                    simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightno);
                    simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg2));
                    simYiTeacherGuessToppriceState.setText("活动结束");
                    simYiTeacherGuessExchangeRise.setEnabled(false);
                    simYiTeacherGuessExchangeDrop.setEnabled(false);
                }
            } else if (intent.getAction().equals(Constant.JOINACTIVITYID)) {
                if (intent.getStringExtra("joinId") != null) {
                    // A null joinId keeps the previous serviceOrderId.
                    serviceOrderId = intent.getStringExtra("joinId");
                }
            } else if (intent.getAction().equals(Constant.JOINACTIVITYID2)) {
                if (intent.getStringExtra("stateBuy") != null) {
                    String stateBuy = intent.getStringExtra("stateBuy");

                    if (stateBuy != null) {
                        // stateBuy "0" switches to goldSel with the goldType 1 entry and its last
                        // tier; any other value switches to jinshiSel with a non-1 entry and the
                        // first tier.
                        if (stateBuy.equals("0")) {
                            joinactivityRealSpTv.setText("请选择规格");
                            selType = "goldSel";
                            joinactivityJinshiWeightCanuseTv.setTextColor(getResources().getColor(R.color.color_f8933a));
                            joinactivityJinshiWeightCanuseNum.setTextColor(getResources().getColor(R.color.color_f8933a));
                            joinactivityJintiaoWeightCanuseTv.setTextColor(getResources().getColor(R.color.white));
                            joinactivityJintiaoWeightCanuseNum.setTextColor(getResources().getColor(R.color.white));
                            joinactivityDangweiRelBg.setBackground(getResources().getDrawable(R.mipmap.real_join_bottom_bg));
                            joinactivityJinshiTvIv.setBackground(getResources().getDrawable(R.mipmap.jinshi_iv2));
                            joinactivityJintiaoTvIv.setBackground(getResources().getDrawable(R.mipmap.jintiao_iv2));
                            if (typeYiMasterVOS != null) {
                                if (typeYiMasterVOS.size() > 0) {
                                    GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean = typeYiMasterVOS.get(0);
                                    if (typeYiMasterVOSBean.getGoldType() == 1) {
                                        typeSelBean = typeYiMasterVOSBean;
                                        joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                                    } else {
                                        joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                                    }
                                    if (typeYiMasterVOS.size() > 1) {
                                        GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean2 = typeYiMasterVOS.get(1);
                                        if (typeYiMasterVOSBean2.getGoldType() == 1) {
                                            typeSelBean = typeYiMasterVOSBean2;
                                            joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                                        } else {
                                            joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                                        }
                                    }
                                }
                            }
                            if (typeSelBean != null && typeSelBean.getValues() != null) {
                                List<String> stringList = new ArrayList<>();
                                for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                                    String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                                    String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                                    stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
                                }
                                if (stringList.size() > 0) {
                                    clickPosition = stringList.size() - 1;//倒数第一
                                } else {
                                    clickPosition = 0;//开始
                                }
                            }
                            refreshLayout();
                        } else {
                            joinactivityRealSpTv.setText("请选择规格");
                            selType = "jinshiSel";
                            joinactivityJinshiWeightCanuseTv.setTextColor(getResources().getColor(R.color.white));
                            joinactivityJinshiWeightCanuseNum.setTextColor(getResources().getColor(R.color.white));
                            joinactivityJintiaoWeightCanuseTv.setTextColor(getResources().getColor(R.color.color_f8933a));
                            joinactivityJintiaoWeightCanuseNum.setTextColor(getResources().getColor(R.color.color_f8933a));
                            joinactivityDangweiRelBg.setBackground(getResources().getDrawable(R.mipmap.real_join_bottom_bg));
                            joinactivityJinshiTvIv.setBackground(getResources().getDrawable(R.mipmap.jinshi_tv));
                            joinactivityJintiaoTvIv.setBackground(getResources().getDrawable(R.mipmap.jintiao_tv));
                            // Mirror of the goldSel selection: here the entry whose goldType is
                            // not 1 becomes typeSelBean, and the goldType 1 weight only updates
                            // its label.
                            if (typeYiMasterVOS != null) {
                                if (typeYiMasterVOS.size() > 0) {
                                    GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean = typeYiMasterVOS.get(0);
                                    if (typeYiMasterVOSBean.getGoldType() == 1) {
                                        joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                                    } else {
                                        typeSelBean = typeYiMasterVOSBean;
                                        joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean.getGoldWeight() + "克");
                                    }
                                    if (typeYiMasterVOS.size() > 1) {
                                        GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean2 = typeYiMasterVOS.get(1);
                                        if (typeYiMasterVOSBean2.getGoldType() == 1) {
                                            joinactivityJintiaoWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                                        } else {
                                            typeSelBean = typeYiMasterVOSBean2;
                                            joinactivityJinshiWeightCanuseNum.setText(typeYiMasterVOSBean2.getGoldWeight() + "克");
                                        }
                                    }
                                }
                            }
                            clickPosition = 0;
                            refreshLayout();
                        }
                    }
                }
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; the receiver field is assigned at
        // construction and never cleared.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(JoinActivityBean joinActivityBean) {
        // Only a JoinActivityBean of type "joinActivity" is used; removeAllStickyEvents then
        // clears every sticky event on the default bus, not only this one, so it is not delivered
        // again.
        if (joinActivityBean.getType().equals("joinActivity")) {
            serviceOrderId = joinActivityBean.getJoinId();
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    public void initDialog(String s, String totalweight, List<GetOrderWeightRealGuessResponse.DataBean.ListBean> listweight, List<GetActivityRedGoldResponse.DataBean> dataRedPacketList) {
        // The intent extra decides which order is preselected when no order id has been
        // received. A null id, or an id not in the list, falls back to the first order.
        if (serviceOrderId == null) {
            serviceOrderId = getIntent().getStringExtra("activeOrderId");
        }

        // Leaves checkPosition at the index of the first order whose id equals serviceOrderId,
        // else 0: with ids a, b, c and serviceOrderId b it ends at 1. listweight must be
        // non-empty, since the next line reads index checkPosition.
        for (int i = 0; i < listweight.size(); i++) {
            if (serviceOrderId != null) {
                if (serviceOrderId.equals(listweight.get(i).getOrderId())) {
                    checkPosition = i;
                    break;
                } else {
                    checkPosition = 0;
                }
            } else {
                checkPosition = 0;
            }
        }
        // These defaults stand until a radio button is clicked.
        orderId = listweight.get(checkPosition).getOrderId();
        productId = listweight.get(checkPosition).getProductId();
        if (mDialog1 == null) {
            mDialog1 = new Dialog(this, R.style.mask_dialog);
        }
        // A fresh layout is inflated on every call, so radio buttons and the red-packet list from
        // an earlier opening do not carry over, though mDialog1 itself is reused.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout3, null);
        mDialog1.setContentView(view, new android.view.ViewGroup.LayoutParams(getMetricseWidth() - 100, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = view.findViewById(R.id.colse_iv);
        HorizontalRecycleview recyclerView = view.findViewById(R.id.dialog_rv);
        RadioGroup radioGroup = view.findViewById(R.id.dialog_rgp);
        RadioGroup dialog_rgp_big = view.findViewById(R.id.dialog_rgp_big);
        TextView view1 = view.findViewById(R.id.dialog_myweight);
        Button buttonsel = view.findViewById(R.id.commit);
        TextView dialogstate = view.findViewById(R.id.dialog_state);
        TextView dialog3_goldweight_title = view.findViewById(R.id.dialog3_goldweight_title);
        TextView diakogtime = view.findViewById(R.id.dialog_time);
        TextView startTime = view.findViewById(R.id.dialog_time_tv);
        TextView dialog3_tishi_title = view.findViewById(R.id.dialog3_tishi_title);
        //获取开始活动记录
        if (startGuessTime != null) {
            startTime.setText(startGuessTime);
        }

        dialogstate.setText(s);

        // This local shadows the upordown field and holds the code the server receives: "0" for
        // the rise label, "1" for any other.
        String upordown;
        if (s.equals("猜涨")) {
            upordown = "0";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caiup));
            if (typeSelBean != null && typeSelBean.getValues() != null && typeSelBean.getValues().size() > 0) {
                // Builds the tip from the tier at clickPosition and
                // typeSelBean.getEndLossNumber(); "2.00-0.5" gives 0.5 as the chosen rebate and
                // 2.00 as the winning move.
                String tnumtv = typeSelBean.getValues().get(clickPosition).substring(0, typeSelBean.getValues().get(clickPosition).lastIndexOf("-"));
                String moneytv = typeSelBean.getValues().get(clickPosition).substring(typeSelBean.getValues().get(clickPosition).lastIndexOf("-") + 1, typeSelBean.getValues().get(clickPosition).length());
                diakogtime.setText("您已选择" + moneytv + "元/克" + "返现额度");
                dialog3_tishi_title.setText("*提示：向上波动" + tnumtv + "即成功，向下波动" + typeSelBean.getEndLossNumber() + "即失败");
            }
        } else {
            upordown = "1";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caidown));
            if (typeSelBean != null && typeSelBean.getValues() != null && typeSelBean.getValues().size() > 0) {
                String tnumtv = typeSelBean.getValues().get(clickPosition).substring(0, typeSelBean.getValues().get(clickPosition).lastIndexOf("-"));
                String moneytv = typeSelBean.getValues().get(clickPosition).substring(typeSelBean.getValues().get(clickPosition).lastIndexOf("-") + 1, typeSelBean.getValues().get(clickPosition).length());
                diakogtime.setText("您已选择" + moneytv + "元/克返现额度");
                dialog3_tishi_title.setText("*提示：向下波动" + tnumtv + "即成功，向上波动" + typeSelBean.getEndLossNumber() + "即失败");
            }
        }
        // Every red packet starts unchecked and redPacketId is cleared, so no packet from an
        // earlier opening is sent unless checked again.
        if (dataRedPacketList != null && dataRedPacketList.size() > 0) {
            dialog_rgp_big.setVisibility(View.VISIBLE);
            dialog3_goldweight_title.setVisibility(View.VISIBLE);
            redPacketId = "";
            List<SelRedBean> selBeanList = new ArrayList<>();
            for (int i = 0; i < dataRedPacketList.size(); i++) {
                selBeanList.add(new SelRedBean(false, dataRedPacketList.get(i)));
            }
            DialogRedAdapter dialogAdapter = new DialogRedAdapter(selBeanList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(dialogAdapter);
            recyclerView.addItemDecoration(new SpacesItemDecorationList(10));
            dialogAdapter.setItemClickListener(new DialogRedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Single-choice toggle: tapping the checked row unchecks all and clears
                    // redPacketId; tapping another row unchecks all, checks that row and takes its
                    // id.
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
        // Button ids equal their list index, only checkPosition starts checked, and a click
        // replaces orderId and productId with that row's values.
        for (int i = 0; i < listweight.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(i);
            radioButton.setText(listweight.get(i).getWeight() + " " + "克");
            radioButton.setButtonDrawable(new BitmapDrawable(buttonBitmap));
            //形状
            radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector3));
            //字体
            radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg3));
            if (i == checkPosition) {
                radioButton.setChecked(true);
            }
            radioButton.setPadding(40, 20, 40, 20);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                layoutParams.setMargins(10, 0, 10, 0);
            } else {
                layoutParams.setMargins(10, 0, 10, 0);
            }
            // The anonymous listener needs an effectively final copy of the loop index to capture.
            int finalI = i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderId = listweight.get(finalI).getOrderId();
                    productId = listweight.get(finalI).getProductId();
                }
            });
            radioGroup.addView(radioButton, layoutParams);
        }

        // Copied for the same reason: the commit listener captures the rise or drop code.
        String finalUpordown = upordown;
        buttonsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderId is empty when the selected order has no id.
                if (orderId == null || orderId.equals("")) {
                    showShortToast("您没有未参与活动的订单");
                } else {
                    // The tier string at clickPosition is sent; with no tiers, discount keeps its
                    // last value.
                    if (typeSelBean != null && typeSelBean.getValues() != null && typeSelBean.getValues().size() > 0) {
                        discount = typeSelBean.getValues().get(clickPosition);
                    }
                    showProgressDialog();
                    // Arguments run token, random value, productId, "0" or "1", orderId,
                    // redPacketId, then the tier, where "2.00-0.5" is sent as "2.00_0.5".
                    RealStartGuessTask startGuessTask = new RealStartGuessTask(getUserToken(), RegexUtils.getRandom(), productId, finalUpordown, orderId, redPacketId, discount.replace("-", "_"));//下单id
                    executeTask(startGuessTask);
                    // The rise and drop views stay disabled until the STARTGUESS reply arrives in
                    // onSuccess or onFail.
                    simYiTeacherGuessExchangeRise.setEnabled(false);
                    simYiTeacherGuessExchangeDrop.setEnabled(false);
                    mDialog1.dismiss();
                }
            }
        });

        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog1.dismiss();
            }
        });

        // Touching outside does not close the dialog; the close icon and a committed order dismiss
        // it.
        mDialog1.setCanceledOnTouchOutside(false);

        mDialog1.show();
    }

    /**
     * Formats the current time as two-digit month and day, each followed by its Chinese unit
     * character, using the default locale and time zone.
     */
    public static String loadCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");//设置time打印格式
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String month = formatter.format(curDate);
        return month;
    }

    /**
     * Writes the label of the tier at clickPosition into joinactivityRealSpTv; with no typeSelBean
     * values the label keeps its current text.
     */
    private void refreshLayout() {
        if (typeSelBean != null && typeSelBean.getValues() != null) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                // The labels are rebuilt the same way as in showPopupWindow, so clickPosition
                // points at the same row in both. A clickPosition outside the list leaves the
                // label as it is.
                String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
            }
            if (clickPosition < stringList.size()) {
                joinactivityRealSpTv.setText(stringList.get(clickPosition));
            }
        }
    }

    /**
     * The parameter shadows the field of the same name; a new focusable PopupWindow is built on
     * each call, listing one row per tier of the given bean.
     */
    private void showPopupWindow(GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeSelBean) {
        View popUpWindowView = getLayoutInflater().inflate(R.layout.popu_joinactivity_dangwei, null);
        popUpWindow = new PopupWindow(popUpWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView popu_joinactivity_rv = popUpWindowView.findViewById(R.id.popu_joinactivity_rv);
        if (typeSelBean != null && typeSelBean.getValues() != null) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
            }
            SpAdapter spAdapter = new SpAdapter(stringList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            popu_joinactivity_rv.setLayoutManager(linearLayoutManager);
            popu_joinactivity_rv.setAdapter(spAdapter);
            popu_joinactivity_rv.setHasFixedSize(true);
            popu_joinactivity_rv.setNestedScrollingEnabled(false);
            popu_joinactivity_rv.setFocusable(false);

            spAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Storing the position first means refreshLayout and the next adapter binding
                    // both see the new tier.
                    clickPosition = position;
                    closePopupWindow();
                    price1 = stringList.get(position);//设置规格
                    refreshLayout();//设置数据
                }
            });
        }
        popUpWindow.setTouchable(true);
        popUpWindow.setOutsideTouchable(true);
        // Consumes every touch on the popup root and closes the window when a finger lifts outside
        // the list's bounds.
        popUpWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //获得布局的下边缘坐标
                int bottom = popu_joinactivity_rv.getBottom();
                //获得布局的上边缘坐标
                int lintop = popu_joinactivity_rv.getTop();
                //获得布局的左边缘坐标
                int lift = popu_joinactivity_rv.getLeft();
                //获得布局的右边缘坐标
                int right = popu_joinactivity_rv.getRight();

                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    //点击在布局范围之外
                    if (y < lintop || y > bottom || x < lift || x > right) {
                        closePopupWindow();
                    }
                }
                return true;
            }
        });
        // Measuring with spec 0, unspecified size, gives the content's natural size before it is
        // shown.
        popUpWindowView.measure(0, 0);
        int popupWidth = popUpWindowView.getMeasuredWidth();
        int popupHeight = popUpWindowView.getMeasuredHeight();
        int[] location = new int[2];  //获得当前控件的位置坐标
        joinactivityRealSp.getLocationOnScreen(location);

        // Centers the popup horizontally under joinactivityRealSp: with the view at x 0 and 1080
        // wide and a 1080-wide popup, x is 540 - 540 = 0, and y is the view's top plus its height.
        popUpWindow.showAtLocation(joinactivityRealSp, Gravity.NO_GRAVITY, (location[0] + joinactivityRealSp.getWidth() / 2) - popupWidth / 2, location[1] + joinactivityRealSp.getMeasuredHeight());
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    private void closePopupWindow() {
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
    }

    /**
     * 规格
     */
    class SpAdapter extends RecyclerView.Adapter<SpAdapter.SpViewHolder> {

        /**
         * Tier labels shown one per row; strings must be non-null because getItemCount reads its
         * size.
         */
        private List<String> strings;
        private Context context;

        public SpAdapter(List<String> strings, Context context) {
            this.strings = strings;
            this.context = context;
        }

        @Override
        public SpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.simple_spinner_item, parent, false);
            SpViewHolder holder = new SpViewHolder(view);
            return holder;
        }


        @Override
        public void onBindViewHolder(SpViewHolder holder, int position) {
            if (strings == null) {
                return;
            }
            if (strings.get(position) == null) {
                return;
            }
            String s = strings.get(position);
            holder.itemSpTv.setText(s + "");

            // Highlights the row matching the activity's clickPosition with the orange text and
            // the second background image; all other rows get grey text.
            if (clickPosition == position) {
                holder.itemSpTv.setTextColor(context.getResources().getColor(R.color.color_fe7c1c));
                holder.itemSpBg2.setVisibility(View.VISIBLE);
            } else {
                holder.itemSpTv.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.itemSpBg2.setVisibility(View.GONE);
            }

            OnClickInto(holder);
        }

        //设置点击事件
        private void OnClickInto(SpViewHolder holder) {
            // The listener is attached at bind time only if one has been set by then.
            if (mItemClickListener != null) {
                holder.item_sp_all_rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition reports the row's current place in the list when
                        // tapped.
                        mItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return strings.size();
        }

        class SpViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_sp_tv)
            TextView itemSpTv;
            @BindView(R.id.item_sp_bg1)
            ImageView itemSpBg1;
            @BindView(R.id.item_sp_bg2)
            ImageView itemSpBg2;
            @BindView(R.id.item_sp_all_rel)
            RelativeLayout item_sp_all_rel;

            public SpViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind assigns the four @BindView fields from itemView and throws if
                // any id is missing.
                ButterKnife.bind(this, itemView);
            }
        }

        private OnItemClickListener mItemClickListener;

        /**
         * Must be set before rows bind for their clicks to reach the listener.
         */
        public void setItemClickListener(OnItemClickListener itemClickListener) {
            mItemClickListener = itemClickListener;
        }

    }

}
