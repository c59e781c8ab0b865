/*
 * Shows the QR capture screen as a single-fragment activity: createFragment supplies the
 * CaptureBaseFragment that does the scanning, and onCreate adds a window flag after the base
 * setup.
 */
package com.velbeno.plugin.qrcode.api.zxing.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import singlefragment.SingleFragmentActivity;

public class CaptureActivity extends SingleFragmentActivity {
    public static final int PRIORITY;

    static {
        PRIORITY = 0;
    }

    @Override
    public Fragment createFragment() {
        // Any value other than the PatchProxyResult.class sentinel is a patched replacement
        // fragment and is returned instead.
        Object apply = PatchProxy.apply(null, this, CaptureActivity.class, "3");
        return apply != PatchProxyResult.class ? (Fragment) apply : new CaptureBaseFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // When the patch handles onCreate, both super.onCreate and the window flag are skipped.
        if (PatchProxy.applyVoidOneRefs(bundle, this, CaptureActivity.class, "1")) {
            return;
        }
        super.onCreate(bundle);
        // keep the screen on while scanning
        getWindow().setFlags(128, 128);
    }
}
