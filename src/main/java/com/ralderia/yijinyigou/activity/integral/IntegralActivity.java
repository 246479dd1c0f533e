/*
 * Shows the user's points screen (avatar, nickname, points balance and three exchange lists for
 * phone credit, coupons and silver bars) and runs the exchange flow. An IntegralTask is sent on
 * create and on each resume. Its reply arrives in onSuccess under RequestCode.GETINTEGRL, which
 * stores the payload in data and rebuilds each list's adapter. The adapters call back the
 * OnExchangeClickListener methods with a row position; these look up the item id in data and open
 * the confirm dialog built by showConmmit. Confirming sends GetIntegralExchangeTask, whose reply
 * opens IntegralExchangeResultActivity or the delivery address screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.adapter.IntegralAdapter;
import com.ralderia.yijinyigou.adapter.IntegralAdapter2;
import com.ralderia.yijinyigou.adapter.IntegralAdapter3;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.IntegralResponse;
import com.ralderia.yijinyigou.task.GetIntegralExchangeTask;
import com.ralderia.yijinyigou.task.IntegralTask;
import com.ralderia.yijinyigou.utils.CircleTransform;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.squareup.picasso.Picasso;

/**
 * Implements all three adapter listener interfaces so that rows in each list report their taps
 * back here; an exchange tap does nothing until a details reply has set data.
 */
