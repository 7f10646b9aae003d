/*
 * Callbacks an order-detail screen receives from its presenter: either the parsed detail response
 * or a load failure.
 */
package com.velnora.lewaimai.fastdistribution.function.order.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderDetailResponse;

public interface IOrderDetialView extends IBaseView {

    void loadFail();

    void loadDataToView(OrderDetailResponse orderDetailResponse);
}
