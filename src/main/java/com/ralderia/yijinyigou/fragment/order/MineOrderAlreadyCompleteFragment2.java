/*
 * Shows the user's completed orders as a paged, pull-to-refresh list and sends each row's buttons
 * to details, consult chat, a new appointment or a phone call, chosen by order type and state.
 * onResume, pull-down refresh and a successful delete response clear the shared list, reset
 * pageNum to 1 and call initNetWork. Reaching the list end raises pageNum and fetches the next
 * page. onSuccess appends each returned page to list, or shows the empty-message view when nothing
 * is held, and the adapter renders that same list after each notifyDataSetChanged.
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
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsActivity;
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

/**
 * Acts as the adapter's listener for whole-row taps, cancel buttons and again buttons, each
 * receiving a position into list.
 */
public class MineOrderAlreadyCompleteFragment2 extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener {
    @BindView(R.id.mine_order_already_complete_refresh_recycle)
    SwipeRefreshRecyclerView mine_order_already_complete_refresh_recycle;
    @BindView(R.id.mine_order_already_complete_message)
    RelativeLayout mine_order_already_complete_message;

    /**
     * Built once in onCreateView around list. onResume relies on it already existing.
     */
    private MineOrderFragmentAdapter adapter;
    /**
     * Rows of every fetched page in order, shared by reference with the adapter. Positions from
     * the click callbacks index this list.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * pageNum is the 1-based page last requested, and pageSize fixes each page at 8 rows.
     */
    private int pageNum = 1, pageSize = 8;
    /**
     * The most recent fetch, kept so a running one can be cancelled or can block load-more.
     */
    private GetOrderFragmentListTask2 task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order_already_complete2, container, false);

        ButterKnife.bind(this, view);

        mine_order_already_complete_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter reads list directly, so the clear and addAll calls below must be followed by
        // notifyDataSetChanged.
        adapter = new MineOrderFragmentAdapter(getContext(), list, "3");
        adapter.setOnClickListener(this);
        mine_order_already_complete_refresh_recycle.setAdapter(adapter);

        mine_order_already_complete_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // A load-more is ignored while a fetch runs, so pageNum never skips ahead of the
                // rows actually received.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mine_order_already_complete_refresh_recycle.setLoading(false);
                    return;
                }
                // For example, with page 1 loaded, pageNum becomes 2, and the new rows land after
                // the first 8.
                pageNum += 1;
                initNetWork();
                // The spinner is cleared immediately, not when the response comes back.
                mine_order_already_complete_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        });

        mine_order_already_complete_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first makes page 1 replace the rows rather than append to them.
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
    public void onResume() {
        // Each resume discards all loaded pages and fetches page 1 again.
        super.onResume();
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    /**
     * Fetches page pageNum of size pageSize with the user token and a fresh RegexUtils.getRandom
     * value. Any task still running is cancelled first so only one request is active.
     */
    private void initNetWork() {
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        task = new GetOrderFragmentListTask2(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum), String.valueOf(pageSize), "3", "0");
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // The view changes only when the code equals Constant.REQUEST_SUCCESS_CODE1.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();

                            if (data != null) {

                                // Empty page with nothing held: the list is hidden and the message
                                // shown. Non-empty page: rows are appended. Empty page with rows
                                // held: the list stays and a no-more-data toast appears. Example:
                                // page 1 brings 5 rows, giving 5 in list; a load-more then returns
                                // 0, so the toast shows and 5 remain.
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    mine_order_already_complete_refresh_recycle.setVisibility(View.GONE);
                                    mine_order_already_complete_message.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    mine_order_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                                    mine_order_already_complete_message.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    mine_order_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                                    mine_order_already_complete_message.setVisibility(View.GONE);
                                    showLongToast("暂无更多相关数据");
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                break;
            case RequestCode.DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER:
                // After a delete, the server's message is shown and the list reloads from page 1
                // so the removed order disappears.
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
        }
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0")) {
            startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "order").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(getContext(), GoldMakeAnAppointmentDetailsActivity.class).putExtra("data", "提金订单").putExtra("content", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
        }
    }

    @Override
    public void OnCancleClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(getContext(), EasyBuyMakeAnAppointmentActivity.class).putExtra("content", list.get(position).getOrderNo()));
            } else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(getContext(), EasyBuyMakeAnAppointmentActivity.class).putExtra("content", list.get(position).getOrderNo()));
            } else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("3")) {
                // The clicked view is cast to TextView, so this branch needs the adapter to pass a
                // TextView or the cast throws ClassCastException. The call starts only when the
                // button's text equals "申请售后".
                if (!TextUtils.isEmpty(((TextView) view).getText()) && ((TextView) view).getText().equals("申请售后")) {
                    // Sets two shared static fields on Constant just before the app hands off to
                    // the dialer.
                    Constant.leave_time = "frist";
                    Constant.Source = "Picture";
                    // ACTION_CALL places the call to the row's server phone directly. It needs the
                    // CALL_PHONE permission granted at runtime, otherwise startActivity throws
                    // SecurityException.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + list.get(position).getServerPhone()));
                    startActivity(intent);
                }
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(getContext(), EasyBuyMakeAnAppointmentActivity.class).putExtra("content", list.get(position).getOrderNo()));
            } else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        }
    }
}