public class IntegralActivity extends BaseActivity implements IntegralAdapter.OnClickListener, IntegralAdapter2.OnClickListener2, IntegralAdapter3.OnClickListener3 {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.integral_title_right_tv)
    TextView integralTitleRightTv;
    @BindView(R.id.integral_photo_iv)
    ImageView integralPhotoIv;
    @BindView(R.id.integral_top_rel)
    RelativeLayout integralTopRel;
    @BindView(R.id.integral_detailsiv2)
    ImageView integralDetailsiv2;
    @BindView(R.id.integral_phone_rv)
    RecyclerView integralPhoneRv;
    @BindView(R.id.integral_discard_rv)
    RecyclerView integralDiscardRv;
    @BindView(R.id.integral_gold_rv)
    RecyclerView integralGoldRv;
    @BindView(R.id.integral_name)
    TextView integralName;
    @BindView(R.id.integral_dis_tv)
    TextView integralDisTv;
    /**
     * Latest details payload. It is null until the first GETINTEGRL reply and replaced by each
     * later one, so exchange taps index into the lists as they were last shown.
     */
    private IntegralResponse.DataBean data;
    /**
     * Confirm dialog, created on the first exchange tap and reused after that; onFail also
     * dismisses it on code 1004.
     */
    private Dialog mDialog;
    @BindView(R.id.integral_detailscir)
    ImageView integral_detailscir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Views are bound before the request goes out, because onSuccess writes into the bound
        // views.
        ButterKnife.bind(this);
        IntegralTask integralTask = new IntegralTask(getUserToken(), RegexUtils.getRandom());
        executeTask(integralTask);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first start the details are requested
        // twice. Later, it refreshes the points and lists each time the user comes back, for
        // example from the result or address screen.
        IntegralTask integralTask = new IntegralTask(getUserToken(), RegexUtils.getRandom());
        executeTask(integralTask);

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Both request kinds share this callback, and identifiter tells which task replied.
        switch (identifiter) {
            //积分详情
            case RequestCode.GETINTEGRL:
                IntegralResponse integralResponse = (IntegralResponse) response;
                // A null reply or payload leaves data and every view as they were.
                if (integralResponse != null && integralResponse.getData() != null) {
                    data = integralResponse.getData();
                    // A null or empty URL shows the bundled default portrait; otherwise Picasso
                    // loads the image and CircleTransform crops it round.
                    if (data.getUserHeadImage() != null && !data.getUserHeadImage().equals("")) {
                        Picasso.with(this).load(data.getUserHeadImage()).transform(new CircleTransform(this)).into(integralPhotoIv);
                    } else {
                        integralPhotoIv.setImageResource(R.mipmap.default_head_protrait);
                    }
                    // A missing balance or nickname is shown as empty text instead of keeping an
                    // older value.
                    if (data.getUserIntegral() != null) {
                        integralDisTv.setText(data.getUserIntegral());
                    } else {
                        integralDisTv.setText("");
                    }
                    if (data.getUserNickName() != null) {
                        integralName.setText(data.getUserNickName());
                    } else {
                        integralName.setText("");
                    }

                    // An empty or missing list clears this RecyclerView, removing any adapter set
                    // by an earlier reply.
                    if (data.getPhoneChargeList() != null && data.getPhoneChargeList().size() > 0) {
                        IntegralAdapter integralAdapter = new IntegralAdapter(data.getPhoneChargeList(), this);
                        integralAdapter.setOnClickListener(this);
                        // Each reply builds a fresh adapter and layout manager, so a refresh
                        // replaces the rows instead of adding to them.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        integralPhoneRv.setLayoutManager(linearLayoutManager);
                        integralPhoneRv.setAdapter(integralAdapter);
                        // setHasFixedSize tells the list its own size does not change with adapter
                        // content. Nested scrolling is turned off and focus refused, so the list
                        // neither takes part in nested scrolling nor takes focus.
                        integralPhoneRv.setHasFixedSize(true);
                        integralPhoneRv.setNestedScrollingEnabled(false);
                        integralPhoneRv.setFocusable(false);
                    } else {
                        integralPhoneRv.setAdapter(null);
                    }
                    // Same steps for the coupon list, whose rows report through
                    // OnExchangeClickListener2.
                    if (data.getDisCountCouponList() != null && data.getDisCountCouponList().size() > 0) {
                        IntegralAdapter2 integralAdapter = new IntegralAdapter2(data.getDisCountCouponList(), this);
                        integralAdapter.setOnClickListener(this);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        integralDiscardRv.setLayoutManager(linearLayoutManager);
                        integralDiscardRv.setAdapter(integralAdapter);
                        integralDiscardRv.setHasFixedSize(true);
                        integralDiscardRv.setNestedScrollingEnabled(false);
                        integralDiscardRv.setFocusable(false);
                    } else {
                        integralDiscardRv.setAdapter(null);
                    }
                    // Same steps for the silver list, whose rows report through
                    // OnExchangeClickListener3.
                    if (data.getSilverList() != null && data.getSilverList().size() > 0) {
                        IntegralAdapter3 integralAdapter = new IntegralAdapter3(data.getSilverList(), this);
                        integralAdapter.setOnClickListener(this);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        integralGoldRv.setLayoutManager(linearLayoutManager);
                        integralGoldRv.setAdapter(integralAdapter);
                        integralGoldRv.setHasFixedSize(true);
                        integralGoldRv.setNestedScrollingEnabled(false);
                        integralGoldRv.setFocusable(false);
                    } else {
                        integralGoldRv.setAdapter(null);
                    }
                }
                break;
            //积分兑换
            case RequestCode.GETINTEGRALEXCHANGE:
                // The server's message is shown as a toast, then the result screen opens with
                // "suress", the exact value it checks for success.
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, IntegralExchangeResultActivity.class).putExtra("integralResult","suress"));
                break;

        }
    }
    @Override
    public void onFail(int identifiter, HttpResponse response) {
        super.onFail(identifiter, response);
        switch (identifiter) {
            //积分兑换
            case RequestCode.GETINTEGRALEXCHANGE:
                // Code 1004 opens the delivery address screen instead of a result. Code 1006 opens
                // nothing. Every other failure opens the result screen in its failure state.
                if(response.getCode()==1004){
                    startActivity(new Intent(this, MineDeliveryAddressActivity.class));
                    if(mDialog!=null){
                        mDialog.dismiss();
                    }
                }else if(response.getCode()!=1006){
                    startActivity(new Intent(this, IntegralExchangeResultActivity.class).putExtra("integralResult","fail"));
                }
                break;

        }
    }

    /**
     * The title back icon closes the screen. The right title text and the top area both open the
     * points detail list. The two rule icons both open ActiveRuleActivity and differ only in the
     * "type" extra.
     */
    @OnClick({R.id.title_back_iv, R.id.integral_title_right_tv, R.id.integral_top_rel, R.id.integral_detailsiv2, R.id.integral_detailscir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.integral_detailscir:
                startActivity(new Intent(this, ActiveRuleActivity.class).putExtra("type", "integralcir"));
                break;
            case R.id.integral_detailsiv2:
                startActivity(new Intent(this, ActiveRuleActivity.class).putExtra("type", "integral"));
                break;
            case R.id.integral_title_right_tv:
                startActivity(new Intent(this, MyIntegralDetailsActivity.class));
                break;
            case R.id.integral_top_rel:
                startActivity(new Intent(this, MyIntegralDetailsActivity.class));
                break;
        }
    }

    /**
     * Shows the confirm dialog for one exchange. content picks the message by list label, and id
     * is the item id sent on confirm.
     */
    private void showConmmit(String content,final String id) {
        if (mDialog == null)
            mDialog = new Dialog(this, R.style.mask_dialog);
        // A new view is inflated on each call and replaces the dialog's content, so the button
        // listeners always capture this call's id.
        View view = LayoutInflater.from(this).inflate(R.layout.integraldialog, null);
        // Width is getMetricseWidth() less 200, so a value of 1080 gives 880; height wraps the
        // content.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvcontent = (TextView) view.findViewById(R.id.integral_dialog_content);
        TextView tvcanrel = (TextView) view.findViewById(R.id.integral_dialog_canrel);
        TextView tvcommit = (TextView) view.findViewById(R.id.integral_dialog_commit);
        // Any label other than these three leaves the text from the layout.
        if(content.equals("话费")){
            tvcontent.setText("确认兑换后,将在1个工作日内充值至实名注册号码，请注意短信查收。");
        }else if(content.equals("优惠券")){
            tvcontent.setText("确认兑换后,优惠券将直接发送至您的账户,可在“我的卡券”查看。");
        }else if(content.equals("兑换银条")){
            tvcontent.setText("确认兑换后,将在3个工作日进行发货(发送至默认收货地址)，请关注短信通知。");
        }
        tvcanrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        tvcommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply comes back through onSuccess or onFail under GETINTEGRALEXCHANGE; the
                // dialog closes at once without waiting for it.
                GetIntegralExchangeTask getIntegralExchangeTask = new GetIntegralExchangeTask(getUserToken(), RegexUtils.getRandom(),id);
                executeTask(getIntegralExchangeTask);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void OnExchangeClickListener(int position) {
        // position comes from the adapter and is used directly as an index into the list held in
        // data. The checks only stop a tap made before any list has loaded.
        if(data!=null&&data.getPhoneChargeList()!=null&&data.getPhoneChargeList().size()>0){
            showConmmit("话费",data.getPhoneChargeList().get(position).getId());
        }

    }

    @Override
    public void OnItemClickListener(int position) {

    }

    @Override
    public void OnExchangeClickListener2(int position) {
        // Same lookup against the coupon list held in data.
        if(data!=null&&data.getDisCountCouponList()!=null&&data.getDisCountCouponList().size()>0){
            showConmmit("优惠券",data.getDisCountCouponList().get(position).getId());
        }
    }

    @Override
    public void OnItemClickListener2(int position) {

    }

    @Override
    public void OnExchangeClickListener3(int position) {
        // Same lookup against the silver list held in data.
        if(data!=null&&data.getSilverList()!=null&&data.getSilverList().size()>0){
            showConmmit("兑换银条",data.getSilverList().get(position).getId());
        }
    }

    @Override
    public void OnItemClickListener3(int position) {

    }
}
