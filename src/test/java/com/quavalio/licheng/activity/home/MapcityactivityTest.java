/*
 * Checks the city picker opened through UIHelper.showmapcity. The title and the current-city label
 * come from its arguments, and a list tap finishes with RESULT_OK, with the chosen city in the
 * result intent and the same city stored through SharedPreferencesUtil.
 */
package com.quavalio.licheng.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;

public class MapcityactivityTest extends MineTestCase {

    /**
     * Through UIHelper.showmapcity (nothing navigates to it): the given city under the
     * given title; a picked city is saved as the map city and returned.
     */
    @Test
    public void picksACity() {
        UIHelper.showmapcity(openMine(), "北京", "选择城市");
        Activity map = startedFrom(main);
        assertTrue(shows(map, "选择城市"));
        assertEquals("当前城市：北京", text(map, R.id.map_city));
        ((ListView) map.findViewById(R.id.list)).performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals("上海", shadowOf(map).getResultIntent().getStringExtra("city"));
        assertEquals("上海", SharedPreferencesUtil.getInstance(map).getcity());
    }
}
