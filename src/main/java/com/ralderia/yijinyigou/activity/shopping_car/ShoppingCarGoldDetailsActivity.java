/*
 * Shows a pending shopping-cart gold order and lets the user change each item's packaging, turn an
 * invoice on or off and pick an address before paying. onResume loads the order with
 * GetGoldConvenienceOrderTask, unless an address arrived by broadcast. onSuccess then fills the
 * header and calls initTop to build one row per product. Packaging picks and the invoice switch
 * change the amounts in place by parsing and rewriting the "元"-suffixed TextViews, so those views
 * hold the running totals. Paying runs GetPayListTask, then initPayDialog builds the request bean
 * and CheckPayWayIsUseTask, and the CHECK_PAY_WAY reply opens the matching payment screen.
 */
package com.ralderia.yijinyigou.activity.shopping_car;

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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.adapter.GoldMakeAnAppointmentDetailsPayAdapter;
import com.ralderia.yijinyigou.adapter.GoodsCategory;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceOrderResponse;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.DeleteShoppingCarOrderTask;
import com.ralderia.yijinyigou.task.GetGoldConvenienceOrderTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.ralderia.yijinyigou.constant.Constant;

/**
 * Network tasks are started with executeTask, and their replies are handled in onSuccess and
 * onFail by RequestCode identifier.
 */
public class ShoppingCarGoldDetailsActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.gold_make_an_appointment_details_contain_lv)
    LinearLayout gold_make_an_appointment_details_contain_lv;
    @BindView(R.id.gold_make_an_appointment_details_address_icon_iv)
    ImageView gold_make_an_appointment_details_address_icon_iv;
    @BindView(R.id.gold_make_an_appointment_details_name_tv)
    TextView gold_make_an_appointment_details_name_tv;
    @BindView(R.id.gold_make_an_appointment_details_phone_number_tv)
    TextView gold_make_an_appointment_details_phone_number_tv;
    @BindView(R.id.gold_make_an_appointment_details_address_tv)
    TextView gold_make_an_appointment_details_address_tv;
    @BindView(R.id.gold_make_an_appointment_details_shop_order_number_tv)
    TextView gold_make_an_appointment_details_shop_order_number_tv;
    @BindView(R.id.gold_make_an_appointment_details_shop_create_time_tv)
    TextView gold_make_an_appointment_details_shop_create_time_tv;
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_tv)
    TextView gold_make_an_appointment_details_invoice_title_tv;
    @BindView(R.id.gold_make_an_appointment_details_logistics_fee_tv)
    TextView gold_make_an_appointment_details_logistics_fee_tv;
    @BindView(R.id.gold_make_an_appointment_details_need_money_pay_tv)
    TextView gold_make_an_appointment_details_need_money_pay_tv;
    @BindView(R.id.gold_make_an_appointment_details_immdicate_pay_tv)
    TextView gold_make_an_appointment_details_immdicate_pay_tv;
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_rv)
    RelativeLayout gold_make_an_appointment_details_invoice_title_rv;
    @BindView(R.id.gold_make_an_appointment_details_invoice_switch_button)
    SwitchButton gold_make_an_appointment_details_invoice_switch_button;
    @BindView(R.id.gold_make_an_appointment_details_contain_user_informaton_rv)
    RelativeLayout gold_make_an_appointment_details_contain_user_informaton_rv;
    @BindView(R.id.gold_make_an_appointment_details_no_contain_user_informaton_rv)
    RelativeLayout gold_make_an_appointment_details_no_contain_user_informaton_rv;
    @BindView(R.id.gold_make_an_appointment_details_phone_number_lv)
    LinearLayout gold_make_an_appointment_details_phone_number_lv;
    @BindView(R.id.gold_make_an_appointment_details_invoice_text_tv)
    TextView gold_make_an_appointment_details_invoice_text_tv;
    @BindView(R.id.gold_make_an_appointment_details_need_money_pay_text_rv)
    RelativeLayout gold_make_an_appointment_details_need_money_pay_text_rv;
    @BindView(R.id.gold_make_an_appointment_details_need_money_pay_text_tv)
    TextView gold_make_an_appointment_details_need_money_pay_text_tv;
    @BindView(R.id.gold_make_an_appointment_details_fahuo_date_tv)
    TextView gold_make_an_appointment_details_fahuo_date_tv;
    @BindView(R.id.gold_make_an_appointment_details_integral_tv)
    TextView gold_make_an_appointment_details_integral_tv;
    @BindView(R.id.gold_make_an_appointment_details_integral_condition_tv)
    TextView gold_make_an_appointment_details_integral_condition_tv;
    /**
     * One packaging TextView per product row, in row order. Its text has the form "<name> <fee>元
     * X<count>", which initSelectNumber parses to find the package currently shown.
     */
    private ArrayList<TextView> packaging_list = new ArrayList<>();
    /**
     * Per-row order-amount TextViews. Their text is the running row total that initPakeage reads,
     * adds a delta to and writes back.
     */
    private ArrayList<TextView> order_list = new ArrayList<>();
    /**
     * Static reference to the most recently created instance. It is assigned in onCreate and not
     * cleared in this class.
     */
    public static ShoppingCarGoldDetailsActivity getShoppingCarGoldDetailsActivity;
    private String selec_position = "";
    /**
     * Fee of the package currently shown on the row being edited, found by initSelectNumber. It
     * starts as "0" and keeps its last value when no package name matches the label.
     */
    private String packageFee = "0";
    /**
     * Last order loaded from the server. It is null until the first GET_GOLD_CONVENIENCE_ORDER
     * reply, yet the help-icon and packaging handlers dereference it.
     */
    private GetGoldConvenienceOrderResponse.DataBean dataBean;
    private String packageShowingIsFrist = "false";
    /**
     * Address delivered by the "delivery_address" broadcast. While it is non-null, onResume shows
     * it instead of reloading the order.
     */
    private AddressBean addressBean = null;
    /**
     * Must be non-empty before the pay button requests the pay list. It is set from the server
     * address or from addressBean.
     */
    private String address_id = "";
    private String order_id = "";
    /**
     * One single-entry map per product, mapping product id to the chosen package id. initPayDialog
     * serializes it into the payment request.
     */
    private ArrayList<Map<String, String>> map_list = new ArrayList<>();
    /**
     * Invoice fee and invoice info come from the order. A non-empty invoiceInfo is taken as an
     * existing invoice title.
     */
    private String invoiceFee;
    private String invoiceInfo;
    /**
     * Payment parameters built when a pay method is tapped. They are handed to the payment screen
     * once CHECK_PAY_WAY succeeds.
     */
    private GoldMakeAnAppointmentBean bean;
    /**
     * Pay code of the method tapped in the pay dialog. The CHECK_PAY_WAY reply reads it again to
     * choose which screen to open.
     */
    private String payCode;
    private String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_car_gold_details);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        //设置状态栏文字颜色
        setStatusBarTextColor(this);
        title_back_tv.setText("订单详情");
        getShoppingCarGoldDetailsActivity = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction("delivery_address");
        // Registering with a broadcast permission delivers only broadcasts from senders that hold
        // it. The receiver is unregistered in onDestroy.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        // Shows the payable-amount row, hides the date row and relabels the pay button for this
        // screen.
        gold_make_an_appointment_details_need_money_pay_text_rv.setVisibility(View.VISIBLE);
        gold_make_an_appointment_details_need_money_pay_text_tv.setText("所需支付");
        gold_make_an_appointment_details_fahuo_date_tv.setVisibility(View.GONE);
        gold_make_an_appointment_details_immdicate_pay_tv.setText("支付");
        // Order matters here because initVoice reads the fee from the invoice text view. Turning
        // on writes the fee into that view first and then adds it; turning off subtracts it before
        // resetting the text to "0.00元". For example, with payable "100.00元" and fee "6.00", on
        // gives "106.00元" and off returns "100.00元". Without invoice info, only the "add title"
        // prompt is shown and the payable is unchanged.
        gold_make_an_appointment_details_invoice_switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
                    if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) {
                        gold_make_an_appointment_details_invoice_text_tv.setText(invoiceFee + "元");
                        initVoice("add");
                    } else {
                        gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                    }
                } else {
                    gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
                    if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) {
                        initVoice("sub");
                        gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
                    } else {
                        gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads the order or applies a newly chosen address.
        selec_position = "";
        initNetWork();
    }

    private void initNetWork() {
        // Without a non-empty "id" extra, nothing is loaded and the screen keeps its default
        // texts.
        if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            // With no address from a broadcast, the whole order is reloaded. Otherwise only the
            // address panel is refreshed, and amounts already on screen, including packaging
            // edits, stay as they are.
            if (addressBean == null) {
                GetGoldConvenienceOrderTask task = new GetGoldConvenienceOrderTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
                executeTask(task);
            } else {
                address_id = addressBean.getId();
                gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                gold_make_an_appointment_details_name_tv.setText(addressBean.getName());
                gold_make_an_appointment_details_phone_number_tv.setText(addressBean.getPhone());
                gold_make_an_appointment_details_address_tv.setText(addressBean.getAddress());
            }

        }
    }

    private void initDeleteNetWork() {
        // Uses the same "id" extra as the load. If it is missing, no request is sent, so the back
        // key and back icon leave the screen open.
        if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            DeleteShoppingCarOrderTask task = new DeleteShoppingCarOrderTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
            executeTask(task);
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_GOLD_CONVENIENCE_ORDER:
                if (response != null) {
                    GetGoldConvenienceOrderResponse getGoldConvenienceOrderResponse = (GetGoldConvenienceOrderResponse) response;
                    if (getGoldConvenienceOrderResponse != null) {
                        dataBean = getGoldConvenienceOrderResponse.getData();
                        GetGoldConvenienceOrderResponse.DataBean.UserAddressVOBean userAddressVO = dataBean.getUserAddressVO();
                        // The switch is enabled only after an order has loaded.
                        gold_make_an_appointment_details_invoice_switch_button.setEnabled(true);
                        if (userAddressVO != null) {
                            // The filled address panel appears only when name, phone and address
                            // are all non-empty; otherwise the "add address" panel is shown.
                            if (isTrueOrFalse(userAddressVO.getContactName()) && isTrueOrFalse(userAddressVO.getContactPhone()) && isTrueOrFalse(userAddressVO.getReceiveAddress())) {
                                gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                                gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                            } else {
                                gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.GONE);
                                gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                            }
                            // address_id is taken from the server address even when some of its
                            // fields are empty, so the pay check passes whenever an id exists.
                            address_id = userAddressVO.getId();
                            gold_make_an_appointment_details_name_tv.setText(userAddressVO.getContactName());
                            gold_make_an_appointment_details_phone_number_tv.setText(userAddressVO.getContactPhone());
                            gold_make_an_appointment_details_address_tv.setText(userAddressVO.getReceiveAddress());
                        } else if (userAddressVO == null) {
                            gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.GONE);
                            gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                        }
                        gold_make_an_appointment_details_shop_order_number_tv.setText(dataBean.getOrderNo());
                        gold_make_an_appointment_details_shop_create_time_tv.setText(dataBean.getCreateTime());
                        invoiceFee = dataBean.getInvoiceFee();
                        invoiceInfo = dataBean.getInvoiceInfo();
                        order_id = dataBean.getOrderId();
                        orderNo = dataBean.getOrderNo();
                        // A null invoice type is shown as "none" until the switch logic below
                        // possibly replaces it with a prompt.
                        if (dataBean.getInvoiceType() == null) {
                            gold_make_an_appointment_details_invoice_title_tv.setText("无");
                        } else {
                            gold_make_an_appointment_details_invoice_title_tv.setText(dataBean.getInvoiceType());
                        }
                        gold_make_an_appointment_details_logistics_fee_tv.setText(dataBean.getLogisticFee() + "元");
                        // The server pay amount replaces any total adjusted locally. The invoice
                        // fee is re-added below, and rows are rebuilt with server package choices,
                        // which discards earlier picks.
                        gold_make_an_appointment_details_need_money_pay_tv.setText(dataBean.getPayAmount() + "元");
                        // setChecked with the current state fires no listener, so the fee is added
                        // here directly. For example, pay amount 200 and fee 6 shows "206元" when
                        // the switch was already on.
                        if (gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                            gold_make_an_appointment_details_invoice_switch_button.setChecked(true);
                            // With no invoice type, the fee shows as zero, the user is asked to
                            // add a title, and the payable stays at the server amount.
                            if (dataBean.getInvoiceType() == null) {
                                gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
                                gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                            } else {
                                gold_make_an_appointment_details_invoice_text_tv.setText(dataBean.getInvoiceFee() + "元");
                                initVoice("add");
                            }
                            gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
                        } else if (!gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                            gold_make_an_appointment_details_invoice_switch_button.setChecked(false);
                            gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
                            gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
                        }
                        if (dataBean != null) {
                            // With an empty product list, initTop is skipped and any rows built
                            // earlier remain.
                            if (dataBean.getPrductInfo().size() > 0) {
                                initTop(gold_make_an_appointment_details_contain_lv, dataBean.getPrductInfo().size());
                            }
                        }
                    }
                }
                break;
            case RequestCode.DELET_SHOPPING_CAR_ORDER:
                // A successful delete reply shows the server message and closes the screen.
                if (response != null) {
                    showLongToast(response.getMsg());
                    finish();
                }
                break;
            case RequestCode.GET_PAY_LIST:
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        // The pay dialog opens only for a non-empty list of methods.
                        if (data != null && data.size() > 0) {
                            initPayDialog(data);
                        }
                    }
                    // Re-enables the pay button, which was disabled when the request was sent to
                    // block repeated taps.
                    gold_make_an_appointment_details_immdicate_pay_tv.setEnabled(true);
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                // Needs the bean and payCode set by a tap in the pay dialog. A pay code matching
                // none of the branches does nothing.
                if (response != null && bean != null && payCode != null && !TextUtils.isEmpty(payCode)) {
                    if (payCode.equals("wxH5Pay")) {
                        // The wxH5Pay route first checks that a fixed app package is installed and
                        // otherwise shows an install prompt.
                        if (isWeixinAvilible(this)) {
                            startActivity(new Intent(this, WxWebviewActvity.class)
                                    .putExtra("flag", "shopping_car")
                                    .putExtra("data", bean));
                        } else {
                            showLongToast("尚未安装微信,请先安装微信");
                        }
                    } else if (payCode.equals("aliH5Pay_response") || payCode.equals("aliAppPay")) {
                        startActivity(new Intent(this, AliPayWebviewActvity.class)
                                .putExtra("flag", "shopping_car")
                                .putExtra("data", bean));
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_PAY_LIST:
                // The pay button is re-enabled only when a failure response object is present.
                if (response != null) {
                    showLongToast(response.getMsg());
                    gold_make_an_appointment_details_immdicate_pay_tv.setEnabled(true);
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                if (response != null) {
                    showLongToast(response.getMsg());
                }
                break;
        }
    }

    /**
     * Rebuilds every product row. It clears the three per-row lists first so their indexes start
     * again at 0 and follow product positions. number is the product count.
     */
    public void initTop(LinearLayout linearLayout, int number) {
        linearLayout.removeAllViews();
        packaging_list.clear();
        order_list.clear();
        map_list.clear();
        for (int i = 0; i < number; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.shopping_car_gold_details_top_layout, null);
            ImageView gold_make_an_appointment_details_shop_icon_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_shop_icon_iv);
            ImageView gold_make_an_appointment_details_packaging_hint_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_packaging_hint_iv);
            RelativeLayout gold_make_an_appointment_details_packaging_rv = (RelativeLayout) view.findViewById(R.id.gold_make_an_appointment_details_packaging_rv);
            TextView gold_make_an_appointment_details_shop_name_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_shop_name_tv);
            TextView view1 = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_shop_money_number_tv);
            TextView gold_make_an_appointment_details_gold_freight_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_gold_freight_tv);
            TextView gold_make_an_appointment_details_gold_buy_price_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_gold_buy_price_tv);
            TextView view2 = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_gold_buy_num_tv);
            TextView gold_make_an_appointment_details_packaging_spend_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_packaging_spend_tv);
            LinearLayout gold_make_an_appointment_details_ti_gold_lv = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_ti_gold_lv);
            TextView gold_make_an_appointment_details_order_total_number_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_order_total_number_tv);
            TextView gold_make_an_appointment_details_order_total_number_text_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_order_total_number_text_tv);
            TextView gold_make_an_appointment_details_gold_freight_text_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_gold_freight_text_tv);
            TextView gold_make_an_appointment_details_gold_buy_price_text_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_gold_buy_price_text_tv);
            RelativeLayout gold_make_an_appointment_details_gold_buy_num_rv = (RelativeLayout) view.findViewById(R.id.gold_make_an_appointment_details_gold_buy_num_rv);
            // Hides the gold pickup and quantity sections and relabels the remaining fields. The
            // price field then shows the buy count under a quantity label.
            gold_make_an_appointment_details_ti_gold_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_order_total_number_text_tv.setText("订单金额");
            gold_make_an_appointment_details_gold_freight_text_tv.setText("商品总价");
            gold_make_an_appointment_details_gold_buy_num_rv.setVisibility(View.GONE);
            gold_make_an_appointment_details_gold_buy_price_text_tv.setText("-商品数量");
            if (dataBean != null) {
                // Reads the product at the same index i as the row being built.
                GetGoldConvenienceOrderResponse.DataBean.PrductInfoBean bean = dataBean.getPrductInfo().get(i);
                if (bean != null) {
                    if (bean.getProductImg() != null && !TextUtils.isEmpty(bean.getProductImg())) {
                        // Picasso shows the placeholder while loading and on error. An empty image
                        // URL sets the placeholder directly.
                        Picasso.with(this).load(bean.getProductImg()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(gold_make_an_appointment_details_shop_icon_iv);
                    } else {
                        gold_make_an_appointment_details_shop_icon_iv.setImageResource(R.mipmap.shopping_place_holde);
                    }
                    gold_make_an_appointment_details_shop_name_tv.setText(bean.getProductName() + bean.getWeight() + "克");
                    gold_make_an_appointment_details_gold_buy_price_tv.setText(bean.getBuyNum());
                    gold_make_an_appointment_details_gold_freight_tv.setText(bean.getGoldAmount() + "元");
                    // Example label: name "Box", fee "5", count "3" gives "Box 5元 X3".
                    // initSelectNumber later takes "Box", the text before the first space.
                    gold_make_an_appointment_details_packaging_spend_tv.setText(bean.getPackageName() + " " + bean.getPackageFee() + "元 X" + bean.getBuyNum());
                    gold_make_an_appointment_details_order_total_number_tv.setText(bean.getOrderAmount() + "元");
                    order_list.add(gold_make_an_appointment_details_order_total_number_tv);
                    HashMap<String, String> map = new HashMap<>();
                    // Starts each row's mapping with the package id chosen on the server.
                    map.put(bean.getId(), bean.getPackageId());
                    map_list.add(map);
                }
            }
            // The help dialog reads the package explanation from the order's conf when tapped.
            gold_make_an_appointment_details_packaging_hint_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initDialog("包装费用说明", dataBean.getConf().getPackageExplain());
                }
            });
            // The tag stores the row index, so the shared click code can find the row's lists and
            // product.
            gold_make_an_appointment_details_packaging_rv.setTag(i);
            linearLayout.addView(view);
            packaging_list.add(gold_make_an_appointment_details_packaging_spend_tv);
            gold_make_an_appointment_details_packaging_rv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initSelectNumber((int) v.getTag());
                }
            });
        }
    }

    /**
     * Opens a picker for the packages of product number. On a pick, it computes the fee change for
     * that row and passes it to initPakeage.
     */
    public void initSelectNumber(int number) {
        final List<GetGoldConvenienceOrderResponse.DataBean.PrductInfoBean.PackageLisBean> packageLis = dataBean.getPrductInfo().get(number).getPackageLis();
        // Finds the fee of the package named on the row's label. If no name matches, packageFee
        // keeps its previous value.
        for (int i = 0; i < packageLis.size(); i++) {
            if (packaging_list.get(number).getText().toString().substring(0, packaging_list.get(number).getText().toString().indexOf(" ")).
                    equals(dataBean.getPrductInfo().get(number).getPackageLis().get(i).getPackageName())) {
                packageFee = dataBean.getPrductInfo().get(number).getPackageLis().get(i).getPackageFee();
            }
        }
        // Picker entries are built from i + 1 and the package name. The picked index maps back to
        // packageLis position index.
        List<GoodsCategory> data = new ArrayList<>();
        for (int i = 0; i < packageLis.size(); i++) {
            data.add(new GoodsCategory(i + 1, packageLis.get(i).getPackageName()));
        }
        SinglePicker<GoodsCategory> picker = new SinglePicker<>(this,
                data);
        picker.setCanceledOnTouchOutside(false);
        // The picker always opens on the first package, not on the one currently chosen.
        picker.setSelectedIndex(0);
        picker.setDividerColor(getResources().getColor(R.color.color_text_color));
        picker.setDividerVisible(false);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
            @Override
            public void onItemPicked(int index, GoodsCategory item) {
                // Replaces this product's package id in map_list, which is later sent with the
                // payment request.
                map_list.get(number).put(dataBean.getPrductInfo().get(number).getId(), packageLis.get(index).getId());
                // Rewrites the label in the same "<name> <fee>元 X<count>" form, so the next edit
                // can parse the name again.
                packaging_list.get(number).setText((packageLis.get(index).getPackageName() + " " + packageLis.get(index).getPackageFee()) + "元 X" + dataBean.getPrductInfo().get(number).getBuyNum());
                // The delta is (new fee − shown fee) × buy count, rounded to 2 places. For
                // example, old 5, new 12, count 3 gives 21.00, and 12 to 5 gives −21.00.
                // packageFee is not updated here; the next opening recomputes it from the
                // rewritten label.
                BigDecimal decimal = new BigDecimal(packageLis.get(index).getPackageFee());
                BigDecimal decimal1 = new BigDecimal(packageFee);
                BigDecimal subtract = decimal.subtract(decimal1);
                BigDecimal num_decimal = new BigDecimal(dataBean.getPrductInfo().get(number).getBuyNum());
                BigDecimal package_decimal = num_decimal.multiply(subtract).setScale(2, RoundingMode.HALF_UP);
                initPakeage(package_decimal.toString(), number);
            }
        });
        picker.show();
    }

    /**
     * Applies a signed fee delta to both the row's order amount and the payable total. Each is
     * parsed from the text before "元".
     */
    private void initPakeage(String number, int position) {
        String order_total_number = order_list.get(position).getText().toString().trim();
        String order_total_number_sub = order_total_number.substring(0, order_total_number.indexOf("元"));
        BigDecimal totalOrderAmount_decimal = new BigDecimal(order_total_number_sub);
        BigDecimal payAmount__decimal = new BigDecimal(number);
        // Example: row "100元" plus "21.00" becomes "121.00元", and payable "300.50元" becomes
        // "321.50元".
        BigDecimal subtract_totalOrderAmount = totalOrderAmount_decimal.add(payAmount__decimal);
        order_list.get(position).setText(subtract_totalOrderAmount.toString() + "元");
        String need_money_pay_number = gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim();
        String need_money_pay_number_sub = need_money_pay_number.substring(0, need_money_pay_number.indexOf("元"));
        BigDecimal need_money_pay_totalOrderAmount = new BigDecimal(need_money_pay_number_sub).add(payAmount__decimal);
        gold_make_an_appointment_details_need_money_pay_tv.setText(need_money_pay_totalOrderAmount.toString() + "元");
    }

    /**
     * Generic titled text dialog with a close icon. Its width is the value from getMetricseWidth()
     * minus 180, and its height wraps the content.
     */
    public void initDialog(String title, String content) {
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
     * Binds the listed view ids to this handler, which dispatches on the clicked id.
     */
    @OnClick({2131231946, 2131231983, 2131231974, 2131231967, 2131231965, 2131231970, 2131234444, 2131231963})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gold_make_an_appointment_details_integral_iv:
                initDialog("积分说明", "1111111111111111111111111111111");
                break;
            case R.id.gold_make_an_appointment_details_invoice_iv:
                // Reads the invoice explanation from the loaded order, so it needs dataBean to be
                // set.
                initDialog("发票费用说明", dataBean.getConf().getInvoiceExplain());
                break;
            case R.id.gold_make_an_appointment_details_immdicate_pay_tv:
                // && binds tighter than ||, so payment continues when the switch is off, or when
                // it is on and invoice info exists. Otherwise the invoice-title dialog is shown.
                if (gold_make_an_appointment_details_invoice_switch_button.isChecked() && (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)) || !gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                    if (address_id != null && !TextUtils.isEmpty(address_id)) {
                        GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(), "3");
                        executeTask(gold_task);
                        // The button stays disabled until the pay-list reply or a failure with a
                        // response re-enables it.
                        gold_make_an_appointment_details_immdicate_pay_tv.setEnabled(false);
                    } else {
                        showLongToast("请选择收货地址");
                    }
                } else {
                    initInvoiceDialog();
                }
                break;
            case R.id.gold_make_an_appointment_details_invoice_title_rv:
                // Returning from the invoice title screen triggers onResume, which reloads the
                // order and its invoiceInfo.
                startActivity(new Intent(this, MineInvoiceTitleActivity.class));
                break;
            case R.id.gold_make_an_appointment_details_contain_user_informaton_rv:
            case R.id.gold_make_an_appointment_details_no_contain_user_informaton_rv:
                // The address screen is opened with "data" = "order". Its choice comes back
                // through the "delivery_address" broadcast.
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.title_back_iv:
                // The back icon behaves like the back key: it sends the delete request.
                initDeleteNetWork();
                break;
        }
    }

    /**
     * Adds ("add") or subtracts ("sub") the invoice fee shown in the invoice text view to or from
     * the payable total. It does nothing if the payable text is empty.
     */
    private void initVoice(String flag) {
        if (TextUtils.isEmpty(gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim())) {
            return;
        }
        // Takes the text after the first "-" up to "元". With no "-", indexOf gives −1 and parsing
        // starts at 0. For example, "6.00元" and "-6.00元" both yield 6.00.
        String invoice_fee = gold_make_an_appointment_details_invoice_text_tv.getText().toString().trim().
                substring(gold_make_an_appointment_details_invoice_text_tv.getText().toString().trim().indexOf("-") + 1, gold_make_an_appointment_details_invoice_text_tv.getText().toString().trim().indexOf("元"));
        BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
        String need_money = gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim();
        // Payable text such as "100.00元" is parsed as 100.00 before the fee is applied.
        String need_money_sub = need_money.substring(0, need_money.indexOf("元"));
        BigDecimal payAmount__decimal = new BigDecimal(need_money_sub);
        BigDecimal payAmount__subtract = null;
        if (flag.equals("sub")) {
            payAmount__subtract = payAmount__decimal.subtract(invoice_decimal);
        } else if (flag.equals("add")) {
            payAmount__subtract = payAmount__decimal.add(invoice_decimal);
        }
        if (payAmount__decimal != null) {
            gold_make_an_appointment_details_need_money_pay_tv.setText(payAmount__subtract.toString() + "元");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onBackPressed() {
        initDeleteNetWork();
    }

    /**
     * Tracks the address chosen on the address screen. The change is applied on the next onResume.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("delivery_address")) {
                // An "id" extra marks that address as removed. If it is the one held, clearing it
                // makes the next onResume reload the order and show the server address.
                if (intent.getStringExtra("id") != null && !TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    if (addressBean != null && addressBean.getId().equals(intent.getStringExtra("id"))) {
                        addressBean = null;
                    }
                } else {
                    // Without an id, the broadcast carries a newly selected address in "data".
                    addressBean = (AddressBean) intent.getSerializableExtra("data");
                }
            }
        }
    };

    /**
     * Returns true only for a non-null, non-empty string.
     */
    public Boolean isTrueOrFalse(String content) {
        if (content != null && !TextUtils.isEmpty(content)) {
            return true;
        }
        return false;
    }

    /**
     * Lists the pay methods. Tapping one builds the payment request from the current screen state
     * and asks the server whether that method can be used.
     */
    public void initPayDialog(List<GetPayListResponse.DataBean> list) {
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout, null);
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
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this, list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String needInvoice = "0";
                // The switch state is sent as "1" when an invoice is wanted and "0" otherwise.
                if (gold_make_an_appointment_details_invoice_switch_button.isChecked()) {
                    needInvoice = "1";
                } else {
                    needInvoice = "0";
                }
                String urlEncoded = "";
                ArrayList<Map> productInfo_list = new ArrayList<>();
                try {
                    // Flattens map_list into a list of {packageId, id} maps. For example,
                    // [{p1=k2}] becomes one map with packageId "k2" and id "p1".
                    for (int i = 0; i < map_list.size(); i++) {
                        Map<String, String> map = map_list.get(i);
                        if (map.size() > 0) {
                            Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry<String, String> entry = iter.next();
                                String value = entry.getValue();
                                String key = entry.getKey();
                                HashMap productInfo = new HashMap<>();
                                productInfo.put("packageId", value);
                                productInfo.put("id", key);
                                productInfo_list.add(productInfo);
                            }
                        }
                    }
                    // The list is serialized to JSON with fastjson, encoded with the platform
                    // default charset and Base64.DEFAULT, which adds line breaks. On an exception,
                    // urlEncoded stays empty and the guard below stops the tap.
                    urlEncoded = Base64.encodeToString(JSON.toJSONString(productInfo_list).toString().getBytes(), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without encoded product data or an interface URL, nothing is built and the
                // dialog stays open.
                if (!TextUtils.isEmpty(urlEncoded) && !TextUtils.isEmpty(list.get(position).getInterfaceUrl())) {
                    bean = new GoldMakeAnAppointmentBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(),
                            address_id, needInvoice, order_id, list.get(position).getPayCode(),
                            urlEncoded,
                            orderNo, "");
                    payCode = list.get(position).getPayCode();
                    if (list.get(position).getPayCode().equals("wxH5Pay")) {
                        // The amount checked is the payable text before "元", including local
                        // packaging and invoice adjustments.
                        String number = getString(gold_make_an_appointment_details_need_money_pay_tv).substring(0, getString(gold_make_an_appointment_details_need_money_pay_tv).indexOf("元"));
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), number, list.get(position).getPayCode());
                        executeTask(task);
                    } else if (list.get(position).getPayCode().equals("aliH5Pay_response")
                            || list.get(position).getPayCode().equals("aliAppPay")) {
                        String number = getString(gold_make_an_appointment_details_need_money_pay_tv).substring(0, getString(gold_make_an_appointment_details_need_money_pay_tv).indexOf("元"));
                        CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(), number, list.get(position).getPayCode());
                        executeTask(task);
                    }
                    // The dialog closes whenever the bean is built, even for a pay code that sends
                    // no check.
                    mDialog.dismiss();
                }
            }
        });
        mDialog.show();
    }

    /**
     * Scans every installed package for one fixed package name, using only the given context's
     * PackageManager.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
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
     * Shown when the invoice switch is on but no invoice title exists. Its confirm button only
     * dismisses it.
     */
    public void initInvoiceDialog() {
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
}
