/*
 * Shows a list of order entries in a RecyclerView, one item_complete row per entry. The adapter
 * stores the caller's list reference, so rows the owner appends appear once it calls
 * notifyDataSetChanged. Each bind writes name, weight, bonus, guess direction, state colour and
 * icon, formatted times and discount amount into the holder. It also attaches a click that reports
 * the row position to the registered OnClickListener.
 */
package com.ralderia.yijinyigou.fragment.simulate;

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
import com.ralderia.yijinyigou.response.GetSimulateJoinResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SimulateCompleteAdapter extends RecyclerView.Adapter<SimulateCompleteAdapter.CompleteViewHolder> {

    /**
     * This is the owner's list, not a copy. getItemCount and onBindViewHolder read it live.
     */
    private List<GetSimulateJoinResponse.DataBean.ListBean> stringList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Set through setOnCilckListenet. Row clicks call it directly, so it has to be registered
     * before a row can be tapped.
     */
    private OnClickListener clickListener;

    public SimulateCompleteAdapter(List<GetSimulateJoinResponse.DataBean.ListBean> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
        // Created once from the context and reused for every row inflation.
        inflater = LayoutInflater.from(context);
    }

    public void setOnCilckListenet(OnClickListener clickListenet) {
        clickListener = clickListenet;
    }

    @Override
    public SimulateCompleteAdapter.CompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimulateCompleteAdapter.CompleteViewHolder holder = null;
        // Inflation errors are printed and rethrown unchecked, so RecyclerView never receives a
        // null holder.
        try {
            holder = new SimulateCompleteAdapter.CompleteViewHolder(inflater.inflate(R.layout.item_complete, parent, false));
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SimulateCompleteAdapter.CompleteViewHolder holder, final int position) {
        GetSimulateJoinResponse.DataBean.ListBean listBean = stringList.get(position);
        holder.completeAdapterProductNameTv.setText(listBean.getProName());
        //购买的克重
        holder.completeAdapterBuyGramWeightTv.setText(listBean.getWeight() + "克");
        // The bonus label is hidden when the sent weight is 0. A value of 2, for example, shows
        // "+2克放大券".
        if (listBean.getSentGoldWeight() == 0) {
            holder.completeAdapterBuyRedTv.setVisibility(View.GONE);
        } else {
            holder.completeAdapterBuyRedTv.setVisibility(View.VISIBLE);
            holder.completeAdapterBuyRedTv.setText("+" + listBean.getSentGoldWeight() + "克放大券");
        }
        //买的涨或跌
        if (listBean.getUpOrDown() == 0) {
            // getUpOrDown 0 picks the first label. Any other value picks the second.
            holder.completeAdapterBuyGramCaiTv.setText("猜涨");
        } else {
            holder.completeAdapterBuyGramCaiTv.setText("猜跌");
        }
        //按状态设置颜色
        if (listBean.getState() == 2) {
            // State 2 gets green. State 1 and every other state share the same red.
            holder.completeAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.balance_green));
        } else if (listBean.getState() == 1) {
            holder.completeAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
        } else {
            holder.completeAdapterBuyGramCaiTv.setTextColor(context.getResources().getColor(R.color.gold_power_red));
        }
        // The end time is turned into a string and handed to simpldate, which parses it as epoch
        // milliseconds.
        if (listBean.getEndTime() != null)
            holder.completeTime.setText(simpldate("" + listBean.getEndTime()));

        if (String.valueOf(listBean.getGmtTime()) != null)
            //交易时间
            holder.completeAdapterTimeTv.setText(simpldate(String.valueOf(listBean.getGmtTime())));
        // State 1 gets the success icon and the first label. Every other state, including 2, gets
        // the fail icon and the second label.
        if (listBean.getState() == 1) {
            holder.completeAddapterCanrelTv.setText("优惠提金");
            holder.complete_addapter_state_iv.setBackground(context.getResources().getDrawable(R.mipmap.order_success_iv));
        } else {
            holder.completeAddapterCanrelTv.setText("市价提金");
            holder.complete_addapter_state_iv.setBackground(context.getResources().getDrawable(R.mipmap.order_fail_iv));
        }
        //优惠金额
        holder.completeAdapterBuyStateTv.setText(listBean.getDiscountAmount());
        //布局点击事件
        holder.completeItemLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. The listener uses it to index the
                // same shared list.
                clickListener.OnItemClickListener(position);
            }
        });
    }

    //日期格式化
    public static String simpldate(String sdate) {
        // Parses sdate as milliseconds since the epoch and formats it in the device's default time
        // zone. For example, "0" gives 1970-01-01 00:00:00 when that zone is UTC. Text that is not
        // a number throws NumberFormatException from parseLong.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size, so the count changes as the owner adds or clears
        // entries.
        return stringList.size();
    }

    /**
     * Holds one row's views. Its fields are filled by the ButterKnife.bind call in the
     * constructor.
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

        @BindView(R.id.complete_adapter_buy_red_tv)
        TextView completeAdapterBuyRedTv;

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

        @BindView(R.id.complete_addapter_state_iv)
        ImageView complete_addapter_state_iv;

        public CompleteViewHolder(View itemView) {
            super(itemView);
            // Must run after super, because it reads itemView to fill each @BindView field.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the owner to react to a row tap by position.
     */
    public interface OnClickListener {
        void OnItemClickListener(int position);
    }
}
