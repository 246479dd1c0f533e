/*
 * Drives the guess screen end to end under Robolectric. A logged-in user opens it, and the
 * return-tier list must hold three rows. The drop button opens a dialog showing 猜跌, the second
 * weight option (20.00 克) is picked and committed. The backend's order list must then show the
 * second bar joining with a down guess, and the screen must have started the position screen.
 */
package com.ralderia.yijinyigou.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import com.ralderia.yijinyigou.PositionActivity;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.fragment.ServiceAgreementActivity2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.PlayEndpoints;
import backend.User;

/** The guess screen: the user's gold bars, the return tiers, and a guess on one bar. */
public class GuessScreenTest extends MineTest {

    @Test
    public void guessDownWithTheSecondBar() {
        User u = login("13800000901");
        ServiceAgreementActivity2 guess = open(ServiceAgreementActivity2.class);
        assertEquals(3, ((RecyclerView) guess.findViewById(R.id.service2_seldismoney_rgp)).getAdapter().getItemCount());

        click(guess, R.id.service_discoup_exchange_drop);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("猜跌", ((android.widget.TextView) dialog.findViewById(R.id.dialog_state)).getText().toString());
        RadioGroup weights = dialog.findViewById(R.id.dialog_rgp);
        assertEquals("20.00 克", ((android.widget.TextView) weights.getChildAt(1)).getText().toString());
        weights.getChildAt(1).performClick();
        dialog.findViewById(R.id.commit).performClick();
        settle();

        // Index 1 is the second bar, the one the dialog's option at index 1 stood for, so the
        // order of both lists matters here.
        PlayEndpoints.Order bar = PlayEndpoints.play(backend, u).orders.get(1);
        assertEquals(PlayEndpoints.JOINING, bar.stage);
        // A down guess is stored as 1 in upOrDown.
        assertEquals(1, bar.upOrDown);
        assertEquals(PositionActivity.class.getName(), shadowOf(guess).getNextStartedActivity().getComponent().getClassName());
    }
}
