/*
 * Shows a tabbed pager of product categories fetched from the server, with a buy icon that opens
 * one of two detail pages. onCreate binds the views, then sends a FirstBottomListTask. When
 * onSuccess receives the FIRSTBOOTOMLIST result, it builds a PreorderAdapter over the returned
 * list, links the XTabLayout and the ViewPager in both directions, and keeps every page alive.
 * Until that response arrives the pager has no adapter, so the buy icon reads page index 0. Clicks
 * on the back and buy icons reach onViewClicked through the generated view binding.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.adapter.PreorderAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.FirstBootomList;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.FirstBottomListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

public class BuyActivityActivity extends BaseActivity {

	@BindView(R.id.buy_activity_back)
	ImageView buyActivityBack;
	@BindView(R.id.buy_activity_xtab)
	XTabLayout buyActivityXtab;
	@BindView(R.id.buy_activity_buy_iv)
	ImageView buyActivityBuyIv;
	@BindView(R.id.status_bar_fix)
	View statusBarFix;
	@BindView(R.id.buy_activity_vp)
	ViewPager buyActivityVp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_activity);
		setStatusBar(R.color.color_white);
		setStatusBarTextColor(this);
		// Binding must come after setContentView, because it looks the views up in the inflated
		// layout.
		ButterKnife.bind(this);
		// The task carries the user token, a fresh random value from RegexUtils and the literal
		// "2". Its reply is handled in onSuccess under RequestCode.FIRSTBOOTOMLIST.
		FirstBottomListTask firstBottomListTask = new FirstBottomListTask(getUserToken(), RegexUtils.getRandom(), "2");
		executeTask(firstBottomListTask);
	}

	@Override
	public void onSuccess(int identifiter, HttpResponse response) {
		super.onSuccess(identifiter, response);

		switch (identifiter) {
			case RequestCode.FIRSTBOOTOMLIST:
				FirstBootomList firstBootomList = (FirstBootomList) response;
				// A null or empty list returns early, which leaves the pager with no adapter and
				// no tabs.
				if (firstBootomList.getData() == null || firstBootomList.getData() == null || !(firstBootomList.getData().size() > 0))
					return;
				buyActivityXtab.setTabMode(1);
				//设置最大缓存
				buyActivityVp.setOffscreenPageLimit(firstBootomList.getData().size());
				PreorderAdapter vAdapter = new PreorderAdapter(getSupportFragmentManager(), firstBootomList.getData());
				buyActivityVp.setAdapter(vAdapter);
				// This ties the tab strip to the pager whose adapter was set on the line above, so
				// the adapter must be attached first.
				buyActivityXtab.setupWithViewPager(buyActivityVp);
				buyActivityVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							// removeOnGlobalLayoutListener exists only from API 16. On those
							// devices the listener runs once, after the first layout pass. On
							// older devices it stays attached.
							buyActivityVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						}
					}
				});
				buyActivityXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
					@Override
					public void onTabSelected(XTabLayout.Tab tab) {
						// Selecting a tab scrolls the pager to the same index, with animation.
						buyActivityVp.setCurrentItem(tab.getPosition(), true);
					}
					@Override
					public void onTabUnselected(XTabLayout.Tab tab) {
					}
					@Override
					public void onTabReselected(XTabLayout.Tab tab) {
					}
				});
				buyActivityVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					}
					@Override
					public void onPageSelected(int position) {
					}
					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});
				break;
			default:

				break;
		}
	}

	@OnClick({R.id.buy_activity_back, R.id.buy_activity_buy_iv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.buy_activity_back:
				finish();
				break;
			case R.id.buy_activity_buy_iv:
				// Page index 0 opens one detail page and any other index opens the second. Both
				// open in ServiceAgreementActivity, which receives them through the "title" and
				// "url" extras.
				if (buyActivityVp.getCurrentItem() == 0) {
					Intent intentgold = new Intent(this, ServiceAgreementActivity.class);
					intentgold.putExtra("title", "关于金条");
					intentgold.putExtra("url", "http://static.goldshop.example/webHicharts/40yearDetail.html");
					startActivity(intentgold);
				} else {
					Intent intentgold = new Intent(this, ServiceAgreementActivity.class);
					intentgold.putExtra("title", "关于金条");
					intentgold.putExtra("url", "http://static.goldshop.example/webHicharts/goodLuckDetail.html");
					startActivity(intentgold);
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
