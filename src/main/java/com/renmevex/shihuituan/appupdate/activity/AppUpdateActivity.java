/*
 * Runs the app-update check: it asks the view model for the latest version, then uses the reply to
 * close, offer an optional update or force one through an update dialog. The dialog's right button
 * starts a download through DownloadHelper. Its callbacks drive the dialog's progress bar for a
 * forced update, or a system notification for an optional one. A dismiss listener on the dialog
 * finishes the activity, so the screen lasts only as long as the dialog. The optional prompt can
 * be turned off for the installed version through a stored preference.
 */
package com.renmevex.shihuituan.appupdate.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.dao.SharePrefsUtils;
import com.renmevex.businessmoudle.common.utils.InstallApkHelper;
import com.renmevex.businessmoudle.common.utils.VersionUtil;
import com.renmevex.businessmoudle.commonwidget.network.download.DownloadHelper;
import com.renmevex.businessmoudle.commonwidget.network.download.IDownloadListener;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.appupdate.data.entity.CheckVersionData;
import com.renmevex.shihuituan.appupdate.notification.DownloadApkNotificationHelper;
import com.renmevex.shihuituan.appupdate.view.DownloadApkProgressBar;
import com.renmevex.shihuituan.common.utils.DialogUtils;
import com.renmevex.shihuituan.main.viewmodel.MainViewModel;

import java.io.File;

@Route(path = "/mainmodule/AppUpdateActivity")
@NBSInstrumented
public class AppUpdateActivity extends AbsActivity<MainViewModel> {

    public NBSTraceUnit _nbs_trace;
    /**
     * Assigned when the update dialog is shown; the download callbacks read it, which works
     * because a download can only start from the dialog's right button after this is set.
     */
    Dialog dialog;
    DownloadApkNotificationHelper downloadApkNotificationHelper;

