/*
 * Shows a shop home screen as a two-column product grid whose first cell spans the full row and
 * carries header content, while the remaining cells are products loaded page by page. onCreateView
 * inflates the layout once and starts three header requests plus the first product page.
 * Pull-to-refresh resets pageNum to 1 and reloads everything, and load-more increments it. Results
 * come back through onSuccess and onFail keyed by RequestCode; these update the list shared with
 * the adapter and notify it by range or position. A first-run dialog is requested when the stored
 * flag is "true", and socket price updates reach the UI thread through a Handler.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.ralderia.yijinyigou.activity.activity.ClassifyListDetailsActivity;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.qiniu.AVStreamingActivity;
import com.ralderia.yijinyigou.activity.qiniu.CameraConfigFragment;
import com.ralderia.yijinyigou.activity.qiniu.EncodingConfigFragment;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.adapter.ShopTop5Adapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.FirstDialogResponse;
import com.ralderia.yijinyigou.response.HomeCateGoryListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.OneGoldResponse;
import com.ralderia.yijinyigou.response.ProductListResponse;
import com.ralderia.yijinyigou.response.ShopTop3FirstResponse;
import com.ralderia.yijinyigou.task.FirstDialogTask;
import com.ralderia.yijinyigou.task.HomeCateToryListTask;
import com.ralderia.yijinyigou.task.OneGoldtTask;
import com.ralderia.yijinyigou.task.ProductListTask;
import com.ralderia.yijinyigou.task.ShopTop3FirstTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.DragScrollDetailsLayout;
import com.ralderia.yijinyigou.view.ShopTop4ItemDecoratio;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request started here reports back through the BaseFragment callbacks onSuccess and onFail,
 * which switch on the request identifier to decide what part of the screen to update.
 */
