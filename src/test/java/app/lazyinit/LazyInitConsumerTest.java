package app.lazyinit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.QRCodeScanActivity;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import plugin.PluginManager;
import scan.ScanPlugin;

/** The scanner's scan tab, made before its screen shows, builds its page only when shown, and once. */
@RunWith(RobolectricTestRunner.class)
public class LazyInitConsumerTest {

    @Test
    public void theScanTabBuildsItsPageOnceWhenFirstShown() {
        ActivityController<QRCodeScanActivity> screen = Robolectric.buildActivity(QRCodeScanActivity.class,
                ((ScanPlugin) PluginManager.getPlugin(1044377333)).buildScanIntent(RuntimeEnvironment.getApplication())).create().start();
        ShadowLooper.idleMainLooper();
        QRScanFragmentV2 scan = (QRScanFragmentV2) screen.get().fragment.getChildFragmentManager().findFragmentById(R.id.qr_page_container);

        // its view is made while the screen is not shown yet: it waits
        assertTrue(scan.viewCreated.get());
        assertFalse(scan.isLazyInitDone());
        assertNull(scan.presenter);

        screen.postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper();
        PresenterV2 built = scan.presenter;
        assertTrue(scan.isLazyInitDone());
        assertTrue(built.isBound());

        // shown again, it keeps what it built
        screen.pause().resume();
        ShadowLooper.idleMainLooper();
        assertSame(built, scan.presenter);
    }
}
