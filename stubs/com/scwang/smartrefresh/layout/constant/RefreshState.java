/*
 * Stand-in for the SmartRefreshLayout 1.x SDK (not served by any registry): the layout's state.
 * Only the two states this app's code and the stand-in layout use.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing
}
