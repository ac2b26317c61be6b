/*
 * Connects a PartnerFragment to the views of its inflated layout and routes their clicks back to
 * it. The constructor looks up each view by resource id inside source and stores typed references
 * in the fragment's fields. For 29 clickable views it also installs a debounced listener that
 * forwards every tap to the single method target.onViewClicked. Fourteen of those clickable views
 * are also fragment fields; the other fifteen are held only in this class so their listeners can
 * be removed later. unbind reverses all of this and may run only once; afterwards the fragment's
 * view fields are null.
 */
package com.renmevex.partner.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.corey.rclibrary.RCImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.partner.R;
import com.renmevex.partner.view.PartnerTaskView;
import com.renmevex.partner.view.TopImgBottomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartnerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null from construction until unbind, which
   * uses null here to detect a second call.
   */
  private PartnerFragment target;

  /**
   * This and the following View fields keep every view that received a click listener, so unbind
   * can detach each listener. There is one field per view, 29 in all, and each is set once in the
   * constructor.
   */
  private View noticeView;

  private View incomeHideView;

  private View historyGroupView;

  private View deliveryView;

  private View signCodeView;

  private View comeTipView;

  private View scanCodeView;

  private View unSignOrderView;

  private View afterSaleView;

  private View manageAssistantView;

  private View manageMemberView;

  private View myIncomeHistoryView;

  private View achievementCenterEyeView;

  private View mySalesMonthView;

  /**
   * From here on, the fields hold views that get a listener but have no matching fragment field,
   * so this class holds the only reference kept for unbinding them.
   */
  private View relaxView;

  private View achievementCenterView;

  private View playBillView;

  private View totalIncomeView;

  private View balanceView;

  private View bankCardView;

  private View deliverToHomeView;

  private View invitePartnerView;

  private View showCodeView;

  private View deliveryDeputyView;

  private View signCodeDeputyView;

  private View comeTipDeputyView;

  private View scanCodeDeputyView;

  private View unSignOrderDeputyView;

  private View afterSaleDeputyView;

  /**
   * Expects source to be the root of the fragment's inflated layout and to contain every id used
   * below. Each lookup throws IllegalStateException naming the field if the id is absent or the
   * found view has the wrong class. One missing view therefore aborts construction partway, with
   * the fields before it already assigned.
   */
  @UiThread
  public PartnerFragment_ViewBinding(final PartnerFragment target, View source) {
    // Stored so that unbind can later reach the fragment. The listeners capture the final
    // parameter instead of reading this field.
    this.target = target;

    // Reused for every view that needs both a field and a listener. The anonymous listeners never
    // read it, because Java only lets them capture effectively final locals and this one is
    // reassigned many times.
    View view;
    // Plain lookups: a view with no click handler goes straight into its typed fragment field. It
    // needs no reference here, because unbind only has to null the fragment field.
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_totalIncome, "field 'tvTotalIncome'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.commonHeaderTitle, "field 'commonHeaderTitle'", CommonHeaderTitle.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RCImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", DrawableTextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // Two-step lookup for views that are both a field and a click target. The view is found as a
    // plain View first and cast afterwards, so the same object can be kept as the listener holder.
    // The description string appears in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    // castView throws IllegalStateException rather than ClassCastException if the layout declares
    // a different type under this id.
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    // Kept so unbind can clear this listener. The same find, cast, keep and listen steps repeat
    // for each clickable view below.
    noticeView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending. Its enabled flag is shared by all instances, so two quick taps on different
    // buttons here deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the forwarded click, and every handler below has this
        // same three-line shape. Keep them paired and in this order if the body is changed.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All 29 listeners call the same method with the clicked view, so the fragment must tell
        // them apart by v.getId(). For example, a tap on the bank card row arrives with getId()
        // equal to R.id.rl_bank_card.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_income_hide, "field 'ivIncomeHide' and method 'onViewClicked'");
    target.ivIncomeHide = Utils.castView(view, R.id.iv_income_hide, "field 'ivIncomeHide'", ImageView.class);
    incomeHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_historyGroup, "field 'ivHistoryGroup' and method 'onViewClicked'");
    // Declared as TopImgBottomTextView rather than ImageView despite the iv prefix. The cast
    // checks that type, so the layout must use that class under this id.
    target.ivHistoryGroup = Utils.castView(view, R.id.iv_historyGroup, "field 'ivHistoryGroup'", TopImgBottomTextView.class);
    historyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delivery, "field 'ivDelivery' and method 'onViewClicked'");
    target.ivDelivery = Utils.castView(view, R.id.iv_delivery, "field 'ivDelivery'", TopImgBottomTextView.class);
    deliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signCode, "field 'ivSignCode' and method 'onViewClicked'");
    target.ivSignCode = Utils.castView(view, R.id.iv_signCode, "field 'ivSignCode'", TopImgBottomTextView.class);
    signCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comeTip, "field 'ivComeTip' and method 'onViewClicked'");
    target.ivComeTip = Utils.castView(view, R.id.iv_comeTip, "field 'ivComeTip'", TopImgBottomTextView.class);
    comeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanCode, "field 'ivScanCode' and method 'onViewClicked'");
    target.ivScanCode = Utils.castView(view, R.id.iv_scanCode, "field 'ivScanCode'", TopImgBottomTextView.class);
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unSignOrder, "field 'ivUnSignOrder' and method 'onViewClicked'");
    target.ivUnSignOrder = Utils.castView(view, R.id.iv_unSignOrder, "field 'ivUnSignOrder'", TopImgBottomTextView.class);
    unSignOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_afterSale, "field 'ivAfterSale' and method 'onViewClicked'");
    target.ivAfterSale = Utils.castView(view, R.id.iv_afterSale, "field 'ivAfterSale'", TopImgBottomTextView.class);
    afterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_manageAssistant, "field 'ivManageAssistant' and method 'onViewClicked'");
    target.ivManageAssistant = Utils.castView(view, R.id.iv_manageAssistant, "field 'ivManageAssistant'", TopImgBottomTextView.class);
    manageAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_manageMember, "field 'ivManageMember' and method 'onViewClicked'");
    target.ivManageMember = Utils.castView(view, R.id.iv_manageMember, "field 'ivManageMember'", TopImgBottomTextView.class);
    manageMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_income_history, "field 'ivMyIncomeHistory' and method 'onViewClicked'");
    target.ivMyIncomeHistory = Utils.castView(view, R.id.iv_my_income_history, "field 'ivMyIncomeHistory'", TopImgBottomTextView.class);
    myIncomeHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // reddot is stored as a bare View with no type check, so any view class under that id is
    // accepted.
    target.reddot = Utils.findRequiredView(source, R.id.reddot, "field 'reddot'");
    target.tvMySalesMonth = Utils.findRequiredViewAsType(source, R.id.tv_my_sales_month, "field 'tvMySalesMonth'", TextView.class);
    target.tvSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount, "field 'tvSalesAmount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvExpectedEarn = Utils.findRequiredViewAsType(source, R.id.tv_expected_earn, "field 'tvExpectedEarn'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_achievement_center_eye, "field 'ivAchievementCenterEye' and method 'onViewClicked'");
    target.ivAchievementCenterEye = Utils.castView(view, R.id.iv_achievement_center_eye, "field 'ivAchievementCenterEye'", ImageView.class);
    achievementCenterEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // PartnerTaskView is checked by class, so changing the layout to a different view type fails
    // here at bind time rather than later when the field is used.
    target.viewPartnerTask = Utils.findRequiredViewAsType(source, R.id.view_partner_task, "field 'viewPartnerTask'", PartnerTaskView.class);
    target.ivRest = Utils.findRequiredViewAsType(source, R.id.iv_rest, "field 'ivRest'", ImageView.class);
    target.ivShowCode = Utils.findRequiredViewAsType(source, R.id.iv_show_code, "field 'ivShowCode'", ImageView.class);
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    // A RelativeLayout used as both a field and a click target. Taps anywhere inside it reach
    // onViewClicked with the layout itself as v, unless a child consumes the click.
    view = Utils.findRequiredView(source, R.id.rl_my_sales_month, "field 'rlMySalesMonth' and method 'onViewClicked'");
    target.rlMySalesMonth = Utils.castView(view, R.id.rl_my_sales_month, "field 'rlMySalesMonth'", RelativeLayout.class);
    mySalesMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.clAchievementCenter = Utils.findRequiredViewAsType(source, R.id.cl_achievement_center, "field 'clAchievementCenter'", ConstraintLayout.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    target.llPartnerSetting = Utils.findRequiredViewAsType(source, R.id.ll_partner_setting, "field 'llPartnerSetting'", LinearLayout.class);
    target.llDeputyPartnerFunction = Utils.findRequiredViewAsType(source, R.id.ll_deputy_partner_function, "field 'llDeputyPartnerFunction'", LinearLayout.class);
    target.llPartnerFunction = Utils.findRequiredViewAsType(source, R.id.ll_partner_function, "field 'llPartnerFunction'", LinearLayout.class);
    // From here the views are listener-only: the description mentions just the method and no field
    // is written on the fragment. Only the local reference field keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.rl_relax, "method 'onViewClicked'");
    relaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_achievement_center, "method 'onViewClicked'");
    achievementCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_bill, "method 'onViewClicked'");
    playBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The cl_ and ly_ ids are registered the same way. No type is checked for listener-only views,
    // so any View subclass works under these ids.
    view = Utils.findRequiredView(source, R.id.cl_totalIncome, "method 'onViewClicked'");
    totalIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_balance, "method 'onViewClicked'");
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "method 'onViewClicked'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deliverToHome, "method 'onViewClicked'");
    deliverToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_partner, "method 'onViewClicked'");
    invitePartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_code, "method 'onViewClicked'");
    showCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The _deputy ids get their own listeners but share onViewClicked with their counterparts
    // above. The fragment must handle both ids of each pair, for example R.id.iv_delivery and
    // R.id.iv_delivery_deputy.
    view = Utils.findRequiredView(source, R.id.iv_delivery_deputy, "method 'onViewClicked'");
    deliveryDeputyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signCode_deputy, "method 'onViewClicked'");
    signCodeDeputyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comeTip_deputy, "method 'onViewClicked'");
    comeTipDeputyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanCode_deputy, "method 'onViewClicked'");
    scanCodeDeputyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unSignOrder_deputy, "method 'onViewClicked'");
    unSignOrderDeputyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Last lookup: the constructor completes only once this id is found too.
    view = Utils.findRequiredView(source, R.id.iv_afterSale_deputy, "method 'onViewClicked'");
    afterSaleDeputyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the body can still null the fragment's
    // fields.
    PartnerFragment target = this.target;
    // The first call leaves this.target null, so a second call to unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor assigned on the fragment is nulled, 35 in all, including
    // the 14 that also appear in the listener list below. The fragment then keeps no pointer to a
    // torn-down view hierarchy.
    target.tvTotalIncome = null;
    target.tvBalance = null;
    target.commonHeaderTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.ivNotice = null;
    target.ivIncomeHide = null;
    target.ivHistoryGroup = null;
    target.ivDelivery = null;
    target.ivSignCode = null;
    target.ivComeTip = null;
    target.ivScanCode = null;
    target.ivUnSignOrder = null;
    target.ivAfterSale = null;
    target.ivManageAssistant = null;
    target.ivManageMember = null;
    target.ivMyIncomeHistory = null;
    target.reddot = null;
    target.tvMySalesMonth = null;
    target.tvSalesAmount = null;
    target.tvOrderCount = null;
    target.tvExpectedEarn = null;
    target.smartRefreshLayout = null;
    target.ivAchievementCenterEye = null;
    target.viewPartnerTask = null;
    target.ivRest = null;
    target.ivShowCode = null;
    target.llIncome = null;
    target.rlMySalesMonth = null;
    target.clAchievementCenter = null;
    target.llManager = null;
    target.llPartnerSetting = null;
    target.llDeputyPartnerFunction = null;
    target.llPartnerFunction = null;

    // Each listener is an anonymous class capturing target, so removing it cuts the path from a
    // still-referenced view back to the fragment. The field is nulled only after the listener is
    // cleared, because this field is the only way to reach the view.
    noticeView.setOnClickListener(null);
    noticeView = null;
    incomeHideView.setOnClickListener(null);
    incomeHideView = null;
    historyGroupView.setOnClickListener(null);
    historyGroupView = null;
    deliveryView.setOnClickListener(null);
    deliveryView = null;
    signCodeView.setOnClickListener(null);
    signCodeView = null;
    comeTipView.setOnClickListener(null);
    comeTipView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    unSignOrderView.setOnClickListener(null);
    unSignOrderView = null;
    afterSaleView.setOnClickListener(null);
    afterSaleView = null;
    manageAssistantView.setOnClickListener(null);
    manageAssistantView = null;
    manageMemberView.setOnClickListener(null);
    manageMemberView = null;
    myIncomeHistoryView.setOnClickListener(null);
    myIncomeHistoryView = null;
    achievementCenterEyeView.setOnClickListener(null);
    achievementCenterEyeView = null;
    mySalesMonthView.setOnClickListener(null);
    mySalesMonthView = null;
    // Listener-only views are cleared like the others. Leaving one out here would keep that view
    // holding the fragment through its listener.
    relaxView.setOnClickListener(null);
    relaxView = null;
    achievementCenterView.setOnClickListener(null);
    achievementCenterView = null;
    playBillView.setOnClickListener(null);
    playBillView = null;
    totalIncomeView.setOnClickListener(null);
    totalIncomeView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    deliverToHomeView.setOnClickListener(null);
    deliverToHomeView = null;
    invitePartnerView.setOnClickListener(null);
    invitePartnerView = null;
    showCodeView.setOnClickListener(null);
    showCodeView = null;
    deliveryDeputyView.setOnClickListener(null);
    deliveryDeputyView = null;
    signCodeDeputyView.setOnClickListener(null);
    signCodeDeputyView = null;
    comeTipDeputyView.setOnClickListener(null);
    comeTipDeputyView = null;
    scanCodeDeputyView.setOnClickListener(null);
    scanCodeDeputyView = null;
    unSignOrderDeputyView.setOnClickListener(null);
    unSignOrderDeputyView = null;
    // A clickable view added to the constructor needs its own field above and a matching
    // clear-and-null pair here.
    afterSaleDeputyView.setOnClickListener(null);
    afterSaleDeputyView = null;
  }
}
