/*
 * Checks experience-gold guessing: a rise guess placed from the experience screen, its record
 * page, the daily limit and the weekly leaders list. Guesses are counted through PlayEndpoints'
 * sims list, so experience guesses share that list with the other games.
 */
package com.ralderia.yijinyigou.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.integral.ExperRecordActivity;
import com.ralderia.yijinyigou.activity.integral.ExperWeekRankMoreActivity;
import com.ralderia.yijinyigou.activity.integral.ExperienceActivity;

import org.junit.Test;

import backend.PlayEndpoints;
import backend.User;

/** Experience gold: guessing with the user's experience account, its record, the week rank. */
public class ExperienceGoldTest extends PointsTest {

    @Test
    public void guessWithExperienceGoldShowsInTheRecord() {
        User u = login("13900002001");
        ExperienceActivity a = open(ExperienceActivity.class);
        // One click on the rise button places a guess at once, without a confirm dialog.
        click(a.findViewById(R.id.experience_up_iv));
        assertEquals("参与成功", toast());
        assertEquals(1, PlayEndpoints.play(backend, u).sims.size());
        // The record label reads "0/1" after one guess has been placed.
        assertEquals("0/1", text(a.getWindow().getDecorView(), R.id.experience_record));

        click(a.findViewById(R.id.experience_his_rel));
        ExperRecordActivity rec = follow(a, ExperRecordActivity.class);
        // The total on the record page is 1.00 gram, matching the single guess.
        assertEquals("1.00克", text(rec.getWindow().getDecorView(), R.id.exper_record_total));
        assertTrue(row(rec.getWindow().getDecorView(), R.id.exper_record_rv, 0) != null);
    }

    @Test
    public void dailyExperienceGoldRunsOut() {
        User u = login("13900002002");
        ExperienceActivity a = open(ExperienceActivity.class);
        // Ten down guesses use up the day's experience gold for this fresh account.
        for (int i = 0; i < 10; i++) {
            click(a.findViewById(R.id.experience_down_iv));
        }
        // The eleventh click is refused with a toast and adds no guess, so sims stays at 10.
        click(a.findViewById(R.id.experience_down_iv));
        assertEquals("今日体验金已用完", toast());
        assertEquals(10, PlayEndpoints.play(backend, u).sims.size());
    }

    @Test
    public void weekRankListsTheLeaders() {
        login("13900002004");
        ExperWeekRankMoreActivity a = open(ExperWeekRankMoreActivity.class);
        View first = row(a.getWindow().getDecorView(), R.id.exper_record_more_rv, 0);
        // The leader's phone is shown masked, with only the first three and last four digits.
        assertEquals("138****1111", text(first, R.id.item_weekrank_phone));
        assertEquals("1", text(first, R.id.item_weekrank_id));
    }
}
