/*
 * Empty base type that bounds the group-data parameter of comment panels.
 */
package comment.panel;

public class CommentGroupData {

    public CommentGroupData() {

    }

}
