/*
 * Finishes the hosting activity when the back button is tapped.
 */
package captureui;

import android.view.View;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

/** The back button closes the scan page. */
public final class LeftButtonClickListener implements View.OnClickListener {
    private final CaptureBaseFragment fragment;

    public LeftButtonClickListener(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity returns null once the fragment is detached, so a late click does nothing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
