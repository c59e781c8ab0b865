package bridgedata;

/**
 * What a web page asks to show in a dialog.
 */
public class DialogInfo {
}
