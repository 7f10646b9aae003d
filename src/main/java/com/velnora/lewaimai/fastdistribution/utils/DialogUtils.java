/*
 * Every builder goes through create, which sets the content view, then the window's gravity, the
 * given width and a wrap-content height.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velnora.lewaimai.fastdistribution.R;

/**
 * 弹窗工具。每个方法只创建对话框并设置内容与位置，不调用 show()，由调用方显示。
 * All use the R.style.CenterDialogTheme2 theme the other dialogs of the app use.
 */
public class DialogUtils {

    /**
     * 底部弹窗，宽度铺满屏幕。
     */
    public static Dialog BottomDialog(Context context, View view) {
        return create(context, view, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * 同 BottomDialog（旧的拼写）。
     */
    public static Dialog BottonDialog(Activity activity, View view) {
        // Takes an Activity only to pass it on as a Context.
        return BottomDialog(activity, view);
    }

    /**
     * 顶部弹窗，宽度铺满屏幕（如权限说明）。
     */
    public static Dialog topDialog(Context context, View view) {
        return create(context, view, Gravity.TOP, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * 居中弹窗，宽度为屏幕宽度的 80%。
     */
    public static Dialog centerDialog(Context context, View view) {
        // For a screen 1080 px wide the dialog is 864 px wide.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        return create(context, view, Gravity.CENTER, width);
    }

    private static Dialog create(Context context, View view, int gravity, int width) {
        Dialog dialog = new Dialog(context, R.style.CenterDialogTheme2);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // getWindow can return null; the dialog then keeps the theme's own size and position.
        if (window != null) {
            window.setGravity(gravity);
            // The attributes are changed on the returned object and passed back through
            // setAttributes so the window applies them.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }
}
