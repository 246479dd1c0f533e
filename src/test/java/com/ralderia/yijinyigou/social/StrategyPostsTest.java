/*
 * Robolectric tests that drive the strategy post screens as a user would. Each test logs in with
 * its own phone number, opens a screen through the SocialTest helpers, taps its controls and reads
 * back toasts and row texts. The expected contents, ids and like counts are the ones the backend
 * answers for this data. The last two tests host NewStrategyFragment in a bare FragmentActivity so
 * that its list can be tested alone.
 */
package com.ralderia.yijinyigou.social;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.integral.MyIntegralActivity;
import com.ralderia.yijinyigou.activity.strategy.MyBackCallActivity;
import com.ralderia.yijinyigou.activity.strategy.MyTieActivity;
import com.ralderia.yijinyigou.activity.strategy.PostMessageActivity;
import com.ralderia.yijinyigou.activity.strategy.Strategy2DetailsActivity;
import com.ralderia.yijinyigou.fragment.strategy.NewStrategyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

/** Strategy posts: writing a post with a picture, commenting, liking and replying. */
public class StrategyPostsTest extends SocialTest {

    /**
     * The id finds the SwipeRefreshRecyclerView wrapper; row() needs the RecyclerView inside it,
     * which getScrollView returns.
     */
    private RecyclerView list(Activity a, int id) {
        return ((SwipeRefreshRecyclerView) a.findViewById(id)).getScrollView();
    }

    /**
     * An empty comment is refused before any text is typed. The new comment then shows as the last
     * row and takes one like; a second like is refused. Its "more" button opens the reply thread,
     * where a reply becomes the first row.
     */
    @Test
    public void commentLikeAndReplyOnAPost() {
        login("13900001101");
        Strategy2DetailsActivity details = open(Strategy2DetailsActivity.class, "strateId", "102");
        assertEquals("黄金定投三个月的收获：不追涨，不杀跌。", text(details.getWindow().getDecorView(), R.id.strategy2details_content));

        click(details, R.id.strategy2detail_ping_commit);
        assertEquals("请填写评论内容!", toast());
        type(details, R.id.strategy2detail_ping_et, "定投确实稳");
        click(details, R.id.strategy2detail_ping_commit);
        assertEquals("评论成功", toast());
        // For -1, row() takes itemCount - 1: with 3 rows it scrolls to and returns position 2,
        // where the new comment is expected.
        View row = row(list(details, R.id.strategy2details_rv), -1);
        assertEquals("定投确实稳", text(row, R.id.item_strategy2details_content));

        click(row.findViewById(R.id.item_strategy2details_zan));
        assertEquals("点赞成功", toast());
        click(row.findViewById(R.id.item_strategy2details_zan)); // a second like is refused
        // The row is fetched again rather than reusing `row`, so the count is read from whatever
        // view the list binds at that position after both clicks.
        assertEquals("1", text(row(list(details, R.id.strategy2details_rv), -1), R.id.item_strategy2details_zannum));

        click(row.findViewById(R.id.item_strategy2details_more));
        // follow asserts that the next started screen is MyBackCallActivity and opens it with that
        // same intent, so it gets the extras the details screen put in.
        MyBackCallActivity thread = follow(details, MyBackCallActivity.class);
        assertEquals("定投确实稳", text(thread.getWindow().getDecorView(), R.id.mybackcall_content));
        type(thread, R.id.strategy2detail_moreaddping_et, "同意");
        click(thread, R.id.strategy2detail_moreaddping_commit);
        assertEquals("回复成功", toast());
        assertEquals("同意", text(row(list(thread, R.id.mybackcall_rv), 0), R.id.item_mybackcall_content));
    }

