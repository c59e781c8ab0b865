package app.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static share.ShareDialogPluginTest.await;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.kuaishou.llcrm.LaunchTest;
import com.kwai.llmerchant.login.LLLoginActivity;

import java.util.ArrayList;
import java.util.List;

import app.share4.ShareApi;
import service.ServiceLocator;

/**
 * A share token found on the clipboard when the app comes to the foreground is resolved by the share server and cleared;
 * a plain text opens nothing.
 * Runs in a JVM of its own (pom.xml, fresh-process), where no earlier test left a page started.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardTokenManagerTest {

    private final List<ActivityController<?>> pages = new ArrayList<>();

    /** The app's first page brings it to the foreground; the logged-out user's launcher leaves for the login page. */
    private Activity comesToTheForeground() throws Exception {
        pages.add(Robolectric.buildActivity(LaunchTest.launcher()).setup());
        pages.add(Robolectric.buildActivity(LLLoginActivity.class, shadowOf(pages.get(0).get()).getNextStartedActivity()).setup());
        return pages.get(1).get();
    }

    /** The pages stop: the app goes to the background, and the next case's first page brings it back. */
    @After
    public void toTheBackground() {
        pages.forEach(page -> page.pause().stop());
    }

    @Test
    public void aTokenCopiedElsewhereIsResolvedWhenTheAppComesToTheForeground() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShareApi shareApi = ServiceLocator.get(1794286572);
        String shareId = shareApi.sharePhoto("fgPhoto", null, "copylink", null, null).blockingFirst().body().shareId;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "see ##X-" + shareId + "_fgPhoto## here"));
        comesToTheForeground();
        // A resolved token is cleared from the clipboard.
        await(() -> clipboard.getPrimaryClip().getItemAt(0).getText().length() == 0);
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aPlainTextCopiedElsewhereOpensNothingWhenTheAppComesToTheForeground() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "see you at noon"));
        int tasks = ShadowLog.getLogsForTag("ShareSDK_ZZ").size();
        Activity login = comesToTheForeground();
        // The foreground's own task ends with the text matching no token.
        await(() -> ShadowLog.getLogsForTag("ShareSDK_ZZ").stream().skip(tasks).anyMatch(log -> log.msg.contains("token task 1: 10009")));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
