/*
 * Tests the location logging screen with location permission withheld and then granted. The first
 * test reaches the screen from the mine screen through UIHelper and compares the tail of the log
 * view after each button. The second builds the activity directly and walks it through its
 * lifecycle to check that its location listeners are gone after destroy. Permissions are granted
 * on the Robolectric application shadow before the Start tap that is expected to register updates.
 */
package com.quavalio.licheng.activity.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.quavalio.licheng.MineTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LocationActivityTest extends MineTestCase {

    /**
     * Through UIHelper (nothing navigates to it): Start only logs while location is not
     * permitted; once it is, each fix is logged with its coordinates and provider; End and Clean
     * log the end and empty the log.
     */
    @Test
    public void logsLocationFixes() {
        UIHelper.showLocationActivity(openMine());
        Activity location = startedFrom(main);
        tap(location, R.id.btnStart);
        // Without the permissions, Start only appends its start line.
        assertTrue(text(location, R.id.tv).endsWith("\t开始定位\n"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Start is tapped again after granting, because the first tap ran while location was not
        // permitted.
        tap(location, R.id.btnStart);
        LocationManager manager = (LocationManager) location.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.913542);
        fix.setLongitude(116.379763);
        fix.setTime(System.currentTimeMillis());
        // The GPS fix fed to the shadow manager reaches the registered listener; idling the main
        // looper lets the logged text appear before it is read.
        shadowOf(manager).simulateLocation(fix);
        shadowOf(getMainLooper()).idle();
        // The log shows the latitude, the longitude and the provider name, each on its own
        // tab-indented line, for example gps for GPS_PROVIDER.
        assertTrue(text(location, R.id.tv).endsWith("\t定位信息：\n\t39.913542\n\t116.379763\n\tgps\n"));

        tap(location, R.id.btnEnd);
        assertTrue(text(location, R.id.tv).endsWith("\t结束定位\n\n"));
        tap(location, R.id.btnClean);
        // Clean empties the view entirely, not just the last entry.
        assertEquals("", text(location, R.id.tv));
    }

    /**
     * Leaving the screen without End stops the location updates.
     */
    @Test
    public void leavingStopsTheUpdates() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<LocationActivity> controller = Robolectric.buildActivity(LocationActivity.class).setup();
        LocationManager manager = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
        tap(controller.get(), R.id.btnStart);
        // With permission granted, Start leaves at least one listener registered on the shadow
        // manager.
        assertFalse(shadowOf(manager).getLocationUpdateListeners().isEmpty());
        // The listener list must be empty after destroy even though End was never tapped.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }
}
