/*
 * Shows a swipeable image carousel that seems endless because the ViewPager adapter reports
 * LOOP_ROUNDS times as many pages as there are images and maps each page to an image by modulo.
 * update() replaces the list, installs a new adapter, jumps to the middle of that page range and
 * rebuilds one indicator dot per image. Autoplay is a Runnable on the main-thread Handler that
 * reposts itself each mDelayTime ms. startAutoPlay clears any pending post first, so only one
 * chain runs. Touch, attach and detach events pause or resume it, while page selection moves the
 * selected dot.
 */
package com.renmevex.businessmoudle.view.youthbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renmevex.businessmoudle.R;
import com.renmevex.businessmoudle.view.youthbanner.listener.OnBannerListener;
import com.renmevex.businessmoudle.view.youthbanner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：循环翻页、自动播放（按下时暂停）、底部圆点指示，点击回调 OnBannerListener
 */
public class Banner extends FrameLayout {
    /**
     * With 4 images the adapter reports 1200 pages and update() starts at page 600 (4 * 150).
     */
    private static final int LOOP_ROUNDS = 300;
    /**
     * Indexed by the image_scale_type attribute, so this order decides which attribute value picks
     * which scale type; the default index 1 picks CENTER_CROP.
     */
    private static final ImageView.ScaleType[] SCALE_TYPES = {ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.MATRIX};

