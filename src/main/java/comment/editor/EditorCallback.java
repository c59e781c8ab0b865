/*
 * Callback contract for a BaseEditorFragment's create, attach, start, resume, click and detach
 * events. Each event passes the RuntimeConfig and the fragment. Start, resume and click also pass
 * the editor's state, result or options.
 */
package comment.editor;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;

import editorconfig.RuntimeConfig;

public interface EditorCallback {
    void onCreateEditor(RuntimeConfig config, BaseEditorFragment baseEditorFragment);
    void onAttachEditor(RuntimeConfig config, BaseEditorFragment baseEditorFragment);
    void onResumeEditor(RuntimeConfig config, BaseEditorFragment baseEditorFragment, BaseEditorFragment.EditorResult result);
    void onStartEditor(RuntimeConfig config, BaseEditorFragment baseEditorFragment, BaseEditorFragment.EditorState state);
    void onClickEditor(RuntimeConfig config, BaseEditorFragment baseEditorFragment, BaseEditorFragment.EditorOptions options);
    void onDetachEditor(RuntimeConfig config, BaseEditorFragment baseEditorFragment);
}
