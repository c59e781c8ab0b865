package com.kwai.yoda.kernel.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of a web page that holds its loading view.
 */
public class YodaLoadingView extends FrameLayout {
    public YodaLoadingView(Context context) {
        super(context);
    }

    public YodaLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
