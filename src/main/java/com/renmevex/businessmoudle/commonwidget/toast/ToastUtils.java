/*
 * Shows one custom toast at a time, built fresh from custom_toast_layout with an optional icon
 * after the previous toast is cancelled.
 */
package com.renmevex.businessmoudle.commonwidget.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renmevex.basemoudle.utils.UIHandlerUtils;
import com.renmevex.businessmoudle.R;

public class ToastUtils {


  /**
   * Last toast shown, kept only so the next one can cancel it.
   */
  private static Toast mToast;
  private static int distance = 0;

  /**
   * 弹出警告Toast
   *
   * @param context 上下文环境
   * @param message 需要显示的内容
   */
  public static void showToast(final Context context, final String message) {
    // Null or empty messages are dropped; resId 0 means no icon.
    if(!TextUtils.isEmpty(message)){
      showToast(context, 0, message);
    }
  }

  /**
   * 弹出自定义Toast
   *
   * @param context 上下文环境
   * @param resId   需要显示的图片资源ID
   * @param message 需要显示的内容
   */
  public static void showToast(final Context context, final int resId, final String message) {
    // The try covers only the posting; errors inside the Runnable are not caught here.
    try {
      if(!TextUtils.isEmpty(message)){
        // Building and showing are deferred to a Runnable handed to UIHandlerUtils, so the caller
        // returns before the toast appears.
        UIHandlerUtils.post(new Runnable() {
          @Override
          public void run() {
            initToast(context,resId,message);
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  private static void initToast(Context context,int resId,String message){
    //防止一直显示
    cancelToast();
    mToast = new Toast(context);
    View layout = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null);
    TextView text = (TextView) layout.findViewById(R.id.message);
    ImageView image = (ImageView) layout.findViewById(R.id.image);
    LinearLayout toastLayout = (LinearLayout) layout.findViewById(R.id.layout);
    if (resId == 0) {
      image.setVisibility(View.GONE);
    } else {
      image.setVisibility(View.VISIBLE);
      image.setImageResource(resId);
    }
    // Alpha 200 of 255 leaves the background partly see-through.
    toastLayout.getBackground().setAlpha(200);
    text.setText(message);
    // distance is never changed from 0, so the toast sits exactly at the center.
    mToast.setGravity(Gravity.CENTER, 0, distance);
    mToast.setView(layout);
    mToast.show();
  }

  private static void cancelToast() {
    if (mToast == null) return;
    mToast.cancel();
  }
}
