/*
 * Plays the add-to-cart effect from a single shared instance. Each animate call adds a 16dp dot to
 * the given container, moves it along a quadratic Bezier curve from the tap point to the cart, and
 * removes it when the animation ends. Positions arrive in window coordinates and are shifted into
 * the container's coordinates before the curve is built.
 */
package com.renmevex.shihuituan.common.utils.addcar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.shihuituan.R;

/**
 * 加入购物车动画：一个小圆点从点击的位置沿抛物线飞向购物车
 */
public class AddCarAnimator {
    private static final long DURATION = 600;

    /**
     * The nested holder class creates the instance lazily, on first use of getInstance, through
     * Java class initialisation.
     */
    private static class Holder {
        private static final AddCarAnimator INSTANCE = new AddCarAnimator();
    }

    private AddCarAnimator() {
    }

    public static AddCarAnimator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * @param container        圆点临时加在这个布局里
     * @param startPosition    点击的view在窗口中的位置
     * @param endPosition      购物车在窗口中的位置
     * @param recyclerPosition 列表在窗口中的位置
     */
    public void animate(Context context, ViewGroup container, int[] startPosition, int[] endPosition, int[] recyclerPosition) {
        // With a null context or container the call does nothing: no dot is added and no animation
        // runs.
        if (context == null || container == null) {
            return;
        }
        int size = DisplayUtil.dip2px(context, 16);
        final ImageView dot = new ImageView(context);
        dot.setImageResource(R.drawable.unread_num_bg);
        container.addView(dot, new ViewGroup.LayoutParams(size, size));

        // 窗口坐标换成容器内坐标
        int[] origin = new int[2];
        container.getLocationInWindow(origin);
        // Subtracts the container's window origin; for example, a start of (300, 800) with an
        // origin of (0, 200) becomes (300, 600).
        final float startX = startPosition[0] - origin[0];
        final float startY = startPosition[1] - origin[1];
        final float endX = endPosition[0] - origin[0];
        final float endY = endPosition[1] - origin[1];
        // 控制点在起点上方，走一条二次贝塞尔曲线
        final float controlX = (startX + endX) / 2;
        // The control point sits 120dp above the higher of the two ends and halfway across, so the
        // dot arcs upward before it drops.
        final float controlY = Math.min(startY, endY) - DisplayUtil.dip2px(context, 120);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // t runs from 0 to 1 and speeds up under AccelerateInterpolator. At t = 0 the dot
                // is at the start and at t = 1 at the end; at t = 0.5 it sits at a quarter of
                // start, plus half of control, plus a quarter of end.
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                dot.setTranslationX(u * u * startX + 2 * u * t * controlX + t * t * endX);
                dot.setTranslationY(u * u * startY + 2 * u * t * controlY + t * t * endY);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the dot when the animation ends stops repeated taps from piling up
                // views in the container.
                container.removeView(dot);
            }
        });
        animator.start();
    }
}
