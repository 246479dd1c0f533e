/*
 * Feeds a RecyclerView that shows a shop page. Position 0 is a header built from a
 * ShopTop3FirstResponse.DataBean: banner carousel, search and category entries, two weekly new
 * products and a nested category list. All later positions are product cards taken from the
 * product list at the same index. getItemViewType picks the header for position 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder and
 * attaches click listeners that start other activities through the stored Context. The row count
 * comes from the product list alone, and the banner URL list is a field that is cleared and
 * refilled on each header bind.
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
import com.ralderia.yijinyigou.activity.buygold.SiRenDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.shop.QuotationActivity;
import com.ralderia.yijinyigou.activity.shop.SeachActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.response.ProductListResponse;
import com.ralderia.yijinyigou.response.ShopTop3FirstResponse;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShopTop4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Product cards, indexed by adapter position. Element 0 sits under the header's position and
     * is not drawn as a card.
     */
    private List<ProductListResponse.DataBeanX.DataBean> list;
    /**
     * Header data. When it is null, the header binds nothing and its views keep their layout
     * defaults.
     */
    private ShopTop3FirstResponse.DataBean dataBean;

    /**
     * Used to build every Intent and Picasso request, and every activity is started through it.
     */
    private Context mContext;

    public List<ProductListResponse.DataBeanX.DataBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference. The rows change on screen after the caller notifies the adapter.
     */
    public void setList(List<ProductListResponse.DataBeanX.DataBean> list) {
        this.list = list;
    }

    public ShopTop3FirstResponse.DataBean getDataBean() {
        return dataBean;
    }

    /**
     * Like setList, this takes effect on the next header bind.
     */
    public void setDataBean(ShopTop3FirstResponse.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public ShopTop4Adapter(List<ProductListResponse.DataBeanX.DataBean> list, ShopTop3FirstResponse.DataBean dataBean, Context mContext) {
        this.list = list;
        this.dataBean = dataBean;
        this.mContext = mContext;
        // banner_List must exist before the first header bind, which clears and refills it.
        banner_List = new ArrayList<>();
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 1 (header) and any other position is type 2 (card). For example,
        // positions 0, 1, 2 give 1, 2, 2.
        return position == 0 ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means no parent supplies layout params. RecyclerView gives
        // the view default params when it attaches it.
        return viewType == 1 ? new ShopTop4TopViewHolder(View.inflate(parent.getContext(), R.layout.item_shoptop4_top_rv, null)) :
                new ShopTop4BootomViewHolder(View.inflate(parent.getContext(), R.layout.item_shoptop4_bootom_rv, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on holder class rather than position. This matches because onCreateViewHolder
        // chose the class from getItemViewType.
        if (holder instanceof ShopTop4TopViewHolder) {

            ShopTop4TopViewHolder viewHolder = (ShopTop4TopViewHolder) holder;

            // With no header data, nothing below is set, including the click listeners.
            if (dataBean != null) {

                /**
                 * 二级菜单
                 */
                if (dataBean.getType() != null) {

                    // A new ShopTop3TypeAdapter and layout manager are created on every header
                    // bind, replacing the previous ones.
                    ShopTop3TypeAdapter adapter = new ShopTop3TypeAdapter(dataBean.getType(), mContext);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    viewHolder.shopTop3TypeRv.setLayoutManager(linearLayoutManager);
                    viewHolder.shopTop3TypeRv.setAdapter(adapter);
                    // Tells the inner list that its own size does not depend on its adapter's
                    // contents.
                    viewHolder.shopTop3TypeRv.setHasFixedSize(true);

                    // With nested scrolling off, the inner list scrolls along with the outer one.
                    // Not focusable keeps it from taking focus when it is laid out.
                    viewHolder.shopTop3TypeRv.setNestedScrollingEnabled(false);
                    viewHolder.shopTop3TypeRv.setFocusable(false);
                }
                /**
                 * 放大镜点击事件
                 */
                viewHolder.shoptop3SeachIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set whenever dataBean is non-null, whatever its fields hold. Opens the
                        // search screen with no extras.
                        mContext.startActivity(new Intent(mContext, SeachActivity.class));
                    }
                });
                /**
                 * 本周新品---查看更多
                 */
                viewHolder.shopTop3BenzhouMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the shop list without a sortId extra, unlike the category entries
                        // below.
                        mContext.startActivity(new Intent(mContext, ShopListActivity.class));
                    }
                });
                /**
                 * 分类入口：项饰、腕饰、耳饰、戒指
                 */
                if (dataBean.getSort() != null) {

                    // Captured by the four listeners below. A click therefore reads the sort list
                    // from the bean bound at that time, not one passed later to setDataBean.
                    List<ShopTop3FirstResponse.DataBean.SortBean> sort = dataBean.getSort();

                    // The four entries differ only in the sort name they look for.
                    viewHolder.shoptop3BuyXiangshiLin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each entry requires at least one sort. The search itself then goes
                            // by name, not by index.
                            if (sort != null && sort.size() > 0) {
                                for (int i = 0; i < sort.size(); i++) {
                                    // Exact string match. For example, a sort list [{耳饰, 7}, {项饰,
                                    // 3}] sends sortId "3" for this entry, and when no name
                                    // matches, nothing starts.
                                    if (sort.get(i).getSortName().equals("项饰")) {
                                        // The id becomes a String by concatenation, so the
                                        // receiving activity must read sortId as a String extra.
                                        mContext.startActivity(new Intent(mContext, ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                                        break;
                                    }
                                }
                            }

                        }
                    });
                    viewHolder.shoptop3BuyWanshiLin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (sort != null && sort.size() > 0) {
                                for (int i = 0; i < sort.size(); i++) {
                                    if (sort.get(i).getSortName().equals("腕饰")) {
                                        mContext.startActivity(new Intent(mContext, ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                                        break;
                                    }
                                }
                            }
                        }
                    });
                    viewHolder.shoptop3BuyErshiLin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (sort != null && sort.size() > 0) {
                                for (int i = 0; i < sort.size(); i++) {
                                    if (sort.get(i).getSortName().equals("耳饰")) {
                                        mContext.startActivity(new Intent(mContext, ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                                        break;
                                    }
                                }
                            }
                        }
                    });
                    viewHolder.shoptop3BuyJiezhiLin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (sort != null && sort.size() > 0) {
                                for (int i = 0; i < sort.size(); i++) {
                                    if (sort.get(i).getSortName().equals("戒指")) {
                                        mContext.startActivity(new Intent(mContext, ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                                        break;
                                    }
                                }
                            }
                        }
                    });
                }

                /**
                 * 本周新品
                 */
                if (dataBean.getNewByThisWeek() != null) {

                    List<ShopTop3FirstResponse.DataBean.NewByThisWeekBean> newByThisWeek = dataBean.getNewByThisWeek();
                    // An empty list leaves both cards untouched, and a single item fills only the
                    // first card.
                    if (newByThisWeek.size() > 0) {

                        /**
                         * 第一个本周新品
                         */
                        if (newByThisWeek.get(0) != null) {
                            // The bean is captured by the click listener below, so this card's
                            // click opens the product shown at bind time.
                            ShopTop3FirstResponse.DataBean.NewByThisWeekBean newByThisWeekBean = newByThisWeek.get(0);

                            if (newByThisWeekBean.getLongName() != null) {
                                viewHolder.shopTop3BenzhouFirstNameTv.setText(newByThisWeekBean.getLongName());
                            } else {
                                viewHolder.shopTop3BenzhouFirstNameTv.setText("");
                            }

                            if (newByThisWeekBean.getSpecificationFixedPrice() != null) {
                                // The fixed price goes into the weight TextView with a retail
                                // prefix; for example, 1999 gives 零售价：¥1999. A null price sets
                                // empty text instead of leaving the old value.
                                viewHolder.shopTop3BenzhouFirstWeightTv.setText("零售价：¥" + newByThisWeekBean.getSpecificationFixedPrice());
                            } else {
                                viewHolder.shopTop3BenzhouFirstWeightTv.setText("");
                            }

                            if (newByThisWeekBean.getSpecificationVipPrice() != null) {
                                viewHolder.shopTop3BenzhouFirstPriceTv.setText("VIP：¥" + newByThisWeekBean.getSpecificationVipPrice());
                            } else {
                                viewHolder.shopTop3BenzhouFirstPriceTv.setText("");
                            }

                            // With no image URL, the ImageView is left as it is. Unlike the
                            // product cards, no request is cancelled here.
                            if (newByThisWeekBean.getImg() != null && !newByThisWeekBean.getImg().equals("")) {
                                Picasso.with(mContext).load(newByThisWeekBean.getImg()).into(viewHolder.shopTop3BenzhouFirstIv);
                            }

                            /**
                             * 点击第一个本周新品
                             */
                            viewHolder.shopTop3BenzhouFirst1LinAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An isCustomization of 1 opens SiRenDetailsActivity, and any
                                    // other value opens ShopFirstNowBuyActivity. This first card
                                    // passes only productId, while the second card and the product
                                    // cards also pass typeId.
                                    if (newByThisWeekBean.getIsCustomization() == 1) {
                                        mContext.startActivity(new Intent(mContext, SiRenDetailsActivity.class).putExtra("productId", "" + newByThisWeekBean.getProductId()));
                                    } else {
                                        mContext.startActivity(new Intent(mContext, ShopFirstNowBuyActivity.class)
                                                .putExtra("productId", "" + newByThisWeekBean.getProductId()));
                                    }
                                }
                            });

                        }

                        /**
                         * 第二个本周新品
                         */
                        if (newByThisWeek.size() > 1) {

                            if (newByThisWeek.get(1) != null) {

                                // Same fill as the first card, into the first2 views.
                                ShopTop3FirstResponse.DataBean.NewByThisWeekBean newByThisWeekBean = newByThisWeek.get(1);

                                if (newByThisWeekBean.getLongName() != null) {
                                    viewHolder.shopTop3BenzhouFirst2NameTv.setText(newByThisWeekBean.getLongName());
                                } else {
                                    viewHolder.shopTop3BenzhouFirst2NameTv.setText("");
                                }

                                if (newByThisWeekBean.getSpecificationFixedPrice() != null) {
                                    viewHolder.shopTop3BenzhouFirst2WeightTv.setText("零售价：¥" + newByThisWeekBean.getSpecificationFixedPrice());
                                } else {
                                    viewHolder.shopTop3BenzhouFirst2WeightTv.setText("");
                                }

                                if (newByThisWeekBean.getSpecificationVipPrice() != null) {
                                    viewHolder.shopTop3BenzhouFirst2PriceTv.setText("VIP：¥" + newByThisWeekBean.getSpecificationVipPrice());
                                } else {
                                    viewHolder.shopTop3BenzhouFirst2PriceTv.setText("");
                                }

                                if (newByThisWeekBean.getImg() != null && !newByThisWeekBean.getImg().equals("")) {
                                    Picasso.with(mContext).load(newByThisWeekBean.getImg()).into(viewHolder.shopTop3BenzhouFirst2Iv);
                                }

                                /**
                                 * 点击第二个本周新品
                                 */
                                viewHolder.shopTop3BenzhouFirst2LinAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (newByThisWeekBean.getIsCustomization() == 1) {
                                            mContext.startActivity(new Intent(mContext, SiRenDetailsActivity.class).putExtra("productId", "" + newByThisWeekBean.getProductId()));
                                        } else {
                                            mContext.startActivity(new Intent(mContext, ShopFirstNowBuyActivity.class)
                                                    .putExtra("typeId", "" + newByThisWeekBean.getTypeId())
                                                    .putExtra("productId", "" + newByThisWeekBean.getProductId()));
                                        }
                                    }
                                });
                            }
                        }
                    }
                }

                /**
                 * banner
                 */
                if (dataBean.getBanner() != null) {

                    List<ShopTop3FirstResponse.DataBean.BannerBean> banners = dataBean.getBanner();
                    // An empty banner list leaves the carousel unconfigured and not started.
                    if (banners != null && banners.size() > 0) {

                        /**
                         * 轮播图数据加载处理
                         */
                        if (banner_List.size() > 0) {
                            banner_List.clear();
                        }
                        for (int i = 0; i < banners.size(); i++) {
                            // Each banner adds its getImgUrl in order; for example, banners A, B,
                            // C give [urlA, urlB, urlC].
                            banner_List.add(banners.get(i).getImgUrl());
                        }

//                设置banner样式
                        viewHolder.shoptop3Banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

//        设置图片加载器
                        viewHolder.shoptop3Banner.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {

                                // path is one of the String URLs from banner_List. The placeholder
                                // shows while loading, and nopic shows on failure.
                                Picasso.with(context.getApplicationContext()).load((String) path).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.nopic).into(imageView);
                            }
                        });

