package app.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.framework.activitycontext.ActivityContext;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.bridge4.ActivityHost;
import app.share4.ShareApi;
import service.ServiceLocator;
import sharedialog.DialogInfo;

/** A share token handed to the manager is resolved by the share server into the dialog of that share. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardTokenManagerTest {

    @Test
    public void theAppStartSetsUpTheSharedManager() {
        ClipboardTokenManager manager = ClipboardTokenManager.getInstance();
        assertTrue(manager.isRunning());
        assertTrue(manager.isValidToken("see ##X-12_clipPhoto## here"));
        assertFalse(manager.isValidToken("no token here"));
    }

    @Test
    public void aTokenCopiedElsewhereIsResolvedWhenTheAppComesToTheForeground() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShareApi shareApi = ServiceLocator.get(1794286572);
        String shareId = shareApi.sharePhoto("fgPhoto", null, "copylink", null, null).blockingFirst().body().shareId;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "see ##X-" + shareId + "_fgPhoto## here"));
        // A tracker of its own: activities that earlier tests left started would keep the shared one in the foreground.
        Constructor<ActivityContext> constructor = ActivityContext.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(constructor.newInstance());

        Robolectric.buildActivity(Activity.class).setup();
        // A resolved token is cleared from the clipboard.
        for (int i = 0; i < 250 && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tokenOfASharedPhotoShowsItsDialogAndAnUnknownTokenFails() {
        Context context = RuntimeEnvironment.getApplication();
        ShareApi shareApi = ServiceLocator.get(1794286572);
        String shareId = shareApi.sharePhoto("clipPhoto", null, "copylink", null, null).blockingFirst().body().shareId;
        Host host = new Host();
        ClipboardTokenManager manager = new ClipboardTokenManager();
        manager.init(context, host, new ShareSettings(context));

        AtomicInteger code = new AtomicInteger();
        manager.handleToken("see ##X-" + shareId + "_clipPhoto## here", "test", false, false,
                (token, source, resultCode, message) -> code.set(resultCode));
        awaitResult(code);
        assertEquals(10000, code.get());
        assertEquals(1, host.dialogs.size());
        // The shared photo's link, opened by the app's web page.
        assertEquals("llcrm://webview?url=" + android.net.Uri.encode(server.ApiServer.baseUrl("API") + "s/" + shareId),
                host.dialogs.get(0).mKwaiUrl);

        code.set(0);
        manager.handleToken("see ##X-999999_nothing## here", "test", false, false,
                (token, source, resultCode, message) -> code.set(resultCode));
        awaitResult(code);
        assertTrue(code.get() != 10000);
        assertEquals(1, host.dialogs.size());
    }

    private static void awaitResult(AtomicInteger code) {
        long end = System.currentTimeMillis() + 10000;
        while (code.get() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** The app side of the share SDK: every task allowed, dialogs collected. */
    private static final class Host implements ActivityHost {
        final List<DialogInfo> dialogs = new ArrayList<>();

        @Override public Activity getActivity() { return null; }
        @Override public void notifyStatus(int stage, int status, String error) { }
        @Override public void onError(String message) { }
        @Override public boolean isReady() { return true; }
        @Override public boolean isSupported(String stage) { return true; }
        @Override public boolean isAllowed(String action, String fid) { return true; }
        @Override public boolean handleRequest(int error, String eventData, DialogInfo info) { return dialogs.add(info); }
        @Override public boolean checkAccess(int level, String action) { return true; }
        @Override public String resolvePath(File accountDir) { return null; }
        @Override public String fetchValue(int stage, String data) { return null; }
    }
}
