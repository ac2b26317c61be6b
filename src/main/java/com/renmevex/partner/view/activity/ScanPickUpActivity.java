/*
 * Lets a partner collect goods by scanning a pickup QR code, or by opening a phone/WeChat lookup
 * screen instead. initViews must run before scan, because scan uses the permission helper and the
 * scan integrator that initViews creates. On Android 6.0 and later, scan asks for the camera
 * permission. When it is granted, scanning starts; when it is refused, a dialog offers to ask
 * again or to open system settings. The scanner's reply arrives in onActivityResult, which parses
 * the text into a user id and a timestamp and routes to the pickup order screen with both.
 */
package com.renmevex.partner.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.common.utils.DialogUtil;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.router.RouterPager;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.QrCodeResult;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * description ： 扫描提货
 */
@Route(path = "/partnermoudle/ScanPickUpActivity")
public class ScanPickUpActivity extends AbsActivity<PartnerViewModel> {

    /**
     * Built in initViews with this activity as the caller and CaptureActivity as the scan screen,
     * so it is null until then.
     */
    private IntentIntegrator intentIntegrator;

    /**
     * Created in initViews; requestEach emits one Permission per requested name, here only the
     * camera.
     */
    private RxPermissions permissions;

    @OnClick(R.id.iv_query_from_phone)
    public void queryFromPhoneOrWechat() {
        RouterPager.startActivity("/partnermoudle/QueryFromPhoneOrWechatActivity");
    }

    @OnClick(R.id.iv_scan)
    public void scan() {
        //6.0及以上需要先申请相机权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // requestEach is used so the callback can read both granted and
            // shouldShowRequestPermissionRationale for the single camera permission.
            permissions.requestEach(Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(final Permission permission) throws Exception {
                            if (permission.granted) {
                                //同意
                                intentIntegrator.initiateScan();
                            } else {
                                //拒绝权限
                                DialogUtil.showConfirmCancelDialog(ScanPickUpActivity.this, "相机权限未开启", "请在设置开启相机权限,需要这个权限才能扫码提货", "取消", "去开启", new IOnItemClickListener() {
                                    // Cancel does nothing, so the user stays on this screen
                                    // without scanning.
                                    @Override
                                    public void onLeft() {

                                    }

                                    // Calling scan() restarts the whole request, so a second
                                    // refusal shows this dialog again.
                                    @Override
                                    public void onRight() {
                                        //用户不同意权限
                                        //总是拒绝之后在申请权限,无法弹出提示框
                                        if (permission.shouldShowRequestPermissionRationale) {
                                            //true代表可以弹出提示框
                                            //false 代表用户选择 禁止后不再询问 申请权限自动被拒绝
                                            scan();
                                        } else {
                                            // Targets this app's own details page in system
                                            // settings, addressed by a package: URI of its package
                                            // name.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.parse("package:" + getPackageName());
                                            intent.setData(uri);
                                            // resolveActivity returns null when no activity
                                            // handles the app-details action, and starting such an
                                            // intent would throw, so the general settings screen
                                            // is opened instead.
                                            if (intent.resolveActivity(getPackageManager()) != null) {
                                                startActivity(intent);
                                            } else {
                                                Intent intent1 = new Intent();
                                                intent1.setAction(Settings.ACTION_SETTINGS);
                                                startActivity(intent1);
                                            }

                                        }
                                    }
                                });
                            }
                        }
                    });
        } else {
            // Below 6.0 the camera permission is granted at install time, so scanning starts
            // directly.
            intentIntegrator.initiateScan();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_pick_up;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        permissions = new RxPermissions(this);
        intentIntegrator = new IntentIntegrator(ScanPickUpActivity.this);
        // An empty prompt is passed, so the scan screen gets no hint text.
        intentIntegrator.setPrompt("");
        //为扫描界面设置自定义Activity
        intentIntegrator.setCaptureActivity(CaptureActivity.class);
    }

    /**
     * onActivityResult  扫描结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null when the request code is not the integrator's, so
        // results from other activities go to the else branch.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            // Null contents means the scan screen closed without reading a code.
            if (scanResult.getContents() == null) {
                Toast.makeText(ScanPickUpActivity.this, "Cancelled", Toast.LENGTH_LONG).show();
            } else {
//                userId  timestamp
                String content = scanResult.getContents();
                Logger.e("content", content);
                // A result comes back only when both a non-empty u value and a non-empty t value
                // are present.
                QrCodeResult qrCodeResult = parseQrCodeContent(content);
                if (qrCodeResult == null) {
                    DialogUtil.showConfirmDialog(ScanPickUpActivity.this, "请扫码正确的提货二维码", "知道了~", null);
                    return;
                }

                // Opens the pickup order screen with sourceFrom set to 1, plus the parsed
                // timestamp and userId strings.
                ARouter.getInstance().build("/partnermoudle/PickUpOrderActivity").withInt("sourceFrom", 1)
                        .withString("timestamp", qrCodeResult.getTimestamp()).withString("userId", qrCodeResult.getUserId()).navigation();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 解析形如 u=123456&t=1600000000 的提货二维码内容
     *
     * @return 用户id和时间戳都不为空时返回结果，否则返回null
     */
    private QrCodeResult parseQrCodeContent(String str) {
        // Any exception, such as a null input or a piece with no '=', makes the whole parse return
        // null.
        try {
            // Example: "u=123456&t=1600000000" splits into "u=123456" and "t=1600000000".
            String[] temp = str.split("&");
            // split drops trailing empty strings, so only input made solely of separators, like
            // "&", yields zero pieces; an empty string yields one empty piece, which fails at
            // index 1 below.
            if (temp.length == 0) {
                return null;
            } else {
                QrCodeResult result = new QrCodeResult();
                for (String s : temp) {
                    // Limit 2 keeps any later '=' inside the value, so "t=a=b" gives the value
                    // "a=b"; a piece with no '=' has no index 1 and throws, which the catch turns
                    // into null.
                    String key = s.split("=", 2)[0];
                    String value = s.split("=", 2)[1];
                    // Unknown keys are ignored, and when a key repeats, its last non-empty value
                    // wins.
                    if ("u".equals(key) && !TextUtils.isEmpty(value)) {
                        result.setUserId(value);
                    }
                    if ("t".equals(key) && !TextUtils.isEmpty(value)) {
                        result.setTimestamp(value);
                    }
                }
                // Tracing the example, userId "123456" and timestamp "1600000000" are both set, so
                // the result is returned; "u=123456" on its own returns null.
                if (TextUtils.isEmpty(result.getUserId()) || TextUtils.isEmpty(result.getTimestamp())) {
                    return null;
                }
                return result;
            }
        } catch (Exception e) {
            return null;
        }
    }

}
