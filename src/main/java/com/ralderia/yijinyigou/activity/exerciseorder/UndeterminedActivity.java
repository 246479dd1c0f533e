/*
 * Shows the details of one activity order and drives its follow-up actions: withdrawing gold,
 * returning the order, or paying again to rejoin the activity. onCreate requests the order
 * details, and onSuccess fills the views and switches which action buttons appear. A rejoin runs
 * as a chain of requests: fetch the amount still owed, confirm it, load the payment methods, let
 * the user pick one, check that method, then open a payment web page or pay from the discount
 * balance. The fields aginPayMoney, pay_code and surePayBean carry state between these
 * asynchronous steps. onSuccess dispatches on the request identifier.
 */
package com.ralderia.yijinyigou.activity.exerciseorder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.JoinActivityBean;
import com.ralderia.yijinyigou.bean.SurePayBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetAginJoinMoneyReponse;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.UnderOrderDetailsResponse;
import com.ralderia.yijinyigou.task.ActiveOrderBackMoneyTask;
import com.ralderia.yijinyigou.task.ActiveOrderUnderDetailsTask;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.DisMoneyAginPayTask;
import com.ralderia.yijinyigou.task.GetAginJoinMoneyTask;
import com.ralderia.yijinyigou.task.GetMoneyTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Network tasks go out through executeTask, and each result comes back to onSuccess or onFail
 * tagged with a RequestCode identifier, so every step below is one case in those switches.
 */
