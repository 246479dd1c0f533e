/*
 * Handles callbacks from the push SDK and turns pass-through message payloads into screen
 * navigation. onReceiveMessageData decodes the payload bytes to text and hands it to
 * openNotification. That method parses the text as JSON into a SkipAdress and acts only when its
 * useTo is "android". The screen it opens depends on whether UiUtils reports the app as
 * backgrounded and on whether pushTo names the message list; the remaining cases land on
 * MainActivity with the home fragment. The other SDK callbacks are empty or only log.
 */
package com.ralderia.yijinyigou.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.activity.mine.MineMessageActivity;
import com.ralderia.yijinyigou.bean.SkipAdress;
import com.ralderia.yijinyigou.utils.UiUtils;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // A message without a payload is only logged, and no screen is opened.
        byte[] payload = msg.getPayload();
        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // Decodes with the platform default charset, which is UTF-8 on Android, so the sender
            // must encode the JSON the same way.
            String data = new String(payload);
            Log.d("GTIntentService", "receiver payload = " + data);
            if (data != null) {
                openNotification(context, data);
            } else {
                Intent mIntent = new Intent(context, MainActivity.class);
                // A service context has no activity task of its own, so Android requires
                // FLAG_ACTIVITY_NEW_TASK for startActivity here and in every launch below.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtra("fragment", "home");
                context.startActivity(mIntent);
            }
        }
    }

    private void openNotification(Context context, String data) {
        // Checked before parsing, this decides whether MineMessageActivity can be opened directly
        // or MainActivity must be started first.
        boolean background = UiUtils.isBackground(getApplicationContext());
        // Malformed JSON makes fromJson throw, and nothing here catches it; a JSON null literal
        // yields null, which the next test turns into no action.
        SkipAdress skipAdress = new Gson().fromJson(data, SkipAdress.class);
        // Payloads whose useTo is missing or not exactly "android" open nothing at all.
        if (skipAdress != null && skipAdress.getUseTo() != null && skipAdress.getUseTo().equals("android")) {
            if (!background) {
                if (skipAdress != null) {
                    // In the foreground case the fixed message-list target opens
                    // MineMessageActivity directly, while any other pushTo, including null, goes
                    // to the home fragment.
                    if ("消息列表".equals(skipAdress.getPushTo())) {
                        Intent mIntent = new Intent(context, MineMessageActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mIntent);
                    } else {
                        Intent mIntent = new Intent(context, MainActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.putExtra("fragment", "home");
                        context.startActivity(mIntent);
                    }
                } else {
                    Intent mIntent = new Intent(context, MainActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("fragment", "home");
                    context.startActivity(mIntent);
                }
            } else {
                if (skipAdress != null) {
                    // In the background case MainActivity is brought up first, and the message
                    // screen is requested afterwards through EventBus instead of being started
                    // directly.
                    if ("消息列表".equals(skipAdress.getPushTo())) {
                        Intent mIntent = new Intent(context, MainActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.putExtra("fragment", "home");
                        context.startActivity(mIntent);
                        Log.e("xbs", "后台打开跳转");
                        // give MainActivity time to start before asking it to show the messages
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // The post is not sticky, so only subscribers registered when the
                                // 300 ms delay ends receive the "messreceive" string.
                                EventBus.getDefault().post("messreceive");
                                // Cancelling after the single run lets the Timer's thread end
                                // instead of staying idle.
                                timer.cancel();
                            }
                        }, 300);

                    } else {
                        Intent mIntent = new Intent(context, MainActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.putExtra("fragment", "home");
                        context.startActivity(mIntent);
                    }
                } else {
                    Intent mIntent = new Intent(context, MainActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("fragment", "home");
                    context.startActivity(mIntent);
                }
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Only logs the client id the push service assigned; nothing here stores or sends it.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {


    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {


    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {


    }

}
