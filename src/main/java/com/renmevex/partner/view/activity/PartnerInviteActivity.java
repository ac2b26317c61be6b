/*
 * Shows an invite screen whose QR image is fetched as a bitmap from a URL the view model supplies,
 * and lets the user save or share it. getRemoteData asks the view model for the invite data,
 * dataObserver loads the resulting URL with Glide, and onClick handles the save and share buttons.
 * isLoadFinish is the state shared between the two: saving is refused until the image has arrived.
 * The lifecycle overrides at the end wrap each super call with NBS tracing calls.
 */
package com.renmevex.partner.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.share.SharePathUtils;
import com.renmevex.businessmoudle.commonwidget.share.ShareUtils;
import com.renmevex.businessmoudle.commonwidget.share.data.ShareEntity;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.viewmodel.PartnerViewModel;

@NBSInstrumented
public class PartnerInviteActivity extends AbsActivity<PartnerViewModel> {

    public NBSTraceUnit _nbs_trace;
    @BindView(R2.id.invite_headerTitle)
    CommonHeaderTitle inviteHeaderTitle;
    @BindView(R2.id.invite_textView)
    TextView inviteTextView;
    @BindView(R2.id.iv_invite_image_qr)
    ImageView ivInviteImageQr;
    /**
     * Becomes true only in onResourceReady; if the image never loads, it stays false and every
     * save attempt just shows a toast.
     */
    private boolean isLoadFinish;

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_invite;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        mViewModel.invitePartner();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.wxCodeUrlData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                // The URL is decoded to a Bitmap and set by hand in the target callback, so the
                // flag can be set at the same moment the image appears.
                Glide.with($this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ivInviteImageQr.setImageBitmap(resource);
                                isLoadFinish = true;
                            }
                        });
            }
        });
    }

    @OnClick({R2.id.ll_save, R2.id.ll_share})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Both buttons are routed here, so the branch is chosen by the clicked view's id.
        if (v.getId() == R.id.ll_save) {
            if (!isLoadFinish) {
                ToastUtils.showToast(this, "二维码正在加载中");
                // The exit call is made before the early return so each onClickEventEnter above
                // stays paired with an exit.
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            ivInviteImageQr.setDrawingCacheEnabled(true);
            // Measuring with UNSPECIFIED in both directions lets the view size itself to its
            // content before its drawing cache is built.
            ivInviteImageQr.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ivInviteImageQr.buildDrawingCache();
            // The cached bitmap is copied here, because the cache is destroyed a few lines below
            // and the copy must outlive it.
            Bitmap bitmap = Bitmap.createBitmap(ivInviteImageQr.getDrawingCache());
            Canvas canvas = new Canvas(bitmap);
            ivInviteImageQr.draw(canvas);
            ivInviteImageQr.setDrawingCacheEnabled(false);// 关闭
            ivInviteImageQr.destroyDrawingCache();
            // The current time in milliseconds is used as the file name, so repeated saves get
            // different names.
            ShareUtils.getInstance().saveImage(PartnerInviteActivity.this, System.currentTimeMillis()
                    + "", bitmap);
        } else if (v.getId() == R.id.ll_share) {
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.path = SharePathUtils.shareApplyPartner();
            // The share title begins with the current user's nickname.
            shareEntity.title = UserInfoUtils.getInstance().getUserInfo().getNickname() + "邀请您注册团长";
            ShareUtils.getInstance().shareDialog(this, shareEntity, 2);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
