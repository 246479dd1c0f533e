/*
 * Wires AvsStreamingRvAdapter's row holder to its layout by finding the name and content TextViews
 * by id and storing them in the holder. unbind nulls both fields and releases the holder, and may
 * run only once.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class AvsStreamingRvAdapter$AvsStreamingViewHolder_ViewBinding<T extends AvsStreamingRvAdapter.AvsStreamingViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public AvsStreamingRvAdapter$AvsStreamingViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming the field, if the row lacks this id or holds another view type.
        target.itemAvsRvName = Utils.findRequiredViewAsType(source, R.id.item_avs_rv_name, "field 'itemAvsRvName'",
                TextView.class);
        target.itemAvsRvContent = Utils.findRequiredViewAsType(source, R.id.item_avs_rv_content,
                "field 'itemAvsRvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemAvsRvName = null;
        target.itemAvsRvContent = null;

        // With target null, any later unbind fails the check above.
        this.target = null;
    }
}
