/*
 * Shows one gold convenience-mall purchase in one of two modes: a new purchase still being set up,
 * or an existing order, and takes it through payment. onCreate picks the mode from the "content"
 * extra, registers a receiver for address, coupon and invoice-title broadcasts, and may request
 * details; onResume requests order details. onSuccess fills the views from each response, and
 * initState then sets rows and bottom buttons by order state. Amounts live only in TextViews:
 * initVoice, initTicket, initPakeage and initDiscountMoney parse the shown totals, change them
 * with BigDecimal and write them back. Payment runs pay list, pay dialog, pay-way check, then a
 * payment screen.
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;
import com.ralderia.yijinyigou.bean.PayActivityOrderBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailDetailsResponse;
import com.ralderia.yijinyigou.response.GetOrderDetailsVTwoResponse;
import com.kyleduo.switchbutton.SwitchButton;
import java.util.ArrayList;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import butterknife.ButterKnife;
import com.ralderia.yijinyigou.task.GetDeliveryAddressTask;
import com.ralderia.yijinyigou.task.GetGoldConvenienceShoppingMailDetailsTask;
import com.ralderia.yijinyigou.task.GetOrderDetailsVTwoTask;
import com.ralderia.yijinyigou.task.RefunMoneyTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import java.math.BigDecimal;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetDeliveryAddressResponse;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.squareup.picasso.Picasso;
import java.util.List;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;
import butterknife.OnClick;
import cn.qqtheme.framework.picker.SinglePicker;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.adapter.GoldConvenienceMailDetailsDialogAdapter;
import com.ralderia.yijinyigou.adapter.GoodsCategory;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.MyOrderComfirmShouHuoTask;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.widget.AdapterView;
import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import java.util.HashMap;
import java.util.Map;

/**
 * Details screen for a gold convenience shopping mail order. Its fields hold the bound views, the
 * ids and amounts for the order being shown, and both a details response and an order-details
 * response, so either payload can fill the same views.
 *
 * Shows one convenience-mall order in one of two modes, chosen by the "content" extra: "details"
 * shows the address, coupon and invoice controls, and "order" shows a placed order with its order
 * rows and copy button.
 *
 * Order or purchase details for a gold convenience mall item. The "content" intent extra picks
 * "order" or "details" mode. Views are filled from network responses handled in onSuccess.
 *
 * Shows one gold-convenience order in either "order" mode (an existing order, with logistics,
 * receipt and follow-up actions) or "details" mode (a new purchase, with package, coupon and
 * invoice choices). Mode comes from the "content" intent extra.
 *
 * Every amount on this screen is shown as "¥ " followed by a decimal. Each read strips those two
 * characters with substring(2) and parses the rest with BigDecimal, so any text written to these
 * views must keep that exact prefix with a plain number after it.
 *
 * Order details screen for the gold convenience mall. initState switches rows and bottom buttons
 * on and off according to where the screen was opened from and the order's state code. Each state
 * branch sets the visibility of most rows it uses explicitly, so the result does not depend on the
 * previous contents of those views.
 */
public class GoldConvenienceShoppingMailDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    /**
     * Grey backdrop behind the product card; onCreate shows it only in "details" mode and hides it
     * in "order" mode.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_background_view)
    View gold_convenience_shopping_mail_details_background_view;
    /**
     * Container for the purchase-setup rows; visible only in "details" mode, while
     * gold_convenience_shopping_mail_order_rv takes its place in "order" mode.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_rv)
    RelativeLayout gold_convenience_shopping_mail_details_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_icon_iv)
    ImageView gold_convenience_shopping_mail_details_shop_icon_iv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_money_tv)
    TextView gold_convenience_shopping_mail_details_shop_money_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_weight_tv)
    TextView gold_convenience_shopping_mail_details_shop_weight_tv;
    /**
     * 商品名字
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_name_tv)
    TextView gold_convenience_shopping_mail_details_shop_name_tv;
    /**
     * 商品分类名字
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_type_name_tv)
    TextView gold_convenience_shopping_mail_details_shop_type_name_tv;
    /**
     * Shows "x" followed by the buy count, written by both the details and the order-details
     * responses.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_num_tv)
    TextView gold_convenience_shopping_mail_details_shop_num_tv;
    /**
     * Address block for "details" mode; in "order" mode it is hidden and
     * gold_convenience_shopping_mail_details_order_contain_user_informaton_lv shows the receiver
     * instead.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_user_informaton_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_name_tv)
    TextView gold_convenience_shopping_mail_details_name_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_phone_number_tv)
    TextView gold_convenience_shopping_mail_details_phone_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_address_tv)
    TextView gold_convenience_shopping_mail_details_address_tv;
    /**
     * Package line made of name, fee, then "X" and the buy count. The details response writes it
     * without a unit and the picker writes it with "元 X", so its text is display only and is never
     * parsed back into a number.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_packaging_spend_tv)
    TextView gold_convenience_shopping_mail_details_packaging_spend_tv;
    /**
     * Running total for "details" mode and the only place that total is kept: initVoice,
     * initTicket and initPakeage parse the number after its "¥ " prefix, change it and write it
     * back, and the details payment sends it. The exact text "¥ 0.00" also serves as the marker
     * that a coupon covered the whole price.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_total_money_tv)
    TextView gold_convenience_shopping_mail_details_shop_total_money_tv;
    /**
     * Coupon label with three kinds of text: "无" (no coupons, and the click does nothing), "有"
     * (coupons exist but none is chosen), or "-¥" plus the chosen amount. initVoice and
     * initPakeage treat any other text than "有" or "无" as a chosen coupon and parse it after its
     * two-character "-¥" prefix, so "-¥10" gives 10.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_spend_tv)
    TextView gold_convenience_shopping_mail_details_coupon_spend_tv;
    /**
     * Arrow that marks the coupon row as tappable; shown only in "details" mode, where the click
     * handler opens the coupon picker.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_right_iv)
    ImageView gold_convenience_shopping_mail_details_coupon_right_iv;
    /**
     * Arrow on the package row; visible only in "details" mode, matching the click handler that
     * opens the package picker only in that mode.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_packaging_spend_right_iv)
    ImageView gold_convenience_shopping_mail_details_packaging_spend_right_iv;
    /**
     * 会员优惠金额
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_vipyouhuimoney_rv)
    RelativeLayout gold_convenience_shopping_mail_details_vipyouhuimoney_rv;
    /**
     * 会员优惠金额
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_vipyouhuimoney_tv)
    TextView gold_convenience_shopping_mail_details_vipyouhuimoney_tv;
    /**
     * onCreate hides this discount row in both modes, yet the order-details response still writes
     * "¥ " plus the discount into its text view.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_rv)
    RelativeLayout easy_gold_make_an_appointment_details_youhuimoney_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_tv)
    TextView easy_gold_make_an_appointment_details_youhuimoney_tv;
    /**
     * Card-fee row, visible only in "order" mode; its text is "-¥ " plus the card fee from the
     * order details, or "-¥ 0" when that fee is null.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details_cardfee_rel)
    RelativeLayout easy_gold_make_an_appointment_details_cardfee_rel;
    @BindView(R.id.easy_gold_make_an_appointment_details_cardfee_noe_price_tv)
    TextView easy_gold_make_an_appointment_details_cardfee_noe_price_tv;
    /**
     * Shows the raw discount from the order details with no currency prefix, or "0" when the
     * response has none.
     */
    @BindView(R.id.easy_gold_make_an_appointment_details__discountsmoney_order_tv)
    TextView easy_gold_make_an_appointment_details__discountsmoney_order_tv;
    /**
     * Custody-fee row. initState shows it for activity orders of type "0" with a delay, for states
     * "10" and "14", and for some activity states of "12", "13" and "16", and hides it in the
     * other paths that touch it.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_save_lv)
    RelativeLayout gold_convenience_shopping_mail_details_save_lv;
    /**
     * 保管费提示
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_save_hint_tv)
    TextView gold_convenience_shopping_mail_details_save_hint_tv;
    /**
     * 保管费价格
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_save_noe_price_tv)
    TextView gold_convenience_shopping_mail_details_save_noe_price_tv;
    /**
     * 原手工费
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_original_price_lv)
    RelativeLayout gold_convenience_shopping_mail_details_wage_original_price_lv;
    /**
     * 手工费提示
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_hint_tv)
    TextView gold_convenience_shopping_mail_details_wage_hint_tv;
    /**
     * 手工费价格
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_noe_price_tv)
    TextView gold_convenience_shopping_mail_details_wage_noe_price_tv;
    /**
     * 原来的手工费
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_original_price_tv)
    TextView gold_convenience_shopping_mail_details_wage_original_price_tv;
    /**
     * Time strip for existing orders; onCreate shows it only in "order" mode.
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_time_show_lv)
    LinearLayout gold_convenience_shopping_mail_order_time_show_lv;
    /**
     * 活动剩余时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_count_timer_tv)
    TextView gold_convenience_shopping_mail_order_count_timer_tv;
    /**
     * Block with the order number and the create, pay, send and complete rows; each state branch
     * of initState makes it visible.
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_rv)
    RelativeLayout gold_convenience_shopping_mail_order_rv;
    @BindView(R.id.gold_convenience_shopping_mail_order_freeze_lv)
    LinearLayout gold_convenience_shopping_mail_order_freeze_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_freeze_state_tv)
    TextView gold_convenience_shopping_mail_order_freeze_state_tv;
    /**
     * Every state branch of initState hides this row, while still writing the order number into
     * its text view.
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_number_lv)
    LinearLayout gold_convenience_shopping_mail_order_number_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_number_tv)
    TextView gold_convenience_shopping_mail_order_number_tv;
    /**
     * Create-time row; every state branch of initState makes it visible and fills it from
     * getCreateTime.
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_create_time_lv)
    LinearLayout gold_convenience_shopping_mail_order_create_time_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_create_time_tv)
    TextView gold_convenience_shopping_mail_order_create_time_tv;
    /**
     * Row for the extraction time. initState shows it for activity states "9", "11", "2" and "3",
     * and for states "12" and "13" unless the activity state is "3"; the other branches hide it.
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_pay_lv)
    LinearLayout gold_convenience_shopping_mail_order_pay_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_pay_tv)
    TextView gold_convenience_shopping_mail_order_pay_tv;
    /**
     * 完成时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_complete_lv)
    LinearLayout gold_convenience_shopping_mail_order_complete_lv;
    /**
     * 完成时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_complete_tv)
    TextView gold_convenience_shopping_mail_order_complete_tv;
    /**
     * 发货时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_cancle_lv)
    LinearLayout gold_convenience_shopping_mail_order_cancle_lv;
    /**
     * 发货时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_cancle_tv)
    TextView gold_convenience_shopping_mail_order_cancle_tv;
    /**
     * 底部按钮
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_cancle_order_tv)
    TextView gold_convenience_shopping_mail_order_cancle_order_tv;
    /**
     * Shows "余额: ¥" followed by an amount for activity states "10" and "14"; the missing space
     * after ¥ means it is never read back like the other amount views.
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_extra_money_tv)
    TextView gold_convenience_shopping_mail_order_extra_money_tv;
    /**
     * Invoice-title row. In "details" mode the invoice switch shows and hides it and a click opens
     * the title picker; in "order" mode the order's invoice state "true" or "false" decides its
     * visibility and clicks do nothing.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_rv)
    RelativeLayout gold_convenience_shopping_mail_details_invoice_title_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_tv)
    TextView gold_convenience_shopping_mail_details_invoice_title_tv;
    /**
     * Invoice rate text. The details response shows the rate times 100 with "%", while the
     * order-details response shows the rate exactly as it arrives.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_rate_tv)
    TextView gold_convenience_shopping_mail_details_invoice_rate_tv;
    /**
     * Invoice fee currently counted in the total, as "¥ " plus a number. It reads "¥ 0.00" while
     * the switch is off, and the total is moved by whatever this view holds, so it has to hold the
     * new fee before an add and the old fee during a subtract.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_total_money_tv)
    TextView gold_convenience_shopping_mail_details_invoice_total_money_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_lv)
    LinearLayout gold_convenience_shopping_mail_details_invoice_already_discounts_lv;
    /**
     * Discount already applied, shown as "¥ " plus a number. initDiscountMoney reads it back
     * through substring(2) to decide how much to add, so it must keep that prefix.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_tv)
    TextView gold_convenience_shopping_mail_details_invoice_already_discounts_tv;
    /**
     * Current logistics fee; the details response writes the same value into this view and the
     * original-price view.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_logistics_now_price_tv)
    TextView gold_convenience_shopping_mail_details_logistics_now_price_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_logistics_original_price_tv)
    TextView gold_convenience_shopping_mail_details_logistics_original_price_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_logistics_hint_tv)
    TextView gold_convenience_shopping_mail_details_logistics_hint_tv;
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_iv)
    ImageView gold_make_an_appointment_details_invoice_title_iv;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_rv)
    RelativeLayout gold_convenience_shopping_mail_details_coupon_rv;
    /**
     * Balance row; initState shows it only for activity state "14" with order type "0", filling it
     * from getGoldFinal when that is not null.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_payment_rel)
    RelativeLayout gold_convenience_shopping_mail_details_balance_payment_rel;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_payment_tv)
    TextView gold_convenience_shopping_mail_details_balance_payment_tv;
    /**
     * Activity-fee row, shown by initState for most activity states and hidden in the "buy" state
     * "11" branch.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_activityfree_rel)
    RelativeLayout gold_convenience_shopping_mail_details_balance_activityfree_rel;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_activityfree_tv)
    TextView gold_convenience_shopping_mail_details_balance_activityfree_tv;
    /**
     * Bottom button bar; every state branch of initState makes it visible.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_bottom_rv)
    RelativeLayout gold_convenience_shopping_mail_details_bottom_rv;
    /**
     * Refund button. initState shows it for activity state "14"; the click sends a refund only
     * when the loaded order has type "0" and state "14", and a successful refund closes the
     * screen.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_refunmoney_but)
    TextView gold_convenience_shopping_mail_details_refunmoney_but;
    /**
     * Buy button for "details" mode. It is disabled while the details request or a pay-list
     * request is running and is turned back on by their responses.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv)
    TextView gold_convenience_shopping_mail_details_immdicately_buy_tv;
    /**
     * Filled address block. Exactly one of this and the empty-address block is made visible
     * wherever an address is loaded, and both open the address list when tapped.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_contain_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_contain_user_informaton_rv;
    /**
     * Logistics line: initState writes the first logistics remark, or "物流单号: " plus the logistic
     * number when the remark list is empty, or a fixed no-logistics text.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_order_fahuo_state_tv)
    TextView gold_convenience_shopping_mail_details_order_fahuo_state_tv;
    /**
     * Receiver block for "order" mode, filled from the order-details response's receiver, phone
     * and address.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_order_contain_user_informaton_lv)
    LinearLayout gold_convenience_shopping_mail_details_order_contain_user_informaton_lv;
    /**
     * 底部按钮2
     */
    @BindView(R.id.gold_convenience_shopping_mail_order_again_buy_tv)
    TextView gold_convenience_shopping_mail_order_again_buy_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_name_tv)
    TextView gold_convenience_shopping_mail_details_order_name_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_phone_number_tv)
    TextView gold_convenience_shopping_mail_details_order_phone_number_tv;
    /**
     * Always written as "订单编号:" followed by the number. The copy and buy-back clicks cut off the
     * first five characters, which are exactly that label, so the label must keep its length.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_order_number_tv)
    TextView gold_convenience_shopping_mail_details_order_number_tv;
    /**
     * Amount to pay; in "order" mode the pay-way check sends the number after its "¥ " prefix, so
     * the prefix must stay.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_pay_number_tv)
    TextView gold_convenience_shopping_mail_details_pay_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_address_tv)
    TextView gold_convenience_shopping_mail_details_order_address_tv;
    /**
     * Order status text inside the row whose click opens the logistics dialog for states "2", "3",
     * "12" and "13".
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_order_zhifu_state_tv)
    TextView gold_convenience_shopping_mail_details_order_zhifu_state_tv;
    /**
     * 普通用户发货时间
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_order_fa_huo_tv)
    TextView gold_convenience_shopping_mail_details_order_fa_huo_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_no_contain_user_informaton_rv;
    /**
     * Invoice switch. It is disabled while details load and its checked state survives reloads, so
     * the details response reapplies it to the totals.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_switch_button)
    SwitchButton gold_convenience_shopping_mail_details_invoice_switch_button;
    /**
     * Discount container shown only in "order" mode.
     */
    @BindView(R.id.lin_dismoney)
    LinearLayout lin_dismoney;
    /**
     * Copy button, visible only in "order" mode, that puts the order number on the clipboard.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_order_copy_tv)
    TextView gold_convenience_shopping_mail_details_order_copy_tv;
    /**
     * These String fields start as "" rather than null, so calls such as equals or isEmpty on them
     * are valid before any data arrives. Amounts and ids are kept as text, and anything that needs
     * a number has to parse them first.
     *
     * An empty string means no invoice title is chosen yet; the switch only adds or subtracts the
     * invoice fee once this is set.
     */
    private String invoiceInfo = "";
    /**
     * Invoice fee from the last details response, copied into the invoice-total view when the
     * switch is turned on while a title is set.
     */
    private String invoiceFee = "";
    /**
     * 地址id
     */
    private String addressId = "";
    /**
     * Address picked on the address screen and delivered as a serialized bean in a
     * "delivery_address" broadcast without an "id".
     */
    private AddressBean addressBean = null;
    /**
     * Chosen package id, first set to the response's default package and then replaced by the
     * picker; it goes into the product info of the "details" payment.
     */
    private String package_id = "";
    /**
     * Order id from the details response; the "details" payment bean sends it, while "order" mode
     * sends the intent's "id" instead.
     */
    private String order_id = "";
    /**
     * Product id from the details response, sent as "id" inside the Base64 product info of the
     * "details" payment.
     */
    private String shopping_order_id = "";
    /**
     * Buy count as text. The package picker multiplies the per-item fee change by it and does
     * nothing while it is empty.
     */
    private String buyNum = "";
    /**
     * Must hold a number before a coupon is applied, because BigDecimal throws on the initial
     * empty string.
     *
     * Per-item package fee currently included in the shown total, as a decimal string.
     */
    private String packageFee = "";
    /**
     * Pay code of the item last tapped in the pay dialog. The pay-way check response reads it to
     * choose the payment screen, so it must be set before that check is sent.
     */
    private String pay_code = "";
    /**
     * Unlike its neighbours, this field has no initializer, so it starts null. The same holds for
     * orderNo and ticket_money below. String methods on these three must guard against null until
     * they are assigned.
     *
     * The coupon amount chosen last, kept as the baseline when the next coupon replaces it.
     *
     * Set only when a coupon has been chosen; null means the total carries no coupon deduction.
     */
    private String selct_ticket_money;
    /**
     * Chosen coupon id; "" means none. It is handed to the coupon picker so the current pick can
     * be shown, and to the "details" payment bean.
     */
    private String ticket_id = "";
    /**
     * Order number, set by whichever response arrived last and passed into both payment beans.
     */
    private String orderNo;
    /**
     * Signed change to apply to the total for the latest coupon pick: "-10" for a first coupon of
     * 10, the old amount minus the new one for a replacement, and "0" after a clear or a full
     * cover.
     */
    private String ticket_money;
    /**
     * Pay dialog kept across calls to initPayDialog; each call gives it a fresh content view built
     * from the newest pay list.
     */
    private Dialog mDialog;
    /**
     * Latest order details. initState, the logistics dialog, refund and both payment paths read
     * its state code, and they check it for null first because it stays null until the first
     * response.
     */
    private GetOrderDetailsVTwoResponse.DataBean order_data;
    /**
     * Static reference set only in "details" mode, giving other code a handle on the open details
     * screen.
     */
    public static GoldConvenienceShoppingMailDetailsActivity getGoldConvenienceShoppingDetailsActivity = null;
    /**
     * Payment bean for "order" mode when the order state is not "14"; built when a pay method is
     * tapped and passed to the payment screen after the check.
     */
    private PayActivityOrderBean payActivityOrderBean;
    /**
     * Payment bean for "order" mode with state "14" and for every "details" payment; built when a
     * pay method is tapped.
     */
    private GoldMakeAnAppointmentBean makeAnAppointmentBean;
    /**
     * Data from the shopping mail details response. It starts null, like order_data, and is
     * independent of it.
     *
     * Order details; the coupon handler reads getOrderAmount() from it, so it must be loaded
     * before a "select_ticket_shop" broadcast arrives.
     *
     * Latest details response; replaced on each 1218 response.
     */
    private GetGoldConvenienceShoppingMailDetailsResponse.DataBean data;
    /**
     * Created empty at construction, so the list is never null here. Adding to it without clearing
     * first keeps earlier entries, so a reload must clear it to avoid duplicates.
     *
     * Package options for the picker; a picked index maps straight into this list.
     */
    private ArrayList<GetGoldConvenienceShoppingMailDetailsResponse.DataBean.PackageListBean> list = new ArrayList<>();
    /**
     * An Android CountDownTimer keeps delivering onTick and onFinish on its creating thread until
     * cancel() is called, even after the activity is finished. Any handler that touches the bound
     * views must allow for that.
     *
     * Stays null until a countdown is started, and is cancelled in onDestroy if one was created.
     */
    private CountDownTimer timer;

    /**
     * Binds views, registers the receiver, then sets visibility for the chosen mode before any
     * response arrives; later responses and initState only adjust parts of that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_convenience_shopping_mail_details);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText("订单详情");
        // The three actions match the three branches of receiver: a picked address, a picked or
        // cleared coupon, and a picked invoice title.
        IntentFilter filter = new IntentFilter();
        filter.addAction("delivery_address");
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        // The RECEIVER_NOT_EXPORTED flag exists only from API 33, so older devices ask senders for
        // the app's own signature permission. Either way, other apps cannot deliver these actions
        // to this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        }
        // The "content" extra is required: equals is called on it directly here and in every later
        // read in this class. A value other than "details" or "order" leaves the layout as
        // inflated.
        if (getIntent().getStringExtra("content").equals("details")) {
            easy_gold_make_an_appointment_details_cardfee_rel.setVisibility(View.GONE);
            lin_dismoney.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_youhuimoney_rv.setVisibility(View.GONE);
            // Only "details" mode publishes this screen through the static field.
            getGoldConvenienceShoppingDetailsActivity = this;
            gold_convenience_shopping_mail_details_balance_payment_rel.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_background_view.setVisibility(View.VISIBLE);
            gold_convenience_shopping_mail_details_order_contain_user_informaton_lv.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_user_informaton_rv.setVisibility(View.VISIBLE);
            gold_convenience_shopping_mail_details_packaging_spend_right_iv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_invoice_title_iv.setVisibility(View.VISIBLE);
            gold_convenience_shopping_mail_details_invoice_switch_button.setVisibility(View.VISIBLE);
            gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_rv.setVisibility(View.VISIBLE);
            gold_convenience_shopping_mail_order_rv.setVisibility(View.GONE);
            gold_convenience_shopping_mail_order_time_show_lv.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_coupon_right_iv.setVisibility(View.VISIBLE);
            gold_convenience_shopping_mail_details_order_copy_tv.setVisibility(View.GONE);
            // Details are requested only when the intent carries a non-empty "id"; otherwise the
            // screen stays with empty amounts and the buy button can't price anything.
            if (addressBean == null && getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                initDetailsTask();
            }
        } else if (getIntent().getStringExtra("content").equals("order")){
            lin_dismoney.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_cardfee_rel.setVisibility(View.VISIBLE);
            easy_gold_make_an_appointment_details_youhuimoney_rv.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_balance_payment_rel.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_background_view.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_order_contain_user_informaton_lv.setVisibility(View.VISIBLE);
            gold_convenience_shopping_mail_details_user_informaton_rv.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_packaging_spend_right_iv.setVisibility(View.GONE);
            gold_make_an_appointment_details_invoice_title_iv.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_invoice_switch_button.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.VISIBLE);
            gold_convenience_shopping_mail_details_rv.setVisibility(View.GONE);
            gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
            gold_convenience_shopping_mail_order_time_show_lv.setVisibility(View.VISIBLE);
            gold_convenience_shopping_mail_details_coupon_right_iv.setVisibility(View.GONE);
            gold_convenience_shopping_mail_details_order_copy_tv.setVisibility(View.VISIBLE);
            // The "data" extra records where the order came from: "buy" also hides the
            // original-wage row and "activity" only the coupon row. initState reads the same extra
            // and changes nothing when it is absent.
            if (getIntent().getStringExtra("data") != null) {
                if (getIntent().getStringExtra("data").equals("buy")) {
                    gold_convenience_shopping_mail_details_coupon_rv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                } else if (getIntent().getStringExtra("data").equals("activity")) {
                    gold_convenience_shopping_mail_details_coupon_rv.setVisibility(View.GONE);
                }
            }
        }

        // Turning invoicing on or off moves the invoice fee into or out of the total, but only
        // when a title has been chosen; without one, only the "请添加" prompt is set and the total
        // stays as it was.
        gold_convenience_shopping_mail_details_invoice_switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.VISIBLE);
                    if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) {
                        // The fee goes into the invoice view before initVoice("add") because
                        // initVoice reads the amount from that view. Example: total "¥ 100.00" and
                        // fee 6.00 give "¥ 106.00".
                        gold_convenience_shopping_mail_details_invoice_total_money_tv.setText("¥ " + invoiceFee);
                        initVoice("add");
                    } else {
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");
                    }
                } else {
                    gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.GONE);
                    if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) {
                        // Here the order is reversed: initVoice("sub") subtracts the fee still
                        // shown, and only afterwards is the view reset to "¥ 0.00". Swapping the
                        // two lines would subtract zero.
                        initVoice("sub");
                        gold_convenience_shopping_mail_details_invoice_total_money_tv.setText("¥ 0.00");
                    } else {
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");

                    }
                }
            }
        });
    }
    /**
     * 获取订单详情
     */
    @Override
    protected void onResume() {
        // Runs on first show and on every return, so coming back from payment, confirmation or
        // chat reloads the order and reruns initState. In "details" mode the call does nothing.
        super.onResume();
        initGetOrderDetailsNetWork();
    }
    /**
     * Receives results from the address, coupon and invoice-title screens. The coupon branch also
     * reads data, the details response, so a coupon broadcast needs the details to have loaded
     * first.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("delivery_address")) {
                // An "id" extra means the address list changed, so the list is fetched again and
                // its default entry is shown; without it the extra "data" carries the picked
                // AddressBean itself.
                if (intent.getStringExtra("id") != null && !TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    initNetWork();
                } else {
                    addressBean = (AddressBean) intent.getSerializableExtra("data");
                    if (addressBean != null) {
                        gold_convenience_shopping_mail_details_name_tv.setText(addressBean.getName());
                        gold_convenience_shopping_mail_details_phone_number_tv.setText(addressBean.getPhone());
                        gold_convenience_shopping_mail_details_address_tv.setText(addressBean.getAddress());
                        addressId = addressBean.getId();
                        gold_convenience_shopping_mail_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                    }
                }
            } else if (intent.getAction().equals("select_ticket_shop")) {
                // A null "id" is ignored. A non-empty id applies a coupon; an empty id removes the
                // current coupon.
                if (intent.getStringExtra("id") != null) {
                    if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                        ticket_id = intent.getStringExtra("id");
                        gold_convenience_shopping_mail_details_coupon_spend_tv.setTextColor(getResources().getColor(R.color.color_yellow));
                        // The label is set before the amount checks, so it shows the new coupon
                        // even when the "data" extra is empty and no total changes.
                        gold_convenience_shopping_mail_details_coupon_spend_tv.setText("-¥" + intent.getStringExtra("data"));
                        if (intent.getStringExtra("data") != null && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                            BigDecimal ticket_decimal = new BigDecimal(intent.getStringExtra("data"));
                            // Full price before any coupon: shown invoice fee + per-item
                            // packageFee + order amount, rounded to two places. Example: "¥ 6.00",
                            // "5" and "100" give 111.00.
                            String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString().trim().substring(2, gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString().trim().length());
                            BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
                            BigDecimal package_decimal = new BigDecimal(packageFee);
                            BigDecimal order_decimal = new BigDecimal(data.getOrderAmount());
                            BigDecimal total_decimal = invoice_decimal.add(package_decimal).add(order_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                            String money = total_decimal.toString();
                            BigDecimal money_decimal = null;
                            if (!TextUtils.isEmpty(money) && money != null) {
                                money_decimal = new BigDecimal(money);
                            }
                            if (money_decimal != null) {
                                // The test below is true only when the coupon is strictly below
                                // that price; a coupon equal to or above it takes the else branch,
                                // which zeroes both totals.
                                int ticket_compare = ticket_decimal.compareTo(money_decimal);
                                if (ticket_compare <= 0 && ticket_compare != 0) {
                                    if (ticket_compare < 0) {
                                        // With an earlier coupon in place, each of the three
                                        // compare branches sets ticket_money to the previous
                                        // amount minus the new one, so adding it to the total
                                        // swaps one coupon for the other. Example: previous 10,
                                        // new 15 gives -5.00 and the total drops by 5.
                                        if (ticket_money != null) {
                                            if (!TextUtils.isEmpty(selct_ticket_money) && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                                                BigDecimal now_money = new BigDecimal(selct_ticket_money);
                                                BigDecimal select_money = new BigDecimal(intent.getStringExtra("data"));
                                                int compareTo = now_money.compareTo(select_money);
                                                if (compareTo > 0) {
                                                    BigDecimal decimal = now_money.subtract(select_money).setScale(2, BigDecimal.ROUND_HALF_UP);
                                                    ticket_money = decimal.toString();
                                                } else if (compareTo == 0) {
                                                    BigDecimal decimal = select_money.subtract(now_money).setScale(2, BigDecimal.ROUND_HALF_UP);
                                                    ticket_money = decimal.toString();
                                                } else if (compareTo < 0) {
                                                    BigDecimal decimal = now_money.subtract(select_money).setScale(2, BigDecimal.ROUND_HALF_UP);
                                                    ticket_money = decimal.toString();
                                                }
                                            }
                                        } else {
                                            // Reached only for the first coupon on this screen,
                                            // since ticket_money is null until then. The minus
                                            // sign makes initTicket subtract it: "10" becomes
                                            // "-10".
                                            ticket_money = "-" + intent.getStringExtra("data");
                                        }
                                        // The new amount is stored only after ticket_money has
                                        // been worked out from the old one; moving this line up
                                        // would make every replacement compute zero.
                                        selct_ticket_money = intent.getStringExtra("data");
                                        // initDiscountMoney runs first because it checks whether
                                        // the total still reads "¥ 0.00", which initTicket then
                                        // overwrites.
                                        initDiscountMoney(ticket_money);
                                        initTicket(ticket_money);
                                    }
                                } else {
                                    // coupon covers the whole amount
                                    selct_ticket_money = "0";
                                    // Both coupon fields drop to "0", so a later coupon starts
                                    // from zero and a later clear adds nothing back. The discount
                                    // line becomes discount + package + invoice + order amount.
                                    ticket_money = "0";
                                    gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ 0.00");
                                    gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ 0.00");
                                    initDiscountMoney(data.getOrderAmount());
                                }
                            }
                        }
                    } else if (TextUtils.isEmpty(intent.getStringExtra("id"))) {
                        // Clearing the coupon: initTicket adds the last coupon amount back.
                        // Example: coupon 10 and total 90.00 give 100.00. After a full cover
                        // selct_ticket_money is "0", and initTicket rebuilds the total from its
                        // parts because the total reads "¥ 0.00".
                        ticket_id = "";
                        gold_convenience_shopping_mail_details_coupon_spend_tv.setText("有");
                        // The discount line goes back to the server's discount, dropping any
                        // coupon share added by initDiscountMoney.
                        gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ " + data.getDiscount());
                        if (selct_ticket_money != null) {
                            initTicket(selct_ticket_money);
                        } else {
                            initTicket("0");
                        }
                        // Both fields are reset after the add-back, so the next coupon is computed
                        // as 0 minus its amount.
                        selct_ticket_money = "0";
                        ticket_money = "0";
                    }
                }
            } else if (intent.getAction().equals("invoice_state")) {
                // "1" and "2" set the title text and invoiceInfo; any other non-empty value leaves
                // them. Every non-empty value reloads the details, which resets both totals and
                // reapplies the switch state.
                if (intent.getStringExtra("voice") != null && !TextUtils.isEmpty(intent.getStringExtra("voice"))) {
                    if (intent.getStringExtra("voice").equals("1")) {
                        invoiceInfo = "个人";
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("个人");
                    } else if (intent.getStringExtra("voice").equals("2")) {
                        invoiceInfo = "公司";
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("公司");
                    }
                    initDetailsTask();
                }
            }
        }
    };
    /**
     * 获取详情
     */
    private void initDetailsTask() {
        // Requests details for the intent's "id". The two controls that change the amount stay
        // disabled until the details branch of onSuccess turns them back on, so no amount edit
        // runs against half-filled views.
        GetGoldConvenienceShoppingMailDetailsTask task = new GetGoldConvenienceShoppingMailDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
        executeTask(task);
        gold_convenience_shopping_mail_details_invoice_switch_button.setEnabled(false);
        gold_convenience_shopping_mail_details_immdicately_buy_tv.setEnabled(false);
    }
    /**
     * 获取收货地址
     */
    private void initNetWork() {
        // Fetches the saved address list; the GET_DELIVERY_ADDRESS branch of onSuccess shows its
        // default entry.
        GetDeliveryAddressTask task = new GetDeliveryAddressTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(1), String.valueOf(10));
        executeTask(task);
    }
    /**
     * 获取订单详情
     */
    private void initGetOrderDetailsNetWork() {
        // Only "order" mode with a non-empty "id" has an order to load.
        if (getIntent().getStringExtra("content").equals("order") && getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            GetOrderDetailsVTwoTask task = new GetOrderDetailsVTwoTask(getUserToken(),RegexUtils.getRandom(), getIntent().getStringExtra("id"));
            executeTask(task);
        }
    }
    /**
     * 退款
     */
    private void initRefundMoneyNetWork() {
        if (getIntent().getStringExtra("content").equals("order") && getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            // Refund is sent only for a loaded order of type "0" in state "14"; in any other case
            // the button click does nothing.
            if (order_data != null && order_data.getOrderType().equals("0") &&order_data.getOrderState().equals("14")) {
                RefunMoneyTask task = new RefunMoneyTask(getUserToken(), getIntent().getStringExtra("id"));
                executeTask(task);
            }
        }
    }

    /**
     * Handles network responses: fills the address, order, product, invoice and payment
     * views, and starts the payment pages.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // Dispatches on the request code. Several cases read the "content" extra again, so the
        // mode decides which button is re-enabled and which payment bean is used.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response != null) {
                    showLongToast(response.getMsg());
                    // Turns back on the button disabled when confirm-receipt was sent, then
                    // reloads so initState can show the next state's buttons.
                    gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(true);
                    initGetOrderDetailsNetWork();
                }

                break;
            case RequestCode.GET_PAY_LIST:
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        // This local list shadows the field data for the rest of this case; the
                        // pay dialog is built from it.
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        if (getIntent().getStringExtra("content").equals("order")) {
                            // The button comes back on only when at least one pay method arrived;
                            // initPayDialog is called either way.
                            if (data != null && data.size() > 0) {
                                gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(true);
                            }
                        } else if (getIntent().getStringExtra("content").equals("details")) {
                            if (data != null && data.size() > 0) {
                                gold_convenience_shopping_mail_details_immdicately_buy_tv.setEnabled(true );

                            }
                        }

                        initPayDialog(data);
                    }
                }

                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    // Runs after the pay method tapped in the dialog passes its check. pay_code
                    // and the bean built during that tap choose the screen, and nothing opens
                    // without the intent's "data" extra.
                    if (getIntent().getStringExtra("content").equals("order")) {
                        if (pay_code != null && !TextUtils.isEmpty(pay_code)) {
                            if (pay_code.equals("wxH5Pay")) {
                                // For this code the installed-package scan has to find the app
                                // first; otherwise only a toast is shown and no screen opens.
                                boolean weixinAvilible = isWeixinAvilible(GoldConvenienceShoppingMailDetailsActivity.this);
                                if (weixinAvilible) {
                                    if (getIntent().getStringExtra("data") != null) {
                                        // State "14" pairs with makeAnAppointmentBean and other
                                        // states with payActivityOrderBean, mirroring the same
                                        // test in initPayDialog, so the two tests have to change
                                        // together.
                                        if (order_data != null && order_data.getOrderState().equals("14")) {
                                            startActivity(new Intent(GoldConvenienceShoppingMailDetailsActivity.this, WxWebviewActvity.class)
                                                    .putExtra("flag", "make_an_apponit")
                                                    .putExtra("data", makeAnAppointmentBean));
                                        } else {
                                            startActivity(new Intent(GoldConvenienceShoppingMailDetailsActivity.this, WxWebviewActvity.class)
                                                    .putExtra("flag", "order_activity_pay")
                                                    .putExtra("data", payActivityOrderBean));
                                        }
                                    }
                                } else {
                                    showLongToast("尚未安装微信,请先安装微信");
                                }
                            } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                                // Same state split as above, for the two codes that share a
                                // payment screen.
                                if (getIntent().getStringExtra("data") != null) {

                                    if (order_data != null && order_data.getOrderState().equals("14")) {
                                        startActivity(new Intent(GoldConvenienceShoppingMailDetailsActivity.this, AliPayWebviewActvity.class)
                                                .putExtra("flag", "make_an_apponit")
                                                .putExtra("data", makeAnAppointmentBean));
                                    } else {
                                        startActivity(new Intent(GoldConvenienceShoppingMailDetailsActivity.this, AliPayWebviewActvity.class)
                                                .putExtra("flag", "order_activity_pay")
                                                .putExtra("data", payActivityOrderBean));
                                    }

                                }
                            } else if (pay_code.equals("huiFuPay_response")) {
                                // This code is handled only in "order" mode; the "details" branch
                                // below has no case for it.
                                if (getIntent().getStringExtra("data") != null) {
                                    if (order_data != null && order_data.getOrderState().equals("14")) {
                                        startActivity(new Intent(GoldConvenienceShoppingMailDetailsActivity.this, UntionWebviewActvity.class)
                                                .putExtra("flag", "make_an_apponit")
                                                .putExtra("data", makeAnAppointmentBean));
                                    } else {
                                        startActivity(new Intent(GoldConvenienceShoppingMailDetailsActivity.this, UntionWebviewActvity.class)
                                                .putExtra("flag", "order_activity_pay")
                                                .putExtra("data", payActivityOrderBean));
                                    }

                                }
                            }
                        }
                    }else if (getIntent().getStringExtra("content").equals("details")) {
                        // "details" mode passes the intent's "data" extra on as "content" and
                        // always sends makeAnAppointmentBean with the "gold_make_an_apponit" flag.
                        if (pay_code != null && !TextUtils.isEmpty(pay_code)) {
                            if (pay_code.equals("wxH5Pay")) {
                                boolean weixinAvilible = isWeixinAvilible(GoldConvenienceShoppingMailDetailsActivity.this);
                                if (weixinAvilible) {
                                    if (getIntent().getStringExtra("data") != null) {
                                        startActivity(new Intent(GoldConvenienceShoppingMailDetailsActivity.this, WxWebviewActvity.class)
                                                .putExtra("flag", "gold_make_an_apponit")
                                                .putExtra("data", makeAnAppointmentBean)
                                                .putExtra("content",getIntent().getStringExtra("data")));
                                    }
                                } else {
                                    showLongToast("尚未安装微信,请先安装微信");
                                }
                            } else if (pay_code.equals("aliH5Pay_response") || pay_code.equals("aliAppPay")) {
                                if (getIntent().getStringExtra("data") != null) {
                                    startActivity(new Intent(GoldConvenienceShoppingMailDetailsActivity.this, AliPayWebviewActvity.class)
                                            .putExtra("flag", "gold_make_an_apponit")
                                            .putExtra("data", makeAnAppointmentBean)
                                            .putExtra("content",getIntent().getStringExtra("data")));
                                }
                            }
                        }

                    }
                }
                break;
            case RequestCode.GET_GOLD_CONVENIENCE_SHOPPING_MAIL_DETAILS:
                if (response != null) {
                    GetGoldConvenienceShoppingMailDetailsResponse getGoldConvenienceShoppingMailDetailsResponse = (GetGoldConvenienceShoppingMailDetailsResponse) response;
                    if (getGoldConvenienceShoppingMailDetailsResponse != null) {
                        // Replaces the field data that the coupon and amount helpers read, so
                        // every reload changes the base amounts they compute from.
                        data = getGoldConvenienceShoppingMailDetailsResponse.getData();
                        if (data != null) {
                            // Without a saved address, addressId is cleared so the buy button asks
                            // for one instead of paying.
                            if (data.getUserAddress() == null){
                                addressId="";
                                gold_convenience_shopping_mail_details_contain_user_informaton_rv.setVisibility(View.GONE);
                                gold_convenience_shopping_mail_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                            }else {
                                gold_convenience_shopping_mail_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                                gold_convenience_shopping_mail_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                                gold_convenience_shopping_mail_details_name_tv.setText(data.getUserAddress().getContactName());
                                gold_convenience_shopping_mail_details_phone_number_tv.setText(data.getUserAddress().getContactPhone());
                                gold_convenience_shopping_mail_details_address_tv.setText(data.getUserAddress().getReceiveAddress());
                                addressId=data.getUserAddress().getId();
                            }
                            // Written as "订单编号:" plus the number so the five-character cut in the
                            // click handler still works.
                            gold_convenience_shopping_mail_details_order_number_tv.setText("订单编号:"+data.getOrderNo());
                            if (data.getPImg()!=null&&!TextUtils.isEmpty(data.getPImg())){
                                // A missing or empty image URL shows the bundled placeholder; a
                                // failing URL falls back to the same placeholder.
                                Picasso.with(GoldConvenienceShoppingMailDetailsActivity.this).load(data.getPImg()).error(R.mipmap.gold_bar_icon).into(gold_convenience_shopping_mail_details_shop_icon_iv);
                            }else {
                                gold_convenience_shopping_mail_details_shop_icon_iv.setImageResource(R.mipmap.gold_bar_icon);
                            }
                          gold_convenience_shopping_mail_details_shop_weight_tv.setText(data.getPWeight() +"克");
                            order_id=data.getOrderId();
                            buyNum=data.getBuyNum();
                            // invoiceFee and orderNo come from this response and feed the switch
                            // listener and the payment beans.
                            invoiceFee=data.getInvoiceFee();
                            orderNo=data.getOrderNo();
                            shopping_order_id=data.getProductId();
                            // invoiceInfo is set only for invoice types "1" and "2"; otherwise it
                            // keeps its previous value, including one set by an invoice-title
                            // broadcast.
                            if (data.getInvoiceInfo()!=null){
                                if (data.getInvoiceInfo().getInvoiceType().equals("1")){
                                    invoiceInfo="个人";
                                }else if (data.getInvoiceInfo().getInvoiceType().equals("2")){
                                    invoiceInfo="公司";
                                }
                            }
                            gold_convenience_shopping_mail_details_shop_num_tv.setText("x"+data.getBuyNum());
                            gold_convenience_shopping_mail_details_shop_name_tv.setText(data.getPName());
                            // Gold amount is written without the "¥ " prefix here, while the
                            // order-details response adds it.
                            gold_convenience_shopping_mail_details_shop_money_tv.setText(data.getGoldAmount());
                            gold_convenience_shopping_mail_details_logistics_original_price_tv.setText("¥ " +data.getRealLogistic());
                            gold_convenience_shopping_mail_details_logistics_now_price_tv.setText("¥ " +data.getRealLogistic());
                            // A null process fee shows "待定" and hides the coupon row, so coupons
                            // can be chosen only once the fee is known.
                            if (data.getProcessFee()==null){
                                gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("待定");
                                gold_convenience_shopping_mail_details_wage_hint_tv.setVisibility(View.VISIBLE);
                                gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业工费"+data.getBaseProcessFee()+"元/克");
                                gold_convenience_shopping_mail_details_coupon_rv.setVisibility(View.GONE);
                            }else {
                                gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " +data.getProcessFee());
                                gold_convenience_shopping_mail_details_wage_hint_tv.setVisibility(View.VISIBLE);
                                gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业工费"+data.getBaseProcessFee()+"元/克");
                                gold_convenience_shopping_mail_details_coupon_rv.setVisibility(View.VISIBLE);
                            }
                            // The rate arrives as a fraction and is shown as a percent: "0.06"
                            // times 100 gives 6.00, shown as "收取总额的6.00%". A null or non-numeric
                            // rate throws here.
                            BigDecimal invoice = new BigDecimal(data.getInvoiceRate());
                            BigDecimal value = new BigDecimal("100");
                            BigDecimal invoiceRate = invoice.multiply(value);
                            gold_convenience_shopping_mail_details_invoice_rate_tv.setText("收取总额的"+invoiceRate.toString()+"%");
                            // Picks the default package: packageFee starts as its per-item fee,
                            // and since the loop does not stop at a match, the last matching id
                            // wins.
                            if (data.getPackageList()!=null&&data.getPackageList().size()>0){
                                for (int i = 0; i < data.getPackageList().size(); i++) {
                                    if (data.getPackageList().get(i).getId().equals(data.getDefaultPackageId())){
                                        package_id=data.getPackageList().get(i).getId();
                                        packageFee=data.getPackageList().get(i).getPackageFee();
                                        gold_convenience_shopping_mail_details_packaging_spend_tv.setText(data.getPackageList().get(i).getPackageName()+data.getPackageList().get(i).getPackageFee()+
                                                "X"+ data.getBuyNum());
                                    }
                                }
                            }
                            // The title text follows the response's invoice type, with "请添加" when
                            // no invoice info came back.
                            if (data.getInvoiceInfo()==null){
                                gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");
                            }else {
                                if (data.getInvoiceInfo().getInvoiceType().equals("1")){
                                    gold_convenience_shopping_mail_details_invoice_title_tv.setText("个人");
                                }else if (data.getInvoiceInfo().getInvoiceType().equals("2")){
                                    gold_convenience_shopping_mail_details_invoice_title_tv.setText("公司");
                                }
                            }
                            // "无" is shown only when both voucher lists are present and empty; if
                            // either list is null the label keeps its previous text.
                            if (data.getNoCanUseVoucher() != null) {
                                if (data.getCanUseVoucher() != null) {
                                    if (data.getCanUseVoucher().size() == 0 && data.getNoCanUseVoucher().size() == 0) {
                                        gold_convenience_shopping_mail_details_coupon_spend_tv.setText("无");
                                    } else {
                                        gold_convenience_shopping_mail_details_coupon_spend_tv.setText("有");
                                    }
                                }
                            }
                            // Both totals restart from the server order amount; the invoice fee is
                            // added below when the switch is on and a title exists.
                            gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ "+data.getDiscount());
                            gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " +data.getOrderAmount());
                            gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " +data.getOrderAmount());
                            // The switch keeps its state across reloads. When it is on with a
                            // title, the invoice view gets the fee before initVoice("add") reads
                            // it. Example: order 100 and fee 6.00 give a total of 106.00.
                            if (gold_convenience_shopping_mail_details_invoice_switch_button.isChecked()){
                                gold_convenience_shopping_mail_details_invoice_switch_button.setChecked(true);
                                if (data.getInvoiceInfo()==null){
                                    gold_convenience_shopping_mail_details_invoice_total_money_tv.setText("¥ 0.00");
                                }else {
                                    gold_convenience_shopping_mail_details_invoice_total_money_tv.setText("¥ " +data.getInvoiceFee());
                                    initVoice("add");
                                }
                                gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.VISIBLE);
                            }else if (!gold_convenience_shopping_mail_details_invoice_switch_button.isChecked()){
                                // Switch off: the invoice row is hidden and its fee shown as zero,
                                // so later amount helpers read no invoice fee.
                                gold_convenience_shopping_mail_details_invoice_switch_button.setChecked(false);
                                gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.GONE);
                                gold_convenience_shopping_mail_details_invoice_total_money_tv.setText("¥ 0.00");
                            }

                            // addAll has no null guard, unlike the loop above, so this line needs
                            // the response to carry a package list.
                            list.clear();
                            list.addAll(data.getPackageList());
                            // The controls disabled in initDetailsTask come back only after all
                            // the views above are filled.
                            gold_convenience_shopping_mail_details_invoice_switch_button.setEnabled(true);
                            gold_convenience_shopping_mail_details_immdicately_buy_tv.setEnabled(true);
                        }
                    }
                }
                break;
            case RequestCode.GET_DELIVERY_ADDRESS:
                // Only a success code is handled. The entry whose isDefault is "1" fills the
                // address; with several such entries the last one wins, and with none the views
                // and addressId stay as they were.
                if (response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    if (response != null) {
                        GetDeliveryAddressResponse getDeliveryAddressResponse = (GetDeliveryAddressResponse) response;
                        if (getDeliveryAddressResponse != null) {
                            List<GetDeliveryAddressResponse.DataBean> data = getDeliveryAddressResponse.getData();
                            if (data != null) {
                                // An empty list clears addressId and shows the empty-address
                                // block, so the buy button asks for an address.
                                if (data != null && data.size() == 0) {
                                    addressId="";
                                    gold_convenience_shopping_mail_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                                    gold_convenience_shopping_mail_details_contain_user_informaton_rv.setVisibility(View.GONE);
                                } else if (data != null && data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i).getIsDefault().equals("1")) {
                                            gold_convenience_shopping_mail_details_name_tv.setText(data.get(i).getContactName());
                                            gold_convenience_shopping_mail_details_phone_number_tv.setText(data.get(i).getContactPhone());
                                            // The shown address is province, city, county and
                                            // detail joined with no separators.
                                            gold_convenience_shopping_mail_details_address_tv.setText(data.get(i).getAddressProvince()
                                                    + data.get(i).getAddressCity() + data.get(i).getAddressCounty() + data.get(i).getAddressInfo());
                                            addressId = data.get(i).getId();
                                            gold_convenience_shopping_mail_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                                            gold_convenience_shopping_mail_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case RequestCode.GET_ORDER_DETAILS_V_TWO:
                if (response != null) {
                    GetOrderDetailsVTwoResponse getOrderDetailsVTwoResponse = (GetOrderDetailsVTwoResponse) response;
                    if (getOrderDetailsVTwoResponse != null) {
                        // Replaced on every resume, so the state-based branches in OnClick and
                        // initPayDialog always read the newest state.
                        order_data = getOrderDetailsVTwoResponse.getData();
                        if (order_data != null) {
                            // orderNo is refreshed here because both payment beans send it.
                            orderNo=order_data.getOrderNo();
                            gold_convenience_shopping_mail_details_order_name_tv.setText(order_data.getReceiver());
                            gold_convenience_shopping_mail_details_order_phone_number_tv.setText(order_data.getReceiverPhone());
                            gold_convenience_shopping_mail_details_order_address_tv.setText(order_data.getReceiverAddress());
                            gold_convenience_shopping_mail_details_order_number_tv.setText("订单编号:"+order_data.getOrderNo());
                            if (order_data.getDiscount()!=null){
                                easy_gold_make_an_appointment_details__discountsmoney_order_tv.setText(order_data.getDiscount());
                            }else {
                                easy_gold_make_an_appointment_details__discountsmoney_order_tv.setText("0");
                            }

                            // The card fee gets a "-¥ " prefix, and "-¥ 0" when the response has
                            // no card fee.
                            if (order_data.getCardFee() != null) {
                                easy_gold_make_an_appointment_details_cardfee_noe_price_tv.setText("-¥ "+ order_data.getCardFee());
                            } else {
                                easy_gold_make_an_appointment_details_cardfee_noe_price_tv.setText("-¥ 0");
                            }
                            if (order_data.getProductImage()!=null&&!TextUtils.isEmpty(order_data.getProductImage())){
                                Picasso.with(GoldConvenienceShoppingMailDetailsActivity.this).load(order_data.getProductImage()).error(R.mipmap.gold_bar_icon).into(gold_convenience_shopping_mail_details_shop_icon_iv);
                            }else {
                                gold_convenience_shopping_mail_details_shop_icon_iv.setImageResource(R.mipmap.gold_bar_icon);
                            }
                            gold_convenience_shopping_mail_details_shop_num_tv.setText("x"+order_data.getBuyNum());
                            gold_convenience_shopping_mail_details_shop_name_tv.setText(order_data.getProductName());
                            gold_convenience_shopping_mail_details_shop_money_tv.setText("¥ " +order_data.getGoldAmount());
                            gold_convenience_shopping_mail_details_shop_weight_tv.setText(order_data.getWeight()+"克");
                            gold_convenience_shopping_mail_details_logistics_now_price_tv.setText("¥ " +order_data.getLogisticFee());
                            gold_convenience_shopping_mail_details_packaging_spend_tv.setText(order_data.getPackageKind()+order_data.getPackageFee()+"X"+order_data.getBuyNum());
                            // Only the strings "true" and "false" change the invoice row; any
                            // other value leaves the visibility set in onCreate.
                            if (order_data.getInvoiceState().equals("true")){
                                gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.VISIBLE);
                            }else if (order_data.getInvoiceState().equals("false")){
                                gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.GONE);
                            }
                            gold_convenience_shopping_mail_details_invoice_title_tv.setText(order_data.getInvoiceTitle());
                            // Unlike the details branch, the rate is shown as it arrives, with no
                            // multiply and no "%".
                            gold_convenience_shopping_mail_details_invoice_rate_tv.setText("收取总额的"+order_data.getInvoiceRate());
                            gold_convenience_shopping_mail_details_invoice_total_money_tv.setText("¥ " +order_data.getInvoiceFee());
                            gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ "+order_data.getDiscountAmount());
                            // The pay amount view is set here with "¥ " so the order-mode pay-way
                            // check can strip two characters from it.
                            gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " +order_data.getOrderAmount());
                            gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " +order_data.getOrderAmount());
                            easy_gold_make_an_appointment_details_youhuimoney_tv.setText("¥ " +order_data.getDiscount());
                            // initState runs last so its state-specific text overrides the generic
                            // values written above.
                            initState(order_data);
                        }
                    }
                }
                break;
            case RequestCode.REFUN_MONEY:
                // Only a success code disables the refund button and closes the screen; any other
                // code changes nothing.
                if (response != null && response.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                    showLongToast(response.getMsg());

                    gold_convenience_shopping_mail_details_refunmoney_but.setEnabled(false);
                    gold_convenience_shopping_mail_details_refunmoney_but.setClickable(false);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        // Failures turn back on the buttons disabled before the request and show the server
        // message; other request codes fail silently.
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                if (response!=null){
                    showLongToast( response.getMsg());
                    if (getIntent().getStringExtra("content").equals("order")){
                        // The pay-list failure re-enables whichever buy button the mode uses, the
                        // same one the success path would.
                        gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(true);
                    }else if (getIntent().getStringExtra("content").equals("details")){
                        gold_convenience_shopping_mail_details_immdicately_buy_tv.setEnabled(true);
                    }
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null){
                    showLongToast(response.getMsg());
                }
                break;
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response!=null){
                    showLongToast(response.getMsg());
                    gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }



    /**
     * One handler for every clickable view. Several cases also check the mode, because the same
     * layout serves both modes.
     */
    @OnClick({R.id.gold_convenience_shopping_mail_details_order_zhifu_state_rv, R.id.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv,
    R.id.gold_convenience_shopping_mail_details_contain_user_informaton_rv, R.id.gold_convenience_shopping_mail_details_invoice_title_rv,
    R.id.title_back_iv, R.id.gold_convenience_shopping_mail_details_order_copy_tv, R.id.gold_convenience_shopping_mail_details_packaging_rv,
    R.id.gold_convenience_shopping_mail_details_coupon_rv, R.id.gold_convenience_shopping_mail_order_again_buy_tv, R.id.gold_convenience_shopping_mail_details_refunmoney_but,
    R.id.gold_convenience_shopping_mail_order_cancle_order_tv, R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.gold_convenience_shopping_mail_details_order_zhifu_state_rv:
                // The logistics dialog opens only for states "2", "3", "12" and "13", and only
                // when at least one logistics entry exists.
                if ((order_data !=null)&&((order_data.getOrderState().equals("2"))||(order_data.getOrderState().equals("3"))
                        ||(order_data.getOrderState().equals("12"))||(order_data.getOrderState().equals("13")))){
                    if (order_data.getLogisticInfo().size()>0){
                        // This local dialog shadows the field mDialog; a new one is built for
                        // every tap, leaving the pay dialog alone.
                        Dialog mDialog = new Dialog(this, R.style.mask_dialog);
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.mine_make_an_appointment_details_logistics_dialog, null);
                        mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth()-180, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ImageView make_an_appointment_details_logistics_dialog_close_iv = (ImageView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_close_iv);
                        TextView make_an_appointment_details_logistics_dialog_shou_huo_address_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_shou_huo_address_tv);
                        TextView make_an_appointment_details_logistics_dialog_order_number_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_order_number_tv);
                        RelativeLayout make_an_appointment_details_logistics_dialog_rv = (RelativeLayout) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_rv);
                        ListView make_an_appointment_details_logistics_dialog_lv = (ListView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_lv);
                        TextView make_an_appointment_details_logistics_dialog_fa_huo_address_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_fa_huo_address_tv);

                        // Height of the list area: a quarter of the screen height, plus 30 when
                        // there are more than two entries. Example: a 1920 high screen gives 480,
                        // or 510.
                        if (2>=order_data.getLogisticInfo().size()){
                            make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height=getMetricseHeight() / 4;
                        }else {
                            make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height=getMetricseHeight() / 4+30;
                        }

                        // Both lines start with a five-character label that
                        // getSpannableStringBuilder colours.
                        make_an_appointment_details_logistics_dialog_shou_huo_address_tv.setText(getSpannableStringBuilder("收货地址: "+order_data.getReceiverAddress()+" "+order_data.getReceiverPhone()));
                        make_an_appointment_details_logistics_dialog_fa_huo_address_tv.setText(getSpannableStringBuilder("发货地址: "+order_data.getSendAddress()));
                        make_an_appointment_details_logistics_dialog_order_number_tv.setText("物流单号:" + order_data.getLogisticNo());

                        // The adapter gets the order's logistics list, one row per entry.
                        GoldConvenienceMailDetailsDialogAdapter adapter = new GoldConvenienceMailDetailsDialogAdapter(this,order_data.getLogisticInfo());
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
            case R.id.gold_convenience_shopping_mail_details_contain_user_informaton_rv:
            case R.id.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv:
                // Both address blocks open the address list with "data" set to "order"; the pick
                // comes back as a "delivery_address" broadcast.
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.gold_convenience_shopping_mail_details_invoice_title_rv:
                // In "order" mode the title row is informational and the click does nothing.
                if (getIntent().getStringExtra("content").equals("details")){
                    startActivity(new Intent(this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                }
                break;
            case R.id.gold_convenience_shopping_mail_details_order_copy_tv:
                ClipboardManager mClipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // substring(5) drops "订单编号:", exactly five characters, so only the number goes to
                // the clipboard.
                ClipData clipData = ClipData.newPlainText("order_no", getString(gold_convenience_shopping_mail_details_order_number_tv).substring(5, getString(gold_convenience_shopping_mail_details_order_number_tv).length()));
                mClipboardManager.setPrimaryClip(clipData);
                showLongToast("已复制");
                break;
            case R.id.gold_convenience_shopping_mail_details_packaging_rv:
                if (getIntent().getStringExtra("content").equals("details")){
                    // The package picker is offered only while setting up a purchase.
                    initSelectNumber();
                }
                break;
            case R.id.gold_convenience_shopping_mail_details_coupon_rv:
                if (getIntent().getStringExtra("content").equals("details")){
                    // The coupon picker opens only when coupons exist and details are loaded; it
                    // gets the current ticket_id and reports back by a "select_ticket_shop"
                    // broadcast.
                    if (!getString(gold_convenience_shopping_mail_details_coupon_spend_tv).equals("无") && (data != null)) {
                        startActivity(new Intent(this, GoldMakeAnAppointmentDetailsSelectTicketActivity.class).putExtra("data", "商品详情").putExtra("content",ticket_id).putExtra("id",getIntent().getStringExtra("id")));
                    }
                }
                break;
            case R.id.gold_convenience_shopping_mail_order_again_buy_tv:
                // The action is chosen by the button's current text as set in initState. "查看活动"
                // has no action, and a text matching no branch does nothing.
                if (gold_convenience_shopping_mail_order_again_buy_tv.getText().toString().trim().equals("参加活动")){
                    if (getIntent().getStringExtra("content").equals("order")){
                        if ((getIntent().getStringExtra("id") != null) && (!TextUtils.isEmpty(getIntent().getStringExtra("id")))) {
                            startActivity(new Intent(this, ServiceAgreementActivity.class).putExtra("title", "猜金价送优惠").putExtra("url", "http://static.shop.example/guessPage/index.html").putExtra("id",getIntent().getStringExtra("id")));
                        }
                    }
                }else if (!gold_convenience_shopping_mail_order_again_buy_tv.getText().toString().trim().equals("查看活动")){
                    if (gold_convenience_shopping_mail_order_again_buy_tv.getText().toString().trim().equals("联系客服")){
                        startActivity(new Intent(this, ConsultChatActivity.class));
                    }else if (gold_convenience_shopping_mail_order_again_buy_tv.getText().toString().trim().equals("立即提金")){
                        // The two pay-list requests differ only in their last argument, chosen by
                        // state "14"; the button stays disabled until the GET_PAY_LIST response or
                        // failure.
                        if ((order_data != null) && (order_data.getOrderState().equals("14"))){
                            GetPayListTask task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(),"2");
                            executeTask(task);
                            gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(false);
                        }else {
                            GetPayListTask task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(),"4");
                            executeTask(task);
                            gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(false);
                        }
                    }else if (gold_convenience_shopping_mail_order_again_buy_tv.getText().toString().trim().equals("确认收货")){
                        if (getIntent().getStringExtra("content").equals("order")){
                            if ((getIntent().getStringExtra("id") != null) && (!TextUtils.isEmpty(getIntent().getStringExtra("id")))) {
                                // Confirm-receipt needs a non-empty order "id"; the response
                                // reloads the order so the button text changes with the new state.
                                MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(getUserToken(), RegexUtils.getRandom(),getIntent().getStringExtra("id"));
                                executeTask(task);
                                gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(false);
                            }
                        }
                    }else if (gold_convenience_shopping_mail_order_again_buy_tv.getText().toString().trim().equals("预约回购")){
                        // The buy-back screen gets the order number with the five-character label
                        // cut off, as in the copy case.
                        startActivity(new Intent(this,EasyBuyMakeAnAppointmentActivity.class).putExtra("content",getString(gold_convenience_shopping_mail_details_order_number_tv).substring(5, getString(gold_convenience_shopping_mail_details_order_number_tv).length())));
                    }
                }
                break;
            case R.id.gold_convenience_shopping_mail_details_refunmoney_but:
                // All refund conditions are checked inside initRefundMoneyNetWork.
                initRefundMoneyNetWork();
                break;
            case R.id.gold_convenience_shopping_mail_order_cancle_order_tv:
                // This button acts only when initState has set it to "联系客服"; otherwise the click
                // is ignored.
                if (gold_convenience_shopping_mail_order_cancle_order_tv.getText().toString().trim().equals("联系客服")){
                    startActivity(new Intent(this, ConsultChatActivity.class));
                }
                break;
            case R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv:
                // Buying needs an address. With invoicing on, a title is also needed; otherwise a
                // dialog explains that one must be added and no request is sent.
                if ((addressId != null) && (!TextUtils.isEmpty(addressId))){
                    if ((gold_convenience_shopping_mail_details_invoice_switch_button.isChecked() && (invoiceInfo != null) && (!TextUtils.isEmpty(invoiceInfo)))
                            || (!gold_convenience_shopping_mail_details_invoice_switch_button.isChecked())){
                        // Requesting the pay list disables the buy button until GET_PAY_LIST
                        // answers, so a second tap can't send a second request.
                        GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(),"3");
                        executeTask(gold_task);
                        gold_convenience_shopping_mail_details_immdicately_buy_tv.setEnabled(false);
                    }else {
                        initInvoiceDialog();
                    }
                }else {
                  showLongToast("请选择收货地址");
                }

                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    @NonNull
    private SpannableStringBuilder getSpannableStringBuilder(String object_string) {
        // Colours the first five characters, the label in "收货地址: ..." and "发货地址: ..."; a string
        // shorter than five characters would make setSpan throw.
        SpannableStringBuilder style = new SpannableStringBuilder(object_string);
        //设置文字的前景色
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_8e8e8f)), 0, 5, Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * Builds a picker from the package list loaded with the details; with no packages it does
     * nothing.
     */
    public void initSelectNumber() {
        if (list.size()>0){
            List<GoodsCategory> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // GoodsCategory ids are 1-based, but the picked index is 0-based and maps straight
                // into list.
                data.add(new GoodsCategory(i + 1, list.get(i).getPackageName()));
            }

            SinglePicker<GoodsCategory> picker = new SinglePicker<GoodsCategory>(this, data);
            picker.setCanceledOnTouchOutside(false);
            // The picker always opens on the first package, whichever package is currently chosen.
            picker.setSelectedIndex(0);
            picker.setDividerColor(getResources().getColor(R.color.color_text_color));
            picker.setDividerVisible(false);
            picker.setCycleDisable(true);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
                @Override
                public void onItemPicked(int index, GoodsCategory item) {
                    // Without a buy count nothing changes, since the fee difference can't be
                    // scaled.
                    if ((buyNum != null) && (!TextUtils.isEmpty(buyNum))){
                        package_id =list.get(index).getId();
                        gold_convenience_shopping_mail_details_packaging_spend_tv.setText(list.get(index).getPackageName()+list.get(index).getPackageFee()+"元 X"+ buyNum);

                        // The total moves by the per-item fee change times the buy count, rounded
                        // up to two places. Example: old fee 5, new fee 8 and buyNum 2 give 6.00
                        // added.
                        BigDecimal decimal=new BigDecimal(list.get(index).getPackageFee());
                        BigDecimal decimal1=new BigDecimal(packageFee);
                        BigDecimal subtract = decimal.subtract(decimal1);

                        BigDecimal num_decimal=new BigDecimal(buyNum);
                        BigDecimal total_money = subtract.multiply(num_decimal).setScale(2, BigDecimal.ROUND_UP);

                        // packageFee is replaced only after the difference has been taken from its
                        // old value.
                        packageFee = list.get(index).getPackageFee();

                        // initPakeage adds the difference to the shown total, or recomputes the
                        // total when a coupon is in place.
                        initPakeage(total_money.toString());
                    }
                }
            });
            picker.show();
        }

    }

    /**
     * Applies a package fee change to the totals. number is the signed difference from the picker.
     */
    private void initPakeage(String number) {
        String order_total_number = gold_convenience_shopping_mail_details_shop_total_money_tv.getText().toString().trim();
        String order_total_number_sub = order_total_number.substring(2,order_total_number.length());
        BigDecimal totalOrderAmount_decimal = new BigDecimal(order_total_number_sub);
        BigDecimal payAmount__decimal = new BigDecimal(number);
        // Example: total "¥ 100.00" and difference 6.00 give 106.00.
        BigDecimal subtract_totalOrderAmount = totalOrderAmount_decimal.add(payAmount__decimal);

        // No coupon chosen: the sum is written straight to both totals.
        if ((selct_ticket_money == null || getString(gold_convenience_shopping_mail_details_coupon_spend_tv).equals("有") || getString(gold_convenience_shopping_mail_details_coupon_spend_tv).equals("无"))){
            gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " + subtract_totalOrderAmount.toString());
            gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " + subtract_totalOrderAmount.toString());
        }else {
            // With a coupon, the total is recomputed from its parts; "-¥10" becomes 10 after the
            // two-character prefix is cut.
            BigDecimal ticket_decimal = new BigDecimal(getString(gold_convenience_shopping_mail_details_coupon_spend_tv).substring(2,getString(gold_convenience_shopping_mail_details_coupon_spend_tv).length()));

            String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString().trim().substring(2,gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString().trim().length());
            BigDecimal invoice_decimal = new BigDecimal(invoice_fee);

            BigDecimal order_decimal = new BigDecimal(data.getOrderAmount());
            BigDecimal package_decimal = new BigDecimal(packageFee);

            // Price before coupon: order amount + shown invoice fee + the new per-item packageFee,
            // without the buy count.
            BigDecimal need_decimal = order_decimal.add(invoice_decimal).add(package_decimal);
            int compareTo = ticket_decimal.compareTo(need_decimal);
            // True only when the coupon is strictly below the price; the total is then price minus
            // coupon, e.g. 111.00 − 10 = 101.00.
            if ((compareTo<=0) && (compareTo!=0)){
                BigDecimal decimal = need_decimal.subtract(ticket_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " + decimal.toString());

                gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " + decimal.toString());
            }else {
                gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ 0.00");
                gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ 0.00");
                // When the coupon covers the price, both totals read "¥ 0.00" and the discount
                // line shows order + discount + package + invoice.
                BigDecimal discount_decimal = new BigDecimal(data.getDiscount());
                BigDecimal add = order_decimal.add(discount_decimal).add(package_decimal).add(invoice_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ " + add.toString());
            }
        }
    }

    /*
     * 按 flag（"sub"/"add"）减去或加上发票费用，重新计算合计和支付金额
     * */
    private void initVoice(String flag) {
        // Adds or subtracts the shown invoice fee from the total. It reads the fee from the
        // invoice view, so callers set that view before "add" and clear it after "sub".
        if (!TextUtils.isEmpty(gold_convenience_shopping_mail_details_shop_total_money_tv.getText().toString().trim())) {
            String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString()
                    .trim().
                            substring(2, gold_convenience_shopping_mail_details_invoice_total_money_tv.getText()
                                    .toString()
                                    .trim().length());
            BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
            String order_total_number = gold_convenience_shopping_mail_details_shop_total_money_tv.getText().toString()
                    .trim();
            String order_total_number_sub = order_total_number.substring(2, order_total_number.length());
            BigDecimal totalOrderAmount_decimal = new BigDecimal(order_total_number_sub);
            BigDecimal subtract_totalOrderAmount = null;
            // Any flag other than "sub" or "add" leaves the sum null and nothing is written.
            if (flag.equals("sub")) {
                subtract_totalOrderAmount = totalOrderAmount_decimal.subtract(invoice_decimal);
            } else if (flag.equals("add")) {
                subtract_totalOrderAmount = totalOrderAmount_decimal.add(invoice_decimal);
            }
            if (subtract_totalOrderAmount != null) {
                //代表选择了优惠券
                if (selct_ticket_money != null && !getString(gold_convenience_shopping_mail_details_coupon_spend_tv).equals("有") && !getString(gold_convenience_shopping_mail_details_coupon_spend_tv).equals("无")) {
                    //订单金额相加
                    BigDecimal ticket_decimal = new BigDecimal(getString(gold_convenience_shopping_mail_details_coupon_spend_tv).substring(2, getString(gold_convenience_shopping_mail_details_coupon_spend_tv).length()));
                    BigDecimal order_decimal = new BigDecimal(data.getOrderAmount());
                    BigDecimal package_decimal = new BigDecimal(packageFee);
                    // On "sub" the invoice fee is left out of the recomputed price, because the
                    // view still holds the old fee at this point.
                    if (flag.equals("sub")) {
                        invoice_decimal = new BigDecimal("0.00");
                    }
                    BigDecimal need_decimal = order_decimal.add(invoice_decimal).add(package_decimal);
                    int compareTo = ticket_decimal.compareTo(need_decimal);
                    // Strictly below: total = price − coupon. Example: order 100, invoice 6,
                    // package 5 and coupon 10 give 101.00.
                    if (compareTo <= 0 && compareTo != 0) {
                        BigDecimal decimal = need_decimal.subtract(ticket_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                        gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " + decimal.toString());
                        gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " + decimal.toString());
                    } else {
                        gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ 0.00");
                        gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ 0.00");
                        // Coupon covers the price: both totals go to "¥ 0.00" and the discount
                        // line shows everything the coupon absorbed plus the existing discount.
                        BigDecimal discount_decimal = new BigDecimal(data.getDiscount());
                        BigDecimal add = order_decimal.add(discount_decimal)
                                .add(package_decimal).add(invoice_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                        gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ " + add.toString());
                    }
                }else {
                    // Without a coupon the plain sum is used. Example: "¥ 106.00" with "sub" and
                    // fee 6.00 gives 100.00.
                    gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " + subtract_totalOrderAmount.toString());
                    gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " + subtract_totalOrderAmount.toString());
                }
            }
        }
    }

    /**
     * Shows the pay methods from GET_PAY_LIST. Tapping one builds the payment bean, stores
     * pay_code and sends a pay-way check; CHECK_PAY_WAY in onSuccess then opens the payment
     * screen.
     */
    public void initPayDialog(final List<GetPayListResponse.DataBean> list) {
        // The dialog object is created once and reused; only its content view is replaced on each
        // call.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mask_dialog);
        }
        // The dialog can be left only through its close icon or by picking a method.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout
                .gold_make_an_appointment_details_pay_list_dialog_layout, null);
        mDialog.setContentView(view, new ViewGroup
                .LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
        final ListView
                gold_make_an_appointment_details_pay_list_lv = (ListView) view
                .findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout gold_make_an_appointment_details_pay_rv = (LinearLayout) view.findViewById(R.id
                .gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView) view.findViewById(R
                .id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener
                () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //做订单
                if (getIntent().getStringExtra("content").equals("order")) {
                    // "order" mode needs the order "id" both for the bean and for the later
                    // screen.
                    if (getIntent().getStringExtra("id") == null || TextUtils
                            .isEmpty(getIntent().getStringExtra("id"))) {
                        return;
                    }
                    // pay_code is stored before the check is sent so the CHECK_PAY_WAY handler can
                    // read it.
                    pay_code = list.get(position).getPayCode();
                    if (order_data != null && order_data.getOrderState().equals("14")) {
                        // The state "14" bean carries the pay method's interface URL and the order
                        // number; other states use the activity bean, matching the split in
                        // CHECK_PAY_WAY.
                        makeAnAppointmentBean = new GoldMakeAnAppointmentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(), addressId, "", getIntent().getStringExtra("id"), list.get(position).getPayCode(), "", orderNo,"");
                    } else {
                        payActivityOrderBean = new PayActivityOrderBean(getUserToken(), RegexUtils.getRandom(), "https://gold.example/user/payOrder", getIntent().getStringExtra("id"), list.get(position).getPayCode(), "Android", orderNo);
                    }
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        // In "order" mode the checked amount is the pay-amount view without its "¥
                        // " prefix.
                        String number = getString(gold_convenience_shopping_mail_details_pay_number_tv).substring(2, getString(gold_convenience_shopping_mail_details_pay_number_tv).length());
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils
                                .getRandom(), number, list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position)
                            .getPayCode().equals("aliAppPay")) {
                        String number = getString(gold_convenience_shopping_mail_details_pay_number_tv).substring(2, getString(gold_convenience_shopping_mail_details_pay_number_tv).length());
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils
                                .getRandom(), number, list.get(position).getPayCode());
                        executeTask(task);
                    } else if (pay_code.equals("huiFuPay_response")) {
                        String number = getString(gold_convenience_shopping_mail_details_pay_number_tv).substring(2, getString(gold_convenience_shopping_mail_details_pay_number_tv).length());
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils
                                .getRandom(), number, list.get(position).getPayCode());
                        executeTask(task);
                    }
                    // The dialog closes after any tap in "order" mode, even for a pay code with no
                    // check.
                    mDialog.dismiss();
                } else if (getIntent().getStringExtra("content").equals("details")) {
                    // needInvoice is "1" when the switch is on and "0" otherwise.
                    String
                            needInvoice = "0";
                    if (gold_convenience_shopping_mail_details_invoice_switch_button.isChecked()) {
                        needInvoice = "1";
                    }
                    String s = "";
                    // Product info is a one-element JSON array of {"packageId", "id"} taken from
                    // package_id and shopping_order_id.
                    ArrayList<Map> productInfo_list = new ArrayList<>();
                    try {
                        HashMap productInfo = new HashMap();
                        productInfo.put("packageId", package_id);
                        productInfo.put("id", shopping_order_id);
                        productInfo_list.add(productInfo);
                        String productInfo_list_string = JSON.toJSONString(productInfo_list).toString();
                        // Base64.DEFAULT wraps long output and ends it with a newline, so that is
                        // the exact form sent. If encoding throws, s stays empty and nothing below
                        // runs.
                        s = Base64.encodeToString(productInfo_list_string.getBytes(), Base64.DEFAULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The bean is built only when product info and the method's interface URL are
                    // both present; otherwise the dialog stays open.
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                        makeAnAppointmentBean = new GoldMakeAnAppointmentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils
                                .getRandom(), addressId, needInvoice, order_id, list.get(position).getPayCode(), s, orderNo,ticket_id);
                        pay_code = list.get(position).getPayCode();
                        if (list.get(position).getPayCode().equals("wxH5Pay")) {
                            // In "details" mode the checked amount comes from the running total,
                            // not from the pay-amount view.
                            String number = getString(gold_convenience_shopping_mail_details_shop_total_money_tv).substring(2, getString(gold_convenience_shopping_mail_details_shop_total_money_tv).length());
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils
                                    .getRandom(), number, list.get(position).getPayCode());
                            executeTask(task);
                        } else if (list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position)
                                .getPayCode().equals("aliAppPay")) {
                            String number = getString(gold_convenience_shopping_mail_details_shop_total_money_tv).substring(2, getString(gold_convenience_shopping_mail_details_shop_total_money_tv).length());
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils
                                    .getRandom(), number, list.get(position).getPayCode());
                            executeTask(task);
                        }
                        // Other pay codes send no check in this mode but still close the dialog.
                        mDialog.dismiss();
                    }
                }
            }
        });
        mDialog.show();
    }

    public void initInvoiceDialog() {
        // Shown when the buy button is pressed with invoicing on but no title; its only button
        // closes it.
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout
                .show_invoice_title_layout, null);
        mDialog.setContentView(view, new ViewGroup
                .LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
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
     * 判断 用户是否安装微信客户端
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the one name in the loop; true on the first match,
        // false when none matches or the list is null.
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
     * 减去订单金额，自己算已优惠的
     */
    private void initDiscountMoney(String money) {
        //即将支付金额+消费发票+邮费+自带的优惠
        //原优惠
        String discounts_money;
        // Updates the discount line after a coupon pick. money is the order amount after a full
        // cover, or the signed change worked out in receiver otherwise.
        if (money.equals(data.getOrderAmount())) {
            String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString()
                    .trim().
                            substring(2, gold_convenience_shopping_mail_details_invoice_total_money_tv.getText()
                                    .toString()
                                    .trim().length());
            // Full cover: base = discount + packageFee + invoice fee; the order amount is added
            // below.
            BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
            BigDecimal package_decimal = new BigDecimal(packageFee);
            BigDecimal discount_decimal = new BigDecimal(data.getDiscount());
            BigDecimal add = discount_decimal.add(package_decimal).add(invoice_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
            discounts_money = add.toString();
        } else {
            // Replacement or first coupon: the base is chosen by comparing the shown discount with
            // order + discount + package + invoice.
            BigDecimal order_decimal = new BigDecimal(data.getOrderAmount());
            BigDecimal discount_decimal = new BigDecimal(data.getDiscount());
            String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString()
                    .trim().
                            substring(2, gold_convenience_shopping_mail_details_invoice_total_money_tv.getText()
                                    .toString()
                                    .trim().length());
            BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
            BigDecimal package_decimal = new BigDecimal(packageFee);
            BigDecimal add = order_decimal.add(discount_decimal).add(package_decimal)
                    .add(invoice_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
            String already_money = getString(gold_convenience_shopping_mail_details_invoice_already_discounts_tv)
                    .substring(2, getString(gold_convenience_shopping_mail_details_invoice_already_discounts_tv).length());
            // A shown discount equal to that full sum means a full cover was in effect; the base
            // then becomes the server discount when the total still reads "¥ 0.00", or the full
            // sum otherwise.
            if (add.toString().equals(already_money)) {
                if (getString(gold_convenience_shopping_mail_details_shop_total_money_tv).equals("¥ 0.00")) {
                    discounts_money = data.getDiscount();
                } else {
                    discounts_money = add.toString();
                }
            } else {
                // Otherwise the base is whatever discount is shown now.
                discounts_money = already_money;
            }
        }
        // Only a leading minus sign is dropped, since the first character is cut off.
        if (money.contains("-")) {
            money = money.substring(1, money.length());
        }
        BigDecimal discounts_decimal = new BigDecimal(discounts_money);
        BigDecimal money_decimal = new BigDecimal(money);
        // Example: first coupon "-10" with a shown discount "¥ 5" gives 15.00 on the discount
        // line.
        BigDecimal total_discounts_decimal = discounts_decimal.add(money_decimal).setScale(2,
                BigDecimal.ROUND_HALF_UP);
        gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ " + total_discounts_decimal
                .toString());
    }

    /**
     * Adds a signed amount to both totals; a negative number applies a coupon, a positive one
     * gives part of a coupon back.
     */
    private void initTicket(String number) {
        String order_total_number_sub = null;
        // A total of "¥ 0.00" means a full-cover coupon is in place, so the base is rebuilt as
        // invoice fee + packageFee + order amount.
        if (getString(gold_convenience_shopping_mail_details_shop_total_money_tv).equals("¥ 0.00")) {
            String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString()
                    .trim().
                            substring(2, gold_convenience_shopping_mail_details_invoice_total_money_tv.getText()
                                    .toString()
                                    .trim().length());
            BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
            BigDecimal package_decimal = new BigDecimal(packageFee);
            BigDecimal order_decimal = new BigDecimal(data.getOrderAmount());
            BigDecimal decimal = invoice_decimal.add(package_decimal).add(order_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
            order_total_number_sub = decimal.toString();
        } else {
            String order_total_number = gold_convenience_shopping_mail_details_shop_total_money_tv.getText().toString()
                    .trim();
            order_total_number_sub = order_total_number.substring(2, order_total_number.length());
        }
        if (order_total_number_sub != null) {
            BigDecimal totalOrderAmount_decimal = new BigDecimal(order_total_number_sub);
            BigDecimal payAmount__decimal = new BigDecimal(number);
            // Example: total "¥ 100.00" and number "-10" give "¥ 90.00".
            BigDecimal subtract_totalOrderAmount = totalOrderAmount_decimal.add(payAmount__decimal);
            gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " + subtract_totalOrderAmount
                    .toString());
            gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " + subtract_totalOrderAmount.toString());
        }
    }

    /**
     * Sets rows, labels and bottom buttons for the order's origin and state. Without the "data"
     * extra, with an origin other than "buy" or "activity", or with an unknown state code, only
     * the lines before the state checks take effect.
     */
    private void initState(GetOrderDetailsVTwoResponse.DataBean order_data) {
        if (getIntent().getStringExtra("data") != null) {
            if (getIntent().getStringExtra("data").equals("buy")) {
                // "buy" orders never show the coupon row and always show the process fee with the
                // reference rate.
                gold_convenience_shopping_mail_details_coupon_rv.setVisibility(View.GONE);
                /**
                 * 手工费
                 */
                gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                // State "1" shows only a chat button and a no-logistics text; state "11" below has
                // the same layout plus a hidden activity-fee row.
                if (order_data.getOrderState().equals("1")) {
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已支付,等待发货中");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("暂无物流信息");
                } else if (order_data.getOrderState().equals("11")) {
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已支付,等待发货中");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("暂无物流信息");
                } else if (order_data.getOrderState().equals("2")) {
                    // State "2" shows chat on the left button and confirm-receipt on the right,
                    // with the send time and the latest logistics remark.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("确认收货");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 发货时间
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("订单已发货");
                    // The first logistics entry gives the status line; with an empty list the
                    // logistic number is shown instead.
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("3")) {
                    // State "3" offers buy-back and also shows the send and complete times.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("预约回购");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货日期
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 交易完成时间
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已完成");
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("16")) {
                    // State "16" hides the logistics line and left button and shows the complete
                    // time; its send time is written into a hidden row.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    /**
                     * 发货日期
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 交易完成时间
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("订单已失效");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);

                } else if (order_data.getOrderState().equals("12")) {
                    // State "12" shows the send and complete rows with a chat button and the
                    // latest logistics remark.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货日期
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 交易完成时间
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("回购中");
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("13")) {
                    // State "13" uses the same layout as "12" with a different status text.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货日期
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 交易完成时间
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已回购");
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                }
            } else if (getIntent().getStringExtra("data").equals("activity")) {
                // Activity orders never show the coupon row. The order type decides the product
                // naming and the custody-fee row before the state is checked.
                gold_convenience_shopping_mail_details_coupon_rv.setVisibility(View.GONE);
                // Type "4" shows the product name in the type row and getLongName as the main
                // name, with "" for nulls.
                if (order_data.getOrderType().equals("4")) {
                    gold_convenience_shopping_mail_details_shop_type_name_tv.setVisibility(View.VISIBLE);
                    if (order_data.getProductName() != null) {
                        gold_convenience_shopping_mail_details_shop_type_name_tv.setText("" + order_data.getProductName());
                    } else {
                        gold_convenience_shopping_mail_details_shop_type_name_tv.setText("");
                    }
                    if (order_data.getLongName() != null) {
                        gold_convenience_shopping_mail_details_shop_name_tv.setText(order_data.getLongName());
                    } else {
                        gold_convenience_shopping_mail_details_shop_name_tv.setText("");
                    }
                } else {
                    gold_convenience_shopping_mail_details_shop_type_name_tv.setVisibility(View.GONE);
                }
                // Type "0" shows the custody fee and, when the delay days are set and not "0", a
                // send-after line; a null or "0" delay hides the custody row again.
                if (order_data.getOrderType().equals("0")) {
                    /**
                     * 保管费提示
                     */
                    gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                    /**
                     * 保管费
                     */
                    gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                    /**
                     * 普通用户的发货时间
                     */
                    if (order_data.getDelayDays() != null && !order_data.getDelayDays().equals("0")) {
                        gold_convenience_shopping_mail_details_order_fa_huo_tv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_order_fa_huo_tv.setText("发货时间：" + order_data.getDelayDays() + "日后");
                    } else {
                        // The send-after line keeps the visibility it had when there is no delay.
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.GONE);
                    }
                } else {
                    gold_convenience_shopping_mail_details_save_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_fa_huo_tv.setVisibility(View.GONE);
                }
                // State "7" shows the activity fee and a chat button, hides the original-wage row
                // and the discount row, and writes the extraction time into a hidden row.
                if (order_data.getOrderState().equals("7")) {
                    /**
                     * 活动费用
                     */
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());

                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);

                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("等待活动结果中");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("暂无物流信息");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("8")) {
                    // State "8" hides the right button and sets it to "查看活动", which the click
                    // handler ignores, so this state has no bottom action.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("查看活动");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("等待活动结果中");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("9")) {
                    // State "9" shows the extraction time, a chat button and a no-logistics text.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已支付,等待发货中");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("暂无物流信息");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("9")) {
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    /**
                     * 原手工费
                     */
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_wage_original_price_tv.setText("¥ " + order_data.getProcessFeeOther());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("恭喜您竞猜成功");
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("竞猜成功,安排发货中");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("11")) {
                    // State "11" uses the same layout as state "9" in this branch.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已支付,等待发货中");
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("暂无物流信息");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("10")) {//等待提金
                    // State "10" shows a balance of custody fee plus process fee, e.g. 3.20 +
                    // 12.50 = 15.70, and offers the extraction button.
                    gold_convenience_shopping_mail_order_count_timer_tv.setVisibility(View.GONE);
                    BigDecimal custodyFee = new BigDecimal(order_data.getCustodyFee());
                    BigDecimal processFee = new BigDecimal(order_data.getProcessFee());
                    BigDecimal add = custodyFee.add(processFee).setScale(2, BigDecimal.ROUND_HALF_UP);
                    gold_convenience_shopping_mail_order_extra_money_tv.setText("余额: ¥" + add.toString());
                    gold_convenience_shopping_mail_order_extra_money_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("立即提金");
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());

                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("等待提金");
                    /**
                     * 保管费提示
                     */
                    gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                    /**
                     * 保管费
                     */
                    gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                    /**
                     * 活动费用
                     */
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                } else if (order_data.getOrderState().equals("2")) {//已发货
                    // Activity state "2" shows the activity fee, extraction and send times, chat
                    // and confirm-receipt buttons, and the latest logistics remark.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("确认收货");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                    /**
                     * 提金日期
                     */
                    gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货日期
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("订单已发货,请查收");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("3")) {
                    // Activity state "3" offers buy-back and shows extraction, send and complete
                    // times.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("预约回购");
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                    /**
                     * 提金日期
                     */
                    gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货时间
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 完成日期
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已完成");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("16")) {
                    // For state "16" the activity state chooses the fee rows: "3" shows the
                    // original wage and the success hint, "4" shows the custody fee; any other
                    // value leaves those rows unchanged.
                    gold_convenience_shopping_mail_details_balance_activityfree_rel.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_balance_activityfree_tv.setText("¥ " + order_data.getActivityFee());
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    // Activity state "3" hides the custody row and shows the original process fee
                    // beside the charged one.
                    if (order_data.getActivityState().equals("3")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("恭喜您竞猜成功");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_wage_original_price_tv.setText("¥ " + order_data.getProcessFeeOther());
                    } else if (order_data.getActivityState().equals("4")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                        /**
                         * 提金日期
                         */
                        gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                        /**
                         * 保管费
                         */
                        gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    }
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    /**
                     * 发货时间
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 完成日期
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("订单已失效");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                } else if (order_data.getOrderState().equals("12")) {
                    // For "12" and "13", activity state "3" shows the original wage; "4" and any
                    // other value show the extraction time and the custody fee.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    // The "3" test must come first because the final else handles every remaining
                    // activity state.
                    if (order_data.getActivityState().equals("3")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("恭喜您竞猜成功");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_wage_original_price_tv.setText("¥ " + order_data.getProcessFeeOther());
                    } else if (order_data.getActivityState().equals("4")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                        /**
                         * 提金日期
                         */
                        gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                        /**
                         * 保管费
                         */
                        gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    } else {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                        /**
                         * 提金日期
                         */
                        gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                        /**
                         * 保管费
                         */
                        gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    }
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货时间
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 完成日期
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("回购中");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("13")) {
                    // State "13" repeats the "12" layout with "已回购" as the status text.
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("联系客服");
                    if (order_data.getActivityState().equals("3")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("恭喜您竞猜成功");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.GONE);
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_wage_original_price_tv.setText("¥ " + order_data.getProcessFeeOther());
                    } else if (order_data.getActivityState().equals("4")) {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                        /**
                         * 提金日期
                         */
                        gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                        /**
                         * 保管费
                         */
                        gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    } else {
                        /**
                         * 手工费
                         */
                        gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                        gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                        gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.VISIBLE);
                        /**
                         * 提金日期
                         */
                        gold_convenience_shopping_mail_order_pay_tv.setText(order_data.getExtractGoldTime());
                        gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                        /**
                         * 保管费
                         */
                        gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                        gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    }
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.VISIBLE);
                    /**
                     * 发货时间
                     */
                    gold_convenience_shopping_mail_order_cancle_tv.setText(order_data.getSendTime());
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.VISIBLE);
                    /**
                     * 完成日期
                     */
                    gold_convenience_shopping_mail_order_complete_tv.setText(order_data.getCompleteTime());
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("已回购");
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                    if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() > 0) {
                        GetOrderDetailsVTwoResponse.DataBean.LogisticInfoBean logisticInfoBean = order_data.getLogisticInfo().get(0);
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText(logisticInfoBean.getRemark());
                    } else if (order_data.getLogisticInfo() != null && order_data.getLogisticInfo().size() == 0) {
                        gold_convenience_shopping_mail_details_order_fahuo_state_tv.setText("物流单号: " + order_data.getLogisticNo());
                    }
                } else if (order_data.getOrderState().equals("14")) {
                    /**
                     * 会员优惠
                     */
                    if (order_data.getVipDiscountMoney() != null) {
                        // State "14" shows the member discount only when one is present; the row
                        // otherwise keeps its earlier visibility.
                        gold_convenience_shopping_mail_details_vipyouhuimoney_rv.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_vipyouhuimoney_tv.setText("-¥ " + order_data.getVipDiscountMoney());
                    }
                    gold_convenience_shopping_mail_order_count_timer_tv.setVisibility(View.GONE);
                    BigDecimal custodyFee = new BigDecimal(order_data.getCustodyFee());
                    BigDecimal processFee = new BigDecimal(order_data.getProcessFee());
                    BigDecimal add = custodyFee.add(processFee).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // The balance text comes from getFinalPay, so it shows the server's figure
                    // rather than a sum.
                    gold_convenience_shopping_mail_order_extra_money_tv.setText("余额: ¥" + order_data.getFinalPay());
                    gold_convenience_shopping_mail_order_extra_money_tv.setVisibility(View.VISIBLE);
                    // Only type "0" orders show the balance row; the refund button becomes visible
                    // in both paths.
                    if (order_data.getOrderType().equals("0")) {//普通用户
                        /**
                         * 余额 黄金余额
                         */
                        gold_convenience_shopping_mail_details_balance_payment_rel.setVisibility(View.VISIBLE);
                        gold_convenience_shopping_mail_details_refunmoney_but.setVisibility(View.VISIBLE);
                        if (order_data.getGoldFinal() != null) {
                            gold_convenience_shopping_mail_details_balance_payment_tv.setText(order_data.getGoldFinal());
                        }

                    }
                    gold_convenience_shopping_mail_details_bottom_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_rv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_order_tv.setText("");
                    gold_convenience_shopping_mail_order_again_buy_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_refunmoney_but.setVisibility(View.VISIBLE);
                    // The extraction button in this state requests the pay list with the state
                    // "14" argument, and the later payment uses makeAnAppointmentBean.
                    gold_convenience_shopping_mail_order_again_buy_tv.setText("立即提金");
                    /**
                     * 手工费
                     */
                    gold_convenience_shopping_mail_details_wage_noe_price_tv.setText("¥ " + order_data.getProcessFee());
                    gold_convenience_shopping_mail_details_wage_hint_tv.setText("行业参考" + order_data.getProcessFeeOtherRate() + "元/克");
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_number_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_create_time_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_order_pay_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_cancle_lv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_order_complete_lv.setVisibility(View.GONE);
                    /**
                     * 订单编号
                     */
                    gold_convenience_shopping_mail_order_number_tv.setText(order_data.getOrderNo());
                    /**
                     * 订单生成时间
                     */
                    gold_convenience_shopping_mail_order_create_time_tv.setText(order_data.getCreateTime());
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_order_fahuo_state_tv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_order_zhifu_state_tv.setText("等待提金");
                    /**
                     * 保管费提示
                     */
                    gold_convenience_shopping_mail_details_save_lv.setVisibility(View.VISIBLE);
                    gold_convenience_shopping_mail_details_save_hint_tv.setText("免费" + order_data.getFreeStoreDays() + "天，以后按每天每克" + order_data.getMoneyDayPer() + "元收取");
                    /**
                     * 保管费
                     */
                    gold_convenience_shopping_mail_details_save_noe_price_tv.setText("¥ " + order_data.getCustodyFee());
                    gold_convenience_shopping_mail_details_invoice_already_discounts_lv.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        //取消广播
        super.onDestroy();
        // The receiver must be unregistered, or the system would keep a reference to this finished
        // screen; the timer is cancelled only if one was created.
        unregisterReceiver(receiver);
        if (timer != null)
            timer.cancel();
    }
}
