/*
 * Adds, removes, shows and dismisses DialogView instances on behalf of its callers.
 */
package app.dialog;

public interface DialogManager {
    void addDialog(DialogView dialogView);

    void dismissDialog(DialogView dialogView);

    void removeDialog(DialogView dialogView);

    void showDialog(DialogView dialogView);
}
