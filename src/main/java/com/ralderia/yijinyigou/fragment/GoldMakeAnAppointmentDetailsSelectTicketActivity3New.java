/*
 * Lets the user pick one voucher for an order from a list passed in through the launching Intent,
 * and reports the choice back by broadcast. onCreate reads the extras into fields, then builds one
 * inflated row per voucher through initLayout. Each row's two click listeners check the voucher's
 * getUseTo value against selState, allMoney and selRedemptionCardId before sending a
 * "select_ticket_shop" broadcast and finishing. The lists built while inflating rows are shared
 * with those listeners, so the listeners depend on initLayout having filled them for every row.
 * The "no voucher" button sends the same broadcast action with empty values, while the back arrow
 * only closes the screen.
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
import com.ralderia.yijinyigou.response.NewShopSecondNowBuyResponse;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The activity returns its result only by sendBroadcast with action "select_ticket_shop", never
 * through setResult, so any screen waiting for the choice has to listen for that action.
 */
public class GoldMakeAnAppointmentDetailsSelectTicketActivity3New extends BaseActivity {

    /**
     * Container that holds the voucher rows; onCreate makes it visible only when the voucher list
     * is non-empty.
     */
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_item_top_lv2)
    LinearLayout gold_make_an_appointment_details_select_ticket_item_top_lv;

    @BindView(R.id.gold_make_an_appointment_details_select_ticket_item_bottom_lv2)
    LinearLayout gold_make_an_appointment_details_select_ticket_item_bottom_lv;

    /**
     * Bound but never read here; the "no voucher" choice reaches OnClick through a separate view
     * id instead.
     */
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_no_use_lv2)
    LinearLayout gold_make_an_appointment_details_select_ticket_no_use_lv;

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    /**
     * Voucher data taken from the "selTicketBean" extra; initLayout and both click listeners index
     * into getVochers() by row position, so this list must stay in the same order the whole time
     * the screen is open.
     */
    private NewShopSecondNowBuyResponse.DataBean data1;
    /**
     * Passed through unchanged in every broadcast this screen sends.
     */
    private String ticketType;
    /**
     * Selects between two sets of voucher rules; only the value "jinshi" is checked, and null or
     * any other value takes the other set.
     */
    private String selState;
    /**
     * Order amount as text, parsed with BigDecimal only when a useTo 7 voucher is tapped in
     * "jinshi" mode, so it must then hold a number.
     */
    private String allMoney;
    /**
     * A non-empty value blocks useTo 5 vouchers in "jinshi" mode; both null and "" count as no
     * card.
     */
    private String selRedemptionCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_make_an_appointment_details_select_ticket2);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // The title text means "select voucher".
        title_back_tv.setText("选择卡券");
        ticketType = getIntent().getStringExtra("ticketType");
        selState = getIntent().getStringExtra("selState");
        allMoney = getIntent().getStringExtra("allMoney");
        selRedemptionCardId = getIntent().getStringExtra("selRedemptionCardId");

        // The extra must be present and getVochers() must return a list, because the size check
        // below calls it with no null guard.
        data1 = (NewShopSecondNowBuyResponse.DataBean) getIntent().getSerializableExtra("selTicketBean");
        // With zero vouchers no rows are built and the top container keeps the visibility set in
        // the layout, leaving only the "no voucher" button and the back arrow.
        if (data1.getVochers().size() > 0) {
            gold_make_an_appointment_details_select_ticket_item_top_lv.setVisibility(View.VISIBLE);
            // "enable" is the only flag that gives rows a position tag and click logic; with any
            // other flag the rows are display-only.
            initLayout(gold_make_an_appointment_details_select_ticket_item_top_lv, data1.getVochers().size(), "enable");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Adds nothing to BaseActivity's handling; this screen starts no requests of its own.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
    }


    @OnClick({R.id.gold_power_exchange_use_ticket_item_no_use_ticket_tv2, R.id.title_back_iv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.gold_power_exchange_use_ticket_item_no_use_ticket_tv2:
                // Sends empty strings for data, ticket_data and id in the same keys a real
                // selection uses, so the receiver can tell "no voucher" apart only by those empty
                // values; cardIdType and cardmaxMoney are left out entirely.
                sendBroadcast(new Intent().setAction("select_ticket_shop").putExtra("data", "").putExtra("ticket_data", "").putExtra("id", "").putExtra("ticketType", ticketType).putExtra("selState", selState));
                finish();
                break;
            case R.id.title_back_iv:
                // Back closes the screen with no broadcast, so the earlier choice on the receiving
                // side is not changed.
                finish();
                break;
        }
    }

    /**
     * Builds one row for each of the first number vouchers, so number must not be larger than
     * getVochers().size(), or get(i) throws IndexOutOfBoundsException.
     */
    private void initLayout(LinearLayout linearLayout, int number, final String flag) {
        // These lists are captured by the click listeners of every row. num_list and
        // condition_list get one entry per voucher in "enable" mode, so their index equals the
        // voucher position, while top_list, bottom_list and img_list skip useTo 6 and 7 vouchers
        // and so do not line up with voucher positions.
        final ArrayList<String> num_list = new ArrayList<>();
        ArrayList<String> condition_list = new ArrayList<>();
        final ArrayList<RelativeLayout> top_list = new ArrayList<>();
        final ArrayList<RelativeLayout> bottom_list = new ArrayList<>();
        final ArrayList<ImageView> img_list = new ArrayList<>();
        // Clearing first lets a second call rebuild the rows without keeping the old ones.
        linearLayout.removeAllViews();
        for (int i = 0; i < number; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_select_ticket_item_layout, null);
            final LinearLayout gold_make_an_appointment_details_select_ticket_item_lv = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_lv);
            LinearLayout card_card_all_rel = (LinearLayout) view.findViewById(R.id.card_card_all_rel);
            RelativeLayout card_top_rel = (RelativeLayout) view.findViewById(R.id.card_top_rel);
            RelativeLayout card_friend_all_rel = (RelativeLayout) view.findViewById(R.id.card_friend_all_rel);

            LinearLayout gold_make_an_appointment_details_select_ticket_item_top_no_lv = (LinearLayout) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_top_no_lv);
            RelativeLayout gold_make_an_appointment_details_select_ticket_item_top_already_rv = (RelativeLayout) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_top_already_rv);


            final ImageView gold_make_an_appointment_details_select_ticket_item_photo_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_photo_iv);
            ImageView gold_make_an_appointment_details_select_ticket_item_select_state_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_select_state_iv);
            RelativeLayout gold_make_an_appointment_details_select_ticket_item_top_rv = (RelativeLayout) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_top_rv);
            RelativeLayout gold_make_an_appointment_details_select_ticket_item_bottom_rv = (RelativeLayout) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_bottom_rv);
            final TextView gold_make_an_appointment_details_select_ticket_item_condition_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_condition_tv);
            TextView gold_make_an_appointment_details_select_ticket_item_deduction_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_deduction_tv);
            TextView gold_make_an_appointment_details_select_ticket_item_use_range_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_use_range_tv);
            TextView gold_make_an_appointment_details_select_ticket_item_expire_time_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_expire_time_tv);
            TextView gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv);
            ImageView gold_make_an_appointment_details_select_ticket_item_photo_top_already_iv = (ImageView) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_photo_top_already_iv);
            TextView gold_make_an_appointment_details_select_ticket_item_invite_friend_tv = (TextView) view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_invite_friend_tv);


            TextView item_friend_price_tv = (TextView) view.findViewById(R.id.item_friend_price_tv);
            TextView item_friend_name_tv = (TextView) view.findViewById(R.id.item_friend_name_tv);
            TextView item_friend_type_tv = (TextView) view.findViewById(R.id.item_friend_type_tv);
            TextView item_friend_time_tv = (TextView) view.findViewById(R.id.item_friend_time_tv);
            TextView item_friend_gosend_tv = (TextView) view.findViewById(R.id.item_friend_gosend_tv);
            final TextView item_friend_go_use_tv = (TextView) view.findViewById(R.id.item_friend_go_use_tv);

            ImageView nouse_iv1 = (ImageView) view.findViewById(R.id.card_nouse_iv1);
            ImageView card_nouse_iv2 = (ImageView) view.findViewById(R.id.card_nouse_iv2);
            ImageView card_nouse_iv3 = (ImageView) view.findViewById(R.id.card_nouse_iv3);

            RelativeLayout my_card_manjian_rel = (RelativeLayout) view.findViewById(R.id.my_card_manjian_rel);
            TextView my_card_manjian_values = (TextView) view.findViewById(R.id.my_card_manjian_values);
            TextView my_card_manjian_maxvalues = (TextView) view.findViewById(R.id.my_card_manjian_maxvalues);
            TextView my_card_manjian_use = (TextView) view.findViewById(R.id.my_card_manjian_use);
            TextView my_card_manjian_time = (TextView) view.findViewById(R.id.my_card_manjian_time);


            // Display-only look: it fills the same fields as the plain deduction card, but with
            // the used icon, the lighter ffad8f text colour and the "cannot use" bottom
            // background. No tag is set in this mode, and both listeners return at once because
            // the flag is not "enable".
            if (flag.equals("disenable")) {
                gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv.setText(data1.getVochers().get(i).getValue());
                gold_make_an_appointment_details_select_ticket_item_deduction_tv.setText(data1.getVochers().get(i).getValue());
                gold_make_an_appointment_details_select_ticket_item_condition_tv.setText("来源: " + data1.getVochers().get(i).getSource());
                gold_make_an_appointment_details_select_ticket_item_use_range_tv.setText("使用范围: " + data1.getVochers().get(i).getScope());
                gold_make_an_appointment_details_select_ticket_item_expire_time_tv.setText("到期时间: " + data1.getVochers().get(i).getExpireTime());
                gold_make_an_appointment_details_select_ticket_item_top_rv.setBackground(getResources().getDrawable(R.mipmap.coupon_ticket_top));
                // The length of whatever getString returns for the deduction view picks between
                // two top layouts. If it returns the text just set, a value such as "12345678"
                // (eight characters) moves to the alternate "already" row, while "100" stays in
                // the default row.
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
                gold_make_an_appointment_details_select_ticket_item_bottom_rv.setBackground(getResources().getDrawable(R.mipmap.coupon_ticket_no_can_sue));

            }
            if (flag.equals("enable")) {
                // Voucher kind decides which part of the inflated item shows: useTo 6 uses the
                // friend-card block, useTo 7 uses the spend-threshold block, and every other value
                // uses the plain deduction card.
                if (data1.getVochers().get(i).getUseTo() == 6) { //好友券
                    card_card_all_rel.setVisibility(View.GONE);
                    card_top_rel.setVisibility(View.GONE);
                    card_friend_all_rel.setVisibility(View.VISIBLE);
                    item_friend_name_tv.setText("亲朋券");
                    item_friend_price_tv.setText("" + data1.getVochers().get(i).getValue());
                    item_friend_type_tv.setText(data1.getVochers().get(i).getScope());
                    item_friend_time_tv.setText(data1.getVochers().get(i).getExpireTime());

                } else if (data1.getVochers().get(i).getUseTo() == 7) { //满减券
                    card_card_all_rel.setVisibility(View.GONE);
                    card_top_rel.setVisibility(View.GONE);
                    card_friend_all_rel.setVisibility(View.GONE);
                    my_card_manjian_rel.setVisibility(View.VISIBLE);

                    // The threshold label reads "usable once spending reaches" getDiscountSum()
                    // yuan; the same amount is the limit the click handlers check against
                    // allMoney.
                    my_card_manjian_maxvalues.setText("满" + data1.getVochers().get(i).getDiscountSum() + "元可用");
                    my_card_manjian_values.setText("" + data1.getVochers().get(i).getValue());
                    my_card_manjian_time.setText("" + data1.getVochers().get(i).getExpireTime());
                    my_card_manjian_use.setText("" + data1.getVochers().get(i).getScope());

                } else {
                    card_card_all_rel.setVisibility(View.VISIBLE);
                    card_top_rel.setVisibility(View.VISIBLE);
                    card_friend_all_rel.setVisibility(View.GONE);

                    // Only useTo 5 gets the gold-jewellery label; useTo 2 and any other value not
                    // caught above get the gold-bar label.
                    if (data1.getVochers().get(i).getUseTo() == 2) {
                        gold_make_an_appointment_details_select_ticket_item_invite_friend_tv.setText("金条抵扣券");
                    } else if (data1.getVochers().get(i).getUseTo() == 5) {
                        gold_make_an_appointment_details_select_ticket_item_invite_friend_tv.setText("金饰抵扣券");
                    } else {
                        gold_make_an_appointment_details_select_ticket_item_invite_friend_tv.setText("金条抵扣券");
                    }


                    gold_make_an_appointment_details_select_ticket_item_deduction_tv.setText(data1.getVochers().get(i).getValue());
                    gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv.setText(data1.getVochers().get(i).getValue());
                    gold_make_an_appointment_details_select_ticket_item_condition_tv.setText("来源: " + data1.getVochers().get(i).getSource());
                    gold_make_an_appointment_details_select_ticket_item_use_range_tv.setText("使用范围: " + data1.getVochers().get(i).getScope());
                    gold_make_an_appointment_details_select_ticket_item_expire_time_tv.setText("到期时间: " + data1.getVochers().get(i).getExpireTime());
                    // Same length split as the display-only branch, but with the usable icon and
                    // the stronger ff703b colour.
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


                // The badges shown here match the vouchers the click handlers refuse. In "jinshi"
                // mode only types other than 5, 6 and 7 get nouse_iv1. Otherwise type 5 gets
                // nouse_iv1, type 6 gets card_nouse_iv2, type 7 gets card_nouse_iv3, and all other
                // types get none.
                if (selState != null && selState.equals("jinshi")) {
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


                // The row position stored here is the only link from a clicked view back to its
                // voucher; both listeners read it from this container.
                gold_make_an_appointment_details_select_ticket_item_lv.setTag(i);

                // The values recorded are read back from the TextViews just filled, so for plain
                // deduction cards condition_list holds the full line with its "来源: " prefix, while
                // for types 6 and 7 it holds the bare scope text.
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


                // Only plain deduction tickets are kept in the highlight lists; the current one is the last entry
                if (data1.getVochers().get(i).getUseTo() != 6 && data1.getVochers().get(i).getUseTo() != 7 && getIntent().getStringExtra("content") != null && !TextUtils.isEmpty(getIntent().getStringExtra("content")) && getIntent().getStringExtra("content").equals(data1.getVochers().get(i).getId())) {
                    // The entry just appended is this voucher's, so taking the last index avoids
                    // having to map between voucher positions and the shorter highlight lists.
                    int last = img_list.size() - 1;
                    img_list.get(last).setVisibility(View.VISIBLE);
                    top_list.get(last).setBackgroundResource(R.mipmap.coupon_ticket_select_top);
                    bottom_list.get(last).setBackgroundResource(R.mipmap.coupon_ticket_select_bottom);
                }


            }
            linearLayout.addView(view);

            // Gives the friend-card "use" button the same accept and reject rules as tapping the
            // row itself; only where the position is read from differs.
            item_friend_go_use_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag.equals("enable")) {
                        // The index tag lives on the item container, not on this button
                        int selectNum = (Integer) gold_make_an_appointment_details_select_ticket_item_lv.getTag();

                        // In "jinshi" mode, type 5 is allowed unless a redemption card id is set
                        // (a toast explains the block), type 6 is allowed, and type 7 must pass
                        // the amount check. Type 2 and every other type return without any
                        // message.
                        if (selState != null && selState.equals("jinshi")) {
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                if (selRedemptionCardId != null && !selRedemptionCardId.equals("")) {
                                    Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity3New.this, "该抵扣券不能和换金卡同时使用！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                if (data1.getVochers().get(selectNum).getUseTo() == 2) {
                                    return;
                                } else if (data1.getVochers().get(selectNum).getUseTo() == 7) {
                                    // The threshold passes when the order amount is at least
                                    // getDiscountSum(). For example, allMoney "500" against 300
                                    // compares as 1 and goes on, "300" against 300 compares as 0
                                    // and goes on, and "200" gives -1, which shows the toast and
                                    // stops. A null or non-numeric allMoney makes the constructor
                                    // throw.
                                    BigDecimal a1 = new BigDecimal(allMoney);
                                    BigDecimal a2 = new BigDecimal(data1.getVochers().get(selectNum).getDiscountSum());
                                    if (a1.compareTo(a2) == 1 || a1.compareTo(a2) == 0) {

                                    } else {
                                        Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity3New.this, "满" + data1.getVochers().get(selectNum).getDiscountSum() + "元可用", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else if (data1.getVochers().get(selectNum).getUseTo() != 6) {
                                    return;
                                }
                            }
                        } else {
                            // Outside "jinshi" mode the rule is the reverse: types 5, 6 and 7 are
                            // refused silently, and type 2 and any other type go on to the
                            // broadcast.
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                return;
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 6) {
                                return;
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 7) {
                                return;
                            }
                        }

                        // selectNum comes from a tag set between 0 and number - 1, so exactly one
                        // pass matches and the screen sends a single broadcast before finishing.
                        for (int j = 0; j < number; j++) {

                            if (selectNum == j) {
                                // cardIdType carries the voucher type and cardmaxMoney carries the
                                // threshold, both turned into strings with "" + so the receiver
                                // always gets String extras. data and ticket_data come from the
                                // per-position lists, whose indexes match because every enabled
                                // voucher added one entry to each.
                                sendBroadcast(new Intent().setAction("select_ticket_shop").putExtra("data", num_list.get(j)).putExtra("ticket_data", condition_list.get(j)).putExtra("id", data1.getVochers().get(j).getId()).putExtra("ticketType", ticketType).putExtra("selState", selState).putExtra("cardIdType", "" + data1.getVochers().get(j).getUseTo()).putExtra("cardmaxMoney", "" + data1.getVochers().get(j).getDiscountSum()));
                                finish();
                            }
                        }
                    }
                }
            });

            // Tapping anywhere on the row runs the same rules as the friend-card button; here the
            // clicked view is itself the tagged container, so the position is read from v.
            gold_make_an_appointment_details_select_ticket_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag.equals("enable")) {
                        // The tag was set as a boxed int, so this cast unboxes it; a row built in
                        // display-only mode has no tag, but it never gets this far because the
                        // flag check above stops it.
                        int selectNum = (int) v.getTag();
                        if (selState != null && selState.equals("jinshi")) {
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                if (selRedemptionCardId != null && !selRedemptionCardId.equals("")) {
                                    Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity3New.this, "该抵扣券不能和换金卡同时使用！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                if (data1.getVochers().get(selectNum).getUseTo() == 2) {
                                    return;
                                } else if (data1.getVochers().get(selectNum).getUseTo() == 7) {
                                    BigDecimal a1 = new BigDecimal(allMoney);
                                    BigDecimal a2 = new BigDecimal(data1.getVochers().get(selectNum).getDiscountSum());
                                    if (a1.compareTo(a2) == 1 || a1.compareTo(a2) == 0) {

                                    } else {
                                        Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity3New.this, "满" + data1.getVochers().get(selectNum).getDiscountSum() + "元可用", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else if (data1.getVochers().get(selectNum).getUseTo() != 6) {
                                    return;

                                }
                            }
                        } else {
                            // Refused types return with no toast, so tapping a badged voucher
                            // leaves the screen open and nothing changes.
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                return;
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 6) {
                                return;
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 7) {
                                return;
                            }
                        }

                        for (int j = 0; j < number; j++) {

                            if (selectNum == j) {
                                // The broadcast matches the one the friend-card button sends, so
                                // the receiver cannot tell which of the two views was tapped.
                                sendBroadcast(new Intent().setAction("select_ticket_shop").putExtra("data", num_list.get(j)).putExtra("ticket_data", condition_list.get(j)).putExtra("id", data1.getVochers().get(j).getId()).putExtra("ticketType", ticketType).putExtra("selState", selState).putExtra("cardIdType", "" + data1.getVochers().get(j).getUseTo()).putExtra("cardmaxMoney", "" + data1.getVochers().get(j).getDiscountSum()));
                                finish();
                            }
                        }
                    }
                }
            });
        }
    }
}
