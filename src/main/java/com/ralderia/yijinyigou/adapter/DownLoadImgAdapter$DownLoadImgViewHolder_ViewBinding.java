/*
 * Binds the row container and the two image views of a downloadable-image row to the holder's
 * fields, and clears them again on unbind. The constructor fills the fields by id from the row
 * view. unbind nulls them and the target, so a second call throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class DownLoadImgAdapter$DownLoadImgViewHolder_ViewBinding<T extends DownLoadImgAdapter.DownLoadImgViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public DownLoadImgAdapter$DownLoadImgViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not of the given class,
        // so the row layout must keep these three ids and types.
        target.item_downloadimg_rel_all = Utils.findRequiredViewAsType(source, R.id.item_downloadimg_rel_all, "field 'item_downloadimg_rel_all'", RelativeLayout.class);
        target.item_downloadimg_iv = Utils.findRequiredViewAsType(source, R.id.item_downloadimg_iv, "field 'item_downloadimg_iv'", ImageView.class);
        target.item_downloadimg_state_iv = Utils.findRequiredViewAsType(source, R.id.item_downloadimg_state_iv, "field 'item_downloadimg_state_iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means this binding was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.item_downloadimg_rel_all = null;
        target.item_downloadimg_iv = null;
        target.item_downloadimg_state_iv = null;

        this.target = null;
    }
}
