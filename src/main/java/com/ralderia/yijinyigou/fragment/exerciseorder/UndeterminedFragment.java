/*
 * Shows a list of pending activity orders and lets the user return goods, take delivery of gold,
 * open an order's details, or pay again to rejoin an activity. Each reload goes through
 * initNetWork, and onSuccess switches on the request code to either redraw the list or start the
 * next request in a chain. Rejoining runs in a fixed order: a row's tap stores its order number,
 * id and index; the returned amount drives a confirm dialog; confirming loads the pay methods; and
 * the chosen method either passes a check before a payment screen opens or pays from discount
 * funds and then opens the join screen.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.exerciseorder.UndeterminedActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.JoinActivityBean;
import com.ralderia.yijinyigou.bean.SurePayBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetAginJoinMoneyReponse;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.UnderResponse;
import com.ralderia.yijinyigou.task.ActiveOrderBackMoneyTask;
import com.ralderia.yijinyigou.task.ActiveOrderUnderListTask;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.DisMoneyAginPayTask;
import com.ralderia.yijinyigou.task.GetAginJoinMoneyTask;
import com.ralderia.yijinyigou.task.GetMoneyTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.WrapContentLinearLayoutManager;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 待定
 */

public class UndeterminedFragment extends BaseFragment implements UndeterminedAdapter.OnClickListener {

    /**
     * Null means the next list result must build a fresh adapter; onResume and refreshFragmentList
     * set it to null so that initAdapter rebuilds it.
     */
    private UndeterminedAdapter adapter;
    /**
     * Passed to the adapter and only ever cleared and refilled in place, never reassigned, so the
     * adapter keeps the same list object.
     */
    private ArrayList<UnderResponse.DataBean.ListBean> list = new ArrayList<UnderResponse.DataBean.ListBean>();

    private String position = "";
    /**
     * Lets OnItemClickListener open only one detail screen per reset; onResume and
     * refreshFragmentList set it back to true.
     */
    private Boolean isFrist = true;
    /**
     * Kept so that a list request still running can be cancelled before a new one starts.
     */
    private ActiveOrderUnderListTask activeOrderListTask;

    @BindView(R.id.undetermined_message_tv)
    TextView undeterminedMessageTv;
    @BindView(R.id.undetermined_message_rv)
    SwipeRefreshRecyclerView undeterminedMessageRv;

    private int pageSize = 10;
    private int pageNum = 1;
    private static int size = 1;


