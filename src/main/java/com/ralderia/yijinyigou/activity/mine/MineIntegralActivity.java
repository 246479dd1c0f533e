/*
 * Shows the integral screen with a translucent status bar, a white title and a white back icon.
 * The back arrow closes the screen and the record entry opens MineRecordActivity.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.utils.StatusbarUtils;

public class MineIntegralActivity extends BaseActivity{
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @BindView(R.id.title_back_iv)
    ImageView title_back_iv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.enableTranslucentStatusbar(this);
        setContentView(R.layout.activity_mine_integral);
        setStatusBarTextColor(this);
        // The fields are filled only by ButterKnife.bind, so the title text, colour and icon are
        // set after it.
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.integral);
        title_back_tv.setTextColor(getResources().getColor(R.color.color_white));
        title_back_iv.setImageResource(R.mipmap.color_white_back);
    }
    @OnClick({R.id.title_back_iv,R.id.mine_integral_record_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // mine_integral_record_tv has no bound field; its click is matched by id alone.
            case R.id.mine_integral_record_tv:
             startActivity(new Intent(MineIntegralActivity.this,MineRecordActivity.class));
                break;
        }
    }
}
