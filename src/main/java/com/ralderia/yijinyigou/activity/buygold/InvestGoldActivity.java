/*
 * Hosts a one-tab pager and a buy icon that opens the first entry of a notice list fetched from
 * the server. onCreate sends a GetStrategy2NoticeListTask and, without waiting for the reply,
 * fills the pager from a FirstPagerAdapter built on tabTitles and links the XTabLayout to it.
 * onSuccess stores the GET_NOTICE_LIST data in dataToListGoldPrice, which onViewClicked reads
 * later. If the icon is tapped before that list has entries, the request is sent again and a toast
 * asks the user to try later.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsDetailsActivity;
import com.ralderia.yijinyigou.adapter.FirstPagerAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.GetStrategy2NoticeListResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.GetStrategy2NoticeListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;

public class InvestGoldActivity extends BaseActivity {


	@BindView(R.id.investgold_back)
	ImageView investgoldBack;
	@BindView(R.id.investgold_xtab)
	XTabLayout investgoldXtab;
	@BindView(R.id.invest_vp)
	ViewPager investVp;
	private ArrayList<Fragment> totalFragment;

	/**
	 * One title means one page, because the pager adapter is built from this array.
	 */
	String[] tabTitles = new String[]{"VIP购金"};
	/**
	 * This stays null until a GET_NOTICE_LIST response with data arrives, and each later such
	 * response replaces it.
	 */
	private List<GetStrategy2NoticeListResponse.DataBean> dataToListGoldPrice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invest_gold);
		setStatusBar(R.color.color_white);
		setStatusBarTextColor(this);
		ButterKnife.bind(this);
		// The three string arguments are repeated exactly in the retry inside onViewClicked, so
		// both requests ask for the same list.
		GetStrategy2NoticeListTask getStrategy2NoticeListTask = new GetStrategy2NoticeListTask(getUserToken(), RegexUtils.getRandom(), "1", "1", "2");
		executeTask(getStrategy2NoticeListTask);
		// The pager is set up at once from tabTitles and does not depend on the network reply.
		FirstPagerAdapter vAdapter = new FirstPagerAdapter(getSupportFragmentManager(), tabTitles);
		investVp.setAdapter(vAdapter);
		investgoldXtab.setupWithViewPager(investVp);
		investVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				BaseFragment firstFragment = FirstPagerFactory.fragmentMap.get(0);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					// removeOnGlobalLayoutListener exists only from API 16, so below that level
					// the listener stays attached.
					investVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			}
		});
		//tab改变时，viewPager跟着滑动
		investgoldXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(XTabLayout.Tab tab) {
				// Selecting a tab scrolls the pager to the same index, with animation.
				investVp.setCurrentItem(tab.getPosition(), true);
			}
			@Override
			public void onTabUnselected(XTabLayout.Tab tab) {
			}
			@Override
			public void onTabReselected(XTabLayout.Tab tab) {
			}
		});
		//viewpager变化时
		investVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageSelected(int position) {
				BaseFragment fragment = FirstPagerFactory.fragmentMap.get(position);

			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);

        switch (identifiter) {
            case RequestCode.GET_NOTICE_LIST:
                GetStrategy2NoticeListResponse getStrategy2NoticeListResponse = (GetStrategy2NoticeListResponse) response;
                // A null response or a null list returns early and keeps the previous value of
                // dataToListGoldPrice.
                if (getStrategy2NoticeListResponse == null || getStrategy2NoticeListResponse.getData() == null)
                    return;
                dataToListGoldPrice = getStrategy2NoticeListResponse.getData();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.aboutinvest_buy_iv, R.id.investgold_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.aboutinvest_buy_iv:
				// This covers both a list that never loaded and one that came back empty. The
				// toast explains the delay, the request is sent again, and the tap does nothing
				// more, so the user has to tap again after the reply arrives.
				if (dataToListGoldPrice == null || !(dataToListGoldPrice.size() > 0)) {
					Toast.makeText(this, "暂时没有金价对比，请稍后再试！", Toast.LENGTH_SHORT).show();
					GetStrategy2NoticeListTask getStrategy2NoticeListTask = new GetStrategy2NoticeListTask(getUserToken(), RegexUtils.getRandom(), "1", "1", "2");
					executeTask(getStrategy2NoticeListTask);
					return;
				}

				// Only the first entry is used, and its id is passed to GoldNewsDetailsActivity as
				// the "id" extra.
				startActivity(new Intent(this, GoldNewsDetailsActivity.class).putExtra("id", dataToListGoldPrice.get(0).getId()));
				break;
			case R.id.investgold_back:
				//返回
				finish();
				break;
		}
	}
}
