package qrcodehandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.velbeno.plugin.qrcode.api.zxing.activity.CaptureActivity;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin.PluginManager;
import scanparam.ScanParam;
import service.ServiceLocator;

/** A scanned result goes through the scan plugin, the share-token check and the QR code handler the app registers. */
@RunWith(RobolectricTestRunner.class)
public class ScanPluginsTest {
    private CaptureBaseFragment fragment;

    @Before
    public void setUp() {
        // Other tests put their own plugins in front of these ids: take the app's registered ones back.
        PluginManager.register(1248254491, ServiceLocator.get(1248254491));
        PluginManager.register(-1601389315, ServiceLocator.get(-1601389315));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        fragment = (CaptureBaseFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void textThatIsNoLinkIsShownOverThePreview() throws Exception {
        fragment.handleScanResult("just some text", false);
        idleUntil(() -> fragment.unknownCodeMask.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, fragment.unknownCodeMask.getVisibility());
        assertEquals("just some text", fragment.unknownCodeContent.getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(fragment.getActivity()).getResultCode());
    }

    @Test
    public void webLinkOpensItsWebPage() throws Exception {
        fragment.handleScanResult("https://www.example.com/page", false);
        idleUntil(() -> shadowOf(fragment.getActivity()).peekNextStartedActivity() != null);

        android.content.Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals("com.velbeno.gifshow.webview.KwaiWebViewActivity", started.getComponent().getClassName());
        assertTrue(fragment.unknownCodeMask.getVisibility() != View.VISIBLE);
    }

    @Test
    public void textNoShareTokenCancelsWhenTheTokenCheckIsAsked() throws Exception {
        ScanParam params = new ScanParam();
        params.mNeedTokenCheck = true;
        params.mIsForceCloseScanPage = true;
        fragment.mScanParams = params;
        fragment.handleScanResult("no token here", false);
        idleUntil(() -> fragment.getActivity().isFinishing());

        assertTrue(fragment.getActivity().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fragment.getActivity()).getResultCode());
        assertEquals("KwaiCnyToken cant handle", shadowOf(fragment.getActivity()).getResultIntent().getStringExtra("errorMsg"));
    }
}
