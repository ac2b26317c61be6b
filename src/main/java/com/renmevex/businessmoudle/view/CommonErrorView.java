/*
 * Placeholder that shows an optional picture, title and action button when a page is empty or a
 * load fails. Each public show overload sets all three parts, hiding any part given 0 or null,
 * then makes the view visible with a fixed light background. hide makes the view gone and clears
 * the title and button. The showBusiness helpers are preset messages with a refresh button.
 */
package com.renmevex.businessmoudle.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevex.businessmoudle.R;

public class CommonErrorView extends FrameLayout {

    private ImageView emptyPicture;
    private TextView emptyTitle;
    private TextView emptyButton;

    public CommonErrorView(Context context) {
        this(context, null);
    }

    public CommonErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated layout directly as a child of this frame.
        View layout = LayoutInflater.from(context).inflate(R.layout.common_error_view, this);
        emptyPicture = (ImageView) layout.findViewById(R.id.empty_view_picture);
        emptyTitle = (TextView) layout.findViewById(R.id.empty_view_title);
        emptyButton = (TextView) layout.findViewById(R.id.empty_view_button);
    }

    public void show(int resid, String title, String btntxt, OnClickListener onclicklistner) {
        setPicuter(resid);
        setTitleText(title);
        setButton(btntxt, onclicklistner);
        show();
    }

    public void show(String title) {
        setPicuter(0);
        setTitleText(title);
        setButton(null, null);
        show();
    }

    public void show(int resid, String title) {
        setPicuter(resid);
        setTitleText(title);
        setButton(null, null);
        show();
    }

    private void show() {
        this.setVisibility(VISIBLE);
        // The background is reset on every show, so a colour from setBackground only sticks if it
        // is set after show.
        this.setBackgroundColor(Color.parseColor("#FFF8F8F8"));
    }

    /**
     * The value goes straight to setBackgroundColor, so pass a colour int, not a resource id.
     */
    public void setBackground(int colorid) {
        this.setBackgroundColor(colorid);
    }

    public void hide() {
        this.setVisibility(GONE);
        // The picture is not reset here; the next show call sets it again.
        setTitleText(null);
        setButton(null, null);
    }

    public void setTitleColor(int color) {
        emptyTitle.setTextColor(color);
    }

    private void setTitleText(String title) {
        emptyTitle.setText(title);
        emptyTitle.setVisibility(title != null ? VISIBLE : GONE);

    }

    private void setButton(String btn, OnClickListener onclicklistner) {
        emptyButton.setText(btn);
        emptyButton.setVisibility(btn != null ? VISIBLE : GONE);
        emptyButton.setOnClickListener(onclicklistner);

    }

    private void setPicuter(int picrid) {
        // Resource 0 clears the image, and the picture view is then hidden.
        emptyPicture.setImageResource(picrid);
        emptyPicture.setVisibility(picrid != 0 ? VISIBLE : GONE);
    }

    public void showBusinessNoNet(OnClickListener listener) {
        show(0, "无法连接网络，请检查网络设置", "刷新", listener);
    }

    public void showBusinessRequestFail(OnClickListener listener) {
        show(0, "暂时无法获取数据，请稍后重试", "刷新", listener);
    }

    public void showBusinessTimeout(OnClickListener listener) {
        show(0, "您的网络好像不太给力，请稍后再试", "刷新", listener);
    }
}
