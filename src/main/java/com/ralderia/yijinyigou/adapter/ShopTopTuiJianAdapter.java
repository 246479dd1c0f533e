/*
 * Turns a list of fashion products into RecyclerView rows that show a rounded image, a name and a
 * price. onCreateViewHolder inflates the row and its holder binds the views by id, and
 * onBindViewHolder writes the item at the position into them. A click on the row's linear layout
 * passes the holder's current position to the listener. The list is read directly from the
 * constructor argument for both the count and binding. Unlike the guess-like rows, the price is
 * shown as given, with no currency sign.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.StoreInfoResponse;
import com.ralderia.yijinyigou.view.RoundCornerImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopTopTuiJianAdapter extends RecyclerView.Adapter<ShopTopTuiJianAdapter.ShopTopTuiJianViewHolder> {
    private List<StoreInfoResponse.DataBean.ProductByFashionBean> productByFashion;
    private OnItemClickListener mItemClickListener;
    private Context context;

    public ShopTopTuiJianAdapter(List<StoreInfoResponse.DataBean.ProductByFashionBean> productByFashion, Context context) {
        this.productByFashion = productByFashion;
        this.context = context;
    }

    @Override
    public ShopTopTuiJianAdapter.ShopTopTuiJianViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShopTopTuiJianAdapter.ShopTopTuiJianViewHolder holder = new ShopTopTuiJianAdapter.ShopTopTuiJianViewHolder(View.inflate(parent.getContext(), R.layout.item_shoptop_tuijian, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ShopTopTuiJianAdapter.ShopTopTuiJianViewHolder holder, int position) {
        // Nothing is written for a null list or a null entry, so such a row keeps whatever it
        // showed when it was last bound.
        if (productByFashion != null && productByFashion.get(position) != null) {
            StoreInfoResponse.DataBean.ProductByFashionBean productByFashionBean = productByFashion.get(position);
            if (productByFashionBean.getLongName() != null) {
                holder.shoptop2BottomLikeName1.setText(productByFashionBean.getLongName());
            } else {
                // Cleared rather than skipped so a reused holder does not show the previous item's
                // name.
                holder.shoptop2BottomLikeName1.setText("");
            }
            if (productByFashionBean.getFixedPrice() != null) {
                holder.shoptop2BottomLikePrice1.setText(productByFashionBean.getFixedPrice());
            } else {
                // As with the name, a null price blanks the field instead of leaving the old text.
                holder.shoptop2BottomLikePrice1.setText("");
            }
            // The image comes from getImg, not getOrderImg. It is loaded only for a non-empty URL;
            // otherwise any pending load is cancelled and the image is cleared.
            if (productByFashionBean.getImg() != null && !productByFashionBean.getImg().equals("")) {
                Picasso.with(context)
                        .load(productByFashionBean.getImg())
                        .into(holder.shoptop2BottomIv1);
            } else {
                Picasso.with(context).cancelRequest(holder.shoptop2BottomIv1);
                holder.shoptop2BottomIv1.setImageDrawable(null);
            }
            OnClickInto(holder);
        }
    }

    private void OnClickInto(final ShopTopTuiJianAdapter.ShopTopTuiJianViewHolder holder) {
        // The handler is attached only when a listener exists at bind time, so
        // setItemClickListener must be called before the rows are bound for them to be clickable.
        if (mItemClickListener != null) {
            holder.shoptop2BottomLin1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, which gives the holder's position
                    // now rather than when it was bound.
                    mItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same list that binding reads, so both stay in step with any change the caller
        // makes to it.
        return productByFashion.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    class ShopTopTuiJianViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shoptop2_bottom_iv1)
        RoundCornerImageView shoptop2BottomIv1;
        @BindView(R.id.shoptop2_bottom_like_name1)
        TextView shoptop2BottomLikeName1;
        @BindView(R.id.shoptop2_bottom_like_price1)
        TextView shoptop2BottomLikePrice1;
        @BindView(R.id.shoptop2_bottom_lin1)
        LinearLayout shoptop2BottomLin1;

        public ShopTopTuiJianViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
