/*
 * Checks the shop's product lists, which it reaches by launching each screen with the extras it
 * reads: a sort id, a series id and name, or a category id. Rows are read through the base's row
 * helper, which lays the list out at a fixed large size so that the rows asked for are bound. Taps
 * that open another screen are checked with follow, which asserts the class of the next started
 * activity and opens it with that same intent. The searched word, the result count and the search
 * history are then checked on both screens.
 */
package com.ralderia.yijinyigou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.ClassifyListDetailsActivity;
import com.ralderia.yijinyigou.activity.buygold.SiRenDetailsActivity;
import com.ralderia.yijinyigou.activity.shop.SeachActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The shop's product list (by sort and series), the search and the search results. */
public class ProductListTest extends HomeTest {

    /**
     * Both list screens wrap their RecyclerView in a SwipeRefreshRecyclerView, so the inner list
     * is unwrapped before its adapter is counted or its rows are built.
     */
    private RecyclerView list(android.app.Activity a, int id) {
        return ((SwipeRefreshRecyclerView) a.findViewById(id)).getScrollView();
    }

    @Test
    public void sortListShowsThatSortAndItsTabsSwitchIt() {
        // Sort "2" gives the three-item list asserted below; its tab row holds 全部 at index 0 and
        // one tab for each sort after it.
        ShopListActivity a = open(new Intent().putExtra("sortId", "2"), ShopListActivity.class);
        RecyclerView rv = list(a, R.id.shop_list_rv);
        assertEquals(3, rv.getAdapter().getItemCount()); // the three wrist pieces
        assertEquals("足金古法素圈手镯", text(row(rv, 0), R.id.item_shopfirst_bootom_name_tv));

        LinearLayout tabs = (LinearLayout) a.findViewById(R.id.shop_list_sort_lin);
        assertEquals(5, tabs.getChildCount()); // 全部 + four sorts
        click(tabs.getChildAt(4)); // 戒指
        assertEquals(1, rv.getAdapter().getItemCount());
        click(tabs.getChildAt(0)); // 全部: first page of ten
        assertEquals(10, rv.getAdapter().getItemCount());

        // Row 0 of the unfiltered first page is product 101, so tapping the row's outer layout
        // must pass that id on to the buy screen.
        click(row(rv, 0).findViewById(R.id.item_shopfirst_bootom_lin_all));
        ShopFirstNowBuyActivity buy = follow(a, ShopFirstNowBuyActivity.class);
        assertEquals("101", buy.getIntent().getStringExtra("productId"));
        assertEquals("足金福字项链 古法工艺", text(buy, R.id.shop_first_now_buy_name_tv));
    }

    @Test
    public void seriesListHasItsTitleAndCustomProductsOpenTheCustomPage() {
        // The title comes from the typeName extra and the filter from typeId.
        ShopListActivity a = open(new Intent().putExtra("typeId", "3").putExtra("typeName", "私人定制"), ShopListActivity.class);
        assertEquals("私人定制", text(a, R.id.title_back_tv));
        RecyclerView rv = list(a, R.id.shop_list_rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        click(row(rv, 0).findViewById(R.id.item_shopfirst_bootom_lin_all));
        // A product of this series opens the custom-order detail screen rather than the buy
        // screen, still with its product id.
        assertEquals("109", follow(a, SiRenDetailsActivity.class).getIntent().getStringExtra("productId"));
    }

    @Test
    public void searchNeedsAWordThenListsMatchesAndKeepsHistory() {
        SeachActivity s = open(SeachActivity.class);
        click(s, R.id.seach_tv);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty word gives only the toast: no result screen is started.
        assertNull(shadowOf(s).getNextStartedActivity());

        ((EditText) s.findViewById(R.id.seach_et)).setText("手镯");
        click(s, R.id.seach_tv);
        ClassifyListDetailsActivity results = follow(s, ClassifyListDetailsActivity.class);
        assertEquals("手镯", ((EditText) results.findViewById(R.id.classify_list_details_search_et)).getText().toString());
        RecyclerView rv = list(results, R.id.classify_list_details_rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The history row is read on the search screen, which stays open after starting the
        // results, and holds one entry for the one search.
        assertEquals(1, ((LinearLayout) s.findViewById(R.id.seach_history_lin)).getChildCount());
    }

    @Test
    public void categoryResultsSortByWeight() {
        ClassifyListDetailsActivity a = open(new Intent().putExtra("firstId", "2"), ClassifyListDetailsActivity.class);
        RecyclerView rv = list(a, R.id.classify_list_details_rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        click(a, R.id.classify_list_details_weight_tv);
        // The weight label opens a popup window, fetched from the shadow application, and its
        // descending option is clicked inside it.
        click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.show_sort_desc_tv));
        assertEquals("克重降序", text(a, R.id.classify_list_details_weight_tv));
        // After the descending sort the heaviest of the three category items comes first.
        assertEquals("足金999.9 投资金条 50克", text(row(rv, 0), R.id.item_classify_list_details_name_tv));
    }
}
