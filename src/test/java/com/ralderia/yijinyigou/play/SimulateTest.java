/*
 * Walks through the new-hand simulated guess. Without a referrer phone on the user, the up button
 * creates no guess. Once a referrer phone is set, the guess is confirmed, recorded in the backend
 * and counted on the records screen. The user's token is saved as the experience token before the
 * screen opens.
 */
package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.NewTaskSimulateActivity;
import com.ralderia.yijinyigou.activity.activity.SimulateJoinCompleteActivity;
import com.ralderia.yijinyigou.utils.SaveData;

import org.junit.Test;

import backend.PlayEndpoints;
import backend.User;

/** The new-hand simulated guess and its records. */
public class SimulateTest extends PlayTest {

    @Test
    public void simulatedGuessNeedsABrokerThenRuns() {
        User u = login("13900000961");
        SaveData.getInstance(context()).saveExperUSerToken(u.token);
        NewTaskSimulateActivity a = open(NewTaskSimulateActivity.class, "point", "1");
        View root = a.getWindow().getDecorView();
        assertEquals("10克", text(root, R.id.simulate_goldweight));
        click(a.findViewById(R.id.simulate_up_iv));
        // With no referrer phone on the user, pressing up records nothing.
        assertTrue(PlayEndpoints.play(backend, u).sims.isEmpty());

        // Setting referrerPhone in the user's extra data lets the second press reach the confirm
        // dialog.
        u.extra.put("referrerPhone", "13800009999");
        click(a.findViewById(R.id.simulate_up_iv));
        click(dialog().findViewById(R.id.commit));
        assertEquals("参与成功", toast());
        assertEquals(SimulateJoinCompleteActivity.class.getName(), next(a));
        PlayEndpoints.SimGuess g = PlayEndpoints.play(backend, u).sims.get(0);
        assertEquals(1, g.type);
        // The up button records a type-1 guess with upOrDown 0.
        assertEquals(0, g.upOrDown);
        // The available weight drops by one gram, from 10克 to 9克.
        assertEquals("9克", text(root, R.id.simulate_goldweight));

        SimulateJoinCompleteActivity records = open(SimulateJoinCompleteActivity.class);
        // The records screen counts the single joined guess as 1.
        assertEquals("1", text(records.getWindow().getDecorView(), R.id.newtask_simulate_joinging_iv));
    }
}
