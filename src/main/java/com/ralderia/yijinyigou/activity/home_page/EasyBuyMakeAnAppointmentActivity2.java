/*
 * Collects a buy-back appointment for old precious metal and hands the collected values to
 * BackBuySignNewActivity. onResume asks the server for the base information. onSuccess fills the
 * recipient, the default sender address, the price for the checked material and the pickup date
 * and time options, then enables the time selector and the confirm button. The user picks a
 * material in the radio group, which swaps the shown price, enters a weight limited to two
 * decimals, picks a slot in a two-column picker and picks a photo, which is uploaded over OkHttp.
 * The fields data, date, time, name, phone, address and imgurl carry state between these steps,
 * and the confirm handler checks all of them. A chosen sender address arrives by broadcast,
 * through a receiver that lives from onCreate to onDestroy.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.bumptech.glide.Glide;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.redemption.BackBuySignNewActivity;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.AddressBean;
import com.ralderia.yijinyigou.bean.SelTimeBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetBackGoldInformationResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.PostMessResponse;
import com.ralderia.yijinyigou.task.GetBackGoldInformationTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EasyBuyMakeAnAppointmentActivity2 extends BaseActivity {

    public static int REQUEST_ADDRESS=2001;
    /**
     * Action that myReceiver is registered for. A broadcast reaches it only if it uses this action
     * and its sender holds Constant.BROADCAST_PERMISSION.
     */
    public static String ADDRESSACTION="selectaddress";

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    /**
     * Payload of the latest base-information response. It is null until that response arrives, and
     * the radio listener and the confirm handler both check it.
     */
    private GetBackGoldInformationResponse.DataBean data;
    /**
     * Page opened by the "how to buy back" link. It stays null until the information loads, and
     * the link does nothing while it is null or empty.
     */
    private String protocolUrl;
    /**
     * Copied from the response. The confirm handler opens the signing screen only when this equals
     * "1".
     */
    private String state;
    /**
     * Set by the picker to the chosen entry's getParamDate value, not to the date text shown to
     * the user.
     */
    private String date;
    /**
     * Second-column text chosen in the picker, sent as the time part of dateAndTime.
     */
    private String time;

    @BindView(R.id.easy_buy_make_an_appointment_shou_jian_name_tv)
    TextView easy_buy_make_an_appointment_shou_jian_name_tv;
    @BindView(R.id.easy_buy_make_an_appointment_shou_jian_phone_tv)
    TextView easy_buy_make_an_appointment_shou_jian_phone_tv;
    @BindView(R.id.easy_buy_make_an_appointment_shou_jian_address_tv)
    TextView easy_buy_make_an_appointment_shou_jian_address_tv;
    @BindView(R.id.easy_buy_make_an_appointment_post_name_tv)
    TextView easy_buy_make_an_appointment_post_name_tv;
    @BindView(R.id.easy_buy_make_an_appointment_post_kg_rv)
    RelativeLayout easy_buy_make_an_appointment_post_kg_rv;
    @BindView(R.id.easy_buy_make_an_appointment_gold_bar_num_et)
    EditText easy_buy_make_an_appointment_gold_bar_num_et;
    @BindView(R.id.easy_buy_make_an_appointment_select_time_lv)
    RelativeLayout easy_buy_make_an_appointment_select_time_lv;
    @BindView(R.id.easy_buy_make_an_appointment_select_time_tv)
    TextView easy_buy_make_an_appointment_select_time_tv;
    @BindView(R.id.easy_buy_make_an_appointment_back_price_tv)
    TextView easy_buy_make_an_appointment_back_price_tv;
    @BindView(R.id.easy_buy_make_an_appointment_back_pricevip_tv)
    TextView easy_buy_make_an_appointment_back_pricevip_tv;
    @BindView(R.id.easy_buy_make_an_appointment_how_back_buy_tv)
    TextView easy_buy_make_an_appointment_how_back_buy_tv;
    @BindView(R.id.easy_buy_make_an_appointment_bottom_hint_tv)
    TextView easy_buy_make_an_appointment_bottom_hint_tv;
    @BindView(R.id.easy_buy_make_an_appointment_bottom_confirm_tv)
    TextView easy_buy_make_an_appointment_bottom_confirm_tv;
    @BindView(R.id.redemption_count_radiogroup)
    RadioGroup redemption_count_radiogroup;
    @BindView(R.id.redemption_zu_nine_tv)
    RadioButton redemptionZuNineTv;
    @BindView(R.id.redemption_zu_nine2_tv)
    RadioButton redemptionZuNine2Tv;
    @BindView(R.id.redemption_zu_nine3_tv)
    RadioButton redemptionZuNine3Tv;
    @BindView(R.id.redemption_zu_nine4_tv)
    RadioButton redemption_zu_nine4_tv;
    @BindView(R.id.redemption_zu_nine5_tv)
    RadioButton redemption_zu_nine5_tv;
    @BindView(R.id.backbuy_checkbox)
    CheckBox backbuy_checkbox;
    @BindView(R.id.backbuy_rules_tv)
    TextView backbuy_rules_tv;
    @BindView(R.id.easy_buy_upload_img_img)
    ImageView easy_buy_upload_img_img;
    @BindView(R.id.easy_buy_upload_img_top_lin)
    LinearLayout easy_buy_upload_img_top_lin;

    //展示数据用的
    private ArrayList<String> date_list = new ArrayList<>();
    /**
     * One SelTimeBean per pickup entry, built at the same index as date_list so the picker can
     * find a date's times by position.
     */
    private ArrayList<SelTimeBean> time_list = new ArrayList<>();
    /**
     * Pickup date entries from the last successful information load. The list is cleared and
     * refilled on each load, and its indices match date_list and time_list.
     */
    private List<GetBackGoldInformationResponse.DataBean.PickUpDateTimeBean> list=new ArrayList<>();
    /**
     * Address chosen through the ADDRESSACTION broadcast. While this is null, each onResume
     * reloads the information from the server; once it is set, onResume shows this address
     * instead.
     */
    private AddressBean addressBean=null;
    /**
     * Sender fields, filled either from the server's default user address or from a broadcast
     * address. The confirm handler needs name to be non-empty.
     */
    private String name="";
    private String phone="";
    private String address="";

    CountDownTimer timer;
    @BindView(R.id.postmess_loading_lin)
    LinearLayout postmessLoadingLin;
    /**
     * Built with the no-argument constructor on the thread creating the activity, so it runs on
     * the UI thread. The upload callbacks send it message 1 to hide the loading overlay, and the
     * message value is not read.
     */
    private Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            postmessLoadingLin.setVisibility(View.GONE);
        }
    };
    /**
     * Comma-joined image URLs returned by the last successful upload. It stays empty until then,
     * and confirm stops with a toast while it is empty.
     */
    private String imgurl="";
    /**
     * Holds the last upload call that was started.
     */
    private Call call;

    //上传旧金图片
    private List<LocalMedia> selectList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_buy_make_an_appointment2);
        // Views must be bound before any of the code below touches them.
        ButterKnife.bind(this);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(this);
        title_back_tv.setText("预约回购单");

