/*
 * Looks up the map module and two view managers by name through the KrnPackages helper, then
 * drives the module's route search with Promise objects built by java.lang.reflect.Proxy. Each
 * promise records every call as text in a thread-safe list. Route search is set up first:
 * initRouteSearch's answer comes only after the main looper has run, so each test idles it in a
 * loop until an answer arrives, and only then asks for route plans. The assertions compare whole
 * lists, so both the answers and their order count.
 */
package com.kwai.kds.baidumap.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import testing.KrnPackages;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page's React instance gets the map module and the map's marker and info window views from the app's map package. */
@RunWith(RobolectricTestRunner.class)
public class KdsBaiduMapModuleTest {

    @Test
    public void pagesGetTheMapModuleAndItsViews() {
        assertTrue(KrnPackages.nativeModule("KSBAIDUMapModule",
                new ReactApplicationContext(RuntimeEnvironment.getApplication())) instanceof KdsBaiduMapModule);
        assertEquals("BaiduMapInfoWindow", KrnPackages.viewManager("BaiduMapInfoWindow").getName());
        assertEquals("BaiduMapMarker", KrnPackages.viewManager("BaiduMapMarker").getName());
    }

    @Test
    public void aRoutePlanOfAnUnknownTypeIsRefused() throws InterruptedException {
        KdsBaiduMapModule module = (KdsBaiduMapModule) KrnPackages.nativeModule("KSBAIDUMapModule",
                new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        List<String> answers = new CopyOnWriteArrayList<>();
        Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[]{Promise.class},
                (proxy, method, args) -> {
                    // Proxy sends equals through the handler too; answering it by identity keeps
                    // such a call out of the recorded answers.
                    if (method.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    // Records the Promise method and its first argument, which is the code for
                    // reject, e.g. "resolve ENGINE_INIT_SUCCESS".
                    answers.add(method.getName() + " " + args[0]);
                    return null;
                });
        module.initRouteSearch(promise);
        // Up to 300 passes of idling plus a 10 ms sleep, about three seconds, ending at the first
        // recorded answer.
        for (int i = 0; i < 300 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("[resolve ENGINE_INIT_SUCCESS]", answers.toString());
        JavaOnlyMap point = JavaOnlyMap.of("latitude", 39.9, "longitude", 116.4);
        // "transit" is refused with ROUTE_TYPE_UNKNOWN before anything is posted: the assertion
        // follows with no idling in between.
        module.requestRoutePlan("transit", JavaOnlyMap.of("startLatLng", point, "endLatLng", point), promise);
        assertEquals("[resolve ENGINE_INIT_SUCCESS, reject ROUTE_TYPE_UNKNOWN]", answers.toString());
    }

    @Test
    public void twoRoutePlansAskedTogetherAreEachAnswered() throws InterruptedException {
        KdsBaiduMapModule module = (KdsBaiduMapModule) KrnPackages.nativeModule("KSBAIDUMapModule",
                new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        List<String> answers = new CopyOnWriteArrayList<>();
        Promise[] promises = new Promise[2];
        for (int i = 0; i < 2; i++) {
            String caller = "caller" + i;
            // Each proxy tags its records with its own caller name, so the list shows which
            // promise received which answer.
            promises[i] = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[]{Promise.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("equals")) {
                            return proxy == args[0];
                        }
                        // Only the caller and the method are kept, so any reject code satisfies
                        // the assertion below.
                        answers.add(caller + " " + method.getName());
                        return null;
                    });
        }
        module.initRouteSearch(promises[0]);
        for (int i = 0; i < 300 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The init answer is dropped so that only the two route answers are compared.
        answers.clear();
        JavaOnlyMap point = JavaOnlyMap.of("latitude", 39.9, "longitude", 116.4);
        // Both requests go out before the looper runs. The assertion needs each promise answered,
        // in the order asked, so the second request must not replace or drop the first one's
        // promise.
        module.requestRoutePlan("walking", JavaOnlyMap.of("startLatLng", point, "endLatLng", point), promises[0]);
        module.requestRoutePlan("driving", JavaOnlyMap.of("startLatLng", point, "endLatLng", point), promises[1]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[caller0 reject, caller1 reject]", answers.toString());
    }
}
