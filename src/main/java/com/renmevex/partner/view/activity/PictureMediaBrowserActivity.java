/*
 * Shows one attachment full screen. The "type" extra chooses between a video player inside a frame
 * and an image view, and the "data" extra holds the address for either one. The choice is kept in
 * isVideo so that onDestroy stops the shared player only when a video was played.
 */
package com.renmevex.partner.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.kk.taurus.playerbase.entity.DataSource;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.player.play.AssistPlayer;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.partner.R;

/**
 * 工单图片、视频查看
 */
public class PictureMediaBrowserActivity extends BaseActivity {

    /**
     * Only type 1 means video. Any other value, including a missing extra that reads as 0, shows
     * an image.
     */
    private static final int TYPE_VIDEO = 1;

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    private boolean isVideo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_media_browser;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        isVideo = getIntent().getIntExtra("type", 0) == TYPE_VIDEO;
        String data = getIntent().getStringExtra("data");
        if (isVideo) {
            ivImage.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            AssistPlayer.get().play(frameLayout, new DataSource(data));
        } else {
            frameLayout.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this, data, ivImage);
            // Tapping the image closes the page; the video branch sets no such listener.
            ivImage.setOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        if (isVideo) {
            // Stopping before super.onDestroy() releases playback while the frame still exists.
            AssistPlayer.get().stop();
        }
        super.onDestroy();
    }
}
