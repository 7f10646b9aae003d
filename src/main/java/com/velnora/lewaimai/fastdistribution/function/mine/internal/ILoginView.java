/*
 * Callbacks that give a screen a parsed LoginResponse, or signal that the request failed.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.LoginResponse;

public interface ILoginView extends IBaseView {
    void loadDataToView(LoginResponse success);

    void loadFail();
}
