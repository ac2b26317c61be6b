/*
 * Draws one horizontal dashed line across the view's full width at half its height, using a single
 * anti-aliased stroke paint that is configured once in the constructor and reused on every draw.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renmevex.shihuituan.R;

/**
 * 虚线分割线（横向，画在view的垂直中线上）
 */
public class DashView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Multiplying by density keeps the stroke at 1dp, the dashes at 4dp and the gaps at 3dp;
        // at density 2 these become 2px, 8px and 6px.
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(getResources().getColor(R.color.color_B4B4B4));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(density);
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, mPaint);
    }
}
