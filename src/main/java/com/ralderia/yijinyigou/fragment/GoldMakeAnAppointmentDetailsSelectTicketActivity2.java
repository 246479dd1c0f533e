/*
 * Shows the vouchers passed in by the launching intent as a list of inflated rows and lets the
 * user pick one for an order. The choice is reported by broadcast, not as an activity result.
 * onCreate copies the intent extras into fields, then initLayout builds one row per voucher in the
 * top container, styles each row by its useTo code, and shows a card_nouse overlay on rows the
 * current mode rejects. The click listeners check the same useTo and mode rules again, then send a
 * "select_ticket_shop" broadcast with the voucher's value, condition text, id and type, and close
 * the screen. The no-use button sends the same action with empty fields.
 */
package com.ralderia.yijinyigou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.OrderSettlementDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;

public class GoldMakeAnAppointmentDetailsSelectTicketActivity2 extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    /**
     * Order total as a string. It is parsed with BigDecimal only when a useTo 7 voucher is tapped
     * in "jinshi" mode, so it must then hold a decimal number, or the BigDecimal constructor
     * throws.
     */
    private String allMoney;
    /**
     * Container that receives one inflated row per voucher in initLayout.
     */
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_item_top_lv2)
    LinearLayout gold_make_an_appointment_details_select_ticket_item_top_lv;
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_item_bottom_lv2)
    LinearLayout gold_make_an_appointment_details_select_ticket_item_bottom_lv;
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_no_use_lv2)
    LinearLayout gold_make_an_appointment_details_select_ticket_no_use_lv;
    /**
     * Copied from the intent and passed back unchanged in every broadcast this screen sends; it is
     * never read for any decision here.
     */
    private String ticketType;
    /**
     * The only value that changes behaviour is "jinshi". Null or any other value selects the
     * default rules, both for the overlays and for which vouchers can be picked.
     */
    private String selState;
    /**
     * In "jinshi" mode, a non-empty value blocks picking a useTo 5 voucher and shows a toast
     * instead. Null and "" both count as empty.
     */
    private String selRedemptionCardId;
    /**
     * Source of every voucher shown. A voucher's index in getVochers() is the row's tag and its
     * position in the per-row value lists.
     */
    private OrderSettlementDetailsResponse.DataBean data1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_make_an_appointment_details_select_ticket2);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        title_back_tv.setText("选择卡券");
        // The extras are read once, before any row is built, because initLayout and its listeners
        // read these fields and do not read the intent again, except for "content".
        ticketType = getIntent().getStringExtra("ticketType");
        selState = getIntent().getStringExtra("selState");
        allMoney = getIntent().getStringExtra("allMoney");
        selRedemptionCardId = getIntent().getStringExtra("selRedemptionCardId");
        // The selTicketBean extra must be present and must hold a voucher list, since its size is
        // read straight away.
        data1 = (OrderSettlementDetailsResponse.DataBean) getIntent().getSerializableExtra("selTicketBean");
        // With an empty voucher list no rows are built, so only the no-use button and the back
        // button do anything.
        if (data1.getVochers().size() > 0) {
            gold_make_an_appointment_details_select_ticket_item_top_lv.setVisibility(View.VISIBLE);
            // The flag is always "enable" here, so rows get the selectable styling and working
            // click handlers.
            initLayout(gold_make_an_appointment_details_select_ticket_item_top_lv, data1.getVochers().size(), "enable");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
    }

    /**
     * One handler serves both the no-use button and the back arrow. Only the no-use button
     * broadcasts before closing.
     */
    @OnClick({R.id.gold_power_exchange_use_ticket_item_no_use_ticket_tv2, R.id.title_back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.gold_power_exchange_use_ticket_item_no_use_ticket_tv2:
                // Empty "data", "ticket_data" and "id" mean no voucher is chosen. Unlike a row
                // pick, this broadcast carries no "cardIdType" or "cardmaxMoney" extras.
                sendBroadcast(new Intent().setAction("select_ticket_shop").putExtra("data", "").putExtra("ticket_data", "").putExtra("id", "").putExtra("ticketType", ticketType).putExtra("selState", selState));

                finish();
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    /**
     * Builds one row for each of the first number vouchers. The flag picks the styling:
     * "disenable" gives static greyed rows, "enable" gives selectable rows. The listeners attached
     * to each row capture number, flag and the lists below, so each row acts on the data as it was
     * when the rows were built.
     */
    private void initLayout(final LinearLayout linearLayout, final int number, final String flag) {
        // In "enable" mode each pass adds exactly one entry to num_list and one to condition_list,
        // in loop order, so entry j belongs to voucher j. The listeners rely on this when they
        // call get(j).
        final ArrayList<String> num_list = new ArrayList<>();
        final ArrayList<String> condition_list = new ArrayList<>();
        final ArrayList<RelativeLayout> top_list = new ArrayList<>();
        final ArrayList<RelativeLayout> bottom_list = new ArrayList<>();
        final ArrayList<ImageView> img_list = new ArrayList<>();
        // Clears old rows first so that building again replaces the list and does not append a
        // second copy.
        linearLayout.removeAllViews();
        for (int i = 0; i < number; i++) {
            // Inflated with no parent; the row joins the container only at addView below, once all
            // its views have been set up.
            View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_select_ticket_item_layout, null);
            LinearLayout gold_make_an_appointment_details_select_ticket_item_lv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_lv);
            LinearLayout card_card_all_rel = view.findViewById(R.id.card_card_all_rel);//全部
            RelativeLayout card_top_rel = view.findViewById(R.id.card_top_rel);//顶部


//亲朋
            RelativeLayout card_friend_all_rel = view.findViewById(R.id.card_friend_all_rel);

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
            TextView gold_make_an_appointment_details_select_ticket_item_invite_friend_tv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_invite_friend_tv);

            TextView item_friend_price_tv = view.findViewById(R.id.item_friend_price_tv);
            TextView item_friend_name_tv = view.findViewById(R.id.item_friend_name_tv);
            TextView item_friend_type_tv = view.findViewById(R.id.item_friend_type_tv);
            TextView item_friend_time_tv = view.findViewById(R.id.item_friend_time_tv);

            TextView item_friend_gosend_tv = view.findViewById(R.id.item_friend_gosend_tv);
            TextView item_friend_go_use_tv = view.findViewById(R.id.item_friend_go_use_tv);


            ImageView nouse_iv1 = view.findViewById(R.id.card_nouse_iv1);
            ImageView card_nouse_iv2 = view.findViewById(R.id.card_nouse_iv2);
            ImageView card_nouse_iv3 = view.findViewById(R.id.card_nouse_iv3);


            RelativeLayout my_card_manjian_rel = view.findViewById(R.id.my_card_manjian_rel);//满减
            TextView my_card_manjian_values = view.findViewById(R.id.my_card_manjian_values);
            TextView my_card_manjian_maxvalues = view.findViewById(R.id.my_card_manjian_maxvalues);
            TextView my_card_manjian_use = view.findViewById(R.id.my_card_manjian_use);
            TextView my_card_manjian_time = view.findViewById(R.id.my_card_manjian_time);


            // "disenable" styling: shows the general card with the voucher's text and the
            // already-used image and colour. It sets no tag and stores nothing in the value lists.
            if (flag.equals("disenable")) {
                //设值部分


                gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv.setText(data1.getVochers().get(i).getValue());
                gold_make_an_appointment_details_select_ticket_item_deduction_tv.setText(data1.getVochers().get(i).getValue());
                gold_make_an_appointment_details_select_ticket_item_condition_tv.setText("来源: " + data1.getVochers().get(i).getSource());
                gold_make_an_appointment_details_select_ticket_item_use_range_tv.setText("使用范围: " + data1.getVochers().get(i).getScope());
                gold_make_an_appointment_details_select_ticket_item_expire_time_tv.setText("到期时间: " + data1.getVochers().get(i).getExpireTime());


                //设置背景部分
                gold_make_an_appointment_details_select_ticket_item_top_rv.setBackground(getResources().getDrawable(R.mipmap.coupon_ticket_top));

                // Values longer than seven characters switch to the wider "already" top layout.
                // For example, "1234.567" (8 characters) uses top_already_rv, while "100" keeps
                // top_no_lv.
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
                // The bottom half always gets the can't-use background in this mode, whatever the
                // length check decided.
                gold_make_an_appointment_details_select_ticket_item_bottom_rv.setBackground(getResources().getDrawable(R.mipmap.coupon_ticket_no_can_sue));


            }
            // "enable" styling chooses one of three card layouts by useTo: 6 uses the friend card,
            // 7 uses the full-reduction card, and any other code uses the general card.
            if (flag.equals("enable")) {

                // useTo 6 hides the general card and shows the friend card. The friend card's
                // price and scope texts are read back into the value lists further down.
                if (data1.getVochers().get(i).getUseTo() == 6) {//亲朋卷
                    card_card_all_rel.setVisibility(View.GONE);
                    card_top_rel.setVisibility(View.GONE);


                    card_friend_all_rel.setVisibility(View.VISIBLE);

                    item_friend_name_tv.setText("亲朋券");
                    item_friend_price_tv.setText("" + data1.getVochers().get(i).getValue());
                    item_friend_type_tv.setText(data1.getVochers().get(i).getScope());
                    item_friend_time_tv.setText(data1.getVochers().get(i).getExpireTime());


                } else if (data1.getVochers().get(i).getUseTo() == 7) {//满减卷
                    // useTo 7 hides both other layouts and shows the full-reduction card, whose
                    // value and scope texts feed the value lists.
                    card_card_all_rel.setVisibility(View.GONE);
                    card_top_rel.setVisibility(View.GONE);

                    card_friend_all_rel.setVisibility(View.GONE);

                    my_card_manjian_rel.setVisibility(View.VISIBLE);


                    // The threshold text is built from getDiscountSum. For example, a sum of 500
                    // shows "满500元可用", the same text as the toast shown when the order total is
                    // too small.
                    my_card_manjian_maxvalues.setText("满" + (data1.getVochers().get(i).getDiscountSum()) + "元可用");//最大满足金额

                    my_card_manjian_values.setText("" + data1.getVochers().get(i).getValue());
                    my_card_manjian_time.setText("" + data1.getVochers().get(i).getExpireTime());
                    my_card_manjian_use.setText("" + data1.getVochers().get(i).getScope());


                } else {
                    // General card for every code other than 6 and 7, including 2, 5 and any
                    // unknown code.
                    card_card_all_rel.setVisibility(View.VISIBLE);
                    card_top_rel.setVisibility(View.VISIBLE);

                    card_friend_all_rel.setVisibility(View.GONE);

                    // Only the header label depends on the code here: 5 gets its own label, and 2
                    // or any other code get the same default label.
                    if (data1.getVochers().get(i).getUseTo() == 2) {
                        gold_make_an_appointment_details_select_ticket_item_invite_friend_tv.setText("金条抵扣券");

                    } else if (data1.getVochers().get(i).getUseTo() == 5) {
                        gold_make_an_appointment_details_select_ticket_item_invite_friend_tv.setText("金饰抵扣券");

                    } else {//默认金条抵扣卷
                        gold_make_an_appointment_details_select_ticket_item_invite_friend_tv.setText("金条抵扣券");
                    }

                    gold_make_an_appointment_details_select_ticket_item_deduction_tv.setText(data1.getVochers().get(i).getValue());
                    gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv.setText(data1.getVochers().get(i).getValue());
                    gold_make_an_appointment_details_select_ticket_item_condition_tv.setText("来源: " + data1.getVochers().get(i).getSource());
                    gold_make_an_appointment_details_select_ticket_item_use_range_tv.setText("使用范围: " + data1.getVochers().get(i).getScope());
                    gold_make_an_appointment_details_select_ticket_item_expire_time_tv.setText("到期时间: " + data1.getVochers().get(i).getExpireTime());


                    // Same seven-character rule as the disenable branch. Only the image
                    // (cash_money_no_use) and the colour (color_ff703b) differ, marking the
                    // voucher as still usable.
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


                }

                //更多金条置灰
                if (selState != null && selState.equals("jinshi")) {

                    // In "jinshi" mode codes 6, 7 and 5 get no overlay. Every other code, 2
                    // included, shows nouse_iv1. This matches the click rules, which reject those
                    // other codes in this mode.
                    if (data1.getVochers().get(i).getUseTo() == 6) {
                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    } else if (data1.getVochers().get(i).getUseTo() == 7) {
                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    } else if (data1.getVochers().get(i).getUseTo() == 5) {
                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    } else {
                        nouse_iv1.setVisibility(View.VISIBLE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    }
                } else {
                    // Outside "jinshi" mode the overlays are reversed: 6 shows card_nouse_iv2, 7
                    // shows card_nouse_iv3, 5 shows nouse_iv1, and other codes stay clear. These
                    // are the same codes the click rules reject in this mode.
                    if (data1.getVochers().get(i).getUseTo() == 6) {
                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.VISIBLE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    } else if (data1.getVochers().get(i).getUseTo() == 7) {
                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.VISIBLE);
                    } else if (data1.getVochers().get(i).getUseTo() == 5) {
                        nouse_iv1.setVisibility(View.VISIBLE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    } else {
                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    }
                }


                // Both clickable views get the loop index, not the voucher id, so a tap can reach
                // the voucher and its list entries by position.
                gold_make_an_appointment_details_select_ticket_item_lv.setTag(i);
                // the click listeners read the voucher position from the tag
                item_friend_go_use_tv.setTag(i);

                // The stored value and condition are read back from the views just filled. For a
                // general card the condition is the full "来源: " line, not the bare source. The
                // branch follows the same useTo split as the styling, so each voucher adds exactly
                // one pair.
                if (data1.getVochers().get(i).getUseTo() == 6) {
                    num_list.add(item_friend_price_tv.getText().toString().trim());
                    condition_list.add(item_friend_type_tv.getText().toString().trim());
                } else if (data1.getVochers().get(i).getUseTo() == 7) {
                    num_list.add(my_card_manjian_values.getText().toString().trim());
                    condition_list.add(my_card_manjian_use.getText().toString().trim());
                } else {
                    top_list.add(gold_make_an_appointment_details_select_ticket_item_top_rv);
                    bottom_list.add(gold_make_an_appointment_details_select_ticket_item_bottom_rv);
                    img_list.add(gold_make_an_appointment_details_select_ticket_item_select_state_iv);
                    num_list.add(gold_make_an_appointment_details_select_ticket_item_deduction_tv.getText().toString().trim());
                    condition_list.add(gold_make_an_appointment_details_select_ticket_item_condition_tv.getText().toString().trim());
                }
                // When the intent's "content" matches this voucher's id, the row starts in the
                // selected state with the check icon and the selected backgrounds. A null or empty
                // "content" preselects nothing.
                if (getIntent().getStringExtra("content") != null && !TextUtils.isEmpty(getIntent().getStringExtra("content")) && getIntent().getStringExtra("content").equals(data1.getVochers().get(i).getId())) {
                    gold_make_an_appointment_details_select_ticket_item_select_state_iv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_select_ticket_item_top_rv.setBackgroundResource(R.mipmap.coupon_ticket_select_top);
                    gold_make_an_appointment_details_select_ticket_item_bottom_rv.setBackgroundResource(R.mipmap.coupon_ticket_select_bottom);
                }

            }
            // The row is added in both modes. Rows are stacked in voucher order.
            linearLayout.addView(view);

            // The friend card's own button runs the same rules and broadcast as a tap on the whole
            // row.
            item_friend_go_use_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is checked before the tag is read. Rows built in "disenable" mode
                    // have no tag, and their taps are ignored here.
                    if (flag.equals("enable")) {
                        int selectNum = (int) v.getTag();
                        // "jinshi" rules: 5 is allowed unless a redemption card is already chosen,
                        // 2 is rejected, 6 is allowed, 7 is allowed only if the total reaches its
                        // threshold, and anything else is rejected.
                        if (selState != null && selState.equals("jinshi")) {
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                if (selRedemptionCardId != null && !selRedemptionCardId.equals("")) {
                                    Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity2.this, "该抵扣券不能和换金卡同时使用！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 2) {
                                // A useTo 2 voucher is rejected with no message; its overlay was
                                // already shown when the row was built.
                                return;
                            } else {
                                // The empty block means useTo 6 is accepted and goes on to the
                                // broadcast below.
                                if (data1.getVochers().get(selectNum).getUseTo() == 6) {

                                } else if (data1.getVochers().get(selectNum).getUseTo() == 7) {
                                    // The voucher is accepted when allMoney is at least the
                                    // discount sum; compareTo returns 1 or 0 in those cases. For
                                    // example, a total of 500 with a sum of 500 gives 0, so it
                                    // passes, while 300 against 500 gives -1, so the threshold
                                    // toast is shown and the tap is dropped.
                                    if (new BigDecimal(allMoney).compareTo(new BigDecimal(data1.getVochers().get(selectNum).getDiscountSum())) == 1 || new BigDecimal(allMoney).compareTo(new BigDecimal(data1.getVochers().get(selectNum).getDiscountSum())) == 0) {

                                    } else {
                                        Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity2.this, "满" + (data1.getVochers().get(selectNum).getDiscountSum()) + "元可用", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else {
                                    // Any useTo other than 5, 2, 6 or 7 is rejected silently in
                                    // "jinshi" mode.
                                    return;
                                }


                            }
                        } else {
                            // Default rules: 5, 6 and 7 are rejected silently. Only 2 and any
                            // other codes go on to the broadcast.
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                return;
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 6) {
                                return;
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 7) {
                                return;
                            }

                        }
                        // Only the pass where j equals the tapped index sends anything, so at most
                        // one broadcast goes out. The same index is used to read num_list,
                        // condition_list and the voucher.
                        for (int j = 0; j < number; j++) {
                            if (selectNum == j) {
                                // "cardIdType" and "cardmaxMoney" carry useTo and the discount sum
                                // as strings, so the receiver can apply the type and threshold
                                // rules again.
                                sendBroadcast(new Intent().setAction("select_ticket_shop")
                                        .putExtra("data", num_list.get(j))
                                        .putExtra("ticket_data", condition_list.get(j))
                                        .putExtra("id", data1.getVochers().get(j).getId())
                                        .putExtra("ticketType", ticketType)
                                        .putExtra("selState", selState)
                                        .putExtra("cardIdType", data1.getVochers().get(j).getUseTo() + "")
                                        .putExtra("cardmaxMoney", data1.getVochers().get(j).getDiscountSum() + ""));

                                // The screen closes straight after the broadcast; the chosen
                                // voucher reaches the caller only through that broadcast.
                                finish();
                            }
                        }
                    }

                }
            });
            // Tapping anywhere on the row goes through the same mode and useTo rules, with the
            // same broadcast, as the friend card's button.
            gold_make_an_appointment_details_select_ticket_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (flag.equals("enable")) {
                        // The index comes from the tag set on the row container during the
                        // "enable" build.
                        int selectNum = (int) v.getTag();
                        if (selState != null && selState.equals("jinshi")) {
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                if (selRedemptionCardId != null && !selRedemptionCardId.equals("")) {
                                    Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity2.this, "该抵扣券不能和换金卡同时使用！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 2) {
                                return;
                            } else {
                                if (data1.getVochers().get(selectNum).getUseTo() == 6) {

                                } else if (data1.getVochers().get(selectNum).getUseTo() == 7) {
                                    // Same threshold check as the button: allMoney must be a
                                    // decimal string, and a total equal to the sum counts as
                                    // reaching it.
                                    if (new BigDecimal(allMoney).compareTo(new BigDecimal(data1.getVochers().get(selectNum).getDiscountSum())) == 1 || new BigDecimal(allMoney).compareTo(new BigDecimal(data1.getVochers().get(selectNum).getDiscountSum())) == 0) {

                                    } else {
                                        Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity2.this, "满" + (data1.getVochers().get(selectNum).getDiscountSum()) + "元可用", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else {
                                    return;
                                }


                            }
                        } else {

                            // Default mode rejects 5, 6 and 7 here too, so these rows do nothing
                            // when tapped.
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                return;
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 6) {
                                return;
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 7) {
                                return;
                            }
                        }


                        // Sends the selected voucher's data in the same form as the button
                        // listener, then closes the screen.
                        for (int j = 0; j < number; j++) {
                            if (selectNum == j) {
                                sendBroadcast(new Intent().setAction("select_ticket_shop")
                                        .putExtra("data", num_list.get(j))
                                        .putExtra("ticket_data", condition_list.get(j))
                                        .putExtra("id", data1.getVochers().get(j).getId())
                                        .putExtra("ticketType", ticketType)
                                        .putExtra("selState", selState)
                                        .putExtra("cardIdType", data1.getVochers().get(j).getUseTo() + "")
                                        .putExtra("cardmaxMoney", data1.getVochers().get(j).getDiscountSum() + ""));

                                finish();
                            }
                        }
                    }

                }
            });

        }


    }

}
