/*
 * Shows the user's cards on three swipeable pages (to-convert, already-converted and past-due),
 * each a fragment held in a ViewPager under a row of three tab labels. onCreate builds the
 * fragment list, hands it to MineOrderAdapter and styles the first tab. Swiping, or tapping a tab,
 * moves the pager. The page listener then refreshes the chosen fragment and restyles the labels
 * through initTextView. The list index, the page number and the tab mapping must all keep the same
 * order: 0, 1, 2.
 */
package com.ralderia.yijinyigou.activity.card;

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
import com.ralderia.yijinyigou.fragment.mycardlist.CardListAlearyConvertFragment;
import com.ralderia.yijinyigou.fragment.mycardlist.CardListPastDueFragment;
import com.ralderia.yijinyigou.fragment.mycardlist.MyCardListToConvertFragment;

import java.util.ArrayList;

public class MyCardListActivity extends BaseActivity {


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    /**
     * Tab label for page 0; the other two labels below map to pages 1 and 2, matching the fragment
     * list order.
     */
    @BindView(R.id.mycard_toconvert)
    TextView mycardToconvert;
    @BindView(R.id.mycard_alearyconvert)
    TextView mycardAlearyconvert;
    @BindView(R.id.mycard_past_due)
    TextView mycardPastDue;
    @BindView(R.id.mycard_vp)
    ViewPager mycardVp;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout MyRedActivity inflates, so both screens bind the same view ids.
        setContentView(R.layout.activity_my_red);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Binding must follow setContentView because it looks the annotated views up in the
        // inflated layout; any use of these fields before this line would find them null.
        ButterKnife.bind(this);
        titleBackTv.setText("我的卡券");
        final ArrayList<Fragment> totalFragment = new ArrayList<>();
        MyCardListToConvertFragment newStrategyFragment = new MyCardListToConvertFragment();
        CardListAlearyConvertFragment hotStrategyFragment = new CardListAlearyConvertFragment();
        CardListPastDueFragment pastDueFragment = new CardListPastDueFragment();
        // The insertion order fixes the page indices: 0 is to-convert, 1 already-converted, 2
        // past-due.
        totalFragment.add(newStrategyFragment);
        totalFragment.add(hotStrategyFragment);
        totalFragment.add(pastDueFragment);
        // The listener is added only after setCurrentItem(0), so it never fires for the first
        // page; tab 0 gets its selected size (20sp) and bold text here by hand.
        mycardToconvert.setTextSize(20);
        mycardToconvert.getPaint().setFakeBoldText(true);
        MineOrderAdapter adapter = new MineOrderAdapter(getSupportFragmentManager(), totalFragment, this);
        mycardVp.setAdapter(adapter);
        mycardVp.setOffscreenPageLimit(0);
        mycardVp.setCurrentItem(0);
        mycardVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast requires every page fragment to extend BaseFragment.
                // refreshFragmentList runs each time a page becomes selected, whether by swipe or
                // by tab tap.
                final BaseFragment baseFragment = (BaseFragment) totalFragment.get(position);
                if (baseFragment != null) {
                    baseFragment.refreshFragmentList();
                }
                // Positions outside 0 to 2 leave the labels unchanged.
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
     * Styles the first label as selected (color_text_color, 20sp, fake bold) and the other two as
     * unselected (color_565656, 17sp, not bold); the order of the last two arguments does not
     * matter.
     */
    private void initTextView(TextView selectViewText, TextView otherTextView, TextView anotherTextView) {
        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        selectViewText.setTextSize(20);
        selectViewText.getPaint().setFakeBoldText(true);
        otherTextView.setTextColor(getResources().getColor(R.color.color_565656));
        otherTextView.setTextSize(17);
        TextPaint otherPaint = otherTextView.getPaint();
        otherPaint.setFakeBoldText(false);
        anotherTextView.setTextColor(getResources().getColor(R.color.color_565656));
        anotherTextView.setTextSize(17);
        TextPaint anotherPaint = anotherTextView.getPaint();
        anotherPaint.setFakeBoldText(false);
    }


    /**
     * Tab taps only move the pager; the styling and the refresh then happen in onPageSelected. The
     * past-due label maps to page 2 and the already-converted label to page 1, following the list
     * order rather than the order of the cases.
     */
    @OnClick({R.id.title_back_iv, R.id.mycard_toconvert, R.id.mycard_past_due, R.id.mycard_alearyconvert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.mycard_toconvert:
                mycardVp.setCurrentItem(0);
                break;
            case R.id.mycard_past_due:
                mycardVp.setCurrentItem(2);
                break;
            case R.id.mycard_alearyconvert:
                mycardVp.setCurrentItem(1);
                break;
        }
    }
}
