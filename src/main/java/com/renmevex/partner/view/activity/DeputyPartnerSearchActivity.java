/*
 * Looks up one user by the typed query and offers to add them as a deputy partner. A search runs
 * from the keyboard's search action or from the add button while no result is held, and goes
 * through the view model. The view model's result stream fills the result card or shows the
 * no-data text, and stores the result for the add flow. Adding needs the card's radio button
 * checked and a confirm in the dialog. A success event from the view model closes the screen. The
 * lifecycle overrides only wrap the base calls in tracing hooks.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.corey.rclibrary.RCImageView;
import com.corey.rclibrary.RCRelativeLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.ClearEditText;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.DeputyPartnerInfoBean;
import com.renmevex.partner.viewmodel.PartnerViewModel;

/**
 * The instrumentation annotation and the trace field go together with the tracing calls in the
 * lifecycle overrides below.
 */
@NBSInstrumented
public class DeputyPartnerSearchActivity extends AbsActivity<PartnerViewModel> {
    public NBSTraceUnit _nbs_trace;
    @BindView(R2.id.view_title)
    CommonHeaderTitle viewTitle;
    @BindView(R2.id.search_img)
    ImageView searchImg;
    @BindView(R2.id.search_clear_editText)
    ClearEditText searchClearEditText;
    @BindView(R2.id.RCRelativeLayout)
    RCRelativeLayout RCRelativeLayout;
    @BindView(R2.id.btn_add)
    Button btnAdd;
    @BindView(R2.id.iv_image)
    RCImageView ivImage;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_no_data)
    TextView tvNoData;
    @BindView(R2.id.cl_deputy_partner)
    ConstraintLayout clDeputyPartner;
    @BindView(R2.id.btn_check)
    RadioButton btnCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deputy_partner_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Sets the drawable shown for the clear action inside the search field.
        searchClearEditText.setClearDrawable(getResources().getDrawable(R.drawable.deputy_partner_search_clear));
        searchClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        searchUser();
                        break;
                    default:
                        break;
                }
                // Returning false marks the action as not consumed, so the editor still runs its
                // default handling after a search starts.
                return false;
            }
        });
    }

    private void searchUser() {
        // A blank or whitespace-only query gets the same "user not found, please search again"
        // toast as a failed search, and no request is sent.
        if (TextUtils.isEmpty(searchClearEditText.getText().toString().trim())) {
            ToastUtils.showToast(this, "未搜索到该用户，请您重新搜索");
        } else {
            // The trimmed text is sent, so for example "  1234 " queries "1234".
            mViewModel.getDeputyPartnerInfo(searchClearEditText.getText().toString().trim());
        }
    }

    /**
     * Holds the most recent search result; null covers both "nothing searched yet" and "no user
     * found", and in either case the add button searches again instead of adding.
     */
    private DeputyPartnerInfoBean deputyPartnerInfoBean;

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Observing with this activity as the lifecycle owner means updates arrive only while the
        // screen is active and stop when it is destroyed.
        mViewModel.deputyPartnerInfoData.observe(this, new Observer<DeputyPartnerInfoBean>() {
            @Override
            public void onChanged(@Nullable DeputyPartnerInfoBean bean) {
                // Stored before the null check so an empty result also clears any earlier match,
                // and a later add cannot pick up a stale user.
                deputyPartnerInfoBean = bean;
                if (bean != null) {
                    clDeputyPartner.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    ImageLoader.loadImage(DeputyPartnerSearchActivity.this, bean.getAvatar(), ivImage);
                    tvName.setText(bean.getNickName());
                    // The prefix means "User ID:", so a user id of 42 shows as "用户ID：42".
                    tvId.setText("用户ID：" + String.valueOf(bean.getUserId()));
                } else {
                    clDeputyPartner.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        // The payload is ignored; any emission counts as a successful add and closes the screen.
        mViewModel.deputyPartnerAddSuccessData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }

    /**
     * Both the add button and the result card route here and are told apart by view id.
     */
    @OnClick(value = {R2.id.btn_add, R2.id.cl_deputy_partner})
    public void onClick(View v) {
        // Every path must reach onClickEventExit once; that is why the early return below makes
        // its own exit call first.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.btn_add) {
            if (deputyPartnerInfoBean == null) {
                searchUser();
            } else {
                // A matched user must also be selected through the radio button; otherwise a
                // "please select a user" toast shows and nothing is sent.
                if (!btnCheck.isChecked()) {
                    ToastUtils.showToast(this, "请选择用户");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The add request is sent only from the dialog's right-hand choice; the left-hand
                // choice does nothing, so the screen stays open with the result.
                AddDeputyPartnerDialog.show(this, deputyPartnerInfoBean, new IOnItemClickListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        mViewModel.addDeputyPartner(deputyPartnerInfoBean.getUserId());
                    }
                });
            }
        } else if (v.getId() == R.id.cl_deputy_partner) {
            // Tapping anywhere on the result card flips the radio button, so the card acts as a
            // toggle for selection.
            btnCheck.setChecked(!btnCheck.isChecked());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base class setup, which runs initViews
        // and the data observers, falls inside the traced span.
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
        // Start and stop notices go to the state monitor before the base call, which lets the
        // monitor follow this screen's foreground and background changes.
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
