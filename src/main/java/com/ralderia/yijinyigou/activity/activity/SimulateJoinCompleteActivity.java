/*
 * Hosts a two-page ViewPager, labelled 参与中 and 已完成, whose header text views act as tabs and are
 * restyled whenever the page changes. A count request fills a badge. It is sent from onCreate and
 * again whenever a REFREPOSITIONCOUNT2 broadcast arrives, and its reply is handled in onSuccess.
 * An intent extra "newtaskrecord" equal to "complete" opens the second page. onDestroy clears the
 * static fragment map and unregisters the receiver that onCreate registered.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.SimulateJoingActivityAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetJoiningNumResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetJoiningNumTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;

public class SimulateJoinCompleteActivity extends BaseActivity {

    @BindView(R.id.simulate_joinactivity_back)
    ImageView simulateJoinactivityBack;
    @BindView(R.id.newtask_simulate_joining)
    TextView newtaskSimulateJoining;
    @BindView(R.id.newtask_simulate_complete_iv)
    TextView newtaskSimulateCompleteIv;
    @BindView(R.id.newtask_simulate_completeg)
    TextView newtaskSimulateCompleteg;
    @BindView(R.id.newtask_simulate_joinging_iv)
    TextView newtaskSimulateJoingingIv;
    @BindView(R.id.simulate_joinactivity_vp)
    ViewPager simulateJoinactivityVp;
    @BindView(R.id.simulate_joinactivity_xtab)
    XTabLayout simulateJoinactivityXtab;
    /**
     * Page titles. They are passed to the pager adapter, and their count sets the offscreen page
     * limit.
     */
    private String[] strings = {"参与中", "已完成"};
    private ArrayList<Fragment> totalFragment = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task_join);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Constant.REFREPOSITIONCOUNT2);
        // Only senders holding Constant.BROADCAST_PERMISSION can reach this receiver. The
        // registration must be undone in onDestroy, or the activity stays referenced after it is
        // destroyed.
        registerReceiver(receiver, mIntentFilter, Constant.BROADCAST_PERMISSION, null);
        // A limit equal to the page count (2) keeps both pages alive, so switching tabs does not
        // rebuild either page.
        simulateJoinactivityVp.setOffscreenPageLimit(strings.length);
        SimulateJoingActivityAdapter vAdapter = new SimulateJoingActivityAdapter(getSupportFragmentManager(), strings);
        simulateJoinactivityVp.setAdapter(vAdapter);
        simulateJoinactivityVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BaseFragment fragment = SimulateJoingActivityFactory.fragmentMap.get(0);
                // The listener removes itself only on API 16 and above, where
                // removeOnGlobalLayoutListener exists; on older versions it stays attached and
                // runs on every layout pass.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    simulateJoinactivityVp.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                }
            }
        });

        simulateJoinactivityVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                BaseFragment fragment = SimulateJoingActivityFactory.fragmentMap.get(position);
                // Position 0 highlights the first header and dims the second; position 1 does the
                // reverse.
                if (position == 0) {
                    initTextView(newtaskSimulateJoining, newtaskSimulateCompleteg);
                } else if (position == 1) {
                    initTextView(newtaskSimulateCompleteg, newtaskSimulateJoining);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Gives the first header the selected size and bold weight up front, because ViewPager
        // does not fire onPageSelected for the initial page.
        newtaskSimulateJoining.setTextSize(20);
        TextPaint tp = newtaskSimulateJoining.getPaint();
        tp.setFakeBoldText(true);
        // The null check comes first, so a missing extra skips the jump; only the exact value
        // "complete" opens the second page.
        if (getIntent().getStringExtra("newtaskrecord") != null && getIntent().getStringExtra("newtaskrecord").equals("complete")) {
            simulateJoinactivityVp.setCurrentItem(1);
            initTextView(newtaskSimulateCompleteg, newtaskSimulateJoining);
        }


        getJoiningNum();
    }

    /**
     * The first argument gets the selected style (color_text_color, 20sp, fake bold) and the
     * second gets the unselected style (color_565656, 17sp, regular). Callers pass the pair in
     * swapped order to move the highlight.
     */
    private void initTextView(TextView selectViewText, TextView mine_order_refundmoney) {

        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        selectViewText.setTextSize(20);
        TextPaint tp2 = selectViewText.getPaint();
        tp2.setFakeBoldText(true);

        mine_order_refundmoney.setTextColor(getResources().getColor(R.color.color_565656));
        mine_order_refundmoney.setTextSize(17);
        TextPaint tp1 = mine_order_refundmoney.getPaint();
        tp1.setFakeBoldText(false);
    }

    private void getJoiningNum() {

        /**
         * 创建参与中数量请求
         */
        GetJoiningNumTask getJoiningNumTask = new GetJoiningNumTask(getUserToken(), RegexUtils.getRandom(), 1 + "");
        executeTask(getJoiningNumTask);
    }

    /**
     * 当数据发生改变时触发广播进行数字刷新
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-requests the count so the badge follows changes reported by any sender of this
            // broadcast.
            if (intent.getAction().equals(Constant.REFREPOSITIONCOUNT2)) {
                getJoiningNum();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // fragmentMap is static and outlives this activity, so it is emptied here to drop its
        // references to this activity's fragments.
        if (SimulateJoingActivityFactory.fragmentMap != null) {
            SimulateJoingActivityFactory.fragmentMap.clear();
        }
        if (receiver != null) {
            this.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETJOININGNUM:
                GetJoiningNumResponse getJoiningNumResponse = (GetJoiningNumResponse) response;
                if (getJoiningNumResponse != null) {
                    if (getJoiningNumResponse.getData() != null) {
                        // A positive count shows the badge with that number; for example, 3 shows
                        // "3". Zero or a negative value hides the badge and frees its space.
                        if (getJoiningNumResponse.getData().getRuningNum() > 0) {//显示
                            newtaskSimulateJoingingIv.setVisibility(View.VISIBLE);
                            newtaskSimulateJoingingIv.setText(getJoiningNumResponse.getData().getRuningNum() + "");
                        } else {//隐藏
                            newtaskSimulateJoingingIv.setVisibility(View.GONE);
                        }

                    }
                }
                break;
        }
    }


    /**
     * Tapping a header only switches the page; the restyling then comes from onPageSelected.
     */
    @OnClick({R.id.simulate_joinactivity_back, R.id.newtask_simulate_joining, R.id.newtask_simulate_completeg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simulate_joinactivity_back:
                finish();
                break;
            case R.id.newtask_simulate_joining:
                simulateJoinactivityVp.setCurrentItem(0);
                break;
            case R.id.newtask_simulate_completeg:
                simulateJoinactivityVp.setCurrentItem(1);
                break;
        }
    }
}
