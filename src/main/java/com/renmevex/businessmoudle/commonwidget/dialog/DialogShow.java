package com.renmevex.businessmoudle.commonwidget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renmevex.businessmoudle.R;

/**
 * 全局对话框：加载框、居中的半透明弹窗、底部弹窗，各同时只显示一个
 */
public class DialogShow {
    private static DialogShow instance;

    private Dialog dialog_loading;
    public Dialog dialog_translucent;
    private Dialog dialog_bottom;

    public static DialogShow getInstance() {
        if (instance == null) {
            instance = new DialogShow();
        }
        return instance;
    }

    public void show_loading(Context context) {
        show_loading(context, false);
    }

    /**
     * @param cancelable 返回键能否关闭加载框
     */
    public void show_loading(Context context, boolean cancelable) {
        close_loading();
        if (!canShow(context)) {
            return;
        }
        dialog_loading = new Dialog(context, R.style.DialogTranslucent);
        dialog_loading.setContentView(new ProgressBar(context));
        dialog_loading.setCancelable(cancelable);
        dialog_loading.setCanceledOnTouchOutside(false);
        dialog_loading.show();
    }

    public void close_loading() {
        dismiss(dialog_loading);
        dialog_loading = null;
    }

    public void show_translucent_window(Context context, View view) {
        show_translucent_window(context, view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show_translucent_window(Context context, View view, int width, int height) {
        closeDialog_translucent();
        dialog_translucent = show(context, view, Gravity.CENTER, width, height);
    }

    public void closeDialog_translucent() {
        dismiss(dialog_translucent);
        dialog_translucent = null;
    }

    public void show_bottom_window(Context context, View view) {
        closeDialog_bottom();
        dialog_bottom = show(context, view, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void closeDialog_bottom() {
        dismiss(dialog_bottom);
        dialog_bottom = null;
    }

    /**
     * 标题、描述、左右按钮的确认框，按钮点击交给 listener（按 R.id.tv_left / R.id.tv_right 区分）
     */
    public void showConfirmCancleDialog(Context context, String title, String describe, String left, String right,
                                        View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirmcancle, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.INVISIBLE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_describe)).setText(describe);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        tvLeft.setText(left);
        tvLeft.setOnClickListener(listener);
        TextView tvRight = view.findViewById(R.id.tv_right);
        tvRight.setText(right);
        tvRight.setOnClickListener(listener);
        show_translucent_window(context, view);
    }

    private Dialog show(Context context, View view, int gravity, int width, int height) {
        if (!canShow(context)) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.DialogTranslucent);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(width, height);
        }
        dialog.show();
        return dialog;
    }

    private boolean canShow(Context context) {
        if (context == null) {
            return false;
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    private void dismiss(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // 宿主 Activity 已销毁，窗口已不在
        }
    }
}
