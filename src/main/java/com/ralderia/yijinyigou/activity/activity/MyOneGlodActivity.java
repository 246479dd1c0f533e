/*
 * Shows a screen with a two-tab pager and links to other screens. onCreate inflates the layout,
 * binds the views, builds one fragment per tab title, and hands the fragments and titles to an
 * adapter that backs the pager, which the tab layout is then linked to. Clicks on the back image,
 * the quality-policy text and the coupon text go through onViewClicked, which either finishes this
 * screen or starts another activity.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.FragmentAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.fragment.mine.onegold.OneGoldBuyListFragment;
import com.ralderia.yijinyigou.utils.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

/*我的一元黄金界面*/
public class MyOneGlodActivity extends BaseActivity {
    @BindView(R.id.one_gold_back_iv)
    ImageView oneGoldBackIv;
    @BindView(R.id.one_gold_num_tv)
    TextView oneGoldNumTv;
    @BindView(R.id.one_gold_zhibao_tv)
    TextView oneGoldZhibaoTv;
    @BindView(R.id.one_gold_discount_coupon_tv)
    TextView oneGoldDiscountCouponTv;
    @BindView(R.id.one_glod_tab)
    XTabLayout oneGlodTab;
    @BindView(R.id.one_glod_vp)
    ViewPager oneGlodVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.transparencyBar(this);
        setContentView(R.layout.activity_my_one_glod);
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated content.
        ButterKnife.bind(this);

        List<String> titles = new ArrayList<String>();
        titles.add("购买记录");
        titles.add("兑换记录");

        // One fragment is added per title, so the fragment list and the title list stay the same
        // length; with two titles the list ends up holding two fragments.
        for (int i = 0; i < titles.size(); i++) {
          if(i%2 == 0){
            fragments.add(new OneGoldBuyListFragment());
          }else{
            fragments.add(new OneGoldBuyListFragment());
          }
        }
        FragmentAdapter adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        oneGlodVp.setAdapter(adatper);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user swipes
        // between tabs.
        oneGlodVp.setOffscreenPageLimit(2);
        oneGlodTab.setupWithViewPager(oneGlodVp);
    }

    /**
     * Initialized when the activity is constructed, so it is already non-null when onCreate fills
     * it.
     */
    List<Fragment> fragments = new ArrayList<>();
    @OnClick({R.id.one_gold_back_iv, R.id.one_gold_zhibao_tv, R.id.one_gold_discount_coupon_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one_gold_back_iv:
                finish();
                break;
            case R.id.one_gold_zhibao_tv:
                // Starting another activity leaves this one on the back stack; only the back image
                // finishes it.
                startActivity(new Intent(MyOneGlodActivity.this,QualityPolicyActivity.class));
                break;
            case R.id.one_gold_discount_coupon_tv:
                startActivity(new Intent(MyOneGlodActivity.this,MineOneGoldCopunActivity.class));
                break;
        }
    }
}