    /**
     * Posting needs both text and a picture. The picture comes from the screen a tap on the first
     * grid cell starts, answered here with a temp file; after commit the screen must finish, and
     * the post and its task show elsewhere.
     */
    @Test
    public void postWithAPictureShowsInMyPosts() throws Exception {
        login("13900001102");
        PostMessageActivity post = open(PostMessageActivity.class);
        type(post, R.id.postmess_et, "第一次发帖");
        click(post, R.id.postmessn_commit);
        assertEquals("请上传图片!", toast());

        RecyclerView grid = post.findViewById(R.id.postmess_rv);
        click(row(grid, 0));
        File picture = File.createTempFile("post", ".png");
        // These three bytes are the ones the check after posting expects to read back from the
        // uploaded file's address.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The result is tied to the intent the post screen started for the picture, so its
        // onActivityResult gets that start's request code.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(picture), "image/png"));
        settle();
        click(post, R.id.postmessn_commit);
        // Polls for up to 10 s, in 200 ms looper steps, until the upload and post requests have
        // answered and the screen either moved on or closed.
        waitFor(() -> shadowOf(post).getNextStartedActivity() != null || post.isFinishing());
        assertTrue(post.isFinishing());
        assertEquals("发帖成功", toast());
        // the uploaded picture is served back at its address
        assertArrayEquals(new byte[]{1, 2, 3}, new URL("http://img.example" + backend.files.keySet().iterator().next()).openStream().readAllBytes());

        // A fresh MyTieActivity loads the user's posts; the new post is expected at position 0.
        MyTieActivity mine = open(MyTieActivity.class);
        View first = row(list(mine, R.id.my_post_rv), 0);
        assertEquals("第一次发帖", text(first, R.id.item_mypostmess_content));
        assertEquals("已完成", text(open(MyIntegralActivity.class).getWindow().getDecorView(), R.id.my_integral_qiandao_but2)); // the posting task
    }

    /** The strategy page's newest-posts list (its host page, SreategyFragment2, is not opened by any screen). */
    @Test
    public void newestPostsAreLikedOnceAndOpenTheirDetails() {
        login("13900001103");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewStrategyFragment()).commitNow();
        settle();
        RecyclerView rv = list(host, R.id.new_strategy_rv);
        int at = 0;
        // Scans the rows until one shows this text. If no row has it, row() past the end finds no
        // view holder and the test stops with an exception rather than looping forever.
        while (!text(row(rv, at), R.id.adapter_strategy_content).equals("今天金价回调，分批买入，长期持有。")) {
            at++;
        }
        // Each check fetches the row again, because a like's answer can rebind the list: 3 becomes
        // 4 once, and a second tap leaves 4.
        assertEquals("3", text(row(rv, at), R.id.adapter_strategy_zannum));
        click(row(rv, at).findViewById(R.id.adapter_strategy_zan_lin));
        assertEquals("4", text(row(rv, at), R.id.adapter_strategy_zannum));
        click(row(rv, at).findViewById(R.id.adapter_strategy_zan_lin)); // a second like is refused
        assertEquals("4", text(row(rv, at), R.id.adapter_strategy_zannum));

        click(row(rv, at).findViewById(R.id.adapter_strategy_alllin));
        // The tap only starts the details screen; the test checks its target class and that it
        // carries strateId "101" without opening it.
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(Strategy2DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("strateId"));
    }

    /** Likes tapped on two posts before the first reply arrives raise each post once. */
    @Test
    public void twoLikesBeforeTheFirstReplyRaiseBothPosts() {
        login("13900001104");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewStrategyFragment()).commitNow();
        settle();
        RecyclerView rv = list(host, R.id.new_strategy_rv);
        View first = row(rv, 0);
        View second = row(rv, 1);
        int a = Integer.parseInt(text(first, R.id.adapter_strategy_zannum));
        int b = Integer.parseInt(text(second, R.id.adapter_strategy_zannum));
        // performClick is called directly, not through click(), so no settle runs between the taps
        // and both requests are in flight before either reply is handled. One settle then handles
        // both: with a = 3 and b = 7 the rows must read "4" and "8".
        first.findViewById(R.id.adapter_strategy_zan_lin).performClick();
        second.findViewById(R.id.adapter_strategy_zan_lin).performClick();
        settle();
        assertEquals(String.valueOf(a + 1), text(row(rv, 0), R.id.adapter_strategy_zannum));
        assertEquals(String.valueOf(b + 1), text(row(rv, 1), R.id.adapter_strategy_zannum));
    }
}
