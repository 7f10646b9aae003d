/*
 * Receives BindThirdPresenter.getData results: the parsed ThirdPlatInfoResponse, or loadFail when
 * the request fails.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.ThirdPlatInfoResponse;

public interface IBindThirdView extends IBaseView {
    void loadDataToView(ThirdPlatInfoResponse success);

    void loadFail();
}
