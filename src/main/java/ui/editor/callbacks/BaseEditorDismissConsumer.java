package ui.editor.callbacks;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;

import io.reactivex.functions.Consumer;

/**
 * Passed to code that only knows Consumer; accept casts its argument to EditorEvent, so any other type
 * throws ClassCastException.
 */
public final class BaseEditorDismissConsumer implements Consumer {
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