//        设置图片集合
                        viewHolder.shoptop3Banner.setImages(banner_List);
//        设置banner动画效果
                        viewHolder.shoptop3Banner.setBannerAnimation(Transformer.DepthPage);
//        设置自动轮播
                        viewHolder.shoptop3Banner.isAutoPlay(true);
//        设置轮播时间
                        viewHolder.shoptop3Banner.setDelayTime(3000);
//        设置指示器位置（当banner模式中有指示器时）
                        viewHolder.shoptop3Banner.setIndicatorGravity(BannerConfig.CENTER);

                        // The position is the carousel index, which lines up with banners because
                        // banner_List was filled from it in the same order.
                        viewHolder.shoptop3Banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                if (banners != null && banners.get(position) != null) {
                                    // This local dataBean is the clicked banner and hides the
                                    // adapter field of the same name inside the listener.
                                    ShopTop3FirstResponse.DataBean.BannerBean dataBean = banners.get(position);
                                    // No skip URL opens the plain shop list, and one fixed URL
                                    // opens QuotationActivity. Any other URL opens
                                    // ExperienceVoucherActivity, passing the banner name as title
                                    // and the URL as url.
                                    if (dataBean.getSkipUrl() != null && !dataBean.getSkipUrl().equals("")) {
                                        //跳转金价
                                        if (dataBean.getSkipUrl().equals("http://oss.shop.example/bannerDetails/goldOffer.html")) {
                                            Intent intent = new Intent(mContext, QuotationActivity.class);
                                            mContext.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mContext, ExperienceVoucherActivity.class);
                                            intent.putExtra("title", dataBean.getBannerName());
                                            intent.putExtra("url", dataBean.getSkipUrl());
                                            mContext.startActivity(intent);
                                        }
                                    } else {
                                        mContext.startActivity(new Intent(mContext, ShopListActivity.class));
                                    }
                                }
                            }
                        });
