/*
 * Binds a list of user orders into RecyclerView rows, all built from one layout whose status text
 * and two action buttons depend on the pair of order type and order state. onBindViewHolder picks
 * the labels through a chain of string comparisons and rebuilds the row's product sub-views from
 * the order's child list. It then fills the order number, time, amount and summed item count, and
 * forwards taps on the row and the two buttons to the registered OnItemClickListener with the
 * bound position. The state string given to the constructor gates the countdown code: only when it
 * equals "1" are holder timers cancelled on rebind, created by initTimer and cancelled in bulk by
 * cancelAllTimers, which share time_list.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetOrderFragmentListResponse;
import com.ralderia.yijinyigou.response.RedemptionYiFaAndCompleteResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户订单列表，按照订单类型和订单状态区分显示
 */

public class MineOrderFragmentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for Picasso loading, for inflating product sub-views, for resolving the red colour and
     * as the sender of the countdown-end broadcast.
     */
    private Context mContext;
    /**
     * Held by reference and not copied. getItemCount and every bind read it directly, so the
     * caller's later changes to it are what the adapter shows once it is notified.
     */
    private List<RedemptionYiFaAndCompleteResponse.DataBeanX.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Null until setOnClickListener is called. The click handlers call it without a check, so it
     * must be set before any row can be tapped.
     */
    private OnItemClickListener listener;
    /**
     * Only ever compared with "1"; that value turns on timer cancellation in onBindViewHolder,
     * initTimer and cancelAllTimers. It must not be null, since equals is called on it.
     */
    private String state;

    /**
     * The inflater is created once here from the given context and reused by onCreateViewHolder
     * for every row.
     */
    public MineOrderFragmentAdapter2(Context context, List<RedemptionYiFaAndCompleteResponse.DataBeanX.DataBean> list, String state) {
        this.list = list;
        this.mContext = context;
        this.state = state;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each callback gets the tapped view and the position captured at bind time: for the whole
     * row, for the again_buy button, and for the cancle_order button. One button can read 联系客服,
     * 确认收货, 预约回购 or 提金 depending on type and state, so an implementation must look at the order's
     * type and state to know which action was meant.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View v, int position);

        void OnAgainClickListener(View v, int position);

        void OnCancleClickListener(View v, int position);
    }

    /**
     * Replaces any earlier listener; rows that are already bound use the new one, because their
     * handlers read the field at tap time.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is; the per-order differences are
        // applied in onBindViewHolder by toggling visibility and text. attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.mine_fragment_order_adapter_layout2, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        final ViewHolder mHolder = (ViewHolder) holder;
        if (mHolder != null) {
            // Both countdown widgets are hidden at the start of every bind, and no branch in this
            // method shows them again, so a recycled row never keeps a previous order's timer
            // display.
            mHolder.mine_fragment_adapte_count_timer_tv.setVisibility(View.GONE);
            mHolder.mine_fragment_adapte_money_freeze_lv.setVisibility(View.GONE);
            // Types 0 through 4 all make the time label and the status text visible. A row whose
            // type is outside that set gets neither this step nor any state branch below, so those
            // two views keep what the recycled row had.
            if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("1") || list.get(position).getOrderType().equals("3") || list.get(position).getOrderType().equals("4")) {
                mHolder.mine_fragment_adapte_time_name_text_tv.setVisibility(View.VISIBLE);
                mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setVisibility(View.VISIBLE);

            } else if (list.get(position).getOrderType().equals("2")) {
                mHolder.mine_fragment_adapte_time_name_text_tv.setVisibility(View.VISIBLE);
                mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setVisibility(View.VISIBLE);

            }
            //取消该条目的定时器
            if (state.equals("1")) {
                // A recycled holder may still own a running timer from the order it showed before.
                // Cancelling it stops that timer's onTick from writing into this row's views.
                if (mHolder.timer != null) {
                    mHolder.timer.cancel();
                }
            }
            // Types 0 and 4 share one state table; only the completed state 3 differs between
            // them.
            if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
                /***订单类型0和4，开始处理******************/
                if (list.get(position).getOrderState().equals("1")) { //订单状态1 已支付,等待发货中
                    // Paid and waiting for shipment: the status text plus a single 联系客服 action on
                    // again_buy, with the cancle_order button hidden.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已支付,等待发货中");
                    mHolder.mine_fragment_adapte_money_freeze_lv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");

                } else if (list.get(position).getOrderState().equals("2")) { //已发货 支持确认收货
                    // Shipped: again_buy turns into 确认收货 and cancle_order offers 联系客服, so both
                    // buttons show.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("确认收货");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已发货");
                } else if (list.get(position).getOrderState().equals("3")) { //订单状态3 已完成
                    // Completed: type 4 shows only 联系客服 on again_buy, while type 0 shows 预约回购
                    // beside cancle_order. The cancle_order label set after the inner if applies
                    // to both types, but it can only be seen for type 0.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    if (list.get(position).getOrderType().equals("4")) {
                        mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                        mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                        mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    } else {
                        mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                        mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                        mHolder.mine_fragment_adapte_again_buy_tv.setText("预约回购");
                    }
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已完成");
                } else if (list.get(position).getOrderState().equals("16")) { //订单状态已失效
                    // Expired. States 16, 12, 13, 15 and 17 all render one 联系客服 button and differ
                    // only in the status text. cancle_order is both hidden and blanked, so it
                    // carries no stale label if a later bind shows it.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已失效");
                } else if (list.get(position).getOrderState().equals("12")) { //订单状态回购中
                    // Buy-back in progress: same single-button layout as the expired state.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("回购中");
                } else if (list.get(position).getOrderState().equals("13")) {//订单状态已回购
                    // Bought back: same single-button layout; only the status word changes.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已回购");
                } else if (list.get(position).getOrderState().equals("14")) {
                    //订单状态14，尾款待支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    // Balance unpaid: the only state in this table with two non-support actions.
                    // 提金 goes to OnAgainClickListener and 退款 goes to OnCancleClickListener.
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("退款");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("尾款待支付");
                } else if (list.get(position).getOrderState().equals("15")) {
                    //订单状态15，退款申请处理中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    // Refund request being processed: no action besides 联系客服 until the request
                    // resolves.
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("退款申请处理中");
                } else if (list.get(position).getOrderState().equals("17")) {
                    //订单状态17，已退款
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    // Refunded: single 联系客服 button, like the other closed states.
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已退款");
                    /***订单类型0和4，处理结束******************/
                }

            } else if (list.get(position).getOrderType().equals("1")) {
                /***订单类型1处理开始******************/
                if (list.get(position).getOrderState().equals("1")) { //订单状态1 已支付,等待发货中
                    // Type 1 repeats the type 0 table, adds state 11 with the same
                    // paid-and-waiting text as state 1, and always offers 预约回购 when completed.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已支付,等待发货中");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("11")) { //订单状态11 已支付,等待发货中
                    // State 11 renders exactly like state 1 for this type.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已支付,等待发货中");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("2")) { //订单状态2 已发货 确认收货
                    // Shipped: both buttons show, with confirm-receipt as the primary action.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("确认收货");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已发货");

                } else if (list.get(position).getOrderState().equals("3")) { //订单状态3 已完成 预约回购 联系客服
                    // Completed: unlike types 0 and 4, type 1 has no inner split, so the buy-back
                    // action always appears.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("预约回购");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已完成");

                } else if (list.get(position).getOrderState().equals("16")) { //订单状态16 已失效
                    // Expired: cancle_order is hidden and cleared, leaving only 联系客服.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已失效");

                } else if (list.get(position).getOrderState().equals("12")) { //订单状态12 回购中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("回购中");

                } else if (list.get(position).getOrderState().equals("13")) { //订单状态13 已回购
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已回购");

                } else if (list.get(position).getOrderState().equals("14")) {
                    //订单状态14，尾款待支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    // Balance unpaid: offers withdrawing the gold (提金) or a refund (退款) as the two
                    // actions.
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("退款");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("尾款待支付");

                } else if (list.get(position).getOrderState().equals("15")) {
                    //订单状态15，退款申请处理中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("退款申请处理中");

                } else if (list.get(position).getOrderState().equals("17")) {
                    //订单状态17，已退款
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已退款");

                }
                /***订单类型1处理结束******************/

            } else if (list.get(position).getOrderType().equals("3")) {
                /***订单类型3处理开始******************/
                if (list.get(position).getOrderState().equals("7")) { //订单状态7 等待活动结果中
                    // Type 3 has no state 1 branch. It adds the activity states 7 to 11; state 7
                    // offers 联系客服 while the activity result is pending.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("等待活动结果中");
                    mHolder.mine_fragment_adapte_money_freeze_lv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");


                } else if (list.get(position).getOrderState().equals("8")) { //订单状态8 等待活动结果中
                    // State 8 shows the same pending text as state 7 but hides again_buy, so no
                    // action is offered; the 查看活动 label set next stays invisible.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("查看活动");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("等待活动结果中");
                } else if (list.get(position).getOrderState().equals("9")) { //订单状态9，竞猜成功，安排发货中 联系客服
                    // State 9 (guess won, shipment being arranged) offers only 联系客服.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("竞猜成功,安排发货中");

                } else if (list.get(position).getOrderState().equals("11")) { //订单状态11 已提金,等待发货中
                    // State 11 (gold already withdrawn, waiting for shipment) offers only 联系客服.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已提金,等待发货中");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");

                } else if (list.get(position).getOrderState().equals("10")) { //订单状态10 等待提金
                    // State 10 shows a two-line status with storage days. For example, storeDays
                    // 12 and freeStoreDays 30 give 等待提金, a line break, then 已保管12天(免费30天), and
                    // again_buy offers 提金.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    SpannableStringBuilder ssb = new SpannableStringBuilder(
                            "等待提金\n已保管" + list.get(position).getStoreDays()
                                    + "天" + "(免费" +  list.get(position).getFreeStoreDays() + "天)");
                    // Start index 4 skips the four characters of 等待提金, so the red runs from the
                    // line break to the end of the text. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span
                    // from growing if text is inserted at either edge.
                    ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_red)), 4, ssb.length()
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText(ssb);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");

                } else if (list.get(position).getOrderState().equals("2")) { //订单状态2 已发货 确认收货
                    // From state 2 onward, type 3 shares the same tail of states as types 0 and 1.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("确认收货");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已发货");
                } else if (list.get(position).getOrderState().equals("3")) { //订单状态3 已完成 预约回购 联系客服
                    // Completed: like type 1, type 3 always offers 预约回购 beside 联系客服.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("预约回购");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已完成");

                } else if (list.get(position).getOrderState().equals("16")) { //订单状态已失效
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已失效");
                } else if (list.get(position).getOrderState().equals("12")) { //订单状态回购中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("回购中");
                } else if (list.get(position).getOrderState().equals("13")) {//订单状态已回购
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已回购");
                } else if (list.get(position).getOrderState().equals("14")) {
                    //订单状态14，尾款待支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    // Balance unpaid: same two actions, 提金 and 退款, as in the other types.
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("退款");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("尾款待支付");
                } else if (list.get(position).getOrderState().equals("15")) {
                    //订单状态15，退款申请处理中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("退款申请处理中");

                } else if (list.get(position).getOrderState().equals("17")) {
                    //订单状态17，已退款
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已退款");
                }
                /***订单类型3处理结束******************/

            } else if (list.get(position).getOrderType().equals("2")) {
                /***订单类型2处理开始******************/
                if (list.get(position).getOrderState().equals("1")) { //订单状态1 已支付,等待发货中
                    // Type 2 combines the other tables: paid state 1, the activity states 7 to 11,
                    // and the shared tail of states 2, 3, 12 to 17.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已支付,等待发货中");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("7")) { //订单状态7 等待活动结果中
                    // Activity result pending: a single 联系客服 button.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("等待活动结果中");
                    mHolder.mine_fragment_adapte_money_freeze_lv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");


                } else if (list.get(position).getOrderState().equals("8")) { //订单状态8 等待活动结果中
                    // As in type 3, state 8 leaves no visible action button.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("查看活动");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("等待活动结果中");
                } else if (list.get(position).getOrderState().equals("9")) { //订单状态9，竞猜成功，安排发货中 联系客服
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("竞猜成功,安排发货中");

                } else if (list.get(position).getOrderState().equals("11")) { //订单状态11 已提金,等待发货中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已提金,等待发货中");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");

                } else if (list.get(position).getOrderState().equals("10")) { //订单状态10 等待提金
                    // Same storage-day status and red span as state 10 of type 3.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    SpannableStringBuilder ssb = new SpannableStringBuilder(
                            "等待提金\n已保管" + list.get(position).getStoreDays()
                                    + "天" + "(免费" + list.get(position).getFreeStoreDays() + "天)");
                    ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_red)), 4, ssb.length()
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText(ssb);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");

                } else if (list.get(position).getOrderState().equals("2")) { //订单状态2 已发货 确认收货
                    // Shipped: confirm receipt on again_buy, customer service on cancle_order.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("确认收货");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已发货");
                } else if (list.get(position).getOrderState().equals("3")) { //订单状态3 已完成 预约回购 联系客服
                    // Completed: buy-back offered beside customer service.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("预约回购");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已完成");
                } else if (list.get(position).getOrderState().equals("16")) { //订单状态 已失效
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已失效");
                } else if (list.get(position).getOrderState().equals("12")) { //订单状态回购中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("回购中");
                } else if (list.get(position).getOrderState().equals("13")) {//订单状态已回购
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已回购");
                } else if (list.get(position).getOrderState().equals("14")) {
                    //订单状态14，尾款待支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    // Balance unpaid: 提金 and 退款 as the two actions.
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("退款");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("尾款待支付");

                } else if (list.get(position).getOrderState().equals("15")) {
                    //订单状态15，退款申请处理中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("退款申请处理中");

                } else if (list.get(position).getOrderState().equals("17")) {
                    //订单状态17，已退款
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已退款");
                }
                /***订单类型2处理结束******************/

            }
            // The handlers are replaced on every bind and capture the position passed in, so a tap
            // reports the index from the last bind of this row. If items move without a rebind,
            // that index no longer matches the row's current adapter position.
            mHolder.mine_fragment_adapte_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(v, position);
                }
            });
            // Taps reach OnAgainClickListener even when the button is hidden, but a GONE view
            // receives no taps, so in practice only visible labels trigger it.
            mHolder.mine_fragment_adapte_again_buy_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnAgainClickListener(v, position);
                }
            });
            // The cancel-side button is hidden in most states, so this callback fires only from
            // states where it was made visible.
            mHolder.mine_fragment_adapte_cancle_order_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnCancleClickListener(v, position);
                }
            });

            //先清空商品条目，再重新添加
            mHolder.mine_fragment_adapte_item_container_lv.removeAllViews();
            // One sub-view is created per child product. getUserOrderChildrenList must not be null
            // here, since size() is called on it directly; an empty list adds no sub-views.
            for (int i = 0; i < list.get(position).getUserOrderChildrenList().size(); i++) {

                RedemptionYiFaAndCompleteResponse.DataBeanX.DataBean.UserOrderChildrenListBean userOrderChildrenListBean = list.get(position).getUserOrderChildrenList().get(i);

                // A fresh sub-view is inflated on every bind with no parent; it is attached by
                // addView at the end of this iteration.
                final View view = LayoutInflater.from(mContext).inflate(R.layout.mine_fragment_adapte_item_container_layout2, null);
                //商品的相关控件
                ImageView mine_fragment_adapter_shop_photo_iv = view.findViewById(R.id.mine_fragment_adapter_shop_photo_iv);
                // These lookups run on the new sub-view, so every id used below must exist in
                // mine_fragment_adapte_item_container_layout2.
                TextView mine_fragment_adapte_shop_name_tv = view.findViewById(R.id.mine_fragment_adapte_shop_name_tv);
                TextView mine_fragment_adapte_shop_name_activity_tv = view.findViewById(R.id.mine_fragment_adapte_shop_name_activity_tv);
                TextView mine_mine_fragment_adapte_money_number_tv = view.findViewById(R.id.mine_mine_fragment_adapte_money_number_tv);
                TextView mine_fragment_adapte_shop_number_tv = view.findViewById(R.id.mine_fragment_adapte_shop_number_tv);
                RelativeLayout mine_fragment_adapter_except_make_an_appointment_rv = view.findViewById(R.id.mine_fragment_adapter_except_make_an_appointment_rv);
                //订单类型0的控件
                TextView mine_fragment_adapte_make_an_appointment_shop_number_tv = view.findViewById(R.id.mine_fragment_adapte_make_an_appointment_shop_number_tv);
                TextView mine_fragment_adapte_make_an_appointment_gold_weight_tv = view.findViewById(R.id.mine_fragment_adapte_make_an_appointment_gold_weight_tv);
                TextView mine_fragment_adaptemake_an_appointment_shop_name_tv = view.findViewById(R.id.mine_fragment_adaptemake_an_appointment_shop_name_tv);
                TextView mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv = view.findViewById(R.id.mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv);
                RelativeLayout mine_fragment_adapter_make_an_appointment_rv = view.findViewById(R.id.mine_fragment_adapter_make_an_appointment_rv);

                TextView mine_fragment_adapte_shop_gold_weight_tv = view.findViewById(R.id.mine_fragment_adapte_shop_gold_weight_tv);
                TextView name_type_details = view.findViewById(R.id.name_type_details);


                //加载图片
                if (userOrderChildrenListBean.getProductImg() != null && !TextUtils.isEmpty(userOrderChildrenListBean.getProductImg())) {
                    // A missing or empty image URL shows the placeholder directly. Otherwise
                    // Picasso shows the placeholder while loading, and again if loading fails.
                    Picasso.with(mContext).load(userOrderChildrenListBean.getProductImg())
                            .placeholder(R.mipmap.shopping_place_holde)
                            .error(R.mipmap.shopping_place_holde)
                            .into(mine_fragment_adapter_shop_photo_iv);
                } else {
                    mine_fragment_adapter_shop_photo_iv.setImageResource(R.mipmap.shopping_place_holde);
                }

                //订单类型0
                if (list.get(position).getOrderType().equals("0")) {
                    // Type 0 uses the appointment block and hides the general block. The shipping
                    // time is hidden only when delayDays is exactly "0"; for example, "7" shows
                    // 发货时间：7日后.
                    mine_fragment_adapter_make_an_appointment_rv.setVisibility(View.VISIBLE);
                    mine_fragment_adapter_except_make_an_appointment_rv.setVisibility(View.GONE);

                    mine_fragment_adaptemake_an_appointment_shop_name_tv.setText(userOrderChildrenListBean.getProductName());

                    mine_fragment_adapte_make_an_appointment_gold_weight_tv.setText(userOrderChildrenListBean.getWeight() + "克");
                    mine_fragment_adapte_make_an_appointment_shop_number_tv.setText("x" + userOrderChildrenListBean.getBuyNum());

                    if (list.get(position).getDelayDays() != null && list.get(position).getDelayDays().equals("0")) {
                        mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv.setVisibility(View.GONE);
                    } else {
                        mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv.setVisibility(View.VISIBLE);
                        mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv.setText("发货时间：" + list.get(position).getDelayDays() + "日后");
                    }


                } else if (list.get(position).getOrderType().equals("3") || list.get(position).getOrderType().equals("1")
                        || list.get(position).getOrderType().equals("2") || list.get(position).getOrderType().equals("4")) {
                    // Types 1 to 4 use the general block; the appointment block and its
                    // shipping-time text are hidden.
                    mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv.setVisibility(View.GONE);
                    mine_fragment_adapter_except_make_an_appointment_rv.setVisibility(View.VISIBLE);
                    mine_fragment_adapter_make_an_appointment_rv.setVisibility(View.GONE);

                    if (userOrderChildrenListBean != null) {
                        // Both name views receive the product name. Which one is visible is chosen
                        // below for type 3, and for type 4 the plain name is overwritten later
                        // with the long name.
                        mine_fragment_adapte_shop_name_tv.setText(userOrderChildrenListBean.getProductName());
                        mine_fragment_adapte_shop_gold_weight_tv.setText(userOrderChildrenListBean.getWeight() + "克");
                        mine_fragment_adapte_shop_name_activity_tv.setText(userOrderChildrenListBean.getProductName());
                        mine_fragment_adapte_shop_number_tv.setText("x" + userOrderChildrenListBean.getBuyNum());

                        // The per-item money view is hidden for all these types, and the quantity
                        // shows as x plus buyNum, for example x2.
                        mine_mine_fragment_adapte_money_number_tv.setVisibility(View.GONE);
                        if (list.get(position).getOrderType().equals("0")) {
                            // Every type that reaches this chain makes the quantity visible.
                            mine_fragment_adapte_shop_number_tv.setVisibility(View.VISIBLE);

                        } else if (list.get(position).getOrderType().equals("1")) {
                            mine_fragment_adapte_shop_number_tv.setVisibility(View.VISIBLE);

                        } else if (list.get(position).getOrderType().equals("3")) {
                            mine_fragment_adapte_shop_number_tv.setVisibility(View.VISIBLE);

                            //订单状态2、3、12、13时，按活动状态切换商品名称的显示
                            if (list.get(position).getOrderState().equals("2") || list.get(position).getOrderState().equals("3") || list.get(position).getOrderState().equals("12")
                                    || list.get(position).getOrderState().equals("13")) {
                                // For type 3 in states 2, 3, 12 or 13, activityState "3" swaps to
                                // the activity name view. In other states both name views keep
                                // their inflated visibility. activityState must be non-null when
                                // this is reached.
                                if (list.get(position).getActivityState().equals("3")) {
                                    mine_fragment_adapte_shop_name_activity_tv.setVisibility(View.VISIBLE);
                                    mine_fragment_adapte_shop_name_tv.setVisibility(View.GONE);
                                } else {
                                    mine_fragment_adapte_shop_name_activity_tv.setVisibility(View.GONE);
                                    mine_fragment_adapte_shop_name_tv.setVisibility(View.VISIBLE);
                                }

                            }


                        } else if (list.get(position).getOrderType().equals("2")) {
                            mine_fragment_adapte_shop_number_tv.setVisibility(View.VISIBLE);
                        }
                    }
                }


                //订单类型4，显示商品名称和完整名称
                if (list.get(position).getOrderType().equals("4")) {
                    // This step runs after the type branch above, so the long name written here
                    // replaces the product name set there. A null product name or long name yields
                    // empty text.
                    name_type_details.setVisibility(View.VISIBLE);
                    if (userOrderChildrenListBean.getProductName() != null) {
                        name_type_details.setText("" + userOrderChildrenListBean.getProductName());
                    } else {
                        name_type_details.setText("");
                    }


                    if (userOrderChildrenListBean.getLongName() != null) {
                        mine_fragment_adapte_shop_name_tv.setText(userOrderChildrenListBean.getLongName());
                    } else {
                        mine_fragment_adapte_shop_name_tv.setText("");
                    }

                } else {
                    // For every other type the detail line is hidden.
                    name_type_details.setVisibility(View.GONE);
                }

                // Sub-views are added in child-list order, so products appear top to bottom as the
                // server listed them.
                mHolder.mine_fragment_adapte_item_container_lv.addView(view);

            }
            if (mHolder != null) { //订单的其他数据信息，包含订单号，订单时间，订单金额
                // The order number, creation time and amount are written as received; the amount
                // gets a ¥ prefix, so 1280.00 becomes ¥ 1280.00.
                mHolder.mine_fragment_adapter_order_number_tv.setText("订单号: " + list.get(position).getOrderNo()); //订单号
                mHolder.mine_fragment_adapte_buy_time_tv.setText(list.get(position).getCreateTime());//订单时间
                mHolder.mine_fragment_adapte_buy_need_spend_money_tv.setText("¥ " + list.get(position).getOrderAmount());//订单金额
                //商品的数量
                if (list.get(position) != null
                        && list.get(position).getUserOrderChildrenList() != null
                        && !list.get(position).getUserOrderChildrenList().isEmpty()
                        && list.get(position).getUserOrderChildrenList().get(0) != null) {
                    // The count sums buyNum over all children. Children with buyNum 2 and 3
                    // show "共5件商品 合计：". With no children the text shows a count of 0.
                    long buyNumTotal = 0;
                    // The guard above needs the first child to be non-null; if only that one is
                    // null, the else branch shows 0 even when later children exist. Inside the
                    // loop null children are skipped, and a non-numeric buyNum makes parseLong
                    // throw NumberFormatException, which ends the bind.
                    for (RedemptionYiFaAndCompleteResponse.DataBeanX.DataBean.UserOrderChildrenListBean child : list.get(position).getUserOrderChildrenList()) {
                        if (child != null) {
                            buyNumTotal += Long.parseLong(child.getBuyNum());
                        }
                    }
                    // A long total means large per-item counts cannot overflow the sum the way an
                    // int could.
                    mHolder.mine_fragment_adapte_buy_need_spend_moneynum_tv.setText("共" + buyNumTotal + "件商品" + " 合计：");//商品数量
                } else {
                    mHolder.mine_fragment_adapte_buy_need_spend_moneynum_tv.setText("共0件商品" + " 合计：");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size directly; an empty list shows no rows.
        return list.size();
    }

    /**
     * Field names must match the ids in mine_fragment_order_adapter_layout2. The binding class
     * fills them and throws if any id is missing.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_fragment_adapte_item_lv)
        LinearLayout mine_fragment_adapte_item_lv;
        @BindView(R.id.mine_fragment_adapter_order_number_tv)
        TextView mine_fragment_adapter_order_number_tv;
        @BindView(R.id.mine_fragment_adapte_buy_time_tv)
        TextView mine_fragment_adapte_buy_time_tv;
        @BindView(R.id.mine_fragment_adapte_buy_need_spend_moneynum_tv)
        TextView mine_fragment_adapte_buy_need_spend_moneynum_tv;
        @BindView(R.id.mine_fragment_adapte_buy_need_spend_money_tv)
        TextView mine_fragment_adapte_buy_need_spend_money_tv;
        @BindView(R.id.mine_fragment_adapte_again_buy_tv)
        TextView mine_fragment_adapte_again_buy_tv;
        @BindView(R.id.mine_fragment_adapte_cancle_order_tv)
        TextView mine_fragment_adapte_cancle_order_tv;
        @BindView(R.id.mine_fragment_adapte_item_container_lv)
        LinearLayout mine_fragment_adapte_item_container_lv;
        @BindView(R.id.mine_fragment_adapte_sign_rv)
        RelativeLayout mine_fragment_adapte_sign_rv;
        @BindView(R.id.mine_fragment_adapte_time_name_text_tv)
        TextView mine_fragment_adapte_time_name_text_tv;
        @BindView(R.id.mine_fragment_adapter_make_an_appointmemt_pay_state_tv)
        TextView mine_fragment_adapter_make_an_appointmemt_pay_state_tv;
        @BindView(R.id.mine_fragment_adapte_money_freeze_lv)
        LinearLayout mine_fragment_adapte_money_freeze_lv;
        @BindView(R.id.mine_fragment_adapte_count_timer_tv)
        TextView mine_fragment_adapte_count_timer_tv;
        /**
         * Set by initTimer when state is "1", and cancelled at the start of the holder's next
         * bind.
         */
        private CountDownTimer timer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, not once per bind, so the fields stay valid across
            // recycling until unbind.
            ButterKnife.bind(this, itemView);
        }
    }

    //所有已启动的定时器
    private ArrayList<CountDownTimer> time_list = new ArrayList<>();

    /**
     * Does nothing unless state is "1". Otherwise it cancels every timer initTimer has added,
     * whether still running or not. The list is never cleared, so later calls go over the same
     * timers again.
     */
    public void cancelAllTimers() {
        if (state.equals("1")) {
            if (time_list != null) {
                int length = time_list.size();
                for (int i = 0; i < length; i++) {
                    CountDownTimer cdt = time_list.get(i);
                    if (cdt != null) {
                        cdt.cancel();
                    }
                }
            }
        }
    }


    //倒计时处理
    private void initTimer(final int position, final GetOrderFragmentListResponse.DataBean bean, final TextView time_tv, final ViewHolder viewHolder) {
        if (state.equals("1")) {
            // The duration is bean.getCountDown parsed as milliseconds, with a tick every second.
            // A non-numeric value throws before the timer exists, so nothing is added to
            // time_list.
            viewHolder.timer = new CountDownTimer(Long.parseLong(bean.getCountDown()), 1000) {


                // At the end of each tick, bean.setCountDown stores the milliseconds left. A timer
                // created again from the same bean then resumes from that point instead of the
                // original duration.
                public void onTick(long millisUntilFinished) {
                    long minute;
                    long second;
                    // A tick can arrive with the full duration still left; subtracting one second
                    // then makes the display start one second down. For example, countDown 90000
                    // shows 1:29 on that tick, while a later tick with 75500 left shows 1:15.
                    if (millisUntilFinished == Long.parseLong(bean.getCountDown())) {
                        minute = (millisUntilFinished - 1000) / 1000 / 60;
                        second = (millisUntilFinished - 1000) / 1000 % 60;
                    } else {
                        minute = millisUntilFinished / 1000 / 60;
                        second = millisUntilFinished / 1000 % 60;
                    }


                    String second_show;
                    // Seconds below 10 get a leading zero: 65000 ms gives minute 1 and second 5,
                    // shown as 1:05. Minutes are not padded.
                    if (String.valueOf(second).length() == 1) {
                        second_show = "0" + second;

                    } else {
                        second_show = String.valueOf(second);

                    }

                    //显示剩余时间
                    time_tv.setText(String.valueOf(minute) + ":" + second_show);
                    //保存剩余时间
                    bean.setCountDown(String.valueOf(millisUntilFinished));

                }

                public void onFinish() {

                    // Announces with the action no_join_activity that the countdown ran out; this
                    // adapter does not change the list or the row itself.
                    mContext.sendBroadcast(new Intent().setAction("no_join_activity"));

                    // The cancel here goes through the holder's field, so it stops whichever timer
                    // the holder holds at that moment.
                    viewHolder.timer.cancel();
                }
            }.start();
            // Recorded so that cancelAllTimers can stop this timer later, even after the holder
            // has been rebound to another order.
            time_list.add(viewHolder.timer);
        }

    }

}
