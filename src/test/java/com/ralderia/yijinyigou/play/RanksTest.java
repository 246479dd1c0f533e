/*
 * Opens the two week ranks, the Yi master's record history and the simulated guess record, and
 * checks row counts, sample rows and totals. The lists sit inside SwipeRefreshRecyclerView, so
 * list unwraps the inner RecyclerView, and row lays it out before a row is read. The simulated
 * record test adds two guesses to the backend after a first open and reads them on a second open.
 */
package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.RealExperWeekRankActivity;
import com.ralderia.yijinyigou.activity.activity.SimulateExperRecrodActivity;
import com.ralderia.yijinyigou.activity.yiteacher.SimWeekRankMoreActivity;
import com.ralderia.yijinyigou.activity.yiteacher.YiTeacherRecordRecordActivity;

import org.junit.Test;

import backend.PlayEndpoints;
import backend.User;

/** Ranks, records and the Yi master's history. */
public class RanksTest extends PlayTest {

    /**
     * Finds the refresh wrapper with this id and returns the RecyclerView inside it, whose adapter
     * holds the rows.
     */
    private RecyclerView list(android.app.Activity a, int id) {
        return ((SwipeRefreshRecyclerView) a.findViewById(id)).getScrollView();
    }

    @Test
    public void realGuessWeekRank() {
        login("13900000911");
        RealExperWeekRankActivity a = open(RealExperWeekRankActivity.class);
        RecyclerView rv = list(a, R.id.realexper_record_more_rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        // Phone numbers are shown with the middle four digits masked.
        assertEquals("138****1111", text(first, R.id.item_weekrealrank_phone));
        // Money has two decimals and 元, and the guess count ends in 次.
        assertEquals("320.00元", text(first, R.id.item_weekrealrank_getmoney));
        assertEquals("41次", text(first, R.id.item_weekrealrank_record));
    }

    @Test
    public void yiMasterWeekRank() {
        login("13900000912");
        SimWeekRankMoreActivity a = open(SimWeekRankMoreActivity.class);
        RecyclerView rv = list(a, R.id.exper_record_more_rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        // The second row, at index 1, shows its value as a bare two-decimal number.
        assertEquals("284.90", text(row(rv, 1), R.id.item_yi_teacher_record));
    }

    @Test
    public void historyWithoutGuessesShowsTheEmptyMessage() {
        login("13900000913");
        YiTeacherRecordRecordActivity a = open(YiTeacherRecordRecordActivity.class);
        // A history with no guesses gives an empty adapter, and the empty message is shown.
        assertEquals(0, list(a, R.id.yi_teacher_record_more_rv).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.yi_teacher_record_more_message).getVisibility());
    }

    @Test
    public void simulatedGuessRecordsAndTotals() {
        User u = login("13900000914");
        // This first open runs the screen's requests for the new user before its play data are
        // edited.
        open(SimulateExperRecrodActivity.class);
        for (int i = 0; i < 2; i++) {
            PlayEndpoints.SimGuess g = new PlayEndpoints.SimGuess();
            // Each guess gets its own order id and a weight of 1.
            g.orderId = "s" + i;
            g.weight = 1;
            g.createTime = System.currentTimeMillis();
            PlayEndpoints.play(backend, u).sims.add(g);
        }
        SimulateExperRecrodActivity a = open(SimulateExperRecrodActivity.class);
        assertEquals(2, list(a, R.id.simulateexper_record_rv).getAdapter().getItemCount());
        // Two guesses give a result of 2 and 2 joined; the joined and not-joined counts, 2 and 8,
        // add up to 10.
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.exper_record_result));
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.simulateexper_record_joing_num));
        assertEquals("8", text(a.getWindow().getDecorView(), R.id.simulateexper_record_nojoin_num));
    }
}
