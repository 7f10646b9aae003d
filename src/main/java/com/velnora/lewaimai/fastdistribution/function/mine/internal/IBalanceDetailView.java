/*
 * Receives BalanceDetailPresenter results: the parsed BalanceDetailResponse, or loadFail after the
 * dialog is dismissed.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.BalanceDetailResponse;

public interface IBalanceDetailView extends IBaseView {
    void loadDataToView(BalanceDetailResponse success);

    void loadFail();
}
