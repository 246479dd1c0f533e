/*
 * Shows the record screen: it applies the layout and a white status bar, binds views, sets the
 * header title and closes when the back arrow is tapped.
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

public class MineRecordActivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_record);
       setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        //使用ButterKnife
        ButterKnife.bind(this);

        // title_back_tv is only set once ButterKnife.bind has run, so this line must stay after
        // the bind call.
        title_back_tv.setText("记录");


    }
    @OnClick({R.id.title_back_iv})
    public void OnClick(View view) {
        // Only the back arrow is wired to this method, so this switch has one case.
        switch (view.getId()) {
            case R.id.title_back_iv:

                finish();
                break;
        }
    }
}
