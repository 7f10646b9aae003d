/*
 * Callbacks that deliver a PingtaiResponse, signal that its load failed, or deliver a
 * PingtaiUrlResponse to the screen.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.PingtaiResponse;
import com.velnora.lewaimai.fastdistribution.bean.PingtaiUrlResponse;

public interface IPingtaiView extends IBaseView {
    void loadData(PingtaiResponse success);

    void loadFial();

    void loadDataUrl(PingtaiUrlResponse success);
}
