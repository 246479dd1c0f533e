/*
 * Lays out shop categories as a vertical list. Each row shows a category title, a description and
 * an image, plus a nested horizontal list of that category's products. onBindViewHolder reads the
 * TypeBean for the header and the products list for the inner ShopTop3TypeHorAdapter. Tapping the
 * "more" view or the image opens ClassifyListDetailsActivity with the category name as the search
 * keyword. The category list and context are supplied once, through the constructor, and are not
 * changed by this code.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.ClassifyListDetailsActivity;
import com.ralderia.yijinyigou.response.ShopTop3FirstResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopTop3TypeAdapter extends RecyclerView.Adapter<ShopTop3TypeAdapter.ShopTop3TypeViewHolder> {

    /**
     * Stored as passed in, so getItemCount and each bind see the caller's current list contents.
     */
    private List<ShopTop3FirstResponse.DataBean.TypeBeanX> typeBeanList;
    private Context context;

    /**
     * The context is used to load images with Picasso, build inner adapters and start the detail
     * activity.
     */
    public ShopTop3TypeAdapter(List<ShopTop3FirstResponse.DataBean.TypeBeanX> typeBeanList, Context context) {
        this.typeBeanList = typeBeanList;
        this.context = context;
    }

    @Override
    public ShopTop3TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from item_shoptop3_type. The holder constructor then binds its views
        // through ButterKnife.
        return new ShopTop3TypeViewHolder(View.inflate(parent.getContext(), R.layout.item_shoptop3_type, null));
    }

    @Override
    public void onBindViewHolder(ShopTop3TypeViewHolder holder, int position) {
        // A null list or a null entry leaves the row unchanged.
        if (typeBeanList != null) {
            if (typeBeanList.get(position) != null) {
                ShopTop3FirstResponse.DataBean.TypeBeanX typeBeanX = typeBeanList.get(position);
                // When the category has no TypeBean, the header text, image and click handlers
                // keep their recycled values. The product list below is still bound.
                if (typeBeanX.getType() != null) {
                    final ShopTop3FirstResponse.DataBean.TypeBeanX.TypeBean type = typeBeanX.getType();
                    // Null title or description is shown as empty text.
                    if (type.getTypeName() != null) {
                        holder.itemShopTop3TypeTopTitileTv.setText(type.getTypeName());
                    } else {
                        holder.itemShopTop3TypeTopTitileTv.setText("");
                    }
                    if (type.getTypeDescription() != null) {
                        holder.itemShopTop3TypeBottomTitileTv.setText(type.getTypeDescription());
                    } else {
                        holder.itemShopTop3TypeBottomTitileTv.setText("");
                    }
                    // For a null or empty URL any pending load is cancelled and the image is
                    // cleared.
                    if (type.getStoreImg() != null && !type.getStoreImg().equals("")) {
                        Picasso.with(context).load(type.getStoreImg()).into(holder.itemShopTop3TypeTopTv);
                    } else {
                        Picasso.with(context).cancelRequest(holder.itemShopTop3TypeTopTv);
                        holder.itemShopTop3TypeTopTv.setImageDrawable(null);
                    }
                    // Both click handlers capture this bind's type. A recycled row therefore opens
                    // the category it currently shows.
                    holder.itemShopTop3TypeTopTvMoreTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The keyword is built by concatenation with "", so a null type name
                            // is sent as the text "null".
                            context.startActivity(new Intent(context, ClassifyListDetailsActivity.class).putExtra("searchKeyWords",""+type.getTypeName()));
                        }
                    });
                    holder.itemShopTop3TypeTopTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, ClassifyListDetailsActivity.class).putExtra("searchKeyWords",""+type.getTypeName()));
                        }
                    });
                }
                if (typeBeanX.getProducts() != null) {
                    List<ShopTop3FirstResponse.DataBean.TypeBeanX.ProductsBean> products = typeBeanX.getProducts();

                    // Each bind builds a fresh inner adapter and layout manager, so a recycled row
                    // shows this category's products. When products is null the inner list is
                    // cleared.
                    ShopTop3TypeHorAdapter shopTop3TypeAdapter = new ShopTop3TypeHorAdapter(products, context);
                    // The inner list scrolls horizontally and is not reversed.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    holder.item_shoptop3_type_horrv.setLayoutManager(linearLayoutManager);
                    holder.item_shoptop3_type_horrv.setAdapter(shopTop3TypeAdapter);
                    // Tells the inner RecyclerView that content changes do not alter its own size.
                    holder.item_shoptop3_type_horrv.setHasFixedSize(true);
                    // Turning off nested scrolling keeps the inner list from passing its scroll to
                    // an enclosing scrolling parent.
                    holder.item_shoptop3_type_horrv.setNestedScrollingEnabled(false);
                    // Keeps the inner list from taking focus when it is bound.
                    holder.item_shoptop3_type_horrv.setFocusable(false);
                } else {
                    holder.item_shoptop3_type_horrv.setAdapter(null);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per category entry, null entries included.
        return typeBeanList.size();
    }

    /**
     * Its fields are assigned by ButterKnife.bind through the generated binding class, and nulled
     * by that class's unbind.
     */
    class ShopTop3TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop_top3_type_top_titile_tv)
        TextView itemShopTop3TypeTopTitileTv;
        @BindView(R.id.item_shop_top3_type_bottom_titile_tv)
        TextView itemShopTop3TypeBottomTitileTv;
        @BindView(R.id.item_shop_top3_type_top_tv)
        ImageView itemShopTop3TypeTopTv;
        @BindView(R.id.item_shop_top3_type_top_tv_more_tv)
        TextView itemShopTop3TypeTopTvMoreTv;
        @BindView(R.id.item_shop_top3_type_first_iv)
        ImageView itemShopTop3TypeFirstIv;
        @BindView(R.id.item_shop_top3_type_first_name_tv)
        TextView itemShopTop3TypeFirstNameTv;
        @BindView(R.id.item_shop_top3_type_first_weight_tv)
        TextView itemShopTop3TypeFirstWeightTv;
        @BindView(R.id.item_shop_top3_type_first_price_tv)
        TextView itemShopTop3TypeFirstPriceTv;
        @BindView(R.id.item_shop_top3_type_first1_lin_all)
        LinearLayout itemShopTop3TypeFirst1LinAll;
        @BindView(R.id.item_shop_top3_type_first2_iv)
        ImageView itemShopTop3TypeFirst2Iv;
        @BindView(R.id.item_shop_top3_type_first2_name_tv)
        TextView itemShopTop3TypeFirst2NameTv;
        @BindView(R.id.item_shop_top3_type_first2_weight_tv)
        TextView itemShopTop3TypeFirst2WeightTv;
        @BindView(R.id.item_shop_top3_type_first2_price_tv)
        TextView itemShopTop3TypeFirst2PriceTv;
        @BindView(R.id.item_shop_top3_type_first2_lin_all)
        LinearLayout itemShopTop3TypeFirst2LinAll;
        @BindView(R.id.item_shoptop3_type_horrv)
        RecyclerView item_shoptop3_type_horrv;

        public ShopTop3TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