    @Override
    public void initViews(Bundle savedInstanceState) {
        downloadApkNotificationHelper = new DownloadApkNotificationHelper(this);
        // False when the extra is absent; only a user-requested check shows the already-up-to-date
        // toast.
        updateManual = getIntent().getBooleanExtra(UPDATE_MANUAL, false);
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // The reply arrives through checkVersionData, which dataObserver watches.
        mViewModel.checkVersion();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.checkVersionData.observe(this, response -> {
            // A null response closes the screen without any message.
            if (response == null) {
                finish();
                return;
            }

            // Any non-zero code shows the server's message and closes.
            if (response.code != 0) {
                ToastUtils.showToast(this, response.msg);
                finish();
                return;
            }

            CheckVersionData data;
            if ((data = (CheckVersionData) response.data) != null) {
                int updateStatus = data.getUpdateStatus();
                // A status other than 0, 1 or 2 leaves isForce unchanged, which is false on the
                // first reply, so it is handled as an optional update.
                switch (updateStatus) {
                    case 0:
                        if (updateManual) {
                            ToastUtils.showToast(this, "当前已是最新版本");
                        }

                        // 0 未升级
                        finish();
                        return;
                    case 1:
                        // 1 提示并选择升级
                        isForce = false;
                        break;
                    case 2:
                        // 2 强制更新
                        isForce = true;
                        break;
                }

                // A stored value equal to the installed version code means the user chose to skip
                // prompts for this build. For example, with version code 12 and a stored 12, an
                // optional update closes silently, while status 2 still shows the dialog. Once the
                // installed code changes, the stored value no longer matches.
                int ignoreCurrentUpdateVersion = SharePrefsUtils.with(this).readInt("ignore_current_update_version", 0);
                int currentVersionCode = VersionUtil.getVersionCode(this);
                if (!isForce && ignoreCurrentUpdateVersion == currentVersionCode) {
                    finish();
                    return;
                }

                InstallApkHelper installApkHelper = new InstallApkHelper(this);
                // 保存路径，如果存在就删除
                File file = new File(downloadFilePath);
                if (file.exists()) {
                    file.delete();
                }
                Uri uri = Uri.parse(data.getUpdateUrl());
                // 下载回调使用创建时的强制更新状态
                boolean finalIsForce = isForce;
                // The helper gets only the scheme and host of the update URL, so the path and any
                // port are dropped here. The full URL is passed later to download.
                DownloadHelper downloadHelper = new DownloadHelper(uri.getScheme() + "://" + uri.getHost(), new IDownloadListener() {
                    @Override
                    public void onStartDownload() {
                        if (finalIsForce) {
                            dialog.findViewById(R.id.ll_operate).setVisibility(View.GONE);
                            dialog.findViewById(R.id.download_progress_bar).setVisibility(View.VISIBLE);
                        } else {
                            // Dismissing triggers the dismiss listener, which finishes the
                            // activity. The download keeps going and reports to the notification
                            // instead.
                            dialog.dismiss();
                            ToastUtils.showToast(AppUpdateActivity.this, "后台静默下载");
                            downloadApkNotificationHelper.setProgress(0);
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Progress is posted to the UI thread. A forced update fills the bar
                        // inside the dialog, and an optional one updates the notification.
                        runOnUiThread(() -> {
                            if (finalIsForce) {
                                DownloadApkProgressBar downloadApkProgressBar = dialog.findViewById(R.id.download_progress_bar);
                                downloadApkProgressBar.updateProgress(progress);
                            } else {
                                downloadApkNotificationHelper.setProgress(progress);
                            }
                        });
                    }

                    @Override
                    public void onFinishDownload() {
                        if (finalIsForce) {
                            dialog.findViewById(R.id.ll_operate).setVisibility(View.VISIBLE);
                            dialog.findViewById(R.id.download_progress_bar).setVisibility(View.GONE);
                            // The dialog stays open because the update is forced. Its buttons come
                            // back, and the file at downloadFilePath goes to InstallApkHelper.
                            installApkHelper.downloadFinish(downloadFilePath);
                        } else {
                            downloadApkNotificationHelper.downloadFinish();
                            ToastUtils.showToast(AppUpdateActivity.this, "新版本下载完成");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Log.e("eeeee", msg);
                        if (finalIsForce) {
                            // Dismissing here also finishes the activity through the dismiss
                            // listener.
                            dialog.dismiss();
                        } else {
                            downloadApkNotificationHelper.downloadFail();
                        }
                        ToastUtils.showToast(AppUpdateActivity.this, msg);
                    }
                });
                dialog = DialogUtils.showAppUpdateDialog(this, data.getContent(), isForce, new DialogUtils.IOnItemClickListener() {
                    @Override
                    public void onLeft() {
                        // Saves the installed version code so that later optional prompts are
                        // skipped until the app's version code changes.
                        SharePrefsUtils.with(AppUpdateActivity.this).writeInt("ignore_current_update_version", VersionUtil.getVersionCode(AppUpdateActivity.this));
                    }

                    @Override
                    public void onRight() {
                        downloadHelper.download(data.getUpdateUrl(), downloadFilePath);
                    }
                });

                if (isForce) {
                    // Consumes the first back-key event so that back cannot close a forced dialog.
                    // Repeat events return false and fall through to default handling.
                    dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                            return true;
                        }

                        return false;
                    });
                }

                dialog.setOnDismissListener(dialogInterface -> finish());
                return;
            }

            // Reached when the code is 0 but the payload is null.
            Log.e("error", "数据异常");
            finish();
        });
    }

    private static final String UPDATE_MANUAL = "update_manual";

    /**
     * Starts the screen with the manual flag. The transition animation is turned off only when the
     * caller is an Activity, since overridePendingTransition exists only there.
     */
    public static void gotoActivity(Context context, boolean updateManual) {
        Intent intent = new Intent(context, AppUpdateActivity.class);
        intent.putExtra(UPDATE_MANUAL, updateManual);
        context.startActivity(intent);

        if(context instanceof Activity) {
            ((Activity)context).overridePendingTransition(0, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Matches the zero animation used on entry, so the screen also leaves without a
        // transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Holds the forced state of the most recent reply. The download callbacks use the copy made
     * when the helper was built.
     */
    private boolean isForce;
    private boolean updateManual;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call in the instrumentation agent's begin and
        // end markers, in that order.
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
}
