/*
 * Shows how many of five card types the user holds, with one summary tile per card, and a
 * ViewPager holding one IntegralFragment per card type. onCreate sets up a translucent status bar
 * with a placeholder view and hides the navigation bar when the device has one. It then requests
 * the card counts. onSuccess updates the tiles and rebuilds all five pages. Tapping a tile selects
 * the matching page. An EventBus string event "refreshMyCard" repeats the count request, and
 * registration lasts from onCreate to onDestroy.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MineOrderAdapter2;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.fragment.integral.IntegralFragment;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.response.MyGoldCardReponse;
import com.ralderia.yijinyigou.task.GetNumTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.utils.StatusbarUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGlodCardActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.my_jinian_card_iv)
    ImageView myJinianCardIv;
    @BindView(R.id.my_jinian_card_num_tv)
    TextView myJinianCardNumTv;
    @BindView(R.id.my_jinian_card_rel)
    RelativeLayout myJinianCardRel;
    @BindView(R.id.my_shouhu_card_iv)
    ImageView myShouhuCardIv;
    @BindView(R.id.my_shouhu_card_num_tv)
    TextView myShouhuCardNumTv;
    @BindView(R.id.my_shouhu_card_rel)
    RelativeLayout myShouhuCardRel;
    @BindView(R.id.my_xindong_card_iv)
    ImageView myXindongCardIv;
    @BindView(R.id.my_xidong_card_num_tv)
    TextView myXidongCardNumTv;
    @BindView(R.id.my_xindong_card_rel)
    RelativeLayout myXindongCardRel;
    @BindView(R.id.my_xiwang_card_iv)
    ImageView myXiwangCardIv;
    @BindView(R.id.my_xiwang_card_num_tv)
    TextView myXiwangCardNumTv;
    @BindView(R.id.my_xiwang_card_rel)
    RelativeLayout myXiwangCardRel;

    @BindView(R.id.my_gold_card_vp)
    ViewPager myGoldCardVp;
    @BindView(R.id.lin_alllin)
    RelativeLayout linAlllin;
    @BindView(R.id.integral_title_right_tv)
    TextView integralTitleRightTv;
    @BindView(R.id.lin_top_all)
    LinearLayout linTopAll;
    @BindView(R.id.my_gold_card_iv)
    ImageView myGoldCardIv;
    @BindView(R.id.my_gold_card_num_tv)
    TextView myGoldCardNumTv;
    @BindView(R.id.my_gold_card_rel)
    RelativeLayout myGoldCardRel;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.my_gold_card_duihuan_recordtv)
    TextView myGoldCardDuihuanRecordtv;
    @BindView(R.id.my_gold_card_no_card_iv)
    ImageView my_gold_card_no_card_iv;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    private Dialog dialog2;
    /**
     * Holds the five pages in a fixed order: 0 gold, 1 heartbeat, 2 guard, 3 souvenir, 4 hope. The
     * click handler and the page-building loop both rely on this order.
     */
    private ArrayList<Fragment>  totalFragment = new ArrayList<Fragment>();

    /**
     * Because FLAG_TRANSLUCENT_STATUS lets content draw under the status bar, this placeholder
     * view is given exactly the status bar height so the layout below it starts beneath the bar.
     */
    private void initStatusHeight(View view){
        view.setBackgroundResource(R.color.color_white);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusbarUtils.getStateBarHeight(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_glod_card);
        // Registering here is paired with unregistering in onDestroy, so onMessage can receive
        // refresh events for the whole life of the activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        // Must run after ButterKnife.bind, because statusBarFix is null until the views are bound.
        initStatusHeight(statusBarFix);
        if (hasNavBar(this)) {
            hideBottomUIMenu();
        }
        setStatusBarTextColor(this);
        GetNumTask getNumTask = new GetNumTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getNumTask);
    }

    /**
     * On API levels above 11 and below 19, this only hides the navigation bar. From API 19 on, it
     * adds layout-stable, full-screen and immersive flags plus translucent navigation. On API 11
     * and lower it does nothing.
     */
    protected void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Reads the platform bool resource config_showNavigationBar when it exists, then lets the
     * qemu.hw.mainkeys system property override it. A value of "1" means no navigation bar, "0"
     * forces one, and anything else, including null, keeps the resource value. When the resource
     * id is 0 (not found), it assumes a navigation bar exists unless the device has a permanent
     * menu key.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = false;
        if (resourceId != 0) {
            hasNav = res.getBoolean(resourceId);
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
        } else {
            hasNav = !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        return hasNav;
    }

    /**
     * Reads the property by reflection on the hidden android.os.SystemProperties.get method. Any
     * Throwable is swallowed and the result stays null, and it is also null below API 19.
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            }catch (Throwable e){}
        }
        return sNavBarOverride;
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETNUM://黄金卡详情
                // Any GETNUM response hides the no-card image, even when the payload turns out to
                // be null.
                my_gold_card_no_card_iv.setVisibility(View.GONE);
                MyGoldCardReponse myGoldCardReponse = (MyGoldCardReponse) response;
                if(myGoldCardReponse != null && myGoldCardReponse.getData() != null){
                    // Each of the five card blocks follows the same rule: a count above 0 enables
                    // its tile, shows the lit image and displays the count, while 0 or less shows
                    // "0" and the dimmed image. The else branch does not change the tile's enabled
                    // state.
                    if(myGoldCardReponse.getData().getSouvenirCard() > 0){//纪念卡
                        myJinianCardRel.setEnabled(true);
                        myJinianCardIv.setBackground(getResources().getDrawable(R.mipmap.jinian_iv));
                        myJinianCardNumTv.setText(""+myGoldCardReponse.getData().getSouvenirCard());
                    }else{
                        myJinianCardNumTv.setText("0");
                        myJinianCardIv.setBackground(getResources().getDrawable(R.mipmap.jinian_no_iv));
                    }
                    if(myGoldCardReponse.getData().getGuardCard() > 0){//守护卡
                        myShouhuCardRel.setEnabled(true);
                        myShouhuCardIv.setBackground(getResources().getDrawable(R.mipmap.shouhu_iv));
                        myShouhuCardNumTv.setText(""+myGoldCardReponse.getData().getGuardCard());
                    }else{
                        myShouhuCardNumTv.setText("0");
                        myShouhuCardIv.setBackground(getResources().getDrawable(R.mipmap.shouhu_no_iv));
                    }
                    if(myGoldCardReponse.getData().getHeartbeatCard() > 0){//心动卡
                        myXindongCardRel.setEnabled(true);
                        myXindongCardIv.setBackground(getResources().getDrawable(R.mipmap.xindong_iv));
                        myXidongCardNumTv.setText(""+myGoldCardReponse.getData().getHeartbeatCard());
                    }else{
                        myXidongCardNumTv.setText("0");
                        myXindongCardIv.setBackground(getResources().getDrawable(R.mipmap.xindong_no_iv));
                    }
                    if(myGoldCardReponse.getData().getHopeCard() > 0){//希望卡
                        myXiwangCardRel.setEnabled(true);
                        myXiwangCardIv.setBackground(getResources().getDrawable(R.mipmap.xiwang_iv));
                        myXiwangCardNumTv.setText(""+myGoldCardReponse.getData().getHopeCard());
                    }else{
                        myXiwangCardNumTv.setText("0");
                        myXiwangCardIv.setBackground(getResources().getDrawable(R.mipmap.xiwang_no_iv));
                    }
                    if(myGoldCardReponse.getData().getGoldCard() > 0){//黄金卡
                        myGoldCardRel.setEnabled(true);
                        myGoldCardNumTv.setText(""+myGoldCardReponse.getData().getGoldCard());
                        myGoldCardIv.setBackground(getResources().getDrawable(R.mipmap.my_gold_card_iv));
                    }else{
                        myGoldCardNumTv.setText("0");
                        myGoldCardIv.setBackground(getResources().getDrawable(R.mipmap.my_gold_card_noiv));
                    }
                    MyGoldCardReponse.DataBean data = myGoldCardReponse.getData();
                    // Clearing the list and detaching the old adapter before rebuilding means a
                    // refresh replaces the five pages instead of adding five more.
                    totalFragment.clear();
                    if(myGoldCardVp != null){
                        myGoldCardVp.setAdapter(null);
                    }
                    for (int i = 0;i < 5;i++){
                        IntegralFragment integralFragment = new IntegralFragment();
                        Bundle bundle = new Bundle();
                        if(i == 0){
                            // Each page gets "haveorno" set to "haveCard" or "noCard" from its
                            // card's count, and its index as a string under
                            // Constant.STRATEGYTOPVP. For example, a guard count of 0 gives page 2
                            // the values "noCard" and "2".
                            if(data.getGoldCard() > 0){
                                bundle.putString("haveorno","haveCard");
                            }else{
                                bundle.putString("haveorno","noCard");
                            }
                        }else if(i == 1){
                            if(data.getHeartbeatCard() > 0){
                                bundle.putString("haveorno","haveCard");
                            }else{
                                bundle.putString("haveorno","noCard");
                            }
                        }else if(i == 2){
                            if(data.getGuardCard() > 0){
                                bundle.putString("haveorno","haveCard");
                            }else{
                                bundle.putString("haveorno","noCard");
                            }
                        }else if(i == 3){
                            if(data.getSouvenirCard() > 0){
                                bundle.putString("haveorno","haveCard");
                            }else{
                                bundle.putString("haveorno","noCard");
                            }
                        }else if(i == 4){
                            if(data.getHopeCard() > 0){
                                bundle.putString("haveorno","haveCard");
                            }else{
                                bundle.putString("haveorno","noCard");
                            }
                        }
                        bundle.putString(Constant.STRATEGYTOPVP, String.valueOf(i));
                        integralFragment.setArguments(bundle);
                        totalFragment.add(integralFragment);
                    }
                    MineOrderAdapter2 adapter = new MineOrderAdapter2(getSupportFragmentManager(), totalFragment, MyGlodCardActivity.this);
                    myGoldCardVp.setAdapter(adapter);
                    myGoldCardVp.setOffscreenPageLimit(0);
                    // After a rebuild, the pager always goes back to the gold-card page, whichever
                    // page was showing before.
                    myGoldCardVp.setCurrentItem(0);
                    myGoldCardVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    adapter.notifyDataSetChanged();
                }
                break;
            // For this response the activity only toasts the server message.
            case RequestCode.COMPANDRECORD:
                Toast.makeText(MyGlodCardActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @OnClick({R.id.title_back_iv, 2131232322, R.id.my_gold_card_rel,R.id.my_xiwang_card_rel,R.id.my_jinian_card_rel,
            R.id.my_shouhu_card_rel,R.id.my_xindong_card_rel,R.id.my_gold_card_duihuan_recordtv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // Each tile selects the page at the index that the loop in onSuccess built for that
            // card.
            case R.id.my_gold_card_rel:
                myGoldCardVp.setCurrentItem(0);
                break;
            case R.id.my_xindong_card_rel:
                myGoldCardVp.setCurrentItem(1);
                break;
            case R.id.my_shouhu_card_rel:
                myGoldCardVp.setCurrentItem(2);
                break;
            case R.id.my_jinian_card_rel:
                myGoldCardVp.setCurrentItem(3);
                break;
            case R.id.my_xiwang_card_rel:
                myGoldCardVp.setCurrentItem(4);
                break;
            case R.id.my_gold_card_duihuan_recordtv:
                startActivity(new Intent(this,CompandRecordActivity.class));
                break;
        }
    }


    /**
     * Called on the main thread for every String posted to the default EventBus. Only
     * "refreshMyCard" matters, and it re-runs the same count request as onCreate, which leads to a
     * full rebuild in onSuccess. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(String closeBase){
        if(closeBase.equals("refreshMyCard")){
            GetNumTask getNumTask = new GetNumTask(getUserToken(), RegexUtils.getRandom());
            executeTask(getNumTask);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
