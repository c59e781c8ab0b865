package floating;

import com.kwai.kds.krn.api.page.KrnFloatingDialog;
import com.kwai.kds.krn.api.page.KrnFloatingFragment;

/** A touch on the mask around a floating KRN dialog is told to its fragment (which tells the page). */
public final class FloatingDismissListener implements KrnFloatingDialog.MaskListener {
    public final KrnFloatingFragment fragment;

    public FloatingDismissListener(KrnFloatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMaskTouched() {
        fragment.onMaskClick();
    }
}
