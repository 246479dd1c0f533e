package com.ralderia.yijinyigou.activity.gold_convenience;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.adapter.GoldConvenienceMailDetailsDialogAdapter;
import com.ralderia.yijinyigou.adapter.GoodsCategory;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailDetailsResponse;
import com.ralderia.yijinyigou.response.GetOrderDetailsVTwoResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetPayListTask;
import com.ralderia.yijinyigou.task.MyOrderComfirmShouHuoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one gold-convenience order in either "order" mode (an existing order, with logistics,
 * receipt and follow-up actions) or "details" mode (a new purchase, with package, coupon and
 * invoice choices). Mode comes from the "content" intent extra.
 */
public class GoldConvenienceShoppingMailDetailsActivity extends BaseActivity {


    @BindView(R.id.gold_convenience_shopping_mail_details_shop_total_money_tv)
    TextView gold_convenience_shopping_mail_details_shop_total_money_tv;

    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_switch_button)
    SwitchButton gold_convenience_shopping_mail_details_invoice_switch_button;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_total_money_tv)
    TextView gold_convenience_shopping_mail_details_invoice_total_money_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_number_tv)
    TextView gold_convenience_shopping_mail_details_order_number_tv;

    private String invoiceInfo = "";
    private String addressId = "";
    @BindView(R.id.gold_convenience_shopping_mail_details_pay_number_tv)
    TextView gold_convenience_shopping_mail_details_pay_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_tv)
    TextView gold_convenience_shopping_mail_details_invoice_already_discounts_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_spend_tv)
    TextView gold_convenience_shopping_mail_details_coupon_spend_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_cancle_order_tv)
    TextView gold_convenience_shopping_mail_order_cancle_order_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_again_buy_tv)
    TextView gold_convenience_shopping_mail_order_again_buy_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv)
    TextView gold_convenience_shopping_mail_details_immdicately_buy_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_packaging_spend_tv)
    TextView gold_convenience_shopping_mail_details_packaging_spend_tv;

    private Dialog mDialog;
    private GetGoldConvenienceShoppingMailDetailsResponse.DataBean data;
    private String package_id = "";
    private String buyNum ="";
    /**
     * Per-item package fee currently included in the shown total, as a decimal string.
     */
    private String packageFee = "";

    private String ticket_id = "";
    /**
     * Package options for the picker; a picked index maps straight into this list.
     */
    private ArrayList<GetGoldConvenienceShoppingMailDetailsResponse.DataBean.PackageListBean> list=new ArrayList<>();
    /**
     * Set only when a coupon has been chosen; null means the total carries no coupon deduction.
     */
    private String selct_ticket_money;
    private GetOrderDetailsVTwoResponse.DataBean order_data;

    /**
     * Re-enables the action buttons disabled while a request was in flight and shows the server
     * message, keyed by request id.
     */
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case 1191:
                if (response!=null){
                    showLongToast( response.getMsg());
                    // The intent must carry "content" as "order" or "details". It decides which
                    // button was disabled by the request and so which one to re-enable.
                    if (getIntent().getStringExtra("content").equals("order")){
                        gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(true);
                    }else if (getIntent().getStringExtra("content").equals("details")){
                        gold_convenience_shopping_mail_details_immdicately_buy_tv.setEnabled(true);
                    }
                }
                break;
            case 1202:
                if (response != null){
                    showLongToast(response.getMsg());
                }
            case 1195:
                if (response!=null){
                    showLongToast(response.getMsg());
                    gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }



    @OnClick({R.id.gold_convenience_shopping_mail_details_order_zhifu_state_rv, R.id.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv,
    R.id.gold_convenience_shopping_mail_details_contain_user_informaton_rv, R.id.gold_convenience_shopping_mail_details_invoice_title_rv,
    R.id.title_back_iv, R.id.gold_convenience_shopping_mail_details_order_copy_tv, R.id.gold_convenience_shopping_mail_details_packaging_rv,
    R.id.gold_convenience_shopping_mail_details_coupon_rv, R.id.gold_convenience_shopping_mail_order_again_buy_tv, R.id.gold_convenience_shopping_mail_details_refunmoney_but,
    R.id.gold_convenience_shopping_mail_order_cancle_order_tv, R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.gold_convenience_shopping_mail_details_order_zhifu_state_rv:
                // Logistics can be viewed only for order states "2", "3", "12" or "13", and only
                // when at least one logistics entry exists.
                if ((order_data !=null)&&((order_data.getOrderState().equals("2"))||(order_data.getOrderState().equals("3"))
                        ||(order_data.getOrderState().equals("12"))||(order_data.getOrderState().equals("13")))){
                    if (order_data.getLogisticInfo().size()>0){
                        Dialog mDialog = new Dialog(this, R.style.mask_dialog);
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.mine_make_an_appointment_details_logistics_dialog, null);
                        // The dialog is 180 pixels narrower than the screen so margins show on
                        // both sides.
                        mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth()-180, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ImageView make_an_appointment_details_logistics_dialog_close_iv = (ImageView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_close_iv);
                        TextView make_an_appointment_details_logistics_dialog_shou_huo_address_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_shou_huo_address_tv);
                        TextView make_an_appointment_details_logistics_dialog_order_number_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_order_number_tv);
                        RelativeLayout make_an_appointment_details_logistics_dialog_rv = (RelativeLayout) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_rv);
                        ListView make_an_appointment_details_logistics_dialog_lv = (ListView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_lv);
                        TextView make_an_appointment_details_logistics_dialog_fa_huo_address_tv = (TextView) dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_fa_huo_address_tv);

                        // Two or fewer entries fit in a quarter of the screen height; longer lists
                        // get 30 extra pixels.
                        if (2>=order_data.getLogisticInfo().size()){
                            make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height=getMetricseHeight() / 4;
                        }else {
                            make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height=getMetricseHeight() / 4+30;
                        }

                        make_an_appointment_details_logistics_dialog_shou_huo_address_tv.setText(getSpannableStringBuilder("收货地址: "+order_data.getReceiverAddress()+" "+order_data.getReceiverPhone()));
                        make_an_appointment_details_logistics_dialog_fa_huo_address_tv.setText(getSpannableStringBuilder("发货地址: "+order_data.getSendAddress()));
                        make_an_appointment_details_logistics_dialog_order_number_tv.setText("物流单号:" + order_data.getLogisticNo());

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
                startActivity(new Intent(this, MineDeliveryAddressActivity.class).putExtra("data", "order"));
                break;
            case R.id.gold_convenience_shopping_mail_details_invoice_title_rv:
                if (getIntent().getStringExtra("content").equals("details")){
                    startActivity(new Intent(this, MineInvoiceTitleActivity.class).putExtra("data", "shopping_details"));
                }
                break;
            case R.id.gold_convenience_shopping_mail_details_order_copy_tv:
                ClipboardManager mClipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Strips the first five characters, the label in front of the order number, so
                // only the number itself is copied. The same offset is used when passing the
                // number for "预约回购".
                ClipData clipData = ClipData.newPlainText("order_no", getString(gold_convenience_shopping_mail_details_order_number_tv).substring(5, getString(gold_convenience_shopping_mail_details_order_number_tv).length()));
                mClipboardManager.setPrimaryClip(clipData);
                showLongToast("已复制");
                break;
            case R.id.gold_convenience_shopping_mail_details_packaging_rv:
                if (getIntent().getStringExtra("content").equals("details")){
                    initSelectNumber();
                }
                break;
            case R.id.gold_convenience_shopping_mail_details_coupon_rv:
                if (getIntent().getStringExtra("content").equals("details")){
                    // A coupon can be picked only in the "details" context, when the coupon text
                    // is not "无" and the details data has loaded. The current ticket_id is passed
                    // so the picker knows the present choice.
                    if (!getString(gold_convenience_shopping_mail_details_coupon_spend_tv).equals("无") && (data != null)) {
                        startActivity(new Intent(this, GoldMakeAnAppointmentDetailsSelectTicketActivity.class).putExtra("data", "商品详情").putExtra("content",ticket_id).putExtra("id",getIntent().getStringExtra("id")));
                    }
                }
                break;
            case R.id.gold_convenience_shopping_mail_order_again_buy_tv:
                // This button has several roles, chosen by its current text. "参加活动" needs the
                // order context and a non-empty id; "查看活动" does nothing here.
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
                        // Order state "14" requests the pay list with type "2"; every other state
                        // uses "4".
                        if ((order_data != null) && (order_data.getOrderState().equals("14"))){
                            GetPayListTask task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(),"2");
                            executeTask(task);
                            // The button stays disabled until the request finishes; onFail
                            // re-enables it for 1191/1195, which stops duplicate submissions from
                            // repeated taps.
                            gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(false);
                        }else {
                            GetPayListTask task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(),"4");
                            executeTask(task);
                            gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(false);
                        }
                    }else if (gold_convenience_shopping_mail_order_again_buy_tv.getText().toString().trim().equals("确认收货")){
                        if (getIntent().getStringExtra("content").equals("order")){
                            if ((getIntent().getStringExtra("id") != null) && (!TextUtils.isEmpty(getIntent().getStringExtra("id")))) {
                                MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(getUserToken(), RegexUtils.getRandom(),getIntent().getStringExtra("id"));
                                executeTask(task);
                                gold_convenience_shopping_mail_order_again_buy_tv.setEnabled(false);
                            }
                        }
                    }else if (gold_convenience_shopping_mail_order_again_buy_tv.getText().toString().trim().equals("预约回购")){
                        startActivity(new Intent(this,EasyBuyMakeAnAppointmentActivity.class).putExtra("content",getString(gold_convenience_shopping_mail_details_order_number_tv).substring(5, getString(gold_convenience_shopping_mail_details_order_number_tv).length())));
                    }
                }
                break;
            case R.id.gold_convenience_shopping_mail_details_refunmoney_but:
                initRefundMoneyNetWork();
                break;
            case R.id.gold_convenience_shopping_mail_order_cancle_order_tv:
                if (gold_convenience_shopping_mail_order_cancle_order_tv.getText().toString().trim().equals("联系客服")){
                    startActivity(new Intent(this, ConsultChatActivity.class));
                }
                break;
            case R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv:
                // An address must be chosen before buying; without one only a toast is shown.
                if ((addressId != null) && (!TextUtils.isEmpty(addressId))){
                    // Goes straight to the pay list when the invoice switch is off, or when it is
                    // on and an invoice title is already chosen. Otherwise the invoice dialog is
                    // shown first.
                    if ((gold_convenience_shopping_mail_details_invoice_switch_button.isChecked() && (invoiceInfo != null) && (!TextUtils.isEmpty(invoiceInfo)))
                            || (!gold_convenience_shopping_mail_details_invoice_switch_button.isChecked())){
                        GetPayListTask gold_task = new GetPayListTask(getUserToken(), RegexUtils.getRandom(),"3");
                        executeTask(gold_task);
                        // Disabled to block repeat purchases; onFail case 1191 re-enables it in
                        // the "details" context.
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
        SpannableStringBuilder style = new SpannableStringBuilder(object_string);
        //设置文字的前景色
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_8e8e8f)), 0, 5, Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    public void initSelectNumber() {
        if (list.size()>0){
            List<GoodsCategory> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Picker ids start at 1, but onItemPicked receives the zero-based index, which
                // maps straight back into list.
                data.add(new GoodsCategory(i + 1, list.get(i).getPackageName()));
            }

            SinglePicker<GoodsCategory> picker = new SinglePicker<GoodsCategory>(this, data);
            picker.setCanceledOnTouchOutside(false);
            picker.setSelectedIndex(0);
            picker.setDividerColor(getResources().getColor(R.color.color_text_color));
            picker.setDividerVisible(false);
            picker.setCycleDisable(true);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<GoodsCategory>() {
                @Override
                public void onItemPicked(int index, GoodsCategory item) {
                    // A pick is ignored until buyNum is known, because the fee difference is
                    // multiplied by it.
                    if ((buyNum != null) && (!TextUtils.isEmpty(buyNum))){
                        package_id =list.get(index).getId();
                        gold_convenience_shopping_mail_details_packaging_spend_tv.setText(list.get(index).getPackageName()+list.get(index).getPackageFee()+"元 X"+ buyNum);

                        BigDecimal decimal=new BigDecimal(list.get(index).getPackageFee());
                        BigDecimal decimal1=new BigDecimal(packageFee);
                        // Only the difference from the previously applied package fee is charged
                        // per item. For example, switching from 3.00 to 5.00 with buyNum 2 adds
                        // (5.00 - 3.00) × 2 = 4.00, rounded up at two decimals.
                        BigDecimal subtract = decimal.subtract(decimal1);

                        BigDecimal num_decimal=new BigDecimal(buyNum);
                        BigDecimal total_money = subtract.multiply(num_decimal).setScale(2, BigDecimal.ROUND_UP);

                        // Must be updated after the difference is computed, so the next pick is
                        // measured against this one. packageFee has to stay a decimal string
                        // matching the fee already in the total.
                        packageFee = list.get(index).getPackageFee();

                        initPakeage(total_money.toString());
                    }
                }
            });
            picker.show();
        }

    }

    private void initPakeage(String number) {
        String order_total_number = gold_convenience_shopping_mail_details_shop_total_money_tv.getText().toString().trim();
        // Drops the two-character "¥ " prefix this class writes in front of every amount, leaving
        // a plain decimal for BigDecimal.
        String order_total_number_sub = order_total_number.substring(2,order_total_number.length());
        BigDecimal totalOrderAmount_decimal = new BigDecimal(order_total_number_sub);
        BigDecimal payAmount__decimal = new BigDecimal(number);
        BigDecimal subtract_totalOrderAmount = totalOrderAmount_decimal.add(payAmount__decimal);

        // With no coupon in effect (nothing selected, or the coupon text is the "有"/"无"
        // placeholder), the package fee difference is simply added to the shown total.
        if ((selct_ticket_money == null || getString(gold_convenience_shopping_mail_details_coupon_spend_tv).equals("有") || getString(gold_convenience_shopping_mail_details_coupon_spend_tv).equals("无"))){
            gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " + subtract_totalOrderAmount.toString());
            gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " + subtract_totalOrderAmount.toString());
        }else {
            BigDecimal ticket_decimal = new BigDecimal(getString(gold_convenience_shopping_mail_details_coupon_spend_tv).substring(2,getString(gold_convenience_shopping_mail_details_coupon_spend_tv).length()));

            String invoice_fee = gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString().trim().substring(2,gold_convenience_shopping_mail_details_invoice_total_money_tv.getText().toString().trim().length());
            BigDecimal invoice_decimal = new BigDecimal(invoice_fee);

            // With a coupon applied, the total is rebuilt from order amount plus invoice fee plus
            // packageFee, not adjusted by the passed delta. packageFee already holds the newly
            // picked fee at this point.
            BigDecimal order_decimal = new BigDecimal(data.getOrderAmount());
            BigDecimal package_decimal = new BigDecimal(packageFee);

            BigDecimal need_decimal = order_decimal.add(invoice_decimal).add(package_decimal);
            int compareTo = ticket_decimal.compareTo(need_decimal);
            // Only a coupon strictly smaller than what is owed lowers the payable amount. For
            // example, order 100, invoice 5, package 3 and coupon 20 give 88.00. A coupon equal to
            // or above the amount owed makes the payable total 0.00.
            if ((compareTo<=0) && (compareTo!=0)){
                BigDecimal decimal = need_decimal.subtract(ticket_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ " + decimal.toString());

                gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ " + decimal.toString());
            }else {
                gold_convenience_shopping_mail_details_shop_total_money_tv.setText("¥ 0.00");
                gold_convenience_shopping_mail_details_pay_number_tv.setText("¥ 0.00");
                BigDecimal discount_decimal = new BigDecimal(data.getDiscount());
                BigDecimal add = order_decimal.add(discount_decimal).add(package_decimal).add(invoice_decimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                gold_convenience_shopping_mail_details_invoice_already_discounts_tv.setText("¥ " + add.toString());
            }
        }
    }


}
