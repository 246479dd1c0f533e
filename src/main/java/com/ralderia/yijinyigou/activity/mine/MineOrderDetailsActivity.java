/*
 * Shows the details of one order, whose id arrives as the intent extra "content", and lets the
 * user confirm receipt, call after-sales service, or open logistics and explanation dialogs. Each
 * onResume sends a GetOrderDetailsTask, and onSuccess caches the response fields, fills the
 * address, invoice and fee views, then calls initState to set visibility and labels by order state
 * and initItem to build one row per product. The label initState writes onto the bottom button
 * decides what OnClick does: "确认收货" sends a confirm-receipt task, whose success fetches the
 * details again, while "申请售后" dials the cached service phone. The fields data, serverPhone and
 * invoiceFeeExplain hold the latest response and are read later by the click handlers and dialogs.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MineMakeAnAppointmentDetailsDialogAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetOrderDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetOrderDetailsTask;
import com.ralderia.yijinyigou.task.MyOrderComfirmShouHuoTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Order detail screen; every bound view is filled from the most recent order details response, so
 * all display state is rebuilt on each fetch.
 */
public class MineOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.mine_order_details_fahuo_state_tv)
    TextView mine_order_details_fahuo_state_tv;
    @BindView(R.id.mine_order_details_zhifu_state_tv)
    TextView mine_order_details_zhifu_state_tv;
    @BindView(R.id.mien_order_details_address_tv)
    TextView mien_order_details_address_tv;
    @BindView(R.id.mine_order_details_phone_number_tv)
    TextView mine_order_details_phone_number_tv;
    @BindView(R.id.mine_order_details_name_tv)
    TextView mine_order_details_name_tv;
    @BindView(R.id.mine_order_details_address_icon_iv)
    ImageView mine_order_details_address_icon_iv;
    @BindView(R.id.mine_order_details_phone_number_lv)
    LinearLayout mine_order_details_phone_number_lv;
    /**
     * Holds one inflated row per product; initItem empties it and refills it on each load.
     */
    @BindView(R.id.mine_order_details_item_container_lv)
    LinearLayout mine_order_details_item_container_lv;

    TextView mine_order_details_disount_number_tv;
    ImageView mine_order_details_shop_icon_iv;
    TextView mine_order_details_shop_name_tv;
    TextView mine_order_details_shop_number_tv;
    TextView mine_order_details_shop_buy_number_tv;
    TextView mine_order_details_shop_money_number_tv;
    TextView mine_order_details_gold_total_price_tv;
    TextView mine_order_details_order_spend_money_tv;
    TextView mine_order_details_gold_details_packaging_spend_tv;
    TextView mine_order_details_satisfy_money_disount_number_tv;
    @BindView(R.id.mine_order_details_integral_hint_iv)
    ImageView mine_order_details_integral_hint_iv;
    @BindView(R.id.mine_order_details_integral_spend_money_tv)
    TextView mine_order_details_integral_spend_money_tv;
    @BindView(R.id.mine_order_details_shop_invoice_hint_iv)
    ImageView mine_order_details_shop_invoice_hint_iv;
    @BindView(R.id.mine_order_details_invoice_number_tv)
    TextView mine_order_details_invoice_number_tv;
    @BindView(R.id.mine_order_details_delivery_service_fee_tv)
    TextView mine_order_details_delivery_service_fee_tv;
    @BindView(R.id.mine_order_details_alredy_spend_money_tv)
    TextView mine_order_details_alredy_spend_money_tv;
    @BindView(R.id.mine_order_details_immdicate_pay_tv)
    TextView mine_order_details_immdicate_pay_tv;
    @BindView(R.id.mine_order_details_cancle_order_tv)
    TextView mine_order_details_cancle_order_tv;
    ImageView mine_order_details_gold_details_packaging_hint_iv;

    @BindView(R.id.mine_order_details_shop_order_number_tv)
    TextView mine_order_details_shop_order_number_tv;
    @BindView(R.id.mine_order_details_shop_order_create_time_tv)
    TextView mine_order_details_shop_order_create_time_tv;
    @BindView(R.id.mine_order_details_shop_order_cancle_tv)
    TextView mine_order_details_shop_order_cancle_tv;
    @BindView(R.id.mine_order_details_shop_order_pay_tv)
    TextView mine_order_details_shop_order_pay_tv;
    @BindView(R.id.mine_order_details_shop_order_complete_tv)
    TextView mine_order_details_shop_order_complete_tv;
    @BindView(R.id.mine_order_details_shop_order_number_lv)
    LinearLayout mine_order_details_shop_order_number_lv;
    @BindView(R.id.mine_order_details_shop_order_create_time_lv)
    LinearLayout mine_order_details_shop_order_create_time_lv;
    @BindView(R.id.mine_order_details_shop_order_cancle_lv)
    LinearLayout mine_order_details_shop_order_cancle_lv;
    @BindView(R.id.mine_order_details_shop_order_pay_lv)
    LinearLayout mine_order_details_shop_order_pay_lv;
    @BindView(R.id.mine_order_details_shop_order_complete_lv)
    LinearLayout mine_order_details_shop_order_complete_lv;
    /**
     * Bottom action bar; initState shows it only for order states "2" and "3", the only states
     * where a bottom button is visible.
     */
    @BindView(R.id.mine_order_details_bottom)
    RelativeLayout mine_order_details_bottom;
    /**
     * Explanation text from the latest response, shown when the invoice hint icon is tapped; it
     * stays null until the first successful load.
     */
    private String invoiceFeeExplain;
    /**
     * Latest order data; null until the first successful response, which is why the logistics
     * dialog checks it before use.
     */
    private GetOrderDetailsResponse.DataBean data;
    private String id;
    /**
     * Phone number used to build the tel: URI for the after-sales call.
     */
    private String serverPhone;
    @BindView(R.id.mine_order_details_integral_total_spend_money_tv)
    TextView mine_order_details_integral_total_spend_money_tv;
    @BindView(R.id.mine_order_details_invoice_type_tv)
    TextView mine_order_details_invoice_type_tv;
    /**
     * Invoice type row; onSuccess hides it when the response has no invoice type.
     */
    @BindView(R.id.mine_order_details_invoice_type_rv)
    RelativeLayout mine_order_details_invoice_type_rv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order_details);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);

        // Binding has to follow setContentView so the annotated views exist; the title text is set
        // only after binding.
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.order_details);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the order every time the screen returns to
        // the foreground, for example after the after-sales phone call ends.
        initNetWork();
    }

    private void initNetWork() {
        // A new task is built on every call from the user token, a value from
        // RegexUtils.getRandom() and the order id taken from the "content" extra.
        GetOrderDetailsTask task = new GetOrderDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("content"));
        executeTask(task);
    }

    /**
     * Dispatches on the request code, so one callback serves both the details fetch and the
     * confirm-receipt request.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_ORDER_DETAILS:
                if (response != null) {
                    // The cast relies on GET_ORDER_DETAILS responses being GetOrderDetailsResponse
                    // instances.
                    GetOrderDetailsResponse getOrderDetailsResponse = (GetOrderDetailsResponse) response;
                    if (getOrderDetailsResponse != null) {
                        data = getOrderDetailsResponse.getData();
                        if (data != null) {
                            // initState runs only for a non-empty state string; otherwise the
                            // state views keep whatever the layout or an earlier load left in
                            // them.
                            if (data.getOrderState() != null && !TextUtils.isEmpty(data.getOrderState())) {
                                initState(data);
                            }
                            // initItem is skipped for a null or empty product list, and because
                            // the clearing happens inside initItem, rows from an earlier load
                            // remain in that case.
                            if (data.getProductInfo() != null && data.getProductInfo().size() > 0) {
                                initItem(data.getProductInfo());
                            }
                            id = data.getId();
                            serverPhone = data.getServerPhone();
                            invoiceFeeExplain = data.getInvoiceFeeExplain();
                            mine_order_details_name_tv.setText(data.getReceiver());
                            mine_order_details_phone_number_tv.setText(data.getReceiverPhone());
                            mien_order_details_address_tv.setText(data.getReceiveAddress());
                            mine_order_details_invoice_number_tv.setText(data.getInvoiceFee() + "元");
                            // Maps "1" to the personal label and "2" to the company label; any
                            // other non-null code gives an empty label while the row stays
                            // visible.
                            if (data.getInvoiceType() != null) {
                                String type = "";
                                if (data.getInvoiceType().equals("1")) {
                                    type = "个人";
                                } else if (data.getInvoiceType().equals("2")) {
                                    type = "公司";
                                }
                                mine_order_details_invoice_type_tv.setText(type);
                                mine_order_details_invoice_type_rv.setVisibility(View.VISIBLE);
                            } else if (data.getInvoiceType() == null) {
                                mine_order_details_invoice_type_tv.setText("无");
                                mine_order_details_invoice_type_rv.setVisibility(View.GONE);
                            }
                            mine_order_details_delivery_service_fee_tv.setText(data.getLogisticFee() + "元");
                            mine_order_details_alredy_spend_money_tv.setText(data.getPayAmount() + "元");
                        }
                    }
                }
                break;
            // Confirm-receipt reply: the server message is shown, then the details are fetched
            // again so initState redraws the screen from the new order state.
            case RequestCode.COMFIRM_SHOU_HUO:
                if (response != null) {
                    showLongToast(response.getMsg());
                    initNetWork();
                }
                break;
        }

    }


    /**
     * The label that initState writes onto the bottom button decides the action, so state "2"
     * gives confirm receipt and state "3" gives the service call.
     */
    @OnClick({R.id.mine_order_details_cancle_order_tv, R.id.mine_order_details_shop_invoice_hint_iv,
            R.id.mine_order_details_integral_hint_iv, R.id.mine_order_details_zhifu_state_rv, R.id.mine_order_details_immdicate_pay_tv, R.id.title_back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mine_order_details_cancle_order_tv:
                if (getString(mine_order_details_cancle_order_tv).equals("确认收货")) {
                    // Confirm receipt is sent only when the order id extra is present and
                    // non-empty; otherwise the tap does nothing.
                    if (getIntent().getStringExtra("content") != null && !TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
                        MyOrderComfirmShouHuoTask task = new MyOrderComfirmShouHuoTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("content"));
                        executeTask(task);
                    }
                } else if (getString(mine_order_details_cancle_order_tv).equals("申请售后")) {
                    //拨打服务电话
                    Intent phone_intent = new Intent(Intent.ACTION_CALL);
                    // ACTION_CALL places the call directly instead of opening the dialer, which is
                    // why the CALL_PHONE permission matters here.
                    phone_intent.setData(Uri.parse("tel:" + serverPhone));
                    // Without the CALL_PHONE grant the handler returns at once, with no permission
                    // request and no message to the user.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    } else {
                        // Two static fields in Constant are set just before the call screen opens,
                        // so other code that reads them sees these values once this screen is
                        // left.
                        Constant.leave_time = "frist";
                        Constant.Source = "Picture";
                        startActivity(phone_intent);
                    }
                }
                break;
            case R.id.mine_order_details_immdicate_pay_tv:
                if (!getString(mine_order_details_immdicate_pay_tv).equals("再次购买")) {
                } else if (getString(mine_order_details_immdicate_pay_tv).equals("确认收货")) {
                }
                break;
            case R.id.mine_order_details_integral_hint_iv:
                // Shows a fixed text with the "false" flag, which hides the confirm button and
                // shows the conversion view.
                initDialog("积分抵用","false");//积分抵用
                break;
            case R.id.mine_order_details_shop_invoice_hint_iv:
                // Uses the explanation cached by the last successful load; before any load it is
                // null.
                initDialog(invoiceFeeExplain,"false");
                break;
            case R.id.mine_order_details_zhifu_state_rv:
                /**
                 * 物流信息弹框
                 */
                if (data != null && ("2".equals(data.getOrderState()) || "3".equals(data.getOrderState()))) {
                    if (data.getLogisticInfo() != null && data.getLogisticInfo().size() > 0) {
                        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.mine_make_an_appointment_details_logistics_dialog, null);
                        // The dialog is 180 pixels narrower than the screen, for example 900 px
                        // wide on a 1080 px screen, and as tall as its content.
                        mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ImageView make_an_appointment_details_logistics_dialog_close_iv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_close_iv);
                        TextView make_an_appointment_details_logistics_dialog_shou_huo_address_tv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_shou_huo_address_tv);
                        LinearLayout make_an_appointment_details_logistics_dialog_fa_huo_address_lv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_fa_huo_address_lv);
                        TextView make_an_appointment_details_logistics_dialog_order_number_tv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_order_number_tv);
                        RelativeLayout make_an_appointment_details_logistics_dialog_rv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_rv);
                        ListView make_an_appointment_details_logistics_dialog_lv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_lv);
                        TextView make_an_appointment_details_logistics_dialog_fa_huo_address_tv = dialogView.findViewById(R.id.make_an_appointment_details_logistics_dialog_fa_huo_address_tv);
                        //判断布局的高度
                        if (2 >= data.getLogisticInfo().size()) {
                            make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height = getMetricseHeight() / 4;
                        } else {
                            make_an_appointment_details_logistics_dialog_rv.getLayoutParams().height = getMetricseHeight() / 4 + 30;
                        }
                        make_an_appointment_details_logistics_dialog_shou_huo_address_tv.setText(getSpannableStringBuilder("收货地址: " + data.getReceiveAddress() + " " + data.getReceiverPhone()));
                        // The sender address row is hidden, although its text is still filled on
                        // the next lines.
                        make_an_appointment_details_logistics_dialog_fa_huo_address_lv.setVisibility(View.GONE);
                        make_an_appointment_details_logistics_dialog_fa_huo_address_tv.setText(getSpannableStringBuilder("发货地址: " + data.getSendAddress()));
                        make_an_appointment_details_logistics_dialog_order_number_tv.setText("物流单号:" + data.getLogisticNo());
                        // The adapter receives the whole logistics list, so every entry appears in
                        // the dialog, in response order.
                        MineMakeAnAppointmentDetailsDialogAdapter adapter = new MineMakeAnAppointmentDetailsDialogAdapter(this, data.getLogisticInfo());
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
            case R.id.title_back_iv:
                finish();
                break;
        }

    }

    /**
     * Colors the first five characters gray, which covers the four-character label plus colon in
     * both callers, for example "收货地址:" in "收货地址: ...". The input must be at least five characters
     * long, or setSpan throws IndexOutOfBoundsException; both callers satisfy this.
     */
    @NonNull
    private SpannableStringBuilder getSpannableStringBuilder(String tring) {
        SpannableStringBuilder style = new SpannableStringBuilder(tring);
        ForegroundColorSpan setFor = new ForegroundColorSpan(getResources().getColor(R.color.color_8e8e8f));
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's end takes the gray color,
        // while text inserted at its start does not.
        style.setSpan(setFor, 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * Shows a simple message dialog as wide as the logistics dialog. A flag of "true" shows the
     * confirm button and hides the conversion view, "false" does the reverse, and any other string
     * leaves the layout defaults; every caller here passes "false".
     */
    private void initDialog(String message, String flag) {
        final Dialog mDialog = new Dialog(this, R.style.mask_dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        mDialog.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView dialog_close_iv = dialogView.findViewById(R.id.dialog_close_iv);
        TextView dialog_confirm_tv = dialogView.findViewById(R.id.dialog_confirm_tv);
        TextView dialog_content_tv = dialogView.findViewById(R.id.dialog_content_tv);
        TextView dialog_conversion_tv = dialogView.findViewById(R.id.dialog_conversion_tv);

        dialog_content_tv.setText(message);
        // flag must be non-null, since equals is called on it; all callers pass a literal.
        if (flag.equals("true")){
            dialog_confirm_tv.setVisibility(View.VISIBLE);
            dialog_conversion_tv.setVisibility(View.GONE);
        }else if(flag.equals("false")){
            dialog_confirm_tv.setVisibility(View.GONE);
            dialog_conversion_tv.setVisibility(View.VISIBLE);
        }
        dialog_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // The confirm button only dismisses the dialog, the same as the close icon.
        dialog_confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * 订单状态
     *
     * @param data
     */
    private void initState(final GetOrderDetailsResponse.DataBean data) {
        // State "0" hides the bottom bar, both buttons, both status texts and every row of the
        // order timeline.
        if (data.getOrderState().equals("0")) {
            mine_order_details_bottom.setVisibility(View.GONE);
            mine_order_details_cancle_order_tv.setVisibility(View.GONE);
            mine_order_details_immdicate_pay_tv.setVisibility(View.GONE);
            mine_order_details_zhifu_state_tv.setVisibility(View.GONE);
            mine_order_details_fahuo_state_tv.setVisibility(View.GONE);
            mine_order_details_shop_order_create_time_lv.setVisibility(View.GONE);
            mine_order_details_shop_order_pay_lv.setVisibility(View.GONE);
            mine_order_details_shop_order_cancle_lv.setVisibility(View.GONE);
            mine_order_details_shop_order_complete_lv.setVisibility(View.GONE);
            mine_order_details_shop_order_number_lv.setVisibility(View.GONE);
        } else if (data.getOrderState().equals("1")) {//已支付
            mine_order_details_bottom.setVisibility(View.GONE);
            mine_order_details_cancle_order_tv.setVisibility(View.GONE);
            mine_order_details_immdicate_pay_tv.setVisibility(View.GONE);
            mine_order_details_immdicate_pay_tv.setText("再次购买");
            mine_order_details_cancle_order_tv.setText("取消订单");
            mine_order_details_zhifu_state_tv.setVisibility(View.VISIBLE);
            mine_order_details_fahuo_state_tv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_number_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_create_time_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_pay_lv.setVisibility(View.GONE);
            mine_order_details_shop_order_cancle_lv.setVisibility(View.GONE);
            mine_order_details_shop_order_complete_lv.setVisibility(View.GONE);

            mine_order_details_zhifu_state_tv.setText("已支付,等待发货中");
            mine_order_details_fahuo_state_tv.setText("暂无物流信息");
            mine_order_details_shop_order_number_tv.setText(data.getOrderNo());
            mine_order_details_shop_order_create_time_tv.setText(data.getCreateTime());
        } else if (data.getOrderState().equals("2")) {//已经发货
            mine_order_details_bottom.setVisibility(View.VISIBLE);
            mine_order_details_immdicate_pay_tv.setVisibility(View.GONE);
            mine_order_details_immdicate_pay_tv.setText("");
            mine_order_details_cancle_order_tv.setVisibility(View.VISIBLE);
            mine_order_details_cancle_order_tv.setText("确认收货");
            mine_order_details_cancle_order_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_stroke_color_yellow));
            mine_order_details_cancle_order_tv.setTextColor(getResources().getColor(R.color.color_yellow));
            mine_order_details_zhifu_state_tv.setVisibility(View.VISIBLE);
            mine_order_details_fahuo_state_tv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_number_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_create_time_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_pay_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_cancle_lv.setVisibility(View.GONE);
            mine_order_details_shop_order_complete_lv.setVisibility(View.GONE);
            mine_order_details_zhifu_state_tv.setText("订单已发货");
            // The shipping line uses the remark of the first logistics entry; an empty list shows
            // the logistics number instead, and a null list leaves the previous text in place.
            if (data.getLogisticInfo() != null && data.getLogisticInfo().size() > 0) {
                GetOrderDetailsResponse.DataBean.LogisticInfoBean logisticInfoBean = data.getLogisticInfo().get(0);
                mine_order_details_fahuo_state_tv.setText(logisticInfoBean.getRemark());
            } else if (data.getLogisticInfo() != null && data.getLogisticInfo().size() == 0) {
                mine_order_details_fahuo_state_tv.setText("物流单号: " + data.getLogisticNo());
            }
            mine_order_details_shop_order_number_tv.setText(data.getOrderNo());
            mine_order_details_shop_order_create_time_tv.setText(data.getCreateTime());
            // In this state the pay row displays the send time from the response.
            mine_order_details_shop_order_pay_tv.setText(data.getSendTime());
        } else if (data.getOrderState().equals("3")) {//已完成
            mine_order_details_bottom.setVisibility(View.VISIBLE);
            mine_order_details_immdicate_pay_tv.setVisibility(View.GONE);
            mine_order_details_cancle_order_tv.setVisibility(View.VISIBLE);
            mine_order_details_immdicate_pay_tv.setText("再次购买");
            mine_order_details_cancle_order_tv.setText("申请售后");
            mine_order_details_cancle_order_tv.setBackground(getResources().getDrawable(R.drawable.shape_solid_white_stroke_color_yellow));
            mine_order_details_cancle_order_tv.setTextColor(getResources().getColor(R.color.color_yellow));
            mine_order_details_zhifu_state_tv.setVisibility(View.VISIBLE);
            mine_order_details_fahuo_state_tv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_number_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_create_time_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_pay_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_complete_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_cancle_lv.setVisibility(View.GONE);

            mine_order_details_zhifu_state_tv.setText("订单已完成");
            if (data.getLogisticInfo() != null && data.getLogisticInfo().size() > 0) {
                GetOrderDetailsResponse.DataBean.LogisticInfoBean logisticInfoBean = data.getLogisticInfo().get(0);
                mine_order_details_fahuo_state_tv.setText(logisticInfoBean.getRemark());
            } else if (data.getLogisticInfo() != null && data.getLogisticInfo().size() == 0) {
                mine_order_details_fahuo_state_tv.setText("物流单号: " + data.getLogisticNo());
            }
            mine_order_details_shop_order_number_tv.setText(data.getOrderNo());
            mine_order_details_shop_order_create_time_tv.setText(data.getCreateTime());
            mine_order_details_shop_order_pay_tv.setText(data.getSendTime());
            mine_order_details_shop_order_complete_tv.setText(data.getCompleteTime());
        } else if (data.getOrderState().equals("4")) {//已取消
            mine_order_details_bottom.setVisibility(View.GONE);
            mine_order_details_immdicate_pay_tv.setVisibility(View.GONE);
            mine_order_details_immdicate_pay_tv.setText("确认收货");
            mine_order_details_cancle_order_tv.setVisibility(View.GONE);
            mine_order_details_zhifu_state_tv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_number_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_create_time_lv.setVisibility(View.VISIBLE);
            mine_order_details_shop_order_cancle_lv.setVisibility(View.VISIBLE);
            mine_order_details_fahuo_state_tv.setVisibility(View.GONE);
            mine_order_details_shop_order_pay_lv.setVisibility(View.GONE);
            mine_order_details_shop_order_complete_lv.setVisibility(View.GONE);

            mine_order_details_zhifu_state_tv.setText("订单已取消");
            mine_order_details_shop_order_number_tv.setText(data.getOrderNo());
            mine_order_details_shop_order_create_time_tv.setText(data.getCreateTime());
            // The cancel row is filled from getCompleteTime, the same field the completed state
            // uses for its completion row.
            mine_order_details_shop_order_cancle_tv.setText(data.getCompleteTime());
        }
    }

    /**
     * 商品列表
     */
    private void initItem(List<GetOrderDetailsResponse.DataBean.ProductInfoBean> list) {
        mine_order_details_item_container_lv.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflating with a null parent means the row's root layout_* attributes are not
            // applied until addView gives it default parameters.
            View view = LayoutInflater.from(this).inflate(R.layout.mine_order_details_item_layout, null);
            mine_order_details_shop_icon_iv = view.findViewById(R.id.mine_order_details_shop_icon_iv);
            mine_order_details_gold_details_packaging_hint_iv = view.findViewById(R.id.mine_order_details_gold_details_packaging_hint_iv);
            mine_order_details_shop_name_tv = view.findViewById(R.id.mine_order_details_shop_name_tv);
            mine_order_details_shop_money_number_tv = view.findViewById(R.id.mine_order_details_shop_money_number_tv);
            mine_order_details_shop_money_number_tv = view.findViewById(R.id.mine_order_details_shop_money_number_tv);
            mine_order_details_shop_number_tv = view.findViewById(R.id.mine_order_details_shop_number_tv);
            mine_order_details_gold_total_price_tv = view.findViewById(R.id.mine_order_details_gold_total_price_tv);
            mine_order_details_gold_details_packaging_spend_tv = view.findViewById(R.id.mine_order_details_gold_details_packaging_spend_tv);
            mine_order_details_shop_buy_number_tv = view.findViewById(R.id.mine_order_details_shop_number_tv);
            mine_order_details_disount_number_tv = view.findViewById(R.id.mine_order_details_disount_number_tv);
            mine_order_details_satisfy_money_disount_number_tv = view.findViewById(R.id.mine_order_details_satisfy_money_disount_number_tv);
            mine_order_details_order_spend_money_tv = view.findViewById(R.id.mine_order_details_order_spend_money_tv);

            // Declared final so each row's click listener captures its own product rather than the
            // last one in the loop.
            final GetOrderDetailsResponse.DataBean.ProductInfoBean productInfoBean = list.get(i);
            if (productInfoBean != null) {
                // A null or empty image URL shows the placeholder directly; otherwise Picasso
                // shows the placeholder while loading and again on error.
                if (productInfoBean.getProductImg() != null && !TextUtils.isEmpty(productInfoBean.getProductImg())) {
                    Picasso.with(this).load(productInfoBean.getProductImg())
                            .placeholder(R.mipmap.shopping_place_holde)
                            .error(R.mipmap.shopping_place_holde)
                            .into(mine_order_details_shop_icon_iv);
                } else {
                    mine_order_details_shop_icon_iv.setImageResource(R.mipmap.shopping_place_holde);
                }
                // Name, weight and a gram suffix are joined with no separator, for example name
                // "Ring" with weight 5 gives "Ring5克".
                mine_order_details_shop_name_tv.setText(productInfoBean.getProductName() + productInfoBean.getWeight() + "克");
                mine_order_details_shop_number_tv.setText("x" + productInfoBean.getBuyNum());
                mine_order_details_gold_total_price_tv.setText(productInfoBean.getGoldAmount() + "元");
                // A package name of "无" is shown alone; any other name is followed by its fee and
                // a yuan suffix, for example fee 10 gives the name plus "10元". The package name
                // must be non-null, since equals is called on it.
                if (productInfoBean.getPackageName().equals("无")){
                    mine_order_details_gold_details_packaging_spend_tv.setText(productInfoBean.getPackageName());
                }else {
                    mine_order_details_gold_details_packaging_spend_tv.setText(productInfoBean.getPackageName() + productInfoBean.getPackageFee() + "元");
                }
                mine_order_details_order_spend_money_tv.setText(productInfoBean.getOrderAmount() + "元");
            }
            // The listener is attached even when the product is null, in which case tapping the
            // hint does nothing.
            mine_order_details_gold_details_packaging_hint_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (productInfoBean != null) {
                        initDialog(productInfoBean.getPackageFeeExplain(),"false");
                    }
                }
            });


            // Rows are added in list order, so the screen keeps the order of products in the
            // response.
            mine_order_details_item_container_lv.addView(view);
        }
    }

}
