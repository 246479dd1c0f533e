/*
 * Opens the red packet list screen with a white status bar and dark status text, binding its views
 * after the layout is inflated; it loads no data.
 */
package com.ralderia.yijinyigou.activity.card;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

public class RedListActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_list);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

    }


}
