/*
 * Runs the gold buyback booking screen: the user enters a gold weight, picks a purity, a pickup
 * address and a pickup day and time, then continues to a rules screen. Each resume without a
 * chosen address fetches buyback information, and a successful reply fills the company details,
 * default address, price, VIP subsidy, booking limit and pickup slots, and enables the time and
 * confirm controls. A chosen address arrives through a broadcast with the ADDRESSACTION action,
 * which stops later resumes from refetching. The time picker sets date and time, and confirm
 * checks every field before starting the next screen.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.redemption.RedemptionRulesActivity3;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.SelTimeBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBackGoldInformationResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetBackGoldInformationTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;
import com.ralderia.yijinyigou.constant.Constant;

public class RedemptionDetailsActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView  title_back_tv;
    @BindView(R.id.easy_buy_make_an_appointment_post_kg_rv)
    RelativeLayout easy_buy_make_an_appointment_post_kg_rv;//斤、克
    @BindView(R.id.easy_buy_make_an_appointment_select_time_lv)
    RelativeLayout easy_buy_make_an_appointment_select_time_lv;//选择上门时间
    @BindView(R.id.easy_buy_make_an_appointment_select_time_tv)
    TextView easy_buy_make_an_appointment_select_time_tv;
    @BindView(R.id.easy_buy_make_an_appointment_post_name_tv)
    TextView easy_buy_make_an_appointment_post_name_tv;//上门地址
    @BindView(R.id.easy_buy_make_an_appointment_gold_bar_num_et)
    EditText easy_buy_make_an_appointment_gold_bar_num_et;//金条数量
    @BindView(R.id.easy_buy_make_an_appointment_bottom_confirm_tv)
    TextView easy_buy_make_an_appointment_bottom_confirm_tv;
    @BindView(R.id.easy_buy_make_an_appointment_bottom_hint_tv)
    TextView easy_buy_make_an_appointment_bottom_hint_tv;//每人每天最多预约次数,运费和保费需要您自己承担,不支持到付和其他非顺丰物流
    @BindView(R.id.easy_buy_make_an_appointment_how_back_buy_tv)
    TextView easy_buy_make_an_appointment_how_back_buy_tv;//如何回购？
    //公司信息
    @BindView(R.id.easy_buy_make_an_appointment_shou_jian_name_tv)
    TextView  easy_buy_make_an_appointment_shou_jian_name_tv;
    @BindView(R.id.easy_buy_make_an_appointment_shou_jian_phone_tv)
    TextView  easy_buy_make_an_appointment_shou_jian_phone_tv;
    @BindView(R.id.easy_buy_make_an_appointment_shou_jian_address_tv)
    TextView  easy_buy_make_an_appointment_shou_jian_address_tv;
    //回购价格
    @BindView(R.id.easy_buy_make_an_appointment_back_price_tv)
    TextView easy_buy_make_an_appointment_back_price_tv;
    @BindView(R.id.easy_buy_make_an_appointment_back_pricevip_tv)
    TextView easy_buy_make_an_appointment_back_pricevip_tv;
    //规格选择
    @BindView(R.id.redemption_zu_nine_tv)
    RadioButton redemptionZuNineTv;
    @BindView(R.id.redemption_zu_nine2_tv)
    RadioButton redemptionZuNine2Tv;
    @BindView(R.id.redemption_zu_nine3_tv)
    RadioButton redemptionZuNine3Tv;
    //规格选择
    @BindView(R.id.redemption_count_radiogroup)
    RadioGroup redemption_count_radiogroup;
    /**
     * Data part of the last buyback reply. It stays null until a reply with data arrives, and
     * confirm needs it because it reads the revise price from it.
     */
    private GetBackGoldInformationResponse.DataBean data;
    /**
     * Parameter date of the picked day, which the picker callback looks up in list. It stays null
     * until a time is picked, and confirm needs it non-empty.
     */
    private String date;
    /**
     * Second-column text from the time picker, sent on together with date.
     */
    private String time;
    /**
     * State from the last successful reply. Confirm only goes on when it equals "1".
     */
    private String state;
    private String protocolUrl;
    /**
     * Both lists are rebuilt from list on each tap of the time row. Index i in time_list belongs
     * to the day at index i in date_list.
     */
    private ArrayList<String> date_list = new ArrayList<>();
    private ArrayList<SelTimeBean> time_list = new ArrayList<>();
    public static int REQUEST_ADDRESS = 2001;
    /**
     * Pickup slots from the last successful reply, replaced as a whole on each success.
     */
    private List<GetBackGoldInformationResponse.DataBean.PickUpDateTimeBean> list = new ArrayList<>();
    /**
     * Address picked through the broadcast. While it is non-null, onResume shows it instead of
     * refetching. It is cleared when a broadcast names its id.
     */
    private AddressBean addressBean = null;
    /**
     * The name, phone and address start empty, so confirm stays blocked until a default or chosen
     * address fills name.
     */
    private String name = "";
    private String phone = "";
    private String address = "";
    /**
     * Broadcast action the receiver is registered for.
     */
    public static String ADDRESSACTION = "selectaddress";
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_details);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_backgound);//设置状态栏的颜色
        setStatusBarTextColor(this);//设置状态栏文字颜色
        title_back_tv.setText("预约换购单");
        // Both stay disabled until a reply carrying data arrives in onSuccess or onFail.
        easy_buy_make_an_appointment_select_time_lv.setEnabled(false);
        easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(false);
        // The weight is prefilled from the launching intent.
        String redemptionweight = getIntent().getStringExtra("redemptionweight");
        easy_buy_make_an_appointment_gold_bar_num_et.setText(""+redemptionweight);
        // The 999 option starts checked.
        redemptionZuNine2Tv.setChecked(true);
        IntentFilter intentFilter = new IntentFilter(ADDRESSACTION);
        // Registered here and unregistered in onDestroy, so address broadcasts are heard while
        // other screens are on top. Only senders holding Constant.BROADCAST_PERMISSION are
        // delivered.
        registerReceiver(myReceiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
        easy_buy_make_an_appointment_gold_bar_num_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most two decimal places. For example, ".125" gets a leading zero to
                // become "0.125", pos_dot becomes 1, and 5-1-1=3 is more than 2, so delete(4,5)
                // leaves "0.12". For "12.345", pos_dot is 2 and delete(5,6) leaves "12.34". Each
                // edit fires this method again, but the second pass finds nothing left to trim.
                if (s.toString().contains(".")) {
                    String s1 = s.toString();
                    int pos_dot = s1.indexOf(".");
                    if (pos_dot == 0) {
                        s.insert(0,"0");
                        pos_dot = 1;
                        String s2 = s.toString();
                        if (s2.length() - pos_dot - 1 > 2) {
                            s.delete(pos_dot + 3, s2.length());
                        }
                    } else {
                        if (s1.length() - pos_dot - 1 > 2) {
                            s.delete(pos_dot + 3, s1.length());
                        }
                    }
                }
                s.toString();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on the first resume and on every resume until an address is chosen. Once
        // addressBean is set, the chosen address overwrites the displayed and stored contact
        // fields instead.
        if (addressBean == null) {
            GetBackGoldInformationTask  getBackGoldInformationTask = new GetBackGoldInformationTask(getUserToken(), RegexUtils.getRandom(), "");
            executeTask(getBackGoldInformationTask);
        } else {
            if (addressBean != null) {
                easy_buy_make_an_appointment_post_name_tv.setText(addressBean.getName() + " " + addressBean.getPhone() + "\n" + addressBean.getAddress());
                name = addressBean.getName();
                phone = addressBean.getPhone();
                address = addressBean.getAddress();
            }
        }
    }
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            // Only the buyback-information request is handled. Other identifiers fall through to
            // the default case.
            case RequestCode.GET_BACk_GOLD_INFORMATION:
                if (response != null) {
                    GetBackGoldInformationResponse getBackGoldInformationResponse = (GetBackGoldInformationResponse) response;
                    if (getBackGoldInformationResponse != null) {
                        data = getBackGoldInformationResponse.getData();
                        if (data != null) {
                            //公司信息
                            if (geDecide(data.getCompanyName()) && geDecide(data.getCompanyPhone()) && geDecide(data.getCompanyAddress())) {
                                easy_buy_make_an_appointment_shou_jian_name_tv.setText(data.getCompanyName());
                                easy_buy_make_an_appointment_shou_jian_phone_tv.setText(data.getCompanyPhone());
                                easy_buy_make_an_appointment_shou_jian_address_tv.setText(data.getCompanyAddress());
                            }
                            //收件人信息
                            if (geDecide(data.getUserRealName()) && geDecide(data.getUserPhone()) && geDecide(data.getUserAddress())) {
                                name = data.getUserRealName();
                                phone = data.getUserPhone();
                                address = data.getUserAddress();
                                easy_buy_make_an_appointment_post_name_tv.setText(data.getUserRealName()+" " + data.getUserPhone() + "\n" + data.getUserAddress());
                            }
                            protocolUrl = data.getProtocolUrl();
                            state = data.getState();
                            easy_buy_make_an_appointment_back_price_tv.setText(data.getRevisePrice());//回购价格
                            // The subsidy is shown with a plus sign only when it is present, not
                            // "0", and parses to a non-zero number. "5" shows as "+5", while
                            // "0.00" passes the first two checks and is hidden by the third.
                            if (data.getVipGoBackSubsidyValue() != null && !data.getVipGoBackSubsidyValue().equals("0") && Double.parseDouble(data.getVipGoBackSubsidyValue()) != 0) {
                                easy_buy_make_an_appointment_back_pricevip_tv.setVisibility(View.VISIBLE);
                                easy_buy_make_an_appointment_back_pricevip_tv.setText("+" + data.getVipGoBackSubsidyValue());//回购价格的vip补贴
                            } else {
                                easy_buy_make_an_appointment_back_pricevip_tv.setVisibility(View.GONE);
                            }
                            easy_buy_make_an_appointment_select_time_lv.setEnabled(true);
                            easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(true);
                            // Clears before adding so repeated resumes don't pile up duplicate
                            // slots.
                            list.clear();
                            list.addAll(data.getPickUpDateTime());//预约时间
                            // The hint shows the daily booking limit taken from the reply.
                            easy_buy_make_an_appointment_bottom_hint_tv.setText("每人每天最多预约" + data.getPreNum() + "次,运费和保费需要您自己承担,不支持到付和其他非顺丰物流");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_BACk_GOLD_INFORMATION:
                // On failure only data is stored and the controls are enabled. list, state,
                // protocolUrl, the price and the addresses keep whatever an earlier success left,
                // so the time row opens nothing when no success came before.
                if (response != null) {
                    GetBackGoldInformationResponse getBackGoldInformationResponse = (GetBackGoldInformationResponse) response;
                    if (getBackGoldInformationResponse != null) {
                        data = getBackGoldInformationResponse.getData();
                        if (data != null) {
                            easy_buy_make_an_appointment_select_time_lv.setEnabled(true);
                            easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(true);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * Returns true only for a non-null, non-empty string. A string of spaces counts as content.
     */
    private Boolean geDecide(String content) {
        if (content != null && !TextUtils.isEmpty(content)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * One handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.easy_buy_make_an_appointment_how_back_buy_tv, R.id.easy_buy_make_an_appointment_post_name_lv, R.id.easy_buy_make_an_appointment_select_time_lv, R.id.easy_buy_make_an_appointment_bottom_confirm_tv, R.id.title_back_iv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.easy_buy_make_an_appointment_how_back_buy_tv://如何回购
                // The help page opens only after a reply has supplied its URL. Before that the tap
                // does nothing.
                if (protocolUrl != null && !TextUtils.isEmpty(protocolUrl)) {
                    startActivity(new Intent(this, ServiceAgreementActivity.class).putExtra("title", "如何回购").putExtra("url", protocolUrl));
                }
                break;
            case R.id.easy_buy_make_an_appointment_select_time_lv://选择上门时间
                // Each SelTimeBean pairs a day's index with that day's time strings. The picker
                // opens only when at least one pickup day exists.
                date_list.clear();
                time_list.clear();
                for (int i = 0; i < list.size(); i++) {
                    date_list.add(list.get(i).getDate());
                    time_list.add(new SelTimeBean(i, list.get(i).getTime()));
                }
                if (date_list.size() != 0 && time_list.size() != 0) {
                    initText(easy_buy_make_an_appointment_select_time_tv, date_list, time_list);
                }
                break;
            case R.id.easy_buy_make_an_appointment_post_name_lv://选择上门取件地址
                // Opens the address list with tags for this flow. A selection comes back through
                // the ADDRESSACTION broadcast, not through an activity result.
                Intent intent = new Intent(this, MineDeliveryAddressActivity.class);
                intent.putExtra("data", "buyappoint");
                intent.putExtra("sendAdress", "backbuyAdress");
                startActivity(intent);
                break;
            case R.id.easy_buy_make_an_appointment_bottom_confirm_tv://确定
                // Checks run in this order: weight text, address text, time text, then purity.
                // Only the first failure is reported.
                if (TextUtils.isEmpty(easy_buy_make_an_appointment_gold_bar_num_et.getText().toString().trim())) {
                    //请输入您的黄金克重
                    showLongToast("请输入您的黄金克重");
                    easy_buy_make_an_appointment_gold_bar_num_et.requestFocus();
                } else if (TextUtils.isEmpty(easy_buy_make_an_appointment_post_name_tv.getText().toString().trim())) {
                    //请选择上门取件地址
                    showLongToast("请选择上门取件地址");
                } else if (TextUtils.isEmpty(easy_buy_make_an_appointment_select_time_tv.getText().toString().trim())) {
                    //请选择时间
                    showLongToast("请选择时间");
                } else {
                    // Each checked radio button maps to a purity code: 99, 999 or 9999. With none
                    // checked, a toast is shown and the method returns.
                    String goldType;
                    if (redemptionZuNineTv.isChecked()) {
                        goldType = "99";
                    } else if (redemptionZuNine2Tv.isChecked()){
                        goldType = "999";
                    } else if (redemptionZuNine3Tv.isChecked()) {
                        goldType = "9999";
                    } else {
                        Toast.makeText(this, "请选择规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                  // Final gate: a reply must have arrived, a date, time and name must be set, and
                  // state must be "1". When any check fails nothing happens and no message is
                  // shown. Date and time are joined with a comma, so a date D and time T travel as
                  // "D,T".
                  if (data != null && date != null && !TextUtils.isEmpty(date) && time != null && !TextUtils.isEmpty(time) && !TextUtils.isEmpty(name) && name != null && state.equals("1")) {startActivity(new Intent(this, RedemptionRulesActivity3.class)
                                .putExtra("address", address)
                                .putExtra("name", name)
                                .putExtra("phone", phone)
                                .putExtra("dateAndTime", date + "," + time)
                                .putExtra("revisePrice", data.getRevisePrice())
                                .putExtra("goldWeight", getString(easy_buy_make_an_appointment_gold_bar_num_et)).putExtra("goldType", goldType));}
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(myReceiver);
    }

    /**
     * 选择上门时间
     */
    public void initText(final TextView textView, final ArrayList<String> dateList, final ArrayList<SelTimeBean> timeList) {
        // Builds a two-column picker with days in the first column and, through the day's index,
        // that day's time strings in the second. The third column is never used because isOnlyTwo
        // returns true.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            @NonNull
            public List<String> provideFirstData() {
                return dateList;
            }

            @Override
            @NonNull
            public List<String> provideSecondData(int firstIndex) {
                // firstIndex matches the position in timeList because both lists were filled in
                // the same loop.
                return timeList.get(firstIndex).getTimeList();
            }

            @Override
            @Nullable
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        };
        LinkagePicker picker = new LinkagePicker(this, provider);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        picker.setLabel("-", "");
        // The picker opens on the first day and its first time.
        picker.setSelectedIndex(0, 0);
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                // Maps the shown date back to its parameter date by scanning list. This relies on
                // dateList being built from list in the same order. If two days share a date
                // string, the later one wins.
                for (int i = 0; i < dateList.size(); i++) {
                    if (list.get(i).getDate().equals(first)) {
                        date = list.get(i).getParamDate();
                    }
                }
                // Shows "date time" in the row, the text confirm checks for emptiness.
                time = second;
                textView.setText(first + " " + second);
            }
        });
        picker.show();
    }
    private void initTimer () {
        //倒计时
        timer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                timer.cancel();
            }
        };
    }
    BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A broadcast without an id carries a chosen address in "data", which is stored and
            // shown. A broadcast with an id clears addressBean only when it names the stored
            // address, so the next resume fetches the default again.
            if (action.equals(ADDRESSACTION)) {
                if (intent.getStringExtra("id") == null || TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    addressBean = (AddressBean) intent.getSerializableExtra("data");
                    // The stored name, phone and address are updated together with the text,
                    // because confirm sends these fields and not the view text.
                    easy_buy_make_an_appointment_post_name_tv.setText(addressBean.getName() + " " + addressBean.getPhone() + "\n"+addressBean.getAddress());
                    name = addressBean.getName();
                    phone = addressBean.getPhone();
                    address = addressBean.getAddress();
                } else {
                    if (addressBean != null) {
                        if (addressBean.getId().equals(intent.getStringExtra("id"))) {
                            addressBean = null;
                        }
                    }
                }

            }
        }
    };
}
