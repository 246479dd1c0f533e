/*
 * Shows the user's orders for tab value "3" one page at a time. It loads, pages and refreshes the
 * same way as the other order fragments, through initNetWork and onSuccess. The rows live in one
 * ArrayList shared with MineOrderFragmentAdapter and are replaced from page 1 on each resume,
 * pull-to-refresh or delete reply. Load-more appends further pages. Button taps are routed by the
 * row's order type and order state; most open the chat screen, some open the buyback appointment
 * screen, and one dials the order's service phone.
 */
package com.ralderia.yijinyigou.fragment.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.ralderia.yijinyigou.task.GetOrderFragmentListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls these callbacks with a position into list, so the row it names must still be
 * present in the current contents.
 */
public class MineOrderAlreadyCompleteFragment extends BaseFragment implements MineOrderFragmentAdapter.OnItemClickListener {
    @BindView(R.id.mine_order_already_complete_refresh_recycle)
    SwipeRefreshRecyclerView mine_order_already_complete_refresh_recycle;
    @BindView(R.id.mine_order_already_complete_message)
    RelativeLayout mine_order_already_complete_message;

    private MineOrderFragmentAdapter adapter;
    /**
     * The adapter is built over this same instance, so each clear or addAll here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * Holds the newest request, so that a newer load can cancel it and load-more can skip while it
     * is RUNNING.
     */
    private GetOrderFragmentListTask task;
    /**
     * Page number sent to the server, counted from 1. Full reloads set it back to 1, and load-more
     * works it out from the rows held.
     */
    private int pageNum = 1;
    private int pageSize = 8;
    /**
     * Sent unchanged as the last request argument and never assigned again in this class.
     */
    private String oderType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order_already_complete, container, false);
        ButterKnife.bind(this, view);
        mine_order_already_complete_refresh_recycle.setLayoutManager(new WrapContentLinearLayoutManager(getContext(),
                1, false));
        // Tab value "3" is given to the adapter and also sent by initNetWork, so the rows and the
        // request refer to the same tab.
        adapter = new MineOrderFragmentAdapter(getContext(), list, "3");
        adapter.setOnClickListener(this);
        mine_order_already_complete_refresh_recycle.setAdapter(adapter);
        mine_order_already_complete_refresh_recycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // While a request is in flight, load-more does nothing except turn off the loading
                // indicator.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    mine_order_already_complete_refresh_recycle.setLoading(false);
                    return;
                }
                // Rounds the row count up to whole pages and asks for the next one. With pageSize
                // 8: 0 rows gives 1, 8 rows gives (8+7)/8+1 = 2, and 12 rows gives (12+7)/8+1 = 3.
                pageNum = (list.size() + pageSize - 1) / pageSize + 1;
                initNetWork();
                // initNetWork only starts an asynchronous task, so the indicator goes off before
                // the page arrives in onSuccess.
                mine_order_already_complete_refresh_recycle.setLoading(false);
                adapter.notifyDataSetChanged();

            }
        });
        mine_order_already_complete_refresh_recycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied before the request so that an empty first reply counts as
                // "nothing held" and shows the empty-message view.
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
        super.onResume();
        // Each resume starts again from page 1, so rows loaded before the fragment was hidden are
        // dropped and loaded again.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork() {
        // A running request is cancelled before the next one is created, so only the latest stays
        // in task.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Arguments in order: user token, a value from RegexUtils.getRandom(), page, page size,
        // tab value "3", and oderType.
        task = new GetOrderFragmentListTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(pageNum),
                String.valueOf(pageSize), "3", oderType);
        executeTask(task);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER:
                if (response != null) {
                    showLongToast(response.getMsg());
                    list.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 1;
                    initNetWork();
                }
                break;
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                if (response != null) {
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            // This local list shadows the field: this.list holds the rows on
                            // screen, and list is the page just received.
                            List<GetOrderFragmentListResponse.DataBean> list = getOrderFragmentListResponse.getData();
                            if (list != null) {
                                // If nothing is held and nothing arrives, the list is swapped for
                                // the empty-message view. Received rows are appended. An empty
                                // page after earlier pages keeps the rows and shows a no-more-data
                                // toast.
                                if (this.list.size() == 0 && list != null && list.size() == 0) {
                                    mine_order_already_complete_refresh_recycle.setVisibility(View.GONE);
                                    mine_order_already_complete_message.setVisibility(View.VISIBLE);
                                } else if (list != null && list.size() > 0) {
                                    mine_order_already_complete_refresh_recycle.setVisibility(View.VISIBLE);
                                    mine_order_already_complete_message.setVisibility(View.GONE);
                                    this.list.addAll(list);
                                    adapter.notifyDataSetChanged();
                                } else if (this.list.size() > 0 && list != null && list.size() == 0) {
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
        }
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        // The detail screen depends on the order type, and the row id is passed along. Types "1"
        // and "2" both use data "buy", type "3" uses "activity", and any other type opens nothing.
        if (list.get(position).getOrderType().equals("0")) {
            startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data", "order").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order").putExtra("data", "buy").putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(getContext(), GoldConvenienceShoppingMailDetailsActivity.class)
                    .putExtra("content", "order").putExtra("data", "activity").putExtra("id", list.get(position).getId()));
        }
    }

    @Override
    public void OnCancleClickListener(View view, int position) {
        // For each of the four order types, states "3" and "17" open ConsultChatActivity; any
        // other state does nothing.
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
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        // For types "0", "1" and "3", state "3" opens EasyBuyMakeAnAppointmentActivity with the
        // order number as "content". States "12", "13", "16" and "17" open the chat screen.
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(getContext(), EasyBuyMakeAnAppointmentActivity.class)
                        .putExtra("content", list.get(position).getOrderNo()));
            } else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(getContext(), EasyBuyMakeAnAppointmentActivity.class)
                        .putExtra("content", list.get(position).getOrderNo()));
            } else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            // For type "2" in state "3", the action depends on the tapped button's label rather
            // than the state. view must be a TextView, or the cast throws.
            if (list.get(position).getOrderState().equals("3")) {
                // An empty label skips both branches, and a label that matches neither string does
                // nothing.
                if (!TextUtils.isEmpty(((TextView) view).getText())) {
                    if (((TextView) view).getText().equals("申请售后")) {
                        // These shared static values in Constant are set before the call is
                        // placed, and they stay set for any other code that reads them later.
                        Constant.leave_time = "frist";
                        Constant.Source = "Picture";
                        // 直接拨打订单的客服电话
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + list.get(position).getServerPhone()));
                        // ACTION_CALL places the call directly, without the dialer's confirmation
                        // step. The platform allows this only when the app holds the phone-call
                        // permission.
                        startActivity(intent);
                    } else if (((TextView) view).getText().equals("预约回购")) {

                        // Same buyback screen and "content" extra as the other types, but it is
                        // started from getMyActivity() instead of getContext().
                        startActivity(new Intent(getMyActivity(), EasyBuyMakeAnAppointmentActivity.class)
                                .putExtra("content", list.get(position).getOrderNo()));

                    }
                }
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            // Type "3" follows the same state mapping as types "0" and "1"; combinations not
            // listed do nothing.
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(getContext(), EasyBuyMakeAnAppointmentActivity.class)
                        .putExtra("content", list.get(position).getOrderNo()));
            } else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(getContext(), ConsultChatActivity.class));
            }
        }
    }
}
