/*
 * Shows the user's simulated orders in a list and reprices each row from live quotes pushed by a
 * socket service. Broadcasts and handler messages route each quote to initadapter. initadapter
 * keeps the row list in step with the cached JSON in Constant.standard4, builds or updates the
 * list adapter, and refetches the page when a quote reaches a row's profit or loss bound. Row
 * callbacks open a dialog to change an order's gear, stop an order, or open its detail screen.
 * Each of these server calls ends with another fetch through onSuccess.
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
import com.ralderia.yijinyigou.task.GetSimulateYiTeacherJoinListTask;
import com.ralderia.yijinyigou.task.StopActiveTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 模拟订单
 */

public class SimulateYiTeacherJoiningFragment2 extends BaseFragment implements SimulateJoiningAdapter.OnClickListener {
    @BindView(R.id.joining_message_tv)
    TextView joiningMessageTv;
    @BindView(R.id.joinging_message_rv)
    RecyclerView joingingMessageRv;
    private SimulateJoiningAdapter adapter;

    /**
     * Rows shown by the list adapter; the setting, stop and detail callbacks read rows from here
     * by position.
     */
    private ArrayList<GetSimulateJoinResponse.DataBean.ListBean> list = new ArrayList<>();
    private Boolean isFrist = true;
    private int pageNum = 1, selposition = 0;
    /**
     * Last Constant.standard4 string parsed into list; clearing it makes the next initadapter call
     * re-parse.
     */
    private String responseData = "";

    private Intent intentservice;
    /**
     * price keeps the last parsed quote from showViewBySocketBean.
     */
    private double price = 0, pricechange = 0;
    private List<String> stringListTop = new ArrayList<>();
    private List<String> stringListbottom = new ArrayList<>();
    private List<String> stringListTotal = new ArrayList<>();
    /**
     * Quote state from the latest socket bean, passed to the adapter when it is built or updated.
     */
    private String connectionStatus;

    /**
     * Created without a looper, so it runs on the thread that builds the fragment. Messages 1 and
     * 2 (quote states "1" and "0") both reprice rows. Message 3 resets and refetches.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_joining2, container, false);
        ButterKnife.bind(this, view);

        IntentFilter filter = new IntentFilter();
        filter.addAction("SOCKET");
        filter.addAction("STATE");
        filter.addAction("joining_undetermine");
        // Receiver stays registered until onDestroyView, so quotes can arrive while no fetch has
        // finished and list is empty.
        getContext().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        return view;
    }

    /**
     * Asks for page pageNum with a page size of 20. Results arrive in onSuccess under
     * GETYITEACHERSIMULATEJOIN.
     */
    private void initNetWork() {
        // 获取模拟成交
        GetSimulateYiTeacherJoinListTask getActiveOrderJoingListTask = new GetSimulateYiTeacherJoinListTask(
                getUserToken(),
                RegexUtils.getRandom(),
                "0",
                String.valueOf(pageNum),
                "20");

        executeTask(getActiveOrderJoingListTask);

        // Sent on every fetch so other screens can refresh their counts.
        getContext().sendBroadcast(new Intent().setAction(Constant.REFREPOSITIONCOUNT3));
    }

