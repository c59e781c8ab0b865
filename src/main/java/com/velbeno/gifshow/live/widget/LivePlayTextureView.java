package com.velbeno.gifshow.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The texture view a live player renders into.
 */
public class LivePlayTextureView extends TextureView {
    public LivePlayTextureView(Context context) {
        super(context);
    }

    public LivePlayTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
