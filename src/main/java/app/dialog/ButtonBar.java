/*
 * Lets callers read and change a button bar's text and enabled state, and register or unregister
 * DialogCallback listeners.
 */
package app.dialog;

public interface ButtonBar {
    void addListener(DialogCallback dialogCallback);

    String getText();

    boolean isEnabled();

    void removeListener(DialogCallback dialogCallback);

    void setEnabled(boolean z);

    void setText(String str);
}
