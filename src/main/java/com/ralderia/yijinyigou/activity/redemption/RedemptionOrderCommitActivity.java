/*
 * Screen where the user enters a shipping tracking number, a contact phone and a courier name for
 * a redemption, and then submits them. onCreate reads prodName, prodType and uploadSign from the
 * launching intent. A save click validates the three inputs in order and sends them with those
 * extras through a RedemptionSaveTask. When that request succeeds, MainActivity opens with a
 * fragment extra.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.RedemptionSaveTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

public class RedemptionOrderCommitActivity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.redemption_order_commit_noder_et)
    EditText redemptionOrderCommitNoderEt;//物流单号
    @BindView(R.id.redemption_order_commit_phone_et)
    EditText redemptionOrderCommitPhoneEt;// 联系电话
    @BindView(R.id.redemption_commit_save)
    TextView redemptionCommitSave;
    @BindView(R.id.redemption_order_commit_name_et)
    EditText redemptionOrderCommitNameEt;// 快递名称
    /**
     * These three values are copied from the intent once in onCreate and passed to the save task
     * unchanged. Each one is null if the intent did not carry it.
     */
    private String prodName;
    private String prodType;
    private String uploadSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_order_commit);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout, and titleBackTv is used on the next line.
        ButterKnife.bind(this);
        titleBackTv.setText("立即邮寄");
        prodName = getIntent().getStringExtra("prodName");
        prodType = getIntent().getStringExtra("prodType");
        uploadSign = getIntent().getStringExtra("uploadSign");
    }

    /**
     * Both ids are also wired to this method by the view binding, so the method branches on the
     * clicked view's id.
     */
    @OnClick({R.id.title_back_iv, R.id.redemption_commit_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.redemption_commit_save://保存
                // The fields are checked in order: tracking number, then phone, then courier name.
                // Only the first empty one (after trimming) shows a toast, and nothing is sent
                // until all three have text.
                if (redemptionOrderCommitNoderEt.getText().toString().trim() == null || redemptionOrderCommitNoderEt.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请填写物流单号", Toast.LENGTH_SHORT).show();
                } else {
                    if (redemptionOrderCommitPhoneEt.getText().toString().trim() == null || redemptionOrderCommitPhoneEt.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "请填写联系电话", Toast.LENGTH_SHORT).show();
                    } else {
                        if (redemptionOrderCommitNameEt.getText().toString().trim() == null || redemptionOrderCommitNameEt.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "请填写快递名称", Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog is shown before the task runs, and this activity does not
                            // dismiss it itself.
                            showProgressDialog();
                            // The argument order is token, random value, prodName, prodType,
                            // tracking number, uploadSign, phone, courier name. The input texts
                            // are trimmed again here, so surrounding spaces are never sent.
                            RedemptionSaveTask redemptionSaveTask = new RedemptionSaveTask(getUserToken(),
                                    RegexUtils.getRandom(), prodName, prodType, redemptionOrderCommitNoderEt.getText().toString().trim(), uploadSign,
                                    redemptionOrderCommitPhoneEt.getText().toString().trim(), redemptionOrderCommitNameEt.getText().toString().trim());
                            executeTask(redemptionSaveTask);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The base class handles the response first, and only the save request code is acted on
        // here.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.REDEMPTIONSAVE:
                // Opens MainActivity with fragment "mine2". This activity does not call finish
                // after a successful save.
                Intent intent = new Intent(this, MainActivity.class).putExtra("fragment", "mine2");
                startActivity(intent);
                break;
        }
    }
}
