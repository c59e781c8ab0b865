package dialog;

/**
 * What the live room is asked to show as a dialog of a given type.
 */
public class LiveDialogSpec {
}
