/*
 * Shows the user's simulated-trading positions in a list and keeps their figures in step with live
 * prices. The list is fetched through GetSimulateJoinListTask, and the reply reaches onSuccess,
 * which fills list and calls initadapter to build or refresh SimulateJoiningAdapter. Price pushes
 * arrive as "SOCKET" and "STATE" broadcasts and pass through showViewBySocketBean and the Handler
 * to initadapter. initadapter updates each row and refetches the list once a position crosses its
 * profit or loss bound. Row buttons open a dialog to change an order's setting, ask before
 * stopping an order, or open its detail screen, and each server result leads to another fetch.
 */
package com.ralderia.yijinyigou.fragment.simulate;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.exerciseorder.JoiningActivity2;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ServiceAgreementActivity2;
import com.ralderia.yijinyigou.fragment.SpacesItemDecorationRadio;
import com.ralderia.yijinyigou.response.GetSimulateJoinResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.service.MyService;
import com.ralderia.yijinyigou.task.ActiveOrderSettingTask;
import com.ralderia.yijinyigou.task.GetSimulateJoinListTask;
import com.ralderia.yijinyigou.task.StopActiveTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.google.gson.Gson;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 模拟交易的持仓界面
 */
public class SimulateJoiningFragment extends BaseFragment implements SimulateJoiningAdapter.OnClickListener {

    @BindView(R.id.joinging_message_rv)
    SwipeRefreshRecyclerView joingingMessageRv;
    @BindView(R.id.joining_message_tv)
    TextView joiningMessageTv;

