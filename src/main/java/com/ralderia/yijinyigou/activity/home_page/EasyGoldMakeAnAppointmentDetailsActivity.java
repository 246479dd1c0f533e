/*
 * Shows one gold purchase in two modes chosen by the "data" intent extra: "details" loads a
 * pre-order summary where the user picks address, package, invoice and balance deduction and then
 * pays, while "order" loads an existing order and sets its footer buttons by order state. Every
 * network task goes through executeTask, and its result comes back in onSuccess or onFail,
 * switched on a RequestCode constant. Prices live partly in fields and partly in TextView text,
 * which initPakeage, initVoice and initTicket parse and rewrite in turn. A broadcast receiver,
 * registered in onCreate and removed in onDestroy, brings address and invoice-title changes from
 * other screens.
 */
package com.ralderia.yijinyigou.activity.home_page;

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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.kyleduo.switchbutton.SwitchButton;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des:这里是简易版预约购买详情界面
 */
public class EasyGoldMakeAnAppointmentDetailsActivity extends BaseActivity {
    /**
     * Public static handle to this screen, assigned in onCreate to the newest instance so other
     * classes can reach it.
     */
    public static EasyGoldMakeAnAppointmentDetailsActivity getEasyGoldMakeAnAppointmentDetailsActivity = null;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    /**
     * Address rows for details mode: this one shows a chosen address, the "no contain" row below
     * asks the user to pick one. Exactly one of the two is made visible by the receiver, onResume
     * or the details response, and both open the address picker when tapped.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_contain_user_informaton_rv)
    RelativeLayout easy_gold_make_an_appointment_details_contain_user_informaton_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv)
    RelativeLayout easy_gold_make_an_appointment_details_no_contain_user_informaton_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_contain_user_informaton_lv)
    LinearLayout easy_gold_make_an_appointment_details_order_contain_user_informaton_lv;
    /**
     * Storage-fee row; order mode fills its texts when the order type is "0", but every place in
     * this class that touches its visibility sets it to GONE.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_save_lv)
    RelativeLayout easyGoldMakeAnAppointmentDetailsSaveLv;
    @BindView(R.id.easy_gold_make_an_appointment_details_save_hint_tv)
    TextView easyGoldMakeAnAppointmentDetailsSaveHintTv;
    @BindView(R.id.easy_gold_make_an_appointment_details_save_noe_price_tv)
    TextView easyGoldMakeAnAppointmentDetailsSaveNoePriceTv;
    @BindView(R.id.easy_gold_make_an_appointment_details_user_informaton_rv)
    RelativeLayout easy_gold_make_an_appointment_details_user_informaton_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_background_view)
    View easy_gold_make_an_appointment_details_background_view;
    @BindView(R.id.easy_gold_make_an_appointment_details_bottom_rv)
    RelativeLayout easy_gold_make_an_appointment_details_bottom_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_name_tv)
    TextView easy_gold_make_an_appointment_details_name_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_phone_number_tv)
    TextView easy_gold_make_an_appointment_details_phone_number_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_address_tv)
    TextView easy_gold_make_an_appointment_details_address_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_icon_iv)
    ImageView easy_gold_make_an_appointment_details_shop_icon_iv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_name_tv)
    TextView easy_gold_make_an_appointment_details_shop_name_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_weight_tv)
    TextView easy_gold_make_an_appointment_details_shop_weight_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_type_name_tv)
    TextView easy_gold_make_an_appointment_details_shop_type_name_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_money_tv)
    TextView easy_gold_make_an_appointment_details_shop_money_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_num_tv)
    TextView easy_gold_make_an_appointment_details_shop_num_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_fa_huo_tv)
    TextView easy_gold_make_an_appointment_details_fa_huo_tv;
    /**
     * Logistics fee trio: current fee, reference price and a hint. Both load paths show the hint
     * "物流费用全免" only when the fee text is exactly "0.00" or "0", so a value such as "0.0" keeps the
     * hint hidden.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_logistics_now_price_tv)
    TextView easy_gold_make_an_appointment_details_logistics_now_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_logistics_original_price_tv)
    TextView easy_gold_make_an_appointment_details_logistics_original_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_logistics_hint_tv)
    TextView easy_gold_make_an_appointment_details_logistics_hint_tv;

    /**
     * Processing-fee (工费) rows; the reference-price row is hidden by both load paths, and order
     * type "4" hides the whole wage group in initState.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_wage_original_price_rv)
    RelativeLayout easy_gold_make_an_appointment_details_wage_original_price_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_wage_original_price_tv)
    TextView easy_gold_make_an_appointment_details_wage_original_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_wage_hint_tv)
    TextView easy_gold_make_an_appointment_details_wage_hint_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_wage_noe_price_tv)
    TextView easy_gold_make_an_appointment_details_wage_noe_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_packaging_spend_tv)
    TextView easy_gold_make_an_appointment_details_packaging_spend_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_title_tv)
    TextView easy_gold_make_an_appointment_details_invoice_title_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_rate_tv)
    TextView easy_gold_make_an_appointment_details_invoice_rate_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_already_discounts_tv)
    TextView easy_gold_make_an_appointment_details_invoice_already_discounts_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_pay_number_tv)
    TextView easy_gold_make_an_appointment_details_pay_number_tv;
    /**
     * Main buy button in details mode. Its label depends on buystate in onResume, and OnClick runs
     * the address check, the invoice check and then either full-balance payment or the
     * payment-method list.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_immdicately_buy_tv)
    TextView easy_gold_make_an_appointment_details_immdicately_buy_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_rv)
    RelativeLayout easy_gold_make_an_appointment_details_rv;
    /**
     * Balance-deduction text and row. In details mode initTicket writes "-¥ amount" here, and
     * tapping the row opens DiscountMoneyActivity. In order mode the row is hidden and disabled in
     * onResume.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_tv)
    TextView easy_gold_make_an_appointment_details_youhuimoney_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_rv)
    RelativeLayout easy_gold_make_an_appointment_details_youhuimoney_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_right_iv)
    ImageView easy_gold_make_an_appointment_details_youhuimoney_right_iv;
    @BindView(R.id.easy_gold_make_an_appointment_details_wage_rel)
    RelativeLayout easy_gold_make_an_appointment_details_wage_rel;
    @BindView(R.id.easy_gold_make_an_appointment_details_packaging_tv)
    TextView easy_gold_make_an_appointment_details_packaging_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_packaging_spend_right_iv)
    ImageView easy_gold_make_an_appointment_details_packaging_spend_right_iv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_title_rv)
    RelativeLayout easy_gold_make_an_appointment_details_invoice_title_rv;
    /**
     * Invoice switch. Its listener in onCreate adds or removes the invoice fee from the shown
     * totals, and initTicket, the full-balance dialog and initPayDialog read isChecked() to send
     * the invoice flag "1" or "0".
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_switch_button)
    SwitchButton easy_gold_make_an_appointment_details_invoice_switch_button;
    /**
     * Order number text. Order mode writes "订单编号 " plus the number here, and both the copy action
     * and the "预约回购" action cut the first five characters off this text to get the bare number.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_order_number_tv)
    TextView easy_gold_make_an_appointment_details_order_number_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_zhifu_state_tv)
    TextView easy_gold_make_an_appointment_details_order_zhifu_state_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_fahuo_state_tv)
    TextView easy_gold_make_an_appointment_details_order_fahuo_state_tv;
    /**
     * Copy button for the order number; both modes set it GONE in onCreate, while its click case
     * still copies from the order number text.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_order_copy_tv)
    TextView easy_gold_make_an_appointment_details_order_copy_tv;


    /**
     * Status header for order mode; tapping it opens the logistics dialog for some order states.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rv)
    RelativeLayout easy_gold_make_an_appointment_details_order_zhifu_state_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rel)
    RelativeLayout easy_gold_make_an_appointment_details_order_zhifu_state_rel;


    /**
     * Footer for order mode. initState decides which of the two buttons below are visible and what
     * each says, and OnClick then compares those labels to choose the action, so label text
     * doubles as the action key.
     */
    @BindView(R.id.easy_gold_make_an_appointment_order_rv)
    RelativeLayout easy_gold_make_an_appointment_order_rv;
    /**
     * Left footer button; its label "申请售后" dials the service number, "联系客服" opens chat, and any
     * other label does nothing when tapped.
     */
    @BindView(R.id.easy_gold_make_an_appointment_order_cancle_order_tv)
    TextView easy_gold_make_an_appointment_order_cancle_order_tv;
    /**
     * Right footer button; OnClick treats the labels "删除订单", "预约回购", "联系客服" and "确认收货" as four
     * different actions, and it is disabled while a delete or confirm request is pending.
     */
    @BindView(R.id.easy_gold_make_an_appointment_order_again_buy_tv)
    TextView easy_gold_make_an_appointment_order_again_buy_tv;
    /**
     * Time rows for order mode (number, created, sent, completed); initState picks which rows show
     * for each state. States "15" and "17" hide this block and show the refund timeline below
     * instead.
     */
    @BindView(R.id.easy_gold_make_an_appointment_order_time_show_lv)
    LinearLayout easy_gold_make_an_appointment_order_time_show_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_createtime_tv)
    TextView easy_gold_make_an_appointment_order_createtime_tv;


    @BindView(R.id.easy_gold_make_an_appointment_order_apply_tv)
    TextView easy_gold_make_an_appointment_order_apply_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_refunmoneytime_tv)
    TextView easy_gold_make_an_appointment_order_refunmoneytime_tv;
    @BindView(R.id.easy_gold_make_an_appointment_orderrefunmoney_lv)
    LinearLayout easy_gold_make_an_appointment_orderrefunmoney_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_create_time_tv)
    TextView easy_gold_make_an_appointment_order_create_time_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_pay_tv)
    TextView easy_gold_make_an_appointment_order_pay_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_complete_tv)
    TextView easy_gold_make_an_appointment_order_complete_tv;

    @BindView(R.id.easy_gold_make_an_appointment_order_freeze_state_tv)
    TextView easy_gold_make_an_appointment_order_freeze_state_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_number_tv)
    TextView easy_gold_make_an_appointment_order_number_tv;
    @BindView(R.id.easy_gold_make_an_appointment_order_create_time_lv)
    LinearLayout easy_gold_make_an_appointment_order_create_time_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_pay_lv)
    LinearLayout easy_gold_make_an_appointment_order_pay_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_cancle_lv)
    LinearLayout easy_gold_make_an_appointment_order_cancle_lv;
    @BindView(R.id.easy_gold_make_an_appointment_order_complete_lv)
    LinearLayout easy_gold_make_an_appointment_order_complete_lv;

    @BindView(R.id.easy_gold_make_an_appointment_order_number_lv)
    LinearLayout easy_gold_make_an_appointment_order_number_lv;

    @BindView(R.id.easy_gold_make_an_appointment_order_freeze_lv)
    LinearLayout easy_gold_make_an_appointment_order_freeze_lv;

    @BindView(R.id.easy_gold_make_an_appointment_order_cancle_tv)
    TextView easy_gold_make_an_appointment_order_cancle_tv;


    /**
     * Discount rows: the order-mode row shows a fixed discount amount, while the details-mode
     * block carries the rules hint icon and the live discounted price.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_discounts_order_rv)
    RelativeLayout easy_gold_make_an_appointment_details_invoice_discounts_order_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_discounts_details_lv)
    LinearLayout easy_gold_make_an_appointment_details_invoice_discounts_details_lv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv)
    TextView easy_gold_make_an_appointment_details_invoice_already_discounts_order_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_pay_order_number_tv)
    TextView easy_gold_make_an_appointment_details_pay_order_number_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_fee_rv)
    RelativeLayout easy_gold_make_an_appointment_details_invoice_fee_rv;

    @BindView(R.id.easy_gold_make_an_appointment_details_invoice_total_money_tv)
    TextView easy_gold_make_an_appointment_details_invoice_total_money_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_phone_number_tv)
    TextView easy_gold_make_an_appointment_details_order_phone_number_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_address_tv)
    TextView easy_gold_make_an_appointment_details_order_address_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_order_name_tv)
    TextView easy_gold_make_an_appointment_details_order_name_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details__discountsmoney_order_tv)
    TextView easy_gold_make_an_appointment_details__discountsmoney_order_tv;

    /**
     * Title kind shown for the invoice, "个人" or "公司", or empty when none has been picked. The
     * switch listener and the buy button treat empty as having no title yet.
     */
    private String invoiceInfo = "";
    /**
     * Invoice fee string from the details response. The switch listener writes it into the invoice
     * total text before initVoice parses that same text back.
     */
    private String invoiceFee = "";

    /**
     * Card-fee row; visible only in order mode, where the order response fills it as "-¥ fee" with
     * "0" when the fee is null.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_cardfee_rel)
    RelativeLayout easy_gold_make_an_appointment_details_cardfee_rel;
    @BindView(R.id.easy_gold_make_an_appointment_details_cardfee_noe_price_tv)
    TextView easy_gold_make_an_appointment_details_cardfee_noe_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_vipyouhuimoney_rv)
    RelativeLayout easy_gold_make_an_appointment_details_vipyouhuimoney_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_vipyouhuimoney_tv)
    TextView easy_gold_make_an_appointment_details_vipyouhuimoney_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_total_money_iv)
    ImageView easy_gold_make_an_appointment_details_shop_total_money_iv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_total_money_tv)
    TextView easy_gold_make_an_appointment_details_shop_total_money_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_shop_total_money_state)
    TextView easy_gold_make_an_appointment_details_shop_total_money_state;


    @BindView(R.id.easy_gold_make_an_appointment_order_apply_lv)
    LinearLayout easy_gold_make_an_appointment_order_apply_lv;


    /**
     * Activity-fee row, shown by initState only for refund-pending orders of type "3".
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_balance_activityfree_rel)
    RelativeLayout easy_gold_make_an_appointment_details_balance_activityfree_rel;
    @BindView(R.id.easy_gold_make_an_appointment_details_balance_activityfree_tv)
    TextView easy_gold_make_an_appointment_details_balance_activityfree_tv;
    /**
     * Refund timeline (created, applied, refunded), shown instead of the normal time rows for
     * states "15" and "17".
     */
    @BindView(R.id.easy_gold_make_an_appointment_orderrefunmoney_lin)
    LinearLayout easy_gold_make_an_appointment_orderrefunmoney_lin;


    @BindView(R.id.easy_gold_make_an_appointment_refunmoneytime_lv)
    LinearLayout easy_gold_make_an_appointment_refunmoneytime_lv;

    /**
     * Last details response. initTicket reads invoice type, fee, payAmount and finalPayment from
     * it, so in order mode it stays null and initTicket computes no totals.
     */
    private GetEasyGoldMakeAnAppointmentDetailsResponse getEasyGoldMakeAnAppointmentDetailsResponse;
    /**
     * Order-mode payload; the logistics dialog and the rules dialog read it on click, and it stays
     * null until the first order response arrives, which those handlers check.
     */
    private GetOrderDetailsVTwoResponse.DataBean detail_data;
    /**
     * Details-mode payload; the full-balance payment sends data.getOrderId() and the deposit and
     * rules dialogs read it, each after a null check except the payment path.
     */
    private GetEasyGoldMakeAnAppointmentDetailsResponse.DataBean data;
    /**
     * Package choices from the details response, cleared and refilled on every details load;
     * initSelectNumber maps picker position straight to an index in this list.
     */
    private ArrayList<GetEasyGoldMakeAnAppointmentDetailsResponse.DataBean.PackageListBean> list = new ArrayList<>();
    /**
     * Address picked on another screen and delivered by broadcast. It is only stored by the
     * receiver and applied to addressId and the views in onResume; a delete broadcast for the same
     * id sets it back to null.
     */
    private AddressBean addressBean = null;
    /**
     * Address id sent with every payment. An empty or null value makes the buy button open the
     * address picker instead of paying.
     */
    private String addressId;
    /**
     * Chosen package id; seeded from the details response, replaced by each picker choice, and
     * sent as "packageId" in the Base64 payload built in initPayDialog.
     */
    private String package_id = "";
    /**
     * Order id from the details response, passed into GoldMakeAnAppointmentBean for the web
     * payment pages.
     */
    private String order_id = "";
    /**
     * Product id from the details response, sent under the key "id" in the Base64 payment payload.
     */
    private String shopping_order_id = "";
    /**
     * Quantity as a string. initSelectNumber multiplies the package fee difference by it and
     * ignores a pick while it is empty.
     */
    private String buyNum = "";
    /**
     * Fee of the package currently chosen; each pick computes its difference against this value
     * and then replaces it, so successive picks stay relative to the last one.
     */
    private String packageFee = "";
    /**
     * Payment code chosen in the pay dialog, kept until the CHECK_PAY_WAY response, which uses it
     * to pick the web payment activity.
     */
    private String pay_code = "";
    private String orderNo;
    /**
     * Service phone from the order response, dialed when the "申请售后" button is tapped.
     */
    private String serverPhone;

    /**
     * Balance available for deduction, from data.getAccount(); default "0". The exact string "0"
     * disables the deduction row, and initTicket compares it with totalpay.
     */
    private String totaldismoney = "0";
    /**
     * Balance the user will deduct. initTicket caps and shows it, the full-balance payment and
     * setAccount send it, and the invoice broadcast resets it to "0".
     */
    private String seldismoney = "0";
    /**
     * Result of the last initPakeage call, the pay amount text plus the package fee change.
     */
    BigDecimal subtract_totalOrderAmount = null;
    /**
     * Amount before balance deduction, built by initTicket with scale 2; null until first
     * computed. It is passed to DiscountMoneyActivity as "orderwage".
     */
    private String totalpay;
    /**
     * Running sum of package fee changes. initTicket adds it to payAmount for "nowbuy" orders; for
     * example two picks changing the fee by 10.00 and then -4.00 leave 6.00 here. The invoice
     * broadcast resets it.
     */
    private BigDecimal total_money = new BigDecimal("0");
    /**
     * Copy of the "buystate" extra taken in onResume; "nowbuy" means a direct purchase with a full
     * total, any other value a pre-order showing a deposit.
     */
    private String buystate;

    @BindView(R.id.gold_make_an_appointment_details_invoice_title_iv)
    ImageView gold_make_an_appointment_details_invoice_title_iv;

    @BindView(R.id.lin_dismoney)
    LinearLayout lin_dismoney;

    /**
     * @des:接收通知回来的数据
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Two actions arrive here. "delivery_address" with a non-empty "id" reports an address
            // that is gone: if it is the one in use, the choice is cleared and the empty-address
            // row shown. Without an "id", the "data" extra carries the newly picked AddressBean,
            // which is only stored; onResume applies it.
            if (intent.getAction().equals("delivery_address")) {
                if (intent.getStringExtra("id") != null && !TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    if (addressBean != null && addressBean.getId().equals(intent.getStringExtra("id"))) {
                        addressBean = null;
                        addressId = "";
                        easy_gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                        easy_gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.GONE);
                    }
                } else {
                    addressBean = (AddressBean) intent.getSerializableExtra("data");
                }
            } else if (intent.getAction().equals("invoice_state")
                    && intent.getStringExtra("voice") != null && !TextUtils.isEmpty(intent.getStringExtra("voice"))) {
                // Invoice titles arrive as "1" or "2"; any other non-empty value leaves the shown
                // title as it was but still triggers the reload and reset below.
                if (intent.getStringExtra("voice").equals("1")) {
                    invoiceInfo = "个人";
                    easy_gold_make_an_appointment_details_invoice_title_tv.setText("个人");
                } else if (intent.getStringExtra("voice").equals("2")) {
                    invoiceInfo = "公司";
                    easy_gold_make_an_appointment_details_invoice_title_tv.setText("公司");
                }
                //重新加载详情并清空抵扣余额的数据
                if (getIntent().getStringExtra("data").equals("details")) {
                    // Reloading the details makes the server recompute payAmount, finalPayment and
                    // account for the new title; the response then repaints every price through
                    // onSuccess and initTicket.
                    GetEasyGoldMakeAnAppointmentDetailsTask task = new GetEasyGoldMakeAnAppointmentDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("content"));
                    executeTask(task);
                }
                // Deduction state is cleared so the next initTicket chooses a default again; with
                // iseldis false, a balance that covers the new total is set to that total instead
                // of keeping a choice made for old prices.
                seldismoney = "0";
                seldismoney = "0";
                totaldismoney = "0";
                total_money = new BigDecimal("0");
                iseldis = false;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, or the bound fields would not find
        // their views.
        setContentView(R.layout.activity_easy_gold_make_an_appointment_details);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);


        getEasyGoldMakeAnAppointmentDetailsActivity = this;
        //监听通知发过来的广播
        IntentFilter filter = new IntentFilter();
        // Only these two actions reach the receiver; registering with
        // Constant.BROADCAST_PERMISSION means a sender must hold that permission for its broadcast
        // to be delivered. The matching unregisterReceiver is in onDestroy.
        filter.addAction("delivery_address");
        filter.addAction("invoice_state");
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        //进入可以选择地址，以及展示所有控件
        if (getIntent().getStringExtra("data").equals("details")) {
            // Both branches set the same title; buystate is used later, in onResume, for the
            // button label and the total caption.
            if (getIntent().getStringExtra("buystate") != null && getIntent().getStringExtra("buystate").equals("nowbuy")) {
                title_back_tv.setText("订单详情");
            } else {
                title_back_tv.setText("订单详情");
            }
            //初始化界面数据
            GetEasyGoldMakeAnAppointmentDetailsTask task = new GetEasyGoldMakeAnAppointmentDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("content"));
            // Details mode fetches its data once here, using the "content" extra; order mode
            // fetches in onResume instead so it refreshes on every return.
            executeTask(task);
            // Details-mode layout: card fee and the fixed balance row are hidden, the editable
            // controls (address rows, package arrow, invoice switch) are shown, the invoice title
            // row waits for the switch, and the order footer and time rows are hidden.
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
            easy_gold_make_an_appointment_order_time_show_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_order_copy_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_invoice_discounts_details_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_invoice_discounts_order_rv.setVisibility(View.GONE);

        } else if (getIntent().getStringExtra("data").equals("order")) {
            title_back_tv.setText("订单详情");
            // Order-mode layout: the read-only address block, card fee, time rows and the fixed
            // discount row are shown, while the switch, arrows, buy bar and editable discount
            // block are hidden and the invoice title row is always visible.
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
            easy_gold_make_an_appointment_order_time_show_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_copy_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_invoice_discounts_details_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_invoice_discounts_order_rv.setVisibility(View.VISIBLE);
        }
        //发票开关控件
        easy_gold_make_an_appointment_details_invoice_switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on shows the title row and, when a title exists, adds the fee
                // to the totals; turning it off hides the row and subtracts it. Without a title
                // both directions only show "请添加" and leave the totals alone.
                if (isChecked) {
                    easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
                    if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                        easy_gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                    } else {
                        // This text must be set before initVoice("add"), because initVoice reads
                        // the fee back from this very TextView.
                        easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ " + invoiceFee);
                        initVoice("add");
                        initTicket();
                    }

                } else {
                    easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
                    if (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo)) {
                        easy_gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                    } else {
                        // initVoice("sub") runs before the text is zeroed on the next lines, so it
                        // still subtracts the fee that is on display.
                        initVoice("sub");
                        initTicket();
                        easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ 0.00");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs after onCreate and again whenever the user returns from the address,
        // invoice or discount screens, so both modes refresh here.
        if (getIntent().getStringExtra("data").equals("details")) {

            easy_gold_make_an_appointment_details_youhuimoney_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_youhuimoney_right_iv.setVisibility(View.VISIBLE);
            // buystate is read here, which normally happens before the details response arrives;
            // onSuccess then uses it to choose between delivery time and total captions.
            buystate = getIntent().getStringExtra("buystate");
            easy_gold_make_an_appointment_details_immdicately_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_yellow_stroke_color_yellow2));
            // "nowbuy" gets the label "立即购买", caption "合计：" and no deposit icon; any other value,
            // null included, gets "立即预购", "定金：" and the icon that opens the deposit explanation.
            if (buystate != null && buystate.equals("nowbuy")) {
                easy_gold_make_an_appointment_details_immdicately_buy_tv.setText("立即购买");
                easy_gold_make_an_appointment_details_shop_total_money_iv.setVisibility(View.GONE);
                easy_gold_make_an_appointment_details_shop_total_money_state.setText("合计：");
            } else {
                easy_gold_make_an_appointment_details_immdicately_buy_tv.setText("立即预购");
                easy_gold_make_an_appointment_details_shop_total_money_iv.setVisibility(View.VISIBLE);
                easy_gold_make_an_appointment_details_shop_total_money_state.setText("定金：");
            }
            // With no picked address the button is only re-enabled when a "content" extra exists;
            // the address row keeps whatever the last details response showed.
            if (addressBean == null) {
                if (getIntent().getStringExtra("content") != null && !TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);

                }
            } else {
                // A picked address overrides the one from the server: its id becomes addressId and
                // its name, phone and address fill the row.
                easy_gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                easy_gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                addressId = addressBean.getId();
                easy_gold_make_an_appointment_details_name_tv.setText(addressBean.getName());
                easy_gold_make_an_appointment_details_phone_number_tv.setText(addressBean.getPhone());
                easy_gold_make_an_appointment_details_address_tv.setText(addressBean.getAddress());

            }
            //订单模式下每次进入都重新加载订单详情
        } else if (getIntent().getStringExtra("data").equals("order")) {
            // Order mode never offers deduction, so the row is hidden and disabled here on every
            // resume.
            easy_gold_make_an_appointment_details_youhuimoney_rv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_youhuimoney_right_iv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_youhuimoney_rv.setEnabled(false);
            // The order is reloaded on each resume so a state change made elsewhere, or by the
            // confirm action, shows up when the user comes back.
            if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                GetOrderDetailsVTwoTask task = new GetOrderDetailsVTwoTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
                executeTask(task);
            }

        }

    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Each case matches the RequestCode of the task that produced the response.
        switch (identifiter) {
//            预约支付列表
            case RequestCode.GET_PAY_LIST:
                // Payment list: the method dialog opens only for a non-empty list, and the buy
                // button is re-enabled in either case.
                hideProgressDialog();
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        if (data != null && data.size() > 0) {
                            initPayDialog(data);
                        }
                    }
                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                }
                break;
//            检查支付方式是否可用，可用则跳转到对应的支付页面
            case RequestCode.CHECK_PAY_WAY:
                // pay_code was saved by the pay dialog click that started this check; each
                // recognised code opens its web payment page with the bean built in that same
                // click, under "flag" "make_an_apponit".
                if (response != null && pay_code != null && !TextUtils.isEmpty(pay_code)) {
                    if (pay_code.equals("wxH5Pay")) {
                        // This code also needs the app found by isWeixinAvilible; if it is
                        // missing, a toast asks the user to install it and no page opens.
                        if (isWeixinAvilible(this)) {
                            startActivity(new Intent(this, WxWebviewActvity.class).putExtra("flag", "make_an_apponit").putExtra("data", makeAnAppointmentBean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                        startActivity(new Intent(this, AliPayWebviewActvity.class).putExtra("flag", "make_an_apponit").putExtra("data", makeAnAppointmentBean));
                    } else if (pay_code.equals("huiFuPay_response")) {
                        startActivity(new Intent(this, UntionWebviewActvity.class).putExtra("flag", "make_an_apponit").putExtra("data", makeAnAppointmentBean));
                    }
                }
                break;
//            简易版预约购买页面详情
            case RequestCode.GET_EASY_GOLD_MAKE_AN_APPOINTMENT_DETAILS:
                if (response != null) {
                    getEasyGoldMakeAnAppointmentDetailsResponse = (GetEasyGoldMakeAnAppointmentDetailsResponse) response;
                    if (getEasyGoldMakeAnAppointmentDetailsResponse != null) {
                        data = getEasyGoldMakeAnAppointmentDetailsResponse.getData();
                        if (data != null) {

                            //初始化设置数据
                            package_id = data.getPackageId();
                            // These fields seed later steps: orderNo and order_id go into the
                            // payment bean, buyNum and packageFee drive the package picker, and
                            // invoiceFee feeds the invoice switch.
                            orderNo = data.getOrderNo();
                            invoiceFee = data.getInvoiceFee();
                            buyNum = data.getBuyNum();
                            packageFee = data.getPackageFee();
                            shopping_order_id = data.getProductId();
                            order_id = data.getOrderId();
                            // A null VIP discount is shown as "-¥ 0" rather than left blank.
                            if (data.getVipDiscount() != null) {
                                easy_gold_make_an_appointment_details_vipyouhuimoney_tv.setText("-¥ "+data.getVipDiscount());
                            } else {
                                easy_gold_make_an_appointment_details_vipyouhuimoney_tv.setText("-¥ "+"0");

                            }
                            // A server-side address overrides the current one; with none,
                            // addressId is emptied so the buy button sends the user to the address
                            // picker.
                            if (data.getUserAddressVO() == null) {
                                addressId="";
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
                            // Picasso shows the placeholder while loading and on error; an empty
                            // or null image URL shows the placeholder directly.
                            if (data.getProductImg() != null && !TextUtils.isEmpty(data.getProductImg())) {
                                Picasso.with(this).load(data.getProductImg()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(easy_gold_make_an_appointment_details_shop_icon_iv);

                            } else {
                                easy_gold_make_an_appointment_details_shop_icon_iv.setImageResource(R.mipmap.shopping_place_holde);
                            }
                            easy_gold_make_an_appointment_details_order_number_tv.setText("订单编号: " + data.getOrderNo());
                            easy_gold_make_an_appointment_details_shop_name_tv.setText(data.getProductName());
                            easy_gold_make_an_appointment_details_shop_weight_tv.setText(data.getWeight() + "克");
                            easy_gold_make_an_appointment_details_shop_num_tv.setText("x" + data.getBuyNum());
                            easy_gold_make_an_appointment_details_shop_money_tv.setText("¥ " + data.getGoldAmount());
                            // Delivery delay is shown only for pre-orders; for example delayDays
                            // "7" gives "发货时间: 7日后".
                            if (buystate != null && buystate.equals("nowbuy")) {
                                easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
                            } else {
                                easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.VISIBLE);
                                easy_gold_make_an_appointment_details_fa_huo_tv.setText("发货时间: " + data.getDelayDays() + "日后");
                            }
                            easy_gold_make_an_appointment_details_logistics_now_price_tv.setText("¥ " + data.getLogisticFee());
                            easy_gold_make_an_appointment_details_logistics_original_price_tv.setText("¥ " + data.getLogisticeMoney());
                            if (data.getLogisticFee().equals("0.00") || data.getLogisticFee().equals("0")) {
                                easy_gold_make_an_appointment_details_logistics_hint_tv.setVisibility(View.VISIBLE);
                                easy_gold_make_an_appointment_details_logistics_hint_tv.setText("物流费用全免");
                            } else {
                                easy_gold_make_an_appointment_details_logistics_hint_tv.setVisibility(View.GONE);
                            }

                            easy_gold_make_an_appointment_details_wage_hint_tv.setText("行业参考" + data.getBankProcessRate() + "元/克");
                            easy_gold_make_an_appointment_details_wage_original_price_tv.setText("¥ " + data.getBankProcessFee());
                            easy_gold_make_an_appointment_details_wage_noe_price_tv.setText("¥ " + data.getProcessFee());
                            // Package line is name, fee, "元" and quantity; for example name "A",
                            // fee "5" and buyNum "2" give "A5元 X2".
                            easy_gold_make_an_appointment_details_packaging_spend_tv.setText(data.getPackageName() + data.getPackageFee() + "元" + " X" + buyNum);


                            //判断是否是个人还是公司

                            //发票信息初始
                            if (data.getInvoiceInfo().getInvoiceType() == null || TextUtils.isEmpty(data.getInvoiceInfo().getInvoiceType())) {
                                easy_gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                            } else {
                                // Type "1" maps to "个人" and "2" to "公司"; another non-empty type
                                // leaves invoiceInfo and the title text from before.
                                if (data.getInvoiceInfo().getInvoiceType().equals("1")) {
                                    invoiceInfo = "个人";
                                    easy_gold_make_an_appointment_details_invoice_title_tv.setText("个人");
                                } else if (data.getInvoiceInfo().getInvoiceType().equals("2")) {
                                    invoiceInfo = "公司";
                                    easy_gold_make_an_appointment_details_invoice_title_tv.setText("公司");
                                }

                            }

                            // The server rate is a fraction turned into a percentage; for example
                            // "0.06" times 100 is 6.00, shown as "收取总额的6.00%". A rate string that
                            // is not a number makes the BigDecimal constructor throw.
                            BigDecimal rate = new BigDecimal(data.getInvoiceRate());
                            BigDecimal hundred = new BigDecimal("100");
                            BigDecimal multiply = rate.multiply(hundred);

                            easy_gold_make_an_appointment_details_invoice_rate_tv.setText("收取总额的" + multiply.toString() + "%");
                            easy_gold_make_an_appointment_details_invoice_already_discounts_tv.setText("¥ " + data.getDiscountedPrice());
                            // This pay text is the starting value that initPakeage and initVoice
                            // later parse, with the leading "¥" stripped, and rewrite.
                            easy_gold_make_an_appointment_details_pay_number_tv.setText("¥" + data.getPayAmount());
                            // The total starts as payAmount for "nowbuy" and finalPayment
                            // otherwise; initTicket at the end of this case replaces it with the
                            // amount after deduction.
                            if (buystate != null && buystate.equals("nowbuy")) {
                                easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥" + data.getPayAmount());
                            } else {
                                if (data.getFinalPayment() != null) {
                                    easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥" + data.getFinalPayment());
                                }
                            }
                            // Because the pay text was reset from getPayAmount above, adding the
                            // invoice fee here counts it once per load even when the details are
                            // reloaded.
                            if (easy_gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                                if (data.getInvoiceInfo().getInvoiceType() == null) {
                                    easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ " + "0.00");
                                    easy_gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                                } else {
                                    easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ " + data.getInvoiceFee());
                                    initVoice("add");

                                }
                                easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
                            } else if (!easy_gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                                easy_gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
                                easy_gold_make_an_appointment_details_invoice_total_money_tv.setText("¥ " + "0.00");
                            }
                            // Old package choices are dropped so picker indexes match the current
                            // response.
                            list.clear();
                            list.addAll(data.getPackageList());
                            easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);


                            // An account of exactly "0" disables the deduction row; any other
                            // value starts as a full deduction, which initTicket then caps at the
                            // total. A null account leaves the previous values.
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

                            // initTicket runs last so the total shown reflects the invoice,
                            // package change and deduction just set.
                            initTicket();

                        }
                    }
                }
                break;
//            余额全额抵扣支付
            case RequestCode.PRODUCE_EASY_GOLD_SUREDISMONEYPAY:
                // Full-balance payment succeeded: the result page gets "data" "SUCCESS" and this
                // screen closes.
                if (response != null) {
                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data", "SUCCESS").putExtra("flag", "make_an_apponit"));
                    finish();

                }
                break;

//            订单详情
            case RequestCode.GET_ORDER_DETAILS_V_TWO:
                if (response != null) {
                    GetOrderDetailsVTwoResponse getOrderDetailsVTwoResponse = (GetOrderDetailsVTwoResponse) response;
                    if (getOrderDetailsVTwoResponse != null) {
                        detail_data = getOrderDetailsVTwoResponse.getData();

                        // Null discount and card fee are shown as "0" so the rows never show the
                        // string "null".
                        if (detail_data.getDiscount() == null) {
                            easy_gold_make_an_appointment_details__discountsmoney_order_tv.setText("0");
                        }else{
                            easy_gold_make_an_appointment_details__discountsmoney_order_tv.setText(detail_data.getDiscount());

                        }
                        if (detail_data.getCardFee()!=null){
                            easy_gold_make_an_appointment_details_cardfee_noe_price_tv.setText("-¥ "+detail_data.getCardFee());
                        }else{
                            easy_gold_make_an_appointment_details_cardfee_noe_price_tv.setText("-¥ "+"0");

                        }
                        if (detail_data.getVipDiscountMoney() != null) {

                            easy_gold_make_an_appointment_details_vipyouhuimoney_tv.setText("-¥ "+detail_data.getVipDiscountMoney());
                        } else {
                            easy_gold_make_an_appointment_details_vipyouhuimoney_tv.setText("-¥ "+"0");

                        }
                        if (detail_data != null) {
                            // For order type "0", a delay of "0" hides the delivery line; any
                            // other delay shows it, and the text is written again below for every
                            // order type.
                            if (detail_data.getOrderType().equals("0")) {
                                if (detail_data.getDelayDays() != null && detail_data.getDelayDays().equals("0")) {
                                    easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
                                } else {
                                    easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.VISIBLE);
                                    easy_gold_make_an_appointment_details_fa_huo_tv.setText("发货时间: " + detail_data.getDelayDays() + "日后");
                                }
                            }


                            // Kept for the "申请售后" call action in OnClick.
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
                                Picasso.with(this).load(detail_data.getProductImage()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(easy_gold_make_an_appointment_details_shop_icon_iv);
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
                            // Order mode shows package kind and fee without the quantity suffix
                            // used in details mode.
                            easy_gold_make_an_appointment_details_packaging_spend_tv.setText(detail_data.getPackageKind() + detail_data.getPackageFee() + "元");

                            // The order response's rate is shown as it comes, without the ×100
                            // step used for the details response.
                            easy_gold_make_an_appointment_details_invoice_rate_tv.setText("收取总额的" + detail_data.getInvoiceRate());
                            if (detail_data.getInvoiceTitle() == null || TextUtils.isEmpty(detail_data.getInvoiceTitle())) {
                                easy_gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                            } else {
                                easy_gold_make_an_appointment_details_invoice_title_tv.setText(detail_data.getInvoiceTitle());
                            }
                            // The invoice state arrives as the string "true" or "false"; both set
                            // the fee text, but only "true" shows the title row.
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

                            // Storage texts are filled only for order type "0"; for example free
                            // days "30" and daily rate "0.01" give "免费30天，以后按每天每克0.01元收取".
                            if (detail_data.getOrderType().equals("0")) {
                                easyGoldMakeAnAppointmentDetailsSaveLv.setVisibility(View.GONE);
                                easyGoldMakeAnAppointmentDetailsSaveNoePriceTv.setText("¥ " + detail_data.getCustodyFee());
                                easyGoldMakeAnAppointmentDetailsSaveHintTv.setText("免费" + detail_data.getFreeStoreDays() + "天，以后按每天每克" + detail_data.getMoneyDayPer() + "元收取");
                            } else {
                                easyGoldMakeAnAppointmentDetailsSaveLv.setVisibility(View.GONE);
                            }

                            // initState runs after every field is filled, so its state-specific
                            // visibility wins over the defaults above.
                            initState(detail_data);
                        }


                    }
                }
                break;

//            删除订单
            case RequestCode.DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER:
                // Deletion succeeded: the server message is shown and the screen closes.
                if (response != null) {
                    showLongToast(response.getMsg());
                    finish();
                }
                break;
//            确认收货
            case RequestCode.COMFIRM_SHOU_HUO:
                // Confirmation succeeded: the button is re-enabled and the order is fetched again
                // so initState shows the new state.
                if (response != null) {
                    showLongToast(response.getMsg());
                    easy_gold_make_an_appointment_order_again_buy_tv.setEnabled(true);
                    if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                        GetOrderDetailsVTwoTask task = new GetOrderDetailsVTwoTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
                        executeTask(task);
                    }
                }
                break;
        }
    }


    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        // Failures show the server message; the buttons disabled while their request ran are
        // re-enabled here.
        switch (identifiter) {
//            预约支付列表
            case RequestCode.GET_PAY_LIST:
                hideProgressDialog();
                if (response != null) {
                    showLongToast(response.getMsg());
                    //判断这个商品是否下架
                    if (response.getCode() == 1002) {
                        finish();
                    }
                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                }
                break;
//            确认收货
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response != null) {
                    showLongToast(response.getMsg());
                    easy_gold_make_an_appointment_order_again_buy_tv.setEnabled(true);
                }
                break;

//            检查支付方式是否可用
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;

//            删除订单
            case RequestCode.DELETE_EASY_GOLD_MAKE_AN_APPOINTMENT_ORDER:
                if (response != null) {
                    showLongToast(response.getMsg());
                    easy_gold_make_an_appointment_order_again_buy_tv.setEnabled(true);
                }
                break;
        }
    }

    /**
     * ButterKnife wires every listed id to this one method; each case below checks the mode itself
     * where the action only makes sense in one mode.
     */
    @OnClick({R.id.easy_gold_make_an_appointment_details_order_copy_tv, R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rv, R.id.easy_gold_make_an_appointment_details_youhuimoney_rv, R.id.easy_gold_make_an_appointment_details_shop_total_money_iv, R.id.easy_gold_make_an_appointment_details_packaging_rv, R.id.easy_gold_make_an_appointment_details_invoice_title_rv, R.id.easy_gold_make_an_appointment_details_invoice_discounts_hint_iv, R.id.easy_gold_make_an_appointment_details_immdicately_buy_tv, R.id.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv, R.id.easy_gold_make_an_appointment_details_contain_user_informaton_rv,
            R.id.easy_gold_make_an_appointment_order_again_buy_tv, R.id.easy_gold_make_an_appointment_order_cancle_order_tv, R.id.title_back_iv})
    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.easy_gold_make_an_appointment_details_immdicately_buy_tv:

                // The buy flow runs only in details mode: address first, then invoice title, then
                // the amount left to pay.
                if (getIntent().getStringExtra("data").equals("details")) {
                    //判断是否有选择地址
                    if (addressId == null || TextUtils.isEmpty(addressId)) {
                        Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                    } else {
                        // Invoice switched on without a title only shows a notice dialog; no
                        // request is sent.
                        if (easy_gold_make_an_appointment_details_invoice_switch_button.isChecked() && (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo))) {
                            initInvoiceDialog();
                        } else {
                            // The total text minus its leading "¥" decides the path; for example
                            // "¥0.00" gives "0.00", which equals zero and leads to the
                            // full-balance dialog, while "¥70.00" leads to the payment list.
                            if (easy_gold_make_an_appointment_details_shop_total_money_tv.getText().toString() != null && !easy_gold_make_an_appointment_details_shop_total_money_tv.getText().toString().equals("")) {
                                String totalpriace = easy_gold_make_an_appointment_details_shop_total_money_tv.getText().toString();
                                String aftertotalpriace = totalpriace.substring(1, totalpriace.length());


                                if (new BigDecimal(aftertotalpriace).compareTo(new BigDecimal("0")) == 0) {
                                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                                    //这里直接选择"全额抵扣"
                                    CommomDialog dialog2 = new CommomDialog(this, R.style.dialog, "确定使用余额全额抵扣？", new CommomDialog.OnRightBtnListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean isRight) {
                                            // Confirming sends SureDismoneyTask with the order id,
                                            // address id, invoice flag, seldismoney and quantity;
                                            // a success closes this screen through the
                                            // PRODUCE_EASY_GOLD_SUREDISMONEYPAY case.
                                            dialog.dismiss();
                                            //这里进行全额抵扣
                                            //判断是否需要填写发票信息
                                            String isinvice = "0";
                                            if (easy_gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                                                isinvice = "1";
                                            }
                                            showProgressDialog();
                                            SureDismoneyTask task = new SureDismoneyTask(getUserToken(), RegexUtils.getRandom(),
                                                    data.getOrderId(), addressId, isinvice, seldismoney,
                                                    "", buyNum, "");
                                            executeTask(task);

                                            easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                                        }
                                    }, new CommomDialog.OnLeftBtnListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean isRight) {
                                            easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                                        }
                                    });
                                    dialog2.show();
                                    dialog2.setNegativeButton("取消");
                                    dialog2.setPositiveButton("确定");
                                } else {
                                    showProgressDialog();
                                    // Any non-zero amount first fetches the payment methods with
                                    // argument "2"; the dialog opens from the GET_PAY_LIST case in
                                    // onSuccess.
                                    GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "2");
                                    executeTask(gold_task);
                                    easy_gold_make_an_appointment_details_immdicately_buy_tv.setEnabled(true);
                                }

                            }

                        }
                    }
                }

                break;

            case R.id.easy_gold_make_an_appointment_details_contain_user_informaton_rv:
            case R.id.easy_gold_make_an_appointment_details_no_contain_user_informaton_rv:
                // Both address rows open the address picker, but only in details mode; in order
                // mode the address is read-only.
                if (getIntent().getStringExtra("data").equals("details")) {
                    startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                }
                break;
