package imcallback;

/** Told the outcome of the IM share dialog (MessagePlugin.openShareDialog): a result or a cancel. */
public interface ShareDialogCallback {
}
