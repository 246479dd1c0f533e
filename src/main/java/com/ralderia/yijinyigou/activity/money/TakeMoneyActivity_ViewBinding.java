/*
 * Connects TakeMoneyActivity to its inflated layout. The constructor looks up fifteen views by id
 * and stores each one in the activity's field. It gives five of those views debounced click
 * listeners, and all five call the activity's onViewClicked(View). unbind clears every field and
 * listener, and it may run only once per binding, because target serves as the marker of whether
 * clearing has happened.
 */
package com.ralderia.yijinyigou.activity.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.view.NoticeView;

/**
 * The type parameter lets this binding fill the package-visible fields of a TakeMoneyActivity or
 * any subclass of it, and target is the instance those fields belong to.
 */
public class TakeMoneyActivity_ViewBinding<T extends TakeMoneyActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind reads it to tell a first call from
     * a repeated one.
     */
    protected T target;

    /**
     * These five fields keep the clickable views so that unbind can take the listeners off the
     * same view objects that received them.
     */
    private View view2131234444;
    private View view2131234410;
    private View view2131234411;
    private View view2131234409;
    private View view2131234412;

    @UiThread
    public TakeMoneyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // a layout without this view stops binding here instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
        target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
        view2131234444 = view;
        // The debouncing listener drops a second click that arrives before the first one is
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners pass the clicked view to the same onViewClicked, which has to
                // tell the buttons apart from that argument.
                target.onViewClicked(p0);
            }
        });
        // Views without a click binding are looked up and cast in one call; a view of the wrong
        // class fails here with the field's description.
        target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", TextView.class);
        target.mineTixianWenhao = Utils.findRequiredViewAsType(source, R.id.mine_tixian_wenhao, "field 'mineTixianWenhao'", ImageView.class);
        target.titleWithBackBg = Utils.findRequiredViewAsType(source, R.id.title_with_back_bg, "field 'titleWithBackBg'", RelativeLayout.class);
        target.takemoneyLeijiTv = Utils.findRequiredViewAsType(source, R.id.takemoney_leiji_tv, "field 'takemoneyLeijiTv'", TextView.class);
        target.takemoneyDaihuoTv = Utils.findRequiredViewAsType(source, R.id.takemoney_daihuo_tv, "field 'takemoneyDaihuoTv'", TextView.class);
        target.tuiguangMoneyDaijiMoneyTv = Utils.findRequiredViewAsType(source, R.id.tuiguang_money_daiji_money_tv, "field 'tuiguangMoneyDaijiMoneyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.take_money_share_wx_but, "field 'takeMoneyShareWxBut' and method 'onViewClicked'");
        target.takeMoneyShareWxBut = Utils.castView(view, R.id.take_money_share_wx_but, "field 'takeMoneyShareWxBut'", ImageView.class);
        view2131234410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.take_money_share_wxfriend_but, "field 'takeMoneyShareWxfriendBut' and method 'onViewClicked'");
        target.takeMoneyShareWxfriendBut = Utils.castView(view, R.id.take_money_share_wxfriend_but, "field 'takeMoneyShareWxfriendBut'", ImageView.class);
        view2131234411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.take_money_share_signa_but, "field 'takeMoneyShareSignaBut' and method 'onViewClicked'");
        target.takeMoneyShareSignaBut = Utils.castView(view, R.id.take_money_share_signa_but, "field 'takeMoneyShareSignaBut'", ImageView.class);
        view2131234409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.takeMoneyNotive = Utils.findRequiredViewAsType(source, R.id.take_money_notive, "field 'takeMoneyNotive'", NoticeView.class);
        target.takemoneyBootomRv = Utils.findRequiredViewAsType(source, R.id.takemoney_bootom_rv, "field 'takemoneyBootomRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.takemoney_bootom_more_tv, "field 'takemoneyBootomMoreTv' and method 'onViewClicked'");
        target.takemoneyBootomMoreTv = Utils.castView(view, R.id.takemoney_bootom_more_tv, "field 'takemoneyBootomMoreTv'", TextView.class);
        view2131234412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.takeMoneyShareMoney = Utils.findRequiredViewAsType(source, R.id.take_money_share_money, "field 'takeMoneyShareMoney'", TextView.class);
        target.takemoneyMoreMessage = Utils.findRequiredViewAsType(source, R.id.takemoney_more_message, "field 'takemoneyMoreMessage'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind on the same binding throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields lets the view tree be collected while the activity object
        // is still referenced.
        target.titleBackIv = null;
        target.titleBackTv = null;
        target.mineTixianWenhao = null;
        target.titleWithBackBg = null;
        target.takemoneyLeijiTv = null;
        target.takemoneyDaihuoTv = null;
        target.tuiguangMoneyDaijiMoneyTv = null;
        target.takeMoneyShareWxBut = null;
        target.takeMoneyShareWxfriendBut = null;
        target.takeMoneyShareSignaBut = null;
        target.takeMoneyNotive = null;
        target.takemoneyBootomRv = null;
        target.takemoneyBootomMoreTv = null;
        target.takeMoneyShareMoney = null;
        target.takemoneyMoreMessage = null;

        // The anonymous listeners hold target, so they are detached before the saved views are
        // dropped.
        view2131234444.setOnClickListener(null);
        view2131234444 = null;
        view2131234410.setOnClickListener(null);
        view2131234410 = null;
        view2131234411.setOnClickListener(null);
        view2131234411 = null;
        view2131234409.setOnClickListener(null);
        view2131234409 = null;
        view2131234412.setOnClickListener(null);
        view2131234412 = null;

        // Cleared last, so the null check above rejects any later unbind call.
        this.target = null;
    }
}
