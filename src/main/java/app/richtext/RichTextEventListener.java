/*
 * Declares no members; implementing it adds no methods.
 */
package app.richtext;

public interface RichTextEventListener {
}
