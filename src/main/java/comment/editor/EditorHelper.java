/*
 * Static helpers for binding, showing, hiding, submitting, dismissing and cancelling an editor.
 * Each takes an EditorCallback, a RuntimeConfig and the fragment, plus options, a result or a
 * state where relevant. Every body is empty, so none of them reaches the callback or the fragment,
 * and passing null for any argument changes nothing.
 */
package comment.editor;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;

import editorconfig.RuntimeConfig;

// No-op default implementations for EditorCallback.
public final class EditorHelper {
    public static void onBindEditor(final EditorCallback editorCallback, final RuntimeConfig config, final BaseEditorFragment baseEditorFragment, final BaseEditorFragment.EditorOptions options) {
    }

    public static void onShow(final EditorCallback editorCallback, final RuntimeConfig config, final BaseEditorFragment baseEditorFragment) {
    }

    public static void onHide(final EditorCallback editorCallback, final RuntimeConfig config, final BaseEditorFragment baseEditorFragment) {
    }
    public static void onSubmit(final EditorCallback editorCallback, final RuntimeConfig config, final BaseEditorFragment baseEditorFragment, final BaseEditorFragment.EditorResult result) {
    }

    public static void onDismiss(final EditorCallback editorCallback, final RuntimeConfig config, final BaseEditorFragment baseEditorFragment) {
    }

    public static void onCancel(final EditorCallback editorCallback, final RuntimeConfig config, final BaseEditorFragment baseEditorFragment, final BaseEditorFragment.EditorState state) {
    }
}
