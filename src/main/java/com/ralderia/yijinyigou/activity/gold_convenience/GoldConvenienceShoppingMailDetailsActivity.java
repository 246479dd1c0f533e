package com.ralderia.yijinyigou.activity.gold_convenience;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.GoldMakeAnAppointmentBean;
import com.ralderia.yijinyigou.bean.PayActivityOrderBean;
import com.ralderia.yijinyigou.response.GetGoldConvenienceShoppingMailDetailsResponse;
import com.ralderia.yijinyigou.response.GetOrderDetailsVTwoResponse;
import com.kyleduo.switchbutton.SwitchButton;
import java.util.ArrayList;

/**
 * Details screen for a gold convenience shopping mail order. Its fields hold the bound views, the
 * ids and amounts for the order being shown, and both a details response and an order-details
 * response, so either payload can fill the same views.
 */
public class GoldConvenienceShoppingMailDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_background_view)
    View gold_convenience_shopping_mail_details_background_view;
    @BindView(R.id.gold_convenience_shopping_mail_details_rv)
    RelativeLayout gold_convenience_shopping_mail_details_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_icon_iv)
    ImageView gold_convenience_shopping_mail_details_shop_icon_iv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_money_tv)
    TextView gold_convenience_shopping_mail_details_shop_money_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_weight_tv)
    TextView gold_convenience_shopping_mail_details_shop_weight_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_name_tv)
    TextView gold_convenience_shopping_mail_details_shop_name_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_type_name_tv)
    TextView gold_convenience_shopping_mail_details_shop_type_name_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_num_tv)
    TextView gold_convenience_shopping_mail_details_shop_num_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_user_informaton_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_name_tv)
    TextView gold_convenience_shopping_mail_details_name_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_phone_number_tv)
    TextView gold_convenience_shopping_mail_details_phone_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_address_tv)
    TextView gold_convenience_shopping_mail_details_address_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_packaging_spend_tv)
    TextView gold_convenience_shopping_mail_details_packaging_spend_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_shop_total_money_tv)
    TextView gold_convenience_shopping_mail_details_shop_total_money_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_spend_tv)
    TextView gold_convenience_shopping_mail_details_coupon_spend_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_right_iv)
    ImageView gold_convenience_shopping_mail_details_coupon_right_iv;
    @BindView(R.id.gold_convenience_shopping_mail_details_packaging_spend_right_iv)
    ImageView gold_convenience_shopping_mail_details_packaging_spend_right_iv;
    @BindView(R.id.gold_convenience_shopping_mail_details_vipyouhuimoney_rv)
    RelativeLayout gold_convenience_shopping_mail_details_vipyouhuimoney_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_vipyouhuimoney_tv)
    TextView gold_convenience_shopping_mail_details_vipyouhuimoney_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_rv)
    RelativeLayout easy_gold_make_an_appointment_details_youhuimoney_rv;
    @BindView(R.id.easy_gold_make_an_appointment_details_youhuimoney_tv)
    TextView easy_gold_make_an_appointment_details_youhuimoney_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details_cardfee_rel)
    RelativeLayout easy_gold_make_an_appointment_details_cardfee_rel;
    @BindView(R.id.easy_gold_make_an_appointment_details_cardfee_noe_price_tv)
    TextView easy_gold_make_an_appointment_details_cardfee_noe_price_tv;
    @BindView(R.id.easy_gold_make_an_appointment_details__discountsmoney_order_tv)
    TextView easy_gold_make_an_appointment_details__discountsmoney_order_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_save_lv)
    RelativeLayout gold_convenience_shopping_mail_details_save_lv;
    @BindView(R.id.gold_convenience_shopping_mail_details_save_hint_tv)
    TextView gold_convenience_shopping_mail_details_save_hint_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_save_noe_price_tv)
    TextView gold_convenience_shopping_mail_details_save_noe_price_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_original_price_lv)
    RelativeLayout gold_convenience_shopping_mail_details_wage_original_price_lv;
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_hint_tv)
    TextView gold_convenience_shopping_mail_details_wage_hint_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_noe_price_tv)
    TextView gold_convenience_shopping_mail_details_wage_noe_price_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_wage_original_price_tv)
    TextView gold_convenience_shopping_mail_details_wage_original_price_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_time_show_lv)
    LinearLayout gold_convenience_shopping_mail_order_time_show_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_count_timer_tv)
    TextView gold_convenience_shopping_mail_order_count_timer_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_rv)
    RelativeLayout gold_convenience_shopping_mail_order_rv;
    @BindView(R.id.gold_convenience_shopping_mail_order_freeze_lv)
    LinearLayout gold_convenience_shopping_mail_order_freeze_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_freeze_state_tv)
    TextView gold_convenience_shopping_mail_order_freeze_state_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_number_lv)
    LinearLayout gold_convenience_shopping_mail_order_number_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_number_tv)
    TextView gold_convenience_shopping_mail_order_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_create_time_lv)
    LinearLayout gold_convenience_shopping_mail_order_create_time_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_create_time_tv)
    TextView gold_convenience_shopping_mail_order_create_time_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_pay_lv)
    LinearLayout gold_convenience_shopping_mail_order_pay_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_pay_tv)
    TextView gold_convenience_shopping_mail_order_pay_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_complete_lv)
    LinearLayout gold_convenience_shopping_mail_order_complete_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_complete_tv)
    TextView gold_convenience_shopping_mail_order_complete_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_cancle_lv)
    LinearLayout gold_convenience_shopping_mail_order_cancle_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_cancle_tv)
    TextView gold_convenience_shopping_mail_order_cancle_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_cancle_order_tv)
    TextView gold_convenience_shopping_mail_order_cancle_order_tv;
    @BindView(R.id.gold_convenience_shopping_mail_order_extra_money_tv)
    TextView gold_convenience_shopping_mail_order_extra_money_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_rv)
    RelativeLayout gold_convenience_shopping_mail_details_invoice_title_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_title_tv)
    TextView gold_convenience_shopping_mail_details_invoice_title_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_rate_tv)
    TextView gold_convenience_shopping_mail_details_invoice_rate_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_total_money_tv)
    TextView gold_convenience_shopping_mail_details_invoice_total_money_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_lv)
    LinearLayout gold_convenience_shopping_mail_details_invoice_already_discounts_lv;
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_already_discounts_tv)
    TextView gold_convenience_shopping_mail_details_invoice_already_discounts_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_logistics_now_price_tv)
    TextView gold_convenience_shopping_mail_details_logistics_now_price_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_logistics_original_price_tv)
    TextView gold_convenience_shopping_mail_details_logistics_original_price_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_logistics_hint_tv)
    TextView gold_convenience_shopping_mail_details_logistics_hint_tv;
    @BindView(R.id.gold_make_an_appointment_details_invoice_title_iv)
    ImageView gold_make_an_appointment_details_invoice_title_iv;
    @BindView(R.id.gold_convenience_shopping_mail_details_coupon_rv)
    RelativeLayout gold_convenience_shopping_mail_details_coupon_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_payment_rel)
    RelativeLayout gold_convenience_shopping_mail_details_balance_payment_rel;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_payment_tv)
    TextView gold_convenience_shopping_mail_details_balance_payment_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_activityfree_rel)
    RelativeLayout gold_convenience_shopping_mail_details_balance_activityfree_rel;
    @BindView(R.id.gold_convenience_shopping_mail_details_balance_activityfree_tv)
    TextView gold_convenience_shopping_mail_details_balance_activityfree_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_bottom_rv)
    RelativeLayout gold_convenience_shopping_mail_details_bottom_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_refunmoney_but)
    TextView gold_convenience_shopping_mail_details_refunmoney_but;
    @BindView(R.id.gold_convenience_shopping_mail_details_immdicately_buy_tv)
    TextView gold_convenience_shopping_mail_details_immdicately_buy_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_contain_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_contain_user_informaton_rv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_fahuo_state_tv)
    TextView gold_convenience_shopping_mail_details_order_fahuo_state_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_contain_user_informaton_lv)
    LinearLayout gold_convenience_shopping_mail_details_order_contain_user_informaton_lv;
    @BindView(R.id.gold_convenience_shopping_mail_order_again_buy_tv)
    TextView gold_convenience_shopping_mail_order_again_buy_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_name_tv)
    TextView gold_convenience_shopping_mail_details_order_name_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_phone_number_tv)
    TextView gold_convenience_shopping_mail_details_order_phone_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_number_tv)
    TextView gold_convenience_shopping_mail_details_order_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_pay_number_tv)
    TextView gold_convenience_shopping_mail_details_pay_number_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_address_tv)
    TextView gold_convenience_shopping_mail_details_order_address_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_zhifu_state_tv)
    TextView gold_convenience_shopping_mail_details_order_zhifu_state_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_fa_huo_tv)
    TextView gold_convenience_shopping_mail_details_order_fa_huo_tv;
    @BindView(R.id.gold_convenience_shopping_mail_details_no_contain_user_informaton_rv)
    RelativeLayout gold_convenience_shopping_mail_details_no_contain_user_informaton_rv;
    /**
     * Invoice toggle from the kyleduo SwitchButton library. It is bound like the other views, so
     * its declared type must match the view class in the layout or binding fails with a cast
     * error.
     */
    @BindView(R.id.gold_convenience_shopping_mail_details_invoice_switch_button)
    SwitchButton gold_convenience_shopping_mail_details_invoice_switch_button;
    @BindView(R.id.lin_dismoney)
    LinearLayout lin_dismoney;
    @BindView(R.id.gold_convenience_shopping_mail_details_order_copy_tv)
    TextView gold_convenience_shopping_mail_details_order_copy_tv;
    /**
     * These String fields start as "" rather than null, so calls such as equals or isEmpty on them
     * are valid before any data arrives. Amounts and ids are kept as text, and anything that needs
     * a number has to parse them first.
     */
    private String invoiceInfo = "";
    private String invoiceFee = "";
    private String addressId = "";
    /**
     * Starts null. Any read before an address is assigned needs a null check.
     */
    private AddressBean addressBean = null;
    private String package_id = "";
    private String order_id = "";
    private String shopping_order_id = "";
    private String buyNum = "";
    private String packageFee = "";
    private String pay_code = "";
    /**
     * Unlike its neighbours, this field has no initializer, so it starts null. The same holds for
     * orderNo and ticket_money below. String methods on these three must guard against null until
     * they are assigned.
     */
    private String selct_ticket_money;
    private String ticket_id = "";
    private String orderNo;
    private String ticket_money;
    private Dialog mDialog;
    /**
     * Data from the order-details response. It stays null until assigned, so views filled from it
     * must be set after that point.
     */
    private GetOrderDetailsVTwoResponse.DataBean order_data;
    /**
     * Static, public and initially null, so one value is shared by every instance and reachable
     * from any class. Callers must handle null, and the field keeps pointing at whatever instance
     * was last stored until it is reassigned.
     */
    public static GoldConvenienceShoppingMailDetailsActivity getGoldConvenienceShoppingDetailsActivity = null;
    private PayActivityOrderBean payActivityOrderBean;
    private GoldMakeAnAppointmentBean makeAnAppointmentBean;
    /**
     * Data from the shopping mail details response. It starts null, like order_data, and is
     * independent of it.
     */
    private GetGoldConvenienceShoppingMailDetailsResponse.DataBean data;
    /**
     * Created empty at construction, so the list is never null here. Adding to it without clearing
     * first keeps earlier entries, so a reload must clear it to avoid duplicates.
     */
    private ArrayList<GetGoldConvenienceShoppingMailDetailsResponse.DataBean.PackageListBean> list = new ArrayList<>();
    /**
     * An Android CountDownTimer keeps delivering onTick and onFinish on its creating thread until
     * cancel() is called, even after the activity is finished. Any handler that touches the bound
     * views must allow for that.
     */
    private CountDownTimer timer;

}
