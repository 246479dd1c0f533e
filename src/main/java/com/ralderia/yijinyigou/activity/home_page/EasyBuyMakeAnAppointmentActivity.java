/*
 * Runs the buy-back appointment screen: the user types an order number, and 3 seconds after the
 * last edit a timer sends GetBackGoldInformationTask with that text. onSuccess fills in the
 * receiving company, the user's pickup contact, gold grams, price and VIP subsidy, stores the
 * pickup date list and the `state` flag, and enables the controls. A pickup address chosen in
 * MineDeliveryAddressActivity comes back through the `myReceiver` broadcast, and a date and time
 * are picked with a two-column LinkagePicker. Confirm sends ApplyBuyBackMakeAnAppointmentTask only
 * after every field check passes and `state` is "1". The fields name/phone/address, date/time,
 * data, list and state are shared between these callbacks.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBackGoldInformationResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.ApplyBuyBackMakeAnAppointmentTask;
import com.ralderia.yijinyigou.task.GetBackGoldInformationTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;
import com.ralderia.yijinyigou.constant.Constant;

/**
 * 易购回购预约单
 */
public class EasyBuyMakeAnAppointmentActivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.easy_buy_make_an_appointment_post_name_tv)
    TextView easy_buy_make_an_appointment_post_name_tv;
    @BindView(R.id.easy_buy_make_an_appointment_shou_jian_name_tv)
    TextView easy_buy_make_an_appointment_shou_jian_name_tv;
    @BindView(R.id.easy_buy_make_an_appointment_shou_jian_phone_tv)
    TextView easy_buy_make_an_appointment_shou_jian_phone_tv;
    @BindView(R.id.easy_buy_make_an_appointment_shou_jian_address_tv)
    TextView easy_buy_make_an_appointment_shou_jian_address_tv;
    /**
     * Declared as a TextView and filled only from the server's gold grams; confirm refuses to
     * submit while it is empty.
     */
    @BindView(R.id.easy_buy_make_an_appointment_gold_bar_num_et)
    TextView easy_buy_make_an_appointment_gold_bar_num_et;
    @BindView(R.id.easy_buy_make_an_appointment_select_time_lv)
    RelativeLayout easy_buy_make_an_appointment_select_time_lv;
    @BindView(R.id.easy_buy_make_an_appointment_select_time_tv)
    TextView easy_buy_make_an_appointment_select_time_tv;
    @BindView(R.id.easy_buy_make_an_appointment_back_price_tv)
    TextView easy_buy_make_an_appointment_back_price_tv;
    @BindView(R.id.easy_buy_make_an_appointment_bottom_confirm_tv)
    TextView easy_buy_make_an_appointment_bottom_confirm_tv;
    @BindView(R.id.easy_buy_make_an_appointment_post_kg_rv)
    RelativeLayout easy_buy_make_an_appointment_post_kg_rv;
    /**
     * Holds the order number typed by the user; it is the query for every info lookup and is also
     * sent with the appointment.
     */
    @BindView(R.id.easy_buy_make_an_appointment_post_kg_et)
    EditText easy_buy_make_an_appointment_post_kg_et;
    @BindView(R.id.easy_buy_make_an_appointment_how_back_buy_tv)
    TextView easy_buy_make_an_appointment_how_back_buy_tv;
    @BindView(R.id.easy_buy_make_an_appointment_back_pricevip_tv)
    TextView easy_buy_make_an_appointment_back_pricevip_tv;
    @BindView(R.id.easy_buy_make_an_appointment_bottom_hint_tv)
    TextView easy_buy_make_an_appointment_bottom_hint_tv;

    /**
     * Set from the picked entry's getParamDate(), not from the date text shown in the picker; it
     * must be non-empty to submit.
     */
    private String date;
    /**
     * The text of the second picker column as picked; it must be non-empty to submit.
     */
    private String time;
    /**
     * Both lists are rebuilt from `list` on each tap of the time row.
     */
    private ArrayList<String> date_list = new ArrayList<>();
    private ArrayList<String> time_list = new ArrayList<>();
    /**
     * Pickup dates from the last successful lookup; picker column indexes map straight onto this
     * list's indexes.
     */
    private List<GetBackGoldInformationResponse.DataBean.PickUpDateTimeBean> list = new ArrayList<>();
    private String protocolUrl;//回购协议

    public static int REQUEST_ADDRESS = 2001;

    /**
     * Set when an address is picked through the broadcast; while it is non-null, onResume shows it
     * instead of querying again.
     */
    private AddressBean addressBean = null;

    private GetBackGoldInformationResponse.DataBean data;

    /**
     * Contact values sent with the appointment, taken from the server's user info or from a picked
     * address, whichever came last.
     */
    private String name = "";
    private String phone = "";
    private String address = "";

    public static String ADDRESSACTION = "selectaddress";

    /**
     * Debounce timer; a new instance is created on every text change.
     */
    CountDownTimer timer;
    /**
     * Server flag from the last lookup; submission needs "1", and every edit clears it so stale
     * info can't be submitted.
     */
    private String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_buy_make_an_appointment);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(this);
        title_back_tv.setText("预约回购单");
        // Both stay disabled until a lookup returns data.
        easy_buy_make_an_appointment_select_time_lv.setEnabled(false);
        easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(false);

        // Only creates the timer; nothing starts it until the text changes.
        initTimer();

        easy_buy_make_an_appointment_post_kg_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending countdown and starts a fresh 3-second one, so
                // typing "12345" quickly sends one request 3 s after the last key.
                if (timer != null) {
                    timer.cancel();
                }
                initTimer();
                timer.start();

                // Confirm stays off until the new lookup succeeds with data.
                easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(false);
                state = "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        IntentFilter intentFilter = new IntentFilter(ADDRESSACTION);
        // Because a broadcast permission is passed, only senders holding
        // Constant.BROADCAST_PERMISSION reach the receiver; onDestroy unregisters it.
        registerReceiver(myReceiver, intentFilter, Constant.BROADCAST_PERMISSION, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. With no "content" extra it queries at once with the current field
        // text; with a non-empty extra it fills the field, which fires the watcher and queries 3 s
        // later; an empty extra matches neither branch.
        if (addressBean == null) {
            if (getIntent().getStringExtra("content") == null) {
                GetBackGoldInformationTask task = new GetBackGoldInformationTask(getUserToken(),
                        RegexUtils.getRandom(), easy_buy_make_an_appointment_post_kg_et.getText().toString());
                executeTask(task);
            } else if (getIntent().getStringExtra("content") != null &&
                    !TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
                easy_buy_make_an_appointment_post_kg_et.setText(getIntent().getStringExtra("content"));
                // Puts the cursor after the filled-in text.
                easy_buy_make_an_appointment_post_kg_et.setSelection(getIntent().getStringExtra("content").length());
            }
        } else if (addressBean != null) {
            // A picked address only updates the display and contact values; no new lookup is sent.
            easy_buy_make_an_appointment_post_name_tv.setText(addressBean.getName() + " " + addressBean.getPhone() +
                    "\n" + addressBean.getAddress());
            name = addressBean.getName();
            phone = addressBean.getPhone();
            address = addressBean.getAddress();
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_BACk_GOLD_INFORMATION://易购回购信息
                if (response != null) {
                    GetBackGoldInformationResponse getBackGoldInformationResponse =
                            (GetBackGoldInformationResponse) response;
                    if (getBackGoldInformationResponse != null) {
                        data = getBackGoldInformationResponse.getData();
                        if (data != null) {
                            // Company details are shown only when all three are non-empty.
                            if (geDecide(data.getCompanyName()) &&
                                    geDecide(data.getCompanyPhone()) &&
                                    geDecide(data.getCompanyAddress())) {
                                easy_buy_make_an_appointment_shou_jian_name_tv.setText(data.getCompanyName());
                                easy_buy_make_an_appointment_shou_jian_phone_tv.setText(data.getCompanyPhone());
                                easy_buy_make_an_appointment_shou_jian_address_tv.setText(data.getCompanyAddress());
                            }

                            // User details replace the contact values only when all three are
                            // non-empty; otherwise the earlier values stay.
                            if (geDecide(data.getUserRealName()) &&
                                    geDecide(data.getUserPhone()) &&
                                    geDecide(data.getUserAddress())) {

                                name = data.getUserRealName();
                                phone = data.getUserPhone();
                                address = data.getUserAddress();

                                easy_buy_make_an_appointment_post_name_tv.
                                        setText(data.getUserRealName() + " " + data.getUserPhone() +
                                                "\n" + data.getUserAddress());
                            }

                            // A null gram value clears the field, which then blocks confirm with
                            // the second toast.
                            if (data.getGoldGram() != null) {
                                easy_buy_make_an_appointment_gold_bar_num_et.setText(data.getGoldGram());
                            } else if (data.getGoldGram() == null) {
                                easy_buy_make_an_appointment_gold_bar_num_et.setText("");
                            }

                            protocolUrl = data.getProtocolUrl();
                            state = data.getState();
                            easy_buy_make_an_appointment_back_price_tv.setText(data.getRevisePrice());
                            // The subsidy is shown only if it is non-null, not "0" and parses to
                            // non-zero: "0.00" is hidden by the parse check, while "5" shows "+5".
                            if (data.getVipGoBackSubsidyValue() != null &&
                                    !data.getVipGoBackSubsidyValue().equals("0") &&
                                    Double.parseDouble(data.getVipGoBackSubsidyValue()) != 0) {
                                easy_buy_make_an_appointment_back_pricevip_tv.setVisibility(View.VISIBLE);
                                easy_buy_make_an_appointment_back_pricevip_tv.setText("+" + data.getVipGoBackSubsidyValue());
                            } else {
                                easy_buy_make_an_appointment_back_pricevip_tv.setVisibility(View.GONE);
                            }
                            easy_buy_make_an_appointment_select_time_lv.setEnabled(true);
                            easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(true);
                            // The pickup list is replaced, not merged, so picker indexes always
                            // refer to the latest response.
                            list.clear();
                            list.addAll(data.getPickUpDateTime());
                            easy_buy_make_an_appointment_bottom_hint_tv.setText("每人每天最多预约" +
                                    data.getPreNum() + "次,运费和保费需要您自己承担,不支持到付和其他非顺丰物流");
                        }
                    }
                }
                break;
            case RequestCode.APPLY_BUY_BACK_MAKE_AN_APPOINTMENT://预约回购
                if (response != null) {
                    showLongToast(response.getMsg());
                    // After a successful booking it opens the appointment list with "data" set to
                    // "0" and closes this screen.
                    startActivity(new Intent(EasyBuyMakeAnAppointmentActivity.this,
                            GoldBuyMakeAnAppointmentListctivity.class).
                            putExtra("data", "0"));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            case RequestCode.GET_BACk_GOLD_INFORMATION://易购回购信息
                if (response != null) {
                    GetBackGoldInformationResponse getBackGoldInformationResponse =
                            (GetBackGoldInformationResponse) response;
                    if (getBackGoldInformationResponse != null) {
                        // A failed lookup that still carries data enables the controls but leaves
                        // the fields and `state` unchanged, so submission still depends on the
                        // last successful lookup.
                        data = getBackGoldInformationResponse.getData();
                        if (data != null) {
                            easy_buy_make_an_appointment_select_time_lv.setEnabled(true);
                            easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(true);
                        }
                    }
                }
                break;
            case RequestCode.APPLY_BUY_BACK_MAKE_AN_APPOINTMENT://预约回购
                if (response != null) {
                    // Re-enables confirm, which the submit path disabled, so the user can retry.
                    easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(true);
                }
                break;
        }
    }

    @OnClick({R.id.easy_buy_make_an_appointment_post_name_lv,
            R.id.easy_buy_make_an_appointment_select_time_lv,
            R.id.easy_buy_make_an_appointment_bottom_confirm_tv,
            R.id.easy_buy_make_an_appointment_how_back_buy_tv,
            R.id.title_back_iv
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.easy_buy_make_an_appointment_post_name_lv:
                // The selection does not return as an activity result; it arrives as an
                // ADDRESSACTION broadcast handled by myReceiver.
                Intent intent = new Intent(this, MineDeliveryAddressActivity.class);
                intent.putExtra("data", "buyappoint");
                startActivity(intent);
                break;
            case R.id.easy_buy_make_an_appointment_select_time_lv:
                // time_list is cleared for each date, so after the loop it holds only the last
                // date's times; the picker opens only when there is at least one date and that
                // last date has at least one slot.
                date_list.clear();
                for (int i = 0; i < list.size(); i++) {
                    date_list.add(list.get(i).getDate());
                    time_list.clear();
                    for (int j = 0; j < list.get(i).getTime().size(); j++) {
                        time_list.add(list.get(i).getTime().get(j));
                    }
                }
                if (date_list.size() != 0 && time_list.size() != 0) {
                    initText(easy_buy_make_an_appointment_select_time_tv, date_list, time_list);
                }
                break;
            case R.id.easy_buy_make_an_appointment_bottom_confirm_tv:
                // Shown checks run in order: order number, grams, pickup address, time. After
                // that, a missing data/date/time/name or a `state` other than "1" makes the tap do
                // nothing, with no message.
                if (TextUtils.isEmpty(easy_buy_make_an_appointment_post_kg_et.getText().toString().trim())) {
                    showLongToast("请输入订单号");
                    easy_buy_make_an_appointment_post_kg_et.requestFocus();
                } else if (TextUtils.isEmpty(easy_buy_make_an_appointment_gold_bar_num_et.getText().toString().trim())) {
                    showLongToast("请确认订单号以及订单是否已完成");
                    easy_buy_make_an_appointment_gold_bar_num_et.requestFocus();
                } else if (TextUtils.isEmpty(easy_buy_make_an_appointment_post_name_tv.getText().toString().trim())) {
                    showLongToast("请选择上门取件地址");
                } else if (TextUtils.isEmpty(easy_buy_make_an_appointment_select_time_tv.getText().toString().trim())) {
                    showLongToast("请选择时间");
                } else if (data != null && date != null && !TextUtils.isEmpty(date) && time != null && !TextUtils.isEmpty(time)
                        && !TextUtils.isEmpty(name) && name != null && "1".equals(state)) {
                    // Date and time are joined with a comma: paramDate P and slot S are sent as
                    // "P,S".
                    ApplyBuyBackMakeAnAppointmentTask task = new ApplyBuyBackMakeAnAppointmentTask(getUserToken(),
                            RegexUtils.getRandom(), address, name, phone, date + "," + time,
                            data.getRevisePrice(), getString(easy_buy_make_an_appointment_gold_bar_num_et),
                            easy_buy_make_an_appointment_post_kg_et.getText().toString());
                    executeTask(task);
                    // Disabled right after sending to block a second submit; onFail turns it back
                    // on.
                    easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(false);
                }
                break;
            case R.id.easy_buy_make_an_appointment_how_back_buy_tv://如何回购
                // The help page opens only once a lookup has supplied a non-empty URL.
                if (protocolUrl != null && !TextUtils.isEmpty(protocolUrl)) {
                    startActivity(new Intent(EasyBuyMakeAnAppointmentActivity.this,
                            ServiceAgreementActivity.class).
                            putExtra("title", "如何回购").
                            putExtra("url", protocolUrl));
                }
                break;
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A non-empty "id" extra is read as notice that an address was removed; if it is the
            // current one, addressBean is cleared so the next resume queries again, but the shown
            // text and contact values stay. Without an id, the serializable "data" extra is read
            // as the newly picked address.
            if (action.equals(ADDRESSACTION)) {
                if (intent.getStringExtra("id") != null &&
                        !TextUtils.isEmpty(intent.getStringExtra("id"))) {
                    if (addressBean != null) {
                        if (addressBean.getId().equals(intent.getStringExtra("id"))) {
                            addressBean = null;
                        }
                    }
                } else {
                    addressBean = (AddressBean) intent.getSerializableExtra("data");
                    easy_buy_make_an_appointment_post_name_tv.
                            setText(addressBean.getName() + " " + addressBean.getPhone() +
                                    "\n" + addressBean.getAddress());

                    name = addressBean.getName();
                    phone = addressBean.getPhone();
                    address = addressBean.getAddress();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending countdown from sending a lookup after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        unregisterReceiver(myReceiver);
    }

    /**
     * 选择时间选择器
     */
    public void initText(final TextView textView, final ArrayList<String> dateList,
                         final ArrayList<String> timeList) {
        // Two columns: the first is dateList, and the second is rebuilt from `list` at the chosen
        // index, so dateList must stay index-aligned with `list`; the OnClick loop keeps it so.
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
                ArrayList<String> times = new ArrayList<>();
                for (int j = 0; j < list.get(firstIndex).getTime().size(); j++) {
                    times.add(list.get(firstIndex).getTime().get(j));
                }
                return times;
            }

            @Override
            @Nullable
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        };

        LinkagePicker picker = new LinkagePicker<>(this, provider);
        picker.setCycleDisable(true);//不循环
        picker.setUseWeight(true);
        picker.setLabel("-", "");
        // Opens on the first date and its first time slot.
        picker.setSelectedIndex(0, 0);
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                // Maps the shown date text back to its paramDate by matching getDate(); if two
                // entries share a date, the last match wins.
                for (int i = 0; i < dateList.size(); i++) {
                    if (list.get(i).getDate().equals(first)) {
                        date = list.get(i).getParamDate();
                    }
                }
                time = second;
                // Fills the time row with "date time", which the confirm check requires to be
                // non-empty.
                textView.setText(first + " " + second);
            }
        });
        picker.show();
    }

    private void initTimer() {
        // A 3000 ms countdown with 1000 ms ticks; only onFinish does any work.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                timer.cancel();
                // An empty field sends no request, so after the text is cleared confirm stays
                // disabled until a new number is typed.
                if (!TextUtils.isEmpty(easy_buy_make_an_appointment_post_kg_et.getText().toString())) {
                    GetBackGoldInformationTask task = new GetBackGoldInformationTask(getUserToken(),
                            RegexUtils.getRandom(), easy_buy_make_an_appointment_post_kg_et.getText().toString());
                    executeTask(task);
                }
            }
        };
    }

    /**
     * Returns true only for a non-null, non-empty string.
     */
    private Boolean geDecide(String content) {
        if (content != null && !TextUtils.isEmpty(content)) {
            return true;
        }
        return false;
    }
}
