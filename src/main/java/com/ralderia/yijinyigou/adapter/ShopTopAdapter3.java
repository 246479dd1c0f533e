/*
 * Shows a list of products as rows in a RecyclerView and reports row clicks to an
 * OnItemClickListener. onCreateViewHolder inflates item_shopfirst_bootom for every view type.
 * onBindViewHolder then fills the holder from the entry at that position: the name, the weight,
 * the image through Picasso, and either the price or the alternate text depending on the
 * customization flag. Clicks go through OnClickInto, which attaches a handler only when
 * setItemClickListener has already been called. The listener should therefore be set before rows
 * are bound.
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
import com.youth.banner.Banner;

import java.util.List;

public class ShopTopAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list reference. Its size is read on each getItemCount call, and a null
     * list yields zero rows.
     */
    private List<ProductListResponse.DataBeanX.DataBean> dataBeanList;
    /**
     * Null until setItemClickListener is called; rows bound while it is null get no click handler.
     */
    private OnItemClickListener mItemClickListener;
    private Context context;

    public ShopTopAdapter3(List<ProductListResponse.DataBeanX.DataBean> dataBeanList, Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so each row gets a ShopTopBootom3ViewHolder. The null root
        // means the item root's layout_ attributes are not applied at inflation.
        return new ShopTopBootom3ViewHolder(View.inflate(parent.getContext(), R.layout.item_shopfirst_bootom, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows whose entry is null skip all binding.
        if (dataBeanList != null && dataBeanList.get(position) != null) {
            // The holder's runtime class picks the branch, and only the bottom branch reads the
            // data entry.
            if (holder instanceof ShopTop3ViewHolder) {


                //顶部
                ShopTop3ViewHolder holder1 = (ShopTop3ViewHolder) holder;


            } else if (holder instanceof ShopTopBootom3ViewHolder) {
                //底部
                ShopTopBootom3ViewHolder holder1 = (ShopTopBootom3ViewHolder) holder;
                final ProductListResponse.DataBeanX.DataBean dataBean = dataBeanList.get(position);
                if (dataBean.getLongName() != null) {
                    holder1.itemShopfirstBootomNameTv.setText(dataBean.getLongName());
                } else {
                    holder1.itemShopfirstBootomNameTv.setText("");
                }



                if (dataBean.getProductWeight() != null) {
                    // Weight is shown with a gram suffix, so 5.2 becomes 5.2g; a null weight
                    // leaves the text empty.
                    holder1.itemShopfirstBootomWeightTv.setText(dataBean.getProductWeight() + "g");
                }  else {
                    holder1.itemShopfirstBootomWeightTv.setText("");
                }

                // A null or empty image address cancels any pending Picasso load for this view and
                // clears it, so a recycled row does not show the previous picture.
                if (dataBean.getOrderImg() != null && !dataBean.getOrderImg().equals("")) {
                    Picasso.with(context).load(dataBean.getOrderImg()).into(holder1.itemShopfirstBootomIv);
                } else {
                    Picasso.with(context).cancelRequest(holder1.itemShopfirstBootomIv);
                    holder1.itemShopfirstBootomIv.setImageDrawable(null);
                }

                // A flag of exactly 1 shows the dizhi text and hides the price and weight; any
                // other value reverses this. Both branches set all three visibilities, so a
                // recycled holder never keeps the other state.
                if (dataBean.getIs_customization() == 1) {

                    //私人定制模块
                    holder1.item_shopfirst_bootom_dizhi_tv.setVisibility(View.VISIBLE);
                    holder1.itemShopfirstBootomPriceTv.setVisibility(View.GONE);
                    holder1.itemShopfirstBootomWeightTv.setVisibility(View.GONE);
                } else {
                    holder1.item_shopfirst_bootom_dizhi_tv.setVisibility(View.GONE);
                    holder1.itemShopfirstBootomPriceTv.setVisibility(View.VISIBLE);
                    holder1.itemShopfirstBootomWeightTv.setVisibility(View.VISIBLE);
                    // For a fixed price of 1200 the label reads ¥ 1200; a null price shows ¥ 暂无报价
                    // instead.
                    if (dataBean.getFixedPrice() != null) {
                        holder1.itemShopfirstBootomPriceTv.setText("¥ " + dataBean.getFixedPrice());
                    } else {
                        holder1.itemShopfirstBootomPriceTv.setText("¥ 暂无报价");
                    }
                }




                // Runs on each bind, so a listener set after a row was first bound is attached
                // when that row is bound again.
                OnClickInto(holder1);
            }

        }
    }

    @Override
    public int getItemCount() {

        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    // 定义内部类 ViewHolder
    class ShopTop3ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shoptop3_banner)
        Banner shoptop3Banner;
        @BindView(R.id.shoptop3_now_price)
        TextView shoptop3NowPrice;
        @BindView(R.id.shoptop3_seach_iv)
        ImageView shoptop3SeachIv;
        @BindView(R.id.shoptop3_seach_lin)
        LinearLayout shoptop3SeachLin;
        @BindView(R.id.first_onebuyback_lin)
        LinearLayout firstOnebuybackLin;
        @BindView(R.id.first_glodcollege_lin)
        LinearLayout firstGlodcollegeLin;
        @BindView(R.id.shop_top3_benzhou_more_tv)
        TextView shopTop3BenzhouMoreTv;
        @BindView(R.id.shop_top3_benzhou_first_iv)
        ImageView shopTop3BenzhouFirstIv;
        @BindView(R.id.shop_top3_benzhou_first_name_tv)
        TextView shopTop3BenzhouFirstNameTv;
        @BindView(R.id.shop_top3_benzhou_first_weight_tv)
        TextView shopTop3BenzhouFirstWeightTv;
        @BindView(R.id.shop_top3_benzhou_first_price_tv)
        TextView shopTop3BenzhouFirstPriceTv;
        @BindView(R.id.shop_top3_benzhou_first1_lin_all)
        LinearLayout shopTop3BenzhouFirst1LinAll;
        @BindView(R.id.shop_top3_benzhou_first2_iv)
        ImageView shopTop3BenzhouFirst2Iv;
        @BindView(R.id.shop_top3_benzhou_first2_name_tv)
        TextView shopTop3BenzhouFirst2NameTv;
        @BindView(R.id.shop_top3_benzhou_first2_weight_tv)
        TextView shopTop3BenzhouFirst2WeightTv;
        @BindView(R.id.shop_top3_benzhou_first2_price_tv)
        TextView shopTop3BenzhouFirst2PriceTv;
        @BindView(R.id.shop_top3_benzhou_first2_lin_all)
        LinearLayout shopTop3BenzhouFirst2LinAll;
        @BindView(R.id.shop_top3_type_rv)
        RecyclerView shopTop3TypeRv;

        public ShopTop3ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 定义内部类 ViewHolder
    class ShopTopBootom3ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shopfirst_bootom_iv)
        ImageView itemShopfirstBootomIv;
        @BindView(R.id.item_shopfirst_bootom_name_tv)
        TextView itemShopfirstBootomNameTv;
        @BindView(R.id.item_shopfirst_bootom_weight_tv)
        TextView itemShopfirstBootomWeightTv;
        @BindView(R.id.item_shopfirst_bootom_price_tv)
        TextView itemShopfirstBootomPriceTv;
        @BindView(R.id.item_shopfirst_bootom_lin_all)
        LinearLayout itemShopfirstBootomLinAll;
        @BindView(R.id.item_shopfirst_bootom_dizhi_tv)
        TextView item_shopfirst_bootom_dizhi_tv;

        public ShopTopBootom3ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The handler reads mItemClickListener when the row is clicked, not when the handler is
     * attached, so whichever listener is in place at click time receives the call.
     */
    private void OnClickInto(final ShopTopBootom3ViewHolder holder) {
        // 如果监听器对象不为null才调用相关的回调方法
        if (mItemClickListener != null) {
            holder.itemShopfirstBootomLinAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time instead of capturing the bind
                    // position, so the reported index follows the row if it has moved since
                    // binding.
                    mItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            });
        }
    }


    /**
     * Replaces the listener. Rows that already have a handler use the new listener on their next
     * click, while rows bound before any listener was set gain a handler only on their next bind.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

}
