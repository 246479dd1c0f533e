/*
 * Shows products as search-result rows in a RecyclerView and reports row taps to an optional
 * listener. The constructor keeps the caller's list, and onBindViewHolder fills each row's name,
 * weight, price and Picasso image from the element at that position, then attaches the click
 * handler. The listener is read only while binding, so it must be set with setItemClickListener
 * before rows are bound.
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

public class ClassifyListDetailsSeachAdapter extends RecyclerView.Adapter<ClassifyListDetailsSeachAdapter.ShopListRightViewHolder> {

    /**
     * Backing list, held by reference; getItemCount calls size() on it directly, so it must not be
     * null.
     */
    private List<ProductListResponse.DataBeanX.DataBean> dataBeans;
    private Context context;

    public ClassifyListDetailsSeachAdapter(List<ProductListResponse.DataBeanX.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public ShopListRightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout parameters on the item layout's root are not applied
        // against the RecyclerView.
        View v = View.inflate(parent.getContext(), R.layout.item_classify_list_details_seach, null);
        ShopListRightViewHolder holder = new ShopListRightViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ShopListRightViewHolder holder, int position) {
        if (dataBeans != null) {
            if (dataBeans.get(position) != null) {
                ProductListResponse.DataBeanX.DataBean dataBean = dataBeans.get(position);
                //产品名称
                if (dataBean.getLongName() != null) {
                    holder.itemClassifyListDetailsNameTv.setText(dataBean.getLongName());
                } else {
                    holder.itemClassifyListDetailsNameTv.setText("");
                }

                //产品重量
                if (dataBean.getSpecificationWight() != null) {
                    // The weight gets a text prefix, e.g. "500" becomes "克重500".
                    holder.itemClassifyListDetailsWeightTv.setText("克重" + dataBean.getSpecificationWight());
                } else {
                    holder.itemClassifyListDetailsWeightTv.setText("");
                }

                //产品价格
                if (dataBean.getSpecificationVipPrice() != null) {
                    // The price is wrapped in currency text, e.g. "12.5" becomes "¥12.5起".
                    holder.itemClassifyListDetailsPriceTv.setText("¥" + dataBean.getSpecificationVipPrice() + "起");
                } else {
                    holder.itemClassifyListDetailsPriceTv.setText("");
                }

                //产品图片

                if (dataBean.getOrderImg() != null && !dataBean.getOrderImg().equals("")) {
                    Picasso.with(context).load(dataBean.getOrderImg()).into(holder.itemClassifyListDetailsTopIv);
                } else {
                    // With no image URL, any pending Picasso load into this reused view is
                    // cancelled and the image is cleared, so a request that finishes later cannot
                    // put another product's picture on this row.
                    Picasso.with(context).cancelRequest(holder.itemClassifyListDetailsTopIv);
                    holder.itemClassifyListDetailsTopIv.setImageDrawable(null);
                }

            }

            // Runs even when the element at this position is null, so such a row is still
            // tappable.
            OnClickInto(holder);
        }
    }

    /**
     * Sets a click handler on the whole row view, and only when a listener exists.
     */
    private void OnClickInto(final ShopListRightViewHolder holder) {
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind, so it matches
                    // the row's current place in the layout.
                    mItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    class ShopListRightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_classify_list_details_top_iv)
        ImageView itemClassifyListDetailsTopIv;
        @BindView(R.id.item_classify_list_details_name_tv)
        TextView itemClassifyListDetailsNameTv;
        @BindView(R.id.item_classify_list_details_weight_tv)
        TextView itemClassifyListDetailsWeightTv;
        @BindView(R.id.item_classify_list_details_price_tv)
        TextView itemClassifyListDetailsPriceTv;
        @BindView(R.id.item_classify_list_details_add_shop_car_tv)
        ImageView itemClassifyListDetailsAddShopCarTv;
        @BindView(R.id.item_classify_list_details_lin_all)
        LinearLayout itemClassifyListDetailsLinAll;

        public ShopListRightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mItemClickListener;

    /**
     * Rows bound before this call get no handler until they are bound again.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
