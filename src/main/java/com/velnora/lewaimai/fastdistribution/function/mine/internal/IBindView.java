/*
 * Reports success or failure of the bind and unbind requests that BindThirdPresenter sends.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;

public interface IBindView extends IBaseView {
    void bindSuc();

    void bindFail();

    void unbindSuc();

    void unbindFail();
}
