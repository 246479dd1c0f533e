/*
 * Feeds a RecyclerView with one header row followed by product cards. getItemViewType gives
 * position 0 type 1, bound to ShopTop4TopViewHolder, and every other position type 2, bound to
 * ShopTop4BootomViewHolder. getItemCount is the product list's size, and the card at position p
 * shows list.get(p). The header is filled from three response objects held in fields and
 * replaceable through setters: the shop page data (banner, new-this-week pair, type list), the
 * category lists and the one-gold rental offer. Setters only swap references, so the caller must
 * notify the adapter before changes appear. Clicks throughout open other activities through
 * mContext, passing ids as string extras.
 */
package com.ralderia.yijinyigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.ClassifyListDetailsActivity;
import com.ralderia.yijinyigou.activity.buygold.SiRenDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.shop.QuotationActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.response.HomeCateGoryListResponse;
import com.ralderia.yijinyigou.response.OneGoldResponse;
import com.ralderia.yijinyigou.response.ProductListResponse;
import com.ralderia.yijinyigou.response.ShopTop3FirstResponse;
import com.ralderia.yijinyigou.utils.DensityUtil;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopTop5Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Product rows and the source of getItemCount, so this list must be non-null before the
     * RecyclerView first asks for the count.
     */
    private List<ProductListResponse.DataBeanX.DataBean> list;
    /**
     * May be null; the header then shows no category items, because both rows are cleared before
     * this is checked.
     */
    private HomeCateGoryListResponse.DataBean categoryDataBean;
    /**
     * When null, header binding skips everything: listeners, type list, category rows, rental
     * price, new-this-week slots and banner.
     */
    private ShopTop3FirstResponse.DataBean dataBean;
    /**
     * Not set by the constructor; the rental price stays untouched until setOneGolgBean supplies
     * it and the header is bound again.
     */
    private OneGoldResponse.DataBean oneGoldBean;
    private Context mContext;
    /**
     * Reused across binds: emptied and refilled with banner image URLs each time the header is
     * bound with a non-empty banner list.
     */
    private ArrayList<String> banner_List;
    /**
     * Shared by the whole adapter and written only by the header's scroll listener;
     * allCategoryWidth keeps the largest positive width of the scroll view's first child seen so
     * far.
     */
    private int allCategoryWidth;
    /**
     * The last horizontal offset handled, so that callbacks at an unchanged offset do nothing.
     */
    private int scrollX;


    /**
     * Only banner_List is created here; list is kept by reference, so later changes made by the
     * caller show up once the adapter is notified.
     */
    public ShopTop5Adapter(HomeCateGoryListResponse.DataBean categoryDataBean, List<ProductListResponse.DataBeanX.DataBean> list, ShopTop3FirstResponse.DataBean dataBean, Context mContext) {
        this.list = list;
        this.categoryDataBean = categoryDataBean;
        this.dataBean = dataBean;
        this.mContext = mContext;
        banner_List = new ArrayList<>();

    }

    public List<ProductListResponse.DataBeanX.DataBean> getList() {
        return list;
    }

    /**
     * Replaces the reference only; no notify call follows, so getItemCount changes only when the
     * RecyclerView next asks.
     */
    public void setList(List<ProductListResponse.DataBeanX.DataBean> list) {
        this.list = list;
    }

    public ShopTop3FirstResponse.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(ShopTop3FirstResponse.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setCategoryDataBean(HomeCateGoryListResponse.DataBean categoryDataBean) {
        this.categoryDataBean = categoryDataBean;
    }

    public void setOneGolgBean(OneGoldResponse.DataBean oneGoldBean) {
        this.oneGoldBean = oneGoldBean;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header. Example: with list.size() of 5, position 0 is the
        // header and positions 1 to 4 are cards showing list.get(1) to list.get(4).
        return position == 0 ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        View inflateview;
        // View.inflate with a null root ignores the XML root's layout_ attributes, so the
        // RecyclerView assigns default layout params to both row types.
        if (viewType == 1) {
            inflateview = View.inflate(parent.getContext(), R.layout.item_shoptop5_top_rv, null);
            holder = new ShopTop4TopViewHolder(inflateview);
        } else {
            inflateview = View.inflate(parent.getContext(), R.layout.item_shoptop5_bootom_rv, null);
            holder = new ShopTop4BootomViewHolder(inflateview);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's class chooses the branch, matching the two classes made in
        // onCreateViewHolder for the two view types.
        if (holder instanceof ShopTop4TopViewHolder) {
            final ShopTop4TopViewHolder topHolder = (ShopTop4TopViewHolder) holder;
            // Every header step below sits inside this check, so with dataBean null a recycled
            // header keeps whatever it showed before.
            if (dataBean != null) {
                if (dataBean.getType() != null) {
                    // A new inner adapter and layout manager are created on each header bind.
                    // Nested scrolling and focus are turned off, so the inner list takes no part
                    // in nested scrolling and cannot take focus inside the outer list.
                    ShopTop3TypeAdapter typeAdapter = new ShopTop3TypeAdapter(dataBean.getType(), mContext);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    topHolder.shopTop3TypeRv.setLayoutManager(manager);
                    topHolder.shopTop3TypeRv.setAdapter(typeAdapter);
                    topHolder.shopTop3TypeRv.setHasFixedSize(true);
                    topHolder.shopTop3TypeRv.setNestedScrollingEnabled(false);
                    topHolder.shopTop3TypeRv.setFocusable(false);
                }

                // These four entry points all open ClassifyListDetailsActivity with no extras.
                // They are reassigned on each bind, replacing the earlier listener.
                topHolder.shoptop3_buy_gufa_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext,ClassifyListDetailsActivity.class));
                    }
                });

                topHolder.home_top_search_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ClassifyListDetailsActivity.class));
                    }
                });

                topHolder.shoptop3SeachIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ClassifyListDetailsActivity.class));
                    }
                });

                topHolder.shopTop3BenzhouMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, ClassifyListDetailsActivity.class));
                    }
                });

                // Moves the category indicator in step with the horizontal scroll
                if (topHolder.scrollListener == null) {
                // Stored on the holder and registered only when the field is still null.
                // Registering on every bind would stack duplicate listeners on the same tree
                // observer, each moving the indicator.
                topHolder.scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // allCategoryWidth only grows: it takes the first child's width when that
                        // width is positive and larger than the stored value.
                        if (topHolder.home_category_list_sv.getChildAt(0).getWidth() > 0
                                && topHolder.home_category_list_sv.getChildAt(0).getWidth() > allCategoryWidth) {

                            allCategoryWidth = topHolder.home_category_list_sv.getChildAt(0).getWidth();

                        }
                        // The tree observer reports scrolling anywhere in the view tree, so
                        // comparing with the last stored offset drops callbacks in which this
                        // scroll view did not move.
                        if (topHolder.home_category_list_sv.getScrollX() != scrollX) {
                            scrollX = topHolder.home_category_list_sv.getScrollX();
                            BigDecimal mScrollX = new BigDecimal(topHolder.home_category_list_sv.getScrollX());
                            BigDecimal mAllCategoryWidth = new BigDecimal(topHolder.home_category_list_sv.getChildAt(0).getWidth());
                            // The offset is divided by the first child's current width to two
                            // decimals, rounded down, then scaled by dip2px of 15. Example: offset
                            // 300 over width 1000 gives 0.30; if 15 dp came to 45 px, distance
                            // would be 13.50. A width of 0 would make divide throw
                            // ArithmeticException.
                            BigDecimal divideVal = mScrollX.divide(mAllCategoryWidth, 2, BigDecimal.ROUND_DOWN);
                            BigDecimal distance = divideVal.multiply(new BigDecimal(DensityUtil.dip2px(mContext, 15)));

                            // A fresh 14 by 2 dp param with a 1 dp top margin is built on each
                            // change and replaces the indicator's params, so only leftMargin
                            // varies between calls.
                            RelativeLayout.LayoutParams pa = new RelativeLayout.LayoutParams(
                                    DensityUtil.dip2px(mContext, 14),
                                    DensityUtil.dip2px(mContext, 2));

                            // distance is already in pixels and becomes the left margin as is.
                            pa.leftMargin = distance.intValue();
                            pa.topMargin = DensityUtil.dip2px(mContext, 1);
                            topHolder.home_category_bootom_lin_bg.setLayoutParams(pa);
                            // Logs each handled change at error level under the tag horsc, with
                            // distance, offset and child width.
                            Log.e("horsc", distance.toString() + "scroll ch: " + topHolder.home_category_list_sv.getScrollX() + "/" +
                                    topHolder.home_category_list_sv.getChildAt(0).getWidth());
                        }
                    }
                };
                topHolder.home_category_list_sv.getViewTreeObserver().addOnScrollChangedListener(topHolder.scrollListener);
                }

                //初始化分类value
                topHolder.home_category_list_rv1.removeAllViews();
                // Both rows are emptied first, so binding the header again rebuilds the category
                // items instead of adding a second set.
                topHolder.home_category_list_rv2.removeAllViews();

                if (categoryDataBean != null) {
                    final List<HomeCateGoryListResponse.DataBean.OneCategoryBean> oneCategory = categoryDataBean.getOneCategory();
                    final List<HomeCateGoryListResponse.DataBean.TwoCategoryBean> twoCategory = categoryDataBean.getTwoCategory();

                    if (oneCategory != null) {
                        // Null entries are skipped, so a row can hold fewer views than the list
                        // has entries; each view's listener captures its own index through finalI.
                        for (int i = 0; i < oneCategory.size(); i++) {
                            if (oneCategory.get(i) != null) {
                                View view = LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_home_category_list, null);
                                ImageView item_home_category_list_iv = (ImageView) view
                                        .findViewById(R.id.item_home_category_list_iv);
                                TextView item_home_category_list_name_tv = (TextView) view
                                        .findViewById(R.id.item_home_category_list_name_tv);
                                Glide.with(mContext).load(oneCategory.get(i).getCategoryUrl())
                                        .into(item_home_category_list_iv);
                                item_home_category_list_name_tv.setText(oneCategory.get(i).getCategoryName());
                                final int finalI = i;
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // First-level items pass their id as firstId with scondId
                                        // and threeId empty; the second row passes its id as
                                        // scondId with the other two empty.
                                        mContext.startActivity(new Intent(mContext, ClassifyListDetailsActivity.class)
                                                .putExtra("firstId", "" + oneCategory.get(finalI).getId())
                                                .putExtra("scondId", "")
                                                .putExtra("threeId", ""));
                                    }
                                });
                                topHolder.home_category_list_rv1.addView(view);
                            }
                        }
                    }

                    if (twoCategory != null) {
                        for (int i = 0; i < twoCategory.size(); i++) {
                            if (twoCategory.get(i) != null) {
                                View view = LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_home_category_list, null);
                                ImageView item_home_category_list_iv = (ImageView) view
                                        .findViewById(R.id.item_home_category_list_iv);
                                TextView item_home_category_list_name_tv = (TextView) view
                                        .findViewById(R.id.item_home_category_list_name_tv);
                                Glide.with(mContext).load(twoCategory.get(i).getCategoryUrl())
                                        .into(item_home_category_list_iv);
                                item_home_category_list_name_tv.setText(twoCategory.get(i).getCategoryName());
                                final int finalI = i;
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, ClassifyListDetailsActivity.class)
                                                .putExtra("firstId", "")
                                                .putExtra("scondId", "" + twoCategory.get(finalI).getId())
                                                .putExtra("threeId", ""));
                                    }
                                });
                                topHolder.home_category_list_rv2.addView(view);
                            }
                        }
                    }
                }


                //一元租金
                if (oneGoldBean != null){
                    // Price text and click target are set only when the VIP price is present;
                    // otherwise both are left unchanged from the earlier bind.
                    if (oneGoldBean.getSpecificationVipPrice() != null){
                        topHolder.zujin_price_tv.setText(""+oneGoldBean.getSpecificationVipPrice());
                        topHolder.item_shop_top5_zan_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The product id is passed as a string, built by joining it to an
                                // empty string, as are the other ids in this class.
                                mContext.startActivity(new Intent(mContext,ShopFirstNowBuyActivity.class).putExtra("productId",""+oneGoldBean.getProductId()));

                            }
                        });
                    }
                }


                //本周上新
                if (dataBean.getNewByThisWeek() != null) {
                    final List<ShopTop3FirstResponse.DataBean.NewByThisWeekBean> newByThisWeek = dataBean.getNewByThisWeek();
                    // Fills at most two slots, index 0 into the first product's views and index 1
                    // into the second. An empty list leaves both slots unchanged, and a null entry
                    // skips only its slot.
                    if (newByThisWeek.size() > 0) {
                        if (newByThisWeek.get(0) != null) {
                            final ShopTop3FirstResponse.DataBean.NewByThisWeekBean newByThisWeekBean = newByThisWeek.get(0);
                            // Missing values are set to empty text rather than left alone, so a
                            // recycled header does not keep the previous product's name or prices.
                            if (newByThisWeekBean.getLongName() != null) {
                                topHolder.shopTop3BenzhouFirstNameTv.setText(newByThisWeekBean.getLongName());
                            } else {
                                topHolder.shopTop3BenzhouFirstNameTv.setText("");
                            }
                            if (newByThisWeekBean.getSpecificationFixedPrice() != null) {
                                topHolder.shopTop3BenzhouFirstWeightTv.setText("零售价：¥" + newByThisWeekBean.getSpecificationFixedPrice());
                            } else {
                                topHolder.shopTop3BenzhouFirstWeightTv.setText("");
                            }
                            if (newByThisWeekBean.getSpecificationVipPrice() != null) {
                                topHolder.shopTop3BenzhouFirstPriceTv.setText("VIP：¥" + newByThisWeekBean.getSpecificationVipPrice());
                            } else {
                                topHolder.shopTop3BenzhouFirstPriceTv.setText("");
                            }
                            // The image loads only for a non-empty URL; otherwise the ImageView
                            // keeps its earlier picture.
                            if (newByThisWeekBean.getImg() != null && !newByThisWeekBean.getImg().equals("")) {
                                Picasso.with(mContext).load(newByThisWeekBean.getImg()).into(topHolder.shopTop3BenzhouFirstIv);
                            }
                            topHolder.shopTop3BenzhouFirst1LinAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An isCustomization value of 1 opens SiRenDetailsActivity
                                    // with productId only; any other value opens
                                    // ShopFirstNowBuyActivity with productId only.
                                    if (newByThisWeekBean.getIsCustomization() == 1) {
                                        mContext.startActivity(new Intent(mContext, SiRenDetailsActivity.class).
                                                putExtra("productId", "" + newByThisWeekBean.getProductId()));
                                    } else {
                                        mContext.startActivity(new Intent(mContext, ShopFirstNowBuyActivity.class)
                                                .putExtra("productId", "" + newByThisWeekBean.getProductId()));
                                    }
                                }
                            });
                        }
                        if (newByThisWeek.size() > 1) {
                            if (newByThisWeek.get(1) != null) {
                                final ShopTop3FirstResponse.DataBean.NewByThisWeekBean newByThisWeekBean = newByThisWeek.get(1);
                                if (newByThisWeekBean.getLongName() != null) {
                                    topHolder.shopTop3BenzhouFirst2NameTv.setText(newByThisWeekBean.getLongName());
                                } else {
                                    topHolder.shopTop3BenzhouFirst2NameTv.setText("");
                                }
                                if (newByThisWeekBean.getSpecificationFixedPrice() != null) {
                                    topHolder.shopTop3BenzhouFirst2WeightTv.setText("零售价：¥" + newByThisWeekBean.getSpecificationFixedPrice());
                                } else {
                                    topHolder.shopTop3BenzhouFirst2WeightTv.setText("");
                                }
                                if (newByThisWeekBean.getSpecificationVipPrice() != null) {
                                    // The second slot prefixes the VIP price with only the
                                    // currency sign, where the first slot adds the VIP label.
                                    topHolder.shopTop3BenzhouFirst2PriceTv.setText("¥" + newByThisWeekBean.getSpecificationVipPrice());
                                } else {
                                    topHolder.shopTop3BenzhouFirst2PriceTv.setText("");
                                }
                                if (newByThisWeekBean.getImg() != null && !newByThisWeekBean.getImg().equals("")) {
                                    Picasso.with(mContext).load(newByThisWeekBean.getImg()).into(topHolder.shopTop3BenzhouFirst2Iv);
                                }
                                topHolder.shopTop3BenzhouFirst2LinAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same routing as the first slot, except that the
                                        // ShopFirstNowBuyActivity branch also sends typeId.
                                        if (newByThisWeekBean.getIsCustomization() == 1) {
                                            mContext.startActivity(new Intent(mContext, SiRenDetailsActivity.class).
                                                    putExtra("productId", "" + newByThisWeekBean.getProductId()));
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

                //Banner
                if (dataBean.getBanner() != null) {
                    final List<ShopTop3FirstResponse.DataBean.BannerBean> banners = dataBean.getBanner();
                    if (banners != null && banners.size() > 0) {


                        // Emptied before refilling so the banner gets only this bind's URLs, in
                        // the same order as banners.
                        if (banner_List.size() > 0) {
                            banner_List.clear();
                        }

                        for (int i = 0; i < banners.size(); i++) {
                            banner_List.add(banners.get(i).getImgUrl());
                        }

                        // Style and indicator gravity are passed as plain integers; the image
                        // loader below decides how each page's URL is drawn.
                        topHolder.shoptop3Banner.setBannerStyle(1);
                        topHolder.shoptop3Banner.setImageLoader(
                                new ImageLoader() {
                                    @Override
                                    public void displayImage(Context context, Object path, ImageView imageView) {

                                        // path is one of the strings from banner_List, cast back
                                        // here. Picasso loads through the application context,
                                        // shows home_page_place_holde while loading and nopic on
                                        // failure.
                                        Picasso.with(context.getApplicationContext())
                                                .load((String) path)
                                                .placeholder(R.mipmap.home_page_place_holde)
                                                .error(R.mipmap.nopic)
                                                .into(imageView);
                                    }

                                });
                        // Pages advance on their own every 3000 ms with the DepthPage transition;
                        // start at the end applies these settings, so it has to come after them.
                        topHolder.shoptop3Banner.setImages(banner_List);
                        topHolder.shoptop3Banner.setBannerAnimation(Transformer.DepthPage);
                        topHolder.shoptop3Banner.isAutoPlay(true);
                        topHolder.shoptop3Banner.setDelayTime(3000);
                        topHolder.shoptop3Banner.setIndicatorGravity(6);

                        topHolder.shoptop3Banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {

                                // position indexes the banners list captured at bind time, which
                                // has the same order as banner_List; the local dataBean hides the
                                // field.
                                if (banners != null && banners.get(position) != null) {
                                    ShopTop3FirstResponse.DataBean.BannerBean dataBean = banners.get(position);
                                    // A single fixed skip URL opens QuotationActivity and returns
                                    // early. Any other non-empty URL opens
                                    // ExperienceVoucherActivity with the banner name as title and
                                    // the URL as url. A null or empty URL opens
                                    // ClassifyListDetailsActivity.
                                    if (dataBean.getSkipUrl() != null && !dataBean.getSkipUrl().equals("")) {
                                        if (dataBean.getSkipUrl().equals("http://oss.goldshop.example/bannerDetails/goldOffer.html")) {
                                            Intent intent = new Intent(mContext, QuotationActivity.class);
                                            mContext.startActivity(intent);
                                            return;
                                        }
                                        Intent intent = new Intent(mContext, ExperienceVoucherActivity.class);

                                        intent.putExtra("title", dataBean.getBannerName());

                                        intent.putExtra("url", dataBean.getSkipUrl());

                                        mContext.startActivity(intent);

                                    } else {
                                        mContext.startActivity(new Intent(mContext, ClassifyListDetailsActivity.class));
                                    }

                                }
                            }
                        });
                        topHolder.shoptop3Banner.start();
                    }
                }
            }
        } else if (holder instanceof ShopTop4BootomViewHolder) {

            ShopTop4BootomViewHolder bootomHolder = (ShopTop4BootomViewHolder) holder;
            // position is used directly as the list index; the local dataBean hides the field and
            // is captured by the click listener below.
            final ProductListResponse.DataBeanX.DataBean dataBean = list.get(position);
            // Null values become empty text, so a recycled card does not keep another product's
            // name or prices.
            if (dataBean.getLongName() != null) {
                bootomHolder.itemShopfirstBootomNameTv.setText(dataBean.getLongName());
            } else {
                bootomHolder.itemShopfirstBootomNameTv.setText("");
            }
            if (dataBean.getSpecificationFixedPrice() != null) {
                bootomHolder.itemShopfirstBootomWeightTv.setText("零售价：¥" + dataBean.getSpecificationFixedPrice());
            } else {
                bootomHolder.itemShopfirstBootomWeightTv.setText("");
            }
            if (dataBean.getSpecificationVipPrice() != null) {
                bootomHolder.itemShopfirstBootomPriceTv.setText("VIP：¥" + dataBean.getSpecificationVipPrice());
            } else {
                bootomHolder.itemShopfirstBootomPriceTv.setText("");
            }

            // Cards load getOrderImg, not getImg. An empty value cancels any pending load and
            // clears the recycled ImageView.
            if (dataBean.getOrderImg() != null && !dataBean.getOrderImg().equals("")) {
                Picasso.with(mContext).load(dataBean.getOrderImg()).into(bootomHolder.itemShopfirstBootomIv);
            } else {
                Picasso.with(mContext).cancelRequest(bootomHolder.itemShopfirstBootomIv);
                bootomHolder.itemShopfirstBootomIv.setImageDrawable(null);
            }
            bootomHolder.itemShopfirstBootomLinAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An is_customization value of 1 opens SiRenDetailsActivity with productId;
                    // any other value opens ShopFirstNowBuyActivity with typeId and productId.
                    if (dataBean.getIs_customization() == 1) {
                        mContext.startActivity(new Intent(mContext, SiRenDetailsActivity.class).
                                putExtra("productId", "" + dataBean.getProductId()));
                    } else {
                        mContext.startActivity(new Intent(mContext, ShopFirstNowBuyActivity.class)
                                .putExtra("typeId", "" + dataBean.getTypeId())
                                .putExtra("productId", "" + dataBean.getProductId()));
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The header takes position 0 within this count, not in addition to it, so positions run
        // from 0 to list.size() minus 1.
        return list.size();
    }


    /**
     * Holds the header row's views, filled by ButterKnife.bind in the constructor, plus
     * scrollListener, which the adapter sets on the first bind of this holder.
     */
    class ShopTop4TopViewHolder extends RecyclerView.ViewHolder {
        // 轮播图
        @BindView(R.id.shoptop3_banner)
        Banner shoptop3Banner;
        // 搜索图标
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
        // 本周上新 ——更多
        @BindView(R.id.shop_top3_benzhou_more_tv)
        TextView shopTop3BenzhouMoreTv;
        // 本周上新——第一个商品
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
        // 本周上新——第二个商品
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
        // 商品种类
        @BindView(R.id.shop_top3_type_rv)
        RecyclerView shopTop3TypeRv;

        @BindView(R.id.home_top_search_lin)
        LinearLayout home_top_search_lin;

        @BindView(R.id.item_shop_top5_zan_tv)
        TextView item_shop_top5_zan_tv;
        @BindView(R.id.shoptop5_vp)
        ViewPager shoptop5_vp;

        @BindView(R.id.shoptop3_buy_gufa_lin)
        LinearLayout shoptop3_buy_gufa_lin;

        @BindView(R.id.home_category_list_rv1)
        LinearLayout home_category_list_rv1;
        @BindView(R.id.home_category_list_rv2)
        LinearLayout home_category_list_rv2;
        @BindView(R.id.home_category_list_sv)
        HorizontalScrollView home_category_list_sv;
        @BindView(R.id.home_category_bootom_lin_bg)
        View home_category_bootom_lin_bg;
        @BindView(R.id.zujin_price_tv)
        TextView zujin_price_tv;
        /**
         * Null until the first header bind; the adapter checks it so that the scroll listener is
         * registered only once per holder.
         */
        ViewTreeObserver.OnScrollChangedListener scrollListener;

        public ShopTop4TopViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every annotated field is set before
            // onBindViewHolder runs; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one product card's views; the adapter sets its texts and image and puts the click on
     * the outer layout.
     */
    class ShopTop4BootomViewHolder extends RecyclerView.ViewHolder {
        // 商品图标
        @BindView(R.id.item_shopfirst_bootom_iv)
        ImageView itemShopfirstBootomIv;
        // 商品标题
        @BindView(R.id.item_shopfirst_bootom_name_tv)
        TextView itemShopfirstBootomNameTv;
        // 商品零售价
        @BindView(R.id.item_shopfirst_bootom_weight_tv)
        TextView itemShopfirstBootomWeightTv;
        // 商品价格
        @BindView(R.id.item_shopfirst_bootom_price_tv)
        TextView itemShopfirstBootomPriceTv;
        // 商品地址
        @BindView(R.id.item_shopfirst_bootom_dizhi_tv)
        TextView itemShopfirstBootomDizhiTv;
        // 商品外围布局
        @BindView(R.id.item_shopfirst_bootom_lin_all)
        LinearLayout itemShopfirstBootomLinAll;

        @BindView(R.id.item_shopfirst_bootom_add_shop_car_tv)
        ImageView item_shopfirst_bootom_add_shop_car_tv;

        public ShopTop4BootomViewHolder(View itemView) {
            super(itemView);
            // The card's fields are bound once here and reused each time the RecyclerView recycles
            // this holder for another position.
            ButterKnife.bind(this, itemView);
        }
    }
}
