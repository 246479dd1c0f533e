/*
 * Shows a paged, swipe-refreshable list of orders fetched by GetOrderFragmentListTask, with a top
 * dialog that filters it by order type. Onresume, pull-to-refresh, a filter choice and a confirmed
 * receipt each do the same reload: they clear list, reset pageNum to 1 and call initNetWork, while
 * pull-up loading increments pageNum instead. Results come back through onSuccess and onFail,
 * keyed by RequestCode, which stop the refresh or load spinner according to pageNum and append
 * rows to list, the collection shared with MineOrderFragmentAdapter. The adapter's row and button
 * callbacks route each order by its type to a detail screen, a chat screen or a
 * receipt-confirmation task.
 */
package com.ralderia.yijinyigou.activity.orderlist;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldConvenienceShoppingMailDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentDetailsActivity;
import com.ralderia.yijinyigou.adapter.MineOrderFragmentAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderFragmentListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetOrderFragmentListTask;
import com.ralderia.yijinyigou.task.MyOrderComfirmShouHuoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's callbacks, so a row tap and its two buttons report back here with an
 * adapter position that indexes into list.
 */
public class AlreadyShippedActivity extends BaseActivity implements MineOrderFragmentAdapter.OnItemClickListener {
    @BindView(R.id.alearyshipped_title_back_iv)
    ImageView alearyshippedTitleBackIv;
    @BindView(R.id.alearyshipped_backtv)
    TextView alearyshippedBacktv;
    @BindView(R.id.realexper_record_title_back_tv)
    TextView realexperRecordTitleBackTv;
    @BindView(R.id.alearyshipped_filtrate_iv)
    ImageView alearyshippedFiltrateIv;
    @BindView(R.id.alearyshipped_filtrate_lin)
    LinearLayout alearyshippedFiltrateLin;
    @BindView(R.id.alearyshipped_refresh_recycle)
    SwipeRefreshRecyclerView alearyshippedRefreshRecycle;
    @BindView(R.id.alearyshipped_message)
    RelativeLayout alearyshippedMessage;
    private MineOrderFragmentAdapter adapter;
    /**
     * The adapter is built over this same list, which is only cleared or appended in place and
     * then followed by notifyDataSetChanged, so the adapter always renders these rows.
     */
    private ArrayList<GetOrderFragmentListResponse.DataBean> list = new ArrayList<>();
    /**
     * Keeps the latest list request so initNetWork can cancel it if it is still running when a new
     * one starts.
     */
    private GetOrderFragmentListTask task;
    /**
     * A 1-based page index sent with each request; onSuccess and onFail also read it to tell a
     * refresh (1) from a load-more (greater than 1).
     */
    private int pageNum = 1;
    private int pageSize = 8;
    /**
     * Holds the last filter choice, 1 to 3, in the dialog; it stays 0 until a radio button is
     * pressed, and then no button is pre-checked.
     */
    private int showPosition;
    private Dialog mDialog;
    /**
     * The order-type filter sent with every request; it is empty until a dialog choice sets it to
     * "0", "3" or "2".
     */
    private String oderType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the recycler and its listeners are wired here; the first fetch comes from onResume,
        // which runs after onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_shipped);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(AlreadyShippedActivity.this);
        ButterKnife.bind(this);
        alearyshippedRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MineOrderFragmentAdapter(AlreadyShippedActivity.this, list,"3");
        adapter.setOnClickListener(this);
        alearyshippedRefreshRecycle.setAdapter(adapter);
        alearyshippedRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            //上拉加载
            @Override
            public void onListLoad() {
                // Load-more asks for the next page without clearing list; the new rows are
                // appended later in onSuccess when the response arrives.
                pageNum++;
                initNetWork();
                adapter.notifyDataSetChanged();
            }
        });
        alearyshippedRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                list.clear();
                adapter.notifyDataSetChanged();
                // Resetting to page 1 makes onSuccess stop the refresh spinner rather than the
                // load spinner, and the list restarts from its first page.
                pageNum = 1;
                initNetWork();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list reloads from page 1 on every return to this screen, so changes made in a detail
        // screen show up; this is also the first load after onCreate.
        list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        initNetWork();
    }

    private void initNetWork() {
        // A still-running request is cancelled before a new one is created, so task tracks at most
        // one live list request.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Each request carries the user token, a random value from RegexUtils, the page number and
        // page size as strings, a fixed "2" and the current type filter.
        task = new GetOrderFragmentListTask(getUserToken(), RegexUtils.getRandom(),
                String.valueOf(pageNum), String.valueOf(pageSize),"2",oderType);
        executeTask(task);
    }
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter) {
            // A confirmed receipt, started from OnAgainClickListener, shows the server message and
            // reloads page 1 so the order's new state is reflected.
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
                // Pagenum tells which spinner is running: 1 means a pull-to-refresh or a reload,
                // and anything larger means load-more.
                if (pageNum == 1) {
                    alearyshippedRefreshRecycle.setRefreshing(false);
                } else {
                    alearyshippedRefreshRecycle.setLoading(false);
                }
                if (response != null) {
                    // Rows are taken only when the code equals REQUEST_SUCCESS_CODE1; for any
                    // other code the spinner has already been stopped and nothing else changes.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        GetOrderFragmentListResponse getOrderFragmentListResponse = (GetOrderFragmentListResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            List<GetOrderFragmentListResponse.DataBean> data = getOrderFragmentListResponse.getData();
                            if ( data != null){
                                //进行判断数据集合中是否等于0  然后在进行判断 请求到的数据 data是否为空
                                if (list.size() == 0 && data != null && data.size() == 0) {
                                    alearyshippedRefreshRecycle.setVisibility(View.GONE);
                                    alearyshippedMessage.setVisibility(View.VISIBLE);
                                } else if (data != null && data.size() > 0) {
                                    alearyshippedRefreshRecycle.setVisibility(View.VISIBLE);
                                    alearyshippedMessage.setVisibility(View.GONE);
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0 && data != null && data.size() == 0) {
                                    alearyshippedRefreshRecycle.setVisibility(View.VISIBLE);
                                    alearyshippedMessage.setVisibility(View.GONE);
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
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ORDER_FRAGMENT_LIST:
                // A failed load-more undoes its increment so the next pull-up asks for the same
                // page again: if pageNum 3 fails it drops back to 2, and the next onListLoad makes
                // it 3 again.
                if (pageNum == 1) {
                    alearyshippedRefreshRecycle.setRefreshing(false);
                } else {
                    alearyshippedRefreshRecycle.setLoading(false);
                    pageNum--;
                }
                Toast.makeText(AlreadyShippedActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @OnClick({R.id.alearyshipped_title_back_iv, R.id.alearyshipped_backtv, R.id.alearyshipped_filtrate_lin})
    public void onViewClicked(View view) {
        // Both back controls close the screen, and the filter row opens the type dialog with the
        // given title.
        switch (view.getId()) {
            case R.id.alearyshipped_title_back_iv:
                finish();
                break;
            case R.id.alearyshipped_backtv:
                finish();
                break;
            case R.id.alearyshipped_filtrate_lin:
                showDialogSel("已发货");
                break;
        }
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        // This opens the detail screen that matches the row's order type, passing the order id.
        // Types "0" and "4" go to the appointment details, "1" and "2" go to the shopping-mall
        // details with data "buy", and "3" goes to that same screen with data "activity". Any
        // other type does nothing.
        if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
            startActivity(new Intent(AlreadyShippedActivity.this,EasyGoldMakeAnAppointmentDetailsActivity.class)
                    .putExtra("data", "order")
                    .putExtra("id", list.get(position).getId()));
        } else if (list.get(position).getOrderType().equals("1")) {
            startActivity(new Intent(AlreadyShippedActivity.this,GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content","order")
                    .putExtra("data", "buy")
                    .putExtra("id", list.get(position).getId()));
        }else  if (list.get(position).getOrderType().equals("2")) {
            startActivity(new Intent(AlreadyShippedActivity.this,GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content","order")
                    .putExtra("data", "buy")
                    .putExtra("id", list.get(position).getId()));
        }else  if (list.get(position).getOrderType().equals("3")) {
            startActivity(new Intent(AlreadyShippedActivity.this,GoldConvenienceShoppingMailDetailsActivity.class).putExtra("content","order")
                    .putExtra("data", "activity")
                    .putExtra("id", list.get(position).getId()));
        }
    }

    @Override
    public void OnCancleClickListener(View view, int position) {
        // This opens the consult chat, with no extras, only for rows whose order state is "2" and
        // whose type is one of "0" to "4".
        if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(AlreadyShippedActivity.this,ConsultChatActivity.class));
            }
        }else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(AlreadyShippedActivity.this,ConsultChatActivity.class));
            }
        }else  if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(AlreadyShippedActivity.this,ConsultChatActivity.class));
            }
        }else  if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("2")) {
                startActivity(new Intent(AlreadyShippedActivity.this,ConsultChatActivity.class));
            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) {
        // For an order in state "2" with a type from "0" to "4", this sends a receipt confirmation
        // for its id. The result returns through onSuccess under COMFIRM_SHOU_HUO, which reloads
        // the list. The local task here is separate from the task field, so initNetWork never
        // cancels it.
        if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(getUserToken(),
                        RegexUtils.getRandom(), list.get(position).getId());
                executeTask(task);
            }

        }else if (list.get(position).getOrderType().equals("1")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(getUserToken(),
                        RegexUtils.getRandom(), list.get(position).getId());
                executeTask(task);
            }
        }else  if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(getUserToken(),
                        RegexUtils.getRandom(), list.get(position).getId());
                executeTask(task);
            }
        }else  if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("2")) {
                MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(getUserToken(),
                        RegexUtils.getRandom(), list.get(position).getId());
                executeTask(task);
            }
        }
    }
    private void showDialogSel(String title) {
        // The Dialog object is created once and reused, but its content view is inflated anew on
        // each call, so every listener below binds to fresh views each time.
        if (mDialog == null) {
            mDialog = new Dialog(AlreadyShippedActivity.this, R.style.mask_dialog);
        }

        View view = LayoutInflater.from(AlreadyShippedActivity.this).inflate(R.layout.show_dialog_sel, null);

        // The dialog takes the width from getMetricseWidth, and its height wraps the content.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        RadioGroup rgp = (RadioGroup) view.findViewById(R.id.showdialog_rgp);
        RadioButton radio1 = (RadioButton) view.findViewById(R.id.showdialog_radio1);
        RadioButton radio2 = (RadioButton) view.findViewById(R.id.showdialog_radio2);
        RadioButton radio3 = (RadioButton) view.findViewById(R.id.showdialog_radio3);
        ImageView showdialog_sel_title_back_iv = (ImageView) view.findViewById(R.id.showdialog_sel_title_back_iv);
        TextView showdialog_sel_backtv = (TextView) view.findViewById(R.id.showdialog_sel_backtv);
        TextView showdialog_sel_title_back_tv = (TextView) view.findViewById(R.id.showdialog_sel_title_back_tv);
        LinearLayout showdialog_sel_filtrate_lin = (LinearLayout) view.findViewById(R.id.showdialog_sel_filtrate_lin);

        // This restores the previous choice; when showPosition is 0, every button stays unchecked.
        if (showPosition == 1) {
            radio1.setChecked(true);
        } else if (showPosition == 2) {
            radio2.setChecked(true);
        } else if (showPosition == 3) {
            radio3.setChecked(true);
        }
        if (title != null) {
            showdialog_sel_title_back_tv.setText(title);
        }
        // Both back controls in the dialog close it and also finish the activity, just like the
        // screen's own back buttons.
        showdialog_sel_backtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                finish();
            }
        });
        showdialog_sel_title_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                finish();
            }
        });
        // Tapping the dialog's filter row only closes the dialog and leaves the filter unchanged.
        showdialog_sel_filtrate_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Each radio button stores its position and sets the type filter (radio1 "0", radio2 "3",
        // radio3 "2"). It then empties the list, reloads from page 1 and closes the dialog.
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPosition = 1;
                oderType = "0";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();
            }
        });

        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPosition = 2;
                oderType = "3";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();
            }
        });
        radio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPosition = 3;
                oderType = "2";
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                initNetWork();
                mDialog.dismiss();
            }
        });
        // Gravity is applied once the dialog is shown so it sits at the top of the window, and the
        // status-bar styling is applied again after it appears.
        Window dialogWindow = mDialog.getWindow();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        dialogWindow.setGravity(Gravity.TOP);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(AlreadyShippedActivity.this);
    }
}
