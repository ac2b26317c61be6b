package com.renmevex.partner.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;

/**
 * 工单图片、视频查看
 */
public class PictureMediaBrowserActivity extends BaseActivity {

    private static final int TYPE_VIDEO = 1;

    @BindView(R2.id.iv_image)
    ImageView ivImage;
    @BindView(R2.id.frameLayout)
    FrameLayout frameLayout;

    private VideoView videoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_media_browser;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 0);
        String data = getIntent().getStringExtra("data");
        if (type == TYPE_VIDEO) {
            ivImage.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            videoView = new VideoView(this);
            frameLayout.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(data));
            videoView.start();
        } else {
            frameLayout.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this, data, ivImage);
            ivImage.setOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
