/*
 * Runs a shop home page: a live gold price, a banner carousel, a category list, two "new this
 * week" product slots and a paged two-column product grid. onCreateView registers a broadcast
 * receiver and starts the home-data task, the first product page and, when the stored flag allows,
 * the first-login dialog task. Each result comes back through onSuccess or onFail, keyed by a
 * RequestCode constant, and fills the matching views. pageNum is shared by the load-more listener,
 * initNetWork and both callbacks; a failed later page rolls it back. Price pushes arrive as
 * "SOCKET" broadcasts, are kept in the price field and drawn through the Handler.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.buygold.SiRenDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.qiniu.AVStreamingActivity;
import com.ralderia.yijinyigou.activity.qiniu.CameraConfigFragment;
import com.ralderia.yijinyigou.activity.qiniu.EncodingConfigFragment;
import com.ralderia.yijinyigou.activity.shop.QuotationActivity;
import com.ralderia.yijinyigou.activity.shop.SeachActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.adapter.ShopTop3TypeAdapter;
import com.ralderia.yijinyigou.adapter.ShopTopAdapter3;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.FirstDialogResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProductListResponse;
import com.ralderia.yijinyigou.response.ShopTop3FirstResponse;
import com.ralderia.yijinyigou.task.FirstDialogTask;
import com.ralderia.yijinyigou.task.ProductListTask;
import com.ralderia.yijinyigou.task.ShopTop3FirstTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.DragScrollDetailsLayout;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShopTopFragment3 extends BaseFragment {


    /**
     * Intent extra keys for the streaming screen launch: INPUT_TEXT carries the publish address
     * and TRANSFER_MODE_QUIC a boolean flag.
     */
    public static final String    INPUT_TEXT                              = "INPUT_TEXT";
    public static final String    TRANSFER_MODE_QUIC                      = "TRANSFER_MODE_QUIC";
    public static final String    AUDIO_CHANNEL_STEREO                    = "AUDIO_CHANNEL_STEREO";

    /**
     * Both are looked up by ID from the child fragment manager, not created here, so the inflated
     * layout must contain them before the gold-buy click reads their getIntent() extras.
     */
    private EncodingConfigFragment mEncodingConfigFragment;
    private CameraConfigFragment   mCameraConfigFragment;

    @BindView(R.id.shoptop3_seach_lin)
    LinearLayout       shoptop3SeachLin;
    @BindView(R.id.shoptop3_seach_iv)
    ImageView          shoptop3SeachIv;
    /**
     * Paged product grid with pull-to-refresh and load-more; it is bound to the shared list
     * through shopTopAdapter3.
     */
    @BindView(R.id.shop_top3_rv)
    SwipeRefreshRecyclerView    shopTop3Rv;
    /**
     * Shows the latest pushed price, written only from the Handler.
     */
    @BindView(R.id.shoptop3_now_price)
    TextView           shoptop3NowPrice;
    @BindView(R.id.shoptop3_banner)
    Banner             shoptop3Banner;
    @BindView(R.id.first_onebuyback_lin)
    LinearLayout firstOnebuybackLin;
    @BindView(R.id.first_glodcollege_lin)
    LinearLayout firstGlodcollegeLin;
    /**
     * Views for the first "new this week" slot, filled from element 0 of the home response's
     * getNewByThisWeek list.
     */
    @BindView(R.id.shop_top3_benzhou_first_name_tv)
    TextView     shopTop3BenzhouFirstNameTv;
    @BindView(R.id.shop_top3_benzhou_first_weight_tv)
    TextView     shopTop3BenzhouFirstWeightTv;
    @BindView(R.id.shop_top3_benzhou_first_price_tv)
    TextView     shopTop3BenzhouFirstPriceTv;
    @BindView(R.id.shop_top3_benzhou_first_iv)
    ImageView    shopTop3BenzhouFirstIv;
    @BindView(R.id.shop_top3_benzhou_first_dizhi_tv)
    TextView     shop_top3_benzhou_first_dizhi_tv;
    @BindView(R.id.shop_top3_benzhou_first1_lin_all)
    LinearLayout shopTop3BenzhouFirst1LinAll;
    /**
     * Views for the second "new this week" slot, filled from element 1 when the list has at least
     * two entries.
     */
    @BindView(R.id.shop_top3_benzhou_first2_name_tv)
    TextView     shopTop3BenzhouFirst2NameTv;
    @BindView(R.id.shop_top3_benzhou_first2_weight_tv)
    TextView     shopTop3BenzhouFirst2WeightTv;
    @BindView(R.id.shop_top3_benzhou_first2_price_tv)
    TextView     shopTop3BenzhouFirst2PriceTv;
    @BindView(R.id.shop_top3_benzhou_first2_iv)
    ImageView    shopTop3BenzhouFirst2Iv;
    @BindView(R.id.shop_top3_benzhou_first2_dizhi_tv)
    TextView     shop_top3_benzhou_first2_dizhi_tv;
    @BindView(R.id.shop_top3_benzhou_first2_lin_all)
    LinearLayout shopTop3BenzhouFirst2LinAll;
    /**
     * Vertical list of product types, given a new adapter on each home response.
     */
    @BindView(R.id.shop_top3_type_rv)
    RecyclerView shop_top3_type_rv;
    /**
     * Empty-state panel shown in place of the grid when no products come back.
     */
    @BindView(R.id.seach_no_message)
    RelativeLayout seach_no_message;
    /**
     * Back-to-top button; the scroll listener shows it once the first visible grid item index
     * passes 19.
     */
    @BindView(R.id.shop_top3_backtop)
    ImageView      shop_top3_backtop;
    @BindView(R.id.shop_top3_benzhou_more_tv)
    TextView       shopTop3BenzhouMoreTv;
    /**
     * The outer scroll view and the drag layout below are both reset by the back-to-top click,
     * together with the grid.
     */
    @BindView(R.id.shoptop3_sv)
    ScrollView     shoptop3_sv;
    @BindView(R.id.shoptop3_dragsv)
    DragScrollDetailsLayout shoptop3_dragsv;

    /**
     * Latest pushed price string; the Handler skips the update while it is empty.
     */
    private String price = "";

    private ShopTopAdapter3 shopTopAdapter3;
    /**
     * Products gathered across all loaded pages. The adapter is built on this same list object, so
     * addAll followed by notifyDataSetChanged is enough to show a new page.
     */
    private List<ProductListResponse.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * Current page, 1-based. Page 1 means a refresh; any higher value means a load-more, which
     * decides which spinner onSuccess and onFail clear.
     */
    private int pageNum                             = 1;
    private int pageSize                            = 10;
    /**
     * Banner image URLs, rebuilt from scratch on every home response.
     */
    private ArrayList<String> banner_List           = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Last product-list request, kept so a running one can be cancelled before the next is issued.
     */
    private ProductListTask   productListTask;


    /**
     * Categories from the home response, null until it arrives; the category clicks look up a
     * sortId here by name.
     */
    private List<ShopTop3FirstResponse.DataBean.SortBean> sort;
    /**
     * Starts true and is not reassigned in this class, so onBackPressed takes its own branch.
     */
    private Boolean backHandled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_top_fragment3, container, false);
        // Binding must run before any @BindView field below is touched.
        ButterKnife.bind(this, view);
        //注册广播接收器
        IntentFilter filter = new IntentFilter();
        // Only "SOCKET" and "STATE" are branched on by the receiver; the other registered actions
        // reach it but match neither branch.
        filter.addAction("SOCKET");
        filter.addAction("STATE");
        filter.addAction(Constant.GETWEEKTIME);
        filter.addAction(Constant.JOINACTIVITYID);
        filter.addAction(Constant.JOINACTIVITYID2);
        // Registered on the host activity with a permission, so only senders holding that
        // permission can deliver; onDestroy unregisters it from the same activity.
        getMyActivity().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        // The banner width is unknown until layout, so its height is set to 1.2 times the width in
        // the first global layout pass; for example a width of 1080 px gives 1296 px.
        ViewTreeObserver vto2 = shoptop3Banner.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int heightAll = (int) (shoptop3Banner.getWidth() * 1.2);
                ViewGroup.LayoutParams params = shoptop3Banner.getLayoutParams();
                params.height = heightAll;
                shoptop3Banner.setLayoutParams(params);
                // Removing the listener makes this run once; otherwise the setLayoutParams call
                // would trigger another layout pass and run it again.
                shoptop3Banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // Home data (types, categories, new items, banners) comes back under
        // RequestCode.SHOPTOP3FIRST.
        ShopTop3FirstTask shopTop3FirstTask = new ShopTop3FirstTask(getUserToken(), RegexUtils.getRandom());
        executeTask(shopTop3FirstTask);
        // Resets paging for a fresh view: the list is emptied, any adapter from an earlier view is
        // told, and the page goes back to 1.
        list.clear();
        if (shopTopAdapter3 != null) {
            shopTopAdapter3.notifyDataSetChanged();
        }
        pageNum = 1;
        // The request is sent before the adapter exists; its result is handled later in onSuccess,
        // which uses shopTopAdapter3 only after data arrives.
        initNetWork();
        shopTopAdapter3 = new ShopTopAdapter3(list, getActivity());
        // Two columns, so 20 items fill 10 rows; the back-to-top threshold relies on this.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        shopTop3Rv.setLayoutManager(gridLayoutManager);
        shopTop3Rv.setAdapter(shopTopAdapter3);
        shopTopAdapter3.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A customization flag of 1 opens the detail screen with productId only; any other
                // value opens the buy screen with both typeId and productId.
                if (list.get(position).getIs_customization() == 1) {
                    startActivity(new Intent(getActivity(), SiRenDetailsActivity.class).putExtra("productId", "" + list.get(position).getProductId()));
                } else {
                    startActivity(new Intent(getActivity(), ShopFirstNowBuyActivity.class).putExtra("typeId", "" + list.get(position).getTypeId()).putExtra("productId", "" + list.get(position).getProductId()));
                }

            }
        });
        shopTop3Rv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // The page is raised before the request. onFail lowers it again on a failed later
                // page, so the next load-more asks for the same page.
                pageNum += 1;
                initNetWork();
                shopTopAdapter3.notifyDataSetChanged();
            }
        });


        // View.setOnScrollChangeListener exists only from API 23, so on older devices scrolling
        // never toggles the back-to-top button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shopTop3Rv.getScrollView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (gridLayoutManager != null) {
                        int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                        // Index 19 is the 20th item, so the button appears once 10 rows of the
                        // two-column grid have scrolled past.
                        if (firstVisibleItem > 19) {
                            shop_top3_backtop.setVisibility(View.VISIBLE);
                        } else {
                            shop_top3_backtop.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }


