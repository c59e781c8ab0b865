package com.kwai.component.stargateegg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The still image shown in place of the easter-egg video when the video cannot play. */
public class StargateEggCdnImageView extends ImageView {
    public StargateEggCdnImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
