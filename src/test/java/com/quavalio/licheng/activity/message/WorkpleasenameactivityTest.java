/*
 * Checks the decline path of an invitation detail. The invitation is fetched straight from the
 * backend's message log with type 2 and passed to UIHelper. The same bean then opens the detail
 * twice: once to decline it and once to see its buttons gone.
 */
package com.quavalio.licheng.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Messageresponse;
import com.quavalio.licheng.utils.GsonUtil;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WorkpleasenameactivityTest extends BackendTestCase {

    /**
     * Declining closes the detail without the 提示信息 screen; the declined invitation then shows
     * no buttons.
     */
    @Test
    public void declinedInvitationLosesItsButtons() {
        String token = login("13900000081");
        Messageresponse.DataBean invitation = GsonUtil.GsonToBean(
                post("api/member/memmsgLog", "token=" + token + "&page=1&limit=10&type=2"), Messageresponse.class).getData().get(0);

        Activity detail = open(invitation);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.line).getVisibility());
        // Declining finishes the detail with a toast and, unlike accepting, starts no other
        // screen.
        detail.findViewById(R.id.text_no).performClick();
        waitFor(detail::isFinishing);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // A second open loads the invitation's current, declined state, which hides the button
        // line.
        assertEquals(View.GONE, open(invitation).findViewById(R.id.line).getVisibility());
    }

    private Activity open(Messageresponse.DataBean invitation) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.showWorkpleasenameactivity(host, invitation);
        Activity detail = startedFrom(host);
        TextView phone = detail.findViewById(R.id.phone);
        // The phone text is filled from the detail reply, so a non-empty phone means loading has
        // finished.
        waitFor(() -> phone.length() > 0);
        return detail;
    }
}
