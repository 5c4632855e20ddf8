// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): called on a pull down at the
// top (refresh) and a pull up at the end (load more).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
