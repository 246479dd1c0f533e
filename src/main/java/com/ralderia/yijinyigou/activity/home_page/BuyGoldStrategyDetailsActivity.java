/*
 * Shows a confirmation screen for buying a gold product and submits the purchase. Each onResume
 * fetches the product configuration, which stores the product id, loss and profit limits, fee and
 * fee type, sets the rise or drop state from the "data" extra, and then calls initSocket.
 * initSocket prices the order from the latest price held by MyApplication plus
 * Constant.PRODUCT_REVISEVALUE, and the "SOCKET" and "STATE" broadcasts re-run it so the figures
 * follow price updates. A pay click checks that every stored value and shown figure is non-empty
 * before sending a BuyProductDetailsTask. buyPending and the pay button's enabled state block a
 * second submit until onSuccess or onFail answers.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetProductConfigInformationResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BuyProductDetailsTask;
import com.ralderia.yijinyigou.task.GetProductConfigInformationTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;

public class BuyGoldStrategyDetailsActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    //商品图标
    @BindView(R.id.buy_gold_strategy_details_shop_icon_iv)
    ImageView buy_gold_strategy_details_shop_icon_iv;
    //商品名称
    @BindView(R.id.buy_gold_strategy_details_shop_name_tv)
    TextView buy_gold_strategy_details_shop_name_tv;
    //买入状态
    @BindView(R.id.buy_gold_strategy_details_shop_state_iv)
    ImageView buy_gold_strategy_details_shop_state_iv;
    //买入价
    @BindView(R.id.buy_gold_strategy_details_buy_price_tv)
    TextView buy_gold_strategy_details_buy_price_tv;
    //黄金总价
    @BindView(R.id.buy_gold_strategy_details_gold_total_money_tv)
    TextView buy_gold_strategy_details_gold_total_money_tv;
    @BindView(R.id.buy_gold_strategy_detail_hand_fee_tv)
    TextView buy_gold_strategy_detail_hand_fee_tv;
    @BindView(R.id.buy_gold_strategy_detail_order_total_money_tv)
    TextView buy_gold_strategy_detail_order_total_money_tv;
    @BindView(R.id.buy_gold_strategy_detail_pay_tv)
    TextView buy_gold_strategy_detail_pay_tv;

    /**
     * These start as empty strings so the pay check treats them as missing until the configuration
     * response fills them.
     */
    private String productId = "";
    private String productMaxEndProfit = "";
    private String productMaxEndLoss = "";
    //"0"上涨机会买入  "1"下跌机会买入
    private String status = "";
    /**
     * Fee rate string from the configuration: with poundageType "0" it multiplies the gold total,
     * with "1" it multiplies the gram count.
     */
    private String poundage;
    private String poundageType;//0记价,1记件
    /**
     * True from a submit until its success or failure callback; it stops the configuration reload
     * in onResume from re-enabling pay while a buy request is in flight.
     */
    private boolean buyPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_gold_strategy_details);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);

        ButterKnife.bind(this);
        title_back_tv.setText("买入详情");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SOCKET");
        intentFilter.addAction("STATE");
        // Only senders holding Constant.BROADCAST_PERMISSION can reach this receiver; onDestroy
        // unregisters it, so the two calls must stay paired.
        registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once, so returning to the screen refetches the limits and
        // reprices the order.
        GetProductConfigInformationTask getProductConfigInformationTask = new GetProductConfigInformationTask(
                getUserToken(), RegexUtils.getRandom());
        executeTask(getProductConfigInformationTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            //获取商品配置信息
            case RequestCode.GET_PRODUCT_CONFIG_INFORMATION:
                if (response != null) {
                    // The cast relies on this request code always answering with a
                    // GetProductConfigInformationResponse.
                    GetProductConfigInformationResponse getProductConfigInformationResponse = (GetProductConfigInformationResponse) response;
                    if (getProductConfigInformationResponse != null) {
                        //商品ID
                        productId = getProductConfigInformationResponse.getData().getId();
                        //最大止损比例
                        productMaxEndLoss = getProductConfigInformationResponse.getData().getMaxLossPercent();
                        //最大止盈比例
                        productMaxEndProfit = getProductConfigInformationResponse.getData().getMaxProfitPercent();
                        // Pay becomes usable once the product id and limits are known, unless a
                        // buy is pending. The click handler still rechecks every value before submitting.
                        if (!buyPending) {
                            buy_gold_strategy_detail_pay_tv.setEnabled(true);
                        }
                        // Fee and fee type must be stored before initSocket runs below, because it
                        // reads both fields.
                        poundage = getProductConfigInformationResponse.getData().getPoundage();
                        poundageType = getProductConfigInformationResponse.getData().getPoundageType();

                        // The "data" extra is read directly, so callers must pass "rise" or
                        // "drop"; any other value leaves status empty, and the pay check then
                        // refuses to submit.
                        if (getIntent().getStringExtra("data").equals("rise")) {
                            buy_gold_strategy_details_shop_state_iv.setImageResource(R.mipmap.order_adapter_buy_rise);
                            status = "0";
                        } else if (getIntent().getStringExtra("data").equals("drop")) {
                            buy_gold_strategy_details_shop_state_iv.setImageResource(R.mipmap.order_adapter_buy_drop);
                            status = "1";
                        }
                        // The name shows only when both the product name and the "content" gram
                        // count are present, e.g. name "Gold" with content "10" gives "Gold 10克".
                        if (!TextUtils.isEmpty(getProductConfigInformationResponse.getData().getName()) && !TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
                            String name = getProductConfigInformationResponse.getData().getName() + " " + getIntent().getStringExtra("content") + "克";
                            buy_gold_strategy_details_shop_name_tv.setText(getProductConfigInformationResponse.getData().getName() + " " + getIntent().getStringExtra("content") + "克");
                        }
                        // Picasso falls back to gold_bar_icon if the load fails; an empty URL uses
                        // the same icon directly.
                        if (getProductConfigInformationResponse.getData().getImg() != null && !TextUtils.isEmpty(getProductConfigInformationResponse.getData().getImg())) {
                            Picasso.with(this).load(getProductConfigInformationResponse.getData().getImg())
                                    .error(R.mipmap.gold_bar_icon).into(buy_gold_strategy_details_shop_icon_iv);
                        } else {
                            buy_gold_strategy_details_shop_icon_iv.setImageResource(R.mipmap.gold_bar_icon);
                        }
                        // Both known fee types reprice through initSocket; any other type leaves
                        // the price fields empty, which the pay check rejects.
                        if(poundageType.equals("0")){
                            initSocket();
                        }else if(poundageType.equals("1")){
                            initSocket();
                        }
                    }
                }
                break;
            //买开
            case RequestCode.BUY_PRODUCT_DETAILS:
                // The flag and button reset after finish() still run, so the screen is consistent
                // if it is not destroyed at once.
                startActivity(new Intent(BuyGoldStrategyDetailsActivity.this, BuyGoldDealOrderActivity.class));
                finish();
                buyPending = false;
                buy_gold_strategy_detail_pay_tv.setEnabled(true);
                break;
        }
    }

    @Override
    public void onFail(int identifiter, final HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            //买开
            case RequestCode.BUY_PRODUCT_DETAILS:
                // On failure the server message is shown and pay is re-enabled so the user can
                // retry.
                showLongToast(response.getMsg());
                buyPending = false;
                buy_gold_strategy_detail_pay_tv.setEnabled(true);
                break;
        }
    }

    @OnClick({R.id.title_back_iv, R.id.buy_gold_strategy_detail_pay_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.title_back_iv:
                finish();
                break;
            //支付
            case R.id.buy_gold_strategy_detail_pay_tv:
                // Submission needs the configuration values, a rise/drop status and a gram count;
                // without them the click does nothing.
                if (!TextUtils.isEmpty(productMaxEndLoss) && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(productMaxEndProfit)
                        && !TextUtils.isEmpty(status) && !TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
                    // The four figures are filled only by initSocket, so a purchase is refused
                    // until at least one price has been applied.
                    if (!initBoolean(buy_gold_strategy_details_buy_price_tv)) {
                        showLongToast("请检查买入价");
                        return;
                    }
                    if (!initBoolean(buy_gold_strategy_details_gold_total_money_tv)) {
                        showLongToast("请检查黄金总价");
                        return;
                    }
                    if (!initBoolean(buy_gold_strategy_detail_hand_fee_tv)) {
                        showLongToast("请检查手续费");
                        return;

                    }
                    if (!initBoolean(buy_gold_strategy_detail_order_total_money_tv)) {
                        showLongToast("请检查订单总金额");
                        return;
                    }
                    BuyProductDetailsTask buyProductDetailsTask = new BuyProductDetailsTask(productMaxEndLoss, productMaxEndProfit,
                            getIntent().getStringExtra("content"), productId, status, getUserToken(), RegexUtils.getRandom());
                    executeTask(buyProductDetailsTask);
                    // Pay stays disabled until onSuccess or onFail for BUY_PRODUCT_DETAILS clears
                    // buyPending.
                    buyPending = true;
                    buy_gold_strategy_detail_pay_tv.setEnabled(false);
                }
                break;
        }
    }



    /**
     * Prices the order, rounding every step half-up to 2 places. Example: price "400.10" plus
     * revise "1.005" gives 401.105, so the price is 401.11; times 10 grams the total is 4011.10.
     * With type "0" and fee "0.002" the fee is 8.0222, shown as 8.02, and the order total is
     * 4019.12. With type "1" and fee "0.5" the fee is 10 × 0.5 = 5.00, and the order total is
     * 4016.10.
     */
    private void initSocket() {
        SocketBean socketBean = MyApplication.getInstance().getSocketBean();
        // With no cached price object or no fee type yet, nothing is updated and the fields keep
        // their previous text.
        if(socketBean!=null&&poundageType!=null){
            if(poundageType.equals("0")){
                if (!TextUtils.isEmpty(socketBean.getPrice()) && !TextUtils.isEmpty(Constant.PRODUCT_REVISEVALUE) && Constant.PRODUCT_REVISEVALUE != null) {
                    BigDecimal b1 = new BigDecimal(Constant.PRODUCT_REVISEVALUE);
                    BigDecimal b2 = new BigDecimal(socketBean.getPrice());
                    BigDecimal b3 = b2.add(b1).setScale(2, BigDecimal.ROUND_HALF_UP);
                    buy_gold_strategy_details_buy_price_tv.setText(b3.toString() + "元/克");
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
                        // The total is built from the rounded price, so it matches the price shown
                        // rather than the unrounded sum.
                        BigDecimal b1_1 = new BigDecimal(b3.toString());
                        BigDecimal b1_2 = new BigDecimal(getIntent().getStringExtra("content"));
                        BigDecimal b1_3 = b1_1.multiply(b1_2).setScale(2, BigDecimal.ROUND_HALF_UP);
                        buy_gold_strategy_details_gold_total_money_tv.setText(b1_3.toString() + "元");
                        // Without a fee value, the fee and order total fields are left as they
                        // were.
                        if (!TextUtils.isEmpty(poundage) &&  poundage != null) {
                            BigDecimal poundageBigDecimal = new BigDecimal(poundage);
                            BigDecimal b2_counter = b1_3.multiply(poundageBigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                            buy_gold_strategy_detail_hand_fee_tv.setText(b2_counter.toString() + "元");
                            BigDecimal b3_counter = b1_3.add(b2_counter).setScale(2, BigDecimal.ROUND_HALF_UP);
                            buy_gold_strategy_detail_order_total_money_tv.setText(b3_counter.toString() + "元");
                        }
                    }
                }
            }else if(socketBean!=null&&poundageType.equals("1")){
                if (!TextUtils.isEmpty(socketBean.getPrice()) && !TextUtils.isEmpty(Constant.PRODUCT_REVISEVALUE) && Constant.PRODUCT_REVISEVALUE != null) {
                    BigDecimal b1 = new BigDecimal(Constant.PRODUCT_REVISEVALUE);
                    BigDecimal b2 = new BigDecimal(socketBean.getPrice());
                    BigDecimal b3 = b2.add(b1).setScale(2, BigDecimal.ROUND_HALF_UP);
                    buy_gold_strategy_details_buy_price_tv.setText(b3.toString() + "元/克");
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
                        BigDecimal b1_1 = new BigDecimal(b3.toString());
                        BigDecimal b1_2 = new BigDecimal(getIntent().getStringExtra("content"));
                        BigDecimal b1_3 = b1_1.multiply(b1_2).setScale(2, BigDecimal.ROUND_HALF_UP);
                        buy_gold_strategy_details_gold_total_money_tv.setText(b1_3.toString() + "元");
                        if (!TextUtils.isEmpty(poundage) &&  poundage != null) {
                            // For this type the fee is charged per gram, so it multiplies the gram
                            // count instead of the money total.
                            BigDecimal c3 = new BigDecimal(poundage);
                            BigDecimal d3 = new BigDecimal(getIntent().getStringExtra("content"));
                            BigDecimal e3 = d3.multiply(c3).setScale(2, BigDecimal.ROUND_HALF_UP);
                            buy_gold_strategy_detail_hand_fee_tv.setText(e3.toString() +"元");
                            BigDecimal btotal_money = b1_3.add(e3).setScale(2, BigDecimal.ROUND_HALF_UP);
                            buy_gold_strategy_detail_order_total_money_tv.setText(btotal_money + "元");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(receiver);
    }

    //判断是否有值
    public  Boolean initBoolean(TextView value) {
        // Returns true only when getString yields a non-null, non-empty value for the view; it
        // gates each displayed figure before a buy.
        return getString(value)!= null && !TextUtils.isEmpty(getString(value)) ? true : false;
    }

    /**
     * A "SOCKET" intent always reprices. A "STATE" intent reprices when its "AUTD" extra is "1" or
     * "0", and any other value is ignored. "AUTD" is read directly, so STATE senders must include
     * it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SOCKET")) {
                initSocket();
            } else if (intent.getAction().equals("STATE")) {
                if (intent.getStringExtra("AUTD").equals("1")) {
                    initSocket();
                } else if (intent.getStringExtra("AUTD").equals("0")) {
                    initSocket();
                } else if (TextUtils.isEmpty(intent.getStringExtra("AUTD"))) {

                }
            }
        }
    };
}
