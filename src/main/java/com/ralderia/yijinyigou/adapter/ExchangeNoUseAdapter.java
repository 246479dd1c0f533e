/*
 * Shows redemption cards in a RecyclerView. Each row shows the card's purity and weight. A status
 * of 1 marks the card as used ("已使用") and removes the row's click handler. Any other status shows
 * "use now" ("立即使用") and forwards clicks to the OnItemClickListener with the row's current layout
 * position. The listener is read while a row is bound, so rows bound before setItemClickListener
 * get a click handler only when they are bound again.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.RedemptionCardListResponse;

import java.util.List;

public class ExchangeNoUseAdapter extends RecyclerView.Adapter<ExchangeNoUseAdapter.ExchangeNoUseViewHolde> {
    private List<RedemptionCardListResponse.DataBean> dataBeanList;
    private Context context;

    public ExchangeNoUseAdapter(List<RedemptionCardListResponse.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @Override
    public ExchangeNoUseViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is created here, and its ButterKnife fields are filled in when the holder
        // is constructed.
        View view = View.inflate(parent.getContext(), R.layout.item_exchange_nouse, null);
        return new ExchangeNoUseViewHolde(view);
    }

    @Override
    public void onBindViewHolder(ExchangeNoUseViewHolde holder, int position) {
        // If the list or the entry is null, the recycled holder keeps the text and click state
        // from its previous binding.
        if (dataBeanList != null && dataBeanList.get(position) != null) {
            RedemptionCardListResponse.DataBean dataBean = dataBeanList.get(position);
            // Null values are replaced by empty text so that a recycled row does not keep showing
            // another card's purity or weight.
            if (dataBean.getPurity() != null) {
                holder.itemRedemptionCardTypeTv.setText(dataBean.getPurity());
            } else {
                holder.itemRedemptionCardTypeTv.setText("");
            }
            if (dataBean.getWeight() != null) {
                holder.itemRedemptionCardWeightTv.setText(dataBean.getWeight());
            } else {
                holder.itemRedemptionCardWeightTv.setText("");
            }
            if (dataBean.getStatus() == 1) {
                holder.itemRedemptionCardNowUseTv.setText("已使用");
                // Passing null removes a listener that a previous binding may have left on this
                // recycled row, so used cards do not react to clicks.
                holder.itemRedemptionCardAllRel.setOnClickListener(null);
            } else {
                holder.itemRedemptionCardNowUseTv.setText("立即使用");
                OnClickInto(holder);
            }
        }


    }

    /**
     * Sets the click handler only when a listener is registered. The handler reads
     * getLayoutPosition at click time, so it reports where the row is shown now rather than the
     * position it had when it was bound.
     */
    private void OnClickInto(final ExchangeNoUseViewHolde holder) {
        if (mItemClickListener != null) {
            //给条目加监听
            holder.itemRedemptionCardAllRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list passed to the constructor must not be null.
        return dataBeanList.size();
    }

    class ExchangeNoUseViewHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.item_redemption_card_weight_tv)
        TextView itemRedemptionCardWeightTv;
        @BindView(R.id.item_redemption_card_weight_tv2)
        TextView itemRedemptionCardWeightTv2;
        @BindView(R.id.item_redemption_card_name_tv)
        TextView itemRedemptionCardNameTv;
        @BindView(R.id.item_redemption_card_type_tv)
        TextView itemRedemptionCardTypeTv;
        @BindView(R.id.item_redemption_card_now_use_tv)
        TextView itemRedemptionCardNowUseTv;
        @BindView(R.id.item_redemption_card_all_rel)
        RelativeLayout itemRedemptionCardAllRel;

        public ExchangeNoUseViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //利用接口回调实现点击事件
    private OnItemClickListener mItemClickListener;

    /**
     * Only rows bound after this call pick up the listener, because OnClickInto reads it at bind
     * time.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
