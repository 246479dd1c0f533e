/*
 * Account page of the app. It shows either a phone login form (password or SMS-code mode) or a
 * dashboard of counters fetched from the server, and isLogin() decides which one appears each time
 * initLayout runs. initLayout leads to initNetWork, which either submits the login form or
 * requests the dashboard and buy-back price. The answers come back through onSuccess and onFail,
 * keyed by RequestCode; these fill the badges, store the token, and use the static Constant flags
 * DATA and Log_Out_Sign to redirect to other screens or to broadcast actions such as log_out,
 * easy_gold and shopping. A contact dialog also shows a chat ID and a code image, and a long press
 * saves that image to external storage.
 */
package com.ralderia.yijinyigou.fragment.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.PositionActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.activity.BackBuyNewActivity;
import com.ralderia.yijinyigou.activity.activity.InviteDetailsActivity;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.activity.LengthThenVipActivity;
import com.ralderia.yijinyigou.activity.activity.LoginIsHaveCodeActivity;
import com.ralderia.yijinyigou.activity.activity.VipNewActivity;
import com.ralderia.yijinyigou.activity.backbuy.BackBuyCancelActivity;
import com.ralderia.yijinyigou.activity.backbuy.BackBuyCompleteActivity;
import com.ralderia.yijinyigou.activity.backbuy.BackBuyDaiYanActivity;
import com.ralderia.yijinyigou.activity.backbuy.BackBuyDaiYouActivity;
import com.ralderia.yijinyigou.activity.buygold.BackBuyActivity;
import com.ralderia.yijinyigou.activity.card.MyCardListActivity;
import com.ralderia.yijinyigou.activity.card.MyRedActivity;
import com.ralderia.yijinyigou.activity.home_page.BuyGoldStrategyActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyBuyMakeAnAppointmentBackBuyActivity;
import com.ralderia.yijinyigou.activity.home_page.EasyGoldMakeAnAppointmentActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldBuyMakeAnAppointmentListctivity;
import com.ralderia.yijinyigou.activity.integral.IntegralActivity;
import com.ralderia.yijinyigou.activity.integral.MyIntegralActivity;
import com.ralderia.yijinyigou.activity.mine.MineCouponActivity;
import com.ralderia.yijinyigou.activity.mine.MineForgetPasswoordAndRegisterActivity;
import com.ralderia.yijinyigou.activity.mine.MineIntegralActivity;
import com.ralderia.yijinyigou.activity.mine.MineInviteFriendActivity;
import com.ralderia.yijinyigou.activity.mine.MineMessageActivity;
import com.ralderia.yijinyigou.activity.mine.MineMoreFunctionActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.MineTiXianActivity;
import com.ralderia.yijinyigou.activity.mine.MineUserMessageActivity;
import com.ralderia.yijinyigou.activity.mine.MineVipDetailsActivity;
import com.ralderia.yijinyigou.activity.mine.MineVipDetailsActivity2;
import com.ralderia.yijinyigou.activity.mine.MyCardActivity;
import com.ralderia.yijinyigou.activity.money.GeneralizeActivity;
import com.ralderia.yijinyigou.activity.money.TakeMoneyActivity;
import com.ralderia.yijinyigou.activity.money.YiSecondActivity;
import com.ralderia.yijinyigou.activity.order.MineSure2Activity;
import com.ralderia.yijinyigou.activity.order.MineTouZiOrderActivity;
import com.ralderia.yijinyigou.activity.order.MyOrderActivity;
import com.ralderia.yijinyigou.activity.orderlist.AleardyCompleteActivity;
import com.ralderia.yijinyigou.activity.orderlist.AlreadyPayActivity;
import com.ralderia.yijinyigou.activity.orderlist.AlreadyShippedActivity;
import com.ralderia.yijinyigou.activity.orderlist.PrepaymentActivity;
import com.ralderia.yijinyigou.activity.orderlist.RefundMoneyActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionCardListActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionDaiYanActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionDaiYouActivity;
import com.ralderia.yijinyigou.activity.redemptionorderlist.RedemptionAlearlyFaHuoActivity;
import com.ralderia.yijinyigou.activity.redemptionorderlist.RedemptionCompleteActivity;
import com.ralderia.yijinyigou.activity.strategy.MyTieActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.bean.UserInfo;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.fragment.MyDiscountMoneyActivity;
import com.ralderia.yijinyigou.fragment.RecommendCourteousActivity;
import com.ralderia.yijinyigou.response.GetBackBuyPriceResponse;
import com.ralderia.yijinyigou.response.GetUserGesturePasswordResponse;
import com.ralderia.yijinyigou.response.GetWxPhoneResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.LoginResponse;
import com.ralderia.yijinyigou.response.MineAlreadyLoginResponse;
import com.ralderia.yijinyigou.response.MineSecondForgetPasswoordGetSmsCodeResponse;
import com.ralderia.yijinyigou.task.GetBackBuyPriceTask;
import com.ralderia.yijinyigou.task.GetUserGesturePasswordTask;
import com.ralderia.yijinyigou.task.LoginByCodeTask;
import com.ralderia.yijinyigou.task.LoginIsHaveCodeTask;
import com.ralderia.yijinyigou.task.LoginTask;
import com.ralderia.yijinyigou.task.MineAlreadyLoginTask;
import com.ralderia.yijinyigou.task.MineSecondForgetPasswoordGetSmsCodeTask;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;
import com.igexin.sdk.PushManager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Calls not defined in this class, such as isLogin, executeTask, getUserToken,
 * getString(EditText), showLongToast, getMyActivity and the save* helpers, are inherited through
 * BaseFragment. onSuccess and onFail override its request callbacks and call super first.
 */
public class MineFragment extends BaseFragment {


    @BindView(R.id.rl_userinfo)
    LinearLayout rl_userinfo;
    @BindView(R.id.mine_title_rv)
    LinearLayout mine_title_rv;
    /**
     * This view is not bound from the fragment layout. It belongs to the host activity and is
     * looked up there in onCreateView. initLayout hides it while the login form shows, and a
     * successful login and initSignOut set it visible again.
     */
    private LinearLayout total_linearlaout;

