/*
 * Shows one item_integral row per DisCountCouponListBean in the list passed to the constructor;
 * the list is kept by reference and indexed by position. Each bind writes the product name, the
 * points needed with "积分" appended, and the product image. It then attaches two tap handlers, each
 * reporting the bound position: the exchange button calls OnExchangeClickListener2, and the row
 * container calls OnItemClickListener2. setOnClickListener must run before the first tap, since
 * the handlers call the listener directly.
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

public class IntegralAdapter2 extends RecyclerView.Adapter<IntegralAdapter2.IntegralViewHolder>{

    private List<IntegralResponse.DataBean.DisCountCouponListBean> strings;
    private Context context;

    public IntegralAdapter2(List<IntegralResponse.DataBean.DisCountCouponListBean> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    /**
     * The two callbacks are told apart by which view was tapped: the exchange button or the row as
     * a whole.
     */
    public interface OnClickListener2{
        void OnExchangeClickListener2(int position);
        void OnItemClickListener2(int position);
    }

    private OnClickListener2 listener;
    public void setOnClickListener(OnClickListener2 listener){
        this.listener=listener;
    }

    @Override
    public IntegralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the row is inflated unattached, and the RecyclerView gives it layout
        // params instead of those in the layout file.
        return new IntegralViewHolder(View.inflate(parent.getContext(), R.layout.item_integral,null));
    }

    @Override
    public void onBindViewHolder(IntegralViewHolder holder, final int position) {

        IntegralResponse.DataBean.DisCountCouponListBean strings1 = strings.get(position);
        // For a null entry nothing is rewritten, so a reused holder keeps the previous row's views
        // and handlers.
        if (strings1!=null){

            if (strings1.getProductName()!=null){
                holder.itemIntegralName.setText(strings1.getProductName());
            }else{
                holder.itemIntegralName.setText("");
            }
            if (strings1.getNeedIntegral()!=null){

                // For example, a needIntegral of 500 shows "500积分"; a null value leaves the text
                // empty.
                holder.itemIntegralUse.setText(strings1.getNeedIntegral()+"积分");
            }else{
                holder.itemIntegralUse.setText("");
            }
        // Only a non-empty image URL is handed to Picasso. An empty or null one cancels any
        // pending load and clears the view.
        if (strings1.getProductImg()!=null&&!strings1.getProductImg().equals("")){
            Picasso.with(context).load(strings1.getProductImg()).into(holder.itemIntegralIv);
        }else{
            Picasso.with(context).cancelRequest(holder.itemIntegralIv);
            holder.itemIntegralIv.setImageDrawable(null);
        }

            // Each bind replaces both handlers, and the position they report is the one captured
            // at bind time.
            holder.itemInteralBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnExchangeClickListener2(position);
                }
            });
            holder.itemIntegralRelAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener2(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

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
            ButterKnife.bind(this,itemView);
        }
    }

}
