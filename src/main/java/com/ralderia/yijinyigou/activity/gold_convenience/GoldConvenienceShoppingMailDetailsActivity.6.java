package com.ralderia.yijinyigou.activity.gold_convenience;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.response.GetOrderDetailsVTwoResponse;

import java.math.BigDecimal;

/**
 * Order details screen for the gold convenience mall. initState switches rows and bottom buttons
 * on and off according to where the screen was opened from and the order's state code. Each state
 * branch sets the visibility of most rows it uses explicitly, so the result does not depend on the
 * previous contents of those views.
 */
public class GoldConvenienceShoppingMailDetailsActivity extends BaseActivity {
    @BindView(R.id.gold_convenience_shopping_mail_details_order_zhifu_state_tv)
    TextView gold_convenience_shopping_mail_details_order_zhifu_state_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_fahuo_state_tv)
    TextView gold_convenience_shopping_mail_details_order_fahuo_state_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_activityfree_rel)
    RelativeLayout gold_convenience_shopping_mail_details_balance_activityfree_rel;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_activityfree_tv)
    TextView gold_convenience_shopping_mail_details_balance_activityfree_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_payment_rel)
    RelativeLayout gold_convenience_shopping_mail_details_balance_payment_rel;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_payment_tv)
    TextView gold_convenience_shopping_mail_details_balance_payment_tv;
    /**
     * The storage fee row is shown for order type "0" with non-zero delay days, and in activity
     * states "10" and "14". In states "12", "13" and "16" it follows the activity state split.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_save_lv)
    RelativeLayout gold_convenience_shopping_mail_details_save_lv;
    @BindView(R.id.gold_convenience_shopping_mail_details_bottom_rv)
    RelativeLayout gold_convenience_shopping_mail_details_bottom_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_rv)
    RelativeLayout gold_convenience_shopping_mail_details_coupon_rv;
    /**
     * Every state branch in the activity flow hides this row. The buy flow never changes its
     * visibility.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_lv)
    LinearLayout gold_convenience_shopping_mail_details_invoice_already_discounts_lv;
    /**
     * 商品名字
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_name_tv)
    TextView gold_convenience_shopping_mail_details_shop_name_tv;
    /**
     * 商品分类名字
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_type_name_tv)
    TextView gold_convenience_shopping_mail_details_shop_type_name_tv;
    /**
     * 普通用户发货时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_order_fa_huo_tv)
    TextView gold_convenience_shopping_mail_details_order_fa_huo_tv;
    /**
     * 活动剩余时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_count_timer_tv)
    TextView gold_convenience_shopping_mail_order_count_timer_tv;
    /**
     * Stays null until a countdown is started, and is cancelled in onDestroy if one was created.
     */
    private CountDownTimer timer;
    /**
     * 保管费提示
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_save_hint_tv)
    TextView gold_convenience_shopping_mail_details_save_hint_tv;
    /**
     * 保管费价格
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_save_noe_price_tv)
    TextView gold_convenience_shopping_mail_details_save_noe_price_tv;
    /**
     * 手工费提示
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_hint_tv)
    TextView gold_convenience_shopping_mail_details_wage_hint_tv;
    /**
     * 手工费价格
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_noe_price_tv)
    TextView gold_convenience_shopping_mail_details_wage_noe_price_tv;
    /**
     * 原手工费
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_original_price_lv)
    RelativeLayout gold_convenience_shopping_mail_details_wage_original_price_lv;
    /**
     * 原来的手工费
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_original_price_tv)
    TextView gold_convenience_shopping_mail_details_wage_original_price_tv;
    /**
     * 底部按钮
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_cancle_order_tv)
    TextView gold_convenience_shopping_mail_order_cancle_order_tv;
    /**
     * 发货时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_cancle_lv)
    LinearLayout gold_convenience_shopping_mail_order_cancle_lv;
    /**
     * 发货时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_cancle_tv)
    TextView gold_convenience_shopping_mail_order_cancle_tv;
    /**
     * 底部按钮2
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_again_buy_tv)
    TextView gold_convenience_shopping_mail_order_again_buy_tv;
    /**
     * 完成时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_complete_lv)
    LinearLayout gold_convenience_shopping_mail_order_complete_lv;
    /**
     * 完成时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_complete_tv)
    TextView gold_convenience_shopping_mail_order_complete_tv;
    /**
     * 会员优惠金额
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_vipyouhuimoney_rv)
    RelativeLayout gold_convenience_shopping_mail_details_vipyouhuimoney_rv;
    /**
     * 会员优惠金额
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_vipyouhuimoney_tv)
    TextView gold_convenience_shopping_mail_details_vipyouhuimoney_tv;
    /**
     * Within initState, only state "14" in the activity flow makes this button visible. Every
     * other state leaves it as laid out.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_refunmoney_but)
    TextView gold_convenience_shopping_mail_details_refunmoney_but;

    /**
     * Fills the details screen from one order. The first branch is on the "data" intent extra,
     * where "buy" and "activity" each have their own set of order state codes. The second branch
     * is on getOrderState, compared as strings with equals. If the extra is null or has any other
     * value, or the state matches no branch, no view is changed and the layout's defaults remain.
     * A null order state inside either flow throws NullPointerException at the first comparison.
     */
    private void initState(GetOrderDetailsVTwoResponse.DataBean order_data) {
        // The extra is read again for each comparison. This null check must come first, because
        // calling equals on a null extra would throw.
        if (getIntent().getStringExtra("data") != null) {
            if (getIntent().getStringExtra("data").equals("buy")) {
                gold_convenience_shopping_mail_details_coupon_rv.setVisibility(View.GONE);
                /**
                 * 手工费
                 */
                gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                // Buy flow, state "1". Only the contact button ("联系客服") is offered. The order
                // number row stays hidden, but its text is still filled below, so showing that row
                // later needs only a visibility change.
                if (order_data.getOrderState().equals("1")) {
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    // The cancel button text is cleared as well as hidden. If the button is later
                    // made visible without a new setText, it shows nothing instead of the label
                    // from another state.
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已支付,等待发货中");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("暂无物流信息");
                } else if (order_data.getOrderState().equals("11")) {
                    // Same as state "1", except that the activity fee row is also hidden. That row
                    // belongs to the activity flow and should not appear for a plain purchase.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已支付,等待发货中");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("暂无物流信息");
                } else if (order_data.getOrderState().equals("2")) {
                    // Buy flow, shipped. The two buttons are contact and confirm receipt ("确认收货").
                    // The row named cancle is reused to show the send time, and the headline
                    // changes to shipped.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("确认收货");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 发货时间
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("订单已发货");
                    // The logistics line shows the remark of the first entry in the logistic list.
                    // An empty list falls back to "物流单号: " plus the logistic number, for example
                    // "物流单号: 123". A null list matches neither condition, so the line keeps
                    // whatever text it already had.
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("3")) {
                    // Buy flow, completed. The buttons are contact and book a buyback ("预约回购").
                    // The send time row and the completion time row are both shown.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("预约回购");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货日期
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 交易完成时间
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已完成");
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("16")) {
                    // Buy flow, expired. Only the contact button is offered, and the logistics
                    // line is hidden. The send time is still written into its TextView while the
                    // row stays hidden.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    /**
                     * 发货日期
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 交易完成时间
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    // The headline is set visible and given the expired text before the logistics
                    // line is hidden, so only one status line shows.
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("订单已失效");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);

                } else if (order_data.getOrderState().equals("12")) {
                    // Buy flow, buyback in progress ("回购中"). The send time and completion time
                    // rows are shown, and the logistics line follows the same
                    // first-entry-or-number rule as the shipped state.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货日期
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 交易完成时间
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("回购中");
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("13")) {
                    // Buy flow, bought back ("已回购"). Layout matches state "12", and only the
                    // headline text differs.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货日期
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 交易完成时间
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已回购");
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                }
            } else if (getIntent().getStringExtra("data").equals("activity")) {
                // Activity flow. The coupon row is hidden here just as in the buy flow. Which fee
                // rows appear depends first on the order type and then on the state.
                gold_convenience_shopping_mail_details_coupon_rv.setVisibility(View.GONE);
                // Order type "4" shows the product name in the category line and the long name as
                // the title. A null name is replaced by an empty string so no stale text remains.
                // Any other type hides the category line.
                if (order_data.getOrderType().equals("4")) {
                    gold_convenience_shopping_mail_details_shop_type_name_tv.setVisibility(View.VISIBLE);
                    if (order_data.getProductName() != null) {
                        // Concatenating with "" turns the value into a string before it is passed
                        // to setText.
                        gold_convenience_shopping_mail_details_shop_type_name_tv.setText("" + order_data.getProductName());
                    } else {
                        gold_convenience_shopping_mail_details_shop_type_name_tv.setText("");
                    }
                    if (order_data.getLongName() != null) {
                        gold_convenience_shopping_mail_details_shop_name_tv.setText(order_data.getLongName());
                    } else {
                        gold_convenience_shopping_mail_details_shop_name_tv.setText("");
                    }
                } else {
                    gold_convenience_shopping_mail_details_shop_type_name_tv.setVisibility(View.GONE);
                }
                // The storage row is shown only for order type "0". Even then, a null delay days
                // value or one equal to "0" hides the whole row again in the else branch, although
                // the hint and fee text have already been written. So for type "0" the row's final
                // visibility depends on delay days. When delay days is non-zero, the shipping time
                // line reads, for example, "发货时间：3日后".
                if (order_data.getOrderType().equals("0")) {
                    /**
                     * 保管费提示
                     */
                    gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                    /**
                     * 保管费
                     */
                    gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                    /**
                     * 普通用户的发货时间
                     */
                    if (order_data.getDelayDays() != null && !order_data.getDelayDays().equals("0")) {
                        gold_convenience_shopping_mail_details_order_fa_huo_tv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_order_fa_huo_tv.setText("发货时间：" + order_data.getDelayDays() + "日后");
                    } else {
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.GONE);
                    }
                } else {
                    gold_convenience_shopping_mail_details_save_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_fa_huo_tv.setVisibility(View.GONE);
                }
                // Activity flow, waiting for the activity result. The activity fee row is shown,
                // and only the contact button is offered. The extraction date is written into the
                // pay row while that row stays hidden.
                if (order_data.getOrderState().equals("7")) {
                    /**
                     * 活动费用
                     */
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());

                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);

                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("等待活动结果中");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("暂无物流信息");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("8")) {
                    // Also waiting for the result, but both bottom buttons are hidden, so the bar
                    // shows no button. The second button's text is still set to "查看活动". The
                    // logistics line is hidden, unlike state "7".
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("查看活动");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("等待活动结果中");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("9")) {
                    // Activity flow, paid and waiting for shipment. The extraction date row is
                    // visible here, and the reference-rate hint is shown for the handling fee.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已支付,等待发货中");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("暂无物流信息");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("9")) {
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    /**
                     * 原手工费
                     */
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_wage_original_price_tv.setText("¥ " + order_data.getProcessFeeOther());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("恭喜您竞猜成功");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("竞猜成功,安排发货中");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("11")) {
                    // Same layout as the paid state "9": extraction date shown, reference-rate
                    // hint, and a "暂无物流信息" logistics line.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已支付,等待发货中");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("暂无物流信息");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("10")) {//等待提金
                    // Waiting for extraction. The countdown line is hidden, and the extra money
                    // line shows the rounded sum of the two fees. The main button reads "立即提金".
                    gold_convenience_shopping_mail_order_count_timer_tv.setVisibility(View.GONE);
                    // Both fees must be decimal values the BigDecimal constructor accepts. If one
                    // is not, the constructor throws here, after the countdown text has already
                    // been hidden, so the screen stops part way through being filled.
                    BigDecimal custodyFee = new BigDecimal(order_data.getCustodyFee());
                    BigDecimal processFee = new BigDecimal(order_data.getProcessFee());
                    // The displayed balance is the storage fee plus the handling fee, rounded to
                    // two decimals with ROUND_HALF_UP. For example, custody "3.456" plus process
                    // "10" gives 13.456, which becomes 13.46 and shows as "余额: ¥13.46". A tie such
                    // as 0.125 rounds away from zero to 0.13. The sum is exact before rounding, so
                    // rounding happens once on the total and not on each fee.
                    BigDecimal add = custodyFee.add(processFee).setScale(2, BigDecimal.ROUND_HALF_UP);
                    gold_convenience_shopping_mail_order_extra_money_tv.setText("余额: ¥" + add.toString());
                    gold_convenience_shopping_mail_order_extra_money_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("立即提金");
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());

                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("等待提金");
                    /**
                     * 保管费提示
                     */
                    gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                    /**
                     * 保管费
                     */
                    gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                    /**
                     * 活动费用
                     */
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                } else if (order_data.getOrderState().equals("2")) {//已发货
                    // Activity flow, shipped. The buttons are contact and confirm receipt. The pay
                    // row shows the extraction date and the cancle row shows the send time. The
                    // headline asks the user to check the delivery.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("确认收货");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                    /**
                     * 提金日期
                     */
                    gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货日期
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("订单已发货,请查收");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("3")) {
                    // Activity flow, completed. The extraction, send and completion date rows are
                    // all shown, and the buttons are contact and book a buyback.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("预约回购");
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                    /**
                     * 提金日期
                     */
                    gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货时间
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 完成日期
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已完成");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("16")) {
                    // For an expired activity order, the fee rows depend on the activity state.
                    // "3" shows the success hint with the original handling fee and hides the
                    // storage row. "4" shows the reference-rate hint and the storage row. Any
                    // other activity state leaves the handling fee, storage and original-price
                    // rows as they were. getActivityState is compared with equals, so a null value
                    // throws NullPointerException.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    // Activity state "3" marks a successful guess. The original handling fee is
                    // shown next to the charged one, and the storage row is hidden.
                    if (order_data.getActivityState().equals("3")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("恭喜您竞猜成功");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_wage_original_price_tv.setText("¥ " + order_data.getProcessFeeOther());
                    } else if (order_data.getActivityState().equals("4")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                        /**
                         * 提金日期
                         */
                        gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                        /**
                         * 保管费
                         */
                        gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    }
                    // For an expired order the send time row is hidden, but its text is still
                    // written and the completion time row is shown.
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    /**
                     * 发货时间
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 完成日期
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("订单已失效");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("12")) {
                    // Buyback in progress. Unlike state "16", this split has a final else that
                    // treats any activity state other than "3" or "4" the same as "4". That else
                    // shows the extraction date row, the storage row and the reference-rate hint.
                    // Here the "4" case also shows the extraction date row, while in "16" it stays
                    // hidden.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    if (order_data.getActivityState().equals("3")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("恭喜您竞猜成功");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_wage_original_price_tv.setText("¥ " + order_data.getProcessFeeOther());
                    } else if (order_data.getActivityState().equals("4")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                        /**
                         * 提金日期
                         */
                        gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                        /**
                         * 保管费
                         */
                        gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    } else {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                        /**
                         * 提金日期
                         */
                        gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                        /**
                         * 保管费
                         */
                        gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    }
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货时间
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 完成日期
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("回购中");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("13")) {
                    // Bought back. The fee rows follow the same three-way split on activity state
                    // as state "12", and the logistics line uses the same first-entry-or-number
                    // rule.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    if (order_data.getActivityState().equals("3")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("恭喜您竞猜成功");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_wage_original_price_tv.setText("¥ " + order_data.getProcessFeeOther());
                    } else if (order_data.getActivityState().equals("4")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                        /**
                         * 提金日期
                         */
                        gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                        /**
                         * 保管费
                         */
                        gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    } else {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                        /**
                         * 提金日期
                         */
                        gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                        /**
                         * 保管费
                         */
                        gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    }
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货时间
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 完成日期
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已回购");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("14")) {
                    /**
                     * 会员优惠
                     */
                    if (order_data.getVipDiscountMoney() != null) {
                        gold_convenience_shopping_mail_details_vipyouhuimoney_rv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_vipyouhuimoney_tv.setText("-¥ " + order_data.getVipDiscountMoney());
                    }
                    // Waiting for extraction via the "14" code. The countdown is hidden, and the
                    // extra money line shows the final pay value from the order instead of a local
                    // sum.
                    gold_convenience_shopping_mail_order_count_timer_tv.setVisibility(View.GONE);
                    // As in state "10", both fees are parsed into BigDecimal here, so each must be
                    // a valid decimal or the constructor throws. The balance text below is taken
                    // from getFinalPay as it stands and is not rounded locally.
                    BigDecimal custodyFee = new BigDecimal(order_data.getCustodyFee());
                    BigDecimal processFee = new BigDecimal(order_data.getProcessFee());
                    BigDecimal add = custodyFee.add(processFee).setScale(2, BigDecimal.ROUND_HALF_UP);
                    gold_convenience_shopping_mail_order_extra_money_tv.setText("余额: ¥" + order_data.getFinalPay());
                    gold_convenience_shopping_mail_order_extra_money_tv.setVisibility(View.VISIBLE);
                    // Only order type "0" gets the gold balance row. Its text is written only when
                    // getGoldFinal is non-null; otherwise it keeps its layout text. The refund
                    // button is also made visible further down for every order type, so this call
                    // does not restrict it to type "0".
                    if (order_data.getOrderType().equals("0")) {//普通用户
                        /**
                         * 余额 黄金余额
                         */
                        gold_convenience_shopping_mail_details_balance_payment_rel.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_refunmoney_but.setVisibility(View.VISIBLE);
                        if (order_data.getGoldFinal() != null) {
                            gold_convenience_shopping_mail_details_balance_payment_tv.setText(order_data.getGoldFinal());
                        }

                    }
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    // The refund button is made visible here for every order type, not just type
                    // "0". The main button then reads "立即提金".
                    gold_convenience_shopping_mail_details_refunmoney_but.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("立即提金");
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("等待提金");
                    /**
                     * 保管费提示
                     */
                    gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                    /**
                     * 保管费
                     */
                    gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * super.onDestroy runs before the receiver is removed. unregisterReceiver throws
     * IllegalArgumentException when the receiver is not currently registered, so the activity must
     * always have registered it before it can be destroyed.
     */
    @Override
    protected void onDestroy() {
        //取消广播
        super.onDestroy();
        unregisterReceiver(receiver);
        // The timer may never have been created, hence the null check. Cancelling it stops any
        // further ticks from writing to views of an activity that is gone.
        if (timer != null)
            timer.cancel();
    }

}
