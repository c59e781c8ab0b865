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

    /** A spinner of the given style resource. */
    public KwaiLoadingView(Context context, int styleRes) {
        super(context, null, 0, styleRes);
        setIndeterminate(true);
    }

    /** Shows the spinning loading view, or hides it keeping its place; text, if any, is its description. */
    public void showLoading(boolean loading, CharSequence text) {
        setContentDescription(text);
        setVisibility(loading ? VISIBLE : INVISIBLE);
    }
}
