/*
 * Empty base type that bounds the data parameter of comment panels and views.
 */
package comment.panel;

public class CommentData {

}
