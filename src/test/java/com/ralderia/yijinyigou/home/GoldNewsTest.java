/*
 * Checks the news, notice and quotation screens against the backend's fixed content. Lists are
 * read through the inner RecyclerView of each SwipeRefreshRecyclerView, and rows are fetched with
 * row. A row click is then followed to the detail screen that the list started. The detail cases
 * cover a body shown in the web view, a missing body, an unknown id, and the screen opened without
 * an id.
 */
package com.ralderia.yijinyigou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsDetailsActivity2;
import com.ralderia.yijinyigou.activity.home_page.GoldNewsNoticeListActivity;
import com.ralderia.yijinyigou.activity.shop.QuotationActivity;
import com.ralderia.yijinyigou.activity.shop.QuotationShowPriceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Gold news and notices, the gold price comparison and the quotations. */
public class GoldNewsTest extends HomeTest {

    @Test
    public void priceComparisonListOpensTheNewsItem() {
        // The xtabType extra picks which list the screen loads; the title and the two rows show
        // which list came back.
        GoldNewsNoticeListActivity list = open(new Intent().putExtra("xtabType", "2"), GoldNewsNoticeListActivity.class);
        assertEquals("金价对比", text(list, R.id.title_back_tv));
        SwipeRefreshRecyclerView rv = (SwipeRefreshRecyclerView) list.findViewById(R.id.gold_news_list_refresh_recycle);
        assertEquals(2, rv.getScrollView().getAdapter().getItemCount());
        View first = row(rv.getScrollView(), 0);
        assertEquals("本周金价对比", text(first, R.id.gold_news_notice_list_adapter_title_tv));

        click(first.findViewById(R.id.gold_news_notice_list_adapter_rv));
        GoldNewsDetailsActivity details = follow(list, GoldNewsDetailsActivity.class);
        assertEquals("本周金价对比", text(details, R.id.gold_news_details_title_tv));
        assertEquals("2020-03-02 08:30:00", text(details, R.id.gold_news_details_time_tv));
        // With a body present the web view is visible; the next test shows it hidden when the body
        // is empty.
        assertEquals(View.VISIBLE, details.findViewById(R.id.gold_news_details_web_view).getVisibility());
    }

    @Test
    public void newsWithoutBodySaysSoAndUnknownNewsIsRefused() {
        GoldNewsDetailsActivity empty = open(new Intent().putExtra("id", "5"), GoldNewsDetailsActivity.class);
        // Id 5 has an empty body, so a placeholder text is shown and the web view is gone.
        assertEquals("暂无内容", text(empty, R.id.gold_news_details_textView_web));
        assertEquals(View.GONE, empty.findViewById(R.id.gold_news_details_web_view).getVisibility());

        GoldNewsDetailsActivity unknown = open(new Intent().putExtra("id", "999"), GoldNewsDetailsActivity.class);
        // An unknown id gets a toast and leaves the title empty, while the screen still opens.
        assertEquals("资讯不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(unknown, R.id.gold_news_details_title_tv));
    }

    @Test
    public void latestPriceComparisonIsShownWithoutAnId() {
        GoldNewsDetailsActivity2 a = open(GoldNewsDetailsActivity2.class);
        assertEquals("本周金价对比", text(a, R.id.gold_news_details_title_tv));
    }

    @Test
    public void quotationWithImageOpensFullScreenOthersDoNothing() {
        QuotationActivity q = open(QuotationActivity.class);
        SwipeRefreshRecyclerView rv = (SwipeRefreshRecyclerView) q.findViewById(R.id.quatation_refresh_recycle);
        assertEquals(3, rv.getScrollView().getAdapter().getItemCount());

        // The no-image row is clicked first, and the null check right after proves that click
        // started nothing before the image row is tried.
        click(row(rv.getScrollView(), 2).findViewById(R.id.item_quatation_rel_rv)); // the third has no image
        assertNull(shadowOf(q).getNextStartedActivity());
        assertEquals("3月2日黄金报价", text(row(rv.getScrollView(), 0), R.id.item_quatation_time_tv));
        click(row(rv.getScrollView(), 0).findViewById(R.id.item_quatation_rel_rv));
        QuotationShowPriceActivity show = follow(q, QuotationShowPriceActivity.class);
        ArrayList<String> urls = show.getIntent().getStringArrayListExtra("imageUrls");
        assertEquals("http://oss.shop.example/quote/0302.png", urls.get(0));
        // The counter reads 1/1 because one image url is passed; a click on the image finishes the
        // screen.
        assertEquals("1/1", text(show, R.id.quotation_show_price_num_tv));
        click(show, R.id.quotation_show_price_iv);
        assertTrue(show.isFinishing());
    }
}
