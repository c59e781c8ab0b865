package dialog;

/** Settings of an ad dialog. */
public class DialogConfig {
}