//            复制订单编号
            case R.id.easy_gold_make_an_appointment_details_order_copy_tv:
                // The number put on the clipboard is the order number text without its first five
                // characters.
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText("order_no", getString(easy_gold_make_an_appointment_details_order_number_tv).substring(5, getString(easy_gold_make_an_appointment_details_order_number_tv).length()));
                mClipboardManager.setPrimaryClip(clipData);
                showLongToast("已复制");
                break;
            // The back icon just closes this screen, leaving the receiver cleanup to onDestroy.
            case R.id.title_back_iv:
                finish();
                break;
            //物流弹窗
            case R.id.easy_gold_make_an_appointment_details_order_zhifu_state_rv:
                // The logistics dialog opens only for order states "2", "3", "12" or "13" and only
                // when at least one logistics entry exists.
                if (detail_data != null && (detail_data.getOrderState().equals("2")
                        || detail_data.getOrderState().equals("3")
                        || detail_data.getOrderState().equals("12")
                        || detail_data.getOrderState().equals("13"))) {
                    if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() > 0) {
                        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.mine_make_an_appointment_details_logistics_dialog, null);
                        mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ImageView make_an_appointment_details_logistics_dialog_close_iv = (ImageView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_close_iv);
                        TextView make_an_appointment_details_logistics_dialog_shou_huo_address_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_shou_huo_address_tv);
                        LinearLayout make_an_appointment_details_logistics_dialog_fa_huo_address_lv = (LinearLayout) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_fa_huo_address_lv);

                        TextView make_an_appointment_details_logistics_dialog_order_number_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_order_number_tv);
                        RelativeLayout make_an_appointment_details_logistics_dialog_rv = (RelativeLayout) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_rv);
                        ListView make_an_appointment_details_logistics_dialog_lv = (ListView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_lv);
                        TextView make_an_appointment_details_logistics_dialog_fa_huo_address_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_fa_huo_address_tv);

                        // Two entries or fewer get a quarter of the getMetricseHeight() value,
                        // more get 30 px extra; for example 1920 gives 480 or 510.
                        if (2 >= detail_data.getLogisticInfo().size()) {
                            make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height = getMetricseHeight() / 4;
                        } else {
                            make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height = getMetricseHeight() / 4 + 30;
                        }
                        // getSpannableStringBuilder greys the first five characters, the "收货地址:"
                        // or "发货地址:" prefix.
                        make_an_appointment_details_logistics_dialog_shou_huo_address_tv.setText(getSpannableStringBuilder("收货地址: " + detail_data.getReceiverAddress() + " " + detail_data.getReceiverPhone()));
                        make_an_appointment_details_logistics_dialog_fa_huo_address_tv.setText(getSpannableStringBuilder("发货地址: " + detail_data.getSendAddress()));

                        make_an_appointment_details_logistics_dialog_order_number_tv.setText("物流单号:" + detail_data.getLogisticNo());

                        EasyGoldMakeAnAppointmentDetailsDialogAdapter adapter = new EasyGoldMakeAnAppointmentDetailsDialogAdapter(this, detail_data.getLogisticInfo());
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
                break;

            //选择包装
            case R.id.easy_gold_make_an_appointment_details_packaging_rv:
                // The package picker is only offered in details mode, where the price can still
                // change.
                if (getIntent().getStringExtra("data").equals("details")) {
                    initSelectNumber();
                }
                break;
            //发票抬头
            case R.id.easy_gold_make_an_appointment_details_invoice_title_rv:
                if (getIntent().getStringExtra("data").equals("details")) {
                    // The invoice title screen gets "data" "shopping_details"; the chosen title
                    // comes back through the "invoice_state" broadcast, not through an activity
                    // result.
                    startActivity(new Intent(this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                }
                break;

            //定金说明
            case R.id.easy_gold_make_an_appointment_details_shop_total_money_iv:
                if (getIntent().getStringExtra("data").equals("details")) {
                    if (data != null) {
                        if (data.getDepositRate() != null) {
                            // The deposit rate is a fraction shown as a percentage; for example
                            // "0.5" gives "取金价的50.0%作为定金". The text is Float arithmetic, so it
                            // always carries a decimal part.
                            initDialog("定金说明", "取金价的" + (Float.parseFloat(data.getDepositRate()) * 100) + "%作为定金");
                        }
                    }
                }
                break;
            case R.id.easy_gold_make_an_appointment_details_invoice_discounts_hint_iv:
                //点击显示优惠规则说明
                if (getIntent().getStringExtra("data").equals("details")) {
                    if (data != null) {
                        initDialog("优惠规则说明", data.getDescription());
                    }
                } else if (getIntent().getStringExtra("data").equals("order")) {
                    if (detail_data != null) {
                        initDialog("优惠规则说明", detail_data.getDiscountRules());
                    }
                }
                break;
//            选择抵扣余额
            case R.id.easy_gold_make_an_appointment_details_youhuimoney_rv:
                // Request code 112 ties this launch to the onActivityResult case. The extras pass
                // the balance, the total before deduction and the current choice, with the ticket
                // amount always "0".
                startActivityForResult(new Intent(this, DiscountMoneyActivity.class).
                        putExtra("totalDismoney", totaldismoney).
                        putExtra("selticketmoney", "0").
                        putExtra("orderwage", totalpay).
                        putExtra("nowmoney", seldismoney), 112);
                break;
//            根据按钮文字删除订单、预约回购、联系客服或确认收货
            case R.id.easy_gold_make_an_appointment_order_again_buy_tv:
                // The action depends on the label initState put on the button; delete and confirm
                // need the "id" extra and disable the button until their response arrives.
                if (getString(easy_gold_make_an_appointment_order_again_buy_tv).equals("删除订单")) {
                    if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                        DeleteEasyGoldMakeAnAppointmentOrderTask task = new DeleteEasyGoldMakeAnAppointmentOrderTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
                        executeTask(task);
                        easy_gold_make_an_appointment_order_again_buy_tv.setEnabled(false);
                    }
                } else if (getString(easy_gold_make_an_appointment_order_again_buy_tv).equals("预约回购")) {
                    // The bare order number, without its five-character prefix, is passed to
                    // EasyBuyMakeAnAppointmentActivity as "content".
                    startActivity(new Intent(this, EasyBuyMakeAnAppointmentActivity.class).putExtra("content", getString(easy_gold_make_an_appointment_details_order_number_tv).substring(5, getString(easy_gold_make_an_appointment_details_order_number_tv).length())));
                } else if (getString(easy_gold_make_an_appointment_order_again_buy_tv).equals("联系客服")) {
                    startActivity(new Intent(this, ConsultChatActivity.class));
                } else if (getString(easy_gold_make_an_appointment_order_again_buy_tv).equals("确认收货")) {
                    if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                        MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
                        executeTask(task);
                        easy_gold_make_an_appointment_order_again_buy_tv.setEnabled(false);
                    }
                }
                break;
            case R.id.easy_gold_make_an_appointment_order_cancle_order_tv:
                //申请售后时拨打客服电话
                if (getString(easy_gold_make_an_appointment_order_cancle_order_tv).equals("申请售后")) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + serverPhone));
                    //开启系统拨号器
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    Constant.leave_time = "frist";
                    Constant.Source = "Picture";
                    startActivity(intent);
                } else if (getString(easy_gold_make_an_appointment_order_cancle_order_tv).equals("联系客服")) {
                    startActivity(new Intent(this, ConsultChatActivity.class));
                }
                break;

        }
    }

    /**
     * Nothing opens when no packages were loaded; the picker lists them with 1-based ids and
     * starts on the first one.
     */
    public void initSelectNumber() {
        if (list.size() > 0) {
            List<GoodsCategory> data = new ArrayList<GoodsCategory>();
            for (int i = 0; i < list.size(); i++) {
                data.add(new GoodsCategory(i + 1, list.get(i).getPackageName()));
            }
            SinglePicker<GoodsCategory> picker = new SinglePicker<>(this, data);
            picker.setCanceledOnTouchOutside(false);
            picker.setSelectedIndex(0);
            picker.setDividerColor(getResources().getColor(R.color.color_text_color));
            picker.setDividerVisible(false);
            picker.setCycleDisable(true);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
                @Override
                public void onItemPicked(int index, GoodsCategory item) {
                    // The pick is ignored while buyNum is empty, since the fee difference is
                    // multiplied by it.
                    if (buyNum != null && !TextUtils.isEmpty(buyNum)) {
                        package_id = list.get(index).getId();
                        easy_gold_make_an_appointment_details_packaging_spend_tv.setText(list.get(index).getPackageName() + list.get(index).getPackageFee() + "元" + " X" + buyNum);

                        // Fee change is (new fee - old fee) × quantity, rounded up to 2 places;
                        // for example new "8", old "3" and buyNum "2" give 10.00, which is added
                        // to total_money.
                        BigDecimal newPackageFee = new BigDecimal(list.get(index).getPackageFee());

                        BigDecimal oldPackageFee = new BigDecimal(packageFee);
                        //新旧包装费用的差价
                        BigDecimal difference = newPackageFee.subtract(oldPackageFee);
                        BigDecimal num_decimal = new BigDecimal(buyNum);

                        BigDecimal change = difference.multiply(num_decimal).setScale(2, BigDecimal.ROUND_UP);
                        total_money = total_money.add(change);

                        // The baseline moves to the new fee only after the difference is taken, so
                        // a second pick is measured against this one.
                        packageFee = list.get(index).getPackageFee();
                        // The change is passed on as a string so initPakeage can add it to the pay
                        // text.
                        initPakeage(change.toString());
                    }
                }
            });
            picker.show();
        }
    }

    /**
     * @param number 选择包装后的差价
     * @des:计算更改之后的包装费用和订单金额
     */
    private void initPakeage(String number) {
        // The pay text is parsed without its "¥"; for example "¥100.00" plus a change of "10.00"
        // becomes "¥110.00", and "nowbuy" orders copy it into the total as well.
        String current_number_text = easy_gold_make_an_appointment_details_pay_number_tv.getText().toString().trim();
        String current_number = current_number_text.substring(1, current_number_text.length());
        BigDecimal totalOrderAmount_decimal = new BigDecimal(current_number);
        BigDecimal payAmount_decimal = new BigDecimal(number);
        subtract_totalOrderAmount = totalOrderAmount_decimal.add(payAmount_decimal);
        if (buystate != null && buystate.equals("nowbuy")) {
            easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥" + subtract_totalOrderAmount.toString());
        }
        easy_gold_make_an_appointment_details_pay_number_tv.setText("¥" + subtract_totalOrderAmount.toString());
        // initTicket then recomputes the total from totalpay, overriding the total text written
        // just above.
        initTicket();
    }


    /**
     * @param flag "add" 加上发票金额，"sub" 减去发票金额
     * @des:实时刷新支付金额
     */
    private void initVoice(String flag) {


        //取出发票金额
        if (!TextUtils.isEmpty(easy_gold_make_an_appointment_details_pay_number_tv.getText().toString().trim())) {
            // The invoice text is cut after two characters to drop the "¥ " prefix; for example "¥
            // 6.00" gives 6.00, and "add" turns a pay text of "¥110.00" into "¥116.00".
            String invoiceFee = easy_gold_make_an_appointment_details_invoice_total_money_tv.getText().toString().trim().substring(2, easy_gold_make_an_appointment_details_invoice_total_money_tv.getText().toString().trim().length());
            BigDecimal invoice_decimal = new BigDecimal(invoiceFee);

            String total_order_number_string = easy_gold_make_an_appointment_details_pay_number_tv.getText().toString().trim();
            String current_order_actual_moeny_string = total_order_number_string.substring(1, total_order_number_string.length());
            BigDecimal totalOrderAmount_decimal = new BigDecimal(current_order_actual_moeny_string);
            //计算加上和减去发票的金额
            BigDecimal subtract_totalOrderAmount = null;
            // Any flag besides "sub" and "add" leaves the local result null, so neither text
            // changes.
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
     * @param title   弹窗标题
     * @param content 弹窗对应的内容
     * @des:初始化具体的弹窗
     */
    public void initDialog(String title, String content) {
        // Plain title-and-text dialog built anew on each call; only the close icon dismisses it.
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_dialog_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        TextView gold_make_an_appointment_details_dialog_content_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_content_tv);
        TextView gold_make_an_appointment_details_dialog_title_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_title_tv);
        gold_make_an_appointment_details_dialog_title_tv.setText(title);
        gold_make_an_appointment_details_dialog_content_tv.setText(content);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * @param detail_data 订单详情bean
     * @des:根据订单状态设置界面
     */
    private void initState(GetOrderDetailsVTwoResponse.DataBean detail_data) {
        //已支付，等待发货中
        if (detail_data.getOrderState().equals("1")) {
            // States "1" and "7" end with the status line, the creation time and a single right
            // button labelled "联系客服"; the earlier labels here are overwritten before the method
            // returns.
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


            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.GONE);

            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());
            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            // The tip is written into a view hidden a few lines above.
            easy_gold_make_an_appointment_order_freeze_state_tv.setText(detail_data.getOrderInfoTip());
        } else if (detail_data.getOrderState().equals("7")) {//等待活动结果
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


            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.GONE);

            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());
            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_freeze_state_tv.setText(detail_data.getOrderInfoTip());

        }
        //已发货待收货（"联系客服"，"确认收货"）
        else if (detail_data.getOrderState().equals("2")) {
            // State "2" shows "联系客服" on the left and "确认收货" on the right, plus creation and send
            // times.
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setText("确认收货");
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("订单已发货");
            // The status sub-line shows the first logistics remark, or the tracking number when
            // the list is empty; a null list leaves the line unchanged.
            if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() > 0) {
                GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = detail_data.getLogisticInfo().get(0);
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());

            } else if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() == 0) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("物流单号: " + detail_data.getLogisticNo());
            }

            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.GONE);

            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());
            easy_gold_make_an_appointment_order_pay_tv.setText(detail_data.getSendTime());
            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
        }
        //订单已完成（"预约回购"，"联系客服"）
        else if (detail_data.getOrderState().equals("3")) {
            // State "3" shows all four time rows; the right button turns outlined yellow and
            // offers "预约回购", except for order type "4", which only gets "联系客服" there.
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);

            easy_gold_make_an_appointment_order_again_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_stroke_color_yellow));
            easy_gold_make_an_appointment_order_again_buy_tv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("联系客服");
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
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());

            } else if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() == 0) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("物流单号: " + detail_data.getLogisticNo());
            }

            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);

            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());
            easy_gold_make_an_appointment_order_pay_tv.setText(detail_data.getSendTime());
            easy_gold_make_an_appointment_order_complete_tv.setText(detail_data.getCompleteTime());

            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
        }
        //订单已失效（"联系客服"）
        else if (detail_data.getOrderState().equals("16")) {
            // State "16" hides the left button and the logistics line and leaves a grey "联系客服"
            // button.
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

            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);

            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());
            easy_gold_make_an_appointment_order_pay_tv.setText(detail_data.getSendTime());
            easy_gold_make_an_appointment_order_complete_tv.setText(detail_data.getCompleteTime());

            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
        }
