/*
 * Shows a screen with a back button and a button that opens MainActivity. Views are bound in
 * onCreate after the layout is set, and clicks on the bound ids all go to onViewClicked.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

public class GoldGuessActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_guess);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);
        // Binding has to follow setContentView so the ids can be found in the layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back_iv, R.id.guess_gold_to_but,R.id.gold_cont_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.guess_gold_to_but:
                // Opens MainActivity in a new task with an extra whose key and value are both
                // joinActivity. This screen is not finished, so it stays behind the new one.
                Intent mIntent = new Intent(this,MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtra("joinActivity","joinActivity");
                startActivity(mIntent);
                break;
        }
    }
}
