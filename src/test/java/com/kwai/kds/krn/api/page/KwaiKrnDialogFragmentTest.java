package com.kwai.kds.krn.api.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;
import com.velbeno.widget.selector.view.RoundedRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.deeplink.UriRouter;
import service.ServiceLocator;

/** A KRN page opened by a dialog link takes its floating window from the URL and closes on back. */
@RunWith(RobolectricTestRunner.class)
public class KwaiKrnDialogFragmentTest {

    @Test
    public void showsThePageInAFloatingWindowAndClosesOnBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UriRouter router = ServiceLocator.get(1313330233);
        router.dispatch(activity, Uri.parse(
                "kwai://krndialog?bundleId=shop&componentName=Cart&heightRatio=0.5&gravity=bottom&cornerRadius=8&fromSide=bottom&toSide=top"), null);
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();
        KwaiKrnDialogFragment fragment = (KwaiKrnDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ShadowLooper.idleMainLooper();

        WindowManager.LayoutParams attrs = fragment.getDialog().getWindow().getAttributes();
        assertEquals(80 | 1, attrs.gravity);
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 2, attrs.height, 1);
        assertEquals(R.style.KrnFloatingAnimation_bottom_top, attrs.windowAnimations);
        assertTrue(((RoundedRelativeLayout) fragment.getView()).getCornerRadius() > 0);

        Fragment page = fragment.getChildFragmentManager().findFragmentById(R.id.rn_container);
        assertTrue(page instanceof KwaiRnFragment);
        assertEquals("shop", ((KwaiRnFragment) page).getLaunchModel().getBundleId());
        assertEquals("rn_dialog_fragment", ((KwaiRnFragment) page).getLaunchModel().getBundle().getString("containerSource"));

        fragment.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertFalse(fragment.isAdded());
    }
}
