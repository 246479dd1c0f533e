/*
 * Shows an amount passed in by the launching Intent under the extra "totaldismoney" and lets the
 * user copy that whole amount into the input field. onCreate has to inflate the layout before
 * ButterKnife.bind, because binding looks up views in the inflated content. The click handler then
 * works on the views bound there and on the amount stored in totaldismoney.
 */
package com.ralderia.yijinyigou.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

public class EmbodyActivity extends BaseActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.embody_type)
    TextView embodyType;
    @BindView(R.id.embody_type_right_iv)
    ImageView embodyTypeRightIv;
    @BindView(R.id.embody_et)
    EditText embodyEt;
    @BindView(R.id.embody_total)
    TextView embodyTotal;
    @BindView(R.id.embody_alluse)
    TextView embodyAlluse;
    @BindView(R.id.embody_commit)
    Button embodyCommit;
    /**
     * Raw string from the Intent extra. It is null when the launcher gave no such extra, and then
     * both the total label and the fill-all action receive null.
     */
    private String totaldismoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embody);
        ButterKnife.bind(this);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        titleBackTv.setText("优惠金");
        totaldismoney=getIntent().getStringExtra("totaldismoney");
        embodyTotal.setText(totaldismoney);
    }

    /**
     * One handler serves four views. The generated binding routes each click here, and the switch
     * tells the views apart by id.
     */
    @OnClick({R.id.embody_type_lin, R.id.title_back_iv, R.id.embody_alluse, R.id.embody_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.embody_type_lin:
                break;
            case R.id.title_back_iv:
                finish();
                break;
            // Copies the full amount into the input and replaces whatever was typed. For example,
            // a total of "100.00" makes the field read "100.00".
            case R.id.embody_alluse:
                embodyEt.setText(totaldismoney);
                break;
            case R.id.embody_commit:
                break;
        }
    }
}
