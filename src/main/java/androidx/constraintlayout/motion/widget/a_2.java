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
 * Helper that stores a progress value and ignores all transition callbacks.
 */
public class a_2 extends ConstraintHelper implements Animatable, MotionLayout.TransitionListener {

    public View[] m;
    public float l;
    public boolean j = false;
    public boolean k = false;

    @Override
    public float getProgress() {
        return this.l;
    }

    public boolean u() {
        return this.k;
    }

    public boolean v() {
        return this.j;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int i, int i2) {
    }

    @Override
    public void setProgress(float f) {
        // The value is stored first so getProgress reflects it even when no views are found.
        this.l = f;
        int i = 0;
        // With referenced ids, the referenced views are resolved from the parent and walked
        // without being changed.
        if (this.mCount > 0) {
            this.m = getViews((ConstraintLayout) getParent());
            while (i < this.mCount) {
                View view = this.m[i];
                i++;
            }
            return;
        }
        // Without referenced ids, every sibling in the parent is scanned instead; the instanceof
        // result is not used.
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        while (i < childCount) {
            boolean isHelper = viewGroup.getChildAt(i) instanceof a_2;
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

    public a_2(Context context) {
        super(context);
    }

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // Without attributes, j and k keep their false defaults.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ResourceIds.AttrIds.helperAttributes);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Index 1 sets j and index 0 sets k; the current value serves as the fallback.
                if (index == 1) {
                    this.j = obtainStyledAttributes.getBoolean(index, this.j);
                } else if (index == 0) {
                    this.k = obtainStyledAttributes.getBoolean(index, this.k);
                }
            }
            // The TypedArray is released once all indices have been read.
            obtainStyledAttributes.recycle();
        }
    }
}
