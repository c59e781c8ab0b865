package listener;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.velbeno.image.fresco.wrapper.ImageCallback;
import com.velbeno.plugin.qrcode.api.weight.QRCodeScanBoxView;

/** Gives the loaded scan-line image to the scan box, which draws it from then on. */
public class IconLoadListener implements ImageCallback {
    private final QRCodeScanBoxView view;

    public IconLoadListener(QRCodeScanBoxView view) {
        this.view = view;
    }

    @Override
    public void onCompleted(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            view.scanBitmap = ((BitmapDrawable) drawable).getBitmap();
            view.invalidate();
        }
    }
}
