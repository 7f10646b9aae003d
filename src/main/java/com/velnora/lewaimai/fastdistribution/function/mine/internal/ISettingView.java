/*
 * Two callbacks that tell a screen whether a set operation succeeded or failed.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;

public interface ISettingView extends IBaseView {
    void setSuc();

    void setFial();
}
