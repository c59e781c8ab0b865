/*
 * Offers static binders that pair an editor delegate with hint, item-click and user-select
 * callbacks; each method returns without using either argument, so nothing is attached.
 */
package ui.editor.callbacks;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;

public final class EditorListenerBinder {
    public static void bindHint(BaseEditorFragment.EditorDelegate delegate, BaseEditorFragment.HintCallback listener) {
    }

    public static void bindItemClick(BaseEditorFragment.EditorDelegate delegate, BaseEditorFragment.ItemClickCallback listener) {
    }

    public static void bindUserSelect(BaseEditorFragment.EditorDelegate delegate, BaseEditorFragment.UserSelectCallback listener) {
    }
}
