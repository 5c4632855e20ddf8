package com.quavalio.licheng.activity.mine;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;

import org.junit.Test;

public class MineaboutActivityTest extends MineTestCase {

    /**
     * Job 32: the Mine tab's 客服热线 row (no login) opens 联系我们, which shows the contact from
     * api/index/contact?type=feedback.
     */
    @Test
    public void contactUs() {
        tap(openMine(), R.id.mine_service);
        MineaboutActivity about = (MineaboutActivity) startedFrom(main);
        TextView phone = about.findViewById(R.id.text_phone);
        waitFor(() -> phone.getText().toString().equals("4006781234"));
        assertTrue(withText(about.getWindow().getDecorView(), "联系我们") != null);
        assertTrue(backend.log().contains("GET http://api.example/api/index/contact"));
    }
}
