/*
 * Builds the pages of the product detail carousel. A video entry becomes a frame holding a cover
 * ImageView, a centered play button and an empty container on top. An image entry becomes a bare
 * ImageView. createView stores the cover view in mImageView, and UpdateUI loads the entry's url
 * into whichever view was stored last, so the two must be called in order for the same position.
 * Tapping play publishes a ProductDetailPlayMsg with the container, the video URL and the
 * position, for a subscriber to play the video in.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.businessmoudle.commonwidget.event.msg.ProductDetailPlayMsg;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.view.convenientbanner.holder.Holder;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProductEntity.CarouselFileListBean;

import java.util.List;

/**
 * 商品详情轮播  图片与视频
 */

public class NetworkImageHolderView implements Holder<CarouselFileListBean> {
    /**
     * Both fields are overwritten on every createView call, so they always refer to the most
     * recently built page.
     */
    private ImageView mPlayView;
    private ImageView mImageView;
    @Override
    public View createView(Context context, final int position, List<CarouselFileListBean>list) {

        // Returns null instead of a view when the list is empty or the entry is null.
        if (list == null || list.size() == 0)
            return null;
        final CarouselFileListBean dataBean = list.get(position);
        if (dataBean == null)
            return null;
        // A non-empty urlVideo selects the video layout; an entry with both a video and an image
        // URL is shown as a video.
        if (!TextUtils.isEmpty(dataBean.getUrlVideo())) {  //视频
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.removeAllViews();
            mImageView = new ImageView(context);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            frameLayout.addView(mImageView);

            mPlayView = new ImageView(context);
            mPlayView.setScaleType(ImageView.ScaleType.FIT_XY);
            mPlayView.setImageResource(R.drawable.icon_playvideo);
            frameLayout.addView(mPlayView);
            // After addView the frame has given the child FrameLayout.LayoutParams, which is why
            // this cast holds.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPlayView.getLayoutParams();
            params.gravity = Gravity.CENTER;
            params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            mPlayView.setLayoutParams(params);
            // Added last so it sits above the cover and the play button; it stays empty until the
            // play message's receiver puts a player in it.
            final FrameLayout videoFrameLayout = new FrameLayout(context);
            frameLayout.addView(videoFrameLayout);
            mPlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // Uses the final dataBean and position captured when this page was built.
                    new ProductDetailPlayMsg(true, videoFrameLayout,dataBean.getUrlVideo(),position).publish();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            return frameLayout;

        }else { // 图片
            mImageView = new ImageView(context);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return mImageView;
        }

    }

    @Override
    public void UpdateUI(Context context, final int position, CarouselFileListBean data) {
        // Loads getUrl into the cover for both kinds of entry, so a video page shows its cover
        // image under the play button.
        ImageLoader.loadProImage(context, data.getUrl(), mImageView);
    }
}
