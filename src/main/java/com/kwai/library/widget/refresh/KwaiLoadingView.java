package com.kwai.library.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's loading spinner.
 */
public class KwaiLoadingView extends ProgressBar {

    public KwaiLoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public KwaiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
