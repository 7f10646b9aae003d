/*
 * Spinner-only dialog shown while a request is in progress.
 */
package com.velnora.lewaimai.fastdistribution.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 请求进行中的加载框
 */
public class LoadingDialog2 extends Dialog {

    public LoadingDialog2(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
        // Only outside taps are blocked; unlike LoadingDialog, the back key still cancels it.
        setCanceledOnTouchOutside(false);
    }
}
