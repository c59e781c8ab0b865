package app.welvilio.emit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KoiPanelOpenerTest {

    @Test
    public void aHalfPanelOpensTheKoiPageInsideThePanelWrapper() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KoiPanelOpener.instance.openKoiPanel(activity, true, "EcologyKoiAnchorPage", "WelviLioAnchorPage", "5", "ls1");
        Intent started = shadowOf(activity).getNextStartedActivity();
        Uri uri = started.getData();
        assertEquals("koiPanelWrapper", uri.getHost());
        assertEquals("kwai://koiPage?bundleId=EcologyKoiAnchorPage&componentName=WelviLioAnchorPage"
                + "&isMember=1&disableDim=1&source=5&liveStreamId=ls1", uri.getQueryParameter("krnScheme"));
    }
}
