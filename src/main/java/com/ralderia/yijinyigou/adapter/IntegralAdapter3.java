/*
 * Shows a list of redeemable products in a RecyclerView: each row gets a name, a points price and
 * a picture loaded with Picasso. The caller learns of taps through an OnClickListener3 that
 * receives the row position. Rows are inflated from item_integral, and their views are looked up
 * by the ButterKnife binding when each IntegralViewHolder is built.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.IntegralResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class IntegralAdapter3 extends RecyclerView.Adapter<IntegralAdapter3.IntegralViewHolder>{
    /**
     * Held by reference as passed in; the row count and every bind read it directly, so changes
     * the caller makes to this list show up in later binds.
     */
    private List<IntegralResponse.DataBean.SilverListBean> strings;
    /**
     * Must be set before any row is tapped: both click handlers call it without a null check.
     */
    private OnClickListener3 listener;

    public void setOnClickListener(OnClickListener3 listener) {
        this.listener = listener;
    }

    private Context context;

    public IntegralAdapter3(List<IntegralResponse.DataBean.SilverListBean> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    @Override
    public IntegralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IntegralViewHolder(View.inflate(parent.getContext(), R.layout.item_integral, null));
    }

    @Override
    public void onBindViewHolder(IntegralViewHolder holder, final int position) {
        // A null entry leaves the holder's views as they were.
        IntegralResponse.DataBean.SilverListBean silverListBean = strings.get(position);
        if (silverListBean != null){
            if (silverListBean.getProductName() != null){
                holder.itemIntegralName.setText(silverListBean.getProductName());
            }else {
                holder.itemIntegralName.setText("");
            }

            if (silverListBean.getNeedIntegral() != null){
                // A value of 50 shows as "50积分"; a null value clears the text instead.
                holder.itemIntegralUse.setText(silverListBean.getNeedIntegral() + "积分");
            }else {
                holder.itemIntegralUse.setText("");
            }

            // The picture is requested only for a non-null, non-empty URL.
            if (!(silverListBean.getProductImg() == null || silverListBean.getProductImg().equals(""))){
                Picasso.with(context).load(silverListBean.getProductImg()).into(holder.itemIntegralIv);
            }

            // The position captured here is the one at bind time; both callbacks report that
            // index.
            holder.itemInteralBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnExchangeClickListener3(position);
                }
            });

            holder.itemIntegralRelAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener3(position);
                }
            });
        }



    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through
     * IntegralAdapter3$IntegralViewHolder_ViewBinding.
     */
    class IntegralViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_integral_iv)
        ImageView itemIntegralIv;
        @BindView(R.id.item_integral_name)
        TextView itemIntegralName;
        @BindView(R.id.item_integral_use)
        TextView itemIntegralUse;
        @BindView(R.id.item_interal_but)
        TextView itemInteralBut;
        @BindView(R.id.item_integral_rel_all)
        RelativeLayout itemIntegralRelAll;

        public IntegralViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener3{
        public void OnExchangeClickListener3(int position);
        public void OnItemClickListener3(int position);
    }
}
