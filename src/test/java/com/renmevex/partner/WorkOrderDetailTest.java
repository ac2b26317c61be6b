/*
 * Drives one after-sale work order from the partner's list into its detail and checks its
 * statuses, related order and return address. It then sends a reply made of text, a picture and a
 * video, and finally withdraws the application. A pick of a missing file comes first, so the test
 * also shows that a second pick still works after a failed upload. Results are read back from the
 * server's stored row. Last, the list activity opened at the start is checked for its refresh
 * after the detail closes.
 */
package com.renmevex.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.renmevex.partner.view.activity.AfterSaleActivity;
import com.renmevex.partner.view.activity.PictureMediaBrowserActivity;
import com.renmevex.partner.view.activity.WorkOrderDetailActivity;
import com.renmevex.testing.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A work order's detail: a reply with text, a picture and a video uploaded to the server, then the application withdrawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WorkOrderDetailTest {
    /**
     * A fresh folder per test holds the picked files, and their names (rice.jpg, rice.mp4) are
     * what appear in the server's upload paths below.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Phone phone = new Phone();

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void aPartnerRepliesWithMediaAndWithdrawsTheApplication() throws Exception {
        AfterSaleActivity list = Team.openFromHome(phone, "token-zhou", R.id.iv_afterSale, AfterSaleActivity.class);
        Team.waitForText(list, "填写运单号");
        WorkOrderDetailActivity detail = Team.open(phone, Team.item(list, "填写运单号"), WorkOrderDetailActivity.class);
        Team.waitForText(detail, "请把米寄回，收到后退款");
        assertEquals("处理中", text(detail.findViewById(R.id.tv_handle_status)));
        assertEquals("请寄回商品", text(detail.findViewById(R.id.tv_handle_last_status)));
        assertEquals("11805-1", text(detail.findViewById(R.id.tv_relate_order)));
        Team.waitForText(detail, "收件人：实惠团售后仓     4008001800");

        // The files only need some bytes; this test checks that uploads under their names reach
        // the server, not their content.
        File photo = folder.newFile("rice.jpg");
        File video = folder.newFile("rice.mp4");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Files.write(video.toPath(), new byte[]{4, 5, 6, 7});
        Phone.tap(detail.findViewById(R.id.tv_input));
        ((EditText) detail.findViewById(R.id.et_exchange)).setText("米已寄出，请查收");
        Phone.tap(detail.findViewById(R.id.btn_image));
        // gone.jpg is never created in the folder, so this pick points at a file that does not
        // exist, and the detail reports it with the upload-failed toast.
        Phone.picked(detail, new File(folder.getRoot(), "gone.jpg"));
        Phone.waitUntil("the failed upload told", () -> Phone.toasts().contains("上传失败"));
        Phone.pickerRested();
        Phone.tap(detail.findViewById(R.id.btn_image));
        Phone.picked(detail, photo, video);
        Phone.waitUntil("the uploads", () -> Phone.server().files().contains("sht/image/10002/rice.mp4")
                && Phone.server().files().contains("sht/image/10002/rice.jpg"));
        Phone.awaitCalls();
        Phone.tap(detail.findViewById(R.id.btn_submit));
        Team.waitForText(detail, "米已寄出，请查收");
        assertTrue(Phone.toasts().contains("回复成功"));
        // The reply count and the last reply's type are read from the server's stored row, so they
        // show what the submit actually sent, not what the screen drew.
        JsonArray replies = Phone.server().row("workOrders", "workId", 18001).getAsJsonArray("replies");
        assertEquals(4, replies.size());
        assertEquals(3, replies.get(3).getAsJsonObject().get("contentType").getAsInt());

        // Only rows whose answer image is visible are collected, which leaves the two media
        // replies. The second of them is the video, so tapping it opens the browser with type 1
        // and the video's URL.
        List<View> answers = new java.util.ArrayList<>();
        View rows = detail.findViewById(R.id.rv_after_sale_answer);
        for (int i = 0; i < ((android.view.ViewGroup) rows).getChildCount(); i++) {
            View image = ((android.view.ViewGroup) rows).getChildAt(i).findViewById(R.id.iv_answer_image);
            if (image.getVisibility() == View.VISIBLE) {
                answers.add(image);
            }
        }
        assertEquals(2, answers.size());
        Phone.tap(answers.get(1));
        Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PictureMediaBrowserActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(1, browse.getIntExtra("type", 0));
        // The browser gets a full download URL, built from the server's base URL, then "files/",
        // then the uploaded path.
        assertEquals(Phone.server().baseUrl() + "files/sht/image/10002/rice.mp4", browse.getStringExtra("data"));

        assertEquals("撤销申请", text(detail.findViewById(R.id.btn_cancle_retry_apply)));
        Phone.tap(detail.findViewById(R.id.btn_cancle_retry_apply));
        // Withdrawing closes the detail. The server row's status becomes 6, and the list that
        // stayed open beneath later shows the withdrawn status in its rows.
        Phone.waitUntil("the detail to close", detail::isFinishing);
        assertTrue(Phone.toasts().contains("工单已经撤销"));
        assertEquals(6, Phone.server().row("workOrders", "workId", 18001).get("status").getAsInt());
        Phone.waitUntil("the list to refresh", () -> Team.texts(list.findViewById(R.id.recyclerView), R.id.tv_punish_status).contains("已撤销"));
    }
}
