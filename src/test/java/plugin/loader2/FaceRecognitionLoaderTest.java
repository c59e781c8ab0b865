package plugin.loader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwai.plugin.dva.Dva;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;

/** Face recognition loads the antispam plugin (installing it behind the loading dialog when needed) and hands over its service. */
@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionLoaderTest {

    @Test
    public void serviceIsHandedOverAfterInstallAndThenAtOnce() throws ReflectiveOperationException {
        PluginService service = PluginManager.get(-1094585357);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> results = new ArrayList<>();
        PluginLoadCallback callback = new PluginLoadCallback() {
            @Override
            public void onLoaded(PluginService plugin) {
                results.add(plugin);
            }

            @Override
            public void onFail(int errorCode) {
                results.add(errorCode);
            }
        };

        boolean wasLoaded = Dva.instance().isLoaded("antispam");
        try {
            FaceRecognitionLoader.loadFaceRecognition(activity, callback, "kyc");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(Dva.instance().isLoaded("antispam"));
            FaceRecognitionLoader.loadFaceRecognition(activity, callback, "kyc");
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            if (!wasLoaded) {
                uninstall("antispam");
            }
        }

        assertEquals(2, results.size());
        assertSame(service, results.get(0));
        assertSame(service, results.get(1));
    }

    /** Puts the framework back as other tests find it: the plugin not installed. */
    private static void uninstall(String pluginName) throws ReflectiveOperationException {
        Field loaded = Dva.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        ((Set<?>) loaded.get(Dva.instance())).remove(pluginName);
        Field tasks = Dva.PluginInstallManager.class.getDeclaredField("tasks");
        tasks.setAccessible(true);
        ((Map<?, ?>) tasks.get(Dva.instance().getPluginInstallManager())).remove(pluginName);
    }
}
