/*
 * Opens a dialog link through KrnDialogLinks and waits until the dialog fragment is added to the
 * host activity. It then checks the dialog window's gravity, height and corner radius against the
 * link's query parameters, and the KRN page placed in the container. It also checks the exit
 * animation after the host goes to the background and back, and removal of the fragment on the
 * back key.
 */
package com.kwai.kds.krn.api.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.widget.selector.view.RoundedRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testing.KrnDialogLinks;

/** A KRN page opened by a dialog link takes its floating window from the URL and closes on back. */
@RunWith(RobolectricTestRunner.class)
public class KwaiKrnDialogFragmentTest {

    @Test
    public void showsThePageInAFloatingWindowAndClosesOnBack() {
        ActivityController<KwaiWebViewActivity> host = KrnDialogLinks.open(
                "kwai://krndialog?bundleId=shop&componentName=Cart&heightRatio=0.5&gravity=bottom&cornerRadius=8&fromSide=bottom");
        FragmentActivity activity = host.get();
        KwaiKrnDialogFragment fragment = null;
        // The fragment appears only after posted work and pending transactions run, so the loop
        // idles and flushes up to 20 times; a fragment still null after that fails with a
        // NullPointerException below.
        for (int i = 0; i < 20 && fragment == null; i++) {
            ShadowLooper.idleMainLooper();
            activity.getSupportFragmentManager().executePendingTransactions();
            fragment = (KwaiKrnDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof KwaiKrnDialogFragment).findFirst().orElse(null);
        }
        ShadowLooper.idleMainLooper();

        WindowManager.LayoutParams attrs = fragment.getDialog().getWindow().getAttributes();
        // 80 | 1 is Android's bottom gravity combined with horizontal centring, the window
        // placement the link's gravity=bottom leads to.
        assertEquals(80 | 1, attrs.gravity);
        // heightRatio=0.5 gives half the display height, e.g. 800 of 1600 pixels, with one pixel
        // allowed for rounding.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 2, attrs.height, 1);
        assertTrue(((RoundedRelativeLayout) fragment.getView()).getCornerRadius() > 0);

        Fragment page = fragment.getChildFragmentManager().findFragmentById(R.id.rn_container);
        assertTrue(page instanceof KwaiRnFragment);
        assertEquals("shop", ((KwaiRnFragment) page).getLaunchModel().getBundleId());
        assertEquals("rn_dialog_fragment", ((KwaiRnFragment) page).getLaunchModel().getBundle().getString("containerSource"));

        // a link without toSide leaves with the plain exit animation when the page comes back from the background
        host.pause().stop().start().resume();
        assertEquals(R.style.KrnFloatingExitAnimation, fragment.getDialog().getWindow().getAttributes().windowAnimations);

        // Pending transactions and the main looper are run after the back key so that the removal
        // has finished before isAdded is read.
        fragment.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.isAdded());
    }
}
