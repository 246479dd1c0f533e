/*
 * Shows the VIP screen and leads the user through buying VIP as a chain of requests. Tapping the
 * open button checks real-name status, a successful check loads the payment methods, and the
 * methods are shown in a dialog. Picking a method stores pay_code and makeAnAppointmentBean, then
 * sends a pay-way check. When that check succeeds, onSuccess reads the stored fields to open the
 * matching web payment screen. The fields have to be set by the dialog before the check reply
 * arrives. A "vip_pay_order_state" broadcast closes the screen.
 */
package com.ralderia.yijinyigou.activity.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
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
import com.ralderia.yijinyigou.utils.StatusbarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * vip 新界面
 */
public class VipNewActivity extends BaseActivity {


    @BindView(R.id.vip_new_activity_iv)
    ImageView vipNewActivityIv;
    @BindView(R.id.vip_new_open_vip_iv)
    ImageView vipNewOpenVipIv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.transparencyBar(this);
        setContentView(R.layout.activity_vip_new);
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("vip_pay_order_state");
        // The receiver is registered with Constant.BROADCAST_PERMISSION and has to be unregistered
        // in onDestroy.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The payment-state broadcast ends this screen whatever the order state is.
            if (intent.getAction().equals("vip_pay_order_state")) {
                finish();
            }
        }
    };

    @OnClick({R.id.vip_new_activity_iv, R.id.vip_new_open_vip_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_new_activity_iv:
                startActivity(new Intent(this, LengthThenVipActivity.class));
                break;
            case R.id.vip_new_open_vip_iv://开通vip
                // When isLogin() returns false, a progress dialog is shown and the real-name
                // request begins the payment chain. Otherwise an "intent_mine" broadcast is sent
                // with the data "首页Vip".
                if (!isLogin()) {
                    showProgressDialog();
                    GetRealNameStateTask task = new GetRealNameStateTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(task);
                } else {
                    sendBroadcast(new Intent().setAction("intent_mine").putExtra("data", "首页Vip"));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes under the same isLogin() condition, the login info is
        // requested again, and the reply arrives under MINE_ALREADY_LOGIN2.
        if (!isLogin()) {
            MineAlreadyLoginTask2 task = new MineAlreadyLoginTask2(RegexUtils.getRandom(), getUserToken());
            executeTask(task);
        }
    }


    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // Both failure cases hide the progress dialog shown by the open-button click.
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                hideProgressDialog();
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                hideProgressDialog();
                if (response != null) {
                    // A failure code of 1002 sends the user to real-name authentication. Any other
                    // failure code only hides the dialog.
                    if (response.getCode() == 1002) {
                        startActivity(new Intent(this, MineRealNameAuthenticationActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Once the list arrives, the progress dialog is hidden and the payment dialog is built
            // from the list.
            case RequestCode.GET_PAY_LIST:
                hideProgressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        initPayDialog(data);
                    }
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                // The screen to open is chosen from pay_code, which was saved when a method was
                // picked in the dialog. Every route passes the flag "vipPayOrder" and the stored
                // bean. The huiFu route also passes Money_number "498". A code that matches none
                // of the branches opens nothing.
                if (response != null) {//支付方式判断
                    //1.vip支付
                    if (pay_code != null && !TextUtils.isEmpty(pay_code)) {
                        if (pay_code.equals("wxH5Pay")) {
                            // For wxH5Pay the payment screen opens only when the package checked
                            // by isWeixinAvilible is installed; otherwise a toast is shown.
                            if (isWeixinAvilible(this)) {//是否安装微信
                                startActivity(new Intent(this, WxWebviewActvity.class).putExtra("flag", "vipPayOrder").putExtra("data", makeAnAppointmentBean));
                            } else {
                                showLongToast("尚未安装微信,请先安装微信");
                            }
                        } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                            startActivity(new Intent(this, AliPayWebviewActvity.class).putExtra("flag", "vipPayOrder").putExtra("data", makeAnAppointmentBean));
                        } else if (pay_code.equals("huiFuPay_response")) {
                            startActivity(new Intent(this, UntionWebviewActvity.class).putExtra("flag", "vipPayOrder").putExtra("data", makeAnAppointmentBean).putExtra("Money_number", "498"));
                        }
                    }
                }
                break;
            case RequestCode.GET_REAL_NAME_STATE:
                if (response != null) {
                    // Only a reply whose code equals REQUEST_SUCCESS_CODE1 moves on to load the
                    // payment list with type "3".
                    if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                        GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                        executeTask(gold_task);
                    }
                }
                break;
            case RequestCode.MINE_ALREADY_LOGIN2://我的登录信息
                if (response != null) {
                    MineAlreadyLoginResponse mineAlreadyLoginResponse = (MineAlreadyLoginResponse) response;
                    if (mineAlreadyLoginResponse != null) {
                        if (mineAlreadyLoginResponse.getData() != null) {
                            mineAlreadyLoginResponse.getData();
                        }
                    }
                }
                break;
        }
    }

    /**
     * These fields are shared between the dialog's item click and the CHECK_PAY_WAY reply. Because
     * pay_code starts empty, a check reply that arrives before any pick opens nothing.
     */
    private String pay_code = "";
    private String payurl;
    private VipPayNumBean makeAnAppointmentBean;
    private Dialog mDialog2;

    /**
     * 判断手机微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Goes through every installed package and looks for an exact name match. It returns false
        // when the list is null or no package matches.
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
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
     * 加载支付
     */
    public void initPayDialog(List<GetPayListResponse.DataBean> list) {
        // One dialog is reused across calls, but its content view is inflated again each time, so
        // earlier adapters and listeners are replaced.
        if (mDialog2 == null) {
            mDialog2 = new Dialog(this, R.style.mask_dialog);
        }
        // The dialog cannot be cancelled with the back key or by touching outside it, so only the
        // close icon or a valid pick dismisses it.
        mDialog2.setCancelable(false);
        mDialog2.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        // The dialog width is getMetricseWidth() minus 180, so a value of 1080 gives a width of
        // 900, and the height wraps the content.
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
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(VipNewActivity.this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Builds a one-element list holding a map with packageId "0" and id "1",
                // serializes it to JSON with fastjson, and Base64-encodes it with DEFAULT flags,
                // which wrap lines and end the output with a newline. If this throws, urlEncoded
                // stays empty.
                String urlEncoded = "";
                List<Map> productInfo_list = new ArrayList<>();
                try {
                    Map productInfo = new HashMap();
                    productInfo.put("packageId", "0");
                    productInfo.put("id", "1");
                    productInfo_list.add(productInfo);
                    String json = JSON.toJSONString(productInfo_list);
                    urlEncoded = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A method with an empty interface URL is ignored, and the dialog stays open.
                if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                    // Every "payOrder" in the URL is replaced, so ".../payOrder" becomes
                    // ".../vipPayOrder". The bean built here is what the CHECK_PAY_WAY handler
                    // passes on to the payment screen.
                    makeAnAppointmentBean = new VipPayNumBean(list.get(position).getInterfaceUrl().replace("payOrder","vipPayOrder"), getUserToken(), RegexUtils.getRandom(),
                            list.get(position).getPayCode(), urlEncoded);
                    pay_code = list.get(position).getPayCode();
                    payurl = list.get(position).getInterfaceUrl();
                    //微信支付判断是否有权限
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
}
