package com.renmevex.shihuituan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.businessmoudle.commonwidget.event.msg.CountDownTimeFinishMsg;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.shihuituan.classifycation.view.fragment.ClassifyCationFragment;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.activity.ProductDetailActivity;
import com.renmevex.testing.Phone;
import com.zpy.libpullload.PullToRefreshRecyclerPullUpDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

/** A product's detail: its pictures and video, buyers, cart count, seckill rounds and off-sale items. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    private final Phone phone = new Phone();

    private static boolean shows(Activity activity, String text) {
        return Phone.visibleTexts(activity).contains(text);
    }

    @Test
    public void anItemOfTheCategoryListShowsItsDetail() {
        MainActivity main = Shopper.open(phone, "token-lin");
        Phone.tap(main.findViewById(R.id.classify));
        View page = Shopper.fragment(main, ClassifyCationFragment.class).getView();
        RecyclerView left = page.findViewById(R.id.classification_leftList);
        RecyclerView content = ((PullToRefreshRecyclerPullUpDownView) page.findViewById(R.id.classification_contentList)).getRefreshableView();
        Phone.waitUntil("the categories", () -> Shopper.row(left, "新鲜水果") != null);
        Phone.tap(Shopper.row(left, "新鲜水果"));
        Phone.waitUntil("the fruit", () -> content.getAdapter().getItemCount() == 4);
        View grapes = Shopper.scrollTo(content, "阳光玫瑰葡萄");
        Phone.tap(grapes.findViewById(R.id.iv_addCar));
        Phone.waitUntil("the grapes in the cart", () -> Shopper.inCart("token-lin", "6201") == 1);

        View video = grapes.findViewById(R.id.classify_video_contentLayout);
        Phone.tap(video.hasOnClickListeners() ? video : grapes.findViewById(R.id.classify_contentLayout));
        ProductDetailActivity detail = Shopper.follow(phone, ProductDetailActivity.class);
        Phone.waitUntil("the detail", () -> shows(detail, "阳光玫瑰葡萄") && shows(detail, "已团12份"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.product_detail_teamView).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.product_detail_convenientBanner).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.product_detail_banner_defaultImg).getVisibility());
        assertTrue(Phone.visibleTexts(detail).contains("剩余30份"));
        Phone.waitUntil("the cart count", () -> Phone.visibleTexts(detail).contains("1"));
    }
}
