/*
 * Displays one image, which Picasso loads from the string passed in the "imgCode" Intent extra. If
 * that extra is missing or empty, no load starts and the ImageView keeps its layout default.
 * ButterKnife.bind runs before the load, so dialogIv is already bound when Picasso uses it.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.squareup.picasso.Picasso;

public class DialogActivity extends BaseActivity {


    @BindView(R.id.dialog_iv)
    ImageView dialogIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dialog);

        ButterKnife.bind(this);
        setStatusBar(R.color.backgound);
        setStatusBarTextColor(this);

        if (getIntent().getStringExtra("imgCode") != null && !getIntent().getStringExtra("imgCode").equals("")) {
            Picasso.with(this).load(getIntent().getStringExtra("imgCode")).into(dialogIv);
        }
    }
}
