package qrsupport;

import com.velbeno.gifshow.detail.jalratra.NestedParentRelativeLayout;
import com.velbeno.plugin.qrcode.api.fragment.QRCodeDialogFragment;

/** Drags the QR dialog's content down with the finger; released past a quarter of its height it closes. */
public class QRDialogDragListener implements NestedParentRelativeLayout.OnDragListener {
    private final QRCodeDialogFragment fragment;

    public QRDialogDragListener(QRCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDrag(float dy) {
        fragment.contentLayout.setTranslationY(Math.max(0f, dy));
    }

    @Override
    public void onRelease(float dy) {
        if (dy > fragment.contentLayout.getHeight() / 4f) {
            fragment.dismissAllowingStateLoss();
        } else {
            fragment.contentLayout.animate().translationY(0f).start();
        }
    }
}
