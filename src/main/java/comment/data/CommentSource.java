package comment.data;

/** Where a comment page list's comments come from (CommentPageList.getCommentSource). */
public class CommentSource {
}
