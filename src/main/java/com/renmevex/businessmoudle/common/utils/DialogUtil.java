/*
 * Static helpers that build and show modal dialogs. Each one inflates a layout, fills its text,
 * wires the buttons to an IOnItemClickListener or IOnDialogClicklistener and hands the view to the
 * DialogShow singleton as a translucent window. Every button first calls the listener, if one was
 * given, and then calls closeConfirmDialog, so a click always dismisses the dialog even with a
 * null listener. Because all dialogs share the one DialogShow instance, closeConfirmDialog closes
 * whichever translucent dialog that singleton is showing.
 */
package com.renmevex.businessmoudle.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.R;
import com.renmevex.businessmoudle.common.interf.IOnDialogClicklistener;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;

public class DialogUtil {
    /**
     * A two-callback listener pairing a back action with a button action.
     */
    public interface OnSubmitSuccessListener {
        void onBackClick();
        void onBtnClick();
    }

    /**
     * Two-button dialog with an optional title; the left button calls onLeft and the right button
     * calls onRight, and each then closes the dialog.
     */
    public static void showConfirmCancelDialog(Context context, String title, String describe, String left,
                                               String right, final IOnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirmcancle, null);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        // INVISIBLE, not GONE, so the empty title keeps its space and the layout does not shift.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.INVISIBLE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
        ((TextView) view.findViewById(R.id.tv_describe)).setText(describe);
        TextView mTvLeft = (TextView) view.findViewById(R.id.tv_left);
        mTvLeft.setText(left);
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets callers pass no listener and use the buttons only to
                // dismiss.
                if (listener != null) {
                    listener.onLeft();
                }
                // Closes through the shared DialogShow singleton rather than a reference to this
                // view.
                closeConfirmDialog();
            }
        });
        TextView mTvRight = (TextView) view.findViewById(R.id.tv_right);
        mTvRight.setText(right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRight();
                }
                closeConfirmDialog();

            }
        });
        // The view is shown only after all listeners are attached.
        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 无标题
     *
     * @param context
     * @param describe
     * @param left
     * @param right
     * @param listener
     */
    public static void showConfirmCancelDialogNoTitle(Context context, String describe, String left, String right, final IOnItemClickListener listener) {
        // Same flow as showConfirmCancelDialog, with a layout that has no title view, so there is
        // nothing to hide.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirmcancle_no_title, null);
        ((TextView) view.findViewById(R.id.tv_describe)).setText(describe);
        TextView mTvLeft = (TextView) view.findViewById(R.id.tv_left);
        mTvLeft.setText(left);
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeft();
                }
                closeConfirmDialog();
            }
        });
        TextView mTvRight = (TextView) view.findViewById(R.id.tv_right);
        mTvRight.setText(right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRight();
                }
                closeConfirmDialog();

            }
        });
        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 登录页用户协议
     *
     * @param context
     * @param describe
     * @param protocol
     * @param left
     * @param right
     * @param listener
     */
    public static void showLoginProtocolDialog(Context context, String describe, String protocol, String left,
                                               String right, final IOnDialogClicklistener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_protocol_layout, null);
        TextView tv_describe = (TextView) view.findViewById(R.id.tv_describe);
        TextView tv_protocol = (TextView) view.findViewById(R.id.tv_protocol);
        // On an empty or null describe or protocol, the layout's own text stays in place instead
        // of being overwritten.
        if (!TextUtils.isEmpty(describe)) {
            tv_describe.setText(describe);
        }

        if (!TextUtils.isEmpty(protocol)) {
            tv_protocol.setText(protocol);
        }
        TextView mTvLeft = (TextView) view.findViewById(R.id.tv_left);
        mTvLeft.setText(left);
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeft();
                }
                closeConfirmDialog();
            }
        });
        TextView mTvRight = (TextView) view.findViewById(R.id.tv_right);
        mTvRight.setText(right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRight();
                }
                closeConfirmDialog();

            }
        });
        // Tapping the protocol text calls onRead and also closes the dialog, so a caller that
        // wants the dialog back after reading must show it again.
        tv_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRead();
                }
                closeConfirmDialog();
            }
        });
        DialogShow.getInstance().show_translucent_window(context, view);
    }


    /**
     * A single button reports through onLeft; onRight is never called from this dialog.
     */
    public static void showConfirmDialog(Context context, String describe, String left, final IOnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_no_title, null);
        ((TextView) view.findViewById(R.id.tv_describe)).setText(describe);
        TextView mTvLeft = (TextView) view.findViewById(R.id.tv_left);
        mTvLeft.setText(left);
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeft();
                }
                closeConfirmDialog();
            }
        });
        DialogShow.getInstance().show_translucent_window(context, view);
    }


    /**
     * Titled variant of the one-button dialog; an empty title is hidden the same way as in
     * showConfirmCancelDialog.
     */
    public static void showConfirmSingleButtonDialog(Context context, String title, String describe, String left, final IOnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_single_button, null);
        TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.INVISIBLE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
        ((TextView) view.findViewById(R.id.tv_describe)).setText(describe);
        TextView mTvLeft = (TextView) view.findViewById(R.id.tv_left);
        mTvLeft.setText(left);
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeft();
                }
                closeConfirmDialog();
            }
        });
        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 提示复制小店主下载链接
     */
    public static void showOrderDownloadLinkDialog(Context context, IOnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_download_link, null);
        // The copy button is the only wired control, and it reports through onLeft.
        view.findViewById(R.id.tv_copy).setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeft();
            }
            closeConfirmDialog();
        });
        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 到货提醒对话框
     *
     * @param context
     * @param listener
     * @param title
     * @param goodsImg
     * @param goodsName
     * @param type
     */
    public static void showArrivalNoticeDialog(Context context, IOnItemClickListener listener, String title, String goodsImg, String goodsName, String type) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_arrival_notice_layout, null);
        TextView mTitleTv = view.findViewById(R.id.arrival_notice_dialog_title);
        ImageView mProImg = view.findViewById(R.id.arrival_notice_dialog_proImg);
        TextView mProName = view.findViewById(R.id.arrival_notice_dialog_proName);
        TextView mProType = view.findViewById(R.id.arrival_notice_dialog_proType);
        TextView mLeft = view.findViewById(R.id.arrival_notice_dialog_leftTv);
        TextView mRight = view.findViewById(R.id.arrival_notice_dialog_rightTv);

        mTitleTv.setText(title);
        //商品图片设置
        ImageLoader.loadImageWithRoundCorner(context, goodsImg, DisplayUtil.dip2px(context, 4), mProImg);

        mProName.setText(goodsName);
        //规格（无规格则传空）
        mProType.setText(type);

        // The left button maps to onLeft and the right button to onRight, and each closes the
        // dialog after its callback.
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLeft();
                closeConfirmDialog();
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRight();
                closeConfirmDialog();
            }
        });

        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * Public so callers can dismiss a dialog opened here without a button click.
     */
    public static void closeConfirmDialog() {
        DialogShow.getInstance().closeDialog_translucent();
    }
}
