/*
 * Builds and runs the shop home screen. onCreateView registers a broadcast receiver and requests
 * the store data, and it also requests a first-launch dialog when the stored dialog flag reads
 * "true". onSuccess then fills the series strip, activity image, recommendation row, category
 * labels, banner and two-column product grid from the StoreInfoResponse. activityBean,
 * productByFashion and sort are written there and read later by the click handlers, so taps on
 * those targets before the response arrives do nothing. Socket broadcasts feed a price through
 * showViewBySocketBean and a Handler into the current-price label. onDestroy unregisters the
 * receiver, closes the first dialog, saves the flag as "false" and stops MyService.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.activity.SeriesActivity;
import com.ralderia.yijinyigou.activity.buygold.InvestGoldActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.shop.SeachActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.activity.signname.ShopNowBuyActivity2;
import com.ralderia.yijinyigou.adapter.ShopTopGuessLikeAdapter;
import com.ralderia.yijinyigou.adapter.ShopTopTuiJianAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity2;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.FirstDialogResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IndexEasyGoldResponse;
import com.ralderia.yijinyigou.response.StoreInfoResponse;
import com.ralderia.yijinyigou.service.MyService;
import com.ralderia.yijinyigou.task.FirstDialogTask;
import com.ralderia.yijinyigou.task.StoreInfoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.ralderia.yijinyigou.view.PicassoRoundTransform;
import com.ralderia.yijinyigou.view.RoundCornerImageView;
import com.ralderia.yijinyigou.view.ShopTopGuessLikeSpaceItemDecoratio;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view field below is injected by ButterKnife.bind in onCreateView, so none of them may be
 * touched before that call or after the view is gone.
 */
