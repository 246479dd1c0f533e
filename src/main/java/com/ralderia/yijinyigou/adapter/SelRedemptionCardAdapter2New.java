/*
 * Shows a list of exchange cards, each with a selected or unselected mark, and reports row taps to
 * a single listener. The list of SelBean3New entries is the shared state. Each entry pairs a
 * selection flag with a card. onBindViewHolder reads the card's weight and purity and the flag to
 * fill a row. setItemSelClick changes a flag by replacing the entry, and isItemChecked reads it
 * back. The click listener must be set before rows are bound, because it is attached to a row only
 * during binding.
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
import com.ralderia.yijinyigou.bean.SelBean3New;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.NewShopSecondNowBuyResponse;

import java.util.List;

public class SelRedemptionCardAdapter2New extends RecyclerView.Adapter<SelRedemptionCardAdapter2New.SelRedemptionCardViewHolder> {
    /**
     * The caller's list itself is stored, not a copy. Changes made by setItemSelClick are
     * therefore visible to the caller, and changes the caller makes affect what is drawn.
     */
    private List<SelBean3New> selBeanList;
    private Context context;
    //列表点击事件
    private OnItemClickListener mItemClickListener;

    public SelRedemptionCardAdapter2New(List<SelBean3New> selBeanList, Context context) {
        this.selBeanList = selBeanList;
        this.context = context;
    }

    /**
     * Swaps in a new entry with the given flag and the same card instead of mutating the old one.
     * It does not notify the adapter, so the row only shows the new mark after a notify call or a
     * rebind. A position outside the list throws from get or set.
     */
    public void setItemSelClick(int position,boolean issel) {
        selBeanList.set(position,new SelBean3New(issel,selBeanList.get(position).getExchangeCardBean()));
    }

    /**
     * Reads the flag straight from the list, so it returns the value set by the last
     * setItemSelClick for that position.
     */
    public boolean isItemChecked(int position){
        return selBeanList.get(position).isSel();
    }

    @Override
    public SelRedemptionCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelRedemptionCardViewHolder(View.inflate(parent.getContext(), R.layout.item_redemption_card, null));
    }

    @Override
    public void onBindViewHolder(SelRedemptionCardViewHolder holder, int position) {
        // A null list or a null entry skips all binding. The recycled row then keeps whatever it
        // showed before.
        if (selBeanList != null) {
            if (selBeanList.get(position) != null) {
                SelBean3New selBean2 = selBeanList.get(position);
                if (selBean2.getExchangeCardBean() != null){
                    NewShopSecondNowBuyResponse.DataBean.ExchangeCardBean exchangeCardBean = selBean2.getExchangeCardBean();
                    // A missing weight is shown as "0". A missing purity is shown as empty text.
                    // Purity is turned into text by concatenation with "".
                    if (exchangeCardBean.getWeight() != null){
                        holder.itemRedemptionCardWeightTv.setText(exchangeCardBean.getWeight());
                    }else{
                        holder.itemRedemptionCardWeightTv.setText("0");
                    }
                    if (exchangeCardBean.getPurity() != null){
                        holder.itemRedemptionCardTypeTv.setText(""+exchangeCardBean.getPurity());
                    }else{
                        holder.itemRedemptionCardTypeTv.setText("");
                    }
                }
                // Both branches make the indicator visible. Only the drawable differs: the
                // selected image when the flag is true, the unselected one otherwise.
                if (selBeanList.get(position).isSel()) {
                    holder.item_redemption_card_sel_iv.setVisibility(View.VISIBLE);
                    holder.item_redemption_card_sel_iv.setBackground(context.getResources().getDrawable(R.mipmap.item_redemption_selcard_sel_iv));
                } else {
                    holder.item_redemption_card_sel_iv.setVisibility(View.VISIBLE);
                    holder.item_redemption_card_sel_iv.setBackground(context.getResources().getDrawable(R.mipmap.item_redemption_selcard_no_iv));
                }
                // Rebinding attaches a fresh click listener, which replaces the one a recycled row
                // carried.
                OnClickInto(holder);
            }
        }

    }

    /**
     * 点击item时回调列表点击事件
     *
     * @param holder
     */
    private void OnClickInto(final SelRedemptionCardViewHolder holder) {
        if (mItemClickListener != null) {
            holder.item_redemption_card_all_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind time.
                    // This way it reflects where the row sits in the current layout.
                    int position = holder.getLayoutPosition();
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the shared list. setItemSelClick replaces entries in place and
        // never changes this size.
        return selBeanList.size();
    }

    /**
     * item事件监听
     *
     * @param itemClickListener
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        // A listener set after rows are already bound reaches those rows only when they are bound
        // again.
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Its fields are filled by ButterKnife.bind from the generated binding class and cleared by
     * that class's unbind.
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
