/*
 * Shows a titled screen whose body text comes from the "souceContent" intent extra, with a back
 * icon that closes it. onCreate must set the layout before binding, because binding looks the ids
 * up in the inflated content.
 */
package com.ralderia.yijinyigou.activity.money;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

public class GlodSouceActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.glod_souce_tv)
    TextView glodSouceTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glod_souce);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("金价来源");
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.white));
        String souceContent = getIntent().getStringExtra("souceContent");
        // When the extra is absent, the text view keeps whatever its layout gives it.
        if (souceContent != null) {
            glodSouceTv.setText(souceContent);
        }

    }

    /**
     * Bound to the back icon alone, so a tap there ends the activity.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
