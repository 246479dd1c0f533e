/*
 * Shows the user's red packets on three swipeable pages (to-convert, already-converted and
 * past-due), built the same way as the card list screen. onCreate fills a three-fragment list,
 * gives it to MineOrderAdapter and styles tab 0. Swiping, or tapping a label, changes the page.
 * onPageSelected then calls refreshFragmentList on that fragment and restyles the labels with
 * initTextView. The fragment order, the page numbers and the tab mapping stay aligned as 0, 1, 2.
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
import com.ralderia.yijinyigou.fragment.myred.AlearyRedConvertFragment;
import com.ralderia.yijinyigou.fragment.myred.MyRedToConvertFragment;
import com.ralderia.yijinyigou.fragment.myred.RedPastDueFragment;

import java.util.ArrayList;

public class MyRedActivity extends BaseActivity {

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.mine_tixian_wenhao)
    ImageView mineTixianWenhao;
    @BindView(R.id.title_with_back_bg)
    RelativeLayout titleWithBackBg;
    @BindView(R.id.mycard_toconvert)
    TextView mycardToconvert;
    @BindView(R.id.mycard_alearyconvert)
    TextView mycardAlearyconvert;
    @BindView(R.id.mycard_past_due)
    TextView mycardPastDue;
    /**
     * The pager whose current item drives both the fragment refresh and the tab styling.
     */
    @BindView(R.id.mycard_vp)
    ViewPager mycardVp;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_red);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        // Must come after setContentView; the bound fields stay null until this runs.
        ButterKnife.bind(this);
        titleBackTv.setText("我的红包");
        final ArrayList<Fragment> totalFragment = new ArrayList<>();
        MyRedToConvertFragment newStrategyFragment = new MyRedToConvertFragment();
        AlearyRedConvertFragment hotStrategyFragment = new AlearyRedConvertFragment();
        RedPastDueFragment pastDueFragment = new RedPastDueFragment();
        // Page 0 is to-convert, 1 already-converted, 2 past-due, in this insertion order.
        totalFragment.add(newStrategyFragment);
        totalFragment.add(hotStrategyFragment);
        totalFragment.add(pastDueFragment);
        // The page listener is registered after setCurrentItem(0) and so is not called for the
        // first page; the initial selected look of tab 0 is set here instead.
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
                // Every fragment in the list must extend BaseFragment or this cast throws
                // ClassCastException; each newly selected page gets refreshFragmentList.
                final BaseFragment baseFragment = (BaseFragment) totalFragment.get(position);
                if (baseFragment != null) {
                    baseFragment.refreshFragmentList();
                }
                // Only positions 0, 1 and 2 restyle the labels.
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
     * The first argument gets the selected look (color_text_color, 20sp, bold) and the other two
     * the plain look (color_565656, 17sp, regular); the second and third may come in either order.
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
     * Each label only sets the pager page; the past-due label goes to page 2 and the
     * already-converted label to page 1, and onPageSelected does the rest.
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
