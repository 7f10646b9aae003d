/*
 * Stand-in for the Tencent vector map SDK (not served by any registry): the texture-backed map
 * view. A plain FrameLayout that draws no map. It owns a TencentMap that keeps camera, markers,
 * settings and the click listener; a tap on the view (or performClick) calls that listener with
 * the camera target. The lifecycle calls are accepted and do nothing, as there is nothing to
 * start or release.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {

    private final TencentMap map = new TencentMap();
    private final int touchSlop;
    private float downX;
    private float downY;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        map.onHostClicked();
        return true;
    }
}
