/*
 * Binds the four views of a notice-list row to the fields of a
 * GoldNewsNoticeListAdapter.ViewHolder, and later clears them. The constructor looks up each view
 * by resource id under the source view and casts it to the field's type; Butter Knife's required
 * lookup fails if a view is absent. unbind sets the same four fields back to null and drops the
 * target, so it can run only once per binding.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GoldNewsNoticeListAdapter$ViewHolder_ViewBinding<T extends GoldNewsNoticeListAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * The holder whose fields this binding fills; it becomes null after unbind, and that null is how
   * a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public GoldNewsNoticeListAdapter$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.gold_news_notice_list_adapter_rv = Utils.findRequiredViewAsType(source, R.id.gold_news_notice_list_adapter_rv, "field 'gold_news_notice_list_adapter_rv'", RelativeLayout.class);
    target.gold_news_notice_list_adapter_title_tv = Utils.findRequiredViewAsType(source, R.id.gold_news_notice_list_adapter_title_tv, "field 'gold_news_notice_list_adapter_title_tv'", TextView.class);
    target.gold_news_notice_list_adapter_icon_iv = Utils.findRequiredViewAsType(source, R.id.gold_news_notice_list_adapter_icon_iv, "field 'gold_news_notice_list_adapter_icon_iv'", ImageView.class);
    target.gold_news_notice_list_adapter_create_time_tv = Utils.findRequiredViewAsType(source, R.id.gold_news_notice_list_adapter_create_time_tv, "field 'gold_news_notice_list_adapter_create_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind on the same binding finds the target already cleared and throws instead of
    // nulling fields silently.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.gold_news_notice_list_adapter_rv = null;
    target.gold_news_notice_list_adapter_title_tv = null;
    target.gold_news_notice_list_adapter_icon_iv = null;
    target.gold_news_notice_list_adapter_create_time_tv = null;
    // Clearing the reference last ensures the guard above trips on any later call.
    this.target = null;
  }
}
