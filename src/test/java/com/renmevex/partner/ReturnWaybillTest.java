/*
 * Tests the after-sale work order list as token-zhou, with its two actions: entering a return's
 * waybill and viewing a return's logistics. The class runs on a screen 2000dp tall, which gives
 * the lists room to lay out more rows at once. The waybill test checks the form's two
 * required-field toasts, and checks that work order 18001 stays at expressStatus 2 until a full
 * submit. After that submit it moves to 3 with the number stored. Afterwards the list must show
 * the logistics link on both rows.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renmevex.partner.view.activity.AfterSaleActivity;
import com.renmevex.partner.view.activity.InputLogisticsNumActivity;
import com.renmevex.partner.view.activity.InputLogisticsSuccessActivity;
import com.renmevex.partner.view.activity.LogisticsInfoActivity;
import com.renmevex.testing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A returned item's waybill entered from the work order list, and a return's logistics viewed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReturnWaybillTest {
    private final Phone phone = new Phone();

    /**
     * Casts to TextView, so passing any other view throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private AfterSaleActivity list() {
        AfterSaleActivity list = Team.openFromHome(phone, "token-zhou", R.id.iv_afterSale, AfterSaleActivity.class);
        // Waiting for a row's link text makes sure the list has loaded before a test taps it.
        Team.waitForText(list, "填写运单号");
        return list;
    }

    @Test
    public void aPartnerEntersTheReturnWaybillAfterTheChecks() {
        AfterSaleActivity list = list();
        InputLogisticsNumActivity waybill = Team.open(phone, Team.text(list.getWindow().getDecorView(), "填写运单号"),
                InputLogisticsNumActivity.class);
        // The return address shows once the form has loaded, so the submits below act on a loaded
        // form.
        Team.waitForText(waybill, "上海市嘉定区物流园路18号售后仓");
        // The number is checked before the company: an empty number gives the first toast, and a
        // number with no company gives the second.
        Phone.tap(waybill.findViewById(R.id.btn_submit));
        assertTrue(Phone.toasts().contains("请输入物流单号"));
        ((EditText) waybill.findViewById(R.id.et_logistice_num)).setText("ZT7700112233");
        Phone.tap(waybill.findViewById(R.id.btn_submit));
        assertTrue(Phone.toasts().contains("请选择物流公司"));
        // Neither failed submit changes work order 18001, which stays at expressStatus 2.
        assertEquals(2, Phone.server().row("workOrders", "workId", 18001).get("expressStatus").getAsInt());

        Phone.awaitCalls(); // the couriers, asked beside the return address
        Phone.tap(waybill.findViewById(R.id.tv_select_logistice_conpany));
        // The courier is picked by its name from the list in the latest dialog.
        Phone.tap(Team.item(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中通快递"));
        assertEquals("中通快递", text(waybill.findViewById(R.id.tv_select_logistice_conpany)));
        Phone.tap(waybill.findViewById(R.id.btn_submit));
        // A full submit opens the success screen and finishes the form.
        Team.next(phone, InputLogisticsSuccessActivity.class);
        assertTrue(waybill.isFinishing());
        JsonObject work = Phone.server().row("workOrders", "workId", 18001);
        assertEquals(3, work.get("expressStatus").getAsInt());
        assertEquals("ZT7700112233", work.getAsJsonObject("express").get("expressNo").getAsString());
        // Both rows now offer logistics: the one just filled in and the one that already had a
        // courier.
        Phone.waitUntil("the list to show the logistics", () ->
                Team.texts(list.findViewById(R.id.recyclerView), R.id.tv_logistics).equals(java.util.Arrays.asList("查看物流", "查看物流")));
    }

    @Test
    public void aPartnerFollowsAReturnOnItsWay() {
        AfterSaleActivity list = list();
        LogisticsInfoActivity logistics = Team.open(phone, Team.text(list.getWindow().getDecorView(), "查看物流"),
                LogisticsInfoActivity.class);
        Team.waitForText(logistics, "快件已揽收");
        assertEquals("顺丰速运", text(logistics.findViewById(R.id.tv_logistics_name)));
        assertEquals("SF1180000001", text(logistics.findViewById(R.id.tv_logistics_num)));
        // The address text carries a bracketed label in front of the address.
        assertEquals("[收货地址]上海市嘉定区物流园路18号售后仓", text(logistics.findViewById(R.id.tv_address)));
        assertTrue(Phone.visibleTexts(logistics).contains("快件离开中转站，发往实惠团售后仓"));
    }
}
