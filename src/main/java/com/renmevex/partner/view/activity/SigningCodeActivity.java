/*
 * Shows a QR code for signing for parcels at a residential site and lets the user switch sites
 * from a drop-down popup. getRemoteData asks the view model for the site list; each list result is
 * stored in mPathListData and triggers a request for the first site's code, whose image URL the
 * signingCodeData observer loads into mSigningQrCode. Tapping the selector rebuilds the popup
 * content from the stored list and toggles it open or closed, tracking that in mIsVisible and
 * swapping the arrow icon. Picking a site closes the popup, updates the title text and requests
 * that site's code.
 */
package com.renmevex.partner.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.RespSigningCodeImgData;
import com.renmevex.partner.data.entity.RespSigningCodeListData;
import com.renmevex.partner.view.adapter.SigningAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.List;

/**
 * 签收收件码
 */
@NBSInstrumented
public class SigningCodeActivity extends AbsActivity<PartnerViewModel> {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.signing_headerTitle)
    CommonHeaderTitle signingHeaderTitle;
    @BindView(R.id.signing_select_way)
    TextView mSigningSelectWay;
    @BindView(R.id.signing_tip)
    TextView signingTip;
    @BindView(R.id.signing_qrCode)
    ImageView mSigningQrCode;
    @BindView(R.id.signing_select_tv)
    TextView mSelectPathTv;

    /**
     * Created on the first tap of the selector and reused afterwards, with fresh content set on
     * each tap.
     */
    private PopupWindow mPopupWindow;
    /**
     * True while the popup is meant to be open; onSelectWay reads it to decide whether a tap opens
     * or closes the popup.
     */
    private boolean mIsVisible = false;
    /**
     * Lets only the first list result set the title text, so a later list result does not
     * overwrite the name of a site the user picked.
     */
    private boolean isFirst = true;
    /**
     * Latest non-empty site list; the popup adapter receives this same list, so a clicked position
     * indexes straight into it.
     */
    private List<RespSigningCodeListData.DataBean> mPathListData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signing_code;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        mViewModel.getSigningList();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.signingListData.observe(this, new Observer<RespSigningCodeListData>() {
            @Override
            public void onChanged(@Nullable RespSigningCodeListData respSigningCodeListData) {
                if (null == respSigningCodeListData) {
                    return;
                }
                List<RespSigningCodeListData.DataBean> data = respSigningCodeListData.getData();
                // A null or empty list stores nothing, so the previous list and the QR code
                // already shown stay in place.
                if (null == data || data.size() == 0) {
                    return;
                }
                mPathListData = respSigningCodeListData.getData();
                RespSigningCodeListData.DataBean dataBean = data.get(0);
                if (null == dataBean) {
                    return;
                }
                if (isFirst) {
                    mSelectPathTv.setText(dataBean.getResidentialName() + "专属签收码");
                    isFirst = false;
                }
                // Each list result requests the code for the first site, whatever was picked
                // before.
                mViewModel.getSigningCode(dataBean.getPartnerResidentialId());

            }
        });
        mViewModel.signingCodeData.observe(this, new Observer<RespSigningCodeImgData>() {
            @Override
            public void onChanged(@Nullable RespSigningCodeImgData respSigningCodeImgData) {
                if (null == respSigningCodeImgData) {
                    return;
                }
                RespSigningCodeImgData.DataBean data = respSigningCodeImgData.getData();
                if (null == data) {
                    return;
                }
                String url = data.getUrl();
                // The image loads asynchronously, so the previous code stays visible until the new
                // one arrives.
                ImageLoader.loadImage(SigningCodeActivity.this, url, mSigningQrCode);
            }
        });
    }

    /**
     * 按钮点击事件
     *
     * @param view view
     */
    @OnClick({R.id.signing_select_way})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        int id = view.getId();
        if (id == R.id.signing_select_way) {
            // The order matters: showPopUpWindow must create mPopupWindow first, or onSelectWay
            // would find it null on the first tap and return without showing anything.
            showPopUpWindow();
            onSelectWay();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 创建并配置PopUpWindow
     */
    private void showPopUpWindow() {
        // Inflated with no parent, so the root's layout size is not applied; the window's size is
        // set explicitly further down.
        View popUpView = LayoutInflater.from(this).inflate(R.layout.signing_code_path_pop_up_window_layout, null);
        RecyclerView popRecyclerView = (RecyclerView) popUpView.findViewById(R.id.signing_recyclerView);
        popRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built on every tap, so the popup's list always reflects the current
        // mPathListData.
        SigningAdapter signingAdapter = new SigningAdapter(this);
        popRecyclerView.setAdapter(signingAdapter);
        if (null != mPathListData && mPathListData.size() > 0) {
            signingAdapter.setData(mPathListData);
            signingAdapter.initClickList(mPathListData.size(),0);
        }
        signingAdapter.setOnItemClickListener(new SigningAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int i) {
                // Closing first, then resetting the arrow to point down, keeps the icon in step
                // with the popup state.
                if (null != mPopupWindow && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mSigningSelectWay.setCompoundDrawables(null, null, drawable, null);
                if (null == mPopupWindow) {
                    return;
                }
                mIsVisible = false;
                // Position i comes from the adapter that was given mPathListData, so it refers to
                // the same entry.
                RespSigningCodeListData.DataBean dataBean = mPathListData.get(i);
                if (null == dataBean) {
                    return;
                }
                mIsVisible = false;
                // Picking a site sets the title and fetches that site's code; the QR image changes
                // when the signingCodeData observer receives the response.
                mSelectPathTv.setText(dataBean.getResidentialName() + "专属签收码");
                mViewModel.getSigningCode(dataBean.getPartnerResidentialId());
            }
        });
        // Reusing one window means at most one popup instance exists for the activity.
        if (null == mPopupWindow) {
            mPopupWindow = new PopupWindow(popUpView);
        } else {
            mPopupWindow.setContentView(popUpView);
        }
        mPopupWindow.setOutsideTouchable(false);
        // A PopupWindow built from just a view starts with zero width and height, so without these
        // two calls it would show nothing; here it spans the full width and wraps its content's
        // height.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * 点击选择路线
     */
    private void onSelectWay() {
        // Trace: first tap, mIsVisible false, shows the up arrow and the "选择路线" text, opens the
        // popup below the selector and sets the flag true; second tap, flag true, restores the
        // down arrow, dismisses and sets it false.
        if (!mIsVisible) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_top);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mSigningSelectWay.setCompoundDrawables(null, null, drawable, null);
            mSigningSelectWay.setText("选择路线");
            mIsVisible = true;
            if (null == mPopupWindow) {
                return;
            }
            mPopupWindow.showAsDropDown(mSigningSelectWay);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mSigningSelectWay.setCompoundDrawables(null, null, drawable, null);
            if (null == mPopupWindow) {
                return;
            }
            mPopupWindow.dismiss();
            mIsVisible = false;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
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

    @Override
    protected void onDestroy() {
        // Dismissing before the activity goes away keeps the popup's window from outliving the
        // activity it was shown over.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }
}
