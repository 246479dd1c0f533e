/*
 * Shows the user's vouchers in two stacked lists, ones that can be applied and ones that cannot,
 * and reports the chosen one back by broadcast. Each onResume fetches the details for the "id"
 * intent extra. onSuccess stores the returned data in the data field and calls initLayout for each
 * non-empty list, hiding a section whose list is empty. initLayout inflates one row per voucher.
 * Only rows for usable vouchers get a tap handler, which highlights the tapped row, sends a
 * broadcast whose action depends on the "data" extra, and closes the screen. The no-voucher button
 * sends an empty selection for the "商品详情" caller, and the back arrow just closes.
 */
package com.ralderia.yijinyigou.activity.gold_convenience;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetGoldConvenienceShoppingMailDetailsTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;

public class GoldMakeAnAppointmentDetailsSelectTicketActivity extends BaseActivity {


    @BindView(R.id.title_back_tv)
    TextView title_back_tv;


    /**
     * Holds one row per usable voucher; initLayout refills it, and onSuccess empties and hides it
     * when that list is empty.
     */
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_item_top_lv)
    LinearLayout gold_make_an_appointment_details_select_ticket_item_top_lv;
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_item_bottom_lv)
    LinearLayout gold_make_an_appointment_details_select_ticket_item_bottom_lv;
    /**
     * Section header for unusable vouchers, always shown or hidden together with the bottom list
     * so an empty section leaves no stray header.
     */
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_no_use_lv)
    LinearLayout gold_make_an_appointment_details_select_ticket_no_use_lv;
    /**
     * Latest details payload, replaced on every successful fetch. initLayout and the row click
     * handlers index its voucher lists by row position, so it must be set before initLayout runs.
     */
    private GetGoldConvenienceShoppingMailDetailsResponse.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_make_an_appointment_details_select_ticket);
        //绑定注解框架
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        title_back_tv.setText("选择卡券");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so returning to this screen fetches again
        // and rebuilds both lists. With no or an empty "id" extra, nothing is requested and the
        // lists keep whatever they last showed.
        if (getIntent().getStringExtra("id") != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            // The request carries the user token, a random value from RegexUtils and the id;
            // onSuccess picks up the reply by its request code.
            GetGoldConvenienceShoppingMailDetailsTask getGoldConvenienceShoppingMailDetailsTask = new GetGoldConvenienceShoppingMailDetailsTask(getUserToken(), RegexUtils.getRandom(), getIntent().getStringExtra("id"));
            executeTask(getGoldConvenienceShoppingMailDetailsTask);
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Only the details request is handled here; any other identifier gets just the superclass
        // handling above.
        switch (identifiter) {
            case RequestCode.GET_GOLD_CONVENIENCE_SHOPPING_MAIL_DETAILS:
                if (response != null) {
                    GetGoldConvenienceShoppingMailDetailsResponse getGoldConvenienceShoppingMailDetailsResponse = (GetGoldConvenienceShoppingMailDetailsResponse) response;
                    if (getGoldConvenienceShoppingMailDetailsResponse != null) {
                        // Kept in the field rather than a local so initLayout and later row taps
                        // read the same lists.
                        data = getGoldConvenienceShoppingMailDetailsResponse.getData();
                        if (data != null) {
                            //可使用优惠券
                            if (data.getCanUseVoucher().size() > 0) {
                                gold_make_an_appointment_details_select_ticket_item_top_lv.setVisibility(View.VISIBLE);
                                initLayout(gold_make_an_appointment_details_select_ticket_item_top_lv, data.getCanUseVoucher().size(), "enable");
                            } else {
                                gold_make_an_appointment_details_select_ticket_item_top_lv.removeAllViews();
                                gold_make_an_appointment_details_select_ticket_item_top_lv.setVisibility(View.GONE);
                            }
                            //不可使用优惠券
                            if (data.getNoCanUseVoucher().size() > 0) {
                                gold_make_an_appointment_details_select_ticket_no_use_lv.setVisibility(View.VISIBLE);
                                gold_make_an_appointment_details_select_ticket_item_bottom_lv.setVisibility(View.VISIBLE);
                                // The unusable section has a separate header view, made visible
                                // here alongside its rows.
                                initLayout(gold_make_an_appointment_details_select_ticket_item_bottom_lv, data.getNoCanUseVoucher().size(), "disenable");
                            } else {
                                gold_make_an_appointment_details_select_ticket_item_bottom_lv.removeAllViews();
                                gold_make_an_appointment_details_select_ticket_no_use_lv.setVisibility(View.GONE);
                                gold_make_an_appointment_details_select_ticket_item_bottom_lv.setVisibility(View.GONE);
                            }
                        }

                    }
                }
                break;
        }
    }

    @OnClick({R.id.gold_power_exchange_use_ticket_item_no_use_ticket_tv, R.id.title_back_iv})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // Leaving without a voucher: for the "商品详情" caller, a "select_ticket_shop" broadcast
            // with empty data, ticket_data and id reports that nothing is chosen. For any other
            // caller, the screen only closes.
            case R.id.gold_power_exchange_use_ticket_item_no_use_ticket_tv:
                //发送广播
                if ("商品详情".equals(getIntent().getStringExtra("data"))) {
                    sendBroadcast(new Intent().setAction("select_ticket_shop").putExtra("data", "").putExtra("ticket_data", "").putExtra("id", ""));
                }
                this.finish();
                break;
        }
    }


    /**
     * Rebuilds list with number rows from one of data's voucher lists, chosen by flag: "enable"
     * reads getCanUseVoucher and "disenable" reads getNoCanUseVoucher, so number must not exceed
     * that list's size. The five lists below belong to this call and are indexed by row position.
     * Only "enable" rows fill them, which is why only those rows react to taps.
     */
    private void initLayout(LinearLayout list, final int number, final String flag) {
        final ArrayList<RelativeLayout> top_list = new ArrayList<RelativeLayout>();
        final ArrayList<RelativeLayout> bottom_list = new ArrayList<RelativeLayout>();
        final ArrayList<ImageView> img_list = new ArrayList<ImageView>();
        final ArrayList<String> num_list = new ArrayList<String>();
        final ArrayList<String> condition_list = new ArrayList<String>();
        // Clearing first keeps a repeated response from appending a second copy of every row.
        list.removeAllViews();
        for (int i = 0; i < number; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_select_ticket_item_layout, null);
            LinearLayout gold_make_an_appointment_details_select_ticket_item_lv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_lv);
            LinearLayout gold_make_an_appointment_details_select_ticket_item_top_no_lv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_top_no_lv);
            RelativeLayout gold_make_an_appointment_details_select_ticket_item_top_already_rv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_top_already_rv);
            ImageView gold_make_an_appointment_details_select_ticket_item_photo_iv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_photo_iv);
            ImageView gold_make_an_appointment_details_select_ticket_item_select_state_iv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_select_state_iv);
            RelativeLayout gold_make_an_appointment_details_select_ticket_item_top_rv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_top_rv);
            RelativeLayout gold_make_an_appointment_details_select_ticket_item_bottom_rv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_bottom_rv);
            TextView gold_make_an_appointment_details_select_ticket_item_condition_tv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_condition_tv);
            TextView gold_make_an_appointment_details_select_ticket_item_deduction_tv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_deduction_tv);
            TextView gold_make_an_appointment_details_select_ticket_item_use_range_tv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_use_range_tv);
            TextView gold_make_an_appointment_details_select_ticket_item_expire_time_tv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_expire_time_tv);
            TextView gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv);
            ImageView gold_make_an_appointment_details_select_ticket_item_photo_top_already_iv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_photo_top_already_iv);
            //仅限不可用
            if (flag.equals("disenable")) {
                // The value goes into both text views because the length check below decides which
                // of the two top layouts is visible.
                gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv.setText(data.getNoCanUseVoucher().get(i).getValue());
                gold_make_an_appointment_details_select_ticket_item_deduction_tv.setText(data.getNoCanUseVoucher().get(i).getValue());
                gold_make_an_appointment_details_select_ticket_item_condition_tv.setText("来源: " + data.getNoCanUseVoucher().get(i).getSource());
                gold_make_an_appointment_details_select_ticket_item_use_range_tv.setText("使用范围: " + data.getNoCanUseVoucher().get(i).getScope());
                gold_make_an_appointment_details_select_ticket_item_expire_time_tv.setText("到期时间: " + data.getNoCanUseVoucher().get(i).getExpireTime());
                //优惠券设置背景图片
                gold_make_an_appointment_details_select_ticket_item_top_rv.setBackground(getResources().getDrawable(R.mipmap.coupon_ticket_top));
                // A value whose string from getString is longer than 7 characters switches to the
                // top_already layout. For example, a 9-character value shows the top_already text
                // and image, while a 5-character one keeps the top_no layout.
                if (getString(gold_make_an_appointment_details_select_ticket_item_deduction_tv).length() > 7) {
                    gold_make_an_appointment_details_select_ticket_item_top_no_lv.setVisibility(View.GONE);
                    gold_make_an_appointment_details_select_ticket_item_top_already_rv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_select_ticket_item_photo_top_already_iv.setImageResource(R.mipmap.cash_money_already_use);
                    gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv.setTextColor(getResources().getColor(R.color.color_ffad8f));

                } else {
                    gold_make_an_appointment_details_select_ticket_item_top_no_lv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_select_ticket_item_top_already_rv.setVisibility(View.GONE);
                    gold_make_an_appointment_details_select_ticket_item_photo_iv.setImageResource(R.mipmap.cash_money_already_use);
                    gold_make_an_appointment_details_select_ticket_item_deduction_tv.setTextColor(getResources().getColor(R.color.color_ffad8f));

                }
                // Unusable rows get their bottom background here; usable rows only get one when
                // selected or reset by a tap.
                gold_make_an_appointment_details_select_ticket_item_bottom_rv.setBackground(getResources().getDrawable(R.mipmap.coupon_ticket_no_can_sue));
            }
            //仅限可用
            if (flag.equals("enable")) {
                gold_make_an_appointment_details_select_ticket_item_deduction_tv.setText(data.getCanUseVoucher().get(i).getValue());
                gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv.setText(data.getCanUseVoucher().get(i).getValue());
                gold_make_an_appointment_details_select_ticket_item_condition_tv.setText("来源: " + data.getCanUseVoucher().get(i).getSource());
                gold_make_an_appointment_details_select_ticket_item_use_range_tv.setText("使用范围: " + data.getCanUseVoucher().get(i).getScope());
                gold_make_an_appointment_details_select_ticket_item_expire_time_tv.setText("到期时间: " + data.getCanUseVoucher().get(i).getExpireTime());
                if (getString(gold_make_an_appointment_details_select_ticket_item_deduction_tv).length() > 7) {
                    gold_make_an_appointment_details_select_ticket_item_top_no_lv.setVisibility(View.GONE);
                    gold_make_an_appointment_details_select_ticket_item_top_already_rv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_select_ticket_item_photo_top_already_iv.setImageResource(R.mipmap.cash_money_no_use);
                    gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv.setTextColor(getResources().getColor(R.color.color_ff703b));

                } else {
                    gold_make_an_appointment_details_select_ticket_item_top_no_lv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_select_ticket_item_top_already_rv.setVisibility(View.GONE);
                    gold_make_an_appointment_details_select_ticket_item_photo_iv.setImageResource(R.mipmap.cash_money_no_use);
                    gold_make_an_appointment_details_select_ticket_item_deduction_tv.setTextColor(getResources().getColor(R.color.color_ff703b));
                }

                // The tag holds the row index i; the click handler reads it back to tell which row
                // was tapped.
                gold_make_an_appointment_details_select_ticket_item_lv.setTag(i);
                top_list.add(gold_make_an_appointment_details_select_ticket_item_top_rv);
                bottom_list.add(gold_make_an_appointment_details_select_ticket_item_bottom_rv);
                img_list.add(gold_make_an_appointment_details_select_ticket_item_select_state_iv);
                // These store the displayed text, trimmed, so the broadcast carries display
                // strings; the condition entry includes its "来源: " label rather than the raw
                // source field.
                num_list.add(gold_make_an_appointment_details_select_ticket_item_deduction_tv.getText().toString().trim());
                condition_list.add(gold_make_an_appointment_details_select_ticket_item_condition_tv.getText().toString().trim());
                // Pre-selects the row whose voucher id equals the "content" extra, so an earlier
                // choice appears highlighted. get(i) reaches this row because it was just appended
                // at position i.
                if (getIntent().getStringExtra("content") != null && !TextUtils.isEmpty(getIntent().getStringExtra("content")) && getIntent().getStringExtra("content").equals(data.getCanUseVoucher().get(i).getId())) {
                    img_list.get(i).setVisibility(View.VISIBLE);
                    top_list.get(i).setBackgroundResource(R.mipmap.coupon_ticket_select_top);
                    bottom_list.get(i).setBackgroundResource(R.mipmap.coupon_ticket_select_bottom);
                }
            }
            list.addView(view);
            // Every row gets a listener, but the flag check inside makes it do nothing for
            // "disenable" rows.
            gold_make_an_appointment_details_select_ticket_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //仅限可使用优惠券

                    if (flag.equals("enable")) {
                        // Walks all rows so that exactly one ends up highlighted. For example,
                        // with 3 rows and row 1 tapped, rows 0 and 2 get hidden check images and
                        // the plain coupon_ticket_top and coupon_ticket_no_use_bottom backgrounds,
                        // while row 1 gets the select backgrounds.
                        for (int j = 0; j < number; j++) {
                            int selectNum = (int) view.getTag();
                            if (selectNum == j) {
                                img_list.get(j).setVisibility(View.VISIBLE);
                                top_list.get(j).setBackgroundResource(R.mipmap.coupon_ticket_select_top);
                                bottom_list.get(j).setBackgroundResource(R.mipmap.coupon_ticket_select_bottom);
                                // Without a "data" extra the tapped row is highlighted, but no
                                // broadcast is sent and the screen stays open.
                                if (getIntent().getStringExtra("data") != null) {
                                    //黄金预约
                                    if (getIntent().getStringExtra("data").equals("黄金预约")) {
                                        // The "黄金预约" caller gets an empty id; only the "商品详情"
                                        // caller receives the voucher's id.
                                        sendBroadcast(new Intent().setAction("select_ticket_gold").putExtra("data", num_list.get(j)).putExtra("ticket_data", condition_list.get(j)).putExtra("id", ""));
                                    }
                                    //商品详情
                                    else if (getIntent().getStringExtra("data").equals("商品详情")) {
                                        sendBroadcast(new Intent().setAction("select_ticket_shop").putExtra("data", num_list.get(j)).putExtra("ticket_data", condition_list.get(j)).putExtra("id", data.getCanUseVoucher().get(j).getId()));
                                    }
                                    // finish() does not return from the loop, so the remaining
                                    // rows are still reset before the screen closes.
                                    finish();
                                }
                            } else {
                                img_list.get(j).setVisibility(View.GONE);
                                top_list.get(j).setBackgroundResource(R.mipmap.coupon_ticket_top);
                                bottom_list.get(j).setBackgroundResource(R.mipmap.coupon_ticket_no_use_bottom);
                            }
                        }
                    }
                }
            });
        }


    }


}