    /**
     * While this is null, the next initadapter call builds a new adapter and attaches it. Several
     * paths set it to null to force that rebuild.
     */
    private SimulateJoiningAdapter adapter;
    /**
     * This is the one list handed to the adapter. It is cleared and refilled in place so the
     * adapter keeps seeing the same object.
     */
    private ArrayList<GetSimulateJoinResponse.DataBean.ListBean> list = new ArrayList<>();
    private Intent intentservice;
    private Boolean isFrist = true;
    private String connectionStatus;
    private int pageNum = 1;
    /**
     * Index of the highlighted option in the setting dialog. JoingSettingAdapter reads it when
     * binding rows, and the confirm button uses it to pick the discount entry.
     */
    private int selposition = 0;
    /**
     * The last Constant.standard2 JSON that was parsed into list. Setting it to "" makes the next
     * initadapter parse that JSON again.
     */
    private String responseData = "";
    private double price = 0.0;
    private double pricechange = 0.0;
    private List<String> stringListTop = new ArrayList<>();
    private List<String> stringListbottom = new ArrayList<>();
    private List<String> stringListTotal = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_joining, container, false);
        ButterKnife.bind(this, view);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SOCKET");
        intentFilter.addAction("STATE");
        intentFilter.addAction("joining_undetermine");//刷新持仓列表
        // Only senders that hold Constant.BROADCAST_PERMISSION reach this receiver. It is
        // unregistered in onDestroyView, so the registration follows the view's lifetime.
        getContext().registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        // Pull-to-refresh and load-more are off. Refreshes come only from the fetch calls in this
        // class, and pageNum is only ever set to 1.
        joingingMessageRv.setEnabled(false);//下拉刷新
        joingingMessageRv.setEnabledLoad(false);//上拉加载
        joingingMessageRv.setLoading(false);//正在加载更多数据
        return view;
    }

    private void initNetWork() {

        // Requests page pageNum with a page size of "20", using the user token and a fresh random
        // value from RegexUtils.
        GetSimulateJoinListTask getSimulateJoinListTask = new GetSimulateJoinListTask(getUserToken(), RegexUtils.getRandom(), "0",
                String.valueOf(pageNum), "20", "1");
        executeTask(getSimulateJoinListTask);
        // Tells listeners of Constant.REFREPOSITIONCOUNT2 to refresh along with each list fetch.
        getContext().sendBroadcast(new Intent().setAction(Constant.REFREPOSITIONCOUNT2));
    }


    @Override
    public void onResume() {
        super.onResume();
        intentservice = new Intent(getMyActivity(), MyService.class); //启动后台服务
        // Stopping before starting means every resume gets a newly started service rather than one
        // left running.
        getMyActivity().stopService(intentservice);    //如果Service还在运行，则先停止服务
        getMyActivity().startService(intentservice);   //开启服务
        list.clear();
        Log.e("++", "onResume: ");
        // The old adapter is notified of the emptied list before it is dropped, so no stale rows
        // stay on screen until the new data builds a fresh adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        isFrist = true;
        adapter = null;
        pageNum = 1;
        initNetWork();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // A stopped order changes the position list, so the list is fetched again.
            case RequestCode.STOPACTIVE://重新请求
                initNetWork();
                break;
            case RequestCode.ACTIVEORDERSETTINFCODE:
                // After a setting change the service is restarted and the adapter dropped, so the
                // refetched rows are built anew. The server's message is shown as a toast.
                Intent intent = new Intent(getMyActivity(), MyService.class); //启动后台服务
                getMyActivity().stopService(intent);    //如果Service还在运行，则先停止服务
                getMyActivity().startService(intent);   //开启服务
                list.clear();
                adapter = null;
                initNetWork();
                showShortToast(response.getMsg());
                break;
            case RequestCode.GETSIMULATEJOIN://获取持仓列表
                GetSimulateJoinResponse activeOrderJoingResponse = (GetSimulateJoinResponse) response;
                if (activeOrderJoingResponse != null && activeOrderJoingResponse.getData() != null) {
                    GetSimulateJoinResponse.DataBean data = activeOrderJoingResponse.getData();
                    if (data != null && data.getList() != null) {
                        List<GetSimulateJoinResponse.DataBean.ListBean> list1 = data.getList();
                        // An empty page shows the empty-text view and hides the list.
                        if (list1 != null && list1.size() == 0) {
                            list.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            joiningMessageTv.setVisibility(View.VISIBLE);
                            joingingMessageRv.setVisibility(View.GONE);
                        } else {
                            joiningMessageTv.setVisibility(View.GONE);
                            joingingMessageRv.setVisibility(View.VISIBLE);
                            // With no adapter yet, list is only filled and initRecyclerView builds
                            // the adapter. Otherwise list is replaced in place and the existing
                            // adapter is notified.
                            if (adapter == null) {
                                list.addAll(list1);
                            } else {
                                list.clear();
                                list.addAll(list1);
                                adapter.notifyDataSetChanged();
                            }
                            // initRecyclerView passes a zero price, so initadapter only builds a
                            // missing adapter or toggles the empty view. Row price updates and
                            // bound checks skip a price of 0.
                            initRecyclerView();
                        }
                    }
                }
                break;
        }
    }

    private void initRecyclerView() {
        // Every field is a zero string, so the price parses to 0.
        initadapter(new SocketBean("0", "0.0", "0.0", "0.0"));
    }

    /**
     * Messages 1 and 2 both redraw the rows with the SocketBean they carry. Message 3 clears list
     * and refetches but keeps the current adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (msg.obj != null) {
                    SocketBean bena = (SocketBean) msg.obj;
                    initadapter(bena);
                }
            } else if (msg.what == 2) {
                if (msg.obj != null) {
                    SocketBean bena = (SocketBean) msg.obj;
                    initadapter(bena);
                }
            } else if (msg.what == 3) {
                list.clear();
                initNetWork();
            }

        }
    };


    private Timer timer = new Timer();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "SOCKET" carries a price push. "STATE" carries a connection state in the "AUTD"
            // extra. "joining_undetermine" asks for a fresh list.
            if (intent.getAction().equals("SOCKET")) {
                SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if (bean != null) {
                    showViewBySocketBean(bean);
                }
            } else if (intent.getAction().equals("STATE")) {
                // "0" drops the adapter and refetches. "1" redraws from the SocketBean cached in
                // MyApplication. An empty or missing value posts message 3.
                if ("0".equals(intent.getStringExtra("AUTD"))) {
                    list.clear();
                    adapter = null;
                    initNetWork();
                } else if ("1".equals(intent.getStringExtra("AUTD"))) {
                    SocketBean socketBean = MyApplication.getInstance().getSocketBean();
                    if (socketBean != null) {
                        showViewBySocketBean(socketBean);
                    }
                } else if (TextUtils.isEmpty(intent.getStringExtra("AUTD"))) {
                    Message message = handler.obtainMessage();
                    message.what = 3;
                    handler.sendMessage(message);
                } else if (intent.getStringExtra("AUTD").equals("")) {
                    list.clear();
                    adapter = null;
                    initNetWork();
                }
            } else if (intent.getAction().equals("joining_undetermine")) {
                list.clear();
                // Blanking responseData makes the next initadapter parse Constant.standard2 again
                // even if it has not changed.
                responseData = "";
                initNetWork();
            }
        }
    };


    /**
     * 设置
     */
    @Override
    public void OnSettingClickListener(int positon) {
        final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.item_joingsetdialog, null);
        // The dialog is 120 narrower than getMetricseWidth() and as tall as its content.
        mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 120, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView itemjoingsettrv = (RecyclerView) dialogView.findViewById(R.id.item_joingsettdialog_rv);
        TextView itemjoingsettcanrel = (TextView) dialogView.findViewById(R.id.item_joingseeting_cancle);
        TextView itemjoingsettconfim = (TextView) dialogView.findViewById(R.id.item_joingseeting_confirm);
        ImageView itemjoingsettcloseiv = (ImageView) dialogView.findViewById(R.id.item_joingseeting_close);
        // Key, value and discountList are parallel lists for row positon: index i in each refers
        // to the same option.
        stringListTotal = list.get(positon).getDiscountList();
        stringListTop = list.get(positon).getKey();
        stringListbottom = list.get(positon).getValue();
        // selposition ends at the last key equal to guessBase, compared numerically or as its
        // string form. For example, guessBase 5.0 matches "5" and "5.0". With no match it is
        // 0.
        selposition = 0;
        for (int i = 0; i < stringListTop.size(); i++) {
            if (list.get(positon).getGuessBase() == Double.valueOf(stringListTop.get(i)) || String.valueOf(list.get(positon).getGuessBase()).equals(stringListTop.get(i))) {
                selposition = i;
            }
        }
        final SimulateJoiningFragment.JoingSettingAdapter joingSettingAdapter = new SimulateJoiningFragment.JoingSettingAdapter(getActivity(), stringListTop, stringListbottom);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the options scroll sideways,
        // starting scrolled to the preselected one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 0, false);
        itemjoingsettrv.setLayoutManager(linearLayoutManager);
        itemjoingsettrv.setAdapter(joingSettingAdapter);
        itemjoingsettrv.scrollToPosition(selposition);
        itemjoingsettrv.addItemDecoration(new SpacesItemDecorationRadio(20));
        // A tap stores the new index and rebinds every row, which moves the highlight because
        // onBindViewHolder compares against selposition.
        joingSettingAdapter.setItemClickListener(new ServiceAgreementActivity2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selposition = position;
                joingSettingAdapter.notifyDataSetChanged();
            }
        });
        itemjoingsettcanrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        itemjoingsettcloseiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        itemjoingsettconfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the discount entry at selposition with each "-" turned into "_" (for
                // example "1-2" becomes "1_2") together with the row's order id. A success reaches
                // onSuccess as ACTIVEORDERSETTINFCODE.
                ActiveOrderSettingTask activeOrderSettingTask = new ActiveOrderSettingTask(getUserToken(), RegexUtils.getRandom(), stringListTotal.get(selposition).replace("-", "_"),
                        list.get(positon).getOrderId()
                );
                executeTask(activeOrderSettingTask);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 终止活动
     */
    @Override
    public void OnCanrelClickListener(int positon) {
        // The callback runs from the confirm button. It closes the dialog and sends StopActiveTask
        // for the row's order, and a success comes back to onSuccess as STOPACTIVE.
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要终止活动吗？", new CommomDialog.OnRightBtnListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                StopActiveTask stopActiveTask = new StopActiveTask(getUserToken(), RegexUtils.getRandom(), list.get(positon).getOrderId());
                executeTask(stopActiveTask);

            }
        });
        dialog.show();
        // The button labels are set after show().
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("确定");

    }

    @Override
    public void OnItemClickListener(int positon) {
        // Opens the detail screen, passing the row's order id as "activeOrderId".
        startActivity(new Intent(getActivity(), JoiningActivity2.class).putExtra("activeOrderId", list.get(positon).getOrderId()));
    }

    public void showViewBySocketBean(SocketBean bean) {
        // A push with an empty price is ignored. For any other push the price and state are
        // stored, and the bean is posted to the Handler as message 1 for state "1" or message 2
        // for state "0". Other states are dropped.
        if (!TextUtils.isEmpty(bean.getPrice())) {
            price = Double.parseDouble(bean.getPrice());
            connectionStatus = bean.getState();
            if (bean.getState().equals("1")) {
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = bean;
                handler.sendMessage(message);
            } else if (bean.getState().equals("0")) {
                Message message = handler.obtainMessage();
                message.what = 2;
                message.obj = bean;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Works in three steps. It first syncs list from Constant.standard2. It then builds the
     * adapter or pushes the bean's price into each row. Finally it refetches the list if any
     * position has crossed its bound.
     */
    private void initadapter(SocketBean bean) {
        if (!TextUtils.isEmpty(Constant.standard2)) {
            // If the JSON matches what was last parsed, list is left as it is.
            if (responseData.equals(Constant.standard2)) {

            } else {
                responseData = Constant.standard2;
                Gson gson = new Gson();
                GetSimulateJoinResponse positionBean = gson.fromJson(responseData, GetSimulateJoinResponse.class);
                list.clear();
                if (positionBean != null) {
                    // Replaces list with the positions parsed from the JSON, so a non-null result
                    // must have data with a list.
                    list.addAll(positionBean.getData().getList());
                }
            }
        }

        if (adapter == null) {
            if (list.size() > 0) {
                joingingMessageRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                // The adapter takes the bean's price and change percentage at creation, along with
                // the stored connectionStatus.
                adapter = new SimulateJoiningAdapter(getContext(), list, Double.valueOf(bean.getPrice()), Double.valueOf(bean.getPriceChangePer()), connectionStatus);
                adapter.setOnCilckListenet(this);
                joingingMessageRv.setAdapter(adapter);
            } else {
                initXml();
            }
        } else {
            if (list.size() > 0) {
                // Row updates are skipped when the price parses to 0, as it does for the
                // placeholder bean from initRecyclerView.
                for (int i = 0; i < list.size(); i++) {
                    if (Double.valueOf(bean.getPrice()) != 0) {
                        adapter.updateVew(Double.valueOf(bean.getPrice()), Double.valueOf(bean.getPriceChangePer()), list, i, connectionStatus);
                    }
                }
            } else {
                initXml();
            }
        }
        // At most one refetch per call: the loop breaks after the first position that crosses its
        // bound, and responseData is cleared so the new data is parsed.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                GetSimulateJoinResponse.DataBean.ListBean dealOrderInfosBean = list.get(i);
                // upOrDown 0 crosses when the price is at or above endProfit, or at or below
                // endLoss. For example, with endProfit 400 and endLoss 380, a price of 401
                // triggers a refetch and 390 does not.
                if (dealOrderInfosBean.getUpOrDown() == 0) {
                    if (Double.valueOf(bean.getPrice()) != 0) {
                        if (Double.valueOf(bean.getPrice()) >= Double.valueOf(dealOrderInfosBean.getEndProfit()) || Double.valueOf(dealOrderInfosBean.getEndLoss()) >= Double.valueOf(bean.getPrice())) {
                            if (list.size() > 0) {
                                responseData = "";
                                initNetWork();
                                break;
                            }
                        }
                    }
                } else if (dealOrderInfosBean.getUpOrDown() == 1) {
                    if (Double.valueOf(bean.getPrice()) != 0) {
                        if (Double.valueOf(dealOrderInfosBean.getEndProfit()) >= Double.valueOf(bean.getPrice()) || Double.valueOf(bean.getPrice()) >= Double.valueOf(dealOrderInfosBean.getEndLoss())) {
                            if (list.size() > 0) {
                                responseData = "";
                                initNetWork();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the empty-text view when list is empty and the list view otherwise.
     */
    private void initXml() {
        if (list.size() == 0) {
            joiningMessageTv.setVisibility(View.VISIBLE);
            joingingMessageRv.setVisibility(View.GONE);
        } else {
            joiningMessageTv.setVisibility(View.GONE);
            joingingMessageRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * As an inner class it reads the fragment's selposition directly, so the highlight follows
     * changes made by the item-click listener.
     */
    class JoingSettingAdapter extends RecyclerView.Adapter<SimulateJoiningFragment.JoingSettingAdapter.JoingSettingViewHolder> {
        private Context context;
        private List<String> stringsTop;
        private List<String> stringsBot;
        private ServiceAgreementActivity2.OnItemClickListener mItemClickListener;

        public JoingSettingAdapter(Context context, List<String> stringsTop, List<String> stringsBot) {
            this.context = context;
            this.stringsTop = stringsTop;
            this.stringsBot = stringsBot;
        }

        @Override
        public SimulateJoiningFragment.JoingSettingAdapter.JoingSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SimulateJoiningFragment.JoingSettingAdapter.JoingSettingViewHolder(View.inflate(parent.getContext(), R.layout.item_joinsett, null));

        }

        @Override
        public void onBindViewHolder(final SimulateJoiningFragment.JoingSettingAdapter.JoingSettingViewHolder holder, final int position) {
            holder.radioTop.setText(stringsTop.get(position));
            // The value is shown with the suffix 元/克 (yuan per gram).
            holder.radioBottom.setText(stringsBot.get(position) + "元" + "/" + "克");
            if (selposition == position) {
                holder.itemRadioRel.setBackground(context.getResources().getDrawable(R.drawable.shape_rectange_solide_yellow_stroke_yellow));
                holder.radioTop.setTextColor(context.getResources().getColor(R.color.color_c58b21));
                holder.radioBottom.setTextColor(context.getResources().getColor(R.color.color_c58b21));
            } else {
                holder.itemRadioRel.setBackground(context.getResources().getDrawable(R.drawable.shape_rectange_solid_color_f5f5f5_stroke_color_f5f5f5));
                holder.radioTop.setTextColor(context.getResources().getColor(R.color.color_242424));
                holder.radioBottom.setTextColor(context.getResources().getColor(R.color.color_242424));
            }
            OnClickInto(holder);

        }

        private void OnClickInto(final SimulateJoiningFragment.JoingSettingAdapter.JoingSettingViewHolder holder) {
            // The click listener is attached only if one was set before this bind. At click time
            // it reports getLayoutPosition() rather than the position captured at bind.
            if (mItemClickListener != null) {
                holder.itemRadioRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The row count comes from stringsTop, so stringsBot must have at least as many
            // entries.
            return stringsTop.size();
        }

        public void setItemClickListener(ServiceAgreementActivity2.OnItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }

        class JoingSettingViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_joinset_radio_top)
            TextView radioTop;
            @BindView(R.id.item_joinset_radio_bottom)
            TextView radioBottom;
            @BindView(R.id.item_joinsetradio_rel)
            RelativeLayout itemRadioRel;

            public JoingSettingViewHolder(View itemView) {
                super(itemView);
                // Fills the three fields through the generated ViewBinding class, which throws if
                // a view is missing.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
