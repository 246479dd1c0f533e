/*
 * Shows a screen with a back icon, a title, a right-hand text link and a swipe-refresh list, which
 * QualityPolicyAdapter fills with ten strings. onCreate sets the layout and calls BaseActivity's
 * status bar helpers with white before ButterKnife.bind. The back icon closes the activity, and
 * the right-hand text opens ConvertibleNotesActivity.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.QualityPolicyAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 金品质定策
 */
public class QualityPolicyActivity extends BaseActivity {


    @BindView(R.id.quality_policy_back_iv)
    ImageView qualityPolicyBackIv;
    @BindView(R.id.quality_policy_title_back_tv)
    TextView qualityPolicyTitleBackTv;
    @BindView(R.id.quality_policy_right_tv)
    TextView qualityPolicyRightTv;
    @BindView(R.id.quality_policy_rv)
    SwipeRefreshRecyclerView qualityPolicyRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_policy);
        setStatusBar(R.color.white);
        setStatusBarTextColor(this);
        // bind must follow setContentView; otherwise the required views are not found and binding
        // throws.
        ButterKnife.bind(this);
        /*
        *
        * RecyclerView  展示 金品质定策的列表
        * */
        List<String> stringList = new ArrayList<>();
        // Builds the strings "0" through "9"; the adapter receives this list together with this
        // activity.
        for (int i = 0; i < 10; i++) {
            stringList.add(i+"");
        }
        QualityPolicyAdapter qualityPolicyAdapter = new QualityPolicyAdapter(stringList,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        qualityPolicyRv.setLayoutManager(linearLayoutManager);
        qualityPolicyRv.setAdapter(qualityPolicyAdapter);

    }

    @OnClick({R.id.quality_policy_back_iv, R.id.quality_policy_right_tv})
    public void onViewClicked(View view) {
        // Only the two ids in the @OnClick list are wired to this method; any other id falls
        // through the switch with no action.
        switch (view.getId()) {
            case R.id.quality_policy_back_iv:
                finish();
                break;
            case R.id.quality_policy_right_tv:
                startActivity(new Intent(this, ConvertibleNotesActivity.class));
                break;
        }
    }
}
