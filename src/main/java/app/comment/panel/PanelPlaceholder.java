/*
 * Class with no members; it carries only its type.
 */
package app.comment.panel;

public class PanelPlaceholder {

}
