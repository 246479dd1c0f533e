/*
 * Shows the outcome of a points exchange, read from the "integralResult" extra. "suress" shows the
 * success icon and text; any other value shows the failure ones. The screen offers three exits:
 * back, try again or home.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

public class IntegralExchangeResultActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.integral_exchange_result_iv)
    ImageView integralExchangeResultIv;
    @BindView(R.id.integral_exchange_result_pay_state_tv)
    TextView integralExchangeResultPayStateTv;
    @BindView(R.id.integral_exchange_result_failmess_tv)
    TextView integralExchangeResultFailmessTv;
    @BindView(R.id.integral_exchange_result_top_again_tv)
    TextView integralExchangeResultTopAgainTv;
    @BindView(R.id.integral_exchange_result_top_back_home_tv)
    TextView integralExchangeResultTopBackHomeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_exchange_result);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        // With no extra at all, the icon and state text stay as the layout defines them.
        String integralResult=getIntent().getStringExtra("integralResult");
        if(integralResult!=null){
            if(integralResult.equals("suress")){
                integralExchangeResultIv.setImageResource(R.mipmap.pay_success);
                integralExchangeResultPayStateTv.setText("兑换成功");
            }else{
                integralExchangeResultIv.setImageResource(R.mipmap.pay_fail);
                integralExchangeResultPayStateTv.setText("兑换失败");
            }
        }
    }

    @OnClick({R.id.title_back_iv, R.id.integral_exchange_result_top_again_tv, R.id.integral_exchange_result_top_back_home_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // Trying again just closes this screen, returning to the screen that opened it; for
            // IntegralActivity, its onResume then reloads the points.
            case R.id.integral_exchange_result_top_again_tv:
                finish();
                break;
            case R.id.integral_exchange_result_top_back_home_tv:
                // Home opens MainActivity and then closes this screen; no intent flags are set, so
                // screens beneath it in the task remain.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
