/*
 * Shows a two-column, paged product list filtered by three category ids from the launching Intent
 * and an optional keyword, with pull-to-refresh and load-more. Every query goes through
 * initSeachWork, which builds a ProductListTask3 from the shared state: pageNum, pageSize,
 * sortName, sortOrder, the category ids and the search box text. Results come back in onSuccess
 * under RequestCode.PRODUCTLIST2 and are appended to list, the collection handed to the adapter.
 * Refresh, search and sort changes clear list, reset pageNum to 1 and query again, while load-more
 * increments pageNum first. Tapping an item opens one of two detail screens depending on its
 * customization flag.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.SiRenDetailsActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.adapter.ClassifyListDetailsSeachAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProductListResponse;
import com.ralderia.yijinyigou.task.ProductListTask3;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ClassifyListDetailsActivity extends BaseActivity {
    @BindView(R.id.classify_list_details_back_iv)
    ImageView classifyListDetailsBackIv;
    @BindView(R.id.classify_list_details_search_et)
    EditText classifyListDetailsSearchEt;
    @BindView(R.id.classify_list_details_search_tv)
    TextView classifyListDetailsSearchTv;
    @BindView(R.id.classify_list_details_normal_tv)
    TextView classifyListDetailsNormalTv;
    @BindView(R.id.classify_list_details_weight_tv)
    TextView classifyListDetailsWeightTv;
    @BindView(R.id.classify_list_details_price_tv)
    TextView classifyListDetailsPriceTv;
    @BindView(R.id.classify_list_details_shaixuan_tv)
    TextView classifyListDetailsShaixuanTv;

    @BindView(R.id.classify_list_details_rv)
    SwipeRefreshRecyclerView
            classifyListDetailsRv;
    private ClassifyListDetailsSeachAdapter classifyListDetailsSeachAdapter;
    /**
     * One-based page counter sent with each request; onSuccess checks pageNum == 1 to decide
     * whether to stop the refresh indicator or the load-more indicator.
     */
    private int pageNum = 1;
    /**
     * Items requested per page, sent as a string with every query.
     */
    private int pageSize = 10;
    /**
     * Accumulates every loaded page in order and was passed to the adapter at construction; the
     * code only clears it or appends to it, and calls notifyDataSetChanged after each change.
     */
    private List<ProductListResponse.DataBeanX.DataBean>
            list = new ArrayList<>();//产品列表的数据
    /**
     * Empty until a sort option is picked in the popup; then holds "productWeight" or "price",
     * with sortOrder set to "asc" or "desc".
     */
    private String sortName = "";
    private String sortOrder = "";
    @BindView(R.id.home_top_search_lin)
    LinearLayout homeTopSearchLin;
    @BindView(R.id.seach_no_message)
    RelativeLayout seachNoMessage;
    /**
     * Latest request, kept so initSeachWork can cancel it if it is still running when a new query
     * starts.
     */
    private ProductListTask3 productListTask;

    private String firstId;
    private String scondId;
    private String threeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_list_details);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        // Category ids passed by the caller; a missing extra becomes "" below, so the task always
        // receives non-null strings.
        firstId = getIntent().getStringExtra("firstId");
        scondId = getIntent().getStringExtra("scondId");
        threeId = getIntent().getStringExtra("threeId");
        if (firstId == null)
            firstId = "";
        if (scondId == null)
            scondId = "";
        if (threeId == null)
            threeId = "";
        // An optional keyword prefills the search box, and initSeachWork reads the box text, so
        // the first query already uses it.
        if (getIntent().getStringExtra("searchKeyWords") != null)
            classifyListDetailsSearchEt.setText(getIntent().getStringExtra("searchKeyWords"));

        classifyListDetailsSeachAdapter = new ClassifyListDetailsSeachAdapter(list, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        classifyListDetailsRv.setLayoutManager(gridLayoutManager);
        classifyListDetailsRv.setAdapter(classifyListDetailsSeachAdapter);
        classifyListDetailsSeachAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Items with is_customization equal to 1 open SiRenDetailsActivity with only
                // productId; all others open ShopFirstNowBuyActivity with typeId and productId,
                // both turned into strings by appending "".
                if (list.get(position).getIs_customization() == 1) {
                    startActivity(new Intent(ClassifyListDetailsActivity.this, SiRenDetailsActivity.class).putExtra("productId", list.get(position).getProductId() + ""));
                } else {
                    startActivity(new Intent(ClassifyListDetailsActivity.this, ShopFirstNowBuyActivity.class).putExtra("typeId", list.get(position).getTypeId() + "").putExtra("productId", list.get(position).getProductId() + ""));
                }
            }
        });
        classifyListDetailsRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Load-more advances the page before querying, for example from 2 to 3, and
                // onSuccess appends that page to the rows already shown.
                pageNum++;
                initSeachWork();
            }
        });
        classifyListDetailsRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before the reload removes the old rows immediately, so
                // the first page is not added on top of them.
                list.clear();
                classifyListDetailsSeachAdapter.notifyDataSetChanged();
                pageNum = 1;
                initSeachWork();
            }
        });
        pageNum = 1;
        initSeachWork();


    }

    private void initSeachWork() {
        // Only a task in RUNNING state is cancelled. The field is then replaced, so a single
        // request is tracked at a time.
        if (productListTask != null && productListTask.getStatus() == AsyncTask.Status.RUNNING) {
            productListTask.cancel(true);
        }
        // Argument order: user token, a value from RegexUtils.getRandom(), sort field, sort
        // direction, the three category ids, the trimmed keyword, page number and page size.
        productListTask = new ProductListTask3(getUserToken(), RegexUtils.getRandom(), sortName, sortOrder, firstId, scondId, threeId, classifyListDetailsSearchEt.getText().toString().trim(), String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(productListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.PRODUCTLIST2:
                // Page 1 means the request came from the initial load, a refresh, a search or a
                // sort change, so the refresh spinner is stopped; later pages stop the load-more
                // indicator instead.
                if (pageNum == 1) {
                    classifyListDetailsRv.setRefreshing(false);
                } else {
                    classifyListDetailsRv.setLoading(false);
                }
                ProductListResponse productListResponse = (ProductListResponse) response;
                // A null response or null outer data leaves the list and views unchanged; only the
                // indicator above is reset.
                if (productListResponse != null && productListResponse.getData()
                        != null) {
                    if (productListResponse.getData().getData
                            () != null) {
                        List<ProductListResponse.DataBeanX.DataBean> data = productListResponse.getData().getData();
                        // Three outcomes. Nothing loaded and an empty page shows the empty-state
                        // view over the list. A non-empty page hides it and appends the rows. Rows
                        // already loaded plus an empty page shows a toast that there is no more
                        // data, for example when page 3 returns 0 items after 20 rows are on
                        // screen.
                        if (list.size() == 0 && data != null && data.size() == 0)

                        {//无订单
                            classifyListDetailsRv.setVisibility(View.VISIBLE);
                            seachNoMessage.setVisibility(View.VISIBLE);
                        } else if (data != null && data.size() > 0) {
                            classifyListDetailsRv.setVisibility(View.VISIBLE);
                            seachNoMessage.setVisibility(View.GONE);
                            list.addAll(data);
                            classifyListDetailsSeachAdapter.notifyDataSetChanged();
                        } else if (list.size() > 0 && data != null && data.size() == 0) {//已经有数据，直接显示不加载更多
                            classifyListDetailsRv.setVisibility(View.VISIBLE);
                            seachNoMessage.setVisibility(View.GONE);
                            showLongToast("暂无更多相关数据");
                            classifyListDetailsSeachAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A null item list shows the empty-state view whatever is already loaded.
                        classifyListDetailsRv.setVisibility(View.VISIBLE);
                        seachNoMessage.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.classify_list_details_back_iv, R.id.classify_list_details_search_tv, R.id.classify_list_details_normal_tv, R.id.classify_list_details_weight_tv, R.id.classify_list_details_price_tv, R.id.classify_list_details_shaixuan_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classify_list_details_back_iv:
                finish();
                break;
            case R.id.classify_list_details_search_tv://搜索按钮
                // Search restarts from page 1 using the current text in the search box.
                list.clear();
                classifyListDetailsSeachAdapter.notifyDataSetChanged();
                pageNum = 1;
                initSeachWork();
                break;
            case R.id.classify_list_details_normal_tv:

                break;
            case R.id.classify_list_details_weight_tv:
                // 0 selects sorting by weight and 1 selects sorting by price.
                showSortPopu(0);
                break;
            case R.id.classify_list_details_price_tv:
                showSortPopu(1);
                break;
            case R.id.classify_list_details_shaixuan_tv:
                break;
        }
    }

    /**
     * Builds a new popup on each call; typeOrder decides which field the ascending and descending
     * buttons apply to.
     */
    private void showSortPopu(final int typeOrder) {//0:按照克重排序 1:按照价格排序
        View popupContentView = LayoutInflater.from(this).inflate(R.layout.popu_show_sort_popu, null);
        final PopupWindow popupWindow = new PopupWindow(popupContentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        TextView show_sort_asc_tv = (TextView) popupContentView.findViewById(R.id.show_sort_asc_tv);
        TextView show_sort_desc_tv = (TextView) popupContentView.findViewById(R.id.show_sort_desc_tv);
        View dimView = popupContentView.findViewById(R.id.view);
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it; the dim view inside the layout also dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        dimView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        show_sort_asc_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Picking a field relabels both header buttons so only the active field shows a
                // direction; weight ascending, for example, sets the weight label and resets the
                // price label to plain text.
                if (typeOrder == 0) {//克重升序降序
                    sortName = "productWeight";
                    sortOrder = "asc";
                    classifyListDetailsWeightTv.setText("克重升序");
                    classifyListDetailsPriceTv.setText("价格");
                } else if (typeOrder == 1) {//价格升序降序
                    sortName = "price";
                    sortOrder = "asc";
                    classifyListDetailsPriceTv.setText("价格升序");
                    classifyListDetailsWeightTv.setText("克重");
                }
                // A new sort order invalidates the loaded pages, so the list is cleared and
                // reloaded from page 1.
                list.clear();
                classifyListDetailsSeachAdapter.notifyDataSetChanged();
                pageNum = 1;
                initSeachWork();
            }
        });

        show_sort_desc_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Same mapping as the ascending handler, but with "desc" and descending labels.
                if (typeOrder == 0) {//克重升序降序
                    sortName = "productWeight";
                    sortOrder = "desc";
                    classifyListDetailsWeightTv.setText("克重降序");
                    classifyListDetailsPriceTv.setText("价格");
                } else if (typeOrder == 1) {//价格升序降序
                    sortName = "price";
                    sortOrder = "desc";
                    classifyListDetailsPriceTv.setText("价格降序");
                    classifyListDetailsWeightTv.setText("克重");
                }
                list.clear();
                classifyListDetailsSeachAdapter.notifyDataSetChanged();
                pageNum = 1;
                initSeachWork();
            }
        });
        // Anchored below the price header, shifted 80 pixels to the right, with no vertical offset
        // and gravity 0.
        popupWindow.showAsDropDown(classifyListDetailsPriceTv, 80, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Sets the alpha of this activity's whole window, from 0 (transparent) to 1 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
