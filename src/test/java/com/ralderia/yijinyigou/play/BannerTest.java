/*
 * Opens the full-screen image pager directly, with an intent that carries a list of image URLs
 * and, optionally, a start position. It then checks the page counter against the current page and
 * checks the close button. The private open helper builds and resumes the activity for both tests.
 */
package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.fragment.BannerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** The full-screen image pager that product pages open. */
public class BannerTest extends PlayTest {

    /**
     * position is boxed so that null can mean no "position" extra at all, which the second test
     * relies on.
     */
    private BannerActivity open(ArrayList<String> urls, Integer position) {
        Intent i = new Intent(context(), BannerActivity.class).putStringArrayListExtra("imageUrls", urls);
        if (position != null) {
            i.putExtra("position", position);
        }
        BannerActivity a = Robolectric.buildActivity(BannerActivity.class, i).setup().get();
        settle();
        return a;
    }

    @Test
    public void pagesThroughTheImagesAndCloses() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("", "", ""));
        BannerActivity a = open(urls, 1);
        // Position 1 of three images is the second page, so the counter reads "2/3".
        assertEquals("2/3", text(a.getWindow().getDecorView(), R.id.image_scale_text));
        ((ViewPager) a.findViewById(R.id.iamge_scale_pager)).setCurrentItem(2);
        settle();
        assertEquals("3/3", text(a.getWindow().getDecorView(), R.id.image_scale_text));
        // The close icon finishes the activity.
        click(a.findViewById(R.id.dialog_colse_iv));
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutAPositionNoPagerIsShown() {
        BannerActivity a = open(new ArrayList<>(Arrays.asList("", "")), null);
        // Without a position the pager never gets an adapter, and the counter text stays empty.
        assertNull(((ViewPager) a.findViewById(R.id.iamge_scale_pager)).getAdapter());
        assertEquals("", text(a.getWindow().getDecorView(), R.id.image_scale_text));
    }
}
