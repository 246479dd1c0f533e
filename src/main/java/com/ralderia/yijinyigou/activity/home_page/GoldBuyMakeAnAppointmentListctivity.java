/*
 * Builds a screen with four tab labels above a ViewPager of four fragments and a sliding indicator
 * under the labels. Tapping a label moves the pager to that page. Scrolling the pager slides the
 * indicator in quarter-width steps, and selecting a page recolours the labels so only the chosen
 * one is highlighted. The order of fragments in the list fixes the page index that both the label
 * clicks and the recolouring rely on. View fields are only usable after ButterKnife.bind runs in
 * onCreate.
 */
package com.ralderia.yijinyigou.activity.home_page;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.GoldBuyMakeAnAppointmentFragmentAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.fragment.home_page.GoldBuyMakeAnAppointmentAlreadyCancleFragment;
import com.ralderia.yijinyigou.fragment.home_page.GoldBuyMakeAnAppointmentAlreadyCompleteFragment;
import com.ralderia.yijinyigou.fragment.home_page.GoldBuyMakeAnAppointmentAlreadyFaHuoFragment;
import com.ralderia.yijinyigou.fragment.home_page.GoldBuyMakeAnAppointmentUnderwayFragment;

import java.util.ArrayList;

public class GoldBuyMakeAnAppointmentListctivity extends BaseActivity {

    @BindView(R.id.title_back_tv)
    TextView title_back_tv;

    @BindView(R.id.gold_buy_make_an_appointment_underway_tv)
    TextView gold_buy_make_an_appointment_underway_tv;

    @BindView(R.id.gold_buy_make_an_appointment_already_fahuo_tv)
    TextView gold_buy_make_an_appointment_already_fahuo_tv;

    @BindView(R.id.gold_buy_make_an_appointment_already_complete_tv)
    TextView gold_buy_make_an_appointment_already_complete_tv;

    @BindView(R.id.gold_buy_make_an_appointment_already_cancle_tv)
    TextView gold_buy_make_an_appointment_already_cancle_tv;

    @BindView(R.id.gold_buy_make_an_appointment_view_rv)
    RelativeLayout gold_buy_make_an_appointment_view_rv;

    @BindView(R.id.gold_buy_make_an_appointment_view)
    View gold_buy_make_an_appointment_view;

    @BindView(R.id.gold_buy_make_an_appointment_viewpager)
    ViewPager gold_buy_make_an_appointment_viewpager;

    private GoldBuyMakeAnAppointmentFragmentAdapter adapter;
    /**
     * Index order is 0 underway, 1 fahuo, 2 complete, 3 cancle; onPageSelected and OnClick
     * hard-code these same indices, so reordering the adds means changing both.
     */
    private ArrayList<BaseFragment> list = new ArrayList<>();

