/*
 * Shows one price-guess order while it runs. It requests the order's details by the activeOrderId
 * extra, then redraws a tiered progress bar each time a price broadcast arrives. The detail reply
 * fills the labels and copies the tiers, the user's price, the guess direction and the thresholds
 * into fields. Prices then flow from the receiver through showViewBySocketBean and the handler
 * into showProgressView, which checks the thresholds, may open a result screen and finish, and
 * then draws the tick row, the tier items and the amount. Prices that arrive before the detail
 * reply draw nothing.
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
import com.ralderia.yijinyigou.task.ActiveOrderDetailsTask;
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
 * 代表正在参加活动页面
 */

public class JoiningActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate, so none may be read before that call;
     * title_back_iv also closes the screen through onViewClicked.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    /**
     * Rebuilt by initprogress on every render, holding one inflated item_progress view per tier
     * key.
     */
    @BindView(R.id.joinging_progress_lin)
    LinearLayout joinging_progress_lin;
    /**
     * Rebuilt by showProgressView with a row of item_qi tick views when there are more than two
     * tiers; at most one tick can show the green loss marker.
     */
    @BindView(R.id.joinging_progressqi_lin)
    LinearLayout joinging_progressqi_lin;
    /**
     * Shows the latest price string, or "--" while the latest price is "0.0".
     */
    @BindView(R.id.joining_commitjinprice_tv)
    TextView joiningCommitjinpriceTv;
    /**
     * showProgressView enables this only when the favourable change is at least the first tier key
     * and there are two or more tiers. Otherwise it is greyed and disabled, except that with fewer
     * than two tiers a positive change leaves it as it was.
     */
    @BindView(R.id.joining_stopactivity)
    TextView joiningStopactivity;
    @BindView(R.id.joining_name_tv)
    TextView joiningNameTv;
    @BindView(R.id.joining_weight_tv)
    TextView joiningWeightTv;
    @BindView(R.id.joining_ordermoney_tv)
    TextView joiningOrdermoneyTv;
    @BindView(R.id.joining_disbottommoney_tv)
    TextView joiningDisbottommoneyTv;
    @BindView(R.id.joining_dismoney_tv)
    TextView joiningDismoneyTv;
    @BindView(R.id.joining_ordernum_tv)
    TextView joiningOrdernumTv;
    /**
     * Shows the absolute price change, red when it favours the guess and green otherwise, or "--"
     * while the latest price is "0.0".
     */
    @BindView(R.id.joining_statenum_tv)
    TextView joiningStatenumTv;
    @BindView(R.id.joining_statenum_iv)
    ImageView joining_statenum_iv;
    @BindView(R.id.joining_refunmoney_tv)
    TextView joiningRefunmoneyTv;
    @BindView(R.id.joining_jointimee_tv)
    TextView joiningJointimeeTv;
    /**
     * Shows the user's deal price from the detail reply, the same value kept in pricemy.
     */
    @BindView(R.id.joining_myjinprice_tv)
    TextView joining_myjinprice_tv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    /**
     * Labelled from upOrDown in the detail reply and coloured red or green together with the
     * change.
     */
    @BindView(R.id.joining_upordown_tv)
    TextView joiningUpordownTv;
    /**
     * Price renders from the receiver only run while this equals 1.
     */
    private int time = 1;
    /**
     * Parsed from each bean that has a price; rendering uses the bean's price string instead of
     * this value.
     */
    private double price;  //最新价格
    /**
     * Holds the state string of the last bean that had a price.
     */
    private String  connectionStatus="";
    /**
     * Tier keys as decimal strings. It starts empty, so the tick and tier loops draw nothing until
     * the detail reply replaces it. The tick and half-gap math use the gap between the first two
     * keys for every tier.
     */
    private List<String> key=new ArrayList<>();
    /**
     * Amounts paired by index with key; initprogress reads one per key, and the amount step
     * multiplies one entry by weight.
     */
    private List<String> valuelist;
    /**
     * User's guess base from the detail reply; a tier whose key equals it numerically gets the red
     * marker.
     */
    private String myguessbase= "0";
    /**
     * Guess direction: "0" for a rise, "1" for a fall. The "2" default matches neither, so until
     * the detail reply arrives no threshold check or direction styling runs.
     */
    private String upordown="2";
    /**
     * User's deal price string; null until the detail reply, and showProgressView returns before
     * any change math while it is null.
     */
    private String pricemy;
    /**
     * Grams as a decimal string, multiplied by a tier amount to give the figure in
     * joiningDismoneyTv.
     */
    private String weight;
    /**
     * Price thresholds: reaching endprofit in the guessed direction opens the win screen, and
     * crossing endloss the other way opens CompleteActivity.
     */
    private String endprofit;
    private String endloss;
    /**
     * Order id from the launch intent, used for the detail and stop requests and passed on to the
     * result screens.
     */
    private String activeOrderId;
    /**
     * Last computed amount. It is kept across renders, so a change at or above every key shows the
     * value from an earlier render, or "0" if none was ever computed.
     */
    private BigDecimal dismoney_decmical;
    /**
     * Detail bean from the reply; the tick row and tier markers read getEndLossNumber from it, and
     * the result screens get its order id.
     */
    private ActiveOrderDetailsResponse.DataBean data;
    /**
     * Intent for MyService, stopped and started again in onCreate.
     */
    private Intent intentservice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joining);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Must run before the title views below are touched, since it fills the bound fields.
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("订单详情");
        // "SOCKET" carries a price bean and "STATE" carries a connection state in the "AUTD"
        // extra; receiver handles both.
        IntentFilter filter = new IntentFilter();
        filter.addAction("SOCKET");
        filter.addAction("STATE");
        // Only senders holding Constant.BROADCAST_PERMISSION can deliver to this receiver; it is
        // unregistered in onDestroy.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        activeOrderId= getIntent().getStringExtra("activeOrderId");
        // The reply is read in onSuccess. Until it arrives, key is empty and pricemy is null, so
        // any price broadcast draws nothing.
        ActiveOrderDetailsTask activeOrderDetailsTask = new ActiveOrderDetailsTask(getUserToken(), RegexUtils.getRandom(), activeOrderId,"0");
        executeTask(activeOrderDetailsTask);

        intentservice=new Intent(this, MyService.class);
        // Stops any running instance of MyService before starting it again.
        stopService(intentservice);
        startService(intentservice);

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter){
            case RequestCode.ACTIVEOEDERDETAILSJOING:
                    ActiveOrderDetailsResponse activeOrderDetailsResponse= (ActiveOrderDetailsResponse) response;
                // A null reply or missing data leaves every label and field as it was.
                if(activeOrderDetailsResponse!=null&&activeOrderDetailsResponse.getData()!=null){
                    data= activeOrderDetailsResponse.getData();
                    joiningNameTv.setText(data.getProName());
                    // Weight is shown with a grams suffix; the raw string is kept in weight for
                    // the amount math.
                    joiningWeightTv.setText(data.getWeight()+"克");
                    joining_myjinprice_tv.setText(data.getPrice());
                    joiningOrdermoneyTv.setText(data.getPayMoney());
                    joiningOrdernumTv.setText(data.getOrderNo());
                    // gmtTime is turned into a string and parsed by simpldate as epoch
                    // milliseconds.
                    joiningJointimeeTv.setText(simpldate(""+data.getGmtTime()));
                    // Only "0" is a rise guess; any other value, including "1", gets the fall
                    // label.
                    if (data.getUpOrDown().equals("0")) {
                        joiningUpordownTv.setText("猜涨");
                    } else {
                        joiningUpordownTv.setText("猜跌");
                    }
                    // Every later render from price broadcasts reads these fields, so a price can
                    // only be drawn after this block has run.
                    key = data.getKey();
                    valuelist=data.getValue();
                    myguessbase=data.getGuessBase();
                    upordown=data.getUpOrDown();
                    weight=data.getWeight();
                    pricemy=data.getPrice();
                    endprofit=data.getEndProfit();
                    endloss=data.getEndLoss();
                    // Passing "0.0" as the latest price draws the tiers at once in the placeholder
                    // state. The zero test skips settlement, "--" is shown, and the stop button
                    // stays off until a real price arrives.
                    showProgressView(key,data.getValue(),data.getGuessBase(),"0.0",pricemy);

                }
                break;
            // The stop request succeeded: the order moves to UndeterminedActivity and this screen
            // closes.
            case RequestCode.STOPACTIVE:
                Intent intent=new Intent(JoiningActivity.this,UndeterminedActivity.class);
                intent.putExtra("activeOrderId",activeOrderId);
                startActivity(intent);
                finish();
                break;
        }

    }

    /**
     * Renders one latest price, makeprice, against the user's price myprice. It first checks the
     * settlement thresholds, then sets the price label and rebuilds the tick row. For a non-zero
     * price it computes the signed change in the guessed direction, which colours the state label,
     * sets the stop button and is passed to initprogress.
     */
    private void showProgressView(List<String> keylist,List<String> valuelist,String guessbase,String makeprice,String myprice) {
        // Rise guess: with endprofit 310 and endloss 290, a latest price of 310.5 settles as a win
        // and 289 as a loss; prices in between only redraw.
        if(upordown.equals("0")){//升序

            if(Double.valueOf(makeprice)!=0){ //并且最新价不为0时才执行判断
                // endprofit and endloss stay null until the detail response arrives, so no
                // settlement can happen before then. Once settled the screen is finishing, so later
                // prices open no second result page.
                if(endloss!=null&&endprofit!=null&&!isFinishing()){
                    // Win: orderType 1 opens CompleteActivity and any other type opens
                    // UndeterminedActivity. If data is null, no screen opens but the activity
                    // still finishes.
                    if(Double.valueOf(makeprice)>=Double.valueOf(endprofit)){
                        if(data!=null){
                            if(data.getOrderType()==1){
                                Intent intent=new Intent(JoiningActivity.this,CompleteActivity.class);//中签成功

                                intent.putExtra("activeOrderId",data.getOrderId());
                                startActivity(intent);
                            }else{
                                Intent intent2=new Intent(JoiningActivity.this,UndeterminedActivity.class);//结算中
                                intent2.putExtra("activeOrderId",data.getOrderId());
                                startActivity(intent2);

                            }

                        }
                        finish();
                    }
                    // Loss side of a rise guess: a latest price at or below endloss opens
                    // CompleteActivity.
                    if(Double.valueOf(endloss)>=Double.valueOf(makeprice)){ //停止活动
                        Intent intent=new Intent(JoiningActivity.this,CompleteActivity.class);
                        intent.putExtra("activeOrderId",data.getOrderId());
                        startActivity(intent);
                        finish();
                    }

                }

            }

        }else if(upordown.equals("1")){//猜跌
            // A fall guess mirrors the checks: with endprofit 290 and endloss 310, a price of 289
            // wins and 311 loses.
            if(Double.valueOf(makeprice)!=0){ //并且最新价不为0时才执行判断
                if(endloss!=null&&endprofit!=null&&!isFinishing()){
                    // data is set by the same reply that sets endprofit and endloss, so it is
                    // present once this check can run.
                    if(Double.valueOf(endprofit)>=Double.valueOf(makeprice)){
                        if(data.getOrderType()==1){
                            Intent intent=new Intent(JoiningActivity.this,CompleteActivity.class);//中签成功
                            intent.putExtra("activeOrderId",data.getOrderId());
                            startActivity(intent);
                        }else{
                            Intent intent2=new Intent(JoiningActivity.this,UndeterminedActivity.class);//结算中
                            intent2.putExtra("activeOrderId",data.getOrderId());
                            startActivity(intent2);
                        }

                        finish();
                    }
                    // A price at or above endloss ends a fall guess through CompleteActivity.
                    if(Double.valueOf(makeprice)>=Double.valueOf(endloss)){ //停止活动
                        Intent intent=new Intent(JoiningActivity.this,CompleteActivity.class);
                        intent.putExtra("activeOrderId",data.getOrderId());
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
        // This runs even when a result screen was just opened, since finish does not stop this
        // method.
        joiningCommitjinpriceTv.setText(makeprice);
         //渲染档位
        if(keylist.size()>2){
            // The tick row is built only for three or more tiers. The gap between the first two
            // keys times 100 gives ticks per gap: with keys 0.3, 0.6 and 0.9 the gap is 0.3,
            // multiply is 30, and 30 × 3 = 90 tick views are added.
            BigDecimal space_decimcal=new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0))) ;
            BigDecimal multiply = space_decimcal.multiply(new BigDecimal(100));

            joinging_progressqi_lin.removeAllViews();
            for (int i = 0; i <multiply.multiply(new BigDecimal(keylist.size())).intValue() ; i++) {
                // Each tick is a freshly inflated view, so no visibility carries over between
                // renders.
                View view = LayoutInflater.from(this).inflate(R.layout.item_qi, null);
                TextView tvqi = view.findViewById(R.id.item_qi_tv);
                ImageView  tvqigreeniv =view.findViewById(R.id.item_qigreen_iv);
                ImageView  tvqirediv =view.findViewById(R.id.item_qired_iv);
                LinearLayout.LayoutParams    layoutParam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                view.setLayoutParams(layoutParam);
                // All three pieces start hidden; the number label stays hidden on every path
                // through the loop below.
                tvqi.setVisibility(View.GONE);
                tvqigreeniv.setVisibility(View.GONE);
                tvqirediv.setVisibility(View.GONE);
                // Each pass over the keys rewrites the same three views, so the state left by the
                // last key decides what shows on this tick.
                for (int j = 0; j <keylist.size(); j++) {
                    // A key that matches endLossNumber as text or as a number hides the green
                    // marker for this pass.
                    if(keylist.get(j).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(j))==Double.parseDouble(data.getEndLossNumber())){
                        tvqigreeniv.setVisibility(View.GONE);
                    }else{
                        // The marker tick index is endLossNumber × 100 minus half of multiply.
                        // With endLossNumber 0.6 and multiply 30 this is 60 − 15 = 45, so tick 45
                        // shows the green marker.
                        if(i==new BigDecimal(data.getEndLossNumber()).multiply(new BigDecimal(100)).subtract(multiply.divide(new BigDecimal(2))).intValue()){
                            tvqi.setVisibility(View.GONE);
                            tvqi.setText(""+data.getEndLossNumber());
                            tvqigreeniv.setVisibility(View.VISIBLE);
                            tvqigreeniv.setBackground(getResources().getDrawable(R.mipmap.liftgreen));
                            tvqirediv.setVisibility(View.GONE);
                        }else{
                            tvqi.setVisibility(View.GONE);
                            tvqi.setText(""+data.getEndLossNumber());
                            tvqigreeniv.setVisibility(View.GONE);
                            tvqigreeniv.setBackground(getResources().getDrawable(R.mipmap.liftgreen));
                            tvqirediv.setVisibility(View.GONE);
                        }
                    }

                }
                joinging_progressqi_lin.addView(view);
            }
        }

        // Before the detail reply there is no user price, so nothing below is drawn.
        if(myprice==null){
            return;
        }
        BigDecimal price_decimal=null;
        BigDecimal myprice_decimal=null;
         // Both strings must parse as decimals, or the BigDecimal constructor throws
         // NumberFormatException.
         price_decimal = new BigDecimal(makeprice);
         myprice_decimal = new BigDecimal(myprice);

        // Only the exact string "0.0" takes the placeholder branch; other spellings of zero are
        // treated as a price.
        if(!makeprice.equals("0.0")){ //判断最新价不为0
            if(upordown.equals("0")){//猜涨
                // Rise guess: the change is the latest price minus the user's price, so it is
                // positive when the price moved the guessed way. A user price of 300.00 and a
                // latest price of 300.50 give 0.50.
                BigDecimal pricechange = price_decimal.subtract(myprice_decimal);
                if(pricechange.compareTo(new BigDecimal(0))==1){//猜涨 最新价大于我的成交，往上浮
                    //向上浮动
                    initprogress(keylist,valuelist,"0",pricechange,makeprice);
                    // With keys 0.3, 0.6 and 0.9, a change of 0.50 is at least 0.3, so the stop
                    // button turns on; a change of 0.20 keeps it off. With fewer than two tiers
                    // the button is left as it was.
                    if(keylist.size()>1){
                        if(pricechange.compareTo(new BigDecimal(keylist.get(0)))==-1){
                            joiningStopactivity.setEnabled(false);
                            joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                        }else{
                            joiningStopactivity.setEnabled(true);
                            joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                        }
                    }
                    // The label shows only the size of the change; the colour and arrow give its
                    // direction.
                    joiningStatenumTv.setText(pricechange.abs().toString());
                    joiningStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir));
                    joiningStatenumTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                    joiningUpordownTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                     joining_statenum_iv.setImageDrawable(getResources().getDrawable(R.mipmap.redup));

                }else{//猜涨 最新价不大于我的成交，往下浮
                    //向下浮动
                    initprogress(keylist,valuelist,"1",pricechange,makeprice);
                    // There is no favourable change, so the bar floats down in green and stopping
                    // is not offered.
                    joiningStopactivity.setEnabled(false);
                    joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));

                    joiningStatenumTv.setText(pricechange.abs().toString());
                    joiningUpordownTv.setTextColor(getResources().getColor(R.color.balance_green));
                    joiningStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir_down));
                    joiningStatenumTv.setTextColor(getResources().getColor(R.color.balance_green));
                     joining_statenum_iv.setImageDrawable(getResources().getDrawable(R.mipmap.greendown2));
                }
            }else if(upordown.equals("1")){ //猜跌
                // Fall guess: the change is the user's price minus the latest price, so a fall
                // counts as positive. A user price of 300.00 and a latest price of 299.40 give
                // 0.60.
                BigDecimal pricechange = myprice_decimal.subtract(price_decimal);
                if(pricechange.compareTo(new BigDecimal(0))==1){//猜跌 我的成交-最新价大于0，往上浮
                    //向上浮动
                    initprogress(keylist,valuelist,"0",pricechange,makeprice);
                    // Same first-tier rule for the stop button as in the rise guess.
                    if(keylist.size()>1){
                        if(pricechange.compareTo(new BigDecimal(keylist.get(0)))==-1){
                            joiningStopactivity.setEnabled(false);
                            joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                        }else{
                            joiningStopactivity.setEnabled(true);
                            joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_red_stroke_red));
                        }
                    }
                    joiningStatenumTv.setText(pricechange.abs().toString());
                    joiningStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir));
                    joiningStatenumTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                    joiningUpordownTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                    joining_statenum_iv.setImageDrawable(getResources().getDrawable(R.mipmap.redup));
                }else{//猜跌  我的成交-最新价不大于0，往下浮
                    //向下浮动
                    initprogress(keylist,valuelist,"1",pricechange,makeprice);
                    joiningStopactivity.setEnabled(false);
                    joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));
                    joiningStatenumTv.setText(pricechange.abs().toString());
                    joiningUpordownTv.setTextColor(getResources().getColor(R.color.balance_green));
                    joiningStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir_down));
                    joiningStatenumTv.setTextColor(getResources().getColor(R.color.balance_green));
                    joining_statenum_iv.setImageDrawable(getResources().getDrawable(R.mipmap.greendown2));

                }

            }

        }else{//最新价等于0
            // Placeholder state: a zero change with the downward style. The "0.0" passed as the
            // last argument makes initprogress draw grey segments with white dots.
            initprogress(keylist,valuelist,"1",new BigDecimal(0),makeprice);
            joiningStatenumTv.setText("--");
            joiningCommitjinpriceTv.setText("--");
            joiningStopactivity.setEnabled(false);
            joiningStopactivity.setBackground(getResources().getDrawable(R.drawable.shape_big_radius_solide_button_gray_stroke_button_gray3));

        }

     }

    /**
     * Rebuilds the tier items and then the amount label. upordown here is the parameter, "0" for
     * an upward float and "1" for downward, and it shadows the field. guessbase receives the
     * latest price string, so "0.0" selects the grey placeholder drawing. Each tier is coloured by
     * comparing the absolute change with its key: past the key the segment is filled, equal to it
     * the segment is filled up to the dot, and below it the bar fills only when the change passes
     * the previous key plus half the first gap.
     */
    private void initprogress(List<String> keylist, List<String> valuelist, String upordown, BigDecimal pricechange,String guessbase) {
        // Clearing first keeps repeated renders from stacking items.
        joinging_progress_lin.removeAllViews();

        // valuelist must hold at least as many entries as keylist, since each item reads
        // valuelist.get(i).
        for (int i = 0; i <keylist.size() ; i++) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_progress, null);
            TextView progress_top_tv =  view.findViewById(R.id.progress_top_tv);
            ImageView progress_bar_view =view.findViewById(R.id.progress_bar_view);
            TextView progress_bootom_tv =view.findViewById(R.id.progress_bootom_tv);
            ImageView progress_right_iv =view.findViewById(R.id.progress_right_iv);
            ImageView  progress_center_iv =view.findViewById(R.id.progress_center_iv);
            LinearLayout    layout=view.findViewById(R.id.item_progress_qilin);
            ImageView progressrightview=view.findViewById(R.id.progress_rightbar_view);
            LinearLayout progress_first_lin=view.findViewById(R.id.progress_first_lin);
            ImageView progress_first_view=view.findViewById(R.id.progress_first_view);
            ImageView progress_first_view2=view.findViewById(R.id.progress_first_view2);

            ImageView progress_qired_iv=view.findViewById(R.id.progress_qired_iv);
            ImageView progress_qigreen_iv=view.findViewById(R.id.progress_qigreen_iv);

            LinearLayout.LayoutParams    layoutParam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            view.setLayoutParams(layoutParam);
        progress_top_tv.setText(keylist.get(i));
        progress_bootom_tv.setText(valuelist.get(i));
            BigDecimal key_decimal = new BigDecimal(keylist.get(i));
            // This is 1 when the absolute change exceeds this key, 0 when it is equal and -1 when
            // it is below. BigDecimal compareTo ignores scale, so 0.30 equals 0.3.
            int i1 = pricechange.abs().compareTo(key_decimal);
            //档位正常情况
            if(!guessbase.equals("0.0")){//并且最新价不为0
                // Change past this key: the segment, dot, tick and arrow take the direction
                // colour. The first, middle and last items differ only in the bar and right tick
                // pieces.
                if(i1==1){//涨跌幅大于当前档位index的价格
                    // This is the method parameter, not the field; "0" draws the red upward
                    // pieces.
                    if(upordown.equals("0")){//往上浮
                        if(i==0){
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redstart));//起点
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shapered));//线上的三角
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.redstart));//线上的竖线
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));//线上的原点

                            // compareTo makes the red base marker match numerically, so a key of
                            // "1.0" matches a base of "1".
                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){//档位价与我的猜测基准一样
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            // Green loss marker: it matches endLossNumber as text, or as a double
                            // when the spellings differ.
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }

                        }else if(i>0&&i<keylist.size()-1){
                            // Middle tiers use the plain red bar between the start and end pieces.
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.rednor));
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shapered));
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.redstart));//线上的竖线
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));
                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }

                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }

                        }else{
                            // The last tier closes the bar with the red end piece.
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shapered));
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.redend));
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));

                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }
                        }

                    }else{ //往下浮
                        // A downward float uses green pieces; here the last segment uses greennor
                        // like the middle ones rather than an end piece.
                        if(i==0){
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greenlift));//起点
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shape));//线上的三角
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.greennor));//线上的竖线
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));//线上的原点

                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }

                        }else if(i>0&&i<keylist.size()-1){
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greennor));
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shape));
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.greennor));//线上的竖线
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));

                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else {
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }
                        }else{
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greennor));
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.shape));
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.greennor));//线上的竖线
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));

                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }
                        }
                    }
                }else if(i1==0){//涨跌幅等于当前档位index的价格
                    // Change exactly on this key: the bar and dot are coloured, but the arrow and
                    // right tick keep the background style, so the fill stops at this key.
                    if(upordown.equals("0")){//往上浮
                        if(i==0){
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redstart));
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));//线上的竖线
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));

                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }

                        }else if(i>0&&i<keylist.size()-1){
                                progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.rednor));
                                progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                                progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));
                                progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));


                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }
                        }else{
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.redcir));
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));


                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }
                        }

                    }else{ //往下浮
                        if(i==0){
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greenlift));//起点
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));//线上的三角
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));//线上的原点
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));//线上的竖线

                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }

                        }else if(i>0&&i<keylist.size()-1){
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greennor));
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));//线上的竖线

                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }
                        }else{
                            progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greennor));
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.greencir));
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }
                        }
                    }

                }else{//涨跌幅小于当前档位index的价格
                        // Change below this key: the dot is white, and the fill depends on how far
                        // past the previous key the change reaches.
                        if(i==0){
                            // A zero change leaves the first segment in the background style.
                            if(pricechange.abs().compareTo(new BigDecimal(0))==1){
                               // With two or fewer tiers, these pieces keep whatever the item
                               // layout draws by default.
                               if(keylist.size()>2){
                                   BigDecimal subtract = new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0)));
                                   // Half of the first gap. Dividing by 2 always gives an exact
                                   // decimal, so divide without a scale cannot throw here.
                                   BigDecimal divide = subtract.divide(new BigDecimal(2));
                                   BigDecimal add = new BigDecimal(0).add(divide);
                                   // With a first gap of 0.3 the half is 0.15. A change of 0.20
                                   // fills the whole first bar, while 0.10 shows the split view
                                   // with one coloured half.
                                   if(pricechange.abs().compareTo(add)==1){//超过档位间距的一半
                                       progress_first_lin.setVisibility(View.GONE);
                                       progress_bar_view.setVisibility(View.VISIBLE);
                                       if(upordown.equals("0")){
                                           progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                                       }else{
                                           progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greenlift));
                                       }
                                   }else{
                                       // Split view: the first piece takes the direction colour
                                       // and the second takes the plain progress background.
                                       progress_first_lin.setVisibility(View.VISIBLE);
                                       progress_bar_view.setVisibility(View.GONE);
                                       if(upordown.equals("0")){
                                           progress_first_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                                           progress_first_view2.setBackgroundColor(getResources().getColor(R.color.progressbg));
                                       }else{
                                           progress_first_view.setBackground(getResources().getDrawable(R.mipmap.greenend));
                                           progress_first_view2.setBackgroundColor(getResources().getColor(R.color.progressbg));
                                       }


                                   }
                                   progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                                   progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                                   progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));

                                   if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                       progress_qired_iv.setVisibility(View.VISIBLE);
                                   }else{
                                       progress_qired_iv.setVisibility(View.GONE);
                                   }
                                   if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                       progress_qigreen_iv.setVisibility(View.VISIBLE);
                                   }else{
                                       progress_qigreen_iv.setVisibility(View.GONE);
                                   }

                               }

                            }else{

                                // No change at all: the first segment is drawn entirely in the
                                // background style.
                                progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                                progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                                progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                                progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                                if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                    progress_qired_iv.setVisibility(View.VISIBLE);
                                }else{
                                    progress_qired_iv.setVisibility(View.GONE);
                                }
                                if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                    progress_qigreen_iv.setVisibility(View.VISIBLE);
                                }else{
                                    progress_qigreen_iv.setVisibility(View.GONE);
                                }
                            }

                    }else if(i>0&&i<keylist.size()-1){

                        // The threshold is the previous key plus half the first gap. With keys
                        // 0.3, 0.6 and 0.9 and a change of 0.50, the threshold for tier 0.6 is 0.3
                        // + 0.15 = 0.45, so its bar is coloured; for 0.9 it is 0.75, so that bar
                        // stays plain.
                        if(keylist.size()>2){
                            BigDecimal subtract = new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0)));
                            BigDecimal divide = subtract.divide(new BigDecimal(2));
                            BigDecimal add = new BigDecimal(keylist.get(i-1)).add(divide);
                            if(pricechange.abs().compareTo(add)==1){//超过档位间距的一半
                                if(upordown.equals("0")){
                                    progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                                }else{
                                    progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greenlift));
                                }
                            }else{
                                // Not far enough past the previous key, so this bar keeps the
                                // background piece.
                                progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgend));
                            }
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                            progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }
                        }
                    }else{
                        // Last tier: it uses the same threshold, but the right tick takes the end
                        // piece.
                        if(keylist.size()>2){
                            BigDecimal subtract = new BigDecimal(keylist.get(1)).subtract(new BigDecimal(keylist.get(0)));
                            BigDecimal divide = subtract.divide(new BigDecimal(2));
                            BigDecimal add = new BigDecimal(keylist.get(i-1)).add(divide);

                            if(pricechange.abs().compareTo(add)==1){//超过档位间距的一半
                                if(upordown.equals("0")){
                                    progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.redend));
                                }else{
                                    progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.greenlift));
                                }
                            }else{
                                progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgend));
                            }
                            progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgend));
                            // Removing the arrow marks the end of the bar.
                            progress_right_iv.setBackground(null);
                            progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                            if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                                progress_qired_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qired_iv.setVisibility(View.GONE);
                            }
                            if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                                progress_qigreen_iv.setVisibility(View.VISIBLE);
                            }else{
                                progress_qigreen_iv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }else{//最新价为零
                // Latest price "0.0": every segment is in the background style with white dots,
                // and only the base and loss markers stand out.
                if(i==0){
                    progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                    progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                    progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));
                    progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));

                    if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                        progress_qired_iv.setVisibility(View.VISIBLE);
                    }else{
                        progress_qired_iv.setVisibility(View.GONE);
                    }
                    if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                        progress_qigreen_iv.setVisibility(View.VISIBLE);
                    }else{
                        progress_qigreen_iv.setVisibility(View.GONE);
                    }
                }else if(i>0&&i<keylist.size()-1){
                    // Middle segments in the placeholder use the plain background bar.
                    progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgnor));
                    progress_right_iv.setBackground(getResources().getDrawable(R.mipmap.bgright));
                    progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgstart));//线上的竖线
                    progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                    if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                        progress_qired_iv.setVisibility(View.VISIBLE);
                    }else{
                        progress_qired_iv.setVisibility(View.GONE);
                    }
                    if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                        progress_qigreen_iv.setVisibility(View.VISIBLE);
                    }else{
                        progress_qigreen_iv.setVisibility(View.GONE);
                    }
                }else{
                    progress_bar_view.setBackground(getResources().getDrawable(R.mipmap.bgend));
                    progress_right_iv.setBackground(null);
                    progressrightview.setBackground(getResources().getDrawable(R.mipmap.bgend));//线上的竖线
                    progress_center_iv.setBackground(getResources().getDrawable(R.mipmap.whitecir));
                    if(new BigDecimal(keylist.get(i)).compareTo(new BigDecimal(myguessbase))==0){
                        progress_qired_iv.setVisibility(View.VISIBLE);
                    }else{
                        progress_qired_iv.setVisibility(View.GONE);
                    }
                    if(keylist.get(i).equals(data.getEndLossNumber())||Double.parseDouble(keylist.get(i))==Double.parseDouble(data.getEndLossNumber())){
                        progress_qigreen_iv.setVisibility(View.VISIBLE);
                    }else{
                        progress_qigreen_iv.setVisibility(View.GONE);
                    }
                }
            }
            // Items are added in key order, so the bar reads from the first tier to the last.
            joinging_progress_lin.addView(view);
        }
        //涨跌
        //判断涨跌幅在哪个区间 = 跌的钱
        for (int i = 0; i <keylist.size(); i++) {
            // Amount step: the first key above the signed change picks the tier before it. With
            // keys 0.3, 0.6 and 0.9, amounts 10, 20 and 30, weight 2 and a change of 0.50, the
            // loop stops at 0.6 and gives 10 × 2 = 20.00.
            if(pricechange.compareTo(new BigDecimal(keylist.get(i)))==-1){
                if(i==0){
                    // A change below the first key gives zero.
                    dismoney_decmical = new BigDecimal("0").multiply(new BigDecimal(weight));
                }else{
                    dismoney_decmical=new BigDecimal(valuelist.get(i-1)).multiply(new BigDecimal(weight));
                }
                break;
            }

        }
        // When the change is at or above every key the loop sets nothing, so the previous render's
        // amount stays; "0" shows only if no amount was ever set.
        if(dismoney_decmical!=null){
            // Rounded half up to two decimals, so 20 prints as 20.00.
            joiningDismoneyTv.setText(dismoney_decmical.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }else{
            joiningDismoneyTv.setText("0");
        }

    }
    /**
     * Formats an epoch-millisecond string as yyyy-MM-dd HH:mm:ss in the device's default time
     * zone.
     */
    public static String simpldate(String sdate) {//sdate:时间戳
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Anything other than a whole number, such as "null", makes Long.parseLong throw
        // NumberFormatException.
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }


    @OnClick({R.id.joining_stopactivity, R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                 finish();
                break;
            case R.id.joining_stopactivity:
                CommomDialog dialog = new CommomDialog(this, R.style.dialog, "确定要终止活动吗？", new CommomDialog.OnRightBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        // The reply is handled in onSuccess, where the STOPACTIVE case opens
                        // UndeterminedActivity and finishes.
                        StopActiveTask stopActiveTask = new StopActiveTask(getUserToken(), RegexUtils.getRandom(), activeOrderId);
                        executeTask(stopActiveTask);

                    }
                });
                // The button labels are set after show, on the dialog that is already on screen.
                dialog.show();
                dialog.setNegativeButton("取消");
                dialog.setPositiveButton("确定");
                break;
        }
    }

    /*数据交互*/
    BroadcastReceiver receiver=new BroadcastReceiver() {
        // Routes the broadcasts: "SOCKET" delivers a new price bean, and "STATE" reports the
        // connection through its "AUTD" extra.
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("SOCKET")){
                // A missing or non-bean extra yields null, and the null check below then skips it.
                SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if(bean!=null){
                    if(time==1){
                        showViewBySocketBean(bean);
                    }
                }
            }else if(intent.getAction().equals("STATE")){
                // A value of "0" or an empty "AUTD" closes the screen.
                if(intent.getStringExtra("AUTD").equals("0")){
                    finish();
                }else if(intent.getStringExtra("AUTD").equals("1")){
                    // On "1" the screen redraws from the last bean MyApplication holds, without
                    // waiting for the next price broadcast.
                    SocketBean socketBean = MyApplication.getInstance().getSocketBean();
                    if(socketBean!=null){
                        if(time==1){
                            showViewBySocketBean(socketBean);
                        }
                    }
                }else if(intent.getStringExtra("AUTD").equals("")){
                    finish();
                }

            }

        }
    };
    /**
     * Records the bean's price and state, then hands the bean to the handler, so the redraw runs
     * as a separate message after onReceive returns. Beans with an empty price are ignored.
     */
    public void showViewBySocketBean(SocketBean bean){
        if(!TextUtils.isEmpty(bean.getPrice())){
            price=Double.parseDouble(bean.getPrice());
            connectionStatus=bean.getState();
            // Only states "1" and "0" lead to a redraw; the handler draws both message codes the
            // same way.
            if(bean.getState().equals("1")){
                Message message = handler.obtainMessage();
                message.what=1;
                message.obj=bean;
                handler.sendMessage(message);

            }else if(bean.getState().equals("0")){
                Message message = handler.obtainMessage();
                message.what=2;
                message.obj=bean;
                handler.sendMessage(message);

            }
        }
    }

    /**
     * Built with the no-argument constructor while the activity's fields are initialised, so it
     * runs messages on the main thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1 and 2 both redraw with the fields from the detail reply and the bean's price
            // string.
            if(msg.what==1){
               if(msg.obj!=null){
                   SocketBean bena= (SocketBean) msg.obj;
                   // pricemy is still null before the detail reply, so showProgressView returns
                   // early and nothing is drawn.
                   showProgressView(key,valuelist,myguessbase,bena.getPrice(),pricemy);
               }

            }else if(msg.what==2){
                if(msg.obj!=null){
                    SocketBean bena= (SocketBean) msg.obj;
                    showProgressView(key,valuelist,myguessbase,bena.getPrice(),pricemy);
                }

            }else if(msg.what==3){
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(receiver!=null){
           unregisterReceiver(receiver);
        }

    }




}
