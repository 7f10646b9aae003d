/*
 * Stand-in for the SmartRefreshLayout 1.x SDK (not served by any registry): the layout interface
 * handed to header creators and refresh listeners. Only the members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** While refreshing, touches do not reach the content. */
    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    /** Colour resources: the first is the header background, the second its text colour. */
    RefreshLayout setPrimaryColorsId(int... colorIds);
}
