/*
 * A FrameLayout that reports size changes to at most one listener. Every onSizeChanged call is
 * logged, but the listener hears about it only when the width or height actually differs from the
 * previous value.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;

import log.KLog;

public class KrnMultiTabFrameLayout extends FrameLayout {

    public interface SizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public KrnMultiTabFrameLayout(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    /**
     * Setting a new listener replaces the old one, and setting null stops the callbacks.
     */
    public SizeChangedListener sizeChangedListener;

    public void setOnSizeChangedListener(SizeChangedListener sizeChangedListener) {
        this.sizeChangedListener = sizeChangedListener;
    }

    public KrnMultiTabFrameLayout(@androidx.annotation.NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(KrnMultiTabFrameLayout.class) && PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, KrnMultiTabFrameLayout.class, "1")) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        KLog.INSTANCE.info("KrnMultiTabFrameLayout", "onSizeChanged w" + w + "h:" + h + "oldw:" + oldw + "oldh:" + oldh);
        // A call with unchanged dimensions, such as 1080x1920 to 1080x1920, is logged but not
        // forwarded.
        if (sizeChangedListener != null && (h != oldh || oldw != w) ) {
            sizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }
}
