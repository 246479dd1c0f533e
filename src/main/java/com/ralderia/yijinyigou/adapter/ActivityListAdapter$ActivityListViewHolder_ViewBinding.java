/*
 * Wires the row holder of ActivityListAdapter to its layout. The constructor finds each required
 * child view by id in the inflated row and stores it, cast to its expected type, in the matching
 * holder field; unbind later drops those references. Bind before the holder's views are touched,
 * and unbind only once.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class ActivityListAdapter$ActivityListViewHolder_ViewBinding<T extends ActivityListAdapter.ActivityListViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ActivityListAdapter$ActivityListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row lacks the id or the view has
        // another type. So a layout change that drops an id shows up here, when the holder is
        // built.
        target.itemActivitylistName = Utils.findRequiredViewAsType(source, R.id.item_activitylist_name,
                "field 'itemActivitylistName'", TextView.class);
        target.itemActivitylistIv = Utils.findRequiredViewAsType(source, R.id.item_activitylist_iv,
                "field 'itemActivitylistIv'", ImageView.class);
        target.itemActivitylistTime = Utils.findRequiredViewAsType(source, R.id.item_activitylist_time,
                "field 'itemActivitylistTime'", TextView.class);
        target.itemActivityBootomTitle = Utils.findRequiredViewAsType(source, R.id.item_activity_bootom_title,
                "field 'itemActivityBootomTitle'", TextView.class);
        target.itemActivityBootomComtent = Utils.findRequiredViewAsType(source, R.id.item_activity_bootom_comtent,
                "field 'itemActivityBootomComtent'", TextView.class);
        target.itemActivitylistNootomLin = Utils.findRequiredViewAsType(source, R.id.item_activitylist_nootom_lin,
                "field 'itemActivitylistNootomLin'", LinearLayout.class);
        target.item_activitylist_all_lin = Utils.findRequiredViewAsType(source, R.id.item_activitylist_all_lin,
                "field 'item_activitylist_all_lin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails this check, because the first one cleared target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemActivitylistName = null;
        target.itemActivitylistIv = null;
        target.itemActivitylistTime = null;
        target.itemActivityBootomTitle = null;
        target.itemActivityBootomComtent = null;
        target.itemActivitylistNootomLin = null;
        target.item_activitylist_all_lin = null;

        // Clearing target last marks this binding as spent and releases the holder.
        this.target = null;
    }
}
