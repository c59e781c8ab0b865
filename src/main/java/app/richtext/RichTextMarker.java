/*
 * Empty interface; implementing it requires no methods.
 */
package app.richtext;

public interface RichTextMarker {}
