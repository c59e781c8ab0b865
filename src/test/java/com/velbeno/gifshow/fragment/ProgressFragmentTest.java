/*
 * Opens a linked page and listens both to the bridge's answers and to the fragment lifecycle of
 * the page's activity. It then calls tool.addShortcut with an icon URI that cannot load. The loop
 * pumps the main looper until there is an answer and there are two progress records. The test
 * checks that the dialog was showing when its fragment started, that the fragment was destroyed
 * under the tag addShortcut, and that exactly one answer reported the failure.
 */
package com.velbeno.gifshow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.LinkedPages;

/** A linked page's tool.addShortcut shows the progress dialog while the shortcut's icon loads and closes it with the answer (here a failed load). */
@RunWith(RobolectricTestRunner.class)
public class ProgressFragmentTest {

    @Test
    public void progressDialogShowsWhileTheIconLoadsAndClosesWithTheAnswer() throws InterruptedException {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/orders");
        KwaiWebViewActivity screen = page.get();
        YodaBaseWebView webView = LinkedPages.webView(page);
        List<String> answers = new CopyOnWriteArrayList<>();
        // Records each answer as "callbackId result", so the assertion can match the callback id
        // shortcut followed by the JSON result.
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));

        List<String> progress = new CopyOnWriteArrayList<>();
        // The false flag keeps the callbacks to this manager's own fragments and leaves out child
        // fragment managers.
        screen.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager manager, Fragment fragment) {
                if (fragment instanceof ProgressFragment) {
                    // Records whether the dialog is already showing at the moment its fragment
                    // starts; the expected "shown addShortcut true" depends on that.
                    progress.add("shown " + fragment.getTag() + " " + ((ProgressFragment) fragment).getDialog().isShowing());
                }
            }

            @Override
            public void onFragmentDestroyed(FragmentManager manager, Fragment fragment) {
                if (fragment instanceof ProgressFragment) {
                    progress.add("closed " + fragment.getTag());
                }
            }
        }, false);
        try {
            webView.getJavascriptBridge().invoke("tool", "addShortcut",
                    "{\"shortcutId\":\"s2\",\"name\":\"Orders\",\"icon\":\"file:///no/such/icon.png\"}", "shortcut");
            // At most 300 rounds of idle plus a 10 ms sleep, about 3 seconds; the sleep gives the
            // icon load time to post its result to the main looper.
            for (int i = 0; i < 300 && (answers.isEmpty() || progress.size() < 2); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(1, answers.size());
            // The single answer carries the callback id and a result of -1, matching the failed
            // icon load.
            assertTrue(answers.toString(), answers.get(0).startsWith("shortcut {\"result\":-1"));
            assertEquals("[shown addShortcut true, closed addShortcut]", progress.toString());
            // The fragment must be removed from the manager, not only hidden.
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("addShortcut"));
        } finally {
            page.destroy();
        }
    }
}
