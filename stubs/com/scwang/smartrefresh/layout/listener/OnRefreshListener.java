/*
 * Stand-in for the SmartRefreshLayout 1.x SDK (not served by any registry): called when a pull
 * completes. A single-method interface so Kotlin can pass a lambda.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
