// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview 4.1.x): a column of items, dragged up or down, the centre one selected.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class WheelView extends View {

    public enum DividerType {FILL, WRAP}

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<?> items = Collections.emptyList();
    private int currentItem;
    private float dragOffset;
    private float lastY;
    private int downItem;
    private int textColorOut = 0xffa8a8a8;
    private int textColorCenter = 0xff2a2a2a;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisible = 9;
    private DividerType dividerType = DividerType.WRAP;
    private String label = "";
    private boolean centerLabel = true;
    private int textXOffset;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        dividerPaint.setColor(0xffd5d5d5);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? Collections.emptyList() : items;
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The size is converted as sp, so it follows the user's font scale, and any value is taken;
     * the library multiplies the size by screen density alone and ignores sizes of 0 or less.
     */
    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    /**
     * The multiplier is kept as given; the library ignores 0 and clamps other values to between 1
     * and 4.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setTextXOffset(int offset) {
        textXOffset = offset;
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (itemHeight() * itemsVisible));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + textXOffset;
        int half = itemsVisible / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= items.size()) continue;
            float y = centerY + i * h + dragOffset;
            boolean center = Math.abs(y - centerY) < h / 2;
            textPaint.setColor(center ? textColorCenter : textColorOut);
            String text = String.valueOf(items.get(index)) + (!centerLabel || center ? label : "");
            canvas.drawText(text, x, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP && !items.isEmpty()) {
            float w = textPaint.measureText(String.valueOf(items.get(currentItem)) + label) / 2 + h / 4;
            left = x - w;
            right = x + w;
        }
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, dividerPaint);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downItem = currentItem;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset > h / 2 && currentItem > 0) {
                    currentItem--;
                    dragOffset -= h;
                }
                while (dragOffset < -h / 2 && currentItem < items.size() - 1) {
                    currentItem++;
                    dragOffset += h;
                }
                dragOffset = Math.max(-h / 2, Math.min(h / 2, dragOffset));
                invalidate();
                return true;
            // Release snaps straight to the current item with no fling or settle animation, and a
            // tap without a drag selects nothing; the library flings, animates the settle and
            // scrolls a tapped item to the centre.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (listener != null && currentItem != downItem) listener.onItemSelected(currentItem);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
