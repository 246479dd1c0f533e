/*
 * Keeps one growing product list that backs the grid adapter and refills it from paged
 * ProductListTask responses. Pull-to-refresh and choosing a sort reset pageNum to 1, load-more
 * raises it, and each request goes through initNetWork(), which first cancels a task still
 * running. onSuccess() clears the list on page 1, takes the banner image and sort tabs only from
 * page-1 responses, appends items, and rolls pageNum back when a later page is empty; onFail()
 * rolls it back too. The empty-state view and the grid swap visibility on whether the list holds
 * anything.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.SiRenDetailsActivity;
import com.ralderia.yijinyigou.adapter.ShopTopAdapter3;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.listener.OnItemClickListener;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.ProductListResponse;
import com.ralderia.yijinyigou.task.ProductListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's product list, two per row, loaded page by page (ProductListTask, 1345). The extras
 * "sortId" (a jewellery sort) and "typeId" with "typeName" (a product series) narrow it; without
 * them every product is listed. The sorts the server returns form a row of tabs above the list:
 * tapping one lists that sort from page 1, tapping "全部" clears it. A product opens the custom
 * page when it is customised, else the buy page.
 */
public class ShopListActivity extends BaseActivity {

    private TextView titleBackTv;
    private ImageView shopListImg;
    private LinearLayout shopListSortLin;
    private SwipeRefreshRecyclerView shopListRv;
    private RelativeLayout shopListMessage;

    /**
     * "" means no filter; both ids are sent as they are with each request.
     */
    private String sortId = "";
    private String typeId = "";
    /**
     * pageNum is the page last requested; it is raised before a load-more request and lowered
     * again when that page fails or comes back empty.
     */
    private int pageNum = 1, pageSize = 10;
    private ProductListTask task;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged().
     */
    private final List<ProductListResponse.DataBeanX.DataBean> list = new ArrayList<>();
    private ShopTopAdapter3 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        titleBackTv = (TextView) findViewById(R.id.title_back_tv);
        shopListImg = (ImageView) findViewById(R.id.shop_list_img);
        shopListSortLin = (LinearLayout) findViewById(R.id.shop_list_sort_lin);
        shopListRv = (SwipeRefreshRecyclerView) findViewById(R.id.shop_list_rv);
        shopListMessage = (RelativeLayout) findViewById(R.id.shop_list_message);
        findViewById(R.id.title_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // Extras only replace the defaults when present, so a missing one keeps the no-filter
        // value.
        if (intent.getStringExtra("sortId") != null) {
            sortId = intent.getStringExtra("sortId");
        }
        if (intent.getStringExtra("typeId") != null) {
            typeId = intent.getStringExtra("typeId");
        }
        String typeName = intent.getStringExtra("typeName");
        titleBackTv.setText(typeName != null && !typeName.equals("") ? typeName : "商城");

        adapter = new ShopTopAdapter3(list, this);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against a position that no longer exists after a refresh has cleared the
                // list.
                if (position < 0 || position >= list.size()) {
                    return;
                }
                ProductListResponse.DataBeanX.DataBean bean = list.get(position);
                // A value of 1 opens the custom-product page with only productId; any other value
                // opens the buy page, which also gets typeId; both ids are passed as strings.
                if (bean.getIs_customization() == 1) {
                    startActivity(new Intent(ShopListActivity.this, SiRenDetailsActivity.class)
                            .putExtra("productId", "" + bean.getProductId()));
                } else {
                    startActivity(new Intent(ShopListActivity.this, ShopFirstNowBuyActivity.class)
                            .putExtra("typeId", "" + bean.getTypeId())
                            .putExtra("productId", "" + bean.getProductId()));
                }
            }
        });
        shopListRv.setLayoutManager(new GridLayoutManager(this, 2));
        shopListRv.setAdapter(adapter);
        shopListRv.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Example: with pages 1 and 2 shown, this requests page 3; if page 3 comes back
                // empty, onSuccess() sets pageNum back to 2 so the next pull asks for 3 again.
                pageNum++;
                initNetWork();
            }
        });
        shopListRv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initNetWork();
            }
        });
        initNetWork();
    }

    private void initNetWork() {
        // Cancels a task that is still running before starting the next; a task in any other state
        // is left alone.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task = new ProductListTask(getUserToken(), RegexUtils.getRandom(), sortId, typeId, String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(task);
    }

    /** Lists the given sort ("" for all) from page 1. */
    private void selectSort(String id) {
        // The tab highlight does not change here; the row is rebuilt with the new sortId
        // highlighted only when the page-1 response arrives.
        sortId = id;
        pageNum = 1;
        initNetWork();
    }

    private void showSorts(List<ProductListResponse.DataBeanX.SortsBean> sorts) {
        shopListSortLin.removeAllViews();
        if (sorts == null || sorts.size() == 0) {
            shopListSortLin.setVisibility(View.GONE);
            return;
        }
        shopListSortLin.setVisibility(View.VISIBLE);
        // The "全部" tab carries an empty id, which selectSort() turns into the unfiltered list.
        addSortTab("全部", "");
        for (ProductListResponse.DataBeanX.SortsBean sort : sorts) {
            addSortTab(sort.getSortName(), String.valueOf(sort.getId()));
        }
    }

    private void addSortTab(String name, final String id) {
        TextView tab = new TextView(this);
        tab.setText(name);
        tab.setPadding(24, 16, 24, 16);
        // The tab whose id equals the current sortId is drawn black and bold, the others grey;
        // with no sort chosen that is the "全部" tab.
        tab.setTextColor(getResources().getColor(id.equals(sortId) ? R.color.black : R.color.color_808080));
        tab.getPaint().setFakeBoldText(id.equals(sortId));
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSort(id);
            }
        });
        shopListSortLin.addView(tab);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        if (identifiter != RequestCode.PRODUCTLIST) {
            return;
        }
        // Page 1 replaces the list and ends the pull-to-refresh spinner; later pages append and
        // end the load-more spinner.
        if (pageNum == 1) {
            list.clear();
            shopListRv.setRefreshing(false);
        } else {
            shopListRv.setLoading(false);
        }
        ProductListResponse.DataBeanX data = ((ProductListResponse) response).getData();
        List<ProductListResponse.DataBeanX.DataBean> page = data == null ? null : data.getData();
        // Banner image and sort tabs come only from page 1; a blank image hides the banner.
        if (data != null && pageNum == 1) {
            if (data.getImg() != null && !data.getImg().equals("")) {
                shopListImg.setVisibility(View.VISIBLE);
                Picasso.with(this).load(data.getImg()).into(shopListImg);
            } else {
                shopListImg.setVisibility(View.GONE);
            }
            showSorts(data.getSorts());
        }
        if (page != null && page.size() > 0) {
            list.addAll(page);
        } else if (pageNum > 1) {
            pageNum--;
            showLongToast("暂无更多相关数据");
        }
        adapter.notifyDataSetChanged();
        // With nothing listed, the empty-state view replaces the grid.
        shopListMessage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        shopListRv.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        if (identifiter == RequestCode.PRODUCTLIST) {
            // A failed refresh only stops the spinner and keeps the old items, since clearing
            // happens only on success; a failed later page also undoes the pageNum increment.
            if (pageNum == 1) {
                shopListRv.setRefreshing(false);
            } else {
                shopListRv.setLoading(false);
                pageNum--;
            }
            if (response != null && response.getMsg() != null) {
                showShortToast(response.getMsg());
            }
        }
    }
}