public class ShopTopFragment2 extends BaseFragment {

    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.shop_top_siren_iv)
    ImageView shop_top_siren_iv;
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
    @BindView(R.id.shop_top_xilie_lv)
    LinearLayout shopTopXilieLv;
    @BindView(R.id.shop_top_guess_like_rv)
    RecyclerView shopTopGuessLikeRv;
    @BindView(R.id.shop_top_list_more_but)
    TextView shopTopListMoreBut;
    @BindView(R.id.shoptop2_seach_lin)
    LinearLayout shoptop2SeachLin;
    @BindView(R.id.shoptop2_go_sign_iv)
    ImageView shoptop2GoSignIv;
    @BindView(R.id.shoptop2_bottom_iv1)
    RoundCornerImageView shoptop2BottomIv1;
    @BindView(R.id.shoptop2_bottom_like_name1)
    TextView shoptop2BottomLikeName1;
    @BindView(R.id.shoptop2_bottom_like_price1)
    TextView shoptop2BottomLikePrice1;
    @BindView(R.id.shoptop2_bottom_lin1)
    LinearLayout shoptop2BottomLin1;
    @BindView(R.id.shoptop2_bottom_iv2)
    RoundCornerImageView shoptop2BottomIv2;
    @BindView(R.id.shoptop2_bottom_like_name2)
    TextView shoptop2BottomLikeName2;
    @BindView(R.id.shoptop2_bottom_like_price2)
    TextView shoptop2BottomLikePrice2;
    @BindView(R.id.shoptop2_bottom_lin2)
    LinearLayout shoptop2BottomLin2;
    @BindView(R.id.shoptop2_bottom_iv3)
    RoundCornerImageView shoptop2BottomIv3;
    @BindView(R.id.shoptop2_bottom_like_name3)
    TextView shoptop2BottomLikeName3;
    @BindView(R.id.shoptop2_bottom_like_price3)
    TextView shoptop2BottomLikePrice3;
    @BindView(R.id.shoptop2_bottom_lin3)
    LinearLayout shoptop2BottomLin3;
    @BindView(R.id.shoptop_banner)
    Banner shoptopBanner;
    @BindView(R.id.fitness_search_ll)
    LinearLayout fitnessSearchLl;
    @BindView(R.id.shoptop2_now_price)
    TextView shoptop2NowPrice;
    @BindView(R.id.shoptop2_tuijian_rv)
    RecyclerView shoptop2_tuijian_rv;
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
    /**
     * Image URLs for the banner, in the same order as the response's banner list. The list is
     * cleared and refilled on each store response, and the same instance is handed to the banner,
     * so click positions line up with the list.
     */
    private ArrayList<String> banner_List = new ArrayList<>();

    /**
     * Created lazily by showFirstDialog and reused on later calls. onDestroy sets it back to null
     * after dismissing it and saving the flag.
     */
    private Dialog mDialogFirst2;

    /**
     * Holds the jump address from the most recent first-dialog response that passed the checks in
     * onSuccess.
     */
    private String skipAdress;
    /**
     * Latest socket price. It starts empty, so the Handler leaves the price label unchanged until
     * a non-empty price arrives.
     */
    private String price = "";
    /**
     * Starts true and is not reassigned in this class, so onBackPressed always takes its own
     * branch instead of deferring to the base class.
     */
    private Boolean backHandled = true;
    /**
     * Cached from the store response so the sign-up image click can read its jump address; it
     * stays null until a response with an activity arrives.
     */
    private StoreInfoResponse.DataBean.ActivityBean activityBean;
    /**
     * Shared by the horizontal recommendation adapter's click listener and the three fixed bottom
     * slots, which read indexes 0, 1 and 2.
     */
    private List<StoreInfoResponse.DataBean.ProductByFashionBean> productByFashion;
    /**
     * Category entries from the response. The first five names fill the five labels, and tiles one
     * to four search this list by name when clicked.
     */
    private List<StoreInfoResponse.DataBean.SortBean> sort;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_shop_top2, container, false);
        ButterKnife.bind(this, view);

        // Sizes the spacer view to the status bar height so the content starts below it.
        initStatusHeight(statusBarFix);
        IntentFilter filter = new IntentFilter();
        filter.addAction("SOCKET");
        filter.addAction("STATE");
        filter.addAction(Constant.GETWEEKTIME);
        filter.addAction(Constant.JOINACTIVITYID);
        filter.addAction(Constant.JOINACTIVITYID2);
        // Only senders holding Constant.BROADCAST_PERMISSION can reach this receiver. onReceive
        // reacts to the SOCKET and STATE actions, and the other three actions added here reach no
        // branch in it. The matching unregisterReceiver call is in onDestroy, not onDestroyView.
        getMyActivity().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        StoreInfoTask storeInfoTask=new StoreInfoTask(getUserToken(), RegexUtils.getRandom());
        executeTask(storeInfoTask);

        // getIsDialog is compared against the literal "true". Every path that closes the first
        // dialog, and onDestroy, saves "false" through saveIsDialog, so the dialog request is tied
        // to that saved value.
        if (getIsDialog().equals("true")) {
            FirstDialogTask firstDialogTask = new FirstDialogTask(getUserToken(), RegexUtils.getRandom());
            executeTask(firstDialogTask);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stopping before starting restarts MyService on every resume instead of leaving an
        // already running instance as it is.
        Intent intentservice = new Intent(getMyActivity(), MyService.class);
        getMyActivity().stopService(intentservice);
        //启动Service
        getMyActivity().startService(intentservice);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Dispatches on the request code each task was created with. Only STOREINFO and
        // FIRSTDIALOG have branches, so any other code falls through without changing the screen.
        switch (identifiter) {
            case RequestCode.STOREINFO:
                StoreInfoResponse storeInfoResponse = (StoreInfoResponse) response;
                if (storeInfoResponse != null) {
                    if (storeInfoResponse.getData() != null) {
                        StoreInfoResponse.DataBean data = storeInfoResponse.getData();
                        // Everything below is nested under this banner check. A response whose
                        // banner list is null leaves the series strip, activity image,
                        // recommendations, labels and grid unchanged as well.
                        if (data.getBanner() != null) {
                            if (data.getType() != null) {
                                // Clearing first keeps repeated store responses from stacking
                                // duplicate series cards; each type entry then adds one freshly
                                // inflated card.
                                shopTopXilieLv.removeAllViews();
                                List<StoreInfoResponse.DataBean.TypeBean> type = data.getType();
                                if (type != null && type.size() > 0) {
                                    for (int i = 0; i < type.size(); i++) {
                                        if (getInflate(type.get(i)) != null) {
                                            shopTopXilieLv.addView(getInflate(type.get(i)));
                                        }
                                    }
                                }
                            }
                            if (data.getActivity() != null) {
                                activityBean = data.getActivity();
                                // The image is loaded only for a non-null, non-empty URL, so the
                                // layout's default image stays in place otherwise.
                                if (activityBean.getImg() != null && !activityBean.getImg().equals("")) {
                                    Picasso.with(getActivity()).load(activityBean.getImg()).into(shoptop2GoSignIv);
                                }
                            }
                            if (data.getProductByFashion() != null && data.getProductByFashion().size() > 0) {
                                // The field is replaced together with a new adapter, so the
                                // listener below and the bottom slots always index the list this
                                // adapter shows.
                                productByFashion = data.getProductByFashion();
                                if (productByFashion.size() > 0) {
                                    ShopTopTuiJianAdapter shopTopTuiJianAdapter = new ShopTopTuiJianAdapter(productByFashion, getActivity());
                                    // The row scrolls horizontally. With nested scrolling and
                                    // focus turned off, the outer scrolling container keeps
                                    // control of vertical scrolling and does not jump to the list
                                    // when it gets focus.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                    shoptop2_tuijian_rv.setLayoutManager(linearLayoutManager);
                                    shoptop2_tuijian_rv.setAdapter(shopTopTuiJianAdapter);
                                    shoptop2_tuijian_rv.setHasFixedSize(true);
                                    shoptop2_tuijian_rv.setNestedScrollingEnabled(false);
                                    shoptop2_tuijian_rv.setFocusable(false);

                                    shopTopTuiJianAdapter.setItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            // position comes from the adapter over the same list,
                                            // so it is in range as long as the adapter reports
                                            // this list's size.
                                            StoreInfoResponse.DataBean.ProductByFashionBean productByFashionBean = productByFashion.get(position);
                                            startActivity(new Intent(getActivity(), ShopNowBuyActivity2.class)
                                                    .putExtra("typeId", "" + productByFashionBean.getTypeId())
                                                    .putExtra("productId", "" + productByFashionBean.getProductId()));
                                        }
                                    });
                                }
                            }
                            if (data.getSort() != null) {
                                sort = data.getSort();
                                if (sort.size() > 0) {
                                    // Names are copied in order into as many of the five labels as
                                    // there are entries. For example, a list of three fills tv11
                                    // to tv33, and tv44 and tv55 keep whatever text they already
                                    // had. Null entries or names are skipped without shifting the
                                    // later ones.
                                    if (sort.get(0) != null && sort.get(0).getSortName() != null) {
                                        shopTopTypeTv11.setText(sort.get(0).getSortName());
                                    }
                                    if (sort.size() > 1 && sort.get(1) != null && sort.get(1).getSortName() != null) {
                                        shopTopTypeTv22.setText(sort.get(1).getSortName());
                                    }
                                    if (sort.size() > 2 && sort.get(2) != null && sort.get(2).getSortName() != null) {
                                        shopTopTypeTv33.setText(sort.get(2).getSortName());
                                    }
                                    if (sort.size() > 3 && sort.get(3) != null && sort.get(3).getSortName() != null) {
                                        shopTopTypeTv44.setText(sort.get(3).getSortName());
                                    }
                                    if (sort.size() > 4 && sort.get(4) != null && sort.get(4).getSortName() != null) {
                                        shopTopTypeTv55.setText(sort.get(4).getSortName());
                                    }
                                }
                            }
                            final List<StoreInfoResponse.DataBean.BannerBean> banners = data.getBanner();
                            if (banners != null && banners.size() > 0) {
                                // The list object is kept and cleared rather than replaced, so the
                                // banner, which receives this same instance through setImages,
                                // never holds a stale copy.
                                if (banner_List.size() > 0) {
                                    banner_List.clear();
                                }
                                for (int i = 0; i < banners.size(); i++) {
                                    banner_List.add(banners.get(i).getImgUrl());
                                }
                                shoptopBanner.setBannerStyle(1);
                                shoptopBanner.setImageLoader(new ImageLoader() {
                                    @Override
                                    public void displayImage(Context context, Object path, ImageView imageView) {
                                        // Loads with the application context, rounds the corners
                                        // with radius 15 through PicassoRoundTransform, and shows
                                        // the placeholder while loading and the nopic image on
                                        // error.
                                        Picasso.with(context.getApplicationContext())
                                                .load((String) path)
                                                .transform(new PicassoRoundTransform(15))
                                                .placeholder(R.mipmap.home_page_place_holde)
                                                .error(R.mipmap.nopic)
                                                .into(imageView);
                                    }
                                });
                                shoptopBanner.setImages(banner_List);
                                shoptopBanner.setBannerAnimation(Transformer.DepthPage);
                                shoptopBanner.isAutoPlay(true);
                                // With autoplay on, the banner moves to the next page every 3000
                                // ms.
                                shoptopBanner.setDelayTime(3000);
                                shoptopBanner.setIndicatorGravity(6);
                                shoptopBanner.setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                        // banners is the list captured from this response, so
                                        // clicks index the same entries whose URLs fill
                                        // banner_List. A non-empty skip URL opens the web page
                                        // with the banner name as its title; otherwise the shop
                                        // list opens.
                                        if (banners != null && banners.get(position) != null) {
                                            StoreInfoResponse.DataBean.BannerBean dataBean = banners.get(position);
                                            if (dataBean.getSkipUrl() != null && !dataBean.getSkipUrl().equals("")) {
                                                Intent intent = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                                                intent.putExtra("title", dataBean.getBannerName());
                                                intent.putExtra("url", dataBean.getSkipUrl());
                                                startActivity(intent);
                                            } else {
                                                startActivity(new Intent(getActivity(), ShopListActivity.class));
                                            }
                                        }
                                    }
                                });
                                shoptopBanner.start();
                            }
                            if (data.getProduct() != null) {
                                // The captured product list is the one the adapter shows, so the
                                // click position maps straight to a product. The grid uses two
                                // columns with 20 by 20 spacing passed to the item decoration.
                                final List<StoreInfoResponse.DataBean.ProductBean> product = data.getProduct();
                                ShopTopGuessLikeAdapter shopTopGuessLikeAdapter = new ShopTopGuessLikeAdapter(product, getActivity());
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getMyActivity(), 2);
                                shopTopGuessLikeRv.setLayoutManager(gridLayoutManager);
                                shopTopGuessLikeRv.setAdapter(shopTopGuessLikeAdapter);
                                shopTopGuessLikeRv.addItemDecoration(new ShopTopGuessLikeSpaceItemDecoratio(20, 20));
                                shopTopGuessLikeRv.setHasFixedSize(true);
                                shopTopGuessLikeRv.setNestedScrollingEnabled(false);
                                shopTopGuessLikeRv.setFocusable(false);

                                shopTopGuessLikeAdapter.setItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {

                                        // Passes typeId and productId as strings by prefixing an
                                        // empty string, which is the same extra format every
                                        // product click in this class uses.
                                        startActivity(new Intent(getActivity(), ShopNowBuyActivity2.class)
                                                .putExtra("typeId", "" + product.get(position).getTypeId())
                                                .putExtra("productId", "" + product.get(position).getProductId()));
                                    }
                                });
                            }
                        }
                    }
                }
                break;

            case RequestCode.FIRSTDIALOG:
                // Success and onFail both set MyApplication.isUpdate and send the "refreshupdate"
                // broadcast, so listeners get the same signal whatever the outcome of the
                // first-dialog request.
                MyApplication.isUpdate = true;
                getContext().sendBroadcast(new Intent().setAction("refreshupdate"));
                if (response != null) {
                    FirstDialogResponse firstDialogResponse = (FirstDialogResponse) response;
                    if (firstDialogResponse != null && firstDialogResponse.getData() != null) {
                        FirstDialogResponse.DataBean data = firstDialogResponse.getData();
                        // The dialog is shown only when the image URL is non-null and the jump
                        // address is non-empty. Otherwise the response is dropped and the saved
                        // flag stays unchanged.
                        if (data.getImgUrl() != null && data.getJumpAddress() != null && !data.getJumpAddress().equals("")) {
                            skipAdress = data.getJumpAddress();
                            showFirstDialog(data.getImgUrl(), data.getJumpAddress());
                        }
                    }
                }
                break;

        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // Only the first-dialog request has a failure branch. A failed store request leaves the
        // screen in its inflated state.
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.FIRSTDIALOG:
                MyApplication.isUpdate = true;
                getContext().sendBroadcast(new Intent().setAction("refreshupdate"));
                break;

        }
    }

    /**
     * Builds one series card sized from the screen width. For a width of 1080 the image is
     * (int)(1080 / 1.3) = 830 wide and 1080 / 2 = 540 high. Inflating with a null parent means the
     * layout's root parameters are not applied until addView supplies defaults.
     */
    private View getInflate(final StoreInfoResponse.DataBean.TypeBean subjectsBean) {
        View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.home_page_easy_buy_bottom_layout2, null);
        ImageView home_page_easy_buy_bottom_iv = (ImageView) view.findViewById(R.id.home_page_easy_buy_bottom_iv);
        //按屏幕宽度设置iv的宽高
        home_page_easy_buy_bottom_iv.getLayoutParams().width = (int) (getMetricseWidth() / 1.3);
        home_page_easy_buy_bottom_iv.getLayoutParams().height = getMetricseWidth() / 2;

        Picasso.with(getMyActivity()).load(subjectsBean.getStoreImg()).placeholder(R.mipmap.home_page_place_holde).error(R.mipmap.home_page_place_holde).into(home_page_easy_buy_bottom_iv);

        home_page_easy_buy_bottom_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card opens SeriesActivity with a NewProductTypeBean built from this type's
                // id, store image, red description and type name, in that constructor order.
                startActivity(new Intent(getActivity(), SeriesActivity.class)
                        .putExtra("seriesData", new IndexEasyGoldResponse.DataBean.NewProductTypeBean(subjectsBean.getId(), subjectsBean.getStoreImg(), subjectsBean.getRedDesc(), subjectsBean.getTypeName())));
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the registration made in onCreateView. Because that registration happens on every
        // onCreateView, the two calls stay paired only while each view creation is followed by a
        // destroy.
        if (receiver != null) {
            getMyActivity().unregisterReceiver(receiver);
        }

        // A dialog that was ever created gets its flag saved as "false" here, even if the user
        // dismissed it by touching outside, which does not save the flag itself.
        if (mDialogFirst2 != null) {
            if (mDialogFirst2.isShowing()) {
                mDialogFirst2.dismiss();
            }
            saveIsDialog("false");
            mDialogFirst2 = null;
        }

        Intent intentservice = new Intent(getMyActivity(), MyService.class);
        // Stops the service that onResume keeps restarting, so it does not outlive this fragment.
        getMyActivity().stopService(intentservice);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initStatusHeight(View view) {
        view.setBackgroundResource(R.color.color_white);
        // The new LinearLayout parameters assume the spacer's parent is a LinearLayout; the height
        // is the status bar height measured for the current activity.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                StatusbarUtils.getStateBarHeight(getMyActivity())));
    }

    @Override
    public boolean onBackPressed() {
        boolean result = false;
        // backHandled is always true here. The Constant flag decides between a quit confirmation
        // and finishing the activity at once, and either way the press is reported as consumed.
        if (backHandled) {
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog is 180 pixels narrower than the screen width, with height wrapping
                // its content.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, LinearLayout.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);

                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resets the shared exit and log-out markers in Constant before finishing,
                        // so other screens read their cleared values after this exit.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });

                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });

                mDialog.show();

            } else {
                getMyActivity().finish();
            }
            result = true;

        } else {
            result = super.onBackPressed();
        }

        return result;
    }

    @OnClick({R.id.fitness_search_ll, R.id.shoptop2_go_sign_iv,R.id.shop_top2_lin_go_user_lin,
            R.id.shop_top_list_more_but, R.id.shop_top_siren_iv, R.id.shop_top_type_rel1, R.id.shop_top_type_rel2,
            R.id.shop_top_type_rel3, R.id.shop_top_type_rel4, R.id.shop_top_type_rel5, R.id.shoptop2_bottom_lin1,
            R.id.shoptop2_bottom_lin2, R.id.shoptop2_bottom_lin3, R.id.shoptop2_seach_lin})
    public void onViewClicked(View view) {
        // Dispatches by the clicked view id; each case opens one screen, some only when the data
        // they need has arrived.
        switch (view.getId()) {
            case R.id.shop_top2_lin_go_user_lin://用户须知
                Intent intent2 = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                intent2.putExtra("title", "用户须知");
                intent2.putExtra("url", "http://oss.goldshop.example/active/yhxz.html");
                startActivity(intent2);
                break;
            case R.id.fitness_search_ll://搜索
                startActivity(new Intent(getActivity(), SeachActivity.class));
                break;
            case R.id.shop_top_list_more_but://更多
                startActivity(new Intent(getActivity(), ShopListActivity.class));
                break;
            case R.id.shop_top_siren_iv://商城私人定制
                startActivity(new Intent(getActivity(), ActiveRuleActivity2.class).putExtra("type", "siren"));
                break;
            case R.id.shop_top_type_rel1://项链
                // Tiles one to four search sort for an exact name match instead of using a fixed
                // index, so a tile opens its category wherever the entry sits. Each tile also
                // needs at least as many entries as its number, so tile three does nothing with
                // fewer than three entries even if its match is first. The loop stops at the first
                // match.
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i) != null && "项饰".equals(sort.get(i).getSortName())) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class)
                                    .putExtra("sortId", "" + sort.get(i).getId()));
                            break;
                        }
                    }
                }
                break;
            case R.id.shop_top_type_rel2://手镯
                if (sort != null && sort.size() > 1) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i) != null && "腕饰".equals(sort.get(i).getSortName())) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class)
                                    .putExtra("sortId", "" + sort.get(i).getId()));
                            break;
                        }
                    }
                }
                break;
            case R.id.shop_top_type_rel3://耳饰
                if (sort != null && sort.size() > 2) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i) != null && "耳饰".equals(sort.get(i).getSortName())) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class)
                                    .putExtra("sortId", "" + sort.get(i).getId()));
                            break;
                        }
                    }
                }
                break;
            case R.id.shop_top_type_rel4://戒指
                if (sort != null && sort.size() > 3) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i) != null && "戒指".equals(sort.get(i).getSortName())) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class)
                                    .putExtra("sortId", "" + sort.get(i).getId()));
                            break;
                        }
                    }
                }
                break;
            // Tile five does not look at sort; it always opens InvestGoldActivity, even though its
            // label shows the fifth sort name.
            case R.id.shop_top_type_rel5:
                startActivity(new Intent(getContext(), InvestGoldActivity.class));
                break;
            case R.id.shoptop2_bottom_lin1:
                // The three bottom slots map to indexes 0, 1 and 2 of the recommendation list.
                // Each slot checks the size first, so a list of two leaves the third slot doing
                // nothing.
                if (productByFashion != null && productByFashion.size()>0&&productByFashion.get(0) != null) {
                    StoreInfoResponse.DataBean.ProductByFashionBean productByFashionBean = productByFashion.get(0);
                    startActivity(new Intent(getActivity(), ShopNowBuyActivity2.class)
                            .putExtra("typeId", "" + productByFashionBean.getTypeId())
                            .putExtra("productId", "" + productByFashionBean.getProductId()));
                }
                break;
            case R.id.shoptop2_bottom_lin2:
                if (productByFashion != null && productByFashion.size()>1&&productByFashion.get(1) != null) {
                    StoreInfoResponse.DataBean.ProductByFashionBean productByFashionBean = productByFashion.get(1);
                    startActivity(new Intent(getActivity(), ShopNowBuyActivity2.class)
                            .putExtra("typeId", "" + productByFashionBean.getTypeId())
                            .putExtra("productId", "" + productByFashionBean.getProductId()));
                }
                break;
            case R.id.shoptop2_bottom_lin3:
                if (productByFashion != null && productByFashion.size()>2&&productByFashion.get(2) != null) {
                    StoreInfoResponse.DataBean.ProductByFashionBean productByFashionBean = productByFashion.get(2);
                    startActivity(new Intent(getActivity(), ShopNowBuyActivity2.class)
                            .putExtra("typeId", "" + productByFashionBean.getTypeId())
                            .putExtra("productId", "" + productByFashionBean.getProductId()));
                }
                break;
            case R.id.shoptop2_go_sign_iv: //报名
                // Opens the activity's jump address with an empty title, and only after a store
                // response supplied a non-empty one.
                if (activityBean != null && activityBean.getJumpAddress() != null && !activityBean.getJumpAddress().equals("")) {
                    Intent intent = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", activityBean.getJumpAddress());
                    startActivity(intent);
                }
                break;
            case R.id.shoptop2_seach_lin:
                startActivity(new Intent(getActivity(), RealJoinActivityActivity.class));
                break;
        }

    }

    //接受广播
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The SOCKET action carries a Serializable SocketBean under the same key. A missing
            // bean is ignored, so the price label keeps its last value.
            if (intent.getAction().equals("SOCKET")) {
                SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if (bean != null) {
                    showViewBySocketBean(bean);
                }

            } else if (intent.getAction().equals("STATE")) {
                String AUTD = intent.getStringExtra("AUTD");
                if (!AUTD.equals("1")) {
                    if (AUTD.equals("0")) {

                    }
                }

            }
        }
    };

    public void showViewBySocketBean(SocketBean bean) {
        // The price is stored before the state check, so a bean whose state is neither "1" nor "0"
        // still replaces price but posts no message. The label then shows the new value at the
        // next "1" or "0" update.
        price = bean.getPrice();
        if (bean.getState().equals("1")) {
            // Both states post the same what = 1, so the label is refreshed the same way for
            // either state.
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        } else if (bean.getState().equals("0")) {
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    //用于刷新UI
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!TextUtils.isEmpty(price)) {
                        // The price goes through RegexUtils.getTwoNumber and then gets the
                        // per-gram unit suffix from the literal.
                        shoptop2NowPrice.setText(RegexUtils.getTwoNumber(price) + "元/克");
                    }
                    break;
            }
        }
    };

    /**
     * dialog页内容
     */
    private void showFirstDialog(String imageUrl, final String SkipUrl) {
        // The dialog is reused, but its content view is replaced on every call, so only the latest
        // image and jump address get wired to the listeners below.
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(getMyActivity(), R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(getMyActivity()).inflate(R.layout.first_showredpacket2, null);
        // The dialog is 160 pixels narrower than the screen width, with height wrapping its
        // content.
        mDialogFirst2.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 160, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = (ImageView) view2.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = (ImageView) view2.findViewById(R.id.first_dialog_close);
        ImageView go_to_redpacket = (ImageView) view2.findViewById(R.id.firstdialog_toredpacket);
        if (imageUrl != null && !imageUrl.equals("")) {
            Picasso.with(getActivity()).load(imageUrl).into(firstdialog_iv);
        }
        // Tapping the image dismisses the dialog, saves the flag as "false" and opens the jump
        // address with an empty title and empty share content.
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The close button dismisses the dialog and saves the same "false" flag as the image tap.
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                saveIsDialog("false");
            }
        });

        // Touching outside or pressing back dismisses the dialog without calling saveIsDialog, so
        // the flag only changes when onDestroy runs.
        mDialogFirst2.setCanceledOnTouchOutside(true);
        mDialogFirst2.setCancelable(true);

        mDialogFirst2.show();
    }
}