//        开始轮播
                        viewHolder.shoptop3Banner.start();
                    }
                }

            }
        } else if (holder instanceof ShopTop4BootomViewHolder) {

            ShopTop4BootomViewHolder viewHolder = (ShopTop4BootomViewHolder) holder;

            // The card at position p shows list.get(p). For example, with 5 products, positions 1
            // to 4 show elements 1 to 4.
            ProductListResponse.DataBeanX.DataBean dataBeann = list.get(position);

            // Same text rules as the weekly cards: a null name or price becomes empty text, so a
            // recycled card does not keep old text.
            if (dataBeann.getLongName() != null) {
                viewHolder.itemShopfirstBootomNameTv.setText(dataBeann.getLongName());
            } else {
                viewHolder.itemShopfirstBootomNameTv.setText("");
            }

            if (dataBeann.getSpecificationFixedPrice() != null) {
                viewHolder.itemShopfirstBootomWeightTv.setText("零售价：¥" + dataBeann.getSpecificationFixedPrice());
            } else {
                viewHolder.itemShopfirstBootomWeightTv.setText("");
            }

            if (dataBeann.getSpecificationVipPrice() != null) {
                viewHolder.itemShopfirstBootomPriceTv.setText("VIP：¥" + dataBeann.getSpecificationVipPrice());
            } else {
                viewHolder.itemShopfirstBootomPriceTv.setText("");
            }

            if (dataBeann.getOrderImg() != null && !dataBeann.getOrderImg().equals("")) {
                // Cards load getOrderImg, whereas the weekly cards use getImg.
                Picasso.with(mContext).load(dataBeann.getOrderImg()).into(viewHolder.itemShopfirstBootomIv);
            } else {
                // Without an image URL, any pending load into this recycled ImageView is cancelled
                // and the picture is cleared. A previous row's image then neither stays nor
                // arrives late.
                Picasso.with(mContext).cancelRequest(viewHolder.itemShopfirstBootomIv);
                viewHolder.itemShopfirstBootomIv.setImageDrawable(null);
            }

            // dataBeann is captured per bind. Each bind replaces the listener, so a click opens
            // the product currently shown in that holder.
            viewHolder.itemShopfirstBootomLinAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A getIs_customization of 1 opens SiRenDetailsActivity with productId. Other
                    // values open ShopFirstNowBuyActivity with typeId and productId, both sent as
                    // Strings.
                    if (dataBeann.getIs_customization() == 1) {
                        mContext.startActivity(new Intent(mContext, SiRenDetailsActivity.class).putExtra("productId", "" + dataBeann.getProductId()));
                    } else {
                        mContext.startActivity(new Intent(mContext, ShopFirstNowBuyActivity.class)
                                .putExtra("typeId", "" + dataBeann.getTypeId())
                                .putExtra("productId", "" + dataBeann.getProductId()));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is the product list size alone. An empty list shows no header either, and a
        // null list throws here.
        return list.size();
    }


    /**
     * Header holder. ButterKnife fills these fields from the header layout in the constructor, and
     * binding throws if any id is missing there.
     */
    class ShopTop4TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shoptop3_banner)
        Banner shoptop3Banner;
        @BindView(R.id.shoptop3_seach_iv)
        ImageView shoptop3SeachIv;
        @BindView(R.id.shoptop3_buy_xiangshi_lin)
        LinearLayout shoptop3BuyXiangshiLin;
        @BindView(R.id.shoptop3_buy_wanshi_lin)
        LinearLayout shoptop3BuyWanshiLin;
        @BindView(R.id.shoptop3_buy_ershi_lin)
        LinearLayout shoptop3BuyErshiLin;
        @BindView(R.id.first_onebuyback_lin)
        LinearLayout firstOnebuybackLin;
        @BindView(R.id.shoptop3_buy_jiezhi_lin)
        LinearLayout shoptop3BuyJiezhiLin;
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
        @BindView(R.id.shop_top3_benzhou_first_dizhi_tv)
        TextView shopTop3BenzhouFirstDizhiTv;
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
        @BindView(R.id.shop_top3_benzhou_first2_dizhi_tv)
        TextView shopTop3BenzhouFirst2DizhiTv;
        @BindView(R.id.shop_top3_benzhou_first2_lin_all)
        LinearLayout shopTop3BenzhouFirst2LinAll;
        @BindView(R.id.shop_top3_type_rv)
        RecyclerView shopTop3TypeRv;

        public ShopTop4TopViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor makes the fields ready before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Product-card holder, bound the same way from the card layout.
     */
    class ShopTop4BootomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shopfirst_bootom_iv)
        ImageView itemShopfirstBootomIv;
        @BindView(R.id.item_shopfirst_bootom_name_tv)
        TextView itemShopfirstBootomNameTv;
        @BindView(R.id.item_shopfirst_bootom_weight_tv)
        TextView itemShopfirstBootomWeightTv;
        @BindView(R.id.item_shopfirst_bootom_price_tv)
        TextView itemShopfirstBootomPriceTv;
        @BindView(R.id.item_shopfirst_bootom_dizhi_tv)
        TextView itemShopfirstBootomDizhiTv;
        @BindView(R.id.item_shopfirst_bootom_lin_all)
        LinearLayout itemShopfirstBootomLinAll;

        public ShopTop4BootomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Image URLs for the carousel, created in the constructor and refilled on each header bind.
     */
    private ArrayList<String> banner_List;//存放网络图片的集合
}
