package comment.data;

/** The loading state of a comment page list (CommentPageList.getCommentState). */
public class CommentState {
}
