/*
 * Plays a paid WeChat answer for an order and checks that the app marks it paid, closes the
 * confirm screen and opens PaySuccessActivity.
 */
package com.renmevex.shihuituan.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renmevex.shihuituan.main.view.activity.PaySuccessActivity;
import com.renmevex.shihuituan.shopping.view.activity.OrderConfirmActivity;
import com.renmevex.shihuituan.wxapi.WXPayEntryActivity;
import com.renmevex.testing.Phone;
import com.renmevex.testing.WeChat;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WeChat Pay's answer at WXPayEntryActivity when the payment went through. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private final Phone phone = new Phone();

    @Test
    public void aPaidAnswerPaysTheOrderAndOpensPaySuccess() {
        // Must be set before follow; WeChat.reset restores the cancelled answer at each app start.
        WeChat.payAnswer = BaseResp.ErrCode.ERR_OK;
        OrderConfirmActivity confirm = Checkout.payNow(phone, "token-lin", "5201");
        // The start targets WeChat, so follow has WeChat.answer mark the prepay id paid at the
        // server and starts its reply at the app's WXPayEntryActivity.
        Activity answer = phone.follow();
        assertTrue(answer instanceof WXPayEntryActivity);
        assertTrue(answer.isFinishing());
        assertTrue(confirm.isFinishing());
        assertEquals(1, Checkout.lastOrder().get("status").getAsInt());
        assertEquals(PaySuccessActivity.class.getName(), Phone.nextStarted());
    }
}
