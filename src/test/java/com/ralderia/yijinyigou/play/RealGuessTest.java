/*
 * Plays the real gold guess against the test backend. It joins bars or jewellery with a rise or
 * drop guess and follows an order from not joined through joining and undetermined to complete. It
 * also covers tier changes, results when the price passes the profit limit, and the undetermined
 * countdown. Screens are built from the intents the previous screen started, and
 * PositionActivity's tabs are reached with page. Quote-driven tests start MyService through feed,
 * wait with await and destroy the service themselves, while backend orders are edited in place to
 * set up each case.
 */
package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.LauncherActivity;
import com.ralderia.yijinyigou.MainActivity;
import com.ralderia.yijinyigou.PositionActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.RealJoinActivityActivity;
import com.ralderia.yijinyigou.activity.exerciseorder.CompleteActivity;
import com.ralderia.yijinyigou.activity.exerciseorder.JoiningActivity;
import com.ralderia.yijinyigou.activity.shop.ShopListActivity;
import com.ralderia.yijinyigou.fragment.acticity.RealActivityFragment;
import com.ralderia.yijinyigou.service.MyService;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import backend.PlayEndpoints;
import backend.QuotesEndpoints;
import backend.User;

/** The real gold guess and its orders: not joined, joining, undetermined, complete. */
public class RealGuessTest extends PlayTest {

    /**
     * Looks up the refresh wrapper in the fragment's view and returns its inner RecyclerView; the
     * fragment must already have a view.
     */
    private RecyclerView list(Fragment f, int id) {
        return ((SwipeRefreshRecyclerView) f.getView().findViewById(id)).getScrollView();
    }

