/*
 * Shows the user's points balance and two exchangeable reward lists, one of phone top-ups and one
 * of discount coupons, and runs an exchange after the user confirms it. Each time the screen
 * resumes it requests the points data. onSuccess keeps the result in the data field and builds one
 * RecyclerView adapter per list. Exchange clicks from either adapter read the item id from data
 * and open a shared confirmation dialog. Confirming sends an exchange request, whose success
 * toasts the server message and opens the result screen.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.IntegralAdapter;
import com.ralderia.yijinyigou.adapter.IntegralAdapter2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IntegralResponse;
import com.ralderia.yijinyigou.task.GetIntegralExchangeTask;
import com.ralderia.yijinyigou.task.IntegralTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

public class IntegrelShopActivity extends BaseActivity implements IntegralAdapter.OnClickListener ,IntegralAdapter2.OnClickListener2{
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.my_integral_shop_integral_num)
    TextView myIntegralShopIntegralNum;
    @BindView(R.id.integral_phone_rv)
    RecyclerView integralPhoneRv;
    @BindView(R.id.integral_discard_rv)
    RecyclerView integralDiscardRv;
    @BindView(R.id.my_integral_shop_phone_iv)
    ImageView myIntegralShopPhoneIv;
    @BindView(R.id.my_integral_shop_youhuicard_iv)
    ImageView myIntegralShopYouhuicardIv;
    @BindView(R.id.my_integral_shop_joinchou_iv)
    ImageView myIntegralShopJoinchouIv;
    @BindView(R.id.my_integral_shop_honglue_lin)
    LinearLayout myIntegralShopHonglueLin;
    private Dialog dialog;
    private IntegralResponse.DataBean data;

    /**
     * Only inflates and binds views here; the data request is left to onResume so that it also
     * runs on later returns to this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integrel_shop);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Re-requests the points data on every resume, so the balance and lists are reloaded after
        // coming back from an exchange result or another page.
        super.onResume();
        IntegralTask integralTask = new IntegralTask(getUserToken(),RegexUtils.getRandom());
        executeTask(integralTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter){
            case RequestCode.GETINTEGRL://积分商城数据
                // Stores the payload in data, which the exchange callbacks later index by
                // position; until this response arrives, data is null and those callbacks do
                // nothing.
                IntegralResponse integralResponse = (IntegralResponse) response;
                if(integralResponse != null && integralResponse.getData() != null){
                    data = integralResponse.getData();
                    if(data.getUserIntegral() != null){
                        myIntegralShopIntegralNum.setText(data.getUserIntegral());
                    }else{
                        myIntegralShopIntegralNum.setText("");
                    }
                    // An adapter is built only for a non-empty list; when a list is null or empty,
                    // that RecyclerView keeps whatever adapter it already had.
                    if(data.getPhoneChargeList() != null && data.getPhoneChargeList().size() > 0){
                        IntegralAdapter integralAdapter = new IntegralAdapter(data.getPhoneChargeList(),this);
                        integralAdapter.setOnClickListener(this);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        integralPhoneRv.setLayoutManager(linearLayoutManager);
                        integralPhoneRv.setAdapter(integralAdapter);
                        integralPhoneRv.setHasFixedSize(true);
                        // Nested scrolling and focus are turned off so the lists scroll with the
                        // page rather than on their own.
                        integralPhoneRv.setNestedScrollingEnabled(false);
                        integralPhoneRv.setFocusable(false);
                    }
                    if(data.getDisCountCouponList() != null && data.getDisCountCouponList().size() > 0){
                        IntegralAdapter2 integralAdapter2 = new IntegralAdapter2(data.getDisCountCouponList(),this);
                        integralAdapter2.setOnClickListener(this);
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
                        integralDiscardRv.setLayoutManager(linearLayoutManager2);
                        integralDiscardRv.setAdapter(integralAdapter2);
                        integralDiscardRv.setHasFixedSize(true);
                        integralDiscardRv.setNestedScrollingEnabled(false);
                        integralDiscardRv.setFocusable(false);
                    }
                }
                break;
            // Reached after the confirm button in showConmmit sends an exchange request and the
            // request succeeds.
            case RequestCode.GETINTEGRALEXCHANGE:
                Toast.makeText(IntegrelShopActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
                startActivity(new Intent(IntegrelShopActivity.this,IntegralExchangeResultActivity.class).putExtra("integralResult","suress"));
                break;
        }
    }

    /**
     * The phone and coupon image ids are bound here but have no case in the switch, so tapping
     * them does nothing.
     */
    @OnClick({R.id.my_integral_shop_honglue_lin,R.id.my_integral_shop_integral_lin,R.id.my_integral_shop_joinchou_iv,R.id.title_back_iv,R.id.my_integral_shop_phone_iv,R.id.my_integral_shop_youhuicard_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.my_integral_shop_joinchou_iv:
                startActivity(new Intent(IntegrelShopActivity.this, ActiveRuleActivity.class).putExtra("type","integralcir"));
                break;
            case R.id.my_integral_shop_honglue_lin:
                startActivity(new Intent(IntegrelShopActivity.this, ActiveRuleActivity.class).putExtra("type","integral"));
                break;
            case R.id.my_integral_shop_integral_lin:
                startActivity(new Intent(IntegrelShopActivity.this, MyIntegralActivity.class));
                break;
        }
    }

    @Override
    public void OnExchangeClickListener(int position) {
        // position indexes the phone-charge list that was given to IntegralAdapter; the label "话费"
        // chooses the dialog wording in showConmmit.
        if(data != null && data.getPhoneChargeList() != null && data.getPhoneChargeList().size() > 0){
            showConmmit("话费",data.getPhoneChargeList().get(position).getId());
        }

    }

    @Override
    public void OnItemClickListener(int position) {

    }

    @Override
    public void OnExchangeClickListener2(int position) {
        // Same flow as the phone list, but for the coupon list from IntegralAdapter2, with the
        // label "优惠券".
        if(data != null && data.getDisCountCouponList() != null && data.getDisCountCouponList().size() > 0) {
            showConmmit("优惠券",data.getDisCountCouponList().get(position).getId());
        }
    }

    @Override
    public void OnItemClickListener2(int position) {

    }

    /**
     * content is compared to exact labels to pick the confirmation text, and id is captured for
     * the confirm handler. The one dialog is created lazily and reused, and its content view is
     * inflated again on each call, so the listeners always hold the latest id.
     */
    private void showConmmit(String content,final String id) {
        if(dialog ==null) {
            dialog = new Dialog(this, R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.integraldialog, null);
        // The dialog width is getMetricseWidth() minus 200 pixels, and its height wraps the
        // content.
        dialog.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvcontent = view2.findViewById(R.id.integral_dialog_content);
        TextView tvcanrel = view2.findViewById(R.id.integral_dialog_canrel);
        TextView tvcommit = view2.findViewById(R.id.integral_dialog_commit);
        if(content.equals("话费")){
            tvcontent.setText("确认兑换后,将在1个工作日内充值至实名注册号码，请注意短信查收。");
        }else if(content.equals("优惠券")){
            tvcontent.setText("确认兑换后,优惠券将直接发送至您的账户,可在“我的卡券”查看。");
        }else if (content.equals("兑换银条")){
            tvcontent.setText("确认兑换后,将在3个工作日进行发货(发送至默认收货地址)，请关注短信通知。");
        }

        tvcanrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvcommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the exchange for the captured id and then dismisses the dialog; the result
                // comes back in onSuccess under GETINTEGRALEXCHANGE.
                GetIntegralExchangeTask getIntegralExchangeTask = new GetIntegralExchangeTask(getUserToken(), RegexUtils.getRandom(), id);
                executeTask(getIntegralExchangeTask);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
