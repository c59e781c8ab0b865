package ui.editor.callbacks;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;

import de3.g_2;

/**
 * Passed to code that only knows g_2; accept casts its argument to EditorEvent, so any other type
 * throws ClassCastException.
 */
public final class BaseEditorDismissConsumer implements g_2 {
    public final BaseEditorFragment fragment;

    public BaseEditorDismissConsumer(BaseEditorFragment baseEditorFragment) {
        this.fragment = baseEditorFragment;
    }

    public final void accept(Object obj) {
        EditorEvent editorEvent = (EditorEvent) obj;
        int initFlag = BaseEditorFragment.sEditorInitFlag;
        // Dismisses unconditionally; the event carries no data that is read.
        this.fragment.dismiss();
    }
}
