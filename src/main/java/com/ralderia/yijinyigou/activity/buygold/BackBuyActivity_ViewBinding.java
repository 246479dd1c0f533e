/*
 * Connects BackBuyActivity to its layout. The constructor looks up each required view in source,
 * casts it and stores it in the matching target field. It also attaches debounced click listeners
 * to the back icon and the appointment icon, which forward to target.onViewClicked. unbind
 * reverses this by nulling every field, detaching the two listeners and dropping the target, and
 * it can succeed only once per binding.
 */
package com.ralderia.yijinyigou.activity.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.MyListView;
import com.jude.rollviewpager.RollPagerView;

public class BackBuyActivity_ViewBinding<T extends BackBuyActivity> implements Unbinder
{
	/**
	 * Non-null from construction until unbind; unbind uses null here to detect a second call.
	 */
	protected T target;
	/**
	 * Kept only so unbind can remove the listener set on that view; the next field does the same
	 * for the appointment icon.
	 */
	private View view2131234444;
	private View view2131232182;
	
	@UiThread
	public BackBuyActivity_ViewBinding(final T target, View source)
	{
		this.target = target;
		
		View view;
		// findRequiredView throws if the id is missing from source, with the description string in
		// its message. The view is fetched untyped here so the same instance can take both the
		// field and the click listener.
		view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
		target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
		view2131234444 = view;
		// DebouncingOnClickListener drops further clicks on any such listener until its posted
		// re-enable runs on the main thread.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onViewClicked(clickedView);
			}
		});
		// findRequiredViewAsType combines the lookup and the cast; a view of another type throws
		// with the field description.
		target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'",
				TextView.class);
		target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
		target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'",
				RelativeLayout.class);
		// statusBarFix is declared as a plain View, so no cast is needed.
		target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
		target.home_page_easy_buy_banner_pv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_banner_pv, "field 'home_page_easy_buy_banner_pv'",
				RollPagerView.class);
		target.home_page_easy_buy_now_price_tv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_now_price_tv, "field 'home_page_easy_buy_now_price_tv'",
				TextView.class);
		view = Utils.findRequiredView(source, R.id.home_page_easy_buy_make_an_appointment_iv, "field 'homePageEasyBuyMakeAnAppointmentIv' and method 'onViewClicked'");
		target.homePageEasyBuyMakeAnAppointmentIv = Utils.castView(view, R.id.home_page_easy_buy_make_an_appointment_iv, "field 'homePageEasyBuyMakeAnAppointmentIv'", ImageView.class);
		view2131232182 = view;
		// Same debounced forwarding as the back icon; onViewClicked tells the two apart by view
		// id.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onViewClicked(clickedView);
			}
		});
		target.home_page_easy_buy_back_ground_rv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_ground_rv, "field 'home_page_easy_buy_back_ground_rv'", RelativeLayout.class);
		target.homePageEasyBuyBackMakeAnAppointmentIv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_make_an_appointment_iv, "field 'homePageEasyBuyBackMakeAnAppointmentIv'", ImageView.class);
		target.homePageArrowsTv = Utils.findRequiredViewAsType(source, R.id.home_page_arrows_tv, "field 'homePageArrowsTv'", TextView.class);
		target.homePageEasyBuyBackExpressGoHomeIv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_express_go_home_iv, "field 'homePageEasyBuyBackExpressGoHomeIv'", ImageView.class);
		target.homePageArrows2Tv = Utils.findRequiredViewAsType(source, R.id.home_page_arrows2_tv, "field 'homePageArrows2Tv'", TextView.class);
		target.homePageEasyBuyBackProfessionQualityTestingIv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_profession_quality_testing_iv, "field 'homePageEasyBuyBackProfessionQualityTestingIv'", ImageView.class);
		target.homePageArrows1Tv = Utils.findRequiredViewAsType(source, R.id.home_page_arrows1_tv, "field 'homePageArrows1Tv'", TextView.class);
		target.homePageEasyBuyBackQuickWithdrawDepositIv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_back_quick_withdraw_deposit_iv, "field 'homePageEasyBuyBackQuickWithdrawDepositIv'", ImageView.class);
		target.homePageEasyBuyMoreTv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_more_tv, "field 'homePageEasyBuyMoreTv'", TextView.class);
		target.listview_stores = Utils.findRequiredViewAsType(source, R.id.listview_stores, "field 'listview_stores'",
				MyListView.class);
		target.home_page_easy_buy_lv = Utils.findRequiredViewAsType(source, R.id.home_page_easy_buy_lv, "field 'home_page_easy_buy_lv'", LinearLayout.class);
	}
	
	@CallSuper
	@Override
	public void unbind()
	{
		T target = this.target;
		// A second unbind fails fast instead of touching views that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		
		target.titleBackIv = null;
		target.titleBackTv = null;
		target.mineTixianWenhao=null;
		target.titleWithBackBg = null;
		target.statusBarFix = null;
		target.home_page_easy_buy_banner_pv = null;
		target.home_page_easy_buy_now_price_tv = null;
		target.homePageEasyBuyMakeAnAppointmentIv = null;
		target.home_page_easy_buy_back_ground_rv = null;
		target.homePageEasyBuyBackMakeAnAppointmentIv = null;
		target.homePageArrowsTv = null;
		target.homePageEasyBuyBackExpressGoHomeIv = null;
		target.homePageArrows2Tv = null;
		target.homePageEasyBuyBackProfessionQualityTestingIv = null;
		target.homePageArrows1Tv = null;
		target.homePageEasyBuyBackQuickWithdrawDepositIv = null;
		target.homePageEasyBuyMoreTv = null;
		target.listview_stores = null;
		target.home_page_easy_buy_lv = null;
		
		// Removing the listeners drops their captured reference to target, so these views no
		// longer hold the activity.
		view2131234444.setOnClickListener(null);
		view2131234444 = null;
		view2131232182.setOnClickListener(null);
		view2131232182 = null;
		
		// Cleared last, so the guard above triggers on any later call.
		this.target = null;
	}
}
