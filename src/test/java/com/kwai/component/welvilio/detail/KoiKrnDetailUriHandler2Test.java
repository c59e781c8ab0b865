package com.kwai.component.welvilio.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;
import com.kwai.kds.krn.api.page.KwaiRnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import router3.RouteRequest;

/** The "koiPage" route opens the fans-group RN page in a half-screen panel that closes from the page. */
@RunWith(RobolectricTestRunner.class)
public class KoiKrnDetailUriHandler2Test {

    @Test
    public void koiPageRouteOpensTheHalfScreenRnPanel() {
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 5000);
        KoiKrnDetailUriHandler2.lastClickTime = 0;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new KoiKrnDetailUriHandler2().handleRequest(new RouteRequest(activity,
                "kwai://koiPage?bundleId=EcologyKoi&componentName=WelviLioAudiencePage&userID=42&isMember=1&source=1&isHalf=0"), null);
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();

        KoiHalfRnFragment panel = (KoiHalfRnFragment) activity.getSupportFragmentManager().findFragmentByTag("KoiHalfRnFragment");
        assertEquals("42", panel.authorId);
        assertTrue(panel.hasJoinedWelviLio);
        Fragment page = panel.getChildFragmentManager().findFragmentById(R.id.content_fragment);
        assertEquals("WelviLioAudiencePage", ((KwaiRnFragment) page).getLaunchModel().getComponentName());

        ((KwaiRnFragment) page).close();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertFalse(panel.isAdded());
    }
}
