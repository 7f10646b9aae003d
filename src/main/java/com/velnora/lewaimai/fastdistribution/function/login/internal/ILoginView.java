/*
 * Callbacks a view implements to receive a parsed login response or to be told that the login
 * failed.
 */
package com.velnora.lewaimai.fastdistribution.function.login.internal;

import com.velnora.lewaimai.fastdistribution.base.IBaseView;
import com.velnora.lewaimai.fastdistribution.bean.LoginResponse;

/**
 * A内部接口，B实现- C调用
 */

public interface ILoginView extends IBaseView {
    void loadDataToView(LoginResponse bean);
    void loadFail();

}
