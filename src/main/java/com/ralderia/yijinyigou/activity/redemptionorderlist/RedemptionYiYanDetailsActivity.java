/*
 * Displays one entry passed in by RedemptionYiYanActivity as read-only details: the product name,
 * the weight with a gram suffix, and a purity choice shown by checking one of three radio buttons.
 * All of it is filled once in onCreate from the Serializable extra. If the extra is absent, the
 * views keep whatever the layout defines.
 */
package com.ralderia.yijinyigou.activity.redemptionorderlist;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.response.AppointmentListResponse;

public class RedemptionYiYanDetailsActivity extends BaseActivity {

    @BindView(R.id.redemption_yiyan_details_title_back_iv)
    ImageView redemptionYiyanDetailsTitleBackIv;
    @BindView(R.id.redemption_yiyan_details_title_back_tv)
    TextView redemptionYiyanDetailsTitleBackTv;
    @BindView(R.id.redemption_view_name)
    TextView redemptionViewName;
    @BindView(R.id.redemption_yiyan_details_name_et)
    TextView redemptionYiyanDetailsNameEt;
    @BindView(R.id.redemption_view_radio_group)
    RadioGroup redemptionViewRadioGroup;
    @BindView(R.id.redemption_zu_nine_tv)
    RadioButton redemptionZuNineTv;
    @BindView(R.id.redemption_zu_nine2_tv)
    RadioButton redemptionZuNine2Tv;
    @BindView(R.id.redemption_zu_nine3_tv)
    RadioButton redemptionZuNine3Tv;
    @BindView(R.id.redemption_yiyan_details_weight_et)
    TextView redemptionYiyanDetailsWeightEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_yi_yan_details);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(RedemptionYiYanDetailsActivity.this);
        ButterKnife.bind(this);
        AppointmentListResponse.DataBeanX.DataBean yiyanDataBean = (AppointmentListResponse.DataBeanX.DataBean) getIntent().getSerializableExtra("yiyanDataBean");
        if (yiyanDataBean != null) {
            // Purity codes 1, 2 and 3 check the first, second and third button; any other value
            // checks none here.
            if (yiyanDataBean.getRealPurity() == 1) {
                redemptionZuNineTv.setChecked(true);
            } else if (yiyanDataBean.getRealPurity() == 2) {
                redemptionZuNine2Tv.setChecked(true);
            } else if (yiyanDataBean.getRealPurity() == 3) {
                redemptionZuNine3Tv.setChecked(true);
            }
            // A null name or weight is shown as an empty field rather than as the text "null".
            if (yiyanDataBean.getProductName() != null) {
                redemptionYiyanDetailsNameEt.setText(yiyanDataBean.getProductName() + "");
            } else {
                redemptionYiyanDetailsNameEt.setText("");
            }
            if (yiyanDataBean.getRealWeight() != null) {
                // The weight is concatenated with 克 (grams), so a weight whose string form is 12.5
                // displays as 12.5克.
                redemptionYiyanDetailsWeightEt.setText(yiyanDataBean.getRealWeight() + "克");
            } else {
                redemptionYiyanDetailsWeightEt.setText("");
            }

        }


    }

    @OnClick(R.id.redemption_yiyan_details_title_back_iv)
    public void onViewClicked() {
        finish();
    }

}
