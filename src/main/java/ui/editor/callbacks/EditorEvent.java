/*
 * Declares an empty event type; BaseEditorDismissConsumer casts each value it receives to it.
 */
package ui.editor.callbacks;

public class EditorEvent {
}
