package com.quavalio.licheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Homelistresponse;

import org.junit.Test;

public class LaunchActivityTest extends BackendTestCase {

    /**
     * The launcher intent leads through the splash to MainActivity, whose home list holds the
     * stand-in's jobs.
     */
    @Test
    public void startReachesTheHomeList() {
        MainActivity main = launchApp();
        ListView list = main.findViewById(R.id.list);
        Homelistresponse.DataBean first = (Homelistresponse.DataBean) list.getAdapter().getItem(0);
        assertEquals("火锅店服务员", first.getProduct_name());
        assertTrue(list.getAdapter().getCount() >= 10);
    }
}
