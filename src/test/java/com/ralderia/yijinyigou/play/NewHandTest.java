/*
 * Drives the new-hand quiz and the first new-hand mission. It checks the toasts, the labels on the
 * mission button, and the points and discount the backend records. The quiz is answered through
 * tick, which lays out the answer list and clicks one option. The mission is completed by adding a
 * simulated guess straight into the backend's play data and opening the screen again.
 */
package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.GreenHandActivity2;
import com.ralderia.yijinyigou.activity.activity.NewTaskAnswerActivity;
import com.ralderia.yijinyigou.activity.activity.NewTaskSimulateActivity;

import org.junit.Test;

import backend.PlayEndpoints;
import backend.User;

/** New-hand tasks: the missions and the quiz. */
public class NewHandTest extends PlayTest {

    /**
     * question is a zero-based row of the list and option a zero-based child of its answer group;
     * row lays the list out first, so the question's view exists.
     */
    private void tick(RecyclerView rv, int question, int option) {
        ViewGroup options = row(rv, question).findViewById(R.id.answer_list_lin);
        click(options.getChildAt(option));
    }

    @Test
    public void quizAnsweredRightEarnsPoints() {
        User u = login("13900000901");
        NewTaskAnswerActivity a = open(NewTaskAnswerActivity.class);
        RecyclerView rv = a.findViewById(R.id.new_task_answer_rv);
        // The quiz holds two questions.
        assertEquals(2, rv.getAdapter().getItemCount());
        tick(rv, 0, 0);
        click(a.findViewById(R.id.new_task_answer_button));
        // With only question 0 answered, the submission is refused and no points are added.
        assertEquals("请全部完成后再提交！", toast());
        assertEquals(0, u.points);

        // Question 1 takes several choices: options 0 and 2 are ticked, which the right-answer
        // text later shows as "A,C".
        tick(rv, 1, 0);
        tick(rv, 1, 2);
        click(a.findViewById(R.id.new_task_answer_button));
        assertEquals("回答正确", toast());
        assertEquals(10, u.points);
        // After a right answer the submit button is gone, so the quiz cannot be sent again.
        assertEquals(View.GONE, a.findViewById(R.id.new_task_answer_button).getVisibility());
        assertEquals("A,C", text(row(rv, 1), R.id.answer_list_right_answer));
    }

    @Test
    public void wrongAnswerIsGradedAndCannotBeRetried() {
        User u = login("13900000902");
        NewTaskAnswerActivity a = open(NewTaskAnswerActivity.class);
        RecyclerView rv = a.findViewById(R.id.new_task_answer_rv);
        tick(rv, 0, 1);
        tick(rv, 1, 0);
        click(a.findViewById(R.id.new_task_answer_button));
        assertEquals("回答错误", toast());
        assertEquals(0, u.points);
        // A wrong answer also ends the quiz: no points are added, and the submit button is not
        // left visible.
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.new_task_answer_button).getVisibility());
    }

    @Test
    public void firstMissionTakenDoneAndItsRedPacketClaimed() {
        User u = login("13900000903");
        GreenHandActivity2 a = open(GreenHandActivity2.class);
        View root = a.getWindow().getDecorView();
        // The mission starts untaken, with a red packet of 5.
        assertEquals("领取任务", text(root, R.id.greenhand_first_but));
        assertEquals("5", text(root, R.id.greenhand_first_red_tv));
        // The first click takes the mission; the second click opens the simulated guess screen.
        click(a.findViewById(R.id.greenhand_first_but));
        assertEquals("去完成", text(root, R.id.greenhand_first_but));
        click(a.findViewById(R.id.greenhand_first_but));
        assertEquals(NewTaskSimulateActivity.class.getName(), next(a));

        // Adding one type-1 simulated guess to the backend completes the mission, and the screen
        // is opened again so it reloads.
        PlayEndpoints.SimGuess g = new PlayEndpoints.SimGuess();
        g.type = 1;
        g.weight = 1;
        g.createTime = System.currentTimeMillis();
        PlayEndpoints.play(backend, u).sims.add(g);
        a = open(GreenHandActivity2.class);
        root = a.getWindow().getDecorView();
        assertEquals("领取红包", text(root, R.id.greenhand_first_but));
        click(a.findViewById(R.id.greenhand_first_but));
        assertEquals("已领取", text(root, R.id.greenhand_first_but));
        // The claimed packet appears as a 5.00 discount, which matches the 5 shown on the mission.
        assertEquals("5.00", PlayEndpoints.play(backend, u).discount.setScale(2).toPlainString());
    }
}
