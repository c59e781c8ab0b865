package app.yoda.webui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import router.RouterLauncher;
import router3.RouteRequest;

@RunWith(RobolectricTestRunner.class)
public class RouterResultCallbackTest {

    @Test
    public void aRouteNoPageTakesIsReportedAsFalse() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);

        List<Boolean> results = Observable.<Boolean>create(emitter ->
                RouterLauncher.launch(new RouteRequest(app, "kwai://nopage/here"), new RouterResultCallback(emitter)))
                .take(1).toList().blockingGet();

        assertEquals(Collections.singletonList(Boolean.FALSE), results);
    }
}
