package app.renvimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import network.freetraffic.RequestInfo;
import service.ServiceLocator;

/** The free-traffic APIs from the service locator (their factories), answered by the free-traffic server. */
@RunWith(RobolectricTestRunner.class)
public class CalveLioApiTest {

    private final CalveLioApi api = ServiceLocator.get(-1201286898);
    private final CalveLioKcardApi kcardApi = ServiceLocator.get(880868445);

    @Test
    public void bdCardActivationIsUploadedWhereTheServerSays() {
        RequestInfo request = api.requestBdCardActivation().blockingFirst().body();
        assertTrue(request.mUrl.endsWith("n/calveLio/bdCard/activate/upload"));
        assertEquals(1, api.uploadBdCardActivation(Collections.singletonMap("card", "bd")).blockingFirst().getResult());
        assertTrue(api.getDeviceState(Collections.emptyMap(), (RequestTiming) null).blockingFirst().body().activated);
    }

    @Test
    public void aCallMarkedOriginalSchedulerRunsOnTheSubscriber() {
        Thread test = Thread.currentThread();
        Thread[] ran = new Thread[2];
        api.requestProvinceActivation(3).doOnNext(answer -> ran[0] = Thread.currentThread()).blockingFirst();
        api.queryPcIdGenerate().doOnNext(answer -> ran[1] = Thread.currentThread()).blockingFirst();
        assertEquals(test, ran[0]);
        assertNotEquals(test, ran[1]);
    }

    @Test
    public void kcardKeysAreGivenAfterActivation() {
        kcardApi.activateKcardAuto(Collections.singletonMap("privateIp", "10.0.0.2")).blockingFirst();
        String first = kcardApi.refreshKcard(null).blockingFirst().body().key;
        assertNotEquals(first, kcardApi.refreshKcard(null).blockingFirst().body().key);
    }
}
