/*
 * Shows three guess fragments, each one through the shared host helper, and checks the first
 * values each page renders. Every test logs in its own phone number, so each works on a separate
 * user. The simulated page also needs the user's token saved as the experience token before it is
 * hosted.
 */
package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.fragment.acticity.JoinActivityTopFragment;
import com.ralderia.yijinyigou.fragment.acticity.JoinActivityYiTeacherTopFragment;
import com.ralderia.yijinyigou.fragment.acticity.SimulateFragment2;
import com.ralderia.yijinyigou.utils.SaveData;

import org.junit.Test;

import backend.User;

/** The guess pages that no screen of the app hosts yet, each shown in a plain host. */
public class HostedFragmentsTest extends PlayTest {

    @Test
    public void realGuessTopPageShowsTheTiers() {
        login("13900000971");
        View v = host(new JoinActivityTopFragment());
        // The tier list is expected to hold three rows.
        assertEquals(3, ((RecyclerView) v.findViewById(R.id.joinactivitytop_top_rv)).getAdapter().getItemCount());
    }

    @Test
    public void yiMasterRealGuessPageShowsTheFreeGold() {
        login("13900000972");
        View v = host(new JoinActivityYiTeacherTopFragment());
        // Bar and jewellery weights are shown separately, each with two decimals and the 克 unit.
        assertEquals("30.00克", text(v, R.id.joinactivity_jintiao_weight_canuse_num));
        assertEquals("15.50克", text(v, R.id.joinactivity_jinshi_weight_canuse_num));
    }

    @Test
    public void simulatedGuessPageShowsTheDaysGold() {
        User u = login("13900000973");
        // The token is saved before the fragment is hosted, so it is in place for the page's first
        // load.
        SaveData.getInstance(context()).saveExperUSerToken(u.token);
        View v = host(new SimulateFragment2());
        assertEquals("10克", text(v, R.id.simulate_goldweight));
    }
}
