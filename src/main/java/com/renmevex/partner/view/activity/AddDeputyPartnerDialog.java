/*
 * Shows a confirmation popup for a deputy partner. The dialog layout is inflated, filled with the
 * partner's avatar, nickname and community, and handed to the shared DialogShow instance as a
 * translucent window. Either button reports to the optional listener through onLeft or onRight and
 * then closes that window through the same shared instance.
 */
package com.renmevex.partner.view.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.common.interf.IOnItemClickListener;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.DeputyPartnerInfoBean;

public class AddDeputyPartnerDialog {

    /**
     * dto must not be null because its getters are called directly; listener may be null, in which
     * case the buttons only close the dialog.
     */
    public static void show(final Context context, DeputyPartnerInfoBean dto, final IOnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_deputy_partner, null);

        ImageView ivImage = view.findViewById(R.id.iv_image);
        ImageLoader.loadImage(context,
                dto.getAvatar(),
                ivImage
        );
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvLocation = (TextView) view.findViewById(R.id.tv_location);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);

        // An empty nickname or community leaves the layout's default text in place.
        if (!TextUtils.isEmpty(dto.getNickName())) {
            tvName.setText(dto.getNickName());
        }
        if (!TextUtils.isEmpty(dto.getUserCommunity())) {
            tvLocation.setText(dto.getUserCommunity());
        }

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The listener runs before the dialog closes, so it can still act while the popup
                // is showing.
                if (listener != null)
                    listener.onLeft();
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null)
                    listener.onRight();
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        DialogShow.getInstance().show_translucent_window(context, view);

    }

    /**
     * Closes the translucent dialog through the shared DialogShow instance; both buttons call this
     * after notifying the listener.
     */
    public static void closeConfirmDialog() {
        DialogShow.getInstance().closeDialog_translucent();
    }
}
