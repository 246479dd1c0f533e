/*
 * Shows a list of product entries as horizontal rows, each with a name, a retail price label, a
 * VIP price label and an image loaded through Picasso. RecyclerView gets holders from
 * onCreateViewHolder, whose holder constructor fills the widget fields via ButterKnife.
 * onBindViewHolder then fills those fields from the entry at that position and attaches a click
 * handler. A click opens either the customization details screen or the buy-now screen, passing
 * the product id and, for the buy-now screen, the type id as string extras.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.SiRenDetailsActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.response.ShopTop3FirstResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopTop3TypeHorAdapter extends RecyclerView.Adapter<ShopTop3TypeHorAdapter.ShopTop3TypeHorViewHolder> {


    /**
     * This is the caller's list reference as passed in. getItemCount reads its size on every call,
     * and a null list shows no rows.
     */
    private List<ShopTop3FirstResponse.DataBean.TypeBeanX.ProductsBean> typeBeanXList;
    private Context context;

    public ShopTop3TypeHorAdapter(List<ShopTop3FirstResponse.DataBean.TypeBeanX.ProductsBean> typeBeanXList, Context context) {
        this.typeBeanXList = typeBeanXList;
        this.context = context;
    }

    @Override
    public ShopTop3TypeHorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the item layout root's own layout_ attributes are not
        // applied against the parent when the view is created.
        return new ShopTop3TypeHorViewHolder(View.inflate(parent.getContext(), R.layout.item_shop_top3_type_hor, null));
    }

    @Override
    public void onBindViewHolder(ShopTop3TypeHorViewHolder holder, final int position) {
        if (typeBeanXList != null && typeBeanXList.get(position) != null) {
            final ShopTop3FirstResponse.DataBean.TypeBeanX.ProductsBean productsBean = typeBeanXList.get(position);
            if (productsBean != null) {
                if (productsBean.getLongName() != null) {
                    holder.itemShopTop3TypeHorNameTv.setText(productsBean.getLongName());
                } else {
                    holder.itemShopTop3TypeHorNameTv.setText("");
                }
                if (productsBean.getSpecificationFixedPrice() != null) {
                    // A null price leaves the label empty; otherwise, for a fixed price of 299,
                    // the label reads 零售价：¥299.
                    holder.itemShopTop3TypeHorWeightTv.setText("零售价：¥" + productsBean.getSpecificationFixedPrice());
                } else {
                    holder.itemShopTop3TypeHorWeightTv.setText("");
                }
                if (productsBean.getSpecificationVipPrice() != null) {
                    holder.itemShopTop3TypeHorPriceTv.setText("VIP：¥" + productsBean.getSpecificationVipPrice());
                } else {
                    holder.itemShopTop3TypeHorPriceTv.setText("");
                }
                // A null or empty image address cancels any pending Picasso load for this
                // ImageView and clears it, so a recycled holder does not keep showing the previous
                // row's picture.
                if (productsBean.getImg() != null && !productsBean.getImg().equals("")) {
                    Picasso.with(context).load(productsBean.getImg()).into(holder.itemShopTop3TypeHorIv);
                } else {
                    Picasso.with(context).cancelRequest(holder.itemShopTop3TypeHorIv);
                    holder.itemShopTop3TypeHorIv.setImageDrawable(null);
                }


                // A new listener is set on every bind and captures this row's productsBean, so a
                // recycled row opens the product it currently shows.
                holder.itemShopTop3TypeHorLinAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a flag of exactly 1 takes the details branch, which passes
                        // productId alone. Any other value goes to the buy screen with typeId and
                        // productId, each turned into text by string concatenation.
                        if (productsBean.getIsCustomization() == 1) {
                           //私人定制模块
                            context.startActivity(new Intent(context, SiRenDetailsActivity.class)
                                    .putExtra("productId", productsBean.getProductId() + ""));
                        } else {


                        context.startActivity(new Intent(context, ShopFirstNowBuyActivity.class)
                                .putExtra("typeId", productsBean.getTypeId() + "")
                                .putExtra("productId", productsBean.getProductId() + ""));
                    }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return typeBeanXList == null ? 0 : typeBeanXList.size();
    }

    class ShopTop3TypeHorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop_top3_type_hor_iv)
        ImageView itemShopTop3TypeHorIv;
        @BindView(R.id.item_shop_top3_type_hor_name_tv)
        TextView itemShopTop3TypeHorNameTv;
        @BindView(R.id.item_shop_top3_type_hor_weight_tv)
        TextView itemShopTop3TypeHorWeightTv;
        @BindView(R.id.item_shop_top3_type_hor_price_tv)
        TextView itemShopTop3TypeHorPriceTv;
        @BindView(R.id.item_shop_top3_type_hor_lin_all)
        LinearLayout itemShopTop3TypeHorLinAll;
        @BindView(R.id.item_shop_top3_type_hor_dizhi_tv)
        TextView item_shop_top3_type_hor_dizhi_tv;
        @BindView(R.id.item_shop_top3_type_add_shop_car_tv)
        ImageView item_shop_top3_type_add_shop_car_tv;

        public ShopTop3TypeHorViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above from itemView; binding throws if any of those ids
            // is missing from the inflated item or has another view type.
            ButterKnife.bind(this, itemView);
        }
    }
}
