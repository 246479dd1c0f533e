/*
 * Shows a paged, pull-to-refresh list of the user's orders, and lets each row open its details,
 * open a chat, or confirm receipt. The list field is shared with the adapter and is only changed
 * in place. onResume, pull-to-refresh and a receipt-confirmation reply all clear it, set pageNum
 * back to 1 and call initNetWork. Load-more instead works out the next pageNum from the rows
 * already held. Every list reply comes back through onSuccess, which appends the rows and switches
 * between the list and the empty-message view.
 */
package com.ralderia.yijinyigou.fragment.order;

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
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.MineOrderFragmentAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderFragmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetOrderFragmentListTask2;
import com.ralderia.yijinyigou.task.MyOrderComfirmShouHuoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's click listener in onCreateView, so the three row callbacks below
 * index straight into list with the adapter position.
 */
public class MineOrderWaitReceiveFragment2 extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener {


    @BindView(R.id.mine_order_wait_receive_refresh_recycle)
    SwipeRefreshRecyclerView mine_order_wait_receive_refresh_recycle;
    @BindView(R.id.mine_order_wait_receive_message)
   RelativeLayout mine_order_wait_receive_message;
    private MineOrderFragmentAdapter adapter;
    /**
     * Handed to the adapter when it is built; the fragment changes it only in place, with clear
     * and addAll, each followed by notifyDataSetChanged.
     */
    private  ArrayList<GetOrderFragmentListResponse.DataBean> list=new ArrayList<>();
    /**
     * Holds only the latest order-list request; initNetWork cancels it if still running, and
     * load-more does nothing while it runs. Receipt-confirmation tasks use a local variable and
     * never land here.
     */
    private GetOrderFragmentListTask2 task;
    /**
     * One-based page to request next; set back to 1 on every full reload.
     */
    private int pageNum=1;
    /**
     * Rows per page, sent with each request and used with list.size() to derive the next page.
     */
    private int pageSize=8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mine_order_wait_receive2, container, false);
        ButterKnife.bind(this, view);
        mine_order_wait_receive_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MineOrderFragmentAdapter(getContext(), list,"3");
        // Sends item, cancel and again clicks from rows to the callback methods of this fragment.
        adapter.setOnClickListener(this);
        mine_order_wait_receive_refresh_recycle.setAdapter(adapter);
        //设置上拉加载接口
        mine_order_wait_receive_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {

            @Override
            public void onListLoad() {
                //加载更多数据
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    // A list request is already in flight, so the load gesture just ends; a second
                    // request would append the same page twice through onSuccess.
                    mine_order_wait_receive_refresh_recycle.setLoading(false);
                    return;
                }
                // Examples: 0 rows gives (0+7)/8+1 = 1, 8 rows gives 15/8+1 = 2, and 16 rows gives
                // 23/8+1 = 3.
                pageNum = (list.size() + pageSize - 1) / pageSize + 1;
                // pageNum is set from the rows already loaded before the request, so the request
                // fetches the next page, and a failed one is asked again. Its rows are appended in
                // onSuccess.
                initNetWork();
                // The request runs asynchronously, so the loading indicator ends as soon as the
                // request starts, not when its rows arrive.
                mine_order_wait_receive_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();

            }
        });
        mine_order_wait_receive_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                //刷新数据
                list.clear();
                // Old rows leave the view now; since onSuccess only appends, clearing first keeps
                // page 1 from landing after them.
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();

                // Ends the pull gesture at once; the new rows arrive later through onSuccess.
                mine_order_wait_receive_refresh_recycle.setRefreshing(false);

            }
        });
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a details or chat screen, so the list is
        // rebuilt from page 1 with the same clear-then-reload steps as pull-to-refresh.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();

    }
    private void initNetWork() {
        // A running list request is cancelled first so that only one is tracked in task, the same
        // field the load-more listener checks.
        if (task != null && task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Page number and size go out as strings, together with a fresh RegexUtils.getRandom()
        // value and two fixed trailing arguments that this fragment always sends.
        task = new GetOrderFragmentListTask2(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize),"2","0");
        executeTask(task);

    }
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // The switch is keyed by request code; any other code is left to the base class call
        // above.
        switch (identifiter) {
            // Reply to the receipt-confirmation task from OnAgainClickListener. The response code
            // is not checked: any non-null reply shows its message and reloads the list from page
            // 1, so the confirmed order's new state is fetched.
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // Only replies carrying Constant.REQUEST_SUCCESS_CODE1 are used; any other reply
                // leaves list and views unchanged.
                if (response != null&&response.getCode()==Constant.REQUEST_SUCCESS_CODE1) {
                    GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                    if (getOrderFragmentListResponse != null) {
                        List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                        if (data != null) {
                            // Three outcomes. If nothing is held and nothing returned, the
                            // empty-message view shows. Returned rows are appended. If rows are
                            // held but an empty page comes back, the end was reached and only a
                            // toast shows. Example: after 16 rows, an empty page 3 takes the last
                            // branch.
                            if (list.size() == 0 && data != null && data.size() == 0) {
                                mine_order_wait_receive_refresh_recycle.setVisibility(View.GONE);
                                mine_order_wait_receive_message.setVisibility(View.VISIBLE);
                            }else if (data != null && data.size() > 0) {

                                mine_order_wait_receive_refresh_recycle.setVisibility(View.VISIBLE);
                                mine_order_wait_receive_message.setVisibility(View.GONE);

                                // Appending is what lets load-more pages stack; full reloads
                                // depend on list having been cleared beforehand.
                                list.addAll(data);
                                adapter.notifyDataSetChanged();

                            } else if (list.size() > 0 && data != null && data.size() == 0) {
                                mine_order_wait_receive_refresh_recycle.setVisibility(View.VISIBLE);
                                mine_order_wait_receive_message.setVisibility(View.GONE);
                                // pageNum is not rolled back, but the next load-more recomputes it
                                // from list.size() and asks for the same page again.
                                showLongToast("暂无更多相关数据");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
        }
    }



    @Override
    public void OnItemClickListener(View view, int position) {

        // The screen and extras depend on orderType "0" to "3", and other values open nothing.
        // Type "2" passes the order id under the "content" key, while the others use "id".
        if (list.get(position).getOrderType().equals("0")){
            startActivity(new Intent(getContext(),  EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data","order").putExtra("id",list.get(position).getId()));

        }else   if (list.get(position).getOrderType().equals("1")){

            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content","order").putExtra("data","buy").putExtra("id",list.get(position).getId()));

        }else
            if (list.get(position).getOrderType().equals("2")){
                startActivity(new Intent(getContext(),  GoldMakeAnAppointmentDetailsActivity.class).putExtra("data","提金订单").putExtra("content",list.get(position).getId()));

            }else if (list.get(position).getOrderType().equals("3")){

            // Types "1" and "3" open the same screen and differ only in the "data" extra.
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content","order").putExtra("data","activity").putExtra("id",list.get(position).getId()));

        }

    }

    @Override
    public void OnCancleClickListener(View view, int position) {


        // Chat opens only for state "2" orders of type "0", "1" or "3". No extras are passed, so
        // the chat screen is not told which order was tapped.
        if (list.get(position).getOrderType().equals("0")){
            if (list.get(position).getOrderState().equals("2")){
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }

        }else   if (list.get(position).getOrderType().equals("1")){

            if (list.get(position).getOrderState().equals("2")){
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }

        }else
            if (list.get(position).getOrderType().equals("2")){

                if (list.get(position).getOrderState().equals("2")){
                }
        }else if (list.get(position).getOrderType().equals("3")){

            if (list.get(position).getOrderState().equals("2")){
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }

        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {

        // For each of the four order types, a state "2" row sends a receipt confirmation with its
        // order id; any other type or state does nothing.
        if (list.get(position).getOrderType().equals("0")){
            if (list.get(position).getOrderState().equals("2")){

                // This local task shadows the field, so initNetWork never cancels it and load-more
                // never checks it. Its reply reaches the COMFIRM_SHOU_HUO case of onSuccess, which
                // reloads the list.
                MyOrderComfirmShouHuoTask task=new MyOrderComfirmShouHuoTask(getUserToken(),RegexUtils.getRandom(),list.get(position).getId());

                executeTask(task);

            }

        }else   if (list.get(position).getOrderType().equals("1")){

            if (list.get(position).getOrderState().equals("2")){

                MyOrderComfirmShouHuoTask task=new MyOrderComfirmShouHuoTask(getUserToken(),RegexUtils.getRandom(),list.get(position).getId());

                executeTask(task);


            }

        }else
            if (list.get(position).getOrderType().equals("2")){

                if (list.get(position).getOrderState().equals("2")){

                    MyOrderComfirmShouHuoTask task=new MyOrderComfirmShouHuoTask(getUserToken(),RegexUtils.getRandom(),list.get(position).getId());

                    executeTask(task);

                }
        }else if (list.get(position).getOrderType().equals("3")){

            if (list.get(position).getOrderState().equals("2")){
                MyOrderComfirmShouHuoTask task=new MyOrderComfirmShouHuoTask(getUserToken(),RegexUtils.getRandom(),list.get(position).getId());

                executeTask(task);

            }

        }
    }
}
