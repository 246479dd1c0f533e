/*
 * Checks the store list that is shown around the user's location. The location manager's shadow
 * gets GPS turned on and a fix before the screen opens, so that the screen sees a location when it
 * starts. It then toggles two service filters, applies them with the confirm button and expects
 * one store left. Tapping that store's row opens its details, which must show the same name and a
 * phone number.
 */
package com.ralderia.yijinyigou.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.HomePageEasyBuyMoreShopListActivity;
import com.ralderia.yijinyigou.activity.home_page.HomePageEasyBuyShopDetailsActivity;

import org.junit.Test;

/** The stores near the user, filtered by service, and a store's details. */
public class StoresTest extends HomeTest {

    @Test
    public void storesAroundTheUserFilterByServiceAndOpenTheirDetails() {
        // The fix is fed through the GPS provider, which is enabled on the shadow before the
        // location is simulated.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.12);
        here.setLongitude(117.19); // Tianjin
        // Gives the fix the current time instead of the default of zero.
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);

        // Opened only after the location is simulated, so the screen's first read of the location
        // finds it.
        HomePageEasyBuyMoreShopListActivity a = open(HomePageEasyBuyMoreShopListActivity.class);
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.home_page_easy_buy_more_shop_recycle_view);
        // With no filter set all three stores are listed.
        assertEquals(3, rv.getAdapter().getItemCount());

        // only stores that repair ("维保") and buy back
        click(a, R.id.home_page_easy_buy_more_shop_maintenance_sign_tv);
        click(a, R.id.home_page_easy_buy_more_shop_back_buy_sign_tv);
        // The service toggles take effect only on confirm; before it the list keeps all three
        // stores.
        click(a, R.id.home_page_easy_buy_more_shop_comfirm_tv);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = row(rv, 0);
        assertEquals("易金旗舰店", text(row, R.id.home_page_easy_buy_more_shop_adapter_sales_name_tv));
        // The one store left shows the repair tag, which matches the filter picked above.
        assertEquals(View.VISIBLE, row.findViewById(R.id.home_page_easy_buy_more_shop_adapter_maintenance_tv).getVisibility());

        // The row's direct-sales area is the tap target that opens the store details.
        click(row.findViewById(R.id.home_page_easy_buy_more_shop_adapter_direct_sales_lv));
        HomePageEasyBuyShopDetailsActivity details = follow(a, HomePageEasyBuyShopDetailsActivity.class);
        assertEquals("易金旗舰店", text(details, R.id.home_page_easy_buy_shop_details_sales_name_tv));
        assertEquals("010-88886666", text(details, R.id.home_page_easy_buy_shop_details_phone_tv));
    }
}
