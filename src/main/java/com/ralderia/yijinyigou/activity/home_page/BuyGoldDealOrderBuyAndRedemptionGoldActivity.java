/*
 * Shows one gold-buy order: on each resume it loads the product configuration, and that response
 * starts the order-details request, whose flag depends on the "data" intent extra and on whether a
 * redemption is pending. The details response either fills an open-order view, with editable
 * take-profit and stop-loss limits and a redeem button, or a redeemed view with the redemption
 * value and time. For open orders, initSocket reads the shared market price from the application,
 * recomputes the current value and closes the page when the market has no state or the price
 * leaves the order's limits. It runs after each details load and on each "SOCKET" or "STATE"
 * broadcast. The limit dialog, redemption and the network callbacks share the percent fields and
 * the isRedemption flag, so their order of calls matters.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldDealOrderBuyAndRedemptionGoldDetailsResponse;
import com.ralderia.yijinyigou.response.GetProductConfigInformationResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BuyGoldDealOrderBuyAndRedemptionGoldDetailsTask;
import com.ralderia.yijinyigou.task.BuyGoldDealOrderBuyAndRedemptionGoldModifyLossAndProfitTask;
import com.ralderia.yijinyigou.task.BuyGoldDealOrderRedemptionTask;
import com.ralderia.yijinyigou.task.GetProductConfigInformationTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/*
1.买金详情 显示
2.修改/设置 止盈止损
3.赎回
 */
public class BuyGoldDealOrderBuyAndRedemptionGoldActivity extends BaseActivity {

    /**
     * Header back arrow and title, bound by ButterKnife in onCreate; the title and icon are set in
     * code rather than taken from the layout.
     */
    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    /**
     * Order summary views: weight, buy price, buy amount, take-profit and stop-loss amounts,
     * times, status button and value. They are filled by the details response, and the value view
     * is also rewritten by initSocket.
     */
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_buy_kg_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_buy_kg_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_buy_price_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_buy_price_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_buy_now_money_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_buy_now_money_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_most_redemption_money_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_most_redemption_money_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_min_redemption_money_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_min_redemption_money_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_buy_time_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_buy_time_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_end_time_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_end_time_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_now_money_text_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_now_money_text_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_now_money_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_now_money_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv;
    @BindView(R.id.buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv)
    TextView buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv;
    //dialog 保存按钮
    private TextView buy_gold_deal_order_buy_and_redemption_gold_dialog_save_tv;
    /**
     * Take-profit and stop-loss fractions as strings, copied from an open order's details. They
     * start empty, so initDialog returns at once until details have loaded. The save button
     * overwrites one of them and sends both.
     */
    private String endProfitPercent = "";
    private String endLossPercent = "";
    /**
     * Amounts shown in the dialog as its fixed figure; the dialog never recomputes them from the
     * chosen percent.
     */
    private String endProfitNumber;//最高回收的额度
    private String endLossNumber;//最小回收的额度
    /**
     * Price limits copied here, but initSocket compares against the same values read directly from
     * the stored response.
     */
    private String endLoss; //回收下限
    private String endProfit;//回收上限


    /**
     * Holds the most recently opened limit dialog so that a successful modify request can dismiss
     * it; each open builds a new Dialog.
     */
    private Dialog mDialog = null;


    /**
     * Last order-details response. initSocket reads it, and until it arrives initSocket skips the
     * price check and value update.
     */
    private BuyGoldDealOrderBuyAndRedemptionGoldDetailsResponse buyGoldDealOrderBuyAndRedemptionGoldDetailsResponse;
    /**
     * Fraction strings from the product configuration, such as "0.05". initDialog turns them into
     * whole-percent stepper bounds and refuses to open while either is empty.
     */
    private String deliveryMaxPercent;//最大百分比
    private String deliveryMinPercent;//最小百分比
    //商品id
    private String productId;
    private String pointCountDown,pointCountUp;
    /**
     * Set when a redemption request is sent and cleared only by its failure callback. While true,
     * details requests use flag "3" and initSocket neither closes the page nor updates the value.
     */
    private Boolean isRedemption = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, which looks the annotated views up
        // in it.
        super.onCreate(savedInstanceState);
        StatusbarUtils.enableTranslucentStatusbar(this);
        setContentView(R.layout.activity_buy_gold_deal_order_buy_and_redemption_gold);
        ButterKnife.bind(this);
        title_back_tv.setText("买金详情");
        title_back_tv.setTextColor(getResources().getColor(R.color.color_white));
        title_back_iv.setImageResource(R.mipmap.color_white_back);

