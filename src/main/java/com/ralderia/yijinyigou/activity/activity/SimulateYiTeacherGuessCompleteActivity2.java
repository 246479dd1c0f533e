package com.ralderia.yijinyigou.activity.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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
import com.ralderia.yijinyigou.adapter.SimulateYiTeacherJoingActivityAdapter2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetJoiningNumResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetYiTeacherJoiningNumTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;

public class SimulateYiTeacherGuessCompleteActivity2 extends BaseActivity {

    @BindView(R.id.simulate_joinactivity_back)
    ImageView simulateJoinactivityBack;
    @BindView(R.id.simulate_joinactivity_xtab)
    XTabLayout simulateJoinactivityXtab;
    @BindView(R.id.simulate_joinactivity_vp)
    ViewPager simulateJoinactivityVp;

    private ArrayList<Fragment> totalFragment = null;

    /**
     * Page titles; the array length of 2 sets the off-screen page limit and is handed to the
     * adapter.
     */
    private String[] strings = new String[]{"参与中", "已完成"};

    @BindView(R.id.newtask_simulate_joining)
    TextView newtaskSimulateJoining;
    @BindView(R.id.newtask_simulate_joinging_iv)
    TextView newtaskSimulateJoingingIv;
    @BindView(R.id.newtask_simulate_completeg)
    TextView newtaskSimulateCompleteg;
    @BindView(R.id.newtask_simulate_complete_iv)
    TextView newtaskSimulateCompleteIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task_join);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.REFREPOSITIONCOUNT3);
        // Only broadcasts from senders holding Constant.BROADCAST_PERMISSION reach the receiver;
        // the registration must be paired with the unregister in onDestroy.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);
        // A limit equal to the page count keeps both pages alive once they are created, so
        // switching tabs does not rebuild them.
        simulateJoinactivityVp.setOffscreenPageLimit(strings.length);
        SimulateYiTeacherJoingActivityAdapter2 vAdapter = new SimulateYiTeacherJoingActivityAdapter2(getSupportFragmentManager(), strings);
        simulateJoinactivityVp.setAdapter(vAdapter);
        // onPageSelected does not fire for the page shown at start, so this one-shot layout
        // callback gives the first label its selected size and bold text. Below API 16 the
        // listener is never removed and runs on every layout.
        simulateJoinactivityVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BaseFragment fragment = SimulateYiTeacherJoingActivityFactory2.fragmentMap.get(0);
                newtaskSimulateJoining.setTextSize(20);
                newtaskSimulateJoining.getPaint().setFakeBoldText(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    simulateJoinactivityVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        simulateJoinactivityVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                BaseFragment fragment = SimulateYiTeacherJoingActivityFactory2.fragmentMap.get(position);
                // Position 0 selects the first label and position 1 the second; any other position
                // leaves the labels unchanged.
                if (position == 0) {//参与中
                    initTextView(newtaskSimulateJoining, newtaskSimulateCompleteg);
                } else if (position == 1) {//已完成
                    initTextView(newtaskSimulateCompleteg, newtaskSimulateJoining);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getJoiningNum();
    }

    /**
     * Puts the first view in the selected style (color_text_color, 20sp, bold) and the second in
     * the unselected style (color_565656, 17sp, normal). For example, selecting page 1 makes the
     * second label 20sp bold and the first label 17sp.
     */
    private void initTextView(TextView selectViewText, TextView mine_order_refundmoney) {
        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        selectViewText.setTextSize(20);
        selectViewText.getPaint().setFakeBoldText(true);
        mine_order_refundmoney.setTextColor(getResources().getColor(R.color.color_565656));
        mine_order_refundmoney.setTextSize(17);
        mine_order_refundmoney.getPaint().setFakeBoldText(false);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, so this check matches every delivered
            // broadcast.
            if (intent.getAction().equals(Constant.REFREPOSITIONCOUNT3)) {//刷新数量
                getJoiningNum();
            }
        }
    };

    //获取参赛数量
    private void getJoiningNum() {
        // Each call sends a new request with the user token and a fresh random value; the reply
        // comes back through onSuccess under RequestCode.GETYITEACHERNUM.
        GetYiTeacherJoiningNumTask getJoiningNumTask = new GetYiTeacherJoiningNumTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getJoiningNumTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETYITEACHERNUM://获取参赛数量

                GetJoiningNumResponse getJoiningNumResponse = (GetJoiningNumResponse) response;
                if (getJoiningNumResponse != null) {
                    if (getJoiningNumResponse.getData() != null) {
                        // A count above zero shows the badge with the number as text, so 3 shows
                        // "3". Zero or a negative count hides it, and so does missing data. A null
                        // response leaves the badge as it was.
                        if (getJoiningNumResponse.getData().getRuningNum() > 0) {
                            newtaskSimulateJoingingIv.setVisibility(View.VISIBLE);
                            newtaskSimulateJoingingIv.setText(getJoiningNumResponse.getData().getRuningNum() + "");
                        } else {
                            newtaskSimulateJoingingIv.setVisibility(View.GONE);
                        }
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
        // The map is static and outlives this activity, so it is cleared here to stop a later
        // instance from reusing fragments tied to this destroyed screen.
        if (SimulateYiTeacherJoingActivityFactory2.fragmentMap != null) {
            SimulateYiTeacherJoingActivityFactory2.fragmentMap.clear();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * The back icon closes the screen, and the two labels move the pager to page 0 or page 1,
     * which in turn triggers onPageSelected.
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
