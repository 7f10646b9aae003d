/*
 * Adds nothing to LinearLayout beyond the constructor used when it is inflated from XML.
 */
package com.velnora.lewaimai.fastdistribution.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 选择城市的面板；地图选点页只控制它的显示
 */
public class SelectCityView extends LinearLayout {

    public SelectCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
