/*
 * Walks one user through the simulated gold game from the launcher onwards, starting the game,
 * claiming gold, guessing, setting a cash-back tier, stopping the guess and checking the records
 * and rank. Each step clicks a view, settles the main looper, then either asserts on the screen it
 * reaches or reads the backend state through PlayEndpoints. Screens opened with an intent are
 * built from the intent that the previous screen started, so they get its extras. The guess record
 * g, read once from the backend, is asserted again after later UI steps. The quote price set in
 * QuotesEndpoints drives both the recorded price and when the guess may be stopped.
 */
package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.LauncherActivity;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.activity.SimulateYiTeacherGuessCompleteActivity2;
import com.ralderia.yijinyigou.activity.exerciseorder.CompleteActivity2;
import com.ralderia.yijinyigou.activity.exerciseorder.JoiningActivity2;
import com.ralderia.yijinyigou.activity.yiteacher.SimulateGetWeightActivity;
import com.ralderia.yijinyigou.activity.yiteacher.YiTeacher2Activity;
import com.ralderia.yijinyigou.activity.yiteacher.YiTeacherZhanjiActivity;
import com.ralderia.yijinyigou.service.MyService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.math.BigDecimal;

import backend.PlayEndpoints;
import backend.QuotesEndpoints;
import backend.User;

/** The Yi master game: claim the simulated gold, guess with it, then set, stop and find the guess in its records. */
public class YiMasterTest extends PlayTest {

