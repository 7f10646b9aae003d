/*
 * Title bar view that inflates its own layout. Taps on the back arrow and on either menu form,
 * icon or text, go to one listener. Both menu forms start hidden, and the setter that fills one
 * also makes it visible, so a screen shows only the menu it sets. Taps made before a listener is
 * set do nothing.
 */
package com.velnora.lewaimai.fastdistribution.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velnora.lewaimai.fastdistribution.R;

/**
 * 页面顶部的标题栏：返回键、标题、右侧的图标或文字菜单
 */
public class CustomToolbar extends LinearLayout {
    private ImageView toolbar_img_back;
    private ImageView toolbar_img_menu;
    private TextView toolbar_tv_menu;
    private TextView toolbar_tv_title;
    private CustomToolbarListener listener;

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching the layout to this view puts its children inside the toolbar, and the
        // findViewById lookups below depend on that.
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true);
        toolbar_img_back = findViewById(R.id.toolbar_img_back);
        toolbar_img_menu = findViewById(R.id.toolbar_img_menu);
        toolbar_tv_menu = findViewById(R.id.toolbar_tv_menu);
        toolbar_tv_title = findViewById(R.id.toolbar_tv_title);
        // Both menu forms stay hidden until setImageViewMenuIcon or setMenuText gives them
        // content.
        toolbar_img_menu.setVisibility(GONE);
        toolbar_tv_menu.setVisibility(GONE);
        toolbar_img_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set or replaced after
                // construction.
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
        // One handler serves both forms, so a tap on either calls onMenuClick.
        OnClickListener menuClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClick();
                }
            }
        };
        toolbar_img_menu.setOnClickListener(menuClick);
        toolbar_tv_menu.setOnClickListener(menuClick);
    }

    public void setBackImageViewVisibility(int visibility) {
        toolbar_img_back.setVisibility(visibility);
    }

    public void setTitleText(String title) {
        toolbar_tv_title.setText(title);
    }

    public void setMenuText(String text) {
        toolbar_tv_menu.setText(text);
        toolbar_tv_menu.setVisibility(VISIBLE);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against this view's context.
     */
    public void setMenuTextColor(int colorId) {
        toolbar_tv_menu.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setImageViewMenuIcon(int resId) {
        toolbar_img_menu.setImageResource(resId);
        toolbar_img_menu.setVisibility(VISIBLE);
    }

    public void setCustomToolbarListener(CustomToolbarListener listener) {
        this.listener = listener;
    }

    public interface CustomToolbarListener {
        void onBackClick();

        void onMenuClick();
    }
}
