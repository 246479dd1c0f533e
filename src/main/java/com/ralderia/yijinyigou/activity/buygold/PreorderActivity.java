/*
 * Shows one pager page for each item of a list fetched from the server, with the tabs kept in step
 * with the pages. onCreate binds the views and sends a FirstBottomListTask. When onSuccess
 * receives the FIRSTBOOTOMLIST result, it passes the list to a PreorderAdapter, links the
 * XTabLayout to the pager, and adds tab and page listeners. The page listeners look up fragments
 * in PreorderFactory.fragmentMap by position. The back icon, routed through the generated binding,
 * closes the screen.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.adapter.PreorderAdapter;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.FirstBootomList;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.FirstBottomListTask;
import com.ralderia.yijinyigou.utils.RegexUtils;

/**
 * 预售界面
 */
public class PreorderActivity extends BaseActivity {

	@BindView(R.id.preorder_back)
	ImageView preorderBack;
	@BindView(R.id.preorder_xtab)
	XTabLayout preorderXtab;
	@BindView(R.id.preorder_vp)
	ViewPager preorderVp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preorder);
		setStatusBar(R.color.color_white);
		setStatusBarTextColor(this);
		ButterKnife.bind(this);
		// This is the same request as in BuyActivityActivity: the user token, a fresh random value
		// and the literal "2".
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
				// No offscreen page limit is set here, so the ViewPager default of one page on
				// each side applies, and pages further away can be destroyed and rebuilt.
				PreorderAdapter vAdapter = new PreorderAdapter(getSupportFragmentManager(), firstBootomList.getData());
				preorderVp.setAdapter(vAdapter);
				preorderXtab.setupWithViewPager(preorderVp);
				preorderVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						BaseFragment firstFragment = PreorderFactory.fragmentMap.get(0);
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							// removeOnGlobalLayoutListener exists only from API 16. On those
							// devices the listener detaches after the first layout pass.
							preorderVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						}
					}
				});
				//tab改变时，viewPager跟着滑动
				preorderXtab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
					@Override
					public void onTabSelected(XTabLayout.Tab tab) {
						// Passing false jumps straight to the page without the scroll animation.
						preorderVp.setCurrentItem(tab.getPosition(), false);
					}
					@Override
					public void onTabUnselected(XTabLayout.Tab tab) {
					}
					@Override
					public void onTabReselected(XTabLayout.Tab tab) {
					}
				});
				//viewpager变化时
				preorderVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					}
					@Override
					public void onPageSelected(int position) {
						BaseFragment fragment = PreorderFactory.fragmentMap.get(position);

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

	@OnClick(R.id.preorder_back)
	public void onViewClicked() {
		finish();
	}
}
