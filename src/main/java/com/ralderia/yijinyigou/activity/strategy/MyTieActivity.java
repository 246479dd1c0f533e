/*
 * Shows the user's posts in two tabs, titled by tabTitles, over a ViewPager whose pages
 * MyTieAdapter supplies. setupWithViewPager links the tab bar to the pager, and the tab listener
 * set after it moves the pager to the chosen tab. A one-time global layout listener and a page
 * change listener are also attached to the pager.
 */
package com.ralderia.yijinyigou.activity.strategy;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MyTieAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;

public class MyTieActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.MyTie_xtab)
    XTabLayout MyTieXtab;
    @BindView(R.id.mytie_vp)
    ViewPager mytieVp;
    /**
     * Titles in page order, passed to MyTieAdapter together with the fragment manager.
     */
    String[] tabTitles = new String[]{"主贴", "回帖"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tie);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleWithBackBg.setBackgroundColor(getResources().getColor(R.color.color_white));
        titleBackTv.setText("我的帖子");
        //设置适配器
        MyTieAdapter vAdapter = new MyTieAdapter(getSupportFragmentManager(), tabTitles);
        mytieVp.setAdapter(vAdapter);
        //将ViewPager与TabLayout绑定
        MyTieXtab.setupWithViewPager(mytieVp);
        mytieVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BaseFragment fragment = MyTieFactory.fragmentMap.get(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN), so on
                    // older devices the listener stays registered and runs on every layout pass.
                    mytieVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        MyTieXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Passing false switches to the selected page without the scroll animation.
                mytieVp.setCurrentItem(tab.getPosition(),false);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        mytieVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                BaseFragment fragment = MyTieFactory.fragmentMap.get(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
