/*
 * Copies the row views of a HomePageEasyBuyMoreShopAdapter.ViewHolder out of an inflated item view
 * into the holder's fields, and clears them again later. The constructor looks up each of the nine
 * view ids under the given source view and assigns it to the matching holder field. unbind sets
 * all nine fields back to null. The holder's constructor creates this object through
 * ButterKnife.bind, so the fields are filled before onBindViewHolder reads them.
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

public class HomePageEasyBuyMoreShopAdapter$ViewHolder_ViewBinding<T extends HomePageEasyBuyMoreShopAdapter.ViewHolder>
implements Unbinder{
    /**
     * Holder whose fields this object fills; it becomes null once unbind has run, and that is how
     * a second unbind is detected.
     */
    protected T target;

    @UiThread
    public HomePageEasyBuyMoreShopAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under the source view or if the view found is
        // not of the given class; the quoted field name is the text used in that failure message.
        target.home_page_easy_buy_more_shop_adapter_sales_iv = Utils.findRequiredViewAsType(source,
            R.id.home_page_easy_buy_more_shop_adapter_sales_iv,
            "field 'home_page_easy_buy_more_shop_adapter_sales_iv'",
            ImageView.class);
        target.home_page_easy_buy_more_shop_adapter_sales_shop_tv = Utils.findRequiredViewAsType(source,
            R.id.home_page_easy_buy_more_shop_adapter_sales_shop_tv,
            "field 'home_page_easy_buy_more_shop_adapter_sales_shop_tv'",
            TextView.class);
        target.home_page_easy_buy_more_shop_adapter_sales_name_tv = Utils.findRequiredViewAsType(source,
            R.id.home_page_easy_buy_more_shop_adapter_sales_name_tv,
            "field 'home_page_easy_buy_more_shop_adapter_sales_name_tv'",
            TextView.class);
        target.home_page_easy_buy_more_shop_adapter_sales_address_tv = Utils.findRequiredViewAsType(source,
            R.id.home_page_easy_buy_more_shop_adapter_sales_address_tv,
            "field 'home_page_easy_buy_more_shop_adapter_sales_address_tv'",
            TextView.class);
        // Apart from the image, this is the only view that is not a TextView: it is the
        // LinearLayout row area that the adapter attaches its click listener to.
        target.home_page_easy_buy_more_shop_adapter_direct_sales_lv = Utils.findRequiredViewAsType(source,
            R.id.home_page_easy_buy_more_shop_adapter_direct_sales_lv,
            "field 'home_page_easy_buy_more_shop_adapter_direct_sales_lv'",
            LinearLayout.class);
        target.home_page_easy_buy_more_shop_adapter_ti_jin_tv = Utils.findRequiredViewAsType(source,
            R.id.home_page_easy_buy_more_shop_adapter_ti_jin_tv,
            "field 'home_page_easy_buy_more_shop_adapter_ti_jin_tv'",
            TextView.class);
        target.home_page_easy_buy_more_shop_adapter_back_buy_tv = Utils.findRequiredViewAsType(source,
            R.id.home_page_easy_buy_more_shop_adapter_back_buy_tv,
            "field 'home_page_easy_buy_more_shop_adapter_back_buy_tv'",
            TextView.class);
        target.home_page_easy_buy_more_shop_adapter_maintenance_tv = Utils.findRequiredViewAsType(source,
            R.id.home_page_easy_buy_more_shop_adapter_maintenance_tv,
            "field 'home_page_easy_buy_more_shop_adapter_maintenance_tv'",
            TextView.class);
        target.home_page_easy_buy_more_shop_adapter_change_buy_tv = Utils.findRequiredViewAsType(source,
            R.id.home_page_easy_buy_more_shop_adapter_change_buy_tv,
            "field 'home_page_easy_buy_more_shop_adapter_change_buy_tv'",
            TextView.class);
    }
    /**
     * CallSuper means a subclass that overrides unbind must call this version, so that these nine
     * fields still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind is rejected with an exception rather than ignored, since the first
        // call already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.home_page_easy_buy_more_shop_adapter_sales_iv = null;
        target.home_page_easy_buy_more_shop_adapter_sales_shop_tv = null;
        target.home_page_easy_buy_more_shop_adapter_sales_name_tv = null;
        target.home_page_easy_buy_more_shop_adapter_sales_address_tv = null;
        target.home_page_easy_buy_more_shop_adapter_direct_sales_lv = null;
        target.home_page_easy_buy_more_shop_adapter_ti_jin_tv = null;
        target.home_page_easy_buy_more_shop_adapter_back_buy_tv = null;
        target.home_page_easy_buy_more_shop_adapter_maintenance_tv = null;
        target.home_page_easy_buy_more_shop_adapter_change_buy_tv = null;

        this.target = null;
    }
}
