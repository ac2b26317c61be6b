/*
 * Has no layout. On creation it hands the downloaded file path to InstallApkHelper, then closes
 * once the user comes back from the screen that helper opened. onPause sets a flag, and the next
 * onResume sees it and finishes.
 */
package com.renmevex.shihuituan.appupdate.activity;

import android.os.Bundle;

import com.renmevex.businessmoudle.common.utils.InstallApkHelper;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;

/**
 * 后台下载完成后点通知（InstallReceiver）打开：安装下载好的新版本，没有界面
 */
public class InstallApkActivity extends BaseActivity {
    /**
     * 已经跳去安装页或授权页
     */
    private boolean mLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // downloadFilePath 在 BaseActivity.onCreate 里才赋值
        new InstallApkHelper(this).downloadFinish(downloadFilePath);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The first onResume comes before any pause, so the activity stays open until the install
        // or permission screen has covered it once.
        mLeft = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从安装页或“安装未知应用”授权页回来就关掉
        if (mLeft) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }
}
