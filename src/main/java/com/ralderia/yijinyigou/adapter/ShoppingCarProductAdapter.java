/*
 * Lists the products of a cart order, one row per ProductInfosBean. onBindViewHolder fills image,
 * name, price, specification and count from the bean. Each nested object is null-checked, and a
 * missing value writes empty text. The list and context are held by reference from the
 * constructor, and Glide loads images with that context.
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

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.response.ShoppingCarSaveOrderResponse;

import java.util.List;

/**
 * 购物车下单商品列表的适配器
 */

public class ShoppingCarProductAdapter extends RecyclerView.Adapter<ShoppingCarProductAdapter.ShoppingCarProductViewHolder> {
    private List<ShoppingCarSaveOrderResponse.DataBean.ProductInfosBean> productInfosBeanList;
    private Context context;

    public ShoppingCarProductAdapter(List<ShoppingCarSaveOrderResponse.DataBean.ProductInfosBean> productInfosBean, Context context) {
        this.productInfosBeanList = productInfosBean;
        this.context = context;
    }

    @Override
    public ShoppingCarProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the row's root are not turned into layout
        // params, so RecyclerView gives the row its default ones.
        return new ShoppingCarProductViewHolder(View.inflate(parent.getContext(), R.layout.item_shooping_car_product, null));
    }

    @Override
    public void onBindViewHolder(ShoppingCarProductViewHolder holder, int position) {
        // For a null list or a null entry, the holder is left as last bound, so a recycled row
        // keeps the earlier product's content.
        if (productInfosBeanList == null || productInfosBeanList.get(position) == null)
            return;
        ShoppingCarSaveOrderResponse.DataBean.ProductInfosBean productInfosBean = productInfosBeanList.get(position);
        if (productInfosBean == null)
            return;
        // Without product info, the image and name views are left untouched.
        if (productInfosBean.getProductInfo() != null) {
            ShoppingCarSaveOrderResponse.DataBean.ProductInfosBean.ProductInfoBean productInfo = productInfosBean.getProductInfo();
            // Without a URL no load starts; any earlier load into the view is cleared.
            if (productInfo.getProductUrl() != null) {
                Glide.with(context).load(productInfosBean.getProductInfo().getProductUrl()).into(holder.shopSecondNowBuyProdIv);
            } else {
                Glide.with(context).clear(holder.shopSecondNowBuyProdIv);
            }
            if (productInfo.getProductName() != null) {
                holder.shopSecondNowBuyProdNameTv.setText(productInfo.getProductName());
            } else {
                holder.shopSecondNowBuyProdNameTv.setText("");
            }
        }
        // Without a specification, the price and specification views are left untouched.
        if (productInfosBean.getYgProductSpecification() != null) {
            if (productInfosBean.getYgProductSpecification().getVipPrice() != null) {
                holder.shopsecondProductPriceTv.setText("¥" + productInfosBean.getYgProductSpecification().getVipPrice());
            } else {
                holder.shopsecondProductPriceTv.setText("");
            }
            if (productInfosBean.getYgProductSpecification().getSpecificationWight() != null) {
                // Only the weight is null-checked here. The text is the label, the specification
                // name, a full-width colon and the weight, e.g. name "A" and weight "500" give
                // "规格A：500".
                holder.shopSecondNowBuyProdTypenameTv.setText("规格"+productInfosBean.getYgProductSpecification().getSpecificationName()+"："+productInfosBean.getYgProductSpecification().getSpecificationWight());
            } else {
                holder.shopSecondNowBuyProdTypenameTv.setText("");
            }
        }
        // The count is always written, with an "X " prefix: a buy number of 2 shows "X 2".
        holder.shopsecond_product_num_tv.setText("X " + productInfosBean.getBuyNum());


    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read here
        // directly.
        return productInfosBeanList.size();
    }


    class ShoppingCarProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_second_now_buy_prod_iv)
        ImageView shopSecondNowBuyProdIv;
        @BindView(R.id.shop_second_now_buy_prod_name_tv)
        TextView shopSecondNowBuyProdNameTv;
        @BindView(R.id.shop_second_now_buy_prod_typename_tv)
        TextView shopSecondNowBuyProdTypenameTv;
        @BindView(R.id.shopsecond_product_price_tv)
        TextView shopsecondProductPriceTv;
        @BindView(R.id.shop_second_prod_price_lin)
        LinearLayout shopSecondProdPriceLin;
        @BindView(R.id.shopsecond_product_num_tv)
        TextView shopsecond_product_num_tv;

        public ShoppingCarProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