    /**
     * Bound to the main looper, so autoplay steps run on the UI thread where the ViewPager may be
     * changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    /**
     * Items of any type, handed unchanged to ImageLoader.displayImage; the adapter, autoplay and
     * the page listener all read this one list.
     */
    private final List<Object> mImages = new ArrayList<>();
    private final int mDelayTime;
    private final boolean mIsAutoPlay;
    private final ImageView.ScaleType mScaleType;
    private final int mIndicatorWidth, mIndicatorHeight, mIndicatorSelectedWidth, mIndicatorSelectedHeight, mIndicatorMargin;
    private final Drawable mIndicatorSelected, mIndicatorUnselected;
    private ImageLoader mImageLoader;
    private OnBannerListener mOnBannerListener;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                int current = mViewPager.getCurrentItem();
                // On the last page (count - 1), jump without animation to the same image in the
                // middle round: with 4 images, 1199 becomes 600 + 1199 % 4 = 603, then it animates
                // to 604.
                if (current >= mImages.size() * LOOP_ROUNDS - 1) {
                    current = mImages.size() * (LOOP_ROUNDS / 2) + current % mImages.size();
                    mViewPager.setCurrentItem(current, false);
                }
                mViewPager.setCurrentItem(current + 1);
                // Reposting keeps the chain alive; removeCallbacks in stopAutoPlay ends it, and so
                // does a list of one item or none.
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns the dp defaults into pixels, e.g. at density 3 the 6dp dot becomes 18px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        mDelayTime = a.getInt(R.styleable.Banner_delay_time, 3000);
        mIsAutoPlay = a.getBoolean(R.styleable.Banner_is_auto_play, true);
        mScaleType = SCALE_TYPES[a.getInt(R.styleable.Banner_image_scale_type, 1)];
        mIndicatorWidth = a.getDimensionPixelSize(R.styleable.Banner_indicator_width, (int) (6 * density));
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.Banner_indicator_height, (int) (6 * density));
        // Selected dot size falls back to the unselected size, so without these attributes every
        // dot is the same size.
        mIndicatorSelectedWidth = a.getDimensionPixelSize(R.styleable.Banner_indicator_selected_width, mIndicatorWidth);
        mIndicatorSelectedHeight = a.getDimensionPixelSize(R.styleable.Banner_indicator_selected_height, mIndicatorHeight);
        mIndicatorMargin = a.getDimensionPixelSize(R.styleable.Banner_indicator_margin, (int) (3 * density));
        Drawable selected = a.getDrawable(R.styleable.Banner_indicator_drawable_selected);
        Drawable unselected = a.getDrawable(R.styleable.Banner_indicator_drawable_unselected);
        int pageMargin = a.getDimensionPixelSize(R.styleable.Banner_page_margin, 0);
        a.recycle();
        // Without drawable attributes the dots are a white oval when selected and a
        // half-transparent white oval otherwise.
        mIndicatorSelected = selected != null ? selected : dot(Color.WHITE);
        mIndicatorUnselected = unselected != null ? unselected : dot(0x88FFFFFF);

        mViewPager = new ViewPager(context);
        mViewPager.setPageMargin(pageMargin);
        // The pager is added first, so the indicator row added after it draws on top at the bottom
        // centre.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * density);
        addView(mIndicatorLayout, params);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position % mImages.size());
            }
        });
    }

    /**
     * Read only when a page is created, so pages built before this is set stay plain, imageless
     * ImageViews.
     */
    public Banner setImageLoader(ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.mOnBannerListener = listener;
        return this;
    }

    /**
     * 换成新的图片列表并从第一张开始播放
     */
    public void update(List<?> imageUrls) {
        // Stops any pending step before the list it reads is replaced.
        stopAutoPlay();
        mImages.clear();
        if (imageUrls != null) {
            mImages.addAll(imageUrls);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        if (mImages.size() > 1) {
            // Starts on a multiple of the size, which maps to image 0 and leaves about 150 rounds
            // of swiping backward; a single image is left at page 0 with no looping.
            mViewPager.setCurrentItem(mImages.size() * (LOOP_ROUNDS / 2), false);
        }
        mIndicatorLayout.removeAllViews();
        if (mImages.size() > 1) {
            for (int i = 0; i < mImages.size(); i++) {
                mIndicatorLayout.addView(new ImageView(getContext()));
            }
            // Called directly because the dots did not exist yet when setCurrentItem fired the
            // page listener.
            updateIndicator(0);
        }
        startAutoPlay();
    }

    public void startAutoPlay() {
        stopAutoPlay();
        // Does nothing when autoplay is off by attribute or there is at most one image.
        if (mIsAutoPlay && mImages.size() > 1) {
            mHandler.postDelayed(mAutoPlay, mDelayTime);
        }
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoPlay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the callback stops the Handler from stepping a banner that is no longer on
        // screen.
        stopAutoPlay();
    }

    /**
     * Gives every dot new layout params: the selected index gets the selected size and drawable,
     * and the margin on each side makes the gap between dots twice mIndicatorMargin.
     */
    private void updateIndicator(int realPosition) {
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            boolean selected = i == realPosition;
            ImageView point = (ImageView) mIndicatorLayout.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    selected ? mIndicatorSelectedWidth : mIndicatorWidth, selected ? mIndicatorSelectedHeight : mIndicatorHeight);
            params.setMargins(mIndicatorMargin, 0, mIndicatorMargin, 0);
            point.setLayoutParams(params);
            point.setImageDrawable(selected ? mIndicatorSelected : mIndicatorUnselected);
        }
    }

    /**
     * An oval filled with the colour; its size comes from the dot's layout params.
     */
    private static Drawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One image or none gives the plain count, so there is no looping and no autoplay.
            return mImages.size() > 1 ? mImages.size() * LOOP_ROUNDS : mImages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int realPosition = position % mImages.size();
            // A loader may supply its own ImageView; without one the page stays a blank ImageView.
            ImageView imageView = mImageLoader != null ? mImageLoader.createImageView(getContext()) : new ImageView(getContext());
            imageView.setScaleType(mScaleType);
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(realPosition), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBannerListener != null) {
                        // Reports the list index fixed when the page was built, not the pager
                        // position.
                        mOnBannerListener.OnBannerClick(realPosition);
                    }
                }
            });
            container.addView(imageView);
            // The view itself is the page key: isViewFromObject compares by identity and
            // destroyItem removes that same view.
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
