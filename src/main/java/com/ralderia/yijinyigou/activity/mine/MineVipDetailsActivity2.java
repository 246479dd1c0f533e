/*
 * Shows a VIP details layout whose only interaction is the back icon, which closes the screen; it
 * sends no server request of its own.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

public class MineVipDetailsActivity2 extends BaseActivity {

    @BindView(R.id.mine_vip_details_back_iv)
    ImageView mineVipDetailsBackIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_vip_details2);
        setStatusBar(R.color.color_backgound);
        setStatusBarTextColor(this);
        // Binding runs after setContentView so the back icon can be found in the inflated layout.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.mine_vip_details_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_vip_details_back_iv:
                finish();
                break;
        }
    }
}
