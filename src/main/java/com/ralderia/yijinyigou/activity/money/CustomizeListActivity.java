/*
 * Opens a swipe-refresh list screen with an empty-message layout and a white status bar, and binds
 * both views. No data is loaded or shown here yet.
 */
package com.ralderia.yijinyigou.activity.money;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class CustomizeListActivity extends BaseActivity {

    @BindView(R.id.customizelist_refresh_recycle)
    SwipeRefreshRecyclerView customizelistRefreshRecycle;
    @BindView(R.id.customizelist_no_message)
    RelativeLayout customizelistNoMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_list);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding after setContentView makes the two fields non-null.
        ButterKnife.bind(this);
    }
}
