/*
 * Lazily created singleton that keeps one BaseVideoView, one ReceiverGroup and the current
 * DataSource, so one video plays at a time and the same view moves between containers. play builds
 * the view on first use, attaches it to the given container and starts a new source if one is
 * passed. stop detaches the view and clears the source, and destroy also releases playback and
 * drops the view so the next play builds a new one. Listeners registered here get the view's
 * events through fan-out callbacks set once when the view is created.
 */
package com.renmevex.businessmoudle.commonwidget.player.play;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局唯一的视频播放器: 同一时间只播一个视频, 可在不同容器(列表项、详情页、全屏)之间移动
 */
public class AssistPlayer {
    private static AssistPlayer sInstance;

    private final ReceiverGroup mReceiverGroup = new ReceiverGroup();
    /**
     * The lists live in the singleton, not the view, and the fan-out reads them at dispatch time.
     * Listeners added before or after the view exists therefore all get events, even after destroy
     * and a new play.
     */
    private final List<OnPlayerEventListener> mPlayerEventListeners = new ArrayList<>();
    private final List<OnReceiverEventListener> mReceiverEventListeners = new ArrayList<>();
    private BaseVideoView mVideoView;
    private DataSource mDataSource;

    private AssistPlayer() {
    }

    public static AssistPlayer get() {
        if (sInstance == null) {
            sInstance = new AssistPlayer();
        }
        return sInstance;
    }

    public ReceiverGroup getReceiverGroup() {
        return mReceiverGroup;
    }

    /**
     * 正在播放的视频, 没有时为 null
     */
    public DataSource getDataSource() {
        return mDataSource;
    }

    public void addOnPlayerEventListener(OnPlayerEventListener listener) {
        // The contains check makes a second add of the same listener do nothing, so each event
        // reaches it only once.
        if (!mPlayerEventListeners.contains(listener)) {
            mPlayerEventListeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        mPlayerEventListeners.remove(listener);
    }

    public void addOnReceiverEventListener(OnReceiverEventListener listener) {
        if (!mReceiverEventListeners.contains(listener)) {
            mReceiverEventListeners.add(listener);
        }
    }

    public void removeReceiverEventListener(OnReceiverEventListener listener) {
        mReceiverEventListeners.remove(listener);
    }

    /**
     * 把播放器放进 container; dataSource 不为空时从头播放它, 为空时继续当前的视频(如切换全屏)
     */
    public void play(ViewGroup container, DataSource dataSource) {
        if (mVideoView == null) {
            // The application context is used because the singleton keeps this view across
            // containers. It must not hold an Activity.
            mVideoView = new BaseVideoView(container.getContext().getApplicationContext());
            mVideoView.setReceiverGroup(mReceiverGroup);
            mVideoView.setOnReceiverEventListener((eventCode, bundle) -> {
                // The loop runs over a copy, so a listener may remove itself during dispatch
                // without a ConcurrentModificationException.
                for (OnReceiverEventListener listener : new ArrayList<>(mReceiverEventListeners)) {
                    listener.onReceiverEvent(eventCode, bundle);
                }
            });
            mVideoView.setOnPlayerEventListener((eventCode, bundle) -> {
                for (OnPlayerEventListener listener : new ArrayList<>(mPlayerEventListeners)) {
                    listener.onPlayerEvent(eventCode, bundle);
                }
            });
        }
        attachContainer(container);
        // A null dataSource keeps the current playback running in the new container, for example
        // when moving into full screen.
        if (dataSource != null) {
            mDataSource = dataSource;
            mVideoView.setDataSource(dataSource);
            mVideoView.start();
        }
    }

    public void stop() {
        if (mVideoView != null) {
            mVideoView.stop();
            detach();
        }
        // This is cleared even when no view exists, so getDataSource returns null after any stop.
        mDataSource = null;
    }

    public void destroy() {
        stop();
        if (mVideoView != null) {
            // stop has already detached the view, and stopPlayback then releases it. Setting the
            // field to null makes the next play create a new view wired to the same ReceiverGroup
            // and listener lists.
            mVideoView.stopPlayback();
        }
        mVideoView = null;
    }

    private void attachContainer(ViewGroup container) {
        // If the view is already in this container, nothing is done, so it is not removed and
        // added again.
        if (mVideoView.getParent() == container) {
            return;
        }
        // A view can have only one parent, and addView throws IllegalStateException otherwise. The
        // view is therefore removed from its old container first.
        detach();
        container.addView(mVideoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void detach() {
        // Both callers make sure mVideoView is not null before calling this.
        ViewParent parent = mVideoView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mVideoView);
        }
    }
}
