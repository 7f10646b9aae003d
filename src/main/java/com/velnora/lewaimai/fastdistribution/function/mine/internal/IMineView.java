/*
 * Screen callbacks for the mine page: a loaded MineResponse or its failure, an update result with
 * success and failure cases, and a StaticResponse.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.MineResponse;
import com.velnora.lewaimai.fastdistribution.bean.staticbean.StaticResponse;

public interface IMineView extends IBaseView {
    void loadData(MineResponse success);

    void loadFial();

    void update();

    void updateFial();

    void loadStatic(StaticResponse success);
}
