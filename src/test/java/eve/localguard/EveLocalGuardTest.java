package eve.localguard;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.sdk.eve.InferenceState;
import com.kwai.sdk.eve.internal.inference.InferenceTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import core.ConfigProvider;
import kotlin.LazyKt;
import storage.PrefStore;
import wx1.InferenceResult;

@RunWith(RobolectricTestRunner.class)
public class EveLocalGuardTest {
    @Test
    public void versionFailingTooOftenIsDisabledOnNextStart() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("eve_guard_test", Context.MODE_PRIVATE);
        PrefStore store = new PrefStore(prefs);
        GuardConfig config = new GuardConfig(true, false, 20, LazyKt.lazyOf(3600L), Collections.emptyList(),
                Collections.singletonList(new RatioLimit(3600L, 2, 0.5f, "disable")),
                Collections.emptyList(), Collections.emptyList());
        ConfigProvider<GuardConfig> provider = () -> config;

        EveLocalGuard guard = new EveLocalGuard(store, provider);
        for (int i = 0; i < 2; i++) {
            InferenceTask task = new InferenceTask(new InferenceTask.TaskInfo("task" + i, "v1"));
            task.getReport().getTimeline().recordTotal(2_000_000L);
            guard.recordInferenceStart(task);
            guard.recordInferenceFinish(task, new InferenceResult(InferenceState.ERROR, null, new IllegalStateException()), null);
        }
        new EveLocalGuard(store, provider);

        assertEquals("[\"v1\"]", prefs.getString("disableList", ""));
    }
}
