// Stand-in for PlayerBase (com.kk.taurus.playerbase): a view that plays a DataSource with Android's VideoView
// and reports the start (event -99031, "int_data" 3) to its OnPlayerEventListener. It shows no controls: its
// ReceiverGroup holds none, so nothing sends receiver events.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class BaseVideoView extends FrameLayout {
    private static final int EVENT_STATE_CHANGE = -99031;
    private static final int STATE_STARTED = 3;

    private final VideoView videoView;
    private OnPlayerEventListener listener;
    private ReceiverGroup receiverGroup;
    private OnReceiverEventListener receiverEventListener;

    public BaseVideoView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.listener = listener;
    }

    public void setReceiverGroup(ReceiverGroup receiverGroup) {
        this.receiverGroup = receiverGroup;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener listener) {
        receiverEventListener = listener;
    }

    public void setDataSource(DataSource dataSource) {
        videoView.setVideoURI(Uri.parse(dataSource.getData()));
    }

    public void start() {
        videoView.start();
        // Only this call reports a state, and it does so at once, whether or not VideoView has
        // prepared the video yet; stop, stopPlayback and errors report none, while PlayerBase
        // reports every change of state.
        sendState(STATE_STARTED);
    }

    public void stop() {
        videoView.stopPlayback();
    }

    public void stopPlayback() {
        videoView.stopPlayback();
        videoView.suspend();
    }

    private void sendState(int state) {
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("int_data", state);
            listener.onPlayerEvent(EVENT_STATE_CHANGE, bundle);
        }
    }
}
