/*
 * Shows a user's coupons as RecyclerView rows, one row per DataBean in the list given to the
 * constructor. onCreateViewHolder inflates the row layout and the ViewHolder binds its views at
 * construction. onBindViewHolder styles the row from the coupon's state string and fills in the
 * amount, source, use scope and expiry. A tap on the "go use" label reaches the listener stored by
 * SetOnClickListener, which the click handler calls without checking, so it must be set before
 * such a tap.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.GetMineCouponTicketResponse;

import java.util.List;

/*
应用场景:   优惠券适配器
 */

public class MineCouponFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used during binding to read colors and drawables for each state.
     */
    private Context mContext;
    /**
     * Stored as given, not copied; getItemCount and every bind read this same list.
     */
    private List<GetMineCouponTicketResponse.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Single receiver for "go use" taps; stays null until SetOnClickListener is called.
     */
    private OnItemClickListener listener;

    public MineCouponFragmentAdapter(Context mContext, List<GetMineCouponTicketResponse.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, while parent still supplies
        // the layout params.
        View view = inflater.inflate(R.layout.mine_coupon_fragment_adapter_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void SetOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped view and the position this row had when it was bound.
     */
    public interface OnItemClickListener {
        public void OnClickListener(View view, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder adapter_holder = (ViewHolder) holder;

        // State "0" gets the orange amount color, shows the go-use label and uses the no_use
        // background and icon. "1" and "2" hide the label and switch to the already_use or
        // over_date resources. Any other value leaves the styling from whatever coupon this
        // recycled holder last showed, and a null state throws here.
        if (list.get(position).getState().equals("0")) {
            adapter_holder.mine_coupon_fragment_adapter_item_deduction_tv.setTextColor(mContext.getResources().getColor(R.color.color_ff703b));
            adapter_holder.mine_coupon_fragment_adapter_go_use_tv.setVisibility(View.VISIBLE);
            adapter_holder.coupon_ticket_no_use_bottom_rv.setBackground(mContext.getResources().getDrawable(R.mipmap.coupon_ticket_no_use_bottom));
            adapter_holder.mine_coupon_fragment_adapter_photo_iv.setImageResource(R.mipmap.cash_money_no_use);
        } else if (list.get(position).getState().equals("1")) {
            adapter_holder.mine_coupon_fragment_adapter_item_deduction_tv.setTextColor(mContext.getResources().getColor(R.color.color_ffad8f));
            adapter_holder.mine_coupon_fragment_adapter_go_use_tv.setVisibility(View.GONE);
            adapter_holder.coupon_ticket_no_use_bottom_rv.setBackground(mContext.getResources().getDrawable(R.mipmap.coupon_ticket_already_use_bottom));
            adapter_holder.mine_coupon_fragment_adapter_photo_iv.setImageResource(R.mipmap.cash_money_already_use);
        } else if (list.get(position).getState().equals("2")) {
            adapter_holder.mine_coupon_fragment_adapter_item_deduction_tv.setTextColor(mContext.getResources().getColor(R.color.color_bcbcbc));
            adapter_holder.mine_coupon_fragment_adapter_go_use_tv.setVisibility(View.GONE);
            adapter_holder.coupon_ticket_no_use_bottom_rv.setBackground(mContext.getResources().getDrawable(R.mipmap.coupon_ticket_over_date_bottom));
            adapter_holder.mine_coupon_fragment_adapter_photo_iv.setImageResource(R.mipmap.cash_money_over_date);
        }
        // The amount is shown as is, while the other three lines each get a fixed Chinese label in
        // front of the value.
        adapter_holder.mine_coupon_fragment_adapter_item_deduction_tv.setText(list.get(position).getAmount());
        adapter_holder.mine_coupon_fragment_adapter_item_condition_tv.setText("来源:" + list.get(position).getSource());
        adapter_holder.mine_coupon_fragment_adapter_item_use_range_tv.setText("使用范围: "+ list.get(position).getUseScopeCode());
        adapter_holder.mine_coupon_fragment_adapter_expire_time_tv.setText("到期时间: "+ list.get(position).getExpireTime());

        // The listener is attached only when the label's text matches this exact string. No code
        // here sets that text, so the result depends on the text in the row layout. A label hidden
        // with GONE takes no taps even when the listener is attached.
        if (adapter_holder.mine_coupon_fragment_adapter_go_use_tv.getText().toString().equals("去使用 >")) {
            adapter_holder.mine_coupon_fragment_adapter_go_use_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnClickListener(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size, so the list must be non-null.
        return list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and must stay non-private for that
     * binding to assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mine_coupon_fragment_adapter_photo_iv)
        ImageView mine_coupon_fragment_adapter_photo_iv;
        @BindView(R.id.mine_coupon_fragment_adapter_invite_friend_tv)
        TextView mine_coupon_fragment_adapter_invite_friend_tv;
        @BindView(R.id.mine_coupon_fragment_adapter_go_use_tv)
        TextView mine_coupon_fragment_adapter_go_use_tv;
        @BindView(R.id.mine_coupon_fragment_adapter_item_deduction_tv)
        TextView mine_coupon_fragment_adapter_item_deduction_tv;
        @BindView(R.id.mine_coupon_fragment_adapter_item_condition_tv)
        TextView mine_coupon_fragment_adapter_item_condition_tv;
        @BindView(R.id.mine_coupon_fragment_adapter_item_use_range_tv)
        TextView mine_coupon_fragment_adapter_item_use_range_tv;
        @BindView(R.id.mine_coupon_fragment_adapter_expire_time_tv)
        TextView mine_coupon_fragment_adapter_expire_time_tv;
        @BindView(R.id.coupon_ticket_no_use_bottom_rv)
        RelativeLayout coupon_ticket_no_use_bottom_rv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up every annotated view in the inflated row; a missing id fails here when the
            // holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
