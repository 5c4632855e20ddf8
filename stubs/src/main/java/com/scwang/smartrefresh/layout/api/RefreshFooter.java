// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the view shown while loading
// more, or at the end of the data.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void setNoMoreData(boolean noMoreData);
}
