package app.config6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.emoji.text.EmojiCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.misc.ReflectionUtils;
import id3.Singleton;
import service.ServiceLocator;
import testing.ImBridgeCalls;

/** The emoji set-up: EmojiCompat init with its failure path, and the emoji codes and spans. */
@RunWith(RobolectricTestRunner.class)
public class EmojiInitializerTest {

    @Test
    public void theAppStartLoadsEmojiCompatFromTheFontProvider() throws Exception {
        EmojiInitializer initializer = ServiceLocator.get(1898971044);
        assertSame(initializer, Singleton.get(EmojiInitializer.class));
        // An earlier test's start may have left its instance: the start's init is run again without it.
        ReflectionUtils.setStaticField(EmojiCompat.class, "sInstance", null);
        // The config that an earlier start built holds that start's app, which may have lost its provider.
        initializer.config = null;
        initializer.scheduleRetry(0);
        EmojiCompat loaded = null;
        for (int i = 0; i < 400 && (loaded == null || !EmojiTextUtils.enabled || ShadowLog.getLogsForTag("EmojiCompat").stream().noneMatch(item -> item.msg.equals("onInitialized"))); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                loaded = EmojiCompat.get();
            } catch (IllegalStateException notYet) {
            }
        }
        assertNotNull(loaded);
        assertTrue(EmojiTextUtils.enabled);
        assertTrue(ShadowLog.getLogsForTag("EmojiCompat").stream().anyMatch(item -> item.msg.equals("onInitialized")));
    }

    @Test
    public void initWithoutFontProviderFailsAndClearsTheInstance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature("0a0b")};
        shadowOf(app.getPackageManager()).removeProvider(new ComponentName(app, "com.velbeno.gifshow.authorization.FontsProvider"));
        // An init of the app's own start may have left its instance behind.
        ReflectionUtils.setStaticField(EmojiCompat.class, "sInstance", null);

        EmojiInitializer initializer = ServiceLocator.get(1898971044);
        // The config that an earlier start built holds that start's app, whose provider is still there.
        initializer.config = null;
        initializer.scheduleRetry(0);
        // The font request fails on the main thread, after the init task turned emoji on.
        ImBridgeCalls.waitFor(() -> !EmojiTextUtils.enabled && ShadowLog.getLogsForTag("EmojiCompat").stream()
                .anyMatch(item -> item.msg.startsWith("onFailed")));

        assertFalse(EmojiTextUtils.enabled);
        try {
            EmojiCompat.get();
            fail("a failed init leaves no EmojiCompat instance");
        } catch (IllegalStateException expected) {
        }
        assertEquals("a", EmojiProcessor.process2("a"));
    }
}
