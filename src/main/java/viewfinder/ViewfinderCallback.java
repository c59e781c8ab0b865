/*
 * Passes each possible result point from the ZXing decoder straight to the single viewfinder view
 * fixed at construction, synchronously on whatever thread the decoder calls from.
 */
package viewfinder;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.velbeno.plugin.qrcode.api.zxing.view.ViewfinderView;

/** Shows the points the decoder found on the viewfinder. */
public final class ViewfinderCallback implements ResultPointCallback {
    private final ViewfinderView viewfinderView;

    public ViewfinderCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }
}
