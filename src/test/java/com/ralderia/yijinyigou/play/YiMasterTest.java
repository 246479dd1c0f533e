package com.ralderia.yijinyigou.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.JoinActivityActivity;
import com.ralderia.yijinyigou.activity.activity.SimulateYiTeacherGuessCompleteActivity2;
import com.ralderia.yijinyigou.activity.yiteacher.SimulateGetWeightActivity;
import com.ralderia.yijinyigou.activity.yiteacher.YiTeacher2Activity;
import com.ralderia.yijinyigou.activity.yiteacher.YiTeacherZhanjiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import backend.PlayEndpoints;
import backend.User;

/** The Yi master game: claim the simulated gold, then guess with it. */
public class YiMasterTest extends PlayTest {

    @Test
    public void claimSimulatedGoldThenGuess() {
        User u = login("13900000931");
        YiTeacher2Activity yi = open(YiTeacher2Activity.class);
        assertEquals("¥12860.00元", text(yi.getWindow().getDecorView(), R.id.yi_teacher2_send_num_tv));
        assertEquals("10*5克", text(yi.getWindow().getDecorView(), R.id.yi_teacher2_ling_tv));

        click(yi.findViewById(R.id.yi_teacher2_go_guess_lin));
        assertEquals(JoinActivityActivity.class.getName(), next(yi));
        ActivityController<JoinActivityActivity> first = Robolectric.buildActivity(JoinActivityActivity.class).setup();
        settle();
        click(first.get().findViewById(R.id.sim_yi_teacher_guess_exchange_rise));
        assertEquals("暂无可参与模拟黄金", toast());
        first.pause().stop().destroy();

        click(yi.findViewById(R.id.yi_teacher2_go_ling_lin));
        Intent claim = Shadows.shadowOf(yi).getNextStartedActivity();
        assertEquals(SimulateGetWeightActivity.class.getName(), claim.getComponent().getClassName());
        SimulateGetWeightActivity get = Robolectric.buildActivity(SimulateGetWeightActivity.class, claim).setup().get();
        settle();
        click(get.findViewById(R.id.newbuy_order_settlement_now_buy_tv));
        assertTrue(PlayEndpoints.play(backend, u).yiMasterOpen);

        JoinActivityActivity join = open(JoinActivityActivity.class);
        click(join.findViewById(R.id.sim_yi_teacher_guess_exchange_rise));
        click(dialog().findViewById(R.id.commit));
        assertEquals("参与成功", toast());
        assertEquals(SimulateYiTeacherGuessCompleteActivity2.class.getName(), next(join));
        PlayEndpoints.SimGuess g = PlayEndpoints.play(backend, u).sims.get(0);
        assertEquals(2, g.type);
        assertEquals(0, g.upOrDown);

        SimulateYiTeacherGuessCompleteActivity2 records = open(SimulateYiTeacherGuessCompleteActivity2.class);
        assertEquals("1", text(records.getWindow().getDecorView(), R.id.newtask_simulate_joinging_iv));
        click(yi.findViewById(R.id.yi_teacher2_zhanji_lin));
        assertEquals(YiTeacherZhanjiActivity.class.getName(), next(yi));
        YiTeacherZhanjiActivity pk = open(YiTeacherZhanjiActivity.class);
        assertEquals("恭喜您，当前为第4名", text(pk.getWindow().getDecorView(), R.id.yi_teacher_zhanji_juli));
    }
}
