/*
 * Loads and shows a page with a banner carousel and a two-column product grid, using one request
 * sent each time the view is created. onCreateView binds the views, sizes the status-bar spacer
 * and runs SiRenListTask. The result comes back through onSuccess under RequestCode.SIRENLIST,
 * which fills the banner and the grid or shows the empty view instead. Banner taps open
 * ExperienceVoucherActivity or send a broadcast, and product taps open SiRenDetailsActivity.
 * onDestroyView stops the carousel before releasing the bindings, because later responses check
 * those fields for null.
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
import butterknife.Unbinder;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.SiRenDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.adapter.SiRenListAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.SiRenListResponse;
import com.ralderia.yijinyigou.task.SiRenListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SiRenListFragment extends BaseFragment {


    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.siren_list_bannner)
    Banner sirenListBannner;
    @BindView(R.id.siren_list_rv)
    RecyclerView sirenListRv;
    @BindView(R.id.seach_no_message)
    RelativeLayout seach_no_message;
    /**
     * Set to true here and never reassigned in this class, so onBackPressed always takes its own
     * handling branch.
     */
    private Boolean backHandled = true;

    /**
     * Holds the binding made in onCreateView so onDestroyView can release the views bound to this
     * fragment.
     */
    private Unbinder unbinder;

    /**
     * 顶部banner图片地址
     */
    private ArrayList<String> banner_List = new ArrayList<>();

    /**
     * 初始化状态栏
     */
    private void initStatusHeight(View view) {
        // The spacer gets a white background and a height equal to the status bar height from
        // StatusbarUtils, so the content below it starts just under the status bar.
        view.setBackgroundResource(R.color.color_white);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                StatusbarUtils.getStateBarHeight(getMyActivity()));
        view.setLayoutParams(params1);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_si_ren_list, container, false);
        // Binding must come before initStatusHeight, because statusBarFix stays null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);
        initStatusHeight(statusBarFix);
        // The request carries the user token and a value from RegexUtils.getRandom(), and its
        // result arrives later in onSuccess. Recreating the view sends the request again.
        SiRenListTask siRenListTask = new SiRenListTask(getUserToken(), RegexUtils.getRandom());
        executeTask(siRenListTask);
        return view;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class handles the response first, and this method then acts only on the
        // SIRENLIST identifier.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.SIRENLIST:
                SiRenListResponse siRenListResponse = (SiRenListResponse) response;
                // Unbinding sets the banner field to null, so this check drops a response that
                // arrives after onDestroyView. sirenListRv is nulled at the same moment, which is
                // why the grid code below relies on the same guard.
                if (siRenListResponse != null && siRenListResponse.getData() != null && sirenListBannner != null) {
                    SiRenListResponse.DataBean data = siRenListResponse.getData();
                    if (data.getBanner() != null) {
                        final List<SiRenListResponse.DataBean.BannerBean> banners = data.getBanner();
                        if (banners != null && banners.size() > 0) {
                            //清空集合数据
                            if (banner_List.size() > 0) {
                                banner_List.clear();
                            }
                            for (int i = 0; i < banners.size(); i++) {
                                banner_List.add(banners.get(i).getImgUrl());
                            }
                            sirenListBannner.setBannerStyle(1);
                            // The cast to String holds because banner_List holds only image URLs.
                            // Picasso shows the placeholder while an image loads and nopic if it
                            // fails.
                            sirenListBannner.setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    Picasso.with(context.getApplicationContext())
                                            .load((String) path)
                                            .placeholder(R.mipmap.home_page_place_holde)//占位图
                                            .error(R.mipmap.nopic)
                                            .into(imageView);
                                }
                            });
                            //设置图片集合
                            sirenListBannner.setImages(banner_List);
                            //设置banner动画效果
                            sirenListBannner.setBannerAnimation(Transformer.DepthPage);
                            //设置自动轮播
                            sirenListBannner.isAutoPlay(true);
                            //设置轮播时间
                            sirenListBannner.setDelayTime(3000);
                            //设置指示器位置（当banner模式中有指示器时）
                            sirenListBannner.setIndicatorGravity(6);
                            // Carousel positions match indexes in banners, because banner_List was
                            // filled in the same order.
                            sirenListBannner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    if (banners != null) {
                                        SiRenListResponse.DataBean.BannerBean dataBean = banners.get(position);
                                        if (dataBean != null) {
                                            // A banner with a null or empty skipUrl does nothing
                                            // when tapped.
                                            if (dataBean.getSkipUrl() != null && !dataBean.getSkipUrl().equals("")) {
                                                // When getIsNeedLogin() is 0, the URL always opens.
                                                // Otherwise a logged-out user gets the "intent_mine"
                                                // broadcast instead, and a logged-in user gets the
                                                // URL.
                                                if (dataBean.getIsNeedLogin() == 0) {
                                                    Intent intent = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                                                    intent.putExtra("title", dataBean.getBannerName());
                                                    intent.putExtra("url", dataBean.getSkipUrl());
                                                    startActivity(intent);
                                                } else {
                                                    // A logged-in user sends the "intent_mine" broadcast
                                                    // with the data extra and no page opens. A user who
                                                    // is not logged in gets ExperienceVoucherActivity
                                                    // with the banner name and URL.
                                                    if (isLogin()) {
                                                        getContext().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页商城订单"));
                                                    } else if (!isLogin()) {
                                                        Intent intent = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                                                        intent.putExtra("title", dataBean.getBannerName());
                                                        intent.putExtra("url", dataBean.getSkipUrl());
                                                        startActivity(intent);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            sirenListBannner.start();
                        }
                    }
                    if (data.getProducts() != null) {
                        final List<SiRenListResponse.DataBean.ProductsBean> products = data.getProducts();
                        // A product list that is empty, like a null one, hides the grid and shows
                        // seach_no_message instead.
                        if (products.size() > 0) {
                            sirenListRv.setVisibility(View.VISIBLE);
                            seach_no_message.setVisibility(View.GONE);
                            SiRenListAdapter siRenListAdapter = new SiRenListAdapter(products, getActivity());
                            // Two columns lay out products row by row. For example, five products
                            // fill three rows, and the last row has one cell.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                            sirenListRv.setLayoutManager(gridLayoutManager);
                            sirenListRv.setAdapter(siRenListAdapter);
                            sirenListRv.setHasFixedSize(true);
                            // Nested scrolling and focus are turned off for the grid, so it does
                            // not scroll on its own or take focus.
                            sirenListRv.setNestedScrollingEnabled(false);
                            sirenListRv.setFocusable(false);
                            siRenListAdapter.setItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Appending "" turns the id into a String, so the detail
                                    // screen receives a string extra named productId.
                                    startActivity(new Intent(getActivity(), SiRenDetailsActivity.class).putExtra("productId", products.get(position).getId() + ""));
                                }
                            });
                        } else {
                            sirenListRv.setVisibility(View.GONE);
                            seach_no_message.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sirenListRv.setVisibility(View.GONE);
                        seach_no_message.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (backHandled) {
            // The quit dialog appears only when this static flag equals the string "false". Any
            // other value finishes the host activity at once.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.quit_layout, null);
                // The dialog width is whatever getMetricseWidth returns, minus 180. For example,
                // 1080 gives a width of 900, and the height wraps the content.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);//确定
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);//取消
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming resets these static values in Constant, then finishes the
                        // host activity and dismisses the dialog.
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
            // Returning true tells the caller that the back press was consumed, whether the dialog
            // showed or the activity finished.
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Autoplay must stop before unbind, because unbind sets sirenListBannner to null and the
        // carousel could no longer be reached.
        if (sirenListBannner != null) {
            sirenListBannner.stopAutoPlay();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
