/*
 * Stand-in for the SmartRefreshLayout 1.x SDK (not served by any registry).
 *
 * A ViewGroup around one content view, which it stretches to fill itself. Dragging down while the
 * content (or the scrollable view under the finger) cannot scroll up pulls the content down; let
 * go past the header height and the state becomes Refreshing and the OnRefreshListener is called.
 * finishRefresh puts the state back to None. autoRefresh() does what a completed pull does.
 * The header comes from the static DefaultRefreshHeaderCreator when the layout is attached.
 * Not reproduced: load-more/footer, animations, over-scroll, XML attributes, nested scrolling.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float HEADER_HEIGHT_DP = 60f;
    /** Finger travel is halved, so the pull feels damped. */
    private static final float DRAG_RATE = 0.5f;

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private RefreshHeader header;
    private View headerView;
    private boolean disableContentWhenRefresh;
    private int[] primaryColorIds;

    private final int touchSlop;
    private final int headerHeight;
    /** How far the content is pushed down, in px. */
    private int offset;
    private float downX;
    private float downY;
    private boolean dragging;

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            state = RefreshState.None;
            setOffset(0);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = Math.round(HEADER_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    /** Ends the refresh after delayMs (at once when delayMs <= 0). */
    public RefreshLayout finishRefresh(int delayMs) {
        removeCallbacks(finishRunnable);
        if (delayMs <= 0) {
            finishRunnable.run();
        } else {
            postDelayed(finishRunnable, delayMs);
        }
        return this;
    }

    /** Ends the refresh at once; success only matters for the real header's text. */
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0);
    }

    /**
     * Does what a completed pull does: state Refreshing, header shown, listener called. Returns
     * false (and does nothing) if already refreshing.
     */
    public boolean autoRefresh() {
        if (state == RefreshState.Refreshing) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColorIds = colorIds;
        applyColors();
        return this;
    }

    private void applyColors() {
        if (header == null || primaryColorIds == null) {
            return;
        }
        int[] colors = new int[primaryColorIds.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = getContext().getColor(primaryColorIds[i]);
        }
        header.setPrimaryColors(colors);
    }

    private void startRefresh() {
        removeCallbacks(finishRunnable);
        state = RefreshState.Refreshing;
        setOffset(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void setOffset(int newOffset) {
        if (offset != newOffset) {
            offset = newOffset;
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null && sHeaderCreator != null) {
            header = sHeaderCreator.createRefreshHeader(getContext(), this);
            if (header instanceof View) {
                headerView = (View) header;
                addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
            }
            applyColors();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(finishRunnable);
        super.onDetachedFromWindow();
    }

    /** The first child that is not the header. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int contentH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = child == headerView ? headerHeight : contentH;
            child.measure(MeasureSpec.makeMeasureSpec(contentW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = child == headerView ? top + offset - headerHeight : top + offset;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == RefreshState.Refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (dy > touchSlop && dy > Math.abs(dx) && !canContentScrollUp(ev.getX(), ev.getY())) {
                    dragging = true;
                    downY += touchSlop;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == RefreshState.Refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = !canContentScrollUp(ev.getX(), ev.getY());
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    setOffset(Math.max(0, Math.round((ev.getY() - downY) * DRAG_RATE)));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                if (wasDragging && ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= headerHeight) {
                    startRefresh();
                } else {
                    setOffset(0);
                }
                return wasDragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (state == RefreshState.Refreshing && disableContentWhenRefresh) {
            // Swallow the gesture: the content is locked while refreshing.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True if the content, or a visible view inside it under (x, y), can still scroll up, in
     * which case a downward drag belongs to that view and not to the pull.
     */
    private boolean canContentScrollUp(float x, float y) {
        View content = getContent();
        if (content == null) {
            return false;
        }
        return canScrollUpAt(content, x - content.getLeft(), y - content.getTop());
    }

    private static boolean canScrollUpAt(View view, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollUpAt(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
