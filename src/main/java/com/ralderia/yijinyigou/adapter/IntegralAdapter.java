/*
 * Lists points-exchange products, one row per PhoneChargeListBean, using the item_integral row
 * layout. Each bind shows the product name, the required points followed by "积分", and the product
 * image. It also wires two click targets, each reporting the bound position: the exchange button
 * calls OnExchangeClickListener, and the whole row container calls OnItemClickListener. The list
 * is held by reference and indexed directly. setOnClickListener has to be called before any tap,
 * because both handlers call the listener directly.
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

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.IntegralViewHolder>{

    private List<IntegralResponse.DataBean.PhoneChargeListBean> strings;
    private Context context;

    public IntegralAdapter(List<IntegralResponse.DataBean.PhoneChargeListBean> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    public interface OnClickListener{
        void OnExchangeClickListener(int position);
        void OnItemClickListener(int position);
    }

    private OnClickListener listener;
    public void setOnClickListener(OnClickListener listener){
        this.listener=listener;
    }

    @Override
    public IntegralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root creates the row unattached, so the RecyclerView supplies its
        // root layout params instead of the layout file.
        return new IntegralViewHolder(View.inflate(parent.getContext(), R.layout.item_integral,null));
    }

    @Override
    public void onBindViewHolder(IntegralViewHolder holder, final int position) {

        IntegralResponse.DataBean.PhoneChargeListBean strings1 = strings.get(position);
        // A null entry skips all binding, so a recycled holder keeps the text, image and click
        // handlers of the row it showed before.
        if (strings1!=null){

            if (strings1.getProductName()!=null){
                holder.itemIntegralName.setText(strings1.getProductName());
            }else{
                holder.itemIntegralName.setText("");
            }
            if (strings1.getNeedIntegral()!=null){
                // The points value is joined to the suffix by string concatenation, so 200 gives
                // "200积分"; a null value clears the text instead.
                holder.itemIntegralUse.setText(strings1.getNeedIntegral()+"积分");
            }else{
                holder.itemIntegralUse.setText("");
            }
        // Picasso loads only a non-empty URL. Otherwise any pending load is cancelled and the
        // image view is cleared.
        if (strings1.getProductImg()!=null&&!strings1.getProductImg().equals("")){
            Picasso.with(context).load(strings1.getProductImg()).into(holder.itemIntegralIv);
        }else{
            Picasso.with(context).cancelRequest(holder.itemIntegralIv);
            holder.itemIntegralIv.setImageDrawable(null);
        }
            // Both handlers are replaced on each bind, and they report the position captured here
            // rather than one looked up at tap time.
            holder.itemInteralBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnExchangeClickListener(position);
                }
            });
            holder.itemIntegralRelAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClickListener(position);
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
