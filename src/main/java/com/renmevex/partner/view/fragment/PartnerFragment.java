/*
 * Shows the signed-in user's profile, income and balance, monthly sales figures, rest and
 * code-reminder switches, and a grid of shortcuts to other screens. getRemoteData asks
 * PartnerViewModel for data, and the LiveData observers in dataObserver write the results into the
 * bound views. setHideStatusText masks amounts according to two flags that persist across
 * launches. An EventHub subscriber refreshes the profile, the switches and the unread badge when
 * notifications arrive. Users whose partner info has user type 3 get a reduced layout, and the
 * four performance requests are skipped for them.
 */
package com.renmevex.partner.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.corey.rclibrary.RCImageView;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.common.Constants;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.common.user.RespUserInfo;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.DialogUtil;
import com.renmevex.businessmoudle.common.utils.PriceProcessUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.data.bean.RespUnreadMessage;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.businessmoudle.router.RouterPager;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.partner.data.entity.MySalesMonthBean;
import com.renmevex.partner.data.entity.PartnerTaskBean;
import com.renmevex.partner.data.entity.RespGroupPerformanceData;
import com.renmevex.partner.data.entity.RespSalesMonth;
import com.renmevex.partner.view.PartnerTaskView;
import com.renmevex.partner.view.TopImgBottomTextView;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Registers the fragment with ARouter under this path so it can be created from a path string
 * instead of a class reference.
 */
