/*
 * Checks the module list that InitModuleProvider loads and the effects seen after the application
 * has started. The tests look for classes in the list and compare their positions. They also check
 * plugin order, loaded plugins, the Rx error handler, the notification channel and state that
 * background modules set. InitModuleRegistry.createModule is checked by index: some indexes give
 * null, and some give modules whose dependencies depend on FeatureFlags or on the debuggable flag.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;

import com.kwai.framework.imagebase.ImageManagerInitModule;
import com.kwai.framework.init.CoreInitModule;
import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.PluginInitModule;
import com.kwai.framework.initmodule.FoundationInfoInitModule;
import com.kwai.framework.network.RetrofitInitModule;
import com.kwai.framework.ui.debugtools.viewserver.ViewServerInitModule;
import com.kwai.plugin.dva.Dva;
import com.velbeno.gifshow.push.init.NotificationManagerInitModule;
import com.velbeno.gifshow.tti.module.Dex2OatInitModule;
import com.velbeno.gifshow.tti.module.MagicEmojiInitModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.config.FeatureFlags;
import beta.BetaSdkManager;
import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class InitModuleRegistryTest {

    @Test
    public void appStartRunsTheRegistryModulesInIndexOrder() {
        List<InitModule> modules = InitModuleProvider.loadModules();
        List<Class<?>> classes = new ArrayList<>();
        for (InitModule module : modules) {
            classes.add(module.getClass());
        }
        int foundation = classes.indexOf(FoundationInfoInitModule.class);
        assertTrue(foundation >= 0);
        // The list is in run order, so a larger index means the network module runs after the
        // foundation info module.
        assertTrue(classes.indexOf(RetrofitInitModule.class) > foundation);
        assertTrue(classes.contains(CoreInitModule.class));
        // The post-work plugin hands over its draft and publish modules; they have loaded it.
        List<String> plugins = new ArrayList<>();
        for (InitModule module : modules) {
            if (module instanceof PluginInitModule) {
                plugins.add(((PluginInitModule) module).getPluginName());
            }
        }
        // Plugin modules hand over their plugin names, and draft must come before publish.
        assertTrue(plugins.indexOf("post_draft") < plugins.indexOf("post_publish"));
        assertTrue(Dva.instance().isLoaded("post_draft"));
        // The modules ran when the application started.
        assertNotNull(RxJavaPlugins.getErrorHandler());
        // The version name that the foundation module read has been copied into the app
        // environment.
        assertEquals(FoundationInfoInitModule.versionName, appenv.AppEnv.versionName);
    }

    @Test
    public void appStartCreatesTheDefaultChannelAndRunsTheBackgroundModules() throws Exception {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(NotificationManagerInitModule.DEFAULT_CHANNEL));
        Dex2OatInitModule dex2oat = null;
        List<Class<?>> classes = new ArrayList<>();
        for (InitModule module : InitModuleProvider.loadModules()) {
            classes.add(module.getClass());
            // Keeps the last Dex2OatInitModule seen; it stays null if the list has none.
            dex2oat = module instanceof Dex2OatInitModule ? (Dex2OatInitModule) module : dex2oat;
        }
        assertTrue(classes.contains(ViewServerInitModule.class));
        assertTrue(classes.contains(MagicEmojiInitModule.class));
        // These modules work off the main thread, so the test sleeps without running the looper,
        // for at most 500 rounds of 10 ms, about 5 s.
        for (int i = 0; i < 500 && (dex2oat.compiledScene == null || BetaSdkManager.sInstance == null); i++) {
            Thread.sleep(10);
        }
        assertNotNull(dex2oat.compiledScene);
        assertNotNull(BetaSdkManager.sInstance);
    }

    @Test
    public void coreWaitsOnImageSetupOnlyWhileFeatureFlagsAreOff() {
        // FeatureFlags.enabled is static, so every branch of this test puts it back to false.
        FeatureFlags.enabled = false;
        assertTrue(InitModuleRegistry.createModule(48).allDependencies().contains(ImageManagerInitModule.class));
        FeatureFlags.enabled = true;
        try {
            assertFalse(InitModuleRegistry.createModule(48).allDependencies().contains(ImageManagerInitModule.class));
        } finally {
            FeatureFlags.enabled = false;
        }
        // Index 0 and index 28 give no module.
        assertNull(InitModuleRegistry.createModule(0));
        // The clipboard leak only exists before Android 9.
        assertNull(InitModuleRegistry.createModule(28));
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // The debuggable flag is added only for this check and then removed, so it cannot reach
        // later checks.
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            assertTrue(InitModuleRegistry.createModule(84).allDependencies().contains(CoreInitModule.class));
        } finally {
            info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }
}
