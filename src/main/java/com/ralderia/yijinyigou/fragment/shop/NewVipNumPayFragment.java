/*
 * Drives a VIP purchase screen: a button press checks real-name status, fetches payment methods,
 * shows a picker dialog, checks that the chosen method is usable, then opens a payment web page
 * activity. Each step is an async task started with executeTask, and its result comes back by
 * request code to onSuccess or onFail, which starts the next step. The picker's item click stores
 * pay_code and makeAnAppointmentBean, and the CHECK_PAY_WAY success branch reads them, so that
 * check only makes sense after a click. A broadcast receiver and onResume both rerun the VIP
 * status query, whose result sets the button's label and enabled state.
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
import android.util.Base64;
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
import com.ralderia.yijinyigou.activity.activity.LengthThenVipActivity;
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

public class NewVipNumPayFragment extends BaseFragment {
    /**
     * Payment code of the last picked method; stays empty until a picker item with a non-empty
     * interface URL is clicked, and CHECK_PAY_WAY results are dropped while it is empty.
     */
    private String pay_code = "";
    /**
     * Request bean built from the picked method and passed as the "data" extra to whichever
     * payment activity opens.
     */
    private VipPayNumBean makeAnAppointmentBean;
    /**
     * Picker dialog, created once and reused; each initPayDialog call swaps in a fresh content
     * view.
     */
    private Dialog mDialog2;
    private String payurl;
    @BindView(R.id.vip_new_all_lin)
    LinearLayout vip_new_all_lin;
    @BindView(R.id.vip_new_activity_iv)
    ImageView vip_new_activity_iv;
    @BindView(R.id.vip_new_open_vip_iv)
    TextView vip_new_open_vip_iv;

    /**
     * On "vip_pay_order_state", reruns the same status query as onResume when isLogin() is false;
     * its MINE_ALREADY_LOGIN2 result resets the button. When isLogin() is true nothing happens.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("vip_pay_order_state")) {
                if (isLogin()) {
                } else {
                    MineAlreadyLoginTask2 task = new MineAlreadyLoginTask2(RegexUtils.getRandom(), getUserToken());
                    executeTask(task);
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_num_pay_new, container, false);
        ButterKnife.bind(this, view);
        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("vip_pay_order_state");
        // Senders must hold Constant.BROADCAST_PERMISSION; onDestroy unregisters this receiver, so
        // the two calls must stay paired.
        getActivity().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        vip_new_open_vip_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isLogin() true the press only broadcasts "intent_mine"; otherwise the chain
                // starts with the real-name check, and the spinner shown here is hidden only by a
                // GET_PAY_LIST result or a GET_REAL_NAME_STATE failure.
                if (isLogin()) {
                    getMyActivity().sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页Vip"));
                } else {
                    showprogressDialog();
                    GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(task);
                }
            }
        });

        vip_new_activity_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getMyActivity(), LengthThenVipActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries VIP state on every resume, under the same isLogin() condition as the
        // receiver.
        if (!isLogin()) {
            MineAlreadyLoginTask2 task = new MineAlreadyLoginTask2(RegexUtils.getRandom(), getUserToken());
            executeTask(task);
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                // Hides the spinner left from the button press so a failed list fetch doesn't
                // leave it showing.
                hideprogressDialog();
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                hideprogressDialog();
                // Code 1002 opens real-name authentication; any other failure only closes the
                // spinner.
                if (response != null && response.getCode() == 1002) {
                    startActivity(new Intent(getActivity(), MineRealNameAuthenticationActivity.class));
                }
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                hideprogressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        // The picker opens with whatever list the server sent; the spinner is
                        // already hidden by this point.
                        initPayDialog(data);
                    }
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    // pay_code comes from the last picker click, so a check result with no pick
                    // yet is ignored.
                    if (pay_code == null || TextUtils.isEmpty(pay_code)) return;

                    // Each code opens its own web page activity with the same "vipPayOrder" flag
                    // and request bean; codes other than these four open nothing.
                    if (pay_code.equals("wxH5Pay")) {
                        // This route needs the package checked by isWeixinAvilible; without it
                        // only a toast appears.
                        if (isWeixinAvilible(getActivity())) {
                            startActivity(new Intent(getActivity(), WxWebviewActvity.class).putExtra("flag", "vipPayOrder").putExtra("data", makeAnAppointmentBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        startActivity(new Intent(getActivity(), AliPayWebviewActvity.class).putExtra("flag", "vipPayOrder").putExtra("data", makeAnAppointmentBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        // Only this route also passes "498" as Money_number, the same literal sent
                        // with the check task.
                        startActivity(new Intent(getActivity(), UntionWebviewActvity.class).putExtra("flag", "vipPayOrder").putExtra("data", makeAnAppointmentBean).putExtra("Money_number", "498"));
                    }

                }
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                // Only REQUEST_SUCCESS_CODE1 moves on to fetching payment methods, with the
                // argument "3".
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                    executeTask(gold_task);
                }
                break;
            case RequestCode.MINE_ALREADY_LOGIN2:
                if (response != null) {
                    MineAlreadyLoginResponse mineAlreadyLoginResponse = (MineAlreadyLoginResponse) response;
                    if (mineAlreadyLoginResponse != null && mineAlreadyLoginResponse.getData() != null) {
                        MineAlreadyLoginResponse.DataBean data = mineAlreadyLoginResponse.getData();
                        // isVIP 1 shows the opened label and disables the button so it can't start
                        // another purchase; any other value re-enables it with the open-now label.
                        // The background drawable is the same either way.
                        if (data.getIsVIP() == 1) {
                            vip_new_open_vip_iv.setText("已开通");
                            vip_new_open_vip_iv.setEnabled(false);
                            vip_new_open_vip_iv.setBackground(getContext().getResources().getDrawable(R.drawable.vip_open_bg));
                        } else {
                            vip_new_open_vip_iv.setText("立即开通");
                            vip_new_open_vip_iv.setEnabled(true);
                            vip_new_open_vip_iv.setBackground(getContext().getResources().getDrawable(R.drawable.vip_open_bg));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Scans every installed package for one fixed name, returning true on the first match and
     * false for a null or non-matching list.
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

    //显示支付方式选择框
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(getActivity(), R.style.mask_dialog);
        }
        // Back and outside taps can't close the picker; only the close icon or a pick with a
        // non-empty URL dismisses it.
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        // Width is getMetricseWidth() minus 180; height wraps the list.
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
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

                // Builds the product payload: a one-element JSON array holding packageId "0" and
                // id "1", Base64-encoded with DEFAULT flags, which wrap lines and end with a
                // newline. If encoding throws, urlEncoded stays empty and the bean is still built.
                String urlEncoded = "";
                ArrayList<Map> productInfo_list = new ArrayList<>();
                try {
                    HashMap productInfo = new HashMap<>();
                    productInfo.put("packageId", "0");
                    productInfo.put("id", "1");
                    productInfo_list.add(productInfo);
                    //字符串添加Json化处理
                    String json = JSON.toJSONString(productInfo_list);
                    //将字符串进行Base64 编码
                    urlEncoded = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Items with an empty interface URL are ignored and leave the dialog open.
                if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                    // Rewrites every "payOrder" in the URL, e.g. ".../pay/payOrder" becomes
                    // ".../pay/vipPayOrder".
                    makeAnAppointmentBean = new VipPayNumBean(list.get(position).getInterfaceUrl().replace("payOrder", "vipPayOrder"),
                            getUserToken(), RegexUtils.getRandom(), list.get(position).getPayCode(), urlEncoded);
                    pay_code = list.get(position).getPayCode();
                    payurl = list.get(position).getInterfaceUrl();
                    // All three branches send the same check with "498"; an unlisted code sends no
                    // check, yet pay_code is still updated and the dialog still closes.
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "498", list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "498", list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), "498", list.get(position).getPayCode());
                        executeTask(task);
                    }
                    mDialog2.dismiss();
                }
            }
        });
        mDialog2.show();
    }

    @Override
    public boolean onBackPressed() {
        // backHandled is set only at its declaration, to true, so this branch runs on every back
        // press.
        if (backHandled) {
            // When the home flag is "false", back asks for confirmation first; any other value
            // finishes the host activity at once. Both paths return true.
            if (Constant.GO_FRIST_GOLD_CONVENIENCE_HOME_FLAG.equals("false")) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming resets the exit and logout flags in Constant before finishing
                        // the host activity.
                        Constant.exit_app = "false";
                        Constant.Log_Out_Sign = "";
                        Constant.Log_Out_Sign_mine = "";
                        getMyActivity().finish();

                        mDialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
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
        } else {
            return super.onBackPressed();
        }
    }

    private Boolean backHandled = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            getMyActivity().unregisterReceiver(receiver);
    }
}