    @Test
    public void claimSimulatedGoldThenGuess() throws InterruptedException {
        // The user returned here is the one whose backend state later checks read through
        // PlayEndpoints.play(backend, u).
        User u = login("13900000931");
        // from the start: the launcher's home tab, its 活动 entry, the simulated game's entry
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get()).getNextStartedActivity()).setup().get();
        // Settling lets the home tab's asynchronous loading finish before its entry view is
        // clicked.
        settle();
        click(main.findViewById(R.id.shoptop3_seach_lin));
        // The assertion compares next(main) with a class name, so the 活动 entry must start
        // RealJoinActivityActivity and nothing else.
        assertEquals(RealJoinActivityActivity.class.getName(), next(main));
        RealJoinActivityActivity activities = open(RealJoinActivityActivity.class);
        click(activities.findViewById(R.id.real_join_go_sim_iv));
        assertEquals(YiTeacher2Activity.class.getName(), next(activities));
        YiTeacher2Activity yi = open(YiTeacher2Activity.class);
        // Both labels are asserted before any gold is claimed, so they reflect what the game
        // screen shows a fresh account.
        assertEquals("¥12860.00元", text(yi.getWindow().getDecorView(), R.id.yi_teacher2_send_num_tv));
        assertEquals("10*5克", text(yi.getWindow().getDecorView(), R.id.yi_teacher2_ling_tv));

        click(yi.findViewById(R.id.yi_teacher2_go_guess_lin));
        assertEquals(JoinActivityActivity.class.getName(), next(yi));
        // This first guess screen is opened before the claim, so the rise button must answer with
        // the no-gold toast and place no guess.
        ActivityController<JoinActivityActivity> first = Robolectric.buildActivity(JoinActivityActivity.class).setup();
        settle();
        click(first.get().findViewById(R.id.sim_yi_teacher_guess_exchange_rise));
        assertEquals("暂无可参与模拟黄金", toast());
        // Destroying this instance ends it before a second guess screen is opened once gold has
        // been claimed.
        first.pause().stop().destroy();

        click(yi.findViewById(R.id.yi_teacher2_go_ling_lin));
        // The started intent is read directly rather than through next(), because it is passed on
        // to buildActivity so the claim screen gets its extras.
        Intent claim = Shadows.shadowOf(yi).getNextStartedActivity();
        assertEquals(SimulateGetWeightActivity.class.getName(), claim.getComponent().getClassName());
        SimulateGetWeightActivity get = Robolectric.buildActivity(SimulateGetWeightActivity.class, claim).setup().get();
        settle();
        click(get.findViewById(R.id.newbuy_order_settlement_now_buy_tv));
        // The buy button on the claim screen is what marks the game as open in the backend.
        assertTrue(PlayEndpoints.play(backend, u).yiMasterOpen);

        JoinActivityActivity join = open(JoinActivityActivity.class);
        click(join.findViewById(R.id.sim_yi_teacher_guess_exchange_rise));
        // Confirming in the dialog is needed; the rise button alone only opens it.
        click(dialog().findViewById(R.id.commit));
        assertEquals("参与成功", toast());
        assertEquals(SimulateYiTeacherGuessCompleteActivity2.class.getName(), next(join));
        // Index 0 is taken as the only guess, since this account had none before.
        PlayEndpoints.SimGuess g = PlayEndpoints.play(backend, u).sims.get(0);
        assertEquals(2, g.type);
        assertEquals(0, g.upOrDown);
        // The recorded price must equal the current quote written as a plain string, with no
        // exponent.
        assertEquals(QuotesEndpoints.price(backend).get().toPlainString(), g.price);

        ActivityController<SimulateYiTeacherGuessCompleteActivity2> rc = Robolectric.buildActivity(SimulateYiTeacherGuessCompleteActivity2.class).setup();
        settle();
        SimulateYiTeacherGuessCompleteActivity2 records = rc.get();
        // The running tab's counter shows 1 for the single guess just placed.
        assertEquals("1", text(records.getWindow().getDecorView(), R.id.newtask_simulate_joinging_iv));

        // its cash-back tier, its details, stopping it at a quote past the first tier, and the 已完成 tab
        RecyclerView running = records.findViewById(R.id.joinging_message_rv);
        click(row(running, 0).findViewById(R.id.joining_setting_lv));
        // Row 1 of the tier dialog is the option that the backend stores as "4-0.5".
        click(row(dialog().findViewById(R.id.item_joingsettdialog_rv), 1).findViewById(R.id.item_joinsetradio_rel));
        click(dialog().findViewById(R.id.item_joingseeting_confirm));
        assertEquals("设置成功", toast());
        // g is read again after the dialog, so the test relies on the backend updating this same
        // record object.
        assertEquals("4-0.5", g.tier);

        click(row(running, 0).findViewById(R.id.joining_item_lv));
        Intent detail = Shadows.shadowOf(records).getNextStartedActivity();
        assertEquals(JoiningActivity2.class.getName(), detail.getComponent().getClassName());
        JoiningActivity2 details = Robolectric.buildActivity(JoiningActivity2.class, detail).setup().get();
        settle();
        assertEquals("模拟黄金", text(details.getWindow().getDecorView(), R.id.joining_name_tv));
        assertEquals(g.weight + "克", text(details.getWindow().getDecorView(), R.id.joining_weight_tv));
        // The details screen shows the price exactly as the backend stored it.
        assertEquals(g.price, text(details.getWindow().getDecorView(), R.id.joining_myjinprice_tv));
        assertEquals(g.orderId, text(details.getWindow().getDecorView(), R.id.joining_ordernum_tv));
        assertEquals("猜涨", text(details.getWindow().getDecorView(), R.id.joining_upordown_tv));
        // the market moves past the first tier; the feed that the details start brings it to the screen
        QuotesEndpoints.price(backend).set(new BigDecimal(g.price).add(BigDecimal.TEN));
        // feed keeps quotes flowing to the details screen until the stop button turns enabled; its
        // controller is kept so the service can be destroyed once stopped.
        ServiceController<MyService> quotes = feed(details, () -> details.findViewById(R.id.joining_stopactivity).isEnabled());

        click(details.findViewById(R.id.joining_stopactivity));
        clickText(dialog().getWindow().getDecorView(), "确定");
        // After the confirm, orderState becomes 2 in the same g object.
        assertEquals(2, g.orderState);
        // The quote service is destroyed here, after the stop, so it stops pushing prices once the
        // guess has ended.
        quotes.destroy();
        // Stopping starts the completed-order screen with an intent, which is built from that
        // intent below.
        Intent ended = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(CompleteActivity2.class.getName(), ended.getComponent().getClassName());
        CompleteActivity2 done = Robolectric.buildActivity(CompleteActivity2.class, ended).setup().get();
        settle();
        assertEquals("模拟黄金", text(done.getWindow().getDecorView(), R.id.complete_activedetails_name_tv));
        assertEquals(g.orderId, text(done.getWindow().getDecorView(), R.id.complete_activedetails_ordernum_tv));

        // Pausing and resuming the records screen makes it reload, now with no running guess.
        rc.pause().resume();
        settle();
        // With the only running guess ended, joining_message_tv must be visible.
        assertEquals(View.VISIBLE, records.findViewById(R.id.joining_message_tv).getVisibility());
        click(records.findViewById(R.id.newtask_simulate_completeg));
        SwipeRefreshRecyclerView complete = records.findViewById(R.id.complete_message_rv);
        // The first row of the completed tab keeps the guess direction 猜涨.
        assertEquals("猜涨", text(row(complete.getScrollView(), 0), R.id.complete_adapter_buy_gram_cai_tv));
        // yi is still alive from the start of the test, so its rank entry can be clicked without
        // rebuilding it.
        click(yi.findViewById(R.id.yi_teacher2_zhanji_lin));
        assertEquals(YiTeacherZhanjiActivity.class.getName(), next(yi));
        YiTeacherZhanjiActivity pk = open(YiTeacherZhanjiActivity.class);
        // The rank text is fixed by the backend data for this account.
        assertEquals("恭喜您，当前为第4名", text(pk.getWindow().getDecorView(), R.id.yi_teacher_zhanji_juli));
    }
}
