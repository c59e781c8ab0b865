package popup;

/**
 * What a live dialog shows: its texts, buttons and style.
 */
public class LiveDialogConfig {
}
