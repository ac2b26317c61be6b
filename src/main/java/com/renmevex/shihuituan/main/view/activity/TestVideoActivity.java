/*
 * Shows 20 placeholder rows, each with a video container and a start button, and plays one video
 * at a time through the shared AssistPlayer. mPlayPosition records the playing row. Tapping a
 * row's button rebinds the previous row and plays in the tapped row, and scrolling the playing row
 * out of view stops playback. Rotating to landscape moves the player into a full-screen container
 * added to root, and rotating back returns it to the row. Control events from the player either go
 * back or toggle the orientation, and onDestroy unregisters both listeners and destroys the
 * player.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.basemoudle.utils.ScreenUtils;
import com.renmevex.businessmoudle.commonwidget.player.play.AssistPlayer;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.shihuituan.R;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class TestVideoActivity extends BaseActivity implements OnReceiverEventListener, OnPlayerEventListener {
    public NBSTraceUnit _nbs_trace;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_video;
    }

    private List<String> recycleList = new ArrayList<>();
    /**
     * -1 means nothing is playing; any other value is the adapter position whose container holds
     * the player.
     */
    private int mPlayPosition = -1;
    /**
     * Top screen coordinate above which the container counts as hidden; it stays 0 in this class,
     * which is the top of the screen.
     */
    private int mVerticalRecyclerStart = 0;
    /**
     * Bottom boundary used by getItemVisibleRectHeight.
     */
    private int mScreenHeight;

    private BaseQuickAdapter baseQuickAdapter;
    private FrameLayout mFullContainer;
    private FrameLayout root;
    private RecyclerView recyclerView;

    private String url1 = "https://mov.bn.netease.com/open-movie/nos/mp4/2016/01/11/SBC46Q9DV_hd.mp4";
    private String url2 = "https://mov.bn.netease.com/open-movie/nos/mp4/2018/01/12/SD70VQJ74_sd.mp4";
    private String url3 = "https://mov.bn.netease.com/open-movie/nos/mp4/2017/12/04/SD3SUEFFQ_hd.mp4";

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Registers on a shared singleton, which is why onDestroy removes both listeners again.
        AssistPlayer.get().addOnReceiverEventListener(this);
        AssistPlayer.get().addOnPlayerEventListener(this);
        AssistPlayer.get().getReceiverGroup().getGroupValue().putBoolean("screen_switch_enable", true);
        mScreenHeight = ScreenUtils.getScreenHeight(TestVideoActivity.this);

        root = findViewById(R.id.root);

        // Rows exist only to give the list 20 positions; convert is empty, so these strings are
        // never shown.
        for (int i = 0; i < 20; i++) {
            recycleList.add("i=" + i);
        }

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(TestVideoActivity.this));

        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_test_video, recycleList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }

            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                super.onBindViewHolder(helper, position);
                final FrameLayout itemVideoContainer = helper.getView(R.id.video_container);
                // Clearing on every bind stops a recycled row from keeping the player view from
                // another position; it is also how notifyItemChanged detaches the player from the
                // old row.
                itemVideoContainer.removeAllViews();
                final ImageView ivStart = helper.getView(R.id.iv_start);
                // Only the playing row hides its start button.
                ivStart.setVisibility(mPlayPosition == position ? View.GONE : View.VISIBLE);
                ivStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // Rebinding the previously playing row clears its container and shows its
                        // button again.
                        if (mPlayPosition >= 0) {
                            notifyItemChanged(mPlayPosition);
                        }
                        mPlayPosition = position;
                        ivStart.setVisibility(View.GONE);
                        String url;
                        // Picks the URL by position mod 3: positions 0, 3 and 6 get url3,
                        // positions 2 and 5 get url2, and positions 1 and 4 get url1.
                        if (position % 3 == 0)
                            url = url3;
                        else if (position % 3 == 2)
                            url = url2;
                        else
                            url = url1;
                        DataSource dataSource = new DataSource(url);
                        // play runs only when the new source does not equal the current one by
                        // DataSource.equals.
                        if (!dataSource.equals(AssistPlayer.get().getDataSource()))
                            AssistPlayer.get().play(itemVideoContainer, dataSource);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        };


        // 滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemRectHeight = getItemVisibleRectHeight(mPlayPosition);
                // Stops only if a row is playing, its container is no longer visible, and the list
                // actually moved vertically; RecyclerView also calls onScrolled with dy 0 after a
                // layout pass. A playing row with no laid-out holder measures 0, so scrolling it
                // off-screen also stops playback.
                if (mPlayPosition >= 0 && visibleItemRectHeight <= 0 && 0 != dy) {
                    AssistPlayer.get().stop();
                    // The rebind shows the row's start button again, and the position is then
                    // reset to none.
                    baseQuickAdapter.notifyItemChanged(mPlayPosition);
                    mPlayPosition = -1;
                }
            }
        });


        recyclerView.setAdapter(baseQuickAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        recyclerView.clearOnScrollListeners();
        AssistPlayer.get().removeReceiverEventListener(this);
        AssistPlayer.get().removePlayerEventListener(this);
        // Destroys the shared player instance, not just this screen's listeners.
        AssistPlayer.get().destroy();
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back first returns to portrait instead of leaving the screen.
        if (isLandScape)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else super.onBackPressed();
    }


    private boolean isLandScape;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This callback runs only when the activity handles orientation changes itself; otherwise
        // it is recreated and this state is lost.
        isLandScape = newConfig.orientation == Configuration
                .ORIENTATION_LANDSCAPE;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The full-screen container is created once and reused on later rotations.
            if (mFullContainer == null) {
                mFullContainer = new FrameLayout(this);
                mFullContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            }
            // Index -1 appends the container as root's last child, so it is drawn above the list.
            root.addView(mFullContainer, -1);
            AssistPlayer.get().getReceiverGroup().getGroupValue().putBoolean("controller_top_enable", true);
            AssistPlayer.get().play(mFullContainer, null);

        } else {

            root.removeView(mFullContainer);
            AssistPlayer.get().getReceiverGroup().getGroupValue().putBoolean("controller_top_enable", false);
            // If the playing row is not laid out, or nothing is playing, the player is not put
            // back into any container.
            BaseViewHolder viewHolder = getItemHolder(mPlayPosition);
            if (viewHolder != null) {
                final FrameLayout itemVideoContainer = viewHolder.getView(R.id.video_container);
                AssistPlayer.get().play(itemVideoContainer, null);
            }
        }
        // Set after either branch, so the group value always matches isLandScape.
        AssistPlayer.get().getReceiverGroup().getGroupValue().putBoolean("isLandscape", isLandScape);

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // back requested
            case -100:
                onBackPressed();
                break;
            // fullscreen toggle requested
            case -104:
                // Only requests the new orientation; the player actually moves in
                // onConfigurationChanged.
                setRequestedOrientation(isLandScape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
        }
    }


    public static final int PLAN_ID_EXO = 1;

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // play state changed
            case -99031:
                // Only states 3 and 4 are logged; every other state and event code is ignored.
                int playState = bundle.getInt("int_data");
                switch (playState) {
                    case 3:
                        Logger.e("PlayerEvent", "STATE_STARTED");
                        break;
                    case 4:
                        Logger.e("PlayerEvent", "STATE_PAUSED");
                        break;
                }
                break;
        }
    }


    /**
     * Returns 0 when the row has no holder. For a 300 px container whose top is at -100, the
     * result is 300 + (-100 - 0) = 200. With a 1920 px screen and a top at 1800, the result is
     * 1920 - 1800 = 120. A top at -400 gives -100, which the scroll listener treats as hidden.
     */
    private int getItemVisibleRectHeight(int position) {
        BaseViewHolder viewHolder = getItemHolder(position);
        if (viewHolder == null)
            return 0;
        int[] vLoc = new int[2];
        FrameLayout videoContainer = viewHolder.getView(R.id.video_container);
        videoContainer.getLocationOnScreen(vLoc);
        int visibleHeight = videoContainer.getHeight();

        if (vLoc[1] <= mVerticalRecyclerStart)
            visibleHeight += vLoc[1] - mVerticalRecyclerStart;
        else if (vLoc[1] + visibleHeight >= mScreenHeight)
            visibleHeight = mScreenHeight - vLoc[1];
        return visibleHeight;
    }

    private BaseViewHolder getItemHolder(int position) {
        // Returns a holder only for a position that is currently laid out; others, including -1,
        // yield null.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null && holder instanceof BaseViewHolder) {

            return (BaseViewHolder) holder;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the activity's creation falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
