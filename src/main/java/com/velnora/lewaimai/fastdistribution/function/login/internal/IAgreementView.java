/*
 * Callbacks a view implements so that loaded agreement data, or a failed load, can be pushed into
 * it.
 */
package com.velnora.lewaimai.fastdistribution.function.login.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.AgreementBean;

/**
 * A内部接口，B实现- C调用
 */

public interface IAgreementView extends IBaseView {
    void loadDataToView(AgreementBean agreementBean);
    void loadFail();
}
