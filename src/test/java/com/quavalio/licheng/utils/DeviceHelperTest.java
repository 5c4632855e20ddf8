/*
 * Checks that DeviceHelper.INSTANCE.getOaid falls back to getUniquePsuedoID when no OAID is held.
 */
package com.quavalio.licheng.utils;

import static org.junit.Assert.assertEquals;

import com.quavalio.licheng.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelperTest {
    /**
     * Without an OAID (the stand-in SDK reports the device as not supported), on Android 10 and
     * later, which keep the IMEI from apps, the device id is the pseudo ID.
     */
    @Test
    public void noOaidGivesThePseudoId() {
        // The oaid field is static, so the test sets it here rather than depending on what an
        // earlier test left in it.
        MyApplication.oaid = "";
        assertEquals(DeviceHelper.INSTANCE.getUniquePsuedoID(), DeviceHelper.INSTANCE.getOaid());
    }
}
