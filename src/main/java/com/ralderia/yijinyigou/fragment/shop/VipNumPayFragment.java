/*
 * Shows a VIP purchase screen and runs its payment flow as a chain of server tasks whose results
 * come back through onSuccess and onFail, keyed by request code. Tapping the pay view starts a
 * real-name check. A success code there fetches the pay list, which is shown in a dialog. Choosing
 * an entry stores a VipPayNumBean and its pay code and asks the server whether that pay way is
 * usable, and the stored pay code then picks which web view activity gets the bean. Both onResume
 * and the "vip_pay_order_state" broadcast rerun the login query, whose VIP flag switches the
 * background and the pay view's visibility.
 */
package com.ralderia.yijinyigou.fragment.shop;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.VipPayNumBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MineAlreadyLoginResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.GetRealNameStateTask;
import com.ralderia.yijinyigou.task.MineAlreadyLoginTask2;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipNumPayFragment extends BaseFragment {

    @BindView(R.id.vip_pay_num_bg)
    ImageView vip_pay_num_bg;


    @BindView(R.id.vip_pay_num_can_use_num_tv)
    TextView vip_pay_num_can_use_num_tv;


     @BindView(R.id.vip_pay_num_pay_tv)
    TextView vip_pay_num_pay_tv;



    /**
     * Created on first use and reused after that. Each call to initPayDialog gives it a new
     * content view, so the old list and its listeners are replaced.
     */
    private   Dialog mDialog2;

    /**
     * Set only when a pay-list entry is chosen, and sent as the "data" extra once the pay-way
     * check succeeds. It is null until then.
     */
    private VipPayNumBean makeAnAppointmentBean;
    /**
     * Starts empty, so a CHECK_PAY_WAY result is ignored until an entry has been chosen. It holds
     * the code of the last chosen entry.
     */
    private String pay_code="";
    private  String payurl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vip_num_pay, container, false);
        ButterKnife.bind(this, v);
        // Registered with Constant.BROADCAST_PERMISSION, so only senders that hold that permission
        // reach the receiver. This registration is undone in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("vip_pay_order_state");
        getActivity().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        vip_pay_num_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isLogin() returns false, a progress dialog is shown and the real-name check
                // starts. The dialog is hidden in onFail or after the pay list arrives. Otherwise
                // the "intent_mine" broadcast is sent instead.
                if (!isLogin()) {
                    showprogressDialog();
                    GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(task);
                } else {
                    getMyActivity().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页Vip"));
                }
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
       // Requeries the login data on every resume, so the VIP views match the server after
       // returning from a payment screen.
       if (! isLogin()){
           MineAlreadyLoginTask2 task = new MineAlreadyLoginTask2(RegexUtils.getRandom(), getUserToken());
           executeTask(task);
       }



    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // A failed real-name check with code 1002 opens the authentication screen. Any other
            // failure only hides the progress dialog.
            case RequestCode.GET_REAL_NAME_STATE:// 是否实名认证
                hideprogressDialog();
                if (response != null) {
                    if (response.getCode() == 1002) {
                        startActivity(new Intent(getActivity(), MineRealNameAuthenticationActivity.class));
                    }
                }
                break;
            // A failed pay-list fetch only ends the progress dialog started by the pay tap.
            case RequestCode.GET_PAY_LIST:
                hideprogressDialog();
                break;

        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_REAL_NAME_STATE:// 是否实名认证
                if (response != null) {
                    // Only Constant.REQUEST_SUCCESS_CODE1 moves on to fetching the pay list, which
                    // is requested with the literal "3". With any other code the flow stops here.
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                        executeTask(gold_task);
                    }
                }
                break;
            case RequestCode.GET_PAY_LIST:
                hideprogressDialog();
                if (response != null) {
                    // The cast relies on GET_PAY_LIST results arriving as GetPayListResponse.
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        final List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        initPayDialog(data);
                    }
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                  // The stored pay_code picks the target screen, and every target gets flag
                  // "vipPayOrder" and the bean. For example, "aliAppPay" opens
                  // AliPayWebviewActvity. A code outside the four handled ones opens nothing.
                  if (response!=null  && pay_code!=null && ! TextUtils.isEmpty(pay_code)){

                      if (pay_code.equals("wxH5Pay")) {
                          // The WeChat route first checks that the com.tencent.mm package is
                          // installed, and shows a long toast if it is not.
                          if (isWeixinAvilible(getActivity())) {
                              startActivity(new Intent(getActivity(), WxWebviewActvity.class).putExtra("flag","vipPayOrder").putExtra("data",makeAnAppointmentBean));
                          } else {
                              showLongToast("尚未安装微信,请先安装微信");
                          }

                      } else if (pay_code.equals("aliH5Pay_response") ||  pay_code.equals("aliAppPay")) {
                          startActivity(new Intent(getActivity(), AliPayWebviewActvity.class).putExtra("flag","vipPayOrder").putExtra("data",makeAnAppointmentBean));
                      } else if (pay_code.equals("huiFuPay_response")) {
                          // Only the "huiFuPay_response" route also passes "Money_number" as
                          // "498", the same literal used in the pay-way check.
                          startActivity(new Intent(getActivity(), UntionWebviewActvity.class).putExtra("flag","vipPayOrder").putExtra("data",makeAnAppointmentBean).putExtra("Money_number","498"));
                      }
                  }
                break;
            case RequestCode.MINE_ALREADY_LOGIN2:
                if (response != null) {
                    MineAlreadyLoginResponse mineAlreadyLoginResponse= (MineAlreadyLoginResponse) response;
                    if (mineAlreadyLoginResponse!=null){
                        if (mineAlreadyLoginResponse.getData()!=null){
                            MineAlreadyLoginResponse.DataBean data=mineAlreadyLoginResponse.getData();
                            // An isVIP of 1 shows the VIP background and hides the pay view. Any
                            // other value shows the pay view. The can-use count view is hidden in
                            // both cases.
                            if (data.getIsVIP()==1){//Vip
                                vip_pay_num_bg.setBackgroundResource(R.drawable.vip_pay_num_bg);
                                vip_pay_num_can_use_num_tv.setVisibility(View.GONE);
                                vip_pay_num_pay_tv.setVisibility(View.GONE);
                            }else {
                                vip_pay_num_bg.setBackgroundResource(R.drawable.vip_pay_num_bg2);
                                vip_pay_num_can_use_num_tv.setVisibility(View.GONE);
                                vip_pay_num_pay_tv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
        }

    }


    /**
     * 判断微信客户端是否存在
     *
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package's name for com.tencent.mm. It returns false when the list
        // is null or nothing matches.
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

        return false;// 没有安装微信
    }

    /**
     * Builds and shows the pay-way chooser for the given list. The dialog cannot be cancelled by
     * back or by touching outside, so only the close icon or choosing an entry dismisses it.
     */
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        // The width is the screen width from getMetricseWidth minus 180. For example, a width of
        // 1080 gives a 900-wide dialog.
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout gold_make_an_appointment_details_pay_rv = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);

        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog2.dismiss();
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(getActivity(), list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Builds a one-element JSON list of a map with packageId "0" and id "1", then
                // Base64-encodes it with the DEFAULT flags, which end the output with a line
                // break. If anything throws, urlEncoded stays "".
                String urlEncoded="";
                ArrayList<Map> productInfo_list=new ArrayList<>();
                try {

                    HashMap productInfo=new HashMap();
                    productInfo.put("packageId","0");
                    productInfo.put("id","1");
                    productInfo_list.add(productInfo);
                    String json = JSON.toJSONString(productInfo_list);

                    urlEncoded=android.util.Base64.encodeToString(json.toString().getBytes(), android.util.Base64.DEFAULT);

                }catch (Exception e){
                    e.printStackTrace();
                }



                // Entries with an empty interface URL are ignored and the dialog stays open.
                // Otherwise each "payOrder" in the URL becomes "vipPayOrder", so ".../payOrder"
                // turns into ".../vipPayOrder".
                if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                    makeAnAppointmentBean = new VipPayNumBean(list.get(position).getInterfaceUrl().replace("payOrder", "vipPayOrder")
                            , getUserToken(), RegexUtils.getRandom(), list.get(position).getPayCode(), urlEncoded);
                    pay_code = list.get(position).getPayCode();
                    payurl = list.get(position).getInterfaceUrl();
                    // Each of the three branches sends the same pay-way check with "498" and the
                    // chosen code. Any other code sends no check, but pay_code is still stored and
                    // the dialog still closes.
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "498", list.get(position).getPayCode());
                        executeTask(task);

                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") ||   list.get(position).getPayCode().equals("aliAppPay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "498", list.get(position).getPayCode());
                        executeTask(task);

                    } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "498", list.get(position).getPayCode());
                        executeTask(task);
                    }

                    // Closes the chooser without waiting for the check, whose result arrives later
                    // in onSuccess under CHECK_PAY_WAY.
                    mDialog2.dismiss();
                }
            }
        });
        mDialog2.show();
    }




    //broadcast
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only on the "vip_pay_order_state" action, and only when isLogin() returns
            // false. It reruns the login query, so the MINE_ALREADY_LOGIN2 branch in onSuccess
            // redraws the VIP views after a payment.
            if (intent.getAction().equals("vip_pay_order_state")&& !isLogin()) {
                //支付完成   再次请求接口  更新首页展示数据view
                MineAlreadyLoginTask2 task = new MineAlreadyLoginTask2(RegexUtils.getRandom(), getUserToken());
                executeTask(task);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView through the hosting activity.
        if (receiver!=null){
            getMyActivity().unregisterReceiver(receiver);
        }
    }


    /**
     * Set to true and never changed in this class, so onBackPressed always takes its own branch.
     */
    private Boolean backHandled = true;


    // 退出提示
    @Override
    public boolean onBackPressed() {
        if (backHandled) {
            // When the flag equals "false", a quit dialog asks first. Confirming resets the exit
            // and log-out constants, then finishes the activity. With any other flag value the
            // activity finishes at once. Both paths return true, so the back press counts as
            // handled.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView dialog_cancle = (TextView) view.findViewById(R.id.dialog_cancle);

                dialog_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine="";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });
                dialog_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } else {
                getMyActivity().finish();
            }
            return true;
        } else
            return super.onBackPressed();
    }
}
