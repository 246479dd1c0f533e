/*
 * Turns a list of store products into RecyclerView rows that show an image, a name and a price.
 * onCreateViewHolder inflates a row whose holder binds its views through ButterKnife, and
 * onBindViewHolder fills those views from the product at the position. A click on the row's outer
 * layout reports the holder's current position to the listener. The list and context given to the
 * constructor are kept as given and used for the count, for binding and for image loading.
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
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.StoreInfoResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopTopGuessLikeAdapter extends RecyclerView.Adapter<ShopTopGuessLikeAdapter.ShopTopGuessLikeViewHolder> {
    private List<StoreInfoResponse.DataBean.ProductBean> products;
    private OnItemClickListener mItemClickListener;
    private Context context;

    public ShopTopGuessLikeAdapter(List<StoreInfoResponse.DataBean.ProductBean> products, Context context) {
        this.products = products;
        this.context = context;
    }

    @Override
    public ShopTopGuessLikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShopTopGuessLikeViewHolder holder = new ShopTopGuessLikeViewHolder(View.inflate(parent.getContext(), R.layout.item_shoptop_guess_like, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ShopTopGuessLikeViewHolder holder, int position) {
        // A null list or a null entry leaves the holder as it was, with no text, image or click
        // handler written.
        if (products != null && products.get(position) != null) {
            StoreInfoResponse.DataBean.ProductBean productBean = products.get(position);
            if (productBean.getLongName() != null) {
                holder.itemShoptopGuessLikeName.setText(productBean.getLongName());
            } else {
                // Set to empty so a recycled row does not keep the previous product's name; the
                // price and image branches below do the same.
                holder.itemShoptopGuessLikeName.setText("");
            }
            if (productBean.getFixedPrice() != null) {
                // The currency sign is prefixed to the price's string form, so 59.00 shows as
                // ¥59.00.
                holder.itemShoptopGuessLikePrice.setText("¥" + productBean.getFixedPrice());
            } else {
                holder.itemShoptopGuessLikePrice.setText("");
            }
            // An image is loaded only for a non-null, non-empty URL. Otherwise any pending load
            // for the view is cancelled and its image is cleared.
            if (productBean.getOrderImg() != null && !productBean.getOrderImg().equals("")) {
                Picasso.with(context)
                        .load(productBean.getOrderImg())
                        .into(holder.itemShoptopGuessLikeIv);
            } else {
                Picasso.with(context).cancelRequest(holder.itemShoptopGuessLikeIv);
                holder.itemShoptopGuessLikeIv.setImageDrawable(null);
            }
            OnClickInto(holder);
        }
    }

    private void OnClickInto(final ShopTopGuessLikeAdapter.ShopTopGuessLikeViewHolder holder) {
        // With no listener at bind time nothing is attached, and any handler put on a recycled row
        // by an earlier bind stays in place.
        if (mItemClickListener != null) {
            holder.item_shoptop_guess_like_alllin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it
                    // follows the holder if items have moved since.
                    mItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class ShopTopGuessLikeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shoptop_guess_like_iv)
        ImageView itemShoptopGuessLikeIv;
        @BindView(R.id.item_shoptop_guess_like_name)
        TextView itemShoptopGuessLikeName;
        @BindView(R.id.item_shoptop_guess_like_price)
        TextView itemShoptopGuessLikePrice;
        @BindView(R.id.item_shoptop_guess_like_alllin)
        RelativeLayout item_shoptop_guess_like_alllin;

        public ShopTopGuessLikeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep their earlier handler
     * or none.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
