/*
 * Checks how Signupadapter and Followdeleteadapter bind per-item state. orderRows logs in, changes
 * and scores orders at the backend, reads them back through order and binds four items.
 * followEditorCheckBox builds two items with bean and captures the arguments passed to the second
 * click listener.
 */
package com.quavalio.licheng.adapter;

import static com.quavalio.licheng.adapter.RecycledRowImagesTest.bean;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Allapplysignipresponse;
import com.quavalio.licheng.bean.Followresponse;
import com.quavalio.licheng.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a row shows and reports for its item's state: order rows by status (Signupadapter, as
 * Okallapplysignupfragment binds it) and the follow editor's check box.
 */
public class RowStateTest extends BackendTestCase {
    /**
     * Built again before each test. list only serves as the parent argument of getView.
     */
    private FragmentActivity screen;
    private ListView list;

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new ListView(screen);
    }

    /**
     * A declined invitation ("-1", is_selected "1") says so in place of its buttons; an evaluation
     * without a score, bound into a scored row, shows no score; a score of 0 shows no stars.
     */
    @Test
    public void orderRows() {
        String token = login("13800000190");
        // The oid is kept because order looks items up by status, and the next line changes this
        // order's status.
        String invited = order(token, "1").getOid();
        post("api/order/changeOrderStatus", "token=" + token + "&oid=" + invited + "&changeStatus=2");
        // evaluate_point=4 is the score that row 1 later shows as 4分.
        post("api/order/incrEvaluateInfo", "token=" + token + "&oid=" + order(token, "5").getOid() + "&evaluate_point=4&evaluate_text=");
        // order parses a new reply on every call, so unscored and zero are separate objects. The
        // setters do not touch the item placed at index 1.
        Allapplysignipresponse.DataBean unscored = order(token, "6");
        unscored.setEvaluate_point("");
        Allapplysignipresponse.DataBean zero = order(token, "6");
        zero.setEvaluate_point("0");
        // Positions: 0 is the declined order, 1 the scored one, 2 the emptied score and 3 the
        // score "0".
        Signupadapter adapter = new Signupadapter(screen, new ArrayList<>(Arrays.asList(order(token, "-1"), order(token, "6"), unscored, zero)));

        View declined = adapter.getView(0, null, list);
        assertEquals(View.VISIBLE, declined.findViewById(R.id.ok_type).getVisibility());
        assertEquals("已拒绝报名", ((TextView) declined.findViewById(R.id.ok_type)).getText().toString());
        assertEquals(View.GONE, declined.findViewById(R.id.line_go).getVisibility());

        View scored = adapter.getView(1, null, list);
        assertEquals("4分", ((TextView) scored.findViewById(R.id.lerve_number)).getText().toString());
        // Binds the unscored item into the scored row's view, so a leftover "4分" would show that
        // the score is not reset.
        adapter.getView(2, scored, list);
        assertEquals("", ((TextView) scored.findViewById(R.id.lerve_number)).getText().toString());
        // A new view for the zero score, so no state carries over from the other rows.
        View none = adapter.getView(3, null, list);
        for (int star : new int[]{R.id.lerve1, R.id.lerve2, R.id.lerve3, R.id.lerve4, R.id.lerve5}) {
            assertEquals(View.GONE, none.findViewById(star).getVisibility());
        }
    }

    /**
     * A tap on a row's box in the follow editor reaches the second listener with that row.
     */
    @Test
    public void followEditorCheckBox() {
        List<Followresponse.DataBean> follows = new ArrayList<>(Arrays.asList(
                bean(Followresponse.DataBean.class, "pid", "101"), bean(Followresponse.DataBean.class, "pid", "102")));
        Followdeleteadapter adapter = new Followdeleteadapter(screen, new SparseBooleanArray(), follows);
        // An array lets the lambda write into a local. Index 0 gets the position and index 1 the
        // item.
        final Object[] tapped = new Object[2];
        adapter.setAdapterItemViewClickListenertwo((view, position, data) -> {
            tapped[0] = position;
            tapped[1] = data;
        });
        // Clicks the box in row 1, not row 0, so a listener that reports the wrong position would
        // fail.
        adapter.getView(1, null, list).findViewById(R.id.chb_select_way_point).performClick();
        assertEquals(1, tapped[0]);
        // assertSame requires the very object from the list, not an equal copy.
        assertSame(follows.get(1), tapped[1]);
    }

    /**
     * The member's order in the status, from the order list Okallapplysignupfragment loads.
     */
    private Allapplysignipresponse.DataBean order(String token, String status) {
        // The same request is made every time. The wanted status is picked from its rows below,
        // and the first match wins.
        String reply = post("api/order/order_list", "token=" + token + "&page=1&limit=10&type=0&is_selected=0&order_status=5");
        for (Allapplysignipresponse.DataBean row : GsonUtil.GsonToBean(reply, Allapplysignipresponse.class).getData()) {
            if (row.getOrder_status().equals(status)) {
                return row;
            }
        }
        // Fails the test when no row has the status, rather than returning null.
        throw new AssertionError("no order in status " + status);
    }
}