    private GoldBuyMakeAnAppointmentUnderwayFragment             goldBuyMakeAnAppointmentUnderwayFragment;
    private GoldBuyMakeAnAppointmentAlreadyFaHuoFragment         goldBuyMakeAnAppointmentAlreadyFaHuoFragment;
    private GoldBuyMakeAnAppointmentAlreadyCompleteFragment      goldBuyMakeAnAppointmentAlreadyCompleteFragment;
    private GoldBuyMakeAnAppointmentAlreadyCancleFragment        goldBuyMakeAnAppointmentAlreadyCancleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_buy_make_an_appointment_list);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(GoldBuyMakeAnAppointmentListctivity.this);
        // Must follow setContentView, because binding looks up views in the inflated layout; every
        // bound field is null before this call.
        ButterKnife.bind(this);
        title_back_tv.setText("回购单");
        // The indicator is a quarter of getMetricseWidth() wide, one slot per tab; if that returns
        // 1080, the indicator is 270 wide.
        gold_buy_make_an_appointment_view_rv.getLayoutParams().width = getMetricseWidth()/4;
        // The page listener is added only after setAdapter, so it never reports the initial page
        // 0; its colouring is set here by hand.
        initTextView(gold_buy_make_an_appointment_underway_tv,gold_buy_make_an_appointment_already_fahuo_tv,gold_buy_make_an_appointment_already_complete_tv,gold_buy_make_an_appointment_already_cancle_tv);
        goldBuyMakeAnAppointmentUnderwayFragment            = new GoldBuyMakeAnAppointmentUnderwayFragment();
        goldBuyMakeAnAppointmentAlreadyFaHuoFragment        = new GoldBuyMakeAnAppointmentAlreadyFaHuoFragment();
        goldBuyMakeAnAppointmentAlreadyCompleteFragment     = new GoldBuyMakeAnAppointmentAlreadyCompleteFragment();
        goldBuyMakeAnAppointmentAlreadyCancleFragment       = new GoldBuyMakeAnAppointmentAlreadyCancleFragment();
        list.add(goldBuyMakeAnAppointmentUnderwayFragment);
        list.add(goldBuyMakeAnAppointmentAlreadyFaHuoFragment);
        list.add(goldBuyMakeAnAppointmentAlreadyCompleteFragment);
        list.add(goldBuyMakeAnAppointmentAlreadyCancleFragment);
        // The adapter gets the fragment manager, this activity and the shared list, so pager pages
        // follow the list order above.
        adapter = new GoldBuyMakeAnAppointmentFragmentAdapter(getSupportFragmentManager(),GoldBuyMakeAnAppointmentListctivity.this,list);
        gold_buy_make_an_appointment_viewpager.setAdapter(adapter);
        gold_buy_make_an_appointment_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator to the current page's slot plus a quarter of the drag
                // offset, so it tracks the pager if the pager spans the same width. With a width
                // of 1080, position 1 and an offset of 540 pixels, x = 1080*1/4 + 540/4 = 270 +
                // 135 = 405. Both divisions are integer divisions.
                gold_buy_make_an_appointment_view_rv.setX((getMetricseWidth()*position/4)+positionOffsetPixels/4);
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's label is passed first so it gets the highlight colour. A
                // position outside 0 to 3 matches no branch and leaves the colours unchanged.
                if (position == 0){
                    initTextView(gold_buy_make_an_appointment_underway_tv,gold_buy_make_an_appointment_already_fahuo_tv,gold_buy_make_an_appointment_already_complete_tv,gold_buy_make_an_appointment_already_cancle_tv);
                }else if(position == 1){
                    initTextView(gold_buy_make_an_appointment_already_fahuo_tv,gold_buy_make_an_appointment_underway_tv,gold_buy_make_an_appointment_already_complete_tv,gold_buy_make_an_appointment_already_cancle_tv);
                }else if (position == 2){
                    initTextView(gold_buy_make_an_appointment_already_complete_tv,gold_buy_make_an_appointment_underway_tv,gold_buy_make_an_appointment_already_fahuo_tv,gold_buy_make_an_appointment_already_cancle_tv);
                }else if (position == 3){
                    initTextView(gold_buy_make_an_appointment_already_cancle_tv,gold_buy_make_an_appointment_underway_tv,gold_buy_make_an_appointment_already_fahuo_tv,gold_buy_make_an_appointment_already_complete_tv);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({ R.id.title_back_iv, R.id.gold_buy_make_an_appointment_already_cancle_tv, R.id.gold_buy_make_an_appointment_underway_tv, R.id.gold_buy_make_an_appointment_already_complete_tv, R.id.gold_buy_make_an_appointment_already_fahuo_tv})
    public void OnClick(View v){
        // Each label jumps to its fixed page index, which then triggers onPageSelected for the
        // recolouring. The back icon closes the screen.
        switch (v.getId()){
            case R.id.gold_buy_make_an_appointment_already_cancle_tv:
                gold_buy_make_an_appointment_viewpager.setCurrentItem(3);
                break;
            case R.id.gold_buy_make_an_appointment_underway_tv:
                gold_buy_make_an_appointment_viewpager.setCurrentItem(0);
                break;
            case R.id.gold_buy_make_an_appointment_already_complete_tv:
                gold_buy_make_an_appointment_viewpager.setCurrentItem(2);
                break;
            case R.id.gold_buy_make_an_appointment_already_fahuo_tv:
                gold_buy_make_an_appointment_viewpager.setCurrentItem(1);
                break;
            case R.id.title_back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The first argument gets the highlight colour and the other three get grey. Callers must pass
     * all four labels with no repeats, or one label keeps its previous colour.
     */
    private void initTextView(TextView selectViewText,TextView fristNoSelectViewText,TextView secondNoSelectViewText,TextView threeNoSelectViewText){
        selectViewText.setTextColor(getResources().getColor(R.color.color_text_color));
        fristNoSelectViewText.setTextColor(getResources().getColor(R.color.color_999999));
        secondNoSelectViewText.setTextColor(getResources().getColor(R.color.color_999999));
        threeNoSelectViewText.setTextColor(getResources().getColor(R.color.color_999999));
    }
}
