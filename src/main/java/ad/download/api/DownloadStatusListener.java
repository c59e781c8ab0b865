/*
 * Live service reporting download start, completion, and whether an APK URL matches.
 */
package ad.download.api;

import app.live.service.LiveService;

public interface DownloadStatusListener extends LiveService {

    boolean checkUrl(String apkUrl);

    boolean isCompleted();

    void onStarted();
}
