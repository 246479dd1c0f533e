/*
 * Shows the user's VIP balance and discount code, reloads both from the server each time the
 * screen resumes, and lets the user move that balance into their account balance after confirming
 * a dialog. Network results return through onSuccess, keyed by request code. A details response
 * fills the two text views. A withdrawal response shows the server message and sends a fresh
 * details request so the displayed balance follows. Tapping either of two rows opens the purchase
 * record screen with the currently displayed balance text.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetVipDetailsResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetVipDetailsTask;
import com.ralderia.yijinyigou.task.GetVipMoneyTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;

public class MineVipDetailsActivity extends BaseActivity {

    @BindView(R.id.lin)
    RelativeLayout lin;
    @BindView(R.id.mine_vip_details_back_iv)
    ImageView mineVipDetailsBackIv;
    @BindView(R.id.mine_vip_details_title_righttv)
    TextView mineVipDetailsTitleRighttv;
    @BindView(R.id.mine_vip_Details_money_tv)
    TextView mineVipDetailsMoneyTv;
    @BindView(R.id.mine_vip_details_top_rel)
    RelativeLayout mineVipDetailsTopRel;
    @BindView(R.id.mine_vip_details_rv)
    RecyclerView mineVipDetailsRv;
    @BindView(R.id.mine_vip_details_getMoney)
    Button mineVipDetailsGetMoney;
    @BindView(R.id.mine_vip_details_code)
    TextView mineVipDetailsCode;

    /**
     * setContentView must run before ButterKnife.bind, because binding looks the annotated ids up
     * in the inflated layout and throws on any that are absent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_vip_details);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
    }

    /**
     * Loading in onResume rather than onCreate refreshes the balance whenever the user returns
     * here, for example after closing the purchase record screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //vip余额
        GetVipDetailsTask getVipDetailsTask = new GetVipDetailsTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getVipDetailsTask);

    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETVIPDETAILS:
                GetVipDetailsResponse getVipDetailsResponse= (GetVipDetailsResponse) response;
                // A null value clears its text view instead of leaving the previous value on
                // screen; a null response or null data leaves both views unchanged.
                if (getVipDetailsResponse!=null){
                    if (getVipDetailsResponse.getData()!=null){
                        GetVipDetailsResponse.DataBean data = getVipDetailsResponse.getData();
                        if (data.getProfitValue()!=null){
                            mineVipDetailsMoneyTv.setText(data.getProfitValue());
                        }else {
                            mineVipDetailsMoneyTv.setText("");
                        }
                        if (data.getVipcode()!=null){
                            mineVipDetailsCode.setText("VIP购金优惠码："+data.getVipcode());
                        }else {
                            mineVipDetailsCode.setText("");
                        }
                    }
                }
                break;
            // A null response shows nothing and does not reload; otherwise the details request is
            // sent even if the message is null.
            case RequestCode.GETVIPMONEY:
                if (response!=null){
                    if (response.getMsg()!=null){
                        Toast.makeText(MineVipDetailsActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                    //vip余额
                    GetVipDetailsTask getVipDetailsTask = new GetVipDetailsTask(getUserToken(), RegexUtils.getRandom());
                    executeTask(getVipDetailsTask);
                }
                break;
        }
    }

    /**
     * Two of these ids are bound only for clicks and have no matching field.
     */
    @OnClick({R.id.lin_vip_details_lin,R.id.mine_vip_details_money_lin,R.id.mine_vip_details_back_iv, R.id.mine_vip_details_title_righttv, R.id.mine_vip_details_getMoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_vip_details_lin:
            case R.id.mine_vip_details_money_lin:
                // The extra carries whatever the money view shows, trimmed; when the last details
                // response had a null profit value, that is an empty string.
                startActivity(new Intent(MineVipDetailsActivity.this, MineVipBuyRecordActivity.class).putExtra("vipDisMoney",mineVipDetailsMoneyTv.getText().toString().trim()));
                break;
            case R.id.mine_vip_details_back_iv:
                finish();
                break;
            case R.id.mine_vip_details_title_righttv:
                break;
            case R.id.mine_vip_details_getMoney:
                //提取余额
                CommomDialog dialog = new CommomDialog(MineVipDetailsActivity.this, R.style.dialog, "确定要提取到我的余额吗？", new CommomDialog.OnRightBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        //点击确定按钮事件
                        dialog.dismiss();
                        //获取vip提取余额
                        GetVipMoneyTask getVipMoneyTask = new GetVipMoneyTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(getVipMoneyTask);
                    }

                });
                dialog.show();
                dialog.setNegativeButton("取消");
                dialog.setPositiveButton("确定");
                break;
        }
    }
}
