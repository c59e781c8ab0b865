/*
 * Declares an empty public class with no fields or methods.
 */
package app.comment.api;

public class CommentRequestKey {
}
