/*
 * Activity base that fixes portrait orientation, sets up the status bar, inflates and binds the
 * layout from getLayoutId, injects ARouter fields and then calls initViews. It also computes
 * downloadFilePath for an update APK, and when the install-permission result arrives it opens that
 * file in a view intent. onDestroy releases the status bar helper and view bindings; the other
 * lifecycle callbacks only log.
 */
package com.renmevex.businessmoudle.mvvm.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.basemoudle.utils.SDCardUtils;
import com.renmevex.basemoudle.utils.statusbar.ImmersionBar;
import com.renmevex.businessmoudle.R;

import java.io.File;

/**
 * Description :基础Activity
 */
public abstract class BaseActivity extends AppCompatActivity {
  private static final String TAG = "BaseActivity";
  private Unbinder mUnbinder;
  private ImmersionBar mImmersionBar;
  public String downloadFilePath;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger.e(TAG,"onCreate");
    //默认竖屏
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // Activities whose class name contains CaptureActivity draw under the status bar on API 19 and
    // later instead of using the immersion bar, so mImmersionBar stays null for them.
    if (getLocalClassName().contains("CaptureActivity")) {
      //窗口布局不受屏幕边界限制，可延伸到状态栏下
      if (Build.VERSION.SDK_INT >= 19) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      }
    } else {
      initStatusBar();
    }
    //当且仅当layout不为空时绑定ButterKnife
    int layoutResID = getLayoutId();
    // A layout id of 0 skips inflation and ButterKnife binding, leaving mUnbinder null.
    if (layoutResID != 0) {
      setContentView(layoutResID);
      mUnbinder = ButterKnife.bind(this);
    }
    // Injection runs after binding and before initViews, so both views and route arguments are
    // ready there.
    ARouter.getInstance().inject(this);
    initViews(savedInstanceState);

    // Uses the external Downloads folder when SDCardUtils reports one, else internal storage; it
    // is set after initViews, so subclasses cannot read it there.
    downloadFilePath = SDCardUtils.existsSdcard() ? getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            + "/new_version.apk" : getFilesDir() + "/new_version.apk";
  }

  @Override
  protected void onStart() {
    super.onStart();
    Logger.e(TAG,"onStart");
  }

  @Override
  protected void onResume() {
    super.onResume();
    Logger.e(TAG,"onResume");
  }

  @Override
  protected void onPause() {
    super.onPause();
    Logger.e(TAG,"onPause");
  }

  @Override
  protected void onStop() {
    super.onStop();
    Logger.e(TAG,"onStop");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Logger.e(TAG,"onDestroy");
    if (mImmersionBar != null)
      mImmersionBar.destroy();
    // Unbinder.EMPTY is ButterKnife's no-op unbinder and is skipped.
    if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
      mUnbinder.unbind();
    }
    this.mUnbinder = null;
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    Logger.e(TAG,"onRestart");
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Logger.e(TAG,"onNewIntent");
  }

  /**
   * 初始化沉浸式
   * Init immersion bar.
   */
  protected void initStatusBar() {
    mImmersionBar = ImmersionBar.with(this);
    // White status bar with dark font, black navigation bar, and fitsSystemWindows so content is
    // not drawn under the bars.
    mImmersionBar.fitsSystemWindows(true)
        .statusBarColor(R.color.white)
        .navigationBarColorInt(getResources().getColor(R.color.black))
        .statusBarDarkFont(true, 0f)
        .keyboardEnable(true)
        .init();
  }


  public abstract int getLayoutId();

  public abstract void initViews(Bundle savedInstanceState);

  @Override
  public Resources getResources() {
    return super.getResources();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For request code 123 on Android 8.0 and later, once the app may install packages, the APK is
    // exposed through the packageName + ".fileprovider" authority and opened with the APK MIME
    // type; without the permission, nothing happens.
    if (123 == requestCode) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        boolean hasPermission = getPackageManager().canRequestPackageInstalls();
        if (hasPermission) {
          File apk = new File(downloadFilePath);
          Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                  getApplicationContext().getPackageName() + ".fileprovider", apk);
          Intent i = new Intent(Intent.ACTION_VIEW);
          i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
          i.setDataAndType(uri,
                  "application/vnd.android.package-archive");
          startActivity(i);
        }
      }
    }
  }

}
