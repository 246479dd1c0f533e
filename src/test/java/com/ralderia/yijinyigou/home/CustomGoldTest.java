/*
 * Checks the custom-product details screen with its contact dialog for a logged-in user, and the
 * customer-service screen's fallback when the chat app it opens is not installed.
 */
package com.ralderia.yijinyigou.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.buygold.SiRenDetailsActivity;
import com.ralderia.yijinyigou.activity.home_page.ConsultChatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Private-custom gold details with its contact dialog, and the customer-service page. */
public class CustomGoldTest extends HomeTest {

    @Test
    public void customProductShowsItsNameAndTheBrokerContact() {
        login("13800000402");
        // The screen reads productId from its intent, and the name asserted is the backend's name
        // for product 109.
        SiRenDetailsActivity a = open(new Intent().putExtra("productId", "109"), SiRenDetailsActivity.class);
        assertEquals("私人定制 名字吊坠", text(a, R.id.order_settlement_name_tv));

        click(a, R.id.siren_details_call);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());
        assertEquals("微信号:yijin_kefu", ((android.widget.TextView) call.findViewById(R.id.dialog_call_phone)).getText().toString());
    }

    @Test
    public void customerServiceAsksForQqWhenItIsMissing() {
        // No login: the service screen opens signed out, and with no chat app installed under
        // Robolectric its button toasts and starts a market intent for that app.
        ConsultChatActivity a = open(ConsultChatActivity.class);
        assertEquals("联系客服", text(a, R.id.title_back_tv));
        click(a, R.id.consult_chat_service);
        assertEquals("请安装QQ", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.tencent.mobileqq", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
