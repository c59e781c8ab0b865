package com.velbeno.plugin.qrcode.api.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/** The scanner's camera preview: a surface filling this layout that the camera draws its frames on. */
public class CameraPreviewV2 extends FrameLayout {
    public final SurfaceView surfaceView;

    public CameraPreviewV2(Context context) {
        this(context, null);
    }

    public CameraPreviewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SurfaceHolder getHolder() {
        return surfaceView.getHolder();
    }
}
