package com.velbeno.plugin.qrcode.api.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The header bar over a QR screen's content. */
public class QRHeaderWidget extends FrameLayout {
    public QRHeaderWidget(Context context) {
        super(context);
    }

    public QRHeaderWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
