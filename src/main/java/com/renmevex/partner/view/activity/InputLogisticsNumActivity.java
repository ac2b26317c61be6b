/*
 * Lets the user enter a tracking number and pick a shipping company for a work item whose id comes
 * from the launching intent extra "id". When remote data loads, the view model is asked for the
 * company list and for the business address of that id. Observers store the list and show the
 * address. The picker dialog records the chosen position and shows the company name. Submit checks
 * both inputs, then sends the id, the company name at the stored position and the typed number. A
 * success emission opens the success screen, and a published event with the matching tag and type
 * closes this one.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.partner.data.entity.LogisticsConpanyBean;
import com.renmevex.partner.view.AfterSaleLogisticeSelectDialog;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class InputLogisticsNumActivity extends AbsActivity<PartnerViewModel> {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.commonHeaderTitle)
    CommonHeaderTitle commonHeaderTitle;
    @BindView(R.id.tv_address_head)
    TextView tvAddressHead;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.tv_logistics_head)
    TextView tvLogisticsHead;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.tv_logistics_name_head)
    TextView tvLogisticsNameHead;
    @BindView(R.id.view_line3)
    View viewLine3;
    @BindView(R.id.tv_select_logistice_conpany)
    TextView tvSelectLogisticeConpany;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_logistice_num)
    EditText etLogisticeNum;

    /**
     * Set in initViews from the "id" extra and passed to both the address lookup and the submit
     * call; getStringExtra gives null when the extra is absent.
     */
    private String workId;

    /**
     * The subscribe call runs in the field initializer, so it happens at construction, before
     * onCreate. The activity finishes only when both the tag and the type match, so any other
     * event leaves this screen open.
     */
    EventHub.Subscriber eventHub = new EventHub.Subscriber<EventMsg>() {

        @Override
        public void onPublish(EventMsg msg) {
            if (TextUtils.equals(msg.getTag(), "tag_finish_activity")) {
                if (TextUtils.equals(msg.getType(), "type_input_logistics_success")) {
                    finish();
                }
            }
        }
    }.subsribe();
    /**
     * The observer replaces this list with each emitted list. The dialog and the submit call both
     * index into it with logisticeSelectIndex, so that index refers to positions in the latest
     * list.
     */
    private List<LogisticsConpanyBean> logisticsConpanyList = new ArrayList<>();
    /**
     * -1 means no company has been picked. The dialog listener sets it to the chosen position, and
     * it is passed back to the dialog each time the dialog opens.
     */
    private int logisticeSelectIndex = -1;
    private String address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_logistics_num;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        workId = getIntent().getStringExtra("id");
    }

    @Override
    protected void getRemoteData() {
        // Both requests are issued one after the other. Their results come back through the
        // LiveData observed in dataObserver, not as return values.
        super.getRemoteData();
        mViewModel.getLogisticsConpanyList();
        mViewModel.businessAddress(workId);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // These observers are tied to this activity's lifecycle, so LiveData delivers to them only
        // while the activity is started.
        mViewModel.logisticsConpanyData.observe(this, logisticsConpanyBeans -> {
            logisticsConpanyList = logisticsConpanyBeans;
        });
        mViewModel.businessAddressBeanMutableLiveData.observe(this, businessAddressBean -> {
            tvAddress.setText(businessAddressBean.getAddress());
        });
        // The emitted value is ignored; any emission counts as a successful submit.
        mViewModel.addExpressMessageData.observe(this, o -> {
            //成功
            ViewUtity.skipToInputLogisticsSuccessActivity(this);
        });
    }

    @OnClick({R.id.tv_select_logistice_conpany, R.id.btn_submit})
    public void onClick(View view) {
        // Enter and exit calls come in pairs, so each early return below calls onClickEventExit
        // itself before returning.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.tv_select_logistice_conpany) {
            //弹出对话框
            AfterSaleLogisticeSelectDialog.showDialog(this, logisticsConpanyList, logisticeSelectIndex, new AfterSaleLogisticeSelectDialog.OnItemClickListener() {
                @Override
                public void onClick(int position, LogisticsConpanyBean bean) {
                    logisticeSelectIndex = position;
                    tvSelectLogisticeConpany.setText(bean.getName());
                }
            });
        } else if (view.getId() == R.id.btn_submit) {
            //提交
            if (TextUtils.isEmpty(etLogisticeNum.getText().toString())) {
                ToastUtils.showToast(InputLogisticsNumActivity.this, "请输入物流单号");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // This checks the displayed company text, not the index; only a pick in the dialog
            // fills that text.
            if (TextUtils.isEmpty(tvSelectLogisticeConpany.getText().toString())) {
                ToastUtils.showToast(InputLogisticsNumActivity.this, "请选择物流公司");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The company is sent by name, looked up at the stored position; for example, a pick
            // at position 2 sends the name of the third entry. The tracking number is sent as
            // typed, without trimming.
            mViewModel.addExpressMessage(workId, logisticsConpanyList.get(logisticeSelectIndex).getName(), etLogisticeNum.getText().toString());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the time spent in the base setup falls inside
        // the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and each lifecycle override below wrap the super call with NBS markers and
        // otherwise keep the default behavior.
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
