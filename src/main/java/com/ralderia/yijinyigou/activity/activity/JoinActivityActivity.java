/*
 * Shows a single tab page, titled by strings, in a ViewPager fed by JoingActivityAdapter, with a
 * rules link and a back arrow in the header. Tab selection drives the pager, fragments are looked
 * up through the static JoingActivityFactory.fragmentMap, and onDestroy empties that map. The
 * selstate intent extra can select the first page.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.ralderia.yijinyigou.adapter.JoingActivityAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.ActiveRuleActivity;

public class JoinActivityActivity extends BaseActivity {
    @BindView(R.id.joinactivity_back)
    ImageView joinactivityBack;
    @BindView(R.id.joinactivity_right_rules)
    TextView joinactivityRightRules;
    @BindView(R.id.joinactivity_xtab)
    XTabLayout joinactivityXtab;
    @BindView(R.id.first_preorder_vp)
    ViewPager firstPreorderVp;
    /**
     * One title, so the pager has one page and the offscreen limit below is 1.
     */
    private String[] strings = {"黄金猜猜猜（虚拟）"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_activity);
        setStatusBar(R.color.color_4dc5ff);
        setStatusBarTextColor(this);
        // Binding after setContentView is needed for the @BindView fields to be found.
        ButterKnife.bind(this);
        joinactivityXtab.setTabMode(XTabLayout.MODE_FIXED);
        //设置缓存大小
        firstPreorderVp.setOffscreenPageLimit(strings.length);
        JoingActivityAdapter vAdapter = new JoingActivityAdapter(getSupportFragmentManager(), strings);
        firstPreorderVp.setAdapter(vAdapter);
        //不要忘记关联
        joinactivityXtab.setupWithViewPager(firstPreorderVp);
        // On API 16 and up the listener removes itself after the first layout pass, so its body
        // runs once.
        firstPreorderVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BaseFragment baseFragment = JoingActivityFactory.fragmentMap.get(0);
                //进行版本兼容
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    firstPreorderVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // With one tab, selection always targets position 0.
        joinactivityXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //设置当前tab
                firstPreorderVp.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        firstPreorderVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                BaseFragment baseFragment = JoingActivityFactory.fragmentMap.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // A missing extra yields null and skips the block. Only the exact value selsimulate
        // selects page 0, which is also the only page.
        if (getIntent().getStringExtra("selstate") != null && getIntent().getStringExtra("selstate").equals("selsimulate")) {
            firstPreorderVp.setCurrentItem(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The factory map is static, so it is cleared here to drop the fragments cached during
        // this visit.
        if (JoingActivityFactory.fragmentMap != null) {
            JoingActivityFactory.fragmentMap.clear();
        }
    }

    /**
     * The rules link opens ActiveRuleActivity with type set to experrules and leaves this activity
     * on the back stack; the back arrow finishes it.
     */
    @OnClick({R.id.joinactivity_back, R.id.joinactivity_right_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.joinactivity_back:
                finish();
                break;
            case R.id.joinactivity_right_rules:
                startActivity(new Intent(this, ActiveRuleActivity.class)
                .putExtra("type","experrules"));
                break;
        }
    }
}