    /**
     * Index of the row chosen for rejoining; the DISMONEYAGINPAY branch reads the order id at this
     * index again, so it expects the list to still hold that row when the response arrives.
     */
    private int aginPayPosition;
    private SurePayBean surePayBean;
    /**
     * Pay code of the last selected method; the CHECK_PAY_WAY branch uses it to pick which payment
     * screen to open.
     */
    private String pay_code = "";
    /**
     * Amount returned by the GETAGINJOINMONEY request; pay checks and discount payment start only
     * when it is non-null and non-empty.
     */
    private String aginPayMoney;
    private GetAginJoinMoneyTask getAginJoinMoneyTask;
    private String orderNoPay;//返回到详情页面
    /**
     * Order id of the row being rejoined, used both in the SurePayBean and in DisMoneyAginPayTask.
     */
    private String orderIdDisMoney;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_undetermined, container, false);
        ButterKnife.bind(this, view);

        // Only broadcasts from senders holding Constant.BROADCAST_PERMISSION reach the receiver;
        // the registration made here is undone in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("no_join_activity");
        getContext().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        //不能上下拉动刷新
        undeterminedMessageRv.setEnabled(false);
        // Load-more is also disabled and the loading indicator is off, so the list shows just the
        // single page that initNetWork fetches.
        undeterminedMessageRv.setEnabledLoad(false);
        undeterminedMessageRv.setLoading(false);
        return view;
    }


    /**
     * Fetches page pageNum with type "1" and page size "20", and broadcasts
     * Constant.REFREPOSITIONCOUNT on every reload.
     */
    private void initNetWork() {
        if (activeOrderListTask != null) {
            // Only a task in the RUNNING state is cancelled; a pending or finished task is simply
            // replaced.
            if (activeOrderListTask.getStatus() == AsyncTask.Status.RUNNING) {
                activeOrderListTask.cancel(true);
            }
        }
        activeOrderListTask = new ActiveOrderUnderListTask(getUserToken(), RegexUtils.getRandom(), "1", String.valueOf(pageNum), "20");
        executeTask(activeOrderListTask);
        getContext().sendBroadcast(new Intent().setAction(Constant.REFREPOSITIONCOUNT));
    }

    @Override
    public void refreshFragmentList(){
        super.refreshFragmentList();
        list.clear();
        Log.e("++", "onResume: ");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // Stops the old adapter's timers before its reference is dropped at the next step.
            adapter.cancelAllTimers();
        }
        pageNum = 1;
        isFrist = true;
        adapter = null;
        initNetWork();
    }

    @Override
    public void onResume() {
        super.onResume();

        list.clear();
        Log.e("++", "onResume: ");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.cancelAllTimers();
        }
        pageNum = 1;
        isFrist = true;
        adapter = null;

        initNetWork();
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.ACTIVITEORDERUNDETERCODE:

                UnderResponse underResponse = (UnderResponse) response;
                UnderResponse.DataBean data = underResponse.getData();
                // An empty list shows the message text and hides the list, while a null data or
                // list leaves both views as they were.
                if (data != null) {
                    if (data.getList() != null) {
                        List<UnderResponse.DataBean.ListBean> list1 = data.getList();
                        if (list1 != null) {
                            if (list1.size() == 0) {
                                undeterminedMessageTv.setVisibility(View.VISIBLE);
                                undeterminedMessageRv.setVisibility(View.GONE);
                            } else {
                                undeterminedMessageTv.setVisibility(View.GONE);
                                undeterminedMessageRv.setVisibility(View.VISIBLE);

                                // Every caller of initNetWork clears list first, so the branch
                                // without an adapter also ends up holding exactly the new rows.
                                if (adapter == null) {
                                    list.addAll(list1);
                                } else {
                                    list.clear();
                                    list.addAll(list1);

                                }
                                initAdapter();
                            }

                        }
                    }


                }
                break;
            // A successful delivery request clears the rows and reloads the whole list.
            case RequestCode.GETMONEY:


                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                initNetWork();
                break;
            // A successful return shows the server message, then clears and reloads like a
            // delivery.
            case RequestCode.ACTIVEBACKMONEY:

                 showShortToast(response.getMsg());
                 list.clear();
                 if (adapter != null) {
                     adapter.notifyDataSetChanged();
                 }
                 initNetWork();
                break;
            // Step two of rejoining: stores the amount to pay, and confirming the dialog requests
            // the pay-method list with type "5".
            case RequestCode.GETAGINJOINMONEY:
                if (response != null) {

                    GetAginJoinMoneyReponse getAginJoinMoneyReponse = (GetAginJoinMoneyReponse) response;
                    if (getAginJoinMoneyReponse != null) {
                        if (getAginJoinMoneyReponse.getData() != null) {
                            aginPayMoney = getAginJoinMoneyReponse.getData();
                            // The text reads roughly "You still need to pay X yuan, confirm
                            // rejoining the activity?", and its buttons are labelled after show().
                            final CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "您还需支付" + getAginJoinMoneyReponse.getData() + "元\n确定重新参与活动吗？",
                                    new CommomDialog.OnRightBtnListener() {
                                        @Override
                                        public void onClick(Dialog dialogg, boolean confirm) {


                                            dialogg.dismiss();
                                            //获取支付方式列表接口
                                            GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "5");
                                            executeTask(gold_task);

                                        }
                                    });
                            dialog.show();
                            dialog.setNegativeButton("取消");
                            dialog.setPositiveButton("确定");
                        }
                    }
                }


                break;
            // Discount payment succeeded, so the join screen is opened and a sticky
            // JoinActivityBean carrying the rejoined order's id is posted; because it is sticky, a
            // subscriber that registers later still receives it.
            case RequestCode.DISMONEYAGINPAY:
                if (response != null) {

                    showShortToast(response.getMsg());
                    //调出参与活动接口弹框
                    startActivity(new Intent(getActivity(), JoinActivityActivity.class));
                    EventBus.getDefault().postSticky(new JoinActivityBean("joinActivity",list.get(aginPayPosition).getOrderId()));
                }
                break;

            case RequestCode.GET_PAY_LIST:
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data1 = getPayListResponse.getData();
                        if (data1 != null) {
                            if (data1.size() > 0) {
                                // Appends a local entry with code "123" and name "优惠金支付" (discount
                                // funds), which initPayDialog recognises by both values. It is
                                // added only when the server returns at least one method; an empty
                                // list shows no dialog at all.
                                data1.add(new GetPayListResponse.DataBean("123", "优惠金支付", "", ""));
                                initPayDialog(data1);
                            }
                        }

                    }
                }
                break;




            // The chosen method passed its check, so pay_code selects the screen; each screen gets
            // flag "aginPayJoin" and surePayBean, and huiFuPay_response also gets the amount. Any
            // other code opens nothing.
            case RequestCode.CHECK_PAY_WAY://支付
                if (response != null) {
                    if (pay_code != null && !TextUtils.isEmpty(pay_code)) {
                        if (pay_code.equals("wxH5Pay")) {
                            // For wxH5Pay the screen opens only when isWeixinAvilible finds the
                            // app installed; otherwise a toast asks the user to install it.
                            if (isWeixinAvilible(getActivity())) {
                                startActivity(new Intent(getActivity(), WxWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));
                            } else {
                                showLongToast("尚未安装微信,请先安装微信");
                            }
                        } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                            startActivity(new Intent(getActivity(), AliPayWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));

                        } else if (pay_code.equals("huiFuPay_response")) {
                            startActivity(new Intent(getActivity(), UntionWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean).putExtra("Money_number", aginPayMoney));
                        }
                    }
                }
                break;
        }

    }

    /**
     * 判断微信客户端是否存在
     */

    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 支付方式选择弹框
     */
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {

        if (mDialog == null) {
            mDialog = new Dialog(getActivity(), R.style.mask_dialog);
        }
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(getActivity(), list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<Map> productInfo_list = new ArrayList<>();
                try {
                    Map productInfo = new HashMap();
                    productInfo.put("packageId", "0");
                    productInfo.put("id", "1");
                    productInfo_list.add(productInfo);
                    String json = JSON.toJSONString(productInfo_list);
                    Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A row with an empty pay code is ignored and the dialog stays open.
                if (!TextUtils.isEmpty(list.get(position).getPayCode())) {
                    // surePayBean and pay_code are stored before branching because the
                    // CHECK_PAY_WAY response, which arrives later, reads them.
                    surePayBean = new SurePayBean(list.get(position).getInterfaceUrl(), orderIdDisMoney, getUserToken(), RegexUtils.getRandom(), list.get(position).getPayCode(), "Android", orderNoPay);
                    pay_code = list.get(position).getPayCode();
                    // Each of the three external methods first runs CheckPayWayIsUseTask with the
                    // amount and the code, and only its CHECK_PAY_WAY success opens a payment
                    // screen.
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        if (aginPayMoney != null && !aginPayMoney.equals("")) {
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), aginPayMoney, list.get(position).getPayCode());
                            executeTask(task);
                        }

                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {
                        if (aginPayMoney != null && !aginPayMoney.equals("")) {
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), aginPayMoney, list.get(position).getPayCode());
                            executeTask(task);
                        }

                    } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                        if (aginPayMoney != null && !aginPayMoney.equals("")) {
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), aginPayMoney, list.get(position).getPayCode());
                            executeTask(task);
                        }
                    } else if (list.get(position).getPayCode().equals("123") && list.get(position).getPayName().equals("优惠金支付")) {
                        //使用优惠支付的方法
                        if (aginPayMoney != null && !aginPayMoney.equals("")) {
                            DisMoneyAginPayTask task = new DisMoneyAginPayTask(getUserToken(), RegexUtils.getRandom(), aginPayMoney, orderIdDisMoney);
                            executeTask(task);

                        }
                    }
                    // Dismissed for any non-empty code, even when aginPayMoney is empty or the
                    // code matches no branch and nothing starts.
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
    }

    @Override
    public void OnClosePositionClickListener(int positon) {

        Log.e("xbs", "退货");

       final CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要退货吗？",
                new CommomDialog.OnRightBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        dialog.dismiss();
                    ActiveOrderBackMoneyTask activeOrderBackMoneyTask= new ActiveOrderBackMoneyTask(getUserToken(),RegexUtils.getRandom(),list.get(positon).getOrderId());
                    executeTask(activeOrderBackMoneyTask);

                    }
                });
        dialog.show();
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("确定");

    }

    @Override
    public void OnDeliveryClickListener(int positon) {

        Log.e("xbs", "提金");
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要提金吗？",
                new CommomDialog.OnRightBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        dialog.dismiss();
                        GetMoneyTask getMoneyTask = new GetMoneyTask(getUserToken(),RegexUtils.getRandom(),list.get(positon).getOrderId(),"1" );
                        executeTask(getMoneyTask);
                    }
                });
        dialog.show();
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("确定");
    }

    /**
     * Step one of rejoining: records the row's order number, id and index for the later steps,
     * then requests the amount still owed.
     */
    @Override
    public void OnAglinJoinClickListener(int positon) {

        //需要先请求数据
        orderNoPay = list.get(positon).getOrderNo();
        orderIdDisMoney = list.get(positon).getOrderId();
        aginPayPosition = positon;
        // A request still running is cancelled, so a quick second tap replaces the earlier
        // request.
        if (getAginJoinMoneyTask !=null){
            if (getAginJoinMoneyTask.getStatus() == AsyncTask.Status.RUNNING){
                getAginJoinMoneyTask.cancel(true);
            }
        }
        getAginJoinMoneyTask = new GetAginJoinMoneyTask(getUserToken(),RegexUtils.getRandom(),list.get(positon).getOrderId());
        executeTask(getAginJoinMoneyTask);
    }

    private void initNetwork(final String type, final String id) {


    }

    @Override
    public void OnItemClickListener(int positon) { //待确认

        if (isFrist) {
            isFrist = false;
            startActivity(new Intent(getActivity(), UndeterminedActivity.class).putExtra("activeOrderId",list.get(positon).getOrderId()));
        }

    }

    /**
     * The first call sets a layout manager and builds an adapter with this fragment as listener;
     * later calls refresh that adapter.
     */
    private void initAdapter() {

        if (adapter == null) {

            undeterminedMessageRv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));

            adapter = new UndeterminedAdapter(getContext(), list);
            adapter.setOnCilckListenet(this);
            undeterminedMessageRv.setAdapter(adapter);
        } else {
            // When the list is empty it broadcasts "exit_number", but only if the fragment still
            // has a context.
            if (list.size() == 0 && getContext() != null) {
                getContext().sendBroadcast(new Intent().setAction("exit_number"));
            }

            if (list.size() <= 0) {
                undeterminedMessageTv.setVisibility(View.VISIBLE);
                undeterminedMessageRv.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }




    /**
     * 退出页面注销广播和定时器
     */
    @Override
    public void onDestroy() {
        // Unregistering is wrapped in a try block because unregisterReceiver throws when the
        // receiver is not registered, and a failure is only logged; the adapter's timers are then
        // stopped.
        super.onDestroy();

        if (receiver != null) {
            try {
                getContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("xbs", "unregisterReceiver失败");
            }
        }
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }

    /**
     * "no_join_activity" clears the rows and reloads from page 1 while keeping the adapter, so
     * onSuccess refills the existing adapter instead of building a new one.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("no_join_activity")) {
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pageNum = 1;
                initNetWork();
            }

        }
    };



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
