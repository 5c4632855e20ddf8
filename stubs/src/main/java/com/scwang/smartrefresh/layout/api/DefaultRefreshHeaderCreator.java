// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): makes each container's header.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
