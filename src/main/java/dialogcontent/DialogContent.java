package dialogcontent;

/** The content part of a dialog view; its callers only hand it on. */
public interface DialogContent {
}
