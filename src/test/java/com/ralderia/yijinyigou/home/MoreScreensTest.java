/*
 * Drives two screens through Robolectric with the open, click and text helpers of the shared test
 * base. The about-us check reads back the URL the page's WebView last loaded. The streaming check
 * launches the streaming screen twice from the same encoding and camera extras, first with a
 * publish address, when it toggles streaming on and off, and then without one.
 */
package com.ralderia.yijinyigou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.AboutWeProdActivity;
import com.ralderia.yijinyigou.activity.qiniu.AVStreamingActivity;
import com.ralderia.yijinyigou.activity.qiniu.CameraConfigFragment;
import com.ralderia.yijinyigou.activity.qiniu.EncodingConfigFragment;
import com.ralderia.yijinyigou.constant.Apiurl;

import org.junit.Test;

/** "About us" pages and the live-streaming stand-in. */
public class MoreScreensTest extends HomeTest {

    @Test
    public void aboutUsShowsTheProductPage() {
        AboutWeProdActivity a = open(AboutWeProdActivity.class);
        WebView web = (WebView) a.findViewById(R.id.about_we_prod_mywebview);
        assertEquals(Apiurl.ABOUTWEPROD, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void streamingStartsOnlyWithAnAddress() {
        // Merges the extras of freshly built encoding and camera config fragments into one intent,
        // so both launches below start from the same settings.
        Intent settings = new Intent().putExtras(new EncodingConfigFragment().getIntent()).putExtras(new CameraConfigFragment().getIntent());
        // The address goes on a copy, so settings stays free of it for the address-less launch at
        // the end.
        AVStreamingActivity a = open(new Intent(settings).putExtra("INPUT_TEXT", "rtmp://publish.example/live/stream"), AVStreamingActivity.class);
        assertEquals("RTMP · 前置摄像头", text(a, R.id.av_streaming_config_tv));
        click(a, R.id.av_streaming_toggle_tv);
        assertEquals("直播中", text(a, R.id.av_streaming_status_tv));
        click(a, R.id.av_streaming_toggle_tv);
        assertEquals("未开始", text(a, R.id.av_streaming_status_tv));

        // Without an address the toggle is disabled, so no click on it is tried.
        AVStreamingActivity none = open(settings, AVStreamingActivity.class);
        assertFalse(none.findViewById(R.id.av_streaming_toggle_tv).isEnabled());
    }
}
