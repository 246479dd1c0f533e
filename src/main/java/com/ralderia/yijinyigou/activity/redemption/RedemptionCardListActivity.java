/*
 * Shows two pages of exchange-card fragments in a ViewPager under two tab labels. onCreate binds
 * the views, builds both fragments and the adapter, and then listens for page changes. Each
 * selection tells the chosen fragment to refresh its list and restyles the two labels so that the
 * active one is larger and bold. Clicking a label only moves the pager, and the page listener does
 * the restyling.
 */
package com.ralderia.yijinyigou.activity.redemption;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.MineOrderAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.redemption.RedemptionAlrarlyUseFragment;
import com.ralderia.yijinyigou.fragment.redemption.RedemptionNoUseFragment;

import java.util.ArrayList;

public class RedemptionCardListActivity extends BaseActivity {
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.redemption_card_toconvert)
    TextView redemptionCardToconvert;
    @BindView(R.id.redemption_card_alearyconvert)
    TextView redemptionCardAlearyconvert;
    @BindView(R.id.redemption_card_vp)
    ViewPager redemptionCardVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it
        // and throws if one is missing.
        setContentView(R.layout.activity_redemption_card_list);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("我的换金卡");
        final ArrayList<Fragment> totalFragment = new ArrayList<>();
        final RedemptionNoUseFragment newStrategyFragment = new RedemptionNoUseFragment();
        final RedemptionAlrarlyUseFragment hotStrategyFragment = new RedemptionAlrarlyUseFragment();
        // List order fixes page positions: index 0 is RedemptionNoUseFragment and index 1 is
        // RedemptionAlrarlyUseFragment. These match the tab indices in onPageSelected and
        // onViewClicked.
        totalFragment.add(newStrategyFragment);
        totalFragment.add(hotStrategyFragment);
        // The listener is added after setCurrentItem(0), so it never fires for the first page, and
        // the first label is enlarged and bolded here by hand instead.
        redemptionCardToconvert.setTextSize(20);
        redemptionCardToconvert.getPaint().setFakeBoldText(true);
        MineOrderAdapter adapter = new MineOrderAdapter(getSupportFragmentManager(), totalFragment, this);
        redemptionCardVp.setAdapter(adapter);
        // ViewPager raises any limit below 1 to 1, so the adjacent page is still created and kept.
        redemptionCardVp.setOffscreenPageLimit(0);
        redemptionCardVp.setCurrentItem(0);
        redemptionCardVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The list holds both fragments, so positions 0 and 1 both resolve, and each
                // selection asks that page to reload its list.
                BaseFragment baseFragment = (BaseFragment) totalFragment.get(position);
                if (baseFragment != null) {
                    baseFragment.refreshFragmentList();
                }
                if (position == 0) {
                    initTextView(redemptionCardToconvert,
                            redemptionCardAlearyconvert);
                } else if (position == 1) {
                    initTextView(redemptionCardAlearyconvert,
                            redemptionCardToconvert);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Highlights the first label (20sp, bold, color_text_color) and dims the second (17sp, not
     * bold, color_565656). For example, selecting page 1 passes the second tab label first.
     */
    private void initTextView(TextView mine_order_waitpay, TextView mine_order_refundmoney) {
        mine_order_waitpay.setTextColor(getResources().getColor(R.color.color_text_color));
        mine_order_waitpay.setTextSize(20);
        mine_order_waitpay.getPaint().setFakeBoldText(true);
        mine_order_refundmoney.setTextColor(getResources().getColor(R.color.color_565656));
        mine_order_refundmoney.setTextSize(17);
        mine_order_refundmoney.getPaint().setFakeBoldText(false);
    }

    @OnClick({R.id.title_back_iv, R.id.redemption_card_toconvert, R.id.redemption_card_alearyconvert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            // Label clicks only change the page, and the restyle and refresh follow from
            // onPageSelected. ViewPager does not call that listener when the page is already
            // current.
            case R.id.redemption_card_toconvert:
                redemptionCardVp.setCurrentItem(0);
                break;
            case R.id.redemption_card_alearyconvert:
                redemptionCardVp.setCurrentItem(1);
                break;
        }
    }
}
