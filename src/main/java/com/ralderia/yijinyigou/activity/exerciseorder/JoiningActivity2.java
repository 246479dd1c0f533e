/*
 * Shows the live details of one order in a guess-up-or-down activity and keeps them in step with
 * price updates. onCreate reads the order id from the intent, registers a receiver for the SOCKET
 * and STATE broadcasts, requests the order details and restarts MyService. onSuccess copies the
 * thresholds, the key/value scale, the guess direction and the order price into fields, then draws
 * once with the marker price "0.0". After that, each usable price goes from the receiver through
 * showViewBySocketBean and the Handler to showProgressView and initprogress, which redraw from
 * those fields. A price past the end-profit or end-loss line, or a stop result, opens
 * CompleteActivity2 and closes this screen.
 */
package com.ralderia.yijinyigou.activity.exerciseorder;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.service.MyService;
import com.ralderia.yijinyigou.task.ActiveOrderDetailsTask2;
import com.ralderia.yijinyigou.task.StopActiveTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.ralderia.yijinyigou.constant.Constant;

/**
 * 参加活动的订单中详情
 */

public class JoiningActivity2 extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills the bound view fields, and they are null before that
     * call, so no drawing method may run earlier.
     */
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;

    /**
     * onCreate paints this title bar white to match the white status bar it sets.
     */
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;

    /**
     * Order id read from the "activeOrderId" extra. It is passed unchanged to the details request,
     * the stop request and the CompleteActivity2 launch after a stop.
     */
    private String activeOrderId;
    /**
     * initprogress multiplies the matched scale value by this weight, so it must parse as a number
     * once a live price arrives.
     */
    private String weight;


    /**
     * Last details payload, null until onSuccess stores it. The drawing methods read its end-loss
     * number, and the auto-close paths read its order id.
     */
    private ActiveOrderDetailsResponse.DataBean data;

    @BindView(R.id.joining_name_tv)
    TextView joiningNameTv;
    @BindView(R.id.joining_weight_tv)
    TextView joiningWeightTv;
    @BindView(R.id.joining_myjinprice_tv)
    TextView joining_myjinprice_tv;
    /**
     * Shows the latest price string, or "--" while only the marker price is known.
     */
    @BindView(R.id.joining_commitjinprice_tv)
    TextView joiningCommitjinpriceTv;
    /**
     * Holds the fine-grained cell row that showProgressView rebuilds on each redraw with more than
     * two keys.
     */
    @BindView(R.id.joinging_progressqi_lin)
    LinearLayout joinging_progressqi_lin;
    /**
     * Holds one inflated item per key; initprogress clears and rebuilds it on every call.
     */
    @BindView(R.id.joinging_progress_lin)
    LinearLayout joinging_progress_lin;
    /**
     * Stop button. showProgressView enables it only when the order is ahead by at least the first
     * key, and greys it otherwise.
     */
    @BindView(R.id.joining_stopactivity)
    TextView joiningStopactivity;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;

    @BindView(R.id.joining_ordermoney_tv)
    TextView joiningOrdermoneyTv;
    @BindView(R.id.joining_ordernum_tv)
    TextView joiningOrdernumTv;
    @BindView(R.id.joining_jointimee_tv)
    TextView joiningJointimeeTv;
    @BindView(R.id.joining_upordown_tv)
    TextView joiningUpordownTv;
    /**
     * Shows the amount initprogress computes from the value list and the weight, rounded to two
     * places.
     */
    @BindView(R.id.joining_dismoney_tv)
    TextView joiningDismoneyTv;
    /**
     * Shows the absolute gap between the live price and the order price, or "--" before a live
     * price.
     */
    @BindView(R.id.joining_statenum_tv)
    TextView joiningStatenumTv;
    @BindView(R.id.joining_refunmoney_tv)
    TextView joiningRefunmoneyTv;
    @BindView(R.id.joining_disbottommoney_tv)
    TextView joiningDisbottommoneyTv;
    /**
     * Arrow beside the gap: red up when the order is ahead, green down when it is level or behind.
     */
    @BindView(R.id.joining_statenum_iv)
    ImageView joining_statenum_iv;


    /**
     * Gate the receiver checks before any redraw. It starts at 1, and redraws pass only while it
     * stays 1.
     */
    private int time = 1;
    /**
     * Last connection state taken from a price message in showViewBySocketBean.
     */
    private String connectionStatus = "";
    /**
     * Key scale. It starts empty, so a price that arrives before the details load draws no scale
     * and skips every size check.
     */
    private List<String> key = new ArrayList<>();
    /**
     * Value scale, paired with key by index. It stays null until the details load, and it must be
     * at least as long as key when initprogress draws.
     */
    private List<String> valuelist;
    /**
     * Key value that gets the red flag. initprogress compares it with BigDecimal.compareTo, so
     * "1.0" matches "1".
     */
    private String myguessbase = "0";
    /**
     * Defaults to "2", which matches neither "0" nor "1". Before the details load,
     * showProgressView therefore runs no close check and no gap branch.
     */
    private String upordown = "2";//竞猜涨还是跌
    /**
     * Order price as a string. While it is null, showProgressView skips the gap, the badge and the
     * key row.
     */
    private String pricemy;//我竞猜的价格
    private double price;
    /**
     * End-profit and end-loss lines from the details. While either is null, the auto-close checks
     * are skipped.
     */
    private String endprofit;
    private String endloss;
    /**
     * Computed amount kept between redraws. If the signed gap is not below any key, initprogress
     * leaves the previous call's amount in place.
     */
    private BigDecimal dismoney_decmical;
    /**
     * Kept so that onCreate stops and then starts the same service intent.
     */
    private Intent intentservice;

    /**
     * The layout is set and the views are bound before the title is styled. The receiver is
     * registered before the details request, so broadcasts are caught from the start. Until
     * onSuccess fills the fields, those broadcasts only update the price text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joining2);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        // The title text is the Chinese for "order details".
        titleBackTv.setText("订单详情");

        IntentFilter filter = new IntentFilter();
        filter.addAction("SOCKET");
        filter.addAction("STATE");
        // Passing Constant.BROADCAST_PERMISSION limits delivery to senders that hold that
        // permission. The null scheduler makes onReceive run on the main thread.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        // Null if the caller sent no id; the null is then passed on to both tasks unchanged.
        activeOrderId = getIntent().getStringExtra("activeOrderId");
        /**活动订单详情*/
        ActiveOrderDetailsTask2 task = new ActiveOrderDetailsTask2(getUserToken(), RegexUtils.getRandom(), activeOrderId);
        // The payload returned for this request is read in onSuccess's ACTIVEOEDERDETAILSJOING2
        // case.
        executeTask(task);
        /**重启service*/

        intentservice = new Intent(JoiningActivity2.this, MyService.class);
        // Stopping before starting forces a fresh start of the service even if it is already
        // running.
        stopService(intentservice);
        startService(intentservice);
    }

    /**
     * Handles two actions. SOCKET carries a SocketBean price message. STATE carries an "AUTD"
     * string: "0" or the empty string closes the screen, "1" redraws from the bean cached in
     * MyApplication, and any other value is ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SOCKET")) {
                final SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                // A missing bean is ignored. The redraw itself is deferred through the Handler in
                // showViewBySocketBean.
                if (bean != null && time == 1) {
                    showViewBySocketBean(bean);
                }
            } else if (intent.getAction().equals("STATE")) {
                // "0" and the empty string lead to the same result, finishing the screen without
                // opening any other activity.
                if (intent.getStringExtra("AUTD").equals("0")) {
                    finish();
                }
                else if (intent.getStringExtra("AUTD").equals("1")) {
                    // Reuses the last price held by MyApplication, so the screen redraws without
                    // waiting for the next SOCKET broadcast.
                    SocketBean socketBean = MyApplication.getInstance().getSocketBean();
                    if (socketBean != null && time == 1) {
                        showViewBySocketBean(socketBean);
                    }
                }
                else if (intent.getStringExtra("AUTD").equals("")) {
                    finish();
                }
            }
        }
    };

    /**
     * Created as a field initialiser on the main thread, so its messages run there after the
     * current broadcast has returned. what 1 and what 2 (states "1" and "0") take the same path: a
     * redraw with the bean's price and the stored scale fields. what 3 does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (msg.what == 1)
            {
                // A null obj is skipped, so a bare what 1 message draws nothing.
                if (msg.obj != null) {
                    SocketBean bena = (SocketBean) msg.obj;
                    // Passes the stored key, valuelist, myguessbase and pricemy fields, so the
                    // redraw uses whatever onSuccess last stored.
                    showProgressView(key, valuelist, myguessbase, bena.getPrice(), pricemy);
                }
            }
            else if (msg.what == 2) {
                if (msg.obj!=null){
                    SocketBean bena = (SocketBean) msg.obj;
                    showProgressView(key, valuelist, myguessbase, bena.getPrice(), pricemy);
                }

            }
            else if (msg.what == 3)
            {
            }
        }
    };

    /**
     * Handles two results. The details load fills the text views and the fields that the drawing
     * methods read. The stop result hands over to CompleteActivity2.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {

        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.ACTIVEOEDERDETAILSJOING2:
                ActiveOrderDetailsResponse activeOrderDetailsResponse = (ActiveOrderDetailsResponse) response;
                // A null response or payload leaves every field at its default, so later price
                // messages still update only the price text.
                if (activeOrderDetailsResponse != null) {
                    if (activeOrderDetailsResponse.getData() != null) {
                        data = activeOrderDetailsResponse.getData();
                        joiningNameTv.setText(data.getProName());
                        joiningWeightTv.setText(data.getWeight() + "克");
                        joining_myjinprice_tv.setText(data.getPrice());
                        // Weight gets a gram suffix above; the pay amount and order number are
                        // shown as received.
                        joiningOrdermoneyTv.setText(data.getPayMoney());
                        joiningOrdernumTv.setText(data.getOrderNo());
                        // getGmtTime is turned into a string and passed to simpldate, which reads
                        // it as epoch milliseconds.
                        joiningJointimeeTv.setText(simpldate("" + data.getGmtTime()));
                        // "0" is shown as a rise guess and every other value as a fall guess. The
                        // close checks and the gap branches act only on "0" and "1".
                        if (data.getUpOrDown().equals("0"))
                            joiningUpordownTv.setText("猜涨");
                        else joiningUpordownTv.setText("猜跌");
                        // These fields must be set before the first live price, because
                        // showProgressView and initprogress read them rather than data.
                        key = data.getKey();
                        valuelist = data.getValue();
                        myguessbase = data.getGuessBase();
                        upordown = data.getUpOrDown();
                        // The weight string is stored here for the amount sum in initprogress.
                        weight = data.getWeight();
                        pricemy = data.getPrice();
                        // Setting both lines switches on the auto-close checks for the next
                        // non-zero price.
                        endprofit = data.getEndProfit();
                        endloss = data.getEndLoss();
                        // The price "0.0" acts as a marker. showProgressView then shows "--" and
                        // initprogress draws every item grey instead of comparing against a price.
                        showProgressView(key, data.getValue(), data.getGuessBase(), "0.0",pricemy);
                    }
                }
                break;
            // Opens the completed view for the same order id and closes this screen.
            case RequestCode.STOPACTIVE:
                /** 跳转到完结里面*/
                startActivity(new Intent(JoiningActivity2.this, CompleteActivity2.class).putExtra("activeOrderId",activeOrderId));
                finish();
                break;
        }
    }


    /**
     * Redraws the screen for one price. makeprice is the live price string or "0.0", and myprice
     * is the order price. First the screen closes if the price has crossed end-profit or end-loss
     * in the guessed direction. Then it shows the price and rebuilds the cell row. Finally it
     * works out the gap in the order's favour, passes it to initprogress, and styles the stop
     * button and the gap badge.
     */
    private void showProgressView(List<String> keylist, List<String> valuelist, String guessbase, String makeprice, String myprice) {
        /**截利点 涨*/
        if (upordown.equals("0")) {
            // A zero price, a missing line or an already finishing activity skips the checks, so
            // the "0.0" first draw never closes the screen. For a rise guess, end-profit 300 with
            // price 301 meets the first test, and end-loss 280 with price 279.5 meets the second.
            if (Double.valueOf(makeprice)!=0 && endloss!=null && endprofit!=null && !isFinishing()) {
                if (Double.valueOf(makeprice) >= Double.valueOf(endprofit) ) {
                    if (data!=null){
                    // The completed view receives the order id from the payload rather than the
                    // intent's activeOrderId.
                    startActivity(new Intent(JoiningActivity2.this, CompleteActivity2.class).putExtra("activeOrderId", data.getOrderId()));
                    }
                    finish();
                }
                /**截损点 涨*/
                if (Double.valueOf(endloss) >= Double.valueOf(makeprice) ) {
                    // This path needs a non-null endloss, and only onSuccess sets endloss,
                    // together with data. So data is loaded whenever this line runs.
                    startActivity(new Intent(JoiningActivity2.this,CompleteActivity2.class).putExtra("activeOrderId",data.getOrderId()));
                    finish();
                }
            }
        } else if (upordown.equals("1")) {
            /**截利点 跌*/
            if (Double.valueOf(makeprice)!=0 && endloss!=null && endprofit!=null && !isFinishing()) {
                // For a fall guess the tests are reversed: a price at or below end-profit, or at
                // or above end-loss, closes the screen.
                if (Double.valueOf(endprofit) >= Double.valueOf(makeprice)) {
                    startActivity(new Intent(JoiningActivity2.this, CompleteActivity2.class).putExtra("activeOrderId", data.getOrderId()));
                    finish();
                }
                /**截损点 跌*/
                if (Double.valueOf(makeprice) >= Double.valueOf(endloss)) {
                    startActivity(new Intent(JoiningActivity2.this, CompleteActivity2.class).putExtra("activeOrderId", data.getOrderId()));
                    finish();
                }
            }
        }

        // Set before the scale is drawn. On the "0.0" draw, the branch at the end replaces it with
        // "--".
        joiningCommitjinpriceTv.setText(makeprice);
        /**这里是总进度*/
        if (keylist.size() > 2) {
            // The spacing comes from the first two keys only. The cell count is spacing × 100 ×
            // key count, truncated to an int: keys 1, 2, 3 give spacing 1, factor 100 and 300
            // cells. With two or fewer keys the row is not rebuilt and keeps its old cells.
            BigDecimal space_decimcal = new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0)));
            //相邻两个点的差
            BigDecimal multiply = space_decimcal.multiply(new BigDecimal(100));
            //间距的因子
            joinging_progressqi_lin.removeAllViews();
            for (int i = 0; i < multiply.multiply(new BigDecimal(keylist.size())).intValue(); i++) {
                // Each cell is inflated without a parent; the layout params set next give it
                // weight 1, so all cells share the row width evenly.
                View view = LayoutInflater.from(JoiningActivity2.this).inflate(R.layout.item_qi, null);
                TextView tvqi = (TextView) view.findViewById(R.id.item_qi_tv);
                ImageView tvqigreeniv = (ImageView) view.findViewById(R.id.item_qigreen_iv);
                ImageView tvqirediv = (ImageView) view.findViewById(R.id.item_qired_iv);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                // All three parts start hidden. The key text stays hidden in every branch below,
                // so only the green marker can ever appear.
                tvqi.setVisibility(View.GONE);
                tvqigreeniv.setVisibility(View.GONE);
                tvqirediv.setVisibility(View.GONE);
                // Each pass over the keys sets the same three views, so the last key decides the
                // result. If the last key differs from the end-loss number, the green marker shows
                // only at cell end-loss × 100 − factor / 2. If the last key equals it, the marker
                // stays hidden in every cell.
                for (int j = 0; j < keylist.size(); j++) {
                    // Keys are compared both as strings and as doubles, so "2" and "2.0" count as
                    // the same key.
                    if (!keylist.get(j).equals(data.getEndLossNumber()) && Double.parseDouble(keylist.get(j)) != Double.parseDouble(data.getEndLossNumber()) ) {
                        // With keys that are multiples of the spacing and start at it, this cell
                        // is the centre of the end-loss key's slot. Keys 1, 2, 3 with end-loss 2
                        // give 200 − 50 = cell 150, the middle of cells 100–199. Keys 0.5, 1, 1.5
                        // with end-loss 1 give 100 − 25 = cell 75.
                        if (i == new BigDecimal(data.getEndLossNumber()).multiply(new BigDecimal(100)).subtract(multiply.divide(new BigDecimal(2))).intValue()) {
                            tvqi.setVisibility(View.GONE);
                            tvqi.setText("" + data.getEndLossNumber());
                            tvqigreeniv.setVisibility(View.VISIBLE);
                            tvqigreeniv.setBackground(getResources().getDrawable(R.mipmap.liftgreen));
                            tvqirediv.setVisibility(View.GONE);
                        } else {
                            tvqi.setVisibility(View.GONE);
                            tvqi.setText("" + data.getEndLossNumber());
                            tvqigreeniv.setVisibility(View.GONE);
                            tvqigreeniv.setBackground(getResources().getDrawable(R.mipmap.liftgreen));
                            tvqirediv.setVisibility(View.GONE);
                        }
                    } else {
                        tvqigreeniv.setVisibility(View.GONE);
                    }
                }
                // Cells are appended in index order, so cell i sits at fraction i / count of the
                // width.
                joinging_progressqi_lin.addView(view);
            }
        }

        // With no order price, nothing below runs. That is the state before the details load.
        if (myprice != null) {
            BigDecimal price_decimal1 = new BigDecimal(makeprice);
            BigDecimal myprice_decimal = new BigDecimal(myprice);
            // "0.0" marks the first draw from onSuccess; any live price takes the gap path.
            if (!makeprice.equals("0.0")) {
                // For a rise guess the gap is live price minus order price, so a positive value
                // means the order is ahead. Order 280.50 and live 281.30 give 0.80.
                if (upordown.equals("0")) {
                    //买涨
                    BigDecimal subtract = price_decimal1.subtract(myprice_decimal);
                    // compareTo returns −1, 0 or 1, so == 1 means strictly positive, and a zero
                    // gap falls to the behind branch.
                    if (subtract.compareTo(new BigDecimal(0)) == 1) {
                        // The "0" passed here makes initprogress colour the row red; "1" makes it
                        // green.
                        initprogress(keylist, valuelist, "0", subtract,makeprice);
                        // The stop button is enabled only once the gain reaches the first key.
                        // With first key 0.5, a gain of 0.80 enables it and 0.20 keeps it grey.
                        // With one key or none, the button keeps its previous state.
                        if (keylist.size() > 1) {
                            if (subtract.compareTo(new BigDecimal(keylist.get(0))) == -1) {
                                joiningStopactivity.setEnabled(false);
                                joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                            } else {
                                joiningStopactivity.setEnabled(true);
                                joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                            }
                        }
                        // The badge always shows the absolute gap, while the colour and the arrow
                        // carry the sign.
                        joiningStatenumTv.setText(subtract.abs().toString());
                        joiningStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir));
                        joiningStatenumTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        joiningUpordownTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        joining_statenum_iv.setImageDrawable(getResources().getDrawable(R.mipmap.redup));
                    } else {
                        // A zero or negative gap always disables the stop button and styles the
                        // badge green, with the absolute value shown.
                        initprogress(keylist, valuelist, "1", subtract,makeprice);
                        joiningStopactivity.setEnabled(false);
                        joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                        joiningStatenumTv.setText(subtract.abs().toString());
                        joiningUpordownTv.setTextColor(getResources().getColor(R.color.balance_green));
                        joiningStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir_down));
                        joiningStatenumTv.setTextColor(getResources().getColor(R.color.balance_green));
                        joining_statenum_iv.setImageDrawable(getResources().getDrawable(R.mipmap.greendown2));
                    }
                } else if (upordown.equals("1")) {
                    //买跌
                    BigDecimal subtract = myprice_decimal.subtract(price_decimal1);
                    if (subtract.compareTo(new BigDecimal(0)) == 1) {
                        initprogress(keylist, valuelist, "0", subtract,makeprice);
                        if (keylist.size() > 1) {
                            // The same first-key rule as the rise branch decides whether the stop
                            // button is enabled.
                            if (subtract.compareTo(new BigDecimal(keylist.get(0))) == -1) {
                                joiningStopactivity.setEnabled(false);
                                joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                            } else {
                                joiningStopactivity.setEnabled(true);
                                joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                            }
                        }
                        joiningStatenumTv.setText(subtract.abs().toString());
                        joiningStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir));
                        joiningStatenumTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        joiningUpordownTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        joining_statenum_iv.setImageDrawable(getResources().getDrawable(R.mipmap.redup));

                    } else {
                        // The styling matches the rise branch's behind case, because the gap is
                        // already taken in the order's favour.
                        initprogress(keylist, valuelist, "1", subtract,makeprice);
                        joiningStopactivity.setEnabled(false);
                        joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                        joiningStatenumTv.setText(subtract.abs().toString());
                        joiningUpordownTv.setTextColor(getResources().getColor(R.color.balance_green));
                        joiningStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir_down));
                        joiningStatenumTv.setTextColor(getResources().getColor(R.color.balance_green));
                        joining_statenum_iv.setImageDrawable(getResources().getDrawable(R.mipmap.greendown2));
                    }
                }
            } else {
                // First draw: zero gap and a grey key row. "--" replaces both the gap and the
                // price text set above, and the stop button is disabled.
                initprogress(keylist, valuelist, "1", new BigDecimal(0),makeprice);
                joiningStatenumTv.setText("--");
                joiningCommitjinpriceTv.setText("--");
                joiningStopactivity.setEnabled(false);
                joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
            }
        }
    }

