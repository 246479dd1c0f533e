package com.ralderia.yijinyigou.activity.gold_convenience;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailDetailsResponse;
import com.ralderia.yijinyigou.task.GetDeliveryAddressTask;
import com.ralderia.yijinyigou.task.GetGoldConvenienceShoppingMailDetailsTask;
import com.ralderia.yijinyigou.task.GetOrderDetailsVTwoTask;
import com.ralderia.yijinyigou.task.RefunMoneyTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.math.BigDecimal;

/**
 * Shows one convenience-mall order in one of two modes, chosen by the "content" extra: "details"
 * shows the address, coupon and invoice controls, and "order" shows a placed order with its order
 * rows and copy button.
 */
public class GoldConvenienceShoppingMailDetailsActivity extends BaseActivity {
    @BindView(R.id.gold_convenience_shopping_mail_details_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_user_informaton_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_rv)
    RelativeLayout gold_convenience_shopping_mail_details_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_no_contain_user_informaton_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_contain_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_contain_user_informaton_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_name_tv)
    TextView gold_convenience_shopping_mail_details_name_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_phone_number_tv)
    TextView gold_convenience_shopping_mail_details_phone_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_address_tv)
    TextView gold_convenience_shopping_mail_details_address_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_total_money_tv)
    TextView gold_convenience_shopping_mail_details_invoice_total_money_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_contain_user_informaton_lv)
    LinearLayout gold_convenience_shopping_mail_details_order_contain_user_informaton_lv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_tv)
    TextView gold_convenience_shopping_mail_details_invoice_title_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_packaging_spend_right_iv)
    ImageView gold_convenience_shopping_mail_details_packaging_spend_right_iv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_rv)
    RelativeLayout gold_convenience_shopping_mail_details_invoice_title_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_right_iv)
    ImageView gold_convenience_shopping_mail_details_coupon_right_iv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_switch_button)
    SwitchButton gold_convenience_shopping_mail_details_invoice_switch_button;
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_original_price_lv)
    RelativeLayout gold_convenience_shopping_mail_details_wage_original_price_lv;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_rv)
    RelativeLayout gold_convenience_shopping_mail_details_coupon_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_spend_tv)
    TextView gold_convenience_shopping_mail_details_coupon_spend_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_cardfee_rel)
    RelativeLayout easy_gold_make_an_appointment_details_cardfee_rel;
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_rv)
    RelativeLayout easy_gold_make_an_appointment_details_youhuimoney_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_background_view)
    View gold_convenience_shopping_mail_details_background_view;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_payment_rel)
    RelativeLayout gold_convenience_shopping_mail_details_balance_payment_rel;
    @BindView(R.id.gold_convenience_shopping_mail_details_pay_number_tv)
    TextView gold_convenience_shopping_mail_details_pay_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_copy_tv)
    TextView gold_convenience_shopping_mail_details_order_copy_tv;

    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_tv)
    TextView gold_convenience_shopping_mail_details_invoice_already_discounts_tv;

    @BindView(R.id.gold_convenience_shopping_mail_details_shop_total_money_tv)
    TextView gold_convenience_shopping_mail_details_shop_total_money_tv;

    @BindView(R.id.gold_convenience_shopping_mail_order_rv)
    RelativeLayout gold_convenience_shopping_mail_order_rv;

    @BindView(R.id.gold_convenience_shopping_mail_order_time_show_lv)
    LinearLayout gold_convenience_shopping_mail_order_time_show_lv;

    /**
     * Order details; the coupon handler reads getOrderAmount() from it, so it must be loaded
     * before a "select_ticket_shop" broadcast arrives.
     */
    private GetGoldConvenienceShoppingMailDetailsResponse.DataBean data;
    /**
     * An empty string means no invoice title is chosen yet; the switch only adds or subtracts the
     * invoice fee once this is set.
     */
    private String invoiceInfo = "";
    private String addressId = "";
    private AddressBean addressBean = null;
    /**
     * Must hold a number before a coupon is applied, because BigDecimal throws on the initial
     * empty string.
     */
    private String packageFee = "";
    /**
     * An empty string means no coupon is selected.
     */
    private String ticket_id = "";
    /**
     * The coupon amount chosen last, kept as the baseline when the next coupon replaces it.
     */
    private String selct_ticket_money;
    /**
     * A signed amount passed to initDiscountMoney and initTicket; it stays null until the first
     * coupon is chosen.
     */
    private String ticket_money;
    public static GoldConvenienceShoppingMailDetailsActivity getGoldConvenienceShoppingDetailsActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_convenience_shopping_mail_details);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        title_back_tv.setText("订单详情");
        IntentFilter filter = new IntentFilter();
        filter.addAction("delivery_address");
        filter.addAction("select_ticket_shop");
        filter.addAction("invoice_state");
        // The RECEIVER_NOT_EXPORTED flag exists only from API 33, so older devices use the
        // two-argument overload. On API 33 and up, other apps cannot deliver these actions to this
        // screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // The launching intent must carry "content", since equals() is called on it directly.
        if (getIntent().getStringExtra("content").equals("details")) {
            easy_gold_make_an_appointment_details_cardfee_rel.setVisibility(View.GONE);
            lin_dismoney.setVisibility(View.GONE);
            easy_gold_make_an_appointment_details_youhuimoney_rv.setVisibility(View.GONE);
            // This static reference is set only in "details" mode.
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
            // Details are requested only when a non-empty order id was passed.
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
            if (getIntent().getStringExtra("data") != null) {
                // "buy" hides both the coupon row and the original-price row; "activity" hides
                // only the coupon row.
                if (getIntent().getStringExtra("data").equals("buy")) {
                    gold_convenience_shopping_mail_details_coupon_rv.setVisibility(View.GONE);
                    gold_convenience_shopping_mail_details_wage_original_price_lv.setVisibility(View.GONE);
                } else if (getIntent().getStringExtra("data").equals("activity")) {
                    gold_convenience_shopping_mail_details_coupon_rv.setVisibility(View.GONE);
                }
            }
        }

        gold_convenience_shopping_mail_details_invoice_switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no invoice title chosen, both states only show the "请添加" prompt and leave
                // the amounts alone.
                if (isChecked) {
                    gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.VISIBLE);
                    if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) {
                        gold_convenience_shopping_mail_details_invoice_total_money_tv.setText("¥ " + invoiceFee);
                        initVoice("add");
                    } else {
                        gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");
                    }
                } else {
                    gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.GONE);
                    if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) {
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
        // Runs on every resume, so returning to the screen refreshes the order; it sends a request
        // only in "order" mode with a non-empty id.
        super.onResume();
        initGetOrderDetailsNetWork();
    }
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("delivery_address")) {
                // A non-empty id means the address list is fetched again instead of using the
                // AddressBean in the broadcast.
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
                if (intent.getStringExtra("id") != null) {
                    if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                        ticket_id = intent.getStringExtra("id");
                        gold_convenience_shopping_mail_details_coupon_spend_tv.setTextColor(getResources().getColor(R.color.color_yellow));
                        gold_convenience_shopping_mail_details_coupon_spend_tv.setText("-¥" + intent.getStringExtra("data"));
                        if (intent.getStringExtra("data") != null && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
                            BigDecimal ticket_decimal = new BigDecimal(intent.getStringExtra("data"));
                            // This strips the two-character "¥ " prefix that every setText on this
                            // view adds, e.g. "¥ 5.00" gives "5.00". Any other text format breaks
                            // the parse.
                            String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString().trim().substring(2, gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString().trim().length());
                            BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
                            BigDecimal package_decimal = new BigDecimal(packageFee);
                            BigDecimal order_decimal = new BigDecimal(data.getOrderAmount());
                            // Payable total before the coupon, e.g. invoice 5.00 + packaging 10 +
                            // order 100.5 = 115.50.
                            BigDecimal total_decimal = invoice_decimal.add(package_decimal).add(order_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                            String money = total_decimal.toString();
                            BigDecimal money_decimal = null;
                            if (!TextUtils.isEmpty(money) && money != null) {
                                money_decimal = new BigDecimal(money);
                            }
                            if (money_decimal != null) {
                                int ticket_compare = ticket_decimal.compareTo(money_decimal);
                                // This passes only when the coupon is strictly below the total; a
                                // coupon equal to or above it takes the else branch.
                                if (ticket_compare <= 0 && ticket_compare != 0) {
                                    if (ticket_compare < 0) {
                                        if (ticket_money != null) {
                                            // When a coupon replaces an earlier one, ticket_money
                                            // becomes previous minus new. For example, 20 then 5
                                            // gives 15.00, 5 then 20 gives -15.00, and equal
                                            // amounts give 0.00.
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
                                            // On the first pick the full coupon amount is stored
                                            // as a negative adjustment, e.g. "-20".
                                            ticket_money = "-" + intent.getStringExtra("data");
                                        }
                                        // Recorded after the adjustment is worked out, so the next
                                        // pick compares against this one.
                                        selct_ticket_money = intent.getStringExtra("data");
                                        initDiscountMoney(ticket_money);
                                        initTicket(ticket_money);
                                    }
                                } else {
                                    // coupon covers the whole amount
                                    selct_ticket_money = "0";
                                    // When the coupon reaches or exceeds the total, both totals
                                    // show 0.00 and the shown discount is the order amount rather
                                    // than the coupon amount. For example, a 200 coupon on a
                                    // 115.50 total gives a payable amount of 0.00.
                                    ticket_money = "0";
                                    gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ 0.00");
                                    gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ 0.00");
                                    initDiscountMoney(data.getOrderAmount());
                                }
                            }
                        }
                    } else if (TextUtils.isEmpty(intent.getStringExtra("id"))) {
                        ticket_id = "";
                        gold_convenience_shopping_mail_details_coupon_spend_tv.setText("有");
                        gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ " + data.getDiscount());
                        // The previous coupon amount is handed to initTicket before both fields
                        // are reset to "0".
                        if (selct_ticket_money != null) {
                            initTicket(selct_ticket_money);
                        } else {
                            initTicket("0");
                        }
                        selct_ticket_money = "0";
                        ticket_money = "0";
                    }
                }
            } else if (intent.getAction().equals("invoice_state")) {
                // "1" sets a personal title and "2" a company title. Any other non-empty value
                // leaves the title unchanged but still refetches the details.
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
        GetGoldConvenienceShoppingMailDetailsTask task = new GetGoldConvenienceShoppingMailDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
        executeTask(task);
        // The invoice switch and the buy button are disabled when the details request is sent.
        gold_convenience_shopping_mail_details_invoice_switch_button.setEnabled(false);
        gold_convenience_shopping_mail_details_immdicately_buy_tv.setEnabled(false);
    }
    /**
     * 获取收货地址
     */
    private void initNetWork() {
        GetDeliveryAddressTask task = new GetDeliveryAddressTask(getUserToken(), RegexUtils.getRandom(), String.valueOf(1), String.valueOf(10));
        executeTask(task);
    }
    /**
     * 获取订单详情
     */
    private void initGetOrderDetailsNetWork() {
        // Only "order" mode with a non-empty id fetches order details; "details" mode loads
        // through initDetailsTask instead.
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
            // A refund is sent only after the order details have filled order_data, and only for
            // order type "0" in state "14".
            if (order_data != null && order_data.getOrderType().equals("0") &&order_data.getOrderState().equals("14")) {
                RefunMoneyTask task = new RefunMoneyTask(getUserToken(), getIntent().getStringExtra("id"));
                executeTask(task);
            }
        }
    }
}