public class UndeterminedActivity extends BaseActivity {
    /**
     * activeOrderId comes from the launching Intent and is reused by every request. aginPayMoney
     * holds the amount owed for a rejoin; it stays null until GETAGINJOINMONEY succeeds, and
     * payment steps are skipped while it is null or empty.
     */
    private String activeOrderId, aginPayMoney;
    /**
     * Kept from the details request because the pay-method click handler later reads its order
     * number; that handler needs this response to have loaded.
     */
    private UnderOrderDetailsResponse underOrderDetailsResponse;

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.undeter_activeorder_state_iv)
    ImageView undeterActiveorderStateIv;
    @BindView(R.id.undeter_activeorder_name_tv)
    TextView undeterActiveorderNameTv;
    @BindView(R.id.undeter_activeorder_weight_tv)
    TextView undeterActiveorderWeightTv;
    @BindView(R.id.undeter_activeorder_upordown_tv)
    TextView undeterActiveorderUpordownTv;
    @BindView(R.id.undeter_activeorder_myjinprice_tv)
    TextView undeter_activeorder_myjinprice_tv;
    @BindView(R.id.undeter_activeorder_jinprice_tv)
    TextView undeterActiveorderJinpriceTv;
    @BindView(R.id.undeter_activeorder_statenum_tv)
    TextView undeterActiveorderStatenumTv;
    @BindView(R.id.undeter_activeorder_ordermoney_tv)
    TextView undeterActiveorderOrdermoneyTv;
    @BindView(R.id.undeter_activeorder_buy_red_tv)
    TextView undeter_activeorder_buy_red_tv;
    @BindView(R.id.undeter_activeorder_ordernum_tv)
    TextView undeterActiveorderOrdernumTv;
    @BindView(R.id.undeter_activeorder_createtime_tv)
    TextView undeterActiveorderCreatetimeTv;
    @BindView(R.id.undeter_activeorder_dismoney_tv)
    TextView undeterActiveorderDismoneyTv;
    @BindView(R.id.undeter_activeorder_refunmoney_tv)
    TextView undeterActiveorderRefunmoneyTv;
    @BindView(R.id.undeter_activeorder_tijin_tv)
    TextView undeterActiveorderTijinTv;
    @BindView(R.id.undeter_activeorder_backmoney_tv)
    TextView undeterActiveorderBackmoneyTv;
    @BindView(R.id.undeter_activeorder_alginjointv)
    TextView undeterActiveorderAlginjointv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_undetermined);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(UndeterminedActivity.this);
        // ButterKnife.bind fills the @BindView fields, so it must run before any of them is
        // touched, starting with titleWithBackBg on the next line.
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("订单详情");
        activeOrderId = getIntent().getStringExtra("activeOrderId");
        // Loads the order details, which land in the ACTIVEOEDERDETAILSUNDER case of onSuccess.
        // The final "1" is passed through unchanged.
        ActiveOrderUnderDetailsTask activeOrderDetailsTask = new ActiveOrderUnderDetailsTask(getUserToken(), RegexUtils.getRandom(), activeOrderId, "1");
        executeTask(activeOrderDetailsTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.ACTIVEOEDERDETAILSUNDER:
                underOrderDetailsResponse = (UnderOrderDetailsResponse) response;
                if (underOrderDetailsResponse != null && underOrderDetailsResponse.getData() != null) {
                    UnderOrderDetailsResponse.DataBean data = underOrderDetailsResponse.getData();
                    undeterActiveorderNameTv.setText(data.getProName());
                    undeterActiveorderWeightTv.setText(data.getWeight() + "克");
                    undeter_activeorder_myjinprice_tv.setText(data.getPrice());
                    undeterActiveorderOrdermoneyTv.setText(data.getPayMoney());
                    undeterActiveorderOrdernumTv.setText(data.getOrderNo());
                    undeterActiveorderCreatetimeTv.setText(simpldate(data.getGmtTime() + ""));
                    undeterActiveorderStatenumTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                    undeterActiveorderDismoneyTv.setText(data.getDiscountMoney());
                    //买送大卷
                    if (data.getSentGoldWeight() != null && !data.getSentGoldWeight().equals("") && Double.valueOf(data.getSentGoldWeight()) != 0) {
                        undeter_activeorder_buy_red_tv.setVisibility(View.VISIBLE);
                        undeter_activeorder_buy_red_tv.setText("+" + data.getSentGoldWeight() + "克放大券");
                    } else {
                        undeter_activeorder_buy_red_tv.setVisibility(View.GONE);
                    }

                    // Only "0" is treated as a guess that the price rises; every other value takes
                    // the falling branch.
                    if (data.getUpOrDown().equals("0")) {
                        undeterActiveorderUpordownTv.setText("猜涨");

                        if (data.getClosePositionMethod() == 1 || data.getClosePositionMethod() == 2) {
                            // With close method 1 or 2, the state number is the gap between the
                            // closing price and the order price, rounded half-up to two places and
                            // shown without sign. Example: price 300.00 and close 302.345 give
                            // 2.345, which rounds to 2.35.
                            BigDecimal sub = new BigDecimal(data.getClosePositionPrice()).subtract(new BigDecimal(data.getPrice()));
                            BigDecimal abs = sub.setScale(2, BigDecimal.ROUND_HALF_UP);
                            undeterActiveorderJinpriceTv.setText(data.getClosePositionPrice());
                            undeterActiveorderStatenumTv.setText(abs.abs().toString());
                        } else {
                            // For other close methods the price field shows the order price plus
                            // endTargetNo. Example: 300 + 5 shows 305.00, and the state field
                            // shows the raw "5".
                            BigDecimal add = new BigDecimal(data.getPrice()).add(new BigDecimal(data.getEndTargetNo()));
                            BigDecimal abs = add.setScale(2, BigDecimal.ROUND_HALF_UP);
                            undeterActiveorderJinpriceTv.setText(abs.abs().toString());
                            undeterActiveorderStatenumTv.setText(data.getEndTargetNo());
                        }

                    } else {
                        undeterActiveorderUpordownTv.setText("猜跌");
                        if (data.getClosePositionMethod() == 1 || data.getClosePositionMethod() == 2) {
                            // In the falling branch the subtraction runs the other way, but abs
                            // makes the shown gap the same size. Example: price 300 and close
                            // 297.5 give 2.50.
                            BigDecimal sub = new BigDecimal(data.getPrice()).subtract(new BigDecimal(data.getClosePositionPrice()));
                            BigDecimal abs = sub.setScale(2, BigDecimal.ROUND_HALF_UP);
                            undeterActiveorderJinpriceTv.setText(data.getClosePositionPrice());
                            undeterActiveorderStatenumTv.setText(abs.abs().toString());
                        } else {
                            // For a falling guess the target price is the order price minus
                            // endTargetNo. Example: 300 - 5 gives 295.00.
                            BigDecimal sub = new BigDecimal(data.getPrice()).subtract(new BigDecimal(data.getEndTargetNo()));
                            BigDecimal abs = sub.setScale(2, BigDecimal.ROUND_HALF_UP);
                            undeterActiveorderJinpriceTv.setText(abs.abs().toString());
                            undeterActiveorderStatenumTv.setText(data.getEndTargetNo());
                        }

                    }
                    undeterActiveorderUpordownTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                    if (data.getUpOrDown().equals("0")) {
                    }

                    // This check runs after the price fields are filled, so when no result exists
                    // yet it overwrites them with "--". It also shows the rejoin button in place
                    // of the return button.
                    if (underOrderDetailsResponse.getData().getIsHaveGuessResult() == 0) {/*未开奖*/
                        undeterActiveorderJinpriceTv.setText("--");
                        undeterActiveorderStatenumTv.setText("--");
                        undeterActiveorderAlginjointv.setVisibility(View.VISIBLE);
                        undeterActiveorderBackmoneyTv.setVisibility(View.GONE);
                        undeterActiveorderUpordownTv.setTextColor(getResources().getColor(R.color.color_text_color));
                        undeterActiveorderTijinTv.setText("市价提金");
                    } else {/*已开奖*/
                        undeterActiveorderTijinTv.setText("提金");
                        undeterActiveorderAlginjointv.setVisibility(View.GONE);
                        undeterActiveorderUpordownTv.setTextColor(getResources().getColor(R.color.gold_power_red));
                        //是否显示退货
                        if (underOrderDetailsResponse.getData().getIsOrNot() == 1) {
                            undeterActiveorderBackmoneyTv.setVisibility(View.VISIBLE);
                        } else {
                            undeterActiveorderBackmoneyTv.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // A successful withdrawal and a successful return both open CompleteActivity for the
            // same order and close this screen.
            case RequestCode.GETMONEY:
                startActivity(new Intent(UndeterminedActivity.this, CompleteActivity.class)
                        .putExtra("activeOrderId", activeOrderId));
                finish();
                break;
            case RequestCode.ACTIVEBACKMONEY:
                startActivity(new Intent(UndeterminedActivity.this, CompleteActivity.class)
                        .putExtra("activeOrderId", activeOrderId));
                finish();


                break;
            case RequestCode.GETAGINJOINMONEY:
                // Turns the rejoin button back on, since onViewClicked disabled it when the
                // request was sent. The amount is saved before the dialog opens so the later pay
                // steps can read it.
                if (response != null) {
                    undeterActiveorderAlginjointv.setEnabled(true);
                    GetAginJoinMoneyReponse getAginJoinMoneyReponse = (GetAginJoinMoneyReponse) response;
                    if (getAginJoinMoneyReponse != null && getAginJoinMoneyReponse.getData() != null) {
                        aginPayMoney = getAginJoinMoneyReponse.getData();
                        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "您还需支付" + getAginJoinMoneyReponse.getData() + "元\n确定重新参与活动吗？", new CommomDialog.OnRightBtnListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();

                                // Confirming asks for the list of payment methods; its result
                                // arrives in the GET_PAY_LIST case. The "5" is passed through as
                                // given.
                                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "5");
                                executeTask(gold_task);
                            }
                        });
                        dialog.show();
                        dialog.setNegativeButton("取消");
                        dialog.setPositiveButton("确定");
                    }
                }
                break;
            case RequestCode.DISMONEYAGINPAY:
                if (response != null) {
                    showShortToast(response.getMsg());
                    startActivity(new Intent(UndeterminedActivity.this, JoinActivityActivity.class));
                    // The event is posted sticky, so JoinActivityActivity still receives the order
                    // id even though the post happens after startActivity.
                    EventBus.getDefault().postSticky(new JoinActivityBean("joinActivity", activeOrderId));
                    finish();
                }
                break;

            case RequestCode.GET_PAY_LIST:
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data1 = getPayListResponse.getData();
                        if (data1 != null && data1.size() > 0) {
                            // Adds a local entry with code "123" named "优惠金支付", which the item
                            // click routes to DisMoneyAginPayTask instead of a web payment. It is
                            // added only when the server list is non-empty; an empty or null list
                            // shows no dialog at all.
                            data1.add(new GetPayListResponse.DataBean("123", "优惠金支付", "", ""));
                            initPayDialog(data1);
                        }
                    }

                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                // Routing uses the pay_code saved when the user picked a method, because the check
                // response does not say which method it was for. If pay_code is empty, nothing
                // opens.
                if (response != null && pay_code != null && !TextUtils.isEmpty(pay_code)) {
                    if (pay_code.equals("wxH5Pay")) {
                        // Before opening WxWebviewActvity, checks that the required app package is
                        // installed; if it is missing, a toast shows and nothing opens.
                        if (UndeterminedActivity.isWeixinAvilible(UndeterminedActivity.this)) {
                            startActivity(new Intent(UndeterminedActivity.this, WxWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {

                        startActivity(new Intent(UndeterminedActivity.this, AliPayWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean));
                    } else if (pay_code.equals("huiFuPay_response")) {

                        // Only this route also passes the owed amount, as "Money_number". All
                        // routes pass surePayBean with the flag "aginPayJoin".
                        startActivity(new Intent(UndeterminedActivity.this, UntionWebviewActvity.class).putExtra("flag", "aginPayJoin").putExtra("data", surePayBean).putExtra("Money_number", aginPayMoney));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETAGINJOINMONEY:
                undeterActiveorderAlginjointv.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Set from the chosen list item in initPayDialog and read in the CHECK_PAY_WAY case. It starts
     * empty, so a check result that arrives before any choice opens nothing.
     */
    private String pay_code = "";

    /**
     * Scans every installed package, with flags 0, for the exact name below and returns at the
     * first match. It returns false when the list is null or has no match.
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
     * Created once and reused, and its content view is replaced on each call, so repeated rejoins
     * do not stack up dialogs.
     */
    public Dialog mDialog;

    /**
     * Builds the modal payment-method picker. It cannot be cancelled by back or an outside touch,
     * so it closes only through the close icon or a valid choice.
     */
    public void initPayDialog(List<GetPayListResponse.DataBean> list) {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mask_dialog);
        }
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        // The dialog width is the value from getMetricseWidth minus 180, and its height wraps the
        // list.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(this.getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView gold_make_an_appointment_details_pay_list_lv = view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);

        LinearLayout layout = view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);

        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final List<Map> productInfo_list = new ArrayList<Map>();
                try {
                    Map productInfo = new HashMap();
                    productInfo.put("packageId", "0");
                    productInfo.put("id", "1");
                    productInfo_list.add(productInfo);
                    String json = JSON.toJSONString(productInfo_list);
                    String encode = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Items with an empty pay code are ignored and the dialog stays open. Otherwise
                // the chosen code and a SurePayBean are saved for the CHECK_PAY_WAY step.
                if (!TextUtils.isEmpty(list.get(position).getPayCode())) {
                    surePayBean = new SurePayBean(list.get(position).getInterfaceUrl(), activeOrderId, getUserToken(), RegexUtils.getRandom(), list.get(position).getPayCode(), "Android", underOrderDetailsResponse.getData().getOrderNo());
                    pay_code = list.get(position).getPayCode();
                    // The four web payment codes ("wxH5Pay", "aliH5Pay_response", "aliAppPay",
                    // "huiFuPay_response") all send CheckPayWayIsUseTask with the owed amount. The
                    // request is skipped when aginPayMoney is null or empty.
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        if (aginPayMoney != null && !aginPayMoney.equals("")) {
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), aginPayMoney, list.get(position).getPayCode());
                            executeTask(task);
                        }
                    } else if (!list.get(position).getPayCode().equals("aliH5Pay_response") && !list.get(position).getPayCode().equals("aliAppPay")) {
                        if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                            if (aginPayMoney != null && !aginPayMoney.equals("")) {
                                CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), aginPayMoney, list.get(position).getPayCode());
                                executeTask(task);
                            }
                        } else if (list.get(position).getPayCode().equals("123") && list.get(position).getPayName().equals("优惠金支付")) {
                            if (aginPayMoney != null && !aginPayMoney.equals("")) {
                                DisMoneyAginPayTask task = new DisMoneyAginPayTask(getUserToken(), RegexUtils.getRandom(), aginPayMoney, activeOrderId);
                                executeTask(task);
                            }
                        }
                    } else {
                        if (aginPayMoney != null && !aginPayMoney.equals("")) {
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), aginPayMoney, list.get(position).getPayCode());
                            executeTask(task);
                        }
                    }
                    // Any item with a non-empty code closes the dialog here, including a code that
                    // matches no branch or a case where no request was sent because the amount was
                    // empty.
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }

    /**
     * Built on item click from the chosen method's interface URL and code plus the order's id and
     * number, then handed to whichever payment activity CHECK_PAY_WAY opens.
     */
    private SurePayBean surePayBean;

    /**
     * 时间戳格式化
     */
    public static String simpldate(String sdate) {
        // The input must be milliseconds since the epoch written as a decimal string; anything
        // else makes Long.parseLong throw. The output uses the device's default time zone. For
        // example, "0" becomes 1970-01-01 00:00:00 in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sd = sdf.format(new Date(Long.parseLong(sdate)));
        return sd;
    }

    /**
     * Withdrawal and return each ask for confirmation first, while rejoin sends its request at
     * once.
     */
    @OnClick({R.id.title_back_iv, R.id.undeter_activeorder_backmoney_tv, R.id.undeter_activeorder_alginjointv, R.id.undeter_activeorder_tijin_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.undeter_activeorder_tijin_tv:
                CommomDialog dialog1 = new CommomDialog(this, R.style.dialog, "确定要提金吗？", new CommomDialog.OnRightBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        // Confirmed withdrawal. On success the GETMONEY case moves to
                        // CompleteActivity.
                        GetMoneyTask getMoneyTask = new GetMoneyTask(getUserToken(), RegexUtils.getRandom(), activeOrderId, "1");
                        executeTask(getMoneyTask);
                    }
                });
                dialog1.show();
                dialog1.setNegativeButton("取消");
                dialog1.setPositiveButton("确定");
                break;
            case R.id.undeter_activeorder_backmoney_tv:
                CommomDialog dialog2 = new CommomDialog(this, R.style.dialog, "确定要退货吗？", new CommomDialog.OnRightBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        // Confirmed return. On success the ACTIVEBACKMONEY case moves to
                        // CompleteActivity.
                        ActiveOrderBackMoneyTask activeOrderBackMoneyTask = new ActiveOrderBackMoneyTask(getUserToken(), RegexUtils.getRandom(), activeOrderId);
                        executeTask(activeOrderBackMoneyTask);
                    }
                });
                dialog2.show();
                dialog2.setNegativeButton("取消");
                dialog2.setPositiveButton("确定");
                break;

            case R.id.undeter_activeorder_alginjointv:
                GetAginJoinMoneyTask getAginJoinMoneyTask = new GetAginJoinMoneyTask(getUserToken(), RegexUtils.getRandom(), activeOrderId);
                executeTask(getAginJoinMoneyTask);
                // The button stays disabled until the GETAGINJOINMONEY request succeeds or fails,
                // so repeated taps cannot queue duplicate amount requests or dialogs.
                undeterActiveorderAlginjointv.setEnabled(false);
                break;
            default:
                break;
        }
    }

}
