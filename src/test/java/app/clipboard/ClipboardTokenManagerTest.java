package app.clipboard;

import static org.junit.Assert.assertEquals;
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

import com.kuaishou.llcrm.LaunchTest;
import com.kwai.llmerchant.login.LLLoginActivity;

import app.share4.ShareApi;
import service.ServiceLocator;

/**
 * A share token found on the clipboard when the app comes to the foreground is resolved by the share server and cleared.
 * Runs in a JVM of its own (pom.xml, fresh-process), where no earlier test left a page started.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardTokenManagerTest {

    @Test
    public void aTokenCopiedElsewhereIsResolvedWhenTheAppComesToTheForeground() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShareApi shareApi = ServiceLocator.get(1794286572);
        String shareId = shareApi.sharePhoto("fgPhoto", null, "copylink", null, null).blockingFirst().body().shareId;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "see ##X-" + shareId + "_fgPhoto## here"));

        // The app's first page brings it to the foreground; the logged-out user's launcher leaves for the login page.
        Activity launcher = Robolectric.buildActivity(LaunchTest.launcher()).setup().get();
        Robolectric.buildActivity(LLLoginActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        // A resolved token is cleared from the clipboard.
        for (int i = 0; i < 250 && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