/**
 * 根据涨跌, 当前价格, 配置列表, 展示viewList<br>
 *
 * @param keylist     key配置
 * @param valuelist   value配置
 * @param upordown    涨跌
 * @param pricechange 差距部分差额
 */
    private void initprogress(List<String> keylist, List<String> valuelist, String upordown, BigDecimal pricechange, String guessbase) {

        // Rebuilds the key row with one item per key, its top showing the key and its bottom the
        // value at the same index. The upordown parameter shadows the field and carries "0" when
        // the order is ahead, "1" otherwise. guessbase receives the live price string, and "0.0"
        // draws every item grey. An item is filled when the absolute gap is above its key, filled
        // with a grey right side when the gap equals it, and half-filled by a half-spacing test
        // when the gap is below. The amount text is set last.
        joinging_progress_lin.removeAllViews();
        for (int i = 0; i < keylist.size(); i++) {
            // Items are inflated without a parent and given weight 1 below, so every key gets an
            // equal share of the width.
            View view = LayoutInflater.from(JoiningActivity2.this).inflate(R.layout.item_progress, null);

            TextView progress_top_tv = (TextView) view.findViewById(R.id.progress_top_tv);
            ImageView progress_bar_view = (ImageView) view.findViewById(R.id.progress_bar_view);
            TextView progress_bootom_tv = (TextView) view.findViewById(R.id.progress_bootom_tv);
            ImageView progress_right_iv = (ImageView) view.findViewById(R.id.progress_right_iv);
            ImageView progress_center_iv = (ImageView) view.findViewById(R.id.progress_center_iv);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.item_progress_qilin);
            ImageView progressrightview = (ImageView) view.findViewById(R.id.progress_rightbar_view);
            LinearLayout progress_first_lin = (LinearLayout) view.findViewById(R.id.progress_first_lin);
            ImageView progress_first_view = (ImageView) view.findViewById(R.id.progress_first_view);
            ImageView progress_first_view2 = (ImageView) view.findViewById(R.id.progress_first_view2);
            ImageView progress_qired_iv = (ImageView) view.findViewById(R.id.progress_qired_iv);
            ImageView progress_qigreen_iv = (ImageView) view.findViewById(R.id.progress_qigreen_iv);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            progress_top_tv.setText(keylist.get(i));
            // valuelist.get(i) needs at least as many values as keys, or it throws
            // IndexOutOfBoundsException.
            progress_bootom_tv.setText(valuelist.get(i));

            /**这里是区间一个的进度*/
            BigDecimal key_decimal = new BigDecimal(keylist.get(i));
            // The gap is compared in absolute value, so the fill depends only on its size. The
            // colour comes from upordown.
            int priceCompare = pricechange.abs().compareTo(key_decimal);

            // Only a live price colours the row; the "0.0" first draw goes to the grey branch at
            // the end.
            if (!guessbase.equals("0.0")){
            // The gap is above this key, so the whole item is filled, red for "0" and green
            // otherwise. The first, middle and last items each take their own drawables so the row
            // has distinct start and end pieces.
            if (priceCompare == 1) {
                if (upordown.equals("0")) {
                    if (i == 0) {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redstart));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shapered));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.redstart));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));
                        // The red flag marks the key that equals the myguessbase field by value.
                        // The green flag marks the key that matches the end-loss number as a
                        // string or as a double. Every branch below repeats these two checks.
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    } else if (i > 0 && i < keylist.size() - 1) {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.rednor));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shapered));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.redstart));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    } else {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shapered));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.redend));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (i == 0) {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greenlift));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shape));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.greennor));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    } else if (i > 0 && i < keylist.size() - 1) {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greennor));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shape));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.greennor));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    } else {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greennor));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shape));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.greennor));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    }
                }

            } else if (priceCompare == 0) {
                if (upordown.equals("0")) {
                    if (i == 0) {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redstart));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    } else if (i > 0 && i < keylist.size() - 1) {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.rednor));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    } else {
                        // The last item here still gets the grey right arrow piece, unlike the
                        // below-key last item.
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The green on-key variant mirrors the red one, changing only the bar and
                    // circle drawables.
                    if (i == 0) {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greenlift));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    } else if (i > 0 && i < keylist.size() - 1) {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greennor));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    } else {
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greennor));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    }
                }

            } else {

                /***pricechange小于当前点时, 按与前后点中间位置的比较决定进度条颜色**/
                if (i == 0) {
                    // First item with a non-zero gap. With keys 0.5, 1.0, 1.5 the half spacing is
                    // 0.25. A gap of 0.3 fills the whole bar, while a gap of 0.2 shows the split
                    // view with a coloured left half and a grey right half. With two or fewer keys
                    // this item keeps its inflated drawables.
                    if (pricechange.abs().compareTo(new BigDecimal(0)) == 1) {
                        if (keylist.size() > 2) {
                            // The spacing for every item comes from the first two keys, so the
                            // half-way point is correct only for evenly spaced keys.
                            BigDecimal subtract = new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0)));
                            // Dividing by 2 always gives an exact decimal, so BigDecimal.divide
                            // without a rounding mode cannot throw here.
                            BigDecimal multiply = subtract.divide(new BigDecimal(2));
                            BigDecimal add = new BigDecimal(0).add(multiply);
                            if (pricechange.abs().compareTo(add)==1) {
                                progress_first_lin.setVisibility(View.GONE);
                                progress_bar_view.setVisibility(View.VISIBLE);
                                if (upordown.equals("0")){
                                    progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                                }else {
                                    progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greenlift));
                                }
                            } else {
                                // The split view replaces the single bar. Its second half is
                                // painted with the plain progress background colour.
                                progress_first_lin.setVisibility(View.VISIBLE);
                                progress_bar_view.setVisibility(View.GONE);
                                if (upordown.equals("0")){
                                    progress_first_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                                    progress_first_view2.setBackgroundColor(getResources().getColor(R.color.progressbg));
                                }else {
                                    progress_first_view.setBackground(getResources().getDrawable(R.mipmap.greenend));
                                    progress_first_view2.setBackgroundColor(getResources().getColor(R.color.progressbg));
                                }
                            }
                            // Once the gap is below this key, the right side and the circle are
                            // grey whichever half was coloured.
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                            if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else {
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else {
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Zero gap: the first item is drawn fully grey with a white circle.
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    }
                } else if (i > 0 && i < keylist.size() - 1) {

                    /**颜色渐变,关注 pricechange.abs().compareTo(add)*/
                    if (keylist.size() > 2) {
                        // Middle item: it is filled if the gap passes the point half a spacing
                        // above the previous key. With keys 0.5, 1.0, 1.5 and gap 0.8, the point
                        // for key 1.0 is 0.75, so the item fills; a gap of 0.7 leaves it grey.
                        // With two or fewer keys nothing is set.
                        BigDecimal subtract = new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0)));
                        BigDecimal multiply = subtract.divide(new BigDecimal(2));
                        BigDecimal add = new BigDecimal(keylist.get(i - 1)).add(multiply);
                        if (pricechange.abs().compareTo(add)==1) {
                            if (upordown.equals("0")){
                                progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                            }else {
                                progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greenlift));
                            }
                        } else {
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgend));
                        }
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The last item uses the same half-way test against the previous key as the
                    // middle items.
                    if (keylist.size() > 2) {
                        BigDecimal subtract = new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0)));
                        BigDecimal multiply = subtract.divide(new BigDecimal(2));
                        BigDecimal add = new BigDecimal(keylist.get(i - 1)).add(multiply);
                        if (pricechange.abs().compareTo(add)==1) {
                            if (upordown.equals("0")){
                                progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                            }else {
                                progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greenlift));
                            }
                        } else {
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgend));
                        }
                        // The last item closes the row with the end piece on the right and no
                        // right arrow piece.
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgend));
                        progress_right_iv.setBackground(null);
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                    }
                }
            }} else {
                // No live price: every item is grey with a white circle, and the two flags are
                // still shown.
                if (i == 0) {
                    progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                    progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                    progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                    progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                    if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                        progress_qired_iv.setVisibility(View.VISIBLE);
                    }else {
                        progress_qired_iv.setVisibility(View.GONE);
                    }
                    if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                        progress_qigreen_iv.setVisibility(View.VISIBLE);
                    }else {
                        progress_qigreen_iv.setVisibility(View.GONE);
                    }
                } else if (i > 0 && i < keylist.size() - 1) {
                        // The middle grey items use the normal grey bar, between the start and end
                        // pieces.
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgnor));
                        progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                } else {
                        // The last grey item drops the arrow piece, as the coloured last items do.
                        progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgend));
                        progress_right_iv.setBackground(null);
                        progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgend));
                        progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                        if (new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                            progress_qired_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qired_iv.setVisibility(View.GONE);
                        }
                        if (keylist.get(i).equals(data.getEndLossNumber()) || Double.parseDouble(keylist.get(i)) == Double.parseDouble(data.getEndLossNumber()) ) {
                            progress_qigreen_iv.setVisibility(View.VISIBLE);
                        }else {
                            progress_qigreen_iv.setVisibility(View.GONE);
                        }
                }
            }
            // Items are appended in key order, so the row reads from the smallest key when the
            // list is sorted.
            joinging_progress_lin.addView(view);
        }
        // The first key strictly above the signed gap picks the value at the previous index, which
        // is multiplied by the weight. Keys 0.5, 1.0, 1.5, values 2, 4, 6, weight 10 and gap 1.2:
        // key 1.5 at index 2 matches, giving 4 × 10 = 40, shown as 40.00. When the keys are
        // positive, a gap below the first key, including any negative gap, gives 0.
        for (int i = 0; i < keylist.size(); i++) {
            if (pricechange.compareTo(new BigDecimal(keylist.get(i))) == -1) {
                if (i == 0) {
                    dismoney_decmical = new BigDecimal("0").multiply(new BigDecimal(weight));
                } else {
                    dismoney_decmical = new BigDecimal(valuelist.get(i - 1)).multiply(new BigDecimal(weight));
                }
                // Only the first matching key counts; the break stops larger keys from overwriting
                // the amount.
                break;
            }
        }
        // Null only if no key was above the gap on this call or any earlier one. Otherwise the
        // stored amount is rounded half-up to two places.
        if (dismoney_decmical != null) {
            joiningDismoneyTv.setText(dismoney_decmical.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            joiningDismoneyTv.setText("0");
        }

    }

    /**
     * 时间转化
     */
    public static String simpldate(String sdate) {
        // Parses sdate as epoch milliseconds and formats it in the device's default time zone; a
        // non-numeric string throws NumberFormatException. A new formatter is made on each call,
        // so no SimpleDateFormat instance is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    /**
     * The stop button opens a confirm dialog, and only its right-button callback sends
     * StopActiveTask; a STOPACTIVE result in onSuccess then opens the completed view. The back
     * icon just closes the screen.
     */
    @OnClick({R.id.joining_stopactivity, R.id.title_back_iv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            /**终止活动*/
            case R.id.joining_stopactivity:
                // The prompt asks the user to confirm stopping the activity, and the buttons are
                // labelled cancel and confirm.
                CommomDialog dialog = new CommomDialog(JoiningActivity2.this, R.style.dialog, "确定要终止活动吗？", new CommomDialog.OnRightBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The dialog is dismissed first, then the stop request is sent with the
                        // same order id as the details request.
                        dialog.dismiss();
                        StopActiveTask task = new StopActiveTask(getUserToken(), RegexUtils.getRandom(), activeOrderId);
                        executeTask(task);
                    }
                });
                dialog.show();
                dialog.setNegativeButton("取消");
                dialog.setPositiveButton("确定");
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    /***收到行情数据时更新ui*/
    public void showViewBySocketBean(final SocketBean bean) {
        // Messages with an empty price are ignored. Otherwise the parsed price and the state are
        // stored, and the bean is posted to the Handler as what 1 for state "1" or what 2 for
        // state "0"; any other state posts nothing. A non-numeric price throws in parseDouble
        // before anything is posted.
        if (!TextUtils.isEmpty(bean.getPrice())) {
            price = Double.parseDouble(bean.getPrice());
            connectionStatus = bean.getState();
            if (bean.getState().equals("1")) {
                // obtainMessage reuses a pooled Message bound to this Handler, and sendMessage
                // queues it behind work already waiting on the main thread.
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = bean;
                handler.sendMessage(message);
            } else if (bean.getState().equals("0")) {
                Message message = handler.obtainMessage();
                message.what = 2;
                message.obj = bean;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Unregisters the receiver that onCreate registered. The service started in onCreate is not
     * stopped here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
