/*
 * Loads and shows the details of one finished order. onCreate reads the "activeOrderId" extra and
 * runs ActiveOrderCompleteDetailsTask through executeTask. onSuccess fills the bound views when a
 * response arrives under RequestCode.ACTIVEOEDERDETAILSCOMPLETE. The state string picks the colors
 * and which price pair is derived with BigDecimal; upOrDown picks the direction label and,
 * together with closePositionMethod, the arithmetic. Only the 已退货 state shows the refund row, and
 * simpldate turns millisecond timestamps into readable times.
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
import com.ralderia.yijinyigou.task.ActiveOrderCompleteDetailsTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CompleteActivity extends BaseActivity {


    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.complete_activedetails_state_iv)
    ImageView completeActivedetailsStateIv;
    @BindView(R.id.complete_activedetails_name_tv)
    TextView completeActivedetailsNameTv;
    @BindView(R.id.complete_activedetails_weight_tv)
    TextView completeActivedetailsWeightTv;
    @BindView(R.id.complete_activedetails_upordown_tv)
    TextView completeActivedetailsUpordownTv;
    @BindView(R.id.complete_activedetails_jinpeice_tv)
    TextView completeActivedetailsJinpeiceTv;
    @BindView(R.id.complete_activedetails_statenum_tv)
    TextView completeActivedetailsStatenumTv;
    @BindView(R.id.complete_activedetails_bootom_tv)
    TextView completeActivedetailsBootomTv;
    @BindView(R.id.complete_activedetails_refunmoney_tv)
    TextView completeActivedetailsRefunmoneyTv;
    @BindView(R.id.complete_myjinprice_tv)
    TextView complete_myjinprice_tv;
    @BindView(R.id.complete_activedetails_ordermoney_tv)
    TextView completeActivedetailsOrdermoneyTv;
    @BindView(R.id.complete_activedetails_ordernum_tv)
    TextView completeActivedetailsOrdernumTv;
    @BindView(R.id.complete_activedetails_paydismoney_tv)
    TextView completeActivedetailsPaydismoneyTv;
    @BindView(R.id.complete_activedetails_dismoney_tv)
    TextView completeActivedetailsDismoneyTv;
    @BindView(R.id.complete_activedetails_endtime_tv)
    TextView completeActivedetailsEndtimeTv;
    @BindView(R.id.complete_activedetails_createtime_tv)
    TextView completeActivedetailsCreatetimeTv;
    @BindView(R.id.complete_backmoney_rel)
    RelativeLayout complete_backmoney_rel;
    @BindView(R.id.complete_activeorder_buy_red_tv)
    TextView complete_activeorder_buy_red_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("订单详情");
        // getStringExtra yields null when "activeOrderId" is absent, and that null is passed on to
        // the task as is; the last argument is the fixed string "3".
        ActiveOrderCompleteDetailsTask activeOrderDetailsTask = new ActiveOrderCompleteDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("activeOrderId"), "3");
        executeTask(activeOrderDetailsTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Only one identifier is handled here; any other leaves these views untouched after the
        // super call.
        switch (identifiter) {
            // completed order details request
            case RequestCode.ACTIVEOEDERDETAILSCOMPLETE:
                ActiveOrderDetailsResponse activeOrderDetailsResponse = (ActiveOrderDetailsResponse) response;
                // A null response or null data leaves every view as the layout set it.
                if (activeOrderDetailsResponse != null&&activeOrderDetailsResponse.getData() != null) {
                    ActiveOrderDetailsResponse.DataBean data = activeOrderDetailsResponse.getData();
                    completeActivedetailsNameTv.setText(data.getProName());
                    completeActivedetailsWeightTv.setText(data.getWeight() + "克");
                    completeActivedetailsRefunmoneyTv.setText(data.getBackMoney());
                    // price and payMoney are shown exactly as received, with no reformatting.
                    complete_myjinprice_tv.setText(data.getPrice());
                    completeActivedetailsOrdermoneyTv.setText(data.getPayMoney());
                    completeActivedetailsOrdernumTv.setText(data.getOrderNo());
                    // The bonus line shows only for a non-null, non-empty weight whose numeric
                    // value is not zero. For example, "0.5" gives "+0.5克放大券", while "0" or "0.00"
                    // hides it. A non-numeric string makes Double.valueOf throw
                    // NumberFormatException.
                    if (data.getSentGoldWeight() != null && !data.getSentGoldWeight().equals("") && Double.valueOf(data.getSentGoldWeight()) != 0) {
                        complete_activeorder_buy_red_tv.setVisibility(View.VISIBLE);
                        complete_activeorder_buy_red_tv.setText("+" + data.getSentGoldWeight() + "克放大券");
                    } else {
                        complete_activeorder_buy_red_tv.setVisibility(View.GONE);
                    }
                    completeActivedetailsDismoneyTv.setText(data.getDiscountMoney());
                    if (String.valueOf(data.getEndTime()) != null) {
                        // The end time is turned into a string and parsed by simpldate as epoch
                        // milliseconds.
                        completeActivedetailsEndtimeTv.setText(simpldate(data.getEndTime() + ""));
                    }
                    if (String.valueOf(data.getGmtTime()) != null) {
                        completeActivedetailsCreatetimeTv.setText(simpldate(data.getGmtTime() + ""));
                    }
                    // upOrDown, state and closePositionMethod are compared by calling equals on
                    // them, so each must be non-null here.
                    if (data.getUpOrDown().equals("0")) {
                        completeActivedetailsUpordownTv.setText("猜涨");
                    } else {
                        completeActivedetailsUpordownTv.setText("猜跌");
                    }
                    // The three state checks are separate ifs, but one string can match at most
                    // one of them. This state turns the direction label and the number badge green
                    // and gives the badge the tv_cir_down background.
                    if (data.getState().equals("市价提金")) {
                        completeActivedetailsUpordownTv.setTextColor(getResources().getColor(R.color.balance_green));
                        completeActivedetailsStatenumTv.setTextColor(getResources().getColor(R.color.balance_green));
                        completeActivedetailsStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir_down));
                        if (data.getUpOrDown().equals("0")) {
                            // Close methods "1" and "2" show the close price in the price field.
                            // The badge shows its gap to the order price, rounded half-up to two
                            // places. Because abs() is taken, the subtraction order does not
                            // matter: price 300.00 and close 298.456 give 1.544, shown as 1.54.
                            if (data.getClosePositionMethod().equals("1") || data.getClosePositionMethod().equals("2")) {
                                // new BigDecimal throws NumberFormatException for a non-numeric
                                // string and NullPointerException for null, so price,
                                // closePositionPrice and endTargetNo must be numeric whenever
                                // their branch runs.
                                BigDecimal sub = new BigDecimal(data.getPrice()).subtract(new BigDecimal(data.getClosePositionPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(data.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(sub.abs() + "");
                            } else {
                                // Other close methods show endTargetNo in the badge and derive the
                                // price field from it. In this state an up order ("0") uses price
                                // minus target, so 300 and 5 give 295.00.
                                BigDecimal sub = new BigDecimal(data.getPrice()).subtract(new BigDecimal(data.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(sub.abs() + "");
                                completeActivedetailsStatenumTv.setText(data.getEndTargetNo());
                            }
                        } else {
                            if (data.getClosePositionMethod().equals("1") || data.getClosePositionMethod().equals("2")) {
                                BigDecimal sub = new BigDecimal(data.getClosePositionPrice()).subtract(new BigDecimal(data.getPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(data.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(sub.abs() + "");
                            } else {
                                // In this state a down order uses price plus target instead, so
                                // 300 and 5 give 305.00.
                                BigDecimal sub = new BigDecimal(data.getPrice()).add(new BigDecimal(data.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(sub.abs() + "");
                                completeActivedetailsStatenumTv.setText(data.getEndTargetNo());
                            }

                        }

                    }
                    // This state uses the red color and the tv_cir background. Its target
                    // arithmetic runs in the opposite direction to 市价提金.
                    if (data.getState().equals("优惠提金")) {
                        completeActivedetailsUpordownTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        completeActivedetailsStatenumTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        completeActivedetailsStatenumTv.setBackground(getResources().getDrawable(R.drawable.tv_cir));
                        if (data.getUpOrDown().equals("0")) {
                            if (data.getClosePositionMethod().equals("1") || data.getClosePositionMethod().equals("2")) {
                                BigDecimal sub = new BigDecimal(data.getClosePositionPrice()).subtract(new BigDecimal(data.getPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(data.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(sub.abs() + "");
                            } else {
                                // An up order adds the target here: 300 and 5 give 305.00.
                                BigDecimal sub = new BigDecimal(data.getPrice()).add(new BigDecimal(data.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(sub.abs() + "");
                                completeActivedetailsStatenumTv.setText(data.getEndTargetNo());
                            }

                        } else {
                            if (data.getClosePositionMethod().equals("1") || data.getClosePositionMethod().equals("2")) {
                                BigDecimal sub = new BigDecimal(data.getPrice()).subtract(new BigDecimal(data.getClosePositionPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(data.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(sub.abs() + "");
                            } else {
                                // A down order subtracts the target here: 300 and 5 give 295.00.
                                BigDecimal sub = new BigDecimal(data.getPrice()).subtract(new BigDecimal(data.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(sub.abs() + "");
                                completeActivedetailsStatenumTv.setText(data.getEndTargetNo());
                            }

                        }


                    }
                    // The arithmetic matches 优惠提金, but only the direction label is recolored; the
                    // badge's color and background are not set in this branch.
                    if (data.getState().equals("已退货")) {
                        completeActivedetailsUpordownTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        if (data.getUpOrDown().equals("0")) {
                            if (data.getClosePositionMethod().equals("1") || data.getClosePositionMethod().equals("2")) {
                                BigDecimal sub = new BigDecimal(data.getClosePositionPrice()).subtract(new BigDecimal(data.getPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(data.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(sub.abs() + "");
                            } else {
                                BigDecimal sub = new BigDecimal(data.getPrice()).add(new BigDecimal(data.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(sub.abs() + "");
                                completeActivedetailsStatenumTv.setText(data.getEndTargetNo());
                            }

                        } else {
                            if (data.getClosePositionMethod().equals("1") || data.getClosePositionMethod().equals("2")) {
                                BigDecimal sub = new BigDecimal(data.getPrice()).subtract(new BigDecimal(data.getClosePositionPrice())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(data.getClosePositionPrice());
                                completeActivedetailsStatenumTv.setText(sub.abs() + "");
                            } else {
                                BigDecimal sub = new BigDecimal(data.getPrice()).subtract(new BigDecimal(data.getEndTargetNo())).setScale(2, BigDecimal.ROUND_HALF_UP);
                                completeActivedetailsJinpeiceTv.setText(sub.abs() + "");
                                completeActivedetailsStatenumTv.setText(data.getEndTargetNo());
                            }
                        }
                        // This state alone shows the refund row; every other state hides it.
                        complete_backmoney_rel.setVisibility(View.VISIBLE);
                    } else {
                        complete_backmoney_rel.setVisibility(View.GONE);
                    }

                    // The bottom label always gets the raw state string. For a state none of the
                    // three checks match, the price field and badge are left unset by this method.
                    completeActivedetailsBootomTv.setText(data.getState());
                }
                break;
        }
    }

    /**
     * Parses sdate as milliseconds since the epoch and formats it in the device's default time
     * zone. A non-numeric string throws NumberFormatException. A new formatter is built on each
     * call, so no instance is shared between calls.
     */
    public static String simpldate(String sdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }


    /**
     * The back arrow closes this screen.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
