package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.landator.WebViewSession;

@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTaskTest {

    @Test
    public void pageGetsTheLastKnownPositionThroughTheLegacyBridge() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager system = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location known = new Location(LocationManager.GPS_PROVIDER);
        known.setLatitude(39.9);
        known.setLongitude(116.4);
        known.setTime(1000L);
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(system).setLastKnownLocation(LocationManager.GPS_PROVIDER, known);
        YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(activity, new WebViewSession());
        WebViewJsBridgeHost host = (WebViewJsBridgeHost) shadowOf(webView.getEngine()).getJavascriptInterface("Kwai");

        host.getLocation("{\"callback\":\"onLocated\"}");

        String script = null;
        for (int i = 0; i < 100 && script == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            script = shadowOf(webView.getEngine()).getLastEvaluatedJavascript();
            Thread.sleep(20);
        }
        assertEquals("onLocated({\"result\":1,\"data\":{\"latitude\":39.9,\"longitude\":116.4}})", script);
    }

    @Test
    public void deniedLocationPermissionIsAnswered401() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YodaBaseWebView webView = YodaWebViewFactory.INSTANCE.create(activity, new WebViewSession());
        WebViewJsBridgeHost host = (WebViewJsBridgeHost) shadowOf(webView.getEngine()).getJavascriptInterface("Kwai");

        host.requestLocationPermission("{\"callback\":\"onPermission\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("onPermission({\"result\":401})", shadowOf(webView.getEngine()).getLastEvaluatedJavascript());
    }
}
