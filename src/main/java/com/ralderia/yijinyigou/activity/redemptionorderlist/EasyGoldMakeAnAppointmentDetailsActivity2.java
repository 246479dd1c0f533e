/*
 * Shows one gold order in one of two modes, chosen by the "data" intent extra. In "details" mode
 * the buyer confirms and pays a pending order. In "order" mode a placed order is shown read-only,
 * with action buttons that depend on its state. Details mode keeps a running payable total that
 * changes with the package, the invoice switch and the chosen balance deduction; several steps
 * parse that total back out of TextView text. Paying runs a request chain through onSuccess: pay
 * list, pay dialog, pay-way check, then a payment screen. When the total is zero it instead makes
 * a direct full-balance deduction. A broadcast receiver brings in address and invoice choices made
 * on other screens.
 */
package com.ralderia.yijinyigou.activity.redemptionorderlist;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.gold_convenience.GoldMakeAnAppointmentDetailsPayResultActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.EasyGoldMakeAnAppointmentDetailsDialogAdapter;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.adapter.GoodsCategory;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.DiscountMoneyActivity;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetEasyGoldMakeAnAppointmentDetailsResponse;
import com.ralderia.yijinyigou.response.GetOrderDetailsVTwoResponse;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.DeleteEasyGoldMakeAnAppointmentOrderTask;
import com.ralderia.yijinyigou.task.GetEasyGoldMakeAnAppointmentDetailsTask;
import com.ralderia.yijinyigou.task.GetOrderDetailsVTwoTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.MyOrderComfirmShouHuoTask;
import com.ralderia.yijinyigou.task.SureDismoneyTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;
import com.ralderia.yijinyigou.view.FlowLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every network call goes through BaseActivity's executeTask, and each reply comes back to
 * onSuccess or onFail here, where it is matched by its RequestCode. Nearly all fields are
 * ButterKnife bindings that bind fills in onCreate, so no view field may be used before that call.
 * Which views are shown depends on the mode read from the "data" extra. That extra is compared
 * with equals in onCreate, onResume, OnClick and the receiver, so it must always be present.
 */
