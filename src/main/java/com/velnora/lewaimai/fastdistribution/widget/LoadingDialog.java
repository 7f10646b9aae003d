/*
 * Dialog showing a spinner above a message, built in code without a layout file. The user cannot
 * dismiss it.
 */
package com.velnora.lewaimai.fastdistribution.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 带提示文字的加载框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        TextView tv_msg = new TextView(context);
        tv_msg.setText(msg);
        tv_msg.setTextColor(0xffffffff);
        layout.addView(tv_msg);
        setContentView(layout);
        // The back key and outside taps can't close it, so the caller must dismiss it when the
        // work ends.
        setCancelable(false);
    }
}
