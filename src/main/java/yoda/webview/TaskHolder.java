package yoda.webview;

import yoda.params.DismissParams;
import yoda.params.RefreshParams;

/**
 * The page's task panel: refreshes or dismisses its tasks.
 */
public interface TaskHolder {

    void refresh(RefreshParams params);

    void dismiss(DismissParams params);
}