    @BindView(R.id.mine_fragment_login_no_lv)
    LinearLayout mine_fragment_login_no_lv;
    @BindView(R.id.mine_already_login_in_rv)
    RelativeLayout mine_already_login_in_rv;
    @BindView(R.id.login_title_text_rv)
    RelativeLayout login_title_text_rv;
    /**
     * A 60-second countdown for the send-code button. It is built in onCreateView but only started
     * by a GET_SMS_CODE success. A LOGIN_URL or LOGIN_URL2 success, or a LOGIN_URL2 failure with
     * code 1009, cancels it and puts the button label back by hand, because cancel() does not call
     * onFinish.
     */
    CountDownTimer timer;
    @BindView(R.id.login_yanzheng_login)
    TextView login_yanzheng_login;
    @BindView(R.id.login_bt)
    TextView login_bt;
    @BindView(R.id.login_forget_password)
    TextView login_forget_password;
    @BindView(R.id.login_yancode_et)
    EditText login_yancode_et;
    @BindView(R.id.login_phoneNumber_et)
    EditText login_phoneNumber_et;
    @BindView(R.id.login_yancode_getcode_tv)
    TextView login_yancode_getcode_tv;
    @BindView(R.id.login_password_et)
    EditText login_password_et;
    @BindView(R.id.login_zhanghao_login)
    TextView login_zhanghao_login;
    /**
     * Together, the visibilities of mine_yancode_rv and mine_password_rv act as the login mode
     * flag. Code mode is yancode VISIBLE with password GONE; the two toggle clicks set the reverse
     * pair for password mode. initNetWork and the login_bt checks read this pair, and there is no
     * separate field for the mode.
     */
    @BindView(R.id.mine_yancode_rv)
    RelativeLayout mine_yancode_rv;
    @BindView(R.id.mine_password_rv)
    RelativeLayout mine_password_rv;
    /**
     * Its background is set in the MINE_ALREADY_LOGIN case. The VIP drawable is used only when
     * isVIP is 1 and vipNum is above 0; every other combination uses the non-VIP drawable. Tapping
     * it broadcasts home_vip.
     */
    @BindView(R.id.mine_is_new_vip_iv)
    ImageView mine_is_new_vip_iv;
    @BindView(R.id.mine_youhui_card_num_tv)
    TextView mine_youhui_card_num_tv;
    @BindView(R.id.mine_coupon_right_number_tv)
    TextView mine_coupon_right_number_tv;
    @BindView(R.id.mine_integral_number_tv)
    TextView mine_integral_number_tv;
    @BindView(R.id.mine_yi_second_tv)
    TextView mine_yi_second_tv;
    @BindView(R.id.mine_mess_red_rel)
    RelativeLayout mine_mess_red_rel;
    @BindView(R.id.mine_mess_red_tv)
    TextView mine_mess_red_tv;
    @BindView(R.id.my_mess_num_rel)
    RelativeLayout my_mess_num_rel;
    @BindView(R.id.my_card_num_rel)
    RelativeLayout my_card_num_rel;
    @BindView(R.id.mine_backbuy_noyou_red)
    TextView mine_backbuy_noyou_red;
    @BindView(R.id.mine_backbuy_daiyan_red_rel)
    RelativeLayout mine_backbuy_daiyan_red_rel;
    @BindView(R.id.mine_backbuy_daiyan_red)
    TextView mine_backbuy_daiyan_red;
    @BindView(R.id.mine_card_red_tv)
    TextView mine_card_red_tv;
    @BindView(R.id.my_card_num_tv)
    TextView my_card_num_tv;
    @BindView(R.id.mine_card_red_rel)
    RelativeLayout mine_card_red_rel;
    @BindView(R.id.mine_backbuy_noyou_red_rel)
    RelativeLayout mine_backbuy_noyou_red_rel;
    @BindView(R.id.my_activity_num_tv)
    TextView my_activity_num_tv;
    @BindView(R.id.my_activity_num_rel)
    RelativeLayout my_activity_num_rel;
    @BindView(R.id.mine_login_close_rv)
    RelativeLayout mine_login_close_rv;
    @BindView(R.id.mine_rv)
    RelativeLayout mine_rv;
    @BindView(R.id.mine_vip_rel)
    RelativeLayout mineVipRel;
    @BindView(R.id.mine_vip_lift_tv)
    TextView mineVipLiftTv;
    @BindView(R.id.mine_vip_right_tv)
    TextView mineVipRightTv;
    @BindView(R.id.mine_nick_name_tv)
    TextView mine_nick_name_tv;
    @BindView(R.id.mine_isvip_new_tv)
    TextView mine_isvip_new_tv;
    @BindView(R.id.mine_vip_time_tv)
    TextView mine_vip_time_tv;
    @BindView(R.id.mine_vip_top_tv)
    TextView mine_vip_top_tv;
    @BindView(R.id.mine_daifa_red_rel)
    RelativeLayout mine_daifa_red_rel;
    @BindView(R.id.mine_yifa_red_rel)
    RelativeLayout mine_yifa_red_rel;
    @BindView(R.id.mine_yiwan_red_rel)
    RelativeLayout mine_yiwan_red_rel;
    @BindView(R.id.mine_sysmess_red_rel)
    RelativeLayout mine_sysmess_red_rel;
    @BindView(R.id.mine_sysmess_red)
    TextView mine_sysmess_red;
    @BindView(R.id.mine_tuikuan_red_rel)
    RelativeLayout mine_tuikuan_red_rel;
    @BindView(R.id.mine_wait_pay_order_number_tv)
    TextView mine_wait_pay_order_number_tv;
    @BindView(R.id.mine_message_red_point_view)
    View mine_message_red_point_view;
    @BindView(R.id.mine_wait_send_order_number_tv)
    TextView mine_wait_send_order_number_tv;//待收货
    @BindView(R.id.mine_wait_goods_order_number_tv)
    TextView mine_wait_goods_order_number_tv;//已完成
    @BindView(R.id.mine_all_order_number_tv)
    TextView mine_all_order_number_tv;
    @BindView(R.id.mine_make_an_appointment_number_tv)
    TextView mine_make_an_appointment_number_tv;
    @BindView(R.id.mine_buygold_statistics_tv)
    TextView mine_buygold_statistics_tv;
    @BindView(R.id.mine_mycard)
    LinearLayout mineMycard;
    @BindView(R.id.mine_dismoney_num33)
    TextView mineDismoneyNum33;
    @BindView(R.id.mine_name33)
    TextView mineName33;
    @BindView(R.id.mine_phone_tv)
    TextView mine_phone_tv;
    @BindView(R.id.mine_default_head_protrait_iv)
    ImageView mine_default_head_protrait_iv;
    @BindView(R.id.mine_iv33)
    ImageView mineIv33;
    @BindView(R.id.mine_accpunt_cardnum_tv)
    TextView mineAccpuntCardnumTv;
    @BindView(R.id.mine_accpunt_goldnum_tv)
    TextView mineAccpuntGoldnumTv;
    @BindView(R.id.mine_goldweight)
    TextView mine_goldweight;
    @BindView(R.id.mine_accpunt_dismoneytotal_tv)
    TextView mineAccpuntDismoneytotalTv;
    @BindView(R.id.mine_butgold_price33)
    TextView mineButgoldPrice33;
    @BindView(R.id.mine_more_iv33)
    ImageView mineMoreIv33;
    @BindView(R.id.mine_mydismoney_lin33)
    LinearLayout mineMydismoneyLin33;
    @BindView(R.id.mine_myredpacket_lin33)
    RelativeLayout mineMyredpacketLin33;
    @BindView(R.id.mine_dismoney_num)
    TextView mine_dismoney_num;
    @BindView(R.id.mine_myorder_yifa_lin)
    RelativeLayout mineMyorderYifaLin;
    @BindView(R.id.mine_myorder_yiwan_lin)
    RelativeLayout mineMyorderYiwanLin;
    @BindView(R.id.mine_redemption_card_num_tv)
    TextView mine_redemption_card_num_tv;
    @BindView(R.id.mine_redemption_yiyan_red_rel)
    RelativeLayout mine_redemption_yiyan_red_rel;
    @BindView(R.id.mine_redemption_yiyan_red)
    TextView mine_redemption_yiyan_red;
    @BindView(R.id.mine_redemption_yifa_red_rel)
    RelativeLayout mine_redemption_yifa_red_rel;
    @BindView(R.id.mine_redemption_yifa_red)
    TextView mine_redemption_yifa_red;
    @BindView(R.id.mine_redemptioncard_lin)
    LinearLayout mine_redemptioncard_lin;
    @BindView(R.id.mine_redemptioncard_num33)
    TextView mine_redemptioncard_num33;
    @BindView(R.id.mine_userinfo_lin33)
    RelativeLayout mineUserinfoLin33;
    @BindView(R.id.mine_seezhexian_lin33)
    LinearLayout mineSeezhexianLin33;
    @BindView(R.id.mine_myglod33_lin)
    LinearLayout mineMyglod33Lin;
    @BindView(R.id.mine_redpacket_num33)
    TextView mineRedpacketNum33;
    @BindView(R.id.mine_redpacket_num)
    TextView mineRedpacketNum;
    @BindView(R.id.tv_cir_daiti_red)
    TextView tvCirDaitiRed;
    @BindView(R.id.tv_cir_tuikuan_red)
    TextView tv_cir_tuikuan_red;
    @BindView(R.id.tv_cir_yiwan_red)
    TextView tvCirYiwanRed;
    @BindView(R.id.tv_cir_refundmoney_red)
    TextView tvCirRefundmoneyRed;
    @BindView(R.id.tv_cir_yifa_red)
    TextView tv_cir_yifa_red;
    @BindView(R.id.tv_cir_daifa_red)
    TextView tvCirDaifaRed;
    @BindView(R.id.tv_cir_message_red)
    TextView tv_cir_message_red;
    @BindView(R.id.tv_cir_undetermined_red)
    TextView tv_cir_undetermined_red;
    @BindView(R.id.tv_cir_joining_red)
    TextView tvCirJoiningRed;
    @BindView(R.id.tv_cir_complete_red)
    TextView tvCirCompleteRed;
    @BindView(R.id.tv_cir_nojoin_red)
    TextView tvCirNojoinRed;
    @BindView(R.id.tv_cir_waitrecvid_red)
    TextView tvCirWaitrecvidRed;
    @BindView(R.id.tv_cir_paid_red)
    TextView tvCirPaidRed;
    @BindView(R.id.mine_redemption_apponitment_red_rel)
    RelativeLayout mine_redemption_apponitment_red_rel;
    @BindView(R.id.mine_redemption_apponitment_red)
    TextView mine_redemption_apponitment_red;
    @BindView(R.id.mine_goldweight33)
    TextView mineGoldweight33;
    @BindView(R.id.mine_myorder_daifa_lin)
    RelativeLayout mineMyorderDaifaLin;
    @BindView(R.id.mine_myorder_tuikuan_lin)
    RelativeLayout mineMyorderTuikuanLin;
    @BindView(R.id.mine_real_name_state_iv)
    ImageView mine_real_name_state_iv;
    @BindView(R.id.mine_old_gold_price_tv)
    TextView mine_old_gold_price_tv;
    @BindView(R.id.mine_kefu_tv)
    TextView mine_kefu_tv;
    @BindView(R.id.mine_siren_tv)
    TextView mine_siren_tv;

    /**
     * Replaced on each tap of the dialog's copy button. It holds the last clip put on the system
     * clipboard.
     */
    private ClipData clipData;
    /**
     * The last dashboard payload from a MINE_ALREADY_LOGIN success. It stays null until the first
     * success and keeps the previous value when a later response has no data. The mine_vip_new_rel
     * click does nothing while it is null.
     */
    private MineAlreadyLoginResponse.DataBean data;
    @BindView(R.id.mine_login_checkbox)
    CheckBox mine_login_checkbox;
    /**
     * Assigned only here, so the private-custom click depends only on the text of mine_siren_tv.
     */
    private String stateJmp = "siren";
    /**
     * Set to true only when a dashboard payload has isVIP == 1. It is reset to false on every
     * onResume and before each dashboard request, so the VIP-related clicks open
     * MineVipDetailsActivity2 until the response arrives.
     */
    private boolean isVip = false;

    /**
     * Never reassigned, so onBackPressed always takes its own branch and returns true rather than
     * deferring to super.
     */
    private Boolean backHandled = true;
    /**
     * Reused by the contact-row click: it first holds the launch-intent lookup, which only tests
     * whether a package is installed, and is then replaced by the view intent that is actually
     * started.
     */
    private Intent intent;
    /**
     * Created on the first initDialog call and reused afterwards. Each call swaps in a freshly
     * inflated content view, so the listeners always see that call's image and ID.
     */
    private Dialog mDialogCall;
    /**
     * Parsed from the string fields redAmount and voucherAmount; null or empty strings count as 0.
     * Their sum is the card count label, so "3" and "2" show 5.
     */
    private int redNum = 0;
    private int voucherNum;

