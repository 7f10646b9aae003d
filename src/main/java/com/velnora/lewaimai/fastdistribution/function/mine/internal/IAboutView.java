/*
 * Callbacks through which IAboutPresenter delivers a VersionResponse or version failure, and a
 * GrayResponse or gray-check failure, to a screen.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.GrayResponse;
import com.velnora.lewaimai.fastdistribution.bean.VersionResponse;

public interface IAboutView extends IBaseView {
    void getVersion(VersionResponse success);

    void getVersionFail();

    void checkIsGray(GrayResponse success);

    void checkGrayFial();
}
