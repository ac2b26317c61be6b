/*
 * Moves an indicator bar across a background track in step with the horizontal scrolling of a
 * RecyclerView. init resets the bar and records how far the list can scroll and how far the bar
 * can travel. On its first call it also attaches a scroll listener that maps the accumulated
 * scroll offset onto that travel.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevex.shihuituan.R;

public class HomeTypeIndicator extends FrameLayout {
    private static final String TAG = "HomeTypeIndicator";

    private View background;

    private View indicator;

    private int rvScrollWidth;
    private int indicatorScrollWidth;
    /**
     * Running total of dx from onScrolled since the last init; it is never read back from the
     * RecyclerView.
     */
    private int scrollX;

    public HomeTypeIndicator(Context context) {
        this(context, null);
    }

    public HomeTypeIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeTypeIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.home_type_indicator, this);
        background = view.findViewById(R.id.background);
        indicator = view.findViewById(R.id.indicator);

    }


    private RecyclerView.OnScrollListener onScrollListener;
    public void init(RecyclerView homeTypeRV, int rvScrollWidth) {
        // reset position
        scrollX = 0;
        indicator.setTranslationX(0);

        this.rvScrollWidth = rvScrollWidth;
        // Uses measured widths, so init must run after layout; before measuring, both widths are 0
        // and the bar would not move.
        indicatorScrollWidth = getMeasuredWidth() - indicator.getMeasuredWidth();
        // The listener is created and attached only on the first call; later calls just reset
        // scrollX and the widths it reads.
        if (onScrollListener == null) {
            onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scrollX += dx;

                    // Maps scroll progress to bar offset: with rvScrollWidth 1000, a track travel
                    // of 60 and scrollX 500, the bar moves 30 px. rvScrollWidth must be non-zero
                    // for this ratio to be finite.
                    float indicatorTransitionX = (scrollX * 1.0f / HomeTypeIndicator.this.rvScrollWidth) * indicatorScrollWidth;
                    indicator.setTranslationX(indicatorTransitionX);
                }
            };
            homeTypeRV.addOnScrollListener(onScrollListener);
        }

    }
}
