/*
 * Stand-in for the AMap 3D map SDK (not served by any registry): the texture-backed map view.
 * A plain FrameLayout that draws no map. It owns an AMap that keeps camera, markers, settings
 * and listeners; a tap on the view (or performClick) calls the map's click listeners with the
 * camera target, and attaching it to a window fires the map-loaded listener. The lifecycle
 * calls are accepted and do nothing, as there is nothing to start or release.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {

    private final AMap map = new AMap(this);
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

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        map.onHostAttached();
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
