/*
 * Tests push delivery and the app update check. The push test starts the main screen, follows the
 * push service it starts, checks that it hands a client id to the app's intent service, then feeds
 * that intent service two messages and checks which one opens a screen. The update test runs
 * UpdateManager with the same version and then a higher one, counting listener calls and checking
 * the update dialog. Started services and activities are read from Robolectric's queues, so
 * earlier entries are drained before each check.
 */
package com.ralderia.yijinyigou.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.activity.mine.MineMessageActivity;
import com.ralderia.yijinyigou.service.DemoIntentService;
import com.ralderia.yijinyigou.service.DemoPushService;
import com.ralderia.yijinyigou.utils.UpdateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** Push (the Getui stand-in hands the client id and messages to the app's intent service) and the update check. */
public class ServicesTest extends SocialTest {

    /** The next started service of class c (others started meanwhile are skipped). */
    private Intent nextService(Class<?> c) {
        // Each loop step consumes one started service from the queue, so services of other classes
        // are dropped on the way.
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (i != null && !c.getName().equals(i.getComponent().getClassName()));
        // A null result means the queue ran out with no service of class c.
        assertNotNull(c.getName() + " not started", i);
        return i;
    }

    @Test
    public void pushServiceReportsTheClientIdAndMessagesOpenTheirScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The "fragment" extra "home" makes the main screen open its home tab, whose startup
        // launches the push service.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("fragment", "home")).setup();
        settle();
        // Running the push service's start command is what makes it send the client-id intent.
        Robolectric.buildService(DemoPushService.class, nextService(DemoPushService.class)).create().startCommand(0, 1);
        Intent clientId = nextService(DemoIntentService.class);
        // The intent service receives the client id as an intent with the ACTION_CLIENT_ID action.
        assertEquals(GTIntentService.ACTION_CLIENT_ID, clientId.getAction());

        DemoIntentService service = Robolectric.buildService(DemoIntentService.class).create().get();
        // Drains the activities already in the queue so the assertions below see only what the
        // messages open.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens MainActivity opened itself
        }
        // A message addressed to "ios" must open no screen.
        service.onReceiveMessageData(app, new com.igexin.sdk.message.GTTransmitMessage(
                "{\"useTo\":\"ios\",\"pushTo\":\"消息列表\"}".getBytes(StandardCharsets.UTF_8)));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        service.onReceiveMessageData(app, new com.igexin.sdk.message.GTTransmitMessage(
                "{\"useTo\":\"android\",\"pushTo\":\"消息列表\"}".getBytes(StandardCharsets.UTF_8)));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        // Either the message list screen is opened, or an intent carrying the "home" fragment
        // extra.
        assertTrue(opened.getComponent().getClassName().equals(MineMessageActivity.class.getName())
                || "home".equals(opened.getStringExtra("fragment")));
    }

    @Test
    public void updateCheckOffersOnlyANewerVersion() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Counts OnUpdateFinished calls; AtomicInteger lets the anonymous listener change it.
        AtomicInteger finished = new AtomicInteger();
        UpdateManager.OnUpdateManagerListener listener = new UpdateManager.OnUpdateManagerListener() {
            @Override
            public void OnUpdateFinished() {
                finished.incrementAndGet();
            }

            @Override
            public void OnNotifyExit() {
            }
        };
        // The version "1.0" is taken as not newer, so no dialog appears and the check finishes at
        // once, once.
        new UpdateManager(a, listener).checkUpdate(Arrays.asList("http://static.example/app.apk", "1.0", "false", "app.apk", "修复"));
        settle();
        assertEquals(1, finished.get());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // Version "1.1" is newer, so an update dialog is shown instead of finishing right away.
        new UpdateManager(a, listener).checkUpdate(Arrays.asList("http://static.example/app.apk", "1.1", "false", "app.apk", "修复"));
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("稍后更新", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Choosing 稍后更新 finishes the check, raising the count from 1 to 2.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, finished.get());
    }
}
