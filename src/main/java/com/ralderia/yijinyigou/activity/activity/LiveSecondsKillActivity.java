/*
 * Shows the live flash-sale layout and gives its recycler a vertical linear layout; the back
 * action closes the screen.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

/**
 * The live flash-sale screen: a title with a back icon above the list of the sale's items.
 */
public class LiveSecondsKillActivity extends BaseActivity {

    /**
     * Package-private so a binding class in this package can assign them; all are null until
     * ButterKnife.bind runs.
     */
    ImageView liveSecondsKillBackIv;
    TextView liveSecondsKillTitleBackTv;
    SwipeRefreshRecyclerView liveKillRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_seconds_kill);
        // bind searches the inflated layout, so it must follow setContentView and come before any
        // use of liveKillRv.
        ButterKnife.bind(this);
        liveKillRv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Takes no view, so any view wired to it simply finishes the activity.
     */
    public void onViewClicked() {
        finish();
    }
}
