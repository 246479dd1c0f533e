/*
 * Hosts a two-page ViewPager for the "参与中" and "已完成" tabs, using two header TextViews as tab
 * buttons and a badge that shows how many items are running. onCreate binds the views, registers a
 * broadcast receiver, installs the adapter, styles the first header once after layout, and
 * requests the count. The receiver requests the count again each time a REFREPOSITIONCOUNT3
 * broadcast arrives, and the reply is handled in onSuccess under RequestCode.GETJOININGNUM2.
 * Header taps move the pager, and the page-change listener restyles the headers, so both paths end
 * in onPageSelected. onDestroy empties SimulateJoingActivityFactory2's static fragment map and
 * unregisters the receiver.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.SimulateJoingActivityAdapter2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetJoiningNumResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetJoiningNumTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;

/**
 * 模拟交易进行中已完成
 */

public class SimulateJoinCompleteActivity2 extends BaseActivity
{

    @BindView(R.id.simulate_joinactivity_back)
    ImageView simulateJoinactivityBack;
    @BindView(R.id.simulate_joinactivity_xtab)
    XTabLayout simulateJoinactivityXtab;
    @BindView(R.id.simulate_joinactivity_vp)
    ViewPager simulateJoinactivityVp;
    @BindView(R.id.newtask_simulate_joining)
    TextView newtaskSimulateJoining;
    @BindView(R.id.newtask_simulate_joinging_iv)
    TextView newtaskSimulateJoingingIv;
    @BindView(R.id.newtask_simulate_completeg)
    TextView newtaskSimulateCompleteg;
    @BindView(R.id.newtask_simulate_complete_iv)
    TextView newtaskSimulateCompleteIv;
    /**
     * These are the page titles. The array's length (2) also sets the offscreen page limit, and
     * the array is passed to the adapter.
     */
    private String[] strings = {"参与中", "已完成"};

    private ArrayList<Fragment> totalFragment = null;


    /**
     * Refreshes the running-count badge on each REFREPOSITIONCOUNT3 broadcast. Any other action is
     * ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.REFREPOSITIONCOUNT3)) {
                getJoiningNum();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task_join);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.REFREPOSITIONCOUNT3);
        // Only senders holding Constant.BROADCAST_PERMISSION can reach this receiver. This
        // registration must stay paired with the unregisterReceiver call in onDestroy.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        // A limit of 2 with only 2 pages keeps both fragments alive, so swiping between them never
        // tears one down.
        simulateJoinactivityVp.setOffscreenPageLimit(strings.length);
        //为ViewPager绑定适配器
        SimulateJoingActivityAdapter2 vAdapter = new SimulateJoingActivityAdapter2(getSupportFragmentManager(), strings);
        simulateJoinactivityVp.setAdapter(vAdapter);
        //在页面没加载都之前，无法获取fragment；在OnPageSelected回调方法里通过SparseArray获取到fragment,第一个需要手动调用一次

        simulateJoinactivityVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // onPageSelected is not called for the initial page 0, so this listener gives the
                // first header its selected size and bold weight by hand. It does not set the
                // colour that initTextView would set.
                BaseFragment fragment = SimulateJoingActivityFactory2.fragmentMap.get(0);
                newtaskSimulateJoining.setTextSize(20);
                newtaskSimulateJoining.getPaint().setFakeBoldText(true);

                //只在首次布局时执行一次
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    // removeOnGlobalLayoutListener exists only from API 16. Below that level the
                    // listener stays attached and reapplies the styling on every layout pass.
                    simulateJoinactivityVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        //ViewPager滑动事件
        simulateJoinactivityVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //获取到的是一个BaseFragment对象
                BaseFragment fragment = SimulateJoingActivityFactory2.fragmentMap.get(i);
                // Only indices 0 and 1 are styled. Any other index leaves both headers unchanged.
                if (i == 0) {
                    initTextView(newtaskSimulateJoining, newtaskSimulateCompleteg);
                } else if (i == 1) {
                    initTextView(newtaskSimulateCompleteg, newtaskSimulateJoining);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        getJoiningNum();

    }

    /**
     * Marks selectViewText as active (color_text_color, 20sp, bold) and otherTextView as inactive
     * (color_565656, 17sp, not bold), so only one header ever looks selected.
     */
    private void initTextView(TextView selectViewText, TextView otherTextView) {
        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        selectViewText.setTextSize(20);
        selectViewText.getPaint().setFakeBoldText(true);

        otherTextView.setTextColor(getResources().getColor(R.color.color_565656));
        otherTextView.setTextSize(17);
        otherTextView.getPaint().setFakeBoldText(false);
    }


    private void getJoiningNum() {
        // Builds the count request from the user token, a value from RegexUtils.getRandom() and an
        // empty string, then hands it to executeTask. The response is handled in onSuccess.
        GetJoiningNumTask getJoiningNumTask = new GetJoiningNumTask(getUserToken(), RegexUtils.getRandom(), "");
        executeTask(getJoiningNumTask);
    }


    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        // The superclass handler runs before this screen reacts to the response.
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETJOININGNUM2:
                GetJoiningNumResponse getJoiningNumResponse = (GetJoiningNumResponse) response;
                if (getJoiningNumResponse != null && getJoiningNumResponse.getData() != null) {
                    // A runing count of 3 shows the badge with the text "3". A count of 0 or less
                    // hides it with GONE. A null response or null data leaves the badge as it was.
                    if (getJoiningNumResponse.getData().getRuningNum() > 0) {
                        newtaskSimulateJoingingIv.setVisibility(View.VISIBLE);
                        newtaskSimulateJoingingIv.setText("" + getJoiningNumResponse.getData().getRuningNum());
                    } else {
                        newtaskSimulateJoingingIv.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment map is static and outlives this activity. Because the factory returns any
        // cached fragment, leaving the map filled would hand this instance's fragments to the next
        // one.
        if (SimulateJoingActivityFactory2.fragmentMap != null) {
            SimulateJoingActivityFactory2.fragmentMap.clear();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Back finishes the activity. The header taps select page 0 or 1, which fires onPageSelected
     * and restyles the headers there.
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
