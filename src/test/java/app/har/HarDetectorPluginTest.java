package app.har;

import static org.junit.Assert.assertEquals;

import com.kwai.sdk.eve.internal.featurecenter.AppCachedFeatureProvider;

import harfeature.HarResult;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin.PluginManager;

@RunWith(RobolectricTestRunner.class)
public class HarDetectorPluginTest {

    static class FakeDetector implements HarDetector {
        final PublishSubject<String> results = PublishSubject.create();
        String type = "WALK";

        @Override
        public Observable<String> observeDetectResult() {
            return results;
        }

        @Override
        public String getHarType() {
            return type;
        }
    }

    @Test
    public void detectionFlowsFromThePluginOnceInitedAndTheSwitchCanTurnItOff() {
        HarDetectorPlugin helper = HarDetectorPlugin.instance;
        assertEquals("UNKNOWN", helper.getHarType());
        TestObserver<String> observer = helper.observeDetectResult().test();

        FakeDetector detector = new FakeDetector();
        PluginManager.register(-1648010557, detector);
        helper.refreshInitState();
        assertEquals("WALK", helper.getHarType());

        AppCachedFeatureProvider provider = HarDetectorPlugin.featureProviderLazy.getValue();
        assertEquals("WALK", ((HarResult) provider.getValue()).harType);
        detector.type = "RUN";
        assertEquals("WALK", ((HarResult) provider.getValue()).harType);
        detector.results.onNext("RUN");
        observer.assertValue("RUN");
        assertEquals("RUN", ((HarResult) provider.getValue()).harType);

        // The runtime config switch turns the feature off again.
        RuntimeEnvironment.getApplication().getSharedPreferences("switch_config", 0).edit()
                .putString("eveHARDetectRuntimeConfig", "false").commit();
        assertEquals("UNKNOWN", helper.getHarType());
    }
}
