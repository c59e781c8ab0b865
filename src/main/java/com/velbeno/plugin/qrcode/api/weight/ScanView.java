/*
 * Marks the scanning state by showing or hiding itself over the camera preview, and finds the scan
 * box among its children when asked.
 */
package com.velbeno.plugin.qrcode.api.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The scanning area over the camera preview: holds the scan box, shown while scanning runs. */
public class ScanView extends FrameLayout {
    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only direct children are searched, and the first match wins; null when none was added.
     */
    public QRCodeScanBoxView getBoxView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof QRCodeScanBoxView) {
                return (QRCodeScanBoxView) getChildAt(i);
            }
        }
        return null;
    }

    public void showMask(boolean show) {
        // INVISIBLE still keeps the layout space.
        setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