@Route(path = "/partnermoudle/PartnerFragment")
public class PartnerFragment extends AbsFragment<PartnerViewModel> {
    /**
     * Used only when logging the sales-month response.
     */
    private static final String TAG = "PartnerFragment";
    /**
     * Bindings use R2 ids, as Butter Knife needs constant ids in annotations; onViewClicked
     * compares against the matching R ids at runtime.
     */
    @BindView(R2.id.common_header_title)
    CommonHeaderTitle commonHeaderTitle;
    @BindView(R2.id.iv_head)
    RCImageView ivHead;
    @BindView(R2.id.tv_name)
    DrawableTextView tvName;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.iv_showCode)
    ImageView ivShowCode;
    @BindView(R2.id.iv_notice)
    ImageView ivNotice;
    @BindView(R2.id.tv_totalIncome)
    TextView tvTotalIncome;
    @BindView(R2.id.iv_income_hide)
    ImageView ivIncomeHide;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.iv_historyGroup)
    TopImgBottomTextView ivHistoryGroup;
    @BindView(R2.id.iv_delivery)
    TopImgBottomTextView ivDelivery;
    @BindView(R2.id.iv_signCode)
    TopImgBottomTextView ivSignCode;
    @BindView(R2.id.iv_comeTip)
    TopImgBottomTextView ivComeTip;
    /**
     * Shown only while the unread-message count is above zero.
     */
    @BindView(R2.id.reddot)
    View reddot;
    @BindView(R2.id.iv_scanCode)
    TopImgBottomTextView ivScanCode;
    @BindView(R2.id.iv_unSignOrder)
    TopImgBottomTextView ivUnSignOrder;
    @BindView(R2.id.iv_afterSale)
    TopImgBottomTextView ivAfterSale;
    @BindView(R2.id.tv_selesAmount)
    TextView tvSalesAmount;
    @BindView(R2.id.tv_orderCount)
    TextView tvOrderCount;
    @BindView(R2.id.tv_expectedEarn)
    TextView tvExpectedEarn;
    @BindView(R2.id.iv_manageAssistant)
    TopImgBottomTextView ivManageAssistant;
    @BindView(R2.id.iv_manageMember)
    TopImgBottomTextView ivManageMember;
    @BindView(R2.id.iv_rest)
    ImageView ivRest;
    @BindView(R2.id.tv_my_sales_month)
    TextView tvMySalesMonth;
    @BindView(R2.id.iv_achievement_center_eye)
    ImageView ivAchievementCenterEye;
    @BindView(R2.id.view_PartnerTask)
    PartnerTaskView viewPartnerTask;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.cl_achievement_center)
    ConstraintLayout clAchievementCenter;
    @BindView(R2.id.ll_income)
    LinearLayout llIncome;
    @BindView(R2.id.rl_my_sales_month)
    RelativeLayout rlMySalesMonth;
    @BindView(R2.id.ll_manager)
    LinearLayout llManager;
    @BindView(R2.id.ll_partner_setting)
    LinearLayout llPartnerSetting;
    @BindView(R2.id.ll_partner_function)
    LinearLayout llPartnerFunction;
    @BindView(R2.id.iv_my_income_history)
    TopImgBottomTextView ivMyIncomeHistory;
    @BindView(R2.id.ll_deputy_partner_function)
    LinearLayout llDeputyPartnerFunction;

    /**
     * Makes getRemoteData request the unread count on its first call only; later counts come from
     * the unread-message notification event.
     */
    private boolean isFirst = true;
    /**
     * Restored from and saved to the "income_hide" preference; when true, total income and balance
     * show "****".
     */
    private boolean incomeHide;
    /**
     * Restored from and saved to the "achievement_hide" preference; when true, sales amount, order
     * count and expected earnings show "****".
     */
    private boolean achievementHide;
    /**
     * True when the partner info's rest value is 1. It is flipped locally as soon as the user
     * confirms the dialog.
     */
    private boolean isRelax;
    /**
     * Latest performance response. While it is null, unmasked amount fields keep their previous
     * text and the total-income click does nothing.
     */
    private RespGroupPerformanceData respGroupPerformanceData;
    /**
     * True when the partner info's remindTextCodeYn is 1; mirrored into the "is_show_code"
     * preference by setShowCodeStatus.
     */
    private boolean isShowCode;
    /**
     * Set once in initViews, then read by getRemoteData to decide which requests to send.
     */
    private boolean isDeputyPartner;

    /**
     * Created during field initialisation, so events can arrive before the views are bound or the
     * view model exists. That is why each branch below checks for null.
     */
    EventHub.Subscriber eventHub = new EventHub.Subscriber<EventMsg>() {
        @Override
        public void onPublish(EventMsg data) {
            if (TextUtils.equals(data.getTag(), "tag_notify")) {
                if (TextUtils.equals(data.getType(), "type_userinfo_notify")) {
                    RespUserInfo respUserInfo = (RespUserInfo) data.getData();
                    // The payload only gates the update. The avatar, nickname and id shown are
                    // read again from UserInfoUtils, not from respUserInfo.
                    if (respUserInfo != null && ivHead != null && tvName != null && tvId != null) {
                        if (!TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfo().getAvatar())) {
                            ImageLoader.loadImage(getActivity(), UserInfoUtils.getInstance().getUserInfo().getAvatar(), ivHead);
                        }
                        tvName.setText(UserInfoUtils.getInstance().getUserInfo().getNickname());
                        tvId.setText("用户ID: " + UserInfoUtils.getInstance().getUserInfo().getUserId());
                    }
                }
                // Re-reads both flags from the shared partner info. The two setters return early
                // if their views are not bound yet.
                if (TextUtils.equals(data.getType(), "type_ispartnerinfo_notify")) {
                    isRelax = UserInfoUtils.getInstance().getIsPartnerInfo().getRest() == 1;
                    isShowCode = UserInfoUtils.getInstance().getIsPartnerInfo().getRemindTextCodeYn() == 1;
                    setRelaxStatus();
                    setShowCodeStatus();
                }
                // Requests a fresh unread count, and the unreadMessageLiveData observer then
                // updates the red dot.
                if (TextUtils.equals(data.getType(), "type_unread_message_notify")) {
                    if(mViewModel != null){
                        mViewModel.unreadMessage();
                    }
                }
            }
        }
    }.subsribe();


    @Override
    public int getContentView() {
        return R.layout.fragment_partner;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Without user info the method stops here. No refresh listener is set, the amounts stay
        // unmasked, and isDeputyPartner stays false.
        if(UserInfoUtils.getInstance().getUserInfo() == null){
            return;
        }

        // user type 3 is the deputy partner
        isDeputyPartner = UserInfoUtils.getInstance().getIsPartnerInfo().getUserType() == 3;
        // Must run against bound views. It only hides and shows sections, so the rest of the setup
        // below still runs for deputies.
        if(isDeputyPartner){
            setDeputyPartnerView();
        }

        // Pull-down refresh only, with paging turned off. Each pull calls getRemoteData, and
        // loadSuccess ends the spinner.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRemoteData();
            }
        });

        if (UserInfoUtils.getInstance().getUserInfo() != null) {
            if (!TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfo().getAvatar())) {
                ImageLoader.loadImage(getActivity(), UserInfoUtils.getInstance().getUserInfo().getAvatar(), ivHead);
            }
            tvName.setText(UserInfoUtils.getInstance().getUserInfo().getNickname());
            tvId.setText("用户ID: " + UserInfoUtils.getInstance().getUserInfo().getUserId());
        }

        // Hide flags are read before the first render, so masked fields show "****" at once.
        // Unmasked fields stay blank until performance data arrives.
        incomeHide = SharePrefsUtils.with(App.getContext()).readBoolean("income_hide", false);
        achievementHide = SharePrefsUtils.with(App.getContext()).readBoolean("achievement_hide", false);
        setHideStatusText();
        // Same derivation as the partner-info event branch: a server value of 1 means on.
        isRelax = UserInfoUtils.getInstance().getIsPartnerInfo().getRest() == 1;
        isShowCode = UserInfoUtils.getInstance().getIsPartnerInfo().getRemindTextCodeYn() == 1;
        setRelaxStatus();
        setShowCodeStatus();
    }

    /**
     * Hides income, sales rank, achievement, manager, setting and partner-function sections and
     * shows the deputy function row. The name gets the deputy icon and the header title changes.
     */
    private void setDeputyPartnerView() {
        llIncome.setVisibility(View.GONE);
        rlMySalesMonth.setVisibility(View.GONE);
        clAchievementCenter.setVisibility(View.GONE);
        llManager.setVisibility(View.GONE);
        llPartnerSetting.setVisibility(View.GONE);
        llPartnerFunction.setVisibility(View.GONE);
        llDeputyPartnerFunction.setVisibility(View.VISIBLE);
        tvName.setImageResource(R.drawable.deputy_icon);
        commonHeaderTitle.setTitle("副团长");
    }

    private void setRelaxStatus() {
        // Guard needed because the event subscriber can call this before binding.
        if (ivRest == null) {
            return;
        }
        if (isRelax) {
            ivRest.setBackgroundResource(R.drawable.setting_open_ico);
        } else {
            ivRest.setBackgroundResource(R.drawable.setting_close_icon);
        }
    }

    private void setShowCodeStatus() {
        if (ivShowCode == null) {
            return;
        }
        // Writes the preference on every call that gets past the guard, including refreshes from
        // events, so the stored value follows the field.
        SharePrefsUtils.with(App.getContext()).writeBoolean("is_show_code", isShowCode);
        if (isShowCode) {
            ivShowCode.setBackgroundResource(R.drawable.setting_open_ico);
        } else {
            ivShowCode.setBackgroundResource(R.drawable.setting_close_icon);
        }
    }

    //设置显示隐藏状态
    private void setHideStatusText() {
        // Example: incomeHide true shows "****" in both fields whatever the data. If it is false
        // and no data has arrived yet, only the eye icon changes.
        if (incomeHide) {
            tvTotalIncome.setText("****");
            tvBalance.setText("****");
            ivIncomeHide.setBackgroundResource(R.drawable.eye_close);
        } else {
            ivIncomeHide.setBackgroundResource(R.drawable.eye_open);
            if (respGroupPerformanceData != null) {
                tvTotalIncome.setText(PriceProcessUtils.formatPrice(respGroupPerformanceData.getAccumulatedIncome().getValue()));
                tvBalance.setText(PriceProcessUtils.formatPrice(respGroupPerformanceData.getAccountBalance().getValue()));
            }
        }
        // Independent of the income block above, so the two flags give four possible combinations
        // of masked and unmasked sections.
        if (achievementHide) {
            tvSalesAmount.setText("****");
            tvOrderCount.setText("****");
            tvExpectedEarn.setText("****");
            ivAchievementCenterEye.setBackgroundResource(R.drawable.eye_close);
        } else {
            ivAchievementCenterEye.setBackgroundResource(R.drawable.eye_open);
            if (respGroupPerformanceData != null) {
                tvSalesAmount.setText(PriceProcessUtils.formatPrice(respGroupPerformanceData.getSalesAmount().getValue()));
                // The order count is shown as a plain integer through string concatenation, while
                // the amounts go through formatPrice.
                tvOrderCount.setText(respGroupPerformanceData.getOrderCount() + "");
                tvExpectedEarn.setText(PriceProcessUtils.formatPrice(respGroupPerformanceData.getExpectedEarn().getValue()));
            }
        }
    }

    @Override
    protected void getRemoteData() {
        // Deputies skip the task, rank, performance and sales-month requests, because the sections
        // those requests fill are hidden for them.
        super.getRemoteData();
        if(!isDeputyPartner){
            mViewModel.partnerTask();
            mViewModel.mySalesMonth();
            mViewModel.getGroupDayPerformanceData();
            mViewModel.getSalesMonth();
        }
        // The unread count is fetched only on the first load. Later pulls rely on the notification
        // event instead.
        if (isFirst) {
            mViewModel.unreadMessage();
            isFirst = false;
        }
    }

    @Override
    protected void loadSuccess() {
        super.loadSuccess();
        // Stops the pull-down spinner whenever the base class reports a successful load.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Observers are tied to this fragment's lifecycle, so updates are delivered only while it
        // is active.
        mViewModel.groupPerformanceData.observe(this, new Observer<RespGroupPerformanceData>() {
            @Override
            public void onChanged(@Nullable RespGroupPerformanceData dataBean) {
                // Caching the data lets the eye toggles re-render amounts later without a new
                // request.
                respGroupPerformanceData = dataBean;
                setHideStatusText();
            }
        });

        mViewModel.salesMontData.observe(this, new Observer<RespSalesMonth>() {
            @Override
            public void onChanged(@Nullable RespSalesMonth dataBean) {
                // The sales-month result is only logged; no view shows it.
                Logger.e(TAG, dataBean.getBeatNumber());
            }
        });

        mViewModel.unreadMessageLiveData.observe(this, new Observer<RespUnreadMessage>() {
            @Override
            public void onChanged(@Nullable RespUnreadMessage respUnreadMessage) {
                // A null response or a zero count hides the dot with INVISIBLE, which keeps its
                // layout space.
                if (respUnreadMessage != null && respUnreadMessage.getNoReadCount() > 0) {
                    reddot.setVisibility(View.VISIBLE);
                } else {
                    reddot.setVisibility(View.INVISIBLE);
                }
            }
        });

        mViewModel.mySalesMonthBeanData.observe(this, new Observer<MySalesMonthBean>() {
            @Override
            public void onChanged(@Nullable MySalesMonthBean bean) {
                // Builds HTML so that only the beat number is drawn in the brown font colour;
                // Html.fromHtml turns it into styled text.
                String official = "您的本月销量打败了" + bean.getBeatCityName() + "<font color=\"#C07E5F\">" + bean.getBeatNumber() + "</font>的团长";
                tvMySalesMonth.setText(Html.fromHtml(official));
            }
        });

        mViewModel.partnerTaskBeanData.observe(this, new Observer<PartnerTaskBean>() {
            @Override
            public void onChanged(PartnerTaskBean dataBean) {
                // The task view receives the bean unchanged and handles its own rendering.
                viewPartnerTask.setData(dataBean);
            }
        });
    }

    /**
     * One handler serves both the partner and the deputy layouts. Each deputy id shares a branch
     * with its partner counterpart.
     */
    @OnClick({R2.id.cl_totalIncome, R2.id.iv_income_hide, R2.id.ly_balance, R2.id.rl_my_sales_month, R2.id.tv_achievement_center,
            R2.id.rl_relax, R2.id.rl_show_code, R2.id.iv_notice, R2.id.iv_my_income_history, R2.id.rl_bank_card, R2.id.rl_invite_partner,
            R2.id.iv_historyGroup, R2.id.iv_delivery, R2.id.iv_signCode, R2.id.iv_comeTip, R2.id.iv_scanCode, R2.id.iv_unSignOrder,
            R2.id.iv_afterSale, R2.id.iv_manageAssistant, R2.id.iv_manageMember, R2.id.iv_achievement_center_eye, R2.id.iv_deliverToHome,
            R2.id.iv_delivery_deputy, R2.id.iv_signCode_deputy,
            R2.id.iv_comeTip_deputy, R2.id.iv_scanCode_deputy,
            R2.id.iv_unSignOrder_deputy, R2.id.iv_afterSale_deputy, R2.id.iv_play_bill})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cl_totalIncome) {
            // Passes the accumulated income as a string. Before any performance data has arrived,
            // the click is ignored.
            if (respGroupPerformanceData != null) {
                ViewUtity.skipToMyIncomeActivity(getActivity(), String.valueOf(respGroupPerformanceData.getAccumulatedIncome().getValue()));
            }
        } else if (view.getId() == R.id.ly_balance) {
            RouterPager.startActivity("/partnermoudle/MyAccountBalanceActivity");
        } else if (view.getId() == R.id.iv_historyGroup) {
            RouterPager.startActivity("/partnermoudle/HistoryOrderGroupActivity");
        } else if (view.getId() == R.id.iv_delivery || view.getId() == R.id.iv_delivery_deputy) {
            // While Constants.isProhibitWorkOrder is set, delivery, after-sale and invite show a
            // not-yet-available toast instead of navigating.
            if (Constants.isProhibitWorkOrder) {
                ToastUtils.showToast(getActivity(), "功能暂未上线，敬请期待！");
            } else {
                ViewUtity.skipToDeliveryRouteActivity(getContext());
            }
        } else if (view.getId() == R.id.iv_signCode || view.getId() == R.id.iv_signCode_deputy) {
            ViewUtity.skipToSigningActivity(getContext());
        } else if (view.getId() == R.id.iv_comeTip || view.getId() == R.id.iv_comeTip_deputy) {
            ViewUtity.skipToArrivalNoticeActivity(getContext());
        } else if (view.getId() == R.id.iv_scanCode || view.getId() == R.id.iv_scanCode_deputy) {
            RouterPager.startActivity("/partnermoudle/ScanPickUpActivity");
        } else if (view.getId() == R.id.iv_unSignOrder || view.getId() == R.id.iv_unSignOrder_deputy) {
            ViewUtity.skipToPendingOrderActivity(getContext());
        } else if (view.getId() == R.id.iv_afterSale || view.getId() == R.id.iv_afterSale_deputy) {
            if (Constants.isProhibitWorkOrder) {
                ToastUtils.showToast(getActivity(), "功能暂未上线，敬请期待！");
            } else {
                ViewUtity.skipToAfterSaleActivity(getContext());
            }
        } else if (view.getId() == R.id.iv_manageAssistant) {
            ViewUtity.skipToDeputyPartnerManagerActivity(getContext());
        } else if (view.getId() == R.id.rl_bank_card) {
            ViewUtity.skipToBankCardActivity(getContext());
        } else if (view.getId() == R.id.iv_my_income_history) {
            ViewUtity.skipToCommissionHistoryActivity(getContext());
        } else if (view.getId() == R.id.iv_manageMember) {
            ViewUtity.skipToLeagueMemberManagerActivity(getContext());
        } else if (view.getId() == R.id.iv_notice) {
            RouterPager.startActivity("/mainmodule/MessageListActivity");
        } else if (view.getId() == R.id.iv_play_bill) {
            ViewUtity.skipToPartnerPlaybillActivity(getActivity());
        } else if (view.getId() == R.id.rl_my_sales_month) {
            ViewUtity.skipToSalesRankActivity(getContext());
        } else if (view.getId() == R.id.tv_achievement_center) {
            ViewUtity.skipToSalesPerformActivity(getContext());
        } else if (view.getId() == R.id.rl_relax) {
            // A non-partner or disabled account gets an information dialog, and the rest state is
            // left unchanged.
            if (UserInfoUtils.getInstance().getIsPartnerInfo().getIsPartner() == 0 || UserInfoUtils.getInstance().getIsPartnerInfo().getEnableStatus() == 0) {
                DialogUtil.showConfirmDialog(getActivity(), "您的团长身份已被暂停, 无法修改休团状态", "我知道了", null);
                return;
            }

            // The title describes the action to be taken: if currently resting it asks to reopen,
            // otherwise it asks to rest.
            String title = isRelax ? "确认要开团吗" : "确认要休团吗";
            DialogUtil.showConfirmCancelDialog(getActivity(), title, "", "再想想", "是的", new IOnItemClickListener() {
                @Override
                public void onRight() {
                    // The state flips and the icon updates immediately, before the view model's
                    // request completes. Choosing the left button leaves everything unchanged.
                    isRelax = !isRelax;
                    mViewModel.setRestStatus(isRelax);
                    setRelaxStatus();
                }

                @Override
                public void onLeft() {
                }
            });
        } else if (view.getId() == R.id.rl_show_code) {
            // Unlike rest, this switch needs no confirmation. It sends the new value and then
            // updates the icon and the preference.
            isShowCode = !isShowCode;
            mViewModel.setShowCodeStatus(isShowCode);
            setShowCodeStatus();
        } else if (view.getId() == R.id.iv_income_hide) {
            incomeHide = !incomeHide;
            // The flag is saved before re-rendering, so the choice survives a restart and
            // initViews restores it.
            SharePrefsUtils.with(App.getContext()).writeBoolean("income_hide", incomeHide);
            setHideStatusText();
        } else if (view.getId() == R.id.iv_achievement_center_eye) {
            achievementHide = !achievementHide;
            // Same pattern as the income eye, stored under its own key so the two sections are
            // masked independently.
            SharePrefsUtils.with(App.getContext()).writeBoolean("achievement_hide", achievementHide);
            setHideStatusText();
        } else if (view.getId() == R.id.iv_deliverToHome) {
            ViewUtity.skipToDeliverySettingActivity(getContext());
        } else if (view.getId() == R.id.rl_invite_partner) {
            //邀请团长
            if (Constants.isProhibitWorkOrder) {
                ToastUtils.showToast(getActivity(), "功能暂未上线，敬请期待！");
            } else {
                ViewUtity.skipToPartnerInviteActivity(getContext());
            }
        }
    }
}