        // Both actions end in initSocket, so market updates and state changes refresh the value
        // and recheck the limits.
        IntentFilter filter = new IntentFilter();
        filter.addAction("SOCKET");
        filter.addAction("STATE");

        // Only broadcasts from senders holding Constant.BROADCAST_PERMISSION are delivered; the
        // registration is undone in onDestroy.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
    }

    /**
     * Runs on the main thread, so initSocket can touch views directly.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SOCKET")) {
                initSocket();
            } else if (intent.getAction().equals("STATE")) {
                // "1" and "0" both recompute. Any other value reaches the next branch, which reads
                // the same extra again and recomputes only when it is null or empty; a non-empty
                // value such as "2" triggers nothing.
                String AUDT = intent.getStringExtra("AUTD");
                if ("1".equals(AUDT)) {
                    initSocket();
                } else if ("0".equals(AUDT)) {
                    initSocket();
                } else {
                    String PRICED = intent.getStringExtra("AUTD");
                    if (TextUtils.isEmpty(PRICED)) {
                        initSocket();
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the order after coming back from another screen, for
        // example after the details changed elsewhere.
        super.onResume();
        initNetWork();
    }

    public void initNetWork() {
        // Only the first request of the chain; the configuration handler in onSuccess issues the
        // details request.
        GetProductConfigInformationTask task = new GetProductConfigInformationTask(getUserToken(), RegexUtils.getRandom());
        executeTask(task);
    }

    /**************************************************网络返回处理***********************************************************/

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Dispatches on the request code given to executeTask. Each case treats a null response as
        // nothing to do.
        switch (identifiter) {
            //买金详情
            case RequestCode.BUY_GOLD_DEAL_ORDER_BUY_REDEMPTION_GOLD_DETAILS:
                if (response != null) {
                    // The cast relies on the request code matching the task; a different response
                    // type here would throw ClassCastException.
                    buyGoldDealOrderBuyAndRedemptionGoldDetailsResponse = (BuyGoldDealOrderBuyAndRedemptionGoldDetailsResponse) response;
                    if (buyGoldDealOrderBuyAndRedemptionGoldDetailsResponse != null) {
                        BuyGoldDealOrderBuyAndRedemptionGoldDetailsResponse.DataBean bean = buyGoldDealOrderBuyAndRedemptionGoldDetailsResponse.getData();
                        if(bean != null){
                            //未赎回
                            if (bean.getEndTime() == null && bean.getProfitLossNumber() == null) {
                                // An order counts as open only when both end time and profit/loss
                                // value are null. That hides gold pickup and the end time, stores
                                // the limit fields for the dialog, and re-enables the buttons
                                // disabled while a modify request was pending.
                                buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv.setVisibility(View.GONE);
                                endProfitPercent = bean.getEndProfitPercent();
                                endLossPercent = bean.getEndLossPercent();
                                endProfitNumber = bean.getEndProfitNumber();
                                endLossNumber = bean.getEndLossNumber();
                                endLoss = bean.getEndLoss();
                                endProfit = bean.getEndProfit();

                                buy_gold_deal_order_buy_and_redemption_gold_buy_time_tv.setText("买入时间: " + bean.getBuyTime());
                                buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv.setEnabled(true);
                                buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv.setEnabled(true);
                                buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv.setEnabled(true);
                                buy_gold_deal_order_buy_and_redemption_gold_now_money_text_tv.setText("当前价值(元)");
                                buy_gold_deal_order_buy_and_redemption_gold_end_time_tv.setVisibility(View.GONE);
                                initSocket();
                            } else {
                                //已赎回,显示赎回价值和赎回时间
                                if (bean.getEndTime() != null && bean.getProfitLossNumber() != null) {
                                    // Redeemed only when both values are present. If exactly one
                                    // is null, neither branch runs and the status views keep their
                                    // previous state, while the shared fields below are still
                                    // filled.
                                    buy_gold_deal_order_buy_and_redemption_gold_end_time_tv.setVisibility(View.VISIBLE);
                                    buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv.setVisibility(View.GONE);
                                    buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv.setText("已赎回");
                                    buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_color_989797_stroke_color_989797));
                                    buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv.setVisibility(View.GONE);
                                    buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv.setVisibility(View.GONE);
                                    buy_gold_deal_order_buy_and_redemption_gold_now_money_tv.setText(bean.getProfitLossNumber());
                                    buy_gold_deal_order_buy_and_redemption_gold_now_money_text_tv.setText("赎回价值(元)");
                                    buy_gold_deal_order_buy_and_redemption_gold_buy_time_tv.setText("买入时间: " + bean.getBuyTime());
                                    buy_gold_deal_order_buy_and_redemption_gold_end_time_tv.setText("赎回时间: " + bean.getEndTime());
                                }
                            }
                            // These fields are filled in both states and come straight from the
                            // response strings without formatting.
                            buy_gold_deal_order_buy_and_redemption_gold_buy_kg_tv.setText(bean.getBuyWeight());
                            buy_gold_deal_order_buy_and_redemption_gold_buy_price_tv.setText(bean.getBuyPrice());
                            buy_gold_deal_order_buy_and_redemption_gold_buy_now_money_tv.setText(bean.getBuyAmount());
                            // Shows the server's take-profit and stop-loss amounts; after a
                            // successful limit change the reload brings the updated figures here.
                            buy_gold_deal_order_buy_and_redemption_gold_most_redemption_money_tv.setText(bean.getEndProfitNumber());
                            buy_gold_deal_order_buy_and_redemption_gold_min_redemption_money_tv.setText(bean.getEndLossNumber());
                            initSocket();
                        }

                    }
                }
                break;
            //请求产品的配置信息 获取产品id和最大最小百分比
            case RequestCode.GET_PRODUCT_CONFIG_INFORMATION:
                if (response != null) {
                    GetProductConfigInformationResponse getProductConfigInformationResponse = (GetProductConfigInformationResponse) response;
                    if(getProductConfigInformationResponse != null){
                        // The configuration supplies the percent bounds for the dialog and the
                        // productId that the redemption request needs. It must therefore arrive
                        // before either is used, which is why the details request is issued only
                        // from here.
                        deliveryMaxPercent = getProductConfigInformationResponse.getData().getDeliveryMaxPercent();
                        deliveryMinPercent = getProductConfigInformationResponse.getData().getDeliveryMinPercent();
                        productId = getProductConfigInformationResponse.getData().getId();
                        pointCountDown = getProductConfigInformationResponse.getData().getPointCountDown();
                        pointCountUp = getProductConfigInformationResponse.getData().getPointCountUp();
                        //请求订单详情
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))&&!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
                            // Flag selection: data "1" with no pending redemption gives "1"; data
                            // "3", or any data while redemption is pending, gives "3". Anything
                            // else gives "", and the request still goes out. Example: after a
                            // successful redemption isRedemption stays true, so the reload of a
                            // "1" order asks with "3".
                            String flag = "";
                            if (getIntent().getStringExtra("data").equals("1")&&!isRedemption) {
                                flag="1";
                            }else if(getIntent().getStringExtra("data").equals("3")||isRedemption){
                                flag="3";
                            }
                            // The order id and flag come from the intent; the request is skipped
                            // when either the id or the data extra is empty.
                            BuyGoldDealOrderBuyAndRedemptionGoldDetailsTask buy_gold_deal_order_buy_and_redemption_gold_details_task = new BuyGoldDealOrderBuyAndRedemptionGoldDetailsTask(getUserToken(), RegexUtils.getRandom(),getIntent().getStringExtra("id"),flag);
                            executeTask(buy_gold_deal_order_buy_and_redemption_gold_details_task);
                        }
                    }
                }
                break;
            //修改止盈止损
            case RequestCode.MODIFY_LOSS_PROFIT:
                if (response != null) {
                    // The controls are disabled until the reload below finishes; the open-order
                    // branch of the details handler turns them back on.
                    showLongToast(response.getMsg());
                    if (mDialog != null){
                        mDialog.dismiss();
                    }
                    buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv.setEnabled(false);
                    buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv.setEnabled(false);
                    buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv.setEnabled(false);
                    //重新初始化买金详情
                    initNetWork();
                }

                break;
            //赎回
            case RequestCode.BUY_GOLD_DEAL_ORDER_REDEMPTION:
                if (response != null) {
                    // isRedemption stays true here, so the reload requests the redeemed view and
                    // live price updates stop recalculating or closing the page.
                    showLongToast(response.getMsg());
                    initNetWork();
                }
                break;
            //提金
            case RequestCode.BUY_GOLD_DEAL_ORDER_TI_GOLD:
                if (response != null) {
                    // On success this re-enables pickup, shows the server message, opens the
                    // appointment-details screen with data "提金" and finishes this page.
                    buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv.setEnabled(true);
                    showLongToast(response.getMsg());
                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "提金"));
                    finish();
                }
                break;
        }
    }

    //失败
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // Each failure case restores the controls its request had disabled, so the user can retry.
        super.onFail(identifiter, response);
        switch (identifiter) {
            //修改止盈止损
            case RequestCode.MODIFY_LOSS_PROFIT:
                if(response != null){
                    showLongToast(response.getMsg());
                    buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv.setEnabled(true);
                    buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv.setEnabled(true);
                    buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv.setEnabled(true);
                    // A modify request is only ever sent from the dialog's save button, so by the
                    // time it fails the field has been assigned.
                    buy_gold_deal_order_buy_and_redemption_gold_dialog_save_tv.setEnabled(true);
                }
                break;
            //提金
            case RequestCode.BUY_GOLD_DEAL_ORDER_TI_GOLD:
                if (response != null) {
                    showLongToast(response.getMsg());
                    buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv.setEnabled(true);
                }
                break;
            //赎回
            case RequestCode.BUY_GOLD_DEAL_ORDER_REDEMPTION:
                // Cleared before the null check, so even a failure without a response body
                // restores live updates and flag "1" for later reloads.
                isRedemption = false;
                if (response != null) {
                    showLongToast(response.getMsg());
                    buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv.setEnabled(true);
                }
                break;
        }
    }

    /*********************************************点击事件********************************************************************/

    @OnClick({R.id.title_back_iv, R.id.buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv, R.id.buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv, R.id.buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv, R.id.buy_gold_deal_order_buy_and_redemption_gold_ti_jin_text_tv})
    public void OnClick(View view) {
        // Editing and redemption act only when the data extra is "1"; for other orders the buttons
        // stay visible but do nothing.
        switch (view.getId()) {
            //返回
            case R.id.title_back_iv:
                finish();
                break;
            //修改赎回上限
            case R.id.buy_gold_deal_order_buy_and_redemption_gold_change_most_redemption_money_tv:
                // getIntent().getStringExtra("data") must be non-null here, or equals throws; the
                // same holds for every other data check in this class.
                if (getIntent().getStringExtra("data").equals("1")) {
                    initDialog("赎回上限", endProfitNumber, endProfitPercent);
                }
                break;
            //修改赎回下限
            case R.id.buy_gold_deal_order_buy_and_redemption_gold_change_min_redemption_money_tv:
                if (getIntent().getStringExtra("data").equals("1")) {
                    initDialog("赎回下限", endLossNumber,endLossPercent);
                }
                break;
            //赎回
            case R.id.buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv:
                if (getIntent().getStringExtra("data").equals("1")) {
                    initRedemption();
                    // Disabled right after sending so the order cannot be redeemed twice; onFail
                    // re-enables it, and on success the redeemed view replaces it.
                    buy_gold_deal_order_buy_and_redemption_gold_redemption_text_tv.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Reads the application-wide SocketBean. It adds Constant.PRODUCT_REVISEVALUE to the quoted
     * price and rounds to two decimals, then uses that adjusted price both for the limit check and
     * for the current value. It does nothing when no SocketBean exists. When the bean has an empty
     * state, an open "1" order closes the page.
     */
    private void initSocket() {
        SocketBean socketBean = MyApplication.getInstance().getSocketBean();
        if (socketBean != null) {
            //判断行情没有数据
            if (TextUtils.isEmpty(socketBean.getState())) {
                if (getIntent().getStringExtra("data").equals("1") && !isRedemption) {
                    finish();
                }
            } else {
                if (getIntent().getStringExtra("data").equals("1") && !isRedemption && buyGoldDealOrderBuyAndRedemptionGoldDetailsResponse != null) {
                    BuyGoldDealOrderBuyAndRedemptionGoldDetailsResponse.DataBean dataBean = buyGoldDealOrderBuyAndRedemptionGoldDetailsResponse.getData();
                    if (dataBean != null) {
                        // The adjusted price is compared with compareTo, which returns -1, 0 or 1,
                        // against the order's endProfit and endLoss strings; each must parse as a
                        // BigDecimal.
                        BigDecimal bd = new BigDecimal(socketBean.getPrice());
                        BigDecimal bd_5 = new BigDecimal(Constant.PRODUCT_REVISEVALUE);
                        BigDecimal bd_6 = bd.add(bd_5).setScale(2, RoundingMode.HALF_UP);
                        BigDecimal bd_3 = new BigDecimal(dataBean.getEndProfit());
                        BigDecimal bd_4 = new BigDecimal(dataBean.getEndLoss());
                        int temp = bd_6.compareTo(bd_3);
                        int temp_4 = bd_6.compareTo(bd_4);
                        //价格不在上下限之间时关闭页面
                        if (dataBean.getUpOrDown().equals("0")) {
                            // Direction "0" stays open only while endLoss < price < endProfit.
                            // Example: endLoss 380.00, endProfit 420.00, adjusted price 420.00
                            // gives temp 0 and the page closes; 419.99 keeps it open.
                            if (temp != -1 || temp_4 != 1) {
                                finish();
                            }
                        } else if (dataBean.getUpOrDown().equals("1")) {
                            // Direction "1" reverses the limits: it stays open only while
                            // endProfit < price < endLoss, so reaching either bound closes the
                            // page.
                            if (temp != 1 || temp_4 != -1) {
                                finish();
                            }
                        }
                        //未赎回时按实时价格计算当前价值
                        if (dataBean.getProfitLossNumber() == null && dataBean.getEndTime() == null && !TextUtils.isEmpty(socketBean.getPrice()) && !TextUtils.isEmpty(dataBean.getBuyWeight())) {
                            // Value = adjusted price × buy weight, rounded half-up to two
                            // decimals. Example: adjusted price 401.50 and weight 2.5 give
                            // 1003.750, shown as "1003.75".
                            BigDecimal bd_1 = new BigDecimal(socketBean.getPrice());
                            BigDecimal bd_2 = new BigDecimal(Constant.PRODUCT_REVISEVALUE);
                            BigDecimal bd_7 = bd_1.add(bd_2).setScale(2, RoundingMode.HALF_UP);
                            BigDecimal bd_8 = new BigDecimal(dataBean.getBuyWeight());
                            BigDecimal bd_9 = bd_7.multiply(bd_8);
                            BigDecimal bd_10 = bd_9.setScale(2, RoundingMode.HALF_UP);
                            buy_gold_deal_order_buy_and_redemption_gold_now_money_tv.setText(bd_10.toString());
                        }
                    }
                }
            }
        }

    }

    //赎回 买金赎回
    private void initRedemption() {
        // Set before the request is sent and cleared only if the request fails. While set,
        // initSocket no longer closes the page or recalculates, and details requests use flag "3".
        isRedemption = true;
        // Sends the order id from the intent and the productId stored by the configuration
        // response.
        BuyGoldDealOrderRedemptionTask redemption_task = new BuyGoldDealOrderRedemptionTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"),productId);
        executeTask(redemption_task);
    }

    //赎回上下限打开dialog
    public void initDialog(final String title, String string,final String initPrecent) {
        // Opening quietly does nothing until both the configuration bounds and the order's percent
        // are known, so an early tap has no effect.
        if (TextUtils.isEmpty(initPrecent) || TextUtils.isEmpty(deliveryMinPercent) || TextUtils.isEmpty(deliveryMaxPercent)) {
            return;
        }
        mDialog = new Dialog(BuyGoldDealOrderBuyAndRedemptionGoldActivity.this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.buy_gold_deal_order_buy_and_redemption_gold_dialog_layout, null);
        // The dialog width is the value from getMetricseWidth minus 180 pixels, and its height
        // fits its content.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView buy_gold_deal_order_buy_and_redemption_gold_dialog_colse_iv = view.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_colse_iv);
        TextView buy_gold_deal_order_buy_and_redemption_gold_dialog_redemption_most_money_tv = view.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_redemption_most_money_tv);
        TextView buy_gold_deal_order_buy_and_redemption_gold_dialog_title_tv = view.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_title_tv);
        buy_gold_deal_order_buy_and_redemption_gold_dialog_save_tv = view.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_save_tv);
        final ImageView buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_iv = view.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_iv);
        final ImageView buy_gold_deal_order_buy_and_redemption_gold_dialog_add_iv = view.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_add_iv);
        final TextView buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv = view.findViewById(R.id.buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv);
        buy_gold_deal_order_buy_and_redemption_gold_dialog_title_tv.setText(title);
        // Shows the amount passed in from the last details load; moving the stepper does not
        // change it.
        buy_gold_deal_order_buy_and_redemption_gold_dialog_redemption_most_money_tv.setText(string);
        // The percent fraction is shown as a whole percent, rounded: "0.25" shows "25%".
        buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv.setText(((int) Math.round(Double.parseDouble(initPrecent)*100))+"%");
        buy_gold_deal_order_buy_and_redemption_gold_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        //保存
        buy_gold_deal_order_buy_and_redemption_gold_dialog_save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //赎回上限 == 止盈百分比
                if (title.equals("赎回上限")) {
                    //去除 % 转为小数
                    endProfitPercent = String.valueOf(getAnInt(buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv) / 100.0);
                } else if (title.equals("赎回下限")) {
                    //赎回下限 == 止损百分比
                    endLossPercent = String.valueOf(getAnInt(buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv) / 100.0);
                }
                //请求修改 止盈止损
                BuyGoldDealOrderBuyAndRedemptionGoldModifyLossAndProfitTask buyGoldDealOrderBuyAndRedemptionGoldModifyLossAndProfitTask = new BuyGoldDealOrderBuyAndRedemptionGoldModifyLossAndProfitTask(endLossPercent, endProfitPercent, getIntent().getStringExtra("id"), getUserToken(), RegexUtils.getRandom());
                // Both percents are always sent, and the one not edited keeps its last loaded
                // value. Example: saving 30% under "赎回上限" sends endProfitPercent "0.3" with the
                // stored endLossPercent. The fields are changed before the request, so a failed
                // save leaves the new value in place.
                executeTask(buyGoldDealOrderBuyAndRedemptionGoldModifyLossAndProfitTask);
                // Disabled to stop repeat saves; onFail re-enables it, and on success the dialog
                // is dismissed.
                buy_gold_deal_order_buy_and_redemption_gold_dialog_save_tv.setEnabled(false);
            }
        });

        // The stepper bounds are whole percents, rounded like the display: "0.05" gives 5 and
        // "0.5" gives 50.
        final int minPercent = (int) Math.round(Double.parseDouble(deliveryMinPercent)*100);
        final int maxPercent = (int) Math.round(Double.parseDouble(deliveryMaxPercent)*100);
        // This compares the raw strings, so "0.1" and "0.10" do not match. In that case the button
        // stays enabled, and the first press at the bound disables it instead of moving.
        if (deliveryMinPercent.equals(initPrecent)) {
            buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_iv.setEnabled(false);
            buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_iv.setImageResource(R.mipmap.buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_false);
        } else if (deliveryMaxPercent.equals(initPrecent)) {
            buy_gold_deal_order_buy_and_redemption_gold_dialog_add_iv.setEnabled(false);
            buy_gold_deal_order_buy_and_redemption_gold_dialog_add_iv.setImageResource(R.mipmap.buy_gold_deal_order_buy_and_redemption_gold_dialog_add_false);
        }

        // At the minimum, a press disables the minus button instead of decrementing. Example: min
        // 5, showing 6%: one press shows 5%, and the next press only disables. Any press
        // re-enables plus.
        buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //到达最小百分比时禁用减号
                if (getAnInt(buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv) == minPercent) {
                    buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_iv.setEnabled(false);
                    buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_iv.setImageResource(R.mipmap.buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_false);
                } else {
                    initText(buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv, "sub");
                }
                buy_gold_deal_order_buy_and_redemption_gold_dialog_add_iv.setEnabled(true);
                buy_gold_deal_order_buy_and_redemption_gold_dialog_add_iv.setImageResource(R.mipmap.buy_gold_deal_order_buy_and_redemption_gold_dialog_add_true);
            }
        });
        // Mirrors the minus handler: at the maximum a press only disables plus, otherwise it adds
        // one percent, and every press re-enables minus.
        buy_gold_deal_order_buy_and_redemption_gold_dialog_add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //到达最大百分比时禁用加号
                if (getAnInt(buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv) == maxPercent) {
                    buy_gold_deal_order_buy_and_redemption_gold_dialog_add_iv.setEnabled(false);
                    buy_gold_deal_order_buy_and_redemption_gold_dialog_add_iv.setImageResource(R.mipmap.buy_gold_deal_order_buy_and_redemption_gold_dialog_add_false);
                } else {
                    initText(buy_gold_deal_order_buy_and_redemption_gold_dialog_text_tv, "add");
                }
                buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_iv.setEnabled(true);
                buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_iv.setImageResource(R.mipmap.buy_gold_deal_order_buy_and_redemption_gold_dialog_sub_true);
            }
        });
        // The dialog is shown only after every listener is attached and both buttons have their
        // starting state.
        mDialog.show();
    }

    public void initText(TextView textView, String str) {
        // Moves the shown percent by one: "add" adds one, "sub" subtracts one, and any other
        // string rewrites the same number with its "%".
        int text_int = getAnInt(textView);
        if (str.equals("add")) {
            text_int++;
        } else if (str.equals("sub")) {
            text_int--;
        }
        textView.setText(text_int + "%");
    }

    private int getAnInt(TextView textView) {
        // Parses the digits before the first '%' in the view's string from getString, so "25%"
        // gives 25. Text without '%' makes indexOf return -1 and substring throw.
        return Integer.parseInt(getString(textView).substring(0, getString(textView).indexOf("%")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(receiver);
    }

}
