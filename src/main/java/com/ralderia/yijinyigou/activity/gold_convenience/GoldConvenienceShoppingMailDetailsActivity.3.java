package com.ralderia.yijinyigou.activity.gold_convenience;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.AliPayWebviewActvity;
import com.ralderia.yijinyigou.activity.mine.WxWebviewActvity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;
import com.ralderia.yijinyigou.bean.PayActivityOrderBean;
import com.ralderia.yijinyigou.fragment.UntionWebviewActvity;
import com.ralderia.yijinyigou.response.GetDeliveryAddressResponse;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailDetailsResponse;
import com.ralderia.yijinyigou.response.GetOrderDetailsVTwoResponse;
import com.ralderia.yijinyigou.response.GetPayListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.kyleduo.switchbutton.SwitchButton;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;

/**
 * Order or purchase details for a gold convenience mall item. The "content" intent extra picks
 * "order" or "details" mode. Views are filled from network responses handled in onSuccess.
 */
public class GoldConvenienceShoppingMailDetailsActivity extends BaseActivity {
    @BindView(R.id.gold_convenience_shopping_mail_details_refunmoney_but)
    TextView gold_convenience_shopping_mail_details_refunmoney_but;
    @BindView(R.id.gold_convenience_shopping_mail_details_name_tv)
    TextView gold_convenience_shopping_mail_details_name_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_phone_number_tv)
    TextView gold_convenience_shopping_mail_details_phone_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_address_tv)
    TextView gold_convenience_shopping_mail_details_address_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_contain_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_contain_user_informaton_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_number_tv)
    TextView gold_convenience_shopping_mail_details_order_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_icon_iv)
    ImageView gold_convenience_shopping_mail_details_shop_icon_iv;
    @BindView(R.id.gold_convenience_shopping_mail_details_logistics_original_price_tv)
    TextView gold_convenience_shopping_mail_details_logistics_original_price_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_logistics_now_price_tv)
    TextView gold_convenience_shopping_mail_details_logistics_now_price_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_packaging_spend_tv)
    TextView gold_convenience_shopping_mail_details_packaging_spend_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_switch_button)
    SwitchButton gold_convenience_shopping_mail_details_invoice_switch_button;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_rv)
    RelativeLayout gold_convenience_shopping_mail_details_coupon_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_rv)
    RelativeLayout gold_convenience_shopping_mail_details_invoice_title_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_rate_tv)
    TextView gold_convenience_shopping_mail_details_invoice_rate_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_total_money_tv)
    TextView gold_convenience_shopping_mail_details_invoice_total_money_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_tv)
    TextView gold_convenience_shopping_mail_details_invoice_title_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_spend_tv)
    TextView gold_convenience_shopping_mail_details_coupon_spend_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_tv)
    TextView gold_convenience_shopping_mail_details_invoice_already_discounts_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_pay_number_tv)
    TextView gold_convenience_shopping_mail_details_pay_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv)
    TextView gold_convenience_shopping_mail_details_immdicately_buy_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_no_contain_user_informaton_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_name_tv)
    TextView gold_convenience_shopping_mail_details_order_name_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_phone_number_tv)
    TextView gold_convenience_shopping_mail_details_order_phone_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_address_tv)
    TextView gold_convenience_shopping_mail_details_order_address_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_money_tv)
    TextView gold_convenience_shopping_mail_details_shop_money_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details__discountsmoney_order_tv)
    TextView easy_gold_make_an_appointment_details__discountsmoney_order_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_cardfee_noe_price_tv)
    TextView easy_gold_make_an_appointment_details_cardfee_noe_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_tv)
    TextView easy_gold_make_an_appointment_details_youhuimoney_tv;
    /**
     * Latest details response; replaced on each 1218 response.
     */
    private GetGoldConvenienceShoppingMailDetailsResponse.DataBean data;
    private PayActivityOrderBean payActivityOrderBean;
    private GoldMakeAnAppointmentBean makeAnAppointmentBean;
    /**
     * Order number from whichever details response came last.
     */
    private String orderNo;

    /**
     * Handles network responses: fills the address, order, product, invoice and payment
     * views, and starts the payment pages.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Each case handles the response to the request with that identifier.
        switch (identifiter) {
            // The response message is shown, the again-buy button is re-enabled and the order
            // details are requested again, so the view reflects the new state.
            case 1195:
                if (response != null) {
                    showLongToast(response.getMsg());
                    gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(true);
                    initGetOrderDetailsNetWork();
                }

                break;
            case 1191:
                if (response != null) {
                    GetPayListResponse getPayListResponse = (GetPayListResponse) response;
                    if (getPayListResponse != null) {
                        List<GetPayListResponse.DataBean> data = getPayListResponse.getData();
                        // The "content" extra selects which button this response enables:
                        // again-buy for "order", immediate buy for "details". The button is
                        // enabled only when at least one pay method is returned.
                        if (getIntent().getStringExtra("content").equals("order")) {
                            if (data != null && data.size() > 0) {
                                gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(true);
                            }
                        } else if (getIntent().getStringExtra("content").equals("details")) {
                            if (data != null && data.size() > 0) {
                                gold_convenience_shopping_mail_details_immdicately_buy_tv.setEnabled(true );

                            }
                        }

                        // The dialog is built from the list even when it is null or empty.
                        initPayDialog(data);
                    }
                }

                break;
            case 1202:
                if (response != null) {
                    if (getIntent().getStringExtra("content").equals("order")) {
                        if (pay_code != null && !TextUtils.isEmpty(pay_code)) {
                            if (pay_code.equals("wxH5Pay")) {
                                // WeChat pay is attempted only when WeChat is installed; otherwise
                                // the user gets a toast and no page opens.
                                boolean weixinAvilible = isWeixinAvilible(GoldConvenienceShoppingMailDetailsActivity.this);
                                if (weixinAvilible) {
                                    if (getIntent().getStringExtra("data") != null) {
                                        // order_data is filled only by the 1220 response. Until
                                        // that arrives, this test fails, so payment goes the
                                        // payActivityOrderBean way with flag "order_activity_pay".
                                        // Order state "14" alone switches to the appointment bean.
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
            case 1218:
                if (response != null) {
                    GetGoldConvenienceShoppingMailDetailsResponse getGoldConvenienceShoppingMailDetailsResponse = (GetGoldConvenienceShoppingMailDetailsResponse) response;
                    if (getGoldConvenienceShoppingMailDetailsResponse != null) {
                        data = getGoldConvenienceShoppingMailDetailsResponse.getData();
                        if (data != null) {
                            // With no user address, addressId is cleared to "" and the "no
                            // address" panel replaces the address panel. Both panels are always
                            // switched together, so exactly one is visible.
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
                            gold_convenience_shopping_mail_details_order_number_tv.setText("订单编号:"+data.getOrderNo());
                            // A null or empty image uses the built-in gold bar icon, which is also
                            // the fallback if loading fails.
                            if (data.getPImg()!=null&&!TextUtils.isEmpty(data.getPImg())){
                                Picasso.with(GoldConvenienceShoppingMailDetailsActivity.this).load(data.getPImg()).error(R.mipmap.gold_bar_icon).into(gold_convenience_shopping_mail_details_shop_icon_iv);
                            }else {
                                gold_convenience_shopping_mail_details_shop_icon_iv.setImageResource(R.mipmap.gold_bar_icon);
                            }
                          gold_convenience_shopping_mail_details_shop_weight_tv.setText(data.getPWeight() +"克");
                            // These fields keep the loaded order's ids, quantity, fees and number
                            // for later requests from this screen. Each new details response
                            // overwrites them.
                            order_id=data.getOrderId();
                            buyNum=data.getBuyNum();
                            invoiceFee=data.getInvoiceFee();
                            orderNo=data.getOrderNo();
                            shopping_order_id=data.getProductId();
                            // Invoice types "1" and "2" map to personal and company. Any other
                            // value leaves invoiceInfo as it was.
                            if (data.getInvoiceInfo()!=null){
                                if (data.getInvoiceInfo().getInvoiceType().equals("1")){
                                    invoiceInfo="个人";
                                }else if (data.getInvoiceInfo().getInvoiceType().equals("2")){
                                    invoiceInfo="公司";
                                }
                            }
                            gold_convenience_shopping_mail_details_shop_num_tv.setText("x"+data.getBuyNum());
                            gold_convenience_shopping_mail_details_shop_name_tv.setText(data.getPName());
                            gold_convenience_shopping_mail_details_shop_money_tv.setText(data.getGoldAmount());
                            gold_convenience_shopping_mail_details_logistics_original_price_tv.setText("¥ " +data.getRealLogistic());
                            gold_convenience_shopping_mail_details_logistics_now_price_tv.setText("¥ " +data.getRealLogistic());
                            // A null process fee means the fee is not yet fixed. The price shows
                            // "待定" and the coupon row is hidden. Once a fee exists the coupon row
                            // is shown.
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
                            // The server rate is a fraction and is shown as a percentage. For
                            // example, "0.06" times 100 gives 6.00 (scale 2 + 0), displayed as
                            // "收取总额的6.00%".
                            BigDecimal invoice = new BigDecimal(data.getInvoiceRate());
                            BigDecimal value = new BigDecimal("100");
                            BigDecimal invoiceRate = invoice.multiply(value);
                            gold_convenience_shopping_mail_details_invoice_rate_tv.setText("收取总额的"+invoiceRate.toString()+"%");
                            if (data.getPackageList()!=null&&data.getPackageList().size()>0){
                                // Only the package whose id equals the default package id sets
                                // package_id and packageFee. If several match, the last one wins.
                                // If none match, both keep their earlier values and the label is
                                // left unchanged.
                                for (int i = 0; i < data.getPackageList().size(); i++) {
                                    if (data.getPackageList().get(i).getId().equals(data.getDefaultPackageId())){
                                        package_id=data.getPackageList().get(i).getId();
                                        packageFee=data.getPackageList().get(i).getPackageFee();
                                        // The label joins name, unit fee and quantity. For
                                        // example, a fee of 10 and buyNum 3 show as "<name>10X3",
                                        // not a computed total.
                                        gold_convenience_shopping_mail_details_packaging_spend_tv.setText(data.getPackageList().get(i).getPackageName()+data.getPackageList().get(i).getPackageFee()+
                                                "X"+ data.getBuyNum());
                                    }
                                }
                            }
                            if (data.getInvoiceInfo()==null){
                                gold_convenience_shopping_mail_details_invoice_title_tv.setText("请添加");
                            }else {
                                if (data.getInvoiceInfo().getInvoiceType().equals("1")){
                                    gold_convenience_shopping_mail_details_invoice_title_tv.setText("个人");
                                }else if (data.getInvoiceInfo().getInvoiceType().equals("2")){
                                    gold_convenience_shopping_mail_details_invoice_title_tv.setText("公司");
                                }
                            }
                            // The coupon text is set only when both voucher lists are present. "无"
                            // means both are empty, and any entry in either list shows "有". If a
                            // list is missing, the text keeps its previous value.
                            if (data.getNoCanUseVoucher() != null) {
                                if (data.getCanUseVoucher() != null) {
                                    if (data.getCanUseVoucher().size() == 0 && data.getNoCanUseVoucher().size() == 0) {
                                        gold_convenience_shopping_mail_details_coupon_spend_tv.setText("无");
                                    } else {
                                        gold_convenience_shopping_mail_details_coupon_spend_tv.setText("有");
                                    }
                                }
                            }
                            gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ "+data.getDiscount());
                            gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " +data.getOrderAmount());
                            gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " +data.getOrderAmount());
                            // setChecked here re-applies the switch's current state rather than
                            // changing it. The invoice fee and initVoice("add") are used only when
                            // the switch is on and invoice info exists; otherwise the amount shows
                            // 0.00.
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
                                gold_convenience_shopping_mail_details_invoice_switch_button.setChecked(false);
                                gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.GONE);
                                gold_convenience_shopping_mail_details_invoice_total_money_tv.setText("¥ 0.00");
                            }

                            // The package list is replaced, not appended, so repeated detail loads
                            // do not duplicate entries.
                            list.clear();
                            list.addAll(data.getPackageList());
                            // The invoice switch and buy button are enabled only once a details
                            // response has been applied, so both act on loaded data.
                            gold_convenience_shopping_mail_details_invoice_switch_button.setEnabled(true);
                            gold_convenience_shopping_mail_details_immdicately_buy_tv.setEnabled(true);
                        }
                    }
                }
                break;
            case 1135:
                // Only code 1001 is handled; other codes leave the address views untouched.
                if (response.getCode() == 1001) {
                    if (response != null) {
                        GetDeliveryAddressResponse getDeliveryAddressResponse = (GetDeliveryAddressResponse) response;
                        if (getDeliveryAddressResponse != null) {
                            List<GetDeliveryAddressResponse.DataBean> data = getDeliveryAddressResponse.getData();
                            if (data != null) {
                                // An empty address list clears addressId and shows the "no
                                // address" panel.
                                if (data != null && data.size() == 0) {
                                    addressId="";
                                    gold_convenience_shopping_mail_details_no_contain_user_informaton_rv.setVisibility(View.VISIBLE);
                                    gold_convenience_shopping_mail_details_contain_user_informaton_rv.setVisibility(View.GONE);
                                } else if (data != null && data.size() > 0) {
                                    // Only entries with isDefault "1" are shown. If none is
                                    // default, the panels and addressId keep their earlier state.
                                    // If several are, the last one wins.
                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i).getIsDefault().equals("1")) {
                                            gold_convenience_shopping_mail_details_name_tv.setText(data.get(i).getContactName());
                                            gold_convenience_shopping_mail_details_phone_number_tv.setText(data.get(i).getAddressProvince());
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
            case 1220:
                if (response != null) {
                    GetOrderDetailsVTwoResponse getOrderDetailsVTwoResponse = (GetOrderDetailsVTwoResponse) response;
                    if (getOrderDetailsVTwoResponse != null) {
                        // The order is kept in order_data because the 1202 payment handler reads
                        // its state to choose the bean to pass on.
                        order_data = getOrderDetailsVTwoResponse.getData();
                        if (order_data != null) {
                            // orderNo is also set by the 1218 response; whichever arrives last
                            // decides the value.
                            orderNo=order_data.getOrderNo();
                            gold_convenience_shopping_mail_details_order_name_tv.setText(order_data.getReceiver());
                            gold_convenience_shopping_mail_details_order_phone_number_tv.setText(order_data.getReceiverPhone());
                            gold_convenience_shopping_mail_details_order_address_tv.setText(order_data.getReceiverAddress());
                            gold_convenience_shopping_mail_details_order_number_tv.setText("订单编号:"+order_data.getOrderNo());
                            // A missing discount or card fee is shown as zero instead of "null".
                            // The card fee carries a minus sign because it is subtracted.
                            if (order_data.getDiscount()!=null){
                                easy_gold_make_an_appointment_details__discountsmoney_order_tv.setText(order_data.getDiscount());
                            }else {
                                easy_gold_make_an_appointment_details__discountsmoney_order_tv.setText("0");
                            }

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
                            // The invoice state comes as the strings "true" or "false". Any other
                            // value leaves the invoice row's visibility unchanged.
                            if (order_data.getInvoiceState().equals("true")){
                                gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.VISIBLE);
                            }else if (order_data.getInvoiceState().equals("false")){
                                gold_convenience_shopping_mail_details_invoice_title_rv.setVisibility(View.GONE);
                            }
                            gold_convenience_shopping_mail_details_invoice_title_tv.setText(order_data.getInvoiceTitle());
                            gold_convenience_shopping_mail_details_invoice_rate_tv.setText("收取总额的"+order_data.getInvoiceRate());
                            gold_convenience_shopping_mail_details_invoice_total_money_tv.setText("¥ " +order_data.getInvoiceFee());
                            gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ "+order_data.getDiscountAmount());
                            gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " +order_data.getOrderAmount());
                            gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " +order_data.getOrderAmount());
                            easy_gold_make_an_appointment_details_youhuimoney_tv.setText("¥ " +order_data.getDiscount());
                            // initState gets the order only after all order views above are
                            // filled.
                            initState(order_data);
                        }
                    }
                }
                break;
            case 1222:
                // A refund succeeds only with code 1001. The refund button is disabled and made
                // unclickable before the screen closes, so it cannot be pressed again meanwhile.
                if (response != null && response.getCode() == 1001) {
                    showLongToast(response.getMsg());

                    gold_convenience_shopping_mail_details_refunmoney_but.setEnabled(false);
                    gold_convenience_shopping_mail_details_refunmoney_but.setClickable(false);
                    finish();
                }
                break;
        }
    }


}
