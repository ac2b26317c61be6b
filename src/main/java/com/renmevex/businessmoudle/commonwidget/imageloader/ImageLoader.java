/*
 * Wraps Glide requests for an ImageView in static helpers that differ only in what is attached
 * before into(): a plain load, one default drawable for both loading and failure, a circle crop, a
 * center crop plus rounded corners, a loading dialog tied to the request's outcome, or a bitmap
 * target that sets the view's height from the image's aspect ratio. The class holds no fields, and
 * each call builds its own request from Glide.with(context).
 */
package com.renmevex.businessmoudle.commonwidget.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.renmevex.businessmoudle.R;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 商品图：加载中和失败时显示默认图
     */
    public static void loadProImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default).error(R.drawable.ic_default))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadImageWithRoundCorner(Context context, String url, int radius, ImageView imageView) {
        // Math.max keeps the corner radius at 1 pixel or more, so 0 or a negative radius becomes
        // 1. CenterCrop is listed first, so the corners are rounded on the already cropped image.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))))
                .into(imageView);
    }

    /**
     * 加载期间显示加载框
     */
    public static void loadImageWithLoading(Context context, String url, ImageView imageView) {
        // The dialog opens before the request starts. Both listener callbacks close it, so it goes
        // away whether the load succeeds or fails.
        DialogShow.getInstance().show_loading(context);
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                DialogShow.getInstance().close_loading();
                // Returning false leaves the failure to Glide's normal handling of the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                DialogShow.getInstance().close_loading();
                // Returning false lets Glide put the drawable into imageView itself. Returning
                // true would leave the view without the image.
                return false;
            }
        }).into(imageView);
    }

    /**
     * 宽度铺满，高度按图片比例（商品详情长图）
     */
    public static void loadAdaptiveImage(Context context, String url, ImageView imageView) {
        // asBitmap makes setResource receive a Bitmap, whose pixel width and height are used below
        // to size the view.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // A zero-width bitmap would make the height division below divide by zero, so such
                // a bitmap, or a null one, skips the resizing.
                if (resource != null && resource.getWidth() > 0) {
                    // A view that has not been laid out yet reports width 0, so the screen width
                    // is used in its place.
                    int width = imageView.getWidth() > 0 ? imageView.getWidth()
                            : imageView.getResources().getDisplayMetrics().widthPixels;
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    if (params != null) {
                        // The height keeps the image's ratio. For a 1080 px wide view and an
                        // 800×2400 bitmap, 1080 * 2400 / 800 = 3240 px. Integer division drops any
                        // fraction.
                        params.height = width * resource.getHeight() / resource.getWidth();
                        imageView.setLayoutParams(params);
                    }
                }
                // This runs in every case, so the bitmap is still shown when resizing was skipped.
                super.setResource(resource);
            }
        });
    }
}
