/*
 * Shows the invite-friend screen under a white status bar with the invite_friend title; its only
 * action closes it from the back arrow.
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

public class MineInviteFriendActivity extends BaseActivity {
    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_invite_friend);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        // title_back_tv can be used only after ButterKnife.bind above has filled it.
        title_back_tv.setText(R.string.invite_friend);
    }

    /**
     * Only title_back_iv gets a click listener here; no other view in the layout is handled.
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
