/*
 * Lets the user pick one voucher from a list passed in through the launching Intent, and reports
 * the choice by broadcast. onCreate reads the extras into fields and, when the voucher list is
 * non-empty, calls initLayout. initLayout inflates one card per voucher, chooses its friend,
 * full-reduction or deduction body from getUseTo(), and attaches click handlers. When a clicked
 * voucher passes the rules for the current selState mode, the handlers broadcast action
 * select_ticket_shop with its shown value, condition text, id and type, then finish. The no-coupon
 * button broadcasts the same action with blank values.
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
import com.ralderia.yijinyigou.response.ShopSecondNowBuyResponse;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Fields are filled once in onCreate and read later by the click listeners, so they carry the
 * state shared between rendering and selection.
 */
public class GoldMakeAnAppointmentDetailsSelectTicketActivity3 extends BaseActivity {

    /**
     * Not interpreted here; echoed back unchanged in every select_ticket_shop broadcast.
     */
    private String ticketType;
    /**
     * When equal to "jinshi" it switches both the exclamation icons and the selection rules; null
     * or any other value takes the alternate rules.
     */
    private String selState;
    /**
     * Order total as a decimal string, parsed with BigDecimal only when a type 7 voucher is
     * clicked in jinshi mode, so it must then hold a valid number.
     */
    private String allMoney;
    /**
     * Source of the voucher list; initLayout indexes getVochers() both by its loop counter and by
     * the clicked view's tag.
     */
    private ShopSecondNowBuyResponse.DataBean data1;
    /**
     * A non-empty value makes type 5 vouchers refuse selection with a toast in jinshi mode; null
     * and "" both count as no card chosen.
     */
    private String selRedemptionCardId;
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_no_use_lv2)
    LinearLayout gold_make_an_appointment_details_select_ticket_no_use_lv;
    /**
     * Container the voucher cards are inflated into.
     */
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_item_top_lv2)
    LinearLayout gold_make_an_appointment_details_select_ticket_item_top_lv;
    @BindView(R.id.gold_make_an_appointment_details_select_ticket_item_bottom_lv2)
    LinearLayout gold_make_an_appointment_details_select_ticket_item_bottom_lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_make_an_appointment_details_select_ticket2);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout before title_back_tv is used.
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        title_back_tv.setText("选择卡券");
        // All extras are read before rendering because initLayout and its listeners depend on
        // them; a missing string extra becomes null.
        ticketType = getIntent().getStringExtra("ticketType");
        selState = getIntent().getStringExtra("selState");
        allMoney = getIntent().getStringExtra("allMoney");
        selRedemptionCardId = getIntent().getStringExtra("selRedemptionCardId");
        // The bean and its voucher list must be supplied by the caller, since getVochers() is
        // called on it directly.
        data1 = (ShopSecondNowBuyResponse.DataBean) getIntent().getSerializableExtra("selTicketBean");

        // With an empty list nothing is inflated and the top container keeps the visibility given
        // in the layout.
        if (data1.getVochers().size() > 0) {
            gold_make_an_appointment_details_select_ticket_item_top_lv.setVisibility(View.VISIBLE);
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
     * Both buttons close the screen, but only the no-coupon button notifies listeners first.
     */
    @OnClick({R.id.title_back_iv, R.id.gold_power_exchange_use_ticket_item_no_use_ticket_tv2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.gold_power_exchange_use_ticket_item_no_use_ticket_tv2:
                // Empty data, ticket_data and id send a blank choice under the same action used
                // for a real selection, with ticketType and selState returned as received.
                sendBroadcast(new Intent().setAction("select_ticket_shop").putExtra("data", "").putExtra("ticket_data", "").putExtra("id", "").putExtra("ticketType", ticketType).putExtra("selState", selState));
                finish();
                break;
        }
    }

    /**
     * Rebuilds linearLayout with number cards, card i showing getVochers().get(i), so number must
     * not exceed the list size. flag "enable" gives selectable styling, indexed tags and working
     * clicks; "disenable" gives greyed styling and clicks that do nothing. num_list and
     * condition_list collect, in card order, the value and condition text shown on each card, so a
     * click can broadcast them by index.
     */
    private void initLayout(LinearLayout linearLayout, int number, String flag) {
        // Final so the anonymous listeners can read them; in enable mode they hold one entry per
        // card by the time any click can happen.
        final ArrayList<String> num_list = new ArrayList<>();
        final ArrayList<String> condition_list = new ArrayList<>();
        // Clearing first keeps repeated calls from stacking duplicate cards.
        linearLayout.removeAllViews();
        //设置item资源
        for (int i = 0; i < number; i++) {
            // Inflated without a parent, so the item root's layout_ attributes are not applied and
            // addView gives it the container's default parameters.
            View view = LayoutInflater.from(this).inflate(R.layout.gold_make_an_appointment_details_select_ticket_item_layout, null);
            // Each item holds alternative card bodies (the deduction card under card_card_all_rel
            // and card_top_rel, the friend card, the full-reduction card); the branches below
            // switch their visibility by getUseTo().
            LinearLayout gold_make_an_appointment_details_select_ticket_item_lv = view.findViewById(R.id.gold_make_an_appointment_details_select_ticket_item_lv);
            LinearLayout card_card_all_rel=view.findViewById(R.id.card_card_all_rel);
            RelativeLayout card_top_rel=view.findViewById(R.id.card_top_rel);
            //亲友卡
            RelativeLayout card_friend_all_rel=view.findViewById(R.id.card_friend_all_rel);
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

            TextView item_friend_price_tv=view.findViewById(R.id.item_friend_price_tv);
            TextView item_friend_name_tv=view.findViewById(R.id.item_friend_name_tv);
            TextView item_friend_type_tv=view.findViewById(R.id.item_friend_type_tv);
            TextView item_friend_time_tv=view.findViewById(R.id.item_friend_time_tv);
            TextView item_friend_gosend_tv=view.findViewById(R.id.item_friend_gosend_tv);
            TextView item_friend_go_use_tv=view.findViewById(R.id.item_friend_go_use_tv);
            //抵扣券叹号
            ImageView nouse_iv1=view.findViewById(R.id.card_nouse_iv1);
            //亲友卡叹号
            ImageView card_nouse_iv2=view.findViewById(R.id.card_nouse_iv2);
            //满减券叹号
            ImageView card_nouse_iv3=view.findViewById(R.id.card_nouse_iv3);


            //满减卡
            RelativeLayout my_card_manjian_rel=view.findViewById(R.id.my_card_manjian_rel);
            //满减券的面值  满减券描述  满减券使用范围 时间
            TextView my_card_manjian_values=view.findViewById(R.id.my_card_manjian_values);
            TextView my_card_manjian_maxvalues=view.findViewById(R.id.my_card_manjian_maxvalues);
            TextView my_card_manjian_use=view.findViewById(R.id.my_card_manjian_use);
            TextView my_card_manjian_time=view.findViewById(R.id.my_card_manjian_time);



            // Greyed styling: the same text fields as the deduction card, but with the
            // already-used image, the lighter color_ffad8f and the unusable bottom background.
            if (flag.equals("disenable")) {
                gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv.setText(data1.getVochers().get(i).getValue());
                gold_make_an_appointment_details_select_ticket_item_deduction_tv.setText(data1.getVochers().get(i).getValue());
                gold_make_an_appointment_details_select_ticket_item_condition_tv.setText("来源: " + data1.getVochers().get(i).getSource());
                gold_make_an_appointment_details_select_ticket_item_use_range_tv.setText("使用范围: " + data1.getVochers().get(i).getScope());
                gold_make_an_appointment_details_select_ticket_item_expire_time_tv.setText("到期时间: " + data1.getVochers().get(i).getExpireTime());
                gold_make_an_appointment_details_select_ticket_item_top_rv.setBackground(getResources().getDrawable(R.mipmap.coupon_ticket_top));
                // When the string getString returns for the deduction view is longer than 7
                // characters, the value moves to the top_already layout; an 8-character value goes
                // there, while a 7-character one stays in top_no.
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
                // Type 6 fills the friend body, type 7 the full-reduction body, and every other
                // value the deduction card.
                if(data1.getVochers().get(i).getUseTo()==6){
                    //显示亲友卡
                    card_card_all_rel.setVisibility(View.GONE);
                    card_top_rel.setVisibility(View.GONE);
                    card_friend_all_rel.setVisibility(View.VISIBLE);

                    item_friend_name_tv.setText("亲友券");
                    item_friend_price_tv.setText(data1.getVochers().get(i).getValue()+"");
                    item_friend_type_tv.setText(data1.getVochers().get(i).getScope());
                    item_friend_time_tv.setText(data1.getVochers().get(i).getExpireTime());
                }else if(data1.getVochers().get(i).getUseTo()==7){
                    //满减券
                    card_card_all_rel.setVisibility(View.GONE);
                    card_top_rel.setVisibility(View.GONE);
                    card_friend_all_rel.setVisibility(View.GONE);
                    my_card_manjian_rel.setVisibility(View.VISIBLE);

                    // The threshold text has the same wording the click handler toasts when the
                    // total falls short.
                    my_card_manjian_maxvalues.setText("满"+data1.getVochers().get(i).getDiscountSum()+"元可用");
                    my_card_manjian_values.setText(data1.getVochers().get(i).getValue()+"");
                    my_card_manjian_time.setText(data1.getVochers().get(i).getExpireTime()+"");
                    my_card_manjian_use.setText(data1.getVochers().get(i).getScope()+"");

                }else {
                    //隐藏亲友卡
                    card_card_all_rel.setVisibility(View.VISIBLE);
                    card_top_rel.setVisibility(View.VISIBLE);
                    card_friend_all_rel.setVisibility(View.GONE);

                    // Type 5 gets the gold-jewelry label; type 2 and any unlisted type get the
                    // gold-bar label.
                    if(data1.getVochers().get(i).getUseTo()==2){
                        gold_make_an_appointment_details_select_ticket_item_invite_friend_tv.setText("金条抵扣券");
                    }else if(data1.getVochers().get(i).getUseTo()==5){
                        gold_make_an_appointment_details_select_ticket_item_invite_friend_tv.setText("金饰抵扣券");

                    }else {
                        gold_make_an_appointment_details_select_ticket_item_invite_friend_tv.setText("金条抵扣券");

                    }


                    gold_make_an_appointment_details_select_ticket_item_deduction_tv.setText(data1.getVochers().get(i).getValue());
                    gold_make_an_appointment_details_select_ticket_item_deduction_top_already_tv.setText(data1.getVochers().get(i).getValue());
                    gold_make_an_appointment_details_select_ticket_item_condition_tv.setText("来源: " + data1.getVochers().get(i).getSource());
                    gold_make_an_appointment_details_select_ticket_item_use_range_tv.setText("使用范围: " + data1.getVochers().get(i).getScope());
                    gold_make_an_appointment_details_select_ticket_item_expire_time_tv.setText("到期时间: " + data1.getVochers().get(i).getExpireTime());
                    // Same 7-character split as the greyed branch, but with the cash_money_no_use
                    // image and the stronger color_ff703b.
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


                // The exclamation icons mark the card types that the click handlers below refuse
                // outright in the same mode. In jinshi mode that is every type other than 5, 6 and
                // 7. Otherwise it is types 5, 6 and 7, each with its own icon. Types refused only
                // on a condition (5 with a redemption card, 7 under its threshold) get no icon.
                if (selState != null && selState.equals("jinshi")) {
                    //金饰可使用不用加入红点 ,金条红点提示
                    if(data1.getVochers().get(i).getUseTo()==6){
                        //隐藏卡
                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);

                    }else if(data1.getVochers().get(i).getUseTo()==7){

                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);

                    }else if (data1.getVochers().get(i).getUseTo()==5){
                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    }else{
                        //抵扣券
                        nouse_iv1.setVisibility(View.VISIBLE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    }


                } else {
                    if(data1.getVochers().get(i).getUseTo()==6){
                        //显示亲友卡红点
                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.VISIBLE);
                        card_nouse_iv3.setVisibility(View.GONE);

                    }  else if(data1.getVochers().get(i).getUseTo()==7){

                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.VISIBLE);

                    }else if (data1.getVochers().get(i).getUseTo()==5){
                        nouse_iv1.setVisibility(View.VISIBLE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    } else{
                        //抵扣券
                        nouse_iv1.setVisibility(View.GONE);
                        card_nouse_iv2.setVisibility(View.GONE);
                        card_nouse_iv3.setVisibility(View.GONE);
                    }
                }

                // The index tag is how both listeners map a click back to the voucher and its
                // num_list and condition_list entries; tags are set only in enable mode, which
                // matches the listeners' own flag check.
                gold_make_an_appointment_details_select_ticket_item_lv.setTag(i);
                item_friend_go_use_tv.setTag(i);
                //如果为亲友卡
                if(data1.getVochers().get(i).getUseTo()==6){
                    num_list.add(item_friend_price_tv.getText().toString().trim());
                    condition_list.add(item_friend_type_tv.getText().toString().trim());
                } else if(data1.getVochers().get(i).getUseTo()==7){
                    num_list.add(my_card_manjian_values.getText().toString().trim());
                    condition_list.add(my_card_manjian_use.getText().toString().trim());
                }else{
                    num_list.add(gold_make_an_appointment_details_select_ticket_item_deduction_tv.getText().toString().trim());
                    condition_list.add(gold_make_an_appointment_details_select_ticket_item_condition_tv.getText().toString().trim());
                }
                //显示勾
                if (getIntent().getStringExtra("content") != null && !TextUtils.isEmpty(getIntent().getStringExtra("content")) &&
                        getIntent().getStringExtra("content").equals(data1.getVochers().get(i).getId())) {
                    gold_make_an_appointment_details_select_ticket_item_select_state_iv.setVisibility(View.VISIBLE);
                    gold_make_an_appointment_details_select_ticket_item_top_rv.setBackgroundResource(R.mipmap.coupon_ticket_select_top);
                    gold_make_an_appointment_details_select_ticket_item_bottom_rv.setBackgroundResource(R.mipmap.coupon_ticket_select_bottom);
                }
            }

            linearLayout.addView(view);

            //去使用 点击事件
            item_friend_go_use_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag.equals("enable")) {
                        // The tag holds the boxed loop index set during rendering.
                        final int selectNum = (int) v.getTag();
                        // jinshi rules: type 5 passes unless a redemption card is set; 2 is
                        // refused silently; 7 passes only if allMoney is at least
                        // getDiscountSum(); 6 passes; any other type is refused.
                        if (selState != null && selState.equals("jinshi")) {
                            //如果是抵扣券，判断条件
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                if (selRedemptionCardId != null && !selRedemptionCardId.equals("")) {
                                    Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity3.this, "该抵扣券不能和换金卡同时使用！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 2) {
                                return;//正常抵扣券
                            }else if(data1.getVochers().get(selectNum).getUseTo()==7){
                                //如果是满减券
                                if(
                                        new BigDecimal(allMoney).compareTo(new BigDecimal(data1.getVochers().get(selectNum).getDiscountSum()))!=1
                                                &&
                                                new BigDecimal(allMoney).compareTo(new BigDecimal(data1.getVochers().get(selectNum).getDiscountSum()))!=0
                                        ){
                                    // The condition holds only when allMoney is below the
                                    // threshold, because compareTo returns -1, 0 or 1. A total of
                                    // 80 against 100 gives -1 and shows this toast, while 100
                                    // against 100 gives 0 and continues to the broadcast.
                                    Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity3.this, "满"+data1.getVochers().get(selectNum).getDiscountSum()+"元可用", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                            }else if(data1.getVochers().get(selectNum).getUseTo()!=6){
                                //亲友券可选，其余不可选
                                return;

                            }
                        } else {
                            //如果是抵扣券，判断条件
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                // Other mode: types 5, 6 and 7 are refused silently, while 2 and
                                // every other type pass.
                                return;
                            }else if(data1.getVochers().get(selectNum).getUseTo()==6){
                                //如果是亲友券
                                return;

                            }else if(data1.getVochers().get(selectNum).getUseTo()==7){
                                //如果是满减券
                                return;

                            }
                        }


                        // Only the j equal to selectNum matches, so exactly one broadcast is sent;
                        // cardIdType and cardmaxMoney carry getUseTo() and getDiscountSum() as
                        // strings.
                        for (int j = 0; j < number; j++) {
                            if (selectNum == j) {
                                sendBroadcast(new Intent().setAction("select_ticket_shop").putExtra("data", num_list.get(j)).putExtra("ticket_data", condition_list.get(j)).putExtra("id", data1.getVochers().get(j).getId()).putExtra("ticketType", ticketType).putExtra("selState", selState).putExtra("cardIdType",""+data1.getVochers().get(j).getUseTo()).putExtra("cardmaxMoney",""+data1.getVochers().get(j).getDiscountSum()));
                                // finish() only schedules closing, so the loop runs on to number,
                                // but no further j matches.
                                finish();
                            }
                        }

                    }
                }
            });


            // Whole-card click, with the same mode rules and payload as the go-use button.
            gold_make_an_appointment_details_select_ticket_item_lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag.equals("enable")) {
                        final int selectNum = (int) v.getTag();
                        if (selState != null && selState.equals("jinshi")) {
                            //如果是抵扣券，判断条件
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                if (selRedemptionCardId != null && !selRedemptionCardId.equals("")) {
                                    Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity3.this, "该抵扣券不能和换金卡同时使用！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (data1.getVochers().get(selectNum).getUseTo() == 2) {
                                return;//正常抵扣券
                            }else if(data1.getVochers().get(selectNum).getUseTo()==7){
                                //如果是满减券

                                if(
                                        new BigDecimal(allMoney).compareTo(new BigDecimal(data1.getVochers().get(selectNum).getDiscountSum()))!=1
                                                &&
                                        new BigDecimal(allMoney).compareTo(new BigDecimal(data1.getVochers().get(selectNum).getDiscountSum()))!=0
                                        ){
                                    // Same below-threshold check as the go-use handler: a total of
                                    // 80 against 100 shows the toast, a total of 100 passes.
                                    Toast.makeText(GoldMakeAnAppointmentDetailsSelectTicketActivity3.this, "满"+data1.getVochers().get(selectNum).getDiscountSum()+"元可用", Toast.LENGTH_SHORT).show();
                                    return;
                                }


                            }else if(data1.getVochers().get(selectNum).getUseTo()!=6){
                                //亲友券可选，其余不可选
                                return;

                            }
                        } else {
                            //如果是抵扣券，判断条件
                            if (data1.getVochers().get(selectNum).getUseTo() == 5) {
                                return;
                            }else if(data1.getVochers().get(selectNum).getUseTo()==6){
                                //如果是亲友券
                                return;

                            }else if(data1.getVochers().get(selectNum).getUseTo()==7){
                                //如果是满减券
                                return;

                            }
                        }


                        for (int j = 0; j < number; j++) {
                            if (selectNum == j) {
                                // Same payload as the go-use button's broadcast, built from the
                                // entries at the clicked index.
                                sendBroadcast(new Intent().setAction("select_ticket_shop").putExtra("data", num_list.get(j)).putExtra("ticket_data", condition_list.get(j)).putExtra("id", data1.getVochers().get(j).getId()).putExtra("ticketType", ticketType).putExtra("selState", selState).putExtra("cardIdType",""+data1.getVochers().get(j).getUseTo()).putExtra("cardmaxMoney",""+data1.getVochers().get(j).getDiscountSum()));
                                finish();
                            }
                        }

                    }
                }
            });
        }
    }

}