//        易购里的预约回购禁用控件
        easy_buy_make_an_appointment_select_time_lv.setEnabled(false);
        easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(false);

        //接受传过来的值并空判断
        String backbuyweight=getIntent().getStringExtra("backbuyweight");
        easy_buy_make_an_appointment_gold_bar_num_et.setText(""+backbuyweight);
        // "kk", "ba", "bo" and "yin" check the second to fifth buttons, and a missing or empty
        // value checks the first. Any other non-empty value leaves every button unchecked, so
        // confirm later asks the user to choose a type.
        String selType=getIntent().getStringExtra("selType");
        if(selType!=null&&!selType.equals("")){
            if(selType.equals("kk")){
                this.redemptionZuNine2Tv.setChecked(true);
            }else if(selType.equals("ba")){
                this.redemptionZuNine3Tv.setChecked(true);
            }else if(selType.equals("bo")){
                this.redemption_zu_nine4_tv.setChecked(true);
            }else if (selType.equals("yin")){
                this.redemption_zu_nine5_tv.setChecked(true);
            }

        }else{
            this.redemptionZuNineTv.setChecked(true);
        }

        IntentFilter intentFilter = new IntentFilter(ADDRESSACTION);
        // This registration is paired with the unregisterReceiver call in onDestroy.
        registerReceiver(myReceiver, intentFilter, Constant.BROADCAST_PERMISSION, null);

        // This listener is set after the setChecked calls above, so those calls don't trigger it.
        // onSuccess shows the price for the preselected button instead.
        redemption_count_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Until the information has loaded there is no price to show, so the tap only
                // changes the selection.
                if(data==null){
                    return;
                }
                switch (checkedId){
                    // Each material shows its own price field from data. A null or empty price
                    // shows "0.00", which the confirm handler treats as "buy-back not supported".
                    case R.id.redemption_zu_nine2_tv:
                        if(data.getkRecyclePrice()!=null&&!TextUtils.isEmpty(data.getkRecyclePrice())){
                            easy_buy_make_an_appointment_back_price_tv.setText(data.getkRecyclePrice());
                        }else{
                            easy_buy_make_an_appointment_back_price_tv.setText("0.00");
                        }
                        break;
                    case R.id.redemption_zu_nine3_tv:
                        if(data.getPdRecyclePrice()!=null&&!TextUtils.isEmpty(data.getPdRecyclePrice())){
                            easy_buy_make_an_appointment_back_price_tv.setText(data.getPdRecyclePrice());
                        }else{
                            easy_buy_make_an_appointment_back_price_tv.setText("0.00");
                        }
                        break;
                    case R.id.redemption_zu_nine_tv:
                        if(data.getRevisePrice()!=null&&!TextUtils.isEmpty(data.getRevisePrice())){
                            easy_buy_make_an_appointment_back_price_tv.setText(data.getRevisePrice());
                        }else{
                            easy_buy_make_an_appointment_back_price_tv.setText("0.00");
                        }
                        break;
                    case R.id.redemption_zu_nine4_tv:
                        if(data.getPtRecyclePrice()!=null&&!TextUtils.isEmpty(data.getPtRecyclePrice())){
                            easy_buy_make_an_appointment_back_price_tv.setText(data.getPtRecyclePrice());
                        }else{
                            easy_buy_make_an_appointment_back_price_tv.setText("0.00");
                        }
                        break;
                    case R.id.redemption_zu_nine5_tv:
                        if(data.getSilverRecyclePrice()!=null&&!TextUtils.isEmpty(data.getSilverRecyclePrice())){
                            easy_buy_make_an_appointment_back_price_tv.setText(data.getSilverRecyclePrice());
                        }else{
                            easy_buy_make_an_appointment_back_price_tv.setText("0.00");
                        }
                        break;
                }

            }
        });

        this.easy_buy_make_an_appointment_gold_bar_num_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 小数点开头时补 0，并最多保留两位小数
                if (s.toString().contains(".")) {
                    String s1 = s.toString();
                    int pos_dot = s1.indexOf(".");
                    if (pos_dot == 0) {
                        s.insert(0,"0");
                        String s2 = s.toString();
                        pos_dot = s2.indexOf(".");
                        if (s2.length() - pos_dot - 1 > 2) {
                            s.delete(pos_dot + 3, s2.length());
                        }
                    } else {
                        if (s1.length() - pos_dot - 1 > 2) {
                            s.delete(pos_dot + 3, s1.length());
                        }
                    }
                }

                String s3 = s.toString();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen without a broadcast address refreshes prices, pickup slots
        // and the default address from the server. After an address was picked, the request is
        // skipped and that address is shown again.
        if(addressBean==null){
            // Each request gets a fresh value from RegexUtils.getRandom. The reply comes back
            // through onSuccess or onFail with GET_BACk_GOLD_INFORMATION.
            GetBackGoldInformationTask task=new GetBackGoldInformationTask(getUserToken(), RegexUtils.getRandom(),"");
            executeTask(task);
        }else if(addressBean!=null){
            easy_buy_make_an_appointment_post_name_tv.setText(addressBean.getName()+" "+addressBean.getPhone()+"\n"+addressBean.getAddress());
            name=addressBean.getName();
            phone=addressBean.getPhone();
            address=addressBean.getAddress();
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter){
//            获取基本消息
            case RequestCode.GET_BACk_GOLD_INFORMATION:
                if(response!=null){
                    GetBackGoldInformationResponse getBackGoldInformationResponse=(GetBackGoldInformationResponse)response;
                    if(getBackGoldInformationResponse!=null){
                        data=getBackGoldInformationResponse.getData();
                        if(data!=null){
//                            公司（收件人信息）
                            if(geDecide(data.getCompanyName())&&geDecide(data.getCompanyPhone())&&geDecide(data.getCompanyAddress())){
                                easy_buy_make_an_appointment_shou_jian_name_tv.setText(data.getCompanyName());
                                easy_buy_make_an_appointment_shou_jian_phone_tv.setText(data.getCompanyPhone());
                                easy_buy_make_an_appointment_shou_jian_address_tv.setText(data.getCompanyAddress());
                            }
//                            第一次进入有用户地址
                            if(geDecide(data.getUserRealName())&&geDecide(data.getUserPhone())&&geDecide(data.getUserAddress())){
                                this.name=data.getUserRealName();
                                this.phone=data.getUserPhone();
                                this.address=data.getUserAddress();
                                easy_buy_make_an_appointment_post_name_tv.setText(data.getUserRealName()+" "+data.getUserPhone()+"\n"+data.getUserAddress());
                            }
                            this.protocolUrl=data.getProtocolUrl();
                            this.state=data.getState();
//                            回购价格
                            if(redemptionZuNineTv.isChecked()){
                                if(data.getRevisePrice()!=null&&!TextUtils.isEmpty(data.getRevisePrice())){
                                    easy_buy_make_an_appointment_back_price_tv.setText(data.getRevisePrice());
                                }else{
                                    easy_buy_make_an_appointment_back_price_tv.setText("0.00");
                                }
                            }else if(redemptionZuNine2Tv.isChecked()){
                                if(data.getkRecyclePrice()!=null&&!TextUtils.isEmpty(data.getkRecyclePrice())){
                                    easy_buy_make_an_appointment_back_price_tv.setText(data.getkRecyclePrice());
                                }else{
                                    easy_buy_make_an_appointment_back_price_tv.setText("0.00");
                                }
                            }else if(redemptionZuNine3Tv.isChecked()){
                                if(data.getPdRecyclePrice()!=null&&!TextUtils.isEmpty(data.getPdRecyclePrice())){
                                    easy_buy_make_an_appointment_back_price_tv.setText(data.getPdRecyclePrice());
                                }else{
                                    easy_buy_make_an_appointment_back_price_tv.setText("0.00");
                                }
                            }else if(redemption_zu_nine4_tv.isChecked()){
                                if(data.getPtRecyclePrice()!=null&&!TextUtils.isEmpty(data.getPtRecyclePrice())){
                                    easy_buy_make_an_appointment_back_price_tv.setText(data.getPtRecyclePrice());
                                }else{
                                    easy_buy_make_an_appointment_back_price_tv.setText("0.00");
                                }
                            }else if(redemption_zu_nine5_tv.isChecked()){
                                if(data.getSilverRecyclePrice()!=null&&!TextUtils.isEmpty(data.getSilverRecyclePrice())){
                                    easy_buy_make_an_appointment_back_price_tv.setText(data.getSilverRecyclePrice());
                                }else{
                                    easy_buy_make_an_appointment_back_price_tv.setText("0.00");
                                }
                            }

                            // The VIP extra is shown with a "+" only when the value is present, is
                            // not "0" and parses to a non-zero number. For example, "0.00" hides
                            // it and "5" shows "+5".
                            if(data.getVipGoBackSubsidyValue()!=null&&!data.getVipGoBackSubsidyValue().equals("0")&&Double.parseDouble(data.getVipGoBackSubsidyValue())!=0.00){
                                easy_buy_make_an_appointment_back_pricevip_tv.setVisibility(View.VISIBLE);
                                easy_buy_make_an_appointment_back_pricevip_tv.setText("+"+data.getVipGoBackSubsidyValue());
                            }else{
                                easy_buy_make_an_appointment_back_pricevip_tv.setVisibility(View.GONE);
                            }

                            // Both controls become usable only now that data, the prices and list
                            // are set.
                            easy_buy_make_an_appointment_select_time_lv.setEnabled(true);
                            easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(true);

//                            底部文本
                            list.clear();
                            list.addAll(data.getPickUpDateTime());
                            easy_buy_make_an_appointment_bottom_hint_tv.setText("每人每天最多预约"+data.getPreNum()+"次,运费和保费需要您自己承担,不支持到付和其他非顺丰物流");
                        }
                    }
                }
                break;
//            发起预约（提交）
            case RequestCode.APPLY_BUY_BACK_MAKE_AN_APPOINTMENT:
                if(response!=null){
                    showLongToast(response.getMsg());
                    startActivity(new Intent(EasyBuyMakeAnAppointmentActivity2.this,GoldBuyMakeAnAppointmentListctivity.class).putExtra("data","0"));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter){
//            获取基本消息
            case RequestCode.GET_BACk_GOLD_INFORMATION:
                if(response!=null){
                    GetBackGoldInformationResponse getBackGoldInformationResponse=(GetBackGoldInformationResponse)response;
                    if(getBackGoldInformationResponse!=null){
                        data=getBackGoldInformationResponse.getData();
                        if(data!=null){
                            easy_buy_make_an_appointment_select_time_lv.setEnabled(true);
                            easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(true);
                        }
                    }
                }
                break;
//            发起预约（提交）
            case RequestCode.APPLY_BUY_BACK_MAKE_AN_APPOINTMENT:
                // The confirm button is turned back on so the user can try the submit again.
                if(response!=null){
                    easy_buy_make_an_appointment_bottom_confirm_tv.setEnabled(true);
                }
                break;
        }
    }

    /**
     * Handles two kinds of ADDRESSACTION broadcast. One without an "id" extra carries a chosen
     * AddressBean under "data", which is shown and copied into the sender fields. One with an "id"
     * says which address was removed. If it matches the held address, that address is cleared so
     * the next onResume reloads the default address, but the text on screen and the sender fields
     * stay as they are.
     */
    BroadcastReceiver myReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(ADDRESSACTION)) {
                if(intent.getStringExtra("id")==null||TextUtils.isEmpty(intent.getStringExtra("id"))){
                    addressBean =(AddressBean)intent.getSerializableExtra("data");
                    easy_buy_make_an_appointment_post_name_tv.setText(addressBean.getName()+" "+addressBean.getPhone()+"\n"+addressBean.getAddress());
                    name=addressBean.getName();
                    phone=addressBean.getPhone();
                    address=addressBean.getAddress();
                }else{
                    if(addressBean!=null&&addressBean.getId().equals(intent.getStringExtra("id"))){
                        addressBean=null;
                    }
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled, which is the code selectImgOneClick passes to the
        // picture selector. Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    if(selectList!=null&&selectList.size()>0){
                        // The prompt is hidden and the first image is shown. The upload then runs
                        // in the background, and imgurl stays at its old value until the server
                        // answers.
                        easy_buy_upload_img_top_lin.setVisibility(View.GONE);
                        Glide.with(EasyBuyMakeAnAppointmentActivity2.this).load(selectList.get(0).getPath()).into(easy_buy_upload_img_img);
                        //上传照片到服务器端
                        TreeMap<String, String> map = new TreeMap<>();
                        map.put("token", getUserToken());
                        map.put("random", RegexUtils.getRandom());
                        upLoadMore(map);
                    }else{
                        Toast.makeText(EasyBuyMakeAnAppointmentActivity2.this,"请上传图片!",Toast.LENGTH_SHORT).show();
                    }

                    break;
            }
        }
    }

