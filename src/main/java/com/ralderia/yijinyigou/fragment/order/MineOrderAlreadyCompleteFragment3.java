/*
 * Shows a paged list of orders in a pull-to-refresh RecyclerView and routes taps on each row and
 * its buttons to other screens. onResume and pull-to-refresh clear the list and ask for page 1,
 * while load-more asks for the next page; every request goes through initNetWork, which cancels a
 * still-running GetOrderFragmentListTask2 before starting the next one. Results arrive in
 * onSuccess, which appends them to the shared list or swaps in the empty-message view. The three
 * click callbacks read the tapped row's order type and state to pick the screen to open.
 */
package com.ralderia.yijinyigou.fragment.order;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.MineOrderFragmentAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderFragmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetOrderFragmentListTask2;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MineOrderAlreadyCompleteFragment3 extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener{
    @BindView(R.id.mine_order_already_complete_refresh_recycle)
    SwipeRefreshRecyclerView mine_order_already_complete_refresh_recycle;
    @BindView(R.id.mine_order_already_complete_message)
    RelativeLayout mine_order_already_complete_message;
    /**
     * Rows shown by the adapter. onSuccess appends each page here and the reset paths clear it,
     * and each change is followed by notifyDataSetChanged so the RecyclerView matches.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean>list=new ArrayList<>();
    private MineOrderFragmentAdapter adapter;
    /**
     * 1-based page asked for next. It is reset to 1 whenever the list is cleared and raised by one
     * for each load-more, with pageSize rows requested per page.
     */
    private int pageNum = 1;
    private int pageSize = 8;

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View view = inflater.inflate(R.layout.fragment_mine_order_already_complete3,container,false);
        ButterKnife.bind(this, view);
        mine_order_already_complete_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        // The adapter is given the fragment's list and reports row and button taps back through
        // the three callbacks below, since this fragment registers itself as its listener.
        adapter = new MineOrderFragmentAdapter(getContext(),list,"3");
        adapter.setOnClickListener(this);
        mine_order_already_complete_refresh_recycle.setAdapter(adapter);
        mine_order_already_complete_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // While a page request is still running, load-more only stops the spinner and
                // returns, so pageNum does not move past a page that has not arrived yet.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mine_order_already_complete_refresh_recycle.setLoading(false);
                    return;
                }
                // The spinner is turned off right after the request starts, not when its result
                // comes back; the new rows are appended later in onSuccess.
                pageNum++;
                initNetWork();
                mine_order_already_complete_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });
        mine_order_already_complete_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops the shown rows and restarts from page 1; its indicator is
                // likewise cleared as soon as the request is started.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
                mine_order_already_complete_refresh_recycle.setRefreshing(false);
            }
        });
        return view;
    }
    @Override
    public void onResume () {
        // Each time the fragment resumes, including its first display, the list is emptied and
        // page 1 is fetched again.
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum=1;
        initNetWork();
    }
    /**
     * The page request started most recently; load-more and initNetWork check its status so that
     * requests do not overlap.
     */
    private GetOrderFragmentListTask2 task;
    private void initNetWork () {
        // A request still running is cancelled, so a refresh, resume or delete takes over from a
        // load-more that is in flight.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Arguments are the user token, a value from RegexUtils.getRandom, the page number and
        // page size as strings, then the fixed values "3" and "2".
        task = new GetOrderFragmentListTask2(getUserToken(), RegexUtils.getRandom(),String.valueOf(pageNum),String.valueOf(pageSize),"3","2");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        // Dispatches on the request code passed in; any other code gets only the superclass
        // handling called above.
        switch (identifiter){
            case RequestCode.DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER:
                // After a delete, the server's message is shown and the list is rebuilt from page
                // 1.
                if(response!=null){
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum=1;
                    initNetWork();
                }
                break;
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // Only a response whose code equals REQUEST_SUCCESS_CODE1 is read; any other
                // response, or null data, leaves the list and both views as they are.
                if(response!=null&&response.getCode()==Constant.REQUEST_SUCCESS_CODE1){
                GetOrderFragmentListResponse getOrderFragmentListResponse=(GetOrderFragmentListResponse)response;
                if(getOrderFragmentListResponse!=null){
                    List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                    if(data!=null){
                     // An empty page while nothing is shown hides the list and shows the
                     // empty-message view; a non-empty page is appended; an empty page after
                     // earlier rows keeps the list and shows a no-more-data toast. With pageSize
                     // 8: page 1 returns 8 rows (list 8), page 2 returns 3 (list 11), page 3
                     // returns none and toasts, and pageNum stays 3, so the next load-more asks
                     // for page 4.
                     if(list.size()==0&&data!=null&&data.size()==0){
                         mine_order_already_complete_refresh_recycle.setVisibility(View.GONE);
                         mine_order_already_complete_message.setVisibility(View.VISIBLE);
                     }else if (data!=null&&data.size()>0){
                         mine_order_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                         mine_order_already_complete_message.setVisibility(View.GONE);
                         list.addAll(data);
                         adapter.notifyDataSetChanged();
                     }else if (list.size()>0&&data!=null&&data.size()==0){
                         mine_order_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                         mine_order_already_complete_message.setVisibility(View.GONE);
                         showLongToast("暂无更多相关数据");
                         adapter.notifyDataSetChanged();
                     }
                    }
                }
                }
                break;
        }
    }

    /**
     * Opens a detail screen chosen by the row's order type: "0" opens the appointment details with
     * data "order"; "1" and "2" open the shopping-mall details with data "buy"; "3" opens them
     * with data "activity". Each passes the row's id, and any other type does nothing.
     */
    @Override
    public void  OnItemClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0")){
            startActivity(new Intent(getContext(),EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data","order").putExtra("id",list.get(position).getId()));
        }else if (list.get(position).getOrderType().equals("1")){
            startActivity(new Intent(getContext(),GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content","order").putExtra("data","buy").putExtra("id",list.get(position).getId()));
        }else if (list.get(position).getOrderType().equals("2")){
            startActivity(new Intent(getContext(),GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content","order").putExtra("data","buy").putExtra("id",list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")){
            startActivity(new Intent(getContext(),GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content","order").putExtra("data","activity").putExtra("id",list.get(position).getId()));
        }
    }

    /**
     * All four order types are handled alike: state "3" or "17" opens ConsultChatActivity with no
     * extras, and any other state does nothing.
     */
    @Override
    public void  OnCancleClickListener(android.view.View view,int position) {
        if (list.get(position).getOrderType().equals("0")){
            if (list.get(position).getOrderState().equals("3")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }else if (list.get(position).getOrderState().equals("17")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));
            }
        }else if (list.get(position).getOrderType().equals("1")){
            if (list.get(position).getOrderState().equals("3")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("17")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));
            }
        }else if (list.get(position).getOrderType().equals("3")){
            if (list.get(position).getOrderState().equals("3")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("17")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));
            }
        }else if (list.get(position).getOrderType().equals("2")){
            if (list.get(position).getOrderState().equals("3")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("17")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));
            }
        }
    }

    /**
     * Types "0", "1" and "3" follow one rule: state "3" opens EasyBuyMakeAnAppointmentActivity
     * with the order number as "content", and states "12", "13", "16" and "17" open
     * ConsultChatActivity. For type "2" the button's label decides instead.
     */
    @Override
    public void  OnAgainClickListener(android.view.View view,int position) {
        if (list.get(position).getOrderType().equals("0")){
            if (list.get(position).getOrderState().equals("3")){
                startActivity(new Intent(getContext(),EasyBuyMakeAnAppointmentActivity.class).putExtra("content",list.get(position).getOrderNo()));
            }else if (list.get(position).getOrderState().equals("12")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }else if (list.get(position).getOrderState().equals("13")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }else if (list.get(position).getOrderState().equals("17")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }else if (list.get(position).getOrderState().equals("16")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }
        }else if (list.get(position).getOrderType().equals("1")){
            if (list.get(position).getOrderState().equals("3")){
                startActivity(new Intent(getContext(),EasyBuyMakeAnAppointmentActivity.class).putExtra("content",list.get(position).getOrderNo()));
            }else if (list.get(position).getOrderState().equals("12")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }else if (list.get(position).getOrderState().equals("13")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }else if (list.get(position).getOrderState().equals("17")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }else if (list.get(position).getOrderState().equals("16")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }
        }else if (list.get(position).getOrderType().equals("2")){
            // The clicked view must be a TextView, because its text selects the action; only state
            // "3" with a non-empty label is handled.
            if (list.get(position).getOrderState().equals("3")&&!TextUtils.isEmpty(((TextView)view).getText())){
                if (((TextView)view).getText().equals("申请售后")){
                    // The first label sets two shared Constant fields, then dials the row's
                    // service phone with ACTION_CALL, which on Android places the call directly
                    // and needs the CALL_PHONE permission.
                    Constant.leave_time="frist";
                    Constant.Source="Picture";
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+list.get(position).getServerPhone()));
                    startActivity(intent);
                }else  if (((TextView)view).getText().equals("预约回购")){
                    // The second label opens the same appointment screen that state "3" opens for
                    // the other types, started from getMyActivity rather than getContext.
                    startActivity(new Intent(getMyActivity(),EasyBuyMakeAnAppointmentActivity.class).putExtra("content",list.get(position).getOrderNo()));
                }
            }
        }else if (list.get(position).getOrderType().equals("3")){
            if (list.get(position).getOrderState().equals("3")){
                startActivity(new Intent(getContext(),EasyBuyMakeAnAppointmentActivity.class).putExtra("content",list.get(position).getOrderNo()));
            }else if (list.get(position).getOrderState().equals("12")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }else if (list.get(position).getOrderState().equals("13")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }else if (list.get(position).getOrderState().equals("17")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }else if (list.get(position).getOrderState().equals("16")){
                startActivity(new Intent(getContext(),ConsultChatActivity.class));

            }
        }
    }

}