public class EasyGoldMakeAnAppointmentDetailsActivity2 extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_contain_user_informaton_lv)
    LinearLayout easy_gold_make_an_appointment_details_order_contain_user_informaton_lv;//小的用户信息
    @BindView(R.id.easy_gold_make_an_appointment_details_user_informaton_rv)
    RelativeLayout easy_gold_make_an_appointment_details_user_informaton_rv;//大的用户信息
    @BindView(R.id.easy_gold_make_an_appointment_details_contain_user_informaton_rv)
    RelativeLayout easy_gold_make_an_appointment_details_contain_user_informaton_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_name_tv)
    TextView easy_gold_make_an_appointment_details_name_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_phone_number_tv)
    TextView easy_gold_make_an_appointment_details_phone_number_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_address_tv)
    TextView easy_gold_make_an_appointment_details_address_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv)
    RelativeLayout easy_gold_make_an_appointment_details_no_contain_user_informaton_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_icon_iv)
    ImageView easy_gold_make_an_appointment_details_shop_icon_iv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_name_tv)
    TextView easy_gold_make_an_appointment_details_shop_name_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_weight_tv)
    TextView easy_gold_make_an_appointment_details_shop_weight_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_num_tv)
    TextView easy_gold_make_an_appointment_details_shop_num_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_money_tv)
    TextView easy_gold_make_an_appointment_details_shop_money_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_fa_huo_tv)
    TextView easy_gold_make_an_appointment_details_fa_huo_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_logistics_now_price_tv)
    TextView easy_gold_make_an_appointment_details_logistics_now_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_logistics_original_price_tv)
    TextView easy_gold_make_an_appointment_details_logistics_original_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_logistics_hint_tv)
    TextView easy_gold_make_an_appointment_details_logistics_hint_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_wage_hint_tv)
    TextView easy_gold_make_an_appointment_details_wage_hint_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_wage_original_price_rv)
    RelativeLayout easy_gold_make_an_appointment_details_wage_original_price_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_wage_original_price_tv)
    TextView easy_gold_make_an_appointment_details_wage_original_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_wage_noe_price_tv)
    TextView easy_gold_make_an_appointment_details_wage_noe_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_cardfee_noe_price_tv)
    TextView easy_gold_make_an_appointment_details_cardfee_noe_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_packaging_spend_tv)
    TextView easy_gold_make_an_appointment_details_packaging_spend_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_packaging_tv)
    TextView easy_gold_make_an_appointment_details_packaging_tv;
    /**
     * The invoice toggle. Its checked state decides three things: whether initTicket counts the
     * invoice fee, whether initVoice adds or subtracts that fee from the running amount, and
     * whether the buy and pay paths send isInvoice as "1" or "0".
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_switch_button)
    SwitchButton easy_gold_make_an_appointment_details_invoice_switch_button;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_title_tv)
    TextView easy_gold_make_an_appointment_details_invoice_title_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_rate_tv)
    TextView easy_gold_make_an_appointment_details_invoice_rate_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_already_discounts_tv)
    TextView easy_gold_make_an_appointment_details_invoice_already_discounts_tv;
    /**
     * Holds the running order amount as "¥" followed directly by a number, with no space.
     * initVoice and initPakeage drop the first character and parse the rest as a BigDecimal, so
     * any other text format here would make that parse throw.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_pay_number_tv)
    TextView easy_gold_make_an_appointment_details_pay_number_tv;
    /**
     * The bottom total, shown as "¥" plus an amount. The buy click and the pay dialog read it back
     * with substring(1). When the parsed value equals zero, the buy click takes the full-balance
     * deduction path instead of asking for a pay method.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_total_money_tv)
    TextView easy_gold_make_an_appointment_details_shop_total_money_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_immdicately_buy_tv)
    TextView easy_gold_make_an_appointment_details_immdicately_buy_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_packaging_spend_right_iv)
    ImageView easy_gold_make_an_appointment_details_packaging_spend_right_iv;
    @BindView(R.id.easy_gold_make_an_appointment_details__discountsmoney_order_tv)
    TextView easy_gold_make_an_appointment_details__discountsmoney_order_tv;
    /**
     * Set as "订单编号: " plus the number in details mode, and as "订单编号 " plus the number in order
     * mode. The copy and buyback clicks cut the first five characters. With the order-mode prefix,
     * which is exactly five characters, that leaves only the order number.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_order_number_tv)
    TextView easy_gold_make_an_appointment_details_order_number_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_fahuo_state_tv)
    TextView easy_gold_make_an_appointment_details_order_fahuo_state_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_address_tv)
    TextView easy_gold_make_an_appointment_details_order_address_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_name_tv)
    TextView easy_gold_make_an_appointment_details_order_name_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_phone_number_tv)
    TextView easy_gold_make_an_appointment_details_order_phone_number_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_zhifu_state_tv)
    TextView easy_gold_make_an_appointment_details_order_zhifu_state_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rel)
    RelativeLayout easy_gold_make_an_appointment_details_order_zhifu_state_rel;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rv)
    RelativeLayout easy_gold_make_an_appointment_details_order_zhifu_state_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_discounts_details_lv)
    LinearLayout easy_gold_make_an_appointment_details_invoice_discounts_details_lv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_discounts_order_rv)
    RelativeLayout easy_gold_make_an_appointment_details_invoice_discounts_order_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_background_view)
    View easy_gold_make_an_appointment_details_background_view;
    @BindView(R.id.easy_gold_make_an_appointment_order_apply_tv)
    TextView easy_gold_make_an_appointment_order_apply_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_apply_lv)
    LinearLayout easy_gold_make_an_appointment_order_apply_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_cancle_lv)
    LinearLayout easy_gold_make_an_appointment_order_cancle_lv;
    /**
     * The button's label, set in initState, decides its action in OnClick: "申请售后" dials the
     * service phone and "联系客服" opens the chat screen.
     */
    @BindView(R.id.easy_gold_make_an_appointment_order_cancle_order_tv)
    TextView easy_gold_make_an_appointment_order_cancle_order_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_cancle_tv)
    TextView easy_gold_make_an_appointment_order_cancle_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_pay_lv)
    LinearLayout easy_gold_make_an_appointment_order_pay_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_pay_tv)
    TextView easy_gold_make_an_appointment_order_pay_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_complete_tv)
    TextView easy_gold_make_an_appointment_order_complete_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_create_time_lv)
    LinearLayout easy_gold_make_an_appointment_order_create_time_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_create_time_tv)
    TextView easy_gold_make_an_appointment_order_create_time_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_complete_lv)
    LinearLayout easy_gold_make_an_appointment_order_complete_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_freeze_lv)
    LinearLayout easy_gold_make_an_appointment_order_freeze_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_freeze_state_tv)
    TextView easy_gold_make_an_appointment_order_freeze_state_tv;
    /**
     * OnClick dispatches on this label: "删除订单" deletes, "预约回购" opens buyback, "联系客服" opens chat
     * and "确认收货" confirms receipt. The texts written in initState must stay exactly equal to those
     * strings, or the tap does nothing.
     */
    @BindView(R.id.easy_gold_make_an_appointment_order_again_buy_tv)
    TextView easy_gold_make_an_appointment_order_again_buy_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_rv)
    RelativeLayout easy_gold_make_an_appointment_order_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_pay_order_number_tv)
    TextView easy_gold_make_an_appointment_details_pay_order_number_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_createtime_tv)
    TextView easy_gold_make_an_appointment_order_createtime_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_fee_rv)
    RelativeLayout easy_gold_make_an_appointment_details_invoice_fee_rv;//发票费容器
    @BindView(R.id.easy_gold_make_an_appointment_details_rv)
    RelativeLayout easy_gold_make_an_appointment_details_rv;//按钮容器
    @BindView(R.id.easy_gold_make_an_appointment_order_number_lv)
    LinearLayout easy_gold_make_an_appointment_order_number_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_number_tv)
    TextView easy_gold_make_an_appointment_order_number_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_time_show_lv)
    LinearLayout easy_gold_make_an_appointment_order_time_show_lv;//下单／支付／完成时间容器
    @BindView(R.id.easy_gold_make_an_appointment_orderrefunmoney_lin)
    LinearLayout easy_gold_make_an_appointment_orderrefunmoney_lin;//申请时间容器
    @BindView(R.id.easy_gold_make_an_appointment_refunmoneytime_lv)
    LinearLayout easy_gold_make_an_appointment_refunmoneytime_lv;//退款时间容器
    @BindView(R.id.easy_gold_make_an_appointment_orderrefunmoney_lv)
    LinearLayout easy_gold_make_an_appointment_orderrefunmoney_lv;//申请时间
    @BindView(R.id.easy_gold_make_an_appointment_order_refunmoneytime_tv)
    TextView easy_gold_make_an_appointment_order_refunmoneytime_tv;//退款时间
    @BindView(R.id.easy_gold_make_an_appointment_details_order_copy_tv)
    TextView easy_gold_make_an_appointment_details_order_copy_tv;//复制按钮
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_iv)
    ImageView gold_make_an_appointment_details_invoice_title_iv;
    @BindView(R.id.easy_gold_make_an_appointment_details_balance_activityfree_rel)
    RelativeLayout easy_gold_make_an_appointment_details_balance_activityfree_rel;//活动费容器
    @BindView(R.id.easy_gold_make_an_appointment_details_balance_activityfree_tv)
    TextView easy_gold_make_an_appointment_details_balance_activityfree_tv;//活动费
    @BindView(R.id.easy_gold_make_an_appointment_details_cardfee_rel)
    RelativeLayout easy_gold_make_an_appointment_details_cardfee_rel;
    @BindView(R.id.easy_gold_make_an_appointment_details_vipyouhuimoney_rv)
    RelativeLayout easy_gold_make_an_appointment_details_vipyouhuimoney_rv;//Vip优惠费
    @BindView(R.id.easy_gold_make_an_appointment_details_vipyouhuimoney_tv)
    TextView easy_gold_make_an_appointment_details_vipyouhuimoney_tv;//Vip优惠费

    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_title_rv)
    RelativeLayout easy_gold_make_an_appointment_details_invoice_title_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_total_money_state)
    TextView easy_gold_make_an_appointment_details_shop_total_money_state;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_total_money_iv)
    ImageView easy_gold_make_an_appointment_details_shop_total_money_iv;
    @BindView(R.id.easy_gold_make_an_appointment_details_bottom_rv)
    RelativeLayout easy_gold_make_an_appointment_details_bottom_rv;
    /**
     * Shows the balance deduction. The details response first sets it to "不可用" or "可用", then
     * initTicket and onActivityResult replace that with "-¥ " plus the selected amount.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_tv)//优惠费
            TextView easy_gold_make_an_appointment_details_youhuimoney_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_rv)
    RelativeLayout easy_gold_make_an_appointment_details_youhuimoney_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_right_iv)
    ImageView easy_gold_make_an_appointment_details_youhuimoney_right_iv;

    @BindView(R.id.easy_gold_make_an_appointment_details_shop_type_name_tv)
    TextView easy_gold_make_an_appointment_details_shop_type_name_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_wage_rel)
    RelativeLayout easy_gold_make_an_appointment_details_wage_rel;
    /**
     * Invoice fee text, written as "¥ " (with a space) before the amount. initVoice drops two
     * characters before parsing, so this text must keep that exact two-character prefix whenever
     * initVoice might read it.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_total_money_tv)
    TextView easy_gold_make_an_appointment_details_invoice_total_money_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv)
    TextView easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_save_hint_tv)
    TextView easyGoldMakeAnAppointmentDetailsSaveHintTv;
    @BindView(R.id.easy_gold_make_an_appointment_details_save_noe_price_tv)
    TextView easyGoldMakeAnAppointmentDetailsSaveNoePriceTv;
    @BindView(R.id.easy_gold_make_an_appointment_details_save_lv)
    RelativeLayout easyGoldMakeAnAppointmentDetailsSaveLv;
    @BindView(R.id.lin_dismoney)
    LinearLayout lin_dismoney;
    /**
     * Flow layout that addViewRedemption refills with one inflated chip per card entry in the
     * order-details reply.
     */
    @BindView(R.id.huangou_lin)
    FlowLayout huangou_lin;
    /**
     * Static handle to the live instance. It is set in onCreate and cleared in onDestroy only if
     * it still points at this instance, so a newer instance that replaced it is not wiped out by
     * an older one being destroyed.
     */
    public static EasyGoldMakeAnAppointmentDetailsActivity2 getEasyGoldMakeAnAppointmentDetailsActivity = null;
    /**
     * The whole details-mode reply. initTicket reads the pay amount, final payment and invoice fee
     * from it, so initTicket can only produce a total after this reply has arrived.
     */
    private GetEasyGoldMakeAnAppointmentDetailsResponse getEasyGoldMakeAnAppointmentDetailsResponse;
    /**
     * Order-mode reply data. The logistics dialog, the service phone and the discount-rules dialog
     * read it, and each checks it for null first, because taps can come before the reply.
     */
    private GetOrderDetailsVTwoResponse.DataBean detail_data;
    private GetEasyGoldMakeAnAppointmentDetailsResponse.DataBean data;
    private String serverPhone;
    /**
     * Invoice title type chosen so far: "个人" or "公司", or empty when none is chosen. An empty value
     * makes the buy click open initInvoiceDialog while the switch is on, and makes the switch
     * listener only ask the user to add one.
     */
    private  String invoiceInfo = "";
    /**
     * Invoice fee string from the latest details reply. The switch listener writes it into the
     * invoice fee text just before initVoice adds it.
     */
    private String invoiceFee = "";
    /**
     * Package options from the details reply. initSelectNumber builds its picker from this list in
     * the same order, so the picker index can be used directly as a list index.
     */
    private ArrayList<GetEasyGoldMakeAnAppointmentDetailsResponse.DataBean.PackageListBean> list = new ArrayList<>();
    /**
     * Address delivered by the "delivery_address" broadcast. onResume copies it into the address
     * views and addressId. Setting it to null when that address is deleted makes onResume leave
     * the existing views alone.
     */
    private AddressBean addressBean = null;
    /**
     * Sent as packageId in the Base64 product payload. It starts as the server's package and is
     * replaced when the user picks another package.
     */
    private String package_id = "";
    private String order_id = "";
    /**
     * The product id from the details reply, sent as "id" in the product payload next to
     * package_id.
     */
    private String shopping_order_id = "";
    /**
     * addressId must be non-empty before buying. buyNum multiplies package price differences.
     * packageFee is the price of the currently selected package and is the base for the next
     * difference. pay_code carries the chosen pay method from the pay dialog to the CHECK_PAY_WAY
     * reply.
     */
    private String addressId, buyNum = "", packageFee = "", pay_code = "";
    /**
     * One pay dialog reused across pay-list replies. Its content view is replaced on each show, so
     * repeated taps on buy do not pile up dialog instances.
     */
    private Dialog mDialog;
    /**
     * Built when a pay method is picked. The CHECK_PAY_WAY reply passes it as the "data" extra to
     * whichever payment screen pay_code selects.
     */
    private GoldMakeAnAppointmentBean makeAnAppointmentBean;//支付
    private String orderNo;//订单编号
    private String buystate;//buystate判断字段
    /**
     * A decimal string that is sent as the balance to deduct. initTicket caps it at totalpay while
     * iseldis is false. Once the user has chosen an amount, that choice is kept even when it is
     * larger than totalpay.
     */
    private String seldismoney = "0";//选择的优惠金额
    /**
     * Balance available from the server (data.getAccount). It is "0" until loaded, and "0"
     * disables the deduction row.
     */
    private String totaldismoney = "0";//总优惠金额
    /**
     * Last sum computed by initPakeage: the running amount plus the latest package price change.
     */
    BigDecimal subtract_totalOrderAmount = null;
    /**
     * Sum of all package price changes since the last load. For example, moving from 10 to 25 with
     * buyNum 2 adds 30.00. initTicket adds it to the server pay amount. The invoice broadcast
     * resets it, because the reload returns a fresh pay amount.
     */
    private BigDecimal total_money = new BigDecimal("0");//相差金额（使用于多规格）
    /**
     * Becomes true once DiscountMoneyActivity returns a choice. From then on initTicket keeps the
     * user's amount instead of filling in the full payable total.
     */
    private boolean iseldis = false;//判断是否使用优惠卷
    /**
     * Payable total before the balance deduction, rounded up to two decimals. It stays null until
     * initTicket can compute it, and until then initTicket updates neither the deduction nor the
     * total views.
     */
    private String totalpay;//计算使用的金额
    /**
     * Invoice fee counted by initTicket. It is "0" when the switch is off or when no invoice type
     * has been recorded on the server.
     */
    private String invoiceMoney;//计算使用的金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id inside
        // it.
        setContentView(R.layout.activity_easy_gold_make_an_appointment_details2);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(EasyGoldMakeAnAppointmentDetailsActivity2.this);
        ButterKnife.bind(this);
        // Published right after binding, so outside code reading the static handle sees an
        // instance whose views are already bound.
        getEasyGoldMakeAnAppointmentDetailsActivity = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("delivery_address");
        intentFilter.addAction("invoice_state");
        // Listens for address and invoice choices from other screens, limited to senders holding
        // Constant.BROADCAST_PERMISSION. onDestroy unregisters it, so each onCreate must pair with
        // that call.
        registerReceiver(receiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        // The "data" extra must be non-null: equals is called on it directly here and in every
        // later mode check.
        if (getIntent().getStringExtra("data").equals("details")) {//购买流程详情
            if (getIntent().getStringExtra("buystate") != null && getIntent().getStringExtra("buystate").equals("nowbuy")) {
                title_back_tv.setText("订单详情");
            } else {
                title_back_tv.setText("订单详情");
            }
            // Details mode fetches the order once, using the "content" extra as its key. onResume
            // does not repeat the fetch; only the invoice broadcast triggers a reload.
            GetEasyGoldMakeAnAppointmentDetailsTask task = new GetEasyGoldMakeAnAppointmentDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("content"));
            executeTask(task);
            // Details mode hides the order-only rows (card fee, redemption list, state banner,
            // order times) and shows the editable ones: address picker, package arrow, invoice
            // switch and buy bar.
            easy_gold_make_an_appointment_details_cardfee_rel.setVisibility(View.GONE);
            lin_dismoney.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_background_view.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_contain_user_informaton_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_user_informaton_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_packaging_spend_right_iv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_invoice_title_iv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_invoice_switch_button.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_rv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_time_show_lv.setVisibility(View.GONE);//订单时间
            easy_gold_make_an_appointment_details_order_copy_tv.setVisibility(View.GONE);//复制编号
            easy_gold_make_an_appointment_details_invoice_discounts_details_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_invoice_discounts_order_rv.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("data").equals("order")) {//订单列表
            title_back_tv.setText("订单详情");
            lin_dismoney.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_cardfee_rel.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_background_view.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_order_contain_user_informaton_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_user_informaton_rv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_packaging_spend_right_iv.setVisibility(View.GONE);
            gold_make_an_appointment_details_invoice_title_iv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_invoice_switch_button.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_rv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_time_show_lv.setVisibility(View.VISIBLE);//订单时间
            easy_gold_make_an_appointment_details_order_copy_tv.setVisibility(View.GONE);//复制编号
            easy_gold_make_an_appointment_details_invoice_discounts_details_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_invoice_discounts_order_rv.setVisibility(View.VISIBLE);
        }
        // Toggling the invoice switch moves the invoice fee in or out of the running amount, then
        // lets initTicket recompute the deduction and total from scratch.
        easy_gold_make_an_appointment_details_invoice_switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The title row is shown when the switch is turned on, so the user can pick a
                    // title even before one exists.
                    easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
                    if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) {
                        // The fee text has to be written before initVoice("add") runs, because
                        // initVoice reads the amount to add from this view.
                        easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ " + invoiceFee);
                        initVoice("add");
                        initTicket();
                    } else {
                        easy_gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                    }
                } else {
                    easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
                    if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) {
                        // Subtract first and zero the text afterwards. initVoice reads the fee to
                        // remove from the fee text, so clearing it first would subtract nothing.
                        // Example: "¥515.00" with fee "¥ 15.00" becomes "¥500.00".
                        initVoice("sub");
                        initTicket();
                        easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ 0.00");
                    } else {
                        easy_gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from the address and invoice
        // pickers. In details mode it only re-renders local state and never re-fetches.
        if (getIntent().getStringExtra("data").equals("details")) {//购买流程详情
            easy_gold_make_an_appointment_details_youhuimoney_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_youhuimoney_right_iv.setVisibility(View.VISIBLE);
            // buystate "nowbuy" means the whole amount is paid now. Any other value, including
            // absent, means the deposit flow, with the "定金：" label and the deposit info icon.
            buystate = getIntent().getStringExtra("buystate");
            easy_gold_make_an_appointment_details_immdicately_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_color_yellow2));
            if (buystate != null && buystate.equals("nowbuy")) {
                easy_gold_make_an_appointment_details_immdicately_buy_tv.setText("立即购买");
                easy_gold_make_an_appointment_details_shop_total_money_iv.setVisibility(View.GONE);
                easy_gold_make_an_appointment_details_shop_total_money_state.setText("合计：");
            } else {
                easy_gold_make_an_appointment_details_immdicately_buy_tv.setText("立即预购");
                easy_gold_make_an_appointment_details_shop_total_money_iv.setVisibility(View.VISIBLE);
                easy_gold_make_an_appointment_details_shop_total_money_state.setText("定金：");
            }
            // No broadcast address yet: the address views keep whatever the details reply set. The
            // buy button is enabled only when a "content" key exists to load the order.
            if (addressBean == null) {
                if (getIntent().getStringExtra("content") != null && !TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                }
            } else {
                // A broadcast address overrides the server address on screen, and its id becomes
                // the addressId sent with payment.
                easy_gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                easy_gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                addressId = addressBean.getId();
                easy_gold_make_an_appointment_details_name_tv.setText(addressBean.getName());
                easy_gold_make_an_appointment_details_phone_number_tv.setText(addressBean.getPhone());
                easy_gold_make_an_appointment_details_address_tv.setText(addressBean.getAddress());
            }
        } else if (getIntent().getStringExtra("data").equals("order")) {//订单列表
            // Order mode hides and disables the deduction picker, because the amount is fixed once
            // the order exists.
            easy_gold_make_an_appointment_details_youhuimoney_rv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_youhuimoney_right_iv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_youhuimoney_rv.setEnabled(false);
            // Order mode re-fetches on every resume, so state changes made elsewhere show up when
            // the user returns. Nothing is fetched without an "id" extra.
            if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                GetOrderDetailsVTwoTask task = new GetOrderDetailsVTwoTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
                executeTask(task);
            }
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Details reply. It stores the ids and amounts used later for payment and package
            // changes, fills every price row, then hands the final figure to initTicket.
            case RequestCode.GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DETAILS://订单详情
                if (response != null) {
                    getEasyGoldMakeAnAppointmentDetailsResponse = (GetEasyGoldMakeAnAppointmentDetailsResponse) response;
                    if (getEasyGoldMakeAnAppointmentDetailsResponse != null) {
                        data = getEasyGoldMakeAnAppointmentDetailsResponse.getData();
                        if (data != null) {
                            // These fields feed the pay-dialog payload and package math. A later
                            // package pick overwrites package_id and packageFee with the picked
                            // package's values.
                            package_id = data.getPackageId();//套餐id
                            orderNo = data.getOrderNo();
                            invoiceFee = data.getInvoiceFee();
                            buyNum = data.getBuyNum();
                            packageFee = data.getPackageFee();
                            shopping_order_id = data.getProductId();
                            order_id = data.getOrderId();
                            // A null VIP discount shows as "-¥ 0" instead of the text "null".
                            if (data.getVipDiscount() != null) {
                                easy_gold_make_an_appointment_details_vipyouhuimoney_tv.setText("-¥ " + data.getVipDiscount());
                            } else {
                                easy_gold_make_an_appointment_details_vipyouhuimoney_tv.setText("-¥ 0");
                            }
                            // No server address: addressId becomes empty, which makes the buy
                            // click ask for an address and open the address screen.
                            if (data.getUserAddressVO() == null) {
                                addressId = "";
                                easy_gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                                easy_gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.GONE);
                            } else if (data.getUserAddressVO() != null) {
                                easy_gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                                easy_gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                                addressId = data.getUserAddressVO().getId();
                                easy_gold_make_an_appointment_details_name_tv.setText(data.getUserAddressVO().getContactName());
                                easy_gold_make_an_appointment_details_phone_number_tv.setText(data.getUserAddressVO().getContactPhone());
                                easy_gold_make_an_appointment_details_address_tv.setText(data.getUserAddressVO().getReceiveAddress());
                            }
                            easy_gold_make_an_appointment_details_wage_original_price_rv.setVisibility(View.GONE);
                            if (data.getProductImg() != null && !TextUtils.isEmpty(data.getProductImg())) {
                                Picasso.with(EasyGoldMakeAnAppointmentDetailsActivity2.this).load(data.getProductImg()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(easy_gold_make_an_appointment_details_shop_icon_iv);
                            } else {
                                easy_gold_make_an_appointment_details_shop_icon_iv.setImageResource(R.mipmap.shopping_place_holde);
                            }
                            easy_gold_make_an_appointment_details_order_number_tv.setText("订单编号: " + data.getOrderNo());
                            easy_gold_make_an_appointment_details_shop_name_tv.setText(data.getProductName());
                            easy_gold_make_an_appointment_details_shop_weight_tv.setText(data.getWeight() + "克");
                            easy_gold_make_an_appointment_details_shop_num_tv.setText("x" + data.getBuyNum());
                            easy_gold_make_an_appointment_details_shop_money_tv.setText("¥ " + data.getGoldAmount());
                            // buystate is only set in onResume. When this reply arrives before the
                            // first onResume sets it, buystate is still null and the deposit
                            // branch is taken.
                            if (buystate != null && buystate.equals("nowbuy")) {
                                easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
                            } else {
                                easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.VISIBLE);
                                easy_gold_make_an_appointment_details_fa_huo_tv.setText("发货时间: " + data.getDelayDays() + "日后");
                            }
                            easy_gold_make_an_appointment_details_logistics_now_price_tv.setText("¥ " + data.getLogisticFee());
                            easy_gold_make_an_appointment_details_logistics_original_price_tv.setText("¥ " + data.getLogisticeMoney());
                            // Only the exact strings "0.00" and "0" count as free shipping. A
                            // value such as "0.0" falls through and hides the hint.
                            if (data.getLogisticFee().equals("0.00") || data.getLogisticFee().equals("0")) {
                                easy_gold_make_an_appointment_details_logistics_hint_tv.setVisibility(View.VISIBLE);
                                easy_gold_make_an_appointment_details_logistics_hint_tv.setText("物流费用全免");
                            } else {
                                easy_gold_make_an_appointment_details_logistics_hint_tv.setVisibility(View.GONE);
                            }
                            easy_gold_make_an_appointment_details_wage_hint_tv.setText("行业参考" + data.getBankProcessRate() + "元/克");
                            easy_gold_make_an_appointment_details_wage_original_price_tv.setText("¥ " + data.getBankProcessFee());
                            easy_gold_make_an_appointment_details_wage_noe_price_tv.setText("¥ " + data.getProcessFee());
                            easy_gold_make_an_appointment_details_packaging_spend_tv.setText(data.getPackageName() + data.getPackageFee() + "元 X" + buyNum);
                            // getInvoiceInfo() is dereferenced without a check, so the reply must
                            // always include the invoice info object. Type "1" maps to "个人", "2"
                            // to "公司", and any other non-empty type leaves invoiceInfo unchanged.
                            if (data.getInvoiceInfo().getInvoiceType() != null && !TextUtils.isEmpty(data.getInvoiceInfo().getInvoiceType())) {
                                if (data.getInvoiceInfo().getInvoiceType().equals("1")) {
                                    invoiceInfo = "个人";
                                    easy_gold_make_an_appointment_details_invoice_title_tv.setText("个人");
                                } else if (data.getInvoiceInfo().getInvoiceType().equals("2")) {
                                    invoiceInfo = "公司";
                                    easy_gold_make_an_appointment_details_invoice_title_tv.setText("公司");
                                }
                            } else {
                                easy_gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                            }
                            // The rate arrives as a fraction and is shown as a percentage. For
                            // example, "0.03" × 100 gives 3.00, displayed as "收取总额的3.00%". A
                            // non-numeric rate would make the BigDecimal constructor throw.
                            BigDecimal bigDecimal = new BigDecimal(data.getInvoiceRate());
                            BigDecimal two = new BigDecimal("100");
                            BigDecimal assertTotalNumBigdecima = bigDecimal.multiply(two);
                            easy_gold_make_an_appointment_details_invoice_rate_tv.setText("收取总额的" + assertTotalNumBigdecima.toString() + "%");
                            easy_gold_make_an_appointment_details_invoice_already_discounts_tv.setText("¥ " + data.getDiscountedPrice());
                            easy_gold_make_an_appointment_details_pay_number_tv.setText("¥" + data.getPayAmount());
                            // The bottom total starts as the full pay amount for nowbuy or the
                            // final payment for deposits. initTicket then replaces it with the
                            // value after deduction.
                            if (buystate != null && buystate.equals("nowbuy")) {
                                easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥" + data.getPayAmount());
                            } else {
                                if (data.getFinalPayment() != null) {
                                    easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥" + data.getFinalPayment());
                                }
                            }
                            // The running amount was just reset to the server pay amount, so
                            // adding the invoice fee here cannot count it twice, even on a reload
                            // triggered by the invoice broadcast.
                            if (easy_gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                                if (data.getInvoiceInfo().getInvoiceType() == null) {
                                    easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ 0.00");
                                    easy_gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                                } else {
                                    easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ " + data.getInvoiceFee());
                                    initVoice("add");
                                }
                                easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
                            } else if (!easy_gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                                easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
                                easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ 0.00");
                            }
                            // Cleared before refilling, so a reload does not duplicate packages in
                            // the picker.
                            list.clear();
                            list.addAll(data.getPackageList());
                            easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                            // A null account leaves totaldismoney and seldismoney as they were.
                            // "0" disables the deduction row. Any other value preselects the whole
                            // balance, and initTicket may then cap it at totalpay.
                            if (data.getAccount() != null) {
                                totaldismoney = data.getAccount();
                                if (totaldismoney.equals("0")) {
                                    seldismoney = "0";
                                    easy_gold_make_an_appointment_details_youhuimoney_tv.setText("不可用");
                                    easy_gold_make_an_appointment_details_youhuimoney_rv.setEnabled(false);
                                } else {
                                    seldismoney = totaldismoney;
                                    easy_gold_make_an_appointment_details_youhuimoney_tv.setText("可用");
                                    easy_gold_make_an_appointment_details_youhuimoney_rv.setEnabled(true);
                                }
                            }
                            // Recomputes the deduction and bottom total from the values just
                            // stored. It has to run last, because it reads the fields filled
                            // above.
                            initTicket();
                        }
                    }
                }
                break;
            // Receipt confirmed: the button is re-enabled and the order reloaded, so initState
            // redraws the buttons for the new state.
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response != null) {
                    showLongToast(response.getMsg());
                    easy_gold_make_an_appointment_order_again_buy_tv.setEnabled(true);
                    if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                        GetOrderDetailsVTwoTask task = new GetOrderDetailsVTwoTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
                        executeTask(task);
                    }
                }
                break;
            // Pay methods arrived. The dialog opens only when the list has at least one entry. An
            // empty list just re-enables the buy button.
            case RequestCode.GET_PAY_LIST://支付列表
                hideProgressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> list = getPayListResponse.getData();
                        if (list != null && list.size() > 0)
                            initPayDialog(list);
                    }
                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                }
                break;
            // The server accepted the chosen method. pay_code, stored when the method was tapped,
            // picks which payment screen gets makeAnAppointmentBean. The flag "make_an_apponit" is
            // passed unchanged to each of them.
            case RequestCode.CHECK_PAY_WAY://判断支付方式是否可用
                if (response != null && pay_code != null && !TextUtils.isEmpty(pay_code)) {
                    if (pay_code.equals("wxH5Pay")) {//微信支付
                        // For this code the target app must be installed, as checked by
                        // isWeixinAvilible. If it is not, only a toast appears and no screen
                        // opens.
                        boolean wxAPP = isWeixinAvilible(EasyGoldMakeAnAppointmentDetailsActivity2.this);
                        if (wxAPP == true) {
                            Intent wxIntent = new Intent(EasyGoldMakeAnAppointmentDetailsActivity2.this, WxWebviewActvity.class);
                            wxIntent.putExtra("flag", "make_an_apponit");
                            wxIntent.putExtra("data", makeAnAppointmentBean);
                            startActivity(wxIntent);
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {//支付宝支付
                        Intent aliIntent = new Intent(EasyGoldMakeAnAppointmentDetailsActivity2.this, AliPayWebviewActvity.class);
                        aliIntent.putExtra("flag", "make_an_apponit");
                        aliIntent.putExtra("data", makeAnAppointmentBean);
                        startActivity(aliIntent);
                    } else if (pay_code.equals("huiFuPay_response")) {//汇付支付
                        Intent unionWebviewIntent = new Intent(EasyGoldMakeAnAppointmentDetailsActivity2.this, UntionWebviewActvity.class);
                        unionWebviewIntent.putExtra("flag", "make_an_apponit");
                        unionWebviewIntent.putExtra("data", makeAnAppointmentBean);
                        startActivity(unionWebviewIntent);
                    }

                }

                break;
            // Deletion succeeded: the server message is shown and the screen closes, since the
            // order no longer exists.
            case RequestCode.DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER:
                if (response != null) {
                    showLongToast(response.getMsg());
                    finish();
                }
                break;
            // Order-details reply for order mode. It fills the read-only rows, then initState sets
            // the state banner and the action buttons.
            case RequestCode.GET_ORDER_DETAILS_V_TWO://获取订单详情v2
                if (response != null) {
                    GetOrderDetailsVTwoResponse response1 = (GetOrderDetailsVTwoResponse) response;
                    if (response1 != null) {
                        detail_data = response1.getData();
                        // A reply without data stops here and leaves every view untouched.
                        if (detail_data == null) {
                            break;
                        }
                        // The redemption chips are rebuilt only when a card list is present.
                        // addViewRedemption keeps the old chips if the list is empty.
                        if (detail_data != null && detail_data.getCardMap() != null) {
                            addViewRedemption(detail_data.getCardMap());
                        }
                        if (detail_data.getDiscount() != null) {
                            easy_gold_make_an_appointment_details__discountsmoney_order_tv.setText(detail_data.getDiscount());
                        } else {
                            easy_gold_make_an_appointment_details__discountsmoney_order_tv.setText("0");
                        }
                        if (detail_data.getCardFee() != null) {
                            easy_gold_make_an_appointment_details_cardfee_noe_price_tv.setText("-¥ " + detail_data.getCardFee());
                        } else {
                            easy_gold_make_an_appointment_details_cardfee_noe_price_tv.setText("-¥ 0");
                        }
                        if (detail_data.getVipDiscountMoney() != null) {
                            easy_gold_make_an_appointment_details_vipyouhuimoney_tv.setText("-¥ " + detail_data.getVipDiscountMoney());
                        } else {
                            easy_gold_make_an_appointment_details_vipyouhuimoney_tv.setText("-¥ 0");
                        }
                        if (detail_data != null) {
                            // getOrderType, getOrderState, getLogisticFee and getInvoiceState are
                            // called with equals without null checks, so the reply must carry all
                            // of them.
                            if (detail_data.getOrderType().equals("0")) {
                                if (detail_data.getDelayDays() != null && detail_data.getDelayDays().equals("0")) {
                                    easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
                                } else {
                                    easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.VISIBLE);
                                    easy_gold_make_an_appointment_details_fa_huo_tv.setText("发货时间: " + detail_data.getDelayDays() + "日后");
                                }
                            }
                            // Stored for the "申请售后" button, which dials this number.
                            serverPhone = detail_data.getServerPhone();
                            easy_gold_make_an_appointment_details_order_name_tv.setText(detail_data.getReceiver());
                            easy_gold_make_an_appointment_details_order_phone_number_tv.setText(detail_data.getReceiverPhone());
                            easy_gold_make_an_appointment_details_order_address_tv.setText(detail_data.getReceiverAddress());
                            easy_gold_make_an_appointment_details_order_number_tv.setText("订单编号 " + detail_data.getOrderNo());
                            easy_gold_make_an_appointment_details_shop_name_tv.setText(detail_data.getProductName());
                            easy_gold_make_an_appointment_details_shop_weight_tv.setText(detail_data.getWeight() + "克");
                            easy_gold_make_an_appointment_details_shop_num_tv.setText("x" + detail_data.getBuyNum());
                            easy_gold_make_an_appointment_details_shop_money_tv.setText("¥ " + detail_data.getGoldAmount());
                            easy_gold_make_an_appointment_details_fa_huo_tv.setText("发货时间: " + detail_data.getDelayDays() + "日后");
                            if (detail_data.getProductImage() != null && !TextUtils.isEmpty(detail_data.getProductImage())) {
                                Picasso.with(EasyGoldMakeAnAppointmentDetailsActivity2.this).load(detail_data.getProductImage()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(easy_gold_make_an_appointment_details_shop_icon_iv);
                            } else {
                                easy_gold_make_an_appointment_details_shop_icon_iv.setImageResource(R.mipmap.shopping_place_holde);
                            }
                            easy_gold_make_an_appointment_details_logistics_now_price_tv.setText("¥ " + detail_data.getLogisticFee());
                            easy_gold_make_an_appointment_details_logistics_original_price_tv.setText("¥ " + detail_data.getLogisticMoney());
                            if (detail_data.getLogisticFee().equals("0.00") || detail_data.getLogisticFee().equals("0")) {
                                easy_gold_make_an_appointment_details_logistics_hint_tv.setVisibility(View.VISIBLE);
                                easy_gold_make_an_appointment_details_logistics_hint_tv.setText("物流费用全免");
                            } else {
                                easy_gold_make_an_appointment_details_logistics_hint_tv.setVisibility(View.GONE);
                            }
                            easy_gold_make_an_appointment_details_wage_original_price_rv.setVisibility(View.GONE);
                            easy_gold_make_an_appointment_details_wage_hint_tv.setText("行业参考" + detail_data.getProcessFeeOtherRate() + "元/克");
                            easy_gold_make_an_appointment_details_wage_original_price_tv.setText("¥ " + detail_data.getProcessFeeOther());
                            easy_gold_make_an_appointment_details_wage_noe_price_tv.setText("¥ " + detail_data.getProcessFee());
                            easy_gold_make_an_appointment_details_packaging_spend_tv.setText(detail_data.getPackageKind() + detail_data.getPackageFee() + "元");
                            // Order mode shows the rate exactly as the server sends it, with no
                            // ×100 and no "%", unlike the details branch.
                            easy_gold_make_an_appointment_details_invoice_rate_tv.setText("收取总额的" + detail_data.getInvoiceRate());
                            if (detail_data.getInvoiceTitle() != null && !TextUtils.isEmpty(detail_data.getInvoiceTitle())) {
                                easy_gold_make_an_appointment_details_invoice_title_tv.setText(detail_data.getInvoiceTitle());
                            } else {
                                easy_gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                            }
                            // The fee is written in both cases. "true" also shows the title row.
                            // Any other value leaves the row as onCreate set it, which is visible
                            // in order mode.
                            if (detail_data.getInvoiceState().equals("true")) {
                                easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ " + detail_data.getInvoiceFee());
                                easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
                            } else if (detail_data.getInvoiceState().equals("false")) {
                                easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ " + detail_data.getInvoiceFee());
                                easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
                            }
                            easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv.setText("¥ " + detail_data.getDiscountAmount());
                            easy_gold_make_an_appointment_details_youhuimoney_tv.setText("¥ " + detail_data.getDiscount());
                            easy_gold_make_an_appointment_details_pay_order_number_tv.setText("¥" + detail_data.getOrderAmount());
                            if (detail_data.getOrderType().equals("0")) {
                                easyGoldMakeAnAppointmentDetailsSaveLv.setVisibility(View.GONE);
                                easyGoldMakeAnAppointmentDetailsSaveNoePriceTv.setText("¥ " + detail_data.getCustodyFee());
                                easyGoldMakeAnAppointmentDetailsSaveHintTv.setText("免费" + detail_data.getFreeStoreDays() + "天，以后按每天每克" + detail_data.getMoneyDayPer() + "元收取");
                            } else {
                                easyGoldMakeAnAppointmentDetailsSaveLv.setVisibility(View.GONE);
                            }
                            // Must run after the common rows, because it overrides some of them,
                            // such as shipping time and the product name for type "4".
                            initState(detail_data);
                        }
                    }
                }
                break;
            // Full deduction done: the result screen opens with "SUCCESS" and this screen closes,
            // so the user cannot go back and pay twice.
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY://余额全额抵扣
                if (response != null) {
                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                    startActivity(new Intent(EasyGoldMakeAnAppointmentDetailsActivity2.this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", "make_an_apponit"));
                    finish();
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
            case RequestCode.GET_PAY_LIST://支付列表
                hideProgressDialog();
                if (response != null) {
                    showLongToast(response.getMsg());
                    // The pay-list failure code 1002 closes the screen. Other codes just re-enable
                    // the buy button.
                    if (response.getCode() == 1002) {
                        finish();
                    }
                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                }
                break;
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response != null) {
                    showLongToast(response.getMsg());
                    easy_gold_make_an_appointment_order_again_buy_tv.setEnabled(true);
                }
                break;
            case RequestCode.CHECK_PAY_WAY://判断支付方式是否可用
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER:
                if (response != null) {
                    showLongToast(response.getMsg());
                    easy_gold_make_an_appointment_order_again_buy_tv.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 112:
                    // Marks the deduction as the user's own choice, so initTicket stops
                    // overwriting it with the payable total.
                    iseldis = true;
                    // The "selwage" extra is read with equals, so it must be present. An empty
                    // value counts as a deduction of "0".
                    if (data.getStringExtra("selwage").equals("")) {
                        seldismoney = "0";
                    } else {
                        seldismoney = data.getStringExtra("selwage");
                    }
                    easy_gold_make_an_appointment_details_youhuimoney_tv.setTextColor(EasyGoldMakeAnAppointmentDetailsActivity2.this.getResources().getColor(R.color.color_text_color));
                    easy_gold_make_an_appointment_details_youhuimoney_tv.setText("-¥ " + seldismoney);
                    // Recomputes the bottom total with the chosen deduction. It may show "¥0.00",
                    // which then leads to the full-balance path.
                    initTicket();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Computes totalpay, the amount before deduction, then the deduction and the bottom total. It
     * is called after every change to the invoice, package or deduction.
     */
    private void initTicket() {
        // Invoice fee counts only when the switch is on and the server reply records an invoice
        // type. Otherwise "0" is added.
        if (easy_gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
            // getInvoiceInfo() is dereferenced once the reply exists, so it must be non-null
            // there.
            if (getEasyGoldMakeAnAppointmentDetailsResponse == null || getEasyGoldMakeAnAppointmentDetailsResponse.getData() == null || getEasyGoldMakeAnAppointmentDetailsResponse.getData().getInvoiceInfo().getInvoiceType() == null) {
                invoiceMoney = "0";
            } else {
                invoiceMoney = getEasyGoldMakeAnAppointmentDetailsResponse.getData().getInvoiceFee();
            }
        } else {
            invoiceMoney = "0";
        }
        if (getEasyGoldMakeAnAppointmentDetailsResponse != null && getEasyGoldMakeAnAppointmentDetailsResponse.getData() != null) {
            // nowbuy: totalpay = pay amount + invoice fee + accumulated package changes, rounded
            // up to cents. Example: 500.00 + 15.00 + 30.00 = 545.00.
            if (getIntent().getStringExtra("buystate") != null && getIntent().getStringExtra("buystate").equals("nowbuy")) {
                if (getEasyGoldMakeAnAppointmentDetailsResponse.getData().getPayAmount() != null) {
                    totalpay = getEasyGoldMakeAnAppointmentDetailsResponse.getData().getPayAmount();
                    totalpay = new BigDecimal(totalpay).add(new BigDecimal(invoiceMoney)).add(total_money).setScale(2, BigDecimal.ROUND_UP).toString();
                }
            } else {
                if (getEasyGoldMakeAnAppointmentDetailsResponse.getData().getFinalPayment() != null) {
                    totalpay = getEasyGoldMakeAnAppointmentDetailsResponse.getData().getFinalPayment();
                    // Deposit flow: totalpay is the final payment alone. The invoice fee and
                    // package changes are not added here.
                    totalpay = new BigDecimal(totalpay).setScale(2, BigDecimal.ROUND_UP).toString();
                }
            }
        }
        // Nothing changes until a details reply has produced totalpay.
        if (totalpay != null && !totalpay.equals("")) {
            // If the balance covers totalpay and the user has not chosen an amount, the full
            // totalpay is deducted. Example: balance 600, totalpay 545.00 gives a deduction of
            // 545.00 and a bottom total of "¥0.00".
            if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(totalpay)) == 1 || new BigDecimal(totaldismoney).compareTo(new BigDecimal(totalpay)) == 0) {
                if (iseldis == false) {
                    seldismoney = totalpay;
                } else {
                    seldismoney = seldismoney;
                }
            } else {
                seldismoney = seldismoney;
            }
            // A negative deduction is not applied: the view shows "-¥0" and the bottom total is
            // left as it was.
            if (new BigDecimal(seldismoney).compareTo(new BigDecimal("0")) == 1 || new BigDecimal(seldismoney).compareTo(new BigDecimal("0")) == 0) {
                // A preselected deduction larger than totalpay is capped unless the user chose it.
                // With a user choice, the difference goes negative and the next check shows "¥0".
                if (new BigDecimal(seldismoney).compareTo(new BigDecimal(totalpay)) == 1) {
                    if (iseldis == false) {
                        seldismoney = totalpay;
                    } else {
                        seldismoney = seldismoney;
                    }
                } else {
                    seldismoney = seldismoney;
                }
                easy_gold_make_an_appointment_details_youhuimoney_tv.setTextColor(EasyGoldMakeAnAppointmentDetailsActivity2.this.getResources().getColor(R.color.color_text_color));
                easy_gold_make_an_appointment_details_youhuimoney_tv.setText("-¥ " + seldismoney);
                // Example: totalpay 545.00 with a balance of 100 gives 445.00. Round-up to two
                // decimals is applied only to non-negative results. A negative result is shown as
                // "¥0".
                BigDecimal nowPrice = new BigDecimal(totalpay).subtract(new BigDecimal(seldismoney));
                if (nowPrice.compareTo(new BigDecimal(0)) == -1) {
                    easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥0");
                } else {
                    easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥" + nowPrice.setScale(2, BigDecimal.ROUND_UP).toString());
                }
            } else {
                easy_gold_make_an_appointment_details_youhuimoney_tv.setText("-¥0");
            }
        }
    }

    @OnClick({R.id.easy_gold_make_an_appointment_details_contain_user_informaton_rv, R.id.easy_gold_make_an_appointment_details_invoice_title_rv, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rv, R.id.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv, R.id.easy_gold_make_an_appointment_details_immdicately_buy_tv, R.id.easy_gold_make_an_appointment_details_packaging_rv, R.id.easy_gold_make_an_appointment_details_shop_total_money_iv, R.id.easy_gold_make_an_appointment_details_invoice_discounts_hint_iv, R.id.easy_gold_make_an_appointment_details_order_copy_tv, R.id.easy_gold_make_an_appointment_details_youhuimoney_rv, R.id.easy_gold_make_an_appointment_order_again_buy_tv, R.id.easy_gold_make_an_appointment_order_cancle_order_tv, R.id.title_back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Both address rows open the address list. The choice comes back through the
            // "delivery_address" broadcast and is rendered in onResume.
            case R.id.easy_gold_make_an_appointment_details_contain_user_informaton_rv://收货地址
            case R.id.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv:
                if (getIntent().getStringExtra("data").equals("details")) {//购买流程详情
                    startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                }
                break;
            case R.id.easy_gold_make_an_appointment_details_immdicately_buy_tv:
                // Buying needs, in order: an address, an invoice title when the switch is on, and
                // a readable bottom total. Missing address opens the address list. Missing title
                // opens initInvoiceDialog.
                if (getIntent().getStringExtra("data").equals("details")) {//购买流程详情
                    if (addressId != null && !TextUtils.isEmpty(addressId)) {
                        if ((easy_gold_make_an_appointment_details_invoice_switch_button.isChecked() && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) || !easy_gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                            if (easy_gold_make_an_appointment_details_shop_total_money_tv.getText().toString() != null && !easy_gold_make_an_appointment_details_shop_total_money_tv.getText().toString().equals("")) {
                                String subtract_totalOrderAmount1 = easy_gold_make_an_appointment_details_shop_total_money_tv.getText().toString();
                                // Removes the leading "¥" and parses the rest. The bottom total
                                // must therefore always be "¥" plus a plain number.
                                String subtract_totalOrderAmount2 = subtract_totalOrderAmount1.substring(1, subtract_totalOrderAmount1.length());
                                // A zero total means the balance covers everything, so the user
                                // confirms a full deduction instead of choosing a pay method.
                                if (new BigDecimal(subtract_totalOrderAmount2).compareTo(new BigDecimal(0)) == 0) {
                                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                                    final CommomDialog dialog1 = new CommomDialog(EasyGoldMakeAnAppointmentDetailsActivity2.this, R.style.dialog, "确定使用余额全额抵扣？", new CommomDialog.OnRightBtnListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            dialog.dismiss();
                                            String isInvoice = "0";//是否有发票

                                            if (easy_gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                                                isInvoice = "1";
                                            }
                                            // Sends the order id, address, invoice flag, deduction
                                            // and quantity. Success arrives as
                                            // PRODUCE_EASY_GOLD_SUREDISMONEYPAY. The break after
                                            // show() skips the pay-list request.
                                            SureDismoneyTask mess_task = new SureDismoneyTask(getUserToken(), RegexUtils.getRandom(), data.getOrderId(), addressId,
                                                    isInvoice, seldismoney, "", buyNum, "");
                                            executeTask(mess_task);
                                            easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                                        }
                                    }, new CommomDialog.OnLeftBtnListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                                        }
                                    });
                                    dialog1.show();
                                    dialog1.setNegativeButton("取消");
                                    dialog1.setPositiveButton("确定");
                                    break;
                                }
                                showProgressDialog();
                                // Asks for pay methods for the "2" type. The reply opens
                                // initPayDialog. The progress dialog is hidden in both the success
                                // and fail handlers.
                                GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "2");
                                executeTask(gold_task);
                                easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                            }
                        } else {
                            initInvoiceDialog();
                        }
                    } else {
                        Toast.makeText(EasyGoldMakeAnAppointmentDetailsActivity2.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                    }
                }
                break;
            // Opens the invoice-title screen only in details mode. The choice comes back as the
            // "invoice_state" broadcast.
            case R.id.easy_gold_make_an_appointment_details_invoice_title_rv: {//发票抬头
                if (getIntent().getStringExtra("data").equals("details")) {//购买流程详情
                    startActivity(new Intent(EasyGoldMakeAnAppointmentDetailsActivity2.this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                }
            }
            break;
            case R.id.easy_gold_make_an_appointment_details_order_copy_tv: {//订单号
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order label minus its first five characters, which in order mode is
                // exactly the order number.
                ClipData mClipData = ClipData.newPlainText("order_no", getString(easy_gold_make_an_appointment_details_order_number_tv).substring(5, getString(easy_gold_make_an_appointment_details_order_number_tv).length()));
                mClipboardManager.setPrimaryClip(mClipData);
                showLongToast("已复制");
            }
            break;
            case R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rv: {//订单已发货状态弹出的物流信息
                if (detail_data != null) {
                    // Only these four order states have logistics to show. Nothing opens unless
                    // there is at least one logistics record.
                    if (detail_data.getOrderState().equals("2") || detail_data.getOrderState().equals("3") || detail_data.getOrderState().equals("12") || detail_data.getOrderState().equals("13")) {//订单已发货状态弹出的物流信息
                        if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() > 0) {
                            final Dialog mDialog = new Dialog(EasyGoldMakeAnAppointmentDetailsActivity2.this, R.style.mask_dialog);
                            View dialogView = LayoutInflater.from(EasyGoldMakeAnAppointmentDetailsActivity2.this).inflate(R.layout.mine_make_an_appointment_details_logistics_dialog, null);
                            // The dialog width is 180 px less than getMetricseWidth reports. The
                            // height wraps its content.
                            mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                            ImageView make_an_appointment_details_logistics_dialog_close_iv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_close_iv);
                            TextView make_an_appointment_details_logistics_dialog_shou_huo_address_tv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_shou_huo_address_tv);
                            LinearLayout make_an_appointment_details_logistics_dialog_fa_huo_address_lv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_fa_huo_address_lv);
                            TextView make_an_appointment_details_logistics_dialog_order_number_tv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_order_number_tv);//物流单号
                            RelativeLayout make_an_appointment_details_logistics_dialog_rv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_rv);//整个包裹
                            ListView make_an_appointment_details_logistics_dialog_lv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_lv);
                            TextView make_an_appointment_details_logistics_dialog_fa_huo_address_tv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_fa_huo_address_tv);
                            // Up to two records use a quarter of the height from
                            // getMetricseHeight. More records get 30 px extra for the list.
                            if (2 >= detail_data.getLogisticInfo().size()) {
                                make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height = getMetricseHeight() / 4;
                            } else {
                                make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height = getMetricseHeight() / 4 + 30;
                            }
                            // getSpannableStringBuilder greys the first five characters, which are
                            // exactly the "收货地址:" and "发货地址:" labels.
                            make_an_appointment_details_logistics_dialog_shou_huo_address_tv.setText(getSpannableStringBuilder("收货地址: " + detail_data.getReceiverAddress() + " " + detail_data.getReceiverPhone()));
                            make_an_appointment_details_logistics_dialog_fa_huo_address_tv.setText(getSpannableStringBuilder("发货地址: " + detail_data.getSendAddress()));
                            make_an_appointment_details_logistics_dialog_order_number_tv.setText("物流单号:" + detail_data.getLogisticNo());
                            EasyGoldMakeAnAppointmentDetailsDialogAdapter adapter = new EasyGoldMakeAnAppointmentDetailsDialogAdapter(EasyGoldMakeAnAppointmentDetailsActivity2.this, detail_data.getLogisticInfo());
                            make_an_appointment_details_logistics_dialog_lv.setAdapter(adapter);
                            make_an_appointment_details_logistics_dialog_close_iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                }
                            });
                            mDialog.show();
                        }
                    }
                }
            }
            break;
            case R.id.easy_gold_make_an_appointment_details_packaging_rv://包装花费
            {
                if (getIntent().getStringExtra("data").equals("details")) {//购买流程详情
                    // The package picker is offered only in details mode. Order mode leaves the
                    // package fixed.
                    initSelectNumber();
                }
            }
            break;
            case R.id.easy_gold_make_an_appointment_details_shop_total_money_iv: {//定金
                if (getIntent().getStringExtra("data").equals("details")) {//购买流程详情
                    if (data != null && data.getDepositRate() != null) {
                        // The deposit rate is a fraction shown as a percentage. For example, "0.5"
                        // gives 50.0, shown as "取金价的50.0%作为定金".
                        initDialog("定金说明", "取金价的" + Float.parseFloat(data.getDepositRate()) * 100 + "%作为定金");
                    }
                }
            }
            break;
            // Discount rules come from the details reply or the order reply, depending on the
            // mode. Nothing opens before that reply has arrived.
            case R.id.easy_gold_make_an_appointment_details_invoice_discounts_hint_iv: {//优惠规则
                if (getIntent().getStringExtra("data").equals("details")) {//购买流程详情
                    if (data != null) {
                        initDialog("优惠规则说明", data.getDescription());
                    }
                } else if (getIntent().getStringExtra("data").equals("order")) {//订单列表
                    if (detail_data != null) {
                        initDialog("优惠规则说明", detail_data.getDiscountRules());
                    }
                }
            }
            break;
            case R.id.easy_gold_make_an_appointment_details_youhuimoney_rv: {//选择优惠金额
                // Passes the balance, the payable total and the current deduction to the picker.
                // The result returns under code 112 to onActivityResult.
                startActivityForResult(new Intent(EasyGoldMakeAnAppointmentDetailsActivity2.this, DiscountMoneyActivity.class).putExtra("totalDismoney", totaldismoney).putExtra("selticketmoney", "0").putExtra("orderwage", totalpay).putExtra("nowmoney", seldismoney), 112);
            }
            break;
            case R.id.easy_gold_make_an_appointment_order_again_buy_tv: {
                // Delete and confirm-receipt disable the button until the reply arrives. Without
                // an "id" extra neither request is sent.
                if (getString(easy_gold_make_an_appointment_order_again_buy_tv).equals("删除订单")) {//删除订单
                    if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                        DeleteEasyGoldMakeAnAppointmentOrderTask task = new DeleteEasyGoldMakeAnAppointmentOrderTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
                        executeTask(task);
                        easy_gold_make_an_appointment_order_again_buy_tv.setEnabled(false);
                    }
                } else if (getString(easy_gold_make_an_appointment_order_again_buy_tv).equals("预约回购")) {//回购
                    // Buyback opens with the order number cut from the order label, so it depends
                    // on the five-character "订单编号 " prefix.
                    startActivity(new Intent(EasyGoldMakeAnAppointmentDetailsActivity2.this, EasyBuyMakeAnAppointmentActivity.class).putExtra("content", getString(easy_gold_make_an_appointment_details_order_number_tv).substring(5, getString(easy_gold_make_an_appointment_details_order_number_tv).length())));
                } else if (getString(easy_gold_make_an_appointment_order_again_buy_tv).equals("联系客服")) {//联系客服
                    startActivity(new Intent(EasyGoldMakeAnAppointmentDetailsActivity2.this, ConsultChatActivity.class));
                } else if (getString(easy_gold_make_an_appointment_order_again_buy_tv).equals("确认收货")) {//确认收货
                    if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                        MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
                        executeTask(task);
                        easy_gold_make_an_appointment_order_again_buy_tv.setEnabled(false);
                    }
                }
            }
            break;
            case R.id.easy_gold_make_an_appointment_order_cancle_order_tv: {//申请售后/联系客服
                if (getString(easy_gold_make_an_appointment_order_cancle_order_tv).equals("申请售后")) {
                    // Dials only if CALL_PHONE is already granted. Without it the tap does
                    // nothing, because no permission request is made here.
                    Intent phone_intent = new Intent(Intent.ACTION_CALL);
                    phone_intent.setData(Uri.parse("tel:" + serverPhone));
                    if (ActivityCompat.checkSelfPermission(EasyGoldMakeAnAppointmentDetailsActivity2.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {//已有拨号权限
                        // These static Constant values are set just before the dialer opens.
                        Constant.leave_time = "frist";
                        Constant.Source = "Picture";
                        startActivity(phone_intent);
                    }
                } else if (getString(easy_gold_make_an_appointment_order_cancle_order_tv).equals("联系客服")) {//联系客服
                    startActivity(new Intent(EasyGoldMakeAnAppointmentDetailsActivity2.this, ConsultChatActivity.class));
                }
            }
            break;
            case R.id.title_back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a picker from the package list. The GoodsCategory ids run from 1, but the picked
     * index is used as a zero-based list index.
     */
    public void initSelectNumber() {
        if (list.size() > 0) {
            List<GoodsCategory> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                data.add(new GoodsCategory(i + 1, list.get(i).getPackageName()));
            }
            SinglePicker<GoodsCategory> picker = new SinglePicker<>(this, data);
            picker.setCanceledOnTouchOutside(false);
            // The first package is preselected, whatever package the order currently has.
            picker.setSelectedIndex(0);
            picker.setDividerColor(EasyGoldMakeAnAppointmentDetailsActivity2.this.getResources().getColor(R.color.color_text_color));
            picker.setDividerVisible(false);
            picker.setCycleDisable(true);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
                @Override
                public void onItemPicked(int index, GoodsCategory item) {
                    // A pick is ignored until the details reply has set buyNum.
                    if (buyNum != null && !TextUtils.isEmpty(buyNum)) {
                        package_id = list.get(index).getId();
                        easy_gold_make_an_appointment_details_packaging_spend_tv.setText(list.get(index).getPackageName() + list.get(index).getPackageFee() + "元 X" + buyNum);
                        // The cost of the switch is the price difference times the quantity,
                        // rounded up to cents. Example: old 10, new 25, buyNum 2 gives (25 − 10) ×
                        // 2 = 30.00. Switching back gives −30.00.
                        BigDecimal price_decimal = new BigDecimal(list.get(index).getPackageFee());
                        BigDecimal old_price_decimal = new BigDecimal(packageFee);
                        BigDecimal total_money = price_decimal.subtract(old_price_decimal);
                        BigDecimal num_decimal = new BigDecimal(buyNum);
                        BigDecimal change = total_money.multiply(num_decimal).setScale(2, BigDecimal.ROUND_UP);
                        // Accumulated into the field, as opposed to the local variable of the same
                        // name, so initTicket adds every change made since the last load.
                        EasyGoldMakeAnAppointmentDetailsActivity2.this.total_money = EasyGoldMakeAnAppointmentDetailsActivity2.this.total_money.add(change);
                        // The new price becomes the base, so the next pick is measured against the
                        // current package, not the original one.
                        packageFee = list.get(index).getPackageFee();
                        initPakeage(change.toString());
                    }
                }
            });
            picker.show();
        }
    }

    /**
     * Adds the price change to the running amount shown in the pay-number view. Example: "¥500.00"
     * + 30.00 gives "¥530.00". It then calls initTicket, which may overwrite the bottom total
     * again.
     */
    private void initPakeage(String number) {
        String order_total_number = easy_gold_make_an_appointment_details_pay_number_tv.getText().toString().trim();
        String subtract_totalOrderAmount1 = order_total_number.substring(1, order_total_number.length());
        BigDecimal totalOrderAmount_decimal = new BigDecimal(subtract_totalOrderAmount1);
        BigDecimal payAmount__decimal = new BigDecimal(number);
        subtract_totalOrderAmount = totalOrderAmount_decimal.add(payAmount__decimal);
        // In nowbuy mode the bottom total follows the running amount. Deposit mode leaves it for
        // initTicket.
        if (buystate != null && buystate.equals("nowbuy")) {
            easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥" + subtract_totalOrderAmount.toString());
        }
        easy_gold_make_an_appointment_details_pay_number_tv.setText("¥" + subtract_totalOrderAmount.toString());
        initTicket();
    }

    /**
     * @param flag 增加还是减少
     */
    private void initVoice(String flag) {
        // Adds or subtracts the shown invoice fee to or from the running amount. Example:
        // "¥500.00" with fee "¥ 15.00" and "add" gives "¥515.00". Any flag other than "add" or
        // "sub" changes nothing.
        if (!TextUtils.isEmpty(easy_gold_make_an_appointment_details_pay_number_tv.getText().toString().trim())) {
            // Drops the two-character "¥ " prefix of the fee text. The running amount drops only
            // "¥", since it has no space.
            String invoice_fee = easy_gold_make_an_appointment_details_invoice_total_money_tv.getText().toString().trim().substring(2, easy_gold_make_an_appointment_details_invoice_total_money_tv.getText().toString().trim().length());
            BigDecimal totalOrderAmount_decimal = null;
            BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
            String order_total_number = easy_gold_make_an_appointment_details_pay_number_tv.getText().toString().trim();
            String subtract_totalOrderAmount1 = order_total_number.substring(1, order_total_number.length());
            totalOrderAmount_decimal = new BigDecimal(subtract_totalOrderAmount1);
            BigDecimal subtract_totalOrderAmount = null;
            if (flag.equals("sub")) {
                subtract_totalOrderAmount = totalOrderAmount_decimal.subtract(invoice_decimal);
            } else if (flag.equals("add")) {
                subtract_totalOrderAmount = totalOrderAmount_decimal.add(invoice_decimal);
            }
            if (subtract_totalOrderAmount != null) {
                easy_gold_make_an_appointment_details_pay_number_tv.setText("¥" + subtract_totalOrderAmount.toString());
                if (buystate != null && buystate.equals("nowbuy")) {
                    easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥" + subtract_totalOrderAmount.toString());
                }
            }
        }
    }

    /**
     * Opens a simple title-and-text dialog that only its close icon dismisses. A new Dialog is
     * built on each call.
     */
    public void initDialog(String title, String conteng) {
        final Dialog mDialog = new Dialog(EasyGoldMakeAnAppointmentDetailsActivity2.this, R.style.mask_dialog);
        View view = LayoutInflater.from(EasyGoldMakeAnAppointmentDetailsActivity2.this).inflate(R.layout.gold_make_an_appointment_details_dialog_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView gold_make_an_appointment_details_dialog_colse_iv = view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        TextView gold_make_an_appointment_details_dialog_content_tv = view.findViewById(R.id.gold_make_an_appointment_details_dialog_content_tv);
        TextView gold_make_an_appointment_details_dialog_title_tv = view.findViewById(R.id.gold_make_an_appointment_details_dialog_title_tv);
        gold_make_an_appointment_details_dialog_title_tv.setText(title);
        gold_make_an_appointment_details_dialog_content_tv.setText(conteng);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 根据状态显示UI布局
     *
     * @param detail_data
     */
    private void initState(GetOrderDetailsVTwoResponse.DataBean detail_data) {
        // Sets the banner, time rows and action buttons for the order state. Any state not listed
        // leaves these views as onCreate and the earlier code set them.
        if (detail_data.getOrderState().equals("1")) {
            easy_gold_make_an_appointment_details_bottom_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("再次购买");
            easy_gold_make_an_appointment_order_again_buy_tv.setText("取消订单");
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("已支付,等待发货中");
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("暂无物流信息");
            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);//编号
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);//下单时间
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.GONE);//支付时间
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.GONE);//完成时间
            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());//编号
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());//下单时间
            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
            // The labels set above are replaced here. The visible button ends as "联系客服", which
            // OnClick routes to chat.
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_freeze_state_tv.setText(detail_data.getOrderInfoTip());
        } else if (detail_data.getOrderState().equals("7")) {
            easy_gold_make_an_appointment_details_bottom_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("再次购买");
            easy_gold_make_an_appointment_order_again_buy_tv.setText("取消订单");
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("等待活动结果中");
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("暂无物流信息");
            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);//编号
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);//下单时间
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.GONE);//支付时间
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.GONE);//完成时间
            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());//编号
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());//下单时间
            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_freeze_state_tv.setText(detail_data.getOrderInfoTip());
        } else if (detail_data.getOrderState().equals("2")) {//已发货
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            // "确认收货" makes OnClick send MyOrderComfirmShouHuoTask. Its success reloads the order,
            // and initState then runs again for the new state.
            easy_gold_make_an_appointment_order_again_buy_tv.setText("确认收货");
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("订单已发货");
            // The banner shows the remark of the first logistics record when there is one, or the
            // tracking number when the list is empty. A null list leaves the text unchanged.
            if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() > 0) {
                GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = detail_data.getLogisticInfo().get(0);
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());//物流信息
            } else if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() == 0) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("物流单号: " + detail_data.getLogisticNo());//物流单号
            }
            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);//编号
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);//下单时间
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.VISIBLE);//支付时间
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.GONE);//完成时间
            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());//编号
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());//下单时间
            easy_gold_make_an_appointment_order_pay_tv.setText(detail_data.getSendTime());//支付时间
            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
        } else if (detail_data.getOrderState().equals("3")) {//已完成
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            // Highlights the action button with the yellow outline and orange text. Later states
            // reset it to the grey style.
            easy_gold_make_an_appointment_order_again_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_stroke_color_yellow));
            easy_gold_make_an_appointment_order_again_buy_tv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("联系客服");
            // Type "4" orders get only the chat button. Every other type gets "预约回购" next to
            // "联系客服".
            if (detail_data.getOrderType().equals("4")) {
                easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);
                easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
                easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            } else {
                easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.VISIBLE);
                easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
                easy_gold_make_an_appointment_order_again_buy_tv.setText("预约回购");
            }
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("订单已完成");
            if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() > 0) {
                GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = detail_data.getLogisticInfo().get(0);
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());//物流信息
            } else if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() == 0) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("物流单号: " + detail_data.getLogisticNo());//物流单号
            }
            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.VISIBLE);//编号
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);//下单时间
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.VISIBLE);//支付时间
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.VISIBLE);//完成时间
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());//编号
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());//下单时间
            easy_gold_make_an_appointment_order_pay_tv.setText(detail_data.getSendTime());//支付时间
            easy_gold_make_an_appointment_order_complete_tv.setText(detail_data.getCompleteTime());//完成时间
            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
        } else if (detail_data.getOrderState().equals("16")) {//已失效
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid__white_stroke_color_d9d9d9));
            easy_gold_make_an_appointment_order_again_buy_tv.setTextColor(getResources().getColor(R.color.color_text_color));
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("");
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("订单已失效");
            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);//编号
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);//下单时间
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.GONE);//支付时间
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.VISIBLE);//完成时间
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());//编号
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());//下单时间
            easy_gold_make_an_appointment_order_pay_tv.setText(detail_data.getSendTime());//支付时间
            easy_gold_make_an_appointment_order_complete_tv.setText(detail_data.getCompleteTime());//完成时间
            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
        } else if (detail_data.getOrderState().equals("12")) {//回购中
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);
            // This label is set while the button stays hidden, so it has no effect until something
            // makes the button visible.
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("申请售后");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid__white_stroke_color_d9d9d9));
            easy_gold_make_an_appointment_order_again_buy_tv.setTextColor(getResources().getColor(R.color.color_text_color));
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("订单回购中");
            if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() > 0) {
                GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = detail_data.getLogisticInfo().get(0);
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());//物流信息
            } else if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() == 0) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("物流单号: " + detail_data.getLogisticNo());//物流单号
            }
            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);//编号
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);//下单时间
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.GONE);//支付时间
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.VISIBLE);//完成时间
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());//编号
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());//下单时间
            easy_gold_make_an_appointment_order_pay_tv.setText(detail_data.getSendTime());//支付时间
            easy_gold_make_an_appointment_order_complete_tv.setText(detail_data.getCompleteTime());//完成时间
            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
        } else if (detail_data.getOrderState().equals("13")) {//已回购
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("申请售后");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid__white_stroke_color_d9d9d9));
            easy_gold_make_an_appointment_order_again_buy_tv.setTextColor(getResources().getColor(R.color.color_text_color));
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("订单回购");
            if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() > 0) {
                GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = detail_data.getLogisticInfo().get(0);
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());//物流信息
            } else if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() == 0) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("物流单号: " + detail_data.getLogisticNo());//物流单号
            }
            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);//编号
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);//下单时间
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.GONE);//支付时间
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.GONE);//完成时间
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());//编号
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());//下单时间
            easy_gold_make_an_appointment_order_pay_tv.setText(detail_data.getSendTime());//支付时间
            easy_gold_make_an_appointment_order_complete_tv.setText(detail_data.getCompleteTime());//完成时间
            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
        } else if (detail_data.getOrderState().equals("15")) {//退款处理中
            // Refund states swap the order-time block for the refund-time block. "15" has no
            // refund completion time yet.
            easy_gold_make_an_appointment_order_time_show_lv.setVisibility(View.GONE);//下单／支付／完成时间容器
            easy_gold_make_an_appointment_orderrefunmoney_lin.setVisibility(View.VISIBLE);//申请时间容器
            easyGoldMakeAnAppointmentDetailsSaveLv.setVisibility(View.GONE);
            if (detail_data.getCreateTime() != null) {
                easy_gold_make_an_appointment_order_createtime_tv.setText(detail_data.getCreateTime());
            }
            if (detail_data.getRefundDate() != null) {
                easy_gold_make_an_appointment_order_apply_tv.setText(detail_data.getRefundDate());
            }
            easy_gold_make_an_appointment_refunmoneytime_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("退款申请处理中");
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
            if (detail_data.getRefundFee() != null) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("退款金额：¥" + detail_data.getRefundFee());
            } else {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("退款金额：¥0.0");
            }
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);//显示
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);//隐藏
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_stroke_color_yellow));
            easy_gold_make_an_appointment_order_again_buy_tv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
            // Type "3" shows the activity fee row in place of the shipping time.
            if (detail_data.getOrderType().equals("3")) {
                easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
                easy_gold_make_an_appointment_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                easy_gold_make_an_appointment_details_balance_activityfree_tv.setText(detail_data.getActivityFee());
            } else {
                easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.VISIBLE);
                easy_gold_make_an_appointment_details_balance_activityfree_rel.setVisibility(View.GONE);
            }
        } else if (detail_data.getOrderState().equals("17")) {//已退款
            // The refund completion time is filled only when the server sends it. There is no
            // placeholder text.
            easyGoldMakeAnAppointmentDetailsSaveLv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("已退款");
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
            if (detail_data.getRefundFee() != null) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("退款金额：¥" + detail_data.getRefundFee());
            }
            easy_gold_make_an_appointment_order_time_show_lv.setVisibility(View.GONE);//下单／支付／完成时间容器
            easy_gold_make_an_appointment_orderrefunmoney_lin.setVisibility(View.VISIBLE);//申请时间容器

            if (detail_data.getCreateTime() != null) {
                easy_gold_make_an_appointment_order_createtime_tv.setText(detail_data.getCreateTime());
            }
            if (detail_data.getRefundDate() != null) {
                easy_gold_make_an_appointment_order_apply_tv.setText(detail_data.getRefundDate());
            }
            if (detail_data.getRefundSuccessDate() != null) {
                easy_gold_make_an_appointment_order_refunmoneytime_tv.setText(detail_data.getRefundSuccessDate());
            }
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);//显示
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);//隐藏
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid__white_stroke_color_d9d9d9));
            easy_gold_make_an_appointment_order_again_buy_tv.setTextColor(getResources().getColor(R.color.color_text_color));
        }
        // Runs for every state. For type "4" it hides the VIP, wage and shipping rows, and it
        // swaps the product name into the type label with the long name as the main title.
        if (detail_data.getOrderType().equals("4")) {
            easy_gold_make_an_appointment_details_vipyouhuimoney_rv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_wage_rel.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_shop_type_name_tv.setVisibility(View.VISIBLE);//显示
            if (detail_data.getProductName() != null) {
                easy_gold_make_an_appointment_details_shop_type_name_tv.setText("" + detail_data.getProductName());
            } else {
                easy_gold_make_an_appointment_details_shop_type_name_tv.setText("");
            }
            if (detail_data.getLongName() != null) {
                easy_gold_make_an_appointment_details_shop_name_tv.setText(detail_data.getLongName());
            } else {
                easy_gold_make_an_appointment_details_shop_name_tv.setText("");
            }
        } else {
            easy_gold_make_an_appointment_details_shop_type_name_tv.setVisibility(View.GONE);//隐藏
        }
    }

    /**
     * Lists the pay methods. Picking one stores pay_code and makeAnAppointmentBean, then asks the
     * server whether that method can pay the bottom total. The reply goes to CHECK_PAY_WAY.
     */
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {
        // The dialog is created once and reused. It cannot be cancelled by back or outside touch,
        // so it closes only through the close icon or a successful pick.
        if (mDialog == null) {
            mDialog = new Dialog(EasyGoldMakeAnAppointmentDetailsActivity2.this, R.style.mask_dialog);
        }
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(EasyGoldMakeAnAppointmentDetailsActivity2.this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView gold_make_an_appointment_details_pay_list_lv = view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout gold_make_an_appointment_details_pay_rv = view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(EasyGoldMakeAnAppointmentDetailsActivity2.this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read at pick time, so the latest switch position is the one sent.
                String isInvoice = "0";//是否有发票
                if (easy_gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                    isInvoice = "1";
                }
                //套餐id和商品id
                String packageSid = "";
                // The product payload is a one-element JSON array holding packageId and id,
                // Base64-encoded with Base64.DEFAULT.
                ArrayList<Map> productInfo_list = new ArrayList<>();
                try {
                    HashMap ss = new HashMap<>();
                    ss.put("packageId", package_id);
                    ss.put("id", shopping_order_id);
                    productInfo_list.add(ss);
                    String ssg = JSON.toJSONString(productInfo_list);
                    packageSid = Base64.encodeToString(ssg.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If encoding failed or the method has no interface URL, the pick does nothing and
                // the dialog stays open.
                if (!TextUtils.isEmpty(packageSid)) {
                    if (!TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                        makeAnAppointmentBean = new GoldMakeAnAppointmentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(), addressId, isInvoice, order_id, list.get(position).getPayCode(), packageSid, orderNo, "");
                        makeAnAppointmentBean.setAccount(seldismoney);
                        // Must be stored before the check request, because the CHECK_PAY_WAY reply
                        // reads pay_code to choose the screen.
                        pay_code = list.get(position).getPayCode();
                        // The amount checked is the bottom total without "¥", for example
                        // "445.00". A pay code outside the three handled groups sends no check but
                        // still closes the dialog.
                        if (list.get(position).getPayCode().equals("wxH5Pay")) {//微信
                            String order_total_number = getString(easy_gold_make_an_appointment_details_shop_total_money_tv).substring(1, getString(easy_gold_make_an_appointment_details_shop_total_money_tv).length());
                            CheckPayWayIsUseTask checkPayWayIsUseTask = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number, list.get(position).getPayCode());
                            executeTask(checkPayWayIsUseTask);
                        } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {//支付宝
                            String order_total_number = getString(easy_gold_make_an_appointment_details_shop_total_money_tv).substring(1, getString(easy_gold_make_an_appointment_details_shop_total_money_tv).length());
                            CheckPayWayIsUseTask checkPayWayIsUseTask = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number, list.get(position).getPayCode());
                            executeTask(checkPayWayIsUseTask);
                        } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {//汇付
                            String order_total_number = getString(easy_gold_make_an_appointment_details_shop_total_money_tv).substring(1, getString(easy_gold_make_an_appointment_details_shop_total_money_tv).length());
                            CheckPayWayIsUseTask checkPayWayIsUseTask = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), order_total_number, list.get(position).getPayCode());
                            executeTask(checkPayWayIsUseTask);
                        }
                        mDialog.dismiss();
                    }
                }
            }
        });
        mDialog.show();
    }

    /**
     * Tells the user an invoice title is required. It is opened when buying with the switch on but
     * no title chosen.
     */
    public void initInvoiceDialog() {
        final Dialog mDialog = new Dialog(EasyGoldMakeAnAppointmentDetailsActivity2.this, R.style.mask_dialog);
        View view = LayoutInflater.from(EasyGoldMakeAnAppointmentDetailsActivity2.this).inflate(R.layout.show_invoice_title_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView invoice_dialog_confirm = view.findViewById(R.id.invoice_dialog_confirm);
        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    //判断手机是否安装了微信应用
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package. It returns true as soon as one name matches the
        // hard-coded package name, and false for a null or non-matching list.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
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

    @NonNull
    private SpannableStringBuilder getSpannableStringBuilder(String content) {
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // Greys characters 0 to 5, which covers the five-character labels passed in by the
        // logistics dialog. The span is EXCLUSIVE_INCLUSIVE, so text inserted at its end would
        // also be greyed.
        style.setSpan(new ForegroundColorSpan(EasyGoldMakeAnAppointmentDetailsActivity2.this.getResources().getColor(R.color.color_8e8e8f)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * Receives choices made on other screens. It only updates fields and labels, or starts a
     * reload; onResume and the details reply render the rest.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("delivery_address")) {//地址
                // An "id" extra means an address was deleted. The current address is cleared only
                // if it has the same id.
                if (intent.getStringExtra("id") != null && !TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    if (addressBean != null && addressBean.getId().equals(intent.getStringExtra("id"))) {//同删除地址id一样
                        addressBean = null;//清空
                    }
                } else {
                    // Without an id, the extra is a newly chosen address. onResume shows it when
                    // the screen comes back.
                    addressBean = (AddressBean) intent.getSerializableExtra("data");
                }
            } else if (intent.getAction().equals("invoice_state")) {//发票
                // "1" maps to "个人" and "2" to "公司". An empty or missing "voice" extra is ignored.
                if (intent.getStringExtra("voice") != null && !TextUtils.isEmpty(intent.getStringExtra("voice"))) {
                    if (intent.getStringExtra("voice").equals("1")) {
                        invoiceInfo = "个人";
                        easy_gold_make_an_appointment_details_invoice_title_tv.setText("个人");
                    } else if (intent.getStringExtra("voice").equals("2")) {
                        invoiceInfo = "公司";
                        easy_gold_make_an_appointment_details_invoice_title_tv.setText("公司");
                    }
                    // Reloads the order so the invoice fee and pay amount are recomputed by the
                    // server. The reload applies only in details mode.
                    if (getIntent().getStringExtra("data").equals("details")) {//购买流程详情
                        GetEasyGoldMakeAnAppointmentDetailsTask task = new GetEasyGoldMakeAnAppointmentDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("content"));
                        executeTask(task);
                    }
                    // Resets the deduction state and the package changes, because the reload
                    // brings fresh totals and a fresh balance.
                    seldismoney = "0";
                    seldismoney = "0";
                    totaldismoney = "0";
                    total_money = new BigDecimal("0");//相差金额（使用于多规格）
                    iseldis = false;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. Without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(receiver);
        if (getEasyGoldMakeAnAppointmentDetailsActivity == this) {
            getEasyGoldMakeAnAppointmentDetailsActivity = null;
        }
    }

    /**
     * Rebuilds the redemption chips. A non-empty list first clears the old ones. An empty list
     * keeps whatever is shown.
     */
    private void addViewRedemption(List<GetOrderDetailsVTwoResponse.DataBean.CardMapBean> cardMapBeanList) {
        if (cardMapBeanList.size() > 0) {
            huangou_lin.removeAllViews();
            for (int i = 0; i < cardMapBeanList.size(); i++) {
                View view;
                view = LayoutInflater.from(this).inflate(R.layout.redemption_add_view, null);
                view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView redemption_add_view_name = view.findViewById(R.id.redemption_add_view_name);
                TextView redemption_add_view_add_iv = view.findViewById(R.id.redemption_add_view_add_iv);
                // Every chip except the last shows its connector view. Example: three cards give
                // connectors after the first two.
                if (i == cardMapBeanList.size() - 1) {
                    redemption_add_view_add_iv.setVisibility(View.GONE);
                } else {
                    redemption_add_view_add_iv.setVisibility(View.VISIBLE);
                }
                // Null entries are skipped and add no chip.
                if (cardMapBeanList.get(i) != null) {
                    redemption_add_view_name.setText(cardMapBeanList.get(i).getPurity() + "  " + cardMapBeanList.get(i).getWeight() + "克换购");
                    huangou_lin.addView(view);
                }
            }
        }
    }
}