public class ShopTopFragment5 extends BaseFragment {
    @BindView(R.id.shoptop3_banner)
    Banner shoptop3Banner;
    @BindView(R.id.seach_no_message)
    RelativeLayout seach_no_message;
    @BindView(R.id.shoptop3_seach_iv)
    ImageView shoptop3SeachIv;
    @BindView(R.id.shoptop3_seach_lin)
    LinearLayout shoptop3SeachLin;
    @BindView(R.id.first_onebuyback_lin)
    LinearLayout firstOnebuybackLin;
    @BindView(R.id.first_glodcollege_lin)
    LinearLayout firstGlodcollegeLin;
    @BindView(R.id.shoptop3_dragsv)
    DragScrollDetailsLayout shoptop3_dragsv;
    @BindView(R.id.shop_top3_type_rv)
    RecyclerView shop_top3_type_rv;
    @BindView(R.id.shop_top3_benzhou_more_tv)
    TextView shopTop3BenzhouMoreTv;
    @BindView(R.id.shop_top3_benzhou_first_iv)
    ImageView shopTop3BenzhouFirstIv;
    @BindView(R.id.shop_top3_benzhou_first_name_tv)
    TextView shopTop3BenzhouFirstNameTv;
    @BindView(R.id.shop_top3_benzhou_first_price_tv)
    TextView shopTop3BenzhouFirstPriceTv;
    @BindView(R.id.shop_top3_benzhou_first_weight_tv)
    TextView shopTop3BenzhouFirstWeightTv;
    @BindView(R.id.shop_top3_benzhou_first2_lin_all)
    LinearLayout shopTop3BenzhouFirst2LinAll;
    @BindView(R.id.shop_top3_benzhou_first1_lin_all)
    LinearLayout shopTop3BenzhouFirst1LinAll;
    @BindView(R.id.shop_top3_benzhou_first_dizhi_tv)
    TextView shop_top3_benzhou_first_dizhi_tv;
    @BindView(R.id.shop_top3_benzhou_first2_iv)
    ImageView shopTop3BenzhouFirst2Iv;
    @BindView(R.id.shop_top3_benzhou_first2_name_tv)
    TextView shopTop3BenzhouFirst2NameTv;
    @BindView(R.id.shop_top3_benzhou_first2_dizhi_tv)
    TextView shop_top3_benzhou_first2_dizhi_tv;
    @BindView(R.id.shop_top3_benzhou_first2_price_tv)
    TextView shopTop3BenzhouFirst2PriceTv;
    @BindView(R.id.shop_top3_benzhou_first2_weight_tv)
    TextView shopTop3BenzhouFirst2WeightTv;
    @BindView(R.id.shop_top3_rv)
    SwipeRefreshRecyclerView shopTop3Rv;
    @BindView(R.id.shoptop4_rv)
    SwipeRefreshRecyclerView shoptop4_rv;
    @BindView(R.id.shoptop4_allrel)
    RelativeLayout shoptop4_allrel;
    @BindView(R.id.shoptop3_sv)
    ScrollView shoptop3_sv;
    @BindView(R.id.shoptop3_now_price)
    TextView shoptop3NowPrice;
    @BindView(R.id.shop_top3_backtop)
    ImageView shop_top3_backtop;
    /**
     * Cached root view, so a later onCreateView returns the same hierarchy without inflating it
     * again or restarting the requests.
     */
    private View view;
    private GridLayoutManager gridLayoutManager;
    private String price = "";
    private ProductListTask productListTask;
    /**
     * pageNum is 1-based; onSuccess and onFail treat page 1 as a full reload and any higher page
     * as an append.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Index 0 is a placeholder for the full-width header cell and is always put back after a
     * clear, so real products start at index 1 and the size is at least 1 once the view exists.
     */
    private List<ProductListResponse.DataBeanX.DataBean> list = new ArrayList<>();
    private ArrayList<String> banner_List = new ArrayList<>();
    private ShopTop3FirstResponse.DataBean data = new ShopTop3FirstResponse.DataBean();//顶部数据
    /**
     * Holds the same list instance that this fragment mutates, so each change here must be
     * followed by a matching notify call on this adapter.
     */
    private ShopTop5Adapter shopTopAdapter4;
    private HomeCateGoryListResponse.DataBean categoryBean = new HomeCateGoryListResponse.DataBean();//一级分类集合
    private String skipAdress;
    private Dialog mDialogFirst2;//首次进入app的时候弹出的dialog
    /**
     * Filled only by the SHOPTOP3FIRST response; until then it is null and the four category
     * clicks do nothing.
     */
    private List<ShopTop3FirstResponse.DataBean.SortBean> sort;//商品分类

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse path: the cached view must be detached from its old parent first, because Android
        // throws IllegalStateException when a view that already has a parent is added to another
        // one.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_shop_top_fragment5, container, false);
            ButterKnife.bind(this, view);
            //按宽度设置banner高度
            ViewTreeObserver treeObserver = shoptop3Banner.getViewTreeObserver();
            // The banner's width is known only after layout, so its height is set from a global
            // layout listener as width × 1.2, for example 1080 px wide gives 1296 px high; the
            // listener removes itself so this runs once.
            treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int heightAll = (int) (shoptop3Banner.getWidth() * 1.2);
                    ViewGroup.LayoutParams params = shoptop3Banner.getLayoutParams();
                    params.height = heightAll;
                    shoptop3Banner.setLayoutParams(params);
                    shoptop3Banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
            // Reserves position 0 for the header before the adapter sees the list.
            list.add(0, new ProductListResponse.DataBeanX.DataBean());

