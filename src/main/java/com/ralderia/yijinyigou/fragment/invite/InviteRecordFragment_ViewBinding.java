/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and clears them
 * again on unbind. The constructor looks up each required view with its expected type, and unbind
 * sets the same fields to null and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.ralderia.yijinyigou.fragment.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

public class InviteRecordFragment_ViewBinding<T extends InviteRecordFragment> implements Unbinder {
    /**
     * Fragment whose fields are filled; it becomes null after unbind, which marks the bindings as
     * cleared.
     */
    protected T target;

    @UiThread
    public InviteRecordFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.generalizeCodeiv = Utils.findRequiredViewAsType(source, R.id.generalize_codeiv, "field 'generalizeCodeiv'", ImageView.class);
        target.generalizeNum = Utils.findRequiredViewAsType(source, R.id.generalize_num, "field 'generalizeNum'", TextView.class);
        target.generalizeOknum = Utils.findRequiredViewAsType(source, R.id.generalize_oknum, "field 'generalizeOknum'", TextView.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
        target.generalizeRefreshRecycle = Utils.findRequiredViewAsType(source, R.id.generalize_refresh_recycle, "field 'generalizeRefreshRecycle'", SwipeRefreshRecyclerView.class);
        target.generalizeMessage = Utils.findRequiredViewAsType(source, R.id.generalize_message, "field 'generalizeMessage'", RelativeLayout.class);
        target.firstGeneralizeNum = Utils.findRequiredViewAsType(source, R.id.first_generalize_num, "field 'firstGeneralizeNum'", TextView.class);
        target.secondGeneralizeNum = Utils.findRequiredViewAsType(source, R.id.second_generalize_num, "field 'secondGeneralizeNum'", TextView.class);
        target.threeGeneralizeNum = Utils.findRequiredViewAsType(source, R.id.three_generalize_num, "field 'threeGeneralizeNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field set in the constructor is reset here, so the fragment holds no references to
        // views once the bindings are cleared.
        target.generalizeCodeiv = null;
        target.generalizeNum = null;
        target.generalizeOknum = null;
        target.lin1 = null;
        target.generalizeRefreshRecycle = null;
        target.generalizeMessage = null;
        target.firstGeneralizeNum = null;
        target.secondGeneralizeNum = null;
        target.threeGeneralizeNum = null;
        this.target = null;
    }
}
