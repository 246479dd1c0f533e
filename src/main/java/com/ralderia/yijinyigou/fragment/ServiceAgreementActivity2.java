/*
 * Screen where the user guesses whether the gold price will rise (猜涨) or fall (猜跌) on one of their
 * orders, after choosing a product and a discount-money tier. onCreate binds views, registers a
 * receiver for socket price and state broadcasts, requests product info, loads a web page, sets up
 * the horizontal tier list and restarts MyService; onResume requests the activity times. Network
 * results arrive in onSuccess by request code: product info builds the product buttons and tier
 * list and chains the weight and winners-notice requests, and the weight result fills the list
 * that initDialog shows. Socket broadcasts store the price and switch the rise and drop buttons on
 * or off. Those buttons open initDialog only when the chosen product has positive gold weight,
 * isDefault 1 and loaded weights; a successful StartGuessTask then opens PositionActivity and
 * finishes this screen.
 */
package com.ralderia.yijinyigou.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.PositionActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.GetAllTimeAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveMessResponse;
import com.ralderia.yijinyigou.response.DialogCaiWeightResponse;
import com.ralderia.yijinyigou.response.GetGuessResponse;
import com.ralderia.yijinyigou.response.GetWeekTimeResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.Service2ProductInfoResponse;
import com.ralderia.yijinyigou.service.MyService;
import com.ralderia.yijinyigou.task.ActiveMessTask;
import com.ralderia.yijinyigou.task.DialogCaiTask;
import com.ralderia.yijinyigou.task.GetActivityTimeTask;
import com.ralderia.yijinyigou.task.GetGuessTimeTask;
import com.ralderia.yijinyigou.task.Service2ProductInfoTask;
import com.ralderia.yijinyigou.task.StartGuessTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.HorizontalRecycleview;
import com.ralderia.yijinyigou.view.JsInterface;
import com.ralderia.yijinyigou.view.NoticeView;
import com.sc.github.view.FastWebView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceAgreementActivity2 extends BaseActivity {

    /**
     * Static handle to the live instance, set in onCreate; onDestroy clears it only while it still
     * points at the instance being destroyed, so an older instance can't clear a newer one's
     * reference.
     */
    public static ServiceAgreementActivity2 serviceAgreementActivity = null;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;//标题
    @BindView(R.id.ser2_right_tv)
    TextView ser2_right_tv;//右侧
    @BindView(R.id.service_discoup_instruction_activity_introduce2)
    LinearLayout real_gold_instruction_activity_introduce;//右上角温馨提示

    @BindView(R.id.service2_seltype_rgp)
    RadioGroup service2SeltypeRgp;

    @BindView(R.id.service_discoup_exchange_rise)
    LinearLayout serviceDiscoupExchangeRise;//猜涨

    @BindView(R.id.service_discoup_exchange_rise_number)
    TextView serviceDiscoupExchangeRiseNumber;//猜涨的现价

    @BindView(R.id.service_discoup_exchange_drop)
    LinearLayout serviceDiscoupExchangeDrop;//猜跌

    @BindView(R.id.service_discoup_exchange_drop_number)
    TextView serviceDiscoupExchangeDropNumber;//猜跌的现价

    @BindView(R.id.service_discoup_exchange_bottom)
    LinearLayout serviceDiscoupExchangeBottom;//红包规则

    @BindView(R.id.service_discoup_iv)
    ImageView serviceDiscoupIv;//红包现金券图片

    @BindView(R.id.service_discoup_instruction_text2)
    TextView real_gold_instruction_text;//webview加载失败文字信息
    @BindView(R.id.service_discoup_instruction_mywebview2)
    FastWebView real_gold_instruction_mywebview;//webview
    @BindView(R.id.service_specification_iv)
    ImageView serviceSpecificationIv;//参与规则

    @BindView(R.id.service_discoup_notive)
    NoticeView serviceDiscoupNotive;//活动公示提示信息
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;//返回
    @BindView(R.id.service2_seldismoney_rgp)
    HorizontalRecycleview service2SeldismoneyRgp;//选择改变优惠多少金
    @BindView(R.id.service2_topprice)
    TextView service2Topprice;//时时更改顶部价格
    @BindView(R.id.service2_topprice_state)
    TextView service2ToppriceState;//时时更新改变活动价格的状态
    @BindView(R.id.service2_activitytime)
    TextView service2Activitytime;
    @BindView(R.id.service2_toptime_nv)
    NoticeView service2ToptimeNv;//每天的活动时间
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
/**
 * Full activity schedule from the GETALLGUESSTIME response; it stays null until then, and while it
 * is null or empty, showActivityTime shows a toast instead of the dialog.
 */
private  List<String> dataAllTime;
    private  String web_url= "";
    /**
     * Set by onPageFinished: true when the finished page is the URL initWebUrl loaded, false after
     * the WebView has moved to another page.
     */
    private  Boolean tag = true;
    /**
     * Stays null, so every RadioButton here gets a BitmapDrawable built with no bitmap in place of
     * its default check mark.
     */
    private Bitmap buttonBitmap = null;
    /**
     * Index of the highlighted tier; onBindViewHolder compares it with each row's position, and
     * picking another product resets it to 0.
     */
    private int selposition = 0;
    /**
     * pId of the chosen product, sent with DialogCaiTask and StartGuessTask; it holds the text
     * "null" until the product result arrives.
     */
    private String jintype = "null";
    /**
     * Chosen discount tier, taken from the product's discount list: the first entry by default,
     * "0" when the list is missing or empty, then whatever tier the user taps.
     */
    private String jinweight = "0";
    /**
     * Weights of the chosen product's orders from the SERVICE2WEIFHT result; initDialog lists
     * them, and an empty list makes the rise and drop clicks show a toast.
     */
    private List<DialogCaiWeightResponse.DataBean.ListBean> dialog_listweight = new ArrayList<>();
    private String dialog_totalweight;
    private Service2Adapter service2Adapter;
    private String price = "";
    /**
     * Gold weight of the chosen product as a decimal string; the rise and drop clicks parse it
     * with BigDecimal and need it above zero.
     */
    private String totalGoldWeight = "";
    /**
     * isDefault of the product picked when the product list arrives; the rise and drop clicks need
     * it to be 1. Clicking another product button leaves it unchanged.
     */
    private int isDefault = 0;
    private String isDefaultName = "";
    /**
     * Index of the preselected weight in the guess dialog; initDialog resets it to 0 on each
     * opening before matching serviceOrderId.
     */
    private int checkPosition = 0;

    @BindView(R.id.top_rel)
    RelativeLayout topRel;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;


    @BindView(R.id.service2_toposition)
    ImageView service2Toposition;
    private Intent intentservice;
    /**
     * Order sent with StartGuessTask; initDialog presets it to the preselected weight's order, and
     * each weight button replaces it when tapped.
     */
    private String orderId;
    private String serviceOrderId;
    /**
     * Created without a looper argument on the activity's thread, so message 1 from
     * showViewBySocketBean updates the three price labels with price through
     * RegexUtils.getTwoNumber; an empty price leaves the labels unchanged.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!TextUtils.isEmpty(price)) {
                    serviceDiscoupExchangeDropNumber.setText(RegexUtils.getTwoNumber(price));
                    serviceDiscoupExchangeRiseNumber.setText(RegexUtils.getTwoNumber(price));
                    service2Topprice.setText(RegexUtils.getTwoNumber(price));
                }
            }
        }

        ;
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement2);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Fills the @BindView fields; it needs the layout set above and must run before any bound
        // view is used below.
        ButterKnife.bind(this);
                title_back_tv.setText("参与活动");
        ser2_right_tv.setText("活动规则");
        serviceAgreementActivity=ServiceAgreementActivity2.this;
//注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("SOCKET");
        filter.addAction("STATE");
        filter.addAction(Constant.GETWEEKTIME);
        // Only senders holding Constant.BROADCAST_PERMISSION can reach this receiver, which stays
        // registered until onDestroy.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        //请求产品数据信息
        Service2ProductInfoTask service2ProductInfoTask = new Service2ProductInfoTask(getUserToken(), RegexUtils.getRandom());
        // Its result, handled under SERVICE2PRODUCTINFOT, builds the product buttons and tier list
        // and starts the weight and winners-notice requests.
        executeTask(service2ProductInfoTask);
//加载网页
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                 initWebUrl("http://static.goldshop.example/dataHistory/data.html");
            }
        });
        //优惠金列表
        stringList = new ArrayList<>();
        service2Adapter = new Service2Adapter(this, stringList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        service2SeldismoneyRgp.setLayoutManager(linearLayoutManager);
        service2SeldismoneyRgp.setAdapter(service2Adapter);
        // Puts a gap of 20 between tier rows.
        service2SeldismoneyRgp.addItemDecoration(new SpacesItemDecorationRadio(20));
        // Rise and drop stay disabled until a SOCKET or STATE broadcast reports state "1".
        serviceDiscoupExchangeRise.setEnabled(false);
        serviceDiscoupExchangeDrop.setEnabled(false);
        // 启动Service，通过Socket连接到服务器
        intentservice = new Intent(this, MyService.class);
        // Stopping first tears down a service that is already running, so it starts again from
        // scratch instead of just receiving another start request.
        stopService(intentservice);
        startService(intentservice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen refreshes the daily time notice and
        // startGuessTime.
        GetActivityTimeTask getActivityTimeTask = new GetActivityTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getActivityTimeTask);
        GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getGuessTimeTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.SERVICE2PRODUCTINFOT:
                // The winners notice is requested as soon as product info arrives, whatever that
                // info contains.
                ActiveMessTask activeMessTask = new ActiveMessTask(getUserToken(), RegexUtils.getRandom());
                executeTask(activeMessTask);
                DialogCaiTask dialogCaiTask = null;
                Service2ProductInfoResponse service2ProductInfoResponse = (Service2ProductInfoResponse) response;
                if (service2ProductInfoResponse != null) {
                    if (service2ProductInfoResponse.getData() != null) {
                        final List<Service2ProductInfoResponse.DataBean> data = service2ProductInfoResponse.getData();
                        if (data.size() > 0) {
                            // Picks the product to preselect. An entry with isDefault 1 selects
                            // itself if it is named "收藏金条" and otherwise selects the first
                            // product; an entry without the flag selects the first product only
                            // when it is at index 0. The loop doesn't stop early, so a later
                            // qualifying entry overrides an earlier choice. Example: [A (flag 0),
                            // B (flag 1, "收藏金条")] picks A at i=0 and then B at i=1.
                            for (int i = 0; i < data.size(); i++) {
                                final int finalJ = i;
                                if (data.get(i).getIsDefault() == 1) {
                                    if (data.get(i).getName().equals("收藏金条")) {
                                        isDefault = data.get(i).getIsDefault();
                                        isDefaultName = data.get(i).getName();
                                        jintype = data.get(i).getPId();
                                        totalGoldWeight = data.get(i).getGoldWeightNum();
                                        dialogCaiTask = new DialogCaiTask(getUserToken(), RegexUtils.getRandom(), jintype);
                                        executeTask(dialogCaiTask);
                                        if (data.get(i).getDiscount_moneyList() != null && data.get(i).getDiscount_moneyList().size() > 0) {
                                            jinweight = data.get(i).getDiscount_moneyList().get(0);
                                        } else {
                                            jinweight = "0";
                                        }
                                        if (stringList != null && stringList.size() > 0) {
                                            stringList.clear();
                                        }
                                        if (data.get(i).getDiscount_moneyList() != null) {
                                            stringList.addAll(data.get(i).getDiscount_moneyList());
                                        }
                                        service2Adapter.notifyDataSetChanged();
                                        // The listener captures data and this index, so a tapped
                                        // tier position is looked up in this product's discount
                                        // list; it is replaced whenever another product is picked.
                                        service2Adapter.setItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                selposition = position;
                                                jinweight = data.get(finalJ).getDiscount_moneyList().get(position);
                                                service2Adapter.notifyDataSetChanged();
                                            }
                                        });
                                    } else {

                                        // A flagged product with any other name still selects the
                                        // first product in the list, not itself.
                                        isDefault = data.get(0).getIsDefault();
                                        isDefaultName = data.get(0).getName();
                                        jintype = data.get(0).getPId();
                                        totalGoldWeight = data.get(0).getGoldWeightNum();
                                        dialogCaiTask = new DialogCaiTask(getUserToken(), RegexUtils.getRandom(), jintype);
                                        executeTask(dialogCaiTask);
                                        if (data.get(0).getDiscount_moneyList() != null && data.get(0).getDiscount_moneyList().size() > 0) {
                                            jinweight = data.get(0).getDiscount_moneyList().get(0);
                                        } else {
                                            jinweight = "0";
                                        }
                                        if (stringList != null && stringList.size() > 0) {
                                            stringList.clear();
                                        }
                                        if (data.get(0).getDiscount_moneyList() != null) {
                                            stringList.addAll(data.get(0).getDiscount_moneyList());
                                        }
                                        service2Adapter.notifyDataSetChanged();
                                        service2Adapter.setItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                selposition = position;
                                                jinweight = data.get(0).getDiscount_moneyList().get(position);
                                                service2Adapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                } else if (i == 0) {
                                    isDefault = data.get(0).getIsDefault();
                                    isDefaultName = data.get(0).getName();
                                    jintype = data.get(0).getPId();
                                    totalGoldWeight = data.get(0).getGoldWeightNum();
                                    dialogCaiTask = new DialogCaiTask(getUserToken(), RegexUtils.getRandom(), jintype);
                                    executeTask(dialogCaiTask);
                                    if (data.get(0).getDiscount_moneyList() != null && data.get(0).getDiscount_moneyList().size() > 0) {
                                        jinweight = data.get(0).getDiscount_moneyList().get(0);
                                    } else {
                                        jinweight = "0";
                                    }
                                    if (stringList != null && stringList.size() > 0) {
                                        stringList.clear();
                                    }
                                    if (data.get(0).getDiscount_moneyList() != null) {
                                        stringList.addAll(data.get(0).getDiscount_moneyList());
                                    }
                                    service2Adapter.notifyDataSetChanged();
                                    service2Adapter.setItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            selposition = position;
                                            jinweight = data.get(0).getDiscount_moneyList().get(position);
                                            service2Adapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                //动态添加radiobutton
                                final RadioButton radioButton = new RadioButton(this);
                                radioButton.setText(data.get(i).getName());
                                // The view id is the list index, so button ids run from 0 up to
                                // size − 1.
                                radioButton.setId(i);
                                radioButton.setButtonDrawable(new BitmapDrawable(buttonBitmap));
                                radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector));
                                radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg));
                                RadioGroup.LayoutParams groupParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                if (i == 0) {
                                    groupParams.setMargins(10, 0, 10, 0);
                                } else {
                                    groupParams.setMargins(0, 0, 10, 0);
                                }
                                // Checked state follows the same rules as the selection above. If
                                // several buttons are created checked, RadioGroup.addView leaves
                                // only the last one added checked, which matches the product whose
                                // values were stored last.
                                if (data.get(i).getIsDefault() == 1) {
                                    if (data.get(i).getName().equals("收藏金条")) {
                                        radioButton.setChecked(true);
                                    } else {
                                        if (i == 0) {
                                            radioButton.setChecked(true);
                                        }
                                    }
                                } else {
                                    if (i == 0) {
                                        radioButton.setChecked(true);
                                    }
                                }
                                final int finalI = i;
                                // Picking a product refetches its weights and resets the tier list
                                // to its own tiers with the first one highlighted.
                                // dialog_listweight is emptied first, so rise and drop show a
                                // toast until the new weights arrive. isDefault and
                                // isDefault-based checks are not updated here.
                                radioButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        isDefaultName = data.get(finalI).getName();
                                        jintype = data.get(finalI).getPId();
                                        totalGoldWeight = data.get(finalI).getGoldWeightNum();
                                        dialog_listweight.clear();
                                        DialogCaiTask dialogCaiTask = new DialogCaiTask(getUserToken(), RegexUtils.getRandom(), jintype);
                                        executeTask(dialogCaiTask);
                                        selposition = 0;
                                        if (data.get(finalI).getDiscount_moneyList() != null && data.get(finalI).getDiscount_moneyList().size() > 0) {
                                            jinweight = data.get(finalI).getDiscount_moneyList().get(0);
                                        } else {
                                            jinweight = "0";
                                        }
                                        if (stringList != null && stringList.size() > 0) {
                                            stringList.clear();
                                        }
                                        if (data.get(finalI).getDiscount_moneyList() != null) {
                                            stringList.addAll(data.get(finalI).getDiscount_moneyList());
                                        }
                                        service2Adapter.notifyDataSetChanged();
                                        service2Adapter.setItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                selposition = position;
                                                jinweight = data.get(finalI).getDiscount_moneyList().get(position);
                                                service2Adapter.notifyDataSetChanged();
                                            }
                                        });
                                    }

                                });
                                service2SeltypeRgp.addView(radioButton, groupParams);
                            }
                        }

                    }
                }
                break;
            //得到产品蔡
            case RequestCode.SERVICE2WEIFHT:
                // A null total or list leaves the previous value in place, so the dialog can still
                // show the last product's weights until the new ones arrive.
                DialogCaiWeightResponse dialogCaiWeightResponse = (DialogCaiWeightResponse) response;
                if (dialogCaiWeightResponse != null) {
                    if (dialogCaiWeightResponse.getData() != null) {
                        DialogCaiWeightResponse.DataBean data = dialogCaiWeightResponse.getData();
                        if (data.getTotal() != null) {
                            dialog_totalweight = data.getTotal();
                        }
                        if (data.getList() != null) {
                            dialog_listweight.clear();
                            dialog_listweight.addAll(data.getList());
                        }
                    }
                }
                break;
            case RequestCode.STARTGUESS:
                // A successful guess opens PositionActivity and closes this screen.
                startActivity(new Intent(this, PositionActivity.class));
                ServiceAgreementActivity2.this.finish();
                break;
            case RequestCode.ACTIVITEMESSCODE:
                ActiveMessResponse activeMessResponse = (ActiveMessResponse) response;
                if (activeMessResponse != null) {
                    if (activeMessResponse.getData() != null) {
                        List<ActiveMessResponse.DataBean> data = activeMessResponse.getData();
                        List<String> noticlist = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getUserName() != null) {
                                // An 11-character user name is masked to its first three and last
                                // four characters around ****, e.g. "abcdefghijk" becomes
                                // "abc****hijk"; other lengths are shown whole. Entries with a
                                // null name are skipped.
                                if (data.get(i).getUserName().length() == 11) {
                                    noticlist.add("恭喜用户" + data.get(i).getUserName().substring(0, 3) + "****" + data.get(i).getUserName().substring(7, 11) + "获得"
                                            + data.get(i).getMoney() + "优惠金");
                                } else {
                                    noticlist.add("恭喜用户" + data.get(i).getUserName() + "" + "获得"
                                            + data.get(i).getMoney() + "优惠金");
                                }
                            }

                        }
                        serviceDiscoupNotive.addNotice(noticlist);
                        serviceDiscoupNotive.startFlipping();
                        serviceDiscoupNotive.setFocusable(false);
                        serviceDiscoupNotive.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                            @Override
                            public void onNotieClick(int position, String notice) {

                            }
                        });
                    }
                }
                break;
            case RequestCode.GETGUESSTIME:
                if (response != null) {
                    GetGuessResponse getGuessResponse = (GetGuessResponse) response;
                    if (getGuessResponse.getData() != null) {
                        // Also kept for the time label in the guess dialog.
                        startGuessTime = getGuessResponse.getData();
                        if (startGuessTime != null && !startGuessTime.equals("")) {
                            // Takes the text after the first ':' (the whole text when there is
                            // none, since indexOf returns -1), turns "至" into "-", splits on ';'
                            // and appends '>' to each part. Example: "Times:
                            // 9:00至10:00;14:00至15:00" gives "9:00-10:00>" and "14:00-15:00>".
                            String rightTime = startGuessTime.substring(startGuessTime.indexOf(":") + 1).trim();
                            if (rightTime != null && !rightTime.equals("")) {
                                String[] strs = rightTime.replace("至", "-").split(";");
                                List<String> noticlisttime = new ArrayList<>();
                                for (int i = 0; i < strs.length; i++) {
                                    noticlisttime.add(strs[i] + ">");
                                }
                                service2ToptimeNv.addNotice(noticlisttime);
                                service2ToptimeNv.startFlipping();
                                service2ToptimeNv.setFocusable(false);
                                service2ToptimeNv.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                                    @Override
                                    public void onNotieClick(int position, String notice) {
                                        // Tapping any time notice opens the full schedule dialog.
                                        showActivityTime();
                                    }
                                });
                            } else {
                                // Blank time text after the colon still gets two space-only
                                // notices, so the view keeps flipping with empty lines and has no
                                // click listener.
                                List<String> noticlisttime = new ArrayList<>();
                                for (int i = 0; i < 2; i++) {
                                    noticlisttime.add("                   ");
                                }
                                service2ToptimeNv.addNotice(noticlisttime);
                                service2ToptimeNv.startFlipping();
                                service2ToptimeNv.setFocusable(false);
                            }

                        } else {
                            // Same blank notices when the whole time text is empty.
                            List<String> noticlisttime = new ArrayList<>();
                            for (int i = 0; i < 2; i++) {
                                noticlisttime.add("                   ");
                            }
                            service2ToptimeNv.addNotice(noticlisttime);
                            service2ToptimeNv.startFlipping();
                            service2ToptimeNv.setFocusable(false);
                        }

                    }
                }
                break;
            case RequestCode.GETALLGUESSTIME:
                GetWeekTimeResponse getWeekTimeResponse=(GetWeekTimeResponse)response;
                if(getWeekTimeResponse!=null){
                    if(getWeekTimeResponse.getData()!=null){
                        // A null payload leaves any earlier schedule in place.
                        dataAllTime=getWeekTimeResponse.getData();
                    }
                }

                break;
        }
    }





    ///验证是否是null字符串
    public static String cleanString(String str) {

        // Treats null, empty and the text "null" in any letter case as empty, e.g. "NULL" gives
        // ""; any other string is returned unchanged.
        if (TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str)) {
            return "";
        } else {
            return str;
        }
    }
    public static String loadCurrentDate() {
        // Two-digit month and day of the device clock in the default time zone, followed by 月 and
        // 日; the guess dialog puts it in its title.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }
    //通过确定汉字的大小，进而确定屏幕上的文本串所占屏幕的像素点个数
    public static int getTextWidth(Paint paint, String str) {
        // Sums each character's width rounded up to whole pixels, e.g. widths 10.2 and 10.2 give
        // 11 + 11 = 22; null or empty text gives 0.
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    //初始化webView
    private void initWebUrl(final String intent_url) {
        // An empty URL hides the WebView, but the client setup below still runs and loadUrl is
        // still called.
        if (TextUtils.isEmpty(intent_url)) { real_gold_instruction_mywebview.setVisibility(View.GONE); }
         else {real_gold_instruction_mywebview.setVisibility(View.VISIBLE);}

        real_gold_instruction_mywebview.setDiskCacheEnable(true);
        real_gold_instruction_mywebview.requestFocus();
        JsInterface jsInterface = new JsInterface(this, this);
        // Exposes jsInterface to page scripts under the name "Android".
        real_gold_instruction_mywebview.addJavascriptInterface(jsInterface, "Android");
        real_gold_instruction_mywebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("++", "shouldOverrideUrlLoading===" + url);
                if (url.startsWith("http") || url.startsWith("https")) {
                    if (getIntent().getStringExtra("title").equals("支付")) {

                        if (url.contains("https://pay.xaipay.com")) {
                            finish();
                            return true;
                        } else if (url.contains("xzf-pay-center")) {
                            finish();
                            return true;
                        } else if (url.contains("h5pay.html/undefined")) {
                            finish();
                            return true;
                        } else if (url.contains(
                                "https://pay.xaipay.com/xzf-pay-center/h5pay.html/undefined")) {
                            finish();
                            return true;
                        } else {
                            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                return true;
                            }
                            return false;
                        }
                    }
                    if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    real_gold_instruction_text.setVisibility(View.VISIBLE);
                    real_gold_instruction_mywebview.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageFinished(WebView view, String weburl) {
                super.onPageFinished(view, weburl);
                // A redirect or in-page navigation ends with a different URL, so tag becomes
                // false.
                if (weburl.equals(intent_url)) {
                    tag = true;
                } else {
                    tag = false;
                }
            }

        });
        real_gold_instruction_mywebview.loadUrl(intent_url);
    }
    /**
     * Callback from the tier list with the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }



    /**
     * ButterKnife routes clicks on all six listed ids here; rise and drop share the same checks
     * and differ only in the label passed to initDialog.
     */
    @OnClick({R.id.service2_toposition,R.id.service_discoup_exchange_drop, R.id.service_discoup_exchange_rise, R.id.title_back_iv, R.id.service_discoup_instruction_activity_introduce2, R.id.service_discoup_instruction_text2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.service_discoup_exchange_drop:
                // Checks in order: totalGoldWeight non-empty and above zero, isDefault 1, weights
                // loaded. Failing either of the first two shows the buy-gold dialog; failing
                // either of the last two shows a toast naming the product. Example: "0.00"
                // compares equal to zero, so the buy dialog appears.
                if (totalGoldWeight != null && !totalGoldWeight.equals("")) {
                    if ((new BigDecimal(totalGoldWeight)).compareTo(new BigDecimal(0)) == 1) {
                        if (isDefault == 1) {
                            if (dialog_listweight != null && dialog_listweight.size() > 0) {
                                // Refreshes the time notice, but the dialog opened next shows
                                // startGuessTime as it is now, before this request returns.
                                GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
                                executeTask(getGuessTimeTask);
                                initDialog("猜跌", dialog_totalweight, dialog_listweight);
                            } else {
                                Toast.makeText(this, "请完成" + isDefaultName + "购金后选择参与", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请完成" + isDefaultName + "购金后选择参与", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Buy-gold dialog, getMetricseWidth() − 200 wide: confirm opens
                        // MainActivity with payresult "aginbuy" and closes this screen.
                        final Dialog mDialog = new Dialog(ServiceAgreementActivity2.this, R.style.mask_dialog);
                        //将布局设置给Dialog
                        View view2 = LayoutInflater.from(ServiceAgreementActivity2.this).inflate(R.layout.activitydialog_layout, null);
                        mDialog.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
                        TextView confirm;
                        confirm = view2.findViewById(R.id.dialog_confirm);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                startActivity(new Intent(ServiceAgreementActivity2.this, MainActivity.class).putExtra("payresult", "aginbuy"));
                                finish();
                            }
                        });
                        mDialog.show();
                    }
                } else {
                    final Dialog mDialog = new Dialog(ServiceAgreementActivity2.this, R.style.mask_dialog);
                    //将布局设置给Dialog
                    View view2 = LayoutInflater.from(ServiceAgreementActivity2.this).inflate(R.layout.activitydialog_layout, null);
                    mDialog.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView confirm;
                    confirm = view2.findViewById(R.id.dialog_confirm);
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                                startActivity(new Intent(ServiceAgreementActivity2.this,MainActivity.class).putExtra("payresult","aginbuy"));
                                finish();
                        }
                    });
                    mDialog.show();
                }

                break;
            case R.id.service_discoup_exchange_rise:
                // Same checks and dialogs as the drop case, with the 猜涨 label.
                if (totalGoldWeight != null && !totalGoldWeight.equals("")) {
                    if ((new BigDecimal(totalGoldWeight)).compareTo(new BigDecimal(0)) == 1) {
                        if (isDefault == 1) {
                            if (dialog_listweight != null && dialog_listweight.size() > 0) {
                                GetGuessTimeTask getGuessTimeTask = new GetGuessTimeTask(getUserToken(), RegexUtils.getRandom());
                                executeTask(getGuessTimeTask);
                                initDialog("猜涨", dialog_totalweight, dialog_listweight);
                            } else {
                                Toast.makeText(this, "请完成" + isDefaultName + "购金后选择参与", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请完成" + isDefaultName + "购金后选择参与", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        final Dialog mDialog = new Dialog(ServiceAgreementActivity2.this, R.style.mask_dialog);
                        //将布局设置给Dialog
                        View view2 = LayoutInflater.from(ServiceAgreementActivity2.this).inflate(R.layout.activitydialog_layout, null);
                        mDialog.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
                        TextView confirm;
                        confirm = view2.findViewById(R.id.dialog_confirm);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                startActivity(new Intent(ServiceAgreementActivity2.this, MainActivity.class).putExtra("payresult", "aginbuy"));
                                finish();
                            }
                        });
                        mDialog.show();
                    }
                } else {
                    final Dialog mDialog = new Dialog(ServiceAgreementActivity2.this, R.style.mask_dialog);
                    //将布局设置给Dialog
                    View view2 = LayoutInflater.from(ServiceAgreementActivity2.this).inflate(R.layout.activitydialog_layout, null);
                    mDialog.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView confirm;
                    confirm = view2.findViewById(R.id.dialog_confirm);
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                            startActivity(new Intent(ServiceAgreementActivity2.this,MainActivity.class).putExtra("payresult","aginbuy"));
                            finish();
                        }
                    });
                    mDialog.show();
                }
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.service_discoup_instruction_activity_introduce2:
                startActivity(new Intent(this, ActiveRuleActivity.class).putExtra("type", "rules"));
                break;
            case R.id.service_discoup_instruction_text2:
                // Retry: reloads and shows the WebView again; if the main frame fails again,
                // onReceivedError hides it once more.
                real_gold_instruction_mywebview.reload();
                real_gold_instruction_text.setVisibility(View.GONE);
                real_gold_instruction_mywebview.setVisibility(View.VISIBLE);
                break;
                case R.id.service2_toposition:
                startActivity(new Intent(ServiceAgreementActivity2.this,PositionActivity.class));
                break;

        }
    }

    /**
     * Builds the guess dialog for a direction label and weight list. The list must not be empty,
     * because index checkPosition is read without a check; both callers pass dialog_listweight
     * only after checking its size.
     */
    public void initDialog(String s, String totalweight, final List<DialogCaiWeightResponse.DataBean.ListBean> listweight) {
     serviceOrderId = getIntent().getStringExtra("serviceOrderId");
        checkPosition = 0;
        // Preselects the weight whose orderId equals the serviceOrderId extra; with no extra or no
        // match it stays 0, and with duplicates the last match wins. Example: extra "B" over
        // orders [A, B, C] gives 1.
        for (int i=0;i<listweight.size();i++){
            if(serviceOrderId!=null&&serviceOrderId.equals(listweight.get(i).getOrderId())){
                checkPosition=i;
            }
        }
        orderId=listweight.get(checkPosition).getOrderId();
        final String upordown;
        final Dialog mDialog = new Dialog(ServiceAgreementActivity2.this, R.style.mask_dialog);
        //将布局设置给Dialog
        View view = LayoutInflater.from(ServiceAgreementActivity2.this).inflate(R.layout.dialog_layout2, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
        //获得dialog的window窗口
        Window window = mDialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();

        // With TOP gravity applied after show, y is the offset from the top: getMetricseHeight() /
        // 2 − 560, e.g. 1920 gives 400; heights under 1120 give a negative offset.
        lp.y = getMetricseHeight() / 2 - 560;
        //将属性设置给窗口
        window.setAttributes(lp);
        ImageView dialog_colse_iv = view.findViewById(R.id.colse_iv);
        HorizontalRecycleview recycleview = view.findViewById(R.id.dialog_rv);

        RadioGroup radioGroup = view.findViewById(R.id.dialog_rgp);
        final TextView tvmyweight = view.findViewById(R.id.dialog_myweight);
        Button buttonsel = view.findViewById(R.id.commit);
        final TextView dialogstate = view.findViewById(R.id.dialog_state);
        TextView diakogtime = view.findViewById(R.id.dialog_time);
        //活动时间
        final TextView startTime = view.findViewById(R.id.dialog_time_tv);
        startTime.setText(startGuessTime);
        dialogstate.setText(s);
        diakogtime.setText("预言" + loadCurrentDate() + "黄金价格");
        tvmyweight.setText(totalweight);
        // Direction sent to StartGuessTask: "0" for the 猜涨 label, "1" for any other label.
        if (s.equals("猜涨")) {
            upordown = "0";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caiup));
        } else {
            upordown = "1";
            dialogstate.setBackground(getResources().getDrawable(R.mipmap.caidown));
        }
        // One button per weight, with ids 0 up to size − 1; the button at checkPosition starts
        // checked, matching the orderId preset above.
        for (int i = 0; i < listweight.size(); i++) {
            final RadioButton radioButton = new RadioButton(this);
            radioButton.setId(i);
            radioButton.setText(listweight.get(i).getWeight() + " 克");
            radioButton.setButtonDrawable(new BitmapDrawable(buttonBitmap));
            radioButton.setBackground(getResources().getDrawable(R.drawable.btn_selector2));
            radioButton.setTextColor(getResources().getColorStateList(R.color.text_selbg2));
            if (i == checkPosition) {
                radioButton.setChecked(true);
            }
            radioButton.setPadding(40, 20, 40, 20);
            RadioGroup.LayoutParams groupParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                groupParams.setMargins(10, 0, 10, 0);
            } else {
                groupParams.setMargins(10, 0, 10, 0);
            }
            final int finalI = i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a weight only changes orderId; the request is sent from the commit
                    // button.
                    orderId = listweight.get(finalI).getOrderId();
                }
            });
            radioGroup.addView(radioButton, groupParams);
        }
        buttonsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null orderId shows a toast instead of sending. jinweight is sent
                // with every '-' replaced by '_', e.g. "a-b" becomes "a_b".
                if (orderId != null && !orderId.equals("")) {
                    StartGuessTask startGuessTask = new StartGuessTask(getUserToken(), RegexUtils.getRandom(), jintype, upordown, orderId, jinweight.replace("-", "_"));
                    executeTask(startGuessTask);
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
        mDialog.show();
        // Gravity is set after show; the lp.y offset above is measured from the top under this
        // gravity.
        window.setGravity(Gravity.TOP);
    }
    /**
     * Raw time text from GETGUESSTIME; it is empty until that result arrives, so the dialog's time
     * label can be blank.
     */
    private String startGuessTime = "";

    /**
     * Tier strings shared with service2Adapter; it is created in onCreate and only cleared and
     * refilled afterwards.
     */
    private List<String> stringList;

    //showActivityTime 展示活动时间弹框
    private void showActivityTime() {
        // Shows the full schedule dialog when dataAllTime has entries, otherwise a toast; it is
        // reached from a time-notice tap or a GETWEEKTIME broadcast.
        if(dataAllTime!=null&&dataAllTime.size()>0){
            final Dialog mDialog = new Dialog(ServiceAgreementActivity2.this, R.style.mask_dialog);
            //将布局设置给Dialog
            View view2 = LayoutInflater.from(ServiceAgreementActivity2.this).inflate(R.layout.activitydialog_time, null);
            mDialog.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
            TableLayout layout=view2.findViewById(R.id.tablelayout);

            RecyclerView recyclerView=view2.findViewById(R.id.dialog_alltime_rv);
            GetAllTimeAdapter getAllTimeAdapter=new GetAllTimeAdapter(dataAllTime,this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Adds a gap of 4 between schedule rows.
            recyclerView.addItemDecoration(new SpacesItemDecorationDialogTime(4));
            recyclerView.setAdapter(getAllTimeAdapter);

            mDialog.show();
        }else{
            Toast.makeText(this,"暂时没有活动时间通知",Toast.LENGTH_SHORT).show();
        }



    }


    /**
     * SOCKET carries a SocketBean with price and state; STATE carries AUTD "1" or "0" to switch
     * rise and drop on or off, and any other value changes nothing; GETWEEKTIME opens the schedule
     * dialog.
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
                if (intent.getStringExtra("AUTD").equals("1")) {
                    serviceDiscoupExchangeRise.setBackgroundResource(R.mipmap.bgleft);
                    serviceDiscoupExchangeDrop.setBackgroundResource(R.mipmap.bgrightt);
                    service2ToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg));
                    service2ToppriceState.setText("活动中");
                    serviceDiscoupExchangeRise.setEnabled(true);
                    serviceDiscoupExchangeDrop.setEnabled(true);
                } else if (intent.getStringExtra("AUTD").equals("0")) {
                    serviceDiscoupExchangeRise.setBackgroundResource(R.mipmap.bgleftno);
                    serviceDiscoupExchangeDrop.setBackgroundResource(R.mipmap.bgrightno);
                    service2ToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg2));
                    service2ToppriceState.setText("活动结束");
                    serviceDiscoupExchangeRise.setEnabled(false);
                    serviceDiscoupExchangeDrop.setEnabled(false);
                }
            }else if(intent.getAction().equals(Constant.GETWEEKTIME)){
                showActivityTime();
            }
        }

    };
    public void showViewBySocketBean(SocketBean bean) {
        // The price is stored first. For state "1" or "0" the buttons are restyled and enabled or
        // disabled, and message 1 makes the handler show the price; any other state leaves the
        // labels as they were, although the new price is kept.
        price = bean.getPrice();
        if (bean.getState().equals("1")) {
            serviceDiscoupExchangeRise.setBackgroundResource(R.mipmap.bgleft);
            serviceDiscoupExchangeDrop.setBackgroundResource(R.mipmap.bgrightt);
            service2ToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg));
            service2ToppriceState.setText("活动中");
            serviceDiscoupExchangeRise.setEnabled(true);
            serviceDiscoupExchangeDrop.setEnabled(true);
            Message message = handler.obtainMessage();//获取一个message
            message.what = 1;
            handler.sendMessage(message);
        } else if (bean.getState().equals("0")) {
            serviceDiscoupExchangeRise.setBackgroundResource(R.mipmap.bgleftno);
            serviceDiscoupExchangeDrop.setBackgroundResource(R.mipmap.bgrightno);
            service2ToppriceState.setBackground(getResources().getDrawable(R.drawable.service2_toptime_bg2));
            service2ToppriceState.setText("活动结束");
            serviceDiscoupExchangeRise.setEnabled(false);
            serviceDiscoupExchangeDrop.setEnabled(false);
            Message message = handler.obtainMessage();//获取一个message
            message.what = 1;
            handler.sendMessage(message);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // Matches the registerReceiver call in onCreate.
            unregisterReceiver(receiver);
        }
        if (serviceAgreementActivity == this) {
            serviceAgreementActivity = null;
        }
    }

    /**
     * Horizontal list of discount tiers. Each tier string is split at its last '-' into a top
     * label and a per-gram price, and the row at selposition is drawn highlighted.
     */
    class Service2Adapter extends RecyclerView.Adapter<Service2Adapter.Service2ViewHolder> {

        private Context context;
        private List<String> strings;

        public Service2Adapter(Context context, List<String> strings) {
            this.context = context;
            this.strings = strings;
        }

        @Override
        public Service2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so layout_ attributes on the row's root view are not
            // applied against the RecyclerView.
            return new Service2ViewHolder(View.inflate(parent.getContext(), R.layout.item_service2, null));
        }

        @Override
        public void onBindViewHolder(Service2ViewHolder holder, final int position) {
            // Every tier must contain '-': "A-B-12.5" gives top "A-B" and bottom "12.5元/克", while
            // a string without '-' makes lastIndexOf return -1 and substring(0, -1) throws.
            String toptv = strings.get(position).substring(0, strings.get(position).lastIndexOf("-"));
            String bottomtv = strings.get(position).substring(strings.get(position).lastIndexOf("-") + 1, strings.get(position).length());
            holder.radioTop.setText(toptv);
            holder.radioBottom.setText(bottomtv + "元/克");
            if (selposition == position) {
                holder.itemRadioRel.setBackground(context.getResources().getDrawable(R.drawable.shape_rectange_solide_yellow_stroke_yellow));
                holder.radioTop.setTextColor(context.getResources().getColor(R.color.color_c58b21));
                holder.radioBottom.setTextColor(context.getResources().getColor(R.color.color_c58b21));
            } else {
                holder.itemRadioRel.setBackground(context.getResources().getDrawable(R.drawable.shape_rectange_solid_color_f5f5f5_stroke_color_f5f5f5));
                holder.radioTop.setTextColor(context.getResources().getColor(R.color.color_242424));
                holder.radioBottom.setTextColor(context.getResources().getColor(R.color.color_242424));
            }
            // The click is attached on every bind, so after setItemClickListener and a rebind each
            // row uses the current listener; rows bound while no listener is set get none.
            OnClickInto(holder);

        }

        private void OnClickInto(final Service2ViewHolder holder) {
            if (mItemClickListener != null) {
                holder.itemRadioRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at tap time rather than using the captured bind
                        // position, so it stays correct after the rows move.
                        mItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Size of the shared stringList, so it follows each clear and refill once
            // notifyDataSetChanged is called.
            return strings.size();
        }

        /**
         * Its three views are filled by the generated binding class when ButterKnife.bind runs in
         * the constructor.
         */
        class Service2ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.radio_top)
            TextView radioTop;
            @BindView(R.id.radio_bottom)
            TextView radioBottom;
            @BindView(R.id.item_radio_rel)
            RelativeLayout itemRadioRel;

            public Service2ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Null until the product result sets it; rows bound before then don't respond to clicks.
         */
        private OnItemClickListener mItemClickListener;

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }


    }

}
