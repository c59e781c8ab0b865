/*
 * Loading indicator that adds nothing to its parent; its two constructors cover creation in code
 * and from layout XML.
 */
package com.velbeno.gifshow.album.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.kwai.library.widget.refresh.KwaiLoadingView;

/**
 * The loading indicator of the album's asset list.
 */
public class LoadingView extends KwaiLoadingView {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
