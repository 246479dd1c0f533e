/*
 * Shows the user's joined simulated orders and keeps them in step with a price feed. onResume
 * restarts MyService and fetches the list, and onSuccess copies the result into the shared list
 * before initadapter builds or updates SimulateJoiningAdapter. Price updates arrive by broadcast
 * and pass through showViewBySocketBean and the handler into initadapter. When a price reaches an
 * order's take-profit or stop-loss level, the list is fetched again. Each row can open a settings
 * dialog that sends ActiveOrderSettingTask, or a confirm dialog that sends StopActiveTask;
 * onSuccess refetches after either one.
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

public class SimulateJoiningFragment2 extends BaseFragment implements SimulateJoiningAdapter.OnClickListener {
    @BindView(R.id.joining_message_tv)
    TextView joiningMessageTv;
    @BindView(R.id.joinging_message_rv)
    SwipeRefreshRecyclerView joingingMessageRv;
    private SimulateJoiningAdapter adapter;
    /**
     * Rows shown by the recycler view. The same instance is passed to SimulateJoiningAdapter, so
     * every change here is followed by notifyDataSetChanged or by dropping the adapter.
     */
    private ArrayList<GetSimulateJoinResponse.DataBean.ListBean> list = new ArrayList<>();
    private Boolean isFrist = true;
    private int pageNum = 1;
    /**
     * Index of the option chosen in the settings dialog. It indexes stringListTop and
     * stringListTotal, and JoingSettingAdapter reads it to pick which card to highlight.
     */
    private int selposition = 0;
    /**
     * Last state read from a socket bean in showViewBySocketBean. It is handed to the adapter when
     * the adapter is built and on each updateVew call.
     */
    private String connectionStatus;
    /**
     * Last Constant.standard3 JSON that initadapter parsed into list. Setting it to "" forces the
     * next initadapter call to parse again even when standard3 has not changed.
     */
    private String responseData = "";
    private Intent intentservice;
    private double price = 0.00;
    private double pricechange = 0.00;
    /**
     * Parallel option lists for the order whose settings dialog is open: key texts, value texts
     * and the discount codes sent on confirm.
     */
    private List<String> stringListTop = new ArrayList<>();
    private List<String> stringListbottom = new ArrayList<>();
    private List<String> stringListTotal = new ArrayList<>();
    /**
     * Created with no Looper argument, so messages run on the looper of the thread that builds the
     * fragment. Codes 1 and 2 come from showViewBySocketBean and code 3 comes from the receiver.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1 and 2 do the same work; they differ only in the feed state that produced
            // them, "1" or "0".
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
    /**
     * Handles three actions. "SOCKET" carries a price bean, "STATE" reports the feed state in the
     * AUTD extra, and "joining_undetermine" asks for a full reload.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SOCKET")) {
                SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if (bean != null) {
                    showViewBySocketBean(bean);
                }
            } else if (intent.getAction().equals("STATE")) {
                // State "0" drops the adapter as well, so the next initadapter call builds a new
                // one.
                if ("0".equals(intent.getStringExtra("AUTD"))) {
                    list.clear();
                    adapter = null;
                    initNetWork();
                } else if ("1".equals(intent.getStringExtra("AUTD"))) {
                    // State "1" replays the last bean cached in MyApplication, so the rows show a
                    // price without waiting for the next "SOCKET" broadcast.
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
                responseData="";
                initNetWork();
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_joining, container, false);
        ButterKnife.bind(this, view);
        IntentFilter filter = new IntentFilter();
        filter.addAction("SOCKET");
        filter.addAction("STATE");
        filter.addAction("joining_undetermine");
        // Only senders holding Constant.BROADCAST_PERMISSION reach this receiver. onDestroyView
        // unregisters it, which keeps registrations paired with view creation.
        getContext().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);//3、动态的注册
        // Turns off pull-to-refresh and load-more, so the list changes only through the code paths
        // in this class.
        joingingMessageRv.setEnabled(false);
        joingingMessageRv.setEnabledLoad(false);
        joingingMessageRv.setLoading(false);
        return view;

    }

    /**
     * Always asks for page pageNum with a page size of 20. The GETSIMULATEJOIN branch of onSuccess
     * treats its response as a GetSimulateJoinResponse.
     */
    private void initNetWork() {
        GetSimulateJoinListTask getSimulateJoinListTask = new GetSimulateJoinListTask(getUserToken(), RegexUtils.getRandom(), "0", String.valueOf(pageNum), "20", "");
        executeTask(getSimulateJoinListTask);
        // Each fetch also sends REFREPOSITIONCOUNT3, so receivers of that action refresh on every
        // reload, including reloads triggered by price crossings.
        getContext().sendBroadcast(new Intent().setAction(Constant.REFREPOSITIONCOUNT3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops MyService and then starts it again on every resume, so the service restarts even
        // when it is already running.
        intentservice = new Intent(getMyActivity(), MyService.class);
        getMyActivity().stopService(intentservice);
        getMyActivity().startService(intentservice);
        list.clear();
        Log.e("++", "onResume: ");
        // The old adapter is told about the cleared list before it is dropped, so it does not keep
        // drawing rows that are gone.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        isFrist = true;
        // With adapter null, the next initadapter call builds a fresh adapter from the list that
        // is about to be fetched.
        adapter = null;
        pageNum = 1;
        initNetWork();
    }

    /**
     * Reacts by request code. The list response fills the rows, and a successful stop or settings
     * change triggers a new fetch.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETSIMULATEJOIN:
                GetSimulateJoinResponse activeOrderJoingResponse = (GetSimulateJoinResponse) response;
                if (activeOrderJoingResponse != null && activeOrderJoingResponse.getData() != null) {
                    GetSimulateJoinResponse.DataBean data = activeOrderJoingResponse.getData();
                    if (data != null && data.getList() != null) {
                        List<GetSimulateJoinResponse.DataBean.ListBean> list1 = data.getList();
                        // An empty page shows the message view. A null list changes nothing.
                        if (list1 != null && list1.size() == 0) {
                            joiningMessageTv.setVisibility(View.VISIBLE);
                            joingingMessageRv.setVisibility(View.GONE);
                        } else {
                            joiningMessageTv.setVisibility(View.GONE);
                            joingingMessageRv.setVisibility(View.VISIBLE);
                            // With no adapter, rows are appended without clearing, so every caller
                            // that drops the adapter clears list first.
                            if (adapter == null) {
                                list.addAll(list1);
                            } else {
                                list.clear();
                                list.addAll(list1);
                                adapter.notifyDataSetChanged();
                            }
                            initRecyclerView();
                        }
                    }
                }

                break;
            // A stopped order is removed from the rows only by fetching the list again.
            case RequestCode.STOPACTIVE:
                initNetWork();
                break;
            // After a settings change, MyService restarts and the adapter is rebuilt from a fresh
            // fetch. The server's message is shown as a toast.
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

    /**
     * Passes a SocketBean built from zero strings. When its price reads as 0, initadapter builds
     * or keeps the adapter but skips the per-row updates and the take-profit and stop-loss checks.
     */
    private void initRecyclerView() {
        initadapter(new SocketBean("0", "0.0", "0.0", "0.0"));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // receiver is assigned when the field is declared and never set to null, so this always
        // unregisters the receiver registered in onCreateView.
        if (receiver != null) {
            //4、解绑
            getContext().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Opens a dialog sized to the screen width minus 120 pixels. It lists one card per option of
     * the clicked order, and confirming sends the chosen discount code with the order id.
     */
    @Override
    public void OnSettingClickListener(int positon) {
        final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.item_joingsetdialog, null);
        mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 120, ViewGroup.LayoutParams.WRAP_CONTENT));
        final RecyclerView itemjoingsettrv = dialogView.findViewById(R.id.item_joingsettdialog_rv);
        TextView itemjoingsettcanrel = dialogView.findViewById(R.id.item_joingseeting_cancle);
        TextView itemjoingsettconfim = dialogView.findViewById(R.id.item_joingseeting_confirm);
        ImageView itemjoingsettcloseiv = dialogView.findViewById(R.id.item_joingseeting_close);
        // The three lists must have the same order and length. Card i shows key i above value i,
        // and confirming with selposition i sends discount code i.
        stringListTotal = list.get(positon).getDiscountList();
        stringListTop = list.get(positon).getKey();
        stringListbottom = list.get(positon).getValue();
        // Preselects the key equal to guessBase, compared as a number or as text. The last match
        // wins. With no match, selposition is 0. A key that is not numeric throws
        // NumberFormatException.
        selposition = 0;
        for (int i = 0; i < stringListTop.size(); i++) {
            if (list.get(positon).getGuessBase() == Double.valueOf(stringListTop.get(i)).doubleValue() || String.valueOf(list.get(positon).getGuessBase()).equals(stringListTop.get(i))) {
                selposition = i;
            }
        }

        // The adapter holds the option lists directly, not copies made here.
        final JoingSettingAdapter joingSettingAdapter = new JoingSettingAdapter(getActivity(), stringListTop, stringListbottom);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        itemjoingsettrv.setLayoutManager(linearLayoutManager);
        itemjoingsettrv.setAdapter(joingSettingAdapter);
        // Scrolls so the preselected card is visible when the dialog opens.
        itemjoingsettrv.scrollToPosition(selposition);
        itemjoingsettrv.addItemDecoration(new SpacesItemDecorationRadio(20));
        joingSettingAdapter.setItemClickListener(new ServiceAgreementActivity2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rebinding every card clears the old highlight and draws the new one.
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
                // Hyphens in the discount code become underscores, so "0.5-1" is sent as "0.5_1".
                // The ACTIVEORDERSETTINFCODE branch of onSuccess then restarts MyService and
                // reloads.
                ActiveOrderSettingTask activeOrderSettingTask = new ActiveOrderSettingTask(getUserToken(), RegexUtils.getRandom(), stringListTotal.get(selposition).replace("-", "_"), list.get(positon).getOrderId());
                executeTask(activeOrderSettingTask);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Shows a confirm dialog before stopping the order at positon. The STOPACTIVE branch of
     * onSuccess refetches the list afterwards.
     */
    @Override
    public void OnCanrelClickListener(final int positon) {
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要终止活动吗？", new CommomDialog.OnRightBtnListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                // The order is read from list when the dialog's right button fires, so positon
                // must still index the same row then.
                StopActiveTask stopActiveTask = new StopActiveTask(getUserToken(), RegexUtils.getRandom(), list.get(positon).getOrderId());
                executeTask(stopActiveTask);

            }
        });
        dialog.show();
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("确定");
    }

    /**
     * A plain row click does nothing here.
     */
    @Override
    public void OnItemClickListener(int positon) {

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Sends a price bean to initadapter through the handler. Beans with an empty price are
     * dropped, and so are beans whose state is neither "1" nor "0".
     */
    public void showViewBySocketBean(SocketBean bean) {
        // Double.parseDouble throws NumberFormatException if the price is not numeric.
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
     * Runs in three steps. It loads rows from Constant.standard3 when that JSON has changed,
     * builds the adapter or pushes the new price into it, and then requests a reload if any order
     * has reached its exit price.
     */
    private void initadapter(SocketBean bean) {
        // Comparing with responseData ensures the same JSON replaces the rows only once. Later
        // calls keep the rows, along with any changes made since.
        if (!TextUtils.isEmpty(Constant.standard3)) {
            if (!responseData.equals(Constant.standard3)) {
                responseData = Constant.standard3;
                Gson gson = new Gson();
                GetSimulateJoinResponse positionBean = gson.fromJson(responseData, GetSimulateJoinResponse.class);
                list.clear();
                if (positionBean != null) {
                    list.addAll(positionBean.getData().getList());
                }
            }
        }
        // The adapter is built from the first bean that arrives while adapter is null. Price,
        // change percentage and connectionStatus are all read as numbers or text at that moment.
        if (adapter == null) {
            if (list.size() > 0) {
                joingingMessageRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                adapter = new SimulateJoiningAdapter(getContext(), list, Double.valueOf((bean.getPrice())), Double.valueOf((bean.getPriceChangePer())),connectionStatus);
                adapter.setOnCilckListenet(this);
                joingingMessageRv.setAdapter(adapter);
            } else {
                initXml();
            }
        } else {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // updateVew is called once per row index, each time with the whole list. A
                    // price of 0 skips every update.
                    if (Double.valueOf(bean.getPrice()) != 0.00) {
                        adapter.updateVew(Double.valueOf((bean.getPrice())), Double.valueOf((bean.getPriceChangePer())), list, i,connectionStatus);
                    }
                }
            } else {
                initXml();
            }
        }
        // For a rising order (0), an example with endProfit 400 and endLoss 380: price 401 or 379
        // triggers a reload, and 390 does not. For a falling order (1), with endProfit 380 and
        // endLoss 400: price 379 or 401 triggers a reload. The first matching row returns, so
        // there is at most one reload per call.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                GetSimulateJoinResponse.DataBean.ListBean dealOrderInfosBean = list.get(i);
                if (dealOrderInfosBean.getUpOrDown() == 0) {
                    if (Double.valueOf(bean.getPrice()) != 0.00)
                        //上涨,止盈小于当前价格或者当前价格小于止损 刷新列表
                        if (Double.valueOf(bean.getPrice()) >= Double.valueOf(dealOrderInfosBean.getEndProfit()) || Double.valueOf(dealOrderInfosBean.getEndLoss()) >= Double.valueOf(bean.getPrice())) {
                            if (list.size() > 0) {
                                // Clearing responseData makes the next initadapter call parse
                                // Constant.standard3 again instead of keeping the old rows.
                                responseData = "";
                                initNetWork();
                                return;
                            }
                        }
                } else if (dealOrderInfosBean.getUpOrDown() == 1) {
                    if (Double.valueOf(bean.getPrice()) != 0.00)
                        //下跌,当前价格小于止盈或者当前价格大于止损时 刷新列表
                        if (Double.valueOf(dealOrderInfosBean.getEndProfit()) >= Double.valueOf(bean.getPrice()) || Double.valueOf(bean.getPrice()) >= Double.valueOf(dealOrderInfosBean.getEndLoss())) {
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
     * Shows the empty message when list is empty and the recycler view otherwise.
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
     * Lays out the settings options as cards. Each card shows a key above its value with a unit
     * suffix, and the card at the outer selposition is highlighted.
     */
    class JoingSettingAdapter extends RecyclerView.Adapter<JoingSettingAdapter.JoingSettingViewHolder> {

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
        public JoingSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null root means the item's own layout_width and layout_height are
            // not resolved against parent.
            return new JoingSettingViewHolder(View.inflate(parent.getContext(), R.layout.item_joinsett, null));
        }

        @Override
        public void onBindViewHolder(final JoingSettingViewHolder holder, final int position) {
            //1、绑定数据
            holder.radioTop.setText(stringsTop.get(position));
            // stringsBot must be at least as long as stringsTop, because getItemCount uses
            // stringsTop.
            holder.radioBottom.setText(stringsBot.get(position) + "元/克");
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

        /**
         * The click listener is attached only if one was set before this card was bound.
         * OnSettingClickListener sets it before the dialog is shown.
         */
        private void OnClickInto(final JoingSettingViewHolder holder) {
            //2、点击事件
            if (mItemClickListener != null) {
                holder.itemRadioRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read at click time, so the reported index matches
                        // the card's current place in the layout.
                        mItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                });
            }
        }

        /**
         * The item count comes from stringsTop alone.
         */
        @Override
        public int getItemCount() {
            return stringsTop.size();
        }

        // 3、定义点击事件
        public void setItemClickListener(ServiceAgreementActivity2.OnItemClickListener itemClickListener) {
            mItemClickListener = itemClickListener;
        }

        /**
         * Its three fields are filled by the matching ViewBinding class when ButterKnife.bind runs
         * in the constructor.
         */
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

    }

}