    @Override
    public void onResume() {
        super.onResume();
        intentservice = new Intent(getMyActivity(), MyService.class);
        // Stopping before starting restarts MyService, so the socket feed restarts each time the
        // fragment resumes.
        getMyActivity().stopService(intentservice);
        getMyActivity().startService(intentservice);
        list.clear();
        Log.e("++", "onResume: ");
        // The old adapter is told the list is now empty before it is dropped, so the RecyclerView
        // does not keep a stale item count until the new adapter is attached.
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
            // 获取模拟成交列表
            case RequestCode.GETYITEACHERSIMULATEJOIN:
                // The local list shadows the field. this.list is the one the adapter shows.
                GetSimulateJoinResponse activeOrderJoingResponse = (GetSimulateJoinResponse) response;
                if (activeOrderJoingResponse != null) {
                    if (activeOrderJoingResponse.getData() != null) {
                        GetSimulateJoinResponse.DataBean data = activeOrderJoingResponse.getData();
                        if (data != null) {
                            if (data.getList() != null) {
                                List<GetSimulateJoinResponse.DataBean.ListBean> list = data.getList();
                                if (list != null) {
                                    // An empty page shows the message text and hides the list,
                                    // whatever was on screen before.
                                    if (list.size() == 0) {
                                        joiningMessageTv.setVisibility(View.VISIBLE);
                                        joingingMessageRv.setVisibility(View.GONE);
                                    } else {
                                        joiningMessageTv.setVisibility(View.GONE);
                                        joingingMessageRv.setVisibility(View.VISIBLE);
                                        if (this.adapter == null) {
                                            this.list.addAll(list);
                                        } else {
                                            // Clearing first stops rows from an earlier response
                                            // being duplicated when an adapter already exists.
                                            this.list.clear();
                                            this.list.addAll(list);
                                            this.adapter.notifyDataSetChanged();
                                        }
                                        // initadapter may still replace these rows if
                                        // Constant.standard4 holds JSON that has not been parsed
                                        // yet.
                                        initRecyclerView();
                                    }
                                }

                            }
                        }
                    }

                }
                break;
            case RequestCode.STOPACTIVE:
                // After an order is stopped, the list is fetched again so the stopped order drops
                // out.
                initNetWork();
                break;
            case RequestCode.ACTIVEORDERSETTINFCODE:
                // A gear change restarts MyService and rebuilds the adapter from scratch, much
                // like onResume.
                Intent intent = new Intent(getMyActivity(), MyService.class);
                getMyActivity().stopService(intent);
                getMyActivity().startService(intent);
                list.clear();
                adapter = null;
                initNetWork();
                showShortToast(response.getMsg());
                break;
            default:
        }
    }

    private void initRecyclerView() {
        // All four values are zero strings, so the zero-price guards in initadapter skip the
        // per-row update and the profit/loss check. Only the data load and adapter creation run.
        initadapter(new SocketBean("0", "0.0", "0.0", "0.0"));
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SOCKET")) {
                SocketBean bean = (SocketBean) intent.getSerializableExtra("SOCKET");
                if (bean != null) {
                    showViewBySocketBean(bean);
                }

            } else if (intent.getAction().equals("STATE")) {
                // AUTD "0" throws away the adapter so the next data load builds a new one.
                if ("0".equals(intent.getStringExtra("AUTD"))) {
                    list.clear();
                    adapter = null;
                    initNetWork();
                    //等于1表示交易正常的时候。
                } else if ("1".equals(intent.getStringExtra("AUTD"))) {
                    // AUTD "1" reprices at once from the application's cached quote instead of
                    // waiting for the next SOCKET broadcast.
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
                // Clearing responseData makes initadapter re-read Constant.standard4 even if its
                // text has not changed.
                responseData = "";
                initNetWork();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
        if (receiver != null) {
            // Pairs with the registration in onCreateView. A new view registers again.
            getContext().unregisterReceiver(receiver);
        }
    }

    @Override
    public void OnSettingClickListener(int positon) {
        final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
        View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_joingsetdialog, null);
        mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 120, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView itemjoingsettrv = (RecyclerView) dialogView.findViewById(R.id.item_joingsettdialog_rv);
        TextView itemjoingsettcanrel = (TextView) dialogView.findViewById(R.id.item_joingseeting_cancle);
        TextView itemjoingsettconfim = (TextView) dialogView.findViewById(R.id.item_joingseeting_confirm);
        ImageView itemjoingsettcloseiv = (ImageView) dialogView.findViewById(R.id.item_joingseeting_close);
        // These three lists are read in parallel by index. key and value fill the two labels of
        // each gear, and discountList supplies the value sent on confirm.
        stringListTotal = list.get(positon).getDiscountList();
        stringListTop = list.get(positon).getKey();
        stringListbottom = list.get(positon).getValue();
        // 找默认的
        selposition = 0;
        for (int i = 0; i < stringListTop.size(); i++) {
            if (list.get(positon).getGuessBase() == Double.valueOf(stringListTop.get(i)).doubleValue() || String.valueOf(list.get(positon).getGuessBase()).equals(stringListTop.get(i))) {
                selposition = i;
            }
        }
        // The adapter highlights the entry equal to the fragment's selposition field, so tapping
        // an item only has to update that field and redraw.
        final JoingSettingAdapter joingSettingAdapter = new JoingSettingAdapter(getActivity(), stringListTop, stringListbottom);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        itemjoingsettrv.setLayoutManager(linearLayoutManager);
        itemjoingsettrv.setAdapter(joingSettingAdapter);
        itemjoingsettrv.scrollToPosition(selposition);
        itemjoingsettrv.addItemDecoration(new SpacesItemDecorationRadio(20));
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
                ActiveOrderSettingTask activeOrderSettingTask = new ActiveOrderSettingTask(
                        getUserToken(),
                        RegexUtils.getRandom(),
                        stringListTotal.get(selposition).replace("-", "_"),
                        list.get(positon).getOrderId());
                executeTask(activeOrderSettingTask);
                mDialog.dismiss();
            }
        });
        mDialog.show();


    }

    @Override
    public void OnCanrelClickListener(final int positon) {
        // The stop request is sent only after the user confirms. Its success reply triggers a
        // refetch through onSuccess.
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要终止活动吗？", new CommomDialog.OnRightBtnListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                StopActiveTask stopActiveTask = new StopActiveTask(getUserToken(),
                        RegexUtils.getRandom(), list.get(positon).getOrderId());
                executeTask(stopActiveTask);
            }
        });
        dialog.show();
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("确定");
    }

    @Override
    public void OnItemClickListener(int positon) {
        // The detail screen receives the row's order id under activeOrderId.
        startActivity(new Intent(getActivity(), JoiningActivity2.class)
                .putExtra("activeOrderId", list.get(positon).getOrderId()));
    }

    /**
     * Horizontal gear picker in the setting dialog. Each item shows a key above its value and is
     * highlighted when its index equals the fragment's selposition.
     */
    class JoingSettingAdapter extends RecyclerView.Adapter<JoingSettingAdapter.JoingSettingViewHolder> {

        private List<String> stringsTop;
        private List<String> stringsBot;
        private Context context;
        private ServiceAgreementActivity2.OnItemClickListener mItemClickListener;

        public JoingSettingAdapter(Context context, List<String> stringsTop, List<String> stringsBot) {
            this.context = context;
            this.stringsTop = stringsTop;
            this.stringsBot = stringsBot;
        }

        @Override
        public JoingSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the row's own layout parameters are not applied.
            return new JoingSettingViewHolder(View.inflate(parent.getContext(),
                    R.layout.item_joinsett, null));
        }

        @Override
        public void onBindViewHolder(JoingSettingViewHolder holder, int position) {
            holder.radioTop.setText(stringsTop.get(position));
            // The value label always has the unit 元/克 appended.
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
         * Only attaches the click handler if setItemClickListener was called before binding. The
         * position is read when the click happens, so it reflects any later moves.
         */
        private void OnClickInto(final JoingSettingViewHolder holder) {
            //将创建的View注册点击事件
            if (mItemClickListener != null) {
                holder.itemRadioRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //此处回调点击接口去处理逻辑
                        mItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from the top list only, so the bottom list must be at least as long
            // or binding throws.
            return stringsTop.size();
        }

        public void setItemClickListener(ServiceAgreementActivity2.OnItemClickListener mItemClickListener) {
            this.mItemClickListener = mItemClickListener;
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

    }

    /**
     * Callback that receives a clicked item's position.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }


    /**
     * Ignores beans with an empty price. Any other bean updates price and connectionStatus. Only
     * states "1" and "0" go on to reprice the rows; other states are only recorded.
     */
    public void showViewBySocketBean(SocketBean bean) {
        if (!TextUtils.isEmpty(bean.getPrice())) {
            price = Double.parseDouble(bean.getPrice());
            connectionStatus=bean.getState();
            //当报价正常时发送Message
            if (bean.getState().equals("1")) {
                Message messsage = handler.obtainMessage();
                messsage.what = 1;
                messsage.obj = bean;

                handler.sendMessage(messsage);
            }

            //非报价正常时发送Message
            else if (bean.getState().equals("0")) {
                Message message = handler.obtainMessage();
                message.what = 2;
                message.obj = bean;

                handler.sendMessage(message);
            }
        }
    }

    private void initadapter(SocketBean bean) {
        // Re-parses only when the cached JSON is non-empty and differs from the last parsed text,
        // so repeated quotes do not rebuild list every time.
        if (!TextUtils.isEmpty(Constant.standard4) && !responseData.equals(Constant.standard4)) {
            responseData = Constant.standard4;
            Gson gson = new Gson();
            final GetSimulateJoinResponse positionBean = gson.fromJson(responseData, GetSimulateJoinResponse.class);
            list.clear();
            if (positionBean != null)
                list.addAll(positionBean.getData().getList());
        }

        // The first call with rows builds the adapter from this quote. Later calls update it row
        // by row instead.
        if (adapter == null) {
            if (list.size() > 0) {
                joingingMessageRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                adapter = new SimulateJoiningAdapter(getContext(), list,
                        Double.valueOf(bean.getPrice()),
                        Double.valueOf(bean.getPriceChangePer()),
                        connectionStatus);
                adapter.setOnCilckListenet(this);
                joingingMessageRv.setAdapter(adapter);
                joingingMessageRv.setHasFixedSize(true);
                joingingMessageRv.setNestedScrollingEnabled(false);
                joingingMessageRv.setFocusable(false);
            } else {
                initXml();
            }


        } else {

            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // A zero price means there is no real quote, so rows keep their last values.
                    if (Double.valueOf(bean.getPrice()) != 0.00)
                        adapter.updateVew(
                                Double.valueOf(bean.getPrice()),
                                Double.valueOf(bean.getPriceChangePer()),
                                list,
                                i,
                                connectionStatus);
                }
            } else initXml();

        }


        // 价格触及止盈或止损时重新拉取列表
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                GetSimulateJoinResponse.DataBean.ListBean dealOrderInfosBean = list.get(i);
                // upOrDown 0 refetches when the price rises to endProfit or falls to endLoss. For
                // example, endProfit 280, endLoss 260 and price 281 leads to a refetch.
                if (dealOrderInfosBean.getUpOrDown() == 0) {
                    if (Double.valueOf(bean.getPrice()) != 0.00 && (Double.valueOf(bean.getPrice()) >= Double.valueOf(dealOrderInfosBean.getEndProfit()) || Double.valueOf(dealOrderInfosBean.getEndLoss()) >= Double.valueOf(bean.getPrice())) && list.size() > 0) {
                        responseData = "";
                        initNetWork();
                        // Returns after the first triggered row, because the refetch reloads every
                        // row.
                        return;
                    }

                } else if (dealOrderInfosBean.getUpOrDown() == 1) {
                    // upOrDown 1 mirrors the bounds: it refetches when the price falls to
                    // endProfit or rises to endLoss.
                    if (Double.valueOf(bean.getPrice()) != 0.00 && (Double.valueOf(dealOrderInfosBean.getEndProfit()) >= Double.valueOf(bean.getPrice()) || Double.valueOf(bean.getPrice()) >= Double.valueOf(dealOrderInfosBean.getEndLoss())) && list.size() > 0) {
                        responseData = "";
                        initNetWork();
                        return;
                    }
                }
            }
        }

    }

    /**
     * Shows the empty-message text when there are no rows, and the list otherwise.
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


}
