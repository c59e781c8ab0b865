/*
 * A plain View that sets EmptyClickListener.INSTANCE as its click listener, which makes it
 * clickable so touches in its bounds stop here instead of reaching views underneath.
 */
package com.kwai.slide.play.detail.rightactionbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ui.click.EmptyClickListener;

import java.util.HashMap;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnClickAreaView extends View {
    public HashMap viewCache;

    // mask 标记哪些参数使用默认值：2 -> attrs，4 -> defStyleAttr
    public UnClickAreaView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker $constructor_marker) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);

        this.setOnClickListener((OnClickListener)EmptyClickListener.INSTANCE);
    }

    @JvmOverloads
    public UnClickAreaView(Context context) {
        // Mask 6 is 2 plus 4, so attrs becomes null and defStyleAttr 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    @JvmOverloads
    public UnClickAreaView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }
}
