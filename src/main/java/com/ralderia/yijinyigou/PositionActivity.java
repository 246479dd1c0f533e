/*
 * Shows guess orders in a four-page ViewPager, ordered joining, not joined, undetermined and
 * complete (indices 0 to 3), with a row of title TextViews that mirrors the selected page. A page
 * can be chosen by swiping, by tapping a title, or by a "seltype" extra on the launching or a
 * later intent, and each path highlights the matching title through initTitleView. On every resume
 * and on each REFREPOSITIONCOUNT broadcast, initNetWork sends a GetPositionTask, and onSuccess
 * turns the returned counts into number badges on three of the titles. The receiver is registered
 * in onCreate and unregistered in onDestroy, so those two calls must stay paired.
 */
package com.ralderia.yijinyigou;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.adapter.MineOrderAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.exerciseorder.CompleteFragment;
import com.ralderia.yijinyigou.fragment.exerciseorder.JoiningFragment;
import com.ralderia.yijinyigou.fragment.exerciseorder.NoJoinFragment;
import com.ralderia.yijinyigou.fragment.exerciseorder.UndeterminedFragment;
import com.ralderia.yijinyigou.response.GetPositionResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetPositionTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;

public class PositionActivity extends BaseActivity {


    private FragmentManager manager;
    /**
     * The four page fragments, created in onCreate; their position in totalFragment, not the order
     * they are created, fixes each tab's index.
     */
    private UndeterminedFragment undeterminedFragment;
    private NoJoinFragment noJoinFragment;
    private JoiningFragment joiningFragment;
    private CompleteFragment completeFragment;
    /**
     * Fields marked BindView are filled by ButterKnife.bind in onCreate and must stay non-private
     * so the binding class can assign them.
     */
    @BindView(R.id.tv_undetermined)
    TextView tvUndetermined;
    @BindView(R.id.tv_nojoin)
    TextView tvNojoin;
    /**
     * Count badge for the not-joined tab, shown or hidden by onSuccess.
     */
    @BindView(R.id.position_nojoin_iv)
    TextView positionNojoinIv;
    @BindView(R.id.tv_joining)
    TextView tvJoining;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.position_complete_iv)
    ImageView positionCompleteIv;
    @BindView(R.id.tv_tool_bar_title)
    LinearLayout tvToolBarTitle;
    @BindView(R.id.tv_position_rule)
    TextView tvPositionRule;
    @BindView(R.id.ly_back)
    ImageView lyBack;
    @BindView(R.id.rly_fragment)
    RelativeLayout rlyFragment;
    @BindView(R.id.position_container)
    LinearLayout positionContainer;
    /**
     * Count badges for the joining and undetermined tabs, also driven by onSuccess.
     */
    @BindView(R.id.position_joinging_iv)
    TextView positionJoingingIv;
    @BindView(R.id.position_undetermined_iv)
    TextView positionUndeterminedIv;
    @BindView(R.id.position_vp)
    ViewPager positionVp;
    private String flag = "null";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position);
        ButterKnife.bind(this);

        setStatusBar(R.color.backgound);
        setStatusBarTextColor(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.REFREPOSITIONCOUNT);
        // Passing BROADCAST_PERMISSION limits delivery to senders holding that permission; the
        // null scheduler means onReceive runs on the main thread.
        registerReceiver(receiver, filter, Constant.BROADCAST_PERMISSION, null);

        // getStringExtra returns null when the extra is absent, replacing the "null" text default.
        flag = getIntent().getStringExtra("flag");

        ArrayList<Fragment> totalFragment = new ArrayList<>();
        undeterminedFragment = new UndeterminedFragment();
        noJoinFragment = new NoJoinFragment();
        joiningFragment = new JoiningFragment();
        completeFragment = new CompleteFragment();


        // This insertion order defines the page indices used everywhere else: 0 joining, 1 not
        // joined, 2 undetermined, 3 complete.
        totalFragment.add(joiningFragment);
        totalFragment.add(noJoinFragment);
        totalFragment.add(undeterminedFragment);
        totalFragment.add(completeFragment);

        // Page 0 is shown first, so its title starts bold; the other titles keep their layout
        // style until a page change restyles them.
        tvJoining.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


        MineOrderAdapter adapter = new MineOrderAdapter(getSupportFragmentManager(),totalFragment,this);
        positionVp.setAdapter(adapter);

        positionVp.setOffscreenPageLimit(0);
        positionVp.setCurrentItem(0);


        positionVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page must extend BaseFragment or this cast throws; isAdded limits the
                // refresh to fragments already attached to the activity.
                BaseFragment baseFragment = (BaseFragment) totalFragment.get(i);
                if (baseFragment!=null && baseFragment.isAdded()){
                    baseFragment.refreshFragmentList();
                }

                // Highlights the title whose index matches the selected page, so swipes keep the
                // title row in step with taps.
                if (i ==0){
                    //竞猜中
                    initTitleView(tvJoining,tvNojoin,tvUndetermined,tvComplete);
                }else  if (i ==1){
                    //未参与
                    initTitleView(tvNojoin,tvJoining,tvUndetermined,tvComplete);
                }else  if (i ==2){
                    //未开奖
                    initTitleView(tvUndetermined,tvJoining,tvNojoin,tvComplete);
                }else  if (i ==3){
                    //已开奖
                    initTitleView(tvComplete,tvJoining,tvNojoin,tvUndetermined);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //监听是否要定位到未开奖
        String seltype = getIntent().getStringExtra("seltype");
        // Jumps straight to a tab: "result" goes to 3, "nojoin" to 1, "undetermined" to 2; any
        // other value, or no extra, leaves page 0 selected.
        if (seltype!=null){
            if (seltype.equals("result")){
                initTitleView(tvComplete,tvJoining,tvNojoin,tvUndetermined);
                if (positionVp!=null){
                    positionVp.setCurrentItem(3);
                }
            }else if (seltype.equals("nojoin")){
                initTitleView(tvNojoin,tvJoining,tvUndetermined,tvComplete);
                if (positionVp!=null){
                    positionVp.setCurrentItem(1);
                }
            }else  if (seltype.equals("undetermined")){
                initTitleView(tvUndetermined,tvJoining,tvNojoin,tvComplete);

                if (positionVp!=null){
                    positionVp.setCurrentItem(2);
                }

            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //监听是否要定位到未开奖
        String seltype = intent.getStringExtra("seltype");
        if (seltype!=null){
            if (seltype.equals("result")){
                initTitleView(tvComplete,tvJoining,tvNojoin,tvUndetermined);
                if (positionVp!=null){
                    positionVp.setCurrentItem(3);
                }
            }else if (seltype.equals("nojoin")){
                initTitleView(tvNojoin,tvJoining,tvUndetermined,tvComplete);
                if (positionVp!=null){
                    positionVp.setCurrentItem(1);
                }
            }else  if (seltype.equals("undetermined")){
                initTitleView(tvUndetermined,tvJoining,tvNojoin,tvComplete);

                if (positionVp!=null){
                    positionVp.setCurrentItem(2);
                }

            }else if (seltype.equals("joining")){
                initTitleView(tvJoining,tvNojoin,tvUndetermined,tvComplete);

                if (positionVp!=null){
                    positionVp.setCurrentItem(0);
                }

            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requests the counts on every resume, so the badges reflect changes made while another
        // screen was in front.
        initNetWork();
    }

    private void initNetWork() {
        //获取buy数量
        GetPositionTask getPositionTask = new GetPositionTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getPositionTask);
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        // Identifiers other than GETPOSITIONCOUNT are ignored here.
        switch (identifiter){
            case RequestCode.GETPOSITIONCOUNT:
                if (response!=null){
                    // The cast assumes the task behind this identifier always yields a
                    // GetPositionResponse.
                    GetPositionResponse getPositionResponse = (GetPositionResponse) response;
                    if (getPositionResponse!=null && getPositionResponse.getData()!=null){
                        // Three counts feed three badges: getDaiDingNum the undetermined tab,
                        // getNoGuessNum the not-joined tab, getRuningNum the joining tab; the
                        // complete tab gets no count here.
                        GetPositionResponse.DataBean data = getPositionResponse.getData();

                        if (String.valueOf(data.getDaiDingNum())!=null){
                            // A badge shows only for a positive count: 3 shows "3", while 0 or a
                            // negative value hides it with GONE so it takes no space in the title
                            // row.
                            if (data.getDaiDingNum()>0){
                                //大于0是显示
                                positionUndeterminedIv.setVisibility(View.VISIBLE);

                                // Concatenating with "" passes a String; an int argument would be
                                // read as a string resource id and fail to resolve.
                                positionUndeterminedIv.setText(""+data.getDaiDingNum());
                            }else {
                                //不显示
                                positionUndeterminedIv.setVisibility(View.GONE);
                            }
                        }else {
                            positionUndeterminedIv.setVisibility(View.GONE);
                        }

                        if (String.valueOf(data.getNoGuessNum())!=null){
                            if (data.getNoGuessNum()>0){
                                positionNojoinIv.setVisibility(View.VISIBLE);
                                positionNojoinIv.setText(""+data.getNoGuessNum());
                            }else {
                                positionNojoinIv.setVisibility(View.GONE);
                            }
                        }else {
                            positionNojoinIv.setVisibility(View.GONE);
                        }


                        if (String.valueOf(data.getRuningNum())!=null){
                            if (data.getRuningNum()>0){
                                positionJoingingIv.setVisibility(View.VISIBLE);
                                positionJoingingIv.setText(""+data.getRuningNum());
                            }else {
                                positionJoingingIv.setVisibility(View.GONE);
                            }
                        }else {
                            positionJoingingIv.setVisibility(View.GONE);
                        }
                    }
                }

                break;
        }
    }

    private void initFragmentManager() {
        this.manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putString("flag",flag);

        fragmentTransaction.add(R.id.rly_fragment,joiningFragment);
        fragmentTransaction.commit();
    }

    private void initFragment() {
        undeterminedFragment = new UndeterminedFragment();
        noJoinFragment = new NoJoinFragment();
        joiningFragment = new JoiningFragment();
        completeFragment = new CompleteFragment();
    }

    /**
     * Title taps move the pager to the matching index (undetermined 2, not joined 1, joining 0,
     * complete 3) and restyle the titles; the back icon closes the activity.
     */
    @OnClick({R.id.tv_undetermined, R.id.tv_nojoin, R.id.tv_joining, R.id.tv_complete,R.id.ly_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_undetermined:
                //未开奖

                initTitleView(tvUndetermined,tvJoining,tvNojoin,tvComplete);

                if (positionVp!=null){
                    positionVp.setCurrentItem(2);
                }
                break;
            case R.id.tv_nojoin:
                //未参与

                initTitleView(tvNojoin,tvJoining,tvUndetermined,tvComplete);
                if (positionVp!=null){
                    positionVp.setCurrentItem(1);
                }

                break;
            case R.id.tv_joining:
                //竞猜中

                initTitleView(tvJoining,tvNojoin,tvUndetermined,tvComplete);

                if (positionVp!=null){
                    positionVp.setCurrentItem(0);
                }
                break;
            case R.id.tv_complete:
                //已完成

                initTitleView(tvComplete,tvJoining,tvNojoin,tvUndetermined);

                if (positionVp!=null){
                    positionVp.setCurrentItem(3);
                }
                break;
            case R.id.ly_back:
                //返回
                this.finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; leaving it registered would leak the activity,
        // and unregistering a receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    /**
     * Created by a field initialiser, which runs at construction, so the receiver already exists
     * when onCreate registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Re-fetches the counts whenever this broadcast arrives, even while the activity is in
            // the background, because the receiver stays registered until onDestroy.
            if (action.equals(Constant.REFREPOSITIONCOUNT)) {
                //刷新数量
                initNetWork();
            }
        }
    };

    /**
     * The first argument is the selected title: it gets login_textColor and bold, while the other
     * three get position_title_color and normal weight. The order of the last three arguments does
     * not matter.
     */
    private void initTitleView(TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        tv2.setTextColor(getResources().getColor(R.color.position_title_color));
        tv3.setTextColor(getResources().getColor(R.color.position_title_color));
        tv1.setTextColor(getResources().getColor(R.color.login_textColor));
        tv4.setTextColor(getResources().getColor(R.color.position_title_color));

        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }


    private void initFragmentView(Fragment fragment1, Fragment fragment2, Fragment fragment3, Fragment fragment4) {
        FragmentTransaction fragmentTransaction1 = manager.beginTransaction();

        if (!fragment1.isAdded()){
            Bundle bundle = new Bundle();
            bundle.putString("flag",flag);
            fragment1.setArguments(bundle);
        }

        if (fragment1.isAdded()) {
                fragmentTransaction1.show(fragment1).remove(fragment2).remove(fragment3).remove(fragment4);
            } else if (fragment1.isHidden()){
                fragmentTransaction1.add(R.id.rly_fragment, fragment1).show(fragment1).remove(fragment2).remove(fragment3).remove(fragment4);
            }else {
                fragmentTransaction1.add(R.id.rly_fragment, fragment1).remove(fragment2).remove(fragment3).remove(fragment4);
            }

        fragmentTransaction1.commit();
    }
}
