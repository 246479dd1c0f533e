/*
 * Lists exchange cards as selectable rows, each backed by a SelBean2 that pairs a selected flag
 * with an ExchangeCardBean from the order settlement response. setItemSelClick replaces one entry
 * with a new SelBean2 holding the new flag and the same card, and isItemChecked reads that flag
 * back. Neither method notifies the adapter, so the caller must trigger a refresh before the
 * marker drawable changes. Binding fills the weight and purity texts and chooses the marker
 * drawable from the flag. A click on the row's container reports the row's layout position to the
 * listener set through setItemClickListener.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.bean.SelBean2;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;

import java.util.List;

public class SelRedemptionCardAdapter extends RecyclerView.Adapter<SelRedemptionCardAdapter.SelRedemptionCardViewHolder> {
    private Context context;
    private List<SelBean2> selBeanList;
    private OnItemClickListener mItemClickListener;

    public SelRedemptionCardAdapter(List<SelBean2> selBeanList, Context context) {
        this.selBeanList = selBeanList;
        this.context = context;
    }

    //设置选中
    public void setItemSelClick(int p,boolean issel){
        // The entry is replaced rather than changed, and only the flag differs. p must be a valid
        // index, and the list must support set.
        selBeanList.set(p,new SelBean2(issel,selBeanList.get(p).getExchangeCardBean()));
    }

    //获取选中
    public boolean isItemChecked(int p){
        // Reads the stored flag only; it says nothing about what the row currently shows if no
        // refresh has happened since the last change.
        return selBeanList.get(p).isSel();
    }

    @Override
    public SelRedemptionCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the item_redemption_card layout, which SelRedemptionCardAdapter2 also inflates, so
        // both adapters depend on the same view ids.
        SelRedemptionCardViewHolder shopViewHolder_love = new SelRedemptionCardViewHolder(
                View.inflate(parent.getContext(), R.layout.item_redemption_card, null));
        return shopViewHolder_love;
    }

    @Override
    public void onBindViewHolder(final SelRedemptionCardViewHolder holder, int position) {
        if (selBeanList != null) {
            if (selBeanList.get(position) != null) {
                SelBean2 selBean = selBeanList.get(position);
                // The weight and purity texts are written only when the entry carries a card.
                if (selBean.getExchangeCardBean() != null) {
                    OrderSettlementDetailsResponse.DataBean.ExchangeCardBean exchangeCardBean = selBean.getExchangeCardBean();
                    if (exchangeCardBean.getWeight() != null) {
                        holder.itemRedemptionCardWeightTv.setText(exchangeCardBean.getWeight());
                    } else {
                        // A missing weight is shown as "0" rather than left blank.
                        holder.itemRedemptionCardWeightTv.setText("0");
                    }
                    if (exchangeCardBean.getPurity() != null) {
                        // The empty-string concatenation turns the purity value into its text
                        // form, so a purity of 999 shows as "999".
                        holder.itemRedemptionCardTypeTv.setText("" + exchangeCardBean.getPurity());
                    } else {
                        holder.itemRedemptionCardTypeTv.setText("");
                    }
                }
                // Both branches keep the marker visible. Only the drawable differs:
                // item_redemption_selcard_sel_iv when selected, item_redemption_selcard_no_iv
                // otherwise.
                if (selBeanList.get(position).isSel()) {
                    holder.item_redemption_card_sel_iv.setVisibility(View.VISIBLE);
                    holder.item_redemption_card_sel_iv.setBackground(context.getResources().getDrawable(R.mipmap.item_redemption_selcard_sel_iv));
                } else {
                    holder.item_redemption_card_sel_iv.setVisibility(View.VISIBLE);
                    holder.item_redemption_card_sel_iv.setBackground(context.getResources().getDrawable(R.mipmap.item_redemption_selcard_no_iv));
                }
                // The click handler is attached only for non-null entries, after the marker has
                // been set.
                OnClickInto(holder);
            }
        }
    }


    private void OnClickInto(final SelRedemptionCardViewHolder holder) {
        if (mItemClickListener != null) {
            holder.item_redemption_card_all_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a caller can pass it straight to
                    // setItemSelClick or isItemChecked.
                    mItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including null ones, which bind as rows without changes.
        return selBeanList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        // Affects only rows bound after this call, because the handler is attached during binding.
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Its fields are resolved by ButterKnife.bind in the constructor, using the generated binding
     * for this holder.
     */
    class SelRedemptionCardViewHolder extends RecyclerView.ViewHolder {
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
        LinearLayout item_redemption_card_all_rel;
        @BindView(R.id.item_redemption_card_sel_iv)
        ImageView item_redemption_card_sel_iv;

        public SelRedemptionCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
