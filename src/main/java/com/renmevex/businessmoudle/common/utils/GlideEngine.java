/*
 * Adapts Glide to the picture selector's ImageEngine interface, so the selector can load full
 * images, long images, album covers, GIFs and grid thumbnails. A single instance comes from
 * createGlideEngine. Each load method builds one Glide request from the given context and url and
 * delivers the result into the supplied view. The long-image overload decodes a bitmap first so it
 * can check the image's size and choose between the ordinary ImageView and the subsampling view.
 */
package com.renmevex.businessmoudle.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.renmevex.businessmoudle.R;

/**
 * description Glide 加载引擎，单例，全局只创建一次。
 */
public class GlideEngine implements ImageEngine {

    /**
     * Private, so createGlideEngine is the only way to obtain an instance.
     */
    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context   可以传Application全局的Context
     * @param url       网络或者本地图片路径
     * @param imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // With cross-fade enabled, the previous drawable fades out while the new one fades in.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context       可以传Application全局的Context
     * @param url           网络或者本地图片路径，
     * @param imageView
     * @param longImageView 预览长图
     */
    @Override
    public void loadImage(@NonNull Context context,
                          @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // asBitmap is needed so the decoded width and height can be read before choosing a view.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // On a null bitmap nothing changes, and both views keep their earlier
                        // visibility.
                        if (resource != null) {
                            // Exactly one of the two views is left VISIBLE; the other becomes
                            // GONE, so they never overlap.
                            boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                            if (longImage) {
                                // Zoom, pan and quick-scale are turned on only for the long-image
                                // view, with a 100 ms double-tap zoom.
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);

                                // The initial state passes scale 0, a center of (0, 0) and
                                // orientation 0.
                                longImageView.setImage(ImageSource.bitmap(resource),
                                        new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }


    /**
     * Delegates to the four-argument overload above, which performs the long-image check.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        loadImage(context, url, imageView, longImageView);
    }

    /**
     * 加载相册目录
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // Requesting 180x180 with sizeMultiplier 0.5 makes Glide load at 90x90, which is enough
        // for a small album cover.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // setCornerRadius takes pixels, so the corners are 8 px on every density,
                        // not 8 dp.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载gif
     *
     * @param context
     * @param url       gif地址
     * @param imageView
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif makes Glide decode an animated GIF, so the frames play rather than only the first
        // one showing.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载网格图片
     *
     * @param context   可以传Application全局的Context
     * @param url       网络或者本地图片路径
     * @param imageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();

        // Thumbnails are center-cropped to 200x200; the placeholder shows until the load finishes
        // and then cross-fades to the image.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(imageView);
    }
}
