/*
 * Carries a play flag, a FrameLayout container, a video URL and a list position as an EventHub UI
 * message.
 */
package com.renmevex.businessmoudle.commonwidget.event.msg;

import android.widget.FrameLayout;

import com.renmevex.businessmoudle.commonwidget.event.EventHub;

public class ProductDetailPlayMsg extends EventHub.UI.Msg {

    //是否播放
    public boolean mIsPlay;
    //容器
    public FrameLayout mLayout;
    //播放视频链接
    public String mUrlVideo;
    //当前的position
    public int mPosition;

    public ProductDetailPlayMsg(boolean isPlay, FrameLayout layout, String urlVideo, int position) {
        this.mIsPlay = isPlay;
        // With a null layout the assignment is skipped, so mLayout stays at its field default,
        // null.
        if (layout != null) {
            this.mLayout = layout;
        }
        mUrlVideo = urlVideo;
        mPosition = position;
    }
}
