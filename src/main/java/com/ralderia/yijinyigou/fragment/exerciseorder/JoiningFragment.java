/*
 * Shows the user's active orders in a list that ActiveOrderListTask fetches and that price
 * broadcasts keep current. A registered receiver turns socket, state and refresh broadcasts into
 * handler messages or fresh fetches. The handler and the fetch result both end in initadapter.
 * initadapter fills the shared list, creates or updates JoiningAdapter, and refetches once any
 * order's price crosses its endProfit or endLoss bound. Row callbacks open a detail screen, stop
 * an order after confirmation, or open a dialog where one option is picked and sent with
 * ActiveOrderSettingTask.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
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
import com.ralderia.yijinyigou.activity.exerciseorder.JoiningActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.SocketBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ServiceAgreementActivity2;
import com.ralderia.yijinyigou.fragment.SpacesItemDecorationRadio;
import com.ralderia.yijinyigou.response.ActiveOrderJoingResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.service.MyService;
import com.ralderia.yijinyigou.task.ActiveOrderListTask;
import com.ralderia.yijinyigou.task.ActiveOrderSettingTask;
import com.ralderia.yijinyigou.task.StopActiveTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.google.gson.Gson;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class JoiningFragment extends BaseFragment implements JoiningAdapter.OnClickListener {

    @BindView(R.id.joining_message_tv)
    TextView joiningMessageTv;
    @BindView(R.id.joinging_message_rv)
    SwipeRefreshRecyclerView joingingMessageRv;
    private JoiningAdapter adapter;
    /**
     * Backing list passed by reference into JoiningAdapter, so clearing or refilling it changes
     * what the adapter shows. It is also the index source for every row callback.
     */
    private ArrayList<ActiveOrderJoingResponse.DataBean.ListBean> list = new ArrayList<>();
    private Boolean isFrist = true;
    private ActiveOrderListTask activeOrderListTask;
    private int pageNum = 1;
    private Intent intentservice;
    /**
     * Index of the chosen option in the setting dialog. JoingSettingAdapter reads it to highlight
     * a row, and the confirm button reads it to pick the discount entry.
     */
    private int selposition = 0;
    /**
     * Copy of the last Constant.standard text parsed into list. initadapter reparses only when
     * Constant.standard differs from it, so clearing it forces the next non-empty text to be
     * parsed again.
     */
    private String responseData = "";
    private double price = 0.00;
    private double pricechange = 0.00;
    private List<String> stringListTop = new ArrayList<>();
    private List<String> stringListbottom = new ArrayList<>();
    private List<String> stringListTotal = new ArrayList<>();
    /**
     * Last state reported by a socket bean, handed to JoiningAdapter together with the prices.
     */
    private String connectionStatus;

    /**
     * Built with the no-argument constructor, so it runs messages on the looper of the thread that
     * creates the fragment. Socket updates with states "1" and "0" arrive as what 1 and 2 and both
     * render through initadapter, while what 3 empties the list and reloads it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (msg.obj != null) {
                        SocketBean bena = (SocketBean) (msg.obj);
                        initadapter(bena);
                    }
                    break;
                case 2:
                    if (msg.obj != null) {
                        SocketBean bena = (SocketBean) (msg.obj);
                        initadapter(bena);
                    }
                    break;
                case 3:
                    list.clear();
                    initNetWork();
                    break;
            }
        }
    };
    private Timer timer = new Timer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_joining, container, false);
        ButterKnife.bind(this, view);
        // Listens for socket price pushes, connection state changes and a joining_undetermine
        // refresh. The permission argument limits delivery to senders holding
        // Constant.BROADCAST_PERMISSION, and onDestroyView undoes this registration.
        IntentFilter filter = new IntentFilter();
        filter.addAction("SOCKET");
        filter.addAction("STATE");
        filter.addAction("joining_undetermine");
        getContext().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        joingingMessageRv.setEnabled(false);//不启用下拉刷新
        joingingMessageRv.setEnabledLoad(false);//不启用上拉加载
        joingingMessageRv.setLoading(false);//结束上拉或下拉事件
        return view;
    }

    private void initNetWork() {
        // An earlier list request that is still running is cancelled before the new one is
        // created.
        if (activeOrderListTask != null && activeOrderListTask.getStatus() == AsyncTask.Status.RUNNING) {
            activeOrderListTask.cancel(true);
        }
        activeOrderListTask = new ActiveOrderListTask(getUserToken(), RegexUtils.getRandom(), "0", String.valueOf(pageNum), "20");
        executeTask(activeOrderListTask);
        // Each fetch also broadcasts Constant.REFREPOSITIONCOUNT, so listeners for that action
        // refresh along with this list.
        getContext().sendBroadcast(new Intent().setAction(Constant.REFREPOSITIONCOUNT));
    }

    /**
     * Same reset as onResume. It restarts MyService by stopping and then starting it, empties the
     * list, drops the adapter so initadapter builds a new one, and fetches page 1 again.
     */
    @Override
    public void refreshFragmentList() {
        super.refreshFragmentList();
        intentservice = new Intent(getMyActivity(), MyService.class);
        getMyActivity().stopService(intentservice);
        getMyActivity().startService(intentservice);
        list.clear();
        Log.e("++", "onResume: ");
        if (adapter != null)
            adapter.notifyDataSetChanged();
        isFrist = true;
        adapter = null;
        pageNum = 1;
        initNetWork();
    }


    @Override
    public void onResume() {
        // Each resume restarts MyService and rebuilds the list from page 1. Nulling adapter makes
        // the next initadapter call create a fresh JoiningAdapter instead of updating the old
        // rows.
        super.onResume();
        intentservice = new Intent(getMyActivity(), MyService.class);
        getMyActivity().stopService(intentservice);
        getMyActivity().startService(intentservice);
        list.clear();
        Log.e("++", "onResume: ");
        if (adapter != null)
            adapter.notifyDataSetChanged();
        isFrist = true;
        adapter = null;
        pageNum = 1;
        initNetWork();
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // An empty order list shows the message text instead of the recycler view. Otherwise
            // list is replaced by the response items and rendered through initRecyclerView.
            case RequestCode.ACTIVITEORDERJOINGCODE:
                ActiveOrderJoingResponse activeOrderJoingResponse = (ActiveOrderJoingResponse) response;
                if (activeOrderJoingResponse != null && activeOrderJoingResponse.getData() != null) {
                    ActiveOrderJoingResponse.DataBean data = activeOrderJoingResponse.getData();
                    if (data != null && data.getList() != null) {
                        List<ActiveOrderJoingResponse.DataBean.ListBean> list1 = data.getList();
                        if (list1 != null && list1.size() == 0) {
                            joiningMessageTv.setVisibility(View.VISIBLE);
                            joingingMessageRv.setVisibility(View.GONE);
                        } else {
                            joiningMessageTv.setVisibility(View.GONE);
                            joingingMessageRv.setVisibility(View.VISIBLE);
                            if (adapter == null) {
                                list.addAll(list1);
                            } else {
                                list.clear();
                                list.addAll(list1);
                            }
                            initRecyclerView();
                        }
                    }
                }
                break;
            // Stopping an order only refetches the list. Applying a setting restarts MyService,
            // discards the list and adapter, refetches, and shows the response message as a toast.
            case RequestCode.STOPACTIVE:
                initNetWork();
                break;
            case RequestCode.ACTIVEORDERSETTINFCODE:
                Intent intent = new Intent(getMyActivity(), MyService.class);
                getMyActivity().stopService(intent);
                getMyActivity().startService(intent);
                list.clear();
                adapter = null;
                initNetWork();
                showShortToast(response.getMsg());
                break;
        }
    }


    private void initRecyclerView() {
        // Renders the freshly fetched list through initadapter, using a SocketBean built only from
        // zero strings.
        initadapter(new SocketBean("0", "0.0", "0.0", "0.0"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registerReceiver call made in onCreateView.
        if (receiver != null)
            getContext().unregisterReceiver(receiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /*
     * 设置模态点位
     * @param positon
     */
    @Override
    public void OnSettingClickListener(final int positon) {
        // The dialog is 120 pixels narrower than the width returned by getMetricseWidth, and its
        // height wraps its content.
        final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.item_joingsetdialog, null);
        mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 120, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView itemjoingsettrv = dialogView.findViewById(R.id.item_joingsettdialog_rv);
        TextView itemjoingsettcanrel = dialogView.findViewById(R.id.item_joingseeting_cancle);
        final TextView itemjoingsettconfim = dialogView.findViewById(R.id.item_joingseeting_confirm);
        ImageView itemjoingsettcloseiv = dialogView.findViewById(R.id.item_joingseeting_close);
        // All three lists come from the clicked order. Keys label the options and values fill
        // their second line. The discount list is indexed by the same position on confirm, so the
        // three lists must line up.
        stringListTotal = list.get(positon).getDiscountList();
        stringListTop = list.get(positon).getKey();
        stringListbottom = list.get(positon).getValue();
        // Preselects the key equal to guessBase, either as a number or as String.valueOf text. For
        // example, guessBase 5.0 matches both "5" and "5.0". The last match wins. With no match,
        // selposition is 0. A non-numeric key makes Double.valueOf throw.
        selposition = 0;
        for (int i = 0; i < stringListTop.size(); i++) {
            if (list.get(positon).getGuessBase() == Double.valueOf(stringListTop.get(i)) || String.valueOf(list.get(positon).getGuessBase()).equals(stringListTop.get(i))) {
                selposition = i;
            }
        }
        // The adapter reads the fragment's selposition, so the preselected option starts
        // highlighted, and the recycler scrolls it into view.
        final JoingSettingAdapter joingSettingAdapter = new JoingSettingAdapter(getActivity(), stringListTop, stringListbottom);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        itemjoingsettrv.setLayoutManager(linearLayoutManager);
        itemjoingsettrv.setAdapter(joingSettingAdapter);
        itemjoingsettrv.scrollToPosition(selposition);
        itemjoingsettrv.addItemDecoration(new SpacesItemDecorationRadio(20));
        // A tap stores the tapped index in selposition and rebinds every row, which moves the
        // highlight.
        joingSettingAdapter.setItemClickListener(new ServiceAgreementActivity2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selposition = position;
                joingSettingAdapter.notifyDataSetChanged();
            }
        });
        // Cancel and the close icon only dismiss the dialog, and nothing is sent.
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
                // Sends the discount entry at selposition, with each "-" turned into "_" (for
                // example "1-2" becomes "1_2"), together with the order id. The dialog closes
                // without waiting for the reply.
                ActiveOrderSettingTask activeOrderSettingTask = new ActiveOrderSettingTask(getUserToken(), RegexUtils.getRandom(), stringListTotal.get(selposition).replace("-", "_"), list.get(positon).getOrderId());
                executeTask(activeOrderSettingTask);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 停止活动
     *
     * @param positon
     */
    @Override
    public void OnCanrelClickListener(final int positon) {
        // Stopping needs confirmation. Only the right-button callback sends StopActiveTask for the
        // order at positon, and a successful stop refetches the list through onSuccess.
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要终止活动吗？", new CommomDialog.OnRightBtnListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                StopActiveTask stopActiveTask = new StopActiveTask(getUserToken(), RegexUtils.getRandom(), list.get(positon).getOrderId());
                executeTask(stopActiveTask);
            }
        });
        dialog.show();
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("确定");
    }


    @Override
    public void OnItemClickListener(int positon) {
        // Opens JoiningActivity with the order id under the extra key "activeOrderId".
        startActivity(
                new Intent(getActivity(), JoiningActivity.class)
                        .putExtra("activeOrderId", list.get(positon).getOrderId()));
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SOCKET")) {
                // A SOCKET broadcast carries its SocketBean as the serializable extra "SOCKET". A
                // missing bean is ignored.
                SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if (bean != null) {
                    showViewBySocketBean(bean);
                }
            } else if (intent.getAction().equals("STATE")) {
                // If AUTD is "0", the list and adapter are discarded and the list is refetched. If
                // it is "1", the view is redrawn from the bean cached in MyApplication. If it is
                // missing or empty, what 3 is posted, so the handler clears the list and
                // refetches.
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
                // The joining_undetermine action clears responseData so that the next initadapter
                // call reparses Constant.standard, then refetches.
                list.clear();
                responseData = "";
                initNetWork();
            }
        }
    };

    public void showViewBySocketBean(SocketBean bean) {
        // A bean with an empty price is ignored. Otherwise the price and state are stored, and
        // states "1" and "0" are posted to the handler. Any other state only updates the stored
        // fields.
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

    private void initadapter(SocketBean bean) {
        // When Constant.standard holds new text, it is parsed as an order response and replaces
        // list. Text already seen is skipped, so repeated socket ticks keep the current list.
        if (!TextUtils.isEmpty(Constant.standard)) {
            if (!responseData.equals(Constant.standard)) {
                responseData = Constant.standard;
                Gson gson = new Gson();
                ActiveOrderJoingResponse positionBean = gson.fromJson(responseData, ActiveOrderJoingResponse.class);
                list.clear();
                if (positionBean != null)
                    list.addAll(positionBean.getData().getList());
            }
        }
        // Without an adapter, one is created from the bean's price, price change and the stored
        // state. With an adapter, each row is updated, except when the price is 0. An empty list
        // shows the message instead.
        if (adapter == null) {
            if (list.size() > 0) {
                joingingMessageRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                adapter = new JoiningAdapter(getContext(), list, Double.valueOf(bean.getPrice()), Double.valueOf(bean.getPriceChangePer()), connectionStatus);
                adapter.setOnCilckListenet(this);
                joingingMessageRv.setAdapter(adapter);
            } else
                initXml();
        } else {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (Double.valueOf(bean.getPrice()) != 0.00) {
                        adapter.updateVew(Double.valueOf(bean.getPrice()), Double.valueOf(bean.getPriceChangePer()), list, i, connectionStatus);
                    }
                }
            } else
                initXml();
        }
        // Refetches as soon as any order's price reaches a bound. For upOrDown 0 the trigger is
        // price >= endProfit or price <= endLoss: with endProfit 300 and endLoss 280, a price of
        // 300 refetches and 290 does not. For upOrDown 1 it is price <= endProfit or price >=
        // endLoss: with endProfit 280 and endLoss 300, a price of 279 refetches. A price of 0
        // never triggers, and the first hit returns at once.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ActiveOrderJoingResponse.DataBean.ListBean dealOrderInfosBean = list.get(i);
                if (dealOrderInfosBean.getUpOrDown() == 0) {
                    if (Double.valueOf(bean.getPrice()) != 0.00 && (Double.valueOf(bean.getPrice()) >= Double.valueOf(dealOrderInfosBean.getEndProfit()) || Double.valueOf(dealOrderInfosBean.getEndLoss()) >= Double.valueOf(bean.getPrice()))) {
                        if (list.size() > 0) {
                            // Clearing responseData makes the initadapter call after the refetch
                            // parse Constant.standard again.
                            responseData = "";
                            initNetWork();
                            return;
                        }
                    }
                } else if (dealOrderInfosBean.getUpOrDown() == 1) {
                    if (Double.valueOf(bean.getPrice()) != 0.00 && (Double.valueOf(dealOrderInfosBean.getEndProfit()) >= Double.valueOf(bean.getPrice()) || Double.valueOf(bean.getPrice()) >= Double.valueOf(dealOrderInfosBean.getEndLoss()))) {
                        if (list.size() > 0) {
                            responseData = "";
                            initNetWork();
                            return;
                        }
                    }

                }
            }
        }
    }

    /**
     * Shows the empty message or the list, depending on whether list holds any items.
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
     * Horizontal option list for the setting dialog. Rows compare their position with the
     * fragment's selposition to decide which one is highlighted.
     */
    class JoingSettingAdapter extends RecyclerView.Adapter<JoingSettingAdapter.JoingSettingViewHolder> {

        private Context context;
        private List<String> stringsTop, stringsBot;
        private ServiceAgreementActivity2.OnItemClickListener mItemClickListener;

        public JoingSettingAdapter(Context context, List<String> stringsTop, List<String> stringsBot) {
            this.context = context;
            this.stringsTop = stringsTop;
            this.stringsBot = stringsBot;
        }

        @Override
        public JoingSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new JoingSettingViewHolder(View.inflate(parent.getContext(), R.layout.item_joinsett, null));
        }

        @Override
        public void onBindViewHolder(JoingSettingViewHolder holder, int position) {
            // The second line shows the value with the unit suffix "元/克". The value list needs at
            // least as many items as the key list, which sets the row count.
            holder.radioTop.setText(stringsTop.get(position));
            holder.radioBottom.setText(stringsBot.get(position) + "元/克");
            // The selected row gets the yellow frame and text color. Every other row is reset to
            // the gray style, which a recycled holder needs.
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

        //自定义条目点击事件
        private void OnClickInto(final JoingSettingViewHolder holder) {
            // The click listener is attached only if one was set before binding. It reads
            // getLayoutPosition at click time, so the reported index follows the row's current
            // place.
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
            return stringsTop.size();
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
                ButterKnife.bind(this, itemView);
            }
        }

        public void setItemClickListener(ServiceAgreementActivity2.OnItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }
    }

    /**
     * Callback that receives the position of the clicked item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
