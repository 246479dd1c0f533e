/*
 * Binds the five views of a challenge-record row to the fields of a
 * GreenHand2RecordAdapter.GreenHand2RecordViewHolder and clears them again. The constructor finds
 * each view by resource id under the source view and casts it to TextView or ImageView as the
 * field requires. unbind nulls all five fields and the target, so calling it a second time throws.
 */
package com.ralderia.yijinyigou.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderia.yijinyigou.R;

public class GreenHand2RecordAdapter$GreenHand2RecordViewHolder_ViewBinding<T extends GreenHand2RecordAdapter.GreenHand2RecordViewHolder>
  implements Unbinder
{
  /**
   * The holder being filled; it turns null once unbind has run.
   */
  protected T target;

  @UiThread
  public GreenHand2RecordAdapter$GreenHand2RecordViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.itemGreenhand2RecordPoint = Utils.findRequiredViewAsType(source, R.id.item_greenhand2_record_point, "field 'itemGreenhand2RecordPoint'", TextView.class);
    target.itemGreenhand2RecordComplete = Utils.findRequiredViewAsType(source, R.id.item_greenhand2_record_complete, "field 'itemGreenhand2RecordComplete'", TextView.class);
    target.itemGreenhand2RecordDismoney = Utils.findRequiredViewAsType(source, R.id.item_greenhand2_record_dismoney, "field 'itemGreenhand2RecordDismoney'", TextView.class);
    target.itemGreenhand2RecordRedpacket = Utils.findRequiredViewAsType(source, R.id.item_greenhand2_record_redpacket, "field 'itemGreenhand2RecordRedpacket'", TextView.class);
    target.itemGreenhand2RecordIv = Utils.findRequiredViewAsType(source, R.id.item_greenhand2_record_iv, "field 'itemGreenhand2RecordIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A repeated unbind is refused here, because the target was cleared by the first call.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.itemGreenhand2RecordPoint = null;
    target.itemGreenhand2RecordComplete = null;
    target.itemGreenhand2RecordDismoney = null;
    target.itemGreenhand2RecordRedpacket = null;
    target.itemGreenhand2RecordIv = null;
    // Dropping the target last makes the guard above catch any later unbind.
    this.target = null;
  }
}
