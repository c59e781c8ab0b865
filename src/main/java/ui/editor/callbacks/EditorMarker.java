/*
 * Declares an empty class with no fields or methods.
 */
package ui.editor.callbacks;

public class EditorMarker {
}
