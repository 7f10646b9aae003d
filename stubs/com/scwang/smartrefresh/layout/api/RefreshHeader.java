/*
 * Stand-in for the SmartRefreshLayout 1.x SDK (not served by any registry): a header view. The
 * real interface's animation callbacks are not reproduced; the stand-in layout only needs the
 * header to be a View and to take the layout's colours.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {

    /** Resolved colours: background first, then text (accent). */
    void setPrimaryColors(int... colors);
}
