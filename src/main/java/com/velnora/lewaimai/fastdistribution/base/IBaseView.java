/*
 * Two hooks that views implement: hide a progress indicator, show a message.
 */
package com.velnora.lewaimai.fastdistribution.base;

/**
 * 所有页面接口共有的回调
 */
public interface IBaseView {

    void dialogDismiss();

    void showToast(String msg);
}
