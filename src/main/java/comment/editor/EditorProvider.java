/*
 * Returns a CommentEditorContext, which the annotation declares is never null.
 */
package comment.editor;

import commenteditor.CommentEditorContext;

public interface EditorProvider {
    @androidx.annotation.NonNull
    CommentEditorContext get();
}
