package com.ralderia.yijinyigou.mine;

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
import com.ralderia.yijinyigou.activity.mine.TakePictureActivity;

import com.ralderia.yijinyigou.activity.mine.MineZhiFuBaoActivity;
import com.ralderia.yijinyigou.activity.mine.MineInvoiceTitleActivity;
import com.ralderia.yijinyigou.activity.mine.MineModifyaPasswordActivity;
import com.ralderia.yijinyigou.activity.mine.MineSecondModifyaPasswordActivity;
import com.ralderia.yijinyigou.activity.mine.MineGesturePasswordVerficationActivity;
import com.ralderia.yijinyigou.activity.mine.MineSetHandPassWordActivity;
import com.ralderia.yijinyigou.activity.mine.MineMessageActivity;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import android.support.v7.widget.RecyclerView;
import static org.junit.Assert.assertFalse;
import java.util.Map;
import java.util.List;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import backend.User;

/** Profile: head picture from the album, nick name, real-name check. */
public class ScratchTest extends MineTest {
    private int rows(android.app.Activity a, int id) {
        RecyclerView rv = (RecyclerView) ((SwipeRefreshRecyclerView) a.findViewById(id)).getScrollView();
        return rv.getAdapter().getItemCount();
    }


    @Test
    public void nickNameIsSaved() {
        User u = login("13800000402");
        MineNickNameActivity nick = open(MineNickNameActivity.class);
        assertEquals("保存", text(nick, R.id.mine_nick_name_save_tv));
        click(nick, R.id.mine_nick_name_save_tv);
        assertEquals("请输入用户昵称", toast());
        assertNull(u.nickName);

        type(nick, R.id.mine_nick_name_et, "金小二");
        click(nick, R.id.mine_nick_name_save_tv);
        assertEquals("金小二", u.nickName);
        assertTrue(nick.isFinishing());
        assertEquals("修改", text(open(MineNickNameActivity.class), R.id.mine_nick_name_save_tv));
    }

    @Test
    public void realNameNeedsAValidCardNumber() {
        User u = login("13800000403");
        MineRealNameAuthenticationActivity real = open(MineRealNameAuthenticationActivity.class);
        type(real, R.id.mine_real_name_authentication_et, "张三");
        type(real, R.id.mine_real_name_authentication_ID_card_number_et, "110105194912310021");
        click(real, R.id.mine_real_name_authentication_real_commit_bt);
        assertEquals("身份证号码格式不正确", toast());
        assertEquals("1", u.extra.getOrDefault("realNameState", "1"));

        type(real, R.id.mine_real_name_authentication_ID_card_number_et, "11010519491231002X");
        click(real, R.id.mine_real_name_authentication_real_commit_bt);
        assertEquals("已实名", text(real, R.id.mine_real_name_authentication_real_commit_bt));
        assertEquals("张三", text(real, R.id.mine_real_name_authentication_tv));
        assertEquals("3", u.extra.get("realNameState"));
    }
    @Test
    public void bindThenChangeTheAlipayAccount() {
        User u = login("13800000603");
        MineZhiFuBaoActivity alipay = open(MineZhiFuBaoActivity.class);
        assertEquals("提交", text(alipay, R.id.mine_zhi_fu_bao_commit_tv));
        type(alipay, R.id.mine_zhi_fu_bao_account_number_et, "abc");
        click(alipay, R.id.mine_zhi_fu_bao_commit_tv);
        assertEquals("请输入正确的支付宝账号", toast());
        type(alipay, R.id.mine_zhi_fu_bao_account_number_et, "13912345678");
        click(alipay, R.id.mine_zhi_fu_bao_commit_tv);
        assertTrue(alipay.isFinishing());

        alipay = open(MineZhiFuBaoActivity.class);
        assertEquals("修改", text(alipay, R.id.mine_zhi_fu_bao_commit_tv));
        assertEquals("13912345678", text(alipay, R.id.mine_zhi_fu_bao_account_number_et));
        type(alipay, R.id.mine_zhi_fu_bao_account_number_et, "pay@mail.example");
        click(alipay, R.id.mine_zhi_fu_bao_commit_tv);
        assertEquals("pay@mail.example", ((Map<?, ?>) u.extra.get("alipay")).get("aliPayNum"));
    }
    @Test
    public void invoiceTitleOfACompany() {
        User u = login("13800000703");
        MineInvoiceTitleActivity invoice = open(MineInvoiceTitleActivity.class, "data", "mineInvoiceTitle");
        click(invoice, R.id.mine_invoice_title_company_iv);
        type(invoice, R.id.mine_invoice_title_e_mail_et, "fapiao@mail.example");
        type(invoice, R.id.mine_invoice_title_title_name_et, "金店有限公司");
        click(invoice, R.id.mine_invoice_title_affirm_tv);
        assertEquals("税号不能为空,请输入", toast());
        type(invoice, R.id.mine_invoice_title_duty_paragraph_et, "91410100MA44ABCD1X");
        click(invoice, R.id.mine_invoice_title_affirm_tv);
        assertEquals("2", ((Map<?, ?>) u.extra.get("invoice")).get("invoiceType"));
        assertEquals("91410100MA44ABCD1X", text(open(MineInvoiceTitleActivity.class, "data", "mineInvoiceTitle"), R.id.mine_invoice_title_duty_paragraph_et));
    }

