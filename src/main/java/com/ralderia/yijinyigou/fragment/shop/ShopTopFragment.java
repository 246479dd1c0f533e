/*
 * Shows the shop home screen: a carousel of banners, a row of series images, five category tiles
 * and a two-column product grid, all built from a single store-info response. onCreateView binds
 * the views and sends the request. onSuccess fills every section from the reply and keeps the
 * category list in a field, which the click handler later searches to open product lists.
 * onBackPressed either asks the user to confirm leaving or closes the host activity, depending on
 * a global flag.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.SeriesActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.activity.signname.ShopNowBuyActivity2;
import com.ralderia.yijinyigou.adapter.ShopTopGuessLikeAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity2;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IndexEasyGoldResponse;
import com.ralderia.yijinyigou.response.StoreInfoResponse;
import com.ralderia.yijinyigou.task.StoreInfoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.PicassoRoundTransform;
import com.ralderia.yijinyigou.view.ShopTopGuessLikeSpaceItemDecoratio;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShopTopFragment extends BaseFragment {
    /**
     * Image URLs for the carousel; it is reused across responses, so each reply clears it and
     * refills it in server order.
     */
    private ArrayList<String> banner_List = new ArrayList<String>();
    /**
     * Set to true here and never reassigned in this class, so onBackPressed always takes its first
     * branch.
     */
    private Boolean backHandled = true;
    @BindView(R.id.shoptop_banner)
    Banner shoptopBanner;
    @BindView(R.id.shop_top_type_tv11)
    TextView shopTopTypeTv11;
    @BindView(R.id.shop_top_type_tv22)
    TextView shopTopTypeTv22;
    @BindView(R.id.shop_top_type_tv33)
    TextView shopTopTypeTv33;
    @BindView(R.id.shop_top_type_tv44)
    TextView shopTopTypeTv44;
    @BindView(R.id.shop_top_type_tv55)
    TextView shopTopTypeTv55;
    @BindView(R.id.shop_top_type_rel1)
    RelativeLayout shopTopTypeRel1;
    @BindView(R.id.shop_top_type_rel2)
    RelativeLayout shopTopTypeRel2;
    @BindView(R.id.shop_top_type_rel3)
    RelativeLayout shopTopTypeRel3;
    @BindView(R.id.shop_top_type_rel4)
    RelativeLayout shopTopTypeRel4;
    @BindView(R.id.shop_top_type_rel5)
    RelativeLayout shopTopTypeRel5;
    @BindView(R.id.shop_top_guess_like_rv)
    RecyclerView shopTopGuessLikeRv;
    @BindView(R.id.shop_top_xilie_lv)
    LinearLayout shopTopXilieLv;
    @BindView(R.id.shop_top_siren_iv)
    ImageView shop_top_siren_iv;
    /**
     * Category list from the last response; it stays null until onSuccess runs, and onViewClicked
     * checks for that before searching it.
     */
    private List<StoreInfoResponse.DataBean.SortBean> sort;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_top, container, false);
        // Views must be bound before the request is sent, because onSuccess writes straight into
        // them.
        ButterKnife.bind(this, view);
        //获取商城数据
        StoreInfoTask storeInfoTask=new StoreInfoTask(getUserToken(), RegexUtils.getRandom());
        // The reply comes back through onSuccess with the STOREINFO request code.
        executeTask(storeInfoTask);
        return view;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.STOREINFO://商城首页数据
                StoreInfoResponse storeInfoResponse= (StoreInfoResponse) response;
                // Everything below is guarded by the banner list being non-null, so a reply
                // without banners leaves the series row, category tiles, carousel and product grid
                // all unchanged.
                if (storeInfoResponse!=null&&storeInfoResponse.getData()!=null){
                    StoreInfoResponse.DataBean data = storeInfoResponse.getData();
                    if (data.getBanner()!=null){
                        if (data.getType()!=null){
                            // Clearing the row first keeps a repeated reply from adding a second
                            // set of series images.
                            shopTopXilieLv.removeAllViews();
                            List<StoreInfoResponse.DataBean.TypeBean> type = data.getType();
                            if (type!=null&&type.size()>0){
                                for (int i = 0; i < type.size(); i++) {
                                    // Each series entry becomes its own inflated image view, added
                                    // in server order.
                                    if (getInflate(type.get(i))!=null){
                                        shopTopXilieLv.addView(getInflate(type.get(i)));
                                    }
                                }
                            }
                        }
                        //分类
                        if (data.getSort() != null){
                            // Kept in the field so the tile click handler can look up category ids
                            // later.
                            sort = data.getSort();
                            // Labels fill the five tiles by position: entry 0 to the first tile
                            // through entry 4 to the fifth. Entries past the fifth are ignored,
                            // and tiles with no matching entry keep their layout text.
                            if (sort.size()>0){
                                if (sort.get(0) != null)
                                if (sort.get(0).getSortName() != null)
                                shopTopTypeTv11.setText(sort.get(0).getSortName());
                                if (sort.size()>1)
                                if (sort.get(1) != null)
                                if (sort.get(1).getSortName() != null)
                                shopTopTypeTv22.setText(sort.get(1).getSortName());
                                if (sort.size()>2){
                                    if (sort.get(2) != null)
                                    if (sort.get(2).getSortName() != null)
                                    shopTopTypeTv33.setText(sort.get(2).getSortName());
                                }
                                if (sort.size()>3){
                                    if (sort.get(3) != null)
                                    if (sort.get(3).getSortName() != null)
                                    shopTopTypeTv44.setText(sort.get(3).getSortName());
                                }
                                if (sort.size()>4){
                                    if (sort.get(4) != null)
                                    if (sort.get(4).getSortName() != null)
                                    shopTopTypeTv55.setText(sort.get(4).getSortName());
                                }
                            }
                        }


                    final List<StoreInfoResponse.DataBean.BannerBean> banners = data.getBanner();
                    if (banners!=null&&banners.size()>0){
                        // Refilling rather than replacing the list keeps the same list object that
                        // setImages receives.
                        if (banner_List.size()>0){
                            banner_List.clear();
                        }
                        for (int i = 0; i < banners.size(); i++) {
                            banner_List.add(banners.get(i).getImgUrl());

                        }
                        shoptopBanner.setBannerStyle(1);//圆点
                        shoptopBanner.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {//加载图片的方法
                                // Corners are rounded with a radius of 15. A placeholder shows
                                // while the image loads, and a no-picture image replaces any that
                                // fail.
                                Picasso.with(context.getApplicationContext()).load((String)path).transform(new PicassoRoundTransform(15)).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.nopic).into(imageView);
                            }
                        });
                        shoptopBanner.setImages(banner_List);
                        shoptopBanner.setBannerAnimation(Transformer.DepthPage);
                        shoptopBanner.isAutoPlay(true);
                        // Autoplay moves to the next page every 3000 ms.
                        shoptopBanner.setDelayTime(3000);
                        shoptopBanner.setIndicatorGravity(BannerConfig.CENTER);
                        shoptopBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                if (banners!=null){
                                    // The click position indexes the captured banners list, which
                                    // matches banner_List because both follow the same order.
                                    StoreInfoResponse.DataBean.BannerBean dataBean = banners.get(position);
                                    // The banner's name and target URL are passed to a page that
                                    // shows the URL with that title.
                                    startActivity(new Intent(getMyActivity(), ExperienceVoucherActivity.class).putExtra("title",dataBean.getBannerName()).putExtra("url",dataBean.getSkipUrl()));
                                }
                            }
                        });
                        shoptopBanner.start();
                        }

                    if (data.getProduct()!=null){
                        final List<StoreInfoResponse.DataBean.ProductBean> product = data.getProduct();

                        ShopTopGuessLikeAdapter shopTopGuessLikeAdapter=new ShopTopGuessLikeAdapter(product,getActivity());
                        // Two products per row.
                        GridLayoutManager gridLayoutManager =new GridLayoutManager(getMyActivity(),2);
                        shopTopGuessLikeRv.setLayoutManager(gridLayoutManager);
                        shopTopGuessLikeRv.setAdapter(shopTopGuessLikeAdapter);
                        shopTopGuessLikeRv.addItemDecoration(new ShopTopGuessLikeSpaceItemDecoratio(20,20));
                        shopTopGuessLikeRv.setHasFixedSize(true);
                        // Nested scrolling is turned off so the grid scrolls with its parent
                        // instead of on its own.
                        shopTopGuessLikeRv.setNestedScrollingEnabled(false);
                        shopTopGuessLikeRv.setFocusable(false);

                        shopTopGuessLikeAdapter.setItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // typeId: 系列编号, productId: 产品编号
                                startActivity(new Intent(getActivity(), ShopNowBuyActivity2.class).putExtra("typeId",""+product.get(position).getTypeId()).putExtra("productId",""+product.get(position).getProductId()));

                            }
                        });
                    }

                    }

                }
                break;
        }

    }

    @Override
    public void onDestroyView(){
        // Only calls through to the parent; there is no view cleanup of its own.
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true in this branch means the back press is consumed here.
        if (backHandled) {
            // When the global flag is the string "false", a confirmation dialog is shown; any
            // other value closes the host activity right away.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.quit_layout, null);
                // The dialog is as wide as the screen minus 180 pixels, and its height wraps its
                // content.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before finishing, three global values are reset: the exit marker and
                        // both log-out markers.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
                        // The activity is finished before the dialog is dismissed.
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
            // Only reached if backHandled is false, which nothing shown here sets.
            return super.onBackPressed();
        }

    }

    /**
     * Builds one series image for the horizontal row, sized from the screen width. For example, on
     * a 1080-pixel-wide screen the width is 1080 / 2.5 = 432 and the height is 1080 / 3 * 4 / 6 =
     * 360 * 4 / 6 = 240, using integer division at each step.
     */
    private View getInflate(final StoreInfoResponse.DataBean.TypeBean typeBean){
        // Inflated with no parent, so the caller must add the view to a container itself.
        View storeImg = LayoutInflater.from(getMyActivity()).inflate(R.layout.home_page_easy_buy_bottom_layout2, null);
        ImageView home_page_easy_buy_bottom_iv = (ImageView) storeImg.findViewById(R.id.home_page_easy_buy_bottom_iv);
        home_page_easy_buy_bottom_iv.getLayoutParams().width = (int) (getMetricseWidth() / 2.5);
        home_page_easy_buy_bottom_iv.getLayoutParams().height = getMetricseWidth() / 3 * 4 / 6;
        // The same placeholder image is used both while loading and on error.
        Picasso.with(getMyActivity()).load(typeBean.getStoreImg()).
                placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.home_page_place_holde).into(home_page_easy_buy_bottom_iv);
        home_page_easy_buy_bottom_iv.setOnClickListener(new View.OnClickListener() {//跳转系列
            @Override
            public void onClick(View v) {
                // The series page receives a new bean built from this entry's id, image, red
                // description and type name, not the entry object itself.
                startActivity(new Intent(getActivity(), SeriesActivity.class).putExtra("seriesData", new IndexEasyGoldResponse.DataBean.NewProductTypeBean(typeBean.getId(),typeBean.getStoreImg(),typeBean.getRedDesc(),typeBean.getTypeName())));
            }
        });
        return storeImg;
    };

    @OnClick({ R.id.shop_top_type_rel1, R.id.shop_top_type_rel2, R.id.shop_top_type_rel3, R.id.shop_top_type_rel4, R.id.shop_top_type_rel5,R.id.shop_top_list_more_but,R.id.shop_top_siren_iv})
    public void onViewClicked(View view) {
        // The five tiles find their category by a fixed name, not by position. A tile that shows
        // the third entry's label still opens whichever entry carries the name that tile is tied
        // to.
        switch (view.getId()) {
//            跳转到商品列表
            case R.id.shop_top_type_rel1:
                // Each tile needs the list to hold at least as many entries as its position: one
                // for the first tile, two for the second, and so on. It then scans the whole list
                // and opens the first entry whose name matches. If nothing matches, the tap does
                // nothing.
                if (sort!=null&& sort.size()>0){
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i) != null && "项饰".equals(sort.get(i).getSortName())){
                            // The category id is passed as a string extra named sortId.
                            startActivity(new Intent(getActivity(),ShopListActivity.class).putExtra("sortId",""+sort.get(i).getId()));
                            break;
                        }
                    }
                }
                break;
            case R.id.shop_top_type_rel2:
                // Needs at least two entries, then looks for this tile's own fixed name.
                if (sort!=null&& sort.size()>1){
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i) != null && "手镯".equals(sort.get(i).getSortName())){
                        startActivity(new Intent(getActivity(),ShopListActivity.class).putExtra("sortId",""+sort.get(i).getId()));
                        break;
                        }
                    }
                }
                break;
            case R.id.shop_top_type_rel3:
                // Needs at least three entries.
                if (sort!=null&& sort.size()>2){
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i) != null && "耳饰".equals(sort.get(i).getSortName())){
                        startActivity(new Intent(getActivity(),ShopListActivity.class).putExtra("sortId",""+sort.get(i).getId()));
                        break;
                        }
                    }
                }
                break;
            case R.id.shop_top_type_rel4:
                // Needs at least four entries.
                if (sort!=null&& sort.size()>3){
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i) != null && "手链".equals(sort.get(i).getSortName())){
                        startActivity(new Intent(getActivity(),ShopListActivity.class).putExtra("sortId",""+sort.get(i).getId()));
                        break;
                        }
                    }
                }
                break;
            case R.id.shop_top_type_rel5:
                // Needs all five entries.
                if (sort!=null&& sort.size()>4){
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i) != null && "戒指".equals(sort.get(i).getSortName())){
                        startActivity(new Intent(getActivity(),ShopListActivity.class).putExtra("sortId",""+sort.get(i).getId()));
                        break;
                        }
                    }
                }
                break;


            case R.id.shop_top_list_more_but:
                // Opens the product list with no sortId extra, which is how it differs from the
                // tile taps.
                startActivity(new Intent(getActivity(),ShopListActivity.class));
                break;
            case R.id.shop_top_siren_iv:
//                跳转到活动规则页
                startActivity(new Intent(getActivity(), ActiveRuleActivity2.class).putExtra("type","siren"));
                break;
        }
    }
}
