/*
 * Text view built on SelectShapeTextView that switches its typeface to sans-serif-medium at
 * construction; the one-argument constructor delegates to the two-argument one, where all the work
 * happens.
 */
package com.velbeno.plugin.live.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import font.TypefaceUtils;

import com.kwai.robust.PatchProxy;
import com.velbeno.widget.selector.view.SelectShapeTextView;

public class LiveMediumTextView extends SelectShapeTextView {

    public LiveMediumTextView(Context context) {
        this(context, null);
    }

    public LiveMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // If a patch handles the constructor, the typeface step below is skipped entirely.
        if (PatchProxy.applyVoid(null, this, LiveMediumTextView.class, "1")) {
            return;
        }
        // Apply the medium typeface unless a patch handles it
        if (!PatchProxy.applyVoidTwoRefs(this, "sans-serif-medium", null, TypefaceUtils.class, "4")
                && (!PatchProxy.isSupport(TypefaceUtils.class)
                || !PatchProxy.applyVoidThreeRefs(this, "sans-serif-medium", 0, null, TypefaceUtils.class, "2"))) {
            try {
                // Style 0 is Typeface.NORMAL; an IndexOutOfBoundsException leaves the inherited
                // typeface in place.
                setTypeface(Typeface.create("sans-serif-medium", 0));
            } catch (IndexOutOfBoundsException e) {
                // ignored
            }
        }
    }

}
