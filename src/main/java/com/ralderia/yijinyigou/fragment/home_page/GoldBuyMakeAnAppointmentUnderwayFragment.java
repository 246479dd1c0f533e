/*
 * Shows a paged list of gold purchase appointments, fetched by GetMakeAnAppointmentListTask, in a
 * pull-to-refresh list. onResume and pull-down both clear the shared list, reset to page one and
 * request again, while pull-up advances pageNum and requests the next page. onSuccess appends each
 * page to the list the adapter reads and switches between the list and the empty message. The
 * list, pageNum and the single task field are shared by all of these paths. Tapping a row or its
 * sign button opens the details screen for that row's order id.
 */
package com.ralderia.yijinyigou.fragment.home_page;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.GoldBuyMakeAnAppointmentAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetMakeAnAppointmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetMakeAnAppointmentListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄金购买-预约中
 */

public class GoldBuyMakeAnAppointmentUnderwayFragment extends BaseFragment implements GoldBuyMakeAnAppointmentAdapter.OnClickListener {
    //listView
    @BindView(R.id.gold_buy_make_an_appointment_underway_refresh_recycle)
    SwipeRefreshRecyclerView gold_buy_make_an_appointment_underway_refresh_recycle;
    //动态数据源
    private ArrayList<GetMakeAnAppointmentListResponse.DataBean> list = new ArrayList<>();
    //适配器
    private GoldBuyMakeAnAppointmentAdapter adapter;
    //中间文字显示
    @BindView(R.id.gold_buy_make_an_appointment_underway_message_tv)
    RelativeLayout gold_buy_make_an_appointment_underway_message_tv;
    //---------------分页-----------------
    private int pageNum = 1;
    /**
     * Sent as a string with every request, next to pageNum.
     */
    private int pageSize = 10;
    //-------------网络-------------
    private GetMakeAnAppointmentListTask task;

    //-----------------onCreate------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置布局
        View view = inflater.inflate(R.layout.fragment_gold_buy_make_an_appointment_underway, container, false);
        // Must run before the code below, which dereferences the bound view fields.
        ButterKnife.bind(this, view);
        //创建默认的线性LayoutManager
        gold_buy_make_an_appointment_underway_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        //适配器
        adapter = new GoldBuyMakeAnAppointmentAdapter(list, getContext());
        //定义监听器
        adapter.setOnClickListener(this);
        //设置适配器
        gold_buy_make_an_appointment_underway_refresh_recycle.setAdapter(adapter);
        //上拉加载
        gold_buy_make_an_appointment_underway_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // While a request is still running, pull-up is dismissed without advancing
                // pageNum. Otherwise initNetWork would cancel the running request, and that page
                // would be skipped.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    gold_buy_make_an_appointment_underway_refresh_recycle.setLoading(false);
                    return;
                }
                // For example, after page 1 has loaded, pageNum becomes 2 and page 2 is requested.
                // The request is an AsyncTask, so the loading indicator is cleared at once rather
                // than when the page arrives.
                pageNum++;
                initNetWork();
                //上拉加载完毕
                gold_buy_make_an_appointment_underway_refresh_recycle.setLoading(false);
                //刷新
                adapter.notifyDataSetChanged();
            }
        });
        //下拉刷新
        gold_buy_make_an_appointment_underway_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //清空数据源
                list.clear();
                //刷新
                adapter.notifyDataSetChanged();
                // The list is already empty when the reset happens, so a first page with no items
                // reaches the empty-message branch in onSuccess.
                pageNum = 1;
                initNetWork();
                //下拉刷新完毕
                gold_buy_make_an_appointment_underway_refresh_recycle.setRefreshing(false);

            }
        });
        //返回给我的View
        return view;
    }

    @Override
    public void onResume() {
        // Reloads from page one every time the fragment resumes, for example when returning from
        // the details screen, so the list never mixes stale and fresh pages.
        super.onResume();
        //清空数据源
        list.clear();
        //刷新
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    //网络请求
    private void initNetWork() {
        //关闭上一次请求
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            // Only one request is kept alive. The replacement below is built with the current
            // pageNum.
            task.cancel(true);
        }
        // Passes the user token, a value from RegexUtils.getRandom(), the page number, the page
        // size and "0", all as strings.
        task = new GetMakeAnAppointmentListTask(getUserToken(), RegexUtils.getRandom(),String.valueOf(pageNum), String.valueOf(pageSize),"0");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Only the appointment-list request is handled here. Other identifiers get only the
            // base class handling.
            case RequestCode.GET_MAKE_AN_APPOINTMENT_LIST:
                // Responses with any other code leave the list and its visibility unchanged.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        GetMakeAnAppointmentListResponse getMakeAnAppointmentListResponse = (GetMakeAnAppointmentListResponse) response;
                        if (getMakeAnAppointmentListResponse != null) {
                            List<GetMakeAnAppointmentListResponse.DataBean> data = getMakeAnAppointmentListResponse.getData();
                            if (data != null) {
                                // This case only applies when nothing has been loaded and the page
                                // is empty, for example a first page with 0 items. The list is
                                // hidden and the message is shown.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    gold_buy_make_an_appointment_underway_refresh_recycle.setVisibility(View.GONE);
                                    gold_buy_make_an_appointment_underway_message_tv.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    // A non-empty page makes sure the list is showing and appends
                                    // the items after those already loaded, so page 2 follows page
                                    // 1.
                                    gold_buy_make_an_appointment_underway_refresh_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_underway_message_tv.setVisibility(View.GONE);
                                    //添加数据
                                    list.addAll(data);
                                    //刷新
                                    adapter.notifyDataSetChanged();
                                } else if (data != null && data.size() == 0) {
                                    // An empty page that arrives after earlier pages means there
                                    // is nothing more to load. The loaded items stay visible and a
                                    // "no more data" toast is shown.
                                    gold_buy_make_an_appointment_underway_refresh_recycle.setVisibility(View.VISIBLE);
                                    gold_buy_make_an_appointment_underway_message_tv.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    //刷新
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 去签收
     *
     * @param view     父视图
     * @param position 第几个条目
     */
    @Override
    public void OnSignClickListener(View view, int position) {
        //跳转
        startActivity(new Intent(getMyActivity(), GoldBuyMakeAnAppointmentDetailsActivity.class).putExtra("data", list.get(position).getOrderId()));
    }

    /**
     * 整个条目
     *
     * @param view     父视图
     * @param position 第几个条目
     */
    @Override
    public void OnItemClickListener(View view, int position) {
        // Does the same as OnSignClickListener. The position indexes the list this fragment shares
        // with the adapter, so rows and list entries line up.
        startActivity(new Intent(getMyActivity(), GoldBuyMakeAnAppointmentDetailsActivity.class).putExtra("data", list.get(position).getOrderId()));
    }
}
