/*
 * Drives the location methods of a linked page's Kwai interface against Robolectric's shadow
 * location manager and reads back the callback script the page receives. The first test grants
 * fine location, enables GPS and seeds a last known fix, so the answer carries that fix's
 * coordinates. The second test grants nothing and expects result 401.
 */
package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;
import testing.PageScripts;

@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTaskTest {

    @Test
    public void pageGetsTheLastKnownPositionThroughTheLegacyBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager system = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location known = new Location(LocationManager.GPS_PROVIDER);
        known.setLatitude(39.9);
        known.setLongitude(116.4);
        known.setTime(1000L);
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(system).setLastKnownLocation(LocationManager.GPS_PROVIDER, known);
        // The page opens only after the permission, provider and fix are seeded, so all three are
        // in place before getLocation runs.
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/nearby");
        try {
            LinkedPages.kwai(page).getLocation("{\"callback\":\"onLocated\"}");
            // The match is exact: only latitude and longitude appear in the data, and the fix's
            // time is set but does not show up in the answer.
            assertEquals("onLocated({\"result\":1,\"data\":{\"latitude\":39.9,\"longitude\":116.4}})",
                    PageScripts.await(LinkedPages.webView(page).getEngine(), "onLocated("));
        } finally {
            // Denying the permission again in finally restores the ungranted state the other test
            // depends on, even if the wait fails.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            page.destroy();
        }
    }

    @Test
    public void deniedLocationPermissionIsAnswered401() throws Exception {
        // No grant is made in this test, so the request is expected to be refused with result 401.
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/nearby");
        try {
            LinkedPages.kwai(page).requestLocationPermission("{\"callback\":\"onPermission\"}");

            assertEquals("onPermission({\"result\":401})", PageScripts.await(LinkedPages.webView(page).getEngine(), "onPermission("));
        } finally {
            page.destroy();
        }
    }
}
