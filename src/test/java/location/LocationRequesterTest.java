package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.velbeno.plugin.tencent.map.MapLocationManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A once-only request gets one fix (or one failure) from its SDK and then leaves the manager. */
@RunWith(RobolectricTestRunner.class)
public class LocationRequesterTest {

    private final List<String> results = new ArrayList<>();

    private final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocateSuccess(PluginLoaderContext event) {
            results.add("ok " + event.getLatitude() + "," + event.getLongitude());
        }

        @Override
        public void onLocateFailed(int errorCode, String errorInfo, String locationDetail) {
            results.add("failed " + errorCode);
        }

        @Override
        public void onLocateStatusUpdate(String providerName, int status, String message) {
        }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MapLocationManager.getInstance().init(app);
    }

    private static LocationRequester requester(String sdkType) {
        LocationRequestParam params = LocationRequestParam.create();
        params.sdkType = sdkType;
        return new LocationRequester(params, Looper.getMainLooper());
    }

    @Test
    public void amapFixReachesTheCallbackOnce() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        LocationRequester requester = requester("amap");
        assertEquals("amap", requester.getSdkType());
        requester.addCallback(callback, true);
        assertTrue(requester.isRequesting());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[ok 39.9,116.4]", results.toString());
        assertFalse(requester.isRequesting());
        assertTrue(requester.dispatcher.callbacks.isEmpty());
        assertFalse(MapLocationManager.getInstance().requesters.contains(requester));
    }

    @Test
    public void tencentWithoutAnyFixFails() {
        LocationRequester requester = requester("tencent");
        assertEquals("tencent", requester.getSdkType());
        requester.addCallback(callback, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed 1]", results.toString());
    }
}
