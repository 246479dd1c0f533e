/*
 * Drives a screen where the user picks a jinshi or jintiao holding and a cashback tier, then
 * submits a rise or fall guess on the live price. Prices and the open/closed state arrive as
 * broadcasts, and onResume restarts MyService each time. Activity data, holdings and red packets
 * come from tasks whose results return through onSuccess and onFail, keyed by RequestCode. The
 * fields selType, typeSelBean and clickPosition hold the current choice; the column taps, the
 * JOINACTIVITYID2 broadcast and the activity response all rewrite them and call refreshLayout.
 * Pressing rise or fall chains three requests: holdings, then red packets, then the guess itself
 * from the confirmation dialog.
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
import com.ralderia.yijinyigou.adapter.DialogRedAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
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

public class JoinActivityYiTeacherTopFragment extends BaseFragment {

    @BindView(R.id.sim_yi_teacher_guess_exchange_drop)
    LinearLayout simYiTeacherGuessExchangeDrop;
    @BindView(R.id.sim_yi_teacher_guess_exchange_rise)
    LinearLayout simYiTeacherGuessExchangeRise;
    @BindView(R.id.sim_yi_teacher_guess_price_now)
    TextView simYiTeacherGuessPriceNow;
    @BindView(R.id.sim_yi_teacher_guess_webview)
    WebView simYiTeacherGuessWebview;
    @BindView(R.id.sim_yi_teacher_guess_record_iv)
    ImageView simYiTeacherGuessRecordIv;
    @BindView(R.id.real_guess_go_buy_iv)
    ImageView realGuessGoBuyIv;
    @BindView(R.id.sim_yi_teacher_guess_exchange_bottom)
    LinearLayout simYiTeacherGuessExchangeBottom;
    @BindView(R.id.sim_yi_teacher_guess_exchange_drop_number)
    TextView simYiTeacherGuessExchangeDropNumber;
    @BindView(R.id.sim_yi_teacher_guess_exchange_rise_number)
    TextView simYiTeacherGuessExchangeRiseNumber;
    @BindView(R.id.sim_yi_teacher_guess_topprice_state)
    TextView simYiTeacherGuessToppriceState;
    @BindView(R.id.yi_teacher_souce_lin)
    LinearLayout yiTeacherSouceLin;
    @BindView(R.id.joinactivity_real_sp_tv)
    TextView joinactivityRealSpTv;
    @BindView(R.id.joinactivity_real_sp_iv)
    ImageView joinactivityRealSpIv;
    @BindView(R.id.joinactivity_real_sp)
    RelativeLayout joinactivityRealSp;
    @BindView(R.id.join_activity_top_notive)
    NoticeView joinActivityTopNotive;
    @BindView(R.id.joinactivity_yi_teacher_guess_golod_jun_price)
    TextView joinactivityYiTeacherGuessGolodJunPrice;
    @BindView(R.id.joinactivity_yi_teacher_guess_allweight_tv)
    TextView joinactivityYiTeacherGuessAllweightTv;
    @BindView(R.id.joinactvity_yi_teacher_guess_fanmoney)
    TextView joinactvityYiTeacherGuessFanmoney;
    @BindView(R.id.joinactivity_dangwei_rel_bg)
    RelativeLayout joinactivityDangweiRelBg;
    @BindView(R.id.joinactivity_jinshi_tv_iv)
    TextView joinactivityJinshiTvIv;
    @BindView(R.id.joinactivity_jinshi_weight_canuse_tv)
    TextView joinactivityJinshiWeightCanuseTv;
    @BindView(R.id.joinactivity_jinshi_weight_canuse_num)
    TextView joinactivityJinshiWeightCanuseNum;
    @BindView(R.id.joinactivity_jinshi_weight_canuse_lin)
    LinearLayout joinactivityJinshiWeightCanuseLin;
    @BindView(R.id.joinactivity_jintiao_tv_iv)
    TextView joinactivityJintiaoTvIv;
    @BindView(R.id.joinactivity_jintiao_weight_canuse_tv)
    TextView joinactivityJintiaoWeightCanuseTv;
    @BindView(R.id.joinactivity_jintiao_weight_canuse_num)
    TextView joinactivityJintiaoWeightCanuseNum;
    @BindView(R.id.joinactivity_jintiao_weight_canuse_lin)
    LinearLayout joinactivityJintiaoWeightCanuseLin;
    @BindView(R.id.realactivity_rule_tv)
    TextView realactivityRuleTv;
    private List<String> discount_moneyList;
    private String price = "";
    private String upordown = "";
    private int finalPosition = 2;
    /**
     * These are the order and product the guess is placed on. initDialog preloads them from the
     * preselected holding, and each radio click overwrites them. The submit button sends them in
     * RealStartGuessTask and refuses to send while orderId is empty.
     */
    private String orderId = "";
    private String productId = "";
    private int checkPosition = 0;
    private Dialog mDialog1;
    /**
     * Set by the JOINACTIVITYID broadcast or by the sticky JoinActivityBean event. initDialog uses
     * it to preselect the holding with the same order id, and falls back to the first holding when
     * none matches.
     */
    private String serviceOrderId;//活动进行时的ID
    private PopupWindow popUpWindow;
    private String price1;
    /**
     * Filled from the GETGUESSTIME response and shown unchanged in the confirmation dialog. A null
     * or missing payload leaves the previous value.
     */
    private String startGuessTime = "";
    /**
     * Id of the red packet ticked in the dialog, or empty when none is ticked. initDialog clears
     * it in both of its branches, so a packet picked in an earlier dialog is not sent again by
     * accident.
     */
    private String redPacketId = "";
    private Bitmap buttonDrawableBitmap;
    /**
     * Tier string sent with the guess. It is overwritten by the tier at clickPosition only when
     * the selected type has tiers; otherwise the previous value is sent.
     */
    private String discount = "0";
    /**
     * totalWeight and listGetWeight come from the GETREALNEWWEIGHT response. The rise and fall
     * taps reset them first, so the red-packet step only sees holdings fetched in the current
     * round.
     */
    private String totalWeight;
    private List<GetOrderWeightRealGuessResponse.DataBean.ListBean> listGetWeight;
    private Dialog mDialogbuy;
    /**
     * Red packets from the last GETREALNEWWREDEIGHT response that carried data. It is handed to
     * initDialog, which shows the packet row only when the list is non-empty.
     */
    private List<GetActivityRedGoldResponse.DataBean> dataRedPacketList;
    private GetActivityRedGoldResponse getActivityRedGoldResponse;
    private int redPosition;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Message 1 copies the latest price into the rise, fall and current-price labels through
     * RegexUtils.getTwoNumber. An empty price leaves those labels as they were.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!TextUtils.isEmpty(price)) {
                    simYiTeacherGuessExchangeDropNumber.setText(RegexUtils.getTwoNumber(price));
                    simYiTeacherGuessExchangeRiseNumber.setText(RegexUtils.getTwoNumber(price));
                    simYiTeacherGuessPriceNow.setText(RegexUtils.getTwoNumber(price));
                }
            }
        }
    };
    /**
     * Last activity payload from GETREALGUESSACTIVITY. The gold-source tap reads it, and that tap
     * does nothing until this has been set.
     */
    private GetRealGuessResponse.DataBean data;

    /**
     * Holding types from the activity payload. Only the first two entries are read anywhere in
     * this class. An entry whose goldType is 1 feeds the jintiao column, and any other value feeds
     * the jinshi column.
     */
    private List<GetRealGuessResponse.DataBean.TypeYiMasterVOSBean> typeYiMasterVOS;
    /**
     * The active column: "jinshiSel" or "goldSel" (the jintiao column). It chooses the request
     * flags for holdings and red packets, the wording and target of the buy-first dialog, and
     * which entry becomes typeSelBean.
     */
    private String selType = "jinshiSel";

    /**
     * Index into typeSelBean.getValues() of the chosen tier. The jintiao column defaults to the
     * last tier and the jinshi column to 0. A popup row tap changes it, and SpAdapter compares
     * against it to highlight the selected row.
     */
    private int clickPosition = 0;
    /**
     * Starts as an empty bean, so the null checks pass before any data arrives. It is replaced by
     * whichever of the first two entries matches the active column.
     */
    private GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeSelBean = new GetRealGuessResponse.DataBean.TypeYiMasterVOSBean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_activity_yi_teacher_top, container, false);
        // Views must be bound before the receiver and the WebView setup below touch them.
        ButterKnife.bind(this, view);
        //协议
        IntentFilter filterSocket = new IntentFilter();
        // The receiver only accepts broadcasts from senders holding Constant.BROADCAST_PERMISSION.
        // It is unregistered in onDestroy.
        filterSocket.addAction("SOCKET");
        filterSocket.addAction("STATE");
        filterSocket.addAction(Constant.GETWEEKTIME);
        filterSocket.addAction(Constant.JOINACTIVITYID);
        filterSocket.addAction(Constant.JOINACTIVITYID2);
        getMyActivity().registerReceiver(receiver, filterSocket, Constant.BROADCAST_PERMISSION, null);
        initWebUrl("http://static.app.example/m_appHighcharts/index.html", simYiTeacherGuessWebview);
        // Each new view starts on the jinshi column with the first tier. The activity response may
        // then move the selection to jintiao.
        selType = "jinshiSel";
        clickPosition = 0;
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Stopping before starting means a running service that is not bound elsewhere is
        // destroyed and created again. Its start-up work therefore reruns on every resume.
        Intent intentservice = new Intent(getMyActivity(), MyService.class);
        getMyActivity().stopService(intentservice);
        getMyActivity().startService(intentservice);
        // Both requests carry a fresh RegexUtils.getRandom() value. Their answers come back to
        // onSuccess under GETREALGUESSACTIVITY and GETGUESSTIME.
        GetRealGuessActivityTask getRealGuessActivityTask = new GetRealGuessActivityTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getRealGuessActivityTask);
        GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getGuessTimeTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.STARTGUESS:
                // The guess was accepted. It closes the progress dialog, opens the positions
                // screen with seltype "joining", and re-enables the rise and fall buttons that the
                // submit button disabled.
                hideprogressDialog();
                startActivity(new Intent(getActivity(), PositionActivity.class).putExtra("seltype", "joining"));
                simYiTeacherGuessExchangeRise.setEnabled(true);
                simYiTeacherGuessExchangeDrop.setEnabled(true);
                break;
            case RequestCode.GETGUESSTIME:
                // A null response or null data leaves startGuessTime unchanged.
                if (response != null) {
                    GetGuessResponse getGuessResponse = (GetGuessResponse) response;
                    if (getGuessResponse.getData() != null) {
                        startGuessTime = getGuessResponse.getData();
                    }
                }
                break;
            case RequestCode.GETREALGUESSACTIVITY:
                // A null response or null data leaves every label and the current selection
                // exactly as the previous load left them.
                GetRealGuessResponse getRealGuessResponse = (GetRealGuessResponse) response;
                if (getRealGuessResponse != null) {
                    if (getRealGuessResponse.getData() != null) {
                        data = getRealGuessResponse.getData();
                        if (data.getGetActiveNotice() != null) {
                            List<GetRealGuessResponse.DataBean.GetActiveNoticeBean> getActiveNotice = data.getGetActiveNotice();
                            List<String> noticlist = new ArrayList<>();
                            for (int i = 0; i < getActiveNotice.size(); i++) {
                                // Only winners whose user name is exactly 11 characters get a
                                // notice line. Null names and names of any other length are
                                // skipped, so the flipper may receive an empty list.
                                if (getActiveNotice.get(i).getUserName() != null && getActiveNotice.get(i).getUserName().length() == 11) {
                                    noticlist.add("恭喜用户" + getActiveNotice.get(i).getUserName() + "获得" + getActiveNotice.get(i).getMoney() + "返现");
                                }
                            }
                            joinActivityTopNotive.addNotice(noticlist);
                            joinActivityTopNotive.startFlipping();
                            joinActivityTopNotive.setFocusable(false);
                            // The click listener is empty, so tapping a notice does nothing.
                            joinActivityTopNotive.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                                @Override
                                public void onNotieClick(int position, String notice) {

                                }
                            });
                        }
                        // The three summary labels fall back to zero text with the same unit
                        // suffix when the payload omits the value.
                        if (data.getGoldSum() != null) {
                            joinactivityYiTeacherGuessAllweightTv.setText(data.getGoldSum() + "克");
                        } else {
                            joinactivityYiTeacherGuessAllweightTv.setText("0.00克");
                        }
                        if (data.getDiscountAmount() != null) {
                            joinactvityYiTeacherGuessFanmoney.setText(data.getDiscountAmount() + "元");
                        } else {
                            joinactvityYiTeacherGuessFanmoney.setText("0.00元");
                        }
                        if (data.getAvgPrice() != null) {
                            joinactivityYiTeacherGuessGolodJunPrice.setText(data.getAvgPrice() + "元/克");
                        } else {
                            joinactivityYiTeacherGuessGolodJunPrice.setText("0.00元/克");
                        }
                        // When the type list is null, none of the column logic below runs. selType
                        // and typeSelBean stay as before, and refreshLayout is not called.
                        if (data.getTypeYiMasterVOS() != null) {
                            typeYiMasterVOS = data.getTypeYiMasterVOS();
                            if (typeYiMasterVOS.size() > 0) {
                                // First pass over the first two entries. It keeps the entry that
                                // matches the column active before this response, and writes each
                                // entry's weight into its own column label. The weight check
                                // further down picks the column again and reassigns typeSelBean
                                // whenever a matching entry exists.
                                GetRealGuessResponse.DataBean.TypeYiMasterVOSBean firstTypeBean = typeYiMasterVOS.get(0);
                                if (selType.equals("jinshiSel")) {//进行中--金饰
                                    if (firstTypeBean.getGoldType() != 1) {//不含金条
                                        clickPosition = 0;
                                        typeSelBean = firstTypeBean;

                                    }
                                } else {
                                    if (firstTypeBean.getGoldType() == 1) {
                                        clickPosition = 2;
                                        typeSelBean = firstTypeBean;
                                    }
                                }
                                if (firstTypeBean.getGoldType() == 1) {
                                    joinactivityJintiaoWeightCanuseNum.setText(firstTypeBean.getGoldWeight() + "克");
                                } else {
                                    joinactivityJinshiWeightCanuseNum.setText(firstTypeBean.getGoldWeight() + "克");
                                }
                                if (typeYiMasterVOS.size() > 1) {
                                    GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeYiMasterVOSBean2 = typeYiMasterVOS.get(1);
                                    if (selType.equals("jinshiSel")) {//进行中--金饰
                                        if (typeYiMasterVOSBean2.getGoldType() != 1) {//不含金条
                                            clickPosition = 0;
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
                            // Chooses the column from the jintiao weight label. The label text,
                            // minus its final unit character, is parsed as a BigDecimal. A value
                            // above zero selects jintiao; zero or less selects jinshi. For
                            // example, "12.50克" becomes 12.50 and selects jintiao, while "0.00克"
                            // selects jinshi. The parse needs the label to hold a number followed
                            // by exactly one unit character.
                            if (joinactivityJintiaoWeightCanuseNum.getText().toString().trim() != null) {
                                String substring = joinactivityJintiaoWeightCanuseNum.getText().toString().trim().substring(0, joinactivityJintiaoWeightCanuseNum.getText().toString().trim().length() - 1);
                                BigDecimal bigDecimal = new BigDecimal(substring);
                                if (bigDecimal.compareTo(new BigDecimal(0)) == 1) {//金条克重不为0

                                    // Same restyling as tapping the jintiao column. That column's
                                    // text turns white, the jinshi text turns orange, and the
                                    // panel and icon backgrounds switch to the jintiao images.
                                    joinactivityRealSpTv.setText("请选择规格");
                                    selType = "goldSel";
                                    joinactivityJinshiWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                                    joinactivityJinshiWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                                    joinactivityJintiaoWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.white));
                                    joinactivityJintiaoWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.white));
                                    joinactivityDangweiRelBg.setBackground(getActivity().getResources().getDrawable(R.mipmap.real_gold_bg));
                                    joinactivityJinshiTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jinshi_iv2));
                                    joinactivityJintiaoTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jintiao_iv2));

                                    // Both weight labels are refreshed again. The entry with
                                    // goldType 1 becomes the selection, and if both entries have
                                    // goldType 1, the second one wins.
                                    if (typeYiMasterVOS != null) {
                                        if (typeYiMasterVOS.size() > 0) {
                                            GetRealGuessResponse.DataBean.TypeYiMasterVOSBean firstgoldTypeBean = typeYiMasterVOS.get(0);
                                            if (firstgoldTypeBean.getGoldType() == 1) {
                                                typeSelBean = firstgoldTypeBean;
                                                joinactivityJintiaoWeightCanuseNum.setText(firstgoldTypeBean.getGoldWeight() + "克");
                                            } else {
                                                joinactivityJinshiWeightCanuseNum.setText(firstgoldTypeBean.getGoldWeight() + "克");
                                            }
                                            if (typeYiMasterVOS.size() > 1) {
                                                GetRealGuessResponse.DataBean.TypeYiMasterVOSBean secondgoldTypeeBean = typeYiMasterVOS.get(1);
                                                if (secondgoldTypeeBean.getGoldType() == 1) {
                                                    typeSelBean = secondgoldTypeeBean;
                                                    joinactivityJintiaoWeightCanuseNum.setText(secondgoldTypeeBean.getGoldWeight() + "克");
                                                } else {
                                                    joinactivityJinshiWeightCanuseNum.setText(secondgoldTypeeBean.getGoldWeight() + "克");
                                                }
                                            }
                                        }
                                    }
                                    // Only the number of tiers matters here: the jintiao column
                                    // defaults to its last tier, so three tiers give clickPosition
                                    // 2. The label strings built along the way are discarded. If
                                    // values is null, clickPosition keeps its earlier value.
                                    if (typeSelBean != null) {
                                        if (typeSelBean.getValues() != null) {
                                            List<String> stringList = new ArrayList<>();
                                            for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                                                String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                                                String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                                                stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
                                            }
                                            if (stringList.size() > 0) {
                                                clickPosition = stringList.size() - 1;
                                            } else {
                                                clickPosition = 0;
                                            }
                                        }
                                    }

                                } else {//金条克重为0
                                    // Mirror of the jintiao branch for the jinshi column. The
                                    // entry whose goldType is not 1 becomes the selection, and the
                                    // first tier becomes the default.
                                    joinactivityRealSpTv.setText("请选择规格");
                                    selType = "jinshiSel";
                                    joinactivityJinshiWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.white));
                                    joinactivityJinshiWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.white));
                                    joinactivityJintiaoWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                                    joinactivityJintiaoWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                                    joinactivityDangweiRelBg.setBackground(getActivity().getResources().getDrawable(R.mipmap.real_jinshi_bg));
                                    joinactivityJinshiTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jinshi_tv));
                                    joinactivityJintiaoTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jintiao_tv));

                                    if (typeYiMasterVOS != null) {
                                        if (typeYiMasterVOS.size() > 0) {
                                            GetRealGuessResponse.DataBean.TypeYiMasterVOSBean firstgoldTypeBean = typeYiMasterVOS.get(0);
                                            if (firstgoldTypeBean.getGoldType() == 1) {
                                                joinactivityJintiaoWeightCanuseNum.setText(firstgoldTypeBean.getGoldWeight() + "克");
                                            } else {
                                                typeSelBean = firstgoldTypeBean;
                                                joinactivityJinshiWeightCanuseNum.setText(firstgoldTypeBean.getGoldWeight() + "克");
                                            }
                                            if (typeYiMasterVOS.size() > 1) {
                                                GetRealGuessResponse.DataBean.TypeYiMasterVOSBean secondgoldTypeeBean = typeYiMasterVOS.get(1);
                                                if (secondgoldTypeeBean.getGoldType() == 1) {
                                                    joinactivityJintiaoWeightCanuseNum.setText(secondgoldTypeeBean.getGoldWeight() + "克");
                                                } else {
                                                    typeSelBean = secondgoldTypeeBean;
                                                    joinactivityJinshiWeightCanuseNum.setText(secondgoldTypeeBean.getGoldWeight() + "克");
                                                }
                                            }
                                        }
                                    }

                                    clickPosition = 0;
                                }
                            }
                            // Replaces the prompt text just written with the label of the default
                            // tier, when that index exists.
                            refreshLayout();
                        }
                    }
                }
                break;
            case RequestCode.GETREALNEWWEIGHT:
                if (response != null) {
                    GetOrderWeightRealGuessResponse getOrderWeightRealGuessResponse = (GetOrderWeightRealGuessResponse) response;
                    if (getOrderWeightRealGuessResponse != null) {
                        if (getOrderWeightRealGuessResponse.getData() != null) {
                            // A missing total becomes "0.00", and a missing or empty list becomes
                            // a new empty list. The red-packet step can then test the list size
                            // without further null checks.
                            if (getOrderWeightRealGuessResponse.getData().getTotal() != null) {
                                totalWeight = getOrderWeightRealGuessResponse.getData().getTotal();
                            } else {
                                totalWeight = "0.00";
                            }
                            if (getOrderWeightRealGuessResponse.getData().getList() != null) {
                                if (getOrderWeightRealGuessResponse.getData().getList().size() > 0) {
                                    listGetWeight = getOrderWeightRealGuessResponse.getData().getList();
                                } else {
                                    listGetWeight = new ArrayList<>();
                                }
                            } else {
                                listGetWeight = new ArrayList<>();
                            }
                            //获取红包
                            if (selType.equals("goldSel")) {//进行中--金条
                                GetRealNewRedWeightTask getRealNewRedWeightTask = new GetRealNewRedWeightTask(getUserToken(), RegexUtils.getRandom(), "");
                                executeTask(getRealNewRedWeightTask);
                            } else if (selType.equals("jinshiSel")) {//进行中--金饰
                                GetRealNewRedWeightTask getRealNewRedWeightTask = new GetRealNewRedWeightTask(getUserToken(), RegexUtils.getRandom(), "1");
                                executeTask(getRealNewRedWeightTask);
                            }
                        }
                    }
                }
                break;
            case RequestCode.GETREALNEWWREDEIGHT:
                // Closes the progress dialog opened by the rise or fall tap before either dialog
                // below appears.
                hideprogressDialog();
                // If this response carries no data, dataRedPacketList keeps whatever an earlier
                // response stored.
                if (response != null) {
                    getActivityRedGoldResponse = (GetActivityRedGoldResponse) response;
                    if (getActivityRedGoldResponse != null) {
                        if (getActivityRedGoldResponse.getData() != null) {
                            dataRedPacketList = getActivityRedGoldResponse.getData();
                        }
                    }
                }
                // With at least one holding, the guess dialog opens; otherwise a one-button dialog
                // tells the user to buy first. For example, a list of two orders goes to
                // initDialog, while an empty list shows the buy-first dialog.
                if (totalWeight != null && listGetWeight != null && listGetWeight.size() > 0) {
                    initDialog(upordown, totalWeight, listGetWeight, dataRedPacketList);
                } else {
                    // The buy-first dialog is created once and reused. setContentView swaps in a
                    // freshly inflated view each time, so listeners from earlier rounds are
                    // dropped with the old view.
                    if (mDialogbuy == null) {
                        mDialogbuy = new Dialog(getActivity(), R.style.mask_dialog);
                    }
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.activitydialog_layout, null);
                    // The dialog is 200 pixels narrower than the width getMetricseWidth reports.
                    mDialogbuy.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                    TextView diaog_title = (TextView) view.findViewById(R.id.diaog_title);
                    if (selType.equals("goldSel")) {
                        diaog_title.setText("您还没有可参与活动的金条，请先完成购金");
                    } else if (selType.equals("jinshiSel")) {
                        diaog_title.setText("您还没有可参与活动的金饰，请先完成购金");
                    }
                    // Routing uses the column active at tap time: jintiao goes to
                    // BuyActivityActivity and jinshi goes to ShopListActivity.
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialogbuy.dismiss();
                            if (selType.equals("goldSel")) {
                                startActivity(new Intent(getActivity(), BuyActivityActivity.class));
                            } else if (selType.equals("jinshiSel")) {
                                startActivity(new Intent(getActivity(), ShopListActivity.class));
                            }
                        }
                    });
                    mDialogbuy.show();
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // Gives back the rise and fall buttons that the submit button disabled, so the user
            // can try again.
            case RequestCode.STARTGUESS:
                hideprogressDialog();
                simYiTeacherGuessExchangeRise.setEnabled(true);
                simYiTeacherGuessExchangeDrop.setEnabled(true);
                break;
            case RequestCode.GETREALNEWWEIGHT:
                hideprogressDialog();
                // Shows the server message. The chain stops at this step, so neither the
                // red-packet request nor any dialog follows.
                Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            case RequestCode.GETREALNEWWREDEIGHT:
                hideprogressDialog();
                Toast.makeText(getMyActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog1 != null) {
            if (mDialog1.isShowing()) {
                mDialog1.dismiss();
            }
            mDialog1 = null;
        }
    }

    @OnClick({R.id.joinactivity_jinshi_weight_canuse_lin,
            R.id.joinactivity_jintiao_weight_canuse_lin,
            R.id.joinactivity_real_sp,
            R.id.real_guess_go_buy_iv,
            R.id.sim_yi_teacher_guess_exchange_drop,
            R.id.sim_yi_teacher_guess_exchange_rise,
            R.id.sim_yi_teacher_guess_record_iv,
            R.id.realactivity_rule_tv,
            R.id.yi_teacher_souce_lin
    })
    public void onViewClicked(View view) {
        // One handler for every bound click. The two column cases restyle the panel and reselect
        // typeSelBean, the rise and fall cases start the guess flow, and the rest open other
        // screens.
        switch (view.getId()) {
            case R.id.joinactivity_jinshi_weight_canuse_lin:
                // Resets the tier label to the prompt, then makes the jinshi column active: its
                // text turns white, the jintiao text turns orange, and the jinshi backgrounds are
                // shown.
                joinactivityRealSpTv.setText("请选择规格");
                selType = "jinshiSel";
                joinactivityJinshiWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.white));
                joinactivityJinshiWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.white));
                joinactivityJintiaoWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                joinactivityJintiaoWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                joinactivityDangweiRelBg.setBackground(getActivity().getResources().getDrawable(R.mipmap.real_jinshi_bg));
                joinactivityJinshiTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jinshi_tv));
                joinactivityJintiaoTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jintiao_tv));

                // Refreshes both weight labels from the first two entries. The last of them whose
                // goldType is not 1 becomes typeSelBean; with no such entry, the previous
                // selection stays.
                if (typeYiMasterVOS != null) {
                    if (typeYiMasterVOS.size() > 0) {
                        GetRealGuessResponse.DataBean.TypeYiMasterVOSBean firstgoldTypeBean = typeYiMasterVOS.get(0);
                        if (firstgoldTypeBean.getGoldType() == 1) {
                            joinactivityJintiaoWeightCanuseNum.setText(firstgoldTypeBean.getGoldWeight() + "克");
                        } else {
                            typeSelBean = firstgoldTypeBean;
                            joinactivityJinshiWeightCanuseNum.setText(firstgoldTypeBean.getGoldWeight() + "克");
                        }
                        if (typeYiMasterVOS.size() > 1) {
                            GetRealGuessResponse.DataBean.TypeYiMasterVOSBean secondgoldTypeeBean = typeYiMasterVOS.get(1);
                            if (secondgoldTypeeBean.getGoldType() == 1) {
                                joinactivityJintiaoWeightCanuseNum.setText(secondgoldTypeeBean.getGoldWeight() + "克");
                            } else {
                                typeSelBean = secondgoldTypeeBean;
                                joinactivityJinshiWeightCanuseNum.setText(secondgoldTypeeBean.getGoldWeight() + "克");
                            }
                        }
                    }
                }
                // A jinshi tap resets the selection to the first tier.
                clickPosition = 0;
                refreshLayout();
                break;
            case R.id.joinactivity_jintiao_weight_canuse_lin:
                joinactivityRealSpTv.setText("请选择规格");
                // Makes the jintiao column active with the opposite colours and the jintiao
                // backgrounds. typeSelBean becomes the last of the first two entries whose
                // goldType is 1.
                selType = "goldSel";
                joinactivityJinshiWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                joinactivityJinshiWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                joinactivityJintiaoWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.white));
                joinactivityJintiaoWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.white));
                joinactivityDangweiRelBg.setBackground(getActivity().getResources().getDrawable(R.mipmap.real_gold_bg));
                joinactivityJinshiTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jinshi_iv2));
                joinactivityJintiaoTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jintiao_iv2));
                if (typeYiMasterVOS != null) {
                    if (typeYiMasterVOS.size() > 0) {
                        GetRealGuessResponse.DataBean.TypeYiMasterVOSBean firstgoldTypeBean = typeYiMasterVOS.get(0);
                        if (firstgoldTypeBean.getGoldType() == 1) {
                            typeSelBean = firstgoldTypeBean;
                            joinactivityJintiaoWeightCanuseNum.setText(firstgoldTypeBean.getGoldWeight() + "克");
                        } else {
                            joinactivityJinshiWeightCanuseNum.setText(firstgoldTypeBean.getGoldWeight() + "克");
                        }
                        if (typeYiMasterVOS.size() > 1) {
                            GetRealGuessResponse.DataBean.TypeYiMasterVOSBean secondgoldTypeeBean = typeYiMasterVOS.get(1);
                            if (secondgoldTypeeBean.getGoldType() == 1) {
                                typeSelBean = secondgoldTypeeBean;
                                joinactivityJintiaoWeightCanuseNum.setText(secondgoldTypeeBean.getGoldWeight() + "克");
                            } else {
                                joinactivityJinshiWeightCanuseNum.setText(secondgoldTypeeBean.getGoldWeight() + "克");
                            }
                        }
                    }
                }
                // Jintiao defaults to its last tier, so four tiers give clickPosition 3 and an
                // empty list gives 0. A null values list leaves clickPosition as it was.
                if (typeSelBean != null) {
                    if (typeSelBean.getValues() != null) {
                        List<String> stringList = new ArrayList<>();
                        for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                            String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                            String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                            stringList.add("返现" + moneytv + "元/克（成功波动" + tnumtv + "后可得）");
                        }
                        if (stringList.size() > 0) {
                            clickPosition = stringList.size() - 1;
                        } else {
                            clickPosition = 0;
                        }
                    }
                }
                refreshLayout();
                break;
            case R.id.joinactivity_real_sp:
                // Opens the tier list for the current selection. clickPosition only changes if a
                // row is tapped.
                showPopupWindow(typeSelBean);
                break;
            case R.id.real_guess_go_buy_iv:
                startActivity(new Intent(getActivity(), BuyActivityActivity.class));
                break;
            case R.id.realactivity_rule_tv:
                startActivity(new Intent(getActivity(), ActiveRuleActivity.class).putExtra("type", "realrules"));
                break;
            case R.id.sim_yi_teacher_guess_exchange_drop:
                // Clears holdings from any earlier round before asking again. The label "猜跌" later
                // makes initDialog send direction "1".
                totalWeight = "0.00";//先给个默认值只为显示不显示
                listGetWeight = new ArrayList<>();//先给个默认值为空
                upordown = "猜跌";
                showprogressDialog();
                // The holdings request uses flag "1" for jintiao and "2" for jinshi. Its answer
                // arrives in onSuccess under GETREALNEWWEIGHT.
                if (selType.equals("goldSel")) {//进行中--金条

                    GetRealNewWeightTask getRealNewWeightTask = new GetRealNewWeightTask(getUserToken(), RegexUtils.getRandom(), "1");
                    executeTask(getRealNewWeightTask);

                } else if (selType.equals("jinshiSel")) {//进行中--金饰
                    GetRealNewWeightTask getRealNewWeightTask = new GetRealNewWeightTask(getUserToken(), RegexUtils.getRandom(), "2");
                    executeTask(getRealNewWeightTask);

                }

                break;
            case R.id.sim_yi_teacher_guess_exchange_rise:
                // Same flow as the fall button. Only the label differs: "猜涨" makes initDialog send
                // direction "0".
                totalWeight = "0.00";//先给个默认值只为显示不显示
                listGetWeight = new ArrayList<>();//先给个默认值为空
                upordown = "猜涨";
                showprogressDialog();
                if (selType.equals("goldSel")) {//进行中--金条

                    GetRealNewWeightTask getRealNewWeightTask = new GetRealNewWeightTask(getUserToken(), RegexUtils.getRandom(), "1");
                    executeTask(getRealNewWeightTask);

                } else if (selType.equals("jinshiSel")) {//进行中--金饰
                    GetRealNewWeightTask getRealNewWeightTask = new GetRealNewWeightTask(getUserToken(), RegexUtils.getRandom(), "2");
                    executeTask(getRealNewWeightTask);
                }

                break;
            case R.id.sim_yi_teacher_guess_record_iv:
                // Opens the positions screen without the seltype extra that a successful guess
                // adds.
                startActivity(new Intent(getActivity(), PositionActivity.class));
                break;
            case R.id.yi_teacher_souce_lin:
                // Does nothing until the activity payload has loaded. The + "" turns a null source
                // into the text "null" rather than passing null.
                if (data != null) {
                    startActivity(new Intent(getActivity(), GlodSouceActivity.class).putExtra("souceContent", data.getGoldSource() + ""));

                }
                break;
        }
    }

    /**
     * 金价部分
     *
     * @param intent_url
     * @param myWebView
     */
    private void initWebUrl(String intent_url, WebView myWebView) {
        // Several settings are written twice, and the later call wins. Wide view port and overview
        // mode therefore end up enabled, while JavaScript and DOM storage stay on.
        WebSettings settings = myWebView.getSettings();
        //提高渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);      //不使用缓存
        settings.setAppCacheEnabled(true);                     //使用缓存
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setDomStorageEnabled(true);                   //支持DOM Storage
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false);                    // 不读取本地文件
        settings.setUseWideViewPort(true);                    //设置此属性，可任意比例缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);          //设置webview保存表单数据
        settings.setJavaScriptEnabled(true);     //设置支持Javascript
        settings.setGeolocationEnabled(true);    //设置启用地理定位
        // Geolocation data is stored under the app's private files directory.
        settings.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);
        myWebView.requestFocus();                //webView获取焦点
        // From Jelly Bean on, pages loaded from file URLs may not read other files or other
        // origins. On older versions, images are instead not loaded automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setDatabaseEnabled(true);        // 设置可以使用localStorage

        // Appending the native-android suffix to the default user agent lets the page tell that it
        // runs inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + ";" + "native-android");
        settings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath()); //设置  Application Caches 缓存目录

        // Any URL starting with "http", which also covers "https", stays in this WebView. Every
        // other scheme is reported as handled, so it is not loaded anywhere.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                if (url.startsWith("http") || url.startsWith("https")) {
                    return false;
                } else {
                    return true;
                }
            }

            @RequiresApi(api = 23)
            @Override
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


    /**
     * 显示协议信息
     *
     * @param bean
     */

    public void showViewBySocketBean(SocketBean bean) {
        // The price is stored first so the handler message posted below reads the new value. State
        // "1" opens guessing and "0" closes it. Any other state changes no view, although the
        // price field is still updated.
        price = bean.getPrice();
        if (bean.getState().equals("1")) {
            simYiTeacherGuessExchangeRise.setBackgroundResource(R.mipmap.bgleft);
            simYiTeacherGuessExchangeDrop.setBackgroundResource(R.mipmap.bgrightt);
            simYiTeacherGuessToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg));
            simYiTeacherGuessToppriceState.setText("活动中");
            simYiTeacherGuessExchangeRise.setEnabled(true);
            simYiTeacherGuessExchangeDrop.setEnabled(true);
            // The labels are updated through the handler, so the update runs after this call
            // returns, on the handler's looper.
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
     * Handles the actions registered in onCreateView. Constant.GETWEEKTIME is registered but has
     * no branch here, so those broadcasts are ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SOCKET")) {
                // The SOCKET action carries a serialized SocketBean under the same key. A missing
                // bean is skipped.
                SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if (bean != null) {
                    showViewBySocketBean(bean);
                }
            } else if (intent.getAction().equals("STATE")) {
                // STATE sets only the open or closed look and the button enabling from the AUTD
                // extra. It does not touch the price.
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

                // Remembers the order currently in the activity, so the next guess dialog
                // preselects it.
                if (intent.getStringExtra("joinId") != null) {
                    serviceOrderId = intent.getStringExtra("joinId");
                }

            } else if (intent.getAction().equals(Constant.JOINACTIVITYID2)) {

                if (intent.getStringExtra("stateBuy") != null) {
                    String stateBuy = intent.getStringExtra("stateBuy");
                    if (stateBuy != null) {

                        // stateBuy "0" switches to the jintiao column with its last tier, the same
                        // steps as tapping that column. Any other value switches to jinshi with
                        // the first tier.
                        if (stateBuy.equals("0")) {
                            joinactivityRealSpTv.setText("请选择规格");
                            selType = "goldSel";
                            joinactivityJinshiWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                            joinactivityJinshiWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                            joinactivityJintiaoWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.white));
                            joinactivityJintiaoWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.white));
                            joinactivityDangweiRelBg.setBackground(getActivity().getResources().getDrawable(R.mipmap.real_gold_bg));
                            joinactivityJinshiTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jinshi_iv2));
                            joinactivityJintiaoTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jintiao_iv2));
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
                                        GetRealGuessResponse.DataBean.TypeYiMasterVOSBean secondTypeeBean = typeYiMasterVOS.get(1);
                                        if (secondTypeeBean.getGoldType() == 1) {
                                            typeSelBean = secondTypeeBean;
                                            joinactivityJintiaoWeightCanuseNum.setText(secondTypeeBean.getGoldWeight() + "克");
                                        } else {
                                            joinactivityJinshiWeightCanuseNum.setText(secondTypeeBean.getGoldWeight() + "克");
                                        }
                                    }
                                }
                            }

                            if (typeSelBean != null) {
                                if (typeSelBean.getValues() != null) {
                                    List<String> stringList = new ArrayList<>();
                                    for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                                        String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                                        String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                                        stringList.add("返现" + moneytv + "元/克" + "（成功波动" + tnumtv + "后可得）");
                                    }
                                    if (stringList.size() > 0) {
                                        clickPosition = stringList.size() - 1;
                                    } else {
                                        clickPosition = 0;
                                    }
                                }
                            }
                            refreshLayout();
                        } else {
                            joinactivityRealSpTv.setText("请选择规格");
                            selType = "jinshiSel";
                            joinactivityJinshiWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.white));
                            joinactivityJinshiWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.white));
                            joinactivityJintiaoWeightCanuseTv.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                            joinactivityJintiaoWeightCanuseNum.setTextColor(getActivity().getResources().getColor(R.color.color_f8933a));
                            joinactivityDangweiRelBg.setBackground(getActivity().getResources().getDrawable(R.mipmap.real_jinshi_bg));
                            joinactivityJinshiTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jinshi_tv));
                            joinactivityJintiaoTvIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.jintiao_tv));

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
                                        GetRealGuessResponse.DataBean.TypeYiMasterVOSBean secondTypeeBean = typeYiMasterVOS.get(1);
                                        if (secondTypeeBean.getGoldType() == 1) {
                                            joinactivityJintiaoWeightCanuseNum.setText(secondTypeeBean.getGoldWeight() + "克");
                                        } else {
                                            typeSelBean = secondTypeeBean;
                                            joinactivityJinshiWeightCanuseNum.setText(secondTypeeBean.getGoldWeight() + "克");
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

    /**
     * Starts true and is not reassigned anywhere in this class, so the first branch of
     * onBackPressed is the one taken.
     */
    private Boolean backHandled = true;

    @Override
    public boolean onBackPressed() {
        boolean handled;
        if (backHandled) {
            // When the flag reads "false", leaving needs confirmation. Confirming clears the exit
            // and logout markers in Constant and finishes the host activity; cancelling only
            // closes the dialog. Otherwise the activity finishes at once.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {

                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);

                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The quit dialog is 180 pixels narrower than the reported screen width.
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
            // Returning true tells the caller the fragment consumed Back, whichever way the
            // activity ends up closing.
            handled = true;
        } else {
            handled = super.onBackPressed();
        }
        return handled;

    }

    @Override
    public void onDestroy() {
        // Undoes the work of the view and resume callbacks: it unregisters the receiver added in
        // onCreateView and stops the MyService that onResume started.
        super.onDestroy();
        if (receiver != null) {
            getMyActivity().unregisterReceiver(receiver);
        }
        Intent intentservice = new Intent(getMyActivity(), MyService.class);
        getMyActivity().stopService(intentservice);
    }

    /**
     * Sticky, so an event posted before this subscriber registered is still delivered, on the main
     * thread. For type "joinActivity" it stores the join id, then removes all sticky events, not
     * just this one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(JoinActivityBean joinActivityBean) {
        if (joinActivityBean.getType().equals("joinActivity")) {
            serviceOrderId = joinActivityBean.getJoinId();
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    /**
     * Builds and shows the guess confirmation dialog. listweight must be non-empty because the
     * default order is read from it; the GETREALNEWWREDEIGHT case only calls it in that case. The
     * state text picks the direction, the selected tier fills the hint lines, red packets fill a
     * horizontal list, and each holding becomes a radio button.
     */
    public void initDialog(String state, String totalweight, List<GetOrderWeightRealGuessResponse.DataBean.ListBean> listweight, List<GetActivityRedGoldResponse.DataBean> dataRedPacketList) {
        // Preselects the holding whose order id equals serviceOrderId. Every non-matching pass
        // resets checkPosition to 0, so without a match it ends at 0. For example, ids A, B, C
        // with serviceOrderId B give 1, and serviceOrderId D gives 0.
        for (int i = 0; i < listweight.size(); i++) {
            if (serviceOrderId != null && serviceOrderId.equals(listweight.get(i).getOrderId())) {
                checkPosition = i;
                break;
            }
            checkPosition = 0;
        }
        // orderId and productId start from the preselected holding, so submitting without touching
        // the radios uses it.
        orderId = listweight.get(checkPosition).getOrderId();
        productId = listweight.get(checkPosition).getProductId();
        // mDialog1 is reused across rounds. setContentView swaps in a freshly inflated view, so
        // radios and listeners from earlier rounds do not pile up.
        if (mDialog1 == null) {
            mDialog1 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout3, null);
        mDialog1.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = (ImageView) view.findViewById(R.id.colse_iv);
        HorizontalRecycleview recyclerView = (HorizontalRecycleview) view.findViewById(R.id.dialog_rv);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.dialog_rgp);
        RadioGroup dialog_rgp_big = (RadioGroup) view.findViewById(R.id.dialog_rgp_big);
        TextView view1 = (TextView) view.findViewById(R.id.dialog_myweight);
        Button buttonsel = (Button) view.findViewById(R.id.commit);
        TextView dialogstate = (TextView) view.findViewById(R.id.dialog_state);
        TextView dialog3_goldweight_title = (TextView) view.findViewById(R.id.dialog3_goldweight_title);
        TextView diakogtime = (TextView) view.findViewById(R.id.dialog_time);
        TextView startTime = (TextView) view.findViewById(R.id.dialog_time_tv);
        TextView dialog3_tishi_title = (TextView) view.findViewById(R.id.dialog3_tishi_title);

        if (startGuessTime != null) {
            startTime.setText(startGuessTime);
        }

        dialogstate.setText(state);
        // This local shadows the field of the same name. The field holds the label text, while
        // this holds the direction code "0" or "1" sent to the server.
        String upordown;
        // "猜涨" maps to "0", and anything else maps to "1". The hint splits the tier at its last
        // '-': the part before it is the move needed to win, and the part after it is the cashback
        // per gram. For example, "0.5-3" gives tnumtv "0.5" and moneytv "3"; the losing move comes
        // from getEndLossNumber.
        if (state.equals("猜涨")) {
            upordown = "0";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caiup));
            if (typeSelBean != null) {
                if (typeSelBean.getValues() != null && typeSelBean.getValues().size() > 0) {
                    // clickPosition must be a valid index into these values; the size check only
                    // guards against an empty list.
                    String tnumtv = typeSelBean.getValues().get(clickPosition).substring(0, typeSelBean.getValues().get(clickPosition).lastIndexOf("-"));
                    String moneytv = typeSelBean.getValues().get(clickPosition).substring(typeSelBean.getValues().get(clickPosition).lastIndexOf("-") + 1, typeSelBean.getValues().get(clickPosition).length());
                    diakogtime.setText("您已选择" + moneytv + "元/克返现额度");
                    dialog3_tishi_title.setText("*提示：向上波动" + tnumtv + "即成功，向下波动" + typeSelBean.getEndLossNumber() + "即失败");
                }
            }

        } else {
            // The fall hint swaps the directions: a downward move of the tier amount wins, and an
            // upward move of the loss number loses.
            upordown = "1";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caidown));
            if (typeSelBean != null) {
                if (typeSelBean.getValues() != null && typeSelBean.getValues().size() > 0) {
                    String tnumtv = typeSelBean.getValues().get(clickPosition).substring(0, typeSelBean.getValues().get(clickPosition).lastIndexOf("-"));
                    String moneytv = typeSelBean.getValues().get(clickPosition).substring(typeSelBean.getValues().get(clickPosition).lastIndexOf("-") + 1, typeSelBean.getValues().get(clickPosition).length());
                    diakogtime.setText("您已选择" + moneytv + "元/克返现额度");
                    dialog3_tishi_title.setText("*提示：向下波动" + tnumtv + "即成功，向上波动" + typeSelBean.getEndLossNumber() + "即失败");
                }
            }

        }
        // Red packets start unticked, and redPacketId starts empty. When there are none, the row
        // and its title are hidden and no packet id is sent.
        if (dataRedPacketList != null && dataRedPacketList.size() > 0) {
            dialog_rgp_big.setVisibility(View.VISIBLE);
            dialog3_goldweight_title.setVisibility(View.VISIBLE);
            redPacketId = "";
            List<SelRedBean> selBeanList = new ArrayList<>();
            for (int i = 0; i < dataRedPacketList.size(); i++) {
                selBeanList.add(new SelRedBean(false, dataRedPacketList.get(i)));
            }
            final DialogRedAdapter dialogAdapter = new DialogRedAdapter(selBeanList, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.setAdapter(dialogAdapter);
            SpacesItemDecorationList itemDecorationList = new SpacesItemDecorationList(10);
            recyclerView.addItemDecoration(itemDecorationList);
            dialogAdapter.setItemClickListener(new DialogRedAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(int position) {
                    redPosition = position;
                    if (dialogAdapter.isItemChecked(position)) {
                        for (int j = 0; j < selBeanList.size(); j++) {
                            selBeanList.set(j, new SelRedBean(false, dataRedPacketList.get(j)));
                        }
                        redPacketId = "";
                    } else {
                        for (int j = 0; j < selBeanList.size(); j++) {
                            selBeanList.set(j, new SelRedBean(false, dataRedPacketList.get(j)));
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
        // One radio is added per holding, with the list index as its view id, and the preselected
        // index starts checked. Clicking a radio only updates orderId and productId, which the
        // submit button reads.
        for (int i = 0; i < listweight.size(); i++) {
            final RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setId(i);
            radioButton.setText(listweight.get(i).getWeight() + " 克");
            radioButton.setButtonDrawable(new BitmapDrawable(buttonDrawableBitmap));
            radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector3));
            radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg3));
            //如果已有checkpostion则勾选该项 没有则默认第一个勾选
            if (i == checkPosition) {
                radioButton.setChecked(true);
            }
            // Padding is 40 pixels left and right and 20 pixels top and bottom; the margins add 10
            // pixels on each side.
            radioButton.setPadding(40, 20, 40, 20);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                layoutParams.setMargins(10, 0, 10, 0);
            } else {
                layoutParams.setMargins(10, 0, 10, 0);
            }

            final int finalI = i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderId = listweight.get(finalI).getOrderId();
                    productId = listweight.get(finalI).getProductId();
                }
            });
            radioGroup.addView(radioButton, layoutParams);

        }

        // Copied into a final local because the submit listener below captures it.
        final String finalUpordown = upordown;
        buttonsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the guess only when an order is chosen. Every '-' in the tier becomes '_'
                // before sending, so "0.5-3" becomes "0.5_3". Rise and fall stay disabled until
                // STARTGUESS reports success or failure.
                if (orderId != null && !orderId.equals("")) {
                    if (typeSelBean != null) {
                        if (typeSelBean.getValues() != null && typeSelBean.getValues().size() > 0) {
                            discount = typeSelBean.getValues().get(clickPosition);
                        }
                    }
                    showprogressDialog();
                    RealStartGuessTask startGuessTask = new RealStartGuessTask(getUserToken(), RegexUtils.getRandom(), productId, finalUpordown, orderId, redPacketId, discount.replace("-", "_"));
                    executeTask(startGuessTask);
                    simYiTeacherGuessExchangeRise.setEnabled(false);
                    simYiTeacherGuessExchangeDrop.setEnabled(false);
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
        // Outside taps are ignored; the close icon or the submit path dismisses the dialog.
        mDialog1.setCanceledOnTouchOutside(false);
        mDialog1.show();

    }

    /**
     * Formats the current time as a two-digit month and a two-digit day, each followed by its
     * Chinese unit character. It uses the device's default time zone and locale.
     */
    public static String loadCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * Rebuilds the tier labels from typeSelBean and shows the one at clickPosition in the spec
     * label. An out-of-range index leaves the label unchanged, which is usually the prompt text
     * the callers set first. For example, values "0.3-1" and "0.6-2" with clickPosition 1 show
     * 返现2元/克（成功波动0.6后可得）.
     */
    private void refreshLayout() {
        if (typeSelBean != null) {
            if (typeSelBean.getValues() != null) {
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                    String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                    String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                    stringList.add("返现" + moneytv + "元/克" + "（成功波动" + tnumtv + "后可得）");
                }
                if (clickPosition < stringList.size()) {
                    joinactivityRealSpTv.setText(stringList.get(clickPosition));
                }
            }
        }
    }

    /**
     * popwindow弹出
     *
     * @param typeSelBean
     */
    private void showPopupWindow(GetRealGuessResponse.DataBean.TypeYiMasterVOSBean typeSelBean) {
        // A new focusable popup is built on every open, and its rows use the same label format as
        // refreshLayout. The parameter shadows the field, but the click handler passes that same
        // field.
        View popUpWindowView = getLayoutInflater().inflate(R.layout.popu_joinactivity_dangwei, null);
        popUpWindow = new PopupWindow(popUpWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final RecyclerView popu_joinactivity_rv = (RecyclerView) popUpWindowView.findViewById(R.id.popu_joinactivity_rv);

        if (typeSelBean != null) {
            if (typeSelBean.getValues() != null) {
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < typeSelBean.getValues().size(); i++) {
                    String moneytv = typeSelBean.getValues().get(i).substring(typeSelBean.getValues().get(i).lastIndexOf("-") + 1, typeSelBean.getValues().get(i).length());
                    String tnumtv = typeSelBean.getValues().get(i).substring(0, typeSelBean.getValues().get(i).lastIndexOf("-"));
                    stringList.add("返现" + moneytv + "元/克" + "（成功波动" + tnumtv + "后可得）");
                }
                final SpAdapter spAdapter = new SpAdapter(stringList, getActivity());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                popu_joinactivity_rv.setLayoutManager(linearLayoutManager);
                popu_joinactivity_rv.setAdapter(spAdapter);
                popu_joinactivity_rv.setHasFixedSize(true);
                popu_joinactivity_rv.setNestedScrollingEnabled(false);
                popu_joinactivity_rv.setFocusable(false);
                // Tapping a row stores its index, closes the popup, and relabels the spec text.
                // price1 keeps the tapped label.
                spAdapter.setItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        clickPosition = position;
                        closePopupWindow();
                        price1 = stringList.get(position);
                        refreshLayout();
                    }
                });
            }
        }
        popUpWindow.setTouchable(true);
        popUpWindow.setOutsideTouchable(true);
        // Touches on the popup's root close it on finger-up outside the list's bounds. The
        // listener returns true, so the root consumes every touch it receives.
        popUpWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int bottom = popu_joinactivity_rv.getBottom();
                int lintop = popu_joinactivity_rv.getTop();
                int lift = popu_joinactivity_rv.getLeft();
                int right = popu_joinactivity_rv.getRight();

                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < lintop || y > bottom || x < lift || x > right) {

                        closePopupWindow();

                    }
                }
                return true;
            }
        });

        // measure(0, 0) passes unspecified specs, so the measured size is the content's natural
        // size. The popup is centred under the spec row: x = anchor left + anchor width / 2 -
        // popup width / 2, so 100 + 400 / 2 - 300 / 2 = 150; y = anchor top + anchor height.
        popUpWindowView.measure(0, 0);
        int popupWidth = popUpWindowView.getMeasuredWidth();
        int mPopupHeight = popUpWindowView.getMeasuredHeight();

        final int[] location = new int[2];
        //获取控件的位置信息
        joinactivityRealSp.getLocationOnScreen(location);
        popUpWindow.showAtLocation(joinactivityRealSp, Gravity.NO_GRAVITY, location[0] + joinactivityRealSp.getWidth() / 2 - popupWidth / 2, location[1] + joinactivityRealSp.getMeasuredHeight());//居中显示
        popUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 关闭popwindow
     */
    private void closePopupWindow() {
        // Does nothing when no popup was created or it is already closed. Both the row tap and the
        // outside-touch check call it.
        if (popUpWindow != null && popUpWindow.isShowing()) {
            popUpWindow.dismiss();
        }
    }

    /**
     * 规格的adapter
     */
    class SpAdapter extends RecyclerView.Adapter<SpAdapter.SpViewHolder> {
        /**
         * Keeps the caller's list, which the popup builds fresh on each open. At bind time it
         * reads the fragment's clickPosition, so highlighting follows the current selection.
         */
        private List<String> strings;
        private Context context;

        public SpAdapter(List<String> strings, Context context) {
            this.strings = strings;
            this.context = context;
        }

        /**
         * Must be set before rows are bound, because rows bound while it is null get no click
         * handler.
         */
        private OnItemClickListener mItemClickListener;

        @Override
        public SpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.simple_spinner_item, parent, false);
            SpViewHolder spViewHolder = new SpViewHolder(view);
            return spViewHolder;
        }

        @Override
        public void onBindViewHolder(final SpViewHolder holder, final int position) {
            // The selected row gets orange text and the second background image shown. Other rows
            // get grey text with that image hidden. The click handler is reattached on every bind.
            if (strings != null) {
                if (strings.get(position) != null) {
                    holder.itemSpTv.setText("" + strings.get(position));
                    if (clickPosition == position) {
                        holder.itemSpTv.setTextColor(context.getResources().getColor(R.color.color_fe7c1c));
                        holder.itemSpBg2.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemSpTv.setTextColor(context.getResources().getColor(R.color.color_666666));
                        holder.itemSpBg2.setVisibility(View.GONE);
                    }
                    OnClickInto(holder);
                }
            }
        }


        private void OnClickInto(final SpViewHolder holder) {
            if (mItemClickListener != null) {
                holder.item_sp_all_rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read at tap time, so the reported index matches the
                        // row's current place in the list.
                        mItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the caller's list.
            return strings.size();
        }

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;

        }


        /**
         * Holds the row's text, its two background images and its clickable root. ButterKnife
         * fills these fields in the constructor, and they are cleared again on unbind.
         */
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
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
