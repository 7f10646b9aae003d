/*
 * ChargePresenter callbacks: getData delivers a ChargeInfoResponse or loadFial, and chargeData
 * delivers a ChargeResponse or chargeFial after the dialog is dismissed.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.ChargeInfoResponse;
import com.velnora.lewaimai.fastdistribution.bean.ChargeResponse;

public interface IChargeView extends IBaseView {
    void loadData(ChargeInfoResponse success);

    void loadFial();

    void charge(ChargeResponse success);

    void chargeFial();
}
