/*
 * Tests the address list reached from an order confirmation. The confirm helper signs in, buys
 * product 5001 with entry 4, and waits until the default address shows; both tests then follow the
 * one-generation top view into the list. The first test adds an address through the form and the
 * level-by-level region picker, deletes another through the swipe menu, and chooses the new one
 * for the order. The second test walks the form's checks one failure at a time. picker and
 * position read Robolectric's shown-dialog list, so pickRegion works only while the picker dialog
 * is up.
 */
package com.renmevex.shihuituan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.shopping.Checkout;
import com.renmevex.shihuituan.shopping.view.activity.AddShippingAddressActivity;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.shihuituan.shopping.view.activity.ShippingAddressActivity;
import com.renmevex.shihuituan.shopping.view.widget.BottomDialog;
import com.renmevex.testing.Phone;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Shipping addresses from a one-generation order's confirmation: list, add with the region picker, delete, choose. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest {
    /**
     * One Phone per test instance, used to follow each screen the app starts.
     */
    private final Phone phone = new Phone();

    /**
     * Shared setup; waiting for the default address makes sure the confirmation has loaded before
     * its top view is tapped.
     */
    private OrderConfirmActivity confirm() {
        MainActivity main = Checkout.open(phone, "token-lin");
        // Quantity 1 with entry 4; the tests then rely on the order_confirm_one_generation_topView
        // being present on this screen.
        OrderConfirmActivity confirm = Checkout.buyNow(phone, main, "token-lin", "5001", 1, 4);
        Phone.waitUntil("the default address", () -> Phone.visibleTexts(confirm).contains("上海市上海市黄浦区南京东路100号"));
        return confirm;
    }

    /**
     * Each form field is a compound view, so the text goes to the EditText nested under
     * left_view_leftContentInputView, not to the field itself.
     */
    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field).findViewById(R.id.left_view_leftContentInputView)).setText(text);
    }

    /** Picks the region level by level in the picker dialog, as each level comes from the server. */
    private static void pickRegion(AddShippingAddressActivity add, String... names) {
        // Opens the picker; each pass of the loop below then waits for the next level to load
        // before choosing from it.
        Phone.tap(add.findViewById(R.id.add_shipping_address_area));
        for (String name : names) {
            // Waits for three things: a picker is shown, its progress bar is GONE so the level has
            // loaded, and the name is listed, since position returns -1 until then.
            Phone.waitUntil(name, () -> picker() != null
                    && picker().findViewById(R.id.bottom_dialog_progressBar).getVisibility() == View.GONE && position(name) >= 0);
            ListView list = picker().findViewById(R.id.bottom_dialog_list);
            // With a null view, the item index is passed as both position and id.
            list.performItemClick(null, position(name), position(name));
            // Settling lets the choice send its request for the next level before the loop looks
            // for the next name.
            Phone.settle();
        }
    }

    /**
     * Scans the shown dialogs from newest to oldest, so the latest BottomDialog wins over earlier
     * ones; returns null when none was shown.
     */
    private static BottomDialog picker() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof BottomDialog) {
                return (BottomDialog) dialogs.get(i);
            }
        }
        return null;
    }

    /**
     * Matches with String.equals, so only list items equal to the name count; -1 means the name is
     * not listed yet.
     */
    private static int position(String name) {
        ListView list = picker().findViewById(R.id.bottom_dialog_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void addressesAreAddedDeletedAndChosenForTheOrder() {
        OrderConfirmActivity confirm = confirm();
        ShippingAddressActivity addresses = (ShippingAddressActivity) Mine.tapAndFollow(phone,
                confirm.findViewById(R.id.order_confirm_one_generation_topView));
        RecyclerView list = addresses.findViewById(R.id.shipping_address_recyclerView);
        // Two addresses are expected at the start, in this row order.
        assertEquals(Arrays.asList("林晓", "林母"), Mine.rows(list, 2, row -> Mine.text(row, R.id.shipping_address_receiver)));

        AddShippingAddressActivity add = (AddShippingAddressActivity) Mine.tapAndFollow(phone, addresses.findViewById(R.id.add_shipping_address_layout));
        type(add, R.id.add_shipping_address_receiver, "林父");
        type(add, R.id.add_shipping_address_phoneNum, "13700000001");
        // Province, city and district, in order; the same name appears twice because the city
        // level repeats the province here.
        pickRegion(add, "北京市", "北京市", "朝阳区");
        // The wait holds until the picker is no longer showing after the last level, before the
        // detail field is typed.
        Phone.waitUntil("the region", () -> !picker().isShowing());
        type(add, R.id.add_shipping_address_detail_area, "建国路88号");
        // On this form the add_shipping_address_layout id is the save button; on the list the same
        // id opened the form.
        Phone.tap(add.findViewById(R.id.add_shipping_address_layout));
        Phone.waitUntil("the new address", () -> add.isFinishing());
        assertTrue(Phone.toasts().contains("新增地址成功"));
        // The saved row is found by its detail text. It becomes the default while address 8001
        // loses its default flag, which leaves a single default.
        JsonObject added = Phone.server().row("addresses", "detail", "建国路88号");
        assertEquals("朝阳区", added.get("district").getAsString());
        assertEquals(1, added.get("isDefault").getAsInt());
        assertEquals(0, Phone.server().row("addresses", "addressId", "8001").get("isDefault").getAsInt());
        // The list reloads after the form finishes; a count of three shows the new address
        // arrived.
        Phone.waitUntil("three addresses", () -> list.getAdapter().getItemCount() == 3);

        ((SwipeRecyclerView) list).smoothOpenRightMenu(1);
        // Settling lets the swipe finish, so the delete menu of row 1 is laid out before it is
        // tapped.
        Phone.settle();
        // The tap goes to the parent of the 删除 text, the menu item view that handles the click.
        Phone.tap((View) Mine.withText(Shopper.row(list, 1), "删除").getParent());
        assertEquals("删除后将无法恢复，是否确认删除？", Mine.dialogText());
        // Confirming deletes address 8002, the row swiped open; the wait ends once the server no
        // longer has that row.
        Mine.confirm();
        Phone.waitUntil("the deletion", () -> Phone.server().row("addresses", "addressId", "8002") == null);

        assertEquals(Arrays.asList("林晓", "林父"), Mine.rows(list, 2, row -> Mine.text(row, R.id.shipping_address_receiver)));
        Phone.tap(Shopper.row(list, 1).findViewById(R.id.shipping_address_receiver));
        // Choosing a row finishes the list at once; the confirmation then shows province, city,
        // district and detail joined without separators.
        assertTrue(addresses.isFinishing());
        Phone.waitUntil("the chosen address", () -> Phone.visibleTexts(confirm).contains("北京市北京市朝阳区建国路88号"));
    }

    @Test
    public void theFormChecksNamePhoneRegionAndDetail() {
        OrderConfirmActivity confirm = confirm();
        ShippingAddressActivity addresses = (ShippingAddressActivity) Mine.tapAndFollow(phone,
                confirm.findViewById(R.id.order_confirm_one_generation_topView));
        AddShippingAddressActivity add = (AddShippingAddressActivity) Mine.tapAndFollow(phone, addresses.findViewById(R.id.add_shipping_address_layout));
        // Each step holds name, phone and the expected toast. The checks fire in order: empty
        // name, an 11-character name (the limit is 10), empty phone, a 10-digit phone, then a
        // missing region.
        String[][] steps = {
                {"", "", "请填写姓名"},
                {"林父林父林父林父林父林", "", "联系人名字过长，限制为10个字"},
                {"林父", "", "请输入您的手机号"},
                {"林父", "1370000000", "手机号不正确，请确认后重新填写"},
                {"林父", "13700000001", "请选所在地区"},
        };
        for (String[] step : steps) {
            type(add, R.id.add_shipping_address_receiver, step[0]);
            type(add, R.id.add_shipping_address_phoneNum, step[1]);
            Phone.tap(add.findViewById(R.id.add_shipping_address_layout));
            List<String> toasts = Phone.toasts();
            // Only the newest toast is compared, because earlier steps leave their toasts in the
            // list.
            assertEquals(step[2], toasts.get(toasts.size() - 1));
        }
        // With the region chosen, the detail address is the only field left empty.
        pickRegion(add, "上海市", "上海市", "徐汇区");
        Phone.waitUntil("the region", () -> !picker().isShowing());
        Phone.tap(add.findViewById(R.id.add_shipping_address_layout));
        List<String> toasts = Phone.toasts();
        assertEquals("请填写详细地址", toasts.get(toasts.size() - 1));
        // No address named 林父 reached the server, so none of the failed checks sent the form.
        assertNull(Phone.server().row("addresses", "name", "林父"));
    }
}
