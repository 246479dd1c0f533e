/*
 * Shows product entries in a RecyclerView, one row per list element, filling each row's name text
 * and top image and reporting row clicks by position. onCreateViewHolder inflates the row layout,
 * and the holder binds its views through ButterKnife. onBindViewHolder then fills those views from
 * the element at the position and attaches the click handler. The list given to the constructor is
 * kept by reference, and the click listener is read when a row is bound.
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
import com.ralderia.yijinyigou.response.SiRenListResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SiRenListAdapter extends RecyclerView.Adapter<SiRenListAdapter.ShopListRightViewHolder> {
    /**
     * A null list gives zero items, and onBindViewHolder then does nothing. The list is read
     * directly, so changes to it show only after the adapter is notified.
     */
    private List<SiRenListResponse.DataBean.ProductsBean> strings;//默认数据源
    private Context context;
    private OnItemClickListener mItemClickListener;


    public SiRenListAdapter(List<SiRenListResponse.DataBean.ProductsBean> strings , Context context ) {
        this.strings = strings;
        this.context = context;
    }

    @Override
    public ShopListRightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopListRightViewHolder(View.inflate(parent.getContext(), R.layout.item_sirenlist_adapter, null));
    }

    //给布局添加数据
    @Override
    public void onBindViewHolder(final ShopListRightViewHolder holder, int position) {
        if(strings != null){
            // A null element leaves the row's views as its previous use left them, but the click
            // handler is still attached below.
            if(strings.get(position) != null){
                SiRenListResponse.DataBean.ProductsBean dataBean= strings.get(position);
                if (dataBean.getProductName() != null){
                    holder.itemShoplistRightNameTv.setText(dataBean.getProductName());
                } else {
                    // Recycled holders are not reset elsewhere, so without this empty text a
                    // reused row would keep the previous product's name.
                    holder.itemShoplistRightNameTv.setText("");
                }
                // A null or empty image URL skips Picasso, cancels any pending load and clears the
                // image view.
                if(dataBean.getOrderImg() != null && ! dataBean.getOrderImg().equals("")){
                    Picasso.with(context).load(dataBean.getOrderImg()).into(holder.itemShoplistRightTopIv);
                } else {
                    Picasso.with(context).cancelRequest(holder.itemShoplistRightTopIv);
                    holder.itemShoplistRightTopIv.setImageDrawable(null);
                }
            }
            /**条目点击事件**/
            OnClickInto( holder);
        }

    }
    /**
     * 条目点击事件
     **/
    private void OnClickInto(final ShopListRightViewHolder holder) {
        // With no listener set when a row is bound, no handler is attached. A handler attached on
        // an earlier bind stays on the reused view.
        if (mItemClickListener != null) {
            holder.item_shoplist_right_lin_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the reported index follows the
                    // row's current place rather than the position it was bound with.
                    mItemClickListener.onItemClick(holder.getLayoutPosition());

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return strings == null ? 0 : strings.size();
    }


    class ShopListRightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shoplist_right_top_iv)
        ImageView itemShoplistRightTopIv;
        @BindView(R.id.item_shoplist_right_name_tv)
        TextView itemShoplistRightNameTv;
        @BindView(R.id.item_shoplist_right_lin_all)
        LinearLayout item_shoplist_right_lin_all; //点击所有
        @BindView(R.id.item_shoplist_right_dizhi_tv)
        TextView item_shoplist_right_dizhi_tv;  //地址


        public ShopListRightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
