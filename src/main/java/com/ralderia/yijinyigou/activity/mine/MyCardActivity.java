/*
 * Shows a coupon/card screen with three fragment pages in a ViewPager and three tab labels above
 * it. The pager and the labels stay in step in two directions: tapping a label moves the pager,
 * and each page change refreshes that page's fragment and restyles the labels through
 * initTextView. The index order of totalFragment, the click handler and the position branches in
 * onPageSelected must all match: 0 to convert, 1 already converted, 2 past due. onCreate must call
 * setContentView before ButterKnife.bind, because the bound fields stay null until bind runs.
 */
package com.ralderia.yijinyigou.activity.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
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
import com.ralderia.yijinyigou.fragment.mycard.AlearyConvertFragment;
import com.ralderia.yijinyigou.fragment.mycard.MyCardToConvertFragment;
import com.ralderia.yijinyigou.fragment.mycard.PastDueFragment;

import java.util.ArrayList;

public class MyCardActivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mycard_toconvert)
    TextView mycardToconvert;
    @BindView(R.id.mycard_alearyconvert)
    TextView mycardAlearyconvert;
    @BindView(R.id.mycard_past_due)
    TextView mycardPastDue;
    @BindView(R.id.mycard_vp)
    ViewPager mycardVp;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);
        titleBackTv.setText("我的红包/卡券");
        // List order fixes each page index. The list is final because the page listener below
        // captures it.
        final ArrayList<Fragment> totalFragment = new ArrayList<>();
        MyCardToConvertFragment newStrategyFragment = new MyCardToConvertFragment();
        AlearyConvertFragment hotStrategyFragment = new AlearyConvertFragment();
        PastDueFragment pastDueFragment = new PastDueFragment();
        totalFragment.add(newStrategyFragment);
        totalFragment.add(hotStrategyFragment);
        totalFragment.add(pastDueFragment);
        // Styles the first label as selected by hand. The listener is added after
        // setCurrentItem(0), so onPageSelected does not run for the starting page.
        mycardToconvert.setTextSize(20.0F);
        TextPaint tpe = mycardToconvert.getPaint();
        tpe.setFakeBoldText(true);
        MineOrderAdapter adapter = new MineOrderAdapter(getSupportFragmentManager(), totalFragment, this);
        mycardVp.setAdapter(adapter);
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still created ahead
        // of time.
        mycardVp.setOffscreenPageLimit(0);
        mycardVp.setCurrentItem(0);
        mycardVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Assumes every page is a BaseFragment; any other Fragment type in totalFragment
                // would throw ClassCastException here. The refresh runs each time a page becomes
                // selected.
                BaseFragment baseFragment = (BaseFragment) totalFragment.get(position);
                if (baseFragment != null) {
                    baseFragment.refreshFragmentList();
                }
                // The first argument to initTextView is the label that gets highlighted. For
                // example, position 1 highlights mycardAlearyconvert and dims the other two.
                if (position == 0) {
                    initTextView(mycardToconvert, mycardAlearyconvert, mycardPastDue);
                } else if (position == 1) {
                    initTextView(mycardAlearyconvert, mycardToconvert, mycardPastDue);

                } else if (position == 2) {
                    initTextView(mycardPastDue, mycardAlearyconvert, mycardToconvert);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Highlights selectViewText with color_text_color, 20sp and fake bold. The other two labels
     * get color_565656, 17sp and normal weight, so the order of those two arguments makes no
     * difference.
     */
    private void initTextView(TextView selectViewText, TextView mine_order_refundmoney, TextView three) {
        selectViewText.setTextColor(this.getResources().getColor(R.color.color_text_color));
        selectViewText.setTextSize(20.0F);
        TextPaint tp1 = selectViewText.getPaint();
        tp1.setFakeBoldText(true);
        mine_order_refundmoney.setTextColor(this.getResources().getColor(R.color.color_565656));
        mine_order_refundmoney.setTextSize(17.0F);
        TextPaint tp2 = mine_order_refundmoney.getPaint();
        tp2.setFakeBoldText(false);
        three.setTextColor(this.getResources().getColor(R.color.color_565656));
        three.setTextSize(17.0F);
        TextPaint tp3 = three.getPaint();
        tp3.setFakeBoldText(false);
    }

    /**
     * Only the pager moves here. The label styling follows from onPageSelected, which ViewPager
     * fires only when the item actually changes, so tapping the current tab does nothing.
     */
    @OnClick({R.id.title_back_iv, R.id.mycard_toconvert, R.id.mycard_alearyconvert, R.id.mycard_past_due})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mycard_toconvert:
                mycardVp.setCurrentItem(0);
                break;
            case R.id.mycard_alearyconvert:
                mycardVp.setCurrentItem(1);

                break;
            case R.id.mycard_past_due:
                mycardVp.setCurrentItem(2);

                break;
        }
    }
}
