/*
 * Stand-in for the SmartRefreshLayout 1.x SDK (not served by any registry): builds the header a
 * layout uses when none is given. A single-method interface so Kotlin can pass a lambda.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
