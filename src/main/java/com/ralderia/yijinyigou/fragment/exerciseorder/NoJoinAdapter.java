/*
 * Shows one row per entry of a list it shares with its caller. Each row gets a product name, a
 * weight with the gram suffix and a creation time, and an action button that is shown or hidden
 * per entry. Rows come from the item_nojoin layout and are wired into NoJoinViewHolder. Taps on
 * the row, on the action button and on the delivery view are forwarded with the row position to
 * the single OnClickListener given through setOnCilckListenet. The list is held by reference, so
 * the caller changes it and then calls notifyDataSetChanged.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.ralderia.yijinyigou.response.ActiveOrderJoingResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NoJoinAdapter extends RecyclerView.Adapter<NoJoinAdapter.NoJoinViewHolder> {
    private Context context;
    private List<ActiveOrderJoingResponse.DataBean.ListBean> strings;
    private LayoutInflater inflater;

    public NoJoinAdapter(Context context, List<ActiveOrderJoingResponse.DataBean.ListBean> strings) {
        this.context = context;
        this.strings = strings;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public NoJoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any failure to inflate or bind is printed and rethrown unchecked, so this method does
        // not return null to the RecyclerView.
        NoJoinViewHolder holder = null;
        try {
            View view = inflater.inflate(R.layout.item_nojoin, parent, false);
            holder = new NoJoinViewHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return holder;
    }


    /**
     * 日期转换
     *
     * @param sdate
     * @return
     */
    public static String simpldate(String sdate) {
        // Reads sdate as milliseconds since the epoch and formats it in the device's default time
        // zone; for example "0" gives 1970-01-01 00:00:00 on a device set to UTC. Text that is not
        // a long, such as "abc", makes parseLong throw NumberFormatException. A new formatter is
        // built on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    @Override
    public void onBindViewHolder(NoJoinViewHolder holder, final int position) {
        // The entry is looked up by the bound position. A null entry skips the three text fields,
        // so the row keeps whatever text it showed for its previous entry.
        final ActiveOrderJoingResponse.DataBean.ListBean listBean = strings.get(position);
        if (listBean != null) {
            holder.nojoinAdapterProductNameTv.setText(listBean.getProName());
            holder.nojoinAdapterBuyGramWeightTv.setText(listBean.getWeight() + "克");
            holder.nojoinAdapterCreateTimeTv.setText(simpldate(listBean.getGmtTime() + ""));

        }
        // The action button shows only when the entry's flag equals exactly 1. Any other value, or
        // a null entry, hides it, which also resets a recycled row.
        if (listBean != null && listBean.getIsViewGetMoneyButton() == 1) {
            holder.nojoinAdapterClosePoaitionStyleTv.setVisibility(View.VISIBLE);
        } else {
            holder.nojoinAdapterClosePoaitionStyleTv.setVisibility(View.GONE);

        }
        //点击订单时间进入活动详情
        holder.nojoinItemLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.OnItemClickListener(position);
            }
        });
        //市价提金
        holder.nojoinAdapterClosePoaitionStyleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.OnTiClickListener(position);
            }
        });
        //参与活动
        holder.nojoinAddapterDeliveryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.OnJoinClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    class NoJoinViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nojoin_adapter_time_tv)
        TextView nojoinAdapterTimeTv;
        @BindView(R.id.nojoin_adapter_create_time_tv)
        TextView nojoinAdapterCreateTimeTv;
        @BindView(R.id.nojoin_adapter_more_iv)
        ImageView nojoinAdapterMoreIv;
        @BindView(R.id.nojoin_adapter_product_name_tv)
        TextView nojoinAdapterProductNameTv;
        @BindView(R.id.nojoin_adapter_buy_gram_weight_tv)
        TextView nojoinAdapterBuyGramWeightTv;
        @BindView(R.id.nojoin_adapter_buy_gram_cai_tv)
        TextView nojoinAdapterBuyGramCaiTv;
        @BindView(R.id.nojoin_adapter_product_name_rv)
        RelativeLayout nojoinAdapterProductNameRv;
        @BindView(R.id.undetermined_adapter_buy_gram_weight_tv)
        TextView undeterminedAdapterBuyGramWeightTv;
        @BindView(R.id.nojoin_adapter_close_poaition_style_tv)
        TextView nojoinAdapterClosePoaitionStyleTv;
        @BindView(R.id.nojoin_addapter_delivery_tv)
        TextView nojoinAddapterDeliveryTv;
        @BindView(R.id.nojoin_item_lv)
        LinearLayout nojoinItemLv;

        public NoJoinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The single receiver for all three kinds of tap; it stays null until setOnCilckListenet is
     * called.
     */
    private OnClickListener clickListener;

    public void setOnCilckListenet(OnClickListener listenet) {
        clickListener = listenet;
    }

    public interface OnClickListener {
        void OnTiClickListener(int position);

        void OnJoinClickListener(int position);

        void OnItemClickListener(int position);

    }
}
