/*
 * Static screen that shows the convertible notes layout with a white status bar and adjusted
 * status-bar text color. Its only behavior is the back icon, bound through ButterKnife, which
 * closes the activity and returns to the previous screen.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

public class ConvertibleNotesActivity extends BaseActivity {
    @BindView(R.id.convertible_notes_back_iv)
    ImageView convertibleNotesBackIv;
    @BindView(R.id.convertible_notes_title_back_tv)
    TextView convertibleNotesTitleBackTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convertible_notes);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.convertible_notes_back_iv)
    public void onViewClicked() {
        finish();
    }
}
