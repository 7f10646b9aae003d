/*
 * A HorizontalScrollView that adds only the XML inflation constructor and no behavior of its own.
 */
package com.velnora.lewaimai.fastdistribution.widget.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 标签页指示条；页面只绑定它，不设置内容
 */
public class TabPageIndicator extends HorizontalScrollView {

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
