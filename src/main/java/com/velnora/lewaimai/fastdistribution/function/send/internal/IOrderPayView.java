/*
 * Callbacks that OrderPayPresenter drives: pay types arrive in loadPaytype or loadFial, and every
 * payment ends in pay, payBanlance or payFial.
 */
package com.velnora.lewaimai.fastdistribution.function.send.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.send.PayResponse;
import com.velnora.lewaimai.fastdistribution.bean.send.PayTypeResponse;

public interface IOrderPayView extends IBaseView {

    void loadFial();

    void loadPaytype(PayTypeResponse data);

    void payFial();

    void payBanlance();

    void pay(PayResponse data);
}
