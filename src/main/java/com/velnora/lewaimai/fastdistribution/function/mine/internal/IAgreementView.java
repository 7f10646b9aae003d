/*
 * Callbacks that hand a screen a loaded AgreementBean, or tell it the load failed.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.AgreementBean;

public interface IAgreementView extends IBaseView {
    void loadDataToView(AgreementBean bean);

    void loadFail();
}