    /**
     * Returns the first fragment of the given class that PositionActivity's fragment manager
     * holds, which is how a tab's list is reached.
     */
    private Fragment page(PositionActivity a, Class<?> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return f;
            }
        }
        // Failing here names the missing class, instead of a null showing up later.
        throw new AssertionError("no " + c);
    }

    @Test
    public void goldBarJoinsARiseGuessWithARedEnvelope() throws InterruptedException {
        User u = login("13900000921");
        // from the start: the launcher's home tab and its 活动 entry, with the quote feed that the screen starts
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                org.robolectric.Shadows.shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get()).getNextStartedActivity()).setup().get();
        // settle lets the home screen's requests finish before its entry is clicked.
        settle();
        click(main.findViewById(R.id.shoptop3_seach_lin));
        // The entry only has to start the guess screen; the test then opens one of its own with
        // open.
        assertEquals(RealJoinActivityActivity.class.getName(), next(main));
        RealJoinActivityActivity a = open(RealJoinActivityActivity.class);
        // The wait ends only when the guess shows as active and the displayed price equals the
        // backend's quote, so the screen has had a quote before its buttons are checked.
        ServiceController<MyService> quotes = feed(a, () -> "活动中".equals(text(a.getWindow().getDecorView(), R.id.sim_yi_teacher_guess_topprice_state))
                && QuotesEndpoints.price(backend).get().toPlainString().equals(text(a.getWindow().getDecorView(), R.id.sim_yi_teacher_guess_price_now)));
        // The rise button is enabled once the guess is active.
        assertTrue(a.findViewById(R.id.sim_yi_teacher_guess_exchange_rise).isEnabled());
        assertEquals("30.00克", text(a.getWindow().getDecorView(), R.id.joinactivity_jintiao_weight_canuse_num));
        assertEquals("15.50克", text(a.getWindow().getDecorView(), R.id.joinactivity_jinshi_weight_canuse_num));

        // The rise button opens a dialog that lists the bars to guess with.
        click(a.findViewById(R.id.sim_yi_teacher_guess_exchange_rise));
        Dialog d = dialog();
        RadioGroup bars = d.findViewById(R.id.dialog_rgp);
        // There are two bars to pick from; the second, at index 1, is chosen, and order 1 is the
        // one that joins below.
        assertEquals(2, bars.getChildCount());
        click(bars.getChildAt(1));
        RecyclerView reds = d.findViewById(R.id.dialog_rv);
        // Row 0 of the red envelope list is laid out and its select-all view is ticked.
        click(row(reds, 0).findViewById(R.id.item_dialog_red_all));
        click(d.findViewById(R.id.commit));

        // Committing sends the user to the positions screen.
        assertEquals(PositionActivity.class.getName(), next(a));
        PlayEndpoints.Order bar = PlayEndpoints.play(backend, u).orders.get(1);
        assertEquals(PlayEndpoints.JOINING, bar.stage);
        assertEquals(0, bar.upOrDown);
        // upOrDown 0 is the rise guess, and the chosen tier is stored as "6-1".
        assertEquals("6-1", bar.tier);
        // The red envelope ticked in the dialog is marked used in the backend.
        assertTrue(Boolean.TRUE.equals(PlayEndpoints.play(backend, u).redGold.get(0).get("used")));
        // feed leaves the service running, so the test destroys it.
        quotes.destroy();
    }

    @Test
    public void withNoBarLeftTheGuessAsksToBuyGold() {
        User u = login("13900000922");
        RealJoinActivityActivity a = open(RealJoinActivityActivity.class);
        for (PlayEndpoints.Order o : PlayEndpoints.play(backend, u).orders) {
            // Completing every goldType 1 order after the screen opened leaves no bar, so the
            // check must happen when the button is pressed.
            if (o.goldType == 1) {
                o.stage = PlayEndpoints.COMPLETE;
            }
        }
        click(a.findViewById(R.id.sim_yi_teacher_guess_exchange_drop));
        // The dialog title asks the user to buy gold bars first.
        assertEquals("您还没有可参与活动的金条，请先完成购金", text(dialog().getWindow().getDecorView(), R.id.diaog_title));
    }

    @Test
    public void withNoJewelleryLeftTheJewelleryGuessSendsToTheShop() {
        User u = login("13900000928");
        RealJoinActivityActivity a = open(RealJoinActivityActivity.class);
        for (PlayEndpoints.Order o : PlayEndpoints.play(backend, u).orders) {
            if (o.goldType != 1) {
                o.stage = PlayEndpoints.COMPLETE;
            }
        }
        // This switches the guess to jewellery before the rise button is pressed.
        click(a.findViewById(R.id.joinactivity_jinshi_weight_canuse_lin));
        click(a.findViewById(R.id.sim_yi_teacher_guess_exchange_rise));
        Dialog d = dialog();
        assertEquals("您还没有可参与活动的金饰，请先完成购金", text(d.getWindow().getDecorView(), R.id.diaog_title));
        // Confirming the dialog sends the user to the shop list.
        click(d.findViewById(R.id.dialog_confirm));
        assertEquals(ShopListActivity.class.getName(), next(a));
    }

    @Test
    public void orderJoinedFromItsListThenStoppedAndTaken() {
        User u = login("13900000923");
        PositionActivity pos = open(PositionActivity.class);
        Fragment noJoin = page(pos, com.ralderia.yijinyigou.fragment.exerciseorder.NoJoinFragment.class);
        RecyclerView rows = list(noJoin, R.id.nojoin_message_rv);
        assertEquals(3, rows.getAdapter().getItemCount());
        // The delivery button of row 0 starts the join screen for that order, with its id in
        // activeOrderId.
        click(row(rows, 0).findViewById(R.id.nojoin_addapter_delivery_tv));
        Intent join = org.robolectric.Shadows.shadowOf(pos).getNextStartedActivity();
        String orderId = join.getStringExtra("activeOrderId");
        assertEquals(PlayEndpoints.play(backend, u).orders.get(0).orderId, orderId);

        // The join screen is built from that started intent, so it carries the order id.
        RealJoinActivityActivity a = Robolectric.buildActivity(RealJoinActivityActivity.class, join).setup().get();
        settle();
        click(a.findViewById(R.id.sim_yi_teacher_guess_exchange_drop));
        // Committing without another choice joins the passed order on a drop guess, upOrDown 1.
        click(dialog().findViewById(R.id.commit));
        // o is the backend's own order object, so it is read again after each screen acts on it.
        PlayEndpoints.Order o = PlayEndpoints.play(backend, u).orders.get(0);
        assertEquals(PlayEndpoints.JOINING, o.stage);
        assertEquals(1, o.upOrDown);

        pos = open(PositionActivity.class);
        Fragment joining = page(pos, com.ralderia.yijinyigou.fragment.exerciseorder.JoiningFragment.class);
        // Cancelling the joining order and confirming moves it to undetermined.
        click(row(list(joining, R.id.joinging_message_rv), 0).findViewById(R.id.joining_addapter_canrel_tv));
        clickText(dialog().getWindow().getDecorView(), "确定");
        assertEquals(PlayEndpoints.UNDETERMINED, o.stage);

        // seltype "undetermined" opens the positions screen on that tab.
        pos = open(PositionActivity.class, "seltype", "undetermined");
        Fragment under = page(pos, com.ralderia.yijinyigou.fragment.exerciseorder.UndeterminedFragment.class);
        click(row(list(under, R.id.undetermined_message_rv), 0).findViewById(R.id.undetermined_addapter_delivery_tv));
        clickText(dialog().getWindow().getDecorView(), "确定");
        assertEquals(PlayEndpoints.COMPLETE, o.stage);
        // Taking the gold from an undetermined order completes it with the state 优惠提金.
        assertEquals("优惠提金", o.state);
    }

    @Test
    public void pricesPastTheProfitLimitOpenOneResultPage() throws InterruptedException {
        User u = login("13900000929");
        RealJoinActivityActivity a = open(RealJoinActivityActivity.class);
        click(a.findViewById(R.id.sim_yi_teacher_guess_exchange_drop));
        click(dialog().findViewById(R.id.commit));
        assertEquals(PositionActivity.class.getName(), next(a));
        PlayEndpoints.Order o = PlayEndpoints.play(backend, u).orders.get(0);
        PositionActivity pos = open(PositionActivity.class);
        // The row's item view starts the order's detail screen, which is built from that intent.
        click(row(list(page(pos, com.ralderia.yijinyigou.fragment.exerciseorder.JoiningFragment.class), R.id.joinging_message_rv), 0).findViewById(R.id.joining_item_lv));
        JoiningActivity j = Robolectric.buildActivity(JoiningActivity.class, org.robolectric.Shadows.shadowOf(pos).getNextStartedActivity()).setup().get();
        settle();
        // two quotes past the drop guess's profit limit arrive before the screen is destroyed
        QuotesEndpoints.price(backend).set(new BigDecimal(o.endProfit).subtract(BigDecimal.ONE));
        // The first quote sits 1 below endProfit; feed returns once the detail screen has started
        // an activity, and peeking leaves that intent for next to read later.
        ServiceController<MyService> quotes = feed(j, () -> org.robolectric.Shadows.shadowOf(j).peekNextStartedActivity() != null);
        BigDecimal past = new BigDecimal(o.endProfit).subtract(BigDecimal.TEN);
        QuotesEndpoints.price(backend).set(past);
        // The second quote is 10 below endProfit, and the wait ends when the shown price is under
        // past + 1. For example, with an endProfit of 280 the quotes are 279 and 270, and the wait
        // ends once the shown price is below 271.
        await(() -> new BigDecimal(text(j.getWindow().getDecorView(), R.id.joining_commitjinprice_tv)).compareTo(past.add(BigDecimal.ONE)) < 0);
        quotes.destroy();
        // next consumes the started intent, so a second call returning null shows that both quotes
        // together opened only one result page.
        assertEquals(CompleteActivity.class.getName(), next(j));
        assertEquals(null, next(j));
    }

    @Test
    public void realGuessPageShowsTheUserAndRankAndGuessesAnyFreeOrder() {
        User u = login("13900000924");
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it at once, so its
        // views exist before settle.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RealActivityFragment()).commitNow();
        settle();
        android.view.View root = host.getWindow().getDecorView();
        assertEquals("45.50克", text(root, R.id.realactivity_goldweight));
        // A user with no guesses yet shows a record of "0/0".
        assertEquals("0/0", text(root, R.id.realactivity_record));
        assertEquals(3, ((RecyclerView) host.findViewById(R.id.realactivity_rv_top)).getAdapter().getItemCount());

        // The drop icon opens a dialog that lists the user's three orders.
        click(host.findViewById(R.id.realactivity_down_iv));
        RadioGroup orders = dialog().findViewById(R.id.dialog_rgp);
        assertEquals(3, orders.getChildCount());
        // Committing without picking joins the first order on a drop guess.
        click(dialog().findViewById(R.id.commit));
        PlayEndpoints.Order first = PlayEndpoints.play(backend, u).orders.get(0);
        assertEquals(PlayEndpoints.JOINING, first.stage);
        assertEquals(1, first.upOrDown);
        assertEquals(PositionActivity.class.getName(), next(host));
    }

    @Test
    public void afterTheOrderPassedInIsGuessedTheNextGuessOpensOnTheFirstOrder() {
        User u = login("13900000926");
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RealActivityFragment()).commitNow();
        settle();
        // the order that a paid order screen hands to the guess
        PlayEndpoints.Order last = PlayEndpoints.play(backend, u).orders.get(2);
        // A sticky event carries order 2's id, and the first guess is expected to join that order
        // even though the event is posted after the fragment was attached.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.ralderia.yijinyigou.bean.JoinActivityBean("joinActivity", last.orderId));
        click(host.findViewById(R.id.realactivity_down_iv));
        click(dialog().findViewById(R.id.commit));
        assertEquals(PlayEndpoints.JOINING, last.stage);

        // The second guess comes with no new event, and it falls back to the first order.
        click(host.findViewById(R.id.realactivity_down_iv));
        click(dialog().findViewById(R.id.commit));
        assertEquals(PlayEndpoints.JOINING, PlayEndpoints.play(backend, u).orders.get(0).stage);
    }

    @Test
    public void runningGuessGetsAnotherTier() {
        User u = login("13900000925");
        // This first open runs the requests for the user before order 2 is edited.
        PositionActivity pos = open(PositionActivity.class);
        PlayEndpoints.Order o = PlayEndpoints.play(backend, u).orders.get(2);
        o.stage = PlayEndpoints.JOINING;
        o.price = "285.50";
        o.tier = "6-1";
        o.guessBase = "6";
        // The screen is reopened so the joining tab lists the edited order; row 0 is expected to
        // be that order.
        pos = open(PositionActivity.class);
        Fragment joining = page(pos, com.ralderia.yijinyigou.fragment.exerciseorder.JoiningFragment.class);
        click(row(list(joining, R.id.joinging_message_rv), 0).findViewById(R.id.joining_setting_lv));
        Dialog d = dialog();
        // Row 0 of the tier list in the settings dialog is chosen.
        click(row((RecyclerView) d.findViewById(R.id.item_joingsettdialog_rv), 0).findViewById(R.id.item_joinsetradio_rel));
        click(d.findViewById(R.id.item_joingseeting_confirm));
        assertEquals("2-0.2", o.tier);
        // The new end profit 287.50 is the price 285.50 plus 2, the first number of the new tier
        // "2-0.2".
        assertEquals("287.50", o.endProfit);
    }

    @Test
    public void undeterminedCountdownKeepsWholeSecondsAfterALateTick() {
        User u = login("13900000927");
        // This first open runs the user's requests before order 0 is made undetermined.
        open(PositionActivity.class);
        PlayEndpoints.play(backend, u).orders.get(0).stage = PlayEndpoints.UNDETERMINED;
        PositionActivity pos = open(PositionActivity.class, "seltype", "undetermined");
        RecyclerView rows = list(page(pos, com.ralderia.yijinyigou.fragment.exerciseorder.UndeterminedFragment.class), R.id.undetermined_message_rv);
        // Laying out row 0 binds it, so its countdown is running before the clock moves.
        row(rows, 0);
        // the next tick comes 0.3 s late, as on a busy phone; the row is then bound again
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1300));
        // Idling runs the tick that is now due late.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Rebinding makes row 0 read its remaining time again, and row lays the list out before
        // its text is read.
        rows.getAdapter().notifyItemChanged(0);
        // After the 1.3 s step and the rebind, the countdown must still show whole minutes and
        // seconds.
        assertEquals("待定剩余时间：1439:59", text(row(rows, 0), R.id.undeterorder_paddingtime_tv));
    }
}
