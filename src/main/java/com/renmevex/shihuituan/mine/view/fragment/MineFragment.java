/*
 * Builds the profile tab. It shows the cached user's name and avatar, wires one click listener to
 * eleven entries, and observes three view-model results. The unread count, the QR code URL and the
 * partner-application check each arrive through LiveData after view-model calls made in
 * getRemoteData or on a click; the observers then decide what to show or which page to open. An
 * event subscriber refreshes the profile and the unread count when the tab is switched to, and it
 * is removed in onDestroy.
 */
package com.renmevex.shihuituan.mine.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevex.businessmoudle.common.user.RespUserInfo;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.event.msg.SwitchMineTabMsg;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.network.Response;
import com.renmevex.businessmoudle.mvvm.data.bean.RespUnreadMessage;
import com.renmevex.businessmoudle.mvvm.view.AbsFragment;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.common.view.MyCommonImgTvView;
import com.renmevex.shihuituan.mine.data.OrderListStatusCode;
import com.renmevex.shihuituan.mine.data.entity.RespCheckApplyPatner;
import com.renmevex.shihuituan.mine.viewmodel.MineViewModel;

/**
 * 我的：头像昵称、订单状态入口、消息（未读数）、优惠券、提货码、切换团长、申请团长、关于
 */
public class MineFragment extends AbsFragment<MineViewModel> implements View.OnClickListener {

    private ImageView mAvatar;
    private TextView mName;
    private MyCommonImgTvView mMessageView;
    private ImageView mQrCodeImg;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        mAvatar = view.findViewById(R.id.mine_avatar);
        mName = view.findViewById(R.id.mine_name);
        mMessageView = view.findViewById(R.id.mine_message);
        mQrCodeImg = view.findViewById(R.id.mine_qr_code_img);
        // Every id here needs a matching branch in onClick. An id missing from the layout makes
        // findViewById return null, and the loop then throws.
        int[] clickIds = {R.id.mine_message, R.id.mine_all_orders, R.id.mine_wait_pay, R.id.mine_wait_commit,
                R.id.mine_finish, R.id.mine_cancel, R.id.mine_coupon, R.id.mine_qr_code, R.id.mine_change_partner,
                R.id.mine_apply_partner, R.id.mine_about};
        for (int id : clickIds) {
            view.findViewById(id).setOnClickListener(this);
        }
        // Runs once when views are created; later refreshes come from the tab-switch subscriber.
        showUserInfo();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Only the unread count is fetched up front; the QR code and the partner check wait for a
        // tap.
        mViewModel.unreadMessage();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.unreadMessageLiveData.observe(this, new Observer<RespUnreadMessage>() {
            @Override
            public void onChanged(@Nullable RespUnreadMessage respUnreadMessage) {
                // A null reply counts as 0, which passes false and 0. For example, 3 unread
                // messages pass true and 3.
                int count = respUnreadMessage == null ? 0 : respUnreadMessage.getNoReadCount();
                mMessageView.isShowUnReaderView(count > 0, count);
            }
        });
        mViewModel.qrCodeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                // An empty URL leaves the image untouched instead of hiding or clearing it.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                mQrCodeImg.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(getContext(), url, mQrCodeImg);
            }
        });
        mViewModel.checkApplyPartnerLiveData.observe(this, new Observer<Response<RespCheckApplyPatner>>() {
            @Override
            public void onChanged(@Nullable Response<RespCheckApplyPatner> response) {
                if (response == null) {
                    return;
                }
                // 已提交过申请就看审核进度，否则进申请页
                if (response.data != null && response.data.getPartnerApplyId() > 0) {
                    ViewUtity.skipToApplyPartnerCheck(getContext(), response.data);
                } else {
                    ViewUtity.skipToApplyPartnerPre(getContext(), true);
                }
            }
        });
    }

    private void showUserInfo() {
        RespUserInfo userInfo = UserInfoUtils.getInstance().getUserInfo();
        // Without a cached user, the name and avatar keep whatever they already show.
        if (userInfo == null) {
            return;
        }
        mName.setText(userInfo.getNickname());
        ImageLoader.loadCircleImage(getContext(), userInfo.getAvatar(), mAvatar);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mine_message) {
            ViewUtity.skipToMessageList(getContext());
        } else if (id == R.id.mine_all_orders) {
            ViewUtity.skipToMyOrdersActivity(getContext(), OrderListStatusCode.All);
        } else if (id == R.id.mine_wait_pay) {
            ViewUtity.skipToMyOrdersActivity(getContext(), OrderListStatusCode.WAITPAY);
        } else if (id == R.id.mine_wait_commit) {
            ViewUtity.skipToMyOrdersActivity(getContext(), OrderListStatusCode.WAITCOMMIT);
        } else if (id == R.id.mine_finish) {
            ViewUtity.skipToMyOrdersActivity(getContext(), OrderListStatusCode.FINISH);
        } else if (id == R.id.mine_cancel) {
            ViewUtity.skipToMyOrdersActivity(getContext(), OrderListStatusCode.CANCLE);
        } else if (id == R.id.mine_coupon) {
            ViewUtity.skipToCouponList(getContext());
        } else if (id == R.id.mine_qr_code) {
            // This only starts the request; the image appears when qrCodeLiveData delivers a
            // non-empty URL.
            mViewModel.getQrCode();
        } else if (id == R.id.mine_change_partner) {
            ViewUtity.skipToChangePartner(getContext());
        } else if (id == R.id.mine_apply_partner) {
            // Navigation happens in the checkApplyPartnerLiveData observer once the reply arrives,
            // not here.
            mViewModel.checkApplyPartner();
        } else if (id == R.id.mine_about) {
            ViewUtity.skipToAbout(getContext());
        }
    }

    /**
     * 每次切到“我的”刷新昵称头像和未读消息
     */
    EventHub.Subscriber<SwitchMineTabMsg> switchMineTabMsg = new EventHub.Subscriber<SwitchMineTabMsg>() {
        @Override
        public void onPublish(SwitchMineTabMsg msg) {
            // The subscriber is created and subscribed when the fragment object is constructed,
            // before setup, so an early event can find mViewModel still null.
            if (msg == null || !msg.isSwitch || mViewModel == null) {
                return;
            }
            showUserInfo();
            mViewModel.unreadMessage();
        }
    }.subsribe();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the subscribe in the field initializer; without this call the subscriber
        // stays registered after the fragment is destroyed.
        switchMineTabMsg.unsubscribe();
    }
}
