/*
 * Shows two swipeable pages, titled by strings, in a ViewPager with a tab strip and two radio
 * buttons kept in step with it. Tab selection and radio clicks move the pager, and page changes
 * check the matching radio button. Fragment lookups go through the static
 * InviteDetailsFactory.fragmentMap, which onDestroy empties.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.InviteDetailsAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;

public class InviteDetailsActivity extends BaseActivity {
    @BindView(R.id.invite_details_xtab)
    XTabLayout aboutweProdXtab;
    @BindView(R.id.invite_details_back)
    ImageView aboutweProdBack;
    @BindView(R.id.invite_details_vp)
    ViewPager aboutweProdVp;
    @BindView(R.id.invite_details_listradio)
    RadioButton inviteDetailsListradio;
    @BindView(R.id.invite_details_rightradio)
    RadioButton inviteDetailsRightradio;
    /**
     * Tab titles; the length, 2, also sets the offscreen page limit and is handed to the adapter.
     */
    private String[] strings = {"邀请记录" ,"购金返佣"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_details);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding needs the content view already set; the @BindView fields stay null until this
        // call.
        ButterKnife.bind(this);
        aboutweProdXtab.setTabMode(XTabLayout.MODE_FIXED);
        //设置缓存大小
        aboutweProdVp.setOffscreenPageLimit(strings.length);
        // The limit set just above equals the page count, 2, so neither page is destroyed while
        // the other is shown.
        InviteDetailsAdapter vAdapter = new InviteDetailsAdapter(getSupportFragmentManager(), strings);
        aboutweProdVp.setAdapter(vAdapter);
        //不要忘记关联
        aboutweProdXtab.setupWithViewPager(aboutweProdVp);
        // The page-change listener is added only later, so the radio button for page 0 is checked
        // here directly.
        aboutweProdVp.setCurrentItem(0);
        inviteDetailsListradio.setChecked(true);
        // The listener removes itself on the first layout pass on API 16 and up, where
        // removeOnGlobalLayoutListener exists, so its body runs once there.
        aboutweProdVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BaseFragment baseFragment = InviteDetailsFactory.fragmentMap.get(0);
                //进行版本兼容
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    aboutweProdVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Selecting a tab scrolls the pager with animation; unselect and reselect need no action.
        aboutweProdXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //设置当前tab
                aboutweProdVp.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        aboutweProdVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 map to a radio button, matching the two titles.
                if (position == 0) {
                    inviteDetailsListradio.setChecked(true);
                } else if (position == 1) {
                    inviteDetailsRightradio.setChecked(true);
                }
                BaseFragment baseFragment = InviteDetailsFactory.fragmentMap.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is static and outlives this activity, so emptying it here drops the fragments
        // cached during this visit.
        if (InviteDetailsFactory.fragmentMap != null) {
            InviteDetailsFactory.fragmentMap.clear();
        }
    }

    /**
     * Radio clicks move the pager without animation, and the resulting onPageSelected then checks
     * the same radio button again. The back arrow closes the activity.
     */
    @OnClick({R.id.invite_details_back, R.id.invite_details_listradio, R.id.invite_details_rightradio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_details_back:
                finish();
                break;
            case R.id.invite_details_listradio:
                aboutweProdVp.setCurrentItem(0);
                break;
            case R.id.invite_details_rightradio:
                aboutweProdVp.setCurrentItem(1);

                break;
        }
    }
}