//回购中（"联系客服"）
        else if (detail_data.getOrderState().equals("12")) {
            // State "12" sets the left label to "申请售后" but keeps that button hidden, so only the
            // grey "联系客服" button is reachable.
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);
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
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());

            } else if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() == 0) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("物流单号: " + detail_data.getLogisticNo());
            }
            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);

            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());
            easy_gold_make_an_appointment_order_pay_tv.setText(detail_data.getSendTime());
            easy_gold_make_an_appointment_order_complete_tv.setText(detail_data.getCompleteTime());

            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
        } else if (detail_data.getOrderState().equals("13")) {
//          13.已回购（"联系客服"）
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            // State "13" mirrors state "12" except that the completion time row is hidden as well.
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
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());

            } else if (detail_data.getLogisticInfo() != null && detail_data.getLogisticInfo().size() == 0) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("物流单号: " + detail_data.getLogisticNo());
            }
            easy_gold_make_an_appointment_order_number_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_create_time_lv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_pay_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_complete_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_cancle_lv.setVisibility(View.GONE);

            easy_gold_make_an_appointment_order_number_tv.setText(detail_data.getOrderNo());
            easy_gold_make_an_appointment_order_create_time_tv.setText(detail_data.getCreateTime());
            easy_gold_make_an_appointment_order_pay_tv.setText(detail_data.getSendTime());
            easy_gold_make_an_appointment_order_complete_tv.setText(detail_data.getCompleteTime());

            easy_gold_make_an_appointment_order_freeze_state_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_freeze_lv.setVisibility(View.GONE);
        }
        //15.退款申请处理中
        else if (detail_data.getOrderState().equals("15")) {
            // State "15" swaps the time rows for the refund timeline without its refund-done row,
            // and shows the refund fee, "0.0" when missing.
            easy_gold_make_an_appointment_order_time_show_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_orderrefunmoney_lin.setVisibility(View.VISIBLE);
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
            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_stroke_color_yellow));
            easy_gold_make_an_appointment_order_again_buy_tv.setTextColor(getResources().getColor(R.color.color_fe7c1c));
            // Order type "3" here shows the activity fee row in place of the delivery line.
            if (detail_data.getOrderType().equals("3")) {
                easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
                easy_gold_make_an_appointment_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                easy_gold_make_an_appointment_details_balance_activityfree_tv.setText(detail_data.getActivityFee());
            } else {
                easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.VISIBLE);
                easy_gold_make_an_appointment_details_balance_activityfree_rel.setVisibility(View.GONE);
            }
        } else if (detail_data.getOrderState().equals("17")) {
//          17已退款
            easyGoldMakeAnAppointmentDetailsSaveLv.setVisibility(View.GONE);
            // State "17" shows the full refund timeline; a null refund fee leaves the sub-line as
            // it was.
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_order_zhifu_state_tv.setText("已退款");
            easy_gold_make_an_appointment_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
            if (detail_data.getRefundFee() != null) {
                easy_gold_make_an_appointment_details_order_fahuo_state_tv.setText("退款金额：¥" + detail_data.getRefundFee());
            }

            easy_gold_make_an_appointment_order_time_show_lv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_orderrefunmoney_lin.setVisibility(View.VISIBLE);

            if (detail_data.getCreateTime() != null) {
                easy_gold_make_an_appointment_order_createtime_tv.setText(detail_data.getCreateTime());
            }
            if (detail_data.getRefundDate() != null) {
                easy_gold_make_an_appointment_order_apply_tv.setText(detail_data.getRefundDate());
            }
            if (detail_data.getRefundSuccessDate() != null) {
                easy_gold_make_an_appointment_order_refunmoneytime_tv.setText(detail_data.getRefundSuccessDate());
            }

            easy_gold_make_an_appointment_order_rv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_order_cancle_order_tv.setText("");
            easy_gold_make_an_appointment_order_again_buy_tv.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_order_again_buy_tv.setText("联系客服");
            easy_gold_make_an_appointment_order_again_buy_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid__white_stroke_color_d9d9d9));
            easy_gold_make_an_appointment_order_again_buy_tv.setTextColor(getResources().getColor(R.color.color_text_color));
        }
        //订单类型为4时隐藏会员优惠、工费和发货时间
        if (detail_data.getOrderType().equals("4")) {
            // After the state branches, order type "4" hides the VIP, wage and delivery rows and
            // shows the product name above a long name, with "" for either when null.
            easy_gold_make_an_appointment_details_vipyouhuimoney_rv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_wage_rel.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_fa_huo_tv.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_shop_type_name_tv.setVisibility(View.VISIBLE);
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
            easy_gold_make_an_appointment_details_shop_type_name_tv.setVisibility(View.GONE);
        }

    }

    /**
     * Recomputes the amount before deduction (totalpay) and the deduction itself from the details
     * response, then writes the deduction text and the final total. It relies on the switch,
     * total_money, totaldismoney, seldismoney and iseldis, and does nothing useful until a details
     * response has arrived.
     */
    private void initTicket() {
        //判断有没有勾选发票

        if (easy_gold_make_an_appointment_details_invoice_switch_button.isChecked() && getEasyGoldMakeAnAppointmentDetailsResponse != null && getEasyGoldMakeAnAppointmentDetailsResponse.getData() != null) {

            // The invoice fee counts only when the switch is on and the response has an invoice
            // type; otherwise it is "0".
            if (getEasyGoldMakeAnAppointmentDetailsResponse.getData().getInvoiceInfo().getInvoiceType() == null) {
                invoiceMoney = "0";
            } else {
                invoiceMoney = getEasyGoldMakeAnAppointmentDetailsResponse.getData().getInvoiceFee();

            }


        } else {
            invoiceMoney = "0";
        }


        if (getEasyGoldMakeAnAppointmentDetailsResponse != null && getEasyGoldMakeAnAppointmentDetailsResponse.getData() != null) {


            // For "nowbuy", totalpay = payAmount + invoice fee + total_money, rounded up to 2
            // places; for example "100" + "6.00" + 10.00 gives "116.00". A pre-order uses
            // finalPayment alone.
            if (getIntent().getStringExtra("buystate") != null && getIntent().getStringExtra("buystate").equals("nowbuy")) {
                if (getEasyGoldMakeAnAppointmentDetailsResponse.getData().getPayAmount() != null) {
                    totalpay = getEasyGoldMakeAnAppointmentDetailsResponse.getData().getPayAmount();
                    totalpay = new BigDecimal(totalpay).add(new BigDecimal(invoiceMoney)).add(total_money).setScale(2, BigDecimal.ROUND_UP).toString();

                }
            } else {
                if (getEasyGoldMakeAnAppointmentDetailsResponse.getData().getFinalPayment() != null) {
                    totalpay = getEasyGoldMakeAnAppointmentDetailsResponse.getData().getFinalPayment();
                    totalpay = new BigDecimal(totalpay).setScale(2, BigDecimal.ROUND_UP).toString();
                }
            }

        }

        //判断账余额数大于实付余额的时候
        if (totalpay != null && !totalpay.equals("")) {
            // When the balance covers the total (for example 200 against 116.00) and the user has
            // not chosen an amount, the deduction becomes the whole total; otherwise the current
            // choice stays.
            if (new BigDecimal(totaldismoney).compareTo(new BigDecimal(totalpay)) == 1 || new BigDecimal(totaldismoney).compareTo(new BigDecimal(totalpay)) == 0) {
                if (!iseldis) {
                    seldismoney = totalpay;
                } else {
                    seldismoney = seldismoney;
                }
            } else {
                seldismoney = seldismoney;
            }

            //抵扣金额不能小于0
            if (new BigDecimal(seldismoney).compareTo(new BigDecimal(0)) == 1 || new BigDecimal(seldismoney).compareTo(new BigDecimal("0")) == 0) {
                // A non-negative deduction larger than the total is cut to the total unless the
                // user chose it; the deduction text then shows the result.
                if (new BigDecimal(seldismoney).compareTo(new BigDecimal(totalpay)) == 1) {
                    if (!iseldis) {
                        seldismoney = totalpay;
                    } else {
                        seldismoney = seldismoney;
                    }
                } else {
                    seldismoney = seldismoney;
                }
                easy_gold_make_an_appointment_details_youhuimoney_tv.setTextColor(getResources().getColor(R.color.color_text_color));
                easy_gold_make_an_appointment_details_youhuimoney_tv.setText("-¥ " + seldismoney);
                //计算一个真实支付的金额
                BigDecimal subtract = new BigDecimal(totalpay).subtract(new BigDecimal(seldismoney));
                // Final total = totalpay - deduction, rounded up to 2 places; for example 116.00 -
                // 50 gives "¥66.00", while a user-chosen amount above the total shows "¥0".
                if (subtract.compareTo(new BigDecimal(0)) == -1) {
                    easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥" + "0");
                } else {
                    easy_gold_make_an_appointment_details_shop_total_money_tv.setText("¥" + subtract.setScale(2,BigDecimal.ROUND_UP).toString());
                }
            } else {
                // A negative deduction shows "-¥0" and leaves the total text untouched.
                easy_gold_make_an_appointment_details_youhuimoney_tv.setText("-¥" + "0");
            }
        }
    }

    /**
     * True once the user has chosen an amount in DiscountMoneyActivity; it stops initTicket from
     * replacing that choice, and the invoice broadcast clears it.
     */
    private boolean iseldis = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any returned Intent is used whatever the result code; an empty "selwage" means no
            // deduction.
            case 112:
                //在这里获取到选择的余额
                if (data != null) {
                    // Marked before initTicket runs, so that call keeps the chosen amount instead
                    // of picking a default.
                    iseldis = true;
                    if (data.getStringExtra("selwage").equals("")) {
                        seldismoney = "0";
                    } else {
                        seldismoney = data.getStringExtra("selwage");
                    }
                    easy_gold_make_an_appointment_details_youhuimoney_tv.setTextColor(getResources().getColor(R.color.color_text_color));
                    easy_gold_make_an_appointment_details_youhuimoney_tv.setText("-¥ " + seldismoney);
                    initTicket();
                }
                break;
        }
    }

    /**
     * Invoice fee as counted by initTicket: the response fee, or "0" when the switch is off or no
     * type is set.
     */
    private String invoiceMoney;


    /**
     * Payment request built in the pay dialog click and handed to the web payment activity after
     * the CHECK_PAY_WAY response.
     */
    private GoldMakeAnAppointmentBean makeAnAppointmentBean;
    /**
     * Single payment dialog reused across calls; initPayDialog replaces its content each time.
     */
    private Dialog mDialog;

    /**
     * @des:选择支付方式弹窗
     */
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {

        // The dialog is made once and its content rebuilt on each call; it cannot be cancelled, so
        // only the close icon or a valid item click dismisses it.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mask_dialog);
        }

        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView gold_make_an_appointment_details_pay_list_lv = (ListView) view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout gold_make_an_appointment_details_pay_rv = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Invoice flag "1" when the switch is on, else "0", sent inside the payment bean.
                String isinvice = "0";
                if (easy_gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                    isinvice = "1";
                }
                // The payload is a one-element JSON array holding packageId and id, Base64-encoded
                // with Base64.DEFAULT; if serialising fails, encoded stays empty and the click
                // below does nothing.
                String encoded = "";
                ArrayList<Map> data = new ArrayList<>();
                try {
                    HashMap mapData = new HashMap();
                    mapData.put("packageId", package_id);
                    mapData.put("id", shopping_order_id);
                    data.add(mapData);
                    String json = JSON.toJSONString(data);
                    encoded = Base64.encodeToString(json.toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only an item with a payload and a non-empty interface URL proceeds; otherwise
                // the dialog stays open.
                if (!TextUtils.isEmpty(encoded) && !TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {

                    makeAnAppointmentBean = new GoldMakeAnAppointmentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(),
                            addressId, isinvice, order_id, list.get(position).getPayCode(),
                            encoded, orderNo, "");
                    // The deduction amount travels inside the bean as the account value.
                    makeAnAppointmentBean.setAccount(seldismoney);
                    //判断是不是微支付
                    pay_code = list.get(position).getPayCode();
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        // The check sends the shown total without its "¥", so it must run after
                        // initTicket has written that text.
                        String aftertotalpriace = getString(easy_gold_make_an_appointment_details_shop_total_money_tv).substring(1, getString(easy_gold_make_an_appointment_details_shop_total_money_tv).length());
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), aftertotalpriace, list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")) {
                        //支付宝
                        String aftertotalpriace = getString(easy_gold_make_an_appointment_details_shop_total_money_tv).substring(1, getString(easy_gold_make_an_appointment_details_shop_total_money_tv).length());
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), aftertotalpriace, list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("huiFuPay_response")) {
                        //汇付
                        String aftertotalpriace = getString(easy_gold_make_an_appointment_details_shop_total_money_tv).substring(1, getString(easy_gold_make_an_appointment_details_shop_total_money_tv).length());
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), aftertotalpriace, list.get(position).getPayCode());
                        executeTask(task);
                    }
                    // The dialog closes as soon as the check request is sent; pay codes outside
                    // the three handled ones send nothing.
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }

    /**
     * @des:初始化选择发票提示框
     */
    public void initInvoiceDialog() {
        // Notice shown when the invoice switch is on but no title exists; its confirm button only
        // dismisses it.
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.show_invoice_title_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView invoice_dialog_confirm = (TextView) view.findViewById(R.id.invoice_dialog_confirm);
        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }


    /**
     * 判断微信客户端是否存在
     *
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        // Walks every installed package and returns true on the first exact match of
        // "com.tencent.mm"; a null list means false.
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
     * @des:设置地址前缀文字的颜色
     */
    @NonNull
    private SpannableStringBuilder getSpannableStringBuilder(String content) {
        // Colours characters 0 to 5, which cover the "收货地址:" or "发货地址:" prefix passed in by the
        // logistics dialog; a shorter string would make setSpan throw.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_8e8e8f));
        builder.setSpan(redSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }


    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate, so broadcasts stop reaching this destroyed
        // screen.
        super.onDestroy();
        //unregisterReceiver方法 解绑该广播
        unregisterReceiver(receiver);
    }
}
