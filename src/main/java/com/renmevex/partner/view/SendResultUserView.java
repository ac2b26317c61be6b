/*
 * Shows a user's circular avatar and name, inflated from send_result_user_layout and filled by
 * setData. The constructors all lead to the three-argument one, which inflates the layout and
 * finds both views.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.partner.R;

public class SendResultUserView extends LinearLayout {

    private ImageView mUserIcon;
    private TextView mUserName;

    public SendResultUserView(Context context) {
        this(context, null);
    }

    public SendResultUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendResultUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = LayoutInflater.from(context).inflate(R.layout.send_result_user_layout, this);
        mUserIcon = inflate.findViewById(R.id.send_result_userIcon);
        mUserName = inflate.findViewById(R.id.send_result_userName);
    }

    /**
     * The image load runs whenever the icon view exists, whatever url holds. The name is replaced
     * only when it is non-empty, so a null or empty name keeps the text already shown.
     */
    public void setData(String url, String name) {
        if (null != mUserIcon) {
            ImageLoader.loadCircleImage(getContext(), url, mUserIcon);
        }
        if (!TextUtils.isEmpty(name) && null != mUserName) {
            mUserName.setText(name);
        }
    }
}
