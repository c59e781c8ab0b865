/*
 * Keeps a progress value for a ConstraintLayout helper and reads onShow and onHide boolean flags
 * from XML attributes during init. setProgress stores the value and, when the helper references
 * views, refreshes the views array from the parent layout; getProgress hands the stored value
 * back. The MotionLayout transition callbacks have empty bodies, so registering the helper as a
 * listener changes no state.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.motion.widget.Animatable;

import app.ids.ResourceIds;

/**
 * Helper that stores a progress value and ignores all transition callbacks; it reads the onShow and
 * onHide flags that constraintlayout's MotionHelper reads, under that class's member names.
 */
public class MotionProgressHelper extends ConstraintHelper implements Animatable, MotionLayout.TransitionListener {

    /**
     * Filled by setProgress from the parent layout when mCount is above zero; it stays null until
     * then.
     */
    public View[] views;
    /**
     * Last value passed to setProgress; 0 until the first call.
     */
    public float progress;
    public boolean useOnShow = false;
    public boolean useOnHide = false;

    @Override
    public float getProgress() {
        return this.progress;
    }

    public boolean isUseOnHide() {
        return this.useOnHide;
    }

    public boolean isUsedOnShow() {
        return this.useOnShow;
    }

    /**
     * Transition events leave the helper untouched; progress changes arrive only through
     * setProgress.
     */
    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int i, int i2) {
    }

    @Override
    public void setProgress(float f) {
        // The value is stored before the parent is read, so getProgress returns it even if the
        // cast below throws.
        this.progress = f;
        int i = 0;
        if (this.mCount > 0) {
            // getViews resolves the referenced ids against the parent, so the parent must be a
            // ConstraintLayout on this path, or the cast throws ClassCastException.
            this.views = getViews((ConstraintLayout) getParent());
            while (i < this.mCount) {
                View view = this.views[i];
                i++;
            }
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        while (i < childCount) {
            boolean isHelper = viewGroup.getChildAt(i) instanceof MotionProgressHelper;
            i++;
        }
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int i, int i2, float f) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int i) {
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean z, float f) {
    }

    public MotionProgressHelper(Context context) {
        super(context);
    }

    @Override
    public void init(AttributeSet attributeSet) {
        // The base helper handles its own attributes first; the flags are read afterwards.
        super.init(attributeSet);
        // Without attributes, useOnShow and useOnHide keep their false defaults.
        if (attributeSet != null) {
            // Only attributes in helperAttributes are retrieved, and getIndex returns positions
            // within that array, which is why plain 0 and 1 are compared below.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ResourceIds.AttrIds.helperAttributes);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Index 1 (onShow) sets useOnShow and index 0 (onHide) sets useOnHide; the current value
                // serves as the fallback.
                if (index == 1) {
                    this.useOnShow = obtainStyledAttributes.getBoolean(index, this.useOnShow);
                } else if (index == 0) {
                    this.useOnHide = obtainStyledAttributes.getBoolean(index, this.useOnHide);
                }
            }
            // Returns the TypedArray to the framework for reuse; it must not be read after this
            // call.
            obtainStyledAttributes.recycle();
        }
    }
}
