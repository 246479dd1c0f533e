/*
 * Connects the top-row discount item's views to its view holder. The constructor fills the
 * holder's image, text and container fields with required child views found by ID in the item
 * view. unbind nulls those fields and the held target, so calling it a second time throws
 * IllegalStateException.
 */
package com.ralderia.yijinyigou.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ExperienceActivity$ExperTopRvAdapter$ExperTopRvViewHolder_ViewBinding<T extends ExperienceActivity.ExperTopRvAdapter.ExperTopRvViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ExperienceActivity$ExperTopRvAdapter$ExperTopRvViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup casts to the field's widget type, and a missing ID or mismatched type raises
        // an error that names the field.
        target.itemExpertopIv = Utils.findRequiredViewAsType(source, R.id.item_expertop_iv, "field 'itemExpertopIv'", ImageView.class);
        target.itemExpertopTv = Utils.findRequiredViewAsType(source, R.id.item_expertop_tv, "field 'itemExpertopTv'", TextView.class);
        target.item_expertop_rel = Utils.findRequiredViewAsType(source, R.id.item_expertop_rel, "field 'item_expertop_rel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemExpertopIv = null;
        target.itemExpertopTv = null;
        target.item_expertop_rel = null;

        this.target = null;
    }
}
