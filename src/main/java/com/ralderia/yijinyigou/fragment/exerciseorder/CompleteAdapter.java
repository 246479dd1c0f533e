/*
 * Shows completed orders as rows in a RecyclerView, one per ListBean in a list the caller owns.
 * onCreateViewHolder inflates item_complete into a CompleteViewHolder whose fields ButterKnife
 * fills. onBindViewHolder copies one bean's product, weights, guess direction, state, discount and
 * formatted times into those views, and wires the row tap to the registered OnClickListener with
 * that row's position. simpldate turns millisecond timestamps held as strings into date-time text.
 * The adapter only reads the list, so its owner must call a notify method after changing it.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.ActiveOrderJoingResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CompleteAdapter extends RecyclerView.Adapter<CompleteAdapter.CompleteViewHolder> {


    private LayoutInflater inflater;

    /**
     * The caller's own list, kept by reference, so rows added or cleared by the owner appear after
     * a notify call.
     */
    private List<ActiveOrderJoingResponse.DataBean.ListBean> stringList;

    /**
     * Must be set before any row is tapped, because the row's click handler calls it with no null
     * check.
     */
    private OnClickListener clickListener;
    private Context context;

    public CompleteAdapter(List<ActiveOrderJoingResponse.DataBean.ListBean> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnCilckListenet(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public CompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An inflation failure is logged and then rethrown, so RecyclerView never receives a null
        // holder.
        CompleteViewHolder holder = null;
        try {
            View view = inflater.inflate(R.layout.item_complete, parent, false);
            holder = new CompleteViewHolder(view);
        } catch (Exception E) {
            E.printStackTrace();
            throw new RuntimeException(E);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final CompleteViewHolder holder, final int position) {
        // position indexes straight into the list, so it must be below getItemCount.
        final ActiveOrderJoingResponse.DataBean.ListBean listBean = stringList.get(position);
        holder.completeAdapterProductNameTv.setText(listBean.getProName());
        holder.completeAdapterBuyGramWeightTv.setText(listBean.getWeight() + "克");
        // The bonus line shows only for a non-empty value that parses to a non-zero number. For
        // example, "0.5" shows "+0.5" plus the suffix, while "0" or "0.0" hides the line. A
        // non-numeric string makes Double.valueOf throw.
        if (listBean.getSentGoldWeight() != null && !listBean.getSentGoldWeight().equals("") && Double.valueOf(listBean.getSentGoldWeight()) != 0.0) {
            holder.complete_adapter_buy_red_tv.setVisibility(View.VISIBLE);
            holder.complete_adapter_buy_red_tv.setText("+" + listBean.getSentGoldWeight() + "克放大券");
        } else {
            holder.complete_adapter_buy_red_tv.setVisibility(View.GONE);
        }
        // 0 selects the first label; every other value selects the second.
        if (listBean.getUpOrDown() == 0) {
            holder.completeAdapterBuyGramCaiTv.setText("猜涨");
        } else {
            holder.completeAdapterBuyGramCaiTv.setText("猜跌");
        }

        // The state text chooses the colour of the guess label and the status icon. Only the first
        // state gets the green colour and order_fail_iv. Every other state, including the second
        // named one, gets the red colour and order_success_iv. getState must not return null here.
        if (listBean.getState().equals("市价提金")) {
            holder.completeAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.balance_green));
            holder.complete_addapter_state_iv.setBackground(context.getResources().getDrawable(R.mipmap.order_fail_iv));
        } else if (listBean.getState().equals("优惠提金")) {
            holder.completeAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
            holder.complete_addapter_state_iv.setBackground(context.getResources().getDrawable(R.mipmap.order_success_iv));
        } else {
            holder.completeAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
            holder.complete_addapter_state_iv.setBackground(context.getResources().getDrawable(R.mipmap.order_success_iv));
        }

        // The end time is turned into a string and read back as epoch milliseconds by simpldate.
        if (listBean.getEndTime() != null) {
            holder.completeTime.setText(simpldate(listBean.getEndTime() + ""));
        }
        if (String.valueOf(listBean.getGmtTime()) != null) {
            holder.completeAdapterTimeTv.setText(simpldate(String.valueOf(listBean.getGmtTime())));
        }

        // The raw state string is also shown as text, next to the icon chosen above.
        holder.completeAddapterCanrelTv.setText(listBean.getState());
        holder.completeAdapterBuyStateTv.setText(listBean.getDiscountMoney());

        // The listener keeps the position from this bind, so a tap reports the index the row had
        // when it was last bound.
        holder.completeItemLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.OnItemClickListener(position);
            }
        });


    }

    /**
     * Parses the string as milliseconds since the epoch and formats it in the device's default
     * time zone. For example, "0" gives "1970-01-01 00:00:00" when that zone is UTC. Non-numeric
     * text makes Long.parseLong throw, which aborts the bind.
     */
    public static String simpldate(String sdate) {
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd=sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so a notify call after the owner appends rows is
        // enough to show them.
        return stringList.size();
    }


    /**
     * Holds one row's views; each annotated field is filled from the row layout by id when the
     * holder is built.
     */
    class CompleteViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.complete_adapter_time_tv)
        TextView completeAdapterTimeTv;
        @BindView(R.id.complete_adapter_create_time_tv)
        TextView completeAdapterCreateTimeTv;
        @BindView(R.id.complete_adapter_more_iv)
        ImageView completeAdapterMoreIv;
        @BindView(R.id.complete_adapter_product_name_tv)
        TextView completeAdapterProductNameTv;
        @BindView(R.id.complete_adapter_buy_gram_weight_tv)
        TextView completeAdapterBuyGramWeightTv;
        @BindView(R.id.complete_adapter_product_name_rv)
        LinearLayout completeAdapterProductNameRv;
        @BindView(R.id.complete_adapter_buy_state_tv)
        TextView completeAdapterBuyStateTv;

        @BindView(R.id.complete_adapter_buy_gram_cai_tv)
        TextView completeAdapterBuyGramCaiTv;
        @BindView(R.id.complete_time)
        TextView completeTime;

        @BindView(R.id.complete_addapter_canrel_tv)
        TextView completeAddapterCanrelTv;

        @BindView(R.id.complete_item_lv)
        LinearLayout completeItemLv;
        @BindView(R.id.complete_adapter_buy_red_tv)
        TextView complete_adapter_buy_red_tv;
        @BindView(R.id.complete_addapter_state_iv)
        ImageView complete_addapter_state_iv;

        /**
         * Binding here fills every annotated field before onBindViewHolder can use the holder.
         */
        public CompleteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of a tapped row; the receiver uses it as an index into the
     * same list it gave the adapter.
     */
    public interface OnClickListener {

        void OnItemClickListener(int positon);
    }
}
