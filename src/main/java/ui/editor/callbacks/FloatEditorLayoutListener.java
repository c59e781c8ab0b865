/*
 * Hides the editor's top view once its top edge moves above its parent, then removes the listener
 * stored in the fragment's mTopLayoutListener.
 */
package ui.editor.callbacks;

import android.view.View;

import com.kwai.feature.component.commonfragment.baseeditor.FloatEditorFragment;

public final class FloatEditorLayoutListener implements View.OnLayoutChangeListener {
    public final FloatEditorFragment fragment;

    public FloatEditorLayoutListener(FloatEditorFragment floatEditorFragment) {
        this.fragment = floatEditorFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        FloatEditorFragment floatEditorFragment = this.fragment;
        // A negative top means part of the view lies above the parent: a top of -12 hides it,
        // while 0 keeps it.
        if (floatEditorFragment.mTopView.getTop() < 0) {
            // 8 is View.GONE, so the view also stops taking layout space.
            floatEditorFragment.mTopView.setVisibility(8);
            floatEditorFragment.mTopView.removeOnLayoutChangeListener(floatEditorFragment.mTopLayoutListener);
            // Clearing the field leaves the fragment holding no reference to the detached
            // listener.
            floatEditorFragment.mTopLayoutListener = null;
        }
    }
}
