/*
 * Shows two swipeable tabs, "产品介绍" and "活动介绍", in a fixed XTabLayout linked to a ViewPager whose
 * pages come from AboutWeProdAdapter. setupWithViewPager ties page swipes to the tabs, and a
 * separate tab listener moves the pager when a tab is tapped. Both page selection and the first
 * layout pass read fragments from the static AboutWeProdFactory.fragmentMap. onDestroy clears that
 * shared map, and the back arrow finishes the activity.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.AboutWeProdAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;

public class AboutWeProdActivity extends BaseActivity {

    @BindView(R.id.aboutwe_prod_xtab)
    XTabLayout aboutweProdXtab;
    @BindView(R.id.aboutwe_prod_back)
    ImageView aboutweProdBack;
    @BindView(R.id.aboutwe_prod_vp)
    ViewPager aboutweProdVp;
    /**
     * The tab titles; their count sets the adapter's page list and the pager's offscreen limit.
     */
    private String[] strings = {"产品介绍", "活动介绍"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_we_prod);
        setStatusBar(R.color.color_white);//修改状态栏颜色
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        aboutweProdXtab.setTabMode(XTabLayout.MODE_FIXED);


        // With two titles the limit is 2, which keeps both pages alive instead of recreating the
        // off-screen one on each swipe.
        aboutweProdVp.setOffscreenPageLimit(strings.length);//设置加载页数

        AboutWeProdAdapter vAdapter = new AboutWeProdAdapter(getSupportFragmentManager(),strings);
        aboutweProdVp.setAdapter(vAdapter);

        aboutweProdXtab.setupWithViewPager(aboutweProdVp);//关联
        final ViewTreeObserver vto = aboutweProdVp.getViewTreeObserver();
        // The listener runs after the first layout and, on API 16 and above, removes itself so it
        // fires once. Below API 16 it stays registered and runs on every layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BaseFragment fragment = AboutWeProdFactory.fragmentMap.get(0);
                //当layout加载完毕之后执行这里
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    aboutweProdVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }
            }
        });

        // Tapping a tab moves the pager to that tab's position with a smooth scroll.
        aboutweProdXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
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
                // Reads the cached fragment for the newly selected page, for example position 1
                // when the second tab becomes current.
                BaseFragment fragment = AboutWeProdFactory.fragmentMap.get(position);


            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.aboutwe_prod_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The factory map is static and outlives this activity, so it is emptied here after
        // super.onDestroy(). The null check keeps the clear from failing if the map has been set
        // to null.
        if (AboutWeProdFactory.fragmentMap != null)
            AboutWeProdFactory.fragmentMap.clear();
    }
}
