/*
 * Covers the followed-jobs screen's view and edit modes against the backend. Four jobs are
 * followed through the API before the screen opens, so the list starts with four rows. The "编辑"
 * and "完成" labels swap the adapter between Followadapter and Followdeleteadapter, and each delete
 * or refresh reloads the list from the backend. openMine, main, withText and tap come from
 * MineTestCase.
 */
package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.home.Goapplyactivity;
import com.quavalio.licheng.adapter.Followadapter;
import com.quavalio.licheng.adapter.Followdeleteadapter;
import com.quavalio.licheng.bean.Followresponse;
import com.quavalio.licheng.fragment.HomefragmentTest;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FollowactivityTest extends MineTestCase {

    private static String row(ListView list, int position) {
        // The product name identifies a row, which shows which row moved to the top after a
        // delete.
        return ((Followresponse.DataBean) list.getAdapter().getItem(position)).getProduct_name();
    }

    /**
     * Through UIHelper (nothing navigates to it): the list opens without an error; in
     * edit mode, deleting with nothing ticked is refused; a ticked row is unfollowed and all the
     * rest reload; back out of edit mode a row still opens its job, and a pull-down shows one
     * followed meanwhile; select-all then deletes all of them and leaves the empty view.
     */
    @Test
    public void bulkDelete() {
        String token = login("13800000031");
        for (int pid : new int[]{101, 102, 103, 104}) {
            post("api/product/do_product_follow", "token=" + token + "&pid=" + pid);
        }
        UIHelper.showFollowactivity(openMine());
        Followactivity follow = (Followactivity) startedFrom(main);
        ListView list = follow.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 4);
        // Confirms that the first load did not end in the generic network-error toast.
        assertNotEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());

        withText(follow.getWindow().getDecorView(), "编辑").performClick();
        // Waiting on both the adapter class and the count confirms the edit-mode adapter is set
        // and filled.
        waitFor(() -> list.getAdapter() instanceof Followdeleteadapter && list.getAdapter().getCount() == 4);
        tap(follow, R.id.delete);
        assertEquals("请选中要删除的收藏", ShadowToast.getTextOfLatestToast());

        // The second row's name is read before the first row is ticked, because after the reload
        // it must sit at position 0.
        String second = row(list, 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.chb_select_way_point).performClick();
        tap(follow, R.id.delete);
        // The count falls from 4 to 3 and the former second row leads, so only the ticked row was
        // removed.
        waitFor(() -> list.getAdapter().getCount() == 3 && row(list, 0).equals(second));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        withText(follow.getWindow().getDecorView(), "完成").performClick();
        waitFor(() -> list.getAdapter() instanceof Followadapter && list.getAdapter().getCount() == 3);
        list.getAdapter().getView(0, null, list).findViewById(R.id.line_click).performClick();
        assertEquals(Goapplyactivity.class.getName(), shadowOf(follow).getNextStartedActivity().getComponent().getClassName());
        // A fifth job is followed outside the screen, and only the pull-down brings the count back
        // to 4.
        post("api/product/do_product_follow", "token=" + token + "&pid=105");
        HomefragmentTest.pullDown(follow.findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getCount() == 4);
        withText(follow.getWindow().getDecorView(), "编辑").performClick();
        waitFor(() -> list.getAdapter() instanceof Followdeleteadapter);

        // The checkbox inside line_check, outside the list, is the select-all control; deleting
        // after it empties the list.
        follow.findViewById(R.id.line_check).findViewById(R.id.chb_select_way_point).performClick();
        tap(follow, R.id.delete);
        waitFor(() -> follow.findViewById(R.id.line_no).getVisibility() == View.VISIBLE);
        // The backend's follow list for this token confirms that nothing is left.
        assertTrue(post("api/member/my_product_follow", "token=" + token).contains("暂无数据"));
    }
}
