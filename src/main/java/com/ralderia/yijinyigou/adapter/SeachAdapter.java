/*
 * Shows a list of product entries in a RecyclerView, one row per element of the list given to the
 * constructor. onCreateViewHolder inflates item_seachadapter, and the holder's constructor binds
 * its view fields through ButterKnife. onBindViewHolder writes the name, the retail price, the VIP
 * price and the picture. When a value is missing it clears that view instead, so a recycled row
 * never keeps the previous product's content. The click listener is attached during binding, so
 * only rows bound after setItemClickListener report clicks, and a click reports the row's current
 * layout position.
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
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.ProductListResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SeachAdapter extends RecyclerView.Adapter<SeachAdapter.ShopListRightViewHolder> {

    /**
     * Kept as the caller's own list reference, so changes the caller makes to it appear here once
     * the adapter is notified.
     */
    private List<ProductListResponse.DataBeanX.DataBean> dataList;
    private Context context;
    private OnItemClickListener mItemClickListener;

    public SeachAdapter(List<ProductListResponse.DataBeanX.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public ShopListRightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; the RecyclerView attaches the returned row itself.
        ShopListRightViewHolder holder = new ShopListRightViewHolder(View.inflate(parent.getContext(), R.layout.item_seachadapter, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ShopListRightViewHolder holder, int position) {
        // Neither a null list nor a null element fills any views, so such a row keeps whatever its
        // recycled views last showed.
        if (dataList != null) {
            if (dataList.get(position) != null) {
                ProductListResponse.DataBeanX.DataBean dataBean = dataList.get(position);

                // Each field is written in both branches because holders are reused, and the empty
                // text wipes the earlier product's value.
                if (dataBean.getLongName() != null) {
                    holder.itemShoplistRightNameTv.setText(dataBean.getLongName());
                } else {
                    holder.itemShoplistRightNameTv.setText("");
                }
                if (dataBean.getSpecificationFixedPrice() != null) {
                    // The retail price goes into item_shoplist_right_weight_tv with a prefix, so a
                    // price of 128.00 shows as 零售价：¥128.00.
                    holder.item_shoplist_right_weight_tv.setText("零售价：¥" + dataBean.getSpecificationFixedPrice());
                } else {
                    holder.item_shoplist_right_weight_tv.setText("");
                }
                if (dataBean.getSpecificationVipPrice() != null) {
                    holder.itemShoplistRightPriceTv.setText("VIP：¥" + dataBean.getSpecificationVipPrice());
                } else {
                    holder.itemShoplistRightPriceTv.setText("");
                }
                // A picture is loaded only for a non-null, non-empty URL.
                if (dataBean.getOrderImg() != null && !dataBean.getOrderImg().equals("")) {
                    Picasso.with(context).load(dataBean.getOrderImg()).into(holder.itemShoplistRightTopIv);
                } else {
                    // Cancelling first stops an older load for this reused ImageView from filling
                    // it after it has been cleared.
                    Picasso.with(context).cancelRequest(holder.itemShoplistRightTopIv);
                    holder.itemShoplistRightTopIv.setImageDrawable(null);
                }
            }
            // This runs for every bind with a non-null list, including rows whose element is null.
            OnClickInto(holder);
        }
    }

    /**
     * Does nothing while no listener is set, so a reused holder keeps any click handler it
     * received earlier.
     */
    private void OnClickInto(final ShopListRightViewHolder holder) {
        if (mItemClickListener != null) {
            holder.item_shoplist_right_lin_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row was bound, so
                    // it matches the row's current place in the layout.
                    mItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }



    //设置回调监听
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        // Takes effect only for rows bound after this call, because the handler is attached in
        // onBindViewHolder.
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the matching
     * _ViewBinding class, so every id must exist in the inflated row.
     */
    class ShopListRightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shoplist_right_top_iv)
        ImageView itemShoplistRightTopIv;
        @BindView(R.id.item_shoplist_right_name_tv)
        TextView itemShoplistRightNameTv;
        @BindView(R.id.item_shoplist_right_price_tv)
        TextView itemShoplistRightPriceTv;
        @BindView(R.id.item_shoplist_right_lin_all)
        LinearLayout item_shoplist_right_lin_all;
        @BindView(R.id.item_shoplist_right_weight_tv)
        TextView item_shoplist_right_weight_tv;
        @BindView(R.id.item_shoplist_right_dizhi_tv)
        TextView item_shoplist_right_dizhi_tv;

        public ShopListRightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
