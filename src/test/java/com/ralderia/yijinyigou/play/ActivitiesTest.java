/*
 * Tests the activities pages: the overview with its figures and game buttons, the try game's claim
 * and guess, and the activity list fragment. Buttons are checked by the class of the screen they
 * start, read with next(), and screens started that way are opened separately to go on. The
 * backend's play state for the user, read through PlayEndpoints.play, shows what a claim or a
 * guess changed. The fragment runs in a bare FragmentActivity host, so it is tested without its
 * usual screen.
 */
package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.fragment.RecommendCourteousActivity;
import com.ralderia.yijinyigou.fragment.acticity.ActivityFragment;
import com.ralderia.yijinyigou.activity.activity.AllActivityActivity;
import com.ralderia.yijinyigou.activity.activity.GoldGuessActivity;
import com.ralderia.yijinyigou.activity.tryactivity.TryActivity;
import com.ralderia.yijinyigou.activity.tryactivity.TryGuessActivity;
import com.ralderia.yijinyigou.activity.yiteacher.SimulateGetWeightActivity2;
import com.ralderia.yijinyigou.activity.yiteacher.YiTeacher2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.PlayEndpoints;
import backend.User;

/** The activity list, the activities page and the try game it leads to. */
public class ActivitiesTest extends PlayTest {

    @Test
    public void activitiesPageShowsTheFiguresAndOpensTheGames() {
        login("13900000941");
        AllActivityActivity a = open(AllActivityActivity.class);
        // The figures are read from the decor view.
        assertEquals("1000.00", text(a.getWindow().getDecorView(), R.id.all_activity_getmoney));
        assertEquals("¥12860.00", text(a.getWindow().getDecorView(), R.id.all_xiaoshi_money_tv));
        assertEquals("500元", text(a.getWindow().getDecorView(), R.id.all_yisecond_money_tv));
        click(a.findViewById(R.id.all_yiteacher_go_but));
        assertEquals(YiTeacher2Activity.class.getName(), next(a));
        click(a.findViewById(R.id.all_guess_go_but));
        assertEquals(GoldGuessActivity.class.getName(), next(a));
        // Opened separately, since the click above only recorded which screen would start.
        GoldGuessActivity guess = open(GoldGuessActivity.class);
        click(guess.findViewById(R.id.guess_gold_to_but));
        android.content.Intent main = org.robolectric.Shadows.shadowOf(guess).getNextStartedActivity();
        // The guess page's button starts a screen with the "joinActivity" extra set to
        // "joinActivity".
        assertEquals("joinActivity", main.getStringExtra("joinActivity"));
        // Page A is still usable after the guess page was opened elsewhere.
        click(a.findViewById(R.id.all_xiaoshi_go_but));
        assertEquals(TryActivity.class.getName(), next(a));
    }

    @Test
    public void tryGameClaimsItsGoldThenGuesses() {
        User u = login("13900000942");
        TryActivity t = open(TryActivity.class);
        // Before any claim the try page shows this figure; after the claim and a guess it changes
        // to "0克" and "9克".
        assertEquals("10*5克", text(t.getWindow().getDecorView(), R.id.try_ling_tv));
        click(t.findViewById(R.id.try_go_ling_lin));
        android.content.Intent claim = org.robolectric.Shadows.shadowOf(t).getNextStartedActivity();
        assertEquals(SimulateGetWeightActivity2.class.getName(), claim.getComponent().getClassName());
        // Built from the started intent so the claim page gets its extras.
        SimulateGetWeightActivity2 get = Robolectric.buildActivity(SimulateGetWeightActivity2.class, claim).setup().get();
        settle();
        click(get.findViewById(R.id.newbuy_order_settlement_now_buy_tv));
        // The claim is recorded in the backend's play state for U.
        assertTrue(PlayEndpoints.play(backend, u).tryTaken);

        click(t.findViewById(R.id.try_go_guess_lin));
        assertEquals(TryGuessActivity.class.getName(), next(t));
        TryGuessActivity guess = open(TryGuessActivity.class);
        // Picks the drop choice, then commits it in the dialog this opens.
        click(guess.findViewById(R.id.sim_yi_teacher_guess_exchange_drop));
        click(dialog().findViewById(R.id.commit));
        // The first simulated guess is recorded with upOrDown 1.
        assertEquals(1, PlayEndpoints.play(backend, u).sims.get(0).upOrDown);
        // Opened again so the figures reload after the claim and the guess.
        t = open(TryActivity.class);
        assertEquals("0克", text(t.getWindow().getDecorView(), R.id.try_ling_tv));
        assertEquals("9克", text(t.getWindow().getDecorView(), R.id.try_guess_tv));
    }

    @Test
    public void activityListOpensTheGuessOrTheActivityPage() {
        login("13900000943");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist before its requests are settled.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ActivityFragment()).commitNow();
        settle();
        RecyclerView rv = host.findViewById(R.id.activity_list_rv);
        // Two activities are listed; row 0 opens the join page and row 1 the recommend page.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("黄金猜猜猜", text(row(rv, 0), R.id.item_activitylist_name));
        click(row(rv, 0).findViewById(R.id.item_activitylist_all_lin));
        assertEquals(JoinActivityActivity.class.getName(), next(host));
        click(row(rv, 1).findViewById(R.id.item_activitylist_all_lin));
        assertEquals(RecommendCourteousActivity.class.getName(), next(host));
    }
}
