/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind, not served by any registry): a wheel
 * of text items, usable in XML.
 *
 * It draws its items stacked around the selected one, between two divider lines. Dragging moves
 * the items; on release the wheel settles on the item nearest the centre. A tap above or below
 * the centre selects the item tapped. Each user change calls the OnItemSelectedListener;
 * setItems/setCurrentItem do not. Items are plain strings (no adapter). Not reproduced: fling,
 * animation, 3D look, labels, alpha gradient, styling attributes (colours, spacing and visible
 * count are fixed).
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Paints about seven rows around currentItem from its own copy of the string list. On release, a
 * drag or tap becomes a whole number of item steps. That move stops at the list ends, or wraps
 * with floorMod when cyclic is set.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private static final int VISIBLE_COUNT = 7;
    private static final float LINE_SPACING = 2.5f;
    private static final int COLOR_CENTER = 0xff2a2a2a;
    private static final int COLOR_OUT = 0xffa8a8a8;
    private static final int COLOR_DIVIDER = 0xffd5d5d5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final int touchSlop;

    private List<String> items = Collections.emptyList();
    private int currentItem;
    private boolean cyclic;
    private OnItemSelectedListener listener;

    private float downY;
    private float dragOffset;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        dividerPaint.setColor(COLOR_DIVIDER);
    }

    /** Replaces the items; the selection is kept if still in range, else clamped. */
    public void setItems(List<String> newItems) {
        items = newItems == null ? Collections.<String>emptyList() : new ArrayList<>(newItems);
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    /** Moves the selection without calling the listener. */
    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
            requestLayout();
            invalidate();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int clamp(int index) {
        if (items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private float itemHeight() {
        return textPaint.getTextSize() * LINE_SPACING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (String item : items) {
            maxWidth = Math.max(maxWidth, textPaint.measureText(item));
        }
        int wantW = (int) Math.ceil(maxWidth + textPaint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        int wantH = (int) Math.ceil(itemHeight() * VISIBLE_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int half = VISIBLE_COUNT / 2 + 1;
        float baseline = -(textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = Math.floorMod(index, items.size());
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + dragOffset;
            boolean inCenter = Math.abs(y - centerY) < itemHeight / 2;
            textPaint.setColor(inCenter ? COLOR_CENTER : COLOR_OUT);
            canvas.drawText(items.get(index), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                moved = false;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                if (Math.abs(dragOffset) > touchSlop) {
                    moved = true;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int steps;
                if (moved) {
                    steps = Math.round(-dragOffset / itemHeight());
                } else {
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    performClick();
                }
                dragOffset = 0;
                select(currentItem + steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void select(int index) {
        int target = cyclic ? Math.floorMod(index, items.size()) : clamp(index);
        invalidate();
        if (target != currentItem) {
            currentItem = target;
            if (listener != null) {
                // The listener runs at once, inside the touch-up handling, in this stub. The
                // library's WheelView instead posts its item-selected callback to run after a
                // short delay, once scrolling has stopped.
                listener.onItemSelected(target);
            }
        }
    }
}
