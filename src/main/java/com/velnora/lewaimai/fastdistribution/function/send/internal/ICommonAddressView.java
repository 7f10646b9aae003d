/*
 * Callbacks that CommonAddressPresenter drives: loading ends in loadDataToView or loadFail, and
 * address operations report failure through opFial and opDismissDialog.
 */
package com.velnora.lewaimai.fastdistribution.function.send.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.send.CommonAddressResponse;

public interface ICommonAddressView extends IBaseView {
    void opDismissDialog();

    void opFial();

    void editAddress();

    void addAddress();

    void deleteAddress();

    void collect();

    void loadFail();

    void loadDataToView(CommonAddressResponse data);

}
