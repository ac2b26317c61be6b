/*
 * Runs AfterSaleCreateActivity end to end against the fake server behind Phone.server(). Two tests
 * reach the form by applying again on a rejected work order, going from the after-sales list to
 * the work order detail to the form, which comes prefilled. One checks a compensated resubmission.
 * The other checks that a stored return with its photo is sent back unchanged. The third test
 * opens the form straight from an order item and walks through its checks in order. The helpers
 * pick, addPhoto and submit share the TemporaryFolder for photo files and the Phone instance, and
 * every result is read back from the server's rows.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmevex.partner.view.activity.AfterSaleActivity;
import com.renmevex.partner.view.activity.AfterSaleCreateActivity;
import com.renmevex.partner.view.activity.WorkOrderDetailActivity;
import com.renmevex.partner.view.activity.WorkOrderSubmitSuccessActivity;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.testing.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Applying for after-sales on an item: again on a rejected work order, and the form's checks from an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AfterSaleCreateTest {
    /**
     * JUnit gives each test a fresh directory for photo files and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Phone phone = new Phone();

    /**
     * Casts to TextView, so it throws ClassCastException for a view without text.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Calls Phone.pickerRested, then taps the add-image cell found in the last child of the image
     * list. It chooses the album entry in the latest dialog and hands the file back to the form as
     * the picked result.
     */
    private static void pick(AfterSaleCreateActivity form, File photo) {
        Phone.pickerRested();
        RecyclerView images = form.findViewById(R.id.recyclerView);
        Phone.tap(images.getChildAt(images.getChildCount() - 1).findViewById(R.id.rl_add_image));
        Phone.tap(Team.item(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        Phone.picked(form, photo);
    }

    private void addPhoto(AfterSaleCreateActivity form, String userId) throws Exception {
        File photo = folder.newFile("item.jpg");
        // Three bytes are enough, because the upload is checked only by its stored key,
        // sht/workorder/<userId>/item.jpg, not by its content.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        pick(form, photo);
        Phone.waitUntil("the upload", () -> Phone.server().files().contains("sht/workorder/" + userId + "/item.jpg"));
        // After the file shows up on the server, awaitCalls lets the remaining requests finish
        // before the caller goes on.
        Phone.awaitCalls();
    }

    private static void submit(AfterSaleCreateActivity form, String expected) {
        Phone.tap(form.findViewById(R.id.btn_create));
        // The expected toast doubles as the assertion message, so a failure names the check that
        // did not fire.
        assertTrue(expected, Phone.toasts().contains(expected));
    }

    /**
     * Signs in as token-zhou and goes from the list to the rejected item, then to its detail, then
     * through the retry button to the form. Waiting for the buyer line shows the form has loaded
     * the work order's data.
     */
    private AfterSaleCreateActivity applyAgain() {
        AfterSaleActivity list = Team.openFromHome(phone, "token-zhou", R.id.iv_afterSale, AfterSaleActivity.class);
        Team.waitForText(list, "已驳回");
        WorkOrderDetailActivity detail = Team.open(phone, Team.item(list, "已驳回"), WorkOrderDetailActivity.class);
        Team.waitForText(detail, "再次申请");
        AfterSaleCreateActivity form = Team.open(phone, detail.findViewById(R.id.btn_cancle_retry_apply), AfterSaleCreateActivity.class);
        Team.waitForText(form, "购买人：张先生");
        return form;
    }

    @Test
    public void aPartnerAppliesAgainOnARejectedWorkOrderAndIsCompensatedAtOnce() throws Exception {
        AfterSaleCreateActivity form = applyAgain();
        assertEquals("退给团员", text(form.findViewById(R.id.tv_refund_way)));
        assertEquals("2", text(form.findViewById(R.id.tv_apply_for_num_count)));
        assertEquals("橙子坏了两个", text(form.findViewById(R.id.et_question_describ)));
        ((EditText) form.findViewById(R.id.et_refund_money)).setText("15");
        addPhoto(form, "10002");
        Phone.tap(form.findViewById(R.id.btn_create));
        WorkOrderSubmitSuccessActivity done = Team.next(phone, WorkOrderSubmitSuccessActivity.class);
        assertEquals("提交成功，已秒赔到账", text(done.findViewById(R.id.tv_title)));

        // Work order 18006 on the server now points to sub-order 11803-1 with status 1. The amount
        // 15 is stored as 15.00, and the uploaded key is its first file.
        JsonObject work = Phone.server().row("workOrders", "workId", 18006);
        assertEquals("11803-1", work.get("subOrderId").getAsString());
        assertEquals(1, work.get("status").getAsInt());
        assertEquals("15.00", work.get("refundAmount").getAsString());
        assertEquals("sht/workorder/10002/item.jpg", work.getAsJsonArray("files").get(0).getAsJsonObject().get("fileUrl").getAsString());
    }

    @Test
    public void aRejectedReturnOfGoodsIsSentAgainAsItWasWithItsRecipientAndPhoto() throws Exception {
        // Uploads old.jpg to the fake server's upload endpoint with a key part and a file part, so
        // the file exists before a work order refers to it.
        RequestBody photo = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("key", "sht/workorder/10002/old.jpg")
                .addFormDataPart("file", "old.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1})).build();
        new OkHttpClient().newCall(new Request.Builder().url(Phone.server().baseUrl() + "upload").post(photo).build()).execute().close();
        // Rewrites the third stored work order before the flow starts: manageType 2, refunType 1,
        // and the old photo added to its files.
        Phone.server().change("workOrders", works -> {
            JsonObject work = works.get(2).getAsJsonObject();
            work.addProperty("manageType", 2);
            work.addProperty("refunType", 1);
            work.getAsJsonArray("files").add(JsonParser.parseString("{\"fileUrl\": \"sht/workorder/10002/old.jpg\", \"type\": \"image\"}"));
        });
        AfterSaleCreateActivity form = applyAgain();
        // With refunType 1, the form shows the refund going to the group leader.
        assertEquals("退给团长", text(form.findViewById(R.id.tv_refund_way)));
        // Switching return type 2 and then back to 1 leaves the choice where it started. The
        // server row afterwards still holds manageType 2, refunType 1 and the old photo.
        Phone.tap(form.findViewById(R.id.rb_return_type_2));
        Phone.tap(form.findViewById(R.id.rb_return_type_1));
        Phone.tap(form.findViewById(R.id.btn_create));
        Team.next(phone, WorkOrderSubmitSuccessActivity.class);

        JsonObject work = Phone.server().row("workOrders", "workId", 18006);
        assertEquals(2, work.get("manageType").getAsInt());
        assertEquals(1, work.get("refunType").getAsInt());
        assertEquals("sht/workorder/10002/old.jpg", work.getAsJsonArray("files").get(0).getAsJsonObject().get("fileUrl").getAsString());
    }

    @Test
    public void theFormChecksQuantityAmountDescriptionAndMediaUnlessNoGoods() throws Exception {
        // Signs in as token-lin and opens the form through its ARouter path with order item
        // 11001-1, skipping the list.
        Shopper.launch(phone, "token-lin");
        ARouter.getInstance().build("/partnermoudle/AfterSaleCreateActivity").withString("id", "11001-1").navigation();
        AfterSaleCreateActivity form = Team.next(phone, AfterSaleCreateActivity.class);
        // At most one item can be returned, so reducing from 1 and adding past 1 are both refused
        // with a toast.
        Team.waitForText(form, "最多可退1件");
        Phone.tap(form.findViewById(R.id.tv_apply_for_num_reduce));
        assertTrue(Phone.toasts().contains("不能再减了"));
        Phone.tap(form.findViewById(R.id.tv_apply_for_num_add));
        assertTrue(Phone.toasts().contains("最多可退1件"));

        EditText amount = form.findViewById(R.id.et_refund_money);
        EditText describe = form.findViewById(R.id.et_question_describ);
        // Each submit trips the next check in order: no amount, a lone "." still counting as no
        // amount, no description, a description over 200 characters, no media.
        submit(form, "请输入退款金额");
        amount.setText(".");
        submit(form, "请输入退款金额");
        amount.setText("5");
        submit(form, "请填写问题描述");
        // A 201-slot char array starts as '\0' characters, and replace turns them into 201 copies
        // of one character, one over the limit.
        describe.setText(new String(new char[201]).replace('\0', '坏'));
        submit(form, "问题描述字数不可超过200");
        describe.setText("坏了一个");
        submit(form, "请上传图片或视频");
        // gone.jpg is never created, so the upload fails. The test waits for the failure toast and
        // checks that the latest dialog is closed.
        pick(form, new File(folder.getRoot(), "gone.jpg"));
        Phone.waitUntil("the failed upload told", () -> Phone.toasts().contains("上传失败"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        addPhoto(form, "10001");
        // 29.91 is one cent over the 29.90 limit. The following check confirms nothing was
        // submitted, because the order item still has no workId.
        amount.setText("29.91");
        submit(form, "最多可退29.90元,请重新输入");
        assertTrue(Phone.server().row("orders", "orderId", "11001").getAsJsonArray("items").get(0).getAsJsonObject().get("workId") == null);

        // Choosing a return of goods with return type 2 fills in the maximum amount of 29.90. With
        // these choices an empty description no longer blocks submission, and the order goes for
        // review.
        Phone.tap(form.findViewById(R.id.rb_return_goods));
        Phone.tap(form.findViewById(R.id.rb_return_type_2));
        assertEquals("29.90", text(amount));
        describe.setText("");
        Phone.tap(form.findViewById(R.id.btn_create));
        WorkOrderSubmitSuccessActivity done = Team.next(phone, WorkOrderSubmitSuccessActivity.class);
        assertEquals("提交成功，请等待审核", text(done.findViewById(R.id.tv_title)));
        // The new work order 18006 carries manageType 3 and status 4, and the order item is now
        // linked to it by workId.
        JsonObject work = Phone.server().row("workOrders", "workId", 18006);
        assertEquals(3, work.get("manageType").getAsInt());
        assertEquals(4, work.get("status").getAsInt());
        assertEquals(18006, Phone.server().row("orders", "orderId", "11001").getAsJsonArray("items").get(0).getAsJsonObject().get("workId").getAsInt());
    }
}
