package page;

/** A dialog configured on a monitored page. */
public class DialogInfo {
    public String dialogId;

    public DialogInfo(String dialogId) {
        this.dialogId = dialogId;
    }
}
