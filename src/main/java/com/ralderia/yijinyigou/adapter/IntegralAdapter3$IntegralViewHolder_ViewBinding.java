/*
 * Looks up the five views of an IntegralAdapter3 item holder by id inside the inflated item layout
 * and stores them in the holder's fields. unbind then nulls those fields again, so the holder no
 * longer keeps the views.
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

public class IntegralAdapter3$IntegralViewHolder_ViewBinding<T extends IntegralAdapter3.IntegralViewHolder>
implements Unbinder{
  protected T target;

  @UiThread
  public IntegralAdapter3$IntegralViewHolder_ViewBinding(T target, View source){
    this.target=target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view found is not of the requested class.
    target.itemIntegralIv=Utils.findRequiredViewAsType(source,R.id.item_integral_iv,"field 'itemIntegralIv'",ImageView.class);
    target.itemIntegralName=Utils.findRequiredViewAsType(source,R.id.item_integral_name,"field 'itemIntegralName'",TextView.class);
    target.itemIntegralUse=Utils.findRequiredViewAsType(source,R.id.item_integral_use,"field 'itemIntegralUse'",TextView.class);
    target.itemInteralBut=Utils.findRequiredViewAsType(source,R.id.item_interal_but,"field 'itemInteralBut'",TextView.class);
    target.itemIntegralRelAll=Utils.findRequiredViewAsType(source,R.id.item_integral_rel_all,"field 'itemIntegralRelAll'",RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind(){
    T target=this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if(target==null){throw new IllegalStateException("Bindings already cleared.");}

    target.itemIntegralIv=null;
    target.itemIntegralName=null;
    target.itemIntegralUse=null;
    target.itemInteralBut=null;
    target.itemIntegralRelAll=null;

    this.target=null;
  }
}
