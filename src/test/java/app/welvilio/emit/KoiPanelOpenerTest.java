package app.welvilio.emit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.kwai.component.welvilio.detail.KoiHalfRnFragment;
import com.kwai.component.welvilio.detail.KoiKrnDetailUriHandler2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class KoiPanelOpenerTest {

    @Test
    public void aHalfPanelOpensTheKoiPageInsideThePanelWrapper() throws Exception {
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 5000);
        KoiKrnDetailUriHandler2.lastClickTime = 0;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KoiPanelOpener.instance.openKoiPanel(activity, true, "EcologyKoiAnchorPage", "WelviLioAnchorPage", "5", "ls1");
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();

        KoiHalfRnFragment panel = (KoiHalfRnFragment) activity.getSupportFragmentManager().findFragmentByTag("KoiHalfRnFragment");
        assertEquals(5, panel.sourceType);
        assertTrue(panel.hasJoinedWelviLio);
    }
}