            // The header objects passed here start empty and are replaced later through the
            // adapter setters as each header request returns.
            shopTopAdapter4 = new ShopTop5Adapter(categoryBean, list, data, getActivity());

            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            // With 2 spans, position 0 takes both and every product takes one, so products fill
            // two columns below a single header row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (position == 0) ? 2 : 1;//首项占满一行
                }
            });
            shoptop4_rv.setLayoutManager(gridLayoutManager);
            shoptop4_rv.setAdapter(shopTopAdapter4);
            shoptop4_rv.getScrollView().addItemDecoration(new ShopTop4ItemDecoratio(20));

            // Header data and the first product page are requested in parallel; their responses
            // may arrive in either order because each one touches a different part of the adapter.
            initTopNetWork();//获取顶部数据
            initNetWork();
            //加载更多
            shoptop4_rv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
                @Override
                public void onListLoad() {
                    // The page is advanced before the request; onFail steps it back if the load
                    // fails, so the same page is requested again next time.
                    pageNum++;
                    initNetWork();
                }
            });
            //刷新
            shoptop4_rv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Resetting to 1 makes the next PRODUCTLIST success clear the old products
                    // instead of appending to them.
                    pageNum = 1;
                    initNetWork();
                    initTopNetWork();
                }
            });
            // View.OnScrollChangeListener exists only from API 23, so on older devices the
            // back-to-top button keeps its layout visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shoptop4_rv.getScrollView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        if (gridLayoutManager != null) {
                            // The button appears once the first visible adapter position passes
                            // 20, which is about ten rows down the two-column grid.
                            if (gridLayoutManager.findFirstVisibleItemPosition() > 20) {
                                shop_top3_backtop.setVisibility(View.VISIBLE);
                            } else {
                                shop_top3_backtop.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }

            // The first-run dialog is requested only while the saved flag is "true"; the dialog
            // code sets it to "false" so it is not requested again.
            if (getIsDialog().equals("true")) {
                FirstDialogTask firstDialogTask = new FirstDialogTask(getUserToken(), RegexUtils.getRandom());
                executeTask(firstDialogTask);
            }
        }
        return view;
    }


    /**
     * Fires three independent header requests: the top header data, the category list and the
     * one-gold item. Each result updates only adapter position 0.
     */
    private void initTopNetWork() {
        ShopTop3FirstTask shopTop3FirstTask = new ShopTop3FirstTask(getUserToken(), RegexUtils.getRandom());
        executeTask(shopTop3FirstTask);
        HomeCateToryListTask homeCateToryListTask = new HomeCateToryListTask(RegexUtils.getRandom(), getUserToken());
        executeTask(homeCateToryListTask);
        OneGoldtTask oneGoldtTask = new OneGoldtTask(RegexUtils.getRandom(), getUserToken());
        executeTask(oneGoldtTask);
    }

    private void initNetWork() {
        // A product-list load still running is cancelled before a new one starts, so an older page
        // cannot land after a refresh.
        if (productListTask != null && productListTask.getStatus() == AsyncTask.Status.RUNNING) {
            productListTask.cancel(true);
        }
        // The two empty strings leave the task's unnamed filter arguments blank, so the list is
        // not filtered; page number and size are sent as strings.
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
            case RequestCode.SHOPTOP3FIRST:
                ShopTop3FirstResponse shopTop3FirstResponse = (ShopTop3FirstResponse) response;
                if (shopTop3FirstResponse != null && shopTop3FirstResponse.getData() != null) {
                    sort = shopTop3FirstResponse.getData().getSort();
                    // Replaces the header data and redraws only position 0, leaving the product
                    // cells untouched.
                    shopTopAdapter4.setDataBean(shopTop3FirstResponse.getData());
                    shopTopAdapter4.notifyItemChanged(0);
                }
                break;
            case RequestCode.HOMECATETORY:
                if (response != null) {
                    HomeCateGoryListResponse homeCateGoryListResponse = (HomeCateGoryListResponse) response;
                    if (homeCateGoryListResponse != null && homeCateGoryListResponse.getData() != null) {
                        if (shopTopAdapter4 != null) {
                            shopTopAdapter4.setCategoryDataBean(homeCateGoryListResponse.getData());
                            shopTopAdapter4.notifyItemChanged(0);
                        }
                    }
                }
                break;
            case RequestCode.ONEGOLD:
                if (response != null) {
                    OneGoldResponse oneGoldResponse = (OneGoldResponse) response;
                    if (oneGoldResponse != null && oneGoldResponse.getData() != null) {
                        if (shopTopAdapter4 != null) {
                            // Stores the product id in a global static so other screens can read
                            // it, then passes the whole item to the header.
                            MyApplication.oneGoldId = oneGoldResponse.getData().getProductId();
                            shopTopAdapter4.setOneGolgBean(oneGoldResponse.getData());
                            shopTopAdapter4.notifyItemChanged(0);
                        }
                    }
                }
                break;
            case RequestCode.PRODUCTLIST:
                // A page-1 result replaces the list even when the response is empty. For example,
                // with 21 entries, 20 products are reported as removed from index 1 after the list
                // is cleared and the placeholder is put back. The refresh spinner also stops here.
                if (pageNum == 1) {
                    int removedCount = list.size() - 1;
                    list.clear();
                    list.add(0, new ProductListResponse.DataBeanX.DataBean());
                    shopTopAdapter4.notifyItemRangeRemoved(1, removedCount);
                    shoptop4_rv.setRefreshing(false);
                } else {
                    // Any later page only needs the load-more indicator stopped before the new
                    // items are handled below.
                    shoptop4_rv.setLoading(false);
                }
                ProductListResponse productListResponse = (ProductListResponse) response;
                if (productListResponse != null && productListResponse.getData() != null) {
                    if (productListResponse.getData().getData() != null) {
                        List<ProductListResponse.DataBeanX.DataBean> data = productListResponse.getData().getData();
                        // Three cases. If only the placeholder is left and the page is empty,
                        // nothing is shown. A non-empty page is appended and reported as inserted
                        // at the old size: with 11 entries and 10 new ones, that is position 11
                        // for 10 items. An empty page after existing products shows a "no more
                        // data" toast.
                        if ((list.size() == 1) && (data != null && data.size() == 0)) {
                            //无数据，不做处理
                        } else if (data != null && data.size() > 0) {
                            list.addAll(data);
                            shopTopAdapter4.notifyItemRangeInserted(list.size() - data.size(), data.size());
                        } else if (list.size() > 0 && data != null && data.size() == 0) {
                            showLongToast("暂无更多相关数据");
                        }
                    }
                }
                break;
            case RequestCode.FIRSTDIALOG:
                // The global update flag is set and the "refreshupdate" broadcast is sent on both
                // success and failure of this request, so listeners are notified whatever the
                // outcome.
                MyApplication.isUpdate = true;
                getContext().sendBroadcast(new Intent().setAction("refreshupdate"));
                if (response != null) {
                    FirstDialogResponse firstDialogResponse = (FirstDialogResponse) response;
                    if (firstDialogResponse != null && firstDialogResponse.getData() != null) {
                        FirstDialogResponse.DataBean data = firstDialogResponse.getData();
                        // The dialog opens only when both the image URL and the jump address are
                        // non-empty; the address is also kept in skipAdress.
                        if (data.getImgUrl() != null && !data.getImgUrl().equals("") && data.getJumpAddress() != null && !data.getJumpAddress().equals("")) {
                            skipAdress = data.getJumpAddress();
                            showFirstDialog(data.getImgUrl(), data.getJumpAddress());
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
            case RequestCode.FIRSTDIALOG:
                MyApplication.isUpdate = true;
                getContext().sendBroadcast(new Intent().setAction("refreshupdate"));
                break;
            case RequestCode.PRODUCTLIST:
                // A failed first page just stops the refresh spinner. A failed later page steps
                // pageNum back, for example from 3 to 2, so the next load-more asks for page 3
                // again.
                if (pageNum == 1) {
                    shoptop4_rv.setRefreshing(false);
                } else {
                    shoptop4_rv.setLoading(false);
                    pageNum--;
                }
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.shop_top3_benzhou_more_tv,
            R.id.shoptop3_buy_gold_lin, R.id.shoptop3_buy_ershi_lin,
            R.id.shoptop3_buy_xiangshi_lin, R.id.shoptop3_buy_wanshi_lin, R.id.shoptop3_buy_jiezhi_lin,
            R.id.shoptop3_seach_iv, R.id.shoptop3_seach_lin, R.id.shop_top3_backtop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shoptop3_buy_gold_lin:
                // Opens the streaming screen with a fixed publish URL and QUIC transfer turned
                // off, then adds the extras built by the encoding and camera config fragments.
                Intent intent1 = new Intent(getActivity(), AVStreamingActivity.class);
                intent1.putExtra("INPUT_TEXT", "rtmp://publish.example/live/stream?e=1585554691&token=PUBLISH_TOKEN_PLACEHOLDER");
                intent1.putExtra("TRANSFER_MODE_QUIC", false);
                intent1.putExtras(mEncodingConfigFragment.getIntent());
                intent1.putExtras(mCameraConfigFragment.getIntent());
                startActivity(intent1);
                break;
            case R.id.shoptop3_buy_ershi_lin:
                // Each of the four category buttons does a linear search of sort for a fixed
                // category name and opens ShopListActivity with the id of the first match as a
                // string. With no match, or before sort has loaded, the click does nothing.
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getSortName().equals("耳饰")) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                            break;
                        }
                    }
                }
                break;
            case R.id.shoptop3_buy_xiangshi_lin:
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getSortName().equals("项饰")) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                            break;
                        }
                    }
                }
                break;
            case R.id.shoptop3_buy_wanshi_lin:
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getSortName().equals("腕饰")) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                            break;
                        }
                    }
                }
                break;
            case R.id.shoptop3_buy_jiezhi_lin:
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getSortName().equals("戒指")) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                            break;
                        }
                    }
                }
                break;
            // The search icon and the search bar open different screens.
            case R.id.shoptop3_seach_iv:
                startActivity(new Intent(getActivity(), ClassifyListDetailsActivity.class));
                break;
            case R.id.shoptop3_seach_lin:

                startActivity(new Intent(getActivity(), RealJoinActivityActivity.class));

                break;
            // "More" opens the shop list with no sortId, so it is not narrowed to a category.
            case R.id.shop_top3_benzhou_more_tv:
                startActivity(new Intent(getActivity(), ShopListActivity.class));
                break;
            case R.id.shop_top3_backtop:
                // 滚动到列表最顶端
                shoptop4_rv.getScrollView().scrollToPosition(0);
                break;
        }
    }

    /**
     * While true, this fragment handles the back press itself instead of passing it to the base
     * class.
     */
    private Boolean backHandled = true;

    @Override
    public boolean onBackPressed() {
        if (backHandled) {
            // When the Constant flag reads "false", the user is asked to confirm before leaving.
            // Any other value finishes the activity straight away.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // Width is the value from getMetricseWidth() minus 180 px, and -2 is
                // ViewGroup.LayoutParams.WRAP_CONTENT, so the height fits the content.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, -2));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming clears three Constant static flags before finishing the host
                        // activity, and only then dismisses the dialog.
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
            // Returns true whether or not a dialog is shown, so the host does not run its own back
            // handling as well.
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The first-run dialog is dismissed here if it is still open, and the flag is saved as
        // "false". This happens only when the dialog was created.
        if (mDialogFirst2 != null) {
            if (mDialogFirst2.isShowing()) {
                mDialogFirst2.dismiss();
            }
            saveIsDialog("false");
            mDialogFirst2 = null;
        }
    }

    /**
     * Reuses one Dialog instance and replaces its content view on each call, so the listeners
     * below always belong to the newest layout.
     */
    private void showFirstDialog(String imageUrl, final String SkipUrl) {
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(getMyActivity(), R.style.mask_dialog);
        }
        View dialogView = LayoutInflater.from(getMyActivity()).inflate(
                R.layout.first_showredpacket2, null);
        mDialogFirst2.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 160, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView firstdialog_iv = dialogView.findViewById(R.id.first_dialog_iv);
        ImageView firstdialog_closeiv = dialogView.findViewById(R.id.first_dialog_close);
        ImageView toRedpacketIv = dialogView.findViewById(R.id.firstdialog_toredpacket);
        // The image loads asynchronously through Picasso; with an empty URL the view keeps its
        // layout default.
        if (imageUrl != null && !imageUrl.equals("")) {
            Picasso.with(getActivity()).load(imageUrl).into(firstdialog_iv);
        }
        // Tapping the image closes the dialog, marks it as seen, and opens
        // ExperienceVoucherActivity at the jump address with an empty title and empty share
        // content.
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                saveIsDialog("false");
                Intent intent2 = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                intent2.putExtra("title", "");
                intent2.putExtra("url", SkipUrl);
                intent2.putExtra(Constant.SHARECONTENT, "");
                startActivity(intent2);
            }
        });
        // The close icon marks the dialog as seen without navigating anywhere.
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                saveIsDialog("false");
            }
        });

        // Touching outside the dialog or pressing back closes it without saving the flag; in that
        // case the flag is saved as "false" only in onDestroy.
        mDialogFirst2.setCanceledOnTouchOutside(true);
        mDialogFirst2.setCancelable(true);
        mDialogFirst2.show();
    }

    /**
     * A Handler built with the no-arg constructor runs on the Looper of the thread that creates
     * the fragment, so handleMessage can update the price view even when showViewBySocketBean is
     * called from another thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // An empty price leaves the label showing its last text; otherwise the price
                    // is formatted by RegexUtils.getTwoNumber and followed by the yuan-per-gram
                    // unit.
                    if (!TextUtils.isEmpty(price)) {
                        shoptop3NowPrice.setText(RegexUtils.getTwoNumber(price) + "元/克");
                    }
                    break;
            }
        }
    };

    /**
     * Stores the socket price and, for state "1" or "0", posts message 1 so the label is redrawn
     * on the Handler's thread. For any other state, the new price is stored but only shown at the
     * next post.
     */
    public void showViewBySocketBean(SocketBean bean) {
        price = bean.getPrice();
        if (bean.getState().equals("1")) {
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        } else if (bean.getState().equals("0")) {
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * 【直播推流页面】编码设置项，提供 KEY 列表
     */
    public static final String TRANSFER_MODE_QUIC = "TRANSFER_MODE_QUIC";

    /**
     * 【直播推流页面】编码设置项，提供 KEY 列表
     */
    public static final String AUDIO_CHANNEL_STEREO = "AUDIO_CHANNEL_STEREO";

    /**
     * 【直播推流页面】上一级页面传值，提供 KEY 列表
     */
    public static final String INPUT_TEXT = "INPUT_TEXT";
    /**
     * 编码设置 UI 配置
     */
    private EncodingConfigFragment mEncodingConfigFragment;
    /**
     * 摄像头设置 UI 配置
     */
    private CameraConfigFragment mCameraConfigFragment;

}
