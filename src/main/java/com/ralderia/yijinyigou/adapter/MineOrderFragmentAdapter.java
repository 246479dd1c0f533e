/*
 * Fills the rows of an order list in a RecyclerView, one row per order bean. For each row,
 * onBindViewHolder picks the status text and the labels and visibility of two action buttons from
 * the order's type and state strings. It then rebuilds a container with one inflated view per line
 * item and writes the order number, time, amount and a summed item count. Row and button taps go
 * to one OnItemClickListener with the position captured at bind time. When the constructor's state
 * string is "1", initTimer starts per-holder countdowns recorded in time_list, rebinding cancels a
 * holder's old timer, and cancelAllTimers stops every recorded one.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Every position uses a single row layout, and all per-order differences come from toggling
 * visibility and text inside onBindViewHolder. Any view that one branch touches has to be set
 * again by whichever branch runs next on a recycled holder.
 */
public class MineOrderFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied. getItemCount reads its size live, so a change made from
     * outside must be followed by a notify call on this adapter for the rows to match.
     */
    private List<GetOrderFragmentListResponse.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Set through setOnClickListener. The click handlers call it without a null check, so it must
     * be set before the first tap.
     */
    private OnItemClickListener listener;
    /**
     * Collects every timer started by initTimer, so that cancelAllTimers can reach timers whose
     * holders have since been recycled or detached.
     */
    private ArrayList<CountDownTimer> time_list = new ArrayList<>();
    /**
     * Compared with "1" through equals, so it must not be null. The value "1" enables timer
     * creation in initTimer, cancellation on rebind and cancelAllTimers. Any other value disables
     * all three.
     */
    private String state;

    /**
     * The inflater is created once from the context and reused for every row. The same context
     * later loads images, resolves the red color and sends the countdown broadcast.
     */
    public MineOrderFragmentAdapter(Context context, List<GetOrderFragmentListResponse.DataBean> list, String state) {
        this.list = list;
        this.mContext = context;
        this.state = state;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces any earlier listener. All three callbacks go to the one object given here.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the tapped view and the adapter position captured when the row was
     * last bound. OnAgainClickListener and OnCancleClickListener fire for the two action buttons
     * whatever label the bind gave them. An implementation must therefore look up the order's type
     * and state at that position to know which action was meant.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(View v, int position);

        void OnCancleClickListener(View v, int position);

        void OnAgainClickListener(View v, int position);
    }

    /**
     * Every view type gets the same layout. attachToRoot is false because RecyclerView attaches
     * the row itself. The parent is still passed so that the row's layout params are built for it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.mine_fragment_order_adapter_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Binds in three stages: the header status and buttons from orderType and orderState, then one
     * child view per line item, then the footer totals. The click handlers capture the position
     * argument, so they report the position as of this bind. Only orderType values "0" to "4" and
     * the state values named in each branch are handled. For any other pair, the status text and
     * button views keep whatever an earlier bind on this holder set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder mHolder = (ViewHolder) holder;
        if (mHolder != null) {
            // Reset first on every bind, because holders are recycled and these two views would
            // otherwise stay visible from a previous order. No branch below makes either of them
            // visible again.
            mHolder.mine_fragment_adapte_count_timer_tv.setVisibility(View.GONE);
            mHolder.mine_fragment_adapte_money_freeze_lv.setVisibility(View.GONE);
            // Both branches make the time label and the status text visible. Together they cover
            // types "0" to "4", so only other type values skip this step.
            if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("1") || list.get(position).getOrderType().equals("3") || list.get(position).getOrderType().equals("4")) {
                mHolder.mine_fragment_adapte_time_name_text_tv.setVisibility(View.VISIBLE);
                mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setVisibility(View.VISIBLE);
            } else if (list.get(position).getOrderType().equals("2")) {
                mHolder.mine_fragment_adapte_time_name_text_tv.setVisibility(View.VISIBLE);
                mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setVisibility(View.VISIBLE);
            }


            // Stops the countdown that a recycled holder may still be running for its previous
            // order before the row is reused. Without this, its ticks could write into a text view
            // that now belongs to another order. The timer reference itself is left in the holder.
            if (state.equals("1") && mHolder.timer != null) {
                mHolder.timer.cancel();
            }
            // Types "0" and "4" share one state table, and only state "3" tells them apart. Every
            // listed state makes the sign area visible and writes the creation-time label. The
            // again button is visible in every listed state. The cancel button is visible only in
            // states "2", "3" (type "0" only) and "14".
            if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
                if (list.get(position).getOrderState().equals("1")) {
                    // 已支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    // Only the again button remains here, and it carries the customer-service
                    // label.
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已支付,等待发货中");
                    mHolder.mine_fragment_adapte_money_freeze_lv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("2")) {
                    // 已发货
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    // Both buttons show, with labels that do not follow their field names: the
                    // again button confirms receipt and the cancel button contacts customer
                    // service. The callbacks are chosen by which view was tapped, not by its
                    // label, so the listener has to map them by state.
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("确认收货");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已发货");

                } else if (list.get(position).getOrderState().equals("3")) {
                    // 已完成
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    // Set visible here, then decided again below by type. For type "4" it ends up
                    // hidden. The cancel label is written after the type check for both types,
                    // even when the button is hidden.
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    if (list.get(position).getOrderType().equals("4")) {
                        mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                        mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                        mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    } else {
                        mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                        mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                        // Only type "0" offers buyback booking on completion. Type "4" falls back
                        // to the service button alone.
                        mHolder.mine_fragment_adapte_again_buy_tv.setText("预约回购");
                    }
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已完成");
                } else if (list.get(position).getOrderState().equals("16")) {
                    // 已失效
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    // In this and the other end states, the hidden cancel button's text is
                    // cleared. Any later branch that shows the button must therefore write its own
                    // label, as states "2", "3" and "14" do.
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已失效");
                } else if (list.get(position).getOrderState().equals("12")) {
                    // 回购中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("回购中");
                } else if (list.get(position).getOrderState().equals("13")) {
                    // 已回购
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已回购");
                } else if (list.get(position).getOrderState().equals("14")) {
                    // 尾款待支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    // The only state in this table where both buttons carry actions other than
                    // contacting service. The again button reads "提金" and the cancel button reads
                    // "退款", so the refund tap reaches the listener through OnCancleClickListener.
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("退款");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("尾款待支付");
                } else if (list.get(position).getOrderState().equals("15")) {
                    // 退款申请处理
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("退款申请处理中");
                } else if (list.get(position).getOrderState().equals("17")) {
                    // 已退款
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已退款");
                }
            } else if (list.get(position).getOrderType().equals("1")) {
                if (list.get(position).getOrderState().equals("1")) {
                    // 已支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已支付,等待发货中");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("11")) {
                    // 已支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    // State "11" is handled only for types "1", "2" and "3". Here it reads as
                    // paid, while the type "2" and "3" tables show it as already withdrawn.
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已支付,等待发货中");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("2")) {
                    // 已发货
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("确认收货");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已发货");

                } else if (list.get(position).getOrderState().equals("3")) {
                    // Completed order. Unlike type "4", type "1" keeps the cancel button visible
                    // as the service contact.
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("预约回购");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已完成");
                } else if (list.get(position).getOrderState().equals("16")) {
                    // 已失效
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已失效");
                } else if (list.get(position).getOrderState().equals("12")) {
                    // 回购中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("回购中");
                } else if (list.get(position).getOrderState().equals("13")) {
                    // 已回购
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已回购");
                } else if (list.get(position).getOrderState().equals("14")) {
                    // 尾款待支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("退款");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("尾款待支付");

                } else if (list.get(position).getOrderState().equals("15")) {
                    // 退款申请处理
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("退款申请处理中");
                } else if (list.get(position).getOrderState().equals("17")) {
                    // 已退款
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已退款");
                }
            } else if (list.get(position).getOrderType().equals("3")) {
                if (list.get(position).getOrderState().equals("7")) {
                    // 等待活动结果
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("等待活动结果中");
                    mHolder.mine_fragment_adapte_money_freeze_lv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("8")) {
                    // 等待活动结果
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    // In state "8" both action buttons are hidden, leaving only the row tap. The
                    // label is still written to the hidden again button.
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("查看活动");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("等待活动结果中");
                } else if (list.get(position).getOrderState().equals("9")) {
                    // 中奖
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    // A won activity shows the ship-pending status with only the service button.
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("竞猜成功,安排发货中");
                } else if (list.get(position).getOrderState().equals("11")) {
                    // 已提金
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    // Same buttons as state "7", but with the withdrawn-and-awaiting-shipment
                    // status text.
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已提金,等待发货中");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("10")) {
                    // 等待提金
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    // Builds a two-line status: four characters, then a newline and the storage
                    // days with the free days in parentheses. With storeDays "5" and freeDays "3",
                    // the text is 16 characters long. A null value would be concatenated as the
                    // word null.
                    SpannableStringBuilder builder = new SpannableStringBuilder("等待提金" + "\n已保管" + list.get(position).getStoreDays() + "天(免费" + list.get(position).getFreeStoreDays() + "天)");
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_red));
                    // The span runs from index 4, which is the newline, to the end. The first line
                    // keeps the default color and only the storage line is drawn in color_red. For
                    // the 16-character example it covers indices 4 to 15. EXCLUSIVE_EXCLUSIVE
                    // keeps text inserted at either edge outside the span.
                    builder.setSpan(yellowSpan, 4, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText(builder);
                    // In this state the again button becomes the withdrawal action, and the cancel
                    // button stays hidden.
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");
                } else if (list.get(position).getOrderState().equals("2")) {
                    // 已发货
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("确认收货");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已发货");

                } else if (list.get(position).getOrderState().equals("3")) {
                    // 已完成
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("预约回购");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已完成");
                } else if (list.get(position).getOrderState().equals("16")) {
                    // 已失效
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已失效");
                } else if (list.get(position).getOrderState().equals("12")) {
                    // 回购中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("回购中");
                } else if (list.get(position).getOrderState().equals("13")) {
                    // 已回购
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已回购");
                } else if (list.get(position).getOrderState().equals("14")) {
                    // 尾款待支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("退款");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("尾款待支付");

                } else if (list.get(position).getOrderState().equals("15")) {
                    // 退款申请处理
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("退款申请处理中");
                } else if (list.get(position).getOrderState().equals("17")) {
                    // 已退款
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已退款");
                }
            } else if (list.get(position).getOrderType().equals("2")) {
                if (list.get(position).getOrderState().equals("1")) {
                    // 已支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已支付,等待发货中");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("7")) {
                    // 等待活动结果
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("等待活动结果中");
                    mHolder.mine_fragment_adapte_money_freeze_lv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("8")) {
                    // 等待活动结果
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("查看活动");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("等待活动结果中");
                } else if (list.get(position).getOrderState().equals("9")) {
                    // 中奖
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("竞猜成功,安排发货中");
                } else if (list.get(position).getOrderState().equals("11")) {
                    // 已提金
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已提金,等待发货中");
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                } else if (list.get(position).getOrderState().equals("10")) {
                    // 等待提金
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    // Same two-line coloured status as in the type "3" table. The span again
                    // starts at the newline at index 4.
                    SpannableStringBuilder builder = new SpannableStringBuilder("等待提金" + "\n已保管" + list.get(position).getStoreDays() + "天(免费" + list.get(position).getFreeStoreDays() + "天)");
                    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_red));
                    builder.setSpan(yellowSpan, 4, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText(builder);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");
                } else if (list.get(position).getOrderState().equals("2")) {
                    // 已发货
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("确认收货");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已发货");

                } else if (list.get(position).getOrderState().equals("3")) {
                    // 已完成
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("预约回购");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("联系客服");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已完成");
                } else if (list.get(position).getOrderState().equals("16")) {
                    // 已失效
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已失效");
                } else if (list.get(position).getOrderState().equals("12")) {
                    // 回购中
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("回购中");
                } else if (list.get(position).getOrderState().equals("13")) {
                    // 已回购
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已回购");
                } else if (list.get(position).getOrderState().equals("14")) {
                    // 尾款待支付
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("提金");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("退款");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("尾款待支付");
                } else if (list.get(position).getOrderState().equals("15")) {
                    // 退款申请处理
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("退款申请处理中");
                } else if (list.get(position).getOrderState().equals("17")) {
                    // 已退款
                    mHolder.mine_fragment_adapte_sign_rv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_time_name_text_tv.setText("创建时间:");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setVisibility(View.GONE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setVisibility(View.VISIBLE);
                    mHolder.mine_fragment_adapte_again_buy_tv.setText("联系客服");
                    mHolder.mine_fragment_adapte_cancle_order_tv.setText("");
                    mHolder.mine_fragment_adapter_make_an_appointmemt_pay_state_tv.setText("已退款");
                }
            }

            // Listeners are replaced on every bind so that each one captures this bind's position.
            // The stored listener field is read at tap time, so a listener set after binding is
            // still the one called.
            mHolder.mine_fragment_adapte_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnItemClickListener(view, position);
                }
            });
            // Fires OnAgainClickListener whether the button currently reads confirm receipt,
            // contact service, buyback booking or withdrawal. The label is not passed along.
            mHolder.mine_fragment_adapte_again_buy_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnAgainClickListener(view, position);
                }
            });
            // Fires OnCancleClickListener for any label. A tap can only happen while a state
            // branch has made this button visible.
            mHolder.mine_fragment_adapte_cancle_order_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnCancleClickListener(view, position);
                }
            });



            // The container is emptied first because a recycled holder still holds the child views
            // of the order it showed before. Without this, line items from several orders would
            // pile up in one row.
            mHolder.mine_fragment_adapte_item_container_lv.removeAllViews();
            // One child view per line item, added in list order. The child list must be non-null
            // here, because its size is read directly.
            for (int i = 0; i < list.get(position).getUserOrderChildrenList().size(); i++) {
                GetOrderFragmentListResponse.DataBean.UserOrderChildrenListBean userOrderChildrenListBean = list.get(position).getUserOrderChildrenList().get(i);
                // Inflated with no parent, so the XML root's layout attributes are not applied as
                // layout params, and addView then gives the child the container's default params.
                // Because each item gets a fresh view on every bind, every field in it starts from
                // the layout's defaults.
                View view = LayoutInflater.from(mContext).inflate(R.layout.mine_fragment_adapte_item_container_layout, null);
                // Each id is looked up in the new child. A missing id yields null, and the first
                // call on that view then throws.
                ImageView mine_fragment_adapter_shop_photo_iv = (ImageView) view.findViewById(R.id.mine_fragment_adapter_shop_photo_iv);
                TextView mine_fragment_adapte_shop_name_tv = (TextView) view.findViewById(R.id.mine_fragment_adapte_shop_name_tv);
                TextView mine_fragment_adapte_shop_name_activity_tv = (TextView) view.findViewById(R.id.mine_fragment_adapte_shop_name_activity_tv);
                TextView mine_mine_fragment_adapte_money_number_tv = (TextView) view.findViewById(R.id.mine_mine_fragment_adapte_money_number_tv);
                TextView mine_fragment_adapte_shop_number_tv = (TextView) view.findViewById(R.id.mine_fragment_adapte_shop_number_tv);
                RelativeLayout mine_fragment_adapter_except_make_an_appointment_rv = (RelativeLayout) view.findViewById(R.id.mine_fragment_adapter_except_make_an_appointment_rv);
                TextView mine_fragment_adapte_make_an_appointment_shop_number_tv = (TextView) view.findViewById(R.id.mine_fragment_adapte_make_an_appointment_shop_number_tv);
                TextView mine_fragment_adapte_make_an_appointment_gold_weight_tv = (TextView) view.findViewById(R.id.mine_fragment_adapte_make_an_appointment_gold_weight_tv);
                TextView mine_fragment_adaptemake_an_appointment_shop_name_tv = (TextView) view.findViewById(R.id.mine_fragment_adaptemake_an_appointment_shop_name_tv);
                TextView mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv = (TextView) view.findViewById(R.id.mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv);
                RelativeLayout mine_fragment_adapter_make_an_appointment_rv = (RelativeLayout) view.findViewById(R.id.mine_fragment_adapter_make_an_appointment_rv);
                TextView mine_fragment_adapte_shop_gold_weight_tv = (TextView) view.findViewById(R.id.mine_fragment_adapte_shop_gold_weight_tv);
                TextView name_type_details = (TextView) view.findViewById(R.id.name_type_details);
                // A non-empty image URL is loaded with one placeholder that shows both while
                // loading and on error. A null or empty URL shows that placeholder directly,
                // without any request.
                if (userOrderChildrenListBean.getProductImg() != null && !TextUtils.isEmpty(userOrderChildrenListBean.getProductImg()))
                    Picasso.with(mContext).load(userOrderChildrenListBean.getProductImg()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(mine_fragment_adapter_shop_photo_iv);
                else
                    mine_fragment_adapter_shop_photo_iv.setImageResource(R.mipmap.shopping_place_holde);
                // Type "0" uses the appointment section and hides the other one. Weight and
                // quantity get suffixes and prefixes: weight "2.5" and buyNum "3" become "2.5克"
                // and "x3".
                if (list.get(position).getOrderType().equals("0")) {
                    mine_fragment_adapter_make_an_appointment_rv.setVisibility(View.VISIBLE);
                    mine_fragment_adapter_except_make_an_appointment_rv.setVisibility(View.GONE);
                    mine_fragment_adaptemake_an_appointment_shop_name_tv.setText(userOrderChildrenListBean.getProductName());
                    mine_fragment_adapte_make_an_appointment_gold_weight_tv.setText(userOrderChildrenListBean.getWeight() + "克");
                    mine_fragment_adapte_make_an_appointment_shop_number_tv.setText("x" + userOrderChildrenListBean.getBuyNum());
                    // 延迟天数为0时不显示发货时间
                    if (list.get(position).getDelayDays() != null && list.get(position).getDelayDays().equals("0")) {
                        mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv.setVisibility(View.GONE);
                    } else {
                        // The delay comes from the order, not the line item, so every child row of
                        // one order shows the same text. A delay of "2" gives "发货时间：2日后".
                        mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv.setVisibility(View.VISIBLE);
                        mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv.setText("发货时间：" + list.get(position).getDelayDays() + "日后");
                    }
                } else if (list.get(position).getOrderType().equals("3") || list.get(position).getOrderType().equals("1") || list.get(position).getOrderType().equals("2")|| list.get(position).getOrderType().equals("4")) {
                    // Types "1" to "4" hide the shipping-time line and use the non-appointment
                    // section. Any other type value leaves both sections at the layout's defaults.
                    mine_fragment_adapte_make_an_appointment_gold_fa_huo_time_tv.setVisibility(View.GONE);
                    mine_fragment_adapter_except_make_an_appointment_rv.setVisibility(View.VISIBLE);
                    mine_fragment_adapter_make_an_appointment_rv.setVisibility(View.GONE);
                    if (userOrderChildrenListBean != null) {
                        mine_fragment_adapte_shop_name_tv.setText(userOrderChildrenListBean.getProductName());
                        mine_fragment_adapte_shop_gold_weight_tv.setText(userOrderChildrenListBean.getWeight() + "克");
                        // The same product name goes into both name views. Which one shows is
                        // decided below for type "3", and for type "4" the plain name view is
                        // later overwritten with the long name.
                        mine_fragment_adapte_shop_name_activity_tv.setText(userOrderChildrenListBean.getProductName());
                        mine_fragment_adapte_shop_number_tv.setText("x" + userOrderChildrenListBean.getBuyNum());
                        // The money view is hidden for every type in this branch.
                        mine_mine_fragment_adapte_money_number_tv.setVisibility(View.GONE);
                        if (list.get(position).getOrderType().equals("0")) {
                            mine_fragment_adapte_shop_number_tv.setVisibility(View.VISIBLE);
                        } else if (list.get(position).getOrderType().equals("1")) {
                            mine_fragment_adapte_shop_number_tv.setVisibility(View.VISIBLE);
                        } else if (list.get(position).getOrderType().equals("3")) {
                            mine_fragment_adapte_shop_number_tv.setVisibility(View.VISIBLE);
                            // For type "3" in the shipped, completed, buyback-in-progress and
                            // bought-back states, activityState chooses which of the two name
                            // views is visible, so it must be non-null in those states. In other
                            // states both views keep the visibility given by the freshly inflated
                            // layout.
                            if (list.get(position).getOrderState().equals("2") || list.get(position).getOrderState().equals("3") || list.get(position).getOrderState().equals("12") || list.get(position).getOrderState().equals("13")) {
                                // 已发货  已完成 回购中 已回购
                                if (list.get(position).getActivityState().equals("3")) {
                                    // 活动状态为3时展示活动名称栏
                                    mine_fragment_adapte_shop_name_activity_tv.setVisibility(View.VISIBLE);
                                    mine_fragment_adapte_shop_name_tv.setVisibility(View.GONE);
                                } else {
                                    // 否则展示商品名称
                                    mine_fragment_adapte_shop_name_activity_tv.setVisibility(View.GONE);
                                    mine_fragment_adapte_shop_name_tv.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (list.get(position).getOrderType().equals("2")) {
                            mine_fragment_adapte_shop_number_tv.setVisibility(View.VISIBLE);
                        }
                    }


                }
                // Runs after the type branch above. For type "4", the long name overwrites the
                // product name written earlier into the plain name view, and the product name
                // moves to the details view. A null name or long name shows empty text rather than
                // the word null.
                if (list.get(position).getOrderType().equals("4")) {
                    name_type_details.setVisibility(View.VISIBLE);
                    if (userOrderChildrenListBean.getProductName() != null) {
                        name_type_details.setText(userOrderChildrenListBean.getProductName() + "");
                    } else {
                        name_type_details.setText("");
                    }
                    if (userOrderChildrenListBean.getLongName() != null) {
                        mine_fragment_adapte_shop_name_tv.setText(userOrderChildrenListBean.getLongName());
                    } else {
                        mine_fragment_adapte_shop_name_tv.setText("");
                    }
                } else {
                    name_type_details.setVisibility(View.GONE);
                }



                // Appended at the end of the container, so children appear in the same order as
                // the line-item list.
                mHolder.mine_fragment_adapte_item_container_lv.addView(view);
            }

            if (mHolder != null) {
                // The footer fields come straight from the order bean. The order number gets the
                // "订单号: " prefix, and an amount of "100.00" shows as "¥ 100.00".
                mHolder.mine_fragment_adapter_order_number_tv.setText("订单号: " + list.get(position).getOrderNo());
                // The creation time is shown exactly as the bean supplies it, with no formatting
                // here.
                mHolder.mine_fragment_adapte_buy_time_tv.setText(list.get(position).getCreateTime());
                mHolder.mine_fragment_adapte_buy_need_spend_money_tv.setText("¥ " + list.get(position).getOrderAmount());

                // The count sums buyNum over all children. Two children with buyNum 2 and 3
                // read "共5件商品 合计：". A null or empty child list shows a count of 0.
                if (list.get(position) != null && list.get(position).getUserOrderChildrenList() != null && !list.get(position).getUserOrderChildrenList().isEmpty() && list.get(position).getUserOrderChildrenList().get(0) != null) {
                    // The guard checks only the first child for null. Later null children are
                    // skipped inside the loop and add nothing to the total.
                    long buyNumTotal = 0;
                    for (GetOrderFragmentListResponse.DataBean.UserOrderChildrenListBean child : list.get(position).getUserOrderChildrenList()) {
                        if (child != null) {
                            // Each buyNum must parse as a long. A null or non-numeric value throws
                            // NumberFormatException out of onBindViewHolder.
                            buyNumTotal += Long.parseLong(child.getBuyNum());
                        }
                    }
                    mHolder.mine_fragment_adapte_buy_need_spend_moneynum_tv.setText("共" + buyNumTotal + "件商品 合计：");
                } else {
                    mHolder.mine_fragment_adapte_buy_need_spend_moneynum_tv.setText("共0件商品 合计：");
                }
            }
        }

    }

    /**
     * The row count is the list size, read live on every call. The list must not be null.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row-level views, which ButterKnife injects in the constructor, plus the countdown
     * timer for the order this holder last showed. It is an inner class, so each instance also
     * keeps a reference to the adapter.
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
         * Assigned only by initTimer. onBindViewHolder cancels it on rebind when state is "1", and
         * its own onFinish cancels it too. The field keeps the old timer after cancellation, so a
         * non-null value does not mean a countdown is running.
         */
        private CountDownTimer timer;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind locates the generated binding for this class and fills every
            // @BindView field. A missing or mistyped id fails here, when the row is created.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Does nothing unless state is "1". Each recorded timer is cancelled but stays in time_list,
     * so calling this again cancels the same timers again. Null entries are skipped.
     */
    public void cancelAllTimers() {
        if (state.equals("1") && time_list != null) {
            int length = time_list.size();
            for (int i = 0; i < length; i++) {
                CountDownTimer cdt = time_list.get(i);
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }

    }

    /**
     * Starts a countdown only when state is "1". The duration is bean.getCountDown() in
     * milliseconds, which must parse as a long, and the timer ticks every 1000 ms. The timer is
     * stored on the holder so the next rebind can cancel it, and in time_list so cancelAllTimers
     * can.
     */
    private void initTimer(int position, final GetOrderFragmentListResponse.DataBean bean, final TextView time_tv, final ViewHolder viewHolder) {
        if (state.equals("1")) {
            viewHolder.timer = new CountDownTimer(Long.parseLong(bean.getCountDown()), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    long minute;
                    long second;
                    // When the remaining time equals the stored countDown exactly, one second is
                    // taken off before formatting. A countDown of "90000" gives (90000 - 1000) /
                    // 1000 = 89 seconds, shown as 1:29. Otherwise the value is truncated to whole
                    // seconds, so 75500 ms gives 75 seconds, shown as 1:15.
                    if (millisUntilFinished == Long.parseLong(bean.getCountDown())) {
                        minute = (millisUntilFinished - 1000) / 1000 / 60;
                        second = (millisUntilFinished - 1000) / 1000 % 60;
                    } else {
                        minute = millisUntilFinished / 1000 / 60;
                        second = millisUntilFinished / 1000 % 60;
                    }
                    String second_show;
                    // Seconds below ten get a leading zero, so 7 shows as 07. Minutes are neither
                    // padded nor capped, so 3,700,000 ms remaining on a later tick shows as 61:40.
                    if (String.valueOf(second).length() == 1) {
                        second_show = 0 + "" + second;
                    } else
                        second_show = String.valueOf(second);
                    time_tv.setText(String.valueOf(minute) + ":" + second_show);
                    // The remaining time is written back into the bean on every tick, so a timer
                    // built later from the same bean starts from the last tick instead of the full
                    // duration. This also moves the value compared above, so the one-second
                    // adjustment only applies when a tick reports the same remaining time as the
                    // tick before it.
                    bean.setCountDown(String.valueOf(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, a broadcast with action "no_join_activity" is sent
                    // through the adapter's context. No receiver for it is registered in this
                    // class.
                    mContext.sendBroadcast(new Intent().setAction("no_join_activity"));
                    viewHolder.timer.cancel();
                }
            }.start();

            // Recorded so that cancelAllTimers can stop it even after the holder has moved on to
            // another order.
            time_list.add(viewHolder.timer);
        }
    }

}
