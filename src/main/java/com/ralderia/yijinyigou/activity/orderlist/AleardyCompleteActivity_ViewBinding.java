/*
 * Binds the views of AleardyCompleteActivity's layout to its @BindView fields and sends clicks
 * from the back icon, the back text and the filter row to onViewClicked. The constructor fills the
 * fields and sets the listeners, and unbind clears both in the same order.
 */
package com.ralderia.yijinyigou.activity.orderlist;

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
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class AleardyCompleteActivity_ViewBinding<T extends AleardyCompleteActivity> implements Unbinder {
    /**
     * The activity whose fields are filled in; it is set to null in unbind, so a second unbind
     * throws IllegalStateException.
     */
    protected T target;

    /**
     * These three fields hold the clickable views so unbind can remove their listeners.
     */
    private View view2131230838;
    private View view2131230833;
    private View view2131230835;

    @UiThread
    public AleardyCompleteActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.aleardycomplete_title_back_iv, "field 'aleardycompleteTitleBackIv' and method 'onViewClicked'");
        target.aleardycompleteTitleBackIv = Utils.castView(view, R.id.aleardycomplete_title_back_iv, "field 'aleardycompleteTitleBackIv'", ImageView.class);
        view2131230838 = view;
        // The debouncing listener folds rapid repeated taps into one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aleardycomplete_backtv, "field 'aleardycompleteBacktv' and method 'onViewClicked'");
        target.aleardycompleteBacktv = Utils.castView(view, R.id.aleardycomplete_backtv, "field 'aleardycompleteBacktv'", TextView.class);
        view2131230833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler are only looked up and type-checked.
        target.realexperRecordTitleBackTv = Utils.findRequiredViewAsType(source, R.id.realexper_record_title_back_tv, "field 'realexperRecordTitleBackTv'", TextView.class);
        target.aleardycompleteFiltrateIv = Utils.findRequiredViewAsType(source, R.id.aleardycomplete_filtrate_iv, "field 'aleardycompleteFiltrateIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.aleardycomplete_filtrate_lin, "field 'aleardycompleteFiltrateLin' and method 'onViewClicked'");
        target.aleardycompleteFiltrateLin = Utils.castView(view, R.id.aleardycomplete_filtrate_lin, "field 'aleardycompleteFiltrateLin'", LinearLayout.class);
        view2131230835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aleardycompleteRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.aleardycomplete_refresh_recycle, "field 'aleardycompleteRefreshRecycle'", SwipeRefreshRecyclerView.class);
        target.aleardycompleteMessage = Utils.findRequiredViewAsType(source, R.id.aleardycomplete_message, "field 'aleardycompleteMessage'", RelativeLayout.class);
        target.aleardycompleteTitleRel = Utils.findRequiredViewAsType(source, R.id.aleardycomplete_title_rel, "field 'aleardycompleteTitleRel'", RelativeLayout.class);
        // This field is a plain View, so it needs no cast.
        target.aleardycompleteView = Utils.findRequiredView(source, R.id.aleardycomplete_view, "field 'aleardycompleteView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.aleardycompleteTitleBackIv = null;
        target.aleardycompleteBacktv = null;
        target.realexperRecordTitleBackTv = null;
        target.aleardycompleteFiltrateIv = null;
        target.aleardycompleteFiltrateLin = null;
        target.aleardycompleteRefreshRecycle = null;
        target.aleardycompleteMessage = null;
        target.aleardycompleteTitleRel = null;
        target.aleardycompleteView = null;

        // Listeners are cleared before the references are dropped, so the views stop calling back
        // into the activity.
        view2131230838.setOnClickListener(null);
        view2131230838 = null;
        view2131230833.setOnClickListener(null);
        view2131230833 = null;
        view2131230835.setOnClickListener(null);
        view2131230835 = null;

        this.target = null;
    }
}
