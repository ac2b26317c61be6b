/*
 * Checks the home tab of MainActivity: the banner, the category icons, the product tabs, the
 * activity entries, the daily red packet, the copied group text and the list of members who
 * joined. Every test begins with openHome, which resets the shared DialogShow field, opens home
 * and waits until the tabs and the other home calls have arrived. Dialogs are found through
 * DialogShow's dialog_translucent field, so a test clears it before waiting for a second dialog.
 * onSale changes server data through Phone.server(), and the page is refreshed to see the change.
 */
package com.renmevex.shihuituan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.view.tablayout.XTabLayout;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.RespKingKongSecondListBean.DataBean.DiamondInfoBean.CategoryListBean;
import com.renmevex.shihuituan.main.view.activity.AttendPeopleActivity;
import com.renmevex.shihuituan.main.view.activity.CouponDetailActivity;
import com.renmevex.shihuituan.main.view.activity.HomeActivity;
import com.renmevex.shihuituan.main.view.activity.HomeBannerActivityImg;
import com.renmevex.shihuituan.main.view.activity.KingKongActivity;
import com.renmevex.shihuituan.main.view.activity.MainActivity;
import com.renmevex.shihuituan.main.view.bottomtab.BottomTabsLayout;
import com.renmevex.shihuituan.main.view.fragment.ActivityFragment;
import com.renmevex.shihuituan.main.view.fragment.KingKongSecondProductFragment;
import com.renmevex.shihuituan.mine.view.activity.ApplyPartnerPre;
import com.renmevex.shihuituan.Shopper;
import com.renmevex.testing.Phone;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The home page's parts: banner, category icons, tabs, activities and their items, the daily red packet, the group text, who joined. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private final Phone phone = new Phone();

    /**
     * Waiting for the last tab title, then for the other calls, leaves the page complete before
     * any test reads it.
     */
    private MainActivity openHome() {
        DialogShow.getInstance().dialog_translucent = null; // an earlier run's dialog is gone with it
        MainActivity main = HomeTest.open(phone, "token-lin");
        Phone.waitUntil("the product tabs", () -> tabs(main).contains("休闲零食"));
        Phone.awaitCalls(); // the banners, activities and the rest that home asks for beside the tabs
        return main;
    }

    /**
     * Collects the tab titles in order; String.valueOf turns a tab without text into "null"
     * instead of failing.
     */
    private static List<String> tabs(MainActivity main) {
        XTabLayout tabs = HomeTest.home(main).findViewById(R.id.productTab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /**
     * Robolectric's getNextStartedActivity takes the oldest recorded start off its queue, so each
     * call reads a different start.
     */
    private static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Waits until DialogShow holds a dialog, then returns that dialog.
     */
    private static Dialog dialog() {
        Phone.waitUntil("a dialog", () -> DialogShow.getInstance().dialog_translucent != null);
        return DialogShow.getInstance().dialog_translucent;
    }

    @Test
    public void theHomePageShowsBannersTabsAndActivities() {
        MainActivity main = openHome();
        View home = HomeTest.home(main);
        assertEquals(List.of("热卖", "新鲜水果", "粮油米面", "日用百货", "母婴用品", "休闲零食"), tabs(main));
        assertTrue(HomeTest.texts(home.findViewById(R.id.homeActivityView)).containsAll(List.of("今日特价", "休闲零食", "居家必备")));
        // The banner widget's first child is the ViewPager that holds its pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The first round keeps the current page, and later rounds move one page on without
            // animation. After settling, the child tapped is the one whose left edge equals the
            // scroll offset, which is the page on screen. The three rounds record the three banner
            // targets in order.
            banner.setCurrentItem(banner.getCurrentItem() + (i == 0 ? 0 : 1), false);
            Phone.settle();
            for (int c = 0; c < banner.getChildCount(); c++) {
                if (banner.getChildAt(c).getLeft() == banner.getScrollX()) {
                    Phone.tap(banner.getChildAt(c));
                }
            }
            opened.add(started());
        }
        assertEquals(List.of(CouponDetailActivity.class.getName(), ApplyPartnerPre.class.getName(),
                HomeBannerActivityImg.class.getName()), opened);

        Phone.tap(home.findViewById(R.id.three_two));
        Activity activity = phone.follow();
        assertTrue(activity instanceof HomeActivity);
        Phone.waitUntil("the activity tabs", () -> Phone.visibleTexts(activity).containsAll(List.of("特价", "零食", "居家")));
        // The second activity entry opens HomeActivity on its second page, index 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.activityViewPager)).getCurrentItem());
        Phone.tap(activity.findViewById(R.id.iv_car));
        Intent cart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        // The cart icon starts MainActivity with the TAB extra set to the cart tab's ordinal; -1
        // would mean the extra is missing.
        assertEquals(BottomTabsLayout.Tabs.SHOPPINGCAR.ordinal(), cart.getIntExtra("TAB", -1));
    }

    @Test
    public void anEmptyCategoryLosesItsTabAndPullingRefreshes() {
        MainActivity main = openHome();
        ViewPager pager = HomeTest.home(main).findViewById(R.id.prodcutPager);
        // Index 3 is 日用百货, next to the empty 母婴用品 tab at index 4; the wait expects that empty tab
        // to drop from the list.
        pager.setCurrentItem(3);
        Phone.waitUntil("the empty tab gone", () -> !tabs(main).contains("母婴用品"));
        assertEquals(List.of("热卖", "新鲜水果", "粮油米面", "日用百货", "休闲零食"), tabs(main));

        pager.setCurrentItem(0);
        Phone.settle();
        SmartRefreshLayout refresh = HomeTest.home(main).findViewById(R.id.smartRefreshLayout);
        // A refresh reloads the page, which brings the dropped tab back; the state returns to None
        // once the refresh has finished.
        refresh.autoRefresh();
        Phone.waitUntil("the page reloaded", () -> tabs(main).contains("母婴用品"));
        Phone.waitUntil("the refresh done", () -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void theDailyRedPacketComesOnceADay() {
        // The day is taken before opening, so a date change during the test skips the last check.
        String day = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        MainActivity main = openHome();
        Dialog packet = dialog();
        List<String> texts = HomeTest.texts(packet.getWindow().getDecorView());
        // The dialog's texts serve as the failure message, so a miss shows what was there.
        assertTrue(texts.toString(), texts.containsAll(List.of("4元红包", "天天领券 满30减3", "订单满30元可用", "天天领券 满10减1")));
        Phone.tap(packet.findViewById(R.id.iv_close));
        assertFalse(packet.isShowing());

        SmartRefreshLayout refresh = HomeTest.home(main).findViewById(R.id.smartRefreshLayout);
        // After a refresh on the same day no new packet is shown, so the field stays null.
        refresh.autoRefresh();
        Phone.waitUntil("the refresh done", () -> refresh.getState() == RefreshState.None);
        Phone.awaitCalls();
        if (day.equals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()))) { // a new day would bring a new packet
            assertNull(DialogShow.getInstance().dialog_translucent);
        }
    }

    @Test
    public void copyingTheGroupPutsItsTextOnTheClipboard() {
        MainActivity main = openHome();
        // The packet is dismissed and the field cleared, so the next dialog() call waits for the
        // copy dialog instead of returning the packet.
        dialog().dismiss();
        DialogShow.getInstance().closeDialog_translucent();
        Phone.tap(HomeTest.home(main).findViewById(R.id.tv_copyGroupon));
        Dialog copy = dialog();
        String text = HomeTest.text(copy.getWindow().getDecorView(), R.id.tv_content);
        assertTrue(text, text.startsWith("【幸福里自提点】周团长的团购\n1. 赣南脐橙 5斤装 ￥29.90"));
        Phone.tap(copy.findViewById(R.id.tv_confirm));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Confirming copies the dialog's whole content text, not only the start checked above.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theFansRowListsWhoJoinedTheGroup() {
        MainActivity main = openHome();
        // The fan count on the partner's card must equal HomeTest.fans(2001) before the row is
        // tapped.
        Phone.waitUntil("the partner's card", () -> HomeTest.fans(2001).equals(HomeTest.text(HomeTest.home(main), R.id.tv_funsNum)));
        Phone.tap(HomeTest.home(main).findViewById(R.id.rl_funs));
        Activity attend = phone.follow();
        assertTrue(attend instanceof AttendPeopleActivity);
        RecyclerView members = attend.findViewById(R.id.recyclerView);
        // rowTexts brings every row on screen, so members lower in the list are included.
        Phone.waitUntil("the members", () -> rowTexts(members).containsAll(List.of("林晓", "赣南脐橙 5斤装", "5斤装 ×1", "吴副团", "五常大米", "竹浆抽纸 12包")));
        // Row 0 is brought back on screen before the activity's visible texts are read.
        Shopper.row(members, 0);
        assertTrue(Phone.visibleTexts(attend).containsAll(List.of("周团长", "幸福里自提点", "幸福里小区3号楼底商")));
    }

    @Test
    public void theCategoryIconsMarkTheSoldOutAndLeadToTheirPage() {
        MainActivity main = openHome();
        RecyclerView icons = HomeTest.home(main).findViewById(R.id.typeRecyclerView);
        // The icons arrive with the home calls; the wait needs all 6 of them and the sold-out mark
        // on the last one.
        Phone.waitUntil("the sold-out mark", () -> icons.getAdapter() != null && icons.getAdapter().getItemCount() == 6
                && Shopper.row(icons, 5).findViewById(R.id.iv_soldOut).getVisibility() == View.VISIBLE);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            titles.add(HomeTest.text(Shopper.row(icons, i), R.id.typeText));
        }
        assertEquals(List.of("水果", "粮油", "日用", "零食", "直播", "母婴"), titles);
        // Index 3 is not sold out, so its mark stays INVISIBLE.
        assertEquals(View.INVISIBLE, Shopper.row(icons, 3).findViewById(R.id.iv_soldOut).getVisibility());

        // The fifth icon is not live yet and the sixth is sold out. Both only show toasts, and
        // neither starts KingKongActivity.
        Phone.tap(Shopper.row(icons, 4).findViewById(R.id.type));
        Phone.tap(Shopper.row(icons, 5).findViewById(R.id.type));
        assertTrue(Phone.toasts().containsAll(List.of("功能暂未上线，敬请期待", "母婴的商品正在采购中")));
        assertNotEquals(KingKongActivity.class.getName(), Phone.nextStarted());
        Phone.tap(Shopper.row(icons, 3).findViewById(R.id.type));
        Activity page = phone.follow();
        assertTrue(page instanceof KingKongActivity);
        Phone.waitUntil("the icon's items", () -> Phone.visibleTexts(page).containsAll(List.of("零食", "休闲零食", "薯片")));

        View snacks = categoryPage(page, "5");
        SmartRefreshLayout refresh = snacks.findViewById(R.id.king_kong_second_smartRefreshLayout);
        // Taking category 5 off sale and refreshing shows the empty tip. Putting it back on sale
        // and refreshing brings the items back and removes the tip.
        onSale("5", 0);
        refresh.autoRefresh();
        Phone.waitUntil("the empty tip", () -> HomeTest.texts(snacks).contains("当前类目还在采购中！"));
        onSale("5", 1);
        refresh.autoRefresh();
        Phone.waitUntil("the refresh done", () -> refresh.getState() == RefreshState.None);
        Phone.waitUntil("the items again", () -> HomeTest.texts(snacks).contains("薯片"));
        assertFalse(HomeTest.texts(snacks).contains("当前类目还在采购中！"));
    }

    /** The page of one category's items on an icon's page. */
    private static View categoryPage(Activity page, String categoryId) {
        for (Fragment icon : ((KingKongActivity) page).getSupportFragmentManager().getFragments()) {
            for (Fragment category : icon.getChildFragmentManager().getFragments()) {
                if (category instanceof KingKongSecondProductFragment && categoryId.equals(
                        category.requireArguments().<CategoryListBean>getParcelable("CATEGORY").getCategoryid())) {
                    return category.getView();
                }
            }
        }
        return null;
    }

    /** Puts the category's items on sale (1) or takes them off (0). */
    private static void onSale(String categoryId, int status) {
        Phone.server().change("merchandise", rows -> rows.forEach(row -> {
            if (row.getAsJsonObject().getAsJsonArray("categoryIdList").get(0).getAsString().equals(categoryId)) {
                row.getAsJsonObject().addProperty("status", status);
            }
        }));
    }

    /** The list of the first activity's tab, once there. */
    private static RecyclerView items(HomeActivity activity) {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ActivityFragment && tab.requireArguments().getInt("ACTIVITYID") == 1 && tab.getView() != null) {
                return tab.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void aSpecialActivityListsItsItemsToAddToTheCart() {
        MainActivity main = openHome();
        Phone.tap(HomeTest.home(main).findViewById(R.id.three_one));
        HomeActivity activity = (HomeActivity) phone.follow();
        Phone.waitUntil("the activity's items", () -> items(activity) != null && items(activity).getAdapter() != null
                && items(activity).getAdapter().getItemCount() == 2);
        RecyclerView list = items(activity);
        // The row's title and specification are read as one string.
        assertTrue(HomeTest.texts(Shopper.row(list, 0)).containsAll(List.of("赣南脐橙 5斤装5斤装", "¥29.9")));
        assertTrue(HomeTest.texts(Shopper.row(list, 1)).contains("五常大米5kg"));

        Phone.tap(Shopper.row(list, 0).findViewById(R.id.iv_addCar));
        // The activity's own cart count shows 1, and the server cart holds one item of type 6001.
        Phone.waitUntil("the cart count", () -> "1".equals(HomeTest.text(activity.getWindow().getDecorView(), R.id.unReadView)));
        assertEquals(1, Shopper.inCart("token-lin", "6001"));
    }

    /** The texts of all the list's rows, each brought on screen: other areas' members join the group too. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.addAll(HomeTest.texts(Shopper.row(list, i)));
        }
        return texts;
    }
}
