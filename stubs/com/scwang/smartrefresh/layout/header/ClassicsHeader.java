/*
 * Stand-in for the SmartRefreshLayout 1.x SDK (not served by any registry): the classic header,
 * here a plain centred title line. There is no arrow or progress drawable and no animation; the
 * arrow size is only kept.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView title;
    private float arrowSizeDp = 20;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setText("下拉刷新");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Title size in sp. */
    public ClassicsHeader setTextSizeTitle(float size) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
        }
    }

    /** Arrow size in dp; kept only, as this header draws no arrow. */
    public ClassicsHeader setDrawableArrowSize(float size) {
        arrowSizeDp = size;
        return this;
    }
}