//    点击事件
    @OnClick({R.id.easy_buy_make_an_appointment_post_name_lv,R.id.easy_buy_make_an_appointment_select_time_lv,
            R.id.easy_buy_make_an_appointment_how_back_buy_tv,R.id.title_back_iv,
            R.id.easy_buy_make_an_appointment_bottom_confirm_tv,R.id.backbuy_rules_tv,R.id.easy_buy_upload_img_rel})
    public void OnClick(View view){
        switch (view.getId()){
//            用户上门信息，收件人信息
            case R.id.easy_buy_make_an_appointment_post_name_lv:
                // The address screen gets marker extras only. The chosen address comes back
                // through the ADDRESSACTION broadcast, not through onActivityResult.
                Intent intent=new Intent(EasyBuyMakeAnAppointmentActivity2.this,MineDeliveryAddressActivity.class);
                intent.putExtra("data","buyappoint");
                intent.putExtra("sendAdress","backbuyAdress");
                startActivity(intent);
                break;
            case R.id.easy_buy_upload_img_rel:
                selectImgOneClick();
                break;
            case R.id.easy_buy_make_an_appointment_select_time_lv:
                // The picker lists are rebuilt from list on each tap so they match the latest
                // load. If there are no slots, no picker opens.
                date_list.clear();
                time_list.clear();
                for (int i = 0; i < list.size(); i++) {
                    date_list.add(list.get(i).getDate());
                    time_list.add(new SelTimeBean(i,list.get(i).getTime()));
                }
                if(date_list.size()!=0&&time_list.size()!=0){
                    initText(easy_buy_make_an_appointment_select_time_tv,date_list,time_list);
                }
                break;
            case R.id.title_back_iv:
                finish();
                break;
//            如何回购
            case R.id.easy_buy_make_an_appointment_how_back_buy_tv:
                // The tap does nothing until protocolUrl has been loaded.
                if(protocolUrl!=null&&!TextUtils.isEmpty(protocolUrl)){
                    startActivity(new Intent(EasyBuyMakeAnAppointmentActivity2.this,ServiceAgreementActivity.class).putExtra("title","如何回购").putExtra("url",protocolUrl));

                }
                break;
//            预约回购
            case R.id.easy_buy_make_an_appointment_bottom_confirm_tv:
                // The price text is read through getString, and empty or "0.00" is what the price
                // display uses for a material without a price.
                if(getString(easy_buy_make_an_appointment_back_price_tv)==null||getString(easy_buy_make_an_appointment_back_price_tv).equals("")||getString(easy_buy_make_an_appointment_back_price_tv).equals("0.00")){
                    Toast.makeText(this,"当前状态不支持回购",Toast.LENGTH_SHORT).show();
                }else{
                    if(TextUtils.isEmpty(easy_buy_make_an_appointment_gold_bar_num_et.getText().toString().trim())){
                        showLongToast("请输入您的黄金克重");
                        easy_buy_make_an_appointment_gold_bar_num_et.requestFocus();
                    }else if(TextUtils.isEmpty(easy_buy_make_an_appointment_post_name_tv.getText().toString().trim())){
                        showLongToast("请选择上门取件地址");
                    }else if(TextUtils.isEmpty(easy_buy_make_an_appointment_select_time_tv.getText().toString().trim())){
                        showLongToast("请选择时间");
                    }else{
                        // The checked button becomes the goldType label sent to the next screen.
                        String goldType="";
                        if(redemptionZuNineTv.isChecked()){
                            goldType="足金";
                        }else if(redemptionZuNine2Tv.isChecked()){
                            goldType="K金";
                        }else if(redemptionZuNine3Tv.isChecked()){
                            goldType="钯金";
                        }else if(redemption_zu_nine4_tv.isChecked()){
                            goldType="铂金";
                        }else if(redemption_zu_nine5_tv.isChecked()){
                            goldType="白银";
                        }else{
                            Toast.makeText(this,"请选择规格",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if(!backbuy_checkbox.isChecked()){
                            Toast.makeText(this,"请阅读并同意《黄金置换现金协议》",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // date and time are only set by the picker's onPicked, so the user must
                        // have picked a slot in this session.
                        if(data!=null&&date!=null&&!TextUtils.isEmpty(date)&&time!=null&&!TextUtils.isEmpty(time)&&!TextUtils.isEmpty(name)&&name!=null&&state.equals("1")){
                            if(imgurl.equals("")){
                                Toast.makeText(this,"请上传旧金图片",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The signing screen gets everything it needs through extras.
                            // dateAndTime is "paramDate,time", for example date P and time T give
                            // "P,T". This screen stays open, so Back returns to the filled form.
                            Intent intent3=new Intent(EasyBuyMakeAnAppointmentActivity2.this, BackBuySignNewActivity.class);
                            intent3.putExtra("address",address);
                            intent3.putExtra("name",name);
                            intent3.putExtra("phone",phone);
                            intent3.putExtra("dateAndTime",date+","+time);
                            intent3.putExtra("revisePrice",getString(easy_buy_make_an_appointment_back_price_tv));
                            intent3.putExtra("goldWeight",getString(easy_buy_make_an_appointment_gold_bar_num_et));
                            intent3.putExtra("goldType",goldType);
                            intent3.putExtra("oldGlodImg",imgurl);
                            startActivity(intent3);
                        }
                    }
                }
                break;
//            回购规则
            case R.id.backbuy_rules_tv:
                // Opens the fixed rules page with an empty title.
                startActivity(new Intent(EasyBuyMakeAnAppointmentActivity2.this,ServiceAgreementActivity.class).putExtra("title","").putExtra("url","http://files.example/rules/huigou.html"));

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registerReceiver call in onCreate.
        unregisterReceiver(myReceiver);
    }

    /**
     * Shows a two-column picker: dates in the first column, and in the second the times of
     * whichever date is selected. The choice is written to the date and time fields and shown in
     * textView.
     */
    public void initText(final TextView textView, final ArrayList<String> dateList, final ArrayList<SelTimeBean> timeList){
        final LinkagePicker.DataProvider provider;
        provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                // With only two columns the picker does not ask for third-column data, which is
                // why provideThirdData returns null.
                return true;
            }

            @NonNull
            @Override
            public List<String> provideFirstData() {
                return dateList;
            }

            @NonNull
            @Override
            public List<String> provideSecondData(int firstIndex) {
                // This relies on timeList having been built at the same index as dateList.
                return timeList.get(firstIndex).getTimeList();
            }

            @Nullable
            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        };
        final LinkagePicker picker = new LinkagePicker(this, provider);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        picker.setLabel("-","");
        // The picker opens on the first date and its first time.
        picker.setSelectedIndex(0, 0);
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                // The shown date text is matched back to its entry in list to get the date value
                // the server expects. dateList and list have the same length because dateList is
                // built from list. If two entries share the same date text, the later one wins.
                for (int i = 0; i < dateList.size(); i++) {
                    if(list.get(i).getDate().equals(first)){
                        date=list.get(i).getParamDate();
                    }
                }
                time=second;
                textView.setText(first + " " + second);
            }
        });
        picker.show();
    }

    /**
     * Only builds a three-second timer that ticks each second and cancels itself when done.
     * Nothing in this method starts it.
     */
    private void initTimer() {
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                timer.cancel();
            }
        };
    }

    /**
     * Returns true only for a non-null, non-empty string, and is used to require that all parts of
     * an address are present.
     */
    private Boolean geDecide(String content){
        if(content!=null&&!TextUtils.isEmpty(content)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Opens the gallery for exactly one image, with the camera allowed and compression on. The
     * result comes back to onActivityResult with request code 1000, and the compressed file is
     * what upLoadMore sends.
     */
    private void selectImgOneClick() {
        // 进入相册或相机
        PictureSelector.create(EasyBuyMakeAnAppointmentActivity2.this)
                // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                // 主题样式
                .theme(R.style.picture_default_style
                )
                // 最大图片选择数量 int
                .maxSelectNum(1)
                // 最小选择数量 int
                .minSelectNum(1)
                // 每行显示个数 int
                .imageSpanCount(4)
                // 单选
                .selectionMode(1)
                // 是否可预览图片 true or false
                .previewImage(true)
                // 是否可预览视频 true or false
                .previewVideo(false)
                // 是否可播放音频 true or false
                .enablePreviewAudio(false)
                // 是否显示拍照按钮 true or false
                .isCamera(true)
                // 图片列表点击 缩放效果
                .isZoomAnim(true)
                // 裁剪
                .enableCrop(false)
                // 是否压缩 true or false
                .compress(true)
                // 是否开启点击声音 true or false
                .openClickSound(false)
                // 是否传入已选图片 List<LocalMedia> list
                .selectionMedia(selectList)
                //压缩属性样式
                .cropCompressQuality(50)
                .minimumCompressSize(100)
                // 裁剪框是否可拖拽 true or false
                .freeStyleCropEnabled(true)
                // 是否显示圆形裁剪框 true or false
                .circleDimmedLayer(false)
                // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropFrame(false)
                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropGrid(false)
                //压缩
                .synOrAsy(false)//true为同步
                //gif
                .isGif(false)
                // 结果回调onActivityResult requestCode
                .forResult(1000);
    }

    //上传照片具体方法
    private void upLoadMore(TreeMap<String, String> bean) {
        // The overlay stays visible until one of the callbacks below posts to handler.
        postmessLoadingLin.setVisibility(View.VISIBLE);
        // A new client with a 20-second connect timeout is built for each upload.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().connectTimeout(20, TimeUnit.SECONDS).build();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // 文件
        if (null != selectList) {
            for (int i = 0; i < selectList.size(); i++) {
                // This uses the compressed path that the selector produces because compress(true)
                // is set.
                File f = new File(selectList.get(i).getCompressPath());
                if (f == null) break;
                // Each file goes in its own part named "file" plus its index, so one image is sent
                // as "file0".
                builder.addFormDataPart("file" + i, f
                                .getName(),
                        RequestBody.create(MediaType
                                .parse("text/x-markdown"), f));
            }
        }
        // 添加字段
        Iterator<Map.Entry<String, String>> iter = bean.entrySet()
                .iterator();
        // The map entries, here token and random, are added as plain form fields in key order.
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            String value = entry.getValue();
            String key = entry.getKey();
            builder.addFormDataPart(key, value);
        }

        // 添加header
        Request request = new Request.Builder()
                .addHeader("device",
                        "Android")
                .addHeader("token", getUserToken())
                .addHeader("sign", RegexUtils.getSign(bean))
                .url("http://api.example/user/uploadPicMore")
                .post(builder.build())
                .build();

        // The call is queued asynchronously, and its callbacks run off the UI thread. That is why
        // they hide the overlay through handler and do not touch the view directly.
        call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call failedCall, final IOException e) {
                Log.e("TAG", "上传失败" + e.getLocalizedMessage());
                showLongToast("网络错误，请稍后再试");
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call finishedCall, Response response)
                    throws IOException {
                // The body can be read only once, so it is kept in str for logging and parsing.
                final String str = response.body().string();
                Log.e("TAG", "上传成功" + str);
               handler.sendEmptyMessage(1);

                if(str!=null){
                    // The reply is parsed only if it contains "code" and "msg" and none of the
                    // listed words. Any other text is treated as a network error.
                    if(str.contains("code")&&str.contains("msg")&&!str.contains("cmcc")&&!str.contains("var")&&!str.contains("DOCTYPE")&&!str.contains("Proxy")&&!str.contains("WISPA")){
                        PostMessResponse postMessResponse = new Gson().fromJson(str,PostMessResponse.class);
                        if(postMessResponse!=null){
                            // On the success code, the returned URLs replace imgurl, joined with
                            // commas. For example, ["a","b"] gives "a,b". A failure code keeps the
                            // old imgurl and shows the server message.
                            if(postMessResponse.getCode()==Constant.REQUEST_SUCCESS_CODE1){
                                List<String> data=postMessResponse.getData();
                                imgurl="";
                                for (int i = 0; i < data.size(); i++) {
                                    if(i==0){
                                        imgurl+=data.get(i);
                                    }else{
                                        imgurl+=","+data.get(i);
                                    }
                                }
                           }else{
                                showLongToast(postMessResponse.getMsg());
                            }
                        }
                    }else{
                        showLongToast("网络错误，请稍后再试");
                    }
                }
            }
        });
    }
}
