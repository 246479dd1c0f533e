/*
 * Exercises the screens reached from the mine tab's lists and settings: messages, vouchers, the
 * more screen with its version check and agreement pages, the quota and withdrawal-amount screens,
 * and signing out or cancelling an account. Each test logs a user in through the base class, opens
 * a screen with open(), acts through click(), and reads the result back from views, toasts, the
 * started intents, or the backend's user record. The counts asserted come from the data the
 * backend seeds for each new user.
 */
package com.ralderia.yijinyigou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.mylhyl.crlayout.SwipeRefreshRecyclerView;
import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.ServiceAgreementActivity;
import com.ralderia.yijinyigou.activity.mine.MineBankCardActivity;
import com.ralderia.yijinyigou.fragment.EmbodyActivity;
import com.ralderia.yijinyigou.fragment.QuotaActivity;
import com.ralderia.yijinyigou.activity.mine.MineCouponActivity;
import com.ralderia.yijinyigou.activity.mine.MineMessageActivity;
import com.ralderia.yijinyigou.activity.mine.MineMoreFunctionActivity;
import com.ralderia.yijinyigou.activity.mine.MineUserMessageActivity;
import com.ralderia.yijinyigou.utils.SaveData;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

import backend.User;

/** Messages, vouchers, the more screen, signing out and cancelling the account. */
public class MessagesAndMoreTest extends MineTest {

    /**
     * The list ids name SwipeRefreshRecyclerView wrappers, so the row count comes from the adapter
     * of the RecyclerView inside.
     */
    private int rows(android.app.Activity a, int id) {
        RecyclerView rv = ((SwipeRefreshRecyclerView) a.findViewById(id)).getScrollView();
        return rv.getAdapter().getItemCount();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messagesListAndAllRead() {
        User u = login("13800000801");
        MineMessageActivity messages = open(MineMessageActivity.class);
        // The one seeded welcome message gives one row, and with a row present the
        // mine_message_message_rv view is not shown.
        assertEquals(1, rows(messages, R.id.mine_message_recycle));
        assertFalse(shown(messages, R.id.mine_message_message_rv));
        click(messages, R.id.mine_message_all_already_read_tv);
        // Mark-all-read writes the string "true", not a boolean, into the user's stored message
        // map.
        assertEquals("true", ((List<Map<String, Object>>) u.extra.get("messages")).get(0).get("readOrNot"));
        assertTrue(messages.findViewById(R.id.mine_message_all_already_read_tv).isEnabled());
    }

    @Test
    public void vouchersByState() {
        login("13800000802");
        MineCouponActivity coupons = open(MineCouponActivity.class);
        // The seeded vouchers give two rows in the unused list. Switching to the expired tab lists
        // one.
        assertEquals(2, rows(coupons, R.id.mine_copon_no_use_refresh_recycle));
        click(coupons, R.id.mine_coupon_fragment_over_date_lv);
        assertEquals(1, rows(coupons, R.id.mine_copon_over_date_refresh_recycle));
    }

    @Test
    public void moreScreenShowsTheSiteAndChecksTheVersion() {
        login("13800000803");
        MineMoreFunctionActivity more = open(MineMoreFunctionActivity.class);
        assertEquals("www.shop.example", text(more, R.id.mine_more_function_official_website_tv));
        click(more, R.id.mine_more_function_renew_version_rv);
        // Robolectric only records a permission request and does not answer it. The test therefore
        // grants the permission itself and calls onRequestPermissionsResult with the same
        // permission array.
        String[] asked = Shadows.shadowOf(more).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        more.onRequestPermissionsResult(321, asked, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // With the permission granted, the version check runs and reports that the app is already
        // at the latest version.
        assertEquals("当前已是最新版本", toast());
        click(more, R.id.mine_more_function_user_agreement_rv);
        // peek leaves the intent queued so follow() can take it on the next line and open the
        // agreement screen with it.
        Intent agreement = Shadows.shadowOf(more).peekNextStartedActivity();
        assertTrue(agreement.getStringExtra("url").endsWith("/serviceAgreement.html"));
        assertEquals("用户服务协议", text(follow(more, ServiceAgreementActivity.class), R.id.title_back_tv));
        click(more, R.id.mine_more_function_privacy_policy_rv);
        // get consumes the privacy intent, and its url must end in the privacy page.
        assertTrue(Shadows.shadowOf(more).getNextStartedActivity().getStringExtra("url").endsWith("/PrivacyAgreement.html"));
    }

    @Test
    public void userAgreementOpensOtherSitesInTheBrowser() {
        // No login is needed for the more screen or the agreement page.
        MineMoreFunctionActivity more = open(MineMoreFunctionActivity.class);
        click(more, R.id.mine_more_function_user_agreement_rv);
        ServiceAgreementActivity agreement = follow(more, ServiceAgreementActivity.class);
        WebView web = agreement.findViewById(R.id.real_gold_instruction_mywebview);
        // false means the WebView loads the agreement page itself. true for another host means the
        // client handled the link, which it does by sending it to the browser with ACTION_VIEW, as
        // checked below.
        assertFalse(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://static.example/webHicharts/serviceAgreement.html"));
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.example/x.html"));
        Intent browser = Shadows.shadowOf(agreement).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://elsewhere.example/x.html", browser.getDataString());
    }

    @Test
    public void limitAndDiscountScreens() {
        login("13800000806");
        MineBankCardActivity cards = open(MineBankCardActivity.class);
        click(cards, R.id.mine_bank_card_container_righttv);
        assertEquals("限额说明", text(follow(cards, QuotaActivity.class), R.id.title_back_tv));
        // The total is passed as the totaldismoney string extra and shown as given.
        EmbodyActivity embody = open(EmbodyActivity.class, "totaldismoney", "35.00");
        assertEquals("35.00", text(embody, R.id.embody_total));
        click(embody, R.id.embody_alluse);
        // The use-all button copies that total into the input field.
        assertEquals("35.00", text(embody, R.id.embody_et));
    }

    @Test
    public void signOutThenCancelAnAccount() {
        User u = login("13800000804");
        String token = u.token;
        MineUserMessageActivity profile = open(MineUserMessageActivity.class);
        click(profile, R.id.mine_setting_sign_out_tv);
        assertEquals("您已成功退出登录", toast());
        // Signing out must also change the token on the backend, not only clear the local one.
        assertFalse(token.equals(u.token));
        // An empty string, not null, is what the saved token reads after sign-out.
        assertEquals("", SaveData.getInstance(context()).getUserToken());

        User other = login("13800000805");
        profile = open(MineUserMessageActivity.class);
        click(profile, R.id.mine_zhuxiao_rv);
        assertEquals("账号已注销", toast());
        // Cancelling removes the user from the backend entirely and clears the token held on the
        // old User object.
        assertNull(backend.users.get("13800000805"));
        assertNull(other.token);
    }
}
