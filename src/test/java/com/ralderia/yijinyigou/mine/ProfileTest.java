/*
 * Covers the profile screens: the head picture chosen from the album, the nick name, and the
 * real-name check. The head picture runs through two result hops: the profile starts the picture
 * screen for a result, and the picture screen starts the album. The test answers the album with a
 * temporary file and passes the picture screen's result back to the profile by hand. The other two
 * tests type into the form, submit, and check both the toast or label and what the backend stored
 * on the User.
 */
package com.ralderia.yijinyigou.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineNickNameActivity;
import com.ralderia.yijinyigou.activity.mine.MineRealNameAuthenticationActivity;
import com.ralderia.yijinyigou.activity.mine.MineUserMessageActivity;
import com.ralderia.yijinyigou.activity.mine.TakePictureActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import backend.User;

/** Profile: head picture from the album, nick name, real-name check. */
public class ProfileTest extends MineTest {

    @Test
    public void headPictureFromTheAlbumIsUploaded() throws Exception {
        User u = login("13800000401");
        MineUserMessageActivity profile = open(MineUserMessageActivity.class);
        click(profile, R.id.mine_setting_people_phone_rv);
        // The picture screen is started for a result, and its result is later handed back with the
        // same intent.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        TakePictureActivity take = open(TakePictureActivity.class, pick);

        click(take, R.id.take_picture_album_tv);
        Intent album = shadowOf(take).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        // Four known bytes let the test compare the uploaded picture with what the backend serves.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // A file Uri stands in for the album's answer and makes the picture screen finish.
        shadowOf(take).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(take.isFinishing());

        shadowOf(profile).receiveResult(pick, shadowOf(take).getResultCode(), shadowOf(take).getResultIntent());
        settle();
        assertEquals("头像修改成功", toast());
        assertTrue(u.avatar.startsWith("http://static.example/head/"));
        // The stored avatar URL is fetched, and its content must equal the four bytes written.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, new java.net.URL(u.avatar).openStream().readAllBytes()); // served back
    }

    @Test
    public void nickNameIsSaved() {
        User u = login("13800000402");
        MineNickNameActivity nick = open(MineNickNameActivity.class);
        assertEquals("保存", text(nick, R.id.mine_nick_name_save_tv));
        click(nick, R.id.mine_nick_name_save_tv);
        // An empty nick name is refused, and nothing is saved.
        assertEquals("请输入用户昵称", toast());
        assertNull(u.nickName);

        type(nick, R.id.mine_nick_name_et, "金小二");
        click(nick, R.id.mine_nick_name_save_tv);
        assertEquals("金小二", u.nickName);
        assertTrue(nick.isFinishing());
        // Once a nick name exists, the reopened screen labels its button 修改 instead of 保存.
        assertEquals("修改", text(open(MineNickNameActivity.class), R.id.mine_nick_name_save_tv));
    }

    @Test
    public void realNameNeedsAValidCardNumber() {
        User u = login("13800000403");
        MineRealNameAuthenticationActivity real = open(MineRealNameAuthenticationActivity.class);
        type(real, R.id.mine_real_name_authentication_et, "张三");
        // This number differs from the accepted one only in its last character and is rejected as
        // badly formed.
        type(real, R.id.mine_real_name_authentication_ID_card_number_et, "110105194912310021");
        click(real, R.id.mine_real_name_authentication_real_commit_bt);
        assertEquals("身份证号码格式不正确", toast());
        // getOrDefault with "1" passes whether the state is missing or still "1", so a refusal
        // must leave it unchanged.
        assertEquals("1", u.extra.getOrDefault("realNameState", "1"));

        type(real, R.id.mine_real_name_authentication_ID_card_number_et, "11010519491231002X");
        click(real, R.id.mine_real_name_authentication_real_commit_bt);
        assertEquals("已实名", text(real, R.id.mine_real_name_authentication_real_commit_bt));
        assertEquals("张三", text(real, R.id.mine_real_name_authentication_tv));
        // A successful check stores state "3", the value MoneyTest uses for a verified user.
        assertEquals("3", u.extra.get("realNameState"));
    }
}
