/*
 * Opens MainActivity with a fragment extra, as the launcher does, and drives the tab found in its
 * support fragment manager. The home tab test covers the first-visit dialog and its stored flag,
 * the product list header with categories, the one-gram product and the quotes entry, and a second
 * start with no dialog. The other tests cover refreshing the product list, three-level category
 * browsing with search, and the signed-out drawer button's broadcast. Only the home tab test logs
 * in.
 */
package com.ralderia.yijinyigou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.MyApplication;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.ClassifyListDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ExperienceVoucherActivity;
import com.ralderia.yijinyigou.activity.shop.QuotationActivity;
import com.ralderia.yijinyigou.activity.shop.ShopFirstNowBuyActivity;
import com.ralderia.yijinyigou.fragment.home_page.HomePageFragment;
import com.ralderia.yijinyigou.fragment.shop.ClassifyListFragment;
import com.ralderia.yijinyigou.fragment.shop.ShopTopFragment5;
import com.ralderia.yijinyigou.utils.SaveData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The shop's home tab and its categories tab, opened as the launcher opens them. */
public class HomeTabsTest extends HomeTest {

    /**
     * Returns the first attached fragment of class cls, so a test can reach the tab that the
     * fragment extra chose; if none is attached, an AssertionError names the missing class.
     */
    private <T extends Fragment> T tab(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " is not shown");
    }

    @Test
    public void homeTabShowsCategoriesNewProductsOneGoldAndTheFirstVisitDialogOnce() {
        login("13800000401");
        // The stored flag is set to "true" so this start shows the first-visit dialog; clicking
        // its picture turns it to "false".
        SaveData.getInstance(context()).saveIsDialog("true");
        MainActivity main = open(new Intent().putExtra("fragment", "home"), MainActivity.class);
        ShopTopFragment5 home = tab(main, ShopTopFragment5.class);

        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        click(first.findViewById(R.id.first_dialog_iv));
        assertFalse(first.isShowing());
        assertEquals("false", SaveData.getInstance(context()).getIsDialog());
        // the picture opens its page, which keeps a screenshot on the device's storage
        ExperienceVoucherActivity page = follow(main, ExperienceVoucherActivity.class);
        assertEquals("http://static.shop.example/activityPage/giftbag/index.html", page.getIntent().getStringExtra("url"));
        assertEquals("详情", text(page, R.id.title_back_tv));

        RecyclerView rv = ((SwipeRefreshRecyclerView) home.getView().findViewById(R.id.shoptop4_rv)).getScrollView();
        assertEquals(11, rv.getAdapter().getItemCount()); // header + first page of ten products
        View header = row(rv, 0);
        assertEquals("足金福字项链 古法工艺", text(header, R.id.shop_top3_benzhou_first_name_tv));
        assertEquals(3, ((ViewGroup) header.findViewById(R.id.home_category_list_rv1)).getChildCount());
        assertEquals("1.00", text(header, R.id.zujin_price_tv));
        // Loading the header also leaves the one-gram product's id, 110, in the static
        // MyApplication.oneGoldId, and the header's button below opens that product.
        assertEquals("110", MyApplication.oneGoldId);
        click(((ViewGroup) ((ViewGroup) header.findViewById(R.id.shoptop3_banner)).getChildAt(0)).getChildAt(1)); // 金价行情
        follow(main, QuotationActivity.class);

        click(header.findViewById(R.id.item_shop_top5_zan_tv));
        ShopFirstNowBuyActivity oneGold = follow(main, ShopFirstNowBuyActivity.class);
        assertEquals("110", oneGold.getIntent().getStringExtra("productId"));
        assertEquals("足金 1克金豆 新人专享", text(oneGold, R.id.shop_first_now_buy_name_tv));
        click(((ViewGroup) header.findViewById(R.id.home_category_list_rv1)).getChildAt(1));
        // The second category in the header opens the category results with firstId 2.
        assertEquals("2", follow(main, ClassifyListDetailsActivity.class).getIntent().getStringExtra("firstId"));

        // a second start asks for the dialog no more
        ShadowDialog.reset();
        open(new Intent().putExtra("fragment", "home"), MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pullToRefreshReplacesTheShownProducts() {
        MainActivity main = open(new Intent().putExtra("fragment", "home"), MainActivity.class);
        SwipeRefreshRecyclerView products = tab(main, ShopTopFragment5.class).getView().findViewById(R.id.shoptop4_rv);
        RecyclerView rv = products.getScrollView();
        // Row 0 is the header, so row 1 is the first product; after the refresh the count is still
        // 11 and row 1 names the same product, so the page was replaced rather than added to.
        String first = text(row(rv, 1), R.id.item_shopfirst_bootom_name_tv);
        // Refreshing is set from code, and settle lets the reload's request finish before the list
        // is read.
        products.setRefreshing(true);
        settle();
        assertEquals(11, rv.getAdapter().getItemCount());
        assertEquals(first, text(row(rv, 1), R.id.item_shopfirst_bootom_name_tv));
    }

    @Test
    public void categoriesTabShowsChildrenOfTheChosenCategory() {
        // The extra shopping_car selects the categories tab, as the fragment lookup confirms.
        MainActivity main = open(new Intent().putExtra("fragment", "shopping_car"), MainActivity.class);
        ClassifyListFragment classify = tab(main, ClassifyListFragment.class);
        View root = classify.getView();
        RecyclerView left = (RecyclerView) root.findViewById(R.id.classify_list_left_rv);
        RecyclerView right = (RecyclerView) root.findViewById(R.id.classify_list_right_rv);
        assertEquals(3, left.getAdapter().getItemCount());
        assertEquals(3, right.getAdapter().getItemCount()); // 项饰, 手饰, 耳饰 of 黄金首饰

        // A category with no children hides the right list and shows its message view instead.
        click(row(left, 2).findViewById(R.id.item_classify_list_lift_tv)); // 礼品金 has no children
        assertEquals(View.VISIBLE, root.findViewById(R.id.classify_list_right_message).getVisibility());
        assertEquals(View.GONE, right.getVisibility());

        click(row(left, 1).findViewById(R.id.item_classify_list_lift_tv)); // 投资金
        assertEquals(View.VISIBLE, right.getVisibility());
        View bars = row(right, 0);
        assertEquals("金条", text(bars, R.id.item_classify_list_right_tv));
        RecyclerView third = (RecyclerView) bars.findViewById(R.id.item_classify_list_right_rv);
        // Row 1 of the third-level list under 金条 opens the results with threeId 212, which hold
        // one product.
        click(row(third, 1).findViewById(R.id.item_classify_list_right_two_lin));
        ClassifyListDetailsActivity results = follow(main, ClassifyListDetailsActivity.class);
        assertEquals("212", results.getIntent().getStringExtra("threeId"));
        RecyclerView found = ((SwipeRefreshRecyclerView) results.findViewById(R.id.classify_list_details_rv)).getScrollView();
        assertEquals(1, found.getAdapter().getItemCount());

        // The search bar also opens the results screen; here only its class is checked.
        click(root.findViewById(R.id.classify_list_search_lin));
        assertEquals(ClassifyListDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDrawersLoginButtonSendsASignedOutUserToMine() {
        // The fragment is hosted with no user logged in, so its login button sends a broadcast;
        // the last broadcast recorded by the application's shadow is the one checked.
        click(host(new HomePageFragment()).findViewById(R.id.home_page_sign_out_tv));
        java.util.List<Intent> sent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("intent_mine", sent.get(sent.size() - 1).getAction());
    }
}
