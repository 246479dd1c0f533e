/*
 * Shows a back button and a vertical list filled with twenty strings, "0" to "19", through
 * MineOneGoldCopunAdapter; tapping back finishes the screen.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MineOneGoldCopunAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MineOneGoldCopunActivity extends BaseActivity {

    @BindView(R.id.mine_one_gold_copun_back_iv)
    ImageView mineOneGoldCopunBackIv;
    @BindView(R.id.mine_one_gold_copun_title_back_tv)
    TextView mineOneGoldCopunTitleBackTv;
    @BindView(R.id.mine_one_gold_copun_rv)
    RecyclerView mineOneGoldCopunRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_one_gold_copun);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);
        // Binding comes after setContentView so the three @BindView fields can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            stringList.add("" + i);
        }
        MineOneGoldCopunAdapter mineOneGoldCopunAdapter = new MineOneGoldCopunAdapter(stringList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mineOneGoldCopunRv.setLayoutManager(linearLayoutManager);
        mineOneGoldCopunRv.setAdapter(mineOneGoldCopunAdapter);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // sparing full relayouts.
        mineOneGoldCopunRv.setHasFixedSize(true);
        // With nested scrolling off and focus refused, the list scrolls with its parent and does
        // not grab focus when the layout is shown.
        mineOneGoldCopunRv.setNestedScrollingEnabled(false);
        mineOneGoldCopunRv.setFocusable(false);
    }

    @OnClick(R.id.mine_one_gold_copun_back_iv)
    public void onViewClicked() {
        finish();
    }
}
