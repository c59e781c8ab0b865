package events;

/** Posted when the state of an open editor changed and the editor should refresh itself. */
public class EditorStateEvent {
}
