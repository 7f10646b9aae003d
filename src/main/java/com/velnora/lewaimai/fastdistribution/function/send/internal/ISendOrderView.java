/*
 * Callbacks that SendOrderPresenter drives: shop info arrives in loadData or loadFial, and order
 * submission ends in sendOrder or sendFail.
 */
package com.velnora.lewaimai.fastdistribution.function.send.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.SendOrderResponse;
import com.velnora.lewaimai.fastdistribution.bean.send.ShopInfoResponse;

public interface ISendOrderView extends IBaseView {

    void loadFial();

    void loadData(ShopInfoResponse data);

    void sendFail();

    void sendOrder(SendOrderResponse data);
}
