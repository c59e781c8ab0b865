package sharedialog;

/**
 * Dialog of show type 107: share ids only.
 */
public class EventData extends DialogInfo {
}
