/*
 * Binds the eight views of a Strategy2DetailsAdapter row holder: an image, four text views, a like
 * count, a like container and the whole-row container. The constructor finds each view in the
 * source view by resource id and stores it on the holder. unbind nulls every one of those fields
 * and then the target reference, so a binding can be released only once.
 */
package com.ralderia.yijinyigou.adapter;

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

public class Strategy2DetailsAdapter$Strategy2DetailsViewHolder_ViewBinding<T extends Strategy2DetailsAdapter.Strategy2DetailsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Strategy2DetailsAdapter$Strategy2DetailsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If the layout drops any of these ids or changes a view's class, the lookup throws
    // IllegalStateException when the holder is created. The quoted field name appears only in that
    // error message.
    target.itemStrategy2detailsIv = Utils.findRequiredViewAsType(source, R.id.item_strategy2details_iv, "field 'itemStrategy2detailsIv'", ImageView.class);
    target.itemStrategy2detailsName = Utils.findRequiredViewAsType(source, R.id.item_strategy2details_name, "field 'itemStrategy2detailsName'", TextView.class);
    target.itemStrategy2detailsTime = Utils.findRequiredViewAsType(source, R.id.item_strategy2details_time, "field 'itemStrategy2detailsTime'", TextView.class);
    target.itemStrategy2detailsContent = Utils.findRequiredViewAsType(source, R.id.item_strategy2details_content, "field 'itemStrategy2detailsContent'", TextView.class);
    target.itemStrategy2detailsMore = Utils.findRequiredViewAsType(source, R.id.item_strategy2details_more, "field 'itemStrategy2detailsMore'", TextView.class);
    target.itemStrategy2detailsZan = Utils.findRequiredViewAsType(source, R.id.item_strategy2details_zan, "field 'itemStrategy2detailsZan'", LinearLayout.class);
    target.item_strategy2details_zannum = Utils.findRequiredViewAsType(source, R.id.item_strategy2details_zannum, "field 'item_strategy2details_zannum'", TextView.class);
    target.item_item_strategy2details_allrel = Utils.findRequiredViewAsType(source, R.id.item_item_strategy2details_allrel, "field 'item_item_strategy2details_allrel'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Nulling target at the end of unbind makes this check reject a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemStrategy2detailsIv = null;
    target.itemStrategy2detailsName = null;
    target.itemStrategy2detailsTime = null;
    target.itemStrategy2detailsContent = null;
    target.itemStrategy2detailsMore = null;
    target.itemStrategy2detailsZan = null;
    target.item_strategy2details_zannum = null;
    target.item_item_strategy2details_allrel = null;

    this.target = null;
  }
}
