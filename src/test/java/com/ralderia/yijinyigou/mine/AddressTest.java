/*
 * Walks the delivery-address screens against the logged-in user's data, which is held as a list of
 * maps under the "addresses" key of that user's extra map. Screens are reopened after each change
 * so they reload from that data, and the list rows are built straight from the adapter, so clicks
 * go to the row views without any layout. The second address is added to the data directly, so
 * that setting a default and deleting can be checked with two entries. A separate case checks that
 * an invalid phone number stores nothing.
 */
package com.ralderia.yijinyigou.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.mine.MineAddDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineDeliveryAddressActivity;
import com.ralderia.yijinyigou.activity.mine.MineUserMessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

import backend.User;

/** Delivery addresses: list, add with the area picker, edit, set default, delete. */
public class AddressTest extends MineTest {

    /**
     * Reaches the list the way a user does, from the profile screen's address entry, which also
     * checks that this entry starts the list screen.
     */
    private MineDeliveryAddressActivity list() {
        MineUserMessageActivity profile = open(MineUserMessageActivity.class);
        click(profile, R.id.mine_delivery_address_rv);
        return follow(profile, MineDeliveryAddressActivity.class);
    }

    /** The row of the list at position, as the list's adapter builds it. */
    @SuppressWarnings("unchecked")
    private View row(MineDeliveryAddressActivity a, int position) {
        // The adapter is cast to a raw ViewHolder type, which the unchecked suppression covers.
        RecyclerView rv = a.findViewById(R.id.mine_delivery_address_recycle);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        // Creates and binds a holder for the position by hand, so the row is built from the
        // adapter's data without measuring or laying out the RecyclerView.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Each choice is an item index in one level of the area picker, for example 0, 0, 0 gives the
     * province, city and district shown as 河南郑州金水区.
     */
    private void pickArea(MineAddDeliveryAddressActivity add, int... choices) {
        click(add, R.id.mine_add_delivery_select_address_rv);
        for (int c : choices) {
            // The latest dialog is looked up again on each step, since each pick leads to the next
            // level's dialog.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(c);
            settle();
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> addresses(User u) {
        // Stays null until an address is first saved, which the invalid-phone case relies on.
        return (List<Map<String, Object>>) u.extra.get("addresses");
    }

    @Test
    public void addEditDefaultAndDelete() {
        User u = login("13800000501");
        MineDeliveryAddressActivity list = list();
        // With no address yet the list shows its empty-message view.
        assertTrue(shown(list, R.id.mine_delivery_address_message_rv));

        click(list, R.id.mine_delivery_address_rv);
        MineAddDeliveryAddressActivity add = follow(list, MineAddDeliveryAddressActivity.class);
        assertEquals("新建地址", text(add, R.id.title_back_tv));
        // Saving with every field blank is refused first for the missing contact name.
        click(add, R.id.mine_add_delivery_address_save_tv);
        assertEquals("联系人不能为空,请输入", toast());
        type(add, R.id.mine_add_delivery_address_input_name_et, "李四");
        type(add, R.id.mine_add_delivery_address_phone_et, "13912345678");
        pickArea(add, 0, 0, 0);
        assertEquals("河南郑州金水区", text(add, R.id.mine_add_delivery_address_select_address_tv));
        type(add, R.id.mine_add_delivery_address_details_address_et, "花园路1号");
        click(add, R.id.mine_add_delivery_address_save_tv);
        assertTrue(add.isFinishing());
        assertEquals("花园路1号", addresses(u).get(0).get("addressInfo"));
        // The only address is stored with isDefault "1".
        assertEquals("1", addresses(u).get(0).get("isDefault"));

        // Reopened rather than resumed, so the list reloads from the user's data with the saved
        // address.
        list = open(MineDeliveryAddressActivity.class);
        View first = row(list, 0);
        assertEquals("河南郑州金水区花园路1号", ((android.widget.TextView) first.findViewById(R.id.mine_total_harvest_address_user_address_tv)).getText().toString());
        first.findViewById(R.id.mine_total_harvest_address_modify_lv).performClick();
        MineAddDeliveryAddressActivity edit = follow(list, MineAddDeliveryAddressActivity.class);
        assertEquals("李四", text(edit, R.id.mine_add_delivery_address_input_name_et));
        // A different choice at each level shows that editing replaces the area; the county
        // becomes 西城区.
        pickArea(edit, 1, 0, 1);
        type(edit, R.id.mine_add_delivery_address_details_address_et, "长安街2号");
        click(edit, R.id.mine_add_delivery_address_save_tv);
        assertEquals("西城区", addresses(u).get(0).get("addressCounty"));

        // a second address becomes the default, then the first one is deleted
        addresses(u).add(new java.util.LinkedHashMap<>(addresses(u).get(0)));
        addresses(u).get(1).put("id", "x2");
        addresses(u).get(1).put("isDefault", "0");
        list = open(MineDeliveryAddressActivity.class);
        // Setting row 1 as default moves the flag: the first address drops to "0" and the second
        // gets "1".
        row(list, 1).findViewById(R.id.mine_total_harvest_address_select_state_lv).performClick();
        settle();
        assertEquals("0", addresses(u).get(0).get("isDefault"));
        assertEquals("1", addresses(u).get(1).get("isDefault"));
        // Deleting row 0 leaves only the entry with id x2.
        row(list, 0).findViewById(R.id.mine_total_harvest_address_delete_lv).performClick();
        settle();
        assertEquals(1, addresses(u).size());
        assertEquals("x2", addresses(u).get(0).get("id"));
    }

    @Test
    public void wrongPhoneIsRefused() {
        User u = login("13800000502");
        // Opens the add screen directly, skipping the list, with the extra data set to "new".
        MineAddDeliveryAddressActivity add = open(MineAddDeliveryAddressActivity.class, "data", "new");
        type(add, R.id.mine_add_delivery_address_input_name_et, "李四");
        type(add, R.id.mine_add_delivery_address_phone_et, "12345");
        pickArea(add, 0, 1, 0);
        type(add, R.id.mine_add_delivery_address_details_address_et, "中州路3号");
        click(add, R.id.mine_add_delivery_address_save_tv);
        assertEquals("请输入正确的手机号", toast());
        // The phone check fails before anything is saved, so no address list is created.
        assertTrue(u.extra.get("addresses") == null);
    }
}