    /**
     * Inflates and binds the layout, builds the SMS countdown without starting it, and registers
     * the loginbindsuccess receiver. The permission argument means only senders holding
     * Constant.BROADCAST_PERMISSION can reach that receiver.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        total_linearlaout = (LinearLayout) getMyActivity().findViewById(R.id.total_linearlaout);
        // Runs for 60000 ms in 1000 ms ticks. The label shows the whole seconds left using integer
        // division: with 42300 ms remaining it reads 42s后重新发送.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The clickable flag is cleared on every tick so the button cannot request another
                // code while counting; onFinish restores the label and the flag.
                login_yancode_getcode_tv.setClickable(false);
                login_yancode_getcode_tv.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                login_yancode_getcode_tv.setText("获取验证码");
                login_yancode_getcode_tv.setClickable(true);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("loginbindsuccess");
        getActivity().registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        return view;
    }

    /**
     * When another component broadcasts loginbindsuccess, this re-runs initLayout so the panel
     * follows isLogin() without waiting for the next onResume. It is registered in onCreateView
     * and unregistered in onDestroy.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("loginbindsuccess")) {
                initLayout();
            }

        }
    };

    /**
     * Every time the fragment becomes visible, these global flags are reset. Log_Out_Sign_mine
     * becomes mine_yes, which is one of the conditions that let the close button and the back key
     * call initSignOut. isVip is cleared before the new dashboard request runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        Constant.exit_app = "true";
        Constant.SHOW_GESTURE_PASSWORD = "false";
        Constant.Log_Out_Sign_mine = "mine_yes";
        isVip = false;
        initLayout();
    }

    // isLogin() 为 true 时显示登录表单
    private void initLayout() {
        // Login-form branch. It empties the password and code fields, uses LinearLayout params to
        // push the close bar below the status bar, and sets the title block to a quarter of
        // getMetricseHeight(): 2000 px gives 500 px. It then hides the host's container and the
        // dashboard.
        if (isLogin()) {
            login_password_et.setText("");
            login_yancode_et.setText("");

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, StatusbarUtils.getStateBarHeight(getMyActivity()), 0, 0);
            mine_login_close_rv.setLayoutParams(layoutParams);
            login_title_text_rv.getLayoutParams().height = getMetricseHeight() / 4;
            total_linearlaout.setVisibility(View.GONE);
            mine_fragment_login_no_lv.setVisibility(View.VISIBLE);
            mine_already_login_in_rv.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, StatusbarUtils.getStateBarHeight(getMyActivity()), 0, 0);
            mine_rv.setLayoutParams(layoutParams);
            total_linearlaout.setVisibility(View.VISIBLE);
            mine_fragment_login_no_lv.setVisibility(View.GONE);
            mine_already_login_in_rv.setVisibility(View.VISIBLE);
            initNetWork();
        }
    }


    /**
     * Shared by both panels. With isLogin() true it submits the login form, choosing the task from
     * the mode pair; otherwise it asks for the dashboard payload and the buy-back price. Each
     * request carries a new RegexUtils.getRandom() value and the stored token.
     */
    private void initNetWork() {
        if (isLogin()) {
            if (mine_yancode_rv.getVisibility() == View.VISIBLE && mine_password_rv.getVisibility() == View.GONE) {
                LoginIsHaveCodeTask loginIsHaveCodeTask = new LoginIsHaveCodeTask(getString(login_phoneNumber_et), getString(login_yancode_et), RegexUtils.getRandom(), getUserToken());
                executeTask(loginIsHaveCodeTask);
                // The button stays disabled until a LOGIN_URL or LOGIN_URL2 case in onSuccess or
                // onFail sets it enabled again, which blocks double submission.
                login_bt.setEnabled(false);
            } else {
                // Any state that is not exactly code mode sends the password request, including
                // the default layout before either toggle has been tapped.
                LoginTask task = new LoginTask(getString(login_phoneNumber_et), getString(login_password_et), RegexUtils.getRandom(), getUserToken());
                executeTask(task);
                login_bt.setEnabled(false);
            }

        } else {
            // Cleared again here because this path is also reached from the loginbindsuccess
            // receiver, not only from onResume.
            isVip = false;
            MineAlreadyLoginTask task = new MineAlreadyLoginTask(RegexUtils.getRandom(), getUserToken());
            executeTask(task);
            GetBackBuyPriceTask task2 = new GetBackBuyPriceTask(getUserToken(), RegexUtils.getRandom());
            executeTask(task2);
        }
    }

    /**
     * Called only after a dashboard payload has been applied, so the gesture-password state is
     * fetched once per successful refresh. The result is stored through saveGesturePasswordState
     * in the matching callback cases.
     */
    private void initGetUserGestureTask() {
        GetUserGesturePasswordTask task = new GetUserGesturePasswordTask(getUserToken(), RegexUtils.getRandom(), "base");
        executeTask(task);
    }

