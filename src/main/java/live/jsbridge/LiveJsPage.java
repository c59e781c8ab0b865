/*
 * A page container that can also change visibility, refresh, and report a status that may be null
 * and a config object.
 */
package live.jsbridge;

import app.download.listener2.DownloadListener;

public interface LiveJsPage extends LiveJsPageContainer {
    void setPageVisible(boolean visible);

    void refresh();

    Integer getPageStatus();

    DownloadListener getPageConfig();
}
