/*
 * Closes the floating editor on a click by calling hideEditor(false) on the fragment given at
 * construction; the click target itself is not used.
 */
package ui.editor.callbacks;

import android.view.View;

import com.kwai.feature.component.commonfragment.baseeditor.FloatEditorFragment;

public final class FloatEditorCloseListener implements View.OnClickListener {
    public final FloatEditorFragment fragment;

    public FloatEditorCloseListener(FloatEditorFragment floatEditorFragment) {
        this.fragment = floatEditorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int initFlag = FloatEditorFragment.sFloatEditorInitFlag;
        this.fragment.hideEditor(false);
    }
}
