/*
 * Asks for CALL_PHONE through RxPermissions and, when it is granted, starts an ACTION_CALL intent
 * for the given number. When it is denied with the system prompt turned off, a confirm dialog is
 * shown whose right button opens the app's permission settings. A plain denial that can still be
 * asked again does nothing.
 */
package com.renmevex.businessmoudle.commonwidget.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renmevex.basemoudle.permission.SoulPermission;
import com.renmevex.businessmoudle.R;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 需要运行时权限的操作
 */
public class PermissionUtils {

    /**
     * 申请拨打电话权限后直接拨号; 被拒绝且不再询问时, 提示去设置开启
     */
    @SuppressLint("CheckResult")
    public static void requestCall(final FragmentActivity activity, final String phone) {
        // requestEach emits one Permission for each name requested, so with one name this
        // subscriber runs once.
        new RxPermissions(activity).requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The number is appended to "tel:" as given. ACTION_CALL dials at once,
                        // which is what needs CALL_PHONE.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        activity.startActivity(intent);
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        DialogShow.getInstance().showConfirmCancleDialog(activity, "拨打电话权限未开启",
                                "请在设置开启权限，需要这个权限才能拨打电话", "取消", "去开启",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Either button closes the dialog. Only the view with id
                                        // tv_right also opens the settings page.
                                        if (v.getId() == R.id.tv_right) {
                                            SoulPermission.getInstance().goPermissionSettings();
                                        }
                                        DialogShow.getInstance().closeDialog_translucent();
                                    }
                                });
                    }
                });
    }
}
