/*
 * Shows the details of one finished order. On creation it sends a details request built from the
 * user token, a random value and the "activeOrderId" intent extra, and onSuccess later fills the
 * bound views from the returned data. The fields are injected by the generated
 * CompleteActivity2_ViewBinding when ButterKnife.bind runs, so they are only usable after that
 * call. Most of onSuccess uses the state text, the up/down flag and the close-position method to
 * choose which price goes in which view. It also computes a two-decimal absolute price difference
 * with BigDecimal. simpldate turns the epoch-millisecond time strings into readable dates.
 */
package com.ralderia.yijinyigou.activity.exerciseorder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.ActiveOrderDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.ActiveOrderDetailsTask2;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CompleteActivity2 extends BaseActivity {


    /**
     * View fields stay package-private and non-final because the generated binding class in this
     * package assigns them directly and sets them back to null on unbind.
     */
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;

    @BindView(R.id.complete_activedetails_name_tv)
    TextView completeActivedetailsNameTv;
    @BindView(R.id.complete_activedetails_weight_tv)
    TextView completeActivedetailsWeightTv;
    @BindView(R.id.complete_activedetails_jinpeice_tv)
    TextView completeActivedetailsJinpeiceTv;
    @BindView(R.id.complete_activedetails_statenum_tv)
    TextView completeActivedetailsStatenumTv;
    @BindView(R.id.complete_activedetails_state_iv)
    ImageView completeActivedetailsStateIv;
    @BindView(R.id.complete_activedetails_upordown_tv)
    TextView completeActivedetailsUpordownTv;
    @BindView(R.id.complete_activedetails_dismoney_tv)
    TextView completeActivedetailsDismoneyTv;

    @BindView(R.id.complete_activedetails_ordermoney_tv)
    TextView completeActivedetailsOrdermoneyTv;
    @BindView(R.id.complete_activedetails_refunmoney_tv)
    TextView completeActivedetailsRefunmoneyTv;
    @BindView(R.id.complete_activedetails_paydismoney_tv)
    TextView completeActivedetailsPaydismoneyTv;
    @BindView(R.id.complete_activedetails_ordernum_tv)
    TextView completeActivedetailsOrdernumTv;
    @BindView(R.id.complete_activedetails_createtime_tv)
    TextView completeActivedetailsCreatetimeTv;
    @BindView(R.id.complete_activedetails_endtime_tv)
    TextView completeActivedetailsEndtimeTv;
    @BindView(R.id.complete_activedetails_bootom_tv)
    TextView completeActivedetailsBootomTv;
    @BindView(R.id.complete_backmoney_rel)
    RelativeLayout complete_backmoney_rel;
    @BindView(R.id.complete_myjinprice_tv)
    TextView complete_myjinprice_tv;
    @BindView(R.id.complete_activeorder_buy_red_tv)
    TextView complete_activeorder_buy_red_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete2);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must come after setContentView, since the lookups search the inflated layout,
        // and before the title bar lines below, which dereference bound fields.
        ButterKnife.bind(this);
        //标题栏
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("订单详情");
        // getStringExtra returns null when the launching intent has no "activeOrderId" extra; the
        // order id, token and random value are passed to the task constructor as they are.
        ActiveOrderDetailsTask2 orderDetailsTask = new ActiveOrderDetailsTask2(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("activeOrderId"));
        // The result is not read here; this class renders order data only in onSuccess.
        executeTask(orderDetailsTask);

    }
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.ACTIVEOEDERDETAILSJOING2:
                ActiveOrderDetailsResponse mResponse = (ActiveOrderDetailsResponse) response;
                // A null response or a response without data leaves every view at its current
                // content.
                if (mResponse != null && mResponse.getData() != null) {
                    ActiveOrderDetailsResponse.DataBean mData = mResponse.getData();
                    completeActivedetailsNameTv.setText(mData.getProName());
                    completeActivedetailsWeightTv.setText(mData.getWeight() + "克");
                    completeActivedetailsRefunmoneyTv.setText(mData.getBackMoney());
                    complete_myjinprice_tv.setText(mData.getPrice());//金价
                    completeActivedetailsOrdermoneyTv.setText(mData.getPayMoney());
                    completeActivedetailsOrdernumTv.setText(mData.getOrderNo());
                    // The bonus label is shown only for a non-null, non-empty value that parses to
                    // a nonzero number. For example, "0.5" gives "+0.5克放大券", while "0" or "0.00"
                    // hides it. A non-numeric string makes Double.valueOf throw
                    // NumberFormatException.
                    if (mData.getSentGoldWeight() != null && !mData.getSentGoldWeight().equals("") && Double.valueOf(mData.getSentGoldWeight()) != 0) {
                        complete_activeorder_buy_red_tv.setVisibility(View.VISIBLE);
                        complete_activeorder_buy_red_tv.setText("+" + mData.getSentGoldWeight() + "克放大券");
                    } else {
                        complete_activeorder_buy_red_tv.setVisibility(View.GONE);
                    }
                    completeActivedetailsDismoneyTv.setText(mData.getDiscountMoney());
                    if (String.valueOf(mData.getEndTime()) != null) {
                        // The time getters are concatenated with "" to produce the string that
                        // simpldate parses as epoch milliseconds.
                        completeActivedetailsEndtimeTv.setText(simpldate(mData.getEndTime() + ""));
                    }
                    if (String.valueOf(mData.getGmtTime()) != null) {
                        completeActivedetailsCreatetimeTv.setText(simpldate(mData.getGmtTime() + ""));
                    }
                    // Only the exact string "0" selects "猜涨"; every other value, including an
                    // empty string, selects "猜跌".
                    if (mData.getUpOrDown().equals("0")) {
                        completeActivedetailsUpordownTv.setText("猜涨");
                    } else {
                        completeActivedetailsUpordownTv.setText("猜跌");
                    }

                    // The three state checks are separate ifs on exact strings. A state matching
                    // none of them leaves the price views, colours and backgrounds unchanged,
                    // while the state is still written to the bottom view.
                    if (mData.getState().equals("市价提金")) {
                        completeActivedetailsUpordownTv.setTextColor(getResources().getColor(R.color.balance_green));
                        completeActivedetailsStatenumTv.setTextColor(getResources().getColor(R.color.balance_green));
                        completeActivedetailsStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir_down));
                        if (mData.getUpOrDown().equals("0")) {
                            // Every state uses the same split. Close-position method "1" or "2"
                            // shows the close-position price and, as the number, |price −
                            // closePositionPrice| rounded half-up to two places. Any other method
                            // shows endTargetNo as the number and a price derived from price and
                            // endTargetNo.
                            if (mData.getClosePositionMethod().equals("1") || mData.getClosePositionMethod().equals("2")) {
                                BigDecimal newPrice = new BigDecimal(mData.getPrice());
                                // Example: price "300.50" and closePositionPrice "298.125" give
                                // 2.375, rounded half-up to 2.38; abs makes the order of
                                // subtraction irrelevant here.
                                BigDecimal reduce = newPrice.subtract(new BigDecimal(mData.getClosePositionPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(mData.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(reduce.abs()+"");
                            } else {
                                BigDecimal newPrice = new BigDecimal(mData.getPrice());
                                // Here the shown price is |price − endTargetNo|, e.g. price 300.5
                                // and endTargetNo 3 give 297.50. new BigDecimal throws
                                // NumberFormatException if either string is not a plain number.
                                BigDecimal reduce = newPrice.subtract(new BigDecimal(mData.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(reduce.abs()+"");
                                completeActivedetailsStatenumTv.setText(mData.getEndTargetNo());
                            }


                        } else {

                            if (mData.getClosePositionMethod().equals("1") || mData.getClosePositionMethod().equals("2")) {

                                BigDecimal newPrice = new BigDecimal(mData.getClosePositionPrice());
                                BigDecimal reduce = newPrice.subtract(new BigDecimal(mData.getPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(mData.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(reduce.abs()+"");
                            } else {
                                BigDecimal newPrice = new BigDecimal(mData.getPrice());
                                // For a "市价提金" order whose up/down is not "0", the target is added
                                // instead, e.g. 300.5 and 3 give 303.50.
                                BigDecimal reduce = newPrice.add(new BigDecimal(mData.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);

                                completeActivedetailsJinpeiceTv.setText(reduce.abs()+"");
                                completeActivedetailsStatenumTv.setText(mData.getEndTargetNo());
                            }
                        }
                    }
                    // "优惠提金" mirrors the previous block with the add and subtract cases swapped:
                    // up/down "0" adds endTargetNo to price and the other direction subtracts it.
                    // It also uses the red colour and the tv_cir background.
                    if (mData.getState().equals("优惠提金")) {
                        completeActivedetailsUpordownTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        completeActivedetailsStatenumTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        completeActivedetailsStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir));
                        if (mData.getUpOrDown().equals("0")) {
                            if (mData.getClosePositionMethod().equals("1") || mData.getClosePositionMethod().equals("2")) {
                                BigDecimal newPrice = new BigDecimal(mData.getClosePositionPrice());
                                BigDecimal reduce = newPrice.subtract(new BigDecimal(mData.getPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(mData.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(reduce.abs()+"");
                            } else {
                                BigDecimal newPrice = new BigDecimal(mData.getPrice());
                                BigDecimal reduce = newPrice.add(new BigDecimal(mData.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(reduce.abs()+"");
                                completeActivedetailsStatenumTv.setText(mData.getEndTargetNo());
                            }
                        } else {

                            if (mData.getClosePositionMethod().equals("1") || mData.getClosePositionMethod().equals("2")) {

                                BigDecimal newPrice = new BigDecimal(mData.getPrice());
                                BigDecimal reduce = newPrice.subtract(new BigDecimal(mData.getClosePositionPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);

                                completeActivedetailsJinpeiceTv.setText(mData.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(reduce.abs()+"");

                            } else {
                                BigDecimal newPrice = new BigDecimal(mData.getPrice());
                                BigDecimal reduce = newPrice.subtract(new BigDecimal(mData.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(reduce.abs()+"");
                                completeActivedetailsStatenumTv.setText(mData.getEndTargetNo());
                            }

                        }
                    }
                    // "已退货" uses the same arithmetic as "优惠提金" but only recolours the up/down
                    // text, leaving the number view's colour and background as they were.
                    if (mData.getState().equals("已退货")) {
                        completeActivedetailsUpordownTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        if (mData.getUpOrDown().equals("0")) {
                            if (mData.getClosePositionMethod().equals("1") || mData.getClosePositionMethod().equals("2")) {
                                BigDecimal newPrice = new BigDecimal(mData.getClosePositionPrice());
                                BigDecimal reduce = newPrice.subtract(new BigDecimal(mData.getPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);

                                completeActivedetailsJinpeiceTv.setText(mData.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(reduce.abs()+"");
                            } else {
                                BigDecimal newPrice = new BigDecimal(mData.getPrice());
                                BigDecimal reduce = newPrice.add(new BigDecimal(mData.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(reduce.abs()+"");
                                completeActivedetailsStatenumTv.setText(mData.getEndTargetNo());
                            }
                        } else {

                            if (mData.getClosePositionMethod().equals("1") || mData.getClosePositionMethod().equals("2")) {
                                BigDecimal newPrice = new BigDecimal(mData.getPrice());
                                BigDecimal reduce = newPrice.subtract(new BigDecimal(mData.getClosePositionPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(mData.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(reduce.abs()+"");
                            } else {
                                BigDecimal newPrice = new BigDecimal(mData.getPrice());
                                BigDecimal reduce = newPrice.subtract(new BigDecimal(mData.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);

                                completeActivedetailsJinpeiceTv.setText(reduce.abs()+"");
                                completeActivedetailsStatenumTv.setText(mData.getEndTargetNo());
                            }
                        }
                        // The refund row is visible only for "已退货" and hidden for every other
                        // state, so it follows the latest response.
                        complete_backmoney_rel.setVisibility(View.VISIBLE);
                    }else{
                        complete_backmoney_rel.setVisibility(View.GONE);
                    }
                    // The raw state text is always shown at the bottom, whichever branch ran.
                    completeActivedetailsBootomTv.setText(mData.getState());

                }
                break;
        }
    }





    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        // Closing the activity is the back icon's only action; the click reaches here through the
        // generated binding's debouncing listener.
        finish();
    }

    /**
     * Parses sdate as milliseconds since the epoch and formats it in the device's default time
     * zone, e.g. "0" gives "1970-01-01 00:00:00" under UTC. A non-numeric string, including
     * "null", makes Long.parseLong throw NumberFormatException. A new formatter per call means
     * callers never share SimpleDateFormat state.
     */
    public static String simpldate(String sdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }


}
