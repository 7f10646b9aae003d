/*
 * Callbacks an order list screen receives: a page of orders or a load failure, plus success,
 * failure and dismiss signals for the ignore, cancel and send actions.
 */
package com.velnora.lewaimai.fastdistribution.function.order.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.SendOrderResponse;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderResponse;

public interface IOrderView extends IBaseView {


    void loadFail();

    void loadDataToView(OrderResponse orderResponse);

    void cancel();

    void ignore();

    void cancelFial();

    void ignoreFail();

    void send(SendOrderResponse sendOrderResponse);

    void sendFial();

    void dismissOther();
}
