// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a plain text footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setNoMoreData(false);
    }

    /**
     * Only pads, in pixels; the library's sizes its arrow and progress icons in dp.
     */
    public ClassicsFooter setDrawableSize(float size) {
        setCompoundDrawablePadding((int) size);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        setText(noMoreData ? "没有更多数据了" : "正在加载...");
    }
}
