/*
 * Runnable that refits the floating editor's hint to its text field's width, shortening it with an
 * ellipsis when too wide; the width comes from getMeasuredWidth, so the field must be measured.
 */
package ui.editor.callbacks;

import com.kwai.feature.component.commonfragment.baseeditor.FloatEditorFragment;

public final class FloatEditorHintRunnable implements Runnable {
    public final FloatEditorFragment fragment;

    public FloatEditorHintRunnable(FloatEditorFragment floatEditorFragment) {
        this.fragment = floatEditorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextHintHelper.setEllipsizedHint(this.fragment.mEditText);
    }
}