    /**
     * Each case casts the response to the type its request returns, so every case must stay paired
     * with the task that produces that identifier.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.LOGIN_URL://登录
                if (timer != null) {
                    timer.cancel();
                    login_yancode_getcode_tv.setText("获取验证码");
                    login_yancode_getcode_tv.setClickable(true);
                }
                saveIsDialog("true");
                LoginResponse mLoginResponse;
                mLoginResponse = (LoginResponse) response;
                // A new UserInfo replaces the stored one. The token is taken from the response
                // data only when it is non-empty, the user id is always empty, and the phone is
                // explicitly set to empty only when alias binding fails.
                UserInfo info = new UserInfo();
                if (!TextUtils.isEmpty(mLoginResponse.getData())) {
                    info.setUSerToken(mLoginResponse.getData());
                }
                info.setUserId("");
                // The typed phone number is used as the push alias. saveBindAlias records whether
                // bindAlias returned true, and the phone is saved with saveTuiPhone in both
                // branches.
                if (PushManager.getInstance().bindAlias(getActivity(), getString(login_phoneNumber_et))) {
                    saveBindAlias("true");
                    saveTuiPhone(getString(login_phoneNumber_et));
                } else {
                    saveBindAlias("false");
                    saveTuiPhone(getString(login_phoneNumber_et));
                    info.setUserPhone("");
                }
                getTuiPhone();
                saveUserInfo(info);
                total_linearlaout.setVisibility(View.VISIBLE);
                login_bt.setEnabled(true);
                // Clearing this flag after a login means the close button and the back key can
                // only sign out through a Log_Out_Sign value containing yes.
                Constant.Log_Out_Sign_mine="";
                // 按 Constant.DATA 跳转的分支处理完直接结束，不再刷新布局
                if (Constant.Log_Out_Sign.contains("convenience_yes")) {//易金包
                    getContext().sendBroadcast(new Intent().setAction("easy_gold"));
                    Constant.Log_Out_Sign = "";
                } else if (Constant.Log_Out_Sign.contains("shopping_yes")) {//易金商
                    getContext().sendBroadcast(new Intent().setAction("shopping"));
                    Constant.Log_Out_Sign = "";
                } else if (Constant.DATA.equals("joinactivity")) {

                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    getContext().sendBroadcast(new Intent().setAction("easy_gold"));
                    break;
                } else if (Constant.DATA.equals("黄金预购")) {

                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    startActivity(new Intent(getContext(), EasyGoldMakeAnAppointmentActivity.class).putExtra("data", "黄金预购"));
                    getContext().sendBroadcast(new Intent().setAction("log_out"));
                    break;
                } else if (Constant.DATA.equals("首页商城订单")) {

                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    getContext().sendBroadcast(new Intent().setAction("log_out"));
                    break;
                } else if (Constant.DATA.equals("买金攻略")) {
                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    startActivity(new Intent(getContext(), BuyGoldStrategyActivity.class));
                    getContext().sendBroadcast(new Intent().setAction("log_out"));
                    break;
                } else if (Constant.DATA.equals("预约")) {
                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    startActivity(new Intent(getContext(), BackBuyActivity.class));
                    getContext().sendBroadcast(new Intent().setAction("easy_buy"));
                    break;
                } else if (Constant.DATA.equals("首页回购")) {

                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    getContext().sendBroadcast(new Intent().setAction("shopping"));
                    break;
                }else if (Constant.DATA.equals("首页Vip")) {

                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    getContext().sendBroadcast(new Intent().setAction("home_vip"));
                    break;
                }else if (Constant.DATA.equals("预约回购")) {

                    // Unlike the other branches, this one finishes the host activity right after
                    // opening the appointment screen, instead of broadcasting an action.
                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    startActivity(new Intent(getContext(), EasyBuyMakeAnAppointmentActivity.class));
                    getActivity().finish();
                    break;
                } else if (Constant.DATA.equals("新手任务")) {

                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";

                    // Opens RecommendCourteousActivity with a fixed page address, the task title
                    // and an empty share text. No broadcast is sent on this path.
                    Intent intent = new Intent(getMyActivity(), RecommendCourteousActivity.class);
                    intent.putExtra("title", "新手任务");
                    intent.putExtra("url", "http://static.shop.example/activityPage/bluntshut/index.html");
                    intent.putExtra(Constant.SHARECONTENT, "");
                    startActivity(intent);
                    break;
                } else if (Constant.DATA.equals("Mine_Message") || Constant.DATA.equals("drawerLayout_Message")) {
                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    startActivity(new Intent(getContext(), MineMessageActivity.class));
                    getContext().sendBroadcast(new Intent().setAction("log_out"));
                    break;
                } else if (Constant.DATA.equals("drawerLayout_user_Message")) {
                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    startActivity(new Intent(getContext(), MineUserMessageActivity.class));
                    getContext().sendBroadcast(new Intent().setAction("log_out"));
                    break;
                } else if (Constant.DATA.equals("drawerLayout_order")) {
                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    getContext().sendBroadcast(new Intent().setAction("shopping"));
                    break;
                }else if (Constant.DATA.equals("intrgaldraw")) {
                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    startActivity(new Intent(getContext(), IntegralActivity.class));
                    getContext().sendBroadcast(new Intent().setAction("log_out"));
                    break;
                }else if (Constant.DATA.equals("experience_login")) {
                    Constant.DATA = "";
                    Constant.Log_Out_Sign = "";
                    getContext().sendBroadcast(new Intent().setAction("log_out"));
                    break;
                }
                // Reached when no DATA branch matched, or after a Log_Out_Sign branch. It
                // re-checks isLogin() to decide which panel to show.
                initLayout();
                break;
            // Fills the whole dashboard from one payload. Each block below touches only its own
            // views, so a field that is missing or zero hides just its own badge.
            case RequestCode.MINE_ALREADY_LOGIN:
                if (response != null) {
                    MineAlreadyLoginResponse mineAlreadyLoginResponse = (MineAlreadyLoginResponse) response;
                    if (mineAlreadyLoginResponse != null && mineAlreadyLoginResponse.getData() != null) {
                        data = mineAlreadyLoginResponse.getData();
                        // The exchange card count is written to both the compact and the full
                        // variant of the layout.
                        mine_redemptioncard_num33.setText("" + data.getExchangeCardNum());//兑换卡张数
                        mine_redemption_card_num_tv.setText("" + data.getExchangeCardNum());//兑换卡张数

                        // Counts arrive as strings. Null or empty becomes 0, and any other value
                        // goes through Integer.parseInt.
                        if (data.getRedAmount() != null && !data.getRedAmount().equals("")) {
                            redNum = Integer.parseInt(data.getRedAmount());
                        } else {
                            redNum = 0;
                        }
                        if (data.getVoucherAmount() != null && !data.getVoucherAmount().equals("")) {
                            voucherNum = Integer.parseInt(data.getVoucherAmount());
                        } else {
                            voucherNum = 0;
                        }
                        if (data.getIsVIP() == 1) {
                            if (data.getVipNum() > 0) {
                                mine_is_new_vip_iv.setBackgroundResource(R.drawable.mine_is_vip_iv);
                            } else {
                                mine_is_new_vip_iv.setBackgroundResource(R.drawable.mine_no_vip_iv);
                            }
                        } else {
                            mine_is_new_vip_iv.setBackgroundResource(R.drawable.mine_no_vip_iv);
                        }
                        // The card total is red packets plus vouchers, for example 3 + 2 shows 5.
                        mine_youhui_card_num_tv.setText("" + (redNum + voucherNum));//卡券张数
                        // promtionSpecialist 0 means the ordinary look: label 成为易小二, the selected
                        // background and black text. Any other value switches the labels, the
                        // background and the colours. mineVipRightTv is hidden in both branches;
                        // only its colour changes.
                        if (data.getPromtionSpecialist() == 0) {
                            mine_yi_second_tv.setText("成为易小二");//易小二推广员
                            mineVipLiftTv.setText("普通用户");//VIP是否购买
                            mineVipRightTv.setVisibility(View.GONE);
                            mine_title_rv.setBackground(getMyActivity().getResources().getDrawable(R.mipmap.mine_vip_sel_bg));
                            mineVipLiftTv.setTextColor(getMyActivity().getResources().getColor(R.color.black));
                            mineVipRightTv.setTextColor(getMyActivity().getResources().getColor(R.color.white));
                        } else {
                            mine_yi_second_tv.setText("易小二权益");//易小二推广员
                            mineVipLiftTv.setText("易小二");//VIP是否购买
                            mineVipRightTv.setVisibility(View.GONE);
                            mine_title_rv.setBackground(getMyActivity().getResources().getDrawable(R.mipmap.mine_vip_nosel_bg));
                            mineVipLiftTv.setTextColor(getMyActivity().getResources().getColor(R.color.white));
                            mineVipRightTv.setTextColor(getMyActivity().getResources().getColor(R.color.black));
                        }
                        // This is the only place isVip becomes true. The OnClick cases for
                        // mine_myvip_lin, mine_vipcenter_rv, mine_tiezi_lin and mine_vip_rel
                        // branch on it. In both branches the VIP time label stays hidden and only
                        // the top label is shown.
                        if (data.getIsVIP() == 1) {
                            isVip = true;
                            mine_isvip_new_tv.setText("VIP用户");
                            mine_vip_top_tv.setText("VIP用户");
                            mine_vip_time_tv.setText("永久");


                            mine_vip_top_tv.setVisibility(View.VISIBLE);
                            mine_vip_time_tv.setVisibility(View.GONE);
                        } else {
                            mine_isvip_new_tv.setText("普通用户");
                            mine_vip_top_tv.setText("开通VIP");
                            mine_vip_top_tv.setVisibility(View.VISIBLE);
                            mine_vip_time_tv.setVisibility(View.GONE);
                            isVip = false;
                        }
                        // A string count shows its badge only when it is non-empty and above zero.
                        // "0" hides it, and "4" shows a badge with 4.
                        if (data.getAlreadyPaidAmount() != null && !data.getAlreadyPaidAmount().equals("") && Integer.parseInt(data.getAlreadyPaidAmount()) > 0) {

                            mine_daifa_red_rel.setVisibility(View.VISIBLE);
                            tvCirDaifaRed.setText("" + data.getAlreadyPaidAmount());
                        } else {
                            mine_daifa_red_rel.setVisibility(View.GONE);
                        }
                        if (data.getWaitReceiveAmount() != null && !data.getWaitReceiveAmount().equals("") && Integer.parseInt(data.getWaitReceiveAmount()) > 0) {
                            mine_yifa_red_rel.setVisibility(View.VISIBLE);
                            tv_cir_yifa_red.setText("" + data.getWaitReceiveAmount());
                        } else
                            mine_yifa_red_rel.setVisibility(View.GONE);
                        // These counts are ints and are compared directly. Each badge is shown
                        // with its number when the count is positive and hidden otherwise.
                        if (data.getExchangeReserveNum() > 0) {
                            mine_redemption_apponitment_red_rel.setVisibility(View.VISIBLE);
                            mine_redemption_apponitment_red.setText("" + data.getExchangeReserveNum());
                        } else {
                            mine_redemption_apponitment_red_rel.setVisibility(View.GONE);
                        }
                        if (data.getExchangeVerifyNum() > 0) {
                            mine_redemption_yiyan_red_rel.setVisibility(View.VISIBLE);
                            mine_redemption_yiyan_red.setText("" + data.getExchangeVerifyNum());
                        } else {
                            mine_redemption_yiyan_red_rel.setVisibility(View.GONE);
                        }
                        if (data.getExchangeSendNum() > 0) {
                            mine_redemption_yifa_red_rel.setVisibility(View.VISIBLE);
                            mine_redemption_yifa_red.setText("" + data.getExchangeSendNum());
                        } else {
                            mine_redemption_yifa_red_rel.setVisibility(View.GONE);
                        }
                        // These four indicators are dots without numbers; only their visibility
                        // follows the count.
                        if (data.getBeforePaidAmount() > 0) {

                            tvCirDaitiRed.setVisibility(View.VISIBLE);
                        } else {
                            tvCirDaitiRed.setVisibility(View.GONE);
                        }
                        if (data.getMonenyBackAmount() > 0) {
                            mine_tuikuan_red_rel.setVisibility(View.VISIBLE);
                            tv_cir_tuikuan_red.setText("" + data.getMonenyBackAmount());
                        } else {
                            mine_tuikuan_red_rel.setVisibility(View.GONE);
                        }
                        if (data.getNoPartAmount() > 0) {
                            tvCirNojoinRed.setVisibility(View.VISIBLE);
                        } else {
                            tvCirNojoinRed.setVisibility(View.GONE);
                        }
                        if (data.getUndeteAmount() > 0) {
                            tvCirJoiningRed.setVisibility(View.VISIBLE);
                        } else {
                            tvCirJoiningRed.setVisibility(View.GONE);
                        }
                        if (data.getWaitAmount() > 0) {
                            tv_cir_undetermined_red.setVisibility(View.VISIBLE);
                        } else {
                            tv_cir_undetermined_red.setVisibility(View.GONE);
                        }
                        // The activity badge shows the sum of the three activity counts. For
                        // example, noPart 1, undete 0 and wait 2 show 3, while a total of 0 hides
                        // it and resets the text to "0".
                        if ((data.getNoPartAmount() + data.getUndeteAmount() + data.getWaitAmount()) > 0) {
                            my_activity_num_rel.setVisibility(View.VISIBLE);
                            my_activity_num_tv.setText("" + (data.getNoPartAmount() + data.getWaitAmount() + data.getUndeteAmount()));
                        } else {
                            my_activity_num_rel.setVisibility(View.GONE);
                            my_activity_num_tv.setText("0");
                        }
                        //有无活动单子判断
                        if (data.getHaveOrNone() > 0)
                            getContext().sendBroadcast(new Intent().setAction(Constant.MAINSHOW).putExtra("state", "show"));
                        else
                            getContext().sendBroadcast(new Intent().setAction(Constant.MAINSHOW).putExtra("state", "hide"));
                        // The voucher string is shown as it arrives; only null is replaced by "0".
                        if (mineAlreadyLoginResponse.getData().getVoucherAmount() != null) {

                            mineRedpacketNum.setText(mineAlreadyLoginResponse.getData().getVoucherAmount());
                        } else {
                            mineRedpacketNum.setText("0");
                        }
                        // Picasso loads the avatar URL, crops it with CircleTransform, and falls
                        // back to the default portrait if loading fails. An empty URL goes
                        // straight to the default.
                        if (!TextUtils.isEmpty(mineAlreadyLoginResponse.getData().getUserHeadImage())) {
                            Picasso.with(getContext()).load(mineAlreadyLoginResponse.getData().getUserHeadImage())
                                    .error(R.mipmap.default_head_protrait)
                                    .transform(new CircleTransform(getContext()))
                                    .into(mineIv33);
                        } else {
                            mineIv33.setImageResource(R.mipmap.default_head_protrait);
                        }
                        // A positive unread count appears on both the system-message badge and the
                        // message tab badge. A count of zero hides both and writes "0".
                        if (mineAlreadyLoginResponse.getData().getUnReadAmount() != null && !mineAlreadyLoginResponse.getData().getUnReadAmount().equals("")) {
                            if (Integer.parseInt(mineAlreadyLoginResponse.getData().getUnReadAmount()) > 0) {
                                mine_sysmess_red_rel.setVisibility(View.VISIBLE);
                                my_mess_num_rel.setVisibility(View.VISIBLE);
                                mine_sysmess_red.setText("" + mineAlreadyLoginResponse.getData().getUnReadAmount());
                                tv_cir_message_red.setText("" + mineAlreadyLoginResponse.getData().getUnReadAmount());
                            } else {
                                my_mess_num_rel.setVisibility(View.GONE);
                                tv_cir_message_red.setText("0");
                                mine_sysmess_red_rel.setVisibility(View.GONE);
                                mine_sysmess_red.setText("0");
                            }

                        } else {
                            my_mess_num_rel.setVisibility(View.GONE);
                            tv_cir_message_red.setText("0");
                        }
                        // The voucher, appointment (preAmount) and waiting-check (waitCheckoutNum)
                        // badges below all follow the same rule. Null, empty or zero hides the
                        // badge and writes "0"; a positive count shows the badge with that number.
                        if (mineAlreadyLoginResponse.getData().getVoucherAmount() != null && !mineAlreadyLoginResponse.getData().getVoucherAmount().equals("")) {
                            if (Integer.parseInt(mineAlreadyLoginResponse.getData().getVoucherAmount()) > 0) {
                                my_card_num_rel.setVisibility(View.VISIBLE);
                                my_card_num_tv.setText("" + mineAlreadyLoginResponse.getData().getVoucherAmount());
                            } else {
                                my_card_num_rel.setVisibility(View.GONE);
                                my_card_num_tv.setText("0");
                            }
                        } else {
                            my_card_num_rel.setVisibility(View.GONE);
                            my_card_num_tv.setText("0");
                        }


                        if (mineAlreadyLoginResponse.getData().getPreAmount() != null && !mineAlreadyLoginResponse.getData().getPreAmount().equals("")) {
                            if (Integer.parseInt(mineAlreadyLoginResponse.getData().getPreAmount()) > 0) {
                                mine_backbuy_noyou_red_rel.setVisibility(View.VISIBLE);
                                mine_backbuy_noyou_red.setText("" + mineAlreadyLoginResponse.getData().getPreAmount());
                            } else {
                                mine_backbuy_noyou_red_rel.setVisibility(View.GONE);
                                mine_backbuy_noyou_red.setText("0");
                            }
                        } else {
                            mine_backbuy_noyou_red_rel.setVisibility(View.GONE);
                            mine_backbuy_noyou_red.setText("0");
                        }


                        if (mineAlreadyLoginResponse.getData().getWaitCheckoutNum() != null && !mineAlreadyLoginResponse.getData().getWaitCheckoutNum().equals("")) {
                            if (Integer.parseInt(mineAlreadyLoginResponse.getData().getWaitCheckoutNum()) > 0) {
                                mine_backbuy_daiyan_red_rel.setVisibility(View.VISIBLE);
                                mine_backbuy_daiyan_red.setText("" + mineAlreadyLoginResponse.getData().getWaitCheckoutNum());
                            } else {
                                mine_backbuy_daiyan_red_rel.setVisibility(View.GONE);
                                mine_backbuy_daiyan_red.setText("0");
                            }
                        } else {
                            mine_backbuy_daiyan_red_rel.setVisibility(View.GONE);
                            mine_backbuy_daiyan_red.setText("0");
                        }

                        // Empty user names and nicknames show 未设置 instead of a blank label.
                        if (!TextUtils.isEmpty(mineAlreadyLoginResponse.getData().getUserName())) {
                            mineName33.setText("" + mineAlreadyLoginResponse.getData().getUserName());
                        } else {
                            mineName33.setText("未设置");
                        }

                        if (!TextUtils.isEmpty(mineAlreadyLoginResponse.getData().getUserNickName())) {
                            mine_nick_name_tv.setText(mineAlreadyLoginResponse.getData().getUserNickName());
                        } else {
                            mine_nick_name_tv.setText("未设置");
                        }

                        // These order counters go through showText, which caps the display at 99+.
                        // A null or empty count hides the counter.
                        if (mineAlreadyLoginResponse.getData().getAlreadyPaidAmount() != null && !TextUtils.isEmpty(mineAlreadyLoginResponse.getData().getAlreadyPaidAmount())) {

                            showText(mineAlreadyLoginResponse.getData().getAlreadyPaidAmount(), mine_wait_pay_order_number_tv);
                        } else {
                            mine_wait_pay_order_number_tv.setVisibility(View.GONE);
                        }
                        if (mineAlreadyLoginResponse.getData().getWaitReceiveAmount() != null && !TextUtils.isEmpty(mineAlreadyLoginResponse.getData().getWaitReceiveAmount())) {
                            showText(mineAlreadyLoginResponse.getData().getWaitReceiveAmount(), mine_wait_send_order_number_tv);
                        } else {
                            mine_wait_send_order_number_tv.setVisibility(View.GONE);
                        }
                        if (mineAlreadyLoginResponse.getData().getCompletedAmount() != null && !TextUtils.isEmpty(mineAlreadyLoginResponse.getData().getCompletedAmount())) {
                            showText(mineAlreadyLoginResponse.getData().getCompletedAmount(), mine_wait_goods_order_number_tv);
                        } else {
                            mine_wait_goods_order_number_tv.setVisibility(View.GONE);
                        }
                        mine_real_name_state_iv.setVisibility(View.GONE);
                        // Status "3" selects the verified image, and any other non-null status
                        // selects the unverified one. A null status leaves the image unchanged.
                        if (mineAlreadyLoginResponse.getData().getRealNameAuthStatus() != null) {
                            if (mineAlreadyLoginResponse.getData().getRealNameAuthStatus().equals("3")) {
                                mine_real_name_state_iv.setImageResource(R.mipmap.mine_real_name_state);
                            } else {
                                mine_real_name_state_iv.setImageResource(R.mipmap.mine_real_name_state_no);
                            }
                        }
                        // Written as they arrive, without checks. profitAmount feeds both
                        // mineAccpuntDismoneytotalTv and mineButgoldPrice33.
                        mine_make_an_appointment_number_tv.setText(mineAlreadyLoginResponse.getData().getPreAmount());//预约回购张数
                        mineAccpuntDismoneytotalTv.setText(mineAlreadyLoginResponse.getData().getProfitAmount());
                        if (mineAlreadyLoginResponse.getData().getVoucherAmount() != null) {
                            mineDismoneyNum33.setText("" + (mineAlreadyLoginResponse.getData().getVoucherAmount()));
                        } else {
                            mineDismoneyNum33.setText("0");
                        }
                        if (mineAlreadyLoginResponse.getData().getRedAmount() != null) {
                            // mineGoldweight33 shows the red amount string, while mine_goldweight
                            // shows goldSum and mineRedpacketNum33 shows markAmount.
                            mineGoldweight33.setText("" + (data.getRedAmount()));
                        } else {
                            mineGoldweight33.setText("0");
                        }
                        if (mineAlreadyLoginResponse.getData().getBuyGoldStatistics() != null) {
                        }
                        mineButgoldPrice33.setText(mineAlreadyLoginResponse.getData().getProfitAmount());
                        mine_goldweight.setText("" + (mineAlreadyLoginResponse.getData().getGoldSum()));

                        mineRedpacketNum33.setText("" + (mineAlreadyLoginResponse.getData().getMarkAmount()));
                        if (TextUtils.isEmpty(mineAlreadyLoginResponse.getData().getUnReadAmount()) || mineAlreadyLoginResponse.getData().getUnReadAmount().equals("0")) {
                            mine_message_red_point_view.setVisibility(View.GONE);
                        } else {
                            mine_message_red_point_view.setVisibility(View.GONE);
                        }

                        initGetUserGestureTask();
                    }
                }
                break;
            // Only the exact strings "true" and "false" change the stored gesture-password state;
            // any other useOrNot value leaves it as it was.
            case RequestCode.GET_USER_GESTURE_PASSWORD_BASE://获取用户是否打开手势密码设置
                if (response != null) {
                    GetUserGesturePasswordResponse getUserGesturePasswordResponse = (GetUserGesturePasswordResponse) response;
                    if (getUserGesturePasswordResponse != null) {
                        GetUserGesturePasswordResponse.DataBean data = getUserGesturePasswordResponse.getData();
                        if (data != null) {
                            if (data.getUseOrNot().equals("true")) {
                                saveGesturePasswordState(true);
                            } else if (data.getUseOrNot().equals("false")) {
                                saveGesturePasswordState(false);
                            }
                        }
                    }
                }
                break;
            // A success here re-enables the button, stops the countdown, and immediately issues
            // LoginByCodeTask with the same phone and code as the second step of code login.
            case RequestCode.LOGIN_URL2://验证码登录
                login_bt.setEnabled(true);
                if (timer != null) {
                    timer.cancel();
                    login_yancode_getcode_tv.setText("获取验证码");
                    login_yancode_getcode_tv.setClickable(true);
                }
                LoginByCodeTask loginByCodeTask = new LoginByCodeTask(getString(login_phoneNumber_et), getString(login_yancode_et), RegexUtils.getRandom(), getUserToken());
                executeTask(loginByCodeTask);
                break;
            // The countdown starts only after the server confirms the code was sent. The button is
            // re-enabled first, but the ticks keep it unclickable for 60 seconds.
            case RequestCode.GET_SMS_CODE://获取验证码
                hideprogressDialog();
                if (response != null) {
                    MineSecondForgetPasswoordGetSmsCodeResponse mineSecondForgetPasswoordGetSmsCodeResponse = (MineSecondForgetPasswoordGetSmsCodeResponse) response;
                    if (mineSecondForgetPasswoordGetSmsCodeResponse != null) {
                        showLongToast(mineSecondForgetPasswoordGetSmsCodeResponse.getMsg());
                        login_yancode_getcode_tv.setEnabled(true);
                        timer.start();
                    }
                }
                break;
            case RequestCode.GETWXPHONE://获取微信号和二维码
                GetWxPhoneResponse getWxPhoneResponse = (GetWxPhoneResponse) response;
                if (getWxPhoneResponse != null) {
                    if (getWxPhoneResponse.getData() != null) {
                        // Null image or ID fields become empty strings before initDialog, which
                        // then shows the placeholder image and the default ID.
                        initDialog( getWxPhoneResponse.getData().getWxImg() != null ? "" + getWxPhoneResponse.getData().getWxImg() : "",
                                getWxPhoneResponse.getData().getWxId() != null ? "" + getWxPhoneResponse.getData().getWxId() : "");
                    }
                }
                break;
            // The old-gold price label is overwritten only when revisePrice is non-empty, so the
            // previous value stays otherwise.
            case RequestCode.GET_BACK_BUY_PRICE:
                if (response != null) {
                    GetBackBuyPriceResponse getBackBuyPriceResponse = (GetBackBuyPriceResponse) response;
                    if (getBackBuyPriceResponse != null) {
                        if (getBackBuyPriceResponse.getData() != null) {
                            if (getBackBuyPriceResponse.getData().getRevisePrice() != null && !TextUtils.isEmpty(getBackBuyPriceResponse.getData().getRevisePrice())) {
                                mine_old_gold_price_tv.setText(getBackBuyPriceResponse.getData().getRevisePrice());
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            // The button is re-enabled even when the response is null; the server message is shown
            // only when there is a response.
            case RequestCode.LOGIN_URL:
                login_bt.setEnabled(true);
                if (response != null) {
                    Toast.makeText(getContext(), response.getMsg(), Toast.LENGTH_LONG).show();
                    login_bt.setEnabled(true);
                }
                break;
            case RequestCode.LOGIN_URL2:
                login_bt.setEnabled(true);
                if (response != null) {
                    // Only code 1009 resets the countdown and opens LoginIsHaveCodeActivity with
                    // the typed phone and code. Other failure codes just re-enable the button.
                    if (response.getCode() == 1009) {
                        if (timer != null) {
                            timer.cancel();
                            login_yancode_getcode_tv.setText("获取验证码");
                            login_yancode_getcode_tv.setClickable(true);
                        }
                        startActivity(new Intent(getActivity(), LoginIsHaveCodeActivity.class).putExtra("phone", getString(login_phoneNumber_et)).putExtra("code", getString(login_yancode_et)));
                    }
                }
                break;
            case RequestCode.GET_SMS_CODE:
                hideprogressDialog();
                if (response != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    login_yancode_getcode_tv.setEnabled(true);
                }
                break;
            // Any failure that carries a response stores the gesture password as off, so the
            // stored state does not stay on after a failed query.
            case RequestCode.GET_USER_GESTURE_PASSWORD_BASE:
                if (response != null) {
                    saveGesturePasswordState(false);
                }
                break;
        }
    }


    @OnClick({2131233107, 2131233328, 2131233108, 2131233007, 2131232863, 2131232873, 2131232866, 2131232871,
            2131232783, 2131232785, 2131232782, 2131232983, 2131233204, 2131233356, 2131233357, 2131233209, 2131232902,
            2131233261, 2131233339, 2131232872, 2131233219, 2131233213, 2131233210, 2131233216, 2131233205, 2131233287,
            2131233351, 2131233307, 2131233262, 2131232862, 2131232979, 2131232784, 2131232780, 2131233095, 2131233236,
            2131233012, 2131233039, 2131233285, 2131233076, 2131233099, 2131233073, 2131233067, 2131233093, 2131233090,
            2131233080, 2131233082, 2131233314, 2131233092, 2131233087, 2131233329, 2131233310, 2131233094, 2131233189,
            2131233069, 2131232842, 2131233011, 2131233105, 2131233235, 2131233301, 2131233257, 2131233086, 2131233088,
            2131233089, 2131233091, 2131233085, 2131233084, 2131233096, 2131233077, 2131233097, 2131232900, 2131232843,
            2131233079, 2131233081, 2131233201, 2131233015, 2131233312, 2131232779, 2131232773, 2131232772, 2131233062,
            2131233931, 2131232858, 2131233348, 2131233173, 2131233342, 2131233345, 2131233026, 2131232928, 2131232987,
            2131233044, 2131232994, 2131233186, 2131233078, 2131233083, 2131233074, 2131233234})
    public void OnClick(View view) {

        // One handler serves every listed view and dispatches on view.getId(). Most cases just
        // start an activity, and several different views lead to the same screen.
        switch (view.getId()) {
            case R.id.mine_myuserinfo_lin://个人信息
                startActivity(new Intent(getMyActivity(), MineUserMessageActivity.class));
                break;
            case R.id.mine_people_message_rv://个人信息
                startActivity(new Intent(getMyActivity(), MineUserMessageActivity.class));
                break;
            case R.id.mine_mybuyback_lin:
                startActivity(new Intent(getMyActivity(), GoldBuyMakeAnAppointmentListctivity.class));
                break;
            case R.id.mine_mybackbuy_lin://金小二回购
                startActivity(new Intent(getMyActivity(), GoldBuyMakeAnAppointmentListctivity.class));
                break;
            case R.id.mine_one_glod_new_rel://新一口价
                Toast.makeText(getMyActivity(), "暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.mine_yue_num_iv:
                startActivity(new Intent(getMyActivity(), MyDiscountMoneyActivity.class));
                break;
            case R.id.mine_old_gold_youji_tv://回购邮寄
                startActivity(new Intent(getActivity(), BackBuyNewActivity.class));
                break;
            case R.id.mine_yi_second_quanyi_lin://易小二权益
                startActivity(new Intent(getMyActivity(), YiSecondActivity.class));
                break;
            case R.id.mine_myvip_lin://我的权益
                // The screen depends on isVip, which stays false from onResume until the dashboard
                // payload arrives. A tap before that opens MineVipDetailsActivity2 even for VIP
                // users.
                if (isVip)
                    startActivity(new Intent(getActivity(), MineVipDetailsActivity.class));
                else
                    startActivity(new Intent(getActivity(), MineVipDetailsActivity2.class));
                break;
            case R.id.login_xieyi://同意登录用户服务协议
                startActivity(new Intent(getActivity(), ServiceAgreementActivity.class).putExtra("title", "用户服务协议").putExtra("url", "http://static.shop.example/webHicharts/serviceAgreement.html"));
                break;
            case R.id.login_yinsi:
                startActivity(new Intent(getActivity(), ServiceAgreementActivity.class).putExtra("title", "隐私政策").putExtra("url", "http://static.shop.example/webHicharts/PrivacyAgreement.html"));
                break;
            case R.id.login_yancode_getcode_tv://发送验证码
                // Only a non-empty phone is required here. The button is disabled until the
                // GET_SMS_CODE callback re-enables it.
                if (!TextUtils.isEmpty(getString(login_phoneNumber_et))) {
                    showprogressDialog();
                    MineSecondForgetPasswoordGetSmsCodeTask task = new MineSecondForgetPasswoordGetSmsCodeTask(getUserToken(), RegexUtils.getRandom(), getString(login_phoneNumber_et), "注册");
                    executeTask(task);
                    login_yancode_getcode_tv.setEnabled(false);
                }
                break;
            case R.id.mine_real_name_state_iv://实名认证
                startActivity(new Intent(getMyActivity(), MineRealNameAuthenticationActivity.class));
                break;
            case R.id.login_bt:
                // Checks run in order: agreement checkbox, non-empty phone, phone length of at
                // least 11 (so 10 digits are rejected and 12 pass), then the field of the active
                // mode. initNetWork then sends the login because isLogin() is true while the form
                // shows.
                if (mine_login_checkbox.isChecked()) {
                    if (TextUtils.isEmpty(getString(login_phoneNumber_et))) {
                        showLongToast("请输入手机号");
                        login_phoneNumber_et.requestFocus();
                        return;
                    }
                    if (getString(login_phoneNumber_et).length() < 11) {
                        showLongToast("请输入正确手机号");
                        login_phoneNumber_et.requestFocus();
                        return;
                    }
                    // If neither mode pair matches exactly, neither the code nor the password is
                    // checked before the request is sent.
                    if (mine_yancode_rv.getVisibility() == View.VISIBLE && mine_password_rv.getVisibility() == View.GONE) {
                        if (TextUtils.isEmpty(getString(login_yancode_et))) {
                            showLongToast("请输入验证码");
                            login_yancode_et.requestFocus();
                            return;
                        }
                    } else if (mine_yancode_rv.getVisibility() == View.GONE && mine_password_rv.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(getString(login_password_et))) {
                            showLongToast("请输入密码");
                            login_password_et.requestFocus();
                            return;
                        }
                    }

                    initNetWork();
                } else {
                    showLongToast("请先勾选同意用户协议和隐私政策");
                }
                break;
            case R.id.mine_user_name_delete_iv:
                login_phoneNumber_et.setText("");
                break;
            case R.id.rl_userinfo:

                startActivity(new Intent(getMyActivity(), MineUserMessageActivity.class));
                break;
            // Switches to code mode. The forget-password link is shown only in password mode, and
            // the reverse toggle restores it.
            case R.id.login_yanzheng_login:
                mine_yancode_rv.setVisibility(View.VISIBLE);
                mine_password_rv.setVisibility(View.GONE);
                login_yanzheng_login.setVisibility(View.GONE);
                login_zhanghao_login.setVisibility(View.VISIBLE);
                login_forget_password.setVisibility(View.GONE);
                break;
            case R.id.mine_invite_friend_rv:
                startActivity(new Intent(getMyActivity(), MineInviteFriendActivity.class));
                break;
            case R.id.login_forget_password:
                startActivity(new Intent(getMyActivity(), MineForgetPasswoordAndRegisterActivity.class).putExtra("data", "忘记密码"));
                break;
            case R.id.login_verfication_code:
                startActivity(new Intent(getMyActivity(), MineForgetPasswoordAndRegisterActivity.class).putExtra("data", "注册"));
                break;
            case R.id.mine_login_close_iv:
                // Signs out only while isLogin() is true and a Log_Out_Sign value contains yes or
                // Log_Out_Sign_mine is still mine_yes. This is the same rule onBackPressed uses.
                if (isLogin() && (Constant.Log_Out_Sign.contains("yes") || Constant.Log_Out_Sign_mine.equals("mine_yes"))) {
                    initSignOut();
                }
                break;
            case R.id.mine_mycard://卡券
                startActivity(new Intent(getMyActivity(), MineCouponActivity.class));
                break;
            case R.id.mine_mycard_lin://卡券
                startActivity(new Intent(getMyActivity(), MineCouponActivity.class));
                break;
            case R.id.mine_mydiamoney_lin://我的收益
                startActivity(new Intent(getMyActivity(), MyDiscountMoneyActivity.class));
                break;
            case R.id.mine_mydismoney_lin:
                startActivity(new Intent(getMyActivity(), MyDiscountMoneyActivity.class));
                break;
            case R.id.mine_vipcenter_rv://会员中心
                if (isVip)
                    startActivity(new Intent(getActivity(), MineVipDetailsActivity.class));
                else
                    startActivity(new Intent(getActivity(), MineVipDetailsActivity2.class));
                break;
            case R.id.mine_mytie_lin://我的帖子（社区）
                startActivity(new Intent(getActivity(), MyTieActivity.class));
                break;
            case R.id.mine_activityorder_lin://我的活动

                startActivity(new Intent(getActivity(), PositionActivity.class));
                break;
            case R.id.mine_activity_result_lin:
                startActivity(new Intent(getActivity(), PositionActivity.class).putExtra("seltype", "result"));
                break;
            case R.id.mine_order_rv:
                startActivity(new Intent(getActivity(), PositionActivity.class));
                break;
            case R.id.mine_coupon_rv://红包
                startActivity(new Intent(getMyActivity(), MineCouponActivity.class));
                break;
            case R.id.mine_sureorder_lin://订单
                startActivity(new Intent(getActivity(), MineSure2Activity.class));

                break;
            case R.id.mine_tiezi_lin://社区
                if (isVip)
                    startActivity(new Intent(getActivity(), MineVipDetailsActivity.class));
                else
                    startActivity(new Intent(getActivity(), MineVipDetailsActivity2.class));
                break;

            case R.id.mine_seezhexian_lin://折现
                startActivity(new Intent(getActivity(), ActiveRuleActivity.class).putExtra("type", "minezhexian"));//折现

                break;
            case R.id.mine_seezhexian_lin33:
                startActivity(new Intent(getMyActivity(), MyDiscountMoneyActivity.class));
                break;
            case R.id.mine_message_lin://消息
                startActivity(new Intent(getMyActivity(), MineMessageActivity.class));
                break;
            case R.id.mine_message_rv://消息
                startActivity(new Intent(getMyActivity(), MineMessageActivity.class));
                break;
            case R.id.mine_more_iv:
                startActivity(new Intent(getMyActivity(), MineMoreFunctionActivity.class));
                break;
            case R.id.mine_myactivity_lin://我的活动

                startActivity(new Intent(getActivity(), PositionActivity.class));
                break;
            case R.id.mine_backbuy_yiwan_lin://已完成
                startActivity(new Intent(getActivity(), BackBuyCompleteActivity.class));
                break;
            case R.id.mine_touziorder_lin:
                startActivity(new Intent(getActivity(), MineTouZiOrderActivity.class));

                break;
            case R.id.mine_backbuy_daiyan_lin://待验货
                startActivity(new Intent(getActivity(), BackBuyDaiYanActivity.class));
                break;
            // getLaunchIntentForPackage is used only as an installed check. If the package is
            // installed, a chat deep link is opened; otherwise a toast is shown and the store page
            // is opened with request code 1001. The two Constant assignments happen on both paths.
            case R.id.mine_callphonerules_rv:
                //判断是否安装了QQ
                intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                Constant.leave_time = "frist";
                Constant.Source = "Picture";
                if (intent != null) {
                    String qqurl = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqurl));
                    startActivity(intent);
                } else {
                    showLongToast("请安装QQ");
                    Uri uri = Uri.parse("market://details?id=com.tencent.mobileqq");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivityForResult(it, 1001);
                }
                break;
            case R.id.mine_getjifen://我的积分
                startActivity(new Intent(getActivity(), MyIntegralActivity.class));
                break;
            case R.id.login_zhanghao_login:
                mine_yancode_rv.setVisibility(View.GONE);
                mine_password_rv.setVisibility(View.VISIBLE);
                login_yanzheng_login.setVisibility(View.VISIBLE);
                login_zhanghao_login.setVisibility(View.GONE);
                login_forget_password.setVisibility(View.VISIBLE);
                break;
            case R.id.mine_systemmess_rv://系统消息
                startActivity(new Intent(getMyActivity(), MineMessageActivity.class));
                break;
            case R.id.mine_make_an_appointment_rv://预约单
                startActivity(new Intent(getMyActivity(), GoldBuyMakeAnAppointmentListctivity.class));
                break;
            case R.id.mine_buybackorder_lin:
                startActivity(new Intent(getMyActivity(), GoldBuyMakeAnAppointmentListctivity.class));
                break;
            case R.id.mine_redemption_apponitment_lin://待发货
                startActivity(new Intent(getMyActivity(), RedemptionDaiYouActivity.class));
                break;
            case R.id.mine_redemptioncard_lin://兑换卡列表
                startActivity(new Intent(getActivity(), RedemptionCardListActivity.class));
                break;
            case R.id.mine_redemption_num_iv://兑换卡列表
                startActivity(new Intent(getActivity(), RedemptionCardListActivity.class));
                break;
            case R.id.mine_tixian_lin://提现记录
                startActivity(new Intent(getMyActivity(), MineTiXianActivity.class));
                break;
            case R.id.mine_redemption_yiyan_lin:
                startActivity(new Intent(getMyActivity(), RedemptionDaiYanActivity.class));
                break;
            case R.id.mine_backbuy_noyoulin:
                startActivity(new Intent(getActivity(), BackBuyDaiYouActivity.class));
                break;
            case R.id.mine_backbuy_rv:
                startActivity(new Intent(getMyActivity(), EasyBuyMakeAnAppointmentBackBuyActivity.class));
                break;
            case R.id.mine_myorder_yifa_lin:                                                            //已发货
                startActivity(new Intent(getActivity(), AlreadyShippedActivity.class));
                break;
            case R.id.mine_myorder_yiwan_lin://已完成
                startActivity(new Intent(getActivity(), AleardyCompleteActivity.class));
                break;
            case R.id.mine_myorder_arelaypay_lin:
                startActivity(new Intent(getActivity(), AlreadyPayActivity.class));
                break;
            case R.id.mine_myorder_waitreceive_lin:
                startActivity(new Intent(getActivity(), AlreadyShippedActivity.class));
                break;
            case R.id.mine_redemption_yifa_lin:
                startActivity(new Intent(getActivity(), RedemptionAlearlyFaHuoActivity.class));
                break;
            case R.id.mine_redemption_yiwan_lin:
                startActivity(new Intent(getActivity(), RedemptionCompleteActivity.class));
                break;
            case R.id.mine_backbuy_cancel_lin:
                startActivity(new Intent(getActivity(), BackBuyCancelActivity.class));
                break;
            case R.id.mine_myredpacket_lin:                                                             //我的红包
                startActivity(new Intent(getActivity(), MyCardActivity.class));
                break;
            case R.id.mine_youhui_num_iv:
                startActivity(new Intent(getActivity(), MyCardActivity.class));
                break;
            case R.id.mine_myorder_tuikuan_lin:
                startActivity(new Intent(getActivity(), RefundMoneyActivity.class));
                break;
            case R.id.mine_myorder_daifa_lin:
                startActivity(new Intent(getActivity(), AlreadyPayActivity.class));
                break;
            case R.id.mine_seeallorder_lin:                               //查看所有订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.mine_back_buy_lin:
                startActivity(new Intent(getMyActivity(), EasyBuyMakeAnAppointmentBackBuyActivity.class));
                break;
            case R.id.mine_integral_rv:
                startActivity(new Intent(getMyActivity(), MineIntegralActivity.class));
                break;
            case R.id.mine_kefu_lin:
                startActivity(new Intent(getActivity(), ConsultChatActivity.class));
                break;
            case R.id.mine_myorder_daiti_lin://待提货
                startActivity(new Intent(getActivity(), PrepaymentActivity.class));
                break;
            case R.id.mine_mymess_lin:
                startActivity(new Intent(getMyActivity(), MineMessageActivity.class));
                break;
            case R.id.mine_joinging_lin:
                startActivity(new Intent(getActivity(), PositionActivity.class).putExtra("seltype", "joining"));
                break;
            case R.id.mine_undetermined_lin:
                startActivity(new Intent(getActivity(), PositionActivity.class).putExtra("seltype", "undetermined"));
                break;
            case R.id.mine_nojoin_lin:
                startActivity(new Intent(getActivity(), PositionActivity.class).putExtra("seltype", "nojoin"));
                break;
            case R.id.mine_myorder_complete_lin://已完成
                startActivity(new Intent(getActivity(), AleardyCompleteActivity.class));
                break;
            case R.id.mine_myorder_refunmoney_lin://退款
                startActivity(new Intent(getActivity(), RefundMoneyActivity.class));
                break;
            case R.id.mine_person_tailor_lin://私人订制
                // Since stateJmp never changes, this opens the chat only when the trimmed
                // mine_siren_tv text is exactly 私人订制; any other label opens InviteDetailsActivity.
                if (stateJmp.equals("siren") && mine_siren_tv.getText().toString().trim().equals("私人订制")) {
                    startActivity(new Intent(getActivity(), ConsultChatActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), InviteDetailsActivity.class));
                }
                break;
            case R.id.mine_myredpacket_lin33:
                startActivity(new Intent(getActivity(), MyIntegralActivity.class));
                break;
            case R.id.mine_mycard33_lin://卡券
                startActivity(new Intent(getActivity(), MyCardListActivity.class));
                break;
            case R.id.mine_mydismoney_lin33://红包
                startActivity(new Intent(getActivity(), MyCardListActivity.class));
                break;
            case R.id.mine_red_num_iv:
                startActivity(new Intent(getActivity(), MyCardListActivity.class));
                break;
            case R.id.mine_myglod:
                startActivity(new Intent(getMyActivity(), JoinActivityActivity.class));
                break;
            case R.id.mine_myglod33_lin://金条
                startActivity(new Intent(getActivity(), MyRedActivity.class));
                break;
            case R.id.mine_userinfo_lin33:

                startActivity(new Intent(getMyActivity(), MineUserMessageActivity.class));
                break;
            case R.id.mine_takemoney_rel://捡金豆
                startActivity(new Intent(getActivity(), TakeMoneyActivity.class));
                break;
            case R.id.mine_is_new_vip_iv:
                getContext().sendBroadcast(new Intent().setAction("home_vip"));
                break;
            case R.id.mine_vip_new_rel://VIP购买
                // VIP status comes from the last payload: isVIP 1 opens LengthThenVipActivity and
                // any other value opens VipNewActivity. With no payload yet, nothing happens.
                if (data != null) {
                    if (data.getIsVIP() == 1) {
                        startActivity(new Intent(getActivity(), LengthThenVipActivity.class));
                    } else
                        startActivity(new Intent(getActivity(), VipNewActivity.class));
                }
                break;
            case R.id.mine_vip_rel:
                // Non-VIP users get no response from this tap.
                if (isVip) {
                    startActivity(new Intent(getActivity(), MineVipDetailsActivity.class));
                }
                break;
            case R.id.mine_tuiguang_rel://成为推广员
                startActivity(new Intent(getMyActivity(), GeneralizeActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Always consumes the back key. If isLogin() is false it asks before finishing the activity.
     * If isLogin() is true and the sign-out flags allow it, it signs out; otherwise the key is
     * swallowed and nothing happens.
     */
    @Override
    public boolean onBackPressed() {
        if (backHandled) {
            if (!isLogin()) {
                final Dialog mDialog = new Dialog(getContext(), R.style.mask_dialog);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.quit_layout, null);
                // The dialog is 180 px narrower than the screen, for example 900 px on a screen
                // 1080 px wide.
                mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
                TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // exit_app is set to false before the activity finishes. onResume is the
                        // step that sets it back to true.
                        Constant.exit_app = "false";
                        getMyActivity().finish();
                        mDialog.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            } else if (isLogin() && (Constant.Log_Out_Sign.contains("yes") || Constant.Log_Out_Sign_mine.equals("mine_yes"))) {
                initSignOut();
            }

            return true;
        }
        return super.onBackPressed();
    }

    /**
     * "0" hides the view. Numbers up to 99 are shown as they are, and larger ones show 99+, so "7"
     * gives 7 and "120" gives 99+. Any other string goes through Integer.parseInt.
     */
    public void showText(String number, TextView textView) {
        if (number.equals("0")) {
            textView.setVisibility(View.GONE);
        } else {
            if (99 >= Integer.parseInt(number)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(number);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText("99+");
            }
        }
    }


    /**
     * Clears the three routing flags so no later login replays a redirect, then broadcasts log_out
     * and shows the host container again. What log_out does is decided by its receivers.
     */
    private void initSignOut() {
        Constant.DATA = "";
        Constant.Log_Out_Sign = "";
        Constant.Log_Out_Sign_mine = "";
        getContext().sendBroadcast(new Intent().setAction("log_out"));
        total_linearlaout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The Dialog object is created once, but its content is rebuilt on every call. This way the
     * copy, close and long-press listeners capture this call's img and phoneId. The dialog is 100
     * px narrower than the screen and can be dismissed with back or by tapping outside.
     */
    private void initDialog(String img, String phoneId) {
        if (mDialogCall == null) {//只初始化一次
            mDialogCall = new Dialog(getActivity(), R.style.mask_dialog);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_call, null);
        mDialogCall.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView dialog_colse_iv = (ImageView) view.findViewById(R.id.colse_iv);//关闭按钮
        TextView phone = (TextView) view.findViewById(R.id.dialog_call_phone);//微信号
        ImageView codeIv = (ImageView) view.findViewById(R.id.dialog_callcode_iv);//二维码
        TextView dialog_redeemcode_copyphone = (TextView) view.findViewById(R.id.dialog_call_copyphone);//获取复制
        dialog_redeemcode_copyphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // An empty or null ID copies the same default ID that the label shows, so what is
                // copied always matches what is displayed.
                if (phoneId==null||phoneId.equals(""))
                    clipData = ClipData.newPlainText("phoneId", "demo_wechat_id");
                else
                    clipData = ClipData.newPlainText("phoneId", phoneId);
                mClipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getActivity(), "已复制", Toast.LENGTH_SHORT).show();
            }
        });
        dialog_colse_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogCall != null) {
                    mDialogCall.dismiss();
                }

            }
        });
        if (phoneId==null||phoneId.equals(""))
            phone.setText("微信号:demo_wechat_id");
        else
            phone.setText("微信号:"+phoneId);
        // An empty image URL shows the bundled placeholder. Otherwise Picasso loads the URL and
        // uses the same placeholder while loading and on error.
        if (img == null || img.equals("")) {
            codeIv.setBackground(getActivity().getResources().getDrawable(R.mipmap.nomcodeiv));
        } else {
            Picasso.with(getActivity()).load(img).error(R.mipmap.nomcodeiv).placeholder(R.mipmap.nomcodeiv).into(codeIv);
        }
        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The menu has one item, index 0. A remote image is fetched and saved on a new
                // thread, while the no-URL case saves the bundled placeholder on the UI thread.
                // Returning false leaves the long click unconsumed.
                new AlertDialog.Builder(getActivity())
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    if (img != null && !img.equals("")) {
                                        new Thread(() -> saveImage(img)).start();
                                    } else {
                                        getAndSaveCurrentImage();
                                    }
                                    Log.e("xu", "点击保存");
                                    break;
                            }
                        })
                        .show();
                return false;
            }
        });

        mDialogCall.setCancelable(true);//可以用“返回键”取消
        mDialogCall.setCanceledOnTouchOutside(true);//点击外部可取消
        mDialogCall.show();//显示
    }

    /**
     * Runs on a worker thread, so every toast is posted with runOnUiThread. A null bitmap and a
     * thrown exception both end with the 保存失败 toast. The file name is a yyyyMMddHHmmss timestamp
     * with .jpg added.
     */
    public void saveImage(String data) {
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                save2Album(bitmap, new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                getMyActivity().runOnUiThread(() -> Toast.makeText(getMyActivity(), "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            getMyActivity().runOnUiThread(() -> Toast.makeText(getMyActivity(), "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    /**
     * Writes a JPEG at quality 100 into the public DCIM directory. It then broadcasts
     * ACTION_MEDIA_SCANNER_SCAN_FILE on the UI thread so the gallery indexes the new file. The
     * finally block closes the stream again, and the empty catch absorbs any error from that
     * second close.
     */
    private void save2Album(Bitmap bitmap, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);//获取相册目录
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            getMyActivity().runOnUiThread(() -> {
                getMyActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            getMyActivity().runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Saves the bundled placeholder image as a timestamped PNG under the external storage root. It
     * creates the directory and the file first if they do not exist, then triggers the media scan
     * and shows the result toast on the UI thread.
     */
    private void getAndSaveCurrentImage() {
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);//获取资源图片

        //保存图片
        try {
            //生成路径
            String SavePath = getSDCardPath();
            File path = new File(SavePath);
            //文件
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            if (null != fos) {
                try {
                    // PNG is lossless, so the quality value 90 has no effect on the output.
                    Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                getActivity().runOnUiThread(() -> {
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)));
                    showLongToast("保存成功");
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();

        }
    }

    /**
     * Returns the external storage root when the state is MEDIA_MOUNTED. In any other state
     * sdcardDir stays null and toString() throws; getAndSaveCurrentImage calls this inside its
     * try, so that case ends in the 保存失败 toast.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断SD卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }
}