//初始化第一次登录的dialog
        if (getIsDialog().equals("true")) {
            // Sent only while the stored dialog flag is "true". The flag is saved as "false" when
            // the dialog is tapped, closed, or still exists in onDestroy.
            FirstDialogTask firstDialogTask = new FirstDialogTask(getUserToken(), RegexUtils.getRandom());
            executeTask(firstDialogTask);
        }

        // These child fragments supply encoding and camera extras for the streaming launch.
        FragmentManager fragmentManager = getChildFragmentManager();
        mEncodingConfigFragment = (EncodingConfigFragment) fragmentManager.findFragmentById(R.id.encoding_config_fragment);
        mCameraConfigFragment = (CameraConfigFragment) fragmentManager.findFragmentById(R.id.camera_config_fragment);


        return view;
    }

    private void initNetWork() {
        // A still-running product request is cancelled so only the newest page request remains in
        // flight.
        if (productListTask != null && productListTask.getStatus() == AsyncTask.Status.RUNNING) {
            productListTask.cancel(true);
        }
        // The two empty strings are filter arguments left blank; page and size go as strings, for
        // example "2" and "10" for the second page.
        productListTask = new ProductListTask(getUserToken(), RegexUtils.getRandom(), "", "", String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(productListTask);

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter) {
            case RequestCode.PRODUCTLIST:
                // Whichever spinner started this request must be stopped, or it keeps spinning:
                // refresh for page 1, load-more for any later page.
                if (pageNum == 1) {
                    shopTop3Rv.setRefreshing(false);
                } else {
                    shopTop3Rv.setLoading(false);
                }
                ProductListResponse productListResponse = (ProductListResponse) response;
                if (productListResponse != null && productListResponse.getData() != null) {
                    if (productListResponse.getData().getData() != null) {
                        List<ProductListResponse.DataBeanX.DataBean> data = productListResponse.getData().getData();
                        // Three cases: nothing loaded and an empty page shows the empty state; a
                        // non-empty page is appended; an empty page after earlier data shows a "no
                        // more data" toast. For example, with 20 items loaded, an empty page 3
                        // gives the toast.
                        if (list.size() == 0 && data != null && data.size() == 0) {
                            shopTop3Rv.setVisibility(View.GONE);
                            seach_no_message.setVisibility(View.VISIBLE);
                        } else if (data != null && data.size() > 0) { //加载一页
                            shopTop3Rv.setVisibility(View.VISIBLE);
                            seach_no_message.setVisibility(View.GONE);
                            list.addAll(data);
                            shopTopAdapter3.notifyDataSetChanged();
                        } else if (list.size() > 0 && data != null && data.size() == 0) { //加载完了，没有更多数据了
                            shopTop3Rv.setVisibility(View.VISIBLE);
                            seach_no_message.setVisibility(View.GONE);
                            showLongToast("暂无更多相关数据");
                            shopTopAdapter3.notifyDataSetChanged();
                        }
                    } else {
                        // A null inner data list switches to the empty state even when earlier
                        // pages are already shown.
                        shopTop3Rv.setVisibility(View.GONE);
                        seach_no_message.setVisibility(View.VISIBLE);
                    }
                }

                break;

            case RequestCode.SHOPTOP3FIRST:
                ShopTop3FirstResponse shopTop3FirstResponse = (ShopTop3FirstResponse) response;
                if (shopTop3FirstResponse != null && shopTop3FirstResponse.getData() != null) {
                    ShopTop3FirstResponse.DataBean data = shopTop3FirstResponse.getData();
                    //初始化type
                    if (data.getType() != null) {
                        ShopTop3TypeAdapter shopTop3TypeAdapter = new ShopTop3TypeAdapter(data.getType(), getActivity());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        shop_top3_type_rv.setLayoutManager(linearLayoutManager);
                        shop_top3_type_rv.setAdapter(shopTop3TypeAdapter);

                        // Nested scrolling is turned off so the enclosing scroll view handles
                        // scrolling, and the list is made unfocusable so it does not take focus.
                        shop_top3_type_rv.setHasFixedSize(true);// 表示固定宽高
                        shop_top3_type_rv.setNestedScrollingEnabled(false);
                        shop_top3_type_rv.setFocusable(false);

                    }
                    // A null category list keeps the previous value, so the category clicks still
                    // work after a partial response.
                    if (data.getSort() != null) {
                        sort = data.getSort();
                    }

                    //初始化本周上新的大小商品
                    if (data.getNewByThisWeek() != null) {
                        List<ShopTop3FirstResponse.DataBean.NewByThisWeekBean> newByThisWeek = data.getNewByThisWeek();
                        // Only the first two entries are used and further ones are ignored. With a
                        // single entry the second slot keeps whatever it showed before.
                        if (newByThisWeek.size() > 0) {
                            ShopTop3FirstResponse.DataBean.NewByThisWeekBean newByThisWeekBean;
                            if (newByThisWeek.get(0) != null) {
                                newByThisWeekBean = newByThisWeek.get(0);
                                if (newByThisWeekBean.getLongName() != null) {
                                    shopTop3BenzhouFirstNameTv.setText(newByThisWeekBean.getLongName());
                                } else {
                                    shopTop3BenzhouFirstNameTv.setText("");
                                }
                                if (newByThisWeekBean.getProductWeight() != null) {
                                    // The weight gets a gram suffix, so "5.2" is shown as "5.2g".
                                    shopTop3BenzhouFirstWeightTv.setText(newByThisWeekBean.getProductWeight() + "g");
                                } else {
                                    shopTop3BenzhouFirstWeightTv.setText("");
                                }
                                // Customized items (flag 1) show the dizhi text and hide price and
                                // weight. Other items show price and weight and hide the dizhi
                                // text.
                                if (newByThisWeekBean.getIsCustomization() == 1) {
                                    shop_top3_benzhou_first_dizhi_tv.setVisibility(View.VISIBLE);
                                    shopTop3BenzhouFirstPriceTv.setVisibility(View.GONE);
                                    shopTop3BenzhouFirstWeightTv.setVisibility(View.GONE);
                                } else {
                                    shop_top3_benzhou_first_dizhi_tv.setVisibility(View.GONE);
                                    shopTop3BenzhouFirstPriceTv.setVisibility(View.VISIBLE);
                                    shopTop3BenzhouFirstWeightTv.setVisibility(View.VISIBLE);
                                    if (newByThisWeekBean.getFixedPrice() != null) {
                                        // The price is prefixed with a yen sign; a null price
                                        // shows a "no quote yet" text instead.
                                        shopTop3BenzhouFirstPriceTv.setText("¥ " + newByThisWeekBean.getFixedPrice());
                                    } else {
                                        shopTop3BenzhouFirstPriceTv.setText("¥ 暂无报价");
                                    }
                                }
                                // The image loads only for a non-empty URL; otherwise the slot
                                // keeps its previous image.
                                if (newByThisWeekBean.getImg() != null && !newByThisWeekBean.getImg().equals("")) {
                                    Picasso.with(getMyActivity()).load(newByThisWeekBean.getImg()).into(shopTop3BenzhouFirstIv);
                                }
                                // A final copy lets the click listener capture this entry. This
                                // slot opens the buy screen with productId only, while the second
                                // slot also passes typeId.
                                final ShopTop3FirstResponse.DataBean.NewByThisWeekBean bean1 = newByThisWeekBean;
                                shopTop3BenzhouFirst1LinAll.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (bean1.getIsCustomization() == 1) {
                                            startActivity(new Intent(getActivity(), SiRenDetailsActivity.class).putExtra("productId", "" + bean1.getProductId()));
                                        } else {
                                            startActivity(new Intent(getActivity(), ShopFirstNowBuyActivity.class).putExtra("productId", "" + bean1.getProductId()));
                                        }
                                    }
                                });
                            }
                            if (newByThisWeek.size() > 1) {
                                if (newByThisWeek.get(1) != null) {
                                    newByThisWeekBean = newByThisWeek.get(1);
                                    if (newByThisWeekBean.getLongName() != null) {
                                        shopTop3BenzhouFirst2NameTv.setText(newByThisWeekBean.getLongName());
                                    } else {
                                        shopTop3BenzhouFirst2NameTv.setText("");
                                    }
                                    if (newByThisWeekBean.getProductWeight() != null) {
                                        shopTop3BenzhouFirst2WeightTv.setText(newByThisWeekBean.getProductWeight() + "g");
                                    } else {
                                        shopTop3BenzhouFirst2WeightTv.setText("");
                                    }
                                    if (newByThisWeekBean.getIsCustomization() == 1) {
                                        shop_top3_benzhou_first2_dizhi_tv.setVisibility(View.VISIBLE);
                                        shopTop3BenzhouFirst2PriceTv.setVisibility(View.GONE);
                                        shopTop3BenzhouFirst2WeightTv.setVisibility(View.GONE);
                                    } else {
                                        shop_top3_benzhou_first2_dizhi_tv.setVisibility(View.GONE);
                                        shopTop3BenzhouFirst2PriceTv.setVisibility(View.VISIBLE);
                                        shopTop3BenzhouFirst2WeightTv.setVisibility(View.VISIBLE);
                                        if (newByThisWeekBean.getFixedPrice() != null) {
                                            shopTop3BenzhouFirst2PriceTv.setText("¥ " + newByThisWeekBean.getFixedPrice());
                                        } else {
                                            shopTop3BenzhouFirst2PriceTv.setText("¥ 暂无报价");
                                        }
                                    }
                                    if (newByThisWeekBean.getImg() != null && !newByThisWeekBean.getImg().equals("")) {
                                        Picasso.with(getActivity()).load(newByThisWeekBean.getImg()).into(shopTop3BenzhouFirst2Iv);
                                    }
                                    // The second slot's listener captures entry 1 the same way,
                                    // and its non-customized branch also adds typeId.
                                    final ShopTop3FirstResponse.DataBean.NewByThisWeekBean bean1 = newByThisWeekBean;
                                    shopTop3BenzhouFirst2LinAll.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (bean1.getIsCustomization() == 1) {
                                                startActivity(new Intent(getActivity(), SiRenDetailsActivity.class).putExtra("productId", "" + bean1.getProductId()));
                                            } else {
                                                startActivity(new Intent(getActivity(), ShopFirstNowBuyActivity.class).putExtra("typeId", "" + bean1.getTypeId()).putExtra("productId", "" + bean1.getProductId()));
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
//                    初始化banner
                    if (data.getBanner() != null) {
                        final List<ShopTop3FirstResponse.DataBean.BannerBean> banners = data.getBanner();
                        if (banners != null && banners.size() > 0) {
                            // The URL list is cleared before refilling so repeated home responses
                            // do not pile up duplicate banners.
                            if (banner_List.size() > 0) {
                                banner_List.clear();
                            }
                            for (int i = 0; i < banners.size(); i++) {
                                banner_List.add(banners.get(i).getImgUrl());
                            }
                            shoptop3Banner.setBannerStyle(1);
                            shoptop3Banner.setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    // While loading, a placeholder is shown, and on failure an
                                    // error image. Loading uses the application context.
                                    Picasso.with(context.getApplicationContext()).load((String) path)
                                            .placeholder(R.mipmap.home_page_place_holde)
                                            .error(R.mipmap.nopic)
                                            .into(imageView);
                                }
                            });
                            // The carousel takes the URL list built above, one image per entry in
                            // the same order as banners, so a click position indexes banners
                            // directly.
                            shoptop3Banner.setImages(banner_List);
                            shoptop3Banner.setBannerAnimation(Transformer.DepthPage);
                            shoptop3Banner.isAutoPlay(true);
                            // Pages auto-advance every 3000 ms.
                            shoptop3Banner.setDelayTime(3000);
                            shoptop3Banner.setIndicatorGravity(6);
                            shoptop3Banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {

                                    // The click position indexes the captured banners list, whose
                                    // order matches banner_List.
                                    if (banners != null && banners.get(position) != null) {
                                        final ShopTop3FirstResponse.DataBean.BannerBean dataBean = banners.get(position);
                                        if (dataBean.getSkipUrl() != null && !dataBean.getSkipUrl().equals("")) {
                                            // One fixed quotation page URL opens the native
                                            // quotation screen. Any other non-empty URL opens the
                                            // web screen with the banner name as title, and an
                                            // empty or null URL opens the product list.
                                            if (dataBean.getSkipUrl().equals("http://oss.shop.example/bannerDetails/goldOffer.html")) { //实时行情
                                                Intent intent = new Intent(getMyActivity(), QuotationActivity.class);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                                                intent.putExtra("title", dataBean.getBannerName());
                                                intent.putExtra("url", dataBean.getSkipUrl());
                                                startActivity(intent);
                                            }
                                        } else {
                                            startActivity(new Intent(getActivity(), ShopListActivity.class));
                                        }


                                    }
                                }
                            });
                            // start() is called after all settings are applied, so they take
                            // effect when the carousel begins.
                            shoptop3Banner.start();
                        }
                    }
                }
                break;

            case RequestCode.FIRSTDIALOG:
                // The global flag is set and "refreshupdate" is broadcast on both success and
                // failure of this request, so listeners go on whether or not a dialog is shown.
                MyApplication.isUpdate = true;
                getContext().sendBroadcast(new Intent().setAction("refreshupdate"));
                if (response != null) {
                    FirstDialogResponse firstDialogResponse = (FirstDialogResponse) response;
                    if (firstDialogResponse != null && firstDialogResponse.getData() != null) {
                        FirstDialogResponse.DataBean data = firstDialogResponse.getData();
                        if (data.getImgUrl() != null && !data.getImgUrl().equals("")) {


                            // The dialog appears only when both the image URL and the jump address
                            // are non-empty; the address is also kept in skipAdress.
                            if (data.getJumpAddress() != null && !data.getJumpAddress().equals("")) {
                                skipAdress = data.getJumpAddress();
                                showFirstDialog(data.getImgUrl(), data.getJumpAddress());
                            }
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.PRODUCTLIST:
                // The spinner that started the request is cleared. A failed later page rolls the
                // page back, so 3 becomes 2 and the next load-more asks for page 3 again.
                if (pageNum == 1) {
                    shopTop3Rv.setRefreshing(false);
                } else {
                    shopTop3Rv.setLoading(false);
                    pageNum -= 1;
                }
                break;
            case RequestCode.FIRSTDIALOG:
                MyApplication.isUpdate = true;
                getContext().sendBroadcast(new Intent().setAction("refreshupdate"));

                break;
            default:
                break;
        }
    }


    @OnClick({R.id.shop_top3_backtop, R.id.shop_top3_benzhou_more_tv, R.id.shoptop3_buy_gold_lin, R.id.shoptop3_buy_jiezhi_lin,
            R.id.shoptop3_buy_wanshi_lin, R.id.shoptop3_buy_xiangshi_lin, R.id.shoptop3_buy_ershi_lin, R.id.shoptop3_seach_iv, R.id.shoptop3_seach_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_top3_backtop:
                // The drag layout, the outer scroll view and the inner grid are all reset so the
                // whole page returns to the top; then the button is hidden.
                shoptop3_dragsv.scrollToTop();
                shoptop3_sv.scrollTo(0, 0);
                shopTop3Rv.getScrollView().scrollToPosition(0);
                shop_top3_backtop.setVisibility(View.GONE);
                break;
            case R.id.shop_top3_benzhou_more_tv:
                startActivity(new Intent(getActivity(), ShopListActivity.class));
                break;
            case R.id.shoptop3_buy_gold_lin:
                // Launches the streaming screen with the publish address, QUIC mode off, and the
                // extras from both config fragments; those fragments must have been found in
                // onCreateView.
                Intent intent = new Intent(getActivity(), AVStreamingActivity.class);
                intent.putExtra(INPUT_TEXT, "rtmp://live-publish.example/live/stream_user?e=1585554691&token=STREAM_TOKEN_PLACEHOLDER");
                intent.putExtra(TRANSFER_MODE_QUIC, false);
                intent.putExtras(mEncodingConfigFragment.getIntent());
                intent.putExtras(mCameraConfigFragment.getIntent());
                startActivity(intent);
                break;
            case R.id.shoptop3_buy_jiezhi_lin:
                // Opens the product list for the first category whose name matches a fixed
                // category name, then returns at once. If sort is null or nothing matches, the
                // click does nothing.
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getSortName().equals("戒指")) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                            return;
                        }
                    }
                }
                break;
            case R.id.shoptop3_buy_wanshi_lin:
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getSortName().equals("腕饰")) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                            return;
                        }
                    }
                }
                break;
            case R.id.shoptop3_buy_xiangshi_lin:
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getSortName().equals("项饰")) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                            return;
                        }
                    }
                }
                break;
            case R.id.shoptop3_buy_ershi_lin:
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getSortName().equals("耳饰")) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                            return;
                        }
                    }
                }
                break;
            case R.id.shoptop3_seach_iv:
                // The search icon opens the search screen, while the search bar container opens
                // RealJoinActivityActivity.
                startActivity(new Intent(getActivity(), SeachActivity.class));
                break;
            case R.id.shoptop3_seach_lin:
                startActivity(new Intent(getActivity(), RealJoinActivityActivity.class));
                break;
        }
    }

    /**
     * 点击返回按钮时调用，弹出退出确认对话框或直接结束页面
     */
    @Override
    public boolean onBackPressed() {
        /**
         * backHandled 为 true 时执行我们自己的处理流程，否则交给父类处理
         */
        if (backHandled) {
            // When the static flag is "false", a confirm dialog asks before finishing; otherwise
            // the activity finishes at once. Both paths return true, so the back press is
            // consumed.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // Dialog width is the screen width minus 180 px, for example 1080 becomes 900, and
                // its height wraps the content.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These static Constant values are reset before the host activity
                        // finishes.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } else {
                getMyActivity().finish();
            }
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SOCKET")) {
                // The pushed quote is a serialized SocketBean extra under the same key as the
                // action; a missing extra is ignored.
                SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if (bean != null) {
                    showViewBySocketBean(bean);
                }
            } else if (intent.getAction().equals("STATE")) {
                if (!intent.getStringExtra("AUTD").equals("1")) {

                } else if (intent.getStringExtra("AUTD").equals("0")) {

                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same host activity the receiver was registered on in onCreateView.
        if (receiver != null) {
            getMyActivity().unregisterReceiver(receiver);
        }
        // If the first-login dialog was ever built, it is dismissed and the flag is saved as
        // "false", so it will not be requested again.
        if (mDialogFirst2 != null) {
            if (mDialogFirst2.isShowing()) {
                mDialogFirst2.dismiss();
            }
            saveIsDialog("false");
            mDialogFirst2 = null;
        }

    }


    /**
     * Built once and reused; showFirstDialog replaces its content view on each call.
     */
    private Dialog mDialogFirst2;
    /**
     * Jump address from the last first-login dialog response.
     */
    private String skipAdress;

    private void showFirstDialog(String imageUrl, final String SkipUrl) {

        // The Dialog object is created only once; later calls reuse it and just inflate a new
        // content view.
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(getMyActivity(), R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(getMyActivity()).inflate(R.layout.first_showredpacket2, null);
        //设置对话框大小
        mDialogFirst2.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 160, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = (ImageView) view2.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = (ImageView) view2.findViewById(R.id.first_dialog_close);
        ImageView view = (ImageView) view2.findViewById(R.id.firstdialog_toredpacket);

        if (imageUrl != null && !imageUrl.equals("")) {
            Picasso.with(getActivity()).load(imageUrl).into(firstdialog_iv);
        }
        // Tapping the image dismisses the dialog, saves the flag as "false", and opens the web
        // screen at the jump address with an empty title and share content.
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                saveIsDialog("false");

                Intent intent = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", SkipUrl);

                intent.putExtra(Constant.SHARECONTENT, "");
                startActivity(intent);
            }
        });
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                saveIsDialog("false");
            }
        });
        // A cancel by outside touch or back skips saveIsDialog. The flag is then saved in
        // onDestroy, which does so whenever this dialog object exists.
        mDialogFirst2.setCanceledOnTouchOutside(true);
        mDialogFirst2.setCancelable(true);
        mDialogFirst2.show();
    }


    /**
     * 根据推送的行情数据更新价格显示
     */
    public void showViewBySocketBean(final SocketBean bean) {
        // The price is stored before the message is sent; the Handler reads this field later, so
        // the last pushed value is the one drawn.
        price = bean.getPrice();
        // States "1" and "0" both post message 1. Any other state still stores the price but does
        // not redraw until a later message.
        if (bean.getState().equals("1")) {
            final Message message = handler.obtainMessage();//获得Message
            message.what = 1;
            handler.sendMessage(message);//发送message信息
        } else if (bean.getState().equals("0")) {
            final Message message = handler.obtainMessage();//获得Message
            message.what = 1;
            handler.sendMessage(message);//发送message信息
        }
    }

    /**
     * Built with no Looper argument, so it uses the looper of the thread that creates the
     * fragment, and the TextView update runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!TextUtils.isEmpty(price)) {
                    // The price is formatted by getTwoNumber and a per-gram unit suffix is added;
                    // an empty price leaves the old text.
                    shoptop3NowPrice.setText(RegexUtils.getTwoNumber(price) + "元/克");
                }
            }
        }
    };


}
