/*
 * Shows a paged list of redemption orders fetched with status "3", ten per page. From each row the
 * user can open the consult chat, the EasyBuyMakeAnAppointmentActivity screen, or a phone call,
 * depending on the order type, the order state and, for type "2", the button text. Loading works
 * as on the status-"2" screen: onCreate asks for page 1, pull-to-refresh clears the list and
 * resets pageNum, load-more raises it, and onSuccess and onFail under REDEMPTIONCOMPLETELIST add
 * the page or stop the indicators. Unlike that screen, initNetWork keeps no task and cancels
 * nothing, so each call starts a request of its own.
 */
package com.ralderia.yijinyigou.activity.redemptionorderlist;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.adapter.MineOrderFragmentAdapter2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.RedemptionYiFaAndCompleteResponse;
import com.ralderia.yijinyigou.task.RedemptionYiFaAndCompleteListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RedemptionCompleteActivity extends BaseActivity implements MineOrderFragmentAdapter2.OnItemClickListener {
    @BindView(R.id.redemption_complete_title_back_iv)
    ImageView redemptionCompleteTitleBackIv;
    @BindView(R.id.redemption_complete_title_back_tv)
    TextView redemptionCompleteTitleBackTv;
    @BindView(R.id.redemption_complete_refresh_recycle)
    SwipeRefreshRecyclerView redemptionCompleteRefreshRecycle;
    @BindView(R.id.redemption_complete_pay_message)
    RelativeLayout redemptionCompletePayMessage;
    /**
     * 1-based page index. It goes up on load-more, back to 1 on refresh, and is stepped back in
     * onFail when a later page fails.
     */
    private int pageNum = 1;
    private MineOrderFragmentAdapter2 adapter;
    /**
     * Rows shown by the adapter. They are changed only in the callbacks below, each time followed
     * by notifyDataSetChanged.
     */
    private ArrayList<RedemptionYiFaAndCompleteResponse.DataBeanX.DataBean> list = new ArrayList<>();
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_complete);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        initNetWork();
        redemptionCompleteRefreshRecycle.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Built with the list field and "3", the same value initNetWork sends for this list.
        adapter = new MineOrderFragmentAdapter2(this, list, "3");
        //点击事件回调
        adapter.setOnClickListener(this);
        redemptionCompleteRefreshRecycle.setAdapter(adapter);
        redemptionCompleteRefreshRecycle.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {
            @Override
            public void onListLoad() {
                // Raised before the request, so with pages 1 and 2 loaded this asks for page 3.
                pageNum++;
                initNetWork();
                adapter.notifyDataSetChanged();
            }
        });
        redemptionCompleteRefreshRecycle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are dropped and pageNum is reset before the request, so the first page is
                // not added after old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                initNetWork();
            }
        });
    }

    private void initNetWork() {
        // A new task is built and run on each call and none is kept, so a request already running
        // is not cancelled. Its arguments are the token, a value from RegexUtils.getRandom, "3",
        // and the page number and size as strings.
        RedemptionYiFaAndCompleteListTask redemptionYiFaAndCompleteListTask = new RedemptionYiFaAndCompleteListTask(getUserToken(), RegexUtils.getRandom(), "3", String.valueOf(pageNum), String.valueOf(pageSize));
        executeTask(redemptionYiFaAndCompleteListTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.REDEMPTIONCOMPLETELIST: //易金兑完成兑换列表
                // A pageNum of 1 means a refresh or the first load, so the pull spinner stops. Any
                // higher value stops the load-more footer instead.
                if (pageNum == 1){
                    redemptionCompleteRefreshRecycle.setRefreshing(false);
                }else {
                    redemptionCompleteRefreshRecycle.setLoading(false);
                }
                // Only a response whose code equals REQUEST_SUCCESS_CODE1 changes the list. Other
                // codes only stop the indicator.
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        // The cast relies on the REDEMPTIONCOMPLETELIST response being a
                        // RedemptionYiFaAndCompleteResponse, and the outer getData() must not be
                        // null.
                        RedemptionYiFaAndCompleteResponse getOrderFragmentListResponse = (RedemptionYiFaAndCompleteResponse) response;
                        if (getOrderFragmentListResponse != null) {
                            if (getOrderFragmentListResponse.getData().getData() != null) {
                                List<RedemptionYiFaAndCompleteResponse.DataBeanX.DataBean> data = getOrderFragmentListResponse.getData().getData();
                                if (data != null) {
                                    // There are three cases. An empty page with no rows shows the
                                    // empty-message view in place of the list. A non-empty page is
                                    // added to the end. An empty page after rows shows a toast and
                                    // keeps the rows, with pageNum left at its raised value.
                                    if (list.size() == 0 && data != null && data.size() == 0) {
                                        redemptionCompleteRefreshRecycle.setVisibility(View.GONE);
                                        redemptionCompletePayMessage.setVisibility(View.VISIBLE);
                                    } else if (data != null && data.size() > 0) {
                                        redemptionCompleteRefreshRecycle.setVisibility(View.VISIBLE);
                                        redemptionCompletePayMessage.setVisibility(View.GONE);
                                        list.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    } else if (list.size() > 0 && data != null && data.size() == 0) {
                                        redemptionCompleteRefreshRecycle.setVisibility(View.VISIBLE);
                                        redemptionCompletePayMessage.setVisibility(View.GONE);
                                        showLongToast("暂无更多相关数据");
                                        adapter.notifyDataSetChanged();
                                    }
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
            case RequestCode.REDEMPTIONCOMPLETELIST: //易金兑完成兑换列表
                // Stops whichever indicator is showing. A failed later page steps pageNum back so
                // the same page is asked for again.
                if (pageNum == 1){
                    redemptionCompleteRefreshRecycle.setRefreshing(false);
                }else {
                    redemptionCompleteRefreshRecycle.setLoading(false);
                    pageNum--;
                }
                break;
        }
    }

    @OnClick(R.id.redemption_complete_title_back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        // Opens the details screen with "data" set to "order" and the row's id. position must be a
        // valid index into the list.
        startActivity(new Intent(this, EasyGoldMakeAnAppointmentDetailsActivity2.class).putExtra("data", "order").putExtra("id", list.get(position).getId()));
    }

    @Override
    public void OnCancleClickListener(View view, int position) { //联系客服
        // Types "0", "1", "3" and "2" each open the chat when the state is "3" or "17". Type "4"
        // and other states have no branch and do nothing. The type and state must be non-null.
        if (list.get(position).getOrderType().equals("0")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("1")) {

            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        }
    }

    @Override
    public void OnAgainClickListener(View view, int position) { //进入预约回购和申请售后
        // Types "0" and "4" share this branch. State "3" leads to a screen, and states "12", "13",
        // "17" and "16" open the chat. Any other state does nothing.
        if (list.get(position).getOrderType().equals("0") || list.get(position).getOrderType().equals("4")) {
            if (list.get(position).getOrderState().equals("3")) {
                //进入预约回购界面
                if (list.get(position).getOrderType().equals("4")) {
                    // Inside state "3", type "4" goes to the chat, and only type "0" reaches the
                    // appointment screen.
                    startActivity(new Intent(this, ConsultChatActivity.class));
                }else {
                    // The appointment screen receives the row's order number under "content".
                    startActivity(new Intent(this, EasyBuyMakeAnAppointmentActivity.class)
                            .putExtra("content", list.get(position).getOrderNo()));
                }
            }  else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }  else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("1")) {
            // Type "1" follows the same rules as type "0": state "3" opens the appointment screen
            // with the order number, and states "12", "13", "17" and "16" open the chat.
            if (list.get(position).getOrderState().equals("3")) {
                startActivity(new Intent(this, EasyBuyMakeAnAppointmentActivity.class)
                        .putExtra("content", list.get(position).getOrderNo()));
            }else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }  else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("3")) {
            // Type "3" behaves like type "1". State "3" passes the order number to the appointment
            // screen.
            if (list.get(position).getOrderState().equals("3")) {
                //进入预约回购界面
                startActivity(new Intent(this, EasyBuyMakeAnAppointmentActivity.class)
                        .putExtra("content", list.get(position).getOrderNo()));
            } else if (list.get(position).getOrderState().equals("12")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("13")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }  else if (list.get(position).getOrderState().equals("17")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            } else if (list.get(position).getOrderState().equals("16")) {
                startActivity(new Intent(this, ConsultChatActivity.class));
            }
        } else if (list.get(position).getOrderType().equals("2")) {
            // Only state "3" acts for type "2". The clicked view is cast to TextView, so the
            // adapter must pass a TextView here or a ClassCastException follows.
            if (list.get(position).getOrderState().equals("3")) {
                // 按钮文字决定拨打客服电话还是进入预约回购
                if (!TextUtils.isEmpty(((TextView)view).getText())) {

                    // equals compares the view's CharSequence with a String literal. It matches
                    // only when getText returns a String with exactly that text, so a styled text
                    // object would match neither label.
                    if (((TextView)view).getText().equals("申请售后")){
                        // These static fields are set before the permission check, so they change
                        // even when no call is started.
                        Constant.leave_time = "frist";
                        Constant.Source = "Picture";
                        // ACTION_CALL dials the row's server phone number directly, with the
                        // number placed after "tel:".
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + list.get(position).getServerPhone()));
                        // The call starts only if CALL_PHONE is already granted. When it is not,
                        // nothing happens and no permission request is shown.
                        if (ActivityCompat.checkSelfPermission(this,
                                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    } else if (((TextView)view).getText().equals("预约回购")){
                        // The second label opens the appointment screen with the row's order
                        // number, as state "3" does for the other types.
                        startActivity(new Intent(this, EasyBuyMakeAnAppointmentActivity.class)
                                .putExtra("content", list.get(position).getOrderNo()));
                    }

                }
            }
        }
    }

}
