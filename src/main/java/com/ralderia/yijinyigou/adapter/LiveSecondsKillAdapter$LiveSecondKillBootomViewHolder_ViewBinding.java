/*
 * Fills the nine view fields of a LiveSecondsKillAdapter bottom-row holder from the inflated row
 * layout and clears them on unbind. The constructor must run on the UI thread with the row view as
 * source. unbind may run only once, after which the holder keeps no view references.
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

public class LiveSecondsKillAdapter$LiveSecondKillBootomViewHolder_ViewBinding<T extends LiveSecondsKillAdapter.LiveSecondKillBootomViewHolder>
implements Unbinder{
  protected T target;

  @UiThread
  public LiveSecondsKillAdapter$LiveSecondKillBootomViewHolder_ViewBinding(T target, View source){
    this.target=target;

    // Each typed lookup throws, naming the field, when the id is absent or the view found is not
    // of the given class.
    target.itemShopfirstBootomIv=Utils.findRequiredViewAsType(source,R.id.item_shopfirst_bootom_iv,"field 'itemShopfirstBootomIv'",ImageView.class);
    target.itemShopfirstBootomNameTv=Utils.findRequiredViewAsType(source,R.id.item_shopfirst_bootom_name_tv,"field 'itemShopfirstBootomNameTv'",TextView.class);
    target.itemShopfirstBootomWeightTv=Utils.findRequiredViewAsType(source,R.id.item_shopfirst_bootom_weight_tv,"field 'itemShopfirstBootomWeightTv'",TextView.class);
    target.itemShopfirstBootomPriceTv=Utils.findRequiredViewAsType(source,R.id.item_shopfirst_bootom_price_tv,"field 'itemShopfirstBootomPriceTv'",TextView.class);
    // This field is looked up as an ImageView, matching its declared type in the holder.
    target.itemShopfirstBootomAddShopCarTv=Utils.findRequiredViewAsType(source,R.id.item_shopfirst_bootom_add_shop_car_tv,"field 'itemShopfirstBootomAddShopCarTv'",ImageView.class);
    target.itemShopfirstBootomDizhiTv=Utils.findRequiredViewAsType(source,R.id.item_shopfirst_bootom_dizhi_tv,"field 'itemShopfirstBootomDizhiTv'",TextView.class);
    target.itemShopfirstBootomLinAll=Utils.findRequiredViewAsType(source,R.id.item_shopfirst_bootom_lin_all,"field 'itemShopfirstBootomLinAll'",LinearLayout.class);
    // The two background views are fetched untyped, as plain Views, since the holder only toggles
    // their visibility.
    target.item_shopfirst_left_bg=Utils.findRequiredView(source,R.id.item_shopfirst_left_bg,"field 'item_shopfirst_left_bg'");
    target.item_shopfirst_right_bg=Utils.findRequiredView(source,R.id.item_shopfirst_right_bg,"field 'item_shopfirst_right_bg'");
  }

  @Override
  @CallSuper
  public void unbind(){
    T target=this.target;
    // Calling unbind twice throws because target is set to null at the end of the first call.
    if(target==null){throw new IllegalStateException("Bindings already cleared.");}

    target.itemShopfirstBootomIv=null;
    target.itemShopfirstBootomNameTv=null;
    target.itemShopfirstBootomWeightTv=null;
    target.itemShopfirstBootomPriceTv=null;
    target.itemShopfirstBootomAddShopCarTv=null;
    target.itemShopfirstBootomDizhiTv=null;
    target.itemShopfirstBootomLinAll=null;
    target.item_shopfirst_left_bg=null;
    target.item_shopfirst_right_bg=null;

    this.target=null;
  }
}
