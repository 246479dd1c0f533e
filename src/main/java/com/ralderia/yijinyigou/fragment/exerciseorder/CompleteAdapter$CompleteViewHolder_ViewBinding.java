/*
 * Connects a CompleteViewHolder's thirteen view fields to the views inside one inflated row and
 * later disconnects them. The constructor runs when the holder calls ButterKnife.bind, on the UI
 * thread, and fills each field by resource id from the given row view. unbind reverses that by
 * nulling the same fields and then its own target, so each binding can be unbound once.
 */
package com.ralderia.yijinyigou.fragment.exerciseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class CompleteAdapter$CompleteViewHolder_ViewBinding<T extends CompleteAdapter.CompleteViewHolder>
        implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Must run on the UI thread, because it reads the view hierarchy of the row passed in as
     * source.
     */
    @UiThread
    public CompleteAdapter$CompleteViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws if the id is absent from the row
        // or the view is not of the given class, and the quoted text names the field in that
        // error. A layout change therefore fails here, when the holder is created, rather than
        // later in onBindViewHolder.
        target.completeAdapterTimeTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_time_tv, "field 'completeAdapterTimeTv'", TextView.class);
        target.completeAdapterCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_create_time_tv, "field 'completeAdapterCreateTimeTv'", TextView.class);
        target.completeAdapterMoreIv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_more_iv, "field 'completeAdapterMoreIv'", ImageView.class);
        target.completeAdapterProductNameTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_product_name_tv, "field 'completeAdapterProductNameTv'", TextView.class);
        target.completeAdapterBuyGramWeightTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_buy_gram_weight_tv, "field 'completeAdapterBuyGramWeightTv'", TextView.class);
        target.completeAdapterProductNameRv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_product_name_rv, "field 'completeAdapterProductNameRv'", LinearLayout.class);
        target.completeAdapterBuyStateTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_buy_state_tv, "field 'completeAdapterBuyStateTv'", TextView.class);
        target.completeAdapterBuyGramCaiTv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_buy_gram_cai_tv, "field 'completeAdapterBuyGramCaiTv'", TextView.class);
        target.completeTime = Utils.findRequiredViewAsType(source, R.id.complete_time, "field 'completeTime'", TextView.class);
        target.completeAddapterCanrelTv = Utils.findRequiredViewAsType(source, R.id.complete_addapter_canrel_tv, "field 'completeAddapterCanrelTv'", TextView.class);
        target.completeItemLv = Utils.findRequiredViewAsType(source, R.id.complete_item_lv, "field 'completeItemLv'", LinearLayout.class);
        target.complete_adapter_buy_red_tv = Utils.findRequiredViewAsType(source, R.id.complete_adapter_buy_red_tv, "field 'complete_adapter_buy_red_tv'", TextView.class);
        target.complete_addapter_state_iv = Utils.findRequiredViewAsType(source, R.id.complete_addapter_state_iv, "field 'complete_addapter_state_iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.completeAdapterTimeTv = null;
        target.completeAdapterCreateTimeTv = null;
        target.completeAdapterMoreIv = null;
        target.completeAdapterProductNameTv = null;
        target.completeAdapterBuyGramWeightTv = null;
        target.completeAdapterProductNameRv = null;
        target.completeAdapterBuyStateTv = null;
        target.completeAdapterBuyGramCaiTv = null;
        target.completeTime = null;
        target.completeAddapterCanrelTv = null;
        target.completeItemLv = null;
        target.complete_adapter_buy_red_tv = null;
        target.complete_addapter_state_iv = null;

        // Cleared last, after the fields, so the guard above trips on any later call.
        this.target = null;
    }
}
