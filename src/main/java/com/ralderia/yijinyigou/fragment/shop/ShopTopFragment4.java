/*
 * Shows a shop home screen as one two-column product grid whose first row is a full-width header.
 * The header gets banner, category and featured data from a ShopTop3FirstTask, and the grid gets
 * product pages from ProductListTask; both results come back through onSuccess/onFail, keyed by
 * RequestCode. The list holds a placeholder at index 0 for the header, and every product page is
 * appended after it, with pageNum deciding whether a result replaces the list or extends it. A
 * one-time promotional dialog is fetched when the stored dialog flag reads "true". Incoming socket
 * prices are posted to a Handler that writes them into the price label, and the back key is
 * consumed with an optional exit confirmation.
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
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.qiniu.AVStreamingActivity;
import com.ralderia.yijinyigou.activity.qiniu.CameraConfigFragment;
import com.ralderia.yijinyigou.activity.qiniu.EncodingConfigFragment;
import com.ralderia.yijinyigou.activity.shop.SeachActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.adapter.ShopTop4Adapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.FirstDialogResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProductListResponse;
import com.ralderia.yijinyigou.response.ShopTop3FirstResponse;
import com.ralderia.yijinyigou.task.FirstDialogTask;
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

public class ShopTopFragment4 extends BaseFragment {
    @BindView(R.id.shoptop3_banner)
    Banner shoptop3Banner;
    @BindView(R.id.seach_no_message)
    RelativeLayout seach_no_message;
    @BindView(R.id.shop_top3_type_rv)
    RecyclerView shop_top3_type_rv;

    @BindView(R.id.shop_top3_rv)
    SwipeRefreshRecyclerView shopTop3Rv;

    //首页1
    @BindView(R.id.shop_top3_benzhou_first_iv)
    ImageView shopTop3BenzhouFirstIv;
    @BindView(R.id.shop_top3_benzhou_first_name_tv)
    TextView shopTop3BenzhouFirstNameTv;
    @BindView(R.id.shop_top3_benzhou_first_price_tv)
    TextView shopTop3BenzhouFirstPriceTv;
    @BindView(R.id.shop_top3_benzhou_first_weight_tv)
    TextView shopTop3BenzhouFirstWeightTv;
    @BindView(R.id.shop_top3_benzhou_first1_lin_all)
    LinearLayout shopTop3BenzhouFirst1LinAll;

    @BindView(R.id.shop_top3_benzhou_first_dizhi_tv)
    TextView shop_top3_benzhou_first_dizhi_tv;

    @BindView(R.id.shop_top3_benzhou_first2_dizhi_tv)
    TextView shop_top3_benzhou_first2_dizhi_tv;
    //首页1
    //首页2
    @BindView(R.id.shop_top3_benzhou_first2_lin_all)
    LinearLayout shopTop3BenzhouFirst2LinAll;
    @BindView(R.id.shop_top3_benzhou_first2_iv)
    ImageView shopTop3BenzhouFirst2Iv;
    @BindView(R.id.shop_top3_benzhou_first2_name_tv)
    TextView shopTop3BenzhouFirst2NameTv;
    @BindView(R.id.shop_top3_benzhou_first2_price_tv)
    TextView shopTop3BenzhouFirst2PriceTv;
    @BindView(R.id.shop_top3_benzhou_first2_weight_tv)
    TextView shopTop3BenzhouFirst2WeightTv;
    @BindView(R.id.first_onebuyback_lin)
    LinearLayout firstOnebuybackLin;
    @BindView(R.id.first_glodcollege_lin)
    LinearLayout firstGlodcollegeLin;
    @BindView(R.id.shop_top3_benzhou_more_tv)
    TextView shopTop3BenzhouMoreTv;
    //首页2
    //搜索
    @BindView(R.id.shoptop3_now_price)
    TextView shoptop3NowPrice;
    @BindView(R.id.shoptop3_seach_lin)
    LinearLayout shoptop3SeachLin;
    @BindView(R.id.shoptop3_seach_iv)
    ImageView shoptop3SeachIv;

    /**
     * Kept so initNetWork can cancel a product request that is still running before it starts the
     * next one.
     */
    private ProductListTask productListTask;
    /**
     * Latest price from showViewBySocketBean; the Handler reads it later, so this field is the
     * only channel between the two.
     */
    private String price = "";
    /**
     * One-based page index for the product list. A value of 1 means a first load or a refresh, and
     * onSuccess then clears the list instead of appending; a failed load-more steps it back so the
     * same page is asked for again.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @BindView(R.id.shoptop4_allrel)
    RelativeLayout shoptop4_allrel;
    //正常和回到顶部的刷新
    @BindView(R.id.shoptop4_rv)
    SwipeRefreshRecyclerView shoptop4_rv;
    @BindView(R.id.shop_top3_backtop)
    ImageView shop_top3_backtop;
    private GridLayoutManager gridLayoutManager;


    /**
     * The same list object handed to ShopTop4Adapter. Index 0 is an empty bean standing in for the
     * header row, and products start at index 1; each change here is followed by a notify call on
     * the adapter.
     */
    private List<ProductListResponse.DataBeanX.DataBean> list = new ArrayList<>();
    private ArrayList<String> banner_List = new ArrayList<>();
    /**
     * Category entries from the header response. The category taps search this by name; it stays
     * null until a SHOPTOP3FIRST request succeeds.
     */
    private List<ShopTop3FirstResponse.DataBean.SortBean> sort;
    /**
     * Empty header bean given to the adapter at construction so the header row has an object
     * before the first header response replaces it through setDataBean.
     */
    private ShopTop3FirstResponse.DataBean data = new ShopTop3FirstResponse.DataBean();
    private ShopTop4Adapter shopTopAdapter4;
    private View view;


    @BindView(R.id.shoptop3_sv)
    ScrollView shoptop3_sv;
    @BindView(R.id.shoptop3_dragsv)
    DragScrollDetailsLayout shoptop3_dragsv;


    /**
     * Promotional dialog built lazily by showFirstDialog and released in onDestroy.
     */
    private Dialog mDialogFirst2; //首页弹
    private String skipAdress;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreation: on a later call it is only detached
        // from its old parent so it can be attached again, and none of the setup or network
        // requests below run a second time.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }

        } else {
                view = inflater.inflate(R.layout.fragment_shop_top_fragment4, container, false);
                ButterKnife.bind(this, view);



            ViewTreeObserver vto2 = shoptop3Banner.getViewTreeObserver();
            // Sizes the banner once its width is known: the height is set to 1.2 times the width.
            vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // For example, a banner 1000 px wide becomes 1200 px tall; the cast truncates
                    // any fraction.
                    int heightAll = (int) (shoptop3Banner.getWidth() * 1.2);
                    ViewGroup.LayoutParams params = shoptop3Banner.getLayoutParams();
                    params.height = heightAll;
                    shoptop3Banner.setLayoutParams(params);
                    // Removing the listener makes the resize happen once; left in place, every
                    // layout pass would set the params again and request yet another layout.
                    shoptop3Banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
            // Placeholder at index 0 so position 0 can render the header; the same insertion is
            // repeated whenever page 1 reloads.
            list.add(0,new ProductListResponse.DataBeanX.DataBean());
            shopTopAdapter4 = new ShopTop4Adapter(list,data,getActivity());
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            // Position 0, the header, spans both columns of the 2-span grid, and every product
            // takes one column, which gives two products per row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(position==0){
                        return 2;
                    }else{
                        return 1;
                    }
                }
            });
            shoptop4_rv.setLayoutManager(gridLayoutManager);

            shoptop4_rv.setAdapter(shopTopAdapter4);
            //添加分割线
            shoptop4_rv.getScrollView().addItemDecoration(new ShopTop4ItemDecoratio(20));

                    // Header data and the first product page are requested together on first
                    // creation, with pageNum still at 1.
                    initTopNetWork();
                    initNetWork();

            shoptop4_rv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
                @Override
                public void onListLoad() {
                    // Load-more moves to the next page before requesting it; onFail moves it back
                    // if that request fails.
                    pageNum++;
                    initNetWork();
                }
            });
            shoptop4_rv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    // Pull-to-refresh resets to page 1, so onSuccess rebuilds the list from the
                    // placeholder, and it also reloads the header.
                    pageNum = 1;
                    initNetWork();
                    initTopNetWork();
                }
            });

            //回到顶部逻辑
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // View.OnScrollChangeListener exists only from API 23, so on older devices the
                // back-to-top button is never shown by this logic.
                shoptop4_rv.getScrollView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            if(gridLayoutManager!=null) {
                                // The button appears once the first visible adapter position is
                                // past 20, for example at position 21, and is hidden again at 20
                                // or below.
                                if(gridLayoutManager.findFirstVisibleItemPosition()>20){
                                    shop_top3_backtop.setVisibility(View.VISIBLE);
                                }else{
                                    shop_top3_backtop.setVisibility(View.GONE);
                                }
                            }
                    }
                });
                }


            // The promotional dialog is requested only when the stored flag is the string "true";
            // the result is handled in the FIRSTDIALOG branch of onSuccess.
            if(getIsDialog().equals("true")){
                FirstDialogTask firstDialogTask = new FirstDialogTask(getUserToken(), RegexUtils.getRandom());
                executeTask(firstDialogTask);
            }
        }
        return view;
    }


    private void initTopNetWork() {
        ShopTop3FirstTask shopTop3FirstTask = new ShopTop3FirstTask(getUserToken(), RegexUtils.getRandom());
        executeTask(shopTop3FirstTask);
    }

    private void initNetWork() {
        // Only a task in RUNNING state is cancelled; one that is pending or finished is simply
        // replaced by the new task.
        if (productListTask != null && productListTask.getStatus() == AsyncTask.Status.RUNNING)
            productListTask.cancel(true);

        // Each request carries the current pageNum and pageSize as strings, so the page fetched is
        // the one pageNum holds at this moment.
        productListTask =
                new ProductListTask(getUserToken(), RegexUtils.getRandom(), "",
                        "", String.valueOf(pageNum), String.valueOf(pageSize));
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
        switch(identifiter){
            case RequestCode.FIRSTDIALOG:
                // Whether the dialog data succeeds or fails, the app-wide isUpdate flag is set and
                // a "refreshupdate" broadcast is sent, so listeners hear about it either way.
                MyApplication.isUpdate = true;
                getContext().sendBroadcast(new Intent().setAction("refreshupdate"));
                if (response != null) {
                    FirstDialogResponse firstDialogResponse = (FirstDialogResponse) response;
                    if (firstDialogResponse != null && firstDialogResponse.getData() != null) {
                        FirstDialogResponse.DataBean data = firstDialogResponse.getData();

                        // The dialog is shown only when both the image URL and the jump address
                        // are non-null and non-empty; otherwise nothing appears.
                        if (data.getImgUrl() != null && !data.getImgUrl().equals("") && data.getJumpAddress() != null && !data.getJumpAddress().equals("")) {
                            skipAdress = data.getJumpAddress();
                            showFirstDialog(data.getImgUrl(), data.getJumpAddress());//第一次进入的弹窗
                        }

                    }
                }
                break;
            case RequestCode.PRODUCTLIST:
                // Page 1 resets the list to just the placeholder and stops the refresh spinner;
                // later pages only stop the load-more spinner. This happens before the response is
                // checked, so an empty or null response still ends the spinner.
                if (pageNum == 1) {
                    list.clear();
                    list.add(0,new ProductListResponse.DataBeanX.DataBean());//第0个是个空的
                    shopTopAdapter4.notifyDataSetChanged();
                    shoptop4_rv.setRefreshing(false);
                } else {
                    shoptop4_rv.setLoading(false);
                }
                ProductListResponse productListResponse = (ProductListResponse) response;
                if (productListResponse != null && productListResponse.getData() != null && productListResponse.getData().getData() != null) {
                    List<ProductListResponse.DataBeanX.DataBean> data = productListResponse.getData().getData();
                    // With only the placeholder in the list, an empty page adds nothing and gives
                    // no toast.
                    if (list.size() == 1 && data != null&&data.size()==0) {
                    }else if (data != null && data.size() > 0) {
                        list.addAll(data);

                        // Inserted rows start just after the old end. For example, with 1
                        // placeholder plus 10 products, a new page of 10 makes the size 21, so the
                        // range starts at 21 - 10 = 11 with a count of 10.
                        shopTopAdapter4.notifyItemRangeInserted(list.size() - data.size(), data.size());//局部刷新比较省事
                    } else if (list.size() > 0 && data != null && data.size() == 0) {
                        showLongToast("暂无更多相关数据");
                    }

                }
                break;

            // The header response replaces the adapter's header bean, and only position 0 is
            // refreshed, so the product rows stay untouched.
            case RequestCode.SHOPTOP3FIRST:
                ShopTop3FirstResponse shopTop3FirstResponse = (ShopTop3FirstResponse) response;
                if (shopTop3FirstResponse != null && shopTop3FirstResponse.getData() != null) {
                    // Saved for the category taps in onViewClicked.
                    sort = shopTop3FirstResponse.getData().getSort();
                    shopTopAdapter4.setDataBean(shopTop3FirstResponse.getData());
                    shopTopAdapter4.notifyItemChanged(0);
                }
                break;
        }

    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch(identifiter){
            case RequestCode.FIRSTDIALOG:
                // Mirrors the success branch, so a failed dialog request still sets the flag and
                // sends the broadcast.
                MyApplication.isUpdate = true;
                getContext().sendBroadcast(new Intent().setAction("refreshupdate"));
                break;
            case RequestCode.PRODUCTLIST:
                // On failure the spinner that matches the request type is stopped, the list stays
                // as it was, and a failed load-more steps pageNum back.
                if (pageNum == 1) {
                    shoptop4_rv.setRefreshing(false);
                } else {
                    shoptop4_rv.setLoading(false);
                    pageNum--;
                }
                break;
        }
    }


    @OnClick({R.id.shoptop3_seach_iv, R.id.shoptop3_seach_lin,  R.id.shop_top3_benzhou_more_tv, R.id.shop_top3_backtop,R.id.shoptop3_buy_xiangshi_lin,R.id.shoptop3_buy_ershi_lin,R.id.shoptop3_buy_wanshi_lin,R.id.shoptop3_buy_jiezhi_lin,R.id.shoptop3_buy_gold_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shoptop3_buy_xiangshi_lin://项饰
                // The category taps find the sort entry by its name and open the list with that
                // entry's id. If sort is null, empty, or has no matching name, the tap does
                // nothing.
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getSortName().equals("项饰")) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                            return;
                        }
                    }
                }
                break;
            // Same name lookup as the case above, with a different sort name.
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
            case R.id.shoptop3_buy_jiezhi_lin:
                if (sort != null && sort.size() > 0) {
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getSortName().equals("戒指")) {
                            startActivity(new Intent(getActivity(), ShopListActivity.class).putExtra("sortId", "" + sort.get(i).getId()));
                            return;
                        }
                    }
                }
                break;
            case R.id.shoptop3_buy_gold_lin:
                Intent intent = new Intent(getActivity(), AVStreamingActivity.class);
                intent.putExtra(INPUT_TEXT, "rtmp://publish.stream.example/live/demo_stream?e=1585554691&token=YOUR_ACCESS_KEY:YOUR_SIGNATURE");
                intent.putExtra(TRANSFER_MODE_QUIC, false);
                intent.putExtras(mEncodingConfigFragment.getIntent());
                intent.putExtras(mCameraConfigFragment.getIntent());
                startActivity(intent);
                break;


            case R.id.shoptop3_seach_iv:
                //放大镜搜索
                startActivity(new Intent(getActivity(), SeachActivity.class));
                break;


            case R.id.shoptop3_seach_lin:
                //文字早加入
                startActivity(new Intent(getActivity(), RealJoinActivityActivity.class));

                break;

            case R.id.shop_top3_benzhou_more_tv:
                //跳转本周首饰
                startActivity(new Intent(getActivity(), ShopListActivity.class));
                break;
            case R.id.shop_top3_backtop://回到顶部
                // Jumps the inner RecyclerView straight to position 0, the header row; the scroll
                // listener then hides the button again.
                shoptop4_rv.getScrollView().scrollToPosition(0);
                break;


        }
    }

    /**
     * When true, onBackPressed consumes the back key itself instead of deferring to the base
     * class.
     */
    private Boolean backHandled = true;

    @Override
    public boolean onBackPressed() {
        if (backHandled) {
            // When the constant flag is "false", the user has to confirm leaving; otherwise the
            // activity finishes at once.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog is 180 px narrower than the width returned by getMetricseWidth, and
                // its height wraps its content.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming resets the exit and logout sign constants before the host
                        // activity finishes.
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
            // Returning true reports the back key as handled, whichever branch ran above.
            return true;
        } else {
            return super.onBackPressed();
        }


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that was created is dismissed if it is showing, the dialog flag is stored as
        // "false", and the reference is dropped so the dialog does not outlive the fragment.
        if (mDialogFirst2 != null) {
            if (mDialogFirst2.isShowing()) mDialogFirst2.dismiss();
            saveIsDialog("false");
            mDialogFirst2 = null;
        }
    }

    private void showFirstDialog(final String imageUrl, final String SkipUrl) {
        // The dialog object is reused across calls, but its content view is inflated fresh below
        // each time, so listeners from an earlier call do not carry over.
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(getMyActivity(), R.style.mask_dialog);
        }
        View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.first_showredpacket2, null);
        mDialogFirst2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 160,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final ImageView firstdialog_iv = (ImageView) view.findViewById(R.id.first_dialog_iv);
        final ImageView firstdialog_closeiv = (ImageView) view.findViewById(R.id.first_dialog_close);
        ImageView firstdialog_toredpacket = (ImageView) view.findViewById(R.id.firstdialog_toredpacket);
        // Picasso loads the image only for a non-empty URL; otherwise the ImageView keeps whatever
        // the layout gives it.
        if (imageUrl != null && !imageUrl.equals("")) {
            Picasso.with(getActivity()).load(imageUrl).into(firstdialog_iv);
        }
        // Tapping the image dismisses the dialog, stores the flag as "false", and opens
        // ExperienceVoucherActivity with the jump address as its "url" extra and an empty title
        // and share content.
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                saveIsDialog("false");

                Intent i = new Intent(getMyActivity(), ExperienceVoucherActivity.class);
                i.putExtra("title", "");
                i.putExtra("url", SkipUrl);
                i.putExtra(Constant.SHARECONTENT, "");
                startActivity(i);
            }
        });
        // Closing with the close icon stores the same "false" flag without opening anything.
        firstdialog_closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
                saveIsDialog("false");
            }
        });
        // A tap outside the dialog or the back key also cancels it, but those paths do not set the
        // flag; that only happens through the two icons or onDestroy.
        mDialogFirst2.setCanceledOnTouchOutside(true);
        mDialogFirst2.setCancelable(true);
        mDialogFirst2.show();
    }


    /**
     * Stores the incoming price first, then posts message 1 when the state is "1" or "0"; for any
     * other state the price is still stored but the label is not updated.
     */
    public void showViewBySocketBean(SocketBean socketBean) {
        price = socketBean.getPrice();
        // Calling equals on getState means a null state throws here, after price has already been
        // updated.
        if (socketBean.getState().equals("1")) {
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        } else if (socketBean.getState().equals("0")) {
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment, and the TextView update runs on that thread whichever thread posts
     * the message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //自定义首饰标题价格
                    if (!TextUtils.isEmpty(price)) {
                        shoptop3NowPrice.setText(RegexUtils.getTwoNumber(price) + "元/克");

                    }
                    break;
            }
        }
    };


    /**
     * Intent extra keys read by AVStreamingActivity; INPUT_TEXT carries the publish address and
     * TRANSFER_MODE_QUIC a boolean transfer mode.
     */
    public static final String INPUT_TEXT = "INPUT_TEXT";
    public static final String TRANSFER_MODE_QUIC = "TRANSFER_MODE_QUIC";
    public static final String AUDIO_CHANNEL_STEREO = "AUDIO_CHANNEL_STEREO";
    private CameraConfigFragment mCameraConfigFragment;
    private EncodingConfigFragment mEncodingConfigFragment;


}
