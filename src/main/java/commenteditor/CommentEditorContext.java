package commenteditor;

/** What a comment editor is opened with (photo, reply target, draft). */
public class CommentEditorContext {
}
