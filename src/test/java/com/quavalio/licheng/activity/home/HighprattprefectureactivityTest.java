package com.quavalio.licheng.activity.home;

import static com.quavalio.licheng.fragment.HomefragmentTest.loaded;
import static com.quavalio.licheng.fragment.HomefragmentTest.noMoreData;
import static com.quavalio.licheng.fragment.HomefragmentTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Highprattprefectureresponse;
import com.quavalio.licheng.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HighprattprefectureactivityTest extends BackendTestCase {

    /**
     * The zone of category 1 (餐饮) lists its jobs and pages to their end.
     */
    @Test
    public void categoryZonePagesToTheEnd() {
        Highprattprefectureactivity zone = open("1");
        assertTrue(showsText(zone.getWindow().getDecorView(), "高赏街道详情"));
        ListView list = zone.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("火锅店服务员", ((Highprattprefectureresponse.DataBean.ProductlistBean) list.getAdapter().getItem(0)).getProduct_name());
        assertEquals(View.GONE, zone.findViewById(R.id.no_text).getVisibility());

        SmartRefreshLayout refresh = zone.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        waitFor(loaded(refresh));
        assertTrue(noMoreData(refresh));
        assertEquals(2, list.getAdapter().getCount());
    }

    /**
     * A category without jobs shows the empty text.
     */
    @Test
    public void emptyCategoryShowsTheEmptyText() {
        Highprattprefectureactivity zone = open("9");
        View empty = zone.findViewById(R.id.no_text);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    private Highprattprefectureactivity open(String id) {
        Highsalarriseparttimeactivity caller = (Highsalarriseparttimeactivity) start(
                new Intent(RuntimeEnvironment.getApplication(), Highsalarriseparttimeactivity.class));
        UIHelper.showHighprattprefectureactivity(caller, id);
        return (Highprattprefectureactivity) startedFrom(caller);
    }
}
