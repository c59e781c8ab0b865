package sharedialog;

/**
 * Dialog of show type 105: opens the dialog's own link.
 */
public class EndCallback extends DialogInfo {
    public String mDialogKwaiUrl;
}
