/*
 * Shows a paged list of quotation rows in a pull-to-refresh recycler that also loads more rows at
 * the end of the list. Each page is fetched by a QuatationListTask passed to executeTask, and the
 * results come back through onSuccess or onFail under RequestCode.QUATATIONGOLDLIST. Rows are
 * appended to list, which the adapter shares. pageNum drives both which page is requested and
 * which spinner is stopped afterwards. Pull-to-refresh and onResume both clear the rows and start
 * again from page 1, while load-more advances one page. Tapping a row with a non-empty image opens
 * QuotationShowPriceActivity with that image.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.QuatationAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.QuatationResponse;
import com.ralderia.yijinyigou.task.QuatationListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the adapter's click listener, so row taps arrive at OnItemClickListener with the
 * row position.
 */
public class QuotationActivity extends BaseActivity implements QuatationAdapter.OnItemClickListener{
    @BindView(R.id.quatation_backtv)
    TextView quatationBacktv;
    @BindView(R.id.quatation_title_back_iv)
    ImageView quatationTitleBackIv;
    @BindView(R.id.quatation_title_rel)
    RelativeLayout quatationTitleRel;
    @BindView(R.id.quatation_filtrate_iv)
    ImageView quatationFiltrateIv;
    @BindView(R.id.quatation_filtrate_lin)
    LinearLayout quatationFiltrateLin;
    @BindView(R.id.quatation_refresh_recycle)
    SwipeRefreshRecyclerView quatationRefreshRecycle;
    @BindView(R.id.quatation_view)
    View quatationView;
    @BindView(R.id.quatation_message)
    RelativeLayout quatationMessage;
    @BindView(R.id.realexper_record_title_back_tv)
    TextView realexperRecordTitleBackTv;

    /**
     * The most recent request. initNetWork replaces it and cancels the previous one if it is still
     * running.
     */
    private QuatationListTask task;
    /**
     * One-based page counter. A value of 1 means a fresh load, so responses stop the refresh
     * spinner; anything higher means load-more, so they stop the footer loader.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The adapter is given this same list object, so additions and clears made here show up after
     * notifyDataSetChanged.
     */
    private QuatationAdapter adapter; private List<QuatationResponse.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must follow setContentView, because the annotated views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        quatationRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new QuatationAdapter(list, this);
        adapter.setOnClickListener(this);
        quatationRefreshRecycle.setAdapter(adapter);
        // Load-more bumps pageNum before requesting, so from page 2 it asks for page 3. The notify
        // here runs before any response arrives and adds no rows.
        quatationRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                pageNum++;
                initNetWork();
                adapter.notifyDataSetChanged();
            }
        });
        // A refresh empties the rows at once and then refetches from page 1, so stale rows are not
        // shown while the request is in flight.
        quatationRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        });
    }

    /**
     * onResume also runs right after onCreate, so the first load starts here, and every return to
     * the screen reloads from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum=1;
        initNetWork();
    }

    @OnClick(R.id.quatation_title_back_iv)
    public void onViewClicked() {
        finish();
    }

    private void initNetWork() {
        // Only a task in the RUNNING state is cancelled; the new task then sends the user token, a
        // random value, and the page number and page size as strings.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task = new QuatationListTask(getUserToken(), RegexUtils.getRandom(),String.valueOf(pageNum),String.valueOf(pageSize));
        executeTask(task);
    }

    /**
     * A row opens the viewer only if it has a non-null, non-empty image. The extras pass a
     * one-element image list plus the row's position in this list.
     */
    @Override
    public void OnItemClickListener(View view, int position) {
        if (list!=null){
            if (list.get(position)!=null){
                if (list.get(position).getNewsImg()!=null&&(!list.get(position).getNewsImg().equals(""))) {
                    ArrayList<String> banner_List = new ArrayList<String>();
                    banner_List.add(list.get(position).getNewsImg());
                    Intent intent = new Intent(QuotationActivity.this, QuotationShowPriceActivity.class);
                    intent.putStringArrayListExtra("imageUrls", banner_List);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.QUATATIONGOLDLIST:
                // The spinner is stopped before the response code is checked, so an unsuccessful
                // code still ends the loading state.
                if (pageNum == 1) {
                    quatationRefreshRecycle.setRefreshing(false);
                } else {
                    quatationRefreshRecycle.setLoading(false);
                }
                if (response != null&& response.getCode() == Constant.REQUEST_SUCCESS_CODE1){
                    QuatationResponse quatationResponse = (QuatationResponse) response;
                    if(quatationResponse != null&& quatationResponse.getData() != null&&quatationResponse.getData().getList()!=null) {
                        List<QuatationResponse.DataBean.ListBean> data = quatationResponse.getData().getList();
                        if (data != null) {
                            // Three cases follow. An empty page with no rows shows the empty
                            // message in place of the list. A non-empty page is appended. An empty
                            // page after existing rows shows a toast. For example, if page 3
                            // returns 0 rows while list holds 20, the third branch keeps the 20
                            // rows visible. pageNum is not stepped back in that case, so the next
                            // load-more asks for page 4.
                            if (list.size() == 0 && (data != null) && (data.size() == 0)) {
                                if (pageNum == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                quatationRefreshRecycle.setVisibility(View.GONE);
                                quatationMessage.setVisibility(View.VISIBLE);
                            } else if ((data != null) && (data.size() > 0)) {
                                quatationRefreshRecycle.setVisibility(View.VISIBLE);
                                quatationMessage.setVisibility(View.GONE);
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else if(list.size()>0&&(data != null) && (data.size() == 0)){
                                quatationRefreshRecycle.setVisibility(View.VISIBLE);
                                quatationMessage.setVisibility(View.GONE);
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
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
    public void onFail(int identifiter,HttpResponse response) {
        super.onFail(identifiter,response);

        switch (identifiter) {
            case RequestCode.QUATATIONGOLDLIST:
                // A failure stops the spinner and leaves the rows as they are; a failed load-more
                // steps pageNum back so the same page is requested again.
                if (pageNum == 1) {
                    quatationRefreshRecycle.setRefreshing(false);
                } else {
                    quatationRefreshRecycle.setLoading(false);
                    pageNum--;
                }
                break;
            default:
                break;
        }
    }
}
