/*
 * Drives one order screen in five modes picked by the "data" intent extra: 商品详情 and 黄金预购 (editable
 * checkout), 提金 (editable withdrawal), and 预购订单 and 提金订单 (read-only order views). onCreate sets
 * visibility and labels per mode, and onResume calls initNetWork, which fetches the detail or only
 * repaints a broadcast-chosen address. onSuccess routes each RequestCode to a fill method. The
 * money shown is kept as "N元" text, and initVoice, initIntegral and initPakeage parse it back and
 * rewrite it, so the order of these adjustments changes the result. Paying runs pay button →
 * GetPayListTask → initPayDialog → CheckPayWayIsUseTask → a web view activity holding the built
 * bean.
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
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
import com.ralderia.yijinyigou.adapter.MineMakeAnAppointmentDetailsDialogAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;
import com.ralderia.yijinyigou.bean.GoldTiJinBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.BuyGoldDealOrderExtractGoldDetailsResponse;
import com.ralderia.yijinyigou.response.GetGoldConvenienceOrderResponse;
import com.ralderia.yijinyigou.response.GetMakeAnAppointmentDetailsResponse;
import com.ralderia.yijinyigou.response.GetOrderDetailsResponse;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.BalancePayTask;
import com.ralderia.yijinyigou.task.BuyGoldDealOrderExtractGoldDetailsTask;
import com.ralderia.yijinyigou.task.CheckPayWayIsUseTask;
import com.ralderia.yijinyigou.task.DeleteGoldConvenienceOrderTask;
import com.ralderia.yijinyigou.task.DeleteOrderTask;
import com.ralderia.yijinyigou.task.GetGoldConvenienceOrderTask;
import com.ralderia.yijinyigou.task.GetMakeAnAppointmentDetailsTask;
import com.ralderia.yijinyigou.task.GetOrderDetailsTask;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.MyOrderComfirmShouHuoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoldMakeAnAppointmentDetailsActivity extends BaseActivity{
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;//标题
    @BindView(R.id.gold_make_an_appointment_details_name_tv)
    TextView gold_make_an_appointment_details_name_tv;//收货人姓名
    @BindView(R.id.gold_make_an_appointment_details_phone_number_tv)
    TextView gold_make_an_appointment_details_phone_number_tv;//收货人电话
    @BindView(R.id.gold_make_an_appointment_details_address_tv)
    TextView gold_make_an_appointment_details_address_tv;//收货地址
    @BindView(R.id.gold_make_an_appointment_details_contain_user_informaton_rv)
    RelativeLayout gold_make_an_appointment_details_contain_user_informaton_rv;//包含用户信息的布局
    @BindView(R.id.gold_make_an_appointment_details_no_contain_user_informaton_rv)
    RelativeLayout gold_make_an_appointment_details_no_contain_user_informaton_rv;//不包含用户信息的布局
    @BindView(R.id.gold_make_an_appointment_details_shop_icon_iv)
    ImageView gold_make_an_appointment_details_shop_icon_iv;//商品的图标
    @BindView(R.id.gold_make_an_appointment_details_shop_name_tv)
    TextView gold_make_an_appointment_details_shop_name_tv;//商品的名称
    @BindView(R.id.gold_make_an_appointment_details_shop_money_number_tv)
    TextView gold_make_an_appointment_details_shop_money_number_tv;//商品的说明
    @BindView(R.id.gold_make_an_appointment_details_gold_freight_tv)
    TextView gold_make_an_appointment_details_gold_freight_tv;//黄金总价
    @BindView(R.id.gold_make_an_appointment_details_gold_freight_text_tv)
    TextView gold_make_an_appointment_details_gold_freight_text_tv;//黄金总价
    @BindView(R.id.gold_make_an_appointment_details_gold_buy_price_tv)
    TextView gold_make_an_appointment_details_gold_buy_price_tv;//黄金的购买价格
    @BindView(R.id.gold_make_an_appointment_details_gold_buy_price_text_tv)
    TextView gold_make_an_appointment_details_gold_buy_price_text_tv;//黄金的购买价格
    @BindView(R.id.gold_make_an_appointment_details_gold_buy_num_tv)
    TextView gold_make_an_appointment_details_gold_buy_num_tv;//黄金的购买数量
    @BindView(R.id.gold_make_an_appointment_details_gold_buy_num_rv)
    RelativeLayout gold_make_an_appointment_details_gold_buy_num_rv;//黄金的购买数量
    @BindView(R.id.gold_make_an_appointment_details_packaging_spend_tv)
    TextView gold_make_an_appointment_details_packaging_spend_tv;//包装费用
    @BindView(R.id.gold_make_an_appointment_details_ti_gold_lv)
    LinearLayout gold_make_an_appointment_details_ti_gold_lv;//提金相关的布局
    @BindView(R.id.gold_make_an_appointment_details_total_spend_price_tv)
    TextView gold_make_an_appointment_details_total_spend_price_tv;//提金费用
    @BindView(R.id.gold_make_an_appointment_details_service_fee_tv)
    TextView gold_make_an_appointment_details_service_fee_tv;//手续费
    @BindView(R.id.gold_make_an_appointment_details_process_cost_tv)
    TextView gold_make_an_appointment_details_process_cost_tv;//加工费
    @BindView(R.id.gold_make_an_appointment_details_take_care_fee_tv)
    TextView gold_make_an_appointment_details_take_care_fee_tv;//保管费
    @BindView(R.id.gold_make_an_appointment_details_invoice_text_tv)
    TextView gold_make_an_appointment_details_invoice_text_tv;//发票费用
    @BindView(R.id.gold_make_an_appointment_details_shop_create_time_tv)
    TextView gold_make_an_appointment_details_shop_create_time_tv;//订单创建时间
    @BindView(R.id.gold_make_an_appointment_details_shop_create_time_text_tv)
    TextView gold_make_an_appointment_details_shop_create_time_text_tv;//订单创建时间
    @BindView(R.id.gold_make_an_appointment_details_shop_order_number_tv)
    TextView gold_make_an_appointment_details_shop_order_number_tv;//订单编号
    @BindView(R.id.gold_make_an_appointment_details_immdicate_pay_tv)
    TextView gold_make_an_appointment_details_immdicate_pay_tv;//立即结算
    /**
     * Holds the order total as "N元" text; initPakeage and initVoice parse the part before "元" and
     * write the adjusted figure back, so this text is the working total and not just a display.
     */
    @BindView(R.id.gold_make_an_appointment_details_order_total_number_tv)
    TextView gold_make_an_appointment_details_order_total_number_tv;//订单总额
    /**
     * Its listener in onCreate adds or removes the invoice fee; each fill method also re-applies
     * the fee when the switch is still on after a fresh response.
     */
    @BindView(R.id.gold_make_an_appointment_details_invoice_switch_button)
    SwitchButton gold_make_an_appointment_details_invoice_switch_button;//发票的开关
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_tv)
    TextView gold_make_an_appointment_details_invoice_title_tv;//发票抬头
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_rv)
    RelativeLayout gold_make_an_appointment_details_invoice_title_rv;//发票的title布局
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_iv)
    ImageView gold_make_an_appointment_details_invoice_title_iv;//发票抬头处的图标
    @BindView(R.id.gold_make_an_appointment_details_integral_tv)
    TextView gold_make_an_appointment_details_integral_tv;//积分
    @BindView(R.id.gold_make_an_appointment_details_integral_condition_tv)
    TextView gold_make_an_appointment_details_integral_condition_tv;//积分的条件
    @BindView(R.id.gold_make_an_appointment_details_integral_switch_button)
    SwitchButton gold_make_an_appointment_details_integral_switch_button;//积分的开关
    @BindView(R.id.gold_make_an_appointment_details_discounts_number_tv)
    TextView gold_make_an_appointment_details_discounts_number_tv;//优惠券金额
    @BindView(R.id.gold_make_an_appointment_details_discounts_condition_tv)
    TextView gold_make_an_appointment_details_discounts_condition_tv;//优惠的条件
    @BindView(R.id.gold_make_an_appointment_details_discounts_condition_iv)
    ImageView gold_make_an_appointment_details_discounts_condition_iv;//优惠的图标
    @BindView(R.id.gold_make_an_appointment_details_logistics_fee_tv)
    TextView gold_make_an_appointment_details_logistics_fee_tv;//物流的费用
    /**
     * Holds the amount due as "N元"; initIntegral, initPakeage, initVoice and the payment check in
     * initPayDialog all read it back by cutting at "元".
     */
    @BindView(R.id.gold_make_an_appointment_details_need_money_pay_tv)
    TextView gold_make_an_appointment_details_need_money_pay_tv;//所需的付款
    @BindView(R.id.gold_make_an_appointment_details_back_money_tv)
    TextView gold_make_an_appointment_details_back_money_tv;//返还的现金
    @BindView(R.id.gold_make_an_appointment_details_back_money_rv)
    RelativeLayout gold_make_an_appointment_details_back_money_rv;//返还的现金处的布局
    @BindView(R.id.gold_make_an_appointment_details_packaging_rv)
    RelativeLayout gold_make_an_appointment_details_packaging_rv;//包装的布局
    @BindView(R.id.gold_make_an_appointment_details_integral_rv)
    RelativeLayout gold_make_an_appointment_details_integral_rv;//积分的布局
    @BindView(R.id.gold_make_an_appointment_details_discounts_rv)
    RelativeLayout gold_make_an_appointment_details_discounts_rv;//优惠券的布局
    @BindView(R.id.gold_make_an_appointment_details_packaging_spend_iv)
    ImageView gold_make_an_appointment_details_packaging_spend_iv;//包装费用处的图标
    @BindView(R.id.gold_make_an_appointment_details_bottom_lv)
    LinearLayout gold_make_an_appointment_details_bottom_lv;//底部的布局
    @BindView(R.id.gold_make_an_appointment_details_need_money_pay_text_tv)
    TextView gold_make_an_appointment_details_need_money_pay_text_tv;//所需支付和已支付
    @BindView(R.id.gold_make_an_appointment_details_need_money_pay_text_rv)
    RelativeLayout gold_make_an_appointment_details_need_money_pay_text_rv;//所需支付和已支付整体布局
    @BindView(R.id.gold_make_an_appointment_details_back_money_text_tv)
    TextView gold_make_an_appointment_details_back_money_text_tv;//预计返还，已返还
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_lv)
    LinearLayout gold_make_an_appointment_details_bottom_order_lv;//底部的布局
    @BindView(R.id.gold_make_an_appointment_details_zhifu_state_tv)
    TextView gold_make_an_appointment_details_zhifu_state_tv;//支付状态
    @BindView(R.id.gold_make_an_appointment_details_fahuo_state_tv)
    TextView gold_make_an_appointment_details_fahuo_state_tv;//发货状态
    @BindView(R.id.gold_make_an_appointment_details_fahuo_date_tv)
    TextView gold_make_an_appointment_details_fahuo_date_tv;//发货时间
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_cancle_lv)
    LinearLayout gold_make_an_appointment_details_bottom_order_cancle_lv;//取消的时间
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_cancle_tv)
    TextView gold_make_an_appointment_details_bottom_order_cancle_tv;//取消的时间
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_pay_lv)
    LinearLayout gold_make_an_appointment_details_bottom_order_pay_lv;//发货的时间
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_pay_tv)
    TextView gold_make_an_appointment_details_bottom_order_pay_tv;//发货的时间
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_complete_lv)
    LinearLayout gold_make_an_appointment_details_bottom_order_complete_lv;//完成的时间
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_complete_tv)
    TextView gold_make_an_appointment_details_bottom_order_complete_tv;//完成的时间
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_create_time_lv)
    LinearLayout gold_make_an_appointment_details_bottom_order_create_time_lv;//创建的时间
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_create_time_tv)
    TextView gold_make_an_appointment_details_bottom_order_create_time_tv;//创建的时间
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_create_time_text_tv)
    TextView gold_make_an_appointment_details_bottom_order_create_time_text_tv;//创建的时间
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_number_lv)
    LinearLayout gold_make_an_appointment_details_bottom_order_number_lv;//订单编号
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_number_tv)
    TextView gold_make_an_appointment_details_bottom_order_number_tv;//订单编号
    @BindView(R.id.gold_make_an_appointment_details_bottom_order_rv)
    RelativeLayout gold_make_an_appointment_details_bottom_order_rv;//订单底部的布局
    @BindView(R.id.gold_make_an_appointment_details_bottom_cancle_order_tv)
    TextView gold_make_an_appointment_details_bottom_cancle_order_tv;//取消订单
    @BindView(R.id.gold_make_an_appointment_details_bottom_immdicate_pay_tv)
    TextView gold_make_an_appointment_details_bottom_immdicate_pay_tv;//订单底部的按钮
    @BindView(R.id.gold_make_an_appointment_details_bottom_no_ti_jin_rv)
    RelativeLayout gold_make_an_appointment_details_bottom_no_ti_jin_rv;//非提金的布局底部的布局
    @BindView(R.id.gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv)
    TextView gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv;//提金补交入库的支付
    @BindView(R.id.gold_make_an_appointment_details_bottom_ti_jin_pay_tv)
    TextView gold_make_an_appointment_details_bottom_ti_jin_pay_tv;//提金支付
    @BindView(R.id.gold_make_an_appointment_details_bottom_ti_jin_lv)
    LinearLayout gold_make_an_appointment_details_bottom_ti_jin_lv;//提金底部的布局
    @BindView(R.id.gold_make_an_appointment_details_fa_huo_state_rv)
    RelativeLayout gold_make_an_appointment_details_fa_huo_state_rv;//发货状态的布局
    /**
     * Package choices for 黄金预购, refilled by initMakeAnApponitmentGold and indexed by the picker in
     * initSelectNumber; picker position i maps to list.get(i).
     */
    private List<GetMakeAnAppointmentDetailsResponse.DataBean.PackageKindsBean> list = new ArrayList<>();
    /**
     * Package choices for 商品详情, replaced in initDetail and indexed the same way by its picker.
     */
    private List<GetGoldConvenienceOrderResponse.DataBean.PrductInfoBean.PackageLisBean> order_list = new ArrayList<>();
    /**
     * Unit package fee currently counted in the totals; the picker takes the new fee minus this
     * one, times buyNum, and then stores the new fee, so the next pick diffs against it. Starts at
     * "0" until a response sets it.
     */
    private String packageFee = "0";
    /**
     * Set from the 黄金预购 response; only the fee explanation dialogs read it.
     */
    private GetMakeAnAppointmentDetailsResponse.DataBean.ConfBean confBena;//黄金预约的配置
    /**
     * Set from the 提金 response and read by the fee explanation dialogs when the mode contains 提金
     * and not 订单.
     */
    private BuyGoldDealOrderExtractGoldDetailsResponse.DataBean.ConfBean conf;//提金的配置
    /**
     * Set from the 商品详情 response and read by the fee explanation dialogs.
     */
    private GetGoldConvenienceOrderResponse.DataBean.ConfBean dataConf;//商品详情的配置
    /**
     * Sent with 提金 payments; initSourceTiGold overwrites it only with a non-empty value, so an
     * earlier value survives an empty response.
     */
    private String invoiceType = "";
    /**
     * When the invoice switch is on, a non-empty value is required before any pay button proceeds;
     * otherwise initInvoiceDialog prompts instead.
     */
    private String invoiceInfo = "";
    /**
     * Non-empty only when the loaded or chosen address has name, phone and address; the immediate
     * pay button requires it, and it goes into GoldMakeAnAppointmentBean.
     */
    private String address_id = "";
    /**
     * Invoice fee from the last response; the switch listener writes it into the invoice text
     * before initVoice reads it back.
     */
    private String invoiceFee;//发票费用
    /**
     * Package id sent in the Base64 product payload; the pickers replace it on each pick.
     */
    private String package_id = "";
    /**
     * Order id from the last response, passed into GoldMakeAnAppointmentBean.
     */
    private String order_id = "";
    /**
     * Product line id sent beside package_id in the Base64 product payload.
     */
    private String shopping_order_id = "";
    /**
     * Address chosen on the address screen, delivered by the delivery_address broadcast; while
     * non-null, initNetWork skips the fetch and only repaints the address rows.
     */
    private AddressBean addressBean = null;
    /**
     * Quantity from the 商品详情 response; its picker needs it non-empty to show the "X n" suffix and
     * recompute.
     */
    private String shop_details_number = "";
    /**
     * Quantity from the 黄金预购 response, shown as the "X n" suffix in the package text; the picker
     * also requires it non-empty.
     */
    private String gold_make_an_apponintment_num = "";
    private String orderNo;
    /**
     * Quantity that multiplies the per-unit package fee difference; 提金 sets it to "1".
     */
    private String buyNum;//购买数量
    /**
     * Built in initPayDialog for 黄金预购 and 商品详情 and handed to the web view activity once
     * CHECK_PAY_WAY succeeds.
     */
    private GoldMakeAnAppointmentBean makeAnAppointmentBean;
    /**
     * Built in initPayDialog for 提金 and handed to the web view activity once CHECK_PAY_WAY
     * succeeds.
     */
    private GoldTiJinBean tiJinBean;
    /**
     * Static handle to the live instance, assigned in onCreate.
     */
    public static GoldMakeAnAppointmentDetailsActivity getGoldMakeAnAppointmentDetailsActivity = null;
    /**
     * Pay method code picked in the dialog; the CHECK_PAY_WAY success branch uses it to choose
     * between the WeChat and Alipay web views.
     */
    private String payCode;
    /**
     * Number dialled by the 申请售后 button, taken from the order detail response.
     */
    private String serverPhone;
    /**
     * Last order detail response; the logistics dialog and the order-mode fee explanations read it
     * and skip their work while it is null.
     */
    private GetOrderDetailsResponse.DataBean orderDataBean;
    /**
     * Pay method dialog, created once and reused; initPayDialog replaces its content view on each
     * call.
     */
    private Dialog mDialog;//支付列表的弹框
    /**
     * Amount due from the last 提金 response, kept so that turning the invoice off can restore the
     * due figure without refetching.
     */
    private String payAmount;//需要支付的费用
    /**
     * Refund from the last 提金 response, clamped at zero and restored together with payAmount when
     * the invoice is turned off.
     */
    private String returnAmount;
    /**
     * Sets up the layout and listeners once; data loads in onResume, so the screen refetches each
     * time it comes back to the front.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_make_an_appointment_details);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Listens for a chosen coupon and for address changes; since registration passes
        // Constant.BROADCAST_PERMISSION, only senders holding that permission reach this receiver,
        // and onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("select_ticket_gold");
        filter.addAction("delivery_address");
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        getGoldMakeAnAppointmentDetailsActivity = this;
        // Every branch below reads the "data" extra, so the launching intent has to carry one of
        // the five mode strings; an unknown string leaves the layout defaults.
        if(getIntent().getStringExtra("data").equals("商品详情") || getIntent().getStringExtra("data").equals("黄金预购") || getIntent().getStringExtra("data").equals("预购订单")){
            if(getIntent().getStringExtra("data").equals("商品详情")){
                title_back_tv.setText("订单详情");
            }else {
                title_back_tv.setText("订单详情");
            }
            // The gold-buying modes show the package row and hide the withdrawal fee rows; the 提金
            // modes below do the opposite.
            gold_make_an_appointment_details_packaging_rv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_ti_gold_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_shop_create_time_text_tv.setText("创建时间");
            // 商品详情 reuses the gold layout with relabelled rows: the weight row is hidden, and the
            // buy price row holds the quantity that initDetail writes.
            if(getIntent().getStringExtra("data").equals("商品详情")){
                // "true" selects the non-withdrawal bottom bar with the immediate pay button; the
                // 提金 branch passes "false" to get the withdrawal bar instead.
                initOrderGone("true");
                gold_make_an_appointment_details_need_money_pay_text_rv.setVisibility(View.VISIBLE);
                gold_make_an_appointment_details_gold_freight_text_tv.setText("商品总价");
                gold_make_an_appointment_details_gold_buy_num_rv.setVisibility(View.GONE);
                gold_make_an_appointment_details_gold_buy_price_text_tv.setText("-商品数量");
                gold_make_an_appointment_details_gold_buy_price_tv.setText("");
            }else {
                gold_make_an_appointment_details_gold_freight_text_tv.setText("黄金总价");
                //读取订单详情的数据
                if(getIntent().getStringExtra("data").equals("预购订单")){
                    gold_make_an_appointment_details_need_money_pay_text_rv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_need_money_pay_text_tv.setText("已支付");
                    initOrderVisility();
                }else if(getIntent().getStringExtra("data").equals("黄金预购")){
                    gold_make_an_appointment_details_need_money_pay_text_rv.setVisibility(View.VISIBLE);
                    initOrderGone("true");
                }
            }
        }else if(getIntent().getStringExtra("data").equals("提金") || getIntent().getStringExtra("data").equals("提金订单")){
            // Both 提金 modes hide the package row and show the withdrawal fee block filled by
            // initSourceTiGold or initOrderDetails.
            gold_make_an_appointment_details_packaging_rv.setVisibility(View.GONE);
            gold_make_an_appointment_details_ti_gold_lv.setVisibility(View.VISIBLE);
            if(getIntent().getStringExtra("data").equals("提金")){
                title_back_tv.setText("提金详情");
                gold_make_an_appointment_details_shop_create_time_text_tv.setText("提金时间");
                gold_make_an_appointment_details_need_money_pay_text_rv.setVisibility(View.VISIBLE);
                gold_make_an_appointment_details_need_money_pay_text_tv.setText("所需支付");
                gold_make_an_appointment_details_back_money_rv.setVisibility(View.VISIBLE);
                gold_make_an_appointment_details_back_money_text_tv.setText("预计返还");
                // 提金 shows the withdrawal bar, which has both the online pay and the balance pay
                // buttons.
                initOrderGone("false");
            }else if(getIntent().getStringExtra("data").equals("提金订单")){
                title_back_tv.setText("订单详情");
                //读取订单详情的数据
                gold_make_an_appointment_details_need_money_pay_text_rv.setVisibility(View.VISIBLE);
                gold_make_an_appointment_details_need_money_pay_text_tv.setText("已支付");
                gold_make_an_appointment_details_back_money_rv.setVisibility(View.VISIBLE);
                gold_make_an_appointment_details_back_money_text_tv.setText("预计返还");
                initOrderVisility();
            }
        }

        // The invoice toggle works only in the three editable modes; in the order modes the switch
        // is hidden by initOrderVisility and ignored here.
        gold_make_an_appointment_details_invoice_switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(getIntent().getStringExtra("data").equals("商品详情") || getIntent().getStringExtra("data").equals("提金") || getIntent().getStringExtra("data").equals("黄金预购")){
                    if(isChecked){
                        gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
                        // The fee text is written before initVoice("add") because initVoice reads
                        // the fee back from that same text. Example: fee 6.00, total 100.00元 and
                        // due 100.00元 become 106.00元 each outside 提金.
                        if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)){
                            gold_make_an_appointment_details_invoice_text_tv.setText(invoiceFee + "元");
                            initVoice("add");
                        }else {
                            gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                        }
                    }else {
                        // On switch-off, initVoice("sub") runs while the fee text still holds the
                        // fee, and only then is the text reset to 0.00元; swapping the two would
                        // subtract zero.
                        gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
                        if (invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)){
                            //sub
                            initVoice("sub");
                            gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
                        }else {
                            gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
                        }
                    }
                }
            }
        });
    }
    /**
     * Reloading on every resume picks up changes made on the address, invoice title and coupon
     * screens opened from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initNetWork();
    }
    //判断网络请求的初始化
    public void initNetWork(){
        // Editable modes load by the "id" extra and the order modes by the "content" extra; a
        // missing or empty key makes the branch do nothing.
        if(getIntent().getStringExtra("data").equals("商品详情")){
            if(getIntent().getStringExtra("id")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))){
                // A non-null addressBean means the user just picked an address, so the remaining
                // figures stay as already shown and only the address rows are repainted.
                if(addressBean == null){
                    GetGoldConvenienceOrderTask task = new GetGoldConvenienceOrderTask(getUserToken(),RegexUtils.getRandom(),getIntent().getStringExtra("id"));
                    executeTask(task);
                }else {
                    address_id = addressBean.getId();
                    gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                    gold_make_an_appointment_details_name_tv.setText(addressBean.getName());
                    gold_make_an_appointment_details_phone_number_tv.setText(addressBean.getPhone());
                    gold_make_an_appointment_details_address_tv.setText(addressBean.getAddress());
                }
            }
        }else if(getIntent().getStringExtra("data").equals("黄金预购")){
            if(getIntent().getStringExtra("id")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))){
                if(addressBean == null){
                    // Clears the package choices before the fetch; initMakeAnApponitmentGold
                    // clears and refills them again when the response arrives.
                    list.clear();
                //根据id去回显收货地址
                    GetMakeAnAppointmentDetailsTask task = new GetMakeAnAppointmentDetailsTask(getUserToken(),RegexUtils.getRandom(),getIntent().getStringExtra("id"));
                    executeTask(task);
                }else {
                    address_id = addressBean.getId();
                    gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                    gold_make_an_appointment_details_name_tv.setText(addressBean.getName());
                    gold_make_an_appointment_details_phone_number_tv.setText(addressBean.getPhone());
                    gold_make_an_appointment_details_address_tv.setText(addressBean.getAddress());
                }
            }
        }else if(getIntent().getStringExtra("data").equals("预购订单")){
            // Both order modes share one detail request; initOrderDetails then branches on the
            // mode to fill the rows.
            if(getIntent().getStringExtra("content")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("content"))){
                initOrderNetWork();
            }
        }else if(getIntent().getStringExtra("data").equals("提金订单")){
            if(getIntent().getStringExtra("content")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("content"))){
                initOrderNetWork();
            }
        }else if(getIntent().getStringExtra("data").equals("提金")){
            if(getIntent().getStringExtra("id")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))){
                if(addressBean == null){
                    //根据id去回显收货地址
                    BuyGoldDealOrderExtractGoldDetailsTask task = new BuyGoldDealOrderExtractGoldDetailsTask(getUserToken(),RegexUtils.getRandom(),getIntent().getStringExtra("id"));
                    executeTask(task);
                }else {
                    // For 提金 no address_id is stored, as its pay buttons check the three address
                    // texts instead.
                    gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
                    gold_make_an_appointment_details_name_tv.setText(addressBean.getName());
                    gold_make_an_appointment_details_phone_number_tv.setText(addressBean.getPhone());
                    gold_make_an_appointment_details_address_tv.setText(addressBean.getAddress());
                }
            }
        }
    }

    //读取订单详情
    private void initOrderNetWork() {
        //我的订单详情
        GetOrderDetailsTask task = new GetOrderDetailsTask(getUserToken(),RegexUtils.getRandom(),getIntent().getStringExtra("content"));
        // Keyed by the "content" extra; also called after a confirmed receipt so the screen shows
        // the new order state.
        executeTask(task);
    }
    //初始化删除
    public void initDeleteTask(){
        // Back in the two checkout modes deletes the pending order first, and the activity closes
        // only when DELETE_ORDER or DELETE_GOLD_CONVENIENCE_ORDER succeeds. With an empty "id"
        // neither a task nor finish() runs.
        if(getIntent().getStringExtra("data").equals("黄金预购")){
            if(getIntent().getStringExtra("id")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))){
                DeleteOrderTask task = new DeleteOrderTask(getUserToken(),RegexUtils.getRandom(),getIntent().getStringExtra("id"));
                executeTask(task);
            }
        }else if(getIntent().getStringExtra("data").equals("商品详情")){
            if(getIntent().getStringExtra("id")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))){
                DeleteGoldConvenienceOrderTask task = new DeleteGoldConvenienceOrderTask(getUserToken(),RegexUtils.getRandom(),getIntent().getStringExtra("id"));
                executeTask(task);
            }
        }else {
           // The 提金 and order modes have nothing to discard and close at once.
           finish();
        }
    }

    /**
     * Routes each finished task by its RequestCode; the response is cast to the type that matches
     * that code.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // The 黄金预购 detail fills the page and its package choices.
            case RequestCode.GET_MAKE_AN_APPOINTMENT_DETAILS:
                //黄金预购详情
                if (response != null) {
                    GetMakeAnAppointmentDetailsResponse getMakeAnAppointmentDetailsResponse = (GetMakeAnAppointmentDetailsResponse) response;
                    if (getMakeAnAppointmentDetailsResponse != null) {
                        GetMakeAnAppointmentDetailsResponse.DataBean data = getMakeAnAppointmentDetailsResponse.getData();
                        if (data != null) {
                            initMakeAnApponitmentGold(data);
                        }
                    }
                }
                break;
            // The order detail is kept in orderDataBean for the logistics dialog and the
            // explanation dialogs before the rows are filled.
            case RequestCode.GET_ORDER_DETAILS:
                //订单详情
                if (response != null) {
                    GetOrderDetailsResponse getOrderDetailsResponse = (GetOrderDetailsResponse) response;
                    if(getOrderDetailsResponse!=null){
                        GetOrderDetailsResponse.DataBean data = getOrderDetailsResponse.getData();
                        if(data!=null){
                            orderDataBean = data;
                            initOrderDetails(data);
                        }
                    }
                }
                break;
            case RequestCode.GET_GOLD_CONVENIENCE_ORDER:
                //商品详情
                if (response != null) {
                    GetGoldConvenienceOrderResponse getGoldConvenienceOrderResponse = (GetGoldConvenienceOrderResponse) response;
                    if (getGoldConvenienceOrderResponse != null) {
                        GetGoldConvenienceOrderResponse.DataBean data = getGoldConvenienceOrderResponse.getData();
                        if(data!=null){
                            initDetail(data);
                        }
                    }
                }
                break;
            // The 提金 detail is used only while the mode is still 提金.
            case RequestCode.BUY_GOLD_DEAL_ORDER_EXTRACT_GOLD_DETAILS:
                //提金详情
                if (response != null) {
                    if(getIntent().getStringExtra("data").equals("提金")){
                        BuyGoldDealOrderExtractGoldDetailsResponse buyGoldDealOrderExtractGoldDetailsResponse = (BuyGoldDealOrderExtractGoldDetailsResponse) response;
                        if(buyGoldDealOrderExtractGoldDetailsResponse!=null){
                            initSourceTiGold(buyGoldDealOrderExtractGoldDetailsResponse);
                        }
                    }
                }
                break;
            // A finished deletion closes the screen; this is the second half of the back flow
            // started in initDeleteTask.
            case RequestCode.DELETE_ORDER:
                //删除订单
                if (response != null) {
                    finish();
                }
                break;
            case RequestCode.DELETE_GOLD_CONVENIENCE_ORDER:
                //删除订单
                if (response != null) {
                    finish();
                }
                break;
            // Shows the server message and reloads the order so initLayout moves the buttons to
            // the next state.
            case RequestCode.COMFIRM_SHOU_HUO:
                //确认收货
                if (response != null) {
                    showLongToast(response.getMsg());
                    initOrderNetWork();
                }
                break;
            // The pay buttons, disabled on click, are enabled again here even when the list is
            // empty and no dialog opens.
            case RequestCode.GET_PAY_LIST:
                //支付列表
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if(getPayListResponse!=null){
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        if(data!=null && data.size()>0){
                            initPayDialog(data);
                        }
                    }
                    gold_make_an_appointment_details_bottom_ti_jin_pay_tv.setEnabled(true);
                    gold_make_an_appointment_details_immdicate_pay_tv.setEnabled(true);
                }
                break;
            // The server accepted the method and amount; payCode picked in initPayDialog now
            // chooses the web view, and the bean built there goes along as its "data" extra.
            case RequestCode.CHECK_PAY_WAY:
                //支付方式是否可用
                if(response!=null && payCode!=null && !TextUtils.isEmpty(payCode)){
                    if(getIntent().getStringExtra("data").equals("提金")){
                        if(payCode.equals("aliH5Pay_response") || payCode.equals("aliAppPay")){
                            startActivity(new Intent(this, AliPayWebviewActvity.class)
                                    .putExtra("flag", "ti_jin")
                                    .putExtra("data",tiJinBean));
                        }else if(payCode.equals("wxH5Pay")){
                            startActivity(new Intent(this, WxWebviewActvity.class)
                                    .putExtra("flag", "ti_jin")
                                    .putExtra("data",tiJinBean));
                        }
                    }else if(getIntent().getStringExtra("data").equals("黄金预购")) {
                        // For 黄金预购 and 商品详情 the WeChat check happens only here, since
                        // initPayDialog checks it only for 提金.
                        if (payCode.equals("wxH5Pay")) {
                            if (isWeixinAvilible(this)) {
                                startActivity(new Intent(this, WxWebviewActvity.class)
                                        .putExtra("flag", "gold_make_an_apponit")
                                        .putExtra("data",makeAnAppointmentBean));
                            } else {
                                showLongToast("尚未安装微信,请先安装微信");
                            }
                        } else if (payCode.equals("aliH5Pay_response") || payCode.equals("aliAppPay")) {
                            startActivity(new Intent(this, AliPayWebviewActvity.class)
                                    .putExtra("flag", "gold_make_an_apponit")
                                    .putExtra("data",makeAnAppointmentBean));
                        }
                    }else if(getIntent().getStringExtra("data").equals("商品详情")){
                        if (payCode.equals("wxH5Pay")) {
                            if (isWeixinAvilible(this)) {
                                startActivity(new Intent(this, WxWebviewActvity.class)
                                        .putExtra("flag", "gold_make_an_apponit")
                                        .putExtra("data",makeAnAppointmentBean));
                            } else {
                                showLongToast("尚未安装微信,请先安装微信");
                            }
                        } else if (payCode.equals("aliH5Pay_response") || payCode.equals("aliAppPay")) {
                            startActivity(new Intent(this, AliPayWebviewActvity.class)
                                    .putExtra("flag", "gold_make_an_apponit")
                                    .putExtra("data",makeAnAppointmentBean));
                        }
                    }
                }
                break;
            // Balance pay success opens the result screen with "SUCCESS" and closes this one.
            case RequestCode.BALANCE_PAY:
                //余额支付
                if(response!=null){
                    showLongToast(response.getMsg());
                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data","SUCCESS"));
                    finish();
                    gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Failures reach a toast only when a response object is present; a null response leaves the
     * buttons as they are.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // Enables the pay buttons again so the user can retry after a failed list request.
            case RequestCode.GET_PAY_LIST:
                if(response!=null){
                    showLongToast(response.getMsg());
                    gold_make_an_appointment_details_bottom_ti_jin_pay_tv.setEnabled(true);
                    gold_make_an_appointment_details_immdicate_pay_tv.setEnabled(true);
                }
                break;
            case RequestCode.CHECK_PAY_WAY:
                if(response!=null){
                    showLongToast(response.getMsg());
                }
                break;
            // A failed balance payment still leaves this screen and opens the result screen with
            // "FAIL".
            case RequestCode.BALANCE_PAY:
                if(response!=null){
                    showLongToast(response.getMsg());
                    startActivity(new Intent(this, GoldMakeAnAppointmentDetailsPayResultActivity.class).putExtra("data","FAIL"));
                    finish();
                }
                break;
        }
    }

    /**
     * The fee hint icons are bound only here, so each one works through a click binding listed in
     * this annotation.
     */
    @OnClick({R.id.title_back_iv,R.id.gold_make_an_appointment_details_no_contain_user_informaton_rv,
            R.id.gold_make_an_appointment_details_contain_user_informaton_rv,
            R.id.gold_make_an_appointment_details_immdicate_pay_tv,
            R.id.gold_make_an_appointment_details_bottom_cancle_order_tv,
            R.id.gold_make_an_appointment_details_packaging_rv,
            R.id.gold_make_an_appointment_details_integral_rv,
            R.id.gold_make_an_appointment_details_integral_switch_button,
            R.id.gold_make_an_appointment_details_discounts_rv,
            R.id.gold_make_an_appointment_details_invoice_iv,
            R.id.gold_make_an_appointment_details_service_fee_iv,
            R.id.gold_make_an_appointment_details_packaging_hint_iv,
            R.id.gold_make_an_appointment_details_fa_huo_state_rv,
            R.id.gold_make_an_appointment_details_invoice_title_rv,
            R.id.gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv,
            R.id.gold_make_an_appointment_details_bottom_ti_jin_pay_tv,
            R.id.gold_make_an_appointment_details_bottom_immdicate_pay_tv,
    })
    public void onClick(View view){
        switch (view.getId()){
            // Withdrawal online pay: the address must be filled, then the invoice gate applies,
            // then list type "1" is requested and the button stays disabled until GET_PAY_LIST
            // returns.
            case R.id.gold_make_an_appointment_details_bottom_ti_jin_pay_tv:
                // Blocks when name, phone or address is empty or blank; the loader fills missing
                // parts with a space.
                if(TextUtils.isEmpty(getString(gold_make_an_appointment_details_name_tv).trim()) || TextUtils.isEmpty(getString(gold_make_an_appointment_details_phone_number_tv).trim())
                        || TextUtils.isEmpty(getString(gold_make_an_appointment_details_address_tv).trim())){
                    showLongToast("请选择收货地址");
                }else {
                    //判断发票是否开启
                    if(gold_make_an_appointment_details_invoice_switch_button.isChecked() == true && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)
                            || gold_make_an_appointment_details_invoice_switch_button.isChecked() == false){
                        // The invoice gate passes when the switch is off, or when it is on and
                        // invoice info is present; otherwise initInvoiceDialog prompts.
                        GetPayListTask task = new GetPayListTask(getUserToken(),RegexUtils.getRandom(),"1");
                        executeTask(task);
                        gold_make_an_appointment_details_bottom_ti_jin_pay_tv.setEnabled(false);
                    }else {
                        initInvoiceDialog();
                    }
                }
                break;
            // Withdrawal balance pay runs the same address and invoice gates and then sends the
            // order straight through BalancePayTask, with no method dialog.
            case R.id.gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv:
                if(TextUtils.isEmpty(getString(gold_make_an_appointment_details_name_tv).trim()) || TextUtils.isEmpty(getString(gold_make_an_appointment_details_phone_number_tv).trim())
                        || TextUtils.isEmpty(getString(gold_make_an_appointment_details_address_tv).trim())){
                    showLongToast("请选择收货地址");
                }else {
                    //判断发票是否开启
                    if(gold_make_an_appointment_details_invoice_switch_button.isChecked() == true && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)
                            || gold_make_an_appointment_details_invoice_switch_button.isChecked() == false){
                        // needInvoice is "1" while the invoice switch is on and "0" otherwise; the
                        // online pay path in initPayDialog builds it the same way.
                        String needInvoice = "0";
                        if(gold_make_an_appointment_details_invoice_switch_button.isChecked() == true){
                            needInvoice = "1";
                        }
                        if(getIntent().getStringExtra("id")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))){
                            //提金余额支付
                            BalancePayTask task = new BalancePayTask(getUserToken(),RegexUtils.getRandom(),getString(gold_make_an_appointment_details_name_tv),
                                    getString(gold_make_an_appointment_details_phone_number_tv),"0","0",invoiceInfo,invoiceType,getIntent().getStringExtra("id"),needInvoice,"",
                                    getString(gold_make_an_appointment_details_address_tv),"Android");
                            // The button is disabled until BALANCE_PAY answers; both answers start
                            // the result screen and finish this one.
                            executeTask(task);
                            gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv.setEnabled(false);
                        }
                    }else {
                        initInvoiceDialog();
                    }
                }
                break;
            // Order modes contain "订单" in their mode string, which is how these handlers skip
            // editing in read-only views.
            case R.id.gold_make_an_appointment_details_invoice_title_rv:
                //判断是否有发票信息数据
                if(!getIntent().getStringExtra("data").contains("订单")){
                    startActivity(new Intent(this, MineInvoiceTitleActivity.class));
                }
                break;
            // The logistics dialog opens only for states "2" and "3" and only when there is at
            // least one logistics entry.
            case R.id.gold_make_an_appointment_details_fa_huo_state_rv:
                if(orderDataBean!=null){
                    if((orderDataBean.getOrderState().equals("2") || orderDataBean.getOrderState().equals("3")) && orderDataBean.getLogisticInfo()!=null && orderDataBean.getLogisticInfo().size()>0){
                        //点击发货详情
                        final Dialog mDialog = new Dialog(this,R.style.mask_dialog);
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.mine_make_an_appointment_details_logistics_dialog,null);
                        mDialog.setContentView(dialogView,new ViewGroup.LayoutParams(getMetricseWidth()-180,ViewGroup.LayoutParams.WRAP_CONTENT));
                        ImageView make_an_appointment_details_logistics_dialog_close_iv = (ImageView)dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_close_iv);
                        TextView make_an_appointment_details_logistics_dialog_shou_huo_address_tv = (TextView)dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_shou_huo_address_tv);
                        TextView make_an_appointment_details_logistics_dialog_order_number_tv = (TextView)dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_order_number_tv);
                        RelativeLayout make_an_appointment_details_logistics_dialog_rv = (RelativeLayout)dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_rv);
                        ListView make_an_appointment_details_logistics_dialog_lv = (ListView)dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_lv);
                        TextView make_an_appointment_details_logistics_dialog_fa_huo_address_tv = (TextView)dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_fa_huo_address_tv);
                        // Up to two entries get a quarter of the screen height; more get 30 px
                        // extra. Example: a height of 1920 gives 480 or 510.
                        if(2>=orderDataBean.getLogisticInfo().size()){
                            make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height = getMetricseHeight()/4;
                        }else {
                            make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height = (getMetricseHeight()/4)+30;
                        }
                        // getSpannableStringBuilder greys the first five characters, which here is
                        // the address label and its colon.
                        make_an_appointment_details_logistics_dialog_shou_huo_address_tv.setText(getSpannableStringBuilder("收货地址: "+orderDataBean.getReceiveAddress()+" "+orderDataBean.getReceiverPhone()));
                        make_an_appointment_details_logistics_dialog_fa_huo_address_tv.setText(getSpannableStringBuilder("发货地址: "+orderDataBean.getSendAddress()));
                        make_an_appointment_details_logistics_dialog_order_number_tv.setText("物流单号:"+orderDataBean.getLogisticNo());
                        MineMakeAnAppointmentDetailsDialogAdapter adapter = new MineMakeAnAppointmentDetailsDialogAdapter(this,orderDataBean.getLogisticInfo());
                        make_an_appointment_details_logistics_dialog_lv.setAdapter(adapter);
                        make_an_appointment_details_logistics_dialog_close_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                    }
                }
                break;
            // Checkout pay: the invoice gate comes first, then address_id must be set, which
            // happens only when the loaded or chosen address had name, phone and address.
            case R.id.gold_make_an_appointment_details_immdicate_pay_tv:
                //判断发票是否开启
                if(gold_make_an_appointment_details_invoice_switch_button.isChecked() == true && invoiceInfo != null && !TextUtils.isEmpty(invoiceInfo)
                        || gold_make_an_appointment_details_invoice_switch_button.isChecked() == false){
                    if(address_id!=null && !TextUtils.isEmpty(address_id)){
                        //支付，预购
                        String type = "";
                        // The pay list type is "3" for 商品详情 and "2" for 黄金预购; any other mode
                        // leaves type empty and no request is sent.
                        if(getIntent().getStringExtra("data").equals("商品详情")){
                            type = "3";
                        }else if(getIntent().getStringExtra("data").equals("黄金预购")){
                            type = "2";
                        }
                        if(!TextUtils.isEmpty(type)){
                            GetPayListTask gold_task = new GetPayListTask(getUserToken(),RegexUtils.getRandom(),type);
                            executeTask(gold_task);
                            gold_make_an_appointment_details_immdicate_pay_tv.setEnabled(false);
                        }
                    }else {
                        showLongToast("请选择收货地址");
                    }
                }else {
                    initInvoiceDialog();
                }
                break;
            case R.id.gold_make_an_appointment_details_bottom_immdicate_pay_tv:
                if(getString(gold_make_an_appointment_details_bottom_immdicate_pay_tv).equals("再次购买")){

                }else if(getString(gold_make_an_appointment_details_bottom_immdicate_pay_tv).equals("确认收货")){

                }
                break;
            // initLayout sets this button's text by order state, and the text decides the action:
            // "确认收货" in state 2, "申请售后" in state 3.
            case R.id.gold_make_an_appointment_details_bottom_cancle_order_tv:
                if(getString(gold_make_an_appointment_details_bottom_cancle_order_tv).equals("确认收货")){
                    //确认收货
                    if(getIntent().getStringExtra("content")!=null && !TextUtils.isEmpty(getIntent().getStringExtra("content"))){
                        // Confirms receipt of the order named by the "content" extra;
                        // COMFIRM_SHOU_HUO then reloads the detail.
                        MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(getUserToken(),RegexUtils.getRandom(),getIntent().getStringExtra("content"));
                        executeTask(task);
                    }
                }else if(getString(gold_make_an_appointment_details_bottom_cancle_order_tv).equals("申请售后")){
                    Constant.leave_time = "frist";
                    Constant.Source = "Picture";
                    // Dials serverPhone from the last order detail response.
                    Intent phone_intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+serverPhone));
                    // The call starts only if CALL_PHONE is already granted. Otherwise the
                    // permission is requested, and the user taps again once it is granted.
                    if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(phone_intent);
                    }else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
                break;
            // Both address rows open the address list with "order"; the pick returns through the
            // delivery_address broadcast and is painted on the next onResume.
            case R.id.gold_make_an_appointment_details_no_contain_user_informaton_rv:
            case R.id.gold_make_an_appointment_details_contain_user_informaton_rv:
                //判断是否有收货地址数据
                if(!getIntent().getStringExtra("data").contains("订单")){
                    startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data","order"));
                }
                break;
            // Package choice is offered only in the two checkout modes, each with its own list.
            case R.id.gold_make_an_appointment_details_packaging_rv:
                if(!getIntent().getStringExtra("data").contains("订单")){
                    if(getIntent().getStringExtra("data").equals("黄金预购")){
                        initSelectNumber();
                    }else if(getIntent().getStringExtra("data").equals("商品详情")){
                        initSelectNumber();
                    }
                }
                break;
            // Only 提金 reacts; a checked switch subtracts the integral value from the amount due
            // and an unchecked one adds it back, both through initIntegral.
            case R.id.gold_make_an_appointment_details_integral_switch_button:
                //判断是否是提金
                if(getIntent().getStringExtra("data").equals("提金")){
                    if(gold_make_an_appointment_details_integral_switch_button.isChecked()){
                        initIntegral("sub");
                    }else {
                        initIntegral("add");
                    }
                }
                break;
            // "无" in the discount text means no coupon is available; any other text opens the
            // coupon picker, whose result comes back by the select_ticket_gold broadcast.
            case R.id.gold_make_an_appointment_details_discounts_rv:
                //非订单且有优惠券时选择优惠券
                if(!getIntent().getStringExtra("data").contains("订单")){
                    if(!gold_make_an_appointment_details_discounts_number_tv.getText().toString().trim().equals("无")){
                        startActivity(new Intent(this, GoldMakeAnAppointmentDetailsSelectTicketActivity.class).putExtra("data","黄金预约"));
                    }
                }
                break;
            case R.id.gold_make_an_appointment_details_invoice_iv:
                // The equals test for 黄金预购 runs first, and the contains test for 订单 runs before
                // the one for 提金, so 提金订单 reads the order response and not the withdrawal config.
                // Each source is skipped while still null.
                if(getIntent().getStringExtra("data").equals("黄金预购")){
                    if(confBena!=null){
                        initDialog("发票费用说明",confBena.getInvoiceExplain());
                    }
                }else if(getIntent().getStringExtra("data").contains("订单")){
                    if(orderDataBean!=null){
                        initDialog("发票费用说明",orderDataBean.getInvoiceFeeExplain());
                    }
                }else if(getIntent().getStringExtra("data").contains("商品详情")){
                    if(dataConf!=null){
                        initDialog("发票费用说明",dataConf.getInvoiceExplain());
                    }
                }else if(getIntent().getStringExtra("data").contains("提金")){
                    if(conf!=null){
                        initDialog("发票费用说明",conf.getInvoiceExplain());
                    }
                }
                break;
            case R.id.gold_make_an_appointment_details_service_fee_iv:
                if(getIntent().getStringExtra("data").equals("黄金预购")){
                    if(confBena!=null){
                        initDialog("提金费用说明",confBena.getDrawGoldExplain());
                    }
                }else if(getIntent().getStringExtra("data").contains("订单")){
                    if(orderDataBean!=null){
                        initDialog("提金费用说明",orderDataBean.getDrawGoldFeeExplain());
                    }
                }else if(getIntent().getStringExtra("data").contains("商品详情")){
                    if(dataConf!=null){
                        initDialog("提金费用说明",dataConf.getDrawGoldExplain());
                    }
                }else if(getIntent().getStringExtra("data").contains("提金")){
                    if(conf!=null){
                        initDialog("提金费用说明",conf.getDrawGoldExplain());
                    }
                }
                break;
            case R.id.gold_make_an_appointment_details_packaging_hint_iv:
                if(getIntent().getStringExtra("data").equals("黄金预购")){
                    if(confBena!=null){
                        initDialog("包装费用说明",confBena.getPackageExplain());
                    }
                }else if(getIntent().getStringExtra("data").contains("订单")){
                    if(orderDataBean!=null){
                        // Order modes show the package explanation of the first product line only.
                        initDialog("包装费用说明",orderDataBean.getProductInfo().get(0).getPackageFeeExplain());
                    }
                }else if(getIntent().getStringExtra("data").contains("商品详情")){
                    if(dataConf!=null){
                        initDialog("包装费用说明",dataConf.getPackageExplain());
                    }
                }else if(getIntent().getStringExtra("data").contains("提金")){
                    if(conf!=null){
                        initDialog("包装费用说明",conf.getPackageExplain());
                    }
                }
                break;
            // The title back arrow follows the same path as the system back key.
            case R.id.title_back_iv:
                initDeleteTask();
                break;
            default:
                break;
        }
    }
    //商品详情数据回显
    private void initDetail(GetGoldConvenienceOrderResponse.DataBean data) {
        // Fills the 商品详情 page from the first product line; the invoice switch is enabled only once
        // fee data exists.
        GetGoldConvenienceOrderResponse.DataBean.UserAddressVOBean userAddressVO = data.getUserAddressVO();
        gold_make_an_appointment_details_invoice_switch_button.setEnabled(true);
        // address_id is cleared unless name, phone and address are all non-empty, which is what
        // the immediate pay button checks.
        if(userAddressVO == null){
            address_id = "";
            gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.GONE);
            gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
        }
        if(userAddressVO != null){
            gold_make_an_appointment_details_name_tv.setText(userAddressVO.getContactName());
            gold_make_an_appointment_details_phone_number_tv.setText(userAddressVO.getContactPhone());
            gold_make_an_appointment_details_address_tv.setText(userAddressVO.getReceiveAddress());
            if(isTrueOrFalse(userAddressVO.getContactName()) && isTrueOrFalse(userAddressVO.getContactPhone()) && isTrueOrFalse(userAddressVO.getReceiveAddress())){
                address_id = userAddressVO.getId();
                gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
            }else {
                address_id = "";
                gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.GONE);
                gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
            }
        }
        // The product name and weight are joined with "克", for example a name, "5" and 克.
        gold_make_an_appointment_details_shop_name_tv.setText(data.getPrductInfo().get(0).getProductName()+data.getPrductInfo().get(0).getWeight()+"克");
        if(data.getPrductInfo().get(0).getProductImg()!=null && !TextUtils.isEmpty(data.getPrductInfo().get(0).getProductImg())){
            Picasso.with(this).load(data.getPrductInfo().get(0).getProductImg()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(gold_make_an_appointment_details_shop_icon_iv);
        }else {
            gold_make_an_appointment_details_shop_icon_iv.setImageResource(R.mipmap.shopping_place_holde);
        }
        gold_make_an_appointment_details_gold_freight_tv.setText(data.getPrductInfo().get(0).getGoldAmount()+"元");
        gold_make_an_appointment_details_gold_buy_price_tv.setText(data.getPrductInfo().get(0).getBuyNum());
        shop_details_number = data.getPrductInfo().get(0).getBuyNum();
        buyNum = data.getPrductInfo().get(0).getBuyNum();
        // The current package fee becomes the baseline the picker diffs against.
        packageFee = data.getPrductInfo().get(0).getPackageFee();
        // Reads as package name, unit fee, "元 X" and quantity.
        gold_make_an_appointment_details_packaging_spend_tv.setText(data.getPrductInfo().get(0).getPackageName()+data.getPrductInfo().get(0).getPackageFee()+"元 X"+data.getPrductInfo().get(0).getBuyNum());
        // A null invoice type shows "无"; any other value is shown as it comes.
        if(data.getInvoiceType() == null){
            gold_make_an_appointment_details_invoice_title_tv.setText("无");
        }else {
            gold_make_an_appointment_details_invoice_title_tv.setText(data.getInvoiceType());
        }
        gold_make_an_appointment_details_logistics_fee_tv.setText(data.getLogisticFee()+"元");
        gold_make_an_appointment_details_need_money_pay_tv.setText(data.getPayAmount()+"元");
        gold_make_an_appointment_details_order_total_number_tv.setText(data.getPrductInfo().get(0).getOrderAmount()+"元");
        gold_make_an_appointment_details_shop_order_number_tv.setText(data.getOrderNo());
        gold_make_an_appointment_details_shop_create_time_tv.setText(data.getCreateTime());
        package_id = data.getPrductInfo().get(0).getPackageId();
        invoiceFee = data.getInvoiceFee();
        dataConf = data.getConf();
        invoiceFee = data.getInvoiceFee();
        invoiceInfo = data.getInvoiceInfo();
        // A refetch resets the totals to server values, so an invoice switch that is still on gets
        // its fee added again; the fee text is written before initVoice reads it.
        if(gold_make_an_appointment_details_invoice_switch_button.isChecked() == true){
            gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_invoice_switch_button.setChecked(true);
            // Without an invoice type the fee shows 0.00元 and the title asks the user to add one,
            // so nothing is added to the totals.
            if(data.getInvoiceType() == null){
                gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
                gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
            }else {
                gold_make_an_appointment_details_invoice_text_tv.setText(data.getInvoiceFee()+"元");
                initVoice("add");
            }
        }else if(gold_make_an_appointment_details_invoice_switch_button.isChecked() == false){
            gold_make_an_appointment_details_invoice_switch_button.setChecked(false);
            gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
            gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
        }
        // The ids are stored for the Base64 product payload built in initPayDialog.
        order_id = data.getOrderId();
        package_id = data.getPrductInfo().get(0).getPackageId();
        shopping_order_id = data.getPrductInfo().get(0).getId();
        orderNo = data.getOrderNo();
        List<GetGoldConvenienceOrderResponse.DataBean.PrductInfoBean.PackageLisBean> packageLis = data.getPrductInfo().get(0).getPackageLis();
        // Replaces the package choices so a refetch does not repeat them.
        order_list.clear();
        order_list.addAll(packageLis);
    }
    //黄金预购
    private void initMakeAnApponitmentGold(GetMakeAnAppointmentDetailsResponse.DataBean data) {
        // Fills the 黄金预购 page; a null address object shows the empty address row and leaves
        // address_id unchanged.
        GetMakeAnAppointmentDetailsResponse.DataBean.UserAddressVOBean userAddressVO = data.getUserAddressVO();
        if(userAddressVO == null){
            gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.GONE);
            gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
        }
        if(userAddressVO != null){
            if(isTrueOrFalse(userAddressVO.getContactName()) && isTrueOrFalse(userAddressVO.getContactPhone()) && isTrueOrFalse(userAddressVO.getReceiveAddress())){
                gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
            }else {
                gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.GONE);
                gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
            }
            // address_id is taken only when name, phone and address are all present.
            address_id = (isTrueOrFalse(userAddressVO.getContactName()) && isTrueOrFalse(userAddressVO.getContactPhone()) && isTrueOrFalse(userAddressVO.getReceiveAddress())) ? userAddressVO.getId() : "";
            gold_make_an_appointment_details_name_tv.setText(userAddressVO.getContactName());
            gold_make_an_appointment_details_phone_number_tv.setText(userAddressVO.getContactPhone());
            gold_make_an_appointment_details_address_tv.setText(userAddressVO.getReceiveAddress());
        }
        // Stored for GoldMakeAnAppointmentBean when paying.
        order_id = data.getOrderId();
        gold_make_an_appointment_details_invoice_switch_button.setEnabled(true);
        gold_make_an_appointment_details_need_money_pay_tv.setText(data.getPayAmount()+"元");
        List<GetMakeAnAppointmentDetailsResponse.DataBean.PrductInfoBean> prductInfo = data.getPrductInfo();
        package_id = prductInfo.get(0).getPackageId();
        shopping_order_id = prductInfo.get(0).getId();
        // The money rows are filled only when there is at least one product line, and each one
        // reads the first line.
        if(prductInfo!=null && prductInfo.size()>0){
            gold_make_an_appointment_details_gold_freight_tv.setText(prductInfo.get(0).getGoldAmount()+"元");
            gold_make_an_appointment_details_gold_buy_price_tv.setText(prductInfo.get(0).getBuyPrice()+"元/克");
            gold_make_an_appointment_details_gold_buy_num_tv.setText(prductInfo.get(0).getBuyWeight()+"克");
            // buyNum and gold_make_an_apponintment_num both come from the same quantity; the
            // picker needs both non-empty.
            buyNum =String.valueOf(prductInfo.get(0).getBuyNum());
            if(prductInfo.get(0).getProductImg()!=null && !TextUtils.isEmpty(prductInfo.get(0).getProductImg())){
                Picasso.with(this).load(prductInfo.get(0).getProductImg()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(gold_make_an_appointment_details_shop_icon_iv);
            }else {
                gold_make_an_appointment_details_shop_icon_iv.setImageResource(R.mipmap.shopping_place_holde);
            }
            gold_make_an_appointment_details_shop_name_tv.setText(prductInfo.get(0).getProductName()+prductInfo.get(0).getWeight()+"克");
            gold_make_an_apponintment_num = String.valueOf(prductInfo.get(0).getBuyNum());
            gold_make_an_appointment_details_packaging_spend_tv.setText(prductInfo.get(0).getPackageName()+prductInfo.get(0).getPackageFee()+"元 X"+prductInfo.get(0).getBuyNum());
            gold_make_an_appointment_details_order_total_number_tv.setText(prductInfo.get(0).getOrderAmount()+"元");
        }
        // The package fee baseline for the picker, as in initDetail.
        packageFee = prductInfo.get(0).getPackageFee();
        confBena = data.getConf();
        invoiceFee = data.getInvoiceFee();
        invoiceInfo = data.getInvoiceInfo();
        orderNo = data.getOrderNo();
        if(data.getInvoiceType() == null){
            gold_make_an_appointment_details_invoice_title_tv.setText("无");
        }else {
            gold_make_an_appointment_details_invoice_title_tv.setText(data.getInvoiceType());
        }
        // Re-applies an invoice that is still switched on after the refetch, in the same order as
        // in initDetail.
        if(gold_make_an_appointment_details_invoice_switch_button.isChecked() == true){
            gold_make_an_appointment_details_invoice_switch_button.setChecked(true);
            if(data.getInvoiceType() == null){
                gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
                gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
            }else {
                gold_make_an_appointment_details_invoice_text_tv.setText(data.getInvoiceFee()+"元");
                initVoice("add");
            }
            gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
        }else if(gold_make_an_appointment_details_invoice_switch_button.isChecked() == false){
            gold_make_an_appointment_details_invoice_switch_button.setChecked(false);
            gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
            gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
        }
        gold_make_an_appointment_details_logistics_fee_tv.setText(data.getLogisticFee()+"元");
        List<GetMakeAnAppointmentDetailsResponse.DataBean.PackageKindsBean> packageKinds = data.getPackageKinds();
        gold_make_an_appointment_details_shop_order_number_tv.setText(data.getOrderNo());
        gold_make_an_appointment_details_shop_create_time_tv.setText(data.getCreateTime());
        // The send time is shown with a "之前发货" suffix.
        gold_make_an_appointment_details_fahuo_date_tv.setText(data.getSendTime()+"之前发货");
        // Replaces the package choices offered by the 黄金预购 picker.
        list.clear();
        list.addAll(packageKinds);
    }
    //提金的详细
    private void initSourceTiGold(BuyGoldDealOrderExtractGoldDetailsResponse buyGoldDealOrderExtractGoldDetailsResponse) {
        // Enables both withdrawal pay buttons again once fresh data is on screen.
        gold_make_an_appointment_details_bottom_ti_jin_extra_pay_tv.setEnabled(true);
        gold_make_an_appointment_details_bottom_ti_jin_pay_tv.setEnabled(true);
        BuyGoldDealOrderExtractGoldDetailsResponse.DataBean data = buyGoldDealOrderExtractGoldDetailsResponse.getData();
        // The address rows are switched on the raw response values, while the texts below get " "
        // for missing parts; the pay buttons trim that space away and block.
        if(isTrueOrFalse(data.getReceiver()) && isTrueOrFalse(data.getReceiverPhone()) && isTrueOrFalse(data.getReceiverAddress())){
            gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
        }else {
            gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.GONE);
            gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
        }
        if(data.getReceiver()!=null && !TextUtils.isEmpty(data.getReceiver())){
            gold_make_an_appointment_details_name_tv.setText(data.getReceiver());
        }else {
            gold_make_an_appointment_details_name_tv.setText(" ");
        }
        if(data.getReceiverPhone()!=null&& !TextUtils.isEmpty(data.getReceiverPhone())){
            gold_make_an_appointment_details_phone_number_tv.setText(data.getReceiverPhone());
        }else {
            gold_make_an_appointment_details_phone_number_tv.setText(" ");
        }
        if( data.getReceiverAddress()!=null && !TextUtils.isEmpty(data.getReceiverAddress())){
            gold_make_an_appointment_details_address_tv.setText(data.getReceiverAddress());
        }else {
            gold_make_an_appointment_details_address_tv.setText(" ");
        }
        // A withdrawal counts as quantity 1 for any package fee multiplication.
        buyNum = "1";
        if(data.getImg()!=null && !TextUtils.isEmpty(data.getImg())){
            Picasso.with(this).load(data.getImg()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(gold_make_an_appointment_details_shop_icon_iv);
        }else {
            gold_make_an_appointment_details_shop_icon_iv.setImageResource(R.mipmap.shopping_place_holde);
        }
        if(data.getName()!=null && !TextUtils.isEmpty(data.getName())){
            gold_make_an_appointment_details_shop_name_tv.setText(data.getName());
        }
        orderNo = data.getOrderNo();
        // Fixed notice text in the description row for withdrawals.
        gold_make_an_appointment_details_shop_money_number_tv.setText("实物黄金由千旗黄金战略提供");
        gold_make_an_appointment_details_gold_freight_tv.setText(data.getTotalGoldAmount()+"元");
        gold_make_an_appointment_details_gold_buy_price_tv.setText(data.getBuyPrice()+"元/克");
        gold_make_an_appointment_details_gold_buy_num_tv.setText(data.getBuyWeight()+"克");
        gold_make_an_appointment_details_total_spend_price_tv.setText(data.getWithDrawAmount()+"元");
        gold_make_an_appointment_details_service_fee_tv.setText(data.getPoundage()+"元");
        gold_make_an_appointment_details_process_cost_tv.setText(data.getProcessingFee()+"元");
        gold_make_an_appointment_details_take_care_fee_tv.setText(data.getStorageFee()+"元");
        invoiceFee = data.getInvoiceFee();
        // Invoice type and info are overwritten only by non-empty values, so earlier ones stay.
        if(data.getInvoiceType()!=null &&!TextUtils.isEmpty(data.getInvoiceType())){
            invoiceType = data.getInvoiceType();
        }
        if(data.getInvoiceInfo()!=null &&!TextUtils.isEmpty(data.getInvoiceInfo())){
            invoiceInfo = data.getInvoiceInfo();
        }
        // Type "1" shows 个人 and "2" shows 公司; other non-null values leave the title text
        // unchanged.
        if(data.getInvoiceType() == null){
            gold_make_an_appointment_details_invoice_title_tv.setText("无");
        }else if(data.getInvoiceType().equals("1")){
            gold_make_an_appointment_details_invoice_title_tv.setText("个人");
        }else if(data.getInvoiceType().equals("2")){
            gold_make_an_appointment_details_invoice_title_tv.setText("公司");
        }
        gold_make_an_appointment_details_invoice_switch_button.setEnabled(true);
        gold_make_an_appointment_details_integral_switch_button.setEnabled(true);
        // Total = gold amount + withdrawal amount, rounded up to two decimals. Example: "1000.001"
        // + "20" = 1020.001, shown as 1020.01元. Both strings have to be numeric or BigDecimal
        // throws.
        BigDecimal gold = new BigDecimal(data.getTotalGoldAmount());
        BigDecimal draw = new BigDecimal(data.getWithDrawAmount());
        BigDecimal decimal = gold.add(draw).setScale(2,BigDecimal.ROUND_UP);
        gold_make_an_appointment_details_order_total_number_tv.setText(decimal.toString()+"元");
        gold_make_an_appointment_details_logistics_fee_tv.setText(data.getLogisticFee()+"元");
        // Integral value with a "0.00元" fallback, so initIntegral can parse it by cutting at "元".
        if(data.getIntegralValue()!=null && !TextUtils.isEmpty(data.getIntegralValue())){
            gold_make_an_appointment_details_integral_tv.setText(data.getIntegralValue()+"元");
        }else {
            gold_make_an_appointment_details_integral_tv.setText("0.00元");
        }
        gold_make_an_appointment_details_integral_condition_tv.setText("(积分:"+data.getCurrentIntegral()+")");
        // Saves the server amount due before any integral or invoice change, for restoring when
        // the invoice is turned off.
        payAmount = data.getPayAmount();
        gold_make_an_appointment_details_need_money_pay_tv.setText(data.getPayAmount()+"元");
        // The due text was just reset from the server, so a switch that is still on takes the
        // integral off again.
        if(gold_make_an_appointment_details_integral_switch_button.isChecked()){
            initIntegral("sub");
        }
        if(data.getReturnAmount()!=null &&!TextUtils.isEmpty(data.getReturnAmount())){
            BigDecimal return_money = new BigDecimal(data.getReturnAmount());
            BigDecimal zero_money = new BigDecimal("0.00");
            // compareTo returns 1 when zero is larger, so a negative refund is clamped. Example:
            // "-3.50" is shown and stored as 0.00. An empty refund leaves both the text and
            // returnAmount as they were.
            int compareTo = zero_money.compareTo(return_money);
            if(compareTo == 1){
                returnAmount = "0.00";
                gold_make_an_appointment_details_back_money_tv.setText("0.00元");
            }else {
                returnAmount = data.getReturnAmount();
                gold_make_an_appointment_details_back_money_tv.setText(data.getReturnAmount()+"元");
            }
        }
        gold_make_an_appointment_details_shop_order_number_tv.setText(data.getOrderNo());
        // The delivery time fills the row that onCreate labels 提金时间.
        gold_make_an_appointment_details_shop_create_time_tv.setText(data.getDeliveryTime());
        conf = data.getConf();
        // The invoice is re-applied after the integral, so initVoice works on the due figure the
        // integral already reduced.
        if(gold_make_an_appointment_details_invoice_switch_button.isChecked() == true){
            gold_make_an_appointment_details_invoice_switch_button.setChecked(true);
            if(data.getInvoiceType() == null){
                gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
                gold_make_an_appointment_details_invoice_title_tv.setText("请添加");
            }else {
                gold_make_an_appointment_details_invoice_text_tv.setText(data.getInvoiceFee()+"元");
                initVoice("add");
            }
            gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
        }else if(gold_make_an_appointment_details_invoice_switch_button.isChecked() == false){
            gold_make_an_appointment_details_invoice_switch_button.setChecked(false);
            gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
            gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
        }
    }
    //根据订单的详情显示布局
    private void initOrderDetails(GetOrderDetailsResponse.DataBean data) {
        // Fills the read-only view; the address rows are switched the same way as in the fill
        // methods.
        gold_make_an_appointment_details_name_tv.setText(data.getReceiver());
        gold_make_an_appointment_details_phone_number_tv.setText(data.getReceiverPhone());
        gold_make_an_appointment_details_address_tv.setText(data.getReceiveAddress());
        if(isTrueOrFalse(data.getReceiver()) && isTrueOrFalse(data.getReceiverPhone()) && isTrueOrFalse(data.getReceiveAddress())){
            gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.GONE);
        }else {
            gold_make_an_appointment_details_contain_user_informaton_rv.setVisibility(View.GONE);
            gold_make_an_appointment_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
        }
        // Only the first product line is shown.
        List<GetOrderDetailsResponse.DataBean.ProductInfoBean> productInfo = data.getProductInfo();
        GetOrderDetailsResponse.DataBean.ProductInfoBean productInfoBean = productInfo.get(0);
        if(productInfoBean.getProductImg() != null && !TextUtils.isEmpty(productInfoBean.getProductImg())){
            Picasso.with(this).load(productInfoBean.getProductImg()).placeholder(R.mipmap.shopping_place_holde).error(R.mipmap.shopping_place_holde).into(gold_make_an_appointment_details_shop_icon_iv);
        }else {
            gold_make_an_appointment_details_shop_icon_iv.setImageResource(R.mipmap.shopping_place_holde);
        }
        gold_make_an_appointment_details_shop_name_tv.setText(productInfoBean.getProductName()+productInfoBean.getWeight()+"克");
        // Stored for the 申请售后 call.
        serverPhone = data.getServerPhone();
        // A present invoice type maps "1" to 个人 and "2" to 公司, other values to an empty title; a
        // null type hides the invoice row.
        if(data.getInvoiceType()!= null){
            String type = "";
            if(data.getInvoiceType().equals("1")){
                type = "个人";
            }else if(data.getInvoiceType().equals("2")){
                type = "公司";
            }
            gold_make_an_appointment_details_invoice_title_tv.setText(type);
            gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.VISIBLE);
        }else if(data.getInvoiceType()==null){
            gold_make_an_appointment_details_invoice_title_tv.setText("无");
            gold_make_an_appointment_details_invoice_title_rv.setVisibility(View.GONE);
        }
        // The two order modes fill different rows; both end with initLayout for the status bottom.
        if(getIntent().getStringExtra("data").equals("预购订单")){
            gold_make_an_appointment_details_gold_freight_tv.setText(productInfoBean.getGoldAmount()+"元");
            gold_make_an_appointment_details_gold_buy_price_tv.setText(data.getBuyPrice()+"元/克");
            gold_make_an_appointment_details_gold_buy_num_tv.setText(productInfo.get(0).getBuyWeight()+"克");
            gold_make_an_appointment_details_packaging_spend_tv.setText(productInfoBean.getPackageName()+productInfoBean.getPackageFee()+"元");
            // invoiceOrNot "1" shows the fee and type, "0" shows 0.00元 with a blank title; other
            // values leave the rows as set above.
            if(data.getinvoiceOrNot().equals("1")){
                gold_make_an_appointment_details_invoice_text_tv.setText(data.getInvoiceFee()+"元");
                if(data.getInvoiceType().equals("1")){
                    gold_make_an_appointment_details_invoice_title_tv.setText("个人");
                }else if(data.getInvoiceType().equals("2")){
                    gold_make_an_appointment_details_invoice_title_tv.setText("公司");
                }
            }else if(data.getinvoiceOrNot().equals("0")){
                gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
                gold_make_an_appointment_details_invoice_title_tv.setText(" ");
            }
            gold_make_an_appointment_details_order_total_number_tv.setText(productInfoBean.getOrderAmount()+"元");
            gold_make_an_appointment_details_logistics_fee_tv.setText(data.getLogisticFee()+"元");
            gold_make_an_appointment_details_need_money_pay_tv.setText(data.getPayAmount()+"元");
            initLayout(data);
        }else if(getIntent().getStringExtra("data").equals("提金订单")){
            // The withdrawal order adds the fee breakdown and refund rows.
            gold_make_an_appointment_details_gold_freight_tv.setText(productInfoBean.getGoldAmount()+"元");
            gold_make_an_appointment_details_gold_buy_price_tv.setText(data.getBuyPrice()+"元/克");
            gold_make_an_appointment_details_gold_buy_num_tv.setText(productInfo.get(0).getBuyWeight()+"克");
            gold_make_an_appointment_details_total_spend_price_tv.setText(data.getWithdrawAmount()+"元");
            gold_make_an_appointment_details_service_fee_tv.setText(data.getPoundage()+"元");
            gold_make_an_appointment_details_process_cost_tv.setText(data.getProcessingFee()+"元");
            gold_make_an_appointment_details_take_care_fee_tv.setText(data.getStorageFee()+"元");
            if(data.getinvoiceOrNot().equals("1")){
                gold_make_an_appointment_details_invoice_text_tv.setText(data.getInvoiceFee()+"元");
                if(data.getInvoiceType().equals("1")){
                    gold_make_an_appointment_details_invoice_title_tv.setText("个人");
                }else if(data.getInvoiceType().equals("2")){
                    gold_make_an_appointment_details_invoice_title_tv.setText("公司");
                }
            }else if(data.getinvoiceOrNot().equals("0")){
                gold_make_an_appointment_details_invoice_text_tv.setText("0.00元");
                gold_make_an_appointment_details_invoice_title_tv.setText(" ");
            }
            gold_make_an_appointment_details_need_money_pay_tv.setText(data.getPayAmount()+"元");
            gold_make_an_appointment_details_back_money_tv.setText(data.getReturnMoney()+"元");
            gold_make_an_appointment_details_order_total_number_tv.setText(productInfoBean.getOrderAmount()+"元");
            gold_make_an_appointment_details_logistics_fee_tv.setText(data.getLogisticFee()+"元");
            initLayout(data);
            // Relabels the create time row after initLayout has shown it.
            gold_make_an_appointment_details_bottom_order_create_time_text_tv.setText("提金时间");
        }
    }
    //订单详情要看
    private void initOrderVisility() {
        // Read-only layout: hides the checkout bar, both switches and the edit arrows, and shows
        // the order bottom and the shipping row.
        gold_make_an_appointment_details_bottom_lv.setVisibility(View.GONE);
        gold_make_an_appointment_details_bottom_order_lv.setVisibility(View.VISIBLE);
        gold_make_an_appointment_details_integral_switch_button.setVisibility(View.GONE);
        gold_make_an_appointment_details_invoice_switch_button.setVisibility(View.GONE);
        gold_make_an_appointment_details_invoice_title_iv.setVisibility(View.GONE);
        gold_make_an_appointment_details_packaging_spend_iv.setVisibility(View.GONE);
        gold_make_an_appointment_details_bottom_no_ti_jin_rv.setVisibility(View.GONE);
        gold_make_an_appointment_details_bottom_ti_jin_lv.setVisibility(View.GONE);
        gold_make_an_appointment_details_fa_huo_state_rv.setVisibility(View.VISIBLE);
    }
    //订单详情不要看
    private void initOrderGone(String flag) {
        // Editable layout; flag "true" shows the checkout pay bar and "false" the withdrawal bar,
        // and any other string leaves both bars as they were.
        gold_make_an_appointment_details_bottom_lv.setVisibility(View.VISIBLE);
        gold_make_an_appointment_details_bottom_order_lv.setVisibility(View.GONE);
        gold_make_an_appointment_details_integral_switch_button.setVisibility(View.VISIBLE);
        gold_make_an_appointment_details_invoice_switch_button.setVisibility(View.VISIBLE);
        gold_make_an_appointment_details_invoice_title_iv.setVisibility(View.VISIBLE);
        gold_make_an_appointment_details_packaging_spend_iv.setVisibility(View.VISIBLE);
        gold_make_an_appointment_details_fa_huo_state_rv.setVisibility(View.GONE);
        gold_make_an_appointment_details_bottom_order_rv.setVisibility(View.GONE);
        if(flag.equals("true")){
            gold_make_an_appointment_details_bottom_no_ti_jin_rv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_ti_jin_lv.setVisibility(View.GONE);
        }else if(flag.equals("false")){
            gold_make_an_appointment_details_bottom_no_ti_jin_rv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_ti_jin_lv.setVisibility(View.VISIBLE);
        }
    }

    //根据返回的状态显示不同的布局
    public void initLayout(GetOrderDetailsResponse.DataBean data){
        // Order states "0" to "4" map to unpaid, awaiting shipment, shipped, completed and
        // cancelled; any other state changes nothing here.
        if(data.getOrderState().equals("0")){
            //未支付订单
            gold_make_an_appointment_details_bottom_order_rv.setVisibility(View.GONE);
            // An unpaid order hides every status row and button.
            gold_make_an_appointment_details_bottom_cancle_order_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_immdicate_pay_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_zhifu_state_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_fahuo_state_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_order_create_time_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_order_pay_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_order_cancle_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_order_complete_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_order_number_lv.setVisibility(View.GONE);
        }else if(data.getOrderState().equals("1")){
            //待发货
            gold_make_an_appointment_details_bottom_order_rv.setVisibility(View.GONE);
            // Awaiting shipment keeps both buttons hidden but still sets their texts; the status
            // rows show order number and create time.
            gold_make_an_appointment_details_bottom_cancle_order_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_immdicate_pay_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_immdicate_pay_tv.setText("再次购买");
            gold_make_an_appointment_details_bottom_cancle_order_tv.setText("取消订单");
            gold_make_an_appointment_details_zhifu_state_tv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_fahuo_state_tv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_number_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_create_time_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_pay_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_order_cancle_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_order_complete_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_zhifu_state_tv.setText("已支付,等待发货中");
            gold_make_an_appointment_details_fahuo_state_tv.setText("暂无物流信息");
            gold_make_an_appointment_details_bottom_order_number_tv.setText(data.getOrderNo());
            gold_make_an_appointment_details_bottom_order_create_time_tv.setText(data.getCreateTime());
        }else if(data.getOrderState().equals("2")){
            //待收货
            gold_make_an_appointment_details_bottom_order_rv.setVisibility(View.VISIBLE);
            // Shipped shows only the left button as "确认收货", which onClick reads to send the
            // receipt confirmation.
            gold_make_an_appointment_details_bottom_immdicate_pay_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_cancle_order_tv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_cancle_order_tv.setText("确认收货");
            gold_make_an_appointment_details_bottom_cancle_order_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_stroke_color_yellow));
            gold_make_an_appointment_details_bottom_cancle_order_tv.setTextColor(getResources().getColor(R.color.color_yellow));
            gold_make_an_appointment_details_zhifu_state_tv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_fahuo_state_tv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_number_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_create_time_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_pay_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_cancle_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_order_complete_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_zhifu_state_tv.setText("订单已发货");
            // The first logistics entry's remark is shown when there is one; an empty list shows
            // the tracking number, and a null list leaves the text as it was.
            if(data.getLogisticInfo() !=null && data.getLogisticInfo().size()>0){
                gold_make_an_appointment_details_fahuo_state_tv.setText(data.getLogisticInfo().get(0).getRemark());
            }else if(data.getLogisticInfo() !=null && data.getLogisticInfo().size() == 0){
                gold_make_an_appointment_details_fahuo_state_tv.setText("物流单号: "+data.getLogisticNo());
            }
            gold_make_an_appointment_details_bottom_order_number_tv.setText(data.getOrderNo());
            gold_make_an_appointment_details_bottom_order_create_time_tv.setText(data.getCreateTime());
            gold_make_an_appointment_details_bottom_order_pay_tv.setText(data.getSendTime());
        }else if(data.getOrderState().equals("3")){
            //已完成
            gold_make_an_appointment_details_bottom_order_rv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_immdicate_pay_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_cancle_order_tv.setVisibility(View.VISIBLE);
            // Completed turns the left button into "申请售后", which dials serverPhone.
            gold_make_an_appointment_details_bottom_cancle_order_tv.setText("申请售后");
            gold_make_an_appointment_details_bottom_cancle_order_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_stroke_color_yellow));
            gold_make_an_appointment_details_bottom_cancle_order_tv.setTextColor(getResources().getColor(R.color.color_yellow));
            gold_make_an_appointment_details_zhifu_state_tv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_fahuo_state_tv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_number_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_create_time_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_pay_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_complete_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_cancle_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_zhifu_state_tv.setText("订单已完成");
            if(data.getLogisticInfo() !=null && data.getLogisticInfo().size()>0){
                gold_make_an_appointment_details_fahuo_state_tv.setText(data.getLogisticInfo().get(0).getRemark());
            }else if(data.getLogisticInfo() !=null && data.getLogisticInfo().size()==0){
                gold_make_an_appointment_details_fahuo_state_tv.setText("物流单号: "+data.getLogisticNo());
            }
            gold_make_an_appointment_details_bottom_order_number_tv.setText(data.getOrderNo());
            gold_make_an_appointment_details_bottom_order_create_time_tv.setText(data.getCreateTime());
            gold_make_an_appointment_details_bottom_order_pay_tv.setText(data.getSendTime());
            // The completion time also fills the completed row.
            gold_make_an_appointment_details_bottom_order_complete_tv.setText(data.getCompleteTime());
        }else if(data.getOrderState().equals("4")){
            //已取消
            gold_make_an_appointment_details_bottom_order_rv.setVisibility(View.VISIBLE);
            // Cancelled hides both buttons and the shipping text and shows the cancel time row.
            gold_make_an_appointment_details_bottom_immdicate_pay_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_immdicate_pay_tv.setText("确认收货");
            gold_make_an_appointment_details_bottom_cancle_order_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_zhifu_state_tv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_number_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_create_time_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_bottom_order_cancle_lv.setVisibility(View.VISIBLE);
            gold_make_an_appointment_details_fahuo_state_tv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_order_pay_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_bottom_order_complete_lv.setVisibility(View.GONE);
            gold_make_an_appointment_details_zhifu_state_tv.setText("订单已取消");
            gold_make_an_appointment_details_bottom_order_number_tv.setText(data.getOrderNo());
            gold_make_an_appointment_details_bottom_order_create_time_tv.setText(data.getCreateTime());
            // The cancel time row takes the completion time field.
            gold_make_an_appointment_details_bottom_order_cancle_tv.setText(data.getCompleteTime());
        }
    }
    //费用说明的弹框
    public void initDialog(String title,String content){
        // Builds a new explanation dialog on each call, 180 px narrower than the screen; only the
        // close icon dismisses it.
        final Dialog mDialog = new Dialog(this,R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_dialog_layout,null);
        mDialog.setContentView(view,new ViewGroup.LayoutParams(getMetricseWidth()-180,ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView)view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        TextView gold_make_an_appointment_details_dialog_content_tv = (TextView)view.findViewById(R.id.gold_make_an_appointment_details_dialog_content_tv);
        TextView gold_make_an_appointment_details_dialog_title_tv = (TextView)view.findViewById(R.id.gold_make_an_appointment_details_dialog_title_tv);
        gold_make_an_appointment_details_dialog_title_tv.setText(title);
        gold_make_an_appointment_details_dialog_content_tv.setText(content);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
    //选择包装
    public void initSelectNumber(){
        // Each mode builds picker entries numbered from 1, and the picked index maps back to the
        // same position in its own list.
        if(getIntent().getStringExtra("data").equals("黄金预购")){
            if(list.size()>0){
                List<GoodsCategory> data = new ArrayList<GoodsCategory>();
                for(int i = 0;i<list.size();i++){
                    data.add(new GoodsCategory(i+1,list.get(i).getPackageName()));
                }
                SinglePicker<GoodsCategory> picker = new SinglePicker<>(this, data);
                picker.setCanceledOnTouchOutside(false);
                // Starts on the first entry with scrolling wrap turned off.
                picker.setSelectedIndex(0);
                picker.setDividerColor(getResources().getColor(R.color.color_text_color));
                picker.setDividerVisible(false);
                picker.setCycleDisable(true);
                picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
                    @Override
                    public void onItemPicked(int index, GoodsCategory item) {
                        // Nothing changes unless both quantity values are present.
                        if(buyNum!=null && !TextUtils.isEmpty(buyNum) && gold_make_an_apponintment_num!=null && !TextUtils.isEmpty(gold_make_an_apponintment_num)){
                            package_id = list.get(index).getId();
                            gold_make_an_appointment_details_packaging_spend_tv.setText(list.get(index).getPackageName()+list.get(index).getPackageFee()+"元 X"+gold_make_an_apponintment_num);
                            //新的包装费用减去原来的包装费用再乘以数量
                            BigDecimal decimal = new BigDecimal(list.get(index).getPackageFee());
                            // Delta = (new unit fee − old unit fee) × buyNum, rounded up to two
                            // decimals. Example: 5.00 to 12.50 with quantity 2 adds 15.00;
                            // switching back gives −15.00.
                            BigDecimal decimal1 = new BigDecimal(packageFee);
                            BigDecimal subtract = decimal.subtract(decimal1);
                            BigDecimal num_decimal = new BigDecimal(buyNum);
                            BigDecimal total_money = subtract.multiply(num_decimal).setScale(2,BigDecimal.ROUND_UP);
                            // The new fee becomes the baseline only after the delta is taken, so
                            // repeated picks do not add up the same fee twice.
                            packageFee = list.get(index).getPackageFee();
                            // Applies the delta to both the order total and the amount due.
                            initPakeage(total_money.toString());
                        }
                    }
                });
                picker.show();
            }
        }else if(getIntent().getStringExtra("data").equals("商品详情")){
            if(order_list.size()>0){
                List<GoodsCategory> data = new ArrayList<GoodsCategory>();
                for(int i = 0;i<order_list.size();i++){
                    data.add(new GoodsCategory(i+1, order_list.get(i).getPackageName()));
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
                        // 商品详情 also needs shop_details_number for the "X n" suffix before it
                        // recomputes.
                        if(buyNum!=null && !TextUtils.isEmpty(buyNum)){
                            package_id = order_list.get(index).getId();
                            if(!TextUtils.isEmpty(shop_details_number) && shop_details_number != null){
                                gold_make_an_appointment_details_packaging_spend_tv.setText(order_list.get(index).getPackageName()+order_list.get(index).getPackageFee()+"元 X"+shop_details_number);
                                //新的包装费用减去原来的包装费用再乘以数量
                                BigDecimal decimal = new BigDecimal(order_list.get(index).getPackageFee());
                                BigDecimal decimal1 = new BigDecimal(packageFee);
                                BigDecimal subtract = decimal.subtract(decimal1);
                                BigDecimal num_decimal = new BigDecimal(buyNum);
                                BigDecimal total_money = subtract.multiply(num_decimal).setScale(2,BigDecimal.ROUND_UP);
                                packageFee = order_list.get(index).getPackageFee();
                                initPakeage(total_money.toString());
                            }
                        }
                    }
                });
                picker.show();
            }
        }else if(getIntent().getStringExtra("data").equals("提金")){
        }
    }

    /**
     * Adds a signed package delta to the total and due texts; both must be "N元" as the fill
     * methods write them. Example: 200.00元 with "15.00" becomes 215.00元.
     */
    private void initPakeage(String number) {
        String order_total_number = gold_make_an_appointment_details_order_total_number_tv.getText().toString().trim();
        String order_total_number_sub = order_total_number.substring(0,order_total_number.indexOf("元"));
        //订单总额
        BigDecimal totalOrderAmount_decimal = new BigDecimal(order_total_number_sub);
        BigDecimal payAmount__decimal = new BigDecimal(number);
        BigDecimal subtract_totalOrderAmount = totalOrderAmount_decimal.add(payAmount__decimal);
        gold_make_an_appointment_details_order_total_number_tv.setText(subtract_totalOrderAmount.toString()+"元");
        String need_money_number = gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim();
        String need_money_number_sub = need_money_number.substring(0,need_money_number.indexOf("元"));
        //最终支付的金额
        BigDecimal need_money_number_decimal = new BigDecimal(need_money_number_sub);
        BigDecimal need_money_payAmount__decimal = new BigDecimal(number);
        gold_make_an_appointment_details_need_money_pay_tv.setText(need_money_number_decimal.add(need_money_payAmount__decimal).toString()+"元");
    }
    //积分抵扣所需支付
    private void initIntegral(String flag) {
        // Reads the integral value from its text and ignores a leading "-" if one is present.
        if(!TextUtils.isEmpty(gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim())){
            String integral_money;
            if(gold_make_an_appointment_details_integral_tv.getText().toString().contains("-")){
                integral_money = gold_make_an_appointment_details_integral_tv.getText().toString().trim().substring(gold_make_an_appointment_details_integral_tv.getText().toString().trim().indexOf("-")+1,gold_make_an_appointment_details_integral_tv.getText().toString().trim().indexOf("元"));
            }else {
                integral_money = gold_make_an_appointment_details_integral_tv.getText().toString().trim().substring(0,gold_make_an_appointment_details_integral_tv.getText().toString().trim().indexOf("元"));
            }
            // An empty value leaves the amount due unchanged. Example: integral "3.20元" with due
            // "106.00元": "sub" gives 102.80元 and "add" returns 106.00元.
            if(!TextUtils.isEmpty(integral_money)){
                //小数
                BigDecimal integral_decimal = new BigDecimal(integral_money);
                String need_money = gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim();
                String need_money_sub = need_money.substring(0,need_money.indexOf("元"));
                BigDecimal payAmount_decimal = new BigDecimal(need_money_sub);
                BigDecimal subtract = null;
                // flag is "sub" to deduct the integral and "add" to put it back.
                if(flag.equals("sub")){
                    subtract = payAmount_decimal.subtract(integral_decimal);
                }else if(flag.equals("add")){
                    subtract = payAmount_decimal.add(integral_decimal);
                }
                gold_make_an_appointment_details_need_money_pay_tv.setText(subtract.toString()+"元");
            }
        }
    }
    //发票费用
    private void initVoice(String flag) {
        // Reads the invoice fee from the invoice text, so callers write the fee there before "add"
        // and reset it only after "sub". indexOf("-") is −1 for a plain "6.00元", so the cut starts
        // at 0.
        if(!TextUtils.isEmpty(gold_make_an_appointment_details_order_total_number_tv.getText().toString().trim())
                && !TextUtils.isEmpty(gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim())){
            String invoice_fee = gold_make_an_appointment_details_invoice_text_tv.getText().toString().trim().substring(gold_make_an_appointment_details_invoice_text_tv.getText().toString().trim().indexOf("-")+1,gold_make_an_appointment_details_invoice_text_tv.getText().toString().trim().indexOf("元"));
            //发票费用
            BigDecimal invoice_decimal = new BigDecimal(invoice_fee);
            String order_total_number = gold_make_an_appointment_details_order_total_number_tv.getText().toString().trim();
            String order_total_number_sub = order_total_number.substring(0,order_total_number.indexOf("元"));
            BigDecimal totalOrderAmount_decimal = new BigDecimal(order_total_number_sub);
            String need_money = gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim();
            String need_money_sub = need_money.substring(0,need_money.indexOf("元"));
            BigDecimal payAmount__decimal = new BigDecimal(need_money_sub);
            BigDecimal subtract_totalOrderAmount = null;
            BigDecimal payAmount__subtract = null;
            // The order total moves by the fee for both flags; outside 提金 the amount due moves by
            // the same fee.
            if(flag.equals("sub")){
                subtract_totalOrderAmount = totalOrderAmount_decimal.subtract(invoice_decimal);
                payAmount__subtract = payAmount__decimal.subtract(invoice_decimal);
            }else if(flag.equals("add")){
                subtract_totalOrderAmount = totalOrderAmount_decimal.add(invoice_decimal);
                payAmount__subtract = payAmount__decimal.add(invoice_decimal);
            }
            if(payAmount__decimal!=null && subtract_totalOrderAmount!=null){
                gold_make_an_appointment_details_order_total_number_tv.setText(subtract_totalOrderAmount.toString()+"元");
                // 提金 lets the refund absorb the invoice fee before anything is added to the amount
                // due.
                if(getIntent().getStringExtra("data").equals("提金")){
                    String back_money = gold_make_an_appointment_details_back_money_tv.getText().toString().trim().substring(gold_make_an_appointment_details_back_money_tv.getText().toString().trim().indexOf("-")+1,gold_make_an_appointment_details_back_money_tv.getText().toString().trim().indexOf("元"));
                    BigDecimal back_money_decimal = new BigDecimal(back_money);
                    BigDecimal zero_decimal = new BigDecimal("0.00");
                    int zero_compare = back_money_decimal.compareTo(zero_decimal);
                    // Only a positive or zero refund is handled here; a negative refund text
                    // changes neither due nor refund.
                    if(flag.equals("add")){
                        //当zero_compare是1，-1,0
                        if(zero_compare == 1){
                           //back_money_decimal > 0
                            int compareTo = back_money_decimal.compareTo(invoice_decimal);
                            // A refund that covers the fee is reduced and the due set to 0.00.
                            // Example: refund 10.00 and fee 6.00 leave refund 4.00 and due 0.00.
                            if(compareTo!=-1) {
                                BigDecimal subtract = back_money_decimal.subtract(invoice_decimal);
                                BigDecimal decimal = subtract.setScale(2, BigDecimal.ROUND_UP);
                                gold_make_an_appointment_details_back_money_tv.setText(decimal.toString() + "元");
                                gold_make_an_appointment_details_need_money_pay_tv.setText("0.00元");
                            }else if(compareTo == -1){
                                // A smaller refund is used up and the rest is due. Example: refund
                                // 4.00 and fee 6.00 give due 2.00 and refund 0.00.
                                BigDecimal subtract = invoice_decimal.subtract(back_money_decimal);
                                BigDecimal decimal = subtract.setScale(2, BigDecimal.ROUND_UP);
                                gold_make_an_appointment_details_need_money_pay_tv.setText(decimal.toString()+"元");
                                gold_make_an_appointment_details_back_money_tv.setText("0.00元");
                            }
                        }else if(zero_compare == 0){
                            // With no refund, the whole fee is added to the current due.
                            String need_money_pay = gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim().substring(gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim().indexOf("-")+1,gold_make_an_appointment_details_need_money_pay_tv.getText().toString().trim().indexOf("元"));
                            BigDecimal need_money_pay_decimal = new BigDecimal(need_money_pay);
                            BigDecimal subtract = invoice_decimal.add(need_money_pay_decimal);
                            BigDecimal decimal = subtract.setScale(2, BigDecimal.ROUND_UP);
                            gold_make_an_appointment_details_need_money_pay_tv.setText(decimal.toString()+"元");
                            gold_make_an_appointment_details_back_money_tv.setText("0.00元");
                        }
                    }else if(flag.equals("sub")){
                        //这个地方的逻辑是发票费用减去了,则再次计算上一次开启返回接口的费用
                        if(returnAmount!=null && payAmount!=null && !TextUtils.isEmpty(payAmount) && !TextUtils.isEmpty(returnAmount)){
                            // Turning the invoice off restores due and refund from the last 提金
                            // response and then takes the integral off again if its switch is on;
                            // without saved values nothing is restored.
                            gold_make_an_appointment_details_need_money_pay_tv.setText(payAmount+"元");
                            gold_make_an_appointment_details_back_money_tv.setText(returnAmount+"元");
                            if(gold_make_an_appointment_details_integral_switch_button.isChecked()){
                                initIntegral("sub");
                            }
                        }
                    }
                }else {
                    // Other modes take the due figure computed above.
                    gold_make_an_appointment_details_need_money_pay_tv.setText(payAmount__subtract.toString()+"元");
                }
            }
        }
    }
    /**
     * Shows the pay methods from GET_PAY_LIST; one dialog object is reused, and it can be closed
     * only by its close icon or by a valid pick.
     */
    public void initPayDialog(List<GetPayListResponse.DataBean> list){
        if(mDialog == null){
            mDialog = new Dialog(this,R.style.mask_dialog);
        }
        // Back and outside touches are ignored, so the close icon or a valid pick is what ends the
        // dialog.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_pay_list_dialog_layout,null);
        mDialog.setContentView(view,new ViewGroup.LayoutParams(getMetricseWidth()-180,ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView gold_make_an_appointment_details_pay_list_lv = (ListView)view.findViewById(R.id.gold_make_an_appointment_details_pay_list_lv);
        LinearLayout layout = (LinearLayout)view.findViewById(R.id.gold_make_an_appointment_details_pay_rv);
        ImageView gold_make_an_appointment_details_dialog_colse_iv = (ImageView)view.findViewById(R.id.gold_make_an_appointment_details_dialog_colse_iv);
        gold_make_an_appointment_details_dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        GoldMakeAnAppointmentDetailsPayAdapter adapter = new GoldMakeAnAppointmentDetailsPayAdapter(this,list);
        gold_make_an_appointment_details_pay_list_lv.setAdapter(adapter);
        gold_make_an_appointment_details_pay_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                //判断是否是提金或者黄金预购
                if(getIntent().getStringExtra("data").equals("提金")){
                    // 提金 builds GoldTiJinBean from the address texts, invoice state and the picked
                    // method.
                    String needInvoice = "0";
                    if(gold_make_an_appointment_details_invoice_switch_button.isChecked()  == true){
                        needInvoice = "1";
                    }
                    // A method with an empty code or URL does nothing, and the dialog stays open.
                    if(!TextUtils.isEmpty(list.get(position).getPayCode()) && !TextUtils.isEmpty(list.get(position).getInterfaceUrl())){
                        tiJinBean = new GoldTiJinBean(list.get(position).getInterfaceUrl(), getUserToken(), RegexUtils.getRandom(),
                                getString(gold_make_an_appointment_details_name_tv), getString(gold_make_an_appointment_details_phone_number_tv),
                                "0", "0", invoiceInfo, invoiceType, getIntent().getStringExtra("id"), needInvoice,
                                list.get(position).getPayCode(), getString(gold_make_an_appointment_details_address_tv), "Android",orderNo);
                        // WeChat is checked before paying; the check request sends the amount due
                        // without "元".
                        if(list.get(position).getPayCode().equals("wxH5Pay")){
                            if(isWeixinAvilible(GoldMakeAnAppointmentDetailsActivity.this)){
                                payCode = list.get(position).getPayCode();
                                String number = getString(gold_make_an_appointment_details_need_money_pay_tv).substring(0,getString(gold_make_an_appointment_details_need_money_pay_tv).indexOf("元"));
                                CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(),number,list.get(position).getPayCode());
                                executeTask(task);
                            }else {
                                showLongToast("尚未安装微信,请先安装微信");
                            }
                        }else if(list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")){
                            // Both Alipay codes share one path and differ only in the code passed
                            // on.
                            payCode = list.get(position).getPayCode();
                            String number = getString(gold_make_an_appointment_details_need_money_pay_tv).substring(0,getString(gold_make_an_appointment_details_need_money_pay_tv).indexOf("元"));
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(),number,list.get(position).getPayCode());
                            executeTask(task);
                        }
                        // Other codes for 提金 close the dialog without a check and leave payCode
                        // unchanged.
                        mDialog.dismiss();
                    }
                }else if(getIntent().getStringExtra("data").equals("黄金预购")){
                    // The two checkout modes send the order total instead of the amount due in the
                    // check request.
                    String needInvoice = "0";
                    if(gold_make_an_appointment_details_invoice_switch_button.isChecked()  == true){
                        needInvoice = "1";
                    }
                   // The product payload is a one-element JSON array holding a map with packageId
                   // and id, encoded with Base64.DEFAULT from the platform-charset bytes; if
                   // encoding throws, the string stays empty and the pick is ignored.
                   String urlEncoded = "";
                    //创建一个集合进行Base64转码
                    ArrayList<Map> productInfo_list = new ArrayList<Map>();
                    try{
                        Map productInfo = new HashMap<String,String>();
                        productInfo.put("packageId",package_id);
                        productInfo.put("id",shopping_order_id);
                        //把集合放进第一个集合中
                        productInfo_list.add(productInfo);
                        //对数据进行转码
                        urlEncoded = Base64.encodeToString(JSON.toJSONString(productInfo_list).toString().getBytes(), Base64.DEFAULT);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // An empty payload or URL skips the request and keeps the dialog open.
                    if(!TextUtils.isEmpty(urlEncoded) && !TextUtils.isEmpty(list.get(position).getInterfaceUrl())){
                        makeAnAppointmentBean = new GoldMakeAnAppointmentBean(list.get(position).getInterfaceUrl(),getUserToken(),RegexUtils.getRandom(),
                                address_id,needInvoice,order_id,list.get(position).getPayCode(),urlEncoded,orderNo,"");
                        // payCode is stored before the check so the CHECK_PAY_WAY success branch
                        // can choose the web view.
                        payCode = list.get(position).getPayCode();
                        if(list.get(position).getPayCode().equals("wxH5Pay")){
                            String number = getString(gold_make_an_appointment_details_order_total_number_tv).substring(0,getString(gold_make_an_appointment_details_order_total_number_tv).indexOf("元"));
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(),number,list.get(position).getPayCode());
                            executeTask(task);
                        }else if(list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")){
                            String number = getString(gold_make_an_appointment_details_order_total_number_tv).substring(0,getString(gold_make_an_appointment_details_order_total_number_tv).indexOf("元"));
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(),number,list.get(position).getPayCode());
                            executeTask(task);
                        }
                        mDialog.dismiss();
                    }
                }
                // A separate if rather than else-if; the modes exclude each other, so at most one
                // of these blocks runs per pick.
                if(getIntent().getStringExtra("data").equals("商品详情")){
                    String needInvoice = "0";
                    if(gold_make_an_appointment_details_invoice_switch_button.isChecked()  == true){
                        needInvoice = "1";
                    }
                    String urlEncoded = "";
                    //创建一个集合进行Base64转码
                    ArrayList<Map> productInfo_list = new ArrayList<Map>();
                    try{
                        Map productInfo = new HashMap<String,String>();
                        productInfo.put("packageId",package_id);
                        productInfo.put("id",shopping_order_id);
                        //把集合放进第一个集合中
                        productInfo_list.add(productInfo);
                        //对数据进行转码
                        urlEncoded = Base64.encodeToString(JSON.toJSONString(productInfo_list).toString().getBytes(), Base64.DEFAULT);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(!TextUtils.isEmpty(urlEncoded) && !TextUtils.isEmpty(list.get(position).getInterfaceUrl())){
                        makeAnAppointmentBean = new GoldMakeAnAppointmentBean(list.get(position).getInterfaceUrl(),getUserToken(),RegexUtils.getRandom(),
                                address_id,needInvoice,order_id,list.get(position).getPayCode(),urlEncoded,orderNo,"");
                        payCode = list.get(position).getPayCode();
                        if(list.get(position).getPayCode().equals("wxH5Pay")){
                            String number = getString(gold_make_an_appointment_details_order_total_number_tv).substring(0,getString(gold_make_an_appointment_details_order_total_number_tv).indexOf("元"));
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(),number,list.get(position).getPayCode());
                            executeTask(task);
                        }else if(list.get(position).getPayCode().equals("aliH5Pay_response") || list.get(position).getPayCode().equals("aliAppPay")){
                            String number = getString(gold_make_an_appointment_details_order_total_number_tv).substring(0,getString(gold_make_an_appointment_details_order_total_number_tv).indexOf("元"));
                            CheckPayWayIsUseTask task = new CheckPayWayIsUseTask(getUserToken(), RegexUtils.getRandom(),number,list.get(position).getPayCode());
                            executeTask(task);
                        }
                        mDialog.dismiss();
                    }
                }
            }
        });
        mDialog.show();
    }
    /**
     * Returns true for any non-null, non-empty string; " " counts as present.
     */
    public Boolean isTrueOrFalse(String content){
        if(content!=null && !TextUtils.isEmpty(content)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Only updates state; the address takes effect on the next onResume, and the coupon changes
     * only the discount texts, not the totals.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "data" holds the discount amount and "ticket_data" begins with the threshold before
            // "元". Example: "10" and "100元…" show -10 and (100元减10元).
            if(intent.getAction().equals("select_ticket_gold")){
                if(!TextUtils.isEmpty(intent.getStringExtra("data")) && !TextUtils.isEmpty(intent.getStringExtra("ticket_data"))){
                    gold_make_an_appointment_details_discounts_condition_tv.setVisibility(View.VISIBLE);
                    String number = intent.getStringExtra("data");
                    String data = intent.getStringExtra("ticket_data").substring(0,intent.getStringExtra("ticket_data").indexOf("元"));
                    gold_make_an_appointment_details_discounts_number_tv.setText("-"+number);
                    gold_make_an_appointment_details_discounts_condition_tv.setText("("+data+"元减"+number+"元"+")");
                }
            }else if(intent.getAction().equals("delivery_address")){
                // A non-empty "id" reports a deleted address, and addressBean is cleared only when
                // the ids match, so the next onResume refetches. Without an id the extra holds the
                // newly chosen AddressBean.
                if(intent.getStringExtra("id") != null && !TextUtils.isEmpty(intent.getStringExtra("id"))){
                    //id不为空,表明删除数据
                    if(addressBean!=null){
                        if(addressBean.getId().equals(intent.getStringExtra("id"))){
                            addressBean = null;
                        }
                    }
                }else {
                    //id为空,则代表选中的数据
                    addressBean=  (AddressBean) intent.getSerializableExtra("data");
                }
            }
        }
    };

    /**
     * Pairs with the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Replaces the default back action so the checkout modes delete their pending order before
     * closing.
     */
    @Override
    public void onBackPressed() {
        initDeleteTask();
    }

    /**
     * Greys characters 0–5 of the label; callers pass strings whose labels with colon are five
     * characters long, and shorter strings would fail setSpan.
     */
    @NonNull
    private SpannableStringBuilder getSpannableStringBuilder(String s) {
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_8e8e8f)); // 需要改变的颜色
        style.setSpan(colorSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * 检测微信是否已安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact package name match; the pay flows use the
        // result to decide between opening the WeChat web view and showing an install toast.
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
     * Shown when the invoice switch is on but no invoice info exists; its confirm button only
     * dismisses it and opens no other screen.
     */
    public void initInvoiceDialog(){
        final Dialog mDialog = new Dialog(this,R.style.mask_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.show_invoice_title_layout, null);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView invoice_dialog_confirm = (TextView) view.findViewById(R.id.invoice_dialog_confirm);
        invoice_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }
}
