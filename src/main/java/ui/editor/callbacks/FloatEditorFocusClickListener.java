/*
 * Handles a click on the floating editor's input area while the keyboard is not flagged as
 * showing: it focuses the text field and opens the soft keyboard when the field lacks focus,
 * toggles the grid panel when it is visible, then notifies the input click listener.
 */
package ui.editor.callbacks;

import android.view.View;
import android.widget.GridView;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.feature.component.commonfragment.baseeditor.FloatEditorFragment;

import utility.DisplayUtils;

public final class FloatEditorFocusClickListener implements View.OnClickListener {
    public final FloatEditorFragment fragment;

    public FloatEditorFocusClickListener(FloatEditorFragment floatEditorFragment) {
        this.fragment = floatEditorFragment;
    }

    public final void onClick(View view) {
        FloatEditorFragment floatEditorFragment = this.fragment;
        int initFlag = FloatEditorFragment.sFloatEditorInitFlag;
        // When mKeyboardShowing is already true the whole click is ignored, including the input
        // listener callback.
        if (!floatEditorFragment.mKeyboardShowing) {
            if (!floatEditorFragment.mEditText.hasFocus()) {
                floatEditorFragment.requestEditTextFocus();
                // The flag is set only when focus had to be requested; if the field already had
                // focus it stays false.
                floatEditorFragment.mKeyboardShowing = true;
                DisplayUtils.showSoftInput(floatEditorFragment.getActivity(), floatEditorFragment.mEditText, 10);
            }
            GridView gridView = floatEditorFragment.mGridView;
            // 0 equals View.VISIBLE, so togglePanel runs only while the grid is shown.
            if (gridView != null && gridView.getVisibility() == 0) {
                floatEditorFragment.togglePanel();
            }
            BaseEditorFragment.InputClickListener inputClickListener = floatEditorFragment.mInputClickListener;
            if (inputClickListener != null) {
                inputClickListener.onInputClick();
            }
        }
    }
}
