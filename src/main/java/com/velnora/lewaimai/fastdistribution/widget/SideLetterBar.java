/*
 * A View with no drawing or touch handling of its own. Only the XML inflation constructor is
 * defined.
 */
package com.velnora.lewaimai.fastdistribution.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 城市列表旁的字母索引条；只有布局引用它
 */
public class SideLetterBar extends View {

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
