/*
 * Callbacks a courier-info screen receives from its presenter: either a parsed response or a load
 * failure.
 */
package com.velnora.lewaimai.fastdistribution.function.order.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.CouirerInfoResponse;

public interface ICourierlView extends IBaseView {

    void loadFail();

    void loadDataToView(CouirerInfoResponse response);
}
