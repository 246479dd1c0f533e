/*
 * Shows the appointment screen, which sets its title and closes when the back icon is tapped.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

/**
 * 我的预约
 */
public class MineAppointmentActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_appointment);
        //设置状体栏背景
        setStatusBar(R.color.color_white);
        //修改状态栏文字颜色
        setStatusBarTextColor(this);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);
        title_back_tv.setText(R.string.appoint);
    }
    /**
     * Only the back icon is bound here, so the switch has a single case.
     */
    @OnClick({R.id.title_back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
