/*
 * Lists the user's orders in a pull-to-refresh RecyclerView, eight rows per page fetched with
 * GetOrderFragmentListTask, and turns row taps into detail screens or a refund request. onResume,
 * pull-to-refresh, a refund reply and the "no_join_activity" broadcast all clear the shared list,
 * reset pageNum to 1 and call initNetWork. Reaching the end of the list instead derives the next
 * page from the rows already held. Replies come back through onSuccess, which appends rows or
 * swaps the list for the empty-message view, and each change to the list is followed by
 * notifyDataSetChanged.
 */
package com.ralderia.yijinyigou.fragment.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.MineOrderFragmentAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderFragmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetOrderFragmentListTask;
import com.ralderia.yijinyigou.task.RefunMoneyTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MineOrderAlreadyPayFragment extends BaseFragment
    implements MineOrderFragmentAdapter.OnItemClickListener {
  @BindView(R.id.mine_order_alredy_pay_refresh_recycle)
  SwipeRefreshRecyclerView mine_order_alredy_pay_refresh_recycle;
  @BindView(R.id.mine_order_alredy_pay_message)
  RelativeLayout mine_order_alredy_pay_message;
  private MineOrderFragmentAdapter adapter;
  /**
   * Rows handed to the adapter at creation; this field is only cleared or appended to and never
   * reassigned.
   */
  private ArrayList<GetOrderFragmentListResponse.DataBean> list =
      new ArrayList<GetOrderFragmentListResponse.DataBean>();
  /**
   * One-based page number of the next request; set back to 1 before every full reload.
   */
  private int pageNum = 1;
  private int pageSize = 8;
  /**
   * Latest list request, kept so a running one can be detected and cancelled before another
   * starts.
   */
  private GetOrderFragmentListTask task;
  /**
   * Passed unchanged as the last argument of every list request; nothing in this class assigns it.
   */
  private String oderType = "";

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mine_order_already_pay, container, false);
    ButterKnife.bind(this, view);
    //注册广播
    IntentFilter inf = new IntentFilter();
    inf.addAction("no_join_activity");
    // Only broadcasts from senders holding Constant.BROADCAST_PERMISSION reach the receiver; it is
    // unregistered in onDestroy.
    getContext().registerReceiver(receiver, inf, Constant.BROADCAST_PERMISSION, null);
    // 1 = vertical orientation
    mine_order_alredy_pay_refresh_recycle.setLayoutManager(
        new WrapContentLinearLayoutManager(getContext(), 1, false));
    adapter = new MineOrderFragmentAdapter(getContext(), list, "2");
    // Row taps and the row's cancel and again buttons come back to this fragment through the three
    // OnItemClickListener callbacks below.
    adapter.setOnClickListener(this);
    mine_order_alredy_pay_refresh_recycle.setAdapter(adapter);
    mine_order_alredy_pay_refresh_recycle.setOnListLoadListener(
        new SwipeRefreshAdapterView.OnListLoadListener() {
          @Override public void onListLoad() {
            // A load-more while a request is still running is dropped, only hiding the loading
            // indicator, so the same page is not asked for twice.
            if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
              mine_order_alredy_pay_refresh_recycle.setLoading(false);
              return;
            }
            // Next page is ceil(list.size() / pageSize) + 1: with 8 rows (8+7)/8+1 = 2, with 10
            // rows (10+7)/8+1 = 3, with none 7/8+1 = 1.
            pageNum = (list.size() + pageSize - 1) / pageSize + 1;
            initNetWork();
            // The indicator is cleared at once; the new rows arrive later through onSuccess.
            mine_order_alredy_pay_refresh_recycle.setLoading(false);
            adapter.notifyDataSetChanged();
          }
        });
    mine_order_alredy_pay_refresh_recycle.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override public void onRefresh() {
            // Clearing before the request keeps rows of the old listing from mixing with the fresh
            // page one.
            list.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            initNetWork();
            mine_order_alredy_pay_refresh_recycle.setRefreshing(false);
          }
        });
    return view;
  }

  /**
   * The list is rebuilt from page one each time the fragment resumes, including the first time
   * after onCreateView.
   */
  @Override public void onResume() {
    super.onResume();
    list.clear();
    adapter.notifyDataSetChanged();
    pageNum = 1;
    initNetWork();
  }

  /**
   * 初始化网络数据
   */
  private void initNetWork() {
    //避免同时请求
    if (task != null) {
      // Cancelling the running request first keeps a single list request in flight; cancel(true)
      // may also interrupt its worker thread.
      if (task.getStatus() == AsyncTask.Status.RUNNING) {
        task.cancel(true);
      }
    }
    // Arguments are the user token, a fresh random value from RegexUtils, page number and page
    // size as strings, the fixed "10" and oderType; MineOrderRefundMoneyFragment sends "15" in
    // place of "10".
    task = new GetOrderFragmentListTask(getUserToken(), RegexUtils.getRandom(),
        String.valueOf(pageNum), String.valueOf(pageSize), "10", oderType);
    //执行网络操作
    executeTask(task);
  }

  @Override public void onSuccess(int identifiter, HttpResponse response) {
    super.onSuccess(identifiter, response);
    switch (identifiter) {
      // Reply to a RefunMoneyTask started from OnCancleClickListener: its message is shown and the
      // list reloaded from page one whatever the reply code.
      case RequestCode.REFUN_MONEY:
        if (response != null) {
          showShortToast(response.getMsg());
          list.clear();
          adapter.notifyDataSetChanged();
          pageNum = 1;
          initNetWork();
        }
        break;
      case RequestCode.GET_ORDER_FRAGMENT_LIST:
        if (response != null) {
          // Replies with any other code leave the list and both views unchanged.
          if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
            GetOrderFragmentListResponse getOrderFragmentListResponse =
                (GetOrderFragmentListResponse) response;
            if (getOrderFragmentListResponse != null) {
              List<GetOrderFragmentListResponse.DataBean> data =
                  getOrderFragmentListResponse.getData();
              if (data != null) {
                // Three cases: nothing held and nothing returned shows the empty message instead
                // of the list; any returned rows are appended; an empty page after earlier pages
                // keeps the list and tells the user there is no more data.
                if (list.size() == 0 && data != null && data.size() == 0) {
                  mine_order_alredy_pay_refresh_recycle.setVisibility(View.GONE);
                  mine_order_alredy_pay_message.setVisibility(View.VISIBLE);
                } else if (data != null && data.size() > 0) {
                  mine_order_alredy_pay_refresh_recycle.setVisibility(View.VISIBLE);
                  mine_order_alredy_pay_message.setVisibility(View.GONE);
                  list.addAll(data);
                  adapter.notifyDataSetChanged();
                } else if (list.size() > 0 && data != null && data.size() == 0) {
                  mine_order_alredy_pay_refresh_recycle.setVisibility(View.VISIBLE);
                  mine_order_alredy_pay_message.setVisibility(View.GONE);
                  showLongToast("暂无更多相关数据");
                  adapter.notifyDataSetChanged();
                }
              }
            }
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * The screen is chosen by the row's orderType and, for type "0", its orderState; types other
   * than "0" to "3" open nothing.
   */
  @Override public void OnItemClickListener(View view, int position) {
    if (list.get(position).getOrderType().equals("0")) {
      if (list.get(position).getOrderState().equals("14")) {
        startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).
            putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
      } else {
        //预约流程
        startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class)
            .putExtra("data", "order").putExtra("id", list.get(position).getId()));
      }
    } else if (list.get(position).getOrderType().equals("1")) {
      startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).
          putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
    } else if (list.get(position).getOrderType().equals("2")) {
      // Type "2" passes the order id under the "content" extra, not "id".
      startActivity(new Intent(getContext(), GoldMakeAnAppointmentDetailsActivity.class)
          .putExtra("data", "提金订单").putExtra("content", list.get(position).getId()));
    } else if (list.get(position).getOrderType().equals("3")) {
      startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).
          putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
    }
  }

  @Override public void OnCancleClickListener(View view, int position) {
    // Only type "0" rows in state "14" send a refund request; its reply is handled in the
    // REFUN_MONEY branch of onSuccess.
    if (list.get(position).getOrderType().equals("0") &&list.get(position).getOrderState().equals("14")) {
      RefunMoneyTask refunMoneyTask =
          new RefunMoneyTask(getUserToken(), list.get(position).getId());
      executeTask(refunMoneyTask);
    }

  }

  @Override public void OnAgainClickListener(View view, int position) {
    // Opens the same screen as an item tap, but only for type "3" in state "10" or type "0" in
    // state "14"; other rows ignore the button.
    if (list.get(position).getOrderType().equals("3")) {
      if (list.get(position).getOrderState().equals("10")) {
        startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).
            putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
      }
    } else if (list.get(position).getOrderType().equals("0")) {
      if (list.get(position).getOrderState().equals("14")) {
        startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).
            putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
      }
    }
  }

  /**
   * Created with the fragment, so it is already set when onCreateView registers it.
   */
  BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      // A "no_join_activity" broadcast resets paging and reloads page one, the same steps as
      // pull-to-refresh.
      if (intent.getAction().equals("no_join_activity")) {
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
      }
    }
  };

  @Override public void onDestroy() {
    super.onDestroy();
    if (receiver != null) {
      // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
      // the failure is only logged so destruction goes on.
      try {
        getContext().unregisterReceiver(receiver);
      } catch (Exception e) {
        Log.e("xbs", "unregisterReceiver失败");
      }
    }
  }
}
