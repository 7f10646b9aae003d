/*
 * Callbacks that deliver a StaticByMonthResponse or its load failure, plus an OrderResponse
 * through loadDataToView, to the screen.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderResponse;
import com.velnora.lewaimai.fastdistribution.bean.staticbean.StaticByMonthResponse;

public interface IStaticView extends IBaseView {
    void loadData(StaticByMonthResponse success);

    void loadFial();

    void loadDataToView(OrderResponse success);
}