    @Test
    public void changeThePasswordAfterTheOldOne() {
        User u = login("13800000704");
        MineModifyaPasswordActivity old = open(MineModifyaPasswordActivity.class);
        type(old, R.id.mine_modify_old_password_et, "000000");
        click(old, R.id.mine_modify_password_next_step_tv);
        assertEquals("原密码错误", toast());
        type(old, R.id.mine_modify_old_password_et, "123456");
        click(old, R.id.mine_modify_password_next_step_tv);
        MineSecondModifyaPasswordActivity change = follow(old, MineSecondModifyaPasswordActivity.class);
        type(change, R.id.mine_modify_password_please_input_new_password_et, "gold888");
        type(change, R.id.mine_modify_password_affirm_password_et, "gold888");
        click(change, R.id.mine_modify_password_commit_tv);
        assertEquals("gold888", u.password);
        assertTrue(change.isFinishing());
    }
    @Test
    public void resetTheGestureByTextedCode() {
        User u = login("13800000303");
        u.gesturePassword = "0125";
        MineGesturePasswordVerficationActivity reset = open(MineGesturePasswordVerficationActivity.class);
        assertEquals("138****0303", text(reset, R.id.mine_gesture_password_verfication_get_code_tv));
        click(reset, R.id.mine_gesture_password_verfication_get_code_text_tv);
        String code = backend.smsCodes.get(u.phone);
        type(reset, R.id.mine_gesture_password_verfication_code_et, code.equals("000000") ? "111111" : "000000");
        click(reset, R.id.mine_gesture_password_verfication_next_step_tv);
        assertEquals("验证码错误", toast());
        assertEquals("0125", u.gesturePassword);

        type(reset, R.id.mine_gesture_password_verfication_code_et, code);
        click(reset, R.id.mine_gesture_password_verfication_next_step_tv);
        follow(reset, MineSetHandPassWordActivity.class);
        assertNull(u.gesturePassword);
    }
    @Test
    @SuppressWarnings("unchecked")
    public void messagesListAndAllRead() {
        User u = login("13800000801");
        MineMessageActivity messages = open(MineMessageActivity.class);
        assertEquals(1, rows(messages, R.id.mine_message_recycle));
        assertFalse(shown(messages, R.id.mine_message_message_rv));
        click(messages, R.id.mine_message_all_already_read_tv);
        assertEquals("true", ((List<Map<String, Object>>) u.extra.get("messages")).get(0).get("readOrNot"));
        assertTrue(messages.findViewById(R.id.mine_message_all_already_read_tv).isEnabled());
    }

}
