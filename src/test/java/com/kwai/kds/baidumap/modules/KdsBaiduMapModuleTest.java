package com.kwai.kds.baidumap.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import testing.KrnPackages;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The RN map module: init resolves once the map engine is ready; a route plan reports the search's error code. */
@RunWith(RobolectricTestRunner.class)
public class KdsBaiduMapModuleTest {

    @Test
    public void initThenRoutePlanReportsTheSearchOutcome() {
        KdsBaiduMapModule module = (KdsBaiduMapModule) KrnPackages.nativeModule("KSBAIDUMapModule",
                new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        // the same package brings the map's marker and info window views
        assertEquals("BaiduMapInfoWindow", KrnPackages.viewManager("BaiduMapInfoWindow").getName());
        assertEquals("BaiduMapMarker", KrnPackages.viewManager("BaiduMapMarker").getName());
        List<Object> resolved = new ArrayList<>();
        List<Object> rejected = new ArrayList<>();
        module.initRouteSearch(new Recorder(resolved, rejected));
        assertEquals("ENGINE_INIT_SUCCESS", resolved.get(0));

        JavaOnlyMap param = JavaOnlyMap.of("startLatLng", JavaOnlyMap.of("latitude", 30.0, "longitude", 120.0),
                "endLatLng", JavaOnlyMap.of("latitude", 30.1, "longitude", 120.1));
        module.requestRoutePlan("walking", param, new Recorder(resolved, rejected));
        shadowOf(Looper.getMainLooper()).idle();
        // No route server answers: the SDK's network error number comes back as the code.
        assertEquals("8", rejected.get(0));

        module.requestRoutePlan("driving", JavaOnlyMap.of("startLatLng", JavaOnlyMap.of("latitude", 30.0, "longitude", 120.0)),
                new Recorder(resolved, rejected));
        assertEquals("START_OR_END_LATLNG_NULL", rejected.get(1));
    }

    /** Records resolved values and reject codes. */
    private static final class Recorder implements Promise {
        private final List<Object> resolved;
        private final List<Object> rejected;

        Recorder(List<Object> resolved, List<Object> rejected) {
            this.resolved = resolved;
            this.rejected = rejected;
        }

        @Override public void resolve(Object value) { resolved.add(value); }
        @Override public void reject(String code, String message) { rejected.add(code); }
        @Override public void reject(String code, Throwable throwable) { rejected.add(code); }
        @Override public void reject(String code, String message, Throwable throwable) { rejected.add(code); }
        @Override public void reject(Throwable throwable) { rejected.add(throwable); }
        @Override public void reject(Throwable throwable, WritableMap userInfo) { rejected.add(throwable); }
        @Override public void reject(String code, WritableMap userInfo) { rejected.add(code); }
        @Override public void reject(String code, Throwable throwable, WritableMap userInfo) { rejected.add(code); }
        @Override public void reject(String code, String message, WritableMap userInfo) { rejected.add(code); }
        @Override public void reject(String code, String message, Throwable throwable, WritableMap userInfo) { rejected.add(code); }
        @Override public void reject(String message) { rejected.add(message); }
    }
}
